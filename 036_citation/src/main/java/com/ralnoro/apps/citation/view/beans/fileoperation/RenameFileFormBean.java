/*
 * Struts form bean that renames a file or folder, with an overwrite path supplied through its
 * superclass. validate first merges the superclass errors, then rejects an empty new name, a name
 * that is unchanged, and a name refused by ReportDescription.validateReportName. A folder only
 * counts as unchanged when its description is unchanged as well. _doFundamentalOperation renames
 * the entry through the repository, carrying the current file's extension over to the new name,
 * and for folders it also stores the new description. _doOverwriteOperation first deletes whatever
 * sits at the target URL through a DeleteFileFormBean, then runs the same rename.
 */
package com.ralnoro.apps.citation.view.beans.fileoperation;

import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.util.CommonUtils;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class RenameFileFormBean extends AbstractOverwriteFileOperationFormBean {

	private String _newName = null;
	private String _newDescription = null;
	private String _fileDescription = null;

	public void setNewName(String strNewName) {
		// Only non-empty values are trimmed; null and the empty string are stored as given.
		if (null != strNewName && strNewName.length() > 0) {
			strNewName = strNewName.trim();
		}
		_newName = strNewName;
	}

	public String getNewName() {
		return _newName;
	}

	public void setNewDescription(String newDescription) {
		_newDescription = newDescription;
	}

	public String getNewDescription() {
		return _newDescription;
	}

	public String getFileDescription() {
		return _fileDescription;
	}

	public void setFileDescription(String description) {
		_fileDescription = description;
	}

	/**
	 * For files, the extension is everything from the last dot of the current name onward. For
	 * example, current "report.txt" with new "summary" gives "summary.txt", and new "summary.txt"
	 * is left as is. A current name with no dot yields an empty extension, and every string ends
	 * with "", so the new name is left unchanged; folders are never changed.
	 */
	private static String ensureFileExtensionForNewName(String currentName, String newName, boolean isFolder) {
		String retName = newName;
		if (isFolder) {
			return retName;
		}
		// by default, use the empty string as the file extension
		String ext = "";
		int dotIndex = currentName.lastIndexOf('.');
		if (dotIndex != -1) {
			ext = currentName.substring(dotIndex);
		}
		if (!retName.endsWith(ext)) {
			retName = retName + ext;
		}
		return retName;
	}

	protected FileOperationResult _doFundamentalOperation(CitationRepositoryInterface repository) {
		getLog().log(10000, "Entering _doFundamentalOperation...");
		CitationUrl[] fileToRenameUrls = null;
		try {
			// A URL that cannot be built is treated as a broken form state: it is logged and
			// rethrown as an IllegalStateException carrying the cause, not returned as a failed
			// result.
			fileToRenameUrls = generateFileCitationUrls(repository);
		} catch (CitationRepositoryException exc) {
			StringBuffer logMsg = new StringBuffer("Could not construct a syntactically valid url from the given fileUrl(").append(
				getFileUrl()).append(
				")\n");
			getLog().log(20000, logMsg.toString(), exc);
			IllegalStateException ise = new IllegalStateException();
			ise.initCause(exc);
			throw ise;
		}
		String newFileNameWithExtension = ensureFileExtensionForNewName(getFileName(), getNewName(), isFolder());
		FileOperationResult outResult = null;
		try {
			// Starting from the original URL means that when no rename happens, the folder
			// description update below still targets the existing entry.
			CitationUrl renamedFileUrl = new CitationUrl(getFileUrl());
			// The name as typed is compared here, but the rename call itself uses the name with
			// the extension added.
			if (!getFileName().equals(getNewName())) {
				// The URL returned by the repository replaces the original one, so the result and
				// the description update both point at the renamed entry.
				renamedFileUrl = repository.rename(fileToRenameUrls[0], newFileNameWithExtension);
			}
			if (isFolder()) {
				CitationDirectoryInterface dirEntry = repository.getDirectory(renamedFileUrl, false);
				dirEntry.setDescription(getNewDescription());
			}
			outResult = new FileOperationResult(renamedFileUrl);
		} catch (CitationRepositoryException exc) {
			getLog().log(20000, "THIS IS NOT AN ERROR ===>\n", exc);
			outResult = new FileOperationResult(transformRepositoryException(exc), exc.getReasonCode());
		}
		getLog().log(10000, "Exiting _doFundamentalOperation (bottom of method reached)...");
		return outResult;
	}

	protected FileOperationResult _doOverwriteOperation(CitationRepositoryInterface repository) {
		getLog().log(10000, "Entering _doOverwriteOperation...");
		// delete the existing target, then perform the rename
		DeleteFileFormBean deleteExistingFileForm = new DeleteFileFormBean();
		CitationUrl newFileUrl = null;
		String newFileNameWithExtension = ensureFileExtensionForNewName(getFileName(), getNewName(), isFolder());
		try {
			CitationUrl origFileUrl = new CitationUrl(getFileUrl());
			// The target is a sibling of the original entry: its parent URL plus the new name with
			// the extension added.
			newFileUrl = new CitationUrl(origFileUrl.getParent(), newFileNameWithExtension);
		} catch (CitationRepositoryException urlExc) {
			// Unlike the fundamental path, a URL error here becomes a failed result instead of an
			// exception.
			return new FileOperationResult(transformRepositoryException(urlExc), urlExc.getReasonCode());
		}
		deleteExistingFileForm.setFileUrl(newFileUrl.toUrlStr());
		FileOperationResult outResult = deleteExistingFileForm.doFileOperation(repository);
		// a missing target counts as successfully deleted
		if (outResult.getOperationSuccessful()
			|| outResult.getReasonCodeForError() == 3) {
			// If the delete fails for any other reason, that failure result is returned and no
			// rename is attempted.
			outResult = _doFundamentalOperation(repository);
		}
		getLog().log(10000, "Exiting _doOverwriteOperation...");
		return outResult;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		// The same ActionErrors object is stored on the request before it is filled, so every
		// error added below is also visible through this attribute.
		request.setAttribute("sas_wrs_web_errors", errors);

		// transfer all of the previous errors to the local variable "errors"
		ActionErrors initialErrors = super.validate(mapping, request);
		Iterator initialErrorProperties = initialErrors.properties();
		while (initialErrorProperties.hasNext()) {
			String currProperty = (String) initialErrorProperties.next();
			Iterator errorsIterator = initialErrors.get(currProperty);
			while (errorsIterator.hasNext()) {
				ActionMessage currError = (ActionMessage) errorsIterator.next();
				errors.add(currProperty, currError);
			}
		}

		// Superclass errors end validation early, so the rename-specific checks below only run on
		// otherwise valid input.
		if (!errors.isEmpty()) {
			return errors;
		}

		String strNewFileName = getNewName();
		String currentFileName = getFileName();
		if (CommonUtils.isEmpty(strNewFileName)) {
			errors.add("newName", new ActionMessage("error.fileOperation.rename.newName.required.txt"));
			return errors;
		}
		String newFileNameWithExtension = ensureFileExtensionForNewName(currentFileName, strNewFileName, isFolder());
		// Because the file check uses the name with the extension added, typing "report" for
		// "report.txt" counts as unchanged.
		if (newFileNameWithExtension.equals(currentFileName)
			&& (!isFolder() || getNewDescription().equals(_fileDescription))) {
			errors.add(
				"newNameSameAsCurrent",
				new ActionMessage("error.fileOperation.rename.newNameSameAsCurrent.txt"));
			return errors;
		}
		try {
			// A refused name is recorded as an error on newName, and the errors are then returned.
			ReportDescription.validateReportName(strNewFileName);
		} catch (IllegalArgumentException exc) {
			getLog().log(20000, exc);
			String msgKey =
				(isFolder() ? "error.folder.illegalCharacters.fmt.txt" : "error.file.illegalCharacters.fmt.txt");
			ActionMessage error = new ActionMessage(msgKey, "\\\\ /");
			errors.add("newName", error);
		}
		return errors;
	}

	protected ActionMessage transformRepositoryException(CitationRepositoryException repositoryException) {
		ActionMessage error = null;
		int reasonCode = repositoryException.getReasonCode();
		// Each reason code maps to a message key; codes not listed here fall through to the
		// generic failure message.
		switch (reasonCode) {
			case 10:
				error = new ActionMessage("error.fileOperation.noPermission.txt");
				break;
			case 11:
				error = new ActionMessage("error.fileOperation.noPermission.folder.txt");
				break;
			case 12:
				error = new ActionMessage("error.folder.delete.partial.txt");
				break;
			case 4:
				// The key is built from the entry type, giving either the folder or the report
				// variant, and the file name without its extension is passed as the message
				// argument.
				error =
					new ActionMessage(
						"error.fileOperation.rename.overwriteExisting." + (isFolder() ? "folder" : "report") + ".txt",
						getFileNameWOExtension());
				break;
			case 3:
				error = new ActionMessage("error.fileOperation.entry.missing.txt");
				break;
			case 16:
				// A blocked rename is logged with its own key before the user gets the more
				// general in-use message.
				logBlockedAction(repositoryException, "error.fileoperation.renameblocked.fmt.txt");
				error = new ActionMessage("error.fileOperation.inUse.txt");
				break;
			case 17:
				error = new ActionMessage("error.fileOperation.noPermission.rootFolder.txt");
				break;
			case 0:
				error = new ActionMessage("error.fileOperation.notYetImplemented.txt");
				break;
			default :
				error = new ActionMessage("error.fileOperation.failed.txt");
		}
		return error;
	}

	/**
	 * Only the name, URL, folder and overwrite fields are dumped; the description fields are left
	 * out.
	 */
	public String toString() {
		StringBuffer outStr = new StringBuffer(300);
		outStr.append('\n').append(this.getClass().getName()).append(" Content dump:");
		outStr.append("\n--------------------------------------");
		outStr.append("\n\t").append("fileName = ").append(getFileName());
		outStr.append("\n\t").append("fileUrl = ").append(getFileUrl());
		outStr.append("\n\t").append("newFileName = ").append(getNewName());
		outStr.append("\n\t").append("isFolder = ").append(isFolder());
		outStr.append("\n\t").append("overwriteExisting = ").append(isOverwriteExisting());
		outStr.append("\n--------------------------------------");
		return outStr.toString();
	}
}
