/*
 * Shows the withdrawable balance passed in the intent, the user's bank cards and a paged list of
 * past withdrawals, and sends a withdrawal of the typed amount. initData asks the presenter for
 * the cards and for page 1, and the replies come back through the View callbacks
 * appBankListCapital and appWithdrawalListCapital. Tapping a card stores its id in bankId, which
 * both the card rows and the sure button read. The button calls appCashOutCapital with that id, or
 * withdraw without one. Both withdrawal replies go through withdrawn, which on code "200" lowers
 * the shown balance and reloads page 1.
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
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.bean.WithdrawalDetailsBean;
import com.mivalio.lubangbang.mvp.contract.WithdrawalContract;
import com.mivalio.lubangbang.mvp.model.WithdrawalModel;
import com.mivalio.lubangbang.mvp.persenter.WithdrawalPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdraws to the card tapped (or, with none tapped, to the default card) and lists the
 * withdrawals, ten a page. Opened from MoneyManagementActivity with the balance ("balance").
 */
public class WithdrawalActivity extends BaseActivity<WithdrawalPersenter, WithdrawalModel> implements WithdrawalContract.View, View.OnClickListener {
    /**
     * Backing list of cardAdapter, refilled in place by appBankListCapital so the adapter and the
     * click handler index the same list.
     */
    private final List<BankListBean> cards = new ArrayList<>();
    /**
     * Withdrawal rows gathered across pages; emptied only when a reply arrives while page is 1.
     */
    private final List<WithdrawalDetailsBean.DataBean> details = new ArrayList<>();
    private BaseQuickAdapter<BankListBean, BaseViewHolder> cardAdapter;
    private BaseQuickAdapter<WithdrawalDetailsBean.DataBean, BaseViewHolder> detailAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private EditText mEtMoney;
    private TextView mTvBalance;
    /**
     * bankId is null until a card is tapped and then holds that card's id; balance starts as the
     * intent text and is rewritten after each successful withdrawal.
     */
    private String bankId, balance;
    /**
     * Last page asked for by load, read later by appWithdrawalListCapital to choose between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        mEtMoney = findViewById(R.id.et_money);
        mTvBalance = findViewById(R.id.tv_balance);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Null when the extra is absent; the label then stays empty and withdrawn skips the
        // balance update.
        balance = getIntent().getStringExtra("balance");
        mTvBalance.setText(balance == null ? "" : "可提现余额 ¥" + balance);
        cardAdapter = new BaseQuickAdapter<BankListBean, BaseViewHolder>(R.layout.item_message, cards) {
            @Override
            protected void convert(BaseViewHolder helper, BankListBean item) {
                // The selected label wins over the default label: the card whose id equals bankId
                // shows it, otherwise a card with is_default "1" shows the default label,
                // otherwise the state text is empty.
                helper.setText(R.id.tv_title, BankActivity.cardName(item.getBank_name(), item.getBank_card_no()))
                        .setText(R.id.tv_state, item.getId().equals(bankId) ? "已选" : "1".equals(item.getIs_default()) ? "默认" : "");
            }
        };
        detailAdapter = new BaseQuickAdapter<WithdrawalDetailsBean.DataBean, BaseViewHolder>(R.layout.item_message, details) {
            @Override
            protected void convert(BaseViewHolder helper, WithdrawalDetailsBean.DataBean item) {
                helper.setText(R.id.tv_title, "提现到" + BankActivity.cardName(item.getBank_name(), item.getBank_card_no()))
                        .setText(R.id.tv_state, item.getStatus_name())
                        .setText(R.id.tv_content, "¥" + item.getMoney())
                        .setText(R.id.tv_time, item.getCreated_at());
            }
        };
        RecyclerView rvBank = findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(cardAdapter);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(detailAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        cardAdapter.setOnItemClickListener((a, view, position) -> {
            bankId = cards.get(position).getId();
            // Rebinding the same list redraws every row, so the selected label moves to the tapped
            // card and leaves the old one.
            cardAdapter.setNewData(cards);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            // The spinner is closed after a fixed 1000 ms delay, whether or not the reply has come
            // back.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page changes only in load, so after pages 1 and 2 have been asked for, the next pull
            // asks for page 3.
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected void initData() {
        mPresenter.appBankListCapital();
        load(1);
    }

    private void load(int page) {
        // Set before the request so the reply, which arrives later, sees the page it belongs to;
        // the parameter shadows the field.
        this.page = page;
        mPresenter.appWithdrawalListCapital("", page, 10);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // The amount goes to the presenter as typed, trimmed, with no check here.
        String money = mEtMoney.getText().toString().trim();
        if (bankId == null) {
            mPresenter.withdraw(money);
        } else {
            mPresenter.appCashOutCapital(bankId, money, "1");
        }
    }

    @Override
    public void withdraw(BaseResult bean) {
        withdrawn(bean);
    }

    @Override
    public void appBankListCapital(BaseResult<List<BankListBean>> bean) {
        if ("200".equals(bean.getCode())) {
            cards.clear();
            cards.addAll(bean.getData());
            cardAdapter.setNewData(cards);
        }
    }

    @Override
    public void appCashOutCapital(BaseResult bean) {
        withdrawn(bean);
    }

    /** A withdrawal taken: the balance shown goes down by it and the details are read again. */
    private void withdrawn(BaseResult bean) {
        // The server's message is shown for success and failure alike.
        ToastUtils.showShort(bean.getMsg());
        if ("200".equals(bean.getCode())) {
            if (balance != null) {
                // Worked example: balance "100.00" and typed "30" give "70.00"; the amount is read
                // from the field at reply time, which is why the field is cleared only afterwards.
                balance = String.format("%.2f", Double.parseDouble(balance) - Double.parseDouble(mEtMoney.getText().toString().trim()));
                mTvBalance.setText("可提现余额 ¥" + balance);
            }
            mEtMoney.setText("");
            // Reloading page 1 replaces the whole detail list, so the new withdrawal shows at its
            // server position.
            load(1);
        }
    }

    @Override
    public void appWithdrawalListCapital(BaseResult<WithdrawalDetailsBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // A page-1 reply replaces the list; any later page is appended to it.
        if (page == 1) {
            details.clear();
        }
        details.addAll(bean.getData().getData());
        detailAdapter.setNewData(details);
        // The empty view is shown only when no row has been gathered on any page.
        findViewById(R.id.tv_empty).setVisibility(details.isEmpty() ? View.VISIBLE : View.GONE);
        // Worked example: with total 25, pages of 10, 10 and 5 make 25 ≥ 25, so load more is
        // switched off.
        if (details.size() >= bean.getData().getTotal()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
