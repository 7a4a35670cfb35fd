package com.ralnoro.report.render.offline.data.tuple;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tuple elements met while writing the axes of a data set, each member once (by its unique
 * name and level), in the order first met.
 */
public class TupleElementSet extends AbstractSet<TupleElementInterface> {

    private final Map<String, TupleElementInterface> _elements = new LinkedHashMap<String, TupleElementInterface>();

    /**
     * Adds an element unless one for the same member at the same level is there already.
     *
     * @return true if the element was added
     */
    public boolean addTupleElement(TupleElementInterface element) throws OLAPException {
        String key = element.getUniqueLevelName() + '\u0000' + element.getName();
        if (_elements.containsKey(key))
            return false;
        _elements.put(key, element);
        return true;
    }

    public Iterator<TupleElementInterface> iterator() {
        return _elements.values().iterator();
    }

    public int size() {
        return _elements.size();
    }
}
