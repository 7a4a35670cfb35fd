/*
 * Implements a javax.naming.Context over one sorted map of full names. The root context and every
 * subcontext view made from it share that map and differ only by their prefix, so all views see
 * the same bindings, and the map itself is the lock for every read and write. Each string
 * operation first turns the name into a full key with fullName. Writes check that the key's parent
 * holds the SUBCONTEXT marker. Reads resolve what is stored: a marker becomes a new view, and a
 * Reference goes through NamingManager. The Name overloads only convert to a string and call the
 * string forms.
 */
package com.ralnoro.contentserver.core.jndi.provider;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.NamingManager;

/**
 * JNDI context kept in memory, shared by everything in the JVM that uses
 * {@link InMemoryContextFactory}. Names are slash-separated ("app/jdbc/ds"); a name can only be
 * bound once its parent subcontext has been created. A bound {@link Referenceable} is stored as
 * its reference and turned back into an object on lookup by the reference's factory.
 */
public class InMemoryContext implements Context {

    /** All bindings of the tree, by full name; subcontexts map to SUBCONTEXT. */
    private final Map<String, Object> bindings;

    /** Full name of this context followed by '/', or "" for the root. */
    private final String prefix;

    /**
     * Belongs to this view instance only: views made by resolve and createSubcontext start with an
     * empty environment. Passed to NamingManager when a reference is resolved.
     */
    private final Hashtable<Object, Object> environment = new Hashtable<Object, Object>();

    /**
     * Compared by identity (==), so no bound value can be taken for a subcontext.
     */
    private static final Object SUBCONTEXT = new Object();

    /**
     * Parses names as CompositeName, whose components are separated by '/'.
     */
    private static final NameParser PARSER = new NameParser() {
        public Name parse(String name) throws NamingException {
            return new CompositeName(name);
        }
    };

    public InMemoryContext() {
        // A TreeMap keeps keys sorted, so listings come out in name order.
        this(new TreeMap<String, Object>(), "");
    }

    private InMemoryContext(Map<String, Object> bindings, String prefix) {
        this.bindings = bindings;
        this.prefix = prefix;
    }

    /** Removes every binding and subcontext of the whole tree. */
    public void clear() {
        synchronized (bindings) {
            bindings.clear();
        }
    }

    /**
     * Example: with prefix "app/", the name " /jdbc/ds/ " is trimmed to "/jdbc/ds/", stripped to
     * "jdbc/ds" and returned as "app/jdbc/ds". An empty name, or one of only slashes, gives the
     * prefix itself. Slashes inside the name are kept as given.
     */
    private String fullName(String name) throws NamingException {
        String n = name.trim();
        while (n.startsWith("/")) {
            n = n.substring(1);
        }
        while (n.endsWith("/")) {
            n = n.substring(0, n.length() - 1);
        }
        return prefix + n;
    }

    private void checkParent(String full) throws NamingException {
        // Only the immediate parent is checked: for "app/jdbc/ds" that is "app/jdbc". A name with
        // no slash sits at the root and needs no parent.
        int slash = full.lastIndexOf('/');
        if (slash > 0) {
            String parent = full.substring(0, slash);
            Object p = bindings.get(parent);
            if (p == null) {
                throw new NameNotFoundException("Subcontext " + parent + " does not exist");
            }
            if (p != SUBCONTEXT) {
                throw new NotContextException(parent + " is not a context");
            }
        }
    }

    private static Object toStored(Object obj) throws NamingException {
        // A Referenceable is kept as its Reference, so a lookup later returns an object built by
        // the reference's factory, not the instance that was bound.
        return obj instanceof Referenceable ? ((Referenceable) obj).getReference() : obj;
    }

    private Object resolve(String full, Object stored) throws NamingException {
        if (stored == SUBCONTEXT) {
            // The trailing slash makes this the prefix of a new view on the same map.
            return new InMemoryContext(bindings, full + "/");
        }
        if (stored instanceof Reference) {
            try {
                return NamingManager.getObjectInstance(stored, new CompositeName(full), null,
                        environment);
            } catch (NamingException e) {
                throw e;
            } catch (Exception e) {
                // Checked exceptions from the factory are wrapped; a NamingException passes
                // through as it is.
                throw new NamingExceptionWrapper("Cannot resolve reference bound at " + full, e);
            }
        }
        return stored;
    }

