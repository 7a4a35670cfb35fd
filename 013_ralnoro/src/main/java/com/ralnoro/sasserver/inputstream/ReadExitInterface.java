package com.ralnoro.sasserver.inputstream;

public interface ReadExitInterface {

    /**
     * This is an implicitly static final constant, like the one in InputStreamInterface.
     */
    String contexClasspath = "none";

    /**
     * read byte array buffer method.
     * 
     * @param buffer
     *            byte array read from server.
     *
     * @param length
     *            number of bytes in buffer
     *
     */
    void processReadBuffer(byte[] buffer, int length);
}
