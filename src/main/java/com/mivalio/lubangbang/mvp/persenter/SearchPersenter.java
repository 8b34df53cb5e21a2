/*
 * Supports a search screen: reading and clearing the search log, running a product search, loading
 * brands by level, and fetching hot searches. Each model result is passed as it is to the view
 * method of the same name. The log and hot-search replies are wrapped in BaseResult. The product
 * and brand replies are plain beans.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.HotSearchBean;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SearchHot;
import com.mivalio.lubangbang.mvp.contract.SearchContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class SearchPersenter extends SearchContract.Presenter {

    @Override
    public void userSearchLog() {
        // The log comes back as a list of SearchHot inside a BaseResult. An empty log reaches the
        // view as an empty list.
        mModel.userSearchLog().subscribe(new BaseObserver<BaseResult<List<SearchHot>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<SearchHot>> listBaseResult) {
                mView.userSearchLog(listBaseResult);
            }
        });
    }

    @Override
    public void userSearchClear() {
        // Clearing sends no arguments and returns a raw BaseResult. Reloading the log afterwards
        // is up to the view.
        mModel.userSearchClear().subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.userSearchClear(baseResult);
            }
        });
    }

    @Override
    public void goodsList(String title, String brand, String spu, String class_ids, String price_sort,
                          String minPrice, String maxPrice, String class_id, String mod, String classify_id,
                          int pageNum, int pageSize) {
        // Twelve arguments are forwarded by position, ten of them Strings. There is no scene_id or
        // label_id, unlike goodsSpecList in SearchDetailNewPersenter, and pageNum comes before
        // pageSize.
        mModel.goodsList(title, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, mod, classify_id, pageNum, pageSize)
                .subscribe(new BaseObserver<SearchDeatilProduct>() {
                    // SearchDeatilProduct is taken directly rather than wrapped in a BaseResult,
                    // whatever the parameter name suggests.
                    @Override
                    protected void onHandleSuccess(SearchDeatilProduct detailProductBaseResult) {
                        mView.goodsList(detailProductBaseResult);
                    }
                });
    }

    @Override
    public void appLevelBrand(String lev_one, String lev_two) {
        // Has the same two-level String query as in SearchDetailNewPersenter. The LevelBrandBean
        // comes back unwrapped.
        mModel.appLevelBrand(lev_one, lev_two).subscribe(new BaseObserver<LevelBrandBean>() {
            @Override
            protected void onHandleSuccess(LevelBrandBean levelBrandBean) {
                mView.appLevelBrand(levelBrandBean);
            }
        });
    }

    @Override
    public void appHotSearch() {
        // The HotSearchBean arrives inside a BaseResult, unlike the search results above.
        mModel.appHotSearch().subscribe(new BaseObserver<BaseResult<HotSearchBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<HotSearchBean> searchBeanBaseResult) {
                mView.appHotSearch(searchBeanBaseResult);
            }
        });
    }
}
