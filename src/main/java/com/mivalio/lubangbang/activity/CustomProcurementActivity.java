/*
 * Builds and sends a custom procurement request. initData loads the class names for the spinner
 * and prefills phone and company. Pictures and one file are picked with FileUploader, their
 * uploaded urls landing in pictures, fileUrl and fileName. The confirm button posts all fields as
 * JSON through customizeCreate; when a file was uploaded, a second call, upfileContract, joins it
 * to the new procurement by its customize code, and the screen closes only after the last call
 * succeeds.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PicAdapter2;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CustomizeBaseBean;
import com.mivalio.lubangbang.bean.CustomizeCreate;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.CustomProcurementContract;
import com.mivalio.lubangbang.mvp.model.CustomProcurementModel;
import com.mivalio.lubangbang.mvp.persenter.CustomProcurementPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.FileUploader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A new custom procurement: a class from the platform's base data, what is wanted, the contact,
 * pictures and a file (picked and uploaded). Once made, its file is joined to it.
 */
public class CustomProcurementActivity extends BaseActivity<CustomProcurementPersenter, CustomProcurementModel> implements CustomProcurementContract.View {
    /**
     * Request codes that onActivityResult uses to tell a picture pick from a file pick.
     */
    private static final int PICK_PICTURE = 1, PICK_FILE = 2;
    /** Uploaded picture urls, "add" last. */
    private final List<String> pictures = new ArrayList<>();
    /**
     * Spinner entries, in the order the base data lists them.
     */
    private final List<String> classes = new ArrayList<>();
    private PicAdapter2 adapter;
    private Spinner mSpClass;
    /**
     * Both null until a file upload returns; fileUrl decides whether customizeCreate is followed
     * by upfileContract.
     */
    private String fileUrl, fileName;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_custom_procurement;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("定制采购");
        mSpClass = findViewById(R.id.sp_class);
        // The "add" entry goes in before any picture, so it stays last: uploads are inserted
        // before it and the submit drops it by cutting off the last element.
        pictures.add("add");
        RecyclerView rv = findViewById(R.id.rv_picture);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        adapter = new PicAdapter2(R.layout.item_picture, pictures);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Delete removes by adapter position, which is also the index in pictures.
            if (view.getId() == R.id.ll_del) {
                pictures.remove(position);
                a.notifyDataSetChanged();
            } else if ("add".equals(pictures.get(position))) {
                FileUploader.pick(mActivity, PICK_PICTURE);
            }
        });
        findViewById(R.id.tv_file).setOnClickListener(v -> FileUploader.pick(mActivity, PICK_FILE));
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // LinkedHashMap keeps the keys in this order in the JSON.
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("class_name", mSpClass.getSelectedItem());
            body.put("title", text(R.id.et_name));
            body.put("num", text(R.id.et_num));
            body.put("unit", text(R.id.et_unit));
            body.put("contacts", text(R.id.et_contacts));
            body.put("tel", text(R.id.et_phone));
            body.put("company", text(R.id.et_company));
            body.put("address", text(R.id.et_address));
            body.put("remark", text(R.id.et_remark));
            // Everything but the trailing "add": for ["u1", "u2", "add"], size 3, subList(0, 2)
            // gives ["u1", "u2"].
            body.put("pictures", pictures.subList(0, pictures.size() - 1));
            mPresenter.customizeCreate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body)));
        });
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    protected void initData() {
        mPresenter.customizeBase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes through FileUploader; the callback gets the url and name of the
        // uploaded file.
        FileUploader.upload(this, resultCode, data, (url, name) -> {
            // Any request code other than PICK_PICTURE is taken as the file pick, and a new file
            // replaces the earlier one.
            if (requestCode == PICK_PICTURE) {
                // Inserted just before "add": ["u1", "add"] becomes ["u1", "url", "add"].
                pictures.add(pictures.size() - 1, url);
                adapter.notifyDataSetChanged();
            } else {
                fileUrl = url;
                fileName = name;
                ((TextView) findViewById(R.id.tv_file)).setText("文件 " + name);
            }
        });
    }

    @Override
    public void customizeBase(BaseResult<CustomizeBaseBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // Cleared so a reload does not repeat class names.
        classes.clear();
        for (CustomizeBaseBean.ClassesBean c : bean.getData().getClasses()) {
            classes.add(c.getName());
        }
        mSpClass.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, classes));
        ((TextView) findViewById(R.id.et_phone)).setText(bean.getData().getTel());
        ((TextView) findViewById(R.id.et_company)).setText(bean.getData().getCompany());
    }

    @Override
    public void customizeCreate(BaseResult<CustomizeCreate> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
        } else if (fileUrl != null) {
            mPresenter.upfileContract(fileUrl, bean.getData().getCustomize_code(), "customize", fileName);
        } else {
            done(bean.getMsg());
        }
    }

    /** The file joined to the new procurement. */
    @Override
    public void upfileContract(BaseResult<WordResultBean> bean) {
        if ("200".equals(bean.getCode())) {
            done(bean.getMsg());
        } else {
            // On failure the message is shown and the screen stays open.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * Shared end of both success paths: show the server message and close.
     */
    private void done(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }
}
