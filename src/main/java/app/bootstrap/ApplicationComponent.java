/*
 * Application-wide dependency graph. Each provider field wraps a SwitchingProvider with a numeric
 * id, and the provide methods turn the shared Retrofit into API proxies. Objects are built only
 * when a provider's get is called, and their dependencies are pulled back through these same
 * fields. The component also hands out builders for activity-retained and service components,
 * passing itself only to the activity-retained one.
 */
package app.bootstrap;

import builders.ComponentBuilder;

import collections.SetSupport;
import collections.UnmodifiableSet;

import com.seltania.lvxingzong.data.api.FeedbackApi;
import com.seltania.lvxingzong.data.api.FriendApi;
import com.seltania.lvxingzong.data.api.MessageApi;
import com.seltania.lvxingzong.data.api.SystemApi;
import com.seltania.lvxingzong.data.api.UserApi;
import com.seltania.lvxingzong.data.di.NetworkModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import inject.InstanceProvider;
import inject.ScopedProviders;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import java.util.Set;

public final class ApplicationComponent extends SingletonComponentBase {
    public final ApplicationComponent self = this;
    /**
     * Read by the SwitchingProvider cases that need an application Context. It is assigned in the
     * constructor body, after the provider fields below are initialised, so no provider may call
     * get during construction.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Ids map to SwitchingProvider cases, not to field order: 0 builds a UserDataStore, 2 the
     * Retrofit, 1 an AppInfoRepositoryImpl, 3 a LocationRepositoryImpl, 4 a
     * LocationPermissionChecker, 5 an AuthRepositoryImpl, 6 a FriendRepositoryImpl and 7 a
     * MessageRepositoryImpl. Changing an id here changes what the field yields.
     */
    public final InstanceProvider sessionStore = ScopedProviders.of(new SwitchingProvider(this, 0));
    public final InstanceProvider retrofit = ScopedProviders.of(new SwitchingProvider(this, 2));
    public final InstanceProvider systemRepository = ScopedProviders.of(new SwitchingProvider(this, 1));
    public final InstanceProvider locationRepository = ScopedProviders.of(new SwitchingProvider(this, 3));
    public final InstanceProvider contextRepository = ScopedProviders.of(new SwitchingProvider(this, 4));
    public final InstanceProvider authRepository = ScopedProviders.of(new SwitchingProvider(this, 5));
    public final InstanceProvider friendRepository = ScopedProviders.of(new SwitchingProvider(this, 6));
    public final InstanceProvider messageRepository = ScopedProviders.of(new SwitchingProvider(this, 7));

    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.contextModule = applicationContextModule;
    }

    /**
     * Takes Retrofit through the retrofit field rather than building one, so each API proxy made
     * here shares that provider's client and base URL. The other three static providers and
     * provideSystemApi repeat the same steps for their own interface.
     */
    public static FeedbackApi provideFeedbackApi(ApplicationComponent applicationComponent) {
        Retrofit retrofit = (Retrofit) applicationComponent.retrofit.get();
        // Dereferences the module singleton, which throws NullPointerException if it is null and
        // initialises its class before use.
        NetworkModule.INSTANCE.getClass();
        // Fails fast with a Kotlin null-check exception if the provider returned null, before
        // create is reached.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(FeedbackApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (FeedbackApi) api;
    }

    public static FriendApi provideFriendApi(ApplicationComponent applicationComponent) {
        Retrofit retrofit = (Retrofit) applicationComponent.retrofit.get();
        NetworkModule.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(FriendApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (FriendApi) api;
    }

    public static MessageApi provideMessageApi(ApplicationComponent applicationComponent) {
        Retrofit retrofit = (Retrofit) applicationComponent.retrofit.get();
        NetworkModule.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(MessageApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (MessageApi) api;
    }

    public static UserApi provideUserApi(ApplicationComponent applicationComponent) {
        Retrofit retrofit = (Retrofit) applicationComponent.retrofit.get();
        NetworkModule.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (UserApi) api;
    }

    /**
     * Instance form of the same steps, called by SwitchingProvider case 1 to build the
     * AppInfoRepositoryImpl.
     */
    public final SystemApi provideSystemApi() {
        Retrofit retrofit = (Retrofit) this.retrofit.get();
        NetworkModule.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(SystemApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (SystemApi) api;
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        int characteristics = SetSupport.CHARACTERISTICS;
        return UnmodifiableSet.INSTANCE;
    }

    /**
     * Returns a new builder on each call and hands over this component, so the activity-retained
     * graph can reach the singleton providers. The service builder below gets no component
     * reference.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ComponentBuilder(this.self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ComponentBuilder.ForService();
    }
}
