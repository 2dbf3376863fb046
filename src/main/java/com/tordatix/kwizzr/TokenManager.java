/*
 * Holds the player's token counts in memory as one shared instance, filled from the database by
 * loadData and written back after every change. setContext must come before loadData, and loadData
 * before any increment, because persistData writes through the Tokens object that loadData
 * fetched. Each increment changes its own running total and the available balance together. It
 * then saves all four counts and posts a TOKEN_BALANCE_CHANGE event on the default EventBus for
 * subscribers.
 */
package com.tordatix.kwizzr;

import android.content.Context;

import com.tordatix.kwizzr.data.model.Tokens;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

import org.greenrobot.eventbus.EventBus;

public class TokenManager {

    /**
     * Stays false until loadData has finished. Nothing in this class sets it back.
     */
    private boolean isLoaded = false;
    private Context context;
    private Tokens tokenData;

    private int totalTokensPurchased = 0;
    private int totalTokensEarned = 0;
    private int totalTokensSpent = 0;
    private int currentAvailableTokens = 0;

    private static TokenManager instance = null;

    /**
     * Synchronized lazy creation, so concurrent first callers still get the same instance.
     */
    public static synchronized TokenManager get() {
        if (instance == null) {
            instance = new TokenManager();
        }

        return instance;
    }

    public void setContext(Context ctx){
        context = ctx;
    }

    /**
     * Opens a new KwizzrDatabase on each call and copies the four stored counts into the fields.
     * Calling it again overwrites the in-memory counts with the stored ones.
     */
    public void loadData(){

        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getReadableDatabase();
        tokenData = db.getTokens();

        totalTokensPurchased = tokenData.getTotalTokensPurchased();
        totalTokensEarned = tokenData.getTotalTokensEarned();
        totalTokensSpent = tokenData.getTotalTokensSpent();
        currentAvailableTokens = tokenData.getCurrentAvailableTokens();

        isLoaded = true;
    }

    public boolean getIsLoaded(){
        return isLoaded;
    }

    public int getTotalTokensPurchased() {
        return totalTokensPurchased;
    }

    public int getTotalTokensEarned() {
        return totalTokensEarned;
    }

    public int getTotalTokensSpent() {
        return totalTokensSpent;
    }

    public int getCurrentAvailableTokens() {
        return currentAvailableTokens;
    }

    /**
     * A purchase raises the purchased total and the available balance by the same amount. For
     * example, buying 10 tokens with 5 available leaves 15 available.
     */
    public void incrementTotalTokensPurchased(int numberOfTokensPurchased){
        totalTokensPurchased += numberOfTokensPurchased;
        currentAvailableTokens += numberOfTokensPurchased;
        persistData();
    }

    public void incrementTotalTokensEarned(int numberOfTokensEarned){
        totalTokensEarned += numberOfTokensEarned;
        currentAvailableTokens += numberOfTokensEarned;
        persistData();
    }

    /**
     * Spending adds to the spent total and subtracts from the available balance. For example,
     * spending 5 tokens with 20 available leaves 15.
     */
    public void incrementTotalTokensSpent(int numberOfTokensSpent){
        totalTokensSpent += numberOfTokensSpent;
        currentAvailableTokens -= numberOfTokensSpent;
        persistData();
    }

    /**
     * All four fields are copied into tokenData before the update, so the stored row matches
     * memory. The event is posted only after the database write.
     */
    private void persistData(){

        tokenData.setTotalTokensPurchased(totalTokensPurchased);
        tokenData.setTotalTokensEarned(totalTokensEarned);
        tokenData.setTotalTokensSpent(totalTokensSpent);
        tokenData.setCurrentAvailableTokens(currentAvailableTokens);

        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getWritableDatabase();
        db.updateTokens(tokenData);

        EventBus.getDefault().post(new MessageEvent(MessageEvent.TOKEN_BALANCE_CHANGE,""));

    }

}
