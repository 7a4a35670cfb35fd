package com.ralnoro.iquery.dataservices;

/**
 * Thrown when the values of a data item (such as the members of a hierarchy) cannot be read.
 */
public class DataServicesException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataServicesException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, such as the metadata, query or OLAP failure.
     */
    public DataServicesException(String message, Throwable cause) {
        super(message, cause);
    }
}
