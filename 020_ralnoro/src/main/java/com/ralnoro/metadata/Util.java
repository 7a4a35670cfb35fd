package com.ralnoro.metadata;

import com.ralnoro.text.SASDateTimeFormat;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TimeZone;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class Util {

	private static PrintWriter outputWriter = null;
	private static PrintWriter logWriter = null;
	private static PrintWriter perfWriter = null;
	private static OutputStream outputStream= null;
	private static OutputStream logStream = null;
	private static OutputStream perfStream = null;
	private static String cryType = "SASPROPRIETARY";
	private static boolean _useOldEncryption = false;

	/**
 	 * used to set the outputStream to a nullOutputStream 
 	 */
	public static void setOutputToNull() {
		// This stream drops every byte. setOutputStream wraps it in a buffer and writer like any
		// other stream.
		outputStream = new OutputStream() {
           public void write(int b) {}
        };
        setOutputStream(outputStream);
	}

	public static void setLogToNull() {
		 logStream = new OutputStream() { 
           public void write(int b) {}
        };
        setLogStream(logStream);
	}

	/**
	 * Returns <tt>true</tt> if <tt>str1</tt> is equal to <tt>str2</tt>.
	 *
	 * @param str1 the first string to compare
	 * @param str2 the second string to compare
	 * @return <tt>true</tt> if <tt>str1</tt> is equal to <tt>str2</tt>
	 */
	public static final boolean equals(String str1, String str2)
	{
		return ((str1 == str2) || (str1 != null && str1.equals(str2)));
	}
	
	/**
	 * Returns <tt>true</tt> if <tt>str1</tt> is equal to <tt>str2</tt>
	 * ignoring case.
	 *
	 * @param str1 the first string to compare
	 * @param str2 the second string to compare
	 * @return <tt>true</tt> if <tt>str1</tt> is equal to <tt>str2</tt>
	 */
	public static final boolean equalsIgnoreCase(String str1, String str2)
	{
		return ((str1 == str2) || (str1 != null && str1.equalsIgnoreCase(str2)));
	}
	
	/**
    * <b>setEncryptionTo913Technique</b><br> method to force safe encryption for passwords
    * @param boolean <b>value</b>, true to use the old 9.1.3 technique, false to use the default encryption
    * @return void
    */
	public static void setEncryptionTo913Technique (boolean value) {
		_useOldEncryption = value;
	}

	/**
    * <b>encrypt</b><br> method to encrypt passwords
    * @param String <b>input</b>, the string to be encrypted
    * @return String, the encrypted String
    */
	public static String encrypt(String input) {
		if (input == null) return null;
		// The 9.1.3 flag only changes encrypt. decrypt always goes through
		// com.ralnoro.util.Encryption, whatever the flag says.
		if (_useOldEncryption) return safeEncrypt(input);
		else {
			return com.ralnoro.util.Encryption.encrypt(input);
		}
	}
	/**
    * <b>decrypt</b><br> method to decrypt passwords
    * @param String <b>input</b>, the string to be decrypted
    * @return String, the decrypted String
    */
	public static String decrypt(String input) {
		return com.ralnoro.util.Encryption.decrypt(input);
	}

	/************************************************************************
    * <b>safeEncrypt</b><br>encrypts the input and returns the result as a hex string
    *
    * @param String <b>input</b>, the string to be encoded
    * @return String, the encoded string
    ************************************************************************/

	static public String safeEncrypt(String input){
		String safeEncryption= null;

		String binaryEncrypted = encryptString(input);

		if ( binaryEncrypted ==null ) //error
			return null;
	
		// Each char holds one cipher byte, put there by the (char) cast in encryptString. Casting
		// back to byte restores it exactly, even for negative bytes that sign-extended to
		// 0xFF80..0xFFFF.
		byte b[] = new byte[binaryEncrypted.length()];
		for ( int i=0; i<binaryEncrypted.length(); i++)
			b[i]=(byte) binaryEncrypted.charAt(i);

		safeEncryption = convertByteArrayToHexString(b);
		

		return safeEncryption;
	}

	/************************************************************************
    * <b>safeDecrypt</b><br>decrypts a hex string produced by safeEncrypt
    *
    * @param String <b>input</b>, the string to be decoded
    * @return String, the plain text value
    ************************************************************************/
	static public String safeDecrypt(String input){
		if ( input == null)	return null;
		byte b[] = convertHexStringToByteArray(input);
		String ret="";
		// This rebuilds the one-char-per-byte string that decryptString expects. It is the reverse
		// of the byte loop in safeEncrypt.
		for (int i=0; i<b.length; i++)
			ret+=(char) b[i];
	
		ret = decryptString(ret);
		return ret;
	}

	/************************************************************************
    * <b>encryptString</b><br>Make use of interface for open cipher
    *
    * @param String <b>intext</b>, the string to be encoded
    * @return String, the encoded string
    ************************************************************************/
	private static String encryptString(String intext){
		String ret=null;
		try {
			Properties p = new Properties();

			com.ralnoro.net.crypto.Crypto crypto = com.ralnoro.net.crypto.Crypto.getCrypto( cryType, p);
			com.ralnoro.net.crypto.CipherInterface ci = crypto.openCipher();

			// getBytes uses the platform default charset, and decryptString rebuilds text with the
			// same default. The round trip holds only when both sides run under the same charset.
			byte inbytes[] = intext.getBytes();
			ByteArrayOutputStream outstr = new ByteArrayOutputStream(
					ci.getCipherTextLength(inbytes.length) );
			ci.encrypt( inbytes, 0, inbytes.length, outstr);
			byte outbytes[] = outstr.toByteArray();

			ret="";
			for ( int i=0; i<outbytes.length; i++)	{
				ret += (char)outbytes[i] ;
			}
		}catch(Exception e)		{
			e.printStackTrace();
		}
		return ret;
	}

	/************************************************************************
    * <b>decryptString</b><br>Make use of interface for open cipher
    *
    * @param String <b>input</b>, the string to be decoded
    * @return String, the decoded string
    ************************************************************************/

	private static String decryptString(String intext){
		String ret=null;
		try {
			Properties p = new Properties();

			com.ralnoro.net.crypto.Crypto crypto = com.ralnoro.net.crypto.Crypto.getCrypto( cryType, p);
			com.ralnoro.net.crypto.CipherInterface ci = crypto.openCipher();

			byte inbytes[] = new byte[intext.length()];
			for ( int i=0; i<intext.length(); i++) {
				char c = intext.charAt(i);
				inbytes[i] = (byte)c;
			}

			ByteArrayInputStream instr = new ByteArrayInputStream(inbytes);
			// The buffer is sized to the largest plain text the cipher can give for this input.
			// Only the first returnLength bytes are real data.
			byte result[] = new byte[ ci.getMaxPlainTextLength(inbytes.length) ];
			int returnLength = ci.decrypt(instr, inbytes.length, result, 0);
			ret = new String(result, 0, returnLength);
		}
		catch(Exception e) {
			e.printStackTrace();
			ret=null;
		}
		return ret;
	}

	/**
	* Method convertHexStringToByteArray.
	* @param String
	* @return byte[]
	*/
	public static byte[] convertHexStringToByteArray(String strValue) {
    	// The input must hold an even number of uppercase hex digits, two per byte, as written by
    	// convertByteArrayToHexString; an odd length reads one character past the end. Example:
    	// "0AFF" gives bytes 10 and -1.
    	byte byteArray[] = new byte[strValue.length() / 2];
    	int byteIndex = 0;
    	int length = strValue.length();
    	int index;
    	byte[] charArray = strValue.getBytes();	 
    	for (index = 0; index < length; index += 2)   {
        	byteArray[byteIndex++] = convertHexCharsToByte(charArray[index], charArray[index + 1]); 
    }

    return byteArray;
   }

	/**
	* Method convertHexCharsToByte.
	* @param byte
	* @param byte
	* @return byte
	*/
	protected static byte convertHexCharsToByte(byte leftChar, byte rightChar) {
    	// convert left char to a number
    	int result = 0;
    	int digit;
    	boolean bNeg = false;
    	// Any character at or above 'A' counts as a letter digit, so lowercase letters do not give
    	// 10 to 15. Only uppercase input decodes as expected.
    	if (leftChar >= 'A') 
        	digit = 10 + (leftChar - 'A');
    	else
        	digit = (leftChar - '0');

    	// The first digit is kept as a negative number and the result negated at the end. Example:
    	// 'F','F' gives -15*16-15 = -255; negating gives 255, which the byte cast turns into -1.
    	result = -digit;

    	// add in the right
    	if (rightChar >= 'A') 
		digit = 10 + (rightChar - 'A');
    	else 
        	digit = (rightChar - '0');

    	result  *= 16; //shift memory...
    	result  -= digit;
		if (bNeg) 
			return (byte)result;
		else 
			return (byte)-result;
 	}

	/**
	* Method convertByteArrayToHexString.
	* @param byte[]
	* @return String
	*/
	public static String convertByteArrayToHexString(byte byteArray[]) {
		String returnValue = "";
    	int i;
  
    	/* outer loop moves through each byte */
   	for (i = 0; i < byteArray.length; i++) {
       		// Each byte becomes two characters, high nibble first, so the result is always twice
       		// the array length.
       		returnValue += Util.getByteAsHexChar (byteArray[i], 1);
       		returnValue += Util.getByteAsHexChar (byteArray[i], 0);
    	}

    	return returnValue;
    }

  	/**
  	* Method getByteAsHexChar.
  	* @param byte
  	* @param byte
  	* @return char
  	*/
	public static char getByteAsHexChar(int value, int index) {
    	int i;

    /* mask off the lower 4 bits at the offset */
    	i = (byte) ((value >> (index * 4)) & 0x0F);

    /* now have the digit */

    	char c = Character.forDigit(i, 16);
    	// Character.forDigit yields lowercase letters. They are raised to uppercase because
    	// convertHexCharsToByte only reads 'A'..'F' correctly.
    	if (c >= 'a' && c <= 'f')
			c -= ('a'-'A');
    	return c;
  	}

	/**
	 * getSASDateTimeLongForDate
	 * returns the Long SAS DateTime value for a given input date...
	 */
	public static double getSASDateTimeLongForDate(Date inDate) {
		long time = inDate.getTime();
		// The local zone offset is taken off before conversion, so the SAS value shows the local
		// wall clock. The DST part is read for inDate itself, not for the current moment.
		// getDateForDoubleSASDateTimeString adds the same amounts back.
		time -= (long)TimeZone.getDefault().getOffset(time);
		double SASDate = SASDateTimeFormat.javaDateToSASDateTime(time);
		return SASDate;
	}
	
	/**
	 * getSASDateLongForDate
	 * returns the Integer SAS Date value for a given input date...
	 */
	public static double getSASDateLongForDate(Date inDate) {
		long time = inDate.getTime();
		time -= (long)(getRawOffset() + getDSTOffset());
		double SASDate = SASDateTimeFormat.javaDateToSASDate(time);
		return SASDate;
	}
	
	/**
	 * getSASTimeLongForDate
	 * returns the Integer SAS Time value for a given input date...
	 */
	public static double getSASTimeLongForDate(Date inDate) {
		long time = inDate.getTime();
		// Only the raw offset is taken off here; no DST is applied to time-of-day values.
		// getFormattedDateStringForDoubleSASTimeString adds the same raw offset back.
		time -= (long)getRawOffset();
		double SASDate = SASDateTimeFormat.javaDateToSASTime(time);
		return SASDate;
	}
	
	public static String getFormattedDateStringForDoubleSASDateTimeString(String inDouble) {
		return getFormattedDateStringForDoubleSASDateTimeString(inDouble, TimeZone.getTimeZone("GMT"));
	}
	
	public static String getFormattedDateStringForDoubleSASDateTimeString(String inDouble, TimeZone timezone) {
		// A null string throws here; an empty string comes back unchanged. Input that is not a
		// number is printed and returned unchanged as well.
		if (inDouble.length() <= 0) return inDouble;
		
		// use UTC timeZone by default
		if (timezone == null)
			timezone = TimeZone.getTimeZone("GMT");
		
		try {
			Date returnDate = getDateForDoubleSASDateTimeString(inDouble);
			
			// The formatter uses the default locale but the given zone. The one-argument overload
			// passes GMT, so those results are rendered in GMT.
			DateFormat format = DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.util.Locale.getDefault());
			format.setTimeZone(timezone);
			return format.format(returnDate);
		}
		catch (NumberFormatException exp){
			exp.printStackTrace();
		}
		return inDouble;
	}
	
	
	public static String getFormattedDateStringForDoubleSASDateString(String inDouble) {
		return getFormattedDateStringForDoubleSASDateString(inDouble, TimeZone.getTimeZone("GMT"));
	}
	
	public static String getFormattedDateStringForDoubleSASDateString(String inDouble, TimeZone timezone) {
		if (inDouble.length() <= 0) return inDouble;
		try {
			
			// use UTC timeZone by default
			if (timezone == null)
				timezone = TimeZone.getTimeZone("GMT");
			
			Date returnDate = getDateForDoubleSASDateString(inDouble);
			DateFormat format = DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.util.Locale.getDefault());
			format.setTimeZone(timezone);
			return format.format(returnDate);
		}
		catch (NumberFormatException exp){
			exp.printStackTrace();
		}
		return inDouble;
	}
	
	public static String getFormattedDateStringForDoubleSASTimeString(String inDouble) {
		return getFormattedDateStringForDoubleSASTimeString(inDouble, TimeZone.getTimeZone("GMT"));
	}
	
	public static String getFormattedDateStringForDoubleSASTimeString(String inDouble, TimeZone timezone) {
		if (inDouble.length() <= 0) return inDouble;
		
		// use UTC timeZone by default
		if (timezone == null)
			timezone = TimeZone.getTimeZone("GMT");
		
		try {
			double myDate = Double.parseDouble(inDouble);
			long javadate = SASDateTimeFormat.SASTimeToJavaDate(myDate);
			javadate += getRawOffset();
			Date returnDate = new Date(javadate);
			DateFormat format = DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.util.Locale.getDefault());
			format.setTimeZone(timezone);
			return format.format(returnDate);
		}
		catch (NumberFormatException exp){
			exp.printStackTrace();
		}
		return inDouble;
	}
	
	public static Date getDateForDoubleSASDateTimeString(String inSASDateTimeDoubleString) throws NumberFormatException {
		double myDate = Double.parseDouble(inSASDateTimeDoubleString);
		long  javadate = SASDateTimeFormat.SASDateTimeToJavaDate(myDate);
		// This undoes the offset subtraction in getSASDateTimeLongForDate, using the DST state of
		// the stored date.
		javadate += (long)TimeZone.getDefault().getOffset(javadate + getRawOffset());
		Date returnDate = new Date(javadate);
		return returnDate;
	}
	
	public static Date getDateForDoubleSASDateString(String inSASDateDoubleString) throws NumberFormatException {
		double myDate = Double.parseDouble(inSASDateDoubleString);
		long  javadate = SASDateTimeFormat.SASDateToJavaDate(myDate);
		javadate += (long)(getRawOffset() + getDSTOffset());
		Date returnDate = new Date(javadate);
		return returnDate;
	}
	
	public static String getDoubleStringForDouble(double inValue) throws NumberFormatException {
		
		// This keeps at most two decimals and drops trailing zeros. Example: 3.14159 gives "3.14"
		// and 2.0 gives "2".
		DecimalFormat numberFormat =  new DecimalFormat("#.##");  // format to 2 digits precision
		return numberFormat.format(inValue);
		
	}
	
	/**
	 * The DST offset is for the current moment in the default zone. It is 0 outside daylight time.
	 */
	private static int getDSTOffset() {
		Calendar cal = Calendar.getInstance();  
	   return (cal.get(java.util.Calendar.DST_OFFSET));
	}
	
	private static int getRawOffset() {
		return (TimeZone.getDefault().getRawOffset());
	}
	
    public static void dumpEnvironment() {
        dumpEnvironment(System.out);
    }

    public static void dumpEnvironment(java.io.PrintStream x) {
            Properties props = System.getProperties();
            Enumeration propNames = props.propertyNames();
            String propName = null;
            String propValue = null;
            int i = 0;
            while (propNames.hasMoreElements()) {
                i += 1;
                propName = (String)propNames.nextElement();
                propValue = props.getProperty(propName);
                x.println(propName + "=" + propValue);
                // A blank line is printed after every fifth property to make long dumps easier to
                // read.
                if (i == 5) {
                    x.println("");
                    i = 0;
                }
            }
    }

    public static String createStringForNode(Node node) {
       
    	// call the 2 parameter version of method and pass in a default value of true for the omitXMLDeclarationInOutput parameter
    	return createStringForNode(node, true);
    }
    
    /**
     * This never returns null. A null node, or any transform failure, gives an empty string.
     */
    public static String createStringForNode(Node node, boolean omitXMLDeclarationInOutput) {
       
        String string = null;

        if (node != null) {
            try {
                DOMSource domSource = new DOMSource(node);
                StringWriter stringWriter = new StringWriter();
                StreamResult streamResult = new StreamResult(stringWriter);
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                
                if (omitXMLDeclarationInOutput) {
                	transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                }
                transformer.transform(domSource, streamResult);
                string = stringWriter.toString();

            } catch (Exception e) {
                string = null;
            }
        }
        if (string == null)
            string = "";
        return string;
    }


	/**
	 * This is synchronized so lines from several threads do not interleave. A null stream sends
	 * output to System.out. A writer made here when printer is null is not kept, so it is rebuilt
	 * on every call.
	 */
	public synchronized static void println(String inString, PrintWriter printer, OutputStream outStream) {
		if (inString == null) return;

		try {
			if (outStream == null) {
				System.out.println(inString);
				return;
			}

			if (printer == null) {
				printer = new PrintWriter(outStream, true);
			}
			printer.println(inString);
			printer.flush();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}	
	}

    public static void printOutputln(String inString) {
    	if (MdObjectFactory.getInstance().getDebug()) {
 	       // This prints only when the factory's debug flag is set. Otherwise the output stream is
 	       // never touched.
 	       Util.println(inString, outputWriter, getOutputStream());
		}
    }
    
    public synchronized static void printPerfln(String inString) {
    	if (MdObjectFactory.getInstance().getPerf()) {
    		Util.println(inString, perfWriter, getPerfStream());
    	}
    }
    
    public synchronized static void printLogln(String inString) {
    	if (MdObjectFactory.getInstance().getLoggingEnabled()) {
			Util.println(inString, logWriter, getLogStream());
        }
    }
    
    /**
     * printLoglnClient
     */
     public static void printLoglnClient(org.w3c.dom.Document doc) {
		if (MdObjectFactory.getInstance().getLoggingEnabled()) {
     		org.w3c.dom.Document myDoc = doc;
     		printLoglnClientDoc(myDoc);
		}
     }
	 
     public static void printLoglnClient(String inString) {
		if (MdObjectFactory.getInstance().getLoggingEnabled()) {
	        String myString = inString;
	        // A null input still appends the text "null" between the tags. The capacity is only a
	        // size hint.
	        StringBuffer myBuf = new StringBuffer(myString==null ? CLIENT_BEGIN_TAG.length() + CLIENT_END_TAG.length() : myString.length() + CLIENT_BEGIN_TAG.length() + CLIENT_END_TAG.length());

        	myBuf.append(CLIENT_BEGIN_TAG);
        	myBuf.append(myString);
        	myBuf.append(CLIENT_END_TAG);
        	Util.printLogln(MetadataUtil.formatXML(myBuf.toString()));
		}
     }
     
     /**
      * printLoglnServer
      */
      public static void printLoglnServer(String inString) {
		if (MdObjectFactory.getInstance().getLoggingEnabled()) {
          String myString = inString;
          StringBuffer myBuf = new StringBuffer(myString==null ? SERVER_BEGIN_TAG.length() + SERVER_END_TAG.length() : myString.length() + SERVER_BEGIN_TAG.length() + SERVER_END_TAG.length());

          myBuf.append(SERVER_BEGIN_TAG);
          myBuf.append(myString);
          myBuf.append(SERVER_END_TAG);
          Util.printLogln(MetadataUtil.formatXML(myBuf.toString()));
		}
      }

      
      public static void printLoglnServer(org.w3c.dom.Document doc) {
		if (MdObjectFactory.getInstance().getLoggingEnabled()) {
		  org.w3c.dom.Document myDoc = doc;
		  printLoglnServerDoc(myDoc);
		}
      }

      
	public static void printLoglnClientDoc(org.w3c.dom.Document doc) {
				
		StringBuffer output = new StringBuffer();
		
		output.append(CLIENT_BEGIN_TAG);
		output.append(createStringForNode(doc));
		output.append(CLIENT_END_TAG);
		
		Util.printLogln(MetadataUtil.formatXML(output.toString()));
	}
	
	public static void printLoglnServerDoc(org.w3c.dom.Document doc) {
				
		StringBuffer output = new StringBuffer();
		
		output.append(SERVER_BEGIN_TAG);
		output.append(createStringForNode(doc));
		output.append(SERVER_END_TAG);
		
		Util.printLogln(MetadataUtil.formatXML(output.toString()));
	}

	public static void printLogln(org.w3c.dom.Document doc) {
		
		String output = createStringForNode(doc);
		Util.printLogln(MetadataUtil.formatXML(output));
	}
	
	public static void setDefaultEncoding(String encoding) {
		// This applies only to streams set afterwards. Writers that already exist keep their
		// encoding.
		_defaultEncoding = encoding;

	}
	
	public static void setOutputStream(OutputStream output) {
		setOutputStream(output, null);
	}
	
    public static void setOutputStream(OutputStream output, String encoding) {
    	// Passing null clears the stream but leaves the old writer in place. println then sees a
    	// null stream and writes to System.out.
    	outputStream = null;
        if (output != null) {
        	outputStream = new BufferedOutputStream(output);	
        	try	{
        		// The encoding rule is: explicit encoding first, then the value from
        		// setDefaultEncoding, then the platform default. An unsupported name also falls
        		// back to the platform default.
        		if (encoding != null && encoding.length() > 0) {
        			outputWriter = new PrintWriter(new OutputStreamWriter(outputStream, encoding),true);
        		}
        		else if (_defaultEncoding != null && _defaultEncoding.length() > 0) {
        			outputWriter = new PrintWriter(new OutputStreamWriter(outputStream, _defaultEncoding),true);	
        		}
        		else outputWriter = new PrintWriter(outputStream, true);
        	} 
	        catch (UnsupportedEncodingException e) {
	        		outputWriter = new PrintWriter(outputStream, true);
	        } 
        }
    }
    private static String _defaultEncoding;

    public static void setPerfStream(OutputStream output) {
    	setPerfStream(output, null);
    }
    
	public static void setPerfStream(OutputStream output, String encoding) {
		perfStream = null;
		if (output != null) {
			perfStream = new BufferedOutputStream(output);
			try {	
				if (encoding != null && encoding.length() > 0) {
					perfWriter = new PrintWriter(new OutputStreamWriter(perfStream, encoding),true);
				}
				else if (_defaultEncoding != null && _defaultEncoding.length() > 0) {
					perfWriter = new PrintWriter(new OutputStreamWriter(perfStream, _defaultEncoding),true);
				}
				else perfWriter = new PrintWriter(perfStream, true);
				
			} catch (UnsupportedEncodingException e) {
				perfWriter = new PrintWriter(perfStream, true);
			}
		}
	}
	
	public static void setLogStream(OutputStream output) {
		setLogStream(output, null);
	}
	
	public static void setLogStream(OutputStream output, String encoding) {
		logStream = null;
		if (output != null) {	
			logStream = new BufferedOutputStream(output);		
			try {
				if (encoding != null && encoding.length() > 0) {
					logWriter = new PrintWriter(new OutputStreamWriter(logStream, encoding),true);
				}
				else if (_defaultEncoding != null && _defaultEncoding.length() > 0) {
					logWriter = new PrintWriter(new OutputStreamWriter(logStream, _defaultEncoding),true);
				}
				else logWriter = new PrintWriter(logStream, true);
			} catch (UnsupportedEncodingException e) {
				logWriter = new PrintWriter(logStream, true);
			}
		}
	}


    public static OutputStream getOutputStream() {
        return outputStream;
    }
	
	public static OutputStream getPerfStream() {
		return perfStream;
	}
	
	public static OutputStream getLogStream() {
		return logStream;
	}
    
    public static void printStackTrace() {
    	try {
    		// Throwing and catching a Throwable prints the caller's current stack without any real
    		// error.
    		throw new Throwable();
    	} catch (java.lang.Throwable t) {
			t.printStackTrace();
		}
    }
    
    public static void printStackTrace(Throwable e) {
		// If debug flag isn't turned on then don't print!
		try {
			if (MdObjectFactory.getInstance().getDebug()) {
				// If we've already created the output writer and the
				// outputStream has been set then take the normal path,
				// otherwise fall back to the default stack trace output
				if ((outputWriter != null) && (getOutputStream() != null)) {
					e.printStackTrace(outputWriter);		
				}
				else {
					OutputStream output = getOutputStream();
					if (output == null) {
						e.printStackTrace();
					}
					else {
						// Create a writer on the output stream if none exists yet
						if (outputWriter == null) {
							// This writer is kept in outputWriter for later traces. It has no
							// auto-flush, so the trace may sit in the buffered stream until a
							// flush happens.
							outputWriter = new PrintWriter(output);
							e.printStackTrace(outputWriter);
						}
						else {
							e.printStackTrace(outputWriter);					
						}
					}				
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
    public static void printMdObjectStore(MdObjectStore instore) {
		if (instore != null && instore.getDetailObjectMap() != null) {
			StringBuffer outString = new StringBuffer();
			
			outString.append("<MdObjectStore Address=\""); //$NON-NLS-1$
			outString.append(instore);
			outString.append("\">"); //$NON-NLS-1$
			outString.append(instore.createXMLforStore());
			outString.append("</MdObjectStore>"); //$NON-NLS-1$
			
			Util.printOutputln(MetadataUtil.formatXML(outString.toString()));
		}
	}
    
	/**
	 * Find a valid constructor for the given class based on the parameters to be 
	 * passed to the constructor.
	 * 
	 * @param cls - The class who's constructor is to be retrieved
	 * @param aParms - The parameters to be passed to the constructor
	 * @return The constructor that best fits the passed in parameters. If an
	 *         exact fit cannot be found then a super class may be returned.
	 * @throws NoSuchMethodException
	 */
	public static Constructor findValidConstructor(Class cls, Class[] aParms) throws NoSuchMethodException {
		
		// Check for an exact match first.
		try {
			return cls.getConstructor(aParms);
		}
		catch (NoSuchMethodException nsme) {
			// Just eat it and move on...
		}
		catch (SecurityException se) {
			// Just eat it and move on...
		}

		// If the exact lookup didn't find it then look for a constructor whose
		// formal parameters are assignable from the given parameter types.
		Constructor[] aConstructors = cls.getConstructors();
		int nConstructors = aConstructors.length;
		int nParms = aParms.length;
		for (int iConstructor = 0; iConstructor < nConstructors; iConstructor++) {
			
			Class[] aFormalParms = aConstructors[iConstructor].getParameterTypes();
			if (aFormalParms.length == nParms) {
				boolean bMatch = true;
				for (int iParm = 0; iParm < nParms; iParm++) {
					// The formal type must be the same as, or a supertype of, the given type.
					// Primitive parameters only match the identical primitive class.
					if (!aFormalParms[iParm].isAssignableFrom(aParms[iParm])) {
						bMatch = false;
						break;
					}
				}
				if (bMatch) {
					return aConstructors[iConstructor];
				}
			}
		}
		
		// If no constructor was found then just throw the final exception
		throw new NoSuchMethodException();
	}

	/**
	 * Find a valid method for the given class based on the parameters to be 
	 * passed to the method.
	 * 
	 * @param cls - The class who's method is to be retrieved
	 * @param sMethod - The name of the method
	 * @param aParms - The parameters to be passed to the method
	 * @return The method that best fits the passed in parameters. If an
	 *         exact fit cannot be found then a super class may be returned.
	 * @throws NoSuchMethodException
	 */
	
	public static Method findValidMethods(Class cls, String sMethod, Class[] aParms) throws NoSuchMethodException {

		// Check for an exact match first.
		try {
			return cls.getMethod(sMethod, aParms);
		}
		catch (NoSuchMethodException nsme) {
			// Just eat it and move on...
		}
		catch (SecurityException se) {
			// Just eat it and move on...
		}

		// If the exact lookup didn't find it then look for a method with the same
		// name whose formal parameters are assignable from the given parameter types.
		Method[] aMethods = cls.getMethods();
		int nMethods = aMethods.length;
		int nParms = aParms.length;
		for (int iMethod = 0; iMethod < nMethods; iMethod++) {
			Class[] aFormalParms = aMethods[iMethod].getParameterTypes();

			if (aMethods[iMethod].getName().equals(sMethod)){
				if (aFormalParms.length == nParms) {
					boolean bMatch = true;
					for (int iParm = 0; iParm < nParms; iParm++) {
						if (!aFormalParms[iParm].isAssignableFrom(aParms[iParm])) {
							bMatch = false;
							break;
						}
					}
					if (bMatch) {
						return aMethods[iMethod];
					}
				}
			}
		}
		// If no method was found then just throw the final exception
		throw new NoSuchMethodException();
	}
	
	private final static String
			CLIENT_BEGIN_TAG			 	= "<Client>",	 //$NON-NLS-1$
			CLIENT_END_TAG					= "</Client>",   //$NON-NLS-1$
			SERVER_BEGIN_TAG			 	= "<Server>",	 //$NON-NLS-1$
			SERVER_END_TAG					= "</Server>";   //$NON-NLS-1$
    
	/**
	 * This is a round-trip check: each pass encrypts, decrypts and compares, adding one character
	 * so different lengths are exercised.
	 */
	public static void main(String args[]) {
		String start = "heABCDEFGHLKJSOIJWERLKWJ LDSFJ SF SAFSF person ";
		
		for (int j=0; j<20; j++){
			System.out.println(start);
			String r = safeEncrypt(start);
			System.out.println(r);
			
			String t = safeDecrypt(r);
			System.out.println(t);
			
			if ( t != null)
				System.out.println(" compare gives                         RESULT:" +start.compareTo(t) );
			else
				System.out.println("ERROR:  NULL return from decrypt       ERROR!");
			
			start +="a";
		}
	}
}
