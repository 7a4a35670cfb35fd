package com.ralnoro.deploymntjni;

/**
 * Native declarations and the loader for the platform library. libraryLoaded must succeed before
 * any native method here is called.
 */
public class JNIUtilsDef
{
	// These are the constants used in other JNI methods - root key values
    /**
     * Windows Registry constant for HKEY_CLASSES_ROOT
     */
    public final static int HKEY_CLASSES_ROOT = 0x1;
    /**
     * Windows Registry constant for HKEY_CURRENT_CONFIG
     */
    public final static int HKEY_CURRENT_CONFIG = 0x2;
    /**
     * Windows Registry constant for HKEY_CURRENT_USER
     */
    public final static int HKEY_CURRENT_USER = 0x4;
    /**
     * Windows Registry constant for HKEY_LOCAL_MACHINE
     */
    public final static int HKEY_LOCAL_MACHINE = 0x8;
    /**
     * Windows Registry constant for HKEY_USERS
     */
    public final static int HKEY_USERS = 0x10;

    /**
     * Windows Registry data type for the current registry value.
     */
    public static final int REG_NONE = 0x6B;
    
    /**
     * Windows Registry data type for the current registry value.
     */    
    public static final int REG_RESOURCE_LIST = 0x6C;
    
    /**
     * Windows Registry data type for the current registry value.
     */    
    public static final int REG_SZ = 0x6D;
    
    /**
     * Windows Registry data type for the current registry value.   
     */
    public static final int REG_EXPAND_SZ = 0x68;

    /**
     * Windows Registry data type for the current registry value.
     */
    public static final int REG_LINK = 0x69;

    /**
     * Windows Registry data type for the current registry value.
     */    
    public static final int REG_MULTI_SZ = 0x6A;
    
    /**
     * Windows Registry data type for the current registry value.
     */    
    public static final int REG_BINARY = 0x64;
    
    /**
     * Windows Registry data type for the current registry value.   
     */    
    public static final int REG_DWORD = 0x65;
    
    /**
     * Windows Registry data type for the current registry value.   
     */
    public static final int REG_DWORD_LITTLE_ENDIAN = 0x66;
    
    /**
     * Windows Registry data type for the current registry value.   
     */
    public static final int REG_DWORD_BIG_ENDIAN = 0x67;
    
//  These are the constants used in other JNI methods
        
    /**
     * Log level when calling GetProxy
     */
    public static final int LOG_LEVEL_WARNING = 0;  // Warnings only
    
    /**
     * Proxy type for local network - no HTTP proxy
     */   
    public static final int PROXY_TYPE_DIRECT = 1;
    
    /**
     * Proxy type for defined HTTP proxy
     */
    public static final int PROXY_TYPE_PROXY = 2;
    
    /**
     * Proxy type for defined PAC file URL
     */
    public static final int PROXY_TYPE_AUTO_PROXY_URL = 4;
        
    /**
     * Proxy type for PAC file auto discovery
     */
    public static final int PROXY_TYPE_AUTO_DETECT = 8;
    
    /**
     * Proxy flag field includes if the user set the proxy
     */
    public static final int AUTO_PROXY_FLAG_USER_SET = 0x01;
        
    /**
     * Proxy flag field includes if we should always try auto detect
     */
    public static final int AUTO_PROXY_FLAG_ALWAYS_DETECT =  0x02;
    
    /**
     * Proxy flag field includes if a detection has already been done
     */
    public static final int AUTO_PROXY_FLAG_DETECTION_RUN = 0x04;
    
    /**
     * Proxy flag field includes if Internet Explorer already did the migration to store the settings
     */
    public static final int AUTO_PROXY_FLAG_MIGRATED = 0x08;
    
    /**
     * Proxy flag field includes if the value is not cached
     */
    public static final int AUTO_PROXY_FLAG_DONT_CACHE_PROXY_RESULT = 0x10; // don't cache proxy result
    
    /**
     * Proxy flag field includes if the clock should start run to update the init value
     */
    public static final int AUTO_PROXY_FLAG_CACHE_INIT_RUN = 0x20;        // cache init run
    
    /**
     * Proxy flag field includes if auto-discovery could be a problem on this network
     */
    public static final int AUTO_PROXY_FLAG_DETECTION_SUSPECT = 0x40;      // detection suspect
    
