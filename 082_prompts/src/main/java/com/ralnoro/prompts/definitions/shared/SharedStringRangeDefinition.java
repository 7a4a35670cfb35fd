package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringRangeType;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableStringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinition;

import java.util.prefs.BackingStoreException;

/**
 * Definition for a range of string values.
 */
public class SharedStringRangeDefinition extends SharedBaseDefinitionRange
        implements MutableStringRangeDefinitionInterface

{

    // /////////////////////////Constructors
    // ///////////////////////////////////////////////////////////////
    /**
     * Default constructor.
     */
    public SharedStringRangeDefinition()
    {
        super();
    }

    /**
     * Constructor given the prompt name.
     * 
     * @param promptName   the prompt name
     */
    public SharedStringRangeDefinition(String promptName)
    {
    	super(promptName);
    }

    /**
     * Initialize the prompt shared definition.
     * 
     * @param sharedPromptLocation The key to the prompt definition stored in repository
     * @param factory The factory used to create the prompt definition.
     * @throws BackingStoreException if there is a problem setting up the underlying
     * storage implementation.
     */
    public SharedStringRangeDefinition(String sharedPromptLocation, SharedPromptFactory factory)
        throws BackingStoreException
    {
    	// No delegate is created here. The first accessor call creates it through init().
    	setSharedPromptLocation(sharedPromptLocation, factory);
    }

    
    // ///////////////////////////// Methods // ///////////////////////////////////////////////////////////////

    private MutableStringRangeDefinitionInterface getInternalDefinition()
    {
        // The cast assumes internalPromptDefinition holds a MutableStringRangeDefinitionInterface.
        // init() supplies a StringRangeDefinition only when the field is still null.
        init();
        return (MutableStringRangeDefinitionInterface) internalPromptDefinition;
    }

    @Override
    protected void init()
    {
        // An existing delegate is kept, so values already set or loaded are not replaced.
        if (null == internalPromptDefinition)
            internalPromptDefinition = new StringRangeDefinition();
    }

    /**
     * Returns the data type of this prompt.
     * 
     * @return the string range data type.
     */
    @Override
    public DataTypeInterface getPromptDataType()
    {
        // The data type is fixed and does not depend on the delegate's state.
        return StringRangeType.DEFAULT_INSTANCE;
    }

    // ////////////////////////Interface Overrides
    @Override
    public void setMinimum(String minimum)
    {
        // Every accessor below forwards to the delegate. Calling any of them forces the lazy
        // creation in init().
        getInternalDefinition().setMinimum(minimum);

    }

    @Override
    public void setMaximum(String maximum)
    {
        getInternalDefinition().setMaximum(maximum);

    }

    @Override
    public String getMinimum()
    {
        return getInternalDefinition().getMinimum();
    }

    @Override
    public String getMaximum()
    {
        return getInternalDefinition().getMaximum();
    }

    @Override
    public int getMaximumLength()
    {
        return getInternalDefinition().getMaximumLength();
    }

    @Override
    public void setMaximumLength(int max)
    {
        getInternalDefinition().setMaximumLength(max);

    }

    @Override
    public int getMinimumLength()
    {
        return getInternalDefinition().getMinimumLength();
    }

    @Override
    public void setMinimumLength(int min)
    {
        getInternalDefinition().setMinimumLength(min);

    }

    @Override
    public String getDefinitionElementName()
    {
        return "SharedStringRangeDefinition";
    }

}
