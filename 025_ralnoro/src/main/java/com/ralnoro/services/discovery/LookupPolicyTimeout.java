package com.ralnoro.services.discovery;

import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * This class implements a timeout policy.
 * <ul>
 * <li>On calling serviceLookupInitiated, the (caller-specified) request ID and the time when the lookup request occurs are
 * recorded.
 * <li>On receiving a request to retry the service request, isOKToRetryLookup compares the amount of time elapsed since the
 * initial lookup with the timeout. If less time has elapsed, the method returns true.
 * <li>On being terminated, the recorded request is removed.
 * </ul>
 * Note that this class requires a map and will therefore be subject to leaking memory if lookups are initiated without
 * being terminated.
 */

public class LookupPolicyTimeout implements LookupPolicyInterface {
    private final Map _lookupRequestMap = new HashMap(5);

    private static final long DEFAULT_TIMEOUT_MSEC = (1000 * 60);

    private long _timeoutInMsec = DEFAULT_TIMEOUT_MSEC;

    public LookupPolicyTimeout() {
        this(DEFAULT_TIMEOUT_MSEC);
    }

    public LookupPolicyTimeout(long timeoutInMsec) {
        setTimeout(timeoutInMsec);
    }

    /**
     * Sets the timeout value in milliseconds relative to the start of the request. The method handles negative values by
     * assuming 0. Otherwise, the parameter value is set as is. The default is 60,000 (1 minute). To be met, the elapsed time
     * of the lookup must be less than the specified timeout value.
     * 
     * @param timeoutInMsec
     *            The timeout value in milliseconds.
     * 
     */

    public final void setTimeout(long timeoutInMsec) {
        // Zero and negative values become 0. Elapsed time is never below 0, so a zero timeout
        // refuses every retry.
        _timeoutInMsec = timeoutInMsec > 0 ? timeoutInMsec : 0;
    }

    public final void serviceLookupInitiated(String serviceLookupRequestId) {
        if (serviceLookupRequestId != null) {
            final Long startTime = new Long(System.currentTimeMillis());
            // Re-initiating the same ID overwrites the stored start time and restarts its timeout.
            _lookupRequestMap.put(serviceLookupRequestId, startTime);
        }

    }

    public final void serviceLookupTerminated(String serviceLookupRequestId) {
        if (serviceLookupRequestId != null) {
            _lookupRequestMap.remove(serviceLookupRequestId);
        }

    }

    /**
     * Returns true if the time elapsed since the lookup identified by serviceLookupRequestId was initiated is less than the
     * timeout of this instance of the policy.
     * 
     * @param serviceLookupRequestId
     *            String
     * @return boolean
     */
    public final boolean isOKToRetryLookup(String serviceLookupRequestId) {
        boolean isOKToRetryLookup = false;

        if (serviceLookupRequestId != null) {
            // An ID that was never initiated, or was already terminated, gives no entry here.
            final Object objStartTime = _lookupRequestMap.get(serviceLookupRequestId);
            if (objStartTime == null) {
                return false;
            }
            try {
                final long startTime = ((Long) objStartTime).longValue();
                final long elapsedTime = System.currentTimeMillis() - startTime;

                // The comparison is strict, so with 60,000 ms a retry at exactly 60,000 ms elapsed
                // is refused.
                if (elapsedTime < _timeoutInMsec) {
                    isOKToRetryLookup = true;
                }

            } catch (ClassCastException e) {
                // This is reached when the stored value is not a Long.
                isOKToRetryLookup = false;
            }

        }

        return isOKToRetryLookup;
    }

    public final String toString() {
        String value = "";

        try {
            value = Message.format(RB.getResources(), "LookupPolicyTimeout.toString.fmt.txt", new Long(_timeoutInMsec));
        } catch (MissingResourceException e) {
            // A missing bundle or key yields an empty string rather than an exception.
            value = "";
        }

        return value;
    }

}
