/*
 * Saves a copy of the currently open report for e-mail when the user is logged on, and answers
 * with plain text: either a mailto link to that copy or the FAIL marker. doPerform takes the
 * command from the mapping, calls performSaveEmail to store the copy through ReportCacheHelper and
 * get its URL, then hands that URL to performGenerateMailTo, which builds the link with
 * EmailHelper. Both private steps turn repository exceptions into null, so the caller only checks
 * for null before falling back to FAIL. The response writer is opened first and closed in the
 * finally block, and the "processed" forward is returned after the body is written.
 */
package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationAction;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameters;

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
 * A REST(-ish) access type Action which saves a copy of the current report
 * for e-mail and returns the URL of that copy as a MailTo href link.
 */
public class PrivateCopyEmailAction extends CitationAction
{
	// ==========================================================================
	// == Public Static (Variables)
	// ==========================================================================

	public final static String COMMAND_SAVE_EMAIL = "COMMAND_SAVE_EMAIL";

	/**
	 * Sent as the whole body when the user is not logged on, the command is unknown, either step
	 * returns null, or a RuntimeException is caught.
	 */
	public final static String RESULT_FAIL = "FAIL";
	
	// ==========================================================================
	// == Public Methods
	// ==========================================================================
	
	/**
	 * Commands:
	 *   the COMMAND_SAVE_EMAIL will save the report, generate a MailTo URL
	 *   for it and write that URL to the response
	 */
	@Override
	public ActionForward doPerform(ActionMapping mapping,
	                                  ActionForm          form,
	                                  ActionErrors        errors,
	                                  Log                 logger,
	                                  HttpServletRequest  request,
	                                  HttpServletResponse response)
		throws IOException, ServletException
	{
		SessionScopeManager smgr            = SessionScopeManager.getSessionScopeManager(request);
		OpenReportManager   openReportMgr   = OpenReportManager.getOpenReportManager(smgr);
		OpenReport          currentReport   = openReportMgr.getCurrentOpenReport();
		// The command comes from the action mapping's parameter, not from the request, so each
		// mapping fixes the command this action runs.
		String              command         = mapping.getParameter();

		Writer out = null;
		try
		{
			// The content type is set before getWriter so that the writer encodes the text as
			// UTF-8.
			response.setContentType("text/plain;charset=UTF-8");
			out = response.getWriter();  
		}
		catch(IOException e)
		{
			smgr.getLog(this).log(40000,"Cannot obtain a writer from response.");
		}    

		try
		{
			if(smgr.isLoggedOn())
			{

				// Save the report for e-mail and answer with a MailTo URL
				if(COMMAND_SAVE_EMAIL.equals(command))
				{
					String mailToUrl = null;
					String reportUrl = performSaveEmail(smgr, 
														currentReport, 
														logger);
					
					// The mailto link is only built when the save gave a URL; a null from either
					// step becomes RESULT_FAIL below.
					if(null != reportUrl)
						mailToUrl = performGenerateMailTo(reportUrl,
														  request,
														  response,
														  currentReport);
					
					if(null == mailToUrl)
						mailToUrl = RESULT_FAIL;
					
					out.write(mailToUrl);
				}
				else
				{
					logger.log(20000,"Unrecognized command param.");
					out.write(RESULT_FAIL);
				}
			}
			else
			{
				logger.log(20000,"Not logged on, nothing done.");
				out.write(RESULT_FAIL);
			}
			out.flush();
		}
		catch(RuntimeException rex)
		{
			// A RuntimeException from the save or the link building is reported to the client as
			// FAIL instead of going to an error page.
			logger.log(40000,"Report status unclear, " +
							"exception caught while checking.");
			
			out.write(RESULT_FAIL);
		}
		finally
		{
			try
			{
				// The writer is closed here rather than in the try block so that it is also closed
				// on the FAIL paths.
				if (out != null) out.close();
			}
			catch(IOException ioe)
			{
				smgr.getLog(this).log(40000,"Unable to close writer");
			}
		}

		// Don't return any kind of return code for ajax-like requests
		return mapping.findForward("processed");  
	}	//	doPerform(ActionMapping, ActionForm, ActionErrors, Log, HttpServletRequest, HttpServletResponse)


	// ==========================================================================
	// == Private Methods
	// ==========================================================================

	private String performSaveEmail(SessionScopeManager smgr, 
			 	 	 			OpenReport currentReport, 
			 	 	 			Log        logger)
	{
		String                  urlString               = null;
		CitationFileInterface   citationFileInterface   = null;
		
		try
		{
			// If this returns null, no URL is produced and null is returned, just as when a
			// CitationRepositoryException is logged below.
			citationFileInterface = 
					ReportCacheHelper.doEmailSave(smgr, currentReport);
			
			if(null != citationFileInterface)
				urlString = citationFileInterface.getCitationUrl()
												 .toString();
		}
		catch(CitationRepositoryException cre)
		{
			logger.log(40000,"Exception saving email via " +
					"ReportCacheHelper");
		}
		
		return urlString;
		
	}
	
	private String performGenerateMailTo(String            reportUrl,
										 HttpServletRequest  request,
										 HttpServletResponse response,
										 OpenReport          currentReport)
	{
		String mailToUrl = null;

		try
		{
			// Parsing the saved copy's URL can throw CitationRepositoryException; that case, like
			// a failure in constructMailToURL, gives null.
			CitationUrl       citationUrl         = new CitationUrl(reportUrl);
			String            sectionIdentifier   = null;
			ReportParameters  reportParameters    = null;
			boolean           specifySectionsWithResolvedPrompts = true; 

			// No section identifier and no report parameters are passed, with sections given by
			// resolved prompts, so the link covers the saved report as a whole.
			mailToUrl = EmailHelper.constructMailToURL(
											response, 
											citationUrl, 
											sectionIdentifier, 
											reportParameters, 
											specifySectionsWithResolvedPrompts, 
											currentReport);
		}
		catch(CitationRepositoryException cre)
		{
			mailToUrl = null;
		}
		
		return mailToUrl;
	}
}	//	PrivateCopyEmailAction
