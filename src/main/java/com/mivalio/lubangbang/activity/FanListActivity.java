/*
 * Pages through the shop's fans or customers, ten at a time, filtered by the search box. The field
 * type holds the current tab as "0", "1" or "2". showTab marks the selected tab and swaps the
 * RecyclerView between fanAdapter and customerAdapter. load sends roleFans for the fan tabs and
 * gxbCustomer for "2". Each answer replaces its list when page is 1 and appends otherwise, and
 * paged then toggles the empty view and stops load-more once the list reaches the total. Saving a
 * note or an alias, and coming back to the screen, reload from page 1.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.FanListAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.FanList;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.mvp.contract.FanListContract;
import com.mivalio.lubangbang.mvp.model.FanListModel;
import com.mivalio.lubangbang.mvp.persenter.FanListPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's fans (all, or today's) and customers, searched, ten a page; the tab comes from
 * "type" ("0" fans, "1" today's, "2" customers). A fan's note and a customer's remark name are
 * edited in place; a customer row opens CustomerInformationActivity, its phone the dialer.
 */
public class FanListActivity extends BaseActivity<FanListPersenter, FanListModel> implements FanListContract.View, View.OnClickListener {
    /**
     * These are the backing lists of the two adapters; they collect rows across pages until a
     * page-1 answer clears them.
     */
    private final List<FanList.DataBean> fans = new ArrayList<>();
    private final List<GxbCustomerBean.DataBean> customers = new ArrayList<>();
    private BaseQuickAdapter<FanList.DataBean, BaseViewHolder> fanAdapter;
    private FanListAdapter customerAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mList;
    private TextView[] tabs;
    private EditText mEtSearch;
    private String type;
    /**
     * This is the page last requested. load sets it before sending, so the answer handlers read it
     * to decide between clearing and appending.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的粉丝");
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setHint("搜索昵称或备注");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        tabs = new TextView[]{findViewById(R.id.tv_tab_one), findViewById(R.id.tv_tab_two), findViewById(R.id.tv_tab_three)};
        String[] names = {"全部粉丝", "今日新增", "我的客户"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(names[i]);
        }
        findViewById(R.id.ll_tabs).setVisibility(View.VISIBLE);
        // The fan rows are drawn inline. A non-empty note name becomes the title, and otherwise
        // the nickname does; for example, note "" and nickname "Li" give the title "Li".
        fanAdapter = new BaseQuickAdapter<FanList.DataBean, BaseViewHolder>(R.layout.item_message, fans) {
            @Override
            protected void convert(BaseViewHolder helper, FanList.DataBean item) {
                boolean noted = item.getNote_name() != null && !item.getNote_name().isEmpty();
                helper.setText(R.id.tv_title, noted ? item.getNote_name() : item.getNickname())
                        .setText(R.id.tv_content, "昵称：" + item.getNickname())
                        .setText(R.id.tv_time, item.getCreated_at())
                        .setText(R.id.tv_state, "备注");
            }
        };
        customerAdapter = new FanListAdapter(R.layout.item_fan_list, customers, role_name);
        mList = findViewById(R.id.rv_list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        // A missing "type" means "0". Other values are kept as given: "3", for example, selects no
        // tab but still uses the fan adapter and roleFans.
        type = getIntent().getStringExtra("type") == null ? "0" : getIntent().getStringExtra("type");
        showTab();
    }

    private void showTab() {
        for (int i = 0; i < tabs.length; i++) {
            // A tab is selected exactly when its index, written as a string, equals type.
            tabs[i].setSelected(String.valueOf(i).equals(type));
        }
        // Only the customer tab uses customerAdapter; both fan tabs share fanAdapter.
        mList.setAdapter("2".equals(type) ? customerAdapter : fanAdapter);
    }

    @Override
    protected void setListener() {
        // Back, search and the three tabs share onClick.
        for (View v : new View[]{findViewById(R.id.iv_back), findViewById(R.id.tv_search), tabs[0], tabs[1], tabs[2]}) {
            v.setOnClickListener(this);
        }
        // Pull-to-refresh reloads page 1, and the indicator is closed after one second whether or
        // not the answer has arrived.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            refreshLayout.finishRefresh(1000);
        });
        // Load-more asks for the page after the one last requested.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
        // Tapping a fan opens a dialog filled with the current note name. Confirming sends the new
        // note with that fan's user id.
        fanAdapter.setOnItemClickListener((a, view, position) -> ask("备注名", fans.get(position).getNote_name(),
                text -> mPresenter.editUserNote(fans.get(position).getUser_id(), text)));
        // The whole customer row is handed to the detail screen as JSON under "customer".
        customerAdapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, CustomerInformationActivity.class)
                .putExtra("customer", gson.toJson(customers.get(position)))));
        // In a customer row, the edit icon opens the alias dialog, and any other child view with a
        // listener dials the customer's phone.
        customerAdapter.setOnItemChildClickListener((a, view, position) -> {
            GxbCustomerBean.DataBean item = customers.get(position);
            if (view.getId() == R.id.iv_edit) {
                ask("客户备注", item.getAlias_name(), text -> mPresenter.gxbCustomerAlias(text, item.getUser_id()));
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTel())));
            }
        });
    }

    /**
     * Shows a dialog with one text field filled with value. save receives the trimmed text only
     * when the confirm button is pressed, and cancel does nothing.
     */
    private void ask(String title, String value, java.util.function.Consumer<String> save) {
        EditText input = new EditText(this);
        input.setText(value);
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton("确定", (d, w) -> save.accept(input.getText().toString().trim()))
                .setNegativeButton("取消", null).show();
    }

