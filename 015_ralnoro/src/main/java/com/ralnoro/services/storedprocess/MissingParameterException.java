package com.ralnoro.services.storedprocess;

/**
* An exception thrown when a stored process execution is missing a required parameter.
*/
public class MissingParameterException
 extends ExecutionException {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds of this class.
     */
    static final long serialVersionUID = 2965003071987942499L;

    /**
     * Package-private, so only code in this package can throw it.
     */
    MissingParameterException(String message) {
        super(message);
    }
}
