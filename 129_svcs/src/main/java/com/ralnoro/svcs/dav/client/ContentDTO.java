package com.ralnoro.svcs.dav.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

/**
 * This transport vehicle represents the binary and metadata aspects of a
 * filesystem object as well as provides several utility methods to ease working
 * with content objects.
 *
 */
public class ContentDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(ContentDTO.class);

	/**
	 * A constant representing plain text content.
	 */
	public static final String TEXT_CONTENT = "PLAIN_TEXT";

	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * Content identifier for use with Content Server
	 */
	private ContentID id;
	/**
	 * Secondary id used in uniquely identifying imaged files
	 */
	private int subID;

	/**
	 * MIME type typically found in this property
	 */
	private String type;

	/**
	 * Characterset (derived from type).
	 */
	private String charset;

	/**
	 * DAV path or type when not defined.
	 */
	private String path;
	/**
	 * File name to use for folder/file when rendering to UI
	 */
	private String fileName;

	/**
	 * Content Manager type in use
	 */
	private String docType;

	private final String CHARSET_SEPARATOR = "charset=";

    // Only one of the following of which can be populated.
	private transient InputStream streamContents;
	/**
	 * These fields are transient and never serialized directly. writeObject first encodes
	 * whichever one is set into contents.
	 */
	private transient Serializable serializableContents;
	private transient String stringContents;

    /**
     * The byte array that receives all of the previously populated contents.
     */
    private byte[] contents;

    public ContentID getTypedId() {
    	return id;
    }
    public void setTypedId(ContentID id) {
    	this.id = id;
    }
    /**
     * This always creates a new ContentID, even for a null argument, so getTypedId is non-null
     * after this call.
     */
    public void setId(Integer id)
    {
    	this.id = new ContentID(id);
    }

	/**
	 * Retrieve the binary representation of this object as currently held in
	 * the internal byte array.
	 *
	 * @return The contents for this object.
	 */ 
	public byte[] getContents() {
		// Content set as a stream, String or object is not in this array until writeObject runs.
		return contents;
	}
    
	/**
	 * Retrieves a serialized instance of this object that is associated with the internal byte array. 
	 * @return A Java-serialized {@link Object}, or null if the binary contents are null.
	 * @throws UnsupportedOperationException if the binary contents do not represent
	 * a Java-serialized instance of an object.
	 */
	public Serializable getSerializable() {
		// A held object is returned as is. Otherwise each call deserializes contents into a new
		// instance.
		if (null != serializableContents){
			return serializableContents;
		}
		if(null != contents) {
			try {
				ByteArrayInputStream bais = new ByteArrayInputStream(contents);
				ObjectInputStream ois = new ObjectInputStream(bais);
				return (Serializable)ois.readObject();
			} 
			catch (IOException e) {
				throw new UnsupportedOperationException("Unable to convert byte[] contents to serialized object.",e);
			} 
			catch (ClassNotFoundException e) {
				throw new UnsupportedOperationException("Unable to convert byte[] contents to serialized object.",e);
			}
		}
		return null;
	}

	/**
	 * Retrieves a {@link ByteArrayInputStream} that is associated with the internal byte array.  
	 * @return An {@link ByteArrayInputStream}, or null if the binary contents are null.
	 */
	public InputStream getInputStream() { 
		// A held stream is returned itself, so reads consume it for later callers and for
		// serialization. Byte contents give a fresh stream on every call.
		if (null != streamContents){
			return streamContents;
		}
		if(null != contents) {
			return new ByteArrayInputStream(contents);
		}
		return null;
	}
	
	/**
	 * Retrieves a {@link String} instance of this object that is associated with the
	 * internal byte array (i.e. the binary data converted to a plain text string).
	 * @return A plain text {@link String}, or null if the binary contents are null.
	 */
    public String getContentAsString() {
		if (null != stringContents){
			return stringContents;
		}
		if(null != contents) { 
			try {
				// A null or empty charset falls back to UTF-8. A charset name the JVM does not
				// support falls to the platform default below.
				if(charset == null || charset.equals(""))
					return new String(contents, DEFAULT_CHARSET);
				return new String(contents, charset);
			} catch (UnsupportedEncodingException e) {
				return new String(contents);
			}
		}
		return null;
	}

	/**
	 * Used for most cases when setting 'content' on this object.
	 *
	 * @param o
	 *            The binary contents to set.
	 * @throws IllegalArgumentException
	 *             Thrown when an invalid type of object is provided during the
	 *             call to setContents(). The only legal types are: byte[],
	 *             InputStream, String, and any Serializable object.
	 */
	public void setContents(Object o) {
		// byte[] and String are also Serializable, so their checks must come before the
		// Serializable branch. A null argument matches no branch and throws.
		if (o instanceof byte[]) {
			setContents((byte[])o);
		} else if (o instanceof InputStream) {
			setContentsAsInputStream((InputStream) o);
		} else if (o instanceof String) {
			setContentsAsString((String) o);
		} else if (o instanceof Serializable) {
			setContentsAsSerializable((Serializable) o);
		} else {
			throw new IllegalArgumentException("setContents was called with an invalid type; use "
					+ " byte[], InputStream, String, or Serializable.");
		}
	}
	    
	/**
	 * Sets the contents by using a <code>byte[]</code>. Sets the internal byte[] to the provided reference
	 * and nulls all other internal fields.
	 *
	 * @param contents
	 *            A byte[] to set to the internal byte array
	 */ 
	public void setContents(byte contents[]){ 
		// Stores the caller's array reference, so later changes to that array show through
		// getContents.
		this.serializableContents = null;
		this.stringContents = null;
		this.streamContents = null;
	    this.contents = contents;
	}

	public String getDocType() {
		return docType;
	}

	public String getType() {
		return type;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setType(String type) {
		this.type = type;
		if (this.type != null) {
			// Takes the text after charset=, e.g. "text/html; charset=ISO-8859-1" gives
			// ISO-8859-1. With limit -1, a trailing "charset=" yields an empty part, which leaves
			// charset unchanged.
			if (this.type.contains(CHARSET_SEPARATOR)){ 
				String split = this.type.split(CHARSET_SEPARATOR, -1)[1];
				if (split!= null && ! split.equals("")) {
					charset = split;
				}
		
			}
		}
	}

	public String getPath() {
		// Falls back to type when no path has been set.
		return (null == path) ? type : path;
	}
	public void setPath(String path) {
		this.path = path;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		if (id == null) { // if this is a template it won't have an id
			return fileName;
		}

		// With an id present, a missing file name is replaced by the id's string form.
		return (null == fileName) ? id.toString() : this.fileName;
	}

	public int getSubID() {
		return subID;
	}
	public void setSubID(int subID) {
		this.subID = subID;
	}

	/**
     * Sets the binary contents of this object using a given inputStream
     * @param inputStream
     */
    public void setContentsAsInputStream(InputStream inputStream) {
        this.serializableContents = null;
        this.stringContents = null;
        this.contents = null;
        this.streamContents = inputStream;
    }

	/**
	 * Sets the binary contents using a String. Note that this does
     * <em>not</em> encode the string using any particular encoding.
	 * @param input
	 */
	public void setContentsAsString(String input) {
		this.serializableContents = null;
		this.contents = null;
		this.streamContents = null;
		this.stringContents = input;
	}

	/**
	 * Sets an object that implements Serializable.
	 *
	 * @param object
	 *            The object to be set. Must be serializable.
	 */
	public void setContentsAsSerializable(Serializable object) {
		this.contents = null;
		this.stringContents = null;
		this.streamContents = null;
		this.serializableContents = object;
	}

	/**
     * Callback for automatic serialization.
     * Attempts to ensure complete transportation of this object's contents by objectifying all present
     * objects and scoring them into the byte array field.
     * @param out
     * @throws IOException
     */ 
	private void writeObject(ObjectOutputStream out) throws IOException { 
		// The set transient form is encoded into contents before defaultWriteObject, which writes
		// only non-transient fields. Reordering these steps would send stale or null contents.
		// This also overwrites this instance's contents.
		if (null != this.serializableContents) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream ois = new ObjectOutputStream(baos);
				ois.writeObject(serializableContents);
				contents = baos.toByteArray();
			} 
			catch (IOException e) {
				throw new IllegalArgumentException("Unable to convert provided object into transportable byte array.",e);
			}
		} else if (null != this.stringContents){
			// A charset the JVM does not support throws UnsupportedEncodingException out of
			// serialization.
			if (charset != null && ! charset.equals(""))
				contents = stringContents.getBytes(charset);
			else
				contents = stringContents.getBytes(DEFAULT_CHARSET); 
		} else if (null != this.streamContents){
			try {
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream(2048);
				byte[] buf = new byte[1024];
				int len;
				// Reads in 1024-byte chunks until end of stream, leaving the stream consumed.
				while((len=streamContents.read(buf))>0) {
					byteStream.write(buf, 0, len);
				}
				contents = byteStream.toByteArray();
			} 
			catch (IOException e) {
				throw new IllegalArgumentException("Unable to convert provided input stream into transportable byte array.",e);
			} 
		}

		out.defaultWriteObject(); 
	}

} // end class
