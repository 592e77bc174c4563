/*
 * Shows the verse numbers of one Bible chapter in a grid. onCreateView loads the chapter id from
 * its arguments, and the parent pager calls showChapter again when another chapter is picked. Both
 * routes ask the presenter for verses, and the answer comes back through showVerses.
 */
package com.mindorks.framework.mvp.ui.bibleselectverse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import app.bible.BibleMvpView;
import app.bible.BiblePresenter;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.R;

import java.util.List;

/**
 * A Bible chapter's verse numbers.
 */
public class BibleSelectVerseFragment extends BaseFragment implements BibleMvpView {

    BiblePresenter presenter;

    @BindView(R.id.grid)
    GridView grid;

    public static BibleSelectVerseFragment newInstance(Long bookId, Long chapterId) {
        Bundle args = new Bundle();
        // putLong takes a primitive, so a null bookId or chapterId throws NullPointerException on
        // unboxing.
        args.putLong("bookId", bookId);
        args.putLong("chapterId", chapterId);
        BibleSelectVerseFragment fragment = new BibleSelectVerseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bible_select, container, false);
        getActivityComponent().injectBibleSelectVerseFragment(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // getLong returns 0 when the argument is missing, as when the fragment is built without
        // newInstance.
        showChapter(getArguments().getLong("chapterId"));
        return view;
    }

    public void showChapter(Long chapterId) {
        // Needs presenter injected and attached; onCreateView does both before its own first call
        // here.
        presenter.loadVerses(chapterId);
    }

    @Override
    public void showVerses(List verses) {
        // Each call replaces the adapter, so the grid shows only the latest chapter's verses; a
        // verse numbered 12 appears as "12".
        grid.setAdapter(new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_list_item_1, verses));
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
