package com.ralnoro;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps the copies made during a deep copy, one per original object (by
 * identity), so that an object met twice is copied once and references
 * back to an object being copied go to its copy.
 */
public class DeepCloneSupport
{
    /**
     * Keyed by identity, not equals(). Two equal but distinct originals get separate copies, while
     * one shared original gets a single copy.
     */
    private final Map copies = new IdentityHashMap();

    /**
     * Creates a support with no copies yet.
     */
    public DeepCloneSupport()
    {
    }

    /**
     * Records the copy of an original; a DeepClonable registers its copy
     * before copying what it holds.
     * @param original the original object
     * @param clone its copy
     */
    public void register(Object original, Object clone)
    {
        copies.put(original, clone);
    }

    /**
     * @param original an original object
     * @return its registered copy, or null if it has none yet
     */
    public Object getClone(Object original)
    {
        return copies.get(original);
    }

    /**
     * Copies an object, or gives its copy if it was copied already. A
     * DeepClonable copies itself through this support; another cloneable
     * object is copied with its public clone(); an object that cannot be
     * cloned (a String, a Number, ...) is immutable or shared and is given
     * back as it is.
     * @param object the object to copy, may be null
     * @param deeply true to copy what the object holds too
     * @return the copy, or null for null
     * @exception CloneNotSupportedException if the object cannot be copied
     */
    public Object clone(Object object, boolean deeply) throws CloneNotSupportedException
    {
        if (object == null)
            return null;
        // This uses containsKey, not a null check on get(), so a copy registered as null still
        // counts as made.
        if (copies.containsKey(object))
            return copies.get(object);
        Object clone;
        if (object instanceof DeepClonable)
        {
            // The DeepClonable registers its copy before copying what it holds. A reference back
            // to it then returns that copy instead of starting another one.
            clone = ((DeepClonable) object).clone(this, deeply);
        }
        else if (object instanceof Cloneable)
        {
            clone = Component.clone(object);
        }
        else
        {
            // Kept as it is. It is still registered below, so later meetings with it return the
            // same object.
            clone = object;
        }
        register(object, clone);
        return clone;
    }
}
