package com.ralnoro.hls.drugdev.svcs.setup.client;

import com.ralnoro.hls.drugdev.svcs.setup.client.exception.SetupException;

import java.util.Properties;

/**
 * Sets up an environment for the given profile using the property keys declared below.
 */
public interface SetupService {

    /**
     * Selects which kind of environment setup prepares.
     */
    public enum Profile {
        DEV,
        TEST,
        PROD,
        DEMO
    }

    // Configuration property keys.

    /** The organization name. */
    public static final String ORGANIZATION_NAME = "organization.name";

    /** The organization description. */
    public static final String ORGANIZATION_DESCRIPTION = "organization.description";

    /** The user identifier. */
    public static final String USER_ID = "user.id";

    /** The user password. */
    public static final String USER_PASSWORD = "user.password";

    /** The user email. */
    public static final String USER_EMAIL = "user.email";

    /** The user display name. */
    public static final String USER_DISPLAY  = "user.display";

    /**
     * Reads its settings from props under the keys above; failures surface as SetupException.
     */
    public void setup(final Profile profile, final Properties props) throws SetupException;
    public void saveCoverageData(final int percentage);
}
