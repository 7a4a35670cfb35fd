/*
 * Opens a report into the session and sends the user to the viewer, the report builder or the
 * wizard, for every Struts mapping that launches a report. doPerform takes the session's
 * current-report lock and runs the whole sequence under it. First an acquisition phase rewrites
 * the form from the mapping parameter, checks build permission, and makes a report current by
 * checking the existing one, returning to the previous linked report, opening a URL or creating a
 * new one. Then prompt values are staged, the initial section is set, and the builder or viewer
 * path prepares the report and chooses the forward. Failures become forwards chosen from the
 * report session mode or by the two exception handlers.
 */
package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationAction;
import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.editor.LayoutHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.WorkRequest;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.LaunchReportForm;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ORMException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ORMOpenURLRequest;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.RequestBasedPromptValueMapping;
import com.ralnoro.apps.citation.view.beans.reportmanagement.RequestBasedStoredProcessPromptValueMapping;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WorkRequestBasedPromptValueMapping;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WorkRequestBasedStoredProcessPromptValueMapping;
import com.ralnoro.apps.citation.view.contentgeneration.report.ReportRendererConfig;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.apps.citation.webreport.RendererException;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Struts action that provides the controller over all report manipulation that
 * occurs as a result of a report being opened or activated into the context of
 * the application.
 */
public final class OpenReportManagerAction extends CitationAction {
    //------------------------------------------------------------------------
    //  Class variables and constants.
    //------------------------------------------------------------------------
    /**
     * Handler for open report exceptions that occur when the 
     * only place to go is to show the base report state.
     */
    private OpenReportExceptionHandlerInterface _openExceptionHandler =
        new CommonOpenReportExceptionHandler();


    /**
     * Handler for open report exceptions that occur when displaying the report builder.
     */
    private OpenReportExceptionHandlerInterface _openIntoBuilderExceptionHandler =
        new OpenReportIntoBuilderExceptionHandler();

    /**
     * Form name and controller path given to each ReportRendererConfig built by
     * _prepareRendererConfig when an open report has no renderer config yet.
     */
    private static final String _REPORT_PAGE_FORM_NAME = "displayPageForm";
    private static final String _REPORT_CONTROLLER_PATH = "processReportCommand.do";
    /**
     * Read once when the class loads and false unless the property is set; when true,
     * maybeLogHttpUrlToReport logs a link for each open that carries a report URL.
     */
    private static final boolean _LOG_HTTP_URL_FOR_REPORT_OPENS =
        PropertyHelper.getPropertyAsBool("wrs.OpenReportManagerAction.logReportHttpUrls", false);
    
    //----------------------------------------------------------------------
    // Action mapping parameter values.
    //----------------------------------------------------------------------
    /**
     * Mapping parameter value for opening a report specified by a URL.
     */
    static final String URL_BASED_REPORT_VIEWER = "URL_BASED_REPORT_VIEWER";

    /**
     * Mapping parameter value for launching the report builder on the
     *         current open report.
     */
    static final String LAUNCH_REPORT_BUILDER_CURRENT_REPORT =
        "LAUNCH_REPORT_BUILDER_CURRENT_REPORT";

    /**
     * Mapping parameter value for launching the report builder on a newly
     *         created report.
     */
    static final String LAUNCH_REPORT_BUILDER_NEW_REPORT =
        "LAUNCH_REPORT_BUILDER_NEW_REPORT";

    /**
     * Mapping parameter value for launching the report builder on a URL-specified
     *         report.
     */
    static final String LAUNCH_REPORT_BUILDER_REPORT_URL =
        "LAUNCH_REPORT_BUILDER_REPORT_URL";

    /**
     * Mapping parameter value for launching a report that is linked from the
     *         current open report using a URL link.
     */
    static final String LAUNCH_LINKED_REPORT_VIEWER =
        "LAUNCH_LINKED_REPORT_VIEWER";

    /**
     * Mapping parameter value for launching a report that is linked from
     * the current open report using a URL link with parameters in
     * the attributes.
     */
    static final String LAUNCH_LINKED_REPORT_VIEWER_PARMS =
        "LAUNCH_LINKED_REPORT_VIEWER_PARMS";

