package com.ralnoro.iom.orb;

/**
 * Provides an interface that should be implemented by all orb objects
 * that consume or manage resources. 
 * 
 *
 */
public interface TrackedResourceInterface
{
    /**
     * Shutdown method is used to allow an object to gracefully release orb
     * resources prior to finalization. The sync flag indicates whether the
     * caller of shutdown is requesting that shutdown be performed synchronously.
     * This flag should normally be set to <code>true</code> for user threads and
     * <code>false</code> for reaper threads. If set to false and shutdown will 
     * be delayed until the object is no longer in-use, the shutdown() method 
     * should not be called and the object should be left to be eventually
     * finalized.
     * <p> 
     * When an object requests that shutdown be performed synchronously, it
     * should <i>guarantee</i> that all resources (such as open file handles and sockets)
     * have been released when shutdown() completes. This method should release all
     * resources that can be asynchronously inspected.
     *
     * @param sync if <code>true</code>, perform graceful shutdown then return.
     * 		  Otherwise shutdown may delay itself and perform shutdown asynchronously.
     */
    void shutdown(boolean sync);
}
