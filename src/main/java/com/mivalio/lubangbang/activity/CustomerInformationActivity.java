/*
 * Adds a customer or edits one, depending on whether a "customer" JSON extra is present. initView
 * parses that extra and fills the seven inputs from it. The confirm button reads the same seven
 * inputs and sends them to the add or the edit presenter call, the edit one also with the
 * customer's user id. Both answers end in saved.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.mvp.contract.CustomerInformationContract;
import com.mivalio.lubangbang.mvp.model.CustomerInformationModel;
import com.mivalio.lubangbang.mvp.persenter.CustomerInformationPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * A customer's information: added (from CustomerManagementActivity) or edited (from a customer
 * row of FanListActivity, the customer as JSON in "customer").
 */
public class CustomerInformationActivity extends BaseActivity<CustomerInformationPersenter, CustomerInformationModel> implements CustomerInformationContract.View {
    /**
     * Input ids in the order the presenter calls take them: name, phone, company, province, city,
     * county, address; the values array in initView and f in the click follow this order.
     */
    private static final int[] FIELDS = {R.id.et_name, R.id.et_phone, R.id.et_company, R.id.et_province, R.id.et_city, R.id.et_county, R.id.et_address};
    private GxbCustomerBean.DataBean customer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_information;
    }

    @Override
    protected void initView() {
        // With no "customer" extra the string is null, Gson returns null, and the screen works in
        // add mode.
        customer = gson.fromJson(getIntent().getStringExtra("customer"), GxbCustomerBean.DataBean.class);
        ((TextView) findViewById(R.id.tv_title)).setText(customer == null ? "新增客户" : "编辑客户");
        if (customer != null) {
            // Getter order matches FIELDS index for index.
            String[] values = {customer.getTrue_name(), customer.getTel(), customer.getCompany(), customer.getProvince(), customer.getCity(),
                    customer.getCounty(), customer.getAdress()};
            for (int i = 0; i < FIELDS.length; i++) {
                ((TextView) findViewById(FIELDS[i])).setText(values[i]);
            }
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String[] f = new String[FIELDS.length];
            for (int i = 0; i < f.length; i++) {
                f[i] = ((TextView) findViewById(FIELDS[i])).getText().toString().trim();
            }
            if (customer == null) {
                mPresenter.appAddCustomerPartner(f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
            } else {
                mPresenter.appEditCustomerPartner(customer.getUser_id(), f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void appAddCustomerPartner(BaseResult bean) {
        saved(bean);
    }

    @Override
    public void appEditCustomerPartner(BaseResult bean) {
        saved(bean);
    }

    /**
     * The message is shown whatever the outcome; the screen closes only on code "200", so on
     * failure the inputs stay for another try.
     */
    private void saved(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        if ("200".equals(bean.getCode())) {
            finish();
        }
    }
}
