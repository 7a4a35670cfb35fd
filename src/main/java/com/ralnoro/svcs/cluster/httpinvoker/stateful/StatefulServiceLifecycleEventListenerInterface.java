package com.ralnoro.svcs.cluster.httpinvoker.stateful;

/**
 * Told when a stateful service object is stored in a drop box
 * ({@link StatefulServiceLifecycleEvent#TYPE_STORED}) or destroyed
 * ({@link StatefulServiceLifecycleEvent#TYPE_DESTROYED}); the event carries the object.
 */
public interface StatefulServiceLifecycleEventListenerInterface {

    /**
     * This is called for both stored and destroyed events, so check the event type before acting.
     */
    void handleEvent(StatefulServiceLifecycleEvent event);
}
