package app.reports;

import static host.AppSession.await;
import static host.AppSession.requests;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.mainflow.MainFlowFragment;
import app.report.finance.DashboardPagerFragment;
import app.reports.finance.FinanceReportFlowFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.mplus.skif_ktz.R;

import host.AppSession;

import java.util.List;

import main.MainFragmentFactory;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * Job 34: the company's finance report flow, opened on the main flow's router with the app's own
 * screen factory (type 15; no screen of the app opens it yet), shows the finance dashboard with the
 * company's units counted from the server's finance report.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceDashboardTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void financeDashboardListsTheCompanysUnits() throws Exception {
        AppActivity activity = AppSession.signIn("demo@example.com", "demo123");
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

    private static <T extends Fragment> T inShell(MainFlowFragment shell, Class<T> type) {
        Fragment top = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        return type.isInstance(top) ? type.cast(top) : null;
    }
}