    public Object lookup(String name) throws NamingException {
        String full = fullName(name);
        // An empty name (or only slashes) names this view itself.
        if (full.equals(prefix)) {
            return this;
        }
        synchronized (bindings) {
            if (!bindings.containsKey(full)) {
                throw new NameNotFoundException(full + " is not bound");
            }
            // The value is resolved while the lock is held, so a reference's factory runs under
            // it.
            return resolve(full, bindings.get(full));
        }
    }

    public void bind(String name, Object obj) throws NamingException {
        String full = fullName(name);
        synchronized (bindings) {
            // Any existing key is refused, a subcontext marker as well as a plain binding.
            if (bindings.containsKey(full)) {
                throw new NameAlreadyBoundException(full + " is already bound");
            }
            checkParent(full);
            bindings.put(full, toStored(obj));
        }
    }

    public void rebind(String name, Object obj) throws NamingException {
        String full = fullName(name);
        synchronized (bindings) {
            // Replaces a plain binding or adds a new one, but refuses to overwrite a subcontext
            // marker.
            if (bindings.get(full) == SUBCONTEXT) {
                throw new NamingException(full + " is a context; destroy it first");
            }
            checkParent(full);
            bindings.put(full, toStored(obj));
        }
    }

    public void unbind(String name) throws NamingException {
        String full = fullName(name);
        synchronized (bindings) {
            if (bindings.get(full) == SUBCONTEXT) {
                // The relative name is passed on, because destroySubcontext applies fullName
                // itself. It throws ContextNotEmptyException if anything is bound below. Unbinding
                // a name that is not bound does nothing.
                destroySubcontext(name);
            } else {
                bindings.remove(full);
            }
        }
    }

    public void rename(String oldName, String newName) throws NamingException {
        String from = fullName(oldName);
        synchronized (bindings) {
            Object stored = bindings.get(from);
            if (stored == null) {
                throw new NameNotFoundException(from + " is not bound");
            }
            if (stored == SUBCONTEXT) {
                throw new OperationNotSupportedException("Contexts cannot be renamed");
            }
            // The stored value is bound as it is: a Reference is not Referenceable, so toStored
            // leaves it alone. bind checks that newName is free and has a parent before the old
            // key is removed, so on failure the old binding stays.
            bind(newName, stored);
            bindings.remove(from);
        }
    }

    /** Names directly below the given context, with what is bound to them. */
    private List<Binding> children(String name) throws NamingException {
        String full = fullName(name);
        // For the root view the listing prefix is ""; for "app" it is "app/".
        String below = full.equals(prefix) ? prefix : full + "/";
        List<Binding> result = new ArrayList<Binding>();
        synchronized (bindings) {
            // The view's own name always counts as a context; any other name must hold the marker.
            if (!full.equals(prefix) && bindings.get(full) != SUBCONTEXT) {
                throw new NotContextException(full + " is not a context");
            }
            for (Map.Entry<String, Object> e : bindings.entrySet()) {
                String key = e.getKey();
                // Keeps only direct children: with below "app/", "app/jdbc" matches, but
                // "app/jdbc/ds" has a further '/' and does not.
                if (key.startsWith(below) && key.indexOf('/', below.length()) < 0) {
                    // Each value is resolved, so list() also runs reference factories, though it
                    // keeps only the class name.
                    result.add(new Binding(key.substring(below.length()), resolve(key, e.getValue())));
                }
            }
        }
        return result;
    }

