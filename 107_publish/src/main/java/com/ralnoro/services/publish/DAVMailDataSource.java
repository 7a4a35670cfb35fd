/*
 * Supplies attachment bytes that are fetched from a WebDAV resource. On the first getInputStream
 * call, the resource is bound and its contents are copied into a temporary file. Every successful
 * call then returns a new stream over that cached file. Writing is rejected, the content type
 * falls back to octet-stream, and finalize deletes the cached file.
 */
package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import jakarta.activation.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A DataSource whose contents are read from a WebDAV resource.
 */

@SASScope
public class DAVMailDataSource implements DataSource {

	private String _contentType;
	private String _name;
	private File _tempFile = null;
	private String _url;
	private String _user;
	private String _password;


	/**
	 * Construct the DAVMailDataSource for the given WebDAV resource
	 */
	public DAVMailDataSource(String url, String user, String password, String contentType, String name) {
		_contentType = contentType;
		_name = name;
		_user = user;
		_password = password;
		_url = url;
	}
	
	public InputStream getInputStream() throws IOException {
		FileOutputStream fos = null;
		InputStream is = null;
		InputStream stream = null;
		ResourceInterface ri= null;
		
			try {
				// An empty user or password counts as absent, so the resource is bound without
				// credentials.
				if (_user != null && _password != null && _user.length() > 0 && _password.length() > 0) {
					ri = ResourceFactory.bindResource(_url,_user,_password);
				} else {
					ri = ResourceFactory.bindResource(_url);
				}
				// When binding yields null, stream stays null and the method returns null rather
				// than throwing.
				if (ri != null) {
					is = ri.getContents();

					// The copy runs only once. Later calls still bind the resource and open its
					// contents, but they read from the cached file.
					if (_tempFile == null) {
						File tmp = File.createTempFile("PubAlert", ".bin");
						tmp.deleteOnExit();
						fos = new FileOutputStream(tmp);
						byte[] bb = new byte[2048];
						int len;
						while ((len = is.read(bb)) != -1) {
							fos.write(bb, 0, len);
						}
						fos.close();
						fos = null;
						// The file is recorded only after the copy and close succeed, so a failed
						// copy is never cached.
						_tempFile = tmp;
						is.close();
						is = null;
					}
					stream = new FileInputStream(_tempFile);
				}
			} catch (IOException e) {
			
				// WebDAV and I/O failures both surface as IOException, carrying the original
				// message in a localized text.
				throw new IOException(Message.format(RB.getResources(),
						"DAVMailDataSource.ioErr.ex.fmt.txt",e.getMessage()));
				
			} catch (DAVException e) {
			
				throw new IOException(Message.format(RB.getResources(),
						"DAVMailDataSource.ioErr.ex.fmt.txt",e.getMessage()));
				
			} finally {
			// Close errors are swallowed so they cannot hide the result or the exception already
			// thrown.
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
				is = null;
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
				fos = null;
			}
			if (ri != null) {
				try {
					ri.close();
				} catch (Exception e) {
				}
				ri = null;
			}
		
		}
		return stream;
	}

	public OutputStream getOutputStream() throws IOException {
		throw new IOException(
				RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public String getContentType() {
		if (_contentType == null) {
			return "application/octet-stream";
		}
		return _contentType;
	}

	public String getName() {
		return _name;
	}
	
	/**
	 * A failed delete is reported on standard output together with the file path and the
	 * attachment name.
	 */
	protected void finalize() throws Throwable {
		if (_tempFile != null) {
			String tname = _tempFile.getPath();
			boolean b = _tempFile.delete();
			if (!b) {
				System.out.println(Message.format(RB.getResources(),
						"DAVMailDataSource.delErr.fmt.txt", tname,_name));
			}
			_tempFile = null;
		}
		super.finalize();
	}


}
