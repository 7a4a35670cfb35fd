/*
 * Exports one HTML item of an IOM result-package entry as a remote, read-only file object. The
 * item is located by a role code plus an index, and getInputStream maps the role to the matching
 * Open call on the entry and wraps the resulting binary stream. Every setter always throws
 * IllegalStateException, and most getters first check a closed flag that the package-private close
 * sets. Entity-key calls are delegated to a private DefaultEntityKeyImpl, and the class passes
 * itself to SSLRMISocketFactories to obtain its export socket factories.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntry;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

class RequesterHTMLFile extends UnicastRemoteObject implements HTMLFileInterface {
	/**
	 * One shared one-byte stream, returned by hasInputStream from every instance; its content is
	 * never read here.
	 */
	static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
	private String _encoding;
	/**
	 * Chooses which Open method getInputStream calls; only 1, 2, 4, 5, 6 and 7 are handled, and
	 * any other value, such as 3, ends in IllegalStateException.
	 */
	private int _role;
	private String _url;
	/**
	 * Used only for roles 2 (body item position) and 6 (companion position); role 1 always opens
	 * body item 0.
	 */
	private int _index;
	private boolean _closed;
	/**
	 * Package-visible and kept after close, so code in this package can still reach the entry.
	 */
	IResultPackageHTMLEntry _iomEntry;
	private EntityKeyInterface _entityKeyIf;
	static Class requesterHTMLFileClass;

	RequesterHTMLFile (IResultPackageHTMLEntry paramIResultPackageHTMLEntry, int paramInt1, String paramString1, String paramString2, int paramInt2) throws RemoteException {
		// Supplies this class, cached after its first lookup, so the private constructor can
		// request socket factories registered for it.
		this(paramIResultPackageHTMLEntry, paramInt1, paramString1, paramString2, paramInt2, requesterHTMLFileClass!=null?requesterHTMLFileClass:(requesterHTMLFileClass=classForName("com.ralnoro.services.publish.requester.RequesterHTMLFile")));
	}

	private RequesterHTMLFile(IResultPackageHTMLEntry paramIResultPackageHTMLEntry, int paramInt1, String paramString1, String paramString2, int paramInt2, Class paramClass) throws RemoteException {
		// Port 0 lets RMI choose an anonymous port. Export happens inside this super call, before
		// the fields below are assigned.
		super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(paramClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(paramClass));
		this._entityKeyIf = new DefaultEntityKeyImpl();
		this._encoding = paramString2;
		this._role = paramInt1;
		this._url = paramString1;
		this._index = paramInt2;
		this._iomEntry = paramIResultPackageHTMLEntry;
	}
	
	public String getEncoding() {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		return this._encoding;
	}
	
	public void setEncoding(String paramString) throws IllegalStateException {
		// The closed check comes first, so a closed file reports the closed message rather than
		// the browse-only message.
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}
	
	public String getURL() {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		return this._url;
	}
	
	public void setURL(String paramString) throws IllegalStateException {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}
	
	public String getName() {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		return null;
	}
	
	public int getRole() {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		return this._role;
	}
	
	public String getMIMEType() {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		return null;
	}
	
	public void setMIMEType(String paramString) throws IllegalStateException {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
	}
	
	/**
	 * Unlike the other getters, this does not check the closed flag and always returns the same
	 * non-null shared stream.
	 */
	public Object hasInputStream() {
		return dummyInputStream;
	}
	
	/**
	 * The argument is ignored. Each call opens a new IOM stream and returns it unwrapped, unlike
	 * the no-argument overload.
	 */
	public InputStream getInputStream(Object paramObject) throws IOException {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		try {
			IBinaryStream iBinaryStream = null;
			switch (this._role) {
			case 4:
				iBinaryStream = this._iomEntry.OpenContents(StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 5:
				iBinaryStream = this._iomEntry.OpenPage(StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 7:
				iBinaryStream = this._iomEntry.OpenFrame(StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 1:
				iBinaryStream = this._iomEntry.OpenBodyItem(0, StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 2:
				iBinaryStream = this._iomEntry.OpenBodyItem(this._index, StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 6:
				iBinaryStream = this._iomEntry.OpenCompanion(this._index, StreamOpenMode.StreamOpenModeForReading, "");
				break;
			default:
				// Thrown inside the try but not caught by the GenericError handler, so it reaches
				// the caller unchanged; for example, role 3 produces the message formatted with
				// "3".
				throw new IllegalStateException(Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", Integer.toString(this._role)));
			}
			return new RequesterIOMInputStream(iBinaryStream);
		} catch (GenericError genericError) {
			// Keeps the IOM error as the cause and includes its text in the formatted message, so
			// IOM failures surface as IOException.
			throw new ChainedIOException(genericError, Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", genericError.toString()));
		}
	}
	
	public RemoteInputStreamInterface getRemoteInputStream(Object paramObject) throws IOException, RemoteException {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		// The closed check is done here before delegating, passing this object to the shared
		// support code.
		return RequesterBinaryFileSupport.getRemoteInputStream(this);
	}

	public InputStream getInputStream() throws IOException {
		if (this._closed) {
			throw new IllegalStateException(RB.getStringResource("COM.binClosd.ex.txt"));
		}
		try {
			IBinaryStream iBinaryStream = null;
			switch (this._role) {
			case 4:
				iBinaryStream = this._iomEntry.OpenContents(StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 5:
				iBinaryStream = this._iomEntry.OpenPage(StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 7:
				iBinaryStream = this._iomEntry.OpenFrame(StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 1:
				iBinaryStream = this._iomEntry.OpenBodyItem(0, StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 2:
				iBinaryStream = this._iomEntry.OpenBodyItem(this._index, StreamOpenMode.StreamOpenModeForReading, "");
				break;
			case 6:
				iBinaryStream = this._iomEntry.OpenCompanion(this._index, StreamOpenMode.StreamOpenModeForReading, "");
				break;
			default:
				throw new IllegalStateException(Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", Integer.toString(this._role)));
			}
			RequesterIOMInputStream requesterIOMInputStream = new RequesterIOMInputStream(iBinaryStream);
			// Adds an InputStreamAdapter over the IOM stream, which the Object-argument overload
			// does not do.
			return new InputStreamAdapter(requesterIOMInputStream);
		} catch (GenericError genericError) {
			throw new ChainedIOException(genericError, Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", genericError.toString()));
		}
	}
	
	void close() {
		// Only the flag and the two strings are reset; role, index, entry and key remain, and the
		// entity-key methods and hasInputStream still work after close.
		this._closed = true;
		this._encoding = null;
		this._url = null;
	}
	
	public String getEntityKey() throws RemoteException {
		return this._entityKeyIf.getEntityKey();
	}
	
	public boolean sameEntity(EntityKeyInterface paramEntityKeyInterface) throws RemoteException {
		return this._entityKeyIf.sameEntity(paramEntityKeyInterface);
	}
	
	public void setEntityKey(String paramString) throws RemoteException, IllegalStateException {
		this._entityKeyIf.setEntityKey(paramString);
	}

	/**
	 * Same conversion as in the stub: a missing class becomes NoClassDefFoundError, so the lookup
	 * can be used in the constructor call without a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} 
	}
}
