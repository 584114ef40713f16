package app.reports;

import static host.AppSession.await;
import static host.AppSession.requests;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.chart.ChartFragment;
import app.mainflow.MainFlowFragment;
import app.report.finance.DashboardPagerFragment;
import app.reports.finance.FinanceReportFlowFragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.mplus.skif_ktz.R;

import host.AppSession;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import main.MainFragmentFactory;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;

/**
 * A unit's speed chart built from the report menu (steps of ReportsTest).
 * The company's finance report flow, opened on the main flow's router with the app's own
 * screen factory (type 15; no screen of the app opens it yet), shows the finance dashboard with the
 * company's units counted from the server's finance report.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceDashboardTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void financeDashboardListsTheCompanysUnits() throws Exception {
        // Signed in already when the chart test of this class ran first and stored the password.
        AppActivity activity = AppSession.start();
        if (await(() -> screen(activity) instanceof MainFlowFragment, 3000) != Boolean.TRUE) {
            AppSession.fillIn(activity, "demo@example.com", "demo123");
            host.AppRun.perform(activity, "tap:btn_main");
        }
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 15000);
        assertNotNull(shell);
        // The company's data (units, report templates with the global one) is loaded after sign-in.
        assertTrue(await(() -> requests("GET /api_v1/report_templates") > 0, 15000));
        host.AppRun.settle(2000);

        shell.getRouter().navigateTo(FragmentScreen.Companion.invoke(null, true, new MainFragmentFactory(15)));
        FinanceReportFlowFragment flow = await(() -> inShell(shell, FinanceReportFlowFragment.class), 10000);
        assertNotNull(flow);
        DashboardPagerFragment dashboard = await(() -> {
            Fragment top = flow.getChildFragmentManager().findFragmentById(R.id.report_container);
            return top instanceof DashboardPagerFragment ? (DashboardPagerFragment) top : null;
        }, 10000);
        assertNotNull(dashboard);

        // Demo Logistics has three units, all of one company.
        assertTrue(await(() -> texts(activity).contains("Всего объектов"), 20000));
        List<String> shown = texts(activity);
        assertEquals("3", shown.get(shown.indexOf("Всего объектов") + 1));
        assertEquals("1", shown.get(shown.indexOf("Всего компаний") + 1));
        assertTrue(requests("GET /api_v1/finance") > 0);

        // The toolbar's back arrow closes the finance report.
        android.view.ViewGroup toolbar = dashboard.requireView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(await(() -> inShell(shell, FinanceReportFlowFragment.class) == null, 5000));
    }

    /** The speed chart of a unit for yesterday shows its title, period and figure. */
    @Test
    public void speedChartOfAUnitShowsItsFigure() throws Exception {
        AppActivity activity = ReportsTest.openReports();
        ReportsTest.pick(activity, "btn_radio_units", "Van 101");
        ReportsTest.period(activity, "Yesterday");
        ReportsTest.buildWith(activity, "Speed chart");
        ChartFragment chart = await(() -> ReportsTest.visible(ReportsTest.find(activity, ChartFragment.class)), 10000);
        assertNotNull("the chart report opens", chart);
        Toolbar toolbar = chart.requireView().findViewById(R.id.toolbar);
        assertTrue(await(() -> "Speed chart".equals(String.valueOf(toolbar.getTitle())), 10000));
        String yesterday = new SimpleDateFormat("dd.MM.yy").format(new Date(System.currentTimeMillis() - 86400000L));
        assertTrue(String.valueOf(toolbar.getSubtitle()), String.valueOf(toolbar.getSubtitle()).startsWith(yesterday));

        // The speed figure has its button; tapped, its line joins the trips in the chart's legend.
        assertTrue(await(() -> texts(activity).contains("Speed, km/h"), 5000));
        host.AppRun.perform(activity, "tap:'Speed, km/h'");
        CombinedChart view = chart.requireView().findViewById(R.id.chart);
        assertTrue(await(() -> legend(view).contains("Speed, km/h"), 5000));
        assertTrue(legend(view).contains("Trip"));
        assertTrue(view.getData().getDataSetByLabel("speed", false).getEntryCount() > 100);

        // The menu's "Save" saves the chart report, which stays shown.
        host.AppRun.perform(activity, "overflow");
        host.AppRun.settle(500);
        host.AppRun.perform(activity, "tap:'Save'");
        String saved = activity.getString(R.string.report_saved);
        assertTrue(await(() -> saved.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(legend(view).contains("Speed, km/h"));

        // The back arrow returns to the report menu.
        toolbar.getChildAt(indexOfBackArrow(toolbar)).performClick();
        assertNotNull(await(() -> ReportsTest.visible(ReportsTest.find(activity, ReportMenuFragment.class)), 5000));
    }

    private static List<String> legend(CombinedChart chart) {
        return Arrays.stream(chart.getLegend().getEntries()).map(e -> e.label).collect(Collectors.toList());
    }

    private static int indexOfBackArrow(android.view.ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return i;
            }
        }
        return -1;
    }

    private static <T extends Fragment> T inShell(MainFlowFragment shell, Class<T> type) {
        Fragment top = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        return type.isInstance(top) ? type.cast(top) : null;
    }
}
