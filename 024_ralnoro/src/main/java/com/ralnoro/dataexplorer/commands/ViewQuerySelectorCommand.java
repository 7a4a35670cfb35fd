package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;

/**
 * 
 * This class defines the command behavior for query selector.  It extends
 * the BaseSelectorCommand abstract base class. This command will be used
 * to show or process a query selector.
 * When this command shows the query selector, it sets the selector's model.  
 */
 
public class ViewQuerySelectorCommand extends BaseSelectorCommand implements CommandStatusInterface {

    public final static String RB_KEY = "ViewQuerySelectorCommand."; 

    private CommonLoggerInterface log = null;
    
    
    public ViewQuerySelectorCommand() {
        log = LoggerRepository.getLogger(getClass().getName(),new ServicesLogFactory());
    }
    
    
    public ViewQuerySelectorCommand( String commandKey ) {
        super(commandKey);
        log = LoggerRepository.getLogger(getClass().getName(),new ServicesLogFactory());
    }
 

    public ViewQuerySelectorCommand( String commandKey, String actionClass ) {
        this(commandKey);
        this.actionClass = actionClass;
    }
    
    /**
     * 
     * This method sets the model of the selector before
     * the selector is shown
     * 
     * @param context
     */
    protected void show( Object context ) {
        try{
            DataSelectorInterface rSelector = (DataSelectorInterface) getSelector();
            // Any failure setting the model is logged and swallowed, so the selector is still
            // shown, possibly without a model.
            rSelector.setSelectorModel(getModel());            
        }
        catch(ClassCastException ex) {          
            if (log.isErrorEnabled()) {
                log.error("Exception", ex);
            }
        } catch (Exception ex) {
            if (log.isErrorEnabled()) {
                log.error("Exception", ex);
            }
        }
        // eventInfo is cleared before both show and process so stale request or response entries
        // from an earlier step are not passed on.
        eventInfo.clear();            
        super.show(context);
    }
    
    
    /**
     * 
     * This method adds the request (HttpServletRequest) and
     * the response (HttpServletResponse) to the event info
     * 
     * @param context
     */
    protected void process( Object context ) {
        eventInfo.clear();                        
        super.process(context);
        // The request and response are added after super.process so they survive whatever the base
        // process does to eventInfo.
        eventInfo.put("request", getAttribute("request"));
        eventInfo.put("response", getAttribute("response"));

    }
    

    /**
     * 
     * This method adds the request and response to the event info,
     * sets the model as the event source and marks the contents as changed
     * 
     * @param context
     */
    protected void commit(Object context) throws IOException {
        // This list is never used.
        java.util.List addElements = new java.util.ArrayList();
        
        eventInfo.put("request", getAttribute("request"));
        eventInfo.put("response", getAttribute("response"));        
        // The model becomes the event source and contents are marked changed before super.commit,
        // so listeners notified from the base commit see them.
        this.eventSource = model;
        
        this.contentsChanged = true;
        
        super.commit(context);
    }
    
    

    /**
     * 
     *  This method enables or disables the Query selector 
     *  depending on whether the VDE has a valid dataviewer
     *  model or not.
     *  
     * @param filter
     * @return status
     */
    public int getCommandStatus( ActionSupportFilter filter ) {
        Object mod = filter.getAttribute("visualDataExplorer");
        if (mod instanceof VisualDataExplorer) {
            VisualDataExplorer vde = (VisualDataExplorer)mod;
            DataViewer dv = (DataViewer)vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
            // Enabled (0) only for a VisualDataExplorer whose data viewer has a valid model;
            // anything else returns 8. A missing data viewer component throws.
            if(dv.isModelValid()) {
                return 0;
            }
        }
        return 8;
    }
}
