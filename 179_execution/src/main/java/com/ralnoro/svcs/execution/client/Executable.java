package com.ralnoro.svcs.execution.client;

import java.io.Serializable;

/**
 * Shared interface for anything that provides source code to execute, such as
 * {@link ExecutableTask}
 */

public interface Executable extends Serializable {
    /**
     * Returns the code text that is handed over for execution.
     */
    public String getSource();
}
