package com.ralnoro.prompts.groups;

import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.util.List;
import java.util.Locale;

/**
 * Interface that all PromptGroup objects have in common.
 */
public interface PromptGroupInterface extends VersionInterface, PersistenceInterface, ResourceReferencesInterface
{
	/**
	 * Validation Error Code indicating that no validation errors were found.
	 */
	public final static long PROMPT_GROUP_VALIDATION_NO_ERRORS = 0L;

	/**
	 * Validation Error Code indicating that a Prompt Group contains an invalid Subgroup.
	 */
	public final static long PROMPT_GROUP_VALIDATION_ERROR_NOT_VALID_SUBGROUP = 1L;

	/**
	 * Validation Error Code indicating that a Prompt Group contains an impermissible Prompt Definition.
	 */
	public final static long PROMPT_GROUP_VALIDATION_ERROR_DISALLOWED_PROMPT_DEFINITION = 1L << 1;

	/**
	 * Validation Error Code indicating that a ModalChoiceGroup's value is a duplicate.
	 */
	public final static long PROMPT_GROUP_VALIDATION_ERROR_DUPLICATE_MODAL_CHOICE_VALUE = 1L << 2;

	/**
	 * Searches for a PromptDefinition with the specified name, recursively searching for child PromptGroups, if
	 * necessary.
	 *
	 * @param name
	 *            the PromptDefinition's name.
	 * @param searchSubgroups
	 *            returns PromptDefinitions nested in level 2 subgroups (and beyond) if true, otherwise, it only
	 *            returns PromptDefinitions immediately under this level 1 PromptGroup.
	 *
	 * @return A PromptDefinition with the specified name if found, else null.
	 */
	PromptDefinitionInterface getPromptDefinition(String name, boolean searchSubgroups);

	/**
	 * Searches for a PromptDefinition, recursively searching for child PromptGroups, if necessary.
	 *
	 * @param definition
	 *            - the PromptDefinition object to search for
	 *
	 * @return true if the PromptDefinition is found, false otherwise.
	 */
	boolean hasPromptDefinition(PromptDefinitionInterface definition);

	/**
	 * Returns a List of all PromptDefinitions and subgroups derived from all or selected PromptDefinitions of this
	 * Prompt Group.
	 *
	 * @param promptDefinitions
	 *            all or selected PromptDefinitions of this Prompt Group if not null or empty, else, all PromptDefinitions
	 *            of this Prompt Group.
	 * @param promptDefinitionsOnly
	 *            indicates whether to return only PromptDefinitions.
	 * @param subgroupsOnly
	 *            indicates whether to return only subgroups.
	 * @param recurse
	 *            indicates whether to recursively search for child PromptDefinitions and subgroups from the selected
	 *            PromptDefinitions.
	 *
	 * @return a List of PromptDefinitions and builtin PromptGroups derived from the selected PromptDefinitions.
	 */
	List<?> getPromptDefinitionsAndSubgroups(List<PromptDefinitionInterface> promptDefinitions, boolean promptDefinitionsOnly,
			boolean subgroupsOnly, boolean recurse);

	/**
	 * Returns a List of all PromptDefinitions and subgroups of the this PromptGroup. Contrary to
	 * getPromptDefinitionsAndSubgroups(), this method does not recurse.
	 *
	 * @return Returns a List of all PromptDefinitions and subgroups of the this PromptGroup.
	 */
	List<?> getPromptDefinitionsAndSubgroups();

	/**
	 * Returns a list of all PromptDefinition objects that are managed by this PromptGroup. If there are any subgroups and
	 * the recursive parameter is true, then each subgroup is searched for PromptDefinition objects.
	 *
	 * @param recursive
	 *            Recurse the PromptGroup structure and find all PromptDefinitions even the ones nested in subgroups
	 *
	 * @return A list of all PromptDefinition objects that are managed by this PromptGroup, or an empty List if there
	 *         aren't any.
	 */
	List<PromptDefinitionInterface> getPromptDefinitions(boolean recursive);

	/**
	 * Returns a list of all PromptGroup subgroups in this PromptGroup. If there are any subgroups and the recursive
	 * parameter is true, then each subgroup is searched for PromptGroup subgroups.
	 *
	 * @param recursive
	 *            Recurse the PromptGroup structure and find all subgroups within subgroups
	 *
	 * @return A list of all PromptGroup subgroups managed by this PromptDefintion, or an empty List if there aren't any.
	 */
	List<PromptGroupInterface> getPromptSubgroups(boolean recursive);

