/*
 * Converts free-form names into strings that fit several naming rules: filesystem paths for a
 * chosen host type, short variable names kept unique against a collection, OMR object names and
 * JMX object name strings, and checks names against the same rules. Both filesystem mappers first
 * call processPrefix, which writes the prefix into the shared buffer and returns the path
 * separator; a zero return selects the member form "prefix.suffix(name)". Variable-name mapping
 * loops over isNameUnique and newName, appending "_#n" markers until no case-insensitive clash
 * remains. The validators throw or return false according to their throwException flag, but a null
 * name throws in every case.
 */
package com.ralnoro.services.util;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.discovery.JVMAttribute;
import com.ralnoro.services.discovery.ServiceDeploymentAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.CRC32;

import javax.management.ObjectName;

public class Names
{
  
  /**
   * Limit for OMR object names: mapNameToOMRObjectName truncates to it and validateOMRObjectName
   * rejects anything longer.
   */
  private static final int MAX_NAME_LENGTH = 60;
  
  /**
   * Caps mapped variable names, counting a leading underscore and any "_#n" marker, and is the
   * limit used by validateSASVariableName.
   */
  public static final int MAX_VARIABLE_NAME_LENGTH = 32;
  /**
   * Upper bound passed to validateSASName for librefs.
   */
  private static final int MAX_LIBREF_NAME_LENGTH = 8;
  
  /**
   * Upper bound checked by validateSASFilerefName.
   */
  private static final int MAX_FILEREF_NAME_LENGTH = 8;

  
  private static final char UNDERSCORE = '_';

  
  private static final char DOLLARSIGN = '$';
  
  /**
   * These three characters are accepted only by validateSASFilerefName, and only after the first
   * character.
   */
  private static final char POUNDSIGN = '#';
  private static final char AMPERSAND = '@';
  

  /**
   * newName places this before the counter, so the second clash on "sales" yields "sales_#2".
   */
  private static final String UNIQUE_NAME_PREFIX = "_#";

  private static final char BACKSLASH = '\\';
  
  /**
   * String form is needed because endsWith takes a String, not a char.
   */
  private static final String BACKSLASH_STRING = String.valueOf(BACKSLASH);
  
  private static final char FORWARD_SLASH = '/';
  
  private static final String FORWARD_SLASH_STRING = String.valueOf(FORWARD_SLASH);
  
  /**
   * Host type codes passed as hostOS; processPrefix throws for any value outside 0 to 5.
   */
  public static final int UNKNOWN = 0;
  
  public static final int WINDOWS = 1;
  
  public static final int UNIX = 2;
  
  public static final int ZOS_HFS = 3;
  
  /**
   * With no prefix, or a prefix not starting with a slash, the output takes the member form
   * "prefix.suffix(name)".
   */
  public static final int ZOS_PDS = 4;
  
  public static final int WEBDAV = 5;


  
  /**
   * Only static members, so instances are blocked.
   */
  private Names()
  {
    
  }

  
  /**
   * Replaces every character that Character.isLetterOrDigit rejects with an underscore, keeping
   * both slash kinds so a directory structure survives. Outside the member form the suffix is
   * appended as given, with no dot added. Example: name "my report", UNIX, prefix "/tmp", suffix
   * ".txt" gives "/tmp/my_report.txt". Example in member form: name "a-b", ZOS_PDS, prefix
   * "USER.LIB", suffix "DATA" gives "USER.LIB.DATA(a_b)".
   */
  public static String mapNameToFilesystem(String name, int hostOS, String prefix,
      String suffix) throws IllegalArgumentException
  {
    if (name == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));

    StringBuffer buf = new StringBuffer();
    // The prefix must go into the buffer before anything else, and the returned separator decides
    // whether the member form is used.
    char slash = processPrefix(prefix, buf, hostOS);

    // If PDS, then put extension in front of the paren. Do not
    // check to see if prefix is already there.
    if (hostOS == ZOS_PDS && slash == 0x00)
    {
      if (suffix != null)
      {
        buf.append('.');
        buf.append(suffix);
      }
      buf.append('(');
    }

