/*
 * Checks that the catalogue screens show the games read from the bundled JSON files, and that
 * tapping a banner page, a row or a button starts the expected screen with the expected extra.
 * Expected values come from game(), which parses an asset file with Tools.parseFile and fastjson,
 * so assertions compare against file contents rather than fixed names. Each tap is verified
 * through openedGame or a direct read of Robolectric's queue of started intents; a tap that starts
 * nothing leaves that queue empty, and the test fails with an exception. Stores start empty for
 * every test through AppTest.
 */
package com.android.electronicsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.electronicsport.activity.CompetActivity;
import com.android.electronicsport.activity.CouponsActivity;
import com.android.electronicsport.activity.CouponsDetailActivity;
import com.android.electronicsport.activity.GameDetailActivity;
import com.android.electronicsport.activity.HomeActivity;
import com.android.electronicsport.activity.WelfareActivity;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.utils.Tools;

import org.junit.Test;

public class CatalogTest extends AppTest {

    /**
     * Parses the whole file on every call and takes one entry, so an index past the list's end
     * throws. The method is package-private and static, so CouponTest reuses it. For example,
     * game("hotgame.json", 1) is the file's second game.
     */
    static GameBean.GamesBean game(String file, int index) {
        return JSON.parseObject(Tools.parseFile(file), GameBean.class).getGames().get(index);
    }

    /** The game that the screen asked GameDetailActivity to show. */
    private String openedGame(Activity from) {
        // Robolectric removes the intent it returns from its queue, so each call consumes one
        // started screen; calling again without a new tap gets the next queued start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen gets the whole game bean as a Serializable under the key "hot", but
        // only its name is compared.
        return ((GameBean.GamesBean) intent.getSerializableExtra("hot")).getName();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The banner check uses the first page; the list checks use the second row of each list, so a
     * list that dropped or shifted an entry would show the wrong name.
     */
    @Test
    public void homeTabShowsTheBannerAndListsAndOpensEachGame() {
        HomeActivity home = start(HomeActivity.class);
        // Assumes the banner's first child is its pager and the pager's first child is the first
        // page, so this depends on the banner view's internal layout.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        ImageView page = (ImageView) pager.getChildAt(0);
        // A BitmapDrawable shows that an image was actually put into the page rather than left
        // empty.
        assertTrue(page.getDrawable() instanceof BitmapDrawable);
        click(page);
        assertEquals(game("banner.json", 0).getName(), openedGame(home));

        // files and ids are paired by index: the hot list against hotgame.json, the play list
        // against playgame.json, the third list against sentgame.json.
        String[] files = {"hotgame.json", "playgame.json", "sentgame.json"};
        int[] ids = {R.id.hot_ry, R.id.play_ry, R.id.sentiment_ry};
        for (int i = 0; i < ids.length; i++) {
            View second = row(list(home, ids[i]), 1);
            assertTrue(texts(second).contains(game(files[i], 1).getName()));
            click(second);
            assertEquals(game(files[i], 1).getName(), openedGame(home));
        }
    }

    @Test
    public void homeTabButtonsOpenTheirLists() {
        HomeActivity home = start(HomeActivity.class);
        // Five parallel arrays are read by the same index; for example, i = 3 clicks select_img
        // and expects CompetActivity with "tag" equal to 1. A null extra means only the screen
        // class is checked.
        int[] ids = {R.id.welfare_tv, R.id.discount_tv, R.id.crazy_img, R.id.select_img, R.id.xclusive_img, R.id.coupons_tv};
        Class<?>[] screens = {WelfareActivity.class, WelfareActivity.class, CompetActivity.class,
                CompetActivity.class, CompetActivity.class, CouponsActivity.class};
        String[] extras = {"type", "type", "tag", "tag", "tag", null};
        int[] values = {0, 1, 0, 1, 2, 0};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (extras[i] != null) {
                // The default of -1 makes a missing extra fail, because every expected value is 0
                // or more.
                assertEquals(values[i], intent.getIntExtra(extras[i], -1));
            }
        }
    }

    @Test
    public void gameLibraryHighlightsTheChosenCategoryAndOpensItsGames() {
        HomeActivity home = start(HomeActivity.class);
        // Switching to the game library tab must mark its tab selected, and the first category
        // starts with its marker view shown.
        click(home.findViewById(R.id.tv_video));
        assertTrue(home.findViewById(R.id.tv_video).isSelected());
        RecyclerView categories = list(home, R.id.classify_ry);
        assertEquals(View.VISIBLE, row(categories, 0).findViewById(R.id.classify_view).getVisibility());
        assertTrue(texts(row(categories, 2)).contains("休闲竞速"));

        // After tapping position 2, the marker moves: it shows on row 2 and is gone from row 0.
        // Each row() call runs a fresh layout pass, so the rows read here reflect the rebinding
        // that followed the tap.
        click(row(categories, 2));
        assertEquals(View.VISIBLE, row(categories, 2).findViewById(R.id.classify_view).getVisibility());
        assertEquals(View.GONE, row(categories, 0).findViewById(R.id.classify_view).getVisibility());
        // The game list is read after the category tap, so it must hold the games of the category
        // at position 2.
        View game = row(list(home, R.id.matter_ry), 1);
        assertTrue(texts(game).contains("极速狂飙"));
        click(game);
        assertEquals("极速狂飙", openedGame(home));
    }

