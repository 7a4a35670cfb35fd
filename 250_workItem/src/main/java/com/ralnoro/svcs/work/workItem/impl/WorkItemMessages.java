/*
 * Holds the message keys for the start, stop and delete operations on work items and loads their
 * texts from a resource bundle named after this package. DELETE, START and STOP each name a status
 * message for one operation; the other constants are short keys, many of them shared between
 * operations. getAccessor wraps a new instance in a Spring MessageSourceAccessor for lookups.
 */
package com.ralnoro.svcs.work.workItem.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

public class WorkItemMessages extends ResourceBundleMessageSource {

        // DeleteWorkItem and DeleteWorkItemErrors
        public static final String DELETE = "WorkItemService.delete.status";
        /**
         * Wherever the names match, the delete keys hold the same strings as the start and stop
         * keys; for example all three ACCESS_DENIED constants hold "error.accessDenied", so
         * editing one value separates it from the others. Only the delete set has
         * "error.workItemNotStopped".
         */
        public static final String DELETE_INFO_OK = "info.ok";
        public static final String DELETE_ERROR_WORKITEM_MISSING = "error.workItemMissing";
        public static final String DELETE_ERROR_IO_ERROR = "error.IOError";
        public static final String DELETE_ERROR_OBJECT_LOCKED = "error.objectLocked";
        public static final String DELETE_ERROR_ACCESS_DENIED = "error.accessDenied";
        public static final String DELETE_ERROR_PRIVILEGE_ACCESS_DENIED = "error.privilegeAccessDenied";
        public static final String DELETE_ERROR_PERMISSION_ACCESS_DENIED = "error.permissionAccessDenied";
        public static final String DELETE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
        public static final String DELETE_ERROR_WORKITEM_NOT_STOPPED = "error.workItemNotStopped";
        public static final String DELETE_ERROR_WORKFLOW_SVC_ERROR = "error.workFlowSvcError";
        public static final String DELETE_ERROR_OBJECT_MISSING = "error.objectMissing";

        // StartWorkItem and StartWorkItemErrors
        public static final String START = "WorkItemService.start.status";
        /**
         * Beyond the keys shared with delete, start uses "error.workItemHasCompleted" (held in
         * START_ERROR_WORKITEM_ALREADY_COMPLETED), "error.workflowNotFound" and its own warning
         * "warn.workItemAlreadyStarted".
         */
        public static final String START_INFO_OK = "info.ok";
        public static final String START_ERROR_ACCESS_DENIED = "error.accessDenied";
        public static final String START_ERROR_PRIVILEGE_ACCESS_DENIED = "error.privilegeAccessDenied";
        public static final String START_ERROR_PERMISSION_ACCESS_DENIED = "error.permissionAccessDenied";
        public static final String START_ERROR_WORKITEM_MISSING = "error.workItemMissing";
        public static final String START_ERROR_IO_ERROR = "error.IOError";
        public static final String START_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
        public static final String START_WARN_WORKITEM_ALREADY_STARTED = "warn.workItemAlreadyStarted";
        public static final String START_ERROR_WORKFLOW_SVC_ERROR = "error.workFlowSvcError";
        public static final String START_ERROR_WORKITEM_ALREADY_COMPLETED = "error.workItemHasCompleted";
        public static final String START_ERROR_OBJECT_MISSING = "error.objectMissing";
        public static final String START_ERROR_WORKFLOW_NOT_FOUND = "error.workflowNotFound";

        // StopWorkItem and StopWorkItemErrors
        public static final String STOP = "WorkItemService.stop.status";
        /**
         * Stop reuses every start key except the warning, and adds "error.workItemNotStarted" and
         * "warn.workItemAlreadyStopped".
         */
        public static final String STOP_INFO_OK = "info.ok";
        public static final String STOP_ERROR_ACCESS_DENIED = "error.accessDenied";
        public static final String STOP_ERROR_PRIVILEGE_ACCESS_DENIED = "error.privilegeAccessDenied";
        public static final String STOP_ERROR_PERMISSION_ACCESS_DENIED = "error.permissionAccessDenied";
        public static final String STOP_ERROR_WORKITEM_MISSING = "error.workItemMissing";
        public static final String STOP_ERROR_IO_ERROR = "error.IOError";
        public static final String STOP_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
        public static final String STOP_ERROR_WORKFLOW_SVC_ERROR = "error.workFlowSvcError";
        public static final String STOP_ERROR_WORKITEM_NOT_STARTED = "error.workItemNotStarted";
        public static final String STOP_WARN_WORKITEM_ALREADY_STOPPED = "warn.workItemAlreadyStopped";
        public static final String STOP_ERROR_OBJECT_MISSING = "error.objectMissing";
        public static final String STOP_ERROR_WORKITEM_ALREADY_COMPLETED = "error.workItemHasCompleted";
        public static final String STOP_ERROR_WORKFLOW_NOT_FOUND = "error.workflowNotFound";

        public WorkItemMessages()
        {
            // The basename is this package's name plus ".messages", so the texts are read from a
            // messages bundle, such as messages.properties, in the same package on the classpath.
            setBasename(WorkItemMessages.class.getPackage().getName() + ".messages");
        }

        /**
         * Convenience method to return an accessor for the work item messages.
         *
         * @return MessageSourceAccessor over a new WorkItemMessages instance
         */
        public static MessageSourceAccessor getAccessor()
        {
            // Each call builds a separate WorkItemMessages, so accessors do not share the bundle
            // cache that ResourceBundleMessageSource keeps per instance.
            return new MessageSourceAccessor(new WorkItemMessages());
        }

}
