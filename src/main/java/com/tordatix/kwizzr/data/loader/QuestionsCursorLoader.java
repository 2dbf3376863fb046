/*
 * Defines the question list's loader, which queries one level's questions on the loader's worker
 * thread through the helper passed in. The level id is fixed when the loader is built, and the
 * base class caches the cursor, so showing another level needs a new loader.
 */
package com.tordatix.kwizzr.data.loader;

import android.content.Context;
import android.database.Cursor;

import com.tordatix.kwizzr.provider.KwizzrContract;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

/**
 * Loads the questions of one level, in question number order.
 */
public class QuestionsCursorLoader extends KwizzrCursorLoader {

    private final KwizzrDatabase database;
    /**
     * A level with no questions gives an empty cursor, not null.
     */
    private final int levelId;

    public QuestionsCursorLoader(Context context, KwizzrDatabase database, int levelId) {
        super(context);
        this.database = database;
        this.levelId = levelId;
    }

    @Override
    public Cursor loadInBackground() {
        // The id is bound through the ? placeholder as a string argument rather than spliced into
        // the SQL.
        Cursor result = database.getReadableDatabase().query(KwizzrDatabase.Tables.QUESTIONS,
                KwizzrContract.Questions.QUESTIONS_TABLE_ALL_COLUMNS, KwizzrContract.Questions.QUESTION_LEVEL_ID + "=?",
                new String[] { String.valueOf(levelId) }, null, null, KwizzrContract.Questions.QUESTION_NUMBER + " ASC");
        // Counting fills the cursor window here, off the main thread.
        result.getCount();
        return result;
    }
}
