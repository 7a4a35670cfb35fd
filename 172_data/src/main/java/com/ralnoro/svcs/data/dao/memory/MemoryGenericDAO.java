/*
 * Keeps objects in a HashMap keyed by id and implements the generic DAO operations over it, with
 * the inherited listener callbacks around each change or lookup.
 */
package com.ralnoro.svcs.data.dao.memory;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectNotFoundException;
import com.ralnoro.svcs.data.dao.GenericDAOBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class MemoryGenericDAO<T extends Identifiable> extends GenericDAOBase<T> {
	private final HashMap<String, T> objs;

	public MemoryGenericDAO() {
		objs = new HashMap<String, T>();
	}
	
	/**
	 * Returns the live map, not a copy; changes made through it skip id generation and the
	 * listeners.
	 */
	public HashMap<String, T> getObjectMap() {
	    return objs;
	}

	@Override
	public T create(T obj) {
	    firePreCreate(obj);
		String id = getIdGenerator().generateId();
		obj.setId(id);
		objs.put(obj.getId(), obj);
		firePostCreate(obj);
		return obj;
	}

	@Override
	public void delete(T obj) throws ObjectNotFoundException {
	    firePreDelete(obj);
		// remove returns null for an absent id, which is reported as not found after pre-delete
		// listeners have already run.
		T deleted = objs.remove(obj.getId());
		if (deleted == null) {
		    throw new ObjectNotFoundException("Object not found: " + obj);			
		}
		firePostDelete(obj);
	}

	@Override
	public T find(String id) {
	    T ret = objs.get(id);
	    firePostFind(ret);
		return ret;
	}

	@Override
	public T update(T obj) throws ObjectNotFoundException {
        // Unlike delete, existence is checked before pre-update listeners fire, so a missing
        // object triggers no listener at all.
        T current = objs.get(obj.getId());
        if (null == current) {
            throw new ObjectNotFoundException("Object not found: " + obj);
        }
        firePreUpdate(obj);
        objs.put(obj.getId(), obj);
        firePostUpdate(obj);
        return obj;
    }

    @Override
    public Collection<T> findAll() {        
        // The values are copied, so later map changes don't alter the returned collection.
        Collection<T> ret = new ArrayList<T>(objs.values());
        firePostFind(ret);
        return ret;
    }
}
