/*
 * Shows the chapter numbers of the BibleBook passed as argument in a grid. The presenter loads
 * them and calls showChapters back. A tap goes to the parent pager's selectChapter, which moves to
 * the verse page. The fragment must be a child of BibleSelectChapterAndVersePagerFragment for that
 * call to work.
 */
package com.mindorks.framework.mvp.ui.bibleselectchapter;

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
import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.ui.bibleselectchapterandverse.BibleSelectChapterAndVersePagerFragment;

import java.util.List;

/**
 * A Bible book's chapter numbers; a tapped chapter's verses show on the picker's verse page.
 */
public class BibleSelectChapterFragment extends BaseFragment implements BibleMvpView {

    BiblePresenter presenter;

    @BindView(R.id.grid)
    GridView grid;

    public static BibleSelectChapterFragment newInstance(BibleBook bibleBook) {
        Bundle args = new Bundle();
        // The key "bibleBook" must match the one onCreateView reads back.
        args.putSerializable("bibleBook", bibleBook);
        BibleSelectChapterFragment fragment = new BibleSelectChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bible_select, container, false);
        // Injection comes first because presenter is null until it runs. Binding precedes onAttach
        // and loadChapters, so grid exists even if the presenter answers at once.
        getActivityComponent().injectBibleSelectChapterFragment(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        presenter.loadChapters((BibleBook) getArguments().getSerializable("bibleBook"));
        return view;
    }

    @Override
    public void showChapters(List chapters) {
        // ArrayAdapter shows each item by toString, so a BibleChapter numbered 3 reads "3".
        grid.setAdapter(new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_list_item_1, chapters));
        // position indexes the same list given to the adapter. If the fragment is hosted by any
        // other parent, the cast throws ClassCastException on a tap.
        grid.setOnItemClickListener((parent, view, position, id) ->
                ((BibleSelectChapterAndVersePagerFragment) getParentFragment())
                        .selectChapter((BibleChapter) chapters.get(position)));
    }

    @Override
    public void onDestroyView() {
        // Paired with onAttach in onCreateView, so attach and detach follow the view's lifetime
        // rather than the fragment's.
        presenter.onDetach();
        super.onDestroyView();
    }
}
