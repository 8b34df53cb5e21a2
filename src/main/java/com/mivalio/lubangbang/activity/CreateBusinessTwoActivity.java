/*
 * Edits the store and settlement account form for a merchant, and saves it as a new or an existing
 * account. initData asks for the bank list and for any saved account; a saved account fills the
 * form and switches `type` to "edit". The two photo grids each keep a list of shown paths, ending
 * with the "add" tile, and a list of media ids in the same order. Uploads and removals keep those
 * lists in step. submit sends both lists with the typed fields. A successful save posts "submit"
 * on EventBus and closes the screen.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PicAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.mvp.contract.CreateBusinessContract;
import com.mivalio.lubangbang.mvp.model.CreateBusinessModel;
import com.mivalio.lubangbang.mvp.persenter.CreateBusinessPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Second step of merchant creation: the store (name, address, door and environment photos) and
 * the settlement account (type, bank, branch, number, holder, city), the short name and the
 * service phone. Adds the account, or edits the one the server has; a saved account posts
 * "submit", which closes step one.
 */
public class CreateBusinessTwoActivity extends BaseActivity<CreateBusinessPersenter, CreateBusinessModel> implements View.OnClickListener, CreateBusinessContract.View {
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
    @BindView(R.id.et_store_name)
    EditText mEtStoreName;
    @BindView(R.id.et_store_address)
    EditText mEtStoreAddress;
    @BindView(R.id.iv_public)
    ImageView mIvPublic;
    @BindView(R.id.ll_public)
    LinearLayout mLlPublic;
    @BindView(R.id.iv_personal)
    ImageView mIvPersonal;
    @BindView(R.id.ll_personal)
    LinearLayout mLlPersonal;
    @BindView(R.id.ll_account_type)
    LinearLayout mLlAccountType;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout mLlBankName;
    @BindView(R.id.et_bank_account)
    EditText mEtBankAccount;
    @BindView(R.id.ll_bank_account)
    LinearLayout mLlBankAccount;
    @BindView(R.id.et_open_account_name)
    EditText mEtOpenAccountName;
    @BindView(R.id.ll_open_account_name)
    LinearLayout mLlOpenAccountName;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.et_merchant_abbreviation)
    EditText mEtMerchantAbbreviation;
    @BindView(R.id.et_consumer_hotline)
    EditText mEtConsumerHotline;
    @BindView(R.id.rv_store_photos)
    RecyclerView mRvStorePhotos;
    @BindView(R.id.rv_environment_photos)
    RecyclerView mRvEnvironmentPhotos;

    /**
     * Request codes for the picker; the upload callback uses them to pick the grid that gets the
     * new picture.
     */
    private static final int PICK_STORE = 1, PICK_ENVIRONMENT = 2;
    /** "add" until the server answers an account, then "edit". */
    private String type = "add";
    /**
     * Null until a type is tapped or loaded, and then sent as null.
     */
    private String accountType;
    /**
     * Filled by gxbWxBankList; the bank dialog lists whatever is there at tap time, so before it
     * arrives the dialog shows no items.
     */
    private final List<WxBankListBean> banks = new ArrayList<>();
    /** Shown pictures (paths, "add" last) and their media ids, per grid. */
    private final List<String> storePics = new ArrayList<>(), storeIds = new ArrayList<>();
    private final List<String> environmentPics = new ArrayList<>(), environmentIds = new ArrayList<>();
    private PicAdapter storeAdapter, environmentAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_business_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the base onCreate, which must come first; the base class is
        // assumed to call initView and the other setup methods only after this point, since they
        // use these fields.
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
        mTvTitle.setText("结算账户");
        // The "add" tile is the fixed last entry; every other entry is an uploaded path, and its
        // media id sits at the same index in the id list.
        storePics.add("add");
        environmentPics.add("add");
        storeAdapter = grid(mRvStorePhotos, storePics, storeIds, PICK_STORE);
        environmentAdapter = grid(mRvEnvironmentPhotos, environmentPics, environmentIds, PICK_ENVIRONMENT);
    }

    /** A picture grid: "add" opens the picker, the cross removes a picture. */
    private PicAdapter grid(RecyclerView rv, List<String> pics, List<String> ids, int requestCode) {
        PicAdapter adapter = new PicAdapter(R.layout.item_picture, pics);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.ll_del) {
                pics.remove(position);
                // Removing the same index from both lists keeps each path aligned with its media
                // id.
                ids.remove(position);
                a.notifyDataSetChanged();
            } else if ("add".equals(pics.get(position))) {
                Intent intent = new Intent(mActivity, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_count", 1);
                // The request code comes back in onActivityResult and tells upload which grid to
                // fill.
                startActivityForResult(intent, requestCode);
            }
        });
        return adapter;
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlPublic.setOnClickListener(this);
        mLlPersonal.setOnClickListener(this);
        mLlBank.setOnClickListener(this);
        mLlCity.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.gxbWxBankList();
        mPresenter.gxbWxBusinessBank();
    }

    @Override
    public void onClick(View v) {
        // The bank dialog writes the chosen name straight into mTvBank, which submit later reads
        // as "account_bank".
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_public:
                chooseAccountType("BANK_ACCOUNT_TYPE_CORPORATE");
                break;
            case R.id.ll_personal:
                chooseAccountType("BANK_ACCOUNT_TYPE_PERSONAL");
                break;
            case R.id.ll_bank:
                String[] names = new String[banks.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = banks.get(i).getBank_name();
                }
                new AlertDialog.Builder(mActivity).setTitle("开户银行")
                        .setItems(names, (dialog, which) -> mTvBank.setText(names[which])).show();
                break;
            case R.id.ll_city:
                // The city is free text typed into a dialog that opens with the current value;
                // only "确定" copies it back, trimmed.
                EditText city = new EditText(mActivity);
                city.setText(mTvCity.getText());
                new AlertDialog.Builder(mActivity).setTitle("开户城市").setView(city)
                        .setPositiveButton("确定", (dialog, which) -> mTvCity.setText(city.getText().toString().trim()))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.btn_sure:
                submit();
                break;
            default:
                break;
        }
    }

    private void chooseAccountType(String value) {
        accountType = value;
        // A value other than the two constants, such as null from the server, clears both rows.
        mLlPublic.setSelected("BANK_ACCOUNT_TYPE_CORPORATE".equals(value));
        mLlPersonal.setSelected("BANK_ACCOUNT_TYPE_PERSONAL".equals(value));
    }

    /** Sends the form as JSON (the server says what is missing). */
    private void submit() {
        // A LinkedHashMap keeps the JSON keys in the order they are put.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("store_name", mEtStoreName.getText().toString().trim());
        body.put("store_street", mEtStoreAddress.getText().toString().trim());
        body.put("store_entrance_pic", storeIds);
        body.put("indoor_pic", environmentIds);
        // subList leaves out the trailing "add" tile; for example, ["a.jpg","add"] sends
        // ["a.jpg"].
        body.put("store_entrance_pic_url", storePics.subList(0, storePics.size() - 1));
        body.put("indoor_pic_url", environmentPics.subList(0, environmentPics.size() - 1));
        body.put("bank_account_type", accountType);
        body.put("account_bank", mTvBank.getText().toString());
        body.put("bank_name", mEtBankName.getText().toString().trim());
        body.put("account_number", mEtBankAccount.getText().toString().trim());
        body.put("account_name", mEtOpenAccountName.getText().toString().trim());
        body.put("bank_address_code", mTvCity.getText().toString());
        body.put("merchant_shortname", mEtMerchantAbbreviation.getText().toString().trim());
        body.put("service_phone", mEtConsumerHotline.getText().toString().trim());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body));
        // Whether the account is added or edited depends only on whether gxbWxBusinessBank found
        // one.
        if ("add".equals(type)) {
            mPresenter.gxbWxBusinessBankAdd(requestBody);
        } else {
            mPresenter.gxbWxBusinessBankEdit(requestBody);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports with its own result code, so a cancelled or otherwise ended picker is
        // ignored here.
        if (resultCode != PickerActivity.RESULT_CODE || data == null) {
            return;
        }
        ArrayList<Media> picked = data.getParcelableArrayListExtra("select_result");
        if (picked != null && !picked.isEmpty()) {
            // Only the first picked item is uploaded.
            upload(new File(picked.get(0).path), requestCode);
        }
    }

    /** Posts the picture to the merchant media host and adds it to its grid once saved there. */
    private void upload(File file, int requestCode) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
        showProgress();
        // The upload uses its own OkHttpClient and the stored token, outside the presenter.
        new OkHttpClient().newCall(new Request.Builder().url(Config.MEDIA_UPLOAD_URL).addHeader("Authorization", token)
                .post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgress();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed on OkHttp's background thread; the views are only touched
                // inside runOnUiThread.
                FileResultBean result = gson.fromJson(response.body().string(), FileResultBean.class);
                runOnUiThread(() -> {
                    hideProgress();
                    // An answer without data shows its message and adds nothing to the grid.
                    if (result.getData() == null) {
                        ToastUtils.showShort(result.getMsg());
                        return;
                    }
                    List<String> pics = requestCode == PICK_STORE ? storePics : environmentPics;
                    (requestCode == PICK_STORE ? storeIds : environmentIds).add(result.getData().getMedia_id());
                    pics.add(pics.size() - 1, result.getData().getPath());
                    (requestCode == PICK_STORE ? storeAdapter : environmentAdapter).notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void gxbWxBankList(BaseResult<List<WxBankListBean>> result) {
        if ("200".equals(result.getCode())) {
            banks.clear();
            banks.addAll(result.getData());
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    /** An account already there fills the form, and saving edits it. */
    @Override
    public void gxbWxBusinessBank(BaseResult<WxBusinessBankBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        WxBusinessBankBean bank = result.getData();
        // No saved account leaves the form empty and `type` at "add".
        if (bank == null) {
            return;
        }
        type = "edit";
        mEtStoreName.setText(bank.getStore_name());
        mEtStoreAddress.setText(bank.getStore_street());
        chooseAccountType(bank.getBank_account_type());
        mTvBank.setText(bank.getAccount_bank());
        mEtBankName.setText(bank.getBank_name());
        mEtBankAccount.setText(bank.getAccount_number());
        mEtOpenAccountName.setText(bank.getAccount_name());
        mTvCity.setText(bank.getBank_address_code());
        mEtMerchantAbbreviation.setText(bank.getMerchant_shortname());
        mEtConsumerHotline.setText(bank.getService_phone());
        // The ids are appended while the paths are inserted in front of "add"; on a fresh grid
        // both end aligned, for example [m1, m2] with [u1, u2, add].
        storeIds.addAll(bank.getStore_entrance_pic());
        storePics.addAll(0, bank.getStore_entrance_pic_url());
        environmentIds.addAll(bank.getIndoor_pic());
        environmentPics.addAll(0, bank.getIndoor_pic_url());
        storeAdapter.notifyDataSetChanged();
        environmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void gxbWxBusinessBankAdd(BaseResult result) {
        saved(result);
    }

    @Override
    public void gxbWxBusinessBankEdit(BaseResult result) {
        saved(result);
    }

    private void saved(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            // "submit" is the event that closes step one, so after a save both steps are gone.
            EventBus.getDefault().post("submit");
            finish();
        }
    }

    /** This step makes no subject requests. */
    @Override
    public void gxbWxSubject(BaseResult<WxSubjectBean> result) {
    }

    @Override
    public void gxbWxAddSubject(BaseResult result) {
    }

    @Override
    public void gxbWxEditSubject(BaseResult result) {
    }
}
