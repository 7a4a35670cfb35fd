/*
 * Backs a dialog for choosing a report template from a gallery. Opening the dialog stores a new
 * form bean in the session under the mapping's name. Applying it deletes the template chosen in
 * that form from the repository. Closing it builds a new open report from the chosen template and
 * records success or failure under RESULT_CODE_KEY. All three handlers return the mapping's input
 * forward, and errors are reported as global messages.
 */
package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.reporttemplate.TemplateInfo;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderGalleryLayoutDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class NewFromTemplateAction extends CitationDialogAction {

	@Override
	public ActionForward openDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
			HttpServletRequest request, HttpServletResponse response, int dialogId) throws IOException, ServletException {

		BuilderGalleryLayoutDialogFormBean templateSelectionForm = new BuilderGalleryLayoutDialogFormBean();

		// Stored under the mapping's form name, so the dialog starts with a new, empty selection
		// and no earlier choice carries over.
		request.getSession().setAttribute(mapping.getName(), templateSelectionForm);

		logger.log(20000, templateSelectionForm);

		return mapping.getInputForward();
	}

	@Override
	public ActionForward applyDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
			HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		ActionForward actionForward = mapping.getInputForward();
		BuilderGalleryLayoutDialogFormBean builderGalleryLayoutDialogForm = (BuilderGalleryLayoutDialogFormBean) form;
		String templateId = builderGalleryLayoutDialogForm.getGalleryKey();
		TemplateInfo template = smgr.getTemplateManager().getTemplateByKey(smgr, templateId);

		try {
			// Deletes the chosen template from the repository. On success the gallery key is
			// cleared, so the form no longer points at it. The text of a
			// CitationRepositoryException is used as the message key.
			template.delete(smgr);
			builderGalleryLayoutDialogForm.setGalleryKey(null);

		} catch (CitationRepositoryException e) {
			logger.log(40000, e);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(e.getMessage()));
		}

		return actionForward;
	}

	@Override
	public ActionForward closeDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
			HttpServletRequest request, HttpServletResponse response, int dialogId) throws IOException, ServletException {

		BuilderGalleryLayoutDialogFormBean templateSelectionForm = (BuilderGalleryLayoutDialogFormBean) form;

		logger.log(20000, "Gallery form state before application of requested template -->\n", templateSelectionForm);

		String templateKey = templateSelectionForm.getGalleryKey();

		// With no template chosen, a message is added, failure is flagged and the method returns
		// before any report is built.
		if (CommonUtils.isEmpty(templateKey)) {

			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("builder.section.contents.noTemplateSelected.txt"));

			request.setAttribute(RESULT_CODE_KEY, RC_FAILURE);

			return mapping.getInputForward();
		}

		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);

		try {

			_createTemplatedReport(templateKey, smgr);

			request.setAttribute(RESULT_CODE_KEY, RC_SUCCESS);

		} catch (Exception e) {

			logger.log(40000, e);

			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.builder.applyGalleryTemplate.txt"));

			request.setAttribute(RESULT_CODE_KEY, RC_FAILURE);
		}

		return mapping.getInputForward();
	}

	/**
	 * Creates a new open report with one section for each section of the
	 * indicated template, and applies the template to each of them.
	 * 
	 * @param templateKey
	 * @param sessionScopeManager
	 * @return the newly created open report
	 * @throws Exception
	 */
	private OpenReport _createTemplatedReport(String templateKey, SessionScopeManager sessionScopeManager) throws Exception {

		// Counted before the open report is created, so an exception here stops the method before
		// any report exists.
		final int sectionCount = CitationSection.getNumberOfTemplateSections(templateKey, sessionScopeManager);

		OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager(sessionScopeManager);
		OpenReport openReport = openReportMgr.createOpenReport();

		ReportBuilderFormBean builderForm = new ReportBuilderFormBean(openReport, sessionScopeManager);
		// The new report defaults are applied first, and then every section is removed, so the
		// report ends up holding only the template's sections.
		builderForm.setNewReportDefaults();

		CitationReport reportEditor = openReport.getCitationReport();

		reportEditor.removeAllSections();

		L10N resourceBundle = sessionScopeManager.getL10N();

		// Section i is named with the number i + 1 and gets template section i. For example, a
		// template with 3 sections gives sections numbered 1, 2 and 3, built from template
		// sections 0, 1 and 2.
		for (int i = 0; i < sectionCount; i++) {

			CitationSection section = reportEditor.addNewSection(resourceBundle.processFormat("builder.section.name.fmt.txt", i + 1));

			section.applyTemplate(templateKey, i, true);
			section.completeVisualElements(1, null);
		}

		return openReport;
	}
}
