package com.ralnoro.deploymntjni;

/**
 * A set of methods that can be used to read data from the Windows Registry or
 * query disk space information
 */
public class JNIUtils
{
	/**
	 * Get a value from the Windows Registry
	 * 
	 * @param key
	 *            One of the JNIUtilsDef.HKEY_ values - the root key value
	 * @param subKey
	 *            The sub key
	 * @param valueName
	 *            The value to retrieve (VALVER62 for example)
	 * 
	 * @return The value retrieved (such as "1064015573" or a zero-length string
	 *         if the value is not found
	 */
    public static String getWinRegValue32(int key, String subKey, String valueName)
	{
    	// Stays empty on any platform other than OS code 1, so callers get "" rather than null
    	// when the registry is unavailable.
    	String sValue = "";
    	
    	// OS code 1 is the code that getJniLib maps to the Windows library. The native registry
    	// calls exist only there.
    	if (Utilities.getOS() == 1) 
    		sValue = JNIUtilsDef.RegQueryValue32(key, subKey, valueName);
    	
    	return sValue;
	}

    /**
     * Reads the value through the Wow64 native entry point. Like the other readers, it returns ""
     * off Windows.
     */
    public static String getWinRegValueWow64( int key, String subKey, String valueName )
    {
    	String sValue = "";
    	
    	if (Utilities.getOS() == 1) 
    		sValue = JNIUtilsDef.RegQueryValueExWow64(key, subKey, valueName);
    	
    	return sValue;
    }

	/**
	 * Get a value from the Windows Registry
	 * 
	 * @param key
	 *            One of the JNIUtilsDef.HKEY_ values - the root key value
	 * @param subKey
	 *            The sub key
	 * @param valueName
	 *            The value to retrieve (VALVER62 for example)
	 * 
	 * @return The value retrieved (such as "1064015573" or a zero-length string
	 *         if the value is not found
	 */
	public static String getWindowsRegistryValue(int key, String subKey, String valueName)
	{
		// Off Windows the result stays "", the same as for a value that is not found, so callers
		// cannot tell the two cases apart.
		String sValue = "";
		
		if (Utilities.getOS() == 1) 
			sValue = JNIUtilsDef.RegQueryValueEx(key, subKey, valueName);
		
		return sValue;

	}

    /**
     * Set a value in the registry
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * @param valueName
     *            The value to set
     * @param Value
     *            The value to write (always a string, even for binary type
     * @param type
     *            One of the JNIUtilsDef.REG_ data types
     * 
     * @return True if the value was created
     */
    public static boolean SetRegValue(int key, String subKey, String valueName, String Value, int type)

    {
	// Returns false off Windows without calling native code, so false can mean "unsupported
	// platform" as well as "write failed".
	if (Utilities.getOS() == 1) 
	    return JNIUtilsDef.SetRegValue(key, subKey, valueName, Value, type);
	else
	    return false;
    }

    /**
     * Set a value in the registry
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * @param valueName
     *            The value to set
     * @param Value
     *            The value to write (always a string, even for binary type
     * @param type
     *            One of the JNIUtilsDef.REG_ data types
     * 
     * @return True if the value was created
     */
    public static boolean SetRegValueWow64(int key, String subKey, String valueName, String Value, int type)

    {
	if (Utilities.getOS() == 1) 
	    return JNIUtilsDef.SetRegValueWow64(key, subKey, valueName, Value, type);
	else
	    return false;
    }

    /**
     * Set a value in the registry
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * @param valueName
     *            The value to set
     * @param Value
     *            The value to write (always a string, even for binary type
     * @param type
     *            One of the JNIUtilsDef.REG_ data types
     * 
     * @return True if the value was created
     */
    public static boolean SetRegValue32(int key, String subKey, String valueName, String Value, int type)

    {
	if (Utilities.getOS() == 1) 
	    return JNIUtilsDef.SetRegValue32(key, subKey, valueName, Value, type);
	else
	    return false;
    }

