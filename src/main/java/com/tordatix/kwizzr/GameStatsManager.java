/*
 * Keeps the player's running statistics in one shared instance: loadData() reads the stored Stats
 * record and the question count into cached counters, and each increment method bumps one counter,
 * then saves all of them through persistData(). Every save posts a CURRENCY_BALANCE_CHANGE event
 * on the default EventBus so listeners can refresh. unlockLevels() uses the correct-guess count as
 * progress and unlocks any levels it now meets. setContext() and loadData() must run before any
 * increment or unlock, since those need the context and persistData() writes into the loaded Stats
 * record.
 */
package com.tordatix.kwizzr;

import android.content.Context;

import com.tordatix.kwizzr.data.model.Level;
import com.tordatix.kwizzr.data.model.Stats;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton that loads, holds and persists the player's game statistics.
 */
public class GameStatsManager {

    //The instance of the Singleton class
    private static GameStatsManager instance;
    //Context needed to access the database and any other Android resources
    private Context context;
    //Is the data loaded?
    private boolean isLoaded;
    //The Game Stats for the player
    private Stats gameStatsData;
    /**
     * Cached counters; the getters read only these, and persistData() copies all of them back into
     * gameStatsData.
     */
    private int totalQuestions;
    private int totalAttempts;
    private int totalCorrectGuesses;
    private int totalIncorrectGuesses;
    private int totalCorrectWithoutHelp;
    private int totalScore;
    private int numberOfUsedHints;
    private int numberOfUsedReveals;
    private int numberOfUsedMultipleChoiceInputs;
    private int numberOfFacebookAsks;
    private int numberOfTwitterAsks;


    /**
     * Counters start at zero, so the getters return 0 until loadData() has run.
     */
    public GameStatsManager() {
        isLoaded = false;
        totalQuestions = 0;
        totalAttempts = 0;
        totalCorrectGuesses = 0;
        totalIncorrectGuesses = 0;
        totalCorrectWithoutHelp = 0;
        totalScore = 0;
        numberOfUsedHints = 0;
        numberOfUsedReveals = 0;
        numberOfUsedMultipleChoiceInputs = 0;
        numberOfFacebookAsks = 0;
        numberOfTwitterAsks = 0;
    }

