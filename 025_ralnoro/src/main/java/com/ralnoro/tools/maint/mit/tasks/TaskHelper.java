/*
 * Detects the host operating system and its SAS platform suffix, runs external commands, changes
 * unix file permissions and reads classpath resources for installation tasks. Detection results
 * are cached in static fields. getOS() fills m_os and m_isunix on its first call, and
 * getOS_Suffix() fills m_osSuffix, calling getOS() itself. When Globals.g_debugPlatform is set, it
 * names a suffix that overrides both results. executeProcess, executeCommand and FileMode branch
 * on the cached OS code. The process runners pass stdout and stderr to drainStream's background
 * threads, so a child cannot stall on a full pipe, and a missing native library raises
 * InstallException with text from _bundle.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.ssn.Globals;
import com.ralnoro.tools.deployjni.JNIUtils;
import com.ralnoro.tools.deployjni.disk.DiskInfoAPI;
import com.ralnoro.tools.deployjni.saswin.SASWinAPI;
import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.SASController;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Map;

/**
 * This class is a Helper class for the <code>Task</code> interface
 * implementing classes. It provides few basic routines useful for most
 * of the Task implementors.
 */
public class TaskHelper{

/**
 * OS codes returned by getOS. 0 means the host could not be matched, and getOS also reads 0 as
 * "not yet computed", so an unmatched host is looked up again on every call.
 */
public static final int OS_UNDEFINED = 0;
public static final int OS_WINDOWS   = 1;
public static final int OS_LINUX     = 2;
public static final int OS_SOLARIS   = 3;
public static final int OS_HPUX      = 4;
public static final int OS_AIX       = 5;
public static final int OS_OPENVMS   = 6;
public static final int OS_ALX       = 7;
public static final int OS_MVS        = 8;
public static final int OS_MAC       = 9;

/**
 * Platform suffixes. getOS maps each one, compared case-insensitively, back to an OS code when
 * Globals.g_debugPlatform is set, and getOS_Suffix picks one from the OS code and os.arch.
 */
public static final String OS_SUFFIX_SAX = "sax";
public static final String OS_SUFFIX_S64 = "s64";
public static final String OS_SUFFIX_LIX = "lix";
public static final String OS_SUFFIX_LAX = "lax";
public static final String OS_SUFFIX_LNX = "lnx";
public static final String OS_SUFFIX_H6I = "h6i";
public static final String OS_SUFFIX_H64 = "h64";
public static final String OS_SUFFIX_R64 = "r64";
public static final String OS_SUFFIX_ALX = "alx";
public static final String OS_SUFFIX_W64 = "w64";
public static final String OS_SUFFIX_WX6 = "wx6";
public static final String OS_SUFFIX_WIN = "win";
public static final String OS_SUFFIX_MVS = "mvs";
public static final String OS_SUFFIX_MAC = "mac";
public static final String OS_SUFFIX_VMI = "vmi";

/**
 * With realValue true, maps the os.name property to an OS code; with false, returns the cached or
 * debug-overridden value from getOS(). The tests run top to bottom, so "Windows Server" matches
 * the startsWith test. "OpenVMS V8.4" fails the exact OpenVMS test but is caught by the later
 * startsWith. Any unmatched name leaves rc at 0, OS_UNDEFINED.
 */
static public int getOS(boolean realValue)
{
    int rc = 0;
    String osName = System.getProperty("os.name");
    if (!realValue)
    {
        rc = getOS();
    }
    else if ( osName.startsWith( "Windows" ) )
    {

        rc = OS_WINDOWS;
    }
    else if ( osName.equalsIgnoreCase( "Linux" ) )
    {

        rc = OS_LINUX;
    }
    else if ( osName.equalsIgnoreCase( "Solaris" ) || osName.equalsIgnoreCase( "SunOS" ) )
    {
        rc = OS_SOLARIS;

    }
    else if ( osName.equalsIgnoreCase("HP-UX") )
    {
        rc = OS_HPUX;
    }
    else if ( osName.equalsIgnoreCase("AIX") )
    {
        rc = OS_AIX;
    }
    else if ( osName.equalsIgnoreCase("OpenVMS") )
    {
        rc = OS_OPENVMS;
    }
    else if ( osName.equalsIgnoreCase("Compaq's Digital UNIX") || 
              osName.equalsIgnoreCase("OSF1"))
    {
        rc = OS_ALX;
    }
    else if ( osName.equalsIgnoreCase( "z/OS" ) )
    {
      rc = TaskHelper.OS_MVS;
    }

    else if ( osName.startsWith( "Mac" ) )
    {
        rc = OS_MAC;
    }
    else if ( osName.startsWith( "OpenVMS" ) )
    {
        rc = OS_OPENVMS;
    }
    return(rc);
}

/**
 * Set to true by getOS() for the Linux, Solaris, HP-UX, AIX and ALX codes; Mac, z/OS, OpenVMS and
 * Windows leave it false. Nothing in this class sets it back to false.
 */
protected static boolean m_isunix = false;

/**
 * Forces detection first while m_os is still undefined, because m_isunix is only filled in as a
 * side effect of getOS().
 */
public static boolean isUnix()
{
    if (m_os != OS_UNDEFINED)
    {
        return(m_isunix);
    }
    else
    {
        getOS();
        return(m_isunix);
    }
}

/**
 * Returns the cached m_os when known. Otherwise derives the code from Globals.g_debugPlatform when
 * set, or from os.name through getOS(true), and caches it.
 */
public static int getOS()
{
    int rc = OS_UNDEFINED;
    if (m_os != OS_UNDEFINED)
    {
        rc = m_os;
    }
    else
    {
        // A debug platform string takes precedence over the real host. For example "LAX" matches
        // OS_SUFFIX_LAX case-insensitively and yields OS_LINUX. An unrecognised string leaves rc
        // at OS_UNDEFINED, which is cached as undefined and so recomputed on the next call.
        if (Globals.g_debugPlatform != null)
        {
            if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_SAX)
                 || Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_S64))
            {
                rc = OS_SOLARIS;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_LIX)
                 || Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_LAX)
                 || Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_LNX))
            {
                rc = OS_LINUX;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_H6I)
                 || Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_H64))
            {
                rc = OS_HPUX;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_R64))
            {
                rc = OS_AIX;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_VMI))
            {
                rc = OS_OPENVMS;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_ALX))
            {
                rc = OS_ALX;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_W64)
                 || Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_WX6)
                 || Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_WIN))
            {
                rc = OS_WINDOWS;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_MVS))
            {
              rc = OS_MVS;
            }

            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_MAC))
            {
              rc = OS_MAC;
            }
            else if (Globals.g_debugPlatform.equalsIgnoreCase(OS_SUFFIX_VMI))
            {
                rc = OS_OPENVMS;
            }
        }
        else
        {
            rc = getOS(true);
        }
        // Written even when rc is OS_UNDEFINED, which keeps the "not computed" state.
        m_os = rc;
        if (rc == OS_LINUX || rc == OS_SOLARIS || rc == OS_HPUX ||
            rc == OS_AIX || rc == OS_ALX)
        {
            m_isunix = true;
        }
    }

    return(rc);
}

