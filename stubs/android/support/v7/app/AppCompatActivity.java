package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry serves: the app's screens
 * only need support-v4's FragmentActivity beneath it.
 */
public class AppCompatActivity extends FragmentActivity {
}
