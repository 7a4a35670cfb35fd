package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.FilterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the model implementations: searching what an object refers to, and listing a
 * model's items.
 */
public final class Utils {

    /** The referencers being searched on this thread, so that a cycle of references ends. */
    private static final ThreadLocal IN_SEARCH = new ThreadLocal() {
        protected Object initialValue() {
            // Each thread gets its own map, so searches on different threads do not stop each
            // other.
            return new IdentityHashMap();
        }
    };

    private Utils() {
    }

    /**
     * Finds the resources of a type among direct references and, as the flags say, what those
     * refer to: nested expressions ({@link BusinessModelResourceReferencer#SEARCH_NESTED}) and
     * the expressions of data items and filters
     * ({@link BusinessModelResourceReferencer#SEARCH_INTO_DATA_ITEMS}).
     *
     * @return each resource found once, in the order met
     */
    public static List resources(Collection references, Class type, int searchFlags) {
        List out = new ArrayList();
        // Visited objects are compared by identity, so distinct but equal objects are each kept;
        // the map is shared by the whole recursion, so each object is met once.
        collect(out, new IdentityHashMap(), references, type, searchFlags);
        return out;
    }

    private static void collect(List out, Map visited, Collection references, Class type, int flags) {
        for (Iterator i = references.iterator(); i.hasNext();) {
            Object ref = i.next();
            // Null references are skipped.
            if (ref == null || visited.containsKey(ref)) {
                continue;
            }
            // Marked before descending, so a reference back to it ends here.
            visited.put(ref, ref);
            if (type.isInstance(ref)) {
                out.add(ref);
            }
            if (ref instanceof BusinessModelResourceReferencer) {
                boolean item = ref instanceof DataItem || ref instanceof FilterItem;
                // Data items and filters are searched into only with SEARCH_INTO_DATA_ITEMS; other
                // referencers need SEARCH_NESTED.
                int flag = item ? BusinessModelResourceReferencer.SEARCH_INTO_DATA_ITEMS
                    : BusinessModelResourceReferencer.SEARCH_NESTED;
                Map inSearch = (Map) IN_SEARCH.get();
                // getResources may call resources again with a new visited map; IN_SEARCH stops a
                // referencer already being searched on this thread from being searched again.
                if ((flags & flag) != 0 && !inSearch.containsKey(ref)) {
                    inSearch.put(ref, ref);
                    try {
                        // All objects are asked for, not just the type, so referencers of other
                        // types are searched further; the type is checked as each is met.
                        List deeper = ((BusinessModelResourceReferencer) ref).getResources(Object.class, flags);
                        collect(out, visited, deeper, type, flags);
                    } finally {
                        // Removed even when the search throws, so the referencer is not left
                        // marked on this thread.
                        inSearch.remove(ref);
                    }
                }
            }
        }
    }

    /**
     * Adds to a list the resources of a type an object refers to, leaving out those listed
     * already.
     */
    public static void addResource(List out, BusinessModelResourceReferencer referencer, Class type, int searchFlags) {
        List found = referencer.getResources(type, searchFlags);
        for (int i = 0; i < found.size(); i++) {
            // Compared by identity: equal but distinct objects are each added.
            if (!containsIdentical(out, found.get(i))) {
                out.add(found.get(i));
            }
        }
    }

    /**
     * Lists the items of a type of a model as users choose among them: an item of a parent model
     * that the model refers to through a {@link DataItemReference} is listed once, as the
     * reference.
     */
    public static List filterObjects(BusinessModel model, boolean includeParents, Class type) {
        List all = model.getObjects(includeParents, type);
        Map referenced = new IdentityHashMap();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof DataItemReference) {
                // Any data item some reference is based on is left out, whichever model it comes
                // from.
                DataItem base = ((DataItemReference) all.get(i)).getBaseDataItem();
                referenced.put(base, base);
            }
        }
        // For example, [A, reference to A, B] gives [reference to A, B].
        List out = new ArrayList(all.size());
        for (int i = 0; i < all.size(); i++) {
            if (!referenced.containsKey(all.get(i))) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    /** @return whether the list holds this very object */
    public static boolean containsIdentical(List list, Object o) {
        for (int i = 0; i < list.size(); i++) {
            // Identity, not equals.
            if (list.get(i) == o) {
                return true;
            }
        }
        return false;
    }
}
