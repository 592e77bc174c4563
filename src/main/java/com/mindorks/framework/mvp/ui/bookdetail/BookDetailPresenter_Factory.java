/*
 * Builds BookDetailPresenter instances from two InstanceProviders, one for the DataManager and one
 * for the CompositeDisposable. get queries both providers on every call and casts their results,
 * so a provider that returns another type fails there with a ClassCastException. The static
 * helpers build the factory or a presenter directly.
 */
package com.mindorks.framework.mvp.ui.bookdetail;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import provider.InstanceProvider;

public final class BookDetailPresenter_Factory implements InstanceProvider {

    private final InstanceProvider managerProvider;
    private final InstanceProvider compositeDisposableProvider;

    public BookDetailPresenter_Factory(InstanceProvider managerProvider,
                                    InstanceProvider compositeDisposableProvider ){
        this.managerProvider = managerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static BookDetailPresenter_Factory newInstance(InstanceProvider managerProvider,
                                                                  InstanceProvider compositeDisposableProvider){
        return new BookDetailPresenter_Factory(managerProvider, compositeDisposableProvider);
    }

    public static BookDetailPresenter newBookDetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable){
        return new BookDetailPresenter(dataManager, compositeDisposable);
    }

    @Override
    public BookDetailPresenter get() {
        // Each call constructs a new presenter and asks each provider once.
        return newBookDetailPresenter((DataManager) managerProvider.get(),
                (CompositeDisposable) compositeDisposableProvider.get());
    }
}
