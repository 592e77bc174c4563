/*
 * Shows one book, passed in as a serialized Book argument, with a backdrop header, a star menu
 * item and a two-column grid of chapter cards. onCreateView reads the book and the home-page flag,
 * then injects and attaches the presenter. onActivityCreated installs the fragment's toolbar,
 * fills the header, requests chapters and registers on the app event bus. The presenter reports
 * back through the BookDetailMvpView callbacks, and bus events reload the list or refresh one
 * card. onDestroyView restores the title, returns the toolbar only when the screen was opened from
 * the home page, and posts BookDetailClosedEvent.
 */
package com.mindorks.framework.mvp.ui.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import bus.AppEventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mindorks.framework.mvp.AppConstants;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.data.db.model.Chapter;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;
import com.mindorks.placeholderview.PlaceHolderView;

import event.BookDetailClosedEvent;
import event.ChapterUpdatedEvent;
import event.ReloadChaptersEvent;

import image.ImageLoader;

import java.util.List;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import resource.ResourceLoader;

import transform.BackdropTransformation;

import utils.ReaderLauncher;
import utils.UiUtils;

public class BookDetailFragment extends BaseFragment implements BookDetailMvpView {

    /**
     * Written by BookDetailFragmentInjector during injection in onCreateView, before onAttach.
     */
    BookDetailMvpPresenter presenter;

    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;

    @BindView(R.id.oneWordText)
    TextView oneWordText;

