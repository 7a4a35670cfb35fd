package com.ralnoro.table;

/**
 * Thrown when a table (a data table, a multidimensional table, a data set,
 * ...) cannot carry out an operation: a bad row or column index, a failed
 * server call, a value of the wrong type, reading past the last row, ...
 * An error code lets callers tell particular failures apart; it is 0
 * unless set.
 */
public class TableException extends Exception
{
    static final long serialVersionUID = 1L;

    /**
     * No constructor takes a code; set it with setErrorCode after creating the exception.
     */
    private int errorCode = 0;

    public TableException()
    {
        super();
    }

    /**
     * @param message the detail message
     */
    public TableException(String message)
    {
        super(message);
    }

    /**
     * Wraps the exception that made the table operation fail; the message is
     * the message of that exception.
     * @param cause the exception that made the operation fail
     */
    public TableException(Throwable cause)
    {
        // Guarded so a null cause gives a null message instead of a NullPointerException.
        super(cause == null ? null : cause.getMessage(), cause);
    }

    /**
     * @return the error code of the failure, 0 if none was set
     */
    public int getErrorCode()
    {
        return errorCode;
    }

    /**
     * @param errorCode the error code of the failure, defined by the table
     * that throws the exception
     */
    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }
}
