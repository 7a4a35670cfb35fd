package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.controller.action.CitationAction;
import com.ralnoro.apps.citation.controller.action.prompts.PromptActionMapping;
import com.ralnoro.apps.citation.controller.action.prompts.PromptProcessorActionHandler;
import com.ralnoro.apps.citation.model.report.MultiRequestPageTracker;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.servlet.RequestMemento;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.DisplayPageFormBean;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportControlException;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportControlInterface;
import com.ralnoro.apps.citation.view.beans.report.controller.ReportControlRequestHandler;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ORMException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.contentgeneration.report.PageContentsInterface;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * This action serves as the centralized controller for all actions that are performed on the open report. The
 * doPerform method performs most of the work while the delegated handling is involved in specific report
 * commands. See the definitions of instantiated command constants for details
 */

public final class ReportControllerAction extends CitationAction { 

	public static final String COMMAND_CONTROLLER_DELEGATE = "COMMAND_CONTROLLER_DELEGATE";
	public static final String COMMAND_CONTROLLER_AJAX_DELEGATE = "COMMAND_CONTROLLER_AJAX_DELEGATE";
	public static final String COMMAND_CONTROLLER_NULL = "COMMAND_CONTROLLER_NULL";

	public static final String COMMAND_DRAW_ELEMENT = "COMMAND_DRAW_ELEMENT";
	public static final String DRAW_ELEMENT_ID_PARM = "DRAW_ELEMENT_ID_PARM";
	public static final String ALLOW_ELEMENT_INCLUDES = "allow_element_includes";
	public static final String ADAPTER_ID_PARM = "ADAPTER_ID_PARM";
	
	public static final String MISSING_CREDENTIAL = "MISSING_CREDENTIAL";
	public static final String MAX_TUPLES_EXCEEDED = "MAX_TUPLES_EXCEEDED";
	
	//
	// the type of the trigger assignment (all, report, element, etc) that caused the AJAX command to be posted.
	//
	public static final String WRS_AJAX_ACTION_TYPE = "WRS_ACTION_TYPE";
	public static final String OLAP_EXECUTION_ERROR = "OLAP_EXECUTION_ERROR";
	
	public static final String COMMAND_REDRAW_REPORT = "COMMAND_REDRAW_REPORT";
	public static final String COMMAND_REFRESH_REPORT_DATA = "COMMAND_REFRESH_REPORT_DATA";
	public static final String COMMAND_REFRESH_REPORT_DATA_BYPASS_PROMPTS = "COMMAND_REFRESH_REPORT_DATA_BYPASS_PROMPTS";
	public static final String COMMAND_TOC_NAVIGATION = "COMMAND_TOC_NAVIGATION";
	public static final String COMMAND_GOTO_SECTION = "COMMAND_GOTO_SECTION";
	public static final String COMMAND_PROCESS_PROMPT_PAGE_ACTION = "COMMAND_PROCESS_PROMPT_PAGE_ACTION";
	public static final String COMMAND_RESET_PROMPT_RESPONSES = "COMMAND_RESET_PROMPT_RESPONSES";
	public static final String COMMAND_COMMIT_PROMPT_RESPONSES = "COMMAND_COMMIT_PROMPT_RESPONSES";
	public static final String AJAX_GET_REPORT_STYLE_BLOCK = "REPORT_STYLE_UPDATE";
	public static final String CHECK_AND_REGISTER_ELEMENT_UPDATES = "CHECK_AND_REGISTER_ELEMENT_UPDATES";
	public static final String REGISTER_VIEW_ELEMENT_PENDING_WRITES = "REGISTER_VIEW_ELEMENT_PENDING_WRITES";
	public static final String GET_ELEMENT_REGISTER_PENDING_WRITES = "GET_ELEMENT_REGISTER_PENDING_WRITES";
	public static final String COMMAND_CHECK_WARN_SYNCHRONIZE_CURRENT_SECTION = "CHECK_WARN_SYNC_CURRENT_SECTION";
	public static final String COMMAND_CHECK_WARN_INDEPENDANT_CURRENT_SECTION = "CHECK_WARN_INDEP_CURRENT_SECTION";
	public static final String RENDERING_FINISHED = "RENDERING_FINISHED";

	public static final String COMMAND_STYLE_CHANGE = "COMMAND_STYLE_CHANGE";
	public static final String STYLE_ID = "STYLE_ID";

	public static final String COMMAND_GRAPH_SKIN_CHANGE = "COMMAND_GRAPH_SKIN_CHANGE";
	public static final String GRAPH_SKIN_ID = "GRAPH_SKIN_ID";

	public static final String COMMAND_APPLIED_FILTERS = "COMMAND_APPLIED_FILTERS";
	public static final String APPLIED_FILTERS = "APPLIED_FILTERS";

	public static final String COMMAND_SHOW_EMPTY_DATA = "COMMAND_SHOW_EMPTY_DATA";
	public static final String SHOW_EMPTY_DATA = "SHOW_EMPTY_DATA";
	

    protected static final int CMD_STATUS_FAILURE = 0;
    protected static final int CMD_STATUS_SUCCESS = 1;

    // request attribute key to hold CMD_STATUS_FAILURE response information
    private static final String CMD_EXCEPTION_KEY = "com.ralnoro.apps.citation.controller.action.report.ReportControllerAction.CMD_EXCEPTION_KEY";

    // core report session handling logic
    private static ReportControlRequestHandler _RC_REQUEST_HANDLER = new ReportControlRequestHandler();

    // provide path creation support for all different viewer link pages
    public static String createRefreshReportDataLink(){
        return createRefreshReportDataLink(true);
    }

    public static String createRefreshReportDataLink(boolean displayPromptsIfPrompted){
        if ( displayPromptsIfPrompted )
            return _LINK_REFRESH_DATA;
        else
            return _LINK_REFRESH_DATA_BYPASS_PROMPTS;
    }

    public static String createGotoViewerSectionLink(int sectionIndex){
        StringBuffer
            buff = new StringBuffer( "gotoReportSection.do?" )
             .append( "sectionNumber=" ).append( sectionIndex );
        return buff.toString();
    }
    
    
    /** 
     * Handles the pipeline for every report command dispatched to the controller
     */
    @Override
    public ActionForward doPerform(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    	SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );

