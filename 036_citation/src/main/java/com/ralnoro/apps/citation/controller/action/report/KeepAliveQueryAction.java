/*
 * Answers a plain-text keep-alive query. When the session is logged on and the mapping parameter
 * equals COMMAND_ASK_SECONDS, it writes the keep-alive seconds of the session's
 * MultiRequestPageTracker. Otherwise it writes "-1" or nothing. The writer is opened first and is
 * closed in a finally block on every path, and the action always returns the "processed" forward.
 */
package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationAction;
import com.ralnoro.apps.citation.model.report.MultiRequestPageTracker;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action class answers plain-text queries for the keep-alive
 * time, in seconds, of a multi-request page tracked in the session.
 */
public final class KeepAliveQueryAction extends CitationAction {
    
    /**
     * The mapping's parameter must equal this value for the seconds to be written; any other value
     * is logged and ignored.
     */
    public static final String COMMAND_ASK_SECONDS = "COMMAND_ASK_SECONDS";
    /**
     * Sent when the session is not logged on or a RuntimeException is caught.
     */
    public static final String RESULT_NO = "-1";
    
    @Override
    public ActionForward doPerform(ActionMapping mapping,
                                    ActionForm form,
                                    ActionErrors errors,
                                    Log logger,
                                    HttpServletRequest request,
                                    HttpServletResponse response)
    throws IOException, ServletException {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        
        /* The "parameter" property identifies what we're requesting */
        String command = mapping.getParameter();
        
        Writer out = null;
        try {
            // The content type is set before getWriter so that the writer uses UTF-8, as the
            // servlet API requires.
            response.setContentType("text/plain;charset=UTF-8");
            out = response.getWriter();
        } catch (IOException e) {
            smgr.getLog(this).log(40000, "Cannot obtain a writer from response.");
        }
        try {
            /*
             * Handle the supported command types.
             */
            if (smgr.isLoggedOn()) {
                if (COMMAND_ASK_SECONDS.equals(command)) {
                    MultiRequestPageTracker tracker =
                            MultiRequestPageTracker.findMultiRequestPageTracker(smgr);
                    // When the session has no tracker, the response body stays empty rather than
                    // "-1".
                    if (null != tracker) {
                        int seconds = tracker.getKeepAliveTimeInSeconds();
                        // For example, a tracker reporting 300 seconds yields the body "300".
                        String result = String.valueOf(seconds);
                        logger.log(10000,"In KeepAliveQueryAction, tracker result="
                                + result);
                        out.write(result);
                    }
                } else {
                    logger.log(20000,"Unrecognized command ignored.");
                }
            } else {
                logger.log(20000, "Not logged on, nothing done.");
                out.write(RESULT_NO);
            }
            out.flush();
        } catch (RuntimeException rex) {
            logger.log(40000, "Report status unclear, exception caught while checking.");
            // Nothing flushes here directly; the close in the finally block sends the value.
            out.write(RESULT_NO);
        } finally {
            try {
                // Close runs on every path, including after the catch block, and closing the
                // writer also flushes whatever was written.
                if (out != null) {
                    out.close();
                }
            } catch (IOException ioe) {
                smgr.getLog(this).log(40000, "Unable to close writer");
            }
        }
        
        return mapping.findForward("processed");
    }
}
