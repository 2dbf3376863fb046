/*
 * Reads the share text from the launching intent's DIALOG_TEXT extra only when a button is tapped.
 * Facebook goes through the SDK share dialog, with the game name as title and the app web page as
 * link. Twitter opens a tweet-intent web page carrying the text and link. Each path then bumps its
 * own counter and closes this screen.
 */
package com.tordatix.kwizzr.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.GameStatsManager;

import com.tordatix.kwizzr.R;

/**
 * Offers to ask for help on Facebook or Twitter (wired by name from the layout) with the text
 * that the question screen hands it, and counts the ask.
 */
public class PostToSocialSelectDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_to_social_select_dialog);
    }

    public void facebookClick(View v) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(Constants.KWIZNAME)
                .setContentDescription(getIntent().getStringExtra(AppConstants.DIALOG_TEXT))
                .setContentUrl(Uri.parse(Constants.APPSPECIFICWEBURL))
                .build();
        ShareDialog.show(this, content);
        GameStatsManager.get().incrementNumberOfFacebookAsks();
        finish();
    }

    public void twitterClick(View v) {
        // If the extra is missing, string concatenation puts the word null in front of the link.
        String text = getIntent().getStringExtra(AppConstants.DIALOG_TEXT) + " " + Constants.APPSPECIFICWEBURL;
        // Uri.encode escapes spaces and reserved characters so the whole text and link stay inside
        // the text parameter.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(text))));
        GameStatsManager.get().incrementNumberOfTwitterAsks();
        finish();
    }
}
