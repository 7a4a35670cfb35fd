/*
 * Stands in for one repository of the metadata server (outside code that no package registry
 * serves): the metadata objects it holds in memory, and the reading, adding, updating and
 * deleting of them that the metadata client asks for in XML.
 */
package omrstandin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The objects of one repository, by Id. Ids are the repository's eight-character short id, a dot,
 * then a letter pair and a counter. New objects of a request may carry symbolic ids ("$1", or
 * "A5XYZ123.$0000001" as the client makes them); the answer gives their real ids in their place.
 */
public final class Repository
{
    /** Id of the repository manager, whose objects are the repositories. */
    static final String MANAGER_ID = "A0000001.A0000001";

    static final int ALL = 0x1;
    static final int ALL_SIMPLE = 0x8;
    static final int TEMPLATE = 0x4;
    static final int INCLUDE_SUBTYPES = 0x10;
    static final int XMLSELECT = 0x80;
    static final int GET_METADATA = 0x100;
    static final int MATCH_CASE = 0x200;
    static final int SUCCINCT = 0x800;
    static final int IGNORE_NOTFOUND = 0x08000000;

    /**
     * The user of the client request carried out on this thread (the servant sets it), whose reads
     * leave out the objects he may not read (ReadMetadata); none for the server's own reads.
     */
    static final ThreadLocal<String> READER = new ThreadLocal<String>();

    private final String shortId;
    private final MetadataObject description;
    private final Map<String, MetadataObject> objects = new LinkedHashMap<String, MetadataObject>();
    /** The objects of the files loaded so far, by the ids the files gave them. */
    private final Map<String, MetadataObject> loaded = new HashMap<String, MetadataObject>();
    private int counter;

    public Repository(String name)
    {
        String hash = Long.toString(((long) name.hashCode() & 0xffffffffL) % 2176782336L, 36).toUpperCase(Locale.US);
        shortId = "A5" + "000000".substring(hash.length()) + hash;
        description = new MetadataObject("RepositoryBase", "A0000001." + shortId);
        description.attributes().put("Name", name);
        description.attributes().put("Desc", "Repository " + name);
        description.attributes().put("RepositoryType", "FOUNDATION");
    }

    /** The repository's id as the client names it: "A0000001." and the short id. */
    public String getId()
    {
        return description.getId();
    }

    public String getName()
    {
        return description.getAttribute("Name");
    }

    MetadataObject getDescription()
    {
        return description;
    }

    public synchronized int size()
    {
        return objects.size();
    }

    public synchronized MetadataObject get(String id)
    {
        return objects.get(id);
    }

    /** The objects of the type (and its subtypes) that match the search, which may be null. */
    public synchronized List<MetadataObject> find(String type, String search)
    {
        Search s = search == null ? null : Search.parse(search);
        List<MetadataObject> found = new ArrayList<MetadataObject>();
        for (MetadataObject o : objects.values())
        {
            if (Model.isA(o.getType(), type, true) && (s == null || s.matches(o, true)))
            {
                found.add(o);
            }
        }
        return found;
    }

    /** Whether the id names this repository, by its full id, its short id or its name. */
    boolean isNamedBy(String reposId)
    {
        return reposId == null || reposId.length() == 0 || reposId.equals(getId()) || reposId.equals(shortId)
            || reposId.equalsIgnoreCase(getName());
    }

    // ---------------------------------------------------------------------------------------------
    // reading

    /** What the client reads back: the flags and templates of one request. */
    private static final class Answer
    {
        final Document doc;
        final int flags;
        final Map<String, Element> templates = new HashMap<String, Element>();
        /** The objects being written, outermost first: one of them met again is only referred to. */
        final List<MetadataObject> path = new ArrayList<MetadataObject>();
        /** The reading user's permissions, or null when all is read. */
        final Security reader;

