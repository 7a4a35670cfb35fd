package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * <p>Title: IOUtil.java</p>
 * <p>Description: Utility class for performing I/O tasks.</p>
 * <p>This class cannot be instantiated.</p>
 */
public class IOUtil {

    /**
     * Initial capacity of the StringBuffer, which grows as needed.
     */
    private static final int BUFFER_CAPACITY = 200;

    /**
     * Maximum number of chars requested per read call.
     */
    private static final int BUFFER_LENGTH = 1000;

    /**
     * Only static methods are provided, so the constructor is private.
     */
    private IOUtil()
    {   
    }
    
    /**
     * Reads in the resource specified with the String name given, and returns a String 
     * representing the resource's contents. The resource is located through the given Class.
     * 
     * @param cls the Class used to locate the resource.
     * @param name the name of the resource to load.
     * @return a String representing the resource's contents
     * @throws IllegalArgumentException thrown if the resource name or Class are null or if an 
     * exception occurs while accessing the resource.
     */
    public static final String getStringFromResource(Class cls, String name) throws IllegalArgumentException
    {       
        if((name == null) || (cls == null))
        {
        	throw new IllegalArgumentException();
        }
        // A missing resource yields a null stream, which getString reports as
        // IllegalArgumentException. The stream is closed when the reader wrapping it is closed.
        return getString( cls.getResourceAsStream( name ) );
    }

    /**
     * Reads in the resource specified with the String uri given using the
     * encoding specified, and returns the resource as a string.  
     * @param sourceClass provides location via Package information
     * @param uri specifies the relative location within the source's class hierarchy
     * @param charsetEncoding specifies the charset to use  
     * @return String containing input provided by the uri/encoding specified
     * @exception ServiceException thrown if any exception occurs accessing resource
     * @exception IllegalArgumentException thrown if any input parameters are invalid
     */
    public static final String getStringFromResourceUsingEncoding(Class sourceClass, String uri, String charsetEncoding) throws ServiceException
    {       
        if((uri == null) || (sourceClass == null))
        {
        	// IllegalArgumentException is unchecked, so it escapes even though only
        	// ServiceException is declared.
        	throw new IllegalArgumentException();
        }
        String value = null;
        InputStream inputStream = null;
        try
        {
            inputStream = sourceClass.getResourceAsStream( uri );
            if(inputStream == null)
            {
                // Checked here so the message names the missing uri instead of the generic
                // null-stream message.
                throw new ServiceException(Message.format(RB.getResources(), "IOUtil.invalidInputSource.ex.fmt.txt", uri));
            }
            
            value = getStringUsingEncoding(inputStream, charsetEncoding);
        }
        finally
        {
            // Closed on every path, including when reading throws. The reader may already have
            // closed it.
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                	 Logger.getLogger(IOUtil.class).error(RB.getStringResource("IOUtil.closeIO.ex.txt"), e);
                }   
            }            
        }
        return value;
    }
    
    /**
     * Returns a String representing the characters on the InputStream provided. Note that
     * <code>BufferedInputStream</code>s will improve performance.
     * @param inputStream the InputStream that will be read and returned as a String
     * @return a String representing the InputStream's contents
     * @throws IllegalArgumentException thrown if the InputStream is null or if an
     * exception occurs while reading the stream
     */
    public static final String getString(InputStream inputStream) throws IllegalArgumentException
    {
    	String value = null;
        
        try
        {
            value = getStringUsingEncoding(inputStream, null);
        }   
        catch (ServiceException e)
        {
            // Only the localized message is carried over, and the ServiceException is not attached
            // as the cause.
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }   
        return value;
    }
    
    /**
     * Returns a String representing the characters on the InputStream provided. Note that a 
     * <code>BufferedInputStream</code>s will improve performance. In the event of an error 
     * the InputStream will be closed.
     * @param inputStream the InputStream that will be read and returned as a String
     * @param charsetEncoding the charset to use, or null for the platform default
     * @return a String representing the InputStream's contents
     * @throws ServiceException thrown if the InputStream is null or if an
     * exception occurs while reading the stream
     */
    public static final String getStringUsingEncoding(InputStream inputStream, String charsetEncoding) throws ServiceException
    {
    	if (inputStream == null)
		{
			throw new ServiceException(RB.getStringResource("IOUtil.nullInputStream.ex.txt"));
		}
		String string = null;
		BufferedReader bufferedReader = null;
        try
        {
        	StringBuffer stringBuffer = new StringBuffer(BUFFER_CAPACITY);
            // A null charset uses the platform default. An unknown charset name throws
            // UnsupportedEncodingException, an IOException that is reported as ServiceException
            // below.
            bufferedReader = charsetEncoding == null ? new BufferedReader(new InputStreamReader(inputStream))
									                 : new BufferedReader(new InputStreamReader(inputStream, charsetEncoding));
			if (bufferedReader != null)
			{
				char[] charBuf = new char[BUFFER_LENGTH];
				int numChars   = bufferedReader.read(charBuf, 0, BUFFER_LENGTH);
				// read returns -1 at end of stream, which ends the loop. With a positive length it
				// never returns 0.
				while (numChars > 0)
				{
				    stringBuffer.append(charBuf, 0, numChars);
					numChars = bufferedReader.read(charBuf, 0, BUFFER_LENGTH);
				}
				// Closing again in the finally block has no effect, since closing an already
				// closed Reader does nothing.
				bufferedReader.close();
			}
			string = stringBuffer.toString();
        }
        catch (IOException e)
        {
            throw new ServiceException(e,e.getLocalizedMessage());
        }
        finally
        {
            if (bufferedReader != null)
            {
                try
                {
					bufferedReader.close();
                }
				catch (IOException e)
				{
                	 Logger.getLogger(IOUtil.class).error(RB.getStringResource("IOUtil.closeIO.ex.txt"), e);
				}
            }            
        }
        return string;
    }
}
