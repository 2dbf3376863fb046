/*
 * Fixed per-build settings for one quiz: its application id and display name, in-app purchase
 * names, the link image, social-sharing text, the database file name and version, the cloud
 * storage location and the ad network ids. Everything here is a compile-time constant with no
 * behaviour of its own.
 */
package com.tordatix.kwizzr;

public class Constants {

    /**
     * Same value as BuildConfig.APPLICATION_ID and as the package name KwizzrApp looks up when it
     * logs the signing key hash, so these have to change together.
     */
    public static final String APPLICATION_ID = "com.tordatix.kwizzr.picture.hardeurovision";
    //The Name of the Kwiz
    public static final String KWIZNAME = "Hard Eurovision Picture Quiz";
    //The IAP key for the premium purchase and the names of the token packs
    public static final String IAP_PREMIUMIAPNAME = "";
    /**
     * Product names for five token packs, numbered one to five, alongside the premium purchase
     * name above.
     */
    public static final String IAP_TOKENPACK1IAPNAME = "";
    public static final String IAP_TOKENPACK2IAPNAME = "";
    public static final String IAP_TOKENPACK3IAPNAME = "";
    public static final String IAP_TOKENPACK4IAPNAME = "";
    public static final String IAP_TOKENPACK5IAPNAME = "";
    //Link Image name and URL
    public static final String LINKIMAGENAME = "kwizzr_eurovision_180";
    /**
     * Paired with LINKIMAGENAME above: a name and a remote location for the same link image.
     */
    public static final String LINKIMAGEURL = "http://quiz-images.example/eurovision_180.png";
    //Social-Sharing
    public static final boolean ASKONSOCIALHEADERQUESTIONINCLUDEPLACEHOLDERTEXT = true;
    /**
     * Header text for a question asked on social networks, used together with the
     * include-placeholder flag above.
     */
    public static final String ASKONSOCIALHEADERQUESTIONTEXT = "Can anyone help answer this Eurovision quiz?";
    public static final String APPSPECIFICWEBURL = "https://www.facebook.com/QuizPage/";

    //Images
    public static final boolean HAS_COMPLETE_IMAGE = true;

    //Databases
    public static final String DATABASE_NAME = "hardeurovisionpicturedb_v2.db";
    /**
     * Version number of the database named just above; the version suffix in DATABASE_NAME and
     * this value are both 2.
     */
    public static final int DATABASE_VERSION = 2;

    //Storage reference: either gs://<project_id>.appspot.com  or gs://<custom_bucket_name>
    public static final String STORAGEREF_CHILD = "kwizdata";
    public static final String STORAGE_REFERENCEFORURL = "gs://your-project-id.appspot.com";


    //The App IDs + App Signature for Ads etc.
    public static final String ADCOLONY_APP_ID = "";
    /**
     * AdColony has one zone id per reward kind (question, reveal, three hints, multiple choice),
     * matching the ADCOLONY_*_REWARD message names in AppConstants.
     */
    public static final String ADCOLONY_ZONE_ID = "";
    public static final String ADCOLONY_QUESTION_ZONE_ID = "";
    public static final String ADCOLONY_REVEAL_ZONE_ID = "";
    public static final String ADCOLONY_HINT1_ZONE_ID = "";
    public static final String ADCOLONY_HINT2_ZONE_ID = "";
    public static final String ADCOLONY_HINT3_ZONE_ID = "";
    public static final String ADCOLONY_MULTIPLE_CHOICE_ZONE_ID = "";
    /**
     * Chartboost needs both an app id and an app signature; the other networks below take only
     * ids, plus an account id for StartApp.
     */
    public static final String CHARTBOOST_APP_ID = "";
    public static final String CHARTBOOST_APP_SIGNATURE = "";
    public static final String ADBUDDIZ_APP_ID = "";
    public static final String APPLOVIN_APP_ID = "";
    public static final String STARTAPP_APP_ID = "";
    public static final String STARTAPP_ACCOUNT_ID = "";


}
