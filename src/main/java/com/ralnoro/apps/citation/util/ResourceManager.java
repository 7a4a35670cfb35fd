package com.ralnoro.apps.citation.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;

import javax.servlet.ServletContext;

/**
 * Opens the web application's own resources (files under the application root such as
 * /WEB-INF/...). Inside a servlet container the servlet context given at start-up serves them;
 * outside one (batch jobs, tests) they are read from the working folder, then from the class
 * path.
 */
public final class ResourceManager
{
    /**
     * volatile, so the context set at start-up is seen by request threads without locking.
     */
    private static volatile ServletContext _servletContext;

    private ResourceManager()
    {
    }

    /** The servlet context that serves resources from now on; null goes back to the working folder. */
    public static void setServletContext(ServletContext servletContext)
    {
        _servletContext = servletContext;
    }

    /**
     * The resource at path (relative to the application root, "/" or "\" separated), or null when
     * there is none.
     */
    public static InputStream openStream(String path)
    {
        if (path == null || path.length() == 0)
        {
            return null;
        }
        // Backslashes become "/" and a leading "/" is added, as getResourceAsStream wants:
        // "WEB-INF\a.xml" becomes "/WEB-INF/a.xml".
        String webPath = path.replace('\\', '/');
        if (!webPath.startsWith("/"))
        {
            webPath = "/" + webPath;
        }
        // Read into a local once, so a concurrent setServletContext cannot change it between the
        // null check and its use.
        ServletContext context = _servletContext;
        if (context != null)
        {
            InputStream rval;
            try
            {
                rval = context.getResourceAsStream(webPath);
            }
            catch (IllegalArgumentException outsideTheApplication)
            {
                // a path leading above the application root ("/../...") names no resource of it
                rval = null;
            }
            if (rval != null)
            {
                return rval;
            }
        }
        else
        {
            // The leading "/" is dropped so that the path is taken below the working folder, not
            // as an absolute path.
            File file = new File(new File(System.getProperty("user.dir")), webPath.substring(1));
            if (file.isFile())
            {
                try
                {
                    return new FileInputStream(file);
                }
                catch (FileNotFoundException e)
                {
                    // gone or unreadable since the check: fall through to the class path
                }
            }
        }
        // The class path is searched both when the context has no such resource and when the file
        // is missing. The thread's context class loader comes first because in a container it sees
        // the application's classes.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
        {
            loader = ResourceManager.class.getClassLoader();
        }
        // Class loader resource names take no leading "/".
        return loader.getResourceAsStream(webPath.substring(1));
    }

    /**
     * The application root, for messages and as a folder to search: the folder the servlet
     * context maps "/" to (or its URL when the application is not unpacked), the working folder
     * outside a container, or null when the context can't tell.
     */
    public static String getRootForDisplay()
    {
        ServletContext context = _servletContext;
        if (context == null)
        {
            return new File(System.getProperty("user.dir")).getAbsolutePath();
        }
        // null when the application is served from an archive that was not unpacked.
        String real = context.getRealPath("/");
        if (real != null)
        {
            return real;
        }
        try
        {
            URL url = context.getResource("/");
            return url == null ? null : url.toString();
        }
        catch (java.net.MalformedURLException e)
        {
            return null;
        }
    }
}
