package com.ralnoro.prompts;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionV2Interface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionV2Interface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionSupport;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.prompts.util.MapText;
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
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.anno.NotNull;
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
 * This class provides a series of utility methods that can be used in prompt handling. The methods are public static
 * methods on the class. For example, to determine the label for a prompt group that is within a parent group, you
 * would use: <br>
 * <br>
 * <code>PromptUtil.getPromptGroupLabel(parentPromptGroup, promptGroup, locale)</code>
 */
public final class PromptUtil {
	private PromptUtil() {
	}
	
	public static final String RB_KEY = "PromptUtil.";
	
	/**
	 * Returns the version set on the prompt object, or null if none is set.
	 * 
	 * @param promptGroup
	 * @param promptObject
	 * @return The version of the prompt object, or null
	 */
	public static String getVersion(PromptGroupInterface promptGroup, VersionInterface promptObject) {
		if (promptObject.getVersion() != null) {
			return promptObject.getVersion();
		}
		return null;
	}
	
	/**
	 * This is a special static utility method that compares two Prompt Values as Objects, using a lenient comparison:
	 * a Collection or array with a single element is compared with its element, an empty one equals null, and
	 * Collections or arrays of the same size are compared element by element.
	 */
	public static boolean isPromptValuesEqual(Object value1, Object value2) {
		return isPromptValuesEqual(value1, value2, false);
	}
	
	/**
	 * This is a special static utility method that compares two Prompt Values as Objects, using a lenient comparison:
	 * a Collection or array with a single element is compared with its element, an empty one equals null, and
	 * Collections or arrays of the same size are compared element by element. If ignoreWhitespaceAtEndOfStrings is
	 * true, trailing whitespace of String values is ignored.
	 */
	public static boolean isPromptValuesEqual(Object value1, Object value2, boolean ignoreWhitespaceAtEndOfStrings) {
		// Trimming happens before any comparison, so it also applies to strings nested in
		// collections, because the recursion passes the flag on.
		if (ignoreWhitespaceAtEndOfStrings) {
			// trailing whitespace of Strings is ignored
			if (value1 instanceof String) {
				value1 = Strings.trimRight((String) value1);
			}
			if (value2 instanceof String) {
				value2 = Strings.trimRight((String) value2);
			}
		}
		if (Util.equal(value1, value2)) {
			// if the objects are equal, then return true.
			return true;
		}
		// Each of the four checks below runs in both directions, so a collection or array may sit
		// on either side of the comparison. For example, comparing "a" with a list holding only
		// "a" returns true through the second check.
		if (testForCollection(value1) && testCollectionForEqual((Collection) value1, value2, ignoreWhitespaceAtEndOfStrings)) {
			return true;
		}
		if (testForCollection(value2) && testCollectionForEqual((Collection) value2, value1, ignoreWhitespaceAtEndOfStrings)) {
			return true;
		}
		if( testForArray(value1) && testArrayForEqual((Object[]) value1, value2, ignoreWhitespaceAtEndOfStrings)){
			return true;
		}
		if( testForArray(value2) && testArrayForEqual((Object[]) value2, value1, ignoreWhitespaceAtEndOfStrings)){
			return true;
		}	
		return false;
	}
	
	static boolean testForCollection(Object value1) {
		boolean retVal = false;
		if (null != value1 && value1 instanceof Collection) {
			retVal = true;
		}
		return retVal;
	}
	
	// A single-element collection equals its element, an empty collection equals null,
	// and collections of the same size are compared element by element.
	private static boolean testCollectionForEqual(Collection value, Object value2, boolean ignoreWhitespaceAtEndOfStrings) {
		boolean retVal = false; 
		if (value == null && value2 == null) {
			return true;
		}
		// The lenient rules, in order: a single element is compared with the whole other value, an
		// empty collection equals only null, and otherwise both must be collections of the same
		// size. For example, [x] equals x, [] equals null, and [a,b] equals [a,b] element by
		// element and in iteration order.
		if (value.size() == 1) {			
			Object input = value.iterator().next();
			retVal = isPromptValuesEqual(input, value2, ignoreWhitespaceAtEndOfStrings);
		} else if (value.isEmpty() && null == value2) {
			retVal = true;
		}else if (testForCollection(value2) && value.size() == ((Collection) value2).size()) {
			Iterator iter = value.iterator();
			Iterator iter2 = ((Collection) value2).iterator();
			// retVal becomes true only after at least one pair matches. The loop ends false on the
			// first mismatch.
			while (iter.hasNext()) {
				if (!isPromptValuesEqual(iter.next(), iter2.next(), ignoreWhitespaceAtEndOfStrings)) {
					retVal = false;
					break;
				}
				retVal = true;
			}
		}		
        return retVal;	
	}

	/**
	 * Primitive arrays are excluded, since only Object[] can be cast and compared element by
	 * element. An int[] therefore only equals itself through Util.equal.
	 */
	private static boolean testForArray(Object value1) {
		boolean retVal = false;
		if (null != value1 && value1.getClass().isArray()) {
			if (value1 instanceof Object[]) {
				retVal = true;
			}
		}
		return retVal;
	}
	

	private static boolean testArrayForEqual(Object[] value, Object value2, boolean ignoreWhitespaceAtEndOfStrings) {
		boolean retVal = false;
		if (value == null && value2 == null) {
			return true;
		}
		// This applies the same rules as for collections, with index order used for arrays.
		if (value.length == 1) {
			retVal = isPromptValuesEqual(value[0], value2, ignoreWhitespaceAtEndOfStrings);
		} else if (value.length == 0 && null == value2) {
			retVal = true;
		} else if (testForArray(value2) && value.length == ((Object[])value2).length) {
			for (int i = 0; i < value.length; i++) {
				if (!isPromptValuesEqual(value[i], ((Object[])value2)[i], ignoreWhitespaceAtEndOfStrings)) {
					retVal = false;
					break;
				}
				retVal = true;
			}
		}
		return retVal;
	}


	
	
	// This implementation checks to see if the value is a com.ralnoro.MissingValue
	// before it checks for the generic support values.  When missing values can
	// come from a value provider, this special value will be allowed even if the
	// value itself is not specified as a supported special value.
	public static boolean isValueSupported(SupportedSpecialValuesInterface supportedSpecialValues, Object value) {
		// A missing value is accepted without checking the supported flags whenever the definition
		// has a value provider. Otherwise the definition's own special value settings decide.
		if ((value instanceof com.ralnoro.MissingValues) 
				&& (supportedSpecialValues instanceof ValueProviderDefinitionInterface)
				&& ((ValueProviderDefinitionInterface)supportedSpecialValues).getValueProvider() != null) {
			return true;
		} 
		return isValueSupported(supportedSpecialValues.getSupportedSpecialValues(), value);
	}
	
	/**
	 * Only special values can pass here: ordinary values return false, and a null settings object
	 * rejects every special value.
	 */
	public static boolean isValueSupported(SupportedSpecialValues supportedValues, Object value) {
		if (value instanceof MissingValues) {
		  return supportedValues == null ? false : supportedValues.isMissingValuesSupported();
		} else if (value == SpecialValues.ALL) {
		  return supportedValues == null ? false :  supportedValues.isAllSupported();
		} else if (value == SpecialValues.OTHER) {
		  return supportedValues == null ? false :  supportedValues.isOtherSupported();
		} 
		return false;
	}
	
	
	/**
	 * Unlike isValueSupported, ordinary values are allowed here, and only special values depend on
	 * the settings.
	 */
	public static boolean isValueAllowedIfSpecial(SupportedSpecialValues supportedValues, Object value) {
		if (value instanceof MissingValues) {
		  return supportedValues == null ? false : supportedValues.isMissingValuesSupported();
		} else if (value == SpecialValues.ALL) {
		  return supportedValues == null ? false :  supportedValues.isAllSupported();
		} else if (value == SpecialValues.OTHER) {
		  return supportedValues == null ? false :  supportedValues.isOtherSupported();
		} 
		return true;
	}
	
	/**
	 * This is a utility method that retrieves the prompt group label for a prompt group that is potentially contained
	 * within another group. If the prompt group parameter equals the parent group parameter, then this method will
	 * return the prompt group's label. Otherwise, the label is built from the labels of the groups on the path from
	 * the parent group to the prompt group, separated by " > ".
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptGroup parameter OR is equal to the group
	 *        parameter.
	 * @param promptGroup
	 *        The prompt group to retrieve the label from.
	 * @param locale
	 *        The locale to use during the retrieval of the label.
	 * @return The correct label for the promptobject parameter
	 * @throws IllegalArgumentException
	 *         if no path to the promptGroup was found.
	 */
	public static String getPromptGroupLabel(PromptGroupInterface parentGroup, PromptGroupInterface promptGroup, Locale locale) {
		// This throws when the group is not found under the parent. For example, path [root, A, B]
		// gives the label "Root > A > B", and null labels become empty strings.
		String label = null;
		List path = getPathToPromptGroup(parentGroup, promptGroup);
		if (path.isEmpty()) {
			throw new IllegalArgumentException(
					"The prompt group label cannot be retrieved as the prompt group is not a subgroup of the parent group.");
		}
		PromptGroupInterface group = null;
		Iterator iter = path.iterator();
		while (iter.hasNext()) {
			group = (PromptGroupInterface)iter.next();
			if (label == null) {
				label = replaceNull(group.getPromptGroupLabel(locale));
			} else {
				label = label + " > " + replaceNull(group.getPromptGroupLabel(locale));
			}
		}
		return replaceNull(label);
	}
	
