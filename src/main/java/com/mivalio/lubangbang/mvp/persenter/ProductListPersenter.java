/*
 * Loads product lists either by materiel id and type or by quote id. Both calls observe a bare
 * ProductListBean rather than a BaseResult wrapper, and the view receives that bean directly.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ProductListBean;
import com.mivalio.lubangbang.mvp.contract.ProductListContract;

public class ProductListPersenter extends ProductListContract.Presenter {
    @Override
    public void materielInfo(String materielId, String type) {
        // materielId and type reach the model unchanged. No empty or null check is made here.
        mModel.materielInfo(materielId, type).subscribe(new BaseObserver<ProductListBean>() {
            @Override
            protected void onHandleSuccess(ProductListBean productListBean) {
                mView.materielInfo(productListBean);
            }
        });
    }

    @Override
    public void appQuoteGoods(String quoteId) {
        // quoteId is passed unchanged. The result goes to its own view method, appQuoteGoods, so
        // the view can tell it apart from materielInfo even though both calls share the bean type.
        mModel.appQuoteGoods(quoteId).subscribe(new BaseObserver<ProductListBean>() {
            @Override
            protected void onHandleSuccess(ProductListBean productListBean) {
                mView.appQuoteGoods(productListBean);
            }
        });
    }
}
