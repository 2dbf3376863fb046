/*
 * Holds the token balance and lifetime totals as plain int fields with getters and setters and no
 * logic.
 */
package com.tordatix.kwizzr.data.model;

/**
 * The player's token balance and lifetime token totals.
 */
public class Tokens {

    /**
     * Unset fields read as 0.
     */
    private int id;
    /**
     * Stored on its own, not worked out from the earned, purchased and spent totals. Setting a
     * total leaves this balance as it was, so the caller keeps them in step.
     */
    private int currentAvailableTokens;
    private int totalTokensEarned;
    private int totalTokensPurchased;
    private int totalTokensSpent;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public int getCurrentAvailableTokens() {
        return currentAvailableTokens;
    }

    public void setCurrentAvailableTokens(int currentAvailableTokens) {
        this.currentAvailableTokens = currentAvailableTokens;
    }

    public int getTotalTokensEarned() {
        return totalTokensEarned;
    }

    public void setTotalTokensEarned(int totalTokensEarned) {
        this.totalTokensEarned = totalTokensEarned;
    }

    public int getTotalTokensPurchased() {
        return totalTokensPurchased;
    }

    public void setTotalTokensPurchased(int totalTokensPurchased) {
        this.totalTokensPurchased = totalTokensPurchased;
    }

    public int getTotalTokensSpent() {
        return totalTokensSpent;
    }

    public void setTotalTokensSpent(int totalTokensSpent) {
        this.totalTokensSpent = totalTokensSpent;
    }
}
