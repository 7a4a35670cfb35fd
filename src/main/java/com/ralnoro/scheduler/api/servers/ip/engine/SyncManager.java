package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one lock object per name (a flow ID, a data file) so that updates of the same thing
 * are serialised while updates of different things run side by side. Each getSyncObject must be
 * matched by a releaseSyncObject; the object is dropped when its last user releases it.
 */
public class SyncManager
{
    private static final SyncManager sInstance = new SyncManager();

    /**
     * Guarded by this object's monitor; both methods that touch it are synchronized.
     */
    private final Map<String, Holder> mObjects = new HashMap<String, Holder>();

    private static class Holder
    {
        /**
         * The number of getSyncObject calls for this name not yet matched by a release.
         */
        int mUsers;
    }

    public static SyncManager getInstance()
    {
        return sInstance;
    }

    /** @return the lock object for name, the same one for every caller until all release it */
    public synchronized Object getSyncObject(String name)
    {
        Holder holder = mObjects.get(name);
        if (holder == null) {
            holder = new Holder();
            mObjects.put(name, holder);
        }
        holder.mUsers++;
        // The holder itself is the lock object, so its identity matters, not its content.
        return holder;
    }

    /** Ends one use of the lock object for name; an unknown name is ignored. */
    public synchronized void releaseSyncObject(String name)
    {
        Holder holder = mObjects.get(name);
        // At zero the entry is removed and the next get creates a new object. A release without a
        // matching get therefore gives later callers a different lock from those still holding the
        // old one.
        if (holder != null && --holder.mUsers <= 0) {
            mObjects.remove(name);
        }
    }
}
