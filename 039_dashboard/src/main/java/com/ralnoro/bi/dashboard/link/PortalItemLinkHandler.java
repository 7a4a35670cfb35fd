/*
 * Turns a portal-item link template into a hyperlink whose URL comes from the portal service
 * client. resolveLink checks the template and picks a target, then gets a client for the current
 * request. Unless the template already starts with "SBIP:", it converts an entity key into a URL
 * template. It then asks the portal for an email-viewer or normal viewer URL. Any missing piece or
 * caught exception makes it return null instead of a link. The context-aware getLinkInfoList lists
 * portal items through DashboardServices, and the other listed interface methods return null.
 */
package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.HostApplication;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.indicator.IndicatorManager;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;
import com.ralnoro.bi.dashboard.portal.services.client.PortalServiceClient;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.util.List;

public class PortalItemLinkHandler extends AbstractLinkHandler
{
    private static Logger logger = Logger.getLogger(PortalItemLinkHandler.class);
    
    /**
     * Used when the template's link target text is null.
     */
    private String defaultTarget = "_top";

    public PortalItemLinkHandler()
    {
    }

    public void init() throws Exception
    {
    }

    public String getEditorPane()
    {
        return null;
    }
    
    public List getLinkInfoList() throws LinkInfoListNotSupportedException
    {
        return null;
    }

    public Hyperlink resolveLink(HyperlinkTemplate template, TypedParamResolver paramResolver, String returnUrl, String returnUrlLabel, String returnUrlTooltip, DashboardContext ctx)
    {
    	logger.debug("Resolve link template: " + template);
    	DashboardServices ds = DashboardServices.getInstance();
    	
    	String urlTemplate = template.getUrlTemplate();
    	if (urlTemplate == null) {
    		// if the url is not supplied, then we cannot process the link
    		logger.debug("no url template for: " + template.getLinkDisplayName());
    		return null;
    	}
    	// Calls getLinkTarget() without a null check, so this relies on the template having a link
    	// target.
    	String target = template.getLinkTarget().getText();
    	target = target != null ? target : defaultTarget;
    	
    	String linkType = template.getLinkType();
    	// A null handler definition sends resolution down the metadata path below.
    	LinkHandlerDefinition handlerDef = IndicatorManager.getInstance().getLinkHandlerDef(ctx, linkType);
    	
    	PortalServiceClient portalClient = ds.getPortalServiceClient(ctx.getHttpServletRequest());
    	if (portalClient == null) {
    		logger.debug("unable to get portal service client");
    		return null;
    	}
    	    	
    	String url = null;
    	try {
    		// determine if we need to resolve the url template
    		if (!urlTemplate.startsWith("SBIP:")) {
    			String entityKey =  urlTemplate;
    			if (handlerDef != null && handlerDef.getHasPortalUrl()) {
    				// based on the entity, obtain the url template from the portal service client
    				urlTemplate = portalClient.sbipUrlRequest(ctx.getHttpServletRequest(), entityKey);
    			} else {
    				// If the metadata object or its path URL is missing, urlTemplate keeps the
    				// entity key itself. The null check below therefore catches only a null from
    				// the portal request.
    				MetadataInterface item = ds.getMetadataObjectByKeyQuietly(ctx, entityKey);
    		    	if (item != null) {
    		    		PathUrl pathUrl = item.getPathUrl();
    		    		if (pathUrl != null) {
    		    			urlTemplate = pathUrl.toString();
    		    		}
    		    	}
    			}
    			if (urlTemplate == null) {
    				// without a url template the request cannot continue
    				logger.debug("invalid url template: "+entityKey);
    				return null;
    			}
    		}
    		
    		// only show a return link when opening in this window, not for a pop-up link
    		boolean showReturnLink = (returnUrl != null && template.getLinkTarget() == LinkHandlerDefinition.LINK_TARGET.THIS_WINDOW);

    		// call the portal service client to get the final url string used to open
    		try {
    		    // A HOST_APPLICATION request attribute equal to EMAIL selects the email viewer
    		    // URL, which takes no return-link arguments.
    		    Object hostApp = ctx.getHttpServletRequest().getAttribute("HOST_APPLICATION");
    		    if (HostApplication.EMAIL.equals(hostApp)) {
    		        url = portalClient.viewerEmailUrlRequest(ctx.getHttpServletRequest(), urlTemplate);
    		    } else {
    		        url = portalClient.viewerUrlRequest(ctx.getHttpServletRequest(), urlTemplate,
                        showReturnLink ? "yes" : "no", returnUrl, returnUrlLabel, returnUrlTooltip);
    		    }


    			// The portal may return the literal string "null", which is treated like no URL.
    			// Inside a portlet, HOST_APPLICATION=PORTAL is appended with "&".
    			if (ctx.getPortletId() != null && url != null && !url.equals("null")) {
    			    url += "&" + "HOST_APPLICATION" + "=" + HostApplication.PORTAL;
    			}
    		    if (url == null || url.equals("null")) {
            		logger.debug("portal service returned null url for: " + urlTemplate);
    		    	return null;
    		    }
    		} catch (IllegalAccessException e) {
        		logger.warn("User not authorized for link: " + urlTemplate);
    			return null;
    		} catch (IllegalStateException e) {
        		logger.warn("Link does not exist: " + urlTemplate);
    			return null;
    		} 
    	} catch (Exception e) {
    		logger.warn("Unable to resolve link for: " + urlTemplate, e);
    		return null;
    	}
    	
    	// The target is the template's text, or "_top" when that text is null.
    	return new Hyperlink(url, target);
    }
 
	public String getEditorPane(String type) {
        return null;
	}

	/**
	 * Delegates the portal-item listing for the given type to DashboardServices.
	 */
	public List getLinkInfoList(DashboardContext ctx, String type) {
    	DashboardServices dboardServices = DashboardServices.getInstance();
		return dboardServices.getPortalItems(ctx, type, true);
    }
}
