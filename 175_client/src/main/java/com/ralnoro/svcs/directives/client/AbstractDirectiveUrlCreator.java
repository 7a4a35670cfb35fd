package com.ralnoro.svcs.directives.client;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * A specification for URL creation for a specific directive type. The
 * implementation is responsible for providing the name-value pairs that are
 * encoded into the URL. The implementation is not responsible for encoding or
 * formatting the values.
 * 
 * <p>
 * For those implementing this class, you should set all mandatory parameters in
 * the constructor of the implementing class and the {@link #onValidate()} needs
 * only to check on the optional parameters.
 * </p>
 * 
 * <p>
 * For those instantiating this class (assuming it is mutable), just remember
 * that {@link #validate()} needs to be called before accessing query created by
 * {@link #getQueryString()} or {@link #getUrl()}.
 * </p>
 */
public abstract class AbstractDirectiveUrlCreator {
    /**
     * Action to taken on hitting the portal. This defaults to Director which is
     * the common case and in most cases, you can leave this "as is."
     */
    private String action;

    /**
     * The directive the portal should respond to.
     */
    private String directive;

    /**
     * Parameter list, only name-value pair and no ordering of values.
     */
    private Properties parameters;

    /**
     * Default constructor to initialize some attributes.
     */
    public AbstractDirectiveUrlCreator() {
        // Defaults to "Director", so a subclass only calls setAction when it targets a different
        // action.
        action = "Director";
        parameters = new Properties();
    }

    /**
     * Adds a query parameter
     * 
     * @param name Name of the parameter.
     * @param value Value of the parameter.
     */
    protected void addParameter(String name, String value) {
        // Properties keeps one value per name, so adding the same name twice keeps only the later
        // value. Properties is a Hashtable, so a null name or value throws NullPointerException
        // here.
        parameters.setProperty(name, value);
    }

    /**
     * Retrieves the set of query parameters
     * 
     * @return Returns the parameters. Changes to this object <b>will</b> be
     *         reflected in the generated URL.
     */
    protected Properties getParameters() {
        return parameters;
    }

    /**
     * Sets the action for this URL.
     * 
     * @param action Name of the action. This should not start with a slash and
     *        representative of the directive creating the URL.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Sets the directive for this URL.
     * 
     * @param directive Name of the directive.
     */
    public void setDirective(String directive) {
        this.directive = directive;
    }

    /**
     * Provides validation for custom logic around query parameters.
     * 
     * @return List of string messages. <code>null</code> as a valid value.
     */
    protected abstract List<String> onValidate();

    /**
     * Validates the internal state for correctness.
     * 
     * @throws IllegalStateException Thrown if the validation fails. The
     *         exception message will contain the list of validation errors.
     */
    public void validate() {
        // A null result from onValidate is accepted and treated as no errors.
        List<String> validations = onValidate();
        if (null == validations) {
            validations = new ArrayList<String>();
        }

        if (null == directive) {
            validations.add("Directive value is null.");
        }

        if (null == action) {
            validations.add("Action value is null.");
        }

        // All problems are collected first and reported together in one exception, not one at a
        // time.
        if (false == validations.isEmpty()) {
            StringBuilder builder = new StringBuilder(100);
            builder.append("The following validation errors have occured:\n");

            for (String validation : validations) {
                // Messages are appended with a leading tab but no separator between them, so
                // several errors run together on one line.
                builder.append("\t" + validation);
            }

            throw new IllegalStateException(builder.toString());
        }
    }

    /**
     * Formats the query parameters into an HTTP query string. All
     * name-value-pairs added from {@link #addParameter(String, String)} are
     * formatted, encoded, and returned.
     * 
     * @return Query string created from the object's state. No "?" character is
     *         prepended to the string. The string will never be
     *         <code>null</code>, but possibly the empty string.
     */
    public String getQueryString() {
        StringBuilder queryString = new StringBuilder(100);
        // Iteration order follows the Hashtable, not insertion order, so parameter order in the
        // query string is not stable.
        for (Iterator<Map.Entry<Object, Object>> it = parameters.entrySet().iterator(); it
                .hasNext();) {
            Map.Entry<Object, Object> entry = it.next();
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();

            // encode the value with URLEncoder
            try {
                // Only values are encoded; names go into the query as given, so they must already
                // be URL-safe.
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(
                        "Received UnsupportedEncoding for UTF-8. "
                                + "This is a required encoding "
                                + "per the java language specification.", e);
            }

            queryString.append(name).append('=').append(value);
            // Appends '&' only between pairs, so a single pair has no trailing separator and no
            // parameters give "".
            if (it.hasNext()) {
                queryString.append('&');
            }
        }

        return queryString.toString();
    }

    /**
     * Retrieves the created URL with the query parameters appended to the
     * action name
     * 
     * @return Created URL.
     * 
     * @see #getQueryString()
     */
    public String getUrl() {
        StringBuilder builder = new StringBuilder(50);
        builder.append(action);
        builder.append('?');
        // The directive value is appended without encoding, unlike the parameter values.
        builder.append(DirectiveKeys.DIRECTIVE).append('=').append(directive);
        // The '&' is written even when getQueryString is empty, giving for example
        // "Director?_directive=X&".
        builder.append('&').append(getQueryString());
        return builder.toString();
    }
}