        Answer(Document doc, int flags, Element options, Security reader)
        {
            this.doc = doc;
            this.flags = flags;
            this.reader = reader;
            Element t = (flags & TEMPLATE) != 0 ? Xml.child(options, "Templates") : null;
            for (Element e : Xml.children(t))
            {
                templates.put(e.getTagName(), e);
            }
        }

        boolean has(int flag)
        {
            return (flags & flag) != 0;
        }

        Element template(String type)
        {
            return templates.get(type);
        }

        boolean readable(MetadataObject o)
        {
            return reader == null || reader.authorized(o, "ReadMetadata");
        }
    }

    /**
     * GetMetadataObjects: an Objects element with the objects of the type (with INCLUDE_SUBTYPES
     * also of its subtypes) that the XMLSELECT search of the options matches; with GET_METADATA
     * each with the attributes and associations the templates or ALL_SIMPLE ask for, else with Id
     * and Name. Objects the reading user may not read are left out, here and in associations.
     */
    synchronized Element getMetadataObjects(Document doc, String type, int flags, Element options)
    {
        return select(objects.values(), doc, type, flags, options, reader());
    }

    /** GetMetadataObjects of the repository manager: the repository itself, as a RepositoryBase. */
    Element getRepositoryObjects(Document doc, String type, int flags, Element options)
    {
        return select(Collections.singleton(description), doc, type, flags, options, null);
    }

    private static Element select(Collection<MetadataObject> objects, Document doc, String type, int flags, Element options,
        Security reader)
    {
        Answer answer = new Answer(doc, flags, options, reader);
        Search search = null;
        if (answer.has(XMLSELECT))
        {
            Element select = Xml.child(options, "XMLSelect");
            String text = select == null ? null : Xml.attribute(select, "search");
            if (text != null && text.trim().length() > 0)
            {
                search = Search.parse(text);
            }
        }
        Element out = doc.createElement("Objects");
        for (MetadataObject o : objects)
        {
            // a public type (Folder, Report...) names the objects of that PublicType as well
            if ((Model.isA(o.getType(), type, answer.has(INCLUDE_SUBTYPES)) || type.equals(o.getAttribute("PublicType")))
                && (search == null || search.matches(o, answer.has(MATCH_CASE))) && answer.readable(o))
            {
                if (answer.has(GET_METADATA))
                {
                    out.appendChild(write(answer, o, null));
                }
                else
                {
                    out.appendChild(reference(answer, o));
                }
            }
        }
        return out;
    }

    /**
     * GetMetadata: for each object named in the metadata (by Id), the same element filled with the
     * values of the attributes it names, the objects of the associations it names, and what the
     * templates, ALL or ALL_SIMPLE add; an object the reading user may not read is refused.
     */
    synchronized Element getMetadata(Document doc, Element metadata, int flags, Element options)
    {
        Answer answer = new Answer(doc, flags, options, reader());
        Element out = doc.createElement(metadata.getTagName());
        for (Element asked : Xml.children(metadata))
        {
            MetadataObject o = existing(asked.getAttribute("Id").length() > 0 ? asked.getAttribute("Id") : asked.getAttribute("ObjRef"));
            if (!answer.readable(o))
            {
                throw new IllegalArgumentException("The user " + READER.get() + " may not read the object " + o.getId() + ".");
            }
            out.appendChild(write(answer, o, asked));
        }
        return out;
    }

    /**
     * The object as an element with the attributes and associations asked (the element, templates);
     * the associated objects in full where asked or templates name their type, unless they are
     * among the objects being written around it.
     */
    private static Element write(Answer answer, MetadataObject o, Element asked)
    {
        answer.path.add(o);
        try
        {
            return writeObject(answer, o, asked);
        }
        finally
        {
            answer.path.remove(answer.path.size() - 1);
        }
    }

