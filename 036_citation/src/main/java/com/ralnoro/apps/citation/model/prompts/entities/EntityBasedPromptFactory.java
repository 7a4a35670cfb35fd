package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.entities.AggregateEntity;
import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeFactory;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.EntityInterface;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
	* Factory methods for <code>EntityBasedPromptInterface</code> objects.
	*/
public class EntityBasedPromptFactory {
	/**
		* Returns all of the prompts associated with the supplied aggregate entity.
		* <p>
		* The content of the prompt list is really just the prompts for the attribute descriptors
		* which are both "visible" and "modifiable".
		* </p>
		* 
		* @param smgr the session scope manager associated with the current user.
		* @param aggEntity the aggregate entity for which to create prompts.
		*/
	public static List getPrompts(SessionScopeManager smgr,AggregateEntity aggEntity)
		throws PromptException
	{
		final Log log = getLog(smgr);

		final List promptList = new ArrayList(7);

		int processedEntityCount = 0;
		// The counter is used only for log output. It counts entities processed and does not index
		// the map.
		for (
			final Iterator it = aggEntity.getEntities().keySet().iterator(); it.hasNext(); processedEntityCount++)
		{
			final EntityInterface currEntity = (EntityInterface)it.next();
			log.log(10000,"Processing entity := ",processedEntityCount,"\n----------------------");
			// Prompts from all entities go into one list in iterator order. A failure inside one
			// entity is logged by the per-entity overload and never aborts the loop.
			promptList.addAll(
				getPrompts(smgr,currEntity));
		}

		return promptList;
	}

	/**
		* Returns all of the prompts associated with the supplied entity.
		* <p>
		* The content of the prompt list is really just the prompts for the attribute descriptors
		* which are both "visible" and "modifiable".
		* </p>
		* 
		* @param smgr the session scope manager associated with the current user.
		* @param entity the entity for which to create prompts.
		*/
	public static List getPrompts(SessionScopeManager smgr,EntityInterface entity)
	{
		final Log log = getLog(smgr);

		AttributeDescriptorInterface []adi;

		try
		{
			adi = entity.getAttributeDescriptors();
		}
		catch (final RemoteException exc)
		{
			adi = null;
			log.log(40000,exc);
		}

		final int attribCount = (adi != null) ? adi.length : 0;

		log.log(10000,
			"\n$$$ Initializing prompt list with "+attribCount+" attributes (visible/modifiable included)");

		final List promptList = new ArrayList(attribCount);

		//  Create a list of prompts based on each of the entities attributes unless
		//  (a) the attribute is not visible or (b) the attribute is not modifiable.
		for (int i=0;i<attribCount;i++)
		{
			final AttributeDescriptorInterface parmDefn = adi[i];
			log.log(10000,"\nProcessing prompt candidate [",i,"] --> ",parmDefn.getName());

			// Descriptors that are not answerable are skipped without logging. A descriptor that
			// passes but then fails during construction is logged at level 20000 and left out.
			if (isAnswerable(parmDefn))
			{
				try
				{
					final PromptInterface prompt = newPrompt(parmDefn,entity,smgr);
					promptList.add(prompt);
					log.log(10000,"\n\t\tprompt <",parmDefn.getName(),"> added to collection.");
				}
				catch (final PromptException pExc)
				{
					log.log(20000,pExc);
				}
			}
		}

		return promptList;
	}

	/**
		* Returns a String representation of the user's responses to the supplied <code>prompt</code>.
		*
		* @param prompt the prompt whose values will be converted to a String.
		*
		* @return the user's response for this attribute in String format.
		*/
	public static String getValuesAsString(
		AttributeDescriptorInterface prompt
		,EntityInterface valueStoreEntity
		,SessionScopeManager smgr)
	{
		try
		{
			final EntityBasedPromptInterface promptImpl = newPrompt(prompt,valueStoreEntity,smgr);
			final String []values = promptImpl.getUserResponses();
			// Seven characters per value is only an initial capacity; the builder grows as needed.
			final StringBuilder retval = new StringBuilder(values.length*7);

			// Braces are added only when there are several values. For example, {"a","b"} becomes
			// "{a, b}", a single "a" stays "a", and no values give "".
			if (values.length > 1)
				retval.append("{");

			for (int i=0;i<values.length;i++)
			{
				if (i > 0)
					retval.append(", ");

				retval.append(values[i]);
			}

			if (values.length > 1)
				retval.append("}");

			return retval.toString();
		}
		catch (final PromptException pExc)
		{
			smgr.getLog(pExc).log(40000,pExc);
			// On failure the error is logged and an empty string is returned, so callers cannot
			// tell a failure apart from an empty response.
			return "";
		}
	}

