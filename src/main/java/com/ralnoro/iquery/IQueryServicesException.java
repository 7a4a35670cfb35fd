package com.ralnoro.iquery;

import com.ralnoro.iquery.util.impl.MessageFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Thrown by the query services when a query cannot be prepared or run. The message may be kept
 * as a formatter, so that it is written in the locale it is shown in.
 */
public class IQueryServicesException extends Exception {

    private static final long serialVersionUID = 1L;

    private final MessageFormatter _formatter;
    private final List _reasons;

    public IQueryServicesException(String message) {
        this(message, (Throwable) null);
    }

    public IQueryServicesException(String message, Throwable cause) {
        super(message, cause);
        _formatter = null;
        _reasons = Collections.EMPTY_LIST;
    }

    public IQueryServicesException(MessageFormatter formatter) {
        this(formatter, null);
    }

    public IQueryServicesException(MessageFormatter formatter, Throwable cause) {
        // The default-locale text is fixed here for getMessage(); getMessage(Locale) formats again
        // for the locale asked.
        super(formatter == null ? null : formatter.getMessage(Locale.getDefault()), cause);
        _formatter = formatter;
        _reasons = Collections.EMPTY_LIST;
    }

    /** @param reasons the problems found, one per entry */
    public IQueryServicesException(String message, List reasons) {
        super(message);
        _formatter = null;
        // The list is copied, so later changes to the caller's list do not show; null gives the
        // empty list.
        _reasons = reasons == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(reasons));
    }

    /** @return the problems found, empty when none were listed */
    public List getReasons() {
        return _reasons;
    }

    /** @return the message in a locale */
    public String getMessage(Locale locale) {
        // Without a formatter the same message is returned whatever the locale.
        return _formatter != null ? _formatter.getMessage(locale) : getMessage();
    }
}
