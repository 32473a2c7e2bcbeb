/*
 * Renders GameBean.GamesBean items into matter_item rows. Each row gets only an asset image, the
 * name in game_tv2 and the category in game_tv4.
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

public class MatterAdapter extends BaseQuickAdapter<GameBean.GamesBean, BaseViewHolder>{

    public MatterAdapter() {
        super(R.layout.matter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean.GamesBean item) {
        ImageView gameImg = helper.getView(R.id.game_img);
        AssetManager assets = mContext.getAssets();
        // Decodes the asset named by getPageUrl() and releases the stream when the block ends. On
        // an IOException, neither text field is updated for this row.
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            gameImg.setImageBitmap(bitmap);
            helper.setText(R.id.game_tv2, item.getName());
            helper.setText(R.id.game_tv4, item.getCategory());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
