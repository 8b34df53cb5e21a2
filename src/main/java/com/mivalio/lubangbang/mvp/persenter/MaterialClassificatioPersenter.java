/*
 * Serves a material search screen: a classification list by keyword, a filtered paged goods
 * search, brands for a two-level choice, and the specification data for one item. Results go to
 * the view methods of the same names. goodsList and appLevelBrand use beans not wrapped in
 * BaseResult, so the view reads their content directly, while the other two arrive wrapped.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;
import com.mivalio.lubangbang.bean.MaterialSpecificationsBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.mvp.contract.MaterialClassificationContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class MaterialClassificatioPersenter extends MaterialClassificationContract.Presenter {
    /**
     * keywords is forwarded as given, and the matching list of MaterialClassificationBean returns
     * inside BaseResult.
     */
    @Override
    public void materialClassIfication(String keywords) {
        mModel.materialClassIfication(keywords).subscribe(new BaseObserver<BaseResult<List<MaterialClassificationBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<MaterialClassificationBean>> listBaseResult) {
                mView.materialClassIfication(listBaseResult);
            }
        });
    }

    /**
     * Thirteen arguments are forwarded by position, and eleven are strings. Keep the order exactly
     * as in the model, with page and pageNums last.
     */
    @Override
    public void goodsList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String shop_id, String local, int page, int pageNums) {
        // The result reaches the view as a SearchDeatilProduct with no BaseResult wrapper, unlike
        // consultSpce below.
        mModel.goodsList(title, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, mod, shop_id, local, page, pageNums).subscribe(new BaseObserver<SearchDeatilProduct>() {
            @Override
            protected void onHandleSuccess(SearchDeatilProduct searchDeatilProduct) {
                mView.goodsList(searchDeatilProduct);
            }
        });
    }

    /**
     * lev_one comes before lev_two. Both are strings, so swapping them compiles but asks about the
     * wrong levels.
     */
    @Override
    public void appLevelBrand(String lev_one, String lev_two) {
        mModel.appLevelBrand(lev_one, lev_two).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean levelBrandBean) {
                mView.appLevelBrand(levelBrandBean);
            }
        });
    }

    /**
     * id is the only input and goes through unchanged.
     */
    @Override
    public void consultSpce(String id) {
        mModel.consultSpce(id).subscribe(new BaseObserver<BaseResult<MaterialSpecificationsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<MaterialSpecificationsBean> materialSpecificationsBeanBaseResult) {
                mView.consultSpce(materialSpecificationsBeanBaseResult);
            }
        });
    }
}
