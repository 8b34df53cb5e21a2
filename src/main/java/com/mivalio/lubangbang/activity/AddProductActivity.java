/*
 * Runs a form screen for adding or editing a product. The category comes from a popup list fetched
 * through the presenter. Product and detail pictures are picked or previewed with a media picker,
 * compressed, and uploaded one file at a time through OkHttp, and the returned URLs are collected.
 * The form is then sent as JSON to the presenter's add or edit call. The shared field pickedFor
 * routes picker and preview results, and each upload reply, to either the product set (100) or the
 * detail set (200), and uploadIndex walks the current upload list.
 */
package com.mivalio.lubangbang.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.ClassAdapter;
import com.mivalio.lubangbang.adapter.PicAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.bean.SelfGoodsAddBean;
import com.mivalio.lubangbang.bean.SelfGoodsDetailBean;
import com.mivalio.lubangbang.mvp.contract.AddProductContract;
import com.mivalio.lubangbang.mvp.model.AddProductModel;
import com.mivalio.lubangbang.mvp.persenter.AddProductPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.util.MyUtils;
import com.mivalio.lubangbang.util.imageutil.ImageCompress;
import com.mivalio.lubangbang.weight.RecyclerViewDivider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter answers through the contract callbacks below (gxbShopClass, gxbSelfGoodsAdd,
 * gxbSelfGoodsEdit, gxbSelfGoodsDetail), each of which branches on the string result code "200".
 */
