/*
 * initData asks the presenter for the funds, and appWithdrawalCapital writes the balance, income
 * and withdrawn amount into the header. onRestart calls initData again, so values changed on the
 * withdrawal, card or bill screens show on return.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.WithdrawalCapitalBean;
import com.mivalio.lubangbang.mvp.contract.MoneyManagementContract;
import com.mivalio.lubangbang.mvp.model.MoneyManagementModel;
import com.mivalio.lubangbang.mvp.persenter.MoneyManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * The user's funds: balance, income and what was withdrawn; opens withdrawal, bank cards and
 * bills, and reads the funds again on return.
 */
public class MoneyManagementActivity extends BaseActivity<MoneyManagementPersenter, MoneyManagementModel> implements MoneyManagementContract.View, View.OnClickListener {
    /**
     * Kept as a field because the withdrawal button reads its text.
     */
    private TextView mTvBalance;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_money_management;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("资金管理");
        mTvBalance = findViewById(R.id.tv_balance);
    }

    @Override
    protected void setListener() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_withdrawal, R.id.tv_bank, R.id.tv_bill}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresenter.appWithdrawalCapital();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the user comes back from another screen, not on first start.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawal:
                // The balance goes over as the shown text, so before a successful answer it is
                // whatever the view holds.
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("balance", mTvBalance.getText().toString()));
                break;
            case R.id.tv_bank:
                startActivity(new Intent(this, BankActivity.class));
                break;
            case R.id.tv_bill:
                startActivity(new Intent(this, MyBillActivity.class));
                break;
        }
    }

    @Override
    public void appWithdrawalCapital(BaseResult<WithdrawalCapitalBean> result) {
        // On failure the message is shown and the earlier figures stay.
        if ("200".equals(result.getCode())) {
            mTvBalance.setText(result.getData().getBalance());
            ((TextView) findViewById(R.id.tv_income)).setText("累计收入 " + result.getData().getIncome());
            ((TextView) findViewById(R.id.tv_withdrawn)).setText("已提现 " + result.getData().getWithdrawn());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
