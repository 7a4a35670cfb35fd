package com.ralnoro.framework.services.remoting;

import com.ralnoro.framework.services.metadata.BrowseMetadataUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Locates the endpoints of the Service Registry from the metadata repository. The registry is the
 * DeployedComponent whose ClassIdentifier names the registry interface; its DescriptiveComponent
 * (the web application) has a DeployedComponent named APPLICATION_COMPONENT_NAME whose "Connection
 * URI" gives the protocol, host, port and context root the registry's endpoints live under:
 * the SOAP endpoint under "/services/", the HTTP (remoting) endpoint under "/remote/".
 */
public final class EndpointLocator
{
   private static final String REGISTRY_CLASS_IDENTIFIER = "com.ralnoro.svcs.registry.ServiceRegistryInterface";
   private static final String APPLICATION_COMPONENT_NAME = "Registered SAS Application";
   private static final String SOAP_REGISTRY_PATH = "/services/ServiceRegistry";
   private static final String HTTP_REGISTRY_PATH = "/remote/ServiceRegistry";

   /**
    * Asks the repository to return, with each registry, its DescriptiveComponent and "Connection
    * URI" source connection, each software component's deployed component named
    * APPLICATION_COMPONENT_NAME, and the TCPIPConnection attributes that getBaseUrl reads.
    */
   private static final String TEMPLATE = "<Templates>" +
      "<DeployedComponent>" +
         "<DescriptiveComponent />" +
         "<SourceConnections search=\"@Name='Connection URI'\"/>" +
      "</DeployedComponent>" +
      "<SoftwareComponent>" +
         "<DeployedComponents search=\"@Name='" + APPLICATION_COMPONENT_NAME + "'\"/>" +
      "</SoftwareComponent>" +
      "<TCPIPConnection Name=\"\" CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\"/>" +
   "</Templates>";

   private EndpointLocator()
   {
   }

   /**
    * Returns the SOAP URL of the Service Registry, searched through the information service's
    * "omi" repositories with the user's identity; or null if the repository holds no registry.
    */
   public static String getSoapRegistryUrl(InformationServiceInterface infoService, UserContextInterface userContext)
      throws RemoteException, ServiceException
   {
      String base;
      // Without an information service, the search uses the user's authentication repository, as
      // getServiceRegistryUrl does, and userContext must then be non-null.
      if (infoService == null)
      {
         base = getRegistryBaseUrl(userContext);
      }
      else
      {
         // Only the "omi" repositories of the information service are searched.
         List protocols = new ArrayList(1);
         protocols.add("omi");
         base = getBaseUrl(infoService.browseSearchProtocols(userContext, protocols, newRegistryFilter()));
      }
      return base == null ? null : base + SOAP_REGISTRY_PATH;
   }

   /**
    * Returns the HTTP URL of the Service Registry, searched in the user's authentication
    * repository; or null if the repository holds no registry.
    */
   public static String getServiceRegistryUrl(UserContextInterface userContext)
      throws RemoteException, ServiceException
   {
      String base = getRegistryBaseUrl(userContext);
      return base == null ? null : base + HTTP_REGISTRY_PATH;
   }

   private static String getRegistryBaseUrl(UserContextInterface userContext)
      throws RemoteException, ServiceException
   {
      if (userContext == null)
      {
         // A null context fails at once with IllegalArgumentException instead of a null
         // dereference further down.
         throw new IllegalArgumentException("userContext");
      }
      return getBaseUrl(userContext.getAuthServer().browseSearch(newRegistryFilter()));
   }

   private static Filter newRegistryFilter()
   {
      // Matches only DeployedComponent objects whose ClassIdentifier equals the registry interface
      // name.
      Filter filter = new Filter("ClassIdentifier", FilterComponent.EQUALS, REGISTRY_CLASS_IDENTIFIER);
      filter.setType("DeployedComponent");
      filter.setOMRTemplate(TEMPLATE);
      // OMI_TEMPLATE | OMI_GET_METADATA: the template above shapes the associations returned
      filter.setOMRFlags(768);
      return filter;
   }

   /**
    * Follows registry -> DescriptiveComponent -> APPLICATION_COMPONENT_NAME -> "Connection URI"
    * and builds protocol://host:port/service from the connection; null when a link is missing.
    */
   private static String getBaseUrl(List registries)
      throws ServiceException
   {
      if (registries == null)
      {
         return null;
      }
      // The first registry that yields a usable connection wins; a registry with a missing link,
      // protocol or host is skipped rather than ending the search.
      for (Iterator it = registries.iterator(); it.hasNext();)
      {
         BrowseMetadataInterface registry = (BrowseMetadataInterface)it.next();
         BrowseMetadataInterface application = findApplication(BrowseMetadataUtil.getAssociation(registry, "DescriptiveComponent"));
         if (application == null)
         {
            continue;
         }
         List connections = BrowseMetadataUtil.getAssociation(application, "SourceConnections");
         if (connections == null || connections.isEmpty())
         {
            continue;
         }
         // Only the first source connection is used; any others are ignored.
         BrowseMetadataInterface connection = (BrowseMetadataInterface)connections.get(0);
         String protocol = BrowseMetadataUtil.getAttribute(connection, "CommunicationProtocol");
         String host = BrowseMetadataUtil.getAttribute(connection, "HostName");
         String port = BrowseMetadataUtil.getAttribute(connection, "Port");
         String service = BrowseMetadataUtil.getAttribute(connection, "Service");
         if (protocol == null || protocol.length() == 0 || host == null || host.length() == 0)
         {
            continue;
         }
         try
         {
            // A missing port becomes -1, which URL takes as no port, so the result has no ":port".
            // A port that is not a number ends the whole lookup with a ServiceException instead of
            // moving on to the next registry.
            int portNumber = (port == null || port.trim().length() == 0) ? -1 : Integer.parseInt(port.trim());
            String file = service == null ? "" : service.trim();
            if (file.length() > 0 && !file.startsWith("/"))
            {
               file = "/" + file;
            }
            // Trailing slashes are stripped because the path constants start with "/": the service
            // "app/" gives "/app", and the SOAP URL then ends in "/app/services/ServiceRegistry".
            while (file.endsWith("/"))
            {
               file = file.substring(0, file.length() - 1);
            }
            return new URL(protocol, host, portNumber, file).toExternalForm();
         }
         catch (NumberFormatException e)
         {
            throw new ServiceException(e, "Invalid port for the Service Registry connection: " + port);
         }
         catch (MalformedURLException e)
         {
            // This is raised, for example, for a protocol the JVM has no handler for; it ends the
            // lookup.
            throw new ServiceException(e, "Invalid Service Registry connection: " + e.getMessage());
         }
      }
      return null;
   }

   private static BrowseMetadataInterface findApplication(List descriptiveComponents)
   {
      if (descriptiveComponents == null)
      {
         return null;
      }
      for (Iterator it = descriptiveComponents.iterator(); it.hasNext();)
      {
         BrowseMetadataInterface descriptive = (BrowseMetadataInterface)it.next();
         List deployed = BrowseMetadataUtil.getAssociation(descriptive, "DeployedComponents");
         if (deployed == null)
         {
            continue;
         }
         for (Iterator dit = deployed.iterator(); dit.hasNext();)
         {
            BrowseMetadataInterface component = (BrowseMetadataInterface)dit.next();
            // Names must match exactly, and the first match across all descriptive components is
            // returned.
            if (APPLICATION_COMPONENT_NAME.equals(component.getName()))
            {
               return component;
            }
         }
      }
      return null;
   }
}
