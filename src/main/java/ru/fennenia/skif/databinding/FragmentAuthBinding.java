/*
 * Binds the fragment_auth layout. Its LinearLayout root holds the demo and main buttons, the
 * email, password and custom-server inputs, a progress bar, a scroll view, a toolbar, error and
 * forgot-password texts, and an included server row wrapped as its own ChooseServerItemBinding.
 * bind runs sixteen lookups in a fixed order and returns only when all succeed; otherwise it
 * throws a NullPointerException naming the first missing ID. inflate creates the tree and passes
 * it to bind. The logo and server_container views are required but not kept as fields.
 */
package ru.fennenia.skif.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Suppresses the Android lint check named NonConstantResourceId for this class, which reads many
 * R.id values.
 */
@SuppressLint("NonConstantResourceId")
public final class FragmentAuthBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDemo;

    @NonNull
    public final MaterialButton btnMain;

    /**
     * Nested binding for the included server row, built from the current_server view rather than
     * stored as a plain widget.
     */
    @NonNull
    public final ChooseServerItemBinding currentServer;

    @NonNull
    public final TextInputLayout customServerInput;

    @NonNull
    public final TextInputLayout emailContainer;

    @NonNull
    public final TextInputEditText etCustomServer;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etPassword;

    /**
     * The layout root, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputLayout passwordContainer;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView tvError;

    @NonNull
    public final MaterialTextView tvForgotPassword;

    /**
     * Each nested step sets id to the ID it is about to look up. When a lookup returns null and
     * control falls out of the nesting, the throw below names that view. For example, if et_email
     * is null, id was set to et_email just before, so the message names et_email.
     */
    @NonNull
    public static FragmentAuthBinding bind(@NonNull View rootView) {
        MaterialButton btnDemo = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_demo);
        // id is set ahead of the btn_main lookup because the branch below overrides it only from
        // current_server onward, so a null btnMain reports btn_main.
        int id = R.id.btn_main;
        if (btnDemo != null) {
            MaterialButton btnMain = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_main);
            if (btnMain != null) {
                id = R.id.current_server;
                // The included row is fetched as a plain View and then handed to
                // ChooseServerItemBinding.bind, which builds the nested binding that becomes the
                // currentServer field.
                View current_server = ViewBindings.findChildViewById(rootView, R.id.current_server);
                if (current_server != null) {
                    ChooseServerItemBinding currentServer = ChooseServerItemBinding.bind(current_server);
                    id = R.id.custom_server_input;
                    TextInputLayout custom_server_input = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.custom_server_input);
                    if (custom_server_input != null) {
                        id = R.id.email_container;
                        TextInputLayout email_container = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.email_container);
                        if (email_container != null) {
                            id = R.id.et_custom_server;
                            TextInputEditText et_custom_server = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_custom_server);
                            if (et_custom_server != null) {
                                id = R.id.et_email;
                                TextInputEditText et_email = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_email);
                                if (et_email != null) {
                                    id = R.id.et_password;
                                    TextInputEditText et_password = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_password);
                                    if (et_password != null) {
                                        id = R.id.logo;
                                        // logo must exist for bind to succeed, but it is not
                                        // passed to the constructor.
                                        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
                                        if (logo != null) {
                                            id = R.id.password_container;
                                            TextInputLayout password_container = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.password_container);
                                            if (password_container != null) {
                                                id = R.id.progress;
                                                LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress);
                                                if (progress != null) {
                                                    id = R.id.scrollView;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                    if (scrollView != null) {
                                                        id = R.id.server_container;
                                                        // server_container is likewise required but not
                                                        // stored.
                                                        LinearLayout server_container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.server_container);
                                                        if (server_container != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                id = R.id.tv_error;
                                                                MaterialTextView tv_error = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
                                                                if (tv_error != null) {
                                                                    id = R.id.tv_forgot_password;
                                                                    MaterialTextView tv_forgot_password = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_forgot_password);
                                                                    // Reached only after every earlier lookup succeeded.
                                                                    // The arguments follow the constructor's parameter
                                                                    // order, with rootView cast to LinearLayout, so a
                                                                    // root of another type raises ClassCastException
                                                                    // here.
                                                                    if (tv_forgot_password != null)
                                                                        return new FragmentAuthBinding(
                                                                                (LinearLayout) rootView,
                                                                                btnDemo,
                                                                                btnMain,
                                                                                currentServer,
                                                                                custom_server_input,
                                                                                email_container,
                                                                                et_custom_server,
                                                                                et_email,
                                                                                et_password,
                                                                                password_container,
                                                                                progress,
                                                                                scrollView,
                                                                                toolbar,
                                                                                tv_error,
                                                                                tv_forgot_password
                                                                        );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // btn_demo is the first lookup, so its absence skips every nested check.
            id = R.id.btn_demo;
        }

        // Every failed lookup converges here. getResourceName turns the recorded id into its full
        // resource name for the message.
        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(id)
                ).toString()
        );
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAuthBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentAuthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so that attaching stays under attachToParent. A true flag
        // with a null parent fails at addView.
        View binding = inflater.inflate(R.layout.fragment_auth, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    /**
     * Fields are assigned without checks. bind supplies non-null values, but a direct caller must
     * do so itself.
     */
    public FragmentAuthBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnDemo,
            @NonNull MaterialButton btnMain,
            @NonNull ChooseServerItemBinding currentServer,
            @NonNull TextInputLayout customServerInput,
            @NonNull TextInputLayout emailContainer,
            @NonNull TextInputEditText etCustomServer,
            @NonNull TextInputEditText etEmail,
            @NonNull TextInputEditText etPassword,
            @NonNull TextInputLayout passwordContainer,
            @NonNull LinearProgressIndicator progress,
            @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar,
            @NonNull MaterialTextView tvError,
            @NonNull MaterialTextView tvForgotPassword
    ) {
        this.rootView = rootView;
        this.btnDemo = btnDemo;
        this.btnMain = btnMain;
        this.currentServer = currentServer;
        this.customServerInput = customServerInput;
        this.emailContainer = emailContainer;
        this.etCustomServer = etCustomServer;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.passwordContainer = passwordContainer;
        this.progress = progress;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.tvForgotPassword = tvForgotPassword;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
