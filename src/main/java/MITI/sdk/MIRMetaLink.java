package MITI.sdk;

import java.util.Collections;
import java.util.Iterator;

/**
 * Describes one end of an association between two meta classes.
 * Types: 0 a reference to one object, 1 a reference to many objects,
 * 2 the aggregation of owned objects (the owner side), 3 the link to the owner (the owned side).
 */
public class MIRMetaLink
{
    /**
     * Type codes stored in type; the names match the class comment.
     */
    public static final byte REFERENCE_ONE = 0;
    public static final byte REFERENCE_MANY = 1;
    public static final byte AGGREGATION = 2;
    public static final byte OWNER = 3;

    private final short id;
    private final String name;
    private final MIRMetaClass metaClass;
    private final MIRMetaClass destination;
    private final boolean many;
    private final byte type;
    private MIRMetaLink reverse;

    /**
     * The reverse link stays null until MIRMetaClass.pair sets it.
     */
    MIRMetaLink(short id, String name, MIRMetaClass metaClass, MIRMetaClass destination, boolean many, byte type)
    {
        this.id = id;
        this.name = name;
        this.metaClass = metaClass;
        this.destination = destination;
        this.many = many;
        this.type = type;
    }

    public short getID()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }

    public MIRMetaClass getDestinationMetaClass()
    {
        return destination;
    }

    public boolean isMany()
    {
        return many;
    }

    public byte getType()
    {
        return type;
    }

    public MIRMetaLink getReverseLink()
    {
        return reverse;
    }

    void setReverseLink(MIRMetaLink reverse)
    {
        this.reverse = reverse;
    }

    /**
     * The owner side of an aggregation; getOwnedObjects, delete and copyTree follow these links
     * down.
     */
    public boolean isAggregation()
    {
        return type == AGGREGATION;
    }

    public boolean isOwner()
    {
        return type == OWNER;
    }

    /** Iterates over the objects the given object is linked to through this link. */
    public Iterator<MIRObject> getIterator(MIRObject obj)
    {
        // A link to one object gives zero or one element; a link to many iterates over a copy, in
        // creation order.
        if (!many)
        {
            MIRObject target = obj.linkGet(this);
            return target == null ? Collections.<MIRObject>emptyIterator() : Collections.singletonList(target).iterator();
        }
        return obj.<MIRObject>linkSet(this).iterator();
    }

    @Override
    public String toString()
    {
        return metaClass.getName() + "::" + name;
    }
}
