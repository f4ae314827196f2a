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

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;
import httpclient.Url;
import httputil.Durations;
import inject.InstanceProvider;
import kotlin.jvm.internal.Intrinsics;
import logging.LoggingInterceptor;
import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.Platform;
import rest.PlatformCallAdapterFactory;
import rest.PlatformConverterFactory;
import rest.Retrofit;
import urls.UrlParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A single provider class backs every binding of ApplicationComponent. switchId picks which object
 * get() builds, and each call builds a new one. Any reuse comes from the ScopedProviders wrapper
 * that holds this instance.
 */
public final class SwitchingProvider implements InstanceProvider {
    public final ApplicationComponent component;
    public final int switchId;

    public SwitchingProvider(ApplicationComponent applicationComponent, int id) {
        this.component = applicationComponent;
        this.switchId = id;
    }

    @Override
    public final Object get() {
        // The ids must match those passed in ApplicationComponent. An id with no case reaches the
        // default and throws AssertionError.
        switch (this.switchId) {
            case 0:
                return new UserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule));
            case 1:
                return new AppInfoRepositoryImpl(this.component.provideSystemApi());
            case 2: {
                // HTTP client with the app's interceptors and a Gson-backed Retrofit on top of it
                this.component.getClass();
                NetworkModule.INSTANCE.getClass();
                RequestInterceptor requestInterceptor = new RequestInterceptor(0);
                HttpClientBuilder builder = new HttpClientBuilder();
                LeadingInterceptor leadingInterceptor = new LeadingInterceptor();
                builder.interceptors.add(leadingInterceptor);
                RequestInterceptor secondInterceptor = new RequestInterceptor(1);
                builder.interceptors.add(secondInterceptor);
                // RequestInterceptor(0) is created first but added third, after
                // RequestInterceptor(1). The builder keeps list order: leading, (1), (0), logging,
                // trailing.
                builder.interceptors.add(requestInterceptor);
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                loggingInterceptor.level = 4;
                builder.interceptors.add(loggingInterceptor);
                TrailingInterceptor trailingInterceptor = new TrailingInterceptor();
                builder.interceptors.add(trailingInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Connect and read timeouts both get the same value, derived from the unit alone.
                builder.connectTimeoutMillis = Durations.toMillis(timeUnit);
                builder.readTimeoutMillis = Durations.toMillis(timeUnit);
                HttpClient client = new HttpClient(builder);
                Platform platform = Platform.CURRENT;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                String baseUrl = NetworkModule.BASE_URL;
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                char[] digits = Url.DIGITS;
                Url url = UrlParser.parse(baseUrl);
                List pathSegments = url.pathSegments;
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + url;
                    throw new IllegalArgumentException(message);
                }
                Gson gson = new Gson();
                converterFactories.add(new CustomGsonConverterFactory(gson));
                Executor executor = platform.defaultCallbackExecutor();
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
                // This is 0 or 1. It adds the platform call adapter and the platform converter
                // only when the platform supports them.
                int platformTypes = platform.hasPlatformTypes ? 1 : 0;
                // Adapter order is caller-supplied factories (none here), then the platform
                // adapter if present, then the executor adapter.
                adapterFactories.addAll(platformTypes != 0 ? Arrays.asList(new CallAdapterFactory[]{PlatformCallAdapterFactory.INSTANCE, executorFactory}) : Collections.singletonList(executorFactory));
                // Sized for built-in + custom + optional platform converters. One Gson factory on
                // a platform with platform types gives 1 + 1 + 1 = 3.
                int capacity = converterFactories.size() + 1 + platformTypes;
                ArrayList converters = new ArrayList<>(capacity);
                BuiltInConverters builtInConverters = new BuiltInConverters();
                builtInConverters.enabled = true;
                // Converter order is built-in converters first, then the Gson factory, then the
                // platform factory when present.
                converters.add(builtInConverters);
                converters.addAll(converterFactories);
                converters.addAll(platformTypes != 0 ? Collections.singletonList(PlatformConverterFactory.INSTANCE) : Collections.emptyList());
                // Both lists are wrapped unmodifiable before Retrofit receives them.
                List converterList = Collections.unmodifiableList(converters);
                List adapterList = Collections.unmodifiableList(adapterFactories);
                return new Retrofit(client, url, converterList, adapterList, executor);
            }
            case 3: {
                // This Retrofit comes from the component's id-2 provider, so every API service
                // here shares that client setup.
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
                // sessionStore is the id-0 provider (UserDataStore), used here as a
                // DataRepository.
                return new AuthRepositoryImpl((AuthApi) api, userApi, (DataRepository) this.component.sessionStore.get());
            }
            case 6: {
                FriendApi friendApi = ApplicationComponent.provideFriendApi(this.component);
                return new FriendRepositoryImpl(friendApi);
            }
            case 7: {
                MessageApi messageApi = ApplicationComponent.provideMessageApi(this.component);
                // This comes from the id-6 provider, so the message repository gets the friend
                // repository held by that wrapper.
                FriendRepository friendRepository = (FriendRepository) this.component.friendRepository.get();
                return new MessageRepositoryImpl(messageApi, friendRepository);
            }
            default:
                throw new AssertionError(this.switchId);
        }
    }
}
