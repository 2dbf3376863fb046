package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordatix.kwizzr.R;

/**
 * Only shows its layout; any choices it offers live in that layout.
 */
public class PostToSocialSelectDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_to_social_select_dialog);
    }
}
