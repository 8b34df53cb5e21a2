/*
 * Shows the logged-in user's profile, unread message count and shop totals, and opens one account
 * screen per entry row. Each time the tab becomes visible, onVisible fires three presenter
 * requests. The presenter answers through userInfo, messageUnreadNum and scantlRecord, which write
 * into the TextViews that initView looked up. Click handling runs on two parallel arrays:
 * setListener wires every id in ENTRIES to this fragment, and onClick opens the SCREENS class at
 * the same index.
 */
package com.mivalio.lubangbang.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.AddressActivity;
import com.mivalio.lubangbang.activity.BankActivity;
import com.mivalio.lubangbang.activity.ChooseIdentityActivity;
import com.mivalio.lubangbang.activity.CustomerManagementActivity;
import com.mivalio.lubangbang.activity.EnterpriseCertificationActivity;
import com.mivalio.lubangbang.activity.FanListActivity;
import com.mivalio.lubangbang.activity.MessageActivity;
import com.mivalio.lubangbang.activity.MoneyManagementActivity;
import com.mivalio.lubangbang.activity.MyAfterSaleOrderActivity;
import com.mivalio.lubangbang.activity.MyBillActivity;
import com.mivalio.lubangbang.activity.MyOrderActivity;
import com.mivalio.lubangbang.activity.PersonalInformationActivity;
import com.mivalio.lubangbang.activity.SettingsActivity;
import com.mivalio.lubangbang.activity.StaffManagementActivity;
import com.mivalio.lubangbang.activity.SupplierSettledActivity;
import com.mivalio.lubangbang.activity.TotalInvoiceActivity;
import com.mivalio.lubangbang.activity.VisitorListActivity;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ScantlRecordBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.MineContract;
import com.mivalio.lubangbang.mvp.model.MineModel;
import com.mivalio.lubangbang.mvp.persenter.MinePersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * The Mine tab: the logged-in user, unread messages, the shop's figures, and an entry to each
 * account screen. It reads all three again each time it is shown.
 */
public class MineFragment extends BaseLazyFragment<MinePersenter, MineModel> implements MineContract.View, View.OnClickListener {
    /**
     * Filled by initView and written only by the three result callbacks.
     */
    private TextView mTvName, mTvPhone, mTvRole, mTvUnread, mTvFans, mTvOrders, mTvMoney;
    /**
     * Index-matched with SCREENS: ENTRIES[i] opens SCREENS[i], so both arrays must keep the same
     * length (17) and order. For example, index 11, R.id.ll_bank, opens BankActivity.
     */
    private static final int[] ENTRIES = {R.id.ll_personal_information, R.id.ll_message, R.id.ll_address, R.id.ll_identity,
            R.id.ll_certification, R.id.ll_supplier_settled, R.id.ll_settings, R.id.ll_my_order, R.id.ll_after_sale, R.id.ll_invoice,
            R.id.ll_money, R.id.ll_bank, R.id.ll_bill, R.id.ll_staff, R.id.ll_customer, R.id.ll_fans, R.id.ll_visitor};
    private static final Class<?>[] SCREENS = {PersonalInformationActivity.class, MessageActivity.class, AddressActivity.class,
            ChooseIdentityActivity.class, EnterpriseCertificationActivity.class, SupplierSettledActivity.class, SettingsActivity.class,
            MyOrderActivity.class, MyAfterSaleOrderActivity.class, TotalInvoiceActivity.class, MoneyManagementActivity.class, BankActivity.class,
            MyBillActivity.class, StaffManagementActivity.class, CustomerManagementActivity.class, FanListActivity.class, VisitorListActivity.class};

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Every id below is looked up under getView(); an id missing from the layout leaves its
        // field null.
        View view = getView();
        mTvName = view.findViewById(R.id.tv_name);
        mTvPhone = view.findViewById(R.id.tv_phone);
        mTvRole = view.findViewById(R.id.tv_role);
        mTvUnread = view.findViewById(R.id.tv_unread);
        mTvFans = view.findViewById(R.id.tv_all_fans);
        mTvOrders = view.findViewById(R.id.tv_all_orders);
        mTvMoney = view.findViewById(R.id.tv_all_money);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // Wires every ENTRIES row to onClick, which then finds its screen by index.
        for (int id : ENTRIES) {
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onVisible() {
        // Skips all three requests while mPresenter is null; each answer later fills only its own
        // views.
        if (mPresenter != null) {
            mPresenter.userInfo();
            mPresenter.messageUnreadNum();
            mPresenter.scantlRecord();
        }
    }

    @Override
    public void onClick(View v) {
        // Linear scan of the 17 ids, where the matching index picks the Activity class. A tap on
        // R.id.ll_fans (index 15) starts FanListActivity, and an id not in ENTRIES starts nothing.
        for (int i = 0; i < ENTRIES.length; i++) {
            if (ENTRIES[i] == v.getId()) {
                startActivity(new Intent(mActivity, SCREENS[i]));
            }
        }
    }

    @Override
    public void userInfo(BaseResult<UserInfoBean> result) {
        // Any code other than "200" shows the server message and leaves the previous profile text
        // in place.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        UserInfoBean info = result.getData();
        // TextUtils.isEmpty treats null and "" alike, so a user without a nickname is shown by
        // phone number instead.
        mTvName.setText(TextUtils.isEmpty(info.getNickname()) ? info.getPhone() : info.getNickname());
        mTvPhone.setText(info.getPhone());
        mTvRole.setText(info.getOrg() + " · " + info.getRole_name());
    }

    @Override
    public void messageUnreadNum(BaseResult<MessageUnreadNumBean> result) {
        if ("200".equals(result.getCode())) {
            // An unread_num of 3 becomes "3条未读". On a non-"200" code the label keeps its last
            // value and no toast is shown.
            mTvUnread.setText(result.getData().getUnread_num() + "条未读");
        }
    }

    @Override
    public void scantlRecord(BaseResult<ScantlRecordBean> result) {
        if ("200".equals(result.getCode())) {
            ScantlRecordBean record = result.getData();
            // Each figure is followed by a newline and its caption, so value and caption stack in
            // one TextView, e.g. "12\n粉丝".
            mTvFans.setText(record.getAllFans() + "\n粉丝");
            mTvOrders.setText(record.getAll_order_num() + "\n订单");
            mTvMoney.setText(record.getAllMoney() + "\n收入");
        }
    }
}