    @Test
    public void welfareAndDiscountListTheirGamesWithTheBadgeOfEachType() {
        String[] titles = {"福利号", "折扣号"};
        String[] files = {"welfaregame.json", "discountgame.json"};
        // The screen's "type" extra selects both the expected title and the file the rows are
        // compared against.
        for (int type = 0; type < 2; type++) {
            WelfareActivity screen = start(WelfareActivity.class, new Intent().putExtra("type", type));
            // texts() walks views depth first, so the back-arrow text and then the title come
            // before any row text.
            assertTrue(texts(screen).startsWith("‹\n" + titles[type]));
            RecyclerView games = list(screen, R.id.game_ry);
            // type 1 shows name, badge, title; type 2 shows title, badge, name
            for (int i = 0; i < 3; i++) {
                GameBean.GamesBean game = game(files[type], i);
                String[] shown = game.getType() == 1 ? new String[]{game.getName(), "福利号", game.getTitle()}
                        : new String[]{game.getTitle(), "折扣号", game.getName()};
                // Exact equality means any extra visible text in a row fails. texts() ends every
                // text with a newline; a game shown as a, b, c with category d must give
                // "a\nb\nc\nd\n".
                assertEquals(String.join("\n", shown) + "\n" + game.getCategory() + "\n", texts(row(games, i)));
            }
            click(row(games, 1));
            assertEquals(game(files[type], 1).getName(), openedGame(screen));
        }
    }

    @Test
    public void themedListsShowTheirBannerAndAHeaderDoesNotShiftATappedRow() {
        String[] titles = {"疯狂送连抽", "精选IP大作", "独家专区"};
        String[] files = {"crazygame.json", "selectgame.json", "xclusivegame.json"};
        // Each tag value from 0 to 2 pairs with one title and one file by index.
        for (int tag = 0; tag < 3; tag++) {
            CompetActivity screen = start(CompetActivity.class, new Intent().putExtra("tag", tag));
            RecyclerView games = list(screen, R.id.game_ry);
            // Position 0 of the list is a header holding a background image and a non-empty text,
            // so games start at position 1. Row 1 must show and open the file's first game, index
            // 0, which means a tap on a row must not be mapped to game index = position.
            View header = row(games, 0);
            assertNotNull(header.findViewById(R.id.com_img).getBackground());
            assertTrue(texts(screen).contains(titles[tag]));
            assertTrue(((TextView) header.findViewById(R.id.com_tv)).getText().length() > 0);
            View first = row(games, 1);
            assertTrue(texts(first).contains(game(files[tag], 0).getName()));
            click(first);
            assertEquals(game(files[tag], 0).getName(), openedGame(screen));
        }
    }

    private Activity detail(Class<? extends Activity> screen, GameBean.GamesBean game) {
        return start(screen, new Intent().putExtra("hot", game));
    }

    @Test
    public void detailShowsTheGameWithItsLabelCouponMarkerAndWelfareBlock() {
        GameBean.GamesBean welfare = game("hotgame.json", 0);
        Activity screen = detail(GameDetailActivity.class, welfare);
        String shown = texts(screen);
        // Entry 0 of hotgame.json is expected to be a welfare-type game. The text must run in this
        // order: name, label, title, coupon marker, then the labelled name and category lines.
        assertTrue(shown.contains(welfare.getName() + "\n福利号\n" + welfare.getTitle() + "\n券\n游戏名称：" + welfare.getName()
                + "\n游戏类型：" + welfare.getCategory()));
        assertTrue(((ImageView) screen.findViewById(R.id.game_detail_img)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.game_detail_rela).getVisibility());

        // Entry 1 is expected to be a discount-type game. Both detail screens must show its label
        // and title, and hide coupons_tv and the welfare block.
        GameBean.GamesBean discount = game("hotgame.json", 1);
        for (Class<? extends Activity> cls : new Class[]{GameDetailActivity.class, CouponsDetailActivity.class}) {
            screen = detail(cls, discount);
            assertTrue(texts(screen).contains("折扣号\n" + discount.getTitle() + "\n游戏名称"));
            assertEquals(View.GONE, screen.findViewById(R.id.coupons_tv).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.game_detail_rela).getVisibility());
        }
    }
}
