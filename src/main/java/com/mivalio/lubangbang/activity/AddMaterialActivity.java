/*
 * A screen for picking materials from a paged, filterable goods list and collecting them into a
 * selection that is passed on to another screen or returned to the caller. initView reads the
 * intent extras and asks the presenter for the category tabs and the first page of goods. The
 * presenter answers through materialClassIfication, goodsList and appLevelBrand. Every goods
 * request resends the same shared filter fields (keyword, brand, spu, class_ids, price_sort,
 * minPrice, maxPrice, class_id) together with page. The result list in list backs the product
 * adapter, and picked items go into addList. The filter button first loads brands, and only their
 * arrival opens the right-side drawer, whose Done button rebuilds the filter strings and reloads
 * from page 1.
 */
package com.mivalio.lubangbang.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.AddMaterialAdapter;
import com.mivalio.lubangbang.adapter.CategoriesAdapter;
import com.mivalio.lubangbang.adapter.CreateInquiryAdapter;
import com.mivalio.lubangbang.adapter.LevelBrandBean2;
import com.mivalio.lubangbang.adapter.LevelBrandadapter;
import com.mivalio.lubangbang.adapter.MaterialClassificationAdapter;
import com.mivalio.lubangbang.adapter.MaterialResultsAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CategoriesBean;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;
import com.mivalio.lubangbang.bean.MaterialSpecificationsBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.mvp.contract.MaterialClassificationContract;
import com.mivalio.lubangbang.mvp.model.MaterialClassificationModel;
import com.mivalio.lubangbang.mvp.persenter.MaterialClassificatioPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.weight.AutoLineFeedLayoutManager;
import com.mivalio.lubangbang.weight.CustomFilterDrawerPopupView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加物料
 */
