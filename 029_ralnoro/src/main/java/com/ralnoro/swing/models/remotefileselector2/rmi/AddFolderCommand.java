package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.actionprovider.ActionSupportFilter;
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
 * This class implements creating a sub folder.  It provides the knowledge of how to add a sub folder
 * at the remote file selector input location.  Initialize this command with a remote file model so that
 * it knows where the data source is, set the location where the sub folder should be added with
 * setFullyQualifiedLocation, and then call the execute method.
 *
 * Thread Safety Consideration:  Not Thread Safe
 * 
 * @exclude
 */
public class AddFolderCommand extends BaseCommand implements ContentsChangedInterface {    
    
    /* The remote file selector and command resource bundle key. */
    public static final String RB_KEY = "AddFolderCommand."; //$NON-NLS-1$
    /* The remote file selector resource bundle key. */
    public static final String RB_RFS_KEY = "RemoteFileSelector."; //$NON-NLS-1$

    private String path;
    private BaseRemoteFileModelInterface model;
        
    private boolean contentsChanged;
    private HashMap eventInfo = new HashMap(2);
    private Object eventSource; 
    private boolean renameFlag = false;
    private String newName,newFolderName;
    private RemoteFileMetadataInterface newFolderNode;
    private boolean addFailed = false;
    
    public AddFolderCommand() {
        this(null);
    }
    
    public AddFolderCommand(String name) {    	
        this(name,null);
    }
    
    /**
     * actionClass is accepted but not used.
     */
    public AddFolderCommand(String name,String actionClass) {
        super(name);
        
    }
    
    /**
     * This invokes the command with the data that is managed by the model passed in
     * at the end of the fully qualified location passed in.
     * 
     * @param arguments An Object containing the command arguments.
     * @see com.ralnoro.commands.Command#execute
     */    
    public void execute(Object arguments) throws IllegalArgumentException {
    	// Does nothing unless the model implements AddFolderInterface; in that case no event info
    	// is recorded.
    	if(getModel() instanceof AddFolderInterface) {
			setEventSource(model);
			AddFolderInterface rfsModel = ((AddFolderInterface)getModel());
			
			String addBaseFolderName = RB.getStringResource(RB_KEY,"newFolder.txt"); //$NON-NLS-1$
			newFolderName = addBaseFolderName;
			boolean duplicate = true;
			int count =0;
			// The search for a free name stops at the first name not taken: "New Folder", then
			// "New Folder(1)", "New Folder(2)", and so on, using the localized base name.
			while(duplicate) {
				//let's see if subfolder exists already
				boolean exist = rfsModel.isExistingSubFolder(path, newFolderName);
				
				if(exist){
					count++;
					//must rename it to newFolder(n)
					 newFolderName = addBaseFolderName+"("+new Integer(count).toString()+")";
					 duplicate = true;					
				}
				else
					duplicate = false;
			}
			// A null result is treated as a lack of write permission, and that is the message the
			// user is shown.
			newFolderNode = rfsModel.addFolder(path,newFolderName);

			if(newFolderNode == null)
			{
				addFailed = true;
				// Create a localized message to let the user know that the folder addition failed
				String msg = MessageFormat.format(RB.getStringResource("RemoteFileSelector.", "noWritePermissions.txt"), RemoteFileVisualsUtil.getDisplayPath(path));				
				// addFailed is set before the throw, so callers can check isAddFailed after
				// catching the exception.
				throw new IllegalArgumentException(msg);
			}
			else {
				addFailed  = false;
				setNewName(newFolderName);
	
				// The "path" event entry is set only on success; getEventInfo returns null until
				// contentsChanged is true.
				contentsChanged = true;
				eventInfo.put("path", path);
			}
		}
    }
    
    public boolean isContentsChanged() {
        return contentsChanged;
    }
    
    public HashMap getEventInfo() {
        // contentsChanged is never reset here, so once a folder has been added the same event info
        // stays visible.
        if(contentsChanged) {
            return eventInfo;
        }        
        return null;
    }
    
    public Object getEventSource() {
        return eventSource;
    }    
    
    public void setEventSource(Object object) {
        eventSource = object;
    }
    
    /**
     * This method always returns true.
     * @param actionFilter An ActionSupportFilter containing the action filter properties.
     * @return boolean Always true.
     */
    public boolean isSupported(ActionSupportFilter actionFilter) {  	
        return true;
    }
    
    public void setModel(BaseRemoteFileModelInterface model) {
       this.model = model;
    }
    
    public BaseRemoteFileModelInterface getModel() {
        return model;
    }
    
    
    public void setFullyQualifiedLocation(String path ) {
        this.path = path;
    }
    
    public String getFullyQualifiedLocation() {       
        return path;
    }
    
    public void setNewName(String newName){
    	this.newName=newName;
    }
    
    public String getNewName(){
    	return newName;
    }
    
    public void setRenameFlag(boolean renameFlag){
    	this.renameFlag=renameFlag;
    }
    
    public boolean isAddFailed()
    {
    	return addFailed;
    }

}
