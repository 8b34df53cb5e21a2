package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;

/**
 * Stand-in for the ChinaPay SDK's payment activity (a billing service that can't be had here): it
 * takes the order ("orderInfo", "mode"), takes no payment, leaves the result UNPAID and closes.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setResultInfo(new ResultInfo("UNPAID", "未支付", getIntent().getStringExtra("orderInfo")));
        finish();
    }
}
