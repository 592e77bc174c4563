/*
 * Gives PlaceHolderView the card_album layout and fills it from one Album. The cover is shown or
 * hidden by a flag fixed at construction.
 */
package com.mindorks.framework.mvp.ui.albumcategorydetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Album;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * An album's card: its name over a placeholder cover.
 */
public class AlbumCard implements PlaceHolderView.Card {

    private final Album album;
    private final boolean showCover;

    public AlbumCard(Context context, Album album, boolean showCover) {
        this.album = album;
        this.showCover = showCover;
    }

    @Override
    public int getLayout() {
        return R.layout.card_album;
    }

    @Override
    public void bind(View view) {
        // GONE rather than INVISIBLE, so a hidden cover also gives up its space in the layout.
        view.findViewById(R.id.cover).setVisibility(showCover ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.cardText)).setText(album.getName());
    }
}
