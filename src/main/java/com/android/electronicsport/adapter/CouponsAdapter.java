/*
 * Shows a CouponsBean.ListBean as a coupons_item row containing a yen-prefixed amount and its type
 * text.
 */
package com.android.electronicsport.adapter;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.CouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponsAdapter extends BaseQuickAdapter<CouponsBean.ListBean, BaseViewHolder>{

    public CouponsAdapter() {
        super(R.layout.coupons_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean.ListBean item) {
        // The amount is concatenated after "￥", so a money value of 5 is displayed as "￥5".
        helper.setText(R.id.money_tv, "￥" + item.getMoney());
        helper.setText(R.id.money_type_tv, item.getType());
    }
}