/**
 * Return the SAS OS string used in naming controller subordinates.
 * 
 * 
 */
public static String getOS_Suffix()
{
    // Stays empty when no case applies, such as an OS_UNDEFINED host. That empty string is still
    // cached in m_osSuffix, so later calls return it without detecting again.
    String suffix = "";
    if (m_osSuffix != null)
    {
        suffix = m_osSuffix;
    }
    else
    {
        if (Globals.g_debugPlatform != null)
        {
            // The debug platform is returned verbatim, in its original case, without checking it
            // against the known suffixes.
            suffix = Globals.g_debugPlatform;
        }
        else
        {
            
            String osArch = System.getProperty("os.arch"); 
            // Each flag tests a prefix of os.arch, with a length guard so substring cannot throw.
            // A JVM reporting "amd64" sets x86_64, while one reporting "x86_64" sets x86 instead,
            // because only the "amd64" prefix feeds x86_64.
            boolean itanium = (osArch.length() >= 4 && osArch.substring(0, 4).equalsIgnoreCase("ia64"));
            boolean x86 = (osArch.length() >= 3 && osArch.substring(0, 3).equalsIgnoreCase("x86"));
            boolean x86_64 = (osArch.length() >= 5 && osArch.substring(0, 5).equalsIgnoreCase("amd64"));
                    
            switch (getOS())
            {
                case OS_WINDOWS:
                    // check that jni can load
                    if (!JNIUtils.libraryLoaded(SASController.JNI_LIB_BASE, SASWinAPI.libNames)) 
                    {
                        String missingLib = JNIUtils.getJniLib(SASWinAPI.libNames);
                        throw new InstallException(2, null,
                                                   _bundle.messageString("Shared.MissingJNILib",missingLib), 
                                                   "Unable to load library:  " + missingLib, null);
                    }
                    
                    if (itanium)
                    {
                        suffix = OS_SUFFIX_W64;
                    }
                    else if (SASWinAPI.isWow64())
                    {
                        suffix = OS_SUFFIX_WX6;
                    }
                    else
                    {
                        suffix = OS_SUFFIX_WIN;
                    }
                    break;
                case OS_LINUX:
                    //Determine if architecture is 64-bit.
                    if (!x86_64)
                    {
                        // Falls back to uname -m when os.arch did not start with "amd64". Only the
                        // first 6 bytes are read, and shorter output leaves zero bytes in the
                        // array. So "i686" does not equal "x86_64", and the host is treated as
                        // 32-bit.
                        try
                        {
                            Process p = Runtime.getRuntime().exec("uname -m");
                            BufferedInputStream input =
                                new BufferedInputStream(p.getInputStream());
                            byte[] output = new byte[6];
                            input.read(output, 0, 6);
                            if(new String(output).equals("x86_64"))
                            {
                                x86_64 = true;
                            }
                        }
                        catch (Exception e)
                        {
                            //if the check fails, we'll assume 32-bit.
                        }
                    }

                    //Set os suffix to correct value.
                    if (itanium)
                    {
                        suffix = OS_SUFFIX_LIX;
                    }
                    else if (x86_64)
                    {
                        suffix = OS_SUFFIX_LAX;
                    }
                    else
                    {
                        suffix = OS_SUFFIX_LNX;
                    }
                    break;
                case OS_SOLARIS:
                    // Any os.arch starting with "x86" selects OS_SUFFIX_SAX; every other Solaris
                    // architecture gets OS_SUFFIX_S64.
                    if (x86)
                    {
                        suffix = OS_SUFFIX_SAX;
                    }
                    else
                    {
                        suffix = OS_SUFFIX_S64;
                    }
                    break;
                case OS_HPUX:
                    if (itanium)
                    {
                        suffix = OS_SUFFIX_H6I;
                    }
                    else
                    {
                        suffix = OS_SUFFIX_H64;
                    }
                    break;
                case OS_AIX:
                    suffix = OS_SUFFIX_R64;
                    break;
                case OS_ALX:
                    suffix = OS_SUFFIX_ALX;
                    break;
                    case OS_MVS :
                      suffix = OS_SUFFIX_MVS;
                      break;
                    case OS_MAC:
                    suffix = OS_SUFFIX_MAC;
                    break;
                // No break here: control falls into the empty default, which leaves the suffix as
                // set.
                case OS_OPENVMS :
                    suffix = OS_SUFFIX_VMI;
                default:
            }
        }
        m_osSuffix = suffix;
    }
    return suffix;
}