	/**
		* Creates a prompt whose value conforms to the type and restrictions defined in the supplied
		* <code>promptDescriptor</code>, storing its values in the supplied <code>entity</code>.
		* <p>
		* A PromptException is thrown if the prompt is either not visible, not modifiable or there is not
		* support for the prompt type.
		* </p>
		*/
	public static EntityBasedPromptInterface newPrompt(
		AttributeDescriptorInterface promptDescriptor
		,EntityInterface entity
		,SessionScopeManager smgr)
	throws PromptException
	{
		// Checked again here because this method is public and can be called directly with a
		// descriptor that getPrompts never filtered. Reason code 8 means the descriptor is
		// unmodifiable; 12 covers every other failure, including an invisible descriptor and an
		// unsupported or missing type.
		if (!isAnswerable(promptDescriptor))
		{
			int reasonCode = 12;
			final boolean isModifiable = promptDescriptor.isModifiable();

			if (!isModifiable)
				reasonCode = 8;

			final StringBuilder logMsg = new StringBuilder("Answerable form of parameter ")
				.append(promptDescriptor.getName()).append(" could not be obtained because ");

			if (!isModifiable)
			{
				logMsg.append("the parameter definition indicates that the value is unmodifiable.");
			}
			else
			{
				logMsg.append("the parameter definition either indicates that the parameter is not visible")
					.append(" or has no defined type information.");
			}

			throw new PromptException(reasonCode,logMsg.toString());
		}

		final EntityBasedPromptInterface retval = _newPrompt(promptDescriptor,entity,smgr);
		return retval;
	}

	/**
		* Returns true if and only if the supplied #promptDescriptor can be used to prompt the user for a value.
		* <p>
		* These prompts require that type information, visibility and modifiability be present in the declaration.
		* </p>
		*
		* @param promptDescriptor the descriptor that may be used by prompt to determine if the declaration
		* in EntityInterface regarding prompting the user is currently supported.
		*/
	public static boolean isAnswerable(AttributeDescriptorInterface promptDescriptor)
	{
		boolean retval = false;

		// Type support is checked only when the descriptor is both modifiable and visible;
		// otherwise the result stays false.
		if (promptDescriptor.isModifiable() && promptDescriptor.isVisible())
			retval = _isPromptTypeSupported(promptDescriptor);

		return retval;
	}

	private static boolean _isPromptTypeSupported(
		AttributeDescriptorInterface promptDescriptor)
	{
		// Colors are accepted whatever their SQL type, so this test has to come before the switch
		// on the SQL type.
		if (_isColorType(promptDescriptor))
			return true;

		boolean retval = false;

		//  Otherwise the attribute's SQL type must be one of the supported types.
		final AttributeTypeInterface typeInfo = promptDescriptor.getType();

		if (typeInfo != null)
		{
			final int sqlType = typeInfo.getSQLType();

			// This list has to stay in step with the cases in _newPrompt. A type accepted here but
			// missing there is silently handled by the generic prompt.
			switch (sqlType)
			{
				case Types.CHAR:
				case Types.LONGVARCHAR:
				case Types.VARCHAR:
				case Types.BIGINT:
				case Types.INTEGER:
				case Types.SMALLINT:
				case Types.FLOAT:
				case Types.DOUBLE:
				case Types.DATE:
				case Types.TIME:
				case Types.TIMESTAMP:
				case Types.BOOLEAN:
					retval = true;
					break;
				default:
					retval = false;
			}
		}

		return retval;
	}

	private static boolean _isColorType(AttributeDescriptorInterface adi)
	{
		return AttributeTypeUtility.isColor(adi);
	}

	/**
		* Factory method to return the newly created prompt object as an instance of EntityBasedPromptInterface.
		*/
	private static EntityBasedPromptInterface _newPrompt(
		AttributeDescriptorInterface descriptor
		,EntityInterface entity
		,SessionScopeManager smgr)
	throws PromptException
	{
		try
		{
			// Color is tested before the SQL type because a color descriptor is stored as VARCHAR
			// (see newColorPromptDescriptor). If this test came second, colors would get a plain
			// text prompt.
			if (_isColorType(descriptor))
				return new EntityBasedColorPrompt(descriptor,entity,smgr);

			final AttributeTypeInterface typeInfo = descriptor.getType();

			// typeInfo cannot be null here, since isAnswerable already required a supported SQL
			// type unless the descriptor is a color. CHAR passes that check yet has no case of its
			// own, so it falls to the generic EntityBasedPromptImpl.
			switch (typeInfo.getSQLType())
			{
				case Types.DATE:
					return new EntityBasedDatePrompt(descriptor,entity,smgr);
				case Types.VARCHAR:
					return new EntityBasedTextPrompt(descriptor,entity,smgr);
				case Types.LONGVARCHAR:
					return new EntityBasedMultiLineTextPrompt(descriptor,entity,smgr);
				case Types.BOOLEAN:
					return new EntityBasedBooleanPrompt(descriptor,entity,smgr);
				case Types.TIME:
					return new EntityBasedTimePrompt(descriptor,entity,smgr);
				case Types.TIMESTAMP:
					return new EntityBasedTimestampPrompt(descriptor,entity,smgr);
				case Types.INTEGER:
					return new EntityBasedIntegerPrompt(descriptor,entity,smgr);
				case Types.BIGINT: // Fallthrough
				case Types.SMALLINT: // Fallthrough
				case Types.FLOAT: // Fallthrough
				case Types.DOUBLE:
					return new EntityBasedNumberPrompt(descriptor,entity,smgr);
				default:
					return new EntityBasedPromptImpl(descriptor,entity,smgr);
			}
		}
		catch (final Exception exc)
		{
			throw new PromptException(12,exc);
		}
	}

