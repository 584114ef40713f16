package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace

/**
 * Navigator implementation based on [FragmentManager].
 *
 * Forward and replace transactions are tracked in a local copy of the fragment manager back stack.
 * If that copy is empty the current activity will be closed on back navigation.
 *
 * @property activity activity instance
 * @property containerId fragment container id
 */
open class FragmentNavigator(
    val activity: FragmentActivity,
    val containerId: Int,
    val fragmentManager: FragmentManager = activity.supportFragmentManager,
    val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    /**
     * Mirror of the fragment manager back stack. It is rebuilt at the start of every applyCommands
     * call.
     */
    private val screenStack = ArrayList<StackEntry>()

    override fun applyCommands(commands: Array<out Command>) {
        // Runs pending commits first, so the back stack read below includes transactions committed
        // by earlier commands.
        fragmentManager.executePendingTransactions()
        screenStack.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            val name = entry.name!!
            screenStack.add(
                StackEntry(
                    name = name.substring(0, (name.length - 1).coerceAtLeast(0)),
                    type = when (name.last()) {
                        StackEntry.Type.ADD.symbol -> StackEntry.Type.ADD
                        else -> StackEntry.Type.REPLACE
                    }
                )
            )
        }
        for (command in commands) {
            try {
                applyCommand(command)
            } catch (e: RuntimeException) {
                throw e
            }
        }
    }

    /**
     * Performs transition described by the navigation command.
     *
     * @param command navigation command to apply
     */
    open fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is BackTo -> {
                val screen = command.screen
                if (screen != null) {
                    val screenName = screen.name
                    val position = screenStack.indexOfFirst { it.name == screenName }
                    if (position != -1) {
                        val forwardEntries = screenStack.subList(position + 1, screenStack.size)
                        // With flags 0, the named entry stays and only the entries above it are
                        // popped.
                        fragmentManager.popBackStack(screenStack[position].toString(), 0)
                        forwardEntries.clear()
                    } else {
                        // An unknown target must still be an app screen; then everything is popped.
                        screen as AppScreen
                        screenStack.clear()
                        // A null name with INCLUSIVE pops the whole back stack. Only the root
                        // fragment, which was never added to the stack, remains.
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                } else {
                    screenStack.clear()
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
            is Back -> {
                // An empty tracked stack means only the root screen is shown, so going back closes
                // the activity.
                if (screenStack.isNotEmpty()) {
                    fragmentManager.popBackStack()
                    screenStack.removeAt(screenStack.lastIndex)
                } else activity.finish()
            }
        }
    }

    /**
     * Performs [Forward] transition.
     *
     * @param command forward command to execute
     */
    fun forward(command: Forward) {
        // command.replace chooses REPLACE over ADD. Forward transitions are always added to the
        // back stack.
        when (val screen = command.screen as AppScreen) {
            is ActivityScreen -> {
                // Activity screens cannot be opened by this navigator.
                throw NullPointerException()
            }
            is FragmentScreen -> replaceOrAddFragment(
                screen, if (screen.clearContainer) {
                    StackEntry.Type.REPLACE
                } else {
                    StackEntry.Type.ADD
                },
                true
            )
        }
    }

    fun replaceOrAddFragment(screen: FragmentScreen, entryType: StackEntry.Type, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentFactory)
        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // Called before add/replace, so animations a subclass sets apply to this transaction.
            prepareTransaction(this, fragmentManager.findFragmentById(containerId), fragment)
            when (entryType) {
                // ADD keeps the current fragment under the new one; REPLACE removes it. The screen
                // name becomes the fragment tag.
                StackEntry.Type.ADD -> add(containerId, fragment, screen.name)
                StackEntry.Type.REPLACE -> replace(containerId, fragment, screen.name)
            }
            if (addToBackStack) {
                val entry = StackEntry(screen.name, entryType)
                addToBackStack(entry.toString())
                // Tracked right away even though commit() is asynchronous. The next applyCommands
                // call resyncs after executing pending commits.
                screenStack.add(entry)
            }
        }.commit()
    }

    /**
     * Performs [Replace] transition.
     *
     * @param command replace command to execute
     */
    fun replace(command: Replace) {
        when (val screen = command.screen as AppScreen) {
            is ActivityScreen -> {
                // Activity screens cannot be opened by this navigator.
                throw NullPointerException()
            }
            is FragmentScreen -> {
                // With no entries, the root is swapped without a back stack entry, so back still
                // finishes the activity. Otherwise the top entry is popped and replaced with one
                // of the same type, so the depth stays the same.
                val isEntryReplace = screenStack.isEmpty()
                val entryType = if (!isEntryReplace) {
                    fragmentManager.popBackStack()
                    screenStack.removeAt(screenStack.lastIndex).type
                } else {
                    StackEntry.Type.REPLACE
                }
                replaceOrAddFragment(screen, entryType, !isEntryReplace)
            }
        }
    }

    /**
     * Method called before performing forward or replace fragment transactions. The method base implementation is empty.
     *
     * @param fragmentTransaction fragment transaction instance. All the animation or transition settings should be applied to this instance.
     * @param currentFragment current fragment in the container.
     * @param nextFragment new fragment.
     */
    open fun prepareTransaction(fragmentTransaction: FragmentTransaction,
                                currentFragment: Fragment?, nextFragment: Fragment
    ) {}
}
