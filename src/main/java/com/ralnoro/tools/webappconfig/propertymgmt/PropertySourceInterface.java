package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.util.List;

import org.apache.tools.ant.Task;

/**
 * A place properties come from (a file, a list of files, a metadata repository, a registered list
 * of sources), possibly with sub-sources whose properties override its own.
 */
public interface PropertySourceInterface
{
    /**
     * Sets the preprocessor each property of this source and its sub-sources goes through.
     */
    void setPreprocessor(AbstractPropertyPreprocessor preprocessor);

    /**
     * Reads the properties of this source, then of each sub-source in turn (a later one overriding
     * an earlier one).
     *
     * @param task the task on whose behalf the properties are read (for its messages)
     */
    PropertyMap resolveProperties(Task task) throws WebAppConfigException;

    /**
     * Adds a sub-source, ranked after those already added.
     */
    void addPropertySource(Task task, PropertySourceInterface source) throws WebAppConfigException;

    /**
     * @return the description of this source alone (a file name, for instance), or null for a
     *         source that only groups others
     */
    String getMyDefinition();

    /**
     * @return the descriptions of this source and its sub-sources, in resolution order
     */
    List getDefinitions();
}