    private static Element writeObject(Answer answer, MetadataObject o, Element asked)
    {
        Element e = answer.doc.createElement(o.getType());
        e.setAttribute("Id", o.getId());
        List<Element> specs = templates(answer, o.getType());
        specs.add(0, asked);
        Set<String> attributes = new LinkedHashSet<String>();
        Set<String> associations = new LinkedHashSet<String>();
        for (Element spec : specs)
        {
            if (spec == null)
            {
                continue;
            }
            NamedNodeMap map = spec.getAttributes();
            for (int i = 0; i < map.getLength(); i++)
            {
                attributes.add(map.item(i).getNodeName());
            }
            for (Element a : Xml.children(spec))
            {
                associations.add(a.getTagName());
            }
        }
        if (answer.has(ALL_SIMPLE))
        {
            attributes.addAll(o.attributes().keySet());
        }
        if (answer.has(ALL) && answer.path.size() == 1)
        {
            // ALL: the object asked for with all its attributes and associations (a folder's Members)
            attributes.addAll(o.attributes().keySet());
            associations.addAll(o.associations().keySet());
        }
        if (attributes.isEmpty() && associations.isEmpty())
        {
            attributes.add("Name");
        }
        attributes.remove("Id");
        attributes.remove("ObjRef");
        for (String name : attributes)
        {
            String value = o.getAttribute(name);
            if (value == null)
            {
                value = "";
            }
            if (value.length() > 0 || !answer.has(SUCCINCT))
            {
                e.setAttribute(name, value);
            }
        }
        for (String name : associations)
        {
            List<MetadataObject> targets = o.getAssociated(name);
            if (targets.isEmpty() && answer.has(SUCCINCT))
            {
                continue;
            }
            Element askedTargets = asked == null ? null : Xml.child(asked, name);
            Element askedTarget = askedTargets == null || Xml.children(askedTargets).isEmpty() ? null
                : Xml.children(askedTargets).get(0);
            Element a = answer.doc.createElement(name);
            for (MetadataObject t : targets)
            {
                if (!answer.readable(t))
                {
                    continue;
                }
                if (!answer.path.contains(t) && (askedTarget != null || !templates(answer, t.getType()).isEmpty()))
                {
                    a.appendChild(write(answer, t, askedTarget));
                }
                else
                {
                    a.appendChild(reference(answer, t));
                }
            }
            e.appendChild(a);
        }
        return e;
    }

    /** The templates that apply to an object of the type: its own and its supertypes' (up to Root). */
    private static List<Element> templates(Answer answer, String type)
    {
        List<Element> templates = new ArrayList<Element>();
        for (String t = type; t != null; t = Model.supertype(t))
        {
            Element template = answer.template(t);
            if (template != null)
            {
                templates.add(template);
            }
        }
        return templates;
    }

    /** The object by Id and Name; with ALL_SIMPLE by all its attributes. */
    private static Element reference(Answer answer, MetadataObject o)
    {
        Element e = answer.doc.createElement(o.getType());
        e.setAttribute("Id", o.getId());
        String name = o.getAttribute("Name");
        e.setAttribute("Name", name == null ? "" : name);
        if (answer.has(ALL_SIMPLE))
        {
            for (Map.Entry<String, String> a : o.attributes().entrySet())
            {
                if (a.getValue().length() > 0 || !answer.has(SUCCINCT))
                {
                    e.setAttribute(a.getKey(), a.getValue());
                }
            }
        }
        return e;
    }

    // ---------------------------------------------------------------------------------------------
    // writing

    /** The new objects and the objects referred to while one request is carried out. */
    private final class Change
    {
        final Map<String, MetadataObject> symbols = new HashMap<String, MetadataObject>();
        final Map<Element, MetadataObject> unnamed = new IdentityHashMap<Element, MetadataObject>();
        final boolean update;
        final boolean keepIds;

        Change(boolean update, boolean keepIds)
        {
            this.update = update;
            this.keepIds = keepIds;
        }

