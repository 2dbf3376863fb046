/*
 * Keeps one shared copy of the player's options, read from the database by loadData() and cached
 * as flags that the getters return without touching the database. setContext() must run before
 * loadData(), and loadData() before either setter, because the setters write through the Options
 * record that loadData() fetches. Before loading, every getter returns false. Only music and sound
 * effects can be changed here; each change updates the cache, then the record, then saves the
 * whole record.
 */
package com.tordatix.kwizzr;

import android.content.Context;

import com.tordatix.kwizzr.data.model.Options;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

/**
 * Singleton that loads and holds the player's game options from the database.
 */
public class GameOptionsManager {

    //The instance of the Singleton class
    private static GameOptionsManager instance;
    //Context needed to access the database and any other Android resources
    private Context context;
    //Have the options been loaded?
    private boolean isLoaded;
    //The Options for the App
    private Options optionsData;
    /**
     * Cached copies of the fields of optionsData, refreshed by each loadData() call.
     */
    private boolean isMusicOn;
    private boolean isSoundEffectsOn;
    private boolean isPremiumPurchased;
    private boolean hasLikedFacebook;
    private boolean hasFollowedOnTwitter;
    private boolean hasSharedOnFacebook;
    private boolean hasSharedOnTwitter;

    /**
     * All flags start false, so anything read before loadData() sees music, sound and premium off
     * and no social actions done.
     */
    public GameOptionsManager() {
        isLoaded = false;
        isMusicOn = false;
        isSoundEffectsOn = false;
        isPremiumPurchased = false;
        hasLikedFacebook = false;
        hasFollowedOnTwitter = false;
        hasSharedOnFacebook = false;
        hasSharedOnTwitter = false;
    }

    /**
     * Synchronized so that concurrent first calls share a single instance.
     */
    public static synchronized GameOptionsManager get() {
        if (instance == null) {
            instance = new GameOptionsManager();
        }
        return instance;
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Reads the options record through a new KwizzrDatabase on the stored context and copies each
     * flag into its cached field. isLoaded is set only after every flag has been copied, so a
     * caller that finds it true sees loaded values. Calling it again re-reads the record and
     * replaces the cache.
     */
    public void loadData() {
        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getReadableDatabase();
        optionsData = db.getOptions();
        isMusicOn = optionsData.getIsMusicOn();
        isSoundEffectsOn = optionsData.getIsSoundEffectsOn();
        isPremiumPurchased = optionsData.getIsPremiumPurchased();
        hasLikedFacebook = optionsData.getHasLikedOnFacebook();
        hasFollowedOnTwitter = optionsData.getHasFollowedOnTwitter();
        hasSharedOnFacebook = optionsData.getHasSharedOnFacebook();
        hasSharedOnTwitter = optionsData.getHasSharedOnTwitter();
        isLoaded = true;
    }

    /**
     * Lets callers tell the false defaults apart from false values loaded from the database.
     */
    public boolean getIsLoaded() {
        return isLoaded;
    }

    public boolean getIsMusicOn() {
        return isMusicOn;
    }

    public boolean getIsSoundEffectsOn() {
        return isSoundEffectsOn;
    }

    public boolean getIsPremiumPurchased() {
        return isPremiumPurchased;
    }

    public boolean getHasLikedFacebook() {
        return hasLikedFacebook;
    }

    public boolean getHasFollowedOnTwitter() {
        return hasFollowedOnTwitter;
    }

    public boolean getHasSharedOnFacebook() {
        return hasSharedOnFacebook;
    }

    public boolean getHasSharedOnTwitter() {
        return hasSharedOnTwitter;
    }

    /**
     * Each setter updates the stored record as well as the cached value, then saves it.
     */
    public void setIsMusicOn(boolean musicOn) {
        // The cached flag and optionsData are both updated before saving, so the getter and the
        // stored record agree once persistData() returns.
        isMusicOn = musicOn;
        optionsData.setIsMusicOn(musicOn);
        persistData();
    }

    public void setIsSoundEffectsOn(boolean soundEffectsOn) {
        isSoundEffectsOn = soundEffectsOn;
        optionsData.setIsSoundEffectsOn(soundEffectsOn);
        persistData();
    }

    /**
     * Writes the whole optionsData record, so fields not changed here are saved again with the
     * values loadData() read.
     */
    private void persistData() {
        KwizzrDatabase db = new KwizzrDatabase(context);
        db.getWritableDatabase();
        db.updateOptions(optionsData);
    }

}