    //------------------------------------------------------------------------
    //  Interface methods and entry points.
    //------------------------------------------------------------------------
    /**
     * Processes requests to open a report.
     *
     * @param mapping the ActionMapping describing instructions for the framework.
     * @param form the ActionForm object used to retrieve input sent by the view.
     * @param errors the ActionErrors used to inform the view of problems.
     * @param logger the Log handler that captures
     *        messages in the application server logs.
     * @param request the servlet request.
     * @param response the servlet response.
     *
     * @return ActionForward describing the location the master invoking
     *         controller servlet should forward to for control.
     *
     * @throws IOException
     * @throws ServletException
     */
    @Override
    public ActionForward doPerform(
        ActionMapping mapping,
        ActionForm form,
        ActionErrors errors,
        Log logger,
        HttpServletRequest request,
        HttpServletResponse response)
            throws IOException, ServletException {
        // The open report manager is looked up from the session manager, so the lock below comes
        // from the report manager of this request's session.
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
        ActionForward outForward;
        // The whole open sequence, from acquisition to the choice of forward, runs while this lock
        // is held, so requests that get the same lock object cannot interleave their changes to
        // the current report.
        synchronized (openReportMgr.getCurrentReportLock()) {
            // The form must be a LaunchReportForm; any other form type fails this cast with a
            // ClassCastException.
            outForward =
                _processOpenReport((LaunchReportForm)form, request, response, mapping, errors);
        }
        return outForward;
    }

    //------------------------------------------------------------------------
    //  Report open processing methods.
    //------------------------------------------------------------------------
    private ActionForward _processOpenReport(
        LaunchReportForm launchReportForm,
        HttpServletRequest request,
        HttpServletResponse response,
        ActionMapping mapping,
        ActionErrors errors) {
        
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        // Only logs; it reads the report URL from the form before the mapping aliases are applied
        // and never changes the form.
        maybeLogHttpUrlToReport(smgr, request, launchReportForm);
        
        //
        // When we open the report (from any source) go back to first page
        //
        smgr.setCurrentPage(1);

        // A non-null forward means processing stops there, for example after an error, an edit
        // restriction or a wizard launch; null means the session's current open report is the one
        // to finish opening.
        ActionForward acquisitionForward =
            _processOpenReport_acquisitionPhase(launchReportForm, request, response, mapping, errors);
        if (acquisitionForward != null) {
            return acquisitionForward;
        }
        OpenReportManager openReportMgr =
            OpenReportManager.getOpenReportManager(smgr);
        // Read only after the acquisition phase, so it is whatever report the open,
        // previous-report or create call made current.
        OpenReport currentReport = openReportMgr.getCurrentOpenReport();
        // The access mechanism is passed on as an Object; staging only compares it with "pUrl".
        Object reportAccessMechanism = launchReportForm.getReportAccessMechanism();
        // Prompt values are staged before unbound endorsements are cleaned and before the section
        // is chosen, so the later steps see the staged values.
        _stagePromptsIfRequested(launchReportForm, currentReport, reportAccessMechanism, request, smgr);
        try {
            // Cleaning runs only when the ROM is accessible; a PromptException is logged at level
            // 30000 and swallowed, so a cleaning failure never stops the open.
            if (currentReport.isROMAccessible()) {
                currentReport.cleanUnboundPromptEndorsements();
            }
        } catch (PromptException pe) {
            Log log = getSessionScopeManager(request).getLog(this);
            log.log(30000, pe);
        }
        _processInitialSectionOnOpen(currentReport, launchReportForm, request);

        // Gives the same value the acquisition phase saw, because that call already stored any
        // mapping-parameter fallback on the form.
        String trgReportContext = _getTargetReportContext(launchReportForm, mapping);
        // Only "b" goes to the builder; every other context, including "v", goes to the viewer
        // path.
        if ("b".equals(trgReportContext)) {
            ActionForward continueToBuilder =
                _processBuildOpenReport(launchReportForm, request, mapping, errors);
            return continueToBuilder;
        } else {
            return _processViewOpenReport(request, mapping, errors);
        }
    }

