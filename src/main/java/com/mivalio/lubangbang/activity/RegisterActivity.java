/*
 * Collects phone, SMS code and password to register, with a checkbox that reveals company fields
 * and switches which register call is made. One click handler serves back, send-code and register,
 * reading the phone first for every branch. The presenter answers through sendSmsCode,
 * superRegister and gxbRegister. The last two share registered, which closes the screen on code
 * "200".
 */
package com.mivalio.lubangbang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.mvp.contract.RegisterContract;
import com.mivalio.lubangbang.mvp.model.RegisterModel;
import com.mivalio.lubangbang.mvp.persenter.RegisterPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Registration by phone and SMS code: a personal account, or a company account with its name and
 * region.
 */
public class RegisterActivity extends BaseActivity<RegisterPersenter, RegisterModel> implements RegisterContract.View, View.OnClickListener {
    private EditText mEtPhone, mEtCode, mEtPassword, mEtCompany, mEtProvince, mEtCity, mEtDistrict;
    private CheckBox mCbCompany;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mEtPassword = findViewById(R.id.et_password);
        mEtCompany = findViewById(R.id.et_company);
        mEtProvince = findViewById(R.id.et_province);
        mEtCity = findViewById(R.id.et_city);
        mEtDistrict = findViewById(R.id.et_district);
        mCbCompany = findViewById(R.id.cb_company);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        // Unchecking hides the company block with GONE, so it takes no space. The fields keep
        // their text either way.
        mCbCompany.setOnCheckedChangeListener((button, checked) ->
                findViewById(R.id.ll_company).setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        String phone = mEtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                // Only the phone's presence is checked before asking for a code. Its format is
                // left to the server.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                mPresenter.sendSmsCode(phone);
                break;
            case R.id.btn_register:
                String code = mEtCode.getText().toString().trim();
                // The password is not trimmed, so leading or trailing spaces become part of it.
                // Phone and code are trimmed.
                String password = mEtPassword.getText().toString();
                // Company name and region are not part of this check, so a company registration
                // can go out with them empty.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请填写手机号、验证码和密码");
                    return;
                }
                // The checkbox decides the call, not the visibility of the fields. Checked sends
                // the company name and province, city and district along with the credentials;
                // unchecked sends only the three credentials.
                if (mCbCompany.isChecked()) {
                    mPresenter.superRegister(phone, code, password, mEtCompany.getText().toString().trim(),
                            mEtProvince.getText().toString().trim(), mEtCity.getText().toString().trim(),
                            mEtDistrict.getText().toString().trim());
                } else {
                    mPresenter.gxbRegister(phone, code, password);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSmsCode(BaseResult result) {
        // The server message is toasted whether or not the code was sent.
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void superRegister(BaseResult result) {
        registered(result);
    }

    @Override
    public void gxbRegister(BaseResult result) {
        registered(result);
    }

    /**
     * On failure the screen stays open with everything as typed, so the user can correct it and
     * try again.
     */
    private void registered(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            finish();
        }
    }
}
