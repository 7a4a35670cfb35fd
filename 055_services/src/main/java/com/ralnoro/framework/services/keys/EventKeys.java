package com.ralnoro.framework.services.keys;

/**
 * Constants holding the various namespace names, event keys and other relevant
 * data
 * 
 */
public final class EventKeys {
	// private constructor to prevent instantiation
	private EventKeys() {
	}

	// /////////////////////////////////////////////////////
	// Event names
	// /////////////////////////////////////////////////////
	public static final String SAS_ROOT = "SAS.";

	/**
	 * Resolves to "SAS.Solutions"; ROOT adds the trailing dot so every solution event below shares
	 * the "SAS.Solutions." prefix.
	 */
	public static final String SOLUTIONS_EVENTS = SAS_ROOT + "Solutions";

	public static final String ROOT = SOLUTIONS_EVENTS + ".";

	/**
	 * Segment, not a full name: it ends with a dot so that ROOT + DATA + "X" yields
	 * "SAS.Solutions.Data.X".
	 */
	public static final String DATA = "Data.";

	public static final String SERVICE = "Service.";

	// general events
	public static final String ERROR_OCCURRED = ROOT + "ErrorOccurred";
	public static final String SEND_MAIL = ROOT + "SendMail";

	// data events
	public static final String DATA_CHANGED = ROOT + DATA + "DataChanged";
	public static final String DIMENSION_CHANGED = ROOT + DATA + "DimensionChanged";
	public static final String HIERARCHY_CHANGED = ROOT + DATA + "HierarchyChanged";
	/**
	 * Distinct from ERROR_OCCURRED only by the "Data." segment, so
	 * "SAS.Solutions.Data.ErrorOccurred" and "SAS.Solutions.ErrorOccurred" are separate events.
	 */
	public static final String DATA_ERROR_OCCURRED = ROOT + DATA + "ErrorOccurred";
	public static final String DATA_WARNING_OCCURRED = ROOT + DATA + "WarningOccurred";

	// workspace content events
	public static final String CONTENT_UPDATED = ROOT + "ContentUpdated";
	public static final String CONTENT_ADDED = ROOT + "ContentAdded";
	public static final String CONTENT_MOVED = ROOT + "ContentMoved";
	public static final String CONTENT_DELETED = ROOT + "ContentDeleted";
	public static final String CONTENT_COMMENT_ADDED = ROOT + "ContentCommentAdded";
	/**
	 * Yields "SAS.Solutions.Service.Requested" even though it sits among the content events.
	 */
	public static final String SERVICE_REQUESTED = ROOT + SERVICE + "Requested";

	// alert event
	/**
	 * Event name for SAS-style alert message, includes all alert metadata in
	 * the payload as id/value pairs
	 */
	public static final String SAS_ALERT_NOTIFICATION = SAS_ROOT + "AlertNotification";

	/**
	 * Event name to send when Configuration Service have updated configuration
	 * settings
	 */
	public static final String CONFIGURATION_UPDATED = SAS_ROOT + "ConfigurationUpdated";
}
