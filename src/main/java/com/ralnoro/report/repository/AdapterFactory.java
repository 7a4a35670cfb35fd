package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.TextStoreInterface;

/**
 * Turns the service objects of stored metadata into report repository objects.
 */
public final class AdapterFactory
{
    /**
     * Process-wide; only the synchronized accessors touch it, which also makes a change seen by
     * other threads.
     */
    private static boolean localMode;

    private AdapterFactory()
    {
    }

    /**
     * Sets whether the metadata services run in this process (a batch or server tool) rather than
     * being reached remotely.
     */
    public static synchronized void forceLocalMode(boolean local)
    {
        localMode = local;
    }

    public static synchronized boolean isLocalMode()
    {
        return localMode;
    }

    /**
     * @param serviceObject an entry, or a text store item holding an entry's content (its text role
     *        is the entry's public type)
     * @return the entry over the service object
     */
    public static EntryInterface adaptEntry(Object serviceObject) throws RepositoryException
    {
        // An entry is returned as is, not wrapped again.
        if (serviceObject instanceof EntryInterface)
            return (EntryInterface) serviceObject;
        if (serviceObject instanceof TextStoreInterface)
        {
            TextStoreInterface store = (TextStoreInterface) serviceObject;
            try
            {
                return OMRDirectory.entryFor(null, store);
            }
            catch (Exception e)
            {
                // Any failure, checked or unchecked, becomes RepositoryException; the cause's
                // message is reused and may be null.
                throw new RepositoryException(e.getMessage(), e);
            }
        }
        // Null input also ends here and is reported as "null" instead of raising
        // NullPointerException.
        throw new RepositoryException("Not an entry: " + (serviceObject == null ? null : serviceObject.getClass().getName()));
    }
}
