package com.ralnoro.svcs.common.query.velocity;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

/**
 * Resource loader reading velocity templates from the webapp.
 * 
 * Leading tabs of each template line are filtered out, and the path each
 * template was found in is remembered so that modification checks use the
 * time-stamp of that same file.
 *
 */
public class CQSWebappResourceLoader extends ResourceLoader
{    
    /**
     * This is the list of paths where we are looking for templates
     */
    protected String[] paths = null;

    /**
     * Here is the map that maps resources to paths.
     * Key is the resource name, value is the template root path
     */
    protected HashMap<String, String> templatePaths = null;

    /**
     * Servlet context retrieved from the runtime services in init().
     */
    protected ServletContext servletContext = null;
    
    /**
     * @see org.apache.velocity.runtime.resource.loader.ResourceLoader#init(org.apache.commons.collections.ExtendedProperties)
     */
    public void init(ExtendedProperties configuration)
    {
        // The path setting may hold several roots, which are searched in the order given.
        log.trace("CQSWebappResourceLoader: initialization starting.");

        /*
         *  get the paths
         */

        paths = configuration.getStringArray("path");

        /*
         *  make sure we have at least one path
         */

        if (paths == null || paths.length == 0)
        {
            // With no configured path, templates are looked up from the webapp root.
            paths = new String[1];
            paths[0] = "/";
        }
        else
        {
            /*
             * make sure all of our paths end with a slash. 
             */

            for (int i = 0; i < paths.length; i++)
            {
                // The trailing slash lets paths[i] + name form a full path. For example,
                // "WEB-INF/t" becomes "WEB-INF/t/", and with "a.vm" gives "WEB-INF/t/a.vm".
                if (!paths[i].endsWith("/"))
                {
                    paths[i] += '/';
                }
                log.info("CQSWebappResourceLoader: added template path - '"+paths[i]+"'");
            }
        }

        /*
         * Try to get the ServletContext at this point.
         */

        Object obj = rsvc.getApplicationAttribute(ServletContext.class.getName());

        // If no ServletContext is registered, init only logs. getResourceStream then throws
        // IllegalArgumentException on every call.
        if (obj instanceof ServletContext)
        {
            servletContext = (ServletContext)obj;
        }
        else
        {
            log.error("CQSWebappResourceLoader: unable to retrieve ServletContext");
        }

        templatePaths = new HashMap<String, String>();
        
        log.trace("CQSWebappResourceLoader: initialization complete.");
    }

    /**
     * Try to load the resource from the webapp root directory.
     *
     * @see org.apache.velocity.runtime.resource.loader.ResourceLoader#getResourceStream(java.lang.String)
     */
    public synchronized InputStream getResourceStream(String name)
        throws ResourceNotFoundException
    {
        /*
         * The servletContext should not be null at this point.
         */

        if (servletContext == null)
        {
            throw new IllegalArgumentException("ServletContext is null.");
        }

        InputStream result = null;

        // Null and empty names are rejected before the search.
        if (name == null || name.length() == 0)
        {
            throw new ResourceNotFoundException("CQSWebappResourceLoader: No template name provided");
        }

        /*
         * Make sure we have no leading / in the
         * name.  We can have trailing slashes
         * based on the paths set in the 
         * configuration.
         */

        while (name.startsWith("/"))
        {
            name = name.substring(1);
        }

        Exception exception = null;

        /*
         * Cycle through the list of search paths.  We go through the
         * list until we get resource input stream.
         */
        for (int i = 0; i < paths.length; i++)
        {
            // The first path that yields a stream wins, so the configured order decides which copy
            // is used.
            String path = paths[i] + name;

            try
            {
                result = servletContext.getResourceAsStream(path);
            }
            catch (Exception e)
            {
                // Only the first lookup exception is kept and logged. It is reported only if no
                // path yields a stream.
                if (exception == null)
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("CQSWebappResourceLoader: Could not load " + path, e);
                    }
                    exception = e;
                }
            }

            /*
             * Do we have something?  Then return the input stream.
             */

