/*
 * Reuses the create-business presenter and contract only to read. initData sends the subject and
 * bank-account requests together, and each answer fills its own text view, so their order does not
 * matter. The contract's other callbacks are implemented empty because this screen never calls the
 * presenter methods behind them.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.mvp.contract.CreateBusinessContract;
import com.mivalio.lubangbang.mvp.model.CreateBusinessModel;
import com.mivalio.lubangbang.mvp.persenter.CreateBusinessPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * The merchant's approved information, read only: the subject and the settlement account.
 */
public class MerchantInformationActivity extends BaseActivity<CreateBusinessPersenter, CreateBusinessModel> implements CreateBusinessContract.View {
    /**
     * Looked up once in initView and written only by the two callbacks.
     */
    private TextView mTvSubject, mTvAccount;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_merchant_information;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text, with the layout's view used as the status-bar spacer.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(findViewById(R.id.view));
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商户信息");
        mTvSubject = findViewById(R.id.tv_subject);
        mTvAccount = findViewById(R.id.tv_account);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mPresenter.gxbWxSubject();
        mPresenter.gxbWxBusinessBank();
    }

    @Override
    public void gxbWxSubject(BaseResult<WxSubjectBean> result) {
        WxSubjectBean s = result.getData();
        // A failed or empty subject answer shows the server's message; a failed bank answer,
        // below, stays silent.
        if (!"200".equals(result.getCode()) || s == null) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Only the exact value SUBJECT_TYPE_ENTERPRISE reads as enterprise; any other value, null
        // included, reads as individual business.
        mTvSubject.setText("主体类型：" + ("SUBJECT_TYPE_ENTERPRISE".equals(s.getSubject_type()) ? "企业" : "个体工商户")
                + "\n商户名称：" + s.getMerchant_name()
                + "\n证书号：" + s.getLicense_number()
                + "\n法人姓名：" + s.getLegal_person()
                + "\n身份证号：" + s.getId_card_number()
                + "\n证件有效期：" + s.getCard_period_begin() + " 至 " + s.getCard_period_end()
                + "\n管理员邮箱：" + s.getLegal_mail()
                + "\n管理员手机：" + s.getLegal_phone());
    }

    @Override
    public void gxbWxBusinessBank(BaseResult<WxBusinessBankBean> result) {
        WxBusinessBankBean b = result.getData();
        if (!"200".equals(result.getCode()) || b == null) {
            return;
        }
        // Only BANK_ACCOUNT_TYPE_CORPORATE reads as a corporate account, anything else as
        // personal; the city line prints bank_address_code unchanged.
        mTvAccount.setText("门店名称：" + b.getStore_name()
                + "\n门店地址：" + b.getStore_street()
                + "\n账户类型：" + ("BANK_ACCOUNT_TYPE_CORPORATE".equals(b.getBank_account_type()) ? "对公账户" : "个人账户")
                + "\n开户银行：" + b.getAccount_bank() + " " + b.getBank_name()
                + "\n银行账号：" + b.getAccount_number()
                + "\n开户名称：" + b.getAccount_name()
                + "\n开户城市：" + b.getBank_address_code()
                + "\n商户简称：" + b.getMerchant_shortname()
                + "\n客服电话：" + b.getService_phone());
    }

    /**
     * Left empty because this screen only displays the approved data.
     */
    @Override
    public void gxbWxBankList(BaseResult<List<WxBankListBean>> result) {
    }

    @Override
    public void gxbWxAddSubject(BaseResult result) {
    }

    @Override
    public void gxbWxEditSubject(BaseResult result) {
    }

    @Override
    public void gxbWxBusinessBankAdd(BaseResult result) {
    }

    @Override
    public void gxbWxBusinessBankEdit(BaseResult result) {
    }
}
