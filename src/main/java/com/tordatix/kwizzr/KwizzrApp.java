/*
 * Sets up the app once per process: it starts the Facebook SDK and its event logging, then opens
 * the database for writing. Next, the token, stats and options managers each receive the
 * application context and load their data, in that order, so that any screen finds them already
 * loaded. Finally it logs a SHA hash of each signing certificate, encoded as Base64, for Facebook
 * setup.
 */
package com.tordatix.kwizzr;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KwizzrApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK is initialised before activateApp() logs the app activation.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Opened for writing once here, before the managers load, each through its own
        // KwizzrDatabase instance.
        KwizzrDatabase db = new KwizzrDatabase(this);
        db.getWritableDatabase();
        // For each manager, setContext() comes before loadData(), because loading builds its
        // database from that context.
        TokenManager.get().setContext(this);
        TokenManager.get().loadData();
        GameStatsManager.get().setContext(this);
        GameStatsManager.get().loadData();
        GameOptionsManager.get().setContext(this);
        GameOptionsManager.get().loadData();

        // Log the key hash of the signing certificate for Facebook
        try {
            // If the package is not found or the SHA digest is unavailable, the exception is
            // caught, nothing is logged and startup goes on.
            PackageInfo info = getPackageManager().getPackageInfo("com.tordatix.kwizzr.picture.hardeurovision", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }


}
