/*
 * Reads and writes the quiz game's saved state in a SQLite database opened through
 * SQLiteAssetHelper, turning each table row into a model object and each model object back into a
 * row. Stats, options and tokens are single-row tables always read at _id 1, while levels and
 * questions are read by id, as a full table, or (for questions) by level. Every getter runs a
 * query, copies columns by name from the cursor into a fresh model instance and closes the cursor.
 * Every update copies model fields into ContentValues and updates only the row whose _id equals
 * the model's ID. Callers therefore read a model, change it, and pass that same object back, since
 * the update is keyed on the ID the getter set.
 */
package com.tordatix.kwizzr.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.data.model.Level;
import com.tordatix.kwizzr.data.model.Options;
import com.tordatix.kwizzr.data.model.Question;
import com.tordatix.kwizzr.data.model.Stats;
import com.tordatix.kwizzr.data.model.Tokens;

import java.util.ArrayList;

/**
 * Each method gets its database from the helper's getReadableDatabase or getWritableDatabase and
 * closes its own cursor, but leaves the database object itself to the helper.
 */
public class KwizzrDatabase extends SQLiteAssetHelper {

    /**
     * The version handed to the helper at construction; the helper compares it with the version
     * recorded in the opened database to decide whether an upgrade step is needed.
     */
    private static final int DATABASE_VERSION = Constants.DATABASE_VERSION;
    /**
     * File name the helper uses to locate and open the database, so it has to match the database
     * the app ships and keeps on the device.
     */
    private static final String DATABASE_NAME = Constants.DATABASE_NAME;

