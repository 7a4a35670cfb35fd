package com.ralnoro.services.helper;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
This is a Logging class that is used in this package. It can also be used
anywhere in the client code. The current version supports the following :

1. Create log file based on <stp_name/classname>.log filename

@see    java.io.PrintWriter
*/

public class LogWriter
{
	/**
	 * Stays null if the file cannot be opened only in theory, since setPrintWriter throws
	 * on failure; with the PrintWriter constructor it is whatever the caller passed, possibly
	 * null.
	 */
	private PrintWriter pwriter;
	private String filename;
	private boolean append=false;
	
	/**
	Constructor that allows the clients to associate the LogWriter
	with a file.
	@param  filename    A fully qualified name of the file.
	@see    com.ralnoro.services.helper.LogWriter
	*/
	public LogWriter(String filename)
	{
		this.filename = filename;
		// The file is opened here with append still false, so a later setAppend call has no effect
		// on this writer.
		setPrintWriter(this.filename);
	}
	
	/**
	Sets whether the log file is opened in append mode. Default is 'false'.
	@param  append    Whether to open the output file in append mode.
	@see    com.ralnoro.services.helper.LogWriter
	*/
	public void setAppend(boolean append)
	{
		// Only read when setPrintWriter runs, which happens in the constructors; changing it
		// afterwards does not reopen the file.
		this.append = append;
		System.out.println(" APPEND "+ this.append);
	}
	
	/**
	Constructor that associates the LogWriter with a file named
	after the class of the supplied object.
	@param  obj    The object whose simple class name gives the log filename.
	@see    com.ralnoro.services.helper.LogWriter
	*/
	public LogWriter(Object obj)
	{
		String classname = obj.getClass().getName();
		int in = classname.lastIndexOf(".");
		// Uses the name after the last dot, so "a.b.Foo" gives "Foo.log"; lastIndexOf returns -1
		// for a class in the default package, and substring(0) keeps the whole name. Nested
		// classes keep their "$" part, as in "Outer$Inner.log".
		filename = classname.substring(in+1) + ".log";
		System.out.println("filename : " + filename);
		setPrintWriter(filename);
	}
	/**
	Constructor that associates the LogWriter with a file named
	after the class of the supplied object.
	@param  obj    The object whose simple class name gives the log filename.
	@param append Whether to open the output file in append mode.
	@see    com.ralnoro.services.helper.LogWriter
	*/
	public LogWriter(Object obj,boolean append)
	{
		String classname = obj.getClass().getName();
		int in = classname.lastIndexOf(".");
		filename = classname.substring(in+1) + ".log";
		System.out.println("filename : " + filename);
		// Must be assigned before setPrintWriter, which reads the field to choose append or
		// truncate.
		this.append=append;
		setPrintWriter(filename);
	}
	/**
	Constructor that associates the LogWriter with a file named
	after the class of the supplied object. The output directory is not used.
	@param  outputdir    The output directory (currently ignored).
	@param  obj    The object whose simple class name gives the log filename.
	@see    com.ralnoro.services.helper.LogWriter
	*/
	public LogWriter(String outputdir, Object obj)
	{
		String classname = obj.getClass().getName();
		int in = classname.lastIndexOf(".");
		filename = classname.substring(in+1) + ".log";
		// The outputdir argument is never used, so the file is created relative to the working
		// directory.
		setPrintWriter(filename);
	}
	
	/**
	* Constructor that writes to an existing PrintWriter.
	*/
	public LogWriter (PrintWriter pw)
	{
		pwriter = pw;
	}

	public synchronized void writeLog (String log)
	{
		// Throws NullPointerException if this writer was built from a null PrintWriter.
		pwriter.println(log);
	}// writeLog
	
	public synchronized void writeConsole (String log)
	{
		System.out.println(log);
	}// writeconsole
	
	public synchronized void writeBoth(String log)
	{
		writeLog(log);
		writeConsole(log);
	}// writeBoth
	
	/* Accessor methods */
	public synchronized String getFilename ()
	{
		return filename;
	}
	
	public synchronized PrintWriter getPrintWriter ()
	{
		return pwriter;
	}
	
	/* private instance methods */
	
	/**
	Purely private 'within' class usage.
	*/
	private void setPrintWriter (String fname) // Opens the file using the current append setting.
	{
		try
		{
			FileOutputStream fileoutput = new FileOutputStream(fname,append);
			// Auto-flush means each println reaches the file at once, so the log survives an
			// abrupt exit.
			pwriter	= new PrintWriter(fileoutput, true); // true => auto-flush
			
			System.out.println("LogWriter object created : " + fname);
		}
		catch (Exception excep)
		{
			// Reports the field rather than fname; the two are equal at every call site shown.
			System.out.println("*** ERROR *** Cannot create LogWriter object " + filename + ": " + excep.getLocalizedMessage());
			// Any failure to open the log file is thrown to the caller.
			throw new IllegalStateException("Cannot create LogWriter object " + fname, excep);
		}
	}
}
