package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.util.SimpleTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * An object of this class provides support for managing actions for Citation's report elements.
 */
public class ReportElementActionManager {
	
	private Log _log = null;
	private SessionScopeManager _sessionManager;
	
	/**
	 * A key for a request parameter being set on Ajax and non-Ajax actions. Its value
	 * is the adapter Id of the owning {@link VisualAdapterInterface}. 
	 */
	public static final String ACTION_SOURCE_ADAPTER_ID_KEY = "DRAW_ELEMENT_ID_PARM";
	public final static String AJAX_ACTION_TYPE					= "AJAX_ACTION_TYPE";
	public final static String DIALOG_PROMPT4SAVE				= "DIALOG_PROMPT4SAVE";
	
	/** Type of action represented by the value for the {@link #AJAX_ACTION_TYPE} request parameter. */
	public static final String	TYPE_DATA_ACTION					= "TYPE_DATA_ACTION";
	public static final String	TYPE_OTHER_ACTION					= "TYPE_OTHER_ACTION";
	public static final String	TYPE_NO_AJAX_ACTION				= "TYPE_NO_AJAX_ACTION";
	
	
	private static final String VISUAL_ADAPTER_AJAX_ACTION_TEMPLATE;
	
	static
	{
		  // Builds a JavaScript URL that calls cwVisualAdapterAjaxAction with four quoted
		  // arguments: the owning adapter Id, the processViewAction.do path, the action's query
		  // string, a fixed "session=required" marker, and the Ajax action type.
		  StringBuilder tBuilder = new StringBuilder("javascript:void(");
		  tBuilder.append("cwVisualAdapterAjaxAction");
		  tBuilder.append("(");
		  // A '%' prefix marks a name that SimpleTemplate substitutes; this first slot receives
		  // the value of the ACTION_SOURCE_ADAPTER_ID_KEY attribute.
		  tBuilder.append("'%");   // begin custom parameter subsitution.
		  tBuilder.append(ACTION_SOURCE_ADAPTER_ID_KEY);
		  tBuilder.append("', ");
		  tBuilder.append("'");
		  tBuilder.append("processViewAction");
		  tBuilder.append(".do");
		  tBuilder.append("',");
		  tBuilder.append("'");
		  // The QUERYSTRING slot receives the action's query string parameters, so any attribute
		  // declared on the action reaches the server.
		  tBuilder.append("%");      // to allow access to querystring parms associated with the action
		  tBuilder.append("QUERYSTRING");
		  tBuilder.append("', ");
		  tBuilder.append("'");
		  tBuilder.append("session");
		  tBuilder.append("=");
		  tBuilder.append("required");
		  tBuilder.append("'");
		  tBuilder.append(", ");		  
		  tBuilder.append("'%");   // begin custom parameter subsitution.
		  tBuilder.append(AJAX_ACTION_TYPE);
		  tBuilder.append("'");
		  
		  // Two closing parentheses end both the cwVisualAdapterAjaxAction call and the void(
		  // wrapper; removing one leaves the JavaScript URL syntactically broken.
		  tBuilder.append("))");  // end the open and javascript URL definition.
		  
		  VISUAL_ADAPTER_AJAX_ACTION_TEMPLATE = tBuilder.toString();
	}
	
	protected ReportElementActionManager(SessionScopeManager sessionManager)
	{
		this._sessionManager = sessionManager;
	}
	
	
	/**
	 * Each call builds a new template from the shared pattern, so callers may change their own
	 * instance without touching others. '%' starts a substitution and '{' '}' delimit an optional
	 * section.
	 */
	protected static SimpleTemplate newVisualAdapterAjaxActionTemplate()
	{
		return new SimpleTemplate(VISUAL_ADAPTER_AJAX_ACTION_TEMPLATE, '%', '{', '}');
	}


	protected SessionScopeManager getSessionScopeManager()
	{
		return _sessionManager;
	}


	/**
	 * The log is fetched from the session manager on first use and then cached; after close() the
	 * session manager is null, so this call would fail.
	 */
	protected Log getLog()
	{
		if (_log == null)
		{
			_log = _sessionManager.getLog(this); 
		}
		
		return _log;
	}

	protected Locale getLocale()
	{
		return _sessionManager.getLocale();
	}
	
	
	protected L10N getResourceBundle()
	{
		return L10N.getL10N(getLocale());
	}
	
	
	/**
	 * Set the label to be displayed by supporting ActionRenders.
	 * 
	 * @param action
	 * @param label
	 */
	protected static void setDisplayLabel(HttpAction action, String label)
	{
		ActionUtil.assignConstantAttribute(action, "Label", label);
	}
		
