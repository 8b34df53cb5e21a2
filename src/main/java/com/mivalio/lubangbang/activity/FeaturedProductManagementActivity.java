/*
 * Shows a paged two-column grid of featured products, filtered by a status code and an optional
 * keyword, and lets the user delete items, move them between on-sale and removed, or start adding
 * new ones. Tab clicks, the search Enter key, pull-to-refresh and an "add" event all go through
 * getData, which empties the list and requests page 1; load-more requests the next page without
 * clearing. Replies arrive through the contract callbacks gxbPreferGoods, gxbGoodEditStatus and
 * gxbGoodDel, which change the shared list in place and notify the adapter. The field pos carries
 * the tapped position from the item click, through the confirmation dialog, to the reply
 * callbacks.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.mivalio.lubangbang.adapter.FeaturedProductManagementAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.mvp.contract.FeaturedProductManagementContract;
import com.mivalio.lubangbang.mvp.model.FeaturedProductManagementModel;
import com.mivalio.lubangbang.mvp.persenter.FeaturedProductManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeaturedProductManagementActivity extends BaseActivity<FeaturedProductManagementPersenter, FeaturedProductManagementModel> implements View.OnClickListener, FeaturedProductManagementContract.View {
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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    @BindView(R.id.ll_for_sale)
    LinearLayout mLlForSale;
    @BindView(R.id.ll_removed)
    LinearLayout mLlRemoved;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    /**
     * Sent unchanged to the presenter, and also read in gxbGoodEditStatus to decide whether a
     * toggled item stays in the list.
     */
    private String status = "9";//（全部:9 上架:1，下架:2）
    /**
     * Keyword filter: null means no filter; it is set only by the search key listener.
     */
    private String title;
    /**
     * One-based page index; a successful reply for page 1 replaces the list contents, while later
     * pages are appended.
     */
    private int page = 1;
    private FeaturedProductManagementAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every callback edits it in place and
     * then notifies the adapter.
     */
    private List<PreferGoodsBean.DataBean> list = new ArrayList<>();
    /**
     * Holds whichever dialog was shown last; dialogPrompt and showPrompt both overwrite it, and
     * their button listeners dismiss that latest dialog.
     */
    private AlertDialog dialog;
    private Intent intent;
    /**
     * Index of the item whose delete or status action is pending; the reply callbacks read it, so
     * it must still point at the same item when the reply comes back.
     */
    private int pos;

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f); //保证状态栏文字的颜色，如果你的应用的状态栏背景色是白色，不支持状态栏字色变色的手机会加入一个黑色透明度为0.2的的状态栏
        //给导航栏以及view它父布局设置padding给个就能预留出来状态栏位置了
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);//一般有输入框的界面在软键盘弹出会遮挡输入框，KeyboardEnable状态栏默认为false，目的是防止软键盘弹出时底部布局变形或者状态栏消失状态发生改变。
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        // Pull-to-refresh restarts from page 1; finishRefresh(1000) ends the spinner after 1000 ms
        // whether or not a reply has arrived.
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
                // The page is incremented before the request: with page 1 shown, this asks for
                // page 2 with size 10, and the reply is appended because page is no longer 1.
                page += 1;
                mPresenter.gxbPreferGoods(status, title, page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
        adapter = new FeaturedProductManagementAdapter(R.layout.item_featured_product, list);
        // Two columns, so the items fill the grid in rows of two.
        mRvProduct.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvProduct.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete://删除
                        // Stored before the dialog opens because the confirm button and the later
                        // reply both index the list with it.
                        pos = position;
                        dialogPrompt("删除", position);
                        break;
                    case R.id.tv_put_on_shelves://上下架
                        pos = position;
                        // Status 1 is on sale, so the button offers taking the item down; any
                        // other value offers putting it up.
                        if (list.get(position).getStatus() == 1) {
                            dialogPrompt("下架", position);
                        } else {
                            dialogPrompt("上架", position);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Builds a yes/no confirmation whose text depends on the action string. "Yes" sends a delete
     * or status-edit request with the item's id, and the answer comes back through gxbGoodDel or
     * gxbGoodEditStatus. The pos parameter shadows the field inside this method.
     */
    private void dialogPrompt(final String action, final int pos) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        tvTitle.setText("提示");
        if ("下架".equals(action)) {
            tvContent.setText("是否确定下架该商品");
        } else if ("上架".equals(action)) {
            tvContent.setText("是否确定上架该商品");
        } else if ("删除".equals(action)) {
            tvContent.setText("是否确定删除该商品");
        }
        tvCancel.setText("否");
        tvSure.setText("是");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//否
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("删除".equals(action)) {
                    // The id is read from the list when "yes" is pressed and turned into a string
                    // by concatenating it with "".
                    mPresenter.gxbGoodDel(list.get(pos).getId() + "");
                } else {
                    // For both directions only the id is sent; the new status is not part of the
                    // request.
                    mPresenter.gxbGoodEditStatus(list.get(pos).getId() + "");
                }

                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.
                Builder(mActivity).setView(inflate).create();
        // The window parameters are read and rewritten after show() to stretch the dialog to full
        // width. An empty ColorDrawable replaces the default dialog background.
        dialog.show();
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_featured_product_management;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("产品管理");
        // Highlights the "All" tab and loads the first page with status "9", no keyword and page
        // size 10.
        tabSelected(mLlAll);
        mPresenter.gxbPreferGoods(status, title, page, 10);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlAll.setOnClickListener(this);
        mLlForSale.setOnClickListener(this);
        mLlRemoved.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        // 添加键盘回车事件
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 按输入的关键字重新搜索
                    String keyword = mEtSearch.getText().toString();
                    // An empty keyword clears the filter by setting title to null, so the reload
                    // returns every item under the current tab.
                    if (keyword.isEmpty()) {
                        title = null;
                        getData();
                    } else {
                        title = keyword;
                        getData();
                    }
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each tab marks itself selected, sets its status code and reloads from page 1.
            case R.id.ll_all:
                tabSelected(mLlAll);
                status = "9";
                getData();
                break;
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
            case R.id.tv_add://添加商品
                showPrompt();
                break;
        }
    }

    /**
     * Shows a full-width dialog anchored to the bottom of the screen. Both choices open
     * AddMaterialActivity with request code 12 and the "manage" title, differing only in the
     * "local" extra: "2" for local and "1" for nationwide.
     */
    private void showPrompt() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_local, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        TextView tvLocal = inflate.findViewById(R.id.tv_local);
        TextView tvAll = inflate.findViewById(R.id.tv_all);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//关闭
                dialog.dismiss();
            }
        });
        tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//本地
                intent = new Intent(mActivity, AddMaterialActivity.class);
                intent.putExtra("title", "manage");
                intent.putExtra("local", "2");
                startActivityForResult(intent, 12);
                dialog.dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//全国
                intent = new Intent(mActivity, AddMaterialActivity.class);
                intent.putExtra("title", "manage");
                intent.putExtra("local", "1");
                startActivityForResult(intent, 12);
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.
                Builder(mActivity).setView(inflate).create();
        dialog.show();
        Window window = dialog.getWindow();

        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM; //可设置dialog的位置
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Empties the list and notifies the adapter so the grid clears at once, resets page to 1,
     * shows the refresh spinner, then requests page 1 with the current status and keyword.
     */
    private void getData() {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        mRefreshLayout.autoRefresh();
        mPresenter.gxbPreferGoods(status, title, page, 10);
    }

    /**
     * Clears all three tabs before selecting one, so only the given tab ends up selected.
     */
    private void tabSelected(LinearLayout linearLayout) {
        mLlForSale.setSelected(false);
        mLlRemoved.setSelected(false);
        mLlAll.setSelected(false);
        linearLayout.setSelected(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void gxbPreferGoods(BaseResult<PreferGoodsBean> result) {
        // The code is compared as the string "200"; any other code shows the server message and
        // leaves the list unchanged.
        switch (result.getCode()) {
            case "200":
                // Clears again on page 1 in case items were added after getData emptied the list.
                if (page == 1) {
                    list.clear();
                }
                // The count comes from the server's total, not from the list size, so it covers
                // pages that have not been loaded yet.
                mTvCount.setText("已精选" + result.getData().getTotal() + "个产品");
                list.addAll(result.getData().getData());
                adapter.setNewData(list);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void gxbGoodEditStatus(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                //（全部:9 上架:1，下架:2）
                if ("9".equals(status)) {
                    if (list.get(pos).getStatus() == 1) {
                        list.get(pos).setStatus(2);
                    } else {
                        list.get(pos).setStatus(1);
                    }
                } else {
                    list.remove(pos);
                }
                adapter.notifyDataSetChanged();
                ToastUtils.showShort(result.getMsg());
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void gxbGoodDel(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                // Removes the item at the position captured when the delete was tapped.
                list.remove(pos);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort(result.getMsg());
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread for any posted String; only "add" triggers a reload from page 1, and
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅方法
    public void Event(String message) {
        if ("add".equals(message)) {
            getData();
        }
    }
}
