/*
 * Finds class-path resources whose names match a regular expression. findResourcesInClassPath gets
 * the loader's entries by trying URLClassLoader.getURLs, then a reflective getPaths, then a
 * reflective getClassPath, stopping at the first that returns non-null. Each entry URL ending in
 * '/' is walked recursively as a directory, matching each file's simple name; any other entry is
 * opened as a jar, matching each entry's full path. Matcher.matches is used, so the pattern must
 * cover the whole name, and results are appended in class-path order.
 */
package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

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
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

import org.apache.log4j.Logger;

@SASScope
public class ResourceFinder {
    
    Logger logger = Logger.getLogger("com." +
                                       "sas." +
                                       "services." +
                                       "util." +
                                       "ResourceFinder");

    /**
     * Always returns an array, empty when nothing matched. The name is compiled as a regex once
     * per entry, so an invalid pattern throws PatternSyntaxException at the first entry. Example:
     * "config\\.xml" finds every config.xml under directory entries, but in a jar only a top-level
     * one, because jar entry names include their folder path.
     */
    public URL[] findResourcesInClassPath(ClassLoader cl, String name){
        
        long start = System.currentTimeMillis();

        if (logger.isDebugEnabled()) {
            logger.debug("Starting search of class loader for: " + name);
        }
        
        List urlList = new ArrayList(10);
        
        URL[] clUrls = null;
        
        clUrls = getURLsFromURLClassLoader(cl);
        
        // Null, not an empty array, signals that a strategy does not apply, and that is what moves
        // the search on to the next one.
        if (clUrls == null) {
            
            clUrls = getURLsUsingGetPaths(cl);
            
        }
        
        if (clUrls == null){
            
            clUrls = getURLsUsingGetClassPath(cl);
        }

        
        if (clUrls != null) {
            
            for (int i=0; i < clUrls.length; i++) {
                
                URL nextUrl = clUrls[i];
                
                String file = nextUrl.getFile();
                
                // A file part ending in '/' is taken as a directory, following the URLClassLoader
                // convention. File.toURL adds that slash for existing directories, so URLs from
                // the other two strategies are classified the same way.
                if (file.endsWith("/")) { // assume directory search
                    
                    String path = nextUrl.getPath();
                    
                    try {
                        // URLDecoder turns '+' into a space, so literal plus signs are escaped
                        // first: "/lib/a+b/" becomes "/lib/a%2Bb/" and decodes back to
                        // "/lib/a+b/", while "%20" still becomes a space. If decoding throws an
                        // IOException, the still-encoded path is searched.
                        path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
                    } catch (IOException ex) {
                        ex.printStackTrace(java.lang.System.out);
                    }
                    
                    URL[] theseUrls = findResourcesInFile(new File(path),
                                                          name);
                    
                    if (theseUrls != null) {
                        
                        for (int j=0; j < theseUrls.length; j++) {
                            urlList.add(theseUrls[j]);
                        }
                    }
                } else { // must be a jar...lets assume
                    
                    URL[] theseUrls = findResourcesInJar(nextUrl, name);
                    
                    if (theseUrls != null) {
                        
                        for (int j=0; j < theseUrls.length; j++) {
                            urlList.add(theseUrls[j]);
                        }
                    }                    
                }
            }
        } else {

            // Reached only when all three strategies returned null; the result is then an empty
            // array.
            logger.warn(RB.getStringResource("ResourceFinder.nopath.ex.txt"));

        }
        
        long end = System.currentTimeMillis();
        
        if (logger.isDebugEnabled()) {
            logger.debug("Finding resources took: " + (end - start) +
                         " milliseconds.");
        }


        URL[] urls = null;
        urls = new URL[urlList.size()];
        urlList.toArray(urls);
        
        return urls;
    }

    /**
     * Returns null for any loader that is not a URLClassLoader, a null loader included.
     */
    private URL[] getURLsFromURLClassLoader(ClassLoader cl) {
        if (cl instanceof URLClassLoader) {
        	URL[] urls = ((URLClassLoader)cl).getURLs();
           if (logger.isDebugEnabled()) {
        	   for (int i = 0; i < urls.length; ++i) {
                   logger.debug("classpath URL: " + urls[i].toString());
        	   }
           }
            
            return ((URLClassLoader)cl).getURLs();
        } else {
        	return null;
        }

     }
    
