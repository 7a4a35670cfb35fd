/*
 * Holds the per-stream settings for HList serialization: a format version (1, 2 or 3), a string
 * encoding, and string tables that live for one stream. In version 3, writeString writes each
 * distinct non-empty string once under a positive descriptor. Later repeats write only the
 * negative of its table index. readString rebuilds the same table with add, so negative
 * descriptors resolve to strings read earlier. Instances are pooled through getInstance and
 * returnInstance, and close clears the tables and encoder. HListItem.newFromStream sets the two
 * readNextItem flags before each item reads itself.
 */
package com.ralnoro.collection.hlist;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * StreamEnv manages I/O characteristics of a stream.  Its primary responsibility
 * is to control the encoding of strings in a stream.  Only the HList, and 
 * HListItem serialization logic will interact directly with a StreamEnv object.
 * All other applications and classes using the standard serialization API
 * provided in HList and HListItem should not need this class.
 * 
 */
public class StreamEnv implements Cloneable
{
	private final static boolean DEBUG = false;

	final static String UTF8_ENCODING = "UTF8";
	final static String DEFAULT_ENCODING = UTF8_ENCODING;
	
	String encoding;
	EncoderInterface encoder;

	/**
	 * Write-side table mapping each string to the index it was first written under; it stays null
	 * until the first stringIndex call.
	 */
	Hashtable strings;
	/**
	 * Read-side table; slot 0 holds "", so the first string read lands at index 1, matching the
	 * writer's first index.
	 */
	Vector vector;
	int stringIndex;
	
	int version;
	boolean root;
    
    /**
     * Set per item: in version 3 they come from the header byte bits, and in older versions they
     * are always true.
     */
    boolean readNextItemAttrs;
    boolean readNextItemName;

	public static final String RB_KEY = "StreamEnv.";

	public StreamEnv(String encoding) throws IOException
	{
        this(3, encoding);
	}
    
	public StreamEnv(int version, String encoding) throws IOException
	{
        if (version != 1 && version != 2 && version != 3) 
            throw new IOException(Message.format(RB.getStringResource(RB_KEY,"invalidStreamVersionNumber.ex.txt"),new Integer(version)));
		setEncoding(encoding);
		this.version = version;
		root = true;
	}
	
	/**
	 * A pool shared by all threads; every push and pop synchronizes on the stack itself.
	 */
	protected static Stack environments = new Stack();

	public static StreamEnv getInstance(String encoding) throws IOException
	{
		StreamEnv env = null;
		synchronized (environments)
		{
			if (environments.empty())
			{
				env = new StreamEnv(encoding);
			}
			else
			{
				env = (StreamEnv)environments.pop();
				// A pooled instance was reset by close, which nulled its encoding, so version and
				// encoding must both be set again here.
				env.setVersion(3);
				env.setEncoding(encoding);
			}
		}
		return env;
	}
    
	public static StreamEnv getInstance(int version, String encoding) throws IOException
	{
		StreamEnv env = getInstance(encoding);
        // getInstance(encoding) gives the default version 3, so this call is what sets the version a
        // caller needs.
        env.setVersion(version);
		return env;
	}

	public static void returnInstance(StreamEnv env)
	{
		synchronized (environments)
		{
			// Closing inside the lock means no other thread can pop this instance before its
			// tables and encoder are cleared.
			environments.push(env);
			env.close();
		}
	}
    
    public void setVersion(int version)
    {
        this.version = version;
    }
    
    public int getVersion()
    {
        return this.version;
    }

	public void setEncoding(String encoding) throws IOException
	{
		if (encoding == null) encoding = DEFAULT_ENCODING;
		// On a fresh or reset instance this.encoding is null, so equalsIgnoreCase returns false
		// and the encoding is always applied; repeating the same name keeps the current encoder.
		if (encoding.equalsIgnoreCase(this.encoding)) return;
		this.encoding = encoding;
		if (UTF8_ENCODING.equalsIgnoreCase(encoding))
		{
			// A null encoder selects Encoder's built-in UTF routines in writeString and
			// readString.
			encoder = null;
		}
		else
		{
			encoder = Encoder.getInstance(encoding);
		}
	}
    
	public String getEncoding()
	{
		return encoding;
	}
	
	public void close()
	{
		if (encoder != null)
		{
			Encoder.returnInstance(encoder);
			encoder = null;
		}
		reset();
	}

	public void reset()
	{
		root = true;
		strings = null;
		vector = null;
		stringIndex = 0;
		encoder = null;
		encoding = null;
	}
	
	public boolean contains(String string)
	{
		return strings.get(string) != null;
	}
	
