package com.ralnoro.metadata.remote;

import com.ralnoro.text.SASDateTimeFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Utility methods used throughout the Java metadata hierarchy.
 * <p>
 * These methods include:
 * <ul>
 * <li>Low level encryption utilities
 * <li>SAS date, time, datetime methods
 * <li>DOM helpers
 * <li>Output printing capabilities
 * <li>Findable Method and Constructor code
 * <li>System environment dump utility
 * <li>String utilities
 * </ul>
 * <p>
 */
@com.ralnoro.codepolicy.SASScope
public class MdUtilImpl
  implements MdUtil, java.io.Serializable {
  /**
   * The value is fixed so serialized instances stay compatible, and changing it breaks reading
   * existing serialized data.
   */
  static final long  serialVersionUID =  -6336205043076462940L;
  private static final String CLIENT_BEGIN_TAG = "<Client>";
  private static final String CLIENT_END_TAG   = "</Client>";
  private static final String SERVER_BEGIN_TAG = "<Server>";
  private static final String SERVER_END_TAG   = "</Server>";

  private static String _defaultEncoding;

  //needed for redirecting the various streams for this factory
  private java.io.PrintWriter  outputWriter = null;
  private java.io.PrintWriter  logWriter    = null;

  private java.io.OutputStream outputStream;
  private java.io.OutputStream logStream;
  private java.io.OutputStream perfStream;

  private java.io.PrintWriter  perfWriter = null;

  private MdFactory m_factory;

  // cipher type passed to Crypto.getCrypto
  private String cryType = "SASPROPRIETARY";

  // flag to use old (9.13) encryption technique 
  private static boolean _useOldEncryption = false;

  public MdUtilImpl(MdFactory factory) throws java.rmi.RemoteException {
    // this() first installs discarding output and log streams, so printing works before any stream
    // is set.
    this();
    m_factory = factory;
    // factory must be non-null. The object is exported for RMI only in a remote environment.
    if (m_factory.isRemoteEnvironment()) {
      java.rmi.server.UnicastRemoteObject.exportObject(this);
    }
  }

  /**
   * Creates the utility with output and log streams that discard everything.
   * <p>
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  public MdUtilImpl()
    throws java.rmi.RemoteException {
    // The anonymous stream ignores every byte written to it.
    outputStream =
    new java.io.OutputStream() {
      public void write(int bytes) { }
    };
    setOutputStream(outputStream);

    logStream =
    new java.io.OutputStream() {
      public void write(int bytes) { }
    };
    setLogStream(logStream);
  }

  public void dispose()
    throws java.rmi.RemoteException {

    if (m_factory.isRemoteEnvironment()) {
      //unexport the remote object
      try {
        // A forced unexport proceeds even with calls in progress. An object that is already
        // unexported is ignored.
        java.rmi.server.UnicastRemoteObject.unexportObject(this, true);
      } catch (java.rmi.NoSuchObjectException nsoe) {
        //NOP - we are just cleaning up
      }
    }

    m_factory = null;
  }

  /**
   * Directs the output stream to a stream that discards everything.
   * <p>
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  public void setOutputToNull()
    throws java.rmi.RemoteException {
    outputStream =
    new java.io.OutputStream() {
      public void write(int bytes) { }
    };
    setOutputStream(outputStream);
  }

  /**
   * Directs the log stream to a stream that discards everything.
   * <p>
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  public void setLogToNull()
    throws java.rmi.RemoteException {
    logStream =
    new java.io.OutputStream() {
      public void write(int bytes) { }
    };
    setLogStream(logStream);
  }

  ////////////////////////////////////////////////////////////////////////////
  // String utilities
  ////////////////////////////////////////////////////////////////////////////

  /**
   * This is a NULL safe String comparator
   * <p>
   * @param s1 first String
   * @param s2 second String
   * @return True if (s1 == s2), True if s1 and s2 are non-NULL and string equivalent, else false
   */
   public final boolean equals(String s1, String s2) {
    // Two nulls give true, and exactly one null gives false.
    return ((s1 == s2) || ((s1 != null) && s1.equals(s2)));
  }

  /**
   * This is a NULL safe case insensitive String comparator
   * <p>
   * @param s1 first String
   * @param s2 second String
   * @return True if (s1 == s2), True if s1 and s2 are non-NULL and case-insensitive string equivalent, else false
   */
   public final boolean equalsIgnoreCase(String s1, String s2) {
    return ((s1 == s2) || ((s1 != null) && s1.equalsIgnoreCase(s2)));
  }

  
  ////////////////////////////////////////////////////////////////////////////
  // Encryption utilities
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Makes encrypt() use the 9.13 encryption technique (safeEncrypt).
   * 
   * @param v true to use 9.13 encryption, false otherwise
   */
  public static void setEncryptionTo913Technique(boolean v)
  {
      // The flag is static, so it switches encrypt for every instance in the JVM.
      _useOldEncryption = v;
  }
  
  public String encrypt(String intext)
    throws java.rmi.RemoteException
  {
    // Null input gives null output whichever technique is selected.
    if (intext != null) {
        if (_useOldEncryption)
        {
            return safeEncrypt(intext);
        }
        else
        {
            return com.ralnoro.util.Encryption.encrypt(intext);
        }
    }
    
    return null;
  }

  public String decrypt(String intext)
    throws java.rmi.RemoteException
  {
    return com.ralnoro.util.Encryption.decrypt(intext);
  }

  public String safeEncrypt(String input)
    throws java.rmi.RemoteException {
    
    // The property chooses the charset for the plaintext bytes. safeDecrypt repeats this lookup
    // and the os.arch test, so both must change together or stored values no longer decrypt. The
    // value "default" means the JVM default charset.
    String charset = System.getProperty("com.ralnoro.util.encryption913.encoding");
    // on z/OS default the encoding to Cp1252 unless the property sets one
    if ((null == charset) && 
       (System.getProperty("os.arch").contains("390")))
    {
        charset = "Cp1252";
    }
    
    // With a charset, the plaintext is encoded in that charset. Without one, encryptString uses
    // the platform default, so the result depends on the JVM that encrypted it.
    if (charset != null)
    {
        if (charset.equals("default") == true)
        {
            charset = Charset.defaultCharset().name();
        }
        try
        {
            java.util.Properties p = new java.util.Properties();
            com.ralnoro.net.crypto.Crypto crypto =
                com.ralnoro.net.crypto.Crypto.getCrypto(cryType, p);
            com.ralnoro.net.crypto.CipherInterface ci  = crypto.openCipher();
    
            byte inbytes[] = input.getBytes(charset);
            ByteArrayOutputStream outstr = new ByteArrayOutputStream(
                ci.getCipherTextLength(inbytes.length));
            ci.encrypt(inbytes, 0, inbytes.length, outstr);
            byte[] outbytes = outstr.toByteArray();
    
            // convert the encrypted bytes to hex
            StringBuffer enc = new StringBuffer(outbytes.length);
            for (byte value : outbytes) {
              int uvalue = value;
              // Java bytes are signed, and adding 0x100 maps -128..-1 to 128..255 so the two
              // digits come out right. For example, -1 becomes 255 and is written "ff".
              if (uvalue < 0) uvalue += 0x100;
              enc.append( Character.forDigit( uvalue/16, 16));
              enc.append( Character.forDigit( uvalue%16, 16));
            }
    
            // Uppercasing makes this output match convertByteArrayToHexString, which also emits
            // 'A'-'F'.
            String safeEncryption = enc.toString().toUpperCase();
            return safeEncryption;
        }
        catch (Exception e)
        {
            System.err.println(
                "Internal error: com.ralnoro.metadata.remote.MdUtilImpl#safeEncrypt"
                + "\n" + e );
            // Any failure, including an unknown charset name, is printed to standard error and
            // yields null rather than an exception.
            return null;
        }
    }
    else
    {
        // encryptString returns the encrypted bytes as a String with one char per byte
        String binaryEncrypted = encryptString(input);
    
        // encryptString returns null when the cipher cannot be set up.
        if (binaryEncrypted == null)
        {
            return null;
        }
    
        // break the binaryEncryption String into its one-byte components
        byte expandedBinary[] = new byte[binaryEncrypted.length()];
        for (int i = 0; i < binaryEncrypted.length(); i++)
        {
            // Casting back to byte keeps only the low 8 bits, which undoes the sign extension from
            // encryptString. For example, byte -1 was stored as char U+FFFF and comes back as byte
            // -1, so every char here must have come from a byte cast.
            expandedBinary[i] = (byte)binaryEncrypted.charAt(i);
        }
    
        // convert each byte into two-byte corresponding to the hex encoding
        String safeEncryption = convertByteArrayToHexString(expandedBinary);
    
        return safeEncryption;
    }
  }

  public String safeDecrypt(String input)
    throws java.rmi.RemoteException
  {

    if (input == null)
    {
        return null;
    }

    String ret = "";
    String charset = System.getProperty("com.ralnoro.util.encryption913.encoding");
        // on z/OS default the encoding to Cp1252 unless the property sets one
        if ((null == charset) && 
           (System.getProperty("os.arch").contains("390")))
        {
            charset = "Cp1252";
        }
    
        if (charset != null)
        {
            if (charset.equals("default") == true)
            {
                charset = Charset.defaultCharset().name();
            }
            // The hex is decoded before the try, so malformed hex throws out of this method
            // instead of yielding null.
            byte encryptedBytes[] = convertHexStringToByteArray(input);
    
            try
            {
                java.util.Properties p = new java.util.Properties();
                com.ralnoro.net.crypto.Crypto crypto =
                    com.ralnoro.net.crypto.Crypto.getCrypto(cryType, p);
                com.ralnoro.net.crypto.CipherInterface ci  = crypto.openCipher();
    
                ByteArrayInputStream instr = new ByteArrayInputStream(encryptedBytes);
                // The buffer is sized by getMaxPlainTextLength. Only the first returnLength bytes
                // are decoded, using the charset chosen above.
                byte result[] = new byte[ci.getMaxPlainTextLength(encryptedBytes.length)];
                int returnLength = ci.decrypt(instr, encryptedBytes.length, result, 0);
                ret = new String(result, 0, returnLength, charset);
            }
            catch (Exception e)
            {
                System.err.println(
                    "Internal error: com.ralnoro.metadata.remote.MdUtilImpl#safeDecrypt"
                    + "\n" + e );
                ret = null;
            }
            return ret;
        }
        else 
        {
            // This rebuilds the one-char-per-byte form that decryptString expects.
            byte[] expandedBinary = convertHexStringToByteArray(input);
            
            for (int i = 0; i<expandedBinary.length; i++) 
            {
                ret = ret + (char)expandedBinary[i];
            }
    
            ret = decryptString(ret);
    
            return ret;
        }
    
  }

  /**
   * Encrypts a String with the configured cipher.
   * <p>
   * @param intext  String to be encrypted.
   * @return String holding one character per encrypted byte, or null on failure.
   */
  private String encryptString(String intext)
  {
    String ret = null;
    try
    {
      java.util.Properties p = new java.util.Properties();
      com.ralnoro.net.crypto.Crypto crypto =
        com.ralnoro.net.crypto.Crypto.getCrypto(cryType, p);
      com.ralnoro.net.crypto.CipherInterface ci  = crypto.openCipher();

      // Plaintext is encoded with the platform default charset, and decryptString decodes with it
      // too. A round trip therefore holds only under the same default charset.
      byte inbytes[] = intext.getBytes();
      ByteArrayOutputStream outstr = new ByteArrayOutputStream(
          ci.getCipherTextLength(inbytes.length));
      ci.encrypt(inbytes, 0, inbytes.length, outstr);
      byte outbytes[] = outstr.toByteArray();
      ret = "";
      for (int i = 0; i<outbytes.length; i++){
        // Casting a negative byte to char sign-extends it, so -1 becomes U+FFFF. Readers cast back
        // to byte to recover the original value.
        ret = ret + (char)outbytes[i];
      }
    }
    catch (Exception e)
    {
      // Failure is printed and null is returned instead of throwing.
      System.err.println( "Internal error:  is netutil.jar installed?\n" + e );
    }
    return ret;
  }

  /**
   * Decrypts a String with the configured cipher.
   * <p>
   * @param intext   String holding one character per encrypted byte.
   * @return  decrypted String, or null on failure.
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  private String decryptString(String intext)
    throws java.rmi.RemoteException
  {
    String ret = null;
    try
    {
      java.util.Properties p = new java.util.Properties();
      com.ralnoro.net.crypto.Crypto crypto =
        com.ralnoro.net.crypto.Crypto.getCrypto(cryType, p);
      com.ralnoro.net.crypto.CipherInterface ci  = crypto.openCipher();

      byte inbytes[] = new byte[intext.length()];
      for (int i = 0; i < intext.length(); i++) {
        char c = intext.charAt(i);
        // Each char must carry one byte in its low 8 bits, as encryptString produces.
        inbytes[i] = (byte)c;
      }

      ByteArrayInputStream instr = new ByteArrayInputStream(inbytes);
      byte result[] = new byte[ci.getMaxPlainTextLength(inbytes.length)];
      int returnLength = ci.decrypt(instr, inbytes.length, result, 0);
      ret = new String(result, 0, returnLength);
    }
    catch (Exception e)
    {
      System.err.println( "Internal error:  is netutil.jar installed?\n" + e );
      ret = null;
    }
    return ret;
  }

  /**
   * Converts a String, assumed to be of two-byte hex representation, to
   * an appropriately sized array of bytes.
   * <p>
   * @param strValue   String representing a encoding of a byte array
   * @return appropriately sized array of bytes
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  public byte[] convertHexStringToByteArray(String strValue)
    throws java.rmi.RemoteException
  {
    byte[] byteArray = new byte[strValue.length()/2];
    int byteIndex = 0;
    int length = strValue.length();

    // This uses the same property and os.arch test as safeEncrypt and safeDecrypt, so hex written
    // on one path is read back by the matching path. On the default path the string is converted
    // with the platform charset, which needs one byte per hex char and an even length.
    if (!(System.getProperty("os.arch").contains("390")) &&
         (System.getProperty("com.ralnoro.util.encryption913.encoding") == null))
    {
      // convert the String to a character array according to the default encoding
      byte[] charArray = strValue.getBytes();

      for (int index = 0; index < length; index += 2) {
        byteArray[byteIndex++] = convertHexCharsToByte(charArray[index], charArray[index + 1]);
      }

      return byteArray;
    }

    // on z/OS or with an explicit encoding, parse each character pair as a hex number
    for (int index = 0; index < length - 1; index += 2)
    {
      // parseInt accepts either case, and a trailing odd character is ignored. "FF" parses to 255,
      // which the cast narrows to -1.
      byteArray[byteIndex++] = (byte)Integer.parseInt(strValue.substring(index, index + 2), 16 );
    }
    return byteArray;
  }

  /**
   * Converts two "hex" characters into a byte.
   * Expects the ASCII digits 0-9 and uppercase letters A-F.
   * <p>
   * @param hByte   Byte representing left character in hex pair
   * @param lByte   Byte representing right character of hex pair
   * @return byte equivalent
   * @exception java.rmi.RemoteException When the underlying call fails
   * @deprecated
   */

  @Deprecated
  public byte convertHexCharsToByte(byte hByte, byte lByte)
    throws java.rmi.RemoteException
  {

//  uses the digit characters in ASCII 0 (48)
//     1 (49)
//     5 (53)
//     A (65)
//     F (70)
//

    int returnValue = 0;
    int negativeHigh = 0;
    int negativeLow = 0;
    boolean negative = false;
    int tempValue = 0;

  //  calc negative high
    if (hByte >= 65)
    {
      // Codes 65 and up are read as letters, so 'A' (65) gives 10 and 'F' (70) gives 15. Only
      // uppercase A-F land in the range 10-15.
      negativeHigh = hByte - 65;
      negativeHigh = negativeHigh + 10;
    }
    else
    {
      negativeHigh = hByte - 48;
    }
    negativeHigh = -negativeHigh;

 //  calc negative low
    if (lByte >= 65)
    {
      negativeLow = lByte - 65;
      negativeLow = negativeLow + 10;
    }
    else
    {
      negativeLow = lByte - 48;
    }

    // The value is built negated and then negated back, because negative is never set. The net
    // result is high*16 + low, narrowed to byte. 'F','F' gives 15*16+15 = 255, returned as (byte)
    // -1; '7','F' gives 127.
    tempValue = negativeHigh * 16;
    tempValue = tempValue - negativeLow;
    if (negative == true)
    {
      returnValue = tempValue;
    }
    else
    {
      returnValue = - tempValue;
    }

    return (byte)returnValue;

  }

  /**
   * Converts a byte array into a two-byte hex-encoded String.
   * <p>
   * @param byteArray  array of bytes to be encoded
   * @return  String with hex encoding of bytes
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  public String convertByteArrayToHexString(byte[] byteArray)
    throws java.rmi.RemoteException
  {
    String returnValue = "";
    for (int index = 0; index < byteArray.length; index ++)
    {
      // The high nibble comes first, then the low one, two chars per byte. {0x0A, -1} gives
      // "0AFF", so the output is twice the input length.
      returnValue = returnValue + getByteAsHexChar(byteArray[index], 1);
      returnValue = returnValue + getByteAsHexChar(byteArray[index], 0);
    }

    return returnValue;

  }

  /**
   * Returns one four-bit digit of an integer as an uppercase hex character.
   * <p>
   * @param byteValue   integer value to be converted to a hex character
   * @param byteNumber   0 indicates the low four bits, 1 the next four bits
   * @return  single character representing a hex value of the digit
   * @exception java.rmi.RemoteException When the underlying call fails
   */
  public char getByteAsHexChar(int byteValue, int byteNumber)
    throws java.rmi.RemoteException
  {

    // byteValue arrives sign-extended from a byte, so shifting and then masking with 0x0F keeps
    // exactly one nibble. For byte -1 (int -1), (-1 >> 4) & 0x0F = 15.
    int lowByte = byteValue >> byteNumber * 4;
    lowByte = lowByte & 0x0F;
    byte bReturnValue = (byte) lowByte;

    char cReturnValue = Character.forDigit(bReturnValue, 16);
    // Character.forDigit yields lowercase letters. Subtracting 32 turns 'a'-'f' into 'A'-'F', so
    // every digit is uppercase.
    if (cReturnValue >= 'a' && cReturnValue <= 'f')
       cReturnValue -= 32;
    return cReturnValue ;
  }

  ////////////////////////////////////////////////////////////////////////////
  // SAS Date utilities
  ////////////////////////////////////////////////////////////////////////////

  public double getSASDateTimeLongForDate(java.util.Date inDate)
    throws java.rmi.RemoteException
  {
    // This removes the default zone's raw offset plus the DST offset in effect at that instant.
    // With raw 3,600,000 ms and DST 3,600,000 ms, the value shifts by 7,200,000 ms.
    // getDateForDoubleSASDateTimeString adds offsets back.
    long millis = inDate.getTime();

    //within the set of TimeZones, the DST offset can vary so you must
    //explicitly ask for this offset on the appropriate date.
    millis -=(  getRawOffset() + getDSTOffset(millis)  );

    return  SASDateTimeFormat.javaDateToSASDateTime(millis);
 }

  public double getSASDateLongForDate(java.util.Date inDate)
  throws java.rmi.RemoteException
  {
    long millis = inDate.getTime();
    // The same adjustment as for datetimes: raw plus DST offset of the default zone.
    millis -=(  getRawOffset() +  getDSTOffset(millis)  );
    return  SASDateTimeFormat.javaDateToSASDate(millis);
  }

  public double getSASTimeLongForDate(java.util.Date inDate)
    throws java.rmi.RemoteException
  {
    long millis = inDate.getTime();
    // Time values take only the raw offset, never DST, so a time of day does not shift between
    // seasons. getFormattedDateStringForDoubleSASTimeString adds the raw offset back.
    millis -=   getRawOffset();
    return  SASDateTimeFormat.javaDateToSASTimeWithEpoch(millis);
  }

  public String getFormattedDateStringForDoubleSASDateTimeString(String inDouble)
    throws java.rmi.RemoteException
  {
    return getFormattedDateStringForDoubleSASDateTimeString(inDouble, java.util.TimeZone.getTimeZone("GMT"));
  }

  public String getFormattedDateStringForDoubleSASDateTimeString(String inDouble, java.util.TimeZone timezone)
    throws java.rmi.RemoteException
  {
    // inDouble must be non-null, and an empty string is returned unchanged.
    if (inDouble.length() <= 0)
    {
      return inDouble;
    }

    try
    {
      // timezone only controls how the Date is formatted. The offset adjustment always uses the
      // JVM default zone.
      if (timezone == null) timezone = java.util.TimeZone.getTimeZone("GMT");
      java.util.Date returnDate = getDateForDoubleSASDateTimeString(inDouble);
      // Medium date and long time style in the default locale, so the text varies with the locale.
      java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance( java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.util.Locale.getDefault() );
      format.setTimeZone(timezone);
      return format.format ( returnDate );
    }
    catch (NumberFormatException exp)
    {
       // An unparsable number is echoed back unchanged after its trace is printed.
       exp.printStackTrace();
       return inDouble;
    }
  }

  public String getFormattedDateStringForDoubleSASDateString(String inDouble)
    throws java.rmi.RemoteException
  {
    return getFormattedDateStringForDoubleSASDateString(inDouble, java.util.TimeZone.getTimeZone("GMT"));
  }

  public String getFormattedDateStringForDoubleSASDateString(String inDouble, java.util.TimeZone timezone)
    throws java.rmi.RemoteException
  {
    if (inDouble.length() <= 0)
    {
      return inDouble;
    }

    try
    {
      if (timezone == null) timezone = java.util.TimeZone.getTimeZone("GMT");
      java.util.Date returnDate = getDateForDoubleSASDateString(inDouble);
      java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance( java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.util.Locale.getDefault() );
      format.setTimeZone(timezone);
      return format.format ( returnDate );
    }
    catch (NumberFormatException exp)
    {
       exp.printStackTrace();
       return inDouble;
    }
  }

  public String getFormattedDateStringForDoubleSASTimeString(String inDouble)
    throws java.rmi.RemoteException
  {
    return getFormattedDateStringForDoubleSASTimeString(inDouble, java.util.TimeZone.getTimeZone("GMT"));
  }

  public String getFormattedDateStringForDoubleSASTimeString(String inDouble, java.util.TimeZone timezone)
    throws java.rmi.RemoteException
  {
    if (inDouble.length() <= 0)
    {
      return inDouble;
    }

    try
    {
      if (timezone == null) timezone = java.util.TimeZone.getTimeZone("GMT");
      double myDate = Double.parseDouble(inDouble);
      long javadate =  SASDateTimeFormat.SASTimeWithEpochToJavaDate(myDate);
      javadate += getRawOffset();
      java.util.Date returnDate = new java.util.Date(javadate);
      java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance( java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.util.Locale.getDefault() );
      format.setTimeZone(timezone);
      return format.format ( returnDate );
    }
    catch (NumberFormatException exp)
    {
       exp.printStackTrace();
       return inDouble;
    }
  }

  public java.util.Date getDateForDoubleSASDateTimeString(String inSASDateTimeDoubleString)
    throws NumberFormatException, java.rmi.RemoteException
  {
    double myDate = Double.parseDouble(inSASDateTimeDoubleString);
    long javadate =  SASDateTimeFormat.SASDateTimeToJavaDate(myDate);
    // This adds back the raw and DST offsets of the JVM default zone.
    javadate += (getRawOffset() + getDSTOffset(javadate));
    java.util.Date returnDate = new java.util.Date(javadate);
    return returnDate;
  }

  public java.util.Date getDateForDoubleSASDateString(String inSASDateDoubleString )
    throws NumberFormatException, java.rmi.RemoteException
  {
    double myDate = Double.parseDouble(inSASDateDoubleString);
    long javadate =  SASDateTimeFormat.SASDateToJavaDate(myDate);
    javadate += (getRawOffset() + getDSTOffset(javadate));
    java.util.Date returnDate = new java.util.Date(javadate);
    return returnDate;
  }

  public String getDoubleStringForDouble(double inValue)
    throws NumberFormatException, java.rmi.RemoteException
  {
    // At most two fraction digits, with trailing zeros dropped. 3.14159 gives "3.14" and 2.0 gives
    // "2", using DecimalFormat's default half-even rounding.
    java.text.DecimalFormat numberFormat = new java.text.DecimalFormat("#.##");
    return numberFormat.format(inValue);
  }

  /**
   * Calculates the Daylight Savings Time offset for a time.
   * @param time Time in milliseconds for which we want the DST offset.
   * @return Daylight Savings Time offset for the time in milliseconds.
   */
  private int getDSTOffset(long time){
    // Calendar.getInstance uses the default zone, as getRawOffset does, so both offsets describe
    // one zone.
    java.util.Calendar cal = java.util.Calendar.getInstance();
    cal.setTimeInMillis(time);
    return cal.get(java.util.Calendar.DST_OFFSET);

  }

  /**
  * Calculate the raw offset.
  * This method is not affected by DST.
 * @return Raw Offset in milliseconds.
  */
  private int getRawOffset (){
    return java.util.TimeZone.getDefault().getRawOffset();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Utility to display environmental information
  ////////////////////////////////////////////////////////////////////////////

  public void dumpEnvironment()
    throws java.rmi.RemoteException
  {
    dumpEnvironment(System.out);
  }

  public void dumpEnvironment(java.io.PrintStream x)
  {
    java.util.Properties props = System.getProperties();
    java.util.Enumeration<?> propNames = props.propertyNames();
    String propName;
    String propValue;
    for (int i = 0; propNames.hasMoreElements();)
    {
      i++;
      propName = (String)propNames.nextElement();
      propValue = props.getProperty(propName);
      x.println(propName + "=" + propValue);
      // A blank line goes after every five properties; i counts within the current group.
      if (i == 5)
      {
        x.println("");
        i = 0;
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Utility to dump a DOM node
  ////////////////////////////////////////////////////////////////////////////

  public String createStringForNode(Node node)
    throws java.rmi.RemoteException
  {
    return createStringForNode(node, true);
  }

  public String createStringForNode(Node node, boolean omitXMLDeclarationInOutput)
    throws java.rmi.RemoteException
  {
    String string = null;
    if(node != null) {

      try {
          DOMSource domSource = new DOMSource(node);
          StringWriter stringWriter = new StringWriter();
          StreamResult streamResult = new StreamResult(stringWriter);
          TransformerFactory transformerFactory =  TransformerFactory.newInstance();
          Transformer transformer = transformerFactory.newTransformer();

          // Add omit-xml-declaration attribute if specified by flag
          if (omitXMLDeclarationInOutput) {
              // This is the default so the text can be wrapped in <Client> or <Server> tags. An
              // XML declaration is only allowed at the very start of a document.
              transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
          }
          transformer.transform(domSource, streamResult);
          string = stringWriter.toString();

      }catch (Exception e){
          string = null;
      }

    }
    // With a null node or a failed transform, the result is "", never null.
    if(string == null) string = "";

    return string;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Utility for factories to write to streams
  ////////////////////////////////////////////////////////////////////////////

  /**
  * This is a solution to keep multiple threads from trashing a stream.  The PrintWriter is
  * automatically flushed, and everything is synchronized.  The inString contents will be written to the
  * outStream if a non-null stream is passed into this method, otherwise to System.out.
  * It will call (printer.println(inString)), creating a printer on outStream if none is given.
  *
  */
   public synchronized void println( String inString, java.io.PrintWriter printer, java.io.OutputStream outStream )
      throws java.rmi.RemoteException
   {
      // Null strings are dropped silently. The method is synchronized on this instance, so lines
      // from threads sharing this object do not interleave.
      if ( inString == null )
      {
         return;
      }

      try
      {
   //if the outStream is not set, the line is printed to System.out.
         if ( outStream == null )
         {
              // A null outStream sends the line to System.out, even when a printer is given.
              System.out.println(inString);
         }
         else
         {
   //use the synchronized lock on this thread to own the lock on printer and therefore outStream.
            if ( printer == null )
            {
   //imposes autoflush upon user
               printer = new java.io.PrintWriter( outStream, true );
            }

            // The explicit flush pushes the text through the BufferedOutputStream even if the
            // supplied printer lacks autoflush.
            printer.println(inString);
            printer.flush();

         }
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
      }
   }

  /**
  * Writes inString to the outputWriter, and sends this output stream a new line character.
  * The stream is also flushed after the inString has been written.
  *
  */
  public void printOutputln( String inString )
    throws java.rmi.RemoteException
  {
    // Output happens only when debug is on. After dispose m_factory is null, so nothing is
    // printed.
    if ( (m_factory != null) && (m_factory.getDebug()) )
    {
       println(inString, outputWriter, getOutputStream());
    }
  }

  public void printPerfln( String inString )
    throws java.rmi.RemoteException
  {
    if ( (m_factory != null) && (m_factory.getPerf()) )
    {
       println(inString, perfWriter, getPerfStream());
    }
  }

  /**
  * Writes inString to the logWriter, and sends this output stream a new line character.
  * The stream is also flushed after the inString has been written.
  *
  */
  public void printLogln( String inString )
    throws java.rmi.RemoteException
  {
    if ( (m_factory != null) && (m_factory.getLoggingEnabled()) )
    {
       println(inString, logWriter, getLogStream());
    }
  }

  public void printLoglnClient(org.w3c.dom.Document doc)
    throws java.rmi.RemoteException
  {
    if ( (m_factory != null) && (m_factory.getLoggingEnabled()) )
    {
        org.w3c.dom.Document myDoc = doc;
      printLoglnClientDoc(myDoc);
    }
  }

  /**
   * Utility method to add a tag to to a String element,
   * then prints a prettified form of the String
   *
   * @param inString String element to which the tag should be added
   */
  public void printLoglnClient(String inString)
    throws java.rmi.RemoteException
  {
    if ( (m_factory != null) && (m_factory.getLoggingEnabled()) )
    {
      String myString = inString;
      // 17 is the length of "<Client>" (8) plus "</Client>" (9). A null string is appended as the
      // text "null".
      StringBuilder myBuf = new StringBuilder(myString == null ? 17 : myString.length()+17);
      myBuf.append(CLIENT_BEGIN_TAG);
      myBuf.append(myString);
      myBuf.append(CLIENT_END_TAG);
      printLogln(m_factory.getOMIUtil().formatXML(myBuf.toString()));
    }
  }

  /**
   * Utility method to add a tag to to a String element,
   * then prints a prettified form of the String
   *
   * @param inString String element to which the tag should be added
   */
  public void printLoglnServer(String inString)
    throws java.rmi.RemoteException
  {
    if ( (m_factory != null) && (m_factory.getLoggingEnabled()) )
    {
      String myString = inString;
      // 17 is the length of "<Server>" (8) plus "</Server>" (9). A null string is appended as the
      // text "null".
      StringBuilder myBuf = new StringBuilder(myString == null ? 17 : myString.length()+17);
      myBuf.append(SERVER_BEGIN_TAG);
      myBuf.append(myString);
      myBuf.append(SERVER_END_TAG);
      printLogln(m_factory.getOMIUtil().formatXML(myBuf.toString()));
    }
  }

  public void printLoglnServer(org.w3c.dom.Document doc)
    throws java.rmi.RemoteException
  {
    if ( (m_factory != null) && (m_factory.getLoggingEnabled()) )
    {
        org.w3c.dom.Document myDoc = doc;
      printLoglnServerDoc(myDoc);
    }
  }

  /**
  * Utility to log a Client side XML Document and add tags to it.
  *
  */
  public void printLoglnClientDoc(org.w3c.dom.Document doc)
    throws java.rmi.RemoteException
  {
     // m_factory must be non-null here, because this method does not check it as printLoglnClient
     // does.
     StringBuilder output = new StringBuilder();
     output.append(CLIENT_BEGIN_TAG);
     output.append(createStringForNode(doc));
     output.append(CLIENT_END_TAG);

     //prettify XML
     printLogln(m_factory.getOMIUtil().formatXML(output.toString()));
   }

  /**
  * Utility to log a Server side XML Document and add tags to it.
  *
  */
  public void printLoglnServerDoc(org.w3c.dom.Document doc)
    throws java.rmi.RemoteException
  {
     // m_factory must be non-null here, because this method does not check it as printLoglnServer
     // does.
     StringBuilder output = new StringBuilder();
     output.append(SERVER_BEGIN_TAG);
     output.append(createStringForNode(doc));
     output.append(SERVER_END_TAG);

     //prettify XML
     printLogln(m_factory.getOMIUtil().formatXML(output.toString()));
   }

  /** Utility to log any XML Document, no additional tags will be added. */
  public void printLogln(org.w3c.dom.Document doc)
    throws java.rmi.RemoteException
  {
     // m_factory must be non-null here.
     String output = createStringForNode( doc);

     //prettify XML
     printLogln(m_factory.getOMIUtil().formatXML(output) );
   }

  /** Sets the encoding used for streams that are set without an explicit encoding */
  public void setDefaultEncoding( String encoding )
    throws java.rmi.RemoteException
  {
     // The field is static, so it applies to streams set later on every instance. Writers already
     // built keep their encoding.
     MdUtilImpl._defaultEncoding = encoding;
  }

  public void setOutputStream( java.io.OutputStream output )
    throws java.rmi.RemoteException
  {
     this.setOutputStream( output, null );
  }

  /** Sets the output stream, wrapped in a writer using the given or default encoding */
  public void setOutputStream( java.io.OutputStream output, String encoding )
    throws java.rmi.RemoteException
  {
     // The stored stream is the BufferedOutputStream wrapper, not output itself. A null output
     // leaves outputStream null, so later lines go to System.out while the previous outputWriter
     // is kept.
     outputStream = null;
     if( output != null )
     {
        outputStream = new java.io.BufferedOutputStream( output );
        try
        {
           // The explicit encoding wins, then the static default, then the platform charset. An
           // unsupported name falls back to the platform charset.
           if ( (encoding != null) && (encoding.length() > 0) )
           {
              outputWriter = new java.io.PrintWriter(new java.io.OutputStreamWriter(outputStream, encoding), true);
           }
           else if ( (MdUtilImpl._defaultEncoding != null) && (MdUtilImpl._defaultEncoding.length() > 0) )
           {
              outputWriter = new java.io.PrintWriter(new java.io.OutputStreamWriter(outputStream, MdUtilImpl._defaultEncoding), true);
           }
           else //just use the default
           {
              outputWriter = new java.io.PrintWriter( outputStream, true );
           }
        }
        catch( java.io.UnsupportedEncodingException e )
        {
           outputWriter = new java.io.PrintWriter( outputStream, true );
        }
     }
  }

  public void setPerfStream( java.io.OutputStream output )
    throws java.rmi.RemoteException
  {
     this.setPerfStream( output, null );
  }

  /** Sets the performance stream, wrapped in a writer using the given or default encoding */
  public void setPerfStream( java.io.OutputStream output, String encoding )
  {
     // This follows the same rules as setOutputStream. Until a perf stream is set it stays null,
     // and perf lines go to System.out.
     perfStream = null;
     if( output != null )
     {
        perfStream = new java.io.BufferedOutputStream( output );
        try
        {
           if ( (encoding != null) && (encoding.length() > 0) )
           {
              perfWriter = new java.io.PrintWriter(new java.io.OutputStreamWriter(perfStream, encoding), true);
           }
           else if ( (MdUtilImpl._defaultEncoding != null) && ( MdUtilImpl._defaultEncoding.length() > 0) )
           {
              perfWriter = new java.io.PrintWriter(new java.io.OutputStreamWriter(perfStream, MdUtilImpl._defaultEncoding), true);
           }
           else //just use the default
           {
              perfWriter = new java.io.PrintWriter( perfStream, true );
           }
        }
        catch( java.io.UnsupportedEncodingException e )
        {
           perfWriter = new java.io.PrintWriter( perfStream, true );
        }
     }
  }

  public void setLogStream( java.io.OutputStream output )
    throws java.rmi.RemoteException
  {
     this.setLogStream( output, null );
  }
  /** Sets the log stream, wrapped in a writer using the given or default encoding */
  public void setLogStream( java.io.OutputStream output, String encoding )
    throws java.rmi.RemoteException
  {
     // This follows the same rules as setOutputStream.
     logStream = null;
     if( output != null )
     {
        logStream = new java.io.BufferedOutputStream( output );
        try
        {
           if ( (encoding != null) && (encoding.length() > 0) )
           {
              logWriter = new java.io.PrintWriter(new java.io.OutputStreamWriter(logStream, encoding), true);
           }
           else if ( (MdUtilImpl._defaultEncoding != null) && ( MdUtilImpl._defaultEncoding.length() > 0) )
           {
              logWriter = new java.io.PrintWriter(new java.io.OutputStreamWriter(logStream, MdUtilImpl._defaultEncoding), true);
           }
           else //just use the default
           {
              logWriter = new java.io.PrintWriter( logStream, true );
           }
        }
        catch( java.io.UnsupportedEncodingException e )
        {
           logWriter = new java.io.PrintWriter( logStream, true );
        }
     }
  }

  public java.io.OutputStream getOutputStream()
    throws java.rmi.RemoteException
  {
    return outputStream;
  }

  public java.io.OutputStream getPerfStream()
    throws java.rmi.RemoteException
  {
    return perfStream;
  }

  public java.io.OutputStream getLogStream()
    throws java.rmi.RemoteException
  {
    return logStream;
  }



  ////////////////////////////////////////////////////////////////////////////
  // Utility for factories to make things findable and print stack traces
  ////////////////////////////////////////////////////////////////////////////
  public void printStackTrace()
  {
    try {
       // Throwing and catching captures the current call stack for printing, and nothing is
       // rethrown.
       throw new Throwable();
    } catch (Throwable t) {
       t.printStackTrace();
    }
  }

  /** Prints a Throwable to the output stream when debugging is enabled.
  *  If there is no stream configured, the standard error stream is used.
  *
  */
  public void printStackTrace( Throwable e )
  {
    try
    {
      if ( (m_factory != null) && (m_factory.getDebug() == true) )
      {
        // With no output stream, the trace goes to standard error. A writer created here has no
        // autoflush and is kept for later calls.
        if ( (outputWriter == null) || (getOutputStream() == null) )
        {
          java.io.OutputStream output = getOutputStream();

          if ( output == null )
          {
            e.printStackTrace();
            return;
          }

          if (outputWriter == null)
          {
            outputWriter = new java.io.PrintWriter( output );
            e.printStackTrace(outputWriter);
            return;
          }
        }

        e.printStackTrace(outputWriter);
      }
    }
    catch (Exception ex)
    {
       ex.printStackTrace();
    }

  }

  public void printMdObjectStore(MdObjectStore instore)
    throws java.rmi.RemoteException
  {
    // Nothing is printed for a null store or for one without a detail map.
    if (instore == null ||  instore.getDetailObjectMap() == null)
    {
      return;
    }

    StringBuilder outString = new StringBuilder();
    outString.append("<MdObjectStore Address=\"");
    outString.append(instore);
    outString.append("\">");
    outString.append(instore.createXMLforStore());
    outString.append("</MdObjectStore>");

    // The store is printed only when debug is on, through printOutputln, and m_factory must be
    // non-null.
    printOutputln( m_factory.getOMIUtil().formatXML( outString.toString() ) );
    return;
  }

  /**
   * Find valid constructors will take your list of parameters and try to find the best instance
   * constructor in a class for your set of parameters.
   *
   */
  public java.lang.reflect.Constructor findValidConstructor( Class cls, Class[] aParms)
    throws java.rmi.RemoteException, NoSuchMethodException
  {
      // first try an exact match
      try
      {
        // An exact public match is tried first. A SecurityException is treated like no match.
        return cls.getConstructor( aParms );
      } catch (NoSuchMethodException e)
      {
      } catch (java.lang.SecurityException e) {}

      // see if we have a safe derivative
      java.lang.reflect.Constructor[] aConstructors = cls.getConstructors();
      int nConstructors = aConstructors.length;
      int nParms = aParms.length;
  
      for (int iConstructor=0; iConstructor < nConstructors; iConstructor++)
      {
        java.lang.reflect.Constructor constructor = aConstructors[iConstructor];
  
        Class[] aFormalParms = constructor.getParameterTypes();
        if (aFormalParms.length != nParms)
          continue;
  
        boolean bMatch = true;
        for (int iParm=0; iParm < nParms; iParm++)
        {
          // isAssignableFrom does no boxing, so an Integer argument type does not match an int
          // parameter.
          if (aFormalParms[iParm].isAssignableFrom(aParms[iParm]) == false)
          {
            bMatch = false;
            break;
          }
        }
        // The first compatible constructor wins. getConstructors has no defined order, so with
        // several candidates the choice is not fixed.
        if (bMatch)
          return aConstructors[iConstructor];
      }
      // none found
      throw new NoSuchMethodException();
  }


  /**
   * Find valid methods will take your list of parameters and try to find the best instance
   * method in a class for your set of parameters.
   *
   */
  public java.lang.reflect.Method findValidMethods( Class cls, String sMethod, Class[] aParms)
    throws java.rmi.RemoteException, NoSuchMethodException
  {
      // first try an exact match
      try
      {
        return cls.getMethod( sMethod, aParms);
      }
      catch (NoSuchMethodException e) {}
      catch (java.lang.SecurityException e) {}
  
      // see if we have a safe derivative
      java.lang.reflect.Method[] aMethods = cls.getMethods();
      int nMethods = aMethods.length;
      int nParms = aParms.length;
  
      for (int iMethod=0; iMethod < nMethods; iMethod++)
      {
        Class[] aFormalParms = aMethods[iMethod].getParameterTypes();
        // Only public methods, inherited ones included, with the same name and arity are
        // considered.
        if ( (aMethods[iMethod].getName().equals(sMethod) == false)
          || (aFormalParms.length != nParms) )
        {
          continue;
        }
  
        boolean bMatch = true;
        for (int iParm=0; iParm < nParms; iParm++)
        {
          if (aFormalParms[iParm].isAssignableFrom(aParms[iParm]) == false)
          {
            bMatch = false;
            break;
          }
        }
  
        // The first compatible method wins; getMethods has no defined order.
        if (bMatch)
          return aMethods[iMethod];
      }
      // none found
      throw new NoSuchMethodException();
  }


}
