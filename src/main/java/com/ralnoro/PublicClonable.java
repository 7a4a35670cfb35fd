package com.ralnoro;

/**
 * An object that anyone may copy: unlike java.lang.Cloneable, which only
 * lets a class call Object.clone() on itself, this interface makes clone()
 * public, so code holding only the interface type can clone the object.
 */
public interface PublicClonable extends Cloneable
{
    /**
     * @return a copy of this object
     * @exception CloneNotSupportedException if this object cannot be copied
     */
    public Object clone() throws CloneNotSupportedException;
}
