/*
 * Runs a supplier product search and a brand lookup. Unlike the other presenters here, both
 * observers take the bean type itself rather than a BaseResult wrapper. The view therefore
 * receives SearchProductBean and LevelBrandBean directly.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SupplierProductsContract;

public class SupplierProductsPersenter extends SupplierProductsContract.Presenter {
    @Override
    public void supplierProducts(String title, String brand,String spu,String class_ids,String priceSort,String minPrice,String maxPrice,String class_id,String mod,String classify_id,String is_customized,String supplier_id, int pageNum, int limit) {
        // Twelve String filters and then pageNum and limit are passed by position in the declared
        // order, with supplier_id as the last String.
        mModel.supplierProducts(title, brand, spu, class_ids, priceSort, minPrice, maxPrice, class_id, mod, classify_id,is_customized,supplier_id, pageNum, limit).subscribe(new BaseObserver<SearchProductBean>() {
            @Override
            protected void onHandleSuccess(SearchProductBean searchProductBean) {
                mView.supplierProducts(searchProductBean);
            }
        });
    }

    @Override
    public void appLevelBrand(String lev_one, String lev_two, String supplier_id) {
        // lev_one and lev_two are sent unchanged together with supplier_id.
        mModel.appLevelBrand(lev_one, lev_two, supplier_id).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean levelBrandBean) {
                mView.appLevelBrand(levelBrandBean);
            }
        });
    }
}
