package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.util.Map;

/**
 * This interface defines methods to access a template document.
 *
 */
@SASScope(value = "ALL")
@BinaryCompatibilityOnly
public interface TemplateInterface {

    /**
     * Returns the Map containing the template variable names and corresponding values.
     */
    public Map getMergeVariables();

    /**
     * Returns the string result of resolving the template with the merge variables specified by
     * getMergeVariables().
     * @throws ServiceException when the result cannot be determined
     */
    public String getResult() throws ServiceException;

    /**
     * Returns a string corresponding to the template location.
     */
    public String getPath();
}
