/*
 * Shows the not-enough-tokens layout as its own screen; besides inflating it, the activity has no
 * behaviour.
 */
package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordatix.kwizzr.R;

public class NotEnoughTokensDialogActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_enough_tokens_dialog);
    }
}
