package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ValidationException;

/**
 * SPI service for validating operations on a container.
 * 
 *
 */
public interface ContentValidationSupportService {
    /**
     * The canCreate method determines if the specified object type can be placed in the specified folder. This can be used to ensure objects aren't made which
     * are not permitted as children of the specified folder.
     * 
     * @param name
     *            the name of the object to be added to a folder
     * @param objectType
     *            the object type
     * @param parentFolder
     *            the folder identifier in which the object is being created.
     * @return true if a folder is allowed to contain an object of the supplied type. false if the folder cannot construct the requested object.
     * @throws ValidationException
     *             ValidationException may be thrown to indicate the reason why a construct of the object will not be allowed.
     */
    public boolean canCreate(String name, long objectType, ObjectIdentity parentFolder) throws ValidationException;
}
