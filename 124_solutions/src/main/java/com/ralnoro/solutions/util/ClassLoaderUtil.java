package com.ralnoro.solutions.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Util class for verifying the classpath and loading  a new class.
 * loadCustomClass is used to load a supplied class (*.jar) for later use.
 *
 */
public class ClassLoaderUtil {

    /**
     * Shared by all instances; each loadCustomClass call replaces it.
     */
    static URLClassLoader urlClassLoader = null;

    /**
     * Accessor names probed by reflection on loaders that are not URLClassLoader; the first one
     * present with the matching return type wins.
     */
    static String[] urlArrayMethods = {"getAllURLs", "getClasspath", "getCodebase", "getDefaultCodebase"};
    static String[] stringMethods = {"getClassPath", "getClasspath"};
    static String[] loaderMethods = {"getClassFinder", "getManifestFinder"};
    /**
     * Cached lazily by class$ on first use.
     */
    static Class urlArrayClass, stringClass;


     /**
     * Runs through the current classpath and returns those libraries that
     * match the supplied packagePath parameter.  These libraries will be in
     * the local filesystem format.
     * @param packagePath
     * @return
     */
    public String getCompileClassPath(String packagePath){

        // Variables
        int count = 0;
        String returnClassPath = null;

        // Get the ClassPath array
        ArrayList currentClassPath = (ArrayList)getCurrentClasspath();

        // Build the classpath of only the matching libraries
        for (int i = 0, j = currentClassPath.size(); i < j; i++){

            String temp = (String)currentClassPath.get(i);

            // Substring match, so "util" also matches ".../myutil.jar".
            if (temp.indexOf(packagePath) >= 0
                && temp.endsWith(".jar")){

                // strip the file URL prefix
                int temp2 = temp.indexOf("file:/");
                if (temp2 == 0){
                    temp = temp.substring(6);
                }

                if (count == 0) {
                    returnClassPath = temp;
                }
                else {
                    returnClassPath += ";" + temp;
                }
                count++;
            }
        }

        return returnClassPath;
    }

    /**
     * Returns a String two dimensional array of the current classpath. The first element in the array will be the actual path
     * to the jar file or directory. The second element will be the last modified date of the jar file, an empty string
     * for a directory, or null if the path does not exist
     *
     * @return
     */
    public String[][] getCurrentClasspathWithTimestamps(){
        String[][] classPathNodes;
        // The timestamp is null for a missing path and "" for a directory.
        List currentClassPath = new ClassLoaderUtil().getCurrentClasspath();
        
        classPathNodes = new String[currentClassPath.size()][];
        for (int i = 0; i < currentClassPath.size(); i++){
            String jarOrFolder = (String)currentClassPath.get(i);
            if (jarOrFolder.startsWith("file:/")){
                 jarOrFolder = jarOrFolder.substring(6);
            }
            String strTimestamp = null;
            File file = new File(jarOrFolder);
            if (file.exists()){
                if (file.isFile()){
                    Timestamp timestamp = new Timestamp(file.lastModified());
                    strTimestamp = timestamp.toString();
                }
                 else {
                    //This must be a folder, so the timestamp is empty
                    strTimestamp ="";
                }
            }
            classPathNodes[i] = new String[] {jarOrFolder,strTimestamp};
        }
        return classPathNodes;
    }

    /**
     * Runs through the current classpath and returns those libraries that
     * match the supplied packagePath parameter.  These libraries will be in
     * the format reported by the class loader.
     * @param packagePath
     * @return
     */
    public ArrayList getRuntimeClassPath(String packagePath){

        // Variables
        ArrayList returnClassPath = new ArrayList();

        // Get the ClassPath array
        ArrayList currentClassPath = (ArrayList)getCurrentClasspath();

        // Build the classpath of only the matching libraries
        for (int i = 0, j = currentClassPath.size(); i < j; i++){

            String temp = (String)currentClassPath.get(i);

            if (temp.indexOf(packagePath) >= 0
                && temp.endsWith(".jar")){

                returnClassPath.add(temp);
            }
        }

        return returnClassPath;
    }

    /**
     * Order is the loader chain first, then extra WEB-INF/lib jars; duplicates are skipped.
     */
    public List getCurrentClasspath() {
		ArrayList list = new ArrayList();
		Map visited = new HashMap();
		ClassLoader loader = getClass().getClassLoader();
        getClasspath(list, visited, loader);
		checkWEBINFLib(list);
		return list;
	}