	/**
	 * A null key assigns null to SmallIconName rather than leaving the attribute as it was; the
	 * two methods below treat null the same way.
	 */
	protected void setImage(HttpAction action, String imageKey)
	{

		String imageToAssign = null;
	
		if (imageKey != null)
		{

			imageToAssign = ThemeUtils.getImageFileNameAndSubFolders(_sessionManager, imageKey);	
				
		}
		
		ActionUtil.assignConstantAttribute(action, "SmallIconName", imageToAssign);
	}
	
	protected void setDisabledImage(HttpAction action, String imageKey)
	{
		
		String imageToAssign = null;
	
		if (imageKey != null)
		{
		
			imageToAssign = ThemeUtils.getImageFileNameAndSubFolders(_sessionManager, imageKey);	
				
		}
		
		ActionUtil.assignConstantAttribute(action, "SmallDisabledIconName", imageToAssign);
	}
	
	protected void setRolloverImage(HttpAction action, String imageKey)
	{
		String imageToAssign = null;
	
		if (imageKey != null)
		{
			imageToAssign = ThemeUtils.getImageFileNameAndSubFolders(_sessionManager, imageKey);	
				
		}
		
		ActionUtil.assignConstantAttribute(action, "RolloverIconName", imageToAssign);
	}
	
	
	/**
	 * @see ReportElementActionManager#findReportElementAdapterInCurrentReport(String, HttpServletRequest)
	 * This returns the adapter derived from the {@link #ACTION_SOURCE_ADAPTER_ID_KEY} request parameter. 
	 */
	public static final VisualAdapterInterface findReportElementAdapterInCurrentReport(HttpServletRequest request) throws Exception
	{
		// The adapter Id is read straight from the request parameter. If the parameter is absent,
		// a null Id is passed to getAdapterById; if no report is open, the chained call on report
		// fails.
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		OpenReport report = OpenReportManager.getCurrentOpenReport(smgr);
		String adapterId = request.getParameter(ACTION_SOURCE_ADAPTER_ID_KEY);
		VisualAdapterInterface adapter = report.getWebReport().getAdapterById(adapterId);
		
		return adapter;
	}
	
	
	/**
	 * Returns the adapter having the given adapter Id in the current open report.
	 * 
	 * @param adapterId the adapter Id string of the adapter to find.
	 * @param request the request that drives the state of the current session.
	 * This is needed to access the current WebReport instance in the session.
	 * @return the adapter instance having the given adapter Id, as returned by the
	 * current WebReport.
	 * @throws Exception 
	 */
	public static final VisualAdapterInterface findReportElementAdapterInCurrentReport(String adapterId, HttpServletRequest request) throws Exception
	{
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		OpenReport report = OpenReportManager.getCurrentOpenReport(smgr);

		VisualAdapterInterface adapter = report.getWebReport().getAdapterById(adapterId);
		
		return adapter;
	}
	
	/**
	 * Returns the adapter owning the action of the given action support filter.
	 * 
	 * @param actionSupportFilter the action support source currently having focus.
	 * By accepting an ActionSupportFilter, this method is especially useful once action processing has begun and
	 * an event object is not known to methods called in reference to that action's processing.
	 * 
	 * @return the corresponding visual adapter for the given actionSupportFilter, null if there is no current request
	 * @throws Exception 
	 */
	public static VisualAdapterInterface findReportElementAdapter(ActionSupportFilter actionSupportFilter) throws Exception
	
