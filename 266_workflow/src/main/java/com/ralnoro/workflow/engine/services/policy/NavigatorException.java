package com.ralnoro.workflow.engine.services.policy;

public class NavigatorException extends Exception {
    
    private static final long serialVersionUID = -8744103501219517303L;
    
    /**
     * The cause is also kept in these fields, next to the one Exception holds.
     */
    protected Throwable rootCause;
    /**
     * Set only by the constructors taking a message; null otherwise, even when getMessage returns
     * text.
     */
    protected String message;

    /**
     * construct a NavigatorException object
     */
    public NavigatorException() {
    }
    
    /**
     * construct a NavigatorException object
     * @param message detailed message 
     */
    public NavigatorException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * construct a NavigatorException object
     * @param message detailed message 
     * @param cause root cause
     */
    public NavigatorException( String message, Throwable cause ) {
        super( message, cause );
        this.rootCause = cause;
        this.message = message;
    }

    /**
     * construct a NavigatorException object
     * @param cause root cause
     */
    public NavigatorException( Throwable cause ) {
        super( cause );
        // The message is left to Exception, which builds it from the cause.
        this.rootCause = cause;
    }


}
