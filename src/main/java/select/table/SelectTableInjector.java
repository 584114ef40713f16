/*
 * Component contract that SelectTableBaseFragment casts its Hilt component to before injecting.
 */
package select.table;

public interface SelectTableInjector {
    void injectSelectTableFragment();
}
