/*
 * Binds GameBean.GamesBean into hot_game_item rows with a cover decoded from assets, the name,
 * title and category. The orange 福利号 badge is applied to each item, with no check of its type.
 */
package com.android.electronicsport.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.GameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;

public class PlayGameAdapter extends BaseQuickAdapter<GameBean.GamesBean, BaseViewHolder>{

    public PlayGameAdapter() {
        super(R.layout.hot_game_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean.GamesBean item) {
        ImageView gameImg = helper.getView(R.id.game_img);
        TextView gameTv1 = helper.getView(R.id.game_tv1);
        AssetManager assets = mContext.getAssets();
        // getPageUrl() names a file under assets, and the stream is closed once decoding finishes.
        // If it cannot be opened, the catch prints the error and the row's text and badge stay as
        // they were.
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            gameImg.setImageBitmap(bitmap);
            helper.setText(R.id.game_tv2, item.getName());
            helper.setText(R.id.game_tv3, item.getTitle());
            helper.setText(R.id.game_tv4, item.getCategory());
            // The badge text and background are constant, so type-2 items look the same as type-1
            // items here.
            gameTv1.setText("福利号");
            gameTv1.setBackgroundResource(R.drawable.bg_com_oragen);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
