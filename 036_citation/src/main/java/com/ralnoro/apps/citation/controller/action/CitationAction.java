package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.model.user.RequestScopeManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.util.PageErrorProcessor;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Base class for the application's Struts actions: execute() is final, logs any exception before
 * rethrowing it, and merges the errors a subclass reports with those chained from earlier actions.
 */
public abstract class CitationAction extends Action
{
    /** Whether progress reporting is suppressed. Default is FALSE.
     */
    public static final boolean SUPPRESS_PROGRESS =
        PropertyHelper.getPropertyAsBool(
            "citation.controller.citationAction.suppressProgress", false);

    /**
     * Read once at class load, so a changed property only takes effect after a restart.
     */
    public static final boolean LOG_REQUEST =
                                  PropertyHelper.getPropertyAsBool(
            "citation.controller.citationAction.logHttpRequest", true) ;

    /**
     * Not final: setLogEveryAction can change this at run time for every action in the JVM, with
     * no synchronization.
     */
    private static boolean _logEveryAction =
                      PropertyHelper.getPropertyAsBool(
                              "wrs.controller.citationAction.DebugLogAllActions",
                              false);
    // RC stands for "Return Code"
    /** A string key under which the result code of the current action is
     *  passed.
     */
    public static final String RESULT_CODE_KEY =
                                   "com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY" ;
    // do not make these non-Integers as RC_SUCCESS.equals(actualReturnValue)
    // depends on these being Integers.
    public static final Integer RC_SUCCESS = Integer.valueOf(0) ;
    /**
     * Kept as Integer so RC_SUCCESS.equals(rc) compares by value; an int or a different boxed type
     * would never be equal.
     */
    public static final Integer RC_FAILURE = Integer.valueOf(1) ;

    /** Key for the logoff history.
     */
    public static final String LOGOFF_HISTORY = "logoffHistory" ;

    /**
     * Request keys for progress IDs, kept as public constants so pages and actions share the same
     * spelling.
     */
    public static final String CURRENT_ID_KEY =
            "sas_wrs_currentUniqueProgressID" ;
    public static final String TARGET_ID_KEY =
            "sas_wrs_targetUniqueProgressID" ;

    /** Key for confirmation messages stored by an Action.
     */
    public static final String CONFIRMATION_MESSAGES_KEY =
                   "com.ralnoro.apps.citation.controller.action.CitationAction.CONFIRMATION_MESSAGES_KEY";

    /**
     * The value differs from the constant's name; match the stored string, not the field name,
     * when looking it up elsewhere.
     */
    public static final String ORIGINATING_JSP_KEY =
                   "com.ralnoro.apps.citation.controller.action.CURRENT_JSP_KEY";