	/**
	 * Adds the specified PromptDefinition to the PromptGroup's List of PromptDefinitions.
	 * <p>
	 * Note: This object is not removed from its old PromptGroup if it belongs to another PromptGroup.
	 *
	 * @param promptDefinition
	 *            the PromptDefinition to add.
	 */
	void addPromptDefinition(PromptDefinitionInterface promptDefinition);

	/**
	 * Adds the specified PromptDefinition to the PromptGroup's List of PromptDefinitions at the specified index.
	 * <p>
	 * Note: This object is not removed from its old PromptGroup if it belongs to another PromptGroup.
	 *
	 * @param promptDefinition
	 *            the PromptDefinition to add.
	 * @param index
	 *            target index within this PromptGroup where the PromptDefinition should be added
	 */
	void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index);

	/**
	 * Adds the specified List of PromptDefinitions to the PromptGroup's List of PromptDefinitions.
	 *
	 * @param definitions
	 *            A List of PromptDefinitions to add to the PromptGroup's List of PromptDefinitions
	 */
	void addPromptDefinitions(List<PromptDefinitionInterface> definitions);

	/**
	 * Removes the specified PromptDefinition from the PromptGroup's List of PromptDefinitions.
	 *
	 * @param promptDefinition
	 *            the PromptDefinition to remove.
	 */
	void removePromptDefinition(PromptDefinitionInterface promptDefinition);

	/**
	 * Removes all PromptDefinitions from the PromptGroup's List of PromptDefinitions. If a subgroup of this PromptGroup
	 * does not have any PromptDefinitions, the subgroup will be removed if the recurse parameter is true.
	 *
	 * @param recurse
	 *            Recurse the PromptGroup structure and remove PromptDefinitions from subgroups
	 */
	void removeAllPromptDefinitions(boolean recurse);

	/**
	 * Removes all subgroups from the PromptGroup's List of subgroups.
	 */
	void removeAllPromptSubgroups();

	/**
	 * Removes all children in this PromptGroup.
	 */
	void removeAll();

	/**
	 * Replaces a PromptDefinition a new PromptDefinition instance. If a PromptDefinition which should be replaced is not
	 * found there is no changes made.
	 *
	 * @param oldDefinition
	 *            the PromptDefinition which will be removed.
	 * @param newDefinition
	 *            the PromptDefinition which will be added.
	 * @param recurse
	 *            Recurse the PromptGroup structure and remove PromptDefinitions from subgroups
	 *
	 * @return True if the oldDefinition is successfully removed and the newDefinition is successfully added to the same
	 *         location or false otherwise.
	 */
	boolean replacePromptDefintion(PromptDefinitionInterface oldDefinition, PromptDefinitionInterface newDefinition,
			boolean recurse);

	/**
	 * Replaces a PromptGroup with a new PromptGroup instance. If a PromptGroup which should be replaced is not found
	 * there is no changes made.
	 *
	 * @param oldSubgroup
	 *            the PromptGroup which will be removed.
	 * @param newSubgroup
	 *            the PromptGroup which will be added.
	 * @param recurse
	 *            Recurse the PromptGroup structure should be searched
	 *
	 * @return True if the oldSubgroup is successfully removed and the newSubgroup is successfully added to the same
	 *         location or false otherwise.
	 */
	boolean replacePromptSubgroup(PromptGroupInterface oldSubgroup, PromptGroupInterface newSubgroup, boolean recurse);

	/**
	 * Adds the specified PromptGroup to the PromptGroup's List of subgroups.
	 * <p>
	 * Note: This object is not removed from its old PromptGroup if it belongs to another PromptGroup.
	 *
	 * @param subgroup
	 *            the PromptGroup to add.
	 */
	void addPromptSubgroup(PromptGroupInterface subgroup);

	/**
	 * Adds the specified PromptGroup to the PromptGroup's List of subgroups at the specified index.
	 * <p>
	 * Note: This object is not removed from its old PromptGroup if it belongs to another PromptGroup.
	 *
	 * @param subgroup
	 *            the PromptGroup to add.
	 * @param index
	 *            target index within this PromptGroup where the PromptDefinition should be added
	 */
	void addPromptSubgroup(PromptGroupInterface subgroup, int index);

	/**
	 * Removes the specified PromptGroup from the PromptGroup's List of subgroups.
	 *
	 * @param subgroup
	 *            the PromptGroup to remove.
	 **/
	void removePromptSubgroup(PromptGroupInterface subgroup);

	/**
	 * Returns the index of the specified PromptDefinition or PromptGroup in the PromptGroup's List of
	 * PromptDefinitions and subgroup PromptGroups, or -1 if the PromptDefinition or PromptGroup has not been added to
	 * this PromptGroup.
	 *
	 * @param definitionOrSubgroup
	 *            the PromptDefinition or PromptGroup to find within this PromptGroup instance.
	 *
	 * @return The position of the object in the List of objects, or -1 if the object is not found.
	 */
	int indexOfPromptDefinitionOrSubgroup(Object definitionOrSubgroup);

	/**
	 * Returns the specified PromptDefinition's parent PromptGroup or null if the PromptDefinition didn't have a parent
	 * PromptGroup.
	 *
	 * @param definition
	 *            the specified PromptDefinition.
	 *
	 * @return the specified PromptDefinition's parent PromptGroup.
	 */
	PromptGroupInterface findPromptSubgroup(PromptDefinitionInterface definition);

	/**
	 * Retrieves a locale-specific prompt group label, or null if one doesn't exist.
	 *
	 * @param locale
	 *            the Locale of the desired label
	 * @return a locale-specific prompt group label
	 */
	String getPromptGroupLabel(Locale locale);

	/**
	 * Retrieves a locale-specific prompt group Description, or null if one doesn't exist.
	 *
	 * @param locale
	 *            the Locale of the desired Description
	 * @return a locale-specific prompt group Description
	 */
	String getPromptGroupDescription(Locale locale);

	/**
	 * Associates a locale-specific prompt group label
	 *
	 * @param label
	 *            the prompt group label String
	 * @param locale
	 *            the label Locale
	 */
	void setPromptGroupLabel(String label, Locale locale);

	/**
	 * Associates a locale-specific prompt group Description
	 *
	 * @param label
	 *            the prompt group Description String
	 * @param locale
	 *            the Description Locale
	 */
	void setPromptGroupDescription(String label, Locale locale);

	/**
	 * Retrieves all prompt group labels.
	 *
	 * @return a LocalizableString containing all prompt labels, or null if none exist.
	 */
	LocalizableString getPromptGroupLabels();

	/**
	 * Retrieves all prompt group descriptions.
	 *
	 * @return a LocalizableString containing all prompt group descriptions, or null if none exist.
	 */
	LocalizableString getPromptGroupDescriptions();

	/**
	 * Associates prompt group labels.
	 *
	 * @param newLabels
	 *            containing locale label associations
	 */
	void setPromptGroupLabels(LocalizableString newLabels);

	/**
	 * Associates prompt group descriptions.
	 *
	 * @param newDescriptions
	 *            containing locale description associations
	 */
	void setPromptGroupDescriptions(LocalizableString newDescriptions);

	/**
	 * Indicates whether the rendering UI should hide this prompt group.
	 *
	 * @return true if the rendering UI should hide this prompt group
	 */
	boolean isPromptGroupHidden();

	/**
	 * Set whether the rendering UI should hide this prompt group.
	 *
	 * @param hidden
	 *            indicating whether rendering UI should hide this prompt group
	 */
	void setPromptGroupHidden(boolean hidden);

	/**
	 * Duplicates this PromptGroup, copying all included PromptDefinitions and subgroups.
	 *
	 * @param copy
	 *            a new PromptGroupInterface instance to copy the contents of this instance into, may be null, in which the
	 *            method will create a new PromptGroupInterface instance
	 * @return the duplicated PromptGroup
	 */
	PromptGroupInterface copy(PromptGroupInterface copy);

	/**
	 * Checks this PromptGroup or any of its subgroups for a PromptGroup. This method should first check if
	 * this PromptGroup is the PromptGroup being searched for, or if not, recurse this PromptGroups subgroups to see if
	 * they are or if their subgroup is the PromptGroup being searched for.
	 *
	 * @param promptGroup
	 *            the PromptGroup to look for
	 * @param recurse
	 *            whether subgroups are searched recursively
	 * @return true if the PromptGroup is found, false otherwise
	 */
	boolean containsSubgroup(PromptGroupInterface promptGroup, boolean recurse);
}
