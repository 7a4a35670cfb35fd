/*
 * Stores each model object's attribute values in a map keyed by meta attribute, and its links in a
 * map keyed by meta link, holding either one object or a LinkedHashSet per link. linkAdd and
 * linkRemove change both ends together through put and take, which also track ownerLink so that
 * getParent, unique naming and paths can find the owner. A global counter numbers objects as they
 * are made; that number orders every returned set, breaks position ties and orders serialization.
 * copyTree, writeTree and readTree walk the owned tree through getOwnedObjects, and delete tears
 * it down the same way.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Root of every object of the model.
 * <p>
 * An object has a name, attribute values and links to other objects. What attributes and links a
 * class has is told by its meta class ({@link #getMetaClass()}). A link always has a reverse
 * link, and both ends are kept in step: linking a to b through a link also links b to a through
 * the reverse link, and removing one end removes the other. An object linked through an
 * aggregation is owned by the object at the other end, which is its parent; deleting an object
 * deletes the objects it owns.
 * <p>
 * Collections of linked objects are returned as sorted sets in the order the objects were
 * created, and as lists sorted by position for the ordered links.
 */
public abstract class MIRObject extends MIR_Object implements Comparable<MIRObject>
{
    /**
     * Shared by all instances; an AtomicLong, so objects made on different threads still get
     * distinct numbers.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    /** Orders objects by creation, the order of the sorted sets returned by the model. */
    public static final Comparator<Object> CREATION_ORDER = new Comparator<Object>()
    {
        @Override
        public int compare(Object a, Object b)
        {
            // Both arguments are cast to MIRObject, so comparing anything else throws
            // ClassCastException.
            return Long.compare(((MIRObject)a).sequence, ((MIRObject)b).sequence);
        }
    };

    /** Orders objects by their position attribute, then by creation. */
    public static final Comparator<Object> POSITION_ORDER = new Comparator<Object>()
    {
        @Override
        public int compare(Object a, Object b)
        {
            // Objects without a Position attribute count as position 0. For example, positions 2,
            // 1, 1 with sequences 5, 7, 6 sort as sequence 6, then 7, then 5.
            int c = Integer.compare(((MIRObject)a).positionValue(), ((MIRObject)b).positionValue());
            return c != 0 ? c : CREATION_ORDER.compare(a, b);
        }
    };

    /**
     * Taken at construction, including through the copy constructor and readTree's reflective
     * construction, so a copy always sorts after its original.
     */
    private final long sequence = SEQUENCE.incrementAndGet();
    /**
     * A missing entry means the meta attribute's default, which getAttributeValue supplies.
     */
    private final Map<MIRMetaAttribute, Object> attributes = new HashMap<MIRMetaAttribute, Object>(8);
    /**
     * Each value is a MIRObject for a single-object link or a LinkedHashSet for a many link. The
     * LinkedHashMap keeps the order in which links were first used, which is the order getParent's
     * fallback scan and writeTree walk them.
     */
    private final Map<MIRMetaLink, Object> links = new LinkedHashMap<MIRMetaLink, Object>(8);
    /**
     * Resolved lazily from the Java class on the first call to getMetaClass and cached.
     */
    private MIRMetaClass metaClass;
    /** The link through which this object was last attached to its owner. */
    private MIRMetaLink ownerLink;
    /**
     * Once true, putAttribute, setFrom and linkAdd refuse every change.
     */
    private boolean deleted;

    protected MIRObject()
    {
    }

    /** Copies the attribute values of another object of the same kind (not its links). */
    protected MIRObject(MIRObject other)
    {
        // putAll shares the value objects themselves; mutable values would then be seen through
        // both objects.
        if (other != null)
            attributes.putAll(other.attributes);
    }

    // ---------------------------------------------------------------- meta data

    public MIRMetaClass getMetaClass()
    {
        if (metaClass == null)
            metaClass = MIRMetaClass.get(getClass());
        return metaClass;
    }

    /** The element type of the object: the ID of its meta class. */
    public short getElementType()
    {
        return getMetaClass().getID();
    }

