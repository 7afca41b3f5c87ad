/*
 * Stand-in for the Firebase Realtime Database (not served by any registry here): a local,
 * file-backed database. The JSON document that the system property "firebase.database.file"
 * names is the whole tree.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /**
     * The root of the tree.
     */
    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.database.file"));
    }
}
