/*
 * Defines the database contract: for each of five tables (levels, options, questions, tokens,
 * stats) a package-private interface holds the column name strings, and a public static class
 * implements that interface so the names are inherited and reachable as, for example,
 * KwizzrContract.Levels.LEVEL_ID. Each public class adds a default sort on the table's id column
 * and an array listing every column of its interface in declaration order. Every table's id column
 * is named "_id", so a query joining two tables must qualify it with the table name. The class
 * holds only constants and cannot be instantiated.
 */
package com.tordatix.kwizzr.provider;

/**
 * KwizzrContract Content Provider Contract
 *
 * Holds the column names, column lists and default sort order of each table.
 */

public class KwizzrContract {
    /**
     * A compile-time constant, so its literal is copied into any class that reads it, and changing
     * the value means recompiling those classes too.
     */
    public static final String QUERY_PARAMETER_DISTINCT = "distinct";

    // Private constructor to prevent instantiation
    private KwizzrContract() {}

// Table Contracts

    public static class Levels implements LevelsColumns {
        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = LEVEL_ID + " ASC";

        /**
         * Lists all five level columns in the same order as LevelsColumns; the trailing comma adds
         * no element, so the array length is 5. A column added to LevelsColumns must also be added
         * here for this array to stay complete.
         */
        public static final String[] LEVELS_TABLE_ALL_COLUMNS = { LEVEL_ID, LEVEL_IS_LOCKED, LEVEL_NUMBER, LEVEL_REQUIRED_PROGRESS, LEVEL_NAME, };
    }

    /**
     * Inherits the OPTION_ names from OptionsColumns; its DEFAULT_SORT is a compile-time constant
     * that evaluates to "_id ASC", which orders rows by ascending id.
     */
    public static class Options implements OptionsColumns {
        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = OPTION_ID + " ASC";

        /**
         * Holds all eight option columns in interface order, with the id first and then the seven
         * flag columns.
         */
        public static final String[] OPTIONS_TABLE_ALL_COLUMNS = { OPTION_ID, OPTION_HAS_FOLLOWED_ON_TWITTER, OPTION_HAS_LIKED_FACEBOOK,
                OPTION_HAS_SHARED_ON_FACEBOOK, OPTION_HAS_SHARED_ON_TWITTER, OPTION_IS_PREMIUM_PURCHASED, OPTION_IS_MUSIC_ON,
                OPTION_IS_SOUND_EFFECTS_ON };
    }

    /**
     * Inherits the QUESTION_ names from QuestionsColumns; as in the other tables, DEFAULT_SORT
     * concatenates the id name with " ASC" to give "_id ASC".
     */
    public static class Questions implements QuestionsColumns {
        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = QUESTION_ID + " ASC";

        /**
         * Holds all 39 question columns in the order QuestionsColumns declares them, from _id to
         * source_url; keep the two in step when a column is added, removed or renamed.
         */
        public static final String[] QUESTIONS_TABLE_ALL_COLUMNS = { QUESTION_ID, QUESTION_LEVEL_ID, QUESTION_IS_CORRECT,
                QUESTION_NUMBER, QUESTION_NUMBER_OF_INCORRECT_GUESSES, QUESTION_POINTS_AWARDED, QUESTION_TOKENS_AWARDED, QUESTION_USED_HINT_1,
                QUESTION_USED_HINT_2, QUESTION_USED_HINT_3, QUESTION_USED_MULTIPLE_CHOICE_INPUT, QUESTION_USED_REVEAL_1, QUESTION_ANSWER, QUESTION_HINT_1, QUESTION_HINT_2, QUESTION_HINT_3,
                QUESTION_IMAGE, QUESTION_QUESTION_TEXT, QUESTION_AUDIO, QUESTION_TYPE, QUESTION_PLACEHOLDER_TEXT, QUESTION_ALTERNATE_ANSWER_1, QUESTION_ALTERNATE_ANSWER_2,
                QUESTION_ALTERNATE_ANSWER_3, QUESTION_ALTERNATE_ANSWER_4, QUESTION_ALTERNATE_ANSWER_5, QUESTION_IS_HINT1_AVAILABLE, QUESTION_IS_HINT2_AVAILABLE,
                QUESTION_IS_HINT3_AVAILABLE, QUESTION_MULTIPLE_CHOICE_ANSWER_1, QUESTION_MULTIPLE_CHOICE_ANSWER_2, QUESTION_IS_MULTIPLE_CHOICE_DYNAMIC,
                QUESTION_IS_MULTIPLE_CHOICE_AVAILABLE, QUESTION_IS_REVEAL_AVAILABLE, QUESTION_LINK_URL, QUESTION_IS_INFO_AVAILABLE, QUESTION_IS_ASK_ON_SOCIAL_AVAILABLE,
                QUESTION_USED_ASK_ON_SOCIAL, QUESTION_SOURCE_URL, };

    }

