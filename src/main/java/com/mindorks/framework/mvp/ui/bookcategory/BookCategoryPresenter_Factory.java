/*
 * Builds BookCategoryPresenter instances from two InstanceProviders, one yielding the DataManager
 * and one the CompositeDisposable. get queries both providers on every call and casts their
 * results, so a provider that returns another type fails there with a ClassCastException. The
 * static helpers build the factory or a presenter directly.
 */
package com.mindorks.framework.mvp.ui.bookcategory;

import com.mindorks.framework.mvp.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import provider.InstanceProvider;

public final class BookCategoryPresenter_Factory implements InstanceProvider {

    private final InstanceProvider managerProvider;
    private final InstanceProvider compositeDisposableProvider;

    public BookCategoryPresenter_Factory(InstanceProvider managerProvider,
                                    InstanceProvider compositeDisposableProvider ){
        this.managerProvider = managerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static BookCategoryPresenter_Factory newInstance(InstanceProvider managerProvider,
                                                 InstanceProvider compositeDisposableProvider){
        return new BookCategoryPresenter_Factory(managerProvider, compositeDisposableProvider);
    }

    public static BookCategoryPresenter newBookCategoryPresenter(DataManager dataManager, CompositeDisposable compositeDisposable){
        return new BookCategoryPresenter(dataManager, compositeDisposable);
    }

    @Override
    public BookCategoryPresenter get() {
        // Each call constructs a new presenter and asks each provider once.
        return newBookCategoryPresenter((DataManager) managerProvider.get(),
                (CompositeDisposable) compositeDisposableProvider.get());
    }
}
