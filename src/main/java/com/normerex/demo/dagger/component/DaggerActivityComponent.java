/*
 * Builds and hands out the objects each screen needs, using the Dagger runtime and per-class
 * member injectors, and implements ActivityComponent with one inject overload per activity type.
 * Every inject call follows one of two paths. Presenter-based activities receive a newly
 * constructed presenter. View-model-based activities receive a view model made by its factory,
 * whose model members are filled before the activity ever sees it. The component keeps no fields,
 * so nothing is cached or shared: each call allocates a new, independent set of objects.
 */
package com.normerex.demo.dagger.component;

import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.main.app.MainModel;
import com.normerex.demo.app.main.app.MainViewModel;
import com.normerex.demo.app.main.app.MainViewModel_Factory;
import com.normerex.demo.app.mvp.presenter.activity.CommentDetailsPresenter;
import com.normerex.demo.app.mvp.presenter.activity.EditPersonalDataPresenter;
import com.normerex.demo.app.mvp.presenter.activity.ListeningBookDetailsPresenter;
import com.normerex.demo.app.mvp.presenter.activity.NovelListPresenter;
import com.normerex.demo.app.mvp.presenter.activity.NovelMorePresenter;
import com.normerex.demo.app.mvp.presenter.activity.PurchaseAndUploadPresenter;
import com.normerex.demo.app.mvp.presenter.activity.SuggestionFeedbackPresenter;
import com.normerex.demo.app.mvp.presenter.activity.VipLeaguerPresenter;
import com.normerex.demo.app.mvp.presenter.activity.WriteCommentPresenter;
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
import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;
import com.normerex.demo.ui.about.AboutActivity;
import com.normerex.demo.ui.about.AboutModel;
import com.normerex.demo.ui.about.AboutViewModel;
import com.normerex.demo.ui.about.AboutViewModel_Factory;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;
import com.normerex.demo.ui.book.cartoon.base.ReaderViewModel_MembersInjector;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroViewModel;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroViewModel_Factory;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroViewModel_MembersInjector;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderActivity;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderViewModel;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderViewModel_Factory;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordActivity;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordModel;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordViewModel;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordViewModel_Factory;
import com.normerex.demo.ui.book.collect.BookCollectActivity;
import com.normerex.demo.ui.book.collect.BookCollectModel;
import com.normerex.demo.ui.book.collect.BookCollectViewModel;
import com.normerex.demo.ui.book.collect.BookCollectViewModel_Factory;
import com.normerex.demo.ui.book.collect.BookCollectViewModel_MembersInjector;
import com.normerex.demo.ui.book.group.BookGroupActivity;
import com.normerex.demo.ui.book.group.BookGroupModel;
import com.normerex.demo.ui.book.group.BookGroupViewModel;
import com.normerex.demo.ui.book.group.BookGroupViewModel_Factory;
import com.normerex.demo.ui.book.model.BookIntroBottomMenuModel;
import com.normerex.demo.ui.book.model.BookIntroCommentModel;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroModel;
import com.normerex.demo.ui.book.novel.intro.NovelIntroViewModel;
import com.normerex.demo.ui.book.novel.intro.NovelIntroViewModel_Factory;
import com.normerex.demo.ui.book.record.BrowseRecordActivity;
import com.normerex.demo.ui.book.record.BrowseRecordModel;
import com.normerex.demo.ui.book.record.BrowseRecordViewModel;
import com.normerex.demo.ui.book.record.BrowseRecordViewModel_Factory;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;
import com.normerex.demo.ui.book.search.hot.BookSearchHotModel;
import com.normerex.demo.ui.book.search.hot.BookSearchHotViewModel;
import com.normerex.demo.ui.book.search.hot.BookSearchHotViewModel_Factory;
import com.normerex.demo.ui.book.search.list.BookSearchListActivity;
import com.normerex.demo.ui.book.search.list.BookSearchListModel;
import com.normerex.demo.ui.book.search.list.BookSearchListViewModel;
import com.normerex.demo.ui.book.search.list.BookSearchListViewModel_Factory;
import com.normerex.demo.ui.book.search.list.BookSearchListViewModel_MembersInjector;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;
import com.normerex.demo.ui.book.sort.BookSortActivity;
import com.normerex.demo.ui.book.sort.BookSortModel;
import com.normerex.demo.ui.book.sort.BookSortViewModel;
import com.normerex.demo.ui.book.sort.BookSortViewModel_Factory;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownActivity;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownModel;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownViewModel;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownViewModel_Factory;
import com.normerex.demo.ui.download.listen.ListenBookDownActivity;
import com.normerex.demo.ui.download.listen.ListenBookDownModel;
import com.normerex.demo.ui.download.listen.ListenBookDownViewModel;
import com.normerex.demo.ui.download.listen.ListenBookDownViewModel_Factory;
import com.normerex.demo.ui.download.novel.BookNovelDownActivity;
import com.normerex.demo.ui.download.novel.BookNovelDownModel;
import com.normerex.demo.ui.download.novel.BookNovelDownViewModel;
import com.normerex.demo.ui.download.novel.BookNovelDownViewModel_Factory;
import com.normerex.demo.ui.downloadmanager.DownloadManagerActivity;
import com.normerex.demo.ui.downloadmanager.DownloadManagerModel;
import com.normerex.demo.ui.downloadmanager.DownloadManagerViewModel;
import com.normerex.demo.ui.downloadmanager.DownloadManagerViewModel_Factory;
import com.normerex.demo.ui.downloadmanager.cartoon.DownloadManagerCartoonCartoonDetailsActivity;
import com.normerex.demo.ui.downloadmanager.cartoon.DownloadManagerCartoonDetailsModel;
import com.normerex.demo.ui.downloadmanager.cartoon.DownloadManagerCartoonDetailsViewModel;
import com.normerex.demo.ui.downloadmanager.cartoon.DownloadManagerCartoonDetailsViewModel_Factory;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenDetailsModel;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenDetailsViewModel;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenDetailsViewModel_Factory;
import com.normerex.demo.ui.downloadmanager.listen.DownloadManagerListenListenDetailsActivity;
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsActivity;
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsModel;
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsViewModel;
import com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsViewModel_Factory;
import com.normerex.demo.ui.message.MessageActivity;
import com.normerex.demo.ui.message.MessageModel;
import com.normerex.demo.ui.message.MessageViewModel;
import com.normerex.demo.ui.message.MessageViewModel_Factory;
import com.normerex.demo.ui.user.password.modify.PasswordModifyActivity;
import com.normerex.demo.ui.user.password.modify.PasswordModifyModel;
import com.normerex.demo.ui.user.password.modify.PasswordModifyViewModel;
import com.normerex.demo.ui.user.password.modify.PasswordModifyViewModel_Factory;