    /**
     * Delete a value in the registry
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * @param valueName
     *            The value to delete
     * 
     * @return True if the value was removed
     */
    public static boolean DelRegKeyValue(int key, String subKey, String valueName)
    {
    	// Returns false off Windows, so the key is reported as not removed even though nothing was
    	// attempted.
    	if (Utilities.getOS() == 1) 
    		return JNIUtilsDef.DelRegkeyValue(key, subKey, valueName);
    	else
    		return false;
    }
    
    /**
     * Delete a value key in the registry
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * 
     * @return True if the key was removed
     */
    public static boolean DelRegKey(int key, String subKey)
    {
    	if (Utilities.getOS() == 1) 
    		return JNIUtilsDef.DelRegkey(key, subKey);
    	else
    		return false;
    }

    /**
     * Creates a registry key
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * 
     * @return True if the key was created
     */
    public static boolean CreateRegKey(int key, String subKey)
    {
	// Off Windows this returns false and makes no native call.
	if (Utilities.getOS() == 1)
	    return JNIUtilsDef.CreateRegKey(key, subKey);
	else
	    return false;
    }

	/** 
	 * Create a registry key on Win64 platform
	 */
    public static boolean CreateRegKeyWow64(int key, String subKey)
    {
	if (Utilities.getOS() == 1)
	    return JNIUtilsDef.CreateRegKeyWow64(key, subKey);
	else
	    return false;
    }

    /**
     * Creates a registry key
     * 
     * @param key
     *            One of the JNIUtilsDef.HKEY_ values - the root key value
     * @param subKey
     *            The sub key
     * 
     * @return True if the key was created
     */
    public static boolean CreateRegKey32(int key, String subKey)
    {
	if (Utilities.getOS() == 1)
	    return JNIUtilsDef.CreateRegKey32(key, subKey);
	else
	    return false;

    }

    /**
     * Determine how much free disk space is available in a specific location
     * 
     * @param path
     *            The path in which to determine free disk space - a disk drive
     *            such as "C:\\", a network path such as "\\MyNetDrive\\" or a
     *            pathname such as "C:\\temp\\"
     * 
     * @return The amount of free disk space remaining
     */
    public static long getFreeDiskSpace(String path)
    {
	// Windows uses measurement level 0. Other platforms use the native overload that takes only a
	// path.
	if (Utilities.getOS() == 1)
	    return JNIUtilsDef.GetFreeSpace(0, path);
	else
	    return JNIUtilsDef.GetFreeSpace(path);
    }

    /**
     * Determine how much free disk space is available in a specific location
     * 
     * @param level
     *            How to measure the disk space
     * @param path
     *            The path in which to determine free disk space - a disk drive
     *            such as "C:\\", a network path such as "\\MyNetDrive\\" or a
     *            pathname such as "C:\\temp\\"
     * 
     * @return The amount of free disk space remaining
     */
    public static long getFreeDiskSpace(int level, String path)
    {
	// The level is honoured only on Windows. Elsewhere it is ignored and the path-only native call
	// is used.
	if (Utilities.getOS() == 1)
	    return JNIUtilsDef.GetFreeSpace(level, path);
	else
	    return JNIUtilsDef.GetFreeSpace(path);

    }

    /**
     * Returns the total disk space in a path
     * 
     * @param path
     *            - Path name
     * 
     */
    public static long getTotalDiskSpace(String path)
    {
	// Windows uses level 0. Other platforms call the path-only overload.
	if (Utilities.getOS() == 1)
	    return JNIUtilsDef.GetTotalSpace(0, path);
	else
	    return JNIUtilsDef.GetTotalSpace(path);

    }

    /**
     * Returns the total disk space in a path
     * 
     * @param level
     *            - Measurement level
     * @param path
     *            - Path name
     * 
     */
    public static long getTotalDiskSpace(int level, String path)
    {
	// Unlike the other disk-space wrappers, this one does not check the platform and always passes
	// the level to the native call.
	return JNIUtilsDef.GetTotalSpace(level, path);
    }

