/*
 * Runs three independent requests: user info, the scantl record and the unread message count. Each
 * method subscribes to the model's stream and passes the complete BaseResult to the same-named
 * view method on success. Nothing is cached, so calling a method twice sends two requests and the
 * view receives two results.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ScantlRecordBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.MineContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MinePersenter extends MineContract.Presenter {
    @Override
    public void userInfo() {
        mModel.userInfo()
                .subscribe(new BaseObserver<BaseResult<UserInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UserInfoBean> data) {
                        mView.userInfo(data);
                    }
                });
    }


    @Override
    public void scantlRecord() {
        mModel.scantlRecord()
                .subscribe(new BaseObserver<BaseResult<ScantlRecordBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ScantlRecordBean> data) {
                        mView.scantlRecord(data);
                    }
                });
    }

    /**
     * This has the same request and view callback shape as messageUnreadNum in MessagePersenter,
     * but the two classes share no code, so a change must be made in both.
     */
    @Override
    public void messageUnreadNum() {
        mModel.messageUnreadNum()
                .subscribe(new BaseObserver<BaseResult<MessageUnreadNumBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MessageUnreadNumBean> data) {
                        mView.messageUnreadNum(data);
                    }
                });
    }
}
