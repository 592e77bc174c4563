package base;

/**
 * A presenter that a screen attaches to while its view exists.
 */
public interface MvpPresenter {

    void onAttach(MvpView mvpView);

    /**
     * In BasePresenter this disposes all loads and clears the view.
     */
    void onDetach();
}
