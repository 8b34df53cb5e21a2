/*
 * Runs product and brand searches in two forms: field-by-field calls and calls that pass a
 * prebuilt RequestBody. Each reply goes to the view method of the same name. The observers are
 * typed to SearchProductBean or LevelBrandBean directly, not BaseResult, so the view gets the bean
 * with no BaseResult wrapper. Nothing links the RequestBody calls to the field-by-field calls; the
 * caller picks one.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SearchDetailNewContract;

import java.util.List;

import okhttp3.RequestBody;

public class SearchDetailNewPersenter extends SearchDetailNewContract.Presenter {
    @Override
    public void goodsSpecList(String title, String brand, String spu, String class_ids, String price_sort,
                               String minPrice, String maxPrice, String class_id, String mod, String classify_id,
                               String scene_id, List<String> label_id, int pageNum, int pageSize) {
        // Fourteen arguments, eleven of them Strings, are forwarded in declaration order. A
        // reordering against the model's signature compiles and sends values to the wrong filters.
        // label_id is passed as the same List reference.
        mModel.goodsSpecList(title, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, mod, classify_id, scene_id, label_id, pageNum, pageSize)
                .subscribe(new BaseObserver<SearchProductBean>() {
                    // The observer takes SearchProductBean itself, so the view never sees a
                    // BaseResult wrapper for this call.
                    @Override
                    protected void onHandleSuccess(SearchProductBean searchProductBean) {
                        mView.goodsSpecList(searchProductBean);
                    }
                });
    }

    @Override
    public void appLevelBrand(String lev_one, String lev_two) {
        // lev_one and lev_two are both Strings, so swapping the two levels would compile and run a
        // different brand query.
        mModel.appLevelBrand(lev_one, lev_two).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean levelBrandBean) {
                mView.appLevelBrand(levelBrandBean);
            }
        });
    }

    @Override
    public void appLevelBrand2(RequestBody body) {
        // The RequestBody is handed over by reference, and this class never reads what it
        // contains.
        mModel.appLevelBrand2(body).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean levelBrandBean) {
                mView.appLevelBrand2(levelBrandBean);
            }
        });
    }

    @Override
    public void goodsSpecList2(RequestBody body) {
        // This is the RequestBody form of the product search, and it returns the same
        // SearchProductBean type as goodsSpecList.
        mModel.goodsSpecList2(body).subscribe(new BaseObserver<SearchProductBean>() {
            @Override
            protected void onHandleSuccess(SearchProductBean searchProductBean) {
                mView.goodsSpecList2(searchProductBean);
            }
        });
    }

}
