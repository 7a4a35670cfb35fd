package com.ralnoro.prompts.groups;

import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.util.List;
import java.util.Locale;

/**
 * Validation error constants are powers of two so several errors can be combined in one long as
 * bit flags, for example 1 | 4 = 5 for a bad subgroup plus duplicate choice values.
 */
public interface PromptGroupInterface extends VersionInterface,
    PersistenceInterface, ResourceReferencesInterface {
    
    /** The validation indicating that no error was found when validating the group. */
    public static final long PROMPT_GROUP_VALIDATION_NO_ERRORS = 0L;
    /** The validation enumeration indicating that the group is invalid because of a 
     * bad subgroup.*/
    public static final long PROMPT_GROUP_VALIDATION_ERROR_NOT_VALID_SUBGROUP = 1L;
    /** The validation enumeration indicating that there is an invalid definition in the subgroup.*/
    public static final long PROMPT_GROUP_VALIDATION_ERROR_DISALLOWED_PROMPT_DEFINITION = 2L;    
    /** The validation enumeration indicating that modal choice values are duplicated.*/
    public static final long PROMPT_GROUP_VALIDATION_ERROR_DUPLICATE_MODAL_CHOICE_VALUE = 4L;    


    /**
     * Locate a prompt definition by name. If <code>recursive</code> is
     * <code>true</code>, the group tree is searched until a name is found that
     * matches the argument. If <code>recursive</code> is <code>false</code>,
     * only the direct prompt definitions are searched. If no matching name is
     * found, <code>null</code> is returned.
     * 
     * @param name the name of the prompt definition to retrieve.
     * @param recursive <code>true</code> if this prompt group and all
     * children are searched for the named prompt definition, otherwise only the
     * top root group is searched.
     * @return the matching prompt definition, or <code>null</code>.
     */
    public PromptDefinitionInterface getPromptDefinition(String name,
        boolean recursive);

    /**
     * Returns true if this group or any subgroup contains a prompt definition
     * that matches, according to <code>equals</code>, the parameter.
     * 
     * @param promptDefinition the definition to find.
     * @return <code>true</code> if this group contains the argument definition.
     */
    public boolean hasPromptDefinition(PromptDefinitionInterface promptDefinition);

    /**
     * Return a list of all prompt definitions and prompt subgroups that are
     * children of this group. If no prompt definitions or subgroups exist, the
     * returned list is empty.
     * 
     * @param selectedClasses
     *            a list of classes to include in the returned value. If null is
     *            passed in, all possible definitions and subgroups are returned.
     * @param defn
     *            if true, then prompt definitions will be added to return value
     * @param grp
     *            if true, then prompt subgroups will be added to return value
     * @param rec
     *            if true, then all decendants will be searched, otherwise, only
     *            this group will be searched for prompt definitions
     * @return a new list containing all prompt definitions and prompt subgroups.
     */
    public List getPromptDefinitionsAndSubgroups(List selectedClasses,
        boolean defn, boolean grp, boolean rec);

    /**
     * Return a list of all prompt definitions and prompt subgroups that are
     * children of this group. If no prompt definitions or subgroups exist, the
     * returned list is empty.
     * 
     * @return a list of prompt definitions and prompt subgroups belonging to
     * this group and all children.
     */
    public List getPromptDefinitionsAndSubgroups();

    /**
     * Return a list of the prompt definitions associated with this group.
     * 
     * @param recursive
     *            <code>true</code> if this prompt group and all children
     *            should be searched, otherwise only the top root group is
     *            searched.
     * 
     * @return a list of prompt definitions associated with this group, and all
     *         children if <code>recursive</code> is <code>true</code>.
     */
    public List getPromptDefinitions(boolean recursive);

    /**
     * Return a list of the prompt subgroups associated with this group.
     * 
     * @param recursive if true then search the child prompt groups for subgroups  
     * @return a list of prompt subgroups associated with this group, and its 
     * children if <code>recursive</code> is <code>true</code>. An empty List
     * if no subgroups are found.
     */
    public List getPromptSubgroups(boolean recursive);

    /**
     * Add a prompt definition to the end of the list of prompt definitions and
     * groups belonging to this prompt group. If a null value is provided, no
     * change occurs.
     * <p>
     * Note: This method modifies the underlying data. A user wishing to change
     * the underlying data of this group should first call <code>copy()</code>
     * and modify the returned copy.
     * </p>
     * 
     * @param promptDefinition definition to add
     */

    public void addPromptDefinition(PromptDefinitionInterface promptDefinition);

    /**
     * Add a prompt definition at the specified location in the list of prompt
     * definitions and groups belonging to this prompt group. This override
     * allows the caller to specify the location at which the prompt definition
     * will be added. If a null value is provided, no change occurs. If the
     * index is invalid, the item is added at the end or beginning.
     * <p>
     * Note: This method modifies the underlying data. A user wishing to change
     * the underlying data of this group should first call <code>copy()</code>
     * and modify the returned copy.
     * </p>
     * 
     * @param promptDefinition definition to add
     * @param index where to place item in the list, where 0 is the first item.
     */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition,
            int index);

    /**
     * Add a collection of prompt definitions to the end of the underlying list
     * of prompt definitions and groups belonging to this prompt group.
     * <p>
     * Note: This method modifies the underlying data. A user wishing to change
     * the underlying data of this group should first call <code>copy()</code>
     * and modify the returned copy.
     * </p>
     * 
     * @param promptDefinitions collection containing the prompt definitions to add.
     */
    public void addPromptDefinitions(List promptDefinitions);

    /**
     * Removes a prompt definitions from the underlying list of prompt
     * definitions and groups belonging to this prompt group. If there is more
     * than one prompt definition found contained by this prompt group, only the
     * first instance is removed.
     * <p>
     * Note: This method modifies the underlying data. A user wishing to change
     * the underlying data of this group should first call <code>copy()</code>
     * and modify the returned copy.
     * </p>
     * 
     * @param promptDefinition definition to remove
     */
    public void removePromptDefinition(PromptDefinitionInterface promptDefinition);

    /**
     * Removes all prompt definitions in this prompt group or its subgroups.
     * @param recursive If false, only removes from this group, otherwise removes from all subgroups.
     */
    public void removeAllPromptDefinitions(boolean recursive);

    /**
     * Removes an immediate subgroup from this group.
     * @param promptSubgroup the subgroup to remove.
     */
    public void removePromptSubgroup(PromptGroupInterface promptSubgroup);

    /**
     * Removes all subgroups from this group.
     *
     */
    public void removeAllPromptSubgroups();
    
    /**
     * Removes all definitions and groups from this group.
     */
    public void removeAll();

    /**
     * Replace a definition in the group or one of its children with a different
     * definition. The replacement is only be made if the old definition
     * currently exists.
     * 
     * @param oldDefinition old definition currently in group.
     * @param newDefinition new definition that should replace old.
     * @param recursive non-false to search all references, otherwise only the 
     * top level needs to be searched.
     * @return <code>true</code> if an item was replaced, otherwise 
     * <code>false</code>.
     */
    public boolean replacePromptDefintion(PromptDefinitionInterface oldDefinition,
            PromptDefinitionInterface newDefinition, boolean recursive);

    /**
     * Replace a subgroup in this group or one of its children with a different
     * subgroup. The replacement is only be made if the old subgroup currently
     * exists.
     * @param promptSubgroup The subgroup definition to replace. 
     * @param newPromptSubgroup The new subgroup definition replacing the existing 
     * subgroup definition.
     * @param recursive <code>true</code> if this prompt group and all children 
     * should be searched for the target group; otherwise only the root group is 
     * checked.
     * @return <code>true</code> if the definition was replaced.
     */
    public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup,
            PromptGroupInterface newPromptSubgroup, boolean recursive);

    /**
     * Adds a prompt subgroup to the underlying list of prompt definitions and
     * groups belonging to this prompt group.
     * <p>
     * Note: This method modifies the underlying data. A user wishing to change
     * the underlying data of this group should first call <code>copy()</code>
     * and modify the returned copy.
     * </p>
     * 
     * @param promptSubgroup subgroup to add
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup);

    /**
     * Adds a prompt subgroup at the specified location in the list of prompt
     * definitons and groups belonging to this prompt group. This override
     * allows the caller to specify the location at which the subgroup will be
     * added. If the index is invalid, the item is added to the end or
     * beginning.
     * 
     * <p>
     * Note: This method modifies the underlying data. A user wishing to change
     * the underlying data of this group should first call <code>copy()</code>
     * and modify the returned copy.
     * </p>
     * 
     * @param promptSubgroup subgroup to add
     * @param index the index to place the group at, where 0 is the first item.
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index);

    /**
     * Returns the index of an item if it is located in this group or one of its
     * subgroups. If the item is not found, -1 is returned.
     * 
     * @param item the definition or subgroup to check for placement in group.
     * @return the index of an item if it is located in this group or one of its
     * subgroups. Returns -1 if not found.
     */
    public int indexOfPromptDefinitionOrSubgroup(Object item);

    /**
     * Retrieves a child subgroup that contains the prompt definition provided.
     * If no subgroup is found that contains the prompt definition, then null is
     * returned.
     * 
     * @param promptDefinition the definition to search for.
     * @return retrieve the subgroup that holds the specified prompt
     * definition.
     */
    public PromptGroupInterface findPromptSubgroup(PromptDefinitionInterface promptDefinition);

    /**
     * Returns the label for this group. If there is no label for the specified
     * locale or if <code>locale</code> is <code>null</code>, the same label
     * in another language may be retrieved.
     * 
     * @param locale <code>Locale</code> for desired label. Or <code>null
     * </code>.
     * @return a string label for this group, or <code>null</code> if no label
     * is found.
     */
    public String getPromptGroupLabel(Locale locale);

    /**
     * Returns the description for this group. If there is no description for
     * the specified locale or if <code>locale</code> is <code>null</code>,
     * the same description in another language may be retrieved.
     * 
     * @param locale <code>Locale</code> for desired description. Or
     * <code>null</code>.
     * @return a string description for this group, or <code>null</code> if no
     * description is found.
     */
    public String getPromptGroupDescription(Locale locale);

    /**
     * Sets the label for this prompt group.
     * 
     * @param label
     *            to associate with this prompt group.
     * @param locale
     *            <code>Locale</code> of the label. Or <code>null</code>.
     */
    public void setPromptGroupLabel(String label, Locale locale);

    /**
     * Sets the description for this prompt group.
     * 
     * @param description
     *            long description for this prompt group.
     * @param locale
     *            <code>Locale</code> of the description. Or <code>null</code>.
     */
    public void setPromptGroupDescription(String description, Locale locale);

    /**
     * Returns the list of <code>LocalizableString</code>s representing 
     * label values for every locale set on this prompt group. 
     */
    public LocalizableString getPromptGroupLabels();

    /**
     * Returns the list of <code>LocalizableString</code>s representing 
     * description values for every locale set on this prompt group. 
     */
    public LocalizableString getPromptGroupDescriptions();

    /**
     * Sets the prompt group labels to the set of <code>LocalizableString</code>s
     * provided.
     */
    public void setPromptGroupLabels(LocalizableString labels);

    /**
     * Sets the prompt group descriptions to the set of <code>LocalizableString</code>s
     * provided.
     */
    public void setPromptGroupDescriptions(LocalizableString descriptions);

    /**
     * Checks to see if a specified group is directly included if
     * <code>recursive</code> is <code>false</code>, otherwise checks to see
     * if any group is included.
     * 
     * @param promptSubgroup the group to look for.
     * @param recursive if false, only immediate children are checked, otherwise
     * all subgroups are searched to the bottom of the group tree.
     * @return <code>true</code> if a specified group is indeed a subgroup,
     * otherwise <code>false</code>.
     */
    public boolean containsSubgroup(PromptGroupInterface promptSubgroup, boolean recursive);

    /**
     * A group is hidden if none of its definitions should be shown on the prompt page
     */
    public boolean isPromptGroupHidden();

    /**
     * Indicate that a group should not be displayed.
     */
    public void setPromptGroupHidden(boolean hidden);

    /**
     * Return a copy of the current PromptGroup. If newPromptGroup is non-null, it is populated 
     * with the properties of the object being copied, and otherwise, a new PromptGroup will
     * be allocated with the same properties as the receiver. Overridden implementations of this 
     * method are required to call <code>super.copy()</code>
     * @param newPromptGroup prompt group to copy properties to (may be null).
     */
    public PromptGroupInterface copy(PromptGroupInterface newPromptGroup);

}
