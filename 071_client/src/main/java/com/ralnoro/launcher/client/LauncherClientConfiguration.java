/*
 * Holds optional SSL settings for the client as a fluent builder: every setter returns this same
 * instance so calls can be chained, and unset values stay null. The three string getters
 * substitute the defaults below when their field is null. The trust store path and password
 * getters instead return an empty Optional, leaving the caller to decide what an absent store
 * means.
 */
package com.ralnoro.launcher.client;

public class LauncherClientConfiguration {

    private static final String SSL_PROTOCOL_DEFAULT = "TLSv1.2";
    private static final String SSL_TRUST_MANAGER_ALGORITHM_DEFAULT = "PKIX";
    private static final String SSL_TRUST_STORE_TYPE_DEFAULT = "JKS";

    private String sslProtocol;
    private String sslTrustManagerAlgorithm;
    private String sslTrustStoreType;
    private String sslTrustStorePath;
    private Password sslTrustStorePassword;

    /**
     * Private, so instances come only from create(), which starts with every field null.
     */
    private LauncherClientConfiguration() {
    }

    public static LauncherClientConfiguration create() {
        return new LauncherClientConfiguration();
    }

    public String getSSLProtocol() {
        // Passing null to the setter later restores the default, so "TLSv1.2" is returned again.
        return Optional.ofNullable(sslProtocol).orElse(SSL_PROTOCOL_DEFAULT);
    }

    public LauncherClientConfiguration setSSLProtocol(String sslProtocol) {
        this.sslProtocol = sslProtocol;
        return this;
    }

    public String getSSLTrustManagerAlgorithm() {
        return Optional.ofNullable(sslTrustManagerAlgorithm).orElse(SSL_TRUST_MANAGER_ALGORITHM_DEFAULT);
    }

    public LauncherClientConfiguration setSSLTrustManagerAlgorithm(String sslTrustManagerAlgorithm) {
        this.sslTrustManagerAlgorithm = sslTrustManagerAlgorithm;
        return this;
    }

    public String getSSLTrustStoreType() {
        return Optional.ofNullable(sslTrustStoreType).orElse(SSL_TRUST_STORE_TYPE_DEFAULT);
    }

    public LauncherClientConfiguration setSSLTrustStoreType(String sslTrustStoreType) {
        this.sslTrustStoreType = sslTrustStoreType;
        return this;
    }

    public Optional<String> getSSLTrustStorePath() {
        return Optional.ofNullable(sslTrustStorePath);
    }

    public LauncherClientConfiguration setSSLTrustStorePath(String sslTrustStorePath) {
        this.sslTrustStorePath = sslTrustStorePath;
        return this;
    }

    public Optional<Password> getSSLTrustStorePassword() {
        return Optional.ofNullable(sslTrustStorePassword);
    }

    public LauncherClientConfiguration setSSLTrustStorePassword(Password sslTrustStorePassword) {
        this.sslTrustStorePassword = sslTrustStorePassword;
        return this;
    }

}