    /** True if the object's class is the class of the given element type or one of its sub classes. */
    public boolean isInstanceOf(short elementType)
    {
        return getMetaClass().isInstanceOf(elementType);
    }

    /** Unique number of the object in this run, in order of creation. */
    public long getObjectId()
    {
        return sequence;
    }

    // ---------------------------------------------------------------- name

    public String getName()
    {
        return getString(MIRMetaModel.A_MIRObject_Name);
    }

    public boolean setName(String name)
    {
        return putAttribute(MIRMetaModel.A_MIRObject_Name, name);
    }

    /**
     * Gives the object a name that none of the objects it is owned with has: the name itself when
     * it is free, else the name followed by the separator and the first free number.
     */
    public boolean setUniqueName(String name, char separator)
    {
        MIRObject parent = getParent();
        // A root object, or one whose owner link is not known, just takes the name as given.
        if (parent == null || ownerLink == null)
            return setName(name);
        // The parent is asked through the reverse of ownerLink, so the names it compares are those
        // of this object's siblings under that same link.
        return setName(parent.uniqueName(ownerLink.getReverseLink(), name, separator, this));
    }

    /**
     * The object itself is left out of the used names, so it can keep its own name. With siblings
     * "A" and "A_1", the name "A" and separator '_' give "A_2"; a null name is treated as "".
     */
    String uniqueName(MIRMetaLink link, String name, char separator, MIRObject self)
    {
        if (name == null)
            name = "";
        java.util.Set<String> used = new java.util.HashSet<String>();
        for (Object o : linkSet(link))
            if (o != self)
                used.add(((MIRObject)o).getName());
        if (!used.contains(name))
            return name;
        for (int i = 1; ; i++)
        {
            String candidate = name + separator + i;
            if (!used.contains(candidate))
                return candidate;
        }
    }

    /** Adds the target after renaming it so that no other object of the link has its name. */
    protected final boolean linkAddUniqueName(MIRMetaLink link, MIRObject target, char separator)
    {
        if (target == null)
            return false;
        // The rename happens before linkAdd, so the target keeps the new name even when linkAdd
        // then refuses the link.
        target.setName(uniqueName(link, target.getName(), separator, target));
        return linkAdd(link, target);
    }

    /**
     * Copies the attribute values of another object into this one, for the attributes both
     * objects have. Links are not copied.
     */
    public boolean setFrom(MIRObject other)
    {
        if (other == null || deleted)
            return false;
        java.util.List<MIRMetaAttribute> mine = getMetaClass().getAttributes();
        for (MIRMetaAttribute a : other.getMetaClass().getAttributes())
            if (mine.contains(a))
                attributes.put(a, other.getAttributeValue(a));
        return true;
    }

    // ---------------------------------------------------------------- owner and path

    /** The object owning this one, or null for a root object. */
    public MIRObject getParent()
    {
        // ownerLink is tried first. Failing that, the links are scanned in the order they were
        // first used, and the first owner link holding a value wins.
        if (ownerLink != null)
        {
            MIRObject owner = linkGet(ownerLink);
            if (owner != null)
                return owner;
        }
        for (Map.Entry<MIRMetaLink, Object> e : links.entrySet())
        {
            if (e.getKey().isOwner() && e.getValue() != null)
                return (MIRObject)e.getValue();
        }
        return null;
    }

    /** The name used in paths: the physical name when asked and there is one, else the name. */
    String getPathName(boolean physical)
    {
        return getName();
    }

    /**
     * Returns the names of the owners of this object, from the root down to this object, joined
     * by dots.
     * @param physical true to use the physical names of the model objects where they have one
     */
    public String getPath(boolean physical)
    {
        List<String> names = new ArrayList<String>();
        int depth = 0;
        // The walk stops after 1000 levels, so a cycle of owners cannot loop forever.
        for (MIRObject o = this; o != null && depth < 1000; o = o.getParent(), depth++)
        {
            String n = o.getPathName(physical);
            // Null or empty names are left out, so no double dots appear: a root "db", an unnamed
            // package and a table "T" give "db.T".
            if (n != null && !n.isEmpty())
                names.add(n);
        }
        Collections.reverse(names);
        StringBuilder path = new StringBuilder();
        for (String n : names)
        {
            if (path.length() > 0)
                path.append('.');
            path.append(n);
        }
        return path.toString();
    }

