/*
 * Declares one method that returns a count as an int.
 */
package app.navigation;

public interface CountProvider {
    int getCount();
}
