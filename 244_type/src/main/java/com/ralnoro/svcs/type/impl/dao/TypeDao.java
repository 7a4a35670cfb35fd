/*
 * Contract for listing, looking up by name and updating stored type definitions.
 */
package com.ralnoro.svcs.type.impl.dao;

import com.ralnoro.svcs.type.client.Type;

import java.util.List;

public interface TypeDao {

    public abstract List<Type> findAll();

    public abstract Type findByName(String name);

    public void update(Type type);
}
