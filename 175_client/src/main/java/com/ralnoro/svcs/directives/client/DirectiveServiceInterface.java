package com.ralnoro.svcs.directives.client;

import java.util.List;
import java.util.Map;

/**
 * Defines the directive service API.
 * 
 * <p>
 * If one uses a given directive service frequently, such as the {@link #find(String)} method,
 * one should consider caching results to avoid the latency cost of calling to the remote server
 * and recreating objects.
 * </p>
 */
public interface DirectiveServiceInterface {
    /**
     * The name of the directive service bean.
     */
    static final String BEAN_NAME = "directiveService";

    /**
     * Return the directives with the given keyword.
     * @param keyword The keyword to search by.
     * @return The list of directives. Will not return <code>null</code>.
     * @deprecated Use the getDirectives() method.
     */
    @Deprecated
    List<Directive> getDirectivesWithKeyword(String keyword);
    
    /**
     * Return the directive names.
     * @return The list of directive names. Will not return <code>null</code>.
     */
    List<String> getDirectiveNames();

    /**
     * Return the directive descriptions.
     * @return The map of directives by name. Will not return <code>null</code>.
     */
    Map<String, String> getDirectiveDescriptions();
    
    /**
     * Find directive(s) by name.
     * @param name The name of the directive. Wildcard searches for
     * partial names are possible. For example, a '*' or '?' at the
     * end of the name will return all matching names. Can be
     * <code>null</code>; which implies returning all directives.
     * A <code>null</code> value is defined as a value set by the parser
     * when an attribute was not supplied.
     * @return The list of directives with matching names. Can be empty
     * list, but never <code>null</code>.
     */
    List<Directive> find(String name);
    
    /**
     * Find a directive by name. A wrapper around the 
     * {@link #find(String)} method.
     * 
     * @param name Name of the directive. Should not be <code>null</code>.
     * @param type Type of the directive. The following values are
     * allowed: <ul>
     *   <li>The empty string. Returns any directive matching the name too</li>
     *   <li>URL_TYPE. Only URL directives with the given name are returned</li>
     *   <li>REF_TYPE. Only REF directives with the given name are returned</li>
     * </ul>
     * @return The directive, or <code>null</code> if no such directive
     * can be found matching the given name and type.
     * 
     * @see #find(String)
     */
    Directive findDirective(String name, String type);

    /**
     * Return the directives matching the given filters. 
     * @param filters List of filters to be applied. If empty list or 
     * <code>null</code>, no filtering is applied. The objects in the 
     * list must be of the type {@link DirectiveFilterInterface}.
     * @return The list of directives matching the given filter.
     */
    List<Directive> getDirectives(List<DirectiveFilterInterface> filters);
    
    /**
     * Adds the directive to the database.
     * @param directive The directive. Cannot be <code>null</code>.
     * @return <code>true</code> if the directive was created as a result of
     * this call, otherwise, <code>false</code>.
     */
    boolean add(Directive directive);
    
    /**
     * Deletes the given directive from the database.
     * @param name The name of the directive to delete.
     * @return <code>true</code> if the directive was deleted as a result of
     * this call, otherwise, <code>false</code>.
     */
    boolean delete(String name);
}
