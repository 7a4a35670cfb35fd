/*
 * Declares the action names used as history action types, as public String constants; the class
 * has no behaviour of its own.
 */
package com.ralnoro.solutions.util;

public class HistoryKey {
    /**
     * These three equal the names that HistoryAuditUtil maps from AuditKey INSERT, UPDATE and
     * DELETE, and they are what its create and delete methods pass.
     */
    public static final String ACTION_NAME_CREATE = "Create";
    public static final String ACTION_NAME_UPDATE = "Update";
    public static final String ACTION_NAME_DELETE = "Delete";
    /**
     * The remaining names can be passed to HistoryAuditUtil.history, which resolves any string
     * through the remote action lookup, so a name not registered for a solution fails there with
     * IllegalArgumentException.
     */
    public static final String ACTION_NAME_SUBMIT = "Submit";
    public static final String ACTION_NAME_RESTATE = "Restate";
    public static final String ACTION_NAME_REJECT = "Reject";
    public static final String ACTION_NAME_APPROVE = "Approve";
    public static final String ACTION_NAME_PRINT = "Print";
    public static final String ACTION_NAME_LOGIN = "Login";
    public static final String ACTION_NAME_LOGOUT = "Logout";
    public static final String ACTION_NAME_PUBLISH = "Publish";
    public static final String ACTION_NAME_LOCK = "Lock";
    public static final String ACTION_NAME_UNLOCK = "Unlock";
    public static final String ACTION_NAME_OPEN = "Open";
    public static final String ACTION_NAME_CLOSE = "Close";
    public static final String ACTION_NAME_UNAPPROVE = "Unapprove";
    public static final String ACTION_NAME_COPY = "Copy";
    public static final String ACTION_NAME_POST = "Post";
    public static final String ACTION_NAME_IMPORT = "Import";
    public static final String ACTION_NAME_SEED = "Seed";
    public static final String ACTION_NAME_RECALL = "Recall";
    public static final String ACTION_NAME_PUSH = "Push";
    public static final String ACTION_NAME_ACCEPT = "Accept";
    public static final String ACTION_NAME_COMPLETE = "Complete";
    public static final String ACTION_NAME_REACTIVATE = "Reactivate";
    public static final String ACTION_NAME_RESET = "Reset";

    public HistoryKey() {
    }
}