    /**
     * Looks up a public no-argument getPaths on the loader's runtime class and turns each returned
     * path string into a file URL. A loader without that method yields null, and invocation or
     * conversion failures are printed to standard output, not thrown.
     */
    private URL[] getURLsUsingGetPaths(ClassLoader cl) {
        
        URL[] clUrls = null;
     
        try {
            
           Method method =  cl.getClass().getMethod("getPaths", (Class[]) null);
            
            try {
                
                String[] paths = (String[]) method.invoke(cl, (Object[]) null);
                
                clUrls = new URL[paths.length];
                
                for (int i=0; i < paths.length; i++) {
                    
                    File file = new File(paths[i]);
                    
                    clUrls[i] = file.toURL();
                }
            } catch (MalformedURLException ex) {
                ex.printStackTrace(java.lang.System.out);
            } catch (IllegalAccessException ex) {
                ex.printStackTrace(java.lang.System.out);
            } catch (InvocationTargetException ex) {
                //
                // Get the cause and print it
                //
                Throwable t = ex.getCause();
                t.printStackTrace(java.lang.System.out);
            }
        } catch (NoSuchMethodException ex) {
        }

        if (logger.isDebugEnabled()) {
            
            if (clUrls != null) {
                for (int i=0; i < clUrls.length; i++) {
                    logger.debug("classpath URL: " + clUrls[i].toString());
                }
                
            }
        }

        return clUrls;
     }

    private URL[] getURLsUsingGetClassPath(ClassLoader cl) {
        
        URL[] clUrls = null;
     
        // Uses the first class path entry containing "extract" and lists
        // the files in its parent directory.
        
        try {
            
           // A loader without a public no-argument getClassPath yields null. Once the method
           // exists and runs, the result is non-null, so the caller's missing-path warning is
           // skipped even when no entry matched.
           Method method =  cl.getClass().getMethod("getClassPath", (Class[]) null);
            
            try {
                
                String pathString = (String)method.invoke(cl, (Object[]) null);
                
                if (logger.isDebugEnabled()) {
                    logger.debug("classpath = " + pathString);
                }

                // Entries are split on ';' only. For "C:\app\extract\a.jar;C:\lib\b.jar" the first
                // token is selected and every file and folder in C:\app\extract is returned, so
                // a.jar's siblings are searched too: folders as directories, files as jars.
                StringTokenizer st = new StringTokenizer(pathString,
                                                         ";",
                                                         false);

                // Only the first entry containing "extract" is used; if none matches, or its
                // directory cannot be listed, an empty array is returned.
                clUrls = new URL[0];
                
                int i = 0;
                
                while (st.hasMoreTokens()) {
                    String nextToken = st.nextToken();
                    if (nextToken.indexOf("extract") > -1) {
                        File file = new File(nextToken);
                        String path = file.getParent();
                        file = new File(path);
                        
                        File[] kids = file.listFiles();
                        
                        if (kids != null) {
                            clUrls = new URL[kids.length];
                            for (i = 0; i < kids.length; i++) {
                                clUrls[i] = kids[i].toURL();
                            }
                        }
                        break;
                    }
                }
            } catch (MalformedURLException ex) {
                ex.printStackTrace(java.lang.System.out);
            } catch (IllegalAccessException ex) {
                ex.printStackTrace(java.lang.System.out);
            } catch (InvocationTargetException ex) {
                //
                // Get the cause and print it
                //
                Throwable t = ex.getCause();
                t.printStackTrace(java.lang.System.out);
            }
        } catch (NoSuchMethodException ex) {
        }

        if (logger.isDebugEnabled()) {
            
            if (clUrls != null) {
                for (int i=0; i < clUrls.length; i++) {
                    logger.debug("classpath URL: " + clUrls[i].toString());
                }
                
            }
        }

        return clUrls;
     }
        
    
    /**
     * The name is a regular expression, so '.' matches any character: "app.properties" also
     * matches "app-properties". Returns null, not an empty array, when nothing matches or path is
     * not a directory.
     */
    public URL[] findResourcesInFile(final File path, final String name){

        if (logger.isDebugEnabled()) {
            logger.debug("Beginning search of " + path + " for " + name);
        }

         Pattern pattern = Pattern.compile(name);

        return patternFindFile(path, pattern);

    }

