/*
 * Lists the shop's salespersons matching a search and assigns the inquiry to the chosen one.
 * initData asks for the first page of salespersons matching the search text, and appSalerList
 * shows them. A row tap marks exactly that row as selected. The confirm button sends the inquiry
 * id, the selected id and the "again" flag, and the screen closes when the server answers "200".
 */
package com.mivalio.lubangbang.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.DistributionAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.DistributionBean;
import com.mivalio.lubangbang.mvp.contract.DistributionContract;
import com.mivalio.lubangbang.mvp.model.DistributionModel;
import com.mivalio.lubangbang.mvp.persenter.DistributionPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Assigns an inquiry ("order_consult_id"; "again" = "1" to assign it anew) to one of the shop's
 * salespersons, searched by phone.
 */
public class DistributionActivity extends BaseActivity<DistributionPersenter, DistributionModel> implements DistributionContract.View {
    /**
     * Each entry carries its own select flag, which the row tap sets and the confirm button reads.
     */
    private final List<DistributionBean.DataBean> list = new ArrayList<>();
    private DistributionAdapter adapter;
    private EditText mEtSearch;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("分派销售员");
        mEtSearch = findViewById(R.id.et_search);
        RecyclerView rv = findViewById(R.id.rv_distribution);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new DistributionAdapter(R.layout.item_distribution, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The keyboard's search key reruns the query with the current text; returning false lets
        // the default handling go on too.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initData();
            }
            return false;
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Sets every flag, true only at the tapped position, so at most one salesperson is
            // selected.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            a.notifyDataSetChanged();
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Stays null when nothing is selected and is then sent as null; the loop keeps the
            // last selected id.
            String saleId = null;
            for (DistributionBean.DataBean saler : list) {
                saleId = saler.isSelect() ? saler.getId() : saleId;
            }
            // "again" is read from the intent as given and is null when the caller did not set it.
            mPresenter.appDistribution(getIntent().getStringExtra("order_consult_id"), saleId, getIntent().getStringExtra("again"));
        });
    }

    /** The API takes the page size before the page. */
    @Override
    protected void initData() {
        // An empty search box sends an empty search; only the first 20 results are loaded.
        mPresenter.appSalerList(mEtSearch.getText().toString().trim(), 20, 1);
    }

    @Override
    public void appSalerList(BaseResult<DistributionBean> bean) {
        if ("200".equals(bean.getCode())) {
            // Replaced, not appended, so each search shows only its own results.
            list.clear();
            list.addAll(bean.getData().getData());
            adapter.setNewData(list);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void appDistribution(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        // The message is shown either way; the screen closes only on "200".
        if ("200".equals(bean.getCode())) {
            finish();
        }
    }
}
