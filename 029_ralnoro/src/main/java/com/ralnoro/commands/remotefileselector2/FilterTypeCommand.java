package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * class for changing the file type filter of the remote file selector dialog
 */
@SASScope
public class FilterTypeCommand extends BaseCommand implements ContentsChangedInterface {

    public static final String RB_KEY = "FilterTypeCommand.";

	private String actionClass;

	private BaseRemoteFileModelInterface model;

    private String selectedKey;

    private String path;

    private HashMap fileTypes;

    private boolean contentsChanged;

    private HashMap eventInfo = new HashMap(2);

    private Object eventSource;

    /**
     * The Contructor for the FilterTypeCommand
     */
    public FilterTypeCommand() {
    }

    /**
     * The Contructor for the FilterTypeCommand
     *
     * @param commandName String
     *
     */
    public FilterTypeCommand(String commandName) {
        super(commandName);
    }

    /**
     * The Contructor for the FilterTypeCommand
     *
     * @param commandName String
     * @param actionClass String
     *
     */
    public FilterTypeCommand(String commandName, String actionClass) {
        this(commandName);
        this.actionClass = actionClass;
    }

    /**
     * Implementation of Command interface execute method - changes fileFilter on the model
     *
     * @param commandString String
     */
    public void execute(Object commandString) {
        this.model = this.getModel();
        this.setEventSource(this.model);
        // setFilterTypes must be called first; a null map throws NullPointerException on the get
        // below.
        this.fileTypes = this.getFilterTypes();
        this.selectedKey = this.getSelectedKey();
        this.path = this.getPath();
        List list = new ArrayList();
        Object types = this.fileTypes.get(selectedKey);
        // A map value may be a List or a single type; a single value, or null for an unknown key,
        // is wrapped in a one-element list.
        if (types instanceof List) {
            list = (List)types;
        } else {
            list.add(types);
        }
		// Models that are not RemoteFileModel2Interface are not filtered, yet contents are still
		// reported changed.
		if (this.model instanceof RemoteFileModel2Interface) {
			((RemoteFileModel2Interface)this.model).setFilterValues(list);
			((RemoteFileModel2Interface)this.model).setRefreshNeeded(true);
		}
        this.contentsChanged = true;
        // The path is only for listeners and is not used to filter; it is whatever setPath last
        // stored.
        this.eventInfo.put("path", this.path);
	}

    /**
     * SelectedKey is used to determine which item is selected in the JComboBox 
     *
     * @param selectedKey  String    
     */
    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;	
    }

    /**
     * SelectedKey is used to determine which item is selected in the JComboBox 
     *
     * @return selectedKey  String    
     */
    public String getSelectedKey() {
        return this.selectedKey;  
    }

    /**
     * Path is the current folder. Needed for eventInfo
     *
     * @param path String    
     */
    public void setPath(String path) {
        this.path = path;	
    }

    /**
     * Path is the current folder. Needed for eventInfo
     *
     * @return path String
     */
    public String getPath() {
        return this.path;  
    }

    /**
     * Sets the map of filter keys to file types
     *
     * @param filterTypes HashMap       
     */
    public void setFilterTypes(HashMap filterTypes) {
        this.fileTypes = filterTypes;
    }

    /**
     * gets the map of filter keys to file types
     *
     * @return HashMap
     * The filter types associated with this command
     */
    public HashMap getFilterTypes() {
        return this.fileTypes;
    }
    
    /** 
	 * Associate the command with a model 
	 * 
	 * @param model BaseRemoteFileModelInterface       
	 */
	public void setModel(BaseRemoteFileModelInterface model) {
		this.model = model;
	}
	
    /**  
	 * The FilterTypeCommand uses this model
	 */
    public BaseRemoteFileModelInterface getModel() {
		return this.model;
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
}