    /**
     * Returns a forward to stop processing or null to continue; whatever branch runs, the
     * session's current open report is the one the caller will continue with.
     */
    private ActionForward _processOpenReport_acquisitionPhase(
        LaunchReportForm launchReportForm,
        HttpServletRequest request,
        HttpServletResponse response,
        ActionMapping mapping,
        ActionErrors errors) {
        
        // Aliases must run first, because they overwrite the form's target context and access
        // mechanism, which the restriction check and the branches below read.
        _processTransactionAliases(launchReportForm, request, response, mapping);
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReportManager openReportMgr =
            OpenReportManager.getOpenReportManager(smgr);
        // When the form has no context, this falls back to the mapping parameter and stores it on
        // the form, which _enforceEditRestrictions then reads directly.
        String trgReportContext = _getTargetReportContext(launchReportForm, mapping);
        // Runs before any report is opened or created, so a user who may not create reports never
        // reaches a build-mode open.
        ActionForward editRestrictionFwd = _enforceEditRestrictions(launchReportForm, openReportMgr, request, mapping, errors);
        if (editRestrictionFwd != null) {
            return editRestrictionFwd;
        }

        String reportAccessMechanism = launchReportForm.getReportAccessMechanism();

        // A wizard context wins over any access mechanism: no report is opened or created and the
        // wizard forward is returned.
        if ("w".equals(trgReportContext)) {
            return _processWizardOpenReport(mapping);
        } else if ("curr".equals(reportAccessMechanism)) {
            OpenReport currentReport = openReportMgr.getCurrentOpenReport();
            // A missing or closed current report adds a global error message and sends the user to
            // the welcome page.
            if (currentReport == null || currentReport.isClosed()) {
                errors.add(
                    ActionErrors.GLOBAL_MESSAGE,
                    new ActionMessage(
                        "wrs.controller.action.OpenReportManagerAction.noop.no.currently.open.report.txt"
                    )
                );
                return mapping.findForward("welcome");
            }	   
        } else if ("prev".equals(reportAccessMechanism)) {
            // With no previous report to return to, null is returned and processing goes on with
            // the current report unchanged.
            if (!openReportMgr.hasOpenPreviousReport()) {
                return null;
            }
            ActionForward af;
            // The helper returns null when the previous report was reopened and a fallback forward
            // when that failed.
            if ((af = _processOpenPreviousReportInLinkChain(request, mapping, errors)) != null) {
                return af;
            }
        } else if (   "url".equals(reportAccessMechanism)
                   || "pUrl".equals(reportAccessMechanism)) {
            ActionForward af;
            if ((af = _processUrlBasedOpenReport(launchReportForm, request, mapping, errors)) != null) {
                return af;
            }
        } else {
            //
            // Any other access mechanism means a new report is to be created.
            //
            try {
                // Any mechanism other than wizard, curr, prev, url or pUrl, such as "new", creates
                // a report; a failure adds no error message and only picks a forward from the
                // session mode.
                openReportMgr.createOpenReport(); //throws exceptions
            } catch (Exception exc) {
                return _determineInputForwardBasedOnReportSessionMode(openReportMgr, mapping);
            }
        }
        // Null tells _processOpenReport to continue with the current open report.
        return null;
    }

    /**
     * Example: the form's context is blank and the mapping parameter is "v"; "v" is returned and
     * written to the form, so a later call reads "v" from the form without consulting the mapping.
     */
    private static String _getTargetReportContext(LaunchReportForm launchReportForm,
                                                  ActionMapping mapping) {
        String trgReportContext = launchReportForm.getTargetReportContext();
        if (CommonUtils.isEmptyOrWhiteSpace(trgReportContext)) {
            trgReportContext = mapping.getParameter();
            launchReportForm.setTargetReportContext(trgReportContext);
        }
        return trgReportContext;
    }

    /**
     * Logs only when the class flag is on, the form has a non-empty report URL and the log accepts
     * level 30000.
     */
    private void maybeLogHttpUrlToReport(SessionScopeManager smgr,
                                         HttpServletRequest request,
                                         LaunchReportForm launchReportForm)
    {
        if (_LOG_HTTP_URL_FOR_REPORT_OPENS && CommonUtils.isNotEmpty(launchReportForm.getReportUrl())) {
            Log log = smgr.getLog(this);
            if (log.willLog(30000)) {
                try {
                    // No response is available when building the logged link, so a null response
                    // is passed to the link builder.
                    HttpServletResponse nullResponse = null;
                    String httpUrlToLaunch = OpenReportTransactionAssembler.createDistributableReportViewerLink(
                                                                                   new CitationUrl(launchReportForm.getReportUrl()),
                                                                                   request, nullResponse);
                    log.log(30000, "link to open report [ ", httpUrlToLaunch, " ]");
                } catch (Exception e) { 
                    // The link is only logged -- ignore
                }
            }
        }  
    }

