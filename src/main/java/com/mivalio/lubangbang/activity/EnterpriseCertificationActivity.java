/*
 * Opens e-sign accounts, first for a person and then for a company, and shows the state the e-sign
 * service holds for the user. initData fetches that state through appEsignPartner. The two buttons
 * send their form fields through addAccount and addCompanyAccount, and both answers go to
 * certified. On success certified fetches the state again, so the status line updates.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AddAccountBean;
import com.mivalio.lubangbang.bean.EsignPartnerBean;
import com.mivalio.lubangbang.mvp.contract.EnterpriseCertificationContract;
import com.mivalio.lubangbang.mvp.model.EnterpriseCertificationModel;
import com.mivalio.lubangbang.mvp.persenter.EnterpriseCertificationPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * E-sign certification: the personal account, then the company account, and the state the e-sign
 * service holds for the user.
 */
public class EnterpriseCertificationActivity extends BaseActivity<EnterpriseCertificationPersenter, EnterpriseCertificationModel> implements EnterpriseCertificationContract.View, View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("企业认证");
    }

    @Override
    protected void setListener() {
        // The activity itself handles clicks on all three views, and onClick tells them apart.
        for (int id : new int[]{R.id.iv_back, R.id.btn_person, R.id.btn_company}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresenter.appEsignPartner();
    }

    @Override
    public void onClick(View v) {
        // The two form buttons are matched by id, and any other click is the back view, which
        // closes the screen.
        if (v.getId() == R.id.btn_person) {
            // The person's name, ID card number and phone are sent after trimming, with no local
            // check for empty fields.
            mPresenter.addAccount(text(R.id.et_name), text(R.id.et_card_id), text(R.id.et_phone));
        } else if (v.getId() == R.id.btn_company) {
            // The company name, licence code and legal person's name and ID card are sent the same
            // way.
            mPresenter.addCompanyAccount(text(R.id.et_company_name), text(R.id.et_licensecode), text(R.id.et_legal_name), text(R.id.et_legal_card_id));
        } else {
            finish();
        }
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void appEsignPartner(BaseResult<EsignPartnerBean> bean) {
        // A failed state request is ignored, and the status line keeps whatever it showed before.
        if ("200".equals(bean.getCode())) {
            EsignPartnerBean state = bean.getData();
            ((TextView) findViewById(R.id.tv_status)).setText(state.getStatus() + "  " + state.getName() + " " + state.getCompany_name());
        }
    }

    @Override
    public void addAccount(BaseResult<AddAccountBean> bean) {
        certified(bean);
    }

    @Override
    public void addCompanyAccount(BaseResult<AddAccountBean> bean) {
        certified(bean);
    }

    private void certified(BaseResult<AddAccountBean> bean) {
        // On success the toast shows the new account id; otherwise it shows the server message.
        ToastUtils.showShort("200".equals(bean.getCode()) ? "认证成功：" + bean.getData().getAccount_id() : bean.getMsg());
        // Fetching the state again after a success makes the status line reflect the account just
        // created.
        if ("200".equals(bean.getCode())) {
            mPresenter.appEsignPartner();
        }
    }
}
