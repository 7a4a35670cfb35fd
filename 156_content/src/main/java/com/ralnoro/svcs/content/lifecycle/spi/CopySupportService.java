package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.content.framework.client.ContentException;
import com.ralnoro.svcs.content.lifecycle.client.CopyNode;
import com.ralnoro.svcs.content.lifecycle.client.CopyOperation;

/**
 * Copy Support Service is used to perform copy operations on the underlying container.
 * 
 * 
 */
@ContentInterface
public interface CopySupportService extends ContentOperationSupportService {

    /**
     * Is copy allowed on the provided {@link CopyNode}, under the provided {@link CopyOperation} operation.
     * 
     * @param objectToCopy
     *            {@link CopyNode} object representing the object to be copied, must be non-null.
     * @param copyOperation
     *            A {@link CopyOperation} object representing the copy operation to be performed, must be non-null.
     * @return the boolean result indicating whether copy operation is allowed or not.
     * @throws ContentException
     *             if object to be copied does not exist or the copy operation is not permitted on the provided object.
     */
    public boolean isCopyAllowed(CopyNode objectToCopy, CopyOperation copyOperation) throws ContentException;
    
    /**
     * Performs copy operation on the provided {@link CopyNode}, under the provided {@link CopyOperation} operation.
     * @param objectToCopy {@link CopyNode} object representing the object to be copied, must be non-null.
     * @param copyOperation A {@link CopyOperation} object representing the copy operation to be performed, must be non-null.
     * @return a {@link CopyResult} object representing the result of the copy operation performed.
     * @throws ContentException if object to be copied does not exist or the copy operation is not permitted on the provided object.
     */
    public CopyResult copyObject(CopyNode objectToCopy, CopyOperation copyOperation) throws ContentException;
}
