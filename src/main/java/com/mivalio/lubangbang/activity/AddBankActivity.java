/*
 * Reads card number, phone, name and ID card number from the form and hands them to the presenter
 * with two nulls after them; the screen closes only on a "200" reply and otherwise stays open with
 * the server message shown.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.mvp.contract.AddBankContract;
import com.mivalio.lubangbang.mvp.model.AddBankModel;
import com.mivalio.lubangbang.mvp.persenter.AddBankPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Binds a bank card by its holder's name and ID card number; opened from BankActivity, which
 * lists the card on return.
 */
public class AddBankActivity extends BaseActivity<AddBankPersenter, AddBankModel> implements AddBankContract.View, View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("实名绑卡");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and btn_sure have this listener, so every other click is the confirm
        // button.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            mPresenter.addBankOverall(field(R.id.et_card_no), field(R.id.et_phone), field(R.id.et_name), field(R.id.et_id_card), null, null);
        }
    }

    private String field(int id) {
        // Leading and trailing spaces are removed before the value is sent.
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void addBankOverall(BaseResult<BankOverallBean> data) {
        // The message is shown as a toast on success and on failure; after a success BankActivity
        // is restarted and reads its cards again.
        ToastUtils.showShort(data.getMsg());
        if ("200".equals(data.getCode())) {
            finish();
        }
    }
}
