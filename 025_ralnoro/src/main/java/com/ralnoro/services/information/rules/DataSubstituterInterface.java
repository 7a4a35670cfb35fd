package com.ralnoro.services.information.rules;

/**
 * The purpose of this interface is to provide a hook for data substitution 
 * (evaluating macros, etc). At points within the data processing where it is 
 * practical, objects implementing this interface are inserted to perform custom 
 * processing of the data.
 * <p>
 * For example, other parts of the system may replace external syntax with 
 * internally known syntax. This interface can provide the implementing class 
 * with a user id, password, and context if customization of the output data is 
 * needed.
 */
public interface DataSubstituterInterface {
    /**
     * Given the original input string, returns the substituted string.
     * 
     * @param input the original input string
     * @return the substituted string
     */
    String getValue(String input);
}
