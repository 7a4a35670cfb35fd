/*
 * Handles GET requests that open a report in the web report viewer and then redirects the browser
 * there. It finds the report in metadata from the request's report name, builds viewer action URLs
 * from the configured report root, and turns numbered request parameters into typed prompt values
 * matched against the report's prompts. For a "_top" target it also works out an optional back
 * link. getRedirectURL then packs all of this into one redirect URL. Portal and report roots are
 * read once per servlet instance and cached, and a failure to get the dashboard context forwards
 * to logoff.
 */
package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.prompteditem.PromptInformation;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.webapp.contextsharing.WebappContextParams;

import java.net.URL;
import java.net.URLDecoder;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DashboardWRSServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;
    private static Logger logger  = Logger.getLogger(DashboardWRSServlet.class);
    
    /**
     * Both roots stay null until first use; once set they always end with "/".
     */
    private String sasPortalRoot = null;
    private String wrsRoot = null;
    
    /**
     * Reads the portal root from AppConfig on first call, after calling
     * DashboardServices.getInstance(), and appends "/" if it is missing so that names such as
     * "backToMain.do" can be appended directly.
     */
    private String getSASPortalRoot() {
        if (sasPortalRoot == null) {
        	DashboardServices.getInstance();
        	sasPortalRoot = AppConfig.getInstance().getSASPortalRoot();
            if (!sasPortalRoot.endsWith("/")) {
                sasPortalRoot = sasPortalRoot + "/";
            }
        }
        return sasPortalRoot;
    }
    
    /**
     * Same lazy caching as the portal root, applied to the report viewer root that the logon,
     * logoff and timeout URLs are built on.
     */
    private String getWrsRoot() {
        if (wrsRoot == null) {
        	DashboardServices.getInstance();
            wrsRoot = AppConfig.getInstance().getSASWRSRoot();
            if (!wrsRoot.endsWith("/")) {
                wrsRoot = wrsRoot + "/";
            }
        }
        return wrsRoot;
    }    
    
	/**
	 * Returns true only when the URL's host matches the request's server name or the portal root's
	 * host, ignoring case; a portal root that cannot be parsed counts as no match.
	 */
	private boolean isKnownHost(URL u, HttpServletRequest req) {
		String host = u.getHost();
		if (host == null) return false;
		if (host.equalsIgnoreCase(req.getServerName())) return true;
		try {
			return host.equalsIgnoreCase(new URL(getSASPortalRoot()).getHost());
		} catch (Exception e) {
			return false;
		}
	}

	private PromptInformation[] getPromptInformation(String sbipUrl, SessionContextInterface sessionContext)
	throws Exception {
		return ReportUtils.getPromptInformation(sbipUrl, sessionContext);
	}
	
	public void doGet(HttpServletRequest req, HttpServletResponse resp)
	{
	    try
	    {
	    	String reportName = req.getParameter(WRSLinkHandler.REPORTNAME);
	    	// Default report URL, kept when no metadata item is found or the item has no PathUrl.
	    	String sbipurl = "SBIP://"+AppConfig.getInstance().getMetaserver()+"/Report";
	        DashboardServices ds = DashboardServices.getInstance();
	        
	        DashboardContext ctx = null;
	        SessionContextInterface sci = null;
	        String entityKey = null;
	        MetadataInterface item = null;
	        
	        try {
	            ctx = ds.getDashboardContext(req);
	            sci = ctx.getSharedSessionContext();
	            if (reportName != null) {
	                item = ds.getMetadataObjectByPath(reportName);
	            }
	            // The key lookup also runs when reportName is null or the path lookup finds
	            // nothing.
	            if (item == null) {
	                item = ds.getMetadataObjectByKeyQuietly(ctx, reportName);
	            }
	            if (item != null) {
	                entityKey = item.getEntityKey();
	                PathUrl pathUrl = item.getPathUrl();
	                if (pathUrl != null) {
	                    sbipurl = pathUrl.toString();
	                }
	            }
	        } catch (Exception e) {
	            // Any failure here, including a lost shared session, forwards to logoff and ends
	            // the request without a redirect.
	            logger.debug("Failed to get report ID, shared session may no longer exist.", e);
	            req.getRequestDispatcher("/PortalLogoff.do").forward(req, resp);
	            return;
	        }
	        
	        String baseUrl = ds.getDashboardRoot();
	        String slash = "";
	        // The separator depends on whether the dashboard root ends with "/", but it is placed
	        // after the report root in the three URLs below.
	        if (!baseUrl.endsWith("/")) slash = "/";
	        
	        String baseReportUrl = getWrsRoot();
	        
	        String fwdUrl = baseReportUrl + slash + "logonAndRender.do";
	        
	        String logoffUrl = baseReportUrl + slash + "logoff.do";
	
	        String timeoutURL = baseReportUrl + slash + "main.do";	        
	        
	        PromptInformation[] piArray = null;
	        PromptInformation pi = null;
	        try {
	        	piArray = getPromptInformation(sbipurl, ctx.getSessionContext());
	        } catch (Exception e) {
	        	// Only logged; piArray stays null and no prompt values are collected.
	        	logger.error("Failed to get list of prompts from the report.",e);
	        }
		    Map parms = new HashMap();
	
	        try {
	        	if (piArray != null) {
		        	// maxparams counts the triples param<i>, val<i>, type<i>; if it is absent the
		        	// count is 0, and a non-numeric value throws into the catch below.
		        	String maxparams = req.getParameter("maxparams");
		        	int maxp = 0;
		        	if (maxparams != null) {
		        		maxp = Integer.parseInt(maxparams);
		        	}
		        	for (int i = 0; i < maxp; i++) {
		        		String paramName = req.getParameter("param"+i);
		        		String paramValue = req.getParameter("val"+i);
		        		String type = req.getParameter("type"+i);
		        		// Matches on the prompt's entity attribute id or its label; pi is reset
		        		// after each miss, so it is null when nothing matches.
		        		for (int j = 0; j < piArray.length; j++) {
		        			pi = piArray[j];
		        			if (pi.getID().getEntityAttributeId().equals(paramName) || pi.getLabel().equals(paramName))
		        				break;
	        				pi = null;
		        		}
		        		
		        		// Type "s" keeps the string, "n" parses a Double and "d" parses a
		        		// java.sql.Date such as "2020-01-31"; each value goes into a one-element
		        		// array keyed by the prompt ID string. For example, maxparams=1,
		        		// param0=Region, val0=East, type0=s stores {"East"}. A parse error stops
		        		// the loop, but entries already stored are kept.
		        		if (pi != null && type != null && paramName != null && paramValue != null) {
		        			if (type.equals("s")) {
		        				String[] strArray = {paramValue};
		        				parms.put(pi.getIDString(), strArray);
		        			}
		        			else if (type.equals("n")) {
		        				Double[] doubleArray = {Double.valueOf(paramValue)};
		        				parms.put(pi.getIDString(), doubleArray);
		        			}
		        			else if (type.equals("d")) {
		        				java.sql.Date[] dateArray = {java.sql.Date.valueOf(paramValue)};
		        				parms.put(pi.getIDString(), dateArray);
		        			}
		        		}
		        	}
		        	
	        	}
	        	
	        } catch (Exception e)
	        {
	        	logger.error("Failed to get the prompts for the report.",e);
	        }
	
	        List backLabelList = new ArrayList();
	        List backURLList = new ArrayList();
	
	        String _target = req.getParameter("_target");  
	        boolean inFrame = false;
	        // A back link is only built for the "_top" target.
	        if ("_top".equals(_target)) {
	            String backURL = ctx.getJsr168ReturnUrl();
	            // Only URLs taken from the request parameter or header get the host check; the
	            // context's return URL is trusted as given.
	            boolean fromRequest = (backURL == null);
	            if (backURL == null) {
	                backURL = req.getParameter("Referer");
	                if (backURL != null) {
	                    try {
	                        backURL = URLDecoder.decode(backURL, "UTF-8");
	                    } catch (Exception e) {
	                        // OK
	                    }
	                }
	            } 
	            if (backURL == null) {
	                backURL = req.getHeader("Referer");
	            }
	            if (backURL != null) {
	                String portalWebAppContext = ds.getSoftwareComponentContext(AppConfig.getInstance().getSASPortalApplicationName());
	                // A malformed back URL throws here, and the outer catch logs it.
	                URL u = new URL(backURL);
	                String backUrlFilePath = u.getFile();
	                String backUrlProtocol = u.getProtocol();
	                if (!"http".equalsIgnoreCase(backUrlProtocol) && !"https".equalsIgnoreCase(backUrlProtocol)) {
	                    backURL = null;
	                } else if (fromRequest && !isKnownHost(u, req)) {
	                    backURL = null;
	                } else if (backUrlFilePath != null && backUrlFilePath.startsWith(portalWebAppContext)) {
	                    String root = getSASPortalRoot();
	                    if (root != null) {
	                        backURL = root + "backToMain.do";
	                    }
	                }
	            }
	            // Rewrites to the portlet Director and carries over the query string, e.g.
	            // "x/dashboardFrame.do?id=5" becomes
	            // portletRoot+"Director?_directive=DisplayDashboard&id=5". At least two characters
	            // must follow "?", otherwise the back link is dropped.
	            if (backURL != null && backURL.contains("dashboardFrame.do")) {
	                String portletRoot = ctx.getPortletRoot();
	                portletRoot += "Director?_directive=DisplayDashboard&";
	                int indx = backURL.indexOf("?");
	                if (indx > 0 && indx < (backURL.length()-2)) {
	                    backURL = portletRoot+backURL.substring(indx+1);
	                } else {
	                    backURL = null;
	                }
	            }
	            // Same rewrite for indicator pages, using the DisplayIndicator directive.
	            if (backURL != null && backURL.contains("displayIndicator.do")) {
	                String portletRoot = ctx.getPortletRoot();
	                portletRoot += "Director?_directive=DisplayIndicator&";
	                int indx = backURL.indexOf("?");
	                if (indx > 0 && indx < (backURL.length()-2)) {
	                    backURL = portletRoot+backURL.substring(indx+1);
	                } else {
	                    backURL = null;
	                }
	            }
	            // Back links to the logon pages are never offered.
	            if (backURL != null && backURL.contains("SASLogon")) {
	                backURL = null;
	            }
	            // Label and URL are added as a pair at the same index, with the label localized
	            // from "BACK.txt".
	            if (backURL != null && backURL.length() > 0 && _target != null) {
	                String backLabel = DashboardUtil.getLocalizedString("BACK.txt", ctx.getLocale());
	                backURLList.add(backURL);
	                backLabelList.add(backLabel);
	            }
	        }
	        // The locale is put on the shared session context before the redirect URL is built
	        // from that context.
	        sci.setAttribute( "com.ralnoro.bip.locale", ctx.getLocale() ); 
	        try
	        {
	            String redirectUrl = getRedirectURL(sci, item, sbipurl, fwdUrl, backLabelList, backURLList, logoffUrl, timeoutURL, parms, entityKey );
	            // A null URL, meaning getRedirectURL failed, falls back to the dashboard root.
	            resp.sendRedirect( redirectUrl != null ? redirectUrl : baseUrl );            
	        }
	        catch (Exception e)
	        {
	            logger.error("Failed to redirect to: " + fwdUrl, e);
	        }
	    } 
	    catch (Exception e)
	    {
	    	logger.error("Problem creating WrvParameters object.", e);
	    }
	}
    
	/**
	 * Fills a WebappContextParams built on the shared session context and logonAndRender URL with
	 * fixed request type, action, source and auth domain, plus the entity key, report URL and back
	 * lists. Any exception returns null.
	 */
	private String getRedirectURL(SessionContextInterface sci,
			MetadataInterface item, String reportURL,
			String wrsURL,
			List backURLLabel, List backURL, String logoffURL, String timeOutURL, Map promptMap, String entityKey)
	{
		logger.debug("Redirect URL generated from WebappContextParams: " + reportURL );
		try {
			WebappContextParams params = new WebappContextParams(sci, wrsURL);
			params.setParamRequestType("saspfs_request_type_processentity");
			params.setParamRequestAction("saspfs_request_action_displayentitykey");
			params.setParamRequestEntitykey(entityKey);
			params.setParamRequestSource("IDPortal");
			params.setParamRequestPathUrl(reportURL);
			params.setParamRequestAuthDomain("DefaultAuth");
			params.setParamRequestBacklabelList(backURLLabel);
			params.setParamRequestBackurlList(backURL);
			Map paramsMap = params.getRequestParams();
			// The prompt map goes into the map returned by getRequestParams before getURL is
			// called.
			paramsMap.put("saspfs_request_report_prompts", promptMap);
			return params.getURL();
		} catch (Exception e) {
		}
		return null;
	}
	
}
