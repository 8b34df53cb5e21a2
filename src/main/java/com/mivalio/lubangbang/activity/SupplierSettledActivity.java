/*
 * Sends a supplier application built from the form at the moment the apply button is pressed, then
 * shows the server's reply. No state is kept. text reads each field when needed, and the SMS code
 * request takes the phone field. Both presenter answers come back to the two callbacks, which
 * report by toast or in the status text.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.mvp.contract.SupplierSettledContract;
import com.mivalio.lubangbang.mvp.model.SupplierSettledModel;
import com.mivalio.lubangbang.mvp.persenter.SupplierSettledPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.Map;

/**
 * Supplier settle-in: the company, its contact and phone (checked by an SMS code) and its kind
 * (1 manufacturer, 2 dealer); the answer shows the application's state.
 */
public class SupplierSettledActivity extends BaseActivity<SupplierSettledPersenter, SupplierSettledModel> implements SupplierSettledContract.View, View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_settled;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("供应商入驻");
    }

    @Override
    protected void setListener() {
        // The three views share onClick, which tells them apart by id.
        for (int id : new int[]{R.id.iv_back, R.id.tv_send_code, R.id.btn_apply}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_code) {
            mPresenter.sendSmsCode(text(R.id.et_phone));
        } else if (v.getId() == R.id.btn_apply) {
            // The dealer button gives "2"; any other state, including nothing checked, gives "1".
            String type = ((RadioGroup) findViewById(R.id.rg_type)).getCheckedRadioButtonId() == R.id.rb_dealer ? "2" : "1";
            // The phone and the code received after sendSmsCode go together in this one request.
            mPresenter.appSuppilerApply(text(R.id.et_company), text(R.id.et_contact), text(R.id.et_phone), type, text(R.id.et_code));
        } else {
            // Only the back view reaches this branch.
            finish();
        }
    }

    /**
     * Returns the trimmed text of the EditText with the given id.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void sendSmsCode(BaseResult bean) {
        ToastUtils.showShort("200".equals(bean.getCode()) ? "验证码已发送" : bean.getMsg());
    }

    @Override
    public void appSuppilerApply(BaseResult bean) {
        // On success the data is read as a map and its "status" value is appended to the submitted
        // message; otherwise the server message is shown.
        String state = "200".equals(bean.getCode()) ? "申请已提交，" + ((Map<?, ?>) bean.getData()).get("status") : bean.getMsg();
        ((TextView) findViewById(R.id.tv_status)).setText(state);
    }
}
