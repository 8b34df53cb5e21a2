/*
 * Shows the default card and the card list from two presenter calls made in initData, which also
 * runs on onRestart, so cards bound in AddBankActivity appear on return. One form serves both
 * adding and editing: editing is null for a new card, or holds the tapped card, whose id and
 * stored extras go out with the typed fields. bankCode comes from the tapped card or from a bank
 * chosen in the search dialog and is sent with either save. Every successful save, including
 * making a card the default from its row, goes through saved(), which resets the form and reads
 * both lists again.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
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
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.mvp.contract.BankContract;
import com.mivalio.lubangbang.mvp.model.BankModel;
import com.mivalio.lubangbang.mvp.persenter.BankPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards: the default one, the list, and a form that adds a card or edits the one
 * tapped (its bank found by name). A card is made the default from its row; "实名绑卡" opens
 * AddBankActivity.
 */
public class BankActivity extends BaseActivity<BankPersenter, BankModel> implements BankContract.View, View.OnClickListener {
    /**
     * Shared with the adapter; the list reply replaces its contents in place.
     */
    private final List<BankListBean> cards = new ArrayList<>();
    private BaseQuickAdapter<BankListBean, BaseViewHolder> adapter;
    private EditText mEtAccountName, mEtPhone, mEtBank, mEtCardNo, mEtBranch;
    private TextView mTvDefault, mBtnSure;
    /** The card being edited, or null when the form adds one. */
    private BankListBean editing;
    /**
     * Bank code sent with a save. It is set by tapping a card or by choosing a bank from the
     * search dialog, cleared by saved(), and left as it is when the bank name is typed by hand.
     */
    private String bankCode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("银行卡");
        mTvDefault = findViewById(R.id.tv_default_bank);
        mEtAccountName = findViewById(R.id.et_account_name);
        mEtPhone = findViewById(R.id.et_phone);
        mEtBank = findViewById(R.id.et_bank);
        mEtCardNo = findViewById(R.id.et_card_no);
        mEtBranch = findViewById(R.id.et_branch);
        mBtnSure = findViewById(R.id.btn_sure);
        // Reuses the message row: the title shows the bank and last four digits, the content shows
        // the holder and branch (a missing branch shows blank), and tv_state reads 默认 or 设为默认 and
        // is registered as a child click target.
        adapter = new BaseQuickAdapter<BankListBean, BaseViewHolder>(R.layout.item_message, cards) {
            @Override
            protected void convert(BaseViewHolder helper, BankListBean item) {
                helper.setText(R.id.tv_title, cardName(item.getBank_name(), item.getBank_card_no()))
                        .setText(R.id.tv_content, item.getBank_account_name() + "  " + (item.getBank_branch_name() == null ? "" : item.getBank_branch_name()))
                        .setText(R.id.tv_time, "预留手机 " + item.getUser_tel())
                        .setText(R.id.tv_state, "1".equals(item.getIs_default()) ? "默认" : "设为默认")
                        .addOnClickListener(R.id.tv_state);
            }
        };
        RecyclerView rv = findViewById(R.id.rv_bank);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    /**
     * A null bank name falls back to 银行卡, and Math.max keeps short numbers whole, so
     * "6222021234567890" ends in 尾号7890 and "123" ends in 尾号123.
     */
    static String cardName(String bankName, String cardNo) {
        return (bankName == null ? "银行卡" : bankName) + " 尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search_bank).setOnClickListener(this);
        findViewById(R.id.btn_add_bank).setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Tapping a row loads it into the form and turns save into an edit of that card.
            editing = cards.get(position);
            bankCode = editing.getBank_code();
            mEtAccountName.setText(editing.getBank_account_name());
            mEtPhone.setText(editing.getUser_tel());
            mEtBank.setText(editing.getBank_name());
            mEtCardNo.setText(editing.getBank_card_no());
            mEtBranch.setText(editing.getBank_branch_name());
            mBtnSure.setText("保存修改");
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            BankListBean c = cards.get(position);
            // The tv_state child click resends the card with all its stored values and "1" as the
            // default flag, even for the card already marked default.
            mPresenter.appSetBankCapital(c.getId(), c.getBank_account_name(), c.getUser_tel(), c.getBank_name(), c.getBank_card_no(),
                    c.getBank_branch_name(), "1", c.getBank_code(), c.getBank_card_type(), c.getBank_line_no(), c.getBank_proy(), c.getBank_city());
        });
    }

    @Override
    protected void initData() {
        mPresenter.appUserBank();
        mPresenter.appBankListCapital();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_bank:
                // Searches by the typed bank name; the matches come back as a choice dialog.
                mPresenter.appSelBankCapital(mEtBank.getText().toString().trim());
                break;
            case R.id.btn_add_bank:
                startActivity(new Intent(this, AddBankActivity.class));
                break;
            case R.id.btn_sure:
                String name = mEtAccountName.getText().toString().trim(), tel = mEtPhone.getText().toString().trim(),
                        bank = mEtBank.getText().toString().trim(), no = mEtCardNo.getText().toString().trim(),
                        branch = mEtBranch.getText().toString().trim();
                // A new card sends a fixed "0" and "1" and nulls for the last three values, while
                // an edit keeps the tapped card's id, default flag, type, line number, province
                // and city and takes only the typed fields from the form.
                if (editing == null) {
                    mPresenter.appAddBankCapital(name, tel, bank, no, branch, "0", bankCode, "1", null, null, null);
                } else {
                    mPresenter.appSetBankCapital(editing.getId(), name, tel, bank, no, branch, editing.getIs_default(), bankCode,
                            editing.getBank_card_type(), editing.getBank_line_no(), editing.getBank_proy(), editing.getBank_city());
                }
                break;
        }
    }

    @Override
    public void appUserBank(BaseResult<AppUserBankBean> result) {
        AppUserBankBean card = result.getData();
        // No default card gives a placeholder; the reply's code is not checked here.
        mTvDefault.setText(card == null ? "暂无默认银行卡" : "默认：" + cardName(card.getBank_name(), card.getBank_card_no()));
    }

    @Override
    public void appBankListCapital(BaseResult<List<BankListBean>> result) {
        // A failed read keeps the cards already listed.
        if ("200".equals(result.getCode())) {
            cards.clear();
            cards.addAll(result.getData());
            adapter.setNewData(cards);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void appSelBankCapital(BaseResult<List<BankCapitalBean>> result) {
        List<BankCapitalBean> banks = result.getData();
        // A null or empty result shows a toast and no dialog.
        if (banks == null || banks.isEmpty()) {
            ToastUtils.showShort("没有找到该银行");
            return;
        }
        String[] names = new String[banks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banks.get(i).getBank_name();
        }
        new AlertDialog.Builder(this).setTitle("选择开户银行").setItems(names, (d, which) -> {
            // Choosing a bank sets its code and the bank field together, so the two agree.
            bankCode = banks.get(which).getBank_code();
            mEtBank.setText(names[which]);
        }).show();
    }

    @Override
    public void appAddBankCapital(BaseResult result) {
        saved(result);
    }

    @Override
    public void appSetBankCapital(BaseResult result) {
        saved(result);
    }

    /** After a card is saved the form is cleared and the cards read again. */
    private void saved(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            // This also runs after a default is set from a row, so an edit in progress is dropped
            // then too.
            editing = null;
            bankCode = null;
            for (EditText field : new EditText[]{mEtAccountName, mEtPhone, mEtBank, mEtCardNo, mEtBranch}) {
                field.setText("");
            }
            mBtnSure.setText("添加银行卡");
            // initData reads both the default card and the list again.
            initData();
        }
    }
}
