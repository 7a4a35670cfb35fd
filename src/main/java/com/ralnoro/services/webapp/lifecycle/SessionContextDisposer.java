package com.ralnoro.services.webapp.lifecycle;

import com.ralnoro.services.session.SessionContextInterface;

/**
 * Disposes of a session context that a logon placed into an HttpSession: when the attribute is
 * removed or the HttpSession ends, the context is destroyed, and with it what it holds. A
 * context already destroyed is left alone. Registered in disposers.config for
 * SessionContextInterface.
 */
public class SessionContextDisposer implements Disposer {

    public void dispose(Object obj, RemoteObjectDisposer disposerRegistry) {
        // The cast is outside the try, so an object of another type throws ClassCastException to
        // the caller.
        SessionContextInterface context = (SessionContextInterface)obj;
        try {
            if (!context.isDestroyPending()) {
                context.destroy();
            }
        } catch (IllegalStateException e) {
            // destroyed already.
        } catch (Exception e) {
            // Other failures are printed and not rethrown, so disposal does not fail the caller.
            e.printStackTrace();
        }
    }
}