    public KwizzrDatabase( Context context) {
        // A null cursor factory makes every query here return the platform's default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }



    /**
     * These are the Stats methods
     */
    public Stats getStats()
    {
        // Stats is a single row with a hard-coded _id of 1; that row must exist, because on an
        // empty result moveToFirst leaves the cursor before the first row and the reads below
        // throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.STATS, KwizzrContract.Stats.STATS_TABLE_ALL_COLUMNS, "_id=?",
                new String[] { String.valueOf(1) }, null, null, null, null);
        if (cursor != null){
            // A fresh cursor sits before the first row, so moveToFirst has to run before any
            // getString or getInt call.
            cursor.moveToFirst();
        }

        Stats stats = new Stats();
        // Numeric columns are read as text and parsed, so a stored 12 comes back as the string
        // "12" and becomes 12, while a NULL in any of these columns makes parseInt throw
        // NumberFormatException.
        stats.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
        stats.setNumberOfFacebookAsks(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_facebook_asks"))));
        stats.setNumberOfTwitterAsks(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_twitter_asks"))));
        stats.setNumberOfUsedHints(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_used_hints"))));
        // The column here is number_of_used_multiple_choice_inputs, and updateStats writes the
        // same name back, so both places have to change together if it is renamed.
        stats.setNumberOfMultipleChoiceInputs(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_used_multiple_choice_inputs"))));
        stats.setNumberOfUsedReveals(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_used_reveals"))));
        stats.setTotalAttempts(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_attempts"))));
        stats.setTotalCorrectGuesses(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_correct_guesses"))));
        stats.setTotalCorrectWithoutHelp(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_correct_without_help"))));
        stats.setTotalIncorrectGuesses(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_incorrect_guesses"))));
        stats.setTotalQuestions(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_questions"))));
        stats.setTotalScore(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_score"))));
        // The cursor is closed only after every field is copied, since its values can no longer be
        // read once it is closed.
        cursor.close();
        return stats;
    }

    /**
     * Writes every counter except _id to the row whose _id equals stats.getID(). It returns how
     * many rows changed: 1 for a Stats obtained from getStats, and 0 when the ID matches no row,
     * in which case nothing is written.
     */
    public int updateStats(Stats stats) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("number_of_facebook_asks", stats.getNumberOfFacebookAsks());
        values.put("number_of_twitter_asks", stats.getNumberOfTwitterAsks());
        values.put("number_of_used_hints", stats.getNumberOfUsedHints());
        values.put("number_of_used_multiple_choice_inputs", stats.getNumberOfMultipleChoiceInputs());
        values.put("number_of_used_reveals", stats.getNumberOfUsedReveals());
        values.put("total_attempts", stats.getTotalAttempts());
        values.put("total_correct_guesses", stats.getTotalCorrectGuesses());
        values.put("total_correct_without_help", stats.getTotalCorrectWithoutHelp());
        values.put("total_incorrect_guesses", stats.getTotalIncorrectGuesses());
        values.put("total_questions", stats.getTotalQuestions());
        values.put("total_score", stats.getTotalScore());

        // The ID is bound as a selection argument in place of the ?, not joined into the SQL text.
        return db.update(Tables.STATS, values, "_id = ?",
                new String[] { String.valueOf(stats.getID()) });
    }

    /**
     * These are the Options methods
     */
    public Options getOptions()
    {
        // Same single-row pattern as getStats: the row with _id 1 must exist, or the cursor reads
        // below throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.OPTIONS, KwizzrContract.Options.OPTIONS_TABLE_ALL_COLUMNS, "_id=?",
                new String[] { String.valueOf(1) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Options options = new Options();
        options.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
        // Each flag is stored as an integer and read back as true for any nonzero value, so a
        // stored 1 or 2 both give true and only 0 gives false.
        options.setHasFollowedOnTwitter(cursor.getInt(cursor.getColumnIndex("has_followed_on_twitter")) != 0);
        options.setHasLikedOnFacebook(cursor.getInt(cursor.getColumnIndex("has_liked_facebook")) != 0);
        options.setHasSharedOnFacebook(cursor.getInt(cursor.getColumnIndex("has_shared_on_facebook")) != 0);
        options.setHasSharedOnTwitter(cursor.getInt(cursor.getColumnIndex("has_shared_on_twitter")) != 0);
        options.setIsPremiumPurchased(cursor.getInt(cursor.getColumnIndex("is_premium_purchased")) != 0);
        options.setIsMusicOn(cursor.getInt(cursor.getColumnIndex("is_music_on")) != 0);
        options.setIsSoundEffectsOn(cursor.getInt(cursor.getColumnIndex("is_sound_effects_on")) != 0);
        // Closed once all seven flags and the ID have been copied into the model.
        cursor.close();
        return options;
    }

    /**
     * Saves the seven flags to the row matching options.getID() and leaves _id itself unchanged.
     * It returns the number of rows changed, which is 0 if that ID has no row.
     */
    public int updateOptions(Options options) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Values written here are read back by getOptions with a != 0 test, so they must land in
        // the column as integers in which 0 means false.
        values.put("has_followed_on_twitter", options.getHasFollowedOnTwitter());
        values.put("has_liked_facebook", options.getHasLikedOnFacebook());
        values.put("has_shared_on_facebook", options.getHasSharedOnFacebook());
        values.put("has_shared_on_twitter", options.getHasSharedOnTwitter());
        values.put("is_premium_purchased", options.getIsPremiumPurchased());
        values.put("is_music_on", options.getIsMusicOn());
        values.put("is_sound_effects_on", options.getIsSoundEffectsOn());

        return db.update(Tables.OPTIONS, values, "_id = ?",
                new String[] { String.valueOf(options.getID()) });
    }

    /**
     * These are the Tokens methods
     */
    public Tokens getTokens()
    {
        // The token balance also lives in one row at _id 1, with the same rule that the row must
        // exist before this is called.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.TOKENS, KwizzrContract.Tokens.TOKENS_TABLE_ALL_COLUMNS, "_id=?",
                new String[] { String.valueOf(1) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Tokens tokens = new Tokens();
        tokens.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
        // Each counter is copied exactly as stored; none of the four is computed from the others
        // here.
        tokens.setCurrentAvailableTokens(Integer.parseInt(cursor.getString(cursor.getColumnIndex("current_available_tokens"))));
        tokens.setTotalTokensEarned(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_tokens_earned"))));
        tokens.setTotalTokensPurchased(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_tokens_purchased"))));
        tokens.setTotalTokensSpent(Integer.parseInt(cursor.getString(cursor.getColumnIndex("total_tokens_spent"))));
        cursor.close();
        return tokens;
    }

    /**
     * Writes the four token counters to the row matching tokens.getID() and returns the
     * changed-row count, which is 0 when that ID is absent.
     */
    public int updateTokens(Tokens tokens) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("current_available_tokens", tokens.getCurrentAvailableTokens());
        values.put("total_tokens_earned", tokens.getTotalTokensEarned());
        values.put("total_tokens_purchased", tokens.getTotalTokensPurchased());
        values.put("total_tokens_spent", tokens.getTotalTokensSpent());

        return db.update(Tables.TOKENS, values, "_id = ?",
                new String[] { String.valueOf(tokens.getID()) });
    }


    /**
     * These are the Levels methods
     */
    public Level getLevel(int id)
    {
        // Looks up one level by primary key. An id with no row leaves the cursor empty, and the
        // reads below then throw, not return null.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.LEVELS, KwizzrContract.Levels.LEVELS_TABLE_ALL_COLUMNS, "_id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Level level = new Level();
        level.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
        // is_locked is an integer flag, so any nonzero stored value reads as locked.
        level.setIsLocked(cursor.getInt(cursor.getColumnIndex("is_locked")) != 0);
        level.setNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number"))));
        level.setRequiredProgress(Integer.parseInt(cursor.getString(cursor.getColumnIndex("required_progress"))));
        // name is read as text without parsing, so a NULL name comes back as null, whereas a NULL
        // in a numeric column would throw.
        level.setName(cursor.getString(cursor.getColumnIndex("name")));
        cursor.close();
        return level;
    }

    /**
     * Returns every level row in whatever order SQLite yields, since no ORDER BY is passed. An
     * empty table gives an empty list and does not throw.
     */
    public ArrayList<Level> getAllLevels()
    {
        ArrayList<Level> levelList = new ArrayList<Level>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.LEVELS, KwizzrContract.Levels.LEVELS_TABLE_ALL_COLUMNS, null, null, null, null, null, null);

        // If moveToFirst returns false, the loop is skipped, which is how an empty table is
        // handled. Otherwise the do-while reads the current row before each moveToNext, so the
        // first row is not skipped.
        if (cursor.moveToFirst())
        {
            do
            {
                // A new Level is built for each row, so the list entries never share one object.
                Level levelItem = new Level();
                levelItem.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
                levelItem.setIsLocked(cursor.getInt(cursor.getColumnIndex("is_locked")) != 0);
                levelItem.setNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number"))));
                levelItem.setRequiredProgress(Integer.parseInt(cursor.getString(cursor.getColumnIndex("required_progress"))));
                levelItem.setName(cursor.getString(cursor.getColumnIndex("name")));
                levelList.add(levelItem);
            }while(cursor.moveToNext());
        }
        // Closed after the loop, once all rows have been copied.
        cursor.close();
        return levelList;

    }

    /**
     * Only is_locked is written. Changes to a Level's number, name or required progress made in
     * memory are not saved by this method.
     */
    public int updateLevel(Level level) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("is_locked", level.getIsLocked());

        // Returns the changed-row count; a level whose ID has no row gives 0 and nothing is
        // written.
        return db.update(Tables.LEVELS, values, "_id = ?",
                new String[] { String.valueOf(level.getID()) });
    }

    /**
     * These are the Questions methods
     */
    public Question getQuestion(int id)
    {
        // Loads one question by primary key. A missing id leaves the cursor empty, and the reads
        // below throw.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.QUESTIONS, KwizzrContract.Questions.QUESTIONS_TABLE_ALL_COLUMNS, "_id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Question question = new Question();
        // The column-to-setter mapping below is repeated in getAllQuestions and
        // getAllQuestionsForLevel, and reversed in updateQuestion, so adding or renaming a
        // question column means changing all four places.
        question.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
        question.setLevelID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("level_id"))));
        question.setIsCorrect(cursor.getInt(cursor.getColumnIndex("is_correct")) != 0);
        question.setQuestionNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("question_number"))));
        // Counters such as incorrect guesses, points and tokens are parsed from text and must not
        // be NULL, or parseInt throws.
        question.setNumberOfIncorrectGuesses(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_incorrect_guesses"))));
        question.setPointsAwarded(Integer.parseInt(cursor.getString(cursor.getColumnIndex("points_awarded"))));
        question.setTokensAwarded(Integer.parseInt(cursor.getString(cursor.getColumnIndex("tokens_awarded"))));
        // Hint, reveal, multiple-choice and social-use flags follow the nonzero-means-true rule,
        // so an unused hint stored as 0 reads false.
        question.setUsedHint1(cursor.getInt(cursor.getColumnIndex("used_hint_1")) != 0);
        question.setUsedHint2(cursor.getInt(cursor.getColumnIndex("used_hint_2")) != 0);
        question.setUsedHint3(cursor.getInt(cursor.getColumnIndex("used_hint_3")) != 0);
        question.setUsedMultipleChoiceInput(cursor.getInt(cursor.getColumnIndex("used_multiple_choice_input")) != 0);
        question.setUsedReveal1(cursor.getInt(cursor.getColumnIndex("used_reveal_1")) != 0);
        // Text columns such as answer, hints, media names and URLs pass through getString
        // unchanged and come back null where the stored value is NULL.
        question.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
        question.setAudio(cursor.getString(cursor.getColumnIndex("audio")));
        question.setHint1(cursor.getString(cursor.getColumnIndex("hint_1")));
        question.setHint2(cursor.getString(cursor.getColumnIndex("hint_2")));
        question.setHint3(cursor.getString(cursor.getColumnIndex("hint_3")));
        question.setImage(cursor.getString(cursor.getColumnIndex("image")));
        // The column question_text feeds setQuestion; updateQuestion writes getQuestion back to
        // the same column.
        question.setQuestion(cursor.getString(cursor.getColumnIndex("question_text")));
        question.setType(cursor.getString(cursor.getColumnIndex("type")));
        question.setPlaceholderText(cursor.getString(cursor.getColumnIndex("placeholder_text")));
        question.setAlternateAnswer1(cursor.getString(cursor.getColumnIndex("alternate_answer_1")));
        question.setAlternateAnswer2(cursor.getString(cursor.getColumnIndex("alternate_answer_2")));
        question.setAlternateAnswer3(cursor.getString(cursor.getColumnIndex("alternate_answer_3")));
        question.setAlternateAnswer4(cursor.getString(cursor.getColumnIndex("alternate_answer_4")));
        question.setAlternateAnswer5(cursor.getString(cursor.getColumnIndex("alternate_answer_5")));
        question.setIsHint1Available(cursor.getInt(cursor.getColumnIndex("is_hint1_available")) != 0);
        question.setIsHint2Available(cursor.getInt(cursor.getColumnIndex("is_hint2_available")) != 0);
        question.setIsHint3Available(cursor.getInt(cursor.getColumnIndex("is_hint3_available")) != 0);
        question.setMultipleChoiceAnswer1(cursor.getString(cursor.getColumnIndex("multiple_choice_answer_1")));
        question.setMultipleChoiceAnswer2(cursor.getString(cursor.getColumnIndex("multiple_choice_answer_2")));
        question.setIsMultipleChoiceDynamic(cursor.getInt(cursor.getColumnIndex("is_multiple_choice_dynamic")) != 0);
        question.setIsMultipleChoiceAvailable(cursor.getInt(cursor.getColumnIndex("is_multiple_choice_available")) != 0);
        question.setIsRevealAvailable(cursor.getInt(cursor.getColumnIndex("is_reveal_available")) != 0);
        question.setLinkUrl(cursor.getString(cursor.getColumnIndex("link_url")));
        question.setIsInfoAvailable(cursor.getInt(cursor.getColumnIndex("is_info_available")) != 0);
        question.setIsAskOnSocialAvailable(cursor.getInt(cursor.getColumnIndex("is_ask_on_social_available")) != 0);
        question.setUsedAskOnSocial(cursor.getInt(cursor.getColumnIndex("used_ask_on_social")) != 0);
        question.setSourceUrl(cursor.getString(cursor.getColumnIndex("source_url")));
        // Closed only after the last of the question's columns has been copied.
        cursor.close();
        return question;
    }

    /**
     * count(*) always returns exactly one row, even for an empty table, so moveToFirst needs no
     * check here and an empty table yields 0.
     */
    public int getQuestionCount() {
        String countQuery = "select count(*) from " + Tables.QUESTIONS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        // Index 0 is the only column in the count result.
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Loads every question without a filter or ordering. An empty table returns an empty list,
     * because moveToFirst then returns false and the loop never runs.
     */
    public ArrayList<Question> getAllQuestions()
    {
        ArrayList<Question> questionList = new ArrayList<Question>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.QUESTIONS, KwizzrContract.Questions.QUESTIONS_TABLE_ALL_COLUMNS, null, null, null, null, null, null);

        if (cursor.moveToFirst())
        {
            do
            {
                // Each row gets its own Question instance before being added to the list.
                Question questionItem = new Question();
                questionItem.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
                questionItem.setLevelID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("level_id"))));
                questionItem.setIsCorrect(cursor.getInt(cursor.getColumnIndex("is_correct")) != 0);
                questionItem.setQuestionNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("question_number"))));
                questionItem.setNumberOfIncorrectGuesses(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_incorrect_guesses"))));
                questionItem.setPointsAwarded(Integer.parseInt(cursor.getString(cursor.getColumnIndex("points_awarded"))));
                questionItem.setTokensAwarded(Integer.parseInt(cursor.getString(cursor.getColumnIndex("tokens_awarded"))));
                questionItem.setUsedHint1(cursor.getInt(cursor.getColumnIndex("used_hint_1")) != 0);
                questionItem.setUsedHint2(cursor.getInt(cursor.getColumnIndex("used_hint_2")) != 0);
                questionItem.setUsedHint3(cursor.getInt(cursor.getColumnIndex("used_hint_3")) != 0);
                questionItem.setUsedMultipleChoiceInput(cursor.getInt(cursor.getColumnIndex("used_multiple_choice_input")) != 0);
                questionItem.setUsedReveal1(cursor.getInt(cursor.getColumnIndex("used_reveal_1")) != 0);
                questionItem.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
                questionItem.setAudio(cursor.getString(cursor.getColumnIndex("audio")));
                questionItem.setHint1(cursor.getString(cursor.getColumnIndex("hint_1")));
                questionItem.setHint2(cursor.getString(cursor.getColumnIndex("hint_2")));
                questionItem.setHint3(cursor.getString(cursor.getColumnIndex("hint_3")));
                questionItem.setImage(cursor.getString(cursor.getColumnIndex("image")));
                questionItem.setQuestion(cursor.getString(cursor.getColumnIndex("question_text")));
                questionItem.setType(cursor.getString(cursor.getColumnIndex("type")));
                questionItem.setPlaceholderText(cursor.getString(cursor.getColumnIndex("placeholder_text")));
                questionItem.setAlternateAnswer1(cursor.getString(cursor.getColumnIndex("alternate_answer_1")));
                questionItem.setAlternateAnswer2(cursor.getString(cursor.getColumnIndex("alternate_answer_2")));
                questionItem.setAlternateAnswer3(cursor.getString(cursor.getColumnIndex("alternate_answer_3")));
                questionItem.setAlternateAnswer4(cursor.getString(cursor.getColumnIndex("alternate_answer_4")));
                questionItem.setAlternateAnswer5(cursor.getString(cursor.getColumnIndex("alternate_answer_5")));
                questionItem.setIsHint1Available(cursor.getInt(cursor.getColumnIndex("is_hint1_available")) != 0);
                questionItem.setIsHint2Available(cursor.getInt(cursor.getColumnIndex("is_hint2_available")) != 0);
                questionItem.setIsHint3Available(cursor.getInt(cursor.getColumnIndex("is_hint3_available")) != 0);
                questionItem.setMultipleChoiceAnswer1(cursor.getString(cursor.getColumnIndex("multiple_choice_answer_1")));
                questionItem.setMultipleChoiceAnswer2(cursor.getString(cursor.getColumnIndex("multiple_choice_answer_2")));
                questionItem.setIsMultipleChoiceDynamic(cursor.getInt(cursor.getColumnIndex("is_multiple_choice_dynamic")) != 0);
                questionItem.setIsMultipleChoiceAvailable(cursor.getInt(cursor.getColumnIndex("is_multiple_choice_available")) != 0);
                questionItem.setIsRevealAvailable(cursor.getInt(cursor.getColumnIndex("is_reveal_available")) != 0);
                questionItem.setLinkUrl(cursor.getString(cursor.getColumnIndex("link_url")));
                questionItem.setIsInfoAvailable(cursor.getInt(cursor.getColumnIndex("is_info_available")) != 0);
                questionItem.setIsAskOnSocialAvailable(cursor.getInt(cursor.getColumnIndex("is_ask_on_social_available")) != 0);
                questionItem.setUsedAskOnSocial(cursor.getInt(cursor.getColumnIndex("used_ask_on_social")) != 0);
                questionItem.setSourceUrl(cursor.getString(cursor.getColumnIndex("source_url")));
                questionList.add(questionItem);
            }while(cursor.moveToNext());
        }
        // Closed after every row has been copied into the list.
        cursor.close();
        return questionList;

    }

