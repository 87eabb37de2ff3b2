/*
 * Renders a novel's intro page as a list with three row kinds: cover, comment and recommendation.
 * Each NovelIntroBean reports one of three type constants, and convert uses that type to cast the
 * item to the matching subclass and fill its layout. The recommendation row builds a nested
 * NovelIntroRecommendAdapter for at most three books. A recommendation click listener stored here
 * reaches that nested adapter whichever of the two appears first. Each time the cover row is
 * bound, it hands its image view back to the caller through NovelIntroListener.
 */
package com.normerex.demo.ui.book.novel.intro.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.bean.data.CommentDataBean;
import com.normerex.demo.library.view.CircleImageView;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBean;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBeanComment;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBeanCover;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBeanRecommend;
import com.normerex.demo.util.BookUtil;

import java.util.List;

/**
 * 小说简介
 */
public class NovelIntroAdapter extends BaseMultiItemQuickAdapter<NovelIntroBean, BaseViewHolder> {

    /**
     * Nested adapter from the most recent recommendation bind, kept so a click listener set later
     * can still reach it; null until that row has been bound with books.
     */
    private NovelIntroRecommendAdapter recommendAdapter;
    /**
     * Kept so every nested adapter built from now on receives it, not only one that already
     * exists.
     */
    private BaseQuickAdapter.OnItemClickListener recommendItemClickListener;
    /**
     * May be null, in which case the cover image view is simply not reported.
     */
    private NovelIntroListener introListener;

    public interface NovelIntroListener {
        /**
         * Called on every bind of the cover row, after the cover has been passed to showCoverIcon,
         * with the view that shows it.
         */
        void introCover(ImageView imageView);
    }

