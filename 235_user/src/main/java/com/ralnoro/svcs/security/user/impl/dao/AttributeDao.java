/*
 * Declares storage operations for name-keyed attributes attached to an identifiable owner, mostly
 * in single and list forms. Create inserts, update changes an existing entry, and set picks one of
 * the two depending on whether the name already exists, as the JDBC implementation shows. Exists
 * and the finders query by owner.
 */
package com.ralnoro.svcs.security.user.impl.dao;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Identifiable;

import java.util.List;

public interface AttributeDao {
	Attribute create(Identifiable identifiable, Attribute attribute);

	List<Attribute> create(Identifiable identifiable, List<Attribute> attributes);

	Attribute update(Identifiable identifiable, Attribute attribute);

	List<Attribute> update(Identifiable identifiable, List<Attribute> attributes);

	Attribute set(Identifiable identifiable, Attribute attribute);

	List<Attribute> set(Identifiable identifiable, List<Attribute> attributes);

	void delete(Identifiable identifiable, Attribute attribute);

	void delete(Identifiable identifiable, List<Attribute> attributes);

	void deleteByIdentifiable(Identifiable identifiable);

	boolean exists(Identifiable identifiable, String name);

	List<Attribute> findByIdentifiable(Identifiable identifiable);
}