/**
 * Executes a process. 
 *  
 * @param command The command to execute
 * 
 * @param script The path to create a temporary script in 
 * 
 * @param rcLog The path to store the return code in 
 * 
 * @return The return code of the executed command
 * 
 * @throws IOException
 * @throws InterruptedException 
 */
public static int executeProcess(String command, String script, String rcLog) throws IOException, InterruptedException
{
    // Stays -1 on OpenVMS, where neither branch runs anything. On unix it also stays -1 when the
    // return-code file is missing or unreadable.
    int returnCode = -1;
    
    // if windows, simply run the cmd
    if (getOS() == OS_WINDOWS)
    {
        Process process = Runtime.getRuntime().exec(command);
        // Both streams are drained on daemon threads before waitFor. A child that writes more than
        // the pipe buffer therefore cannot block and deadlock this thread.
        drainStream(process.getInputStream());
        drainStream(process.getErrorStream());
        process.waitFor();
        returnCode = process.exitValue();
    }
   
    // else if not OpenVMS
    else if (getOS() != OS_OPENVMS) 
    { 
        PrintStream stream;
        File scriptFile;
        File rcFile;
        
        // Checked before any file is written; a null command throws NullPointerException here
        // instead.
        if (command.trim().length() == 0) throw new IllegalArgumentException(); 
        
        // The command is wrapped in a generated shell script so its exit status can be captured:
        // the script writes $? to rcLog after running the command line.
        scriptFile = new File(script);
        rcFile = new File(rcLog);
        stream = new PrintStream(new FileOutputStream(scriptFile));
        stream.println("#!/bin/sh");
        stream.println("if [ -x /usr/bin/echo ]; then ");
        stream.println("  echo=/usr/bin/echo");
        stream.println("elif [ -x /bin/echo ] ; then ");
        stream.println("  echo=/bin/echo");
        stream.println("fi");
        // A stale rc file from an earlier run is removed first, so a leftover value cannot be read
        // as this command's status.
        stream.println("if [ -f \"" + rcFile.getAbsolutePath() + "\" ]; then ");
        stream.println("  rm -f \"" + rcFile.getAbsolutePath() + "\"");
        stream.println("fi");
        stream.println(command);
        // $? is the exit status of the last command on the command line. It is written as text
        // such as "3" for Integer.parseInt to read back.
        stream.println("$echo $? >\"" + rcFile.getAbsolutePath() + "\"");
        stream.close();
        try
        {
            // load the jni lib
            if (!JNIUtils.libraryLoaded(SASController.JNI_LIB_BASE, DiskInfoAPI.libNames)) 
            {
                String missingLib = JNIUtils.getJniLib(DiskInfoAPI.libNames);
                throw new InstallException(2, null,
                                           _bundle.messageString("Shared.MissingJNILib",missingLib), 
                                           "Unable to load library:  " + missingLib, null);
            }
            
            // 0755 gives the owner read, write and execute, and everyone else read and execute.
            // The script path is appended unquoted to "/bin/sh -c ", and Runtime.exec splits the
            // string at whitespace, so the path must contain none.
            DiskInfoAPI.SetFileMode(scriptFile.getAbsolutePath(), 0755);
            Process process = Runtime.getRuntime().exec("/bin/sh -c " + script);
            drainStream(process.getInputStream());
            drainStream(process.getErrorStream());
            process.waitFor();
        }
        finally
        {
            // Runs even when the JNI check or exec threw. With Globals.g_debug set, both files are
            // kept for inspection.
            if (scriptFile.isFile() && !Globals.g_debug)
            {
                scriptFile.delete();
            }
            if (rcFile.isFile()) 
            {
                {
                    try
                    {
                        BufferedReader reader = new BufferedReader(new FileReader(rcFile));
                        // Only the first line is parsed. A missing or non-numeric line throws
                        // inside this try and leaves returnCode at -1.
                        returnCode = Integer.parseInt(reader.readLine());
                        reader.close();
                        reader = null;
                    }
                    catch (Exception e)
                    {
                        // do nothing, returnCode is already initialized to -1
                    }
                }
                if (!Globals.g_debug) rcFile.delete();
            }
        }
    }
    return returnCode;
}

