package com.ralnoro.commands;

/**
 * A selector panel or view whose pending choices can be dropped: cancel
 * throws away what the user changed since the last apply.
 */
public interface CancelInterface {

    /** Drops the changes not yet applied. */
    public void cancel();
}
