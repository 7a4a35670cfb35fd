package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableDateDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableIntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableTextDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.table.DefaultTableModel;

/**
 * The PromptGroupUtility contains utility methods used when a user of the
 * SAS Stored Process Designer edits a PromptGroup.
 */
public final class PromptGroupUtility
{
	/**
	 * Holds only static members, so the constructor is private to block instances.
	 */
	private PromptGroupUtility()
	{
		super();
	}

	/** The String description of a standard PromptGroup in the current Locale. */
	public static final String STANDARD_GROUP = RB.getStringResource("standardGroup.txt"); //$NON-NLS-1$

	/** The String description of a standard TransparentPromptGroup in the current Locale. */
	public static final String TRANSPARENT_GROUP = RB.getStringResource("transparentGroup.txt"); //$NON-NLS-1$

	/** The String description of a standard ModalPromptGroup in the current Locale. */
	public static final String MODAL_GROUP = RB.getStringResource("modalGroup.txt"); //$NON-NLS-1$	

	/**
	 * Return the PromptGroup type as a string.
	 * 
	 * @param promptGroupObject The PromptGroup of interest.
	 * @return A String describing the type of PromptGroup.
	 */
	public static String getGroupType (PromptGroup promptGroupObject ) {
	    // Only TransparentGroup is told apart; every other group, including a HorizontalGroup,
	    // reports STANDARD_GROUP. MODAL_GROUP is never returned here. The cast to Object lets the
	    // instanceof test compile whatever the declared type relationship is.
	    if ((Object) promptGroupObject instanceof TransparentGroup) {
	    	return TRANSPARENT_GROUP;
	    }
	    return STANDARD_GROUP;
	}
		
	/** Name of the minimum ValueCount prompt */
	static String MIN_VALUE_COUNT = "minValueCount"; //$NON-NLS-1$
	/** Name of the maximum ValueCount prompt */
	static String MAX_VALUE_COUNT = "maxValueCount"; //$NON-NLS-1$
	
	/**
	 * Names of the length prompts created by newGroupForMinMaxLength.
	 */
	static String MIN_LENGTH = "minLength"; //$NON-NLS-1$
	static String MAX_LENGTH = "maxLength"; //$NON-NLS-1$
	
	/**
	 * Names of prompts for minimum and maximum values; no builder in this class creates them.
	 */
	static String MIN_VALUE = "minValue"; //$NON-NLS-1$
	static String MAX_VALUE = "maxValue"; //$NON-NLS-1$
	
	/**
	 * Names given to the decimal places prompts through setPromptName.
	 */
	static String MIN_DECIMAL_PLACES = "minDecimalPlaces"; //$NON-NLS-1$
	static String MAX_DECIMAL_PLACES = "maxDecimalPlaces"; //$NON-NLS-1$
	
	/**
	 * Create a TransparentPromptGroup holding the maximum and minimum
	 * value count prompts.
	 * 
	 * @param locale The locale for this newly created Group.
	 * @return The TransparentPromptGroupInterface with the association Maximum/Minumum value 
	 * 		   count.
	 */
	static TransparentGroupInterface newGroupForMinMaxValueCount( Locale locale,
			                                    LoggerFactoryInterface factory  ) {
		TransparentGroup promptGroupValueCount = new TransparentGroup();
		promptGroupValueCount.setLoggerFactory( factory );
		
		HorizontalGroup horizontalGroupValueCount = new HorizontalGroup();
		horizontalGroupValueCount.setLoggerFactory( factory );
		
		//set the prompt for the minimum value count
		IntegerDefinition promptMinValueCount = new IntegerDefinition(MIN_VALUE_COUNT);
		//set the label
		promptMinValueCount.setPromptLabel( RB.getStringResource("minValueCount.txt"), locale ); //$NON-NLS-1$
		promptMinValueCount.setLoggerFactory( factory );
		horizontalGroupValueCount.addPromptDefinition( promptMinValueCount );
		
		//set the prompt for the maximum value count
		IntegerDefinition promptMaxValueCount = new IntegerDefinition(MAX_VALUE_COUNT);
		//set the label
		promptMaxValueCount.setPromptLabel( RB.getStringResource("maxValueCount.txt"), locale ); //$NON-NLS-1$
		promptMaxValueCount.setLoggerFactory( factory );
		// The maximum value count prompt accepts no value below 2. The minimum value count prompt
		// gets no lower bound.
		promptMaxValueCount.setMinimum( 2 );
		horizontalGroupValueCount.addPromptDefinition( promptMaxValueCount );
		
		//now add this to the group
		promptGroupValueCount.addPromptSubgroup( horizontalGroupValueCount );
		return promptGroupValueCount;
	}

