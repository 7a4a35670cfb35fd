package com.ralnoro.svcs.backup.server.util;

import java.util.Locale;

/**
 * This class contains OS-related constants and static methods.
 */
public class OSUtils
{
  // set to true to compile in debug
  public static final boolean DEBUG          = false;

  /**
   * The values are used only as switch labels here, so each must stay distinct. OS_UNDEFINED (0)
   * is the result getOS falls back to.
   */
  public static final int  OS_UNDEFINED      = 0;
  public static final int  OS_WINDOWS        = 1;
  public static final int  OS_LINUX          = 2;
  public static final int  OS_SOLARIS        = 3;
  public static final int  OS_HPUX           = 4;
  public static final int  OS_AIX            = 5;
  public static final int  OS_OPENVMS        = 6;
  public static final int  OS_ALX            = 7;
  public static final int  OS_MVS            = 8;
  public static final int  OS_MAC            = 9;
  public static final int  OS_ZOS            = 10;

  /**
   * getOS_Suffix returns these codes and getOSCode4Byte accepts them. Adding a code here means
   * adding it in both places.
   */
  public static final String OS_SUFFIX_SAX   = "sax"; // solaris x86
  public static final String OS_SUFFIX_S64   = "s64"; // solaris
  public static final String OS_SUFFIX_LIX   = "lix"; // linux itanium
  public static final String OS_SUFFIX_LAX   = "lax"; // linux 64 bit X64
  public static final String OS_SUFFIX_LNX   = "lnx"; // linux
  public static final String OS_SUFFIX_H6I   = "h6i"; // Hpux itanium
  public static final String OS_SUFFIX_H64   = "h64"; // Hpux
  public static final String OS_SUFFIX_R64   = "r64"; // AIX
  public static final String OS_SUFFIX_ALX   = "alx"; // Tru64
  public static final String OS_SUFFIX_W64   = "w64"; // Windows itanium
  public static final String OS_SUFFIX_WX6   = "wx6"; // Windows 64 bit intel/amd
  public static final String OS_SUFFIX_WIN   = "win"; // other Windows
  public static final String OS_SUFFIX_MVS   = "mvs"; // MVS
  public static final String OS_SUFFIX_MAC   = "mac"; // Mac OS X
  public static final String OS_SUFFIX_VMI   = "vmi"; // OpenVMS I64
  public static final String OS_SUFFIX_ZOS   = "zos"; // zos

  /**
   * The values getOS_Family returns.
   */
  public static final String OS_FAMILY_UNDEFINED = "Undefined";
  public static final String OS_FAMILY_UNIX      = "Unix";
  public static final String OS_FAMILY_WINDOWS   = "Windows";
  public static final String OS_FAMILY_MAC       = "Macintosh";
  public static final String OS_FAMILY_MVS       = "MVS";
  public static final String OS_FAMILY_ZOS       = "ZOS";
  public static final String OS_FAMILY_VMS       = "VMS";

  /**
   * The values getOS_3byte returns.
   */
  public static final String OS_3_UNIX       = "unx";
  public static final String OS_3_WINDOWS    = "win";
  public static final String OS_3_MAC        = "mac";
  public static final String OS_3_ZOS        = "zos";
  public static final String OS_3_UND        = "und";

  private static final int MAX_BUNDLES_SEARCHED = 7;

  /**
   * Package-private and mutable. m_osSuffix stays null until getOS_Suffix first fills it.
   */
  static int    gc_count = 0;
  static int    m_os     = 0;
  static String m_osSuffix = null;

  //----------------------------------------------------------------------
  /**
   * Return the operating system family from the Java point of view.
   * For most Unix flavors this returns "Unix".  For Windows it returns
   * "Windows", etc.
   *
   * @return operating system family
   */
  public static String getOS_Family()
  {
    // The switch below always assigns a value, so this empty string is never returned.
    String rc = "";

    // Every Unix flavour, including OS_ALX, maps to "Unix". OpenVMS maps to its own family.
    switch(getOS())
    {
      case OS_UNDEFINED : rc = OS_FAMILY_UNDEFINED; break;
      case OS_WINDOWS   : rc = OS_FAMILY_WINDOWS;   break;
      case OS_LINUX     : rc = OS_FAMILY_UNIX;      break;
      case OS_SOLARIS   : rc = OS_FAMILY_UNIX;      break;
      case OS_HPUX      : rc = OS_FAMILY_UNIX;      break;
      case OS_AIX       : rc = OS_FAMILY_UNIX;      break;
      case OS_OPENVMS   : rc = OS_FAMILY_VMS;       break;
      case OS_ALX       : rc = OS_FAMILY_UNIX;      break;
      case OS_MVS       : rc = OS_FAMILY_MVS;       break;
      case OS_MAC       : rc = OS_FAMILY_MAC;       break;
      case OS_ZOS       : rc = OS_FAMILY_ZOS;       break;
      default           : rc = OS_FAMILY_UNDEFINED; break;
    }

    return rc;
  }

