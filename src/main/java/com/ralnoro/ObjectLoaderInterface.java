package com.ralnoro;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;

/**
 * A container that reads its own saved objects from a stream (instead of
 * the stream holding one Hashtable of them): an ObjectLoaderThread asks it
 * to read them in the background.
 */
public interface ObjectLoaderInterface
{
    /**
     * Reads the saved objects.
     * @param in the stream
     * @return the objects read, keyed by name
     * @exception IOException if the stream cannot be read
     * @exception ClassNotFoundException if the class of an object is not found
     */
    public Hashtable readObjects(ObjectInputStream in) throws IOException, ClassNotFoundException;
}
