package com.ralnoro.svcs.remoting.httpinvoker.stateful;

/**
 * Static access to provide unique service IDs for stateful  services.
 * NOTE: This class is used to store the stateful service ID across multiple
 * threads and does not depend on the semantics of the thread.  Therefor the IDs
 * must be managed and cleared when finished as pooled threads may exist for an
 * extended period of time.
 *
 */

public final class StatefulServiceIdHolder {

    /**
     * This is also the invocation attribute name that carries the id. The result processor reads
     * the same literal.
     */
    public static final String STATEFUL_SERVICE_ID_NAME="sasStatefulServiceId";

    /**
     * keeps track of the stateful service ID in a thread.
     */
    private static ThreadLocal<String> tl = new InheritableThreadLocal<String>();

    /**
     * private constructor.
     */
    private StatefulServiceIdHolder(){}

    /**
     * setId - set the id for this thread for the stateful service we are about
     * to access
     *
     * @param id stateful service id
     */
    public static void setId(final String id){
	// Inheritable: threads started while an id is set copy it. Later changes in the parent thread
	// do not reach them.
	tl.set(id);
    }

    /**
     * getId, get the stateful service id for the stateful service we are about
     * to access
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
	// remove drops the thread-local entry entirely instead of leaving a null value on the pooled
	// thread.
	tl.remove();
    }
}
