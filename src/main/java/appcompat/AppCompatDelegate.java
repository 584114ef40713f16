/*
 * Declares the abstract contract a delegate fulfils for an activity's content views, menus, title,
 * theme, night mode and lifecycle, and keeps a process-wide set of delegates held through weak
 * references. Defaults pass the context through unchanged, report local night mode -100 and ignore
 * setTheme.
 */
package appcompat;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

public abstract class AppCompatDelegate {
    /**
     * Weak references keep membership from holding a delegate alive; ArraySet is not synchronized,
     * so the lock below guards it.
     */
    public static final ArraySet<WeakReference<AppCompatDelegate>> activeDelegates = new ArraySet<>();
    public static final Object activeDelegatesLock = new Object();

    /**
     * Removes each entry whose referent is the given delegate by identity, and each cleared
     * reference too, so one call also compacts the set; passing null removes only cleared entries.
     */
    public static void removeActiveDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (activeDelegatesLock) {
            ArraySet<WeakReference<AppCompatDelegate>> delegates = activeDelegates;
            Iterator iterator = delegates.iterator();
            while (iterator.hasNext()) {
                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                if (delegate == appCompatDelegate || delegate == null) {
                    // Removing through the iterator keeps the walk valid while the set shrinks.
                    iterator.remove();
                }
            }
        }
    }

    public Context attachBaseContext(Context context) {
        return context;
    }

    public abstract <T extends View> T findViewById(int id);

    public int getLocalNightMode() {
        return -100;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract boolean requestFeature(int featureId);

    public abstract void setContentView(View view);

    public abstract void setDefaultNightMode(int mode);

    public void setTheme(int resId) {}

    public abstract void setWindowContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPostResume();

    public abstract void installViewFactory();

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitle(CharSequence charSequence);
}
