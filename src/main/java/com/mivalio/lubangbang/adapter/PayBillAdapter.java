/*
 * Binds payment log rows: the rank as title, the trade amount with a "-¥" prefix, the remark, the
 * percent in parentheses, and the creation time.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.PaydeatilBean;

import java.util.List;

public class PayBillAdapter extends BaseQuickAdapter<PaydeatilBean.PayLogsBean, BaseViewHolder> {


    public PayBillAdapter(int layoutResId,@Nullable List<PaydeatilBean.PayLogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaydeatilBean.PayLogsBean bean) {
        // The amount always gets a minus sign, and the percent is not formatted. For example,
        // amount 50 and percent 20 give "-¥50" and "(占比   20)".
        helper.setText(R.id.tv_pay_title, bean.getRank())
                .setText(R.id.tv_payment_amount, "-¥" + bean.getTrade_amount())
                .setText(R.id.tv_payment_instructions, "支付说明   " + bean.getRemark())
                .setText(R.id.tv_payment_percentage, "(占比   " + bean.getPercent() + ")")
                .setText(R.id.tv_time, bean.getCreate_time());



    }
}
