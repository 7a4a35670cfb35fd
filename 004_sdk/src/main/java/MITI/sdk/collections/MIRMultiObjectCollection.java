package MITI.sdk.collections;

import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRTypeValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collection of objects.  
 * Several objects may share the same name; objects with the same name
 * are kept in the order they were added.
 *
 * @param <T> Subclass of MIRObject
 */
public class MIRMultiObjectCollection<T extends MIRObject> extends TreeMap<MIRObjectCollectionKey,T> implements MIRObjectCollection<T>
{
    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /** The kind of objects in this collection. */
    private MIRSdkCollection.Type type = MIRSdkCollection.Type.OBJECT;
    /** true if the object name is case sensitive. */
    private boolean caseSensitive = true;
    /** Counter to make the keys of objects with the same name unique. */
    private int counter = 0;


    /**
     * Create a new collection from an existing collection.
     * The new collection takes the type, case sensitivity and object
     * of the given collection.
     *
     * @param list MIRSingleObjectCollection to copy
     */
    public MIRMultiObjectCollection(MIRSingleObjectCollection<T> list)
    {
        // The comparator depends on the collection type, so it must be chosen before any entry is
        // added.
        super(MIRObjectCollectionKey.getComparator(list.getType()));
        this.type = list.getType();
        this.caseSensitive = list.isCaseSensitive();

        // An empty source collection yields an empty copy.
        if(list.get() != null)
        {
            // Goes through add, so the copied object gets a key from the counter and passes
            // allowName.
            add(list.get());
        }
    }


    /**
     * Return the MIRSdkCollection.Type of objects in this collection.
     * @return the MIRSdkCollection.Type of objects in this collection
     */
    @Override
    public MIRSdkCollection.Type getType() { return this.type; }

    /**
     * Returns a flag indicating if the name is case sensitive.
     * @return true if the name if case sensitive
     */
    @Override
    public boolean isCaseSensitive() { return this.caseSensitive; }


    /**
     * Returns the first object matching the given name.
     * @param name object name, or null for the first object in the collection
     * @return first object matching the given name
     *         or null if no match
     */
    @Override
    public T get(String name)
    {
        // With a null name the first entry in key order is returned, which is not necessarily the
        // first one added.
        if(name == null)
            return first();

        Map.Entry<MIRObjectCollectionKey,T> entry =
                find(getKeyName(name), null);
        return entry != null ? entry.getValue() : null;
    }

    /**
     * Returns the key name for an object name.
     * The key name is transformed based on case sensitivity.
     * @param name object name to convert to key name
     * @return key name for the object name
     */
    private String getKeyName(String name)
    {
        // Lookup names get the same case folding as stored keys; a null name throws here.
        return caseSensitive ? name : name.toUpperCase();
    }
    /**
     * Returns the transformed name for the object.
     * The name is transformed by case sensitivity and object type.
     * e.g. the physical name for data model objects
     * @param obj object to convert to collection key name
     * @return key name for the object
     */
    private String getKeyName(T obj)
    {
        // Use case sensitivity to transform the object name.
        return caseSensitive ? getName(obj) : getName(obj).toUpperCase();
    }
    /**
     * Returns the MIRObjectCollectionKey corresponding to the object.
     * @param obj object to get the collection key for
     * @return MIRObjectCollectionKey for the object
     */
    private MIRObjectCollectionKey getKey(T obj)
    {
        Map.Entry<MIRObjectCollectionKey,T> entry = find(getKeyName(obj), obj);
        return entry != null ? entry.getKey() : null;
    }
    /**
     * Returns the entry corresponding to the name.
     * @param name key name to search for
     * @param obj if not null then this specific object is searched for
     *            among the entries with the name
     * @return Entry key/value pair for the name, or null if none
     */
    private Map.Entry<MIRObjectCollectionKey,T> find(String name, T obj)
    {
        // zero is below any counter value used in the keys
        MIRObjectCollectionKey low = new MIRObjectCollectionKey(name, 0);
        // Keys sort by name and then by counter; because counters start at 1, the smallest key
        // with this name is at or after (name, 0).
        MIRObjectCollectionKey first = ceilingKey(low);

        // is there any object with the desired name?
        if(first != null && first.getName().equals(low.getName()))
        {
            // Integer.MAX_VALUE bounds the range from above, so the loop sees only entries with
            // exactly this name, in the order they were added.
            MIRObjectCollectionKey high =
                    new MIRObjectCollectionKey(name, Integer.MAX_VALUE);
            // get objects with the desired name
            for(Map.Entry<MIRObjectCollectionKey,T> rslt :
                    subMap(first, true, floorKey(high), true).entrySet())
            {
                // The object is matched by identity, not equals, so equal but distinct objects can
                // share a name.
                if(obj == null || obj == rslt.getValue())
                    return rslt;
            }
        }

        return null;
    }


