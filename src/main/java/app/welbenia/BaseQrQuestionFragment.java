/*
 * Gives a fragment that inflates fragment_qr_question Hilt dependency injection. On attach it
 * wraps the host context, lazily builds one FragmentComponentManager, and passes this fragment to
 * the component's injectQrQuestionFragment at most once per instance. getContext and
 * onGetLayoutInflater expose the wrapper, so code and inflated views see the component-aware
 * context. getDefaultViewModelProviderFactory sends default view model creation through
 * ViewModelFactories.
 */
package app.welbenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.provider.ValueSupplier;
import dagger.hilt.internal.Preconditions;

public abstract class BaseQrQuestionFragment extends Fragment implements ValueSupplier {
    /**
     * Built lazily by ensureContextWrapper and then reused; getContext returns it.
     */
    public FragmentContextWrapper componentContextWrapper;
    /**
     * Volatile so the double-checked creation in get publishes a fully built manager across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read by getContext; when true, the wrapper is still returned after the host context becomes
     * null.
     */
    public boolean hasParentContext;
    public final Object lock = new Object();
    /**
     * Keeps injection to one run although both onAttach overloads can fire in one attach.
     */
    public boolean injected = false;

    /**
     * The layout id makes the default onCreateView inflate fragment_qr_question.
     */
    public BaseQrQuestionFragment() {
        super(com.mplus.skif_ktz.R.layout.fragment_qr_question);
    }

    /**
     * A no-op once the wrapper exists, so the first context seen is the one wrapped.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object get() {
        // The outer test skips locking on later calls; the inner test under lock keeps two threads
        // from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only while detached with hasParentContext false; otherwise the wrapper is ensured
        // and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContextWrapper;
        // A wrapper from an earlier attach must come from this same activity, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // The component must implement QrQuestionInjector and this instance must be a
        // QrQuestionFragment, or the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((QrQuestionInjector) this.get()).injectQrQuestionFragment((QrQuestionFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When an activity hosts the fragment, AndroidX routes this call into onAttach(Activity)
        // as well, so injected may already be true here.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((QrQuestionInjector) this.get()).injectQrQuestionFragment((QrQuestionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries the wrapper, so views inflated for this fragment resolve against the
        // component-aware context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from Fragment, so view models requested without an explicit
        // factory go through ViewModelFactories.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
