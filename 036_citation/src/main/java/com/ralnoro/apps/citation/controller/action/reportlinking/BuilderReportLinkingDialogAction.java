/*
 * Drives the report-builder dialog for attaching a link (to another report, a web site or another
 * application) to text, a by-group element, an image, a table or a graph in the current section.
 * The mapping parameter picks the step: OK opens or commits the main link dialog, and PROMPTS
 * opens or commits the destination-options (prompts) sub-dialog. openDialog builds the form bean
 * for the element type, fills its report tree and directive list, and stores it in the session
 * under the mapping name. closeDialog normalises the submitted values, writes them into the model
 * and drops the session bean. applyDialog serves report-tree callbacks against the bean's tree
 * while the dialog is open.
 */
package com.ralnoro.apps.citation.controller.action.reportlinking;

import com.ralnoro.apps.citation.controller.action.CitationDialogAction;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.rom2.CitationImage;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.actions.PromptRule;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.services.configuration.DirectiveHelper;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderByGroupLinkingDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderDefinePromptsBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderGraphLinkingDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderImageLinkingDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderReportLinkingDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderTableLinkingDialogFormBean;
import com.ralnoro.apps.citation.view.beans.reportlinking.BuilderTextLinkingDialogFormBean;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.servlet.tbeans.html.TreeView;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.ArrayUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class BuilderReportLinkingDialogAction extends CitationDialogAction {
	/**
	 * Mapping parameter value that selects the main link dialog branch in openDialog and
	 * closeDialog; any parameter other than this or PROMPTS falls through both branches and only
	 * logs the bean.
	 */
	private static final String _OPTION_OK = "OK";
	/**
	 * Mapping parameter value that selects the destination-options (prompts) branch.
	 */
	private static final String _OPTION_PROMPTS = "PROMPTS";

	@Override
	public ActionForward openDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request,
					HttpServletResponse response, int index) throws IOException, ServletException {
		HttpSession session = request.getSession();
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(session);
		BuilderReportLinkingDialogFormBean brl = (BuilderReportLinkingDialogFormBean)form;
		
		// Read once from the session's capabilities; it decides below whether the list of
		// other-application directives is built at all.
		boolean remoteApplicationLinkingAllowed;
		{
			Capabilities capabilities = smgr.getCapabilities();
			remoteApplicationLinkingAllowed = capabilities.isReportLinkingExternalApplicationAllowed();
		}
		if (_OPTION_OK.equals(mapping.getParameter())) {
			// The builder form in the session supplies the section being edited, and the text,
			// by-group and element-based beans are all filled from this section.
			ReportBuilderFormBean reportBuilderForm = (ReportBuilderFormBean) request.getSession().getAttribute("reportBuilderForm");
			CitationSection citationSection = reportBuilderForm.getCurrentSection();
			// The mapping subclass, not the submitted form, decides the bean type: text and
			// by-group links get their own beans, and every other mapping is resolved through the
			// visual element at index.
			if (mapping instanceof EditTextLinkMapping) {
				BuilderTextLinkingDialogFormBean textForm = new BuilderTextLinkingDialogFormBean();
				// Carry the submitted link values over from the original form
				if (request.getParameter("linked") != null || request.getParameter("reportUrl") != null ) {
					textForm.setLinked(brl.isLinked());
					textForm.setReportUrl(brl.getReportUrl());
					textForm.setWebUrl(brl.getWebUrl());
					textForm.setLinkType(brl.getLinkType());
					textForm.setTooltipText(brl.getTooltipText());
					
				}
				// Header/footer origin is always carried over, but the current-window choice is
				// carried over only when the link sits in a header or footer.
				textForm.setFromHeaderFooter(brl.isFromHeaderFooter());
				if(brl.isFromHeaderFooter()) {
					textForm.setUseCurrentWindow(brl.getUseCurrentWindow());
				}
				textForm.updateForm(citationSection);
				brl = textForm;
			}
			else if (mapping instanceof EditByGroupLinkMapping) {
				BuilderByGroupLinkingDialogFormBean byGroupForm = new BuilderByGroupLinkingDialogFormBean();
				byGroupForm.updateForm(citationSection);
				brl = byGroupForm;
			}
			else {
				//	Obtain the citation element that is getting the update 
				CitationVisualElement visualElement = citationSection.getVisualElement(index);
				// If the element is none of these three types, brl stays the submitted form and is
				// set up as it is.
				if (visualElement instanceof CitationImage) {
					BuilderImageLinkingDialogFormBean imageForm = new BuilderImageLinkingDialogFormBean();
					imageForm.updateForm((CitationImage) visualElement);
					brl = imageForm;
				}
				else if (visualElement instanceof CitationTable) {
					BuilderTableLinkingDialogFormBean tableForm = new BuilderTableLinkingDialogFormBean();
					tableForm.updateForm((CitationTable) visualElement);
					brl = tableForm;
				}
				else if (visualElement instanceof CitationGraphElement) {
					BuilderGraphLinkingDialogFormBean graphForm = new BuilderGraphLinkingDialogFormBean();
					graphForm.updateForm((CitationGraphElement) visualElement);
					brl = graphForm;
				}
			}
			// Points the dialog form at this mapping's path so its submits return to the same
			// action.
			brl.setFormAction(mapping.getPath());
			// Prompts data
			try {
				// The tree needs both steps: the model comes from the repository through the
				// session manager, and the UI setup binds it to this request and response. A
				// repository failure is logged and routed to an error forward instead of showing
				// the dialog.
				brl.createReportSelectionTree(brl.createReportSelectionTreeModel(smgr));
				brl.setupReportSelectionTreeUI(request, response);
				
				if (remoteApplicationLinkingAllowed) {
					brl.createRemoteApplicationDirectiveNamesList(smgr);
				}
			}
			catch (CitationRepositoryException crExc) {
				smgr.getLog(this).log(30000, crExc);
				return ServletUtils.makeActionForward("error.edit.image.properities.retrieval.of.repository.images.failed.txt");
			}
			{
				// Runs whether or not remote linking is allowed, so an existing selection still
				// appears in the list. Example: with no directive list and selection App/Dir, the
				// merge yields the one-entry array {App/Dir}; with App/Dir already present, the
				// list is unchanged.
				brl.createRemoteApplicationDirectiveName(smgr);
				String selectedDirective = brl.getApplicationDirectiveName();
				if (CommonUtils.isNotEmpty(selectedDirective)) { //There is a selected directive.
					String[] directives = brl.getApplicationDirectiveNames();
					directives = _mergeDirective(selectedDirective, directives);
					brl.setApplicationDirectiveNames(directives);
				}
			}
			
			// Storing the prepared bean under the form name lets the later close and apply
			// requests of this dialog work on the same bean; closeDialog removes it again on
			// success.
			request.getSession().setAttribute(mapping.getName(), brl);
		}
		else if (_OPTION_PROMPTS.equals(mapping.getParameter())) {
			if(brl instanceof BuilderByGroupLinkingDialogFormBean) {
				BuilderByGroupLinkingDialogFormBean byGroupBrl = (BuilderByGroupLinkingDialogFormBean) brl;
				// An absent parameter keeps the previous selection rather than clearing it.
				if (request.getParameter("selectedString") != null) {
					byGroupBrl.setSelectedString(request.getParameter("selectedString"));
				}
			}
			brl.prepareDestinationOptionsFormForDisplay(smgr);			
		}
		logger.log(0x4e20, brl);
		return mapping.getInputForward();
	}
	/*
	 * Appends the directive to the list unless it is already present.
	 */
	private static String[] _mergeDirective (final String directive, final String[] directives) {
		// A null or empty array counts as zero entries, so the result is then a new one-element
		// array. Example: {A/X} merged with B/Y gives {A/X, B/Y}, while merging A/X returns the
		// same array instance.
		final int origDirCount = (CommonUtils.isEmpty(directives)) ? 0 : directives.length;
		if (0 != origDirCount)
		{
			if (ArrayUtils.contains(directives, directive))
			{
				return directives; // already present.
			}
		}
		// A new array one slot longer is built, so the caller's array is not modified, and the new
		// directive always goes last.
		final String[] mergedContent = new String [origDirCount + 1];
		if (origDirCount > 0)
		{
			System.arraycopy (directives, 0, mergedContent, 0, origDirCount);
		}
		mergedContent[origDirCount] = directive;
		return mergedContent;
	}

	@Override
	public ActionForward closeDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request,
					HttpServletResponse response, int index) throws IOException, ServletException {
		HttpSession session = request.getSession();
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(session);
		BuilderReportLinkingDialogFormBean brl = (BuilderReportLinkingDialogFormBean)form;
		if (_OPTION_OK.equals(mapping.getParameter())) {
			try {
				brl.processLinkChangeStatus();
				if ("WEB_SITE".equals(brl.getLinkType())) {
					String webUrlAsStr = brl.getWebUrl();
					if ((webUrlAsStr != null) &&
							!webUrlAsStr.startsWith("http://") &&
							!webUrlAsStr.startsWith("https://") &&
							!webUrlAsStr.startsWith("file://") &&
							!webUrlAsStr.startsWith("ftp://")) {
						webUrlAsStr = "http://" + webUrlAsStr;
						brl.setWebUrl(webUrlAsStr);
					}
				}
				if ("ANOTHER_APP".equals(brl.getLinkType())) { // E.g. SPE/My Directive
					String applicationDirectiveName = brl.getApplicationDirectiveName();
					// Prevent NPE when submitted without selecting an appropriate value
					if(applicationDirectiveName != null) {
						// The selection has the form application/directive, and both halves are
						// trimmed, so ' App / Dir ' yields App and Dir. Without a slash only the
						// application name is set, and parts after a second slash are ignored.
						String[] parts = applicationDirectiveName.split("/");
						String appName = parts != null && parts.length > 0 && parts[0] != null ? parts[0].trim():null;
						String directiveName = parts != null && parts.length > 1 && parts[1] != null ? parts[1].trim():null;
						if (CommonUtils.isNotEmpty(appName)) {
							brl.setApplicationName(appName);
						}
						if (CommonUtils.isNotEmpty(directiveName)) {
							brl.setDirectiveName(directiveName);
							/*
							 * Get the directive type
							 */
							DirectiveHelper directiveHelper = new DirectiveHelper(smgr);
							String directiveType = directiveHelper.getDirectiveROMType(appName, directiveName);
							brl.setDirectiveType(directiveType);
						}
					}
				}
				// updateModel runs after all normalisation so the model receives the final values;
				// the session bean is removed only once it succeeds.
				brl.updateModel();
				// Remove the form so we can start with a clean slate next time.
				request.getSession().removeAttribute(mapping.getName());
				request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
			} catch (Exception exc) {
				logger.log(0x9c40, exc);
				request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_FAILURE);
				ActionMessage badWebUrl = new ActionMessage("reportLinking.dialog.error.bad.web.url.txt");
				errors.add(null, badWebUrl);
				return mapping.getInputForward();
			}
		}
		else if (_OPTION_PROMPTS.equals(mapping.getParameter())) {
			// Closing the prompts sub-dialog only copies its settings into the link form; the
			// model is not touched until the main dialog is closed with OK.
			_commitDestinationOptionsToLinkForm(brl);
			request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", RC_SUCCESS);
			brl.setLinkChanged(false);
		}
		logger.log(20000, brl);
		return mapping.getInputForward();
	}

	/**
	 * Converts the prompts bean into effective prompt rules through the static helper, and takes
	 * the target report section id as the link's section name.
	 */
	private void _commitDestinationOptionsToLinkForm(BuilderReportLinkingDialogFormBean brl) {
		BuilderDefinePromptsBean destinationOptionsForm = brl.getBuilderDefinePromptsBean();
		PromptRule[] effectivePromptRules = BuilderReportLinkingDialogFormBean.toEffectivePromptRules(destinationOptionsForm);
		brl.setEffectivePromptRules(effectivePromptRules);
		brl.setSectionName(destinationOptionsForm.getTargetReportSectionId());
	}	
	@Override
	public ActionForward applyDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request,
					HttpServletResponse response) throws IOException, ServletException {
		BuilderReportLinkingDialogFormBean brl = (BuilderReportLinkingDialogFormBean)form;
		// HTTP caching is turned off so that each tree callback reaches the server.
		ViewUtils.deactivateHttpCacheForThisPage(request, response);
		// Locking the session-held bean serialises concurrent tree callbacks from the same session
		// on its tree.
		synchronized (brl)
		{
			//	Set up for TreeView callback
			TreeView dataSourceTree = brl.getReportSelectionTree();
			TreeView.servletInvocationMethod(request, response, dataSourceTree);
		}
		// A null forward tells Struts that the tree callback has already written the response.
		return null;
	}
}
