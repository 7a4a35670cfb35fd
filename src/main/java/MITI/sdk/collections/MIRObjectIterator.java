package MITI.sdk.collections;

import java.util.Iterator;

/**
 * Iterator over the objects of a collection; it can't remove, since a collection is changed only
 * through its own methods.
 */
public class MIRObjectIterator<T> implements Iterator<T>
{
    private final Iterator<T> iterator;

    public MIRObjectIterator(Iterator<T> iterator)
    {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    @Override
    public T next()
    {
        return iterator.next();
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException("remove");
    }
}