    /**
     * Defaults to the current directory unless setLoadPath is called.
     */
    public static String JNI_LIBRARY_PATH = System.getProperty("user.dir");

    /**
     * The Windows library
     */
    private static final String JNI_LIBRARY_NAME = "JNIUtils.dll";

    /**
     * The Windows library for Itanium
     */    
    private static final String JNI64_LIBRARY_NAME = "JNIUtils64.dll";

    /**
     * The Solaris library
     */
	private static final String JNISOLARIS_LIBRARY_NAME = "libJNIUtilSolaris.so";

    /**
     * The HPUX library
     */
	private static final String JNIHPUX_LIBRARY_NAME = "libJNIUtilhpux.sl";

    /**
     * The HPUX library for Itanium
     */
	private static final String JNIHPUXIT_LIBRARY_NAME = "libJNIUtilhpux.so";

    /**
     * The Tru64 library
     */

	private static final String JNITRU64_LIBRARY_NAME = "libJNIUtiltru64.so";

    /**
     * The Linux library for 32 bit
     */
	private static final String JNILNX_LIBRARY_NAME = "libJNIUtillnx.so";

    /**
     * The Linux library for Itanium
     */
	private static final String JNILIX_LIBRARY_NAME = "libJNIUtillix.so";

    /**
     * The Linux library for 64 bit
     */
	private static final String JNILAX_LIBRARY_NAME = "libJNIUtillax.so";

    /**
     * The AIX 32 bit library
     */
	private static final String JNIAIX32_LIBRARY_NAME = "libJNIUtilaix32.so";
    
    /**
     * The AIX 64 bit library
     */
	private static final String JNIAIX64_LIBRARY_NAME = "libJNIUtilaix64.so";
    
    /**
     * The MVS library for 31 bit on the mainframe
     */
	private static final String JNIMVS31_LIBRARY_NAME = "libJNIUtilmvs31.so";
    /**
     * The MVS library for 64 bit on the mainframe
     */
	private static final String JNIMVS64_LIBRARY_NAME = "libJNIUtilmvs64.so";
	/**
	 * The Solaris x86 library
	 */
	private static final String JNISAX_LIBRARY_NAME = "libJNIUtilsax.so";
	/**
	 * The Mac OS X library
	 */
	private static final String JNIMAC_LIBRARY_NAME = "libJNIUtilmac.dylib";
    /**
     * The VMI library
     */
	private static final String JNIVMI_LIBRARY_NAME = "libJNIUtilvmi.exe";

     
    /* 
     * These are the native methods - see documentation below
     */
    
    /**
     * Get a value from the Windows Registry
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The value to retrieve (VALVER62 for example)
     * 
     * @return The value retrieved (such as "1064015573" or a zero-length string if the value is not found
     */
    static native String RegQueryValueEx(int key, String subKey, String valueName);
    
    /**
     * Get a value from the 64 bit Windows Registry
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The value to retrieve (VALVER62 for example)
     * 
     * @return The value retrieved (such as "1064015573" or a zero-length string if the value is not found
     */
    static native String RegQueryValueExWow64( int key, String subKey, String valueName );

    /**
     * Get a value from the 32 bit Windows Registry on a 64 bit machine
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The value to retrieve (VALVER62 for example)
     * 
     * @return The value retrieved (such as "1064015573" or a zero-length string if the value is not found
     */
    static native String RegQueryValue32(int key, String subKey, String valueName);

    /**
     * Delete a registry key
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * 
     * @return True if the key was removed
     */    
    static native boolean DelRegkey(int key, String subKey );
    
    /**
     * Delete a registry value key
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The name of the value key to remove
     * 
     * @return True if the key was removed
     */
    static native boolean DelRegkeyValue(int key, String subKey, String valueName );

    /**
     * Creates a new key in the registry
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * 
     * @return True if the key was created
     */
    static native boolean CreateRegKey(int key, String subKey );
     
    /**
     * Creates a new key in the registry on Win64 platform
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * 
     * @return True if the key was created
     */
    static native boolean CreateRegKeyWow64(int key, String subKey );
     
    /**
     * Creates a new key in the registry
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * 
     * @return True if the key was created
     */
    static native boolean CreateRegKey32(int key, String subKey );
    
    /**
     * Sets a value in the registry
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The name of the value to set
     * @param value The value to write (always a string, even if REG_BINARY is specified)
     * @param dataType One of the REG_ value types 
     * 
     * @return True if this operation succeeded
     */    
    static native boolean SetRegValue(int key, String subKey, String valueName, String value, int dataType );
    
