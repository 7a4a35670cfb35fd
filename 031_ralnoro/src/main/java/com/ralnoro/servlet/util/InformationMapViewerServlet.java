/*
 * Serves an HTML viewer for an information map across several requests that share one HTTP
 * session. A request that names a map, by session key or metadata path, checks that the session
 * context and query service are held in the session. It then builds a sample data selection and
 * wraps it in an OLAP or a table adapter, chosen by the map's structure. The resulting viewer and
 * a new action provider are stored in the session. Later requests without a map name or path reuse
 * the provider stored under a fixed current key: it runs the command, and its VIEWERNAME parameter
 * finds the viewer in the session. Both branches then print the viewer inside a small HTML page
 * that links a stylesheet.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Displays a query-by-example viewer based on information maps.
 */
public class InformationMapViewerServlet extends HttpServlet {

    /**
     * Passed as the first argument, together with a message key, for every error text this servlet
     * raises.
     */
    public static final String RB_KEY="InformationMapViewerServlet.";

    public InformationMapViewerServlet() {
	    super();
    }
    
    public String getServletInfo() {
    	return "InformationMapViewerServlet";
    }

    /**
     * Overriding service rather than doGet or doPost makes every HTTP method take the same path.
     */
    public void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String encoding = BaseUtil.getOutputCharacterEncoding(request);
        // The content type is set before getWriter is called, so the writer uses the chosen
        // charset.
        response.setContentType("text/html; charset=" + encoding);

		TransformationInterface viewer = null;
        HttpSession session = request.getSession();
        // Read before the branch but only used by follow-up requests; building a new viewer
        // replaces it.
        HttpActionProvider ap = (HttpActionProvider)session.getAttribute("sas_InformationMapViewerServlet_CURRENT_AP");
        
        PrintWriter out = response.getWriter();
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(request);
        
        String path = request.getParameter("fullyQualifiedPath");
        String scName = request.getParameter("SESSIONCONTEXTNAME");
        String imName = request.getParameter("INFORMATIONMAPNAME");
        String iqsName = request.getParameter("IQSERVICENAME");
        
