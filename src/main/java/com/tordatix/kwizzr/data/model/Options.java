/*
 * Holds one options record as plain fields with no behaviour. Each setter only stores its value,
 * so nothing is saved until a caller writes the object out elsewhere, and fields never set read as
 * 0 or false.
 */
package com.tordatix.kwizzr.data.model;

/**
 * The player's options row: sound settings and the social and premium flags.
 */
public class Options {

    private int id;
    /**
     * All five social and premium flags start false, so a fresh object reports nothing followed,
     * liked, shared or bought.
     */
    private boolean hasFollowedOnTwitter;
    private boolean hasLikedOnFacebook;
    private boolean hasSharedOnFacebook;
    private boolean hasSharedOnTwitter;
    private boolean isPremiumPurchased;
    /**
     * Both sound fields also start false, so a fresh Options has music and effects off until they
     * are set.
     */
    private boolean isMusicOn;
    private boolean isSoundEffectsOn;

    public int getID() {
        return id;
    }

    /**
     * Any int is accepted, including zero and negatives; nothing here checks it against stored
     * records.
     */
    public void setID(int id) {
        this.id = id;
    }

    public boolean getHasFollowedOnTwitter() {
        return hasFollowedOnTwitter;
    }

    public void setHasFollowedOnTwitter(boolean hasFollowedOnTwitter) {
        this.hasFollowedOnTwitter = hasFollowedOnTwitter;
    }

    public boolean getHasLikedOnFacebook() {
        return hasLikedOnFacebook;
    }

    public void setHasLikedOnFacebook(boolean hasLikedOnFacebook) {
        this.hasLikedOnFacebook = hasLikedOnFacebook;
    }

    public boolean getHasSharedOnFacebook() {
        return hasSharedOnFacebook;
    }

    public void setHasSharedOnFacebook(boolean hasSharedOnFacebook) {
        this.hasSharedOnFacebook = hasSharedOnFacebook;
    }

    public boolean getHasSharedOnTwitter() {
        return hasSharedOnTwitter;
    }

    public void setHasSharedOnTwitter(boolean hasSharedOnTwitter) {
        this.hasSharedOnTwitter = hasSharedOnTwitter;
    }

    public boolean getIsPremiumPurchased() {
        return isPremiumPurchased;
    }

    public void setIsPremiumPurchased(boolean isPremiumPurchased) {
        this.isPremiumPurchased = isPremiumPurchased;
    }

    public boolean getIsMusicOn() {
        return isMusicOn;
    }

    public void setIsMusicOn(boolean isMusicOn) {
        this.isMusicOn = isMusicOn;
    }

    public boolean getIsSoundEffectsOn() {
        return isSoundEffectsOn;
    }

    public void setIsSoundEffectsOn(boolean isSoundEffectsOn) {
        this.isSoundEffectsOn = isSoundEffectsOn;
    }
}