	{
		// The viewer must implement both TransformationInterface and
		// HttpActionProviderViewInterface, or one of the casts throws ClassCastException.
		TransformationInterface viewer = (TransformationInterface)actionSupportFilter.getViewer();
		HttpServletRequest request = viewer.getRequest(); 
		
		// Without a request there is no session to resolve the current report from, so null is
		// returned.
		if(request != null)
		{
			HttpActionProviderViewInterface tbean = (HttpActionProviderViewInterface) actionSupportFilter
					.getViewer();
			HttpActionProvider ap = tbean
					.getActionProvider();
			Map externalReqestParms = ap.getExternalRequestParameters(tbean);
			// The Id is taken from the provider's external parameters for this viewer, which
			// registerAction stored under the same key.
			String actionedAdapterId = (String) externalReqestParms.get(ACTION_SOURCE_ADAPTER_ID_KEY);		
			
			return findReportElementAdapterInCurrentReport(actionedAdapterId, request);
		}
		
		return null;
	}
	
	
	/**
	 * Registers all instances of the HttpAction's in the actions collection to
	 * the actionable view using the given area Id for each action.
	 * 
	 * @param visualAdapter
	 *            the owner of the actions to register. The request attribute
	 *            {@link #ACTION_SOURCE_ADAPTER_ID_KEY} will be set to this
	 *            visual adapter's Id.
	 * @param actions
	 *            A collection containing the actions currently being registered.
	 * @param areaId
	 *            The id of the element to be used as the target of all actions
	 *            currently being registered.
	 * @param actionableView
	 *            The viewer producing the actionable area.
	 * @see #registerAction(VisualAdapterInterface, HttpAction, String, HttpActionProviderViewInterface)
	 */
	public void registerActions
	(final VisualAdapterInterface visualAdapter, 
	 final Collection actions,
	 final String areaId, 
	 final HttpActionProviderViewInterface actionableView)
	{
		// A null or empty collection registers nothing; every element must be an HttpAction or the
		// cast throws.
		if(!CommonUtils.isEmpty(actions))
		{
			// Register an action for each area.
			Iterator itor = actions.iterator();
			while(itor.hasNext())
			{
				HttpAction action = (HttpAction)itor.next();
				
				// Add the action to the action provider.
				this.registerAction(
				  visualAdapter, action, // Visual Adapter / Action
				  areaId, actionableView);                       // Area / Actionable View
			}
		}
	}
	
	/**
	 * The attribute is declared before its constant value is assigned, so the Id becomes part of
	 * the action's parameters.
	 */
	public static void markForAdapter
	(final HttpAction action, VisualAdapterInterface adapter)
	{
		// Declare the element Id parameter.
		ActionUtil.declareAttribute(action, ACTION_SOURCE_ADAPTER_ID_KEY);
		
		// Make the parameter constant, set to the current element.
		ActionUtil.assignConstantCustomAttribute(action, ACTION_SOURCE_ADAPTER_ID_KEY, adapter.getAdapterId());
	}
	
	/**
	 * Registers the given action with this action manager to the given area and
	 * actionable view.
	 * 
	 * @param visualAdapter
	 *            the owner of the actions to register. The request attribute
	 *            {@link #ACTION_SOURCE_ADAPTER_ID_KEY} will be set to this
	 *            visual adapter's Id.
	 * @param action
	 *            the action currently being registered with this action manager.
	 * @param areaId
	 *            The id of the element to be used as the target for the action
	 *            currently being registered.
	 * @param actionableView
	 *            The viewer producing the actionable area.
	 */
	public void registerAction(final VisualAdapterInterface visualAdapter, final HttpAction action,
			final String areaId, final HttpActionProviderViewInterface actionableView)
	{
		// We should pick up the corresponding adapter Id and add it as request parm.
		HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(visualAdapter);
		// The adapter Id is stored per viewer as an external request parameter;
		// findReportElementAdapter reads it back when the action is processed.
		actionProvider.addExternalRequestParameter(actionableView, ACTION_SOURCE_ADAPTER_ID_KEY,
				visualAdapter.getAdapterId());
		
		// Register a bridge to the view element.
		Collection viewers = new ArrayList(1); // declare with 1 to eliminate resizing
		viewers.add(actionableView);
		actionProvider.setAction(action, viewers, new Area(areaId));
	}
	
	/**
	 * Returns a boolean flag indicating whether or not the given adapter is a candidate
	 * for performing some type of Ajax request action. 
	 * The caller is responsible for passing in a non-null, meaningful actionGroupType
	 * value.
	 * 
	 * @param adapter describes the adapter for which actions are to be processed.
	 * @param actionGroupType describes the type of action being processed. The value 
	 * of this parameter must be non-null and equivalent to one of: {@link ReportElementActionManager#TYPE_OTHER_ACTION},
	 * {@link ReportElementActionManager#TYPE_DATA_ACTION} or {@link ReportElementActionManager#TYPE_NO_AJAX_ACTION}.
	 * 
	 * @return A boolean flag; true if the corresponding adapter and type of action should
	 * use Ajax processing, otherwise false. 
	 */
	public static boolean isAjaxAction(VisualAdapterInterface adapter, String actionGroupType)
	{
		// Ajax is the default, and any single failed condition below turns it off.
		boolean isAjax = true;
		
		// Check the adapter against various requirements to see if it qualifies for Ajax support.
		CitationReport report = CitationAdapterUtils.getCitationReportFromAdapter(adapter);
		
		// Conditions are tested in order and evaluation stops at the first true one, so a null
		// report never reaches the section checks.
		if(null == report ||         // Ajax requires a CitationReport.
		   !ReportUtil.isAjaxEnabled()      || // Ajax must be enabled at the global level.
		   TYPE_NO_AJAX_ACTION.equals(actionGroupType)    || // this action group doesn't support Ajax
		   CitationAdapterUtils.isInByGroupSectionWithPageBreaksTurnedOffAtSomeLevel(adapter)) // Ajax requires complete sets of view elements.
		{ 
			isAjax = false;
		}
		else
		{
			// Synchronized sections allow Ajax only while linked container redraw is switched on.
			if(!ReportUtil._VIEW_MODE_LINKED_CONTAINER_REDRAW && CitationAdapterUtils.isInSynchronizedSection(adapter))
			{
				isAjax = false;
			}
		}

		
		return isAjax;
	}
	
