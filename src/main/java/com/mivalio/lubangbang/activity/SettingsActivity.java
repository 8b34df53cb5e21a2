/*
 * Shows the app's version name and the size of the cache directory, and routes row taps to other
 * screens, a cache wipe or the phone dialer. size() and delete() both walk the cache directory
 * recursively. After a wipe the size is measured again, so the label shows what is actually left.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;

import java.io.File;

/**
 * Settings: account and security, about us, the app's version, clearing the cache and calling
 * customer service.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    View mView;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvSave;
    ImageView mIconSearch;
    Toolbar mToolbar;
    LinearLayout mLlToolbar;
    LinearLayout mLlAccountAndSecurity;
    TextView mTvVersionCenter;
    LinearLayout mLlVersionCenter;
    TextView mTvVersion;
    LinearLayout mLlVersion;
    TextView mTvClear;
    LinearLayout mLlClear;
    TextView mTvCall;
    LinearLayout mLlCall;
    ImageView mIconSearch2;
    LinearLayout mLlReminderSettings;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("设置");
        try {
            // Prefixes the versionName with "V"; for example, 1.2.0 shows as "V1.2.0". If the
            // package lookup fails, the label is left empty.
            mTvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mTvVersion.setText("");
        }
        // formatFileSize turns the total byte count from size() into a short text with a unit.
        mTvClear.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlAccountAndSecurity.setOnClickListener(this);
        mLlVersionCenter.setOnClickListener(this);
        mLlClear.setOnClickListener(this);
        mLlCall.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_account_and_security:
                startActivity(new Intent(mActivity, ChangePasswordActivity.class));
                break;
            case R.id.ll_version_center:
                startActivity(new Intent(mActivity, AboutUsActivity.class));
                break;
            case R.id.ll_clear:
                // The cache is measured again after the wipe instead of showing zero, because
                // files that could not be deleted still count.
                delete(getCacheDir());
                mTvClear.setText(Formatter.formatFileSize(this, size(getCacheDir())));
                ToastUtils.showShort("缓存已清除");
                break;
            case R.id.ll_call:
                // ACTION_DIAL opens the dialer with the number from the mTvCall label filled in;
                // the user still has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvCall.getText())));
                break;
            default:
                break;
        }
    }

    /**
     * Adds up the lengths of all files below file. A plain file has no children, so recursion
     * stops there, and a directory that cannot be listed adds 0. For example, files of 100 and 200
     * bytes plus a subfolder holding 50 bytes give 350.
     */
    private static long size(File file) {
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            size += size(children[i]);
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            // Recurses before deleting, because File.delete fails on a directory that still has
            // contents. Failed deletions are ignored.
            delete(children[i]);
            children[i].delete();
        }
    }
}
