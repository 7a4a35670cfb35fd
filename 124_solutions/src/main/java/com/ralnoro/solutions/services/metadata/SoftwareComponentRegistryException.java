/*
 * Exception for software component registry errors; each constructor passes its message and cause
 * to SolutionsException, and the cause-only form uses an empty message.
 */
package com.ralnoro.solutions.services.metadata;

import com.ralnoro.solutions.util.SolutionsException;

public class SoftwareComponentRegistryException extends SolutionsException {
    public SoftwareComponentRegistryException() {
        super();
    }

    public SoftwareComponentRegistryException(String msg) {
        super(msg);
    }

    public SoftwareComponentRegistryException(String msg, Throwable t) {
        super(msg, t);
    }

    public SoftwareComponentRegistryException(Throwable t) {
        super("", t);
    }
}
