package com.ralnoro.svcs.template.client;

import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.versioning.client.VersioningException;

import java.util.List;
import java.util.Locale;

/**
 * T ties each service to one NotificationContent subclass, through NotificationTemplateService or
 * NotificationLetterheadService. Two getTemplate overloads coexist. The one declared here takes a
 * name and locale; the inherited one takes an id, type, path and locale. Versions can be fetched
 * in two ways: by template id and version id, or by name, locale and version string. delete
 * returns a boolean yet throws ObjectNotFoundException when the item is missing. create can fail
 * with ObjectNotFoundException after the item is written, when setting its template id fails.
 */
public interface NotificationContentService<T extends NotificationContent> 
	extends GenericTemplateService {
	
	/**
	 * Creates a single item 
	 * @param template Notification Template
	 * @return Notification Template
	 * @throws ObjectExistsException if an object with same folder path exists
	 * @throws ValidationException if path is null or empty
	 * @throws ObjectNotFoundException if the resulting setTemplateId fails
	 */
	public T create(T template) throws ObjectExistsException, ValidationException, ObjectNotFoundException;

	/**
	 * Updates a given Content Resource.
	 * @param template the resource to be updated.
	 * @return the resource that resulted from the update operation.
	 * @throws ObjectNotFoundException 
	 * @throws ObjectModifiedException 
	 * @throws VersioningException 
	 */
	public T update(T template) throws ObjectNotFoundException, ObjectModifiedException, VersioningException;
	
	/**
	 * Deletes a single item 
	 * @param template Notification Template
	 * @return true if successful 
	 * @throws ObjectNotFoundException if the item to delete is not found
	 */
	public boolean delete(T template) throws ObjectNotFoundException;

	/**
	 * Gets a single item for the given ID
	 * @param urlName Template Id String
	 * @return Notification Template
	 * @throws ObjectNotFoundException if item not found by Id
	 */
	public T getTemplateById(String urlName) throws ObjectNotFoundException;
	
	/**
	 * Gets a single item by name if it exists at the correct File System path
	 * @param name Template name String
	 * @param locale Locale of asset
	 * @return Notification Template
	 * @throws ObjectNotFoundException if item not found by Id name and/or Locale
	 */
	public T getTemplate(String name, Locale locale) throws ObjectNotFoundException;

	/**
	 * Gets all Content templates for the given Locale
	 * @return NotificationTemplates
	 * @throws ObjectNotFoundException if templates not found is empty
	 */
	public List<T> getAllTemplates(Locale locale) throws ObjectNotFoundException;
	
	/**
	 * Gets all of the template versions
	 */
	public List<T> getAllTemplateVersions(String urlName, Locale locale) throws ObjectNotFoundException;

	/**
	 * Gets a versioned template with a specific template Id and version number
	 * @param templateId Template Id String
	 * @param versionId ID of the version to be retrieved (version Id of the entry).
	 * @return the versioned NotificationTemplate
	 * @throws ObjectNotFoundException if item not found by Id name and/or Locale
	 */
	T getTemplateVersionById(String templateId, String versionId) throws ObjectNotFoundException;

	/**
	 * Gets a single item by name if it exists at the correct File System path
	 * @param name Template name/id String
	 * @param locale Locale of asset
	 * @param version Version number String
	 * @return Notification Template
	 * @throws ObjectNotFoundException if item not found by name and/or Locale
	 */
	public T getTemplateVersion(String name, Locale locale, String version) throws ObjectNotFoundException;
	
	/**
	 * Gets all Available Locales for all Templates
	 * @return Notification Locales
	 * @throws ObjectNotFoundException if locales not found is empty
	 */
	public List<Locale> getAvailableLocales() throws ObjectNotFoundException;
	
	/**
	 * Retrieves a specific version of the template and sets it to the currently active version.
	 * 
	 * @param templateId the ID of the parent template.
	 * @param locale the language of the template.
	 * @param version the version to activate.
	 * @return the activated template.
	 * @throws ObjectNotFoundException 
	 * @throws ObjectModifiedException 
	 * @throws VersioningException 
	 */
	T activate(String templateId, Locale locale, String version) throws ObjectNotFoundException,
		ObjectModifiedException, VersioningException;	
	
}
