/*
 * Binds MyCouponsBean items to vouchers_item rows showing a yen amount, type, time and content,
 * plus the linked account and password.
 */
package com.android.electronicsport.adapter;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.MyCouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VouchersAdapter extends BaseQuickAdapter<MyCouponsBean, BaseViewHolder>{
    public VouchersAdapter() {
        super(R.layout.vouchers_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsBean item) {
        helper.setText(R.id.vc_money, "￥"+item.getMoney());
        helper.setText(R.id.vouchers_type_tv, item.getType());
        helper.setText(R.id.vc_tv2, item.getTime());
        helper.setText(R.id.vc_tv3, item.getContent());
        // Account and password share one text view, separated by three spaces, for example "账号：a
        // 密码：b".
        helper.setText(R.id.vc_tv4, "账号：" + item.getAccount() + "   密码：" + item.getPwd());
    }
}
