/*
 * Accepts or rejects an HTTPS host name for a WebServiceCaller by combining the platform's default
 * hostname check with a certificate pin check. It shares state with PinningTrustManager through
 * that caller. The trust manager stores the server chain in serverCertificates during the
 * handshake. This verifier runs after it, records the host in responseText and checks the stored
 * chain. verify hands its arguments to handle, whose single case does the work. On rejection that
 * case also notifies the caller through dispatchStatic before returning false.
 */
package com.cynelix.healow.utilities;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.reflect.MersenneRandom;

public class PinningHostnameVerifier implements HostnameVerifier {

    /**
     * The case is chosen by the incoming code taken modulo a value from MersenneRandom; a code
     * that matches no case yields null rather than a Boolean.
     */
    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2066: {
                String string2 = (String)objectArray[0];
                SSLSession sSLSession = (SSLSession)objectArray[1];
                // Stores the host on the shared caller, where PinningTrustManager tests
                // responseText for text before running its own pin check.
                this.outer.responseText = string2;
                // A null array means the trust manager stored no chain for this connection, so the
                // host is rejected.
                X509Certificate[] x509CertificateArray = this.outer.serverCertificates;
                // Accept the host only when the trust check stored the server certificates, they name the host and pass the pin check
                if (x509CertificateArray != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(string2, sSLSession) && ((Boolean)WebServiceCaller.dispatchStatic(34023, this.outer, x509CertificateArray)).booleanValue()) return true;
                // Every rejection reports to the caller here before false is returned, whether the
                // chain was missing, the host did not match or the pins failed.
                WebServiceCaller.dispatchStatic(142397, this.outer);
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    /**
     * Caller whose serverCertificates and responseText fields this verifier reads and writes.
     */
    public final WebServiceCaller outer;

    public PinningHostnameVerifier(WebServiceCaller webServiceCaller) {
        this.outer = webServiceCaller;
    }

    @Override
    public boolean verify(String string2, SSLSession sSLSession) {
        return (Boolean)this.handle(106191, string2, sSLSession);
    }
}
