package com.ralnoro.report.config;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

/**
 * Starts the platform foundation services of a client from a services deployment file and logs
 * users in through the user service those services provide.
 */
public final class StartPFS
{
    /**
     * Only static methods; never instantiated.
     */
    private StartPFS()
    {
    }

    /**
     * Deploys the services that the deployment file (a URL) defines for the software component,
     * local ones started in this JVM and remote ones looked up.
     *
     * @throws MalformedURLException if the deployment file location is not a URL
     * @throws ServiceException if the services cannot be deployed
     */
    public static void deployPlatformServices(String deploymentFileURL, String softwareComponentName)
        throws MalformedURLException, RemoteException, ServiceException
    {
        // The location is checked first, so a malformed URL throws before any services
        // configuration is changed.
        URL url = new URL(deploymentFileURL);
        MetadataSourceInterface source = new URLMetadataSource(url, softwareComponentName);
        // The configuration is set statically on PlatformServices, and it must be in place before
        // startServices, which starts what it defines.
        PlatformServices.setServicesConfiguration(
            new PlatformServicesConfiguration(new MetadataSourceInterface[] { source }, null));
        PlatformServices.startServices();
    }

    /**
     * Logs the user in with the user service of the deployed services.
     *
     * @return the user's context
     * @throws ServiceNotAvailableException if no user service is deployed
     * @throws ServiceException if the login fails (bad credentials, unknown host, ...)
     */
    public static UserContextInterface loginUser(String username, String password, String domain)
        throws RemoteException, ServiceException
    {
        // Matches any deployed service that implements UserServiceInterface.
        ServiceTemplate template = new ServiceTemplate(new Class[] { UserServiceInterface.class });
        UserServiceInterface userService = (UserServiceInterface) PlatformServices.findService(template);
        // A missing service is turned into an exception, so this method never returns null.
        if (userService == null)
            throw new ServiceNotAvailableException(template);
        return userService.newUser(username, password, domain);
    }
}