import dagger.internal.Preconditions;

/**
 * Holds no state between calls, so one instance can serve any number of activities, and the order
 * in which inject overloads are called does not matter. Each overload wires only the activity
 * passed in and returns nothing; the private injectX helpers return their argument so the same
 * helper shape also works for view models, whose result the getX methods pass on.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Private, so instances come only from Builder.build(), which create() also uses; there are no
   * constructor arguments because no binding depends on outside input.
   */
  private DaggerActivityComponent() {

  }

  /**
   * Returns a new Builder on each call; useful when a caller wants to chain activityModule(...)
   * before build(), although build() produces the same kind of component either way.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut equal to builder().build(); each call returns a separate component, but since
   * components hold no state, two of them wire activities identically.
   */
  public static ActivityComponent create() {
    return new Builder().build();
  }

  /**
   * Every getX method follows this pattern: the factory's newInstance() creates a bare view model,
   * then the matching injectX method fills its members and returns that same object. The result is
   * never stored, so each call yields a distinct view model with a distinct model.
   */
  private MainViewModel getMainViewModel() {
    return injectMainViewModel(MainViewModel_Factory.newInstance());
  }

  /**
   * Besides the common model, this view model also needs a BookWishModel, which
   * injectBookCollectViewModel supplies; skipping that step would leave the wish member unset.
   */
  private BookCollectViewModel getBookCollectViewModel() {
    return injectBookCollectViewModel(BookCollectViewModel_Factory.newInstance());
  }

  /**
   * The view model returned here carries three model objects (intro, comment and bottom menu), all
   * created fresh inside injectCartoonIntroViewModel.
   */
  private CartoonIntroViewModel getCartoonIntroViewModel() {
    return injectCartoonIntroViewModel(CartoonIntroViewModel_Factory.newInstance());
  }

  private CartoonAllWordViewModel getCartoonAllWordViewModel() {
    return injectCartoonAllWordViewModel(CartoonAllWordViewModel_Factory.newInstance());
  }

  /**
   * Goes through injectCartoonReaderViewModel, which fills two separate model slots, one from the
   * shared MVM base and one from the reader base, with different model classes.
   */
  private CartoonReaderViewModel getCartoonReaderViewModel() {
    return injectCartoonReaderViewModel(CartoonReaderViewModel_Factory.newInstance());
  }

  private BookSearchHotViewModel getBookSearchHotViewModel() {
    return injectBookSearchHotViewModel(BookSearchHotViewModel_Factory.newInstance());
  }

  /**
   * Like the collect screen, this view model gets its own BookWishModel instance; the two screens
   * never share one because nothing here is kept between calls.
   */
  private BookSearchListViewModel getBookSearchListViewModel() {
    return injectBookSearchListViewModel(BookSearchListViewModel_Factory.newInstance());
  }

  private BookSortViewModel getBookSortViewModel() {
    return injectBookSortViewModel(BookSortViewModel_Factory.newInstance());
  }

  private NovelIntroViewModel getNovelIntroViewModel() {
    return injectNovelIntroViewModel(NovelIntroViewModel_Factory.newInstance());
  }

  private BrowseRecordViewModel getBrowseRecordViewModel() {
    return injectBrowseRecordViewModel(BrowseRecordViewModel_Factory.newInstance());
  }

  private AboutViewModel getAboutViewModel() {
    return injectAboutViewModel(AboutViewModel_Factory.newInstance());
  }

  private PasswordModifyViewModel getPasswordModifyViewModel() {
    return injectPasswordModifyViewModel(PasswordModifyViewModel_Factory.newInstance());
  }

  private MessageViewModel getMessageViewModel() {
    return injectMessageViewModel(MessageViewModel_Factory.newInstance());
  }

  private BookGroupViewModel getBookGroupViewModel() {
    return injectBookGroupViewModel(BookGroupViewModel_Factory.newInstance());
  }

  private ListenBookDownViewModel getListenBookDownViewModel() {
    return injectListenBookDownViewModel(ListenBookDownViewModel_Factory.newInstance());
  }

  private CartoonBookDownViewModel getCartoonBookDownViewModel() {
    return injectCartoonBookDownViewModel(CartoonBookDownViewModel_Factory.newInstance());
  }

  private BookNovelDownViewModel getBookNovelDownViewModel() {
    return injectBookNovelDownViewModel(BookNovelDownViewModel_Factory.newInstance());
  }

  private DownloadManagerViewModel getDownloadManagerViewModel() {
    return injectDownloadManagerViewModel(DownloadManagerViewModel_Factory.newInstance());
  }

  /**
   * The view model class is DownloadManagerListenDetailsViewModel, while the activity it later
   * goes to is DownloadManagerListenListenDetailsActivity; the pairing is made by
   * injectDownloadManagerListenListenDetailsActivity, not by matching names.
   */
  private DownloadManagerListenDetailsViewModel getDownloadManagerListenDetailsViewModel() {
    return injectDownloadManagerListenDetailsViewModel(DownloadManagerListenDetailsViewModel_Factory.newInstance());
  }

  private DownloadManagerCartoonDetailsViewModel getDownloadManagerCartoonDetailsViewModel() {
    return injectDownloadManagerCartoonDetailsViewModel(DownloadManagerCartoonDetailsViewModel_Factory.newInstance());
  }

  private DownloadManagerNovelDetailsViewModel getDownloadManagerNovelDetailsViewModel() {
    return injectDownloadManagerNovelDetailsViewModel(DownloadManagerNovelDetailsViewModel_Factory.newInstance());
  }

  /**
   * Each public inject overload only delegates to the private helper of the same activity type and
   * drops its return value. Overload resolution is by static type, so the caller must pass the
   * concrete activity class declared in ActivityComponent for the right wiring to run.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Presenter path: the activity gets a new CommentDetailsPresenter and nothing else; no view
   * model or model is built for it here.
   */
  @Override
  public void inject(CommentDetailsActivity activity) {
    injectCommentDetailsActivity(activity);
  }

  @Override
  public void inject(WriteCommentActivity activity) {
    injectWriteCommentActivity(activity);
  }

  @Override
  public void inject(PurchaseAndUploadActivity activity) {
    injectPurchaseAndUploadActivity(activity);
  }

  @Override
  public void inject(VipLeaguerActivity activity) {
    injectVipLeaguerActivity(activity);
  }

  /**
   * View model path: the activity receives the result of getBookCollectViewModel(), so its view
   * model already holds both the collect model and the wish model.
   */
  @Override
  public void inject(BookCollectActivity activity) {
    injectBookCollectActivity(activity);
  }

  @Override
  public void inject(ListeningBookDetailsActivity activity) {
    injectListeningBookDetailsActivity(activity);
  }

  /**
   * Ends in a CartoonIntroViewModel with intro, comment and menu models set before the activity
   * receives it.
   */
  @Override
  public void inject(CartoonIntroActivity activity) {
    injectCartoonIntroActivity(activity);
  }

  @Override
  public void inject(CartoonAllWordActivity activity) {
    injectCartoonAllWordActivity(activity);
  }

  /**
   * The view model handed over has both its general ReaderModel and its CartoonReaderModel set.
   */
  @Override
  public void inject(CartoonReaderActivity activity) {
    injectCartoonReaderActivity(activity);
  }

  @Override
  public void inject(BookSearchHotActivity activity) {
    injectBookSearchHotActivity(activity);
  }

  @Override
  public void inject(BookSearchListActivity activity) {
    injectBookSearchListActivity(activity);
  }

  @Override
  public void inject(NovelListActivity activity) {
    injectNovelListActivity(activity);
  }

  @Override
  public void inject(NovelMoreActivity activity) {
    injectNovelMoreActivity(activity);
  }

  @Override
  public void inject(BookSortActivity activity) {
    injectBookSortActivity(activity);
  }

  @Override
  public void inject(NovelIntroActivity activity) {
    injectNovelIntroActivity(activity);
  }

  @Override
  public void inject(BrowseRecordActivity activity) {
    injectBrowseRecordActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(PasswordModifyActivity activity) {
    injectPasswordModifyActivity(activity);
  }

  @Override
  public void inject(SuggestionFeedbackActivity activity) {
    injectSuggestionFeedbackActivity(activity);
  }

  @Override
  public void inject(EditPersonalDataActivity activity) {
    injectEditPersonalDataActivity(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  @Override
  public void inject(BookGroupActivity activity) {
    injectBookGroupActivity(activity);
  }

  @Override
  public void inject(ListenBookDownActivity activity) {
    injectListenBookDownActivity(activity);
  }

  @Override
  public void inject(CartoonBookDownActivity activity) {
    injectCartoonBookDownActivity(activity);
  }

  @Override
  public void inject(BookNovelDownActivity activity) {
    injectBookNovelDownActivity(activity);
  }

  @Override
  public void inject(DownloadManagerActivity activity) {
    injectDownloadManagerActivity(activity);
  }

  /**
   * Overload for the listen details screen of the download manager; it resolves to a view model of
   * class DownloadManagerListenDetailsViewModel.
   */
  @Override
  public void inject(
      DownloadManagerListenListenDetailsActivity activity) {
    injectDownloadManagerListenListenDetailsActivity(activity);
  }

  /**
   * Overload for the cartoon details screen of the download manager; it resolves to a view model
   * of class DownloadManagerCartoonDetailsViewModel.
   */
  @Override
  public void inject(
      DownloadManagerCartoonCartoonDetailsActivity activity) {
    injectDownloadManagerCartoonCartoonDetailsActivity(activity);
  }

  @Override
  public void inject(DownloadManagerNovelDetailsActivity activity) {
    injectDownloadManagerNovelDetailsActivity(activity);
  }

  /**
   * Sets the model that every MVM view model expects, using a fresh MainModel; if a later change
   * made the view model need more members, they would have to be added here, since the factory's
   * newInstance() sets none.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new MainModel());
    return instance;
  }

  /**
   * getMainViewModel() runs first and returns a fully wired view model, which is then handed to
   * the activity; the view model's members are therefore in place before the activity holds it.
   * Calling inject again on the same activity builds and injects another, separate view model.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getMainViewModel());
    return instance;
  }

  /**
   * Every presenter helper calls the presenter's no-argument constructor directly; no factory or
   * member injection is used, so the presenter receives no model from this component.
   */
  private CommentDetailsActivity injectCommentDetailsActivity(
      CommentDetailsActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new CommentDetailsPresenter());
    return instance;
  }

  private WriteCommentActivity injectWriteCommentActivity(
      WriteCommentActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new WriteCommentPresenter());
    return instance;
  }

  private PurchaseAndUploadActivity injectPurchaseAndUploadActivity(
      PurchaseAndUploadActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new PurchaseAndUploadPresenter());
    return instance;
  }

  private VipLeaguerActivity injectVipLeaguerActivity(VipLeaguerActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new VipLeaguerPresenter());
    return instance;
  }

  /**
   * Two members are set in order: first the common model through the MVM base injector, then the
   * wish model through this class's own injector. Both are new objects created on every call.
   */
  private BookCollectViewModel injectBookCollectViewModel(BookCollectViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BookCollectModel());
    // BookWishModel is also created in injectBookSearchListViewModel; each call constructs its own
    // instance, so state kept inside one wish model is not visible to the other screen.
    BookCollectViewModel_MembersInjector.injectWishModel(instance, new BookWishModel());
    return instance;
  }

  private BookCollectActivity injectBookCollectActivity(BookCollectActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBookCollectViewModel());
    return instance;
  }

  private ListeningBookDetailsActivity injectListeningBookDetailsActivity(
      ListeningBookDetailsActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new ListeningBookDetailsPresenter());
    return instance;
  }

  /**
   * The view model gets three models: the base one from the MVM base injector, and comment and
   * bottom-menu models from its class injector. The same BookIntroCommentModel and
   * BookIntroBottomMenuModel types are wired only into this view model in this component.
   */
  private CartoonIntroViewModel injectCartoonIntroViewModel(CartoonIntroViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new CartoonIntroModel());
    // Comment and menu models are set after the base model; all three setter calls take a new
    // instance, so nothing is reused across intro screens.
    CartoonIntroViewModel_MembersInjector.injectCommentModel(instance, new BookIntroCommentModel());
    CartoonIntroViewModel_MembersInjector.injectMenuModel(instance, new BookIntroBottomMenuModel());
    return instance;
  }

  /**
   * The activity gets a view model on which all three model members are already set, because
   * getCartoonIntroViewModel() finishes injectCartoonIntroViewModel before returning.
   */
  private CartoonIntroActivity injectCartoonIntroActivity(CartoonIntroActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getCartoonIntroViewModel());
    return instance;
  }

  private CartoonAllWordViewModel injectCartoonAllWordViewModel(
      CartoonAllWordViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new CartoonAllWordModel());
    return instance;
  }

  private CartoonAllWordActivity injectCartoonAllWordActivity(CartoonAllWordActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getCartoonAllWordViewModel());
    return instance;
  }

  /**
   * The base model slot receives a plain ReaderModel, while the reader-specific slot declared
   * through ReaderViewModel_MembersInjector receives a CartoonReaderModel. These are two separate
   * objects of different classes; code reading one slot does not see the other.
   */
  private CartoonReaderViewModel injectCartoonReaderViewModel(CartoonReaderViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new ReaderModel());
    // The reader injector belongs to the cartoon reader base package, so this call targets a
    // member that CartoonReaderViewModel gets from that base rather than one it declares itself.
    ReaderViewModel_MembersInjector.injectMReaderModel(instance, new CartoonReaderModel());
    return instance;
  }

  private CartoonReaderActivity injectCartoonReaderActivity(CartoonReaderActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getCartoonReaderViewModel());
    return instance;
  }

  private BookSearchHotViewModel injectBookSearchHotViewModel(BookSearchHotViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BookSearchHotModel());
    return instance;
  }

  private BookSearchHotActivity injectBookSearchHotActivity(BookSearchHotActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBookSearchHotViewModel());
    return instance;
  }

  /**
   * Same shape as injectBookCollectViewModel: the search-list model goes into the common slot,
   * then a new BookWishModel goes in through the class's own injector.
   */
  private BookSearchListViewModel injectBookSearchListViewModel(BookSearchListViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BookSearchListModel());
    // Without this step the search list view model would hold its search model but no wish model,
    // since its factory's newInstance() sets neither.
    BookSearchListViewModel_MembersInjector.injectWishModel(instance, new BookWishModel());
    return instance;
  }

  private BookSearchListActivity injectBookSearchListActivity(BookSearchListActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBookSearchListViewModel());
    return instance;
  }

  /**
   * Presenter path again: NovelListPresenter is built with its no-argument constructor, so any
   * data it needs must come from the activity or the presenter itself rather than from this
   * component.
   */
  private NovelListActivity injectNovelListActivity(NovelListActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new NovelListPresenter());
    return instance;
  }

  private NovelMoreActivity injectNovelMoreActivity(NovelMoreActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new NovelMorePresenter());
    return instance;
  }

  private BookSortViewModel injectBookSortViewModel(BookSortViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BookSortModel());
    return instance;
  }

  private BookSortActivity injectBookSortActivity(BookSortActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBookSortViewModel());
    return instance;
  }

  private NovelIntroViewModel injectNovelIntroViewModel(NovelIntroViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new NovelIntroModel());
    return instance;
  }

  private NovelIntroActivity injectNovelIntroActivity(NovelIntroActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getNovelIntroViewModel());
    return instance;
  }

  private BrowseRecordViewModel injectBrowseRecordViewModel(BrowseRecordViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BrowseRecordModel());
    return instance;
  }

  private BrowseRecordActivity injectBrowseRecordActivity(BrowseRecordActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBrowseRecordViewModel());
    return instance;
  }

  private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new AboutModel());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getAboutViewModel());
    return instance;
  }

  private PasswordModifyViewModel injectPasswordModifyViewModel(
      PasswordModifyViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new PasswordModifyModel());
    return instance;
  }

  private PasswordModifyActivity injectPasswordModifyActivity(PasswordModifyActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getPasswordModifyViewModel());
    return instance;
  }

  /**
   * The feedback screen uses the presenter path; its presenter is new on each inject, so feedback
   * state does not carry from one activity instance to the next.
   */
  private SuggestionFeedbackActivity injectSuggestionFeedbackActivity(
      SuggestionFeedbackActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new SuggestionFeedbackPresenter());
    return instance;
  }

  private EditPersonalDataActivity injectEditPersonalDataActivity(
      EditPersonalDataActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, new EditPersonalDataPresenter());
    return instance;
  }

  private MessageViewModel injectMessageViewModel(MessageViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new MessageModel());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getMessageViewModel());
    return instance;
  }

  private BookGroupViewModel injectBookGroupViewModel(BookGroupViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BookGroupModel());
    return instance;
  }

  private BookGroupActivity injectBookGroupActivity(BookGroupActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBookGroupViewModel());
    return instance;
  }

  private ListenBookDownViewModel injectListenBookDownViewModel(ListenBookDownViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new ListenBookDownModel());
    return instance;
  }

  private ListenBookDownActivity injectListenBookDownActivity(ListenBookDownActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getListenBookDownViewModel());
    return instance;
  }

  private CartoonBookDownViewModel injectCartoonBookDownViewModel(
      CartoonBookDownViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new CartoonBookDownModel());
    return instance;
  }

  private CartoonBookDownActivity injectCartoonBookDownActivity(
      CartoonBookDownActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getCartoonBookDownViewModel());
    return instance;
  }

  private BookNovelDownViewModel injectBookNovelDownViewModel(BookNovelDownViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new BookNovelDownModel());
    return instance;
  }

  private BookNovelDownActivity injectBookNovelDownActivity(BookNovelDownActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getBookNovelDownViewModel());
    return instance;
  }

  private DownloadManagerViewModel injectDownloadManagerViewModel(
      DownloadManagerViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new DownloadManagerModel());
    return instance;
  }

  private DownloadManagerActivity injectDownloadManagerActivity(
      DownloadManagerActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getDownloadManagerViewModel());
    return instance;
  }

  /**
   * Only the common model slot is filled here; this view model has no class-specific injector
   * calls.
   */
  private DownloadManagerListenDetailsViewModel injectDownloadManagerListenDetailsViewModel(
      DownloadManagerListenDetailsViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new DownloadManagerListenDetailsModel());
    return instance;
  }

  /**
   * The activity name repeats "Listen", but it is still wired to the single listen details view
   * model from getDownloadManagerListenDetailsViewModel().
   */
  private DownloadManagerListenListenDetailsActivity injectDownloadManagerListenListenDetailsActivity(
      DownloadManagerListenListenDetailsActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getDownloadManagerListenDetailsViewModel());
    return instance;
  }

  private DownloadManagerCartoonDetailsViewModel injectDownloadManagerCartoonDetailsViewModel(
      DownloadManagerCartoonDetailsViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new DownloadManagerCartoonDetailsModel());
    return instance;
  }

  /**
   * The activity name repeats "Cartoon"; it receives the cartoon details view model from
   * getDownloadManagerCartoonDetailsViewModel(), whose model is a
   * DownloadManagerCartoonDetailsModel.
   */
  private DownloadManagerCartoonCartoonDetailsActivity injectDownloadManagerCartoonCartoonDetailsActivity(
      DownloadManagerCartoonCartoonDetailsActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getDownloadManagerCartoonDetailsViewModel());
    return instance;
  }

  private DownloadManagerNovelDetailsViewModel injectDownloadManagerNovelDetailsViewModel(
      DownloadManagerNovelDetailsViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, new DownloadManagerNovelDetailsModel());
    return instance;
  }

  /**
   * Final view model path: the novel details view model, with its DownloadManagerNovelDetailsModel
   * already set, is handed to the activity.
   */
  private DownloadManagerNovelDetailsActivity injectDownloadManagerNovelDetailsActivity(
      DownloadManagerNovelDetailsActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, getDownloadManagerNovelDetailsViewModel());
    return instance;
  }

  /**
   * Obtained through DaggerActivityComponent.builder(); its private constructor prevents direct
   * creation. It keeps no fields, so one builder may call build() several times, each time
   * producing a new, equivalent component.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Returns this builder for chaining; the argument affects none of the bindings above, which
     * construct every object directly.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument makes Preconditions.checkNotNull throw a NullPointerException here, so
      // callers that chain this call must pass a real ActivityModule.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Needs no earlier calls on the builder: build() works the same whether or not
     * activityModule(...) was called, and returns a new component each time.
     */
    public ActivityComponent build() {
      return new DaggerActivityComponent();
    }
  }
}
