/*
 * Fills classify_item rows from ClassifyBean.ListBean titles and highlights one selected row. The
 * highlight shows a visible marker, a white background and green title text. The selected index
 * lives in mposition and is compared with each row's layout position in convert.
 */
package com.android.electronicsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.electronicsport.R;
import com.android.electronicsport.bean.ClassifyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.ListBean, BaseViewHolder>{


    public ClassifyAdapter() {
        super(R.layout.classify_item);
    }

    /**
     * -1 matches no layout position, so no row is highlighted until setposition is called.
     */
    private int mposition = -1;
    /**
     * Only stores the index, so rows already on screen change their highlight only when convert
     * runs again, for example after the caller notifies the adapter of a data change.
     */
    public void setposition(int position){
        this.mposition = position;
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.ListBean item) {
        TextView titleTv = helper.getView(R.id.title_tv);
        View classifyView = helper.getView(R.id.classify_view);
        LinearLayout classifyLine = helper.getView(R.id.classify_line);
        titleTv.setText(item.getTitle());
        // Both branches set the marker visibility, the background and the text colour, so a
        // recycled row never keeps the previous row's selected look.
        if (mposition == helper.getLayoutPosition()) {
            classifyView.setVisibility(View.VISIBLE);
            classifyLine.setBackgroundResource(R.color.white);
            titleTv.setTextColor(mContext.getResources().getColor(R.color.grenn));
        } else {
            titleTv.setTextColor(mContext.getResources().getColor(R.color.gray_666));
            classifyView.setVisibility(View.GONE);
            classifyLine.setBackgroundResource(R.color.gray_fo);
        }
    }
}
