package com.tank.libcore.mvvm.viewmodel;

import com.tank.libcore.mvvm.view.BaseView;

/** A view model: calls the repository and answers its screen, mView. */
public class BaseViewModel<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /** Makes the view model named by the screen's @CreateViewModel and hands it the screen. */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(BaseView view) {
        com.tank.libcore.mvvm.factory.CreateViewModel annotation =
                view.getClass().getAnnotation(com.tank.libcore.mvvm.factory.CreateViewModel.class);
        try {
            VM viewModel = (VM) annotation.value().newInstance();
            viewModel.attachView(view);
            return viewModel;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + annotation.value(), e);
        }
    }
}