	/**
		* Shortcut for logger retrieval.
		*/
	private static Log getLog(SessionScopeManager smgr)
	{
		// A null session manager is allowed, in which case a logger that needs no session is used.
		return
			(smgr == null)
				? SessionScopeManager.getLogWOSession(EntityBasedPromptFactory.class)
				: smgr.getLog(EntityBasedPromptFactory.class);
	}
	///////////////////////////////////////////////////
	/*
		Utility methods for the creation of prompt descriptors.
	*/
	public static AttributeDescriptorInterface newPromptDescriptor(
		AttributeTypeInterface attributeType)
	{
		// Descriptors built here are always visible and modifiable, so they pass isAnswerable
		// whenever the type is supported.
		final AttributeDescriptor descriptor = new AttributeDescriptor();
		descriptor.setType(attributeType);
		descriptor.setVisible(true);
		descriptor.setModifiable(true);
		return descriptor;
	}

	public static AttributeDescriptorInterface newPromptDescriptor(
		String name
		,String label
		,String description
		,AttributeTypeInterface attributeType
		,Locale locale)
	{
		final AttributeDescriptorInterface descriptor = newPromptDescriptor(attributeType);
		descriptor.setName(name);
		descriptor.setLabel(locale,label);
		descriptor.setDescription(locale,description);

		final Locale defaultLcl = Locale.getDefault();

		// The label and description are also stored under the JVM default locale, so a lookup in
		// that locale still finds them when a different locale was supplied.
		if (!defaultLcl.equals(locale))
		{
			descriptor.setLabel(defaultLcl,label);
			descriptor.setDescription(defaultLcl,description);
		}

		return descriptor;
	}

	public static AttributeDescriptorInterface newBooleanPromptDescriptor()
		throws PromptException
	{
		return
			newPromptDescriptor(
				AttributeTypeFactory.BOOLEAN_ATTRIBUTE_TYPE);
	}

	public static AttributeDescriptorInterface newColorPromptDescriptor()
		throws PromptException
	{
		// Color has no SQL type of its own. It is VARCHAR marked by the COLOR_NAME type name,
		// which AttributeTypeUtility.isColor is expected to recognise.
		final AttributeTypeInterface typeInfo = new AttributeType();
		typeInfo.setSQLType(Types.VARCHAR);
		typeInfo.setName(AttributeTypeUtility.COLOR_NAME);
		return newPromptDescriptor(typeInfo);
	}

	public static AttributeDescriptorInterface newDatePromptDescriptor()
		throws PromptException
	{
		return
			newPromptDescriptor(
				AttributeTypeFactory.DATE_ATTRIBUTE_TYPE);
	}

	public static AttributeDescriptorInterface newTimePromptDescriptor()
		throws PromptException
	{
		final AttributeTypeInterface typeInfo = new AttributeType("Time",Types.TIME);
		return newPromptDescriptor(typeInfo);
	}

	public static AttributeDescriptorInterface newTimestampPromptDescriptor()
		throws PromptException
	{
		final AttributeTypeInterface typeInfo = new AttributeType("Timestamp",Types.TIMESTAMP);
		return newPromptDescriptor(typeInfo);
	}

	public static AttributeDescriptorInterface newDoublePromptDescriptor()
		throws PromptException
	{
		return
			newPromptDescriptor(
				AttributeTypeFactory.DOUBLE_ATTRIBUTE_TYPE);
	}

	public static AttributeDescriptorInterface newFloatPromptDescriptor()
		throws PromptException
	{
		return
			newPromptDescriptor(
				AttributeTypeFactory.FLOAT_ATTRIBUTE_TYPE);
	}

	public static AttributeDescriptorInterface newIntegerPromptDescriptor()
		throws PromptException
	{
		return
			newPromptDescriptor(
				AttributeTypeFactory.INT_ATTRIBUTE_TYPE);
	}

	public static AttributeDescriptorInterface newTextPromptDescriptor()
		throws PromptException
	{
		return
			newPromptDescriptor(
				AttributeTypeFactory.STRING_ATTRIBUTE_TYPE);
	}
}
