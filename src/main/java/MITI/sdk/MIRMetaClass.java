/*
 * Keeps a process-wide registry of meta classes, filled by define and read through the static get
 * methods, each of which calls MIRMetaModel.init() before looking anything up. Each meta class
 * gathers its own attributes and links through attribute and link, and pair makes two links each
 * other's reverse. getAttributes and getLinks build the full lists once, lazily, with inherited
 * members first, and fill the name maps that getAttribute and getLink read. All members must be
 * declared before the first of these calls, because later additions are not added to the cached
 * lists.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes a class of the model: its element type ID, its name, its super class, and the
 * attributes and links it declares. Attributes and links of the super classes are inherited.
 */
public class MIRMetaClass
{
    /**
     * The three registries index the same objects. define writes to all three, and a repeated
     * class, ID or name replaces the earlier entry in that one map only.
     */
    private static final Map<Class<?>, MIRMetaClass> BY_CLASS = new HashMap<Class<?>, MIRMetaClass>();
    private static final Map<Short, MIRMetaClass> BY_ID = new HashMap<Short, MIRMetaClass>();
    private static final Map<String, MIRMetaClass> BY_NAME = new HashMap<String, MIRMetaClass>();

    private final short id;
    private final String name;
    private final Class<?> javaClass;
    private final MIRMetaClass superClass;
    private final boolean isAbstract;
    /**
     * These lists hold only the members declared on this class. The attributes and links fields
     * below are caches built from these lists plus the super class chain, and stay null until
     * first requested.
     */
    private final List<MIRMetaAttribute> ownAttributes = new ArrayList<MIRMetaAttribute>();
    private final List<MIRMetaLink> ownLinks = new ArrayList<MIRMetaLink>();
    private List<MIRMetaAttribute> attributes;
    private List<MIRMetaLink> links;
    /**
     * Filled only by getAttributes. If an own attribute has the same name as an inherited one, the
     * own one is put later and wins here, while the list keeps both.
     */
    private final Map<String, MIRMetaAttribute> attributeByName = new HashMap<String, MIRMetaAttribute>();
    private final Map<String, MIRMetaLink> linkByName = new HashMap<String, MIRMetaLink>();

    private MIRMetaClass(short id, String name, Class<?> javaClass, MIRMetaClass superClass, boolean isAbstract)
    {
        this.id = id;
        this.name = name;
        this.javaClass = javaClass;
        this.superClass = superClass;
        this.isAbstract = isAbstract;
    }

    static synchronized MIRMetaClass define(int id, String name, Class<?> javaClass, MIRMetaClass superClass, boolean isAbstract)
    {
        // The int ID is narrowed to short, so values outside the short range wrap around: 70000
        // becomes 4464.
        MIRMetaClass metaClass = new MIRMetaClass((short)id, name, javaClass, superClass, isAbstract);
        BY_CLASS.put(javaClass, metaClass);
        BY_ID.put(metaClass.id, metaClass);
        BY_NAME.put(name, metaClass);
        return metaClass;
    }

    MIRMetaAttribute attribute(int id, String name, Class<?> type)
    {
        MIRMetaAttribute attribute = new MIRMetaAttribute((short)id, name, type, this);
        ownAttributes.add(attribute);
        return attribute;
    }

    MIRMetaLink link(int id, String name, MIRMetaClass destination, boolean many, int type)
    {
        MIRMetaLink link = new MIRMetaLink((short)id, name, this, destination, many, (byte)type);
        ownLinks.add(link);
        return link;
    }

    /**
     * Both directions are set here, so getReverseLink on either end returns the other one.
     */
    static void pair(MIRMetaLink a, MIRMetaLink b)
    {
        a.setReverseLink(b);
        b.setReverseLink(a);
    }

    /** Returns the meta class of a Java class of the model, or of its closest model super class. */
    public static MIRMetaClass get(Class<?> javaClass)
    {
        MIRMetaModel.init();
        // Walks up the Java superclass chain, so a subclass that is not registered resolves to its
        // closest registered ancestor. A null argument, or a chain with no registered class,
        // returns null.
        for (Class<?> c = javaClass; c != null; c = c.getSuperclass())
        {
            MIRMetaClass metaClass = BY_CLASS.get(c);
            if (metaClass != null)
                return metaClass;
        }
        return null;
    }

    public static MIRMetaClass get(short id)
    {
        MIRMetaModel.init();
        return BY_ID.get(id);
    }

    public static MIRMetaClass get(String name)
    {
        MIRMetaModel.init();
        return BY_NAME.get(name);
    }

    public static MIRMetaClass getIgnoreCase(String name)
    {
        MIRMetaModel.init();
        // This is a linear scan, and HashMap order is unspecified, so if two registered names
        // differ only in case, which one is returned is not fixed. A null name matches nothing.
        for (Map.Entry<String, MIRMetaClass> e : BY_NAME.entrySet())
            if (e.getKey().equalsIgnoreCase(name))
                return e.getValue();
        return null;
    }

    public short getID()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public Class<?> getJavaClass()
    {
        return javaClass;
    }

    public MIRMetaClass getSuperClass()
    {
        return superClass;
    }

    public boolean isAbstract()
    {
        return isAbstract;
    }

    /** True if this class is the class of the given ID or one of its sub classes. */
    public boolean isInstanceOf(short classId)
    {
        // The walk starts at this class, so a class counts as an instance of its own ID; it then
        // follows superClass up to the root.
        for (MIRMetaClass c = this; c != null; c = c.superClass)
            if (c.id == classId)
                return true;
        return false;
    }

    /** All attributes, the inherited ones first. */
    public synchronized List<MIRMetaAttribute> getAttributes()
    {
        // The list is built once while holding this object's lock, and the recursive call then
        // takes the super class's lock, always child before parent. Example: if A declares x and B
        // extends A declaring y, B's list is [x, y].
        if (attributes == null)
        {
            List<MIRMetaAttribute> all = new ArrayList<MIRMetaAttribute>();
            if (superClass != null)
                all.addAll(superClass.getAttributes());
            all.addAll(ownAttributes);
            for (MIRMetaAttribute a : all)
                attributeByName.put(a.getName(), a);
            attributes = Collections.unmodifiableList(all);
        }
        return attributes;
    }

    /** All links, the inherited ones first. */
    public synchronized List<MIRMetaLink> getLinks()
    {
        // Same scheme as getAttributes: the super class's links come first, and an own link with a
        // duplicate name overrides the inherited one in linkByName only.
        if (links == null)
        {
            List<MIRMetaLink> all = new ArrayList<MIRMetaLink>();
            if (superClass != null)
                all.addAll(superClass.getLinks());
            all.addAll(ownLinks);
            for (MIRMetaLink l : all)
                linkByName.put(l.getName(), l);
            links = Collections.unmodifiableList(all);
        }
        return links;
    }

    public MIRMetaAttribute getAttribute(String attributeName)
    {
        // Called for its side effect of filling attributeByName. Without this call the map stays
        // empty and every lookup returns null.
        getAttributes();
        return attributeByName.get(attributeName);
    }

    public MIRMetaLink getLink(String linkName)
    {
        getLinks();
        return linkByName.get(linkName);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
