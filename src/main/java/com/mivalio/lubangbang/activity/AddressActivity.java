/*
 * Keeps one address list that the adapter shows and one form that serves both adding and editing;
 * the editing field decides which presenter call the save button makes. A row's delete child
 * deletes at once, and any other child click loads that row into the form. Every successful add,
 * update or delete goes through changed(), which resets the form to add mode and fetches the list
 * again, so the shown list changes only after a server reply.
 */
package com.mivalio.lubangbang.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.AddressAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AddressListBean;
import com.mivalio.lubangbang.mvp.contract.Addresscontract;
import com.mivalio.lubangbang.mvp.model.AddressModel;
import com.mivalio.lubangbang.mvp.persenter.AddressPresenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shipping addresses: listed, added, edited (the row's fields come into the form),
 * made default and deleted.
 */
public class AddressActivity extends BaseActivity<AddressPresenter, AddressModel> implements Addresscontract.View {
    /**
     * Shared with the adapter; addressList replaces its contents in place, so the adapter keeps
     * the same list object.
     */
    private final List<AddressListBean> list = new ArrayList<>();
    private AddressAdapter adapter;
    private EditText mEtContacts, mEtTel, mEtProvince, mEtCity, mEtCounty, mEtAdress;
    private CheckBox mCbDefault;
    private Button mBtnSave;
    /** The address being edited, or null when the form adds a new one. */
    private String editing;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("收货地址");
        mEtContacts = findViewById(R.id.et_contacts);
        mEtTel = findViewById(R.id.et_tel);
        mEtProvince = findViewById(R.id.et_province);
        mEtCity = findViewById(R.id.et_city);
        mEtCounty = findViewById(R.id.et_county);
        mEtAdress = findViewById(R.id.et_adress);
        mCbDefault = findViewById(R.id.cb_default);
        mBtnSave = findViewById(R.id.btn_save);
        RecyclerView rv = findViewById(R.id.rv_address);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AddressAdapter(R.layout.item_address, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mBtnSave.setOnClickListener(v -> {
            // Trimmed form values indexed in field order: contacts, tel, province, city, county,
            // adress; both save calls pass them in that order.
            String[] f = {text(mEtContacts), text(mEtTel), text(mEtProvince), text(mEtCity), text(mEtCounty), text(mEtAdress)};
            // The default flag travels as "1" or "0", the same form in which adress_default is
            // read back when a row is edited.
            String isDefault = mCbDefault.isChecked() ? "1" : "0";
            if (editing == null) {
                mPresenter.addAddress(f[0], f[1], f[2], f[3], f[4], f[5], isDefault);
            } else {
                mPresenter.updateAddress(editing, f[0], f[1], f[2], f[3], f[4], f[5], isDefault);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressListBean item = list.get(position);
            if (view.getId() == R.id.tv_delete) {
                // Deletes without asking; the row stays until the reply, after which changed()
                // reloads the list and also leaves edit mode.
                mPresenter.delAddress(item.getId());
                return;
            }
            // Any other child click loads the row into the form and switches save to updating this
            // id.
            editing = item.getId();
            mEtContacts.setText(item.getContacts());
            mEtTel.setText(item.getTel());
            mEtProvince.setText(item.getProvince());
            mEtCity.setText(item.getCity());
            mEtCounty.setText(item.getCounty());
            mEtAdress.setText(item.getAdress());
            mCbDefault.setChecked("1".equals(item.getAdress_default()));
            mBtnSave.setText("保存修改");
        });
    }

    @Override
    protected void initData() {
        mPresenter.addressList();
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    @Override
    public void addressList(BaseResult<List<AddressListBean>> data) {
        // A failed read keeps the addresses already shown.
        if ("200".equals(data.getCode())) {
            list.clear();
            list.addAll(data.getData());
            adapter.setNewData(list);
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void addAddress(BaseResult data) {
        changed(data);
    }

    @Override
    public void updateAddress(BaseResult data) {
        changed(data);
    }

    @Override
    public void delAddress(BaseResult data) {
        changed(data);
    }

    /** After a change the form is cleared and the list read again from the server. */
    private void changed(BaseResult data) {
        ToastUtils.showShort(data.getMsg());
        // Nothing is reset on failure, so the user can correct the form and save again.
        if ("200".equals(data.getCode())) {
            for (EditText field : new EditText[]{mEtContacts, mEtTel, mEtProvince, mEtCity, mEtCounty, mEtAdress}) {
                field.setText("");
            }
            mCbDefault.setChecked(false);
            editing = null;
            mBtnSave.setText("新增地址");
            // Every change is confirmed by reading the whole list again rather than by editing the
            // local list.
            mPresenter.addressList();
        }
    }
}
