package MITI.sdk.collections;

import MITI.sdk.MIRObject;

import java.util.Collection;
import java.util.Iterator;

/**
 * A collection of objects of the model that can be looked up by name.
 *
 * @param <T> the kind of objects
 */
public interface MIRObjectCollection<T extends MIRObject> extends Iterable<T>
{
    MIRSdkCollection.Type getType();

    boolean isCaseSensitive();

    /** The first object of the given name, or the first object for a null name; null if none. */
    T get(String name);

    /** Tells the collection that an object of it was renamed. */
    void rename(T obj, String oldName);

    /** True if the object may be added with its name. */
    boolean allowName(MIRObject obj);

    /** The name under which the collection keeps the object. */
    String getName(MIRObject obj);

    boolean add(T obj);

    boolean contains(T obj);

    boolean containsAll(Collection<?> c);

    @Override
    Iterator<T> iterator();

    boolean remove(T obj);

    T first();

    T last();

    int size();

    boolean isEmpty();
}
