package com.ralnoro.net.connect;

import java.io.ByteArrayOutputStream;

/**
 * used internally by Connect record operations to accumulate the data of a
 * downloaded file.<br>
 * {@link ConnectClient#createDownload(String remoteName, int lrecl, boolean asciiflag) createDownload} 
 * uses this class.
 * <br>
 * This class is used internally by download operations and should not normally be instantiated by 
 * user code.
 * 
 */
public class DownloadFile {

	/**
	 * use when creating the file. 
	 * Normally, a constructor would be called only from {@link ConnectClient#createDownload} 
	 * @param name name of the SAS file
	 * @param lrecl logical record length
	 * @param asciiflag is the data text?
	 */
    public DownloadFile(final String name, final int lrecl, final boolean asciiflag) {
        this.lrecl = lrecl;
        this.name = name;
        this.text = asciiflag;
    }

    /**
     * add a block of data to a file. Text records are separated by newlines.
     * @param inbuf the buffer to add
     * @param len length of the data in the buffer, including the skipped bytes
     * @param offset number of leading bytes to skip
     */
    public void add(final byte[] inbuf, final int len, final int offset)
            throws ConnectException {
        // The first block sizes the stream and gets no separator. Later text blocks are preceded
        // by a newline (10), so no newline follows the last record.
        if (this.data == null) {
            this.data = new ByteArrayOutputStream(inbuf.length);
        } else if (this.text){
            data.write(10);
        }

        // len includes the skipped bytes, e.g. len 81 with offset 1 writes the 80 bytes from index
        // 1 onwards.
        data.write(inbuf, offset, len - offset);
        ++this.recno;
    }

    private String messageIndex;

    /**
     * check the record number in the file.
     * @param num record number to check
     */
    public void checkRecno(final int num) throws ConnectException {
        // recno counts add calls. A mismatch throws and leaves finaldata null; with no blocks at
        // all the result is an empty array.
        if (this.recno != num) {           
            messageIndex = "Connect.C35.ex.txt";
            Object[] messageArg = { this.messageIndex };
            throw new ConnectException(ConnectLocalizedError
                    .getLocalizedError(
                            "{0}: Final record number count does not match.",
                            messageArg));
        }

        this.finaldata = (data == null) ? new byte[0] : data.toByteArray();
    }

    /**
     * get the data read for this file.
     * @return buffer containing the downloaded data
     */
    public byte[] getData() {
        // Null until checkRecno has succeeded.
        return this.finaldata;
    }

    /**
     * get the logical record length.
     * @return the record length
     */
    public int getLrecl() {
        return this.lrecl;
    }

    /**
     * get the name of the file
     * @return name of the file
     */
    public String getName() {
        return this.name;
    }

    int lrecl = 0;
    ByteArrayOutputStream data = null;
    int recno = 0;
    byte[] finaldata = null;
    String name = null;
    boolean text = false;
}
