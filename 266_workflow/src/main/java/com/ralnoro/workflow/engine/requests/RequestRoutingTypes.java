/*
 * Holds distinct integer ids that request constructors store in requestTypeId alongside their
 * string request type, as RemoveStatus, Schedule and SetACL do; each value appears once, so a new
 * request type needs an unused number.
 */
package com.ralnoro.workflow.engine.requests;

/**
 * Constants identifying the routing type of each request class.
 */
public class RequestRoutingTypes {
    public static final int ADD_STATUS = 1;
    public static final int CLONE_INSTANCE = 2;
    public static final int CREATE = 3;
    public static final int DELETE = 4;
    public static final int LOCK = 5;
    public static final int UNLOCK = 6;
    public static final int REMOVE_STATUS = 7;
    public static final int SET_OBJECTS = 8;
    public static final int START = 9;
    public static final int STOP = 10;
    public static final int LOGIN = 11;
    public static final int LOGOUT = 12;
    public static final int SCHEDULE = 13;
    /**
     * Numbering resumes at 21 after SCHEDULE's 13, leaving 14 through 20 unassigned.
     */
    public static final int GET = 21;
    public static final int GET_OPERAND_BY_LABEL_AND_VALUE = 22;
    public static final int GET_PROCESS_IDS_FOR_OPERAND_BY_LABEL_AND_VALUE = 23;
    public static final int QUERY_ALL_OBJECTS = 24;
    public static final int QUERY_PROCESSES = 25;
    public static final int QUERY_PROCESS_TREE = 26;
    public static final int QUERY_GENERAL = 27;
    public static final int QUERY_WORKLIST = 28;
    /**
     * Assigned by both SetACL constructors.
     */
    public static final int SET_ACL = 29;
}
