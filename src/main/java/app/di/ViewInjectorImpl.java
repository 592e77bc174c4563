/*
 * The Builder takes a non-null AppComponent, and build() hands it to the constructor, which runs
 * initialize. initialize sets a data-manager provider and a disposable provider, then four
 * presenter factories over those two providers. Each inject method does one of four things: it
 * hands over a presenter from a factory, constructs an album presenter directly, gives
 * ChapterDetailFragment the data manager alone, or sets nothing.
 */
package app.di;

import app.bible.PresenterFactory;
import bbnschoolalbums.AlbumBBNSchoolStartedPresenter;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.ui.about.AboutFragment;
import com.mindorks.framework.mvp.ui.albumcategory.AlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.albumcategorydetail.AlbumCategoryDetailFragment;
import com.mindorks.framework.mvp.ui.albumeditorchoice.AlbumEditorChoiceFragment;
import com.mindorks.framework.mvp.ui.albumfavrite.AlbumFavriteFragment;
import com.mindorks.framework.mvp.ui.albumlatest.AlbumLatestFragment;
import com.mindorks.framework.mvp.ui.albumlatest.AlbumLatestFragmentInjector;
import com.mindorks.framework.mvp.ui.albumrecommad.AlbumRecommandFragment;
import com.mindorks.framework.mvp.ui.albumrecommad.AlbumRecommandFragmentInjector;
import com.mindorks.framework.mvp.ui.albumsbbnschoolstart.AlbumBBNSchoolStartedFragment;
import com.mindorks.framework.mvp.ui.albumsbbnschoolstart.AlbumBBNSchoolStartedFragmentInjector;
import com.mindorks.framework.mvp.ui.albumsschoolstart.AlbumSchoolStartedFragment;
import com.mindorks.framework.mvp.ui.albumsschoolstart.AlbumSchoolStartedFragmentInjector;
import com.mindorks.framework.mvp.ui.apiboot.ApiBootConfigActivity;
import com.mindorks.framework.mvp.ui.artistalbum.ArtistAlbumFragment;
import com.mindorks.framework.mvp.ui.artistcategory.ArtistCategoryActivity;
import com.mindorks.framework.mvp.ui.artistcategory.ArtistCategoryExpandableFragment;
import com.mindorks.framework.mvp.ui.artistcategory.ArtistCategoryFragment;
import com.mindorks.framework.mvp.ui.artistcategory.ArtistCategoryPageItemFragment;
import com.mindorks.framework.mvp.ui.artistcategory.ArtistCategoryPageItemWithBibleAndAlbumsFragment;
import com.mindorks.framework.mvp.ui.artistcategory.ArtistCategoryWithPagerFragment;
import com.mindorks.framework.mvp.ui.artistdetail.ArtistDetailActivity;
import com.mindorks.framework.mvp.ui.artistdetail.ArtistDetailFragment;
import com.mindorks.framework.mvp.ui.artistfavrite.ArtistFavriteFragment;
import com.mindorks.framework.mvp.ui.artistrecommand.ArtistRecommandFragment;
import com.mindorks.framework.mvp.ui.bbnschoolalbumcategory.BBNSchoolAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.biblealbumcategory.BibleAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.biblesearch.BibleVerseSearchFragment;
import com.mindorks.framework.mvp.ui.bibleselectbook.BibleSelectBookFragment;
import com.mindorks.framework.mvp.ui.bibleselectchapter.BibleSelectChapterFragment;
import com.mindorks.framework.mvp.ui.bibleselectchapter.BibleSelectChapterFragmentInjector;
import com.mindorks.framework.mvp.ui.bibleselectchapterandverse.BibleSelectChapterAndVersePagerFragment;
import com.mindorks.framework.mvp.ui.bibleselectchapterandverse.BibleSelectChapterAndVersePagerFragmentInjector;
import com.mindorks.framework.mvp.ui.bibleselectverse.BibleSelectVerseFragment;
import com.mindorks.framework.mvp.ui.bibleselectverse.BibleSelectVerseFragmentInjector;
import com.mindorks.framework.mvp.ui.bibleversedetail.BibleVerseDetailFragment;
import com.mindorks.framework.mvp.ui.bibleversedetail.BibleVerseDetailMultiChoiceFragment;
import com.mindorks.framework.mvp.ui.bibleversefavrite.BibleVerseFavriteFragment;
import com.mindorks.framework.mvp.ui.bibleversespager.BibleVersesPagerFragment;
import com.mindorks.framework.mvp.ui.bookcategory.BookCategoryFragment;
import com.mindorks.framework.mvp.ui.bookcategory.BookCategoryFragmentInjector;
import com.mindorks.framework.mvp.ui.bookcategory.BookCategoryPresenter_Factory;
import com.mindorks.framework.mvp.ui.bookcategorydetail.BookCategoryDetailFragment;
import com.mindorks.framework.mvp.ui.bookcategorydetail.BookCategoryDetailFragmentInjector;
import com.mindorks.framework.mvp.ui.bookcategorydetail.BookCategoryDetailPresenter_Factory;
import com.mindorks.framework.mvp.ui.bookdetail.BookDetailFragment;
import com.mindorks.framework.mvp.ui.bookdetail.BookDetailFragmentInjector;
import com.mindorks.framework.mvp.ui.bookdetail.BookDetailPresenter_Factory;
import com.mindorks.framework.mvp.ui.chapterdetail.ChapterDetailFragment;
import com.mindorks.framework.mvp.ui.chapterdetail.ChapterDetailFragmentInjector;
import com.mindorks.framework.mvp.ui.chapterdetail.ChapterDetailScrollViewFragment;
import com.mindorks.framework.mvp.ui.comment.CommentActivity;
import com.mindorks.framework.mvp.ui.comment.NewCommentActivity;
import com.mindorks.framework.mvp.ui.dailyalbumcategory.DailyAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.downloadedsongdetail.DownloadedSongDetailFragment;
import com.mindorks.framework.mvp.ui.edzjalbumcategory.EDZJAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.feedback.FeedBackActivity;
import com.mindorks.framework.mvp.ui.jwjxalbumcategory.JWJXAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.liangyoushigealbumcategory.LiangYouShiGeAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.login.LoginActivity;
import com.mindorks.framework.mvp.ui.main.MainActivity;
import com.mindorks.framework.mvp.ui.main4.FullScreenPlayerActivity;
import com.mindorks.framework.mvp.ui.main4.MusicPlayerActivity;
import com.mindorks.framework.mvp.ui.main4.PlaybackControlsFragment;
import com.mindorks.framework.mvp.ui.media4jalbumcategory.Media4JAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.notification.NotificationActivity;
import com.mindorks.framework.mvp.ui.otheralbumcategory.OtherAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.qrcode.QrcodeActivity;
import com.mindorks.framework.mvp.ui.recentplaysongdetail.RecentPlaySongDetailFragment;
import com.mindorks.framework.mvp.ui.schoolalbumcategory.SchoolAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.search.SearchFragment;
import com.mindorks.framework.mvp.ui.songhtmltextcontent.SongHtmlTextContentFragment;
import com.mindorks.framework.mvp.ui.songtextcontent.SongTextContentFragment;
import com.mindorks.framework.mvp.ui.splash.SplashActivity;
import com.mindorks.framework.mvp.ui.vosalbumcategory.VOSAlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.webview.WebView3Activity;
import com.mindorks.framework.mvp.ui.zdfjalbumcategory.ZDFJAlbumCategoryFragment;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import latestalbums.AlbumLatestPresenter;
import provider.InstanceProvider;
import recommendedalbums.AlbumRecommandPresenter;
import schoolalbums.AlbumSchoolStartedPresenter;

