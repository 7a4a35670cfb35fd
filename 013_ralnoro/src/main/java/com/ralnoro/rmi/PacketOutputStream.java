package com.ralnoro.rmi;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
*
* Buffers written bytes in fixed-size chunks and sends them as one packet on flush.
* 
* PO.flush will:
* 	write an int to indicate the size of the packet (data plus the flag byte)
*	write a flag byte, always 0
*	write each internal buffer
*	empty the internal array of buffers
*/

public class PacketOutputStream extends OutputStream 
{

	protected boolean m_debug;
	
	public PacketOutputStream(DataOutputStream out)
	{
		m_out = out;
		m_vector = new Vector();
	}

	public PacketOutputStream(DataOutputStream out, boolean debug)
	{
		m_out = out;
		m_vector = new Vector();
		m_debug = debug;
	}
	
	/**
	 * Only the single-byte write is overridden, so array writes arrive here one byte at a time
	 * through OutputStream's defaults.
	 */
	public void write(int b) throws IOException 
	{
		byte[] bytes;

		// A new 4096-byte chunk starts when none exists or the last one is full; m_size counts the
		// bytes in the last chunk.
		if (m_size < m_bufSize && m_vector.size() != 0) {
			bytes = (byte[])m_vector.lastElement();
		}
		else {
			bytes = new byte[m_bufSize];	
			m_vector.addElement(bytes);
			m_size = 0;	
		}
		
		bytes[m_size] = (byte)b;
		
		m_size++;
	}

	public void flush() throws IOException 
	{
		// Flushing with nothing buffered writes no packet at all.
		if (m_vector.size() > 0) {
		
			// calculate the total number of bytes to write.  it is equal
			// to the number of complete buffers in the vector plus the
			// current internal m_size, +1 for the flag byte.
		
			int totalLen = (m_vector.size() - 1) * m_bufSize + m_size + 1;
			
			if (m_debug) System.out.println("flushing " + totalLen + " bytes");
			// For 5000 buffered bytes there are two chunks and m_size is 904, so the length sent
			// is 4096 + 904 + 1 = 5001.
			m_out.writeInt(totalLen);
			m_out.writeByte((byte)0);

			byte[] b = null;

			for (int i=0; i<(m_vector.size() - 1); i++) {
			
				if (m_debug) System.out.println(" writing full element " + i + " of " + m_bufSize + " bytes");
			
				b = (byte[])m_vector.elementAt(i);
				m_out.write(b,0,m_bufSize);
			}

			if (m_debug) System.out.println(" writing partial element of " + m_size + " bytes");

			b = (byte[])m_vector.lastElement();
			m_out.write(b,0,m_size);

			m_out.flush();
		}
		
		// empty the vector
		
		m_vector.removeAllElements();
		// Reset so the next write begins a new chunk.
		m_size = 0;
	}

	protected int m_size = 0;
	protected DataOutputStream m_out;
	protected Vector m_vector = null;
	
	protected int m_bufSize = 4096;
}
