package com.ralnoro.svcs.saslog.impl.persistence.file;

import com.ralnoro.codepolicy.SASScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.apache.log4j.Logger;

/**
 * <p>
 * Provides object references and support required to write 
 * log line objects to a file using an object output stream.
 * </p>
 */
@SASScope
final class LogFileOutputStream 
{
	private static final Logger LOGGER = Logger.getLogger(LogFileOutputStream.class);
	private File _file;
	private ObjectOutputStream _outputStream;

	/**
	 * <p>
	 * Constructs a new <code>LogFileOutputStream</code>.
	 * </p>
	 * 
	 * @param logFile the file object that should
	 * be modifiable
	 * @param objOutputStream an object output stream that is used to write to 
	 * the associated <code>file</code>
	 */
	LogFileOutputStream(final File logFile, 
			final ObjectOutputStream objOutputStream)
	{
		// Set object references...
		setFile(logFile);
		// Either argument may be null; getObjectOutputStream builds a stream later when only the
		// file is set.
		setObjectOutputStream(objOutputStream);
	}
	
	/**
	 * <p>
	 * Returns a references to the File object used by this
	 * LogFileOutputStream.
	 * </p>
	 * 
	 * @return a java.io.File object
	 */
	File getFile()
	{
		return _file;
	}
	
	/**
	 * <p>
	 * Returns an object output stream that is used to write to 
	 * the associated file, creating it on the file if none is set.
	 * </p>
	 * 
	 * @return a ObjectOutputStream
	 * @throws IOException	if unable to create a new ObjectOutputStream
	 */
	ObjectOutputStream getObjectOutputStream() throws IOException
	{
		if( null == _outputStream && null != _file )
		{
			// Created lazily. FileOutputStream truncates any existing file content.
			_outputStream = new ObjectOutputStream( new FileOutputStream(_file) );
		}
		
		// Returns null when neither a stream nor a file is set.
		return _outputStream;
	}
	
	/**
	 * <p>
	 * Sets the file used by this LogFileOutputStream.
	 * </p>
	 * 
	 * @param logFile a java.io.File that will be used to write
	 * persisted log-line data
	 */
	void setFile(final File logFile)
	{
		_file = logFile;
	}
	
	/**
	 * <p>
	 * Sets the object output stream.
	 * </p>
	 * 
	 * @param objOutputStream an object output stream that is used to write to 
	 * the associated file
	 */
	void setObjectOutputStream(final ObjectOutputStream objOutputStream)
	{
		_outputStream = objOutputStream;
	}
		
	/**
	 * <p>
	 * Attempts to close the object output stream and delete the associated file.  
	 * </p>
	 */
	void destroy()
	{
		try
		{
			// Close comes first so the file is no longer held open when it is deleted.
			closeOutputStream();
		}
		catch (IOException e)
		{
			Logger.getLogger(LogFileOutputStream.class).debug("An exception was encountered attempting to close the output stream.", e);
		}
		finally
		{
			// In finally so the file is removed even if closing fails.
			deleteFile();
		}
	}

	/**
	 * <p>
	 * Attempts to close the object output stream.  If unable to 
	 * close the object output stream, an IOException is thrown.
	 * </p>
	 * 
	 * @throws IOException if an error is encountered attempting 
	 * to close the object output stream
	 */
	void closeOutputStream() throws IOException
	{
		if( null != _outputStream )
		{
			try
			{
				_outputStream.close();
			}
			finally
			{
				// Cleared even when close throws, so the stream is never closed twice.
				_outputStream = null;
			}
		}
	}

	/**
	 * <p>
	 * Attempts to delete the file.  If attempting to delete a null
	 * java.io.File reference, nothing is performed.
	 * </p>
	 */
	void deleteFile() 
	{
		if( null != _file )
		{
			try
			{
				if( LOGGER.isDebugEnabled() )
				{
					LOGGER.debug("Delete " + _file.getAbsolutePath());
				}
				
				// NOTE: The return value is ignored; a failed delete is tolerated.
				_file.delete();
			}
			finally
			{
				// Cleared whether or not the delete worked, so later calls do nothing.
				_file = null;
			}
		}
	}
}
