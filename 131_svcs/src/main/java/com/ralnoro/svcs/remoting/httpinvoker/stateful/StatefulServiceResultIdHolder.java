package com.ralnoro.svcs.remoting.httpinvoker.stateful;

/**
 * Static access to provide unique service result IDs for stateful  services returned by a spring
 * remotable service.  NOTE: This class is used to store the stateful service result ID across
 * multiple threads and does not depend on the semantics of the thread.
 * Therefor the IDs must be managed and cleared when finished as pooled thread
 * may exist for an extended period of time.
 *
 */

public final class StatefulServiceResultIdHolder {

    /**
     * The result id is the id given to a newly returned stateful service. It is kept apart from
     * the id of the service being called.
     */
    public static final String STATEFUL_SERVICE_RESULT_ID_NAME="sasStatefulServiceResultId";

    /**
     * keeps track of the stateful service result ID in a thread.
     */
    private static ThreadLocal<String> tl = new InheritableThreadLocal<String>();

    /**
     * private constructor.
     */
    private StatefulServiceResultIdHolder(){}

    /**
     * setId - set the result id for this thread for the stateful service we
     * are about to access
     *
     * @param id stateful service result id
     */
    public static void setId(final String id){
	// StatefulProxyFactory reads this when building a proxy, so it must be set before the returned
	// service is proxied.
	tl.set(id);
    }

    /**
     * getId, get the stateful service result id for the stateful service we
     * are about to access
     *
     * @return unique id for service
     */
    public static String getId(){
	return tl.get();
    }

    /**
     * clear - clear the id for the stateful service
     */
    public static void clear(){
	// Threads started while an id is set inherit it, so clearing here does not reach them.
	tl.remove();
    }
}
