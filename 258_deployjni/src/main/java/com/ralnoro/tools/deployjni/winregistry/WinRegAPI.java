package com.ralnoro.tools.deployjni.winregistry;

import com.ralnoro.tools.deployjni.JNIUtils;
import com.ralnoro.tools.deployjni.Utilities;

import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Windows Registry manipulation via JNI; native calls are made only when Utilities.getOS() reports Windows (1) */
public class WinRegAPI {
	/**
	 * Root-key selectors as single bits; these are this library's own codes, not Windows HKEY
	 * handle values.
	 */
	public static final int HKEY_CLASSES_ROOT = 0x00000001;
	public static final int HKEY_CURRENT_CONFIG = 0x00000002;
	public static final int HKEY_CURRENT_USER = 0x00000004;
	public static final int HKEY_LOCAL_MACHINE = 0x00000008;
	public static final int HKEY_USERS = 0x00000010;

	// types
	public static final int REG_BINARY = 100;
	/**
	 * Type codes start at 100 and are understood by the native side; they are not Windows REG_*
	 * values.
	 */
	public static final int REG_DWORD = 101;
	public static final int REG_DWORD_LITTLE_ENDIAN = 102;
	public static final int REG_DWORD_BIG_ENDIAN = 103;
	public static final int REG_EXPAND_SZ = 104;
	public static final int REG_LINK = 105;
	public static final int REG_MULTI_SZ = 106;
	public static final int REG_NONE = 107;
	public static final int REG_RESOURCE_LIST = 108;
	public static final int REG_SZ = 109;

	// registry profile names
	public static final String ROOT_ID = "registry";

	protected static Logger log = Logger.getLogger(WinRegAPI.class);

	public static HashMap<String, String> libNames = new HashMap<String, String>();
	
	static {
		libNames.put("win", "libWinRegW32.dll");
		libNames.put("w64", "libWinRegW64.dll");
		libNames.put("wx6", "libWinRegWX6.dll");
	}
	
	/**
	 * Invokes the native Windows API function RegQueryValueExA() in advapi32.dll
	 * to obtain the value of one of an opened key's children.
	 * 
	 * @param key
	 *            the key to be queried (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
	 * @param subKeyName
	 *            the opened subkey
	 * @param valueName
	 *            the name of the value to be returned
	 * @return the value of the given child of the given key
	 */
	public static String getWinRegValue32(int key, String subKeyName,
			String valueName) {

		// Off Windows the default is an empty string, unlike SASWinAPI, which returns null.
		String sValue = "";

		if (Utilities.getOS() == 1) {
			sValue = WinRegAPIDef.RegQueryValue32(key, subKeyName, valueName);
		}

		return sValue;
	}
	
	public static int getWinRegDwordValue(int key, String subKeyName,
			String valueName) {

		int value = 0;

		if (Utilities.getOS() == 1) {
			value = WinRegAPIDef.RegQueryDwordValue(key, subKeyName, valueName);
		}

		return value;
	}

	public static int getWinRegDwordValue32(int key, String subKeyName,
			String valueName) {

		int value = 0;

		if (Utilities.getOS() == 1) {
			value = WinRegAPIDef.RegQueryDwordValue32(key, subKeyName, valueName);
		}

		return value;
	}
	
	/**
	 * The platform suffix is passed by the caller, not looked up here, and there is no OS check.
	 * An unknown or null suffix returns null without a native call.
	 */
	public static String getWinRegMultiStrValue(String suffix, int key, String subKeyName,
			String valueName) {

		String value = null;
 
		if ("win".equals(suffix)) {
			value = WinRegAPIDef.RegQueryMultiValue(key, subKeyName, valueName, false);
		}
		else if ("wx6".equals(suffix) || "w64".equals(suffix)) {			
			// "w64" and "wx6" both read the 64-bit view.
			value = WinRegAPIDef.RegQueryMultiValue(key, subKeyName, valueName, true);
		}
 
		return value;
	}

