/*
 * Declares the Dagger component that performs field injection into the app's activities, using
 * bindings from ActivityModule. An activity obtains a component instance and calls the inject
 * overload for its own class, which fills that activity's injected members. Each screen that needs
 * injection must have its own overload here, because Dagger selects the overload by the argument's
 * static type and injects only the members visible to that declared type. Bindings marked with
 * ActivityScope are shared within one component instance, not across instances.
 */
package com.normerex.demo.dagger.component;

import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.mvp.view.activity.CommentDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.EditPersonalDataActivity;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.NovelListActivity;
import com.normerex.demo.app.mvp.view.activity.NovelMoreActivity;
import com.normerex.demo.app.mvp.view.activity.PurchaseAndUploadActivity;
import com.normerex.demo.app.mvp.view.activity.SuggestionFeedbackActivity;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.app.mvp.view.activity.WriteCommentActivity;
import com.normerex.demo.dagger.module.ActivityModule;
import com.normerex.demo.framework.base.dagger.ActivityScope;
import com.normerex.demo.library.base.dagger.BaseComponent;
import com.normerex.demo.ui.about.AboutActivity;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderActivity;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordActivity;
import com.normerex.demo.ui.book.collect.BookCollectActivity;
import com.normerex.demo.ui.book.group.BookGroupActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.record.BrowseRecordActivity;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;
import com.normerex.demo.ui.book.search.list.BookSearchListActivity;
import com.normerex.demo.ui.book.sort.BookSortActivity;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownActivity;
import com.normerex.demo.ui.download.listen.ListenBookDownActivity;
import com.normerex.demo.ui.download.novel.BookNovelDownActivity;
import com.normerex.demo.ui.downloadmanager.DownloadManagerActivity;
import com.normerex.demo.ui.downloadmanager.cartoon.DownloadManagerCartoonCartoonDetailsActivity;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenListenDetailsActivity;
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsActivity;
import com.normerex.demo.ui.message.MessageActivity;
import com.normerex.demo.ui.user.password.modify.PasswordModifyActivity;

import dagger.Component;

/**
 * ActivityScope ties scoped bindings to this component instance, so an activity that builds its
 * own component gets its own copies of those scoped objects.
 */
@ActivityScope
@Component(modules = ActivityModule.class)
public interface ActivityComponent extends BaseComponent {

    /**
     * MainActivity
     */
    void inject(MainActivity activity);

    /**
     * Each overload below works like the MainActivity one: the caller passes itself, and Dagger
     * fills its injected fields from ActivityModule; the fields are empty until this call returns.
     */
    void inject(CommentDetailsActivity activity);

    void inject(EditPersonalDataActivity activity);

    void inject(ListeningBookDetailsActivity activity);

    void inject(NovelListActivity activity);

    void inject(NovelMoreActivity activity);

    void inject(PurchaseAndUploadActivity activity);

    void inject(SuggestionFeedbackActivity activity);

    void inject(VipLeaguerActivity activity);

    void inject(WriteCommentActivity activity);

    /**
     * An activity must be passed as its exact class; passing it through a supertype reference
     * would match another overload or none, and subclass-only fields would stay unset.
     */
    void inject(AboutActivity activity);

    void inject(CartoonIntroActivity activity);

    void inject(CartoonReaderActivity activity);

    void inject(CartoonAllWordActivity activity);

    void inject(BookCollectActivity activity);

    void inject(BookGroupActivity activity);

    void inject(NovelIntroActivity activity);

    void inject(BrowseRecordActivity activity);

    void inject(BookSearchHotActivity activity);

    void inject(BookSearchListActivity activity);

    void inject(BookSortActivity activity);

    void inject(CartoonBookDownActivity activity);

    void inject(ListenBookDownActivity activity);

    void inject(BookNovelDownActivity activity);

    /**
     * The download manager list and its three detail screens each have a separate overload, so
     * adding fields to one does not affect the others.
     */
    void inject(DownloadManagerActivity activity);

    void inject(DownloadManagerCartoonCartoonDetailsActivity activity);

    void inject(DownloadManagerListenListenDetailsActivity activity);

    void inject(DownloadManagerNovelDetailsActivity activity);

    void inject(MessageActivity activity);

    /**
     * A new injected activity needs an overload added here, otherwise its injected fields are
     * never set.
     */
    void inject(PasswordModifyActivity activity);
}
