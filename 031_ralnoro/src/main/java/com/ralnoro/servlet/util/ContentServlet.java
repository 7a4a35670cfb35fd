/*
 * Writes a stored byte array as the HTTP response. With an SRC parameter, the content type and
 * bytes come from session attributes keyed by its value; otherwise they come from the request
 * attributes type and contentBytes. A missing type or byte array fails the request with a
 * localized ServletException.
 */
package com.ralnoro.servlet.util;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ContentServlet extends HttpServlet {
    final static String RB_KEY = "ContentServlet.";
    public String getServletInfo() { 
        return "Content Stream Servlet"; 
    }
    public void service(HttpServletRequest req, HttpServletResponse res)
	             throws ServletException, IOException {
		String contentType = null;
	    HttpSession session = req.getSession();
		// For example, SRC=chart1 reads the session attributes chart1type and chart1contentBytes.
		String src = req.getParameter("SRC");
		if (src != null) 
		    contentType = (String) session.getAttribute(src + "type");
		else
		    contentType = (String)req.getAttribute("type");

		if (contentType == null)
			throw new ServletException(RB.getStringResource(RB_KEY, "noContentType.txt"));
		res.setContentType(contentType);
		// Content-Disposition is read only from the request, even when SRC is given.
		String contentDisposition = (String)req.getAttribute("contentDisposition");
		if(contentDisposition != null)
		    res.setHeader("Content-Disposition", contentDisposition);
		byte[] contentBytes = null;
		if (src != null)
		    contentBytes = (byte[]) session.getAttribute(src + "contentBytes");
		else
		    contentBytes = (byte[]) req.getAttribute("contentBytes");
		if (contentBytes == null)
			throw new ServletException(RB.getStringResource(RB_KEY, "noContentBytes.txt"));
		ServletOutputStream out = res.getOutputStream();
		out.write(contentBytes, 0, contentBytes.length);
		out.flush();
		out.close();
	    // Only the byte array is removed after sending. Without SRC, the key becomes nulldispose.
	    if((String) session.getAttribute(src + "dispose") != null)
		    session.removeAttribute(src + "contentBytes");	
	}
}
