package app.map.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ru.fennenia.skif.features.map_feature.presentation.MapFragment;
import util.provider.ValueSupplier;

/**
 * Компонент Hilt для MapFragment. Обеспечивает поставку данных и зависимостей
 */
public abstract class HiltMapFragment extends Fragment implements ValueSupplier {

    public HiltMapFragment() {
        super();
    }

    public HiltMapFragment(int contentLayoutId) {
        // Аргумент не используется: разметка всегда fragment_map
        super(com.mplus.skif_ktz.R.layout.fragment_map);
    }

    /**
     * Локальная ссылка на контекст, для возврата его в функцию {@link #getContext()}
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set once, when the wrapper is first created. Once true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    public boolean contextReady;

    /**
     * Защищенный (с помощью двойной проверки Singleton) контейнер для хранения и получения зависимостей
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Мьютекс для оберки {@link #componentManager}, для обеспечения атомарности
     */
    public final Object componentLock = new Object();

    /**
     * Были ли уже внедрены зависимости через {@link MapFragmentInjector#inject(MapFragment)}
     */
    public boolean injected = false;

    /**
     * Получить менеджер компонента фрагмента, создав его при первом вызове
     * @return {@link FragmentComponentManager}
     */
    private FragmentComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists. Because the field is volatile,
        // threads that read it without the lock see a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    /**
     * Сгенерированный компонент Hilt
     */
    @Override
    public final Object get() {
        // The first call creates the manager, so this also works before onAttach.
        return getComponentManager().generatedComponent();
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to ViewModelFactories.create, and the result
        // becomes this fragment's default factory.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Метод для возврата облегченной {@link ViewComponentManager.FragmentContextWrapper}, цель которой -
     * предоставить иерархию и поставщика получаемых извне данных
     */
    @Override
    @Nullable
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is still false.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initializeComponentContext();

            return contextWrapper;
        }
    }

    /**
     * Создать {@link #contextWrapper}, если его ещё нет
     */
    public final void initializeComponentContext() {
        // The wrapper is built only once. A later base context does not replace it, and
        // contextReady is not rechecked.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Привязка фрагмента к контексту: готовит обёртку контекста и внедряет зависимости
     * @param context
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initializeComponentContext();

        // Both onAttach overloads inject. The flag is set before inject runs, so only the first
        // overload to get here injects.
        if (!injected) {
            injected = true;

            // Получить {@link MapFragmentInjector} из сгенерированного компонента
            MapFragmentInjector c = (MapFragmentInjector) get();
            // Throws ClassCastException unless the concrete class is MapFragment.
            MapFragment f = UnsafeCasts.<MapFragment>unsafeCast(this);
            c.injectMapFragment(f);
        }
    }

    /**
     * Привязка фрагмента к активности: проверяет, что фрагмент не привязан к другой активности,
     * и внедряет зависимости
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // A wrapper left from an earlier attach must belong to this same activity. If the fragment
        // is reattached to another activity, the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initializeComponentContext();

        // Same guard as in onAttach(Context). Whichever overload runs first does the single
        // injection.
        if (!injected) {
            injected = true;

            // Получить {@link MapFragmentInjector} из сгенерированного компонента
            MapFragmentInjector c = (MapFragmentInjector) get();
            MapFragment f = UnsafeCasts.<MapFragment>unsafeCast(this);
            c.injectMapFragment(f);
        }
    }

    /**
     * Возвращает LayoutInflater, привязанный к обёртке контекста Hilt
     * @param savedInstanceState this Fragment's previously saved state, or null
     *
     * @return обертка вокруг LayoutInflater для данных в Hilt
     */
    @NotNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Makes a new wrapper around the inflater on every call. It is separate from
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
