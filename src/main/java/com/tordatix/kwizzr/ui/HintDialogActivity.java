package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordatix.kwizzr.R;

/**
 * Shows only the hint dialog layout; it has no logic of its own.
 */
public class HintDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_dialog);
    }
}