    /**
     * Filters on level_id using a bound argument. A level with no questions, or an unknown level
     * id, returns an empty list instead of throwing, unlike getQuestion with an unknown id.
     */
    public ArrayList<Question> getAllQuestionsForLevel(int levelId)
    {
        ArrayList<Question> questionList = new ArrayList<Question>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
                Tables.QUESTIONS, KwizzrContract.Questions.QUESTIONS_TABLE_ALL_COLUMNS, "level_id=?",
                new String[] { String.valueOf(levelId) }, null, null, null, null);

        // Same empty-result guard as getAllQuestions: with no matching rows, moveToFirst returns
        // false and the list stays empty.
        if (cursor.moveToFirst())
        {
            do
            {
                Question questionItem = new Question();
                questionItem.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id"))));
                questionItem.setLevelID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("level_id"))));
                questionItem.setIsCorrect(cursor.getInt(cursor.getColumnIndex("is_correct")) != 0);
                questionItem.setQuestionNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex("question_number"))));
                questionItem.setNumberOfIncorrectGuesses(Integer.parseInt(cursor.getString(cursor.getColumnIndex("number_of_incorrect_guesses"))));
                questionItem.setPointsAwarded(Integer.parseInt(cursor.getString(cursor.getColumnIndex("points_awarded"))));
                questionItem.setTokensAwarded(Integer.parseInt(cursor.getString(cursor.getColumnIndex("tokens_awarded"))));
                questionItem.setUsedHint1(cursor.getInt(cursor.getColumnIndex("used_hint_1")) != 0);
                questionItem.setUsedHint2(cursor.getInt(cursor.getColumnIndex("used_hint_2")) != 0);
                questionItem.setUsedHint3(cursor.getInt(cursor.getColumnIndex("used_hint_3")) != 0);
                questionItem.setUsedMultipleChoiceInput(cursor.getInt(cursor.getColumnIndex("used_multiple_choice_input")) != 0);
                questionItem.setUsedReveal1(cursor.getInt(cursor.getColumnIndex("used_reveal_1")) != 0);
                questionItem.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
                questionItem.setAudio(cursor.getString(cursor.getColumnIndex("audio")));
                questionItem.setHint1(cursor.getString(cursor.getColumnIndex("hint_1")));
                questionItem.setHint2(cursor.getString(cursor.getColumnIndex("hint_2")));
                questionItem.setHint3(cursor.getString(cursor.getColumnIndex("hint_3")));
                questionItem.setImage(cursor.getString(cursor.getColumnIndex("image")));
                questionItem.setQuestion(cursor.getString(cursor.getColumnIndex("question_text")));
                questionItem.setType(cursor.getString(cursor.getColumnIndex("type")));
                questionItem.setPlaceholderText(cursor.getString(cursor.getColumnIndex("placeholder_text")));
                questionItem.setAlternateAnswer1(cursor.getString(cursor.getColumnIndex("alternate_answer_1")));
                questionItem.setAlternateAnswer2(cursor.getString(cursor.getColumnIndex("alternate_answer_2")));
                questionItem.setAlternateAnswer3(cursor.getString(cursor.getColumnIndex("alternate_answer_3")));
                questionItem.setAlternateAnswer4(cursor.getString(cursor.getColumnIndex("alternate_answer_4")));
                questionItem.setAlternateAnswer5(cursor.getString(cursor.getColumnIndex("alternate_answer_5")));
                questionItem.setIsHint1Available(cursor.getInt(cursor.getColumnIndex("is_hint1_available")) != 0);
                questionItem.setIsHint2Available(cursor.getInt(cursor.getColumnIndex("is_hint2_available")) != 0);
                questionItem.setIsHint3Available(cursor.getInt(cursor.getColumnIndex("is_hint3_available")) != 0);
                questionItem.setMultipleChoiceAnswer1(cursor.getString(cursor.getColumnIndex("multiple_choice_answer_1")));
                questionItem.setMultipleChoiceAnswer2(cursor.getString(cursor.getColumnIndex("multiple_choice_answer_2")));
                questionItem.setIsMultipleChoiceDynamic(cursor.getInt(cursor.getColumnIndex("is_multiple_choice_dynamic")) != 0);
                questionItem.setIsMultipleChoiceAvailable(cursor.getInt(cursor.getColumnIndex("is_multiple_choice_available")) != 0);
                questionItem.setIsRevealAvailable(cursor.getInt(cursor.getColumnIndex("is_reveal_available")) != 0);
                questionItem.setLinkUrl(cursor.getString(cursor.getColumnIndex("link_url")));
                questionItem.setIsInfoAvailable(cursor.getInt(cursor.getColumnIndex("is_info_available")) != 0);
                questionItem.setIsAskOnSocialAvailable(cursor.getInt(cursor.getColumnIndex("is_ask_on_social_available")) != 0);
                questionItem.setUsedAskOnSocial(cursor.getInt(cursor.getColumnIndex("used_ask_on_social")) != 0);
                questionItem.setSourceUrl(cursor.getString(cursor.getColumnIndex("source_url")));
                questionList.add(questionItem);
            }while(cursor.moveToNext());
        }
        // Closed after the loop, once all rows for the level are copied.
        cursor.close();
        return questionList;

    }

    /**
     * Writes every question column except _id to the row matching question.getID(), including the
     * content columns. A Question obtained from one of the getters is therefore saved back
     * unchanged apart from the fields the caller edited.
     */
    public int updateQuestion(Question question) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // level_id is rewritten too, so changing a question's level ID moves it to that level in
        // later getAllQuestionsForLevel results.
        values.put("level_id", question.getLevelID());
        // Flags written here are read back by the getters with != 0, so they must be stored as
        // integers where 0 means false.
        values.put("is_correct", question.getIsCorrect());
        values.put("question_number", question.getQuestionNumber());
        values.put("number_of_incorrect_guesses", question.getNumberOfIncorrectGuesses());
        values.put("points_awarded", question.getPointsAwarded());
        values.put("tokens_awarded", question.getTokensAwarded());
        values.put("used_hint_1", question.getUsedHint1());
        values.put("used_hint_2", question.getUsedHint2());
        values.put("used_hint_3", question.getUsedHint3());
        values.put("used_multiple_choice_input", question.getUsedMultipleChoiceInput());
        values.put("used_reveal_1", question.getUsedReveal1());
        // A null text value put into ContentValues is stored as SQL NULL, which the getters then
        // return as null.
        values.put("answer", question.getAnswer());
        values.put("audio", question.getAudio());
        values.put("hint_1", question.getHint1());
        values.put("hint_2", question.getHint2());
        values.put("hint_3", question.getHint3());
        values.put("image", question.getImage());
        values.put("question_text", question.getQuestion());
        values.put("type", question.getType());
        values.put("placeholder_text", question.getPlaceholderText());
        values.put("alternate_answer_1", question.getAlternateAnswer1());
        values.put("alternate_answer_2", question.getAlternateAnswer2());
        values.put("alternate_answer_3", question.getAlternateAnswer3());
        values.put("alternate_answer_4", question.getAlternateAnswer4());
        values.put("alternate_answer_5", question.getAlternateAnswer5());
        values.put("is_hint1_available", question.getIsHint1Available());
        values.put("is_hint2_available", question.getIsHint2Available());
        values.put("is_hint3_available", question.getIsHint3Available());
        values.put("multiple_choice_answer_1", question.getMultipleChoiceAnswer1());
        values.put("multiple_choice_answer_2", question.getMultipleChoiceAnswer2());
        values.put("is_multiple_choice_dynamic", question.getIsMultipleChoiceDynamic());
        values.put("is_multiple_choice_available", question.getIsMultipleChoiceAvailable());
        values.put("is_reveal_available", question.getIsRevealAvailable());
        values.put("link_url", question.getLinkUrl());
        values.put("is_info_available", question.getIsInfoAvailable());
        values.put("is_ask_on_social_available", question.getIsAskOnSocialAvailable());
        values.put("used_ask_on_social", question.getUsedAskOnSocial());
        values.put("source_url", question.getSourceUrl());

        // Returns the number of rows changed: 1 when the ID exists, 0 when it does not, and in
        // that case nothing is written.
        return db.update(Tables.QUESTIONS, values, "_id = ?",
                new String[] { String.valueOf(question.getID()) });
    }


    /**
     * Table names used by every query and update above. They must match the tables inside the
     * database the helper opens. As interface fields, they are implicitly public static final
     * constants.
     */
    public interface Tables {
        /** Levels database table */
        String LEVELS = "levels";
        /** Questions database table */
        String QUESTIONS = "questions";
        /** Stats database table */
        String STATS = "stats";
        /** Options database table */
        String OPTIONS = "options";
        /** Tokens database table */
        String TOKENS = "tokens";
    }
}
