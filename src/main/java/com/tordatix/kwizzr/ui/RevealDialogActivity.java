package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.R;

/**
 * Shows the reveal layout with the answer that the question screen hands it.
 */
public class RevealDialogActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reveal_dialog);
		((TextView) findViewById(R.id.reveal_dialog_text)).setText(getIntent().getStringExtra(AppConstants.DIALOG_TEXT));
	}
}
