package com.tordatix.kwizzr.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class QuestionContainerFragmentActivity extends AppCompatActivity {

    public void gotItRight() {
    }

    public void gotItWrong() {
    }

    public void playAudioClick(View v) {
    }
}
