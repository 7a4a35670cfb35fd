package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

/**
 * FactoryException represents service exceptions for the factory.
 * It contains the repository id and type if the service has returned the exception.
 */
public class FactoryException extends ServiceException
{
    private static final long serialVersionUID = -3038815888487728260L;

    /**
     * These are null until set. toString omits each one that is still null, so only the repository
     * details that were supplied appear.
     */
    private String _repositoryId = null;
    private String _repositoryType = null;

    /**
     * Default constructor
     */
    public FactoryException()
    {
        super();
    }

    /**
     * @param message
     */
    public FactoryException( String message )
    {
        super( message );
    }

    /**
     * @param throwable
     * @param message
     */
    public FactoryException( Throwable throwable, String message )
    {
        super( throwable, message );
    }


    /**
     * Sets the repository id related to the exception
     * @param reposId
     */
    public void setRepositoryId( String reposId )
    {
        _repositoryId = reposId;
    }

    /**
     * Gets the repository id related to the exception
     * @return String
     */
    public String getRepositoryId()
    {
        return _repositoryId;
    }

    /**
     * Sets the repository type related to the exception
     * @param type
     */
    public void setRepositoryType( String type )
    {
        _repositoryType = type;
    }

    /**
     * Gets the repository type related to the exception
     * @return String
     */
    public String getRepositoryType()
    {
        return _repositoryType;
    }
    /**
     * Overrides the Object.toString() method for FactoryException.
     * @return String that contains a description for this exception.
     */
    public String toString()
    {
        // The format is the class tag, then the message, then " Id x" and " Type y" when those are
        // present. A null message is appended as the text "null".
        return new StringBuffer()
                   .append( "[com.ralnoro.services.information.FactoryException]" ) //$NON-NLS-1$
                   .append( getMessage() )
                   .append( _repositoryId != null ? new StringBuffer().append( " Id " ).append( _repositoryId ).toString() //$NON-NLS-1$
                                                  : "" ) //$NON-NLS-1$
                   .append( _repositoryType != null ? new StringBuffer().append( " Type " ).append( _repositoryType ).toString() //$NON-NLS-1$
                                                    : "" ) //$NON-NLS-1$
                   .toString();
    }
}
