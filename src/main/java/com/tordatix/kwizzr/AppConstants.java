package com.tordatix.kwizzr;

/**
 * Values here are read at compile time by callers, so changing one needs every user rebuilt.
 */
public class AppConstants {
    // The default ad networks for each kind of ad
    public static final String BANNER_ADNETWORK = "AdMob";
    public static final String INTERSTITIAL_ADNETWORK = "AdMob";
    public static final String REWARD_ADNETWORK = "AdColony";
    public static final String SPLASH_ADNETWORK = "StartApp";
    public static final String RETURN_ADNETWORK = "StartApp";
    // Set the social-sharing constants here
    public static final String WEB_URL = "http://www.facebook.com/QuizPage";
    public static final String FACEBOOK_NATIVE_URL = "fb://profile/000000000000000";
    public static final String FACEBOOK_WEB_URL = "https://www.facebook.com/QuizPage/";
    public static final String TWITTER_NAME = "QuizPage";
    public static final String TWITTER_NATIVE_URL = "twitter://" + TWITTER_NAME;
    public static final String TWITTER_WEB_URL = "http://twitter.com/" + TWITTER_NAME;
    // Set Debug Mode to true if debugging otherwise leave false for full functionality **IMPORTANT**
    public static final boolean DEV_MODE = false;
    // The minimum number of points for a question
    public static final int MIN_QUESTION_POINTS = 10;
    // The maximum number of points for a question
    public static final int MAX_QUESTION_POINTS = 100;
    // The minimum number of tokens for a question
    public static final int MIN_QUESTION_TOKENS = 1;
    // The maximum number of tokens for a question
    public static final int MAX_QUESTION_TOKENS = 1;

    //When has followed the app on Twitter
    public static final int TOKENS_EARNED_FOR_FOLLOWING_ON_TWITTER = 10;
    //When has shared the app on Twitter
    public static final int TOKENS_EARNED_FOR_SHARING_ON_TWITTER = 10;
    //When has liked the app on Facebook
    public static final int TOKENS_EARNED_FOR_LIKING_ON_FACEBOOK = 10;
    //When has shared the app on Facebook
    public static final int TOKENS_EARNED_FOR_SHARING_ON_FACEBOOK = 10;
    //When has watched an ad complete on AdColony
    public static final int TOKENS_EARNED_FOR_WATCHING_ADCOLONY_VIDEO = 10;
    //When has watched a question video complete on AdColony
    public static final int TOKENS_EARNED_FOR_WATCHING_ADCOLONY_QUESTION_VIDEO = 10;

    /**
     * A player needs at least this many tokens to use the help; the separate TOKEN_COST values are
     * what is actually taken, currently zero for every help.
     */
    public static final int TOKENS_REQUIRED_TO_USE_HINT1 = 3;
    public static final int TOKENS_REQUIRED_TO_USE_HINT2 = 3;
    public static final int TOKENS_REQUIRED_TO_USE_HINT3 = 3;
    public static final int TOKENS_REQUIRED_TO_USE_REVEAL1 = 5;
    public static final int TOKENS_REQUIRED_TO_USE_MULTIPLE_CHOICE_INPUT = 5;
    public static final int TOKENS_REQUIRED_TO_USE_ASK_ON_SOCIAL = 0;

    /**
     * Zero token costs mean help only checks the balance and spends points instead, as the
     * POINTS_COST values below show.
     */
    public static final int TOKEN_COST_FOR_WRONG_GUESS = 0;
    public static final int TOKEN_COST_FOR_USING_HINT1 = 0;
    public static final int TOKEN_COST_FOR_USING_HINT2 = 0;
    public static final int TOKEN_COST_FOR_USING_HINT3 = 0;
    public static final int TOKEN_COST_FOR_USING_REVEAL1 = 0;
    public static final int TOKEN_COST_FOR_USING_MULTIPLE_CHOICE_INPUT = 0;
    public static final int TOKEN_COST_FOR_USING_ASK_ON_SOCIAL = 0;

