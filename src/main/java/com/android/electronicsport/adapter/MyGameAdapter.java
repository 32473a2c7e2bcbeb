/*
 * Lists MyGameBean entries as game_item rows. Each row shows an asset image, a 1-based account
 * label, the name and title, and the stored account and password text.
 */
package com.android.electronicsport.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.MyGameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;

public class MyGameAdapter extends BaseQuickAdapter<MyGameBean, BaseViewHolder>{

    public MyGameAdapter() {
        super(R.layout.game_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGameBean item) {

        AssetManager assets = mContext.getAssets();
        // The image stream from getPageUrl() is closed automatically. A failed open prints the
        // trace and skips all the text fields below.
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            ImageView imageView = helper.getView(R.id.game_img);
            imageView.setImageBitmap(bitmap);
            // Layout positions start at 0, so the first row reads "账号1" and the fourth reads
            // "账号4".
            helper.setText(R.id.game_tv1, "账号" + (helper.getLayoutPosition()  + 1));
            helper.setText(R.id.game_tv2, item.getName());
            helper.setText(R.id.game_tv3, item.getTitle());
            helper.setText(R.id.game_tv5, "账号：" + item.getAccount());
            helper.setText(R.id.game_tv7, "密码：" + item.getPwd());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
