package com.ralnoro.svcs.exceptions;

import com.ralnoro.svcs.commons.NestedException;
import com.ralnoro.svcs.commons.NestedRuntimeException;

/**
 * Places Any non-jdk throwable within another exception to contain it.
 */
public class NestedExceptionMutator implements ThrowableMutator {

    @Override
    public Throwable mutate(Throwable t) {
        String className = t.getClass().getName();
        // Only class names starting with "java" or "com.ralnoro." pass through unchanged; this prefix
        // test also covers javax.
        if (!(className.startsWith("java") || className.startsWith("com.ralnoro.")))
            if (t instanceof RuntimeException)
                return new NestedRuntimeException(t);
            else
                return new NestedException(t);
        // Throwables from the allowed packages are returned as the same instance.
        return t;
    }

}
