/*
 * Shows the fulfilment document of one inquiry. initData sends the "order_consult_id" extra to the
 * presenter, and the presenter answers through billInfo. billInfo fills the header texts, joins
 * the goods into one text block and refills the file list. The file list is one list owned by the
 * activity and handed to FileAdapter, so it is refilled in place and never replaced.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.FileAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.GoodsSpecBean;
import com.mivalio.lubangbang.bean.SaleMediaBean;
import com.mivalio.lubangbang.mvp.contract.DocumentDetailsContract;
import com.mivalio.lubangbang.mvp.model.DocumentDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.DocumentDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The fulfilment of an inquiry ("order_consult_id"): its sale order, customer, amount, goods and
 * files.
 */
public class DocumentDetailsActivity extends BaseActivity<DocumentDetailsPersenter, DocumentDetailsModel> implements DocumentDetailsContract.View {
    /**
     * The adapter is built on this same instance, so billInfo clears and refills it rather than
     * assigning a new list.
     */
    private final List<SaleMediaBean> files = new ArrayList<>();
    private FileAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_document_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("单据详情");
        RecyclerView rv = findViewById(R.id.rv_file);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FileAdapter(R.layout.item_file, files, "sale");
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Only the consult id is sent; the presenter's other two arguments are passed as null.
        mPresenter.billInfo(getIntent().getStringExtra("order_consult_id"), null, null);
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> bean) {
        // Any code other than "200" shows the server message and leaves the screen as the layout
        // drew it.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        BillInfoBean bill = bean.getData();
        ((TextView) findViewById(R.id.tv_code)).setText("销售单号 " + bill.getSale_info_code());
        ((TextView) findViewById(R.id.tv_customer)).setText("客户 " + bill.getCustomer_name());
        ((TextView) findViewById(R.id.tv_money)).setText("金额 ￥" + bill.getMoney());
        ((TextView) findViewById(R.id.tv_status)).setText(bill.getTrade_status() + "  " + bill.getCreate_time());
        // Builds one line per goods in the form "title spec ×size"; for example, title "A", spec
        // "B" and size 2 give "A B ×2". The trailing newline is removed by trim, and an empty
        // goods list gives empty text.
        StringBuilder goods = new StringBuilder();
        for (GoodsSpecBean good : bill.getGoods()) {
            goods.append(good.getTitle()).append(' ').append(good.getSpec_title()).append(" ×").append(good.getSize()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_goods)).setText(goods.toString().trim());
        // Clearing first means only the files of the latest response are kept, and the adapter is
        // given back the same list it already holds.
        files.clear();
        files.addAll(bill.getFiles());
        adapter.setNewData(files);
    }
}
