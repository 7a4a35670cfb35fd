package com.ralnoro.apps.citation.view.util;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.execution2.OLAPExecutionException;
import com.ralnoro.util.ExceptionCodeInterface;
import com.ralnoro.util.ExceptionUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;

/**
 * A class with a number of static utility methods that handle exceptions.
 *
 */
public final class PageErrorProcessor {

	/**
	 * Relative URL for the error page.
	 */
	public static final String ERROR_PAGE = "error.do";

	public static final String ERROR_IS_MISSING_CREDENTIAL = "requestKeyErrorIsMissingCredential";
	
	/**
	 * Called by jsp pages to show a message via the UI exception handlers
	 * @param pageContext - the page context for the current page
	 * @return the error messages as HTML
	 */
	static public String showErrors (PageContext pageContext)
	{
		return (showErrors((HttpServletRequest)pageContext.getRequest(),
						pageContext.getServletContext()));
	}

	/**
	 * Utility method used to process error messages with servlet request
	 * @param request - request
	 * @param servletContext - servlet context
	 * @return the error messages as HTML
	 */
	static public String showErrors(HttpServletRequest request, 
				ServletContext servletContext)
	{
		StringBuilder results = new StringBuilder();
		Locale locale = ViewUtils.getLocale(request);
		
		ActionErrors errors = new ActionErrors();
		try 
		{
			// Struts may store errors under this key as a single key String, an array of keys, or
			// an ActionErrors object. Any other type is ignored and no HTML is produced.
			Object value = request.getAttribute(
								"org.apache.struts.action.ERROR");
			if (value != null)
			{
				if(value instanceof String)
				{
					errors.add(
						"org.apache.struts.action.GLOBAL_MESSAGE",
						new ActionMessage((String) value));
				}
				else if (value instanceof String[])
				{
					String[] keys = (String[]) (String[]) value;
    					for (String key : keys) {
						errors.add(
							"org.apache.struts.action.GLOBAL_MESSAGE", 
							new ActionMessage (key));
					}
				}
				else if (value instanceof ActionErrors)
				{
					// An ActionErrors value replaces the local collection outright instead of
					// being merged into it.
					errors = (ActionErrors) value;
				}
			}				
		}
		catch (Exception ex)
		{
			System.out.println("showErrors: problem processing action errors!");
			ex.printStackTrace();
		}

		// With no errors the method returns an empty string, not null, so callers can append it
		// unconditionally.
		if (!errors.isEmpty())
		{
			L10N resourceBundle = L10N.getL10N(locale);
			results.append("<span class=\"errorHeader\">")
				   .append(resourceBundle.getString("errors.header.txt"))
				   .append("</span>");
			results.append("<table summary=\"\" border=\"0\">")
				   .append("\r\n");
		
			Iterator reports = errors.get();
			while (reports.hasNext())
			{
				ActionMessage currError = (ActionMessage) reports.next();
				// Message text is inserted without escaping; keys and arguments are expected to
				// yield markup that is ready to embed.
				String message = resourceBundle.processFormat(currError.getKey(),
															  currError.getValues());
				results.append("<tr><td><span class=\"errorMessages\">")
					   .append(message)
					   .append("</span></td></tr>")
					   .append("\r\n");
			}
			results.append(resourceBundle.getString("errors.footer.txt"));
			results.append("</table>")
				   .append("\r\n");
		}
		
		return results.toString();
	}

	/**
	 * Called to inquire if an error during processing is a logon error.
	 * @param servReq - servlet request
	 * @param session - session object
	 * @return boolean
	 */
	 public static boolean isLogonError(ServletRequest servReq, HttpSession session)
	 {
		boolean foundLogonError = false;

		// The attribute is cast without a type check, so any other non-null value stored under
		// this key throws ClassCastException.
		ActionErrors errors  = (ActionErrors) servReq.getAttribute("sas_wrs_web_errors");
		if (errors != null && !errors.isEmpty())
		{
			Iterator iterator = errors.get();
			while (iterator.hasNext())
			{
				ActionMessage err = (ActionMessage) iterator.next();
				// Any message key starting with "error." counts as a logon error; the scan stops
				// at the first match.
				if (err.getKey().startsWith("error."))
				{
					foundLogonError = true;
					break;
				}
			}
		}

		// return whether or not we found a logon error
		return foundLogonError;
		              
	}

