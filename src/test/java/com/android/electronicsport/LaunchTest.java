/*
 * Tests the launcher and home screens under Robolectric. Each launcher test starts a loopback HTTP
 * server with SwitchServer.start on port 8090, giving the open flag and url it answers with.
 * launch() then steps the main looper until the launcher shows a dialog or starts another screen.
 * The server field is shared between a test and the @After hook, which frees the port before the
 * next test binds it again. The home tests check tab switching, the event bus message that returns
 * to the home tab, and the anti-addiction notice for adults, minors and logged-out users.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.electronicsport.activity.HomeActivity;
import com.android.electronicsport.activity.LoginActivity;
import com.android.electronicsport.activity.UserServiceActivity;
import com.android.electronicsport.activity.WeComeActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.AuthBean;
import com.android.electronicsport.fragment.ClassifyFragment;
import com.android.electronicsport.fragment.HomeFragment;
import com.android.electronicsport.fragment.PersonFragment;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.appmockapi.SwitchServer;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    /**
     * Stays null in withNoSwitchAnsweringTheConsentShows, which starts no server, so stopServer
     * checks for null.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops at once without waiting for open exchanges, so the next test can
            // bind 8090 again.
            server.stop(0);
        }
    }

    /** Starts the launcher and waits for the remote switch's answer to lead somewhere. */
    private WeComeActivity launch() throws InterruptedException {
        WeComeActivity launcher = start(WeComeActivity.class);
        // The switch answer comes back on another thread, so the looper is idled again and again
        // until something happens. This gives at most 200 rounds with 20 ms of sleep each, about 4
        // s plus idle time. It never throws on timeout; the caller's assertions fail instead.
        // peekNextStartedActivity does not consume the intent, so the started screen can still be
        // read later.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null
                && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        return launcher;
    }

    private static AlertDialog alert() {
        // The cast throws ClassCastException if the latest dialog is not an androidx AlertDialog.
        return (AlertDialog) dialog();
    }

    @Test
    public void openFlagOpensTheUrlInABrowser() throws Exception {
        server = SwitchServer.start(8090, true, "https://example.org/event");
        WeComeActivity launcher = launch();
        // getNextStartedActivity consumes the browser intent, so the later null check sees only
        // new starts.
        Intent browser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.org/event"), browser.getData());
        // When the browser opens, no consent dialog is shown beside it.
        assertNull(ShadowDialog.getLatestDialog());

        // coming back from the browser does not open it again
        controller(launcher).pause().resume();
        // Ten rounds of 50 ms sleep and idle(200) give any request made on resume time to be
        // answered before checking that nothing new was started.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle(200);
        }
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void openFlagWithAnAddressNotForTheWebShowsTheConsent() throws Exception {
        // A market: address is not a web one, so the open flag alone does not start a screen.
        server = SwitchServer.start(8090, true, "market://details?id=com.example.game");
        WeComeActivity launcher = launch();
        assertTrue(dialogTexts().contains("用户隐私政策"));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void firstStartAsksForConsentWhoseLinksOpenThePolicies() throws Exception {
        server = SwitchServer.start(8090, false, "https://example.org/event");
        WeComeActivity launcher = launch();
        assertTrue(dialogTexts().contains("用户隐私政策"));
        // The consent dialog stays up after a link is tapped, so alert() finds the second link in
        // the same dialog. The agreement link sends type 0, the privacy link type 1.
        click(alert().findViewById(R.id.agreement_tv));
        assertEquals(0, next(launcher, UserServiceActivity.class).getIntent().getIntExtra("type", 0));
        click(alert().findViewById(R.id.privacy_tv));
        assertEquals(1, next(launcher, UserServiceActivity.class).getIntent().getIntExtra("type", 0));

        // Accepting starts the home screen and finishes the launcher.
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        next(launcher, HomeActivity.class);
        assertTrue(launcher.isFinishing());

        // a later start goes straight to the home screen
        ShadowDialog.reset();
        // The server still answers with the open flag false, so skipping consent shows that the
        // earlier acceptance was remembered.
        WeComeActivity later = launch();
        assertNull(ShadowDialog.getLatestDialog());
        next(later, HomeActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        server = SwitchServer.start(8090, false, "");
        WeComeActivity launcher = launch();
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(launcher.isFinishing());
        // Refusing also clears the first-start flag, not only finishing the launcher.
        assertFalse(SharedPreferencesUtil.getInstance().isFirst());
    }

    @Test
    public void withNoSwitchAnsweringTheConsentShows() throws Exception {
        // No server is listening on 8090, so the switch request fails and the launcher falls back
        // to the consent dialog.
        WeComeActivity launcher = launch();
        assertTrue(dialogTexts().contains("《隐私政策》"));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /**
     * Returns the one fragment that is not hidden, or null if all are hidden. It fails if two
     * fragments are visible.
     */
    private static Fragment shown(HomeActivity home) {
        Fragment shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void homeTabsSwitchAndEventCodeOneReturnsHome() {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(dialogTexts().contains("防沉迷"));
        assertTrue(shown(home) instanceof HomeFragment);
        // Tabs and expected fragments are paired by index. The order starts away from the home tab
        // so that each click changes the shown fragment.
        int[] tabs = {R.id.tv_video, R.id.tv_person, R.id.tv_home};
        Class<?>[] fragments = {ClassifyFragment.class, PersonFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(home.findViewById(tabs[i]));
            assertTrue(fragments[i].isInstance(shown(home)));
            for (int tab : tabs) {
                // Only the tab just clicked may be selected.
                assertEquals(tab == tabs[i], home.findViewById(tab).isSelected());
            }
        }
        click(home.findViewById(R.id.tv_person));
        // Event code 1 switches back to the home tab. idle(0) runs what the post queued on the
        // main looper before the checks.
        EventBus.getDefault().post(new BaseEventBean(1));
        idle(0);
        assertTrue(shown(home) instanceof HomeFragment);
        assertTrue(home.findViewById(R.id.tv_home).isSelected());

        // a recreated screen takes up the tabs it had and shows the home tab alone
        click(home.findViewById(R.id.tv_person));
        // Person was selected before recreating, yet the new screen shows home. A count of 3 shows
        // that the restored fragments are reused rather than added again.
        HomeActivity again = controller(home).recreate().get();
        idle(0);
        assertTrue(shown(again) instanceof HomeFragment);
        assertEquals(3, again.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void antiAddictionNoticeLogsOutAUserUnder18() {
        login();
        AuthBean minor = new AuthBean();
        minor.setName("李明");
        // HelpersTest.idNumber(17, 0) builds the ID for the under-18 user this test needs.
        minor.setAuth(HelpersTest.idNumber(17, 0));
        SharedPreferencesUtil.putUserAuth(minor);

        HomeActivity home = start(HomeActivity.class);
        // Confirming the notice for a minor clears the login flag and user info and opens the
        // login screen.
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
        assertNull(SharedPreferencesUtil.getUserInfo());
        next(home, LoginActivity.class);
    }

    @Test
    public void antiAddictionNoticeKeepsAnAdultOrALoggedOutUser() {
        HomeActivity loggedOut = start(HomeActivity.class);
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // For a logged-out user, confirming only closes the notice and starts nothing.
        assertFalse(alert().isShowing());
        assertNull(shadowOf(loggedOut).getNextStartedActivity());

        login();
        HomeActivity adult = start(HomeActivity.class);
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(alert().isShowing());
        assertTrue(SharedPreferencesUtil.getInstance().isLogin());
        assertNull(shadowOf(adult).getNextStartedActivity());
        click(adult.findViewById(R.id.tv_person));
        // The person tab shows 13000000000 as the name of the user login() signs in.
        assertEquals("13000000000", ((TextView) adult.findViewById(R.id.person_name)).getText().toString());
    }
}
