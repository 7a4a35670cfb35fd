/*
 * Defines fixed response message strings and integer response codes, and maps a code to its
 * message through getMessage. Each MESSAGE constant pairs with the CODE constant of the same
 * number, but not every code has a message, and getMessage returns null for any code without a
 * case.
 */
package com.ralnoro.workflow.engine;

/**
 * Pre-defined messages to return as request responses
 * 
 */
public class Responses {

    /*>----------------- RESPONSE STRINGS ----------------*/
    public static final String MESSAGE200 = "OK";
    public static final String MESSAGE400 = "Bad Request";
    /**
     * In this class, 404 is paired with Bad Parameters, while Not Found uses 420.
     */
    public static final String MESSAGE404 = "Bad Parameters";
    public static final String MESSAGE405 = "Bad Request Type";
    public static final String MESSAGE406 = "Can Not Deliver Format";
    public static final String MESSAGE407 = "Could Not Parse Request";
    public static final String MESSAGE408 = "Bad Response";
    public static final String MESSAGE410 = "Unauthorized";
    public static final String MESSAGE411 = "Login failed";
    public static final String MESSAGE412 = "Couldn't Authenticate Due to Server Configuration";
    public static final String MESSAGE413 = "Rejected by ACL";
    /**
     * Duplicate object (414) and Object Already exists (424) are separate codes with separate
     * messages.
     */
    public static final String MESSAGE414 = "Duplicate object";
    public static final String MESSAGE415 = "Missing Security Context";
    public static final String MESSAGE416 = "Process is already locked";
    public static final String MESSAGE417 = "Process Locked By Another User";
    public static final String MESSAGE418 = "Transfer is aready in progress for this task";
    public static final String MESSAGE419 = "Transfer Action not allowed";
    public static final String MESSAGE420 = "Not Found";
    public static final String MESSAGE421 = "Delegation aready in progress for this task";
    public static final String MESSAGE422 = "Delegate Action not allowed";
    public static final String MESSAGE423 = "Content is empty";    
    public static final String MESSAGE424 = "Object Already exists";
    public static final String MESSAGE425 = "Invalid LabelPath";
    public static final String MESSAGE426 = "Labeled Entity Id not found";
    public static final String MESSAGE427 = "Content Service failure"; 
    public static final String MESSAGE428 = "Data type mismatch";
    public static final String MESSAGE500 = "Internal Error";
    public static final String MESSAGE501 = "Not Implemented";
    public static final String MESSAGE502 = "Service Not Initialized";
    public static final String MESSAGE503 = "Service Temporarily Unavailable";
    public static final String MESSAGE504 = "Service Not Found";
    public static final String MESSAGE505 = "Failed Assertion";
    public static final String MESSAGE506 = "Version Not Supported";
    public static final String MESSAGE507 = "Policy Execution Failed";
    public static final String MESSAGE508 = "Directory Service Query failed";
	/**
	 * This message and MESSAGE601 end with a space, which callers receive as part of the text.
	 */
	public static final String MESSAGE509 = "Error getting lock to update objects in Process tree ";
    public static final String MESSAGE601 = "JMX Error ";
    /*<--------------- END RESPONSE STRINGS ------------*/

    /*>----------------- RESPONSE CODES ------------------*/
    public static final int CODE200_OK                             = 200;
    /**
     * Each value equals the number in its name and is a compile-time constant, which lets
     * getMessage use these names as switch labels.
     */
    public static final int CODE400_BAD_REQUEST                    = 400;
    public static final int CODE404_BAD_PARAMETERS                 = 404;
    public static final int CODE405_BAD_REQUEST_TYPE               = 405;
    public static final int CODE406_CAN_NOT_DELIVER_FORMAT         = 406;
    public static final int CODE407_COULD_NOT_PARSE_REQUEST        = 407;
    public static final int CODE408_BAD_RESPONSE                   = 408;
    public static final int CODE410_UNAUTHORIZED                   = 410;
    public static final int CODE411_LOGIN_FAILED                   = 411;
    public static final int CODE412_LOGIN_FAILED_FROM_SERVER_CONFIG= 412;
    public static final int CODE413_REJECTED_BY_ACL                = 413;
    /**
     * 414 and 424 are kept apart here as well, so a caller that picks one code gets only its own
     * message.
     */
    public static final int CODE414_DUPLICATE_OBJECT               = 414;
    public static final int CODE415_MISSING_SECURITY_CONTEXT       = 415;
    public static final int CODE416_PROCESS_LOCKED                 = 416;
    public static final int CODE417_PROCESS_LOCKED_BY_DIFFERENT_USER = 417;
    public static final int CODE418_TRANSFER_IN_PROGRESS           = 418;
    public static final int CODE419_TRANSFER_ACTION_NOT_ALLOWED    = 419;
    public static final int CODE420_NOT_FOUND                      = 420;
    public static final int CODE421_DELEGATION_IN_PROGRESS         = 421;
    public static final int CODE422_DELEGATE_ACTION_NOT_ALLOWED    = 422;
    public static final int CODE423_CONTENT_EMPTY                  = 423;
    public static final int CODE424_OBJECT_EXISTS                  = 424;
    public static final int CODE425_INVALID_LABEL_PATH             = 425;
    public static final int CODE426_LABELED_ENTITY_ID_NOT_FOUND    = 426;
    public static final int CODE427_CONTENT_SERVICE_FAILURE        = 427;
    public static final int CODE428_DATA_TYPE_MISMATCH             = 428;
    /**
     * Codes 429 and 430 have no message constant and no case in getMessage, so looking them up
     * returns null.
     */
    public static final int CODE429_PROCESS_IN_DELEGATION_REQUEST  = 429;
    public static final int CODE430_PROCESS_IN_TRANSFER_REQUEST    = 430;
    /**
     * Has the same value, 430, as CODE430_PROCESS_IN_TRANSFER_REQUEST, so callers cannot tell the
     * two apart by number.
     */
    public static final int CODE430_INVALID_LICENSE				   = 430;
    /**
     * Also has no message, so getMessage(440) returns null.
     */
    public static final int CODE440_IN_USE       				   = 440; 
    public static final int CODE500_INTERNAL_ERROR                 = 500;
    public static final int CODE501_NOT_IMPLEMENTED                = 501;
    public static final int CODE502_SERVICE_NOT_INITIALIZED        = 502;
    public static final int CODE503_SERVICE_UNAVAILABLE            = 503;
    public static final int CODE504_SERVICE_NOT_FOUND              = 504;
    public static final int CODE505_FAILED_ASSERTION               = 505;
    public static final int CODE506_VERSION_NOT_SUPPORTED          = 506;
    public static final int CODE507_POLICY_EXECUTION_FAILED        = 507;
    public static final int CODE508_DIRECTORY_SERVICE_FAILURE      = 508;
    public static final int CODE509_LOCK_FAILURE				   = 509;
    /**
     * 601 lies outside the 200 to 509 range used by every other code here.
     */
    public static final int CODE601_JMX_FAILURE                    = 601;
    /*<------------------ END RESPONSE CODES -------------*/
    