   //----------------------------------------------------------------------
  /**
   * Obtains the 3 character version of the operatin system suffix.
   * The argument is not used.
   *
   * @return OS suffix
   */
  public static String getOS_3byte(String dummy)
  {
    String rc = "";

    // This mapping differs from getOS_Family. OpenVMS yields "unx" here, and MVS yields "zos".
    switch(getOS())
    {
      case OS_UNDEFINED : rc = OS_3_UND; break;
      case OS_WINDOWS   : rc = OS_3_WINDOWS; break;
      case OS_LINUX     : rc = OS_3_UNIX;     break;
      case OS_SOLARIS   : rc = OS_3_UNIX;     break;
      case OS_HPUX      : rc = OS_3_UNIX;     break;
      case OS_AIX       : rc = OS_3_UNIX;     break;
      case OS_OPENVMS   : rc = OS_3_UNIX;     break;
      case OS_ALX       : rc = OS_3_UNIX;     break;
      case OS_MVS       : rc = OS_3_ZOS;      break;
      case OS_MAC       : rc = OS_3_MAC;      break;
      case OS_ZOS       : rc = OS_3_ZOS;      break;
      default           : rc = OS_3_UND;      break;
    }

    return rc;
  }

  //----------------------------------------------------------------------
  /**
   * Determine the operating system type from the system property.
   *
   * @return OS type (int)
   */
  public static int getOS()
  {
    String osName = "";
    int    rc     = OS_UNDEFINED;

    // Throws NullPointerException if the os.name property is missing. Windows and Mac match by
    // prefix, for example "Windows 10" or "Mac OS X". The others need an exact match, ignoring
    // case.
    osName = System.getProperty("os.name");

    if (osName.startsWith("Windows"))
    {
      rc = OS_WINDOWS;
    }

    else
      if (osName.equalsIgnoreCase("Linux"))
      {
        rc = OS_LINUX;
      }

      else
        if ( (osName.equalsIgnoreCase("Solaris")) || (osName.equalsIgnoreCase("SunOS")) )
        {
          rc = OS_SOLARIS;
        }

        else
          if (osName.equalsIgnoreCase("HP-UX"))
          {
            rc = OS_HPUX;
          }

          else
            if (osName.equalsIgnoreCase("AIX"))
            {
              rc = OS_AIX;
            }

          else
            if (osName.equalsIgnoreCase("OpenVMS"))
            {
              rc = OS_OPENVMS;
            }

          else
            if ( (osName.equalsIgnoreCase("Compaq's Digital UNIX")) || (osName.equalsIgnoreCase("OSF1")) )
            {
              rc = OS_ALX;
            }

          else
            if (osName.equalsIgnoreCase("MVS"))
            {
              rc = OS_MVS;
            }

            else
              if (osName.equalsIgnoreCase("z/os"))
              {
                rc = OS_ZOS;
              }

            else
              if (osName.startsWith("Mac"))
              {
                rc = OS_MAC;
              }

            else
              if (osName.startsWith("OpenVMS"))
            {
              rc = OS_OPENVMS;
            }

    return rc;
  } // getOS