	/**
	 * Show an error message re: web
	 * @param pageContext the current page context
	 * @return errors - error message, or null if there is none
	 */
	public static String showWebErrors (PageContext pageContext)
	{
		ServletRequest request = pageContext.getRequest();
		L10N resourceBundle = SessionScopeManager.getSessionScopeManager(request).getL10N();
		HttpSession session = pageContext.getSession();
		StringBuilder errorMsgs = new StringBuilder();
		String message;

		// The request attribute takes precedence; the session logoff message is consulted only
		// when the request has none.
		Object err = request.getAttribute("sas_wrs_web_errors");
		if (err == null)
		{
			err = session.getAttribute("sas_wrs_dialog_logoff");
		}

		if (err instanceof ActionMessage)
		{
			ActionMessage error = (ActionMessage) err;
			message = resourceBundle.processFormat(error.getKey(), error.getValues());
			if (message != null)
			{
				errorMsgs.append(message);
			}
		}
		else if (err instanceof ActionErrors)
		{
			ActionErrors errors = (ActionErrors) err;
			if (!errors.isEmpty())
			{
				Iterator iterator = errors.get();
				while (iterator.hasNext())
				{
					ActionMessage error = (ActionMessage) iterator.next();
					message = resourceBundle.processFormat(error.getKey(), error.getValues());
					errorMsgs.append(message);
					// Messages are joined with newlines, with no trailing separator after the last
					// one.
					if (iterator.hasNext())
					{
						errorMsgs.append("\n");
					}
				}
			}
		}
                else if (err instanceof String)
                {
                        message = resourceBundle.getString((String) err);
                        if (message != null)
                        {
                                errorMsgs.append(message);
                        }
                }
		// Returns null rather than an empty string when nothing was produced, so callers can test
		// for absence.
		return (errorMsgs.length() > 0) ? errorMsgs.toString() : null;
	}

	/**
	 * Clears both the session error data and the request-scope web errors, so later pages do not
	 * show them again.
	 */
	public static void clearReportErrors(HttpSession session, ServletRequest request)
	{
		clearReportErrors(session);
		request.setAttribute("sas_wrs_web_errors", (Object) null);
	}

	public static void clearReportErrors(HttpSession session)
	{
		// Setting a session attribute to null removes it, per the Servlet API.
		session.setAttribute("sas_wrs_report_error_summary", (String) null);
		session.setAttribute("sas_wrs_report_error_details", (String) null);
		session.setAttribute("sas_wrs_report_error_path", (String) null);
		session.setAttribute(PageErrorProcessor.ERROR_IS_MISSING_CREDENTIAL, (String) null) ;
	}		  

	public static String getReportErrorSummary(HttpSession session)
	{
		return (String)session.getAttribute("sas_wrs_report_error_summary");
	}

	public static String getReportErrorDetail(HttpSession session)
	{
		return (String)session.getAttribute("sas_wrs_report_error_details");
	}

	public static String getReportErrorPath(HttpSession session)
	{
		return (String)session.getAttribute("sas_wrs_report_error_path");
	}

	/**
	 * Stores the error message and stack trace in the user's session so another
	 * servlet can pick it up, and writes a script that sends the browser to the
	 * error page.
	 */
	public static void setJspError (Throwable ex, PageContext pageContext, JspWriter out)
	{
		// The session error data must be stored before the redirect script is written, because the
		// error page reads it from the session.
		setReportErrors (ex, pageContext, "error.page.problem.txt");
		
		StringBuilder errorPage = new StringBuilder("");
		// The redirect is done by client-side script, which still works after the response has
		// already been committed, when a server-side redirect is no longer possible.
		errorPage.append("<script type=\"text/javascript\">")
				 .append("  location.href='")
				 .append (ERROR_PAGE)
				 .append("';")
				 .append("</script>");

		try
		{
			out.println (errorPage.toString());
		}
		catch (IOException ioe)
		{
			System.out.println("setReportErrors: problem in error.do");
			ioe.printStackTrace();
		}
	}

