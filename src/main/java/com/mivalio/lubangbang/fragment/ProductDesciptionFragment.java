/*
 * Builds the description tab from the arguments that newInstance stored. It adds one full-width
 * ImageView per comma-separated picture address, then sets the guarantee text below them.
 */
package com.mivalio.lubangbang.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivalio.lubangbang.R;

/**
 * The product detail's description tab: the detail pictures (comma-separated addresses) and the
 * guarantee text.
 */
public class ProductDesciptionFragment extends Fragment {

    public static ProductDesciptionFragment newInstance(String describe, String ensureDescribe) {
        ProductDesciptionFragment fragment = new ProductDesciptionFragment();
        Bundle args = new Bundle();
        args.putString("describe", describe);
        args.putString("ensure_describe", ensureDescribe);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_desciption, container, false);
        LinearLayout pictures = view.findViewById(R.id.ll_pictures);
        String describe = getArguments().getString("describe");
        // A null or empty describe yields no pictures. Otherwise "a.jpg,b.jpg" gives two
        // ImageViews in that order, since split drops only trailing empty items.
        for (String url : TextUtils.isEmpty(describe) ? new String[0] : describe.split(",")) {
            ImageView picture = new ImageView(getContext());
            // With the width fixed to the parent and the height wrap_content, adjusting view
            // bounds lets each picture keep its aspect ratio.
            picture.setAdjustViewBounds(true);
            pictures.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Glide.with(this) ties each load to this fragment's lifecycle; a failed load shows
            // R.mipmap.default_pic in that slot.
            Glide.with(this).load(url).apply(new RequestOptions().error(R.mipmap.default_pic)).into(picture);
        }
        ((TextView) view.findViewById(R.id.tv_ensure_describe)).setText(getArguments().getString("ensure_describe"));
        return view;
    }
}
