package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileSelectionValidator implements FileSelectionValidatorInterface {

  private static final String RB_KEY = "RemoteFileSelector.";

  /**
   * Order matters: an empty selection with an empty name is accepted outright, selected items are
   * checked before the typed name, and only when no selection fits the mode does the name field
   * get parsed.
   */
  public FileSelectionValidationInfo validate(FileSelectionInfo selectionInfo) {
    List selections = selectionInfo.getSelections();
    String fileName = selectionInfo.getNameFieldText();

    // nothing selected
    if (((selections == null || selections.isEmpty())) &&
        (fileName == null  || "".equals(fileName))) {
      // Nothing selected and nothing typed counts as valid with no message.
      return new FileSelectionValidationInfo(0, true);
    }

    int dialogType = selectionInfo.getDialogType();
    BaseRemoteFileSelectorPanel compositePanel =  selectionInfo.getPanel();
    // dialog type 1 is a save dialog
    boolean saveVerificationOn = (dialogType == 1) && compositePanel.isSaveVerificationOn();

    int selectionMode = compositePanel.getSelectionMode();

    if (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES) {
    	// everything can be selected, so just check for existing item (if save verification performed)
      if ((selections != null && !selections.isEmpty())) {
          if (!saveVerificationOn) {
            return new FileSelectionValidationInfo(1, true);
          }
          return getExistingItemValidationInfo(selections, null, compositePanel);
        }
    } else if (RemoteFileVisualsUtil.listContainsItemByType(selections, ((selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY) ? 1 : 0))) {
      if (!saveVerificationOn) { // no need to go further.  it must be valid.
        return new FileSelectionValidationInfo(1, true);
      }
      String filesWithWriteDenied = getWriteDeniedFiles(selectionInfo, selections);
      // An empty string means every selected file is writable; any other value is the text of the
      // denied names shown in the message.
      if (!filesWithWriteDenied.equals("")) {
          return getWriteDeniedValidationInfo(filesWithWriteDenied);
      }
      return getExistingItemValidationInfo(selections, null, compositePanel);
    }

    // A single selection that did not match FILES_ONLY is treated as a folder to open.
    if (selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY && selections != null && selections.size() == 1) {
      RemoteFileMetadataInterface node = (RemoteFileMetadataInterface) selections.get(0);
      // Changes the model location as a side effect of validation, then returns a not-approved
      // result so the dialog stays open in that folder instead of closing.
      compositePanel.getModel().setLocation(node.getLocation()); // temporarily change location so that new selections
      // can be made from the correct folder.
      return new FileSelectionValidationInfo(0, false);
    }

    /* this is some path other than what the FileFilters expect and so we need to do our best to figure out whether or not
       we should approve or disapprove of this
     */
    return this.processNameFieldValue(selectionInfo, fileName, saveVerificationOn);
  }

  private String getWriteDeniedFiles(FileSelectionInfo selectionInfo, List selections) {
      BaseRemoteFileModelInterface panelModel = selectionInfo.getPanel().getModel();
      RemoteFileModel2Interface rfsModel = (RemoteFileModel2Interface) panelModel;
      return RemoteFileVisualsUtil.checkWritePermissionsOnFiles(selections, rfsModel);
  }

  protected FileSelectionValidationInfo processNameFieldValue(FileSelectionInfo selectionInfo, String fileName, boolean saveVerificationOn) {
    if (fileName == null || "".equals(fileName)) {
      return new FileSelectionValidationInfo(0, false);
    }

    BaseRemoteFileModelInterface panelModel = selectionInfo.getPanel().getModel();
    // Name-field parsing needs the richer model; with any other model a typed name is simply not
    // approved.
    if (!(panelModel instanceof RemoteFileModel2Interface)) {
      return new FileSelectionValidationInfo(0, false);
    } else {
      BaseRemoteFileSelectorPanel panel =  selectionInfo.getPanel();
      RemoteFileModel2Interface rfsModel = (RemoteFileModel2Interface) panelModel;
      // fileInfo[0] is the item type (null when the name was not found), fileInfo[1] its location
      // and, when present, fileInfo[2] a type or permission marker.
      String[] fileInfo = rfsModel.getFileInfo(rfsModel.getValidName(fileName));

      // if the user doesn't see the text field and therefore didn't have an opportunity to put something in the field
      // then the following can apply
      if (!panel.isUserInputInNameField()) {
        // if we're in save mode and back at the root then nothing can be saved
        if (selectionInfo.getDialogType() == 1) {
          // if we're not on a folder, meaning no save location
        	if (panel.getSelectionMode() != BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) { // valid doesn't apply here since we can't save a directory (file name will be ignored)
            if (!RemoteFileVisualsUtil.isValidLocationForSave(rfsModel, fileInfo, fileName)) {
              return getNoSelectionsAtRootValidationInfo();
            }
          }
        }
        // in directories only mode the selection is accepted as is
        if (panel.getSelectionMode() == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
          return new FileSelectionValidationInfo(1, true);
        }
      }
      // A null type means the name did not resolve to a displayed item, so it is handled as a
      // possibly new item.
      if(fileInfo[0] == null) {
        return getFileNotDisplayedInViewerSelectionValidationInfo(selectionInfo, fileName, saveVerificationOn, panel,
        		rfsModel, fileInfo);
      } else {
        String itemType = fileInfo[0];
        String itemLocation = fileInfo[1];
        // if entering a folder
        if (itemType.equals("FOLDER")) {
          return getFolderSelectionValidationInfo(selectionInfo, fileName, saveVerificationOn, panel, rfsModel, itemLocation);

        } // else opening a file or saving
        else {
          return getFileSelectionValidationInfo(selectionInfo, fileName, saveVerificationOn, panel, rfsModel, fileInfo);
        }
      }
    }
  }

  private FileSelectionValidationInfo getFileSelectionValidationInfo(FileSelectionInfo selectionInfo, String fileName, boolean saveVerificationOn,
		BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface rfsModel, String[] fileInfo) {
	  // A resolved non-folder can never satisfy DIRECTORIES_ONLY.
	  if (panel.getSelectionMode() == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
		  return getInvalidTypeValidationInfo(fileName, panel);
	  }

	  if (saveVerificationOn) {
		  // The marker slot is optional; arrays of length two skip straight to the existing-item
		  // question.
		  if (fileInfo.length > 2 && fileInfo[2] != null) {
			  // Compares by value, so any marker string equal to this literal takes this branch;
			  // other markers fall through to the filter-type check.
			  if ("WRITE_PERMISSIONS_DENIED".equals(fileInfo[2])) {
				  return getWriteDeniedValidationInfo(fileName);
			  }
			  // it qualifies as a duplicate only if it's the same extension
			  Map filterTypes = panel.filePanel.getFilterTypes();
			  // A differing type means the existing item is not the one being overwritten, so the
			  // name is treated as new rather than a duplicate.
			  if (filterTypes != null && !RemoteFileVisualsUtil.isTypeTheSame(fileInfo[2], filterTypes.get(panel.filePanel.getFileTypes().getSelectedItem()))) {
				  // the extension doesn't match, so it cannot be selected/displayed/available
				  if (!selectionInfo.isAllowNonExistentSelections()) {
					  return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
				  }
				  // check for write permissions on save
				  if (selectionInfo.getDialogType() == 1 && saveVerificationOn) {
					  // Even for a new item the current folder must be writable before a save is
					  // approved.
					  if (RemoteFileVisualsUtil.hasWritePermissionsOnCurrentFolder(rfsModel) == false) {
						  List msgList = new ArrayList();
						  msgList.add(RB.getStringResource(RB_KEY,"notAuthorizedToSaveInFolder.txt"));
						  return new FileSelectionValidationInfo(msgList, 1);
					  }
				  }
				  return new FileSelectionValidationInfo(1, true);
			  }
		  }
		  return getExistingItemValidationInfo(null, rfsModel.getValidName(fileName), panel);

	  } else if (selectionInfo.getDialogType() == 1) {
		  // saves aren't permitted at the root
		  if (!RemoteFileVisualsUtil.isValidLocationForSave(rfsModel, fileInfo, fileName)) {
			  return getNoSaveAtRootValidationInfo();
		  }
	  }
	  return new FileSelectionValidationInfo(1, true);
}

  private FileSelectionValidationInfo getFolderSelectionValidationInfo(FileSelectionInfo selectionInfo, String fileName, boolean saveVerificationOn,
			BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface rfsModel, String itemLocation) {
	  if (panel.isOpenSelectedFolderItemOn()) {
		  // Navigates into the folder and clears the name field so the next entry is resolved
		  // relative to the new location; returns not-approved so the dialog remains open.
		  panel.getModel().setLocation((itemLocation != null) ? itemLocation : fileName); // temporarily change location so that new selections can be made from the correct folder.
		  panel.filePanel.fileNameField.setText("");
		  return new FileSelectionValidationInfo(0, false);
	  }
	  else if (selectionInfo.getPanel().getSelectionMode() == BaseRemoteFileSelectorPanel.FILES_ONLY && saveVerificationOn) {
		  String typeToCheck = null;
		  Object selectedTypeFromPanel = panel.filePanel.getFileTypes().getSelectedItem();
		  Map filterTypes = panel.filePanel.getFilterTypes();
		  // The selected filter must be a String key into the filter map; any other item type
		  // skips the duplicate check.
		  if (selectedTypeFromPanel instanceof String && filterTypes != null) { // it has to be a String otherwise we'll chuck an error
			  typeToCheck = (String)filterTypes.get(selectedTypeFromPanel);
			  if (rfsModel.isFileDuplicate(rfsModel.getLocation(), fileName, typeToCheck)) {
				  String[] fileInfoForType = rfsModel.getFileInfo(rfsModel.getLocation(), rfsModel.getValidName(fileName), typeToCheck);
				  // A null result skips the nested checks and falls through to the root-selection
				  // check at the end.
				  if (fileInfoForType != null) {
					  // extension isn't right
					  if (fileInfoForType[0] == null) {
						  // we were hoping to save it somewhere with this name but oops!
						  if (!selectionInfo.isAllowNonExistentSelections()) {
							  return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
						  }
						  return getNotVisibleDuplicateValidationInfo(rfsModel.getValidName(fileName));
					  }
					  // folder matches so that means that somewhere in the tree another file meets the criteria as well, must ask user
					  if (fileInfoForType.length > 2 && "WRITE_PERMISSIONS_DENIED".equals(fileInfoForType[2])) {
						  return getWriteDeniedValidationInfo(rfsModel.getValidName(fileName));
					  }
					  return getExistingItemValidationInfo(null, rfsModel.getValidName(fileName), panel);
				  }
			  } else {
				  if (!selectionInfo.isAllowNonExistentSelections()) {
					  return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
				  }
			  }
			}
	  }
	  // root folders can only be selected when the panel allows it
	  if (!RemoteFileVisualsUtil.isValidLocationForSelection(rfsModel, fileName, panel.isRootFolderSelectable())) {
		  return getNoSelectionsAtRootValidationInfo();
	  }
	  return new FileSelectionValidationInfo(1, true);
}

	private FileSelectionValidationInfo getFileNotDisplayedInViewerSelectionValidationInfo(
			FileSelectionInfo selectionInfo, String fileName, boolean saveVerificationOn,
			BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface rfsModel, String[] fileInfo) {
		// if we don't allow non existent selections then end it now
		if (!selectionInfo.isAllowNonExistentSelections()) {
			return newNonExistingItemValidationInfo(rfsModel.getValidName(fileName), panel);
		}
		// see if its a root folder where saves aren't permitted
		if (selectionInfo.getDialogType() == 1) {
			if (!RemoteFileVisualsUtil.isValidLocationForSave(rfsModel, fileInfo, fileName)) {
				return getNoSaveAtRootValidationInfo();
			}
		}
		if (selectionInfo.isAllowNonExistentSelections() && selectionInfo.getPanel().getSelectionMode() == BaseRemoteFileSelectorPanel.FILES_ONLY) {
			// A non-null status is an error message describing why the name is invalid; null means
			// the name is acceptable.
			String notValidNameMessage = rfsModel.getValidNameStatus(fileName);

			if (notValidNameMessage != null) {
				return getInvalidNameValidationInfo(notValidNameMessage);
			}
			// possibly the duplicate verification. folder matches so that means that somewhere in the tree another file meets the criteria as well, must ask user
			if (saveVerificationOn) {
				Object selectedTypeFromPanel = panel.filePanel.getFileTypes().getSelectedItem();
				Map filterTypes = panel.filePanel.getFilterTypes();
				String selectedFileType = null;

				if (selectedTypeFromPanel instanceof String && filterTypes != null) { // it has to be a String otherwise we'll chuck an error
					selectedFileType = (String)filterTypes.get(selectedTypeFromPanel);

					// A file of the selected type may already exist under this name without being
					// shown, so the user is warned rather than silently overwriting it.
					if (rfsModel.isFileDuplicate(rfsModel.getLocation(), fileName, selectedFileType)) {
						return getNotVisibleDuplicateValidationInfo(fileName);
					}
				}
			}
		}
		// check for write permissions on save
		if (selectionInfo.getDialogType() == 1 && saveVerificationOn) {
			if (RemoteFileVisualsUtil.hasWritePermissionsOnCurrentFolder(rfsModel) == false) {
				List msgList = new ArrayList();
				msgList.add(RB.getStringResource(RB_KEY,"notAuthorizedToSaveInFolder.txt"));
				return new FileSelectionValidationInfo(msgList, 1);
			}
		}

		return new FileSelectionValidationInfo(1, true);
	}

	private FileSelectionValidationInfo getWriteDeniedValidationInfo(String fileName) {
		List msgList = new ArrayList();
		// The rejected name fills the first placeholder of the resource text.
		String msg = MessageFormat.format(RB.getStringResource(RB_KEY, "noWritePermissions.txt"), fileName);
		msgList.add(msg);
		return new FileSelectionValidationInfo(msgList,
		                                       1, fileName);
	}

	private FileSelectionValidationInfo getNotVisibleDuplicateValidationInfo(String fileName) {
		List msgList = new ArrayList();
		String msg = MessageFormat.format(RB.getStringResource(RB_KEY,
				"existingItemIsNotVisibleMessage.txt"), fileName);
		msgList.add(msg);
		return new FileSelectionValidationInfo(msgList,
				1, fileName);
	}

	private FileSelectionValidationInfo getInvalidTypeValidationInfo(String itemName,  BaseRemoteFileSelectorPanel panel) {
		List msgList = new ArrayList();
		String msg = MessageFormat.format(RB.getStringResource(RB_KEY,
				"nonFolderSelectedMessage.txt"), itemName);
		msgList.add(msg);
		return new FileSelectionValidationInfo(msgList,
				1, itemName, panel.filePanel.fileNameField,
				panel.filePanel.fileNameField);
	}

	private FileSelectionValidationInfo newNonExistingItemValidationInfo(String itemName, BaseRemoteFileSelectorPanel panel) {
		List msgList = new ArrayList();
		String msg = MessageFormat.format(RB.getStringResource(RB_KEY,
				"unavailablePathMessage.txt"), itemName);
		msgList.add(msg);
		return new FileSelectionValidationInfo(msgList,
				1, itemName, panel.filePanel.fileNameField,
				panel.filePanel.fileNameField);
	}

	private FileSelectionValidationInfo getExistingItemValidationInfo(List selections, String fileName, BaseRemoteFileSelectorPanel panel) {
		// When fileName is null, selections must be non-null and non-empty, or get(0) fails; every
		// caller passes either a name or a non-empty list.
		String itemName = (fileName != null) ? fileName : RemoteFileVisualsUtil.getSelectedItemText(selections.get(0));
		List msgList = new ArrayList();
		String msg = MessageFormat.format(RB
				.getStringResource(
						RB_KEY,
						(selections != null && selections.size() > 1) ? "multipleExistingItemsMessage.txt"
								: "existingItemMessage.txt"), itemName);
		msgList.add(msg);
		// Built with the flag value 0 and given a title and icon type 2, unlike the error results
		// built with 1; the caller is expected to treat this as a question about an existing item
		// rather than a plain rejection.
		FileSelectionValidationInfo fileSelectionValidationInfo =  new FileSelectionValidationInfo(msgList,
				0, itemName, panel.filePanel.fileNameField,
				panel.filePanel.fileNameField);
		fileSelectionValidationInfo.setTitle(RB.getStringResource(RB_KEY,
				"saveText.txt"));
		fileSelectionValidationInfo.setIconType(2);
		return fileSelectionValidationInfo;
	}

	private FileSelectionValidationInfo getNoSaveAtRootValidationInfo() {
		List msgList = new ArrayList();
		msgList.add(RB.getStringResource(RB_KEY, "invalidLocation.txt"));
		return new FileSelectionValidationInfo(msgList, 1);
	}

	private FileSelectionValidationInfo getNoSelectionsAtRootValidationInfo() {
		List msgList = new ArrayList();
		msgList.add(RB.getStringResource(RB_KEY, "invalidSelectionOfRoot.txt"));
		return new FileSelectionValidationInfo(msgList, 1);
	}

	private FileSelectionValidationInfo getInvalidNameValidationInfo(String invalidNameMessage) {
		List msgList = new ArrayList();
		msgList.add(invalidNameMessage);
		return new FileSelectionValidationInfo(msgList, 1);
	}
}
