package com.tordatix.kwizzr.data.loader;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Runs a subclass's database query off the main thread and keeps the last result, so a screen
 * that starts again gets it at once.
 */
abstract class KwizzrCursorLoader extends AsyncTaskLoader<Cursor> {

    private Cursor cursor;

    KwizzrCursorLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(Cursor data) {
        // Kept even while stopped, so onStartLoading can hand it over without querying again.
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
            // Queries only when nothing has been delivered yet.
            forceLoad();
        }
    }
}