    /**
     * Get the total physical memory on the machine
     */
    public static long GetPhysicalMemory()
    {
	// There is no platform check, so the native library for the current OS must provide this call.
	return JNIUtilsDef.GetPhysicalMemory();
    }

    /**
     * Get the proxy value used by the OS
     * 
     * @param url
     *            - The URL of the file to get
     * 
     * @param host
     *            - the OS-specific proxy string, for example
     *            "HTTP=proxy.example:80", if known
     * 
     * @return String - The proxy host and port
     */
    public static String GetProxy(String url, String host)
    {
	String proxy = null;

	// Windows always logs at LOG_LEVEL_WARNING here. On other platforms the result stays null.
	if (Utilities.getOS() == 1)
	    proxy = JNIUtilsDef.GetProxy(JNIUtilsDef.LOG_LEVEL_WARNING, url, host);
	return proxy;
    }

    /**
     * Get the proxy value used by the OS
     * 
     * @param nLogLevel
     *            - controls how much information is logged
     * @param url
     *            - The URL of the file to get
     * @param host
     *            - the OS-specific proxy string, if known
     * 
     * @return String - the proxy host and port, such as
     *         "proxy.example:80", or null on platforms other than Windows
     */
    public static String GetProxy(int nLogLevel, String url, String host)
    {
	String proxy = null;

	if (Utilities.getOS() == 1)
	    proxy = JNIUtilsDef.GetProxy(nLogLevel, url, host);

	return proxy;
    }

    /**
     * convert a URL to a proxy host and port by searching for any Proxy Auto
     * Configuration scripts
     * 
     * @param sURL
     *            - the URL to convert
     * @return String - the proxy host and port, such as
     *         "proxy.example:80"
     */
    public static String GetAutoProxyHttp(String sURL)
    {
	String proxy = null;

	// Windows only, logging at LOG_LEVEL_WARNING. Other platforms get null.
	if (Utilities.getOS() == 1)
	    proxy = JNIUtilsDef.GetAutoProxyHttp(JNIUtilsDef.LOG_LEVEL_WARNING, sURL);

	return proxy;
    }

    /**
     * convert a URL to a proxy host and port by searching for any Proxy Auto
     * Configuration scripts
     * 
     * @param nLogLevel
     *            - controls how much information is logged
     * @param sURL
     *            - the URL to convert
     * @return String - the proxy host and port, such as
     *         "proxy.example:80", or null on platforms other than Windows
     */
    public static String GetAutoProxyHttp(int nLogLevel, String sURL)
    {
	String proxy = null;

	if (Utilities.getOS() == 1)
	    proxy = JNIUtilsDef.GetAutoProxyHttp(nLogLevel, sURL);

	return proxy;
    }

    /**
     * Get the proxy URL configured in the OS (Windows and Mac only)
     * 
     * @return String - the proxy URL, or null on other platforms
     */    
    public static String GetProxyURL()
    {
	// Windows passes a log level. OS code 9, which getJniLib maps to the Mac library, uses the
	// native overload with no arguments. Every other platform gets null.
	String proxy = null;

	if (Utilities.getOS() == 1)
	    proxy = JNIUtilsDef.GetProxyURL(JNIUtilsDef.LOG_LEVEL_WARNING);
	else
	  if(Utilities.getOS() == 9){
		proxy = JNIUtilsDef.GetProxyURL();
	    }
	return proxy;
    }

    /**
     * Same platform split as GetProxyURL(). The log level is used only on Windows.
     */
    public static String GetProxyURL(int nLogLevel) {
	String proxy = null;

	if (Utilities.getOS() == 1)
	    proxy = JNIUtilsDef.GetProxyURL(nLogLevel);
	else
	  if(Utilities.getOS() == 9){
		proxy = JNIUtilsDef.GetProxyURL();
	    }
	return proxy;
    }

