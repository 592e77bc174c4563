/*
 * Lists albums as a grid of AlbumCard views, or shows a text message instead; showAlbums and
 * showEmptyView are the view-contract methods for these results. onCreateView inflates the layout,
 * gets the presenter injected, binds the widgets, attaches to the presenter and starts loadAlbums.
 * onActivityCreated, which Android runs after onCreateView, sets the title, the up button and the
 * grid layout. onDestroyView detaches the presenter and restores the host's title and action bar.
 */
package com.mindorks.framework.mvp.ui.albumlatest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Album;
import com.mindorks.framework.mvp.ui.albumcategorydetail.AlbumCard;
import com.mindorks.framework.mvp.ui.custom.GridAutofitLayoutManager;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import latestalbums.AlbumLatestMvpPresenter;
import latestalbums.AlbumLatestMvpView;

public class AlbumLatestFragment extends BaseFragment implements AlbumLatestMvpView{

    /**
     * Has no initializer and stays null until injected, for instance by
     * AlbumLatestFragmentInjector.injectPresenter, so nothing may use it before onCreateView's
     * injection call.
     */
    AlbumLatestMvpPresenter presenter;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;

    public static AlbumLatestFragment newInstance() {
        Bundle args = new Bundle();
        AlbumLatestFragment fragment = new AlbumLatestFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Casts the host to AppCompatActivity; the up arrow is enabled only when that activity has a
     * support action bar.
     */
    private void setupActionBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void initPresenter(View view) {
        presenter.loadAlbums();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle("最新专辑");
        setupActionBar();
        // getDimension gives pixels as a float and the cast drops the fraction, so 160.75 becomes
        // 160 before it reaches GridAutofitLayoutManager.
        int screenWidth = (int) getActivity().getResources().getDimension(R.dimen.favrite_cardview_layout_width);
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getActivity(), screenWidth, 1, false);
        mCardsContainerView.getBuilder()
                .setHasFixedSize(false)
                .setItemViewCacheSize(10)
                .setLayoutManager(layoutManager);
    }

    /**
     * An empty list still hides the message and leaves an empty grid showing; an element that is
     * not an Album fails the unchecked cast with ClassCastException inside the loop.
     */
    @Override
    public void showAlbums(List Albums) {
        emptyText.setVisibility(View.GONE);
        mCardsContainerView.setVisibility(View.VISIBLE);
        // The old cards go before new ones are added, so a repeated call replaces the grid instead of
        // appending to it.
        mCardsContainerView.removeAllViews();
        mCardsContainerView.refresh();
        for (Album album : (List<Album>) Albums) {
            mCardsContainerView.addView(new AlbumCard(getActivity(), album, true));
        }
    }

    @Override
    public void showEmptyView() {
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText("暂时没有收藏专辑，可在专辑详情页添加专辑至收藏");
        mCardsContainerView.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_category, container, false);
        // Injection must come before presenter.onAttach, and binding before initPresenter, so a
        // presenter that answers at once finds emptyText and the grid already bound.
        getActivityComponent().injectAlbumLatestFragment(this);

        setUnBinder(ButterKnife.bind(this, view));

        presenter.onAttach(this);
        setHasOptionsMenu(true);
        initPresenter(view);



        return view;
    }



    @Override
    public void onDestroyView() {
        // Detaching happens before super.onDestroyView; the host must be an ActionBarCastActivity
        // or the cast below throws.
        presenter.onDetach();
        getActivity().setTitle("朋友聆听");

        ((ActionBarCastActivity)getActivity()).restoreActionBar();
        super.onDestroyView();

    }

}
