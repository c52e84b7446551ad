/*
 * Validates a server's certificate chain for a WebServiceCaller in two stages: first the
 * platform's default X509 trust manager, then the caller's pin check. checkServerTrusted runs the
 * default check and then passes the chain to handle. handle stores the chain in the caller's
 * serverCertificates for PinningHostnameVerifier to read. When the caller's responseText already
 * holds text, handle also checks the pins at once and throws CertificatePinningException on a
 * mismatch. The other overrides also go through handle, each with its own code.
 */
package com.cynelix.healow.utilities;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

import unnamed.TextUtils2;

public class PinningTrustManager implements X509TrustManager {

    /**
     * The case is chosen by the incoming code taken modulo a value from MersenneRandom; unmatched
     * codes return null.
     */
    private Object handle(int n, Object... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 521: {
                X509Certificate[] x509CertificateArray = (X509Certificate[])objectArray[0];
                String string2 = (String)objectArray[1];
                if (System.currentTimeMillis() < 0L) {
                    WebServiceCaller.dispatchStatic(142397, this.outer);
                }
                return null;
            }
            case 523: {
                X509Certificate[] x509CertificateArray = (X509Certificate[])objectArray[0];
                String string3 = (String)objectArray[1];
                // The chain is stored before any pin check, so the hostname verifier can still
                // read it even when the check here is skipped.
                this.outer.serverCertificates = x509CertificateArray;
                // Check the pins here when the host is not yet known; otherwise the hostname verifier does it
                if (TextUtils2.hasText(this.outer.responseText) && !((Boolean)WebServiceCaller.dispatchStatic(34023, this.outer, x509CertificateArray)).booleanValue()) {
                    ((Boolean)WebServiceCaller.dispatchStatic(53149, this.outer, true)).booleanValue();
                    // The caller is notified with true through dispatchStatic before the throw,
                    // and the exception ends the handshake.
                    throw this.outer.new CertificatePinningException(IntegrityScanner.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xFFFF836A), (short)(PcgRandom.getIntValue() ^ 0xFFFFC218)));
                }
                return null;
            }
            case 785: {
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    /**
     * Caller that holds the certificate and host state shared with the hostname verifier.
     */
    public final WebServiceCaller outer;

    public PinningTrustManager(WebServiceCaller webServiceCaller) {
        this.outer = webServiceCaller;
    }

    /**
     * Builds a fresh factory on each call and initialises it with a null KeyStore, which selects
     * the platform's default trust store. It returns the first X509TrustManager found and throws
     * KeyStoreException when there is none.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArray, String string2) {
        this.handle(94021, x509CertificateArray, string2);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArray, String string2) {
        try {
            // A chain the platform rejects throws CertificateException, which is a
            // GeneralSecurityException and is caught below, so the pin stage only runs for chains
            // that pass standard validation.
            platformTrustManager().checkServerTrusted(x509CertificateArray, string2);
        } catch (GeneralSecurityException generalSecurityException) {
            // Platform rejections and factory failures both leave as IllegalStateException because
            // this override declares no checked exceptions; either way the handshake fails.
            throw new IllegalStateException(generalSecurityException);
        }
        this.handle(62148, x509CertificateArray, string2);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns handle's result cast to an array; every handle case shown returns null.
        return (X509Certificate[])this.handle(202660, new Object[0]);
    }
}
