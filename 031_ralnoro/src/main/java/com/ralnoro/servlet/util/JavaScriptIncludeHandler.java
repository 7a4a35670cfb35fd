package com.ralnoro.servlet.util;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
* Utility class to collect and render <script> block inclusions.
* Use this class for server-side rendering of javascript includes. 
*<p>
* Each script is rendered only once per request, as a reference to the file,
* after the scripts it depends on.
*/
public class JavaScriptIncludeHandler {
	//class constants
	public static String INC_COLLECTION = "sas_JavaScript_Includes";
	public static String JS_PATH = "sas_JavaScript_Path";
	public static String JS_MAP = "sas_JavaScript_Map";
	public static String JS_ENABLED = "sas_JavaScript_Enabled";
	public static final String SAS_COMMON_JS = "SAS_COMMON_JS";
	public static final String SAS_MODALSELECTOR_JS = "SAS_MODAL_JS";
	static final boolean DEBUG = false;
	
	private static Map map = new HashMap();//the one and only global mapping
	private static Map aliases = new HashMap();//a class standing for the mapping id given to addAlias
	static {
		//the files of the mapping ids the data explorer's beans write their scripts under
		addMapping("MENUBAR", "sas_menubar.js");
		addMapping("MODALSELECTOR", "sas_modalSelector.js");
		addMapping("FASTCLICKPROTECTION", "sas_FastClickProtection.js");
		// A dependency listed here is written ahead of the file that needs it.
		addMapping("FILESELECTORPANEL", "fileSelectorPanel.js", new Object[] {"MODALSELECTOR"});
		addMapping("VISUALDATAEXPLORER", "visualDataExplorer.js");
		addMapping("VISUALDATAEXPLORERQUERYPANEL", "visualDataExplorerQueryPanel.js");
		addMapping("VISUALDATAEXPLORERSAVEVIEWASPANEL", "visualDataExplorerSaveViewAsPanel.js");
		addMapping("VISUALDATAEXPLORERVIEWSNAVIGATORSELECTOR", "visualDataExplorerViewsNavigatorSelector.js");
		addMapping("VISUALDATAEXPLORERDATAEXPLORATIONPROPERTYPANEL", "visualDataExplorerDataExplorationPropertyPanel.js");
		addMapping("VISUALDATAEXPLORERMANAGEVIEWSSELECTOR", "visualDataExplorerManageViewsSelector.js");
		addMapping("VISUALDATAEXPLORERVIEWSPROPERTYPANEL", "visualDataExplorerViewsPropertyPanel.js");
		addMapping("VISUALDATAEXPLORERCUSTOMIZERPANEL", "visualDataExplorerCustomizerPanel.js");
	}
	
	protected String path = null;
	protected Vector scripts = null;
	protected java.io.Writer out;
	protected HttpServletRequest request;
	/**
	 * These are per-request mappings; processDependencies checks them before the global map.
	 */
	protected Map localMap=null;
	/**
	 * This is read once in the constructor, so setEnabled affects only handlers created
	 * afterwards.
	 */
	protected boolean enabled=true;
	
	public JavaScriptIncludeHandler(java.io.Writer out, HttpServletRequest request) {
		this.setRequest(request);
		this.out = out;
	}
	private void setRequest(HttpServletRequest request) {
		this.request = request;
		
        if(request != null) {
            setPath(request);
            setScripts(request);
			localMap = (Map)request.getAttribute(JS_MAP);

			Boolean en = (Boolean)request.getAttribute(JS_ENABLED);
			if(en!=null) enabled=en.booleanValue();            
        }
        // With a null request there is no shared collection, so this handler tracks inclusions on
        // its own and uses the default path.
        if(scripts == null) {
            scripts = new Vector();
            path = getDefaultPath();
        }
	}
	
