package app.bootstrap;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.seltania.lvxingzong.MainApplication;

import java.util.List;

import report.ApiErrorFactory;

/**
 * OAID 回调监听器
 */
public final class OaidListener implements IPermissionCallbackListener {

    /**
     * Permission callback for the OAID SDK. On grant it reports the OAID read from this supplier.
     */
    public final IdSupplier idSupplier;

    public OaidListener(IdSupplier idSupplier) {
        this.idSupplier = idSupplier;
    }

    @Override
    public final void onGranted(String[] permissions) {
        MainApplication instance = MainApplication.instance;
        // The OAID is read only when the grant arrives.
        ApiErrorFactory.report(idSupplier.getOAID());
    }

    @Override
    public final void onDenied(List<String> deniedPermissions) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAskAgain(List<String> askAgainPermissions) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
