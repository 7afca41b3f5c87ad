/*
 * Holds the API endpoint URLs and the ad unit and placement identifiers as static strings, all set
 * once in a static initializer when the class first loads.
 */
package com.zaldenor.youtubered.constants;

public class APIConstants {

    private static boolean IS_ALIVE_APP = false;
    public static String baseUrl;
    public static String Url1;
    public static String MobAddSplace1,MobAddSplace2,MobListClick;
    public static String FaceBookAdd1;
    public static String FaceBookAdd2;



    /**
     * If application is live or testing ,
     * make it true for live
     * make it false for development/testing
     */
    static {
        baseUrl = "https://api.jamendo.com/v3.0/";
        // IS_ALIVE_APP is false, so the else branch runs, and it also prints Url1; both branches
        // give Url1 and baseUrl the same value.
        if (IS_ALIVE_APP) {
            Url1 = "https://api.jamendo.com/v3.0/";
            baseUrl= "https://api.jamendo.com/v3.0/";
        }
        else {
            Url1= "https://api.jamendo.com/v3.0/";
            System.out.println("Url:::"+Url1);
        }


        // These fields are public and non-final, so any class can overwrite them after load.
        MobAddSplace1="ca-app-pub-0000000000000000/0000000001";
        MobAddSplace2="ca-app-pub-0000000000000000/0000000002";
        MobListClick="ca-app-pub-0000000000000000/0000000003";

        FaceBookAdd1="YOUR_FACEBOOK_PLACEMENT_ID_1";
        FaceBookAdd2="YOUR_FACEBOOK_PLACEMENT_ID_2";

    }

}
