package me.fenveto.core_selsatra.base;

import com.arellomobile.mvp.MvpView;

/**
 * Base of the app's Moxy views.
 */
public interface BaseMvpView extends MvpView {
}
