package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.services.ServiceException;

import java.util.Map;

/**
 * This class provides the business logic required for deleting Process
 * instances from the metadata repository.
 *
 */
final class ProcessDeleter
    extends RootDeleter
{
    /**
     * Constructor
     *
     * @param process - the TransformationActivity instance to be
     * deleted.
     *
     */
    ProcessDeleter(
        TransformationActivity process)
    {
        // The activity is handed to RootDeleter, which is the object deleted.
        super(process);
    }

    /**
     * Solicits the addition of all the deletion templates for the specific class
     * of object associated with this Deleter implementation.
     *
     * <p>In this implementation we employ inheritance of the deletion templates
     * from the base class.
     */
    protected void addDeletionTemplates(
        Map deletionTemplateMap)
        throws ServiceException
    {

        // Make sure we chain the necessary deletion information.
        super.addDeletionTemplates(deletionTemplateMap);

        // And then, add the template for the associated transformation activity.
        EventBrokerServiceComponentDeleter.addDeleteTemplateTransformationActivity(
            deletionTemplateMap);
        

    }
}
