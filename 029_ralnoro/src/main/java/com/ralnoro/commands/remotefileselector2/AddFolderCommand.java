package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector2.AddFolderInterface;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RB;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileVisualsUtil;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * The AddFolderCommand Class is a convenience command for RemoteFileSelector2 models to
 * create a new folder in the current directory.
 */
@SASScope
public class AddFolderCommand extends BaseCommand implements ContentsChangedInterface {

    public static final String RB_KEY = "AddFolderCommand.";

    public static final String RB_RFS_KEY = "RemoteFileSelector.";

    private String path;

    private BaseRemoteFileModelInterface model;

    private boolean contentsChanged;

    private HashMap eventInfo;

    private Object eventSource;

    private boolean renameFlag;

    private String newName;

    private String newFolderName;

    private RemoteFileMetadataInterface newFolderNode;

    private boolean addFailed;

    /**
     * Contructor for AddFolderCommand
     */
    public AddFolderCommand() {
        // The no-argument constructor leaves renameFlag and addFailed at their default false, the
        // same as the named constructors.
        this.eventInfo = new HashMap(2);
    }

    /**
     * Contructor for AddFolderCommand
     * @param name
     */
    public AddFolderCommand(final String name) {
        this(name, null);
    }

    /**
     * Contructor for AddFolderCommand
     * @param name
     * @param actionClass
     */
    public AddFolderCommand(final String name, final String actionClass) {
        super(name);
        this.eventInfo = new HashMap(2);
        this.renameFlag = false;
        this.addFailed = false;
    }

    /**
     * Implementation of Command interface execute method - attempts to add a new Folder to the passed path,
     * or renames the newly added folder when the rename flag is set
     * @param commandString Object        
     */
    public void execute(final Object commandString) throws IllegalArgumentException {
        String newFolderNameBase;

        // A model that does not implement AddFolderInterface makes execute a no-op, leaving
        // contentsChanged and eventInfo as they were.
        if (this.getModel() instanceof AddFolderInterface) {
            this.setEventSource(this.model);
            AddFolderInterface rfsModel = (AddFolderInterface)this.getModel();
            // The first call adds the folder; after a successful add, renameFlag is set so the
            // next call renames instead of adding again.
            if (!this.renameFlag) {
                newFolderNameBase = RB.getStringResource(RB_KEY, "newFolder.txt");
                this.newFolderName = newFolderNameBase;
                boolean nameExistsAlready = true;
                int count = 0;
                // Probes names until one is free, for example "New Folder", then "New Folder(1)",
                // "New Folder(2)"; if the model never reports a free name the loop does not end.
                while (nameExistsAlready) {
                    boolean folderExists = (rfsModel.isExistingSubFolder(this.path, this.newFolderName));
                    if (folderExists) {
                        count++;
                        this.newFolderName = newFolderNameBase + "(" + (new Integer(count)).toString() + ")";
                        nameExistsAlready = true;
                    } else {
                        nameExistsAlready = false;
                    }
                }
                this.newFolderNode = rfsModel.addFolder(path, newFolderName);
                // addFailed stays true and renameFlag stays false, so a retry adds again rather
                // than renaming a node that does not exist.
                if (newFolderNode == null) {
                    // A null result means the add failed
                    this.addFailed = true;
                    String msg = MessageFormat.format(RB.getStringResource(RB_RFS_KEY, "noWritePermissions.txt"), 
                            new Object[] {RemoteFileVisualsUtil.getDisplayPath(path)});
                    throw new IllegalArgumentException(msg);
                }
                this.addFailed = false;
                this.renameFlag = true;
                contentsChanged = true;
                eventInfo.put("path", path);
            } else {
                // Keeping the generated name is allowed even though that folder now exists; any
                // other name that already exists is rejected before renameFolder is called.
                if (!(this.newFolderName.equals(this.newName))
                    && (rfsModel.isExistingSubFolder(this.path, this.newName))) {
                    // The rename flag is left set here, so the caller can supply another name and
                    // execute again.
                    contentsChanged = false;
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "sameName.txt"));
                }
                // The flag is cleared before renameFolder so that a rename which throws still
                // leaves the command ready to add a new folder.
                this.renameFlag = false;
                rfsModel.renameFolder(this.newFolderNode, this.newName);
                contentsChanged = true;
                eventInfo.put("path", this.path);
                this.renameFlag = false;
            }
        }
     }

    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    /**
     * Returns null unless the last execute changed contents, so listeners can tell a no-op from a
     * change.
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
     * Implementation of Command interface isSupported method - always true
     * 
     * @param filter ActionSupportFilter        
     */
	public boolean isSupported(final ActionSupportFilter filter) {
		return true;
	}

    /**
     * Associates the Command with a model
     *
     */
    public void setModel(final BaseRemoteFileModelInterface model) {
        this.model = model;
    }

    /**
     * gets the model associated iwith this command
     *
     * @return BaseRemoteFileModelInterface    The Model iwith this command
     */
    public BaseRemoteFileModelInterface getModel() {
        return this.model;
    }
    
    /**
     * Associates the Command with the path in which the folder is added
     *
     * @param path String        
     */
    public void setFullyQualifiedLocation(final String path) {
        this.path = path;
    }

    /**
     * gets the path associated with this command
     *
     * @return String
     * The path associated with this command
     */
    public String getFullyQualifiedLocation() {
        return this.path;
    }
    
    /**
     * @param newName the name to rename the newly added folder to
     */
    public void setNewName(final String newName) {
        this.newName = newName;        
    }
    
    /**
     * @return the name to rename the newly added folder to
     */
    public String getNewName() {
        return this.newName;        
    }

	public void setRenameFlag(boolean renameFlag) {
		this.renameFlag = renameFlag;
	}

	public boolean isAddFailed() {
		return this.addFailed;
	}
}
