/*
 * Builds JDK dynamic proxies for servlet interfaces, answering every call from a map keyed by
 * method name. The keys params and init stand in for parameter and init-parameter lookups. The
 * proxies can also record each call's arguments.
 */
package com.ralnoro.svcs.webapp.servlet.filters;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

/** Fakes of servlet objects for the filter tests: each answers from a map of method name to value. */
final class FilterTestSupport {

    private FilterTestSupport() {
    }

    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, final Map<String, Object> answers, final Map<String, Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                // Keeps only the arguments of the latest call to each method name.
                if (calls != null) {
                    calls.put(m.getName(), args);
                }
                // An exact method-name key takes priority over the params and init fallbacks
                // below.
                if (answers.containsKey(m.getName())) {
                    return answers.get(m.getName());
                }
                if (m.getName().equals("getParameterValues") && answers.containsKey("params")) {
                    return ((Map<String, String[]>) answers.get("params")).get(args[0]);
                }
                if (m.getName().equals("getParameterNames") && answers.containsKey("params")) {
                    return Collections.enumeration(((Map<String, String[]>) answers.get("params")).keySet());
                }
                if (m.getName().equals("getInitParameter") && answers.containsKey("init")) {
                    return ((Map<String, String>) answers.get("init")).get(args[0]);
                }
                // Unanswered boolean methods return false, since a null cannot be unboxed to the
                // primitive return type.
                return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        });
    }
}