            if (result != null)
            {
                // map the path so we can find it again later
                templatePaths.put(name, paths[i]);
                // The remembered root, keyed by the name without leading slashes, is what
                // getCachedFile uses for later modification checks.
                break;
            }
        }

        /* 
         * if we never found the resource, throw a ResourceNotFoundException
         * else fall through and return the input stream.
         */
        if (result == null)
        {
            ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

            // The message includes the first lookup exception when there was one, and that
            // exception is attached as the cause.
            if (exception == null)
            {				
            	String msg = MessageFormat.format(rb.getString("CQSWebappResourceLoader.resource.not.found.fmt.txt"), name);            

                throw new ResourceNotFoundException(msg);
            }
            else
            {
            	String msg = MessageFormat.format(rb.getString("CQSWebappResourceLoader.resource.not.found.due.to.fmt.txt"), name, exception);            

                throw new ResourceNotFoundException(msg, exception);
            }
        }

        InputStream inputStream = null;
        
        
        // The raw stream is always closed. A filtering failure is only logged and null is
        // returned. A failure to close is only logged and the filtered stream is returned.
        try {
			try 
			{
				inputStream = getFilteredResourceStream(result);
			}
			catch (IOException ioe)
			{				
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

				String msg = MessageFormat.format(rb.getString("CQSWebappResourceLoader.exception.filtering.resource.fmt.txt"), name);            

				log.debug(msg, ioe);
			}
			finally {
				result.close();
			}
		} catch (IOException ioe) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.velocity.Resources", Locale.getDefault());

			String msg = MessageFormat.format(rb.getString("CQSWebappResourceLoader.exception.closing.resource.fmt.txt"), name);            

        	log.debug(msg, ioe);
		}
        

        return inputStream;
    }

    /**
     * Returns cached file matching the path and the name of the requested resource
     * @param rootPath templates root path
     * @param fileName name of requested resource
     * @return the file matching requested resource
     */
    private File getCachedFile(final String rootPath, String fileName)
    {
        /*
         * Make sure we have no leading '/' in the
         * filename.
         */
        while (fileName.startsWith("/"))
        {
            fileName = fileName.substring(1);
        }

        // retrieve template path from the map
        final String savedPath = templatePaths.get(fileName);

        // The file is built from the real root plus the root remembered for this name. For
        // example, "/srv/app/" + "WEB-INF/t/" and "a.vm" give "/srv/app/WEB-INF/t/a.vm".
        return new File(rootPath + savedPath, fileName);
    }
    
    /**
     * Checks to see if a resource has been deleted or moved or
     * modified using the time-stamp of the file in the webapp real path.
     * 
     * @return true if the current cached version modification time does not match the file time-stamp
     */
    public boolean isSourceModified(Resource resource)
    {
        // getRealPath returns null when the container cannot map the webapp to the file system.
        // Templates then count as never modified.
        final String rootPath = servletContext.getRealPath("/");
        
        // no real path available
        if (rootPath == null)             
            return false;
        
        final String fileName = resource.getName();        
        final File cachedFile = getCachedFile(rootPath, fileName);

        // the cached file no longer exists
        if (!cachedFile.exists())
        	return true;

        /*
         *  we have the path that files are found in the cache 
         *  find again the currently used path
         */
        File currentFile = null;
        // Repeats the search of getResourceStream on the file system, using canRead. If an earlier
        // root now holds a readable copy, it differs from the cached file, and the template is
        // treated as modified. If no root is readable, currentFile ends as the last root's
        // candidate.
        for (int i = 0; i < paths.length; i++)
        {
            currentFile = new File(rootPath + paths[i], fileName);

            if (currentFile.canRead())
                break;
        }

        // the cached file has been moved
        if (!cachedFile.equals(currentFile))
        	return true;

        // the file can not be read from the cached
        if (!cachedFile.canRead())
        	return true;

        // compare with the time stamp which is stored in the template
        return cachedFile.lastModified() != resource.getLastModified();
    }

    public long getLastModified(Resource resource)
    {
        // Returns 0 when there is no real path or the remembered file cannot be read.
        final String rootPath = servletContext.getRealPath("/");
        
        // no real path available
        if (rootPath == null)             
            return 0;
        
        final File cachedFile = getCachedFile(rootPath, resource.getName());

        // the file can not be read from the cached
        if (!cachedFile.canRead())
        	return 0;
        
        return cachedFile.lastModified();
    }    
        
    private BufferedInputStream getFilteredResourceStream(InputStream is) throws IOException
    {
        BufferedInputStream bis = new BufferedInputStream(is);
        // available() may be 0. The buffer then grows to 1024 on the first write and doubles after
        // that.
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
                        // Only kept bytes update the line state. Leading tabs are dropped until
                        // another byte appears, so "\t\tX\n\tY" becomes "X\nY".
                        atStartOfLine = (c == '\n' || c == '\r');
                        /* available() is only an estimate, grow the buffer when full */
                        if (pos == barray.length)
                            barray = Arrays.copyOf(barray, Math.max(1024, barray.length * 2));
                        barray[pos++] = (byte)(c & 0xFF);
                }
        }
    }

}