        /** First pass: every object element with a symbolic or (when adding) no id is a new object. */
        void collect(Element e, boolean top)
        {
            String id = e.getAttribute("Id");
            if (isSymbolic(id))
            {
                if (!symbols.containsKey(id))
                {
                    symbols.put(id, create(e.getTagName(), null));
                }
            }
            else if (id.length() > 0 && keepIds && !objects.containsKey(id) && !symbols.containsKey(id))
            {
                // the object keeps its own part of the id, in this repository; an id a file loaded
                // before gave is that object (two applications' files sharing folders and servers)
                String own = shortId + id.substring(id.indexOf('.'));
                symbols.put(id, loaded.containsKey(id) ? loaded.get(id)
                    : create(e.getTagName(), id.indexOf('.') == 8 && !objects.containsKey(own) ? own : null));
            }
            else if (id.length() == 0 && e.getAttribute("ObjRef").length() == 0 && top && !update)
            {
                unnamed.put(e, create(e.getTagName(), null));
            }
            for (Element association : Xml.children(e))
            {
                for (Element target : Xml.children(association))
                {
                    collect(target, false);
                }
            }
        }

        MetadataObject resolve(Element e)
        {
            MetadataObject o = unnamed.get(e);
            if (o != null)
            {
                return o;
            }
            String id = e.getAttribute("Id").length() > 0 ? e.getAttribute("Id") : e.getAttribute("ObjRef");
            if (id.length() == 0 && keepIds && e.hasAttribute("Name"))
            {
                // a loaded file names an object that exists by its type and Name, as a user does
                List<MetadataObject> named = find(e.getTagName(), "*[@Name='" + e.getAttribute("Name").replace("'", "") + "']");
                if (named.isEmpty())
                {
                    throw new IllegalArgumentException("No " + e.getTagName() + " named \"" + e.getAttribute("Name") + "\" is in the repository " + getName() + ".");
                }
                return named.get(0);
            }
            o = symbols.get(id);
            // an object of a file loaded before is also found by the id that file gave it
            o = o != null ? o : keepIds ? loaded.get(id) : null;
            return o != null ? o : existing(id);
        }

        /** Second pass: the attributes of each element with an Id, then its associations. */
        void apply(Element e)
        {
            MetadataObject o = resolve(e);
            if (!e.hasAttribute("ObjRef"))
            {
                NamedNodeMap map = e.getAttributes();
                for (int i = 0; i < map.getLength(); i++)
                {
                    String name = map.item(i).getNodeName();
                    if (!name.equals("Id"))
                    {
                        o.attributes().put(name, map.item(i).getNodeValue());
                    }
                }
            }
            for (Element association : Xml.children(e))
            {
                String function = association.getAttribute("Function");
                List<MetadataObject> targets = new ArrayList<MetadataObject>();
                for (Element target : Xml.children(association))
                {
                    targets.add(resolve(target));
                }
                if ("Remove".equalsIgnoreCase(function))
                {
                    for (MetadataObject t : targets)
                    {
                        unlink(o, association.getTagName(), t);
                    }
                }
                else
                {
                    if (update && !"Append".equalsIgnoreCase(function))
                    {
                        for (MetadataObject t : o.getAssociated(association.getTagName()))
                        {
                            unlink(o, association.getTagName(), t);
                        }
                    }
                    for (MetadataObject t : targets)
                    {
                        link(o, association.getTagName(), t);
                    }
                }
                for (Element target : Xml.children(association))
                {
                    apply(target);
                }
            }
        }

        /** The metadata again, with the real id of each object in place of its symbolic or missing one. */
        Element answer(Document doc, Element metadata)
        {
            Element copy = (Element) doc.importNode(metadata, true);
            List<Element> in = Xml.children(metadata);
            List<Element> out = Xml.children(copy);
            for (int i = 0; i < in.size(); i++)
            {
                rename(in.get(i), out.get(i));
            }
            return copy;
        }

