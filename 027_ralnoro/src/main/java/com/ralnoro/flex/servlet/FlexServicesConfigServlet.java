package com.ralnoro.flex.servlet;

import flex.messaging.config.ServicesDependencies;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet that generates BlazeDS Server Configuration XML.
 * It generates pretty much the same xml used in
 * WEB-INF/flex/services-config.xml, but with the
 * <serverConfig> root node intact for Flex to
 * process.
 */

public class FlexServicesConfigServlet extends HttpServlet {

    /**
     * Handle HTTP Get request.  
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // GET and POST are handled the same way, so clients may use either.
        processRequest(request, response);
    }

    /**
     * Handle HTTP Post request.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        processRequest(request, response);
    }
    
    // This will be used for subsequent requests, after the initial value has been computed.
    static public String blazeDSConfigurationPath = null; 
    // This will be used to save the output from the logic in context.
    public static final String SAVED_CONTEXT_KEY = "SavedFlexServicesConfig";

    /**
     * Get the server configuration xml, which is 
     * then written to the Writer
     */
    public void processRequest(HttpServletRequest request, 
                               HttpServletResponse response)
            throws ServletException, IOException {
        // The XML is written with println, so the response body ends with a line separator.
        response.getWriter().println( getServerConfigXML(request, response) );
    }   


    // This method does all the work of getting the services-config.xml content. 
    // A previously generated result is reused unless regeneration is requested.
    public String getServerConfigXML (HttpServletRequest request, 
            HttpServletResponse response) throws ServletException, IOException {
        // Stays null unless a saved copy is found, which forces regeneration further down.
        String serverConfigXML = null;
        
        //
        // Get the services-config xml. There are different ways to do this.
        // They cannot be rearranged, because subsequent methods are fallbacks 
        // in case previous ones cannot be used.
        // 1. To be able to dynamically update the xml, look for a request parameter. The client
        //    side code will send the parameter [alwaysRegenerate] when it wants updated data.
        // 2. If a servlet initialization parameter [RegenerateFlexServicesConfig] is set to
        //    "true", we want to ALWAYS regenerate the xml.
        // 3. If the xml has already been generated successfully, and we want to be dynamic, 
        //    this servlet returns the previously generated xml.
        // 4. If there is a servlet initialization parameter named "Directory", use its value
        //    to create the local file name for services-config.xml, and then use that to
        //    call ServicesDependencies. This, and subsequent methods, will then use the local file.
        // 5. See if there is a valid WEB-INF/flex folder in the application. 
        // 6. Copy the /WEB-INF/flex resources of the web application into a temp folder,
        //    then use that to get the services-config.xml content.
        //
        
        
        // Test #1
        if (request.getParameter("alwaysRegenerate") != null) {
            // serverConfigXML stays null. Flag value for assignment of variables below.
        } else
        // Test #2 
        if ("true".equals( getServletConfig().getInitParameter("RegenerateFlexServicesConfig"))){
            // serverConfigXML stays null. Flag value for assignment of variables below.
        } else 
        // Test #3
        {
            // Any non-String value under the key counts as no saved value and triggers
            // regeneration.
            Object savedVal = getServletContext().getAttribute(SAVED_CONTEXT_KEY);
            if (savedVal instanceof String) serverConfigXML = (String)savedVal;
            if (serverConfigXML != null){
                return serverConfigXML;
            }
        }
        
        
        
        // Get the path of the directory containing the services-config.xml file.
        // Try several options, starting with the most explicit.
        // Note: for BlazeDS, the file name is always "services-config.xml".
        String configurationPath = blazeDSConfigurationPath; // the value from a previous call to this method. May be null.

        // *** Test #4
        if (configurationPath == null) {
            // An empty Directory parameter is treated the same as an absent one.
            String dir = getServletConfig().getInitParameter("Directory");
            if (dir != null && dir.length() > 0) {
                configurationPath = dir;
            }
        }
        
        // *** Test #5
        if (configurationPath == null) {
            // A directory found here or published below is kept in the static field, so later
            // calls skip these lookups until the process restarts.
            configurationPath = findFlexConfigDirectory();
        
        // *** Test #6
            if (configurationPath == null) {
                // Only reached when WEB-INF/flex has no services-config.xml, is not on disk
                // (getRealPath returned null), or AlwaysCopy is "true".
                configurationPath = publishBlazeDSConfiguration("/WEB-INF/flex", getServletConfig().getServletContext());
            }
        }
        
        // The static field is shared by every instance of this servlet and is written without
        // synchronization.
        blazeDSConfigurationPath = configurationPath;
        
        // Now we know a directory containing the file services-config.xml. 
        configurationPath += File.separator + "services-config.xml";

        // Create a ServicesDependencies object that will read the 
        // server configuration xml. This is the heart of
        // the work being done here.
        ServicesDependencies servicesConfig =  new ServicesDependencies(
                                                     configurationPath, 
                                                     null, request.getContextPath());
        // Return the xml string 
        serverConfigXML = servicesConfig.getServerConfigXmlInit();
        
        // Save this to regenerate the xml only if/when necessary.
        getServletContext().setAttribute(SAVED_CONTEXT_KEY, serverConfigXML);
        
        return serverConfigXML;
    }
    
