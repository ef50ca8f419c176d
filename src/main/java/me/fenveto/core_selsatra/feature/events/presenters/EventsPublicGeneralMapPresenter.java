/*
 * Asks for storage read and write permissions and, when the result is granted, tells the view to
 * open the PDF at the given URL. A denied result is filtered out without any message, and errors
 * are logged through Timber.
 */
package me.fenveto.core_selsatra.feature.events.presenters;

import android.Manifest;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.timber.Timber;
import com.gun0912.tedpermission.TedPermissionResult;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.events.ui.ViewEventPublicGeneralMap;

@AutoInjectAppComponent
@InjectViewState
public class EventsPublicGeneralMapPresenter extends BasePresenter<ViewEventPublicGeneralMap> {

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    /**
     * The URL is handed to the view unchanged; this presenter performs no download itself.
     */
    public void downloadPdfFile(final String url) {
        addToUndisposable(TedRx2Permission.with(mContext)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request()
                .filter(TedPermissionResult::isGranted)
                .subscribe((tedPermissionResult) -> {
                    getViewState().openPdfFile(url);
                }, Timber::e));
    }
}