	private void setPath(HttpServletRequest request) {
		this.path = getPath(request);
	}
	public static String getDefaultPath() {
		return new ComponentPropertyManager().getJavaScriptLocation();
	}
	private void setScripts(HttpServletRequest request) {
		this.scripts = getScripts(request);
	}
	/**
	 * The collection lives in a request attribute, so every handler created for the same request
	 * sees the same set of included ids.
	 */
	private static Vector getScripts(HttpServletRequest request) {
		Vector v = (Vector) request.getAttribute(INC_COLLECTION);
		if(v == null) {
			v = new Vector();
			request.setAttribute(INC_COLLECTION, v);
		}
		return v;
	}
	
	/**
	 * Ids are recorded after alias resolution. A Class argument is initialized first so its static
	 * block can register its alias.
	 */
	public void writeIncludes(Object fn) throws IOException {
		if (fn instanceof Class) initialize((Class)fn);//a class names its alias when it is initialized
		if (aliases.containsKey(fn)) fn = aliases.get(fn);
		// When disabled, nothing is written and nothing is recorded, so a later enabled handler
		// will still write the script.
		if (enabled&&!scripts.contains(fn)) {
			// The id is recorded before its dependencies are walked, so a dependency cycle stops
			// at an id already present instead of recursing forever.
			scripts.add(fn);
			String script = processDependencies(fn);//process deps before introducing self so that inclusion order satisfies deps
			if (script!=null) writeIncludeStatement(script);
		}
	}
	protected void writeIncludeStatement(String script) throws IOException{
		out.write("<script type=\"text/javascript\" src=\""+script+"\"></script>\n");
	}
	
	private String processDependencies(Object obj) throws IOException {
		Object[] list = null;
		
		String basePath = "";
		// A local mapping's file name is used as given. Only a global one gets the script path
		// prepended, with no separator added; path "/js/" gives "/js/sas_menubar.js".
		if (localMap!=null) list = (Object[])localMap.get(obj);
		
		if (list==null) {
			list = (Object[])map.get(obj);
			basePath = path;
		}
		if (list==null) {
			// The message goes into the page output as plain text. The id stays recorded, so it is
			// not reported again in this request.
			writeMessage("Could not find javascript file for tbean "+obj);
			return null;
		} else {
			processDependencies(list);
			return basePath+list[0];
		}
	}
	private void processDependencies(Object[] v) throws IOException {
		//starting with 1 so as to ignore 0 which contains only the file name to process - and process all other elements
		for(int i=1; i<v.length; i++) {
			writeIncludes(v[i]);
		}			
	}
	private void writeMessage(String msg) throws IOException{
		out.write(msg);
	}

		
	/**
	 * array[0] is the file name and array[1..] are the dependency ids. For example, files
	 * {"MODALSELECTOR"} gives {"fileSelectorPanel.js", "MODALSELECTOR"}.
	 */
	private static void addMapping(Map m, Object id, String fn, Object[] files) {
		Object[] array = new Object[files.length+1];
		array[0] = fn;
		System.arraycopy(files, 0, array, 1, files.length);
		m.put(id, array);
	}
	private static String getFilename(Map m, Object id) {
		String fn = null;
		Object[] array = (Object[]) m.get(id);
		if(array != null && array.length != 0) {
			fn = (String) array[0];
		}
		return fn;
	}
	/**
	 * Returns an empty array for a mapping without dependencies and null for an unknown id.
	 */
	private static Object[] getDependencies(Map m, Object id) {
		Object[] deps = null;
		Object[] array = (Object[]) m.get(id);
		if(array != null && array.length != 0) {
			deps = new Object[array.length-1];
			System.arraycopy(array, 1, deps, 0, deps.length);
		}
		return deps;
	}
	private static Map getLocalMap(HttpServletRequest request) {
		Map m = (Map)request.getAttribute(JS_MAP);
		if (m==null) {
			m = new HashMap();
			request.setAttribute(JS_MAP,m);
		}
		return m;
	}
	
