/*
 * Shows albums for the category chosen by the int type passed to newInstance, as a grid of
 * AlbumCard views or a text message. onCreateView reads type from the arguments, gets the
 * presenter injected, binds the widgets, attaches and calls loadAlbums(type). showAlbums and
 * showEmptyView implement the view contract for the results. onActivityCreated, which runs after
 * onCreateView, picks the title from type and sets up the grid. onDestroyView detaches the
 * presenter and restores the host's title and action bar.
 */
package com.mindorks.framework.mvp.ui.albumsbbnschoolstart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import base.BaseFragment;

import bbnschoolalbums.AlbumBBNSchoolStartedMvpPresenter;
import bbnschoolalbums.AlbumBBNSchoolStartedMvpView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.data.db.model.Album;
import com.mindorks.framework.mvp.ui.albumcategorydetail.AlbumCard;
import com.mindorks.framework.mvp.ui.custom.GridAutofitLayoutManager;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

public class AlbumBBNSchoolStartedFragment extends BaseFragment implements AlbumBBNSchoolStartedMvpView {

    /**
     * Null until injected, e.g. by AlbumBBNSchoolStartedFragmentInjector.injectPresenter.
     */
    AlbumBBNSchoolStartedMvpPresenter presenter;

    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;
    /**
     * Stays 1 when the fragment has no arguments, but becomes 0 when arguments exist without a
     * "type" key, since getInt defaults to 0.
     */
    private int type = 1;

    /**
     * Stores type in the arguments Bundle, which the fragment keeps across recreation; e.g.
     * newInstance(2) leads to loadAlbums(2) and the second title.
     */
    public static AlbumBBNSchoolStartedFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AlbumBBNSchoolStartedFragment fragment = new AlbumBBNSchoolStartedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupActionBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void initPresenter(View view) {
        presenter.loadAlbums(type);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only types 1, 2 and 3 set a title; any other value, such as 0, leaves the activity's
        // current title in place.
        if(type == 1){
            getActivity().setTitle("BBN圣经学院（一级）");
        }else  if(type == 2){
            getActivity().setTitle("BBN圣经学院（二级）");
        }else  if(type == 3){
            getActivity().setTitle("BBN圣经学院（三级）");
        }
        setupActionBar();
        // Float pixels are truncated, e.g. 180.9 becomes 180, and fed to GridAutofitLayoutManager
        // with 1 and false.
        int screenWidth = (int) getActivity().getResources().getDimension(R.dimen.favrite_cardview_layout_width);
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getActivity(), screenWidth, 1, false);
        mCardsContainerView.getBuilder()
                .setHasFixedSize(false)
                .setItemViewCacheSize(10)
                .setLayoutManager(layoutManager);
    }

    /**
     * A repeated call replaces the earlier cards; an empty list shows an empty grid rather than
     * the message, and a null list or a non-Album element throws.
     */
    @Override
    public void showAlbums(List Albums) {
        emptyText.setVisibility(View.GONE);
        mCardsContainerView.setVisibility(View.VISIBLE);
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
        // type must be read before initPresenter uses it, and this runs before onActivityCreated,
        // so the title chosen there matches the albums requested here.
        if (getArguments() != null) type = getArguments().getInt("type");
        getActivityComponent().injectAlbumBBNSchoolStartedFragment(this);

        setUnBinder(ButterKnife.bind(this, view));

        presenter.onAttach(this);
        setHasOptionsMenu(true);
        initPresenter(view);


        return view;
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super.onDestroyView; the host must be an ActionBarCastActivity or
        // the cast throws.
        presenter.onDetach();
        getActivity().setTitle("朋友聆听");

        ((ActionBarCastActivity) getActivity()).restoreActionBar();
        super.onDestroyView();

    }

}
