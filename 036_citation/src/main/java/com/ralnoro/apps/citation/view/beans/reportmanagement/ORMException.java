package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.report.models.Section;

import java.util.Map;
import java.util.Set;

public class ORMException extends CitationException {
	/**
	 * Open failed for a general reason.
	 */
	public static final int OPEN_FAILED_GENERAL = 0;

	/**
	 * Open failed with reason for failure coming from the repository.
	 */
	public static final int OPEN_FAILED_REPOSITORY_REASON = 1;

	/**
	 * Open failed because unresolvable references were found.
	 */
	public static final int OPEN_FAILED_UNRESOLVABLE_REFERENCES_FOUND = 2;
	/**
	 * Filled only through the package-private setter, so it stays null unless set within this
	 * package, for example for unresolvable references.
	 */
	private Map<Section, Set<BusinessItem>> _unresolvedReferenceDetails;

	/**
	 * Repair of unresolvable references failed.
	 */
	public static final int REPAIR_FAILED = 3;

	/**
	 * Repair failed because the user does not have permission to repair unresolvable references.
	 */
	public static final int REPAIR_FAILED_NO_PERMISSION = 4;

	/**
	 * Open failed for a security reason.
	 */
	public static final int OPEN_FAILED_SECURITY = 5;

	/**
	 * Switching to edit mode failed while digesting the report.
	 */
	public static final int EDIT_MODE_FAILED_DIGESTING_REPORT = 6;

	/**
	 * General failure; the exception's cause carries the details.
	 */
	public static final int GENERAL = 7;

	/**
	 * An e-mail open was attempted while unsaved changes exist.
	 */
	public static final int EMAIL_OPEN_WHILE_UNSAVED_CHANGES = 8;

	private int _reasonCode;

	// Message keys, indexed by reason code
	static final String[] _reasonCodeMsgKeys =
	    new String[] {
	        "wrs.model.openreportmanager.exc.open.failed.general.txt",
	        "wrs.model.openreportmanager.exc.open.failed.repository.reason.txt",
	        "wrs.model.openreportmanager.exc.open.failed.unresolvable.references.found.txt",
	        "wrs.model.openreportmanager.exc.repair.unresolvable.references.failed.txt",
	        "wrs.model.openreportmanager.exc.no.permission.to.repair.unresolvable.references.txt",
	        "wrs.model.openreportmanager.exc.open.failed.security.txt",
	        "wrs.model.openreportmanager.exc.edit.mode.failed.txt",
	        "wrs.model.openreportmanager.exc.exception.general.txt",
	        "wrs.model.openreportmanager.exc.email.open.unsaved.changes.txt" };

	private CitationUrl _fileUrl = null;

	public ORMException(int reasonCode) {
		this(reasonCode, null);
	}

	public ORMException(int reasonCode, Throwable rootException) {
		// Only the root cause is passed up; the reason code alone drives the message.
		super(rootException, null);
		_reasonCode = reasonCode;
	}

	public int getReasonCode() { return _reasonCode; }

	public String getReasonStr() {
		try {
			// A reason code outside 0 to 8 throws an index exception here, and the catch below
			// turns it into a fixed text rather than failing.
			String msgKey = _reasonCodeMsgKeys[_reasonCode];
			return L10N.getThreadL10N().getString(msgKey);
		} catch (RuntimeException re) {
			return "INTERNAL ERROR IN " + this.getClass() + ".getReasonStr()";
		}
	}

	/** @see java.lang.Throwable#getMessage() */
	@Override
	public String getMessage() {
		// The message is built from the localized reason text, not from the cause, so the thread's
		// L10N decides the language.
		return "(Reason : " + getReasonStr() + ")";
	}

	public CitationUrl getFileUrl() {
		return _fileUrl;
	}

	void setFileUrl(CitationUrl fileUrl) {
		_fileUrl = fileUrl;
	}

	public Map<Section, Set<BusinessItem>> getUnresolvedReferenceDetails() {
		return _unresolvedReferenceDetails;
	}

	void setUnresolvedReferenceDetails(
	    Map<Section, Set<BusinessItem>> unresolvedReferenceDetails) {
		_unresolvedReferenceDetails = unresolvedReferenceDetails;
	}
}
