/*
 * Lists one void injection method for each activity or fragment type across the ui packages, and
 * each method takes the instance to fill. Nothing is returned, so a call can only work by acting
 * on the object passed in. Each method carries its target type in its name instead of overloading
 * one name, so a caller picks the entry point explicitly. Adding a screen means adding a matching
 * method here, and Java then requires it in every implementation of this interface.
 */
package app.di;

import com.mindorks.framework.mvp.ui.about.AboutFragment;
import com.mindorks.framework.mvp.ui.albumcategory.AlbumCategoryFragment;
import com.mindorks.framework.mvp.ui.albumcategorydetail.AlbumCategoryDetailFragment;
import com.mindorks.framework.mvp.ui.albumeditorchoice.AlbumEditorChoiceFragment;
import com.mindorks.framework.mvp.ui.albumfavrite.AlbumFavriteFragment;
import com.mindorks.framework.mvp.ui.albumlatest.AlbumLatestFragment;
import com.mindorks.framework.mvp.ui.albumrecommad.AlbumRecommandFragment;
import com.mindorks.framework.mvp.ui.albumsbbnschoolstart.AlbumBBNSchoolStartedFragment;
import com.mindorks.framework.mvp.ui.albumsschoolstart.AlbumSchoolStartedFragment;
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
import com.mindorks.framework.mvp.ui.bibleselectchapterandverse.BibleSelectChapterAndVersePagerFragment;
import com.mindorks.framework.mvp.ui.bibleselectverse.BibleSelectVerseFragment;
import com.mindorks.framework.mvp.ui.bibleversedetail.BibleVerseDetailFragment;
import com.mindorks.framework.mvp.ui.bibleversedetail.BibleVerseDetailMultiChoiceFragment;
import com.mindorks.framework.mvp.ui.bibleversefavrite.BibleVerseFavriteFragment;
import com.mindorks.framework.mvp.ui.bibleversespager.BibleVersesPagerFragment;
import com.mindorks.framework.mvp.ui.bookcategory.BookCategoryFragment;
import com.mindorks.framework.mvp.ui.bookcategorydetail.BookCategoryDetailFragment;
import com.mindorks.framework.mvp.ui.bookdetail.BookDetailFragment;
import com.mindorks.framework.mvp.ui.chapterdetail.ChapterDetailFragment;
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

/**
 * Injects members into the app's activities and fragments.
 */

public interface ViewInjector {
  /**
   * The methods follow no package or alphabetical order, so search by type name to find a screen's
   * entry point.
   */
  void injectSongTextContentFragment(SongTextContentFragment songTextContentFragment);

  void injectBBNSchoolAlbumCategoryFragment(
      BBNSchoolAlbumCategoryFragment bBNSchoolAlbumCategoryFragment);

  void injectBookDetailFragment(BookDetailFragment bookDetailFragment);

  /**
   * The artistcategory package supplies several types (this expandable fragment, the pager, page
   * item and page-item-with-bible-and-albums fragments, and the activity), and each has its own
   * method, so changing one screen's injection does not cover its siblings.
   */
  void injectArtistCategoryExpandableFragment(
      ArtistCategoryExpandableFragment artistCategoryExpandableFragment);

  void injectArtistDetailFragment(ArtistDetailFragment artistDetailFragment);

  void injectArtistCategoryWithPagerFragment(
      ArtistCategoryWithPagerFragment artistCategoryWithPagerFragment);

  void injectArtistDetailActivity(ArtistDetailActivity artistDetailActivity);

  void injectBookCategoryDetailFragment(BookCategoryDetailFragment bookCategoryDetailFragment);

  void injectAlbumBBNSchoolStartedFragment(
      AlbumBBNSchoolStartedFragment albumBBNSchoolStartedFragment);

  void injectWebView3Activity(WebView3Activity webView3Activity);

  /**
   * BibleVerseDetailFragment and BibleVerseDetailMultiChoiceFragment share a package but have
   * separate methods, so each must be injected through its own call.
   */
  void injectBibleVerseDetailFragment(BibleVerseDetailFragment bibleVerseDetailFragment);

  void injectBibleSelectChapterAndVersePagerFragment(
      BibleSelectChapterAndVersePagerFragment bibleSelectChapterAndVersePagerFragment);

  void injectBibleVerseSearchFragment(BibleVerseSearchFragment bibleVerseSearchFragment);

  void injectFeedBackActivity(FeedBackActivity feedBackActivity);

  void injectLoginActivity(LoginActivity loginActivity);

  void injectArtistCategoryPageItemFragment(
      ArtistCategoryPageItemFragment artistCategoryPageItemFragment);

  void injectBibleSelectChapterFragment(BibleSelectChapterFragment bibleSelectChapterFragment);

  void injectSplashActivity(SplashActivity splashActivity);

  void injectBookCategoryFragment(BookCategoryFragment bookCategoryFragment);

  void injectArtistRecommandFragment(ArtistRecommandFragment artistRecommandFragment);

  void injectBibleAlbumCategoryFragment(BibleAlbumCategoryFragment bibleAlbumCategoryFragment);

