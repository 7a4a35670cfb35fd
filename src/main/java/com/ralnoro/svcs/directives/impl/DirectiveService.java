/*
 * Keeps the directives in one CopyOnWriteArrayList and answers lookups by name, by name and type,
 * and by filters, each by scanning that list in order. Lookups iterate over a snapshot while add,
 * delete or setDirectives change the list. Every lookup returns a new list or map that the caller
 * may change.
 */
package com.ralnoro.svcs.directives.impl;

import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveFilterInterface;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The directives (named links into the applications) given to it at start, and those added
 * since; a directive's name and type identify it.
 */
public class DirectiveService implements DirectiveServiceInterface {

    private final List<Directive> directives = new CopyOnWriteArrayList<Directive>();

    public void setDirectives(List<Directive> directives) {
        // Clearing first makes this a replacement, not a merge; the given list is not checked for
        // name-and-type duplicates the way add checks.
        this.directives.clear();
        this.directives.addAll(directives);
    }

    @Deprecated
    public List<Directive> getDirectivesWithKeyword(String keyword) {
        List<Directive> found = new ArrayList<Directive>();
        for (Directive d : directives) {
            if (d.hasKeyword(keyword)) {
                found.add(d);
            }
        }
        return found;
    }

    public List<String> getDirectiveNames() {
        // Taken from the description map's keys, so each name appears once, at the position of its
        // first directive; for example, directives a, b, a give [a, b].
        return new ArrayList<String>(getDirectiveDescriptions().keySet());
    }

    public Map<String, String> getDirectiveDescriptions() {
        Map<String, String> descriptions = new LinkedHashMap<String, String>();
        for (Directive d : directives) {
            // A later directive with the same name overwrites the earlier description, while the
            // key keeps its first position in the LinkedHashMap.
            descriptions.put(d.getName(), d.getDescription());
        }
        return descriptions;
    }

    public List<Directive> find(String name) {
        List<Directive> found = new ArrayList<Directive>();
        for (Directive d : directives) {
            // The stored name is the receiver of equals, so passing a null name matches nothing.
            if (d.getName().equals(name)) {
                found.add(d);
            }
        }
        return found;
    }

    /** The directive of that name and type (any type when null), or null. */
    public Directive findDirective(String name, String type) {
        // The first match in list order wins, so with a null type and several directives of one
        // name, the earliest added is returned.
        for (Directive d : find(name)) {
            if (type == null || type.equals(d.getType())) {
                return d;
            }
        }
        return null;
    }

    /** The directives every filter matches. */
    public List<Directive> getDirectives(List<DirectiveFilterInterface> filters) {
        List<Directive> found = new ArrayList<Directive>();
        for (Directive d : directives) {
            boolean matches = true;
            // Every filter is evaluated even after one fails, because &= does not short-circuit;
            // an empty filter list matches every directive.
            for (DirectiveFilterInterface filter : filters) {
                matches &= filter.matches(d);
            }
            if (matches) {
                found.add(d);
            }
        }
        return found;
    }

    /** Adds the directive unless one of its name and type is there. */
    public boolean add(Directive directive) {
        // A directive with a null type is looked up as any type, so it is refused if any directive
        // of that name exists.
        if (findDirective(directive.getName(), directive.getType()) != null) {
            return false;
        }
        return directives.add(directive);
    }

    public boolean delete(String name) {
        // Removes every directive of that name, whatever its type, and returns false when none had
        // it.
        return directives.removeAll(find(name));
    }
}