	/**
	 * The error information is captured and written into the session so another
	 * servlet can show it.
	 * 
	 * @param ex - exception or error that needs to be handled
	 * @param pageContext - page context
	 * @param reportErrorKey - global message for error
	 */
	public static void setReportErrors (Throwable ex, PageContext pageContext, 
											String reportErrorKey)
	{
		setReportErrorsNew (ex, pageContext.getSession(), 
					pageContext.getRequest(), pageContext,
					reportErrorKey);
	}
	
	/**
	 * Do the special processing when we have an element missing a credential error.
	 * 
	 * @param ce - exception that needs to be handled
	 * @param pageContext - page context
	 */
	public static void setReportCredentialError (RendererException ce, PageContext pageContext)
	{
		StringBuffer trace = new StringBuffer(500);
		addHtmlStyleStackTrace(ce, trace);
		
		final HttpServletRequest request =
			(HttpServletRequest)pageContext.getRequest();
		
		// Only set ERROR_IS_MISSING_CREDENTIAL to other than null here
		request.getSession().setAttribute(PageErrorProcessor.ERROR_IS_MISSING_CREDENTIAL, "Missing Credential") ;

		SessionScopeManager session = SessionScopeManager.getSessionScopeManager(request);
		String errSummary = session.getL10N().getString("error.render.view.element.missing.credential.error.page.txt");
	
		storeErrorPageInfo (request, errSummary, trace.toString());

		ActionErrors errors = new ActionErrors();
		// The "reportError" entry holds a generic message key. isLogonError checks for keys
		// beginning with "error.", and this key matches, so a request carrying it reports true.
		errors.add("reportError", new ActionMessage("error.report.choose.txt"));

		request.setAttribute("sas_wrs_web_errors", errors);
	}

	/**
	 * Sends the render exception information of a view element to 
	 * request scope under the adapter ID as key.  This lets the JSP show
	 * a partial failure of the user's report.
	 * 
	 * This method is similar to setReportErrors(), but a) has the adapter ID, 
	 * and b) does not set the "sas_wrs_web_errors" request attribute.
	 * 
	 * @param ex
	 * @param session
	 * @param request
	 * @param pageContext
	 * @param reportErrorKey A global message key used when showing the error.
	 * @param adapterId
	 */
	public static void setReportViewElementRenderErrors(
			final Throwable ex, 
			HttpSession session,
			ServletRequest request, 
			PageContext pageContext,
			String reportErrorKey,
			final String adapterId ) {
		boolean isError = ex instanceof Error ;
		
		// Build the details from the localized message and the root cause's message.
                StringBuilder details = new StringBuilder('[' + adapterId + "] ");
		SessionScopeManager sessionMgr =
			SessionScopeManager.getSessionScopeManager(session) ;
		Locale locale = sessionMgr.getLocale() ;
		
		String localMsg = ex.getLocalizedMessage() ;
		if (localMsg != null) {
			// Exception text is HTML-escaped before being embedded, because the summary is
			// rendered as markup.
			details.append(escapeHtml(localMsg)) ;
		}
		// The root cause's message is added only when it is a different object from ex, which
		// keeps the same text from being shown twice. Its Error status also raises the log level.
		Throwable root = ExceptionUtil.locateAuthoritativeOrLastException(ex) ;
		if (root != null && root != ex) {
			isError |= root instanceof Error ;
			String moreDetails ;
			// Exceptions that implement ExceptionCodeInterface are asked for a message in the
			// session locale rather than the JVM default.
			if (root instanceof ExceptionCodeInterface) {
				ExceptionCodeInterface exCode = (ExceptionCodeInterface)root ;
				moreDetails = exCode.getLocalizedMessage(locale) ;
			}
			else {
				moreDetails = root.getLocalizedMessage() ;
			}
			if (moreDetails != null) {
				details.append("<br/>").append(escapeHtml(moreDetails)) ;
			}
		}
	
		String errSummary = showErrorMsg(pageContext, reportErrorKey,
					details.toString());
		
                // If an OLAPExecutionException is in the cause chain, use its localized message as main text.
		Throwable olapExecutionException= CitationException.searchForExceptionType(ex, OLAPExecutionException.class);
                String mainText = null;
                if (olapExecutionException != null) {
                    mainText = olapExecutionException.getLocalizedMessage();
                }
                

		StringBuffer trace = new StringBuffer(500);
		addHtmlStyleStackTrace(ex, trace);
		
		ViewElementRenderFailure viewElementRenderFailureInfo = new ViewElementRenderFailure();
		
		viewElementRenderFailureInfo.setAdapterId(adapterId);
		viewElementRenderFailureInfo.setErrorDetails(trace.toString());
		viewElementRenderFailureInfo.setErrorSummary(errSummary);
		viewElementRenderFailureInfo.setMainText(mainText);
		
		// The failure is stored in request scope under the adapter ID itself, so the JSP can look
		// up each element's failure by that ID. Unlike setReportErrors, the session error page
		// info and sas_wrs_web_errors are left untouched.
		request.setAttribute(adapterId, viewElementRenderFailureInfo);

		// Log this failure at error or warning level
		Log log = SessionScopeManager.getSessionScopeManager(request).getLog(
				PageErrorProcessor.class);
		// The log level depends on whether ex or its authoritative root cause is an Error.
		log.log(isError ? 40000 : 30000,
				"\n\n", 
				isError ? "\n**\n" + "**\n" + "**  UNUSUAL ERROR\n" + "**\n**\n" : "",
				"This exception is being sent to the USER's BROWSER...",
				ex, 
				"\n\n") ;
	}

