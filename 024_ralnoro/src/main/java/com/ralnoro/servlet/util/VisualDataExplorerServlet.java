/*
 * Serves an HTML data explorer window whose viewer object lives in the HttpSession between
 * requests. A request carrying an information map location builds a new VisualDataExplorer. The
 * explorer gets a query connector from a session-wide QueryConnectorManager and an
 * HttpActionProvider whose controller URL points back here with the viewer id; both are stored in
 * the session and a frameset is written. Later requests name that id, so the stored viewer's
 * action provider runs the command and the viewer renders itself into a plain page. CLEAN_UP
 * requests release the connector, drop the session attributes and close the window, while failures
 * are forwarded back here as an errorPage request that writeErrorMessage renders.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.iquery.dataretrieval.SessionQueryConnectorsManager;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Keeps no per-request instance state; everything tied to one explorer lives in the HttpSession
 * under the viewer id and the action provider name.
 */
public class VisualDataExplorerServlet extends HttpServlet  {
	
	/**
	 * This is the base resource bundle key for the RB.  It is used when retrieving the error messages.
	 */
	public static final String RB_KEY = "VisualDataExplorerServlet.";
	
	
	/**
	 * Base resource bundle key for the label of the restore button on the error page.
	 */
	public static final String RB_KEY2="QuerySelector.";

	/**
	 * One of the request parameters, the user's InformationMap path, which can be 
	 * passed into the servlet.
	 */
	public static final String FULLY_QUALIFIED_PATH = "fullyQualifiedPath";
	
	/**
	 * One of the request parameters, the user's InformationMap path, which can be 
	 * passed into the servlet. This parameter should have higher priority than FULLY_QUALIFIED_PATH.
	 */
	public static final String FULLY_QUALIFIED_LOCATION = "fullyQualifiedLocation";
	
	/**
	 * Another request parameter, the active bookmark to load.
	 */
	public static final String ACTIVE_BOOKMARK_NAME = "activeBookmarkName";
	
	/**
	 * Further init parameter, whether to allow opening cubes.
	 */
	public static final String ALLOW_OPENING_CUBES = "allowOpeningCubes";
	
	
	
	/**
	 * Another request parameter; when "YES", the explorer's objects are removed from the HttpSession
	 * and the window is closed.
	 */
	public static final String CLEAN_UP = "CLEAN_UP";
	
	/**
	 * Another request parameter; when "true", the SessionContext is locked.
	 */
	public static final String LOCK_SESSION_CONTEXT = "LOCK_SESSION_CONTEXT";

	/**
	 * Request parameter naming the HttpSession attribute that holds the SessionContext.
	 */
	public static final String SESSION_CONTEXT_NAME = "SESSIONCONTEXTNAME";
	
	/**
	 * Name of the QueryConnectorManager in the HttpSession.  If there is no
	 * manager in the session, a new one will be created and stored in the HttpSession.
	 */
	public static final String QUERY_CONN_MANAGER = "QUERY_CONN_MANAGER";
	
	/**
	 * Request parameter with the controller URL to be used by the action provider.
	 */
	public static final String VISUAL_DATA_EXPLORER_CONTROLLER_URL = "sas_VisualDataExplorerServlet_CONTROLLER_URL";
	
	/**
	* Init parameter: Possible values are "true", "yes", "on" or "1" (case-insensitive).
	* Whether the streaming content cleanup should be skipped.
	*/
	public static final String SKIP_STREAMING_CONTENT_CLEANUP = "skipStreamingContentCleanup";
	
	/**
	 * This is the method used for information purposes.
	 * @return Servlet Name
	 **/
	public String getServletInfo() {
		
		// Same text as the request parameter and request attribute name that carry the viewer id
		// elsewhere in this class.
		return  "sas_VisualDataExplorerServlet";
		
	}
	