/**
 * Executes a command. 
 *  
 * @param command The command to execute
 * 
 * @return The string returned from the executed command
 * 
 */
public static String executeCommand(String command)
{
    // Lines are concatenated with no separator, so output "a\nb" comes back as "ab". Stderr is
    // discarded.
    String results = "";

    try
    {
        Process p = Runtime.getRuntime().exec(command);
        drainStream(p.getErrorStream());
        String line;
        BufferedReader input =
            new BufferedReader(new InputStreamReader(p.getInputStream()));
        // The output is read before waiting for the process to exit; any failure returns the
        // text gathered so far, which may be "".
        while ((line = input.readLine()) != null) results += line;
        p.waitFor();
        input.close();
    }
    catch (Exception e) {/* do nothing */}

    return results;
}

/**
 * Reads and discards a process stream on a background thread.
 */
private static void drainStream(final InputStream in)
{
    Thread t = new Thread()
    {
        public void run()
        {
            try
            {
                byte[] buf = new byte[4096];
                // Reads until end of stream, which comes when the child closes the stream or
                // exits.
                while (in.read(buf) != -1) { }
            }
            catch (IOException e) { }
            finally
            {
                try { in.close(); } catch (IOException e) { }
            }
        }
    };
    // Daemon threads do not keep the JVM alive if a child process never closes its stream.
    t.setDaemon(true);
    t.start();
}