    /**
     * Sets a value in 64 bit Windows Registry
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The name of the value to set
     * @param value The value to write (always a string, even if REG_BINARY is specified)
     * @param dataType One of the REG_ value types 
     * 
     * @return True if this operation succeeded
     */
    static native boolean SetRegValueWow64(int key, String subKey, String valueName, String value, int dataType );

    /**
     * Sets a value in 32 bit Windows Registry on a 64 bit machine
     * 
     * @param key One of the HKEY_ values - the root key value
     * @param subKey The sub key
     * @param valueName The name of the value to set
     * @param value The value to write (always a string, even if REG_BINARY is specified)
     * @param dataType One of the REG_ value types 
     * 
     * @return True if this operation succeeded
     */
    static native boolean SetRegValue32(int key, String subKey, String valueName, String value, int dataType );

    
    /**
     * Get the available disk space in the specified path on the specified level
     * 
     * @param level How to measure the disk space
     * @param path The path in which to determine free disk space - a disk drive such as "C:\\", a network path such as "\\MyNetDrive\\" or a pathname such as "C:\\temp\\"
     * 
     * @return The available free disk space
     */
    static native long GetFreeSpace(int level, String path);
    /**
     * This overload takes only a path. The JNIUtils wrappers use it on platforms other than
     * Windows.
     */
    static native long GetFreeSpace(String path);
   /**
    * Returns total disk space for path
    */
    static native long GetTotalSpace(int level, String path);
    /**
     * This overload takes only a path. getTotalDiskSpace(String) uses it off Windows.
     */
    static native long GetTotalSpace(String path);

    /**
     * Returns the total physical memory on the machine
     */
    static native long GetPhysicalMemory();


    static native String GetProxy(int nLogLevel,
	    String sURI , String initValue );

    static native String GetAutoProxyHttp(int nLogLevel,
	    String sURI);
    
    static native String GetProxyURL(int nLogLevel );
    
    /**
     * This overload has no log level. JNIUtils calls it only for OS code 9.
     */
    static native String GetProxyURL();
    
    /**
     * The result is compared against the AUTO_PROXY_FLAG_ bits, which can be combined with bitwise
     * OR.
     */
    static native int GetProxyFlag(int nLogLevel);
    
    static native int GetConFlag(int nLogLevel);

    static native String GetOsInfoWin();
    static native String WinGetComputerName();
    
	static native int GetArchitectureWin();
	static native int GetCPULevelWin();
	static native int GetCPUModelWin();
	static native int GetCPUSteppingWin();
	static native int GetCPUNumWin();
    

	/**
	 * The JNIUtils wrappers call these only on OS codes 2 to 9.
	 */
	static native int GetFileMode(String filepath);
	static native int SetFileMode(String filepath, int mode);

	
	static native boolean isWow64();
	
	static native String getSysDr();
	
	/**
	 * These three are used only for OS code 6. A null result ends the system-info listing early.
	 */
	static native String GetMachineHardwareName();
    static native String GetProcessorType();
    static native String GetMachineIDNumber();

    static native String GetSasWinVersion( );