        private void rename(Element in, Element out)
        {
            if (in.hasAttribute("Id") || in.hasAttribute("ObjRef") || unnamed.containsKey(in))
            {
                String attribute = in.hasAttribute("ObjRef") && !in.hasAttribute("Id") ? "ObjRef" : "Id";
                out.setAttribute(attribute, resolve(in).getId());
            }
            List<Element> inAssociations = Xml.children(in);
            List<Element> outAssociations = Xml.children(out);
            for (int i = 0; i < inAssociations.size(); i++)
            {
                List<Element> inTargets = Xml.children(inAssociations.get(i));
                List<Element> outTargets = Xml.children(outAssociations.get(i));
                for (int j = 0; j < inTargets.size(); j++)
                {
                    rename(inTargets.get(j), outTargets.get(j));
                }
            }
        }
    }

    /**
     * AddMetadata: each object element of the metadata becomes a new object with a new id; nested
     * elements with symbolic ids are new objects too, others refer to objects that exist. The
     * answer is the metadata with the new ids.
     */
    synchronized Element addMetadata(Document doc, Element metadata)
    {
        return change(doc, metadata, false, false);
    }

    /**
     * UpdateMetadata: each object element names an object that exists and sets the attributes it
     * carries; an association element replaces the association's objects, or with
     * Function="Append" or "Remove" adds or removes the ones it lists.
     */
    synchronized Element updateMetadata(Document doc, Element metadata)
    {
        return change(doc, metadata, true, false);
    }

    /**
     * Adds the objects of metadata in the deployment file's form (a Metadata element around object
     * elements); an id that is not symbolic keeps its object part after this repository's short id
     * (A5LOCAL0.AA000001 becomes A5XXXXXX.AA000001), so the client finds the repository from it;
     * an object with an id a file loaded before gave is that file's object, which the later file
     * adds its attributes and associations to.
     * An object element in an association with neither Id nor ObjRef but a Name refers to the object
     * of that type and Name there is (a person or group by its name, e.g. one made by -user or -group).
     */
    public synchronized void load(String metadata)
    {
        change(Xml.newDocument(), Xml.parse(metadata), false, true);
    }

    private Element change(Document doc, Element metadata, boolean update, boolean keepIds)
    {
        Map<String, MetadataObject> before = new LinkedHashMap<String, MetadataObject>(objects);
        Map<MetadataObject, Object[]> saved = new HashMap<MetadataObject, Object[]>();
        for (MetadataObject o : objects.values())
        {
            saved.put(o, o.save());
        }
        Change change = new Change(update, keepIds);
        try
        {
            for (Element e : Xml.children(metadata))
            {
                change.collect(e, true);
            }
            for (Element e : Xml.children(metadata))
            {
                change.apply(e);
            }
            if (keepIds)
            {
                loaded.putAll(change.symbols);
            }
            else
            {
                // as the server does, a client's new objects are stamped created and updated, the
                // objects it updates updated, in seconds since 1960
                String now = String.valueOf(System.currentTimeMillis() / 1000 + 315619200L);
                List<MetadataObject> added = new ArrayList<MetadataObject>(change.symbols.values());
                added.addAll(change.unnamed.values());
                for (MetadataObject o : added)
                {
                    o.attributes().put("MetadataCreated", now);
                }
                for (Element e : Xml.children(metadata))
                {
                    added.add(change.resolve(e));
                }
                for (MetadataObject o : added)
                {
                    o.attributes().put("MetadataUpdated", now);
                }
            }
        }
        catch (RuntimeException failed)
        {
            objects.clear();
            objects.putAll(before);
            for (Map.Entry<MetadataObject, Object[]> e : saved.entrySet())
            {
                e.getKey().restore(e.getValue());
            }
            throw failed;
        }
        return change.answer(doc, metadata);
    }

