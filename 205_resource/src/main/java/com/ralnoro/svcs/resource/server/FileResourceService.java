/*
 * Declares the stream-based file operations addressed by string URI. They cover creating plain or
 * versioned files from an InputStream, copying contents into an OutputStream, replacing contents,
 * opening a read stream, and replacing contents through a checkin specification.
 * ResourceServiceImpl implements it by converting each URI and passing the call to the
 * ResourceProvider for that scheme.
 */
package com.ralnoro.svcs.resource.server;

import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceCheckinSpecification;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckinException;
import com.ralnoro.svcs.resource.client.exception.ResourceCheckoutException;
import com.ralnoro.svcs.resource.client.exception.ResourceExistsException;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.client.exception.ResourceVersioningException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileResourceService
{
    Resource createFile(String uri, String comment, InputStream in,
            boolean createParentContainers) 
            throws ResourceNotFoundException, ResourceExistsException, IOException;

    Resource createVersionedFile(String uri, String startingVersion, String comment,
            InputStream in, boolean createParentContainers) 
            throws ResourceNotFoundException, ResourceExistsException,
            ResourceVersioningException, IOException;

    void getContents(String uri, OutputStream out) throws ResourceNotFoundException, IOException;

    void setContents(String uri, InputStream in)
            throws ResourceNotFoundException, IOException;

    InputStream getStream(String uri) throws ResourceNotFoundException, IOException;

    /**
     * ResourceServiceImpl requires all three arguments. A provider that relies on
     * AbstractResourceProvider's default throws instead of writing.
     */
    void setContentsInPlace(String uri, ResourceCheckinSpecification specifier,
            InputStream in) throws ResourceNotFoundException, IOException,
            ResourceCheckoutException, ResourceCheckinException;
}
