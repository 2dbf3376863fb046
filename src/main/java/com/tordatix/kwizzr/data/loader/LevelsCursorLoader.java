/*
 * Defines the level list's loader, which queries the levels table on the loader's worker thread
 * through the helper passed in; the base class keeps the returned cursor and hands it back when
 * the screen starts again.
 */
package com.tordatix.kwizzr.data.loader;

import android.content.Context;
import android.database.Cursor;

import com.tordatix.kwizzr.provider.KwizzrContract;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

/**
 * Loads every level, in level number order.
 */
public class LevelsCursorLoader extends KwizzrCursorLoader {

    private final KwizzrDatabase database;

    public LevelsCursorLoader(Context context, KwizzrDatabase database) {
        super(context);
        this.database = database;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor result = database.getReadableDatabase().query(KwizzrDatabase.Tables.LEVELS,
                KwizzrContract.Levels.LEVELS_TABLE_ALL_COLUMNS, null, null, null, null, KwizzrContract.Levels.LEVEL_NUMBER + " ASC");
        // Forces the query to run now, on the worker thread, rather than on the cursor's first
        // read.
        result.getCount();
        return result;
    }
}
