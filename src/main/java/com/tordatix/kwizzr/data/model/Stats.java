/*
 * Holds the player's counters as plain int fields with getters and setters and no logic. Each
 * setter replaces its value outright, so adding to a counter means reading it, adding, and setting
 * it back. Nothing here saves the values or checks them.
 */
package com.tordatix.kwizzr.data.model;

/**
 * The player's lifetime game counters.
 */
public class Stats {

    /**
     * Fields left unset read as 0, so a fresh Stats reports no play at all.
     */
    private int id;
    /**
     * The Facebook and Twitter ask counts are kept apart, so a combined total has to add the two.
     */
    private int numberOfFacebookAsks;
    private int numberOfTwitterAsks;
    private int numberOfUsedHints;
    private int numberOfMultipleChoiceInputs;
    private int numberOfUsedReveals;
    /**
     * This class doesn't tie the totals together: setting attempts leaves the correct and
     * incorrect guess counts as they were, and the reverse.
     */
    private int totalAttempts;
    private int totalCorrectGuesses;
    private int totalCorrectWithoutHelp;
    private int totalIncorrectGuesses;
    private int totalQuestions;
    /**
     * Stored as given; no range is checked, so negative or very large totals pass unchanged.
     */
    private int totalScore;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public int getNumberOfFacebookAsks() {
        return numberOfFacebookAsks;
    }

    public void setNumberOfFacebookAsks(int numberOfFacebookAsks) {
        this.numberOfFacebookAsks = numberOfFacebookAsks;
    }

    public int getNumberOfTwitterAsks() {
        return numberOfTwitterAsks;
    }

    public void setNumberOfTwitterAsks(int numberOfTwitterAsks) {
        this.numberOfTwitterAsks = numberOfTwitterAsks;
    }

    public int getNumberOfUsedHints() {
        return numberOfUsedHints;
    }

    public void setNumberOfUsedHints(int numberOfUsedHints) {
        this.numberOfUsedHints = numberOfUsedHints;
    }

    public int getNumberOfMultipleChoiceInputs() {
        return numberOfMultipleChoiceInputs;
    }

    public void setNumberOfMultipleChoiceInputs(int numberOfMultipleChoiceInputs) {
        this.numberOfMultipleChoiceInputs = numberOfMultipleChoiceInputs;
    }

    public int getNumberOfUsedReveals() {
        return numberOfUsedReveals;
    }

    public void setNumberOfUsedReveals(int numberOfUsedReveals) {
        this.numberOfUsedReveals = numberOfUsedReveals;
    }

    public int getTotalAttempts() {
        return totalAttempts;
    }

    public void setTotalAttempts(int totalAttempts) {
        this.totalAttempts = totalAttempts;
    }

    public int getTotalCorrectGuesses() {
        return totalCorrectGuesses;
    }

    public void setTotalCorrectGuesses(int totalCorrectGuesses) {
        this.totalCorrectGuesses = totalCorrectGuesses;
    }

    public int getTotalCorrectWithoutHelp() {
        return totalCorrectWithoutHelp;
    }

    public void setTotalCorrectWithoutHelp(int totalCorrectWithoutHelp) {
        this.totalCorrectWithoutHelp = totalCorrectWithoutHelp;
    }

    public int getTotalIncorrectGuesses() {
        return totalIncorrectGuesses;
    }

    public void setTotalIncorrectGuesses(int totalIncorrectGuesses) {
        this.totalIncorrectGuesses = totalIncorrectGuesses;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