    /**
     * Inherits the TOKEN_ names from TokensColumns and sorts by ascending _id by default.
     */
    public static class Tokens implements TokensColumns {
        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = TOKEN_ID + " ASC";

        /**
         * Holds the five token columns: the id and the four counters, in interface order.
         */
        public static final String[] TOKENS_TABLE_ALL_COLUMNS = { TOKEN_ID, TOKEN_CURRENT_AVAILABLE_TOKENS, TOKEN_TOTAL_TOKENS_EARNED,
                TOKEN_TOTAL_TOKENS_PURCHASED, TOKEN_TOTAL_TOKENS_SPENT, };
    }

    /**
     * Inherits the STAT_ names from StatsColumns and sorts by ascending _id by default.
     */
    public static class Stats implements StatsColumns {
        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = STAT_ID + " ASC";

        /**
         * Holds all twelve stats columns in interface order, id first.
         */
        public static final String[] STATS_TABLE_ALL_COLUMNS = { STAT_ID, STAT_NUMBER_OF_FACEBOOK_ASKS, STAT_NUMBER_OF_TWITTER_ASKS,
                STAT_NUMBER_OF_USED_HINTS, STAT_NUMBER_OF_USED_MULTIPLE_CHOICE_INPUTS, STAT_NUMBER_OF_USED_REVEALS, STAT_TOTAL_ATTEMPTS,
                STAT_TOTAL_CORRECT_GUESSES, STAT_TOTAL_CORRECT_WITHOUT_HELP, STAT_TOTAL_INCORRECT_GUESSES, STAT_TOTAL_QUESTIONS, STAT_TOTAL_SCORE, };
    }

    /**
     * Has no access modifier, so it is package-private, but its fields are implicitly public
     * static final; code in other packages reaches these names through the public Levels class,
     * which inherits them.
     */
    interface LevelsColumns {
        /**
         * Every table uses "_id" as its key name, so the id constants of the five tables hold the
         * same string.
         */
        String LEVEL_ID = "_id";
        String LEVEL_IS_LOCKED = "is_locked";
        String LEVEL_NUMBER = "number";
        String LEVEL_REQUIRED_PROGRESS = "required_progress";
        String LEVEL_NAME = "name";
    }

    interface OptionsColumns {
        String OPTION_ID = "_id";
        String OPTION_HAS_FOLLOWED_ON_TWITTER = "has_followed_on_twitter";
        String OPTION_HAS_LIKED_FACEBOOK = "has_liked_facebook";
        String OPTION_HAS_SHARED_ON_FACEBOOK = "has_shared_on_facebook";
        String OPTION_HAS_SHARED_ON_TWITTER = "has_shared_on_twitter";
        String OPTION_IS_PREMIUM_PURCHASED = "is_premium_purchased";
        String OPTION_IS_MUSIC_ON = "is_music_on";
        String OPTION_IS_SOUND_EFFECTS_ON = "is_sound_effects_on";
    }

