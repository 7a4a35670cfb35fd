package com.ralnoro.svcs.execution.session.impl;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.server.UID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class that is used to spool content to a file.
 *
 */
public class SpooledStream extends OutputStream {

	private static final String CLASS_NAME = SpooledStream.class.getName();
	private static final Log logger = LogFactory.getLog(CLASS_NAME);

	private ByteArrayOutputStream baos;
	private File spoolFile;
	private BufferedOutputStream spoolFileBufferedStream;
	private String fname = null;
	private int inMemoryLimit = 1024 * 1024 * 1;
	private String tmpDir = null;
	
	private static final String maxMemoryPropName = "spooledstream.inmemorylimit";
	private static final String tmpDirPropName = "spooledstream.temp.area";

	public static final int SPOOLMODE_INMEMORY = 0;
	public static final int SPOOLMODE_FILE = 1;

	private int spoolMode;
	private int size = 0;
	private boolean deleteOnExit = true;

	private InputStream readBuffer = null;

	public SpooledStream() {
		this("");
	}

	/**
	 * A blank or null filename means a generated name under the temp area that stays in memory
	 * until the limit is crossed; a non-blank name goes straight to file mode, is appended to and
	 * is never deleted.
	 */
	public SpooledStream(String filename) {
		logger.trace("Constructing SpooledStream instance");
		spoolMode = SPOOLMODE_INMEMORY;
		fname = filename;
		
		try {
			// Defaults to 1048576 bytes (1 MiB); a non-numeric value is logged and the field keeps
			// its initializer, also 1 MiB.
			inMemoryLimit = Integer.parseInt(System.getProperty(maxMemoryPropName, "1048576") );
			tmpDir = System.getProperty(tmpDirPropName);
			
		} catch (Exception ex) {
			logger.error("Error reading properties for SpooledStream.", ex);
		}
		if (tmpDir == null || tmpDir.trim().length() == 0) {
			if (File.separator.equals("/")) {
				tmpDir = "/tmp";
			} else {
				tmpDir = "C:\\temp";
			}
		}
		tmpDir = tmpDir.trim();
		
		if ((fname == null) || (fname.trim().length() == 0)) {
			UID uid = new UID();
			// UID text contains colons, which are not valid in Windows file names, so they become
			// dashes.
			fname = uid.toString().replace(':', '-');
			fname = tmpDir + File.separator + fname;
		} else {
			deleteOnExit = false;   // We won't delete a named file.
			try {
				setupFile();
			} catch (IOException e) {
				logger.error("IOException caught setting up temporary file: "
						+ fname, e);
			}
		}
		
	}

	public void setupFile() throws IOException {
		spoolFile = new File(fname);
		// An existing file is reused rather than rejected; the stream opens in append mode and
		// size starts from its current length.
		if (!spoolFile.createNewFile()) {
			logger.error("File already exists: " + fname);
		}
		spoolFileBufferedStream = new BufferedOutputStream(
				new FileOutputStream(fname, true));
		// The cast to int limits the tracked size to files under 2 GB; toByteArray sizes its
		// buffer from this value.
		size = (int) spoolFile.length();

		// Moves bytes already held in memory to the file so ordering is kept when spilling over
		// the limit, e.g. 900 KB buffered plus a 200 KB write go to disk as 900 KB then 200 KB.
		if (baos != null) {
			baos.writeTo(spoolFileBufferedStream);
			size += baos.size();
			spoolFileBufferedStream.flush();
			baos = null;
		}
		spoolMode = SPOOLMODE_FILE;
	}

	private void setupBAOS() {
		baos = new ByteArrayOutputStream();
	}

	/** Release temp file (if still in use) */
	@Override
	protected void finalize() throws Throwable {
		try {
			if (spoolFileBufferedStream != null)
				spoolFileBufferedStream.close();
			if (spoolFile != null && deleteOnExit) {
				if (!spoolFile.delete()) {
					logger.error("Unexpected failure to delete spoolFile");
				}
			}
		} catch (IOException e) {
			// spoolFileBufferedStream close failed, so deleting the spool file
			// might fail.
			// Don't bother reporting the error. We weren't able to complete the
			// close/delete.
			// Anyway, the finalize method is about to terminate our instance.
		} finally {
			super.finalize();
		}
	}

	public int getSpoolMode() {
		return spoolMode;
	}

	public void setSpoolMode(int mode) {
		if ((mode == SPOOLMODE_INMEMORY) || (mode == SPOOLMODE_FILE))
			spoolMode = mode;
	}

	public ByteArrayOutputStream getByteArrayOutputStream() {
		return baos;
	}

	public File getFile() {
		return spoolFile;
	}

	public String getFileName() {
		return fname;
	}