	/**
	 * Create a TransparentPromptGroup holding the decimal places prompts.
	 * 
	 * @return the TransparentPromptGroup that contains the prompts for
	 * 		   the minimum and maximum decimal places.
	 */
	static TransparentGroupInterface newGroupForMinMaxDecimalPlaces ( Locale locale, LoggerFactoryInterface factory ) {
	
		TransparentGroup promptGroupDecimalPlaces = new TransparentGroup();
		HorizontalGroup horizGroupDecimalPlaces = new HorizontalGroup();
		
		//set the min decimal places prompt
		IntegerDefinition promptMinDecimalPlaces = new IntegerDefinition(""); //$NON-NLS-1$
		promptMinDecimalPlaces.setPromptLabel( RB.getStringResource("minDecimalPlaces.txt"), locale ); //$NON-NLS-1$
		promptMinDecimalPlaces.setPromptName( MIN_DECIMAL_PLACES );
		// Minimum decimal places may be 0; maximum decimal places below must be at least 1.
		promptMinDecimalPlaces.setMinimum( 0 );
		horizGroupDecimalPlaces.addPromptDefinition( promptMinDecimalPlaces );
		
		IntegerDefinition promptMaxDecimalPlaces = new IntegerDefinition(""); //$NON-NLS-1$
		promptMaxDecimalPlaces.setPromptLabel( RB.getStringResource("maxDecimalPlaces.txt"), locale ); //$NON-NLS-1$
		promptMaxDecimalPlaces.setPromptName( MAX_DECIMAL_PLACES );
		promptMaxDecimalPlaces.setMinimum( 1 );
		horizGroupDecimalPlaces.addPromptDefinition( promptMaxDecimalPlaces );
		
		//add the subgroup with the decimal places to the main group
		promptGroupDecimalPlaces.addPromptSubgroup( horizGroupDecimalPlaces );
		return promptGroupDecimalPlaces;
	}

	/**
	 * Create a TransparentPromptGroup holding the maximum and minimum length prompts.
	 * 
	 * @param locale The locale for this newly created Group.
	 * @return The TransparentPromptGroup that contains the maximum and the minimum
	 * 		   length of the text prompt.
	 */
	static TransparentGroupInterface newGroupForMinMaxLength (Locale locale, LoggerFactoryInterface factory ) {
		TransparentGroup promptGroupLength = new TransparentGroup();
		promptGroupLength.setLoggerFactory( factory );
		
		HorizontalGroup horizontalGroupLength = new HorizontalGroup();
		horizontalGroupLength.setLoggerFactory( factory );
		
		//set the length prompt for minimum length of the text prompt
		IntegerDefinition promptMinLength = new IntegerDefinition(MIN_LENGTH);
		//set the label
		promptMinLength.setPromptLabel( RB.getStringResource("minLength.txt"), locale ); //$NON-NLS-1$
		promptMinLength.setMinimum( 1 );
		promptMinLength.setLoggerFactory( factory );
		horizontalGroupLength.addPromptDefinition( promptMinLength );
		
		//set the length prompt for maximum length of text prompt
		IntegerDefinition promptMaxLength = new IntegerDefinition(MAX_LENGTH);
		//set the label
		promptMaxLength.setPromptLabel( RB.getStringResource("maxLength.txt"), locale ); //$NON-NLS-1$
		promptMaxLength.setLoggerFactory( factory );
		promptMaxLength.setMinimum( 1 );
		horizontalGroupLength.addPromptDefinition( promptMaxLength );
		
		//now add this to the group
		promptGroupLength.addPromptSubgroup( horizontalGroupLength );
		return promptGroupLength;
	}
	