public class AddMaterialActivity extends BaseActivity<MaterialClassificatioPersenter, MaterialClassificationModel> implements View.OnClickListener, MaterialClassificationContract.View {


    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.ll_self_built_materials)
    LinearLayout mLlSelfBuiltMaterials;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rv_classification)
    RecyclerView mRvClassification;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.ll_cart)
    LinearLayout mLlCart;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    private MaterialClassificationAdapter classificationAdapter;
    /**
     * Backs the horizontal tab strip. Each successful class response clears it and refills it.
     */
    private List<MaterialClassificationBean> classificationBeanList = new ArrayList<>();
    /**
     * The tab id sent as the class filter. A tab tap sets it and the default sort button sets it
     * back to null.
     */
    private String class_id;
    private Intent intent;
    /**
     * The 1-based page number. Every new query resets it to 1, and load-more raises it by one
     * before requesting. goodsList only clears list when this is 1.
     */
    private int page = 1;
    /**
     * The list the product adapter shows. It is passed to the adapter's constructor and to
     * setNewData, so clearing it here empties what the adapter holds.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * The picked items. Adding does not check for repeats, so the same product can appear twice.
     * It is shown and edited in the cart dialog, sent out as the "list_collect" extra, and
     * replaced by whatever a child screen returns.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> addList = new ArrayList<>();
    private String keyword;
    /**
     * The full category list from the latest non-empty goods page. The drawer's expand arrow reads
     * it.
     */
    private List<SearchDeatilProduct.ClassNameBean> categoriesBeanList = new ArrayList<>();
    /**
     * The categories the drawer actually shows: either the first 9 of categoriesBeanList or all of
     * them, depending on the expand arrow.
     */
    private List<SearchDeatilProduct.ClassNameBean> categoriesBeanList2 = new ArrayList<>();
    /**
     * Shared by every dialog on this screen. Each new dialog overwrites it, so a close or cancel
     * handler dismisses whichever dialog was created last.
     */
    private AlertDialog dialog;
    private List<LevelBrandBean2> levelBrandBeanList = new ArrayList<>();
    /**
     * brand, spu and class_ids hold comma-joined ids built by the drawer's Done button. The reset
     * button sets them to "". Before the drawer is first used they are null.
     */
    private String brand;
    private String spu;
    private String minPrice;
    private String maxPrice;
    /**
     * Null, "", "1" or "2". The price header toggles between "1" and "2", and the default button
     * sets it back to null.
     */
    private String price_sort;
    private RecyclerView rv_categories;
    private RecyclerView rv_brand;
    /**
     * url, lev_one and strUrl are taken from the class_ids of the first item on each non-empty
     * page. The filter button uses them to ask for brands.
     */
    private String url;
    private String lev_one;
    private String title;
    private String type;
    private String[] strUrl;
    private String class_ids;
    /**
     * Ids picked in the filter drawer while it is open. Done joins them into the string fields
     * above.
     */
    private List<String> brandList = new ArrayList<>();
    private List<String> spuList = new ArrayList<>();
    private List<String> class_idsList = new ArrayList<>();
    private MaterialResultsAdapter adapter;
    private BasePopupView xPopup;
    private CategoriesAdapter categoriesAdapter;
    private LevelBrandadapter levelBrandadapter;
    private CustomFilterDrawerPopupView customFilterDrawerPopupView;
    private CreateInquiryAdapter createInquiryAdapter;
    private int pos;
    private int height;
    private String local;
    private String id;

    /**
     * Supplies the layout resource for this activity.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_material;
    }

    @Override
    protected void initImmersionBar() {
        //初始化沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        // Dark status-bar icons. The 0.2f is the alpha applied where dark icons are not supported.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // Lets the layout adjust when the soft keyboard opens over the search box.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

        classificationAdapter = new MaterialClassificationAdapter(R.layout.item_classification, classificationBeanList);
        // The tabs scroll sideways, so the list uses a horizontal manager.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvClassification.setLayoutManager(manager);
        mRvClassification.setAdapter(classificationAdapter);
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                mTvDefault.setSelected(false);
                mLlPrice.setSelected(false);
                select(0);
                class_id = classificationBeanList.get(i).getId() + "";
                list.clear();
                page = 1;
                // Ends any refresh animation in progress at once instead of after a delay.
                mRefreshLayout.finishRefresh(0);
                Config.v = "2";
                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                list.clear();
                page = 1;
                Config.v = "2";
                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                Config.v = "2";
                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                refreshLayout.finishLoadMore(1000);

            }
        });
        // The product adapter shares list and receives role_name, which is used by the adapter.
        adapter = new MaterialResultsAdapter(R.layout.item_material_results2, list, role_name);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A row tap opens the detail screen, passing the item id as a string.
                intent = new Intent(mActivity, NonStandardProductDetailsActivity.class);
                intent.putExtra("id", list.get(i).getId() + "");
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    // The add icon copies the row's item into addList and refreshes the badge. Any
                    // exception, such as a stale index, is caught and only printed.
                    case R.id.iv_add:
                        try {
                            addList.add(list.get(i));
                            showListNumber();
                            ToastUtils.showShort("添加成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

        mEtQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mEtQuestion.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the focused view before the
                    // search runs.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String text = mEtQuestion.getText().toString();
                    // An empty box clears keyword to null rather than "", so the request drops the
                    // keyword. Otherwise the two branches send the same page-1 request.
                    if (text.isEmpty()) {
                        keyword = null;
                        mRefreshLayout.autoRefresh();
                        list.clear();
                        page = 1;
                        Config.v = "2";
                        mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                    } else {
                        keyword = text;
                        mRefreshLayout.autoRefresh();
                        list.clear();
                        page = 1;
                        Config.v = "2";
                        mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initView() {
        // title "manage" changes the heading here and, later, where the next-step button leads.
        // local is sent with every goods request, and type chooses between returning a result and
        // opening the quotation screen.
        title = getIntent().getStringExtra("title");
        local = getIntent().getStringExtra("local");
        if ("manage".equals(title)) {
            mTvTitle.setText("精选产品");
        } else {
            mTvTitle.setText("添加物料");
        }
        type = getIntent().getStringExtra("type");

        //默认选中
        mTvDefault.setSelected(true);
        // Requests the category tabs. The reply arrives in materialClassIfication.
        mPresenter.materialClassIfication(null);
        list.clear();
        page = 1;
        Config.v = "2";
        // The first goods request sends null for every filter, even if the fields already hold
        // values, as they do when Event reruns this method.
        mPresenter.goodsList(null, null, null, null, null, null, null, null, "标品", shopId, local, page, 10);
        mLlBottom.setVisibility(View.VISIBLE);
        // Shows the badge right away so it reads 0 before anything is added.
        showListNumber();
    }

    /**
     * Either branch makes the badge visible with the size of addList, so an empty selection shows
     * 0 and three picks show 3.
     */
    private void showListNumber() {
        if (addList != null) {
            if (addList.size() == 0) {
                mTvNumber.setVisibility(View.VISIBLE);
                mTvNumber.setText("" + addList.size());
            } else {
                mTvNumber.setVisibility(View.VISIBLE);
                mTvNumber.setText("" + addList.size());
            }
        }
    }


    @Override
    protected void setListener() {
        // Routes the back button, the self-built materials entry, both sort headers, the filter
        // button, the search clear icon, next step and the cart to onClick.
        mIvBack.setOnClickListener(this);
        mLlSelfBuiltMaterials.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mTvNextStep.setOnClickListener(this);
        mLlCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back does not finish directly. It asks for confirmation first.
                dialogPrompt();
                break;
            case R.id.ll_self_built_materials:
                // Opens the self-built materials screen with request code 12. A reply with result
                // code 13 is handled in onActivityResult.
                intent = new Intent(mActivity, SelfBuiltMaterialsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("class_id", class_id);
                startActivityForResult(intent, 12);
                break;
            case R.id.tv_default:
                // The default sort clears price_sort and class_id but keeps keyword, brand, spu,
                // class_ids and the price range. It then reloads page 1 with the gray sort icon.
                mRefreshLayout.autoRefresh();
                mTvDefault.setSelected(true);
                mLlPrice.setSelected(false);
                list.clear();
                page = 1;

                price_sort = null;
                class_id = null;

                select(0);

                Config.v = "2";
                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                break;
            case R.id.ll_price:
                mRefreshLayout.autoRefresh();
                mTvDefault.setSelected(false);
                mLlPrice.setSelected(true);
                list.clear();
                page = 1;
                // Price sort flips on each tap. null, "" or "2" becomes "1" with the up icon, and
                // "1" becomes "2" with the down icon. For example, taps from a fresh screen give
                // "1", then "2", then "1".
                if ("".equals(price_sort) || "2".equals(price_sort) || price_sort == null) {
                    select(1);
                    price_sort = "1";
                } else {
                    select(2);
                    price_sort = "2";
                }

                Config.v = "2";
                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                break;
            case R.id.tv_filter:
                // With class_ids like "5-12-30", strUrl is {"5","12","30"} and brands are asked
                // for with "5" and "12". With "7", strUrl has one part, so lev_one (null) and url
                // ("7") are sent. Before any results both are null. The drawer opens only once
                // appLevelBrand receives the reply.
                if (strUrl != null && strUrl.length >= 2) {
                    getClassification();
                    mPresenter.appLevelBrand(strUrl[0], strUrl[1]);
                } else {
                    mPresenter.appLevelBrand(lev_one, url);
                }
                break;
            case R.id.iv_close:
                // Clearing the search box empties keyword and reloads page 1 with the other
                // filters kept.
                mEtQuestion.setText("");
                keyword = null;
                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                Config.v = "2";

                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                break;
            case R.id.tv_next_step:
                try {
                    // Nothing moves on with an empty selection. The user gets a toast instead.
                    if (addList == null || addList.size() == 0) {
                        ToastUtils.showShort("请选择物资");
                    } else {
                        // "manage" hands the selection to the price-setting screen and closes this
                        // one. Otherwise type "add" returns the selection to the caller with
                        // result code 13. Any other type opens the quotation screen with request
                        // code 12 and keeps this screen open.
                        if ("manage".equals(title)) {
                            intent = new Intent(mActivity, SettingPriceActivity.class);
                            // addList is an ArrayList, so the cast to Serializable holds for the
                            // list itself. Its items must be serializable too for the extra to be
                            // written.
                            intent.putExtra("list_collect", (Serializable) addList);
                            startActivity(intent);
                            finish();
                        } else {
                            if ("add".equals(type)) {
                                intent = new Intent();
                                intent.putExtra("list_collect", (Serializable) addList);
                                setResult(13, intent);
                                finish();
                            } else {
                                intent = new Intent(mActivity, ConfirmMaterialQuotationActivity.class);
                                intent.putExtra("list_collect", (Serializable) addList);
                                startActivityForResult(intent, 12);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;
            case R.id.ll_cart:
                //弹出
                showCart();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the picked items in a dialog along the bottom edge. The adapter is built on addList
     * itself, so deleting a row removes it from the selection and the badge updates.
     */
    private void showCart() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_materials, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_materials = view.findViewById(R.id.rv_materials);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AddMaterialAdapter adapter = new AddMaterialAdapter(R.layout.item_add_materials, addList);
        rv_materials.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_materials.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes by the tapped position and then redraws the whole list, so the
                        // positions of the rows that follow stay correct.
                        addList.remove(i);
                        adapter.notifyDataSetChanged();
                        showListNumber();
                        break;
                }
            }
        });

        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        // The window attributes are changed after show(). The dialog spans the full width at the
        // bottom, and a default ColorDrawable (color 0) makes the window background transparent.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Confirms leaving. "确认" finishes the activity, and "取消" only dismisses the dialog. No gravity
     * is set, so the dialog stays in its default position while still filling the width.
     */
    private void dialogPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        tv_title.setText("提示");
        tv_content.setText("资料尚未保存，是否取消编辑");

        tv_cancel.setText("取消");
        tv_sure.setText("确认");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void materialClassIfication(BaseResult<List<MaterialClassificationBean>> classIficationBeanBaseResult) {
        // Any code other than "200" shows the server message and leaves the tabs unchanged.
        switch (classIficationBeanBaseResult.getCode()) {
            case "200":
                // The code here is a string, while goodsList and appLevelBrand switch on an int.
                // Results replace the tabs already present.
                classificationBeanList.clear();
                classificationBeanList.addAll(classIficationBeanBaseResult.getData());
                classificationAdapter.setNewData(classificationBeanList);
                break;
            default:
                ToastUtils.showShort(classIficationBeanBaseResult.getMsg());
                break;
        }
    }

    @Override
    public void goodsList(SearchDeatilProduct searchDeatilProduct) {
        // On 200, Config.v goes back to "0", where every request had set it to "2".
        switch (searchDeatilProduct.getCode()) {
            case 200:
                try {
                    Config.v = "0";
                    if (searchDeatilProduct.getData().getData() == null || searchDeatilProduct.getData().getData().size() == 0) {
                        // An empty page is treated as the end of the list. A page-1 request has
                        // already cleared the list, so the adapter is told.
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Page 1 clears list again before adding, in case rows were already added
                        // since the request was sent.
                        if (page == 1) {
                            list.clear();

                        }
                        list.addAll(searchDeatilProduct.getData().getData());
                        adapter.setNewData(list);
                        // For class_ids "5-12-30", url is "30" (the text after the last "-"),
                        // lev_one is "5-12", and strUrl is {"5","12","30"}.
                        url = list.get(0).getClass_ids().substring(list.get(0).getClass_ids().lastIndexOf("-") + 1);
                        // If class_ids has no "-", url is the whole of it and lev_one is null.
                        lev_one = list.get(0).getClass_ids().contains("-") ? list.get(0).getClass_ids().substring(0, list.get(0).getClass_ids().lastIndexOf("-")) : null;
                        strUrl = list.get(0).getClass_ids().split("-");
                        categoriesBeanList.clear();
                        categoriesBeanList2.clear();
                        categoriesBeanList.addAll(searchDeatilProduct.getData().getClassName());
                        // The drawer shows at most 9 categories at first. For example, 14
                        // categories give 9 in categoriesBeanList2, and the expand arrow becomes
                        // visible.
                        if (categoriesBeanList.size() > 9) {
                            for (int i = 0; i < 9; i++) {
                                categoriesBeanList2.add(categoriesBeanList.get(i));
                            }
                        } else {
                            categoriesBeanList2.addAll(categoriesBeanList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A 404 is handled like an empty page. Further loading is stopped and the adapter is
            // redrawn.
            case 404:
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                adapter.notifyDataSetChanged();
                break;
            default:
                ToastUtils.showShort(searchDeatilProduct.getMsg());
                break;
        }
    }

    @Override
    public void consultSpce(BaseResult<MaterialSpecificationsBean> materialSpecificationsBeanBaseResult) {

    }


    @Override
    public void appLevelBrand(LevelBrandBean levelBrandBean) {
        switch (levelBrandBean.getCode()) {
            // 404 still opens the drawer, but levelBrandBeanList is not cleared, so the drawer
            // shows the brands from the previous reply, if there were any. Other codes show the
            // message and no drawer.
            case 200:
                levelBrandBeanList.clear();
                // Every brand starts unselected.
                for (int i = 0; i < levelBrandBean.getData().size(); i++) {
                    levelBrandBeanList.add(new LevelBrandBean2(levelBrandBean.getData().get(i), false));
                }
                showFilterDrawer();
                break;
            case 404:
                showFilterDrawer();
                break;
            default:
                ToastUtils.showShort(levelBrandBean.getMsg());
                break;
        }
    }


    /**
     * The same bottom dialog layout as the cart, with only the close button wired. No adapter is
     * set on its list.
     */
    private void dialogMaterials() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_materials, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_materials = view.findViewById(R.id.rv_materials);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());

    }


    private void getClassification() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds a JSON body that names the action. The request below is built with only a URL
            // and a header.
            jsonObject.put("action", "address_list");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        // The path ends with strUrl appended by string concatenation.
        String url = Config.MATERIALS_URL + "get_goods_class_list_level/3/" + strUrl;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", token)
                .build();

        // A new OkHttpClient is made for each call. The Authorization header carries token.
        // enqueue runs the callback off the main thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body();
                try {
                    String reply = response.body().string();
                    // Every space is stripped before parsing, including spaces inside string
                    // values. Gson then maps the text to CategoriesBean. Parse errors are caught
                    // and printed.
                    String compact = reply.replaceAll(" ", "");

                    Gson gson = new Gson();
                    CategoriesBean categoriesBean = gson.fromJson(compact, CategoriesBean.class);
                    categoriesBean.getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * @param pos 0默认 1 顺序 2 倒序
     */
    private void select(int pos) {
        // 0 shows the gray arrow, 1 the up arrow and 2 the down arrow. Any other value leaves the
        // icon as it is.
        if (pos == 0) {
            mIvPrice.setImageResource(R.mipmap.price_gray);
        } else if (pos == 1) {
            mIvPrice.setImageResource(R.mipmap.price_top);
        } else if (pos == 2) {
            mIvPrice.setImageResource(R.mipmap.price_bottom);
        }
    }

    private void showFilterDrawer() {
        // Each drawer starts with empty id lists and nothing marked. brand, class_ids and spu keep
        // the last applied strings until Done rebuilds them.
        class_idsList.clear();
        brandList.clear();
        spuList.clear();
        for (SearchDeatilProduct.ClassNameBean bean : categoriesBeanList) {
            bean.setSelect(false);
        }
        for (LevelBrandBean2 bean : levelBrandBeanList) {
            bean.setSelect(false);
        }
        //筛选
        customFilterDrawerPopupView = new CustomFilterDrawerPopupView(mActivity);

        rv_categories = customFilterDrawerPopupView.findViewById(R.id.rv_categories);
        rv_brand = customFilterDrawerPopupView.findViewById(R.id.rv_brand);
        EditText et_lowest_price = customFilterDrawerPopupView.findViewById(R.id.et_lowest_price);
        EditText et_highest_price = customFilterDrawerPopupView.findViewById(R.id.et_highest_price);
        TextView tv_reset = customFilterDrawerPopupView.findViewById(R.id.tv_reset);
        TextView tv_carry_out = customFilterDrawerPopupView.findViewById(R.id.tv_carry_out);
        ImageView iv_stretch = customFilterDrawerPopupView.findViewById(R.id.iv_stretch);


        // The category grid shows categoriesBeanList2, so at first it shows only the first 9 when
        // there are more. AutoLineFeedLayoutManager is used for this grid and for the brand grid
        // below.
        categoriesAdapter = new CategoriesAdapter(R.layout.item_fitter, categoriesBeanList2);
        rv_categories.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_categories.setAdapter(categoriesAdapter);

        categoriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    // A tap flips the item's select flag and the label's selected state. Selecting
                    // appends the id as a string to class_idsList. Unselecting scans class_idsList
                    // for entries equal to the item's id.
                    case R.id.tv_title:
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        if (categoriesBeanList2.get(i).isSelect()) {
                            categoriesBeanList2.get(i).setSelect(false);
                            tv_title.setSelected(false);

                            for (int k = 0; k < class_idsList.size(); k++) {
                                if (class_idsList.get(k).equals(categoriesBeanList2.get(i).getId())) {
                                    class_idsList.remove(k);
                                }
                            }
                        } else {
                            categoriesBeanList2.get(i).setSelect(true);
                            tv_title.setSelected(true);
                            class_idsList.add(categoriesBeanList2.get(i).getId() + "");
                        }
                        adapter.notifyItemChanged(i);
                        break;
                }
            }
        });

        // The expand arrow appears only when there are more than 9 categories in all.
        if (categoriesBeanList.size() > 9) {
            iv_stretch.setVisibility(View.VISIBLE);
        } else {
            iv_stretch.setVisibility(View.GONE);
        }

        iv_stretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than 9 shown means expanded, so a tap collapses back to the first 9.
                // Otherwise a tap shows all of them. With 14 categories, taps alternate between 14
                // and 9. Select flags live on the shared beans, so they survive the switch.
                if (categoriesBeanList2.size() > 9) {
                    iv_stretch.setImageResource(R.mipmap.fitter_shang);
                    categoriesBeanList2.clear();
                    for (int i = 0; i < 9; i++) {
                        categoriesBeanList2.add(categoriesBeanList.get(i));
                    }
                    categoriesAdapter.setNewData(categoriesBeanList2);
                } else {
                    iv_stretch.setImageResource(R.mipmap.fitter_xia);
                    categoriesBeanList2.clear();
                    categoriesBeanList2.addAll(categoriesBeanList);
                    categoriesAdapter.setNewData(categoriesBeanList2);
                }
            }
        });


        levelBrandadapter = new LevelBrandadapter(R.layout.item_fitter, levelBrandBeanList);
        rv_brand.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_brand.setAdapter(levelBrandadapter);
        levelBrandadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    // Works the same way as the category toggle, but keyed by the brand's getKey()
                    // and stored in brandList.
                    case R.id.tv_title:
                        TextView tv_title = view.findViewById(R.id.tv_title);

                        if (levelBrandBeanList.get(i).isSelect()) {
                            levelBrandBeanList.get(i).setSelect(false);
                            tv_title.setSelected(false);

                            for (int k = 0; k < brandList.size(); k++) {
                                if (brandList.get(k).equals(levelBrandBeanList.get(i).getKey())) {
                                    brandList.remove(k);
                                }
                            }
                        } else {
                            levelBrandBeanList.get(i).setSelect(true);
                            tv_title.setSelected(true);
                            brandList.add(levelBrandBeanList.get(i).getKey() + "");
                        }
                        adapter.notifyItemChanged(i);
                        break;
                }
            }
        });


        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the picks, redraws both grids, and empties the price boxes and
                // filter strings. No request is sent, so the list changes only after Done.
                class_idsList.clear();
                brandList.clear();
                for (SearchDeatilProduct.ClassNameBean bean : categoriesBeanList) {
                    bean.setSelect(false);
                }
                for (LevelBrandBean2 bean : levelBrandBeanList) {
                    bean.setSelect(false);
                }
                categoriesAdapter.notifyDataSetChanged();
                levelBrandadapter.notifyDataSetChanged();

                et_lowest_price.setText("");
                et_highest_price.setText("");

                minPrice = "";
                maxPrice = "";
                brand = "";
                class_ids = "";
                spu = "";

            }
        });

        tv_carry_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "";
                class_ids = "";
                spu = "";

                // Each id is put in front of the string built so far, which reverses the order.
                // For example, ["3","8"] gives "3," and then "8,3,", and trimming the last comma
                // leaves "8,3". An empty list leaves "".
                for (int i = 0; i < class_idsList.size(); i++) {
                    class_ids = class_idsList.get(i) + "," + class_ids;

                }

                if (class_ids.length() > 0) {
                    class_ids = class_ids.substring(0, class_ids.length() - 1);
                }

                for (int i = 0; i < brandList.size(); i++) {
                    brand = brandList.get(i) + "," + brand;
                }

                if (brand.length() > 0) {
                    brand = brand.substring(0, brand.length() - 1);
                }

                for (int i = 0; i < spuList.size(); i++) {
                    spu = spuList.get(i) + "," + spu;
                }

                if (spu.length() > 0) {
                    spu = spu.substring(0, spu.length() - 1);
                }

                // Blank price boxes become "", not null. The typed text is otherwise sent without
                // any check.
                if (et_lowest_price.getText().toString().isEmpty()) {
                    minPrice = "";
                } else {
                    minPrice = et_lowest_price.getText().toString();
                }

                if (et_highest_price.getText().toString().isEmpty()) {
                    maxPrice = "";
                } else {
                    maxPrice = et_highest_price.getText().toString();
                }

                mRefreshLayout.autoRefresh();
                list.clear();
                page = 1;
                // The adapter shares list, so it is redrawn at once, showing the list empty until
                // page 1 arrives.
                adapter.notifyDataSetChanged();
                Config.v = "2";
                mPresenter.goodsList(keyword, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, "标品", shopId, local, page, 10);
                // xPopup is assigned at the end of showFilterDrawer, so it exists by the time this
                // handler can run.
                xPopup.dismiss();
            }
        });

        // The drawer slides in from the right, with a shadow over the status bar.
        xPopup = new XPopup.Builder(mActivity)
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true)
                .asCustom(customFilterDrawerPopupView);
        xPopup.show();

    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 13 on request 12 is handled. The child's returned list replaces
        // the current selection, so its deletions and edits carry over.
        if (requestCode == 12 && resultCode == 13) {
            ArrayList<SearchDeatilProduct.DataBeanX.DataBean> returnedList = (ArrayList<SearchDeatilProduct.DataBeanX.DataBean>) data.getSerializableExtra("list_collect");
            String returnedType = data.getStringExtra("type");
            String offerMoney = data.getStringExtra("offerMoney");

            addList.clear();
            addList.addAll(returnedList);
            showListNumber();

            // A child reporting "finish" closes this screen as well, passing the selection and
            // offerMoney on to this screen's caller with result code 13.
            if ("finish".equals(returnedType)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("list_collect", (Serializable) addList);
                resultIntent.putExtra("offerMoney", offerMoney);
                setResult(13, resultIntent);
                finish();

            }
        }

    }


    /**
     * An EventBus handler that runs on the main thread. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // An "addnet" event reruns initView. It rereads the intent extras and reissues both
        // requests from page 1, and the class result replaces the tabs already loaded.
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
