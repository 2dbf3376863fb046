/*
 * Builds the home screen and sends the player on from it. On create it configures AdColony with
 * the app and zone ids, loads a banner ad, keeps button labels as written, and gives six boxed
 * sections their own border and fill colour. Each public click handler plays a tap sound when
 * sound effects are on, opens one screen or the store search, and then sets the enter and exit
 * animations for that change. onResume hides the status bar again each time the screen comes back.
 */
package com.tordatix.kwizzr.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jirbo.adcolony.AdColony;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.GameOptionsManager;
import com.tordatix.kwizzr.R;

public class MainActivity extends AppCompatActivity {

	Button helpButton;
	/**
	 * The looked-up buttons are kept only so onCreate can clear their text transformation; no
	 * handler below reads these fields.
	 */
	Button playButton;
	Button infoButton;
	Button statsButton;
	Button otherKwizzesButton;
	Button optionsButton;
	Button shopButton;


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Registers the app id and every ad zone with AdColony in one call, so any zone that plays
		// an ad elsewhere in the game has to be listed here.
		AdColony.configure(this, "version:1.0,store:google", Constants.ADCOLONY_APP_ID, Constants.ADCOLONY_ZONE_ID,
				Constants.ADCOLONY_QUESTION_ZONE_ID, Constants.ADCOLONY_REVEAL_ZONE_ID, Constants.ADCOLONY_HINT1_ZONE_ID,
				Constants.ADCOLONY_HINT2_ZONE_ID, Constants.ADCOLONY_HINT3_ZONE_ID, Constants.ADCOLONY_MULTIPLE_CHOICE_ZONE_ID);

		playButton = (Button) findViewById(R.id.main_play_button);
		// Clearing the transformation method shows the label as written in the layout, not in the
		// all-caps form the button style can apply; each button below gets the same treatment.
		playButton.setTransformationMethod(null);

		optionsButton = (Button) findViewById(R.id.main_options_button);
		optionsButton.setTransformationMethod(null);

		shopButton = (Button) findViewById(R.id.main_shop_button);
		shopButton.setTransformationMethod(null);

		otherKwizzesButton = (Button) findViewById(R.id.main_more_button);
		otherKwizzesButton.setTransformationMethod(null);

		statsButton = (Button) findViewById(R.id.main_stats_button);
		statsButton.setTransformationMethod(null);

		infoButton = (Button) findViewById(R.id.main_info_button);
		infoButton.setTransformationMethod(null);

		// A default request with no targeting; loadAd fetches the banner in the background, so
		// onCreate doesn't wait for it.
		AdView mAdView = (AdView) findViewById(R.id.main_adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Runs after setContentView because it looks up frame views in the inflated layout.
		setBoxColours();

	}

