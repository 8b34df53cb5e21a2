/*
 * Collects an invoice title from three two-way choices and six text fields and sends them to the
 * presenter in one call. The presenter's reply comes back through partnerAddInvoiceInfo. In each
 * pair of PAIRS the first option starts selected, and a tap on either option leaves only that one
 * selected. The save button reads the label of whichever option is selected in each pair. A reply
 * with code "200" closes the screen; any other reply shows the server's message.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.mvp.contract.SetUpInvoiceContract;
import com.mivalio.lubangbang.mvp.model.SetUpInvoiceModel;
import com.mivalio.lubangbang.mvp.persenter.SetUpInvoicePersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Sets up an invoice title: payer kind, invoice kind and form, name, tax number and bank details.
 */
public class SetUpInvoiceActivity extends BaseActivity<SetUpInvoicePersenter, SetUpInvoiceModel> implements SetUpInvoiceContract.View, View.OnClickListener {
    /** The choices, in pairs of which one is picked. */
    private static final int[][] PAIRS = {{R.id.tv_enterprise, R.id.tv_personal}, {R.id.tv_ordinary, R.id.tv_special}, {R.id.tv_electronic, R.id.tv_paper}};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_up_invoice;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("新增发票抬头");
        for (int[] pair : PAIRS) {
            // Every pair starts on its first option, so picked() finds a selection even if the
            // user never taps a choice.
            findViewById(pair[0]).setSelected(true);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(this);
        for (int[] pair : PAIRS) {
            for (int id : pair) {
                findViewById(id).setOnClickListener(v -> {
                    // Both views of the pair are set from the tapped id, so exactly one of the two
                    // stays selected.
                    findViewById(pair[0]).setSelected(v.getId() == pair[0]);
                    findViewById(pair[1]).setSelected(v.getId() == pair[1]);
                });
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // The argument order is payer kind (pair 0), invoice kind (pair 1), the six text fields,
        // and last the invoice form (pair 2).
        mPresenter.partnerAddInvoiceInfo(picked(0), picked(1), text(R.id.et_name), text(R.id.et_register_no), text(R.id.et_address),
                text(R.id.et_phone), text(R.id.et_bank), text(R.id.et_account), picked(2));
    }

    private String picked(int pair) {
        View first = findViewById(PAIRS[pair][0]);
        // Returns the label of the first option when it is selected, otherwise the label of the
        // second. For example, pair 1 with tv_special tapped yields tv_special's text.
        return ((TextView) (first.isSelected() ? first : findViewById(PAIRS[pair][1]))).getText().toString();
    }

    private String text(int id) {
        // Text fields are trimmed; choice labels read in picked() are not.
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void partnerAddInvoiceInfo(BaseResult bean) {
        // Only code "200" counts as success; anything else shows the server's message and leaves
        // the form open for another try.
        ToastUtils.showShort("200".equals(bean.getCode()) ? "保存成功" : bean.getMsg());
        if ("200".equals(bean.getCode())) {
            finish();
        }
    }
}
