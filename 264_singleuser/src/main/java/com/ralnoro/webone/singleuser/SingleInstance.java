package com.ralnoro.webone.singleuser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.channels.FileLock;

/**
 * Cross-process coordination through two OS file locks in the settings directory: access.lock
 * serialises reads and writes of shared state, server.lock is held for the life of the running
 * server.
 */
public class SingleInstance
{
	private static final String UTF8_CHARSET = "UTF-8";
	
	// the SAS Studio Host directory
	private File _sasStudioHostDir;
	
	// the access lock file
	private File _accessLockFile;
	
	// the server lock file
	private File _serverLockFile;
	
	// the access lock
	private FileLock _accessLock;
	
	// the access lock file handle
	private RandomAccessFile _accessFile;
	
	// the server lock
	private FileLock _serverLock;
	
	// the server lock file handle
	private RandomAccessFile _serverFile;

	public SingleInstance()
	{
		// get the SAS Studio Host Directory
		_sasStudioHostDir = FileUtils.getSettingsDirectory();
		
		// initialize the access lock file
		_accessLockFile = new File(_sasStudioHostDir, "access.lock");
		
		// initialize the server lock file
		_serverLockFile = new File(_sasStudioHostDir, "server.lock");
	}
	
	/**
	 * Takes the access lock first so the server lock is never released while another process is
	 * reading shared state.
	 */
	public void close()
	{
		acquireAccessLock();
		try
		{
			releaseServerLock();
		}
		finally
		{
			releaseAccessLock();
		}
		
	}
	
	/**
	 * Reads the whole key file as UTF-8. A missing file throws instead of returning null.
	 */
	public String readSharedState(String key) throws IOException
	{
		String result = null;
		File keyFile = new File(_sasStudioHostDir, key);
		FileInputStream stream = null;
		try
		{
			stream = new FileInputStream(keyFile);
			StringBuilder sb = new StringBuilder();
			Reader reader = null;
			try
			{
				int ch;
				reader = new InputStreamReader(stream, UTF8_CHARSET);
				while( -1 != (ch = reader.read()) )
				{
					sb.append((char)ch);
				}
			}
			finally
			{
				if( null != reader )
				{
					reader.close();
				}
			}
			
			result = sb.toString();
		}
		finally
		{
			if( null != stream )
			{
				stream.close();
			}
		}
		
		return result;
	}
	
	/**
	 * Overwrites the key file with the value as UTF-8.
	 */
	public void writeSharedState(String key, String value) throws IOException
    {
		FileOutputStream fileOutputStream = null;
		try
		{
			File keyFile = new File(_sasStudioHostDir, key);
			fileOutputStream = new FileOutputStream(keyFile);
			OutputStreamWriter outputStreamWriter = null;
			try
			{
				outputStreamWriter = new OutputStreamWriter(fileOutputStream, UTF8_CHARSET);
				outputStreamWriter.write(value);
			}
			finally
			{
				if( null != outputStreamWriter )
				{
					outputStreamWriter.close();
				}
			}
		}
		finally
		{
			if( null != fileOutputStream )
			{
				fileOutputStream.close();
			}
		}
    }

	/**
	 * Blocks until no other process holds the lock. Returns true if it is held afterwards, and
	 * calling it again while held does nothing.
	 */
	public boolean acquireAccessLock()
	{
		if( null == _accessLock )
		{
			try
			{
				_accessFile = new RandomAccessFile(_accessLockFile, "rw");
				_accessLock = _accessFile.getChannel().lock();
			}
			catch( IOException ex )
			{
				// ignore the exception, we will check the _accessLock
				// field and return false below
			}
		}
		return (null != _accessLock);
	}
	
	public boolean releaseAccessLock()
	{
		if( null != _accessLock )
		{
			try
			{
				_accessLock.release();
				_accessLock = null;
				_accessFile.close();
				_accessFile = null;
			}
			catch( IOException ex )
			{
				// ignore the exception, we will check the _accessLock
				// field and return false below
			}
		}
		return (null == _accessLock);
	}
	
	/**
	 * Does not block: tryLock gives null when another process owns the lock, so false means
	 * another instance is running.
	 */
	public boolean acquireServerLock()
	{
		if( null == _serverLock )
		{
			try
			{
				_serverFile = new RandomAccessFile(_serverLockFile, "rw");
				// The file handle stays open while the lock is held; closing it would drop the
				// lock.
				_serverLock = _serverFile.getChannel().tryLock();
			}
			catch( IOException ex )
			{
				// ignore the exception, we will check the _serverLock
				// field and return false below
			}
		}
		return (null != _serverLock);
	}
	
	public boolean releaseServerLock()
	{
		if( null != _serverLock )
		{
			try
			{
				_serverLock.release();
				_serverLock = null;
				_serverFile.close();
				_serverFile = null;
			}
			catch( Exception ex )
			{
				// ignore the exception, we will check the _serverLock
				// field and return false below
			}
		}
		return (null == _serverLock);
	}
}
