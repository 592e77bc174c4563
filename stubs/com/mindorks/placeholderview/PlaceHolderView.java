package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the placeholder-view list library, written from its callers here: a RecyclerView
 * showing one view per card, each card giving its layout and filling the view made from it.
 */
public class PlaceHolderView extends RecyclerView {

    /** The contract a card keeps: its layout, and how it fills a view inflated from it. */
    public interface Card {
        int getLayout();

        void bind(View view);
    }

    private final List<Card> cards = new ArrayList<>();

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return cards.get(position).getLayout();
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                cards.get(position).bind(holder.itemView);
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        });
    }

    public Builder getBuilder() {
        return new Builder();
    }

    /** Adds a card at the end. */
    public void addView(Card card) {
        cards.add(card);
        getAdapter().notifyItemInserted(cards.size() - 1);
    }

    /** The card at a position, or null outside the list. */
    public Card getViewResolverAtPosition(int position) {
        return position >= 0 && position < cards.size() ? cards.get(position) : null;
    }

    /** Shows the cards again. */
    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    /** Removes every card. */
    @Override
    public void removeAllViews() {
        cards.clear();
        refresh();
    }

    public class Builder {
        /** Whether the list keeps a fixed size. */
        public Builder setHasFixedSize(boolean hasFixedSize) {
            PlaceHolderView.this.setHasFixedSize(hasFixedSize);
            return this;
        }

        /** How many card views are kept off screen. */
        public Builder setItemViewCacheSize(int size) {
            PlaceHolderView.this.setItemViewCacheSize(size);
            return this;
        }

        public Builder setLayoutManager(LayoutManager layoutManager) {
            PlaceHolderView.this.setLayoutManager(layoutManager);
            return this;
        }
    }
}
