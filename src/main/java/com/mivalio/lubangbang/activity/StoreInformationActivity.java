/*
 * Opens a new shop or edits the existing one, depending on the "type" extra: "edit" loads the
 * shop's details into the form, and any other value shows an empty form. Avatar and cover pictures
 * are picked through PickerActivity and uploaded directly to Config.UPLOAD_URL with OkHttp. The
 * returned save URL is kept in headImg or coverImg. Province, city and district come from a
 * three-field dialog. The confirm button sends everything to the presenter, as an edit with the
 * shop id or as an add with the salesman phone, and the screen closes on code "200".
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.mvp.contract.StoreInformationContract;
import com.mivalio.lubangbang.mvp.model.StoreInformationModel;
import com.mivalio.lubangbang.mvp.persenter.StoreInformationPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.util.GlideUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shop's card: opens a shop (extra type "add") or edits it (type "edit"): name, phone, area,
 * address, salesman phone, avatar and cover (picked and sent to the upload host).
 */
public class StoreInformationActivity extends BaseActivity<StoreInformationPersenter, StoreInformationModel> implements StoreInformationContract.View, View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.iv_shop_cover_map)
    ImageView mIvShopCoverMap;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.et_store_name)
    EditText mEtStoreName;
    @BindView(R.id.ll_store_name)
    LinearLayout mLlStoreName;
    @BindView(R.id.et_store_phone)
    EditText mEtStorePhone;
    @BindView(R.id.ll_store_phone)
    LinearLayout mLlStorePhone;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_salesman_phone)
    EditText mTvSalesmanPhone;
    @BindView(R.id.ll_salesman_phone)
    LinearLayout mLlSalesmanPhone;
    @BindView(R.id.ll_subject_information)
    LinearLayout mLlSubjectInformation;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Request codes for the picker; upload uses them again to decide which picture and URL to
     * update.
     */
    private static final int PICK_AVATAR = 1, PICK_COVER = 2;
    private String type;
    /**
     * Shop id, set only from the details reply; it stays null when opening a new shop.
     */
    private String id;
    /**
     * Saved picture URLs and area parts. In edit mode they are seeded from the details; otherwise
     * they stay null until a picture is uploaded or the area dialog is confirmed.
     */
    private String headImg, coverImg, province, city, area;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_store_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Edit mode turns tv_save into the entry to the shop's code screen and fetches the details
        // that fill the form.
        if ("edit".equals(type)) {
            mTvTitle.setText("店铺信息");
            mTvSave.setText("店铺二维码");
            mPresenter.gxbShopDetail();
        } else {
            mTvTitle.setText("开通店铺");
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mIvShopCoverMap.setOnClickListener(this);
        mLlArea.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if ("edit".equals(type)) {
                    // tv_save does nothing outside edit mode.
                    startActivity(new Intent(mActivity, MemberCodeActivity.class));
                }
                break;
            case R.id.iv_avatar:
                pick(PICK_AVATAR);
                break;
            case R.id.iv_shop_cover_map:
                pick(PICK_COVER);
                break;
            case R.id.ll_area:
                showArea();
                break;
            case R.id.btn_sure:
                String name = mEtStoreName.getText().toString().trim();
                String phone = mEtStorePhone.getText().toString().trim();
                String address = mTvAddress.getText().toString().trim();
                if ("edit".equals(type)) {
                    // An edit sends the shop id and null as the last argument; the salesman phone
                    // is not sent.
                    mPresenter.gxbShopEdit(name, headImg, coverImg, phone, province, city, area, address, id, null);
                } else {
                    // An add sends null for the id and the salesman phone last.
                    mPresenter.gxbShopAdd(name, headImg, coverImg, phone, province, city, area, address, null,
                            mTvSalesmanPhone.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /** Province, city and district, typed in one dialog. */
    private void showArea() {
        LinearLayout fields = new LinearLayout(mActivity);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText[] parts = new EditText[3];
        String[] hints = {"省", "市", "区"};
        // The dialog is prefilled with the current parts; a null part shows as an empty field.
        String[] values = {province, city, area};
        for (int i = 0; i < 3; i++) {
            parts[i] = new EditText(mActivity);
            parts[i].setHint(hints[i]);
            parts[i].setText(values[i]);
            fields.addView(parts[i]);
        }
        new AlertDialog.Builder(mActivity).setTitle("所在地区").setView(fields)
                .setPositiveButton("确定", (dialog, which) -> {
                    province = parts[0].getText().toString().trim();
                    city = parts[1].getText().toString().trim();
                    area = parts[2].getText().toString().trim();
                    // The parts are joined without a separator; for example, "A", "B" and "C" show
                    // as "ABC".
                    mTvArea.setText(province + city + area);
                })
                .setNegativeButton("取消", null).show();
    }

    private void pick(int requestCode) {
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        // The picker allows one item.
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or otherwise ended picks are ignored; both pick requests come through here,
        // and requestCode says which one.
        if (resultCode != PickerActivity.RESULT_CODE || data == null) {
            return;
        }
        ArrayList<Media> picked = data.getParcelableArrayListExtra("select_result");
        if (picked != null && !picked.isEmpty()) {
            // Only the first picked item is uploaded.
            upload(picked.get(0).path, requestCode);
        }
    }

    /** Posts the picture to the upload host and shows it once the host has saved it. */
    private void upload(String path, int requestCode) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
        showProgress();
        // enqueue runs the request on OkHttp's background threads, which is why the success path
        // switches to the UI thread.
        new OkHttpClient().newCall(new Request.Builder().url(Config.UPLOAD_URL).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgress();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the background thread, and only the result is
                // handed to the UI thread.
                FileResultBean result = gson.fromJson(response.body().string(), FileResultBean.class);
                runOnUiThread(() -> {
                    hideProgress();
                    // Null data means the host did not save the file; its message is shown and the
                    // stored URL is left unchanged.
                    if (result.getData() == null) {
                        ToastUtils.showShort(result.getMsg());
                    } else if (requestCode == PICK_AVATAR) {
                        headImg = result.getData().getSaveUrl();
                        // The preview loads from the local path; the host's URL is only kept for
                        // the save request.
                        GlideUtil.loadImageViewLoding(mActivity, path, mIvAvatar, R.mipmap.upload, R.mipmap.upload);
                    } else {
                        coverImg = result.getData().getSaveUrl();
                        GlideUtil.loadImageViewLoding(mActivity, path, mIvShopCoverMap, R.mipmap.upload, R.mipmap.upload);
                    }
                });
            }
        });
    }

    @Override
    public void gxbShopDetail(BaseResult<GxbShopDetailBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        GxbShopDetailBean detail = result.getData();
        // Filling the state from the details means a save without changes resends the same
        // pictures and area.
        id = detail.getId();
        headImg = detail.getHead_img();
        coverImg = detail.getCover_img();
        province = detail.getProvince();
        city = detail.getCity();
        area = detail.getArea();
        mEtStoreName.setText(detail.getName());
        mEtStorePhone.setText(detail.getPhone());
        // A null province shows an empty area; otherwise the three parts are joined.
        mTvArea.setText(province == null ? "" : province + city + area);
        mTvAddress.setText(detail.getAddress());
        mTvSalesmanPhone.setText(detail.getSale_phone());
        // The salesman phone is locked in edit mode, matching the edit call, which does not send
        // it.
        mTvSalesmanPhone.setEnabled(false);
        GlideUtil.loadImageViewLoding(mActivity, headImg, mIvAvatar, R.mipmap.upload, R.mipmap.upload);
        GlideUtil.loadImageViewLoding(mActivity, coverImg, mIvShopCoverMap, R.mipmap.upload, R.mipmap.upload);
    }

    /** Arrives on the IO thread (the model does not observe on the main thread). */
    @Override
    public void gxbShopAdd(BaseResult result) {
        // The toast, the event and finish are wrapped to run on the main thread.
        runOnUiThread(() -> {
            ToastUtils.showShort(result.getMsg());
            if ("200".equals(result.getCode())) {
                // Posts the same "add" string event on success before closing.
                EventBus.getDefault().post("add");
                finish();
            }
        });
    }

    @Override
    public void gxbShopEdit(BaseResult result) {
        // Unlike an add, a successful edit posts no event and switches no thread before closing.
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            finish();
        }
    }
}
