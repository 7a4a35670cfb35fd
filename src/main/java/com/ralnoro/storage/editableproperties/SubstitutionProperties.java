package com.ralnoro.storage.editableproperties;

/**
 * Implemented by objects whose host names, ports, paths and similar values can
 * be substituted when they are exported from one environment and imported into
 * another. Export gathers the substitutable values as a PropertyList; import
 * hands back the edited values as a PropertyMap.
 */
public interface SubstitutionProperties
{
    /**
     * Gathers the substitutable properties of this object.
     *
     * @return the substitutable properties
     * @throws UnexpectedSubstitutionException if the properties could not be read
     */
    public PropertyList getSubstitutionProperties()
            throws UnexpectedSubstitutionException;

    /**
     * Stores the substituted values back into this object.
     *
     * @param map the substituted values, keyed by property name
     * @throws UnexpectedSubstitutionException if the properties could not be stored
     */
    public void setSubstitutionProperties(PropertyMap map)
            throws UnexpectedSubstitutionException;
}