	@Override
	public void close() 
		  throws IOException	
	{
		// Closing only releases the current mode's stream; the data stays readable through
		// toByteArray, toString and writeTo.
		switch (spoolMode) {
		case SPOOLMODE_INMEMORY:
			if (baos != null) baos.close();
			break;
		case SPOOLMODE_FILE:
			if (spoolFileBufferedStream != null)
				spoolFileBufferedStream.close();
			break;
		default:
			// Unexpected mode
			break;
		}
	}

	public void reset() {
		try {
			close();
		} catch (IOException e) { }
		
		switch (spoolMode) {
		case SPOOLMODE_INMEMORY:
			baos = null;
			break;
		case SPOOLMODE_FILE:
			spoolFileBufferedStream = null;
			if (spoolFile != null) {
				if (!spoolFile.delete()) {
					logger.error("Unexpected failure closing spoolFile");
				}
				spoolFile = null;
			}
			break;
		default:
			// Unexpected mode
			break;
		}

		// After reset the instance starts over in memory mode; a named file has been deleted by
		// this point even though finalize would keep it.
		size = 0;
		readBuffer = null;
		spoolMode = SPOOLMODE_INMEMORY;
	}

	public int size() {
		return size;
	}

	public byte[] toByteArray() {
		flush();
		switch (spoolMode) {
		case SPOOLMODE_INMEMORY:
			return baos.toByteArray();
		case SPOOLMODE_FILE:
			try {
				if (spoolFile == null)
					setupFile();
			} catch (IOException e) {
				logger.error(
						"ERROR! IOException caught reading temp spool file: "
								+ fname, e);
			}
			FileInputStream fStream = null;

			try {
				fStream = new FileInputStream(spoolFile);

				// Reads exactly size bytes in at most 100 KB pieces; a short file leaves the tail
				// of the array zero-filled only if read returns -1 first.
				byte[] buffer = new byte[size];
				int bytesRead = 0, thisRead = 0;
				int chunk = Math.min(size, 1024 * 100); // 100K at a time
														// or less
				while ((fStream != null) && (thisRead > -1)) {
					try {
						thisRead = fStream.read(buffer, bytesRead, Math.min(
								chunk, size - bytesRead));
					} catch (IOException e) {
						logger
								.error(
										"ERROR! Failure reading temp file for SpoolStream filename: "
												+ fname, e);
					}
					if (thisRead > -1) {
						bytesRead += thisRead;
					}
					if (bytesRead == size)
						thisRead = -1; // We're done
				}
				return buffer;
			} catch (FileNotFoundException e) {
				logger.error(
						"ERROR!  Unable to find temp file for SpoolStream filename: "
								+ fname, e);
			} finally {
				if (fStream != null)
					try {
						fStream.close();
					} catch (IOException ioe) {
						// a failed close isn't a big deal.
					}
			}
			return null;
		default:
			// Unexpected mode.
			return null;
		}
	}

	public String toString() {
		flush();
		switch (spoolMode) {
		case SPOOLMODE_INMEMORY:
			return baos.toString();
		case SPOOLMODE_FILE:
			try {
				if (spoolFile == null)
					setupFile();
			} catch (IOException e) {
				logger.error(
						"ERROR! IOException caught reading temp spool file: "
								+ fname, e);
			}
			FileInputStream fStream = null;

			try {
				fStream = new FileInputStream(spoolFile);

				StringBuffer strTemp = new StringBuffer(size);
				byte[] buffer = new byte[1024 * 100]; // 100K at a time
				int bytesRead = 0, thisRead = 0;
				while ((fStream != null) && (thisRead > -1)) {
					try {
						thisRead = fStream.read(buffer, 0, 1024 * 100);
					} catch (IOException e) {
						logger
								.error(
										"ERROR! Failure reading temp file for SpoolStream filename: "
												+ fname, e);
					}
					if (thisRead > -1) {
						// Each chunk is decoded separately with the platform charset, so a
						// multi-byte character split across a 100 KB boundary can decode wrongly.
						strTemp.append(new String(buffer, 0, thisRead));
						bytesRead += thisRead;
					}
				}
				return strTemp.toString();
			} catch (FileNotFoundException e) {
				logger.error(
						"ERROR!  Unable to find temp file for SpoolStream filename: "
								+ fname, e);
			} finally {
				if (fStream != null)
					try {
						fStream.close();
					} catch (IOException ioe) {
						// a failed close isn't a big deal.
					}
			}
			return "";
		default:
			// Unexpected mode
			return "";
		}
	}

	// Supports InputStream style reading of the stream
	public int read(byte[] b, int off, int len) {
		int bytesRead = -1;
		try {
			if (readBuffer == null) {
				flush();
				switch (spoolMode) {
				case SPOOLMODE_INMEMORY:
					// Memory mode snapshots the buffer at this moment, so later writes need
					// rewind() to become visible.
					readBuffer = new ByteArrayInputStream(toByteArray());
					break;
				case SPOOLMODE_FILE:
					readBuffer = new FileInputStream(spoolFile);
					break;
				default:
					// Unknown spoolMode
					break;
				}

			}
			if (readBuffer != null)
				bytesRead = readBuffer.read(b, off, len);
		} catch (Exception e) {
			logger.error("Exception caught reading SpooledStream. ", e);
			e.printStackTrace();
		}
		return bytesRead;
	}

