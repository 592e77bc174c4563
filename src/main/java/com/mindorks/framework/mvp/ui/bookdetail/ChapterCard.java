package com.mindorks.framework.mvp.ui.bookdetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Chapter;
import com.mindorks.placeholderview.PlaceHolderView;

import utils.ReaderLauncher;

/**
 * A chapter's card: its name, marked once it has been read; a tap opens the chapter.
 */
public class ChapterCard implements PlaceHolderView.Card {

    private final Context context;
    /**
     * Not final: updateChapter swaps in the saved chapter.
     */
    private Chapter chapter;
    /**
     * The view this card last bound, kept so updateChapter can redraw it.
     */
    private View view;

    public ChapterCard(Context context, Chapter chapter) {
        this.context = context;
        this.chapter = chapter;
    }

    @Override
    public int getLayout() {
        return R.layout.card_text;
    }

    @Override
    public void bind(View view) {
        this.view = view;
        // Marks the view as this card's. A recycled view that another card binds gets a different
        // tag, and updateChapter then leaves it alone.
        view.setTag(this);
        // A saved scroll position is what makes a chapter count as read. A null position shows no
        // mark.
        String read = chapter.getPosition() != null ? "（已读）" : "";
        ((TextView) view.findViewById(R.id.cardText)).setText(chapter.getName() + read);
        view.setOnClickListener(v -> ReaderLauncher.openChapter((FragmentActivity) context, chapter));
    }

    /** Shows the chapter as saved, on the view this card was last bound to if it still holds it. */
    public void updateChapter(Chapter chapter) {
        this.chapter = chapter;
        // Skipped when the card was never bound, or when its view now belongs to another card.
        if (view != null && view.getTag() == this) {
            bind(view);
        }
    }
}
