package com.ralnoro.svcs.remoting.httpinvoker.stateful.management;

import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceHolderInterface;

import java.lang.ref.WeakReference;

/**
 * Simple class to bundle information about a stateful service session into a JMX friendly class.
 * 
 * 
 */
public class StatefulSessionEntry {
    /**
     * A weak reference keeps this entry from holding the holder in memory; once it is collected,
     * getService returns null.
     */
    private final WeakReference<StatefulServiceHolderInterface> serviceHolder;
    private final String userInfo;

    /**
     * Build the object.
     * 
     * @param service
     *            previously bound service
     * @param userInfo
     *            user info about whoever instantiated the service
     */
    public StatefulSessionEntry(StatefulServiceHolderInterface service, String userInfo) {
        serviceHolder = new WeakReference<StatefulServiceHolderInterface>(service);
        this.userInfo = userInfo;
    }

    /**
     * @return service object that instantiated this session
     */
    public Object getService() {
        // The referent is read once into a local so it cannot be cleared between the null check
        // and its use.
        StatefulServiceHolderInterface holder = this.serviceHolder.get();
        if (null != holder) {
            // This can still be null if the holder has no service.
            return holder.getStatefulService();
        }
        return null;
    }

    /**
     * @return class name of service that was instantiated, or null once the holder or service is gone
     */
    public String getServiceClassName() {
        StatefulServiceHolderInterface holder = this.serviceHolder.get();
        if (null != holder) {
            final Object service = holder.getStatefulService();
            if (null != service) {
                return service.getClass().getName();
            }
        }
        return null;
    }

    /**
     * @return user info about who instantiated the stateful service
     */
    public String getUserInfo() {
        return this.userInfo;
    }
}
