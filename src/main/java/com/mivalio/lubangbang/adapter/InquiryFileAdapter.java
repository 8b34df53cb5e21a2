/*
 * Shows each inquiry attachment either as an image thumbnail or as a document tile with a
 * shortened name, chosen by file suffix. Taps on ll_annex reach the screen through the base
 * adapter's child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SaleMediaBean;

import java.util.List;

public class InquiryFileAdapter extends BaseQuickAdapter<SaleMediaBean, BaseViewHolder> {

    private String title;

    public InquiryFileAdapter(int layoutResId,  @Nullable List<SaleMediaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleMediaBean item) {

        // Any exception while binding, such as a null file name, is printed, and the row stays
        // partly bound.
        try {

            LinearLayout ll_documentation = helper.getView(R.id.ll_documentation);
            ImageView iv_picture = helper.getView(R.id.iv_picture);
            helper.addOnClickListener(R.id.ll_annex);
            // Only lowercase png, jpg and jpeg count as images; a suffix such as "PNG" or "pdf"
            // gets the document tile.
            if ("png".equals(item.getSuffix()) || "jpg".equals(item.getSuffix()) || "jpeg".equals(item.getSuffix())) {
                iv_picture.setVisibility(View.VISIBLE);
                RequestOptions errorOptions = new RequestOptions().error(R.mipmap.default_pic);
                //加载图片
                Glide.with(mContext).load(item.getUrl()).apply(errorOptions).into(iv_picture);
                ll_documentation.setVisibility(View.GONE);
            } else {
                ll_documentation.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.GONE);

                // A name of two or more characters is cut to its first two characters plus "...",
                // and then the suffix is added. For example, the name "report" with suffix "pdf"
                // shows "re....pdf", while a one-character name shows whole. The title field holds
                // only the last name built.
                if (item.getName().length() >= 2) {
                    title = item.getName().substring(0, 2) + "...";
                } else {
                    title = item.getName();
                }
                helper.setText(R.id.tv_content, title + "." + item.getSuffix());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
