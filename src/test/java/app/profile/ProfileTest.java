package app.profile;

import static host.AppSession.await;
import static host.AppSession.requests;
import static host.AppSession.screen;
import static host.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.flow.AuthFragment;
import app.blocked.BlockedCompanyDialog;
import app.changepassword.ChangePasswordFragment;
import app.mainflow.MainFlowFragment;
import app.payment.BillingFragment;
import app.payment.BillingHistoryFragment;
import app.payment.PaymentFragment;
import app.payment.SetAmountDialogFragment;
import app.profile2.ProfileFragment;
import app.profile2.SelectCompanyFragment;

import com.mplus.skif_ktz.R;

import host.AppRun;
import host.AppSession;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * The profile opened from Home, renaming, switching the company (and
 * the forced password change a company can ask for), the billing screen's history and the top-up.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    /**
     * The jobs in one run of the app (it keeps its state between the tests of a class, so each job
     * starts from Home where the one before ended).
     */
    @Test
    public void profileCompanyBillingAndPassword() throws Exception {
        AppActivity activity = AppSession.signIn("demo@example.com", "demo123");
        MainFlowFragment shell = shell(activity);
        renameSavesTheNewName(activity, shell);
        inviteSendsTheInvitation(activity, shell);
        backToHome(activity, shell);
        billingHistoryListsTransactionsNewestFirst(activity, shell);
        backToHome(activity, shell);
        activity = topUpCreatesTheOrderAndOpensThePaymentScreen(activity, shell);
        shell = shell(activity);
        backToHome(activity, shell);
        switchingCompanyLoadsItsDataAndShowsItsNotice(activity, shell);
        logOut(activity, shell);
        companyAskingForNewPasswordOpensChangePassword(activity);
    }

    private static void renameSavesTheNewName(AppActivity activity, MainFlowFragment shell) throws Exception {
        ProfileFragment profile = openProfile(activity, shell);
        edit(profile);
        AppRun.perform(activity, "type:et_name=Dana Field");
        long saves = requests("PUT /api_v1/me ");
        edit(profile);
        assertTrue(await(() -> requests("PUT /api_v1/me ") > saves, 10000));

        // Back on Home and into the profile again: the name comes from the server's me.
        backToHome(activity, shell);
        long loads = requests("GET /api_v1/me ");
        openProfile(activity, shell);
        assertTrue(await(() -> requests("GET /api_v1/me ") > loads, 10000));
        assertTrue(await(() -> texts(activity).contains("Dana Field"), 10000));
    }

    /** The invite row opens the e-mail and role, and "OK" sends the invitation. */
    private static void inviteSendsTheInvitation(AppActivity activity, MainFlowFragment shell) throws Exception {
        ProfileFragment profile = inShell(shell, ProfileFragment.class);
        AppRun.perform(activity, "tap:'Invite a user'");
        RecyclerView rows = profile.requireView().findViewById(R.id.rv_profile);
        assertTrue(await(() -> rows.getAdapter().getItemCount() > 7, 5000));
        scrollUntil(rows, () -> shown(profile, R.id.email_edit_text));
        AppRun.perform(activity, "type:email_edit_text=new.driver@example.com");
        scrollUntil(rows, () -> texts(activity).contains("OK"));
        AppRun.perform(activity, "tap:'OK'");
        assertTrue(await(() -> texts(activity).contains(activity.getString(R.string.invite_success)), 10000));
        assertEquals(1, requests("POST /api_v1/company/invite "));
    }

    private static void billingHistoryListsTransactionsNewestFirst(AppActivity activity, MainFlowFragment shell) throws Exception {
        openProfile(activity, shell);
        AppRun.perform(activity, "tap:'Account'");
        assertNotNull(await(() -> inShell(shell, BillingFragment.class), 10000));
        assertTrue(await(() -> texts(activity).stream().anyMatch(t -> t.startsWith("1250.5")), 10000));
        AppRun.perform(activity, "tap:'Transaction history'");
        assertNotNull(await(() -> inShell(shell, BillingHistoryFragment.class), 10000));
        // The newest first (the balance after each), and the oldest at the end of the list.
        assertTrue(await(() -> balances(activity).size() >= 2, 10000));
        assertEquals(List.of("Balance: 1250 RUB", "Balance: 1550 RUB"), balances(activity).subList(0, 2));
        RecyclerView rows = inShell(shell, BillingHistoryFragment.class).requireView().findViewById(R.id.recycler);
        rows.scrollToPosition(2);
        assertTrue(await(() -> balances(activity).indexOf("Balance: 1850 RUB") > 0, 5000));
    }

    /** Returns the activity after the turn, which the later steps use. */
    private static AppActivity topUpCreatesTheOrderAndOpensThePaymentScreen(AppActivity first, MainFlowFragment firstShell) throws Exception {
        // Turned with the amount dialog open, the app goes on in its main screens: the dialog
        // closes with the billing screen, and "Top up" opens it again.
        openTopUp(first, firstShell);
        String title = first.getString(R.string.amount_dialog_title);
        assertTrue(await(() -> texts(first).contains(title), 5000));
        AppActivity activity = AppSession.recreate();
        MainFlowFragment shell = shell(activity);
        assertFalse(texts(activity).contains(title));

        BillingFragment billing = openTopUp(activity, shell);
        // Zero is refused in the dialog itself.
        AppRun.perform(activity, "type:amount=0");
        AppRun.settle(300);
        assertTrue(texts(activity).contains(activity.getString(R.string.set_amount_error)));
        AppRun.perform(activity, "type:amount=150");
        // The dialog's own "Top up" button (the billing screen has one of that name too).
        SetAmountDialogFragment dialog = (SetAmountDialogFragment) billing.getChildFragmentManager().getFragments().get(0);
        // The bank is outside: the JVM's proxy setting leads the payment screen's request to the stand-in.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(AppSession.port));
        try {
            ((AlertDialog) dialog.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            PaymentFragment payment = await(() -> inShell(shell, PaymentFragment.class), 10000);
            assertNotNull(payment);
            assertEquals(1, requests("POST /api_v1/bill_create_order "));
            // The payment screen posts the order's form to the bank.
            String form = new String(payment.requireArguments().getByteArray("bank_params"), StandardCharsets.UTF_8);
            assertTrue(form, form.contains("amount=150.00"));
            assertTrue(await(() -> requests("CONNECT ") > 0, 10000));
            // The bank's page can't be had here (the stand-in's certificate is not trusted): the
            // page shows the failure.
            android.webkit.WebView page = payment.requireView().findViewById(R.id.webview);
            assertTrue(await(() -> org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null, 10000));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        return activity;
    }

    /** Profile, "Account", "Top up": returns the billing screen, with the amount dialog open. */
    private static BillingFragment openTopUp(AppActivity activity, MainFlowFragment shell) throws Exception {
        openProfile(activity, shell);
        AppRun.perform(activity, "tap:'Account'");
        BillingFragment billing = await(() -> inShell(shell, BillingFragment.class), 10000);
        assertNotNull(billing);
        AppRun.perform(activity, "tap:btn_top_up");
        AppRun.settle(500);
        return billing;
    }

    private static void switchingCompanyLoadsItsDataAndShowsItsNotice(AppActivity activity, MainFlowFragment shell) throws Exception {
        openProfile(activity, shell);
        AppRun.perform(activity, "tap:'Demo Logistics'");
        assertNotNull(await(() -> inShell(shell, SelectCompanyFragment.class), 5000));
        assertTrue(await(() -> texts(activity).contains("Blocked Transport"), 5000));
        // The search keeps the companies with the typed text in their name.
        AppRun.perform(activity, "tap:action_search");
        AppRun.perform(activity, "type:search_src_text=Demo");
        assertTrue(await(() -> !texts(activity).contains("Blocked Transport"), 5000));
        AppRun.perform(activity, "type:search_src_text=");
        assertTrue(await(() -> texts(activity).contains("Blocked Transport"), 5000));
        long loads = requests("GET /api_v1/me ");
        AppRun.perform(activity, "tap:'Blocked Transport'");
        assertTrue(await(() -> requests("POST /api_v1/company/change/c-1002 ") == 1 && requests("GET /api_v1/me ") > loads, 10000));

        // Back to the profile, now of the blocked company, whose notice shows over the shell.
        assertNotNull(await(() -> inShell(shell, ProfileFragment.class), 10000));
        assertTrue(await(() -> texts(activity).contains("Blocked Transport"), 10000));
        assertTrue(await(() -> shell.getChildFragmentManager().findFragmentByTag(BlockedCompanyDialog.TAG) != null, 10000));
    }

    /** The password change, opened by a company that asks for a new password. */
    private static void companyAskingForNewPasswordOpensChangePassword(AppActivity activity) throws Exception {
        AppSession.fillIn(activity, "guard@example.com", "guard123");
        AppRun.perform(activity, "tap:btn_main");
        openProfile(activity, shell(activity));
        AppRun.perform(activity, "tap:'Demo Logistics'");
        assertTrue(await(() -> texts(activity).contains("Secure Depot"), 5000));
        AppRun.perform(activity, "tap:'Secure Depot'");
        assertNotNull(await(() -> screen(activity) instanceof ChangePasswordFragment ? screen(activity) : null, 10000));

        // A wrong old password: the server's message shows.
        AppRun.perform(activity, "type:old_password=guard000");
        AppRun.perform(activity, "type:new_password=guard456");
        AppRun.perform(activity, "type:repeat_new_password=guard456");
        AppRun.perform(activity, "tap:btn_change_password");
        assertTrue(await(() -> texts(activity).stream().anyMatch(t -> t.contains("The old password is wrong")), 10000));

        // With no network the failure shows too, and the button can be tapped again.
        app.prefs.PreferencesManager prefs = activity.preferencesManager;
        String server = runBlocking((scope, done) -> kotlinx.coroutines.flow.FlowKt.first(prefs.getBaseUrlFlow(), done));
        int closed;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        runBlocking((scope, done) -> prefs.saveBaseUrl("http://127.0.0.1:" + closed + "/api_v1/", done));
        AppRun.perform(activity, "tap:btn_change_password");
        android.widget.TextView explanation = activity.findViewById(R.id.tv_explanation);
        assertTrue(await(() -> explanation.getText().toString().contains("ExceptionError")
                && activity.findViewById(R.id.btn_change_password).isEnabled(), 10000));
        runBlocking((scope, done) -> prefs.saveBaseUrl(server, done));

        // The right one: the main shell opens, and after logging out the new password signs in.
        AppRun.perform(activity, "type:old_password=guard123");
        AppRun.perform(activity, "tap:btn_change_password");
        logOut(activity, shell(activity));
        AppSession.fillIn(activity, "guard@example.com", "guard456");
        AppRun.perform(activity, "tap:btn_main");
        shell(activity);
    }

    private static <T> T runBlocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** Scrolls the list row by row until the condition holds, as a user scrolls to a row. */
    private static void scrollUntil(RecyclerView rows, java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < rows.getAdapter().getItemCount() && !condition.getAsBoolean(); i++) {
            rows.scrollToPosition(i);
            AppRun.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shown(Fragment screen, int id) {
        android.view.View view = screen.requireView().findViewById(id);
        return view != null && view.isShown();
    }

    /** Back presses until Home (with its profile button) shows. */
    private static void backToHome(AppActivity activity, MainFlowFragment shell) throws Exception {
        for (int i = 0; i < 5 && !homeShown(shell); i++) {
            AppRun.perform(activity, "back");
            AppRun.settle(500);
        }
        assertTrue(await(() -> homeShown(shell), 5000));
    }

    private static boolean homeShown(MainFlowFragment shell) {
        android.view.View button = shell.getView() == null ? null : shell.requireView().findViewById(R.id.btnProfile);
        return button != null && button.isShown();
    }

    /** Profile, down to its last row, "Log out": the login screen. */
    private static void logOut(AppActivity activity, MainFlowFragment shell) throws Exception {
        ProfileFragment shown = inShell(shell, ProfileFragment.class);
        ProfileFragment profile = shown != null ? shown : openProfile(activity, shell);
        RecyclerView rows = profile.requireView().findViewById(R.id.rv_profile);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.settle(300);
        AppRun.perform(activity, "tap:'Log out'");
        assertTrue(await(() -> screen(activity) instanceof AuthFragment, 10000));
    }

    private static MainFlowFragment shell(AppActivity activity) throws Exception {
        MainFlowFragment shell = (MainFlowFragment) await(
                () -> screen(activity) instanceof MainFlowFragment ? screen(activity) : null, 15000);
        assertNotNull(shell);
        return shell;
    }

    private static ProfileFragment openProfile(AppActivity activity, MainFlowFragment shell) throws Exception {
        assertTrue(await(() -> homeShown(shell), 10000));
        AppRun.perform(activity, "tap:btnProfile");
        ProfileFragment profile = await(() -> inShell(shell, ProfileFragment.class), 10000);
        assertNotNull(profile);
        await(() -> profile.getView() != null
                && ((RecyclerView) profile.requireView().findViewById(R.id.rv_profile)).getChildCount() > 0, 10000);
        return profile;
    }

    /** The profile's edit item in its toolbar: edit mode, and in edit mode save. */
    private static void edit(ProfileFragment profile) throws Exception {
        Toolbar toolbar = profile.requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.profile_edit_menu_item, 0);
        AppRun.settle(500);
    }

    private static <T extends Fragment> T inShell(MainFlowFragment shell, Class<T> type) {
        Fragment top = shell.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
        return type.isInstance(top) ? type.cast(top) : null;
    }

    private static List<String> balances(AppActivity activity) {
        return texts(activity).stream().filter(t -> t.startsWith("Balance: ")).collect(Collectors.toList());
    }
}