    /**
     * Update the key of an object in the collection after its name changed.
     * @param obj renamed object in the collection
     * @param oldName previous name of the object
     */
    @Override
    public void rename(T obj, String oldName)
    {
        String oldKey = getKeyName(oldName);
        String newKey = getKeyName(obj);

        // check if rename requires changing key
        if(!oldKey.equals(newKey))
        {
            // Searches under the old key name, because the stored key still holds the name the
            // object had before the change.
            Map.Entry<MIRObjectCollectionKey,T> entry = find(oldKey, obj);
            // is object in the collection?
            if(entry != null)
            {
                MIRObjectCollectionKey key = entry.getKey();
                // The key must leave the tree before its name is changed; changing it in place
                // would leave it at the wrong sorted position and lookups would miss it.
                remove(key);
                key.setName(newKey);
                // The original counter is kept, so the object keeps its add order among objects
                // with the new name.
                put(key, obj);
            }
        }
    }


    /**
     * Check if an object is allowed to be added to the collection.
     * i.e. the name is allowed to be used in the collection.
     * @param obj object to check
     * @return true if the object can be added to the collection
     */
    @Override
    public boolean allowName(MIRObject obj)
    {
        // OBJECT collections accept any name, duplicates included.
        if(type == MIRSdkCollection.Type.OBJECT)
            return true;

        String name = getName(obj);
        // An empty name is exempt from the uniqueness check only for OPTIONAL_NAME collections.
        if(type == MIRSdkCollection.Type.OPTIONAL_NAME && name.isEmpty())
            return true;

        // is the name used?
        MIRObject objName = get(name);
        // The object may keep its own name, so checking an object already in the collection
        // passes.
        return (objName == null || objName == obj);
    }
    /**
     * Returns the name of an object.
     * A transformation occurs based on object type, such as the
     * physical name for data model objects.
     * @param obj object to convert to collection key name
     * @return name for the object
     */
    @Override
    public String getName(MIRObject obj)
    {
        // For PHYSICAL_NAME collections the physical name is used if it is not empty; otherwise
        // the plain name is used.
        if(type == MIRSdkCollection.Type.PHYSICAL_NAME)
        {
            // class type of model objects
            if(obj.isInstanceOf((short) 59))
            {
                String name = ((MIRModelObject)obj).getPhysicalName();
                if(!name.isEmpty())
                    return name;
            }
        }
        // class type of type values
        else if(type == MIRSdkCollection.Type.NAME_VALUE && obj.getName().isEmpty() &&
                obj.isInstanceOf((short) 7))
        {
            // For NAME_VALUE collections an unnamed type value is keyed by its value.
            return ((MIRTypeValue)obj).getValue();
        }

        return obj.getName();
    }
    /**
     * Add an object to the collection.
     * @param obj object to add to the collection
     * @return true if the object was added to the collection
     */
    @Override
    public boolean add(T obj)
    {
        // The same instance cannot be added twice, even where duplicate names are allowed.
        if(!allowName(obj) || getKey(obj) != null)
           return false;

        // Pre-increment makes the first counter 1, which stays above the 0 probe used in find.
        super.put(new MIRObjectCollectionKey(getKeyName(obj), ++counter), obj);
        return true;
    }


    @Override
    public boolean contains(T obj)
    {
        return getKey(obj) != null;
    }

    @Override
    public boolean containsAll(Collection<?> c)
    {
        // Unlike contains, this compares values with equals rather than identity.
        return super.values().containsAll(c);
    }

    @Override
    public Iterator<T> iterator()
    {
        return new MIRObjectIterator<T>(super.values().iterator());
    }

    @Override
    public boolean remove(T obj)
    {
        MIRObjectCollectionKey key = getKey(obj);
        if(key != null)
        {
            // Removes only this instance; other objects with the same name keep their keys.
            super.remove(key);
            return true;
        }
        return false;
    }

    @Override
    public T first()
    {
        // First and last follow key order, by name and then by add order.
        return !isEmpty() ? super.firstEntry().getValue() : null;
    }
    @Override
    public T last()
    {
        return !isEmpty() ? super.lastEntry().getValue() : null;
    }
}
