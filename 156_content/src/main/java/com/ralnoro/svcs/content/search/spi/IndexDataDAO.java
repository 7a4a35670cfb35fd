package com.ralnoro.svcs.content.search.spi;

import com.ralnoro.svcs.content.search.client.ContentSearchObject;

import java.util.Date;
import java.util.Set;

/**
 * Delegate to do the actual DB access to get the search objects. It will be
 * nice to have an interface so that the actual database access code can be
 * plugged in. This interface can be used for different databases. The impl
 * class can be decided based on the configuration/implementation.
 * 
 */
public interface IndexDataDAO {

    /**
     * Get the list of objects that is of the given object type id and updated
     * since the given date. The getAttachments will determine whether to fetch
     * attachments details or not.
     * 
     * @param objectTypeId the object type Id.
     * @param sinceDate the updated date since.
     * @param getAttachments whether to fetch attachment details or not.
     */
    public Set<ContentSearchObject> getObjects(long objectTypeId,
            Date sinceDate, boolean getAttachments);

}
