/*
 * Declares lookups that resolve a labeled entity, given directly or by id, to its label text for a
 * locale.
 */
package com.ralnoro.svcs.labeledentity.client;

import java.util.Locale;

public interface LabeledEntityEvaluationService {
	
	public abstract String getLabel(LabeledEntity labeledEntity, Locale lcoale) throws LabeledEntityNotFoundException;
		
	public abstract String getLabel(String labeledEntityId, Locale locale) throws LabeledEntityNotFoundException;
}
