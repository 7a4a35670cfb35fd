/*
 * Holds one shared set of string settings keyed by init-parameter name, plus the logged-in
 * metadata user kept apart from them. Each named setter writes its key through set and each getter
 * reads it through get, so the named accessors and toProperties agree; all access locks the
 * instance. Several keys, such as the OMR ones and local-sas-services, have setters only and are
 * read back just through toProperties.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.services.user.UserContextInterface;

import java.util.Properties;

/**
 * The solutions' application configuration, one per virtual machine: the start-up servlet's init
 * parameters and the metadata user it logged in. {@link #toProperties()} gives the settings under
 * their init-parameter names, the form bound as the application configuration in the naming
 * context and read by the caches ("omr-host", "metadata-userid", ...).
 */
public class AppConfiguration {
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final AppConfiguration INSTANCE = new AppConfiguration();

    private final Properties settings = new Properties();
    private UserContextInterface authorizedUser;

    private AppConfiguration() {
    }

    public static AppConfiguration getInstance() {
        return INSTANCE;
    }

    /** The settings made, by init-parameter name; settings left null are absent. */
    public synchronized Properties toProperties() {
        // A copy, so changes made to the returned Properties do not reach the configuration.
        return (Properties) settings.clone();
    }

    private synchronized void set(String key, String value) {
        // Null removes the key instead of storing it, which Properties would refuse, so an unset
        // value is simply absent from toProperties.
        if (value == null)
            settings.remove(key);
        else
            settings.setProperty(key, value);
    }

    private synchronized String get(String key) {
        // Null when the setting was never made or was cleared.
        return settings.getProperty(key);
    }

    public synchronized UserContextInterface getAuthorizedUser() {
        return authorizedUser;
    }

    public synchronized void setAuthorizedUser(UserContextInterface user) {
        // Kept outside the settings, so toProperties never includes it.
        this.authorizedUser = user;
    }

    public void setLocalServices(String value) { set("local-sas-services", value); }

    public String getRemoteServices() { return get("remote-sas-services"); }

    public void setRemoteServices(String value) { set("remote-sas-services", value); }

    public String getMetadataUserid() { return get("metadata-userid"); }

    public void setMetadataUserid(String value) { set("metadata-userid", value); }

    public String getMetadataPassword() { return get("metadata-password"); }

    public void setMetadataPassword(String value) { set("metadata-password", value); }

    public String getMetadataDomain() { return get("metadata-domain"); }

    public void setMetadataDomain(String value) { set("metadata-domain", value); }

    public void setOMRHost(String value) { set("omr-host", value); }

    public void setOMRPort(String value) { set("omr-port", value); }

    public void setOMRUserid(String value) { set("omr-userid", value); }

    public void setOMRPassword(String value) { set("omr-password", value); }

    public void setOMRRepository(String value) { set("omr-repository", value); }

    public String getCacheConfigFile() { return get("config-file"); }

    public void setCacheConfigFile(String value) { set("config-file", value); }

    public String getPublishUserid() { return get("publish-userid"); }

    public void setPublishUserid(String value) { set("publish-userid", value); }

    public String getPublishPassword() { return get("publish-password"); }

    public void setPublishPassword(String value) { set("publish-password", value); }

    public String getRoleUserid() { return get("role-userid"); }

    public void setRoleUserid(String value) { set("role-userid", value); }

    public String getRolePassword() { return get("role-password"); }

    public void setRolePassword(String value) { set("role-password", value); }
}
