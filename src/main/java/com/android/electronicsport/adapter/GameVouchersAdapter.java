/*
 * Shows a game's individual coupons as game_vouchers_item rows. Each row has the amount, type,
 * time and content text, plus a background that marks whether the coupon has been received.
 */
package com.android.electronicsport.adapter;

import android.widget.RelativeLayout;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.GameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GameVouchersAdapter extends BaseQuickAdapter<GameBean.GamesBean.CouponsBean, BaseViewHolder>{
    public GameVouchersAdapter() {
        super(R.layout.game_vouchers_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean.GamesBean.CouponsBean item) {
        // The amount is passed through as returned, with no currency prefix added here, unlike the
        // other coupon adapters.
        helper.setText(R.id.vc_money, item.getMoney());
        helper.setText(R.id.vouchers_type, item.getType());
        helper.setText(R.id.vc_tv2, item.getTime());
        helper.setText(R.id.vc_tv3, item.getContent());

        RelativeLayout vcLine = helper.getView(R.id.vc_line);
        // Received items (isreceive 1) get the grey coupon background; both branches set it so a
        // recycled row never keeps the other state.
        if (item.getIsreceive() == 1) {
            vcLine.setBackgroundResource(R.mipmap.bg_receive_coupon_grey);
        } else {
            vcLine.setBackgroundResource(R.mipmap.bg_receive_coupon);
        }
    }
}