    public static int GetProxyFlag() {
	// -1 is the result for every platform other than Windows. The native value is only read on
	// Windows.
	int result = -1;

	if (Utilities.getOS() == 1)
	    result = JNIUtilsDef.GetProxyFlag(JNIUtilsDef.LOG_LEVEL_WARNING);

	return result;
    }

    public static int GetProxyFlag(int nLogLevel) {
	int result = -1;

	if (Utilities.getOS() == 1)
	    result = JNIUtilsDef.GetProxyFlag(nLogLevel);

	return result;
    }

    /**
     * Returns -1 unless running on Windows.
     */
    public static int GetConFlag() {
	int result = -1;

	if (Utilities.getOS() == 1)
	    result = JNIUtilsDef.GetConFlag(JNIUtilsDef.LOG_LEVEL_WARNING);

	return result;
    }

    public static int GetConFlag(int nLogLevel) {
	int result = -1;

	if (Utilities.getOS() == 1)
	    result = JNIUtilsDef.GetConFlag(nLogLevel);

	return result;
    }

	/**
   * Get the name of the Windows computer
   */
  public static String WinGetComputerName(){
      // Null off Windows.
      String return_flag = null;
      if(Utilities.getOS() == 1){
        return_flag = JNIUtilsDef.WinGetComputerName();
      }
      return return_flag;
  }

  /**
   * Get the processor name.  (only reads registry value on windows)
   */
  public static String GetProcessorName()
  {
  	String processorName = null;
  	
  	if (Utilities.getOS() == 1)
  	{
  		// Tries ProcessorNameString first, then Identifier, and finally builds a name from the
  		// native CPU fields. Each fallback runs only when the previous lookup returned null.
  		processorName = getWindowsRegistryValue( JNIUtilsDef.HKEY_LOCAL_MACHINE, 
  				                                "HARDWARE\\DESCRIPTION\\System\\CentralProcessor\\0",
  				                                "ProcessorNameString" );
  		if ( processorName == null )
  		{
  		  processorName = getWindowsRegistryValue( JNIUtilsDef.HKEY_LOCAL_MACHINE, 
 		                                          "HARDWARE\\DESCRIPTION\\System\\CentralProcessor\\0",
 		                                          "Identifier");
  		
  		  if ( processorName == null )
  		  {
  			  // Example: architecture 9, family 6, model 15 and stepping 2 give "Architecture 9
  			  // Family 6  Model15  Stepping2".
  			  processorName = "Architecture " + JNIUtils.GetArchitectureWin() + "  " +
  					        "Family " + JNIUtils.GetCPULevelWin() + "  " +
  					        "Model" + JNIUtils.GetCPUModelWin() + "  " +
  					        "Stepping" + JNIUtils.GetCPUSteppingWin();
  		  }
  		}
  	}
	// Null on any platform other than Windows.
	return processorName;
  }
  
  /**          
   * Get the Architecture for the Windows computer
   */
  public static int GetArchitectureWin(){
      // 0 is the value returned off Windows, so it cannot be told apart from a native result of 0.
      int return_value = 0;
      if(Utilities.getOS() == 1){
        return_value = JNIUtilsDef.GetArchitectureWin();
      }
      return return_value;
  }

  /**
   * Get the CPU Level for the Windows computer
   */
  public static int GetCPULevelWin(){
      int return_value = 0;
      if(Utilities.getOS() == 1){
        return_value = JNIUtilsDef.GetCPULevelWin();
      }
      return return_value;
  }

  /**
   * Get the CPU Model for the Windows computer
   */
  public static int GetCPUModelWin(){
      int return_value = 0;
      if(Utilities.getOS() == 1){
        return_value = JNIUtilsDef.GetCPUModelWin();
      }
      return return_value;
  }
  
