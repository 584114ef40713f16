package app.report;

/**
 * Closed set of navigation events for the report screens. NavToSummary and NavBack have no fields
 * and are used through their shared instance. NavToTable and NavToChart each carry one flag,
 * default false, and compare by that flag's value.
 */
public abstract class ReportNavEvent {

    public static final class NavToSummary extends ReportNavEvent {
        /**
         * No equals override, so comparison is by identity; always use this instance rather than a
         * new one.
         */
        public static final NavToSummary instance = new NavToSummary();
    }

    public static final class NavToTable extends ReportNavEvent {
        public final boolean isFromCache;

        public NavToTable() {
            // The no-argument form means the table was not opened from cache.
            this(false);
        }

        public NavToTable(boolean isFromCache) {
            this.isFromCache = isFromCache;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavToTable) && this.isFromCache == ((NavToTable) other).isFromCache;
        }

        @Override
        public int hashCode() {
            // The hash is 1 or 0, consistent with equals on the single flag.
            return this.isFromCache ? 1 : 0;
        }

        @Override
        public String toString() {
            return "NavToTable(isFromCache=" + this.isFromCache + ')';
        }
    }

    public static final class NavToChart extends ReportNavEvent {
        public final boolean isSaved;

        public NavToChart() {
            // The no-argument form leaves isSaved false.
            this(false);
        }

        public NavToChart(boolean isSaved) {
            this.isSaved = isSaved;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavToChart) && this.isSaved == ((NavToChart) other).isSaved;
        }

        @Override
        public int hashCode() {
            return this.isSaved ? 1 : 0;
        }

        @Override
        public String toString() {
            return "NavToChart(isSaved=" + this.isSaved + ')';
        }
    }

    public static final class NavBack extends ReportNavEvent {
        /**
         * As with NavToSummary, identity comparison means this instance should be the only one
         * used.
         */
        public static final NavBack instance = new NavBack();
    }
}