	public static void writeIncludes(java.io.Writer out, Object id, HttpServletRequest request) throws IOException {
		JavaScriptIncludeHandler handler = new JavaScriptIncludeHandler(out,request);
		handler.writeIncludes(id);
	}
	public static void writeInclude(java.io.Writer out, Object id, HttpServletRequest request) throws IOException {
		writeIncludes(out,id,request);
	}
	
	/**
	 * The first registration of an id wins; later calls with the same id are ignored.
	 */
	public static void addMapping(Object id, String fn, Object[] files) {
		//only add the mapping if it doesn't exist.
		if (!map.containsKey(id)){ 
			addMapping(map, id, fn, files);
		}
	}
	public static void addMapping(Object id, String fn) {
		addMapping(id, fn, new Object[0]);
	}
	//lets a tbean's class be written, and counted as included, as the mapping id it uses
	public static void addAlias(Class c, String id) {
		aliases.put(c, id);
	}
	private static void initialize(Class c) {
		try {
			// Runs the class's static initializer. A class that cannot be found is ignored and
			// stays without an alias.
			Class.forName(c.getName(), true, c.getClassLoader());
		} catch (ClassNotFoundException e) {
		}
	}
	public static String getFilename(Object id) {
		return getFilename(map, id);
	}
	public static Object[] getDependencies(Object id) {
		return getDependencies(map, id);
	}
	
	
	//local mapping operations
	//add a mapping local to this request
	public static void addLocalMapping(Object id, String path, Object[] deps, HttpServletRequest request) {
		addMapping(getLocalMap(request),id,path,deps);
	}
	//add a mapping local to this request without dependencies
	public static void addLocalMapping(Object id, String path, HttpServletRequest request) {
		addMapping(getLocalMap(request),id,path,new Object[0]);
	}
	//get the file local to this request
	public static String getLocalFilename(Object id, HttpServletRequest request) {
		return getFilename(getLocalMap(request),id);
	}
	//get the dependencies local to this request
	public static Object[] getLocalDependencies(Object id, HttpServletRequest request) {
		return getDependencies(getLocalMap(request),id);
	}

	
	//path operations
	public static void setPath(String path, HttpServletRequest request) {
		if(request != null) {
			request.setAttribute(JS_PATH, path);
		}
	}
	public static String getPath(HttpServletRequest request) {
		String path = null;
		try {
			path = (String) request.getAttribute(JS_PATH);
			if(path == null) {
				// Any failure here, including a null request, falls back to the default location.
				path = ComponentPropertyManager.getInstance(request).getJavaScriptLocation();
			}
		} catch(Exception e) {
			path = getDefaultPath();
		}
		return path;
	}

	//control operations
	public static void setEnabled(boolean en, HttpServletRequest request) {
		request.setAttribute(JS_ENABLED, new Boolean(en));
	}
	
    /**
     * Sets the JS file as already included.
     *
     * @param id the unique ID of the JS file
     * @param included whether the JS file has already been included
     * @param request the servlet request
     */
    public static void setIncluded(Object id, boolean included, HttpServletRequest request) {
        // The id is compared as given, without alias resolution, so pass the mapping id rather
        // than a tbean class.
        Vector included_scripts = getScripts(request);
        boolean val = included_scripts.contains(id);
        
        if (!val && included)
            included_scripts.add(id);
        else if (val && !included)
            included_scripts.remove(id);
    }

    /**
     * Marks this JS as included.
     *
     * @param id the unique ID of the JS file
     * @param request the servlet request
     */
    public static void setIncluded(Object id, HttpServletRequest request) {
        setIncluded(id, true, request);
    }

    /**
     * Gets a flag whether the JS file has already been included.
     *
     * @param id the unique ID of the JS file
     * @param request the servlet request
     */
    public static boolean getIncluded(Object id, HttpServletRequest request) {
        Vector included_scripts = getScripts(request);
        return included_scripts.contains(id);
    }
	
}
