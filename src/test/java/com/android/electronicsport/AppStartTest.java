/*
 * Checks that the manifest launches WeComeActivity under the app's own Application class, and that
 * its window is shown after setup.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.android.electronicsport.activity.WeComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsFromTheManifestWithTheAppsApplication() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // android.app.Application is not imported, so Application here is the class of that name
        // in com.android.electronicsport.
        assertTrue(app instanceof Application);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WeComeActivity.class.getName(), launch.getComponent().getClassName());
        WeComeActivity activity = Robolectric.buildActivity(WeComeActivity.class, launch).setup().get();
        // isShown requires the decor view and all its ancestors to be visible and attached to a
        // window.
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
