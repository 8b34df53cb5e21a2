/*
 * Logs in by password or by SMS code, then chooses which account to enter. onClick sends login,
 * sendSmsCode, getLocalPhone or aboutUs through the presenter. A successful login stores the token
 * and role name and asks for roleSuperList. With one account or none, roleSuperList enters at once
 * with the stored values; with more it lists them and waits for a tap. getLocalPhone followed by
 * appGetPhone fills in the phone field. enter saves the chosen account, opens MainActivity and
 * closes this screen.
 */
package com.mivalio.lubangbang.activity;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.IdentityAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.LocalPhoneBean;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.mvp.contract.LoginContract;
import com.mivalio.lubangbang.mvp.model.LoginModel;
import com.mivalio.lubangbang.mvp.persenter.LoginPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Login by password or by SMS code. After login the accounts of the phone are listed; with more
 * than one the user picks the one to enter.
 */
public class LoginActivity extends BaseActivity<LoginPersenter, LoginModel> implements LoginContract.View, View.OnClickListener {
    private TextView mTvTitle, mTvSwitch, mTvSendCode, mTvContent;
    private EditText mEtPhone, mEtPassword, mEtCode;
    private View mLlCode;
    /**
     * This is the adapter's backing list, filled by roleSuperList with the accounts of the
     * logged-in phone.
     */
    private final List<SuperListBean.ListBean> identities = new ArrayList<>();
    private IdentityAdapter identityAdapter;
    /** "1" password login, "2" SMS-code login. */
    private String loginType = "1";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvSwitch = findViewById(R.id.tv_switch);
        mTvSendCode = findViewById(R.id.tv_send_code);
        mTvContent = findViewById(R.id.tv_content);
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mEtCode = findViewById(R.id.et_code);
        mLlCode = findViewById(R.id.ll_code);
        RecyclerView rvIdentity = findViewById(R.id.rv_identity);
        rvIdentity.setLayoutManager(new LinearLayoutManager(this));
        identityAdapter = new IdentityAdapter(R.layout.item_identity, identities);
        rvIdentity.setAdapter(identityAdapter);
    }

    @Override
    protected void setListener() {
        mTvSwitch.setOnClickListener(this);
        mTvSendCode.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_local_phone).setOnClickListener(this);
        findViewById(R.id.tv_about).setOnClickListener(this);
        // A tap inside an identity row clears every selection flag, marks that row and redraws it.
        // It then enters with that account's token and role, replacing the ones saved at login.
        identityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (SuperListBean.ListBean identity : identities) {
                    identity.setSelect(false);
                }
                SuperListBean.ListBean identity = identities.get(position);
                identity.setSelect(true);
                adapter.notifyDataSetChanged();
                enter(identity.getToken(), identity.getRole_name());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // The phone is read once per click and trimmed. The send-code and login cases use it.
        String phone = mEtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_switch:
                // The mode flips between "1" and "2". For example, from "1" it becomes "2": the
                // title reads code login, the code row shows and the password field hides.
                boolean toCode = "1".equals(loginType);
                loginType = toCode ? "2" : "1";
                mTvTitle.setText(toCode ? "验证码登录" : "密码登录");
                mTvSwitch.setText(toCode ? "密码登录" : "验证码登录");
                mLlCode.setVisibility(toCode ? View.VISIBLE : View.GONE);
                mEtPassword.setVisibility(toCode ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_send_code:
                // Both sending a code and logging in stop here when the phone field is empty.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                mPresenter.sendSmsCode(phone);
                break;
            case R.id.btn_login:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if ("1".equals(loginType)) {
                    // Password login sends the password untrimmed and a null code, and it passes
                    // the phone in two argument positions.
                    mPresenter.login(loginType, "app", phone, mEtPassword.getText().toString(), phone, null);
                } else {
                    // Code login sends a null password and the trimmed code.
                    mPresenter.login(loginType, "app", phone, null, phone, mEtCode.getText().toString().trim());
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_local_phone:
                // The SIM's line number is sent with Config.WX_APP_ID, and the data that comes
                // back is exchanged for a phone number in appGetPhone.
                TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                mPresenter.getLocalPhone(telephony.getLine1Number(), Config.WX_APP_ID, null);
                break;
            case R.id.tv_about:
                mPresenter.aboutUs();
                break;
            default:
                break;
        }
    }

    @Override
    public void login(BaseResult<Login> result) {
        // A failed login shows the message both as a toast and in the content text.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            mTvContent.setText(result.getMsg());
            return;
        }
        // The token and role are saved before roleSuperList so that the single-account path can
        // enter with them.
        SpUtils.putString(this, "token", result.getData().getToken());
        SpUtils.putString(this, "role_name", result.getData().getRole_name());
        mPresenter.roleSuperList();
    }

    @Override
    public void sendSmsCode(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        mTvContent.setText(result.getMsg());
    }

    @Override
    public void aboutUs(BaseResult<List<AboutUsBean>> result) {
        // Only the first about entry's content is shown, and an empty list changes nothing.
        if ("200".equals(result.getCode()) && !result.getData().isEmpty()) {
            mTvContent.setText(result.getData().get(0).getContent());
        }
    }

    @Override
    public void getLocalPhone(LocalPhoneBean result) {
        // This answer is a LocalPhoneBean rather than a BaseResult, and on success its data is
        // passed on unchanged to appGetPhone.
        if ("200".equals(result.getCode())) {
            mPresenter.appGetPhone(result.getData());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void appGetPhone(BaseResult<GetPhoneBean> result) {
        if ("200".equals(result.getCode())) {
            mEtPhone.setText(result.getData().getPhone());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void roleSuperList(BaseResult<SuperListBean> result) {
        // A failed answer or a null list is handled like a single account. For example, 1 account
        // enters at once, while 3 accounts are listed for the user to choose.
        List<SuperListBean.ListBean> list = "200".equals(result.getCode()) ? result.getData().getList() : null;
        if (list == null || list.size() <= 1) {
            enter(token(), SpUtils.getString(this, "role_name"));
            return;
        }
        identities.clear();
        identities.addAll(list);
        identityAdapter.notifyDataSetChanged();
        // Nothing more happens until a row is tapped, and the tap calls enter.
        mTvContent.setText("请选择登录身份");
    }

    private String token() {
        return SpUtils.getString(this, "token");
    }

    /** Stores the chosen account and opens the app's home. */
    private void enter(String token, String roleName) {
        SpUtils.putString(this, "token", token);
        SpUtils.putString(this, "role_name", roleName);
        // The login flag is set with the token and role, and finish removes the login screen from
        // the back stack.
        SpUtils.putBoolean(this, "isLogin", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
