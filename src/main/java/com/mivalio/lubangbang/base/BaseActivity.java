/*
 * Gives each screen a fixed start-up: lay out and bind the views, build the presenter and model
 * from the subclass's type arguments, read the stored login values, join EventBus, then run the
 * subclass hooks. One loading dialog is kept per screen and can be shown or hidden from any
 * thread.
 */
package com.mivalio.lubangbang.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen: creates the presenter and model named by its type arguments, joins them,
 * binds the views, loads the login state and registers the screen on EventBus.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    protected Activity mActivity;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    protected Gson gson = new Gson();
    protected String token;
    protected String shopId;
    protected String role_name;
    protected String shopStep;
    protected String shopStatus;
    protected String audit_detail;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // setContentView must come before ButterKnife.bind, which looks up the views the layout
        // just created.
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        createPresenter();
        // Login values are read once here, so a later change in storage reaches this screen only
        // when it is created again.
        loadLoginState();
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriber) {
            // a screen with no @Subscribe method takes no events
        }
        initImmersionBar();
        initView();
        setListener();
        initData();
    }

    @SuppressWarnings("unchecked")
    private void createPresenter() {
        Type type = getClass().getGenericSuperclass();
        // getGenericSuperclass looks one level up, so only a class that extends BaseActivity
        // directly with type arguments gets a presenter; otherwise mPresenter stays null.
        if (!(type instanceof ParameterizedType)) {
            return;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        try {
            // Both type arguments must be concrete classes with an accessible no-argument
            // constructor; a failure here becomes an IllegalStateException and stops onCreate.
            mPresenter = ((Class<P>) args[0]).newInstance();
            mPresenter.attach(this, ((Class<M>) args[1]).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void loadLoginState() {
        token = SpUtils.getString(this, "token");
        shopId = SpUtils.getString(this, "shopId");
        role_name = SpUtils.getString(this, "role_name");
        shopStep = SpUtils.getString(this, "shopStep");
        shopStatus = SpUtils.getString(this, "shopStatus");
        audit_detail = SpUtils.getString(this, "audit_detail");
    }

    protected abstract int setLayoutId();

    protected void initImmersionBar() {
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initData();

    public void showProgress() {
        // runOnUiThread lets a callback on a worker thread call this; the dialog is made on first
        // use and then reused.
        runOnUiThread(() -> {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            progressDialog.show();
        });
    }

    public void hideProgress() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