    /**
     * Overrides the form's target context and access mechanism whenever the mapping parameter is
     * one of the alias constants; any other parameter leaves the form unchanged. Example:
     * LAUNCH_LINKED_REPORT_VIEWER_PARMS sets context "v", mechanism "pUrl" and the linked flag.
     */
    private void _processTransactionAliases(LaunchReportForm launchReportForm,
                                            HttpServletRequest request,
                                            HttpServletResponse response,
                                            ActionMapping mapping) {

        String mappingParm = mapping.getParameter();
        if (URL_BASED_REPORT_VIEWER.equals(mappingParm)) {
            // Only the plain URL viewer alias turns off HTTP caching for this response.
            ViewUtils.deactivateHttpCacheForThisPage(request, response);
            launchReportForm.setTargetReportContext("v");
            launchReportForm.setReportAccessMechanism(
                "url");
        } else if (LAUNCH_LINKED_REPORT_VIEWER.equals(mappingParm)) {
            launchReportForm.setTargetReportContext("v");
            launchReportForm.setReportAccessMechanism(
                "url");
            // The linked flag is later passed into the ORMOpenURLRequest built by
            // _processUrlBasedOpenReport.
            launchReportForm.setLinkedReport(true);
        } else if (LAUNCH_LINKED_REPORT_VIEWER_PARMS.equals(mappingParm)) {
            launchReportForm.setTargetReportContext("v");
            launchReportForm.setReportAccessMechanism(
                "pUrl");
            launchReportForm.setLinkedReport(true);
        } else if (LAUNCH_REPORT_BUILDER_CURRENT_REPORT.equals(mappingParm)) {
            launchReportForm.setTargetReportContext("b");
            launchReportForm.setReportAccessMechanism(
                "curr");
        } else if (LAUNCH_REPORT_BUILDER_NEW_REPORT.equals(mappingParm)) {
            launchReportForm.setTargetReportContext("b");
            launchReportForm.setReportAccessMechanism(
                "new");
        } else if (LAUNCH_REPORT_BUILDER_REPORT_URL.equals(mappingParm)) {
            launchReportForm.setTargetReportContext("b");
            launchReportForm.setReportAccessMechanism(
                "url");
        }
        return;
    }

    /**
     * Returns null when the open may proceed. Build contexts "b" and "w" need the create-report
     * capability; without it a global error is added and the user goes back to the viewer if a
     * current report exists in session mode 1, else to the welcome page.
     */
    private ActionForward _enforceEditRestrictions(LaunchReportForm launchReportForm,
                                           OpenReportManager openReportMgr,
                                           HttpServletRequest request,
                                           ActionMapping mapping,
                                           ActionErrors errors
                                           ) {
        ActionForward outForward = null;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        // Reads the form value directly and so depends on _getTargetReportContext having already
        // stored the mapping-parameter fallback on the form.
        String trgReportContext = launchReportForm.getTargetReportContext();
        boolean isBuildModeContext =
            "b".equals(trgReportContext) || "w".equals(trgReportContext);
        
        if (isBuildModeContext && !smgr.getCapabilities().isCreateReportAllowed()) {
            errors.add(
                ActionErrors.GLOBAL_MESSAGE,
                    new ActionMessage("error.editor.user.is.not.author.txt"
                ));
            if (openReportMgr.getCurrentOpenReport() != null &&
                1 ==
                    openReportMgr.getReportSessionMode())
            {
                outForward = mapping.findForward("viewReport");
            } else {
                outForward = mapping.findForward("welcome");
            }
        }
        return outForward;
    }

    /**
     * Chooses a forward for failure paths so the user stays where the session already was.
     * Example: an open report in mode 0 gives "activeReportBuilder", mode 2 gives "startWizard",
     * mode -1 gives "welcome", and mode 1 or any other value, say 5, gives "viewReport"; a missing
     * or closed report always gives "welcome".
     */
    private static ActionForward _determineInputForwardBasedOnReportSessionMode(
        OpenReportManager openReportMgr, ActionMapping mapping) {
        OpenReport report = openReportMgr.getCurrentOpenReport();
        if (report == null || report.isClosed()) {
            return mapping.findForward("welcome");
        } else {
            int reportSessionMode = openReportMgr.getReportSessionMode();
            switch (reportSessionMode) {
            case -1:
                return mapping.findForward("welcome");
            case 0:
                return mapping.findForward("activeReportBuilder");
            case 2:
                return mapping.findForward("startWizard");
            case 1:
            default:    
                return mapping.findForward("viewReport");
            }
        }
    }

