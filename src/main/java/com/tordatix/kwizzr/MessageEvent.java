/*
 * Carries an event name plus either a string or an int value. Each constructor fills the other
 * field with a fixed default: an empty string or 0.
 */
package com.tordatix.kwizzr;

/**
 * Class to store event data for sending messages asynchronously to trigger events.
 */
public class MessageEvent {

    public static final String LEVEL_UNLOCKED = "LevelUnlocked";
    public static final String CURRENCY_BALANCE_CHANGE = "CurrencyBalanceChange";
    public final static String TOKEN_BALANCE_CHANGE = "TokenBalanceChange";
    public final String eventString;
    public final String stringData;
    public final int intData;


    /**
     * Used for CURRENCY_BALANCE_CHANGE events, whose data is an empty string; intData is 0.
     */
    public MessageEvent(String eventStr, String stringMessage) {
        eventString = eventStr;
        stringData = stringMessage;
        intData = 0;
    }

    /**
     * Used for LEVEL_UNLOCKED events, where intMessage is the number of the unlocked level.
     */
    public MessageEvent(String eventStr, int intMessage) {
        eventString = eventStr;
        stringData = "";
        intData = intMessage;
    }
}