    public String getPath()
    {
        return getPath(false);
    }

    // ---------------------------------------------------------------- attributes

    Object getAttributeValue(MIRMetaAttribute attribute)
    {
        Object value = attributes.get(attribute);
        // A stored null is treated like a missing value and replaced by the default.
        return value != null ? value : attribute.getDefault();
    }

    /** Returns the value of an attribute by its name, or null when the class has no such attribute. */
    public Object getAttribute(String attributeName)
    {
        MIRMetaAttribute attribute = getMetaClass().getAttribute(attributeName);
        return attribute != null ? getAttributeValue(attribute) : null;
    }

    protected final boolean putAttribute(MIRMetaAttribute attribute, Object value)
    {
        if (deleted)
            return false;
        // A null String is stored as "", so getString returns "" rather than null after a set.
        if (value == null && attribute.getType() == String.class)
            value = "";
        attributes.put(attribute, value);
        return true;
    }

    protected final String getString(MIRMetaAttribute attribute)
    {
        return (String)getAttributeValue(attribute);
    }

    protected final boolean getBoolean(MIRMetaAttribute attribute)
    {
        // Unboxing throws NullPointerException when neither a value nor a default is present; the
        // number getters below act alike.
        return (Boolean)getAttributeValue(attribute);
    }

    protected final short getShort(MIRMetaAttribute attribute)
    {
        return ((Number)getAttributeValue(attribute)).shortValue();
    }

    protected final byte getByte(MIRMetaAttribute attribute)
    {
        return ((Number)getAttributeValue(attribute)).byteValue();
    }

    protected final int getInt(MIRMetaAttribute attribute)
    {
        return ((Number)getAttributeValue(attribute)).intValue();
    }

    protected final long getLong(MIRMetaAttribute attribute)
    {
        return ((Number)getAttributeValue(attribute)).longValue();
    }

    protected final float getFloat(MIRMetaAttribute attribute)
    {
        return ((Number)getAttributeValue(attribute)).floatValue();
    }

    protected final double getDouble(MIRMetaAttribute attribute)
    {
        return ((Number)getAttributeValue(attribute)).doubleValue();
    }

    private int positionValue()
    {
        // The attribute is looked up by the name "Position" on every call, including on every
        // comparison made by POSITION_ORDER.
        MIRMetaAttribute position = getMetaClass().getAttribute("Position");
        return position != null ? ((Number)getAttributeValue(position)).intValue() : 0;
    }

    // ---------------------------------------------------------------- links

    @SuppressWarnings("unchecked")
    private LinkedHashSet<MIRObject> many(MIRMetaLink link, boolean create)
    {
        LinkedHashSet<MIRObject> set = (LinkedHashSet<MIRObject>)links.get(link);
        // Sets are made only when writing (create true), so reads never add empty entries to the
        // map.
        if (set == null && create)
        {
            set = new LinkedHashSet<MIRObject>();
            links.put(link, set);
        }
        return set;
    }

    /** The object at the other end of a link to one object, or the first one of a link to many. */
    protected final MIRObject linkGet(MIRMetaLink link)
    {
        if (!link.isMany())
            return (MIRObject)links.get(link);
        LinkedHashSet<MIRObject> set = many(link, false);
        if (set == null || set.isEmpty())
            return null;
        // The object with the lowest sequence is picked, not the first one inserted.
        MIRObject first = null;
        for (MIRObject o : set)
            if (first == null || o.sequence < first.sequence)
                first = o;
        return first;
    }

    /**
     * The sorted set given for the objects of a link: a copy, in creation order, whose first and
     * last are null when it is empty (as the collections of the model are).
     */
    private static final class LinkSet<T> extends TreeSet<T>
    {
        private static final long serialVersionUID = 1L;

        LinkSet()
        {
            super(CREATION_ORDER);
        }

