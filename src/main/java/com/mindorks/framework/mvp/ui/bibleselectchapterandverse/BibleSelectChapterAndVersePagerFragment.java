package com.mindorks.framework.mvp.ui.bibleselectchapterandverse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.bible.BibleMvpView;
import app.bible.BiblePagerAdapter;
import app.bible.BiblePresenter;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.ui.bibleselectverse.BibleSelectVerseFragment;

/**
 * The chapter-and-verse picker: page 章 picks a chapter of the first Bible book, page 节 its verse.
 */
public class BibleSelectChapterAndVersePagerFragment extends BaseFragment implements BibleMvpView {

    BiblePresenter presenter;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private BiblePagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bible_pager, container, false);
        getActivityComponent().injectBibleSelectChapterAndVersePagerFragment(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // The result comes back through showBook.
        presenter.loadFirstBook();
        return view;
    }

    @Override
    public void showBook(BibleBook book, BibleChapter firstChapter) {
        // Built on the child fragment manager because its pages are nested in this fragment.
        adapter = new BiblePagerAdapter(getChildFragmentManager());
        // The verse page is built from both, so they are set before the pager asks for pages.
        adapter.setBibleBook(book);
        adapter.setBibleChapter(firstChapter);
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
    }

    /** Makes the chapter the adapter's chapter and shows its verses on page 节. */
    public void selectChapter(BibleChapter chapter) {
        // Also set on the adapter, so a verse page built later starts at this chapter.
        adapter.setBibleChapter(chapter);
        // A verse page that already exists is told directly, since its arguments still hold the
        // old chapter id.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BibleSelectVerseFragment) {
                ((BibleSelectVerseFragment) fragment).showChapter(chapter.getZCHAPTERID());
            }
        }
        // Index 1 is the verse page 节.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        // Detached before super, so the presenter does not call a view that is being torn down.
        presenter.onDetach();
        super.onDestroyView();
    }
}