  /**
   * Get the CPU Stepping for the Windows computer
   */
  public static int GetCPUSteppingWin(){
      int return_value = 0;
      if(Utilities.getOS() == 1){
        return_value = JNIUtilsDef.GetCPUSteppingWin();
      }
      return return_value;
  }
   
  /* Get file mode (all platforms except Windows) */
  public static int GetFileMode(String filepath){
    // Covers OS codes 2 to 9. Windows (code 1) and unknown codes return 0 without a native call.
    int return_value = 0;
    int osType = Utilities.getOS();
    if (osType == 2 ||
    	osType == 3 ||
    	osType == 4 ||
    	osType == 5 ||
    	osType == 8 ||
    	osType == 7 ||
    	osType == 6 ||
    	osType == 9 ){
    	
	  return_value = JNIUtilsDef.GetFileMode(filepath);
    }
    return return_value;
  }

  /* Set file mode (all platforms except Windows) */
  public static int SetFileMode(String filepath, int mode){
    // The mode is applied only on OS codes 2 to 9. Everywhere else this returns 0 and makes no
    // native call.
    int return_value = 0;
    int osType = Utilities.getOS();
    if (osType == 2 ||
    	osType == 3 ||
    	osType == 4 ||
    	osType == 5 ||
    	osType == 8 ||
    	osType == 7 ||
    	osType == 6 ||
    	osType == 9 ){
    	
	  return_value = JNIUtilsDef.SetFileMode(filepath,mode);
    }
    return return_value;
  }
  

  /**
   * Get the CPU number for the Windows computer
   */
  public static int GetCPUNumWin(){
      // 0 off Windows.
      int return_value = 0;
      if(Utilities.getOS() == 1){
        return_value = JNIUtilsDef.GetCPUNumWin();
      }
      return return_value;
  }
  