    /**
     * Returns null when the previous report in the link chain was reopened; on any exception it
     * logs at level 30000, adds a global error and falls back to the forward chosen from the
     * session mode.
     */
    private ActionForward _processOpenPreviousReportInLinkChain(HttpServletRequest request, 
                                                                ActionMapping mapping,
                                                                ActionErrors errors) {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
        try {
            openReportMgr.openPreviousReport();
            return null;
        } catch (Exception exc) {
            smgr.getLog(this).log(30000, exc);
            errors.add(
                ActionErrors.GLOBAL_MESSAGE,
                    new ActionMessage(
                        "wrs.controller.action.OpenReportManagerAction.error.open.previous.report.in.link.chain.txt"
            ));
            return _determineInputForwardBasedOnReportSessionMode(openReportMgr, mapping);
        }
    }

    /**
     * Parses the form's report URL and asks the manager to open it; returns null on success or a
     * forward on failure.
     */
    private ActionForward _processUrlBasedOpenReport(LaunchReportForm launchReportForm,
                                            HttpServletRequest request,
                                            ActionMapping mapping,
                                            ActionErrors errors) {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReportManager openReportMgr =
            OpenReportManager.getOpenReportManager(smgr);
        CitationUrl reportCitUrl;
        try {
            // A URL that cannot be parsed is logged at level 30000 with a localized message that
            // contains the raw URL, while the user only gets a generic global error message.
            reportCitUrl = OpenReportManager.parseReportUrl(smgr, launchReportForm.getReportUrl());
        } catch (Exception urlExc) {
            smgr.getLog(this).log(
                30000,
                smgr.getL10N().processFormat(
                 "wrs.controller.action.OpenReportManagerAction.report.could.not.be.opened.malformed.url.fmt.txt",
                      launchReportForm.getReportUrl()),
                urlExc);
            errors.add(
                ActionErrors.GLOBAL_MESSAGE,
                    new ActionMessage(
                        "wrs.controller.action.OpenReportManagerAction.report.could.not.be.opened.malformed.url.txt"
                ));
            return _determineInputForwardBasedOnReportSessionMode(openReportMgr, mapping);
        }

        try {
            // Raised as an ORMException when the form carries a list of answered prompted sections
            // and the current report has unsaved changes, so this case reaches the user through
            // the same exception handler as a failed open.
            boolean emailFailCase =
                CommonUtils.isNotEmpty(launchReportForm.getPromptedSectionsAnsweredList()) &&
                openReportMgr != null &&
                openReportMgr.getCurrentOpenReport() != null &&
                openReportMgr.getCurrentOpenReport().hasUnsavedChanges();
            if (emailFailCase) {
                throw new ORMException(8);
            }

            boolean linkFromCurrentReportRequest = launchReportForm.isLinkedReport();
            boolean repairIfNeeded = launchReportForm.isRepairAuthorized();
            ORMOpenURLRequest openRequest
                = new ORMOpenURLRequest(reportCitUrl, repairIfNeeded, linkFromCurrentReportRequest);
            // ROM fetching is deferred only for viewer opens, context "v"; builder opens pass
            // false.
            boolean deferROMFetching = "v".equals(launchReportForm.getTargetReportContext());
            openRequest.setDeferROMFetching(deferROMFetching);
            openReportMgr.openReport(openRequest);
            return null;
        } catch (ORMException exc) {
            // No report was opened from this URL, so the handler gets the parsed URL and a null
            // report.
            OpenReport nullReport = null;
            return _openExceptionHandler.processOpenException(exc, reportCitUrl,
                                        nullReport, request, mapping, errors);
        }
    }

    private ActionForward _dispatchToPromptProcessor(OpenReport report,
                                                    HttpServletRequest request,
                                                    ActionMapping mapping) throws Exception
    {
        // Routing to the prompt page is left to ReportControllerAction so this action and that
        // controller dispatch prompts the same way.
        ActionForward outForward = ReportControllerAction.dispatchToPromptProcessor(report.getPromptProcessor(),
                                                                                    mapping,
                                                                                    request);
        return outForward;
    }

