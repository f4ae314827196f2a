package app.bootstrap;

import android.content.SharedPreferences;

import com.seltania.lvxingzong.MainApplication;

import java.lang.reflect.Method;

import app.auth.StoreBundle;
import compat.ReflectCache;
import common.AppStorage;

/**
 * Coroutine body that empties the shared StoreBundle and deletes the stored profile and last-known
 * location keys from PreferenceStore.
 */
public final class UserDataClearer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainApplication application;

    public UserDataClearer(MainApplication mainApplication, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = mainApplication;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UserDataClearer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns unit, whatever invokeSuspend yields.
        UserDataClearer userDataClearer = (UserDataClearer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        userDataClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MainApplication mainApplication = this.application;
        StoreBundle shareModel = mainApplication.getShareModel();
        shareModel.first.update(null);
        shareModel.third.update(null);
        shareModel.second.update(null);
        // Three slots are nulled; the fourth gets an empty list rather than null.
        shareModel.fourth.update(kotlin.collections.CollectionsKt.emptyList());
        // Each removal goes through the cached apply() method when present, otherwise it is committed.
        SharedPreferences.Editor editor = AppStorage.getPrefs().edit();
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
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localLocationRepository");
            throw null;
        }
        // Each key gets its own editor and its own write, so earlier removals stay in place if a
        // later step throws.
        SharedPreferences.Editor latEditor = AppStorage.getPrefs().edit();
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
        SharedPreferences.Editor lngEditor = AppStorage.getPrefs().edit();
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
        SharedPreferences.Editor addressEditor = AppStorage.getPrefs().edit();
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
        return kotlin.Unit.INSTANCE;
    }
}
