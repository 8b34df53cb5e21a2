// Generated code from Butter Knife. Do not modify!
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.Button;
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns every view field of AddProductActivity by id from a view tree, and nulls them again in
 * unbind.
 */
public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by the first unbind.
   */
  private AddProductActivity target;

  @UiThread
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    // The one-argument form binds against the decor view, which holds the activity's layout only
    // after its content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductActivity_ViewBinding(AddProductActivity target, View source) {
    // Kept so that unbind can clear these same fields later.
    this.target = target;

    // Lookups run in this order and stop at the first failure: a missing id or a view of the wrong
    // class throws IllegalStateException with the quoted field name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // mView is looked up untyped, so any kind of view passes.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvPrimaryClassification = Utils.findRequiredViewAsType(source, R.id.tv_primary_classification, "field 'mTvPrimaryClassification'", TextView.class);
    target.mEtProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'mEtProductName'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mEtProductSpecification = Utils.findRequiredViewAsType(source, R.id.et_product_specification, "field 'mEtProductSpecification'", EditText.class);
    target.mEtSellingPrice = Utils.findRequiredViewAsType(source, R.id.et_selling_price, "field 'mEtSellingPrice'", EditText.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mEtInStock = Utils.findRequiredViewAsType(source, R.id.et_in_stock, "field 'mEtInStock'", EditText.class);
    // The view under btn_sure must be a Button, not only a TextView.
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    // Both picture lists need RecyclerView widgets under these ids.
    target.mRvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_product_picture, "field 'mRvProductPicture'", RecyclerView.class);
    target.mRvDetailPicture = Utils.findRequiredViewAsType(source, R.id.rv_detail_picture, "field 'mRvDetailPicture'", RecyclerView.class);
    target.mLlPrimaryClassification = Utils.findRequiredViewAsType(source, R.id.ll_primary_classification, "field 'mLlPrimaryClassification'", LinearLayout.class);
  }

  /**
   * Overrides must call this method; it may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddProductActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity holds no views after unbind.
    target.mToolbar = null;
    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mLlToolbar = null;
    target.mView = null;
    target.mTvPrimaryClassification = null;
    target.mEtProductName = null;
    target.mTvType = null;
    target.mEtProductSpecification = null;
    target.mEtSellingPrice = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mEtInStock = null;
    target.mBtnSure = null;
    target.mRvProductPicture = null;
    target.mRvDetailPicture = null;
    target.mLlPrimaryClassification = null;
  }
}
