package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

/**
 * 
 *  ViewsNavigatorPanelCommand - provides the implementation for turning on the Bookmark navigation panel
 */
public class ViewsNavigatorPanelCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {

    public final static String RB_KEY = "ViewsNavigatorPanelCommand."; 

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

    private java.util.HashMap eventInfo;
    private Object eventSource;

    protected HttpServletResponse response;
    
    
    /**
    * 
    * Default constructor
    */
    public ViewsNavigatorPanelCommand() {
    }
    
    public ViewsNavigatorPanelCommand( String commandKey ) {
        super(commandKey);
    }

    /**
     * Only this constructor creates eventInfo; contentsChanged is never set here, so getEventInfo
     * returns null.
     */
    public ViewsNavigatorPanelCommand( String commandKey, String actionClass ) {
        this(commandKey);
        this.actionClass = actionClass;
        eventInfo = new java.util.HashMap(2);
    }

    /**
     * Set the VDE's current panel to the bookmark panel
     */
    public void execute( Object context ) {
        // A null or non-VisualDataExplorer value makes execute throw; unlike the navigator panel
        // command, no session flag is set.
        VisualDataExplorer vde = (VisualDataExplorer)getVisualDataExplorer();
        vde.setCurrentPanel("BOOKMARK_PANEL");
    }
    
    public boolean isContentsChanged() {
        return contentsChanged;
    }
    
    public HashMap getEventInfo() {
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
     * The Bookmark Navigator pane should only be enabled if the current panel is not 
     * already the bookmark navigation panel and bookmarking is supported.  
     */
    public int getCommandStatus( ActionSupportFilter filter ) {
        VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
        // Returns 8 when the bookmark panel is already current or bookmarking is off, else 0; a
        // missing explorer attribute throws.
        if(("BOOKMARK_PANEL".equals(vde.getCurrentPanel()))||(!vde.isBookmarkingEnabled())) {
            return 8;
        }
        return 0;
    }
    

    public Object getVisualDataExplorer() {
        return visualDataExplorer;
    }

    public void setVisualDataExplorer(Object visualDataExplorer) {
        this.visualDataExplorer = visualDataExplorer;
    }

}