    /**
     * DeleteMetadata: removes each object named (with IGNORE_NOTFOUND passing over those that are
     * gone already), and with TEMPLATE the objects reached through the associations the templates
     * name for its type; every association to a removed object goes with it. The answer is the
     * metadata as asked.
     */
    synchronized Element deleteMetadata(Document doc, Element metadata, int flags, Element options)
    {
        Answer answer = new Answer(doc, flags, options, null);
        Set<MetadataObject> doomed = new LinkedHashSet<MetadataObject>();
        for (Element e : Xml.children(metadata))
        {
            String id = e.getAttribute("Id").length() > 0 ? e.getAttribute("Id") : e.getAttribute("ObjRef");
            if (!answer.has(IGNORE_NOTFOUND) || objects.containsKey(id))
            {
                collectDeleted(answer, existing(id), doomed);
            }
        }
        for (MetadataObject o : doomed)
        {
            objects.remove(o.getId());
        }
        for (MetadataObject o : objects.values())
        {
            for (List<MetadataObject> targets : o.associations().values())
            {
                targets.removeAll(doomed);
            }
        }
        return (Element) doc.importNode(metadata, true);
    }

    /**
     * The person gives way to the other, which stands for its logins from now on: the other takes
     * its place in every association (groups, members, access controls), its own associations, and
     * those of its logins whose user ids the other has none of; the person and its other logins go.
     */
    synchronized void replacePerson(MetadataObject person, MetadataObject other)
    {
        Set<String> userIds = new LinkedHashSet<String>();
        for (MetadataObject login : other.getAssociated("Logins"))
        {
            userIds.add(login.getAttribute("UserId"));
        }
        Set<MetadataObject> doomed = new LinkedHashSet<MetadataObject>(Collections.singleton(person));
        for (MetadataObject login : person.getAssociated("Logins"))
        {
            if (!userIds.add(login.getAttribute("UserId")))
            {
                doomed.add(login);
            }
        }
        for (Map.Entry<String, List<MetadataObject>> association : person.associations().entrySet())
        {
            for (MetadataObject t : association.getValue())
            {
                if (!doomed.contains(t))
                {
                    link(other, association.getKey(), t);
                }
            }
        }
        for (MetadataObject o : doomed)
        {
            objects.remove(o.getId());
        }
        loaded.values().removeAll(doomed);
        for (MetadataObject o : objects.values())
        {
            for (List<MetadataObject> targets : o.associations().values())
            {
                if (targets.contains(person) && !targets.contains(other))
                {
                    targets.set(targets.indexOf(person), other);
                }
                targets.removeAll(doomed);
            }
        }
    }

    private void collectDeleted(Answer answer, MetadataObject o, Set<MetadataObject> doomed)
    {
        if (!doomed.add(o))
        {
            return;
        }
        for (Element template : templates(answer, o.getType()))
        {
            for (Element association : Xml.children(template))
            {
                for (MetadataObject t : o.getAssociated(association.getTagName()))
                {
                    collectDeleted(answer, t, doomed);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** The permissions of the user reading on this thread, or null. */
    private Security reader()
    {
        return READER.get() == null ? null : new Security(this, READER.get());
    }

    private MetadataObject existing(String id)
    {
        MetadataObject o = id.equals(getId()) ? description : objects.get(id);
        if (o == null)
        {
            throw new IllegalArgumentException("No object with the id \"" + id + "\" is in the repository " + getName() + ".");
        }
        return o;
    }

    private MetadataObject create(String type, String id)
    {
        if (id == null)
        {
            do
            {
                id = shortId + ".A" + Character.toUpperCase(type.charAt(0)) + String.format("%06d", Integer.valueOf(++counter));
            }
            while (objects.containsKey(id));
        }
        MetadataObject o = new MetadataObject(type, id);
        objects.put(id, o);
        return o;
    }

    private static boolean isSymbolic(String id)
    {
        return id.startsWith("$") || id.contains(".$");
    }

    private static void link(MetadataObject from, String association, MetadataObject to)
    {
        if (!from.association(association).contains(to))
        {
            from.association(association).add(to);
        }
        String inverse = Model.inverse(from.getType(), association);
        if (inverse != null && !to.association(inverse).contains(from))
        {
            to.association(inverse).add(from);
        }
    }

    private static void unlink(MetadataObject from, String association, MetadataObject to)
    {
        from.association(association).remove(to);
        String inverse = Model.inverse(from.getType(), association);
        if (inverse != null)
        {
            to.association(inverse).remove(from);
        }
    }
}