	/**
	 * Invokes the native Windows API function RegQueryValueExA() in advapi32.dll
	 * to obtain the value of one of an opened key's children. If we are on a
	 * 64-bit system, it will be the 64-bit value
	 * 
	 * @param key
	 *            the key to be queried (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
	 * @param subKeyName
	 *            the opened subkey
	 * @param valueName
	 *            the name of the value to be returned
	 * @return the value of the given child of the given key
	 */
	public static String getWinRegValueWow64(int key, String subKeyName,
			String valueName) {

		String sValue = "";

		if (Utilities.getOS() == 1) {
			sValue = WinRegAPIDef.RegQueryValueExWow64(key, subKeyName, valueName);
		}

		return sValue;
	}

	/**
	 * Invokes a native method to read a value from the Windows registry.
	 * 
	 * @return the value of the given child of the given key
	 */
	public static String getWindowsRegistryValue(int key, String subkeyName,
			String valueName) {
		// Returns "" off Windows. On Windows native code may return null, which GetProcessorName
		// relies on for its fallback.
		String sValue = "";
		if (Utilities.getOS() == 1) {
			sValue = WinRegAPIDef.RegQueryValueEx(key, subkeyName, valueName);
		}
		return sValue;
	}

	/**
	 * Checks whether a key exists in the 32 bit registry.
	 * 
	 * @param key
	 *            the key to be queried (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
	 * @param subKeyName
	 *            the opened subkey
	 * @return
	 */
	public static boolean isWindowsRegistryKey32(int key, String subKeyName) {
		if (Utilities.getOS() == 1) {
			boolean retval = WinRegAPIDef.RegKeyExists32(key, subKeyName);
			return retval;
		}
		return false;
	}

	/**
	 * Checks whether a key exists in the 64 bit registry.
	 * 
	 * @param key
	 *            the key to be queried (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
	 * @param subKeyName
	 *            the opened subkey
	 * @return
	 */
	public static boolean isWindowsRegistryKey64(int key, String subKeyName) {
		if (Utilities.getOS() == 1) {
			boolean retval = WinRegAPIDef.RegKeyExists64(key, subKeyName);
			return retval;
		}
		return false;
	}

	 /**
     * Adds or changes an item in the Windows registry.
     * 
     * @param key
     *            the key to be manipulated (HKEY_LOCAL_MACHINE or
     *            KEY_CURRENT_USER)
     * @param subkeyName
     *            the subkey to be manipulated
     * @param valueName
     *            the value name to be manipulated
     * @param valueContents
     *            the value contents to be manipulated
     * @param valueType
     *            the value type to be manipulated
     * @exception Exception
     *                if either subkeyName, valueName or valueContents is null
     */
    public static boolean SetRegValue(int key, String subkeyName,
            String valueName, String valueContents, int valueType)
            throws Exception {
        // A null argument throws even off Windows; with valid arguments off Windows the method
        // returns false.
        if (subkeyName != null && valueName != null && valueContents != null) {
            if (Utilities.getOS() == 1) {
                boolean retval = WinRegAPIDef.SetRegValue(key, subkeyName,
                        valueName, valueContents, valueType);
                return retval;
            }
        } else {
            throw new Exception(
                    "Parameters to SetRegValue must not be null");
        }
        return false;
    }

    /* 
     * Returns the type of a value in the 32 bit registry
     */
    public static long getWinRegType32(int key, String subkeyName, String valueName)  {
    	
        if (Utilities.getOS() == 1) {
    		long retval = WinRegAPIDef.RegQueryType32(key,subkeyName,valueName);
    		return retval;
        	}
		return 0;
    }


