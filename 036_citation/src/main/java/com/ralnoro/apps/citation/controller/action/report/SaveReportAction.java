package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationDialogAction;
import com.ralnoro.apps.citation.model.filechooser.FileChooserModel;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.reporttemplate.TemplateManager;
import com.ralnoro.apps.citation.model.rom2.editor.LayoutHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.report.SaveOptionFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.report.ReportDestinationFolderChooser;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Struts dialog action for saving the open report as a report, a static published copy or a
 * template. openDialog builds the form bean, applyDialog handles folder chooser navigation, and
 * closeDialog performs the save.
 */
public class SaveReportAction extends CitationDialogAction
{
	// ==========================================================================
	// == Public Static (Constants)
	// ==========================================================================

	public static final String ACTION_ERRORS_PROPERTY_OPEN_DIALOG = "ACTION_ERRORS_PROPERTY_OPEN_DIALOG";
	public static final String ACTION_ERRORS_PROPERTY_CLOSE_DIALOG = "ACTION_ERRORS_PROPERTY_CLOSE_DIALOG";

	public static final String APPLY_COMMAND = "applyCommand";
	public static final String APPLY_COMMAND_TYPE_NAVIGATE = "processNavigateRequest";

    // Request attributes set after a successful save
    public static final String WRS_REFRESH_CONVERSION_TYPE = "wrsRefreshConversionType";
    public static final String WRS_REPORT_NAME = "wrsReportName";

	// Request attribute key under which the name of the selection interface is stored
	public static final String SELECTION_INTERFACE_KEY = "com.ralnoro.apps.citation.controller.action.report.SaveReportAction.SELECTION_INTERFACE_KEY";

	/**
	 * openDialog()
	 *
	 * This method initializes the bean for the save dialog screen.  The bean takes in the current report that
	 * is open and populates used fields and default values.  Once this is finished we put the bean into the session
	 * and return the input forward
	 */
	@Override
	public ActionForward openDialog(ActionMapping mapping,
			                 	    ActionForm    form,
			                 	    ActionErrors  errors,
			                 	    Log           logger,
			                 	    HttpServletRequest  request,
				               	    HttpServletResponse response,
				               	    int index)
	throws IOException, ServletException
	{
		logger.log(10000, "ENTERING openDialog........\n\n");

		HttpSession       session =	request.getSession(); 
		SessionScopeManager smgr  =	SessionScopeManager.getSessionScopeManager(request);

		// Create a new form bean for the dialog
		SaveOptionFormBean saveOptionsForm = new SaveOptionFormBean();

		// Add this scope manager to the SaveOptionFormBean
		saveOptionsForm.setSessionScopeManager(smgr);

		// Determine which report is currently open so we can populate information from it
		OpenReport currentReport = OpenReportManager.getCurrentOpenReport(smgr);
		if ( currentReport != null )
		{
			// go update the file chooser model
			try {
			    // The initial folder must be resolved before the chooser model is loaded, because
			    // it is passed in as the selected folder.
			    CitationUrl folderUrl = saveOptionsForm.updateInitialSelectedFolderForSelector(smgr);
                _updateReportDestinationFolderChooserModel(smgr, saveOptionsForm, folderUrl, request, response);
            }
			catch (Exception cre) {
				// Any failure while preparing the folder chooser goes to the error page, and the
				// bean is not stored in the session.
				return sendToErrorPage(cre,null,mapping,request);
			}

			// Populate fields on the form with values from the retrieved info.
			ActionMessage error = _initializeSaveOptions(saveOptionsForm, currentReport, smgr);
			if ( error != null )
			{
				return sendToErrorPage(error, getServlet().getServletContext(), mapping, request);
			}

			logger.log(10000, "EXITING openDialog.........\n\n");

			// Store bean in session and send to input forward
			session.setAttribute(mapping.getName(), saveOptionsForm);

			return mapping.getInputForward();

		} else
		{
			// Opening the save dialog without a current report is a state error, not a user error.
			throw new IllegalStateException(smgr.getL10N().getString("error.save.report.no.report.currently.open.to.save.txt"));
		}
	}

