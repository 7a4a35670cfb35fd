package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.WriteObjectPermissionsInterface;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * If no selections were made, then the name field is checked. If name field text is processed by the application server and if that generated information is not null
 * and points to an existing file, then an OVERWRITE message is returned when save verification is on, else it is determined if a new file can be created using that name. If yes, ({@link FileSelectionValidationInfo} is returned with canFinish=true)
 * <p>If name field is processed by the server and does not return information and the dialog type is SAVE, the name is tested as a valid filename. If its a legal name and save verification is on, it is checked whether
 * a duplicate for the selected type exists. If existing is found {@link FileSelectionValidationInfo} specifies that an existing file exists. If a possible duplicate is found, FileSelectionValidationInfo specifies that a duplicate file cannot be
 * saved.
 * <p>
 * If there were selections, makes sure the types of components are consistent with the current selection mode and makes sure if saveVerificationOn is true, then write permissions
 * are allowed on files.
 */
public class FileServicesSelectionValidator
    implements FileSelectionValidatorInterface
{

    private static final String RB_KEY = "RemoteFileSelector.";
    
    /** Public constructor, exposed for instantiation. */
    public FileServicesSelectionValidator()
    {
    }

    /**
     * does all validation and returns the result.
     *
     * @param selectionInfo                  information on what is selected in the panel.
     */
    @Override
    public FileSelectionValidationInfo validate(FileSelectionInfo selectionInfo) {
        // Selections and name field are read once here and reused; an empty selection list is
        // treated the same as a null one.
        List<RemoteFileMetadataInterface> selections = selectionInfo.getSelections();
        String fileName = selectionInfo.getNameFieldText();
        // Nothing chosen and nothing typed: return code 0 with canFinish true, so the dialog may
        // close with an empty result.
        if ((selections == null || selections.isEmpty()) &&
            (fileName == null || "".equals(fileName))) {
            return new FileSelectionValidationInfo(0, true);
        }
        int dialogType = selectionInfo.getDialogType();
        BaseRemoteFileSelectorPanel compositePanel = selectionInfo.getPanel();
        // Save verification applies only to a SAVE dialog whose panel has it switched on; in an
        // OPEN dialog this flag is always false.
        boolean saveVerificationOn =
            (dialogType == JFileChooser.SAVE_DIALOG && compositePanel.isSaveVerificationOn());
        int selectionMode = compositePanel.getSelectionMode();

        // In FILES_AND_DIRECTORIES mode any selection is acceptable by type, so only the overwrite
        // warning can still stop it.
        if (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES) {
            if (selections != null && !selections.isEmpty()) {
                if (!saveVerificationOn) {
                    return new FileSelectionValidationInfo(1, true);
                } else {
                    // Passing null as the name makes the warning use the text of the first
                    // selection.
                    FileSelectionValidationInfo info =
                        getExistingItemValidationInfo(selections, null, compositePanel);
                    return info;
                }
            }
        } else {
            // 1 selects files, 0 selects directories
            if (RemoteFileVisualsUtil.listContainsItemByType(selections,                 
                 (selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY) ? 1 : 0)) {
                // Reached only when at least one selection matches the mode's item type.
                if (!saveVerificationOn) {
                    return new FileSelectionValidationInfo(1, true);
                } else {
                    FileSelectionValidationInfo info = null;                    
                    // Write permissions are checked before the overwrite warning, so a denied file
                    // is reported as denied rather than as existing.
                    String filesWithWriteDenied =
                        getWriteDeniedFiles(selectionInfo, selections);
                    // An empty string means no denied files, including when the model cannot
                    // report permissions.
                    if (!filesWithWriteDenied.equals("")) {
                        info = getWriteDeniedValidationInfo(filesWithWriteDenied);
                    } else {
                        info = getExistingItemValidationInfo(selections, null, compositePanel);
                    }
                    return info;
                }
            }
        }
        // Reached when no selection matched the mode, for example a single folder in FILES_ONLY
        // mode; the model navigates into that item's location and the dialog stays open.
        if (selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY && selections != null && selections.size() == 1) {
            RemoteFileMetadataInterface node = selections.get(0);
            compositePanel.getModel().setLocation(node.getLocation());
            // Code 0 with canFinish false keeps the dialog open after navigation.
            return new FileSelectionValidationInfo(0, false);
        }
        // Any remaining case is decided by the typed name alone.
        return processNameFieldValue(selectionInfo, fileName, saveVerificationOn);
    }
    
    /**
     * processes what to do with the dialog in response to the name field text.
     *
     * @param selectionInfo          the information on what is selected in the panel.
     * @param fileName               the entered text for the name field.
     * @param saveVerificationOn     whether or not the save verification option is on.
     */
    protected FileSelectionValidationInfo processNameFieldValue(
        FileSelectionInfo selectionInfo, String fileName, boolean saveVerificationOn) {
        // An empty name gives no information here, so the dialog neither finishes nor warns.
        if (fileName == null || "".equals(fileName)) 
            return new FileSelectionValidationInfo(0, false);
    
        //make a selection for the find information request by deducing what file will be selected based on the processed name field.
        //next, we check if the dialog type is a SAVE too. If so then if the file exists in the current selection mode the user will be prompted to OVERWRITE or NOT.
        //process file
        BaseRemoteFileModelInterface panelModel =  selectionInfo.getPanel().getModel();
        // Name lookups need the RemoteFileModel2Interface methods; other models cannot validate a
        // typed name and the dialog stays open.
        if (!(panelModel instanceof RemoteFileModel2Interface)) {
            return new FileSelectionValidationInfo(0, false);                  
        }
        try {       
            BaseRemoteFileSelectorPanel panel = selectionInfo.getPanel();
                        
            //get the fileInfo for the processed name
            RemoteFileModel2Interface rfsModel = (RemoteFileModel2Interface)panelModel;
            // The name is normalized by the model before lookup. From the reads below, index 0 is
            // the item type (null when no item is shown), 1 the location and 2 a type or
            // permission marker.
            String[] fileInfo = rfsModel.getFileInfo(rfsModel.getValidName(fileName));
            //we now have info on what is in the table.
            if (!panel.isUserInputInNameField()) {
                //if we are SAVING and not just navigating, check if the file can actually be saved to the current navigated area... if not return cannotLaunch
                if (selectionInfo.getDialogType() == JFileChooser.SAVE_DIALOG &&
                   panel.getSelectionMode() != BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY && !RemoteFileServicesSelectorVisualsUtil.isValidLocationForSave(rfsModel, fileInfo, fileName)) {
                    // A save target the location check rejects is refused with the root-selection
                    // message.
                    return getNoSelectionsAtRootValidationInfo();
                } else if (panel.getSelectionMode() == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
                     // In DIRECTORIES_ONLY mode, when the name field holds no user input, the
                     // dialog finishes without inspecting the name further.
                     return new FileSelectionValidationInfo(1, true);                
                }
            }
            
            //check the validity of the name, if selection mode is FILES_ONLY,
            //and the dialogtype is SAVE, and there is no existing file yet && saveVerification==on
            //then check if it is a duplicate with the currently selected type, if so, alert,
            //else pop the overwrite dialog
            if (fileInfo[0] == null) {
                // A null type means the lookup found no shown item under this name.
                return getFileNotDisplayedInViewerSelectionValidationInfo(selectionInfo, fileName,
                        saveVerificationOn, panel, rfsModel, fileInfo);
            } else {
                //there was a valid fileinfo and name is by definition a valid path (either filePath or type dependent fileName
                String itemType = fileInfo[0];
                // Index 1 is passed on for folders, where it is the location to navigate to.
                String itemLocation = fileInfo[1];
                //if its a folder, we may open, check the currently selected type and see if it has files...
                                
                if (itemType.equals("FOLDER")) {
                    // The literal "FOLDER" in index 0 marks a directory; every other type is
                    // handled as a file.
                    return getFolderSelectionValidationInfo(selectionInfo, fileName, saveVerificationOn, panel, rfsModel, itemLocation);
                } else {
                    return getFileSelectionValidationInfo(selectionInfo, fileName, saveVerificationOn, panel, rfsModel, fileInfo);                                        
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure anywhere in the lookup is shown to the user as its localized
            // message instead of propagating out of validate.
            return getPathIsNotAccessible(e.getLocalizedMessage());
        }
    }
    
    /**
     * Handles a name with no shown item: either refused as nonexistent, or accepted as a new item
     * after location, name, duplicate and folder permission checks.
     */
    private FileSelectionValidationInfo getFileNotDisplayedInViewerSelectionValidationInfo(FileSelectionInfo selectionInfo, String fileName,
            boolean saveVerificationOn, BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface rfsModel, String[] fileInfo) {
        
        // When nonexistent selections are not allowed, a name with no shown item is refused
        // outright.
        if (!selectionInfo.isAllowNonExistentSelections()) {            
            return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
        }
        // A save outside a valid location is refused before the name itself is checked.
        if (selectionInfo.getDialogType() == JFileChooser.SAVE_DIALOG &&
                !RemoteFileVisualsUtil.isValidLocationForSave(rfsModel, fileInfo, fileName)) {
            return getNoSaveAtRootValidationInfo();
        } else if (selectionInfo.isAllowNonExistentSelections() &&
                  selectionInfo.getPanel().getSelectionMode() == BaseRemoteFileSelectorPanel.FILES_ONLY) {
            // A non-null status string is the model's reason the name is illegal.
            String notValidNameMessage = rfsModel.getValidNameStatus(fileName);
            if (notValidNameMessage != null) {
                return getInvalidNameValidationInfo(notValidNameMessage);
            } else if (saveVerificationOn) {
                //check if the name is a duplicate for the selected filter type and warn appropriately
                Object selectedTypeFromPanel =  panel.filePanel.getFileTypes().getSelectedItem();
                Map filterTypes = panel.filePanel.getFilterTypes();
                String selectedFileType = null;
                // Without a String selection or a filter map no type is known and the duplicate
                // check is skipped.
                if (selectedTypeFromPanel instanceof String && filterTypes != null) {
                    // The filter map turns the displayed filter label into the type value the
                    // model expects.
                    selectedFileType = (String)filterTypes.get(selectedTypeFromPanel); 
                    if (rfsModel.isFileDuplicate(rfsModel.getLocation(), fileName, selectedFileType)) {
                        // A duplicate that is not shown in the view cannot be overwritten from
                        // here, so it is reported and the dialog does not finish.
                        return getNotVisibleDuplicateValidationInfo(fileName);
                    }
                }
            }
        }
        // Creating a new item also needs permission to add to the current folder.
        if (selectionInfo.getDialogType() == JFileChooser.SAVE_DIALOG &&
            saveVerificationOn && !RemoteFileServicesSelectorVisualsUtil.canAddToCurrentFolder(rfsModel)) {
            List msgList = new ArrayList();
            msgList.add(RB.getStringResource(RB_KEY, "notAuthorizedToSaveInFolder.txt"));
            // Code 1 with messages marks a blocking error.
            return new FileSelectionValidationInfo(msgList, 1);
        }
        // All checks passed: the new name may be used.
        return new FileSelectionValidationInfo(1, true);
    }
    
    /**
     * Handles a typed name that resolves to a folder: either navigate into it, or, in FILES_ONLY
     * save mode, treat the name as a possible file of the selected type.
     */
    private FileSelectionValidationInfo getFolderSelectionValidationInfo(FileSelectionInfo selectionInfo, String fileName, 
            boolean saveVerificationOn, BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface rfsModel,
            String itemLocation) {
        //check file selection mode and the property openSelectedFolderItem
        if (panel.isOpenSelectedFolderItemOn()) {
            // Falls back to the typed name when the lookup gave no location.
            panel.getModel().setLocation(itemLocation != null ? itemLocation : fileName);
            // The name field is cleared so the folder name is not read again as a file name after
            // navigating.
            panel.filePanel.getFileNameField().setText("");
            return new FileSelectionValidationInfo(0, 
                false);                        
        } else if (selectionInfo.getPanel().getSelectionMode() == BaseRemoteFileSelectorPanel.FILES_ONLY && saveVerificationOn) {
            //check if the name is a duplicate for the selected filter type and warn appropriately
            String typeToCheck = null;
            Object selectedTypeFromPanel =  panel.filePanel.getFileTypes().getSelectedItem();
            Map filterTypes = panel.filePanel.getFilterTypes();
            if (selectedTypeFromPanel instanceof String && filterTypes != null) {
                // The filter map turns the displayed filter label into the type value the model
                // expects.
                typeToCheck = (String)filterTypes.get(selectedTypeFromPanel);
                if (rfsModel.isFileDuplicate(rfsModel.getLocation(), fileName, typeToCheck)) {
                    // A second lookup, restricted to the selected type, tells a same-named file
                    // apart from the folder.
                    String[] fileInfoForType = rfsModel.getFileInfo(rfsModel.getLocation(),
                            rfsModel.getValidName(fileName), typeToCheck);
                   
                    if (fileInfoForType != null) {
                        // A null type means a duplicate exists but no matching item is shown.
                        if (fileInfoForType[0] == null) {
                            if (!selectionInfo.isAllowNonExistentSelections()) {
                                return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
                            } else {       
                                return getNotVisibleDuplicateValidationInfo(rfsModel.getValidName(fileName));                        
                            }
                        } else if (fileInfoForType.length > 2 && "WRITE_PERMISSIONS_DENIED".equals(fileInfoForType[2])) {
                            return getWriteDeniedValidationInfo(rfsModel.getValidName(fileName));
                        } else {
                            // A file of this type already exists: ask whether to overwrite it.
                            return getExistingItemValidationInfo(null, rfsModel.getValidName(fileName), panel);
                        }
                    }
                } else if (!selectionInfo.isAllowNonExistentSelections()){
                    // No duplicate of the selected type and new items are not allowed, so the name
                    // is refused.
                    return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
                }
            }
        }
        // Otherwise the folder itself is the selection, subject to whether the root folder may be
        // selected.
        if (!RemoteFileServicesSelectorVisualsUtil.isValidLocationForSelection(rfsModel,
                fileName, panel.isRootFolderSelectable())) {
            return getNoSelectionsAtRootValidationInfo();
        } else {
            return new FileSelectionValidationInfo(1, true);
        }
    }
    
    /**
     * Handles a typed name that resolves to an existing non-folder item.
     */
    private FileSelectionValidationInfo getFileSelectionValidationInfo(FileSelectionInfo selectionInfo, String fileName, 
            boolean saveVerificationOn, BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface rfsModel,
            String[] fileInfo) {        
        // A file cannot satisfy DIRECTORIES_ONLY mode.
        if (panel.getSelectionMode() == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
            return getInvalidTypeValidationInfo(fileName, panel);
        }
        if (saveVerificationOn) {
            // Index 2 is optional; a short or null entry skips the permission and type checks and
            // goes straight to the overwrite warning.
            if (fileInfo.length > 2 &&
                    fileInfo[2] != null) {
                // Value comparison with the marker literal, as in the folder handler.
                if ("WRITE_PERMISSIONS_DENIED".equals(
                        fileInfo[2])) {
                    return getWriteDeniedValidationInfo(fileName);
                } else {
                    Map filterTypes = panel.filePanel.getFilterTypes();
                    // When the existing item's type differs from the selected filter type, saving
                    // creates a new item rather than overwriting this one.
                    if (filterTypes != null && !RemoteFileVisualsUtil.isTypeTheSame(fileInfo[2],
                            filterTypes.get(panel.filePanel.getFileTypes().getSelectedItem()))) {
                        if (!selectionInfo.isAllowNonExistentSelections()) {
                            return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
                        } else {
                            // Creating a new item needs permission to add to the current folder.
                            if (selectionInfo.getDialogType() == JFileChooser.SAVE_DIALOG && saveVerificationOn &&
                                !RemoteFileServicesSelectorVisualsUtil.canAddToCurrentFolder(rfsModel)) {
                                List msgList = new ArrayList();
                                msgList.add(RB.getStringResource(RB_KEY, "notAuthorizedToSaveInFolder.txt"));
                                return new FileSelectionValidationInfo(msgList, 1);
                            }
                            return new FileSelectionValidationInfo(1, true);
                        }
                    }
                }
            }
            // Same name and type exists: warn before overwrite.
            return getExistingItemValidationInfo(null, rfsModel.getValidName(fileName), panel);                        
        } else if (selectionInfo.getDialogType() == JFileChooser.SAVE_DIALOG &&
            !RemoteFileServicesSelectorVisualsUtil.isValidLocationForSave(rfsModel, fileInfo, fileName)) {
            // Without save verification, a SAVE dialog still refuses invalid save locations.
            return getNoSaveAtRootValidationInfo();
        }
        return new FileSelectionValidationInfo(1, true);
    }
    
    /**
     * Gets the selected files the user may not write to.
     * @param selectionInfo the information on what is selected in the panel.
     * @param selections the selected items.
     * @return the files with write permissions denied, or an empty string if none or the model cannot tell.
     */
    private String getWriteDeniedFiles(FileSelectionInfo selectionInfo,
        List<RemoteFileMetadataInterface> selections) {
        BaseRemoteFileModelInterface panelModel =  selectionInfo.getPanel().getModel(); 
        if (panelModel instanceof WriteObjectPermissionsInterface) {
            // The permission check is only possible when the model implements
            // WriteObjectPermissionsInterface.
            return RemoteFileServicesSelectorVisualsUtil.checkWritePermissionsOnFiles(selections,
                (WriteObjectPermissionsInterface)panelModel);                    
        } else {
            return "";
        }
    }
    
    /**
     * Builds the overwrite warning. Either fileName or a non-empty selections list must be given,
     * since the name falls back to the first selection.
     */
    private FileSelectionValidationInfo getExistingItemValidationInfo(List<RemoteFileMetadataInterface> selections,
        String fileName, BaseRemoteFileSelectorPanel panel) {
        //get just the item name
        String itemName = fileName != null ?
            fileName :
            RemoteFileVisualsUtil.getSelectedItemText(selections.get(0));
        List msgList = new ArrayList();
        String msg =
            MessageFormat.format(
                RB.getStringResource(
                    RB_KEY,
                    selections != null && selections.size() > 1 ?
                        "multipleExistingItemsMessage.txt" : "existingItemMessage.txt"),
                        new Object[] { itemName });
        msgList.add(msg);
        // Code 0 marks a confirmable warning rather than a blocking error; the name field is
        // passed as the component to return to.
        FileSelectionValidationInfo fileSelectionValidationInfo = 
            new FileSelectionValidationInfo(msgList, 0, 
                itemName, panel.filePanel.getFileNameField(), panel.filePanel.getFileNameField());
        fileSelectionValidationInfo.setTitle(
                RB.getStringResource(
                    RB_KEY,
                    "saveText.txt"));
        fileSelectionValidationInfo.setIconType(JOptionPane.WARNING_MESSAGE);
        return fileSelectionValidationInfo;
    }
    
    private FileSelectionValidationInfo getWriteDeniedValidationInfo(String fileName) {
        List msgList = new ArrayList();
        String msg =
            MessageFormat.format(
                RB.getStringResource(
                    RB_KEY,
                    "noWritePermissions.txt"),
                        new Object[] { fileName });
        msgList.add(msg);
        // Code 1 blocks finishing; the file names are passed along with the message.
        return new FileSelectionValidationInfo(msgList, 
            1,
            fileName);
    }
    
    private FileSelectionValidationInfo getNoSelectionsAtRootValidationInfo() {
        List msgList = new ArrayList();
        msgList.add(RB.getStringResource(RB_KEY, "invalidSelectionOfRoot.txt"));
        return new FileSelectionValidationInfo(msgList, 1);
    }
    
    private FileSelectionValidationInfo newNonExistingItemValidationInfo(String itemName, BaseRemoteFileSelectorPanel panel) {
        List msgList = new ArrayList();
        String msg =
            MessageFormat.format(
                RB.getStringResource(
                    RB_KEY,
                    "unavailablePathMessage.txt"),
                        new Object[] { itemName });
        msgList.add(msg);
        // The name field is passed so the user is returned to it to correct the entry.
        return new FileSelectionValidationInfo(msgList, 1, 
            itemName, panel.filePanel.getFileNameField(), panel.filePanel.getFileNameField());                        
        
    }
    
    private FileSelectionValidationInfo getNoSaveAtRootValidationInfo() {
        List msgList = new ArrayList();
        msgList.add(RB.getStringResource(RB_KEY, "invalidLocation.txt"));
        return new FileSelectionValidationInfo(msgList, 1);
    }
    
    private FileSelectionValidationInfo getPathIsNotAccessible(String localizedMessage) {
        List msgList = new ArrayList();
        // The exception text is shown as is, which may be null when the exception carries no
        // message.
        msgList.add(localizedMessage);
        return new FileSelectionValidationInfo(msgList, 1);                        
        
    }

    private FileSelectionValidationInfo getInvalidNameValidationInfo(String invalidNameMessage) {
        List msgList = new ArrayList();
        msgList.add(invalidNameMessage);
        return new FileSelectionValidationInfo(msgList, 1);                        
    }
    
    private FileSelectionValidationInfo getNotVisibleDuplicateValidationInfo(String fileName) {
        List msgList = new ArrayList();
        String msg =
            MessageFormat.format(
                RB.getStringResource(
                    RB_KEY,
                    "existingItemIsNotVisibleMessage.txt"),
                        new Object[] { fileName });
        msgList.add(msg);
        return new FileSelectionValidationInfo(msgList, 1, 
            fileName);                                
    }

    private FileSelectionValidationInfo getInvalidTypeValidationInfo(String itemName,
            BaseRemoteFileSelectorPanel panel) {
        List msgList = new ArrayList();
        String msg =
            MessageFormat.format(
                RB.getStringResource(
                    RB_KEY,
                    "nonFolderSelectedMessage.txt"),
                        new Object[] { itemName });
        msgList.add(msg);
        // The name field is passed so the user is returned to it to correct the entry.
        FileSelectionValidationInfo fsvi = new FileSelectionValidationInfo(msgList, 
            1, itemName,
            panel.filePanel.getFileNameField(), panel.filePanel.getFileNameField());
        return fsvi;                        
    }
}