    public NovelIntroAdapter(List<NovelIntroBean> data, NovelIntroListener listener){
        super(data);
        introListener = listener;
        // Ties the three NovelIntroBean type constants to their layouts; convert switches on the
        // same constants to pick a setup method.
        addItemType(NovelIntroBean.TYPE_COVER, R.layout.layout_novel_intro_cover);
        addItemType(NovelIntroBean.TYPE_COMMENT, R.layout.layout_novel_intro_comment);
        addItemType(NovelIntroBean.TYPE_RECOMMEND, R.layout.layout_novel_intro_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, NovelIntroBean item) {
        // The casts hold because the comment and recommend subclasses return these constants from
        // getItemType; a view type outside the three matches no case and the row is left unfilled.
        switch (helper.getItemViewType()){
            case NovelIntroBean.TYPE_COVER:
                setupCoverUI(helper, (NovelIntroBeanCover) item);
                break;
            case NovelIntroBean.TYPE_COMMENT:
                setupCommentUI(helper, (NovelIntroBeanComment) item);
                break;
            case NovelIntroBean.TYPE_RECOMMEND:
                setupRecommendUI(helper, (NovelIntroBeanRecommend) item);
                break;
        }
    }

    /**
     * 设置小说封面UI
     * @param helper BaseViewHolder
     * @param item NovelIntroBeanCover
     */
    private void setupCoverUI(BaseViewHolder helper, NovelIntroBeanCover item){
        // The same score feeds both this text and the star row below.
        helper.setText(R.id.tv_novel_intro_book_name, item.getBookName())
                .setText(R.id.tv_novel_intro_book_author, item.getBookAuthor())
                .setText(R.id.tv_novel_intro_book_score, String.valueOf(item.getBookScore()))
                .setText(R.id.tv_novel_intro_book_heat_degree, item.getBookHeatDegree())
                .setText(R.id.tv_novel_intro_book_heat_degree_week, item.getBookHeatDegreeWeek())
                .setText(R.id.tv_novel_intro_book_intro, item.getBookIntro())
                .setText(R.id.tv_novel_intro_book_last_chapter, item.getLastChapter())
                .setText(R.id.tv_novel_intro_book_end_state, item.getBookEnd());
        //设置小说分数
        BookUtil.showPointStar(item.getBookScore(), (LinearLayout) helper.getView(R.id.ll_novel_intro_book_score_star));
        //设置小说封面图片
        BookUtil.showCoverIcon((ImageView) helper.getView(R.id.iv_novel_intro_book_cover), item.getBookIcon());
        // Reported after showCoverIcon so the caller gets the view that is receiving the cover.
        if(introListener != null){
            introListener.introCover((ImageView) helper.getView(R.id.iv_novel_intro_book_cover));
        }
    }

    /**
     * 设置小说评论UI
     * @param helper BaseViewHolder
     * @param item NovelIntroBeanComment
     */
    private void setupCommentUI(BaseViewHolder helper, NovelIntroBeanComment item){
        // Toggled as a pair from the same flag, so exactly one of the "has comments" and "no
        // comments" blocks is visible.
        helper.setVisible(R.id.root_novel_intro_comment_yes, item.isHasComment());
        helper.setVisible(R.id.root_novel_intro_comment_no, !item.isHasComment());
        // Clicks on these two ids go to the adapter's item-child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.tv_novel_intro_write_comment);
        helper.addOnClickListener(R.id.tv_novel_intro_comment_all);
        // The fields below are filled only when the list has entries. For example, 4 entries show
        // the count "4" and the first entry's user, time, text and portrait. With an empty list,
        // these views keep whatever they showed before.
        if(item != null && item.getItems() != null && item.getItems().size() > 0){
            //取第一条评论
            CommentDataBean comment = item.getItems().get(0);
            //显示评论数量
            helper.setText(R.id.tv_novel_intro_comment_count, String.valueOf(item.getItems().size()));
            //显示评论用户信息
            helper.setText(R.id.tv_novel_intro_comment_user_info, String.format("%s·%s", comment.getUserName(), comment.getCommentTime()));
            //显示评论内容
            helper.setText(R.id.tv_novel_intro_comment_content, comment.getCommentContent());
            //显示用户头像
            CircleImageView imageView = helper.getView(R.id.iv_novel_intro_comment_portrait);
            // Loads through the application context; the no-picture drawable is shown while
            // loading and also if the load fails.
            Glide.with(BaseApplication.getAppContext()).load(comment.getUserPortrait()).placeholder(R.drawable.ic_book_no_picture).error(R.drawable.ic_book_no_picture).into(imageView);
        }
    }

    /**
     * 设置小说推荐UI
     * @param helper BaseViewHolder
     * @param item NovelIntroBeanRecommend
     */
    private void setupRecommendUI(BaseViewHolder helper, NovelIntroBeanRecommend item){
        // Clicks on the "more" link go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_novel_intro_recommend_more);
        RecyclerView recyclerView = helper.getView(R.id.rv_novel_intro_recommend_recycler);
        if(item != null && item.getItems() != null && item.getItems().size() > 0){
            // In this library's setGone, true makes the view visible and false sets it to GONE, so
            // the block and its header appear only when there are books.
            helper.setGone(R.id.root_novel_intro_recommend, true);
            helper.setGone(R.id.root_novel_intro_recommend_header, true);
            //最多显示3本书
            int size = item.getItems().size() <= 3 ? item.getItems().size() : 3;
            // subList is a view over the bean's list, so the nested adapter works on the first
            // entries of that same list.
            List<BookDataBean> itemBeans = item.getItems().subList(0, size);
            //添加数据
            recommendAdapter = new NovelIntroRecommendAdapter(itemBeans);
            // Covers a listener that was set before this row was bound.
            if(recommendItemClickListener != null){
                recommendAdapter.setOnItemClickListener(recommendItemClickListener);
            }
            recyclerView.setAdapter(recommendAdapter);
        }else{
            // With no books, the block and its header both collapse.
            helper.setGone(R.id.root_novel_intro_recommend, false);
            helper.setGone(R.id.root_novel_intro_recommend_header, false);
        }
    }

    /**
     * 设置推荐数据点击方法
     */
    public void setRecommendItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // Stored first so that nested adapters built later pick it up.
        this.recommendItemClickListener = listener;
        // Covers a row that is already bound; passing null leaves the existing nested adapter's
        // listener as it was.
        if (recommendItemClickListener != null && recommendAdapter != null) {
            recommendAdapter.setOnItemClickListener(recommendItemClickListener);
        }
    }
}
