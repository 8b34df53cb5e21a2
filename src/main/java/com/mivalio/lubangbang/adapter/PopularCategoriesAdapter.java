/*
 * Binds one popular scene per row. Its icon loads with Glide, and a nested RecyclerView gets a
 * four-column grid of HomeCategoriesAdapter over the scene's label list. Tapping a label opens
 * SearchDetailNewActivity with that label's id and scene id as String extras. Icon taps are
 * reported through the outer adapter's child click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.SearchDetailNewActivity;
import com.mivalio.lubangbang.bean.MobileHomeBean;

import java.util.List;

public class PopularCategoriesAdapter extends BaseQuickAdapter<MobileHomeBean.SceneBean, BaseViewHolder> {

    private String role_name;

    public PopularCategoriesAdapter(int layoutResId, @Nullable List<MobileHomeBean.SceneBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MobileHomeBean.SceneBean item) {
        //    热门分类
        
        ImageView imageView =  helper.getView(R.id.iv_picture);
        helper.addOnClickListener(R.id.iv_picture);
        
        RecyclerView rv_home_categories = helper.getView(R.id.rv_home_categories);
        RecyclerView rv_home_categories_product = helper.getView(R.id.rv_home_categories_product);

        Glide.with(mContext).load(item.getIcon()).into(imageView);

        // A new adapter and layout manager are made on every bind. A recycled row gets fresh ones,
        // and the adapter of the scene it showed before is dropped.
        HomeCategoriesAdapter categoriesAdapter = new HomeCategoriesAdapter(R.layout.item_home_categories, item.getLabel());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4);
        rv_home_categories.setLayoutManager(layoutManager);
        rv_home_categories.setAdapter(categoriesAdapter);

        // item is final, so the anonymous listener captures the scene bound at this moment.
        // position indexes item.getLabel(), the same list the grid adapter shows, so both line up
        // while that list is unchanged.
        categoriesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转商品搜索内容
                Intent intent = new Intent(mContext, SearchDetailNewActivity.class);
                // The empty-string prefix sends both ids as Strings, so a reader must use
                // getStringExtra rather than an int getter.
                intent.putExtra("label_id","" + item.getLabel().get(position).getId());
                intent.putExtra("scene_id","" + item.getLabel().get(position).getScene_id());
                mContext.startActivity(intent);
            }
        });


    }
}
