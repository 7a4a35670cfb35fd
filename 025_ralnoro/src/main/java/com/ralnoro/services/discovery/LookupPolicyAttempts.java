package com.ralnoro.services.discovery;

import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

import org.apache.log4j.Logger;

/**
 * This class implements a policy where the number of attempts made for the service lookup and a time interval between
 * attempts is specified upon initialization. The algorithm:
 * <ul>
 * <li>On calling serviceLookupInitiated, a Data entry is created. This records the (caller-specified) request ID and the
 * time when the lookup request occurs.
 * <li>On receiving a request to retry the service request, isOKToRetryLookup compares the number of attempts made with the
 * maximum allowed. If another attempt is allowed, the method pauses until the next interval and returns true.
 * <li>On being terminated, the Data entry is removed.
 * </ul>
 * Note that this class requires a map and will therefore be subject to leaking memory if lookups are initiated without
 * being terminated.
 */
public class LookupPolicyAttempts implements LookupPolicyInterface {
    private final Map _lookupRequestMap = new HashMap(5);

    private static final int DEFAULT_MAX_NUM_ATTEMPTS = 1;

    private static final long DEFAULT_ATTEMPT_INTERVAL_MSEC = 500;

    private long _attemptIntervalInMsec = DEFAULT_ATTEMPT_INTERVAL_MSEC;

    private int _maxNumAttempts = DEFAULT_MAX_NUM_ATTEMPTS;

    public LookupPolicyAttempts() {
        this(DEFAULT_MAX_NUM_ATTEMPTS, DEFAULT_ATTEMPT_INTERVAL_MSEC);
    }

    /**
     * Sets the maximum number of attempts and the time to pause between attempts. By default, the maximum is 1 and the pause
     * time is 500 milliseconds. These values are used as the defaults if the parameter values are out of range.
     * 
     * @param maxNumAttempts
     *            int
     * @param attemptIntervalInMsec
     *            long
     * @see #setMaxNumAttempts(int)
     * @see #setPauseInterval(long)
     * @see Thread#sleep(long)
     */
    public LookupPolicyAttempts(int maxNumAttempts, long attemptIntervalInMsec) {

        // Each setter checks its own argument and falls back to its own default, so the order of
        // these two calls does not matter.
        setPauseInterval(attemptIntervalInMsec);
        setMaxNumAttempts(maxNumAttempts);

    }

    /**
     * Sets the total number of times that a lookup can be attempted. If maxNumAttempts is less than 0, then the amount is
     * set to 1.
     * 
     * @param maxNumAttempts
     *            int
     */
    public final void setMaxNumAttempts(int maxNumAttempts) {
        // Zero is kept as given, so a policy built with 0 attempts refuses every retry. Only
        // negative values fall back to the default of 1.
        _maxNumAttempts = maxNumAttempts >= 0 ? maxNumAttempts : DEFAULT_MAX_NUM_ATTEMPTS;
    }

    /**
     * Sets the pause time between attempts. If not greater than 0 then the pause time is set to the default. This number is
     * used relative to the number of attempts made. The first attempt will be made immediately. The pause will occur if
     * attemptIntervalInMsec*numberOfAttempts is greater that the number of milliseconds between the initial start time and
     * the current time. If the pause is interrupted, the attempt still proceeds.
     * 
     * @param attemptIntervalInMsec
     *            long
     */
    public final void setPauseInterval(long attemptIntervalInMsec) {
        // Zero and negative values fall back to 500 ms, so the interval used in the wait
        // arithmetic is always positive.
        _attemptIntervalInMsec = attemptIntervalInMsec > 0 ? attemptIntervalInMsec : DEFAULT_ATTEMPT_INTERVAL_MSEC;
    }

    /**
     * Records the unique Id of the of the LookupRequest.
     * 
     * @param serviceLookupRequestId
     *            String
     */
    public final void serviceLookupInitiated(String serviceLookupRequestId) {

        if (serviceLookupRequestId != null) {
            final Data data = new Data();
            // A second call with the same ID replaces the entry, which resets both the attempt
            // count and the start time for that request.
            _lookupRequestMap.put(serviceLookupRequestId, data);
        }

    }

    /**
     * Eliminates this instance of LookupRequest from the internal map.
     * 
     * @param serviceLookupRequestId
     *            String
     */
    public final void serviceLookupTerminated(String serviceLookupRequestId) {

        if (serviceLookupRequestId != null) {
            // Removing an unknown ID changes nothing.
            _lookupRequestMap.remove(serviceLookupRequestId);
        }

    }

