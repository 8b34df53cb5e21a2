/*
 * Looks up 55 views by resource id under a root view and writes them straight into fields of a
 * CopyDetailsActivity, then later sets those same fields back to null. The one-argument
 * constructor picks the window's decor view as the root and hands off to the two-argument
 * constructor, which assigns the fields one after another. unbind releases the activity reference
 * and clears the fields in the same order, and it can run once per binding object; a second call
 * throws. The activity's fields must not be private because this class assigns them directly.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.lubangbang.R;

/**
 * Implements Unbinder so a caller can release all these views with one unbind call without knowing
 * which fields exist.
 */
public class CopyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats a null value as the sign that
   * clearing has already happened.
   */
  private CopyDetailsActivity target;

  /**
   * The root is the decor view, so the activity's content layout must already be set before this
   * runs. Otherwise the first lookup, R.id.view, finds nothing and throws. It is marked for the UI
   * thread because it walks the view tree.
   */
  @UiThread
  public CopyDetailsActivity_ViewBinding(CopyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root that contains all the ids below. target is stored before the lookups
   * run, and they stop at the first failure. For example, if R.id.tv_type is absent, mView through
   * mTvName are already set and mTvType onward keep their old values.
   */
  @UiThread
  public CopyDetailsActivity_ViewBinding(CopyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View and throws an IllegalStateException when the id is not
    // under source; the "field 'mView'" string only names the field in that message.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also checks and casts to the given class. If the view at R.id.iv_back
    // is not an ImageView, it fails with an exception that names the field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // The numbered ids 1 to 5 are bound as separate fields rather than as a collection. Adding a
    // sixth needs a new id, a new field, a lookup here and a null reset in unbind.
    target.mIvRightsProtection1 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection1, "field 'mIvRightsProtection1'", ImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvUploadFiles = Utils.findRequiredViewAsType(source, R.id.tv_upload_files, "field 'mTvUploadFiles'", TextView.class);
    target.mIvRightsProtection2 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection2, "field 'mIvRightsProtection2'", ImageView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvPendingOrder = Utils.findRequiredViewAsType(source, R.id.tv_pending_order, "field 'mTvPendingOrder'", TextView.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    target.mIvRightsProtection3 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection3, "field 'mIvRightsProtection3'", ImageView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvPendingDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_pending_declaration, "field 'mTvPendingDeclaration'", TextView.class);
    target.mIvRightsProtection4 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection4, "field 'mIvRightsProtection4'", ImageView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'mTvSigned'", TextView.class);
    target.mIvRightsProtection5 = Utils.findRequiredViewAsType(source, R.id.iv_rights_protection5, "field 'mIvRightsProtection5'", ImageView.class);
    target.mTvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'mTvName5'", TextView.class);
    target.mTvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'mTvCompleted'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvSubmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'mTvSubmissionTime'", TextView.class);
    target.mLlAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'mLlAnnex'", LinearLayout.class);
    target.mLlCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'mLlCall'", LinearLayout.class);
    target.mLlWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    target.mTvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'mTvConfirmOrder'", TextView.class);
    // Only the RecyclerView object is bound; this binding sets no adapter and no layout manager on
    // it.
    target.mRvCopyDetail = Utils.findRequiredViewAsType(source, R.id.rv_copy_detail, "field 'mRvCopyDetail'", RecyclerView.class);
    target.mTvAnnex = Utils.findRequiredViewAsType(source, R.id.tv_annex, "field 'mTvAnnex'", TextView.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    // view_line1 and view_line4 through view_line8 go through findRequiredView, so their fields
    // only need the View type, and no cast check is made.
    target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
    target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
    target.mViewLine5 = Utils.findRequiredView(source, R.id.view_line5, "field 'mViewLine5'");
    target.mViewLine6 = Utils.findRequiredView(source, R.id.view_line6, "field 'mViewLine6'");
    target.mViewLine7 = Utils.findRequiredView(source, R.id.view_line7, "field 'mViewLine7'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mViewLine8 = Utils.findRequiredView(source, R.id.view_line8, "field 'mViewLine8'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlWechatCall = Utils.findRequiredViewAsType(source, R.id.ll_wechat_call, "field 'mLlWechatCall'", LinearLayout.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvQuotationTime = Utils.findRequiredViewAsType(source, R.id.tv_quotation_time, "field 'mTvQuotationTime'", TextView.class);
    target.mTvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'mTvQuotation'", TextView.class);
    target.mLlQuotation = Utils.findRequiredViewAsType(source, R.id.ll_quotation, "field 'mLlQuotation'", LinearLayout.class);
    target.mTvDirectQuoter = Utils.findRequiredViewAsType(source, R.id.tv_direct_quoter, "field 'mTvDirectQuoter'", TextView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'mTvDistribution'", TextView.class);
    // This is the last lookup; reaching the end of the constructor means all 55 ids resolved to
    // views of the expected types.
    target.mLlBottomPartent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_partent, "field 'mLlBottomPartent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyDetailsActivity target = this.target;
    // A second unbind on the same object throws here rather than quietly doing nothing, because
    // the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so after unbind this object no longer keeps the activity
    // reachable.
    this.target = null;

    // Fields are reset in the order they were bound, matching the constructor line for line.
    // Afterwards each of them reads null, so the activity must not use them.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mIvRightsProtection1 = null;
    target.mTvName1 = null;
    target.mTvUploadFiles = null;
    target.mIvRightsProtection2 = null;
    target.mViewLine2 = null;
    target.mTvName2 = null;
    target.mTvPendingOrder = null;
    target.mViewLine3 = null;
    target.mIvRightsProtection3 = null;
    target.mTvName3 = null;
    target.mTvPendingDeclaration = null;
    target.mIvRightsProtection4 = null;
    target.mTvName4 = null;
    target.mTvSigned = null;
    target.mIvRightsProtection5 = null;
    target.mTvName5 = null;
    target.mTvCompleted = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvDescription = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvSubmissionTime = null;
    target.mLlAnnex = null;
    target.mLlCall = null;
    target.mLlWechat = null;
    target.mTvConfirmOrder = null;
    target.mRvCopyDetail = null;
    target.mTvAnnex = null;
    target.mIvCall = null;
    target.mViewLine1 = null;
    target.mViewLine4 = null;
    target.mViewLine5 = null;
    target.mViewLine6 = null;
    target.mViewLine7 = null;
    target.mLlBottom = null;
    target.mViewLine8 = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mLlWechatCall = null;
    target.mTvWechat = null;
    target.mTvQuotationTime = null;
    target.mTvQuotation = null;
    target.mLlQuotation = null;
    target.mTvDirectQuoter = null;
    target.mIconSearch2 = null;
    target.mTvDistribution = null;
    target.mLlBottomPartent = null;
  }
}
