/*
 * Account security screen with two forms. userInfo puts the current phone into the password form
 * and keeps it in phone. Every button goes through onClick, which picks the number it needs (the
 * new phone for the phone-change buttons, the phone field otherwise) and rejects an empty one. It
 * then sends a code, resets the password, or changes the phone. On success, either reset toasts a
 * fixed message and closes the screen.
 */
package com.mivalio.lubangbang.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.ChangePasswordContract;
import com.mivalio.lubangbang.mvp.model.ChangePasswordModel;
import com.mivalio.lubangbang.mvp.persenter.ChangePasswordPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Account and security: a new login password for the phone (with an SMS code sent to it), or a
 * new phone for the account (with the login password and a code sent to the new phone).
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPersenter, ChangePasswordModel> implements ChangePasswordContract.View, View.OnClickListener {
    private EditText mEtPhone, mEtCode, mEtPassword, mEtNewPhone, mEtNewCode, mEtLoginPassword;
    /** The phone the account has now. */
    private String phone;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("账号与安全");
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mEtPassword = findViewById(R.id.et_password);
        mEtNewPhone = findViewById(R.id.et_new_phone);
        mEtNewCode = findViewById(R.id.et_new_code);
        mEtLoginPassword = findViewById(R.id.et_login_password);
    }

    @Override
    protected void setListener() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_send_code, R.id.tv_send_new_code, R.id.btn_reset_pwd, R.id.btn_reset_phone}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresenter.userInfo();
    }

    @Override
    public void onClick(View v) {
        // Chosen before the back check, e.g. tv_send_new_code sends to the new-phone field and
        // tv_send_code to the phone field; the back button ignores the value.
        String target = text(v.getId() == R.id.tv_send_new_code || v.getId() == R.id.btn_reset_phone ? mEtNewPhone : mEtPhone);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (TextUtils.isEmpty(target)) {
            ToastUtils.showShort("请输入手机号");
        } else if (v.getId() == R.id.tv_send_code || v.getId() == R.id.tv_send_new_code) {
            mPresenter.sendSmsCode(target);
        } else if (v.getId() == R.id.btn_reset_pwd) {
            // Password reset passes the same phone twice, with the new password and the code sent
            // to that phone.
            mPresenter.roleResetPwd(text(mEtPassword), text(mEtCode), target, target);
        } else {
            // Phone change passes the login password, the new phone's code, the new phone, and the
            // phone from the last successful userInfo, which is null if none succeeded.
            mPresenter.roleResetPhone(text(mEtLoginPassword), text(mEtNewCode), target, phone);
        }
    }

    private static String text(EditText field) {
        // Trimmed, so a phone field holding only spaces counts as empty.
        return field.getText().toString().trim();
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> data) {
        // On failure nothing is filled and phone stays as before.
        if ("200".equals(data.getCode())) {
            phone = data.getData().getPhone();
            mEtPhone.setText(phone);
        }
    }

    @Override
    public void sendSmsCode(BaseResult data) {
        ToastUtils.showShort("200".equals(data.getCode()) ? "验证码已发送" : data.getMsg());
    }

    @Override
    public void roleResetPwd(BaseResult data) {
        done(data, "密码已修改");
    }

    @Override
    public void roleResetPhone(BaseResult data) {
        done(data, "手机号已更换");
    }

    private void done(BaseResult data, String success) {
        // The fixed success text on "200", the server's message otherwise.
        ToastUtils.showShort("200".equals(data.getCode()) ? success : data.getMsg());
        if ("200".equals(data.getCode())) {
            finish();
        }
    }

    @Override
    public void appGetPhone(BaseResult<GetPhoneBean> data) {
    }
}
