package com.tordatix.kwizzr;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/**
 * The host's part of the start: a device's installer gives the package its signing certificate
 * before the application starts, which Robolectric's package manager leaves out.
 */
public class SignedKwizzrApp extends KwizzrApp {

    @Override
    public void onCreate() {
        // This is Robolectric's own record of the package, so changes to it are what later package
        // manager queries return.
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = new Signature[] { new Signature(new byte[] { 0x30, 0x00 }) };
        // The signature is set before super.onCreate() to match a device, where the installer
        // gives the package its certificate before the application starts.
        super.onCreate();
    }
}
