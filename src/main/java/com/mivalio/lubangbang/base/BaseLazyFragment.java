/*
 * Runs a fixed set-up once the fragment's view exists: bind the views, build presenter and model
 * from the type arguments, read the login values, join EventBus, then initView, initData and
 * setListener in that order. BaseActivity instead sets listeners before loading data. onVisible
 * fires on resume and on each show through hide and show. The EventBus registration lasts as long
 * as the view.
 */
package com.mivalio.lubangbang.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of the tab fragments: binds the views, joins presenter and model, registers on EventBus,
 * and calls onVisible each time the fragment is shown.
 */
public abstract class BaseLazyFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    protected Activity mActivity;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    /**
     * This is the library's default store; token and role_name are read through SpUtils, not
     * through this field.
     */
    protected SPUtils spUtils = SPUtils.getInstance();
    protected String token;
    protected String role_name;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is set first because getLoginMsg reads storage through it.
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        // As in BaseActivity, only a direct subclass with type arguments gets a presenter;
        // otherwise mPresenter stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            try {
                mPresenter = ((Class<P>) args[0]).newInstance();
                mPresenter.attach(this, ((Class<M>) args[1]).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        getLoginMsg();
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriber) {
            // a fragment with no @Subscribe method takes no events
        }
        initImmersionBar();
        initView();
        initData();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged is not called when the fragment is first added, so its first showing is
        // reported from here; a fragment that resumes while hidden is skipped.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    /** Called each time the fragment is shown. */
    protected void onVisible() {
    }

    /** Reloads the stored login state. */
    protected void getLoginMsg() {
        token = SpUtils.getString(mActivity, "token");
        role_name = SpUtils.getString(mActivity, "role_name");
    }

    protected abstract int setLayoutId();

    protected void initImmersionBar() {
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so a view created again after this registers
        // anew.
        EventBus.getDefault().unregister(this);
    }
}
