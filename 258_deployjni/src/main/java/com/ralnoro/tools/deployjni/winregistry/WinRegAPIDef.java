package com.ralnoro.tools.deployjni.winregistry;

/** JNI representation of the Windows Registry API */

public class WinRegAPIDef {
	
	 /**
     * Obtain the value names of a 32 bit Windows registry key
     */
    protected static native String[] valuesForKey32(int key, String subkeyName);

    /**
     * Obtain the value names of a Windows registry key (Wow64 variant)
     */
    protected static native String[] valuesForKeyExWow64(int key, String subkeyName);

	/* 
     * Returns the type of a value in the 32 bit registry
     */
    protected static native long RegQueryType32(int key, String subkeyName, String valueName);

	/* 
     * Returns the type of a value in the 64 bit registry
     */
    protected static native long RegQueryType64(int key, String subkeyName, String valueName);

    /** Obtain the subkeys of a 32 bit Windows registry key */
    protected static native String[] childrenForKey32(int key, String subkeyName);

    /** Obtain the subkeys of a 64 bit Windows registry key */
    protected static native String[] childrenForKey64(int key, String subkeyName);
    
    /**
     * This method queries string, multi-string, etc. types of values in a winreg key
     */
    protected static native String RegQueryValueEx(int key, String subkeyName, String valueName);
    
    /**
     * This method queries multi-string type of values in a winreg key
     */
    protected static native String RegQueryMultiValue(int key, String subkeyName, String valueName, boolean is64Bit);
    
	/**
     * This Wow64 method queries string type of values in a winreg key
     */
    protected static native String RegQueryValueExWow64(int key, String subkeyName, String valueName);
    
    /**
     * This method queries a value in the 32 bit registry
     */
    protected static native String RegQueryValue32(int key, String subKeyName,
            String valueName);

    /**
     * This method queries a REG_DWORD value
     */
    protected static native int RegQueryDwordValue(int key, String subKeyName,
            String valueName);

    /**
     * This method queries a REG_DWORD value in the 32 bit registry
     */
    protected static native int RegQueryDwordValue32(int key,
            String subKeyName, String valueName);
    
    /**
     * This method determines if the Key exists in the 32 bit status
     */
    protected static native boolean RegKeyExists32(int key, String subkeyName);
    
    /**
     * This will determine if the REG key exists for the 64 bit status
     */
    protected static native boolean RegKeyExists64(int key, String subkeyName);

    
    /**
     * This is used to delete 32 bit Registry key+values on a 32 bit OS.
     */
    protected static native boolean DelRegKey32BitOS(int key, String subkeyName)  ;
    
     /**
     * This is used to delete 32 bit Registry key+values on a WOW64 on a 64 bit OS
     */
    protected static native boolean DelRegKeyWOW32Bit(int key, String expectedKeyName)  ;
    
    /**
     * This is used to delete 64 bit Registry key+values on a 64 bit OS
     */
    protected static native boolean DelRegKeyWOW64Bit(int key, String expectedKeyName)  ;
    
    /**
     * This is used to delete a Registry key with its values and subkeys.
     * @param key
     *      the registry key (HKEY_LOCAL_MACHINE or HKEY_CURRENT_USER) of the registry
     *      key being removed
     * @param expectedKeyName
     *      the expected name of the registry key trying to be deleted
     * @return boolean indicator of success of delete
     */ 
    protected static native boolean DelRegTree(int key, String expectedKeyName)  ;
    
    /** Removes a Windows Registry key-value pair */
    protected static native boolean DelRegkeyValue(int key, String subkeyName, String valueName, boolean is64Bit);
   
    /**
     * This is used to create a Registry key
     * @param key
     *            the key to be created (HKEY_LOCAL_MACHINE or KEY_CURRENT_USER)
     * @param subkeyName
     *       the subkey name to be created
     * @return
     *            boolean indicating whether the function was successful or not
     */
    protected static native boolean CreateRegKey(int key, String subkeyName)  ;        

    /**
     * Creates the key in the Wow64 variant of the registry.
     */
    protected static native boolean CreateRegKeyWow64(int key, String subkeyName)  ;

    /**
     * Creates the key in the 32-bit registry.
     */
    protected static native boolean CreateRegKey32(int key, String subkeyName)  ;

    /**
     * This method is used for setting a  value for a given key within windows registry
     */
    protected static native boolean SetRegValue(int key, String subkeyName, String valueName, String valueContents, int valueType);    

    /**
     * This Wow64 method is used for setting a  value for a given key within windows registry
     */
    protected static native boolean SetRegValueWow64(int key, String subkeyName, String valueName, String valueContents, int valueType);    

   /**
     * This method is used for setting a value in the 32 bit windows registry
     */
    protected static native boolean SetRegValue32(int key, String subkeyName, String valueName, String valueContents, int valueType);    
   
    /**
     * This method is used for setting a dword value for a given key within windows registry
     */
    protected static native boolean SetRegDwordValue(int key, String subkeyName, String valueName, int valueContents, int valueType);    

    /**
     * This method is used for setting a dword value in the 32 bit windows registry
     */
    protected static native boolean SetRegDwordValue32(int key, String subkeyName, String valueName, int valueContents, int valueType);

}