/**
 * Injects the screens: each screen with work gets a new presenter from its factory, built on the
 * parent's data manager and a CompositeDisposable of its own.
 */
public final class ViewInjectorImpl implements ViewInjector {
  /**
   * The one source of the data manager; every provider and direct constructor below reaches it
   * through this field.
   */
  private final AppComponent appComponent;

  /**
   * Each get() calls appComponent.getDataManager again; whether that yields one shared instance is
   * up to the component.
   */
  private InstanceProvider dataManagerProvider;

  /**
   * Each get() returns a new CompositeDisposable, unlike the data manager.
   */
  private InstanceProvider compositeDisposableProvider;

  /**
   * Created once in initialize over both providers; serves BookCategoryFragment.
   */
  private BookCategoryPresenter_Factory bookCategoryPresenterProvider;

  /**
   * Created once in initialize over both providers; serves BookCategoryDetailFragment.
   */
  private BookCategoryDetailPresenter_Factory bookCategoryDetailPresenterProvider;

  /**
   * Created once in initialize over both providers; serves BookDetailFragment.
   */
  private BookDetailPresenter_Factory bookDetailPresenterProvider;

  /**
   * One factory serves three Bible screens: the chapter-and-verse pager, the chapter picker and
   * the verse picker.
   */
  private PresenterFactory biblePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * component is set.
   */
  private ViewInjectorImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
    // initialize reads appComponent through the provider lambda, so the field is assigned first.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two providers are assigned before the factories because each factory receives the provider
   * references as arguments; reversing the order would pass null to them.
   */
  private void initialize() {
    this.dataManagerProvider = appComponent::getDataManager;
    // Not cached: each get() gives a new CompositeDisposable, so each presenter disposes only its
    // own subscriptions.
    this.compositeDisposableProvider = CompositeDisposable::new;
    // The three book factories and the Bible factory all take the same pair of providers, so every
    // presenter they build draws on the same component.
    this.bookCategoryPresenterProvider =
        BookCategoryPresenter_Factory.newInstance(dataManagerProvider, compositeDisposableProvider);
    this.bookCategoryDetailPresenterProvider =
        BookCategoryDetailPresenter_Factory.newInstance(dataManagerProvider, compositeDisposableProvider);
    this.bookDetailPresenterProvider =
        BookDetailPresenter_Factory.newInstance(dataManagerProvider, compositeDisposableProvider);
    this.biblePresenterProvider =
        PresenterFactory.create(dataManagerProvider, compositeDisposableProvider);
  }

