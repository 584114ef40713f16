/*
 * Supplies okhttp's Android TLS hooks by choosing, for each SSLSocket, the first adapter that
 * matches from a priority list built once in the constructor. configureTlsExtensions and
 * getSelectedProtocol both run the same front-to-back search over supportedProviders, so one
 * socket is configured and later asked for its negotiated protocol by the same adapter.
 * Certificate chain cleaning uses the platform's X509TrustManagerExtensions when the trust manager
 * can be wrapped, and otherwise builds a cleaner from the trust manager's root index. Whether
 * cleartext is allowed for a host is left to the system NetworkSecurityPolicy.
 */
package android.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.collections.ArraysKt;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class AndroidPlatform extends Platform {
    /**
     * Filled once in the constructor, in priority order; both socket lookups read it front to
     * back.
     */
    public final ArrayList supportedProviders;
    public static final Companion companion = new Companion();
    /**
     * Computed once when the class loads: true only on Android at API level 29 or higher.
     */
    public static final boolean isSupported = okhttp3.internal.platform.Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

    public static final class Companion {
    }

    public AndroidPlatform() {
        SocketAdapter[] socketAdapterArr = new SocketAdapter[4];
        // Slot 0 is null below API 29 or when okhttp3.internal.platform.Platform.Companion.c() is false. Array order is priority order,
        // because lookups stop at the first adapter that accepts the socket.
        socketAdapterArr[0] = okhttp3.internal.platform.Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new okhttp3.internal.platform.android.Android10SocketAdapter() : null;
        socketAdapterArr[1] = new DeferredSocketAdapter(okhttp3.internal.platform.android.AndroidSocketAdapter.Companion.getPlayProviderFactory());
        socketAdapterArr[2] = new DeferredSocketAdapter(okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory());
        socketAdapterArr[3] = new DeferredSocketAdapter(okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory());
        // Removes the null slot 0, so the later steps see only real adapters; on API 28, for
        // example, the list starts with the getPlayProviderFactory adapter.
        ArrayList adapterList = (ArrayList) ArraysKt.filterNotNull(socketAdapterArr);
        ArrayList arrayList = new ArrayList();
        Iterator it = adapterList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // isSupported is asked only here, so an adapter that reports false at construction
            // stays out of this instance's list.
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.supportedProviders = arrayList;
    }

    @Override
    public final okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions extensions = null;
        // The constructor throws IllegalArgumentException for trust manager types it cannot wrap.
        // That case falls through to the okhttp3.internal.tls.BasicCertificateChainCleaner result.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        okhttp3.internal.tls.CertificateChainCleaner cleaner = extensions != null ? new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(x509TrustManager, extensions) : null;
        // When no platform cleaner was made, the fallback is built from the trust manager's own
        // root index.
        return cleaner == null ? new okhttp3.internal.tls.BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : cleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        Object next;
        // Only protocols is null-checked; sslSocket and hostname are passed to the adapter as
        // given.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                // The first match wins, so if two adapters accept the socket, the earlier one in
                // the list configures it.
                if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                    break;
                }
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        // When no adapter matches, the socket is left unconfigured and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String selectedProtocol;
        Iterator it = this.supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Null means that no adapter matched; when one does match, its answer is returned
                // as it is.
                return null;
            }
            SocketAdapter socketAdapter = (SocketAdapter) it.next();
            if (socketAdapter.matchesSocket(sslSocket)) {
                selectedProtocol = socketAdapter.getSelectedProtocol(sslSocket);
                break;
            }
        }
        return selectedProtocol;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The answer comes from the app's network security policy for this host name.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