        // handle report control only for available open reports
    	int cmdStatus = CMD_STATUS_SUCCESS;
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr); 

        logger.log(10000, "Enter Report Controller Action.");

        // With no current open report nothing can be dispatched, so the request goes to the
        // welcome page before any lock is taken.
        if ( openReport == null ){
            cmdStatus = CMD_STATUS_FAILURE;  
            logger.log( 20000, "Could not locate open report. Forwarding to Welcome page." );
            return mapping.findForward( "welcome" );   
        }
        
        
        
        ActionForward outForward = null;

        String command = mapping.getParameter();
        
        try {
		    // **************************************************
		    // [begin]Render command block
		    // these commands are performed before the
		    // command dispatch block below.
		    // **************************************************
            if ( COMMAND_DRAW_ELEMENT.equals(command) ) {
    		    // 
    		    // if we are synchronizing the report updates, we will grab the report lock.  This lock
    		    // is also be used by the report style updates, if parameter is set in properties file. 
    		    //
            	if (_SYNCHRONIZE_DRAW_ELEMENT_AND_STYLE_UPDATE_COMMANDS) {
            		// The draw-element and style-update commands run before the dispatch block
            		// and, by default, under the same open report lock as every other command; the
            		// property on line 1220 can turn that lock off for these two render commands
            		// only.
            		synchronized (openReport) {
                        outForward = _processDrawElementCommand(openReport, request, response, mapping);
            		}
            	} else {
                    outForward = _processDrawElementCommand(openReport, request, response, mapping);            		
            	}
                    
            } else if ( AJAX_GET_REPORT_STYLE_BLOCK.equals(command) ){
        		if (_SYNCHRONIZE_DRAW_ELEMENT_AND_STYLE_UPDATE_COMMANDS) {
            		synchronized (openReport) {
                        outForward = _processStyleUpdate(openReport, request, response, mapping);                    
            		}
            	} else {
                    outForward = _processStyleUpdate(openReport, request, response, mapping);            		
            	}
            }
		    // **************************************************
		    // [end]Render command block
		    // **************************************************

            
            //
            // each command starts by acquiring the global lock on the openreport as according to threading scheme.
            //
            synchronized ( openReport ) {
		        //********************************************
		        // [begin] Command Dispatch delegation
		        //********************************************
                if ( COMMAND_CONTROLLER_NULL.equals(command) ){
                    // The null command does no work and returns the forward for the current
                    // status, which is always success at this point, skipping
                    // postCommandExecution.
                    return getActionForward( cmdStatus, openReport, mapping, request, response );
                } else if ( _isControllerDelegateCommand(command) || COMMAND_CONTROLLER_AJAX_DELEGATE.equals(command) ) {
                    _RC_REQUEST_HANDLER.executeReportCommand(openReport, request, response);
		        //********************************************
		        // [end] Command Dispatch delegation
		        //********************************************
                } else if (REGISTER_VIEW_ELEMENT_PENDING_WRITES.equals(command)) {
                	//
                	// supports non-transient report element markup.
                	//
                	String elementID = request.getParameter(DRAW_ELEMENT_ID_PARM);
                	outForward = _processRegisterPendingElementWrites(elementID, request, response, mapping);
                } else if (GET_ELEMENT_REGISTER_PENDING_WRITES.equals(command)) {
                	//
                	// resolves the element to redraw for an ajax based update and registers its pending writes.
                	//
                	String elementID = request.getParameter(DRAW_ELEMENT_ID_PARM);
                	String ajaxActionType = request.getParameter(WRS_AJAX_ACTION_TYPE);
                	outForward = _processGetAdapterIdToRedrawAndRegisterViewElementUpdates(elementID, ajaxActionType, request, response, mapping);
                } else if (CHECK_AND_REGISTER_ELEMENT_UPDATES.equals(command)) {
                	//
                	// support for array based updates
                	//
                	String elementID = request.getParameter(DRAW_ELEMENT_ID_PARM);
                	outForward = _processCheckAndRegisterViewElementUpdates(elementID, request, response, mapping);
                } else if ( COMMAND_REFRESH_REPORT_DATA.equals(command)
                						||
							COMMAND_REFRESH_REPORT_DATA_BYPASS_PROMPTS.equals(command) ) {
		            //********************************************
		            // [begin] Refresh Report Data block
		            //*******************************************
                    boolean displayPromptsIfPrompted = ( ! COMMAND_REFRESH_REPORT_DATA_BYPASS_PROMPTS.equals(command) );
                    outForward = _processRefreshReportDataCommand( openReport, request,
                            												displayPromptsIfPrompted, mapping, errors );
		            //********************************************
		            // [end] Refresh Report Data block
		            //*******************************************
                } else if ( COMMAND_TOC_NAVIGATION.equals(command) ) {
		            //********************************************
		            // [begin] TOC navigation block
		            //********************************************
                    outForward = _processTOCReportCommand( openReport, (DisplayPageFormBean)form, request, mapping );
		            //********************************************
		            // [end] TOC navigation block
		            //********************************************
                } else if ( COMMAND_GOTO_SECTION.equals(command) ) {
		            //********************************************
		            // [begin] Go to section block
		            //********************************************
                    outForward = _processGotoSectionCommand( openReport, (DisplayPageFormBean)form, request, mapping );
		            //********************************************
		            // [end] Go to section block
		            //********************************************
                } else if ( COMMAND_REDRAW_REPORT.equals(command) ){
		            //********************************************
		            // [begin] redraw report block
		            //********************************************
                    outForward = _processRedrawReportCommand( openReport, request, mapping );
		            //********************************************
		            // [end] redraw report block
		            //********************************************
                } else if ( COMMAND_STYLE_CHANGE.equals(command) ){
		            //********************************************
		            // [begin] style change block
		            //********************************************
		            outForward = _processStyleChange( openReport, request, mapping );
		            //********************************************
		            // [end] style change block
		            //********************************************
                } else if ( COMMAND_GRAPH_SKIN_CHANGE.equals(command) ) {
		            outForward = _processGraphSkinChange( openReport, request, mapping );
                } else if ( COMMAND_APPLIED_FILTERS.equals(command) ){
		            //********************************************
		            // [begin] applied filters block
		            //********************************************
                    outForward = _processToggleAppliedFiltersDisplay( openReport, request, mapping );
		            //********************************************
		            // [end] applied filters block
		            //********************************************
                } else if ( COMMAND_SHOW_EMPTY_DATA.equals(command) ) {
		            //********************************************
		            // [begin] show empty data block
		            //********************************************
                    outForward = _processShowEmptyDataCommand( openReport, request, mapping );
		            //********************************************
		            // [end] show empty data block
		            //********************************************
                } else if ( PromptProcessorActionHandler.isPromptProcessorAction(mapping) ) {
		            //********************************************
		            // [begin] Optional Active Prompt Processing
		            //          block
		            //********************************************
                    outForward = _processPromptProcessorAction( openReport, (PromptActionMapping)mapping, errors,
                                                                    request, response );
                    
                    // Prompt processor actions return their own forward directly, so
                    // postCommandExecution and the fallback forward selection below are skipped
                    // even when the forward is null.
                    return outForward;
		            //********************************************
		            // [end] Optional Active Prompt Processing
		            //          block
		            //********************************************
                } else if (COMMAND_CHECK_WARN_SYNCHRONIZE_CURRENT_SECTION.equals(command)) {
		            //********************************************
		            // [begin] synchronize warning check block
		            //********************************************
                    outForward = _processCheckForSynchronizeWarningCommand( openReport, response, mapping );
		            //********************************************
		            // [end] synchronize warning check block
		            //********************************************
				} else if (COMMAND_CHECK_WARN_INDEPENDANT_CURRENT_SECTION.equals(command)) {
		            //********************************************
		            // [begin] independent warning check block
		            //********************************************
                    outForward = _processCheckForIndependantWarningCommand( openReport, response, mapping );
		            //********************************************
		            // [end] independent warning check block
		            //********************************************
                } else if (RENDERING_FINISHED.equals(command)){
                	//
                	// Turn off busy flag under our report lock
                	//
                	outForward = _setRenderingFinished( openReport, request, mapping );                	
                }
            } //end sync(openreport)
        } catch ( ReportControlException rcExc ) {
            // The exception is stored on the request so getActionForward can route to the error
            // page when no "failure" forward is registered for this mapping.
            cmdStatus = CMD_STATUS_FAILURE;
            request.setAttribute( CMD_EXCEPTION_KEY, rcExc );
            logger.log( 40000, "ERROR encountered while performing report command ==> ", rcExc );
        } catch ( Exception exc ) {
            cmdStatus = CMD_STATUS_FAILURE;
            request.setAttribute( CMD_EXCEPTION_KEY, exc );
            logger.log( 40000, "ERROR encountered while performing report command ==> ", exc );
        } //end try-catch in doPerform()

        // The refresh, TOC, goto-section and redraw commands return this sentinel when the page
        // execution was cancelled; returning null tells Struts the response is already handled, so
        // no forward and no error message is added.
        if ( _ABORT_RESPONSE_FORWARD == outForward )
            return null;

        //----------------------------------------------
        // post command execution - currently only notifies errors
        //----------------------------------------------
        postCommandExecution( cmdStatus, errors, request );

        //one last forward decision: use the one assigned by the command unless it is null
        return (outForward != null) ? outForward : getActionForward(cmdStatus, openReport, mapping, request, response);
    }
    
    
	private ActionForward _processPromptProcessorAction(OpenReport openReport,
			                                            PromptActionMapping mapping, 
			                                            ActionErrors errors,
			                                            HttpServletRequest request, 
			                                            HttpServletResponse response)throws IOException{
	    return PromptProcessorActionHandler.processAction( openReport.getPromptProcessor(),
	                                                        mapping, errors, request, response );
	} // end _processPromptProcessorAction()
    
	//
	// set of methods concerned with support for the ajax and html javascript updates for arrays.
	//
	private ActionForward _processCheckAndRegisterViewElementUpdates(String adapterId, 
			                                                        HttpServletRequest request,
                                                                    HttpServletResponse response,
																	ActionMapping mapping)throws RendererException{


		ActionForward outForward = null;

		
		//
		// register writes - may not even write anything depending on the contents of the stream.
		//
		_processRegisterPendingElementWrites(adapterId, request, response, mapping);


		//
		// prepare to write the element ids to redraw back to the caller as the body of
		// the response
		//
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		Writer out = null;

		// The content type must be set before getWriter so the charset applies to the writer; on
		// failure the failure forward is returned without writing a body.
		try {
			response.setContentType("text/plain;charset=UTF-8");
			out = response.getWriter();
		} catch (IOException e) {
			smgr.getLog(this).log(40000, "Cannot obtain writer from response.");
			return mapping.findForward("failure");
		}

		WebReportInterface wrInterface = 
			OpenReportManager.getCurrentOpenReport(smgr).getWebReport();

		VisualAdapterInterface adapter = wrInterface.getAdapterById(adapterId);
		
		//
		// if other visible elements of the same type in the section have changes, all of them
		// are listed for redraw; otherwise only this element, unless it is in a flattened by-group section.
		//
		boolean elementOfTypeChangesFound = CitationAdapterUtils.areElementsInSectionOfSameTypeWithChanges(adapter);
		boolean flattenedBygroupFound = CitationAdapterUtils.isInByGroupSectionWithPageBreaksTurnedOffAtSomeLevel (adapter);
		
		try {
			// Body shape examples: "[DRAW_ELEMENT_ID_PARM=a1,a2,a3]" for three same-type elements,
			// "[DRAW_ELEMENT_ID_PARM=a1]" for a single element, and "[]" when the element sits in
			// a flattened by-group section with no same-type changes.
			StringBuilder output = new StringBuilder("[");
			
			if (elementOfTypeChangesFound) {
				List elementsOfType = CitationAdapterUtils.getVisibleAdaptersInSectionOfSameType(adapter, wrInterface);
				
				output.append(DRAW_ELEMENT_ID_PARM).append("=");
				
				Iterator iterator = elementsOfType.iterator();
				while(iterator.hasNext()) {
					VisualAdapterInterface adapterOfType = (VisualAdapterInterface)iterator.next();
					output.append(adapterOfType.getAdapterId());
					
					//
					// add separator if one is needed
					//
					if (iterator.hasNext()) {
						output.append(",");
					}												
				}
			} else if (!flattenedBygroupFound) { 
				output.append(DRAW_ELEMENT_ID_PARM).append("=").append(adapterId);
			}
			
			output.append("]");
			
			out.write(output.toString());
			out.flush();

			// Reaching here means the body was written and flushed; on an IOException the method
			// returns null and the caller falls back to the status-based forward.
			outForward = mapping.findForward("success");
		} catch (IOException e) {
			smgr.getLog(this).log(40000,
					"Unable to write refresh element information to writer.");
		} finally {
			// The writer is closed here, so the body is complete once this method returns,
			// whatever forward the caller later resolves.
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ioe) {
				smgr.getLog(this).log(40000, "Unable to close writer");
			}
		}

		return outForward;
	}
	
	
	private ActionForward _processGetAdapterIdToRedrawAndRegisterViewElementUpdates(
			String adapterId, 
			String ajaxActionType,
			HttpServletRequest request,
			HttpServletResponse response,
			ActionMapping mapping) throws RendererException {

		ActionForward outForward = null;
		String updatedUpdaterId = adapterId;

		
		//
		// prepare to write the id of the element to redraw back to the caller as the body of
		// the response
		//
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		Writer out = null;

		try {
			response.setContentType("text/plain;charset=UTF-8");
			out = response.getWriter();
		} catch (IOException e) {
			smgr.getLog(this).log(40000, "Cannot obtain writer from response.");
			// The writer is obtained before any registration, so on failure no pending writes are
			// registered for the element.
			return mapping.findForward("failure");
		}

		try {
			StringBuilder output = new StringBuilder("[");
			
			WebReportInterface wrInterface = 
				OpenReportManager.getCurrentOpenReport(smgr).getWebReport();

			VisualAdapterInterface adapter = wrInterface.getAdapterById(adapterId);
			
			//
			// a linked container may need to be refreshed instead of the element itself.
			//
			String linkedContainerAdapterId = ReportElementActionManager.getLinkedContainerAdapterIdToRefresh(adapter, ajaxActionType);
			// A null result means the element itself is redrawn; otherwise the linked container id
			// replaces it both for registration and in the response body.
			if (linkedContainerAdapterId != null) {
				updatedUpdaterId = linkedContainerAdapterId;
			}
			
			//
			// don't forget to handle the registration as well
			//
			_processRegisterPendingElementWrites(updatedUpdaterId, request, response, mapping);
						
			// The body is the bare id in brackets, for example "[a7]", without the
			// DRAW_ELEMENT_ID_PARM prefix used by the array-based update.
			output.append(updatedUpdaterId);
			
			output.append("]");
			
			out.write(output.toString());
			out.flush();

			outForward = mapping.findForward("success");
		} catch (IOException e) {
			smgr.getLog(this).log(40000,
					"Unable to write refresh element information to writer.");
			return mapping.findForward("failure");
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ioe) {
				smgr.getLog(this).log(40000, "Unable to close writer");
			}
		}
		return outForward;
	
	}
	
	/**
	 * Used both as a command on its own and as the first step of the two AJAX update commands
	 * above; it always returns the success forward unless the registration throws.
	 */
	private ActionForward _processRegisterPendingElementWrites(String adapterId, 
			                                                   HttpServletRequest request,
                                                               HttpServletResponse response,
																ActionMapping mapping)throws RendererException{


		ActionForward outForward = null;

		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		WebReportInterface wrInterface = 
			OpenReportManager.getCurrentOpenReport(smgr).getWebReport();

		VisualAdapterInterface adapter = wrInterface.getAdapterById(adapterId);
		
		//
		// register the pending view element writes for the adapter.
		//
		CitationAdapterUtils.registerPendingViewElementWrites(adapter, wrInterface);
		
		outForward = mapping.findForward("success");
		
		return outForward;
	}

    private boolean _isControllerDelegateCommand(String command){
        return COMMAND_CONTROLLER_DELEGATE.equals( command );
    }
    
    protected void postCommandExecution( int cmdStatus, ActionErrors errors, HttpServletRequest request ){
    	Log logger = SessionScopeManager.getLog( request, this );
        logger.log( 10000, "Executing postCommandExecution() method." );  
        
        if ( CMD_STATUS_FAILURE == cmdStatus )
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.reportNavigation.txt"));
    }

    private static final String _LINK_REFRESH_DATA = "refreshReportData.do";
    private static final String _LINK_REFRESH_DATA_BYPASS_PROMPTS = "refreshReportDataByPassPrompts.do";

    // cancel response action
    private static final ActionForward _ABORT_RESPONSE_FORWARD = new ActionForward( "CANCEL" );
    
    /**
     * Method that prepares a prompt processor for displaying its prompts.
     */
    private static void _dispatchToPromptProcessorCore( PromptProcessor promptProcessor,
                                                        ActionMapping mapping )throws Exception{

        //
        // register known command paths with the prompt processor before saving it persistently
        //
        preparePromptProcessorActionPaths( promptProcessor, mapping );
        // The action paths are registered before the prompt values are prepared, so the processor
        // has its forwards in place before it is stored in the session.
        promptProcessor.preparePromptValuesForDisplay();
        promptProcessor.resetRenderingAgent();
    } // end _dispatchToPromptProcessorCore()

    /**
     * Method that prepares a prompt processor for executing a refresh data operation.
     */
    private static ActionForward _dispatchToRefreshDataPromptProcessor( PromptProcessor promptProcessor,
                                                                        ActionMapping mapping,
                                                                        HttpServletRequest request )throws Exception{
        _dispatchToPromptProcessorCore( promptProcessor, mapping );

        //
        // prepare the action to take after prompt processor finishes execution
        //
        String path = createRefreshReportDataLink(false);
        ActionForward postCommitForward = ServletUtils.makeActionForward(path);
        // This replaces the "drawReport" post-commit action set by
        // preparePromptProcessorActionPaths, so it must come after _dispatchToPromptProcessorCore.
        promptProcessor.setPostCommitAction( postCommitForward );

        //
        // save the prompt processor persistently
        //
        request.getSession().setAttribute( "activePromptProcessor", promptProcessor );

        // return the actual action forward for the draw prompts display logic of the processor.
        return promptProcessor.getDrawPromptsAction();
    } // end _dispatchToRefreshDataPromptProcessor()

    /**
     * Method that prepares a prompt processor for switching to another section.
     */
    private static ActionForward _dispatchToSwitchSectionPromptProcessor( PromptProcessor promptProcessor,
                                                                            int sectionNumber,
                                                                            ActionMapping mapping,
                                                                            HttpServletRequest request )throws Exception{
        // dispatchToPromptProcessor already stores the processor in the session; the post-commit
        // action set below changes that same stored instance.
        ActionForward promptDispatchForward = dispatchToPromptProcessor( promptProcessor, mapping, request );

        //
        // prepare the action to take after prompt processor finishes execution
        //
        String path = createGotoViewerSectionLink( sectionNumber );
        ActionForward postCommitForward = ServletUtils.makeActionForward(path);
        promptProcessor.setPostCommitAction( postCommitForward );

        // return the actual action forward for the draw prompts display logic of the processor.
        return promptDispatchForward;
    } // end _dispatchToSwitchSectionPromptProcessor()

    /**
     * Prepares the prompt processor, saves it in the session and returns its draw prompts forward.
     */
    static ActionForward dispatchToPromptProcessor( PromptProcessor promptProcessor, ActionMapping mapping,
                                                        HttpServletRequest request )throws Exception{

        _dispatchToPromptProcessorCore( promptProcessor, mapping );

        //
        // save the prompt processor persistently
        //
        request.getSession().setAttribute( "activePromptProcessor", promptProcessor );

        // return the actual action forward for the draw prompts display logic of the processor.
        return promptProcessor.getDrawPromptsAction();
    } // end dispatchToPromptProcessor()

    /**
     * Struts forwards are looked up by name in the mapping, so "displayReportPrompts" and
     * "drawReport" must be defined for every mapping that reaches here or those actions are null.
     */
    private static void preparePromptProcessorActionPaths( PromptProcessor promptProcessor, ActionMapping mapping ){
        // first action in prompt processing cycle
        promptProcessor.setDefaultPromptPageAction( new ActionForward( "/rvPromptControl.do" ) );
        //needed for containerization/navigation
        promptProcessor.setDrawPromptsAction( mapping.findForward( "displayReportPrompts" ) );
        // 2nd potential action in cycle
        promptProcessor.setOnCommitAction( new ActionForward( "/rvPromptsCommit.do" ) );
        // the action to take after a report command is committed/acknowledged.
        promptProcessor.setPostCommitAction( mapping.findForward( "drawReport" ) );
        // 3rd potential action in cycle
        promptProcessor.setOnResetToDefaultsAction( new ActionForward( "/rvPromptsResetDefaults.do" ) );
    }
    
    /**
     * Renders a single report element and writes it to the response.
     */
    private ActionForward _processDrawElementCommand(OpenReport openReport, HttpServletRequest request,
															HttpServletResponse response, ActionMapping mapping) {
        ActionForward outForward = null;
        
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
        Log log = smgr.getLog(this);       
        
        String elementID = request.getParameter(DRAW_ELEMENT_ID_PARM);
        //
        // write response back to caller as body of the response
        //
		Writer out = null;
		try {
			// Encoding and content type are set before getWriter so the element markup is written
			// as UTF-8.
			response.setCharacterEncoding("UTF-8");
			response.setContentType("text/html; charset=UTF-8");
			out = response.getWriter();
		} catch (IOException e) {
			log.log(40000, "Cannot obtain writer from response.");
			return mapping.findForward("failure");
		}       
        log.log(20000, "Begin rendering single element:" + elementID);
        try {
            WebReportInterface webReport = openReport.getWebReport(); 
            
            // set up parms for renderer execution, then push them into html adapter
            WRSReportHintsInterface hints = webReport.getReportHints();
            hints.setRequest( request );
            //
            // synchronizeWithEditor() sets up the adapter context before rendering.
            //
            openReport.synchronizeWithEditor();
                    
            String allowIncludes = request.getParameter(ALLOW_ELEMENT_INCLUDES);
            // Script includes are turned off unless the request carries the allow parameter,
            // whatever its value, even an empty one.
            if (null == allowIncludes) {
                JavaScriptIncludeHandler.setEnabled(false, request);
            }

            // publish adapter for javascript.
            request.setAttribute( DRAW_ELEMENT_ID_PARM, elementID );
            
            CachingIOStream streamedElement = webReport.renderViewElement(elementID);
            CommonUtils.copy(streamedElement.getReader(), out);
            out.flush();              

            log.log(20000, "Success in render of single element:" + elementID); 

            outForward = mapping.findForward("success");
        } 

        catch (Exception e) {
            // log element retrieval error
            log.log(40000, "Failure to render single element:" + elementID); 
            
            if (e instanceof RendererException) {
            	RendererException re = (RendererException)e;
            	// Reason codes 15, 16 and 18 each set a request attribute that the failure page
            	// can check; any other code just goes to the failure page.
            	if (re.getReasonCode() == 15) {
                	request.setAttribute(MISSING_CREDENTIAL, "missing_credential");
                } else if (re.getReasonCode() == 16) {
                	request.setAttribute(MAX_TUPLES_EXCEEDED, "MaxTuplesExceeded");
                } else if (re.getReasonCode() == 18) {
                	request.setAttribute(OLAP_EXECUTION_ERROR, "OlapExecutionError");
                }
            }
            
            outForward = sendToElementRenderFailurePage(e, mapping, request, elementID);
        }
        
        return outForward;

    }
    
    /**
     * Handle the process of dispatching to a writer a new style block contents. Ajax actions will include the
     * output of this action as the body of its result, and will update the appropriate style block in the client
     * page to reflect static style element attributes associated with given configuration.
     */
	private ActionForward _processStyleUpdate( OpenReport openReport,
    										   HttpServletRequest request,
											   HttpServletResponse response, ActionMapping mapping ){
        ActionForward outForward = null;

        try{
            response.setCharacterEncoding( "UTF-8" );
            PrintWriter responseWriter = response.getWriter();
            //
            // synchronizeWithEditor() must be called before calls to writeStyleForCurrentPage()
            // in order to have the adapter context set up.
            //
            openReport.synchronizeWithEditor();
            openReport.writeStyleForCurrentPage( responseWriter );
            
            responseWriter.flush();
            SessionScopeManager.getLog( request, this )
                    .log( 20000, "Success in render of style block" );

            outForward = mapping.findForward( "success" );
            
        } 
        catch ( Exception exc ){
            SessionScopeManager.getLog( request, this )
                    .log( 40000, "Failure to render of style block" );

            outForward = sendToErrorPage( exc, getServlet().getServletContext(), mapping, request );
        }
        
        return outForward;
    }

	private ActionForward _processStyleChange( OpenReport openReport, HttpServletRequest request, ActionMapping mapping ){
	    ActionForward outForward = mapping.findForward( "success" );
	    try{
	        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
	        int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
	        // Session mode 0 is treated as build mode, which sends the user back to the builder
	        // instead of the viewer.
	        boolean inBuildMode = ((openReport != null) && (0 == reportSessionMode));

	        //one way to determine the current style state is to get it from within the request parms
	        if (openReport != null) {
	            CitationReport citationReport = openReport.getCitationReport();
	            ReportStyleManager styleManager = citationReport.getStyleManager();
	            
	            String newStyleID = request.getParameter( STYLE_ID );
	            // A missing style parameter leaves the style scheme unchanged but still returns
	            // the success or builder forward.
	            if (newStyleID != null) {
	            	styleManager.setStyleSchemeIdentifier(newStyleID);
	            }
	        }

	        SessionScopeManager.getLog( request, this )
	                .log( 20000, "Success in render of style block" );

	        if ( inBuildMode )
	            outForward = mapping.findForward( "backToBuilder" );
	    } 
	    catch ( Exception exc ){
	        SessionScopeManager.getLog( request, this )
	                .log( 40000, "Failure to render of style block" );

	        outForward = sendToErrorPage( exc, getServlet().getServletContext(), mapping, request );
	    }
	    
	    return outForward;
	} // end _processStyleChange()

	private ActionForward _processGraphSkinChange( OpenReport openReport, HttpServletRequest request, ActionMapping mapping ){
	    ActionForward outForward = null;
	    try{
            SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
            int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
            boolean inBuildMode = ((openReport != null) && (0 == reportSessionMode));
	        if ( openReport != null ){
	            CitationReport citationReport = openReport.getCitationReport();
	            String newSkinID = request.getParameter( GRAPH_SKIN_ID );
	            
	            if ( newSkinID != null ) {
            	    // A non-numeric skin id throws NumberFormatException, which is caught below
            	    // and sent to the error page.
            	    boolean needToRedoProperties = citationReport.setSkin( Integer.parseInt( newSkinID ) );
            	    // setSkin reports whether graph properties must be rebuilt, and that flag is
            	    // handed on to every graph with the style change hints.
            	    CitationReport.sendStyleChangeHintsToAllGraphs( citationReport, needToRedoProperties );
	            }
	            
	        }

	        if ( ! inBuildMode )
                outForward = mapping.findForward( "success" );
            else
                outForward = mapping.findForward( "backToBuilder" );
	        
	    } 
	    catch ( Exception exc ){
	        outForward = sendToErrorPage( exc, getServlet().getServletContext(), mapping, request);
	    }
	    
	    return outForward;
	} // end _processGraphSkinChange()
	

	private ActionForward _processToggleAppliedFiltersDisplay( OpenReport openReport, 
			HttpServletRequest request, ActionMapping mapping ){
		try {
		    CitationReport citationReport = openReport.getCitationReport();
		    ReportStyleManager styleManager = citationReport.getStyleManager();
		    
			// Only the presence of the parameter counts: any value, even "false", turns the filter
			// information on, and leaving it out turns it off.
			boolean appliedFiltersOn = request.getParameter( APPLIED_FILTERS ) != null;
		    
		    styleManager.setFilterInfoVisibleForViewElements(appliedFiltersOn);
		    
			SessionScopeManager.getLog( request, this ).log( 20000, "Success in applied filter request" );
			return mapping.findForward( "success" );
		} catch ( Exception exc ){
		    SessionScopeManager.getLog( request, this ).log( 40000, "Failure in applied filter request" );
	        return sendToErrorPage( exc, getServlet().getServletContext(), mapping, request );
		}
	} // end _processToggleAppliedFiltersDisplay

	/**
	 * Processes a RefreshData command.
	 */
	private ActionForward _processRefreshReportDataCommand( OpenReport openReport, 
                                                            HttpServletRequest request,
                                                            boolean displayPromptsIfPrompted,
                                                            ActionMapping mapping, ActionErrors errors){
	    ActionForward outForward = null;

	    try{
            //
            // a batch report has to be taken live first
            //
            if(openReport.isBatch()){
            	try{
                	// The repair flag is the presence of the parameter that
                	// BatchReportRefreshExceptionHandler adds when the user confirms a repair, so
                	// the retried request takes the report live with repair allowed.
                	boolean isBatchRepairAuthorized = (request.getParameter(_REFRESH_DATA_PARM_BATCH_REPAIR_OK)!=null);
    	            SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
    	            OpenReportManager openReportMgr = OpenReportManager.getOpenReportManager( smgr );
    	            //deals with repair as well.
    	            //
    	            openReportMgr.takeBatchReportLive( openReport, isBatchRepairAuthorized);
            	}catch(ORMException exc){
                    // Open errors while taking a batch report live return the handler's forward
                    // straight away, with no refresh and no prompts.
                    return _batchReportRefreshExceptionHandler.processOpenException( exc, 
                                                                                    openReport.getUrl(),
                                                                                    openReport, request, 
                                                                                    mapping, errors );
            	}
            }
            
            // show the prompts first if there are any to display
            if ( displayPromptsIfPrompted  ){
                // The prompt processor is reset before the displayable prompts are checked, so the
                // decision uses a fresh processor for the current state.
                openReport.resetPromptProcessor();
                PromptProcessor promptProcessor = openReport.getPromptProcessor();
                if ( promptProcessor.hasDisplayablePrompt() ){// should prompt
                    ActionForward promptDispatchForward = _dispatchToRefreshDataPromptProcessor( promptProcessor, mapping, request );
                    return promptDispatchForward;
                }
            }

            // Page contents are regenerated after the refresh, so the cancel check below sees the
            // status of this run.
            openReport.refreshData();
            openReport.generatePageContents( request );
                
            if ( isPageCancelled(openReport) )
                return _ABORT_RESPONSE_FORWARD;
	    } 
	    catch ( RendererException rExc ){
	        outForward = sendToErrorPage( rExc, null, mapping, request );
	    } 
	    catch ( Exception exc ){
	        outForward = sendToErrorPage( exc, null, mapping, request );
	    }
	    
	    return outForward;
	} // end _processRefreshReportDataCommand()

	/**
	 * Process a given TOC report command
	 */
	private ActionForward _processTOCReportCommand( OpenReport openReport, 
													DisplayPageFormBean tocNavForm, 
													HttpServletRequest request,
													ActionMapping mapping ){
	    SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
	    WebReportInterface webReportInterface = openReport.getWebReport();
	    ActionForward outForward = null;
	    int pageNumber = 0;

	    try{
            // A non-numeric page number is caught below and logged only; the method then returns
            // null, and the caller uses its default forward.
            pageNumber = Integer.parseInt( tocNavForm.getPageNumber() );

            // A negative page is ignored and returns null without navigating.
            if( pageNumber < 0 )
                return outForward;
            webReportInterface.goToPage( pageNumber );
            openReport.generatePageContents( request );
            //due to the navigation by childnode propertyChange clobbering the groupbreak beacon
            openReport.getCitationReport().setGroupBreakChange();
                
            if ( isPageCancelled(openReport) )
                return _ABORT_RESPONSE_FORWARD;
        } catch( NumberFormatException nfe ) { // quickly suppress thrown exception
            smgr.getLog( this ).log( 30000, nfe );
        } catch( IndexOutOfBoundsException iobExc ){ // quickly suppress thrown exception
            // An out-of-range page index is logged only and does not go to the error page.
            smgr.getLog( this ).log( 30000, iobExc );
        } catch( Exception rExc ){
            outForward = sendToErrorPage( rExc, null, mapping, request );
        }
        
        return outForward;
	} // end _processTOCReportCommand()

	private ActionForward _processGotoSectionCommand( OpenReport openReport, 
                                                            DisplayPageFormBean tocNavForm,
                                                            HttpServletRequest request,
                                                            ActionMapping mapping ){
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
        WebReportInterface webReportInterface = openReport.getWebReport();
        ActionForward outForward = null;
        int sectionNumber = 0;

        try{
            sectionNumber = Integer.parseInt( tocNavForm.getSectionNumber() );
            
            if( sectionNumber < 0 )
                return outForward;

            //Check for whether prompts were already processed for the given section (for visits to the new section)
            if ( ! webReportInterface.promptsHaveBeenProcessedOnSection(sectionNumber) ){
                openReport.resetPromptProcessor( sectionNumber );
                PromptProcessor promptProcessor = openReport.getPromptProcessor();
                if ( promptProcessor.hasDisplayablePrompt() ){// should prompt
                    // The current section is set before the prompts are dispatched, so the prompt
                    // page works on the target section; the page itself is not moved until the
                    // goto link runs again after commit.
                    openReport.setCurrentSection( sectionNumber );
                    
                    return _dispatchToSwitchSectionPromptProcessor( promptProcessor, sectionNumber, mapping, request );
				} //end if( promptProcessor.hasDisplayablePrompt() )
            } //end if

            webReportInterface.goToCurrentPageOfSection( sectionNumber );

            openReport.generatePageContents( request );

            if ( isPageCancelled(openReport) )
                return _ABORT_RESPONSE_FORWARD;
        } catch ( NumberFormatException nfe ) { // quickly suppress thrown exception
            smgr.getLog( this ).log( 30000, nfe );
        } catch ( IndexOutOfBoundsException iobExc ){ // quickly suppress thrown exception
            smgr.getLog( this ).log( 30000, iobExc );
        } catch ( Exception rExc ){
            outForward = sendToErrorPage( rExc, getServlet().getServletContext(), mapping, request );
        }

        return outForward;
    } // end _processGotoSectionCommand()

	/**
	 * access to report state provided by special flag
	 */
	static boolean isPageCancelled( OpenReport report ){
		// With no page contents yet, the page counts as not cancelled.
		PageContentsInterface pageContents = report.getPageContents();
		
		if ( pageContents == null )
			return false;
		//else,
		
		int pageExecutionStatus = pageContents.getPageExecutionStatus();
		// status 3 marks a cancelled page execution
		return ( 3 == pageExecutionStatus );
	} // end isPageCancelled()

	/**
	 * Process a report redraw command
	 */
	private ActionForward _processRedrawReportCommand( OpenReport openReport,
														HttpServletRequest request,
														ActionMapping mapping){
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
	    ActionForward outForward = null;

	    try{
            openReport.generatePageContents( request );
                
            if ( isPageCancelled(openReport) )
                return _ABORT_RESPONSE_FORWARD;
            
            // The session switches to viewer mode only after the page was generated and not
            // cancelled; on error or cancellation the mode stays as it was.
            OpenReportManager.getOpenReportManager(smgr).setReportSessionModeToViewer();
	    } catch ( Exception exc ){
	        outForward = sendToErrorPage( exc, getServlet().getServletContext(), mapping, request );
	    }

	    return outForward;
	} // end _processRedrawReportCommand()
        
    private ActionForward _processShowEmptyDataCommand( OpenReport openReport, HttpServletRequest request, ActionMapping mapping ){
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
        // The builder forward is the default here, but it is replaced by success whenever the
        // session is not in build mode, even if the error page was chosen in the catch block.
        ActionForward outForward = mapping.findForward( "backToBuilder" );

        try{
            boolean showEmptyData = request.getParameter( SHOW_EMPTY_DATA ) != null;
            CitationSection section = openReport.getCurrentCitationSection();
            // The section excludes empty data exactly when the parameter is absent.
            section.excludeEmptyData( ! showEmptyData );
        }catch ( Exception exc ){
            outForward = sendToErrorPage( exc, getServlet().getServletContext(), mapping, request );
        }
        
        int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
        boolean bIsEditReport = ((openReport != null) && (0 == reportSessionMode));

        if ( ! bIsEditReport )
            outForward = mapping.findForward( "success");
        
        return outForward;
    } // end _processShowEmptyDataCommand()
    
	/**
	 * Writes to the response whether the user should be warned before the current section
	 * is switched to synchronized.
	 */
	private ActionForward _processCheckForSynchronizeWarningCommand( OpenReport openReport,
                                                                        HttpServletResponse response,
                                                                        ActionMapping mapping ){
		ActionForward outForward = mapping.findForward( "success" );

		try{
	    	boolean warnUser;
	
		    CitationSection section = openReport.getCurrentCitationSection();
	    
		    // The client reads this object literal body; exceptions are ignored and the success
		    // forward is still returned, possibly with no body.
		    warnUser = section.needSwitchToSyncedWarning();
	    
	    
		    response.setContentType( "text/plain;charset=UTF-8" );
		    PrintWriter responseWriter = response.getWriter();
		    
		    try{
			    if ( warnUser ){
			        responseWriter.write( "({wrsWarnUser: \"wrsShowWarn\"})" );
			    } else {
			    	responseWriter.write( "({wrsWarnUser: \"wrsDoNotShowWarn\"})" );
			    }
		        
		        responseWriter.flush();
		    }
		    finally{
		        if ( responseWriter != null )
		            responseWriter.close();
		    }
		}
		catch ( Exception exc ){
		}
		
		return outForward;
	} // end _processCheckForSynchronizeWarningCommand

    private ActionForward _processCheckForIndependantWarningCommand( OpenReport openReport,
													                    HttpServletResponse response,
													                    ActionMapping mapping ) {

        ActionForward outForward = mapping.findForward("success");

        try {
            boolean warnUser;

            CitationSection section = openReport.getCurrentCitationSection();

            // Same reply format as the synchronize check, based on the switch-to-independent
            // warning instead.
            warnUser = section.needSwitchToIndependentWarning();

            response.setContentType("text/plain;charset=UTF-8");
            PrintWriter responseWriter = response.getWriter();

            try {
                if (warnUser) {
                    responseWriter.write("({wrsWarnUser: \"wrsShowWarn\"})");
                } else {
                    responseWriter.write("({wrsWarnUser: \"wrsDoNotShowWarn\"})");
                }

                responseWriter.flush();
            } finally {
                if (responseWriter != null) {
                    responseWriter.close();
                }
            }
        } catch (Exception exc) {
        }

        return outForward;
    }    

    /**
     * Tells the multi-request page tracker that the client has finished rendering.
     */
    private ActionForward _setRenderingFinished( OpenReport openReport,
                                                        HttpServletRequest request, 
                                                        ActionMapping mapping ) {
        ActionForward outForward = mapping.findForward("success");

        try {

            SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
            MultiRequestPageTracker tracker = (MultiRequestPageTracker)smgr.getMultiRequestPageTracker();
            // This runs inside the open report lock, so clearing the busy state is ordered with
            // the other commands for this report. Any failure is ignored and success is returned.
            tracker.clientFinished();
        }
        catch (Exception exc) {
        }

        return outForward;
    } // end _setRenderingFinished()

    
    
	/**
	 * Constructs a forward based on a series of selection steps.
	 * @param cmdStatus: indicates whether the command that was executed was executed without errors.
	 * @param rc: report control object that facilitates command dispatch to invidual ReportControl devices.
	 * @param mapping: struts provided navigation object used to resolve .do forward paths by name.
	 */
	protected ActionForward getActionForward( int cmdStatus, ReportControlInterface rc,
												ActionMapping mapping, HttpServletRequest request,
												HttpServletResponse response ) {
		boolean cmdSuccess = ( cmdStatus == CMD_STATUS_SUCCESS );
		ActionForward outFwd = null;

		// On success a request attribute may override the forward: an ActionForward is used as is,
		// a String is turned into a forward, and anything else falls back to "success".
		if ( cmdSuccess ){
			//before trying to generate an action forward, check for accessor attribute
			//for post command execution.
			Object pcFwd = request.getAttribute( POST_COMMAND_EXECUTION_FORWARD_PATH );
			if ( pcFwd instanceof ActionForward ) {// do not wrap this one
				outFwd = (ActionForward)pcFwd;
			} else if ( pcFwd instanceof String ) {
			    outFwd = ServletUtils.makeActionForward( (String)pcFwd );
			} else
			    outFwd = mapping.findForward( "success" );
		} else
		    outFwd = mapping.findForward( "failure" );

		//special case: there is no forward registered for the action mapping
		// under the name that was looked up
		if ( outFwd == null ) {
			if ( ! cmdSuccess ) {
				Object cmdExc =
					request.getAttribute( CMD_EXCEPTION_KEY );
				if ( cmdExc instanceof Throwable )
					return sendToErrorPage( cmdExc, null, mapping, request );
            } //end if(!cmdSuccess)
			String inputPath = mapping.getInput();
			if ( ! CommonUtils.isEmptyOrWhiteSpace( inputPath ) ) {
				return ServletUtils.makeActionForward( inputPath );
            }
        }

		return outFwd;
	}
	
	// handles open exceptions raised while a batch report is taken live for a data refresh.
	private static class BatchReportRefreshExceptionHandler extends DefaultOpenReportExceptionHandler{
		/**
		 * After a failed batch open, a report that is still open goes back to being drawn; a
		 * closed or missing report goes to the welcome page.
		 */
		@Override
		protected ActionForward getBaseLocation( OpenReport report,
		                                         HttpServletRequest request,
		                                         ActionMapping mapping,
		                                         ActionErrors actionErrors ){
			// if report is still open, go back to drawing it
			if ( ( report != null ) && ! report.isClosed() )
				return mapping.findForward("drawReport");
			//else
			return mapping.findForward("welcome");
		} // end getBaseLocation()

		/**
		 * @see DefaultOpenReportExceptionHandler
		 */
		@Override
		protected RequestMemento prepareRepairConfirmedLocation( HttpServletRequest request ){
			// The repair parameter is added to the saved request, so when the user confirms, the
			// replayed refresh has batch repair authorized (see the check on line 862).
			RequestMemento rval = super.prepareRepairConfirmedLocation( request );
			// add a parm asserting that the batch repair has been authorized.
			Map deferredParms = rval.getParameterMap();
			// The saved request may have no parameter map; a new one is created and attached so
			// the parameter is not lost.
			if ( deferredParms == null ){
				deferredParms = new HashMap();
				rval.setParameterMap( deferredParms );
			}

			deferredParms.put( _REFRESH_DATA_PARM_BATCH_REPAIR_OK, "true" );
			return rval;
		} // end prepareRepairConfirmedLocation()
	}

	public static final String _REFRESH_DATA_PARM_BATCH_REPAIR_OK = "batRepOK";

    private OpenReportExceptionHandlerInterface _batchReportRefreshExceptionHandler = new BatchReportRefreshExceptionHandler();

	/**
	 * Request attribute key that may hold the forward (an ActionForward or a path) to use after a
	 * successfully executed command.
	 */
	public static final String POST_COMMAND_EXECUTION_FORWARD_PATH = "POST_COMMAND_EXECUTION_FORWARD_PATH";
	/**
	 * Defaults to true, so draw-element and style-update commands share the open report lock
	 * unless the property turns it off.
	 */
	private static final boolean _SYNCHRONIZE_DRAW_ELEMENT_AND_STYLE_UPDATE_COMMANDS = PropertyHelper.getPropertyAsBool("wrs.synchronize.draw.element.and.style.update.commands", true);

}
