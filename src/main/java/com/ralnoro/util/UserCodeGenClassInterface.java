package com.ralnoro.util;

/**
 * A component whose source code, when a builder generates code for it, is
 * written by a class of its own choice instead of the default generator.
 */
public interface UserCodeGenClassInterface
{
    /**
     * @return the fully qualified name of the class that generates the code for this component
     */
    public String getUserCodeGenClass();
}
