/*
 * Two maps held under the instance lock back the service: items holds each id's versions in
 * creation order, and active names the version served by default. Every lookup by name and locale
 * goes through findId, which scans version 1 of each item. Every lookup by id goes through
 * versions, which turns an unknown id into ObjectNotFoundException. Stored objects are deep copies
 * made by serialization, taken on the way in and again on the way out.
 */
package com.ralnoro.svcs.template.client;

import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Keeps notification content in memory: one item per name and locale, under a generated id, with
 * every version saved (numbered from 1) and one of them active. Creating stores version 1, each
 * update adds the next version and makes it active, activating makes an older one active again.
 * Callers get copies, so nothing they change reaches the store but through these methods.
 */
public abstract class NotificationContentServiceImpl<T extends NotificationContent> implements NotificationContentService<T> {

	/**
	 * Stamped on each item at creation; the name also goes into the exception messages.
	 */
	private final long objectType;
	private final String objectTypeName;
	/** The versions of each item by its id, oldest first. */
	private final Map<String, List<T>> items = new LinkedHashMap<String, List<T>>();
	/** The active version of each item by its id. */
	private final Map<String, String> active = new LinkedHashMap<String, String>();

	protected NotificationContentServiceImpl(long objectType, String objectTypeName) {
		this.objectType = objectType;
		this.objectTypeName = objectTypeName;
	}

	/**
	 * All checks come before any change, so a blank name, a missing locale, or a name and locale
	 * already taken leave the store as it was.
	 */
	public synchronized T create(T template) throws ObjectExistsException, ValidationException, ObjectNotFoundException {
		if (StringUtils.isBlank(template.getName()) || template.getLocale() == null)
			throw new ValidationException("A name and a locale are required.", template.getName());
		String existing = findId(template.getName(), template.getLocale());
		if (existing != null)
			throw new ObjectExistsException(objectTypeName + " " + template.getName() + " exists in locale " + template.getLocale(), existing);
		// The copy is made first, so the id, dates and version set below never reach the caller's
		// object.
		T stored = copy(template);
		stored.setId(UUID.randomUUID().toString());
		stored.setObjectType(objectType);
		stored.setObjectTypeName(objectTypeName);
		stored.setCreationDate(new Date());
		stored.setVersion("1");
		List<T> versions = new ArrayList<T>();
		versions.add(stored);
		items.put(stored.getId(), versions);
		active.put(stored.getId(), "1");
		return copy(stored);
	}

	public synchronized T update(T template) throws ObjectNotFoundException {
		// An unknown id throws here, before anything is stored; the rest of the new version comes
		// from the caller's object as given.
		List<T> versions = versions(template.getId());
		T stored = copy(template);
		// Numbers follow the list size, so an item with versions 1 and 2 gets "3"; versions are
		// only ever removed all together, so the numbers stay gapless.
		stored.setVersion(String.valueOf(versions.size() + 1));
		stored.setModifiedDate(new Date());
		versions.add(stored);
		active.put(stored.getId(), stored.getVersion());
		return copy(stored);
	}

	public synchronized boolean delete(T template) throws ObjectNotFoundException {
		versions(template.getId());
		// The versions call above only checks that the id exists and throws otherwise, so a delete
		// that returns always returns true.
		items.remove(template.getId());
		active.remove(template.getId());
		return true;
	}

	public synchronized T getTemplateById(String id) throws ObjectNotFoundException {
		// An unknown id has no active entry, but versions throws ObjectNotFoundException before
		// the null version is ever compared.
		return version(id, active.get(id));
	}

	public synchronized T getTemplate(String name, Locale locale) throws ObjectNotFoundException {
		return getTemplateById(id(name, locale));
	}

	/** The active version of each item of the locale; a locale without items has an empty list. */
	public synchronized List<T> getAllTemplates(Locale locale) throws ObjectNotFoundException {
		List<T> templates = new ArrayList<T>();
		// The linked map yields items in creation order.
		for (String id : items.keySet()) {
			T template = version(id, active.get(id));
			if (locale.equals(template.getLocale()))
				templates.add(template);
		}
		return templates;
	}

	public synchronized List<T> getAllTemplateVersions(String name, Locale locale) throws ObjectNotFoundException {
		List<T> templates = new ArrayList<T>();
		for (T template : versions(id(name, locale)))
			templates.add(copy(template));
		return templates;
	}

	public synchronized T getTemplateVersion(String name, Locale locale, String version) throws ObjectNotFoundException {
		return version(id(name, locale), version);
	}

	/** The locales of the stored items; none is an ObjectNotFoundException. */
	public synchronized List<Locale> getAvailableLocales() throws ObjectNotFoundException {
		LinkedHashSet<Locale> locales = new LinkedHashSet<Locale>();
		for (List<T> versions : items.values())
			locales.add(versions.get(0).getLocale());
		if (locales.isEmpty())
			throw new ObjectNotFoundException("No " + objectTypeName + " stored", null);
		return new ArrayList<Locale>(locales);
	}

	public synchronized T activate(String name, Locale locale, String version) throws ObjectNotFoundException {
		String id = id(name, locale);
		// The version is looked up before the active map changes, so a missing version throws and
		// leaves the active version as it was.
		T template = version(id, version);
		active.put(id, version);
		return template;
	}

	// not served: no caller asks for these

	public T getTemplateVersionById(String templateId, String versionId) {
		throw new UnsupportedOperationException("getTemplateVersionById");
	}

	public GenericTemplate getTemplate(String templateId, String templateType, String templatePath, Locale locale) {
		throw new UnsupportedOperationException("getTemplate");
	}

	private String findId(String name, Locale locale) {
		for (Map.Entry<String, List<T>> item : items.entrySet()) {
			T first = item.getValue().get(0);
			// Only version 1 is matched, so a name or locale given in a later update is not found
			// here.
			if (first.getName().equals(name) && first.getLocale().equals(locale))
				return item.getKey();
		}
		return null;
	}

	private String id(String name, Locale locale) throws ObjectNotFoundException {
		String id = findId(name, locale);
		if (id == null)
			throw new ObjectNotFoundException("No " + objectTypeName + " " + name + " in locale " + locale, name);
		return id;
	}

	private List<T> versions(String id) throws ObjectNotFoundException {
		List<T> versions = items.get(id);
		if (versions == null)
			throw new ObjectNotFoundException("No " + objectTypeName + " with id " + id, id);
		return versions;
	}

	private T version(String id, String version) throws ObjectNotFoundException {
		for (T template : versions(id))
			if (template.getVersion().equals(version))
				return copy(template);
		throw new ObjectNotFoundException("No version " + version + " of " + objectTypeName + " " + id, id);
	}

	@SuppressWarnings("unchecked")
	private T copy(T template) {
		// This is a deep copy by Java serialization, so T and everything it holds must be
		// serializable, and no nested object is shared with the store.
		return (T) SerializationUtils.clone(template);
	}
}