        @Override
        public T first()
        {
            // An empty set returns null instead of throwing NoSuchElementException as TreeSet
            // does.
            return isEmpty() ? null : super.first();
        }

        @Override
        public T last()
        {
            return isEmpty() ? null : super.last();
        }
    }

    /** An empty sorted set of the kind the model gives, in creation order. */
    protected static <T> SortedSet<T> newSortedSet()
    {
        return new LinkSet<T>();
    }

    /** The objects at the other end of a link, in creation order. */
    @SuppressWarnings("unchecked")
    protected final <T> SortedSet<T> linkSet(MIRMetaLink link)
    {
        // A new set on every call, so changing the result never touches the links, and links may
        // be changed while it is iterated.
        TreeSet<T> result = new LinkSet<T>();
        if (link.isMany())
        {
            LinkedHashSet<MIRObject> set = many(link, false);
            if (set != null)
                for (MIRObject o : set)
                    result.add((T)o);
        }
        else
        {
            Object o = links.get(link);
            if (o != null)
                result.add((T)o);
        }
        return result;
    }

    /** The objects at the other end of a link, sorted by their position. */
    @SuppressWarnings("unchecked")
    protected final <T> List<T> linkListByPosition(MIRMetaLink link)
    {
        // Copied and then sorted, so ties in position keep creation order.
        List<T> result = new ArrayList<T>((SortedSet<T>)linkSet(link));
        Collections.sort(result, (Comparator<T>)POSITION_ORDER);
        return result;
    }

    protected final <T> Iterator<T> linkIterator(MIRMetaLink link)
    {
        return this.<T>linkSet(link).iterator();
    }

    protected final int linkCount(MIRMetaLink link)
    {
        if (!link.isMany())
            return links.get(link) != null ? 1 : 0;
        LinkedHashSet<MIRObject> set = many(link, false);
        return set == null ? 0 : set.size();
    }

    protected final boolean linkContains(MIRMetaLink link, MIRObject target)
    {
        if (target == null)
            return false;
        if (!link.isMany())
            return links.get(link) == target;
        LinkedHashSet<MIRObject> set = many(link, false);
        return set != null && set.contains(target);
    }

    /**
     * Links this object to the target, and the target to this object through the reverse link.
     * Fails, leaving both unchanged, when the target is null, of a wrong class, already linked,
     * or when an end that takes one object already has another one.
     */
    protected final boolean linkAdd(MIRMetaLink link, MIRObject target)
    {
        // A self link through a link that is its own reverse is refused, since both ends would be
        // the same entry.
        if (target == null || target == this && link.getReverseLink() == link || deleted || target.deleted)
            return false;
        // The target must be an instance of the Java class behind the link's destination meta
        // class.
        if (!link.getDestinationMetaClass().getJavaClass().isInstance(target))
            return false;
        MIRMetaLink reverse = link.getReverseLink();
        if (linkContains(link, target))
            return false;
        // All checks run before either put, so a refusal leaves both ends untouched.
        if (!link.isMany() && links.get(link) != null)
            return false;
        if (!reverse.isMany() && target.links.get(reverse) != null)
            return false;
        put(link, target);
        target.put(reverse, this);
        return true;
    }

    private void put(MIRMetaLink link, MIRObject target)
    {
        if (link.isMany())
            many(link, true).add(target);
        else
            links.put(link, target);
        // ownerLink records the owner link used last, so a later owner link replaces an earlier
        // one.
        if (link.isOwner())
            ownerLink = link;
    }

    private void take(MIRMetaLink link, MIRObject target)
    {
        if (link.isMany())
        {
            LinkedHashSet<MIRObject> set = many(link, false);
            if (set != null)
                set.remove(target);
        }
        else if (links.get(link) == target)
        {
            links.remove(link);
        }
        // ownerLink is cleared only once that link holds no object at all.
        if (ownerLink == link && linkCount(link) == 0)
            ownerLink = null;
    }

