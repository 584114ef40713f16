/*
 * Builds the application-wide dependency graph. The constructor creates one provider per binding,
 * each keyed by a numeric id. ComponentProvider.get turns that id into an object and pulls its own
 * dependencies from the component's other provider fields. The network chain runs from the local
 * store and preferences into the auth interceptor, then with the cookie jar into the OkHttp
 * client, with Gson into Retrofit, and from Retrofit into the API service. The remote data source
 * combines that API service with preferences and the Room database. inject hands both worker
 * factories to the application as a WorkManager factory map.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import calladapter.CallAdapterFactory;
import app.data.api.RemoteApi;
import app.data.api.RemoteDataSource;
import app.data.api.TrackingApi;
import app.auth.AuthInterceptor;
import dagger.internal.SingleCheck;
import kotlin.jvm.internal.Intrinsics;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import java.util.Map;
import java.util.Set;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.json.GsonConverterFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import coil.Coil;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import javax.inject.Provider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.CommandBuffer;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import net.ralmero.SerializerRegistry;

import app.maps.PhotoFile;

import app.prefs.PreferencesManager;

import retrofit2.Retrofit;

import ru.fennenia.skif.application.Application;
import ru.fennenia.skif.application.data.ContextProvider;
import ru.fennenia.skif.data.api.network.ConnectivityMonitor;
import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.features.terminal_feature.services.CheckPhoneStateWorker;
import ru.fennenia.skif.features.terminal_feature.services.CheckTerminalSwitchStateWorker;
import ru.fennenia.skif.util.extenstions.GsonExtensionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import scoped.ScopedProviders;
import app.billing.UserSettingsManager;
import coil.ImageLoader;
import timeouts.Timeouts;
import features.profile.data.TransactionsPagingSource;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Holds the providers created in the constructor; ComponentProvider.get reads them through its
 * component reference, so every binding sees the same provider instances.
 */
public final class AppComponent2 extends ActivityComponentBase {
    /**
     * Self reference passed to ApplicationModule and ServiceComponentBuilderImpl so the builders
     * they create share this component's providers.
     */
    public final AppComponent2 component = this;
    /**
     * Id 20: a PhotoFile built from the application context and the remote data source.
     */
    public Provider<PhotoFile> dataSourceProvider;
    public Provider<UserSettingsManager> preferences;
    public Provider<PreferencesManager> localStore;
    public Provider<AuthInterceptor> authInterceptor;
    public Provider<OkHttpClient> okHttpClient;
    /**
     * Id 22: the TrackingApi service, built on a copy of the shared HTTP client.
     */
    public Provider<TrackingApi> cartApiProvider;
    public Provider<CookieJar> cookieJar;
    public Provider<Gson> gson;
    public Provider<Retrofit> retrofit;
    public Provider<RemoteApi> apiService;
    public Provider<LocalAppDatabase> database;
    public Provider<RemoteDataSource> remoteDataSource;
    /**
     * Id 21: a TransactionsPagingSource wrapping the remote data source.
     */
    public Provider<TransactionsPagingSource> repositoryProvider;
    /**
     * Ids 0 and 11 are typed as Object because inject puts them into a map of worker factories
     * keyed by worker class name.
     */
    public Provider<Object> phoneStateWorkerFactory;
    public Provider<Object> terminalSwitchWorkerFactory;
    /**
     * Id 12: the command buffer of the router in SerializerRegistry.defaultConfig.
     */
    public Provider<NavigatorHolder> dispatcherProvider;
    public Provider<LifecycleOwner> lifecycleOwner;
    public Provider<ConnectivityMonitor> connectivityMonitor;
    /**
     * Id 15: the router of SerializerRegistry.defaultConfig itself.
     */
    public Provider<Router> appScope;
    public Provider<ContextProvider> contextProvider;
    /**
     * Id 17: Coil's image loader for the application context.
     */
    public Provider<ImageLoader> appContext;
    public Provider<CoroutineScope> coroutineScope;
    /**
     * Id 19: the command buffer of the router in SerializerRegistry.alternateConfig, not the
     * default one.
     */
    public Provider<NavigatorHolder> ioDispatcher;
    /**
     * Supplies the application Context for every branch that calls provideContext; it is assigned
     * first in the constructor, before any provider exists.
     */
    public final ApplicationContextModule appModule;

