package com.ralnoro;

/**
 * An object that can be copied deeply: the objects it holds are copied
 * too, through a DeepCloneSupport that keeps one copy per original, so that
 * objects shared or referring back to each other stay so in the copy.
 */
public interface DeepClonable extends Cloneable
{
    /**
     * Copies this object. A shallow copy (deeply false) behaves as clone();
     * a deep copy registers the copy in the support first, then copies the
     * held objects through support.clone(object, true).
     * @param support keeps the copies made so far; may be null for a shallow copy
     * @param deeply true to copy the held objects too
     * @return the copy, of the same class as this object
     * @exception CloneNotSupportedException if this object or one it holds
     * cannot be copied, or support is null for a deep copy
     */
    public Object clone(DeepCloneSupport support, boolean deeply) throws CloneNotSupportedException;
}
