/*
 * Runs a viewer command for an HTTP request. The request parameter "sas_VisualDataExplorerServlet"
 * names the session attribute that holds the VisualDataExplorer.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ExecuteActionUtil {

	public static void servletInvocationMethod(HttpServletRequest request,
			HttpServletResponse response) throws IOException {
	    HttpSession session = request.getSession();  
	    //Execute action
	    VisualDataExplorer viewer=null; 
	      
	    String dataExplorerServlet = request.getParameter("sas_VisualDataExplorerServlet");  //$NON-NLS-1$
	    if (dataExplorerServlet != null) 
	    	viewer = (VisualDataExplorer)session.getAttribute(dataExplorerServlet);
	  
	    // If the parameter or the attribute is missing, nothing is written; otherwise the viewer
	    // is bound to this request and response before its provider executes.
	    if(viewer != null) {
	    	viewer.setRequest(request);
	    	viewer.setResponse(response);
			viewer.getActionProvider().executeCommand(request, response, response.getOutputStream());
	    }
	}
}
