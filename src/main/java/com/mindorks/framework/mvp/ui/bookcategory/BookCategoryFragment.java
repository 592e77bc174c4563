/*
 * Shows the book categories as cards in a single-column vertical grid. onCreateView injects the
 * presenter, binds the views, attaches the presenter and asks it to load categories. The presenter
 * later calls showBookCategories on the main thread, which adds one BookCategoryTypeContent card
 * per category. onActivityCreated sets the activity title and the container's layout, and
 * onDestroyView detaches the presenter.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.BookCategory;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

public class BookCategoryFragment extends BaseFragment implements BookCategoryMvpView {

    /**
     * Written by BookCategoryFragmentInjector during injectBookCategoryFragment; it must be set
     * before onCreateView calls onAttach.
     */
    BookCategoryMvpPresenter presenter;

    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;


    public BookCategoryFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments bundle is empty because the fragment takes no input.
     */
    public static BookCategoryFragment newInstance() {
        Bundle args = new Bundle();

        BookCategoryFragment fragment = new BookCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs from onCreateView after onAttach, so the presenter has a view to report results to.
     */
    protected void setUp(View view) {
        presenter.loadBookCategories();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle("精选书库");

        // A span count of 1 makes the grid a single vertical column.
        mCardsContainerView.getBuilder()
        .setHasFixedSize(false)
        .setItemViewCacheSize(10)
                .setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));


    }

    @Override
    public void showBookCategories(List list) {

        // Each element is cast to BookCategory and becomes one card; existing cards are not
        // cleared, so a second call appends.
        for (BookCategory category : (List<BookCategory>) list) {
            mCardsContainerView.addView(new BookCategoryTypeContent(category, getActivity()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_school_album_category, container, false);

        // Injection must come before onAttach and setUp, because both use presenter.
        getActivityComponent().injectBookCategoryFragment(this);
        setUnBinder(ButterKnife.bind(this, view));

        presenter.onAttach(this);

        setUp(view);

        return view;


    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super, so callbacks that arrive later fail
        // isViewAttached and return early.
        presenter.onDetach();
        super.onDestroyView();
    }


}
