package com.ralnoro.svcs.data.dao;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Base of the generic DAOs (in memory, in files, through JPA): the operations on objects that
 * carry an id, the generator of ids for the stores that assign them themselves, and the listeners
 * told before and after each operation. Subclasses call the fire methods around their own work.
 */
public abstract class GenericDAOBase<T extends Identifiable> {

    /**
     * Makes the id of each new object.
     */
    public interface IdGenerator {
        String generateId();
    }

    /**
     * Told before and after each operation of a DAO. A find of an unknown id reports null.
     */
    public interface DAOListener<E> {
        void preCreate(E obj);

        void postCreate(E obj);

        void preUpdate(E obj);

        void postUpdate(E obj);

        void preDelete(E obj);

        void postDelete(E obj);

        void postFind(E obj);

        void postFind(Collection<E> objs);
    }

    /** By default each id is a new random UUID, unique and usable as a file name. */
    private IdGenerator idGenerator = new IdGenerator() {
        public String generateId() {
            return UUID.randomUUID().toString();
        }
    };

    /**
     * Listeners run in order on the caller's thread; one that throws skips the listeners after it,
     * and the exception reaches the fire method's caller.
     */
    private final List<DAOListener<T>> listeners = new ArrayList<DAOListener<T>>();

    /**
     * Stores a new object, giving it an id where the store makes ids.
     */
    public abstract T create(T obj);

    public abstract void delete(T obj) throws ObjectNotFoundException;

    /**
     * The object with that id, or null.
     */
    public abstract T find(String id);

    public abstract T update(T obj) throws ObjectNotFoundException;

    public abstract Collection<T> findAll();

    public IdGenerator getIdGenerator() {
        return idGenerator;
    }

    public void setIdGenerator(IdGenerator idGenerator) {
        // Only ids made after the change come from the new generator.
        this.idGenerator = idGenerator;
    }

    /**
     * Listeners are told in the order they were added.
     */
    public void addListener(DAOListener<T> listener) {
        listeners.add(listener);
    }

    public void setListeners(List<DAOListener<T>> listeners) {
        // Replaces all listeners with the given ones; their entries are copied, so later changes
        // to the caller's list do not reach this DAO.
        this.listeners.clear();
        this.listeners.addAll(listeners);
    }

    protected void firePreCreate(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.preCreate(obj);
        }
    }

    protected void firePostCreate(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.postCreate(obj);
        }
    }

    protected void firePreUpdate(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.preUpdate(obj);
        }
    }

    protected void firePostUpdate(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.postUpdate(obj);
        }
    }

    protected void firePreDelete(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.preDelete(obj);
        }
    }

    protected void firePostDelete(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.postDelete(obj);
        }
    }

    /**
     * Listeners must accept null here: a find of an unknown id reports null.
     */
    protected void firePostFind(T obj) {
        for (DAOListener<T> listener : listeners) {
            listener.postFind(obj);
        }
    }

    /**
     * The same collection goes to every listener, so one that changes it changes what later
     * listeners see.
     */
    protected void firePostFind(Collection<T> objs) {
        for (DAOListener<T> listener : listeners) {
            listener.postFind(objs);
        }
    }
}