    /**
     * Points deducted from a question's score; with MIN_QUESTION_POINTS at 10, a multiple choice
     * cost of 20 can exceed what a question is worth, e.g. 10 - 20 = -10 unless callers clamp.
     */
    public static final int POINTS_COST_FOR_WRONG_GUESS = 5;
    public static final int POINTS_COST_FOR_USING_HINT1 = 10;
    public static final int POINTS_COST_FOR_USING_HINT2 = 10;
    public static final int POINTS_COST_FOR_USING_HINT3 = 10;
    public static final int POINTS_COST_FOR_USING_REVEAL1 = 10;
    public static final int POINTS_COST_FOR_USING_MULTIPLE_CHOICE_INPUT = 20;
    public static final int POINTS_COST_FOR_USING_ASK_ON_SOCIAL = 10;
    // THe constant strings to distinguish different events from each other
    public static final String CURRENCY_BALANCE = "CurrencyBalance";
    /**
     * Must match MessageEvent.CURRENCY_BALANCE_CHANGE exactly, since subscribers compare the event
     * string.
     */
    public static final String CURRENCY_BALANCE_CHANGE = "CurrencyBalanceChange";
    /**
     * Same text as MessageEvent.LEVEL_UNLOCKED; keep both in step.
     */
    public static final String LEVEL_UNLOCKED = "LevelUnlocked";
    public static final String LEVEL_UNLOCKED_CHANGE = "LevelUnlockedChange";
    /**
     * Used as an Intent extra key, so it carries the package prefix to stay distinct from other
     * apps' extras.
     */
    public static final String SELECTED_LEVEL_ID = "com.tordatix.kwizzr.SELECTED_LEVEL_ID";
    // The constant strings to distinguish ad networks from each other
    public static final String ADNETWORK_ADMOB = "AdMob";
    public static final String ADNETWORK_CHARTBOOST = "ChartBoost";
    public static final String ADNETWORK_APPLOVIN = "AppLovin";
    public static final String ADNETWORK_ADBUDDIZ = "AdBuddiz";
    public static final String ADNETWORK_STARTAPP = "StartApp";
    public static final String ADNETWORK_REVMOB = "RevMob";
    public static final String ADNETWORK_ADCOLONY = "AdColony";
    public static final String SELECTED_QUESTION_ID = "com.tordatix.kwizzr.SELECTED_QUESTION_ID";
    // Intent extra key of the text a help dialog shows
    public static final String DIALOG_TEXT = "com.tordatix.kwizzr.DIALOG_TEXT";
    //Question Types
    public static final String QUESTION_TYPE_TEXT = "Text";
    public static final String QUESTION_TYPE_PICTURE = "Picture";
    public static final String QUESTION_TYPE_AUDIO = "Audio";
    //Hints that can be displayed for the questions
    public static final String HINT_FIRST_LETTERS = "First Letters";
    public static final String HINT_FIRSTLAST_LETTERS = "First and Last Letters";
    public static final String HINT_JUMBLED_LETTERS = "Jumbled Letters";
    //The Constants to distinguish between messages involving the videos being played by AdColony
    public static final String ADCOLONY_ZONE_READY = "ZoneReady";
    public static final String ADCOLONY_ZONE_LOADING = "ZoneLoading";
    public static final String ADCOLONY_ZONE_OFF = "ZoneOff";
    public static final String ADCOLONY_REVEAL_REWARD = "RevealReward";
    public static final String ADCOLONY_REVEAL_REWARD_COMPLETE = "RevealRewardComplete";
    public static final String ADCOLONY_HINT1_REWARD = "Hint1Reward";
    public static final String ADCOLONY_HINT1_REWARD_COMPLETE = "Hint1RewardComplete";
    public static final String ADCOLONY_HINT2_REWARD = "Hint2Reward";
    public static final String ADCOLONY_HINT2_REWARD_COMPLETE = "Hint2RewardComplete";
    public static final String ADCOLONY_HINT3_REWARD = "Hint3Reward";
    public static final String ADCOLONY_HINT3_REWARD_COMPLETE = "Hint3RewardComplete";
    public static final String ADCOLONY_MULTIPLE_CHOICE_REWARD = "MultipleChoiceReward";
    public static final String ADCOLONY_MULTIPLE_CHOICE_REWARD_COMPLETE = "MultipleChoiceRewardComplete";
    /**
     * Same text as MessageEvent.TOKEN_BALANCE_CHANGE.
     */
    public static final String ADCOLONY_TOKEN_BALANCE_CHANGE = "TokenBalanceChange";
    //Strings to store the names of the methods currently functioning through AdColony
    public static final String CURRENT_PROCESS_MULTIPLE_CHOICE = "Multiple Choice";
    public static final String CURRENT_PROCESS_REVEAL = "Reveal";
    public static final String CURRENT_PROCESS_HINT1 = "Hint 1";
    public static final String CURRENT_PROCESS_HINT2 = "Hint 2";
    public static final String CURRENT_PROCESS_HINT3 = "Hint 3";
}
