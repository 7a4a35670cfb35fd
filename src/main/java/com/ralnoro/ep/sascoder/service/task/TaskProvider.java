package com.ralnoro.ep.sascoder.service.task;

import com.ralnoro.ep.sascoder.rest.representations.TemplateObject;

import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The tasks and snippets tree of a session (predefined, the user's own, favorites): read, add,
 * change, delete. The template type says which tree (tasks or snippets).
 */
public interface TaskProvider {

	/**
	 * The template with this id, from the tree the template type picks (tasks or snippets).
	 */
	public TemplateObject getTemplate(String uuid, String id, HttpServletRequest nativeRequest, HttpServletResponse response, int templateType) throws Exception;

	/**
	 * Adding and updating take no template type, unlike reading and deleting.
	 */
	public TemplateObject addTemplate(TemplateObject templateObject, String uuid, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public String deleteTemplate(String uuid, String id, HttpServletRequest nativeRequest, HttpServletResponse response, int templateType) throws Exception;

	/**
	 * The changed fields as name and value pairs; a LinkedHashMap hands them on in the order they
	 * were put.
	 */
	public TemplateObject updateTemplate(LinkedHashMap<String, String> map, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/** One of the user's own tasks or snippets, by its source. */
	public TemplateObject getMyTemplate(String source, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response, int templateType) throws Exception;

	/**
	 * Tasks only: unlike getMyTemplate, this takes no template type.
	 */
	public boolean myTaskExists(String source, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/** The task definition translated for the locale folder, as text. */
	public String getLocalizedCtm(String source, String localeDir, String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;
}