	/**
	 * The error information is captured and written into the session so another
	 * servlet can show it.
	 * 
	 * @param ex
	 *            - exception or error that needs to be handled 
	 * @param session -
	 *            session object 
	 * @param request -
	 *            request object 
	 * @param pageContext -
	 *            page context 
	 * @param reportErrorKey -
	 *            global message for error 
	 */
	public static void setReportErrors (Throwable ex, HttpSession session, 
			   ServletRequest request, PageContext pageContext, 
				   String reportErrorKey)
	{
		setReportErrorsNew(ex, session, request, pageContext, reportErrorKey);
	}
	
	private static void setReportErrorsNew (
			final Throwable ex, 
			HttpSession session, 
			ServletRequest request,
			PageContext pageContext, 
			String reportErrorKey)  
	{
		boolean isError = ex instanceof Error ;
		
		StringBuilder details = new StringBuilder() ;
		SessionScopeManager sessionMgr =
			SessionScopeManager.getSessionScopeManager(session) ;
		Locale locale = sessionMgr.getLocale() ;
		
		String localMsg = ex.getLocalizedMessage() ;
		if (localMsg != null) {
			details.append(escapeHtml(localMsg)) ;
		}
		Throwable root = ExceptionUtil.locateAuthoritativeOrLastException(ex) ;
		if (root != null && root != ex) {
			isError |= root instanceof Error ;
			String moreDetails ;
			if (root instanceof ExceptionCodeInterface) {
				ExceptionCodeInterface exCode = (ExceptionCodeInterface)root ;
				moreDetails = exCode.getLocalizedMessage(locale) ;
			}
			else {
				moreDetails = root.getLocalizedMessage() ;
			}
			if (moreDetails != null) {
				details.append("<br/>").append(escapeHtml(moreDetails)) ;
			}
		}
	
		String errSummary = showErrorMsg(pageContext, reportErrorKey, 
												details.toString());
	
		StringBuffer trace = new StringBuffer(500);
		addHtmlStyleStackTrace(ex, trace);
		
		storeErrorPageInfo ((HttpServletRequest)request, errSummary, trace.toString());
		
		ActionErrors errors = new ActionErrors();
		errors.add("reportError", new ActionMessage("error.report.choose.txt"));
		request.setAttribute("sas_wrs_web_errors", errors);

		// Log this failure at error or warning level
		Log log = SessionScopeManager.getSessionScopeManager(request).getLog(
				PageErrorProcessor.class);
		log.log(isError ? 40000 : 30000,
				"\n\n", 
				isError ? "\n**\n" + "**\n" + "**  UNUSUAL ERROR\n" + "**\n**\n" : "",
				"This exception is being sent to the USER's BROWSER...",
				ex, 
				"\n\n") ;
	}
	
