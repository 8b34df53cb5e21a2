/*
 * Lists people reached through the shop's member code under three tabs, paged by pull-to-refresh
 * and load-more. The tab index picks the request in load: tab 0 calls promoteList, and tabs 1 and
 * 2 call promoteVisitor, with tab 2 bounded to today's date. Each callback drops answers meant for
 * the other kind of tab. It turns its beans into title, visit count and time strings and hands
 * them to show. show replaces or appends according to the stored page, and ends paging once the
 * shown rows reach the server's total. Tab, page and the search box are read afresh at each load.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.PromotionListBean;
import com.mivalio.lubangbang.bean.VisitorListBean;
import com.mivalio.lubangbang.mvp.contract.VisitorListContract;
import com.mivalio.lubangbang.mvp.model.VisitorListModel;
import com.mivalio.lubangbang.mvp.persenter.VisitorListPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Who the shop's member code brought in (推广) and who visited through it, all or today, searched
 * by nickname, ten a page. The API's pageNum is the page size and page the page's number.
 */
public class VisitorListActivity extends BaseActivity<VisitorListPersenter, VisitorListModel> implements VisitorListContract.View, View.OnClickListener {
    /** Title, visits and time of each row. */
    private final List<String[]> rows = new ArrayList<>();
    /**
     * One row layout serves both lists, and each String[] holds three cells.
     */
    private BaseQuickAdapter<String[], BaseViewHolder> adapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Three tabs whose index matches the tab field.
     */
    private TextView[] tabs;
    private EditText mEtSearch;
    /**
     * tab is 0 for promotions, 1 for all visitors and 2 for today; page is the one last requested.
     */
    private int tab, page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("访客");
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setHint("搜索昵称");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        tabs = new TextView[]{findViewById(R.id.tv_tab_one), findViewById(R.id.tv_tab_two), findViewById(R.id.tv_tab_three)};
        String[] names = {"推广", "全部访客", "今日访客"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(names[i]);
        }
        // The first tab starts selected, matching tab's initial value of 0.
        tabs[0].setSelected(true);
        findViewById(R.id.ll_tabs).setVisibility(View.VISIBLE);
        adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_message, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                // Cells 0 to 2 go to the title, the visit count and the time.
                helper.setText(R.id.tv_title, item[0]).setText(R.id.tv_state, "访问 " + item[1] + " 次").setText(R.id.tv_time, item[2]);
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        for (View v : new View[]{findViewById(R.id.iv_back), findViewById(R.id.tv_search), tabs[0], tabs[1], tabs[2]}) {
            v.setOnClickListener(this);
        }
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    /**
     * Stores the page for show, then sends the trimmed search text, empty string included, with 10
     * as the size and then the page number.
     */
    private void load(int page) {
        this.page = page;
        if (page == 1) {
            mRefreshLayout.finishRefresh(0);
        }
        String key = mEtSearch.getText().toString().trim();
        // On tab 2, today's date as yyyy-MM-dd with Locale.ROOT is both the start and the end; the
        // other tabs send null for both.
        String today = tab == 2 ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) : null;
        if (tab == 0) {
            mPresenter.promoteList(key, 10, page);
        } else {
            mPresenter.promoteVisitor(key, today, today, 10, page);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            // Sets tab to the index of the clicked tab; the search view matches none, so the tab
            // stays and only a reload from page 1 follows.
            tab = v == tabs[i] ? i : tab;
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
        load(1);
    }

    @Override
    public void promoteList(BaseResult<PromotionListBean> bean) {
        // Answers arriving after a switch away from tab 0 are ignored, as are failures.
        if (tab != 0 || !shown(bean)) {
            return;
        }
        // This local list shadows the page field inside the method; show still reads the field.
        List<String[]> page = new ArrayList<>();
        for (PromotionListBean.DataBean item : bean.getData().getData()) {
            // Promotion rows show when the person followed.
            page.add(new String[]{item.getNickname(), item.getVisit_num(), "关注于 " + item.getCreated_at()});
        }
        show(page, bean.getData().getTotal());
    }

    @Override
    public void promoteVisitor(BaseResult<VisitorListBean> bean) {
        if (tab == 0 || !shown(bean)) {
            return;
        }
        List<String[]> page = new ArrayList<>();
        for (VisitorListBean.DataBean item : bean.getData().getData()) {
            // Visitor rows show the last visit time.
            page.add(new String[]{item.getNickname(), item.getVisit_num(), "最近访问 " + item.getLast_time()});
        }
        show(page, bean.getData().getTotal());
    }

    /**
     * Shows the server message on failure and returns whether the code is "200".
     */
    private boolean shown(BaseResult bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
        }
        return "200".equals(bean.getCode());
    }

    private void show(List<String[]> found, int total) {
        if (page == 1) {
            rows.clear();
        }
        rows.addAll(found);
        adapter.setNewData(rows);
        findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Ends load-more once the rows reach the total: with a total of 23, the pages give 10, 20
        // and 23 rows, and the third stops; a total of 0 stops at once.
        if (rows.size() >= total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
