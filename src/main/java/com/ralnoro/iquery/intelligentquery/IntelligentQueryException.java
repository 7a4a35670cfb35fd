package com.ralnoro.iquery.intelligentquery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Thrown when queries cannot be turned into physical queries or run; it may list the reasons
 * (one per problem) a query is not valid.
 */
public class IntelligentQueryException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Never null and never modifiable.
     */
    private final List _reasons;

    public IntelligentQueryException(String message) {
        this(message, (List) null);
    }

    public IntelligentQueryException(String message, List reasons) {
        super(message);
        // A copy, so later changes to the caller's list do not show here.
        _reasons = reasons == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(reasons));
    }

    /**
     * The cause comes first, which sets this apart from the constructor with reasons; this one
     * lists none.
     */
    public IntelligentQueryException(Throwable cause, String message) {
        super(message, cause);
        _reasons = Collections.EMPTY_LIST;
    }

    /** @return the reasons, empty when none were listed */
    public List getReasons() {
        return _reasons;
    }
}
