package com.ralnoro.framework.services.config.dao;

import java.util.List;

/**
 * This extension of the PropertySetInterface defines the necessary methods to add or update property namevalue pairs to 
 * an application's property set. 
 * 
 */
public interface PropertySetAdminInterface
    extends PropertySetInterface
{

    /**
     * Add the passed in AppProperty to the table of application properties.
     * 
     * @param appProperty
     */
    void addProperty(AppProperty appProperty);

    /**
     * Add the Application Properties in the passed in list to the table of application properties.
     * 
     * @param appProperties
     * @return an array containing the number of affected rows for each insert operation; the array can be 
     * <code>null</code>.
     */
    int[] addProperties(List<AppProperty> appProperties);

    /**
     * Update the passed in AppProperty within the table of application properties.
     * 
     * @param appProperty
     */
    boolean updateProperty(AppProperty appProperty);

    /**
     * Update the Application Properties in the passed in list within the table of application properties.
     * 
     * @param appProperties
     * @return an array containing the number of affected rows for each update operation; the array can be 
     * <code>null</code>.
     */
    int[] updateProperties(List<AppProperty> appProperties);
}