  private DataManager getDataManager() {
    // The provider's value is cast to DataManager; a provider that yielded another type would
    // throw ClassCastException here.
    return (DataManager) dataManagerProvider.get();
  }

  private CompositeDisposable newCompositeDisposable() {
    // Each call gives a fresh disposable, so detaching one presenter never disposes another
    // presenter's subscriptions.
    return (CompositeDisposable) compositeDisposableProvider.get();
  }

  /**
   * A no-op; the fragment gets no field from this call.
   */
  @Override
  public void injectSongTextContentFragment(SongTextContentFragment songTextContentFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectBBNSchoolAlbumCategoryFragment(BBNSchoolAlbumCategoryFragment bBNSchoolAlbumCategoryFragment) {
  }

  /**
   * Takes whatever presenter the factory's get() returns for this fragment.
   */
  @Override
  public void injectBookDetailFragment(BookDetailFragment instance) {
    // The factory draws a data manager and a new CompositeDisposable from the two providers.
    BookDetailFragmentInjector.injectPresenter(instance, bookDetailPresenterProvider.get());
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectArtistCategoryExpandableFragment(ArtistCategoryExpandableFragment artistCategoryExpandableFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectArtistDetailFragment(ArtistDetailFragment artistDetailFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectArtistCategoryWithPagerFragment(ArtistCategoryWithPagerFragment artistCategoryWithPagerFragment) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectArtistDetailActivity(ArtistDetailActivity artistDetailActivity) {
  }

  /**
   * Same pattern as the book detail screen, with its own factory.
   */
  @Override
  public void injectBookCategoryDetailFragment(BookCategoryDetailFragment instance) {
    BookCategoryDetailFragmentInjector.injectPresenter(
        instance, bookCategoryDetailPresenterProvider.get());
  }

  /**
   * Builds the presenter directly rather than through a factory. Each call gives a new presenter
   * with an undisposed CompositeDisposable, so a screen injected again after a detach can still
   * subscribe.
   */
  @Override
  public void injectAlbumBBNSchoolStartedFragment(AlbumBBNSchoolStartedFragment instance) {
    AlbumBBNSchoolStartedFragmentInjector.injectPresenter(
        instance, new AlbumBBNSchoolStartedPresenter(getDataManager(), newCompositeDisposable()));
  }

  /**
   * A no-op for this activity.
   */
  @Override
  public void injectWebView3Activity(WebView3Activity webView3Activity) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectBibleVerseDetailFragment(BibleVerseDetailFragment bibleVerseDetailFragment) {
  }

  /**
   * Uses the shared Bible factory, like the chapter and verse pickers.
   */
  @Override
  public void injectBibleSelectChapterAndVersePagerFragment(BibleSelectChapterAndVersePagerFragment instance) {
    BibleSelectChapterAndVersePagerFragmentInjector.injectPresenter(
        instance, biblePresenterProvider.get());
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectBibleVerseSearchFragment(BibleVerseSearchFragment bibleVerseSearchFragment) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
  }

  /**
   * A no-op for this activity.
   */
  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectArtistCategoryPageItemFragment(ArtistCategoryPageItemFragment artistCategoryPageItemFragment) {
  }

  /**
   * Uses the same Bible factory as the pager and the verse picker.
   */
  @Override
  public void injectBibleSelectChapterFragment(BibleSelectChapterFragment instance) {
    BibleSelectChapterFragmentInjector.injectPresenter(instance, biblePresenterProvider.get());
  }

  /**
   * A no-op for this activity.
   */
  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
  }

  /**
   * Gets its presenter from the category factory built in initialize.
   */
  @Override
  public void injectBookCategoryFragment(BookCategoryFragment instance) {
    BookCategoryFragmentInjector.injectPresenter(instance, bookCategoryPresenterProvider.get());
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectArtistRecommandFragment(ArtistRecommandFragment artistRecommandFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectBibleAlbumCategoryFragment(BibleAlbumCategoryFragment bibleAlbumCategoryFragment) {
  }

  /**
   * Sets nothing here, unlike the chapter and verse pickers.
   */
  @Override
  public void injectBibleSelectBookFragment(BibleSelectBookFragment bibleSelectBookFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectSchoolAlbumCategoryFragment(SchoolAlbumCategoryFragment schoolAlbumCategoryFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectArtistFavriteFragment(ArtistFavriteFragment artistFavriteFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectArtistAlbumFragment(ArtistAlbumFragment artistAlbumFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectAlbumFavriteFragment(AlbumFavriteFragment albumFavriteFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectAlbumEditorChoiceFragment(AlbumEditorChoiceFragment albumEditorChoiceFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectZDFJAlbumCategoryFragment(ZDFJAlbumCategoryFragment zDFJAlbumCategoryFragment) {
  }

  /**
   * A no-op for this activity.
   */
  @Override
  public void injectApiBootConfigActivity(ApiBootConfigActivity apiBootConfigActivity) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectSongHtmlTextContentFragment(SongHtmlTextContentFragment songHtmlTextContentFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectVOSAlbumCategoryFragment(VOSAlbumCategoryFragment vOSAlbumCategoryFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectJWJXAlbumCategoryFragment(JWJXAlbumCategoryFragment jWJXAlbumCategoryFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectMedia4JAlbumCategoryFragment(Media4JAlbumCategoryFragment media4JAlbumCategoryFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectPlaybackControlsFragment(PlaybackControlsFragment playbackControlsFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectAboutFragment(AboutFragment aboutFragment) {
  }

  /**
   * The only screen here that gets the data manager itself instead of a presenter; it gets no
   * CompositeDisposable from this injector.
   */
  @Override
  public void injectChapterDetailFragment(ChapterDetailFragment instance) {
    ChapterDetailFragmentInjector.injectDataManager(instance, getDataManager());
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectRecentPlaySongDetailFragment(RecentPlaySongDetailFragment recentPlaySongDetailFragment) {
  }

  /**
   * A no-op for this activity.
   */
  @Override
  public void injectNotificationActivity(NotificationActivity notificationActivity) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectNewCommentActivity(NewCommentActivity newCommentActivity) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectDailyAlbumCategoryFragment(DailyAlbumCategoryFragment dailyAlbumCategoryFragment) {
  }

  /**
   * The third user of the Bible factory.
   */
  @Override
  public void injectBibleSelectVerseFragment(BibleSelectVerseFragment instance) {
    BibleSelectVerseFragmentInjector.injectPresenter(instance, biblePresenterProvider.get());
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectArtistCategoryActivity(ArtistCategoryActivity artistCategoryActivity) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectArtistCategoryPageItemWithBibleAndAlbumsFragment(ArtistCategoryPageItemWithBibleAndAlbumsFragment artistCategoryPageItemWithBibleAndAlbumsFragment) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectOtherAlbumCategoryFragment(OtherAlbumCategoryFragment otherAlbumCategoryFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectLiangYouShiGeAlbumCategoryFragment(LiangYouShiGeAlbumCategoryFragment liangYouShiGeAlbumCategoryFragment) {
  }

  /**
   * A new presenter per call, built directly on the component's data manager and a fresh
   * disposable.
   */
  @Override
  public void injectAlbumRecommandFragment(AlbumRecommandFragment instance) {
    AlbumRecommandFragmentInjector.injectPresenter(
        instance, new AlbumRecommandPresenter(getDataManager(), newCompositeDisposable()));
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectChapterDetailScrollViewFragment(ChapterDetailScrollViewFragment chapterDetailScrollViewFragment) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectCommentActivity(CommentActivity commentActivity) {
  }

  /**
   * A new presenter per call, as for the other album lists.
   */
  @Override
  public void injectAlbumLatestFragment(AlbumLatestFragment instance) {
    AlbumLatestFragmentInjector.injectPresenter(
        instance, new AlbumLatestPresenter(getDataManager(), newCompositeDisposable()));
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectAlbumCategoryFragment(AlbumCategoryFragment albumCategoryFragment) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectQrcodeActivity(QrcodeActivity qrcodeActivity) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectBibleVerseFavriteFragment(BibleVerseFavriteFragment bibleVerseFavriteFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectDownloadedSongDetailFragment(DownloadedSongDetailFragment downloadedSongDetailFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectEDZJAlbumCategoryFragment(EDZJAlbumCategoryFragment eDZJAlbumCategoryFragment) {
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectArtistCategoryFragment(ArtistCategoryFragment artistCategoryFragment) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectBibleVerseDetailMultiChoiceFragment(BibleVerseDetailMultiChoiceFragment bibleVerseDetailMultiChoiceFragment) {
  }

  /**
   * A new presenter per call with its own CompositeDisposable, as for the other album lists.
   */
  @Override
  public void injectAlbumSchoolStartedFragment(AlbumSchoolStartedFragment instance) {
    AlbumSchoolStartedFragmentInjector.injectPresenter(
        instance, new AlbumSchoolStartedPresenter(getDataManager(), newCompositeDisposable()));
  }

  /**
   * Sets nothing on the fragment.
   */
  @Override
  public void injectSearchFragment(SearchFragment searchFragment) {
  }

  /**
   * A no-op for this activity.
   */
  @Override
  public void injectFullScreenPlayerActivity(FullScreenPlayerActivity fullScreenPlayerActivity) {
  }

  /**
   * Sets nothing on the activity.
   */
  @Override
  public void injectMusicPlayerActivity(MusicPlayerActivity musicPlayerActivity) {
  }

  /**
   * A no-op for this fragment.
   */
  @Override
  public void injectBibleVersesPagerFragment(BibleVersesPagerFragment bibleVersesPagerFragment) {
  }

  /**
   * Sets nothing on the fragment; it is the last no-op here.
   */
  @Override
  public void injectAlbumCategoryDetailFragment(AlbumCategoryDetailFragment albumCategoryDetailFragment) {
  }

  /**
   * Collects the one required input, the AppComponent, before construction.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ViewInjector build() {
      // Throws IllegalStateException if appComponent was never set, so no injector is built
      // without a component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ViewInjectorImpl(appComponent);
    }
  }
}