    @Override
    protected void initData() {
        load(1);
    }

    /**
     * The first page is fetched again each time the activity returns from being stopped, for
     * example after the customer screen or the dialer.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Records the page before sending. On page 1 any running refresh animation is closed at once,
     * and the search text is read fresh for every request.
     */
    private void load(int page) {
        this.page = page;
        if (page == 1) {
            mRefreshLayout.finishRefresh(0);
        }
        String key = mEtSearch.getText().toString().trim();
        if ("2".equals(type)) {
            mPresenter.gxbCustomer(key, "0", page, 10);
        } else {
            mPresenter.roleFans(key, type, page, 10);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Only a click on a tab changes type. The search button leaves it as it is, so a search
        // just reloads page 1 of the current tab.
        for (int i = 0; i < tabs.length; i++) {
            type = v == tabs[i] ? String.valueOf(i) : type;
        }
        showTab();
        load(1);
    }

    @Override
    public void roleFans(BaseResult<FanList> bean) {
        // The type check drops a fans answer that arrives after a switch to the customer tab, so
        // the answer cannot refill the wrong list.
        if (!"2".equals(type) && shown(bean.getCode(), bean.getMsg())) {
            if (page == 1) {
                fans.clear();
            }
            // Example: with a total of 25, pages of 10, 10 and 5 build up to 25 rows, and paged
            // then turns off load-more.
            fans.addAll(bean.getData().getData());
            fanAdapter.setNewData(fans);
            paged(fans.size(), bean.getData().getTotal());
        }
    }

    @Override
    public void gxbCustomer(BaseResult<GxbCustomerBean> bean) {
        // The customer answer is accepted only while the customer tab is showing, mirroring
        // roleFans.
        if ("2".equals(type) && shown(bean.getCode(), bean.getMsg())) {
            if (page == 1) {
                customers.clear();
            }
            customers.addAll(bean.getData().getData());
            customerAdapter.setNewData(customers);
            paged(customers.size(), bean.getData().getTotal());
        }
    }

    /**
     * Toasts the message for any code other than "200" and returns whether the code was "200".
     */
    private boolean shown(String code, String msg) {
        if (!"200".equals(code)) {
            ToastUtils.showShort(msg);
        }
        return "200".equals(code);
    }

    /**
     * The empty view shows only when no rows are loaded. Load-more is closed once the loaded count
     * reaches the total, which includes the case of 0 rows out of 0.
     */
    private void paged(int shown, int total) {
        findViewById(R.id.tv_empty).setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
        if (shown >= total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The message is shown and page 1 is reloaded whether or not the alias was saved.
     */
    @Override
    public void gxbCustomerAlias(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        load(1);
    }

    /**
     * The same reload follows a note edit, so the new note name appears in the titles.
     */
    @Override
    public void editUserNote(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        load(1);
    }
}
