/*
 * Robolectric tests for the sales contract screens: the list in SalesActivity, the sale order
 * detail, the contract approval screen, logistics and the Work tab counters. setUp starts the
 * server and creates a shop with one sale order for 王五. The tests then open that order by its id.
 * The order's state is held by the server, so the approval screen and the details screen both
 * reflect the same order. A second launch of details reads what earlier steps saved. Purchase
 * contracts are inserted straight into the server's purorders table.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.SalesSteps.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesActivityTest {
    /**
     * Rows returned by the steps; tests read the order's id and sale_info_code from order, and its
     * user and shop ids from shop.
     */
    private Map<String, Object> shop;
    private Map<String, Object> order;

    @Before
    public void setUp() {
        server();
        shop = shop("合同测试店");
        // Ten units at 12.50 against 10.00 give the amount of 125.00 and the margin of 20.0% that
        // the list test checks.
        order = saleOrder(shop, "王五", 10, "12.50", "10.00", 1);
    }

    /**
     * Opens the detail with the order id as a string extra; the code field ending in
     * sale_info_code shows that the order has loaded.
     */
    private SalesOrderDetailsActivity details() {
        SalesOrderDetailsActivity details = launch(SalesOrderDetailsActivity.class, open(SalesOrderDetailsActivity.class, "id", "" + order.get("id")));
        waitFor(() -> text(details, R.id.tv_code).endsWith("" + order.get("sale_info_code")));
        return details;
    }

    /**
     * btn_contract opens the approval screen, which is returned once its status starts with 待审核.
     */
    private ContractDetailsActivity review(SalesOrderDetailsActivity details) {
        click(details, R.id.btn_contract);
        ContractDetailsActivity review = launch(ContractDetailsActivity.class, started(details));
        waitFor(() -> text(review, R.id.tv_status).startsWith("待审核"));
        return review;
    }

    @Test
    public void listsSaleContractsAndOpensTheOrder() {
        SalesActivity sales = launch(SalesActivity.class);
        RecyclerView list = sales.findViewById(R.id.rv_contract);
        waitFor(() -> rowTexts(list, R.id.tv_name).equals(Collections.singletonList("王五")));
        // The message number is "XS" followed by the order id, and a new order is 待提交.
        assertEquals("XS" + order.get("id"), rowTexts(list, R.id.tv_message_number).get(0));
        assertEquals("待提交", rowTexts(list, R.id.tv_status).get(0));
        list.getChildAt(0).performClick();
        SalesOrderDetailsActivity details = launch(SalesOrderDetailsActivity.class, started(sales));
        // 10 × 12.50 gives the 125.00 that appears both in the money line and in the
        // pending-signing bill line.
        waitFor(() -> text(details, R.id.tv_money).startsWith("金额：￥125.00") && text(details, R.id.tv_bill).equals("履约：待签约 ￥125.00"));
        RecyclerView goods = details.findViewById(R.id.rv_goods);
        assertEquals("10", rowTexts(goods, R.id.tv_product_number).get(0));
        // The margin is (12.50 − 10.00) / 12.50 = 0.2, shown as 20.0%.
        assertEquals("20.0%", rowTexts(goods, R.id.tv_margin).get(0));
    }

    /**
     * Verifying sends the contract for approval. Agreeing signs the order. A signed order cannot
     * be deleted, and shipping it with an express choice and number marks it shipped and links to
     * its logistics.
     */
    @Test
    public void agreedContractSignsTheOrderWhichThenShips() {
        SalesOrderDetailsActivity details = details();
        click(details, R.id.btn_verify);
        waitFor(() -> text(details, R.id.tv_status).equals("待签约 · 合同待审核"));
        ContractDetailsActivity review = review(details);
        click(review, R.id.btn_agree);
        waitFor(() -> text(review, R.id.tv_status).equals("已同意 · 已签约"));
        click(details, R.id.btn_delete);
        waitForToast("已签约的销售单不能删除");
        ((Spinner) details.findViewById(R.id.sp_express)).setSelection(1);
        type(details, R.id.et_logistics_no, "ZT123");
        click(details, R.id.btn_ship);
        waitFor(() -> text(details, R.id.tv_express).equals("中通快递 ZT123"));
        assertEquals("已发货 · 合同已同意", text(details, R.id.tv_status));
        // The express line opens the logistics screen, which shows the tracking number and 王五 as
        // the sender.
        click(details, R.id.tv_express);
        LogisticsDetailsActivity logistics = launch(LogisticsDetailsActivity.class, started(details));
        waitFor(() -> text(logistics, R.id.tv_logistics_no).equals("物流单号：ZT123") && text(logistics, R.id.tv_contacts).startsWith("发货人：王五"));
    }

    @Test
    public void refusedContractLeavesTheOrderUnsigned() {
        SalesOrderDetailsActivity details = details();
        click(details, R.id.btn_push);
        waitForToast("只有被拒绝的销售单可以重新提交");
        click(details, R.id.btn_verify);
        ContractDetailsActivity review = review(details);
        click(review, R.id.btn_refuse);
        waitForToast("请填写拒绝理由");
        type(review, R.id.et_remark, "单价过高");
        click(review, R.id.btn_refuse);
        waitFor(() -> text(review, R.id.tv_status).equals("已拒绝 · 待签约"));
        type(details, R.id.et_logistics_no, "ZT123");
        click(details, R.id.btn_ship);
        waitForToast("合同签约后才能发货");
        // A new details screen is launched so the refusal reason is read back from the server, not
        // from the screen that typed it.
        SalesOrderDetailsActivity again = details();
        assertEquals("拒绝理由：单价过高", text(again, R.id.tv_remark));
        click(again, R.id.btn_push);
        waitFor(() -> text(again, R.id.tv_status).equals("待签约 · 合同待审核"));
    }

    @Test
    public void workTabCountsContractsUnderReviewAndOpensThem() {
        // The second order is never verified, so only 王五's order counts toward the "审核中 1" total.
        saleOrder(shop, "赵六", 1, "9.00", "8.00", 1);
        click(details(), R.id.btn_verify);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_work);
        // tv_pending exists only once the Work tab's view is built, hence the null check before
        // reading its text.
        waitFor(() -> main.findViewById(R.id.tv_pending) != null && text(main, R.id.tv_pending).equals("审核中 1"));
        click(main, R.id.ll_pending);
        SalesActivity sales = launch(SalesActivity.class, started(main));
        waitFor(() -> rowTexts(sales.findViewById(R.id.rv_contract), R.id.tv_name).equals(Collections.singletonList("王五")));
        // The rejected entry passes its filter as the string extra "status"; the statistics entry
        // starts StatisticsActivity.
        click(main, R.id.ll_approval_rejected);
        assertEquals("已拒绝", started(main).getStringExtra("status"));
        click(main, R.id.ll_statistics);
        assertEquals(StatisticsActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void deletedOrderLeavesTheList() {
        SalesOrderDetailsActivity details = details();
        click(details, R.id.btn_delete);
        waitFor(details::isFinishing);
        SalesActivity sales = launch(SalesActivity.class);
        // Waiting for zero rows would pass before the list had loaded, so the looper is settled
        // first and the rows are counted once.
        settle();
        assertEquals(0, rowTexts(sales.findViewById(R.id.rv_contract), R.id.tv_name).size());
    }

    @Test
    public void uploadedContractGoesToTheESignService() {
        SalesOrderDetailsActivity details = details();
        type(details, R.id.et_tel, "13800000002");
        click(details, R.id.btn_esign);
        waitForToast("请先上传合同");
        makeFiles("contract.png");
        click(details, R.id.btn_upload);
        pickFiles(details, "contract.png");
        waitFor(() -> text(details, R.id.tv_contract).equals("合同：contract.png"));
        click(details, R.id.btn_esign);
        // started(details) is null until an intent has been started, so the null check comes
        // before reading its action.
        waitFor(() -> started(details) != null && Intent.ACTION_VIEW.equals(started(details).getAction()));
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().contains("/esign/"));
    }

    @Test
    public void purchaseContractsAreAgreedOrRefusedByTheirBuyer() {
        // Two purchase contracts, CG9 then CG8, are inserted awaiting signature and approval for
        // the shop's own user.
        for (String code : new String[]{"CG9", "CG8"}) {
            server.insert("purorders", row("user_id", shop.get("user_id"), "shop_id", shop.get("id"), "order_code", code,
                    "money", "300", "trade_status", "待签约", "verify_status", "待审核", "created_at", today()));
        }
        SalesActivity sales = launch(SalesActivity.class);
        click(sales, R.id.tv_purchase);
        RecyclerView list = sales.findViewById(R.id.rv_contract);
        // The list shows CG8 before CG9, the reverse of the order in which they were inserted.
        waitFor(() -> rowTexts(list, R.id.tv_message_number).equals(Arrays.asList("CG8", "CG9")));
        // Child 1 is CG9; it is agreed, and the supplier line names the test shop.
        list.getChildAt(1).performClick();
        ContractDetailsActivity review = launch(ContractDetailsActivity.class, started(sales));
        waitFor(() -> text(review, R.id.tv_status).equals("待审核"));
        assertEquals("供应商：合同测试店", text(review, R.id.tv_customer));
        click(review, R.id.btn_agree);
        waitFor(() -> text(review, R.id.tv_status).equals("已同意"));
        // Child 0 is CG8, which is refused with a reason that then shows in its remark line.
        list.getChildAt(0).performClick();
        ContractDetailsActivity other = launch(ContractDetailsActivity.class, started(sales));
        waitFor(() -> text(other, R.id.tv_code).equals("合同编号：CG8"));
        type(other, R.id.et_remark, "交期太长");
        click(other, R.id.btn_refuse);
        waitFor(() -> text(other, R.id.tv_status).equals("已拒绝") && text(other, R.id.tv_remark).equals("拒绝理由：交期太长"));
    }
}
