/*
 * Wraps one file held in the DAV repository and moves its body in and out as a String, an
 * InputStream or a byte array, along with its content type and named attributes. Every repository
 * access acts only when the inherited _repositoryFlag is 3. Body and content-type methods further
 * require _repositoryObject to be a DAVItemInterface and otherwise return null or do nothing. Text
 * conversion in both directions takes the charset from the content type through trimCharset,
 * defaulting to ISO-8859-1, so the type decides how text is encoded and decoded.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;

/**
 * Content is a wrapper for the contents of an individual file in the
 * DAV repository.
 *
 */

@SuppressWarnings("rawtypes")
public class Content extends Metadata implements ContentInterface {
	private static final long serialVersionUID = 6402775405511915920L;

	/**
	 * Standard Content constructor
	 *
	 */
	public Content() throws java.rmi.RemoteException {
		// Passes the Content class object to the superclass; subclasses use the protected
		// constructors to pass their own class instead.
		this(getClassForName("com.ralnoro.services.information.metadata.Content"));
	}

	public Content(Object obj) throws java.rmi.RemoteException {
		this(obj, getClassForName("com.ralnoro.services.information.metadata.Content"));
	}

	protected Content(Class vcls) throws java.rmi.RemoteException {
		super(vcls);
	}

	protected Content(Object obj, Class vcls) throws java.rmi.RemoteException {
		super(obj, vcls);
	}

	// loads a class by name, turning a missing class into an error
	static Class getClassForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, hence the cast. The ClassNotFoundException stays
			// reachable as the cause of an unchecked error, so constructors need not declare a
			// checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// takes the charset value up to any following parameter, without surrounding quotes
	private static String trimCharset(String value) {
		// Example: '"UTF-8"; format=flowed' is cut at the semicolon to '"UTF-8"', trimmed, and
		// unquoted to 'UTF-8'. The length check keeps a single quote character from reaching
		// substring(1, 0), which would throw.
		int end = value.indexOf(';');
		if (end >= 0)
			value = value.substring(0, end);
		value = value.trim();
		if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
			value = value.substring(1, value.length() - 1);
		return value;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#getContentAsString()
	 */
	public String getContentAsString() throws RemoteException {
		String slurped = null;
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				try {
					DAVItemInterface davItem = (DAVItemInterface) davEntity;
					InputStream contents = davItem.getContents();
					ByteArrayOutputStream content = new ByteArrayOutputStream();
					// The body is copied in 4096-byte chunks until read returns -1; an
					// EOFException is treated as the same end.
					byte[] buffer = new byte[4096];
					int len;
					try {
						while ((len = contents.read(buffer)) != -1)
							content.write(buffer, 0, len);
					} catch (EOFException eof) {
					}
					// Closing a ByteArrayOutputStream has no effect on its buffer, so toString
					// below still sees the whole body.
					contents.close();
					content.close();

					String contentType = this.getContentType();
					String charset = "ISO-8859-1";
					if (contentType != null) {
						int ptr = contentType.indexOf("charset=");
						// The value after "charset=" is taken as the charset. For "text/plain;
						// charset=UTF-8" that gives "UTF-8"; a trailing parameter and quotes
						// are left out.
						if (ptr > 0) {
							charset = trimCharset(contentType.substring(ptr + 8));
						}
					}
					// An unknown charset name makes toString throw UnsupportedEncodingException,
					// which is an IOException. It lands in the catch below, so the method returns
					// null, just as it does for a read failure.
					slurped = content.toString(charset);
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
			break;
		}
		return slurped;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#getContentAsStream()
	 */
	public InputStream getContentAsStream() throws RemoteException {
		InputStream stream = null;
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				stream = ((DAVItemInterface) davEntity).getContents();
			}
			break;
		}
		return stream;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#getContentAsBytes()
	 */
	public byte[] getContentAsBytes() throws RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				// With no break, a non-item entity falls out of the switch to the null return, the
				// same as any flag other than 3.
				return ((DAVItemInterface) davEntity).getContentsAsBytes();
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#getContentType()
	 */
	public String getContentType() throws java.rmi.RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				String contentType = ((DAVItemInterface) davEntity).getContentType();
				// For an item, a missing type comes back as an empty string, so null from this
				// method means only that no DAV item is present.
				if (contentType == null)
					contentType = "";
				return contentType;
			}
			break;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#setContentType(java.lang.String)
	 */
	public void setContentType(String contentType) throws java.rmi.RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				((DAVItemInterface) davEntity).setContentType(contentType);
			}
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#setContent(java.lang.String)
	 */
	public void setContent(String content) throws java.rmi.RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				// Uses the same charset rule as getContentAsString, so text written here reads
				// back with matching decoding while the content type stays unchanged.
				String contentType = this.getContentType();
				String charset = "ISO-8859-1";
				if (contentType != null) {
					int ptr = contentType.indexOf("charset=");
					if (ptr > 0) {
						charset = trimCharset(contentType.substring(ptr + 8));
					}
				}
				try {
					((DAVItemInterface) davEntity).setContents(content.getBytes(charset));
				} catch (UnsupportedEncodingException uee) {
					// If the charset named in the type is unknown, the text is stored as
					// ISO-8859-1 instead. getBytes is called on content, so content must not be
					// null.
					try {
						((DAVItemInterface) davEntity).setContents(content.getBytes("ISO-8859-1"));
					} catch (UnsupportedEncodingException uee2) {
					}
				}
			}
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#setContentFromStream(java.io.InputStream)
	 */
	public void setContentFromStream(InputStream contentStream) throws RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				((DAVItemInterface) davEntity).setContents(contentStream);
			}
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#setContentFromBytes(byte[])
	 */
	public void setContentFromBytes(byte[] content) throws RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			if (davEntity instanceof DAVItemInterface) {
				((DAVItemInterface) davEntity).setContents(content);
			}
			// The type is replaced after the bytes are stored and carries no charset parameter, so
			// a later getContentAsString decodes these bytes as ISO-8859-1. For a non-item entity
			// this call does nothing.
			this.setContentType("application/octet");
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#getType()
	 */
	public String getType() throws java.rmi.RemoteException {
		return "Content";
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#setProperty(java.lang.String, java.lang.String)
	 */
	public void setProperty(String name, String value) throws java.rmi.RemoteException {
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			// Unlike the body, attributes are read and written on any DAV entity, not only on
			// DAVItemInterface instances.
			davEntity.setAttribute(name, value);
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ContentInterface#getProperty(java.lang.String)
	 */
	public String getProperty(String name) throws java.rmi.RemoteException {
		String value = null;
		switch (_repositoryFlag) {
		case 3:
			DAVEntityInterface davEntity = (DAVEntityInterface) _repositoryObject;
			value = davEntity.getAttribute(name);
			break;
		}
		return value;
	}

}