    /**
     * Maps each worker's fully qualified class name to its factory provider and turns the map into
     * the application's WorkManager factory. A key must match the class name WorkManager reports
     * for that worker, or the factory finds no entry for it. buildOrThrow throws if the same key
     * is put twice.
     */
    @Override
    public final void inject(Application application) {
        Provider<Object> provider = this.phoneStateWorkerFactory;
        Provider<Object> provider2 = this.terminalSwitchWorkerFactory;
        ImmutableMap.Builder<String, Provider<Object>> workerFactories = ImmutableMap.<String, Provider<Object>>builderWithExpectedSize(2).put("ru.fennenia.skif.features.terminal_feature.services.CheckPhoneStateWorker", provider);
        workerFactories.put("ru.fennenia.skif.features.terminal_feature.services.CheckTerminalSwitchStateWorker", provider2);
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) workerFactories.buildOrThrow());
        // The application's appComponent field receives the shared auth interceptor from id 6,
        // which is created at this point if nothing requested it earlier.
        application.appComponent = this.authInterceptor.get();
    }

    /**
     * Each call returns a new builder, but every builder is bound to this same component and its
     * providers.
     */
    @Override
    public final ApplicationModule retainedComponentBuilder() {
        return new ApplicationModule(this.component);
    }

    // All providers are set up in the constructor.
    public final void initialize() {}

    /**
     * As with retainedComponentBuilder, each call creates a new builder over the shared providers.
     */
    @Override
    public final ServiceComponentBuilderImpl serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this.component);
    }

    /**
     * Serves every binding through one class: id selects the branch in get, and ids 0 to 22 each
     * have a case. Any other id fails with an AssertionError that carries the id.
     */
    public static final class ComponentProvider<T> implements Provider<T> {
        public final AppComponent2 component;
        public final int id;

        public ComponentProvider(AppComponent2 component, int ident) {
            this.component = component;
            this.id = ident;
        }

        // Creates the binding selected by this provider's id.
        @Override
        public final T get() {
            AppComponent2 component = this.component;
            switch (this.id) {
                // Returns a factory, not a worker. Each create call builds a new
                // CheckPhoneStateWorker and reads preferences and the remote data source at that
                // moment.
                case 0:
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            return new CheckPhoneStateWorker(context, workerParameters, ComponentProvider.this.component.preferences.get(), ComponentProvider.this.component.remoteDataSource.get());
                        }
                    };
                case 1:
                    // checkNotNullFromProvides throws NullPointerException if the module yields a
                    // null context. The same check guards every later branch that uses the
                    // context.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new UserSettingsManager(context);
                // The first request here builds the whole network chain on demand. apiService
                // needs Retrofit (4), which needs the client (5) and Gson (9). The client needs
                // the interceptor (6) and the cookie jar (8), and the interceptor needs the local
                // store (7) and preferences (1). The database (10) is built last.
                case 2:
                    RemoteApi api = component.apiService.get();
                    UserSettingsManager prefs = component.preferences.get();
                    return (T) new RemoteDataSource(api, prefs, component.database.get());
                // Retrofit generates the implementation of the RemoteApi interface; its calls go
                // through the converter, call adapter and client set up in case 4.
                case 3:
                    Retrofit retrofit = component.retrofit.get();
                    Cicerone<Router> config = SerializerRegistry.defaultConfig;
                    Object value2 = retrofit.create(RemoteApi.class);
                    return (T) value2;
                // Both debug log lines run each time this branch executes, which is only once if
                // the provider keeps its first instance.
                case 4:
                    OkHttpClient okHttpClient = component.okHttpClient.get();
                    Gson gson = component.gson.get();
                    Cicerone<Router> config2 = SerializerRegistry.defaultConfig;
                    Log.d("fatal_error", "provideRetrofit: init old");
                    Log.d("fatal_error", "provideRetrofit: old base url https://app.service.example/api_v1/");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash,
                    // so the trailing slash has to stay for relative endpoint paths to resolve
                    // under it.
                    builder.baseUrl("https://app.service.example/api_v1/");
                    // The converter wraps the shared Gson from id 9, so the date adapter and
                    // sealed-class factory apply to every request and response body.
                    GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
                    builder.addConverterFactory(converterFactory);

                    CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
                    builder.addCallAdapterFactory(callAdapterFactory);

                    builder.client(okHttpClient);
                    return (T) builder.build();
                // Later bindings such as id 22 copy this client, so anything configured here
                // carries over to them unless that binding removes it.
                case 5:
                    AuthInterceptor interceptor = component.authInterceptor.get();
                    CookieJar jar = component.cookieJar.get();
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Cicerone<Router> config3 = SerializerRegistry.defaultConfig;
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // Added as an application interceptor, so it runs once per call, before
                    // redirects and retries.
                    clientBuilder.interceptors().add(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Read, connect and write timeouts all use the same Timeouts.SECONDS value,
                    // counted in seconds.
                    clientBuilder.readTimeout(Timeouts.SECONDS, unit);
                    clientBuilder.connectTimeout(Timeouts.SECONDS, unit);
                    clientBuilder.writeTimeout(Timeouts.SECONDS, unit);
                    clientBuilder.cookieJar(jar);
                    // Passing the builder to the constructor is equivalent to calling
                    // clientBuilder.build().
                    return (T) new OkHttpClient(clientBuilder);
                case 6:
                    return (T) new AuthInterceptor(component.localStore.get(), component.preferences.get());
                // The context comes from appModule, so this store is tied to the application
                // context rather than to any activity.
                case 7:
                    Context context2 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context2);
                    return (T) new PreferencesManager(context2);
                // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor writes
                // them to shared preferences, so they outlive the process. The context here comes
                // from Application.Companion.getContext() rather than from appModule.
                case 8:
                    Cicerone<Router> config4 = SerializerRegistry.defaultConfig;
                    SetCookieCache cache = new SetCookieCache();
                    Context context3 = Application.context;
                    Context context4 = Application.Companion.getContext();
                    SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context4);
                    return (T) new PersistentCookieJar(cache, persistor);
                // Registers a Date adapter and the sealed-class adapter factory from
                // GsonExtensionsKt on top of Gson's defaults; case 22 deliberately uses a plain
                // Gson without them.
                case 9:
                    Cicerone<Router> config5 = SerializerRegistry.defaultConfig;
                    Gson create = new GsonBuilder().registerTypeAdapter(java.util.Date.class, new DefaultZoneDateAdapter()).registerTypeAdapterFactory(GsonExtensionsKt.sealedClassTypeAdapter()).create();
                    return (T) create;
                // Opens the database file named main_database. Migrations are registered from 1→2
                // through 16→17, so a file at, say, version 5 is upgraded by running 5→6 and each
                // later step in order. Room fails to open a file when a step in its path is
                // missing and no fallback is set.
                case 10:
                    Context context5 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context5);
                    Cicerone<Router> config6 = SerializerRegistry.defaultConfig;
                    RoomDatabase build = Room.databaseBuilder(context5, LocalAppDatabase.class, "main_database").addMigrations(LocalAppDatabase.Companion.getMigration1To2(), LocalAppDatabase.Companion.getMigration2To3(), LocalAppDatabase.Companion.getMigration3To4(), LocalAppDatabase.Companion.getMigration4To5(), LocalAppDatabase.Companion.getMigration5To6(), LocalAppDatabase.Companion.getMigration6To7(), LocalAppDatabase.Companion.getMigration7To8(), LocalAppDatabase.Companion.getMigration8To9(), LocalAppDatabase.Companion.getMigration9To10(), LocalAppDatabase.Companion.getMigration10To11(), LocalAppDatabase.Companion.getMigration11To12(), LocalAppDatabase.Companion.getMigration12To13(), LocalAppDatabase.Companion.getMigration13To14(), LocalAppDatabase.Companion.getMigration14To15(), LocalAppDatabase.Companion.getMigration15To16(), LocalAppDatabase.Companion.getMigration16To17()).build();
                    return (T) build;
                // Like case 0, this creates a fresh CheckTerminalSwitchStateWorker on each create
                // call and needs only preferences.
                case 11:
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            return new CheckTerminalSwitchStateWorker(context, workerParameters, ComponentProvider.this.component.preferences.get());
                        }
                    };
                case 12:
                    CommandBuffer dispatcher = SerializerRegistry.defaultConfig.getRouter().getCommandBuffer$cicerone();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    return (T) dispatcher;
                // Takes the process lifecycle owner from id 14, so the monitor follows the app's
                // foreground and background state rather than a single screen.
                case 13:
                    Context context6 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context6);
                    LifecycleOwner owner = component.lifecycleOwner.get();
                    Cicerone<Router> config7 = SerializerRegistry.defaultConfig;
                    return (T) new ConnectivityMonitor(context6, owner);
                case 14:
                    Cicerone<Router> config8 = SerializerRegistry.defaultConfig;
                    LifecycleOwner owner2 = ProcessLifecycleOwner.get();
                    return (T) owner2;
                // Reuses the config variable declared in case 3; that is legal because all cases
                // share one block scope, and the variable is assigned here before it is read.
                case 15:
                    config = SerializerRegistry.defaultConfig;
                    Router value = config.getRouter();
                    Preconditions.checkNotNullFromProvides(value);
                    return (T) value;
                case 16:
                    Context context7 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context7);
                    Cicerone<Router> config9 = SerializerRegistry.defaultConfig;
                    return (T) new ContextProvider(context7);
                case 17:
                    Context context8 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context8);
                    Cicerone<Router> config10 = SerializerRegistry.defaultConfig;
                    return (T) Coil.imageLoader(context8);
                // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
                // siblings. Work started in this scope runs on the IO dispatcher.
                case 18:
                    Cicerone<Router> config11 = SerializerRegistry.defaultConfig;
                    return (T) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                case 19:
                    CommandBuffer dispatcher2 = SerializerRegistry.alternateConfig.getRouter().getCommandBuffer$cicerone();
                    Preconditions.checkNotNullFromProvides(dispatcher2);
                    return (T) dispatcher2;
                case 20:
                    Context context9 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Preconditions.checkNotNullFromProvides(context9);
                    RemoteDataSource source = component.remoteDataSource.get();
                    Cicerone<Router> config12 = SerializerRegistry.defaultConfig;
                    return (T) new PhotoFile(context9, source);
                case 21:
                    RemoteDataSource source2 = component.remoteDataSource.get();
                    Cicerone<Router> config13 = SerializerRegistry.defaultConfig;
                    return (T) new TransactionsPagingSource(source2);
                // Copies the shared client with newBuilder, which keeps its cookie jar, timeouts
                // and connection pool. The Retrofit instance built on the copy uses a different
                // base URL and a plain Gson without the custom adapters.
                case 22:
                    OkHttpClient http = component.okHttpClient.get();
                    Cicerone<Router> config14 = SerializerRegistry.defaultConfig;
                    OkHttpClient.Builder trackingClientBuilder = http.newBuilder();
                    List<Interceptor> list3 = trackingClientBuilder.interceptors();
                    // the tracking client is built without the auth interceptor
                    Object found = null;
                    // Stops at the first AuthInterceptor, so only one instance is removed. If none
                    // is present, found stays null and remove(null) leaves the list unchanged.
                    for (Object next : list3) {
                        if (next instanceof AuthInterceptor) {
                            found = next;
                            break;
                        }
                    }
                    Interceptor authInterceptor = (Interceptor) found;
                    list3.remove(authInterceptor);
                    // Built from the edited builder, so the shared client from id 5 keeps its own
                    // interceptor list.
                    OkHttpClient client = new OkHttpClient(trackingClientBuilder);
                    Retrofit.Builder trackingBuilder = new Retrofit.Builder();
                    trackingBuilder.baseUrl("http://dev.service.example");
                    Gson gson2 = new Gson();
                    GsonConverterFactory trackingConverterFactory = new GsonConverterFactory(gson2);
                    trackingBuilder.addConverterFactory(trackingConverterFactory);

                    CallAdapterFactory trackingCallAdapterFactory = new CallAdapterFactory();
                    trackingBuilder.addCallAdapterFactory(trackingCallAdapterFactory);

                    trackingBuilder.client(client);
                    Object value3 = trackingBuilder.build().create(TrackingApi.class);
                    return (T) value3;
                // An id outside 0 to 22 can only come from a constructor call with a wrong id.
                default:
                    throw new AssertionError(this.id);
            }
        }
    }

    // CheckTerminalStateBroadcastReceiver has no injected fields, so there is nothing to set.
    @Override
    public final void checkTerminalState() {
    }

    /**
     * An empty set means no module sets this flag, so Hilt keeps its default behaviour for
     * fragment contexts.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        ImmutableSet<Boolean> disabled = ImmutableSet.of();
        return disabled;
    }

    /**
     * Only creates providers; no binding is built here. Because get reads the other fields only
     * when called, the assignment order does not matter as long as the constructor finishes before
     * the first get.
     */
    public AppComponent2(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Id 1 is UserSettingsManager, which most other bindings depend on.
        int i = 1;
        this.preferences = ScopedProviders.create(this, i);
        this.localStore = ScopedProviders.create(this, 7);
        this.authInterceptor = ScopedProviders.create(this, 6);
        this.cookieJar = ScopedProviders.create(this, 8);
        this.okHttpClient = ScopedProviders.create(this, 5);
        this.gson = ScopedProviders.create(this, 9);
        this.retrofit = ScopedProviders.create(this, 4);
        this.apiService = ScopedProviders.create(this, 3);
        this.database = ScopedProviders.create(this, 10);
        this.remoteDataSource = ScopedProviders.create(this, 2);
        // SingleCheck keeps the first factory it creates, so inject and every later lookup see the
        // same factory object.
        this.phoneStateWorkerFactory = SingleCheck.provider(new ComponentProvider<>(this, 0));
        this.terminalSwitchWorkerFactory = SingleCheck.provider(new ComponentProvider<>(this, 11));
        this.dispatcherProvider = ScopedProviders.create(this, 12);
        this.lifecycleOwner = ScopedProviders.create(this, 14);
        this.connectivityMonitor = ScopedProviders.create(this, 13);
        this.appScope = ScopedProviders.create(this, 15);
        this.contextProvider = ScopedProviders.create(this, 16);
        this.appContext = ScopedProviders.create(this, 17);
        this.coroutineScope = ScopedProviders.create(this, 18);
        this.ioDispatcher = ScopedProviders.create(this, 19);
        this.dataSourceProvider = ScopedProviders.create(this, 20);
        this.repositoryProvider = ScopedProviders.create(this, 21);
        this.cartApiProvider = ScopedProviders.create(this, 22);
    }
}
