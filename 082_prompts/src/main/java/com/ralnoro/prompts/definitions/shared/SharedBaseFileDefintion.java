package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableFileSelectionInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;

import java.util.List;
import java.util.prefs.BackingStoreException;

/**
 * A shared prompt definition class that references a file selection definition.
 *<p>
 * <br>
 */
@SASScope
public abstract class SharedBaseFileDefintion extends SharedPromptDefinition implements MutableFileSelectionInterface, SubstitutionProperties
{
    private static final long serialVersionUID = 8054311820436439897L;

    /**
     * Constructs a SharedBaseFileDefintion. 
     */
    public SharedBaseFileDefintion()
    {
        super();
    }

    /**
     * Construct a SharedBaseFileDefintion.
     *
     * @param sharedResourceLocation location in the repository of the shared definition to which this prompt is bound.
     * @param sharedPromptFactory     the shared prompt factory to retrieve shared prompts
     *
     * @throws java.util.prefs.BackingStoreException Exception retrieving a SharedPromptDefinition from the Repository
     */
    public SharedBaseFileDefintion(String sharedResourceLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException
    {
        super(sharedResourceLocation, sharedPromptFactory);
    }


    /**
     * Get internalpromptDefinition as a MutableFileSelectionInterface.
     * @return MutableFileSelectionInterface representation of internalPromptDefinition.
     */
    private MutableFileSelectionInterface getInternalDefinition()
    {
        // Unlike the sibling classes, this accessor does not call init, so every delegating method
        // throws NullPointerException until the internal definition has been set.
        return (MutableFileSelectionInterface) internalPromptDefinition;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.MutableFileSelectionInterface#setFileTypes(java.util.List)
     */
    public void setFileTypes(List<String> fileTypeMapping)
    {
        // No-op in shared prompts
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.FileSelectionInterface#setLogicalServerName(java.lang.String)
     */
    public void setLogicalServerName(String name)
    {
        // Writes go straight to the shared internal definition, so every prompt bound to it sees
        // the change.
        getInternalDefinition().setLogicalServerName(name);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.LocalFileSelectionInterface#setFileSelectionMode(int)
     */
    public void setFileSelectionMode(int mode)
    {
        getInternalDefinition().setFileSelectionMode(mode);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.FileSelectionInterface#getLogicalServerName()
     */
    public String getLogicalServerName()
    {
        return getInternalDefinition().getLogicalServerName();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.FileSelectionInterface#getFileTypes()
     */
    public List<String> getFileTypes()
    {
        // Returns whatever list the internal definition holds; setFileTypes does nothing, so this
        // list cannot be changed through this class.
        return getInternalDefinition().getFileTypes();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.LocalFileSelectionInterface#getFileSelectionMode()
     */
    public int getFileSelectionMode()
    {
        return getInternalDefinition().getFileSelectionMode();
    }
    
    /**
     * Get the substitution properties from the internal definition, if the internal definition is
     * SubstitutionProperties.
     *
     * @return the SubstitutionProperties from the internal prompt definition if instance of SubstitutionProperties, otherwise
     *         new empty PropertyList.
     */
    public PropertyList getSubstitutionProperties()
    {
        PropertyList propertyList = null;
        getLogger().debug("getSubstitutionProperties for shared prompt", this.getPromptName());
        // A null internal definition or one without substitution support falls through to an empty
        // list, so callers never receive null from this method.
        if (null != getInternalDefinition() && getInternalDefinition() instanceof SubstitutionProperties)
        {
            propertyList = ((SubstitutionProperties) getInternalDefinition()).getSubstitutionProperties();
        }
        else
        {
            // A new empty list each call, so edits to it are not kept anywhere.
            propertyList = new PropertyList();
        }

        return propertyList;
    }
    
    /**
     * Set the substitution properties on the internal definition, if the internal definition is
     * SubstitutionProperties.
     *
     * @param map the new PropertyMap value to apply
     * @sas.interface
     */
    public void setSubstitutionProperties(@NotNull final PropertyMap map)
    {
        // Null is rejected before the type check, even when the internal definition would ignore
        // the map.
        ValidateArg.notNull(map, "map");
        getLogger().debug("setSubstitutionProperties for shared prompt", this.getPromptName());
        // When the internal definition lacks substitution support, the map is silently dropped.
        if (null != getInternalDefinition() && getInternalDefinition() instanceof SubstitutionProperties)
        {
            ((SubstitutionProperties) getInternalDefinition()).setSubstitutionProperties(map);
        }
    }
}
