/*
 * Shows the in-app shop screen: it loads a banner ad, tints each offer frame with its own colour,
 * and handles taps on the offers through public methods that take a View. Tinting runs once from
 * onCreate, after the layout is set, on mutated copies of each view's layered background. Rewarded
 * video comes from AdColony: onCreate registers this activity for availability and reward
 * callbacks, onDestroy removes them, and onPause and onResume pause and resume the SDK. A
 * successful reward adds tokens through TokenManager, and leaving with Back plays a tap sound when
 * sound effects are on and slides the screen out to the right.
 */
package com.tordatix.kwizzr.ui;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.GameOptionsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;

/**
 * Implements three AdColony listener interfaces so this activity receives ad availability changes,
 * rewarded-video results and per-ad lifecycle events.
 */
public class ShopActivity extends AppCompatActivity implements AdColonyAdAvailabilityListener, AdColonyV4VCListener, AdColonyAdListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before any findViewById call, both the banner lookup below and every lookup in
        // setBoxColours, or those lookups return null.
        setContentView(R.layout.activity_shop);

        AdView mAdView = (AdView) findViewById(R.id.shop_adView);
        // A default request with no targeting or extras; the banner view loads it without this
        // class tracking the result.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Registration here is undone in onDestroy; without that pairing a finished shop would
        // stay in AdColony's listener lists and could still be credited rewards.
        AdColony.addAdAvailabilityListener(this);
        AdColony.addV4VCListener(this);

        // Runs only after setContentView, because every frame it tints is found by id in the
        // inflated layout.
        setBoxColours();
    }

    /**
     * Recolours each offer frame's background, which is a LayerDrawable holding GradientDrawable
     * layers. The main frame and every outer corner piece get a coloured border through setStroke,
     * and every inner corner piece is filled through setColor. All frames have a top-left corner
     * pair; only the premium, Facebook like and follow frames also have a top-right pair. A layout
     * whose background lacks the named layer makes findDrawableByLayerId return null and the next
     * call throw.
     */
    private void setBoxColours() {
        // Converts 2 dp into whole pixels for the border. For example, a display density of 1.5
        // gives 2 × 1.5 = 3.0, so 3 px; a density of 1.75 gives 3.5, which the int cast truncates
        // to 3 px.
        int strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        // These three locals, like the corner views and colour below, are reused for each frame in
        // turn, so every frame section must assign them all before using them.
        View boxLayout = null;
        LayerDrawable boxLayerDrawable = null;
        GradientDrawable boxColouredShape = null;

        // Sort out premium frame
        boxLayout = findViewById(R.id.shop_premium_frame);
        View boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_premium_frame_inner_top_left_outer);
        View boxLayoutInnerTopLeft = findViewById(R.id.shop_premium_frame_inner_top_left);
        View boxLayoutInnerTopRightOuter = findViewById(R.id.shop_premium_frame_inner_top_right_outer);
        View boxLayoutInnerTopRight = findViewById(R.id.shop_premium_frame_inner_top_right);

        // Each frame section reloads colorValue, so a section only ever tints with its own colour.
        int colorValue = getResources().getColor(R.color.shopPremiumColour);

        // mutate() gives this view its own drawable state. Drawables inflated from the same
        // resource share their state, so without it setting the stroke here could recolour every
        // frame that uses the same background, and the last colour applied would win.
        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        // The cast needs the layer with this id to be a shape drawable; a different drawable type
        // throws ClassCastException.
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        // Outer corner pieces use the outer-shape layer and only get a border, matching the main
        // frame.
        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        // Inner corner pieces use the inner-shape layer and are filled with the colour instead of
        // stroked.
        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopRightOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopRight.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);

        // Sort out token pack 1 frame
        boxLayout = findViewById(R.id.shop_token_pack_1_frame);
        // Token pack frames have only the top-left corner pair, so the two top-right views from
        // the premium frame are neither looked up again nor tinted here.
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_token_pack_1_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_token_pack_1_frame_inner_top_left);

        // Each token pack has its own colour resource, which marks the five packs apart on screen.
        colorValue = getResources().getColor(R.color.shopPack1Colour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);

        // Sort out token pack 2 frame
        boxLayout = findViewById(R.id.shop_token_pack_2_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_token_pack_2_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_token_pack_2_frame_inner_top_left);

        colorValue = getResources().getColor(R.color.shopPack2Colour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);


        // Sort out token pack 3 frame
        boxLayout = findViewById(R.id.shop_token_pack_3_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_token_pack_3_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_token_pack_3_frame_inner_top_left);

        colorValue = getResources().getColor(R.color.shopPack3Colour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);

        // Sort out token pack 4 frame
        boxLayout = findViewById(R.id.shop_token_pack_4_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_token_pack_4_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_token_pack_4_frame_inner_top_left);

        colorValue = getResources().getColor(R.color.shopPack4Colour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);


        // Sort out token pack 5 frame
        boxLayout = findViewById(R.id.shop_token_pack_5_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_token_pack_5_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_token_pack_5_frame_inner_top_left);

        colorValue = getResources().getColor(R.color.shopPack5Colour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);



        // Sort out Facebook share frame
        boxLayout = findViewById(R.id.shop_facebook_share_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_facebook_share_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_facebook_share_frame_inner_top_left);

        // Both Facebook frames use the same colour resource; the like frame below loads it again
        // rather than carrying it over.
        colorValue = getResources().getColor(R.color.facebookBlueColour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);


        // Sort out Facebook like frame
        boxLayout = findViewById(R.id.shop_facebook_like_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_facebook_like_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_facebook_like_frame_inner_top_left);
        // This frame and the follow frame reuse the top-right locals, which still held the premium
        // frame's views until these lookups replace them.
        boxLayoutInnerTopRightOuter = findViewById(R.id.shop_facebook_like_frame_inner_top_right_outer);
        boxLayoutInnerTopRight = findViewById(R.id.shop_facebook_like_frame_inner_top_right);

        colorValue = getResources().getColor(R.color.facebookBlueColour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopRightOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopRight.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);


        // Sort out Twitter share frame
        boxLayout = findViewById(R.id.shop_twitter_share_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_twitter_share_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_twitter_share_frame_inner_top_left);

        colorValue = getResources().getColor(R.color.twitterBlueColour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);


        // Sort out Twitter follow frame
        boxLayout = findViewById(R.id.shop_twitter_follow_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_twitter_follow_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_twitter_follow_frame_inner_top_left);
        boxLayoutInnerTopRightOuter = findViewById(R.id.shop_twitter_follow_frame_inner_top_right_outer);
        boxLayoutInnerTopRight = findViewById(R.id.shop_twitter_follow_frame_inner_top_right);

        colorValue = getResources().getColor(R.color.twitterBlueColour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopRightOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopRight.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);



        // Sort out watch video frame
        boxLayout = findViewById(R.id.shop_watch_video_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_watch_video_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_watch_video_frame_inner_top_left);

        colorValue = getResources().getColor(R.color.shopWatchVideoColour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);


        // Sort out restore purchases frame
        boxLayout = findViewById(R.id.shop_restore_purchases_frame);
        boxLayoutInnerTopLeftOuter = findViewById(R.id.shop_restore_purchases_frame_inner_top_left_outer);
        boxLayoutInnerTopLeft = findViewById(R.id.shop_restore_purchases_frame_inner_top_left);

        // The last frame; after this section the locals go out of scope, and all drawable changes
        // stay on the views themselves.
        colorValue = getResources().getColor(R.color.shopRestoreColour);

        boxLayerDrawable = (LayerDrawable) boxLayout.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeftOuter.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_outer_shape);
        boxColouredShape.setStroke(strokeWidth, colorValue);

        boxLayerDrawable = (LayerDrawable) boxLayoutInnerTopLeft.getBackground().mutate();
        boxColouredShape = (GradientDrawable) boxLayerDrawable.findDrawableByLayerId(R.id.shop_box_inner_shape);
        boxColouredShape.setColor(colorValue);
    }


    public void premiumClick(View v)
    {
    }

    public void buyTokenPack1Click(View v)
    {
    }

    public void buyTokenPack2Click(View v)
    {
    }

    public void buyTokenPack3Click(View v)
    {
    }

    public void buyTokenPack4Click(View v)
    {
    }

    public void buyTokenPack5Click(View v)
    {
    }

    /**
     * Opens the Facebook share dialog with a fixed title, description, link and image; the user
     * can still edit or cancel the post in that dialog.
     */
    public void facebookShareClick(View v)
    {
        // The builder fields become the preview card shown in the dialog; the two URIs are parsed
        // from fixed strings at each tap.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle("Kwizzr - Hard Eurovision Picture Quiz")
                .setContentDescription("This is a fantastic App! Check it out.")
                .setContentUrl(Uri.parse("https://social.example/quiz-page/"))
                .setImageUrl(Uri.parse("http://quizapp.example/quiz_icon_180.png"))
                .build();

        // The static show call needs this activity as the host so the dialog appears over the shop
        // screen.
        ShareDialog.show(this, content);
    }

    public void facebookLikeClick(View v)
    {
    }

    public void twitterShareClick(View v)
    {
    }

    public void twitterFollowClick(View v)
    {
    }

    /**
     * Starts an AdColony rewarded video for the configured zone at each tap. Any token credit does
     * not come from this call but from onAdColonyV4VCReward, through the listener registered in
     * onCreate.
     */
    public void watchVideoClick(View v)
    {
        // withListener(this) routes this ad's start and finish events to onAdColonyAdStarted and
        // onAdColonyAdAttemptFinished.
        AdColonyV4VCAd ad = new AdColonyV4VCAd(Constants.ADCOLONY_ZONE_ID).withListener(this);
        ad.show();
    }

    public void restorePurchasesClick(View v)
    {
    }




    @Override
    public void onAdColonyAdAvailabilityChange(final boolean available, String zone_id) {
        ShopActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (available) {
                }
            }
        });
    }

    /**
     * Called through the listener registered in onCreate once a rewarded video ends. A failed or
     * skipped view reports success() as false, and then no tokens are added.
     */
    @Override
    public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
        if (reward.success())
        {
            // Each rewarded video adds its tokens to the purchased total.
            TokenManager.get().incrementTotalTokensPurchased(AppConstants.TOKENS_EARNED_FOR_WATCHING_ADCOLONY_VIDEO);
        }
    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad) {
        // Started showing ad
    }















    /**
     * AdColony.pause here and AdColony.resume in onResume keep the SDK in step with this
     * activity's foreground state.
     */
    @Override
    public void onPause() {
        super.onPause();
        AdColony.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receives this activity so the SDK can resume with the current foreground context.
        AdColony.resume(this);


        // Runs on every resume rather than once, because the system can clear the fullscreen flag
        // while the activity is away, bringing the status bar back.
        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Setting only this flag also clears any other system UI visibility flags that were set on
        // the decor view.
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void onDestroy() {
        // Paired with the registrations in onCreate, so a closed shop credits no reward and is
        // kept by no listener list.
        AdColony.removeAdAvailabilityListener(this);
        AdColony.removeV4VCListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default; the sound and transition
        // below still run because this method keeps executing after that call.
        super.onBackPressed();
        playSwishSound();

        // Must follow the finish triggered above to apply; the shop leaves to the right while the
        // previous screen enters from the left.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        finish();
    }

    /**
     * Plays the tap sound once, only when the sound effects option is on. A new MediaPlayer is
     * created at each call and released when playback completes, so rapid taps can overlap but
     * leave no player alive afterwards.
     */
    public void playSwishSound()
    {
        boolean isSoundInGame = GameOptionsManager.get().getIsSoundEffectsOn();

        if (isSoundInGame) {
            String audioFile = "app_sound_itemtap";
            // Looks up the raw resource by name at runtime; getIdentifier returns 0 when no
            // resource of that name exists, and then no sound is played.
            int sound_id = getResources().getIdentifier(audioFile, "raw", getPackageName());
            if (sound_id != 0) {
                // Play the sound file
                MediaPlayer mediaPlayer = MediaPlayer.create(this, sound_id);
                // MediaPlayer.create returns null when the player cannot be prepared, which is why
                // the null check guards start.
                if (mediaPlayer != null) {
                    // Release on completion frees the native player; without it each tap would
                    // keep a player alive.
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
            }
        }
    }

}
