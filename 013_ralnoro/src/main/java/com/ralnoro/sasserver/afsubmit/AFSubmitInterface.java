package com.ralnoro.sasserver.afsubmit;

import com.ralnoro.ComponentInterface;

/**
 * AFSubmit component interface
 */
public interface AFSubmitInterface extends ComponentInterface {

    /**
     * Sets the program text to be submitted.
     * 
     * @param inProgramText
     *            The text to be submitted.
     */
    public void setProgramText(String inProgramText);

} //interface
