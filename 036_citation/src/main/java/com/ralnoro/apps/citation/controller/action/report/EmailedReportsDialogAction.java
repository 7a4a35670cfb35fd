/*
 * Runs a Struts dialog for a list of emailed reports. openDialog copies the REPORT_ID request
 * parameter into the EmailedReportsDialogFormBean and has the bean build its list. applyDialog
 * removes the selected report when the emailedReportMode parameter is "remove". closeDialog, in
 * "view" mode, resolves the selected report's URL and passes it to a helper that stores a
 * JavaScript-escaped copy in the HTTP session under "emailedReportUrlToOpen". The form bean
 * carries the selection and URLs between these steps, and every handler returns the mapping's
 * input forward.
 */
package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationDialogAction;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.report.EmailedReportsDialogFormBean;
import com.ralnoro.apps.citation.view.util.ViewUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EmailedReportsDialogAction extends CitationDialogAction {
    
    
    @Override
    public ActionForward openDialog(ActionMapping mapping,
                                        ActionForm form,
                                        ActionErrors errors,
                                        Log logger,
                                        HttpServletRequest request,
                                        HttpServletResponse response,
                                        int queryResultSetIndex)
            throws IOException, ServletException {

        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);

        // The cast sits outside the try blocks, so a form of any other type escapes this method
        // instead of being logged.
        EmailedReportsDialogFormBean emailedReportsDialogForm = (EmailedReportsDialogFormBean) form;

        // Failures here are only logged; this handler sets no result code, so the dialog reopens
        // through the input forward whatever happens.
        String urlStr  = null;
        try{
            urlStr = request.getParameter("REPORT_ID");
            
            try{                        
                // When the parameter is empty, the bean keeps whatever URL and list it already
                // held and only a message is logged.
                if( !CommonUtils.isEmpty( urlStr)) {
                    emailedReportsDialogForm.setUrl( urlStr);
                    // The URL is set on the bean before the list is initialized with the session
                    // scope manager and logger; an exception from either call is caught and
                    // logged.
                    emailedReportsDialogForm.initializeEmailedReportsList( smgr, logger);
                }
                else {
                    logger.log(30000,  "URL missing or invalid");
                }
            }catch(Exception e){
                logger.log(40000, e);
    
                // TODO: set some errors -- on the screen or in a return code?
            }
        }catch(Exception e){
            logger.log(40000, e);

            // TODO: set some errors -- on the screen or in a return code?
        }

        return mapping.getInputForward();
    }
    
    
    /***
     *  applyDialog:   Apply - changes immediately, leaves dialog open
     *
     *  Returns the input forward; the result code is set on the request.
     */
    @Override
    public ActionForward applyDialog(
                ActionMapping mapping,
                ActionForm form,
                ActionErrors errors, 
                Log logger,
                HttpServletRequest request, 
                HttpServletResponse response)
                throws IOException, ServletException 
    {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);        
        // Starts as success and is cleared by an empty or whitespace-only selection or by any
        // exception in the try block.
        boolean status = true;
        
        EmailedReportsDialogFormBean emailedReportsDialogForm = (EmailedReportsDialogFormBean) form;
        logger.log(20000, emailedReportsDialogForm);
        
        String emailedReportsMode = request.getParameter( "emailedReportMode");
        
        try {

            String selectedReport = emailedReportsDialogForm.getSelectedReport();
            // A selection that is not blank, combined with any mode other than "remove", changes
            // nothing and still reports success.
            if( !CommonUtils.isEmptyOrWhiteSpace( selectedReport)) {
                                
                if( emailedReportsMode.equalsIgnoreCase( "remove")) {
                    // Remove the selected report from the list of emailed reports...
                    emailedReportsDialogForm.removeSelectedReport( smgr, logger);
                }
            }
            else {
                status = false;
            }
        }catch( Exception e) {
            logger.log( 40000, e);
            status = false;
        }
        
        // The result code goes on the request under the CitationAction key, so the reloaded input
        // page can tell whether the apply worked.
        if (status) {
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
        } 
        else {
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
        }        
        return mapping.getInputForward();
        
    }
    
    
    @Override
    public ActionForward closeDialog(ActionMapping mapping,
                                           ActionForm form,
                                           ActionErrors errors, 
                                           Log logger, 
                                           HttpServletRequest request,
                                           HttpServletResponse response, 
                                           int queryResultSetIndex)
            throws IOException, ServletException {

        // Unlike applyDialog, an empty selection here leaves status true, so closing with nothing
        // selected reports success.
        boolean status = true;
        EmailedReportsDialogFormBean emailedReportsDialogForm = (EmailedReportsDialogFormBean) form;

        logger.log(20000, emailedReportsDialogForm);

        String emailedReportsMode = request.getParameter( "emailedReportMode");        
 
        try {
            String selectedReport = emailedReportsDialogForm.getSelectedReport();
            if( !CommonUtils.isEmpty( selectedReport)) {
  
                // Only "view" mode with a selection leaves through the helper; every other path
                // falls through to the status block below.
                if( emailedReportsMode.equalsIgnoreCase( "view")) {
                    // Open the selected emailed report
                    if( !CommonUtils.isEmpty( emailedReportsDialogForm.getSelectedReport())) {
                        // The selected entry is resolved to a CitationUrl, and its string form is
                        // stored back on the bean because the helper reads it from there.
                        CitationUrl emailedReportUrl = emailedReportsDialogForm.findSelectedUrl();
                        emailedReportsDialogForm.setSelectedReportUrl( emailedReportUrl.toUrlStr());
                        // This return skips the status block, so the helper alone decides the
                        // result code on this path.
                        return _processOpenEmailedReportCloseDialogRequest( emailedReportsDialogForm, request, mapping, errors);
                    }
                }           
            }
        } 
        catch (Exception e) {
            logger.log(40000, e);
            status = false;
        }

        if (status) {
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
        }
        else {
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
        }

        return mapping.getInputForward();
    
    }
    
    
    /**
     * _processOpenEmailedReportCloseDialogRequest:   Stores the selected report URL in the session for opening.
     *
     * Returns the input forward; the result code is success unless an error has been placed in errors.
     */
    private ActionForward _processOpenEmailedReportCloseDialogRequest( 
                            EmailedReportsDialogFormBean emailedReportsDialogForm, 
                            HttpServletRequest request,
                            ActionMapping mapping,
                            ActionErrors errors) {
        
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        
        // Reads back the URL that closeDialog stored on the bean just before calling this helper.
        String reportUrlStr = emailedReportsDialogForm.getSelectedReportUrl(); 
        
        // Escape the URL for use in JavaScript.
        String encodedReportUrlStr = "";        
        // A blank URL stores nothing in the session, but the result code below still depends only
        // on errors.
        if( !CommonUtils.isEmptyOrWhiteSpace( reportUrlStr)) {
            encodedReportUrlStr = ViewUtils.escapeForJavaScript( reportUrlStr);

            HttpSession httpSession = smgr.getHttpSession();
            // The session holds the escaped form, not the raw URL.
            httpSession.setAttribute( "emailedReportUrlToOpen", encodedReportUrlStr);
        }

        // Nothing in this helper adds to errors, so the result reflects only what the caller had
        // already collected.
        if (errors.isEmpty()) {
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
        } 
        else {
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
        }
        
        return mapping.getInputForward();
        
    }
    
    
}
