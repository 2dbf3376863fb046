package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordatix.kwizzr.R;

/**
 * Only shows the how-to-play layout; it has no logic of its own.
 */
public class HowToPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything shown comes from the layout, so nothing here reads savedInstanceState.
        setContentView(R.layout.activity_how_to_play);
    }
}
