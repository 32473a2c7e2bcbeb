/*
 * Tests the utility classes directly: ImageLoader sources and error images, permission callbacks,
 * the loading dialog and toast, asset reading, age from an ID number, and per-user preference
 * stores. NATIVE graphics mode gives bitmaps real pixels, so decoded colours and sizes can be
 * read. Image checks poll with real sleeps plus looper time, because the decode result reaches the
 * view only after work off the main thread. Every test starts from the preferences that AppTest
 * cleared.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.electronicsport.activity.AboutActivity;
import com.android.electronicsport.bean.MyGameBean;
import com.android.electronicsport.bean.UserBean;
import com.android.electronicsport.utils.ImageLoader;
import com.android.electronicsport.utils.LoadingDialog;
import com.android.electronicsport.utils.PermissionsUtils;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;
import com.android.electronicsport.utils.Tools;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest extends AppTest {

    /**
     * The centre colour a view must show when its source cannot be loaded.
     */
    private static final int PLACEHOLDER = 0xFFBDBDBD;

    private static ImageView imageView(Activity activity) {
        ImageView view = new ImageView(activity);
        // The fixed 40x40 layout params give the loader a target size even though the view is
        // never attached or laid out; the height checks depend on this.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return view;
    }

    /** The colour at the centre of what the view shows, once Glide has put in a picture of color. */
    private static int shown(ImageView view, int color) throws InterruptedException {
        int centre = 0;
        // Polls up to 200 times, sleeping 10 ms of real time and advancing the looper 10 ms each
        // round, so it waits about two seconds. It stops early on a match and returns the last
        // centre seen, or 0 if no bitmap arrived, so a failure reports the actual colour.
        for (int i = 0; i < 200 && centre != color; i++) {
            Thread.sleep(10);
            idle(10);
            Drawable drawable = view.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // The centre pixel is used because cropping or fitting changes the edges but not
                // the middle.
                centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return centre;
    }

    private static int shownHeight(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight();
    }

    @Test
    public void imageLoaderPutsEachSourceOrItsErrorImageIntoTheView() throws Exception {
        Activity activity = start(AboutActivity.class);
        File file = new File(activity.getCacheDir(), "teal.png");
        // The asset is copied into the cache so the same picture can be loaded both as a file URI
        // and as a plain path.
        try (InputStream in = activity.getAssets().open("img/game_teal.png")) {
            Files.copy(in, file.toPath());
        }
        int teal = 0xFF00838F;
        ImageView url = imageView(activity);
        ImageLoader.centerCropUrl(activity, Uri.fromFile(file).toString(), url);
        assertEquals(teal, shown(url, teal));
        ImageView path = imageView(activity);
        ImageLoader.fitCenterUrl(activity, file.getPath(), path);
        assertEquals(teal, shown(path, teal));
        int purple = 0xFF7B1FA2;
        ImageView res = imageView(activity);
        ImageLoader.centerCropRes(activity, R.mipmap.crazy_banner2, res);
        assertEquals(purple, shown(res, purple));
        // centerCrop scales the picture to cover the whole 40x40 view, so the bitmap is 40 high;
        // fitCenter, below, keeps the ratio: 40 × 64 / 160 = 16.
        assertEquals(40, shownHeight(res));
        ImageView fit = imageView(activity);
        ImageLoader.fitCenteRes(activity, R.mipmap.crazy_banner2, fit);
        assertEquals(purple, shown(fit, purple));
        // the 160x64 image keeps its shape in a 40x40 view
        assertEquals(16, shownHeight(fit));

        ImageView missingUrl = imageView(activity);
        // A missing file must give the placeholder whether it is named by URI or, below, by plain
        // path.
        ImageLoader.centerCropUrl(activity, new File(activity.getCacheDir(), "none.png").toURI().toString(), missingUrl);
        assertEquals(PLACEHOLDER, shown(missingUrl, PLACEHOLDER));
        ImageView missingPath = imageView(activity);
        ImageLoader.fitCenterUrl(activity, "/none/none.png", missingPath);
        assertEquals(PLACEHOLDER, shown(missingPath, PLACEHOLDER));
    }

    @Test
    public void permissionsSucceedOnlyWhenAllAreGranted() {
        Activity activity = start(AboutActivity.class);
        final StringBuilder results = new StringBuilder();
        PermissionsUtils.OnPermission record = new PermissionsUtils.OnPermission() {
            @Override
            public void onSuccess() {
                results.append("success ");
            }

            @Override
            public void onFail() {
                results.append("fail ");
            }
        };
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Only CAMERA is granted here, so this call must report failure; the second call, with
        // both granted, must report success. The string records that each call triggers just one
        // callback and in what order.
        PermissionsUtils.getPermissions(activity, record, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionsUtils.getPermissions(activity, record, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertEquals("fail success ", results.toString());
    }

    @Test
    public void loadingDialogAndToastShowTheirTexts() {
        Activity activity = start(AboutActivity.class);
        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();
        assertTrue(dialogTexts().contains("加载中..."));
        loading.dismiss();
        assertFalse(dialog().isShowing());
        // The second constructor replaces the default loading text with its own message.
        new LoadingDialog(activity, "正在领取").show();
        assertTrue(dialogTexts().contains("正在领取"));
        ToastUtils.showToast("已复制到粘贴板");
        assertEquals("已复制到粘贴板", toast());
    }

    @Test
    public void parseFileReadsAnAssetOrGivesEmptyText() {
        // lines are joined without separators
        assertEquals("{\"list\": [  {\"money\": 10, \"type\": \"满减券\"},  {\"money\": 20, \"type\": \"通用券\"}]}",
                Tools.parseFile("coupons.json"));
        // A missing asset must give an empty string rather than throw.
        assertEquals("", Tools.parseFile("missing.json"));
    }

    /** An ID number of someone born yearsAgo years and daysAgo days before today. */
    static String idNumber(int yearsAgo, int daysAgo) {
        // Builds an 18-character number: a six-digit prefix, the birth date as yyyyMMdd and four
        // more digits. A negative daysAgo moves the birth date later; for example, idNumber(18,
        // -1) is born 18 years ago tomorrow. Locale.ROOT keeps the digits ASCII.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -yearsAgo);
        born.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(born.getTime()) + "1234";
    }

    @Test
    public void ageCountsCompletedYearsAndEighteenIsAnAdult() {
        // A birthday falling today counts as a completed year; one day short gives 17, and an
        // empty number gives 0.
        assertEquals(18, Tools.getRealYear(idNumber(18, 0)));
        assertEquals(17, Tools.getRealYear(idNumber(18, -1)));
        assertEquals(19, Tools.getRealYear(idNumber(19, 1)));
        assertEquals(0, Tools.getRealYear(""));
        assertTrue(Tools.isChildUnder18(idNumber(18, -1)));
        assertFalse(Tools.isChildUnder18(idNumber(18, 0)));
        assertFalse(Tools.isChildUnder18(idNumber(18, 366)));
    }

    /**
     * Storing a user with this name acts as a login, so stores that follow belong to that name.
     */
    private static void loginAs(String name) {
        UserBean user = new UserBean();
        user.setUsername(name);
        SharedPreferencesUtil.putUserInfo(user);
    }

    @Test
    public void eachAccountKeepsItsOwnStores() {
        assertNull(SharedPreferencesUtil.getUserInfo());
        loginAs("alice");
        MyGameBean game = new MyGameBean();
        game.setAccount("zsdr100000");
        SharedPreferencesUtil.putMyGame(Collections.singletonList(game));
        SharedPreferencesUtil.getInstance().setAuth(true);
        assertFalse(SharedPreferencesUtil.getInstance().isCoupons());
        loginAs("bob");
        // Switching to another user must hide alice's account list and real-name flag, and
        // switching back must restore both. Storing a null user ends the login.
        assertNull(SharedPreferencesUtil.getMyGame());
        SharedPreferencesUtil.getInstance().setIsCoupons(true);
        assertFalse(SharedPreferencesUtil.getInstance().isAuth());
        loginAs("alice");
        assertEquals("zsdr100000", SharedPreferencesUtil.getMyGame().get(0).getAccount());
        assertTrue(SharedPreferencesUtil.getInstance().isAuth());
        SharedPreferencesUtil.putUserInfo(null);
        assertNull(SharedPreferencesUtil.getUserInfo());
    }
}
