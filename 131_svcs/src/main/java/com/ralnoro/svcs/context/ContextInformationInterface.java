package com.ralnoro.svcs.context;

/**
 * A single thread-bound value that ContextInformation can read, restore and clear, found by its
 * unique key.
 */
interface ContextInformationInterface {
    /**
     * Returns the getKey.
     *
     * @return Returns the key value.
     */
    String getKey();

    /**
     * getContextInformation.
     *
     * @return the getContextInformation value.
     */
    Object getContextInformation();

    /**
     * setContextInformation.
     *
     * @param value the setContextInformation value.
     */
    void setContextInformation(Object value);

    /**
     * clearContextInformation.
     */
    void clearContextInformation();
}
