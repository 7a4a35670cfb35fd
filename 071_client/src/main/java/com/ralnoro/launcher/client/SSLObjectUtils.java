/*
 * Wraps the JSSE setup calls in instance methods. The JSSE classes need them in this order: load
 * the KeyStore, initialise the TrustManagerFactory with it, take its trust managers, initialise
 * the SSLContext with them, and then ask that context for a socket factory.
 */
package com.ralnoro.launcher.client;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

class SSLObjectUtils {

    private SSLObjectUtils() {}

    static SSLObjectUtils create() {
        return new SSLObjectUtils();
    }

    void trustFactoryManagerInit(TrustManagerFactory trustManagerFactory, KeyStore keyStore) throws KeyStoreException {
        trustManagerFactory.init(keyStore);
    }

    /**
     * Passes null key managers and a null SecureRandom, which leaves both to the JSSE defaults
     * from the installed providers.
     */
    void sslContextInit(SSLContext sslContext, TrustManager[] trustManagers) throws KeyManagementException {
        sslContext.init(null, trustManagers, null);
    }

    TrustManager[] getTrustManagerFactoryTrustManagers(TrustManagerFactory trustManagerFactory) {
        return trustManagerFactory.getTrustManagers();
    }

    SSLSocketFactory getSSLContextSocketFactory(SSLContext sslContext) {
        return sslContext.getSocketFactory();
    }

    void keyStoreLoad(KeyStore keyStore, InputStream inputStream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        keyStore.load(inputStream, password);
    }

}
