package com.ralnoro.iquery.metadata.business;

import java.io.Serializable;
import java.util.Locale;

/**
 * Why a query or model is not valid: a reason code, a finer sub-reason, the object concerned and
 * a message.
 */
public class Reason implements Serializable {

    private static final long serialVersionUID = 1L;

    /** An item of the query refers to something missing. */
    public static final int REASON_RESOURCE_NOT_FOUND = 9;
    /** The query has something it cannot run with. */
    public static final int REASON_INVALID_QUERY = 10;

    /** With {@link #REASON_RESOURCE_NOT_FOUND}: a data item. */
    public static final int SUBREASON_DATA_ITEM_NOT_FOUND = 201;
    /** With {@link #REASON_RESOURCE_NOT_FOUND}: a filter. */
    public static final int SUBREASON_FILTER_NOT_FOUND = 202;
    /** With {@link #REASON_RESOURCE_NOT_FOUND}: the information map read. */
    public static final int SUBREASON_INFORMATION_MAP_NOT_FOUND = 216;
    /** With {@link #REASON_INVALID_QUERY}: no result items. */
    public static final int SUBREASON_NO_RESULT_ITEMS = 301;
    /** With {@link #REASON_INVALID_QUERY}: an item is not usable. */
    public static final int SUBREASON_ITEM_NOT_USABLE = 302;

    private final int _reason;
    private final int _subReason;
    private final Object _object;
    private final String _message;

    /**
     * Sub-reasons pair with their reason: 201, 202 and 216 with 9, and 301 and 302 with 10.
     * Nothing here checks the pairing.
     */
    public Reason(int reason, int subReason, Object object, String message) {
        _reason = reason;
        _subReason = subReason;
        _object = object;
        _message = message;
    }

    public int getReason() {
        return _reason;
    }

    public int getSubReason() {
        return _subReason;
    }

    /** @return the object concerned (an item, a path), or null */
    public Object getObject() {
        return _object;
    }

    /** @return the message, followed by the reason codes */
    public String getReasonString(Locale locale) {
        // Example: message "No items" with reason 10 and sub-reason 301 gives "No items (10.301)".
        // A null message prints as "null".
        return _message + " (" + _reason + "." + _subReason + ")";
    }

    public String toString() {
        return getReasonString(Locale.getDefault());
    }
}