    /**
     * Takes effect only if set before the first successful libraryLoaded. After a successful load,
     * the path is not read again.
     */
    public static void setLoadPath(String path)
	{
		JNI_LIBRARY_PATH = path;
	}
	
    
	/**
	 * A check to ensure that the appropriate libraries are available. 
	 * Returns false if the native library could not be loaded.
	 */
	public static boolean libraryLoaded() {
        // Only success is cached. After a failure, every call retries the load and prints the
        // message again.
        if(!bLibraryLoaded) {
        	// Joins the load path with the platform file name. System.load requires an absolute
        	// file name, so a relative JNI_LIBRARY_PATH can make the load fail.
        	String jniLibrary = Utilities.joinPath(JNI_LIBRARY_PATH, getJniLib());
        	String msg = "";
        	// An empty name from getJniLib means the platform or architecture has no library, so
        	// no load is attempted.
        	if( jniLibrary != "" ){
	            try {
	                // we are able to at least load the jni library
	                System.load(jniLibrary);
	                // Load failures such as UnsatisfiedLinkError are Errors, not Exceptions, so
	                // the Throwable handler below is the one that catches them.
	                bLibraryLoaded = true;
	            } catch (java.lang.Exception e) {
	                // we are not even able to load the basic jni library
	            	bLibraryLoaded = false;
	            	msg = e.getLocalizedMessage();
	            } catch (Throwable e) {
	                // we are not even able to load the basic jni library
	                bLibraryLoaded = false;       
	            	msg = e.getLocalizedMessage();	                
	            }
        	} else {
	            bLibraryLoaded = false;
        	}
            // When the file name was empty, msg is still "" and an empty line is printed.
            if (!bLibraryLoaded) {
	            System.err.println(msg);
            }
        }
        return bLibraryLoaded;
    }
	/**
	 * Determine which native library file to load based on operating system and
	 * architecture. 
	 */
	public static String getJniLib()
	{
		// Stays "" for unknown OS codes and for unmatched architectures on AIX, VMI and MVS.
		String jniFile = "";
		boolean x86 = false;
		boolean itanium = false;
		boolean x86_64 = false;
		
		String strOSType = null;

		strOSType = System.getProperty("os.arch");

		// The architecture name is matched by prefix without regard to case. For example, "x86"
		// sets x86, and "amd64" sets x86_64.
		if( strOSType.length() >= 4 ){
		  if( strOSType.substring(0, 4).equalsIgnoreCase("ia64") )
		      itanium = true;
		}

		if( strOSType.length() >= 3 ){
		   if( strOSType.substring(0, 3).equalsIgnoreCase("x86") )
		       x86 = true;
		}

		if( strOSType.length() >= 5 ){
		   if( strOSType.substring(0, 5).equalsIgnoreCase("amd64") )
		       x86_64 = true;
		}

		switch (Utilities.getOS())
		{
		case 1: // Windows
			// On Windows only ia64 selects the 64-bit file name. Both x86 and amd64 use
			// JNIUtils.dll.
			if (itanium) {
				jniFile = JNI64_LIBRARY_NAME;
			} else {
				jniFile = JNI_LIBRARY_NAME;
			}
			break;
		case 2: // Linux
			if (itanium) {
				jniFile = JNILIX_LIBRARY_NAME;
			} else {
				// An "x86_64" name does not match the "amd64" prefix, so it falls through to the
				// 32-bit Linux file.
				if(x86_64){
				  jniFile = JNILAX_LIBRARY_NAME;
				} else {
                  jniFile = JNILNX_LIBRARY_NAME;
				}
			}
			break;
		case 3: // Solaris
			if (x86) {
				jniFile = JNISAX_LIBRARY_NAME;
			} else {
				jniFile = JNISOLARIS_LIBRARY_NAME;
			}
			break;
		case 4: // HP-UX
			if (itanium) {
				jniFile = JNIHPUXIT_LIBRARY_NAME;
			} else {
				jniFile = JNIHPUX_LIBRARY_NAME;
			}
			break;
		case 5: // AIX
			// AIX chooses the file from the JVM data model ("64" or "32"), not from os.arch.
			strOSType = System.getProperty("sun.arch.data.model");
	  	    if(strOSType.substring(0, 2).equalsIgnoreCase("64")) jniFile = JNIAIX64_LIBRARY_NAME;
	  	    else if(strOSType.substring(0, 2).equalsIgnoreCase("32")) jniFile = JNIAIX32_LIBRARY_NAME;
			break;
		case 6: // VMI
  		    // VMI has a library only when os.arch starts with ia64. Otherwise the name stays "".
  		    if( itanium == true) jniFile = JNIVMI_LIBRARY_NAME;
			break;				
		case 7: // Tru64
			jniFile = JNITRU64_LIBRARY_NAME;
			break;
		case 8: // MVS
	  	    String mode = System.getProperty("sun.arch.data.model");
  		    // On MVS a 32-bit JVM loads the 31-bit library.
  		    if( mode.substring(0, 2).equalsIgnoreCase("64")) jniFile = JNIMVS64_LIBRARY_NAME;
  		    else if( mode.substring(0, 2).equalsIgnoreCase("32")) jniFile = JNIMVS31_LIBRARY_NAME;
			break;
		case 9: // Mac
			jniFile = JNIMAC_LIBRARY_NAME;
			break;
		default:
			break;
		}
		
		return jniFile;
	}
	
	/**
	 * Written only by libraryLoaded. Once true, it is never reset.
	 */
	static boolean bLibraryLoaded = false;
}
