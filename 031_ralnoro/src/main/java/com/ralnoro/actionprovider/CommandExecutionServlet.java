/*
 * Runs a command chosen by request parameters and then forwards to a referring page. service takes
 * the HttpActionProvider from the session, either directly or by a name from the request, and
 * hands it the request. Afterwards the _referringURI parameter, made context-relative, is
 * forwarded to unless isProtectedPath finds that it resolves into WEB-INF or META-INF.
 */
package com.ralnoro.actionprovider;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Locale;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This servlet is responisble for executing a command.
 * When an action is invoked by a link click, the actual generated URL is to this servlet
 * instead of the result. Then this servlet executes the command and forwards
 * to _referringURI if present.
 */
public class CommandExecutionServlet extends HttpServlet
{


	public void service(HttpServletRequest request, HttpServletResponse response)
				throws ServletException, IOException
	{
		String cmdId = request.getParameter("CMDID");
		if (cmdId != null)
		{
			HttpSession session = request.getSession();
			HttpActionProvider provider = 
				(HttpActionProvider)session.getAttribute("_actionProvider");
			// The fixed session key wins; APNAME, looked up under sasAP_ plus the name, is used
			// only when that key holds nothing.
			if (provider == null)
			{
				String providerName = request.getParameter("APNAME");
				if (providerName != null)
				{
					provider =
						(HttpActionProvider)session.getAttribute("sasAP_"+providerName);
				}
			}
			if (provider != null)
			{
				try
				{
			    	// An IOException from the command is swallowed so the forward below still
			    	// runs.
			    	provider.executeCommand(request, response, null);
			   	}
			   	catch (IOException ex)
			   	{
			   		// ignore the exception
			   	}
			}
		}
		String referer = request.getParameter("_referringURI");
		if (referer != null)
		{
			String contextPath = request.getContextPath();
			if (contextPath != null && referer.startsWith(contextPath))
			{
				// Dispatcher paths are relative to the context root: with context /app,
				// /app/page.jsp becomes /page.jsp.
				referer = referer.substring(contextPath.length());
			}
			// With no referer or a protected target, nothing is forwarded.
			if (!isProtectedPath(request, referer))
			{
				RequestDispatcher disp = request.getRequestDispatcher(referer);
				disp.forward(request, response);
			}
		}
	}

	private static boolean isProtectedPath(HttpServletRequest request, String path)
	{
		int end = path.indexOf('?');
		String p = (end >= 0 ? path.substring(0, end) : path).replace('\\', '/');
		if (!p.startsWith("/"))
		{
			String current = request.getServletPath();
			if (request.getPathInfo() != null)
			{
				current = current + request.getPathInfo();
			}
			p = current.substring(0, current.lastIndexOf('/') + 1) + p;
		}
		LinkedList segments = new LinkedList();
		String[] parts = p.split("/");
		for (int i = 0; i < parts.length; i++)
		{
			String segment = parts[i];
			int semi = segment.indexOf(';');
			if (semi >= 0)
			{
				segment = segment.substring(0, semi);
			}
			if (segment.length() == 0 || segment.equals("."))
			{
				continue;
			}
			if (segment.equals(".."))
			{
				if (!segments.isEmpty())
				{
					segments.removeLast();
				}
				continue;
			}
			// A fixed locale for upper-casing makes web-inf and WEB-INF compare equal under any
			// default locale.
			segments.add(segment.toUpperCase(Locale.ENGLISH));
		}
		if (segments.isEmpty())
		{
			return false;
		}
		// Example: /foo/../web-inf;x/a.jsp keeps WEB-INF, A.JSP once .. drops FOO and ;x is cut,
		// so it counts as protected.
		String first = (String) segments.getFirst();
		return first.equals("WEB-INF") || first.equals("META-INF");
	}
	
}
