/*
 * Shows the levels from LevelsCursorLoader in a one-column list through LevelListCursorAdapter,
 * reloading them on every resume. A tap arrives through the adapter's click listener; it checks
 * the level's lock in the database, then opens the question list for that level with a slide
 * animation. The loader and the tap check share one database helper, which closes with the
 * activity.
 */
package com.tordatix.kwizzr.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.adapter.LevelListCursorAdapter;
import com.tordatix.kwizzr.data.loader.LevelsCursorLoader;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

/**
 * Lists every level with its progress and opens the questions of a tapped level, unless it is
 * still locked.
 */
public class LevelSelectActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, LevelListCursorAdapter.RecyclerViewClickListener {

	private KwizzrDatabase databaseHelper;
	private LevelListCursorAdapter levelListCursorAdapter;

	// The database helper, created on first use and closed in onDestroy()
	private KwizzrDatabase getHelper() {
		if (databaseHelper == null) {
			databaseHelper = new KwizzrDatabase(this);
		}
		return databaseHelper;
	}

	@Override
	protected void onDestroy() {
		// Null when nothing has used the helper yet; it is cleared after closing so a later
		// getHelper would create a fresh one.
		if (databaseHelper != null) {
			databaseHelper.close();
			databaseHelper = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_select);

		// Starts without a cursor, so the list shows zero rows until the loader delivers.
		levelListCursorAdapter = new LevelListCursorAdapter(this, null, this);

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.level_select_recyclerview);
		// A span count of 1 makes the grid a single column.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerView.setAdapter(levelListCursorAdapter);
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
		return new LevelsCursorLoader(this, getHelper());
	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
		// The returned old cursor isn't closed, since the loader owns it.
		levelListCursorAdapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(final Loader<Cursor> loader) {
		// Drops the cursor before the loader releases it, so the list binds no closed rows.
		levelListCursorAdapter.swapCursor(null);
	}

	@Override
	public void recyclerViewListClicked(View v, int position, int levelId, String levelName) {
		// Reads the lock state fresh from the database rather than from the bound row; a tap on a
		// locked level does nothing.
		if (getHelper().getLevel(levelId).getIsLocked()) {
			return;
		}

		Intent intent = new Intent(this, QuestionSelectActivity.class);
		intent.putExtra(AppConstants.SELECTED_LEVEL_ID, levelId);
		startActivity(intent);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	@Override
	public void onResume() {
		super.onResume();
		View decorView = getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

		// Loads the levels, again on each return so progress made on the question screens shows.
		getSupportLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
		finish();
	}
}
