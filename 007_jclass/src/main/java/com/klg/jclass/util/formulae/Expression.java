package com.klg.jclass.util.formulae;

/**
 *  <p> This is the interface to objects that can return a result. </p>
 */
public interface Expression extends Cloneable {

    /**
     * Returns the computed result; lists and values may return themselves.
     */
    public Result evaluate();

    public Object clone() throws java.lang.CloneNotSupportedException;

} // Expression
