/*
 * Gives each track fragment a Cicerone router, shared through a static map keyed by containerId.
 * Its own navigator is attached only while the fragment is resumed, so screen commands issued in
 * between are applied once it returns. On first attach, the optional initial screen replaces the
 * current one. isActive lets a parent handle back presses against the child back stack.
 */
package app.fragment.base

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator
import logcat.logcat
import uistate.Activatable
import uistate.ContentProvider

abstract class BaseTrackFragment : BaseFragment, Activatable, ContentProvider {
   
   constructor() : super() {}
   
   constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

   // One Cicerone instance is shared per key across fragment instances
   private val holder by lazy { cache.getOrPut(containerId) { Cicerone.create(Router()) } }
   /**
    * Lazy so that requireActivity is first called in onResume, when the fragment is attached.
    */
   private val navigatorProvider by lazy { createNavigator() }
   
   @get:IdRes
   abstract val containerId: Int
   open val initialScreen: Screen?
      get() = null
   
   override fun getContent(): Router =
      holder.router
   @get:IdRes
   abstract val fragmentTag: Int

   override fun onFirstAttach() {
      logcat { "onFirstAttach" }
      val initialScreen = initialScreen
      if (initialScreen != null) content.replaceScreen(initialScreen)
   }

   open override fun onResume() {
     super.onResume();
      holder.getNavigatorHolder().setNavigator(navigatorProvider);
   }
open override fun onPause() { holder.getNavigatorHolder().removeNavigator(); super.onPause();
   }
open fun createNavigator(): Navigator { return AppNavigator(requireActivity(), fragmentTag, childFragmentManager); }
/**
 * Returns false on an empty child back stack. Otherwise it exits the router when the top child
 * fragment is not root, and reports true either way.
 */
override fun isActive(): Boolean {
    val currentFragment = childFragmentManager.findFragmentById(fragmentTag);
     return if (childFragmentManager.backStackEntryCount == 0) false else { if (currentFragment != null && !isRoot(currentFragment)) content.exit(); true; };};
companion object {
   private val cache = HashMap<Int, Cicerone<Router>>()
}}
