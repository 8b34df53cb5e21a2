/*
 * Shows the about-us pages as one block of text: initData asks the presenter for them, and the
 * aboutUs callback joins them into tv_content, or shows the server message as a toast when the
 * reply's code is not "200".
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.mvp.contract.AboutUsContract;
import com.mivalio.lubangbang.mvp.model.AboutUsModel;
import com.mivalio.lubangbang.mvp.persenter.AboutUsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * The platform's "about us" pages, each title over its text.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPersenter, AboutUsModel> implements AboutUsContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mPresenter.aboutUs();
    }

    @Override
    public void aboutUs(BaseResult<List<AboutUsBean>> result) {
        // Any code but "200" leaves the text view as it was.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Each page adds its title, a newline, its content and a blank line, and trim drops the
        // last blank line, so pages A/a and B/b give "A\na\n\nB\nb".
        StringBuilder text = new StringBuilder();
        for (AboutUsBean page : result.getData()) {
            text.append(page.getTitle()).append('\n').append(page.getContent()).append("\n\n");
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text.toString().trim());
    }
}
