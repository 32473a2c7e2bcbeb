/*
 * Renders GameBean.GamesBean items into hot_game_item rows. Each row shows a cover image read from
 * the app's assets plus text fields whose order and badge depend on the item's type.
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

public class CompetAdapter extends BaseQuickAdapter<GameBean.GamesBean, BaseViewHolder>{

    public CompetAdapter() {
        super(R.layout.hot_game_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean.GamesBean item) {
        ImageView gameImg = helper.getView(R.id.game_img);
        TextView gameTv1 = helper.getView(R.id.game_tv1);

        AssetManager assets = mContext.getAssets();
        // getPageUrl() is used as a path inside the assets folder, and try-with-resources closes
        // the stream after decoding. If the file cannot be opened, the catch runs before any text
        // is set, so the row keeps whatever it showed before.
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            gameImg.setImageBitmap(bitmap);
            helper.setText(R.id.game_tv4, item.getCategory());
            // Type 1 shows name then title with the orange 福利号 badge, and type 2 swaps them to
            // title then name with the yellow 折扣号 badge. Any other type leaves game_tv1, game_tv2
            // and game_tv3 untouched.
            if (item.getType() == 1) {
                helper.setText(R.id.game_tv2, item.getName());
                helper.setText(R.id.game_tv3, item.getTitle());
                gameTv1.setText("福利号");
                gameTv1.setBackgroundResource(R.drawable.bg_com_oragen);
            } else if (item.getType() == 2) {
                helper.setText(R.id.game_tv2, item.getTitle());
                helper.setText(R.id.game_tv3, item.getName());
                gameTv1.setText("折扣号");
                gameTv1.setBackgroundResource(R.drawable.bg_com_yellow);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