    /**
     * Defaults to the viewReport forward; the report is synchronized with the editor, prompts are
     * dispatched if the current section still needs them, and the page is generated before the
     * session is switched to viewer mode.
     */
    private ActionForward _processViewOpenReport(HttpServletRequest request,
                                                 ActionMapping mapping,
                                                 ActionErrors errors) {
        ActionForward outForward = mapping.findForward("viewReport");
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
        OpenReport openReport = openReportMgr.getCurrentOpenReport();
        // The renderer config is created only once per report; a report that already has one keeps
        // it.
        if (openReport.getRendererConfig() == null) {
            _prepareRendererConfig(openReport);
        }
        WebReportInterface wrInterface = openReport.getWebReport();
        //
        //  If the prompting service has determined that it needs to go to the prompt-processor
        //  do so.
        //
        try {
            openReport.synchronizeWithEditor();
            // The prompt processor is reset before it is read, so hasDisplayablePrompt reflects
            // the current section; the prompt page is shown only when a displayable prompt exists.
            if (!wrInterface.promptsHaveBeenProcessedOnCurrentSection()) {
                openReport.resetPromptProcessor();
                PromptProcessor promptProcessor = openReport.getPromptProcessor();
                if (promptProcessor.hasDisplayablePrompt()) {
                    return _dispatchToPromptProcessor(openReport, request, mapping);
                }
            }
        
            openReport.generatePageContents(request);
            if (ReportControllerAction.isPageCancelled(openReport)) {
                // A cancelled page returns a null forward, so Struts forwards nowhere and the
                // session mode is left as it was.
                return null;
            }
        } catch (Exception exc) {
            // Every failure from the steps above is logged at level 40000 before a forward is
            // chosen.
            smgr.getLog(this).log(40000, exc);
            if (exc instanceof RendererException) {
                RendererException re = (RendererException)exc;
                CitationUrl openReportUrl = openReport.getUrl();
                // The report name shown in the security message falls back to the localized
                // default name when the report has no URL.
                String fileNameWOExtension;
                if (openReportUrl == null) {
                    fileNameWOExtension = smgr.getL10N().getDefaultReportName();
                } else {
                    fileNameWOExtension = openReportUrl.getFileNameWOExtension();
                }
                // Reason code 13 is treated the same whether it is raised directly or arrives as
                // the root of a reason-code-2 RendererException: a message naming the report and
                // the welcome page; every other failure goes to the error page.
                if (re.getReasonCode() == 13) {
                    ActionMessage outError = new ActionMessage("error.cannot.open.report.security.fmt.txt", fileNameWOExtension);
                    errors.add(ActionErrors.GLOBAL_MESSAGE, outError);
                    return mapping.findForward("welcome");
                } else if (re.getReasonCode() == 2 && 
                    re.getRootException() instanceof RendererException) {
                    RendererException rootEx = (RendererException)re.getRootException();
                    if (rootEx.getReasonCode() == 13) {
                        ActionMessage outError = new ActionMessage("error.cannot.open.report.security.fmt.txt", fileNameWOExtension);
                        errors.add(ActionErrors.GLOBAL_MESSAGE, outError);
                        return mapping.findForward("welcome");
                    }
                    return sendToErrorPage(exc, getServlet().getServletContext(), mapping, request);
                }
                return sendToErrorPage(exc, getServlet().getServletContext(), mapping, request);
            }
            return sendToErrorPage(exc, getServlet().getServletContext(), mapping, request);
        }
        try {
            // Viewer mode is set only after the page was generated; failing to set it replaces the
            // viewReport forward with the error page.
            openReportMgr.setReportSessionModeToViewer();
        } catch (Exception exc) {
            smgr.getLog(this).log(40000, exc);
            outForward = sendToErrorPage(exc, getServlet().getServletContext(), mapping, request);
        }
        return outForward;
    }

    /**
     * Sets the desired section using the section identifier
     * specified on the report open request.
     *
     * @param report OpenReport to be initialized.
     * @param launchReportForm Struts form from the open request.
     * @param request HttpServletRequest making the open request. 
     */
    private void _processInitialSectionOnOpen(OpenReport report,
                                              LaunchReportForm launchReportForm,
                                              HttpServletRequest request) {
        String targetSectionId = launchReportForm.getTargetSectionId();
        // An empty section id leaves the report on whatever section it already has.
        if (CommonUtils.isEmpty(targetSectionId)) {
            return;
        }
        boolean targetSectionSet = report.setCurrentSection(targetSectionId);
        // An unknown section id is only logged at level 20000; the open continues on the report's
        // existing section.
        if (!targetSectionSet) {
            getSessionScopeManager(request).getLog(this).log(
                20000, "Target section could not be set on open.",
                "  Target section with the identifier ", targetSectionId, " could not be found!");
        }
    }

