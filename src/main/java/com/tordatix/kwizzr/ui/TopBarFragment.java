/*
 * Shows one number in the top bar, either the total score or the available tokens, zero-padded to
 * five digits. The value is re-read in onResume, and again whenever a score or token balance
 * change event arrives over EventBus while the fragment is between onStart and onStop.
 */
package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.MessageEvent;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.TokenManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopBarFragment extends Fragment {

    private View view;
    /**
     * Shown code only ever sets this to "SCORE", so onResume takes its score branch unless another
     * value is assigned.
     */
    private String displayMode = "SCORE";
    private TextView topBarValue;

    private int totalScore = 0;
    private int totalTokens = 0;


    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop limit balance events to when the fragment
        // is visible; onResume refreshes the value when it returns.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Both balance events trigger the same refresh by calling onResume directly, which re-reads
     * both totals from their managers; other event strings are ignored.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {

        if (MessageEvent.CURRENCY_BALANCE_CHANGE.equals(event.eventString))
        {
            // Broadcast when score has changed
            onResume();
        }
        else if (MessageEvent.TOKEN_BALANCE_CHANGE.equals(event.eventString))
        {
            onResume();
        }
    }


    public TopBarFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_top_bar, container, false);

        // Start off displaying the score
        this.displayMode = "SCORE";

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view from onCreateView is searched again on each refresh, so onResume requires
        // onCreateView to have run first.
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.top_bar_token_frame);
        topBarValue = (TextView) layout.findViewById(R.id.top_bar_value);

        totalScore = GameStatsManager.get().getTotalScore();
        totalTokens = TokenManager.get().getCurrentAvailableTokens();


        // Update details depending on what we want displayed
        if (displayMode.equals("TOKEN"))
        {
            // Show tokens
            String totalTokensString = String.format("%1$05d", totalTokens);
            topBarValue.setText(totalTokensString);
        }
        else
        {
            // Show score
            String totalScoreString = String.format("%1$05d", totalScore);
            topBarValue.setText(totalScoreString);
        }
    }
}