  public static String GetOsInfo(){
  String buffer = null;
  
    int OSType;
    OSType = Utilities.getOS();

    // Windows gets its text from native code. The uname family and code 8 build "key=value" lines
    // in Java. Other codes return null.
    if (OSType == 1)
      buffer = JNIUtilsDef.GetOsInfoWin();
    else if(OSType == 2 ||
      OSType == 3 ||
  	  OSType == 4 ||
  	  OSType == 5 ||
  	  OSType == 7){
  		String[][] command = {{"uname", "-s"}, {"uname", "-r"}, {"uname", "-v"}};
  		// Forcing the C locale keeps the uname output untranslated, so the values are stable
  		// across machine locales.
  		String[] envp = {"LANG=C","LC_ALL=C"};

  		// Each command's output is appended exactly as ExecuteCommand returns it, with no
  		// separator added here.
  		buffer = "OSName=" + Utilities.ExecuteCommand(command[0], envp);

  		buffer += "OSLevel=" + Utilities.ExecuteCommand(command[1], envp);

  		buffer += "OSVersion=" + Utilities.ExecuteCommand(command[2], envp);
    }
    else if(OSType == 8){
  		// For code 8, the JVM properties are used instead of uname, and each line ends with the
  		// platform line separator.
  		buffer = "OSName=" + System.getProperty("os.name")+System.getProperty("line.separator");
  		buffer += "OSVersion=" + System.getProperty("os.version")
  		+System.getProperty("line.separator");
  	}
    return buffer;
  }

   
  public static String GetSystemInfo(){
  String buffer = null;
  
    int OSType;
    OSType = Utilities.getOS();
	  
    if (OSType == 1){
      // Each sub-field line is tab-indented under the CPU line.
      buffer = "CPU="+GetProcessorName()+System.getProperty("line.separator");
      buffer += "\tCPU_Architecture="+JNIUtils.GetArchitectureWin()+System.getProperty("line.separator");
      buffer += "\tCPU_Family="+JNIUtils.GetCPULevelWin()+System.getProperty("line.separator");
      buffer += "\tCPU_Model="+JNIUtils.GetCPUModelWin()+System.getProperty("line.separator");
      buffer += "\tCPU_Stepping="+JNIUtils.GetCPUSteppingWin()+System.getProperty("line.separator");
    }
    else if(OSType == 2 || 
	    OSType == 3 ||
  	    OSType == 4 ||
  	    OSType == 5 ||
  	    OSType == 7){
  		String retval= null;

  		// Machine hardware, processor type and platform are queried in that order. Each entry is
  		// added only when its output is non-empty.
  		String[][] command = {{"uname", "-m"},{"uname", "-p"},{"uname", "-i"}};
  		String[] envp = {"LANG=C","LC_ALL=C"};
  		
  		retval = Utilities.ExecuteCommand(command[0], envp);
  		if( retval.length() != 0 && !retval.equalsIgnoreCase(null))
  		  buffer = "Machine_Hardware="+retval;

  		retval = Utilities.ExecuteCommand(command[1], envp);
  		if( retval.length() != 0 && !retval.equalsIgnoreCase(null))
  		  buffer += "Processor_Type="+retval;

  		retval = Utilities.ExecuteCommand(command[2], envp);
  		if( retval.length() != 0 && !retval.equalsIgnoreCase(null))
  		  buffer += "Platform="+retval;
    }
    else if(OSType == 6){
  	  // Stops at the first null native result and returns the lines gathered so far. If the first
  	  // call returns null, the method returns null.
  	  String retval = JNIUtilsDef.GetMachineHardwareName();
  	  if( retval == null) return buffer;
  	  buffer = "Machine_Hardware="+retval + System.getProperty("line.separator");

      retval = JNIUtilsDef.GetProcessorType();
      if( retval == null) return buffer;
  	  buffer += "Processor_type="+retval + System.getProperty("line.separator");

      retval = JNIUtilsDef.GetMachineIDNumber();
      if( retval == null) return buffer;
  	  buffer += "Platform="+retval + System.getProperty("line.separator");
	}
    else if(OSType == 8){
  	  String retval = "";

  	  String[][] command = {{"uname","-m"}};
  	  String[] envp = {"LANG=C","LC_ALL=C"};
  	  buffer = "Machine_Hardware="+System.getProperty("os.arch");
  	  // On code 8 a 32-bit data model is reported with the suffix "-31". For example, "s390" with
  	  // model 32 gives "Machine_Hardware=s390-31". Any other model is appended as is.
  	  String mode = System.getProperty("sun.arch.data.model");
  	  // An empty data model adds no suffix at all.
  	  if(mode.length() != 0){
  		  if( mode.equals("32")){
  		      buffer += "-31";
  		  } else {
 		      buffer += "-" + mode;
  		  }
  	  }
  	  buffer += System.getProperty("line.separator");
  	  
  	  retval = Utilities.ExecuteCommand(command[0], envp);
  	  if( retval.length() != 0 && !retval.equalsIgnoreCase(null))
  		buffer += "Processor_Type="+retval;

  	}
    return buffer;
  }
   
  /**
   * Get a boolean value to show if it is Wow64
   * @return boolean value 
   */
  public static boolean isWow64(){
    // False off Windows, without asking native code.
    boolean return_value = false;
    if(Utilities.getOS() == 1){
      return_value = JNIUtilsDef.isWow64();
    }
    return return_value;

  }
   
  /*
   * Get system drive letter
   */
  public static String getSysDr(){
    // Null off Windows.
    String return_value = null;
    if(Utilities.getOS() == 1){
        return_value = JNIUtilsDef.getSysDr();
    }
    return return_value;
  }
  
  /** Gets the version string reported by the native library (Windows only)
   */
  public static String GetSasWinVersion() {
	   // Null on any platform other than Windows.
	   String return_value = null;
	    if(Utilities.getOS() == 1){
	        return_value = JNIUtilsDef.GetSasWinVersion();
	    }
	    return return_value;
  }
}