    /**
	 * Adds every JAR file found in the WEB-INF/lib directory of a listed
	 * entry to the list, unless it is already there.
	 */
	protected void checkWEBINFLib(List list) {
		int size = list.size();
		Map newAdded = new HashMap();
		for (int i = 0; i < size; i++) {
			String url = (String) list.get(i);
			int pos = url.indexOf("/WEB-INF/lib/");
			if (pos < 0) {
				pos = url.indexOf("\\WEB-INF\\lib\\");
			}
			// Requires pos > 0, so a path that begins with the marker is ignored.
			if (pos > 0) {
				// 13 is the length of "/WEB-INF/lib/", so libDir keeps its trailing separator.
				String libDir = url.substring(0, pos + 13);
				if (newAdded.get(libDir) == null) {
					File dir = new File(libDir);
					if (dir.exists() && dir.isDirectory()) {
						String[] fileList = dir.list();
						if (fileList != null) {
							for (int j = 0; j < fileList.length; j++) {
								if (fileList[j].endsWith(".jar")) {
									StringBuffer urlBuffer = new StringBuffer();
									urlBuffer.append(libDir).append(fileList[j]);
									String jarURL = urlBuffer.toString();
									if(list.contains(jarURL)==false){
										list.add(jarURL);
									}
								}
							}
						}
					}
					// Marked even when the directory is missing so each lib directory is tried
					// once.
					newAdded.put(libDir, libDir);
				}
			}
		}
	}

    
	/**
	 * Collects the classpath entries of the given class loader and its
	 * parents. Handles the standard URLClassLoader as well as loaders that
	 * expose their classpath through known accessor methods.
	 * 
	 * @param list
	 * @param visited
	 * @param loader
	 */
    protected void getClasspath(List list, Map visited, Object loader) {
    	
		if (loader == null) {
			return;
		}
        
		if (visited.get(loader) != null) {
			return;
		}
		// Keyed by the loader object itself, so a loader reachable twice through accessors or
		// parents is walked once.
		visited.put(loader, loader); // prevent endless loops
                        
        // Stays true unless a string classpath was found but held no tokens; only then is the
        // delegate-loader search skipped.
        boolean gotNull = true;
		URL[] urlArray = null;
                
        if (!(loader instanceof URLClassLoader)) {
			for (int i=0; i<urlArrayMethods.length; i++) { 
				Method method = getMethod(loader.getClass(), urlArrayMethods[i], 
									(urlArrayClass==null) ? (urlArrayClass=class$("[Ljava.net.URL;")) : urlArrayClass );
				if (method != null) {
					try {
						// A failed invoke leaves urlArray null and falls through to the string
						// accessors.
						urlArray = (URL[])method.invoke(loader);
					} 
					catch (Exception e) {
						e.printStackTrace();
					}
	                break;
				} 		
			} 
        } else {
        	urlArray = ((URLClassLoader) loader).getURLs();
        }
        
		if (urlArray != null) {
			for (int i = 0; i < urlArray.length; i++) {
				String fileName = urlArray[i].toString();
				if(list.contains(fileName)==false){
					list.add(fileName);
				}
			}
            
		} else {
			String classPath = null;
			for ( int i=0; i<stringMethods.length; i++) {
				Method method = getMethod(loader.getClass(), 
						stringMethods[i], 
						(stringClass==null) ? (stringClass=class$("java.lang.String")) : stringClass );
				if (method != null) {
					try {
						classPath = (String)method.invoke(loader);
					} 
					catch (Exception e) {
						e.printStackTrace();
					}
					// A found accessor that returns null or throws is treated as an empty
					// classpath.
					if (classPath==null) {
						classPath = "";
					}
					break;
				}
			}
			if (classPath != null) {
				StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
				int count = 0;
				while (st.hasMoreTokens()) {
					String token = st.nextToken();
					if(list.contains(token)==false){
						list.add(token);
					}
					count++;
				}
				if (count == 0) {
					gotNull = false;
				}
			}
		}
        
        if (gotNull) {
            // Follows every delegate loader the accessors return; recursion ends through the
            // visited map and null checks.
            Method[] methods = loader.getClass().getMethods();
            for ( int i=0; i<methods.length; i++ ) {
            	for ( int j=0; j<loaderMethods.length; j++ ) {
					if (loaderMethods[j].equals(methods[i].getName())) {
		                try {
		                    Object anotherLoader = methods[i].invoke(loader);
		                    getClasspath(list, visited, anotherLoader);
		                } 
		                catch (Exception e) {
		                	e.printStackTrace();
		                }
		                break;
					}
            	}
            }
        }
        
		// The parent chain is walked for real ClassLoaders only; other loader objects are reached
		// through the accessors above.
		if (loader instanceof ClassLoader) {
			getClasspath(list, visited, ((ClassLoader) loader).getParent());
		}
	}

	/**
	 * Returns null when the no-arg method is absent or its return type differs. Comparing names
	 * with != relies on Class names being interned strings.
	 */
	protected Method getMethod(Class theClass, String methodName, Class returnClass) {
		Method method = null;
		try {
			method = theClass.getMethod(methodName);
			if (method!=null) {
				if (method.getReturnType().getName() != returnClass.getName() ) {
					method = null;
				}
			}
		} catch (Exception threwException) {
			// no such method
		}
		return method;
	}
        
    /**
     * This will load the supplied class (*.jar)
     *
     * @param   path  The path to the class to load
     * @param   fileName  The filename and package within the *.jar to load from
     *
     */
    public Object loadCustomClass(String path, String fileName)
           throws IOException, InstantiationException, IllegalAccessException,
           ClassNotFoundException{

        File f = new File(path);
        URL[] urls = {f.toURL()};

        // Create the class loader as a child to the correct class loader
        urlClassLoader = new URLClassLoader(urls, getClass().getClassLoader());

        // Load the class
        Class httpFile = urlClassLoader.loadClass(fileName);

        // Return a new instance of the class
        return (Object)httpFile.newInstance();
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the caller need not handle a
     * checked exception.
     */
    static Class class$(String className) {
    	try {
			return Class.forName(className);
		} catch (ClassNotFoundException threwException) {
			throw new NoClassDefFoundError(threwException.getMessage());
		}
    }
}
