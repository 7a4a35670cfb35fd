/*
 * Resolves a service name to a URL by reading a deployed component's metadata from a repository
 * and walking its associations. getUrl first does a browse search for a DeployedComponent with the
 * given name. It then follows DescriptiveComponent, then DeployedComponents, to a component with a
 * fixed registered-application name, and from there to its first SourceConnection. Protocol, host,
 * port and service path come from that connection, and the endpoint path comes from the found
 * component's own name. Any missing link in this chain yields null rather than an exception.
 */
package com.ralnoro.services.information.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;

public class ServiceUrlResolver  {

    private static final Logger logger= Logger.getLogger(ServiceUrlResolver.class);

    /**
     * The template's element names are the association and attribute keys that getUrl later reads
     * back with get(), so changing either side alone breaks the lookup.
     */
    private static final String TEMPLATE = "<Templates><DeployedComponent><DescriptiveComponent /><SourceConnections /></DeployedComponent><SoftwareComponent><DeployedComponents /></SoftwareComponent><TCPIPConnection CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\" /></Templates>";

    private RepositoryInterface repository;
            
    public ServiceUrlResolver(RepositoryInterface repository) {
        this.repository=repository;
    }

    @SuppressWarnings("unchecked")
    public String getUrl(String serviceName) throws RemoteException, ServiceException {

        Filter f=new Filter("Name",0, serviceName);
        f.setType("DeployedComponent");
        f.setOMRTemplate(TEMPLATE);
        f.setOMRFlags(512);

        // A null or empty result means no component carries that name, and the method returns
        // null.
        List<BrowseMetadataInterface> list=repository.browseSearch(f);

        // return if no entry found
        if (null==list || list.isEmpty()) {
            return null;
        } else if (list.size()>1) {
            logger.warn("Found more than one match for supposedly unique service, using first...");
        }

        // When several components share the name, only the first in the returned order is used.
        BrowseMetadataInterface deployedComponentService=list.get(0);
        List<BrowseMetadataInterface> descriptiveComponentList=(List<BrowseMetadataInterface>)deployedComponentService.get("DescriptiveComponent");
        if (null==descriptiveComponentList || descriptiveComponentList.isEmpty()) {
            return null;
        }

        BrowseMetadataInterface descriptiveComponent=descriptiveComponentList.get(0);
        List<BrowseMetadataInterface> deployedComponentsList=(List<BrowseMetadataInterface>)descriptiveComponent.get("DeployedComponents");
        if (null==deployedComponentsList || deployedComponentsList.isEmpty()) {
            return null;
        }

        // The scan stops at the first component with the exact registered-application name; if
        // none matches, the method returns null.
        BrowseMetadataInterface registeredComponent=null;
        for (BrowseMetadataInterface deployedComponent : deployedComponentsList) {
            if ("Registered SAS Application".equals(deployedComponent.getName())) {
                registeredComponent=deployedComponent;
                break;
            }
        }

        if (null==registeredComponent) {
            return null;
        }

        List<BrowseMetadataInterface> sourceConnectionsList=(List<BrowseMetadataInterface>)registeredComponent.get("SourceConnections");
        if (null==sourceConnectionsList || sourceConnectionsList.isEmpty()) {
            return null;
        }

        BrowseMetadataInterface sourceConnection=sourceConnectionsList.get(0);
        StringBuilder url=new StringBuilder(20);
        String protocol=(String)sourceConnection.get("CommunicationProtocol");
        String host=(String)sourceConnection.get("HostName");
        String port=(String)sourceConnection.get("Port");
        String servletContext=(String)sourceConnection.get("Service");
        String serviceEndpoint=deployedComponentService.getName();
        url.append(protocol).append("://");
        url.append(host).append(":").append(port);
        url.append(servletContext.startsWith("/") ? "" : "/").append(servletContext);
        url.append(serviceEndpoint.startsWith("/") ? "" : "/").append(serviceEndpoint);

        if (logger.isDebugEnabled()) {
            logger.debug("Returning url="+url+" for service name="+serviceName);
        }

        return url.toString();
    }

}
