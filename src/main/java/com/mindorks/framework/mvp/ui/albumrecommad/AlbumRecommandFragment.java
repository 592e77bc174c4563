/*
 * Fetches albums through its presenter and shows them as a grid of AlbumCard views, or a fixed
 * notice when showEmptyView is called. The presenter is injected and attached in onCreateView
 * after the widgets are bound, and loadAlbums is requested right away. onActivityCreated then sets
 * the title, the up button and the grid layout manager. onDestroyView detaches the presenter and
 * hands the title and action bar back to the host.
 */
package com.mindorks.framework.mvp.ui.albumrecommad;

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

import recommendedalbums.AlbumRecommandMvpPresenter;
import recommendedalbums.AlbumRecommandMvpView;

public class AlbumRecommandFragment extends BaseFragment implements AlbumRecommandMvpView{

    /**
     * Null until an injector assigns it, such as AlbumRecommandFragmentInjector.injectPresenter,
     * so onCreateView's injection call must precede every use.
     */
    AlbumRecommandMvpPresenter presenter;
    @BindView(R.id.emptyText)
    TextView emptyText;

    @BindView(R.id.mCardsContainerView)
    PlaceHolderView mCardsContainerView;

    public static AlbumRecommandFragment newInstance() {
        Bundle args = new Bundle();
        AlbumRecommandFragment fragment = new AlbumRecommandFragment();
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
        presenter.loadAlbums();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle("最受欢迎专辑");
        setupActionBar();
        // The dimension arrives as float pixels and is truncated, e.g. 200.5 becomes 200, then
        // passed with 1 and false to GridAutofitLayoutManager.
        int screenWidth = (int) getActivity().getResources().getDimension(R.dimen.favrite_cardview_layout_width);
        GridAutofitLayoutManager layoutManager = new GridAutofitLayoutManager(getActivity(), screenWidth, 1, false);
        mCardsContainerView.getBuilder()
                .setHasFixedSize(false)
                .setItemViewCacheSize(10)
                .setLayoutManager(layoutManager);
    }

    /**
     * Clears the old cards before adding one AlbumCard per album, so a second call replaces the
     * grid; an empty list yields a visible but empty grid, and a null list or a non-Album element
     * throws in the loop.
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
        emptyText.setText("数据正在后台加载，请稍后再进入此页面查看，谢谢。");
        mCardsContainerView.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_category, container, false);
        // The presenter must be injected before onAttach, and the views bound before
        // initPresenter, so that results arriving immediately find the widgets.
        getActivityComponent().injectAlbumRecommandFragment(this);

        setUnBinder(ButterKnife.bind(this, view));

        presenter.onAttach(this);
        setHasOptionsMenu(true);
        initPresenter(view);



        return view;
    }

    @Override
    public void onDestroyView() {
        // The title is reset and restoreActionBar is called before super.onDestroyView; the host
        // must be an ActionBarCastActivity or that cast throws.
        presenter.onDetach();
        getActivity().setTitle("朋友聆听");

        ((ActionBarCastActivity)getActivity()).restoreActionBar();
        super.onDestroyView();

    }

}
