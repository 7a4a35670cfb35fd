/*
 * Ties ContentObject types to the smart-object base DAO and to the ContentObjectDAO contract, and
 * unlike the node variant it takes no parent folder.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.ContentObjectDAO;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;

public abstract class SmartObjectContentObjectDAO<T extends ContentObject, S extends MetadataInterface>
        extends BaseSmartObjectContentDAO<T, S>
        implements ContentObjectDAO<T>
{    
    public SmartObjectContentObjectDAO(Class<T> objClazz, long objectType, String metadataType,
                                       String publicType, String omrModelType, String usageVersion)
    {
        // The six type and version settings are forwarded unchanged to BaseSmartObjectContentDAO.
        super(objClazz, objectType, metadataType, publicType, omrModelType, usageVersion);
    }

    public T create(T contentObject) throws ObjectExistsException
    {
        throw new RuntimeException("NOT YET IMPLEMENTED: SmartObjectContentObjectDAO.create");
    }
}
