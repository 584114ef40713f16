/*
 * Binds the fragment_change_password layout, rooted in a ScrollView, to typed fields. bind looks
 * up ten child views by id: a MaterialButton, an ImageView, three TextInputEditText fields, three
 * TextInputLayouts and two MaterialTextViews. It throws a NullPointerException naming the first id
 * not found. The constructor receives nine of them, all but logo. inflate builds the tree and
 * delegates to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangePasswordBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks run in the order written and stop at the first missing id. With both old_password and
     * tv_explanation absent, the message names old_password.
     */
    public static FragmentChangePasswordBinding bind(View rootView) {
        int i = R.id.btn_change_password;

        MaterialButton changePasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (changePasswordButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // logo is checked and cast like the other views, so its absence also makes bind throw.
        i = R.id.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.new_password;
        TextInputEditText newPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
        if (newPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.old_password;
        TextInputEditText oldPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
        if (oldPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The three TextInputLayout lookups use old_password_container, password_container and
        // second_password_container; the field names copy these ids.
        i = R.id.old_password_container;
        TextInputLayout oldPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
        if (oldPasswordContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.password_container;
        TextInputLayout passwordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
        if (passwordContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.repeat_new_password;
        TextInputEditText repeatNewPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
        if (repeatNewPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.second_password_container;
        TextInputLayout secondPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
        if (secondPasswordContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The ids tv_change_user and tv_explanation are stored as changeUserText and
        // explanationText.
        i = R.id.tv_change_user;
        MaterialTextView changeUserText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
        if (changeUserText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.tv_explanation;
        MaterialTextView explanationText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
        if (explanationText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // Arguments are positional and several share a type: the list has three TextInputEditText
        // and three TextInputLayout values, so swapping two of them compiles but binds the wrong
        // view to a field. The order must match the constructor parameters exactly.
        return new FragmentChangePasswordBinding((ScrollView) rootView, changePasswordButton, newPassword, oldPassword, oldPasswordContainer, passwordContainer, repeatNewPassword, secondPasswordContainer, changeUserText, explanationText);
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root manually when attachToParent is true; a
     * null parent is only valid with false.
     */
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ScrollView root; bind casts the inflated root to this type, so the layout's outer tag
     * must be a ScrollView or subclass.
     */
    public final ScrollView rootView;

    public final MaterialButton changePasswordButton;
    public final TextInputEditText newPassword;
    public final TextInputEditText oldPassword;
    public final TextInputLayout oldPasswordContainer;
    public final TextInputLayout passwordContainer;
    public final TextInputEditText repeatNewPassword;
    public final TextInputLayout secondPasswordContainer;
    public final MaterialTextView changeUserText;
    public final MaterialTextView explanationText;

    /**
     * Stores the views without null checks. Its parameter order is the order bind must pass the
     * views in.
     */
    public FragmentChangePasswordBinding(ScrollView rootView, MaterialButton changePasswordButton, TextInputEditText newPassword, TextInputEditText oldPassword, TextInputLayout oldPasswordContainer, TextInputLayout passwordContainer, TextInputEditText repeatNewPassword, TextInputLayout secondPasswordContainer, MaterialTextView changeUserText, MaterialTextView explanationText) {
        this.rootView = rootView;
        this.changePasswordButton = changePasswordButton;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.oldPasswordContainer = oldPasswordContainer;
        this.passwordContainer = passwordContainer;
        this.repeatNewPassword = repeatNewPassword;
        this.secondPasswordContainer = secondPasswordContainer;
        this.changeUserText = changeUserText;
        this.explanationText = explanationText;
    }
}
