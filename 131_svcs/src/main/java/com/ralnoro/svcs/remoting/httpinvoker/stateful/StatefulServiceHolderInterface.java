package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import java.util.Set;

/**
 * A holder for a stateful service
 *
 */
public interface StatefulServiceHolderInterface {

    /**
     * setStatefulService - set the stateful service being held
     *
     * @param statefulService stateful service
     */
    void setStatefulService(Object statefulService);

    /**
     * getStatefulService - get the stateful service being held
     *
     * @pre must be called from the same thread which did setStatefulService
     * or from a descendant thread
     *
     * @return the stateful service
     */
    Object getStatefulService();

    /**
     * @param childId child id
     * @param child child service
     */
    void addChild(String childId, StatefulServiceHolderInterface child);

    /**
     * @param childId child id
     */
    void removeChild(String childId);

    /**
     * @return children
     */
    Set<ServicePair> getChildren(); 

    /**
     * @param rootId root id
     * @param root root service
     */
    void setRoot(String rootId, StatefulServiceHolderInterface root);

    /**
     * @return root pair or null if no root
     */
    ServicePair getRoot();

    /**
     * Clear root
     */
    void clearRoot();

    /**
     * Untag the stateful service from its scope.  This allows you to clean up
     * the holder itself.  This method should be called before removing the
     * stateful service, or else the reference to the stateful service will
     * remain in session However, it should be after the
     * getStateful service is called as scope is needed to get that object.
     */
    void removeStatefulServiceFromScope(); 

    /**
     * Pairs a holder with the id that must be set on StatefulServiceIdHolder before that holder is
     * called. getRoot and getChildren return these.
     */
    static interface ServicePair {
	/**
	 * @return the stateful service id
	 */
	String getId();

	/**
	 * @return the stateful service
	 */
	StatefulServiceHolderInterface getService();
    }

}
