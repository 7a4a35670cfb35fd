package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.text.Message;
import com.ralnoro.util.FileValidatorInterface;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A real-estate friendly space for accepting user input for choosing or entering a file. This class can be used for
 * on-demand path selection.
 * 
 */
@SASScope
public class IFilePicker extends BaseRemoteObjectPicker {
	private static final long serialVersionUID = -4266846382290931710L;
	public static final String RB_KEY = "IFilePicker.";
	public static int FILES_AND_DIRECTORIES = 0;
	public static int FILES_ONLY = 1;
	public static int DIRECTORIES_ONLY = 2;
	private String logicalServerName;
	private PromptDataProviderInterface dataProvider;
	private IWorkspace workspace;
	private List fileTypes;
	private int selectionMode;
	private boolean validateExistence;
	private FileLocationInterface fileLocation;
	private RemoteFileModel2Interface model;
	private FileValidatorInterface validator;

	/**
	 * Selector panel, created on demand and reset when the file types change
	 */
	private IFileServiceSelectorPanel panel;

	/**
	 * Create an instance of an IFilePicker with a specified logical server name and data provider
	 * 
	 * @param validator
	 *            Component that validates the file entered or selected
	 * @param logicalServerName
	 *            The logical server name used when creating an IWorkspace connection
	 * @param dataProvider
	 *            The data provider used to obtain the workspace
	 */
	public IFilePicker(FileValidatorInterface validator, String logicalServerName, PromptDataProviderInterface dataProvider) {
		// The workspace is resolved lazily from this provider, so nothing connects until a value
		// is validated or the selector panel is first built.
		this(validator, logicalServerName, (RemoteFileModel2Interface) null);
		this.dataProvider = dataProvider;
		if (this.validator == null && dataProvider != null && logicalServerName != null)
			this.validator = new IFileValidator(dataProvider, logicalServerName);
	}

	/**
	 * Constructor that leverages an already existing and connected workspace. This will use the workspace in order to create its
	 * selector panel.
	 * 
	 * @param workspace
	 */
	public IFilePicker(IWorkspace workspace) {
		this(null, workspace);
	}

	/**
	 * Allows a file picker to take a validator and leverages an already existing and connected workspace. This will use the
	 * workspace in order to create its selector panel if no model has been supplied.
	 * 
	 * @param validator
	 *            Component that validates the file entered or selected
	 * @param workspace
	 *            connected workspace
	 */
	public IFilePicker(FileValidatorInterface validator, IWorkspace workspace) {
		this.validator = validator;
		this.workspace = workspace;
		init();
	}

	/**
	 * Create an instance of an IFilePicker with a specified logical server name and model
	 * 
	 * @param validator
	 *            Component that validates the file entered or selected
	 * @param logicalServerName
	 *            the server name used when creating an IWorkspace connection
	 * @param model
	 *            the models used to fetch information about the file selected
	 */
	public IFilePicker(FileValidatorInterface validator, String logicalServerName, RemoteFileModel2Interface model) {
		this.validator = validator;
		this.logicalServerName = logicalServerName;
		this.model = model;
		init();
	}

	/**
	 * Default initialization of the remote file picker
	 */
	protected void init() {
		super.init();
		// If we already have a workspace, get the validator now in order
		// to allow override
		if (this.validator == null) {
			if (this.workspace != null) {
				this.validator = new IFileValidator(workspace);
			} else if (this.dataProvider != null && this.logicalServerName != null) {
				this.validator = new IFileValidator(dataProvider, this.logicalServerName);
			}
		}
		validateExistence = true;
		selectionMode = FILES_ONLY;
	}