	/**
	 * Colours six boxes in turn (shop, options, more, play, info, stats) with mainColour1 to
	 * mainColour6. For each box it draws a 2 dp stroke in the box colour on the whole frame and on
	 * the top-left outer frame, and fills the top-left inner frame with that colour. Every one of
	 * these backgrounds must be a LayerDrawable whose layer with the shop_box id is a
	 * GradientDrawable, or the cast or the call on a missing layer throws.
	 */
	private void setBoxColours() {
		// top level
		final float dps = 2;
		// Converts 2 dp to pixels for the display: density 1.5 gives 3.0 and density 0.75 gives
		// 1.5, which the (int) casts below truncate to 1.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getResources().getDisplayMetrics());

		View frame = findViewById(R.id.main_shop_frame);
		View topLeftOuterFrame = findViewById(R.id.main_shop_frame_inner_top_left_outer);
		View topLeftInnerFrame = findViewById(R.id.main_shop_frame_inner_top_left);

		int boxColour;

		// Reused for each box, along with the frame variables above.
		GradientDrawable shape;
		GradientDrawable outershape1;
		GradientDrawable innerShape1;

		// first box
		boxColour = getResources().getColor(R.color.mainColour1);

		// mutate gives this view its own drawable state; if frames share a background resource, a
		// stroke change without it would show on all of them and the last box's colour would win.
		LayerDrawable shopFrameLayers = (LayerDrawable) frame.getBackground().mutate();
		shape = (GradientDrawable) shopFrameLayers.findDrawableByLayerId(R.id.shop_box_shape);
		shape.setStroke((int) px, boxColour);

		LayerDrawable shopOuterLayers = (LayerDrawable) topLeftOuterFrame.getBackground().mutate();
		outershape1 = (GradientDrawable) shopOuterLayers.findDrawableByLayerId(R.id.shop_box_outer_shape);
		outershape1.setStroke((int) px, boxColour);

		LayerDrawable shopInnerLayers = (LayerDrawable) topLeftInnerFrame.getBackground().mutate();
		innerShape1 = (GradientDrawable) shopInnerLayers.findDrawableByLayerId(R.id.shop_box_inner_shape);
		// setColor fills the shape, while the two lines above only change strokes, so this corner
		// becomes a solid block of the box colour.
		innerShape1.setColor(boxColour);



		// second box
		frame = findViewById(R.id.main_options_frame);
		// The later boxes reuse the shop_box layer ids, so their backgrounds need layers with
		// those same ids.
		topLeftOuterFrame = findViewById(R.id.main_options_frame_inner_top_left_outer);
		topLeftInnerFrame = findViewById(R.id.main_options_frame_inner_top_left);

		boxColour = getResources().getColor(R.color.mainColour2);

		LayerDrawable optionsFrameLayers = (LayerDrawable) frame.getBackground().mutate();
		shape = (GradientDrawable) optionsFrameLayers.findDrawableByLayerId(R.id.shop_box_shape);
		shape.setStroke((int) px, boxColour);

		LayerDrawable optionsOuterLayers = (LayerDrawable) topLeftOuterFrame.getBackground().mutate();
		outershape1 = (GradientDrawable) optionsOuterLayers.findDrawableByLayerId(R.id.shop_box_outer_shape);
		outershape1.setStroke((int) px, boxColour);

		LayerDrawable optionsInnerLayers = (LayerDrawable) topLeftInnerFrame.getBackground().mutate();
		innerShape1 = (GradientDrawable) optionsInnerLayers.findDrawableByLayerId(R.id.shop_box_inner_shape);
		innerShape1.setColor(boxColour);



		// third box
		frame = findViewById(R.id.main_more_frame);
		topLeftOuterFrame = findViewById(R.id.main_more_frame_inner_top_left_outer);
		topLeftInnerFrame = findViewById(R.id.main_more_frame_inner_top_left);

		boxColour = getResources().getColor(R.color.mainColour3);

		LayerDrawable moreFrameLayers = (LayerDrawable) frame.getBackground().mutate();
		shape = (GradientDrawable) moreFrameLayers.findDrawableByLayerId(R.id.shop_box_shape);
		shape.setStroke((int) px, boxColour);

		LayerDrawable moreOuterLayers = (LayerDrawable) topLeftOuterFrame.getBackground().mutate();
		outershape1 = (GradientDrawable) moreOuterLayers.findDrawableByLayerId(R.id.shop_box_outer_shape);
		outershape1.setStroke((int) px, boxColour);

		LayerDrawable moreInnerLayers = (LayerDrawable) topLeftInnerFrame.getBackground().mutate();
		innerShape1 = (GradientDrawable) moreInnerLayers.findDrawableByLayerId(R.id.shop_box_inner_shape);
		innerShape1.setColor(boxColour);


		// fourth box
		frame = findViewById(R.id.main_play_frame);
		topLeftOuterFrame = findViewById(R.id.main_play_frame_inner_top_left_outer);
		topLeftInnerFrame = findViewById(R.id.main_play_frame_inner_top_left);

		boxColour = getResources().getColor(R.color.mainColour4);

		LayerDrawable playFrameLayers = (LayerDrawable) frame.getBackground().mutate();
		shape = (GradientDrawable) playFrameLayers.findDrawableByLayerId(R.id.shop_box_shape);
		shape.setStroke((int) px, boxColour);

		LayerDrawable playOuterLayers = (LayerDrawable) topLeftOuterFrame.getBackground().mutate();
		outershape1 = (GradientDrawable) playOuterLayers.findDrawableByLayerId(R.id.shop_box_outer_shape);
		outershape1.setStroke((int) px, boxColour);

		LayerDrawable playInnerLayers = (LayerDrawable) topLeftInnerFrame.getBackground().mutate();
		innerShape1 = (GradientDrawable) playInnerLayers.findDrawableByLayerId(R.id.shop_box_inner_shape);
		innerShape1.setColor(boxColour);


		// fifth box
		frame = findViewById(R.id.main_info_frame);
		topLeftOuterFrame = findViewById(R.id.main_info_frame_inner_top_left_outer);
		topLeftInnerFrame = findViewById(R.id.main_info_frame_inner_top_left);

		boxColour = getResources().getColor(R.color.mainColour5);

		LayerDrawable infoFrameLayers = (LayerDrawable) frame.getBackground().mutate();
		shape = (GradientDrawable) infoFrameLayers.findDrawableByLayerId(R.id.shop_box_shape);
		shape.setStroke((int) px, boxColour);

		LayerDrawable infoOuterLayers = (LayerDrawable) topLeftOuterFrame.getBackground().mutate();
		outershape1 = (GradientDrawable) infoOuterLayers.findDrawableByLayerId(R.id.shop_box_outer_shape);
		outershape1.setStroke((int) px, boxColour);

		LayerDrawable infoInnerLayers = (LayerDrawable) topLeftInnerFrame.getBackground().mutate();
		innerShape1 = (GradientDrawable) infoInnerLayers.findDrawableByLayerId(R.id.shop_box_inner_shape);
		innerShape1.setColor(boxColour);


		// sixth box
		frame = findViewById(R.id.main_stats_frame);
		topLeftOuterFrame = findViewById(R.id.main_stats_frame_inner_top_left_outer);
		topLeftInnerFrame = findViewById(R.id.main_stats_frame_inner_top_left);

		boxColour = getResources().getColor(R.color.mainColour6);

		LayerDrawable statsFrameLayers = (LayerDrawable) frame.getBackground().mutate();
		shape = (GradientDrawable) statsFrameLayers.findDrawableByLayerId(R.id.shop_box_shape);
		shape.setStroke((int) px, boxColour);

		LayerDrawable statsOuterLayers = (LayerDrawable) topLeftOuterFrame.getBackground().mutate();
		outershape1 = (GradientDrawable) statsOuterLayers.findDrawableByLayerId(R.id.shop_box_outer_shape);
		outershape1.setStroke((int) px, boxColour);

		LayerDrawable statsInnerLayers = (LayerDrawable) topLeftInnerFrame.getBackground().mutate();
		innerShape1 = (GradientDrawable) statsInnerLayers.findDrawableByLayerId(R.id.shop_box_inner_shape);
		innerShape1.setColor(boxColour);



	}

