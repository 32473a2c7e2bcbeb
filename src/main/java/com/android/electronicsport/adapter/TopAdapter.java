/*
 * Shows MyGameBean accounts as top_item rows with an asset image, a bracketed account label and
 * the name. The row whose layout position equals mposition gets a stroked background. The
 * selection index is pushed in through setposition and checked on every convert.
 */
package com.android.electronicsport.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.MyGameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;

public class TopAdapter extends BaseQuickAdapter<MyGameBean, BaseViewHolder>{


    public TopAdapter() {
        super(R.layout.top_item);
    }

    /**
     * -1 matches no layout position, so every row starts with the gray background.
     */
    private int mposition = -1;

    /**
     * Stores the index only, so the selection change becomes visible after the caller makes the
     * adapter rebind its rows.
     */
    public void setposition(int position){
        this.mposition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGameBean item) {
        LinearLayout topLine = helper.getView(R.id.top_line);
        AssetManager assets = mContext.getAssets();
        try (InputStream stream = assets.open(item.getPageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            ImageView imageView = helper.getView(R.id.game_img);
            imageView.setImageBitmap(bitmap);
            helper.setText(R.id.game_tv2, "【账号】" + item.getAccount());
            helper.setText(R.id.game_tv3, item.getName());

            // Each call sets one of two backgrounds, so recycled rows never carry a stale
            // selection. This happens inside the try block, so an asset that fails to open leaves
            // the background unchanged as well.
            if (mposition == helper.getLayoutPosition()) {
                topLine.setBackgroundResource(R.drawable.bg_top_stroke_radiu3);
            } else {
                topLine.setBackgroundResource(R.drawable.bg_com_gray);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
