/*
 * Holds login and directory settings as plain mutable state: module, domain, host and port,
 * repository, base names, and trusted and privileged user credentials plus a debug flag. Callers
 * fill it through the setters, or by direct field access within the package, and read it back
 * through the getters. toString renders the whole set for display. No value is checked or derived.
 */
package com.ralnoro.services.test;

public class LoginConfig {
    /**
     * The fields have package access and no initializers. Strings start as null, port as 0 and
     * debug as false until set. Same-package code can assign them directly, without going through
     * the setters.
     */
    String module;
    String domain;
    String host;
    int port;
    String repos;
    boolean debug;
    String base;
    String groupbase;
    String loginbase;
    String trusteduser;
    String trustedpw;
    String privilegedPassword;
    String privilegedUser;

    public String getBase() {
        return base;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getDomain() {
        return domain;
    }

    public String getGroupbase() {
        return groupbase;
    }

    public String getHost() {
        return host;
    }

    public String getLoginbase() {
        return loginbase;
    }

    public String getModule() {
        return module;
    }
    
    /**
     * Returns the port exactly as stored, with no range check. It is 0 if setPort was never
     * called.
     */
    public int getPort() {
        return port;
    }

    public String getPrivilegedPassword() {
        return privilegedPassword;
    }
    
    public String getPrivilegedUser() {
        return privilegedUser;
    }
    
    public String getRepos() {
        return repos;
    }

    public String getTrustedpw() {
        return trustedpw;
    }

    public String getTrusteduser() {
        return trusteduser;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setGroupbase(String groupbase) {
        this.groupbase = groupbase;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLoginbase(String loginbase) {
        this.loginbase = loginbase;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Accepts any int, including negative values or values above 65535. A caller that opens a
     * connection must validate the port itself.
     */
    public void setPort(int port) {
        this.port = port;
    }
    
    public void setPrivilegedPassword(String privilegedPassword) {
        this.privilegedPassword = privilegedPassword;
    }

    public void setPrivilegedUser(String privilegedUser) {
        this.privilegedUser = privilegedUser;
    }

    public void setRepos(String repos) {
        this.repos = repos;
    }

    public void setTrustedpw(String trustedpw) {
        this.trustedpw = trustedpw;
    }

    public void setTrusteduser(String trusteduser) {
        this.trusteduser = trusteduser;
    }
    
    /**
     * Builds one "name = value" line per field in a fixed order, with debug last. Each line ends
     * with Utility.NEWLINE, and string concatenation prints unset fields as "null". The output
     * includes both password fields as stored.
     */
    @Override
    public String toString() {
        return "module = " + module + Utility.NEWLINE +
                "domain = " + domain + Utility.NEWLINE +
                "host = " + host + Utility.NEWLINE +
                "port = " + port + Utility.NEWLINE +
                "repos = " + repos + Utility.NEWLINE +
                "base = " + base + Utility.NEWLINE +
                "groupbase = " + groupbase + Utility.NEWLINE +
                "loginbase = " + loginbase + Utility.NEWLINE +
                "trusteduser = " + trusteduser + Utility.NEWLINE +
                "trustedpw = " + trustedpw + Utility.NEWLINE +
                "privilegedPassword = " + privilegedPassword + Utility.NEWLINE +
                "privilegedUser = " + privilegedUser + Utility.NEWLINE +
                "debug = " + debug + Utility.NEWLINE;
    }

    public static void main(String[] args) {
    }
}