	/**
	 * Returns false for every item, so no menu selection is consumed here.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {

		return false;
	}


	@Override
	public void onStart() {
		super.onStart();

	}

	//Stop the activity
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		View decorView = getWindow().getDecorView();
		// The fullscreen flag doesn't last once the screen is left, so it is set again on every
		// resume.
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
	}


	/**
	 * The click handlers are public and take one View, the form a layout onClick handler needs;
	 * none of them is called from this class.
	 */
	public void shopClick (View v) {

		playSwishSound();

		// overridePendingTransition applies only when it follows startActivity straight away, so
		// it stays the last call in each handler.
		Intent i = new Intent(this, ShopActivity.class);
		startActivity(i);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	public void optionsClick (View v) {

		playSwishSound();

		Intent i = new Intent(this, OptionsActivity.class);
		startActivity(i);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	/**
	 * Searches the store through the market scheme first; when no app handles that scheme,
	 * startActivity throws ActivityNotFoundException and the same search opens as a web page
	 * instead.
	 */
	public void moreKwizzesClick (View v) {

		playSwishSound();

		// take us to the play store
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Games+Studio"));
			startActivity(i);
		} catch (ActivityNotFoundException anfe) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Sample+Games+Studio"));
			startActivity(i);
		}

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}


	public void playClick (View v) {

		playSwishSound();

		Intent i = new Intent(this, LevelSelectActivity.class);
		startActivity(i);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	public void infoClick (View v) {

		playSwishSound();

		Intent i = new Intent(this, AboutActivity.class);
		startActivity(i);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	public void statsClick (View v) {

		playSwishSound();

		Intent intent = new Intent(this, GameStatsActivity.class);
		startActivity(intent);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);

	}


	public void helpClick(View v) {

		playSwishSound();

		Intent intent = new Intent(this, HowToPlayActivity.class);
		startActivity(intent);

		// set activity animations
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}


	/**
	 * Checks the sound-effects option first, so nothing is looked up or loaded while it's off. The
	 * raw resource is found by name at runtime, and getIdentifier returns 0 when no resource has
	 * that name, in which case no sound plays.
	 */
	private void playSwishSound() {

		boolean sound = GameOptionsManager.get().getIsSoundEffectsOn();
		if (sound) {
			String audioFile = "app_sound_itemtap";
			int sound_id = getResources().getIdentifier(audioFile, "raw", getPackageName());
			if (sound_id != 0) {
				// A new player is made on every tap and released when its sound ends; create gives null
				// when the sound can't be played.
				MediaPlayer mediaPlayer = MediaPlayer.create(this, sound_id);
				if (mediaPlayer != null) {
					mediaPlayer.setOnCompletionListener(MediaPlayer::release);
					mediaPlayer.start();
				}
			}
		}

	}


}
