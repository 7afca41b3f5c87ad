/*
 * Gson data model for a JSON settings document: six top-level keys each map to a nested static
 * class holding ad switches, a notification message or a user prompt. Gson fills the fields by
 * their @SerializedName keys, and the getters and setters only expose those fields. A key absent
 * from the JSON leaves its nested object null and any absent value inside it false, 0 or null, so
 * callers must check the outer object before calling its getters.
 */
package com.zaldenor.youtubered.models.firebase_daa;

import com.google.gson.annotations.SerializedName;

public class FirebaseDataSucess {

    /**
     * Gson matches the key text, not the field name, so renaming a field is harmless, but editing
     * a key quietly leaves the field at its default.
     */
    @SerializedName("admob")
    private Admob admob;
    @SerializedName("fbAds")
    private FbAds fbAds;
    /**
     * The outer key is isToneshub and the inner one istoneshub; keys are case-sensitive, so
     * {"isToneshub":{"istoneshub":true}} makes getIsToneshub().getIstoneshub() return true.
     */
    @SerializedName("isToneshub")
    private IsToneshub isToneshub;
    @SerializedName("notific")
    private Notific notific;
    @SerializedName("oguryAd")
    private OguryAd oguryAd;
    @SerializedName("userad")
    private Userad userad;

    public Admob getAdmob() {
        return admob;
    }

    public void setAdmob(Admob admob) {
        this.admob = admob;
    }

    public FbAds getFbAds() {
        return fbAds;
    }

    public void setFbAds(FbAds fbAds) {
        this.fbAds = fbAds;
    }

    public IsToneshub getIsToneshub() {
        return isToneshub;
    }

    public void setIsToneshub(IsToneshub isToneshub) {
        this.isToneshub = isToneshub;
    }

    public Notific getNotific() {
        return notific;
    }

    public void setNotific(Notific notific) {
        this.notific = notific;
    }

    public OguryAd getOguryAd() {
        return oguryAd;
    }

    public void setOguryAd(OguryAd oguryAd) {
        this.oguryAd = oguryAd;
    }

    public Userad getUserad() {
        return userad;
    }

    public void setUserad(Userad userad) {
        this.userad = userad;
    }


    /**
     * Six independent ad switches; each is a primitive boolean, so a missing key reads as false
     * rather than null.
     */
    public static class Admob {
        @SerializedName("Admob_1st")
        private boolean Admob_1st;
        @SerializedName("Admob_2nd")
        private boolean Admob_2nd;
        @SerializedName("Admob_Native")
        private boolean Admob_Native;
        @SerializedName("BannerAds")
        private boolean BannerAds;
        @SerializedName("ClickAds")
        private boolean ClickAds;
        @SerializedName("TabAds")
        private boolean TabAds;

        public boolean getAdmob_1st() {
            return Admob_1st;
        }

        public void setAdmob_1st(boolean Admob_1st) {
            this.Admob_1st = Admob_1st;
        }

        public boolean getAdmob_2nd() {
            return Admob_2nd;
        }

        public void setAdmob_2nd(boolean Admob_2nd) {
            this.Admob_2nd = Admob_2nd;
        }

        public boolean getAdmob_Native() {
            return Admob_Native;
        }

        public void setAdmob_Native(boolean Admob_Native) {
            this.Admob_Native = Admob_Native;
        }

        public boolean getBannerAds() {
            return BannerAds;
        }

        public void setBannerAds(boolean BannerAds) {
            this.BannerAds = BannerAds;
        }

        public boolean getClickAds() {
            return ClickAds;
        }

        public void setClickAds(boolean ClickAds) {
            this.ClickAds = ClickAds;
        }

        public boolean getTabAds() {
            return TabAds;
        }

        public void setTabAds(boolean TabAds) {
            this.TabAds = TabAds;
        }
    }

    /**
     * Two switches, each false when its key is absent.
     */
    public static class FbAds {
        @SerializedName("Facebook_1st")
        private boolean Facebook_1st;
        @SerializedName("Facebook_2nd")
        private boolean Facebook_2nd;

        public boolean getFacebook_1st() {
            return Facebook_1st;
        }

        public void setFacebook_1st(boolean Facebook_1st) {
            this.Facebook_1st = Facebook_1st;
        }

        public boolean getFacebook_2nd() {
            return Facebook_2nd;
        }

        public void setFacebook_2nd(boolean Facebook_2nd) {
            this.Facebook_2nd = Facebook_2nd;
        }
    }

    public static class IsToneshub {
        @SerializedName("istoneshub")
        private boolean istoneshub;

        public boolean getIstoneshub() {
            return istoneshub;
        }

        public void setIstoneshub(boolean istoneshub) {
            this.istoneshub = istoneshub;
        }
    }

    /**
     * Notification settings: title, ticker and content are text, days is a whole number and enable
     * is a switch.
     */
    public static class Notific {
        @SerializedName("content")
        private String content;
        /**
         * A primitive int, so a missing key gives 0, and Gson rejects a fractional JSON value such
         * as 2.5 with a parse error.
         */
        @SerializedName("days")
        private int days;
        @SerializedName("enable")
        private boolean enable;
        @SerializedName("ticker")
        private String ticker;
        @SerializedName("title")
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public boolean getEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getTicker() {
            return ticker;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A single switch under the key oguryad, false when absent.
     */
    public static class OguryAd {
        @SerializedName("oguryad")
        private boolean oguryad;

        public boolean getOguryad() {
            return oguryad;
        }

        public void setOguryad(boolean oguryad) {
            this.oguryad = oguryad;
        }
    }

    /**
     * Every field here is a String, so an absent key reads as null, not false or empty.
     */
    public static class Userad {
        /**
         * Held as text, unlike the boolean of the same key in Notific; a JSON true arrives as the
         * string "true" and must be compared as a string.
         */
        @SerializedName("enable")
        private String enable;
        @SerializedName("message")
        private String message;
        @SerializedName("no")
        private String no;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;
        @SerializedName("yes")
        private String yes;

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getYes() {
            return yes;
        }

        public void setYes(String yes) {
            this.yes = yes;
        }
    }

}
