/*
 * Struts form bean that creates a new folder inside an existing repository folder. It carries the
 * parent folder URL, the new folder name and an optional description. doFileOperation looks up the
 * parent directory, creates the child folder, applies the description and wraps the new folder in
 * a FileOperationResult. Any repository failure is instead turned into a message by
 * transformRepositoryException and returned together with its reason code.
 */
package com.ralnoro.apps.citation.view.beans.fileoperation;

import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.util.Log;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class CreateFolderFormBean extends AbstractFileOperationFormBean {

	private String _targetFormAction = null;
	private String _parentFolderUrl = null;
	private String _newFolderName = null;
	private String _newFolderDescription = null;

	public FileOperationResult doFileOperation(CitationRepositoryInterface repository) {
		FileOperationResult outResult = null;
		Log logger = getLog();
		logger.log(10000, "Entering doFileOperation....\n\n");
		String parentFolderUrl = getParentFolderUrl();
		String newFolderName = getNewFolderName();
		String newFolderDescription = getNewFolderDescription();
		try	{
			// A failure in the lookup or in createDirectory skips the description step and lands
			// in the catch block, so no partly filled success result is ever built.
			CitationDirectoryInterface dir = repository.getDirectory(parentFolderUrl, false);
			CitationDirectoryInterface newFolder = dir.createDirectory(newFolderName);
			// Only null skips the description; an empty string is still passed to the new folder.
			if(newFolderDescription != null)
			{
				newFolder.setDescription(newFolderDescription);
			}
			// The form field is overwritten with the name the created folder reports, so the name
			// shown afterwards is the repository's and not just what was typed.
			setNewFolderName(newFolder.getName());
			outResult = new FileOperationResult(newFolder);
									
		}
		catch (CitationRepositoryException exc)	{
			// Repository failures are logged at level 20000 and reported through the result
			// instead of being rethrown to the caller.
			logger.log(20000, "THIS IS NOT AN ERROR ===>\n", exc);
			outResult = new FileOperationResult(transformRepositoryException(exc), exc.getReasonCode());
		}
		logger.log(10000, "\n\nExiting doFileOperation....\n");
		return outResult;
	}

	public String getNewFolderName() {
		return _newFolderName;
	}

	public String getNewFolderDescription() {
		return _newFolderDescription;
	}
	
	public String getParentFolderUrl() {
		return _parentFolderUrl;
	}

	public void setNewFolderName(String newFolderName) {
		_newFolderName = newFolderName;
	}
	
	public void setNewFolderDescription(String newFolderDescription) {
		_newFolderDescription = newFolderDescription;
	}

	public void setParentFolderUrl(String parentFolderUrl) {
		_parentFolderUrl = parentFolderUrl;
	}

	public String getTargetFormAction() {
		return _targetFormAction;
	}

	public void setTargetFormAction(String targetFormAction) {
		_targetFormAction = targetFormAction;
	}

	protected ActionMessage transformRepositoryException(CitationRepositoryException repositoryException) {
		ActionMessage error = null;
		int reasonCode = repositoryException.getReasonCode();

		// Unlisted reason codes fall through to the generic failure key; for example a code of 4
		// gives the folder-already-exists message, while 5 gives the generic one.
		switch (reasonCode) {
			case 0:
				error = new ActionMessage("error.fileOperation.notYetImplemented.txt");
				break;
			case 4:
				error = new ActionMessage("error.createFolder.folderAlreadyExists.txt");
				break;
			case 10:
				error = new ActionMessage("error.createFolder.noPermission.txt");
				break;
			case 11:
				error = new ActionMessage("error.createFolder.noPermission.folder.txt");
				break;
			case 12:
				error = new ActionMessage("error.folder.delete.partial.txt");
				break;
			case 14:
				// The argument is the Java literal for two backslashes, a space and a slash, which
				// is shown to the user as the disallowed characters.
				error = new ActionMessage("error.folder.illegalCharacters.fmt.txt", "\\\\ /");
				break;
			case 17:
				error = new ActionMessage("error.fileOperation.noPermission.rootFolder.txt");
				break;
			default:
				error = new ActionMessage("error.fileOperation.failed.txt");
		}

		return error;
	}

	public void reset(ActionMapping actionMapping, HttpServletRequest request) {
		super.reset(actionMapping, request);
		// Only the folder name is cleared here; the other fields keep whatever the superclass
		// reset leaves them.
		_newFolderName = null;
	}

}
