/*
 * Declares the storage operations for labeled entities: fetch by id, create, update, and delete
 * singly or in bulk by entity or id. It also lists or deletes all entities tied to an owning
 * object identity.
 */
package com.ralnoro.svcs.labeledentity.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.Collection;

public interface LabeledEntityService {
	 
	 public LabeledEntity getLabeledEntity(String labeledEntityId);
	 public LabeledEntity createLabeledEntity(LabeledEntity labeledEntity);
	 public LabeledEntity updateLabeledEntity(LabeledEntity labeledEntity) throws LabeledEntityNotFoundException ;
	 public void deleteLabeledEntity(LabeledEntity labeledEntity) throws LabeledEntityNotFoundException;
	 public void deleteLabeledEntityById(String labeledEntityId) throws LabeledEntityNotFoundException;
	 public void deleteLabeledEntities(Collection<LabeledEntity> labeledEntities) throws LabeledEntityNotFoundException;
	 public void deleteLabeledEntitiesById(Collection<String> labeledEntityIds) throws LabeledEntityNotFoundException;
	 /**
	  * Returns an int and declares no checked exception, unlike the other deletes.
	  */
	 public int deleteLabeledEntitiesByOwningObject(ObjectIdentity owningObject);
	 public Collection<LabeledEntity> getLabeledEntitiesByOwningObject(ObjectIdentity owningObject);

}
