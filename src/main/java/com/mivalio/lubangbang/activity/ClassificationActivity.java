/*
 * Shows a two-level picker of goods classes. The presenter's class list fills the left column.
 * Each tap on the left, and the first load, goes through choose, which records the index, redraws
 * the left column and refills the right grid with that class's children. A tap on the right opens
 * the goods search for the chosen top class and the tapped child.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ClassificationBean;
import com.mivalio.lubangbang.mvp.contract.ClassificationContract;
import com.mivalio.lubangbang.mvp.model.ClassificationModel;
import com.mivalio.lubangbang.mvp.persenter.ClassificationPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * All goods classes: the top classes on the left, the classes of the chosen one on the right; a
 * class on the right opens its goods.
 */
public class ClassificationActivity extends BaseActivity<ClassificationPersenter, ClassificationModel> implements ClassificationContract.View {
    /**
     * Top classes from the last successful classList; `chosen` indexes into this list.
     */
    private final List<ClassificationBean> ones = new ArrayList<>();
    /**
     * Children of ones[chosen]; the same list object is handed to twoAdapter each time it is
     * refilled.
     */
    private final List<ClassificationBean> twos = new ArrayList<>();
    private BaseQuickAdapter<ClassificationBean, BaseViewHolder> oneAdapter, twoAdapter;
    /**
     * Index of the highlighted top class; it starts at 0 and only choose changes it.
     */
    private int chosen;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_classification;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("全部分类");
        oneAdapter = new BaseQuickAdapter<ClassificationBean, BaseViewHolder>(R.layout.item_text, ones) {
            @Override
            protected void convert(BaseViewHolder helper, ClassificationBean item) {
                helper.setText(R.id.tv_title, item.getName());
                // Selection is worked out from the row's position on every bind, so a full redraw
                // after `chosen` changes moves the highlight.
                helper.itemView.setSelected(helper.getAdapterPosition() == chosen);
            }
        };
        twoAdapter = new BaseQuickAdapter<ClassificationBean, BaseViewHolder>(R.layout.item_text, twos) {
            @Override
            protected void convert(BaseViewHolder helper, ClassificationBean item) {
                helper.setText(R.id.tv_title, item.getName());
            }
        };
        RecyclerView rvOne = findViewById(R.id.rv_class_one);
        rvOne.setLayoutManager(new LinearLayoutManager(this));
        rvOne.setAdapter(oneAdapter);
        RecyclerView rvTwo = findViewById(R.id.rv_class_two);
        // The children are laid out two per row.
        rvTwo.setLayoutManager(new GridLayoutManager(this, 2));
        rvTwo.setAdapter(twoAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        oneAdapter.setOnItemClickListener((adapter, view, position) -> choose(position));
        // "lev_one" comes from the highlighted top class and not from the tapped row, so it relies
        // on twos still holding the children of ones[chosen].
        twoAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, SearchDetailNewActivity.class)
                .putExtra("lev_one", ones.get(chosen).getId())
                .putExtra("class_id", twos.get(position).getId())
                .putExtra("title", twos.get(position).getName())));
    }

    @Override
    protected void initData() {
        mPresenter.classList();
    }

    private void choose(int position) {
        chosen = position;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound.
        oneAdapter.notifyDataSetChanged();
        twos.clear();
        // A top class with no child list leaves the right grid empty instead of failing on
        // addAll(null).
        if (ones.get(position).getChild() != null) {
            twos.addAll(ones.get(position).getChild());
        }
        twoAdapter.setNewData(twos);
    }

    @Override
    public void classList(BaseResult<List<ClassificationBean>> bean) {
        // Any code other than "200" shows the server message and keeps both lists as they were.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        ones.clear();
        ones.addAll(bean.getData());
        // The first class is opened straight away, so the right grid is filled without a tap; an
        // empty answer skips this because ones.get(0) would throw.
        if (!ones.isEmpty()) {
            choose(0);
        }
    }
}
