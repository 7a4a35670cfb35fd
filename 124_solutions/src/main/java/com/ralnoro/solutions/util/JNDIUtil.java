package com.ralnoro.solutions.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * Utility class for file-like storage of data in the JNDI tree
 */
public class JNDIUtil {
	/**
	 * Shared lazily; creation is not synchronized, so two threads may each build a context and one
	 * is kept.
	 */
	static InitialContext initialContext;
	
	public static InitialContext getInitialContext() throws NamingException {
	    if (initialContext == null) {
	        initialContext = new InitialContext();
	    }
	    return initialContext;
	}

	/**
	 * Binds an Object to a fully-qualified path in the JNDI
	 * tree.  If the object is null, all of the subcontexts will
	 * be created.
	 */
	public static void bind(String name, Object object) throws NamingException {
		if (name != null) {
			List paths = new ArrayList();
			// "a/b/c" leaves "a" and "b" in paths and returns "c".
			name = getPaths(name, paths);
			Context ctx = getInitialContext();
	
	        Iterator it = paths.iterator();
	        while (it.hasNext()) {
	            String p = (String) it.next();
	            
	            try {
	                ctx = (Context)ctx.lookup(p);
	            }
	            catch(NameNotFoundException ex) {
	                // Creates each missing parent in turn, so intermediate contexts appear as
	                // needed.
	                ctx = ctx.createSubcontext(p);
	            }
	        }
	        
	        if (object == null) {
	            ctx.createSubcontext(name);
	        }
	        else {
	            // rebind replaces any value already bound under the name.
	            ctx.rebind(name, object);
	        }
		}
	}
	
	public static void unbind(String name) throws NamingException {
	    Context ctx = getInitialContext();
	    ctx.unbind(name);
	}

	/**
	 * Adds an object to a list stored in the JNDI tree.  The "listName"
	 * is fully-qualified.
	 */
	public static void addToList(String listName, Object object) throws NamingException {
		Context ctx = getInitialContext();
		    
	    List list = null;
	    
	    try {
	        list = (List)ctx.lookup(listName);
	    }
	    catch(NameNotFoundException ex) {}
	    
	    if (list == null) {
	        list = new ArrayList();
	    }

	    list.add(object);
	    bind(listName, list);
	}
	
	public static void removeFromList(String listName, Object object) throws NamingException {
		Context ctx = getInitialContext();

        List list = null;
        
        try {
            list = (List)ctx.lookup(listName);
        }
        catch(NamingException ex) {}
        
        if (list != null) {
	        list.remove(object);
            
            // An emptied list is unbound rather than stored empty.
            if (list.size() == 0) {
               unbind(listName);
       	    }
       	    else {
       	        bind(listName, list);
       	    }
        }
	}
	
	/**
	 * Retrieve a string from the JNDI tree.
	 */
	public static String getString(String path) throws NamingException {
	    Context ctx = getInitialContext();
	    return (String)ctx.lookup(path);
	}
	

	/**
	 * Splits a "/"-separated path: the parent context names are added
	 * to the given list and the last component is returned.
	 */
	protected static String getPaths(String path, List paths) {
		StringTokenizer t = new StringTokenizer(path, "/");
		int count = t.countTokens();
		count--;
		for (int i=0; i < count; i++) {
		    paths.add(t.nextToken());
		}
		return t.nextToken();
	}
}