    /** Removes the link between this object and the target, on both ends. */
    protected final boolean linkRemove(MIRMetaLink link, MIRObject target)
    {
        if (!linkContains(link, target))
            return false;
        take(link, target);
        // The reverse end is removed too, keeping both sides in step.
        target.take(link.getReverseLink(), this);
        return true;
    }

    /** Removes a link to one object, whatever object it is. */
    protected final boolean linkRemove(MIRMetaLink link)
    {
        MIRObject target = linkGet(link);
        return target != null && linkRemove(link, target);
    }

    /** Removes all the objects of a link. */
    protected final boolean linkRemoveAll(MIRMetaLink link)
    {
        boolean removed = false;
        // linkSet gives a copy, so removing while looping over it is allowed.
        for (Object o : linkSet(link))
            removed |= linkRemove(link, (MIRObject)o);
        return removed;
    }

    // ---------------------------------------------------------------- copy

    /**
     * Copies this object with all the objects it owns, at any depth. The copies have the attribute
     * values of the originals; a link between two copied objects is made between their copies, and
     * a link from a copied object to an object outside is made from the copy to that same object
     * where the outside object can take one more link.
     * @return the copy of this object, owned by nothing
     */
    public MIRObject copyTree()
    {
        // Keyed by identity; maps each original in the tree to its copy, while order keeps the
        // originals parent before child.
        java.util.Map<MIRObject, MIRObject> copies = new java.util.IdentityHashMap<MIRObject, MIRObject>();
        java.util.List<MIRObject> order = new ArrayList<MIRObject>();
        // collectTree makes every copy first, with attributes only, so the link pass below can
        // find any target's copy.
        collectTree(this, copies, order, true);
        for (MIRObject original : order)
        {
            MIRObject copy = copies.get(original);
            for (Map.Entry<MIRMetaLink, Object> e : original.links.entrySet())
            {
                MIRMetaLink link = e.getKey();
                // The root's link to its own owner is skipped, so the copy comes back unowned.
                if (link.isOwner() && original == this)
                    continue;
                for (Object o : original.linkSet(link))
                {
                    MIRObject target = (MIRObject)o;
                    MIRObject targetCopy = copies.get(target);
                    if (targetCopy == null)
                    {
                        // Owner and aggregation links to objects outside the tree are dropped, so
                        // the copy neither joins the original's parent nor takes over outside
                        // children.
                        if (link.isOwner() || link.isAggregation())
                            continue;
                        // Other outside targets are linked to directly; linkAdd refuses when that
                        // end takes one object and already has one.
                        targetCopy = target;
                    }
                    else if (copies.containsKey(target) && link.getID() > link.getReverseLink().getID())
                    {
                        // a link between two copied objects is made once, from its end of lower ID
                        continue;
                    }
                    // linkAdd also sets the reverse end, which is why each inner link is handled
                    // from one end only.
                    copy.linkAdd(link, targetCopy);
                }
            }
        }
        return copies.get(this);
    }

    private static void collectTree(MIRObject object, java.util.Map<MIRObject, MIRObject> copies, java.util.List<MIRObject> order, boolean copy)
    {
        if (copies.containsKey(object))
            return;
        try
        {
            // Each class needs a public constructor taking its own type; without one the call
            // fails with IllegalStateException.
            copies.put(object, copy ? object.getClass().getConstructor(object.getClass()).newInstance(object) : object);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("can't copy " + object, e);
        }
        // Added before recursing, so order is preorder and an object already present is never
        // visited twice.
        order.add(object);
        for (MIRObject child : object.getOwnedObjects())
            collectTree(child, copies, order, copy);
    }

    // ---------------------------------------------------------------- file form

    private static final String TREE_FORMAT = "MIRObject tree 1";

