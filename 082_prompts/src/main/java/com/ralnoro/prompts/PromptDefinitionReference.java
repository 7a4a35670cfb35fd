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
 * A reference to a PromptDefinition and it's corresponding Value
 */
public final class PromptDefinitionReference extends AbstractPersistence {
	/** The referenced PromptDefinition. */
	private PromptDefinitionInterface promptDefinition;
	/** The corresponding Value. */
	private Object value;
	/**
	 * Identifier and name read back from the "promptId" and "name" attributes; writeDefinition
	 * takes them from the definition instead.
	 */
	private String promptID;
	private String promptName;
	/**
	 * Becomes true only through the two-argument constructor or when a "Value" related object is
	 * consumed, so a reference read without a value reports false.
	 */
	private boolean valueSet;
	/** Assign this to the value field when you need to indicate that the true value is not available
	 * and should not be persisted.
	 */
	public static final String NO_VALUE = "DO_NOT_PERSIST_VALUE";
	private static final String SINGLE = "Single";
	private static final String MULTIPLE = "Multiple";

	/**
	 * No-argument constructor used when rebuilding from XML; all fields stay unset until
	 * consumeAttributes and consumeRelatedObjects run.
	 */
	public PromptDefinitionReference() {

	}

	/** Create a new reference */
	public PromptDefinitionReference(PromptDefinitionInterface promptDefinition, Object value) {
		this.promptDefinition = promptDefinition;
		this.value = value;
		valueSet = true;
	}

	/** Return the PromptDefinition */
	public PromptDefinitionInterface getPromptDefinition() { return promptDefinition; }

	/** Return the corresponding Value */
	public Object getValue() { return value; }

	public boolean hasValueBeenSet() {
		return valueSet;
	}

	public String getDefinitionElementName() {
		return "PromptDefinitionReference";
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		// let super-class take care of itself
		super.consumeRelatedObjects(roHolder);

		// Only the first consumed value is used; any others in the list are ignored, and a null or
		// empty list leaves value and valueSet as they were.
		List list = roHolder.consumeObjects("Value");
		if ( list != null && !(list.isEmpty())) {
			BasePersistedValue value = (BasePersistedValue) list.get(0);
			if ( null != value ) {
				this.value = value.getValue();
				valueSet = true;
				getLogger().debug("consumed related BasePersistedValue:",value.toString());
			} else {
				getLogger().debug("Could not consume BasePersistedValue as null at index 0.");
			}
		}

	}


	public void consumeAttributes(AttributesProvider provider) {
		// let parent do it's thing
		super.consumeAttributes(provider);

		// read out the attributes
		promptID = provider.consumeAttr("promptId");
		// When present, the definition was written earlier in the same document and is looked up
		// by persistence id instead of being built again.
		String promptDefPersistId = provider.consumeAttr("promptRef");
		String definitionType = provider.consumeAttr("definitionType"); // note this is really just the element name
		String selectionType = provider.consumeAttr("selectionType");
		// A missing attribute means multiple selection, because writeDefinition writes
		// "selectionType" only for the single case.
		if ( selectionType == null ) selectionType = MULTIPLE;
		promptName = provider.consumeAttr("name");

		getLogger().debug("Consuming attributes for:",promptName);

		// A definition found by reference keeps its own date type, file mode and logger; those
		// attributes are read only on the construct branch.
		if ( promptDefPersistId != null ) {
			promptDefinition = (PromptDefinitionInterface) provider.getReadingContext().getObject(
					promptDefPersistId, PromptDefinitionInterface.class);
			if ( promptDefinition != null ) {
				getLogger().debug("Found and recreated definition for id:",promptDefPersistId);
			} else {
				getLogger().debug("Could not recreate definition for id:",promptDefPersistId);
			}
		} // if

		else {
			// Throws IllegalStateException when the factory cannot build definitionType, including
			// when the attribute was missing.
			promptDefinition = constructPromptDefinition(definitionType,promptID,promptName,selectionType);
			// optional attribute to set date type
			String dateType = provider.consumeAttr("dateType");
			if ( dateType != null ) {
				// DateTypes.valueOf throws IllegalArgumentException for a name that is not a
				// constant of that enum.
				DateTypes d = DateTypes.valueOf(dateType);
				if ( promptDefinition instanceof MutableDateDefinitionInterface )
					((MutableDateDefinitionInterface)promptDefinition).setDateType(d);
				if (promptDefinition instanceof MutableDateRangeDefinitionInterface)
					((MutableDateRangeDefinitionInterface)promptDefinition).setDateType(d);
			}
			// optional attribute to set file selection type ( must be integer )
			String fileSelectionMode = provider.consumeAttr("fileSelectionMode");
			// Integer.valueOf throws NumberFormatException for text that is not an integer.
			if ( fileSelectionMode != null && promptDefinition instanceof MutableFileSelectionInterface) {
				((MutableFileSelectionInterface)promptDefinition).setFileSelectionMode(Integer.valueOf(fileSelectionMode));
			}

			// The cast assumes every constructed definition implements
			// ComponentLogFactoryInterface; otherwise a ClassCastException is thrown here.
			if (null != getLoggerFactory()) {
				((ComponentLogFactoryInterface)promptDefinition).setLoggerFactory(getLoggerFactory());
			}

		}

	}

