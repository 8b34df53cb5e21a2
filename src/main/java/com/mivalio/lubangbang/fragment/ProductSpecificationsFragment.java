/*
 * Flattens the spec attributes of every GoodsSpecBean passed to newInstance into one list, and
 * shows them through ProductDetailAdapter at one row per attribute.
 */
package com.mivalio.lubangbang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.ProductDetailAdapter;
import com.mivalio.lubangbang.bean.GoodDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The product detail's specifications tab: the attributes of every spec, one row each.
 */
public class ProductSpecificationsFragment extends Fragment {

    /**
     * specs is stored as a Serializable, so the list handed in must implement Serializable (an
     * ArrayList does) or the cast throws ClassCastException.
     */
    public static ProductSpecificationsFragment newInstance(List<GoodDetailBean.GoodsSpecBean> specs, String param2) {
        ProductSpecificationsFragment fragment = new ProductSpecificationsFragment();
        Bundle args = new Bundle();
        args.putSerializable("specs", (Serializable) specs);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_specifications, container, false);
        List<GoodDetailBean.GoodsSpecBean.SpecAttrBean> attrs = new ArrayList<>();
        // The cast back to List is unchecked, hence the suppression. Attributes are appended spec
        // by spec, so a spec with two attributes followed by one with three yields five rows in
        // that order.
        for (GoodDetailBean.GoodsSpecBean spec : (List<GoodDetailBean.GoodsSpecBean>) getArguments().getSerializable("specs")) {
            attrs.addAll(spec.getSpec_attr());
        }
        RecyclerView rv = view.findViewById(R.id.rv_specifications);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new ProductDetailAdapter(R.layout.item_product_details, attrs));
        return view;
    }
}
