/*
 * Drives the account screens through their views under Robolectric, using the AppTest helpers to
 * start screens, click, let time pass and read the last toast or dialog. Each test checks the
 * message shown, what SharedPreferencesUtil has stored, and the header and rows of the profile
 * tab. Several tests keep a HomeActivity open while another screen logs in or checks the real
 * name, so those changes must reach an already built tab.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.electronicsport.activity.AboutActivity;
import com.android.electronicsport.activity.HelpActivity;
import com.android.electronicsport.activity.HomeActivity;
import com.android.electronicsport.activity.LoginActivity;
import com.android.electronicsport.activity.RealAuthActivity;
import com.android.electronicsport.activity.RegisterActivity;
import com.android.electronicsport.activity.UserServiceActivity;
import com.android.electronicsport.bean.UserBean;
import com.android.electronicsport.utils.SharedPreferencesUtil;

import org.junit.Test;

import java.util.List;

public class AccountTest extends AppTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Opens a fresh RegisterActivity on each call and waits 3000 ms after the click. The caller
     * reads isFinishing to tell success, which closes the screen, from refusal, which leaves it
     * open.
     */
    private RegisterActivity register(String account, String pwd) {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.register_user_name_et, account);
        type(screen, R.id.register_pwd_et, pwd);
        click(screen.findViewById(R.id.register_btn));
        idle(3000);
        return screen;
    }

    /**
     * The agreement box is set before the click, since login is refused while it is unticked.
     */
    private LoginActivity login(String account, String pwd, boolean agreed) {
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.user_name_et, account);
        type(screen, R.id.pwd_et, pwd);
        ((CheckBox) screen.findViewById(R.id.login_check)).setChecked(agreed);
        click(screen.findViewById(R.id.login_btn));
        idle(3000);
        return screen;
    }

    /**
     * Joins the stored usernames in stored order with single spaces, so accounts a and b give "a
     * b". It iterates the list directly, so it needs at least one stored account, as the list is
     * null before any registration.
     */
    private static String accounts() {
        StringBuilder names = new StringBuilder();
        List<UserBean> users = SharedPreferencesUtil.getUserList();
        for (UserBean user : users) {
            names.append(user.getUsername()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void registerStoresNewAccountsAndRefusesEmptyFieldsAndDuplicates() {
        // An empty account is reported even when a password is given, and an empty password when
        // the account is filled. Neither attempt stores anything, so the list stays null rather
        // than empty.
        register("", "pw");
        assertEquals("请输入账号", toast());
        register("alice", "");
        assertEquals("请输入密码", toast());
        assertNull(SharedPreferencesUtil.getUserList());

        assertTrue(register("alice", "pw1").isFinishing());
        assertEquals("注册成功", toast());
        register("bob", "pw2");
        assertEquals("alice bob", accounts());

        // A second registration of a taken name keeps the screen open and leaves the stored list
        // and its order unchanged.
        assertFalse(register("alice", "other").isFinishing());
        assertEquals("账号已注册", toast());
        assertEquals("alice bob", accounts());
    }

    @Test
    public void loginRefusesEmptyFieldsAndTheUntickedAgreement() {
        // An empty account, an empty password and an unticked agreement are each refused with
        // their own message, and none of them logs in.
        login("", "123456", true);
        assertEquals("请输入账号", toast());
        login("13000000000", "", true);
        assertEquals("请输入密码", toast());
        login("13000000000", "123456", false);
        assertEquals("请阅读并勾选用户协议和隐私政策", toast());
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
    }

    /**
     * Dismisses the dialog HomeActivity shows on start, then clicks tv_person to reach the profile
     * tab.
     */
    private HomeActivity profile() {
        HomeActivity home = start(HomeActivity.class);
        dialog().dismiss();
        click(home.findViewById(R.id.tv_person));
        return home;
    }

    /**
     * Joins the header texts, each ended by a newline. A logged-out header is one line; a
     * logged-in header is the account line followed by the badge line.
     */
    private static String header(Activity home) {
        return texts(home.findViewById(R.id.logo_rela));
    }

    @Test
    public void builtInAccountLogsInAndTellsTheProfileTab() {
        HomeActivity home = profile();
        assertEquals("请登录\n", header(home));
        // The built-in account logs in without registering and brings its own real-name record,
        // which the following lines read back.
        assertTrue(login("13000000000", "123456", true).isFinishing());
        assertEquals("登录成功", toast());
        assertTrue(SharedPreferencesUtil.getInstance().isLogin());
        assertEquals("13000000000", SharedPreferencesUtil.getUserInfo().getUsername());
        assertEquals("110101199001011237", SharedPreferencesUtil.getUserAuth().getAuth());
        assertEquals("13000000000\n已认证\n", header(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.exit_tv).getVisibility());
    }

    @Test
    public void leavingDuringTheWaitLogsNobodyIn() {
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.user_name_et, "13000000000");
        type(screen, R.id.pwd_et, "123456");
        ((CheckBox) screen.findViewById(R.id.login_check)).setChecked(true);
        click(screen.findViewById(R.id.login_btn));
        // The screen is destroyed before the wait that follows the click, so the login that would
        // finish during idle(3000) must not happen.
        controller(screen).pause().stop().destroy();
        idle(3000);
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
    }

    @Test
    public void registeredAccountLogsInOnlyWithItsPassword() {
        // With nothing registered, the answer is the not-registered message. After one
        // registration, an unknown name gets the same message as a wrong password.
        login("alice", "pw1", true);
        assertEquals("账号未注册", toast());
        register("alice", "pw1");
        assertFalse(login("alice", "wrong", true).isFinishing());
        assertEquals("账号或密码输入错误", toast());
        login("carol", "pw1", true);
        assertEquals("账号或密码输入错误", toast());
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());

        assertTrue(login("alice", "pw1", true).isFinishing());
        assertEquals("alice", SharedPreferencesUtil.getUserInfo().getUsername());
    }

    @Test
    public void realNameCheckStoresTheRecordAndTurnsTheBadge() {
        login();
        SharedPreferencesUtil.getInstance().setAuth(false);
        HomeActivity home = profile();
        assertEquals("13000000000\n未认证\n", header(home));

        RealAuthActivity check = start(RealAuthActivity.class);
        assertEquals(View.GONE, check.findViewById(R.id.succ_auth_line).getVisibility());
        // The name is checked before the ID number, and each empty field gives its own message.
        click(check.findViewById(R.id.sure_btn));
        assertEquals("请输入您的真实姓名", toast());
        type(check, R.id.user_edit, "王芳");
        click(check.findViewById(R.id.sure_btn));
        assertEquals("请输入您的真实身份证号码", toast());
        type(check, R.id.shenfen_edit, "110101199203040022");
        click(check.findViewById(R.id.sure_btn));
        // The result shows only after 1500 ms. The success panel then replaces the unverified one,
        // the record is stored and the open profile header turns verified.
        idle(1500);
        assertEquals(View.VISIBLE, check.findViewById(R.id.succ_auth_line).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.no_auth_line).getVisibility());
        assertEquals("110101199203040022", SharedPreferencesUtil.getUserAuth().getAuth());
        assertEquals("13000000000\n已认证\n", header(home));
    }

    @Test
    public void loggedOutProfileSendsTheAccountEntriesToLogin() {
        HomeActivity home = profile();
        // Each of the four account entries, the name row included, sends a logged-out user to
        // LoginActivity instead of its own screen.
        for (int id : new int[]{R.id.real_auth_tv, R.id.my_game_tv, R.id.vouchers_tv, R.id.person_name}) {
            click(home.findViewById(id));
            next(home, LoginActivity.class);
        }
        assertEquals(View.GONE, home.findViewById(R.id.exit_tv).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void profileOpensHelpPoliciesAndAbout() {
        HomeActivity home = profile();
        click(home.findViewById(R.id.help_tv));
        next(home, HelpActivity.class);
        click(home.findViewById(R.id.agreement_tv));
        // Agreement and privacy open the same UserServiceActivity and are told apart by the int
        // extra type, 0 and 1.
        assertEquals(0, next(home, UserServiceActivity.class).getIntent().getIntExtra("type", 0));
        click(home.findViewById(R.id.privacy_tv));
        assertEquals(1, next(home, UserServiceActivity.class).getIntent().getIntExtra("type", 0));
        click(home.findViewById(R.id.about_tv));
        next(home, AboutActivity.class);
    }

    @Test
    public void exitLoginClearsTheLoginAndCancelConfirmsWithAMessage() {
        login();
        HomeActivity home = profile();
        click(home.findViewById(R.id.logout));
        assertTrue(dialogTexts().contains("是否注销账号"));
        // The logout row only confirms with a message, and the login stays; exit_tv below is what
        // ends it.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("注销成功！我们将在七个工作日内为你处理注销事宜", toast());
        assertTrue(SharedPreferencesUtil.getInstance().isLogin());

        click(home.findViewById(R.id.exit_tv));
        assertTrue(dialogTexts().contains("是否退出登录"));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
        assertNull(SharedPreferencesUtil.getUserInfo());
        assertEquals("请登录\n", header(home));
        assertEquals(View.GONE, home.findViewById(R.id.exit_tv).getVisibility());
        // Exiting also clears the stored user, resets the header, hides the exit row and selects
        // the home tab.
        assertTrue(home.findViewById(R.id.tv_home).isSelected());
    }
}