public class AddProductActivity extends BaseActivity<AddProductPersenter, AddProductModel> implements View.OnClickListener, AddProductContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_primary_classification)
    TextView mTvPrimaryClassification;
    @BindView(R.id.et_product_name)
    EditText mEtProductName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.et_product_specification)
    EditText mEtProductSpecification;
    @BindView(R.id.et_selling_price)
    EditText mEtSellingPrice;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.et_in_stock)
    EditText mEtInStock;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.rv_product_picture)
    RecyclerView mRvProductPicture;
    @BindView(R.id.rv_detail_picture)
    RecyclerView mRvDetailPicture;
    @BindView(R.id.ll_primary_classification)
    LinearLayout mLlPrimaryClassification;
    private AlertDialog dialog;
    private ClassAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Category id, null until a category is chosen in the popup or loaded in edit mode; submitting
     * is refused while it is null.
     */
    private String classId;
    private String className;
    /**
     * Product id from the launching intent; null means add mode, otherwise edit mode, where the
     * detail is loaded and the edit call is used.
     */
    private String id;
    /**
     * Number of granted entries in the last permission result, compared against the result length
     * to decide whether to open the picker.
     */
    private int size;
    /**
     * Rebuilt on every hasPermissions call, so it holds only the permissions still missing at the
     * last check; the permission requests read it right after that call.
     */
    private ArrayList<String> permissions;
    private PicAdapter picAdapter;
    /**
     * Items shown in the product picture row, in this order: kept server URLs, local file paths,
     * then an "add" entry while fewer than five items are present.
     */
    private ArrayList<String> piclist = new ArrayList<>();
    private ArrayList<String> detailPictureList = new ArrayList<>();
    /**
     * Local picks for each set, appended after each pick and replaced after each preview; their
     * paths feed the rows and the compression step.
     */
    private ArrayList<Media> productMedia = new ArrayList<>();
    private ArrayList<Media> detailMedia = new ArrayList<>();
    /**
     * Paths of the compressed copies for each set, uploaded in order by uploadImg.
     */
    private ArrayList<String> productUploads = new ArrayList<>();
    private ArrayList<String> detailUploads = new ArrayList<>();
    /**
     * URLs returned by the upload server for newly picked product pictures; product_thumbnail2
     * holds the server URLs kept from the loaded product. The detail pair follows the same split.
     */
    private List<String> product_thumbnail = new ArrayList<>();
    private List<String> product_thumbnail2 = new ArrayList<>();
    private List<String> product_detail = new ArrayList<>();
    private List<String> product_detail2 = new ArrayList<>();
    /**
     * Position in the current upload list; reset to 0 before each upload chain and advanced after
     * each successful reply.
     */
    private int uploadIndex;
    /**
     * 100 when the product row opened the picker or preview, 200 for the detail row; it stays set
     * until the next tap on either row.
     */
    private int pickedFor;
    private PicAdapter detailAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_product;
    }


    /**
     * Uses dark status bar text with a 0.2 dim fallback, fits the status bar spacer view, and lets
     * the layout move for the soft keyboard.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

        // The adapter shares piclist by reference, so the add, remove and clear calls on piclist
        // below change what it shows once it is notified.
        picAdapter = new PicAdapter(R.layout.item_picture, piclist);
        LinearLayoutManager productLayoutManager = new LinearLayoutManager(mActivity);
        productLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvProductPicture.setLayoutManager(productLayoutManager);
        mRvProductPicture.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        // Tapping a picture whose entry starts with "htt" (a server URL) does
                        // nothing; the "add" entry and local paths pass this check.
                        if (!"htt".equals(piclist.get(position).substring(0, 3))) {
                            pickedFor = 100;
                            // The "add" entry opens the picker, checking the storage permissions
                            // first; any other local entry opens the preview of the local picks.
                            if ("add".equals(adapter.getItem(position))) {
                                if (hasPermissions()) {
                                    pickProductPictures();
                                } else {
                                    // Request code 10001 tells onRequestPermissionsResult to
                                    // continue with the product picker once every permission is
                                    // granted.
                                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                                }
                            } else {
                                previewProductPictures();
                            }
                        }

                        break;
                    case R.id.ll_del:
                        // Deleting here relies on kept server URLs sitting at the front of
                        // piclist, so the same position indexes product_thumbnail2. The removed
                        // URL is also dropped from product_thumbnail, where the submit step may
                        // already have added it.
                        if (product_thumbnail2.size() == 0) {
                            ToastUtils.showShort("请重新上传图片");
                        } else {
                            piclist.remove(position);
                            picAdapter.notifyDataSetChanged();
                            product_thumbnail.remove(product_thumbnail2.remove(position));
                        }

                        break;

                }

            }

        });

        // The detail row mirrors the product row, using pickedFor 200, permission request code
        // 10002, and the detail lists.
        detailAdapter = new PicAdapter(R.layout.item_picture, detailPictureList);
        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(mActivity);
        detailLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDetailPicture.setLayoutManager(detailLayoutManager);
        mRvDetailPicture.setAdapter(detailAdapter);
        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        // As in the product row, server URL entries ignore taps on the image.
                        if (!"htt".equals(detailPictureList.get(position).substring(0, 3))) {
                            pickedFor = 200;
                            if ("add".equals(adapter.getItem(position))) {
                                if (hasPermissions()) {
                                    pickDetailPictures();
                                } else {
                                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10002);
                                }
                            } else {
                                previewDetailPictures();
                            }
                        }

                        break;
                    case R.id.ll_del:
                        if (detailPictureList.size() == 0) {
                            ToastUtils.showShort("请重新上传图片");
                        } else {
                            detailPictureList.remove(position);
                            detailAdapter.notifyDataSetChanged();
                            // The URL removed from product_detail2 at this position is also taken
                            // out of product_detail so that it is not sent on submit.
                            product_detail.remove(product_detail2.remove(position));
                        }
                        break;

                }

            }

        });


    }


    @Override
    protected void initView() {
        // Without an "id" extra the form starts empty, with only the "add" entry in each row. With
        // one, both rows are filled later by gxbSelfGoodsDetail.
        id = getIntent().getStringExtra("id");
        if (id == null) {
            mTvTitle.setText("新增产品");
            piclist.add("add");
            detailPictureList.add("add");
        } else {
            mTvTitle.setText("编辑商品");
            mPresenter.gxbSelfGoodsDetail(id);
        }

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlPrimaryClassification.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Back closes the screen; the category row asks the presenter for the category list, and
        // the reply opens the popup.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // The kept pictures are added once, however often the check refuses a tap.
                product_thumbnail.removeAll(product_thumbnail2);
                product_thumbnail.addAll(product_thumbnail2);
                product_detail.removeAll(product_detail2);
                product_detail.addAll(product_detail2);
                String productName = mEtProductName.getText().toString();
                String productspecification = mEtProductSpecification.getText().toString();
                String sellingprice = mEtSellingPrice.getText().toString();
                String instock = mEtInStock.getText().toString();
                // Checks run in this order and stop at the first failure with its own toast:
                // category, name, at least one product picture, specification, price, then stock.
                // Detail pictures are optional.
                if (classId == null) {
                    ToastUtils.showShort("请选择规格");
                } else if (productName.isEmpty()) {
                    ToastUtils.showShort("请填写商品名称");
                } else if (product_thumbnail.size() == 0) {
                    ToastUtils.showShort("请上传商品图片");
                } else if (productspecification.isEmpty()) {
                    ToastUtils.showShort("请填写商品规格");
                } else if (sellingprice.isEmpty()) {
                    ToastUtils.showShort("请填写销售价");
                } else if (instock.isEmpty()) {
                    ToastUtils.showShort("请填写库存");
                } else {
                    showProgress();
                    SelfGoodsAddBean addBean = new SelfGoodsAddBean();
                    // Product pictures go as a list, while detail pictures are joined into one
                    // comma-separated string, the same format gxbSelfGoodsDetail splits when
                    // loading.
                    addBean.setGood_img(product_thumbnail);
                    addBean.setDetail_img(TextUtils.join(",", product_detail));
                    addBean.setGxb_shop_class_id(classId);
                    addBean.setSale_price(sellingprice);
                    addBean.setSpec_title(productspecification);
                    addBean.setStock_nums(instock);
                    addBean.setTitle(productName);
                    // Add mode posts the bean without an id; edit mode sets the id first and uses
                    // the edit call, both as a UTF-8 JSON body.
                    if (id == null) {
                        String json = gson.toJson(addBean);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        mPresenter.gxbSelfGoodsAdd(body);
                    } else {
                        addBean.setId(id);
                        String json = gson.toJson(addBean);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        mPresenter.gxbSelfGoodsEdit(body);
                    }

                }

                break;
            case R.id.ll_primary_classification:
                mPresenter.gxbShopClass();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void gxbShopClass(BaseResult<ProductCategoryBean> result) {
        switch (result.getCode()) {
            case "200":
                // On "200" the returned category list becomes a new adapter shown in the bottom
                // popup; other codes are ignored without feedback.
                adapter = new ClassAdapter(R.layout.item_spinner, result.getData().getList());
                showProductClass(adapter, result.getData().getList());
                break;

        }

    }

    @Override
    public void gxbSelfGoodsAdd(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                // On success the string "add" is posted on the default EventBus for subscribers to
                // pick up, and the screen closes. Otherwise the server message is shown and the
                // form stays open for another try.
                ToastUtils.showShort("添加成功");
                EventBus.getDefault().post("add");
                finish();
                hideProgress();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                hideProgress();
                break;
        }

    }

    @Override
    public void gxbSelfGoodsEdit(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("编辑成功");
                EventBus.getDefault().post("add");
                finish();
                hideProgress();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                hideProgress();
                break;
        }

    }

    @Override
    public void gxbSelfGoodsDetail(BaseResult<SelfGoodsDetailBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                SelfGoodsDetailBean data = baseResult.getData();
                mTvPrimaryClassification.setText(data.getGxb_shop_class_name());
                // The id is turned into a string by concatenation, so classId becomes non-null and
                // the category check on submit passes without a new choice.
                classId = data.getGxb_shop_class_id() + "";
                mEtProductName.setText(data.getTitle());
                mEtProductSpecification.setText(data.getSpec_title());
                mEtInStock.setText(data.getStock_nums()+"");
                mEtSellingPrice.setText(data.getSale_price());
                // Server URLs go both into the kept list and into the row. The "add" entry is
                // appended unless there are exactly five, e.g. three images give three URLs plus
                // "add".
                product_thumbnail2.addAll(data.getGood_img());
                piclist.addAll(product_thumbnail2);
                if (piclist.size() != 5) {
                    piclist.add("add");
                }
                picAdapter.setNewData(piclist);
                // The detail string is split on commas; each piece becomes a kept URL and a row
                // item, followed by "add" unless the count is five.
                product_detail2.addAll(Arrays.asList(TextUtils.split(data.getDetail_img(), ",")));
                detailPictureList.addAll(product_detail2);
                if (detailPictureList.size() != 5) {
                    detailPictureList.add("add");
                }
                detailAdapter.setNewData(detailPictureList);
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }

    }


    /**
     * Builds a full-width popup anchored at the bottom of the screen that lists the categories and
     * dims the window while open.
     */
    private void showProductClass(BaseQuickAdapter adapter, List<ProductCategoryBean.ListBean> list) {


        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_class, null);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.HORIZONTAL));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row stores its id as a string and its name, shows the name in the
                // form, and closes the popup, which fires the dismiss listener.
                if (list.get(position) instanceof ProductCategoryBean.ListBean) {
                    classId = list.get(position).getId() + "";
                    className = list.get(position).getGood_class_name();
                    mTvPrimaryClassification.setText(className);
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);

        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied after the popup is shown, however the popup is
                // closed.
                MyUtils.setWindowAlpa(mActivity, false);
            }
        });

        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        }
        MyUtils.setWindowAlpa(mActivity, true);
    }


    /**
     * Returns true below Android 6.0, where storage permissions are granted at install. Otherwise
     * it lists the missing read and write storage permissions into the field and returns true only
     * when none are missing.
     */
    private boolean hasPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0才用动态权限
            permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() == 0) {
                //有权限，直接do anything.
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        // Counts granted entries; if all are granted the matching picker opens. An empty result
        // array also counts as all granted, because 0 equals 0.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }
        switch (requestCode) {
            case 10001:
                if (size == grantResults.length) {
                    pickProductPictures();
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
            case 10002:
                if (size == grantResults.length) {
                    pickDetailPictures();
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
        }

    }

    //选择图片
    void pickProductPictures() {
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long MAX_SIZE = 180 * 1024 * 1024;
        intent.putExtra("max_select_size", MAX_SIZE);
        intent.putExtra("max_select_count", 5 - piclist.size() + 1);
        startActivityForResult(intent, 200);
    }

    /**
     * Shows only the local picks, so server URLs are not part of the preview; its result comes
     * back under request code 300.
     */
    void previewProductPictures() {
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        intent.putExtra("pre_raw_List", productMedia);
        intent.putExtra("max_select_count", productMedia.size());
        startActivityForResult(intent, 300);
    }

    //选择图片
    void pickDetailPictures() {
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long MAX_SIZE = 180 * 1024 * 1024;
        intent.putExtra("max_select_size", MAX_SIZE);
        intent.putExtra("max_select_count", 5 - detailPictureList.size() + 1);
        startActivityForResult(intent, 200);
    }

    void previewDetailPictures() {
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        intent.putExtra("pre_raw_List", detailMedia);
        intent.putExtra("max_select_count", detailMedia.size());
        startActivityForResult(intent, 300);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //data: 选择的图片
        if (requestCode == 200 && resultCode == PickerActivity.RESULT_CODE) {
            if (pickedFor == 100) {
                ArrayList<Media> picked = data.getParcelableArrayListExtra("select_result");
                productMedia.addAll(picked);
                ArrayList<String> paths = new ArrayList<>();
                Log.i("select", "select.size" + productMedia.size());
                for (Media media : productMedia) {
                    paths.add(media.path);
                    Log.d("media", media.path);
                    Log.d("media", "s:" + media.size);
                }
                showProductPictures(paths);
            } else {
                ArrayList<Media> picked = data.getParcelableArrayListExtra("select_result");
                detailMedia.addAll(picked);
                ArrayList<String> paths = new ArrayList<>();
                Log.i("select", "select.size" + detailMedia.size());
                for (Media media : detailMedia) {
                    paths.add(media.path);
                    Log.d("media", media.path);
                    Log.d("media", "s:" + media.size);
                }
                showDetailPictures(paths);
            }

        }
        //预览
        if (requestCode == 300) {
            if (pickedFor == 100) {
                productMedia = data.getParcelableArrayListExtra("select_result");
                ArrayList<String> paths = new ArrayList<>();
                Log.i("select", "select.size" + productMedia.size());
                for (Media media : productMedia) {
                    paths.add(media.path);
                    Log.d("media", media.path);
                    Log.d("media", "s:" + media.size);
                }
                showProductPictures(paths);
            } else {
                detailMedia = data.getParcelableArrayListExtra("select_result");
                ArrayList<String> paths = new ArrayList<>();
                Log.i("select", "select.size" + detailMedia.size());
                for (Media media : detailMedia) {
                    paths.add(media.path);
                    Log.d("media", media.path);
                    Log.d("media", "s:" + media.size);
                }
                showDetailPictures(paths);
            }

        }
    }

    /**
     * Rebuilds the product row as kept server URLs, then local paths, then "add". It compresses
     * each local path at quality 80 into a timestamp-named JPEG under a "glgw" folder on external
     * storage, clears the earlier uploaded URLs, and uploads every compressed file afresh.
     */
    private void showProductPictures(ArrayList<String> paths) {
        piclist.clear();
        if (id != null) {
            piclist.addAll(product_thumbnail2);
        }
        piclist.addAll(paths);
        productUploads.clear();
        for (int i = 0; i < paths.size(); i++) {
            //设置图片的保存路径
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw/" + System.currentTimeMillis() + ".jpg";
            String filePath = ImageCompress.compressImage(paths.get(i), savePath, 80);
            productUploads.add(filePath);
        }
        // The "add" entry is left out only when the row holds exactly five items, so picking one
        // or more images at the limit hides it.
        if (piclist.size() != 5) {
            piclist.add("add");
        }
        System.out.println(productUploads);
        picAdapter.setNewData(piclist);
        picAdapter.notifyDataSetChanged();
        showProgress();
        // The index must be reset and product_thumbnail cleared before the chain starts, or the
        // chain would resume mid-list and old URLs would pile up with the new ones.
        uploadIndex = 0;
        product_thumbnail.clear();
        // With no local paths, for example after every image is removed in preview, nothing is
        // uploaded and the progress shown just above is hidden again.
        if (productUploads.size() > 0) {
            uploadImg(productUploads);
        } else {
            hideProgress();
        }

    }

    /**
     * Same steps as showProductPictures, applied to the detail row, product_detail2, detailUploads
     * and product_detail.
     */
    private void showDetailPictures(ArrayList<String> paths) {
        detailPictureList.clear();
        if (id != null) {
            detailPictureList.addAll(product_detail2);
        }
        detailPictureList.addAll(paths);
        detailUploads.clear();
        for (int i = 0; i < paths.size(); i++) {
            //设置图片的保存路径
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw/" + System.currentTimeMillis() + ".jpg";
            String filePath = ImageCompress.compressImage(paths.get(i), savePath, 80);
            detailUploads.add(filePath);
        }
        if (detailPictureList.size() != 5) {
            detailPictureList.add("add");
        }
        System.out.println(detailUploads);
        detailAdapter.setNewData(detailPictureList);
        detailAdapter.notifyDataSetChanged();
        showProgress();
        uploadIndex = 0;
        product_detail.clear();
        if (detailUploads.size() > 0) {
            uploadImg(detailUploads);
        } else {
            hideProgress();
        }


    }

    /**
     * Posts the file at uploads[uploadIndex] as form part "file_upload" and continues in the
     * callback, one file per request. Progress is hidden only when the last file succeeds or any
     * step fails, and files after a failure are not sent.
     */
    public void uploadImg(List<String> uploads) {
        File file = new File(uploads.get(uploadIndex));
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        //参数分别为 请求key ，文件名称 ， RequestBody
        multipartBody.addFormDataPart("file_upload", file.getName(), fileBody);
        Request request = new Request.Builder()
                .url(Config.UPLOAD_URL)//地址
                .addHeader("enctype", "multipart/form-data")
                .post(multipartBody.build())//添加请求体
                .build();
        // The callback runs on an OkHttp worker thread, after the call that started it has
        // returned.
        client.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("上传失败");
                hideProgress();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response != null && response.isSuccessful()) {
                        String reply = response.body().string();
                        try {
                            //将json格式字符串，转换成JSONObject对象
                            JSONObject jsonObject = new JSONObject(reply);
                            //解析json
                            FileResultBean fileResultBean = new Gson().fromJson(reply.replaceAll(" ", ""), FileResultBean.class);
                            String replyCode = jsonObject.getString("code");
                            // The saved URL goes to the list chosen by pickedFor, so switching
                            // rows during an upload would send the remaining replies to the other
                            // list.
                            if ("200".equals(replyCode)) {
                                if (pickedFor == 100) {
                                    product_thumbnail.add(fileResultBean.getData().getSaveUrl());
                                } else {
                                    product_detail.add(fileResultBean.getData().getSaveUrl());
                                }
                                uploadIndex++;
                                if (uploadIndex < uploads.size()) {
                                    // The next file is taken from the field list chosen by
                                    // pickedFor, which is the same list passed in when the chain
                                    // began.
                                    if (pickedFor == 100) {
                                        uploadImg(productUploads);
                                    } else {
                                        uploadImg(detailUploads);
                                    }

                                } else {
                                    hideProgress();
                                }
                            } else {
                                ToastUtils.showShort(fileResultBean.getMsg());
                                hideProgress();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("上传失败");
                            hideProgress();
                        }

                    } else {
                        ToastUtils.showShort("上传失败");
                        hideProgress();
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("上传失败");
                    hideProgress();
                } finally {
                    // The finally block closes the response on every path, including parse errors
                    // and non-success replies.
                    response.close();
                }

            }

        });


    }


}
