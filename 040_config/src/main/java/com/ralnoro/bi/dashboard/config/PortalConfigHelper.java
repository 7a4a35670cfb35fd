package com.ralnoro.bi.dashboard.config;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.PSColumnLayoutComponent;
import com.ralnoro.metadata.remote.PSPortalPage;
import com.ralnoro.metadata.remote.PSPortlet;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.util.Iterator;
import java.util.List;

public class PortalConfigHelper {

	private PortalConfigHelper() {
		super();
	}

	public static PortalConfigHelper newInstance() {
		return new PortalConfigHelper();
	}

	/**
	 * Method to get the SBIP URL of the page that contains the specified portlet
	 * @param userContext -- the UserContext the current user
	 * @param portletEntityKey -- the EntityKey (as a String) of the Portlet
	 * @return SBIP URL (as a String) of the page containing the Portlet or null if not found
	 */
	public static String getPageForPortlet(UserContextInterface userContext, String portletEntityKey) {
	
		String retval = null;
		try {
	        InformationServiceInterface infoService = Metadata.getInformationService();
	        
	        MetadataInterface portletMI = infoService.fetchEntityByKey(userContext, portletEntityKey);
	        if(portletMI != null)
	        {
	            // Determine if the portlet is on a page -- if not, return null
	            PSPortalPage page = null;
	            PSPortlet portlet = (PSPortlet) portletMI.getRepositoryEntity();
	            List<PSColumnLayoutComponent> columns = portlet.getLayoutComponents();
	            // The first column with an owning page wins; columns with no page are reported and
	            // skipped.
	            for (Iterator<PSColumnLayoutComponent> it = columns.iterator(); it.hasNext(); ) {
	                PSColumnLayoutComponent column = it.next();
	                page = column.getOwningPage();
	                if (page != null) {
	                    break;
	                }
	                System.out.println("The portlet is in a column but not on a page.  Column id: " + column.getId());
	            }
	            
	            // If the portlet is on a page, compute the URL
	            if (page != null)
	            {
					RepositoryInterface repository = portletMI.getRepository();
					// The page is fetched again through the portlet's repository so a
					// MetadataInterface exists to build the portal URL from.
					OMRRepositoryKey key = new OMRRepositoryKey(page);
					
					MetadataInterface pageMI = repository.fetch(key.toString());
					if(pageMI != null)
					{
						 // Create SBIP URL from the Portal Page
			            PortalPathUrl sbip = new PortalPathUrl(pageMI);
			            retval = sbip.toString();						
					}
					else
					{
						System.out.println("Could not create a MetadataInterface from page: " + page.getId());
					}
	            }           
	            else {
	            	// No Page was found for the specified portlet
	                System.out.println("No page found for specified portlet");
	            }        
	        }
	        else
	        {
	        	// Could not create a MetadataInterface from the portlet EntityKey
	            System.out.println("Could not find portlet with entity key: " + portletEntityKey);
	        }
		}
		catch(Throwable t){
			t.printStackTrace();
		}

		return retval;
	}
	