	/* 
     * Returns the type of a value in the 64 bit registry
     */
    public static long getWinRegType64(int key, String subkeyName, String valueName)  {
    	
        if (Utilities.getOS() == 1) {
    		long retval = WinRegAPIDef.RegQueryType64(key,subkeyName, valueName);
    		return retval;
        	}
		return 0;
    }

/**
     * Adds or changes an item in the Windows registry.
     * This is the Wow64 variant.
     * 
     * @param key
     *            the key to be manipulated (HKEY_LOCAL_MACHINE or
     *            KEY_CURRENT_USER)
     * @param subkeyName
     *            the subkey to be manipulated
     * @param valueName
     *            the value name to be manipulated
     * @param valueContents
     *            the value contents to be manipulated
     * @param valueType
     *            the value type to be manipulated
     * @exception Exception
     *                if either subkeyName, valueName or valueContents is null
     */
    public static boolean SetRegValueWow64(int key, String subkeyName,
            String valueName, String valueContents, int valueType)
            throws Exception {
        if (subkeyName != null && valueName != null && valueContents != null) {
            if (Utilities.getOS() == 1) {
                boolean retval = WinRegAPIDef.SetRegValueWow64(key, subkeyName,
                        valueName, valueContents, valueType);
                return retval;
            }
        } else {
            throw new Exception(
                    "Parameters to SetRegValue must not be null");
        }
        return false;
    }
/**
     * Adds or changes an item in the 32 bit Windows registry.
     * 
     * @param key
     *            the key to be manipulated (HKEY_LOCAL_MACHINE or
     *            KEY_CURRENT_USER)
     * @param subkeyName
     *            the subkey to be manipulated
     * @param valueName
     *            the value name to be manipulated
     * @param valueContents
     *            the value contents to be manipulated
     * @param valueType
     *            the value type to be manipulated
     * @exception Exception
     *                if either subkeyName, valueName or valueContents is null
     */
    public static boolean SetRegValue32(int key, String subkeyName,
            String valueName, String valueContents, int valueType)
            throws Exception {
        if (subkeyName != null && valueName != null && valueContents != null) {
            if (Utilities.getOS() == 1) {
                boolean retval = WinRegAPIDef.SetRegValue32(key, subkeyName,
                        valueName, valueContents, valueType);
                return retval;
            }
        } else {
            throw new Exception(
                    "Parameters to SetRegValue must not be null");
        }
        return false;
    }
	
    public static boolean SetRegDwordValue(int key, String subkeyName,
            String valueName, int value, int valueType)
            throws Exception {
        // Only subkeyName and valueName are checked, because value is a primitive int.
        if (subkeyName != null && valueName != null) {
            if (Utilities.getOS() == 1) {
               return WinRegAPIDef.SetRegDwordValue(key, subkeyName,
                        valueName, value, valueType);
            }
        } else {
            throw new Exception(
                    "Parameters to SetRegValue must not be null");
        }
        return false;
    }
	
    public static boolean SetRegDwordValue32(int key, String subkeyName,
            String valueName, int value, int valueType)
            throws Exception {
        if (subkeyName != null && valueName != null) {
            if (Utilities.getOS() == 1) {
               return WinRegAPIDef.SetRegDwordValue32(key, subkeyName,
                        valueName, value, valueType);
            }
        } else {
            throw new Exception(
                    "Parameters to SetRegValue must not be null");
        }
        return false;
    }
    /**
     * Removes an item from the Windows registry.
     * 
     * @param key
     *            the key to be manipulated (HKEY_LOCAL_MACHINE or
     *            KEY_CURRENT_USER)
     * @param subkeyName
     *            the subkey to be manipulated
     * @param valueName
     *            the value name to be manipulated
     */
    public static boolean DelRegKeyValue(int key, String subkeyName,
            String valueName) {
        if (Utilities.getOS() == 1) {
            // The last argument false selects the default view; DelRegKeyValue64 passes true.
            boolean retval = WinRegAPIDef.DelRegkeyValue(key, subkeyName,
                    valueName, false);
            return retval;
        }
        return false;
    }

     public static boolean DelRegKeyValue64(int key, String subkeyName,
            String valueName) {
        if (Utilities.getOS() == 1) {
            boolean retval = WinRegAPIDef.DelRegkeyValue(key, subkeyName,
                    valueName, true);
            return retval;
        }
        return false;
    }
    
