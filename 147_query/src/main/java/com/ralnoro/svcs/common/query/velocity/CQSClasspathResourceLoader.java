package com.ralnoro.svcs.common.query.velocity;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.commons.lang.StringUtils;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;
import org.apache.velocity.util.ClassUtils;
import org.apache.velocity.util.ExceptionUtils;

/**
 * This is a very simple implementation of a resource loader which
 * doesn't use caching. Leading tabs of each template line are filtered out.
 *
 */
public class CQSClasspathResourceLoader extends ResourceLoader
{
    /**
     * Actual resource path. We have to remove all trailing and leading '/'.
     * Otherwise getResourceAsStream cannot find the resources. This is
     * done in commonInit().
     */
    private String resourceLoaderPath;

    /**
     * @see org.apache.velocity.runtime.resource.loader.ResourceLoader#init(org.apache.commons.collections.ExtendedProperties)
     */
    public void init(ExtendedProperties configuration)
    {
        // The path setting is read in commonInit, so init only logs.
        if (log.isTraceEnabled())
        {
            log.trace("CQSClasspathResourceLoader : initialization complete.");
        }
    }

    @Override
    public void commonInit(RuntimeServices rs, ExtendedProperties configuration) 
    {        
        super.commonInit(rs, configuration);

        // A missing path gives "". Slashes are stripped from both ends, so "/templates/sql/"
        // becomes "templates/sql".
        resourceLoaderPath = configuration.getString("path", "");

        while (resourceLoaderPath.startsWith("/"))
        {
            resourceLoaderPath = resourceLoaderPath.substring(1);
        }
        while (resourceLoaderPath.endsWith("/"))
        {
            resourceLoaderPath = resourceLoaderPath.substring(0, resourceLoaderPath.length() - 1);
        }
    }

     /**
     * Get an InputStream so that the Runtime can build a
     * template with it.
     *
     * @param name name of template to get
     * @return InputStream containing the template
     * @throws ResourceNotFoundException if template not found
     *         in classpath.
     */

    public InputStream getResourceStream( String name )
        throws ResourceNotFoundException
    {
        InputStream result = null;

        // Null and empty names are both rejected before any lookup.
        if (StringUtils.isEmpty(name))
        {
            throw new ResourceNotFoundException("No template name provided");
        }

        /*
         * Make sure we have no leading '/' in the
         * name.
         */
        while (name.startsWith("/"))
        {
            name = name.substring(1);
        }

        /*
         * Prepend the resourceLoaderPath.
         */
        name = resourceLoaderPath + "/" + name;

        // The name now has exactly one slash after the loader path. For example, "templates/sql"
        // and "/a.vm" give "templates/sql/a.vm", while an empty path gives "/a.vm".
        try
        {
            result = ClassUtils.getResourceAsStream(getClass(), name);
        }
        catch( Exception fnfe )
        {
            // Any lookup exception is rethrown as ResourceNotFoundException, with the original as
            // its cause.
            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

            String msg = MessageFormat.format(rb.getString("CQSClasspathResourceLoader.template.problem.fmt.txt"), name);            

            throw (ResourceNotFoundException)ExceptionUtils.createWithCause(ResourceNotFoundException.class, msg, fnfe);
        }

        /*
         *  if there is no reader, throw a ResourceNotFoundException
         */
        if (result == null)
        {
            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

            String msg = MessageFormat.format(rb.getString("CQSClasspathResourceLoader.resource.not.found.fmt.txt"), name);            

            throw new ResourceNotFoundException(msg);
        }

        InputStream inputStream = null;
        
        // The raw stream is closed whether or not filtering succeeds. A filtering failure is only
        // logged, and null is returned instead of an exception. A failure to close is only logged,
        // and the filtered stream is still returned.
        try {
			try 
			{
				inputStream = getFilteredResourceStream(result);
			}
			catch (IOException ioe)
			{				
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

				String msg = MessageFormat.format(rb.getString("CQSClasspathResourceLoader.exception.filtering.resource.fmt.txt"), name);            

				log.debug(msg, ioe);
			}
			finally {
				result.close();
			}
        } catch (IOException ioe) {
        	ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

			String msg = MessageFormat.format(rb.getString("CQSClasspathResourceLoader.exception.closing.resource.fmt.txt"), name);            

        	log.debug(msg, ioe);
        }
        

        return inputStream;
    }

    /**
     * Classpath resources are never reported as modified.
     * 
     * @return always false
     */
    public boolean isSourceModified(Resource resource)
    {
        // Because this never reports a change, a cached template is never reloaded from this
        // loader.
        return false;
    }

    /**
     * Returns the last modified time of the resource.
     * @return always 0.
     */
    public long getLastModified(Resource resource)
    {
        return 0;
    }
    
    /**
     * Reads the whole stream into memory and drops tab bytes at the start of a line only. A line
     * starts at the beginning of the stream or after '\n' or '\r'. For example,
     * "\t\tSELECT\n\tFROM" becomes "SELECT\nFROM". Spaces, and tabs after any other byte, are
     * kept.
     */
    private BufferedInputStream getFilteredResourceStream(InputStream is) throws IOException
    {
            BufferedInputStream bis = new BufferedInputStream(is);
            // available() may be 0. The buffer then grows to 1024 on the first write and doubles
            // after that.
            byte barray[] = new byte[bis.available()];
            int pos = 0;
            boolean atStartOfLine = true;
            
            while (true)
            {
                    int c = bis.read();
                    if (c == -1)
                    {
                        /* copy to a correct sized array */
                        byte[] barray2 = new byte[pos];
                        for (int i=0; i < pos; i++)
                            {barray2[i] = barray[i];}

                        /* return an inputstream from the array */
                        return  new BufferedInputStream(new ByteArrayInputStream(barray2));
                    }
                    else if (atStartOfLine && c == '\t')
                    {
                        //skip
                    }
                    else
                    {
                            // Only a kept byte updates the line state, so a run of leading tabs is
                            // skipped in full. A tab-only line "\t\n" becomes "\n".
                            atStartOfLine = (c == '\n' || c == '\r');
                            /* available() is only an estimate, grow the buffer when full */
                            if (pos == barray.length)
                                barray = Arrays.copyOf(barray, Math.max(1024, barray.length * 2));
                            barray[pos++] = (byte)(c & 0xFF);
                    }
            }
    }
}
