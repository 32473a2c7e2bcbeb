/*
 * Checks the static pages. Each policy page's title, WebView address and JavaScript setting must
 * follow the type extra. The about and help pages must show their titles and text, and the back
 * button must close the page. Each page's text must begin with the back arrow and then its title.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.android.electronicsport.activity.AboutActivity;
import com.android.electronicsport.activity.HelpActivity;
import com.android.electronicsport.activity.UserServiceActivity;

import org.junit.Test;

public class PagesTest extends AppTest {

    @Test
    public void policyPageTitleAndAddressFollowItsType() {
        String[] titles = {"用户协议", "隐私政策"};
        String[] pages = {"agreement", "privacy"};
        // Type 0 is the agreement and type 1 the privacy policy; both arrays are indexed by type.
        for (int type = 0; type < 2; type++) {
            UserServiceActivity page = start(UserServiceActivity.class, new Intent().putExtra("type", type));
            assertTrue(texts(page).startsWith("‹\n" + titles[type] + "\n"));
            WebView web = page.findViewById(R.id.user_webview);
            // The shadow records the last URL loaded, so this reads the address the page passed to
            // its WebView.
            assertEquals("http://policy-host.example/" + pages[type] + ".html", shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void aboutAndHelpShowTheirTitlesAndText() {
        AboutActivity aboutPage = start(AboutActivity.class);
        String about = texts(aboutPage);
        assertTrue(about.startsWith("‹\n关于我们\n"));
        assertTrue(about.contains("电竞游戏平台"));
        click(aboutPage.findViewById(R.id.head_back));
        assertTrue(aboutPage.isFinishing());
        String help = texts(start(HelpActivity.class));
        assertTrue(help.startsWith("‹\n帮助中心\n"));
        assertTrue(help.contains("实名认证"));
    }
}
