package com.ralnoro.ep.sascoder.utilities.pool;

import com.ralnoro.ep.sascoder.utilities.rmp.Remoting;

/**
 * This interface defines the minimum functionality necessary for an object to
 * be added to the pool.
 */
public interface IPoolable {

    /**
     * Identifier of this IPoolable.
     */
    public String getID();

    /**
     * Identifier of this IPoolable.
     */
    public void setID(String value);

    /**
     * Status of this IPoolable.
     */
    public Status getStatus();

    /**
     * Status of this IPoolable.
     */
    public void setStatus(Status value);

    /**
     * Priority of this IPoolable.
     */
    public Priority getPriority();

    /**
     * Priority of this IPoolable.
     */
    public void setPriority(Priority value);

    /**
     * Shutdown this IPoolable. This will be called for
     * all available objects when the pool is closed.
     */
    public void close();

    /**
     * Immediately kill the process.
     */
    public void kill();

    /**
     * IPoolable object status.
     */
    public enum Status {
        /** Pooled and available for use */
        Idle,
        /** Used by an object */
        InUse,
        /** Cannot be used again and should be removed from the pool */
        Expired
    }

    /**
     * Low and Normal priority requests need both their own license and a
     * pooled license. High priority requests only need a pooled license.
     */
    @Remoting(Remoting.Level.TRANSFER)
    public enum Priority {
        /** Non-blocking request, fails if no license is available */
        Low,
        /** Non-blocking request, fails if no license is available */
        Normal,
        /** Non-blocking request, fails if no pooled license is available */
        High,
        /** Dedicated, non-pooled object. Fails if the dedicated object is not available */
        Reserved,
        /** Dedicated, non-pooled object. The request is blocked until the dedicated object is available */
        ReservedBlocking,
        /** Dedicated, non-pooled object. Returned without acquiring the reserved license */
        ReservedNoExecution,
        /** Dedicated, non-pooled object. */
        NonPooled,
    }
}// interface IPoolable
