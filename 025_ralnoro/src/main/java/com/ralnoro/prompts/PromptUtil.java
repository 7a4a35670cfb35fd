package com.ralnoro.prompts;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionSupport;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.prompts.util.PromptContentHandler;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInitializationInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers for prompt group trees, prompt values and panel models. The class holds no state
 * and cannot be instantiated.
 */
public final class PromptUtil {
	/**
	 * This is the resource bundle key for the PromptUtil RB.
	 */
	public static final String RB_KEY = "PromptUtil.";

	/**
	 * Private so the class is used only through its static methods.
	 */
	private PromptUtil() {
		//No Implementation
	}

	/**
	 * Return the version, or null if the object does not implement version.
	 * 
	 * @param promptGroup
	 *            The prompt group that the version belongs to
	 * @param promptObject
	 *            The prompt object to look at
	 * @return The version
	 */
	public static String getVersion(PromptGroupInterface promptGroup, VersionInterface promptObject) {
		String retVal = null;
		if (promptObject.getVersion() != null) {
			retVal = promptObject.getVersion();
		}
		return retVal;
	}

	/**
	 * Tests if the two prompt value objects are equal. This is the same as
	 * isPromptValuesEqual with ignoreWhitespaceAtEndOfStrings false
	 * @param value1 an object to be compared with this one
	 * @param value2 an object to be compared with this one
	 * @return true if the values are equal
	 * @see #isPromptValuesEqual(Object, Object, boolean)
	 */
	public static boolean isPromptValuesEqual(Object value1, Object value2) {
		return isPromptValuesEqual(value1, value2, false);
	}

	/**
	 * Compares two prompt values.
	 * <p> 
	 * The result is <code>true</code> if the values are equal according to
	 * Util.equal, or if one of them is:
	 * 
	 * <p>
	 * &#183a single element Array or Collection whose element is equal to the other value
	 * 
	 * <p>
	 * &#183an Array or Collection of the same size with the element at n from one 
	 * being equal via recursive call to the element at n from the other.
	 * 
	 * <p> If the value is a String there is the option to trim white space from the end
	 * of the string before comparing
	 * 
	 * @param value1 and object to compare for equality
	 * @param value2 an object to be compared with this one
	 * @param ignoreWhitespaceAtEndOfStrings when true and value1 or value2 is a String 
	 * it will be trimmed
	 * @return true if the two prompt values are equal
	 */
	public static boolean isPromptValuesEqual(Object value1, Object value2,
			boolean ignoreWhitespaceAtEndOfStrings) {

		// The flag is passed into every recursive call, so elements of collections and arrays are
		// trimmed as well, not just top-level strings.
		if (ignoreWhitespaceAtEndOfStrings) {
			if (value1 instanceof String) {
				value1 = Strings.trimRight((String) value1);
			}
			if (value2 instanceof String) {
				value2 = Strings.trimRight((String) value2);
			}
		}

		//the simple condition. If they are equal like two numbers, two strings
		if (Util.equal(value1,value2)) {
			return true;
		}

		// Unwrapping is tried on each side in turn, so the result does not depend on argument
		// order. ["a"] vs "a" and "a" vs ["a"] are both equal, and [["a"]] vs "a" is equal through
		// two levels of unwrapping.
		if (testForCollection(value1) && 
				testCollectionForEqual((Collection) value1,value2,
						ignoreWhitespaceAtEndOfStrings)) {
			return true;
		}
		if (testForCollection(value2) && 
				testCollectionForEqual((Collection) value2,value1,
						ignoreWhitespaceAtEndOfStrings)) {
			return true;
		}
		
		
		// A List and an array of two or more elements never compare equal. The collection path
		// needs the other value to be a Collection, and the array path needs an Object[]. Only
		// single-element ones match, by unwrapping.
		if (testForArray(value1) && 
				testArrayForEqual((Object[]) value1,value2,
						ignoreWhitespaceAtEndOfStrings)) {
			return true;
		}
		if (testForArray(value2) && 
				testArrayForEqual((Object[]) value2,value1,
						ignoreWhitespaceAtEndOfStrings)) {
			return true;
		}
		
		return false;
	}

	/**
	 * Returns true when value1 is a collection
	 * @param value1 Object to test
	 * @return true when value1 is a collection
	 */
	static boolean testForCollection(Object value1) {
		boolean retVal = false;
		if (null != value1 && value1 instanceof Collection) {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Tests a collection for equality against another object. If the collection contains
	 * only one value the value in the collection is used to compare. If the collection
	 * is empty and the other object is null they are considered equal.
	 * @param value a collection of some sort
	 * @param value2 the object to compare to the collection
	 * @param ignoreWhitespaceAtEndOfStrings when true Strings are trimmed on the right
	 * @return true when they are equal
	 */
	private static boolean testCollectionForEqual(Collection value,
			Object value2, boolean ignoreWhitespaceAtEndOfStrings) {
		boolean retVal = false;

		// Callers in this class only pass values that testForCollection accepted, so value is
		// non-null on every call made here.
		if (value == null && value2 == null) {
			return true;
		}

		// A single element is compared against the whole other value, not against its first
		// element. For example, ["a"] vs ["a","b"] compares "a" with the two-element list and is
		// false.
		if (value.size() == 1) {
			Object input = value.iterator().next();
			retVal = isPromptValuesEqual(input,value2,
					ignoreWhitespaceAtEndOfStrings);
		} else {
			// An empty collection matches only null here. Compared with another empty collection
			// or an empty array, this path does not report them equal.
			if (value.isEmpty() && null == value2) {
				retVal = true;
			} else if (testForCollection(value2) && 
					value.size() == ((Collection) value2).size()) {
				Iterator iter = value.iterator();
				Iterator iter2 = ((Collection) value2).iterator();
				// retVal ends true only if every pair matched; the break leaves it false at the
				// first mismatch.
				while (iter.hasNext()) {
					if (isPromptValuesEqual(iter.next(),iter2.next(),
							ignoreWhitespaceAtEndOfStrings)) {
						retVal = true;
					} else {
						retVal = false;
						break;
					}
				}
			}
		}
		return retVal;

	}

	/**
	 * Returns true when value1 is an array
	 * @param value1 Object to test
	 * @return true when value1 is an array
	 */
	private static boolean testForArray(Object value1) {
		boolean retVal = false;
		// Primitive arrays such as int[] are not Object[], so they are compared only by Util.equal
		// and are never unwrapped.
		if  (null != value1 && value1.getClass().isArray() && value1 instanceof Object[]) {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Tests a Object array for equality against another object. If the array contains
	 * only one value the value in the array is used to compare. If the array
	 * is empty and the other object is null they are considered equal.
	 * @param value an array of some sort
	 * @param value2 the object to compare to the array
	 * @param ignoreWhitespaceAtEndOfStrings when true Strings are trimmed on the right
	 * @return true when they are equal
	 */
	private static boolean testArrayForEqual(Object[] value,Object value2, boolean ignoreWhitespaceAtEndOfStrings) {
		boolean retVal = false;
		
		if (value == null && value2 == null) {
			return true;
		}
		
		// Same rules as for collections: a one-element array is unwrapped and compared with the
		// whole other value.
		if (value.length == 1) {
			retVal = isPromptValuesEqual(value[0],value2,ignoreWhitespaceAtEndOfStrings);
		} else {
			// An empty array matches only null; pairwise comparison needs another Object[] of the
			// same length.
			if (value.length == 0 && null == value2) {
				retVal = true;
			} else if (testForArray(value2) && 
					value.length == ((Object[]) value2).length) {
				for (int i=0;i<value.length;i++) {
					if (isPromptValuesEqual(value[i],((Object[]) value2)[i]
						,ignoreWhitespaceAtEndOfStrings)) {
						retVal = true;
					} else {
						retVal = false;
						break;
					}
				}
			}
		}
	return retVal;
	}

	/**
	 * Returns <code>true</code> if the value matches one of the special value specified 
	 * in supportedSpecialValues.
	 * 
	 * @param supportedSpecialValues A supported or unsupported special value.
	 * @param value The value to check
	 * @return true if the value is supported
	 */
	public static boolean isValueSupported(
			SupportedSpecialValuesInterface supportedSpecialValues, Object value) {
		// A MissingValues value counts as supported for any definition that has a value provider,
		// whatever its supported flags say.
		if (value instanceof MissingValues && (supportedSpecialValues
				instanceof ValueProviderDefinitionInterface) && (
				(ValueProviderDefinitionInterface) supportedSpecialValues).
				getValueProvider() != null) {
			return true;
		}
		return isValueSupported(supportedSpecialValues.
				getSupportedSpecialValues(),value);
	}

	/**
	 * Returns <code>true</code> if the value matches one of the special value specified 
	 * in supportedSpecialValues.
	 * 
	 * @param supportedValues A supported or unsupported special value.
	 * @param value The value to check
	 * @return true if the value is supported
	 */
	public static boolean isValueSupported(SupportedSpecialValues supportedValues,
			Object value) {
		if (value instanceof MissingValues) {
			// A null supportedValues supports nothing.
			return (supportedValues == null) ? false : supportedValues.isMissingValuesSupported();
		} else if (value == SpecialValues.ALL) {
			return (supportedValues == null) ? false : supportedValues.isAllSupported();
		} else if (value == SpecialValues.OTHER) {
			return (supportedValues == null) ? false : supportedValues.isOtherSupported();
		}
		// Values that are not special are reported as not supported here; isValueAllowedIfSpecial
		// answers true for them.
		return false;
	}

	/**
	 * Determines whether the value is not special or one of the supported special values
	 * 
	 * @param supportedValues A supported or unsupported special value.
	 * @param value The value to check
	 * @return true if the value is supported or not a special value
	 */
	public static boolean isValueAllowedIfSpecial(SupportedSpecialValues supportedValues, Object value) {
		if (value instanceof MissingValues) {
			return (supportedValues == null) ? false : supportedValues.isMissingValuesSupported();
		} else if (value == SpecialValues.ALL) {
			return (supportedValues == null) ? false : supportedValues.isAllSupported();
		} else if (value == SpecialValues.OTHER) {
			return (supportedValues == null) ? false : supportedValues.isOtherSupported();
		} 
		// Values that are not special, including null, are always allowed.
		return true;
	}

	/**
	 * <p>
	 * Returns a the prompt group label from the parentGroup to the promptGroup.
	 * <p>
	 * <b>Example:</b>
	 * <p>
	 * If there is a prompt group, PG1, with a localized label "parent" and that prompt
	 * group contains a prompt group, PG2, with a localized label "child" then invoking 
	 * getPromptGroupLabel with parentGroup equal to "PG1" and promptGroup equal to
	 * "PG2" will return  
	 * <pre> 
	 * parent > child
	 * </pre>
	 * <p>
	 * Null local strings for individual groups will return a blank when creating the 
	 * overall string.
	 * 
	 * @param parentGroup the parent group
	 * @param promptGroup the child group of the parent group
	 * @param locale the locale of the labels
	 * @return a string describing the full path to this group
	 */
	public static String getPromptGroupLabel(PromptGroupInterface parentGroup,
			PromptGroupInterface promptGroup, Locale locale) {

		String label = null;
		List path = getPathToPromptGroup(parentGroup,promptGroup);
		if (path.isEmpty()) {
			throw new IllegalArgumentException("The prompt group label cannot be retreived as"
					+ " the prompt group is not a subgroup of the parent group.");
		}
		Iterator iter = path.iterator();
		while (iter.hasNext()) {
			PromptGroupInterface group = (PromptGroupInterface) iter.next();
			// Null labels become empty strings. For example, labels "A", null and "C" give "A >  >
			// C".
			if (label == null) {
				label = replaceNull(group.getPromptGroupLabel(locale));
			} else {
				label = new StringBuffer().append(label).append(" > ").
				append(replaceNull(group.getPromptGroupLabel(locale))).toString();
			}
		}
		return replaceNull(label);
	}

	/**
	 * <p>
	 * Returns a the prompt group label from the parentGroup to the promptGroup.
	 * <p>
	 * <b>Example:</b>
	 * <p>
	 * If there is a prompt group, PG1, with a label "parent" and that prompt
	 * group contains a prompt group, PG2, with a labels "child" then invoking 
	 * getPromptGroupLabel with parentGroup equal to "PG1" and promptGroup equal to
	 * "PG2" will return  
	 * <pre> 
	 * parent > child
	 * </pre>
	 * <p>
	 * But invoking getPromptGroupLabel with parentGroup equal to "PG2" and promptGroup 
	 * equal to "PG1" will throw an IllegalArgumentException since PG2 does not have
	 * PG1 as a subgroup.
	 * <p>
	 * Null values for individual groups will return a blank when creating the 
	 * overall string.
	 * 
	 * @param parentGroup the parent group
	 * @param promptGroup the child group of the parent group
	 * @return a string describing the full path to this group
	 */
	public static String getPromptGroupLabel(PromptGroupPanelModelInterface parentGroup,
			PromptGroupPanelModelInterface promptGroup) {
		String label = null;
		// Throws IllegalArgumentException when promptGroup is not under parentGroup.
		List path = getPathToPromptGroup(parentGroup, promptGroup);
		Iterator iter = path.iterator();
		while (iter.hasNext()) {
			PromptGroupPanelModelInterface group = (PromptGroupPanelModelInterface) iter.next();
			if (label == null) {
				label = replaceNull(group.getLabel());
			} else {
				label = new StringBuffer().append(label).append(" > ").
				append(replaceNull(group.getLabel())).toString();
			}
		}
		return replaceNull(label);
	}

	private static String replaceNull(String text) {
		if (text == null) {
			return "";
		}
		return text;
	}
	/**
	 * Returns a list of of all the groups in the path from a PromptGroup
	 * to a PromptDefinition
	 * 
	 * @param parentGroup the starting group
	 * @param promptDefinition the prompt definition
	 * @return the path from the group to the definition
	 */
	public static List getPathToPromptDefinition(PromptGroupInterface parentGroup,
			PromptDefinitionInterface promptDefinition) {

		List path = new ArrayList();
		getPathToPromptDefinition(parentGroup,promptDefinition,path);
		return path;
	}
	private static void getPathToPromptDefinition(PromptGroupInterface parentGroup,
			PromptDefinitionInterface promptDefinition, List path) {
		
		// The group is added before the search, so a successful path starts with the top group and
		// ends with the group that directly holds the definition.
		path.add(parentGroup);
	
		List groups = parentGroup.getPromptSubgroups(false);	
		List definitions = parentGroup.getPromptDefinitions(false);
		
		if (definitions.contains(promptDefinition)) {
			return;
		}
		
		Iterator iter = groups.iterator();
		while (iter.hasNext()) {
			PromptGroupInterface childGroup = (PromptGroupInterface) iter.next();		
			// A child is chosen when its whole subtree holds the definition; the first such child
			// is descended into.
			definitions = childGroup.getPromptDefinitions(true);
			
			if (definitions.contains(promptDefinition)) {	
				getPathToPromptDefinition(childGroup,promptDefinition,path);
				return;
			}
		}	
		// A null definition that is not found ends quietly with the path built so far; a non-null
		// one throws.
		if (null != promptDefinition) {
			String errMsg = Message.format(RB.getStringResource("DefinitionNotInGroup.log"),
					promptDefinition.getPromptName(), parentGroup.getPromptGroupLabel(Locale.getDefault()));
			throw new IllegalArgumentException(errMsg);
		}
	}

	/**
	 * <p>
	 * Returns a list of of all the groups between the parentGroup and the promptGroup
	 * <p>
	 * <b>Example:</b>
	 * <p>
	 * If you have a prompt group PG1 containing a prompt group PG2 
	 * containing a prompt group PG3 then
	 * getPathToPromptGroup(PG1,PG3) will return PG1->PG2->PG3. 
	 * getPathToPromptGroup(PG2,PG3) will return PG2->PG3.
	 * 
	 * @param parentGroup the parent group
	 * @param promptGroup the child group of the parent group
	 * @return the path between the two groups
	 */
	public static List getPathToPromptGroup (PromptGroupInterface parentGroup,PromptGroupInterface promptGroup) {
		List path = new ArrayList();
		getPathToPromptGroup(parentGroup, promptGroup, path);
		return path;
	}

	private static void getPathToPromptGroup(PromptGroupInterface parentGroup, PromptGroupInterface promptGroup, List path) {

		// Equal groups give a one-element path.
		if (Util.equal(parentGroup,promptGroup)) {
			path.add(promptGroup);
		} else {
			// The parent is appended before the search so it stays first in the path; the
			// recursive call appends the rest.
			path.add(parentGroup);		
			
			List groups = parentGroup.getPromptSubgroups(false);	
			
			Iterator iter = groups.iterator();
			
			while (iter.hasNext()) {
				PromptGroupInterface childGroup = (PromptGroupInterface) iter.next();		
				
				if (Util.equal(childGroup,promptGroup)) {
					path.add(promptGroup);
					break;
				}
				
				// The first child whose subtree holds the target is descended into.
				if (hasPromptSubgroup(childGroup,promptGroup,true)) {
			
					getPathToPromptGroup(childGroup, promptGroup, path);
					break;
				}
			}	
			if (path.isEmpty()) {
				LoggerFactoryInterface logFactory = null;
				if (parentGroup instanceof ComponentLogFactoryInterface) {
					logFactory = ((ComponentLogFactoryInterface) parentGroup).getLoggerFactory();
				}
				LoggerRepository.getLogger(PromptUtil.class.getName(), logFactory).
					warn("The \"parentGroup\" does not contain this \"promptGroup\".");
			}

		}
	}

	/**
	 * <p>
	 * Returns a list of of all the panel models model between the parentGroup and 
	 * the promptGroup
	 * <p>
	 * <b>Example:</b>
	 * <p>
	 * If you have a prompt group PG1 containing a prompt group PG2 
	 * containing a prompt group PG3 then
	 * getPathToPromptGroup(PG1,PG3) will return PG1->PG2->PG3. 
	 * getPathToPromptGroup(PG2,PG3) will return PG2->PG3.
	 * 
	 * @param parentGroup the parent group
	 * @param promptGroup the child group of the parent group
	 * @return the path between the two groups
	 * @throws IllegalArgumentException if promptGroup is not a subgroup of parentGroup
	 */
	public static List getPathToPromptGroup (PromptGroupPanelModelInterface parentGroup,
			PromptGroupPanelModelInterface promptGroup) {
		List path = new ArrayList();
		getPathToPromptGroup(parentGroup, promptGroup, path);
		return path;
	}

	private static void getPathToPromptGroup(PromptGroupPanelModelInterface parentGroup,
			PromptGroupPanelModelInterface promptGroup, List path) {
		if (Util.equal(parentGroup,promptGroup)) {
			path.add(promptGroup);
			return;
		}
		path.add(parentGroup);		

		List groups = parentGroup.getObjects(3);	

		Iterator iter = groups.iterator();

		while (iter.hasNext()) {
			PromptGroupPanelModelInterface childGroup = 
				(PromptGroupPanelModelInterface) iter.next();		
			if (Util.equal(childGroup,promptGroup)) {
				path.add(promptGroup);
				return;
			}
			if (hasPromptSubgroup(childGroup,promptGroup,true)) {
				getPathToPromptGroup(childGroup, promptGroup, path);
				return;
			}
		}	
		
		// Reached only when no child equals or contains the target; the partial path built so far
		// is discarded with the exception.
		throw new IllegalArgumentException("The prompt group label cannot be retreived as"
				+ " the prompt group is not a subgroup of the parent group.");
	}

	/**
	 * Determines whether the parent group contains a particular prompt group. 
	 * This method returns true if the promptGroup exists in the parentGroup.
	 * 
	 * @param parentGroup
	 *            The parent group
	 * @param promptGroup
	 *            The prompt subgroup to look for
	 * @param recursive
	 *            Recursively search the subgroups
	 * @return true if it is found
	 * @see PromptGroupInterface
	 */
	public static boolean hasPromptSubgroup(PromptGroupInterface parentGroup, PromptGroupInterface promptGroup, boolean recursive) {
		// A null promptGroup is never found.
		if (null != promptGroup) {
			// With recursive true, the subgroup list itself reaches nested groups, so no further
			// recursion is done here.
			List subgroups = parentGroup.getPromptSubgroups(recursive);	
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface g = (PromptGroupInterface) iter.next();	
				if (Util.equal(g,promptGroup)) {
					return true;
				}
			}		
		}
		return false;
	}

	/**
	 * Determines whether the parent group contains a particular prompt group. 
	 * This method returns true if the promptGroup exists in the parentGroup.
	 * 
	 * @param parentGroup
	 *            The parent group
	 * @param promptGroup
	 *            The prompt subgroup to look for
	 * @param recursive
	 *            Recursively search the subgroups
	 * @return true if it is found
	 * @see PromptGroupInterface
	 */
	public static boolean hasPromptSubgroup(PromptGroupPanelModelInterface parentGroup, PromptGroupPanelModelInterface promptGroup, 
			boolean recursive) {
		if (null != promptGroup) {
			List subgroups = parentGroup.getObjects(3);	
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupPanelModelInterface g = (PromptGroupPanelModelInterface) iter.next();	
				if (Util.equal(g, promptGroup)) {
					return true;
				} else if (recursive) {
					// Depth-first: a child's whole subtree is searched before the next child.
					boolean hasSubgroup = hasPromptSubgroup(g, promptGroup, recursive);
					if (hasSubgroup) {
						return hasSubgroup;
					}
				}
			}		
		}
		return false;
	}

	/**
	 * Converts the Map so that the keys are the prompt names, not the
	 * prompt definitions themselves.
	 *
	 * @param definitionValueMap the map of key=definition, value=value
	 * @return the map of key=promptName value=value.
	 */
	public static Map convertMapToNameValueMap(Map definitionValueMap) {
		Map nameValueMap = new HashMap();
		Set entries = definitionValueMap.entrySet();
		Iterator iter = entries.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			// Definitions sharing a name collapse into one entry, and the source map's iteration
			// order decides which value survives. A null name becomes a null key.
			nameValueMap.put(((PromptDefinitionInterface)
				entry.getKey()).getPromptName(), entry.getValue());
		}
		return nameValueMap;
	}

	/**
	 * Prunes the tree of PromptGroups for the prompt group. Any groups
	 * with no definitions in the subtree are removed. This includes
	 * groups that only contain empty groups.
	 *
	 * @param promptGroup
	 */
	public static void pruneEmptyGroups(PromptGroupInterface promptGroup) {
		//only prune from the bottom up, that way we catch groups
		//that only contain empty groups.
		List promptSubgroups = promptGroup.getPromptSubgroups(false);
		// Modal choice groups are neither pruned nor descended into, so empty choice groups and
		// everything under them stay.
		for(int i = 0, n = promptSubgroups.size(); i < n; i++) {
			Object item = promptSubgroups.get(i);
			//dont prune out modal choice groups
			if (item instanceof PromptGroupInterface &&
				!(item instanceof ModalChoiceGroupInterface)		
			){
				//prune the children of this group first
				pruneEmptyGroups((PromptGroupInterface) item);
				/* at this point the empty children of the child group are removed.
				 * Check if the iterated on object has any prompt definitions or
				 * has non-empty subgroups.
				 */
				if (!hasPromptsInGroup((PromptGroupInterface) item)) {
					// Children were pruned first, so a group holding only empty groups is empty by
					// now and is removed too.
					promptGroup.removePromptSubgroup((PromptGroupInterface) item);
				}
			}
		}
	}

	/**
	 * Prunes the definitions by name for this group. In a true group/definitions
	 * tree duplicate definitions by name will be the case for modal groups.
	 *
	 * It is very strongly advised that you only use this method for applications
	 * that do not support modal groups.
	 *
	 * <p>This method will check for duplicates based on the following rules.
	 * <ol>
	 * <li>All modal choice groups of the dominant group of a modal group will have
	 * the definition name of the associated group visible. Changes to the option
	 * selected can cause these to be unhidden.
	 * <li>All other definitions can selectively hide the definition.
	 * <li>The removed definition chosen is arbitrary and this routine is commutive
	 * for multiple definitions with the same name. (IE prune order shouldn't matter).
	 * </ol>
	 *
	 * @param promptGroup
	 * @return true if a prompt definition was removed
	 * @see PromptGroupInterface#getPromptDefinitions(boolean)
	 */
	public static boolean pruneDuplicateDefintionsByName(PromptGroupInterface promptGroup) {
		return pruneDuplicateDefintionsByName(promptGroup,
			LoggerRepository.getLogger(PromptUtil.class.getName(), null));
	}

	/**
	 * Prunes the definitions by name for this group. In a true group/definitions
	 * tree duplicate definitions by name will be the case for modal groups.
	 *
	 * It is very strongly advised that you only use this method for applications
	 * that do not support modal groups.
	 *
	 * <p>This method will check for duplicates based on the following rules.
	 * <ol>
	 * <li>All modal choice groups of the dominant group of a modal group will have
	 * the definition name of the associated group visible. Changes to the option
	 * selected can cause these to be unhidden.
	 * <li>All other definitions can selectively hide the definition.
	 * <li>The removed definition chosen is arbitrary and this routine is commutive
	 * for multiple definitions with the same name. (IE prune order shouldn't matter).
	 * </ol>
	 *
	 * @param promptGroup
	 * @param logFactory the logFactory to use
	 * @return true if a prompt definition was removed
	 * @see PromptGroupInterface#getPromptDefinitions(boolean)
	 */
	public static boolean pruneDuplicateDefintionsByName(PromptGroupInterface promptGroup,
			LoggerFactoryInterface logFactory) {
		if (logFactory != null) {
			return pruneDuplicateDefintionsByName(promptGroup,
					logFactory.makeNewLoggerInstance(PromptUtil.class.getName()));
		}
		return pruneDuplicateDefintionsByName(promptGroup, 
				LoggerRepository.getLogger(PromptUtil.class.getName(), null));
	}

	/**
	 * Prunes the definitions by name for this group. In a true group/definitions
	 * tree duplicate definitions by name will be the case for modal groups.
	 *
	 * It is very strongly advised that you only use this method for applications
	 * that do not support modal groups.
	 *
	 * <p>This method will check for duplicates based on the following rules.
	 * <ol>
	 * <li>All modal choice groups of the dominant group of a modal group will have
	 * the definition name of the associated group visible. Changes to the option
	 * selected can cause these to be unhidden.
	 * <li>All other definitions can selectively hide the definition.
	 * <li>The removed definition chosen is arbitrary and this routine is commutive
	 * for multiple definitions with the same name. (IE prune order shouldn't matter).
	 * </ol>
	 *
	 * @param promptGroup
	 * @param logger the logger to use
	 * @return true if a prompt definition was removed
	 * @see PromptGroupInterface#getPromptDefinitions(boolean)
	 */
	public static boolean pruneDuplicateDefintionsByName(PromptGroupInterface promptGroup,
			CommonLoggerInterface logger) {
		List nameList = new ArrayList();
		return pruneDuplicateDefintionsByName(promptGroup, promptGroup, 
				nameList, logger);
	}

	/**
	 * Gets duplicate definitions by name for this group. In a true group/definitions
	 * tree duplicate definitions by name will be the case for modal groups.
	 *
	 * <p>This method will check for duplicates based on the following rules.
	 * <ol>
	 * <li>All modal choice groups of the dominant group of a modal group will have
	 * the definition name of the associated group visible. Changes to the option
	 * selected can cause these to be unhidden.
	 * <li>Definition names are compared exactly by calling {@link String#equals(Object)}
	 * on the String retrieved by {@link PromptDefinitionInterface#getPromptName()} 
	 * on each definition and checking if a Map contains the key String.
	 * </ol>
	 *
	 * @param promptGroup
	 * @return duplicate set of definitions in a Map with the key String being the name,
	 * the value is a Collection of PromptDefinitionInterface objects with that name
	 * @see PromptGroupInterface#getPromptDefinitions(boolean)
	 * @see #getDuplicateDefintionsByName(PromptGroupInterface, boolean)
	 */
	public static Map getDuplicateDefintionsByName(PromptGroupInterface promptGroup) {
		return getDuplicateDefintionsByName(promptGroup, false);
	}

	/**
	 * Gets duplicate definitions by name for this group. In a true group/definitions
	 * tree duplicate definitions by name will be the case for modal groups.
	 *
	 * <p>This method will check for duplicates based on the following rules.
	 * <ol>
	 * <li>All modal choice groups of the dominant group of a modal group will have
	 * the definition name of the associated group visible. Changes to the option
	 * selected can cause these to be unhidden.
	 * <li>Definition names are compared exactly by calling {@link String#equals(Object)}
	 * on the String retrieved by {@link PromptDefinitionInterface#getPromptName()}
	 * on each definition and checking if a Map contains the key String.
	 * <li>If <code>ignoreCaseOfName</code> is true then {@link String#toLowerCase()} is called
	 * on the String retrieved by {@link PromptDefinitionInterface#getPromptName()}
	 * before checking if a Map contains the key String.
	 * </ol>
	 *
	 * @param promptGroup
	 * @param ignoreCaseOfName if true the prompt names will only be
	 * compared after calling {@link String#toLowerCase()} on them
	 * @return duplicate set of definitions in a Map with the key String being the name,
	 * the value is a Collection of PromptDefinitionInterface objects with that name
	 * @see PromptGroupInterface#getPromptDefinitions(boolean)
	 */
	public static Map getDuplicateDefintionsByName(PromptGroupInterface promptGroup, boolean ignoreCaseOfName) {
		Map nameMap = new HashMap();
		Map duplicates = new HashMap();
		return getDuplicateDefintionsByName(promptGroup, promptGroup,
				nameMap, duplicates, ignoreCaseOfName);
	}

	/**
	 * Returns the macros that have duplicate names for the specified
	 * prompt values that are set. This means the macros values
	 * may be overwritten when they are output. Unset prompts are
	 * not included since they will not generate macro variables.
	 *
	 * The locale is necessary since different numeric locales will create
	 * different strings for the values.
	 *
	 * @param promptValues the prompt values
	 * @param locale the locale to use
	 * @return a Map keyed by the duplicated macro names, the values are ordered Collections
	 * containing the definitions that generate the duplicate macro names
	 */
	public static Map getDuplicateMacrosByName(PromptValuesInterface promptValues, Locale locale) {
		return getDuplicateMacrosByName(promptValues, locale, false);
	}

	/**
	 * Returns the macros that have duplicate names for the specified
	 * prompt values that are set. This means the macros values
	 * may be overwritten when they are output. Unset prompts are
	 * not included since they will not generate macro variables.
	 *
	 * The locale is necessary since different numeric locales will create
	 * different strings for the values.
	 *
	 * @param promptValues the prompt values
	 * @param locale the locale to use
	 * @param ignoreCaseOfName if true the macro names will only be
	 * compared after calling {@link String#toLowerCase()} on them
	 * @return a Map keyed by the duplicated macro names, the values are ordered Collections
	 * containing the definitions that generate the duplicate macro names
	 */
	public static Map getDuplicateMacrosByName(PromptValuesInterface promptValues, Locale locale,
		boolean ignoreCaseOfName) {
		// A null promptValues yields the immutable empty map.
		if (promptValues != null) {
			return getDuplicateMacrosByName(promptValues, promptValues.getPromptGroup(), locale,
				ignoreCaseOfName);
		}
		return Collections.EMPTY_MAP;
	}

	/**
	 * Names are compared with List.contains, so matching is exact and case-sensitive, and a null
	 * name matches another null name.
	 */
	private static boolean pruneDuplicateDefintionsByName(PromptGroupInterface topGroup,
			PromptGroupInterface promptGroup, List nameList,
			CommonLoggerInterface logger) {

		// Returns true if anything was removed anywhere below; the |= accumulations keep an
		// earlier true.
		boolean retVal = false;
		//need to handle duplicates two ways depending on what type of group it is
		if (promptGroup instanceof ModalGroupInterface) {
			/* for modal groups, only the choice definition defines the name of the group.
			 * If it is seen once then the whole modal group is a duplicate.
			 */
			ModalGroupInterface modalGroup = (ModalGroupInterface) promptGroup;
			String name = modalGroup.getChoiceDefinition().getPromptName();
			if (!nameList.contains(name)) {
				//not a problem, go into the choice groups and check each of them
				//against the names seen so far.
				nameList.add(name);
				List subgroups = modalGroup.getPromptSubgroups(false);
				List namesToAdd = new ArrayList();
				Iterator iter = subgroups.iterator();
				while (iter.hasNext()) {
					PromptGroupInterface subgroup = (PromptGroupInterface) iter.next();
					// Each choice group starts from its own copy of the names seen so far. The
					// same name in two alternative choice groups of one modal group is therefore
					// not treated as a duplicate.
					List newNameList = new ArrayList();
					newNameList.addAll(nameList);
					retVal |= pruneDuplicateDefintionsByName(topGroup, subgroup, newNameList, logger);
					// The names each choice group added are merged afterwards.
					namesToAdd =
						(List) Util.orCollections(namesToAdd, newNameList);
				}
				//add all the names from the choice groups
				nameList =
					(List) Util.orCollections(nameList, namesToAdd);
			} else {
				//same name, this group and everything under it has to go.
				List path = getPathToPromptGroup(topGroup, promptGroup);
				// The path ends with the modal group itself, so the entry before it is its parent.
				// A path of length 1 means the modal group is the top group, and nothing is
				// removed.
				if (path != null && path.size() > 1) {
					PromptGroupInterface pg =
						(PromptGroupInterface) path.get(path.size() - 2);
					pg.removePromptSubgroup(modalGroup);
					retVal = true;
					if (logger != null) {
						StringBuffer pathToDef = new StringBuffer();
						if (path != null) {
							Iterator iter = path.iterator();
							while (iter.hasNext()) {
								PromptGroupInterface pg2 =
									(PromptGroupInterface) iter.next();
								if (pathToDef.length() != 0) {
									pathToDef.append(".");
								}
								pathToDef.append("[").
									append(pg2.getPromptGroupLabels().getText(null)).
									append("]");
							}
						}
						logger.info(new StringBuffer().
							append("Modal Group named \"").
							append(name).
							append("\" has been removed from its parent group, the path to the modal group is : ").
							append(pathToDef.toString()).toString());
					}
				}
			}
		} else {
			/* all the definitions in this group can be checked. If they have unique names
			 * they can be left in.
			 */
			List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			// Ordinary subgroups are collected and visited only after every direct definition of
			// this group. A definition held directly by the group therefore keeps its name against
			// a same-named one in a nested group.
			List groupList = new ArrayList();
			for(int i = 0, n = promptsAndSubgroups.size(); i < n; i++) {
				Object item = promptsAndSubgroups.get(i);
				if (item instanceof PromptDefinitionInterface) {
					String name = ((PromptDefinitionInterface) item).
						getPromptName();
					// The first definition met in traversal order keeps the name; later ones with
					// that name are removed from their own group.
					if (!nameList.contains(name)) {
						nameList.add(name);
					} else {
						//its a problem, this definition isn't unique and has
						//to be pruned. There is no rule that says which one
						//gets removed, just one from each set of duplicates.
						promptGroup.removePromptDefinition(
							(PromptDefinitionInterface) item);
						retVal = true;
						if (logger != null) {
							List path = getPathToPromptGroup(topGroup, promptGroup);
							StringBuffer pathToDef = new StringBuffer();
							if (path != null) {
								Iterator iter = path.iterator();
								while (iter.hasNext()) {
									PromptGroupInterface pg =
										(PromptGroupInterface) iter.next();
									if (pathToDef.length() != 0) {
										pathToDef.append(".");
									}
									pathToDef.
										append("[").
										append(pg.getPromptGroupLabels().getText(null)).
										append("]");
								}
							}
							logger.info(new StringBuffer().
								append("Definition named \"").
								append(name).
								append("\" has been removed from its parent group, the path to the prompt is : ").
								append(pathToDef.toString()).toString());
						}
					}
				} else if (item instanceof TransparentGroupInterface) {
					//transparent groups share the names of the enclosing group
					retVal |= pruneDuplicateDefintionsByName(topGroup, 
							(TransparentGroupInterface) item,
						nameList, logger);
				} else if (item instanceof PromptGroupInterface) {
					groupList.add(item);
				}
			}
			Iterator iter = groupList.iterator();
			while (iter.hasNext()) {
				Object item = iter.next();
				//check the group to see if it has unique definitions.
				retVal |= pruneDuplicateDefintionsByName(topGroup, 
						(PromptGroupInterface) item,
					nameList, logger);
			}
		}
		return retVal;
	}
	/**
	 * Returns the objects (definitions) that have duplicate names for the specified
	 * group. The ModalGroupInterface.getChoiceDefinition()s are included in
	 * the Collections and not the ModalGroupInterfaces
	 *
	 * @param topGroup the original group that we are checking
	 * @param promptGroup the group we're checking
	 * @param nameMap The Map of all possibly seen Strings that we're checking
	 * against. The key is the name, the value is the definition associated with
	 * the name
	 * @param duplicates the actual Map of all the duplicates seen so far.
	 * @param ignoreCaseOfName if true the names are lower cased before comparing
	 * @return a Map keyed by the duplicated names, the values are ordered Collections
	 * containing the definitions (PromptDefinitionInterfaces and
	 * ModalGroupInterface.getChoiceDefinition()s) that generate the duplicate names
	 */
	private static Map getDuplicateDefintionsByName(PromptGroupInterface topGroup,
		PromptGroupInterface promptGroup, Map nameMap, Map duplicates, boolean ignoreCaseOfName) {
		//need to handle duplicates two ways depending on what type of group it is
		if (promptGroup instanceof ModalGroupInterface) {
			/* for modal groups, only the choice definition defines the name of the group.
			 */
			ModalGroupInterface modalGroup = (ModalGroupInterface) promptGroup;
			//name could be null, a null key is used then
			String name = modalGroup.getChoiceDefinition().getPromptName();
			// With ignoreCaseOfName, the lower-cased name is also the key in the returned map.
			// toLowerCase uses the default locale.
			if (name != null && ignoreCaseOfName) {
				name = name.toLowerCase();
			}
			// HashMap accepts a null key, so all definitions without a name are collected under
			// the null key as duplicates of each other.
			if (!nameMap.containsKey(name)) {
				nameMap.put(name, modalGroup.getChoiceDefinition());
			} else {
				//same name, have to record the old object and the new one.
				if (duplicates.containsKey(name)) {
					((Collection) duplicates.get(name)).add(modalGroup.getChoiceDefinition());
				} else {
					// The first definition seen with the name opens the list, so each list is in
					// traversal order. For example, "x" in the group and then in a subgroup gives
					// {"x" = [groupDef, subgroupDef]}, and a third "x" is appended.
					List defs = new ArrayList();
					defs.add(nameMap.get(name));
					defs.add(modalGroup.getChoiceDefinition());
					duplicates.put(name, defs);
				}
			}
			//go into the choice groups and check each of them against the names seen so far
			List subgroups = modalGroup.getPromptSubgroups(false);
			Map namesToAdd = new HashMap();
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface subgroup = (PromptGroupInterface) iter.next();
				// As in pruning, each choice group starts from a copy of the names seen so far, so
				// alternatives in one modal group do not duplicate each other. Their names are
				// merged afterwards for later siblings.
				Map newNameMap = new HashMap();
				newNameMap.putAll(nameMap);
				// duplicates is shared rather than copied, so duplicates found inside any choice
				// group are kept.
				duplicates = getDuplicateDefintionsByName(topGroup, subgroup,
					newNameMap, duplicates, ignoreCaseOfName);
				namesToAdd.putAll(newNameMap);
			}
			//add all the names from the choice groups
			nameMap.putAll(namesToAdd);
		} else {
			/* all the definitions in this group can be checked.
			 */
			List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			List groupList = new ArrayList();
			for(int i = 0, n = promptsAndSubgroups.size(); i < n; i++) {
				Object item = promptsAndSubgroups.get(i);
				if (item instanceof PromptDefinitionInterface) {
					String name = ((PromptDefinitionInterface) item).
						getPromptName();
					if (name != null && ignoreCaseOfName) {
						name = name.toLowerCase();
					}
					if (!nameMap.containsKey(name)) {
						nameMap.put(name, item);
					} else {
						//its a problem, this definition isn't unique
						if (duplicates.containsKey(name)) {
							((Collection) duplicates.get(name)).add(item);
						} else {
							List defs = new ArrayList();
							defs.add(nameMap.get(name));
							defs.add(item);
							duplicates.put(name, defs);
						}
					}
				} else if (item instanceof TransparentGroupInterface) {
					//transparent groups share the names of the enclosing group
					duplicates = getDuplicateDefintionsByName(topGroup, 
						(TransparentGroupInterface) item,
						nameMap, duplicates, ignoreCaseOfName);
				} else if (item instanceof PromptGroupInterface) {
					groupList.add(item);
				}
			}
			Iterator iter = groupList.iterator();
			while (iter.hasNext()) {
				Object item = iter.next();
				//check the group to see if it has unique definitions.
				duplicates = getDuplicateDefintionsByName(topGroup, (PromptGroupInterface) item,
					nameMap, duplicates, ignoreCaseOfName);
			}
		}
		return duplicates;
	}