	/**
	 * True only when the values object holds an entry for the definition and that entry is
	 * non-null. Every setter below uses this guard, so an absent or null edit leaves the target
	 * definition unchanged instead of clearing it.
	 */
	static boolean isPromptValueAvailableAndNotNull( PromptValuesInterface values, PromptDefinitionInterface definition )
		throws PromptValueNotFoundException
	{		
		// The && short-circuits, so getPromptValue is never called for a definition whose value is
		// not available.
		if ( values.isPromptValueAvailable( definition ) && (null != values.getPromptValue( definition ) ) )
		{
			return true;
		}

		return false;
		
	}
	
	/**
	 * Set the maximum value count based on the interface
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value
	 * @param integerDefinition The definition to be set
	 * @throws PromptValueNotFoundException
	 */
	static void setMaxValueCountFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, MutableSelectableDefinitionInterface integerDefinition )
		throws PromptValueNotFoundException
	{		
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the maximum value count property of the selectable definition
			Integer maxValueCount = (Integer)values.getPromptValue(definitionToCheck);
			if ( maxValueCount != null )
			{
				integerDefinition.setMaximumValueCount( maxValueCount.intValue() );
			}
		}
	}
	
	/**
	 * Set the minimum value count based on the interface
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value
	 * @param integerDefinition The definition to be set
	 * @throws PromptValueNotFoundException
	 */
	static void setMinValueCountFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, MutableSelectableDefinitionInterface integerDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the minimum value count property of the selectable definition
			Integer minValueCount = (Integer)values.getPromptValue(definitionToCheck);
			if ( minValueCount != null )
			{
				integerDefinition.setMinimumValueCount( minValueCount.intValue() );
			}
		}
	}
	
	/**
	 * Set the maximum length based on the interface
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value
	 * @param textDefinition The definition to be set
	 * @throws PromptValueNotFoundException
	 */
	static void setMaxLengthFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, MutableTextDefinitionInterface textDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the maximum length property of the text definition
			Integer maxLength = (Integer)values.getPromptValue(definitionToCheck);
			if ( maxLength != null )
			{
				textDefinition.setMaximumLength( maxLength.intValue() );
			}
		}
	}
	
	/**
	 * Set the minimum length based on the interface
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param textDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMinLengthFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, MutableTextDefinitionInterface textDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the minimum length property of the text definition
			Integer minLength = (Integer)values.getPromptValue(definitionToCheck);
			if ( minLength != null )
			{
				textDefinition.setMinimumLength( minLength.intValue() );
			}
		}
	}
	
	/**
	 * Set the default value based on the value from an interface.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param promptDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setDefaultValueFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
												MutablePromptDefinitionInterface promptDefinition )
		throws PromptValueNotFoundException
	{
		// Unlike the typed setters, the value is passed through uncast, so any non-null object
		// becomes the default value.
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the default value of the prompt definition
			Object defaultValue = values.getPromptValue(definitionToCheck);
			promptDefinition.setDefaultValue( defaultValue );
		}
	}
	
	/**
	 * Set the minimum number of decimal places based on the value from
	 * the interface.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param doubleDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMinDecimalPlacesFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
													MutableDoubleDefinitionInterface doubleDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the minimum decimal places property of the double definition
			Integer minDecimalPlaces = (Integer)values.getPromptValue(definitionToCheck);
			if ( minDecimalPlaces != null )
			{
				doubleDefinition.setMinimumDecimalPlaces( minDecimalPlaces.intValue() );
			}
		}
	}
	
	/**
	 * Set the maximum number of decimal places based on the value from
	 * the interface.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param doubleDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMaxDecimalPlacesFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
													MutableDoubleDefinitionInterface doubleDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the maximum decimal places property of the double definition
			Integer maxDecimalPlaces = (Integer)values.getPromptValue(definitionToCheck);
			if ( maxDecimalPlaces != null )
			{
				doubleDefinition.setMaximumDecimalPlaces( maxDecimalPlaces.intValue() );
			}
		}
	}
	
	/**
	 * Set the minimum double value to a value from the interface.
	 * <p>
	 * TODO: this probably needs to contain some sort of validation logic to enforce
	 * constraints between the minimum and maxiumum values.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param doubleDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMinValueDoubleFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
												  MutableDoubleDefinitionInterface doubleDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the minimum value property of the double definition
			Double minLength = (Double)values.getPromptValue(definitionToCheck);
			if ( minLength != null )
			{
				doubleDefinition.setMinimum( minLength.doubleValue() );
			}
		}
	}
	
	/**
	 * Set the maximum double value to a value from the interface.
	 * <p>
	 * TODO: this probably needs to contain some sort of validation logic to enforce
	 * constraints between the minimum and maxiumum values.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param doubleDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMaxValueDoubleFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
												  MutableDoubleDefinitionInterface doubleDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the maximum value property of the double definition
			Double maxLength = (Double)values.getPromptValue(definitionToCheck);
			if ( maxLength != null )
			{
				doubleDefinition.setMaximum( maxLength.doubleValue() );
			}
		}
	}
	
	/**
	 * Set the minimum integer value to a value from the interface.
	 * <p>
	 * TODO: this probably needs to contain some sort of validation logic to enforce
	 * constraints between the minimum and maxiumum values.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param integerDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMinValueIntegerFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
												   MutableIntegerDefinitionInterface integerDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the min value property of the integer definition
			Integer minLength = (Integer)values.getPromptValue(definitionToCheck);
			if ( minLength != null )
			{
				integerDefinition.setMinimum( minLength.intValue() );
			}
		}
	
	}
	
	/**
	 * Set the maximum integer value to a value from the interface.
	 * <p>
	 * TODO: this probably needs to contain some sort of validation logic to enforce
	 * constraints between the minimum and maxiumum values.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param integerDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMaxValueIntegerFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck, 
												   MutableIntegerDefinitionInterface integerDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the max value property of the integer definition
			Integer maxLength = (Integer)values.getPromptValue(definitionToCheck);
			if ( maxLength != null )
			{
				integerDefinition.setMaximum( maxLength.intValue() );
			}
		}
	}
	
	/**
	 * Set the minimum date value to a value from the interface.
	 * <p>
	 * TODO: this probably needs to contain some sort of validation logic to enforce
	 * constraints between the minimum and maxiumum values.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param dateDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMinValueDateFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck,
												MutableDateDefinitionInterface dateDefinition )
		throws PromptValueNotFoundException
	{
		// The value must be a java.util.Date. No null check follows because the guard above
		// already excludes null.
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the minimum value property of the date definition
			Date minValue = (Date)values.getPromptValue(definitionToCheck);
			dateDefinition.setMinimum( minValue );
		}

	}
	
	/**
	 * Set the maximum date value to a value from the interface.
	 * <p>
	 * TODO: this probably needs to contain some sort of validation logic to enforce
	 * constraints between the minimum and maxiumum values.
	 * 
	 * @param values The PromptValuesInterface that contains the current edits of the prompt.
	 * @param definitionToCheck The definition to look up its value.
	 * @param dateDefinition The definition to be set.
	 * @throws PromptValueNotFoundException
	 */
	static void setMaxValueDateFromPromptValue( PromptValuesInterface values, PromptDefinitionInterface definitionToCheck,
												MutableDateDefinitionInterface dateDefinition )
		throws PromptValueNotFoundException
	{
		if ( isPromptValueAvailableAndNotNull( values, definitionToCheck ) )
		{	
			//set the maximum value property of the date definition
			Date maxValue = (Date)values.getPromptValue(definitionToCheck);
			dateDefinition.setMaximum( maxValue );
		}
	}

	/**
	 * Builds the default value of a multi-valued prompt from column 0 of each row of the editor's
	 * table, kept in row order. The editor's model must be a DefaultTableModel, or the cast throws
	 * ClassCastException. An empty table leaves the existing default value untouched rather than
	 * clearing it.
	 */
	static void setDefaultValueForMultiValuedPrompt( MutablePromptDefinitionInterface definitionToCheck, MultipleValuesListEditor listEditor )
		throws PromptValueNotFoundException
	{
		List defaultValue = new ArrayList();
		DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
		int tableSize = listEditor.getModel().getRowCount();
		
		// With zero rows nothing is set, so removing every entry in the editor does not reset the
		// default to an empty list.
		if ( tableSize > 0 )
		{
			for (int i=0; i<tableSize; i++ )
			{
				// Only the first column is read; any other columns in the model are ignored.
				defaultValue.add(tableModel.getValueAt(i,0));
			}
			
			definitionToCheck.setDefaultValue(defaultValue);
		}
	}
}
