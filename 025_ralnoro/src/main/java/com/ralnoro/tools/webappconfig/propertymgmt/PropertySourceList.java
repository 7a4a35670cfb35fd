package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.Task;

/**
 * This entity allows the user to put together a custom, ordered collection of
 * property sources that participate in the generation of a name/value list.
 * The resulting name/value list is registered under the id of this element so that
 * <code>&lt;PropertySourceReference&gt;</code> elements can refer to it later.
 * <p>
 * This element can contain sub-elements of
 * <ul>
 * <li><code>com.ralnoro.tools.webappconfig.propertymgmt.FilePropertySource</code></li>
 * <li><code>com.ralnoro.tools.webappconfig.propertymgmt.MetadataPropertySource</code></li>
 * <li><code>com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceReference</code></li>
 * </ul>
 * If any value is duplicated (that is, if a key is redefined between or within steps), the last
 * value picked up for that key wins.</p>
 */

public class PropertySourceList extends AbstractPropertySourceImpl
{
    /**
     * Nested elements are collected here and handed to the base class only in initialize. This
     * list is separate from the base class's sub-source list.
     */
    private List _sources = new ArrayList();
    
    private String _id = null ;
    
    public PropertySourceList()
    {
    }

    /**
     * This method handles the Ant XML attribute "id".
     * The value for this attribute is the string by which
     * later <code>&lt;PropertySourceReference&gt;</code> elements may
     * reference the collection of properties defined by this property
     * source.
     * @param arg the string by which this property source will be known to
     * other <code>&lt;PropertySourceReference&gt;</code> elements.
     */
    public void setId(String arg)
    {
        _id = arg ;
    }

    /**
     * This method handles Ant nested elements of type <code>&lt;FileProperties&gt;</code>.
     * @param source the <code>com.ralnoro.tools.webappconfig.propertymgmt.FilePropertySource</code> object
     * that represents the nested element.
     */
    public void addConfiguredFilePropertySource(FilePropertySource source)
    {
        _sources.add(source) ;
    }

    /**
     * This method handles Ant nested elements of type <code>&lt;MetadataProperties&gt;</code>.
     * @param source the <code>com.ralnoro.tools.webappconfig.propertymgmt.MetadataPropertySource</code> object
     * that represents the nested element.
     */
    public void addConfiguredMetadataPropertySource(MetadataPropertySource source)
    {
        _sources.add(source) ;
    }

    /**
     * This method handles Ant nested elements of type <code>&lt;PropertySourceReference&gt;</code>.
     * @param source the <code>com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceReference</code> object
     * representing the nested element.
     */
    public void addConfiguredPropertySourceReference(PropertySourceReference source)
    {
        _sources.add(source) ;
    }

    /**
     * All properties come from the nested sources, so this method does nothing.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#doResolveMyProperties(org.apache.tools.ant.Task, com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap)
     */
    protected void doResolveMyProperties(Task task, final PropertyMap map) throws WebAppConfigException
    {
    }

    /**
     * Registers each nested element as a sub-source of this property source.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#initialize(org.apache.tools.ant.Task)
     */
    protected void initialize(Task task) throws WebAppConfigException
    {
        // Each call appends every nested element to the base list again, so resolving more than
        // once would register duplicates.
        for (Iterator iter = _sources.iterator(); iter.hasNext();)
        {
            addPropertySource(task, (PropertySourceInterface) iter.next()) ;
        }
    }
    
    public String getMyDefinition()
    {
        // The list has no definition of its own; its nested sources supply the entries.
        return null ;
    }

    /**
     * This is the class for which Ant object construction occurs.  At the end of Ant task processing,
     * this object's name/value pairs are populated and then this object is named and registered for
     * lookup from <code>&lt;PropertySourceReference&gt;</code> elements.
     * @see com.ralnoro.tools.webappconfig.tasks.TaskImpl#doWork()
     */
    protected boolean doWork() throws WebAppConfigException
    {
        if (null == _id)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(this, "id"), null) ;
        }

        // An id can be registered only once; a second list with the same id is an error.
        if (null != PropertyRepository.getProperties(_id))
        {
            throw new WebAppConfigException(ErrorHandling.generateCannotReusePropertySourceListId(this, _id), null) ;
        }

        // Properties are resolved and registered when this task runs, so a reference must be
        // resolved after the list it names.
        PropertyRepository.registerProperties(_id, resolveProperties(this)) ;
        return true ;
    }

}