    /**
     * Synchronized so that concurrent first calls share a single instance.
     */
    public static synchronized GameStatsManager get() {
        if (instance == null) {
            instance = new GameStatsManager();
        }
        return instance;
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * totalQuestions comes from the database's question count, not from the Stats record, and
     * persistData() later writes that count into the record. isLoaded is set last, after every
     * counter has been filled.
     */
    public void loadData() {
        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getReadableDatabase();
        gameStatsData = db.getStats();
        totalQuestions = db.getQuestionCount();
        totalAttempts = gameStatsData.getTotalAttempts();
        totalCorrectGuesses = gameStatsData.getTotalCorrectGuesses();
        totalIncorrectGuesses = gameStatsData.getTotalIncorrectGuesses();
        totalCorrectWithoutHelp = gameStatsData.getTotalCorrectWithoutHelp();
        totalScore = gameStatsData.getTotalScore();
        numberOfUsedHints = gameStatsData.getNumberOfUsedHints();
        numberOfUsedReveals = gameStatsData.getNumberOfUsedReveals();
        numberOfUsedMultipleChoiceInputs = gameStatsData.getNumberOfMultipleChoiceInputs();
        numberOfFacebookAsks = gameStatsData.getNumberOfFacebookAsks();
        numberOfTwitterAsks = gameStatsData.getNumberOfTwitterAsks();
        isLoaded = true;
    }

    public boolean getIsLoaded() {
        return isLoaded;
    }

    /**
     * Each increment method saves and posts an event on its own, so recording one answer that
     * bumps three counters causes three database writes and three events.
     */
    public void incrementTotalAttempts() {
        totalAttempts++;
        persistData();
    }

    public void incrementTotalCorrectGuesses() {
        totalCorrectGuesses++;
        persistData();
    }

    public void incrementTotalIncorrectGuesses() {
        totalIncorrectGuesses++;
        persistData();
    }

    public void incrementTotalCorrectWithoutHelp() {
        totalCorrectWithoutHelp++;
        persistData();
    }

    /**
     * Adds the given amount as it stands: with a total of 120, passing 40 gives 160, and a
     * negative amount lowers the total.
     */
    public void incrementTotalScore(int scoreForQuestion) {
        totalScore += scoreForQuestion;
        persistData();
    }

    public void incrementNumberOfUsedHints() {
        numberOfUsedHints++;
        persistData();
    }

    public void incrementNumberOfUsedReveals() {
        numberOfUsedReveals++;
        persistData();
    }

    public void incrementNumberOfUsedMultipleChoiceInputs() {
        numberOfUsedMultipleChoiceInputs++;
        persistData();
    }

    public void incrementNumberOfFacebookAsks() {
        numberOfFacebookAsks++;
        persistData();
    }

    public void incrementNumberOfTwitterAsks() {
        numberOfTwitterAsks++;
        persistData();
    }

    /**
     * Uses totalCorrectGuesses as progress: with 25 correct guesses, a locked level needing 20 is
     * unlocked and one needing 40 stays locked. Levels that are already unlocked are skipped, so
     * calling this again posts no repeat LEVEL_UNLOCKED events. Each newly unlocked level is saved
     * before its number is posted. The Stats record is not saved here, so this runs after the
     * correct-guess count has been incremented.
     */
    public void unlockLevels() {
        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getWritableDatabase();
        ArrayList<Level> levels = db.getAllLevels();
        for (Level l : levels) {
            if (l.getRequiredProgress() <= totalCorrectGuesses && l.getIsLocked()) {
                l.setIsLocked(false);
                db.updateLevel(l);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.LEVEL_UNLOCKED, l.getNumber()));
            }
        }
    }

    /**
     * Copies every cached counter back into gameStatsData before writing, so the stored record
     * always matches the cache as a whole.
     */
    private void persistData() {
        gameStatsData.setTotalQuestions(totalQuestions);
        gameStatsData.setTotalAttempts(totalAttempts);
        gameStatsData.setTotalCorrectGuesses(totalCorrectGuesses);
        gameStatsData.setTotalIncorrectGuesses(totalIncorrectGuesses);
        gameStatsData.setTotalCorrectWithoutHelp(totalCorrectWithoutHelp);
        gameStatsData.setTotalScore(totalScore);
        gameStatsData.setNumberOfUsedHints(numberOfUsedHints);
        gameStatsData.setNumberOfUsedReveals(numberOfUsedReveals);
        gameStatsData.setNumberOfMultipleChoiceInputs(numberOfUsedMultipleChoiceInputs);
        gameStatsData.setNumberOfFacebookAsks(numberOfFacebookAsks);
        gameStatsData.setNumberOfTwitterAsks(numberOfTwitterAsks);

        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getWritableDatabase();
        db.updateStats(gameStatsData);

        //Notify the UI that the currency balance has changed
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CURRENCY_BALANCE_CHANGE, ""));
    }

    /**
     * Number of questions in the database as of the last loadData().
     */
    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getTotalAttempts() {
        return totalAttempts;
    }

    public int getTotalCorrectGuesses() {
        return totalCorrectGuesses;
    }

    public int getTotalIncorrectGuesses() {
        return totalIncorrectGuesses;
    }

    public int getTotalCorrectWithoutHelp() {
        return totalCorrectWithoutHelp;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getNumberOfUsedHints() {
        return numberOfUsedHints;
    }

    public int getNumberOfUsedReveals() {
        return numberOfUsedReveals;
    }

    public int getNumberOfUsedMultipleChoiceInputs() {
        return numberOfUsedMultipleChoiceInputs;
    }

    public int getNumberOfFacebookAsks() {
        return numberOfFacebookAsks;
    }

    public int getNumberOfTwitterAsks() {
        return numberOfTwitterAsks;
    }

}
