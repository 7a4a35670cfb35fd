package com.ralnoro.text.util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Internal class that supports the externalized strings facility.
 */
public class MessageResourceBundle {

static final Object ASSIGNED = new Object();

/**
 * During load, each property is written into the matching field of msg instead of being kept in
 * this table.
 */
private static class MessagesProperties extends Properties {

private static final long serialVersionUID = 1L;

/*
 * Expected modifiers for each field.
 */
private static final int MOD_EXPECTED = Modifier.PRIVATE;

/*
 * Mask for modifiers.
 */
private static final int MOD_MASK = MOD_EXPECTED | Modifier.STATIC | Modifier.FINAL;

/*
 * The NLS object to be loaded.
 */
private final Object msg;
private final  String bundleName;

/*
 * Map of field names to Field objects.
 */
private final Map fields;

public MessagesProperties(Map fieldsMap, String bundleName, Object msg) {
 fields = fieldsMap;
this.bundleName = bundleName;
 this.msg = msg;
}

/**
 * Always returns null and never stores the entry. Assignment is tracked only in the shared fields
 * map.
 */
public synchronized Object put(Object key, Object value) {
/*
 * If key is a String, possibly convert '.' to '_',
 * since Java field names can not contain '.'
 */
if (key instanceof String) {
 // For example, the key "error.notFound" sets the field error_notFound.
 String str = (String) key;
if (str.indexOf(".") != -1)
  str = str.replace('.', '_');
  key = str;
}

/*
 * Mark the field corresponding to the key as assigned.
 * If there isn't one, report it.
 */
Object f = fields.put(key, ASSIGNED);

// The fields map is shared across all variant files, and files load from most specific to base.
// The first file that supplies a key wins, and later files skip it.
if (f == ASSIGNED) {
return null;
}

// The key is still recorded as ASSIGNED here, even though it has no field.
if (f == null) {
String msgtxt = "NLS unused message: " + key + " in: " + bundleName; //$NON-NLS-1$ //$NON-NLS-2$
log(SEVERITY_WARNING, msgtxt, null);
  return null;
}

/*
 * Only private, non-static, non-final fields are NLS'ed;
 * ignore this property for any other field.
 */
Field field = (Field) f;
// Only private, non-static, non-final fields receive values. All other fields are left untouched.
int fieldModifiers = field.getModifiers() & MOD_MASK;
if (fieldModifiers != MOD_EXPECTED) {
return null;
}
try {
/*
 * Set the field value to the value contained in the
 * corresponding property value.
 */
MessageResourceBundle.makeAccessible(field);
field.set(msg, value);
MessageResourceBundle.makeNotAccessible(field);
} catch (Exception e) {
MessageResourceBundle.log(SEVERITY_ERROR, "Exception setting field value.", e); //$NON-NLS-1$
}
return null;
}

}


/*
 * Severity level to be used when reporting problems.
 */
static int SEVERITY_ERROR = 4;
static int SEVERITY_WARNING = 2;
  

 private static String[] nlSuffixes;
 private static final String EXTENSION = ".properties"; //$NON-NLS-1$

 /**
  * Compute a property file suffix to be applied to the property file root.
  * For example:
  * If the locale is en_US_xx then the suffix is
  * [_en_US_xx.properties, _en_US.properties, _en.properties, .properties].
  */
 private static String[] buildVariants(String root, Locale locale) {
  String nl = locale != null ? locale.toString() : Locale.getDefault().toString();
  // Suffixes are cached for the last locale used and rebuilt only when the first suffix changes.
  // For example, en_US gives _en_US.properties, _en.properties and .properties.
  if (nlSuffixes == null || !nlSuffixes[0].equals("_" + nl + EXTENSION)) { //$NON-NLS-1$
   List<String> result = new ArrayList<String>(4);
   while (true) {
   result.add("_" + nl + EXTENSION); //$NON-NLS-1$
   final int lastSeparator = nl.lastIndexOf('_');
   if (lastSeparator == -1)
    break;
   nl = nl.substring(0, lastSeparator);
   }  
   result.add(EXTENSION);
   nlSuffixes = (String[]) result.toArray(new String[result.size()]);
  }  
  // For example, the root "a.b.Msgs" becomes the resource paths "a/b/Msgs_en.properties" and so
  // on.
  root = root.replace('.', '/');
  String[] variants = new String[nlSuffixes.length];
  for (int i = 0; i < variants.length; i++) {
   variants[i] = root + nlSuffixes[i];
  }
  return variants;
 }


