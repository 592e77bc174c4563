/*
 * Shows the chapter handed to newInstance and restores its saved scroll offset. When the view is
 * torn down, it writes the offset and the current time onto the same Chapter object. That object
 * is then saved in the background and posted in an event at once.
 */
package com.mindorks.framework.mvp.ui.chapterdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import base.BaseFragment;

import bus.AppEventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.db.model.Chapter;

import event.ChapterUpdatedEvent;

import worker.WorkerSchedulers;

/**
 * The reader: a chapter's name and text, scrolled to where it was left. Closing it saves the
 * position and read time and posts ChapterUpdatedEvent.
 */
public class ChapterDetailFragment extends BaseFragment {

    DataManager dataManager;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.nameText)
    TextView nameText;

    @BindView(R.id.chapterText)
    TextView chapterText;

    private Chapter chapter;

    public static ChapterDetailFragment newInstance(Chapter chapter) {
        Bundle args = new Bundle();
        args.putSerializable("chapter", chapter);
        ChapterDetailFragment fragment = new ChapterDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter_detail, container, false);
        // Read from the arguments set by newInstance; a fragment made any other way has no
        // arguments and fails here.
        chapter = (Chapter) getArguments().getSerializable("chapter");
        getActivityComponent().injectChapterDetailFragment(this);
        setUnBinder(ButterKnife.bind(this, view));
        nameText.setText(chapter.getName());
        chapterText.setText(chapter.getText());
        if (chapter.getPosition() != null) {
            // Posted so the scroll runs after the view is laid out; before the text has height,
            // scrollTo would stay at the top. The offset is in pixels, taken from getScrollY.
            scrollView.post(() -> scrollView.scrollTo(0, chapter.getPosition()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        chapter.setPosition(scrollView.getScrollY());
        chapter.setLastReadTime(System.currentTimeMillis());
        // The result and any error are ignored, and the event below is posted without waiting, so
        // listeners get the updated object before the write may have finished.
        dataManager.saveChapter(chapter)
                .subscribeOn(WorkerSchedulers.background())
                .subscribe(saved -> { }, error -> { });
        AppEventBus.getDefault().post(new ChapterUpdatedEvent(chapter));
        super.onDestroyView();
    }
}
