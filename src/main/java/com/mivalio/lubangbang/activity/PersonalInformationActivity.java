/*
 * Edits the signed-in user's profile and address, and logs out. initData asks the presenter for
 * the user info, and userInfo keeps the returned bean in info and copies its fields into the edit
 * boxes. Saving the profile and saving the address are separate requests, each sending a different
 * set of fields. Both replies go through saved, which toasts and re-reads the profile on success
 * so the boxes show what the server stored. Logout clears the stored session keys and restarts at
 * the login screen.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.PersonalInformationContract;
import com.mivalio.lubangbang.mvp.model.PersonalInformationModel;
import com.mivalio.lubangbang.mvp.persenter.PersonalInformationPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.SpUtils;

/**
 * The user's profile and address, each saved and read back, and logging out.
 */
public class PersonalInformationActivity extends BaseActivity<PersonalInformationPersenter, PersonalInformationModel> implements PersonalInformationContract.View, View.OnClickListener {
    private EditText mEtNickname, mEtTrueName, mEtSex, mEtMail, mEtProvince, mEtCity, mEtCounty, mEtAddress;
    /**
     * The last profile read from the server, null until the first successful userInfo reply. The
     * profile save takes the fields it does not read from the boxes out of this bean.
     */
    private UserInfoBean info;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息");
        mEtNickname = findViewById(R.id.et_nickname);
        mEtTrueName = findViewById(R.id.et_true_name);
        mEtSex = findViewById(R.id.et_sex);
        mEtMail = findViewById(R.id.et_mail);
        mEtProvince = findViewById(R.id.et_province);
        mEtCity = findViewById(R.id.et_city);
        mEtCounty = findViewById(R.id.et_county);
        mEtAddress = findViewById(R.id.et_address);
    }

    @Override
    protected void setListener() {
        // All four buttons share onClick, which branches on the view id.
        for (int id : new int[]{R.id.iv_back, R.id.btn_save, R.id.btn_save_address, R.id.btn_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresenter.userInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Without a loaded profile there is no avatar or address to send, so the save is
                // skipped without any message.
                if (info != null) {
                    // Name, true name, sex and mail come from the boxes, but avatar and the
                    // address come from the stored bean rather than the address boxes. Unsaved
                    // address edits are therefore not sent with this request.
                    mPresenter.updateUser(text(mEtMail), text(mEtNickname), text(mEtSex), info.getAvatar(), text(mEtTrueName),
                            info.getProvince(), info.getCity(), info.getCounty(), info.getAddress());
                }
                break;
            case R.id.btn_save_address:
                // The address save sends only the four address boxes and leaves the profile fields
                // out.
                mPresenter.updateAddress(text(mEtProvince), text(mEtCity), text(mEtCounty), text(mEtAddress));
                break;
            case R.id.btn_logout:
                // token is not declared in this class; it is inherited from the base activity.
                mPresenter.logout(token);
                break;
            default:
                break;
        }
    }

    private static String text(EditText field) {
        // Trimmed so leading or trailing spaces never reach the server; an all-blank box is sent
        // as an empty string.
        return field.getText().toString().trim();
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        info = result.getData();
        ((TextView) findViewById(R.id.tv_phone)).setText("手机号：" + info.getPhone());
        mEtNickname.setText(info.getNickname());
        mEtTrueName.setText(info.getTrue_name());
        mEtSex.setText(info.getSex());
        mEtMail.setText(info.getMail());
        mEtProvince.setText(info.getProvince());
        mEtCity.setText(info.getCity());
        mEtCounty.setText(info.getCounty());
        mEtAddress.setText(info.getAddress());
    }

    @Override
    public void updateUser(BaseResult result) {
        saved(result);
    }

    @Override
    public void updateAddress(BaseResult result) {
        saved(result);
    }

    /** After a save the profile is read again from the server. */
    private void saved(BaseResult result) {
        ToastUtils.showShort("200".equals(result.getCode()) ? "保存成功" : result.getMsg());
        if ("200".equals(result.getCode())) {
            mPresenter.userInfo();
        }
    }

    @Override
    public void logout(BaseResult<Login> result) {
        // Runs whatever code the reply carries, so the local session is cleared even when the
        // server reports failure.
        SpUtils.putString(this, "token", null);
        SpUtils.putString(this, "role_name", null);
        SpUtils.putBoolean(this, "isLogin", false);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so going back from
        // the login screen cannot return to a signed-in page.
        startActivity(new Intent(mActivity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