    //------------------------------------------------------------------------
    // public methods
    //------------------------------------------------------------------------
    /**
     * Process this request as a Struts Action.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     * @param request The HTTP request we are processing.
     * @param response The HTTP response we are creating.
     *
     * @return An ActionForward that points to a <code>*.jsp</code> to
     * render the result
     */
    public final ActionForward execute(ActionMapping mapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
    throws Exception
    {
        // Delegates to _execute so that logging of any exception happens in one place for every
        // subclass.
        try {
            return _execute(mapping, form, request, response) ;
        }
        catch (Exception exc)
        {
            // The log is fetched again here because the failure may have come before _execute
            // obtained its own log.
            Log log = SessionScopeManager.getLog(request, this) ;
            log.log(40000, exc) ;
            // allow Action handler or framework to also trap/handle the error
            throw exc ;
        }
    } // execute

        /**
     * Process this request as a Struts Action.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     * @param request The HTTP request we are processing.
     * @param response The HTTP response we are creating.
     *
     * @return An ActionForward that points to a <code>*.jsp</code> to
     * render the result
     */
    private ActionForward _execute(ActionMapping mapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
    throws Exception
    {
        // A fresh error collection for each request; subclasses add to it and it is merged with
        // chained errors after doPerform returns.
        ActionErrors actionScopeErrors = new ActionErrors() ;

        Log log = getSessionScopeManager(request).getLog(this) ;
        maybeLogAction(log);

        // Errors are saved only if doPerform returns normally; when it throws, nothing added to
        // actionScopeErrors is saved.
        ActionForward rval = doPerform(mapping, form, actionScopeErrors, log,
                                     request, response) ;
        // Merging must come after doPerform so errors added during this action are included with
        // those left by an earlier chained action.
        ActionMessages chainedActionErrors = getRelevantErrors(actionScopeErrors,
                                                             request) ;
        // saveErrors replaces whatever is stored under the Struts error key, which is why the
        // chained errors are merged in first.
        saveErrors(request, chainedActionErrors) ;
        return rval;
    }

    /**
     * Changes a static flag, so it affects every action in this JVM, not just the current session.
     */
    public static void setLogEveryAction(Log log, boolean logAll)
    {
        _logEveryAction = logAll;
        log.log(30000, "DEBUG: Changed debug logging of every 'action' to: ", logAll);
    }

    public static boolean getLogEveryAction()
    {
        return _logEveryAction ;
    } // getLogEveryAction

    /**
     * Checked on every request; costs only a boolean test when the flag is off.
     */
    private void maybeLogAction(Log log)
    {
        // debug logging only
        if (_logEveryAction)
            log.log(30000, "DEBUG logging of action requested: ", CommonUtils.classShortName(getClass()));
    } // maybeLogAction

    /**
     * Subclasses of CitationAction should provide their implementation here.
     */
    public abstract ActionForward doPerform(ActionMapping mapping,
                                            ActionForm form,
                                            ActionErrors inOutputErrors,
                                            Log log,
                                            HttpServletRequest request,
                                            HttpServletResponse response)
    throws IOException, ServletException ;

    /**
     * Get an ActionErrors instance that contains any ActionErrors that need to
     * be output from the message encapsulated in the current passed
     * <code>inOutputErrors</code> as well as those determined in preceding
     * Struts Actions (which got chained to it).
     * @param inOutputErrors
     * @param request
     * @return ActionErrors instance that merges in outputErrors and any
     * propogated output errors discovered in the <code>request</code> scope.
     */
    protected ActionErrors getRelevantErrors(ActionErrors inOutputErrors, HttpServletRequest request)
    {
        // Errors from an earlier chained action sit under Globals.ERROR_KEY; any other type found
        // there is ignored and an empty collection is used.
        ActionErrors retVal ;
        Object chainedErrorCandidate =
                           request.getAttribute(Globals.ERROR_KEY) ;

        retVal = (chainedErrorCandidate instanceof ActionErrors)
                 ? (ActionErrors) chainedErrorCandidate
                 : new ActionErrors() ;

        // The chained collection itself is added to and returned, not a copy.
        retVal = mergeErrors(inOutputErrors, retVal) ;
        return retVal ;
    } // getRelevantErrors

    /**
     * Adds errorsToMerge into mergeTarget and returns it; a null target gets a new empty
     * collection.
     */
    public static ActionErrors mergeErrors(ActionErrors errorsToMerge, ActionErrors mergeTarget)
    {
        if (mergeTarget == null)
            mergeTarget = new ActionErrors() ;
        mergeTarget.add(errorsToMerge) ;
        return mergeTarget ;
    } // mergeErrors

    /**
     * Create an ActionForward with suitable error and context information that
     * will be loaded and used by the PageScriptlet for the <code>*.jsp</code>
     * referenced by the specially-formed <code>ActionForward</code> for the 
     * error page.
     * @param inOutputErrorObjToProcess either a <code>Throwable</code> or an
     * <code>ActionMessage</code> to process and output.
     * @param servletContext
     * @param mapping
     * @param request
     * @return special <code>ActionForward</code> instance mapped to the error page
     * to show the error.
     */
    public static ActionForward sendToErrorPage(Object inOutputErrorObjToProcess,
                                                ServletContext servletContext,
                                                ActionMapping mapping,
                                                HttpServletRequest request)
    {
        // A Throwable goes through the JSP exception path; any other object is cast to
        // ActionMessage, so other types raise ClassCastException.
        if (inOutputErrorObjToProcess instanceof Throwable)
        {
            // The standard JSP exception attribute, so the error page can read the exception as a
            // normal JSP error.
            request.setAttribute("javax.servlet.jsp.jspException",
                                                            inOutputErrorObjToProcess);
            PageErrorProcessor.setReportErrors((Throwable) inOutputErrorObjToProcess,
                                               request.getSession(),
                                               request, null, "error.on.page.txt") ;

        }
        else
            PageErrorProcessor.storeErrorPageInfo((ActionMessage)inOutputErrorObjToProcess,
                                                  request, servletContext);
        // The mapping must define an "error" forward; if it does not, findForward returns null.
        return mapping.findForward("error");
    } // sendToErrorPage

    /**
     * Create an ActionForward with suitable error and context information that
     * will be loaded and used by the PageScriptlet for the <code>*.jsp</code>
     * referenced by the specially-formed <code>ActionForward</code> for the 
     * error page.
     * @param adapterID the adapter unique ID assigned at creation that 
     * corresponds to the element that could not be rendered
     * @param inOutputErrorObjToProcess the <code>Throwable</code> to process
     * and output; other objects are not reported.
     * @param mapping
     * @param request
     * @return special <code>ActionForward</code> instance mapped to the error
     * page to show the error.
     */
    public static ActionForward sendToElementRenderFailurePage(Object inOutputErrorObjToProcess,
                                                               ActionMapping mapping,
                                                               HttpServletRequest request,
                                                               String adapterID)
    {
        // Anything other than a Throwable, null included, is not reported, but the forward is
        // still returned.
        if (inOutputErrorObjToProcess != null && inOutputErrorObjToProcess instanceof Throwable)
        {
          request.setAttribute("javax.servlet.jsp.jspException",
                                                          inOutputErrorObjToProcess);
          PageErrorProcessor.setReportViewElementRenderErrors((Throwable)
              inOutputErrorObjToProcess, request.getSession(), request, null,
              "error.render.view.element.txt", adapterID) ;

        }
        // The mapping must define "elementRenderFailure"; otherwise this returns null.
        return mapping.findForward("elementRenderFailure");
    }

    /** Obtain a session-scope manager instance.
     *  @param _request request containing a session to lookup
     *  @return SessionScopeManager instance stored in the current session
     */
    public static SessionScopeManager getSessionScopeManager(HttpServletRequest _request)
    {
        return SessionScopeManager.getSessionScopeManager(_request) ;
    } // getSessionScopeManager

    /** Obtain a request-scope manager instance.
     *  @param _request request containing the manager instance to lookup
     *  @return RequestScopeManager instance stored in the specified request
     */
    public static RequestScopeManager getRequestScopeManager(HttpServletRequest _request)
    {
        return RequestScopeManager.getRequestScopeManager(_request) ;
    } // getRequestScopeManager

    /**
     * Formats with properties from a resources bundle.
     *
     * @see java.text.MessageFormat#format(java.lang.String, java.lang.Object[])
     * @param request
     * @param inKey The key to be sought from the resources bundle
     * @param inArgs An array of arguments using the syntax specified by MessageFormat.format()
     * @param inLocale (to use for finding proper message).
     * @return The string with the replaced argument values.
     */
    public String format(HttpServletRequest request,
                         String inKey,
                         Object inArgs[],
                         Locale inLocale)
    {
        // The pattern comes from this action's message resources for the given locale and is then
        // filled by MessageFormat, so placeholders such as {0} pick from inArgs.
        String message = getResources(request).getMessage(inLocale, inKey) ;
        return MessageFormat.format(message, inArgs) ;
    } // format

    public static String getCookie(String inCookieName, HttpServletRequest _request)
    {
        return ServletUtils.getCookieValue(inCookieName, _request) ;
    } // getCookie

    /** Hook for Action-specific code to set the deferredRequestPath.
     * @param _smgr <code>SessionScopeManager</code> for the current instance
     * @param _request current <code>HttpServletRequest</code> being processed
     */
    protected void setDeferredRequestPathIfAppropriate(SessionScopeManager _smgr,
                                                       HttpServletRequest _request)
    {
        // might be overridden by subclasses
    } // setDeferredRequestPathIfAppropriate
} // CitationAction
