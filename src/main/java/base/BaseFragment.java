package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di.ViewInjector;

import butterknife.Unbinder;

import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;

/**
 * The screens call and override Fragment members under short names; each short name hands on to
 * the member it stands for. The lifecycle methods call the short ones, whose own bodies are the
 * Fragment defaults.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unBinder;

    public FragmentActivity g0() {
        return getActivity();
    }

    public Bundle y0() {
        return getArguments();
    }

    public void l3(Bundle args) {
        setArguments(args);
    }

    public void n3(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        X1(savedInstanceState);
    }

    public void X1(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return h2(inflater, container, savedInstanceState);
    }

    public View h2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        k2();
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    public void k2() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        i2();
    }

    public void i2() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return r2(item);
    }

    public boolean r2(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public ViewInjector getActivityComponent() {
        return ((ActionBarCastActivity) getActivity()).getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }
}