    /**
     * Prepares the current report for edit mode, builds a new report builder form for the session,
     * adjusts the layout and switches the session to builder mode.
     */
    private ActionForward _processBuildOpenReport(LaunchReportForm launchReportForm,
                                                  HttpServletRequest request,
                                                  ActionMapping mapping,
                                                  ActionErrors errors) {
        ActionForward outForward = mapping.findForward("activeReportBuilder");
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
        OpenReport openReport = openReportMgr.getCurrentOpenReport();
        //
        //  Prepare the report for edit mode; if that fails, forward
        //  to the location chosen by the builder exception handler.
        //
        ActionForward editableTestForward = _processReportNotEditableByBuilder(openReport, launchReportForm, mapping, errors, request);
        if (editableTestForward != null) {
            return editableTestForward;
        }

        // The old session form is read before it is replaced so that its pane collapse states can
        // be copied to the new form.
        Object builderSessionObj = request.getSession().getAttribute("reportBuilderForm");
        // Always true here, so every builder open replaces the session's reportBuilderForm with a
        // new one.
        boolean newBuilderFormNeeded = true;
        
        if (newBuilderFormNeeded) {
            ReportBuilderFormBean builderForm;
            try {
                builderForm = new ReportBuilderFormBean(openReport, smgr);
                if (builderSessionObj instanceof ReportBuilderFormBean) {
                    ReportBuilderFormBean oldForm = (ReportBuilderFormBean)builderSessionObj;
                    builderForm.setHeaderPaneCollapsed(oldForm.getHeaderPaneCollapsed());
                    builderForm.setFooterPaneCollapsed(oldForm.getFooterPaneCollapsed());
                    builderForm.setGroupBreakPaneCollapsed(oldForm.getGroupBreakPaneCollapsed());
                }
            } catch (Exception exc) {
                // A failure to build the form is rethrown unchecked, with the original exception
                // as its cause, and is not turned into a forward.
                IllegalStateException ise =
                    new IllegalStateException();
                ise.initCause(exc);
                throw ise;
            }
            // For a new report the defaults are applied first and the unsaved-changes flag is
            // reset after them, so anything flagged while applying defaults is cleared.
            if ("new".equals(launchReportForm.getReportAccessMechanism())) {
                builderForm.setNewReportDefaults();
                openReport.resetUnsavedChangesFlag();
            }
            request.getSession().setAttribute("reportBuilderForm", builderForm);
        }
        // The layout is adjusted before the session is put in builder mode; the forward is always
        // activeReportBuilder on this path.
        LayoutHelper.adjustLayoutAfterDisplay(smgr, smgr.getLog(this), openReport);
        openReportMgr.setReportSessionModeToBuilder();
        return outForward;
    }

    /**
     * Returns null when the report is ready for edit mode, passing the form's repair permission to
     * the manager; an ORMException is passed to the builder handler, which chooses the forward.
     */
    private ActionForward _processReportNotEditableByBuilder(OpenReport openReport,
                                                             LaunchReportForm launchReportForm,
                                                             ActionMapping mapping,
                                                             ActionErrors errors, HttpServletRequest request) {
        ActionForward outForward = null;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        try {
            OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
            openReportMgr.ensurePreparedForEditMode(openReport, launchReportForm.isRepairAuthorized());
        } catch (ORMException oe) {
            outForward = _openIntoBuilderExceptionHandler.processOpenException(
                              oe, openReport.getUrl(), openReport, request, mapping, errors);
        }
        return outForward;
    }

    /**
     * The wizard needs no report opened here; only the forward is returned.
     */
    private ActionForward _processWizardOpenReport(ActionMapping mapping) {
        return mapping.findForward("startWizard");
    }


    /**
     * Each config gets the same display form name and controller path constants.
     */
    private void _prepareRendererConfig(OpenReport report) {
        ReportRendererConfig rendererConfig = new ReportRendererConfig(
                                                      _REPORT_PAGE_FORM_NAME,
                                                      _REPORT_CONTROLLER_PATH
                                                      );
        report.setRendererConfig(rendererConfig);
    }
    
    /**
     * Prompt values in the session's work request win over the HTTP request; the report URL's
     * stored-process flag picks which mapping type stages them.
     */
    private void _stagePromptsIfRequested(LaunchReportForm launchReportForm, OpenReport currentReport, Object reportAccessMechanism, HttpServletRequest request, SessionScopeManager smgr) {
        // A report without a URL is treated as not a stored process.
        boolean isStoredProcess = (currentReport.getUrl() != null) && currentReport.getUrl().isStoredProcess();
        
        WorkRequest workRequest = smgr.getWorkRequest();
        // Without work request prompts, the answered-sections list from the form is applied first,
        // then for "pUrl" opens the HTTP request parameters are staged.
        if (workRequest.containsReportPrompts()) {
            if (isStoredProcess) {
                stagePromptsFromStoredProcess(currentReport, workRequest);
            } else {
                stagePromptsFromWorkRequest(currentReport, workRequest);
            }
        } else {
           boolean stagePromptHttpRequest = "pUrl".equals(reportAccessMechanism);
    
           String promptedSectionAnsweredList = launchReportForm.getPromptedSectionsAnsweredList();
           if (CommonUtils.isNotEmpty(promptedSectionAnsweredList)) {
               PromptProcessor.markAllPromptsProcessed(currentReport, promptedSectionAnsweredList);
           }
            
           //
           // Prompt values in the HTTP request are staged only when the report
           // was opened by a URL with parameters in the attributes.
           if (stagePromptHttpRequest) {
               if (isStoredProcess) {
                   stagePromptsFromStoredProcess(currentReport, request);
               } else {
                   stagePromptsFromHttpRequest(currentReport, request);
               }
           }
        }
    }
    
