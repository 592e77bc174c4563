/*
 * Card for one category in a PlaceHolderView list, drawn with the shared text card layout. Binding
 * shows the category's name and opens the category's detail screen on tap.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.BookCategory;
import com.mindorks.framework.mvp.ui.bookcategorydetail.BookCategoryDetailFragment;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * A category's card: its name; a tap opens the category's books.
 */
public class BookCategoryTypeContent implements PlaceHolderView.Card {

    private final BookCategory category;
    private final Context context;

    public BookCategoryTypeContent(BookCategory category, Context context) {
        this.category = category;
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.card_text;
    }

    @Override
    public void bind(View view) {
        ((TextView) view.findViewById(R.id.cardText)).setText(category.getName());
        // The context must be an ActionBarCastActivity, or the tap throws ClassCastException; the
        // detail fragment is added over this screen on the back stack, so back returns here.
        view.setOnClickListener(v -> ((ActionBarCastActivity) context)
                .addFragment(BookCategoryDetailFragment.newInstance(category)));
    }
}
