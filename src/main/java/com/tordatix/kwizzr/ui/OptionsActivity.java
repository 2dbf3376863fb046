package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Switch;

import com.tordatix.kwizzr.GameOptionsManager;
import com.tordatix.kwizzr.R;

/**
 * Shows the sound effects and music options as switches; each switch saves its option through
 * GameOptionsManager (wired by name from the layout).
 */
public class OptionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        ((Switch) findViewById(R.id.options_sound_effects_switch)).setChecked(GameOptionsManager.get().getIsSoundEffectsOn());
        ((Switch) findViewById(R.id.options_music_switch)).setChecked(GameOptionsManager.get().getIsMusicOn());
    }

    /**
     * The layout finds this method by name, so it must stay public with one View argument. v is
     * the switch, already toggled.
     */
    public void soundEffectsClick(View v) {
        GameOptionsManager.get().setIsSoundEffectsOn(((Switch) v).isChecked());
    }

    public void musicClick(View v) {
        GameOptionsManager.get().setIsMusicOn(((Switch) v).isChecked());
    }
}
