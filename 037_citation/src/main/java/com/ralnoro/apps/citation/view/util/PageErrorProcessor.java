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

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.ResponseUtils;

/**
 * Processes errors for the application pages and displays the error(s)
 * on the page.
 */
public final class PageErrorProcessor {

    /**
     * The setJspError redirect script sends the browser to this relative path.
     */
    public static final String ERROR_PAGE = "error.do"; //$NON-NLS-1$

    /**
     * This session key marks a missing-credential error; setReportCredentialError sets it and
     * clearReportErrors removes it.
     */
    public static final String ERROR_IS_MISSING_CREDENTIAL = "requestKeyErrorIsMissingCredential"; //$NON-NLS-1$

    /**
     * Displays any available error(s) by rendering the appropriate HTML. If there is
     * no error then this method returns an empty string.
     * @return HTML string containing the display of any available error(s) (empty
     * if there is no error)
     */
    public static String showErrors(PageContext pageContext) {
        // The request from the page context is cast to HttpServletRequest, so this overload
        // assumes an HTTP request.
        return showErrors((HttpServletRequest) pageContext.getRequest(), pageContext.getServletContext());
    }
    
    public static String showErrors(HttpServletRequest request, ServletContext servletContext) {
        StringBuffer results = new StringBuffer();
        Locale locale = ViewUtils.getLocale(request);
        ActionErrors errors = new ActionErrors();
        
        try {
            // The attribute can hold a single message key, an array of keys, or an ActionErrors
            // object; any other type is ignored and the result is empty.
            Object value = request.getAttribute(Globals.ERROR_KEY);
            if (value != null) {
                if (value instanceof String) {
                    // Single message
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage((String) value));
                } else if (value instanceof String[]) {
                    // Multiple messages
                    String[] keys = (String[]) (String[]) value;
                    for (int i = 0; i < keys.length; i++) {
                        errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(keys[i]));
                    }
                } else if (value instanceof ActionErrors) {
                    // An ActionErrors value replaces the local collection outright instead of
                    // being merged into it.
                    errors = (ActionErrors) value;
                } 
            }
        } catch (Exception ex) {
            // eat up this exception since it is not relevant to the user, but print it out anyway
            System.out.println("showErrors: problem processing action errors!"); //$NON-NLS-1$
            // Problems reading the attribute are printed to the console, not shown to the user;
            // whatever was gathered before the failure is still rendered.
            ex.printStackTrace();
        }
        
        // With no errors the result is an empty string, never null.
        if (!errors.isEmpty()) {
                                 L10N resourceBundle = L10N.getL10N(locale);
                                 results.append("<span class=\"errorHeader\">").append(resourceBundle.getString("errors.header.txt")).append("</span>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                 results.append("<table summary=\"\" border=\"0\">").append("\r\n"); //$NON-NLS-1$ //$NON-NLS-2$

                                 Iterator reports = errors.get();
          while (reports.hasNext()) {
              ActionMessage currError = (ActionMessage) reports.next();
              String message = resourceBundle.processFormat(currError.getKey(), currError.getValues());
              results.append("<tr><td><span class=\"errorMessages\">").append(message).append("</span></td></tr>").append("\r\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          
          // The footer text is appended inside the table, just before it is closed.
          results.append(resourceBundle.getString("errors.footer.txt")); //$NON-NLS-1$

          results.append("</table>").append("\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        return results.toString();
    }

    /**
     * Returns true if the errors in the passed requests indicate a logon error.
     * This is recognized by looking for errors that start with "error.".
     */
    public static boolean isLogonError(ServletRequest request, HttpSession session) {     
        boolean foundLogonError = false;
        // errors relating to logging during a report request
        ActionErrors errors;
        // A missing attribute or one holding no errors both give false.
        errors = (ActionErrors) request.getAttribute("sas_wrs_web_errors");        
        if ((errors != null) && (!errors.isEmpty())) {
            Iterator iterator = errors.get();
            ActionMessage err;
            while (iterator.hasNext()) {
                err = (ActionMessage) iterator.next();
                // Only the message key prefix is checked, so any key starting with "error." counts
                // as a logon error.
                if (err.getKey().startsWith("error.")) {
                    foundLogonError = true;
                    break;
                }
            }
        }
        return foundLogonError;
    }

    /**
     * Fetches web errors and renders the required HTML to display them. If
     * there are no web errors then this method returns null.
     * @return HTML rendered from any available web errors (null if there are
     * no web errors)
     */
    public static String showWebErrors(PageContext pageContext) {
        ServletRequest request = pageContext.getRequest();
        L10N resourceBundle = SessionScopeManager.getSessionScopeManager(request).getL10N();
        HttpSession session = pageContext.getSession();
        StringBuffer errorMsgs = new StringBuffer();
        // errors relating to logging during a report request
        Object err = request.getAttribute("sas_wrs_web_errors");
        if (err == null) {
            // The logoff message in the session is read only when the request holds no web errors,
            // so request errors take priority.
            err = session.getAttribute("sas_wrs_dialog_logoff");
        }
        if (err instanceof ActionMessage) {
            ActionMessage error = (ActionMessage) err;
            String message = resourceBundle.processFormat(error.getKey(), error.getValues());
            if (message != null) {
                errorMsgs.append(message);
            }
        } else if (err instanceof ActionErrors) {
            ActionErrors errors = (ActionErrors) err;
            if (!errors.isEmpty()) {
                Iterator iterator = errors.get();
                while (iterator.hasNext()) {
                    ActionMessage error = (ActionMessage) iterator.next();
                    String message = resourceBundle.processFormat(error.getKey(), error.getValues());
                    // Messages are joined with a newline between them, with none after the last
                    // one.
                    errorMsgs.append(message);
                    if (iterator.hasNext()) {
                        errorMsgs.append("\n");
                    }
                }
            }
        } else if (err instanceof String) {
            String message = resourceBundle.getString((String) err);
            if (message != null) {
                errorMsgs.append(message);
            }
        }
        // Returns null, not an empty string, when nothing was rendered; this includes an attribute
        // of an unknown type.
        if (errorMsgs.length() <= 0) {
            return null;
        }
        return errorMsgs.toString();
    }

    /**
     * Clears report errors from the session and the request.
     * @param session user's http-session
     * @param request  user's http-servlet-request
     */
    public static void clearReportErrors(HttpSession session, ServletRequest request) {
        // clear the error in the session
        clearReportErrors(session);
        // and in the request
        request.setAttribute("sas_wrs_web_errors", null);
    }

    /**
     * Clears report errors from the session
     * @param session user's http-session
     */
    public static void clearReportErrors(HttpSession session) {
        session.setAttribute("sas_wrs_report_error_summary", null);
        session.setAttribute("sas_wrs_report_error_details", null);
        session.setAttribute("sas_wrs_report_error_path", null);
        // The missing-credential flag is cleared along with the summary, details and path.
        session.setAttribute(ERROR_IS_MISSING_CREDENTIAL, null);
    }

    /**
     * Fetches the summary error, if it exists (null if it does not).
     * @param session user's http-session
     * @return the summary error (null if none exist)
     */
    public static String getReportErrorSummary(HttpSession session) {
        return (String) session.getAttribute("sas_wrs_report_error_summary");
    }

    /**
     * Fetches the details of the error, if they exist (null if they
     * do not).
     * @param session user's http-session
     * @return the details of the error (null if they do not exist)
     */
    public static String getReportErrorDetail(HttpSession session) {
        return (String) session.getAttribute("sas_wrs_report_error_details");
    }

    public static String getReportErrorPath(HttpSession session) {
        return (String) session.getAttribute("sas_wrs_report_error_path");
        
    }

    /**
     * Set error page & error text to user attributes and write a script
     * that directs to the error page.
     * 
     * @param ex exception in question
     * @param pageContext page context of where the exception happened
     * @param out writer the redirect script is written to
     */
    public static void setJspError(Throwable ex, PageContext pageContext, JspWriter out) {                 
        // The error text is stored in the session before the script is written, so error.do has it
        // to show once the browser is redirected.
        setReportErrors(ex, pageContext, "error.page.problem.txt"); //$NON-NLS-1$
        
        // and now the error page follows...
        StringBuffer errorPage = new StringBuffer("<script type=\"text/javascript\">") //$NON-NLS-1$
            .append("  location.href='").append(ERROR_PAGE).append("';") //$NON-NLS-1$ //$NON-NLS-2$
            .append("</script>"); //$NON-NLS-1$        
            
        try {
            // Failure to write the script is printed to the console only; the stored error still
            // stays in the session.
            out.println(errorPage.toString());          
        } catch (IOException ioe) {
            System.out.println("setReportErrors: problem in error.do"); //$NON-NLS-1$
            ioe.printStackTrace();
        }
        return;
    }
    
    public static void setReportErrors(Throwable ex, PageContext pageContext, String reportErrorKey) {
        setReportErrorsNew(ex, pageContext.getSession(), pageContext.getRequest(), pageContext, reportErrorKey);
    }


    public static void setReportCredentialError(RendererException ex, PageContext pageContext) {
        StringBuffer trace = new StringBuffer(500);
        // The trace is built from the renderer exception, but the summary comes from a fixed
        // missing-credential message, not from that exception.
        addHtmlStyleStackTrace(ex, trace);
        
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        
        // set here the flag that the error is missing credential error
        request.getSession().setAttribute(ERROR_IS_MISSING_CREDENTIAL, "Missing Credential");
        
        SessionScopeManager session = SessionScopeManager.getSessionScopeManager(request);
        
        String errSummary = session.getL10N().getString("error.render.view.element.missing.credential.error.page.txt");   
        storeErrorPageInfo(request, errSummary, trace.toString());
        
        // add one error...
        ActionErrors errors = new ActionErrors();
        
        // Both this method and setReportErrorsNew store a single "error.report.choose.txt" message
        // under "reportError", so the page shows the same generic prompt.
        errors.add("reportError",new ActionMessage("error.report.choose.txt"));
        request.setAttribute("sas_wrs_web_errors", errors);     
    }

    public static void setReportViewElementRenderErrors(Throwable ex, HttpSession session, ServletRequest request,
            PageContext pageContext, String reportErrorKey, String adapterId) {

        boolean isError = ex instanceof Error;
        // The adapter id and every exception message are passed through ResponseUtils.filter
        // before going into the HTML details, so their markup characters are escaped.
        StringBuffer details = new StringBuffer("[" + ResponseUtils.filter(adapterId) + "] ");
        SessionScopeManager sessionMgr = SessionScopeManager.getSessionScopeManager(session);
        Locale locale = sessionMgr.getLocale();

        // deal with the basics...
        String localMsg = ex.getLocalizedMessage();

        if (localMsg != null) {
            details.append(ResponseUtils.filter(localMsg));
        }

        // look for the most recent/deepest exception anywhere in this
        // exception chain
        Throwable root = ExceptionUtil.locateAuthoritativeOrLastException(ex);

        // if we found something, show it...
        if (root != null && root != ex) {
            // A root cause that is an Error raises the log level even when the exception passed in
            // is not one.
            isError |= root instanceof Error;
            String moreDetails;
            if (root instanceof ExceptionCodeInterface) {
                // Root causes with exception codes are localized to the session locale; others use
                // their default localized message.
                moreDetails = ((ExceptionCodeInterface) root).getLocalizedMessage(locale);
            } else {
                moreDetails = root.getLocalizedMessage();
            }
            if (moreDetails != null) {
                details.append("<br/>").append(ResponseUtils.filter(moreDetails)); //$NON-NLS-1$
            }
        }

        // this is the summary error text...
        String errSummary = showErrorMsg(pageContext, reportErrorKey, details.toString());

        // search the chain of exception causes for an OLAP execution
        // exception; its message is used as the main text of the error
        Throwable olapExecutionException = CitationException.searchForExceptionType(ex, OLAPExecutionException.class);

        // if we did not get it, null it back down...
        String mainText = null;

        // Main text stays null unless an OLAP execution exception is found somewhere in the cause
        // chain.
        if (olapExecutionException != null) {
            // this is the main text of the error
            mainText = olapExecutionException.getLocalizedMessage();
        }

        // get the stack trace...
        StringBuffer trace = new StringBuffer(500);
        addHtmlStyleStackTrace(ex, trace);

        // set the info into the request for tags to look at/use
        ViewElementRenderFailure viewElementRenderFailureInfo = new ViewElementRenderFailure();

        viewElementRenderFailureInfo.setAdapterId(adapterId);
        viewElementRenderFailureInfo.setErrorDetails(trace.toString());
        viewElementRenderFailureInfo.setErrorSummary(errSummary);
        viewElementRenderFailureInfo.setMainText(mainText);

        // The failure info is stored under the adapter id, so every element that fails on a page
        // gets its own request attribute and tags look it up by that id.
        request.setAttribute(adapterId, viewElementRenderFailureInfo);

        // log it... so we don't lose this...
        Log log = SessionScopeManager.getSessionScopeManager(request).getLog(PageErrorProcessor.class);

        // Errors are logged at 40000 with a banner and other throwables at 30000.
        log.log(isError ? 40000 : 30000, "\n\n", //$NON-NLS-1$
                isError ? "\n**\n**\n**  UNUSUAL ERROR\n**\n**\n" : "", //$NON-NLS-1$ //$NON-NLS-2$
                "This exception is being sent to the USER's BROWSER...", ex, "\n\n"); //$NON-NLS-1$ //$NON-NLS-2$

    }

    /**
     * Set error text to user attribute, display a message, and proceed whatever
     * the status is
     * 
     * @param ex exception in question
     * @param session user's http-session
     * @param request user's http-servlet-request
     * @param pageContext page context of where the exception happened
     * @param reportErrorKey default error key to search from localized
     * error message resource
     */
    public static void setReportErrors(Throwable ex, HttpSession session, ServletRequest request,
            PageContext pageContext, String reportErrorKey) {
        // Both public setReportErrors overloads go through setReportErrorsNew.
        setReportErrorsNew(ex, session, request, pageContext, reportErrorKey);
    }
    
    private static void setReportErrorsNew(Throwable ex, HttpSession session, ServletRequest request,
            PageContext pageContext, String reportErrorKey) {

        boolean isError = ex instanceof Error;
        StringBuffer details = new StringBuffer();
        SessionScopeManager sessionMgr = SessionScopeManager.getSessionScopeManager(session);
        Locale locale = sessionMgr.getLocale();

        // deal with the basics...
        String localMsg = ex.getLocalizedMessage();

        if (localMsg != null) {
            details.append(ResponseUtils.filter(localMsg));
        }

        // look for the most recent/deepest exception anywhere in this
        // exception chain
        Throwable root = ExceptionUtil.locateAuthoritativeOrLastException(ex);

        // if we found something, show it...
        if (root != null && root != ex) {
            isError |= root instanceof Error;
            String moreDetails;
            if (root instanceof ExceptionCodeInterface) {
                moreDetails = ((ExceptionCodeInterface) root).getLocalizedMessage(locale);
            } else {
                moreDetails = root.getLocalizedMessage();
            }
            if (moreDetails != null) {
                details.append("<br/>").append(ResponseUtils.filter(moreDetails)); //$NON-NLS-1$
            }
        }

        // Details are already filtered for HTML here, and showErrorMsg embeds them as given.
        String errSummary = showErrorMsg(pageContext, reportErrorKey, details.toString());
        // make sure to track the stack trace since we may really need it!
        StringBuffer trace = new StringBuffer(500);
        addHtmlStyleStackTrace(ex, trace);

        // Unlike the view-element variant, this stores the summary and trace in the session for
        // the error page instead of in a request attribute.
        storeErrorPageInfo((HttpServletRequest) request, errSummary, trace.toString());

        ActionErrors errors = new ActionErrors();

        errors.add("reportError", new ActionMessage("error.report.choose.txt"));
        request.setAttribute("sas_wrs_web_errors", errors);

        // log it... so we don't lose this...
        Log log = SessionScopeManager.getSessionScopeManager(request).getLog(PageErrorProcessor.class);

        log.log(isError ? 40000 : 30000, "\n\n", //$NON-NLS-1$
                isError ? "\n**\n**\n**  UNUSUAL ERROR\n**\n**\n" : "", //$NON-NLS-1$ //$NON-NLS-2$
                "This exception is being sent to the USER's BROWSER...", ex, "\n\n"); //$NON-NLS-1$ //$NON-NLS-2$

    }

    private static void addHtmlStyleStackTrace(Throwable ex, StringBuffer trace) {
        trace.append("<pre>"); //$NON-NLS-1$
        // Frames from the default excluded packages are dropped from the trace.
        ExceptionUtil.generateStackTrace(trace, ex, ExceptionUtil.DEFAULT_EXCLUDED_PACKAGES, true);
        trace.append("</pre>"); //$NON-NLS-1$
        return;
    }

    /**
     * Stores the error page information for the given <code>ActionMessage</code>
     * in the session.
     * @param error <code>ActionMessage</code> to show error
     * @param request user's http-servlet-request
     * @param servletContext servlet context
     */

    public static void storeErrorPageInfo(ActionMessage error, HttpServletRequest request, ServletContext servletContext) {

        Locale locale = ViewUtils.getLocale(request);

        String errDetails = ""; //$NON-NLS-1$
        String errSummary = ""; //$NON-NLS-1$

        if (error != null) {
            // Message arguments are used for the summary; the details argument passed here is
            // always the empty string.
            errSummary = showErrorMsg(servletContext, locale, error.getKey(), error.getValues(), errDetails);
        } else {
            errSummary = ""; //$NON-NLS-1$
            errDetails = errSummary;
        }
        // The summary is stored as both the summary and the details.
        storeErrorPageInfo(request, errSummary, errSummary);
    }

    public static void storeErrorPageInfo(HttpServletRequest request, String errSummary, String errDetails) {
        HttpSession session = request.getSession();

        session.setAttribute("sas_wrs_report_error_summary", errSummary);
        session.setAttribute("sas_wrs_report_error_details", errDetails);
        // The servlet path is recorded along with the summary and details so the error page can
        // refer to where the failure happened.
        session.setAttribute("sas_wrs_report_error_path", request.getServletPath());
    }

    /**
     * Fetches the confirmation message, if it exists (null if it does not).
     * @param pageContext page context of where user wants to see the confirmation
     * @return the confirmation (null if it does not exist)
     *
     */
    public static String showConfirmation(PageContext pageContext) {
        ServletRequest request = pageContext.getRequest();
        StringBuffer confirmMsg = new StringBuffer();

        // The confirmation is read from a request attribute with this exact name; the value is
        // cast straight to ActionMessage.
        ActionMessage confirm = (ActionMessage) request.getAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.CONFIRMATION_MESSAGES_KEY");

        if (confirm != null && confirm.getKey() != null) {
            L10N resourceBundle = SessionScopeManager.getSessionScopeManager(request).getL10N();
            String message = resourceBundle.processFormat(confirm.getKey(), confirm.getValues());

            if (message != null) {
                confirmMsg.append(message);
            }
        }

        // Returns null when there is no confirmation or it resolves to no text.
        if (confirmMsg.length() <= 0) {
            return null;
        }
        return confirmMsg.toString();
    }

    /**
     * Handles the errors and saves the summary and stack trace in the session.
     * @param pageContext page context of where the error is reported
     * @return true if there was an error, false if not
     */
    public static boolean handleErrors(PageContext pageContext) {
        boolean foundError = false;
        ServletRequest request = pageContext.getRequest();
        L10N resourceBundle = SessionScopeManager.getSessionScopeManager(request).getL10N();
        // The Struts exception attribute is checked first; the servlet error request URI is used
        // only when it is absent, and an empty string when both are.
        Object strutsError = request.getAttribute("org.apache.struts.action.EXCEPTION"); //$NON-NLS-1$
        String requestError = (strutsError == null) ? null : strutsError.toString();

        if (requestError == null) {
            requestError = (String) request.getAttribute("javax.servlet.error.request_uri"); //$NON-NLS-1$
            if (requestError == null) {
                requestError = ""; //$NON-NLS-1$
            } else {
                // The URI attribute is removed after it is read, so a later call in the same
                // request no longer reports it.
                request.removeAttribute("javax.servlet.error.request_uri"); //$NON-NLS-1$
                foundError = true;
            }
        } else {
            foundError = true;
        }

        StringBuffer summary = new StringBuffer("<span class=\"header\">"); //$NON-NLS-1$
        summary.append(resourceBundle.getString("request.error.followingError.txt")) //$NON-NLS-1$
               .append("</span><span class=\"label\">") //$NON-NLS-1$
               .append(ResponseUtils.filter(requestError))
               .append("</span>"); //$NON-NLS-1$

        StringBuffer details = new StringBuffer("<p>"); //$NON-NLS-1$
        
        Throwable curException = getExceptionToReport(pageContext);
        
        // Causes are numbered from 1 in the order they are walked, outermost first.
        int whichCause = 1;
        // handle series of exceptions?
        while (curException != null) {
            String message;
        
            message = curException.getLocalizedMessage();
            if (message == null) {
                message = curException.getMessage();
                if (message == null) {
                    // The fallback is localized message, then plain message, then a resource text
                    // saying there are no details.
                    message = resourceBundle.getString("request.error.noDetails.txt"); //$NON-NLS-1$
                }
            }
            
            String[] args = {Integer.toString(whichCause)};
            String whichStr = resourceBundle.processFormat("request.error.cause.fmt.txt", args); //$NON-NLS-1$
            details
                    .append("<b>") //$NON-NLS-1$
                    .append(whichStr)
                    .append("<i><pre>").append(ResponseUtils.filter(curException.toString())).append("</pre></i></b>") //$NON-NLS-1$ //$NON-NLS-2$ 
                    .append(" <pre>").append(ResponseUtils.filter(message)).append("</pre>"); //$NON-NLS-1$ //$NON-NLS-2$

            // now the more extensive information

            StackTraceElement[] elements = curException.getStackTrace();
            for (int i = 0; i < elements.length; i++) {
                String styleStart = ""; //$NON-NLS-1$
                String styleEnd = ""; //$NON-NLS-1$
                
                // style the code version
                if (elements[i].getClassName().startsWith("com.ralnoro")) { //$NON-NLS-1$
                    styleStart = "<span class=\"sasExceptionError\">"; //$NON-NLS-1$
                    styleEnd = "</span>"; // closes sasExceptionError //$NON-NLS-1$
                }
                // style JSP source code lines
                else if (elements[i].getClassName().startsWith("org.apache.jsp")) { //$NON-NLS-1$
                    styleStart = "<span class=\"genericExceptionError\">"; //$NON-NLS-1$
                    styleEnd = "</span>"; // closes genericException Error //$NON-NLS-1$
                }
                
                // now write the lines with the right style
                details.append("<br/>&nbsp;&nbsp;&nbsp;&nbsp;at ") //$NON-NLS-1$
                        .append(styleStart).append(elements[i].getClassName()).append(styleEnd) //$NON-NLS-1$
                        .append(".") //$NON-NLS-1$
                        .append(elements[i].getMethodName()).append("(").append(elements[i].getFileName()) //$NON-NLS-1$
                        .append(":") //$NON-NLS-1$
                        .append(elements[i].getLineNumber()).append(")"); //$NON-NLS-1$
            }

            // Jsps return a root cause exception
            if (curException instanceof JspException) {
                // For JSP and servlet exceptions the root cause comes first and getCause is the
                // fallback, so chains set either way are both followed.
                Throwable nextException = ((JspException) curException).getRootCause();

                // keep on the cause train!
                if (nextException == null) {
                    nextException = curException.getCause();
                }
                curException = nextException;
            } else if (curException instanceof ServletException) {
                Throwable nextException = ((ServletException) curException).getRootCause();

                // keep on the cause train!
                if (nextException == null) {
                    nextException = curException.getCause();
                }
                curException = nextException;
            } else {
                curException = curException.getCause();
            }

            if (curException != null) {
                // The root-cause heading is written only when another exception follows.
                details.append("<br/><br/><b><i>").append(resourceBundle.getString("request.error.rootCause.txt")).append("</i></b><br/>"); //$NON-NLS-1$ //$NON-NLS-2$        
            }
            
            whichCause++; // in case we have more
            foundError = true;
        }
        details.append("</p>"); //$NON-NLS-1$


        // The attribute is removed only when it is already null.
        if (request.getAttribute(Globals.EXCEPTION_KEY) == null) {
            request.removeAttribute(Globals.EXCEPTION_KEY);
        }

        storeErrorPageInfo((HttpServletRequest) request, summary.toString(), details.toString());

        return foundError;
    }

    private static String showErrorMsg(PageContext pageContext, String msgKey, String details) {
        return showErrorMsg(pageContext, msgKey, null, details);
    }

    private static String showErrorMsg(PageContext pageContext, String msgKey, Object[] msgArgs, String details) {
        ServletContext servletContext = null;
        
        // The default locale is used when the page context is null; in that case the servlet
        // context passed on is null as well.
        Locale locale = Locale.getDefault(); // this allows null pageContext callers to pass this object...
        if (pageContext != null) {
            servletContext = pageContext.getServletContext();
            locale = ViewUtils.getLocale((HttpServletRequest) pageContext.getRequest());
        }
        return showErrorMsg(servletContext, locale, msgKey, details);
    }

    private static String showErrorMsg(ServletContext servletContext, Locale locale, String msgKey, String details) {
        return showErrorMsg(servletContext, locale, msgKey, null, details);
    }

    private static String showErrorMsg(ServletContext servletContext, Locale locale, String msgKey, Object[] msgArgs, String details) {
        StringBuffer results = new StringBuffer();

        // A null message key gives an empty string, and any details are dropped too.
        if (msgKey != null) {
            L10N resourceBundle = L10N.getL10N(locale);
            results.append("<span class=\"errorHeader\">").append(resourceBundle.getString("errors.header.txt")).append("</span>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            results.append("<table summary=\"\" border=\"0\">").append("\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
            results.append("<tr><td><span class=\"errorMessages\">").append(resourceBundle.processFormat(msgKey, msgArgs)).append( //$NON-NLS-1$
            		"</span></td></tr>").append( //$NON-NLS-1$
                    "\r\n"); //$NON-NLS-1$
            if (details != null) {
                results.append("<tr><td><span class=\"errorMessages\">").append(details).append("</span></td></tr>").append( //$NON-NLS-1$ //$NON-NLS-2$
                        "\r\n"); //$NON-NLS-1$
            }
            results.append(resourceBundle.getString("errors.footer.txt")).append("</table>").append("\r\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$        
        }

        return results.toString();
    }
    
    private static Throwable getExceptionToReport(PageContext pageContext) {
        Object retvalCandidate = pageContext.getAttribute(
                PageContext.EXCEPTION, 
                PageContext.REQUEST_SCOPE);
        // The JSP page exception is preferred; the Struts exception key is the fallback, and any
        // value that is not a Throwable gives null.
        if (!(retvalCandidate instanceof Throwable)) {
            retvalCandidate = pageContext.getAttribute(
                    Globals.EXCEPTION_KEY, 
                    PageContext.REQUEST_SCOPE);
        }
        Throwable retval = (retvalCandidate instanceof Throwable) ? ((Throwable)retvalCandidate) : null;

        return retval;
        
    }
}
