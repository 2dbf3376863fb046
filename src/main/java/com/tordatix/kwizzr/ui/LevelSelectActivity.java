package com.tordatix.kwizzr.ui;

import android.support.v7.app.AppCompatActivity;

public class LevelSelectActivity extends AppCompatActivity {
}