    /**
     * Writes this object and the objects it owns, at any depth, to a stream: their classes, the
     * values of their attributes and of the fields of their classes, and the links between them.
     * Links to objects outside the tree are not written. {@link #readTree} makes a copy of the
     * tree from what was written.
     */
    public void writeTree(java.io.OutputStream out) throws java.io.IOException
    {
        java.util.Map<MIRObject, MIRObject> tree = new java.util.IdentityHashMap<MIRObject, MIRObject>();
        List<MIRObject> order = new ArrayList<MIRObject>();
        collectTree(this, tree, order, false);
        // the copies are made in creation order, so that the links keep their order
        Collections.sort(order);
        java.util.Map<MIRObject, Integer> index = new java.util.IdentityHashMap<MIRObject, Integer>();
        for (MIRObject o : order)
            index.put(o, index.size());

        // Written in this order: the format string, the object count, the root's index, then per
        // object its class name, attributes and fields, then the link triples; readTree reads them
        // back in the same order.
        java.io.ObjectOutputStream s = new java.io.ObjectOutputStream(out);
        s.writeUTF(TREE_FORMAT);
        s.writeInt(order.size());
        s.writeInt(index.get(this));
        for (MIRObject o : order)
        {
            s.writeUTF(o.getClass().getName());
            s.writeInt(o.attributes.size());
            for (Map.Entry<MIRMetaAttribute, Object> e : o.attributes.entrySet())
            {
                s.writeUTF(e.getKey().getName());
                // Every value goes through writeObject, so it must be serializable or
                // NotSerializableException is thrown.
                s.writeObject(e.getValue());
            }
            // Only fields of classes below MIRObject are written; MIRObject's own state is rebuilt
            // on reading.
            List<java.lang.reflect.Field> fields = treeFields(o.getClass());
            s.writeInt(fields.size());
            for (java.lang.reflect.Field f : fields)
            {
                s.writeUTF(f.getDeclaringClass().getName());
                s.writeUTF(f.getName());
                try
                {
                    s.writeObject(f.get(o));
                }
                catch (IllegalAccessException e)
                {
                    throw new java.io.IOException(e);
                }
            }
        }
        List<int[]> written = new ArrayList<int[]>();
        for (MIRObject o : order)
        {
            for (MIRMetaLink link : o.links.keySet())
            {
                MIRMetaLink reverse = link.getReverseLink();
                // a link is written once, from the owner or else from its end of lower ID
                if (link.isOwner() || !reverse.isOwner() && !link.isAggregation() && link.getID() > reverse.getID())
                    continue;
                for (Object t : o.linkSet(link))
                {
                    Integer target = index.get(t);
                    // Targets outside the tree have no index and are left out.
                    if (target != null)
                        written.add(new int[] { index.get(o), link.getID(), target });
                }
            }
        }
        s.writeInt(written.size());
        for (int[] w : written)
        {
            s.writeInt(w[0]);
            // The link ID is written as a short, and readTree reads it back with readShort.
            s.writeShort(w[1]);
            s.writeInt(w[2]);
        }
        // Flushed but not closed, so the caller's stream stays open.
        s.flush();
    }

