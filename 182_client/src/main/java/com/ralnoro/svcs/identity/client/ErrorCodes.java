package com.ralnoro.svcs.identity.client;

/**
 * IdentityAdmin-related error codes. This class reserves the error codes between 1000 and 1999 for path parameters,
 * query parameters, the request body, and action-related errors. Error codes between 2000 and 2999 are reserved for identity errors,
 * and error codes between 3000 and 4999 are reserved for internal account-related errors.
 */
public class ErrorCodes
{
    /**
     * Codes are grouped by range, and 5000 and up cover provider lookup and membership matching. A
     * new code should go in the range of its kind and must not reuse an existing value, since
     * callers compare on the number.
     */
    public static final int INVALID_RESOURCE_ID = 1000;
    public static final int MALFORMED_SORT_PARAMETER = 1100;
    public static final int INVALID_SORT_FIELD = 1101;
    public static final int ATTRIBUTE_LENGTH_EXCEEDED = 1150;
    public static final int MALFORMED_FILTER_PARAMETER = 1200;
    public static final int ACTION_NOT_ALLOWED = 1250;
    public static final int MISSING_PASSWORD = 1300;
    public static final int ILLEGAL_UPDATE_PASSWORD = 1501;
    public static final int INVALID_PASSWORD = 1502;
    public static final int INVALID_ACCOUNT_STATE = 1503;
    public static final int INVALID_INTERVAL = 1504;
    public static final int INVALID_EXPIRATIONDATE = 1505;
    public static final int MISSING_POLICY_NAME = 1506;
    public static final int INVALID_IDENTITY_TYPE = 2000;
    public static final int MISSING_ID_PROPERTY = 2001;
    public static final int IMPLICIT_MEMBERSHIP_UPDATES_NOT_ALLOWED = 2050;
    public static final int MISSING_USERNAME = 3000;
    public static final int MISSING_DOMAIN = 3001;
    public static final int PASSWORD_NOT_UPDATEABLE = 3002;
    /**
     * Provider errors start at 5000, outside the ranges named in the class comment.
     */
    public static final int PROVIDER_NOT_FOUND = 5000;
    public static final int DEFAULT_PROVIDER_NOT_FOUND = 5001;
    public static final int INVALID_PROVIDER_MEMBERSHIP_MATCH = 5200;
}
