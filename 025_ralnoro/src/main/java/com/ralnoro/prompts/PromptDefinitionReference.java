package com.ralnoro.prompts;

import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.FileSelectionInterface;
import com.ralnoro.prompts.definitions.MutableDateDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableDateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableFileSelectionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This class is used to reference other {@link PromptDefinition}s. This removes the complexity of having 
 * to persist both a {@link PromptDefinition} and the value for a particular 
 * prompt distinctly. Additionally, there are value providers which are referenced by prompt definitions,
 * and persisting a reference to a definition instead of recreating it prevents the bloating of the XML 
 * with repeated calls to the value providers. 
 */
public final class PromptDefinitionReference 
    extends AbstractPersistence
{
    /**
     * Either this definition or the promptRef/definitionType attributes read back identify the
     * prompt; writeDefinition dereferences it, so it must be non-null before writing.
     */
    private PromptDefinitionInterface promptDefinition;
    
    private Object value;
    
    private String promptID;
    
    private String promptName;

    /**
     * Separate from value because a persisted null is still a set value; only the writing
     * constructor and consumeRelatedObjects set it true.
     */
    private boolean valueSet;
    
    /**
     * Compared by reference in writeDefinition, so passing this exact constant as the value
     * suppresses the Value element; an equal but distinct string is still persisted.
     */
    public static final String NO_VALUE = "DO_NOT_PERSIST_VALUE";

    /**
     * The single selection type is written only for selectable definitions
     * that are single valued.
     * 
     * The selection type attribute is optional and is considered to be
     * "Multiple" if it is not specified for a prompt->value that is recreated.
     */
    private static final String SINGLE = "Single";

    /**
     * Not written to XML; it is only the reading default when selectionType is absent.
     */
    private static final String MULTIPLE = "Multiple";
    
    /**
     * Default constructor used when reading from cfg files.
     *
     */
    public PromptDefinitionReference()
    {
        // Nothing
    }
    
    /**
     * Constructor used when writing cfg files.
     * 
     * @param promptDefinition the {@link PromptDefinition} used to persist the name and recreate the 
     * prompt object.
     * @param value the value associated with the prompt. 
     */
    public PromptDefinitionReference(PromptDefinitionInterface promptDefinition, Object value)
    {
        this.promptDefinition = promptDefinition;
        
        this.value = value;
        
        valueSet = true;
    }

    public String getDefinitionElementName()
    {
        return "PromptDefinitionReference";
    }
    
    /**
     * @return the {@link PromptDefinition} which the value was bound to.
     */
    public PromptDefinitionInterface getPromptDefinition()
    {
        return promptDefinition;
    }

    /**
     * @return the value bound this prompt definition.
     */
    public Object getValue()
    {
        return value;
    }
    
    /**
     * Returns whether or not the value should be set. This allows for the persistence of null values since
     * the prompt definition reference cannot simply use a null value to determine whether a value has been set. 
     * @return flag indicating whether a value has been set.
     */
    public boolean hasValueBeenSet()
    {
        return valueSet;
    }
    
    /* 
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#consumeRelatedObjects(com.ralnoro.util.xmlpersist.RelatedObjectListsHolder)
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
        throws SAXException
    {
        // The superclass consumes its own related objects first so that only the "Value" list is
        // left for this class.
        super.consumeRelatedObjects(roHolder);

        List list = roHolder.consumeObjects("Value");

        if (list == null || list.isEmpty())
        {
            return;
        }
        
        // Only the first persisted value is used; any further entries in the list are ignored.
        BasePersistedValue value = (BasePersistedValue)list.get(0);

        if (null != value)
        {
            this.value = value.getValue();
            
            // note that a value was set, even if the value itself is null
            valueSet = true;
            
            this.getLogger().debug("consumed related BasePersistedValue:", value.toString());
        }
        else
        {
            // A null entry leaves valueSet unchanged, so the reference reads as having no value
            // rather than a null value.
            this.getLogger().debug("Could not consume BasePersistedValue as null at index 0.");
        }
    }
    
    /* 
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#consumeAttributes(com.ralnoro.util.xmlpersist.AttributesProvider)
     */
    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);
        
        // Every attribute is consumed up front, even those only used on one branch, so none is
        // left unconsumed whichever branch runs.
        promptID = provider.consumeAttr("promptId");

        String promptDefPersistId = provider.consumeAttr("promptRef");
        
        String definitionType = provider.consumeAttr("definitionType"); //$NON-NLS-1$
        
        String selectionType = provider.consumeAttr("selectionType");
        
        if (selectionType == null)
        {
            // Reading a missing selectionType as MULTIPLE mirrors writeDefinition, which only
            // writes SINGLE.
            selectionType = MULTIPLE; // default when the attribute is absent. See comment with
                                        // MULTIPLE/SINGLE constants
        }
        
        promptName = provider.consumeAttr("name");
        
        getLogger().debug("Consuming attributes for:", promptName);
        
        // A promptRef means the definition was written earlier in the same document, so it is
        // looked up by persistence ID instead of rebuilt; the dateType and fileSelectionMode
        // attributes apply only to a newly built definition.
        if (promptDefPersistId != null)
        {
            // we have a reference, recreate
            promptDefinition = (PromptDefinitionInterface)
                provider.getReadingContext().getObject(promptDefPersistId, promptDefinitionInterfaceClass == null ? (promptDefinitionInterfaceClass = classForName("com.ralnoro.prompts.definitions.PromptDefinitionInterface")) : promptDefinitionInterfaceClass);
            
            if (promptDefinition != null)
            {
                getLogger().debug("Found and recreated definition for id:", promptDefPersistId);
            }
            else
            {
                // The lookup result is not checked beyond logging; a missing definition leaves
                // promptDefinition null.
                getLogger().debug("Could not recreate definition for id:", promptDefPersistId);
            }
        }
        else
        {
            
            // we have an actual definition type, construct away.
            promptDefinition = constructPromptDefinition(definitionType, promptID, promptName, selectionType);

            String dateType = provider.consumeAttr("dateType");
            if (dateType != null) {
                // DateTypes.valueOf throws IllegalArgumentException if the attribute does not name
                // a constant exactly.
                DateTypes d = DateTypes.valueOf(dateType);
                if (promptDefinition instanceof MutableDateDefinitionInterface) {
                    ((MutableDateDefinitionInterface)promptDefinition).setDateType(d);
                }
                if (promptDefinition instanceof MutableDateRangeDefinitionInterface) {
                    ((MutableDateRangeDefinitionInterface)promptDefinition).setDateType(d);
                }
            }
            
            String fileSelectionMode = provider.consumeAttr("fileSelectionMode");
            // Integer.valueOf throws NumberFormatException on a non-numeric attribute.
            if (fileSelectionMode != null && promptDefinition instanceof MutableFileSelectionInterface) {
                ((MutableFileSelectionInterface)promptDefinition).setFileSelectionMode(Integer.valueOf(fileSelectionMode));
            }
            
            // The cast assumes every constructed definition implements
            // ComponentLogFactoryInterface; otherwise it throws ClassCastException.
            if (null != this.getLoggerFactory())
            {
                ((ComponentLogFactoryInterface)promptDefinition).setLoggerFactory(this.getLoggerFactory());
            }
        }
    }

    /* 
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#writeDefinition(org.w3c.dom.Element, com.ralnoro.util.xmlpersist.PromptsWritingContext)
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);
        
        // promptId and name are written on both branches so a reader can identify the prompt even
        // when only a promptRef follows.
        XmlUtil.setAttr(element, "promptId", getPromptDefinition().getPromptID());
        
        XmlUtil.setAttr(element, "name", getPromptDefinition().getPromptName());
        
        // The first occurrence of a definition is written in full; later ones only point back to
        // it by persistence ID, which keeps repeated definitions and their value providers out of
        // the XML.
        if (writingContext.hasBeenWritten(getPromptDefinition()))
        {
            // this prompt has already been written so we can just note a relationship for now
            String promptDefPersistId = writingContext.getPersistenceID(getPromptDefinition());
            
            XmlUtil.setAttr(element, "promptRef", promptDefPersistId);
            
            // Recording the reference lets the writing context keep the referenced definition's
            // persistence ID in the output.
            writingContext.noteReferenceToPersistenceID(promptDefPersistId);
            
            getLogger().debug("Writing definition for:", promptDefPersistId);
            
        }
        else
        {
            XmlUtil.setAttr(element, "definitionType", getPromptDefinition().getDefinitionElementName());
            
            // DATE is the implied default, so the attribute is written only for other date types,
            // which keeps the common case short.
            if (getPromptDefinition() instanceof DateDefinitionInterface) {
                // if the date type is anything other than DATE we have to persist it.
                if (((DateDefinitionInterface)getPromptDefinition()).getDateType() != DateTypes.DATE) {
                    XmlUtil.setAttr(element, "dateType", ((DateDefinitionInterface)getPromptDefinition()).getDateType().toString());
                }
            }
            else if (getPromptDefinition() instanceof DateRangeDefinitionInterface) {
                // if the date type is anything other than DATE we have to persist it.
                if (((DateRangeDefinitionInterface)getPromptDefinition()).getDateType() != DateTypes.DATE) {
                    XmlUtil.setAttr(element, "dateType", ((DateRangeDefinitionInterface)getPromptDefinition()).getDateType().toString());
                }
            }else if (getPromptDefinition() instanceof FileSelectionInterface) {
                // hold on to the file selection mode unless it is 1
                if (((FileSelectionInterface)getPromptDefinition()).getFileSelectionMode() != 1) {
                    // Mode 1 is the default written as absence; any other mode, for example 2, is
                    // written as "2" and read back with Integer.valueOf.
                    XmlUtil.setAttr(element, "fileSelectionMode", new Integer(((FileSelectionInterface)getPromptDefinition()).getFileSelectionMode()).toString());
                }
            }

            
            // Only write when a selection prompt definition is single value.
            if ((getPromptDefinition() instanceof SelectableDefinitionInterface)
                && (((SelectableDefinitionInterface)getPromptDefinition()).getSelectionType() 
                    == 300))
            {
                XmlUtil.setAttr(element, "selectionType", SINGLE);
            }

            
            getLogger().debug("Writing type to recreate:", getPromptDefinition().getDefinitionElementName());
        }
        
        // Reference comparison against the NO_VALUE constant; see its declaration.
        if(getValue() != NO_VALUE)
        {
            // write the value for this prompt definiton
            PersistenceInterface persistValue = ValueUtil.getPersistableValue(getValue());
            if (persistValue == null && this.getLogger().isDebugEnabled()) {
                String classString = "";
                if (getValue() != null) classString = "class=" + getValue().getClass().getName();
                this.getLogger().debug("Unable to get persistable value for " + getValue(), classString);
                this.getLogger().debug(getPromptDefinition().getPromptName());
            }
            // The list is written even when persistValue is null, so a Value entry is always
            // attempted for every value but NO_VALUE.
            List list = new ArrayList(1);
            list.add(persistValue);
            
            writeRelatedObjects(list, element, writingContext, "Value");
        }
    }
    
    /**
     * @param definitionType
     * @param promptID
     * @param promptName
     * @return the newly constructed PromptDefinition
     */
    private static PromptDefinitionInterface constructPromptDefinition(String definitionType,
        String promptID, 
        String promptName,
        String selectionType)
    {
        
        PromptDefinitionInterface promptDefinition = null;
        
        PromptObjectFactory factory = PromptObjectFactory.getInstance(); 
        
        Exception e = null;
        try
        {
            // The element name written as definitionType is used as the key to build a fresh
            // instance.
            promptDefinition = (PromptDefinitionInterface)factory.newObject(definitionType);
            
        }
        catch (ClassNotFoundException cnfe)
        {
            e = cnfe;
        }
        catch (InstantiationException ie)
        {
            e = ie;
        }
        catch (IllegalAccessException iae)
        {
            e = iae;
        }

        // All three reflective failures end here as an unchecked exception with the original cause
        // attached; a factory returning null gives a null cause.
        if (promptDefinition == null)
        {
            IllegalStateException ise = new IllegalStateException("Unable to constructor PromptDefinition for : "
                + definitionType);
            ise.initCause(e);
            throw ise;
        }
        
        if (promptDefinition instanceof MutableIdentifiablePromptInterface)
        {
            ((MutableIdentifiablePromptInterface)promptDefinition).setPromptID(promptID);
        }
        
        if (promptDefinition instanceof MutablePromptDefinitionInterface)
        {
            ((MutablePromptDefinitionInterface)promptDefinition).setPromptName(promptName);
        }
        
        if(promptDefinition instanceof MutableSelectableDefinitionInterface)
        {
            
            // Case-insensitive, so "single" also limits the count to 1; anything else, including
            // the MULTIPLE default, allows Integer.MAX_VALUE values.
            if (SINGLE.equalsIgnoreCase(selectionType))
            {
                ((MutableSelectableDefinitionInterface)promptDefinition).setMaximumValueCount(1);
            }
            else
            {
                ((MutableSelectableDefinitionInterface)promptDefinition).setMaximumValueCount(Integer.MAX_VALUE);
            }
        }
        
        if (promptDefinition instanceof MutableSupportedSpecialValuesInterface)
        {
            // A rebuilt definition allows every special value kind, since none of those settings
            // are persisted.
            SupportedSpecialValues ssv = new SupportedSpecialValues();
            ssv.setAllSupported(true);
            ssv.setMissingValuesSupported(true);
            ssv.setOtherSupported(true);
            ((MutableSupportedSpecialValuesInterface)promptDefinition).setSupportedSpecialValues(ssv);
        }
        
        return promptDefinition;
    }

    /**
     * Replaces a prompt definition with another prompt definition. The specified prompt definition parameter is 
     * matched using the prompt ID of the existing definition.
     * 
     * The purpose of this is to allow for a prompt definition to be swapped out for another based on changes 
     * to some property or parent prompt definitions. 
     * 
     * @param promptValues the prompt values that the prompt definition exists within <i>It is 
     * user's responsibility to mark the prompt value dynamically dirty, if needed.</i>
     * @param promptDefinition the prompt definition to be placed into the prompt values replacing the definition with
     * the same ID.
     * 
     * @throws InvalidPromptValueException if one or more of the prompt values are invalid for the new prompt definition.
     * @throws PromptValueNotFoundException if the prompt definition with the same ID cannot be found.
     */
    public static void replaceDefinitionByPromptID(PromptValuesInterface promptValues,
                                                   PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException, InvalidPromptValueException
    {
        ArrayList definitionsWithErrors = new ArrayList();
        replaceDefinitionByPromptID(promptValues, promptDefinition, definitionsWithErrors);
        
        // Only the replacement definition can be added to the list, so any entry means its old
        // value did not fit.
        if (definitionsWithErrors.size() != 0)
        {
            // report the failure for the replacement definition
            throw new InvalidPromptValueException(promptDefinition, null, null, null);
        }
    }
    
    /**
     * Replaces a prompt definition with another prompt definition. The specified prompt definition parameter is 
     * matched using the prompt ID of the existing definition.
     * 
     * The purpose of this is to allow for a prompt definition to be swapped out for another based on changes 
     * to some property or parent prompt definitions. 
     * 
     * @param promptValues the prompt values that the prompt definition exists within 
     * @param promptDefinition the prompt definition to be placed into the prompt values replacing the definition with
     * the same ID.
     * @param definitionsWithErrors a list reference that will be populated with a prompt definition if an invalid
     * value is discovered when attempting to re-set the value for a replaced prompt definition. This application should
     * marked all definitions within this list as having errors. 
     * 
     * @throws PromptValueNotFoundException if the prompt definition with the same ID cannot be found.
     */
    public static void replaceDefinitionByPromptID(PromptValuesInterface promptValues,
                                PromptDefinitionInterface promptDefinition,
                                List definitionsWithErrors)                                
        throws PromptValueNotFoundException
    {
        // find the replacement definition
        FindPromptValuesByPromptDefinitionIDVisitor visitor = new FindPromptValuesByPromptDefinitionIDVisitor(promptDefinition.getPromptID());
        
        promptValues.acceptPromptValuesVisitor(visitor);
        
        // Nothing matching the ID leaves the tree unchanged and throws nothing, despite the
        // declared PromptValueNotFoundException.
        if(visitor.getPromptValues() == null 
            || visitor.getPromptDefinition() == null)
        {
            // no prompt value in this tree containing the definition we need to replace.
            return;
        }
        
        // Continue on the nested prompt values that actually hold the definition, not necessarily
        // the one passed in.
        promptValues = visitor.getPromptValues();
        PromptDefinitionInterface existingDefinition = visitor.getPromptDefinition() ;
        
        // found it, replace it
        boolean hasPromptValueForExistingDefinition = promptValues.isPromptValueSet(existingDefinition);

        // record the old prompt value binding
        Object promptValue = null;
        // The old value is captured before clearing, because clearPromptValue discards it.
        if (hasPromptValueForExistingDefinition)
        {
            promptValue = promptValues.getPromptValue(existingDefinition);
        }
        
        // make sure the prompt value is cleared 
        promptValues.clearPromptValue(existingDefinition);
        
        // record the index
        int existingIndex;
        
        PromptGroupInterface promptGroup = promptValues.getPromptGroup();
        
        // find the subgroup holding the existing definition and its index there
        promptGroup = promptGroup.findPromptSubgroup(existingDefinition);
        // The index is taken inside the subgroup that holds the definition, so the new one lands
        // at the same position in the same subgroup.
        existingIndex = promptGroup.indexOfPromptDefinitionOrSubgroup(existingDefinition);
        
        // remove old definition and insert new at old indices
        promptGroup.removePromptDefinition(existingDefinition);
            
        // Removal comes first so the saved index refers to the list without the old definition,
        // putting the new one exactly in its place.
        promptGroup.addPromptDefinition(promptDefinition, existingIndex);

        // set the application user's prompt value
        if (hasPromptValueForExistingDefinition)
        {
            try
            {
                promptValues.setPromptValue(promptDefinition, promptValue);
            }
            catch (InvalidPromptValueException e)
            {
                // A rejected value leaves the new definition in place with no value set; the error
                // is reported only through the list.
                if (definitionsWithErrors != null)
                {
                    definitionsWithErrors.add(promptDefinition);
                }
            }
        }
    }
    
    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an Error while keeping the cause, so callers such
            // as the lazy lookup in consumeAttributes need no try block.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Filled lazily on first use in consumeAttributes; unsynchronised, so concurrent first calls
     * may each load it, which gives the same Class.
     */
    static Class promptDefinitionInterfaceClass;

}
