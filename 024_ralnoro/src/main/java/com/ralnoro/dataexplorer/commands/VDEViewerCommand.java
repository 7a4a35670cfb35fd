package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * VDEViewerCommand toggles a viewer component in the VisualDataExplorer's data viewer.
 */
public class VDEViewerCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {

    public final static String RB_KEY = "VDEViewerCommand."; 

    /**
     * The viewer component ID associated with this command.
     */
    private String viewerComponent;
    
    /**
     * The list of visual viewers.
     */
    private List visuals;
    
    /**
     * 
     * VisualDataExplorer associated with this command
     */
    private Object visualDataExplorer;
    
    /**
     *
     * specific action which defines command behavior
     */
    
    private String actionClass;
    
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;
    
    /**
     * @return Returns the visuals.
     */
    public List getVisuals() {
        return visuals;
    }
    /**
     * @param visuals The visuals to set.
     */
    public void setVisuals(List visuals) {
        this.visuals = visuals;
    }
    
    public VDEViewerCommand() {
    }
    
    public VDEViewerCommand( String commandKey ) {
        super(commandKey);
    }

    /**
     * Only this constructor creates eventInfo; contentsChanged is never set, so getEventInfo
     * returns null.
     */
    public VDEViewerCommand( String commandKey, String actionClass ) {
        this(commandKey);
        this.actionClass = actionClass;
        eventInfo = new java.util.HashMap(2);
    }

    /**
     * Add or remove a viewer component depending on whether or not it is
     * currently in the visuals list.
     */
    public void execute( Object context ) {
        // Without an explorer the command does nothing; getVisuals must be non-null and mutable or
        // execute throws.
        if(getVisualDataExplorer() != null) {
            DataViewer dv = (DataViewer)((VisualDataExplorer)getVisualDataExplorer()).getComponent("VISUALDATAEXPLORER_DATAVIEWER");
            // Execute toggles membership: an absent component is added, a present one removed and
            // its viewer event unregistered.
            if(!getVisuals().contains(getViewerComponent())) {
                getVisuals().add(getViewerComponent());
            }
            else {
                getVisuals().remove(getViewerComponent());
                dv.unregisterViewerEvent(getViewerComponent());
            }
            // True only when the component was just added; the viewers are then reset to that
            // single component, not to the whole visuals list.
            if(getVisuals().contains(getViewerComponent())) {
                // Reset the viewers with the newly added component
                List visuals = new ArrayList();
                visuals.add(getViewerComponent());
                dv.resetViewers(visuals);
            }
            // Make sure model is updated with any current changes to the relational
            // result set config.
            dv.validateRelationalModelResultSetConfig();            
        }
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
    
    public int getCommandStatus( ActionSupportFilter filter ) {

        // Always 0, so the toggle has no disabled state.
        return 0;
    }
    
    /**
     * @return Returns the viewerComponent.
     */
    public String getViewerComponent() {
        return viewerComponent;
    }
    /**
     * @param viewerComponent The viewerComponent to set.
     */
    public void setViewerComponent(String viewerComponent) {
        this.viewerComponent = viewerComponent;
    }

    public Object getVisualDataExplorer() {
        return visualDataExplorer;
    }

    public void setVisualDataExplorer(Object visualDataExplorer) {
        this.visualDataExplorer = visualDataExplorer;
    }
}