	// Supports InputStream style reading of the stream
	public void rewind() {
		// Only file mode holds an open descriptor worth closing; the in-memory stream is simply
		// dropped.
		if ((spoolMode == SPOOLMODE_FILE) && (readBuffer != null))
			try {
				readBuffer.close();
			} catch (IOException e) {}
		readBuffer = null;
	}

	/**
	 * Writes <code>b.length</code> bytes from the specified byte array
	 * to this output stream.
	 *
	 * @param      b   the data.
	 * @exception  IOException  if an I/O error occurs. In particular, 
	 *             an <code>IOException</code> may be thrown if the 
	 *             output stream has been closed.
	 */
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}
	
	/**
	 * Writes <code>len</code> bytes from the specified byte array 
	 * starting at offset <code>off</code> to this output stream. 
	 * The general contract for <code>write(b, off, len)</code> is that
	 * some of the bytes in the array <code>b</code> are written to the 
	 * output stream in order; element <code>b[off]</code> is the first 
	 * byte written and <code>b[off+len-1]</code> is the last byte written
	 * by this operation.
	 *
	 * @param      b     the data.
	 * @param      off   the start offset in the data.
	 * @param      len   the number of bytes to write.
	 * @exception  IOException  if an I/O error occurs. In particular, 
	 *             an <code>IOException</code> may be thrown if the 
	 *             output stream has been closed.
	 */
	public void write(byte[] b, int off, int len) throws IOException {
		switch (spoolMode) {
		case SPOOLMODE_INMEMORY:
			if (baos == null) {
				setupBAOS();
			}
			// The check uses the size after this write, so a single write that would exceed the
			// limit triggers the move to file, including all buffered bytes.
			if ((size + len) > inMemoryLimit) {
				setupFile();
				spoolFileBufferedStream.write(b, off, len);
			} else {
				baos.write(b, off, len);
			}
			break;
		case SPOOLMODE_FILE:
			if (spoolFile == null)
				setupFile();
			spoolFileBufferedStream.write(b, off, len);
			break;
		default:
			// Unexpected mode
			break;
		}
		// Counted in every mode, so size() stays the total bytes written since construction or
		// reset.
		size += len;
	}

	/**
	 * Writes the specified byte to this <code>OutputStream</code>.
	 * The general contract for <code>write</code> is that one byte is written 
	 * to the output stream. The byte to be written is the eight 
	 * low-order bits of the argument <code>b</code>. The 24 
	 * high-order bits of <code>b</code> are ignored.
	 *
	 * @param      b   the <code>byte</code>.
	 * @exception  IOException  if an I/O error occurs. In particular, 
	 *             an <code>IOException</code> may be thrown if the 
	 *             output stream has been closed.
	 */
	public void write(int b) throws IOException {
		byte[] barray = new byte[1];
		barray[ 0 ] = (byte)b;
		write(barray, 0, 1);
	}
	
	public void writeTo(OutputStream out) throws IOException {
		flush();
		switch (spoolMode) {
		case SPOOLMODE_INMEMORY:
			if (baos == null){setupBAOS();}
			baos.writeTo(out);
			break;
		case SPOOLMODE_FILE:
			if (spoolFile == null){setupFile();}
			FileInputStream fStream = null;

			try {
				fStream = new FileInputStream(spoolFile);
				byte[] buffer = new byte[1024 * 100]; // Read 100K at a time
				int bytesRead = 0;
				while ((fStream != null) && (bytesRead > -1)) {
					bytesRead = fStream.read(buffer, 0, 1024 * 100);
					if (bytesRead == -1) {
						break;
					} else
						out.write(buffer, 0, bytesRead);
				}
			} catch (FileNotFoundException e) {
				logger.error(
						"ERROR!  Unable to find temp file for SpoolStream filename: "
								+ fname, e);
			} finally {
				if (fStream != null)
					try {
						fStream.close();
					} catch (IOException ioe) {
					}
			}
			break;
		default:
			// Unexpected mode
			break;
		}
	}

	public void flush() {
		try {
			switch (spoolMode) {
			case SPOOLMODE_INMEMORY:
				if (baos == null){setupBAOS();}
				baos.flush();
				break;
			case SPOOLMODE_FILE:
				// Flushing in file mode with no file yet creates it, so a fresh stream switched to
				// file mode gets its file on first flush.
				if (spoolFile == null){setupFile();}
				spoolFileBufferedStream.flush();
				break;
			default:
				// Unexpected mode.
			}
		} catch (IOException e) {
			logger
					.error(
							"Error! IOException caught flushing temp file for SpoolStream filename: "
									+ fname, e);
		}
	}	
}
