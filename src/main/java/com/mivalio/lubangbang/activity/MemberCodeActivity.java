/*
 * Asks the presenter for the code once in initData; the answer fills the name and has Glide load
 * the code picture and the avatar from the returned addresses.
 */
package com.mivalio.lubangbang.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.QrCodeBean;
import com.mivalio.lubangbang.mvp.contract.MemberCodeContract;
import com.mivalio.lubangbang.mvp.model.MemberCodeModel;
import com.mivalio.lubangbang.mvp.persenter.MemberCodePersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * The shop's QR code: the shop's name and avatar and the code's picture, which opens the shop's page.
 */
public class MemberCodeActivity extends BaseActivity<MemberCodePersenter, MemberCodeModel> implements MemberCodeContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_member_code;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("店铺二维码");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mPresenter.qrCode();
    }

    @Override
    public void qrCode(BaseResult<QrCodeBean> result) {
        // Any code but "200" shows the server's message and leaves the name and both images
        // unchanged.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        ((TextView) findViewById(R.id.tv_name)).setText(result.getData().getName());
        // Glide is tied to mActivity, so loads started here follow this activity's lifecycle.
        Glide.with(mActivity).load(result.getData().getQr_code()).into((ImageView) findViewById(R.id.iv_code));
        Glide.with(mActivity).load(result.getData().getHead_img()).into((ImageView) findViewById(R.id.iv_avatar));
    }
}
