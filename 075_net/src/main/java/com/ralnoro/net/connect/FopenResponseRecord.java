package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * a response record sent to respond to a file open request.
 * 
 */

public class FopenResponseRecord extends ConnectRecord {
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 * @param lrecl
	 *            the logical record length of the local file.
	 */
	public FopenResponseRecord(ConnectClient client, int lrecl)
			throws ConnectException {
		this(client,lrecl,0);
	}
	
	/**
	 * constructor
	 * 
	 * @param client
	 *            the client associated with the record
	 * @param lrecl
	 *            the logical record length of the local file.
	 * @param errorCode
	 *            the error code sent in the response, 0 for success
	 */
    public FopenResponseRecord(ConnectClient client, int lrecl, int errorCode)
            throws ConnectException {
        super(client);
        this.maxlen = 6;
        this.rec_code = FREOPEN;
        ByteArrayOutputStream bytesout = new ByteArrayOutputStream(6);
        DataOutputStream output = new DataOutputStream(bytesout);
        try {
            // The code is cast to 16 bits; 0 means success and ERROR refuses the open. E.g.
            // success with lrecl 80 gives 00 00 00 00 00 50.
            short num = (short) errorCode;
            output.writeShort(num);
            output.writeInt(lrecl);
            this.buf = bytesout.toByteArray();
        } catch (IOException e) {
            this.messageIndex = "Connect.C41.ex.txt";
            Object[] messageArg = { this.messageIndex, e.getMessage()
                   };
            throw new ConnectException(
                    ConnectLocalizedError.getLocalizedError("{0}: {1}",
                            messageArg));
        }
    }
	
    /**
     * Code FopenRecord sends when it refuses an open request.
     */
    static final int ERROR = 110;

	private String messageIndex;

}
