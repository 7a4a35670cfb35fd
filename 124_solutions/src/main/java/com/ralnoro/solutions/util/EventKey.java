package com.ralnoro.solutions.util;

/**
 * Repository of Message-Oriented Middleware Event Keys Supported by Solutions.
 * EventKeys describe the topic under which some event-related data is broadcast.
 * Typically these topics are referred to in various ways by publishers, subscribers,
 * and message-oriented middleware.
 */
public class EventKey {

    /**
     * Root key for any event in SAS.
     */
    public static final String SAS_ROOT = "SAS.";

    /**
     * Root key for events in the Solutions namespace.
     */
    public static final String SOLUTIONS_EVENTS = "SAS.Solutions";

    /**
     * Root key for events in Solutions. Events should use this for containment.
     */
    public static final String ROOT = "SAS.Solutions.";

    /**
     * Subtree for Data related events.
     */
    public static final String DATA = "Data.";

    /**
     * Subtree for service related events.
     */
    public static final String SERVICE = "Service.";

    /**
     * Base EventKey for error event for error occurred.
     */
    public static final String ERROR_OCCURRED = SOLUTIONS_EVENTS + ".ErrorOccurred";

    /**
     * EventKey for an event to send an Email.
     */
    public static final String SEND_MAIL = SOLUTIONS_EVENTS + ".SendMail";
    /**
     * Base EventKey for data objects that pertains to changes within a data object.
     */
    public static final String DATA_CHANGED = SOLUTIONS_EVENTS + "." + DATA + "DataChanged";

    /**
     * Base EventKey for data objects that pertains to changes within a dimension.
     */
    public static final String DIMENSION_CHANGED = SOLUTIONS_EVENTS + "." + DATA + "DimensionChanged";

    /**
     * Base EventKey for data objects that pertains to changes within a hierarchy.
     */
    public static final String HIERARCHY_CHANGED = SOLUTIONS_EVENTS + "." + DATA + "HierarchyChanged";

    /**
     * Base EventKey for data objects that pertains to errors within a data object.
     */
    public static final String DATA_ERROR_OCCURRED = SOLUTIONS_EVENTS + "." + DATA + "ErrorOccurred";

    /**
     * Base EventKey for data objects that pertains to warnings within a data object.
     */
    public static final String DATA_WARNING_OCCURRED = SOLUTIONS_EVENTS + "." + DATA + "WarningOccurred";

    /**
     * Content and service keys sit directly under SAS.Solutions, not under the Data subtree.
     */
    public static final String CONTENT_UPDATED = SOLUTIONS_EVENTS + ".ContentUpdated";
    public static final String CONTENT_ADDED = SOLUTIONS_EVENTS + ".ContentAdded";
    public static final String CONTENT_MOVED = SOLUTIONS_EVENTS + ".ContentMoved";
    public static final String CONTENT_DELETED = SOLUTIONS_EVENTS + ".ContentDeleted";
    public static final String CONTENT_COMMENT_ADDED = SOLUTIONS_EVENTS + ".ContentCommentAdded";

    /**
     * Spells out the Service subtree by hand, giving "SAS.Solutions.Service.Requested", the same
     * as SOLUTIONS_EVENTS + "." + SERVICE + "Requested".
     */
    public static final String SERVICE_REQUESTED = SOLUTIONS_EVENTS + ".Service.Requested";

    /**
     * These two keys are rooted at "SAS." and fall outside the Solutions namespace.
     */
    public static final String SAS_ALERT_NOTIFICATION = "SAS.AlertNotification";

    public static final String CONFIGURATION_UPDATED = "SAS.ConfigurationUpdated";

}