/**
 * Implements handling of unix file mode. 
 * <p>
 * The mutator methods use and manipulate the same integer flag held in
 * memory. There will be no effect on the permissions of the file until
 * commit is called.
 */
public class FileMode{
    
    // = 111 000 000 = 0700
    public static final int OWNERRWX = (7 << 6);
    /**
     * Each group of three bits is one permission class: owner shifted by 6, group by 3, other
     * unshifted. So OWNERR is 0400 (256), and OWNERR | GROUPR | OTHERR is 0444.
     */
    public static final int OWNERR   = (4 << 6);
    public static final int OWNERW   = (2 << 6);
    public static final int OWNERX   = (1 << 6);
    
    public static final int GROUPRWX = (7 << 3);
    public static final int GROUPR   = (4 << 3);
    public static final int GROUPW   = (2 << 3);
    public static final int GROUPX   = (1 << 3);
    
    public static final int OTHERRWX = (7);
    public static final int OTHERR   = (4);
    public static final int OTHERW   = (2);
    public static final int OTHERX   = (1);
    
    private String filename = null;

    /**
     * -1 until the constructor runs. After that it holds the mode bits read from the file, or 0 on
     * Windows, OpenVMS and z/OS, where permissions are not handled.
     */
    private int mode = -1;
                    
    /**
     * The native library is checked before the null and existence checks, so without it even a
     * null path yields InstallException. As a non-static inner class, FileMode needs an enclosing
     * TaskHelper instance to be created.
     */
    public FileMode(File filepath) throws NullPointerException, FileNotFoundException
    {
        // load the jni lib
        if (!JNIUtils.libraryLoaded(SASController.JNI_LIB_BASE, DiskInfoAPI.libNames)) 
        {
            String missingLib = JNIUtils.getJniLib(DiskInfoAPI.libNames);
            throw new InstallException(2, null,
                                       _bundle.messageString("Shared.MissingJNILib",missingLib), 
                                       "Unable to load library:  " + missingLib, null);
        }
        if( filepath == null ) throw new NullPointerException();
        if( !filepath.exists() ) throw new FileNotFoundException();
        filename = filepath.getAbsolutePath();
        if (TaskHelper.getOS() == OS_WINDOWS 
                || TaskHelper.getOS() == OS_OPENVMS
            || TaskHelper.getOS() == OS_MVS)
        {
           mode = 0; // Not supported for this environment.
        }
        else
        {
           mode = DiskInfoAPI.GetFileMode(filename);
        }
    }
            
    /**
     * @param filepath Cannot be null. Absolute Path of the file.
     * @throws NullPointerException
     * @throws FileNotFoundException
     */
    public FileMode(String filepath) throws NullPointerException, FileNotFoundException
    {
        this(new File(filepath));
    }
        
    public int getPerm()
    {
        return mode;
    }
            
            
    /**
     * True when any bit of flag is set in mode, not all of them. With mode 0400,
     * checkPerm(OWNERRWX) is true although write and execute are clear.
     */
    public boolean checkPerm(int flag)
    {
        int result = mode & flag;
        if(result==0)
        {
            return false;
        }
        return true;
    }                       
            
