package com.ralnoro.services.discovery;

/**
 * Registration based lookup policy interface
 */

public interface LookupPolicyInterface {
    /**
     * A null ID is ignored by the implementations shown. Repeating an ID restarts its tracking.
     */
    public void serviceLookupInitiated(String serviceLookupRequestId);

    /**
     * Terminates a service lookup request. This method takes the name of the service lookup as a parameter. If the lookup
     * request is active, it is removed from the list of recorded lookup requests. If not, the method returns silently.
     */
    public void serviceLookupTerminated(String serviceLookupRequestId);

    /**
     * Returns a boolean to indicate whether a service lookup request with the specified name can be retried.
     * 
     * @param serviceLookupRequestId
     *            java.lang.String The ID of the service lookup request.
     * @return boolean <CODE>true</CODE> to indicate that the policy allows for another lookup request to proceed.
     *         <CODE>false </CODE> to indicate that the policy does <u>not</u> allow for another lookup request to proceed.
     */
    public boolean isOKToRetryLookup(String serviceLookupRequestId);
}
