/*
 * Shows sales or purchase figures for a date range, optionally narrowed to one salesperson or
 * buyer picked from a spinner. show(kind) switches the mode, clears the people, asks for the
 * matching people list, and loads the figures. load reads the two date fields and the spinner and
 * asks for the first page of up to 100 rows. Each reply carries its kind and is dropped when the
 * mode has changed since the request, so a late reply from the other mode does not overwrite the
 * screen.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AllsalerPartnerBean;
import com.mivalio.lubangbang.bean.StatisticsBean;
import com.mivalio.lubangbang.mvp.contract.StatisticsContract;
import com.mivalio.lubangbang.mvp.model.StatisticsModel;
import com.mivalio.lubangbang.mvp.persenter.StatisticsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's sales (its sale orders) or purchases over days from-to, for all or one salesperson or
 * buyer: how many orders, what they came to and earned, and the orders themselves; it leads on
 * to the shop's buyer orders and their income.
 */
public class StatisticsActivity extends BaseActivity<StatisticsPersenter, StatisticsModel> implements StatisticsContract.View, View.OnClickListener {
    private final List<AllsalerPartnerBean> people = new ArrayList<>();
    /**
     * true for sales, false for purchases; compared with the kind of every reply.
     */
    private boolean sale = true;
    private TextView mTvSale;
    private TextView mTvPurchase;
    private Spinner mSpSaler;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("数据统计");
        mTvSale = findViewById(R.id.tv_sale);
        mTvPurchase = findViewById(R.id.tv_purchase);
        mSpSaler = findViewById(R.id.sp_saler);
    }

    @Override
    protected void setListener() {
        // All six views share onClick; a view not matched there is one of the two mode tabs.
        for (int view : new int[]{R.id.iv_back, R.id.tv_sale, R.id.tv_purchase, R.id.btn_search, R.id.btn_orders, R.id.btn_revenue}) {
            findViewById(view).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        show(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_search) {
            load();
        } else if (v.getId() == R.id.btn_revenue || v.getId() == R.id.btn_orders) {
            startActivity(new Intent(mActivity, v.getId() == R.id.btn_orders ? OrderManagementActivity.class : OrderRevenueActivity.class));
        } else {
            // Only tv_sale and tv_purchase reach this branch; tv_sale picks sales, and tv_purchase
            // picks purchases.
            show(v.getId() == R.id.tv_sale);
        }
    }

    private void show(boolean sale) {
        this.sale = sale;
        mTvSale.setSelected(sale);
        mTvPurchase.setSelected(!sale);
        // The people list is cleared before the new request, so the spinner can no longer map to a
        // person of the old mode.
        people.clear();
        if (sale) {
            mPresenter.appAllsalerPartner();
        } else {
            mPresenter.appAllpurPartner();
        }
        // Runs before the people reply arrives, so this first load has no person filter.
        load();
    }

    private void load() {
        String from = ((EditText) findViewById(R.id.et_min_time)).getText().toString().trim();
        String to = ((EditText) findViewById(R.id.et_max_time)).getText().toString().trim();
        int at = mSpSaler.getSelectedItemPosition();
        // Position 0 is the "all" entry, so position n maps to people[n - 1]; for example,
        // position 2 picks the second person. Position 0, or a position past the list, gives "",
        // which means no filter.
        String saler = at > 0 && at <= people.size() ? "" + people.get(at - 1).getId() : "";
        if (sale) {
            // The five empty strings leave the other filters blank; this requests page 1 with up
            // to 100 rows.
            mPresenter.appStaticsSale(from, to, "", "", "", "", "", saler, 1, 100);
        } else {
            mPresenter.appStaticsPurorder(from, to, "", "", "", "", "", saler, 1, 100);
        }
    }

    private void people(BaseResult<List<AllsalerPartnerBean>> bean, boolean kind) {
        // Failed people replies are dropped without a message, unlike failed figure replies.
        if (!"200".equals(bean.getCode()) || kind != sale) {
            return;
        }
        // Adds the people to the list that was cleared in show.
        people.addAll(bean.getData());
        List<String> names = new ArrayList<>();
        // The first entry is the "all" label, matching the offset of one used in load.
        names.add(sale ? "全部销售员" : "全部采购员");
        for (AllsalerPartnerBean person : people) {
            names.add(person.getName());
        }
        mSpSaler.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
    }

    private void figures(BaseResult<StatisticsBean> bean, boolean kind) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // A failure toast is shown even for the other mode, but successful figures of the other
        // mode are ignored.
        if (kind != sale) {
            return;
        }
        StatisticsBean figures = bean.getData();
        ((TextView) findViewById(R.id.tv_order_total)).setText("订单数：" + figures.getOrder_total());
        ((TextView) findViewById(R.id.tv_order_money)).setText("订单金额：￥" + figures.getOrder_money());
        ((TextView) findViewById(R.id.tv_profit)).setText("利润：￥" + figures.getOrder_profit_money());
        StringBuilder rows = new StringBuilder();
        for (StatisticsBean.DataBean row : figures.getData()) {
            // Each row gives c_id, the user name (sales) or purchase name (purchases), the amount
            // and the time, one row per line. The trim drops the last newline.
            rows.append(row.getC_id()).append("  ").append(sale ? row.getUser_name() : row.getPurchase_name()).append("  ￥")
                    .append(row.getGoods_total_money()).append("  ").append(row.getCreate_time()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_list)).setText(rows.toString().trim());
    }

    @Override
    public void appAllsalerPartner(BaseResult<List<AllsalerPartnerBean>> bean) {
        people(bean, true);
    }

    @Override
    public void appAllpurPartner(BaseResult<List<AllsalerPartnerBean>> bean) {
        people(bean, false);
    }

    @Override
    public void appStaticsSale(BaseResult<StatisticsBean> bean) {
        figures(bean, true);
    }

    @Override
    public void appStaticsPurorder(BaseResult<StatisticsBean> bean) {
        figures(bean, false);
    }
}
