package com.ralnoro.svcs.exceptions;

/**
 * Used to manipulate Throwable objects that occur within a stack.
 */
public interface ThrowableMutator {

    /**
     * Mutates a throwable a returns a new instance if the object had to be manipulated.
     * 
     * @param t The Throwable to be evaluated and possibly replaced.
     * @return the original object, or a replacement.
     */
    public Throwable mutate(Throwable t);

}