	/**
	 * This is a utility method that retrieves the prompt group label for a prompt group that is potentially contained
	 * within another group. If the prompt group parameter equals the parent group parameter, then this method will
	 * return the prompt group's label. Otherwise, the label is built from the labels of the groups on the path from
	 * the parent group to the prompt group, separated by " > ".
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptGroup parameter OR is equal to the group
	 *        parameter.
	 * @param promptGroup
	 *        The prompt group to retrieve the label from.
	 * 
	 * @return The correct label for the promptobject parameter
	 * @throws IllegalArgumentException
	 *         if the promptGroup is not contained within the parentGroup parameter prompt group hierarchy.
	 */
	public static String getPromptGroupLabel(PromptGroupPanelModelInterface parentGroup, PromptGroupPanelModelInterface promptGroup) {
		// The panel model version relies on getPathToPromptGroup to throw when there is no path,
		// so no empty check is needed here.
		String label = null;
		List path = getPathToPromptGroup(parentGroup, promptGroup);
		Iterator iter = path.iterator();
		while (iter.hasNext()) {
			PromptGroupPanelModelInterface group = (PromptGroupPanelModelInterface)iter.next();
			if (label == null) {
				label = replaceNull(group.getLabel());
			} else {
				label = label + " > " + replaceNull(group.getLabel());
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
	 * This is a utility method that retrieves the path to a prompt definition within a parent group. This method is used
	 * internally within some PromptUtil methods to determine the path to a prompt definition.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptDefinition parameter.
	 * @param promptDefinition
	 *        The prompt definition to return the path for.
	 * @return A list containing the Prompt Group objects that form the path from the parent group to the prompt
	 *         definition
	 */
	public static List getPathToPromptDefinition(PromptGroupInterface parentGroup, PromptDefinitionInterface promptDefinition) {
		List path = new ArrayList();
		getPathToPromptDefinition(parentGroup, promptDefinition, path);
		return path;
	}
	
	/**
	 * This is a utility method that retrieves the path to a prompt definition within a parent group. This method is used
	 * internally within some PromptUtil methods to determine the path to a prompt definition.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptDefinition parameter.
	 * @param promptDefinition
	 *        The prompt definition to return the path for.
	 * @param path
	 *        The List to be filled with the objects that form the path to the prompt definition.
	 */
	private static void getPathToPromptDefinition(PromptGroupInterface parentGroup, PromptDefinitionInterface promptDefinition,
	        List path) {
		// The parent is added before searching, so the returned path starts with the group given
		// by the caller and ends with the group that directly holds the definition.
		path.add(parentGroup);
		List groups = parentGroup.getPromptSubgroups(false);
		List definitions = parentGroup.getPromptDefinitions(false);
		// A definition found directly in this group ends the search here, before the subgroups are
		// scanned.
		if (definitions.contains(promptDefinition)) {
			return;
		}
		Iterator iter = groups.iterator();
		while (iter.hasNext()) {
			PromptGroupInterface childGroup = (PromptGroupInterface)iter.next();
			// A recursive lookup picks the child subtree that holds the definition. The recursion
			// then walks down only that subtree.
			definitions = childGroup.getPromptDefinitions(true);
			if (definitions.contains(promptDefinition)) {
				getPathToPromptDefinition(childGroup, promptDefinition, path);
				return;
			}
		}
		// The search ends in an IllegalArgumentException when the definition is not found. A null
		// definition just returns the path built so far.
		if (null != promptDefinition) {
			String errMsg = Message.format(RB.getStringResource("DefinitionNotInGroup.log"),
			        promptDefinition.getPromptName(), parentGroup.getPromptGroupLabel(Locale.getDefault()));
			throw new IllegalArgumentException(errMsg);
		}
	}
	
	/**
	 * This is a method that retrieves the path to a prompt group within a parent group.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptGroup parameter
	 * @param promptGroup
	 *        The prompt group to return the path for.
	 * @return A list containing the Prompt Group objects that form the path from the parent group to the prompt group.
	 */
	public static List getPathToPromptGroup(PromptGroupInterface parentGroup, PromptGroupInterface promptGroup) {
		List path = new ArrayList();
		getPathToPromptGroup(parentGroup, promptGroup, path);
		return path;
	}
	
	/**
	 * This is a method that retrieves the path to a prompt group within a parent group.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptgroup parameter
	 * @param promptGroup
	 *        The prompt group to return the path for.
	 * @param path
	 *        The List to be filled with the objects that form the path to the prompt group.
	 */
	private static void getPathToPromptGroup(PromptGroupInterface parentGroup, PromptGroupInterface promptGroup, List path) {
		// First check if they are the same group.
		if (Util.equal(parentGroup, promptGroup)) {
			path.add(promptGroup);
		} else {
			path.add(parentGroup);
			List groups = parentGroup.getPromptSubgroups(false);
			Iterator iter = groups.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface childGroup = (PromptGroupInterface)iter.next();
				if (Util.equal(childGroup, promptGroup)) {
					path.add(promptGroup);
					return;
				}
				// For each child, a direct match is tested before the deeper recursive search, so
				// the first subtree that holds the group wins.
				if (hasPromptSubgroup(childGroup, promptGroup, true)) {
					getPathToPromptGroup(childGroup, promptGroup, path);
					return;
				}
			}
			if (path.isEmpty()) {
				LoggerFactoryInterface logFactory = null;
				if (parentGroup instanceof ComponentLogFactoryInterface) {
					logFactory = ((ComponentLogFactoryInterface)parentGroup).getLoggerFactory();
				}
				LoggerRepository.getLogger(PromptUtil.class.getName(), logFactory).warn(
				        "The \"parentGroup\" does not contain this \"promptGroup\".");
			}
		}
	}
	
	/**
	 * This is a method that retrieves the path to a prompt group within a parent group.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptGroup parameter
	 * @param promptGroup
	 *        The prompt group to return the path for.
	 * @return A list containing the Prompt Group objects that form the path from the parent group to the prompt group.
	 */
	public static List getPathToPromptGroup(PromptGroupPanelModelInterface parentGroup, PromptGroupPanelModelInterface promptGroup) {
		List path = new ArrayList();
		getPathToPromptGroup(parentGroup, promptGroup, path);
		return path;
	}
	
	/**
	 * This is a method that retrieves the path to a prompt group within a parent group.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptgroup parameter
	 * @param promptGroup
	 *        The prompt group to return the path for.
	 * @param path
	 *        The List to be filled with the objects that form the path to the prompt group.
	 */
	private static void getPathToPromptGroup(PromptGroupPanelModelInterface parentGroup, PromptGroupPanelModelInterface promptGroup,
	        List path) {
		
		if (Util.equal(parentGroup, promptGroup)) {
			path.add(promptGroup);
		} else {
			path.add(parentGroup);
			// The argument 3 selects which objects the panel model returns. The same selector is
			// used by hasPromptSubgroup below.
			List groups = parentGroup.getObjects(3);
			Iterator iter = groups.iterator();
			while (iter.hasNext()) {
				PromptGroupPanelModelInterface childGroup = (PromptGroupPanelModelInterface)iter.next();
				if (Util.equal(childGroup, promptGroup)) {
					path.add(promptGroup);
					return;
				}
				if (hasPromptSubgroup(childGroup, promptGroup, true)) {
					getPathToPromptGroup(childGroup, promptGroup, path);
					return;
				}
			}
			// Unlike the definition-based variant, a group that is not found makes this throw
			// instead of logging.
			throw new IllegalArgumentException(
			        "The prompt group label cannot be retreived as the prompt group is not a subgroup of the parent group.");
		}
	}
	
	/**
	 * This is a method that retrieves a boolean, based on the existence or absence of a prompt group within a parent
	 * group.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptGroup parameter
	 * @param promptGroup
	 *        The prompt group that is tested for existence.
	 * @param recursive
	 *        A boolean that specifies whether the parent group hierarchy is traversed to look for the prompt group. If a
	 *        prompt group object is NOT on the same level as the parent group, then this parameter must be set to true
	 *        for the object to be found.
	 * @return true if the prompt group was found, otherwise false.
	 */
	public static boolean hasPromptSubgroup(PromptGroupInterface parentGroup, PromptGroupInterface promptGroup, boolean recursive) {
		if (null != promptGroup) {
			// With recursive set, the full subtree list is requested from the group in a single
			// call.
			List subgroups = parentGroup.getPromptSubgroups(recursive);
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface g = (PromptGroupInterface)iter.next();
				if (Util.equal(g, promptGroup)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * This is a method that retrieves a boolean, based on the existence or absence of a prompt group within a parent
	 * group.
	 * 
	 * @param parentGroup
	 *        The parent group that directly, or indirectly contains the promptGroup parameter
	 * @param promptGroup
	 *        The prompt group that is tested for existence.
	 * @param recursive
	 *        A boolean that specifies whether the parent group hierarchy is traversed to look for the prompt group. If a
	 *        prompt group object is NOT on the same level as the parent group, then this parameter must be set to true
	 *        for the object to be found.
	 * @return true if the prompt group was found, otherwise false.
	 */
	public static boolean hasPromptSubgroup(PromptGroupPanelModelInterface parentGroup, PromptGroupPanelModelInterface promptGroup,
	        boolean recursive) {
		if (null != promptGroup) {
			List subgroups = parentGroup.getObjects(3);
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupPanelModelInterface g = (PromptGroupPanelModelInterface)iter.next();
				if (Util.equal(g, promptGroup)) {
					return true;
				}
				// The panel model has no recursive query, so the recursion is done here one level
				// at a time.
				if (recursive && hasPromptSubgroup(g, promptGroup, recursive)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * This is a utility method that converts PromptDefinitionInterface keyed values to Name keyed values.
	 * 
	 * @param definitionValueMap
	 *        The map containing the Definition / value pairs.
	 * @return The map containing the converted Name / value pairs.
	 */
	public static Map convertMapToNameValueMap(Map definitionValueMap) {
		Map nameValueMap = new HashMap();
		Set entries = definitionValueMap.entrySet();
		Iterator iter = entries.iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			// Definitions that share a prompt name collapse to one entry, and the last one
			// iterated wins.
			nameValueMap.put(((PromptDefinitionInterface)entry.getKey()).getPromptName(), entry.getValue());
		}
		return nameValueMap;
	}
	
	/**
	 * This utility method will prune any prompt groups that have no prompts in them. ModalChoiceGroups are never
	 * pruned.
	 * 
	 * @param promptGroup A prompt group whose subgroups will be pruned, if that subgroup contains no prompts.
	 */
	public static void pruneEmptyGroups(PromptGroupInterface promptGroup) {
		List promptSubgroups = promptGroup.getPromptSubgroups(false);
		final int n = promptSubgroups.size();
		for (int i = 0; i < n; i++) {
			final Object item = promptSubgroups.get(i);
			if (item instanceof PromptGroupInterface) {
				// don't prune ModalChoiceGroups
				if (!(item instanceof ModalChoiceGroupInterface)) {
					// Children are pruned first, so a group that only held empty groups is itself
					// empty by the time it is tested.
					pruneEmptyGroups((PromptGroupInterface)item);
					if (!hasPromptsInGroup((PromptGroupInterface)item)) {
						promptGroup.removePromptSubgroup((PromptGroupInterface)item);
					}
				}
			}
		}
	}
	
	/**
	 * This utility method will prune prompt definitions from the prompt group that are duplicates (based on the prompt
	 * definitions prompt name). If a prompt definition occurs once in the prompt group, and then again in a subgroup at
	 * the same level or lower, then this method will prune the prompt definition in the subgroup. This method is useful
	 * in cases where duplicate promptnames have been encountered, such that the duplicate prompt definitions can be
	 * removed, without having to programmatically traverse the prompt group hierarchy.
	 * 
	 * @param promptGroup
	 *        The promptGroup that will have the duplicate definitions pruned.
	 * @return true if any definitions were pruned, otherwise false
	 */
	public static boolean pruneDuplicateDefintionsByName(PromptGroupInterface promptGroup) {
		return pruneDuplicateDefintionsByName(promptGroup, LoggerRepository.getLogger(PromptUtil.class.getName(), null));
	}
	
	/**
	 * This utility method will prune prompt definitions from the prompt group that are duplicates (based on the prompt
	 * definitions prompt name). If a prompt definition occurs once in the prompt group, and then again in a subgroup at
	 * the same level or lower, then this method will prune the prompt definition in the subgroup. This method is useful
	 * in cases where duplicate promptnames have been encountered, such that the duplicate prompt definitions can be
	 * removed, without having to programmatically traverse the prompt group hierarchy.
	 * 
	 * @param promptGroup
	 *        The promptGroup that will have the duplicate definitions pruned.
	 * @param logFactory
	 *        The factory class that should produce the Logger instance to log the method's attempt
	 * @return true if any definitions were pruned, otherwise false
	 */
	public static boolean pruneDuplicateDefintionsByName(PromptGroupInterface promptGroup, LoggerFactoryInterface logFactory) {
		if (logFactory != null) {
			return pruneDuplicateDefintionsByName(promptGroup, logFactory.makeNewLoggerInstance(PromptUtil.class.getName()));
		} else {
			return pruneDuplicateDefintionsByName(promptGroup, LoggerRepository.getLogger(PromptUtil.class.getName(), null));
		}
	}
	
	/**
	 * This utility method will prune prompt definitions from the prompt group that are duplicates (based on the prompt
	 * definitions prompt name). If a prompt definition occurs once in the prompt group, and then again in a subgroup at
	 * the same level or lower, then this method will prune the prompt definition in the subgroup. This method is useful
	 * in cases where duplicate promptnames have been encountered, such that the duplicate prompt definitions can be
	 * removed, without having to programmatically traverse the prompt group hierarchy.
	 * 
	 * @param promptGroup
	 *        The promptGroup that will have the duplicate definitions pruned.
	 * @param logger
	 *        The logger that is used to log the method's attempt
	 * @return true if any definitions were pruned, otherwise false
	 */
	public static boolean pruneDuplicateDefintionsByName(PromptGroupInterface promptGroup, CommonLoggerInterface logger) {
		List nameList = new ArrayList();
		return pruneDuplicateDefintionsByName(promptGroup, promptGroup, nameList, logger);
	}
	
	public static Map getDuplicateDefintionsByName(PromptGroupInterface promptGroup) {
		return getDuplicateDefintionsByName(promptGroup, false);
	}
	
	public static Map getDuplicateDefintionsByName(PromptGroupInterface promptGroup, boolean ignoreCaseOfName) {
		Map nameMap = new HashMap();
		Map duplicates = new HashMap();
		return getDuplicateDefintionsByName(promptGroup, promptGroup, nameMap, duplicates, ignoreCaseOfName);
	}
	
	public static Map getDuplicateMacrosByName(PromptValuesInterface promptValues, Locale locale) {
		return getDuplicateMacrosByName(promptValues, locale, false);
	}
	
	public static Map getDuplicateMacrosByName(PromptValuesInterface promptValues, Locale locale, boolean ignoreCaseOfName) {
		if (promptValues != null) {
			return getDuplicateMacrosByName(promptValues, promptValues.getPromptGroup(), locale, ignoreCaseOfName);
		} else {
			return java.util.Collections.EMPTY_MAP;
		}
	}
	
	/**
	 * Names seen so far are carried in nameList, so a name that occurs first keeps its definition
	 * and later occurrences are removed. Plain subgroups are visited after the group's own
	 * definitions and transparent groups, so a definition at an outer level wins over one in a
	 * nested group.
	 */
	private static boolean pruneDuplicateDefintionsByName(PromptGroupInterface topGroup, PromptGroupInterface promptGroup,
	        List nameList, CommonLoggerInterface logger) {
		boolean retVal = false;
		if (promptGroup instanceof ModalGroupInterface) {
			ModalGroupInterface modalGroup = (ModalGroupInterface)promptGroup;
			String name = modalGroup.getChoiceDefinition().getPromptName();
			// A modal group is identified by its choice definition's name. A repeated name removes
			// the whole modal group, subgroups included.
			if (!nameList.contains(name)) {
				nameList.add(name);
				List subgroups = modalGroup.getPromptSubgroups(false);
				List namesToAdd = new ArrayList();
				Iterator iter = subgroups.iterator();
				while (iter.hasNext()) {
					PromptGroupInterface subgroup = (PromptGroupInterface)iter.next();
					// Each choice group starts from its own copy of the names. Prompts in
					// different choices of the same modal group may share a name, because only one
					// choice is active at a time.
					List newNameList = new ArrayList();
					newNameList.addAll(nameList);
					retVal |= pruneDuplicateDefintionsByName(topGroup, subgroup, newNameList, logger);
					namesToAdd = (List)Util.orCollections(namesToAdd, newNameList);
				}
				// After all choices are handled, the names from every choice are added, so prompts
				// that follow the modal group still clash with them.
				nameList = (List)Util.orCollections(nameList, namesToAdd);
			} else {
				List path = getPathToPromptGroup(topGroup, promptGroup);
				// A modal group at the top level has a path of length 1 and has no parent to be
				// removed from, so it is kept.
				if (path != null && path.size() > 1) {
					// Is this a ModalGroup at the top level? Then path.length <= 1.
					PromptGroupInterface pg = (PromptGroupInterface)path.get(path.size() - 2);
					pg.removePromptSubgroup(modalGroup);
					retVal = true;
					if (logger != null) {
						StringBuffer pathToDef = new StringBuffer();
						Iterator iter = path.iterator();
						while (iter.hasNext()) {
							PromptGroupInterface pg2 = (PromptGroupInterface)iter.next();
							if (pathToDef.length() != 0) {
								pathToDef.append(".");
							}
							pathToDef.append("[").append(pg2.getPromptGroupLabels().getText(null)).append("]");
						}
						logger.info("Modal Group named \"" + name
						        + "\" has been removed from its parent group, the path to the modal group is : "
						        + pathToDef.toString());
					}
				}
			}
		} else {
			List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			List groupList = new ArrayList();
			int size = promptsAndSubgroups.size();
			for (int i = 0; i < size; i++) {
				Object item = promptsAndSubgroups.get(i);
				if (item instanceof PromptDefinitionInterface) {
					String name = ((PromptDefinitionInterface)item).getPromptName();
					if (!nameList.contains(name)) {
						nameList.add(name);
					} else {
						// The definition is removed from the group during the loop over
						// promptsAndSubgroups. The size is fixed before the loop starts.
						promptGroup.removePromptDefinition((PromptDefinitionInterface)item);
						retVal = true;
						if (logger != null) {
							List path = getPathToPromptGroup(topGroup, promptGroup);
							StringBuffer pathToDef = new StringBuffer();
							if (path != null) {
								Iterator iter = path.iterator();
								while (iter.hasNext()) {
									PromptGroupInterface pg = (PromptGroupInterface)iter.next();
									if (pathToDef.length() != 0) {
										pathToDef.append(".");
									}
									pathToDef.append("[").append(pg.getPromptGroupLabels().getText(null)).append("]");
								}
							}
							logger.info("Definition named \"" + name
							        + "\" has been removed from its parent group, the path to the prompt is : "
							        + pathToDef.toString());
						}
					}
				} else if (item instanceof TransparentGroupInterface) {
					// Transparent groups share the caller's name list, so their prompts clash like
					// prompts at the same level.
					retVal |= pruneDuplicateDefintionsByName(topGroup, (TransparentGroupInterface)item, nameList, logger);
				} else if (item instanceof PromptGroupInterface) {
					groupList.add(item);
				}
			}
			Iterator iter = groupList.iterator();
			while (iter.hasNext()) {
				Object item = iter.next();
				retVal |= pruneDuplicateDefintionsByName(topGroup, (PromptGroupInterface)item, nameList, logger);
			}
		}
		return retVal;
	}
	
	/**
	 * This detects duplicates with the same traversal order as the pruning method, without
	 * removing anything. Each duplicate name maps to a list that starts with the first definition
	 * seen, followed by every later one.
	 */
	private static Map getDuplicateDefintionsByName(PromptGroupInterface topGroup, PromptGroupInterface promptGroup, Map nameMap,
	        Map duplicates, boolean ignoreCaseOfName) {
		
		if (promptGroup instanceof ModalGroupInterface) {
			ModalGroupInterface modalGroup = (ModalGroupInterface)promptGroup;
			String name = modalGroup.getChoiceDefinition().getPromptName();
			// With ignoreCaseOfName, names that differ only in case count as duplicates, and the
			// returned keys are lower case.
			if (name != null && ignoreCaseOfName) {
				name = name.toLowerCase();
			}
			if (!nameMap.containsKey(name)) {
				nameMap.put(name, modalGroup.getChoiceDefinition());
			} else {
				if (duplicates.containsKey(name)) {
					((Collection)duplicates.get(name)).add(modalGroup.getChoiceDefinition());
				} else {
					List defs = new ArrayList();
					defs.add(nameMap.get(name));
					defs.add(modalGroup.getChoiceDefinition());
					duplicates.put(name, defs);
				}
			}
			List subgroups = modalGroup.getPromptSubgroups(false);
			Map namesToAdd = new HashMap();
			Iterator iter = subgroups.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface subgroup = (PromptGroupInterface)iter.next();
				// As in the pruning method, choice groups of a modal group do not clash with each
				// other, but their names are added afterwards for later siblings.
				Map newNameMap = new HashMap();
				newNameMap.putAll(nameMap);
				duplicates = getDuplicateDefintionsByName(topGroup, subgroup, newNameMap, duplicates, ignoreCaseOfName);
				namesToAdd.putAll(newNameMap);
			}
			nameMap.putAll(namesToAdd);
		} else {
			List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			List groupList = new ArrayList();
			int size = promptsAndSubgroups.size();
			for (int i = 0; i < size; i++) {
				Object item = promptsAndSubgroups.get(i);
				if (item instanceof PromptDefinitionInterface) {
					String name = ((PromptDefinitionInterface)item).getPromptName();
					if (name != null && ignoreCaseOfName) {
						name = name.toLowerCase();
					}
					if (!nameMap.containsKey(name)) {
						nameMap.put(name, item);
					} else {
						if (duplicates.containsKey(name)) {
							((Collection)duplicates.get(name)).add(item);
						} else {
							List defs = new ArrayList();
							defs.add(nameMap.get(name));
							defs.add(item);
							duplicates.put(name, defs);
						}
					}
				} else if (item instanceof TransparentGroupInterface) {
					duplicates = getDuplicateDefintionsByName(topGroup, (TransparentGroupInterface)item, nameMap, duplicates,
					        ignoreCaseOfName);
				} else if (item instanceof PromptGroupInterface) {
					groupList.add(item);
				}
			}
			Iterator iter = groupList.iterator();
			while (iter.hasNext()) {
				Object item = iter.next();
				duplicates = getDuplicateDefintionsByName(topGroup, (PromptGroupInterface)item, nameMap, duplicates, ignoreCaseOfName);
			}
		}
		return duplicates;
	}
	
	private static Map getDuplicateMacrosByName(PromptValuesInterface promptValues, PromptGroupInterface topGroup, Locale locale,
	        boolean ignoreCaseOfName) {
		Map nameMap = new HashMap();
		Map duplicates = new LinkedHashMap();
		// Only prompts with values available are checked, and their macro variable names come from
		// the current values. Duplicates are kept in visual order because a LinkedHashMap is used.
		List promptsWithValues = getVisualOrderOfDefinitions(promptValues, true);
		Iterator iter = promptsWithValues.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (item instanceof PromptDefinitionInterface) {
				PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)item;
				if (promptDefinition.getPromptName() != null && promptValues.isPromptValueAvailable(promptDefinition)) {
					try {
						Object promptValue = promptValues.getPromptValue(promptDefinition);
						Map macroVariableValues = promptDefinition.getPromptDataType().getMacroVariableValues(promptDefinition,
						        promptValue, locale);
						Set entries = macroVariableValues.entrySet();
						Iterator iter2 = entries.iterator();
						while (iter2.hasNext()) {
							Map.Entry entry = (Map.Entry)iter2.next();
							String entryKeyLower = (String)entry.getKey();
							if (entryKeyLower != null && ignoreCaseOfName) {
								entryKeyLower = entryKeyLower.toLowerCase();
							}
							if (!nameMap.containsKey(entryKeyLower)) {
								nameMap.put(entryKeyLower, promptDefinition);
							} else if (duplicates.containsKey(entryKeyLower)) {
								((Collection)duplicates.get(entryKeyLower)).add(item);
							} else {
								List defs = new ArrayList();
								defs.add(nameMap.get(entryKeyLower));
								defs.add(item);
								duplicates.put(entryKeyLower, defs);
							}
						}
					} catch (PromptValueNotFoundException e) {
						// do nothing
					}
				}
			}
		}
		return duplicates;
	}
	
	/**
	 * This method is used in cases where you need to get all of the prompts that are visible from a particular group.
	 * For each group on the path from the root group to the given group, the prompts directly in that group are
	 * included, as well as all prompts of its subgroups that are not on the path. ModalGroups on the path, other than
	 * the given group itself, only contribute their own prompts.
	 * 
	 * @param rootGroup The root PromptGroupInterface that is the starting point for the traversal
	 * @param group The group within the root group that will be the ending point for the traversal.
	 * @return A List of PromptDefinitionInterfaces that are visible from the given group
	 */
	public static List getPromptsVisibleFromGroup(PromptGroupInterface rootGroup, PromptGroupInterface group) {
		List prompts = Collections.EMPTY_LIST;
		if (rootGroup != null && group != null) {
			prompts = new ArrayList();
			List pathToGroup = getPathToPromptGroup(rootGroup, group);
			Iterator iter = pathToGroup.iterator();
			while (iter.hasNext()) {
				PromptGroupInterface g = (PromptGroupInterface)iter.next();
				prompts.addAll(g.getPromptDefinitions(false));
				// A modal group on the path shows only its own prompts, not those of other choice
				// groups, unless it is the target group itself.
				if (g == group || !(g instanceof ModalGroupInterface)) {
					List subgroups = g.getPromptSubgroups(false);
					Iterator iterator = subgroups.iterator();
					while (iterator.hasNext()) {
						PromptGroupInterface subgroup = (PromptGroupInterface)iterator.next();
						// Subgroups on the path are skipped here, because their prompts are added
						// when the loop reaches them.
						if (!pathToGroup.contains(subgroup)) {
							prompts.addAll(subgroup.getPromptDefinitions(true));
						}
					}
				}
			}
		}
		return prompts;
	}
	
	/**
	 * This method is used to get the PromptDefinitionInterfaces that are visible and are required, but that do not have
	 * current values. This method can be called to get the full list of current visible, required prompts that do not
	 * have values.
	 * 
	 * @param promptValues The PromptValuesInterface to use to determine whether there are values
	 * @return A List of PromptDefinitionInterfaces which are required, visible, but have no current value(s).
	 */
	public static List getRequiredPromptsWithoutValues(PromptValuesInterface promptValues) {
		List defsToReturn = new ArrayList();
		if (promptValues != null) {
			List promptDefinitions = getVisualOrderOfDefinitions(promptValues, false);
			Iterator iter = promptDefinitions.iterator();
			while (iter.hasNext()) {
				PromptDefinitionInterface pdi = (PromptDefinitionInterface)iter.next();
				if (pdi.isRequired() && !promptValues.isPromptValueAvailable(pdi)) {
					defsToReturn.add(pdi);
				}
			}
		}
		return defsToReturn;
	}
	
	/**
	 * This method is used to get the PromptDefinitionInterfaces that are visible and are required, but that do not have
	 * current values. This method can be called to get the full list of current visible, required prompts that do not
	 * have values.
	 * 
	 * @param model The PromptPropertiesPanelModelInterface to use to determine whether there are values
	 * @return A List of PromptComponentModelInterfaces which are required, visible, but have no current value(s).
	 */
	public static List getRequiredPromptsWithoutValues(PromptPropertiesPanelModelInterface model) {
		List defsToReturn = new ArrayList();
		if (model != null) {
			List promptDefinitions = getVisualOrderOfDefinitions(model, false);
			Iterator iter = promptDefinitions.iterator();
			while (iter.hasNext()) {
				PromptComponentModelInterface pcmi = (PromptComponentModelInterface)iter.next();
				if (pcmi.getPromptDefinition().isRequired() && !pcmi.isPromptValueAvailable()) {
					defsToReturn.add(pcmi);
				}
			}
		}
		return defsToReturn;
	}
	
	/**
	 * This method is used to get the PromptDefinitionInterfaces that are visible and are required, but that do not have
	 * current values. This method can be called to get the full list of current visible, required prompts that do not
	 * have values.
	 * 
	 * @param promptValues The PromptValuesInterface to use to determine whether there are values
	 * @return A List of PromptDefinitionInterfaces which are required, visible, but have no current value(s).
	 */
	public static List getPromptsWithoutValues(PromptValuesInterface promptValues) {
		List defsToReturn = new ArrayList();
		if (promptValues != null) {
			List promptDefinitions = getVisualOrderOfDefinitions(promptValues, false);
			Iterator iter = promptDefinitions.iterator();
			while (iter.hasNext()) {
				PromptDefinitionInterface pdi = (PromptDefinitionInterface)iter.next();
				if (pdi.isRequired() && !promptValues.isPromptValueAvailable(pdi)) {
					defsToReturn.add(pdi);
				}
			}
		}
		return defsToReturn;
	}
	
	/**
	 * This method is used to get the current prompt values for a PromptValuesInterface instance. Only prompts for which
	 * {@link PromptValuesInterface#isPromptValueAvailable(PromptDefinitionInterface)} is true are included.
	 * 
	 * @param promptValues The PromptValuesInterface to use to get the current values
	 * @param includeOnlyPromptsWithValuesAvailable passed on when collecting the prompts in visual order.
	 * @return A Map of PromptDefinitionInterface / Object name / value pairs.
	 */
	public static Map getCurrentPromptValues(PromptValuesInterface promptValues, boolean includeOnlyPromptsWithValuesAvailable) {
		// The visual order decides which prompts are collected. Even with the flag false, only
		// prompts with an available value end up in the map.
		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
		List defs = getVisualOrderOfDefinitions(promptValues, promptGroup, includeOnlyPromptsWithValuesAvailable);
		Map values = new HashMap();
		for (Iterator iterator = defs.iterator(); iterator.hasNext();) {
			PromptDefinitionInterface prompt = (PromptDefinitionInterface)iterator.next();
			if (promptValues.isPromptValueAvailable(prompt)) {
				try {
					values.put(prompt, promptValues.getPromptValue(prompt));
				} catch (PromptValueNotFoundException e) {
					// Ignore.
				}
			}
		}
		return values;
	}
	
	/**
	 * This method returns the PromptDefinitionInterfaces of the PromptValuesInterface's group in visual order.
	 * TransparentGroups are flattened, and for ModalGroups the choice definition is followed by the definitions of the
	 * choice group selected by its current value.
	 * 
	 * @param promptValues The PromptValuesInterface to be used to determine the order.
	 * @param includeOnlyPromptsWithValuesAvailable whether only prompts with values (including defaults) available should
	 * be included in order retrieved, or if all prompts should be included in the order retrieved.
	 * @return The List containing the PromptDefinitionInterfaces in the visual order.
	 */
	public static List getVisualOrderOfDefinitions(PromptValuesInterface promptValues, boolean includeOnlyPromptsWithValuesAvailable) {
		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
		return getVisualOrderOfDefinitions(promptValues, promptGroup, includeOnlyPromptsWithValuesAvailable);
	}
	
	/**
	 * This method returns the PromptDefinitionInterfaces of the given group in visual order. Definitions directly in
	 * the group, TransparentGroups and ModalGroups come first in their order; other subgroups follow afterwards.
	 * 
	 * @param promptValues The PromptValuesInterface used to check for available values and modal choices.
	 * @param promptGroup The group to get the definitions from.
	 * @param includeOnlyPromptsWithValuesAvailable whether only prompts with available values should be included.
	 * @return The List containing the PromptDefinitionInterfaces in the visual order.
	 */
	public static List getVisualOrderOfDefinitions(PromptValuesInterface promptValues, PromptGroupInterface promptGroup,
	        boolean includeOnlyPromptsWithValuesAvailable) {
		List returnList = new ArrayList();
		List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		List groupList = new ArrayList();
		int size = promptsAndSubgroups.size();
		for (int i = 0; i < size; i++) {
			Object item = promptsAndSubgroups.get(i);
			// The group's own items come first in order, transparent groups are flattened in
			// place, and modal groups are expanded in place. Plain subgroups are appended only
			// after all of this.
			if (item instanceof PromptDefinitionInterface) {
				if (!includeOnlyPromptsWithValuesAvailable) {
					returnList.add(item);
				} else if (promptValues.isPromptValueAvailable((PromptDefinitionInterface)item)) {
					returnList.add(item);
				}
			} else if (item instanceof ModalGroupInterface) {
				ModalGroupInterface modalGroup = (ModalGroupInterface)item;
				PromptDefinitionInterface def = modalGroup.getChoiceDefinition();
				// Choice definitions without a value are listed only when unavailable prompts are
				// wanted. Their choice groups are never expanded, since no choice is selected.
				if (promptValues.isPromptValueAvailable(def)) {
					returnList.add(def);
					try {
						// Only the choice group that matches the current value is included.
						ModalChoiceGroupInterface choiceGroup = (modalGroup).getModalChoiceGroupForValue(promptValues
						        .getPromptValue(def));
						if (choiceGroup != null) {
							returnList.addAll(getVisualOrderOfDefinitions(promptValues, choiceGroup,
							        includeOnlyPromptsWithValuesAvailable));
						}
					} catch (PromptValueNotFoundException ex) {
						// do nothing
					}
				} else if (!includeOnlyPromptsWithValuesAvailable) {
					returnList.add(def);
				}
			} else if (item instanceof TransparentGroupInterface) {
				returnList.addAll(getVisualOrderOfDefinitions(promptValues, (TransparentGroupInterface)item,
				        includeOnlyPromptsWithValuesAvailable));
			} else if (item instanceof PromptGroupInterface) {
				groupList.add(item);
			}
		}
		Iterator iter = groupList.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			returnList.addAll(getVisualOrderOfDefinitions(promptValues, (PromptGroupInterface)item,
			        includeOnlyPromptsWithValuesAvailable));
		}
		return returnList;
	}
	
	/**
	 * This method returns the PromptComponentModelInterfaces of the model's root group in visual order.
	 * 
	 * @param model The PromptPropertiesPanelModelInterface to be used to determine the order.
	 * @param includeOnlyPromptsWithValuesAvailable whether only prompts with available values should be included.
	 * @return The List containing the PromptComponentModelInterfaces in the visual order.
	 */
	public static List getVisualOrderOfDefinitions(PromptPropertiesPanelModelInterface model, boolean includeOnlyPromptsWithValuesAvailable) {
		PromptGroupPanelModelInterface promptGroup = model.getRootGroupModel();
		return getVisualOrderOfDefinitions(model, promptGroup, includeOnlyPromptsWithValuesAvailable);
	}
	
	/**
	 * This method returns the PromptComponentModelInterfaces of the given group panel model in visual order. Modal
	 * groups contribute their choice component followed by the selected choice group; transparent groups are
	 * flattened and other subgroups follow afterwards.
	 * 
	 * @param model The model used for the recursion.
	 * @param promptGroup The group panel model to get the components from.
	 * @param includeOnlyPromptsWithValuesAvailable whether only prompts with available values should be included.
	 * @return The List containing the PromptComponentModelInterfaces in the visual order.
	 */
	public static List getVisualOrderOfDefinitions(PromptPropertiesPanelModelInterface model,
	        PromptGroupPanelModelInterface promptGroup, boolean includeOnlyPromptsWithValuesAvailable) {
		List returnList = new ArrayList();
		if (promptGroup != null) {
			List promptsAndSubgroups = promptGroup.getObjects(1);
			List groupList = new ArrayList();
			for (Iterator iter = promptsAndSubgroups.iterator(); iter.hasNext();) {
				Object item = iter.next();
				if (item instanceof PromptComponentModelInterface) {
					if (!includeOnlyPromptsWithValuesAvailable) {
						returnList.add(item);
					} else if (((PromptComponentModelInterface)item).isPromptValueAvailable()) {
						returnList.add(item);
					}
				} else if (item instanceof PromptGroupPanelModelInterface) {
					PromptGroupPanelModelInterface pgm = (PromptGroupPanelModelInterface)item;
					// The first object of the modal panel (selector 2) is taken as the choice
					// component. An empty list skips the whole modal group.
					if (pgm.getGroupType().isModal()) {
						List comps = pgm.getObjects(2);
						if (comps != null && comps.size() > 0) {
							PromptComponentModelInterface modalComp = (PromptComponentModelInterface)comps.get(0);
							if (modalComp.isPromptValueAvailable()) {
								returnList.add(modalComp);
								PromptGroupPanelModelInterface choiceGroup = pgm.getSelectedModalChoiceGroup(modalComp);
								if (choiceGroup != null) {
									returnList.addAll(getVisualOrderOfDefinitions(model, choiceGroup,
									        includeOnlyPromptsWithValuesAvailable));
								}
							} else if (!includeOnlyPromptsWithValuesAvailable) {
								returnList.add(modalComp);
							}
						}
					} else if (pgm.getGroupType().isTransparent()) {
						returnList.addAll(getVisualOrderOfDefinitions(model, (PromptGroupPanelModelInterface)item,
						        includeOnlyPromptsWithValuesAvailable));
					} else {
						groupList.add(item);
					}
				}
			}
			Iterator iter = groupList.iterator();
			while (iter.hasNext()) {
				Object item = iter.next();
				returnList.addAll(getVisualOrderOfDefinitions(model, (PromptGroupPanelModelInterface)item,
				        includeOnlyPromptsWithValuesAvailable));
			}
		}
		return returnList;
	}
	
	/**
	 * This a utility method that will return true if there exists any prompt definitions in the hierarchy of the prompt
	 * group.
	 * 
	 * @param promptGroup
	 * @return true if there prompt definitions in the hierarchy, otherwise false.
	 */
	public static boolean hasPromptsInGroup(PromptGroupInterface promptGroup) {
		// Empty subgroups are skipped before recursing. A group counts as non-empty only when a
		// definition exists somewhere below it.
		List promptDefinitions = promptGroup.getPromptDefinitions(false);
		if (promptDefinitions.size() > 0) {
			return true;
		} else {
			List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
				Object item = promptDefinitionsAndSubgroups.get(i);
				if (item instanceof PromptGroupInterface) {
					// groups without children are skipped
					List subPromptDefinitionsAndSubgroups = ((PromptGroupInterface)item).getPromptDefinitionsAndSubgroups();
					if (subPromptDefinitionsAndSubgroups.size() != 0 && hasPromptsInGroup((PromptGroupInterface)item)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This utility method copies the starting group and copies the definitions and subgroups of the starting group,
	 * and of the groups of the prompt values' delegates, into the copy. Hidden definitions and groups are left out.
	 * 
	 * @param promptValues
	 *        The prompt values whose delegates' groups are rolled up as well.
	 * @param startingGroup
	 *        The group to roll up.
	 * @return The rolled up group.
	 */
	public static PromptGroupInterface rollupPromptGroups(PromptValuesInterface promptValues, PromptGroupInterface startingGroup) {
		return rollupPromptGroups(promptValues, startingGroup, true);
	}
	
	/**
	 * This utility method copies the starting group and copies the definitions and subgroups of the starting group,
	 * and of the groups of the prompt values' delegates, into the copy. If the copy is a shared prompt group, nothing
	 * is copied into it.
	 */
	public static PromptGroupInterface rollupPromptGroups(PromptValuesInterface promptValues,
	        PromptGroupInterface startingGroup, boolean removeHiddenObjects) {
		// The returned group is always a new copy. For a shared group the copy is returned without
		// any contents added.
		PromptGroupInterface rolledUpGroup = startingGroup.copy(null);
		if (!(rolledUpGroup instanceof SharedPromptGroupInterface)) {
			copyDefinitionsAndSubgroups(rolledUpGroup, startingGroup, removeHiddenObjects);
			// The delegates' groups are merged into the same copy after the starting group, so
			// their items follow the starting group's items.
			List delegates = promptValues.getPromptValuesDelegates();
			if (delegates != null) {
				for (Iterator iterator = delegates.iterator(); iterator.hasNext();) {
					PromptValuesInterface subPromptValues = (PromptValuesInterface)iterator.next();
					copyDefinitionsAndSubgroups(rolledUpGroup, subPromptValues.getPromptGroup(), removeHiddenObjects);
				}
			}
		}
		return rolledUpGroup;
	}
	
	/**
	 * This utility method rolls up the prompt group using
	 * {@link #rollupPromptGroups(PromptValuesInterface, PromptGroupInterface, boolean)} with 'removeHiddenObjects=true',
	 * then removes any groups that are empty (they don't contain any PromptDefinitionInterfaces).
	 * 
	 * @param promptValues
	 *        The prompt values whose delegates' groups are rolled up as well.
	 * @return The rolled up and pruned group.
	 */
	public static PromptGroupInterface rollupAndPrunePromptGroups(PromptValuesInterface promptValues, PromptGroupInterface startingGroup) {
		return rollupAndPrunePromptGroups(promptValues, startingGroup, true);
	}
	
	/**
	 * This utility method rolls up the prompt group using
	 * {@link #rollupPromptGroups(PromptValuesInterface, PromptGroupInterface, boolean)}, then removes any groups that
	 * are empty (they don't contain any PromptDefinitionInterfaces).
	 * 
	 * @param promptValues
	 *        The prompt values whose delegates' groups are rolled up as well.
	 * @return The rolled up and pruned group.
	 */
	public static PromptGroupInterface rollupAndPrunePromptGroups(PromptValuesInterface promptValues,
	        PromptGroupInterface startingGroup, boolean removeHiddenObjects) {
		PromptGroupInterface rolledUpGroups = rollupPromptGroups(promptValues, startingGroup, removeHiddenObjects);
		pruneEmptyGroups(rolledUpGroups);
		return rolledUpGroups;
	}
	
	public static void copyDefinitionsAndSubgroups(PromptGroupInterface rolledUpGroup,
	        PromptGroupInterface startingGroup) {
		copyDefinitionsAndSubgroups(rolledUpGroup, startingGroup, true);
	}
	
	/**
	 * Copies the definitions of the starting group, and copies of its subgroups, into the given group, in order.
	 * Hidden objects are left out if removeHiddenObjects is true.
	 */
	public static void copyDefinitionsAndSubgroups(PromptGroupInterface rolledUpGroup, PromptGroupInterface startingGroup,
	        boolean removeHiddenObjects) {
		List definitionsAndSubgroups = startingGroup.getPromptDefinitionsAndSubgroups();
		Iterator i = definitionsAndSubgroups.iterator();
		while (i.hasNext()) {
			Object definitionOrSubgroup = i.next();
			if (definitionOrSubgroup instanceof PromptDefinitionInterface) {
				PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)definitionOrSubgroup;
				if (promptDefinition.isHidden() && removeHiddenObjects) {
					continue;
				}
				// Definitions are added by reference. Only groups are copied.
				rolledUpGroup.addPromptDefinition(promptDefinition);
			} else if (definitionOrSubgroup instanceof PromptGroupInterface) {
				PromptGroupInterface promptDefinitionGroup = (PromptGroupInterface)definitionOrSubgroup;
				if (((PromptGroupInterface)definitionOrSubgroup).isPromptGroupHidden() && removeHiddenObjects) {
					continue;
				}
				PromptGroupInterface newGroup = promptDefinitionGroup.copy(null);
				// A shared subgroup is added as its copy without any contents added.
				if (!(newGroup instanceof SharedPromptGroupInterface)) {
					copyDefinitionsAndSubgroups(newGroup, promptDefinitionGroup, removeHiddenObjects);
				}
				rolledUpGroup.addPromptSubgroup(newGroup);
			} else {
				// Any other item type aborts the copy, possibly after some items were already
				// added.
				throw new IllegalStateException("Groups should only contain definitions or other groups");
			}
		}
	}
	
	/**
	 * This is a simple "show" method that is given primarily for debugging purposes. It is used to print out the prompt
	 * group hierarchy to the System.out.
	 * 
	 * @param prefix
	 *        The String prefix used to prepend the prompt items on the System.out. Note that when this method is called
	 *        recursively then it will add three spaces on to the prefix, which allows the structure of the hierarchy to
	 *        be seen simply.
	 * @param promptGroup
	 *        The prompt group that the prompt definitions and his subgroups are printed from.
	 */
	public static void printPromptGroup(String prefix, PromptGroupInterface promptGroup) {
		List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		final int n = promptDefinitionsAndSubgroups.size();
		for (int i = 0; i < n; i++) {
			Object item = promptDefinitionsAndSubgroups.get(i);
			if (item instanceof PromptDefinitionInterface) {
				System.out.print(prefix + "Prompt");
				if (((PromptDefinitionInterface)item).isHidden()) {
					System.out.print("(hidden)");
				}
				System.out.println(": " + ((PromptDefinitionInterface)item).getPromptName());
			} else if (item instanceof PromptGroupInterface) {
				System.out.print(prefix + "Group");
				if (item instanceof TransparentGroup) {
					System.out.print("(tranparent)");
				}
				if (item instanceof HorizontalGroup) {
					System.out.print("(horizontal)");
				}
				if (((PromptGroupInterface)item).isPromptGroupHidden())
					System.out.print("(hidden)");
				System.out.println(": " + ((PromptGroupInterface)item).getPromptGroupLabel(Locale.getDefault()));
				printPromptGroup(prefix + "   ", (PromptGroupInterface)item);
			}
		}
	}
	
	/**
	 * This utility method is used to combine prompt validation error messages into a newline-delimited String.
	 * 
	 * @param promptValueValidationErrors  A Collection of ValidationEntry objects.
	 * @return A String consisting of newline-delimited error messages.
	 */
	public static String formatErrorMessages(Collection<ValidationEntry> promptValueValidationErrors) {
		String text = "";
		if (promptValueValidationErrors != null) {
			StringBuilder buf = new StringBuilder();
			// The flag marks that the first message was written. Messages are joined with "\n" and
			// have no trailing newline.
			boolean firstPass = false;
			for (Iterator<ValidationEntry> iter = promptValueValidationErrors.iterator(); iter.hasNext();) {
				String msg = iter.next().getMessage();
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
	
	private static PersistenceInterface parseXML(InputSource source, LoggerFactoryInterface logFactory,
	        PromptsReadingContext readingContext) throws FactoryConfigurationError, ParserConfigurationException, SAXException,
	        IOException {
		
		ValidateArg.notNull(source, "source");
		PersistenceInterface retVal = null;
		Map optionsMap = readingContext.getOptionsMap();
		SAXParser parser = null;
		// check for a parser that is in the options map
		if (optionsMap != null && optionsMap.containsKey("_SAS_SAX_Parser")) {
			parser = (SAXParser)optionsMap.get("_SAS_SAX_Parser");
		}
		if (parser == null) {
			// there was not an appropriate parser in the options map
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setValidating(false);
			// Namespace awareness is set because the content handler gets namespace-resolved
			// element names.
			factory.setNamespaceAware(true);
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser = factory.newSAXParser();
		}
		PromptContentHandler handler = PromptContentHandler.newHandler(logFactory, readingContext);
		// A null handler makes the method return null without parsing.
		if (null != handler) {
			try {
				parser.parse(source, handler);
				retVal = handler.getObject();
			} catch (SAXException e) {
				CommonLoggerInterface logger = LoggerRepository.getLogger(PromptUtil.class.getName(), logFactory);
				logger.error("Error with element location: " + handler.getElementLocation());
				logger.error(e.getMessage(), e);
				// The element location is logged before the exception is rethrown, so the failing
				// spot can be found.
				logger.info("If an ArrayIndexOutOfBoundsException occured, it means there are not enough objects left on the stack.");
				throw e;
			}
		}
		return retVal;
	}
	
	/**
	 * This method reads a PersistenceInterface object from the XML provided by the reader. If no reading context is
	 * given, a temporary one is created and destroyed afterwards.
	 */
	public static PersistenceInterface newObjectFromXML(Reader reader, LoggerFactoryInterface logFactory,
	        PromptsReadingContext readingContext) throws SAXException, IOException, ParserConfigurationException {
		PromptsReadingContext myReadingContext = null;
		if (null == readingContext) {
			myReadingContext = PersistenceFactory.newReadingContext(logFactory);
		} else {
			myReadingContext = readingContext;
		}
		
		InputSource source = new InputSource(reader);
		PersistenceInterface retVal = parseXML(source, logFactory, myReadingContext);
		// If the reading context was created within this method, then destroy it
		// If it was received as a parameter, it is up to the caller to call destroy
		if (null == readingContext) {
			myReadingContext.destroy();
		}
		return retVal;
	}
	
	/**
	 * Returns groups that are in the path between the root prompt group and the group that contains the prompt
	 * definition.
	 */
	public static List getAncestorGroups(PromptGroupInterface rootPromptGroup, PromptDefinitionInterface definition) {
		ValidateArg.notNull(rootPromptGroup, "rootPromptGroup");
		ValidateArg.notNull(definition, "definition");
		
		List retVal = new ArrayList();
		boolean result;
		
		// The root group must implement ComponentLogFactoryInterface, or the cast fails.
		LoggerFactoryInterface logFactory = ((ComponentLogFactoryInterface)rootPromptGroup).getLoggerFactory();
		CommonLoggerInterface logger = LoggerRepository.getLogger(PromptUtil.class.getName(), logFactory);
		if (logger.isDebugEnabled()) {
			logger.debug("getAncestorGroups() for this group and this definition...");
			logger.debug(rootPromptGroup.toString());
			logger.debug(definition.toString());
		}
		
		// The definition is first searched in the root itself. Only when it is not found there is
		// the root put on the list and the subgroups searched.
		result = processGroup(retVal, rootPromptGroup, definition);
		if (!result) {
			logger.debug("Definition not found in root group. Searching subgroups.");
			retVal.add(rootPromptGroup);
			result = processSubGroups(retVal, rootPromptGroup, definition, logger);
		}
		// An empty list means the definition was not found.
		if (!result) {
			retVal.clear();
		}
		logger.debug("Returning list of size:", Integer.toString(retVal.size()));
		return retVal;
	}
	
	private static boolean processSubGroups(List ancestors, PromptGroupInterface input, PromptDefinitionInterface definition,
	        CommonLoggerInterface logger) {
		boolean result = false; // assume we did not find it
		// recursively go through all levels of subgroups
		List allGroups = input.getPromptDefinitionsAndSubgroups(null, false, false, true);
		for (int i = 0, n = allGroups.size(); i < n; i++) {
			PromptGroupInterface group = (PromptGroupInterface)allGroups.get(i);
			result = processGroup(ancestors, group, definition);
			if (result) { // done once we find it
				break;
			}
			// The group is added before the recursion and removed again when nothing was found, so
			// the list holds only the ancestors along the successful branch.
			ancestors.add(group);
			// check its subgroups
			result = processSubGroups(ancestors, group, definition, logger);
			if (logger.isDebugEnabled()) {
				logger.debug(group.toString() + " result is " , Boolean.toString(result));
			}
			if (!result) { // don't add to list if we did not find the prompt def
				ancestors.remove(group);
			} else {
				break;
			}
		}
		return result;
	}
	
	// this is to provide this as one convenient place to change the
	// criteria of a prompt definition "match"
	private static boolean foundIt(PromptDefinitionInterface desired, Object test) {
		// Matching uses equals on the desired definition.
		if (desired.equals(test)) {
			return true;
		}
		return false;
	}
	
	private static boolean processGroup(List ancestors, PromptGroupInterface group, PromptDefinitionInterface definition) {
		List defs = group.getPromptDefinitions(false);
		for (int i = 0, n = defs.size(); i < n; i++) {
			Object item = defs.get(i);
			if (item instanceof PromptDefinitionInterface) {
				if (foundIt(definition, item)) {
					ancestors.add(group);
					return true;
				}
			} else if (item instanceof PromptGroupInterface) {
				// check if definition is found in a subgroup
				ancestors.add(group);
				boolean result = processGroup(ancestors, (PromptGroupInterface)item, definition);
				if (!result) { // don't add this group to list if we did not find the
					// prompt def
					ancestors.remove(group);
				}
			}
		}
		return false;
	}
	
	/**
	 * This method checks if the PromptDefinition is contained in a ModalGroup
	 */
	public static boolean isPromptDefinitionInModalGroup(PromptDefinitionInterface prompt, PromptGroupInterface rootGroup) {
		List groups = PromptUtil.getAncestorGroups(rootGroup, prompt);
		if (groups != null && !groups.isEmpty()) {
			for (Iterator iter = groups.iterator(); iter.hasNext();) {
				PromptGroupInterface group = (PromptGroupInterface)iter.next();
				if (group instanceof ModalGroupInterface) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Missing values count only when they are supported and not hidden. ALL or OTHER count as soon
	 * as they are supported. Null settings give false.
	 */
	public static boolean isSpecialValuesAvailable(SupportedSpecialValues values) {
		if (values != null
		        && (values.isAllSupported() || (!values.isMissingValuesHiddenIfSupported() && values.isMissingValuesSupported())
		                || values.isOtherSupported())) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isGroupShareable(PromptGroupInterface parentGroup, PromptGroupInterface group) {
		ValidateArg.notNull(group, "group");
		
		// first check to see if the group is contained in a shared group...
		List path = PromptUtil.getPathToPromptGroup(parentGroup, group);
		for (Iterator pathIter = path.iterator(); pathIter.hasNext();) {
			if (pathIter.next() instanceof SharedPromptGroupInterface) {
				return false;
			}
		}
		
		boolean retVal = false;
		// Referenced definitions only make the group unshareable if they are not
		// in the group's own hierarchy.
		List list = group.getReferencedResources(PromptDefinitionInterface.class, true);
		if (!list.isEmpty()) {
			// the group is referencing other definitions
			// so let's see if they are in the group's hierarchy
			List definitionList = group.getPromptDefinitions(true);
			// References to definitions are allowed only when every referenced definition is
			// inside the group's own hierarchy. The first outside reference makes the group
			// unshareable.
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Object element = iterator.next();
				if (element instanceof PromptDefinitionInterface) {
					if (definitionList.contains(element)) {
						retVal = true;
					} else {
						retVal = false;
						break;
					}
				}
			}
		} else {
			// it is not referencing any shared resources, thus return true
			retVal = true;
		}
		return retVal;
	}
	
	public static boolean isPromptDefinitionShareable(PromptDefinitionInterface definition) {
		ValidateArg.notNull(definition, "definition");
		// The definition is shareable only if it references no other definitions.
		boolean retVal = false;
		List list = null;
		try {
			list = definition.getReferencedResources(PromptDefinitionInterface.class, true);
		} catch (IllegalStateException e) {
			return false;
		}
		if (list.isEmpty()) {
			retVal = true;
		}
		return retVal;
	}
	
	/**
	 * This method checks if a required prompt is present in a PromptGroup
	 */
	public static final boolean isRequiredPromptPresent(PromptGroupInterface promptGroup) {
		if (promptGroup != null) {
			List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			final int n = promptDefinitionsAndSubgroups.size();
			for (int i = 0; i < n; i++) {
				Object item = promptDefinitionsAndSubgroups.get(i);
				if (item instanceof PromptDefinitionInterface) {
					if (((PromptDefinitionInterface)item).isRequired()) {
						return true;
					}
				} else if (item instanceof PromptGroupInterface) {
					if (isRequiredPromptPresent((PromptGroupInterface)item)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This method checks if a required prompt is present in the prompt objects
	 */
	public static final boolean isRequiredPromptPresent(PromptPropertiesPanelModelInterface model) {
		if (model != null) {
			return PromptUtil.isRequiredPromptPresent(model.getRootGroupModel());
		}
		return false;
	}
	
	/**
	 * This method checks if a required prompt is present in a group panel model or its subgroups
	 */
	public static final boolean isRequiredPromptPresent(PromptGroupPanelModelInterface group) {
		if (group != null) {
			// check the prompts and subgroups of this group
			List views = group.getObjects(1);
			for (Iterator iter = views.iterator(); iter.hasNext();) {
				Object o = iter.next();
				if (o instanceof PromptComponentModelInterface) {
					PromptComponentModelInterface view = (PromptComponentModelInterface)o;
					if (view.getPromptDefinition().isRequired()) {
						return true;
					}
				} else {
					// check this subgroup
					PromptGroupPanelModelInterface subgroup = (PromptGroupPanelModelInterface)o;
					if (isRequiredPromptPresent(subgroup)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This method checks if a prompt is visible
	 */
	public static final boolean isPromptPresentAndVisible(PromptValuesInterface promptValues) {
		if (promptValues != null && promptValues.getPromptGroup() != null) {
			PromptGroupInterface pg = promptValues.getPromptGroup();
			// first check the defs in this group's hierarchy
			List defsAndGroups = pg.getPromptDefinitions(true);
			for (Iterator iter = defsAndGroups.iterator(); iter.hasNext();) {
				Object element = iter.next();
				if (element instanceof PromptDefinitionInterface) {
					PromptDefinitionInterface def = (PromptDefinitionInterface)element;
					if (!def.isHidden()) {
						return true;
					}
				}
			}
			// now check the defs on the delegates -- we recurse to handle delegates within delegates
			List delegates = promptValues.getPromptValuesDelegates();
			if (delegates != null && !delegates.isEmpty()) {
				for (Iterator iter = delegates.iterator(); iter.hasNext();) {
					PromptValuesInterface delegate = (PromptValuesInterface)iter.next();
					boolean ret = isPromptPresentAndVisible(delegate);
					if (ret) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This method checks if a required prompt is present in a PromptGroup, following only the modal choice groups
	 * selected by the current values.
	 */
	public static final boolean isRequiredPromptPresent(PromptGroupInterface promptGroup, PromptValuesInterface promptValues) {
		if (promptGroup != null && promptValues != null) {
			List promptDefinitionsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
			final int n = promptDefinitionsAndSubgroups.size();
			for (int i = 0; i < n; i++) {
				Object item = promptDefinitionsAndSubgroups.get(i);
				if (item instanceof PromptDefinitionInterface) {
					if (((PromptDefinitionInterface)item).isRequired()) {
						return true;
					}
				} else if (item instanceof ModalGroupInterface) {
					PromptDefinitionInterface def = ((ModalGroupInterface)item).getChoiceDefinition();
					if (promptValues.isPromptValueAvailable(def)) {
						try {
							Object val = promptValues.getPromptValue(def);
							// Only the choice group for the current non-null value is checked. The
							// other choices and unset choices are ignored.
							if (val != null) {
								ModalChoiceGroupInterface choiceGroup = ((ModalGroupInterface)item).getModalChoiceGroupForValue(val);
								if (choiceGroup != null) {
									if (isRequiredPromptPresent(choiceGroup, promptValues)) {
										return true;
									}
								}
							}
						} catch (PromptValueNotFoundException ex) {
							// do nothing
						}
					}
				} else if (item instanceof PromptGroupInterface) {
					if (isRequiredPromptPresent((PromptGroupInterface)item, promptValues)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This method returns the first ValueProviderDefinitionInterface that contains the passed in ValueProvider. If not
	 * found, null is returned.
	 */
	public static ValueProviderDefinitionInterface getPromptDefinitionContainingValueProvider(PromptGroupInterface promptGroup,
	        ValueProviderInterface valueProvider) {
		ValueProviderDefinitionInterface definition = null;
		List promptDefinitions = promptGroup.getPromptDefinitions(true);
		int size = promptDefinitions.size();
		for (int i = 0; i < size; i++) {
			PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)promptDefinitions.get(i);
			if (promptDefinition instanceof ValueProviderDefinitionInterface) {
				ValueProviderDefinitionInterface vpDefinition = (ValueProviderDefinitionInterface)promptDefinition;
				ValueProviderInterface promptValueProvider = vpDefinition.getValueProvider();
				// The provider is matched by identity, not equals. The first definition in
				// recursive order wins.
				if (promptValueProvider != null && valueProvider == promptValueProvider) {
					definition = vpDefinition;
					break;
				}
			}
		}
		return definition;
	}
	
	/**
	 * This method will validate the given PromptValues object against the PromptGroup the values represent, using a
	 * SimplePromptValueValidator.
	 * 
	 * @param promptValues The prompt values to validate
	 * @throws InvalidPromptValueException If validation fails
	 */
	public static void validatePromptValues(PromptValuesInterface promptValues) throws InvalidPromptValueException {
		validatePromptValues(promptValues, new SimplePromptValueValidator());
	}
	
	/**
	 * This method will validate the given PromptValues object against the PromptGroup the values represent. The values
	 * are checked in dependency order; ModalGroup choice values must match one of the choice groups, all other values
	 * are checked by the given validator.
	 * 
	 * @param promptValues The prompt values to validate
	 * @param validator The validator used for the values
	 * @throws InvalidPromptValueException If validation fails
	 */
	public static void validatePromptValues(PromptValuesInterface promptValues, PromptValueValidatorInterface validator) throws InvalidPromptValueException {
		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
		// Values are validated in dependency order, so a prompt is checked only after the prompts
		// it depends on.
		List dependencyOrder = getPromptDefinitionsOrderedByDependencies(promptGroup, promptValues);
		Map valuesMap = promptValues.getPromptValues();
		Iterator dependencyOrderIterator = dependencyOrder.iterator();
		while(dependencyOrderIterator.hasNext()) {
			PromptDefinitionInterface prompt = (PromptDefinitionInterface)dependencyOrderIterator.next();
			// Choice values of a modal group are not passed to the validator. They only have to
			// match one choice group's value, using the lenient comparison, so for example a
			// one-element list holding the value also matches.
			if (prompt instanceof ModalGroupDefinition) {
				// the value of a modal group must match the value of one of its choice groups
				Object value = valuesMap.get(prompt);
				// The last group on the path is the one that directly holds the definition. The
				// check applies only when that group is itself a modal group.
				List pathToPrompt = getPathToPromptDefinition(promptValues.getPromptGroup(), prompt);
				if (pathToPrompt.size() > 0) {
					PromptGroupInterface group = (PromptGroupInterface)pathToPrompt.get(pathToPrompt.size() - 1);
					if (group instanceof ModalGroupInterface) {
						ModalGroupInterface modalGroup = (ModalGroupInterface)group;
						List subgroups = modalGroup.getPromptSubgroups(false);
						Iterator subgroupIterator = subgroups.iterator();
						boolean valid = false;
						while(subgroupIterator.hasNext()) {
							Object next = subgroupIterator.next();
							if (!(next instanceof ModalChoiceGroupInterface))
								continue;
							ModalChoiceGroupInterface subgroup = (ModalChoiceGroupInterface)next;
							String subgroupValue = subgroup.getValue();
							if (isPromptValuesEqual(subgroupValue, value)) {
								valid = true;
								break;
							}
						}
						// The exception is always built with Locale.US.
						if (!valid) throw new InvalidPromptValueException(prompt, value, Locale.US, null);
					}
				}
			} else{
				validator.validateValue(prompt, valuesMap.get(prompt));
			}
		}
	}
	
	/**
	 * This method will validate the given PromptValues object against the PromptGroup the values represent, using a
	 * SimplePromptValueValidator for the given locale.
	 * 
	 * @param promptValues The prompt values to validate
	 * @param locale The locale to use for checking values
	 * @throws InvalidPromptValueException If validation fails
	 */
	public static void validatePromptValues(PromptValuesInterface promptValues, Locale locale) throws InvalidPromptValueException {
		validatePromptValues(promptValues, new SimplePromptValueValidator(locale));
	}
	
	/**
	 * This method will validate the given PromptValues object against the PromptGroup the values represent. This method 
	 * uses a special DynamicPromptValueContextInterface to aid in the validation process.
	 * 
	 * @param promptValues The prompt values to validate
	 * @param context The context for passing in information to help with the validation
	 * @param locale The locale to use for checking values
	 * @throws InvalidPromptValueException If validation fails
	 */
	public static void validateDynamicPromptValues(PromptValuesInterface promptValues, DynamicPromptValueContextInterface context, Locale locale) throws InvalidPromptValueException {
		try {
			// The dynamic validator is loaded by name through reflection, so this class needs no
			// compile-time link to it. Every reflection failure is rethrown as
			// IllegalStateException.
			Class<?> validator = Class.forName("com.ralnoro.prompts.util.iquery.DynamicPromptValueValidator");
			Constructor<?> constructor = validator.getConstructor(DynamicPromptValueContextInterface.class, Locale.class);
			PromptValueValidatorInterface validatorInstance = (PromptValueValidatorInterface)constructor.newInstance(context, locale);
			// InvalidPromptValueException from the actual validation passes through unwrapped,
			// because none of the catch clauses below handles it.
			PromptUtil.validatePromptValues(promptValues, validatorInstance);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		} catch (SecurityException e) {
			throw new IllegalStateException(e);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		} catch (IllegalArgumentException e) {
			throw new IllegalStateException(e);
		} catch (InstantiationException e) {
			throw new IllegalStateException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * This method will validate the current values in a ValueProviderInterface instance and return the validation
	 * errors found. Each value retrieved from the ValueProviderInterface is validated against the definition.
	 *  
	 * @param valueProvider The ValueProviderInterface instance to validate
	 * @param definition The definition that handles the value provider and the values within it.
	 * @param returnOnFirstInvalidValue if true, then only the errors of the first invalid value are returned 
	 * @return A Collection holding one Collection of error objects per invalid value.
	 * @throws ValueProviderException
	 */
	public static Collection validateValuesInValueProvider(ValueProviderInterface valueProvider, 
			DynamicPromptValueContextInterface context, PromptDefinitionInterface definition, boolean returnOnFirstInvalidValue, 
			Locale locale) 
			throws ValueProviderException {
		Collection errors = Collections.EMPTY_LIST;
		if (valueProvider == null || definition == null) {
			return errors;
		}
		Object values = getValuesForValueProvider(valueProvider, context, locale);
		// A provider that returns anything other than a Collection gives no errors.
		if (!(values instanceof Collection)) return errors; 
		Collection collection = (Collection)values;
		for (Iterator iter = collection.iterator(); iter.hasNext();) {
			ValueItem item = (ValueItem)iter.next();
			Object value = item.getValue();
			Collection col = validateValueFromValueProvider(definition, value, locale);
			if ((col != null) && (!col.isEmpty())) {
				// The shared immutable list is replaced only when an error is found, so the result
				// is still Collections.EMPTY_LIST when nothing is invalid.
				if (errors == Collections.EMPTY_LIST) {
					errors = new ArrayList();
				}
				errors.add(col);
				if (returnOnFirstInvalidValue && !errors.isEmpty()) {
					break;
				}
			}
		}
		return errors;
	}
	
	private static Object getValuesForValueProvider(ValueProviderInterface valueProvider, DynamicPromptValueContextInterface context, Locale locale) throws ValueProviderException {
		Object values = null;
		if (valueProvider instanceof DynamicValueProviderInterface) {
			// The 0 and -1 arguments are passed in the same way for both kinds of provider.
			values = ((DynamicValueProviderInterface)valueProvider).getValues(locale, context, ValueType.LIST, 0, -1);
		} else {
			values = valueProvider.getValues(locale, ValueType.LIST, 0, -1);
		}
		return values;
	}
	
	
	/**
	 * This method will validate the current values in a ValueProviderInterface instance and return a Map of the
	 * invalid values, with the ValueItem as the key, and the Collection of errors as the value. Each value retrieved
	 * from the ValueProviderInterface is validated against the definition.
	 *  
	 * @param valueProvider The ValueProviderInterface instance to validate
	 * @param definition The definition that handles the value provider and the values within it.
	 * @param returnOnFirstInvalidValue if true, then only the first invalid value found will be returned 
	 * @return A Map of ValueItem<->Collection of error objects, or an immutable empty Map if none were found.
	 * @throws ValueProviderException
	 */
	public static Map getInvalidValuesInValueProvider(ValueProviderInterface valueProvider, 
			DynamicPromptValueContextInterface context, PromptDefinitionInterface definition, boolean returnOnFirstInvalidValue, 
			Locale locale) 
			throws ValueProviderException {
		Map invalidValues = Collections.EMPTY_MAP;
		if (valueProvider == null || definition == null) {
			return invalidValues;
		}
		Object values = getValuesForValueProvider(valueProvider, context, locale);
		if (!(values instanceof Collection)) return invalidValues;
		Collection collection = (Collection)values;
		for (Iterator iter = collection.iterator(); iter.hasNext();) {
			ValueItem item = (ValueItem)iter.next();
			Object value = item.getValue();
			Collection col = validateValueFromValueProvider(definition, value, locale);
			if ((col != null) && (!col.isEmpty())) {
				// The map stays the immutable empty map until the first invalid value is found.
				// Callers must not add to an empty result.
				if ((invalidValues == null) || (invalidValues == Collections.EMPTY_MAP)) {
					// only one entry is needed when returning on the first invalid value
					if (returnOnFirstInvalidValue) {
						invalidValues = new LinkedHashMap(1);
					} else {
						invalidValues = new LinkedHashMap();
					}
				}
				invalidValues.put(item, col);
				if (returnOnFirstInvalidValue && !invalidValues.isEmpty()) {
					break;
				}
			}
		}
		return invalidValues;
	}
	
	/**
	 * This method will validate the static list of values returned from the StaticValueProvider instance. Any values
	 * that do not pass validation are removed from the value provider itself.
	 * 
	 * @param valueProvider The StaticValueProvider instance to validate 
	 * @param context The dynamic validation context to be used per validation   
	 * @param definition The definition that handles the value provider and the values within it.
	 * @throws ValueProviderException
	 */
	public static void removeInvalidValuesInStaticValueProvider(StaticValueProvider valueProvider, 
			DynamicPromptValueContextInterface context, PromptDefinitionInterface definition, 
			Locale locale) 
			throws ValueProviderException {
		removeInvalidValuesInStaticValueProvider(valueProvider, context, definition, null, locale);
	}
	
	/**
	 * This method will validate the static list of values returned from the StaticValueProvider instance. Any values
	 * that do not pass validation are removed from the value provider itself.
	 * 
	 * @param valueProvider The StaticValueProvider instance to validate
	 * @param context The dynamic validation context to be used per validation   
	 * @param definition The definition that handles the value provider and the values within it.
	 * @param logger The Logger to use when an invalid value is removed
	 * @throws ValueProviderException
	 */
	public static void removeInvalidValuesInStaticValueProvider(StaticValueProvider valueProvider, 
			DynamicPromptValueContextInterface context, PromptDefinitionInterface definition, 
			CommonLoggerInterface logger, Locale locale) 
	throws ValueProviderException {
		// All invalid values are collected before anything is removed, so the provider is not
		// changed while it is being read.
		Map invalidValues = getInvalidValuesInValueProvider(valueProvider, context, definition, false, locale);
		if (invalidValues != null && !invalidValues.isEmpty()) {
			Set entries = invalidValues.entrySet();
			for (Iterator iter = entries.iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry)iter.next();
				if (logger != null) {
					String msg = Message.format(RB.getStringResource(
							PromptUtil.RB_KEY, "valueRemoved.fmt.txt"),entry.getKey(),
								formatErrorMessages((Collection)entry.getValue()));
					logger.info(msg);
				}
				valueProvider.removeValue(entry.getKey(), locale);
			}
		}
	}
	
	/**
	 * Validates the passed in value against the definition. A null value is always reported as an error. Errors about
	 * limits are only reported when the value and the limit are both relative or both absolute dates.
	 * 
	 * @param definition
	 *        The definition the value is checked against.
	 * @param value
	 *        The value that is checked.
	 * @param locale
	 * @return The Collection of validation errors, empty if none were found.
	 */
	public static Collection<ValidationEntry> validateValueFromValueProvider(PromptDefinitionInterface definition, Object value, Locale locale) {
		Collection<ValidationEntry> errors = null;
		// A null value is always rejected, even when the definition is null. When the value is
		// non-null but the definition is null, the method returns an empty list with no errors.
		if (value == null) {
			errors = addError(errors, 1L, RB.getStringResource(PromptUtil.RB_KEY, "nullNotAllowed.txt", locale));
		} else if (definition != null) {
			SelectableDefinitionInterface selectable = null;
			if (definition instanceof SelectableDefinitionInterface) {
				selectable = (SelectableDefinitionInterface)definition; 
			} 
			boolean relative     = false;
			boolean minRelative  = false;
			boolean maxRelative  = false;
			// First we use the "value" to check to see if the value is relative or not
			if (value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate()) {
				relative = true;
			}
			// For dates, check whether the minimum and maximum of the definition are relative.
			if (definition instanceof DateDefinitionInterface) {
				DateDefinitionInterface dateDefinition = (DateDefinitionInterface)definition;
				if (dateDefinition.getMinimum() instanceof DatePeriod && ((DatePeriod)dateDefinition.getMinimum()).isRelativeDate()) {
					minRelative = true;
				}
				if (dateDefinition.getMaximum() instanceof DatePeriod && ((DatePeriod)dateDefinition.getMaximum()).isRelativeDate()) {
					maxRelative = true;
				}
			}
			
			if (selectable != null) {
				// use the locale-aware check when it is available
				boolean valid = false;
				// The V2 interface supplies a check that takes the locale. Older definitions fall
				// back to the check without a locale.
				if (selectable instanceof SelectableDefinitionV2Interface) {
					valid = ((SelectableDefinitionV2Interface)selectable).validIndividualValue(value, locale);
				} else {
					valid = selectable.validIndividualValue(value);
				}
				if (!valid) {
					Collection<ValidationEntry> reasons = selectable.getIndivdualPromptValueValidationErrors(value, locale);
					boolean bothRelativeOrAbsolute = false;
					if (!relative) {
						if (!minRelative) {
							bothRelativeOrAbsolute = true;
						}
					} else {
						if (minRelative) {
							bothRelativeOrAbsolute = true;
						}
					}
					// The first error is kept when value and minimum are both relative or both
					// absolute and the first reason's code is outside 4, or whenever that code is
					// outside 6. So a code-4 reason from mixing a relative value with an absolute
					// minimum is left out.
					if ((bothRelativeOrAbsolute && !validateErrorCode(reasons, 4L)) ||
						(!validateErrorCode(reasons, 6L)) ) {
						errors = addErrors(errors, reasons);
					}
					bothRelativeOrAbsolute = false;
					if (!relative) {
						if (!maxRelative) {
							bothRelativeOrAbsolute = true;
						}
					} else {
						if (maxRelative) {
							bothRelativeOrAbsolute = true;
						}
					}
					// This mirrors the minimum check for the maximum, using code 2. Because
					// addErrors skips codes already present, running both checks cannot add the
					// same code twice.
					if ((bothRelativeOrAbsolute && !validateErrorCode(reasons, 2L)) ||
						(!validateErrorCode(reasons, 6L)) ) {
						errors = addErrors(errors, reasons);
					}
				}
			} else {
				// makes sure the value is valid for the definition
				boolean valid = false;
				if (definition instanceof PromptDefinitionV2Interface) {
					valid = ((PromptDefinitionV2Interface)definition).isPromptValueValid(value, locale);
				} else {
					valid = definition.isPromptValueValid(value);
				}
				if (!valid) {
					Collection<ValidationEntry> reasons = definition.getPromptValueValidationErrors(value, locale);
					// For a value that is not selectable, a relative date period drops the reasons
					// only when the first reason's code falls within 6. Absolute values always
					// keep their reasons.
					if (!relative || !validateErrorCode(reasons, 6L)) {
						errors = addErrors(errors, reasons);
					}
				}
			}			
		}
		// The method never returns null: callers get an empty immutable list when no errors were
		// collected.
		if (errors == null) {
			return Collections.emptyList();
		} else {
			return errors;
		}
	}
	
	// Returns true if there are no errors or if the error code of the first error is contained in the given code.
	private static boolean validateErrorCode(Collection errors, long errorCode) {
		if ((errors == null) || (errors.isEmpty())) {
			return true;
		}
		for (Iterator iter = errors.iterator(); iter.hasNext();) {
			ValidationEntry entry = (ValidationEntry)iter.next();
			long ec = entry.getErrorCode(); 
			// The check is a bit subset test: it holds when every bit of the first entry's code is
			// also set in errorCode. For example, a code of 2 against 6 gives 2 & 6 = 2, which
			// matches, while a code of 1 against 6 gives 0, which does not. An empty or null
			// collection also counts as a match.
			if ((ec & errorCode) == ec) {
				return true;
			}
			break;
		}
		return false;
	}
	
	/**
	 * This method will validate the PromptGroup for things like duplicate entries for ModalChoiceGroups to see if the 
	 * components conform or not.
	 * 
	 * @param group The group to be validated
	 * @param locale The message locale from which to get the message resource strings
	 * @return Collection of ValidationEntry objects describing validation failures.
	 */
	public static Collection<ValidationEntry> validatePromptGroup(PromptGroupInterface group, Locale locale) {
		Collection<ValidationEntry> errors = new ArrayList<ValidationEntry>();
		// Only modal groups are checked. Every other group gives an empty list.
		if ((group != null) && (group instanceof ModalGroupInterface)) {
			// going to get the choice groups
			List choiceGroups = group.getPromptSubgroups(false);
			if (choiceGroups != null) {
				// Cycle through them and check for duplicate values or that the 
				// ModalGroup contains only ModalChoiceGroups within it
				Map valuesMap = new HashMap();
				for (Iterator iterator = choiceGroups.iterator(); iterator.hasNext();) {
					PromptGroupInterface choiceGroup = (PromptGroupInterface)iterator.next();
					if (choiceGroup instanceof ModalChoiceGroupInterface) {
						ModalChoiceGroupInterface mcg = (ModalChoiceGroupInterface)choiceGroup;
						String value = mcg.getValue();
						// Duplicate choice values are matched with equals, and a null value counts
						// as a key as well. Only the first duplicate message is kept, because
						// addError drops repeated codes.
						if (!valuesMap.containsKey(value)) {
							valuesMap.put(value, mcg);
						} else {
							errors = addError(
								errors, 4L,
								Message.format(RB.getStringResource(PromptUtil.RB_KEY, "duplicateModalChoiceGroupValue.fmt.txt", locale),value));
						}
					} else { // Modal Groups should ONLY contain Modal Choice Groups.
						errors = addError(
							errors, 1L,
							RB.getStringResource(PromptUtil.RB_KEY, "invalidSubgroupForModalGroup.txt", locale));
					}
				}
			}
		}
		return errors;
	}
	
	/**
	 * This method will validate the PromptGroup and, if includeDefinitionsAndSubgroups is true, also its direct child
	 * prompt definitions and prompt groups.
	 * 
	 * @param group The group to be validated
	 * @param locale The message locale from which to get the message resource strings
	 * @return a Map of the validated objects to their validation failures.
	 */
	public static Map validatePromptGroup(PromptGroupInterface group, boolean includeDefinitionsAndSubgroups, Locale locale) {
		Map errors = new HashMap();
		// The group's own errors are keyed by the group. Each direct child's errors are keyed by
		// that child.
		Collection e = validatePromptGroup(group, locale);
		if (e != null && !e.isEmpty()) {
			errors.put(group, e);
		}
		if (includeDefinitionsAndSubgroups) {
			List defsAndGroups = group.getPromptDefinitionsAndSubgroups();
			for (Iterator iterator = defsAndGroups.iterator(); iterator.hasNext();) {
				Object o = iterator.next();
				if (o instanceof PromptDefinitionInterface) {
					PromptDefinitionInterface def = (PromptDefinitionInterface)o;
					e = def.validateDefinition(locale);
				} else if (o instanceof PromptGroupInterface) {
					PromptGroupInterface grp = (PromptGroupInterface)o;
					e = validatePromptGroup(grp, locale);
				}
				if (e != null && !e.isEmpty()) {
					errors.put(o, e);
				}
			}
		}
		return errors;
	}
	
	/**
	 * This copies definitions and deep copies of subgroups with no hidden filter and no special
	 * case for shared groups. It calls the public two-argument copyDefinitionsAndSubgroups, which
	 * is a different method whose name differs only in the case of "Groups".
	 */
	private static void copyDefinitionsAndSubGroups(PromptGroupInterface destinationGroup, PromptGroupInterface group) {
		List definitionsAndSubgroups = group.getPromptDefinitionsAndSubgroups();
		Iterator i = definitionsAndSubgroups.iterator();
		while (i.hasNext()) {
			Object definitionOrSubgroup = i.next();
			if (definitionOrSubgroup instanceof PromptDefinitionInterface) {
				PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)definitionOrSubgroup;
				destinationGroup.addPromptDefinition(promptDefinition);
			} else if (definitionOrSubgroup instanceof PromptGroupInterface) {
				PromptGroupInterface promptDefinitionGroup = (PromptGroupInterface)definitionOrSubgroup;
				PromptGroupInterface newGroup = promptDefinitionGroup.copy(null);
				copyDefinitionsAndSubgroups(newGroup, promptDefinitionGroup);
				destinationGroup.addPromptSubgroup(newGroup);
			}
		}
	}
	
	/**
	 * This method will validate the PromptGroup that includes the list of PromptDefinitions or PromptGroups that are 
	 * going to be added to the PromptGroup. This method will validate for things like duplicate entries for 
	 * ModalChoiceGroups to see if the components conform or not.
	 * 
	 * @param group The group to be validated
	 * @param objectsToAdd List of prompt group interfaces or prompt definitions objects to add
	 * @param locale The message locale from which to get the message resource strings
	 * @return Collection of ValidationEntry objects describing validation failures.
	 */
	public static Collection validatePromptGroupWithObjectsToAdd(PromptGroupInterface group, List objectsToAdd, Locale locale) {
		// The result starts as the immutable empty list. addError and addErrors swap it for a new
		// list before anything is added.
		Collection errors = Collections.EMPTY_LIST;
		if ((group != null)) {
			// make a copy of the group and add to the copy the definitions provided
			PromptGroupInterface destinationGroup = group.copy(null);
			copyDefinitionsAndSubGroups(destinationGroup, group);
			if (objectsToAdd != null) {
				for (Iterator iterator = objectsToAdd.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					if (element instanceof PromptGroupInterface) {
						try {
							// Add failures are turned into errors, code 1 for groups and 2 for
							// definitions, instead of being thrown. This lets every candidate be
							// tried.
							destinationGroup.addPromptSubgroup((PromptGroupInterface)element);
						} catch(IllegalArgumentException ex) {
							errors = addError(errors, 1L, ex.getMessage());
						}
					} else if (element instanceof PromptDefinitionInterface) {
						try {
							destinationGroup.addPromptDefinition((PromptDefinitionInterface)element);
						} catch (IllegalArgumentException ex) {
							errors = addError(errors, 2L, ex.getMessage());
						}
					}
				}
			}
			// Structural validation of the copy runs after all additions, so duplicate choice
			// values brought in by the candidates are reported too.
			errors = addErrors(errors, validatePromptGroup(destinationGroup, locale));
		}
		return errors;
	}
	
	/**
	 * This method returns all of the prompts in the PromptGroupInterface that depend on prompts whose values are not
	 * available. If no such prompts exist, an empty list is returned.
	 *
	 * @param promptValues The PromptValuesInterface instance
	 * @param dynamicValueContext The interface instance that will be used
	 * to calculate the list of disabled prompts
	 * @return A list of PromptDefinitionInterfaces that have unset dependent prompt values
	 */
	public static Collection getAllPromptsWithUnsetDependencies(PromptValuesInterface promptValues, 
			DynamicPromptValueContextInterface dynamicValueContext) {
		List disabledPrompts = new ArrayList();
		getAllPromptsWithUnsetDependencies(promptValues, dynamicValueContext, disabledPrompts);
		return disabledPrompts;
	}
	
	private static void getAllPromptsWithUnsetDependencies(PromptValuesInterface promptValues, 
			DynamicPromptValueContextInterface dynamicValueContext, Collection disabledPrompts) {
		PromptGroupInterface promptGroup = promptValues.getPromptGroup();
        List allPrompts = null;
        allPrompts = promptGroup.getPromptDefinitions(true);
        for (Iterator iterator = allPrompts.iterator(); iterator.hasNext();) {
        	PromptDefinitionInterface definition = (PromptDefinitionInterface)iterator.next();
        	if (!PromptUtil.isAllDependentPromptValuesSet(promptValues, definition, dynamicValueContext)) {
        		disabledPrompts.add(definition);
        	}
        }
	}
	
	/**
	 * This method determines if the prompts that the given PromptDefinition depends on (recursively) have values
	 * available. If so, the method returns true. Otherwise, the method returns false.
	 *
	 * @param promptValues The PromptValues object used to check the dependent prompts for unset values
	 * @param promptDefinition The PromptDefinition that will be used to get the dependent prompts from
	 * @param dynamicValueContext The interface instance that will be used to calculate the dependent PromptDefinitionInterfaces
	 * @return true if the parent PromptDefinition does not depend on any other prompt that is currently unset, otherwise false.
	 */
	public static boolean isAllDependentPromptValuesSet(PromptValuesInterface promptValues, 
			PromptDefinitionInterface promptDefinition, DynamicPromptValueContextInterface dynamicValueContext) {
		// The dependencies are walked recursively, so an unset prompt anywhere down the chain
		// makes this false.
		Collection deps = getAllDependentPrompts(promptDefinition, true, dynamicValueContext);
		if ((deps != null) && (!deps.isEmpty())) {
			for (Iterator iter = deps.iterator(); iter.hasNext();) {
				PromptDefinitionInterface depPrompt = (PromptDefinitionInterface)iter.next();
				if (!promptValues.isPromptValueAvailable(depPrompt)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * This method returns the prompts that the given prompt directly depends on, without recursing into the dependent
	 * prompts and without a dynamic value context.
	 * 
	 * @param prompt The PromptDefinitionInterface instance to return the dependent prompts for.
	 * @return The collection of prompts that the prompt depends on, this may be empty
	 */
	public static Collection getAllDependentPrompts(PromptDefinitionInterface prompt) {
		return getAllDependentPrompts(prompt, false, null);
	}
	
	/**
	 * This method will return a collection of PromptDefinitionInterfaces, which are the dependent prompts for the 
	 * PromptDefinitionInterface parameter. If the recursive parameter is set, then it will return all of the prompts
	 * that are further dependent upon (other than the original parameter). 
	 * 
	 * @param prompt The PromptDefinitionInterface instance to find all of the dependent prompts for.
	 * @param recursive A boolean that specifies if the definition's dependent prompts, should also have their
	 * dependent prompts calculated, until all of the prompts have been traversed (i.e. nothing has a dependent one)
	 * @param dynamicValueContext The context for passing in information to help with the dependent prompts validation. Can be null in special cases
	 * @return The collection of prompts that the PromptDefinitionInterface depends on, this may be empty
	 */
	public static Collection getAllDependentPrompts(PromptDefinitionInterface prompt, boolean recursive, 
			DynamicPromptValueContextInterface dynamicValueContext) {
		List dependencies = new ArrayList();
		getAllDependentPrompts(prompt, prompt, recursive, dynamicValueContext, dependencies);
		return dependencies;
	}
	
	private static void getAllDependentPrompts(PromptDefinitionInterface initialPrompt, PromptDefinitionInterface prompt, 
			boolean recursive, DynamicPromptValueContextInterface dynamicValueContext, Collection dependencies) {
		// Dependencies are always asked for with Locale.US, whatever the caller's locale.
		Collection directDependencies = prompt.getDependentPrompts(Locale.US, dynamicValueContext);
		Collection additionalDependencies = prompt.getAdditionalCascadeDependencies();
		Collection allDeps = new ArrayList();
		if (directDependencies != null) {
			allDeps.addAll(directDependencies);
		}
		if (additionalDependencies != null) {
			allDeps.addAll(additionalDependencies);
		}
		if (!allDeps.isEmpty()) {
			List depsToAdd = new ArrayList();
			for (Iterator iterator = allDeps.iterator(); iterator.hasNext();) {
				Object element = iterator.next();
				// Skipping prompts already collected and the starting prompt ends the recursion on
				// cycles. For example, with A depends on B and B depends on A, starting from A
				// collects B, and when B's dependencies are visited A is ignored.
				if (!dependencies.contains(element) && (initialPrompt != element)) {
					dependencies.add(element);
					// Only the newly found prompts are recursed into, so each prompt is expanded
					// at most once.
					depsToAdd.add(element);
				}
			}
			if (recursive) {
				for (Iterator iterator = depsToAdd.iterator(); iterator.hasNext();) {
					PromptDefinitionInterface dep = (PromptDefinitionInterface)iterator.next();
					getAllDependentPrompts(initialPrompt, dep, recursive, dynamicValueContext, dependencies);
				}
			}
		}
	}
	
	/**
	 * This method will return a collection of PromptComponentModelInterface instances, which are the direct dependent
	 * prompts for the PromptComponentModelInterface parameter. The DynamicPromptValuesContextInterface of the
	 * component is used to calculate them.
	 * 
	 * @param promptComponent The PromptComponentModelInterface instance to find all of the dependent prompts for.
	 * @return The collection of prompts that the PromptComponentModelInterface depends on, this may be empty
	 */
	public static Collection getAllDependentPrompts(PromptComponentModelInterface promptComponent) {
		return getAllDependentPrompts(promptComponent, false);
	}
	
	/**
	 * This method will return a collection of PromptComponentModelInterface instances, which are the dependent prompts for the 
	 * PromptComponentModelInterface parameter. If the recursive parameter is set, then it will return all of the prompts
	 * that are further dependent upon (other than the original parameter). The DynamicPromptValuesContextInterface of
	 * the component is used to calculate them.
	 * 
	 * @param promptComponent The PromptComponentModelInterface instance to find all of the dependent prompts for.
	 * @param recursive A boolean that specifies if the definition's dependent prompts, should also have their
	 * dependent prompts calculated, until all of the prompts have been traversed (i.e. nothing has a dependent one)
	 * @return The collection of prompts that the PromptComponentModelInterface depends on, this may be empty
	 */
	public static Collection getAllDependentPrompts(PromptComponentModelInterface promptComponent, boolean recursive) {
		return getAllDependentPrompts(promptComponent, promptComponent.getDynamicPromptValuesContext(), recursive);
	}
	
	public static Collection getAllDependentPrompts(PromptViewInterface promptComponent, 
			DynamicPromptValueContextInterface context) {
		return getAllDependentPrompts(promptComponent, context, false);
	}
	
	public static boolean isAllDependentPromptValuesSet(PromptViewInterface view, DynamicPromptValueContextInterface context) {
		boolean ret = isAllDependentPromptValuesSet(PromptUtil.getAllDependentPrompts(view, context));
		return ret;
	}
	
	public static boolean isAllDependentPromptValuesSet(Collection dependentViews) {
		if (dependentViews != null) {
			for (Iterator iter = dependentViews.iterator(); iter.hasNext();) {
				PromptViewInterface view = (PromptViewInterface)iter.next();
				// A view counts as set only when its value is non-null. A value that is an empty
				// collection still counts as set.
				if (view.getPromptValue() == null) {
					return false;
				}
			}
		}
		return true;
	}
	
	// Collects the views returned by context.getDependentPromptViews, recursing into
	// them if requested. Views already collected and the initial view are skipped,
	// which prevents cycles where A is dependent on B which is dependent on A.
	public static Collection getAllDependentPrompts(PromptViewInterface promptComponent, 
			DynamicPromptValueContextInterface context, boolean recursive) {
		List dependencies = new ArrayList();
		getAllDependentPrompts(promptComponent, promptComponent, context, recursive, dependencies);
		return dependencies;
	}
	
	private static void getAllDependentPrompts(PromptViewInterface initialView, PromptViewInterface promptComponent, 
			DynamicPromptValueContextInterface context, boolean recursive, Collection dependencies) {
		Collection directDependencies = context.getDependentPromptViews(promptComponent);
		if ((directDependencies == null) || (directDependencies.isEmpty()))
			return;
		List depsToAdd = new ArrayList();
		for (Iterator iterator = directDependencies.iterator(); iterator.hasNext();) {
			Object element = iterator.next();
			// The view is compared by identity against the starting view, while the collected
			// views are compared with contains, so equals applies there.
			if (!dependencies.contains(element) && (initialView != element)) {
				dependencies.add(element);
				depsToAdd.add(element);
			}
		}
		if (recursive) {
			for (Iterator iterator = depsToAdd.iterator(); iterator.hasNext();) {
				PromptViewInterface dep = (PromptViewInterface)iterator.next();
				getAllDependentPrompts(initialView, dep, context, recursive, dependencies);
			}
		}
	}
	
	/**
	 * This method will return a List of PromptDefinitionInterface instances from the PromptGroupInterface parameter
	 * and its child groups, ordered so that each prompt comes after the prompts it depends on. Prompts whose
	 * dependencies cannot be satisfied are added at the end.
	 * 
	 * @param promptGroup The prompt group to generate the ordered list
	 * @return An ordered List based on dependencies.
	 */
	public static List getPromptDefinitionsOrderedByDependencies(PromptGroupInterface promptGroup) {
		return getPromptDefinitionsOrderedByDependencies(promptGroup, null);
	}
	
	public static List getPromptDefinitionsOrderedByDependencies(PromptGroupInterface promptGroup, PromptValuesInterface promptValues) {
		List orderedPrompts = new ArrayList();
		List allPrompts = null;
		if (promptValues != null) {
			allPrompts = getVisualOrderOfDefinitions(promptValues, promptGroup, false);
		} else {
	        allPrompts = promptGroup.getPromptDefinitions(true);
		}
		addPromptDefinitionsOrderedByDependencies(allPrompts, orderedPrompts, promptGroup);
        return orderedPrompts;
	}
	
	private static void addPromptDefinitionsOrderedByDependencies(List allPrompts, List orderedPrompts, PromptGroupInterface promptGroup) {
		// The ordering is repeated passes: each pass moves every prompt whose dependencies are
		// already ordered, and the loop stops when a pass moves nothing. For example, with A
		// depending on B and B on nothing, the first pass takes B; A is visited before B lands in
		// the list, so it waits for the second pass. Prompts in a dependency cycle never qualify
		// and are appended at the end unordered.
		boolean change = true;
		while((allPrompts.isEmpty() == false) && (change) ){
			change = false;
	        for (Iterator allPromptsIterator = allPrompts.iterator(); allPromptsIterator.hasNext();) {
	        	PromptDefinitionInterface prompt = (PromptDefinitionInterface)allPromptsIterator.next();
	        	// Only direct dependencies are used here. Indirect ones are covered because a
	        	// direct dependency is only ordered after its own dependencies.
	        	Collection dependencies = PromptUtil.getAllDependentPrompts( prompt );
	        	if( (dependencies == null) || (dependencies.isEmpty()) || (isAllDependenciesInList(dependencies, orderedPrompts))){
	        		change = true;
		        	orderedPrompts.add(prompt);
		        	// Removing through the iterator is required, since allPrompts is modified
		        	// while it is being iterated. The caller's list is emptied of every prompt
		        	// that gets ordered.
		        	allPromptsIterator.remove();
	        	}
			}
		}
        // Leftover prompts keep their original relative order.
        if (allPrompts.isEmpty() == false){
   			// add the remaining prompts, so no prompts are left
        	orderedPrompts.addAll(allPrompts);
        }
	}

	/**
	 * This is the same pass-based ordering applied to component models, using the dependencies
	 * from each component's own dynamic context.
	 */
	private static void addPromptDefinitionsOrderedByDependencies(List allPrompts, List orderedPrompts, PromptGroupPanelModelInterface promptGroupPanel) {
		boolean change = true;
		while((allPrompts.isEmpty() == false) && (change) ){
			change = false;
	        for (Iterator allPromptsIterator = allPrompts.iterator(); allPromptsIterator.hasNext();) {
	        	PromptComponentModelInterface promptComp = (PromptComponentModelInterface)allPromptsIterator.next();
	        	Collection dependencies = PromptUtil.getAllDependentPrompts( promptComp );
	        	if( (dependencies == null) || (dependencies.isEmpty()) || (isAllDependenciesInList(dependencies, orderedPrompts))){
		        	orderedPrompts.add(promptComp);
		        	allPromptsIterator.remove();
		        	change = true;
	        	}
			}
		}
        if (allPrompts.isEmpty() == false){
   			// add the remaining prompts, so no prompts are left
        	orderedPrompts.addAll(allPrompts);
        }
	}

	/**
	 * Dependencies are matched with contains, so it is equals on the elements that decides
	 * membership.
	 */
	private static boolean isAllDependenciesInList(Collection dependencies, List orderedPrompts) {
    	for (Iterator dependenciesIterator = dependencies.iterator(); dependenciesIterator.hasNext();) {
    		Object dependency = dependenciesIterator.next();
    		if(!orderedPrompts.contains(dependency)){
    			return false;
    		}
    	}
		return true;
	}

	public static List getOrderToSetPromptValues(PromptGroupInterface promptGroup) {
		List orderedPrompts = new ArrayList();
		List allPrompts = getOrderOfDefs(promptGroup);
		addPromptDefinitionsOrderedByDependencies(allPrompts, orderedPrompts, promptGroup);
        return orderedPrompts;
	}

	public static List getOrderToSetPromptValues(PromptGroupPanelModelInterface promptGroupPanel) {
		return getOrderToSetPromptValues(promptGroupPanel, true);
	}

	public static List getOrderToSetPromptValues(PromptGroupPanelModelInterface promptGroupPanel, boolean includeSubGroups) {
		List orderedPrompts = new ArrayList();
		List allPrompts = getOrderOfDefs(promptGroupPanel, includeSubGroups);
		addPromptDefinitionsOrderedByDependencies(allPrompts, orderedPrompts, promptGroupPanel);
        return orderedPrompts;
	}
	
	private static List getOrderOfDefs(PromptGroupInterface promptGroup) {
		List returnList = new ArrayList();
		List promptsAndSubgroups = promptGroup.getPromptDefinitionsAndSubgroups();
		List groupList = new ArrayList();
		int size = promptsAndSubgroups.size();
		for (int i = 0; i < size; i++) {
			Object item = promptsAndSubgroups.get(i);
			if (item instanceof PromptDefinitionInterface) {
				returnList.add(item);
			} else if (item instanceof ModalGroupInterface) {
				ModalGroupInterface modalGroup = (ModalGroupInterface)item;
				PromptDefinitionInterface def = modalGroup.getChoiceDefinition();
				returnList.add(def);
				List choiceGroups = modalGroup.getPromptSubgroups(false);
				for ( Iterator iter = choiceGroups.iterator() ; iter.hasNext() ; ) {
					returnList.addAll( getOrderOfDefs( (PromptGroupInterface)iter.next() ) );
				}
			} else if (item instanceof TransparentGroupInterface) {
				returnList.addAll(getOrderOfDefs((TransparentGroupInterface)item));
			} else if (item instanceof PromptGroupInterface) {
				groupList.add(item);
			}
		}
		Iterator iter = groupList.iterator();
		while (iter.hasNext()) {
			returnList.addAll(getOrderOfDefs((PromptGroupInterface)iter.next()));
		}
		return returnList;
	}
	
	private static List getOrderOfDefs(PromptGroupPanelModelInterface promptGroupPanel) {
		return getOrderOfDefs(promptGroupPanel, true);
		}
	
	private static List getOrderOfDefs(PromptGroupPanelModelInterface promptGroupPanel, boolean includeSubGroups) {
		List returnList = new ArrayList();
		final int TYPES = (includeSubGroups) ? 1 : 2 ;
		List promptsAndSubgroups = promptGroupPanel.getObjects(TYPES);
		List groupList = new ArrayList();
		int size = promptsAndSubgroups.size();
		for (int i = 0; i < size; i++) {
			Object item = promptsAndSubgroups.get(i);
			if (item instanceof PromptComponentModelInterface) {
				returnList.add(item);
			} else if (item instanceof PromptGroupPanelModelInterface) {
				PromptGroupPanelModelInterface pgp = (PromptGroupPanelModelInterface)item;
				if (pgp.getGroupType().isModal()) {
					List comps = pgp.getObjects(2);
					returnList.addAll(comps);
					if (comps != null && comps.size() == 1) {
						List choiceGroups = pgp.getModalGroups((PromptComponentModelInterface)comps.get(0));
						for ( Iterator iter = choiceGroups.iterator() ; iter.hasNext() ; ) {
							returnList.addAll( getOrderOfDefs( (PromptGroupPanelModelInterface)iter.next() ) );
						}
					}
				} else if (pgp.getGroupType().isTransparent()) {
					returnList.addAll(getOrderOfDefs(pgp));
				} else {
					groupList.add(item);
				}
			}
		}
		Iterator iter = groupList.iterator();
		while (iter.hasNext()) {
			returnList.addAll(getOrderOfDefs((PromptGroupPanelModelInterface)iter.next()));
		}
		return returnList;
	}
	
	/**
	 * This method will call {@link ValueProviderInitializationInterface#initialize(Map)} for each value provider of a
	 * ValueProviderDefinitionInterface in the prompt group that implements it. During the call, the options map holds
	 * the definition under the key "PROMPT_DEFINITION".
	 * 
	 * @param promptGroup
	 * @param options represents the initialization environment 
	 */
	public static void initializeValueProviders(PromptGroupInterface promptGroup, Map options) {
		// Do processing if a ValueProviderDefinitionInterface type
		if (promptGroup != null) {
			List defs = promptGroup.getPromptDefinitions(true);
			if (defs != null){
				for (Iterator iter = defs.iterator(); iter.hasNext();) {
					PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)iter.next();
					if (promptDefinition instanceof ValueProviderDefinitionInterface) {
						// The definition is stored under "PROMPT_DEFINITION" for each initialize
						// call, so the provider can see which definition owns it. The entry is
						// removed after the loop and overwrites any value that key had before.
						if (((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof ValueProviderInitializationInterface) {
							options.put("PROMPT_DEFINITION", promptDefinition);
							((ValueProviderInitializationInterface)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider()).initialize(options);
						}
					}
				}
				// remove the temporary entry from the options
				options.remove("PROMPT_DEFINITION");
			}
		}
	}
	
	/**
	 * Expands ALL or OTHER to the values of a static value provider.
	 * 
	 * @param definition
	 * @param value
	 * @param locale
	 * @return a List of values. If no expansion is possible, the List will have one value in it.
	 * @throws ValueProviderException 
	 */
	public static List expandPromptValue(PromptDefinitionInterface definition, Object value, Locale locale) throws ValueProviderException{
		// Only ALL or OTHER on a static value provider are expanded. Special entries among the
		// provider's values are skipped, so for example the items {ALL, "a", "b"} expand to
		// ["a","b"].
		if ((value == SpecialValues.ALL || value == SpecialValues.OTHER) && definition instanceof ValueProviderDefinitionInterface) {
			ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)definition).getValueProvider();
			if(valueProvider instanceof StaticValueProvider){
				StaticValueProvider staticValueProvider = (StaticValueProvider) valueProvider;
				List valueItems = (List)staticValueProvider.getValues(locale);
				ArrayList justTheValues = new ArrayList(valueItems.size());

				for(Iterator valueItemsIterator = valueItems.iterator(); valueItemsIterator.hasNext();){
					ValueItem valueItem = (ValueItem) valueItemsIterator.next();
					if(valueItem.getValue() == SpecialValues.ALL || valueItem.getValue() == SpecialValues.OTHER){
						continue;
					}
					justTheValues.add(valueItem.getValue());
				}
				return justTheValues;
			}
		}
		// no expansion possible
		if (value instanceof List) {
			return (List)value;
		} else {
			ArrayList newList = new ArrayList(1);
			newList.add(value);
			return newList;
			}
	}
	
	/**
	 * This method returns a collection of groups to which the PromptDefinitionInterface instance belongs.
	 * 
	 * @param rootGroup
	 * @param promptDefinition
	 * @return
	 */
	public static Collection findPromptSubgroups(PromptGroupInterface rootGroup, PromptDefinitionInterface promptDefinition) {
		if (rootGroup != null && promptDefinition != null) {
			List groups = new ArrayList();
			List defsAndGroups = rootGroup.getPromptDefinitionsAndSubgroups();
			// The root is added once when it holds the definition directly. Subgroups add
			// themselves recursively, so a definition in several groups gives all of them.
			if (defsAndGroups.contains(promptDefinition)) groups.add(rootGroup);
			for (int i = 0, n = defsAndGroups.size(); i < n; i++) {
				Object item = defsAndGroups.get(i);
				if (item instanceof PromptGroupInterface) {
					Collection subgroups = findPromptSubgroups((PromptGroupInterface)item, promptDefinition);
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
	 * This method returns a the PromptViewInterface object that corresponds to a PromptDefinitionInterface.
	 * 
	 * @param model
	 * @param def
	 * @return
	 */
	public static PromptViewInterface findPromptView(PromptPropertiesPanelModelInterface model, PromptDefinitionInterface def) {
		return PromptUtil.findPromptView(model.getRootGroupModel(), def);
	}
	
	/**
	 * This method returns a the PromptViewInterface that corresponds to the PromptDefinitionInterface
	 * 
	 * @param group
	 * @param def
	 * @return
	 */
	public static PromptViewInterface findPromptView(PromptGroupPanelModelInterface group, PromptDefinitionInterface def) {
		if (group != null) {
			List defsAndGroup = group.getObjects(1);
			for (Iterator iter = defsAndGroup.iterator(); iter.hasNext();) {
				Object o = iter.next();
				if (o instanceof PromptViewInterface) {
					// Views are matched to the definition by identity, and the first match in
					// depth-first order is returned.
					if (((PromptViewInterface)o).getPromptDefinition() == def) {
						return ((PromptViewInterface)o);
					}
				}
				if (o instanceof PromptGroupPanelModelInterface) {
					PromptViewInterface oo = findPromptView(((PromptGroupPanelModelInterface)o), def);
					if (oo != null) {
						return oo;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * This method returns the PromptViewInterface objects that correspond to a PromptDefinitionInterface.
	 * 
	 * @param model
	 * @param def
	 * @return
	 */
	public static Collection findPromptViews(PromptPropertiesPanelModelInterface model, PromptDefinitionInterface def) {
		return PromptUtil.findPromptViews(model.getRootGroupModel(), def);
	}
	
	/**
	 * This method returns the PromptViewInterface objects that correspond to the PromptDefinitionInterface
	 * 
	 * @param group
	 * @param def
	 * @return
	 */
	public static Collection findPromptViews(PromptGroupPanelModelInterface group, PromptDefinitionInterface def) {
		if (group != null) {
			List returnList = ListFactory.newList();
			List defsAndGroup = group.getObjects(1);
			for (Iterator iter = defsAndGroup.iterator(); iter.hasNext();) {
				Object o = iter.next();
				if (o instanceof PromptViewInterface) {
					if (((PromptViewInterface)o).getPromptDefinition() == def) {
						returnList.add(o);
						// A matched view is not searched further, even if it is also a group panel
						// model.
						continue;
					}
				}
				if (o instanceof PromptGroupPanelModelInterface) {
					Collection col = findPromptViews(((PromptGroupPanelModelInterface)o), def);
					if (col != null && !col.isEmpty()) {
						returnList.addAll(col);
					}
				}
			}
			return returnList;
		}
		return java.util.Collections.EMPTY_LIST;
	}
	
	/**
	 * This method returns a collection of group panels to which the PromptDefinitionInterface instance belongs.
	 * 
	 * @param rootGroup
	 * @param promptDefinition
	 * @return
	 */
	public static Collection findGroupPanels(PromptGroupPanelModelInterface rootGroup, PromptDefinitionInterface promptDefinition) {
		if (rootGroup != null && promptDefinition != null) {
			List groups = new ArrayList();
			List defsAndGroups = rootGroup.getObjects(1);
			for (int i = 0, n = defsAndGroups.size(); i < n; i++) {
				Object item = defsAndGroups.get(i);
				if (item instanceof PromptViewInterface) {
					if (((PromptViewInterface)item).getPromptDefinition() == promptDefinition) groups.add(rootGroup);
				}
				if (item instanceof PromptGroupPanelModelInterface) {
					Collection subgroups = findGroupPanels((PromptGroupPanelModelInterface)item, promptDefinition);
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
	 * This method returns a collection of group panels to which the PromptComponentModelInterface instance belongs.
	 * 
	 * @param rootGroup
	 * @param promptComponent
	 * @return
	 */
	public static Collection findGroupPanels(PromptGroupPanelModelInterface rootGroup, PromptComponentModelInterface promptComponent) {
		if (rootGroup != null && promptComponent != null) {
			List groups = new ArrayList();
			List defsAndGroups = rootGroup.getObjects(1);
			for (int i = 0, n = defsAndGroups.size(); i < n; i++) {
				Object item = defsAndGroups.get(i);
				if (item instanceof PromptViewInterface) {
					if (item == promptComponent) groups.add(rootGroup);
				}
				if (item instanceof PromptGroupPanelModelInterface) {
					Collection subgroups = findGroupPanels((PromptGroupPanelModelInterface)item, promptComponent);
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
	 * This method will create a new entry to be used in a Collection of validation errors for prompt definitions, prompt
	 * groups, or prompt values validation. The entry is only added if the Collection has no entry with the same error
	 * code. If null or an empty Collection is passed in, then a new one will be created, filled and returned.
	 * 
	 * @param errors
	 * @param errorCode
	 * @return The Collection of existing and/or new errors
	 */
	public static Collection<ValidationEntry> addError(Collection<ValidationEntry> errors, long errorCode, String textReason) {
		// An empty collection passed in is replaced rather than filled. This avoids adding to the
		// immutable empty lists that other methods pass around, such as Collections.EMPTY_LIST. As
		// a result, callers must use the returned collection, not the argument.
		if (errors == null || errors.isEmpty()) {
			// In a majority of cases, this would be just one error entry
			errors = new ArrayList<ValidationEntry>(1);
		}
		// At most one entry per error code is kept, so a second error with the same code is
		// dropped even if its text differs.
		if (!containError(errors, errorCode)) {
			errors.add(new ValidationEntry(errorCode, textReason));
		}
		return errors;
	}
	
	/**
	 * This method adds the errors in the passed in Collection into the errors Collection, skipping error codes that are
	 * already present. If the errors Collection is null or empty, then a new Collection is created and returned.
	 */
	public static Collection<ValidationEntry> addErrors(Collection<ValidationEntry> errors, Collection<ValidationEntry> errorsToAdd) {
		// As in addError, an empty input is replaced by a new list, so the result must be assigned
		// back by the caller.
		if (errors == null || errors.isEmpty()) {
			// In a majority of cases, this would be just one error entry
			errors = new ArrayList<ValidationEntry>(1);
		}
		if (errorsToAdd != null && !errorsToAdd.isEmpty()) {
			for (Iterator<ValidationEntry> iter = errorsToAdd.iterator(); iter.hasNext();) {
				ValidationEntry entry = iter.next();
				// Only the first entry for each code survives. Entries in errorsToAdd that share a
				// code with an earlier entry are dropped as well.
				if (!containError(errors, entry.getErrorCode())) {
					errors.add(entry);
				}
			}
		}
		return errors;
	}
	
	private static boolean containError(Collection<ValidationEntry> errors, long errorCode) {
		if (errors != null && !errors.isEmpty()) {
			for (Iterator<ValidationEntry> iter = errors.iterator(); iter.hasNext();) {
				ValidationEntry error = iter.next();
				if (error.getErrorCode() == errorCode) return true;
			}
		}
		return false;
	}
	
	/**
	 * This method returns the Map of macro variable values for all prompts that are visible. If a prompt has more than
	 * one variable value, then all of the values are in the Map as well.
	 * 
	 * @return A Map of MacroValues.
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues, Map context) {
		return getMacroVariableValues(promptValues, context, true);
	}
	
	/**
	 * This method returns the Map of macro variable values for all prompts that are visible. If a prompt has more than
	 * one variable value, then all of the values are in the Map as well.
	 * 
	 * @param context
	 *        Passed on when collecting the values of delegates.
	 * @param searchDelegates
	 *        if true, then the macro values from delegates will also be included in the map, otherwise only actual
	 *        prompt values in this object will be returned.
	 * @return A Map of MacroValues.
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues, Map context, boolean searchDelegates) {
		return getMacroVariableValues(promptValues, context, searchDelegates, Locale.US);
	}
	
	/**
	 * This method returns the Map of macro variable values for all prompts that are visible. If a prompt has more than
	 * one variable value, then all of the values are in the Map as well.
	 * 
	 * @param context
	 *        Passed on when collecting the values of delegates.
	 * @param searchDelegates
	 *        if true, then the macro values from delegates will also be included in the map, otherwise only actual
	 *        prompt values in this object will be returned.
	 * @return A Map of MacroValues.
	 */
	public static Map getMacroVariableValues(PromptValuesInterface promptValues, Map context, boolean searchDelegates, Locale locale) {
		Map outputMap = new LinkedHashMap();
		List definitions = getVisualOrderOfDefinitions(promptValues, false);
		Iterator iter = definitions.iterator();
		while (iter.hasNext()) {
			PromptDefinitionInterface definition = (PromptDefinitionInterface)iter.next();
			try {
				Map macroValues = null;
				
				if (promptValues.isPromptValueAvailable(definition)) {
					Object value = promptValues.getPromptValue(definition);
					macroValues = definition.getPromptDataType().getMacroVariableValues(definition, value,
					        locale);
				} else {
					macroValues = definition.getPromptDataType().getUnsetMacroVariableValues(definition);
				}

				// Within one prompt the keys are sorted, so output is stable, while prompts keep
				// their visual order. For a prompt without a value, the unset variant supplies the
				// names.
				ArrayList keys = new ArrayList(macroValues.keySet()); 
				Collections.sort(keys);
				for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
					String key = (String)iterator.next();   
					Object vvalue = macroValues.get(key);
					outputMap.put(key, vvalue);
				}
				
			} catch (PromptValueNotFoundException ex) {
				// should not occur, as we only use values that are available.
			}
		}
		if (searchDelegates) {
			List delegates = promptValues.getPromptValuesDelegates();
			if (delegates != null) {
				for (Iterator delegatesIterator = delegates.iterator(); delegatesIterator.hasNext();) {
					PromptValuesInterface delegatePromptValues = (PromptValuesInterface)delegatesIterator.next();
					Map delegateMap = PromptUtil.getMacroVariableValues(delegatePromptValues, context, searchDelegates, locale);
					// Delegate values are put after the prompt's own values and overwrite keys
					// with the same name.
					outputMap.putAll(delegateMap);
				}
			}
		}
		
		return outputMap;
	}
	
	/**
	 * Makes the prompt values' group hold the definitions of the given group. Values of definitions that are not in
	 * the given group are cleared.
	 */
	public static void applyPromptGroupToPromptValues(PromptValuesInterface promptValues, PromptGroupInterface promptGroupToApply) {
		PromptGroupInterface promptValuesGroup = promptValues.getPromptGroup();
		
		// If the order is marked unimportant, the group is emptied and refilled;
		// otherwise only definitions missing from the new group are removed.
		if( promptValues.getMutableUserInfo() != null &&
			promptValues.getMutableUserInfo().contains( "_SAS_INTERNAL_ORDER_UNIMPORTANT" ) ){
			List definitionsInPromptValuesGroup  = promptValuesGroup.getPromptDefinitions(true);
			if( null != definitionsInPromptValuesGroup && definitionsInPromptValuesGroup.size() > 0 ){
				Iterator defIterator = definitionsInPromptValuesGroup.iterator();
				while( defIterator.hasNext() ){
					PromptDefinitionInterface definition = (PromptDefinitionInterface)defIterator.next();
					// Values are cleared only for definitions missing from the new group. Shared
					// definitions keep their values in both modes.
					if( !promptGroupToApply.hasPromptDefinition( definition ) ){
						if( promptValues.isPromptValueSet( definition )){
							promptValues.clearPromptValue( definition );
						}
					}					
				}
			}
			promptValuesGroup.removeAll();
		}else{	
			List definitionsInPromptValuesGroup  = promptValuesGroup.getPromptDefinitions(true);
			if( null != definitionsInPromptValuesGroup && definitionsInPromptValuesGroup.size() > 0 ){
				Iterator defIterator = definitionsInPromptValuesGroup.iterator();
				while( defIterator.hasNext() ){
					PromptDefinitionInterface definition = (PromptDefinitionInterface)defIterator.next();
					if( !promptGroupToApply.hasPromptDefinition( definition ) ){
						if( promptValues.isPromptValueSet( definition )){
							promptValues.clearPromptValue( definition );
						}
						promptValuesGroup.removePromptDefinition( definition );
					}
				}
			}
		}
		
		List definitionsInGroupToApply = promptGroupToApply.getPromptDefinitions(true);
		if( null != definitionsInGroupToApply && definitionsInGroupToApply.size() > 0 ){
			Iterator defIterator = definitionsInGroupToApply.iterator();
			while( defIterator.hasNext() ){
				PromptDefinitionInterface definition = (PromptDefinitionInterface)defIterator.next();
				// The membership check prevents adding a definition twice in the mode that keeps
				// the existing ones.
				if( !promptValuesGroup.hasPromptDefinition( definition ) ){
					promptValuesGroup.addPromptDefinition( definition );
				}
			}
		}
	}
	
	/**
	 * This method copies the prompt values from the sourceValues into the targetValues for each target prompt
	 * definition that has the same promptID as the source prompt definition and is not fixed. Source definitions
	 * without such a target are added to ignoredDefinitionsList, and target definitions whose value could not be set
	 * are added to errorDefinitionsList (if the lists are not null).
	 * 
	 * This method does not add any prompts and does not take in any PromptGroup.  That must be done prior to calling. 
	 */
	public static void mergePromptValuesByPromptDefinitionID(PromptValuesInterface sourceValues, PromptValuesInterface targetValues, List ignoredDefinitionsList, List errorDefinitionsList){
		Map sourceDefinitionsAndValues = sourceValues.getPromptValues();
		for( Iterator sourceDefinitionsAndValuesKeys = sourceDefinitionsAndValues.keySet().iterator(); sourceDefinitionsAndValuesKeys.hasNext(); ){
			PromptDefinitionInterface sourceDefinition = (PromptDefinitionInterface)sourceDefinitionsAndValuesKeys.next();
			String sourcePromptID = sourceDefinition.getPromptID();
			FindPromptValuesByPromptDefinitionIDVisitor visitor = new FindPromptValuesByPromptDefinitionIDVisitor( sourcePromptID );
			targetValues.acceptPromptValuesVisitor( visitor );
			// Fixed target definitions are never overwritten, and a source definition whose ID has
			// no match in the target is reported as ignored.
			if( null != visitor.getPromptDefinition() && 
				!visitor.getPromptDefinition().isFixed() ){
				Object sourceValue = sourceDefinitionsAndValues.get( sourceDefinition );
				try{
					targetValues.setPromptValue( visitor.getPromptDefinition(), sourceValue );
				}catch(InvalidPromptValueException e){
					if( null != errorDefinitionsList){
						errorDefinitionsList.add(visitor.getPromptDefinition());
					}
				}
			}else{
				if( null != ignoredDefinitionsList ){
					ignoredDefinitionsList.add(sourceDefinition);
				}
			}
		}
	}
	
	/**
	 * This method will populate the PromptValues object with default values for all PromptDefinitions.
	 * 
	 * @param promptValues object which should have actual default values added.
	 * @param definitionsWithErrorsMaps passed on to the visitor
	 */
	public static void populatePromptValuesWithDefaultValues(PromptValuesInterface promptValues, Map definitionsWithErrorsMaps){
		PromptUtilFixAllPromptValuesVisitor visitor = new PromptUtilFixAllPromptValuesVisitor( definitionsWithErrorsMaps );
		promptValues.acceptPromptValuesVisitor(visitor);
	}
	
	public static void addLocalizedPropertiesFromValueProvider(PropertyList list, ValueProviderDefinitionSupport support, Locale locale) {
		if (null != support.getValueProvider() && support.getValueProvider() instanceof MultiLocaleProperties) {
			MultiLocaleProperties vp = (MultiLocaleProperties) support.getValueProvider();
			PropertyList vpList = vp.getLocalizableProperties(locale);
			if (null != vpList) {
				list.addProperty("ValueProvider", vpList);
			}
		}
	}
	
	public static void setLocalizedPropertiesOnValueProvider(PropertyMap map, ValueProviderDefinitionSupport support, Locale locale) {
		if (null != support.getValueProvider() && support.getValueProvider() instanceof MultiLocaleProperties) {
			if (map.containsNestedProperty("ValueProvider")) {
				PropertyMap subMap = map.getNestedProperties("ValueProvider");
				MultiLocaleProperties vp = (MultiLocaleProperties) support.getValueProvider();
				vp.setLocalizableProperties(locale, subMap);
			}
		}
	}

	/**
	 * Searches the PromptDefinitions in the PromptGroup. If any of the PromptDefinitions produces
	 * (based on their DataTypes) a macro variable name that is the same as a macro variable name 
	 * produced by the given PromptDefinition, then the conflicting PromptDefinition is added to 
	 * the returned Map.
	 * <p>
	 * The Map returned from this method uses the conflicting PromptDefinitions as the keys; each value is
	 * a Collection of Strings representing the duplicate macro variable names.
	 * 
	 * @param rootGroup The PromptGroup that contains the entire hierarchy to search for the PromptDefinition parameter
	 * @param prompt The prompt to test for macro variable names generated in this method.
	 * @return A Map of conflicting prompts, as described above; empty if no conflicts existed.
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(PromptGroupInterface rootGroup, PromptDefinitionInterface prompt) {		
		return PromptUtil.getConflictingPromptsBasedOnMacroVariableName(rootGroup, prompt, false, false);
	}
	
	/**
	 * Searches the PromptDefinitions in the PromptGroup. If any of the PromptDefinitions produces
	 * (based on their DataTypes) a macro variable name that is the same as a macro variable name 
	 * produced by the given PromptDefinition, optionally ignoring case, then the conflicting 
	 * PromptDefinition is added to the returned Map.
	 * <p>
	 * The Map returned from this method uses the conflicting PromptDefinitions as the keys; each value is
	 * a Collection of Strings representing the duplicate macro variable names.
	 * 
	 * @param rootGroup The PromptGroup that contains the entire hierarchy to search for the PromptDefinition parameter
	 * @param prompt The prompt to test for macro variable names generated in this method.
	 * @param ignoreNameCase if true, then both Strings being compared are lowercased first. If false,
	 * then the Strings are compared directly.
	 * @param alwaysComparePromptsWithSameID if true, then prompts that have the same ID as the prompt are
	 * checked as well.
	 * @return A Map of conflicting prompts, as described above; empty if no conflicts existed.
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(PromptGroupInterface rootGroup, PromptDefinitionInterface prompt, boolean ignoreNameCase, boolean alwaysComparePromptsWithSameID) {
		// A temporary values object over the root is used only to get the visual order. Since
		// nothing is set, modal choice groups are not expanded.
		PromptValues promptValues = new PromptValues(rootGroup);
		List visibleDefinitions = getVisualOrderOfDefinitions(promptValues, rootGroup, false);
		return PromptUtil.getConflictingPromptsBasedOnMacroVariableName(visibleDefinitions, prompt, ignoreNameCase, alwaysComparePromptsWithSameID);
	}
	
	/**
	 * Searches the given PromptDefinitions. If any of the PromptDefinitions produces
	 * (based on their DataTypes) a macro variable name that is the same as a macro variable name 
	 * produced by the given PromptDefinition, then the conflicting PromptDefinition is added to 
	 * the returned Map.
	 * <p>
	 * The Map returned from this method uses the conflicting PromptDefinitions as the keys; each value is
	 * a Collection of Strings representing the duplicate macro variable names.
	 * 
	 * @param visibleDefinitions a Collection of {@link PromptDefinitionInterface} instances 
	 * that should be considered "visible" to the {@link PromptDefinitionInterface} represented
	 * by the prompt parameter.
	 * @param prompt The prompt to test for macro variable names generated in this method.
	 * @return A Map of conflicting prompts, as described above; empty if no conflicts existed.
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(Collection visibleDefinitions, PromptDefinitionInterface prompt) {
		return PromptUtil.getConflictingPromptsBasedOnMacroVariableName(visibleDefinitions, prompt, false, false);
	}
	
	/**
	 * Searches the given PromptDefinitions. If any of the PromptDefinitions produces
	 * (based on their DataTypes) a macro variable name that is the same as a macro variable name 
	 * produced by the given PromptDefinition, optionally ignoring case, then the conflicting 
	 * PromptDefinition is added to the returned Map.
	 * <p>
	 * The Map returned from this method uses the conflicting PromptDefinitions as the keys; each value is
	 * a Collection of Strings representing the duplicate macro variable names.
	 * 
	 * @param visibleDefinitions a Collection of {@link PromptDefinitionInterface} instances 
	 * that should be considered "visible" to the {@link PromptDefinitionInterface} represented
	 * by the prompt parameter.
	 * @param prompt The prompt to test for macro variable names generated in this method.
	 * @param ignoreNameCase if true, then both Strings being compared are lowercased first. If false,
	 * then the Strings are compared directly.
	 * @param alwaysComparePromptsWithSameID if true, then prompts that have the same ID as the prompt are
	 * checked as well.
	 * @return A Map of conflicting prompts, as described above; empty if no conflicts existed.
	 */
	public static Map getConflictingPromptsBasedOnMacroVariableName(Collection visibleDefinitions, PromptDefinitionInterface prompt,
			boolean ignoreNameCase, boolean alwaysComparePromptsWithSameID){
		Collection possibleNames = PromptUtil.getPossiblePromptMacroVariablesNames(prompt);
		// If ignoreNameCase is true, get lowercase versions of the names to test against          
		if(ignoreNameCase){
			possibleNames = lowercaseStringCollection(possibleNames);
		}
		Map conflicts = new HashMap();
		Iterator definitionsIterator = visibleDefinitions.iterator();
		while(definitionsIterator.hasNext() ){
			PromptDefinitionInterface definition = (PromptDefinitionInterface)definitionsIterator.next();
			boolean doCompare = false;
			// A prompt is never compared with itself. Prompts with the same ID are compared only
			// if alwaysComparePromptsWithSameID is set.
			if( definition != prompt ){
				if(alwaysComparePromptsWithSameID){
					doCompare = true;
				}else{
					boolean sameID = definition.getPromptID().equals(prompt.getPromptID());
					if( !sameID ){
						doCompare = true;
					}
				}
			}
			
			if( doCompare ){
				Collection possibleNamesFromGroup = PromptUtil.getPossiblePromptMacroVariablesNames(definition);
				// If ignoreNameCase is true, get lowercase versions of the names to test against          
				if(ignoreNameCase){
					possibleNamesFromGroup = lowercaseStringCollection(possibleNamesFromGroup);
				}
				
				// The conflicting names are the intersection of both name sets.
				if (! Collections.disjoint(possibleNames, possibleNamesFromGroup) ){
					conflicts.put(definition, Util.andCollections(possibleNames, possibleNamesFromGroup));
				}
				// A collection prompt's base name collides with another prompt's name that is
				// the same base name followed by digits.
				String promptMacroVarName = prompt.getMacroVariableBaseName();
				String definitionMacroVarName = definition.getMacroVariableBaseName();
				// If ignoreNameCase is true, get lowercase versions of the names to test against
				if(ignoreNameCase){
					if(promptMacroVarName != null){
						promptMacroVarName = promptMacroVarName.toLowerCase();
					}
					if(definitionMacroVarName != null){
						definitionMacroVarName = definitionMacroVarName.toLowerCase();
					}
				}
				// A collection prompt may add numbered names to its base name. For example, if the
				// prompt's base is "REGION2" and the other definition is a collection with base
				// "REGION", trimming the digits gives "REGION" and this is a conflict. The entry
				// replaces any intersection stored just before.
				if( definition.getPromptDataType() instanceof CollectionType ){
					if( endsInDigit(promptMacroVarName) ){
						String nameWithoutDigits = trimDigitsFromEnd(promptMacroVarName);
						if( Util.equal(nameWithoutDigits, definitionMacroVarName ) ){
							ArrayList conflictList = new ArrayList(1);
							conflictList.add(nameWithoutDigits);
							conflicts.put(definition, conflictList);
						}
					}
				}else if( prompt.getPromptDataType() instanceof CollectionType ){
					if( endsInDigit(definitionMacroVarName) ){
						String nameWithoutDigits = trimDigitsFromEnd(definitionMacroVarName);
						if( Util.equal(nameWithoutDigits, promptMacroVarName ) ){
							ArrayList conflictList = new ArrayList(1);
							conflictList.add(nameWithoutDigits);
							conflicts.put(definition, conflictList);
						}
					}
				}
			}
		}
		return conflicts;
	}
	
	private static boolean endsInDigit( String input ){
		char lastChar;
		if( null != input && input.length() > 0 ){
			lastChar = input.charAt(input.length() - 1);
			if( Character.isDigit(lastChar) ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * All trailing digits are removed, so for example "X12" becomes "X" and "123" becomes "". A
	 * null input also gives "".
	 */
	private static String trimDigitsFromEnd( String input ){
		if( null == input ){
			return "";
		}
		StringBuffer output = new StringBuffer(input);
		while( endsInDigit(output.toString()) ){
			if( output.length() > 0 ){
				output.deleteCharAt(output.length() - 1);
			}
		}
		return output.toString();
	}
	
	private static Collection lowercaseStringCollection(Collection items){
		ArrayList newItems = new ArrayList(items.size());
		Iterator itemsIterator = items.iterator();
		while(itemsIterator.hasNext()){
			String item = (String)itemsIterator.next();
			item = item.toLowerCase();
			newItems.add(item);
		}
		return newItems;
	}
	
	/**
	 * This returned Collection represents all the possible macro variable names that can be produced
	 * by the PromptDefinition passed into this method. The strings are produced by appending
	 * each of the extensions in the Collection returned by calling
	 * PromptDefinition.getPromptDataType().getPossibleMacroVariableExtensions() to the
	 * name of the given PromptDefinition.
	 * 
	 * @param prompt The PromptDefinition to generate possible macro variable name Strings from.
	 * @return A Collection of Strings, each one being a possible macro variable name for the given
	 * PromptDefinition.
	 */
	public static Collection getPossiblePromptMacroVariablesNames(PromptDefinitionInterface prompt){
		String promptName = prompt.getPromptName();
		Collection possibleExtensions = prompt.getPromptDataType().getPossibleMacroVariableExtensions();
		// Every name is the prompt name followed by one extension. A null prompt name gives names
		// beginning with "null".
		List possibleNames = new ArrayList(possibleExtensions.size());
		for(Iterator extensionsIterator = possibleExtensions.iterator() ; extensionsIterator.hasNext() ; ){
			String extension = (String)extensionsIterator.next();
			possibleNames.add(promptName + extension);
		}
		return possibleNames;
	}
	
	/**
	 * This method takes a Map of PromptDefinition name to a value and applies these values to the PromptValues' PromptGroup.
	 * This method should be called after applyPromptGroupToPromptValues.  The Map parameter sending in the promptName-to-value
	 * pairs will be modified such that any prompt names that were found in the given PromptValues PromptGroup will be removed
	 * from the parameter Map.
	 * 
	 * @param promptNameToValueMap The Map of Strings (prompt names) to Objects (prompt values) that will be set on the PromptValues
	 * object.  This map will be modified such that any prompt names that were found in the given PromptValues PromptGroup will be removed
	 * from the parameter Map.
	 * @return A Map of prompt names (String) to Exceptions (InvalidPromptValueException, PromptValueNotFoundException or IllegalArgumentException)
	 * that occurred while trying to set the prompt's value in the PromptValues.
	 */
	public static Map setPromptValuesByNameValuePair(PromptValuesInterface targetPromptValues, PromptGroupInterface promptGroup, Map promptNameToValueMap){
		return setPromptValuesByNameValuePair(targetPromptValues, promptGroup, promptNameToValueMap, false);
	}
	
	/**
	 * This method takes a Map of PromptDefinition name to a value and applies these values to the PromptValues' PromptGroup.
	 * This method should be called after applyPromptGroupToPromptValues.  The Map parameter sending in the promptName-to-value
	 * pairs will be modified such that any prompt names that were found in the given PromptValues PromptGroup will be removed
	 * from the parameter Map.
	 * 
	 * @param promptNameToValueMap The Map of Strings (prompt names) to Objects (prompt values) that will be set on the PromptValues
	 * object.  This map will be modified such that any prompt names that were found in the given PromptValues PromptGroup will be removed
	 * from the parameter Map.
	 * @param ignoreCaseOfPromptNames if true, then the prompt names are lowercased before they are compared.
	 * If false, then the promptnames will be compared as is.
	 * @return A Map of prompt names (String) to Exceptions (InvalidPromptValueException, PromptValueNotFoundException or IllegalArgumentException)
	 * that occurred while trying to set the prompt's value in the PromptValues.
	 */
	public static Map setPromptValuesByNameValuePair(PromptValuesInterface targetPromptValues, PromptGroupInterface promptGroup, 
			Map promptNameToValueMap, boolean ignoreCaseOfPromptNames){
		Map errorMap = new HashMap();
		// If ignoreCaseOfPromptNames is true, convert the names from the promptNameToValueMap parameter
		// to lowercase versions.
		if( ignoreCaseOfPromptNames ){
			// The caller's map is rewritten in place to lower-case keys. Two keys that differ only
			// in case collapse to one, and which value is kept depends on the HashMap's iteration
			// order.
			Map newPromptNameToValueMap = new HashMap(promptNameToValueMap.size());
			Iterator nameIterator = promptNameToValueMap.keySet().iterator();
			while(nameIterator.hasNext()){
				String name = (String)nameIterator.next(); 
				String lowercaseName = name.toLowerCase();
				newPromptNameToValueMap.put(lowercaseName, promptNameToValueMap.get(name));
			}
			promptNameToValueMap.clear();
			promptNameToValueMap.putAll(newPromptNameToValueMap);
		}
		// The definitions list returned by the group has the modal choice definitions added to it,
		// so those are set at this level as well.
		List promptDefinitions = promptGroup.getPromptDefinitions(false);
		Collection selectionGroupDefinitions = getModalGroupDefinitions(promptGroup);
		promptDefinitions.addAll(selectionGroupDefinitions);
		Iterator promptDefinitionsIterator = promptDefinitions.iterator();
		while(promptDefinitionsIterator.hasNext()){
			PromptDefinitionInterface prompt = (PromptDefinitionInterface)promptDefinitionsIterator.next();
			String promptName = prompt.getPromptName();
			if( ignoreCaseOfPromptNames ){
				promptName = promptName.toLowerCase();
			}
			if(promptNameToValueMap.containsKey(promptName)){
				try{
					boolean setValue = true;
					// For fixed prompts, do not attempt to set a value that equals the
					// current value.
					if( prompt.isFixed() ){
						try{
							// Be sure that a value exists as we need to compare the previous 
							// value with the new value.
							if( targetPromptValues.isPromptValueAvailable( prompt ) &&
								PromptUtil.isPromptValuesEqual(targetPromptValues.getPromptValue(prompt), promptNameToValueMap.get(promptName) ) ){
								setValue = false;
							}
						}catch (PromptValueNotFoundException e) {
							// no current value; the value is set below
						}
					}
					if( setValue ){
						targetPromptValues.setPromptValue( prompt, promptNameToValueMap.get(promptName) );
					}
				}catch(InvalidPromptValueException ipve){
					errorMap.put(promptName, ipve);
				}catch(IllegalArgumentException iae){
					errorMap.put(promptName, iae);
				}
				// Names that were handled are removed even when setting failed, so each name is
				// used at most once, by the first matching group. The names left over were not
				// found.
				promptNameToValueMap.remove(promptName);
			}
		}
		List promptSubgroups = promptGroup.getPromptSubgroups(false);
		Iterator promptSubgroupsIterator = promptSubgroups.iterator();
		while(promptSubgroupsIterator.hasNext()){
			PromptGroupInterface subgroup = (PromptGroupInterface)promptSubgroupsIterator.next();
			if(subgroup instanceof ModalGroupInterface){
				ModalGroupInterface modalGroup = (ModalGroupInterface)subgroup;
				if( modalGroup.getChoiceDefinition() != null ){
					try{
						// Only the choice group selected by the value just set is followed, so
						// values for prompts in other choices stay in the map. The cast assumes
						// string choice values.
						String value = (String) targetPromptValues.getPromptValue( modalGroup.getChoiceDefinition() );
						subgroup = getModalChoiceGroupByValue(modalGroup, value);
					}catch (PromptValueNotFoundException pvnfe) {					
						subgroup = null;
						errorMap.put(modalGroup.getChoiceDefinition().getPromptName(), pvnfe);					
					}
				}else{
					subgroup = null;
				}
			}
			if(subgroup != null){
				Map partialErrorMap = setPromptValuesByNameValuePair(targetPromptValues, subgroup, promptNameToValueMap, ignoreCaseOfPromptNames);
				errorMap.putAll(partialErrorMap);
			}
		}
		return errorMap;
	}
	
	public static ModalChoiceGroupInterface getModalChoiceGroupByValue(ModalGroupInterface modalGroup, String value){
		List promptSubgroups = modalGroup.getPromptSubgroups(false);
		Iterator promptSubgroupsIterator = promptSubgroups.iterator();
		while(promptSubgroupsIterator.hasNext()){
			PromptGroupInterface subgroup = (PromptGroupInterface)promptSubgroupsIterator.next();
			if( !(subgroup instanceof ModalChoiceGroupInterface) ){
				// A modal group holding anything other than choice groups makes this throw.
				throw new IllegalStateException("ModalGroups should only contain ModalChoiceGroups");
			}
			ModalChoiceGroupInterface modalChoiceGroup = (ModalChoiceGroupInterface)subgroup;
			if( Util.equal( value, modalChoiceGroup.getValue() ) ){
				return modalChoiceGroup;
			}
		}
		return null;
	}
	
	private static Collection getModalGroupDefinitions(PromptGroupInterface promptGroup){
		Collection modalGroups = getModalGroups( promptGroup );
		if( modalGroups.size() > 0 ){
			List modalGroupDefinitions = new ArrayList(modalGroups.size());
			for( Iterator groupsIterator = modalGroups.iterator() ; groupsIterator.hasNext() ; ){
				ModalGroupInterface modalGroup = (ModalGroupInterface)groupsIterator.next();
				modalGroupDefinitions.add( modalGroup.getChoiceDefinition() );
			}
			return modalGroupDefinitions;
		}
		return java.util.Collections.EMPTY_LIST;
	}
	
	private static Collection getModalGroups(PromptGroupInterface promptGroup){
		List selectionGroups = java.util.Collections.EMPTY_LIST;
		List groups = promptGroup.getPromptSubgroups(false);
		Iterator groupsIterator = groups.iterator();
		while(groupsIterator.hasNext()){
			PromptGroupInterface subgroup = (PromptGroupInterface)groupsIterator.next();
			if(subgroup instanceof ModalGroupInterface){
				if( selectionGroups == java.util.Collections.EMPTY_LIST ){
					selectionGroups = new ArrayList();
				}
				selectionGroups.add( subgroup );
			}
		}
		return selectionGroups;
	}
	
	public static PromptDefinitionInterface findPromptDefinitionByName(PromptValuesInterface promptValues, 
			String promptName, boolean recursiveIntoGroups, boolean searchDelegates, boolean ignoreCaseOfName){
		if( ignoreCaseOfName && promptName != null ){
			promptName = promptName.toLowerCase();
		}
		// When recursing into groups, the definitions in visual order are searched first.
		// Otherwise, or if no match is found, a FindPromptValuesByPromptDefinitionNameVisitor
		// is used. If no definition with that prompt name is found, null is returned.
		if( recursiveIntoGroups ){
			// With recursion, definitions in visual order are tried first, so a prompt in an
			// active choice group wins. The visitor is used as the fallback.
			List visualOrderList = PromptUtil.getVisualOrderOfDefinitions(promptValues, false);
			Iterator visualOrderIterator = visualOrderList.iterator();
			while( visualOrderIterator.hasNext() ){
				PromptDefinitionInterface prompt = (PromptDefinitionInterface)visualOrderIterator.next();
				String currentPromptName = prompt.getPromptName();
				// If ignoreCaseOfName is true, we will check to see if the currentPromptName needs
				// to be made lowercase on the fly.
				if( ignoreCaseOfName && currentPromptName != null ){
					currentPromptName = currentPromptName.toLowerCase();
				}
				if( Util.equal( currentPromptName, promptName ) ){
					return prompt;
				}
			}
		}
		PromptDefinitionInterface pdi = null;
		FindPromptValuesByPromptDefinitionNameVisitor visitor = new FindPromptValuesByPromptDefinitionNameVisitor(promptName, ignoreCaseOfName, recursiveIntoGroups);
		promptValues.acceptPromptValuesVisitor(visitor);
		return visitor.getPromptDefinition();
	}
	
	public static List<PromptDefinitionInterface> findPromptDefinitionsByName(PromptGroupInterface promptGroup, String promptName, 
			boolean recursiveIntoGroups, boolean ignoreCaseOfName){
		if( ignoreCaseOfName && promptName != null ){
			promptName = promptName.toLowerCase();
		}
		List ret = new ArrayList();
		// All matches are returned in the group's order. With ignoreCaseOfName, a name that
		// differs only in case matches as well.
		Collection defs = promptGroup.getPromptDefinitions(recursiveIntoGroups);
		for( Iterator iterator = defs.iterator() ; iterator.hasNext() ; ){
			PromptDefinitionInterface prompt = (PromptDefinitionInterface)iterator.next();
			String currentPromptName = prompt.getPromptName();
			// If ignoreCaseOfName is true, we will check to see if the currentPromptName needs
			// to be made lowercase on the fly.		
			if( ignoreCaseOfName && currentPromptName != null ){
				currentPromptName = currentPromptName.toLowerCase();
			}
			if( Util.equal( currentPromptName, promptName ) ){
				ret.add(prompt);
			}
		}
		return ret;
	}
	
	public static void applyPromptDefinitionInterfaceAttributes(PromptDefinitionInterface sourcePrompt, MutablePromptDefinitionInterface targetPrompt){
		targetPrompt.setDefaultValue( sourcePrompt.getDefaultValue() );
		targetPrompt.setFixed(sourcePrompt.isFixed());
		targetPrompt.setHidden(sourcePrompt.isHidden());
		targetPrompt.setMacroVariableBaseName(sourcePrompt.getMacroVariableBaseName());
		targetPrompt.setMacroVariableOutputLevel( sourcePrompt.getMacroVariableOutputLevel() );
		targetPrompt.setPromptDescriptions( sourcePrompt.getPromptDescriptions() );
		targetPrompt.setPromptLabels( sourcePrompt.getPromptLabels() );
		targetPrompt.setPromptName(sourcePrompt.getPromptName());
		targetPrompt.setStickyDefaultAllowed(sourcePrompt.isStickyDefaultAllowed());
		targetPrompt.setUserInfo( sourcePrompt.getUserInfo() );
	}
	
	/**
	 * This method lets the prompts that depend on the changed prompt be reconfigured for its current value, and
	 * clears the values of prompts in hidden groups that are marked to have values cleared when hidden.
	 *  
	 * @param changedPrompt The parent prompt that was changed.
	 * @param promptValues The promptValues that will have the values cleared.
	 * @return a Map in which the key is a reference to a configured or cleared prompt definition, or null if the
	 * changed prompt has no value available.
	 */
	public static Map updatePromptAttributesForDependencies( PromptDefinitionInterface changedPrompt, PromptValuesInterface promptValues ){
		// Null means the changed prompt had no value. Otherwise the map lists configured prompts,
		// and prompts cleared because their group is hidden are mapped to "value".
		if( !promptValues.isPromptValueAvailable(changedPrompt)  ){
			return null;
		}
		try {
			Object value = promptValues.getPromptValue(changedPrompt);
			ConfigurePromptVisitor visitor = new ConfigurePromptVisitor(changedPrompt, value);
			promptValues.acceptPromptValuesVisitor(visitor);
			// Clearing runs after configuration, because configuring can hide groups.
			possiblyClearPromptValuesForHiddenGroups(visitor.getConfiguredObjects(), promptValues, promptValues.getPromptGroup());
			return visitor.getConfiguredObjects();
		} catch (PromptValueNotFoundException pvnfe) {
			// no value; nothing to update
		}
		return null;
	}
	
	
	private static void possiblyClearPromptValuesForHiddenGroups(Map clearedPrompts, PromptValuesInterface promptValues, PromptGroupInterface startGroup){
		// A hidden group that clears its values has its whole subtree cleared, and its subgroups
		// are not visited again. Other groups are searched for such subgroups.
		if( startGroup.isPromptGroupHidden() && 
			startGroup instanceof PromptGroupV2Interface && 
			((PromptGroupV2Interface)startGroup).isClearPromptValuesWhenHidden() ){
			clearAllPromptValuesInGroup(clearedPrompts, promptValues, startGroup, true);
		}else{
			List groups = startGroup.getPromptSubgroups(false);
			Iterator groupsIterator = groups.iterator();
			while(groupsIterator.hasNext()){
				possiblyClearPromptValuesForHiddenGroups(clearedPrompts, promptValues, (PromptGroupInterface)groupsIterator.next());
			}
		}
	}
	
	private static void clearAllPromptValuesInGroup(Map clearedPrompts, PromptValuesInterface promptValues, 
			PromptGroupInterface group, boolean recursive){
		List prompts = group.getPromptDefinitions(recursive);
		Iterator promptsIterator = prompts.iterator();
		while(promptsIterator.hasNext()){
			PromptDefinitionInterface prompt = (PromptDefinitionInterface)promptsIterator.next();
			// Only values that are actually set are cleared and recorded.
			if( promptValues.isPromptValueSet(prompt) ){
				promptValues.clearPromptValue(prompt);
				clearedPrompts.put(prompt, "value");
			}
		}
	}
	
	public static List<PersistenceInterface> getUserInfoAsText( MutableUserInfoInterface uii ){
		List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
		if( null != uii && !uii.isEmpty() ){
			for(Iterator<String> iter = uii.getKeys().iterator(); iter.hasNext();){
				String key = iter.next();
				String text = uii.get(key);
				MapText mapText = new MapText();
				mapText.setKey(key);
				mapText.setText(text);
				((List) list).add(mapText);
			}
		}
		return list;
	}
	
	/**
	 * Uses a {@link FindPromptValuesByPromptIDVisitor} to find a prompt definition by prompt id
	 * 
	 * @param promptID
	 * The PromtID of the PromptDefinitionInterface.
	 * 
	 * @return The PromptDefinitionInterface that corresponds to the ID, or null if not found.
	 */
	public static PromptDefinitionInterface findPromptDefinitionByID( PromptValuesInterface promptValues, String promptID){
		ValidateArg.notNull(promptValues, "promptValues");
		FindPromptValuesByPromptIDVisitor visitor = new FindPromptValuesByPromptIDVisitor( promptID );
		promptValues.acceptPromptValuesVisitor(visitor);
		return visitor.getPromptDefinition();
	}
	
	/**
	 * Uses a {@link FindPromptValuesByPromptIDVisitor} to find a prompt group by prompt id
	 * 
	 * @param promptID
	 * The PromtID of the prompt group.
	 * 
	 * @return The PromptGroupInterface that corresponds to the ID, or null if not found.
	 */
	public static PromptGroupInterface findPromptGroupByID( PromptValuesInterface promptValues, String promptID){
		ValidateArg.notNull(promptValues, "promptValues");
		FindPromptValuesByPromptIDVisitor visitor = new FindPromptValuesByPromptIDVisitor( promptID );
		promptValues.acceptPromptValuesVisitor(visitor);
		return visitor.getPromptGroup();
	}
	
	/**
	 * This method resets the prompt ID's of the group, of its direct prompt definitions, and recursively of its
	 * subgroups that are PromptGroupV2Interfaces.
	 * 
	 * @param group The group to reset the objects' prompt id's for.  
	 */
	@NotNull()
	public static void resetPromptGroupID(PromptGroupV2Interface group){
		ValidateArg.notNull(group, "group");
		((MutableIdentifiablePromptInterface)group).setPromptID("_SAS_PROMPT_ID_RESET");
		
		List<PromptDefinitionInterface> list = group.getPromptDefinitions(false);
		for( PromptDefinitionInterface prompt : list ){
			MutablePromptDefinitionInterface mutable = ((MutablePromptDefinitionInterface)prompt);
			mutable.setPromptID("_SAS_PROMPT_ID_RESET");
		}
		
		List<PromptGroupInterface> groups = group.getPromptSubgroups(false);
		for(PromptGroupInterface grp : groups){
			if( grp instanceof PromptGroupV2Interface ){
				PromptUtil.resetPromptGroupID( ((PromptGroupV2Interface)grp) );
			}
		}
	}
	
}
