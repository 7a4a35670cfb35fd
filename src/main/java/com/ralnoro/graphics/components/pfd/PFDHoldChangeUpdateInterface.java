package com.ralnoro.graphics.components.pfd;

/**
 * An object whose change notifications can be held back during a batch of changes and sent
 * again afterwards.
 */
public interface PFDHoldChangeUpdateInterface {
    /** Stops change notifications until {@link #enableChangeUpdate()}. */
    public void disableChangeUpdate();

    /** Resumes change notifications. */
    public void enableChangeUpdate();
}
