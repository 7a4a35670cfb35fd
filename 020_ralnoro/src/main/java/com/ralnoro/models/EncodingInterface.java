package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

/**
 *  To be implemented by classes that hold encoded string information.
 */
@SASScope
public interface EncodingInterface {
    /**
     * Gets the value of the encoding
     * 
     * @return the encoding
     */
        public String getEncoding();
    
    /**
     * Gets the raw value of the string
     * 
     * @return the value without encoding
     */
        public String getValue();
    
    /**
     * Gets the encoded string value
     * 
     * @return the value of the encoded representation
     */
        public String getEncodedValue();
}
