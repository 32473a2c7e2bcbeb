/*
 * ViewPager banner with one image page per item, filled by the loadImage adapter, with taps
 * reported by position.
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XBanner view, which no registry here serves: a ViewPager with one image page per
 * banner item, each page handed to the loadImage adapter to fill, a tap reported with the page's
 * position, and the pages turning every few seconds when auto-play is set.
 */
public class XBanner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private List<? extends BaseBannerInfo> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Only the pager is added; the library's XBanner also draws indicator points over the
        // pages by default.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        removeCallbacks(mAutoPlay);
        if (autoPlayAble) {
            postDelayed(mAutoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    /**
     * Clip-children mode shows the edges of the neighbouring pages beside the current one.
     */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        int side = clipChildrenMode ? getResources().getDisplayMetrics().widthPixels / 10 : 0;
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(!clipChildrenMode);
    }

    public void setBannerData(List<? extends BaseBannerInfo> data) {
        mData = data;
        mViewPager.setAdapter(new PagesAdapter());
    }

    public void setPageTransformer(Transformer transformer) {
        mViewPager.setPageTransformer(false, transformer);
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(new PagesAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlayAble(mAutoPlayAble);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count is the real item count, so paging stops at the ends and auto-play jumps
            // back to page 0, unlike the library's endless loop.
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Object model = mData.get(position);
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