	protected void writeDefinition ( Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {
			// let parent class write the simple stuff
			super.writeDefinition(element,writingContext);
			// Identifier and name are written on both branches, so a reader can rebuild them even
			// from a reference-only element.
			XmlUtil.setAttr(element,"promptId", getPromptDefinition().getPromptID());
			XmlUtil.setAttr(element,"name",getPromptDefinition().getPromptName());

			// check if the writing context indicates that this def has already been add to the doc
			if ( writingContext.hasBeenWritten(getPromptDefinition()) ) {
				// in this cas ejust write the ref to the prompt def
				String promptDefPersistId = writingContext.getPersistenceID(getPromptDefinition());
				// The second and later occurrences of a definition write only this id, and
				// consumeAttributes resolves it through the reading context.
				XmlUtil.setAttr(element,"promptRef",promptDefPersistId);
				// Records that the id is referenced so the writing context knows the earlier
				// element is pointed to.
				writingContext.noteReferenceToPersistenceID(promptDefPersistId);
				getLogger().debug("Writing definition for:", promptDefPersistId);
			} else {
				// first time set a pairing between the definition & the name of it's constructor element
				XmlUtil.setAttr(element,"definitionType", getPromptDefinition().getDefinitionElementName());
				// also save the date type and file selection modes if set
				if ( getPromptDefinition() instanceof DateDefinitionInterface) {
					// DATE is left out when writing, so an element without "dateType" leaves the
					// constructed definition at whatever date type it gets by default.
					if ( ((DateDefinitionInterface)getPromptDefinition()).getDateType() != DateTypes.DATE ) {
						XmlUtil.setAttr(element,"dateType", ((DateDefinitionInterface)getPromptDefinition()).getDateType().toString());
					}
				} else if (getPromptDefinition() instanceof DateRangeDefinitionInterface) {
					if ( ((DateRangeDefinitionInterface)getPromptDefinition()).getDateType() != DateTypes.DATE ) {
						XmlUtil.setAttr(element,"dateType", ((DateRangeDefinitionInterface)getPromptDefinition()).getDateType().toString());
					}
				} else if (getPromptDefinition() instanceof FileSelectionInterface){
					// Mode 1 is left out when writing, so a missing "fileSelectionMode" leaves the
					// constructed definition's own default mode.
					if ( ((FileSelectionInterface)getPromptDefinition()).getFileSelectionMode() != 1 ) {
						XmlUtil.setAttr(element,"fileSelectionMode", new Integer(((FileSelectionInterface)getPromptDefinition()).getFileSelectionMode()).toString() );
					}
				}
				// Specialized handling -- persist selection type
				if ( getPromptDefinition() instanceof SelectableDefinitionInterface
					 && ((SelectableDefinitionInterface)getPromptDefinition()).getSelectionType() == 300 ) {
					// Selection type 300 is written as "Single"; constructPromptDefinition then
					// sets a maximum value count of 1, and anything else becomes
					// Integer.MAX_VALUE.
					XmlUtil.setAttr(element, "selectionType", SINGLE);
				}

				getLogger().debug("Writing type to recreate:", getPromptDefinition().getDefinitionElementName());
			}
			// persist the value
			if ( getValue() != NO_VALUE ) {
				// May return null when the value has no persistable form; the null is still added
				// to the list below.
				PersistenceInterface persistValue = ValueUtil.getPersistableValue(getValue());
	
				if ( persistValue == null && getLogger().isDebugEnabled() ) {
					String classString = "";
					if ( getValue() != null )
						classString = "class=" + getValue().getClass().getName();
					getLogger().debug("Unable to get persistable value for " + getValue(), classString);
					getLogger().debug(getPromptDefinition().getPromptName());
				}
	
				// Wrapped in a one-element list because consumeRelatedObjects reads only index 0
				// of the "Value" list.
				List list = new ArrayList(1);
				list.add(persistValue);
				writeRelatedObjects(list,element,writingContext,"Value");
			}

	}

	/** will recreate the appropriate PromptDefinition type  */
	private static PromptDefinitionInterface constructPromptDefinition ( String definitionType, String promptID, String promptName, String selectionType ) {
		PromptDefinitionInterface promptDefinition = null;

		// try factory first
		PromptObjectFactory factory = PromptObjectFactory.getInstance();
		Exception e = null;
		try {
			// A null result is treated the same as a reflection failure below, in which case e
			// stays null.
			promptDefinition = (PromptDefinitionInterface) factory.newObject(definitionType);
		} catch (ClassNotFoundException cnfe) {
			e = cnfe;
		} catch (InstantiationException ie) {
			e = ie;
		} catch (IllegalAccessException iae) {
			e = iae;
		}
		if ( promptDefinition == null ) {
			// The factory exception, if there was one, is attached as the cause.
			IllegalStateException ise = new IllegalStateException("Unable to constructor PromptDefinition for : " + definitionType);
			ise.initCause(e);
			throw ise;
		}

		// now set some "standard" attrs
		if ( promptDefinition instanceof MutableIdentifiablePromptInterface) {
			((MutableIdentifiablePromptInterface)promptDefinition).setPromptID(promptID);
		}
		if ( promptDefinition instanceof  MutablePromptDefinitionInterface ) {
			((MutablePromptDefinitionInterface)promptDefinition).setPromptName(promptName);
		}
		// Any selection type other than "Single", compared without regard to case, including null,
		// gives an unlimited count.
		if ( promptDefinition instanceof MutableSelectableDefinitionInterface ) {
			// check if selection type is single or multiple, and set ( default is multiple, so just need to handle single case )
			if ( SINGLE.equalsIgnoreCase(selectionType) ) {
				((MutableSelectableDefinitionInterface) promptDefinition).setMaximumValueCount(1);
			} else {
				((MutableSelectableDefinitionInterface) promptDefinition).setMaximumValueCount(Integer.MAX_VALUE);
			}
		}
		// Rebuilt definitions accept all, missing and other special values, whatever the written
		// definition supported.
		if ( promptDefinition instanceof MutableSupportedSpecialValuesInterface ) {
			// set all supported...
			SupportedSpecialValues ssv = new SupportedSpecialValues();
			ssv.setAllSupported(true);
			ssv.setMissingValuesSupported(true);
			ssv.setOtherSupported(true);

			((MutableSupportedSpecialValuesInterface) promptDefinition).setSupportedSpecialValues(ssv);
		}

		return promptDefinition;

	}

	/**
	 * Replaces the prompt definition in the prompt group owned by the prompt values by using the prompt ID
	 * to indentify the appropriate definition to replace
	 *
	 * @param promptValues
	 * @param promptDefinition
	 * @throws PromptValueNotFoundException
	 * @throws InvalidPromptValueException
	 */
	public static void replaceDefinitionByPromptID(PromptValuesInterface promptValues, PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException, InvalidPromptValueException {
		// Any value the new definition rejects is collected here and turned into an exception.
		ArrayList definitionsWithErrors = new ArrayList();
		replaceDefinitionByPromptID( promptValues, promptDefinition, definitionsWithErrors );
		if ( definitionsWithErrors.size() != 0 )
			throw new InvalidPromptValueException ( promptDefinition,
													null,
													null,
													null
													);
	}


	/**
	 * Replaces the prompt definition in the prompt group owned by the prompt values by using the prompt ID
	 * to indentify the appropriate definition to replace
	 *
	 * @param promptValues prompt values object that owns the prompt group that contains the prompt ID to be replaced
	 * @param promptDefinition the prompt definition that is to be stored in the spot the old prompt ID just vacated
	 * @param definitionsWithErrors List of PromptDefinitionInterface contained in promptValues being examined. Can be null
	 * @throws PromptValueNotFoundException
	 */
	public static void replaceDefinitionByPromptID(PromptValuesInterface promptValues, PromptDefinitionInterface promptDefinition, List definitionsWithErrors) throws PromptValueNotFoundException {

		// Looks up the existing definition by the new definition's prompt ID, so both must share
		// that ID.
		FindPromptValuesByPromptDefinitionIDVisitor guide =
			new FindPromptValuesByPromptDefinitionIDVisitor(promptDefinition.getPromptID());


		// locate the prompt values object in which the prompt value reference exists
		promptValues.acceptPromptValuesVisitor(guide);

		// if we've found the correct object, and if the object references the "old" prompt,
		// then, and only then, do we want to replace the "old" prompt with the new one
		//
		if (    guide.getPromptValues() != null
			 && guide.getPromptDefinition() != null ) {
			// Switches to the nested prompt values object that actually holds the definition,
			// which may differ from the one passed in.
			promptValues = guide.getPromptValues();

			PromptDefinitionInterface existingDefinition = guide.getPromptDefinition();

			// flag to indicate whether the existing value contains a legal value
			// within itself. We'll do a try/catch on the replace to make sure
			// the new values are valid
			//
			boolean hasPromptValueForExistingDefinition = promptValues.isPromptValueSet(existingDefinition);
			// The old value must be read before clearPromptValue, or it would be lost.
			Object promptValue = null;

			if ( hasPromptValueForExistingDefinition )
				promptValue = promptValues.getPromptValue(existingDefinition);

			promptValues.clearPromptValue(existingDefinition);

			PromptGroupInterface promptGroup = promptValues.getPromptGroup();
			// Works in the subgroup that directly contains the definition so that the index below
			// is relative to that subgroup.
			promptGroup = promptGroup.findPromptSubgroup(existingDefinition);

			// add the prompt in right where we got the old prompt from. We'll set the value in a bit...
			// we'll have to retrieve this index here, because the act of removing
			// it will renumber the subsequent prompts
			//
			int existingIndex = promptGroup.indexOfPromptDefinitionOrSubgroup(existingDefinition);

			promptGroup.removePromptDefinition(existingDefinition);

			// The new definition takes the old position, keeping the order of prompts in the
			// group.
			promptGroup.addPromptDefinition(promptDefinition, existingIndex);

			// now that we've swapped the promptids, we'll reset the value for it too
			// if a vaue was set for the old id
			//
			if ( hasPromptValueForExistingDefinition ) {
				try {
					// The old value is kept only if the new definition accepts it; if not, the new
					// definition is left without a value.
					promptValues.setPromptValue(promptDefinition, promptValue);
				} catch ( InvalidPromptValueException e ) {

					// swallow the error... the old value is not valid for the new definition; record it
					if ( definitionsWithErrors != null )
						definitionsWithErrors.add(promptDefinition);
				}
			}
		}
	}

}
