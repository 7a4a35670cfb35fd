/*
 * Runs each named check in turn by reflection, passing the session given to the constructor to any
 * method that takes one, so one instance serves one session. The returned count includes only
 * calls that returned normally, whatever they returned.
 */
package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Runs development checks named in a property, for a session: the property's value is a comma
 * separated list of "fully.qualified.Class#method" names; each names a public static method that
 * takes a {@link SessionScopeManager} (or nothing). Each is run in turn; its result or failure is
 * logged, and a failure does not stop the others. An unset property runs nothing.
 */
public class DynamicTests {

    private final SessionScopeManager _session;
    private final Log _log;

    public DynamicTests(SessionScopeManager session, Log log) {
        _session = session;
        _log = log;
    }

    /** @return how many of the listed methods ran without failing */
    public int runSpecialDevelTests(String propertyName) {
        String[] names = PropertyHelper.getCommaDelimitedProperty(propertyName);
        int passed = 0;
        if (names == null) {
            return passed;
        }
        for (int i = 0; i < names.length; i++) {
            // A null or blank entry is skipped and is neither run nor counted.
            String name = names[i] == null ? "" : names[i].trim();
            if (name.length() == 0) {
                continue;
            }
            try {
                Object result = run(name);
                _log.log(Log.WARN, "DEBUG: dynamic test (", name, ") returned (", result, ")");
                passed++;
            } catch (Throwable t) {
                _log.log(Log.WARN, "DEBUG: dynamic test (", name, ") failed: ", t);
            }
        }
        return passed;
    }

    Object run(String classAndMethod) throws Exception {
        int sep = classAndMethod.indexOf('#');
        // A '#' at either end leaves no class or no method name: "#m" has sep 0 and "a.B#" has sep
        // equal to length - 1, and both are refused.
        if (sep <= 0 || sep == classAndMethod.length() - 1) {
            throw new IllegalArgumentException("Expected Class#method, got " + classAndMethod);
        }
        Class<?> cls = Class.forName(classAndMethod.substring(0, sep));
        String methodName = classAndMethod.substring(sep + 1);
        Method method;
        Object[] args;
        try {
            // getMethod finds only public methods. The overload taking the session is preferred,
            // and the no-argument one is tried only when that is missing. If neither exists, the
            // second NoSuchMethodException reaches the caller.
            method = cls.getMethod(methodName, SessionScopeManager.class);
            args = new Object[] { _session };
        } catch (NoSuchMethodException e) {
            method = cls.getMethod(methodName);
            args = new Object[0];
        }
        // The method must be static because invoke is given no target object below.
        if (!Modifier.isStatic(method.getModifiers())) {
            throw new IllegalArgumentException(classAndMethod + " is not static");
        }
        return method.invoke(null, args);
    }
}
