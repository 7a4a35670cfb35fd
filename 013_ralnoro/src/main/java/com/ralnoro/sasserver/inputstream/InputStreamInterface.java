package com.ralnoro.sasserver.inputstream;

import com.ralnoro.ComponentInterface;

public interface InputStreamInterface extends ComponentInterface {

    /**
     * This is an interface constant, so it is implicitly static and final.
     */
    String contextClasspath = "none";

    /**
     * Creates a SAS fileref bound to a socket whose incoming data is
     * passed to the given read exit.
     *
     * @param rxict
     *            the read exit that receives the data.
     *
     * @return the name of the created fileref.
     */
    String makeInputStream(ReadExitInterface rxict);
}