    char c;
    for (int i = 0; i < name.length(); i++)
    {
      c = name.charAt(i);
      if (!Character.isLetterOrDigit(c))
      {
        // Keep backslash and forwardslash so that user can specify directory structure.
        if ((c != BACKSLASH) && (c != FORWARD_SLASH))
          buf.append(UNDERSCORE);
        else
          buf.append(c);
      }
      else
        buf.append(c);
    }

    // If PDS, append closing parenthesis.
    if (hostOS == ZOS_PDS && slash == 0x00)
      buf.append(')');
    else if (suffix != null) // If not PDS, then append extension.
      buf.append(suffix);

    return buf.toString();
  }

  
  /**
   * Builds the path from the PathUrl parts: root tree, then the path when non-empty and the name
   * when non-null, joined with the separator that processPrefix returned. After that, characters
   * are replaced and the suffix is added as in mapNameToFilesystem.
   */
  public static String mapUrlToFilesystem(String url, int hostOS, String prefix,
      String suffix) throws IllegalArgumentException
  {
    if (url == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullUrl.ex.txt"));

    // Need to chop off pathurl components
    PathUrl purl = new PathUrl(url);
    String path = purl.getPath();
    // A null path is treated as empty, so the length test below leaves it out of the joined path.
    if (path == null)
      path = "";
    StringBuffer buf = new StringBuffer();
    char slash = processPrefix(prefix, buf, hostOS);

    // compose proper filesystem name
    String myPath = null;
    if (hostOS == ZOS_PDS && slash == 0x00)
    {
      // If PDS, then put extension in front of the paren. Do not
      // check to see if prefix is already there.
      if (suffix != null)
      {
        buf.append('.');
        buf.append(suffix);
      }
      buf.append('(');

      // A member name cannot hold a directory path, so only the name is used, or the root tree
      // when there is no name.
      myPath = (purl.getName() != null) ? purl.getName() : purl.getRootTree();
    }
    else
    {
      StringBuffer b = new StringBuffer();
      b.append(purl.getRootTree());
      if (path.length() > 0)
      {
        b.append(slash);
        b.append(path);
      }
      if (purl.getName() != null)
      {
        b.append(slash);
        b.append(purl.getName());
      }
      myPath = b.toString();
    }

    char c;
    for (int i = 0; i < myPath.length(); i++)
    {
      c = myPath.charAt(i);
      if (!Character.isLetterOrDigit(c))
      {
        // Keep backslash and forwardslash so that user can
        // specify directory structure.
        if ((c != '\\') && (c != '/'))
          buf.append('_');
        else
          buf.append(c);
      }
      else
        buf.append(c);
    }

    // If PDS, append closing parenthesis.
    if (hostOS == ZOS_PDS && slash == 0x00)
      buf.append(')');
    else if (suffix != null) // If not PDS, then append extension.
      buf.append(suffix);

    return buf.toString();
  }


  
  /**
   * Lowercases the name and turns every character outside ASCII letters and digits into an
   * underscore. A leading digit gets an underscore in front. Example: "2024 Sales" gives
   * "_2024_sales". If existingNames holds "_2024_Sales", the result becomes "_2024_sales_#1".
   */
  public static String mapNameToSASVariableName(String name, Collection existingNames)
      throws IllegalArgumentException
  {
    String str = null;

    if (name == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));

    // An empty name is rejected here because the first-character test below needs charAt(0).
    if (name.length() == 0)
      throw new IllegalArgumentException(RB.getStringResource("Names.emptyName.ex.txt"));

    StringBuffer buf = new StringBuffer();

    // Eliminate spaces and invalid variable name characters.
    // First character must be alphabetical or an underscore.
    // Prefix a leading digit with '_' and translate any invalid characters to '_'.
    // If the resulting name matches an existing name, a unique
    // name is generated instead.

    // force lower case
    str = name.toLowerCase();

    // Counts input characters. Since each maps to exactly one output character, lowering this by
    // one for the added underscore keeps the result within 32.
    int stopIndex = MAX_VARIABLE_NAME_LENGTH;

    // Handle the first character
    if (Character.isDigit(str.charAt(0)))
    {
      buf.append(UNDERSCORE);
      stopIndex = MAX_VARIABLE_NAME_LENGTH - 1;
    }

    for (int i = 0; i < str.length() && i < stopIndex; i++)
    {
      if (!isAlphaNumeric(str.charAt(i)))
        buf.append(UNDERSCORE);
      else
        buf.append(str.charAt(i));
    }

    String current = buf.toString();

    // Make sure the name is unique
    int uniqueIdx = 1;
    // A null collection skips the uniqueness check. Otherwise the counter rises by one per clash
    // and newName replaces the previous marker each time.
    if (existingNames != null)
      while (!isNameUnique(existingNames, current))
        current = newName(current, uniqueIdx++);

    return current;
  }

  
  /**
   * Trims leading and trailing spaces and control characters, turns slashes into underscores,
   * drops interior control characters and truncates to 60. Example: "  a/b\tc " trims to "a/b\tc",
   * and the tab is dropped, giving "a_bc".
   */
  public static String mapNameToOMRObjectName(String name)
  {
    
    if (name == null)
    {
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));
    }

    
    name = trimName(name);

    
    if (name.length() == 0)
    {
      // An underscore stands in for an all-blank name, since validateOMRObjectName rejects zero
      // length.
      name = "_";
    }

    int length = name.length();

    
    char[] chars = new char[length];
    name.getChars(0, length, chars, 0);

    
    StringBuffer sb = new StringBuffer(length);

    
    for (int index = 0; index < length; index++)
    {
      char c = chars[index];

      
      if ((c == '/') || (c == '\\'))
      {
        
        sb.append('_');
      } // if

      // Can it be mapped?
      else if (!Character.isISOControl(c))
      {
        // Yes, append the mapped character.
        sb.append(c);
      } // if

    } // for

    // Does this object name "too long"?
    if (sb.length() > MAX_NAME_LENGTH)
    {

      // Yes, trim the object name.
      return sb.substring(0, MAX_NAME_LENGTH);
    } // if

    return sb.toString();
  }

  
  /**
   * Accepts 1 to 60 characters with no leading or trailing Unicode space separator, no slash of
   * either kind and no ISO control character. The first failing check picks the message. A
   * one-character name meets the leading-space test first because i equals start.
   */
  public static boolean validateOMRObjectName(String name, boolean throwException)
      throws IllegalArgumentException
  {
    boolean isValid = true;

    if (name == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));

    if (name.length() == 0)
    {
      if (throwException)
        throw new IllegalArgumentException(RB.getStringResource("Names.zeroLen.ex.txt"));
      else
        return false;
    }

    if (name.length() <= MAX_NAME_LENGTH)
    {
      int start = 0;
      int end = name.length() - 1;
      char c;
      for (int i = 0; i < name.length(); i++)
      {
        c = name.charAt(i);
        if ((i == start) && Character.isSpaceChar(c))
        {
          if (throwException)
          {
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                "Names.leadingSpace.ex.fmt.txt", name));
          }
          else
            return false;
        }
        else if ((i == end) && Character.isSpaceChar(c))
        {
          if (throwException)
          {
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                "Names.trailingSpace.ex.fmt.txt", name));
          }
          else
            return false;
        }
        else if (c == BACKSLASH)
        {
          if (throwException)
          {
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                "Names.slash.ex.fmt.txt", name));
          }
          else
            return false;
        }
        else if (c == FORWARD_SLASH)
        {
          if (throwException)
          {
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                "Names.slash.ex.fmt.txt", name));
          }
          else
            return false;
        }
        // Are we a valid character? No control characters
        else if (Character.isISOControl(c))
        {
          if (throwException)
          {
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                "Names.controlChar.ex.fmt.txt", name));
          }
          else
            return false;
        } // if

      } // for

    } // if

    else
    {
      if (throwException)
        throw new IllegalArgumentException(Message.format(RB.getResources(),
            "Names.maxSixty.ex.fmt.txt", name));
      else
        isValid = false;
    }

    return isValid;
  } // validateOMRObjectName

  
  /**
   * Parameter names follow exactly the OMR object name rules.
   */
  public static boolean validateParameterName(String name, boolean throwException)
      throws IllegalArgumentException
  {
    return validateOMRObjectName(name, throwException);
  }

  
  public static boolean validateSASVariableName(String name, boolean throwException)
      throws IllegalArgumentException
  {
    return validateSASName(name, throwException, MAX_VARIABLE_NAME_LENGTH);
  }

  
  public static boolean validateSASLibrefName(String name, boolean throwException)
      throws IllegalArgumentException
  {
    return validateSASName(name, throwException, MAX_LIBREF_NAME_LENGTH);
  }

  
  /**
   * Requires 1 to maxLength characters, an ASCII letter or underscore first, and only ASCII
   * letters, digits or underscores after it. Length is checked first, so an overlong name reports
   * length even if its characters are also bad. Example: "9abc" fails the first-character test and
   * "ab-c" fails at the dash.
   */
  private static boolean validateSASName(String name, boolean throwException,
      int maxLength) throws IllegalArgumentException
  {
    boolean isValid = true;

    if (name == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));

    if (name.length() == 0)
    {
      if (throwException)
        throw new IllegalArgumentException(RB.getStringResource("Names.zeroLen.ex.txt"));
      else
        return false;
    }

    if (name.length() > maxLength)
    {
      if (throwException)
        throw new IllegalArgumentException(Message.format(RB.getResources(),
            "Names.maxLength.ex.fmt.txt", name, String.valueOf(maxLength)));
      else
        isValid = false;
    }
    else
    {
      // First character must be an alphabet ('a-z', 'A-Z' or '_').
      char startChar = name.charAt(0);
      if (isAlphabetic(startChar) || startChar == '_')
      {
        // Subsequent characters must be alphanumeric or an underscore.
        char c;
        for (int i = 1; i < name.length(); i++)
        {
          c = name.charAt(i);
          if (isAlphaNumeric(c) || c == '_')
          {
            continue;
          }
          else
          {
            if (throwException)
              throw new IllegalArgumentException(Message.format(RB.getResources(),
                  "Names.alphaDig.ex.fmt.txt", name));
            else
              return false;
          }
        }
      }
      else
      {
        if (throwException)
          throw new IllegalArgumentException(Message.format(RB.getResources(),
              "Names.alpha.ex.fmt.txt", name, "a-z", "A-Z"));
        else
          isValid = false;
      }
    }

    return isValid;
  }

  
  /**
   * Same checks as validateSASName with limit 8, except that characters after the first may also
   * be $, # or @. Example: "in$1" passes and "1in" fails on its first character.
   */
  public static boolean validateSASFilerefName(String name, boolean throwException)
      throws IllegalArgumentException
  {
    boolean isValid = true;

    if (name == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));

    if (name.length() == 0)
    {
      if (throwException)
        throw new IllegalArgumentException(RB.getStringResource("Names.zeroLen.ex.txt"));
      else
        return false;
    }

    if (name.length() > MAX_FILEREF_NAME_LENGTH)
    {
      if (throwException)
        throw new IllegalArgumentException(Message.format(RB.getResources(),
            "Names.maxLength.ex.fmt.txt", name, String.valueOf(MAX_FILEREF_NAME_LENGTH)));
      else
        isValid = false;
    }
    else
    {
      // First character must be an alphabet ('a-z', 'A-Z' or '_').
      char startChar = name.charAt(0);
      if (isAlphabetic(startChar) || startChar == '_')
      {
        // Subsequent characters must be alphanumeric or _, $, #, or @
        char c;
        for (int i = 1; i < name.length(); i++)
        {
          c = name.charAt(i);
          if (isAlphaNumeric(c) || (c == '_') || (c == DOLLARSIGN)
              || (c == POUNDSIGN) || (c == AMPERSAND))
          {
            continue;
          }
          else
          {
            if (throwException)
              throw new IllegalArgumentException(Message.format(RB.getResources(),
                  "Names.alphaDig.ex.fmt.txt", name));
            else
              return false;
          }
        }
      }
      else
      {
        if (throwException)
          throw new IllegalArgumentException(Message.format(RB.getResources(),
              "Names.alpha.ex.fmt.txt", name, "a-z", "A-Z"));
        else
          isValid = false;
      }
    }

    return isValid;
  }

  
  /**
   * Strips leading and trailing characters that are Unicode space separators or ISO control
   * characters; inner ones are kept. Example: " \tabc\n" gives "abc".
   */
  public static String trimName(String name) throws IllegalArgumentException
  {
    String result = null;

    if (name == null)
      throw new IllegalArgumentException(RB.getStringResource("Names.nullName.ex.txt"));

    int start = -1;
    int end = -1;
    int idx;
    for (idx = 0; idx < name.length(); idx++)
    {
      char c = name.charAt(idx);

      if (!Character.isSpaceChar(c) && !Character.isISOControl(c))
        break;
    } // for
    // Every character was blank, including the empty-string case, so the result is empty.
    if (idx == name.length())
      return "";
    start = idx;
    for (idx = name.length() - 1; idx >= 0; idx--)
    {
      char c = name.charAt(idx);

      if (!Character.isSpaceChar(c) && !Character.isISOControl(c))
        break;
    } // for
    if (idx != -1)
      end = idx;

    if (start != -1 && end != -1)
      result = name.substring(start, end + 1);
    else if (start != -1)
      result = name.substring(start, name.length() - 1);
    else if (end != -1)
      result = name.substring(0, end + 1);
    else
      result = name;

    return result;

  }

  
  /**
   * ASCII only, unlike the Character.isLetterOrDigit test in the filesystem mappers, so an
   * accented letter becomes an underscore in variable names.
   */
  private static boolean isAlphaNumeric(char c)
  {
    boolean isAN = false;

    if (((c >= 'A') && (c <= 'Z')) || ((c >= 'a') && (c <= 'z'))
        || ((c >= '0') && (c <= '9')))
      isAN = true;

    return isAN;
  }

  
  private static boolean isAlphabetic(char c)
  {
    boolean isA = false;

    if (((c >= 'A') && (c <= 'Z')) || ((c >= 'a') && (c <= 'z')))
      isA = true;

    return isA;
  }

  
  /**
   * Appends a non-empty prefix to buf, adding the separator when the prefix does not already end
   * with it, and returns that separator. UNKNOWN defaults to a forward slash and WINDOWS to a
   * backslash, but each switches if the prefix contains the other kind. Example: WINDOWS with
   * "C:/data" writes "C:/data/" and returns a forward slash. ZOS_PDS returns a forward slash only
   * for a prefix starting with one; otherwise it returns zero.
   */
  private static char processPrefix(String prefix, StringBuffer buf, int hostOS)
      throws IllegalArgumentException
  {
    char returnChar = 0x00;

    if (hostOS == UNKNOWN)
    {
      // Default to UNIX style
      returnChar = FORWARD_SLASH;

      if (prefix != null && prefix.length() > 0)
      {
        buf.append(prefix);

        // OK, we'll attempt to figure out if any slashes
        // are present.
        int idx = prefix.indexOf(BACKSLASH);
        if (idx >= 0)
        {
          // Windows style
          returnChar = BACKSLASH;
          if (!prefix.endsWith(BACKSLASH_STRING))
            buf.append(BACKSLASH);
        } // if
        else
        {
          // UNIX style
          if (!prefix.endsWith(FORWARD_SLASH_STRING))
            buf.append(FORWARD_SLASH);
        } // else
      } // if
    } // if
    else if (hostOS == WINDOWS)
    {
      // Default to Windows style
      returnChar = BACKSLASH;

      if (prefix != null && prefix.length() > 0)
      {
        buf.append(prefix);

        // OK, we'll attempt to figure out if any slashes
        // are present.
        int idx = prefix.indexOf(FORWARD_SLASH);
        if (idx >= 0)
        {
          // UNIX style
          returnChar = FORWARD_SLASH;
          if (!prefix.endsWith(FORWARD_SLASH_STRING))
            buf.append(FORWARD_SLASH);
        } // if
        else
        {
          // Windows style
          if (!prefix.endsWith(BACKSLASH_STRING))
            buf.append(BACKSLASH);
        } // else
      } // if
    }   // else if windows 
    else if (hostOS == UNIX || hostOS == ZOS_HFS || hostOS == WEBDAV)
    {
      // force uses slash
      if (prefix != null)
      {
        // An empty prefix adds nothing and gets no separator, so the output begins with the name
        // itself.
        buf.append(prefix);
        if (prefix.length() != 0)
        {
          if (!prefix.endsWith(FORWARD_SLASH_STRING))
            buf.append(FORWARD_SLASH);
        }
      }
      // UNIX style
      returnChar = FORWARD_SLASH;
    } // else
    else if (hostOS == ZOS_PDS)
    {
      if (prefix == null || prefix.length() == 0)
        returnChar = 0x00;
      else
      {
        buf.append(prefix);

        // indicate starting forwardslash
        if (prefix.startsWith(FORWARD_SLASH_STRING))
        {
          // UNIX style
          returnChar = FORWARD_SLASH;

          // append prefix separator if needed
          if (!prefix.endsWith(FORWARD_SLASH_STRING))
            buf.append(FORWARD_SLASH);

        }
        else
        {
          // No slash separator
          returnChar = 0x00;
        }
      }
    } // else if
    else
    {
      // Not supported
      throw new IllegalArgumentException(RB.getStringResource("Names.badOS.ex.txt"));
    }

    return returnChar;

  } // processPrefix

  
  /**
   * Returns name plus "_#" plus idx. When idx is above 1 it first cuts the base at the last
   * "_#(idx-1)" marker left by the previous attempt. The base is shortened so the total stays
   * within 32. Example: a 31-character base with idx 1 is 34 long with marker "_#1", so the base
   * is cut to 29 and the result is 32 characters.
   */
  private static String newName(String name, int idx)
  {
    int stripIndex = -1;
    String finalStr = null;

    StringBuffer marker = new StringBuffer();
    marker.append(UNIQUE_NAME_PREFIX);
    marker.append(idx);

    // Strip previous numbers
    if (idx > 1)
    {
      StringBuffer prevMarker = new StringBuffer();
      prevMarker.append(UNIQUE_NAME_PREFIX);
      prevMarker.append(idx - 1);
      stripIndex = name.lastIndexOf(prevMarker.toString());
      name = name.substring(0, stripIndex);
    }

    // Is name too long?
    if ((name.length() + marker.length()) > MAX_VARIABLE_NAME_LENGTH)
    {
      int remaining = MAX_VARIABLE_NAME_LENGTH - marker.length();
      // Thrown when the marker alone leaves no room for the base name.
      if (remaining <= 0)
      {
        // Force a runtime exception. We cannot handle this condition.
        throw new IllegalStateException(RB.getStringResource("Names.nameErr.ex.txt"));
      }
      else
        name = name.substring(0, remaining);
    }

    StringBuffer buf = new StringBuffer();
    buf.append(name);
    buf.append(marker);
    finalStr = buf.toString();

    return finalStr;
  }

  
  /**
   * Linear, case-insensitive scan. Elements are cast to String, so the collection must hold only
   * non-null Strings.
   */
  private static boolean isNameUnique(Collection c, String name)
  {
    boolean unique = true;

    Iterator itor = c.iterator();
    String s;
    while (itor.hasNext())
    {
      s = (String) itor.next();
      if (s.equalsIgnoreCase(name))
      {
        unique = false;
        break;
      }
    }

    return unique;
  }

  
  /**
   * Returns 'S' followed by the hex CRC32 of a freshly created VMID's string. With numOfChars 0
   * the full hex follows, without padding. Otherwise the total length is numOfChars: the hex is
   * cut to its last numOfChars-1 digits or left-padded with zeros. Example: numOfChars 8 with hex
   * "3a9f1" gives "S003a9f1". Example: numOfChars 4 with hex "3a9f12c0" gives "S2c0".
   */
  public static String generateName(int numOfChars)
  {
    StringBuffer buf = new StringBuffer();
    VMID vmid = new VMID();

    String vmidString = vmid.toString();
    byte[] bytes = vmidString.getBytes();
    CRC32 crc32 = new CRC32();
    crc32.update(bytes);

    int len;
    int i;
    buf.append('S');

    String hex = Long.toHexString(crc32.getValue());

    if (numOfChars == 0)
      buf.append(hex);

    else // Do we grab only the last portion?
    {
      len = hex.length();

      int numCharsNeeded = numOfChars - 1; // subtract for 'S'

      if (len >= numCharsNeeded)
        buf.append(hex.substring(len - numCharsNeeded));
      else
      {
        for (i = (numCharsNeeded - len); i > 0; i--)
          buf.append('0');

        buf.append(hex);
      }

    }

    return buf.toString();
  }

  /**
   * Builds a JMX object name string in the "com.ralnoro.services" domain. With a discovery
   * configuration, each key that has a value is added, comma-separated, and all except type are
   * quoted. Without one, type, the local JVM id and the entity key are used; a remote failure
   * there leaves a trailing comma.
   */
  public static String getObjectName(String name,
      RemoteServiceInterface remoteService)
  {
    String objectName = null;
    final String COMMA = ",";
    final String SERVICES_DOMAIN = "com.ralnoro.services:";
    final String TYPE = "type=";
    final String SOFTWARE_COMPONENT = "softwareComponent=";
    final String SERVICE_GROUP = "serviceGroup=";
    final String JVM_ATTRIBUTE = "jvmAttribute=";
    final String ENTITYKEY_ATTRIBUTE = "entityKey=";

    ServiceConfigurationInterface serviceConfig = null;
    ServiceDiscoveryConfigurationInterface config = null;
    try {
      // A RemoteException is swallowed, leaving serviceConfig null, so the fallback branch builds
      // the name.
      serviceConfig = remoteService
          .getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
    } catch (RemoteException e) {
    }

    StringBuffer buf = new StringBuffer();
    buf.append(SERVICES_DOMAIN);

    if (serviceConfig != null
        && serviceConfig instanceof ServiceDiscoveryConfigurationInterface) {

      config = (ServiceDiscoveryConfigurationInterface) serviceConfig;
      // Keeps a comma from preceding the first key written. If no value is present, only the
      // domain prefix remains.
      boolean first = true;
      if (name != null) {
        if (first)
          first = false;
        else
          buf.append(COMMA);
        buf.append(TYPE);
        buf.append(name);
      }
      ServiceDeploymentAttribute sda = config.getServiceDeploymentAttribute();
      if (sda != null) {
        if (first)
          first = false;
        else
          buf.append(COMMA);
        buf.append(SOFTWARE_COMPONENT);
        buf.append(ObjectName.quote(sda.name));
      }

      String serviceGroupName = config.getServiceGroup();
      if (serviceGroupName != null) {
        if (first)
          first = false;
        else
          buf.append(COMMA);
        buf.append(SERVICE_GROUP);
        buf.append(ObjectName.quote(serviceGroupName));
      }

      String jvmId = config.getJVMId();
      if (jvmId != null) {
        if (first)
          first = false;
        else
          buf.append(COMMA);
        buf.append(JVM_ATTRIBUTE);
        buf.append(ObjectName.quote(jvmId));
      }

      String key = null;
      try {
        // A RemoteException leaves key null, so entityKey is simply left out of this branch's
        // result.
        key = remoteService.getEntityKey();
      } catch (RemoteException e) {
      }

      if (key != null) {
        if (first)
          first = false;
        else
          buf.append(COMMA);
        buf.append(ENTITYKEY_ATTRIBUTE);
        buf.append(ObjectName.quote(key));
      }
      objectName = buf.toString();
    } else {
      // A null name is appended as the text "null" in this branch, since StringBuffer.append
      // writes null that way.
      buf.append(TYPE);
      buf.append(name);
      buf.append(COMMA);
      JVMAttribute jvma = new JVMAttribute();
      buf.append(JVM_ATTRIBUTE);
      buf.append(ObjectName.quote(jvma.id));
      buf.append(COMMA);
      try {
        String key = remoteService.getEntityKey();
        buf.append(ENTITYKEY_ATTRIBUTE);
        buf.append(ObjectName.quote(key));
      } catch (RemoteException e) {
      }
      objectName = buf.toString();
    }

    return objectName;
  }

} // Names