	/**
	 * Determines the Id of the Linked Container adapter that an Ajax action is supposed to refresh.
	 * 
	 * @param adapter describes the adapter for which actions are to be processed.
	 * @param ajaxActionType describes the type of action being processed. Only
	 * {@link ReportElementActionManager#TYPE_DATA_ACTION} refreshes a Linked Container.
	 * @return The adapter Id identifying the Linked Container adapter that should be refreshed if one
	 * such candidate exists; null is returned otherwise.
	 */
	public static String getLinkedContainerAdapterIdToRefresh(VisualAdapterInterface adapter, String ajaxActionType)
	{
		String adapterId = null;
		
		boolean refreshContainer = false;
		// Only TYPE_DATA_ACTION refreshes a container; null or any other type returns null.
		if(TYPE_DATA_ACTION.equals(ajaxActionType))
		{
			refreshContainer = true;
		}
		
		if(refreshContainer)
		{
			VisualAdapterInterface linkedContainerAdapter = CitationAdapterUtils.getEmbeddingLinkedContainerAdapter(adapter);
			if(linkedContainerAdapter != null)
			{
				adapterId = linkedContainerAdapter.getAdapterId();
			}
		}
				
		return adapterId;
	}
	
	/**
	 * After close() this manager must not be used again, because getLog, getLocale and setImage
	 * all dereference the session manager.
	 */
	public void close()
	{
		this._sessionManager = null;
		this._log = null;
	}
	
	protected static void prepareCommonProperties(HttpAction action)
	{
		// 24 is passed unchanged as the return status of every action prepared here.
		int returnStatus = 24;
		action.setReturnStatus(returnStatus);
		
		// Assign the window target to null to enable popup support.
		ActionUtil.assignConstantAttribute(action, "Target", null);
		
		// Look up the descriptor of the enabled attribute.
		action.getAttributeDescriptor("enabled");
	}
	
	/**
	 * Marks the given HTTP action as disabled and inactive.
	 */
	protected void prepareCommonDisabledActionProperties(HttpAction action)
	{
		action.setEnabled(false);
		action.setActive(false);

	}
	
	public static void adjustReportLinkingActions
	(Collection actions, 
	 boolean 	forPopup, 
	 SessionScopeManager ssm)
	{
		if(!CommonUtils.isEmpty(actions))
		{
			Iterator actionItor = actions.iterator();
			while(actionItor.hasNext())
			{
				HttpAction action = (HttpAction)actionItor.next();
				// Each action is handed to CrosstabActionManager's version, not to
				// adjustReportLinkingAction in this class. Elements must be HttpActions.
				CrosstabActionManager.adjustReportLinkingAction(action, forPopup, ssm);
			}
		}
	}
	
	public static void adjustReportLinkingAction
	(HttpAction 	action, 
	 boolean 		forPopup, 
	 SessionScopeManager ssm)
	{
		// For a popup the label comes from the ROM action, falling back to a localized tooltip
		// when that label is blank. Without a ROM action the label is set to null.
		if(forPopup)
		{
			AbstractAction romAction = ReportLinkingHelper.getROMAction(action);
			String actionLabel = null;
			if(romAction != null)
			{
				actionLabel = romAction.getLabel();
				
				// Default the label to the localized report linking tooltip.
				if(CommonUtils.isEmptyOrWhiteSpace(actionLabel))
				{
					L10N resourceBundle = ssm.getL10N();
					actionLabel = resourceBundle.getString("reportLinking.dialog.default.tooltip.txt");
				}
			}
			action.putValue("Label", actionLabel);
		}
		else
		{
			ActionUtil.deriveLabelFromAreaValue(action);
		}
	}
}
