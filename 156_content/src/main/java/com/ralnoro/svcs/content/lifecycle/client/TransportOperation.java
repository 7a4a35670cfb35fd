package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.logging.client.ContentLog;

import java.io.Serializable;

/**
 * Base class for support of a transport operation, like an import, export or
 * copy/move between configurations. This class contains everything common to
 * all operations. Anything specific to the type of operation is implemented in
 * the extending classes.
 */
public class TransportOperation<T extends TransportNode> extends ContentOperation<T> implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set by whoever builds the operation.
     */
    private String packageId;
    /**
     * Null until set, so code that writes to the log must check for it.
     */
    private ContentLog contentLog;
    
    /**
     * @return Content package ID for the package
     */
    public String getPackageId()
    {
        return packageId;
    }

    /**
     * Sets the Content package ID for the package
     */        
    public void setPackageId( String packageId )
    {
        this.packageId = packageId;
    }

    /**
     * Sets the content activity log for this operation.
     */
    public void setContentLog( ContentLog contentLog )
    {
        this.contentLog = contentLog;
    }

    /**
     * @return the content activity log for this operation.
     */
    public ContentLog getContentLog()
    {
        return contentLog;
    }

}