        // Either parameter forces a new viewer even when a provider is already in the session;
        // earlier viewers stay stored under their own names.
        if (imName != null || path != null) {
            //a new viewer is built for the requested information map
	        
        	//either the map name or the path may be null as long as the information map can be found
	        
	        try {	        
		        //SessionContext is required to restore viewer
		        if (scName==null) {
		            throw new ServletException(RB.getStringResource(RB_KEY,"noSessionContextRequest.txt"));
		        }
		        SessionContextInterface sc = (SessionContextInterface)session.getAttribute(scName);
		        if (sc==null) {
		            throw new ServletException(RB.getStringResource(RB_KEY,"noSessionContextSession.txt"));
		        }
		        
		        //IQService is required to restore viewer
		        if (iqsName==null) {
		            throw new ServletException(RB.getStringResource(RB_KEY,"noIQServiceRequest.txt"));
		        }
		        IntelligentQueryMetadataServiceInterface iqs = (IntelligentQueryMetadataServiceInterface)session.getAttribute(iqsName);
		        if (iqs==null) {
		            throw new ServletException(RB.getStringResource(RB_KEY,"noIQServiceSession.txt"));
		        }        
		        
		        // The session copy is tried first, and metadata is queried only when the map is
		        // not cached there; with a name that is not in the session and no path, the map
		        // stays null and the request fails.
		        InformationMap im = null;
		        //try to pick up a cached Information Map
		        if (imName!=null) im = (InformationMap)session.getAttribute(imName); 
		        //if the im is null, try to fetch from metadata
		        if (im==null&&path!=null) im = iqs.getInformationMap(sc, new PathUrl(path+"(BriefInformationMap)"));
		        //got to find something to render it with
		        if (im==null) throw new ServletException(RB.getStringResource(RB_KEY,"noIQServiceSession.txt"));
		        
			    //create a DataSelection and dispatch based on the structure of the map
			    if (im.getStructure().isOLAP()) {
                    // The same sample selection call is used for both structures; only the adapter
                    // and the composite differ.
                    DataSelection ds = DataSelectionFactory.newSampleDataSelection(im,null);
                    
                    BusinessQueryToOLAPDataSetAdapter adapt = new BusinessQueryToOLAPDataSetAdapter();
                    adapt.setModel(ds);

                    viewer = new OLAPTableViewComposite();
                    ((OLAPTableViewComposite)viewer).setModel(adapt);
                    ((OLAPTableViewComposite)viewer).getComponent("OLAPTABLEVIEW_MENUBAR").setVisible(true);
			    } else if (im.getStructure().isRelational()) {
                    DataSelection ds = DataSelectionFactory.newSampleDataSelection(im,null);
                    
                    BusinessQueryToTableModelAdapter adapt = new BusinessQueryToTableModelAdapter();
                    adapt.setModel(ds); 

                    viewer = new TableViewComposite();
                    ((TableViewComposite)viewer).setModel(adapt);
                    ((TableViewComposite)viewer).getComponent("TABLEVIEW_MENUBAR").setVisible(true);
			    }
			    
			    //prepare the action provider and put both provider and viewer into session
                ap = new HttpActionProvider();
                ap.setLocale(request.getLocale());
                // Prefixing the provider's own name gives each provider a distinct session key, so
                // several can coexist in one session.
                String apName = "sas_InformationMapViewerServlet_" + ap.getName();
                ap.setName(apName);
                if (viewer instanceof HttpActionProviderInterface)
                    ((HttpActionProviderInterface)viewer).setActionProvider(ap);
                session.setAttribute(apName, ap);
                // Follow-up requests read only this fixed key, so only the most recently built
                // viewer is reached through them.
                session.setAttribute("sas_InformationMapViewerServlet_CURRENT_AP", ap);
                session.setAttribute("sas_InformationMapViewerServlet_" + viewer.getName(), viewer);
                //set the viewer name for later reuse
                ap.addExternalRequestParameter(null,"VIEWERNAME",viewer.getName());
			} catch (ServiceException e) {
		        // Only the message of the service failure is carried over into the
		        // ServletException.
		        throw new ServletException(e.getMessage());
		    }
        } else {
	        //follow-up requests are handled by the action provider of the existing viewer
	        
		    //without an information map, you have to have an action provider
		    if (ap==null) throw new ServletException(RB.getStringResource(RB_KEY,"noActionProvider.txt"));
	
		    // The command runs on the request, response and writer before any page markup is
		    // printed.
		    ap.executeCommand(request, response, out);
		    Map params = ap.getExternalRequestParameters();
		    String viewerName=null;
		    // The map is scanned for the VIEWERNAME key; if it is absent, viewerName stays null,
		    // the lookup uses a key ending in "null", and the noViewer error follows.
		    for (Object key : params.keySet()) {
		    	if (key.equals("VIEWERNAME")) {
		    		viewerName = (String)params.get(key);
		    		break;
		    	}
		    }
		    
		    viewer = (TransformationInterface)session.getAttribute("sas_InformationMapViewerServlet_" + viewerName);
        }
	    
	    if (viewer!=null) {	    
		    // A stored viewer is reused across requests, so it must be given the current request
		    // and response each time before writing.
		    viewer.setRequest(request);
		    viewer.setResponse(response);
	
		    out.println("<html><head>");
		    out.println("<link href=\"" + cpm.getStyleLocation()
		                               + "/sasComponents.css\" rel=\"STYLESHEET\" "
		                               + "type=\"text/css\">");
		    out.println("</head><body>");
		    // The viewer writes only body content; the surrounding html, head and body tags come
		    // from this method.
		    viewer.write(out);
		    out.println("</body></html>");
	    } else {
		   	throw new ServletException(RB.getStringResource(RB_KEY,"noViewer.txt"));			
	    }
	}
}
