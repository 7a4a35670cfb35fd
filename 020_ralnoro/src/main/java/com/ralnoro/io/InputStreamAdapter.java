/*
 * Presents a RemoteInputStreamInterface as an ordinary InputStream by forwarding each call to it.
 * The InputStream constructors first wrap the local stream in a RemoteInputStream, with an
 * optional port and socket factories. Byte-array reads fetch a new array from the remote side and
 * copy it into the caller's buffer.
 */
package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

public class InputStreamAdapter extends InputStream implements Serializable {
	static final long serialVersionUID = 4866449630932653718L;

	private RemoteInputStreamInterface rin;

	public InputStreamAdapter (InputStream in) throws RemoteException {
		this(new RemoteInputStream(in));
	}

	public InputStreamAdapter(InputStream in, int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) throws RemoteException {
		this(new RemoteInputStream(in, port, csf, ssf));

	}

	public InputStreamAdapter(RemoteInputStreamInterface rin) {
		this.rin = rin;
	}

	public int available() throws IOException {
		return rin.available();
	}

	public void	close() throws IOException {
		rin.close();
	}

	/**
	 * mark and markSupported cannot declare the checked RemoteException, so it is rethrown wrapped
	 * in an UndeclaredThrowableException.
	 */
	public synchronized void mark(int readlimit) {
		try {
			rin.mark(readlimit);
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	public boolean markSupported() {
		try {
			return rin.markSupported();
		} catch (RemoteException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	public int read() throws IOException {
		return rin.read();
	}

	public int read(byte[] b) throws IOException {
		// A null result is taken as end of stream. Otherwise the returned array's length, which
		// may be less than b.length, is the count copied and returned.
		byte[] tempbuf = rin.read(b.length); 
		if (tempbuf == null) {
			return -1;
		} else {
			System.arraycopy(tempbuf, 0, b, 0, tempbuf.length);
			return tempbuf.length;
		}
	}

	public int read(byte[] b, int off, int len) throws IOException {
		// Only len is sent to the remote side; off is applied locally when copying into b.
		byte[] tempbuf = rin.read(len); 
		if (tempbuf == null) {
			return -1;
		} else {
			System.arraycopy(tempbuf, 0, b, off, tempbuf.length);
			return tempbuf.length;
		}
	}

	public synchronized void reset() throws IOException {
		rin.reset();
	}
	
	public long skip(long n) throws IOException {
		return rin.skip(n);
	}

}
