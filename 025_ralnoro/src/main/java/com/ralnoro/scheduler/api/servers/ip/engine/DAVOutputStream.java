/*
 * Collects bytes written by a caller in a temporary file, then on close reads the file back into
 * memory, sets it as the document's content and has the document service update the document. Once
 * close finishes, the buffered output reference is cleared, so later single-byte writes are
 * ignored. How long the stream was open and how long the update took are logged at FINE.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.services.webdav.FileCleanup;
import com.ralnoro.svcs.content.document.client.Document;
import com.ralnoro.svcs.content.document.client.DocumentService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.logging.Level;

/**
 * Buffers written data in a temporary file and stores it into the document when closed.
 */
public class DAVOutputStream extends java.io.OutputStream
{
	private DocumentService mService;
	private Document mDoc;
	private File mTempFile;
	private BufferedOutputStream mOutputStream;
	private long mStartTime;
	private ClientLogger mLogger;

	public DAVOutputStream(DocumentService docService, Document doc, ClientLogger logger) throws FileNotFoundException
	{
		mService = docService;
		mDoc = doc;
		mTempFile = FileCleanup.getInstance().newTemporaryFile(0);
		mOutputStream = new BufferedOutputStream(new FileOutputStream(mTempFile));
		// The logged total is measured from here, so it includes the time the caller spent
		// writing.
		mStartTime = System.currentTimeMillis();
		mLogger = logger;
	}

	@Override
	public void close() throws java.io.IOException
	{
		mOutputStream.close();
		InputStream is = new BufferedInputStream(new FileInputStream(mTempFile));
		// Sizing the buffer to the file length means the read loop rarely has to grow it.
		java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream((int) mTempFile.length());
		byte buffer[] = new byte[4096];
		try
		{
			while (true)
			{
				// A negative count marks end of file and ends the loop.
				int bytesRead = is.read(buffer);
				if (bytesRead < 0)
				{
					break;
				}
				bos.write(buffer, 0, bytesRead);
			}
		}
		finally
		{
			is.close();
		}
		int size = bos.size();
		mDoc.setContentStream(bos.toByteArray());
		long updateStartTime = System.currentTimeMillis();
		try
		{
			mService.updateDocument(mDoc);
		}
		catch (Exception e)
		{
			// Service failures are rethrown as IOException with the original cause, as close may
			// only throw that.
			java.io.IOException wrapper = new java.io.IOException("Error in DAVOutputStream");
			wrapper.initCause(e);
			throw wrapper;
		}
		mTempFile = null;
		// Clearing this makes later write(int) calls silent no-ops.
		mOutputStream = null;
		mLogger.logMessage(Level.FINE, "Write (stream open) time for (" + mDoc.getPath() + "): " + (System.currentTimeMillis() - mStartTime) + " update only(" + (System.currentTimeMillis() - updateStartTime) + ")" + " bytes=" + size);
	}

	@Override
	public void flush() throws java.io.IOException
	{
		mOutputStream.flush();
	}

	@Override
	public void write(int b) throws java.io.IOException
	{
		if (mOutputStream == null)
		{
			return;
		}
		mOutputStream.write(b);
	}
}
