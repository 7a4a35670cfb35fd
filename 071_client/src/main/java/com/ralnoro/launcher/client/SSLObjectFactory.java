/*
 * Wraps the static lookups of SSLContext, TrustManagerFactory and KeyStore in instance methods.
 * Each passes the name straight to getInstance and throws when no installed provider supports it.
 */
package com.ralnoro.launcher.client;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class SSLObjectFactory {

    private SSLObjectFactory() {}

    static SSLObjectFactory create() {
        return new SSLObjectFactory();
    }

    SSLContext getSSLContext(String sslProtocol) throws NoSuchAlgorithmException {
        return SSLContext.getInstance(sslProtocol);
    }

    TrustManagerFactory getTrustManagerFactory(String sslTrustManagerAlgorithm) throws NoSuchAlgorithmException {
        return TrustManagerFactory.getInstance(sslTrustManagerAlgorithm);
    }

    /**
     * The returned KeyStore must still be loaded before use.
     */
    KeyStore getKeyStore(String sslKeyStoreType) throws KeyStoreException {
        return KeyStore.getInstance(sslKeyStoreType);
    }

}
