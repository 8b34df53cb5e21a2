/*
 * Keeps a filter (isRead) and the last requested page, and all loading goes through load. Filter
 * taps and pull-to-refresh ask for page 1, load-more asks for the next page, and messageList
 * clears the list for page 1 or appends otherwise. Marking a message read goes through the
 * presenter; on success the activity posts an EventBus event, re-reads the unread count and
 * reloads page 1 with the current filter.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ReminderMessageBean;
import com.mivalio.lubangbang.mvp.contract.MessageContract;
import com.mivalio.lubangbang.mvp.model.MessageModel;
import com.mivalio.lubangbang.mvp.persenter.MessagePersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's system messages, all, unread or read, ten a page, with the unread count. Tapping an
 * unread message marks it read and tells the other screens ("read").
 */
public class MessageActivity extends BaseActivity<MessagePersenter, MessageModel> implements MessageContract.View, View.OnClickListener {
    /**
     * Holds every page loaded so far under the current filter and backs the adapter.
     */
    private final List<ReminderMessageBean.DataBean> messages = new ArrayList<>();
    private BaseQuickAdapter<ReminderMessageBean.DataBean, BaseViewHolder> adapter;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvAll, mTvUnread, mTvRead, mTvUnreadNum, mTvEmpty;
    /**
     * Set by load before each request and read by messageList to choose between clearing and
     * appending, so it reflects the latest request rather than the answer being handled.
     */
    private int page = 1;
    /** null all, "0" unread, "1" read. */
    private String isRead;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        mTvAll = findViewById(R.id.tv_all);
        mTvUnread = findViewById(R.id.tv_unread);
        mTvRead = findViewById(R.id.tv_read);
        mTvUnreadNum = findViewById(R.id.tv_unread_num);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mTvAll.setSelected(true);
        adapter = new BaseQuickAdapter<ReminderMessageBean.DataBean, BaseViewHolder>(R.layout.item_message, messages) {
            @Override
            protected void convert(BaseViewHolder helper, ReminderMessageBean.DataBean item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_time, item.getCreated_at())
                        .setText(R.id.tv_state, "1".equals(item.getIs_read()) ? "已读" : "未读");
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvUnread.setOnClickListener(this);
        mTvRead.setOnClickListener(this);
        // The spinner closes after one second whatever the answer; the list updates only when
        // messageList runs.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            // Taps on read messages ("1") do nothing; others are marked on the server, and the
            // list reloads from messageRead.
            if (!"1".equals(messages.get(position).getIs_read())) {
                mPresenter.messageRead(messages.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.messageUnreadNum();
        load(1);
    }

    /**
     * The parameter shadows the field and is stored first, so load(page + 1) from page 2 records
     * and asks for page 3.
     */
    private void load(int page) {
        this.page = page;
        if (page == 1) {
            // A page-1 load ends any refresh animation at once.
            mRefreshLayout.finishRefresh(0);
        }
        // Ten per page; a null isRead asks for all messages.
        mPresenter.messageList(page, 10, isRead);
    }

    @Override
    public void onClick(View v) {
        // Back returns before the tab selection and reload below; the three filter tabs set isRead
        // and then fall through to them.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_all:
                isRead = null;
                break;
            case R.id.tv_unread:
                isRead = "0";
                break;
            case R.id.tv_read:
                isRead = "1";
                break;
        }
        mTvAll.setSelected(v == mTvAll);
        mTvUnread.setSelected(v == mTvUnread);
        mTvRead.setSelected(v == mTvRead);
        load(1);
    }

    @Override
    public void messageUnreadNum(BaseResult<MessageUnreadNumBean> result) {
        if ("200".equals(result.getCode())) {
            mTvUnreadNum.setText("未读 " + result.getData().getUnread_num());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void messageList(BaseResult<ReminderMessageBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        if (page == 1) {
            messages.clear();
        }
        messages.addAll(result.getData().getData());
        adapter.setNewData(messages);
        // The empty hint follows the accumulated list, so it shows only when page 1 brought
        // nothing.
        mTvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // Stops further load-more once the list reaches the server total: with a total of 23,
        // pages of 10, 10 and 3 reach 23 and end it.
        if (messages.size() >= result.getData().getTotal()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void messageRead(BaseResult result) {
        if ("200".equals(result.getCode())) {
            // The plain string "read" is posted on the default bus for any subscriber that
            // refreshes on it.
            EventBus.getDefault().post("read");
            mPresenter.messageUnreadNum();
            load(1);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
