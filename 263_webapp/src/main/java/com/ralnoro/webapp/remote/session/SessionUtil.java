package com.ralnoro.webapp.remote.session;

import javax.servlet.http.HttpSessionBindingListener;

/**
 * A class of utility methods to evaluate HttpSession attributes, their
 * creation and termination outside of a request scope.
 */
public class SessionUtil {

    private SessionUtil() {
    }

    /**
     * Hands back the given object cast to a binding listener, or null when it is null or not one;
     * nothing new is created.
     */
    public static HttpSessionBindingListener createListener(Object object) {
        HttpSessionBindingListener retval = null;
        if (object != null && object instanceof HttpSessionBindingListener)
            retval = (HttpSessionBindingListener) object;
        return retval;
    }

}
