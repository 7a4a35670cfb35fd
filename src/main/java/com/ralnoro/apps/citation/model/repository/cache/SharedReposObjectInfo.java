package com.ralnoro.apps.citation.model.repository.cache;

import java.io.Serializable;

/**
 * What the shared repository cache knows of one repository object, by its URL: its metadata key,
 * name and folder name, and when its existence and its references were last checked. Once stored
 * in the cache an entry is locked; changes are made to a copy ({@link Factory#newReposInfo(SharedReposObjectInfo)}).
 */
public class SharedReposObjectInfo implements Serializable
{
    /**
     * Entries are identified by URL and key only. The two check times are the only fields that
     * change, and only until lock is called.
     */
    static final long serialVersionUID = 1L;

    private final String _url;
    private final String _entityKey;
    private final String _name;
    private final String _folderName;
    private long _timeLastExistenceCheck;
    private long _timeLastBrokenReferencesCheck;
    /**
     * Not transient, so a serialized copy of a locked entry stays locked.
     */
    private boolean _locked;

    /**
     * Package-private: entries are created only within this package.
     */
    SharedReposObjectInfo(String url, String entityKey, String name, String folderName,
                          long timeLastExistenceCheck, long timeLastBrokenReferencesCheck)
    {
        _url = url;
        _entityKey = entityKey;
        _name = name;
        _folderName = folderName;
        _timeLastExistenceCheck = timeLastExistenceCheck;
        _timeLastBrokenReferencesCheck = timeLastBrokenReferencesCheck;
    }

    public String getUrl()
    {
        return _url;
    }

    public String getEntityKey()
    {
        return _entityKey;
    }

    public String getName()
    {
        return _name;
    }

    /** The name of the folder holding the object. */
    public String getFolderName()
    {
        return _folderName;
    }

    /** When the object was last known to exist (milliseconds). */
    public long getTimeLastExistenceCheck()
    {
        return _timeLastExistenceCheck;
    }

    /**
     * Package-private, unlike the references setter, which is public.
     */
    void setTimeLastExistenceCheck(long time)
    {
        // Once locked this throws IllegalStateException and the time stays unchanged.
        verifyUnlocked();
        _timeLastExistenceCheck = time;
    }

    /** When the object's references were last found sound (milliseconds), 0 if never. */
    public long getTimeLastBrokenReferencesCheck()
    {
        return _timeLastBrokenReferencesCheck;
    }

    /**
     * Public, but it still fails on a locked entry; change a copy.
     */
    public void setTimeLastBrokenReferencesCheck(long time)
    {
        verifyUnlocked();
        _timeLastBrokenReferencesCheck = time;
    }

    /** Makes the entry unchangeable; done when it is stored in the cache. */
    public void lock()
    {
        // One way: nothing clears the flag, so a stored entry stays unchangeable.
        _locked = true;
    }

    private void verifyUnlocked()
    {
        if (_locked)
        {
            throw new IllegalStateException("cached entry is locked: " + _url);
        }
    }

    public String toString()
    {
        return "SharedReposObjectInfo(" + _url + ", key " + _entityKey + ", existence " + _timeLastExistenceCheck
                + ", references " + _timeLastBrokenReferencesCheck + ")";
    }
}
