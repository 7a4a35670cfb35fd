package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationAction;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;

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
 * Determines whether there are unsaved report changes.  Outputs through the HttpServletResponse the string "reportAltered" 
 * if the report has been altered, and the text "noReportAlteration" otherwise.  If there is an error determining the 
 * status of the report, the string "noReportAlteration" is returned.
 *
 * It is permissible for the object to hold client specific information, such as the source list model.  It is NOT 
 * permissible for it to hold state related to the request, such as references to HttpServletRequest and 
 * HttpServletResponse.
 */
public final class CheckUnsavedChangesAction extends CitationAction {
	  public static final String NOCHANGE = "noReportAlteration";
	  public static final String CHANGE = "reportAltered";

	  public static final String BEFORE_ACTION = "before_action";
	  public static final String UNSAVED_CHANGES = "unsaved_changes";

	  /*
	   * (non-Javadoc)
	   * 
	   * @see com.ralnoro.apps.citation.controller.action.CitationAction#doPerform(org.apache.struts.action.ActionMapping,
	   *      org.apache.struts.action.ActionForm, org.apache.struts.action.ActionErrors,
	   *      com.ralnoro.apps.citation.util.Log, javax.servlet.http.HttpServletRequest,
	   *      javax.servlet.http.HttpServletResponse)
	   */
	  @Override
    public ActionForward doPerform(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
	      HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
	    SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
	    OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(smgr);
	    OpenReport currentReport = openReportMgr.getCurrentOpenReport();
	    
	    Writer out = null;

	    try
	    {
	      // The content type has to be set before getWriter so the writer's encoding is UTF-8.
	      response.setContentType("text/plain;charset=UTF-8");
	      out = response.getWriter();
	    }
	    catch(IOException e1)
	    {
	      // Only the separate session log records this failure; the response body stays empty,
	      // while the request still forwards to "checked" below.
	      smgr.getLog(this).log(40000, "Cannot obtain a writer from response.");
	    }

	    // nothing is written when no writer could be obtained
	    if (out != null) {
	      try {
            // Anyone not logged on or without save permission gets NOCHANGE whatever the report
            // state, so no unsaved-change prompt can appear for them.
            if (smgr.isLoggedOn() && smgr.getCapabilities().isSaveAllowed())
              if (currentReport != null && currentReport.savableChangesExist()) {
                logger.log(20000, "model reports Unsaved Report.");
                out.write(CHANGE);
              } else {
                logger.log(20000, "Report is saved, no changes.");
                out.write(NOCHANGE);
              }
			else
			{
				logger.log(20000, "Not logged on, no changes.");
				out.write(NOCHANGE);
			}
	        out.flush();
	      } catch (RuntimeException rex){
	        // A runtime failure while checking is reported as no change, matching the class
	        // contract that errors yield NOCHANGE.
	        logger.log(40000, "Report status unclear, exception caught while checking.");
	        // The earlier write may already have gone out, so the body can end up holding both
	        // strings; there is no flush here, so this relies on close to send it.
	        out.write(NOCHANGE); 
	      } finally {
	        try {
	          if (out != null)
	            out.close();
	        } catch(IOException ioe) {
              smgr.getLog(this).log(40000, "Unable to close writer");
	        }
	      }
	    }
	    return mapping.findForward("checked");
	  }
	  
	}
