/*
 * Displays one image, loaded by Glide from the address handed to newInstance, in the layout's
 * iv_photo view.
 */
package com.mivalio.lubangbang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivalio.lubangbang.R;

/**
 * One page of the photo viewer: the picture at this address, whole.
 */
public class PhotoFragment extends Fragment {

    /**
     * Stores the address under "url" in the arguments, which onCreateView reads back; arguments
     * are kept when the fragment is recreated.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        ImageView photo = view.findViewById(R.id.iv_photo);
        // If loading fails, Glide shows R.mipmap.default_pic instead.
        Glide.with(this).load(getArguments().getString("url")).apply(new RequestOptions().error(R.mipmap.default_pic)).into(photo);
        return view;
    }
}
