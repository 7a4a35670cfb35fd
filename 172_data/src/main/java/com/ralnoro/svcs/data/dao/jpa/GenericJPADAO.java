/*
 * Implements the generic DAO operations by delegating to a JPA EntityManager and firing the
 * inherited listener callbacks around each call. setEntityManager must be called before any
 * operation. setClass must be called before find, delete or findAll, because it supplies the
 * entity class and builds the select-all query.
 */
package com.ralnoro.svcs.data.dao.jpa;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectNotFoundException;
import com.ralnoro.svcs.data.dao.GenericDAOBase;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class GenericJPADAO<T extends Identifiable> extends GenericDAOBase<T> {
    private Class<T> clazz;

    private String findAllQuery;

	private EntityManager entityManager;
    
    public void setEntityManager(EntityManager entityManager) {
		this.entityManager = entityManager;
	}

    public void setClass(Class<T> clazz) {
        this.clazz = clazz;
        String clazzName = clazz.getSimpleName();
        // For a class named Order this builds "select Order from Order Order", using the simple
        // name as both the entity name and the alias.
        findAllQuery = "select " + clazzName + " from " + clazzName + " " + clazzName;
    }
    
    @Override
    public T create(T obj) {
        firePreCreate(obj);
        this.entityManager.persist(obj);
        firePostCreate(obj);
        return obj;
    }

    @Override
    public void delete(T obj) throws ObjectNotFoundException {
        firePreDelete(obj);
        // getReference yields an instance located by id, which remove then deletes; the passed
        // object itself need not be managed.
        this.entityManager.remove(this.entityManager.getReference(clazz, obj.getId()));
        firePostDelete(obj);
    }

    @Override
    public T find(String id) {
        T ret = this.entityManager.find(clazz, id);
        // find returns null for an unknown id, and post-find listeners are still called with that
        // null.
        firePostFind(ret);
        return ret;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<T> findAll() {
        Query query = this.entityManager.createQuery(findAllQuery);
        Collection<T> ret = (Collection<T>)query.getResultList();
        firePostFind(ret);
        return ret;
    }

    @Override
    public T update(T obj) throws ObjectNotFoundException {
        firePreUpdate(obj);
        // merge returns a managed instance, which is what the caller gets back, while the
        // listeners receive the object that was passed in.
        T ret = this.entityManager.merge(obj);
        firePostUpdate(obj);
        return ret;
    }
}
