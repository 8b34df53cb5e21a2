/*
 * Lists the user's own goods with pull-to-refresh and paging. Each request to gxbSelfGoods carries
 * the status tab, the optional search keyword, the sort field and direction, page and a size of
 * 10. list is shared with ProductManagementAdapter, and every reply is appended to or replaces it.
 * getData restarts from page 1 whenever a filter, sort or keyword changes. Row buttons open a
 * confirmation dialog that stores the chosen row in confirmedRow before sending gxbGoodDel or
 * gxbGoodEditStatus; on success the callbacks remove that row locally. Edit and add open
 * AddProductActivity, and an "add" EventBus message reloads the list.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.ProductManagementAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ProductManagementContract;
import com.mivalio.lubangbang.mvp.model.ProductManagementModel;
import com.mivalio.lubangbang.mvp.persenter.ProductManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductManagementActivity extends BaseActivity<ProductManagementPersenter, ProductManagementModel> implements View.OnClickListener, ProductManagementContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_for_sale)
    LinearLayout mLlForSale;
    @BindView(R.id.ll_removed)
    LinearLayout mLlRemoved;
    @BindView(R.id.ll_sold_out)
    LinearLayout mLlSoldOut;
    @BindView(R.id.ll_in_stock)
    LinearLayout mLlInStock;
    @BindView(R.id.iv_in_stock)
    ImageView mIvInStock;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    //列表
    private List<ProductManagementBean.DataBean> list = new ArrayList<>();
    //适配器
    private ProductManagementAdapter adapter;
    //页碼
    private int page = 1;
    //状态
    private String status = "1";
    //搜索
    private String title;
    //排序类型
    private String sort_type = "stock_nums";
    //排序
    private String sort = "desc";

    /**
     * Direction toggles for the two sort tabs: null, "" or "2" means the next tap sorts descending
     * and stores "1"; "1" means the next tap sorts ascending and stores "2". Each tab keeps its
     * own toggle.
     */
    private String in_stock;
    private String price;

    /**
     * Row of the last confirmed dialog; the success callbacks remove this row from list, so a
     * dialog opened or a reload made before the response arrives doesn't change which row goes.
     */
    private ProductManagementBean.DataBean confirmedRow;

    /**
     * The most recently built confirmation dialog; its two buttons dismiss it through this field.
     */
    private AlertDialog dialog;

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
        // Pull-to-refresh goes through getData, so it restarts at page 1 with the current filters;
        // finishRefresh(1000) ends the animation after a 1000 ms delay rather than on the reply.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load more keeps the current rows and asks for the next page; for example, after
                // page 1, the request is for page 2 and the reply is appended in gxbSelfGoods.
                page = page + 1;
                mPresenter.gxbSelfGoods(status, title, sort_type, sort, "1", page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });

        adapter = new ProductManagementAdapter(R.layout.item_self_product, list);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProduct.setAdapter(adapter);
        //点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // iv_del asks to delete, tv_edit opens the editor for the row's id, and tv_delete
                // asks to change status, with the prompt label chosen by whether the row's status
                // is 1.
                switch (view.getId()) {
                    case R.id.iv_del:
                        dialogPrompt("删除", position);
                        break;
                    case R.id.tv_edit:
                        Intent intent = new Intent(mActivity, AddProductActivity.class);
                        intent.putExtra("id", list.get(position).getId()+"");
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        if (list.get(position).getStatus() == 1) {
                            dialogPrompt("下架", position);
                        } else {
                            dialogPrompt("上架", position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The title argument picks both the prompt text and the request: the delete label leads to
     * gxbGoodDel, and either status label leads to gxbGoodEditStatus.
     */
    private void dialogPrompt(String title, int position) {
        View dialog_prompt = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = dialog_prompt.findViewById(R.id.tv_title);
        TextView tv_content = dialog_prompt.findViewById(R.id.tv_content);
        TextView tv_cancel = dialog_prompt.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog_prompt.findViewById(R.id.tv_sure);
        tv_title.setText("提示");
        if ("下架".equals(title)) {
            tv_content.setText("是否确定下架该商品");
        } else if ("上架".equals(title)) {
            tv_content.setText("是否确定上架该商品");
        } else if ("删除".equals(title)) {
            tv_content.setText("是否确定删除该商品");
        }
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the row before the request, so the success callback removes exactly this
                // object even if the list is reloaded while the request is running.
                confirmedRow = list.get(position);
                if ("删除".equals(title)) {
                    mPresenter.gxbGoodDel("" + list.get(position).getId());
                } else {
                    mPresenter.gxbGoodEditStatus("" + list.get(position).getId());
                }
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(dialog_prompt)
                .create();
        // The window is adjusted after show(): it is widened to full screen width and its
        // background replaced with an empty ColorDrawable, so only the inflated layout is drawn.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void initView() {
        // Starts on the status "1" tab sorted by stock, descending, matching the field defaults;
        // page is still 1 here.
        mTvTitle.setText("产品管理");
        tabSelected(mLlForSale);
        sortTabSelected(mLlInStock);
        mPresenter.gxbSelfGoods(status, title, sort_type, sort, "1", page, 10);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_management;
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlForSale.setOnClickListener(this);
        mLlRemoved.setOnClickListener(this);
        mLlSoldOut.setOnClickListener(this);
        mLlInStock.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        //搜索
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // getCurrentFocus is the search box while it is handling this key, so its
                    // window token is used to hide the keyboard.
                    imm.hideSoftInputFromWindow(ProductManagementActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = mEtSearch.getText().toString();
                    // An empty keyword sets title to null, which sends the request without a
                    // keyword and so shows all goods for the current status.
                    if (keyword.isEmpty()) {
                        title = null;
                        getData();
                    } else {
                        title = keyword;
                        list.clear();
                        getData();

                    }

                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                startActivity(new Intent(mActivity, AddProductActivity.class));
                break;
            // Each status tab highlights itself, sets status to "1", "2" or "3", and reloads from
            // page 1.
            case R.id.ll_for_sale:
                tabSelected(mLlForSale);
                status = "1";
                getData();
                break;
            case R.id.ll_removed:
                tabSelected(mLlRemoved);
                status = "2";
                getData();
                break;
            case R.id.ll_sold_out:
                tabSelected(mLlSoldOut);
                status = "3";
                getData();
                break;
            case R.id.ll_in_stock:
                sortTabSelected(mLlInStock);
                sort_type = "stock_nums";
                // Example: with in_stock null, the first tap gives the down arrow, "1" and desc;
                // the second tap gives the up arrow, "2" and asc; the third tap returns to desc.
                if ("".equals(in_stock) || "2".equals(in_stock) || in_stock == null) {
                    select(1, mIvInStock);
                    in_stock = "1";
                    sort = "desc";
                } else {
                    select(2, mIvInStock);
                    in_stock = "2";
                    sort = "asc";
                }
                // Only the price arrow is reset to its down image; the price toggle keeps its
                // value.
                select(1, mIvPrice);
                getData();
                break;
            case R.id.ll_price:
                sortTabSelected(mLlPrice);
                sort_type = "sale_price";
                if ("".equals(price) || "2".equals(price) || price == null) {
                    select(1, mIvPrice);
                    price = "1";
                    sort = "desc";
                } else {
                    select(2, mIvPrice);
                    price = "2";
                    sort = "asc";
                }
                // The stock arrow is reset to the down image, while in_stock keeps its value.
                select(1, mIvInStock);

                getData();
                break;

            default:
                break;
        }
    }

    /**
     * Restarts from page 1 with the current status, keyword and sort; old rows are cleared and the
     * adapter notified before the request so they don't mix with the new results. A refresh that
     * autoRefresh starts comes back here through onRefresh, which sends the request.
     */
    private void getData() {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // autoRefresh returns false when it does not start a refresh, and then the request is sent
        // here so the reload still happens.
        if (!mRefreshLayout.autoRefresh()) {
            mPresenter.gxbSelfGoods(status, title, sort_type, sort, "1", page, 10);
        }
    }

    /**
     * Clears the selected state on all three status tabs before marking currentTab, so exactly one
     * of them is selected.
     */
    private void tabSelected(LinearLayout currentTab) {
        mLlForSale.setSelected(false);
        mLlRemoved.setSelected(false);
        mLlSoldOut.setSelected(false);
        currentTab.setSelected(true);


    }

    private void sortTabSelected(LinearLayout currentTab) {
        mLlInStock.setSelected(false);
        mLlPrice.setSelected(false);
        currentTab.setSelected(true);


    }

    /**
     * Types 0 and 1 set the same image and type 2 sets the other; any other value leaves the image
     * unchanged.
     */
    private void select(int type, ImageView image) {
        if (type == 0) {
            image.setImageResource(R.mipmap.xia_arrow2);
        } else if (type == 1) {
            image.setImageResource(R.mipmap.xia_arrow2);
        } else if (type == 2) {
            image.setImageResource(R.mipmap.shang_arrow);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the layout exists when ButterKnife looks up the bound
        // views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void gxbSelfGoods(BaseResult<ProductManagementBean> result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                // An empty page puts the footer into its no-more-data state, which stops further
                // load-more calls.
                if (result.getData().getData().size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Page 1 replaces the list: reloads in quick succession each answer page 1.
                if (page == 1) {
                    list.clear();
                }
                // Example: when page 2 returns 10 rows after a first page of 10, the list holds 20
                // rows and the adapter is given the same list object.
                list.addAll(result.getData().getData());
                adapter.setNewData(list);
                break;

            default:
                break;
        }
    }

    @Override
    public void gxbGoodEditStatus(BaseResult result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                // List.remove(Object) removes the first element equal to confirmedRow and does
                // nothing if it is gone; the list is changed locally rather than reloaded.
                list.remove(confirmedRow);
                adapter.notifyDataSetChanged();
                // The server message is shown on success and on failure alike.
                ToastUtils.showShort(result.getMsg());
                break;

            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void gxbGoodDel(BaseResult result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                // Same local removal as for a status change, of the row the dialog confirmed.
                list.remove(confirmedRow);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort(result.getMsg());
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Reloads from page 1 with the current filters.
        if("add".equals(message)){

            getData();
        }
    }
}
