/*
 * Builds one self-made material from a fixed form and returns it to the caller. `initView` makes
 * one row per name; rows 7 and 11 get type 1 and are filled by a chooser instead of typing. A
 * child tap on row 7 opens a no/yes dialog, and any other child tap opens a date picker. Each
 * choice is written both into the row bean and onto the tapped view. `save` sends each row's
 * content in order, with the caller's "class_id" inserted, and on "200" returns the created item
 * through the result.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SelfBuiltMaterialsAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CreateMaterielBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SelfBuiltMaterialsBean;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A material of the user's own, typed in a form (of the class "class_id" the picker had open) and
 * created on the server; it goes back to the picker as the list ("list_collect", result 13).
 */
public class SelfBuiltMaterialsActivity extends BaseActivity {
    /** The form's rows, in create_materiel's field order (its class ids come from the picker). */
    private static final String[] NAMES = {"物料名称", "型号", "货号", "材质", "单位", "供货价", "含税供货价", "是否赠品",
            "税率", "销售总额", "含税销售总额", "完工日期", "数量", "库存组织", "收货组织", "货物类型"};
    /**
     * Holds each row's content; `save` reads them by index, so the order must stay aligned with
     * `NAMES`.
     */
    private final List<SelfBuiltMaterialsBean> rows = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_self_built_materials;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(findViewById(R.id.view));
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("自建物料");
        for (int i = 0; i < NAMES.length; i++) {
            // Type 1 marks the two chooser rows: index 7 (gift flag) and index 11 (completion
            // date).
            rows.add(new SelfBuiltMaterialsBean(NAMES[i], i == 7 || i == 11 ? 1 : 0));
        }
        RecyclerView rv = findViewById(R.id.rv_materials);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        SelfBuiltMaterialsAdapter adapter = new SelfBuiltMaterialsAdapter(R.layout.item_self_built_materials, rows);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            TextView choose = view.findViewById(R.id.tv_choose);
            // Row 7 gets the no/yes list; any other child tap is treated as the date row.
            if (position == 7) {
                // The dialog's index 0 stores "否" and 1 stores "是", as text rather than as a
                // number.
                String[] answers = {"否", "是"};
                new AlertDialog.Builder(mActivity).setItems(answers, (dialog, which) -> {
                    rows.get(position).setContent(answers[which]);
                    choose.setText(answers[which]);
                }).show();
            } else {
                Calendar now = Calendar.getInstance();
                DatePicker picker = new DatePicker(this);
                // Dates from year 2000 through 2100 can be picked, starting at today.
                picker.setRangeStart(2000, 1, 1);
                picker.setRangeEnd(2100, 12, 31);
                // `Calendar.MONTH` counts from 0, hence the +1 to match the picker's 1-based
                // months.
                picker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
                picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                    // Year, month and day are joined with "-" without zero-padding, so month 3
                    // stays "3".
                    rows.get(position).setContent(year + "-" + month + "-" + day);
                    choose.setText(year + "-" + month + "-" + day);
                });
                picker.show();
            }
        });
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_sure).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
    }

    private String value(int row) {
        return rows.get(row).getContent();
    }

    private void save() {
        // The arguments follow `NAMES` order, except that the caller's class id goes fourth,
        // between rows 2 and 3.
        ApiRetrofit.getDefault().createMateriel(value(0), value(1), value(2), getIntent().getStringExtra("class_id"), value(3), value(4),
                value(5), value(6), value(7), value(8), value(9), value(10), value(11), value(12), value(13), value(14), value(15))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResult<CreateMaterielBean>>() {
                    // A non-"200" code keeps the form open with the server message.
                    @Override
                    protected void onHandleSuccess(BaseResult<CreateMaterielBean> result) {
                        if (!"200".equals(result.getCode())) {
                            ToastUtils.showShort(result.getMsg());
                            return;
                        }
                        ArrayList<SearchDeatilProduct.DataBeanX.DataBean> made = new ArrayList<>();
                        made.add(result.getData());
                        // The caller reads "list_collect" as a one-item list under result code 13,
                        // after which the form closes.
                        setResult(13, new Intent().putExtra("list_collect", (Serializable) made));
                        finish();
                    }
                });
    }
}
