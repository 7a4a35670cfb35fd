package com.ralnoro.rpf.data;

/**
 * A variable object can be used to specify either a data or a formatted
 * variable.
 *  
 */
public class Variable {
    /**
     * the variable to store whether this is a formatted or raw variable
     */
    private boolean _formatted;
    /**
     * the variable to store the name of this variable
     */
    private String _name;

    /**
     * Constructor
     * 
     * @param name
     *            the name of the variable
     * @param formatted
     *            whether this is a formatted or raw variable
     */
    public Variable(String name, boolean formatted) {
        _name = name;
        _formatted = formatted;
    }

    /**
     * Constructor for unformatted variable
     * 
     * @param name
     *            the name of the variable
     */
    public Variable(String name) {
        // The one-argument constructor leaves _formatted at its default, false, so the variable is
        // raw.
        _name = name;
    }

    /**
     * Returns the name of this variable
     * 
     * @return the name of this variable
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns whether this is a formatted or a raw variable
     * 
     * @return whether the variable is formatted
     */
    public boolean isFormatted() {
        return _formatted;
    }

    /**
     * Lets compare two variable objects together
     * 
     * @return whether the other object is equal to the current one
     */
    public boolean equals(Object variable) {
        boolean equals = false;
        if (variable instanceof Variable)
            equals = ((Variable) variable).getName().equals(_name);

        return equals;
    }

    /**
     * Computes the hash code of a variable
     * @return the hash code for this variable
     */
    public int hashCode() {
        // A null name makes hashCode and equals throw NullPointerException.
        return _name.hashCode();
    }
    /**
     * Returns the string representation of this object.  The string representation
     * is the name of the variable.
     * @return the variable name
     */
    public String toString() {
        return _name;
    }
}