	/**
	 * Given a throwable, writes its stack trace wrapped in pre tags to an output buffer
	 * 
	 * @param ex
	 *            - the exception or error thrown
	 * @param trace
	 *            - the output buffer where to save the stack trace
	 */
	private static String escapeHtml(String text) {
		// Escapes the five characters that are significant in HTML text and attributes; for
		// example, a<b becomes a&lt;b. A null text throws NullPointerException.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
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

	private static void addHtmlStyleStackTrace(Throwable ex, StringBuffer trace) {
		// the default excluded packages are left out of the trace
		trace.append("<pre>");
		ExceptionUtil.generateStackTrace(
				trace,
				ex,
				ExceptionUtil.DEFAULT_EXCLUDED_PACKAGES,
				true) ;
		trace.append("</pre>");
	}
	
	/**
	 * Stores the error summary and details into the session for later retrieval in the
	 * error page.  This version is for an action message when we know the action
	 * error that caused the problem.
	 * @param error
	 * @param request
	 * @param servletContext
	 */
	public static void storeErrorPageInfo (ActionMessage error,
				HttpServletRequest request, ServletContext servletContext)
	{
		// Show the error message!
		String errSummary;
		String errDetails = "";
		Locale locale = ViewUtils.getLocale(request);

		// A null message produces an empty summary rather than an exception.
		if (error != null)
		{
			errSummary = showErrorMsg (servletContext, locale, error.getKey(), 
					error.getValues(), errDetails);
		}
		else
		{
			errSummary = "";
		}
		storeErrorPageInfo (request, errSummary, errSummary);
	}
	
	/**
	 * Stores the error summary and details in the session scope for retrieval in 
	 * the servlet that deals with errors
	 * @param request - the current request
	 * @param errSummary - error summary information
	 * @param errDetails - error detail information
	 */
	public static void storeErrorPageInfo (HttpServletRequest request, 
					String errSummary, String errDetails)
	{
		HttpSession session = request.getSession();
		session.setAttribute("sas_wrs_report_error_summary", errSummary);
		session.setAttribute("sas_wrs_report_error_details", errDetails);
		// The servlet path of the failing request is kept so the error page can report where the
		// failure happened.
		session.setAttribute("sas_wrs_report_error_path",request.getServletPath());
	}

	/**
	 * Show confirmation!
	 * @param pageContext
	 * @return the confirmation message, or null if there is none
	 */
	static public String showConfirmation(PageContext pageContext)
	{
		ServletRequest request = pageContext.getRequest();
		StringBuilder confirmMsg = new StringBuilder();
		ActionMessage confirm = (ActionMessage) request.getAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.CONFIRMATION_MESSAGES_KEY");
		// A message object with a null key is treated as no confirmation.
		if (confirm != null && confirm.getKey() != null)
		{
			String message;
			L10N resourceBundle = SessionScopeManager.getSessionScopeManager(request).getL10N();
			message = resourceBundle.processFormat(confirm.getKey(), confirm.getValues());
			if (message != null)
			{
				confirmMsg.append(message);
			}
		}
		// Returns null when there is no message text, matching showWebErrors.
		return (confirmMsg.length() > 0) ? confirmMsg.toString() : null;
	}

	/**
	 * Complex procedure to generate a stack trace no matter what source of
	 * exception or error it is.  The method returns a boolean indicating that
	 * we found an error of some type.  We do this because if we don't find
	 * any error then we don't want to branch to the error page.  This can
	 * happen if the user pushes back while some processing is being done 
	 * and saves an incorrect URL.  Pushing back produces the process URL 
	 * which leads to an error even though there was no error.
	 * 
	 * At some later point we should probably just drop the idea of showing any
	 * error message and simply branch to the report processing page.
	 * @param pageContext - the current page context
	 * @return whether an error of some sort was found
	 */
	static public boolean handleErrors(PageContext pageContext)
	{
		Throwable curException, nextException;
		boolean foundError = false;
		
		// get request
		ServletRequest request = pageContext.getRequest();
		L10N resourceBundle = SessionScopeManager.getSessionScopeManager(
				request).getL10N();
		int whichCause;
		Object requestException = request.getAttribute("org.apache.struts.action.EXCEPTION");
		String requestError = (requestException == null) ? null : requestException.toString();
		
		// The Struts exception attribute takes precedence over the servlet error URI; either one
		// being present marks the page as a real error. With neither, the summary shows an empty
		// label and foundError stays false unless an exception is found below.
		if (requestError == null)
		{
			requestError = (String)request.getAttribute("javax.servlet.error.request_uri");
			if (requestError == null)
			{
				requestError = "";
			}
			else
			{
				foundError = true;
				// The error URI is consumed here, so a later call on the same request no longer
				// reports it.
				request.removeAttribute("javax.servlet.error.request_uri");
			}
		}
		else
		{
			foundError = true;
		}
		
		StringBuilder summary = new StringBuilder("<span class=\"header\">");
		summary.append(resourceBundle.getString("request.error.followingError.txt"))
				.append("</span><span class=\"label\">")
				.append(escapeHtml(requestError))
				.append("</span>");
	
		StringBuilder details = new StringBuilder ("<p>");
		curException = getExceptionToReport(pageContext);
		// Causes are numbered from 1 in the order walked, outermost exception first; for example,
		// a JspException wrapping a SQLException yields cause 1 and cause 2.
		whichCause = 1;
		
		// Traverse the chain of exceptions showing them.
		while (curException != null)
		{
			String message = curException.getLocalizedMessage();
			// Falls back from the localized message to the plain message, then to a localized
			// placeholder, so escapeHtml never receives null.
			if (message == null)
			{
				message = curException.getMessage();
				if (message == null)
				{
					message = resourceBundle.getString("request.error.noDetails.txt");
				}
			}
			
			String whichStr = resourceBundle.processFormat("request.error.cause.fmt.txt",
					whichCause);
			
			// get the exception type and message
			details.append("<b>")
				   .append(whichStr)
				   .append("<i><pre>")
				   .append(escapeHtml(curException.toString()))
				   .append("</pre></i></b>")
				   .append(" <pre>")
				   .append(escapeHtml(message))
				   .append("</pre>");
				   
			// now walk through the stack
			StackTraceElement []stackArray = curException.getStackTrace();
			for(StackTraceElement stackElement : stackArray) {
				String styleStart = "";
				String styleEnd = "";
				// highlight com.ralnoro and org.apache.jsp classes in the trace
				if (stackElement.getClassName().startsWith("com.ralnoro")) 
				{
					styleStart = "<span class=\"sasExceptionError\">";
					styleEnd = "</span>";
				} 
				else if (stackElement.getClassName().startsWith("org.apache.jsp"))
				{
					styleStart = "<span class=\"genericExceptionError\">";
					styleEnd = "</span>";
				}
				details.append("<br/>&nbsp;&nbsp;&nbsp;&nbsp;at ").append(styleStart).append(stackElement.getClassName()).
					append(styleEnd).
					append(".").append(stackElement.getMethodName()).
					append("(").append(stackElement.getFileName()).
					append(":").append(stackElement.getLineNumber()).
					append(")");
			}
			
			// Now "fetch next exception"
			if (curException instanceof JspException)
			{
				nextException = ((JspException)curException).getRootCause();
				if (nextException == null)
				{
					curException = curException.getCause();
				}
				else
				{
					curException = nextException;
				}
			}
			else if (curException instanceof ServletException)
			{
				nextException = ((ServletException)curException).getRootCause();
				if (nextException == null)
				{
					curException = curException.getCause();
				}
				else
				{
					curException = nextException;
				}
			}
			else
			{
				// exceptions other than JspExceptions and ServletExceptions
				// don't have an optional rootCause.
				curException = curException.getCause();
			}
			
			// if there is a next exception decorate it.
			if (curException != null)
			{
				details.append("<br/><br/><b><i>")
					   .append (resourceBundle.getString(
							   "request.error.rootCause.txt"))
					   .append("</i></b><br/>");
			}
			whichCause = whichCause+1;
			
			// Any exception reached by the loop counts as an error, even if neither request
			// attribute marked one.
			foundError = true;
		}
		
		details.append("</p>");
	
		if(request.getAttribute("org.apache.struts.action.EXCEPTION") == null)
		{
			request.removeAttribute("org.apache.struts.action.EXCEPTION");			
		}
		
		storeErrorPageInfo ((HttpServletRequest)request, summary.toString(), 
						details.toString());
		
		// return whether or not we found an exception of some sort
		return(foundError);
	}
	
	private static String showErrorMsg(PageContext pageContext, String msgKey, 
										String details) 
	{
		return showErrorMsg(pageContext, msgKey, null, details);
	}
	
	private static String showErrorMsg(PageContext pageContext, 
				String msgKey, Object [] msgArgs, String details) 
	{
		ServletContext servletContext = null;
		// Without a page context, the JVM default locale and a null servlet context are used.
		Locale locale = Locale.getDefault();
		if(pageContext != null)
		{
			servletContext = pageContext.getServletContext();
			locale = ViewUtils.getLocale(
						(HttpServletRequest)pageContext.getRequest());
		}
		return showErrorMsg (servletContext, locale, msgKey, details);
	}

	private static String showErrorMsg(ServletContext servletContext, 
			Locale locale, String msgKey, String details) 
	{
		return showErrorMsg(servletContext, locale, msgKey, null, details);
	}
	
	private static String showErrorMsg(ServletContext servletContext, 
			Locale locale, String msgKey, Object [] msgArgs, String details) 
	{
		StringBuilder results = new StringBuilder();
		
		// A null message key produces an empty string, so no header or table is emitted.
		if(msgKey != null)
		{
			L10N resourceBundle = L10N.getL10N(locale);
			results.append("<span class=\"errorHeader\">")
				   .append(resourceBundle.getString("errors.header.txt"))
				   .append("</span>");
			results.append("<table summary=\"\" border=\"0\">")
				   .append("\r\n");
		
			results.append("<tr><td><span class=\"errorMessages\">")
				   .append(resourceBundle.processFormat(msgKey, msgArgs))
				   .append("</span></td></tr>")
				   .append("\r\n");
			
			// Details are appended as is. Callers pass text that is already escaped or is meant to
			// be markup.
			if(details != null)
			{
				results.append("<tr><td><span class=\"errorMessages\">")
					   .append(details)
					   .append("</span></td></tr>")
					   .append("\r\n");
			}
			results.append(resourceBundle.getString("errors.footer.txt"))
				   .append("</table>")
				   .append("\r\n");
		}
		
		return results.toString();
	}

	/**
	 * Plucks the exception to report out of the request scope of the
	 * PageContext, looking first at the JSP exception and then at the
	 * Struts exception.
	 * 
	 * @param pageContext Current page context.
	 * @return Throwable instance to report, or null if no exception can be found.
	 */
	private static Throwable getExceptionToReport(PageContext pageContext) {
		// Scope 2 is PageContext.REQUEST_SCOPE, so both lookups read request attributes rather
		// than page attributes. The JSP exception wins; the Struts exception is only consulted
		// when the first attribute is absent or not a Throwable.
		Object retvalCandidate = pageContext.getAttribute("javax.servlet.jsp.jspException", 2);
		if (!(retvalCandidate instanceof Throwable)) {
			retvalCandidate = pageContext.getAttribute("org.apache.struts.action.EXCEPTION", 2);
		}
		// Any non-Throwable value left under either key is treated as no exception, so callers get
		// null instead of a ClassCastException.
		return (retvalCandidate instanceof Throwable) ? 
					(Throwable)retvalCandidate : 
					null ;
	}
  
}