  //----------------------------------------------------------------------
  /**
   * Obtain the operating system suffix, derived from the OS type and the
   * os.arch property. The result is cached after the first call; the
   * argument is not used.
   *
   * @return           the OS suffix as a lowercase String
   */
  public static String getOS_Suffix( String venvDir )
  {
    String suffix = "";

    // A non-null cache is returned as is. An empty suffix from an unknown OS is also cached, so
    // os.arch is not read again.
    if (m_osSuffix != null)
    {
      suffix = m_osSuffix;
    }
    else
    {
      String osArch = System.getProperty("os.arch");
      // These are prefix tests with a length guard. For example, "amd64" sets x86_64, and "x86"
      // sets x86 but not x86_64. Throws NullPointerException if os.arch is missing.
      boolean itanium = (osArch.length() >= 4 && osArch.substring(0, 4).equalsIgnoreCase("ia64"))
                          ? true : false;
      boolean x86     = (osArch.length() >= 3 && osArch.substring(0, 3).equalsIgnoreCase("x86"))
                          ? true : false ;
      boolean x86_64  = (osArch.length() >= 5 && osArch.substring(0, 5).equalsIgnoreCase("amd64"))
                         ? true : false;

      switch(getOS())
      {
        case OS_UNDEFINED :
          suffix = "";
          break;

        case OS_WINDOWS   :
          // check to see if this is ITANIUM or intel/amd
          if (itanium)
          {
            suffix = OS_SUFFIX_W64;
          }
          else
          {
            suffix = OS_SUFFIX_WIN;
          }
          break;

        case OS_LINUX     :
          // A 32-bit JVM can report a non-amd64 arch on a 64-bit kernel. The shell exits with 1
          // when uname -m is x86_64, so rc == 1 means 64-bit.
          if (! x86_64)
          {
            // Check for 64 bit X64. If on Linux and NOT itanium, we have to determine if this is 32-bit or 64-bit machine
            try {
              String[] SAS6posixpath = { "sh", "-c", "if [ `uname -m` = \"x86_64\" ] ; then exit 1 ; else exit 0 ; fi" } ;
              Runtime runtime = Runtime.getRuntime();
              Process process = runtime.exec(SAS6posixpath);
              // Blocks until the shell finishes. Any failure leaves x86_64 false, and the result
              // falls to "lnx".
              int rc = process.waitFor();
              x86_64 = (rc == 1);
            } catch (Exception exp)
            {
              // don't throw an exception here.  If we get here, assume x86_32
            }
          }

          // Itanium is checked first, so ia64 gives "lix" even if the uname probe ran.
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

        case OS_SOLARIS   :
          if (x86)
          {
            suffix = OS_SUFFIX_SAX;
          }
          else
          {
            suffix = OS_SUFFIX_S64;
          }
          break;

        case OS_HPUX      :
          if (itanium)
          {
            suffix = OS_SUFFIX_H6I;
          }
          else
          {
            suffix = OS_SUFFIX_H64;
          }
          break;

        case OS_AIX       :
          suffix = OS_SUFFIX_R64;
          break;

        case OS_OPENVMS   :
          suffix = OS_SUFFIX_VMI;
          break;

        case OS_ALX       :
          suffix = OS_SUFFIX_ALX;
          break;

        case OS_MVS       :
          suffix = OS_SUFFIX_MVS;
          break;

        case OS_MAC       :
          suffix = OS_SUFFIX_MAC;
          break;

        case OS_ZOS       :
          suffix = OS_SUFFIX_ZOS;
          break;

        default           :
          suffix = "";
          break;
      }

      // The cache is not synchronized. Concurrent first calls may each compute the value, and they
      // write the same result.
      m_osSuffix = suffix;
    }

    return( suffix );
  }


  //----------------------------------------------------------------------
  /**
   * Converts a 3 letter operating system suffix to its 4 letter code.
   *
   * @param osSuffix         the 3 letter os suffix type to convert to 4 bytes
   * @return               the 4 letter OS Suffix, or an empty string if unknown
   */
  public static String getOSCode4Byte(String osSuffix)
  {
    // The comparison ignores case, and a null argument throws. The result is not always 4 letters:
    // for example "w64" stays "w64", "mvs" becomes "os", and "zos" has no entry and gives "".
    String code4Byte = null;
    if( osSuffix.equalsIgnoreCase(OS_SUFFIX_SAX) )
      code4Byte = "slx6";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_S64) )
      code4Byte = "sl64";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_LIX) )
      code4Byte = "lini";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_LAX) )
      code4Byte = "lina";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_LNX) )
      code4Byte = "linx";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_H6I) )
      code4Byte = "hp6i";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_H64) )
      code4Byte = "hp64";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_R64) )
      code4Byte = "ar64";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_ALX) )
      code4Byte = "aosf";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_W64) )
      code4Byte = "w64";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_WX6) )
      code4Byte =  "wx6";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_WIN) )
      code4Byte = "wndw";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_MVS) )
      code4Byte = "os";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_MAC) )
      code4Byte = "mac";
    else if( osSuffix.equalsIgnoreCase(OS_SUFFIX_VMI) )
      code4Byte = "ivms";
    else
      code4Byte = "" ;

    return code4Byte;
  }

/** Gets the Locale
 *  @return The locale
 */
 public static String getLocale()
 {
   // Concatenating with "" turns a null into the text "null" rather than returning a null
   // reference.
   return "" + Locale.getDefault();
 }

  /** Gets the "file.encoding" system property
   * @return the encoding
   */
  public static String getEncoding()
  {
    // If the property is unset, this returns the string "null", not null.
    return "" + System.getProperty("file.encoding");
  }

  /** Gets the architecture
   *
   * @return the architecture
   */
  public static String getArch()
  {
    return "" + System.getProperty("os.arch");
  }
}// class