    // Look for a file services-config.xml in the WEB-INF/flex folder.
    // If the file exists, return the folder flex, else return null.
    private String findFlexConfigDirectory() {
        // Test to see if we want to copy even when it is available in WEB-INF/flex.
        String doInit = getServletConfig().getInitParameter("AlwaysCopy");
        // AlwaysCopy "true" makes this return null, forcing the resources to be copied to a temp
        // folder even when WEB-INF/flex exists.
        if ("true".equals(doInit))
            return null;
        // Get the real path of the flex folder in the web application.
        String dir = getServletContext().getRealPath("WEB-INF" + File.separator + "flex");
        // getRealPath returns null when the application is served from an archive with no unpacked
        // file system path.
        if (dir == null) {
            return null;
        }
        
        
        // Test if there is the file there.
        File sconfig = new File(dir, "services-config.xml");
        if (sconfig.exists()){
            return dir;
        }
        return null;
    }
    
    /**
     * Copies the files directly under the given resource path into a temp folder and returns that
     * folder's canonical path, or null if no folder could be made. Subdirectories are skipped, and
     * a file that fails to copy is only logged.
     */
    private String publishBlazeDSConfiguration(String blazeDSConfigurationPath, ServletContext context) {
    	File targetFolder = null;
        String targetPath = null; 
        try {
            // If the folder does not exist, then try to make it.
            targetFolder = createContextTempDirectory(context, "BlazeDSDir");
            if (targetFolder == null)
                targetFolder = createTempDirectory("SASBlazeDSDir");
            targetPath = targetFolder.getCanonicalPath();
    	} catch (IOException e) {
    	    System.out.println("Error creating tmp folder " + blazeDSConfigurationPath +": " + e);
        } finally {
            // Returning from finally also discards any exception still in flight; a canonical-path
            // failure with a non-null folder leaves targetPath null and carries on.
            if (targetFolder==null)
                return null;
        }
        
        // getResourcePaths returns null when the path has no resources, and iterator() would then
        // throw.
        Set resources = context.getResourcePaths(blazeDSConfigurationPath);
        Iterator i = resources.iterator();
        while (i.hasNext()) {
            String resource = (String)i.next();
            // Resource paths ending in "/" are directories; only plain files are copied, flattened
            // into one folder by name.
            if (resource.endsWith("/")) continue; // skip directories
            File outputFile = new File(targetFolder, (new File(resource)).getName());
            InputStream input  = context.getResourceAsStream(resource);
            try {
            	// The stream is closed by copyAndCloseOutput even when the copy fails.
            	copyAndCloseOutput(input, new FileOutputStream(outputFile) );
            } catch (IOException e) {
                System.out.println("Error publishing resource " + resource +" to "+ outputFile + ": "+e);
            }
        }
        return targetPath;
    }

    private File createContextTempDirectory(ServletContext context, String dirName){
        // Servlet containers expose a per-application temp directory under this standard
        // attribute.
        File targetFolder = (File) context.getAttribute("javax.servlet.context.tempdir");
        if (targetFolder != null) {
            targetFolder = new File(targetFolder, dirName);
            if (!targetFolder.exists() || !targetFolder.isDirectory()){
                targetFolder.mkdir();
            }
            // mkdir failing (e.g. a plain file with that name) leaves the folder missing, so null
            // signals the caller to use the fallback.
            if (!targetFolder.exists()) {
                targetFolder = null;
            }
        }
        return targetFolder;
    }
    
    private static final Random _random = new Random(); 
    /**
     * Tries the plain name first, then up to 99 names with a random long appended, such as
     * "SASBlazeDSDir-4821"; only a directory this call created is returned, otherwise null.
     */
    public static File createTempDirectory(String subDir)
    	throws IOException
    {
    	String path = System.getProperty("java.io.tmpdir");
    	File baseDir = new File(path);
    	for (int i = 0; i < 100; i++) {
    		String dir = subDir;
    		if (i > 0){
    			dir += _random.nextLong();
    		}
    		File tmpDir = new File(baseDir, dir);
    		if (!tmpDir.exists()) {
    			if (tmpDir.mkdirs()) {
    				return tmpDir;
    			}
    		}
    	}
    	return null;
    }
    /**
     * Closes both streams whatever happens; close failures are ignored, but read and write
     * failures propagate.
     */
    public void copyAndCloseOutput(InputStream input, OutputStream output) throws IOException {
        try {
            final byte[] data = new byte[2048];
            int bytesRead = 0;
            
            try {
                while ((bytesRead = input.read(data)) != -1) {
                    output.write(data, 0, bytesRead);
                }
            } finally {
                // The input is closed before the output, and a close failure on one does not stop
                // the other being closed.
                try { input.close(); } catch(IOException ioe) {}
            }
        } finally { 
            try { output.close(); } catch(IOException ioe) {}
        }
    }
}
