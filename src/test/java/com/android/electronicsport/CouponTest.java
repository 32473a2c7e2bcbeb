/*
 * Runs the detail screens, coupon sheet, coupon centre and stored-account screens as a user would,
 * checking both what they show and what SharedPreferencesUtil ends up storing. Most tests loop
 * over DETAILS, so GameDetailActivity and CouponsDetailActivity must behave alike. Steps that need
 * an account start with login(), which goes through the login screen. getAccount then advances the
 * looper three seconds for the delayed account, and tapCoupon opens the sheet before tapping.
 * Stored lists grow across loop iterations within one test, so later assertions index by order;
 * for example, get(1) is the account stored in the second iteration.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.electronicsport.activity.CouponsActivity;
import com.android.electronicsport.activity.CouponsDetailActivity;
import com.android.electronicsport.activity.GameDetailActivity;
import com.android.electronicsport.activity.LoginActivity;
import com.android.electronicsport.activity.MyGameActivity;
import com.android.electronicsport.activity.RealAuthActivity;
import com.android.electronicsport.activity.VouchersActivity;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.bean.MyCouponsBean;
import com.android.electronicsport.bean.MyGameBean;
import com.android.electronicsport.utils.SharedPreferencesUtil;

import org.junit.Test;

import java.util.List;

public class CouponTest extends AppTest {

    /**
     * Order matters wherever a loop index is reused: introductionAndDialerOpen pairs it with a
     * phone number, takenCouponIsStoredForThePickedAccount with a coupon position, and
     * onlyTakenCouponsShowReceivedOnTheNextVisit with a game index.
     */
    private static final Class<?>[] DETAILS = {GameDetailActivity.class, CouponsDetailActivity.class};

    /** The two games of hotgame.json. */
    private static final int STAR = 0;
    /**
     * STAR and SWORD are entry indexes into hotgame.json passed to detail(); star holds the parsed
     * STAR bean used to build expected texts.
     */
    private static final int SWORD = 1;
    private final GameBean.GamesBean star = CatalogTest.game("hotgame.json", STAR);

    /** Shows a fresh copy of the game, as an extra that went through a parcel would be. */
    private Activity detail(Class<?> screen, int game) {
        // asSubclass throws if screen is not an Activity. The game is parsed anew on each call, so
        // the screen never shares the bean object held by the test.
        return start(screen.asSubclass(Activity.class), new Intent().putExtra("hot", CatalogTest.game("hotgame.json", game)));
    }

    /** Asks the detail screen for a new game account and waits for it. */
    private static void getAccount(Activity detail) {
        click(detail.findViewById(R.id.receive_tv));
        // Three seconds of looper time let the delayed account be delivered and the loading dialog
        // close; a shorter wait would leave the test reading the loading dialog.
        idle(3000);
    }

    /** Opens the coupon sheet and taps the coupon at position. */
    private static void tapCoupon(Activity detail, int position) {
        click(detail.findViewById(R.id.game_detail_receive));
        // dialog() returns the latest dialog, which is the sheet just opened, and its rows are the
        // game's coupons.
        click(row(dialog().findViewById(R.id.top_ry), position));
    }

    @Test
    public void introductionAndDialerOpen() {
        // Numbers pair with DETAILS by index, so each detail screen must dial its own number.
        String[] numbers = {"tel:01012345678", "tel:01055550100"};
        for (int i = 0; i < DETAILS.length; i++) {
            Activity screen = detail(DETAILS[i], STAR);
            click(screen.findViewById(R.id.game_in_tv));
            Dialog intro = dialog();
            assertTrue(intro.isShowing());
            assertEquals(star.getContent() + "\n", texts(intro.findViewById(R.id.in_tv)));
            // The close image must dismiss the introduction dialog, not just hide its content.
            click(intro.findViewById(R.id.in_close_img));
            assertFalse(intro.isShowing());

            click(screen.findViewById(R.id.phone_tv));
            Intent dial = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Uri.parse gives an equal Uri for the same string, so the dialled scheme and number
            // must match exactly.
            assertEquals(Uri.parse(numbers[i]), dial.getData());
        }
    }

    @Test
    public void gettingAnAccountNeedsLoginAndTheRealNameCheck() {
        // While logged out, both the account button and the coupon button must send the user to
        // LoginActivity; next() asserts this and starts that screen.
        for (Class<?> screen : DETAILS) {
            Activity loggedOut = detail(screen, STAR);
            click(loggedOut.findViewById(R.id.receive_tv));
            next(loggedOut, LoginActivity.class);
            click(loggedOut.findViewById(R.id.game_detail_receive));
            next(loggedOut, LoginActivity.class);
        }
        login();
        // Clearing the real-name flag after login sends the account request down the check path
        // instead of the delay.
        SharedPreferencesUtil.getInstance().setAuth(false);
        for (Class<?> screen : DETAILS) {
            Activity unchecked = detail(screen, STAR);
            click(unchecked.findViewById(R.id.receive_tv));
            next(unchecked, RealAuthActivity.class);
            assertEquals("您未进行实名认证，请先认证", toast());
            // getMyGame() returns null rather than an empty list when nothing was stored, so a
            // refused request must store nothing.
            assertNull(SharedPreferencesUtil.getMyGame());
        }
    }

    @Test
    public void gettingAnAccountShowsAndStoresIt() {
        login();
        for (Class<?> screen : DETAILS) {
            // leaving during the wait gets no account
            Activity left = detail(screen, STAR);
            click(left.findViewById(R.id.receive_tv));
            // Destroying the screen before the three-second wait ends means the delayed result
            // must not store an account.
            controller(left).pause().stop().destroy();
            idle(3000);
            assertNull(SharedPreferencesUtil.getMyGame());
        }
        for (Class<?> screen : DETAILS) {
            Activity detail = detail(screen, STAR);
            click(detail.findViewById(R.id.receive_tv));
            // Taken straight after the click, the latest dialog is the loading dialog; after the
            // wait it must be closed.
            Dialog loading = dialog();
            assertTrue(texts(loading.getWindow().getDecorView()).contains("加载中..."));
            idle(3000);
            assertFalse(loading.isShowing());
            // The last stored entry is this iteration's account; after both loops the list holds
            // two.
            MyGameBean got = SharedPreferencesUtil.getMyGame().get(SharedPreferencesUtil.getMyGame().size() - 1);
            // The account must be a fixed prefix plus six digits, and the password six digits.
            assertTrue(got.getAccount().matches("zsdr\\d{6}"));
            assertTrue(got.getPwd().matches("\\d{6}"));
            // After the wait, the latest dialog is the result dialog; it must show exactly the
            // name, the account line, a copy text, the password line and a second copy text.
            assertEquals(star.getName() + "\n账号：" + got.getAccount() + "\n复制\n密码：" + got.getPwd() + "\n复制\n",
                    texts(dialog().getWindow().getDecorView()));
        }
        MyGameActivity mine = start(MyGameActivity.class);
        RecyclerView games = mine.findViewById(R.id.game_ry);
        assertEquals(2, games.getAdapter().getItemCount());
        // The row's label carries its 1-based number, so row 1 shows 2 before the game's name and
        // title.
        assertTrue(texts(row(games, 1)).startsWith("账号2\n" + star.getName() + "\n" + star.getTitle()
                + "\n账号：" + SharedPreferencesUtil.getMyGame().get(1).getAccount()));
    }

    @Test
    public void couponWithoutAnAccountForTheGameShowsTheNotice() {
        login();
        for (Class<?> screen : DETAILS) {
            tapCoupon(detail(screen, STAR), 0);
            assertTrue(dialogTexts().contains("该游戏您还未领取游戏账号"));
        }
        // Getting an account for SWORD must not unlock STAR's coupons: accounts are matched per
        // game, and any account alone is not enough.
        getAccount(detail(GameDetailActivity.class, SWORD));
        for (Class<?> screen : DETAILS) {
            tapCoupon(detail(screen, STAR), 0);
            assertTrue(dialogTexts().contains("该游戏您还未领取游戏账号"));
        }
    }

    @Test
    public void takenCouponIsStoredForThePickedAccount() {
        login();
        for (int i = 0; i < DETAILS.length; i++) {
            Activity detail = detail(DETAILS[i], STAR);
            getAccount(detail);
            tapCoupon(detail, i);
            Dialog picker = dialog();
            RecyclerView accounts = picker.findViewById(R.id.top_ry);
            // Each iteration adds one more STAR account, so the picker lists i + 1 accounts. The
            // coupon tapped is at position i, so coupon 0 and then coupon 1.
            assertEquals(i + 1, accounts.getAdapter().getItemCount());
            click(picker.findViewById(R.id.sure_btn));
            // Confirming with no account picked must show the toast and leave the picker open.
            assertEquals("请选择账号", toast());
            // Row i is the account got in this iteration; after confirming, the picker must close.
            click(row(accounts, i));
            click(picker.findViewById(R.id.sure_btn));
            assertFalse(picker.isShowing());
        }
        List<MyCouponsBean> coupons = SharedPreferencesUtil.getMyCoupons();
        assertEquals(2, coupons.size());
        MyGameBean account = SharedPreferencesUtil.getMyGame().get(1);
        // The coupon at position 1 is worth 30 and must be bound to the second account, whose
        // password the voucher row also shows.
        assertEquals(30, coupons.get(1).getMoney());
        assertEquals(account.getAccount(), coupons.get(1).getAccount());

        VouchersActivity vouchers = start(VouchersActivity.class);
        assertEquals("￥30\n通用券\n2022-10-01至2022-12-31\n仅限" + star.getName() + "充值\n账号：" + account.getAccount()
                + "   密码：" + account.getPwd() + "\n", texts(row(vouchers.findViewById(R.id.game_ry), 1)));
    }

    @Test
    public void onlyTakenCouponsShowReceivedOnTheNextVisit() {
        login();
        for (int game = 0; game < DETAILS.length; game++) {
            // The index picks both the screen and the game: STAR on GameDetailActivity, SWORD on
            // CouponsDetailActivity.
            Activity detail = detail(DETAILS[game], game);
            tapCoupon(detail, 0);
            assertTrue(dialogTexts().contains("该游戏您还未领取游戏账号"));
            getAccount(detail);
            // Coupon 0 was tapped only before an account existed, so it must not count as taken;
            // coupon 1 is taken with account 0.
            tapCoupon(detail, 1);
            click(row(dialog().findViewById(R.id.top_ry), 0));
            click(dialog().findViewById(R.id.sure_btn));

            Activity later = detail(DETAILS[game], game);
            click(later.findViewById(R.id.game_detail_receive));
            BitmapDrawable tapped = (BitmapDrawable) row(dialog().findViewById(R.id.top_ry), 0).getBackground();
            BitmapDrawable received = (BitmapDrawable) row(dialog().findViewById(R.id.top_ry), 1).getBackground();
            // Only row 1 was taken, so on the new visit the corner pixel of each row's bitmap
            // background must differ: row 0 keeps one fixed colour, row 1 shows the other.
            assertEquals(0xFFE64A19, tapped.getBitmap().getPixel(1, 1));
            assertEquals(0xFF9E9E9E, received.getBitmap().getPixel(1, 1));
        }
    }

    @Test
    public void copyPutsTheShownAccountAndPasswordOnTheClipboard() {
        login();
        for (Class<?> screen : DETAILS) {
            Activity detail = detail(screen, STAR);
            getAccount(detail);
            Dialog shown = dialog();
            MyGameBean got = SharedPreferencesUtil.getMyGame().get(SharedPreferencesUtil.getMyGame().size() - 1);
            ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
            // game_tv6 copies the account and game_tv8 the password. Each click replaces the
            // primary clip, so item 0 always holds the latest copy.
            click(shown.findViewById(R.id.game_tv6));
            assertEquals(got.getAccount(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("已复制到粘贴板", toast());
            click(shown.findViewById(R.id.game_tv8));
            assertEquals(got.getPwd(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void couponCentreChecksLoginRealNameAndAccounts() {
        CouponsActivity centre = start(CouponsActivity.class);
        RecyclerView list = centre.findViewById(R.id.coupons_ry1);
        // Row 0 of the centre list is a header holding a nested list of coupon kinds.
        RecyclerView kinds = row(list, 0).findViewById(R.id.coupons_ry);
        assertEquals("￥10\n满减券\n", texts(row(kinds, 0)));
        click(row(kinds, 0));
        // Checks run in order: login first, then the real-name flag, then whether any account
        // exists. The same screen is reused, so each tap must read the current state rather than
        // the state at start.
        next(centre, LoginActivity.class);

        login();
        SharedPreferencesUtil.getInstance().setAuth(false);
        click(row(kinds, 0));
        next(centre, RealAuthActivity.class);

        SharedPreferencesUtil.getInstance().setAuth(true);
        click(row(kinds, 0));
        assertTrue(dialogTexts().contains("您现在还未领取游戏账号"));
    }

    @Test
    public void couponCentreStoresEveryKindForThePickedAccountAndOpensGames() {
        login();
        // Two accounts for two different games; the centre's picker lists both, unlike the
        // per-game check on the detail sheet.
        getAccount(detail(GameDetailActivity.class, SWORD));
        getAccount(detail(GameDetailActivity.class, STAR));
        CouponsActivity centre = start(CouponsActivity.class);
        RecyclerView list = centre.findViewById(R.id.coupons_ry1);
        View header = row(list, 0);
        // Tapping the second kind in the header opens the account picker.
        click(row(header.findViewById(R.id.coupons_ry), 1));
        Dialog picker = dialog();
        RecyclerView accounts = picker.findViewById(R.id.top_ry);
        assertEquals(2, accounts.getAdapter().getItemCount());
        click(row(accounts, 1));
        click(picker.findViewById(R.id.sure_btn));
        assertEquals(View.GONE, header.findViewById(R.id.coupons_ry).getVisibility());
        List<MyCouponsBean> coupons = SharedPreferencesUtil.getMyCoupons();
        // One tap stores every kind for the picked account, the two amounts and types in
        // coupons.json order, and hides the header's kinds list.
        assertEquals(2, coupons.size());
        assertEquals("10 满减券 20 通用券", coupons.get(0).getMoney() + " " + coupons.get(0).getType() + " "
                + coupons.get(1).getMoney() + " " + coupons.get(1).getType());
        // Row 1 of the picker is the STAR account, stored second, so the restriction names that
        // game.
        assertEquals("仅限" + star.getName() + "充值", coupons.get(1).getContent());

        GameBean.GamesBean second = CatalogTest.game("couponsgame.json", 1);
        // List row 2 is couponsgame.json entry 1 because the header takes position 0. The row
        // shows the name, category, price and a count of two coupons.
        assertTrue(texts(row(list, 2)).contains(second.getName() + "\n" + second.getCategory() + "\n￥" + second.getMoney1() + "\n共2张券"));
        click(row(list, 2));
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(CouponsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(second.getName(), ((GameBean.GamesBean) intent.getSerializableExtra("hot")).getName());
    }

    @Test
    public void myGamesAndVouchersShowTheEmptyPageWhenNothingIsStored() {
        login();
        for (Class<?> screen : new Class[]{MyGameActivity.class, VouchersActivity.class}) {
            Activity mine = start(screen.asSubclass(Activity.class));
            // With empty stores, row 0 is an empty-state row with a single text.
            assertEquals("暂无数据\n", texts(row(mine.findViewById(R.id.game_ry), 0)));
        }
    }
}
