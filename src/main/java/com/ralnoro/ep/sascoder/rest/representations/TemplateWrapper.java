package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A stored catalogue of tasks or snippets: its entries and the user's category names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TemplateWrapper<T> {

	/**
	 * Both lists start empty, so a new catalogue serializes as empty lists. The setters store null
	 * as given.
	 */
	private List<T> templatesData = new ArrayList<T>();
	private List<String> categories = new ArrayList<String>();

	public List<T> getTemplatesData() { return templatesData; }
	public void setTemplatesData(List<T> templatesData) { this.templatesData = templatesData; }
	public List<String> getCategories() { return categories; }
	public void setCategories(List<String> categories) { this.categories = categories; }
}
