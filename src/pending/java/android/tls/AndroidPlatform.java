package android.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import bh.k_2;
import hk.y_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import pg.n_2;
import android.tls.h_2;
import platform.i_2;
import platform.j_2;

/**
 * Routes TLS socket setup and protocol lookup to the first adapter that accepts a given socket.
 * The adapter list is fixed once construction ends.
 */
public final class AndroidPlatform extends h_2 {
    public final ArrayList supportedProviders;
    public static final Companion companion = new Companion();
    /**
     * This is the same condition that decides whether slot 0 of the adapter array is filled.
     */
    public static final boolean isSupported = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29;

    public static final class Companion {
    }

    public AndroidPlatform() {
        j_2[] socketAdapterArr = new j_2[4];
        // Slot 0 is null below API 29 or when h_2.a_2.c() is false. Array order is priority order,
        // because lookups stop at the first adapter that accepts the socket.
        socketAdapterArr[0] = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29 ? new qk.a_2() : null;
        socketAdapterArr[1] = new i_2(qk.e.f);
        socketAdapterArr[2] = new i_2(qk.h_2.a);
        socketAdapterArr[3] = new i_2(qk.f_2.a);
        ArrayList adapterList = n_2.R2(socketAdapterArr);
        ArrayList arrayList = new ArrayList();
        Iterator it = adapterList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Adapters whose b() is false are dropped here, so later lookups never consult them.
            if (((j_2) next).b()) {
                arrayList.add(next);
            }
        }
        this.supportedProviders = arrayList;
    }

    @Override
    public final a5.i_2 b(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions extensions = null;
        // The constructor throws IllegalArgumentException for trust manager types it cannot wrap.
        // That case falls through to the sk.a_2 result.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        a5.i_2 cleaner = extensions != null ? new qk.b_2(x509TrustManager, extensions) : null;
        return cleaner == null ? new sk.a_2(c(x509TrustManager)) : cleaner;
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List<? extends y_2> protocols) {
        Object next;
        k_2.f(protocols, "protocols");
        Iterator it = this.supportedProviders.iterator();
        // If no adapter accepts the socket, nothing is configured and no error is raised.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((j_2) next).a(sslSocket)) {
                    break;
                }
            }
        }
        j_2 socketAdapter = (j_2) next;
        if (socketAdapter != null) {
            socketAdapter.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String f(SSLSocket sslSocket) {
        String selectedProtocol;
        Iterator it = this.supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Null means no adapter accepted the socket. A null from the matching adapter's
                // c() is passed on too.
                return null;
            }
            j_2 socketAdapter = (j_2) it.next();
            if (socketAdapter.a(sslSocket)) {
                selectedProtocol = socketAdapter.c(sslSocket);
                break;
            }
        }
        return selectedProtocol;
    }

    @Override
    public final boolean h(String hostname) {
        k_2.f(hostname, "hostname");
        // The answer comes from the app's network security policy for this host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
