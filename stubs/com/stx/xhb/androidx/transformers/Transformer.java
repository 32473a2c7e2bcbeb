package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for XBanner's page transformers (see XBanner). Scale shrinks the pages beside the
 * current one.
 */
public enum Transformer implements ViewPager.PageTransformer {
    Scale {
        @Override
        public void transformPage(View page, float position) {
            float scale = 1 - 0.15f * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
