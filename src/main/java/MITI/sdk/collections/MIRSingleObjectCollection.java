package MITI.sdk.collections;

import MITI.sdk.MIRObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A collection that holds at most one object.
 *
 * @param <T> the kind of object
 */
public class MIRSingleObjectCollection<T extends MIRObject> implements MIRObjectCollection<T>
{
    private final MIRSdkCollection.Type type;
    private final boolean caseSensitive;
    private T object;

    public MIRSingleObjectCollection(MIRSdkCollection.Type type, boolean caseSensitive)
    {
        this.type = type;
        this.caseSensitive = caseSensitive;
    }

    public MIRSingleObjectCollection()
    {
        this(MIRSdkCollection.Type.OBJECT, true);
    }

    @Override
    public MIRSdkCollection.Type getType()
    {
        return type;
    }

    @Override
    public boolean isCaseSensitive()
    {
        return caseSensitive;
    }

    /** The object, or null. */
    public T get()
    {
        return object;
    }

    @Override
    public T get(String name)
    {
        if (object == null || name == null)
            return object;
        String n = getName(object);
        return (caseSensitive ? n.equals(name) : n.equalsIgnoreCase(name)) ? object : null;
    }

    @Override
    public void rename(T obj, String oldName)
    {
    }

    @Override
    public boolean allowName(MIRObject obj)
    {
        return true;
    }

    @Override
    public String getName(MIRObject obj)
    {
        return obj.getName();
    }

    /** Puts the object in the collection when it is empty. */
    @Override
    public boolean add(T obj)
    {
        if (obj == null || object != null)
            return false;
        object = obj;
        return true;
    }

    @Override
    public boolean contains(T obj)
    {
        return obj != null && obj == object;
    }

    @Override
    public boolean containsAll(Collection<?> c)
    {
        for (Object o : c)
            if (o != object)
                return false;
        return true;
    }

    @Override
    public Iterator<T> iterator()
    {
        return object == null ? Collections.<T>emptyIterator() : Collections.singletonList(object).iterator();
    }

    @Override
    public boolean remove(T obj)
    {
        if (obj == null || obj != object)
            return false;
        object = null;
        return true;
    }

    @Override
    public T first()
    {
        return object;
    }

    @Override
    public T last()
    {
        return object;
    }

    @Override
    public int size()
    {
        return object == null ? 0 : 1;
    }

    @Override
    public boolean isEmpty()
    {
        return object == null;
    }
}