    /**
     * Returns true if the number of lookups made using the serviceLookupRequestId is less than the maximum number of
     * attempts allowed for this instance of the policy. If so, the method will pause to meet the requirements of the policy.
     * If not, then the method will return false.
     * 
     * @param serviceLookupRequestId
     *            String
     * @return boolean
     */
    public final boolean isOKToRetryLookup(String serviceLookupRequestId) {
        boolean isOKToRetryLookup = false;

        if (serviceLookupRequestId != null) {
            // An ID that was never initiated, or was already terminated, yields no entry here.
            final Object objData = _lookupRequestMap.get(serviceLookupRequestId);
            if (objData == null) {
                return false;
            }

            try {
                // Any value that is not a Data is caught below and treated as "no retry".
                final Data data = (Data) objData;
                final int numAttempts = data.getNumAttempts();

                // The count includes only attempts granted by this method, so with a maximum of 3
                // this returns true three times and then false.
                if (numAttempts < _maxNumAttempts) {
                    final long startTime = data.getStartTime();
                    // Retries are scheduled from the start time, not from the previous retry. With
                    // a 500 ms interval and 2 prior attempts, the next one is due at 1000 ms; if
                    // 300 ms have passed, the wait is 700 ms. The first attempt (count 0) is due
                    // at 0 and proceeds at once.
                    final long timeToNextAttempt = (numAttempts * _attemptIntervalInMsec);
                    final long elapsedTime = System.currentTimeMillis() - startTime;
                    // This is negative when the request is already past its slot, and then no
                    // pause happens.
                    final long timeToWaitInMsec = timeToNextAttempt - elapsedTime;
                    isOKToRetryLookup = waitUntilNextInterval(timeToWaitInMsec, data);
                }

            } catch (ClassCastException e) {
                // This is reached when the stored value is not a Data.
                isOKToRetryLookup = false;
            }

        }

        return isOKToRetryLookup;
    }

    /**
     * Executes a pause. The data is incremented and true is returned. InterruptedExceptions are trapped and the method
     * continues its processing. The Data.incrementAttempts() method will still be called.
     * 
     * @param timeToWaitInMsec
     *            long
     * @param data
     *            Data
     * @return boolean
     */
    private final boolean waitUntilNextInterval(long timeToWaitInMsec, Data data) {
        boolean isOKToRetryLookup = false;

        try {

            // Only a positive remainder causes a sleep, so late retries are granted immediately.
            if (timeToWaitInMsec > 0) {
                try {
                    Thread.sleep(timeToWaitInMsec);
                } catch (InterruptedException e) {
                    final Logger logger = Logger.getLogger(LookupPolicyAttempts.class);
                    if (logger.isDebugEnabled())
                        logger.debug(RB.getStringResource("LookupPolicyAttempts.retryLookup.txt"));
                }
            }

        } finally {
            // This runs in finally so the attempt is counted even if the pause ends early or
            // throws.
            data.incrementAttempts();
            isOKToRetryLookup = true;
        }

        return isOKToRetryLookup;
    }

    public final String toString() {
        String value = "";

        try {
            // Both values are formatted from the resource bundle.
            value = Message.format(RB.getResources(), "LookupPolicyAttempts.toString.fmt.txt", new Integer(_maxNumAttempts),
                    new Long(_attemptIntervalInMsec));
        } catch (MissingResourceException e) {
            // A missing bundle or key yields an empty string rather than an exception.
            value = "";
        }

        return value;
    }


    /**
     * Objects of this class reflect the details of the discovery sequence for a single lookup request. In particular, it
     * identifies the time when the request was made and the number of attempts that have been made.
     */
    private static class Data {
        /**
         * Start time
         */
        private final long _startTime;

        /**
         * Number of attempts
         */
        private int _numAttempts;

        /**
         * The start time is fixed at construction, which is when the lookup is initiated. All
         * later waits are measured from it.
         */
        private Data() {
            _startTime = System.currentTimeMillis();
        }

        public final int getNumAttempts() {
            return _numAttempts;
        }

        public final long getStartTime() {
            return _startTime;
        }

        public final void incrementAttempts() {
            // This is only called from waitUntilNextInterval, once for each granted retry.
            _numAttempts++;
        }
    }
}