    /**
     * Sets the bits of flag: 0644 with OWNERX becomes 0744, and remPerm(GROUPR) on that gives
     * 0704. Changes stay in memory until commit().
     */
    public void addPerm(int flag)
    {
        mode = mode | flag;
        return;
    }
            
    public void remPerm(int flag)
    {
        mode = mode & (~flag);
        return;
    }
            
    /**
     * Replaces every bit. The value is used as given, so pass octal such as 0755, not decimal 755.
     */
    public void setPerm(int permission)
    {
        mode = permission;
        return;
    }

    /**
     * Commits the changed permissions to the file.
     */
    public int commit()
    {
        // On unix-like systems, returns the result of DiskInfoAPI.SetFileMode. On Windows, OpenVMS
        // and z/OS nothing is written and 0 is returned.
        int result = 0;
        if (TaskHelper.getOS() == OS_WINDOWS 
                || TaskHelper.getOS() == OS_OPENVMS
                || TaskHelper.getOS() == OS_MVS)
        {
            // commit has no effect for this environment.
            result = 0;
        }
        else
        {
            result = DiskInfoAPI.SetFileMode(filename, mode);
        }
        return result;
    }
}

/*****************************
 * 
 * Resource handler utilities
 * 
 *****************************/

/**
 * Retrieves an inputstream for a given resource.
 * 
 * @param clazz The class used to get of the resource
 * @param resourcePath relative path to the resource 
 * @return InputStream The inputstream for the resource
 */
public static InputStream getResourceInputStream(Class<?> clazz, String resourcePath)
{
    // The class loader resolves resourcePath from the classpath root, not from clazz's package,
    // and returns null when the resource is absent.
    InputStream stream = clazz.getClassLoader().getResourceAsStream(resourcePath);
    return stream;
}

/**
 * Retreives a resource in String format
 * 
 * @param clazz The class used to get the resource
 * @param resourcePath Relative path for the resource
 * @return String The contents of the resource in String format
 */
public static String getResourceString(Class<?> clazz, String resourcePath) throws IOException
{
    InputStream stream;
    BufferedReader reader;
    StringBuffer resourceBuffer;
    String line = null;
    
    stream = getResourceInputStream(clazz, resourcePath);
    // A null stream from a missing resource makes the InputStreamReader constructor throw
    // NullPointerException. Text is decoded with the platform default charset.
    reader = new BufferedReader(new InputStreamReader(stream));
    resourceBuffer = new StringBuffer();
    while ((line = reader.readLine()) != null)
    {
        // Every line, including the last, gets "\n", so "a\r\nb" is returned as "a\nb\n".
        resourceBuffer.append(line);
        resourceBuffer.append("\n");
    }
    return resourceBuffer.toString();
}

/**
 * Return the task name followed by a bulleted list of argument name:value pairs
 *  
 * @param taskName The taskClass.simpleName 
 * @param args The Map of task arguments
 * @return String The formatted description
 */
public static String getDescriptionForLog(String taskName, Map<String, String> args) 
{
    StringBuffer description = new StringBuffer();
    description.append(taskName);
    // Each entry adds the key, ": ", the value, then a newline and a tab, in args' key iteration
    // order. For "Copy" with {src=a}, the buffer becomes "Copy\n\tsrc: a\n\t" before trimming.
    description.append("\n\t");
    String val;
    for(String key: args.keySet()) {
        val = args.get(key);
        description.append(key);
        description.append(": ");
        description.append(val);
        description.append("\n\t");
    }
    // trim the last tab
    description.setLength(description.length() - 1);        
    // Removing the final tab turns the example into "Copy\n\tsrc: a\n"; an empty map yields
    // "Copy\n".
    return description.toString();
}

/**
 * Clears only m_os so the next getOS() detects again; m_isunix and m_osSuffix keep their values.
 */
public static void resetMOS(){
   m_os = OS_UNDEFINED;
}

protected static int gc_count = 0;
protected static int m_os = OS_UNDEFINED;
protected static String m_osSuffix = null;

/**
 * Source of the localized text for the missing-JNI-library errors thrown by getOS_Suffix,
 * executeProcess and the FileMode constructor.
 */
private static SSNResource _bundle = new SSNResource(InstallationTask.class);

}
