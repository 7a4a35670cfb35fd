package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 *  SlicerPanelCommand - provides the implementation for turning on the OLAP navigator panel
 */
public class SlicerPanelCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {

    public final static String RB_KEY = "SlicerPanelCommand."; 

    /**
    *
    * specific action which defines command behavior
    */
    
    private String actionClass;
    
    /**
    * 
    * VisualDataExplorer associated with this command
    */
    
    private Object visualDataExplorer;
    
    private boolean contentsChanged;

    private HashMap eventInfo;
    private Object eventSource;

    protected HttpServletResponse response;
    
    
    /**
    * 
    * Default constructor
    */
    public SlicerPanelCommand() {
    }
    
    public SlicerPanelCommand( String commandKey ) {
        super(commandKey);
    }

    /**
     * Only this constructor creates eventInfo; with the other two it stays null, which
     * getEventInfo hides only while contentsChanged is false.
     */
    public SlicerPanelCommand( String commandKey, String actionClass ) {
        this(commandKey);
        this.actionClass = actionClass;
        eventInfo = new java.util.HashMap(2);
    }

    /**
     * Set the VDE's current panel to the navigator panel and set the session property
     * marking the navigation pane as expanded
     */
    public void execute( Object context ) {
        // A null or non-VisualDataExplorer value here makes execute fail with a
        // NullPointerException or ClassCastException.
        VisualDataExplorer vde = (VisualDataExplorer)getVisualDataExplorer();
        HttpServletRequest request = null;
        // The request attribute is optional; without it the session flag is skipped and only the
        // panel changes.
        if (getAttribute("request") != null) {
           request = (HttpServletRequest) getAttribute("request");
        }
        // The session key is the explorer id plus "_EXPANDED", so each explorer instance keeps its
        // own expanded flag.
        if ( request != null )
           request.getSession().setAttribute(vde.getId() + "_EXPANDED","true");
        vde.setCurrentPanel("NAVIGATOR_PANEL");
    }

    public boolean isContentsChanged() {
        return contentsChanged;
    }
    
    public HashMap getEventInfo() {
        // Event info is exposed only once contents have changed; execute never sets
        // contentsChanged, so this returns null for this command.
        return contentsChanged ? this.eventInfo : null;
    }
    
    public Object getEventSource() {
        return eventSource;
    }
        
    public void setEventSource(Object eventSource) {
        this.eventSource = eventSource;
    }
    
    public boolean isSupported( ActionSupportFilter actionFilter ) {
        return true;
    }

    /**
     * The navigator panel should only be enabled for OLAP data if the current panel is not 
     * already the navigator panel.  
     */
    public int getCommandStatus( ActionSupportFilter filter ) {
        // Returns 8 when the navigator panel is already current, 0 for other OLAP panels, and 1
        // for non-OLAP data; a missing explorer attribute throws.
        VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
        if(vde.isOLAP()) {
            if("NAVIGATOR_PANEL".equals(vde.getCurrentPanel())) {
                return 8;
            }
            return 0;
        }
        return 1;
    }
    

    public Object getVisualDataExplorer() {
        return visualDataExplorer;
    }

    public void setVisualDataExplorer(Object visualDataExplorer) {
        this.visualDataExplorer = visualDataExplorer;
    }

}
