package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SupplierProductsContract;

public class SupplierProductsPersenter extends SupplierProductsContract.Presenter {
    @Override
    public void supplierProducts(String openId, String categoryType,String brandId,String selfSupporType,String priceSort,String validType,String priceType,String categoryParent,String categoryParentOne,String allSearch,String scopeType,String storeId, int pageNum, int limit) {
        // Unlike most presenters here, the observer is typed by the bean itself rather than
        // BaseResult, so the view receives the bean directly. Fourteen arguments pass
        // positionally, twelve of them Strings, so their order must match the model's signature.
        mModel.supplierProducts(openId, categoryType, brandId, selfSupporType, priceSort, validType, priceType, categoryParent, categoryParentOne, allSearch,scopeType,storeId, pageNum, limit).subscribe(new BaseObserver<SearchProductBean>() {
            @Override
            protected void onHandleSuccess(SearchProductBean searchProductBean) {
                mView.supplierProducts(searchProductBean);
            }
        });
    }

    @Override
    public void appLevelBrand(String openId, String oldParent, String oldPartnerId) {
        // appLevelBrand also receives its bean unwrapped.
        mModel.appLevelBrand(openId, oldParent, oldPartnerId).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean levelBrandBean) {
                mView.appLevelBrand(levelBrandBean);
            }
        });
    }
}