    /**
     * Reads a tree written by {@link #writeTree}: new objects, with the values and links that
     * were written.
     * @return the copy of the object the tree was written from, owned by nothing
     */
    public static MIRObject readTree(java.io.InputStream in) throws java.io.IOException
    {
        java.io.ObjectInputStream s = new java.io.ObjectInputStream(in);
        // The header is checked before anything else is read.
        if (!TREE_FORMAT.equals(s.readUTF()))
            throw new java.io.IOException("The stream holds no model objects.");
        try
        {
            MIRObject[] objects = new MIRObject[s.readInt()];
            int root = s.readInt();
            ClassLoader loader = MIRObject.class.getClassLoader();
            for (int i = 0; i < objects.length; i++)
            {
                // The class is loaded without being initialized and checked to be a MIRObject
                // before any instance is made.
                Class<?> type = Class.forName(s.readUTF(), false, loader);
                if (!MIRObject.class.isAssignableFrom(type))
                    throw new java.io.IOException("The stream holds an object that is no model object.");
                // A no-argument constructor, even a private one, is made accessible and used; the
                // new object gets a fresh sequence.
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                MIRObject o = objects[i] = (MIRObject)constructor.newInstance();
                for (int n = s.readInt(); n > 0; n--)
                {
                    // An attribute name the class no longer has is read and dropped, keeping the
                    // stream position right.
                    MIRMetaAttribute attribute = o.getMetaClass().getAttribute(s.readUTF());
                    Object value = s.readObject();
                    if (attribute != null)
                        o.attributes.put(attribute, value);
                }
                List<java.lang.reflect.Field> fields = treeFields(o.getClass());
                for (int n = s.readInt(); n > 0; n--)
                {
                    String declaring = s.readUTF();
                    String name = s.readUTF();
                    java.lang.reflect.Field f = null;
                    for (java.lang.reflect.Field g : fields)
                        if (g.getName().equals(name) && g.getDeclaringClass().getName().equals(declaring))
                            f = g;
                    // A field that cannot be found ends the whole read with an IOException.
                    if (f == null)
                        throw new java.io.IOException("The stream holds a field the object has not: " + name);
                    try
                    {
                        f.set(o, s.readObject());
                    }
                    catch (IllegalArgumentException e)
                    {
                        throw new java.io.IOException("The stream holds a wrong value for the field " + name, e);
                    }
                }
            }
            // Links go through linkAdd, so both ends and ownerLink are rebuilt. A triple whose
            // link ID the source class lacks, or that linkAdd refuses, is skipped silently.
            for (int n = s.readInt(); n > 0; n--)
            {
                MIRObject from = objects[s.readInt()];
                short linkId = s.readShort();
                MIRObject to = objects[s.readInt()];
                for (MIRMetaLink link : from.getMetaClass().getLinks())
                    if (link.getID() == linkId)
                    {
                        from.linkAdd(link, to);
                        break;
                    }
            }
            return objects[root];
        }
        catch (ReflectiveOperationException e)
        {
            throw new java.io.IOException("Can't read the model objects: " + e, e);
        }
    }

    /** The fields of the classes of the model below this one, which hold values of the object. */
    private static List<java.lang.reflect.Field> treeFields(Class<?> type)
    {
        List<java.lang.reflect.Field> fields = new ArrayList<java.lang.reflect.Field>();
        // The walk stops at MIRObject, so its own fields such as the sequence and the maps are
        // never included; static and transient fields are left out.
        for (Class<?> c = type; c != null && c != MIRObject.class; c = c.getSuperclass())
            for (java.lang.reflect.Field f : c.getDeclaredFields())
                if ((f.getModifiers() & (java.lang.reflect.Modifier.STATIC | java.lang.reflect.Modifier.TRANSIENT)) == 0)
                {
                    f.setAccessible(true);
                    fields.add(f);
                }
        return fields;
    }

    // ---------------------------------------------------------------- traversal and delete

    /** The objects owned by this object, through its aggregation links. */
    public List<MIRObject> getOwnedObjects()
    {
        List<MIRObject> owned = new ArrayList<MIRObject>();
        // Objects come grouped by link, in the order of the meta class's links, each group in
        // creation order.
        for (MIRMetaLink link : getMetaClass().getLinks())
            if (link.isAggregation())
                owned.addAll(this.<MIRObject>linkSet(link));
        return owned;
    }

    /** True once the object was deleted. */
    public boolean isDeleted()
    {
        return deleted;
    }

    /**
     * Deletes the object: the objects it owns are deleted with it, and every link to it is
     * removed.
     * @return false if it was already deleted
     */
    public boolean delete()
    {
        if (deleted)
            return false;
        // Owned objects are deleted first, since getOwnedObjects reads the very links removed
        // below.
        for (MIRObject child : getOwnedObjects())
            child.delete();
        // The keys are copied because removing a single-object link takes its key out of the map
        // during the loop.
        for (MIRMetaLink link : new ArrayList<MIRMetaLink>(links.keySet()))
            linkRemoveAll(link);
        // Set last, after every link to the object is gone.
        deleted = true;
        return true;
    }

    /** Objects are ordered by creation. */
    @Override
    public int compareTo(MIRObject other)
    {
        // Agrees with CREATION_ORDER; sequences are unique, so only an object compared with itself
        // gives 0.
        return Long.compare(sequence, other.sequence);
    }

    @Override
    public String toString()
    {
        return getMetaClass().getName() + "[" + getName() + "]";
    }
}
