package com.ralnoro.services.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

import org.apache.log4j.Logger;

/*
Utility methods for finding resources in the class loader 
*/
public class ResourceFinder {
	
    Logger          logger = Logger.getLogger("com.ralnoro.services.util.ResourceFinder");
	
    /**
     * Get all resources from the classpath that match a specified pattern.
     * @param name Name of resource to find.
     * @return URL Array of matching resources.
     */
    public URL[] findResourcesInClassPath(ClassLoader cl, String name) {
        long            start = System.currentTimeMillis();
        long            end;
        URL[]           theseUrls;
        URL[]           urls = null;

        if (logger.isDebugEnabled())
            logger.debug("Starting search of class loader for: " + name);

        List urlList = new ArrayList(10);

        URL[]           clUrls = null;

        // Find from URLClassLoader if possible
         
        clUrls = getURLsFromURLClassLoader(cl);


        // Try a getPaths method on the class loader
        if (clUrls == null)
            clUrls = getURLsUsingGetPaths(cl);

        // Try a getClassPath method on the class loader
        if (clUrls == null)
            clUrls = getURLsUsingGetClassPath(cl);
         
        if (clUrls != null) {

            for (int i=0; i < clUrls.length; i++) {
                URL          nextUrl = clUrls[i];
                String       file;
                file = nextUrl.getFile();
    
                // If root URL, search for disk directory
                if (file.endsWith("/")) {
                    String      path;
                    path = nextUrl.getPath();
                
                    try {
                        path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
                    }
                    catch (IOException ex) {
                        ex.printStackTrace(System.out);
                    }
                    theseUrls = findResourcesInFile(new File(path), name);
                    if (theseUrls != null) {
                        for (int j=0; j < theseUrls.length; j++)
                            urlList.add(theseUrls[j]);
                    }
                }
                else {
                    theseUrls = findResourcesInJar(nextUrl, name);
                    if (theseUrls != null) {
                        for (int j=0; j < theseUrls.length; j++)
                            urlList.add(theseUrls[j]);
                    }
                }
                    
            }
        }
        else {
             // No way to get classpath
             logger.warn(RB.getStringResource("ResourceFinder.nopath.ex.txt"));
        }
        
        end = System.currentTimeMillis();
        
        if (logger.isDebugEnabled())
            logger.debug("Finding resources took: " + (end - start) + " milliseconds.");

        // Always returns an array, empty when nothing matched or no classpath could be found,
        // never null.
        urls = new URL[urlList.size()];
        urlList.toArray(urls);
        return urls;
    }

    /**
     * Attempt to extract URLs directly from the classloader
     */
    private URL[] getURLsFromURLClassLoader(ClassLoader cl) {
        URL[] urls;

        if (cl instanceof URLClassLoader) {

            urls = ((URLClassLoader)cl).getURLs();
            if (logger.isDebugEnabled()) {
                for (int i=0; i< urls.length; i++)
                    logger.debug("classpath URL: " + urls[i].toString());
            }            

            // getURLs is called a second time; the returned array is not the one that was logged.
            return ((URLClassLoader)cl).getURLs();
        }

        return null;

    }
   
    /**
     * Attempt to extract URLs using a getPaths method found by reflection
     */
    private URL[] getURLsUsingGetPaths(ClassLoader cl) {
        Method          method;
        String[]        paths;
        URL[]           clUrls = null;

        // Try a getPaths method on the class loader
        try {
            // Passing null as the parameter types matches a no-argument method.
            method = cl.getClass().getMethod("getPaths", null);
            try {
                paths = (String[]) method.invoke(cl, null);
                // The array is allocated before conversion, so a MalformedURLException part way
                // through returns it with trailing nulls.
                clUrls = new URL[paths.length];
                for (int i=0; i< paths.length; i++) {
                    File file = new File(paths[i]);
                    clUrls[i] = file.toURL();
                }
            }
            catch (MalformedURLException ex) {
                ex.printStackTrace(System.out);
            }
            catch (IllegalAccessException ex) {
                ex.printStackTrace(System.out);
            }
            catch (InvocationTargetException ex) {
                // getCause may be null, which would throw here.
                Throwable       t = ex.getCause();
                t.printStackTrace(System.out);
            }
            
        }
        catch (NoSuchMethodException ex) {
            // Ignore and try next approach
        }

        if (logger.isDebugEnabled() && clUrls != null) {
            for (int i=0; i< clUrls.length; i++)
                logger.debug("classpath URL: " + clUrls[i].toString());
        }


        return clUrls;
    }

    /**
     * Attempt to extract URLs using a getClassPath method found by reflection
     */
    private URL[] getURLsUsingGetClassPath(ClassLoader cl) 
    {
        Method          method;
        URL[]           clUrls = null;
        String          pathString;
        
        try {
            // Try a getClassPath method on the class loader
            method = cl.getClass().getMethod("getClassPath", null);       
            try {

                pathString = (String) method.invoke(cl, null);
                if (logger.isDebugEnabled())
                    logger.debug("classpath = " + pathString);

                // Entries are split on ';' only, so a ':' separated path yields one token.
                StringTokenizer st = new StringTokenizer(pathString, ";", false);

                // Only filled from the "extract" directory; if no token matches, or its directory
                // cannot be listed, the array stays empty.
                clUrls = new URL[0];

                // Use the contents of the directory holding the first "extract" entry
                while (st.hasMoreTokens()) {
                    String nextToken = st.nextToken();

                    // Only the first token containing "extract" is used; its parent directory's
                    // entries replace the per-token array, so other tokens are ignored.
                    if (nextToken.indexOf("extract") > -1) {

                        File file = new File(nextToken);
                        String path = file.getParent();
                        file = new File(path);
                        // listFiles returns null when the parent is not a readable directory,
                        // leaving clUrls empty.
                        File[] kids = file.listFiles();
                        if (kids != null) {
                            clUrls = new URL[kids.length];
                            for (int i=0; i < kids.length; i++)
                                clUrls[i] = kids[i].toURL();
                        }
                        break;
                    }
                }



            }
            catch (MalformedURLException exc) {
                exc.printStackTrace(System.out);
            }
            catch (IllegalAccessException exc) {
                exc.printStackTrace(System.out);
            }
            catch (InvocationTargetException exc) {
                Throwable t = exc.getCause();
                t.printStackTrace(System.out);
            }
            
        }
        catch (NoSuchMethodException exc) {
            // Ignore and go on
        }

        if (logger.isDebugEnabled() && clUrls != null) {
            for (int i=0; i< clUrls.length; i++)
                logger.debug("classpath URL: " + clUrls[i].toString());
        }

        return clUrls;
    }
    
