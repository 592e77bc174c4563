package base;

import androidx.fragment.app.Fragment;

import app.di.ViewInjector;

import butterknife.Unbinder;

import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;

/**
 * Gives the screens their host activity's injector, and unbinds their views when the view goes.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unBinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView, or one with nothing bound, a
        // no-op; ButterKnife unbinders throw if unbound twice.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    public ViewInjector getActivityComponent() {
        // Valid only while attached to an ActionBarCastActivity: another host fails the cast, and
        // no host gives a NullPointerException.
        return ((ActionBarCastActivity) getActivity()).getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }
}
