/*
 * Binds GameBean.GamesBean items to coupons_item1 rows. Each row shows an asset image, the name,
 * the category, a yen amount from getMoney1 and how many coupons the game holds.
 */
package com.android.electronicsport.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.GameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;

public class CouponsListAdapter extends BaseQuickAdapter<GameBean.GamesBean, BaseViewHolder>{

    public CouponsListAdapter() {
        super(R.layout.coupons_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean.GamesBean item) {
        ImageView gameImg = helper.getView(R.id.game_img);
        AssetManager assets = mContext.getAssets();
        // The stream is opened from the path in getPageUrl() and closed automatically. An
        // IOException skips every setText below, leaving the row's text unchanged.
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            gameImg.setImageBitmap(bitmap);
            helper.setText(R.id.game_tv2, item.getName());
            helper.setText(R.id.game_tv3, item.getCategory());
            helper.setText(R.id.cou_money_tv, "￥" + item.getMoney1());
            // The count is the size of the item's coupon list, so a list of three entries reads
            // "共3张券".
            helper.setText(R.id.cou_num_tv, "共" + item.getCoupons().size() + "张券");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
