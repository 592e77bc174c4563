/*
 * Card for one book in a PlaceHolderView list, using the same text card layout as the category
 * cards; binding shows the name and a tap pushes the book's detail screen.
 */
package com.mindorks.framework.mvp.ui.bookcategorydetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Book;
import com.mindorks.framework.mvp.ui.bookdetail.BookDetailFragment;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * A book's card: its name; a tap opens the book's chapters.
 */
public class BookCard implements PlaceHolderView.Card {

    private final Context context;
    private final Book book;

    public BookCard(Context context, Book book) {
        this.context = context;
        this.book = book;
    }

    @Override
    public int getLayout() {
        return R.layout.card_text;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.cardText)).setText(book.getName());
        // The cast holds only when the context is an ActionBarCastActivity; addFragment puts the
        // detail screen on the back stack, so back returns to the book list.
        view.setOnClickListener(v -> ((ActionBarCastActivity) context)
                .addFragment(BookDetailFragment.newInstance(book, false)));
    }
}
