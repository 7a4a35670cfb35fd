/*
 * Holds one node of a task and snippet tree as a Jackson bean, read with unknown properties
 * ignored and written without null fields. Children sit in a list that addChild creates on first
 * use. Two orders are offered: compareTo puts folders first and compares names by code unit, while
 * getComparator puts items first and compares names with a locale collator. Both treat a null
 * directory flag as false and a null name as empty.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;

/**
 * A node of the tasks and snippets tree: a folder (category, the roots "Tasks", "MyTasks",
 * "Snippets", "MySnippets", "Favorites") or a task or snippet, with what the tree shows and what
 * the catalogue records (procedures, version, products needed).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class TemplateObject implements Comparable<TemplateObject> {

	private String id;
	private String name;
	private String key;
	private String uri;
	private String uriParent;
	private String parent;
	private String type;
	private String description;
	private String icon;
	private String category;
	private String procs;
	private String version;
	private List<Licenses> licenses;
	/**
	 * Stays null until addChild or setChildren runs; with NON_NULL inclusion a leaf is written
	 * with no children property at all.
	 */
	private List<TemplateObject> children;
	/**
	 * The Boolean flags start as false, so they are written even when never set; a null passed to
	 * a setter drops that property from the written JSON. addChild leaves haveChildren as it is,
	 * so it has to be set separately.
	 */
	private Boolean haveChildren = false;
	private Boolean isDirectory = false;
	private Boolean isReadOnly = false;
	private Boolean isRoot = false;
	private Boolean isFavorite = false;
	private Boolean isMyTask = false;
	private Boolean isMySnippet = false;
	private Boolean isSelected = false;

	public TemplateObject() {
	}

	public TemplateObject(String id) {
		this.id = id;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getKey() { return key; }
	public void setKey(String key) { this.key = key; }
	public String getUri() { return uri; }
	public void setUri(String uri) { this.uri = uri; }
	public String getUriParent() { return uriParent; }
	public void setUriParent(String uriParent) { this.uriParent = uriParent; }
	public String getParent() { return parent; }
	public void setParent(String parent) { this.parent = parent; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getIcon() { return icon; }
	public void setIcon(String icon) { this.icon = icon; }
	public String getCategory() { return category; }
	public void setCategory(String category) { this.category = category; }
	public String getProcs() { return procs; }
	public void setProcs(String procs) { this.procs = procs; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public List<Licenses> getLicenses() { return licenses; }
	public void setLicenses(List<Licenses> licenses) { this.licenses = licenses; }
	public List<TemplateObject> getChildren() { return children; }
	public void setChildren(List<TemplateObject> children) { this.children = children; }
	public Boolean getHaveChildren() { return haveChildren; }
	public void setHaveChildren(Boolean haveChildren) { this.haveChildren = haveChildren; }
	public Boolean getIsDirectory() { return isDirectory; }
	public void setIsDirectory(Boolean isDirectory) { this.isDirectory = isDirectory; }
	public Boolean getIsReadOnly() { return isReadOnly; }
	public void setIsReadOnly(Boolean isReadOnly) { this.isReadOnly = isReadOnly; }
	public Boolean getIsRoot() { return isRoot; }
	public void setIsRoot(Boolean isRoot) { this.isRoot = isRoot; }
	public Boolean getIsFavorite() { return isFavorite; }
	public void setIsFavorite(Boolean isFavorite) { this.isFavorite = isFavorite; }
	public Boolean getIsMyTask() { return isMyTask; }
	public void setIsMyTask(Boolean isMyTask) { this.isMyTask = isMyTask; }
	public Boolean getIsMySnippet() { return isMySnippet; }
	public void setIsMySnippet(Boolean isMySnippet) { this.isMySnippet = isMySnippet; }
	public Boolean getIsSelected() { return isSelected; }
	public void setIsSelected(Boolean isSelected) { this.isSelected = isSelected; }

	/** Adds a child node, creating the list on first use. */
	public void addChild(TemplateObject child) {
		// The list is made lazily and keeps insertion order; nothing here sorts it, so callers
		// sort with one of the orders below.
		if (children == null)
			children = new ArrayList<TemplateObject>();
		children.add(child);
	}

	/**
	 * Orders nodes as the file tree does: items before folders, then by name in the collation
	 * of the locale.
	 */
	public static Comparator<TemplateObject> getComparator(Locale locale) {
		// One collator is built per call and shared by every compare of the returned comparator.
		final SASStringComparator sc = SASCollatorFactory.createCollator(locale);
		return new Comparator<TemplateObject>() {
			@Override
			public int compare(TemplateObject o1, TemplateObject o2) {
				// Boolean false sorts before true, so a non-folder comes first: item against
				// folder gives false.compareTo(true) = -1. TRUE.equals makes a null flag count as
				// a non-folder.
				int value = Boolean.valueOf(Boolean.TRUE.equals(o1.isDirectory)).compareTo(Boolean.TRUE.equals(o2.isDirectory));
				if (value != 0)
					return value;
				// Null names compare as the empty string instead of reaching the collator as null.
				String name1 = o1.name == null ? "" : o1.name;
				String name2 = o2.name == null ? "" : o2.name;
				return sc.compare(name1, name2);
			}
		};
	}

	/** Natural order: folders before items, then by name. */
	@Override
	public int compareTo(TemplateObject o) {
		// The operands are swapped relative to the comparator above: with this a folder and o an
		// item, Boolean.valueOf(false).compareTo(true) = -1, so folders come first here.
		int value = Boolean.valueOf(Boolean.TRUE.equals(o.isDirectory)).compareTo(Boolean.TRUE.equals(isDirectory));
		if (value != 0)
			return value;
		// String.compareTo orders by UTF-16 code unit and ignores locale: "Zeta" sorts before
		// "alpha" because 'Z' is 90 and 'a' is 97.
		return (name == null ? "" : name).compareTo(o.name == null ? "" : o.name);
	}
}