	/**
	 * Main method for requests to this servlet.
	 * 
	 * @param request The HttpServlet request.
	 * @param response The HttpServlet response.
	 */
	public void service(	HttpServletRequest request, 
			HttpServletResponse response) throws ServletException, IOException{
		
		// Stays null until a viewer lookup decides which session context the logger is set up
		// from; the error-page branch runs before that and passes null.
		CommonLoggerInterface log = null;
		String charset          = BaseUtil.getOutputCharacterEncoding(request);		
		
		response.setContentType( new StringBuffer("text/html; charset=")
				.append(charset)
				.toString());
		// Records on the request that the content type was already set, before any output is
		// written.
		request.setAttribute("contentTypeSet", "true");
		
		
		// Does not create a session: without one there is no viewer or session context, so apart
		// from the error page the request ends with an empty body.
		HttpSession session = request.getSession(false);
		
		String errorPage = (String) request.getParameter( "errorPage" );
		
		// The catch block below reaches this branch by forwarding with errorPage=yes; it comes
		// before the session check because writeErrorMessage gets or creates the session itself.
		if( errorPage != null && errorPage.equalsIgnoreCase("yes" ) ) {
		    writeErrorMessage(request,  response, log);
		    return;
		}
		
		if(null == session)
			return;

		PrintWriter out = response.getWriter();   
		
		ComponentPropertyManager.getInstance(request);	
		
		String value = getServletConfig().getInitParameter(SKIP_STREAMING_CONTENT_CLEANUP);
		// The init value counts as true when its upper-cased form is found in the listed words;
		// e.g. "on" becomes "ON", found at index 9, so cleanup is skipped. A missing value leaves
		// it false.
		boolean skipStreamingContentCleanup = null != value && "TRUE YES ON 1".indexOf(value.toUpperCase()) > -1;
		
		
		// The location parameter wins; the path parameter is used only when location is missing or
		// blank. A non-null result means a new explorer is built below.
		String informationMapName = (String) request.getParameter( FULLY_QUALIFIED_LOCATION );
		
		if( informationMapName == null || informationMapName.trim().length() == 0 )
		    informationMapName = (String) request.getParameter( FULLY_QUALIFIED_PATH );
		
		String sessionContextName = (String) request.getParameter( SESSION_CONTEXT_NAME );
		String viewerId           = null;
		
		VisualDataExplorer viewer = null;

		// The viewer id comes back in the parameter that vdeRequestParameter appends to the
		// controller URL, and it is also the session attribute name of the viewer.
		if(null != (viewerId = (String) request.getParameter("sas_VisualDataExplorerServlet"))){
			viewer = (VisualDataExplorer)session.getAttribute(viewerId);
		}
		
		if( null == viewer ) {
			log = Util.setupLogger(null, this.getClass().getName(), log);    		
		} else {  
			log = Util.setupLogger( viewer.getSessionContext(), this.getClass().getName(), log );
		}

		// One manager per session is shared by all explorers in it; it may be null here and is
		// created only on the new-explorer path.
		QueryConnectorManager connectorManager = (QueryConnectorManager) session.getAttribute( QUERY_CONN_MANAGER );
		
		String cleanup       = (String) request.getParameter( CLEAN_UP );
		
		// Order matters here: the connector is checked in before the manager is dropped, and the
		// manager leaves the session only once hasClients reports none left.
		if( cleanup != null && cleanup.equalsIgnoreCase("YES" ) ) {
		    
		    if( viewer != null  && viewerId != null){
		    	
		    	viewer.setSkipStreamingContentCleanup(skipStreamingContentCleanup);
		    	
		        viewer.setRequest(request);
		        
		        if( !viewer.isOLAP() && connectorManager != null ) {
		            connectorManager.checkInQueryConnector();
		            if(!connectorManager.hasClients() ){
		                session.removeAttribute( QUERY_CONN_MANAGER );

		            }
		        }
		        
		        // The action provider was stored under its own prefixed name, so it must be
		        // removed by that name as well as the viewer by its id.
		        if(viewer.getActionProvider() != null  ) {
                    session.removeAttribute( viewer.getActionProvider().getName() );
                    
                }
		        
		        session.removeAttribute(viewerId);
		                
		    }
		    
		    // Written even when no viewer was found, so the cleanup window always closes itself.
		    out.println("<script type=\"text/javascript\">");
		    out.println("   window.close();");
		    out.println("</script>");
		    
		    
		    return; 
		}
		
		
		try {
			
			String controllerURL  = (String) request.getParameter(VISUAL_DATA_EXPLORER_CONTROLLER_URL);
			
			// Only relative URLs or http/https ones are kept from the request; anything else falls
			// back to the URL built from this request's URI below.
			if(controllerURL != null && !isWebUrl(controllerURL))
				controllerURL = null;
			
			if(informationMapName != null){
				
				
				// Both the context name and the session attribute it points to must exist; either
				// failure becomes a ServletException handled by the catch block below.
				if(sessionContextName == null)
					throw new ServletException(RB.getStringResource(RB_KEY,"noSessionContextRequest.txt"));  

				SessionContextInterface sessionContext = (SessionContextInterface)session.getAttribute(sessionContextName); 

				if(sessionContext == null)
					throw new ServletException(RB.getStringResource(RB_KEY,"noSessionContextSession.txt"));
		        
		        // create the dataexplorer
		        viewer = new VisualDataExplorer( sessionContext, informationMapName);
		        viewer.setRequest(request);
		        viewer.setLocale(request.getLocale());
		        
		        String lockSC = (String)request.getParameter(LOCK_SESSION_CONTEXT);
				if ((lockSC != null) && ("true".equalsIgnoreCase(lockSC))) {
					viewer.lockSessionContext();
				}
		        
		        if (connectorManager == null) {
		            connectorManager = new QueryConnectorManager(sessionContext);
		            session.setAttribute(QUERY_CONN_MANAGER, connectorManager);
		        }
		        
		        // Each explorer checks out its own connector from the shared manager, and that
		        // connector is also registered against the session context.
		        viewer.setQueryConnector(connectorManager.checkOutNewQueryConnector());
		        
		        SessionQueryConnectorsManager.registerQueryConnector(viewer.getQueryConnector(), sessionContext);
		        
		        HttpActionProvider actionProvider = new HttpActionProvider();
		        
		        // Example: a viewer id of v1 gives sas_VisualDataExplorerServlet=v1, which every
		        // later controller request carries back to find the viewer.
		        String vdeRequestParameter = new StringBuffer("sas_VisualDataExplorerServlet=")
					.append(viewer.getId())
					.toString(); 
		            
		        if(null == controllerURL){
		        	
		        	String requestURI = request.getRequestURI();
		        	
		        	if(requestURI != null){
		        		
		        		//strip out any query string
		        		int index = requestURI.indexOf("?");
		        		
		        		// Cuts at the first '?', e.g. /app/vde?x=1 becomes /app/vde, which then
		        		// becomes /app/vde?sas_VisualDataExplorerServlet=v1.
		        		if(index > 0)
		        			requestURI = requestURI.substring(0,index);
		        		
		        	}
		        	
		        	controllerURL =  new StringBuffer()
					.append(requestURI)
					.append("?")
					.append(vdeRequestParameter)
					.toString();
		        	
		        }else{
		        	
		        	// A supplied URL that already has a query string gets the viewer parameter
		        	// after '&', e.g. /ctl?a=1 becomes /ctl?a=1&sas_VisualDataExplorerServlet=v1;
		        	// otherwise it is added after '?'.
		        	if(controllerURL.indexOf("?") > 0){
		        		
		        		controllerURL = new StringBuffer()
						.append(controllerURL)
						.append("&")
						.append(vdeRequestParameter)
						.toString();
		        		
		        	}else{
		        		
		        		controllerURL =  new StringBuffer()
						.append(controllerURL)
						.append("?")
						.append(vdeRequestParameter)
						.toString();
		    			
		        	}
		        	
		        	
		        }
		        
		   
		        actionProvider.setControllerURL(controllerURL);
		        actionProvider.setLocale( request.getLocale() );
		        
		        // The prefixed name is the session attribute key for this provider, and the
		        // CLEAN_UP branch removes it by the same name.
		        String newAPNAME = new StringBuffer("sas_VisualDataExplorerServlet_").append(actionProvider.getName()).toString();
		        
		        actionProvider.setName(newAPNAME);
		        
		        viewer.setActionProvider(actionProvider);
		        
		        String activeBookmarkName = (String)request.getParameter( ACTIVE_BOOKMARK_NAME );
		        if( activeBookmarkName != null && activeBookmarkName.trim().length() > 0 ) {
		    		
		        	// The data model is built first so that the active data exploration and its
		        	// bookmarks exist before the lookup.
		        	viewer.getDataModel(); //reify the model
		    		
		        	DataExplorationInterface dei = viewer.getActiveDataExploration();
		    		// A bookmark is applied only when the exploration has an id, the named
		    		// bookmark is found and it differs from the active one; otherwise the
		    		// requested name is ignored.
		    		if( dei != null && dei.getId() != null) {
		                    
		    		    BookmarkInterface bk = viewer.getBookmarkForDataExploration( (DataExploration)dei, activeBookmarkName );
		                if( bk != null ) {
		                    //is it a different bookmark?
		                    if( viewer.getActiveBookmark() == null ||  bk.getId() != viewer.getActiveBookmark().getId() ) {                              
		                        viewer.setActiveBookmark(bk);
		                    }
		                }
		    		}   		
		        }
		        
	            ServletConfig sc=getServletConfig();
	            if(sc!=null) {
                    String allowCubes = sc.getInitParameter(ALLOW_OPENING_CUBES);
		            
		            // Only a non-blank init value changes the setting: false, n or no (any case)
		            // turn cube opening off, any other text turns it on, and a missing value
		            // leaves the viewer's default.
		            if(allowCubes!=null && allowCubes.trim().length()>0) {

		                if (!("false".equalsIgnoreCase(allowCubes) || "n".equalsIgnoreCase(allowCubes) || "no".equalsIgnoreCase(allowCubes))) {
		                    viewer.setFileOpenCubesDisplayed(true);
		                }
		                else {
		                    viewer.setFileOpenCubesDisplayed(false);
		                }
		            }
		        }
		        
		        // save the action provider and dataexplorer
		        session.setAttribute(actionProvider.getName(),actionProvider);
		        // The viewer and its provider are stored only after full setup, so a failure above
		        // leaves neither of them in the session.
		        session.setAttribute(viewer.getId(), viewer);

			}else if(viewer != null){
				
				viewer.setRequest(request);
		        // A returning request lets the stored action provider handle its command before
		        // the page is rendered again below.
		        viewer.getActionProvider().executeCommand(request, response, out);
		        
			}
			
			// Neither a location nor a known viewer id was given, so there is nothing to render.
			if(null == viewer)
				throw new ServletException(RB.getStringResource(RB_KEY,"noViewer.txt"));
			
			viewer.setSkipStreamingContentCleanup(skipStreamingContentCleanup);

			// Only non-OLAP viewers are bracketed by renderBegins here and renderEnds in the
			// finally block.
			if(!viewer.isOLAP())
				connectorManager.renderBegins(viewer.getQueryConnector());
			
			// Check if the page is being forwarded to another location
			String sas_forwardLocation = 
				(String) request.getParameter( "sas_forwardLocation" );

			if( sas_forwardLocation == null ) {

			    // A new explorer gets a frameset doctype because its page only wraps a frame; a
			    // returning request gets a transitional page holding the viewer itself.
			    DocType.write(out, informationMapName != null ? "xhtml.frameset" : "xhtml.transitional") ;

			    out.println( "<html xmlns=\"http://www.w3.org/1999/xhtml\"> \n<head>" );
			    out.println("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />");
			    
			    Components.init(out, request);
			    
			    BrowserType browser  = (BrowserType) request.getAttribute("sas.framework.browsertype");
				Theme theme          = (Theme)       request.getAttribute("sas.framework.themeobject");
				
				if(null == browser)
					browser = BrowserType.UNKNOWN;
				
				//allow to override the theme
				String links = ComponentPropertyManager.getInstance(request).getStyleSheetLinks(null);
				// A theme set on the request replaces the default style sheet links.
				if(theme != null){
					links = BaseUtil.getStyleSheetLinks(theme, browser, "SAS Style,SAS Portal");
				}
				out.println(links);
			    
				//don't use the frameset for non-InformationMap cases, its just needed to support the auto-clean up
			    if(informationMapName != null){
			    
				    // The cleanup function opens the given URL in a 10 by 10 window placed
				    // offscreen; that request takes the CLEAN_UP branch, which answers with a
				    // window.close script.
				    out.println("<script type=\"text/javascript\">" );	    
				    out.println("function sas_vde_cleanup(url)");
					out.println("{");
					//New Window, position it offscreen
					out.println("\tvar newwindow = window.open(url,'','toolbar=no,menubar=no,location=no,height=10,width=10,top=2000,left=2000');");
					out.println("}");
				    out.println("</script>");
	 
				    out.println("</head>");
				    
				    out.print("<frameset ");	    
				    // The controller URL is escaped for a single-quoted script string first and
				    // then for the double-quoted attribute, because the browser decodes the
				    // attribute before running the script.
				    out.print(new StringBuffer(" onunload=\"sas_vde_cleanup('")
					.append(escapeHtml(escapeScriptString(viewer.getActionProvider().getControllerURL())))
					.append("&")
					.append(CLEAN_UP)
					.append("=YES')\"")
					.toString());
					
				    out.println(">");	    
				    // The frame loads the controller URL, which carries the viewer id, so its
				    // request takes the returning-viewer path and renders the explorer itself.
				    out.println(new StringBuffer(
				    "  <frame frameborder='0' name='DataExplorerViewer' src=\"")
					.append(escapeHtml(viewer.getActionProvider().getControllerURL()))
					.append("\"></frame>")
					.toString());
				    out.println("</frameset>");
				    out.println("</html>");
				    
			    }else{
			    	
				    out.println( "</head>" );	
				    out.print("<body style=\"margin: 0px;\">");
				    
				    viewer.setRequest(request);
				    // Request and response are set just before write so the viewer renders with
				    // this request's objects.
				    viewer.setResponse(response);
				    viewer.write(out);
				    
				    out.println( "</body></html>" );	
				    
			    }

			} else {
			    
				// Only paths that pass isForwardAllowed are dispatched; any other becomes a
				// ServletException handled by the catch block.
				if(!isForwardAllowed(sas_forwardLocation))
					throw new ServletException("Invalid forward location");
				RequestDispatcher rd = getServletContext().getRequestDispatcher(sas_forwardLocation);
				rd.forward(request,response);
			}

		} catch ( Exception e ) {    			 
		    if(log.isErrorEnabled() ){
		        log.error( "Exception", e );
		    }
		    
			// Wrapping keeps the original exception as cause; initCause covers a constructor that
			// leaves the cause unset.
			ServletException error = new ServletException(e);
			if(null == error.getCause())
				error.initCause(e);
			
			if( null != viewer ) {
				viewer.setError(error);
				// The viewer is put on the request so writeErrorMessage can find it even when it
				// was never stored in the session, as after a failed first request.
				request.setAttribute("sas_VisualDataExplorerServlet", viewer);
			}
			
		    //forward to errorPage
		    RequestDispatcher rd = getServletContext().getRequestDispatcher(new StringBuffer()
			.append(request.getServletPath()).append("?errorPage=yes")
			.toString());
			// Forwarding to this servlet's own path with errorPage=yes re-enters service and takes
			// the early error branch.
			rd.forward(request,response);
			
		    return;
		} finally{
	    	
	    	// Runs after both rendering and the error forward; for non-OLAP viewers with a
	    	// DataViewer component it closes the relational adapter and then ends the render.
	    	if(null != viewer && !viewer.isOLAP()){
			
	    		Object o = viewer.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
	    		
	    		if(o instanceof DataViewer){
	    			
	    			ServletException error = null; 
	    			DataViewer dv = (DataViewer)o;
	    			
	    			// Offline result sets leave the adapter open; only live ones close it.
	    			if(!dv.isUsingOfflineResultSets()){
		        	
						//Close the DataViewer's cursor and result parser.
	    				BusinessQueryToTableModelAdapter dqttma = dv.getRelationalBusinessQueryAdapter();
						
						if(null != dqttma){
							
							try {
								
								dqttma.close();
								
							} catch (ExecutionException ee) {
								
								// A close failure is held until renderEnds has run and is then
								// thrown from the finally block.
								error = new ServletException(ee);
								
								if(null == error.getCause())
									error.initCause(ee);
								
							}
							
						}
						
						
		    		}
	    			
	    			if(connectorManager != null)
						connectorManager.renderEnds(viewer.getQueryConnector());
					
					if( null != error )
						throw error;
	    		}
	    	}
	    }
		
	}
	
