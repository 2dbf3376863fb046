/*
 * Lists the questions of one level in a four-column grid and opens the question screen for the
 * tapped one. The level id comes from the launching intent and is read by onCreateLoader, which
 * builds a QuestionsCursorLoader over a lazily created database helper. Finished cursors are
 * swapped into the adapter, and onResume restarts the loader, so the grid is queried again each
 * time the screen returns. onDestroy closes the helper.
 */
package com.tordatix.kwizzr.ui;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.GameOptionsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.adapter.QuestionListCursorAdapter;
import com.tordatix.kwizzr.data.loader.QuestionsCursorLoader;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

public class QuestionSelectActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, QuestionListCursorAdapter.RecyclerViewClickListener {

	static final int RC_REQUEST = 10001;
	static final String TAG = "IAB";

	/**
	 * Created by getHelper on first use and set back to null in onDestroy, so a later getHelper
	 * call builds a new one.
	 */
	private KwizzrDatabase databaseHelper;
	private QuestionListCursorAdapter questionListCursorAdapter;
	private RecyclerView mSimpleRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;

	/**
	 * Stays 0 when the launching intent has no SELECTED_LEVEL_ID extra.
	 */
	private int selectedLevelId = 0;



	// The database helper, created on first use and closed in onDestroy()
	private KwizzrDatabase getHelper() {
		if (databaseHelper == null) {
			databaseHelper = new KwizzrDatabase(this);
		}
		return databaseHelper;
	}

	@Override
	protected void onDestroy() {
		if (databaseHelper != null) {
			databaseHelper.close();
			databaseHelper = null;
		}
		super.onDestroy();
	}


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_select);

		AdView mAdView = (AdView) findViewById(R.id.question_select_adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);


		Intent i = getIntent();
		// Must be read before initLoader below, because initLoader calls onCreateLoader right away
		// when no loader exists yet, and that call reads this id.
		selectedLevelId = i.getIntExtra(AppConstants.SELECTED_LEVEL_ID, 0);

		// create our cursor adapter
		questionListCursorAdapter = new QuestionListCursorAdapter(this, null, this);

		mSimpleRecyclerView = (RecyclerView) findViewById(R.id.select_question_recyclerview );
		// Fixed size tells RecyclerView that changes to its items don't change its own size, so
		// they don't force a relayout of the list view itself.
		mSimpleRecyclerView.setHasFixedSize(true);
		mLayoutManager = new GridLayoutManager(this, 4);
		mSimpleRecyclerView.setLayoutManager(mLayoutManager);
		mSimpleRecyclerView.setAdapter(questionListCursorAdapter);

		// start the loader for the cursor
		getSupportLoaderManager().initLoader(0, null, this);

		// create a handler for the loader
		final Handler handler = new Handler();
		new Runnable() {

			@Override
			public void run() {
				try {
					restartLoader();
				} catch (NullPointerException ne) {
					// the activity and loader has probably already been destroyed
				}
				// update after 5 seconds
				handler.postDelayed(this, 5000);
			}
		};

	}


	// Re-query the questions for the selected level
	private void restartLoader() {
		// restartLoader drops any current loader with id 0 and builds a new one through
		// onCreateLoader, so the query runs again with the current level id.
		getSupportLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
		return new QuestionsCursorLoader(this, getHelper(), selectedLevelId);
	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
		questionListCursorAdapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(final Loader<Cursor> loader) {
		// Swapping in null releases the adapter's hold on the cursor the loader is about to drop.
		questionListCursorAdapter.swapCursor(null);

	}


	@Override
	public void recyclerViewListClicked(View v, int position, int itemId, String itemName) {

		playSwishSound();

		Intent intent = new Intent(this, QuestionContainerFragmentActivity.class);
		// Passes the question's item id, not its grid position, so the question screen gets the
		// database id.
		intent.putExtra(AppConstants.SELECTED_QUESTION_ID, itemId);
		startActivity(intent);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	@Override
	public void onResume() {
		super.onResume();
		View decorView = getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

		// Re-queries on each return so changes made on the question screen show in the grid.
		restartLoader();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed finishes the activity, and setting the transition right after that
		// replaces the default close animation.
		overridePendingTransition(
				R.anim.enter_from_left,
				R.anim.exit_to_right);
		finish();

	}

	/**
	 * Works the same way as the home screen's tap sound: the option is checked, the raw resource
	 * is found by name, and a new player is released when it completes.
	 */
	private void playSwishSound() {

		boolean sound = GameOptionsManager.get().getIsSoundEffectsOn();

		if (sound) {
			String audioFile = "app_sound_itemtap";
			int sound_id = getResources().getIdentifier(audioFile, "raw", getPackageName());

			if (sound_id != 0) {
				MediaPlayer mediaPlayer = MediaPlayer.create(this, sound_id);
				if (mediaPlayer != null) {
					mediaPlayer.setOnCompletionListener(MediaPlayer::release);
					mediaPlayer.start();
				}
			}
		}
	}
}
