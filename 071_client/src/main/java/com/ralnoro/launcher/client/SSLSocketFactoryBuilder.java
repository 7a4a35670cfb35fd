/*
 * Builds an SSLSocketFactory whose TLS context trusts either a key store loaded from a file or,
 * when no path is set, the platform default. The outer builder holds the collaborators that create
 * and initialise SSL objects and open files. Each getInstance call returns a fresh Instance with
 * its own settings that reaches those collaborators. The Instance setters return the same object
 * for chaining, and build reads whatever values are set when it is called, so every setting must
 * be applied before build.
 */
package com.ralnoro.launcher.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Optional;
import java.util.function.Function;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

class SSLSocketFactoryBuilder {

    /**
     * Protocol name passed to getSSLContext unless sslProtocol replaces it.
     */
    static final String SSL_PROTOCOL_DEFAULT = "TLSv1.2";

    private final SSLObjectFactory sslObjectFactory;
    private final SSLObjectUtils sslObjectUtils;
    private final FileStreamFactory fileStreamFactory;

    private SSLSocketFactoryBuilder(final SSLObjectFactory sslObjectFactory, final SSLObjectUtils sslObjectUtils,
                                    final FileStreamFactory fileStreamFactory) {
        this.sslObjectFactory = sslObjectFactory;
        this.sslObjectUtils = sslObjectUtils;
        this.fileStreamFactory = fileStreamFactory;
    }

    static SSLSocketFactoryBuilder create(final SSLObjectFactory sslObjectFactory,
                                          final SSLObjectUtils sslObjectUtils,
                                          final FileStreamFactory fileStreamFactory) {
        return new SSLSocketFactoryBuilder(sslObjectFactory, sslObjectUtils, fileStreamFactory);
    }

    Instance getInstance() {
        return new Instance();
    }

    /**
     * Holds the settings for one factory; as an inner class, build reaches the outer collaborators
     * through SSLSocketFactoryBuilder.this.
     */
    class Instance {

        private String sslProtocol;
        private String sslTrustManagerAlgorithm;
        private String sslTrustStoreType;

        private String sslTrustStorePath;
        private Password sslTrustStorePassword;

        /**
         * Defaults are TLSv1.2, the JVM's default trust manager algorithm and key store type, and
         * no trust store path or password, which leads build to default trust.
         */
        private Instance() {
            this.sslProtocol = SSLSocketFactoryBuilder.SSL_PROTOCOL_DEFAULT;
            this.sslTrustManagerAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            this.sslTrustStoreType = KeyStore.getDefaultType();

            this.sslTrustStorePath = null;
            this.sslTrustStorePassword = null;
        }

        Instance sslProtocol(final String sslProtocol) {
            this.sslProtocol = sslProtocol;
            return this;
        }

        Instance sslTrustManagerAlgorithm(final String sslTrustManagerAlgorithm) {
            this.sslTrustManagerAlgorithm = sslTrustManagerAlgorithm;
            return this;
        }

        Instance sslTrustStoreType(final String sslTrustStoreType) {
            this.sslTrustStoreType = sslTrustStoreType;
            return this;
        }

        /**
         * A non-null path makes build load this file into the key store instead of using default
         * trust.
         */
        Instance sslTrustStorePath(final String sslTrustStorePath) {
            this.sslTrustStorePath = sslTrustStorePath;
            return this;
        }

        /**
         * Null is accepted; build then passes a null char array to keyStoreLoad.
         */
        Instance sslTrustStorePassword(final Password sslTrustStorePassword) {
            this.sslTrustStorePassword = sslTrustStorePassword;
            return this;
        }

        /**
         * The context, trust manager factory and key store are created before any file is opened,
         * even when the store goes unused, so an unknown protocol, algorithm or store type fails
         * first; collaborator exceptions are not caught here.
         */
        SSLSocketFactory build()
                throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException,
                KeyManagementException {
            final SSLContext sslContext = SSLSocketFactoryBuilder.this.sslObjectFactory.getSSLContext(sslProtocol);
            final TrustManagerFactory trustManagerFactory = SSLSocketFactoryBuilder.this.sslObjectFactory.getTrustManagerFactory(sslTrustManagerAlgorithm);
            final KeyStore trustStore = SSLSocketFactoryBuilder.this.sslObjectFactory.getKeyStore(sslTrustStoreType);

            // With no path the key store is never loaded, and the trust manager factory is given
            // null instead, so it uses the platform default trust store.
            if (sslTrustStorePath != null) {
                final FileInputStream fileInputStream = SSLSocketFactoryBuilder.this.fileStreamFactory.getInputStream(sslTrustStorePath);

                // The finally block closes the stream even when unsealing the password or loading
                // the store throws.
                try {
                    // Unseals the password and converts it to a char array; a null password stays
                    // null through the Optional chain.
                    final char[] sslTrustStorePasswordArray = Optional.ofNullable(sslTrustStorePassword)
                        .map(new Function<Password, String>() {
                            @Override
                            public String apply(final Password password) {
                                return password.unseal();
                            }
                        })
                        .map(new Function<String, char[]>() {
                            @Override
                            public char[] apply(final String password) {
                                return password.toCharArray();
                            }
                        })
                        .orElse(null);

                    SSLSocketFactoryBuilder.this.sslObjectUtils.keyStoreLoad(trustStore, fileInputStream, sslTrustStorePasswordArray);
                } finally {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
            }

            // Passes the loaded store only when a path was given, mirroring the branch above,
            // otherwise null.
            SSLSocketFactoryBuilder.this.sslObjectUtils.trustFactoryManagerInit(trustManagerFactory,
                sslTrustStorePath != null ? trustStore : null);
            // Uses the trust managers of the factory initialised just above, so this call must
            // follow trustFactoryManagerInit.
            SSLSocketFactoryBuilder.this.sslObjectUtils.sslContextInit(sslContext,
                SSLSocketFactoryBuilder.this.sslObjectUtils.getTrustManagerFactoryTrustManagers(trustManagerFactory));
            return SSLSocketFactoryBuilder.this.sslObjectUtils.getSSLContextSocketFactory(sslContext);
        }
    }
}