	// TODO - cleanup code that calls this method when validating in set
	private IWorkspace getWorkspace() {
		if (workspace == null) {
			// Without both a server name and a provider there is no way to obtain a workspace;
			// with a generic error handler set the failure is reported and null is returned
			// instead of throwing.
			if (logicalServerName == null || dataProvider == null) {
				if (getGenericErrorHandler() == null) {
					throw new IllegalStateException(RB.getStringResource(RB_KEY, "errorGettingServer.ex.txt"));
				} else {
					handleError(new Message(Strings.padSingleQuotesForMessage(RB.getStringResource(RB_KEY,
							"errorGettingServer.ex.txt"))));
					return workspace; // workspace will be null
				}
			}
			try {
				// A validator derived from the new workspace is only installed when none exists,
				// so a validator supplied by the caller always wins.
				workspace = dataProvider.getIWorkspace(logicalServerName);
				if (this.validator == null)
					this.validator = new IFileValidator(workspace);
			} catch (ServerConnectionException e) {
				if (getGenericErrorHandler() == null) {
					IllegalStateException ex = new IllegalStateException(RB.getStringResource(RB_KEY, "errorGettingServer.ex.txt"));
					ex.initCause(e);
					throw ex;
				} else {
					handleError(new Message(Strings.padSingleQuotesForMessage(e.getMessage())));
					return workspace; // workspace will be null
				}
			}
		}
		// The data provider may hand back null without throwing, so the result is checked again
		// here.
		if (workspace == null) {
			if (getGenericErrorHandler() == null) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nullWorkspace.ex.txt"));
			} else {
				handleError(new Message(Strings.padSingleQuotesForMessage(RB.getStringResource(RB_KEY, "nullWorkspace.ex.txt"))));
			}
		}
		return workspace;
	}

	/**
	 * Get the selector dialog, allowing non-existent selections only when existence is not validated
	 * 
	 * @param panel
	 * @return RemoteFileSelectorDialog
	 */
	protected RemoteFileSelectorDialog getRemoteFileSelectorDialog(BaseRemoteFileSelectorPanel panel) {
		// Whether non-existent entries may be chosen follows validateExistence as it stands when
		// the dialog is requested.
		RemoteFileSelectorDialog dialog = super.getRemoteFileSelectorDialog(panel);
		// If validating existence, do not allow selecting non-existent entries
		if (validateExistence)
			dialog.setAllowNonExistentSelections(false);
		else
			dialog.setAllowNonExistentSelections(true);
		return dialog;
	}

	/**
	 * Get the <code>IFileServiceSelectorPanel</code>
	 * 
	 * @return RemoteFileSelectorPanel
	 */
	protected BaseRemoteFileSelectorPanel getRemoteFileSelectorPanel() {
		return getRemoteFileSelectorPanel((FileLocationInterface) getValue());
	}

	private BaseRemoteFileSelectorPanel getRemoteFileSelectorPanel(FileLocationInterface fli) {
		Map fileTypes = new LinkedHashMap();
		List ft = getFileTypes();
		// If there are any file types, strip a leading dot from each
		if (ft != null)
			ft = ListFactory.newList(ft);
		if (ft != null) {
			for (Iterator iter = ft.iterator(); iter.hasNext();) {
				String type = (String) iter.next();
				// An empty string entry would throw at charAt(0); null entries are skipped.
				// Replacing through indexOf changes the first equal entry, which is the current
				// one, so duplicates are each handled in turn.
				if (type != null && type.charAt(0) == '.') {
					ft.set(ft.indexOf(type), type.substring(1));
				}
			}
		}
		if (ft != null && !ft.isEmpty()) {
			// All types are grouped under one localized filter label; an empty or absent list
			// means no filter map at all.
			fileTypes.put(RB.getStringResource(RB_KEY, "allTypes.txt", getLocale()), ft);
		} else
			fileTypes = null;
		int index;
		String startDir = "";
		boolean isDir = false;
		// If there is a value, get the file directory to start in
		if (fli != null) {
			startDir = fli.getFileLocation();
			isDir = fli.isDirectory();
		}
		// For a file value the start directory becomes its parent, keeping the trailing separator,
		// e.g. "/data/in/a.sas" gives "/data/in/"; forward slash is tried before backslash.
		if (startDir != null && !isDir) {
			// Use the parent directory of the file
			index = startDir.lastIndexOf("/");
			if (index != -1) {
				startDir = startDir.substring(0, index) + "/";
			} else {
				index = startDir.lastIndexOf("\\");
				if (index != -1)
					startDir = startDir.substring(0, index) + "\\";
			}
		}
		// A start directory that cannot be confirmed by a validator becomes null, so the panel
		// opens at its default location.
		if (startDir != null && startDir.length() > 0) {
			// Start at root unless a validator confirms the location exists
			if (validator == null || !validator.isFileExisiting(startDir))
				startDir = null;
		}
		// Create a IFileServiceSelectorPanel to find and work with an IFileService
		// implementation
		if (panel == null) {
			// A supplied model takes precedence over any workspace; when the workspace cannot be
			// obtained the panel stays null and is returned as such.
			if (model != null) {
				panel = new IFileServiceSelectorPanel();
				panel.setShowDirectoriesOnly(isDirectoryOnly());
				panel.initialize(startDir, model, null, fileTypes);
			} else {
				IWorkspace ws = getWorkspace();
				if (ws != null)
					panel = new IFileServiceSelectorPanel(startDir, ws, fileTypes, isDirectoryOnly());
			}
			// The picker's selection mode constants are mapped onto the panel's own constants
			// rather than passed through as integers.
			if (panel != null) {
				panel.setMultiSelectionEnabled(false);
				// Apply the selection mode to the new panel
				if (getSelectionMode() == DIRECTORIES_ONLY)
					panel.setSelectionMode(BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY);
				else if (getSelectionMode() == FILES_ONLY)
					panel.setSelectionMode(BaseRemoteFileSelectorPanel.FILES_ONLY);
				else if (getSelectionMode() == FILES_AND_DIRECTORIES)
					panel.setSelectionMode(BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES);
			}
		} else if (startDir != null && startDir.length() > 0) {
			// At a reopen reset the startup directory
			panel.getModel().setLocation(startDir);
		}
		return panel;
	}

	private boolean isDirectoryOnly() {
		return getSelectionMode() == DIRECTORIES_ONLY;
	}

	/**
	 * Returns the selector dialog title matching the selection mode
	 * 
	 * @return the dialog title
	 */
	protected String getRemoteObjectSelectorTitle() {
		if (getSelectionMode() == FILES_AND_DIRECTORIES)
			return RB.getStringResource(RB_KEY, "fileDirectoryTitle.txt", getLocale());
		else if (getSelectionMode() == DIRECTORIES_ONLY)
			return RB.getStringResource(RB_KEY, "directoryTitle.txt", getLocale());
		else
			return RB.getStringResource(RB_KEY, "fileTitle.txt", getLocale());
	}

	/**
	 * Returns the file mapping selected
	 * 
	 * @return FileLocationInterface
	 */
	public Object getValue() {
		if (fileLocation != null) {
			// The cached location is returned only while the text still matches it exactly
			// (case-sensitive); otherwise the current text is parsed again through setValue.
			if (Strings.equal(fileLocation.getFileLocation(), getText(), true, false)) {
				return fileLocation;
			}
		}

		//If we reach here, it means that text either was empty or did not match
		//existing fileLocation. Force reset the value to clear fileLocation then.
		setValue(getText());
		return fileLocation;
	}

	private void setValueText() {
		if (fileLocation != null)
			setText(fileLocation.getFileLocation());
		else
			setText(null);
	}

	/**
	 * Sets the file mapping selected
	 * 
	 * @param anObject
	 *            FileLocationInterface
	 */
	public void setValue(Object anObject) {

		//Proceed only if objects are not equal
		if (!Util.equal(anObject, fileLocation)) {
			boolean change = false;
			if (anObject != null) {
				if (anObject instanceof FileLocationInterface) {
					change = validateFileLocation((FileLocationInterface) anObject);
				} else {
					// assume that it must be a string, trim it and use it
					String path = anObject.toString().trim();
					if (path.length() > 0) {
						// With no validator a typed path is dropped silently and the text is not
						// reset.
						if (validator == null) {
							return;
						}
						String type = null;

						if (validator.isFileExisiting(path)) {
							type = getFileType(path);
						}

						// When the type cannot be determined, the selection mode decides:
						// directory-only mode treats the path as a folder, any other mode as a
						// file.
						if (type == null) {
							// crude way to determine if this is a directory or not
							if (isDirectoryOnly()) {
								// Recursive call with a FileLocationInterface, which does the
								// validation, the text update and the event; this call then
								// rewrites the same text once more.
								setValue(new FileLocation(logicalServerName, path, true));
							} else {
								// otherwise, assume it's a file
								setValue(new FileLocation(logicalServerName, path, false));
							}

						} else {
							// we know what this is, so ask is a folder == true?
							if ("FOLDER".equalsIgnoreCase(type)) {
								setValue(new FileLocation(logicalServerName, path, true));
							} else {
								setValue(new FileLocation(logicalServerName, path, false));
							}
						}
					} else if (fileLocation != null) {
						fileLocation = null;
						change = true;
					}
				}
			} else if (fileLocation != null) {
				fileLocation = null;
				change = true;
			}
			// The text is rewritten even when validation rejected the value, reverting a typed
			// entry to the last accepted location.
			setValueText();

			// only fire this event if our value actually changed
			if (change) {
				fireValueChanged();
			}

		}

	}

	private String getFileType(String path) {
		String type = null;
		if (validator != null) {
			type = validator.getFileType(path);
			return type;
		}
		return null;
	}

	private boolean validateFileLocation(FileLocationInterface fli) {
		boolean change = false;
		// The file type filter is checked first and applies only to files, so a directory is never
		// rejected by extension.
		if (fli.isFile() 
				&& isFileAllowed(fli.getFileLocation()) == false) {
			handleError(new Message(RB.getStringResource(RB_KEY, "illegalFileType.ex.txt", getLocale()), fli.getFileLocation()));
		} else if (isValidateExistence()) {
			boolean exists;
			String fileName = fli.getFileLocation();
			String type;
			if (validator == null)
				return false;
			exists = validator.isFileExisiting(fileName);
			// In mixed mode existence alone is enough; folder versus file is not checked.
			if (getSelectionMode() == FILES_AND_DIRECTORIES) {
				if (exists) {
					fileLocation = fli;
					change = true;
				} else {
					handleError(new Message(RB.getStringResource(RB_KEY, "doesNotExists.ex.txt", getLocale()), fileName));
				}
			} else {
				if (exists) {
					// Check if the file is a folder or a file
					type = this.getFileType(fileName);
					// The comparison ignores case, matching the "Folder" type reported by
					// IFileValidator.
					boolean isAFolder = Strings.equal(type, "FOLDER", true, true);
					if (getSelectionMode() == DIRECTORIES_ONLY) {
						if (isAFolder) {
							fileLocation = fli;
							change = true;
						} else {
							handleError(new Message(RB.getStringResource(RB_KEY, "notADirectory.ex.txt", getLocale()), fileName));
						}
					} else {
						if (isAFolder == false) {
							fileLocation = fli;
							change = true;
						} else {
							handleError(new Message(RB.getStringResource(RB_KEY, "notAFile.ex.txt", getLocale()), fileName));
						}
					}
				} else {
					if (getSelectionMode() == DIRECTORIES_ONLY) {
						handleError(new Message(RB.getStringResource(RB_KEY, "directoryDoesNotExist.ex.txt", getLocale()),
								fileName));
					} else {
						handleError(new Message(RB.getStringResource(RB_KEY, "fileDoesNotExist.ex.txt", getLocale()), fileName));
					}
				}
			}
		} else { // NOT validating existence
			// Without existence checks the kind comes from the location's own isFile/isDirectory
			// flags rather than from the server.
			if (getSelectionMode() == FILES_AND_DIRECTORIES) {
				fileLocation = fli;
				change = true;
			} else if (getSelectionMode() == FILES_ONLY) {
				if (fli.isFile()) {
					fileLocation = fli;
					change = true;
				} else {
					handleError(new Message(RB.getStringResource(RB_KEY, "notAFile.ex.txt", getLocale()), fli.getFileLocation()));
				}
			} else if (getSelectionMode() == DIRECTORIES_ONLY) {
				if (fli.isDirectory()) {
					fileLocation = fli;
					change = true;
				} else {
					handleError(new Message(RB.getStringResource(RB_KEY, "notADirectory.ex.txt", getLocale()), fli
							.getFileLocation()));
				}
			}
		}
		return change;
	}

	private boolean isFileAllowed(String path) {
		List ft = getFileTypes();
		if (ft == null || ft.isEmpty())
			return true;
		else {
			// A path without a dot is rejected whenever a filter is set. Both forms are compared,
			// e.g. "a.SAS" matches a filter entry ".sas" or "sas".
			int index = path.lastIndexOf('.');
			if (index != -1) {
				boolean exists = false;
				String ext = path.substring(index).trim();
				String extWithDot = path.substring(index + 1).trim();
				Iterator iter = ft.iterator();
				String type;
				while (iter.hasNext()) {
					type = (String) iter.next();
					if (type.equalsIgnoreCase(ext) || type.equalsIgnoreCase(extWithDot)) {
						exists = true;
						break;
					}
				}
				if (exists)
					return true;
			}
		}
		return false;
	}

	/**
	 * Get the list of file types that can be selected. A null or empty list indicates that there are no file types filter.
	 * 
	 * @return fileTypes
	 */
	public List getFileTypes() {
		return fileTypes;
	}

	/**
	 * Set the list of file types that can be selected. A null or empty list indicates that there are no file type filter. The
	 * file type should be specified without the dot (.) in front of it. Ex: "sas" for SAS data sets, not ".sas", and "xml" for
	 * an XML file name, not ".xml".
	 * 
	 * @param fileTypes
	 *            - a List of file types (case insensitive)
	 */
	public void setFileTypes(List fileTypes) {
		// Compared by reference, so passing the same list instance after editing it fires no
		// change and keeps the old panel.
		if (this.fileTypes != fileTypes) {
			Object oldValue = this.fileTypes;
			this.fileTypes = fileTypes;
			// Reset the panel since the file types changed
			panel = null;
			// A current value whose extension no longer passes the new filter is cleared.
			if (fileLocation != null) {
				if (!isFileAllowed(fileLocation.getFileLocation()))
					setValue(null);
			}
			firePropertyChange("fileTypes", oldValue, this.fileTypes);
		}
		
	}

	/**
	 * validateExistence - whether or not the file that is specified by the user needs to exist or not.
	 * 
	 * @return validateExistence
	 */
	public boolean isValidateExistence() {
		return validateExistence;
	}

	/**
	 * validateExistence - whether or not the file that is specified by the user needs to exist or not.
	 * 
	 * @param validateExistence
	 *            true
	 */
	public void setValidateExistence(boolean validateExistence) {
		if (this.validateExistence != validateExistence) {
			boolean oldValue = this.validateExistence;
			this.validateExistence = validateExistence;
			firePropertyChange("validateExistence", oldValue, this.validateExistence);
		}
	}

	/**
	 * Get the file selection mode, FILES_AND_DIRECTORIES, DIRECTORIES_ONLY or FILES_ONLY
	 * 
	 * @return selectionMode
	 */
	public int getSelectionMode() {
		return this.selectionMode;
	}

	/**
	 * Set the file selection mode, FILES_AND_DIRECTORIES, DIRECTORIES_ONLY or FILES_ONLY
	 * 
	 * @param selectionMode
	 */
	public void setSelectionMode(int selectionMode) {
		// Only the three defined mode values are accepted; anything else throws before state
		// changes.
		if (selectionMode != FILES_ONLY && selectionMode != FILES_AND_DIRECTORIES && selectionMode != DIRECTORIES_ONLY)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidSelectionMode.ex.txt", getLocale()));
		if (this.selectionMode != selectionMode) {
			int oldValue = this.selectionMode;
			this.selectionMode = selectionMode;
			if (fileLocation != null) {
				// The current value is revalidated against the new mode, which may also report an
				// error through handleError before it is cleared.
				if (!validateFileLocation(fileLocation))
					setValue(null);
			}
			if (panel != null) {
				if (selectionMode == FILES_ONLY)
					panel.setSelectionMode(BaseRemoteFileSelectorPanel.FILES_ONLY);
				else if (selectionMode == DIRECTORIES_ONLY)
					panel.setSelectionMode(BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY);
				else if (selectionMode == FILES_AND_DIRECTORIES)
					panel.setSelectionMode(BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES);
			}
			firePropertyChange("selectionMode", oldValue, this.selectionMode);
		}
	}
}
