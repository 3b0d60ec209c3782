/*
 * Checks that WXEntryActivity is exported in the manifest, so another app can start it, and that
 * it finishes itself during onCreate when started with this intent.
 */
package com.minobex.apps.coalchem.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 8: WeChat returns to the app through WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void takesWeChatsIntentAndCloses() throws PackageManager.NameNotFoundException {
        ComponentName entry = new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);
        Intent intent = new Intent().setComponent(entry).putExtra("_wxapi_command_type", 2);
        // create() runs onCreate, and isFinishing is true only if finish() was called during it.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
    }
}
