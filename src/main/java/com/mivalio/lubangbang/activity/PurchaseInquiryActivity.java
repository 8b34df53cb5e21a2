/*
 * Lists the user's purchase inquiries under four state tabs with a text search, and reloads the
 * first page whenever the screen resumes or a tab or search is chosen. Tapping a tab stores its
 * index in tab and calls load, which marks the selected tab view and asks the presenter for that
 * state's rows. The presenter answers through appListPurchase, which refills list. The adapter
 * holds that same list object, so a clicked position maps straight to the inquiry whose id opens
 * the detail screen.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PurchaseInquiryAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ListPurchaseBean;
import com.mivalio.lubangbang.mvp.contract.PurchaseInquiryContract;
import com.mivalio.lubangbang.mvp.model.PurchaseInquiryModel;
import com.mivalio.lubangbang.mvp.persenter.PurchaseInquiryPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchase inquiries to the platform by state, searched by code or customer; a row opens its detail.
 */
public class PurchaseInquiryActivity extends BaseActivity<PurchaseInquiryPersenter, PurchaseInquiryModel> implements PurchaseInquiryContract.View {
    /**
     * Index 0 is the empty state, sent to mean every state and given its own label. The other
     * entries are both the filter value and the tab label. ll_tabs needs at least as many children
     * as there are entries, since getChildAt returns null past its end.
     */
    private static final String[] TABS = {"", "待审核", "已报价", "已取消"};
    private final List<ListPurchaseBean.DataBean> list = new ArrayList<>();
    private PurchaseInquiryAdapter adapter;
    private EditText mEtSearch;
    private LinearLayout mLlTabs;
    private int tab;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("采购询价");
        mEtSearch = findViewById(R.id.et_search);
        mLlTabs = findViewById(R.id.ll_tabs);
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new PurchaseInquiryAdapter(R.layout.item_sales_management, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        for (int i = 0; i < TABS.length; i++) {
            // Copied into an effectively final local so each listener keeps its own index; the
            // loop variable itself cannot be captured by the lambda.
            int which = i;
            ((TextView) mLlTabs.getChildAt(i)).setText(i == 0 ? "全部" : TABS[i]);
            mLlTabs.getChildAt(i).setOnClickListener(v -> {
                tab = which;
                load();
            });
        }
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                load();
            }
            // Returning false leaves the action unconsumed, so the editor's own handling of the
            // search key still runs.
            return false;
        });
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, BuyerInquiryDetailsActivity.class).putExtra("id", list.get(position).getId())));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData loads nothing, so the first load happens here. It also refreshes the list after
        // coming back from a detail screen, keeping the current tab and search text.
        load();
    }

    /** The first page of the chosen tab ("" is all); the API takes the page before its size. */
    private void load() {
        for (int i = 0; i < TABS.length; i++) {
            mLlTabs.getChildAt(i).setSelected(i == tab);
        }
        // Only 20 rows are requested, so any inquiries beyond the first 20 never appear on this
        // screen.
        mPresenter.appListPurchase(TABS[tab], mEtSearch.getText().toString().trim(), 1, 20);
    }

    @Override
    public void appListPurchase(BaseResult<ListPurchaseBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // On a failed reply the old rows stay. On success they are replaced as a whole, not
        // appended.
        list.clear();
        list.addAll(result.getData().getData());
        adapter.setNewData(list);
    }
}
