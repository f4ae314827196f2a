package app.bootstrap;

import android.content.SharedPreferences;

import com.seltania.lvxingzong.MainApplication;

import java.lang.reflect.Method;

import app.auth.StoreBundle;
import compat.ReflectCache;
import prefs.PreferenceStore;

/**
 * Coroutine body that empties the shared StoreBundle and deletes the stored profile and last-known
 * location keys from PreferenceStore.
 */
public final class UserDataClearer extends ea.i_2 implements ka.n_2 {
    public final MainApplication application;

    public UserDataClearer(MainApplication mainApplication, ca.e_2 continuation) {
        super(2, continuation);
        this.application = mainApplication;
    }

    @Override
    public final ca.e_2 create(Object obj, ca.e_2 continuation) {
        return new UserDataClearer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns unit, whatever invokeSuspend yields.
        UserDataClearer userDataClearer = (UserDataClearer) create((bd.y_2) obj, (ca.e_2) obj2);
        y9.o_2 unit = y9.o_2.a;
        userDataClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        da.a_2 coroutineSingletons = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(obj);
        MainApplication mainApplication = this.application;
        StoreBundle shareModel = mainApplication.getShareModel();
        shareModel.first.set(null);
        shareModel.third.set(null);
        shareModel.second.set(null);
        // Three slots are nulled; the fourth gets z9.v_2.a rather than null.
        shareModel.fourth.set(z9.v_2.a);
        // Each removal goes through the cached apply() method when present, otherwise it is committed.
        SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
        editor.remove("user_profile");
        removeProfile:
        {
            try {
                Method applyMethod = ReflectCache.applyMethod;
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    break removeProfile;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when applyMethod is null or its invoke threw. commit() writes synchronously.
            editor.commit();
        }
        // A null authRepo throws here, after the profile removal has been written and before any
        // location key is removed.
        if (mainApplication.authRepo == null) {
            e5.b_2.i1("localLocationRepository");
            throw null;
        }
        // Each key gets its own editor and its own write, so earlier removals stay in place if a
        // later step throws.
        SharedPreferences.Editor latEditor = PreferenceStore.preferences.edit();
        latEditor.remove("lastLat");
        removeLat:
        {
            try {
                Method applyMethod = ReflectCache.applyMethod;
                if (applyMethod != null) {
                    applyMethod.invoke(latEditor);
                    break removeLat;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            latEditor.commit();
        }
        SharedPreferences.Editor lngEditor = PreferenceStore.preferences.edit();
        lngEditor.remove("lastLng");
        removeLng:
        {
            try {
                Method applyMethod = ReflectCache.applyMethod;
                if (applyMethod != null) {
                    applyMethod.invoke(lngEditor);
                    break removeLng;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lngEditor.commit();
        }
        SharedPreferences.Editor addressEditor = PreferenceStore.preferences.edit();
        addressEditor.remove("lastAddress");
        removeAddress:
        {
            try {
                Method applyMethod = ReflectCache.applyMethod;
                if (applyMethod != null) {
                    applyMethod.invoke(addressEditor);
                    break removeAddress;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            addressEditor.commit();
        }
        return y9.o_2.a;
    }
}
