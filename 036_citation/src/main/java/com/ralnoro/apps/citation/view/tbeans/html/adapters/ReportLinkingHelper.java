package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.apps.citation.controller.action.report.OpenReportTransactionAssembler;
import com.ralnoro.apps.citation.model.report.service.reportlinking.ci.CIServiceAdapter;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.OpenReportRequest;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameter;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameters;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.DirectiveAction;
import com.ralnoro.report.models.actions.Parameter;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.SectionLinkAction;
import com.ralnoro.report.models.actions.SectionNameValue;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.text.TextAdapter;
import com.ralnoro.util.SimpleTemplate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReportLinkingHelper
{
	ReportLinkingHelper()
	{
	}

	public static boolean isOpenReportLink(AbstractAction actionDefinition)
	{
		return actionDefinition instanceof ReportLinkAction;
	} 
	
	public static boolean isURLLink(AbstractAction actionDefinition)
	{
		return actionDefinition instanceof URLAction;
	}  
	
	public static boolean isExportToCustomerIntelDirectiveLink(AbstractAction actionDefinition)
	{
		return CIServiceAdapter.isCILink(actionDefinition);
	}  
	
	
	public static boolean isDirectiveLink(AbstractAction actionDefinition)
	{
		return actionDefinition instanceof DirectiveAction;
	}  
	
	/**
	 * Returns the corresponding ROM abstract action associated with the given
	 * HttpAction.
	 * 
	 * @param httpAction
	 * @return the ROM action instance associated with the given HttpAction
	 *         instance; null is returned if no such action could be found.
	 */
	public static AbstractAction getROMAction(HttpAction httpAction)
	{
    	// The returned value is whatever setROMAction stored, or null for actions that never went
    	// through the prepare methods.
    	return (AbstractAction)httpAction.getValue(ReportLinkingHelper.ROM_ACTION_KEY);
	}
	
	private static void setROMAction(HttpAction httpAction, AbstractAction romAction)
	{
		ActionUtil.assignConstantCustomAttribute(httpAction, ReportLinkingHelper.ROM_ACTION_KEY, romAction);
		// The ROM action is a hidden constant attribute, so it travels with the action but is not
		// exposed as a visible parameter.
		ActionUtil.makeAttributeVisible(httpAction, ReportLinkingHelper.ROM_ACTION_KEY, false);
	}
	
	/**
	 * Prepares the given HttpAction to serve as a command based report link.
	 * 
	 * The given {@link DynamicAttributeCommandInterface} is set as the command of the action. 
	 */
	public static void prepareCommandBasedReportLink(
		HttpAction httpAction, AbstractAction romAction, DynamicAttributeCommandInterface command, VisualAdapterInterface adapter)
	{		
		ViewElement romElement = adapter.getViewElement();
		
		// The JavaScript template branch applies only to Table elements, and only while the
		// property flag, which defaults to true, is on.
		boolean createJavaScriptTemplate = romElement instanceof Table && _USE_TEMPLATE_FOR_CMD_LINKS;
		
		boolean createInboardLinkChkSaveTemplate = romAction instanceof URLAction && 
				"replace".equalsIgnoreCase(romAction.getShow()); 
		
		// The branches are exclusive and checked in this order: Customer Intelligence export
		// first, then tables, then URL actions with show "replace". Any other action gets only the
		// command and the ROM action.
		if(isExportToCustomerIntelDirectiveLink(romAction))
		{
			httpAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
			
			// Assign the window target to null to enable popup support.
			ActionUtil.assignConstantAttribute(httpAction, "Target", null);

			ActionUtil.assignConstantHiddenAttribute(httpAction, "cwDlgUrl", 
					"openXportToCIBridge.do");
			
			ActionUtil.assignConstantHiddenAttribute(httpAction, "cwDlgName", 
					"cwDialogManager.EXPORT_TO_CI");

			ActionUtil.assignConstantHiddenAttribute(httpAction, "cwDlgFeaturesKey", 
					"cwDialogManager.EXPORT_TO_CI");

		}
		else if(createJavaScriptTemplate)
		{
			// getShow() must be non-null here or equals throws. For any value other than target,
			// new or replace, the show string itself is used as the target.
			String targetWindow = romAction.getShow();
			
			if (targetWindow.equals("target")) 
			{
				targetWindow = romAction.getTarget();
			}
			else if(targetWindow.equals("new"))
			{
				targetWindow = "_blank";
			} 
			else if(targetWindow.equals("replace")) 
			{
				// When show is replace, no target is provided so the 
				// javascript function *should* link in the current window.
				targetWindow = null;
			} 
			
			ActionUtil.assignConstantHiddenAttribute(httpAction, ReportLinkingHelper.WINDOW_TARGET_KEY, targetWindow);
			
			SimpleTemplate urlTemplate = newCommandBasedReportLinkTemplate();
			httpAction.setURLTemplate(urlTemplate);
			
			// Dyanmic attributes need to be declared in special cases.
			ActionUtil.declareDynamicAtrribute(httpAction, "rowIndex", false);
			ActionUtil.declareDynamicAtrribute(httpAction, "columnIndex", false);
			// These attributes fill the %rowIndex, %columnIndex and %DRAW_ELEMENT_ID_PARM slots of
			// the cwRL template at render time.
			ActionUtil.declareDynamicAtrribute(httpAction, "DRAW_ELEMENT_ID_PARM", false);
		}
		else if (createInboardLinkChkSaveTemplate)
		{
			// This branch is reached only when show is "replace", so targetWindow always ends up
			// null here.
			String targetWindow = romAction.getShow();
			
			if (targetWindow.equals("target")) 
			{
				targetWindow = romAction.getTarget();
			}
			else if(targetWindow.equals("new"))
			{
				targetWindow = "_blank";
			} 
			else if(targetWindow.equals("replace")) 
			{
				// When show is replace, no target is provided so the 
				// javascript function *should* link in the current window.
				targetWindow = null;
			} 
			
			ActionUtil.assignConstantHiddenAttribute(httpAction, ReportLinkingHelper.WINDOW_TARGET_KEY, targetWindow);
			
			SimpleTemplate urlTemplate = newInboardSaveChkReportLinkTemplate();
			httpAction.setURLTemplate(urlTemplate);
			
			// Dyanmic attributes need to be declared in special cases.
			ActionUtil.declareDynamicAtrribute(httpAction, "rowIndex", false);
			ActionUtil.declareDynamicAtrribute(httpAction, "columnIndex", false);
			ActionUtil.declareDynamicAtrribute(httpAction, "DRAW_ELEMENT_ID_PARM", false);

			// The localized prompt fills the DIALOG_PROMPT4SAVE slot that ends the save-check
			// template.
			ActionUtil.assignConstantAttribute(httpAction,
					ReportElementActionManager.DIALOG_PROMPT4SAVE,
					L10N.getL10N(L10N.getThreadL10N().getLocale()).processFormat("confirm.unsaved.changes.report.txt"));
		}

		httpAction.setCommand(command);
		
		// The action is not external and has no URL base.
		httpAction.setExternal(false);
		// The command replaces any URL base, so the URL comes only from the template or the
		// command.
		httpAction.setURLBase(null);
		
		// Attach the ROM action so that it can be accessed from the
		// HttpAction instance.
		setROMAction(httpAction, romAction);
	}

	/**
	 * Read once when the class loads; a later change to the property has no effect until the class
	 * is loaded again.
	 */
	private static final boolean _USE_TEMPLATE_FOR_CMD_LINKS =
		PropertyHelper.getPropertyAsBool
			("wrs.view.tbeans.html.adapters.report.linking.useTemplateForCMDs", true);
	
	private static final String _CMD_BASED_REPORT_LINK_PATTERN;
	
	static
	{
		// The result is javascript:void(cwRL('%adapterId','%target',
		// '%CMDID','%APNAME','%rowIndex','%columnIndex','%DYNAMICATTRS{&%DYNAMICATTRS}')). The
		// braced part is emitted only when dynamic attributes exist.
		StringBuilder builder = new StringBuilder("javascript:void");
		builder.append("(cwRL");
		builder.append("('%"); builder.append(ReportElementActionManager.ACTION_SOURCE_ADAPTER_ID_KEY); builder.append("','%"); builder.append(ReportLinkingHelper.WINDOW_TARGET_KEY);
		builder.append("', ");
		builder.append("'%CMDID");
		builder.append("','%APNAME','%rowIndex','%columnIndex','%DYNAMICATTRS{&%DYNAMICATTRS}'))");
		// End javascript function call.
		
		_CMD_BASED_REPORT_LINK_PATTERN = builder.toString();
	}
	
	private static SimpleTemplate newCommandBasedReportLinkTemplate()
	{
		return new SimpleTemplate(_CMD_BASED_REPORT_LINK_PATTERN, '%', '{', '}');
	}
	
	private static final String _INBOARD_SAVE_CHK_REPORT_LINK_PATTERN;
		
	static
	{		
		StringBuilder builder = new StringBuilder("javascript:void");
		builder.append("(cwRL_CheckUnsavedChanges");
		builder.append("('%"); builder.append(ReportElementActionManager.ACTION_SOURCE_ADAPTER_ID_KEY); builder.append("','%"); builder.append(ReportLinkingHelper.WINDOW_TARGET_KEY);
		builder.append("', ");
		// This pattern is the same as cwRL's but adds the save-prompt text as a final argument.
		builder.append("'%CMDID','%APNAME','%rowIndex','%columnIndex','%DYNAMICATTRS{&%DYNAMICATTRS}"); builder.append("','%");builder.append(ReportElementActionManager.DIALOG_PROMPT4SAVE);builder.append("'))");// End javascript function call.	
		_INBOARD_SAVE_CHK_REPORT_LINK_PATTERN = builder.toString();

	}
	
	private static SimpleTemplate newInboardSaveChkReportLinkTemplate()
	{
		return new SimpleTemplate(_INBOARD_SAVE_CHK_REPORT_LINK_PATTERN, '%', '{', '}');
	}
	
	private static final String ROM_ACTION_KEY = "com.ralnoro.apps.citation.ROM_ACTION_KEY";
	private static final String WINDOW_TARGET_KEY = "WINDOW_TARGET_KEY";
	
	/**
	 * Prepares the given httpAction to directly follow the URL of the given
	 * URL action, hiding the external request parameters of the action provider. 
	 * 
	 * @param httpAction
	 * @param romAction
	 * @param adapterContext
	 * @param linkedViewer
	 */
	public static void prepareDirectlyFollowedHttpAction
	(HttpAction httpAction,
	 URLAction romAction, 
	 VisualAdapterInterface  adapterContext,
	 HttpActionProviderViewInterface linkedViewer)
	{
		// This check throws when the viewer is null for a non-text adapter, which is the opposite
		// of what the message says. Only text adapters may pass a null viewer.
		if(!(adapterContext instanceof TextAdapter) && linkedViewer == null)
		{
			throw new IllegalArgumentException("The linkedViewer argument must be null for non-text adapters!");
		}
		
		// The action returns a value that identifies the location of the resource
		// that should be opened.
		httpAction.setExternal(true);
		
		// Capture the underlying ROM action within the HttpAction.
		setROMAction(httpAction, romAction);
		
		HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(adapterContext);

		// Set any parameters required for registration.
		Map xParms = null;

		// With no viewer, the provider-wide external parameters are used instead of the per-viewer
		// ones.
		if(linkedViewer == null)
		{
			xParms = actionProvider.getExternalRequestParameters();
		}
		else
		{
			xParms = actionProvider.getExternalRequestParameters(linkedViewer);
		}
		
		if(xParms != null && !xParms.isEmpty())
		{
			// Declare the parameter on the URLAction.
			Iterator parmNameItor = xParms.keySet().iterator();
			while(parmNameItor.hasNext())
			{
				String parmName = (String)parmNameItor.next();
				
				// Don't override the value of any existing attributes.
				if(!httpAction.containsAttributeNamed(parmName))
				{
					// The parameter is only declared with a null value so that it is carried; a
					// value already present is kept.
					httpAction.putValue(parmName, null);
				}
				
				// Our internal attributes should be marked as hidden.
				ActionUtil.makeAttributeVisible(httpAction, parmName, false);
			}
		}
	}
	
	
	/**
	 * Updates the corresponding attributes of the given httpAction to mimic 
	 * the appropriate request parameters for opening the target report as
	 * specified in the given romAction. If the target report location is
	 * invalid, the action is disabled.
	 * 
	 * @param httpAction On entry, the corresponding HttpAction instance that is
	 * to mimic the processing of the ROM action.
	 * @param romAction the report link action to be mimicked by the 
	 * corresponding HttpAction instance.
	 * @param adapterContext the adapter being processed.
	 * @param linkedViewer the HTML viewer providing access.
	 */
	public static void prepareDirectlyFollowedHttpAction
	(HttpAction httpAction, 
	 ReportLinkAction romAction, 
	 VisualAdapterInterface  adapterContext,
	 HttpActionProviderViewInterface linkedViewer)
	{
		if(!(adapterContext instanceof TextAdapter) && linkedViewer == null)
		{
			throw new IllegalArgumentException("The linkedViewer argument must be null for non-text adapters!");
		}
		
		try
		{
			// Capture the target report's location as a citation URL.
			String targetReportLocation = romAction.getURL().getValue();
			// Building the CitationUrl may throw CitationRepositoryException, which disables the
			// action in the catch block below.
			CitationUrl targetReportCitUrl = new CitationUrl(targetReportLocation);
			
			// Identify the anchor to be found at load time.
			String targetSectionId = null;
			SectionLinkAction sectionLinkAction = romAction.getSectionLinkAction();
			if(sectionLinkAction != null)
			{
				SectionNameValue snv = sectionLinkAction.getSectionName();
				if(snv != null)
				{
					targetSectionId = snv.getValue();
				}
			}
			
			
			// Create a parameters instance when the action has parameters.
			ReportParameters reportParms = null;
			// A parameters object exists only when the ROM action lists parameters; otherwise null
			// is passed on.
			if(!CommonUtils.isEmpty(romAction.getParameterList()))
			{
				reportParms = new ReportParameters();
			}
			
			// Remove renderer attributes not mapped by the action's parameters.
			ReportLinkingHelper._removeRedundantRendererAttributes(httpAction, romAction);			
			
			// Create an OpenReportRequest object to hold the report parameters and action properties.
			OpenReportRequest openReportRequest = new OpenReportRequest(null, targetReportCitUrl, targetSectionId, reportParms);
			
			// Finally, ask the OpenReportTransactionAssembler to adjust the action properties to open the linked report.
			OpenReportTransactionAssembler.prepareActionToOpenLinkedReportInViewer(httpAction, openReportRequest, null);


		}
		catch (CitationRepositoryException cre)
		{
			// This action should be considered disabled.
			httpAction.setEnabled(false);
		}
		
		// Attach the ROM action so that it can be accessed from the
		// HttpAction instance.
		setROMAction(httpAction, romAction);
	}

	private static void _removeRedundantRendererAttributes
	(HttpAction httpAction, ReportLinkAction reportLinkAction)
	{
		// These names are the renderer attributes for the report URL and target section; each is
		// dropped unless a ROM parameter maps it by name.
		String _RENDERER_REPORT_URL_PARM      = "reportURL";
		String _RENDERER_TARGET_SECTION_PARM  = "Section";
		
		// Determines if the parameter exists on the transaction.
		Collection romActionParms = reportLinkAction.getParameterList();
		if(!_containsParameterMapping(romActionParms, _RENDERER_REPORT_URL_PARM))
		{
			httpAction.removeAttribute(_RENDERER_REPORT_URL_PARM);
		}
		
		if(!_containsParameterMapping(romActionParms, _RENDERER_TARGET_SECTION_PARM))
		{
			httpAction.removeAttribute(_RENDERER_TARGET_SECTION_PARM);
		}
		
	}
	
	private static boolean _containsParameterMapping(Collection romParameters, String parmName)
	{
		if(CommonUtils.isEmpty(romParameters))
		{
			return false;
		}
		else
		{
			// Look for a parameter with the given name.
			Iterator pItor = romParameters.iterator();
			while (pItor.hasNext())
			{
				Parameter parameter = (Parameter) pItor.next();	
				
				String candidateMatch = parameter.getName();
				
				// The comparison treats two nulls as equal, so a parameter with a null name
				// matches a null parmName.
				if(CommonUtils.equalsConsiderNull(parmName, candidateMatch))
				{
					return true;
				}
			}
			
			return false;
		}
	}
	public static void setActionParameterList
	(HttpAction httpAction, ReportParameters parameters)
	{
		// Capture any parameters associated with the action.
		if(parameters != null && !parameters.isEmpty())
		{
			// Assign each parameter's values as a constant custom attribute.
			Iterator rpItor = parameters.getParameters().iterator();
			while(rpItor.hasNext())
			{
				ReportParameter reportParm = (ReportParameter)rpItor.next();

				String parmId = reportParm.getId();
				List parmValues = reportParm.getValues();
				
				// Each parameter's whole value list is stored under its Id; when two parameters
				// share an Id, the later one wins.
				ActionUtil.assignConstantCustomAttribute(httpAction, parmId, parmValues);
			}
		}
	}
	
}
