/*
 * Renders GameBean.GamesBean items into hot_game_item rows, with a cover image decoded from assets
 * and a category line. The name and title order and the badge style are chosen by the item's type.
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

public class WelfareAdapter  extends BaseQuickAdapter<GameBean.GamesBean, BaseViewHolder>{
    public WelfareAdapter() {
        super(R.layout.hot_game_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean.GamesBean item) {
        ImageView gameImg = helper.getView(R.id.game_img);
        TextView gameTv1 = helper.getView(R.id.game_tv1);
        AssetManager assets = mContext.getAssets();
        // The file named by getPageUrl() is read from assets and its stream is closed
        // automatically. When it cannot be opened, the stack trace is printed and no text or badge
        // is written for this row.
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            gameImg.setImageBitmap(bitmap);
            helper.setText(R.id.game_tv4, item.getCategory());
            // Type 1 puts the name before the title under the orange 福利号 badge, and type 2
            // reverses the order under the yellow 折扣号 badge. Other type values leave game_tv1,
            // game_tv2 and game_tv3 holding whatever was bound before.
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
