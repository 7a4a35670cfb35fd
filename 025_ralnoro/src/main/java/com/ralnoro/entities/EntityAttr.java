/*
 * Names one attribute of an entity, with the entity held either by a direct reference or by a key,
 * as a value that can be used in hash-based collections.
 */
package com.ralnoro.entities;

/**
 * Identifies an attribute of an entity.  The entity is referenced
 * either by key, or via a direct pointer to the instance.
 */
public class EntityAttr {

    private EntityInterface m_entity = null;
    private String m_attrName = null;
    private String m_entityName = null;
    private String m_entityKey = null;
   
    public EntityAttr(EntityInterface entity, String attrName) {
        m_entity = entity;
        m_attrName = attrName;
    }

   
    public EntityAttr(String entityKey, String attrName){
    	m_entityKey = entityKey;
    	m_attrName = attrName;
    }
   
    /**
     * Equality compares the entity by identity and the attribute name by value; the key and entity
     * name are ignored, so two key-built instances with the same attribute name are equal.
     */
    public boolean equals(Object value) {
        if(value == null)
            return(false);

        if(value.getClass() != getClass())
            return(false);

        EntityAttr value2 = (EntityAttr) value;
        if(m_entity != value2.m_entity)
            return(false);

        return(m_attrName == null ?  value2.m_attrName == null :
                (value2.m_attrName == null ? false : m_attrName.equals(value2.m_attrName)));
    }

    public int hashCode() {
        // Matches equals: a null entity gives identityHashCode 0, so an attribute named "x" hashes
        // to 120, and setEntity changes the hash of an instance already used as a map key.
        return System.identityHashCode(m_entity) * 31 + (m_attrName == null ? 0 : m_attrName.hashCode());
    }

    public String getAttrName() {
        return m_attrName;
    }


	public EntityInterface getEntity() {
		return m_entity;
	}
	
	public String getEntityKey() {
		return m_entityKey;
	}	

	public String getEntityName() {
		return m_entityName;
	}

	public void setEntity(EntityInterface entity) {
		m_entity = entity;
	}


	public void setEntityName(String entityName) {
		m_entityName = entityName;
	}

    public String toString() {
    	// Only setEntityName sets the entity name, so until it is called this prints "[null]."
    	// followed by the attribute name.
    	return "[" + m_entityName + "]." + m_attrName; 
    }
}
