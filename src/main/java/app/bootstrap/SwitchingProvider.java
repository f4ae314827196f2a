/*
 * Builds each singleton-scoped object of ApplicationComponent, chosen by the id it was constructed
 * with. Each case reads its inputs from the component, either the Context module or the
 * component's own provider fields. Dependencies such as Retrofit (id 2), the session store (id 0)
 * and the friend repository (id 6) therefore go through the same wrappers the component exposes.
 * Work happens only inside get, never in the constructor.
 */
package app.bootstrap;

import android.content.Context;

import app.auth.AppInfoRepositoryImpl;
import app.auth.AuthRepositoryImpl;
import app.auth.DataRepository;
import app.auth.FriendRepository;
import app.auth.FriendRepositoryImpl;
import app.auth.LocationPermissionChecker;
import app.auth.LocationRepositoryImpl;
import app.auth.MessageRepositoryImpl;
import app.auth.UserDataStore;
import app.http.LeadingInterceptor;
import app.http.TrailingInterceptor;
import app.interceptor.RequestInterceptor;

import com.google.gson.Gson;
import com.seltania.lvxingzong.data.api.AuthApi;
import com.seltania.lvxingzong.data.api.FriendApi;
import com.seltania.lvxingzong.data.api.LocationApi;
import com.seltania.lvxingzong.data.api.MessageApi;
import com.seltania.lvxingzong.data.api.SystemApi;
import com.seltania.lvxingzong.data.api.UserApi;
import com.seltania.lvxingzong.data.di.CustomGsonConverterFactory;
import com.seltania.lvxingzong.data.di.NetworkModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import inject.InstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SwitchingProvider implements InstanceProvider {
    public final ApplicationComponent component;
    /**
     * Fixed for life and selects the case in get. It must be one of 0 to 7; otherwise get throws
     * AssertionError carrying the id.
     */
    public final int switchId;
    /** Connect and read timeout of the app's HTTP client. */
    private static final long TIMEOUT_SECONDS = 30;

    public SwitchingProvider(ApplicationComponent applicationComponent, int id) {
        this.component = applicationComponent;
        this.switchId = id;
    }

    @Override
    public final Object get() {
        // Ids 3, 5, 6 and 7, and 1 through provideSystemApi, fetch Retrofit from
        // component.retrofit. So a get on id 2 runs before any of them can build their API
        // proxies.
        switch (this.switchId) {
            case 0:
                return new UserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));
            case 1:
                return new AppInfoRepositoryImpl(this.component.provideSystemApi());
            case 2: {
                // HTTP client with the app's interceptors and a Gson-backed Retrofit on top of it
                this.component.getClass();
                NetworkModule.INSTANCE.getClass();
                // Created first but added third. OkHttp runs application interceptors in the order
                // they were added, so requests pass Leading, RequestInterceptor(1),
                // RequestInterceptor(0), logging and Trailing, and responses return through them
                // in reverse.
                RequestInterceptor requestInterceptor = new RequestInterceptor(0);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                LeadingInterceptor leadingInterceptor = new LeadingInterceptor();
                builder.interceptors().add(leadingInterceptor);
                RequestInterceptor secondInterceptor = new RequestInterceptor(1);
                builder.interceptors().add(secondInterceptor);
                builder.interceptors().add(requestInterceptor);
                // At BODY level the logger records request and response lines, headers and bodies.
                // Sitting fourth, it sees each request after the first three interceptors have
                // changed it.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.interceptors().add(loggingInterceptor);
                TrailingInterceptor trailingInterceptor = new TrailingInterceptor();
                builder.interceptors().add(trailingInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Connect and read timeouts both get the same value.
                builder.connectTimeout(TIMEOUT_SECONDS, timeUnit);
                builder.readTimeout(TIMEOUT_SECONDS, timeUnit);
                OkHttpClient client = builder.build();
                String baseUrl = NetworkModule.BASE_URL;
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                HttpUrl url = HttpUrl.get(baseUrl);
                List pathSegments = url.pathSegments();
                // A trailing slash makes the last path segment empty. A path ending in api/ yields
                // segments api and an empty string and passes. One ending in api yields only api
                // and throws IllegalArgumentException.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + url;
                    throw new IllegalArgumentException(message);
                }
                Gson gson = new Gson();
                // Retrofit puts its built-in converters first, then the Gson factory, and adds
                // the platform's call adapters and converters itself.
                return new Retrofit.Builder().client(client).baseUrl(url).addConverterFactory(new CustomGsonConverterFactory(gson)).build();
            }
            case 3: {
                Retrofit retrofit = (Retrofit) this.component.retrofit.get();
                NetworkModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object api = retrofit.create(LocationApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return new LocationRepositoryImpl((LocationApi) api);
            }
            case 4:
                return new LocationPermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));
            case 5: {
                Retrofit retrofit = (Retrofit) this.component.retrofit.get();
                NetworkModule.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object api = retrofit.create(AuthApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                UserApi userApi = ApplicationComponent.provideUserApi(this.component);
                // Takes the session dependency from sessionStore, the id 0 provider, cast to
                // DataRepository. The UserDataStore built there must implement that type, or this
                // cast throws ClassCastException.
                return new AuthRepositoryImpl((AuthApi) api, userApi, (DataRepository) this.component.sessionStore.get());
            }
            case 6: {
                FriendApi friendApi = ApplicationComponent.provideFriendApi(this.component);
                return new FriendRepositoryImpl(friendApi);
            }
            case 7: {
                MessageApi messageApi = ApplicationComponent.provideMessageApi(this.component);
                // Reuses the friend repository from the component's id 6 provider instead of
                // building a new FriendRepositoryImpl here.
                FriendRepository friendRepository = (FriendRepository) this.component.friendRepository.get();
                return new MessageRepositoryImpl(messageApi, friendRepository);
            }
            default:
                throw new AssertionError(this.switchId);
        }
    }
}
