/*
 * Shows the materials passed in the "list_collect" extra as rows that each take a shop category
 * and a price, then saves them all in one JSON request. initData asks for the shop's categories,
 * which fill classes. Tapping a child view of a row opens a dialog of those category names and
 * writes the choice into that item and the tapped view. The confirm button maps every item to a
 * SettingPriceBean.DataBean and posts the batch. On code "200" the screen posts "add" on EventBus
 * and closes.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SettingPriceAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SettingPriceBean;
import com.mivalio.lubangbang.mvp.contract.SettingPriceContract;
import com.mivalio.lubangbang.mvp.model.SettingPriceModel;
import com.mivalio.lubangbang.mvp.persenter.SettingPricePersenter;
import com.mivalio.lubangbang.service.BaseResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Puts the materials picked ("list_collect") into the shop as featured products: a shop category
 * and a sale price for each, then saved together; a save posts "add".
 */
public class SettingPriceActivity extends BaseActivity<SettingPricePersenter, SettingPriceModel> implements SettingPriceContract.View {
    /**
     * Items from the intent extra, also handed to the adapter. Category choices are written into
     * these items, and the save reads them back from here.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> list;
    /**
     * Shop categories from the gxbShopClass reply. Until that reply succeeds the list is empty,
     * and the category dialog shows no entries.
     */
    private final List<ProductCategoryBean.ListBean> classes = new ArrayList<>();
    private SettingPriceAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting_price;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(findViewById(R.id.view));
        mImmersionBar.init();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置价格");
        // Unchecked cast: the extra must be a serialized List of these DataBean items.
        list = (List<SearchDeatilProduct.DataBeanX.DataBean>) getIntent().getSerializableExtra("list_collect");
        RecyclerView rv = findViewById(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SettingPriceAdapter(R.layout.item_setting_price, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Names are rebuilt on every tap so the dialog matches the latest categories; dialog
            // index which points at the same index in classes.
            String[] names = new String[classes.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = classes.get(i).getGood_class_name();
            }
            new AlertDialog.Builder(mActivity).setTitle("商品分类").setItems(names, (dialog, which) -> {
                list.get(position).setClassName(names[which]);
                // Concatenating with "" turns the category id into a string; for example, 7
                // becomes "7".
                list.get(position).setClassId(classes.get(which).getId() + "");
                ((TextView) view).setText(names[which]);
            }).show();
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            List<SettingPriceBean.DataBean> goods = new ArrayList<>();
            for (SearchDeatilProduct.DataBeanX.DataBean item : list) {
                SettingPriceBean.DataBean good = new SettingPriceBean.DataBean();
                good.setGood_id(item.getId());
                good.setSpec_id(item.getSpec_id());
                // The sale price is read from each item's unit price when confirm is pressed.
                good.setSale_price(item.getUnitPrice());
                // An item whose category was never picked sends whatever class id it already held.
                good.setGxb_shop_class_id(item.getClassId());
                goods.add(good);
            }
            SettingPriceBean body = new SettingPriceBean();
            body.setGoods(goods);
            // The body is the gson JSON of the whole batch, sent with a UTF-8 JSON media type.
            mPresenter.gxbPreferGoodsAdd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body)));
        });
    }

    @Override
    protected void initData() {
        mPresenter.gxbShopClass();
    }

    @Override
    public void gxbShopClass(BaseResult<ProductCategoryBean> bean) {
        // Categories are replaced only on success; a failed reply keeps the previous list and
        // shows the message.
        if ("200".equals(bean.getCode())) {
            classes.clear();
            classes.addAll(bean.getData().getList());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void gxbPreferGoodsAdd(BaseResult bean) {
        // The server's message is shown on success and on failure alike.
        ToastUtils.showShort(bean.getMsg());
        if ("200".equals(bean.getCode())) {
            // The plain string "add" is posted for EventBus subscribers; the screen closes only
            // after a successful save.
            EventBus.getDefault().post("add");
            finish();
        }
    }
}
