package com.tordatix.kwizzr.data.loader;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

import com.tordatix.kwizzr.provider.KwizzrContract;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

/**
 * Loads the questions of one level, in question number order, off the main thread.
 */
public class QuestionsCursorLoader extends AsyncTaskLoader<Cursor> {

    private final KwizzrDatabase database;
    private final int levelId;
    private Cursor cursor;

    public QuestionsCursorLoader(Context context, KwizzrDatabase database, int levelId) {
        super(context);
        this.database = database;
        this.levelId = levelId;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor result = database.getReadableDatabase().query(KwizzrDatabase.Tables.QUESTIONS,
                KwizzrContract.Questions.QUESTIONS_TABLE_ALL_COLUMNS, KwizzrContract.Questions.QUESTION_LEVEL_ID + "=?",
                new String[] { String.valueOf(levelId) }, null, null, KwizzrContract.Questions.QUESTION_NUMBER + " ASC");
        result.getCount();
        return result;
    }

    @Override
    public void deliverResult(Cursor data) {
        cursor = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (cursor != null) {
            deliverResult(cursor);
        } else {
            forceLoad();
        }
    }
}