    /**
     * Pass in the CODEXXX and get back the corresponding MESSAGEXXX string you
     * prepared above
     */
    public static String getMessage(int code) {
        // Example: getMessage(413) returns Rejected by ACL, while getMessage(403) matches no case
        // and returns null, so callers that need text must handle null.
        switch (code) {
        case CODE200_OK:
            return MESSAGE200;
        case CODE400_BAD_REQUEST:
            return MESSAGE400;
        case CODE404_BAD_PARAMETERS:
            return MESSAGE404;
        case CODE405_BAD_REQUEST_TYPE:
            return MESSAGE405;
        case CODE406_CAN_NOT_DELIVER_FORMAT:
            return MESSAGE406;
        case CODE407_COULD_NOT_PARSE_REQUEST:
            return MESSAGE407;
        case CODE408_BAD_RESPONSE:
            return MESSAGE408;
        case CODE410_UNAUTHORIZED:
            return MESSAGE410;
        case CODE411_LOGIN_FAILED:
            return MESSAGE411;
        case CODE412_LOGIN_FAILED_FROM_SERVER_CONFIG:
            return MESSAGE412;
        case CODE413_REJECTED_BY_ACL:
            return MESSAGE413;
        case CODE414_DUPLICATE_OBJECT:
            return MESSAGE414;
        case CODE415_MISSING_SECURITY_CONTEXT:
            return MESSAGE415;
        case CODE416_PROCESS_LOCKED:
            return MESSAGE416;
        case CODE417_PROCESS_LOCKED_BY_DIFFERENT_USER:
            return MESSAGE417;
        case CODE418_TRANSFER_IN_PROGRESS:
            return MESSAGE418;
        case CODE419_TRANSFER_ACTION_NOT_ALLOWED:
            return MESSAGE419;
        case CODE420_NOT_FOUND:
            return MESSAGE420;	
        case CODE421_DELEGATION_IN_PROGRESS:
            return MESSAGE421;
        case CODE422_DELEGATE_ACTION_NOT_ALLOWED:
            return MESSAGE422;
        case CODE423_CONTENT_EMPTY: 
        	return MESSAGE423;
        case CODE424_OBJECT_EXISTS:
        	return MESSAGE424;
        case CODE425_INVALID_LABEL_PATH:
        	return MESSAGE425;
        case CODE426_LABELED_ENTITY_ID_NOT_FOUND:
        	return MESSAGE426;
        case CODE427_CONTENT_SERVICE_FAILURE:
        	return MESSAGE427;  
        case CODE428_DATA_TYPE_MISMATCH:
        	return MESSAGE428;
        case CODE500_INTERNAL_ERROR:
            return MESSAGE500;
        case CODE501_NOT_IMPLEMENTED:
            return MESSAGE501;
        case CODE502_SERVICE_NOT_INITIALIZED:
            return MESSAGE502;
        case CODE503_SERVICE_UNAVAILABLE:
            return MESSAGE503;
        case CODE504_SERVICE_NOT_FOUND:
            return MESSAGE504;
        case CODE505_FAILED_ASSERTION:
            return MESSAGE505;
        case CODE506_VERSION_NOT_SUPPORTED:
            return MESSAGE506;
        case CODE507_POLICY_EXECUTION_FAILED:
            return MESSAGE507;
        case CODE508_DIRECTORY_SERVICE_FAILURE:
        	return MESSAGE508;
        case CODE509_LOCK_FAILURE:
        	return MESSAGE509;
        case CODE601_JMX_FAILURE:
            return MESSAGE601;
        // Reached by every code that has no case above, including 429, 430 and 440, and by any
        // other int.
        default:
            return null;
        }
    }
}
