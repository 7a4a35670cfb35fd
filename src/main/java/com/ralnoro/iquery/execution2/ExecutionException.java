package com.ralnoro.iquery.execution2;

import com.ralnoro.iquery.util.impl.MessageFormatter;

import java.util.Locale;

/**
 * Thrown when running a query fails, with the return code of the failure (0 when none was
 * given; for instance a cancelled query's code).
 */
public class ExecutionException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int _returnCode;
    private final MessageFormatter _formatter;

    public ExecutionException(String message) {
        this(message, 0);
    }

    public ExecutionException(String message, int returnCode) {
        super(message);
        _returnCode = returnCode;
        _formatter = null;
    }

    public ExecutionException(String message, Throwable cause) {
        super(message, cause);
        _returnCode = 0;
        _formatter = null;
    }

    public ExecutionException(MessageFormatter formatter) {
        this(formatter, 0);
    }

    public ExecutionException(MessageFormatter formatter, int returnCode) {
        super(formatter == null ? null : formatter.getMessage(Locale.getDefault()));
        _returnCode = returnCode;
        _formatter = formatter;
    }

    public int getReturnCode() {
        return _returnCode;
    }

    /** @return the message in a locale */
    public String getMessage(Locale locale) {
        return _formatter != null ? _formatter.getMessage(locale) : getMessage();
    }
}