	/**
	 * Escapes text for use inside a quoted HTML attribute value.
	 */
	private static String escapeHtml(String text) {
		if(text == null)
			return null;
		// Replaces the five characters that can end an attribute value or start markup; e.g. a"b&c
		// becomes a&quot;b&amp;c. Null passes through as null.
		StringBuffer sb = new StringBuffer(text.length());
		for(int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch(c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Escapes text for use inside a single-quoted JavaScript string.
	 */
	private static String escapeScriptString(String text) {
		if(text == null)
			return null;
		// Backslash is doubled first, or the backslashes added for later characters would be
		// doubled again; e.g. it's becomes it\'s, and angle brackets and ampersand become hex
		// escapes so no markup characters remain.
		return text.replace("\\", "\\\\").replace("'", "\\'")
			.replace("\"", "\\x22").replace("<", "\\x3C").replace(">", "\\x3E")
			.replace("&", "\\x26").replace("\n", "\\n").replace("\r", "\\r");
	}
	
	/**
	 * Returns true if the path is context-relative and does not name a protected resource.
	 */
	private static boolean isForwardAllowed(String path) {
		// Only context-relative paths are accepted, since the request dispatcher resolves them
		// from the context root.
		if(!path.startsWith("/"))
			return false;
		int q = path.indexOf('?');
		// The query string is ignored and backslashes count as separators, e.g. /a\..\WEB-INF?x is
		// checked as /a/../WEB-INF.
		String p = (q > -1 ? path.substring(0, q) : path).replace('\\', '/');
		String[] segments = p.split("/");
		boolean first = true;
		for(int i = 0; i < segments.length; i++) {
			String s = segments[i];
			// Path parameters after ';' are dropped per segment, so /WEB-INF;x=1/web.xml is judged
			// by WEB-INF.
			int semi = s.indexOf(';');
			if(semi > -1)
				s = s.substring(0, semi);
			// Empty and dot segments are skipped, so leading // or /./ do not become the first
			// checked segment.
			if(s.length() == 0 || ".".equals(s))
				continue;
			if("..".equals(s))
				return false;
			// Only the first real segment is checked for '%' and the two protected directory
			// names, ignoring case; /static/WEB-INF passes.
			if(first && (s.indexOf('%') > -1 || "WEB-INF".equalsIgnoreCase(s) || "META-INF".equalsIgnoreCase(s)))
				return false;
			first = false;
		}
		return true;
	}
	
	/**
	 * Returns true if the URL is relative or uses the http or https scheme.
	 */
	private static boolean isWebUrl(String url) {
		// A colon after '/', '?' or '#' belongs to a path, query or fragment, so /x?a=b:c counts
		// as relative; javascript:x has scheme javascript and returns false.
		int colon = url.indexOf(':');
		if(colon < 0)
			return true;
		for(int i = 0; i < colon; i++) {
			char c = url.charAt(i);
			if(c == '/' || c == '?' || c == '#')
				return true;
		}
		String scheme = url.substring(0, colon).trim().toLowerCase();
		return "http".equals(scheme) || "https".equals(scheme);
	}
	
	/**
	 * This is a convenience method for writing out HTML that represents an error condition.
	 * 
	 * @param request The HttpServletRequest for this servlet.
	 * @param response The HttpServletResponse for this servlet.
	 * @param log The logger used to log errors to the error log.
	 * @throws IOException
	 */
	private void writeErrorMessage( HttpServletRequest request, 
			HttpServletResponse response, CommonLoggerInterface log ) throws java.io.IOException {
	    
		// Unlike service, this creates a session when none exists.
		HttpSession session = request.getSession();

		PrintWriter out = response.getWriter();
	    
		VisualDataExplorer viewer = null;
		
	    String dataExplorerServlet = request.getParameter("sas_VisualDataExplorerServlet");
	    
	    if(null != dataExplorerServlet) {
            viewer = (VisualDataExplorer)session.getAttribute(dataExplorerServlet);
        }
	    
	    // The session is searched first under the request's viewer id, then the request attribute
	    // set by service's catch block; without a viewer nothing is written.
	    if (viewer == null)
	        viewer = (VisualDataExplorer)request.getAttribute("sas_VisualDataExplorerServlet");
	    
	    if (viewer == null) return;

        log = Util.setupLogger( viewer.getSessionContext(), this.getClass().getName(), log );
	    DocType.write( out, "xhtml.transitional" );
	    out.println( "<html xmlns=\"http://www.w3.org/1999/xhtml\"> \n<head>" );
	    out.println("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />");
	    
	    Components.init(out, request);
	    
		ComponentPropertyManager.getInstance(request);
    	out.println( "</head>" );
	    out.println( "<body>" );
	    out.println( "<center>" );
	    
	    Map styleMap = viewer.getStyleMap();
	    // Both style entries are expected in the viewer's style map; their class ids style the
	    // message text and the container below.
	    StyleInfo style = (StyleInfo) styleMap.get("VISUALDATAEXPLORER_ERROR_TEXT_STYLE");
		
	    styleMap = viewer.getStyleMap();
	    StyleInfo container_style = (StyleInfo) styleMap.get("VISUALDATAEXPLORER_ERROR_CONTAINER_STYLE");
	    
	    out.println( new StringBuffer( "<span class='" ).append(style.getClassid()).append("'> ").toString());
	    
		out.println(com.ralnoro.servlet.tbeans.dataexplorer.selectors.RB.getStringResource(RB_KEY, "requestError.txt", request.getLocale()));
		
		out.println( " </span>" );

		out.println( new StringBuffer( "<div class='" ).append(container_style.getClassid()).append("'\">").toString());

		// The stored error is only logged here; the page shows the generic resource text, not the
		// exception.
		if(viewer != null && viewer.getError() != null) {
		    if(log.isErrorEnabled()) {
		        log.error( "Exception", viewer.getError() );
		    }
		}
		
		out.println( "</div><br/><br/>" );

		// add in a button 
		Button btn = new Button();

		btn.setLabel( com.ralnoro.servlet.tbeans.dataexplorer.selectors.RB.getStringResource(RB_KEY2, "restore.txt", request.getLocale()) );
		// The restore button is written only when the viewer has an action provider; clicking it
		// reloads the controller URL, escaped as a single-quoted script string.
		if(viewer.getActionProvider() != null) {
			btn.setOnClick(  new StringBuffer( "location.href='" ).append( escapeScriptString(viewer.getActionProvider().getControllerURL()) ).append("'").toString() );

			btn.write( out );
		}
		
	    out.println( "</center>" );
	    out.println( "</body></html>" );
	}
	
	

}
