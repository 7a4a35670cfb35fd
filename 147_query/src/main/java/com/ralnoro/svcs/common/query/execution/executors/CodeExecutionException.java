/*
 * Unchecked exception that carries a response error code and a string array of message parameters
 * alongside the usual message and cause. The constructors cover the combinations of message,
 * cause, code and parameters, and setters let code and parameters change after construction.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.svcs.common.query.response.ResponseCodes;

/**
 * Runtime exception raised during code execution, carrying an error code and
 * message parameters.
 */
public class CodeExecutionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Kept by every constructor that takes no code.
     */
    private String errorCode = ResponseCodes.GENERIC_EXCEPTION;

    /**
     * Kept when no parameters are passed: one empty-string element, not an empty array.
     */
    private String[] params = { "" };

    public CodeExecutionException() {
        super();
    }

    public CodeExecutionException(String message, Throwable cause) {
        super(message, cause);
    }

    public CodeExecutionException(String message) {
        super(message);
    }

    public CodeExecutionException(Throwable cause) {
        super(cause);
    }

    /**
     * A call with a single string, such as new CodeExecutionException("X"), resolves to the
     * message-only constructor, not this one, because Java tries non-varargs overloads first.
     */
    public CodeExecutionException(String errorCode, String... params) {
        super();
        this.errorCode = errorCode;
        // The varargs array is stored by reference; a call with only a code stores an empty array,
        // replacing the one-element default.
        this.params = params;
    }

    public CodeExecutionException(String message, Throwable cause, String errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public CodeExecutionException(String message, Throwable cause, String errorCode, String... params) {
        super(message, cause);
        this.errorCode = errorCode;
        this.params = params;
    }

    /**
     * Two plain strings resolve here rather than to the varargs overloads, so the first is the
     * message and the second the code.
     */
    public CodeExecutionException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodeExecutionException(String message, String errorCode, String... params) {
        super(message);
        this.errorCode = errorCode;
        this.params = params;
    }

    public CodeExecutionException(Throwable cause, String errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public CodeExecutionException(Throwable cause, String errorCode, String... params) {
        super(cause);
        this.errorCode = errorCode;
        this.params = params;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setParams(String... params) {
        this.params = params;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String[] getParams() {
        return params;
    }
}