  void injectBibleSelectBookFragment(BibleSelectBookFragment bibleSelectBookFragment);

  void injectSchoolAlbumCategoryFragment(
      SchoolAlbumCategoryFragment schoolAlbumCategoryFragment);

  void injectArtistFavriteFragment(ArtistFavriteFragment artistFavriteFragment);

  void injectArtistAlbumFragment(ArtistAlbumFragment artistAlbumFragment);

  void injectAlbumFavriteFragment(AlbumFavriteFragment albumFavriteFragment);

  void injectAlbumEditorChoiceFragment(AlbumEditorChoiceFragment albumEditorChoiceFragment);

  void injectZDFJAlbumCategoryFragment(ZDFJAlbumCategoryFragment zDFJAlbumCategoryFragment);

  void injectApiBootConfigActivity(ApiBootConfigActivity apiBootConfigActivity);

  void injectSongHtmlTextContentFragment(
      SongHtmlTextContentFragment songHtmlTextContentFragment);

  void injectVOSAlbumCategoryFragment(VOSAlbumCategoryFragment vOSAlbumCategoryFragment);

  void injectJWJXAlbumCategoryFragment(JWJXAlbumCategoryFragment jWJXAlbumCategoryFragment);

  void injectMedia4JAlbumCategoryFragment(
      Media4JAlbumCategoryFragment media4JAlbumCategoryFragment);

  /**
   * PlaybackControlsFragment, FullScreenPlayerActivity and MusicPlayerActivity come from the same
   * main4 package, yet each is injected through its own method.
   */
  void injectPlaybackControlsFragment(PlaybackControlsFragment playbackControlsFragment);

  void injectAboutFragment(AboutFragment aboutFragment);

  /**
   * ChapterDetailFragment and ChapterDetailScrollViewFragment share a package and are injected
   * separately.
   */
  void injectChapterDetailFragment(ChapterDetailFragment chapterDetailFragment);

  void injectRecentPlaySongDetailFragment(
      RecentPlaySongDetailFragment recentPlaySongDetailFragment);

  void injectNotificationActivity(NotificationActivity notificationActivity);

  /**
   * NewCommentActivity and CommentActivity come from the same comment package and have distinct
   * entry points.
   */
  void injectNewCommentActivity(NewCommentActivity newCommentActivity);

  void injectDailyAlbumCategoryFragment(DailyAlbumCategoryFragment dailyAlbumCategoryFragment);

  void injectBibleSelectVerseFragment(BibleSelectVerseFragment bibleSelectVerseFragment);

  void injectArtistCategoryActivity(ArtistCategoryActivity artistCategoryActivity);

  void injectArtistCategoryPageItemWithBibleAndAlbumsFragment(
      ArtistCategoryPageItemWithBibleAndAlbumsFragment artistCategoryPageItemWithBibleAndAlbumsFragment);

  void injectMainActivity(MainActivity mainActivity);

  void injectOtherAlbumCategoryFragment(
      OtherAlbumCategoryFragment otherAlbumCategoryFragment);

  void injectLiangYouShiGeAlbumCategoryFragment(
      LiangYouShiGeAlbumCategoryFragment liangYouShiGeAlbumCategoryFragment);

  void injectAlbumRecommandFragment(AlbumRecommandFragment albumRecommandFragment);

  void injectChapterDetailScrollViewFragment(
      ChapterDetailScrollViewFragment chapterDetailScrollViewFragment);

  void injectCommentActivity(CommentActivity commentActivity);

  void injectAlbumLatestFragment(AlbumLatestFragment albumLatestFragment);

  void injectAlbumCategoryFragment(AlbumCategoryFragment albumCategoryFragment);

  void injectQrcodeActivity(QrcodeActivity qrcodeActivity);

  void injectBibleVerseFavriteFragment(BibleVerseFavriteFragment bibleVerseFavriteFragment);

  void injectDownloadedSongDetailFragment(
      DownloadedSongDetailFragment downloadedSongDetailFragment);

  void injectEDZJAlbumCategoryFragment(EDZJAlbumCategoryFragment eDZJAlbumCategoryFragment);

  void injectArtistCategoryFragment(ArtistCategoryFragment artistCategoryFragment);

  void injectBibleVerseDetailMultiChoiceFragment(
      BibleVerseDetailMultiChoiceFragment bibleVerseDetailMultiChoiceFragment);

  void injectAlbumSchoolStartedFragment(
      AlbumSchoolStartedFragment albumSchoolStartedFragment);

  void injectSearchFragment(SearchFragment searchFragment);

  void injectFullScreenPlayerActivity(FullScreenPlayerActivity fullScreenPlayerActivity);

  void injectMusicPlayerActivity(MusicPlayerActivity musicPlayerActivity);

  void injectBibleVersesPagerFragment(BibleVersesPagerFragment bibleVersesPagerFragment);

  void injectAlbumCategoryDetailFragment(
      AlbumCategoryDetailFragment albumCategoryDetailFragment);
}
