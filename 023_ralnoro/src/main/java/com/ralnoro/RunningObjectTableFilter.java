package com.ralnoro;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.ApplyInterface;

/**
 * Apply interface used by RunningObjectTable.getComponents(Class) to collect
 * the components that are instances of a given class.
 */
class RunningObjectTableFilter implements ApplyInterface {
    protected OrderedCollection collection;
    protected Class filter;

    public RunningObjectTableFilter(OrderedCollection collection, Class filter) {
        this.collection = collection;
        this.filter = filter;
    }

    //Add objects whose class is assignable to filter (i.e.
    //filter itself or a subclass of filter)
    public int apply(Object obj) {
        // Every stored entry must be non-null, since getClass is called on each.
        Class objClass = obj.getClass();
        if(filter.isAssignableFrom(objClass)) {
            collection.add(obj);
        }
        // Returns 0 for every object, matched or not.
        return 0;
    }
}
