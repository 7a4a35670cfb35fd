/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * The answer to a lock or refresh: the token when granted, else why it was refused.
 */
public class LockResult {
    public enum FailureReason {
        ALREADY_LOCKED(423), PRECONDITION_FAILED(412);

        public final int status;

        FailureReason(int status) {
            this.status = status;
        }
    }

    private final LockToken lockToken;
    private final FailureReason failureReason;

    public static LockResult success(LockToken token) {
        return new LockResult(token, null);
    }

    public static LockResult failed(FailureReason reason) {
        return new LockResult(null, reason);
    }

    private LockResult(LockToken lockToken, FailureReason failureReason) {
        this.lockToken = lockToken;
        this.failureReason = failureReason;
    }

    public boolean isSuccessful() {
        return failureReason == null;
    }

    public LockToken getLockToken() {
        return lockToken;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }
}