	private static Map getDuplicateMacrosByName(PromptValuesInterface promptValues,
		PromptGroupInterface promptGroup, Locale locale, boolean ignoreCaseOfName) {
		Map nameMap = new HashMap();
		// A LinkedHashMap keeps the duplicated macro names in the order they were first detected
		// along the visual order.
		Map duplicates = new LinkedHashMap();
		//all the definitions with values in visual order are checked.
		List promptsWithValues = getVisualOrderOfDefinitions(promptValues, true);
		Iterator iter = promptsWithValues.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (item instanceof PromptDefinitionInterface) {
				PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface) item;
				if (promptDefinition.getPromptName() == null) {
					//no name, no print
					continue;
				}
				if (!promptValues.isPromptValueAvailable(promptDefinition)) {
					//no value, no print
					continue;
				}
				try {
					Object promptValue = promptValues.getPromptValue(promptDefinition);
					Map macroVariableValues = promptDefinition.getPromptDataType().
						getMacroVariableValues(promptDefinition, promptValue, locale);
					Set entries = macroVariableValues.entrySet();
					Iterator iter2 = entries.iterator();
					while (iter2.hasNext()) {
						Map.Entry entry = (Map.Entry) iter2.next();
						String entryKeyLower = (String) entry.getKey();
						if (entryKeyLower != null && ignoreCaseOfName) {
							entryKeyLower = entryKeyLower.toLowerCase();
						}
						// Each macro name maps to the first definition that produced it. A later
						// producer opens a duplicate list that starts with that first definition.
						if (!nameMap.containsKey(entryKeyLower)) {
							nameMap.put(entryKeyLower, promptDefinition);
						} else {
							//the macro name was already generated by an earlier definition
							if (duplicates.containsKey(entryKeyLower)) {
								((Collection) duplicates.get(entryKeyLower)).add(
									item);
							} else {
								List defs = new ArrayList();
								defs.add(nameMap.get(entryKeyLower));
								defs.add(item);
								duplicates.put(entryKeyLower, defs);
							}
						}
					}
				} catch (PromptValueNotFoundException ex) {
					//no value, no print
					continue;
				}
			}
		}
		return duplicates;
	}

	/**
	 * Gets a List of all {@link PromptDefinitionInterface}s that are visible
	 * from the {@link PromptGroupInterface} <code>group</code> within the
	 * {@link PromptGroupInterface} <code>rootGroup</code>. These are the definitions
	 * directly in each group on the path from <code>rootGroup</code> to
	 * <code>group</code>, plus all definitions of the subgroups that are not on
	 * that path. The subgroups of modal groups on the path, other than
	 * <code>group</code> itself, are skipped.
	 * 		   
	 * @param rootGroup root group to check for prompts
	 * @param group the group within the Context of <code>rootGroup</code>
	 * that you are looking from.
	 * @return a List of {@link PromptDefinitionInterface}s
	 */
	public static List getPromptsVisibleFromGroup(PromptGroupInterface rootGroup,
			PromptGroupInterface group) {
		// Null arguments give the immutable empty list, so callers must not add to the result.
		List prompts = Collections.EMPTY_LIST;
		if (rootGroup != null && group != null) {
			prompts = new ArrayList();
			List pathToGroup = getPathToPromptGroup(rootGroup, group);
			Iterator iter = pathToGroup.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface g = (PromptGroupInterface) iter.next();
				prompts.addAll(g.getPromptDefinitions(false));
				// if modal group, stop adding children
				if (g != group && g instanceof ModalGroupInterface) {
					continue;
				}

				/* Add the prompts inside any child prompt groups
				 * that are not on the pathToGroup.
				 */
				List subgroups = g.getPromptSubgroups(false);
				Iterator iterator = subgroups.iterator();
				while (iterator.hasNext()) {
					PromptGroupInterface subgroup = (PromptGroupInterface) iterator.next();
					// Subgroups on the path are skipped here because the outer loop visits them
					// itself; adding them would list their definitions twice.
					if (!pathToGroup.contains(subgroup)) {
						prompts.addAll(subgroup.getPromptDefinitions(true));
					}
				}
			}

		}
		return prompts;
	}

	/**
	 * Returns a list of prompt definitions where the definitions are
	 * flagged as required and no value is set for the prompt
	 * in <code>promptValues</code>. This checks all
	 * visible PromptDefinitions and including PromptDefinitions defined
	 * under a choice of a ModalGroup.
	 *
	 * @param promptValues the prompt values to check
	 * @return a List of PromptDefinitions
	 * @see #getVisualOrderOfDefinitions(PromptValuesInterface, boolean)
	 * @see PromptDefinitionInterface#isRequired()
	 * @see PromptValuesInterface#isPromptValueAvailable(PromptDefinitionInterface)
	 */
	public static List getRequiredPromptsWithoutValues(PromptValuesInterface promptValues) {
		List defsToReturn = new ArrayList();
		if (promptValues != null) {
			// Because the visual order is used, definitions in choice groups that are not selected
			// are not reported.
			List promptDefinitions = getVisualOrderOfDefinitions(promptValues, false);
			Iterator iter = promptDefinitions.iterator();
			while (iter.hasNext()) {
				PromptDefinitionInterface pdi = (PromptDefinitionInterface) iter.next();
				if (pdi.isRequired() && !promptValues.isPromptValueAvailable(pdi)) {
					defsToReturn.add(pdi);
				}
			}
		}
		return defsToReturn;
	}

	/**
	 * Returns a list of prompt component models where the definitions are
	 * flagged as required and no value is available for the prompt
	 * in <code>model</code>. This checks all
	 * visible prompts and including prompts defined
	 * under a choice of a ModalGroup.
	 *
	 * @param model the model of values to check
	 * @return a List of PromptComponentModelInterfaces
	 * @see #getVisualOrderOfDefinitions(PromptPropertiesPanelModelInterface, boolean)
	 * @see PromptDefinitionInterface#isRequired()
	 * @see PromptComponentModelInterface#isPromptValueAvailable()
	 */
	public static List getRequiredPromptsWithoutValues(PromptPropertiesPanelModelInterface model) {
		List defsToReturn = new ArrayList();
		if (model != null) {
			List promptDefinitions = getVisualOrderOfDefinitions(model, false);
			Iterator iter = promptDefinitions.iterator();
			while (iter.hasNext()) {
				PromptComponentModelInterface pcmi = (PromptComponentModelInterface) iter.next();
				// Only component models from the visual order are checked; required is read from
				// each model's definition.
				if (pcmi.getPromptDefinition().isRequired() && !pcmi.isPromptValueAvailable()) {
					defsToReturn.add(pcmi);
				}
			}
		}
		return defsToReturn;
	}

	/**
	 * Returns an ordered list of the {@link PromptDefinitionInterface}s of the
	 * prompt group of a {@link PromptValuesInterface} in the order in which they
	 * are shown. The definitions of transparent groups are included in place,
	 * the definitions of other subgroups follow the definitions of their parent
	 * group. For a modal group the choice definition is included and, when it
	 * has a value, the definitions of the selected modal choice group follow it.
	 * <p>
	 * Optionally, the list can include only prompts with values.
	 * <p>
	 * Note: There may still be duplicate prompt definitions in the output list.
	 * 
	 * @param promptValues the prompt values to get the list from, not null
	 * @param includeOnlyPromptsWithValuesAvailable only include prompts with values
	 * @return list of prompt definitions in visual order
	 */
	public static List getVisualOrderOfDefinitions(PromptValuesInterface promptValues,
			boolean includeOnlyPromptsWithValuesAvailable) {
		// promptValues must not be null.
		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
		return getVisualOrderOfDefinitions(promptValues, promptGroup, 
			includeOnlyPromptsWithValuesAvailable);
	}

	/**
	 * Returns an ordered list of the {@link PromptDefinitionInterface}s of
	 * <code>promptGroup</code> in the order in which they are shown. The
	 * definitions of transparent groups are included in place, the definitions
	 * of other subgroups follow the definitions of their parent group. For a
	 * modal group the choice definition is included and, when it has a value,
	 * the definitions of the selected modal choice group follow it.
	 * <p>
	 * Optionally, the list can include only prompts with values.
	 * <p>
	 * Note: There may still be duplicate prompt definitions in the output list.
	 * 
	 * @param promptValues The prompt values containing the prompt values to look up 
	 * @param promptGroup the group (or subgroup) of prompts to evaluate. This group 
	 * must be a child (no matter how recursive the lineage) of the rootPromptGroup
	 * that was used to create the promptValues
	 * @param includeOnlyPromptsWithValuesAvailable only include prompts with values
	 * @return list of prompt definitions in visual order
	 */
	public static List getVisualOrderOfDefinitions(PromptValuesInterface promptValues, 
			PromptGroupInterface promptGroup, boolean includeOnlyPromptsWithValuesAvailable) {
		List returnList = new ArrayList();
		// The same definition object can be reached twice, for example through two groups that
		// both hold it; duplicates are not removed.
		List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		List groupList = new ArrayList();
		// Definitions, modal groups and transparent groups are emitted in place; ordinary
		// subgroups are deferred until after all items of this group. Example: [d1, G{d3}, d2,
		// T{d4}] with T transparent gives d1, d2, d4, d3.
		for(int i = 0, size = promptsAndSubgroups.size(); i < size; i++) {
			Object item = promptsAndSubgroups.get(i);
			if (item instanceof PromptDefinitionInterface) {
				if (!includeOnlyPromptsWithValuesAvailable) {
					returnList.add(item);
				} else if (promptValues.isPromptValueAvailable(
					(PromptDefinitionInterface) item)) {
					returnList.add(item);
				}
			} else if (item instanceof ModalGroupInterface) {
				ModalGroupInterface modalGroup =
					(ModalGroupInterface) item;
				PromptDefinitionInterface def = modalGroup.
					getChoiceDefinition();
				// Without a value for the choice definition, no choice group can be chosen. Only
				// the choice definition itself is listed, and only when all definitions are
				// requested.
				if (promptValues.isPromptValueAvailable(def)) {
					//the choice definition comes first, then the definitions
					//of the selected modal choice group.
					returnList.add(def);
					try {
						ModalChoiceGroupInterface choiceGroup =
							modalGroup.getModalChoiceGroupForValue(
								promptValues.getPromptValue(def));
						// When no choice group matches the value, the choice definition is listed
						// with nothing after it.
						if (choiceGroup != null) {
							returnList.addAll(
								getVisualOrderOfDefinitions(promptValues, choiceGroup, 
										includeOnlyPromptsWithValuesAvailable));
						}
					} catch (PromptValueNotFoundException ex) {
						//don't descend
					}
				} else if (!includeOnlyPromptsWithValuesAvailable) {
					returnList.add(def);
				}
			} else if (item instanceof TransparentGroupInterface) {
				returnList.addAll(
					getVisualOrderOfDefinitions(promptValues, 
						(TransparentGroupInterface) item, includeOnlyPromptsWithValuesAvailable));
			} else if (item instanceof PromptGroupInterface) {
				groupList.add(item);
			}
		}
		Iterator iter = groupList.iterator();
		while (iter.hasNext()) {
			Object item = (Object) iter.next();
			returnList.addAll(getVisualOrderOfDefinitions(promptValues, 
				(PromptGroupInterface) item, includeOnlyPromptsWithValuesAvailable));
		}
		return returnList;
	}

	/**
	 * Returns an ordered list of objects from a {@link PromptPropertiesPanelModelInterface}
	 * containing {@link PromptComponentModelInterface}s. This determines the order
	 * in which the data is shown. 
	 * <p>
	 * Optionally, the list can include only prompts with values.
	 * <p>
	 * Note: There may still be duplicate prompts in the output list.
	 * 
	 * @param model the model to get the list form
	 * @param includeOnlyPromptsWithValuesAvailable only include prompts with values
	 * @return list of prompt component models in visual order
	 */
	public static List getVisualOrderOfDefinitions(PromptPropertiesPanelModelInterface model,
			boolean includeOnlyPromptsWithValuesAvailable) {
		PromptGroupPanelModelInterface promptGroup = model.getRootGroupModel();
		return getVisualOrderOfDefinitions(model, promptGroup,
			includeOnlyPromptsWithValuesAvailable);
	}

	/**
	 * Returns an ordered list of objects from a {@link PromptPropertiesPanelModelInterface}
	 * containing {@link PromptComponentModelInterface}s. This determines the order
	 * in which the data is shown. Transparent groups are included in place, other
	 * subgroups follow the prompts of their parent group. For a modal group the
	 * modal component is included and, when it has a value, the prompts of the
	 * selected modal choice group follow it.
	 * <p>
	 * Optionally, the list can include only prompts with values.
	 * <p>
	 * Note: There may still be duplicate prompts in the output list.
	 * 
	 * @param model the panel model that constains the prompt models,
	 * this parameter may be the same as promptGroup
	 * @param promptGroup the group (or subgroup) of prompts to evaluate.
	 * @param includeOnlyPromptsWithValuesAvailable only include prompts with values
	 * @return list of prompt component models in visual order
	 * @see #getVisualOrderOfDefinitions(PromptPropertiesPanelModelInterface, boolean)
	 */
	public static List getVisualOrderOfDefinitions(
			PromptPropertiesPanelModelInterface model,
			PromptGroupPanelModelInterface promptGroup, 
			boolean includeOnlyPromptsWithValuesAvailable) {

		List returnList = new ArrayList();
		if (promptGroup != null) {
			List promptsAndSubgroups = promptGroup.getObjects(1);
			List groupList = new ArrayList();
			for (Iterator iter = promptsAndSubgroups.iterator(); iter.hasNext();) {
				
				Object item = iter.next();

				if (item instanceof PromptComponentModelInterface) {
					if (!includeOnlyPromptsWithValuesAvailable) {
						returnList.add(item);
					} else if (((PromptComponentModelInterface) item).isPromptValueAvailable()) {
						returnList.add(item);
					}
				} else if (item instanceof PromptGroupPanelModelInterface) {
					PromptGroupPanelModelInterface pgm =  (PromptGroupPanelModelInterface) item;
					// As above, the modal test runs before the transparent one.
					if (pgm.getGroupType().isModal()) {
						List comps = pgm.getObjects(2);
						if (comps != null && comps.size()  > 0) {
							// The first object returned for a modal group is taken as its modal
							// component. A modal group with no such objects adds nothing.
							PromptComponentModelInterface modalComp = (PromptComponentModelInterface) comps.get(0);
							if (modalComp.isPromptValueAvailable()) {
								returnList.add(modalComp);
								PromptGroupPanelModelInterface choiceGroup =
									pgm.getSelectedModalChoiceGroup(modalComp);
								if (choiceGroup != null) {
									returnList.addAll(
											getVisualOrderOfDefinitions(model, choiceGroup, 
													includeOnlyPromptsWithValuesAvailable));
								}
							} else if (!includeOnlyPromptsWithValuesAvailable) {
								returnList.add(modalComp);
							}												
						}
					} else if (pgm.getGroupType().isTransparent()) {
						returnList.addAll(
								getVisualOrderOfDefinitions(model, 
									(PromptGroupPanelModelInterface) item, includeOnlyPromptsWithValuesAvailable));
					} else {
						groupList.add(item);
					}
				}
			}
			for (Iterator iter = groupList.iterator(); iter.hasNext();) {
				Object item = (Object) iter.next();
				returnList.addAll(getVisualOrderOfDefinitions(model, 
					(PromptGroupPanelModelInterface) item, includeOnlyPromptsWithValuesAvailable));
			}
		}
		return returnList;
	}

	/**
	 * Returns <code>true</code> if there is at least one prompt definition in
	 * this group or any nested subgroups. Returns <code>false</code>
	 * if the group contains no prompts. Returns <code>false</code> if the group
	 * only contains empty groups.
	 * @param promptGroup the group to check
	 * @return <code>true</code> if there is at least one prompt definition in
	 * this group
	 */
	public static boolean hasPromptsInGroup(PromptGroupInterface promptGroup) {
		List promptDefinitions = promptGroup.getPromptDefinitions(false);

		// Direct definitions answer at once.
		if (promptDefinitions.size() > 0) {
			return true;
		}
		List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
			Object item = promptDefinitionsAndSubgroups.get(i);
			if (item instanceof PromptGroupInterface) {
				List subPromptDefinitionsAndSubgroups =
					((PromptGroupInterface) item).getPromptDefinitionsAndSubgroups();
				//do a quick check for empty before the recursive call
				if (subPromptDefinitionsAndSubgroups.size() == 0) {
					continue;
				}
				//if the subgroup has prompts, then we win, if not, keep checking
				//on this level.
				if (hasPromptsInGroup((PromptGroupInterface) item)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Rolls up a prompt group into all its various reference prompts that live
	 * in the PromptValuesDelegates. The returned group is a copy
	 * of startingGroup and contains all the prompt children of
	 * the PromptGroup and the PromptGroup's PromptValuesDelegates.
	 * Hidden definitions and groups are not copied.
	 * <p>
	 * If the copy is a {@link SharedPromptGroupInterface} the promptGroup
	 * just gets copied and the delegates are ignored.
	 *
	 * @param promptValues the PromptValues object
	 * @param startingGroup this parameter provides the (possibly) nested group / subtree.
	 * This group must be a child (no matter how recursive the lineage) of the rootPromptGroup
	 * that was used to create the promptValues
	 * @return new instance of the promptGroup that rolls
	 * up all the definitions and subgroups contained in the
	 * PromptValues delegates. This new group will not be
	 * pruned of empty groups and prompt duplicates may exist.
	 * @see #pruneEmptyGroups(PromptGroupInterface)
	 */
	public static PromptGroupInterface 
		rollupPromptGroups(PromptValuesInterface promptValues, 
				PromptGroupInterface startingGroup) {
		return rollupPromptGroups(promptValues, startingGroup, true);
	}

	/**
	 * Rolls up a prompt group into all its various reference prompts that live
	 * in the PromptValuesDelegates. The returned group is a copy
	 * of startingGroup and contains all the prompt children of
	 * the PromptGroup and the PromptGroup's PromptValuesDelegates.
	 * <p>
	 * If the copy is a {@link SharedPromptGroupInterface} the promptGroup
	 * just gets copied and the delegates are ignored.
	 * 
	 * @param promptValues the PromptValues object
	 * @param startingGroup this parameter provides the (possibly) nested group / subtree.
	 * This group must be a child (no matter how recursive the lineage) of the rootPromptGroup
	 * that was used to create the promptValues
	 * @param removeHiddenObjects if <code>true</code> then any definitions 
	 * {@link PromptDefinitionInterface#isHidden()} is <code>true</code> is removed.
	 * If the prompt group -{@link PromptGroupInterface#isPromptGroupHidden()} is <code>true</code>
	 * the group, its subgroups, and all definitions in group arborescence based on groups are
	 * removed.
	 * @return new instance of the promptGroup that rolls
	 * up all the definitions and subgroups contained in the
	 * PromptValues delegates. This new group will not be
	 * pruned of empty groups and prompt duplicates may exist.
	 * @see #pruneEmptyGroups(PromptGroupInterface)
	 */
	public static PromptGroupInterface 
		rollupPromptGroups(PromptValuesInterface promptValues, 
				PromptGroupInterface startingGroup, boolean removeHiddenObjects) {
		PromptGroupInterface rolledUpGroup = 
			startingGroup.copy(null);
		// When the copy is a shared group, it is returned as is, and neither the starting group's
		// content nor the delegates are merged.
		if (rolledUpGroup instanceof SharedPromptGroupInterface) {
			//already rolled up, return the copy
		} else {
			//copy the definitions and subgroups of the starting group and
			//then those of each delegate into the rolled up group
			copyDefinitionsAndSubgroups(rolledUpGroup, startingGroup, removeHiddenObjects);
			// The delegates' groups are merged into the same copy after the starting group's
			// content, so their definitions and subgroups come after it.
			List delegates = promptValues.getPromptValuesDelegates();
			if (delegates != null) {
				Iterator iterator = delegates.iterator();
				while (iterator.hasNext()) {
					PromptValuesInterface subPromptValues =
						(PromptValuesInterface) iterator.next();
					copyDefinitionsAndSubgroups(rolledUpGroup, subPromptValues.getPromptGroup(), removeHiddenObjects);
				}
			}
		}

		return rolledUpGroup;
	}


	/**
	 * Rolls up and prunes a prompt group into all its various reference prompts that live
	 * in the PromptValuesDelegates. The returned group is a copy
	 * of startingGroup and contains all the prompt children of
	 * the PromptGroup and the PromptGroup's PromptValuesDelegates. The subgroups
	 * that contain no prompt definitions (no prompt definitions in their subtree)
	 * are also removed. Hidden definitions and groups are not copied.
	 *
	 * @param promptValues the PromptValues object
	 * @param startingGroup this parameter provides the (possibly) nested group / subtree.
	 * This group must be a child (no matter how recursive the lineage) of the rootPromptGroup
	 * that was used to create the promptValues
	 * @return new instance of the promptGroup that rolls
	 * up all the definitions and subgroups contained in the
	 * PromptValues delegates, pruned of empty groups. Prompt duplicates may exist.
	 * @see #pruneEmptyGroups(PromptGroupInterface)
	 */
	public static PromptGroupInterface rollupAndPrunePromptGroups(PromptValuesInterface promptValues,
			PromptGroupInterface startingGroup ) {
		return rollupAndPrunePromptGroups(promptValues, startingGroup, true);
	}

	/**
	 * Rolls up and prunes a prompt group into all its various reference prompts that live
	 * in the PromptValuesDelegates. The returned group is a copy
	 * of startingGroup and contains all the prompt children of
	 * the PromptGroup and the PromptGroup's PromptValuesDelegates. The subgroups
	 * that contain no prompt definitions (no prompt definitions in their subtree)
	 * are also removed.
	 *
	 * @param promptValues the PromptValues object
	 * @param startingGroup this parameter provides the (possibly) nested group / subtree.
	 * This group must be a child (no matter how recursive the lineage) of the rootPromptGroup
	 * that was used to create the promptValues
	 * @param removeHiddenObjects if <code>true</code> then any definitions
	 * {@link PromptDefinitionInterface#isHidden()} is <code>true</code> is removed.
	 * If the prompt group -{@link PromptGroupInterface#isPromptGroupHidden()} is <code>true</code>
	 * the group, its subgroups, and all definitions in group arborescence based on groups are
	 * removed.
	 * @return new instance of the promptGroup that rolls
	 * up all the definitions and subgroups contained in the
	 * PromptValues delegates, pruned of empty groups. Prompt duplicates may exist.
	 * @see #pruneEmptyGroups(PromptGroupInterface)
	 */
	public static PromptGroupInterface rollupAndPrunePromptGroups(PromptValuesInterface promptValues,
			PromptGroupInterface startingGroup, boolean removeHiddenObjects) {
		PromptGroupInterface rolledUpGroups = rollupPromptGroups(promptValues, startingGroup, removeHiddenObjects);
		// Pruning runs on the new copy only, never on startingGroup.
		pruneEmptyGroups(rolledUpGroups);
		return rolledUpGroups;
	}

	/**
	 * Copies the definitions (as-is, none of the definitions are
	 * copied, they are merely references) and subgroups
	 * from promptGroup onto another prompt group.
	 * Hidden definitions and groups are not copied.
	 *
	 * @param rolledUpGroup the group to add subgroups and
	 * definitions into
	 * @param startingGroup the group that contains the definitions and
	 * subgroups that are copied into the rolledUpGroup
	 */
	public static void copyDefinitionsAndSubgroups(PromptGroupInterface rolledUpGroup, PromptGroupInterface startingGroup) {
		copyDefinitionsAndSubgroups(rolledUpGroup, startingGroup, true);
	}

	/**
	 * Copies the definitions (as-is, none of the definitions are
	 * copied, they are merely references) and subgroups
	 * from promptGroup onto another prompt group.
	 * Plain transparent groups are flattened into the target group.
	 *
	 * @param rolledUpGroup the group to add subgroups and
	 * definitions into
	 * @param startingGroup the group that contains the definitions and
	 * subgroups that are copied into the rolledUpGroup
	 * @param removeHiddenObjects if <code>true</code> then any definitions
	 * {@link PromptDefinitionInterface#isHidden()} is <code>true</code> are not copied.
	 * If the prompt group -{@link PromptGroupInterface#isPromptGroupHidden()} is <code>true</code>
	 * the group, its subgroups, and all definitions in group arborescence based on groups are
	 * not copied.
	 * @throws IllegalStateException if a group contains an object that is neither
	 * a definition nor a group
	 */
	public static void copyDefinitionsAndSubgroups(PromptGroupInterface rolledUpGroup,
			PromptGroupInterface startingGroup, boolean removeHiddenObjects) {
		List definitionsAndSubgroups = startingGroup.getPromptDefinitionsAndSubgroups();
		for (Iterator i = definitionsAndSubgroups.iterator(); i.hasNext();) {
			Object definitionOrSubgroup = (Object) i.next();
			if (definitionOrSubgroup instanceof PromptDefinitionInterface) {
				PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)
					definitionOrSubgroup;
				if (promptDefinition.isHidden() && removeHiddenObjects) {
					continue;
				}
				// Definitions are added by reference, so the copy and the source share definition
				// objects.
				rolledUpGroup.addPromptDefinition(promptDefinition);
			} else if (definitionOrSubgroup instanceof PromptGroupInterface) {
				PromptGroupInterface promptDefinitionGroup = (PromptGroupInterface) definitionOrSubgroup;
				// A hidden group is skipped together with its whole subtree.
				if (promptDefinitionGroup.isPromptGroupHidden() && removeHiddenObjects) {
					continue;
				}
				// Modal, modal choice and horizontal groups are excluded from flattening, so each
				// keeps its own group object in the copy.
				if ((promptDefinitionGroup instanceof TransparentGroupInterface) &&
					!(promptDefinitionGroup instanceof ModalGroupInterface) &&
					!(promptDefinitionGroup instanceof ModalChoiceGroupInterface) &&
					!(promptDefinitionGroup instanceof HorizontalGroup)
				) {
					//plain transparent groups are flattened into the target group
					copyDefinitionsAndSubgroups(rolledUpGroup, promptDefinitionGroup,
						removeHiddenObjects);
				} else {
					//bring in the group for real
					PromptGroupInterface newGroup = promptDefinitionGroup.copy(null);
					// A shared group's copy is added as is, without filling it from the source.
					if (newGroup instanceof SharedPromptGroupInterface) {
						//already rolled up, just continue
					} else {
						copyDefinitionsAndSubgroups(newGroup, promptDefinitionGroup,
							removeHiddenObjects);
					}
					rolledUpGroup.addPromptSubgroup(newGroup);
				}
			} else {
				// Only definitions and groups may appear in a group.
				throw new IllegalStateException("Groups should only contain definitions or other groups");
			}
		}
	}

	/**
	 * Recursively prints the prompt group with the prompts and subgroups identifed.
	 *
	 * @param prefix the prefix string to print in front of each group.
	 * @param promptGroup the starting group to recurse into.
	 */
	public static void printPromptGroup(String prefix, PromptGroupInterface promptGroup) {
		List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		for(int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
			Object item = promptDefinitionsAndSubgroups.get(i);
			if (item instanceof PromptDefinitionInterface) {
				System.out.print(prefix + "Prompt");
				if (((PromptDefinitionInterface) item).isHidden()) {
					System.out.print("(hidden)");
				}
				System.out.println(": " +
					((PromptDefinitionInterface) item).getPromptName());
			} else if (item instanceof PromptGroupInterface) {
				System.out.print(prefix + "Group");
				if (item instanceof TransparentGroup) {
					System.out.print("(tranparent)");
				}
				if (item instanceof HorizontalGroup) {
					System.out.print("(horizontal)");
				}
				if (((PromptGroupInterface) item).isPromptGroupHidden()) {
					System.out.print("(hidden)");
				}
				System.out.println(": " +
					((PromptGroupInterface) item).getPromptGroupLabel(Locale.getDefault()));
				// Each nesting level indents by three more spaces; output goes to System.out.
				printPromptGroup(prefix + "   ", (PromptGroupInterface) item);
			}
		}
	}

	/**
	 * Convenience method to join the error collection into a single string,
	 * delimited by a new line. Each error message is
	 * the underlying message (ValidationEntry.getMessage()).
	 * @param promptValueValidationErrors the collection of prompt value
	 * ValidationEntries
	 * @return a delimted string representing the entire collection of
	 * errors
	 */
	public static String formatErrorMessages(Collection promptValueValidationErrors) {
		String text = "";
		if (promptValueValidationErrors != null) {
			StringBuffer buf = new StringBuffer();
			// Messages are joined with "\n" and no trailing newline; for example, "a" and "b" give
			// "a\nb". Null or empty input gives "", and elements must be ValidationEntry.
			boolean firstPass = false;
			for (Iterator iter = promptValueValidationErrors.iterator();
				iter.hasNext(); ) {
				ValidationEntry errorReason = (ValidationEntry) iter.next();
				String msg = errorReason.getMessage();
				if (!firstPass) {
					buf.append(msg);
					firstPass = true;
				} else {
					buf.append("\n").append(msg);
				}
			}
			text = buf.toString();
		}
		return text;
	}

	private static PersistenceInterface parseXML(InputSource source,
			LoggerFactoryInterface logFactory, PromptsReadingContext readingContext)
			throws FactoryConfigurationError, ParserConfigurationException, SAXException,
			IOException {
		ValidateArg.notNull(source, "source");
		PersistenceInterface retVal = null;
		Map optionsMap = readingContext.getOptionsMap();
		SAXParser parser = null;
		// A parser supplied in the options under this key is used as is. The factory settings
		// below, including the entity settings, apply only to a parser created here.
		if (optionsMap != null && optionsMap.containsKey("_SAS_SAX_Parser")) {
			parser = (SAXParser) optionsMap.get("_SAS_SAX_Parser");
		}
		if (parser == null) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);
			factory.setNamespaceAware(true);
			disableExternalEntities(factory);
			parser = factory.newSAXParser();
		}
		PromptContentHandler handler = PromptContentHandler.newHandler(logFactory, readingContext);
		// When no handler can be made, the input is not parsed and null is returned.
		if (null != handler) {
			try {
				parser.parse(source, handler);
				retVal = handler.getObject();
			} catch (SAXException e) {
				CommonLoggerInterface logger =
					LoggerRepository.getLogger(PromptUtil.class.getName(), logFactory);
				// The element location is logged before the exception is rethrown unchanged.
				logger.error("Error with element location: " + handler.getElementLocation());
				logger.error(e.getMessage(), e);
				logger.info("If an ArrayIndexOutOfBoundsException occured, it means there "
						+ "are not enough objects left on the stack.");
				throw e;
			}
		}
		return retVal;
	}

	/**
	 * Turns off the resolution of external entities and DTDs where the parser supports it.
	 *
	 * @param factory the factory to configure
	 */
	private static void disableExternalEntities(SAXParserFactory factory) {
		String[] features = {
			"http://xml.org/sax/features/external-general-entities",
			"http://xml.org/sax/features/external-parameter-entities",
			"http://apache.org/xml/features/nonvalidating/load-external-dtd"};
		// Each feature is set on its own, so one unsupported feature does not stop the others, and
		// parser creation still succeeds.
		for (int i = 0; i < features.length; i++) {
			try {
				factory.setFeature(features[i], false);
			} catch (ParserConfigurationException e) {
				// feature not supported by this parser
			} catch (SAXException e) {
				// feature not supported by this parser
			}
		}
	}

	/**
	 * Method used to process a Reader containing an XML instance
	 * and turn it into the appropriate persistent class.
	 *
	 * @param reader the reader
	 * @param logFactory the logFactroy to use
	 * @param readingContext PromptsReadingContext to use, a default one is
	 * created when null
	 * @return the unmarshalled PersistentObject
	 * @throws SAXException if the xml could not be read
	 * @throws IOException if there was a reading error
	 * @throws ParserConfigurationException if the parser could ont be
	 * created correctly.
	 */
	public static PersistenceInterface newObjectFromXML(Reader reader,
			LoggerFactoryInterface logFactory, PromptsReadingContext readingContext)
			throws SAXException, IOException, ParserConfigurationException {
		// parseXML reads the options map of the reading context without a null check, so a context
		// must exist before the call.
		if (null == readingContext) {
			// create the default prompts reading context
			readingContext = PersistenceFactory.newReadingContext(logFactory);
		}
		InputSource source = new InputSource(reader);
		return parseXML(source, logFactory, readingContext);
	}

	/**
	 * This method produces a list of groups leading down to the definition.
	 * The list returned is an ordered list of PromptGroups, the first item in the
	 * list is <code>rootPromptGroup</code> and the last item is
	 * the group that contains the definition.
	 * <p>
	 * for the group tree, rootGroup:
	 * 
	 * <pre>
	 *   rootGroup
	 *     group1
	 *       group2
	 *         definition
	 * </pre>
	 * <p>
	 * getAncestorGroups returns a groupList with the groups: rootGroup, group1, group2
	 * <p/>
	 * If this method cannot find <code>definition</code> in context of
	 * <code>rootPromptGroup</code>, an empty (size == 0) {@link List} is
	 * returned
	 * 
	 * @param rootPromptGroup
	 *            The group you're looking in
	 * @param definition
	 *            The definition object to search for
	 * @return A List of PromptGroupInterfaces
	 */
	public static List getAncestorGroups(PromptGroupInterface rootPromptGroup, PromptDefinitionInterface definition) {
		ValidateArg.notNull(rootPromptGroup, "rootPromptGroup");
		ValidateArg.notNull(definition, "definition");
		List retVal = new ArrayList();
		// rootPromptGroup must implement ComponentLogFactoryInterface; the cast throws
		// ClassCastException otherwise.
		LoggerFactoryInterface logFactory = 
			((ComponentLogFactoryInterface) rootPromptGroup).getLoggerFactory();
		CommonLoggerInterface logger = LoggerRepository.getLogger(PromptUtil.class.getName(), logFactory);

		if (logger.isDebugEnabled()) {
			logger.debug("getAncestorGroups() for this group and this definition...");
			logger.debug(rootPromptGroup.toString());
			logger.debug(definition.toString());
		}
		// A definition held directly by the root gives [root]. Otherwise root is added first and
		// the subgroups are searched depth-first.
		boolean result = processGroup(retVal, rootPromptGroup, definition);
		if (!result) {
			logger.debug("Definition not found in root group. Searching subgroups.");
			retVal.add(rootPromptGroup);
			result = processSubGroups(retVal, rootPromptGroup, definition, logger);
		}

		// A definition that is not found yields an empty list, not a partial path.
		if (!result) {
			retVal.clear();
		}

		logger.debug("Returning list of size:", Integer.toString(retVal.size()));
		return retVal;
	}

	private static boolean processSubGroups(List ancestors, PromptGroupInterface input,
			PromptDefinitionInterface definition, CommonLoggerInterface logger) {

		boolean result = false;

		// Every element is cast to a group, so these arguments must make the call return subgroups
		// only.
		List allGroups = input.getPromptDefinitionsAndSubgroups(null,false,false,true);
		for (int i = 0, n = allGroups.size(); i < n; i++) {
			PromptGroupInterface group = (PromptGroupInterface) allGroups.get(i);

			result = processGroup(ancestors, group, definition);
			if (result) {
				break;
			}

			// The group is added before descending and taken off again when its subtree does not
			// hold the definition, so the list only ever holds the current search path.
			ancestors.add(group);

			result = processSubGroups(ancestors, group, definition, logger);

			if (logger.isDebugEnabled()) {
				logger.debug(group.toString() + " result is ", Boolean.toString(result));
			}
			if (!result) {
				ancestors.remove(group);
			} else {
				break;
			}
		}

		return result;
	}

	/**
	 * Returns true when the definition found is desirable
	 * 
	 * @param desired
	 *            the desired PromptDefinition
	 * @param test
	 *            the possible PromptDefinition to test
	 * @return true, false
	 */
	private static boolean foundIt(PromptDefinitionInterface desired, Object test) {
		// Matching uses equals, not identity.
		if (desired.equals(test)) {
			return true;
		}
		return false;
	}

	private static boolean processGroup(List ancestors, PromptGroupInterface group,
			PromptDefinitionInterface definition) {
		List defs = group.getPromptDefinitions(false);
		for (int i = 0, n = defs.size(); i < n; i++) {
			Object item = defs.get(i);
			if (item instanceof PromptDefinitionInterface) {
				if (foundIt(definition, item)) {
					ancestors.add(group);
					return true;
				}
			} else if (item instanceof PromptGroupInterface) { // test group
				ancestors.add(group);
				boolean result = processGroup(ancestors, (PromptGroupInterface) item, definition);
				if (!result) {
					ancestors.remove(group);
				}
			}
		}
		return false;
	}

	/** 
	 * Determines whether a the prompt definition is in a modal group.
	 * @param prompt the prompt to check
	 * @param rootGroup the root group of the prompt tree
	 * @return true if prompt is in a modal group
	 */
	public static boolean isPromptDefinitionInModalGroup(PromptDefinitionInterface prompt,
		PromptGroupInterface rootGroup) {
		// getAncestorGroups returns an empty list when the definition is absent, so that case
		// answers false.
		List groups = getAncestorGroups(rootGroup, prompt);
		if (groups != null && !groups.isEmpty()) {
			for(Iterator iter = groups.iterator(); iter.hasNext(); ) {
				PromptGroupInterface group = (PromptGroupInterface) iter.next();
				if (group instanceof ModalGroupInterface) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Utility method to check if SpecialValues is available
	 * Returns true if either ALL or OTHER is supported or
	 * if MissingValues is supported and not hidden. 
	 * @param values
	 * @return true if SpecialValues is available else false
	 */
	public static boolean isSpecialValuesAvailable(SupportedSpecialValues values){
		// Missing values count only when supported and not hidden; ALL or OTHER count whenever
		// supported.
		if(values!=null && 
				(values.isAllSupported() || (!values.isMissingValuesHiddenIfSupported() 
						&& values.isMissingValuesSupported()) || values.isOtherSupported())){
			return true;
		}
		return false;
	}
	/**
	 * Verifies if a group can be shared.
	 * 
	 * It verifies if a group or any of its parents is a SharedPromptGroupInterface 
	 * or if one of the definitions used in the group or its sub groups are not contained 
	 * in the group.
	 * 
	 * @param parentGroup: the parent group.
	 * @param group: the group to check.
	 * @return boolean
	 */
	public static boolean isGroupShareable(PromptGroupInterface parentGroup, PromptGroupInterface group) {
		ValidateArg.notNull(group, "group");
		
		// The path runs from parentGroup to group inclusive, so a shared parent, a shared
		// intermediate group or a shared group itself makes the group unshareable.
		List path= getPathToPromptGroup(parentGroup,group);
		for (Iterator pathIter=path.iterator();pathIter.hasNext();){
			Object tmp =pathIter.next();
			if (tmp instanceof SharedPromptGroupInterface) {
				return false;
			}
		}
		boolean retVal = false;
		// The group is shareable when every referenced definition is held somewhere in its own
		// tree; a group that references none is shareable.
		List list = group.getReferencedResources(PromptDefinitionInterface.class, true);
		if (!list.isEmpty()){
			List definitionList = group.getPromptDefinitions(true);
			for (Iterator iterator = list.iterator();iterator.hasNext();){
				Object element = iterator.next();
				if (element instanceof PromptDefinitionInterface)
				if (definitionList.contains(element)){
					retVal = true;
				}else{
					retVal = false;
					break;
				}
			}
		} else {
			retVal = true;
		}
		return retVal;
	}
		
	/**
	 * Verifies if a prompt definition can be shared.
	 * 
	 * A definition is shareable when it references no prompt definitions.
	 * 
	 * @param definition: the definition to check if can is shareable.
	 * @return boolean
	 */
	public static boolean isPromptDefinitionShareable(PromptDefinitionInterface definition) {
		ValidateArg.notNull(definition, "definition");
		
		boolean retVal = false;
		List list;
		try{
			list = definition.getReferencedResources(PromptDefinitionInterface.class,true);
		}catch (IllegalStateException e) {
			// An IllegalStateException from the reference lookup is treated as not shareable.
			return false;
		}
		if (list.isEmpty()){
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Determines if a required prompt is present in a group.
	 * @param promptGroup the group to search
	 * @return true if a group has a required prompt
	 */
	public static final boolean isRequiredPromptPresent(PromptGroupInterface promptGroup) {
		if(promptGroup!=null){
			List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			for(int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
				Object item = promptDefinitionsAndSubgroups.get(i);
				if(item instanceof PromptDefinitionInterface) {
					if(((PromptDefinitionInterface)item).isRequired()) return true;
				} else if(item instanceof PromptGroupInterface && isRequiredPromptPresent((PromptGroupInterface)item)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Determines if there is a required prompt present in a {@link PromptPropertiesPanelModelInterface}.
	 * @param model the model to check
	 * @return if the model has a required prompt
	 */
	public static final boolean isRequiredPromptPresent(PromptPropertiesPanelModelInterface model) {
		if(model!=null){
			return isRequiredPromptPresent(model.getRootGroupModel());
		}
		return false;
	}

	/**
	 * Determines if a required prompt is present in a {@link PromptGroupPanelModelInterface}.
	 * @param group the panel model to check
	 * @return true if group has a required prompt
	 */
	public static final boolean isRequiredPromptPresent(PromptGroupPanelModelInterface group) {
		if(group!=null){
			List views = group.getObjects(1);
			for(Iterator iter = views.iterator(); iter.hasNext(); ) {
				Object o = iter.next();
				if(o instanceof PromptComponentModelInterface) {
					PromptComponentModelInterface view = (PromptComponentModelInterface) o;
					if(view.getPromptDefinition().isRequired()) return true;
				} else {
					// Anything that is not a component model must be a group panel model; the cast
					// fails otherwise.
					PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface) o;
					if(isRequiredPromptPresent(subgroup)) return true;
				}
			}
		}
		return false;
	}

	/**
	 * Determines if a prompt is present in the group and the prompt prompt definition
	 * is visible or not. The delegates are checked as well.
	 * @param promptValues the prompt values
	 * @return true if group has a prompt and the definition is not hidden.
	 */
	public static final boolean isPromptPresentAndVisible(PromptValuesInterface promptValues){
		if (promptValues != null && promptValues.getPromptGroup() != null) {
			PromptGroupInterface pg = promptValues.getPromptGroup();
			// getPromptDefinitions(true) reaches nested definitions; the first one that is not
			// hidden answers true.
			List defsAndGroups = pg.getPromptDefinitions(true);
			for (Iterator iter = defsAndGroups.iterator(); iter.hasNext();) {
				Object element = iter.next();

				if (element instanceof PromptDefinitionInterface) {
					PromptDefinitionInterface def = 
						(PromptDefinitionInterface) element;
					if (!def.isHidden()) {
						return true;
					}
				}
			}
			List delegates = promptValues.getPromptValuesDelegates();
			if (delegates != null && !delegates.isEmpty()) {
				for (Iterator iter = delegates.iterator(); iter.hasNext();) {
					PromptValuesInterface delegate = 
								(PromptValuesInterface) iter.next();
					// Each delegate is checked together with its own delegates.
					boolean ret = isPromptPresentAndVisible(delegate);
					if (ret) {
						return ret;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Determines if a required prompt is present in a group. For modal groups only
	 * the modal choice group selected by the value of the choice definition is checked.
	 * @param promptGroup the group to search
	 * @param promptValues the prompt values
	 * @return true if group has a required prompt
	 */
	public static final boolean isRequiredPromptPresent(PromptGroupInterface promptGroup,PromptValuesInterface promptValues) {
		// Either argument being null answers false.
		if(promptGroup!=null && promptValues != null){
			List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			for(int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
				Object item = promptDefinitionsAndSubgroups.get(i);
				if(item instanceof PromptDefinitionInterface) {
				 	if(((PromptDefinitionInterface)item).isRequired()) return true;
				} else if(item instanceof ModalGroupInterface) {
					PromptDefinitionInterface def = 
						((ModalGroupInterface) item).getChoiceDefinition();
					// Only the choice group selected by the choice definition's current value is
					// searched. Without a value, or with a null value, the modal group contributes
					// nothing.
					if (promptValues.isPromptValueAvailable(def)) {
						try {
							Object val = promptValues.getPromptValue(def);
							if (val != null) {
								ModalChoiceGroupInterface choiceGroup = 
									((ModalGroupInterface)item).getModalChoiceGroupForValue(val);
								if (choiceGroup != null && 
									isRequiredPromptPresent(choiceGroup, promptValues)) {
									return true;
								}
							}
						} catch (PromptValueNotFoundException ex) {
							//not available
						}
					}
				} else if(item instanceof PromptGroupInterface && isRequiredPromptPresent((PromptGroupInterface)item, promptValues)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the first prompt definition in prompt group that implements 
	 * ValueProviderDefinitionInterface and that uses the given 
	 * valueProvider or null.
	 * @param promptGroup the group to search
	 * @param valueProvider the value provider to match.
	 * @return the first prompt definition that matches the value proivder or null
	 */
	public static ValueProviderDefinitionInterface getPromptDefinitionContainingValueProvider(
		PromptGroupInterface promptGroup,
		ValueProviderInterface valueProvider) {

		ValueProviderDefinitionInterface definition = null;

		List promptDefinitions = promptGroup.getPromptDefinitions(true);
		int size = promptDefinitions.size();

		for (int i = 0; i < size; i++) {
			PromptDefinitionInterface promptDefinition = 
				(PromptDefinitionInterface) promptDefinitions.get(i);
			if (promptDefinition instanceof ValueProviderDefinitionInterface) {
				ValueProviderDefinitionInterface vpDefinition =
					(ValueProviderDefinitionInterface) promptDefinition;
				if (vpDefinition != null) {
					ValueProviderInterface promptValueProvider =
						vpDefinition.getValueProvider();
					// Providers are matched by identity, not by equals.
					if (promptValueProvider != null &&
						valueProvider == promptValueProvider) {
						definition = vpDefinition;
						break;
					}
				}
			}
		}
		return definition;
	}

	/**
	 * Validate the prompt values against its prompt definitions. The definitions
	 * will be reviewed in dependency order ensuring that parent prompts are evaluated
	 * before the children or dependant prompts. This method uses a 
	 * {@link SimplePromptValueValidator}.
	 * @param promptValues the prompt values to validate
	 * @throws InvalidPromptValueException in the event a validation error occurs
	 * @see #validatePromptValues(PromptValuesInterface, Locale)
	 * @see #validatePromptValues(PromptValuesInterface, PromptValueValidatorInterface)
	 * @see SimplePromptValueValidator
	 * @see #getPromptDefinitionsOrderedByDependencies(PromptGroupInterface)
	 */
	public static void validatePromptValues(PromptValuesInterface promptValues) throws InvalidPromptValueException {
		validatePromptValues(promptValues, new SimplePromptValueValidator());
	}

	/**
	 * Validate the prompt values against its prompt definitions. The definitions
	 * will be reviewed in dependency order ensuring that parent prompts are evaluated
	 * before the children or dependant prompts. The value of a modal group definition
	 * must match the value of one of the modal choice groups, all other values are
	 * checked with {@link PromptValueValidatorInterface#validateValue(PromptDefinitionInterface, Object)}.
	 * @param promptValues the prompt values to validate
	 * @param validator a validator to use for validating the prompt value
	 * @throws InvalidPromptValueException in the event a validation error occurs
	 * @see #validatePromptValues(PromptValuesInterface)
	 * @see #validatePromptValues(PromptValuesInterface, Locale)
	 * @see #getPromptDefinitionsOrderedByDependencies(PromptGroupInterface)
	 */
	public static void validatePromptValues(PromptValuesInterface promptValues, PromptValueValidatorInterface validator) throws InvalidPromptValueException {

		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
		// Ordering with the prompt values means only definitions in selected choice groups are
		// validated.
		List dependencyOrder = getPromptDefinitionsOrderedByDependencies(promptGroup, promptValues);
		// A definition with no entry in this map is validated with null.
		Map valuesMap = promptValues.getPromptValues();

		Iterator dependencyOrderIterator = dependencyOrder.iterator();
		while (dependencyOrderIterator.hasNext()) {
			PromptDefinitionInterface prompt = (PromptDefinitionInterface)dependencyOrderIterator.next();

			// A modal group definition's value is valid when it equals the value of one of the
			// choice groups under isPromptValuesEqual, so a one-element list holding that value
			// also passes.
			if (prompt instanceof ModalGroupDefinition) {
				Object value = valuesMap.get(prompt);
				List pathToPrompt = getPathToPromptDefinition(promptValues.getPromptGroup(), prompt);
				if (pathToPrompt.size() > 0) {
					PromptGroupInterface group = (PromptGroupInterface) pathToPrompt.get(pathToPrompt.size()-1);
					// The check applies only when the group that directly holds the definition is
					// modal; otherwise the value is not checked at all.
					if (group instanceof ModalGroupInterface) {
						ModalGroupInterface modalGroup = (ModalGroupInterface) group;
						List subgroups = modalGroup.getPromptSubgroups(false);
						Iterator subgroupIterator = subgroups.iterator();
						boolean valid = false;
						while (subgroupIterator.hasNext()) {
							ModalChoiceGroupInterface subgroup = (ModalChoiceGroupInterface)subgroupIterator.next();
							String subgroupValue = subgroup.getValue();
							if (isPromptValuesEqual(subgroupValue, value)) {
								valid = true;
								break;
							}
						}
						if (!valid) {
							// The exception is built with Locale.US, whatever validator is in use.
							throw new InvalidPromptValueException(prompt, value, Locale.US, null);
						}
					}
				}
			} else {
				// The first invalid value throws, and the remaining definitions are not checked.
				validator.validateValue(prompt, valuesMap.get(prompt));
			}
		}
	}

	/**
	 * Validate the prompt values against its prompt definitions. The definitions
	 * will be reviewed in dependency order ensuring that parent prompts are evaluated
	 * before the children or dependant prompts. This method uses a {@link SimplePromptValueValidator}.
	 * @param promptValues the prompt values to validate
	 * @param locale the locale to use for the message of the exception.
	 * @throws InvalidPromptValueException in the event a validation error occurs
	 * @see #validatePromptValues(PromptValuesInterface, PromptValueValidatorInterface)
	 * @see #validatePromptValues(PromptValuesInterface)
	 */
	public static void validatePromptValues(PromptValuesInterface promptValues, Locale locale) throws InvalidPromptValueException {
		validatePromptValues(promptValues, new SimplePromptValueValidator(locale));
	}

	/**
	 * Creates an instance of <code>com.ralnoro.prompts.util.remote.DynamicPromptValueValidator</code>
	 * from the class path and validates the values of a {@link PromptValuesInterface}.
	 * Failures to create the validator are logged.
	 * @param promptValues the prompt values to validate
	 * @param context the Context to use validating values
	 * @param locale the Locale to use when displaying values
	 * @throws InvalidPromptValueException if there is an error validating the value
	 */
	public static void validateDynamicPromptValues(PromptValuesInterface promptValues,
		DynamicPromptValueContextInterface context, Locale locale)  throws InvalidPromptValueException {
		try {
			//the validator class is loaded by name
			Class validator = Class.forName("com.ralnoro.prompts.util.remote.DynamicPromptValueValidator");
			Constructor constructor = validator.getConstructor(DynamicPromptValueContextInterface.class,
				Locale.class);
			PromptValueValidatorInterface validatorInstance = (PromptValueValidatorInterface)
				constructor.newInstance(context, locale);
			// An InvalidPromptValueException from the validation is not caught here and reaches
			// the caller.
			validatePromptValues(promptValues, validatorInstance);
		} catch (ClassNotFoundException e) {
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		} catch (SecurityException e) {
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		} catch (NoSuchMethodException e) {
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			// This also catches an IllegalArgumentException raised during validatePromptValues,
			// not only one from newInstance, and logs it instead of throwing.
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		} catch (InstantiationException e) {
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			// Exceptions thrown by the validator's constructor arrive wrapped in
			// InvocationTargetException and are only logged.
			LoggerRepository.getLogger(PromptUtil.class.getName(), null).
				error(e.getMessage(), e);
		}
	}
	
	/**
	 * <p> Validates that all the value items in a ValueProviderInterface contain valid
	 * values, using {@link #validateValueFromValueProvider(PromptDefinitionInterface, Object, Locale)}.
	 * </p>
	 *
	 * <p> A Locale is needed here since different locales have different validation
	 * rules, specifically with regard to non-String numbers.
	 *
	 * @param valueProvider the value provider to check
	 * @param context the context used to get the values of a dynamic value provider
	 * @param definition the PromptDefinitionInterface to check if
	 * the values are OK
	 * @param returnOnFirstInvalidValue if <code>true</code> the method returns
	 * after the first invalid value.
	 * @param locale the Locale to use when evaluting values.
	 * @return a Collection that contains, for each invalid value, the
	 * Collection of ValidationEntries of that value.
	 * @throws ValueProviderException if the values could not be retrieved
	 * from the value provider.
	 */
	public static Collection validateValuesInValueProvider(
			ValueProviderInterface valueProvider,
			DynamicPromptValueContextInterface context,
			PromptDefinitionInterface definition,
			boolean returnOnFirstInvalidValue,
			Locale locale) throws ValueProviderException {

		Collection errors = Collections.EMPTY_LIST;

		if (valueProvider != null && definition != null) {
			Object values = getValuesForValueProvider(valueProvider, context, locale);
			// Results that are not a Collection are not checked, and no errors are returned for
			// them.
			if (values instanceof Collection) {
				Collection collection = (Collection) values;
				Iterator iter = collection.iterator();
				while (iter.hasNext()) {
					// Every element must be a ValueItem; anything else fails the cast.
					ValueItem item = (ValueItem) iter.next();
					Object value = item.getValue();
					Collection col = validateValueFromValueProvider(
					definition, value, locale);
					if (col != null && !col.isEmpty()) {
						// Collections.EMPTY_LIST serves as a sentinel, checked by identity and
						// swapped for a mutable list on the first error.
						if (errors == Collections.EMPTY_LIST) {
							errors = new ArrayList();
						}
						// Each element added is the whole error collection of one invalid value,
						// not a single ValidationEntry.
						errors.add(col);
						if (returnOnFirstInvalidValue) {
							return errors;
						}
					}
				}
			}
		}
		return errors;
	}

	private static Object getValuesForValueProvider(
		ValueProviderInterface valueProvider,
		DynamicPromptValueContextInterface context,
		Locale locale)
		throws ValueProviderException {
		Object values = null;
		// Only dynamic providers receive the context; a plain provider is asked with the locale
		// alone.
		if (valueProvider instanceof DynamicValueProviderInterface) {
			values =
				((DynamicValueProviderInterface) valueProvider).getValues(
					locale,
					context,
					ValueType.LIST,
					0,
					-1);
		} else {
			values = valueProvider.getValues(locale, ValueType.LIST, 0, -1);
		}
		return values;
	}

	/**
	 * <p> Returns invalid values in a ValueProviderInterface. The returned Map
	 * is keyed by each invalid ValueItem and the values in the Map for
	 * each key contains a Collection of ValidationEntry objects for
	 * each invalid value in the value provider.
	 * </p>
	 *
	 * <p> A Locale is needed here since different locales have different validation
	 * rules, specifically with regard to non-String numbers.
	 *
	 * @param valueProvider the value provider to check
	 * @param context the context used to get the values of a dynamic value provider
	 * @param definition the PromptDefinitionInterface to check if
	 * the values are OK
	 * @param returnOnFirstInvalidValue if <code>true</code> only the first
	 * invalid value and its ValidationEntries are returned in the
	 * Map.
	 * @param locale the Locale to use when evaluting values.
	 * @return a Map that contains the invalid ValueItems and their
	 * ValidationEntries
	 * @throws ValueProviderException if the values could not be retrieved
	 * from the value provider.
	 */
	public static Map getInvalidValuesInValueProvider(
			ValueProviderInterface valueProvider,
			DynamicPromptValueContextInterface context,
			PromptDefinitionInterface definition,
			boolean returnOnFirstInvalidValue, Locale locale)
			throws ValueProviderException {

		Map invalidValues = Collections.EMPTY_MAP;

		if (valueProvider != null && definition != null) {
			Object values = getValuesForValueProvider(valueProvider, context, locale);
			if (values instanceof Collection) {
				Collection collection = (Collection) values;
				Iterator iter = collection.iterator();
				while (iter.hasNext()) {
					ValueItem item = (ValueItem) iter.next();
					Object value = item.getValue();
					Collection col = validateValueFromValueProvider(
							definition, value, locale);
					if (col != null && !col.isEmpty()) {
						if (invalidValues == null ||
							invalidValues == Collections.EMPTY_MAP) {
							if (returnOnFirstInvalidValue) {
								// A LinkedHashMap keeps provider order; when only the first
								// invalid value is wanted, a capacity of one is enough.
								invalidValues = new LinkedHashMap(1);
							} else {
								invalidValues = new LinkedHashMap();
							}
						}
						invalidValues.put(item, col);
						if (returnOnFirstInvalidValue) {
							return invalidValues;
						}
					}
				}
			}
		}
		return invalidValues;
	}

	/**
	 * Removes invalid values in a StaticValueProvider found by
	 * {@link #getInvalidValuesInValueProvider(ValueProviderInterface, DynamicPromptValueContextInterface, PromptDefinitionInterface, boolean, Locale)}.
	 * Nothing is logged.
	 * @param valueProvider the valueProvider to checked and update
	 * @param context the valueProviderContext
	 * @param definition the PromptDefinitionInterface to check if
	 * the values are OK
	 * @param locale the Locale used evaluating values.
	 * @throws ValueProviderException if the values could not be retrieved or removed.
	 */
	public static void removeInvalidValuesInStaticValueProvider(StaticValueProvider valueProvider, DynamicPromptValueContextInterface context, PromptDefinitionInterface definition, Locale locale) throws ValueProviderException {
		// No logger is passed, so nothing is logged.
		removeInvalidValuesInStaticValueProvider(valueProvider, context, definition, null, locale);
	}

	/**
	 * Removes invalid values in a StaticValueProvider found by
	 * {@link #getInvalidValuesInValueProvider(ValueProviderInterface, DynamicPromptValueContextInterface, PromptDefinitionInterface, boolean, Locale)}.
	 * For each invalid value, a message with the value item and its validation errors is
	 * logged with info level.
	 * @param valueProvider the valueProvider to checked and update
	 * @param context the valueProviderContext
	 * @param definition the PromptDefinitionInterface to check if
	 * the values are OK
	 * @param logger the logger used to log the invalid values, can be null
	 * @param locale the Locale used evaluating values.
	 * @throws ValueProviderException if the values could not be retrieved or removed.
	 */
	public static void removeInvalidValuesInStaticValueProvider(StaticValueProvider valueProvider, DynamicPromptValueContextInterface context, PromptDefinitionInterface definition, CommonLoggerInterface logger, Locale locale) throws ValueProviderException {
		// All invalid values are collected first and removed afterwards, so the provider is not
		// changed while its values are being read.
		Map invalidValues = getInvalidValuesInValueProvider(valueProvider, context, definition, false, locale);
		if (invalidValues != null && !invalidValues.isEmpty()) {
			Set entries = invalidValues.entrySet();
			Iterator iter = entries.iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				if (logger != null) {
					String msg = Message.format(RB.getStringResource(RB_KEY, "valueRemoved.fmt.txt")
					  , entry.getKey()
					  , formatErrorMessages((Collection) entry.getValue()));
					logger.info(msg);
				}
				valueProvider.removeValue(entry.getKey(), locale);
			}
		}
	}

	/**
	 * Returns a Collection of ValidationEntries for error
	 * validations of the value in regards to applying it to the
	 * definition. 
	 *
	 * @param definition the PromptDefinitionInterface to check if
	 * the value is OK
	 * @param value the Object value to validate
	 * @param locale the Locale to use if any messages need
	 * to be reurned
	 * @return a Collection of ValidationEntries if there
	 * were errors, an empty list if there are no errors.
	 */
	public static Collection validateValueFromValueProvider(
			PromptDefinitionInterface definition, Object value, Locale locale) {

		Collection errors = Collections.EMPTY_LIST;

		// Null and the empty string both fail with a single error of code 1. The definition is not
		// consulted here, so this holds even when definition is null.
		if ((value != null) && !value.equals("")) {
			// A non-empty value with a null definition yields the empty immutable list, that is,
			// no errors.
			if (definition != null) {
				SelectableDefinitionInterface selectable = null;
				if (definition instanceof SelectableDefinitionInterface) {
					selectable = (SelectableDefinitionInterface) definition;
				}
				// the value can be relative date, then we ignore
				// some out of range error
				boolean relative = false;
				// For DateDefinitionInterface
				boolean minRelative = false;
				boolean maxRelative = false;
				if ((value instanceof DatePeriod)
						&& ((DatePeriod) value).isRelativeDate()) {
					relative = true;
				}

				if (definition instanceof DateDefinitionInterface) {
					DateDefinitionInterface dateDefinition = (DateDefinitionInterface) definition;
					if (((Object) dateDefinition.getMinimum() instanceof DatePeriod)
							&& ((DatePeriod) (Object) dateDefinition.getMinimum())
									.isRelativeDate()) {
						minRelative = true;
					}
					if (((Object) dateDefinition.getMaximum() instanceof DatePeriod)
							&& ((DatePeriod) (Object) dateDefinition.getMaximum())
									.isRelativeDate()) {
						maxRelative = true;
					}
				}

				if (selectable != null) {
					if (!selectable.validIndividualValue(value)) {
						Collection reasons = selectable
								.getIndivdualPromptValueValidationErrors(value,
										locale);

						// minimum check: only counts when the value and the
						// minimum are both relative or both absolute
						boolean bothRelativeOrAbsolute = false;
						// A relative value with a relative minimum, or an absolute value with an
						// absolute minimum, counts as the same kind. Mixing the two makes the
						// mask-4 test below count for nothing.
						if (relative) {
							if (minRelative)
								bothRelativeOrAbsolute = true;
						} else if (!minRelative) {
							bothRelativeOrAbsolute = true;
						}
						// The first reason's code is tested against mask 4 under the same-kind
						// rule, and against mask 6 without it. For example, a first code of 4 with
						// a relative value and an absolute minimum gives 4&6 == 4, so nothing is
						// added. A first code of 1 gives 1&6 == 0 and is always added.
						if ((bothRelativeOrAbsolute && !validateErrorCode(reasons, 4L))
								|| !validateErrorCode(reasons, 6L)) {
							errors = addErrors(errors, reasons);
						}

						// maximum check, same rule as for the minimum
						bothRelativeOrAbsolute = false;
						if (relative) {
							if (maxRelative)
								bothRelativeOrAbsolute = true;
						} else if (!maxRelative) {
							bothRelativeOrAbsolute = true;
						}
						// This is the same test as for the minimum, with mask 2 on the maximum
						// side. Because addErrors keeps one entry per error code, reasons already
						// added by the minimum check are not added twice.
						if ((bothRelativeOrAbsolute && !validateErrorCode(reasons, 2L))
								|| !validateErrorCode(reasons, 6L)) {
							errors = addErrors(errors, reasons);
						}
					}
				} else if (!definition.isPromptValueValid(value)) {
					Collection reasons = definition
							.getPromptValueValidationErrors(value, locale);
					// For definitions that are not selectable, the reasons are dropped only when
					// the value is a relative date and the first reason's code fits within mask 6.
					if (!(relative && validateErrorCode(reasons, 6L))) {
						errors = addErrors(errors, reasons);
					}
				}
			}
		} else {
			errors = addError(errors, 1L, RB
					.getStringResource(RB_KEY, "nullNotAllowed.txt", locale));
		}
		return errors;
	}

	/**
	 * Returns true if the error code of the first entry in errors only has
	 * bits that are also set in errorCode, or if there are no errors.
	 * 
	 * @param errors
	 *            a collection of ValidationEntries
	 * @param errorCode
	 *            the error code
	 * @return boolean
	 */
	private static boolean validateErrorCode(Collection errors, long errorCode) {
		// Only the first entry is inspected, because the loop returns on its first pass. For
		// example, code 2 with mask 6 (2&6 == 2) is true, and code 3 with mask 2 (3&2 == 2, not 3)
		// is false.
		if (errors != null && !errors.isEmpty()) {
			for (Iterator iter = errors.iterator(); iter.hasNext();) {
				ValidationEntry entry = (ValidationEntry) iter.next();
				long ec = entry.getErrorCode();
				if ((ec & errorCode) == ec) {
					return true;
				} else {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Validates a modal PromptGroup.
	 * 
	 * @param group
	 *            the modal group
	 * @param locale
	 *            the Locale to use
	 * @return A Collection containing ValidationEntry instances, an empty
	 *         immutable list if there are no errors
	 */
	public static Collection validatePromptGroup(PromptGroupInterface group,
			Locale locale) {
		Collection errors = Collections.EMPTY_LIST;
		// Groups that are not modal are not checked and yield the empty immutable list.
		if (group != null && group instanceof ModalGroupInterface) {
			List choiceGroups = group.getPromptSubgroups(false);
			if (choiceGroups != null) {
				Map valuesMap = new HashMap();
				for (Iterator iterator = choiceGroups.iterator(); iterator
						.hasNext();) {
					PromptGroupInterface choiceGroup = 
							(PromptGroupInterface) iterator
							.next();
					if (choiceGroup instanceof ModalChoiceGroupInterface) {
						ModalChoiceGroupInterface mcg = 
							(ModalChoiceGroupInterface) choiceGroup;
						String value = mcg.getValue();
						// Choice values are compared as HashMap keys, so by equals, and two null
						// values count as duplicates.
						if (!valuesMap.containsKey(value)) {
							valuesMap.put(value, mcg);
						} else {
							// addError keeps one entry per code, so only the first duplicate
							// choice value is reported even when several repeat.
							errors = addError(errors, 4L, 
								Message.format(RB.getStringResource(RB_KEY, "duplicateModalChoiceGroupValue.fmt.txt",locale),
								value));
						}
					} else {
						errors = addError(errors, 1L,
								RB.getStringResource(RB_KEY, "invalidSubgroupForModalGroup.txt",locale));	
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Copies the definitions and subgroups of a PromptGroup (shallow copy of
	 * the definitions, the subgroups are copied and filled with
	 * {@link #copyDefinitionsAndSubgroups(PromptGroupInterface, PromptGroupInterface)}).
	 * @param destinationGroup
	 * @param group
	 */
	private static void copyDefinitionsAndSubGroups(PromptGroupInterface destinationGroup,
			PromptGroupInterface group) {
		List definitionsAndSubgroups = group.getPromptDefinitionsAndSubgroups();
		for (Iterator i = definitionsAndSubgroups.iterator(); i.hasNext();) {
			Object definitionOrSubgroup = (Object) i.next();
			if (definitionOrSubgroup instanceof PromptDefinitionInterface) {
				PromptDefinitionInterface promptDefinition = 
					(PromptDefinitionInterface) definitionOrSubgroup;
				destinationGroup.addPromptDefinition(promptDefinition);
			} else if (definitionOrSubgroup instanceof PromptGroupInterface) {
				PromptGroupInterface promptDefinitionGroup = 
					(PromptGroupInterface) definitionOrSubgroup;
				// bring in the group for real
				PromptGroupInterface newGroup = promptDefinitionGroup.copy(null);
				// Nested groups are filled by the public copyDefinitionsAndSubgroups, which leaves
				// out hidden definitions and groups; only this top level copies hidden definitions
				// too.
				copyDefinitionsAndSubgroups(newGroup, promptDefinitionGroup);
				destinationGroup.addPromptSubgroup(newGroup);
			}
		}
	}

	/**
	 * Validates if the objects can be added to the group.
	 * 
	 * Validates a prompt group with the objects that are being added to a 
	 * group.
	 * @param group: the prompt group.
	 * @param objectsToAdd: the list of PromptDefinitions or PromptGroups
	 * @param locale: the Locale to use
	 * @return Collection: the validations errors. If there the objects can be
	 * added the Collection will have size 0.
	 */
	public static Collection validatePromptGroupWithObjectsToAdd(PromptGroupInterface group,
			List objectsToAdd, Locale locale) {
		Collection errors = Collections.EMPTY_LIST;
		if (group != null ) {
			// Objects are added to a copy, so the group passed in is not changed by the additions.
			PromptGroupInterface destinationGroup = group.copy(null);
			copyDefinitionsAndSubGroups(destinationGroup,group);
			if(objectsToAdd != null ) {
				for (Iterator iterator = objectsToAdd.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if (element instanceof PromptGroupInterface) {
						try {
							destinationGroup.addPromptSubgroup((PromptGroupInterface)element);
						} catch (IllegalArgumentException ex) {
							// addError keeps one entry per code, so only the first failing group
							// is reported under code 1.
							errors = addError(errors, 1L, ex.getMessage());
						}
					} else if (element instanceof PromptDefinitionInterface) {
						try {
							destinationGroup.addPromptDefinition((PromptDefinitionInterface)element);
						} catch (IllegalArgumentException ex) {
							// Likewise, only the first failing definition is reported under code
							// 2.
							errors = addError(errors, 2L, ex.getMessage());
						}
					}
				}
			}
			// The modal checks then run on the copy with the additions in place.
			errors = addErrors(errors, validatePromptGroup(destinationGroup, locale));
		}
		return errors;
	}

	/** 
	 * This method will return all dependent prompt definitions. This will include
	 * both directly dependant prompts and those which may require a cascade update that 
	 * aren't directly dependant on the prompt. The direct dependencies are retrieved with
	 * {@link Locale#US}.
	 * For the locale specific dependencies retrieval, use {@link #getAllDependentPrompts(PromptComponentModelInterface)} or
	 * {@link #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)}.
	 *
	 * @param prompt the prompt definition to check for
	 * @return a List of PromptDefinitionInterfaces that depend on this prompt
	 * @see #getAllDependentPrompts(PromptComponentModelInterface)
	 * @see #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)
	 * @see PromptDefinitionInterface#getDependentPrompts(Locale, Map)
	 * @see PromptDefinitionInterface#getAdditionalCascadeDependencies()
	 */
	public static Collection getAllDependentPrompts(PromptDefinitionInterface prompt) {
		// Direct dependencies are requested with Locale.US and no context map.
		Collection directDependencies = prompt.getDependentPrompts(Locale.US, null);
		Collection additionalDependencies = prompt.getAdditionalCascadeDependencies(); 
		
		List dependencies = new ArrayList();
		if(directDependencies != null) {
			dependencies.addAll(directDependencies);
		}
		if(additionalDependencies != null) {
			// Both lists are concatenated as they are, so a prompt in both appears twice.
			dependencies.addAll(additionalDependencies);
		}
		
		return dependencies;
	}

	/**
	 * This method will return the direct dependent prompt views of the specified promptComponent.
	 * The {@link DynamicPromptValueContextInterface} is retrieved from the promptComponent.
	 * @param promptComponent the prompt component model to check for
	 * @return a Collection of PromptComponentModelInterfaces that depend on this component
	 * @see #getAllDependentPrompts(PromptComponentModelInterface, boolean)
	 * @see #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)
	 */
	public static Collection getAllDependentPrompts(PromptComponentModelInterface promptComponent) {
		return getAllDependentPrompts(promptComponent, false);
	}

	/**
	 * This method will return all dependent prompt views of the specified promptComponent.
	 * The {@link DynamicPromptValueContextInterface} is retrieved from the promptComponent.
	 * @param promptComponent the prompt component model to check for
	 * @param recursive if true also dependencies of a dependency will also be added
	 * @return a Collection of PromptComponentModelInterfaces that depend on this component
	 * @see #getAllDependentPrompts(PromptComponentModelInterface)
	 * @see #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)
	 */
	public static Collection getAllDependentPrompts(PromptComponentModelInterface promptComponent, boolean recursive) {
		return getAllDependentPrompts(promptComponent, promptComponent.getDynamicPromptValuesContext(), recursive);
	}

	/**
	 * This method will return the direct dependent prompt views of the specified promptComponent.
	 * @param promptComponent the promptComponent to check for
	 * @param context the context used to retrieve dependent prompt items
	 * @return a Collection of PromptViewInterfaces that depend on this prompt
	 * @see #getAllDependentPrompts(PromptComponentModelInterface)
	 * @see #getAllDependentPrompts(PromptComponentModelInterface, boolean)
	 */
	public static Collection getAllDependentPrompts(PromptViewInterface promptComponent, 
		DynamicPromptValueContextInterface context) {
		return getAllDependentPrompts(promptComponent, context, false);
	}

	/**
	 * Returns true if the values of all direct dependent prompt views of
	 * <code>view</code> are set (not null) else false is returned.
	 *
	 * @param view the prompt view whose dependent views are checked
	 * @param context the context used to retrieve dependent prompt items
	 * @return true if all the values of the dependent views are non-null
	 * @see #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)
	 */
	public static boolean isAllDependentPromptValuesSet(PromptViewInterface view, 
	        DynamicPromptValueContextInterface context) {
	        boolean ret = isAllDependentPromptValuesSet(getAllDependentPrompts(view, context));
	        return ret;
	}
	/**
	 * Iterates through a Collection of {@link PromptViewInterface}s
	 * Returns true if all of their values are set (not null) else false is returned.
	 *
	 * @param dependentViews The collection of prompt views to check
	 * @return true if all the values in the collection are non-null
	 * @see #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)
	 */
	public static boolean isAllDependentPromptValuesSet(Collection dependentViews) {
		// A null or empty collection counts as all set; elements must be PromptViewInterface.
		if (dependentViews != null) {
		        for (Iterator iter = dependentViews.iterator(); iter.hasNext();) {
		                PromptViewInterface view = (PromptViewInterface) iter.next();
		                if (view.getPromptValue() == null) {
		                        return false;
		                }
		        }
		}
		return true;
	}

	/**
	 * This method will return all dependent prompt views of the specified promptComponent.
	 * If <code>recursive</code> is true, the dependencies of the dependencies are added too.
	 * @param promptComponent the promptComponent to check for
	 * @param context the context used to retrieve dependent prompt items
	 * @param recursive if the retrieval should be recursive
	 * @return a Collection of PromptViewInterfaces that depend on this prompt
	 * @see #getAllDependentPrompts(PromptViewInterface, DynamicPromptValueContextInterface)
	 * @see #getAllDependentPrompts(PromptComponentModelInterface, boolean)
	 */
	public static Collection getAllDependentPrompts(PromptViewInterface promptComponent, 
		DynamicPromptValueContextInterface context, boolean recursive) {
		List dependencies = new ArrayList();
		getAllDependentPrompts(promptComponent, promptComponent, context, recursive, dependencies);
		return dependencies;
	}

	/**
	 * Collects the dependent prompt views of promptComponent into dependencies.
	 * 
	 * @param initialView The view component that started the collection. This is only needed
	 * to ensure we don't start a recursive loop.
	 * @param promptComponent The component to process
	 * @param context the context used to retrieve the dependent views
	 * @param recursive if true also dependencies of a dependency will also be added
	 * @param dependencies an existing list of dependencies.
	 */
	private static void getAllDependentPrompts(PromptViewInterface initialView, PromptViewInterface promptComponent, 
		DynamicPromptValueContextInterface context, boolean recursive, Collection dependencies) {
		// context must not be null.
		Collection directDependencies = context.getDependentPromptViews(promptComponent);
		if (directDependencies != null && !directDependencies.isEmpty()) {
			// When recursive, only views newly added at this level are expanded, so each view is
			// expanded at most once and a cycle ends. Example: A lists B, and B lists A and C;
			// starting from A, the result is [B, C].
			List depsToAdd = new ArrayList();
			for(Iterator iterator2 = directDependencies.iterator(); iterator2.hasNext();) {
			    Object element = iterator2.next();
			
			    // Prevent infinite recursion.
			    if(!dependencies.contains(element) && initialView != element) {
			        dependencies.add(element);
			        depsToAdd.add(element);
			    }
			}
			// recursively add the dependencies of the newly added dependencies.
		        if(recursive) {
			    for(Iterator iterator = depsToAdd.iterator(); iterator.hasNext();) {
				PromptViewInterface dep = (PromptViewInterface) iterator.next();
				getAllDependentPrompts(initialView, dep, context, recursive, dependencies);
			    }
			}
		}	
	}


	/**
	 * Returns a list of PromptDefinitionInterface objects ordered with respect to the
	 * dependencies extracted by invoking getAllDependentPrompts against the promptGroup
	 * and all descendants.
	 * <p>
	 * For example, given this structure:
	 * <pre>
	 *   g1
	 *    |
	 *    g3--p3(g1)
	 *    |
	 *    g2--p1(g2), p2(none)
	 * </pre>
	 * <p>
	 * the prompt definitions would be return in the order:
	 * <p>
	 * <pre>
	 * p2(none)
	 * p3(g1)
	 * p1(g2)
	 * </pre>
	 * <p>
	 * and
	 * <pre>
	 *   g1
	 *    |
	 *    g3--p3(none)
	 *    |
	 *    g2--p1(g2-3), p2(none)
	 * </pre>
	 * <p>
	 * return the order:
	 * <p>
	 * <pre>
	 * p2(none)
	 * p3(none)
	 * p1(g2-3)
	 * </pre>
	 *
	 * @param promptGroup the group to get the ordered list from
	 * @return a List of PromptDefinitionInterface objects in with respect to
	 * dependencies
	 */
	public static List getPromptDefinitionsOrderedByDependencies(PromptGroupInterface promptGroup) {
		return getPromptDefinitionsOrderedByDependencies(promptGroup, null);
	}

	/**
	 * Returns a list of PromptDefinitionInterface objects ordered with respect to the
	 * dependencies extracted by invoking getAllDependentPrompts against the promptGroup
	 * and all descendants.
	 * <p>
	 * For example, given this structure:
	 * <pre>
	 *   g1
	 *    |
	 *    g3--p3(g1)
	 *    |
	 *    g2--p1(g2), p2(none)
	 * </pre>
	 * <p>
	 * the prompt definitions would be return in the order:
	 * <p>
	 * <pre>
	 * p2(none)
	 * p3(g1)
	 * p1(g2)
	 * </pre>
	 * <p>
	 * and
	 * <pre>
	 *   g1
	 *    |
	 *    g3--p3(none)
	 *    |
	 *    g2--p1(g2-3), p2(none)
	 * </pre>
	 * <p>
	 * return the order:
	 * <p>
	 * <pre>
	 * p2(none)
	 * p3(none)
	 * p1(g2-3)
	 * </pre>
	 *
	 * @param promptGroup the group to get the ordered list from
	 * @param promptValues the prompt values object to use to examine the dependencies,
	 * when not null only the definitions in visual order are used
	 * @return a List of PromptDefinitionInterface objects in with respect to
	 * dependencies
	 */
	public static List getPromptDefinitionsOrderedByDependencies(PromptGroupInterface promptGroup, PromptValuesInterface promptValues) {
		List orderedPrompts = new ArrayList();
		List allPrompts = null;

		// With prompt values, the candidates come from the visual order, so only the choice group
		// selected by each modal group's current value contributes. Without them, every nested
		// definition is a candidate.
		if (promptValues != null) {
			// only the definitions in visual order with respect to the prompt values
			allPrompts = getVisualOrderOfDefinitions(promptValues, promptGroup, false);
		} else {
			allPrompts = promptGroup.getPromptDefinitions(true);
		}

		addPromptDefinitionsOrderedByDependencies(allPrompts, orderedPrompts, promptGroup);
		return orderedPrompts;
	}

	/**
    * While there is at least one prompt and the iteration is making some progress,
    * move everything that has no outstanding dependencies.
    *
    * @param allPrompts
    * @param orderedPrompts
    * @param promptGroup
    */
   private static void  addPromptDefinitionsOrderedByDependencies(
	   List allPrompts, List orderedPrompts, PromptGroupInterface promptGroup) {
	   // Each pass moves every remaining prompt whose getAllDependentPrompts entries are all
	   // ordered already, so a prompt always follows all of them. Example: A lists {B}, B lists
	   // nothing, input [A, B]. Pass 1 skips A and moves B, pass 2 moves A, result [B, A].
	   boolean change = true;
	   // The loop ends when the input is used up or a whole pass moved nothing. With A listing {B}
	   // and B listing {A}, the first pass moves nothing and both are appended below in input
	   // order.
	   while (!allPrompts.isEmpty() && change) {
		   /* we run through all the remaining prompts
		    * and move those whose dependencies are all ordered.
		    * If nothing was moved in a pass, we stop.
		    */
		   change = false;
		   Iterator allPromptsIterator = allPrompts.iterator();
		   while (allPromptsIterator.hasNext()) {
				   PromptDefinitionInterface prompt = (PromptDefinitionInterface) allPromptsIterator.next();
				   // The dependency collection is recomputed on every pass. In the worst case, one
				   // prompt moves per pass, giving n passes over up to n prompts.
				   Collection dependencies = getAllDependentPrompts(prompt);
				   if (dependencies == null || dependencies.isEmpty() ||
					   isAllDependenciesInList(dependencies, orderedPrompts)) {
					   //all dependencies are satisified, we'll add this
					   //to our list of ordered prompts
					   orderedPrompts.add(prompt);
					   // Removal goes through the iterator, so allPrompts must be a mutable list.
					   // It is modified: at the end it holds only the prompts that could not be
					   // ordered.
					   allPromptsIterator.remove();
					   change = true;
				   }
		   }
	   }
	   if (!allPrompts.isEmpty()) {
		   /* if there are still prompts, then the group contained a circular dependency;
			* the rest is appended as is.
			*/
		   orderedPrompts.addAll(allPrompts);
	   }
   }

   /**
	* While there is at least one prompt and the iteration is making some progress,
	* move everything that has no outstanding dependencies.
	*
	* @param allPrompts
	* @param orderedPrompts
	* @param promptGroupPanel
	*/
   private static void addPromptDefinitionsOrderedByDependencies(List allPrompts, List orderedPrompts, PromptGroupPanelModelInterface promptGroupPanel) {
	   // Same ordering rule as the definition variant, applied to component models. Their
	   // dependencies come from getAllDependentPrompts(PromptComponentModelInterface).
	   boolean change = true;
	   while (!allPrompts.isEmpty() && change) {
		   /* we run through all the remaining prompt comps
		    * and move those whose dependencies are all ordered.
		    * If nothing was moved in a pass, we stop.
		    */
		   change = false;
		   Iterator allPromptsIterator = allPrompts.iterator();
		   while (allPromptsIterator.hasNext()) {
				   PromptComponentModelInterface promptComp = (PromptComponentModelInterface) allPromptsIterator.next();
				   Collection dependencies = getAllDependentPrompts(promptComp);
				   if (dependencies == null || dependencies.isEmpty() || isAllDependenciesInList(dependencies, orderedPrompts)) {
					   //all dependencies are satisified, we'll add this
					   //to our list of ordered prompts
					   orderedPrompts.add(promptComp);
					   allPromptsIterator.remove();
					   change = true;
				   }
		   }
	   }
	   if (!allPrompts.isEmpty()) {
		   /* if there are still prompts, then the group contained a circular dependency;
			* the rest is appended as is.
			*/
		   orderedPrompts.addAll(allPrompts);
	   }
   }

   /**
	 * Returns true if all the dependencies are in the destination list.
	 *
	 * @param dependencies the Collection of PromptDefinitionInterfaces to check
	 * @param orderedPrompts the List of PromptDefinitionInterfaces to check against
	 * @return true if all the dependencies are in the destination list
	 */
	private static boolean isAllDependenciesInList(Collection dependencies, List orderedPrompts) {
		// An empty dependencies collection gives true, so the callers' isEmpty test is only a
		// shortcut.
		Iterator dependenciesIterator = dependencies.iterator();
		while (dependenciesIterator.hasNext()) {
			Object dependency = dependenciesIterator.next();
			if (!orderedPrompts.contains(dependency)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * <p>
	 * Returns a list of PromptDefinitionInterface objects ordered with respect to the
	 * order in which the prompt values should be set.
	 * <p>
	 * Dependencies have precedence over order. The order within groups is based the order
	 * in the prompt group tree. The choice definition of a modal group is ordered before
	 * the definitions of all its modal choice groups.
	 * <p>
	 * What this means is that if definition prompt does not have any dependencies then
	 * the order of the definitions will be in the same relative order as they appear in the
	 * prompt group tree. However, if a prompt has a dependency, then the
	 * dependent prompt will be moved to larger index values in the list.
	 * 
	 * @param promptGroup the PromptGroupInterface to use to obtain
	 *         a list of ordered prompt definitions
	 * @return a List of PromptDefinitionInterface in a good order to
	 * set values.
	 * @see #getPromptDefinitionsOrderedByDependencies(PromptGroupInterface)
	 */
	public static List getOrderToSetPromptValues(PromptGroupInterface promptGroup) {
		List orderedPrompts = new ArrayList();
		// Unlike the visual order, getOrderOfDefs includes the definitions of every modal choice
		// group, whatever the current value.
		List allPrompts = getOrderOfDefs(promptGroup);

		addPromptDefinitionsOrderedByDependencies(allPrompts, orderedPrompts, promptGroup);
		return orderedPrompts;
	}

	/**
	 * <p>
	 * Returns a list of PromptComponentModelInterface objects ordered with respect to the
	 * order in which the prompt values should be set.
	 * <p>
	 * Dependencies have precedence over order. The order within groups is based the order
	 * in the prompt group tree. The modal component of a modal group is ordered before
	 * the components of its modal choice groups.
	 * <p>
	 * What this means is that if a prompt does not have any dependencies then
	 * the order of the prompts will be in the same relative order as they appear in the
	 * prompt group tree. However, if a prompt has a dependency, then the
	 * dependent prompt will be moved to larger index values in the list.
	 * 
	 * @param promptGroupPanel the group panel model to use to obtain
	 *         a list of ordered prompt components
	 * @return a List of PromptComponentModelInterface in a good order to
	 * set values.
	 * @see #getPromptDefinitionsOrderedByDependencies(PromptGroupInterface)
	 */
	public static List getOrderToSetPromptValues(PromptGroupPanelModelInterface promptGroupPanel) {
		return getOrderToSetPromptValues(promptGroupPanel, true);
	}
	
	/**
	 * <p>
	 * Returns a list of PromptComponentModelInterface objects ordered with respect to the
	 * order in which the prompt values should be set.
	 * <p>
	 * Dependencies have precedence over order. The order within groups is based the order
	 * in the prompt group tree. The modal component of a modal group is ordered before
	 * the components of its modal choice groups.
	 * <p>
	 * What this means is that if a prompt does not have any dependencies then
	 * the order of the prompts will be in the same relative order as they appear in the
	 * prompt group tree. However, if a prompt has a dependency, then the
	 * dependent prompt will be moved to larger index values in the list.
	 * 
	 * @param promptGroupPanel the group panel model to use to obtain
	 *         a list of ordered prompt components
	 * @param includeSubGroups if <code>false</code> then only top level
	 * prompt group objects will be used in the list. Subgroups are not
	 * included.
	 * @return a List of PromptComponentModelInterface in a good order to
	 * set values. 
	 * @see #getPromptDefinitionsOrderedByDependencies(PromptGroupInterface)
	 */
	public static List getOrderToSetPromptValues(
			PromptGroupPanelModelInterface promptGroupPanel, boolean includeSubGroups) {
		List orderedPrompts = new ArrayList();
		List allPrompts = getOrderOfDefs(promptGroupPanel, includeSubGroups);

		addPromptDefinitionsOrderedByDependencies(allPrompts, orderedPrompts, promptGroupPanel);
		return orderedPrompts;
	}

	/**
	 * Returns a list of definitions with the following constraints:
	 * <p>
	 * The list only includes definitions.
	 * <p>
	 * The stem of the ModalGroups are before the children.
	 * <p>
	 * The groups are found in order that they are visited.
	 *
	 * @param promptGroup the group to visit the definitions of.
	 * @return a List of PromptDefinitionInterfaces
	 */
	private static List getOrderOfDefs(PromptGroupInterface promptGroup) {
		List returnList = new ArrayList();
		List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		List groupList = new ArrayList();
		for(int i = 0, size = promptsAndSubgroups.size(); i < size; i++) {
			Object item = promptsAndSubgroups.get(i);
			if (item instanceof PromptDefinitionInterface) {
				returnList.add(item);
			} else if (item instanceof ModalGroupInterface) {
				ModalGroupInterface modalGroup =
					(ModalGroupInterface) item;
				PromptDefinitionInterface def = modalGroup.
					getChoiceDefinition();
				//the choice definition first, then the definitions
				//of every modal choice group.
				returnList.add(def);
				List choiceGroups = modalGroup.getPromptSubgroups(false);
				for (Iterator iter = choiceGroups.iterator(); iter.hasNext();) {
					// Every subgroup of a modal group must be a modal choice group; another kind
					// fails the cast.
					returnList.addAll(getOrderOfDefs(
					(ModalChoiceGroupInterface) iter.next()));
				}
			} else if (item instanceof TransparentGroupInterface) {
				returnList.addAll(getOrderOfDefs(
					(TransparentGroupInterface) item));
			} else if (item instanceof PromptGroupInterface) {
				groupList.add(item);
			}
		}
		Iterator iter = groupList.iterator();
		while (iter.hasNext()) {
			returnList.addAll(getOrderOfDefs(
				(PromptGroupInterface) iter.next()));
		}
		return returnList;
	}

	/**
	 * Returns a list of prompt components with the following constraints:
	 * <p>
	 * The list only includes prompt components.
	 * <p>
	 * The stem of the ModalGroups are before the children.
	 * <p>
	 * The groups are found in order that they are visited.
	 *
	 * @param promptGroupPanel the group to visit the components of.
	 * @return a List of PromptComponentModelInterfaces
	 * @see #getOrderOfDefs(PromptGroupPanelModelInterface, boolean)
	 */
	private static List getOrderOfDefs(PromptGroupPanelModelInterface promptGroupPanel) {
	    return getOrderOfDefs(promptGroupPanel, true);
	}
	
	/**
	 * Returns a list of prompt components with the following constraints:
	 * <p>
	 * The list only includes prompt components.
	 * <p>
	 * The stem of the ModalGroups are before the children.
	 * <p>
	 * The groups are found in order that they are visited.
	 *
	 * @param promptGroupPanel the group to visit the components of.
	 * @param includeSubGroups if <code>false</code> then only the prompt
	 * components of the group are used, subgroups are not included.
	 * @return a List of PromptComponentModelInterfaces
	 */
	private static List getOrderOfDefs(
	        PromptGroupPanelModelInterface promptGroupPanel, boolean includeSubGroups) {
	        List returnList = new ArrayList();
	        List promptsAndSubgroups = null;
	        if (includeSubGroups) {
	                promptsAndSubgroups = promptGroupPanel.getObjects(1);
	        } else {
	                promptsAndSubgroups = promptGroupPanel.getObjects(2);
	        }
	        List groupList = new ArrayList();
	        for (int i = 0, size = promptsAndSubgroups.size(); i < size; i++) {
	                Object item = promptsAndSubgroups.get(i);
	                if (item instanceof PromptComponentModelInterface) {
	                        returnList.add(item);
	                } else if (item instanceof PromptGroupPanelModelInterface) {
	                        PromptGroupPanelModelInterface pgp = 
	                                        (PromptGroupPanelModelInterface) item;
	                        if (pgp.getGroupType().isModal()) {
	                                List comps = pgp.getObjects(2);
	                                returnList.addAll(comps);
	                                // Choice groups are followed only when the modal group yields
	                                // exactly one component. With more, the components are listed
	                                // without any choice content.
	                                if (comps != null && comps.size() == 1) {
	                                        List choiceGroups = pgp.getModalGroups((PromptComponentModelInterface) comps.get(0));
	                                        for (Iterator iter = choiceGroups.iterator(); iter.hasNext();) {
	                                                returnList.addAll(getOrderOfDefs(
	                                                                (PromptGroupPanelModelInterface) iter.next()));
	                                        }
	                                }
	                        } else if (pgp.getGroupType().isTransparent()) {
	                                // Transparent and deferred groups are walked with their
	                                // subgroups whatever includeSubGroups was; that flag only
	                                // affects the top level.
	                                returnList.addAll(getOrderOfDefs(pgp));
	                        } else {
	                                groupList.add(item);
	                        }
	                }
	        }
	        for (Iterator iter = groupList.iterator(); iter.hasNext();) {
	                returnList.addAll(getOrderOfDefs(
	                                (PromptGroupPanelModelInterface) iter.next()));
	        }
	        return returnList;
	}

	/**
	 * Initializes the value providers of all definitions in the group that
	 * implement ValueProviderInitializationInterface.
	 * <p> The definition being initialized is put into
	 * the "PROMPT_DEFINITION" slot in the options, which is removed afterwards.
	 *
	 * @param promptGroup the prompt group at the root of the
	 * prompt group tree.
	 * @param options The options to pass to the value providers
	 */
	public static void initializeValueProviders(PromptGroupInterface promptGroup, Map options) {

		if (promptGroup != null) {
			List defs = promptGroup.getPromptDefinitions(true);
			if (defs != null) {
				for (Iterator iter = defs.iterator(); iter.hasNext();) {
					PromptDefinitionInterface promptDefinition = (
					PromptDefinitionInterface) iter.next();
					if (
						promptDefinition
							instanceof ValueProviderDefinitionInterface
							&& ((ValueProviderDefinitionInterface) promptDefinition).
							getValueProvider()
								instanceof ValueProviderInitializationInterface) {
						// options must be mutable; the key is overwritten for each definition
						// before its provider is initialized.
						options.put("PROMPT_DEFINITION", promptDefinition);
						((ValueProviderInitializationInterface) 
							((ValueProviderDefinitionInterface) promptDefinition).getValueProvider()).initialize(
								options);

					}
				}
				// The key is removed once, after the loop, so it is absent after the call even if
				// the caller had put it there.
				options.remove("PROMPT_DEFINITION");
			}
		}
	}

	/**
	 * Expands special values into the values held in the proper data type
	 * using the definitions 'value provider'.  If the data in the value
	 * needs no special expansion the original value will be wrapped in a
	 * List and returned, this routine will always return a List
	 * (possibly with a single item).  If the value is SpecialValues.ALL
	 * or SpecialValues.OTHER and the definition refers to a value provider
	 * which is an instance of com.ralnoro.storage.valueprovider.StaticValueProvider
	 * then this routine will return a List of values contained within the
	 * value provider.
	 * @param definition definition that holds reference to a valid value set
	 * @param value to use expand or to return in a list
	 * @param locale the Locale to use when retrieving values from a value provider
	 * @return a List of the expanded values
	 * @throws com.ralnoro.storage.valueprovider.ValueProviderException
	 */
	public static List expandPromptValue(PromptDefinitionInterface definition,
		Object value, Locale locale) throws ValueProviderException {
		if ((value == SpecialValues.ALL || value == SpecialValues.OTHER) && 
			(definition instanceof ValueProviderDefinitionInterface)) {
			// expand out the special values into multiple list items
			ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface) 
				definition).getValueProvider();
			// Other provider types fall through, and the special value itself is returned in a
			// one-element list.
			if (valueProvider instanceof StaticValueProvider) {
				StaticValueProvider staticValueProvider = 
					(StaticValueProvider) valueProvider;
				List valueItems = (List) staticValueProvider.getValues(locale);
				ArrayList justTheValues = new ArrayList(valueItems.size());
				for (Iterator valueItemsIterator = valueItems.iterator();
					valueItemsIterator.hasNext();) {
					ValueItem valueItem = (ValueItem) 
						valueItemsIterator.next();
					// Items that are themselves ALL or OTHER are left out. For example, items
					// [ALL, "a", "b"] expand to ["a", "b"].
					if (valueItem.getValue() != SpecialValues.ALL && 
						valueItem.getValue() != SpecialValues.OTHER) {
						justTheValues.add(valueItem.getValue());
					}
				}
				return justTheValues;
			} 
			//not something this method can expand, return the original
			//value in a list
		}
		//not special
		if (value instanceof List) {
			// A List value is returned itself, not a copy, so changes made by the caller reach the
			// original value.
			return (List) value;
		}
		ArrayList newList = new ArrayList(1);
		newList.add(value);
		return newList;
	}

	/**
	 * Returns a Collection of all groups where a definition lives. Since a definition
	 * can live in more than one group in a reference type prompt tree, a Collection
	 * is used.
	 * 
	 * @param rootGroup the root group to search
	 * @param promptDefinition the definition to search for
	 * @return a Collection of PromptGroups
	 * @see SharedPromptGroupInterface
	 */
	public static Collection findPromptSubgroups(PromptGroupInterface rootGroup, 
			PromptDefinitionInterface promptDefinition) {
		if (rootGroup != null && promptDefinition != null) {
			List groups = new ArrayList();
			List defsAndGroups = rootGroup.getPromptDefinitionsAndSubgroups();
			// The group is listed before its subgroups, depth-first; every group that holds the
			// definition directly is listed.
			if (defsAndGroups.contains(promptDefinition)) {
				groups.add(rootGroup);
			}
			for (int i = 0, n = defsAndGroups.size() ; i < n; i++) {
				Object item = defsAndGroups.get(i);
				if (item instanceof PromptGroupInterface) {
					Collection subgroups = findPromptSubgroups((PromptGroupInterface) item, promptDefinition);
					if (subgroups != null && !subgroups.isEmpty()) {
						groups.addAll(subgroups);
					}
				}

			}
			return groups;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns the first PromptViewInterface in the model for a definition.
	 * If the definition isn't represented by the panel model,
	 * null is returned.
	 * 
	 * @param model the model that holds the PromptValuesInterface and its
	 * attendant PromptViews.
	 * @param def the definition to search for model
	 * @return the first prompt view that represents the PromptDefinitionInterface
	 */
	public static PromptViewInterface findPromptView(PromptPropertiesPanelModelInterface model,
			PromptDefinitionInterface def) {
		return findPromptView(model.getRootGroupModel(), def);
	}

	/**
	 * Returns the first PromptViewInterface for the definition.
	 * If the definition isn't represented by the group model,
	 * null is returned.
	 * 
	 * @param group the panel model of the group to search
	 * @param def the definition to search for model
	 * @return the first prompt view that represents the PromptDefinitionInterface
	 */
	public static PromptViewInterface findPromptView(PromptGroupPanelModelInterface group,
			PromptDefinitionInterface def) {
		if (group != null) {
			List defsAndGroup = group.getObjects(1);
			for(Iterator iter = defsAndGroup.iterator(); iter.hasNext(); ) {
				Object o = iter.next();
				if (o instanceof PromptViewInterface &&
					((PromptViewInterface) o).getPromptDefinition() == def) {
					return (PromptViewInterface) o;
				} else if (o instanceof PromptGroupPanelModelInterface) {
					PromptViewInterface oo = findPromptView((PromptGroupPanelModelInterface)o, def);
					if (oo != null) {
						return oo;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns a Collection of all PromptViewInterfaces in the model for a
	 * definition. This will also look into PromptGroupPanelModelInterfaces to find
	 * the PromptViewInterface. 
	 * 
	 * @param model the model that holds the PromptViewInterfaces associated to the PromptDefinitionsInterfaces
	 * @param def the PromptDefinitionInterface we are looking for view for
	 * @return the collection of prompt views that represents the given PromptDefinitionInterface
	 */
	public static Collection findPromptViews(PromptPropertiesPanelModelInterface model,
			PromptDefinitionInterface def) {
		return findPromptViews(model.getRootGroupModel(), def);
	}

	/**
	 * Returns a Collection of all PromptViewInterfaces in the model for a
	 * definition. This will also look into PromptGroupPanelModelInterfaces to find
	 * the PromptViewInterface. 
	 * 
	 * @param group the group model to search in
	 * @param def the PromptDefinitionInterface we are looking for view for
	 * @return the collection of prompt views that represents the given PromptDefinitionInterface
	 */
	public static Collection findPromptViews(PromptGroupPanelModelInterface group,
			PromptDefinitionInterface def) {
		if (group != null) {
			List returnList = ListFactory.newList();
			List defsAndGroup = group.getObjects(1);
			for(Iterator iter = defsAndGroup.iterator(); iter.hasNext(); ) {
				Object o = iter.next();
				// Identity comparison again; every matching view in depth-first order is
				// collected.
				if (o instanceof PromptViewInterface &&
					((PromptViewInterface) o).getPromptDefinition() == def) {
					returnList.add(o);
				} else if (o instanceof PromptGroupPanelModelInterface) {
					Collection col = findPromptViews((PromptGroupPanelModelInterface)o, def);
					if (col != null && !col.isEmpty()) {
						returnList.addAll(col);
					}
				}
			}
			return returnList;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns a Collection of group panel models where a definition is represented.
	 * If the definition isn't found in the panel model, an empty list is returned.
	 * 
	 * @param rootGroup the group to check for components
	 * @param promptDefinition the object to find components off
	 * @return a List of PromptGroupPanelModelInterface
	 */
	public static Collection findGroupPanels(PromptGroupPanelModelInterface rootGroup, 
			PromptDefinitionInterface promptDefinition) {
		if (rootGroup != null && promptDefinition != null) {
			List groups = new ArrayList();
			List defsAndGroups = rootGroup.getObjects(1);
			for (int i = 0, n = defsAndGroups.size() ; i < n; i++) {
				Object item = defsAndGroups.get(i);
				if (item instanceof PromptViewInterface &&
					((PromptViewInterface) item).getPromptDefinition() == promptDefinition ) {
					// The group is added once for every matching view, so a group showing the
					// definition twice appears twice.
					groups.add(rootGroup);
				}
				if (item instanceof PromptGroupPanelModelInterface) {
					Collection subgroups = findGroupPanels((PromptGroupPanelModelInterface) item, promptDefinition);
					if (subgroups != null && !subgroups.isEmpty()) {
						groups.addAll(subgroups);
					}
				}

			}
			return groups;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns a Collection of group panel models where a component is represented.
	 * If the component isn't found in the panel model, an empty list is returned.
	 * 
	 * @param rootGroup the prompt group model to check for components
	 * @param promptComponent the object to find the component off
	 * @return a List of PromptGroupPanelModelInterface
	 */
	public static Collection findGroupPanels(PromptGroupPanelModelInterface rootGroup, 
		PromptComponentModelInterface promptComponent) {
		if (rootGroup != null && promptComponent != null) {
			List groups = new ArrayList();
			List defsAndGroups = rootGroup.getObjects(1);
			for (int i = 0, n = defsAndGroups.size() ; i < n; i++) {
				Object item = defsAndGroups.get(i);
				if (item instanceof PromptViewInterface &&
					(item == promptComponent)) {
					groups.add(rootGroup);
				}
				if (item instanceof PromptGroupPanelModelInterface) {
					Collection subgroups = findGroupPanels((PromptGroupPanelModelInterface) item, promptComponent);
					if (subgroups != null && !subgroups.isEmpty()) {
						groups.addAll(subgroups);
					}
				}

			}
			return groups;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Adds a generic error into the collection, creating the collection if
	 * it is null or immutable, inputting a new ValidationEntry
	 * into the Collection. If an entry with that error code is already
	 * in the collection, it is not added again.
	 *
	 * @param errors a Collection of ValidationEntries or
	 * <code>Collections.EMPTY_LIST</code>. A new collection is created
	 * if this is immutable.
	 * @param errorCode the error code of the ValidationEntry to add
	 * @param textReason the message of the ValidationEntry to add
	 * @return the Collection with the new error added
	 */
	public static Collection addError(Collection errors, long errorCode, String textReason) {
		// Only null and Collections.EMPTY_LIST (the latter by identity) are replaced. Any other
		// collection is added to in place, so callers must use the returned collection.
		if (errors == null || errors == Collections.EMPTY_LIST) {
			errors = new ArrayList(1);
		}
		// One entry per error code: a second error with a code already present is dropped along
		// with its text.
		if (!containError(errors, errorCode)) {
			errors.add(new ValidationEntry(errorCode, textReason));
		}
		return errors;
	}

	/**
	 * Adds all errors from errorsToAdd whose error code is not already in
	 * errors. If the errors Collection is null or immutable,
	 * a new ArrayList is created.
	 *
	 * @param errors a Collection of ValidationEntries
	 * @param errorsToAdd the Collection of errors to get the new errors
	 * from.
	 * @return the errors Collection with new errors added, a new Collection
	 * if the errors Collection was null or immutable.
	 */
	public static Collection addErrors(Collection errors, Collection errorsToAdd) {
		if (errors == null || errors == Collections.EMPTY_LIST) {
			errors = new ArrayList(1);
		}
		if (errorsToAdd != null && !errorsToAdd.isEmpty()) {
			for (Iterator iter = errorsToAdd.iterator(); iter.hasNext();) {
				ValidationEntry entry = (ValidationEntry) iter.next();
				// An entry is skipped when its code is already present, including codes added
				// earlier from the same errorsToAdd.
				if (!containError(errors, entry.getErrorCode())) {
					errors.add(entry);
				}
			}
		}
		return errors;
	}

	/**
	 * Returns true if one of the ValidationEntries matches errorCode
	 * @param errors the Collection of ValidationEntries to search
	 * @param errorCode the error code to search for
	 * @return true if the error exists in the Collection
	 */
	private static boolean containError(Collection errors, long errorCode) {
		if (errors != null && !errors.isEmpty()) {
			for (Iterator iter = errors.iterator(); iter.hasNext();) {
				ValidationEntry error = (ValidationEntry) iter.next();
				if (error.getErrorCode() == errorCode) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Get a map that contains the macro variable names and their values
	 * for the specified PromptValuesInterface, including the delegates,
	 * using {@link Locale#US}.
	 *
	 * @param promptValues the values to get the macro variable names
	 * from.
	 * @param context the context map
	 * @return a Map keyed by the macro variable names. The value
	 * is the value associated with the macro variable name.
	 * @see #getMacroVariableValues(PromptValuesInterface, Map, boolean, Locale)
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues,
			Map context) {
		return getMacroVariableValues(promptValues, context, Locale.US);
	}

	/**
	 * Get a map that contains the macro variable names and their values
	 * for the specified PromptValuesInterface, including the delegates.
	 *
	 * @param promptValues the values to get the macro variable names
	 * from.
	 * @param context the context map
	 * @param locale the Locale to use
	 * @return a Map keyed by the macro variable names. The value
	 * is the value associated with the macro variable name.
	 * @see #getMacroVariableValues(PromptValuesInterface, Map, boolean, Locale)
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues,
			Map context, Locale locale) {
		return getMacroVariableValues(promptValues, context, true, locale);
	}

	/**
	 * Get a map that contains the macro variable names and their values
	 * for the specified PromptValuesInterface using {@link Locale#US}.
	 * 
	 * @param promptValues the values to get the macro variable names
	 * from.
	 * @param context the context map
	 * @param searchDelegates if <code>false</code> the delegates will
	 * not be searched. 
	 * @return a Map keyed by the macro variable names. The value
	 * is the value associated with the macro variable name.
	 * @see #getMacroVariableValues(PromptValuesInterface, Map, boolean, Locale)
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues, 
		Map context, boolean searchDelegates) {
		return getMacroVariableValues(promptValues, context, searchDelegates, Locale.US);
	}

	/**
	 * Get a map that contains the macro variable names and their values
	 * for the specified PromptValuesInterface. The definitions are visited in
	 * visual order, the macro variables of each definition are added sorted by name.
	 * Definitions without a value add their unset macro variable values.
	 * 
	 * @param promptValues the values to get the macro variable names
	 * from.
	 * @param context the context map
	 * @param searchDelegates if <code>false</code> the delegates will
	 * not be searched.
	 * @param locale the Locale to use
	 * @return a Map keyed by the macro variable names. The value
	 * is the value associated with the macro variable name.
	 * @see PromptDataTypeInterface#getMacroVariableValues(PromptDefinitionInterface, Object, Locale)
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues,
		Map context, boolean searchDelegates, Locale locale) {
		LoggerRepository.getLogger(PromptUtil.class.getName(), null).
			debug("getMacroVariableValues with locale : " + locale);
		// Insertion order follows the visual order of definitions. A later definition or a
		// delegate producing the same macro name overwrites the value but keeps the position of
		// the first insertion.
		Map outputMap = new LinkedHashMap();
		List definitions = PromptUtil.getVisualOrderOfDefinitions(promptValues, false);
		for (Iterator iter = definitions.iterator(); iter.hasNext();) {
			PromptDefinitionInterface definition = (PromptDefinitionInterface) iter.next();
			try {
				Map macroValues = null;
				if (promptValues.isPromptValueAvailable(definition)) {
					Object value = promptValues.getPromptValue(definition);
					macroValues = 
					definition.getPromptDataType().getMacroVariableValues(definition, value,
						locale);
				} else {
					// Definitions without a value still contribute their unset macro variable
					// values.
					macroValues = 
						definition.getPromptDataType().getUnsetMacroVariableValues(definition);
				}
				// Keys are sorted per definition and must be mutually comparable. For example, a
				// definition returning {B, A} contributes A and then B.
				ArrayList keys = new ArrayList(macroValues.keySet());
				Collections.sort(keys);
				for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
					String key = (String) iterator.next();
					Object vvalue = macroValues.get(key);
					outputMap.put(key, vvalue);
				}

			} catch (PromptValueNotFoundException ex) {
				continue; // ignore nulls
			}
		}
		if (searchDelegates) {
			List delegates = promptValues.getPromptValuesDelegates();
			if(delegates != null) {
				for (Iterator delegatesIterator = delegates.iterator(); delegatesIterator.hasNext();) {
					PromptValuesInterface delegatePromptValues = (PromptValuesInterface) delegatesIterator.next();
					// The delegate call goes through the three-argument overload, which searches
					// delegates, so delegates of delegates are always included.
					Map delegateMap = getMacroVariableValues(delegatePromptValues, context, locale);
					outputMap.putAll(delegateMap);
				}
			}
		}
		return outputMap;
	}

	/**
	 * Applies a promptGroupToApply into the prompt group that is contained in
	 * the <code>promptValues</code> by removing prompt definitions that exist only in the promptValues and *not*
	 * in the promptGroupToApply, and adding the definitions of promptGroupToApply
	 * that are missing.
	 *
	 * @param promptValues the destination prompt values object to apply to.
	 * NOTE: The group in the prompt values will be modified as part of this call.
	 * @param promptGroupToApply the group to copy settings to.
	 */
	public static void applyPromptGroupToPromptValues(PromptValuesInterface promptValues,
			PromptGroupInterface promptGroupToApply) {
		PromptGroupInterface promptValuesGroup = promptValues.getPromptGroup();
		// The user info flag chooses between rebuilding the group from promptGroupToApply and
		// editing the group in place.
		if(promptValues.getMutableUserInfo() != null &&
			promptValues.getMutableUserInfo().contains("_SAS_INTERNAL_ORDER_UNIMPORTANT")) { 
			List definitionsInPromptValuesGroup = promptValuesGroup.getPromptDefinitions(true);
			if (definitionsInPromptValuesGroup != null && definitionsInPromptValuesGroup.size() > 0) {
				for (Iterator defIterator = definitionsInPromptValuesGroup.iterator(); defIterator.hasNext();) {
					PromptDefinitionInterface definition = (PromptDefinitionInterface)defIterator.next();
					if (!promptGroupToApply.hasPromptDefinition(definition)) {
						// clear the value of anything not in the group given in input
						if(promptValues.isPromptValueSet(definition)){
							// The value is cleared before the group is changed, for every
							// definition that promptGroupToApply does not hold.
							promptValues.clearPromptValue(definition);
						}
					}
				}
			}
			/*
			 * The order is unimportant: empty the group, the definitions are added again below.
			 */
			promptValuesGroup.removeAll();
		} else {
			/*
			 Keeps the existing order, only removes the definitions that are not in the group to apply.
			 */
		    List definitionsInPromptValuesGroup = promptValuesGroup.getPromptDefinitions(true);
		       if (definitionsInPromptValuesGroup != null && definitionsInPromptValuesGroup.size() > 0) {
			       for (Iterator defIterator = definitionsInPromptValuesGroup.iterator(); defIterator.hasNext();) {
				       PromptDefinitionInterface definition = (PromptDefinitionInterface)defIterator.next();
				        if (!promptGroupToApply.hasPromptDefinition(definition)) {
				        		/* anything not in the group given in input gets removed from the existing object,
								 * including its value.
								 */
				        		if(promptValues.isPromptValueSet(definition)){
				        			promptValues.clearPromptValue(definition);
				        		}
				        		// The value is cleared first, then the definition is removed.
				        		promptValuesGroup.removePromptDefinition(definition);
				        }
				      }
		       }
		}
		// In the rebuild case the group is empty by now, so every definition of promptGroupToApply
		// is added in its own order. In the in-place case only missing ones are added, after the
		// kept definitions.
		List definitionsInGroupToApply = promptGroupToApply.getPromptDefinitions(true);
		if (definitionsInGroupToApply != null && definitionsInGroupToApply.size() > 0) {
			for (Iterator defIterator = definitionsInGroupToApply.iterator(); defIterator.hasNext();) {
				PromptDefinitionInterface definition = (PromptDefinitionInterface)defIterator.next();
				if (!promptValuesGroup.hasPromptDefinition(definition)) {
					promptValuesGroup.addPromptDefinition(definition);
				}
			}
		}
	}
	
	/**
	 * Copies values set in the source PromptValuesInterface to a target PromptValuesInterface
	 * based on the prompt ID. The target top level prompts and its delegates are
	 * searched for a definition with a matching prompt ID.
	 * 
	 * @param sourceValues the source prompt values to copy
	 * @param targetValues the target prompt values that are updated
	 * @param ignoredDefinitionsList a List of source PromptDefinitionInterfaces that had values in
	 * sourceValues, but have no matching definition or are fixed in the targetValues.
	 * This parameter can be null.
	 * @param errorDefinitionsList a List of target PromptDefinitionInterfaces that caused errors
	 * when doing setPromptValue(). This parameter can be null.
	 */
	public static void mergePromptValuesByPromptDefinitionID(PromptValuesInterface sourceValues,
			PromptValuesInterface targetValues, List ignoredDefinitionsList, List errorDefinitionsList) {

		Map sourceDefinitionsAndValues = sourceValues.getPromptValues();
		Iterator sourceDefinitionsAndValuesKeys = sourceDefinitionsAndValues.keySet().iterator();
		while ( sourceDefinitionsAndValuesKeys.hasNext()) {
			PromptDefinitionInterface sourceDefinition = 
				(PromptDefinitionInterface) sourceDefinitionsAndValuesKeys.next();
			String sourcePromptID = sourceDefinition.getPromptID();
			// A new visitor is made for each source definition; it searches the target's top level
			// and its delegates for the prompt ID.
			FindPromptValuesByPromptDefinitionIDVisitor visitor = 
				new FindPromptValuesByPromptDefinitionIDVisitor(sourcePromptID);
			// target top level and delegates will be searched
			targetValues.acceptPromptValuesVisitor(visitor);

			// Fixed target definitions are never overwritten; they and unmatched source
			// definitions go to ignoredDefinitionsList.
			if (visitor.getPromptDefinition() != null &&
				! visitor.getPromptDefinition().isFixed()) {
				Object sourceValue = sourceDefinitionsAndValues.get(sourceDefinition);
				try {
					targetValues.setPromptValue(visitor.getPromptDefinition(),
						sourceValue);
				} catch (InvalidPromptValueException e) {
					// A failed set is recorded, and the merge goes on with the next source
					// definition.
					if (errorDefinitionsList != null) {
						errorDefinitionsList.add(visitor.getPromptDefinition());
					}
				}
			} else {
				if (ignoredDefinitionsList != null) {
					ignoredDefinitionsList.add(sourceDefinition);
				}
			}
		}
	}

	/**
	 * Populates PromptValuesInterface with default values by applying a
	 * PromptUtilFixAllPromptValuesVisitor to the prompt values.
	 * 
	 * @param promptValues the prompt values object to fix.
	 * @param definitionsWithErrorsMaps the Map that receives the errors of the definitions
	 */
	public static void populatePromptValuesWithDefaultValues(PromptValuesInterface promptValues,
			Map definitionsWithErrorsMaps) {
		PromptUtilFixAllPromptValuesVisitor visitor = 
			new PromptUtilFixAllPromptValuesVisitor(definitionsWithErrorsMaps);
		promptValues.acceptPromptValuesVisitor(visitor);
	}

	/**
	 * Adds the localizable properties of a value provider to a PropertyList
	 * under the name "ValueProvider".
	 * @param list the PropertyList to add the value provider properties to
	 * @param support the support holding the value provider
	 * @param locale the locale of the properties
	 */
	public static void addLocalizedPropertiesFromValueProvider(
		PropertyList list, ValueProviderDefinitionSupport support, Locale locale) {
		if (null != support.getValueProvider() && 
			support.getValueProvider() instanceof MultiLocaleProperties) {
			MultiLocaleProperties vp = (MultiLocaleProperties) support.getValueProvider();
			PropertyList vpList = vp.getLocalizableProperties(locale);
			// A null property list is not added.
			if (null != vpList) {
				list.addProperty("ValueProvider",vpList);
			}
		}
	}


	/**
	 * Sets the localizable properties of a value provider from the nested
	 * "ValueProvider" properties of a PropertyMap.
	 * @param map the PropertyMap holding the value provider properties
	 * @param support the value provider support holding the value provider
	 * @param locale the locale of the properties
	 */
	public static void setLocalizedPropertiesOnValueProvider(
		PropertyMap map, ValueProviderDefinitionSupport support, Locale locale) {
		// Only providers implementing MultiLocaleProperties take part; without a nested
		// "ValueProvider" entry, nothing is set.
		if (null != support.getValueProvider() && 
			support.getValueProvider() instanceof MultiLocaleProperties &&
			map.containsNestedProperty("ValueProvider")) {
				PropertyMap subMap = map.getNestedProperties("ValueProvider");
				MultiLocaleProperties vp = (MultiLocaleProperties) support.getValueProvider();
				vp.setLocalizableProperties(locale, subMap);
		}
	}
	/**
	 * Get all the PromptDefinitionInterfaces such that set the same 
	 * macro variable as the prompt we provided according to the supported 
	 * macro variable types exctracted from its underlying 
	 * PromptDataTypeInterface. The name comparison is case sensitive.
	 * @param rootGroup the PromptGroupInterface containing the prompt and where we will 
	 * look for conflicting prompts
	 * @param prompt we search prompts with same macro name with respect to 
	 * prompt supported extensions.
	 * @return A java.util.Map where keys are conflicting PromptDefinitionInterfaces and 
	 * values are the conflicting macro variable names
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(PromptGroupInterface rootGroup, 
			PromptDefinitionInterface prompt) {
		return getConflictingPromptsBasedOnMacroVariableName(rootGroup, prompt, false, false);
	}

	/**
	 * Get all the PromptDefinitionInterfaces such that set the same 
	 * macro variable as the prompt we provided according to the supported 
	 * macro variable types exctracted from its underlying 
	 * PromptDataTypeInterface. The name comparison is case 
	 * sensitive or not depending on <code>ignoreNameCase</code> value.
	 * @param rootGroup the PromptGroupInterface containing the prompt and where we will 
	 * look for conflicting prompts
	 * @param prompt we search prompts with same macro name with respect to
	 * prompt supported extensions.
	 * @param ignoreNameCase if true the macro variable name will only be
	 * compared after calling {@link String#toLowerCase()} on them.
	 * @param alwaysComparePromptsWithSameID if true prompts with the same prompt ID will
	 * be compared to the other prompts based on the macro variable name.
	 * @return A java.util.Map where keys are conflicting PromptDefinitionInterfaces and 
	 * values are the conflicting macro variable names
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(PromptGroupInterface rootGroup, 
		PromptDefinitionInterface prompt,
		boolean ignoreNameCase, boolean alwaysComparePromptsWithSameID) {
		// A fresh PromptValues over rootGroup supplies the visual order, so only the definitions
		// visible in that order are compared.
		PromptValues promptValues =  new PromptValues(rootGroup);
		List visibleDefinitions = PromptUtil.getVisualOrderOfDefinitions(promptValues, rootGroup, false);
		return getConflictingPromptsBasedOnMacroVariableName(visibleDefinitions, 
				prompt, ignoreNameCase, alwaysComparePromptsWithSameID);
	}

	/**
	 * Get all the PromptDefinitionInterfaces such that set the same 
	 * macro variable as the prompt we provided according to the supported 
	 * macro variable types exctracted from its underlying 
	 * PromptDataTypeInterface. The name comparison is case sensitive.
	 * @param visibleDefinitions a collection of PromptDefinitionInterface that 
	 * we will search for conflict with provided prompt macro names
	 * @param prompt we search prompts with same macro name with respect to 
	 * prompt supported extensions.
	 * @return A java.util.Map where keys are conflicting PromptDefinitionInterfaces and 
	 * values are the conflicting macro variable names
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(Collection visibleDefinitions, 
			PromptDefinitionInterface prompt) {
		return getConflictingPromptsBasedOnMacroVariableName(visibleDefinitions, prompt, false, false);
	}

	/**
	 * Get all the PromptDefinitionInterfaces such that set the same 
	 * macro variable as the prompt we provided according to the supported 
	 * macro variable types exctracted from its underlying 
	 * PromptDataTypeInterface. The name comparison is case 
	 * sensitive or not depending on <code>ignoreNameCase</code> value.
	 * @param visibleDefinitions a collection of PromptDefinitionInterface that 
	 * we will search for conflict with provided prompt macro names
	 * @param prompt we search prompts with same macro name with respect to
	 * prompt supported extensions.
	 * @param ignoreNameCase if true the macro variable name will only be
	 * compared after calling {@link String#toLowerCase()} on them.
	 * @param alwaysComparePromptsWithSameID if true prompts with the same prompt ID will
	 * be compared to the other prompts based on the macro variable name.
	 * @return A java.util.Map where keys are conflicting PromptDefinitionInterfaces and
	 * values are the conflicting macro variable names
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(Collection visibleDefinitions,
		PromptDefinitionInterface prompt, boolean ignoreNameCase, 
		boolean alwaysComparePromptsWithSameID) {
		Collection possibleNames = PromptUtil.getPossiblePromptMacroVariablesNames(prompt);
		if (ignoreNameCase) {
			possibleNames = lowercaseStringCollection(possibleNames);
		}
		Map conflicts = new HashMap();
		Iterator definitionsIterator = visibleDefinitions.iterator();
		while (definitionsIterator.hasNext()) {
			PromptDefinitionInterface definition = (PromptDefinitionInterface)
				definitionsIterator.next();
			boolean doCompare = false;
			// The prompt itself is skipped by identity. Another definition with the same prompt ID
			// is skipped too, unless alwaysComparePromptsWithSameID is true.
			if (definition != prompt) {
				if (alwaysComparePromptsWithSameID) {
					doCompare = true;
				} else {
					// With the flag false, definition.getPromptID() must not be null.
					boolean sameID = definition.getPromptID().equals(
						prompt.getPromptID());
					if (!sameID) {
						doCompare = true;
					} 
				}
			}
			if (doCompare) {
				Collection possibleNamesFromGroup = 
					PromptUtil.getPossiblePromptMacroVariablesNames(definition);
				if (ignoreNameCase) {
					possibleNamesFromGroup = 
						lowercaseStringCollection(possibleNamesFromGroup);
				}
				// The stored value is the intersection of both name lists. For example, prompt
				// names {REGION, REGION1} and definition names {REGION1, REGION2} give [REGION1].
				if (!Collections.disjoint(possibleNames, possibleNamesFromGroup)) {
					conflicts.put(definition, 
						Util.andCollections(possibleNames, possibleNamesFromGroup));
				}

				// In addition to the extension based check, compare the macro variable
				// base names of a collection prompt with those of the other prompt
				// without their trailing digits.
				String promptMacroVarName = prompt.getMacroVariableBaseName();
				String definitionMacroVarName = definition.getMacroVariableBaseName();
				if (ignoreNameCase) {
					if (promptMacroVarName != null) {
						promptMacroVarName = promptMacroVarName.toLowerCase();
					}
					if (definitionMacroVarName != null) {
						definitionMacroVarName = definitionMacroVarName.toLowerCase();
					}
				}
				// When this digit rule matches, it replaces, via put, any list stored above for
				// the same definition. Example: a collection definition with base name REGION and
				// a prompt base REGION12 trim to REGION and conflict on the single name REGION.
				if (definition.getPromptDataType() instanceof CollectionType) {
					if (endsInDigit(promptMacroVarName)) {
						String nameWithoutDigits = trimDigitsFromEnd(promptMacroVarName);
						if (Util.equal(nameWithoutDigits, definitionMacroVarName)) {
							ArrayList conflictList = new ArrayList(1);
							conflictList.add(nameWithoutDigits);
							conflicts.put(definition, conflictList);
						}
					} 
				} else {
					// The mirror case: the prompt is the collection and the definition's base name
					// carries the trailing digits.
					if (prompt.getPromptDataType() instanceof CollectionType) {
						if (endsInDigit(definitionMacroVarName)) {
							String nameWithoutDigits = trimDigitsFromEnd(definitionMacroVarName);
							if (Util.equal(nameWithoutDigits, promptMacroVarName)) {
								ArrayList conflictList = new ArrayList(1);
								conflictList.add(nameWithoutDigits);
								conflicts.put(definition, conflictList);
							}
						}
					}
				}
			}
		}
		return conflicts;
	}

	private static boolean endsInDigit(String input) {
		if (input != null && input.length() > 0) {
			char lastChar = input.charAt(input.length()-1);
			// Character.isDigit also accepts non-ASCII digits, so those count and are trimmed as
			// well.
			if (Character.isDigit(lastChar)) {
				return true;
			}
		}
		return false;
	}
	private static String trimDigitsFromEnd(String input) {
		if (input == null) {
			// null gives the empty string; "AB12" gives "AB" and "123" gives "".
			return "";
		}
		StringBuffer output = new StringBuffer(input);
		while (endsInDigit(output.toString())) {
			if (output.length() > 0) {
				output.deleteCharAt(output.length()-1);
			}
		}
		return output.toString();
	}
	private static Collection lowercaseStringCollection(Collection items) {
		ArrayList newItems = new ArrayList(items.size());
		Iterator itemsIterator = items.iterator();
		while (itemsIterator.hasNext()) {
			// Elements must be non-null Strings; lower-casing uses the default locale.
			String item = (String) itemsIterator.next();
			item = item.toLowerCase();
			newItems.add(item);
		}
		return newItems;
	}

	/**
	 * Returns a collection of the macro variable names a PromptDefinition may create
	 * based on its prompt name and the possible macro variable extensions of
	 * its underlying PromptDataTypeInterface.
	 * 
	 * @param prompt the prompt definition to extract names from.
	 * @return A List of String
	 */
	public static Collection getPossiblePromptMacroVariablesNames(PromptDefinitionInterface prompt) {
		String promptName = prompt.getPromptName();
		Collection possibleExtensions =
			prompt.getPromptDataType().getPossibleMacroVariableExtensions();
		List possibleNames = new ArrayList(possibleExtensions.size());
		for (Iterator extensionsIterator= possibleExtensions.iterator();
			extensionsIterator.hasNext();) {
			String extension = (String) extensionsIterator.next();
			// StringBuffer.append of a null name writes "null", so a definition without a name
			// yields "null" plus each extension. For example, REGION with extensions "" and "1"
			// gives REGION and REGION1.
			possibleNames.add(new StringBuffer().append(promptName).
				append(extension).toString());
		}
		return possibleNames;
	}

	/**
	 * Sets the values in <code>targetPromptValues</code> using the values represented
	 * by the Map of <code>promptNameToValueMap</code>. The keys are the prompt names
	 * to associte with each value.
	 * Each value is set with {@link PromptValuesInterface#setPromptValue(PromptDefinitionInterface, Object)}.
	 * Any modal group instances below the promptGroup are checked by first looking up the definition
	 * found in <code>promptGroup</code> and then getting the value set in <code>targetPromptValues</code>
	 * to match which ModalChoiceGroupInterface to then recurse.
	 * The names that were processed are removed from <code>promptNameToValueMap</code>.
	 * @param targetPromptValues the prompt values object to update
	 * @param promptGroup the prompt group that the targetValues holds prompt values for
	 * @param promptNameToValueMap keys are prompt names (Strings) and the values are the
	 * values to assign to the prompt names in targetPromptValues
	 * @return a Map containing the key as the prompt name (String) and the value as the
	 * exception that occurred during the setting
	 */
	public static Map setPromptValuesByNameValuePair(PromptValuesInterface targetPromptValues,
			PromptGroupInterface promptGroup, Map promptNameToValueMap) {
				return setPromptValuesByNameValuePair(targetPromptValues, 
						promptGroup, promptNameToValueMap, false);
	}

	/**
	 * Sets the values in <code>targetPromptValues</code> using the values represented
	 * by the Map of <code>promptNameToValueMap</code>. The keys are the prompt names
	 * to associte with each value.
	 * Each value is set with {@link PromptValuesInterface#setPromptValue(PromptDefinitionInterface, Object)}.
	 * Any modal group instances below the promptGroup are checked by first looking up the definition
	 * found in <code>promptGroup</code> and then getting the value set in <code>targetPromptValues</code>
	 * to match which ModalChoiceGroupInterface to then recurse.
	 * The names that were processed are removed from <code>promptNameToValueMap</code>.
	 * @param targetPromptValues the prompt values object to update
	 * @param promptGroup the prompt group that the targetValues holds prompt values for
	 * @param promptNameToValueMap keys are prompt names (Strings) and the values are the
	 * values to assign to the prompt names in targetPromptValues
	 * @param ignoreCaseOfPromptNames When true the prompt names will be lower cased before
	 * trying to match.
	 * @return a Map containing the key as the prompt name (String) and the value as the
	 * exception that occurred during the setting
	 */
	public static Map setPromptValuesByNameValuePair(PromptValuesInterface targetPromptValues,
			PromptGroupInterface promptGroup, Map promptNameToValueMap,
			boolean ignoreCaseOfPromptNames) {
		Map errorMap = new HashMap();
		// With ignoreCaseOfPromptNames, the caller's map is rewritten in place with lower-cased
		// keys. Keys that differ only in case collapse into one, and which value survives depends
		// on HashMap iteration order.
		if (ignoreCaseOfPromptNames) {
			Map newPromptNameToValueMap = new HashMap(promptNameToValueMap.size());
			for (Iterator nameIterator = promptNameToValueMap.keySet().iterator();
				nameIterator.hasNext();) {
				String name = (String) nameIterator.next();
				String lowercaseName = name.toLowerCase();
				newPromptNameToValueMap.put(lowercaseName, promptNameToValueMap.get(name));
			}
			promptNameToValueMap.clear();
			promptNameToValueMap.putAll(newPromptNameToValueMap);
		}
		List promptDefinitions = promptGroup.getPromptDefinitions(false);
		Collection selectionGroupDefinitions = getModalGroupDefinitions(promptGroup);
		// Choice definitions of the modal groups directly below are set at this level. The
		// subgroup walk below then reads their values to pick a choice group.
		promptDefinitions.addAll(selectionGroupDefinitions);
		Iterator promptDefinitionsIterator = promptDefinitions.iterator();
		while (promptDefinitionsIterator.hasNext()) {
			PromptDefinitionInterface prompt = (PromptDefinitionInterface) 
				promptDefinitionsIterator.next();
			String promptName = prompt.getPromptName();
			if (ignoreCaseOfPromptNames) {
				// promptName must not be null when names are lower-cased.
				promptName = promptName.toLowerCase();
			}
			if (promptNameToValueMap.containsKey(promptName)) {
				try {
					boolean setValue = true;
					if (prompt.isFixed()) {
						// a fixed prompt is not set again when it already has an equal value
						try {
							if (targetPromptValues.isPromptValueAvailable(prompt) &&
								isPromptValuesEqual(
									targetPromptValues.getPromptValue(prompt),
									promptNameToValueMap.get(promptName))
							) {
								//they are equal so don't bother setting
								setValue = false;
							}
						} catch (PromptValueNotFoundException ex) {
							//there is no value, set it.
						}
					}
					if (setValue) {
						targetPromptValues.setPromptValue(prompt, promptNameToValueMap.get(promptName));
					}
				} catch (InvalidPromptValueException ipve) {
					// Errors are keyed by the name as used for matching, which is lower-cased when
					// case is ignored.
					errorMap.put(promptName, ipve);
				} catch (IllegalArgumentException iae) {
					errorMap.put(promptName, iae);
				}
				// A name is removed once used, even when setting it failed. A later definition
				// with the same name further down is therefore not set from it, so the first one
				// met wins.
				promptNameToValueMap.remove(promptName);
			}
		}
		List promptSubgroups = promptGroup.getPromptSubgroups(false);
		Iterator promptSubgroupsIterator = promptSubgroups.iterator();
		while (promptSubgroupsIterator.hasNext()) {
			PromptGroupInterface subgroup = (PromptGroupInterface) promptSubgroupsIterator.next();
			if (subgroup instanceof ModalGroupInterface) {
				ModalGroupInterface modalGroup = (ModalGroupInterface) subgroup;
				// Only the choice group matching the choice definition's current value is
				// descended into; that value may have just been set above. It must be a String for
				// the cast.
				if (modalGroup.getChoiceDefinition() != null) {
					try {
						String value = (String) targetPromptValues.getPromptValue(
							modalGroup.getChoiceDefinition());
						subgroup = getModalChoiceGroupByValue(modalGroup, value);
					} catch (PromptValueNotFoundException pvnfe) {
						// there is no value, no choice group to descend into
						subgroup = null;
					}
				} else {
					//no choice definition
					subgroup = null;
				}
			}
			if (subgroup != null) {
				Map partialErrorMap = setPromptValuesByNameValuePair(targetPromptValues, subgroup, promptNameToValueMap,
						ignoreCaseOfPromptNames);
				// Subgroup errors are merged in; a name appears at most once because it is removed
				// once used.
				errorMap.putAll(partialErrorMap);
			}
		}
		
		return errorMap;
	}

	/**
	 * Utility method to get the subgroup of a modal group by choice group value
	 * @param modalGroup the modal group to get the option value from
	 * @param value the target value to find
	 * @return the ModalChoiceGroupInterface matching the value
	 */
	public static ModalChoiceGroupInterface getModalChoiceGroupByValue(ModalGroupInterface modalGroup,
			String value) {
		List promptSubgroups = modalGroup.getPromptSubgroups(false);
		Iterator promptSubgroupsIterator = promptSubgroups.iterator();
		while (promptSubgroupsIterator.hasNext()) {
			PromptGroupInterface subgroup = (PromptGroupInterface) 
				promptSubgroupsIterator.next();
			if (!(subgroup instanceof ModalChoiceGroupInterface)) {
				// The check runs per subgroup until a match is found, so a non-choice subgroup
				// after the matching one is not detected.
				throw new IllegalStateException("ModalGroups should only contain ModalChoiceGroups");
			}
			ModalChoiceGroupInterface modalChoiceGroup = (ModalChoiceGroupInterface) subgroup;
			if (Util.equal(value, modalChoiceGroup.getValue())) {
				return modalChoiceGroup;
			}
		}
		// No choice group has the value.
		return null;
	}

	/**
	 * Returns a collection of PromptDefinitionInterfaces representing the choice
	 * definitions of the modal groups directly below the group.
	 * 
	 * @param promptGroup the startin point of the group.
	 * @return a List of PromptDefinitionInterface
	 */
	private static Collection getModalGroupDefinitions(PromptGroupInterface promptGroup) {
		Collection modalGroups = getModalGroups(promptGroup);
		if (modalGroups.size() > 0) {
			List modalGroupDefinitions = new ArrayList(modalGroups.size());
			Iterator groupsIterator = modalGroups.iterator();
			while (groupsIterator.hasNext()) {
				ModalGroupInterface modalGroup = (ModalGroupInterface) 
					groupsIterator.next();
				modalGroupDefinitions.add(modalGroup.getChoiceDefinition());
			}
			return modalGroupDefinitions;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns a collection of the ModalGroupInterfaces at the top of the group. This
	 * stops at the first level of subgroups.
	 *
	 * @param promptGroup
	 * @return a Collection of ModalGroupInterfaces, if no ModalGroups then it returns
	 * an immutable empty list.
	 */
	private static Collection getModalGroups(PromptGroupInterface promptGroup) {
		List selectionGroups = Collections.EMPTY_LIST;
		List groups = promptGroup.getPromptSubgroups(false);
		Iterator groupsIterator = groups.iterator();
		while (groupsIterator.hasNext()) {
			PromptGroupInterface subgroup = (PromptGroupInterface) groupsIterator.next();
			if (subgroup instanceof ModalGroupInterface) {
				// Collections.EMPTY_LIST serves as a sentinel, compared by identity and replaced
				// on the first modal group. Callers must not add to the result when there are
				// none.
				if(selectionGroups == Collections.EMPTY_LIST) {
					selectionGroups = new ArrayList();
				}
				selectionGroups.add(subgroup);
			}
		}
		return selectionGroups;
	}

	/**
	 * Get the definition associated to a prompt name. When
	 * <code>recursiveIntoGroups</code> is true the definitions in visual order
	 * are searched first, then a FindPromptValuesByPromptDefinitionNameVisitor
	 * is applied to the prompt values.
	 * 
	 * @param promptValues the PromptValues to check
	 * @param promptName the name of the definition to find
	 * @param recursiveIntoGroups if <code>true</code> search the definitions
	 * in visual order first
	 * @param searchDelegates not used
	 * @param ignoreCaseOfName If true the prompt names will only be
	 * compared after calling {@link String#toLowerCase()} on them.
	 * @return the matching definition or null if there was no match
	 */
	public static PromptDefinitionInterface findPromptDefinitionByName(PromptValuesInterface promptValues,
		String promptName, boolean recursiveIntoGroups, boolean searchDelegates, 
		boolean ignoreCaseOfName) {
		// The lower-cased name is also what the visitor receives.
		if (ignoreCaseOfName && promptName != null) {
			promptName = promptName.toLowerCase();
		}
		if (recursiveIntoGroups) {
			// The visual order covers only the choice groups selected by the current values; the
			// visitor below is the fallback.
			List visualOrderList = getVisualOrderOfDefinitions(promptValues, false);
			Iterator visualOrderIterator = visualOrderList.iterator();
			while (visualOrderIterator.hasNext()) {
				PromptDefinitionInterface prompt = (PromptDefinitionInterface) 
					visualOrderIterator.next();
				String currentPromptName = prompt.getPromptName();
				if (ignoreCaseOfName && currentPromptName != null) {
					currentPromptName = currentPromptName.toLowerCase();
				}
				if (Util.equal(currentPromptName, promptName)) {
					return prompt;
				}
			}
		}
		PromptDefinitionInterface pdi = null;
		FindPromptValuesByPromptDefinitionNameVisitor visitor = new
			FindPromptValuesByPromptDefinitionNameVisitor(promptName, ignoreCaseOfName, 
				recursiveIntoGroups);
		promptValues.acceptPromptValuesVisitor(visitor);
		return visitor.getPromptDefinition();
	}

	/**
	 * Copies attributes from a source prompt into the attributes of a target
	 * prompt. The fields are the default value, fixed, hidden, macro variable base name,
	 * macro variable output level, descriptions, labels, prompt name, sticky default
	 * allowed and user info.
	 * @param sourcePrompt the prompt to copy from.
	 * @param targetPrompt the prompt to copy into.
	 */
	public static void applyPromptDefinitionInterfaceAttributes(
			PromptDefinitionInterface sourcePrompt, 
			MutablePromptDefinitionInterface targetPrompt) {
		// The prompt ID and the data type are not among the attributes copied.
		targetPrompt.setDefaultValue(sourcePrompt.getDefaultValue());
		targetPrompt.setFixed(sourcePrompt.isFixed());
		targetPrompt.setHidden(sourcePrompt.isHidden());
		targetPrompt.setMacroVariableBaseName(sourcePrompt.getMacroVariableBaseName());
		targetPrompt.setMacroVariableOutputLevel(sourcePrompt.getMacroVariableOutputLevel());
		targetPrompt.setPromptDescriptions(sourcePrompt.getPromptDescriptions());
		targetPrompt.setPromptLabels(sourcePrompt.getPromptLabels());
		targetPrompt.setPromptName(sourcePrompt.getPromptName());
		targetPrompt.setStickyDefaultAllowed(sourcePrompt.isStickyDefaultAllowed());
		targetPrompt.setUserInfo(sourcePrompt.getUserInfo());
	}
}
