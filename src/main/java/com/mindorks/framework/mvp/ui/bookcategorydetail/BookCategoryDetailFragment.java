/*
 * Shows the books of one category, passed in as a serialized BookCategory argument, as cards in a
 * two-column grid under a toolbar and a backdrop image. onCreateView reads the category, then
 * injects and attaches the presenter. onActivityCreated swaps in the fragment's own toolbar, fills
 * the header and the grid straight from the category, and registers on the app event bus. A
 * BookDetailClosedEvent re-binds the header, because the book screen installs its own toolbar.
 * onDestroyView undoes the title, toolbar and bus changes.
 */
package com.mindorks.framework.mvp.ui.bookcategorydetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseFragment;
import base.MvpView;

import bus.AppEventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.AppConstants;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.data.db.model.BookCategory;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;
import com.mindorks.placeholderview.PlaceHolderView;

import event.BookDetailClosedEvent;

import image.ImageLoader;

import java.util.List;

import transform.BackdropTransformation;

public class BookCategoryDetailFragment extends BaseFragment implements MvpView {

    /**
     * Written by BookCategoryDetailFragmentInjector during injection; used from onCreateView until
     * onDestroyView.
     */
    BookCategoryDetailMvpPresenter presenter;

    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;

    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.backdrop)
    ImageView backdrop;

    /**
     * Activity title captured in onActivityCreated and put back in onDestroyView.
     */
    private String title;
    /**
     * Read from the arguments in onCreateView; if it is null, no header or books are shown.
     */
    private BookCategory category;

    public BookCategoryDetailFragment() {
        // Required empty public constructor


    }


    /**
     * Unsets the fragment's toolbar as the support action bar; the null check covers the case
     * where no action bar remains afterwards.
     */
    private void clearToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(null);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The category is stored as a Serializable under the key "bookCategory", which onCreateView
     * reads back.
     */
    public static BookCategoryDetailFragment newInstance(BookCategory category) {
        Bundle args = new Bundle();
        args.putSerializable("bookCategory", category);
        BookCategoryDetailFragment fragment = new BookCategoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes the layout's toolBar the support action bar with an up arrow, whose taps reach
     * onOptionsItemSelected as android.R.id.home.
     */
    private void showToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolBar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The titles come from the parameter and the backdrop from the category field; both callers
     * pass that field.
     */
    public void bindCategory(BookCategory category) {

        showToolbar();
        toolBar.setTitle(category.getName());
        getActivity().setTitle(category.getName());

        // Category ids start at 1 while CATEGORY_BACKDROPS is indexed from 0, so category id 3
        // picks the backdrop at index 2.
        int categoryId = this.category.getId().intValue() - 1;

        // The stored value is cast to Integer, loaded with default options, run through
        // BackdropTransformation with 30 and drawn into backdrop.
        ImageLoader.with(getActivity())
                .load((Integer) AppConstants.CATEGORY_BACKDROPS.get(categoryId))
                .defaultOptions()
                .transform(new BackdropTransformation(getActivity(), 30))
                .into(backdrop);

    }

    /**
     * The presenter's loadBooks does nothing; the books are shown from category.getBookList() in
     * onActivityCreated.
     */
    protected void setUp(View view) {
        presenter.loadBooks(category);
    }

    /**
     * Clears and refreshes the container first, so a repeat call replaces the cards instead of
     * appending; each element is cast to Book and becomes one BookCard.
     */
    public void showBooks(List list) {

        mCardsContainerView.removeAllViews();
        mCardsContainerView.refresh();

        for (Book book : (List<Book>) list) {
            mCardsContainerView.addView(new BookCard(getActivity(), book));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saves the activity title so onDestroyView can put it back when the fragment is torn down.
        title = getActivity().getTitle().toString();

        // Without a category, only the toolbar hiding and the bus registration below still run.
        if (category != null) {

            getActivity().setTitle(category.getName());

            // bindCategory sets the title again and installs the fragment's toolbar.
            bindCategory(category);

            // Two columns, vertical, not reversed.
            GridLayoutManager gridLayoutManager =
                    new GridLayoutManager(getActivity(), 2,
                            GridLayoutManager.VERTICAL, false);


            mCardsContainerView.getBuilder()
                    .setHasFixedSize(false)
                    .setItemViewCacheSize(10)
                    .setLayoutManager(gridLayoutManager);

            // The list's elements must be Book instances, because showBooks casts them.
            showBooks(category.getBookList());

        }

        ((ActionBarCastActivity) getActivity()).hideToolbar();

        // Registration is undone in onDestroyView; BookDetailClosedEvent then re-binds the category
        // header.
        AppEventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_album_category_detail, container, false);

        // The category is read here because onActivityCreated, which runs later, branches on it.
        if (getArguments() != null) {
            category = (BookCategory) getArguments().getSerializable("bookCategory");
        }

        // Injection must come before onAttach and setUp, which both use presenter; binding must
        // come before onActivityCreated touches the bound views.
        getActivityComponent().injectBookCategoryDetailFragment(this);
        setUnBinder(ButterKnife.bind(this, view));

        presenter.onAttach(this);

        setUp(view);

        // Turns on the options menu so the toolbar's home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);

        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already unregistered by this point; the catch keeps onDestroy from
        // failing if the bus rejects this second call.
        try {
            AppEventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // Failures while unregistering are ignored.
        }

    }


    /**
     * Stops the events that onActivityCreated registered for, undoes the title and toolbar changes,
     * restores the activity toolbar, then detaches the presenter.
     */
    @Override
    public void onDestroyView() {
        AppEventBus.getDefault().unregister(this);

        getActivity().setTitle(title);
        // The fragment's toolbar is released before the activity's own toolbar is restored.
        clearToolbar();

        ((ActionBarCastActivity) getActivity()).restoreToolbar();
        // Detached before super, so later presenter callbacks find no view.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Posted by BookDetailFragment when its view is torn down; that screen had installed its own
     * toolbar, so bindCategory puts back this fragment's toolbar, title and backdrop.
     */
    public void onEventMainThread(BookDetailClosedEvent event) {

        bindCategory(category);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in showToolbar acts like the Back key; every other item goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {

            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
