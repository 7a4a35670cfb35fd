package MITI.sdk.collections;

import java.util.Comparator;

/**
 * The key of an object in a collection: its name (as used by the collection) and a counter that
 * keeps objects of the same name apart, in the order they were added.
 */
public class MIRObjectCollectionKey
{
    private static final Comparator<MIRObjectCollectionKey> COMPARATOR = new Comparator<MIRObjectCollectionKey>()
    {
        @Override
        public int compare(MIRObjectCollectionKey a, MIRObjectCollectionKey b)
        {
            int c = a.name.compareTo(b.name);
            return c != 0 ? c : Integer.compare(a.counter, b.counter);
        }
    };

    private String name;
    private final int counter;

    public MIRObjectCollectionKey(String name, int counter)
    {
        this.name = name != null ? name : "";
        this.counter = counter;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name != null ? name : "";
    }

    public int getCounter()
    {
        return counter;
    }

    /** Orders keys by name, then by counter; the same for every kind of collection. */
    public static Comparator<MIRObjectCollectionKey> getComparator(MIRSdkCollection.Type type)
    {
        return COMPARATOR;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof MIRObjectCollectionKey && COMPARATOR.compare(this, (MIRObjectCollectionKey)o) == 0;
    }

    @Override
    public int hashCode()
    {
        return name.hashCode() * 31 + counter;
    }

    @Override
    public String toString()
    {
        return name + "#" + counter;
    }
}