    /**
     * Recursively search the given path for matches.
     * @param path Full path of a file representing a filesystem entry.
     * @param name Regular expression name of resources to search for
     * @return URL Array of matching resources, or null.
     */
    public URL[] findResourcesInFile(File path, String name) {
        Pattern pattern;

        if (logger.isDebugEnabled())
            logger.debug("Beginning search of " + path +
                         " for " + name);
        
        // name is a regular expression matched against the whole file name only, not the path; for
        // example "foo.*\.xml" matches "foo-config.xml" in any subdirectory.
        pattern = Pattern.compile(name);
        return patternFindFile(path, pattern);
    }

    
    /*
    Do a recursive search of a filesystem node by a compiled pattern
    */
    private URL[] patternFindFile(File path, Pattern name) {
        URL[]      urls = null;
        List urlList = new ArrayList(10);
        URL[]      theseUrls = null;
        
        if (path.isDirectory()) {
            File[] children = path.listFiles();
            
            // listFiles can return null on an I/O error, so the null check ends the loop instead
            // of throwing.
            for (int i=0; children != null && i < children.length; i++) {
                File nextChild = children[i];

                // Recurse if directory
                if (nextChild.isDirectory()) {
                    theseUrls = patternFindFile(nextChild, name);
                    if (theseUrls != null) {
                        for (int j=0; j < theseUrls.length; j++)
                            urlList.add(theseUrls[j]);
                    }
                }
                // test leaf
                else {
                    String childName = nextChild.getName();
                    if (logger.isDebugEnabled()) {
                        logger.debug("Testing: " + childName);
                    }

                    Matcher         m = name.matcher(childName);

                    if (m.matches()) {
                        if (logger.isDebugEnabled())
                            logger.debug("Found match " + nextChild);
                        try {
                            urlList.add(nextChild.toURL());
                        }
                        catch (MalformedURLException ex) {
                            ex.printStackTrace(System.out);
                        }                        
                    }
                }
            }
        }

        if (urlList.size() > 0) {
            urls = new URL[urlList.size()];
            urlList.toArray(urls);
        }

        return urls;
    }


    /**
    * Locate matching resources in the context of a jar file.
    * @param jarUrl URL of the jar file to search.
    * @param name Regular expression name of resources to search for
    * @return URL Array of matching resources, or null.
    */
    public URL[] findResourcesInJar(URL jarUrl, String name) {
        Pattern pattern;

        if (logger.isDebugEnabled())
            logger.debug("Beginning search of " + jarUrl +
                         " for " + name);
        
        // Matched against the full entry name including directories, e.g. "META-INF/.*\.xml"
        // matches "META-INF/a.xml", and the whole name must match.
        pattern = Pattern.compile(name);
        return patternFindJar(jarUrl, pattern);
    }
   

    private URL[] patternFindJar(URL jarUrl, Pattern name) {
        URL[]      urls = null;
        List urlList = new ArrayList(10);
        URL        context;
        String     filename;
        JarFile    jf;
        
        try {
            // Matches are resolved against this "jar:...!/" base so each result URL points inside
            // the jar.
            context = new URL("jar:" + jarUrl.toString() + "!/");
            filename = jarUrl.getFile();
            // The file part of a URL is percent-encoded; decoding turns "%20" back into a space so
            // JarFile can open the path.
            filename = URLDecoder.decode(filename, "UTF-8");
        
            try {
                jf = new JarFile(filename);
            }
            catch (ZipException ex) {
                if (logger.isDebugEnabled())
                    logger.debug("Exception trying to process file: "
                                 +jarUrl);
                return null;
            }
            
            try {
                Enumeration     enu = jf.entries();
                
                while (enu.hasMoreElements()) {
                    ZipEntry     entry = (ZipEntry)enu.nextElement();
                    String       entryName = entry.getName();
                    
                    Matcher         m = name.matcher(entryName);

                    if (m.matches()) {
                        URL newURL = new URL(context, entry.getName());
                        if (logger.isDebugEnabled())
                            logger.debug("Found match: " + newURL);
                        urlList.add(newURL);
                    }
                    
                }
            }
            finally {
                jf.close();
            }
        }
        catch (MalformedURLException ex) {
            ex.printStackTrace(System.out);
        }
        catch (IOException ex) {
            ex.printStackTrace(System.out);
        }                        

        // Returns null when there are no matches or an error occurred, matching patternFindFile.
        if (urlList.size() > 0) {
           urls = new URL[urlList.size()];
           urlList.toArray(urls);
        }

        return urls;
       
    }

}
