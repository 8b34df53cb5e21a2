// Generated code from Butter Knife. Do not modify!
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills each view field of AddMaterialActivity from a view tree and sets them all back to null in
 * unbind.
 */
public class AddMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AddMaterialActivity target;

  @UiThread
  public AddMaterialActivity_ViewBinding(AddMaterialActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set; a
    // missing id makes the lookups below throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaterialActivity_ViewBinding(AddMaterialActivity target, View source) {
    // Remembered for unbind, which clears the same fields on this activity.
    this.target = target;

    // mView is taken as a plain View, so its type is not checked.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Each typed lookup also checks the view's class and fails if the view under that id is of
    // another type; the quoted string is used only in the error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mLlSelfBuiltMaterials = Utils.findRequiredViewAsType(source, R.id.ll_self_built_materials, "field 'mLlSelfBuiltMaterials'", LinearLayout.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mRvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRvClassification'", RecyclerView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    // The refresh wrapper must be a SmartRefreshLayout in the layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    target.mLlCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'mLlCart'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // mTvSave is the last lookup; a failure at any earlier lookup leaves the later fields unset.
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this one; a second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call even though the fields
    // are nulled afterwards.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity keeps no view
    // references after unbind; a field added to one list needs adding to the other.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIconSearch = null;
    target.mEtQuestion = null;
    target.mIconSearch2 = null;
    target.mIvClose = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mLlSelfBuiltMaterials = null;
    target.mTvDefault = null;
    target.mIvPrice = null;
    target.mLlPrice = null;
    target.mTvFilter = null;
    target.mRvClassification = null;
    target.mRvProduct = null;
    target.mRefreshLayout = null;
    target.mTvNumber = null;
    target.mTvNextStep = null;
    target.mLlCart = null;
    target.mLlBottom = null;
    target.mTvSave = null;
  }
}
