/*
 * Routes a followed report link to a handler and turns each link type into a destination that the
 * controller forwards or redirects to. execute tests the wrapped action definition in a fixed
 * order (export-to-customer-intel directive, other directive, open-report, URL) and calls the
 * matching process method on the command, logging any unsupported type. The open-report, URL and
 * directive resolve methods prepare the HttpAction and end in doLinkResolutionEnd, which stores an
 * ActionForward in the request under POST_COMMAND_EXECUTION_FORWARD_PATH. The export variant
 * instead stores an open receipt describing the activated area. Directive links take their URL
 * base from a single-sign-on transfer that carries a payload and a return URL to the current
 * report.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.reportlink;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.actionprovider.Util;
import com.ralnoro.apps.citation.config.BuildDataFactory;
import com.ralnoro.apps.citation.controller.action.report.OpenReportTransactionAssembler;
import com.ralnoro.apps.citation.model.report.service.reportlinking.AreaCoordinates;
import com.ralnoro.apps.citation.model.report.service.reportlinking.AreaDescriptor;
import com.ralnoro.apps.citation.model.report.service.reportlinking.DataItemValuePair;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.ApplicationSingleSignonTransfer;
import com.ralnoro.apps.citation.model.wip.NonDirectiveSingleSignonTransfer;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.reportlinking.runtime.ExportToCustomerIntelOpenReceipt;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ORMException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportLinkingHelper;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.DirectiveAction;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

class FollowReportLinkCommandHelper
{

	/**
	 * Payload keys under which resolveDirectiveLink stores the report path and the information-map
	 * path.
	 */
	public static final String REPORT_PATH_URL = "reportPathUrl";

	public static final String INFOMAP_PATH_URL = "infomapPathUrl";

	/**
	 * Read only by addRandomValue, which synchronizes on this helper before drawing a number.
	 */
	private Random _random = new Random();
	
	private FollowReportLinkCommandInterface _command;
	/**
	 * Fixed at construction and read by every type test; resolveOpenReportLink, resolveURLLink and
	 * resolveDirectiveLink cast it to ReportLinkAction, URLAction and DirectiveAction, so calling
	 * the wrong one throws ClassCastException.
	 */
	private AbstractAction _romActionDefinition;
	
	FollowReportLinkCommandHelper(final AbstractAction inActionDefinition, FollowReportLinkCommandInterface inCommand){
		_romActionDefinition = inActionDefinition;
		_command = inCommand;
	}
	
	public AbstractAction getRomActionDefinition() {
		return _romActionDefinition;
	}

	public boolean isOpenReportLink() {
		return ReportLinkingHelper.isOpenReportLink(getRomActionDefinition());
	}
	
	public boolean isURLLink() {
		return ReportLinkingHelper.isURLLink(getRomActionDefinition());
	}
	
	public boolean isExportToCustomerIntelDirectiveLink() {
		return ReportLinkingHelper.isExportToCustomerIntelDirectiveLink(getRomActionDefinition());
	}
	
	public boolean isDirectiveLink() {
		return ReportLinkingHelper.isDirectiveLink(getRomActionDefinition());
	}
	
	public final void execute(final HttpServletRequest request, 
							  final HttpServletResponse response) throws Exception 
	{
		// Order matters: an action that passes both directive tests goes to the export handler,
		// never to the plain directive handler.
		if (isExportToCustomerIntelDirectiveLink()) {
			_command.processExportToCustomerIntelDirectiveLink(request,response);
		} 
		else if (isDirectiveLink()) {
			_command.processInterApplicationDirectiveLink(request,response);
		} 
		else if (isOpenReportLink()) {
			_command.processOpenReportLink(request,response);
		}
		else if (isURLLink()) {
			_command.processURLLink(request, response);
		}
		else {
			Log log = getLogNonNull(request);
			// The type name is built only when level 30000 is enabled; a null definition is
			// reported as NULL.
			if (log.willLog(30000)) {
				AbstractAction romActionDef = getRomActionDefinition();
				String linkType = romActionDef == null ? "NULL" : romActionDef.getClass().getName();
				log.log(30000,"Unsupported link type encountered. No action taken.",
										"Type encountered >> ", linkType);
			}
		}
	}
	
	/**
	 * Resolves a link that opens another report.
	 */
	public void resolveOpenReportLink(final HttpAction inHttpAction,
								 final VisualAdapterInterface inAdapterContext,
								 final HttpActionProviderViewInterface inLinkedViewer,
								 final HttpServletRequest inRequest)
	throws Exception
	{
		ReportLinkAction romActionDef = (ReportLinkAction) getRomActionDefinition();			
		ReportLinkingHelper.prepareDirectlyFollowedHttpAction(inHttpAction,romActionDef,inAdapterContext,inLinkedViewer);
		doLinkResolutionEnd(inHttpAction,romActionDef,inRequest);
	}

	public void resolveURLLink(final HttpAction inHttpAction,
								 final VisualAdapterInterface inAdapterContext,
								 final HttpActionProviderViewInterface inLinkedViewer,
		final HttpServletRequest inRequest)
		throws Exception
	{
		URLAction romActionDef = (URLAction) getRomActionDefinition();			
		ReportLinkingHelper.prepareDirectlyFollowedHttpAction(inHttpAction,romActionDef,inAdapterContext,inLinkedViewer);
		doLinkResolutionEnd(inHttpAction,romActionDef,inRequest);
	}

	public void resolveExportToCustomerIntelDirectiveLink(final HttpAction inHttpAction,
								 final VisualAdapterInterface inAdapterContext,
								 final HttpActionProviderViewInterface inLinkedViewer,
								 final AreaCoordinates inActivatedAreaCoordinates,
								 final HttpServletRequest inRequest)
	throws Exception
	{
		// Created before the try so the finally block always stores a receipt in the request; if
		// building the descriptor throws, the stored receipt lacks some or all of its settings.
		ExportToCustomerIntelOpenReceipt openReceipt = new ExportToCustomerIntelOpenReceipt();
		try {
			AreaDescriptor activatedAreaDescriptor = new AreaDescriptor();
			activatedAreaDescriptor.setCoordinates(inActivatedAreaCoordinates);
				
			// Without a payload attribute, the descriptor carries only its coordinates.
			if (inHttpAction.containsAttributeNamed("DirectiveActionPayload")) {
				Map activatedAreaContextValues =
					(Map)inHttpAction.getAttribute("DirectiveActionPayload");
				List visDIVPairsAsList = _toVisibleDataItemValuePairs(activatedAreaContextValues,inAdapterContext);
				DataItemValuePair[] visDIVPairAsArray = new DataItemValuePair[visDIVPairsAsList.size()];
				visDIVPairAsArray = (DataItemValuePair[]) visDIVPairsAsList.toArray(visDIVPairAsArray);						
				activatedAreaDescriptor.setVisibleDataItemValues(visDIVPairAsArray);						
			}
			
			AbstractAction romActionDef = getRomActionDefinition();										
			openReceipt.setLinkDefinition(romActionDef);
			openReceipt.setLinkedVisualAdapter(inAdapterContext);
			openReceipt.setActivatedAreaDescriptor(activatedAreaDescriptor);
			
		}
		finally {
			inRequest.setAttribute("com.ralnoro.apps.citation.controller.action.reportlinking.runtime.EXPORT_TO_CI_OPEN_RECEIPT",openReceipt);
		}
	}
	
	/**
	 * Keeps only context values whose key equals the result-set ID of a selected item in the
	 * column or row role, in the query's selected-item order. For example, values {A:"West",
	 * B:"10"} with A a row item and B in another role yield one pair for A. A non-data view
	 * element or a null or empty map yields an empty list.
	 */
	List<DataItemValuePair> _toVisibleDataItemValuePairs(Map<String,String> areaContextValues,
														 VisualAdapterInterface visualAdapter)
	{
			ViewElement ve = visualAdapter.getViewElement();
			if (ve instanceof DataViewElement 
			&&  areaContextValues != null
			&&  !areaContextValues.isEmpty())
			{
				DataViewElement dve = (DataViewElement) ve;
				List<DataItemValuePair> outItems =
						new ArrayList<DataItemValuePair>(areaContextValues.size());
				final BusinessQuery query =
						CitationReport.getBusinessQuery(dve);
				List qSelectedItems = query.getSelectedItems();
				// When the query has no selected items by CommonUtils.isNotEmpty, the still-empty
				// list is returned.
				if (!CommonUtils.isNotEmpty(qSelectedItems))
				{
					return outItems; // ==========================>
				}
				for (Iterator<SelectedItem> qsiItor=qSelectedItems.iterator();
					qsiItor.hasNext();)
				{
					SelectedItem si = qsiItor.next();
					if (Role.COLUMN.equals(si.getRole()) || Role.ROW.equals(si.getRole()))
					{
						DataItem dataItem = si.getItem();
						if (areaContextValues.containsKey(dataItem.getResultSetID()))
						{
							String formattedValue = areaContextValues.get(dataItem.getResultSetID());
							DataItemValuePair divPair =
									new DataItemValuePair(dataItem,formattedValue);
							outItems.add(divPair);
						}
					}
				}
				
				return outItems;  // ==========================>
			}
			else {
				return new ArrayList<DataItemValuePair>(0);				
			}
	}
	
	/**
	 * Resolves a directive link to another application through single sign on transfer.
	 */
	public void resolveDirectiveLink(final HttpAction inHttpAction,
									final VisualAdapterInterface inAdapterContext,
									final HttpActionProviderViewInterface inLinkedViewer,
			final HttpServletRequest inRequest)
			throws Exception
	{
		inHttpAction.setExternal(true);
  		SessionScopeManager ssm =
  				SessionScopeManager.getSessionScopeManager(inRequest);
  		ApplicationSingleSignonTransfer.TransferInputs inputs =
  				new ApplicationSingleSignonTransfer.TransferInputs();
		DirectiveAction directiveAction = (DirectiveAction) _romActionDefinition;
  		inputs.setApplicationName(directiveAction.getApplicationName());
  		inputs.setDirectiveName(directiveAction.getDirectiveName());
  		inputs.setDirectiveType(directiveAction.getDirectiveType());
  		// The return URL reopens the current report in its current mode and is labelled with the
  		// product name.
  		inputs.addReturnUrl(buildReturn2WRSHttpUrl(inRequest));
  		inputs.addReturnUrlLabel(
  				BuildDataFactory.getBuildDataProvider().getProductName());
  		inputs.setCurrentReportUrl(
  				OpenReportManager.getCurrentOpenReport(ssm).getUrl());
  		// The path entries below are put straight into the action's own payload map, which is then
  		// handed to the transfer.
  		Map<String,Object> payload = (Map<String, Object>) inHttpAction.getAttribute("DirectiveActionPayload");
  		try {
  			// A failure anywhere along the chain from the adapter's model to the information map's
  			// path URL stores null instead of aborting the link.
  			payload.put(INFOMAP_PATH_URL,
  					CitationAdapterUtils.getROM2Object(
  							inAdapterContext).getDataModel().getDataSourceInformationMap().getBriefMap().getPathUrl().toString());
  		}
  		catch (Exception ex){
  			payload.put(INFOMAP_PATH_URL,null);  			
  		}

  		// A current report without a URL stores a null report path.
  		CitationUrl url = OpenReportManager.getCurrentOpenReport(ssm).getUrl();
  		payload.put(REPORT_PATH_URL,
  				(url == null ? null : url.toUrlStr()));  		
  		inputs.setPayload(payload);
  		Log log = getLogNonNull(inRequest);
  		log.log(20000,"\n========================================\npayload map: \n"+payload);  		

  		ApplicationSingleSignonTransfer aTransfer =
  			ApplicationSingleSignonTransfer.getApplicationSingleSignonTransfer(ssm);
		// The string returned by preparing the remote session becomes the URL base, and
		// doLinkResolutionEnd then generates the destination from it.
		inHttpAction.setURLBase(aTransfer.prepareRemoteSessionForTransfer(inputs));
		doLinkResolutionEnd(inHttpAction,directiveAction,inRequest);
	}
	
	private void doLinkResolutionEnd(final HttpAction inActionProvider,
									 final AbstractAction inRomActionDefinition,
									 final HttpServletRequest inRequest)
	throws ORMException
	{
		
		// For a URL link shown as replace, single-sign-on data is added to the destination and the
		// current session is logged off on a separate thread; every other link uses the generated
		// URL unchanged.
		String httpDestination = Util.generateURL(inActionProvider);
		if (inRomActionDefinition instanceof URLAction 
		&& "replace".equalsIgnoreCase(inRomActionDefinition.getShow()))					
		{
			SessionScopeManager ssm =
					SessionScopeManager.getSessionScopeManager(inRequest);
			NonDirectiveSingleSignonTransfer ndssoTransfer =
					new NonDirectiveSingleSignonTransfer(ssm);
			httpDestination = ndssoTransfer.addSSO(httpDestination);
			ssm.logoffInSeperateThread();
		}		
        Object fwdInfo = prepareReportLinkingDestinationForward(inRomActionDefinition,httpDestination); // Uses either a URL or a logical path. 
        inRequest.setAttribute(	"POST_COMMAND_EXECUTION_FORWARD_PATH", fwdInfo );							
	}
	
	static ActionForward prepareReportLinkingDestinationForward(
			final AbstractAction inRomActionDefinition,
			final String httpDestination)
	{
		// URL and directive links become redirects to the full URL, while any other definition,
		// such as an open-report link, becomes a forward built by ServletUtils.
		if (inRomActionDefinition instanceof URLAction 
		||	inRomActionDefinition instanceof DirectiveAction) 
		{
			final ActionForward actionForward = new ActionForward(httpDestination);									
			actionForward.setRedirect(true);
			return actionForward;				
		}
		else {
			return ServletUtils.makeActionForward(httpDestination);				
		}
	}	
	
	public Log getLogNonNull(HttpServletRequest inRequest)
	{
		// With no request, this falls back to the session-independent log so the caller always
		// gets a log.
		if (inRequest != null)
			return _getLog(inRequest);
		return SessionScopeManager.getLogWOSession(this);
	}
	
	private Log _getLog(HttpServletRequest inRequest) {
        return SessionScopeManager.getLog(inRequest,this);
    }
	
	public static HttpServletRequest getCurrentHttpRequest(DynamicAttributeCommandInterface inCommand)
	{

		// Reads the request stored on the command under the attribute request, cast without a type
		// check.
		return (HttpServletRequest)inCommand.getAttribute("request");				
	}
	
	public static HttpServletResponse getCurrentHttpResponse(DynamicAttributeCommandInterface inCommand)
	{
		return (HttpServletResponse)inCommand.getAttribute("response");
	}	
	
    /**
     * Builds the absolute URL that reopens the current report in its current mode.
     * @param inRequest 
     */
    private String buildReturn2WRSHttpUrl(HttpServletRequest inRequest) {
    	
    	String returnAction = null;
    	try {
    		returnAction =OpenReportTransactionAssembler.createLinkToOpenCurrentReportInCurrentMode(inRequest);
    	}
    	catch (IllegalStateException e){
		}
		// The cache-busting R parameter is appended before the absolute-link check, so it ends up
		// on both kinds of link.
		returnAction = addRandomValue(returnAction);
        StringBuilder buf = new StringBuilder(100);
        if ( returnAction.length() > 3 && "http".equalsIgnoreCase(returnAction.substring(0,4)) )
        {
        	// Then we have an absolute link.
        }
        else {
	        buf.append(inRequest.getScheme()).append("://");
	        buf.append(inRequest.getServerName()).append(':').append(inRequest.getServerPort());
	        buf.append(inRequest.getContextPath());
	        buf.append('/');
        }
		buf.append(returnAction);        
        return buf.toString();
    }

	// Adds a random value to the URL to defeat browser caching.
	private synchronized String addRandomValue(String base)
	{
		int rand = _random.nextInt();
		String randStr = Integer.toString(rand);
		// The capacity covers the base, the number and the three separator characters.
		StringBuilder rval = new StringBuilder(base.length() + randStr.length() + 3);
		rval.append(base);
		// Uses ?R= when the base has no query string yet, otherwise &R=; for example view?id=2
		// becomes view?id=2&R=-17, since nextInt can be negative.
		if (base.indexOf('?') == -1)				
			rval.append("?R=");
		else
			rval.append("&R=");
		rval.append(randStr);
		return rval.toString();	
	}
	
    
}
