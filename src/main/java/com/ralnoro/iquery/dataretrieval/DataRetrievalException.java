package com.ralnoro.iquery.dataretrieval;

/**
 * Thrown when data cannot be retrieved through a query connection, or its results cannot be released.
 */
public class DataRetrievalException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DataRetrievalException( String message )
    {
        super( message );
    }

    public DataRetrievalException( Throwable cause, String message )
    {
        super( message, cause );
    }
}