    public static Document exportKey32(int key, String subkeyName)
            throws Exception {
        if (Utilities.getOS() == 1) {
            // The 32-bit view of the registry is exported.
            return exportKey(key, subkeyName, false);
        }
        return null;
    }

    public static Document exportKey64(int key, String subkeyName)
            throws Exception {
        if (Utilities.getOS() == 1) {
            return exportKey(key, subkeyName, true);
        }
        return null;
    }

    public static String[] childrenForKey32(int key, String subkeyName) {
        if (Utilities.getOS() == 1) {
            return WinRegAPIDef.childrenForKey32(key, subkeyName);
        }
        return null;
    }

    public static String[] childrenForKey64(int key, String subkeyName) {
        if (Utilities.getOS() == 1) {
            return WinRegAPIDef.childrenForKey64(key, subkeyName);
        }
        return null;
    }
    
    /**
     * A document is created for exporting registry data from a existing registry
     * key.
     */
    protected static final DocumentBuilder builder;

    static {
        DocumentBuilder tempBuilder = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();
            factory.setIgnoringComments(true);
            factory.setIgnoringElementContentWhitespace(true);
            factory.setCoalescing(true);
            try {
                tempBuilder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException ex) {
                ex.printStackTrace();
                tempBuilder = null;
            }
        } finally {
            // Assigned in finally so the final field always gets exactly one value, even if an
            // exception is thrown.
            builder = tempBuilder;
        }
    }

    /**
     * Method export the given registry subkey and returns the result
     * as a XML document.
     * @param key registry key HKLM or HKCU
     * @param subkeyName subkey name 
     * @return XML document contains values for the subkey.
     * @throws Exception
     */
    public static Document exportKey(int key, String subkeyName, boolean is64Bit)
            throws Exception {
        if (Utilities.getOS() == 1) {           
            // The result has the form <registry> containing entry and subkey elements that mirror
            // the registry key.
            Document doc = builder.newDocument();
            Element root = doc.createElement(ROOT_ID); // <registry>
            doc.appendChild(root);
            backupChildren(doc, root, key, subkeyName, is64Bit);
            return doc;
        }
        return null;

    }

    /**
     * recursively back up the contents of the keyPath key replicating that
     * structure in the given DOM tree located at node.
     * 
     * @param doc
     * @param node
     *            the element whose children should contain proxies for all
     *            children of the key
     * @param hkey
     * @param keyPath
     * @param is64Bit
     */
    public static void backupChildren(Document doc, Element node, int hkey,
            String keyPath, boolean is64Bit) {
    	String[] values;
    	
        if (Utilities.getOS() == 1) {     
	        if (is64Bit) {
	        	// The 64-bit path lists value names and reads values with the Wow64 calls,
	        	// so both refer to the same view.
	        	values = WinRegAPIDef.valuesForKeyExWow64(hkey, keyPath);
	        }
	        else {
	        	values = WinRegAPIDef.valuesForKey32(hkey, keyPath);
	        }
	        // Walks the array in reverse, so the XML order is the reverse of the order the native
	        // call returned.
	        for (int i = values.length - 1; i >= 0; i--) {
	            String name = values[i];
	            Element entry = doc.createElement("entry");
	            entry.setAttribute("name", name);
	           
	            if (is64Bit) {
	            	entry.setAttribute("type", String.valueOf(WinRegAPIDef.RegQueryType64( hkey, keyPath,
	                    name)));
	            	String value = WinRegAPIDef.RegQueryValueExWow64(hkey, keyPath, name);
	            	entry.setAttribute("value", value);
	            }
	            else {
	            	entry.setAttribute("type", String.valueOf(WinRegAPIDef.RegQueryType32( hkey, keyPath,
	                    name)));
	            	String value = WinRegAPIDef.RegQueryValue32(hkey, keyPath, name);
	            	entry.setAttribute("value", value);
	            }
	           
	            node.appendChild(entry);
	        }
	        String[] children;
	        if (is64Bit) {
	        	children = WinRegAPIDef.childrenForKey64(hkey, keyPath);
	        }
	        else {
	        	children = WinRegAPIDef.childrenForKey32(hkey, keyPath);
	        }
	        // Recursion depth equals the depth of the subkey tree; a native null array would cause
	        // a NullPointerException here.
	        for (int i = children.length - 1; i >= 0; i--) {
	            String name = children[i];
	            Element childNode = doc.createElement("subkey");
	            node.appendChild(childNode);
	            childNode.setAttribute("name", name);
	            // Child paths are joined with a backslash, e.g. "Software\\A" plus "B" gives
	            // "Software\\A\\B".
	            backupChildren(doc, childNode, hkey, keyPath + "\\" + name,is64Bit);
	        }
	    }

    }  
     
    /**
     * Deletes a registry key: on the "win" library key the 32 bit OS variant
     * is used, otherwise the WOW64 32 bit variant.
     * 
     * @param key
     *            the key to be queried (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
     * @param expectedKeyName
     *            the subkey to be deleted
     */
    public static boolean DelRegKeyWow6432(int key, String expectedKeyName)  {
        if (Utilities.getOS() == 1) {
        	boolean retval = false;
        	// Uses == on strings, so the match depends on reference identity with the literal
        	// "win", not on the string content.
        	if (JNIUtils.getJniLibKey() == "win")
        		retval = WinRegAPIDef.DelRegKey32BitOS(key, expectedKeyName);
        	else
        		retval = WinRegAPIDef.DelRegKeyWOW32Bit(key, expectedKeyName);        	
        	return retval;
        } 
        return false;   
    }
    
    /**
     * This is used to delete a 32 bit or 64 bit installed key depending
     * on the Windows platform.
     */
    public static boolean DelRegKey(int key, String expectedKeyName)  {
        if (Utilities.getOS() == 1) {
        	boolean retval = false;
        	// Same reference comparison as above, here applied to getWindowsPlatform.
        	if (JNIUtils.getWindowsPlatform() == "win") {
        		retval = WinRegAPIDef.DelRegKey32BitOS(key, expectedKeyName);
        	}
        	else
        		retval = WinRegAPIDef.DelRegKeyWOW64Bit(key, expectedKeyName);        	
        	return retval;
        } 
        return false;   
    }
    
    /**
     * This is used to delete a Registry key and any and all values and subkeys.
     * @param expectedKeyName
     *      the complete native Windows API name of the key trying to be deleted
     * @return boolean indicator of success of delete
     */    
    public static boolean DelRegTree(int key, String expectedKeyName)  {
   
        if (Utilities.getOS() == 1) {
        	boolean retval = WinRegAPIDef.DelRegTree(key,expectedKeyName);
		return retval;
        }
	return false;
    }
    
    /**
     *  This is used to create a Registry key
     * @param key
     *            the key to be created (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
     * @param subkeyName
     *       the subkey name to be created
     * @return
     *            boolean indicating whether the function was successful or not
     */
    public static boolean CreateRegKey(int key, String subkeyName)  {
       if (Utilities.getOS() == 1) {
    	   boolean retval = WinRegAPIDef.CreateRegKey(key,subkeyName);
    	   return retval;
       }
	   return false;
    }

    public static boolean CreateRegKeyWow64(int key, String subkeyName)  {
       if (Utilities.getOS() == 1) {
    	   boolean retval = WinRegAPIDef.CreateRegKeyWow64(key,subkeyName);
    	   return retval;
       }
	   return false;
    }
    
    public static boolean CreateRegKey32(int key, String subkeyName)  {
       if (Utilities.getOS() == 1) {
    	   boolean retval = WinRegAPIDef.CreateRegKey32(key,subkeyName);
    	   return retval;
       }
	   return false;
    }

}
