/*
 * Builds the home screen from four JSON assets: a picture banner and three game lists that don't
 * scroll on their own. Tapping a banner page or a row opens GameDetailActivity with that game
 * under the key "hot". initView parses each asset into its own GameBean. Each click handler looks
 * the item up in the same bean whose games its view was given, so a view and its bean must stay
 * paired. onclick is bound through HomeFragment_ViewBinding and turns six shortcut views into
 * launches of the welfare, coupon and competition screens, with an int extra that picks the mode.
 */
package com.android.electronicsport.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.electronicsport.R;
import com.android.electronicsport.activity.CompetActivity;
import com.android.electronicsport.activity.CouponsActivity;
import com.android.electronicsport.activity.GameDetailActivity;
import com.android.electronicsport.activity.WelfareActivity;
import com.android.electronicsport.adapter.HotGameAdapter;
import com.android.electronicsport.adapter.PlayGameAdapter;
import com.android.electronicsport.adapter.SentimentGameAdapter;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.base.BaseFragment;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.io.IOException;
import java.io.InputStream;

public class HomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @Override
    protected String titleName() {
        return "首页";
    }

    @Override
    public boolean isShowTitle() {
        return true;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_home;
    }

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.hot_ry)
    RecyclerView hotRy;
    @BindView(R.id.play_ry)
    RecyclerView playRy;
    @BindView(R.id.sentiment_ry)
    RecyclerView sentimentRy;
    /**
     * Games of the hot list. The fragment's own onItemClick indexes into this bean, while the
     * other two lists use inline listeners that read their own beans.
     */
    private GameBean gameBean;
    private GameBean playgameBean;
    private GameBean sentgameBean;
    /**
     * Banner items, read both to draw each page and to answer taps on a page.
     */
    private GameBean bannerBean;
    private PlayGameAdapter playGameAdapter;
    private HotGameAdapter hotGameAdapter;
    private SentimentGameAdapter sentimentGameAdapter;

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        mHeadView.setLeftIconVisibility(View.GONE);
        // All four beans are filled before any adapter or listener is set, since every click
        // handler later reads them by position.
        gameBean = JSON.parseObject(Tools.parseFile("hotgame.json"), GameBean.class);
        playgameBean = JSON.parseObject(Tools.parseFile("playgame.json"), GameBean.class);
        sentgameBean = JSON.parseObject(Tools.parseFile("sentgame.json"), GameBean.class);
        bannerBean = JSON.parseObject(Tools.parseFile("banner.json"), GameBean.class);

        // Auto-play is on only when there is more than one page: with 1 item, 1 > 1 is false and
        // the single page stays still.
        banner.setAutoPlayAble(bannerBean.getGames().size() > 1);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(bannerBean.getGames());
        banner.setPageTransformer(Transformer.Scale);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The banner passes back the items given to setBannerData, so this cast holds as
                // long as banner.json parses into GamesBean entries.
                GameBean.GamesBean bean = (GameBean.GamesBean) model;

                AssetManager am = getActivity().getAssets();
                // getXBannerUrl is opened as a path inside the app's assets. Try-with-resources
                // closes the stream even when decoding fails.
                try (InputStream his = am.open(bean.getXBannerUrl())) {
                    Bitmap bitmap = BitmapFactory.decodeStream(his);//从资产文件流解码图片
                    ((ImageView) view).setImageBitmap(bitmap);//显示在控件上
                } catch (IOException e) {
                    // If the asset can't be opened, the error is only printed and the view keeps
                    // whatever image it already had.
                    e.printStackTrace();
                }

            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Bundle bundle = new Bundle();
                // position is the banner page index, which matches the index in bannerBean's game
                // list.
                bundle.putSerializable("hot", bannerBean.getGames().get(position));
                openActivity(GameDetailActivity.class,bundle);
            }
        });

        hotGameAdapter = new HotGameAdapter();
        // Vertical scrolling is turned off so this list takes no vertical drag gestures itself.
        // The other two lists are set up the same way.
        hotRy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        hotRy.setAdapter(hotGameAdapter);
        hotGameAdapter.setNewData(gameBean.getGames());
        // Taps on the hot list go to onItemClick at the end of this class, not to an inline
        // listener.
        hotGameAdapter.setOnItemClickListener(this);

        playGameAdapter = new PlayGameAdapter();
        playRy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        playRy.setAdapter(playGameAdapter);
        playGameAdapter.setNewData(playgameBean.getGames());
        playGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hot", playgameBean.getGames().get(position));
                openActivity(GameDetailActivity.class,bundle);
            }
        });

        sentimentGameAdapter = new SentimentGameAdapter();
        sentimentRy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sentimentRy.setAdapter(sentimentGameAdapter);
        sentimentGameAdapter.setNewData(sentgameBean.getGames());
        sentimentGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hot", sentgameBean.getGames().get(position));
                openActivity(GameDetailActivity.class,bundle);
            }
        });

    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }


    /**
     * Each case puts only the extra its target screen reads into bundle. "type" 0 or 1 picks the
     * welfare or the discount mode of WelfareActivity, "tag" 0, 1 or 2 picks a CompetActivity
     * mode, and the coupon screen gets no extras.
     */
    @OnClick({R.id.welfare_tv, R.id.discount_tv, R.id.coupons_tv, R.id.crazy_img, R.id.select_img, R.id.xclusive_img})
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.welfare_tv://福利补贴
                bundle.putInt("type", 0);
                openActivity(WelfareActivity.class, bundle);

                break;
            case R.id.discount_tv://购买折扣
                bundle.putInt("type", 1);
                openActivity(WelfareActivity.class, bundle);

                break;
            case R.id.coupons_tv://优惠券
                openActivity(CouponsActivity.class);

                break;
            case R.id.crazy_img:
                bundle.putInt("tag", 0);
                openActivity(CompetActivity.class, bundle);


                break;
            case R.id.select_img:

                bundle.putInt("tag", 1);
                openActivity(CompetActivity.class, bundle);
                break;
            case R.id.xclusive_img:
                bundle.putInt("tag", 2);
                openActivity(CompetActivity.class, bundle);

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes gameBean, the bean given to hotGameAdapter, so the tapped row and the
        // opened game match.
        bundle.putSerializable("hot", gameBean.getGames().get(position));
        openActivity(GameDetailActivity.class,bundle);
    }


}
