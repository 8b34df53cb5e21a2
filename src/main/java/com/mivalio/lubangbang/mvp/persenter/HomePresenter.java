/*
 * Loads the home screen data: media, goods classes, paged goods, the unread message count, mobile
 * home data, a record by type, shop detail and a shop's goods list. Each method forwards to the
 * model method of the same name and hands the response to the view method of the same name. No
 * method here reads another's result or stores anything, so this class places no order on the
 * calls and every call fetches afresh.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GetMediaListBean;
import com.mivalio.lubangbang.bean.GxbGoodListBean;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.HomeProductBean;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.bean.ProductTypeBean;
import com.mivalio.lubangbang.bean.SuperScantlRecordBean;
import com.mivalio.lubangbang.mvp.contract.HomeContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {


    /**
     * Takes no input. The list of GetMediaListBean comes back wrapped in BaseResult.
     */
    @Override
    public void getMediaList() {
        mModel.getMediaList().subscribe(new BaseObserver<BaseResult<List<GetMediaListBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<GetMediaListBean>> listBaseResult) {
                mView.getMediaList(listBaseResult);
            }
        });
    }

    @Override
    public void homeGoodsClass() {
        mModel.homeGoodsClass().subscribe(new BaseObserver<BaseResult<List<ProductTypeBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<ProductTypeBean>> listBaseResult) {
                mView.homeGoodsClass(listBaseResult);
            }
        });
    }

    /**
     * page comes before pageNums, the page size, as in goodsList.
     */
    @Override
    public void homeGoods(int page, int pageNums) {
        mModel.homeGoods(page, pageNums).subscribe(new BaseObserver<BaseResult<HomeProductBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<HomeProductBean> productBeanBaseResult) {
                mView.homeGoods(productBeanBaseResult);
            }

        });
    }

    /**
     * The unread count arrives in a MessageUnreadNumBean. It is not stored here, so each call
     * requests it again.
     */
    @Override
    public void messageUnreadNum() {
        mModel.messageUnreadNum().subscribe(new BaseObserver<BaseResult<MessageUnreadNumBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<MessageUnreadNumBean> numBeanBaseResult) {
                mView.messageUnreadNum(numBeanBaseResult);
            }
        });
    }

    @Override
    public void mobileHome() {
        mModel.mobileHome().subscribe(new BaseObserver<BaseResult<MobileHomeBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<MobileHomeBean> mobileHomeBeanBaseResult) {
                mView.mobileHome(mobileHomeBeanBaseResult);
            }
        });
    }

    /**
     * type is the only input and is passed as given.
     */
    @Override
    public void superScantlRecord(String type) {
        mModel.superScantlRecord(type).subscribe(new BaseObserver<BaseResult<SuperScantlRecordBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SuperScantlRecordBean> superScantlRecordBeanBaseResult) {
                mView.superScantlRecord(superScantlRecordBeanBaseResult);
            }
        });
    }

    /**
     * Unlike goodsList, this takes no shop id, so this method does not pick which shop's detail is
     * returned.
     */
    @Override
    public void gxbShopDetail() {
        mModel.gxbShopDetail().subscribe(new BaseObserver<BaseResult<GxbShopDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbShopDetailBean> gxbShopDetailBeanBaseResult) {
                mView.gxbShopDetail(gxbShopDetailBeanBaseResult);
            }
        });
    }

    /**
     * Unlike the other methods here, the observer type is GxbGoodListBean itself rather than a
     * BaseResult wrapper, so the view receives the bean as the model emits it. shop_id and local
     * are strings passed before the paging pair, page then pageNums.
     */
    @Override
    public void goodsList(String shop_id, String local, int page, int pageNums) {
        mModel.goodsList(shop_id, local, page, pageNums).subscribe(new BaseObserver<GxbGoodListBean>() {
            @Override
            protected void onHandleSuccess(GxbGoodListBean gxbGoodListBeanBaseResult) {
                mView.goodsList(gxbGoodListBeanBaseResult);
            }
        });
    }
}