    /**
     * Walks the tree depth-first in listFiles order, recursing into each subdirectory and testing
     * only file names, never directory names or paths. A pattern containing '/' therefore never
     * matches here.
     */
    private URL[] patternFindFile(final File path, final Pattern name){
        
        URL[] urls = null;
        List urlList = new ArrayList(10);
        
        if (path.isDirectory()) {
            
            
            File[] children = path.listFiles();
            
            // listFiles returns null on an I/O error, and the null test in the loop condition
            // turns that into an empty walk.
            for (int i=0; children != null && i<children.length; i++) {
                File nextChild = children[i];
                
                if (nextChild.isDirectory()) {
                    URL[] theseUrls = patternFindFile(nextChild, name);
                    if (theseUrls != null) {
                        for (int j=0; j < theseUrls.length; j++) {
                            urlList.add(theseUrls[j]);
                        }
                    }
                } else {
                    
                    String childName = nextChild.getName();
                    
                    if (logger.isDebugEnabled()) {
                        logger.debug("Testing: " + childName);
                    }
                    
                    Matcher m = name.matcher(childName);
                    if (m.matches()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Found match " + nextChild);
                        }
                        try {
                            urlList.add(nextChild.toURL());
                        } catch (MalformedURLException ex) {
                            ex.printStackTrace(System.out);
                        }
                    }
                }
            }
        }

        // Null is returned when nothing matched, so callers must test for it before iterating.
        if (urlList.size() > 0) {
            urls = new URL[urlList.size()];
            urlList.toArray(urls);
        }


        return urls;
    }

    /**
     * Entry names are full paths inside the archive, so the pattern must include folders:
     * "META-INF/.*\\.xml" matches "META-INF/app.xml". Directory entries, whose names end in '/',
     * can match too. Returns null when nothing matches or the file is not a zip.
     */
    public URL[] findResourcesInJar(final URL jarUrl, final String name){

        if (logger.isDebugEnabled()) {
            logger.debug("Beginning search of " + jarUrl + " for " + name);
        }

        Pattern pattern = Pattern.compile(name);


        return patternFindJar(jarUrl, pattern);

    }

    private URL[] patternFindJar(final URL jarUrl, final Pattern name){
        
        URL[] urls = null;
        List urlList = new ArrayList(10);

        try {

            // For "file:/lib/a.jar" the context is "jar:file:/lib/a.jar!/", and entry
            // "META-INF/app.xml" resolves to "jar:file:/lib/a.jar!/META-INF/app.xml".
            URL context = new URL("jar:" + jarUrl.toString() + "!/");
            // Percent escapes are decoded because JarFile needs a plain file-system path, not a
            // URL.
            String filename = URLDecoder.decode(jarUrl.getFile(), "UTF-8");
            JarFile jf = null;

            try {
                jf = new JarFile(filename);
            } catch (ZipException ex) {

                if (logger.isDebugEnabled()) {
                    logger.debug("Exception trying to process file: " + jarUrl);
                }
                
                // A file that is not a valid zip archive is skipped with only a debug message.
                return null;
            }
                
            try {
                Enumeration<JarEntry> enu = jf.entries();
                
                while (enu.hasMoreElements()) {

                    ZipEntry entry = enu.nextElement();
                    String entryName = entry.getName();

                    Matcher m = name.matcher(entryName);
                    if (m.matches()) {

                        URL newURL = new URL(context, entry.getName());
                        if (logger.isDebugEnabled()) {
                            logger.debug("Found match: " + newURL);
                        }
                        
                        urlList.add(newURL);
                    }
                }
            } finally {
                // Closes the archive even when building an entry URL throws.
                jf.close();
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace(java.lang.System.out);
        } catch (IOException ex) {
            // Any other I/O failure is printed to standard output, and the matches gathered so far
            // are still returned.
            ex.printStackTrace(java.lang.System.out);
        }

        if (urlList.size() > 0) {
            urls = new URL[urlList.size()];
            urlList.toArray(urls);
        }


        return urls;
    }


}
