package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;

import java.util.HashMap;

/**
 * class for item search.
 */
public class DisplaySearchResultsCommand extends BaseCommand implements ContentsChangedInterface {

    private Object eventSource;
    
    private BaseRemoteFileModelInterface model;
    
    private HashMap eventInfo = new HashMap(1);
    
    private boolean contentsChanged;

    /**
     * The Contructor for the DisplaySearchResultsCommand
     */
    public DisplaySearchResultsCommand() {
        // Calling execute before setModel gives a null event source.
        this(null);
    }

    /**
     * The Contructor for the DisplaySearchResultsCommand
     *
     * @param commandName String
     *
     */
    public DisplaySearchResultsCommand(final String commandName) {
        super(commandName);
    }

    /**
     * Implementation of Command interface execute method - marks the contents as changed by a search
     *
     * @param commandString String
     */
    public void execute(final Object commandString) {
        this.contentsChanged = true;
        this.setEventSource(this.getModel());
        // The "type" key lets listeners tell search results from navigation, which
        // OpenFolderCommand tags as "NAVIGATE".
        this.eventInfo.put("type", "SEARCH");
	}

    /**
     * Method that determines if the referenced Model has had its contents changed
     * 
     * @return boolean
     */
    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    /**
     * Method that allows access to an event information map if the model called contents changed
     * 
     * @return HashMap
     */
    public HashMap getEventInfo() {
        if (contentsChanged) {
            return this.eventInfo;
        }

        return null;
    }
    
    public Object getEventSource() {
        return this.eventSource;
    }
	
	public void setEventSource(Object source) {
		this.eventSource = source;
    }

    /**
     * @param model
     */
    public void setModel(BaseRemoteFileModelInterface model) {
        this.model = model;
    }
    
    /**
     * @return the model associated with this command
     */
    public BaseRemoteFileModelInterface getModel() {
        return this.model;
    }
}