    public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
        List<NameClassPair> pairs = new ArrayList<NameClassPair>();
        for (Binding b : children(name)) {
            pairs.add(new NameClassPair(b.getName(), b.getClassName()));
        }
        // Iterates a list built under the lock, so bindings changed afterwards do not show.
        return new Enumeration<NameClassPair>(pairs.iterator());
    }

    public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
        return new Enumeration<Binding>(children(name).iterator());
    }

    public Context createSubcontext(String name) throws NamingException {
        String full = fullName(name);
        synchronized (bindings) {
            if (bindings.containsKey(full)) {
                throw new NameAlreadyBoundException(full + " is already bound");
            }
            checkParent(full);
            bindings.put(full, SUBCONTEXT);
        }
        // The new view shares the map, so what is bound through it is seen by every other view.
        return new InMemoryContext(bindings, full + "/");
    }

    public void destroySubcontext(String name) throws NamingException {
        String full = fullName(name);
        synchronized (bindings) {
            Object stored = bindings.get(full);
            if (stored == null) {
                // Destroying a name that is not bound does nothing.
                return;
            }
            if (stored != SUBCONTEXT) {
                throw new NotContextException(full + " is not a context");
            }
            // Any key starting with "full/" counts, deeper descendants as well as direct children.
            for (String key : bindings.keySet()) {
                if (key.startsWith(full + "/")) {
                    throw new ContextNotEmptyException(full + " is not empty");
                }
            }
            bindings.remove(full);
        }
    }

    public Object lookupLink(String name) throws NamingException {
        return lookup(name);
    }

    public NameParser getNameParser(String name) {
        return PARSER;
    }

    public String composeName(String name, String prefix) {
        if (prefix == null || prefix.length() == 0) {
            return name;
        }
        // Joins with exactly one slash: ("ds", "app/jdbc") gives "app/jdbc/ds", and ("ds", "app/")
        // gives "app/ds". The parameter prefix hides the field here.
        return prefix.endsWith("/") ? prefix + name : prefix + "/" + name;
    }

    public Object addToEnvironment(String propName, Object propVal) {
        return environment.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) {
        return environment.remove(propName);
    }

    public Hashtable<?, ?> getEnvironment() {
        // A copy: changes made to it do not reach this view.
        return new Hashtable<Object, Object>(environment);
    }

    public void close() {
    }

    public String getNameInNamespace() {
        // Drops the trailing slash: prefix "app/jdbc/" gives "app/jdbc", and the root gives "".
        return prefix.length() == 0 ? "" : prefix.substring(0, prefix.length() - 1);
    }

    // javax.naming.Name forms

    public Object lookup(Name name) throws NamingException {
        // Each Name form turns the name into its string and uses the string overload, so both
        // forms follow the same rules.
        return lookup(name.toString());
    }

    public void bind(Name name, Object obj) throws NamingException {
        bind(name.toString(), obj);
    }

    public void rebind(Name name, Object obj) throws NamingException {
        rebind(name.toString(), obj);
    }

    public void unbind(Name name) throws NamingException {
        unbind(name.toString());
    }

    public void rename(Name oldName, Name newName) throws NamingException {
        rename(oldName.toString(), newName.toString());
    }

    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
        return list(name.toString());
    }

    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
        return listBindings(name.toString());
    }

    public void destroySubcontext(Name name) throws NamingException {
        destroySubcontext(name.toString());
    }

    public Context createSubcontext(Name name) throws NamingException {
        return createSubcontext(name.toString());
    }

    public Object lookupLink(Name name) throws NamingException {
        return lookupLink(name.toString());
    }

    public NameParser getNameParser(Name name) {
        return PARSER;
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
        // The prefix is cloned so the caller's Name is left unchanged; addAll appends the
        // components of name.
        return ((Name) prefix.clone()).addAll(name);
    }

    /**
     * Adapts a list iterator to NamingEnumeration; close releases nothing.
     */
    private static class Enumeration<T> implements NamingEnumeration<T> {
        private final Iterator<T> it;

        Enumeration(Iterator<T> it) {
            this.it = it;
        }

        public boolean hasMore() {
            return it.hasNext();
        }

        public T next() {
            return it.next();
        }

        public boolean hasMoreElements() {
            return it.hasNext();
        }

        public T nextElement() {
            // Gives the same NoSuchElementException at the end as next does through the iterator.
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            return it.next();
        }

        public void close() {
        }
    }
}