    /**
     * The value mapping is closed once its values are staged onto the report.
     */
    private void stagePromptsFromStoredProcess(OpenReport report, HttpServletRequest request) {
        RequestBasedStoredProcessPromptValueMapping valueMapping = new RequestBasedStoredProcessPromptValueMapping(request);
        PromptProcessor.stagePromptValues(report, valueMapping);
        valueMapping.close();
    }
        
    /**
     * After staging, the work request's prompts are set to null so the staged values are taken
     * from the work request by this open.
     */
    private void stagePromptsFromStoredProcess(OpenReport report, WorkRequest workRequest) {
        WorkRequestBasedStoredProcessPromptValueMapping valueMapping = new WorkRequestBasedStoredProcessPromptValueMapping(workRequest);
        PromptProcessor.stagePromptValues(report, valueMapping);
        valueMapping.close();
        Map nullPrompts = null;
        workRequest.setReportPrompts(nullPrompts);
    }
    
    /**
     * Same steps as the stored-process variant but with the plain work request mapping; the work
     * request's prompts are cleared afterwards too.
     */
    private void stagePromptsFromWorkRequest(OpenReport report, WorkRequest workRequest) {
        WorkRequestBasedPromptValueMapping valueMapping = new WorkRequestBasedPromptValueMapping(workRequest);
        PromptProcessor.stagePromptValues(report, valueMapping);
        valueMapping.close();
        Map nullPrompts = null;
        workRequest.setReportPrompts(nullPrompts);
    }

     
    /**
     * Reads prompt values from the HTTP request parameters; unlike the work request variants
     * nothing is cleared afterwards.
     */
    private void stagePromptsFromHttpRequest(OpenReport report, HttpServletRequest request) {
        RequestBasedPromptValueMapping valueMapping = new RequestBasedPromptValueMapping(request);
        PromptProcessor.stagePromptValues(report, valueMapping);
        valueMapping.close();
    }

    /**
     * Used for URL opens that fail; its base location is always the forward chosen from the
     * current report and session mode, ignoring the report argument.
     */
    private static class CommonOpenReportExceptionHandler
            extends DefaultOpenReportExceptionHandler {
        @Override
        protected ActionForward getBaseLocation(OpenReport report,
                                         HttpServletRequest request, 
                                         ActionMapping mapping,
                                         ActionErrors errors) {
            SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
            OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
            return _determineInputForwardBasedOnReportSessionMode(openReportMgr, mapping);
        }
    }

    /**
     * Used when preparing a report for edit mode fails; the outcome depends on whether the failing
     * report is still the current one.
     */
    private static class OpenReportIntoBuilderExceptionHandler
            extends DefaultOpenReportExceptionHandler {
        @Override
        protected ActionForward getBaseLocation(OpenReport report,
                                                HttpServletRequest request, 
                                                ActionMapping mapping,
                                                ActionErrors errors) {
            SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
            OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
            OpenReport currentReport = openReportMgr.getCurrentOpenReport();
            // Reference comparison: if another report is current, that report and the session mode
            // decide the forward.
            if (currentReport != report) {
                return _determineInputForwardBasedOnReportSessionMode(openReportMgr, mapping);
            }
            if (report != null && !report.isClosed()) {
                // Mode 1 keeps the user in the viewer; in any other mode the report is closed
                // before going to the welcome page.
                int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
                switch (reportSessionMode) {
                case 1:
                    //stay in the viewer when preparing this report
                    //for edit mode failed
                    return mapping.findForward("viewReport");
                default:
                    // Closing happens before the forward is returned, so the welcome page is shown
                    // with no current open report left by this failure.
                    openReportMgr.closeOpenReport();
                    return mapping.findForward("welcome");
                }
            } else {
                //report must be closed
                return mapping.findForward("welcome");
            }
        }
    }

}
