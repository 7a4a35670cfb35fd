package com.ralnoro.services.deployment.ioc;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.AbstractDeploymentStrategy;
import com.ralnoro.services.deployment.DeploymentDescriptorContext;

/**
 * Contains deployment-specific properties needed to communicate deploying services using a
 * URL property value.
 */
public class URLDeploymentContext
    extends DeploymentDescriptorContext {

    /**
     * Constructor.
     */
    public URLDeploymentContext(AbstractDeploymentStrategy deploymentStrategy)
        throws ServiceException {
        // The mode is set after the superclass constructor so this context always reports "url"
        // mode.
        super(deploymentStrategy);

        // Set the mode that the deployment descriptor context is in: it is in URL mode.
        setProperty("metadatasource_mode",
                    "url");
    }

    /**
     * Returns the "url" property, the same key DeploymentContextFactory checks to choose this
     * class.
     */
    public final String getPropertyURL() {
        return getProperty("url");
    }

    public final void setPropertyURL(String url) {
        setProperty("url", url);
    }
}
