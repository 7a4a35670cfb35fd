package com.ralnoro.svcs.content.datareplacement.client;

import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.Locale;
import java.util.Map;

/**
 * Retrieves and updates data localization information on content.
 */
public interface DataLocalizationService {
	/**
	 * Retrieves the set of translatable properties on the entity specified by {@code objectId}
	 * for the current locale. If properties have been set for the current locale, they are
	 * returned. Otherwise, if properties have been set on the default locale, the default 
	 * locale properties are returned. Return an empty set otherwise.
	 * @param objectId Object for which localizable properties are to be retrieved.
	 * @return Set of properties that need to be translated.
	 * @throws ObjectNotFoundException If object not found or user does not have read access
	 * to object.
	 */
	PropertyList getLocalizableProperties(ObjectIdentity objectId)  throws ObjectNotFoundException;
	/**
	 * Updates the set of translatable properties with new values.
	 * @param objectId Object uri
	 * @param props Set of properties with new values.
	 * @throws ObjectNotFoundException If object not found or user does not have write access
	 * to object.
	 */
	void setLocalizableProperties(ObjectIdentity objectId, PropertyMap props)  throws ObjectNotFoundException;
	/**
	 * Retrieves the set of translatable properties on the specified entity. A {@code Map} is
	 * returned in which the keys are the translations and the values of each map are the
	 * set of properties for that locale.
	 * @param objectId Object uri
	 * @return Map of all translations and properties for each translatable locale
	 * @throws ObjectNotFoundException If object not found or user does not have read access
	 * to object.
	 */
	Map<Locale, PropertyList> getAllLocalizableProperties(ObjectIdentity objectId) throws ObjectNotFoundException;
	/**
	 * Updates the set of translatable properties for all locales
	 * @param objectId Object uri.
	 * @param pmap Mapping of locale to corresponding translated values.
	 * @throws ObjectNotFoundException If object not found or user does not have write access
	 * to object.
	 */
	void setAllLocalizableProperties(ObjectIdentity objectId, Map<Locale, PropertyMap> pmap) throws ObjectNotFoundException;
}