    @BindView(R.id.sortText)
    TextView sortText;

    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.backdrop)
    ImageView backdrop;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.infoText)
    TextView infoText;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private Book book;
    /**
     * Set when the menu is built and again when the star is tapped; while it is null, showStarred
     * and showUnstarred change no icon and show no toast.
     */
    private MenuItem starMenuItem;
    /**
     * Only when true does onDestroyView hand the toolbar back to the activity.
     */
    private boolean fromHomePage;
    /**
     * Activity title saved in onActivityCreated and put back in onDestroyView.
     */
    private String originalTitle;
    /**
     * The list last passed to showChapters; index i matches the card at position i, which the
     * ChapterUpdatedEvent handler relies on.
     */
    private List chapters;

    public BookDetailFragment() {
        // Required empty public constructor

    }

    /**
     * Unsets the support action bar; the null check covers the case where no action bar remains
     * afterwards.
     */
    private void clearToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(null);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The book is stored under "book" and the flag under "isFromHomePage"; onCreateView reads both
     * keys back.
     */
    public static BookDetailFragment newInstance(Book book, boolean isFromHomePage) {
        Bundle args = new Bundle();
        args.putSerializable("book", book);
        args.putBoolean("isFromHomePage", isFromHomePage);
        BookDetailFragment fragment = new BookDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Installs the fragment's toolbar with an up arrow, so the menu built in onCreateOptionsMenu
     * and the home taps belong to this toolbar.
     */
    private void showToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolBar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void bindBook(Book book) {

        // Category ids start at 1 and CATEGORY_BACKDROPS at 0, so a book in category 2 gets the
        // backdrop at index 1.
        int categoryId = book.getBookCategoryId().intValue() - 1;

        ImageLoader.with(getActivity())
                .load((Integer) AppConstants.CATEGORY_BACKDROPS.get(categoryId))
                .defaultOptions()
                .transform(new BackdropTransformation(getActivity(), 30))
                .into(backdrop);

        // sortText and infoText are hidden for every book.
        sortText.setVisibility(View.GONE);
        infoText.setVisibility(View.GONE);

        showToolbar();
        // The book name goes on the collapsing toolbar layout, which shows it in the header.
        collapsingToolbarLayout.setTitle(book.getName());

    }

    /**
     * Does nothing, but onCreateView still calls it after attaching the presenter.
     */
    protected void setUp(View view) {
    }

    @Override
    public void showUnstarred() {

        // Called after a save that cleared the star; without a menu item, neither the icon nor the
        // toast appears.
        if (starMenuItem != null) {
            starMenuItem.setIcon(ResourceLoader.getDrawable(getActivity(), R.drawable.ic_star_border_white_24px_wrap));
            UiUtils.showToast(getActivity(), "取消收藏");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved before the title changes so onDestroyView can restore it.
        originalTitle = getActivity().getTitle().toString();

        // Without a book, only the toolbar and bus steps run, and no chapters are requested.
        if (book != null) {

            // Pull-to-refresh is disabled; chapter reloads come from ReloadChaptersEvent instead.
            swipeRefreshLayout.setEnabled(false);

            getActivity().setTitle(book.getName());


            GridLayoutManager gridLayoutManager =
                    new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);


            mCardsContainerView.getBuilder()
                    .setHasFixedSize(false)
                    .setItemViewCacheSize(10)
                    .setLayoutManager(gridLayoutManager);

            // bindBook also calls showToolbar, and the call below repeats it so a fragment without
            // a book still gets the toolbar.
            bindBook(book);
        }

        ((ActionBarCastActivity)getActivity()).hideToolbar();

        showToolbar();

        if (book != null) {
            // The results arrive later through showChapters and, for a recent chapter with a
            // position, showContinueReading.
            presenter.loadChapters(book);
        }

        // This enables both onEventMainThread handlers; the registration lasts until onDestroy,
        // not onDestroyView.
        AppEventBus.getDefault().register(this);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // With no book, no menu is inflated and starMenuItem stays null.
        if (book != null) {
            inflater.inflate(R.menu.artist_detail_menu, menu);

            starMenuItem = menu.findItem(R.id.menuStar);

            if (starMenuItem != null) {
                // A starred book gets the filled star and any other book gets the outline, the
                // same icons that showStarred and showUnstarred set.
                if (book.getStared()) {
                    starMenuItem.setIcon(ResourceLoader.getDrawable(getActivity(), R.drawable.ic_star_white_24px_wrap));
                } else {
                    starMenuItem.setIcon(ResourceLoader.getDrawable(getActivity(), R.drawable.ic_star_border_white_24px_wrap));
                }
            }
        }
    }

    @Override
    public void showChapters(List chapterList) {
        // Clearing and refreshing first makes a reload replace the cards instead of appending to
        // them.
        mCardsContainerView.removeAllViews();
        mCardsContainerView.refresh();

        // Kept so a ChapterUpdatedEvent can map a chapter id to a card position.
        chapters = chapterList;

        for (int i = 0; i < chapters.size(); i++) {

            Chapter chapter = (Chapter) chapterList.get(i);
            mCardsContainerView.addView(new ChapterCard(getActivity(), chapter));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_artist_detail, container, false);

        // The book and the flag must be read before onActivityCreated, which branches on both.
        if (getArguments() != null) {
            book = (Book) getArguments().getSerializable("book");
            fromHomePage = getArguments().getBoolean("isFromHomePage");
        }

        getActivityComponent().injectBookDetailFragment(this);
        setUnBinder(ButterKnife.bind(this, view));

        // onAttach comes before setUp and before the loadChapters call in onActivityCreated, so
        // results have a view to reach.
        presenter.onAttach(this);

        setUp(view);
        // Needed for onCreateOptionsMenu to run and for the star and up taps to reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The catch swallows any exception the bus throws while unregistering.
        try {
            AppEventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // Failures while unregistering are ignored.
        }

    }

    @Override
    public void showStarred() {

        // Called after a save that set the star; without a menu item, neither the icon nor the
        // toast appears.
        if (starMenuItem != null) {
            starMenuItem.setIcon(ResourceLoader.getDrawable(getActivity(), R.drawable.ic_star_white_24px_wrap));
            UiUtils.showToast(getActivity(), "收藏成功");
        }
    }

    @Override
    public void showContinueReading(Chapter chapter) {
        // The dialog's button callback opens the reader at the chapter given here, which the
        // anonymous class captures.
        UiUtils.showContinueReadingDialog(getActivity(), chapter, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                ReaderLauncher.openChapter(getActivity(), chapter);
            }
        });
    }

    @Override
    public void onDestroyView() {
        getActivity().setTitle(originalTitle);

        // When the screen was not opened from the home page, its toolbar stays installed, and the
        // BookCategoryDetailFragment beneath re-installs its own on BookDetailClosedEvent.
        if (fromHomePage) {
            clearToolbar();
            ((ActionBarCastActivity)getActivity()).restoreToolbar();
        }

        // Detached before the event is posted and before super, so late presenter callbacks find
        // no view.
        presenter.onDetach();

        // Posted on every teardown, whichever screen opened this one.
        AppEventBus.getDefault().post(new BookDetailClosedEvent());

        super.onDestroyView();
    }

    /**
     * Re-runs both chapter queries for the current book, so showChapters replaces the cards.
     */
    public void onEventMainThread(ReloadChaptersEvent event) {
        presenter.loadChapters(book);
    }

    /**
     * ButterKnife routes taps on oneWordText here; the handler does nothing.
     */
    @OnClick(R.id.oneWordText)
    void onOneWordClick(View view) {


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The tapped item is stored so the star callbacks update its icon; without a book, the tap
        // is still consumed but nothing is toggled.
        if (item.getItemId() == R.id.menuStar) {
            starMenuItem = item;

            if (book != null) {
                presenter.toggleStar(book);
            }
            return true;
        } else if (item.getItemId() == android.R.id.home) {

            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the updated chapter's card by id. The scan does not stop at a match, so with duplicate
     * ids the last one wins; with no match, position stays -1 and the container is asked for
     * position -1.
     */
    public void onEventMainThread(ChapterUpdatedEvent event) {

        if (chapters != null) {
            int position = -1;

            for (int i = 0; i < chapters.size(); i++) {

                Chapter chapter = (Chapter) chapters.get(i);
                // Ids are compared as int values, so two distinct boxed objects with the same id
                // still match.
                if (chapter.getId().intValue() == event.getChapter().getId().intValue()) {
                    position = i;
                }
            }

            ChapterCard chapterCard = (ChapterCard) mCardsContainerView.getViewResolverAtPosition(position);

            // A null resolver means no card is updated.
            if (chapterCard != null) {
                chapterCard.updateChapter(event.getChapter());
            }
        }
    }

}
