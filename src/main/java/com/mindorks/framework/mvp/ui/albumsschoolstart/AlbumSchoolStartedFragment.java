/*
 * Shows albums for one of five categories, chosen by the int type given to newInstance, as a grid
 * of AlbumCard views or a text message. onCreateView takes type from the arguments, gets the
 * presenter injected, binds the widgets, attaches, and calls loadAlbums(type). The view-contract
 * methods showAlbums and showEmptyView receive the results. onActivityCreated, run after
 * onCreateView, maps type to a title and configures the grid. onDestroyView detaches the presenter
 * and returns the title and action bar to the host.
 */
package com.mindorks.framework.mvp.ui.albumsschoolstart;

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

import schoolalbums.AlbumSchoolStartedMvpPresenter;
import schoolalbums.AlbumSchoolStartedMvpView;

public class AlbumSchoolStartedFragment extends BaseFragment implements AlbumSchoolStartedMvpView {

    /**
     * Null until injected, for example through AlbumSchoolStartedFragmentInjector.injectPresenter,
     * so the injection in onCreateView must come first.
     */
    AlbumSchoolStartedMvpPresenter presenter;

    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;
    /**
     * Keeps 1 when there are no arguments; arguments lacking a "type" key give 0 through getInt's
     * default.
     */
    private int type = 1;

    /**
     * The type travels in the arguments Bundle, so it is still there after the fragment is
     * recreated; newInstance(4), for instance, yields loadAlbums(4) and the fourth title.
     */
    public static AlbumSchoolStartedFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        AlbumSchoolStartedFragment fragment = new AlbumSchoolStartedFragment();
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
        // Types 1 through 5 each set their own title; any other value leaves whatever title the
        // activity already had.
        if(type == 1){
            getActivity().setTitle("良友圣经学院-启航课程");
        }else  if(type == 2){
            getActivity().setTitle("良友圣经学院-本科文凭课程(先修科:旧约综览 新约综览 基督教教义 解经与研经)");
        }else  if(type == 3){
            getActivity().setTitle("良友圣经学院-本科文凭课程");
        }else  if(type == 4){
            getActivity().setTitle("良友圣经学院-进深文凭课程（先修科）－ 释经与讲道");
        }else  if(type == 5){
            getActivity().setTitle("良友圣经学院-进深文凭课程");
        }
        setupActionBar();
        // The float pixel size loses its fraction in the cast, e.g. 150.5 becomes 150, before
        // going to GridAutofitLayoutManager with 1 and false.
        int screenWidth = (int) getActivity().getResources().getDimension(R.dimen.favrite_cardview_layout_width);
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getActivity(), screenWidth, 1, false);
        mCardsContainerView.getBuilder()
                .setHasFixedSize(false)
                .setItemViewCacheSize(10)
                .setLayoutManager(layoutManager);
    }

    /**
     * Old cards are removed first, so calling this again replaces the grid; an empty list leaves
     * an empty grid visible, and a null list or a non-Album element throws.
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
        // Reading type here, before initPresenter and before onActivityCreated, keeps the loaded
        // albums and the title in agreement.
        if (getArguments() != null) type = getArguments().getInt("type");
        getActivityComponent().injectAlbumSchoolStartedFragment(this);

        setUnBinder(ButterKnife.bind(this, view));

        presenter.onAttach(this);
        setHasOptionsMenu(true);
        initPresenter(view);


        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView; the cast below throws unless the
        // host is an ActionBarCastActivity.
        presenter.onDetach();
        getActivity().setTitle("朋友聆听");

        ((ActionBarCastActivity) getActivity()).restoreActionBar();
        super.onDestroyView();

    }

}
