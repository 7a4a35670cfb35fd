package com.ralnoro.svcs.content.search.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.content.search.client.ContentSearchObject;

import java.util.Date;
import java.util.Set;

/**
 * Support service that supplies content search objects per object type, either all of them or
 * those modified after a date.
 */
@ContentInterface
public interface IndexDataSupportService {
    
    /**
     * Type name used for the default JCR index data; subinterfaces repeat this same value.
     */
    public static final String DEFAULT_JCR_INDEXDATA_TYPE = "DefaultJCRIndexData";
    

	/**
	 * Returns a set containing all ContentSearchObjects of the given type
	 * @param objectTypeId
	 */
	public abstract Set<ContentSearchObject> getObjectsOfType(long objectTypeId);

	/**
	 * Returns a set containing all ContentSearchObjects of the given type that were modified since the given date
	 * @param objectTypeId - the object type Id
	 * @param sinceDate - start date of range
	 */
	public abstract Set<ContentSearchObject> getObjectsOfTypeSince(
			long objectTypeId, Date sinceDate);

}