	/**
	 * This is the main MAIN for the action.  When the OK button is
	 * pushed, we will get to this method and perform the saving of a report.
	 * The values for the save are stored on the bean so we just have
	 * to check the bean and then react accordingly.
	 */
	public ActionForward closeDialog(ActionMapping mapping,
			                         ActionForm    form,
			                         ActionErrors  errors,
			                         Log           logger,
                                     HttpServletRequest  request,
			                         HttpServletResponse response,
                                     int index)
		throws IOException, ServletException
	{
		logger.log(10000, "ENTERING closeDialog.........\n\n");
		HttpSession       session =	request.getSession(); 
		SessionScopeManager smgr  =	SessionScopeManager.getSessionScopeManager(request);

		// Mapping form to our save form bean
		SaveOptionFormBean saveForm =	(SaveOptionFormBean) form;

		// Log current status of bean
		logger.log(20000, saveForm);

		// Validate the save bean
		ActionErrors validationErrors = saveForm.validate(mapping, request);
		if ( !validationErrors.isEmpty() )
		{
			errors.add(validationErrors);
			// RC_FAILURE together with the input forward redisplays the dialog with the validation
			// messages.
			request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
			return mapping.getInputForward();
		}
		
		// Get the current report
		ActionMessage		error		   = null;

		OpenReport currentReport = OpenReportManager.getCurrentOpenReport(smgr);

		// if you don't get back a report something is wrong and we throw an error
		if ( currentReport != null )
		{
            // Determine whether the report is a batch report
            boolean isBatch = false; 
            try
            {
                // Batch reports skip the layout adjustment before and after the save; a failure to
                // tell is reported as an IOException.
                isBatch = currentReport.isBatch();
            } catch (Exception e)
            {
                throw new IOException(e.getLocalizedMessage());
            }

            if (!isBatch)
            {
			// Stuff the correct layout object back into the report before saving.
			LayoutHelper.adjustLayoutBeforeDisplay(smgr, logger, currentReport);
			}

			// Store the retain group break settings from the save dialog on the report
			saveForm.saveRetainGroupBreakValues(currentReport);

			// Check to see if the refresh option is set to static.  If so, publish the report
			if ( saveForm.getRefreshOption().equals("REFRESH_STATIC") )
			{
				error = saveForm.publish(currentReport);
			} else if ( saveForm.getRefreshOption().equals("REFRESH_TEMPLATE") )
			{
				// Save the report as a template in the personal or shared location
				TemplateManager.Location location = TemplateManager.PERSONAL;
				// Any area other than "PERSONAL_FOLDERS" saves the template to the shared
				// location.
				if ( saveForm.getFolderSelectionArea().equals("PERSONAL_FOLDERS") == false )
				{
					location = TemplateManager.SHARED;
				}

				error = saveForm.saveTemplate(currentReport, location);
			} else
			{
				// Use the location selected in the destination folder chooser as the parent url
				//
				ReportDestinationFolderChooser reportDestinationFolderChooser = saveForm.getReportDestinationFolderChooser(smgr);
				FileChooserModel folderChooserModel = reportDestinationFolderChooser.getFileChooserModel();
				String parentUrlStr = folderChooserModel.getLocation();
				try {
					// Checks that the location is a valid url
					new CitationUrl(parentUrlStr);
					error = saveForm.save(currentReport, parentUrlStr);
				} catch (CitationRepositoryException re) {
					// user didn't select any folder to put the saved report into
					error = new ActionMessage("error.save.report.no.folder.selected.to.save.txt");
					errors.add("saveReportFailed", error);

					request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
				}
			}

            if (!isBatch)
            {
			// Restore the layout object after saving.
			LayoutHelper.adjustLayoutAfterDisplay(smgr, logger, currentReport);
			}

			// Don't have any errors
			if ( errors.isEmpty() )
			{
				// An error returned by the save is either an overwrite
				// confirmation or a hard error to show to the user
				//
				if ( error != null )
				{
					// Overwrite warnings are passed back as confirmation messages
					if ( error.getKey().equals("confirm.report.already.exists.fmt.txt") || error.getKey().equals("confirm.template.already.exists.fmt.txt"))
					{
						request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.CONFIRMATION_MESSAGES_KEY", error);
					} else
					{
						// anything else is a "hard" error, so if we add it to errors, it will be presented to user
						errors.add("saveReportFailed", error);
					}
					/* Keep the dialog open */
					request.setAttribute("applyCommand", APPLY_COMMAND_TYPE_NAVIGATE);
					
					request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
				} else
				{
					// On success the bean moves from the session into the request. That ends the
					// dialog's session state while keeping the values for the result page.
					request.setAttribute("dialogCommand", "okDialog");
					request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
					
					// Pass the report name and refresh conversion type on in the request
                    String reportName = saveForm.getReportName();
                    // The refresh conversion type is passed on as a decimal string, not an
                    // Integer.
                    int refreshConverionType = saveForm.getRefreshConversionTypeOnSave();
                    request.setAttribute(WRS_REFRESH_CONVERSION_TYPE, Integer.toString(refreshConverionType));
                    request.setAttribute(WRS_REPORT_NAME, reportName);

					// We need to pass bean in the request
					request.setAttribute(mapping.getName(), saveForm);

					// Removed bean from the session, now it is in the request
					session.removeAttribute(mapping.getName());
				}

			}
			logger.log(10000, "EXITING closeDialog.........\n\n");

			return mapping.getInputForward();


		}
		// Reached only when no report is open; it is the same state error as in openDialog.
		throw new IllegalStateException(smgr.getL10N().getString("error.save.report.no.report.currently.open.to.save.txt"));

	}