	/**
	 * Method to get the URL specified in a Link
	 * @param userContext -- the UserContext of the current user
	 * @param linkEntityKey -- the EntityKey (as a String) of the Link
	 * @return the URL (as a String) specified in the link or null if not found
	 */
	 public static String getLinkURL(UserContextInterface userContext, String linkEntityKey) {
		String retval = null;
		
		try {
			InformationServiceInterface infoService = Metadata.getInformationService();
			MetadataInterface linkMI = infoService.fetchEntityByKey(userContext, linkEntityKey);
			if(linkMI != null)
			{
				// The cast assumes the key names a Document; any other type raises
				// ClassCastException, which is logged and gives null.
				Document link = (Document) linkMI.getRepositoryEntity();
				retval = link.getURI();
				
			}
			else
			{
				System.out.println("Could not find link with entity key: " + linkEntityKey);
			}
		}
		catch(Throwable t){
			String msg = t.getMessage();
			// Only one cause level is added, e.g. "fetch failed [connection refused]".
			if(t.getCause() != null)
			{
				Throwable t1 = t.getCause();
				msg += " [" + t1.getMessage() + "]";
			}
			CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, msg);
		}		
		return retval;
	}
	 
	/**
	 * Method to get the SBIP URL of the object specified by the Entity Key
	 * @param userContext -- the UserContext of the current user
	 * @param entityKey -- the EntityKey (as a String) of the Metadata object
	 * @return the SBIP URL (as a String) of Metadata object (or null if not found)
	 */
	 public static String getSBIPFromEntityKey(UserContextInterface userContext, String entityKey) {
		String retval = null;
		
		try {
			InformationServiceInterface infoService = Metadata.getInformationService();
			MetadataInterface mi = infoService.fetchEntityByKey(userContext, entityKey);
			if(mi != null)
			{
            	PortalPathUrl sbip = new PortalPathUrl(mi);
            	retval = sbip.toString();
			}
			else
			{
				System.out.println("Could not find metadata with entity key: " + entityKey);
			}
		}
		catch(Throwable t){
			String msg = t.getMessage();
			if(t.getCause() != null)
			{
				Throwable t1 = t.getCause();
				msg += " [" + t1.getMessage() + "]";
			}
			CommonUtil.log(CommonUtil.LOG_LEVEL.WARN, msg);
		}		
		return retval;
	}
	 
	/**
	 * Test driver: needs exactly host, port, user, password and domain, and always ends the JVM
	 * with exit 0 on success or 1 on any Throwable.
	 */
	public static void main(String[] args) {
		try {
            if (args.length == 5) {
        		String host = args[0];
        		String port = args[1];
        		String username = args[2];
        		String password = args[3];
        		String domain = args[4];
        		// This uses a different ServicesUtil than the one in this package; setup order
        		// follows LocalPFSUtil: configure, start, isolate, then validate.
        		com.ralnoro.metadata.logical.ServicesUtil.setLoginConfiguration(host, port);
        		com.ralnoro.metadata.logical.ServicesUtil.startLocalServices();

        		// Look up SAS Platform Services
        		UserServiceInterface userService = CorePlatformServices.getUserService();
        		SessionServiceInterface sessionService = CorePlatformServices.getSessionService();
        		InformationServiceInterface infoService = CorePlatformServices.getInformationService();
        		
        		// All three services must be present before isolation; otherwise their values are
        		// printed and nothing is torn down.
        		if(userService != null && sessionService != null && infoService != null)
        		{
        			infoService.setIsolated();
   					com.ralnoro.metadata.logical.ServicesUtil.validateServices();
        			System.out.println("Services initialized and validated.");
           			UserContextInterface userContext = null;
           			SessionContextInterface sessionContext = null;
        			userContext = userService.newUser(username, password, domain);
        			sessionContext = sessionService.newSessionContext(userContext);
        			System.out.println("User logged in.");

        			// Create class instance
        			newInstance();
        			
        			// Find SAS link
        			PathUrl path = new PathUrl("SBIP://METASERVER/Portal Application Tree/PUBLIC Permissions Tree/SAS (Document)");
        			MetadataInterface linkMI = infoService.getObjectByPath(userContext, path);
        			if(linkMI != null)
        			{
        				String url = getLinkURL(userContext, linkMI.getEntityKey());
        				System.out.println("URL for SAS link is: " + url);
        			}
        			else
        			{
        				System.out.println("Could not find SAS Link");
        			}
        			
        			// Find the Collection portlet 
        			path = new PathUrl("SBIP://METASERVER/Portal Application Tree/sasdemo Permissions Tree/Collection (PSPortlet)");
        			MetadataInterface portletMI = infoService.getObjectByPath(userContext, path);
        			if(portletMI != null)
        			{
        				String url = getPageForPortlet(userContext, portletMI.getEntityKey());
        				System.out.println("Portal SBIP URL for sasdemo Collection portlet is: " + url);
        			}
        			else
        			{
        				System.out.println("Could not find Collection portlet for sasdemo user");
        			}
        			
        			// Try to find Diag portlet
        			path = new PathUrl("SBIP://METASERVER/Portal Application Tree/PUBLIC Permissions Tree/Diag (PSPortlet)");
        			portletMI = infoService.getObjectByPath(userContext, path);
        			if(portletMI != null)
        			{
        				String url = getPageForPortlet(userContext, portletMI.getEntityKey());
        				// This portlet is expected not to be on any page, so null is the passing
        				// result.
        				System.out.println("Portal SBIP URL for PUBLIC Diag portlet is (should be null): " + url);
        			}
        			else
        			{
        				System.out.println("Could not find Diag portlet for PUBLIC group user");
        			}
        			
        			// Find the Home page for sasdemo 
        			path = new PathUrl("SBIP://METASERVER/Portal Application Tree/sasdemo Permissions Tree/Home (PSPortalPage)");
        			MetadataInterface pageMI = infoService.getObjectByPath(userContext, path);
        			if(pageMI != null)
        			{
        				String url = getSBIPFromEntityKey(userContext, pageMI.getEntityKey());
        				System.out.println("Portal SBIP URL for sasdemo Home page is: " + url);
        			}
        			else
        			{
        				System.out.println("Could not find Home page for sasdemo user");
        			}		
        			
        			// Find the "Sample: Hello World" STP 
        			path = new PathUrl("SBIP://METASERVER/Products/SAS Intelligence Platform/Samples/Sample: Hello World (StoredProcess)");
        			MetadataInterface stpMI = infoService.getObjectByPath(userContext, path);
        			if(stpMI != null)
        			{
        				String url = getSBIPFromEntityKey(userContext, stpMI.getEntityKey());
        				System.out.println("SBIP URL for Hello World STP is: " + url);
        			}
        			else
        			{
        				System.out.println("Could not find Hello World STP");
        			}		
        			
        			// Session is destroyed before its user, and services stop last; an exception
        			// before here skips cleanup and goes straight to exit 1.
        			sessionContext.destroy();
					userContext.destroy();
           			com.ralnoro.metadata.logical.ServicesUtil.terminateServices();
    	            System.out.println("Services terminated.");
        		}
            	else
            	{
					System.out.println("Required Service not found!\n" +
						"    userService:    " + userService + "\n" +
						"    sessionService: " + sessionService + "\n" +
						"    infoService:    " + infoService);
            	}
            }
    		else
    		{
    			System.out.println("USAGE: PortalConfigHelper <host> <port> <user> <password> <domain>");
    		}
    	}
    	catch (Throwable t) { t.printStackTrace(); System.exit(1); }


		System.exit(0);		
	}
}
