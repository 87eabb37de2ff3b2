/*
 * MVP contract for an audiobook details screen, covering detail loading, commenting, chapter
 * listing, favoriting and liking. Requests go through the Presenter, either by book id or as
 * string-map parameters. Outcomes return via View callbacks, several of them as success and
 * failure pairs.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.PublishCommentDataBean;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.util.List;
import java.util.Map;

public interface ListeningBookDetailsContract {

    interface View extends MvpView {

        /**
         * 获取听书详情数据成功
         *
         * @param data 数据
         */
        void getListeningBookDetailsDataSuccess(ListeningBookData data);

        /**
         * 发表评论成功
         *
         * @param data 数据
         */
        void publishCommentSuccess(PublishCommentDataBean data);

        /**
         * 发表评论失败
         */
        void publishCommentFailed();

        /**
         * Delivers chapter entities from the local db entity package. The meaning of isOneBatch is
         * fixed by whichever presenter calls this.
         */
        void getChapterDataCompleted(List<ListeningBookChapterBean> chapters, boolean isOneBatch);

        /**
         * A callback with no arguments; what it triggers is left entirely to the implementing
         * view.
         */
        void downloadBook();

        /**
         * 收藏成功
         */
        void collectSuccess();

        /**
         * 收藏失败
         */
        void collectFailed();

        /**
         * Cancel counterparts to collectSuccess and collectFailed.
         */
        void collectCancelSuccess();

        void collectCancelFailed();

    }

    /**
     * collectDelete takes a map named deleteIds rather than a single book id, unlike
     * collectListeningBook. clickLike has no dedicated View callback.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取听书详情数据
         *
         * @param bookId id
         */
        void getListeningBookDetailsData(String bookId);

        /**
         * 发表评论
         *
         * @param params 参数
         */
        void publishComment(Map<String, String> params);


        /**
         * getChapterDataCompleted is the only chapter callback declared for this screen.
         */
        void getAllChapterData(String bookId);

        /**
         * 收藏听书
         *
         * @param bookId 书籍id
         * @param type   类型
         */
        void collectListeningBook(String bookId, String type);

        /**
         * 取消收藏
         */
        void collectDelete(Map<String, String> deleteIds);

        /**
         * 点赞
         */
        void clickLike(Map<String, String> params);

    }

}