	/**
	 * Returns a positive new index the first time a string is seen and its negated index after
	 * that. For example, "abc" first gets 1; the next "abc" gets -1.
	 */
	public int stringIndex(String string)
	{
		if (strings == null)
		{
			strings = new Hashtable();
		}
		Integer i = (Integer)strings.get(string);
		if (i == null)
		{
			i = new Integer(++stringIndex);
			strings.put(string, i);
			return stringIndex;
		}
		return -i.intValue();
	}
	public void add(String string)
	{
		if (vector == null)
		{
			vector = new Vector(20);
			vector.addElement("");
		}
		vector.addElement(string);
	}
	public String get(int stringDescriptor)
	{
		// Both -1 and 1 fetch vector slot 1, which holds the first string added.
		int index = Math.abs(stringDescriptor);
		String s = (String)vector.elementAt(index);
		return s;
	}
	public void writeStringDefaultEncoding(String string, DataOutputStream stream)
		throws IOException
	{
		Encoder.writeUTF(string,stream);
	}
	public void writeString(String string, DataOutputStream stream)
		throws IOException
	{
		if (version >= 3) 
		{
			// Null and empty strings are both written as descriptor 0 and never enter the table,
			// so neither side's numbering advances for them.
			if (string == null) string = "";
			int stringLength = string.length();
			if (stringLength == 0)
			{
				stream.writeInt(0);
				return;
			}
			int stringIndex = stringIndex(string);
			if (stringIndex < 0)
			{
				stream.writeInt(stringIndex);
				return;
			}
			if (encoder == null)
			{
				Encoder.writeUTF32(string,stream);
			}
			else
			{
				// Non-UTF8 encodings are written as an int byte count followed by the bytes, which
				// readString reads back as a positive descriptor.
				byte[] bytes = encoder.toByteArray(string,0,string.length());
				int nBytes = bytes.length;
				stream.writeInt(nBytes);
				stream.write(bytes, 0, nBytes);
			}
		}
		else
		{
			// Versions 1 and 2 keep no string table and write every occurrence in full.
			Encoder.writeUTF(string,stream);
		}
	}
	public String readStringDefaultEncoding(DataInputStream stream)
		throws IOException
	{
		return Encoder.readUTF(stream);
	}
	public String readString(DataInputStream stream)
		throws IOException
	{
		if (version >= 3) 
		{
			// Zero means an empty string, a negative value refers to a string
			// already read and kept in the StreamEnv vector, and a positive
			// value is the byte length of the string that follows.
			String string = null;
			int stringDescriptor = stream.readInt();
            
			if (stringDescriptor == 0)
			{
				return "";
			}
        
			if (stringDescriptor < 0)
			{
				try
				{
					string = get(stringDescriptor);
				}
				catch (Exception e) {e.printStackTrace(); throw new IOException(e.getMessage());}
				return string;
			}
			else
			{
				int nBytes = stringDescriptor;
				byte[] bytes = readBytes(stream, nBytes);
				if (encoder == null)
				{
					string = Encoder.readUTF(new DataInputStream(new ByteArrayInputStream(bytes)),nBytes);
				}
				else
				{
					if (nBytes == 0) return "";
					string = encoder.toString(bytes,0,nBytes);
				}
				// Only strings read in full are added, which keeps the reader's vector indices in
				// step with the writer's stringIndex numbering.
				add(string);
				return string;
			}
		}
		else
		{
			return Encoder.readUTF(stream);
		}
	}

	private static byte[] readBytes(DataInputStream stream, int nBytes)
		throws IOException
	{
		// Reads in pieces of at most 8192 bytes; a 20000-byte string takes at least three reads,
		// and a stream that ends first raises EOFException.
		int chunkSize = Math.min(nBytes, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = nBytes;
		while (remaining > 0)
		{
			int n = stream.read(chunk, 0, Math.min(remaining, chunk.length));
			if (n < 0) throw new EOFException();
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
    
    public String toString() {
        return "("+getVersion()+(","+getEncoding())+")";
    }
    
    /**
     * Equality looks only at version and encoding, not at the string tables, and hashCode uses the
     * same two values.
     */
    public boolean equals(StreamEnv other) {
        if (other == null) return false;
        return getVersion() == other.getVersion() && 
               (getEncoding() == other.getEncoding()
                || ((getEncoding() != null && getEncoding().equals(other.getEncoding()))));
    }
    
    public boolean equals(Object object) {
        if (object instanceof StreamEnv) return equals((StreamEnv)object);
        return false;
    }
    
    public int hashCode() {
        return getEncoding() != null ? getEncoding().hashCode()+version : version;
    }
    
    public Object clone() throws CloneNotSupportedException 
    {
        StreamEnv clone = (StreamEnv)super.clone();
        // super.clone copies the table references, so reset detaches them; version is kept, and
        // setEncoding then gives the clone its own encoder.
        clone.reset();
        try
        {
            clone.setEncoding(getEncoding());
            return clone;
        }
        catch (IOException e){throw new CloneNotSupportedException(e.getMessage());}
    }
}
