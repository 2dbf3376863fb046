package com.tordatix.kwizzr.data.model;

/**
 * One level of the quiz: its number, name, the correct answers needed to unlock it and whether it is still locked.
 */
public class Level {

    /**
     * This is the row key passed to getLevel; number, not id, orders the level list.
     */
    private int id;
    /**
     * A locked level can't be opened from the level list.
     */
    private boolean isLocked;
    private int number;
    private int requiredProgress;
    private String name;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getRequiredProgress() {
        return requiredProgress;
    }

    public void setRequiredProgress(int requiredProgress) {
        this.requiredProgress = requiredProgress;
    }

    public void setName(String name) {
        this.name = name;
    }
}
