package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import org.apache.tools.ant.Task;

/**
 * This Ant-destined class allows for activation of previously built PropertySourceList objects from
 * within other PropertySourceList objects.
 * @see com.ralnoro.tools.webappconfig.propertymgmt.PropertySourceList
 */

public class PropertySourceReference extends AbstractPropertySourceImpl
{
 private String _refid = null;

    /**
     * The default constructor always produces an object with a null refid.
     */
    public PropertySourceReference()
    {
    }

    /**
     * This method handles the Ant XML attribute "refid".
     * The value for this attribute is the id by which
     * an existing <code>&lt;PropertySourceList&gt;</code> element is
     * registered.
     * @param arg the id of the <code>&lt;PropertySourceList&gt;</code> element
     * whose properties this element refers to.
     */
    public void setRefid(String arg)
    {
        _refid = arg ;
    }

    /**
     * During initialization, complain if there is no refid present or if any sub elements are
     * present.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#initialize(org.apache.tools.ant.Task)
     * @exception WebAppConfigException 
     * <li>if any attempt is made to nest another object in this element, or</li>
     * <li>if no refid exists for this element.</li>
     */
    protected void initialize(Task task) throws WebAppConfigException
    {
        if (null == _refid)
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "refid"), null) ;
        }
        // A reference takes its properties only from the registered list, so nested sources are
        // rejected.
        if (0 != getSourceCount())
        {
            throw new WebAppConfigException(ErrorHandling.generateMisconfiguredPropertySourceReferenceErrorMessage(task), null) ;
        }
    }

    /**
     * This implementation uses the value of the refid attribute to populate this property source's
     * map with key/value pairs.
     * @see com.ralnoro.tools.webappconfig.propertymgmt.AbstractPropertySourceImpl#doResolveMyProperties(org.apache.tools.ant.Task, com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap)
     */

    protected void doResolveMyProperties(Task task, final PropertyMap map) throws WebAppConfigException
    {
        if (_refid != null)
        {
            // The registered list must already have run, or no map is found.
            PropertyMap properties = PropertyRepository.getProperties(_refid) ;
            if (null == properties)
            {
                throw new WebAppConfigException(ErrorHandling.generateMissingPropertiesErrorMessage(task, _refid), null) ;
            }
            // All properties of the referenced list are copied in; later sources in the enclosing
            // list can override them.
            map.putAll(properties) ;
        }
    }

    public String getMyDefinition()
    {
        if (_refid == null)
        {
            return null ;
        }
        // For example, a refid of "common" gives "PropertySourceList(common)".
        return new StringBuffer().append("PropertySourceList(").append(_refid).append(")") .toString();
    }

    /**
     * Nothing for this element to do, as far as Ant is concerned.  This method does
     * no work and always returns false.  It is necessary only to satisfy the Abstract
     * base class.
     * @see com.ralnoro.tools.webappconfig.tasks.TaskImpl#doWork()
     * @return false
     */
    protected boolean doWork() throws WebAppConfigException
    {
        return false ;
    }
}
