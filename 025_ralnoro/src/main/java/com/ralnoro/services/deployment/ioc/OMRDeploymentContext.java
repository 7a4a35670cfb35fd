package com.ralnoro.services.deployment.ioc;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.AbstractDeploymentStrategy;
import com.ralnoro.services.deployment.DeploymentDescriptorContext;

import java.util.Properties;

/**
 * Contains deployment-specific properties needed to communicate with OMR.
 */
public class OMRDeploymentContext
    extends DeploymentDescriptorContext {

    //////////////////////////////////////////////////////////////////////////////////////////
    // STATIC MEMBERS
    //////////////////////////////////////////////////////////////////////////////////////////

    /** Specifies default deployment properties. */
    private static final Properties DEFAULT_PROPERTIES = new Properties();
    static {
        // Set default property values.
        OMRDeploymentContext.DEFAULT_PROPERTIES.put("metadatasource_mode",
                                                    "omr_repository");

        // Empty strings are used as placeholders for the connection settings rather than leaving
        // them unset.
        OMRDeploymentContext.DEFAULT_PROPERTIES.put("omr_host", "");
        OMRDeploymentContext.DEFAULT_PROPERTIES.put("omr_port", "");
        OMRDeploymentContext.DEFAULT_PROPERTIES.put("omr_user", "");
        OMRDeploymentContext.DEFAULT_PROPERTIES.put("omr_password", "");
        // The empty placeholder repository shares the key that DeploymentContextFactory checks to
        // pick this context class.
        OMRDeploymentContext.DEFAULT_PROPERTIES.put("omr_repository", "");

        OMRDeploymentContext.DEFAULT_PROPERTIES.put("software_component", "");
    }

    /**
     * Constructor.
     */
    public OMRDeploymentContext(AbstractDeploymentStrategy deploymentStrategy)
        throws ServiceException {
        // The mode is set after the superclass constructor so it overrides anything that
        // constructor set.
        super(deploymentStrategy);

        // Set the mode that the deployment descriptor context is in: it is in OMR repository mode.
        setProperty("metadatasource_mode",
                    "omr_repository");

    }

    /**
     * Returns the deployment time OMR host to use, or null if not specified.
     */
    public final String getPropertyHost() {
        return getProperty("omr_host");
    }

    /**
     * Sets the deployment time OMR host to use.
     */
    public final void setPropertyHost(String omrHost) {
        setProperty("omr_host", omrHost);
    }

    /**
     * Returns the deployment time OMR port to use, or null if not specified.
     */
    public final String getPropertyPort() {
        return getProperty("omr_port");
    }

    /**
     * Sets the deployment time OMR port to use.
     */
    public final void setPropertyPort(String omrPort) {
        setProperty("omr_port", omrPort);
    }

    /**
     * Returns the deployment time OMR repository to use, or null if not specified.
     */
    public final String getPropertyRepository() {
        return getProperty("omr_repository");
    }

    /**
     * Sets the deployment time OMR repository to use.
     */
    public final void setPropertyRepository(String omrRepository) {
        setProperty("omr_repository", omrRepository);
    }

    /**
     * Returns the deployment time user ID to use when communicating with OMR.
     */
    public final String getPropertyUser() {
        return getProperty("omr_user");
    }

    /**
     * Sets the deployment time user ID to use when communicating with OMR.
     */
    public final void setPropertyUser(String omrUser) {
        setProperty("omr_user", omrUser);
    }

    /**
     * Returns the deployment time user password to use when communicating with OMR.
     */
    final String getPropertyUserPassword() {
        // Unlike the other getters this is package-private, so the password can only be read
        // within this package.
        return getProperty("omr_password");
    }

    /**
     * Sets the deployment time user password to use when communicating with OMR.
     */
    public final void setPropertyUserPassword(String omrPassword) {
        setProperty("omr_password", omrPassword);
    }
}