    /**
     * Column names of the questions table; QUESTION_ANSWER and the five alternate answer columns
     * together hold the strings an answer may be matched against.
     */
    interface QuestionsColumns {
        String QUESTION_ID = "_id";
        String QUESTION_LEVEL_ID = "level_id";
        String QUESTION_IS_CORRECT = "is_correct";
        String QUESTION_NUMBER = "question_number";
        String QUESTION_NUMBER_OF_INCORRECT_GUESSES = "number_of_incorrect_guesses";
        String QUESTION_POINTS_AWARDED = "points_awarded";
        String QUESTION_TOKENS_AWARDED = "tokens_awarded";
        String QUESTION_USED_HINT_1 = "used_hint_1";
        String QUESTION_USED_HINT_2 = "used_hint_2";
        String QUESTION_USED_HINT_3 = "used_hint_3";
        String QUESTION_USED_MULTIPLE_CHOICE_INPUT = "used_multiple_choice_input";
        String QUESTION_USED_REVEAL_1 = "used_reveal_1";
        String QUESTION_ANSWER = "answer";
        String QUESTION_HINT_1 = "hint_1";
        String QUESTION_HINT_2 = "hint_2";
        String QUESTION_HINT_3 = "hint_3";
        String QUESTION_IMAGE = "image";
        String QUESTION_QUESTION_TEXT = "question_text";
        String QUESTION_AUDIO = "audio";
        String QUESTION_TYPE = "type";
        String QUESTION_PLACEHOLDER_TEXT = "placeholder_text";
        String QUESTION_ALTERNATE_ANSWER_1 = "alternate_answer_1";
        String QUESTION_ALTERNATE_ANSWER_2 = "alternate_answer_2";
        String QUESTION_ALTERNATE_ANSWER_3 = "alternate_answer_3";
        String QUESTION_ALTERNATE_ANSWER_4 = "alternate_answer_4";
        String QUESTION_ALTERNATE_ANSWER_5 = "alternate_answer_5";
        String QUESTION_IS_HINT1_AVAILABLE = "is_hint1_available";
        String QUESTION_IS_HINT2_AVAILABLE = "is_hint2_available";
        String QUESTION_IS_HINT3_AVAILABLE = "is_hint3_available";
        String QUESTION_MULTIPLE_CHOICE_ANSWER_1 = "multiple_choice_answer_1";
        String QUESTION_MULTIPLE_CHOICE_ANSWER_2 = "multiple_choice_answer_2";
        String QUESTION_IS_MULTIPLE_CHOICE_DYNAMIC = "is_multiple_choice_dynamic";
        String QUESTION_IS_MULTIPLE_CHOICE_AVAILABLE = "is_multiple_choice_available";
        String QUESTION_IS_REVEAL_AVAILABLE = "is_reveal_available";
        String QUESTION_LINK_URL = "link_url";
        String QUESTION_IS_INFO_AVAILABLE = "is_info_available";
        String QUESTION_IS_ASK_ON_SOCIAL_AVAILABLE = "is_ask_on_social_available";
        String QUESTION_USED_ASK_ON_SOCIAL = "used_ask_on_social";
        String QUESTION_SOURCE_URL = "source_url";
    }

    /**
     * Column names of the stats table: the id followed by eleven running totals.
     */
    interface StatsColumns {
        String STAT_ID = "_id";
        String STAT_NUMBER_OF_FACEBOOK_ASKS = "number_of_facebook_asks";
        String STAT_NUMBER_OF_TWITTER_ASKS = "number_of_twitter_asks";
        String STAT_NUMBER_OF_USED_HINTS = "number_of_used_hints";
        String STAT_NUMBER_OF_USED_MULTIPLE_CHOICE_INPUTS = "number_of_used_multiple_choice_inputs";
        String STAT_NUMBER_OF_USED_REVEALS = "number_of_used_reveals";
        String STAT_TOTAL_ATTEMPTS = "total_attempts";
        String STAT_TOTAL_CORRECT_GUESSES = "total_correct_guesses";
        String STAT_TOTAL_CORRECT_WITHOUT_HELP = "total_correct_without_help";
        String STAT_TOTAL_INCORRECT_GUESSES = "total_incorrect_guesses";
        String STAT_TOTAL_QUESTIONS = "total_questions";
        String STAT_TOTAL_SCORE = "total_score";
    }

    /**
     * Column names of the tokens table: the id followed by four token totals.
     */
    interface TokensColumns {
        String TOKEN_ID = "_id";
        String TOKEN_CURRENT_AVAILABLE_TOKENS = "current_available_tokens";
        String TOKEN_TOTAL_TOKENS_EARNED = "total_tokens_earned";
        String TOKEN_TOTAL_TOKENS_PURCHASED = "total_tokens_purchased";
        String TOKEN_TOTAL_TOKENS_SPENT = "total_tokens_spent";
    }
}