	public ActionForward applyDialog(ActionMapping mapping,
                                     ActionForm    form,
			                         ActionErrors  errors,
			                         Log           logger,
			                         HttpServletRequest  request,
			                         HttpServletResponse response)
   	throws IOException, ServletException
	{
		SaveOptionFormBean		saveOptionFormBean	 = (SaveOptionFormBean) form;
		logger.log(10000,"ENTERING applyDialog()....");

		ActionForward actionForward = mapping.getInputForward();
		// Tells the view which selection interface, named after the mapping, triggered this
		// request.
		request.setAttribute(SaveReportAction.SELECTION_INTERFACE_KEY, mapping.getName());
		SessionScopeManager smgr  =	SessionScopeManager.getSessionScopeManager(request);

		ReportDestinationFolderChooser reportDestinationFolderChooser = saveOptionFormBean.getReportDestinationFolderChooser(smgr);

		// Process any requests that occur during the course of filling the dialog
		try
        {
            // The chooser handles only requests it recognizes; other apply requests still refresh
            // the model below.
            if (ReportDestinationFolderChooser.canProcessRequest(request))
            {
                reportDestinationFolderChooser.processActions(request, response);
            }

            // Set on every apply, including ones the chooser did not process, so any apply counts
            // as a user location change.
            saveOptionFormBean.setLocationChangedByUser(true);
            FileChooserModel chooserModel = reportDestinationFolderChooser.getFileChooserModel();
            // A full reload takes precedence over a cache reload, and at most one of the two runs
            // per request.
            if (chooserModel.isRefreshNeeded())
            {
                chooserModel.loadFileInfo();
            }
            else if (chooserModel.isReloadFromCacheNeeded())
            {
                chooserModel.loadFilesFromCache();
            }
        } catch (Exception cre)
        {
			return sendToErrorPage(cre, getServlet().getServletContext(), mapping, request);
		}

		// Establish marker so we know that request was triggered by navigating the folder chooser
        request.setAttribute(APPLY_COMMAND, APPLY_COMMAND_TYPE_NAVIGATE);
		// The result code is the literal "applyDialog" rather than RC_SUCCESS or RC_FAILURE.
		request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY","applyDialog");

		logger.log(10000,"EXITING applyDialog()....");

		return actionForward;
  	}

	/**
	 * _initializeSaveOptions(SaveOptionFormBean, OpenReport, SessionScopeManager)
	 *
	 * This method populates the form values from the report that is open.
	 *
	 * input: SaveOptionFormBean for the dialog being displayed, the report that is open, and the session scope manager
	 * output: an ActionMessage describing an error, or null
	 *
	 */
	private ActionMessage _initializeSaveOptions(SaveOptionFormBean saveOptionsForm, OpenReport report, SessionScopeManager smgr)
	{
		Log logger = smgr.getLog(this);
		logger.log(10000,"ENTERING _initializeSaveOptions.........\n\n");

		// ActionMessage to store any errors
		ActionMessage  outError;

		outError = saveOptionsForm.populateBean(report, smgr);

		logger.log(10000,"EXITING _initializeSaveOptions.........\n\n");

		return outError;

	}

	/**
	 * This method is used to load the appropriate model info for the
	 * destination folder chooser.
	 * 
	 * @param smgr
	 * @param saveOptionsForm
	 * @param initialSelectedFolder
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private CitationUrl _updateReportDestinationFolderChooserModel(SessionScopeManager smgr,
	                                                               SaveOptionFormBean saveOptionsForm,
	                                                               CitationUrl initialSelectedFolder,
	                                                               HttpServletRequest  request,
	                                                               HttpServletResponse response) throws Exception
	{
		CitationRepositoryInterface	repository	  = AdapterFactory.getRepository(smgr);
		// The true flag and this action are passed straight through to the bean. The returned URL
		// is ignored by openDialog.
		return saveOptionsForm.updateReportDestinationFolderChooserModel(initialSelectedFolder, repository, true, smgr, request, response, this);
	}

}
