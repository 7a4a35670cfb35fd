package com.ralnoro.workspace.visuals;

/**
 * One call queued on a {@link BackgroundThread}: the name of a public method of the thread's
 * object, called with no arguments.
 */
public class MethodCall {

    private final String m_methodName;

    public MethodCall(String methodName) {
        m_methodName = methodName;
    }

    public String getMethodName() {
        return m_methodName;
    }

    /** @return the call's arguments; null, as the method takes none */
    public Object[] getParameterArray() {
        // Null rather than an empty array, so callers must not read a length from it.
        return null;
    }

    public String toString() {
        // For the name "refresh" this gives "refresh()".
        return m_methodName + "()";
    }
}
