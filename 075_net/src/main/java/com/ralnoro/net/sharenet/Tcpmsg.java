/*
 * Builds, sends and receives the fixed 48-byte header that frames a message: 4+4+4+2+2+8+4+4+8+8
 * bytes in the order the fields are written. write sends the fields in order and flushes, and read
 * takes the same layout and then checks the leading magic value. After a read, the received ccb
 * bytes are also copied into pccb, so a later write from the same object repeats them in both
 * slots.
 */
package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Class representing a 48 byte tcp message  */
public class Tcpmsg {
  	int length = 48;
	private String messageIndex;
    /**
     * read rejects any header whose first int differs from this value.
     */
    int magic = 0x1BAA2BAD;
    int minfol = 0;
    int msglen = 0;
    short fcode	= 0;
    short nseg = 0;
    byte[] aname = new byte[8];
    int pname = 0;
    byte[] sname = new byte[4];
    byte[] ccb = new byte[8];
    byte[] pccb = new byte[8];

    /** Initializes a new instance of the Tcpmsg class */
    public Tcpmsg() {
    	// The default service name sent in sname is the four letters set here.
    	sname[0] = (byte)'S';  
    	sname[1] = (byte)'H';  
    	sname[2] = (byte)'R';  
    	sname[3] = (byte)'1';  
    	ccb[0] = 0x00;
    	ccb[1] = 0x00;
    	ccb[2] = 0x00;
    	ccb[3] = 0x00;
    	ccb[4] = 0x00;
    	ccb[5] = 0x00;
    	ccb[6] = 0x00;
    	ccb[7] = 0x00;
    	pccb[0] = 0x00;
    	pccb[1] = 0x00;
    	pccb[2] = 0x00;
    	pccb[3] = 0x00;
    	pccb[4] = 0x00;
    	pccb[5] = 0x00;
    	pccb[6] = 0x00;
    	pccb[7] = 0x00;
    }
    
    /** Sends msg over the open connection */
    public synchronized void write(DataOutputStream stream) throws ShareNetException {
	try { 
		// DataOutputStream writes big-endian, and this order is the wire layout that read expects.
		stream.writeInt(magic);
		stream.writeInt(minfol);
		stream.writeInt(msglen);
		stream.writeShort(fcode);
		stream.writeShort(nseg);
		stream.write(aname, 0, 8);
		stream.writeInt(pname);
		stream.write(sname, 0, 4);
		stream.write(ccb, 0, 8);
		stream.write(pccb, 0, 8);
		// Flushing sends the header right away rather than leaving it in a buffer while the caller
		// waits for a reply.
		stream.flush();
	 } catch (IOException ex) {
	        	messageIndex ="Sharenet.S270.ex.txt";   
	        	Object messageArg[] = new Object[2]; 
	        	messageArg[0] = messageIndex;		
	        	messageArg[1] = ex.getMessage();		
	    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
		} 
	}
	
	/** Reads msg off the open connection */
	public synchronized void read(DataInputStream stream) throws ShareNetException {
	try {
		magic = stream.readInt();
		minfol = stream.readInt();
		msglen = stream.readInt();
		fcode = stream.readShort();
		nseg = stream.readShort();	
		stream.readFully(aname, 0, 8);
		pname = stream.readInt();	
		stream.readFully(sname, 0, 4);
		stream.readFully(ccb, 0, 8);
		stream.readFully(pccb, 0, 8);
		// This overwrites the pccb value just read from the stream with the received ccb.
		pccb[0] = ccb[0];
		pccb[1] = ccb[1];
		pccb[2] = ccb[2];
		pccb[3] = ccb[3];
		pccb[4] = ccb[4];
		pccb[5] = ccb[5];
		pccb[6] = ccb[6];
		pccb[7] = ccb[7];
	 } catch (IOException ex) {
	        	messageIndex ="Sharenet.S271.ex.txt";   
	        	Object messageArg[] = new Object[2]; 
	        	messageArg[0] = messageIndex;		
	        	messageArg[1] = ex.getMessage();		
	    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
		} 
		// The check runs after all fields are assigned, so a rejected header still leaves the
		// received values in this object.
		if ( magic != 0x1BAA2BAD ) {
	        	messageIndex ="Sharenet.S272.ex.txt";   
	        	Object messageArg[] = new Object[1]; 
	        	messageArg[0] = messageIndex;		
	    		throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: Invalid response from server.", messageArg));
		}
	}


}
