package host;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mplus.skif_ktz.R;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.fennenia.skif.application.activity.AppActivity;

/** For the job tests: the server stand-in on a free port, and the app started and used as AppRun does. */
public final class AppSession {

    static Process server;
    public static int port;
    private static org.robolectric.android.controller.ActivityController<AppActivity> controller;

    private AppSession() {
    }

    /** The server stand-in for one test class: started before its tests, stopped after them. */
    public static ExternalResource serverStandIn() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                startServer();
            }

            @Override
            protected void after() {
                server.destroy();
            }
        };
    }

    private static void startServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/server-test-" + port + ".log")).start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the server stand-in did not start");
    }

    /** How many requests the server stand-in has logged whose request line holds the text. */
    public static long requests(String text) {
        try {
            return java.nio.file.Files.readAllLines(new File("target/server-test-" + port + ".log").toPath())
                    .stream().filter(line -> line.contains(text)).count();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppActivity start() throws Exception {
        AppRun.installProviders(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppRun.settle(500);
        return controller.get();
    }

    /** The last started activity recreated, as a rotation does: its saved state goes to the new one. */
    public static AppActivity recreate() throws Exception {
        controller.recreate();
        AppRun.settle(1000);
        return controller.get();
    }

    /** The steps a user takes on the login screen, up to the password. */
    public static void fillIn(AppActivity activity, String email, String password) throws Exception {
        AppRun.perform(activity, "type:et_email=" + email);
        AppRun.perform(activity, "tap:btn_main");
        AppRun.settle(1000);
        AppRun.perform(activity, "tap:'Custom server'");
        AppRun.settle(300);
        AppRun.perform(activity, "type:et_custom_server=127.0.0.1:" + port);
        AppRun.settle(1000);
        AppRun.perform(activity, "type:et_password=" + password);
        AppRun.settle(300);
    }

    public static AppActivity signIn(String email, String password) throws Exception {
        AppActivity activity = start();
        fillIn(activity, email, password);
        AppRun.perform(activity, "tap:btn_main");
        return activity;
    }

    /** The value once it is there (not null, not false), running the main looper meanwhile. */
    public static <T> T await(Supplier<T> value, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        T result = value.get();
        while ((result == null || Boolean.FALSE.equals(result)) && System.currentTimeMillis() < end) {
            AppRun.settle(100);
            result = value.get();
        }
        return result;
    }

    public static List<String> texts(AppActivity activity) {
        List<String> out = new ArrayList<>();
        for (View root : AppRun.rootViews(activity)) {
            out.addAll(textsOf(root));
        }
        return out;
    }

    /** The visible texts under a view. */
    public static List<String> textsOf(View root) {
        List<View> views = new ArrayList<>();
        AppRun.collect(root, views);
        List<String> out = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView && view.isShown()) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The screen in the activity's container. */
    public static Fragment screen(AppActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_nav_container);
    }
}
