package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's share dialog: with no Facebook app or server here, it hands the
 * content to the system as a share (ACTION_SEND) intent carrying its title, description and link.
 */
public class ShareDialog {

    public static void show(Activity activity, ShareLinkContent content) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, content.getContentTitle());
        share.putExtra(Intent.EXTRA_TEXT, content.getContentDescription() + " " + content.getContentUrl());
        activity.startActivity(Intent.createChooser(share, content.getContentTitle()));
    }
}
