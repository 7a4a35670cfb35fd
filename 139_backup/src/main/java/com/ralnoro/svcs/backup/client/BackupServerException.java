package com.ralnoro.svcs.backup.client;

public class BackupServerException extends Exception {

    /** Error code is initially set to "uninitialized", -1.*/
    private int errorCode = -1;

    /**
     * This is the default constructor for BackupServerException. Used when there is no cause.
     */
    public BackupServerException() {
        super();
    }

    /**
     * This is constructor uses the Throwable to identify the cause with the stack trace from the Throwable maintained.
     * 
     * @param cause
     *            the Throwable indicating the cause of this exception
     */
    public BackupServerException(Throwable cause) {
        super(cause);
    }

    /**
     * This is constructor uses the Throwable for cause as well as an error code for this error.
     * 
     * @param cause
     *            the Throwable indicating the cause of this exception
     * @param errorCode
     *            the error code to associate with this exception
     */
    public BackupServerException(Throwable cause, int errorCode) {
        // The message will be determined by the Throwable cause
        super(cause);

        // Codes passed in replace the -1 default. Only the constructors that take no code keep -1.
        this.errorCode = errorCode;
    }

    /**
     * This constructor uses a message explaining the reason for the exception as well as an error code associated with
     * this error.
     * 
     * @param message
     *            the message explaining the reason for the exception
     * @param errorCode
     *            the error code to associate with this exception
     */
    public BackupServerException(String message, int errorCode) {
        super(message);

        this.errorCode = errorCode;
    }

    /**
     * This constructor only uses an error code to identify the nature of the error.
     * 
     * @param errorCode
     *            the error code to associate with this exception
     */
    public BackupServerException(int errorCode) {
        // The cast picks the String constructor over the Throwable one, so the message and cause
        // both start out null.
        super((String)null);

        this.errorCode = errorCode;
    }

    /**
     * This method gets the error code associated with this exception.
     * 
     * @return the error code associated with this exception.
     */
    public int getErrorCode() {
        return this.errorCode;
    }
    
    /**
     * The output is built from resource strings plus the message, error code and, when present,
     * the cause's message. A null message appears as the text "null".
     */
    public String toString(){
    	String errorMessage = RB.getStringResource("BackupServerException.exception.message.txt") +  this.getMessage()+ ", ";
    	errorMessage += RB.getStringResource("BackupServerException.error.code.txt") + String.valueOf(this.getErrorCode()) + ", ";
    	Throwable t = this.getCause();
    	if (t != null) {
    		errorMessage += RB.getStringResource("BackupServerException.caused.by.txt") + t.getMessage();
    	}
    	
    	return errorMessage;
    }

	

}
