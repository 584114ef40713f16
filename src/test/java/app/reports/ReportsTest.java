package app.reports;

import static host.AppSession.await;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static host.AppSession.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mplus.skif_ktz.R;

import app.cachedreport.CachedReportDialogFragment;
import app.mainflow.MainFlowFragment;
import app.reports.table.TableReportFragment;
import app.selection.MultiSelectionDialog;
import app.ui.slider.TableSliderContainerFragment;

import host.AppRun;
import host.AppSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;

/**
 * A report built on the Reports tab (unit or group, template table, period, totals),
 * its table (pages, sort by column), a row's details, export and save, and a saved report opened
 * again from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /** A unit's trips of yesterday show in pages; the next page and a sort change them. */
    @Test
    public void unitReportShowsItsRowsInPagesAndSorts() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // the device's zone, not the company's (UTC+03:00)
        AppActivity activity = openReports();
        TableReportFragment table = build(activity, "btn_radio_units", "Van 101", "Yesterday", "Trips");
        List<String> firstPage = await(() -> rows(activity, "2"), 10000);
        // The period shown is the company's yesterday, and its first trip starts the table.
        LocalDate yesterday = LocalDate.now(ZoneOffset.ofHours(3)).minusDays(1);
        String day = yesterday.format(DateTimeFormatter.ofPattern("dd.MM.yy"));
        assertEquals(day + " 00:00 - " + day + " 23:59", ((android.widget.TextView) table.requireView().findViewById(R.id.date)).getText().toString());
        assertEquals(yesterday + " 00:15:00", cell(table, column(table, "Start"), 0));
        // The trips go out and back: the first rows start from both ends of the track.
        assertNotEquals(cell(table, 1, 0), cell(table, 1, 1));
        assertTrue(firstPage.contains("1"));
        assertTrue(texts(activity).contains("Trips"));
        String pages = ((android.widget.TextView) table.requireView().findViewById(R.id.btn_current_page)).getText().toString();
        assertTrue(pages, pages.startsWith("1 / "));

        AppRun.perform(activity, "tap:btn_next_page");
        List<String> secondPage = await(() -> rows(activity, "11"), 10000);
        assertNotNull("the next page shows rows 11 and on", secondPage);
        assertFalse(secondPage.contains("1"));
        AppRun.perform(activity, "tap:btn_next_page");
        assertTrue("the day's last trip", await(() -> rows(activity, "21"), 10000).contains(yesterday + " 23:15:00"));

        // A tap on "From" sorts by it, ascending: the first page's trips all start from one end.
        int from = column(table, "From");
        AppRun.perform(activity, "tap:'From'");
        assertTrue(await(() -> rows(activity, "1") != null && "Bridge Street 22".equals(shown(table, from, 0))
                && "Bridge Street 22".equals(shown(table, from, 1)), 10000));

        // The page size field's drop-down: 50 rows a page puts the day's trips on one page.
        AppRun.perform(activity, "tap:text_input_end_icon");
        AppRun.settle(300);
        AppRun.perform(activity, "tap:'50'");
        assertTrue(await(() -> "1 / 1".contentEquals(((android.widget.TextView) table.requireView().findViewById(R.id.btn_current_page)).getText()), 10000));

        // Turned with the page picker open, the app goes on and the picker closes.
        AppRun.perform(activity, "tap:btn_current_page");
        assertNotNull(await(() -> find(activity, app.reports.table.TelraDorDialogFragment.class), 5000));
        AppActivity turned = AppSession.recreate();
        assertNotNull(await(() -> screen(turned) instanceof MainFlowFragment ? screen(turned) : null, 10000));
        assertNull(find(turned, app.reports.table.TelraDorDialogFragment.class));
    }

    /** A row of the table opens its details, at that row of the report. */
    @Test
    public void rowOpensItsDetails() throws Exception {
        AppActivity activity = openReports();
        build(activity, "btn_radio_units", "Truck 202", "Yesterday", "Trips");
        await(() -> rows(activity, "3"), 10000);
        AppRun.perform(activity, "tap:'3'");
        TableSliderContainerFragment details = await(() -> find(activity, TableSliderContainerFragment.class), 10000);
        assertNotNull("the row's details open", details);
        assertEquals(2, details.requireArguments().getInt("arg_row_index"));
        // The row's cells show under their group's title, in the table's column order.
        assertTrue(await(() -> {
            List<String> shown = textsOf(details.requireView());
            return shown.indexOf("Main: ") >= 0 && shown.indexOf("Main: ") < shown.indexOf("Start: ")
                    && shown.indexOf("Start: ") < shown.indexOf("From: ") && shown.indexOf("From: ") < shown.indexOf("End: ");
        }, 10000));
    }

    /** The report exported as PDF is the file the stand-in sent; a saved report opens again from "open". */
    @Test
    public void exportsAndSavesAReportThatOpensAgain() throws Exception {
        AppActivity activity = openReports();
        TableReportFragment table = build(activity, "btn_radio_units", "Van 101", "Yesterday", "Trips");
        await(() -> rows(activity, "2"), 10000);
        String start = cell(table, 0, 0);

        menu(activity, "Share");
        AppRun.perform(activity, "tap:'PDF'");
        File pdf = new File(activity.getExternalFilesDir(null), "report_trips.pdf");
        assertTrue(await(pdf::exists, 10000));
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-") && content.contains("(Trips)") && content.contains("Depot Lane 1"));

        menu(activity, "Save");
        String saved = activity.getString(R.string.report_saved);
        assertTrue(await(() -> saved.equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The menu's "open" lists the saved report; tapping it opens its table again.
        AppRun.perform(activity, "back");
        ReportMenuFragment menu = await(() -> visible(find(activity, ReportMenuFragment.class)), 10000);
        assertNotNull("back to the report menu", menu);
        menu(activity, "Open saved report");
        assertTrue(await(() -> texts(activity).contains("Trips - Van 101"), 5000));
        // Turned with the list open, the app goes on in its main screens: the list closes, and the
        // menu opens it again.
        AppActivity turned = AppSession.recreate();
        assertNull(find(turned, CachedReportDialogFragment.class));
        reportsTab(turned);
        menu(turned, "Open saved report");
        assertTrue(await(() -> texts(turned).contains("Trips - Van 101"), 5000));
        AppRun.perform(turned, "tap:'Trips - Van 101'");
        List<String> reopened = await(() -> rows(turned, "2"), 10000);
        assertTrue("the saved report opens", reopened != null && reopened.contains(start));

        // Turned with the columns' list open, the app goes on and the list closes.
        menu(turned, "Columns");
        assertNotNull(await(() -> find(turned, MultiSelectionDialog.class), 5000));
        AppActivity again = AppSession.recreate();
        assertNotNull(await(() -> screen(again) instanceof MainFlowFragment ? screen(again) : null, 10000));
        assertNull(find(again, MultiSelectionDialog.class));
    }

    /** A group's totals per unit; a unit with no trips in the period gets the app's message. */
    @Test
    public void groupTotalsAndAPeriodWithNoData() throws Exception {
        AppActivity activity = openReports();
        AppRun.perform(activity, "tap:section_unit");
        AppRun.settle(1000);
        AppRun.perform(activity, "tap:btn_radio_groups");
        AppRun.settle(500);
        AppRun.perform(activity, "tap:'Delivery vans'");
        AppRun.settle(1000);
        assertTrue(await(() -> texts(activity).contains("Delivery vans"), 5000));
        AppRun.perform(activity, "tap:switch_show_totals");
        period(activity, "Yesterday");
        buildWith(activity, "Trips");
        assertNotNull(await(() -> find(activity, TableReportFragment.class), 10000));
        List<String> totals = await(() -> rows(activity, "2"), 10000);
        assertTrue(totals.contains("Van 101") && totals.contains("Truck 202"));
        assertFalse(totals.contains("3"));

        AppRun.perform(activity, "back");
        AppRun.settle(600);
        AppRun.perform(activity, "back");
        await(() -> visible(find(activity, ReportMenuFragment.class)), 10000);
        AppRun.settle(600);
        pick(activity, "btn_radio_units", "Service car 303");
        buildWith(activity, "Trips");
        String empty = activity.getString(R.string.empty_table);
        assertTrue(await(() -> empty.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNotNull("the menu stays", visible(find(activity, ReportMenuFragment.class)));
    }

    // --- the steps a user takes ----------------------------------------------------------------

    static AppActivity openReports() throws Exception {
        // Signed in already when an earlier test of this class stored the password.
        AppActivity activity = AppSession.start();
        if (await(() -> screen(activity) instanceof MainFlowFragment, 3000) != Boolean.TRUE) {
            AppSession.fillIn(activity, "demo@example.com", "demo123");
            AppRun.perform(activity, "tap:btn_main");
        }
        reportsTab(activity);
        return activity;
    }

    /** The main screens' Reports tab: the report menu opens. */
    static void reportsTab(AppActivity activity) throws Exception {
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 10000);
        AppRun.settle(1000);
        BottomNavigationView tabs = shell.requireView().findViewById(R.id.bottom_navigation);
        tabs.findViewById(R.id.reportsFragment).performClick();
        assertNotNull("the report menu opens", await(() -> visible(find(activity, ReportMenuFragment.class)), 10000));
        AppRun.settle(1000);
    }

    private static TableReportFragment build(AppActivity activity, String kind, String object, String period,
                                             String table) throws Exception {
        pick(activity, kind, object);
        period(activity, period);
        buildWith(activity, table);
        TableReportFragment screen = await(() -> find(activity, TableReportFragment.class), 10000);
        assertNotNull("the table report opens", screen);
        return screen;
    }

    static void pick(AppActivity activity, String kind, String object) throws Exception {
        AppRun.perform(activity, "tap:section_unit");
        AppRun.settle(1000);
        AppRun.perform(activity, "tap:" + kind);
        AppRun.settle(500);
        AppRun.perform(activity, "tap:'" + object + "'");
        AppRun.settle(1000);
        assertTrue(await(() -> visible(find(activity, ReportMenuFragment.class)) != null
                && texts(activity).contains(object), 5000));
    }

    static void period(AppActivity activity, String period) throws Exception {
        AppRun.perform(activity, "tap:btn_periods");
        AppRun.settle(300);
        AppRun.perform(activity, "tap:'" + period + "'");
        AppRun.settle(600);
    }

    static void buildWith(AppActivity activity, String table) throws Exception {
        AppRun.perform(activity, "tap:btn_next");
        AppRun.settle(1000);
        assertTrue(await(() -> texts(activity).contains(table), 5000));
        AppRun.perform(activity, "tap:'" + table + "'");
        AppRun.settle(1000);
    }

    /** The text the table shows in a cell (column, row of the page). */
    private static String cell(TableReportFragment table, int column, int row) {
        com.evrencoskun.tableview.TableView view = table.requireView().findViewById(R.id.table);
        Object item = view.getAdapter().getCellItem(column, row);
        return item == null ? null : String.valueOf(((app.chronology.report.Cell) item).toDisplayString());
    }

    /** The index of the table's column with that name. */
    private static int column(TableReportFragment table, String name) {
        com.evrencoskun.tableview.TableView view = table.requireView().findViewById(R.id.table);
        List<?> headers = view.getAdapter().getColumnHeaderItems();
        for (int i = 0; i < headers.size(); i++) {
            if (name.equals(String.valueOf(((app.chronology.report.ColumnHeader) headers.get(i)).toDisplayString()))) {
                return i;
            }
        }
        throw new AssertionError("no column " + name);
    }

    /** The text shown on screen in a cell (column, row of the page), or null when that row isn't shown. */
    private static String shown(TableReportFragment table, int column, int row) {
        com.evrencoskun.tableview.TableView view = table.requireView().findViewById(R.id.table);
        androidx.recyclerview.widget.RecyclerView.ViewHolder line = view.getCellRecyclerView().findViewHolderForAdapterPosition(row);
        android.view.View cell = line == null || !line.itemView.isShown() ? null : ((android.view.ViewGroup) line.itemView).getChildAt(column + 1);
        return cell instanceof android.widget.TextView ? ((android.widget.TextView) cell).getText().toString() : null;
    }

    /** Opens the screen's toolbar menu (its overflow) and taps the item with that title. */
    private static void menu(AppActivity activity, String title) throws Exception {
        AppRun.perform(activity, "overflow");
        AppRun.settle(500);
        AppRun.perform(activity, "tap:'" + title + "'");
        AppRun.settle(500);
    }

    /** The texts of the shown table when it shows the row numbered [number], else null. */
    private static List<String> rows(AppActivity activity, String number) {
        TableReportFragment table = visible(find(activity, TableReportFragment.class));
        if (table == null) {
            return null;
        }
        List<String> shown = texts(activity).stream().filter(t -> !t.isEmpty()).collect(Collectors.toList());
        return shown.contains(number) ? shown : null;
    }

    static <T extends Fragment> T visible(T fragment) {
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    /** The fragment of that class anywhere in the activity (the last one added). */
    static <T extends Fragment> T find(AppActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && !fragment.isRemoving()) {
                found = type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T inner = find(fragment.getChildFragmentManager(), type);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }
}
