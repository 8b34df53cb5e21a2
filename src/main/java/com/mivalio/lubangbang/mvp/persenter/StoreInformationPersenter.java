package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.mvp.contract.StoreInformationContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Each method forwards only the success result to mView. Arguments are not checked here.
 */
public class StoreInformationPersenter extends StoreInformationContract.Presenter {
    @Override
    public void gxbShopDetail() {
        mModel.gxbShopDetail().subscribe(new BaseObserver<BaseResult<GxbShopDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbShopDetailBean> baseResult) {
                mView.gxbShopDetail(baseResult);
            }
        });
    }

    @Override
    public void gxbShopAdd(String name,String shopKeeper,String shopKeeperMobile,String province, String city, String area, String street, String longitude, String latitude, String showPicture) {
        // showPicture is sent only when adding. gxbShopEdit has no picture argument, so an edit
        // cannot change it through this class.
        mModel.gxbShopAdd(name,shopKeeper,shopKeeperMobile,province, city, area, street, longitude, latitude, showPicture).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopAdd(baseResult);
            }
        });
    }

    @Override
    public void gxbShopEdit(String id, String name,String shopKeeper,String shopKeeperMobile,String province, String city, String area,String street, String longitude, String latitude) {
        // Ten String arguments go positionally. id must come first, and swapping longitude and
        // latitude would still compile.
        mModel.gxbShopEdit(id, name,shopKeeper,shopKeeperMobile, province, city, area, street,  longitude, latitude).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopEdit(baseResult);
            }
        });
    }
}