 /**
  * Make the field accessible.
  */

 private static void makeAccessible(final Field field) {
  // When a security manager is present, the accessibility change runs inside a privileged block.
  if (System.getSecurityManager() == null) {
   field.setAccessible(true);
  } else {
   AccessController.doPrivileged(new PrivilegedAction() {
    public Object run() {
     field.setAccessible(true);
     return null;
    }});
   
   
  }
 }


 
 /**
  * Make the field not accessible.
  */
 private static void makeNotAccessible(final Field field) {
  if (System.getSecurityManager() == null) {
   field.setAccessible(false);
  } else {
   AccessController.doPrivileged(new PrivilegedAction() {
    public Object run() {
     field.setAccessible(false);
     return null;
    }});
  }
 }
 
 
 private static void computeMissingMessages(String bundleName, Class clazz,  Map fields, Field[] fieldArray, NLS msg) {
  // This uses the same modifier rule as MessagesProperties, so only fields that could have been
  // loaded are checked.
  int MOD_EXPECTED = Modifier.PRIVATE;
  int MOD_MASK = MOD_EXPECTED | Modifier.STATIC | Modifier.FINAL;
  //now process any remaining keys to look for missing values
  int numFields = fieldArray.length;
  for (int i = 0; i < numFields; i++) {
   Field field = fieldArray[i];
   if ((field.getModifiers() & MOD_MASK) != MOD_EXPECTED)
   continue;
   Object f = fields.get(field.getName()); // returns null if key not there
   // An unassigned eligible field gets the placeholder "NLS missing message: <name> in: <bundle>",
   // so it is not left unset.
   if (f == ASSIGNED)
    continue;
   try {
    String value =  "NLS missing message: " + field.getName() + " in: " + bundleName; //$NON-NLS-1$ //$NON-NLS-2$
    log(SEVERITY_WARNING, value, null);
    MessageResourceBundle.makeAccessible(field);
    field.set(msg, value);
    MessageResourceBundle.makeNotAccessible(field);
   } catch (Exception e) {
    log(SEVERITY_ERROR, //$NON-NLS-1$ 
     "Error setting the missing message value for: " + field.getName(), e);  //$NON-NLS-1$
   }
  }
 }
 
/*
 * Initialize the given object with string values from the properties files associated
 * with the given bundle name and Locale.
 */
public static NLS load(String bundleName, Class clazz, Locale locale, NLS msg) {
  /*
   * Build an array of strings that represent the properties files that could be applicable
   * to this NLS class for the given Locale, from the most specific to the base file, e.g.:
   *   MessagesNL_en_US.properties
   *   MessagesNL_en.properties
   *   MessagesNL.properties
   */

	  Field[] fieldArray = clazz.getDeclaredFields();
	  
	  ClassLoader loader = clazz.getClassLoader(); 
	  //build a map of all fields in the NLS class	
	  int len = fieldArray.length;
	  Map fields = new HashMap(len * 2);
	  for (int i = 0; i < len; i++) {
	    fields.put(fieldArray[i].getName(), fieldArray[i]);
	  }
	  
	// build a property file name variants array for locale
	  String[] variants = buildVariants(bundleName, locale);
	  
	  //look for resource files corresponding to the variants
	  for (int i = 0; i < variants.length; i++) {
		  //try to get each variant form as an input stream
		  InputStream input = loader.getResourceAsStream(variants[i]);
		  
		  // Absent variant files are skipped. A read error on one file is logged, and the
		  // remaining variants are still loaded.
		  if(input != null) {
			  try {
		    	  MessagesProperties properties = new MessagesProperties(fields, bundleName, msg);
				  properties.load(input);
		      } catch (IOException e) {
		    	  log(SEVERITY_ERROR, "Error loading " + variants[i], e);
		      } finally {
		    	  if (input != null) {
		    		  try {input.close(); } catch(IOException o) {}
		    	  } 
		      }
		      
		  }
	  }
	 	    
	  // This runs after every variant has been tried, so a field counts as missing only if no file
	  // supplied it.
	  computeMissingMessages(bundleName, clazz, fields, fieldArray, msg);
	    

	    
	    return msg;
	}
 
 /**
  * The severity does not change the output. Everything goes to standard out.
  */
 static void log(int severity, String msg, Exception e) {
  System.out.println(msg);
  if (e != null)
   e.printStackTrace();
 }
 }
