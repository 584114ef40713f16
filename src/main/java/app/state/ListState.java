/*
 * Models list screen states; its one subtype, RefreshList, carries a scrollToTop flag that is
 * included in its equality and hash.
 */
package app.state;

import java.lang.StringBuilder;

public abstract class ListState {

    public static final class RefreshList extends ListState {
        public final boolean scrollToTop;

        /**
         * Every RefreshList built by these constructors has scrollToTop set to false, so all of
         * them are equal and hash to 0.
         */
        public RefreshList(int mask) {
            this.scrollToTop = false;
        }

        public RefreshList() {
            this(0);
        }

        public String toString() {
            return new StringBuilder("RefreshList(scrollToTop=").append(this.scrollToTop).append(')').toString();
        }

        public int hashCode() {
            // The hash is 1 when the flag is true and 0 otherwise.
            boolean flag = this.scrollToTop;
            if (flag) {
                return 1;
            }
            return flag ? 1 : 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshList)) {
                return false;
            }
            if (this.scrollToTop != ((RefreshList) obj).scrollToTop) {
                return false;
            }
            return true;
        }
    }

}
