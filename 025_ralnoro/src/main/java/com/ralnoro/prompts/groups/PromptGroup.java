package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.PromptDefinitionReference;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistConstants;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * PromptGroup is a Prompt user interface grouping class. It is much like a phone
 * log page in that it can hold a set of PromptDefinitions and other "sub-pages"
 * of PromptDefinitions.
 */
public class PromptGroup extends AbstractPersistence implements PromptGroupInterface, MultiLocaleProperties {

    /**
     * This is an option passed into the XML write context to request that XML is written that contains
     * references to PromptDefinitions rather than out-of-line definitions
     */
    public final static String PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS = "PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS"; 
    
    
    /**
     * Holds the prompt definitions and subgroups that comprise this PromptGroup.
     */
    private List promptDefinitionsAndSubgroups;

    /**
     * Whether or not to hide this group from end users.
     */
    private boolean hidden;

    /**
     * The resource version for localization properties.
     */
    private String locPropVersion = "2.0";

    /**
     * The label used to present this group to end users.
     */
    private LocalizableString label;

    /**
     * The description of this group.
     */
    private LocalizableString description;

    /**
     * No-arg constructor for this PromptGroup assigns the definitionsAndSubgroups
     * List.
     */
    public PromptGroup() {
        super();

        // The list is the lock object for every synchronized block below; the add, remove and
        // index methods do not take it, so callers mixing threads must hold it themselves.
        promptDefinitionsAndSubgroups = ListFactory.newList();
        hidden = false;
        label = new LocalizableString();
        description = new LocalizableString();
    }

    /**
     * Construct a PromptGroup that has an initial List of Prompt Definitions and/or subgroups.
     * @param promptDefinitionsAndSubgroups List of prompt definitions and/or subgroups
     */
    public PromptGroup(List promptDefinitionsAndSubgroups) {
        this();
        // Copies the given elements into a list this group owns, so later changes to the caller's
        // list do not show here; a null argument throws from addAll.
        this.promptDefinitionsAndSubgroups.addAll(promptDefinitionsAndSubgroups);
    }

    public String getDefinitionElementName() {

        return "PromptGroup";
    }

    /**
     * Gets PromptDefinitionInterfaces from this group matching the given name.
     * @param promptName the name of the prompt to search for
     * @param recursive if true, will search all subgroups
     * @return the first PromptDefinitionInterface matching the given name, otherwise null.
     */
    public PromptDefinitionInterface getPromptDefinition(String promptName, boolean recursive) {

        PromptDefinitionInterface prompt = null;

        // Returns the first match in list order, checking a subgroup only when the walk reaches
        // it, so a definition placed before a subgroup wins over a same-named one inside it.
        synchronized (promptDefinitionsAndSubgroups) {
            for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {

                Object item = promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptDefinitionInterface) {
                    String name = ((PromptDefinitionInterface) item).getPromptName();

                    // Util.equal is used so that a null promptName can match a definition whose
                    // name is also null.
                    if (Util.equal(name, promptName)) {
                        prompt = (PromptDefinitionInterface) item;
                        break;
                    }
                } else if (item instanceof PromptGroupInterface) {

                    if (recursive) {
                        // A miss in a subgroup returns null and the walk goes on; only a non-null
                        // result ends the search.
                        prompt = ((PromptGroupInterface) item).getPromptDefinition(promptName, recursive);
                        if (prompt != null) {
                            break;
                        }
                    }
                } else {
                    // Any element that is neither a definition nor a group breaks the containment
                    // rule and fails the lookup, rather than being skipped.
                    throw new IllegalStateException("PromptGroup should only contain PromptDefinitionInterfaces and PromptGroupInterfaces: "
                            + item.getClass().getName());
                }
            }
        }

        return prompt;
    }

    /**
     * Appends matching Prompt Definitions and Subgroups to the given List. If needed, will create a new List.
     * @param definitions the List to add definitions and/or subgroups to.
     * @param recursive Flag, requests creation of a 'deep' list if true.
     * @param includeDefinitions Caller wants prompt definitions in return list
     * @param includeSubgroups Caller wants prompt subgroups in return list
     * @return The requested List
     */
    public List getPromptDefinitionsAndSubgroups(List definitions, boolean recursive, boolean includeDefinitions,
            boolean includeSubgroups) {
        // With a null list a new LinkedList is made; otherwise results are appended to the
        // caller's list, so recursion shares one list across all levels.
        if (definitions == null) {
            definitions = new LinkedList();
        }

        synchronized (promptDefinitionsAndSubgroups) {
            for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
                Object item = promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptDefinitionInterface) {
                    if (includeDefinitions) {
                        definitions.add(item);
                    }
                } else if (item instanceof PromptGroupInterface) {
                    if (includeSubgroups) {
                        // A subgroup is added before its own contents, giving pre-order: for [d1,
                        // g1[d2], d3] with everything included and recursive, the result is d1,
                        // g1, d2, d3.
                        definitions.add(item);
                    }
                    // Recursion into subgroups happens even when includeSubgroups is false, so a
                    // recursive definitions-only call still reaches nested definitions.
                    if (recursive) {
                        ((PromptGroupInterface) item).getPromptDefinitionsAndSubgroups(definitions, recursive, includeDefinitions,
                                includeSubgroups);
                    }
                } else {
                    throw new IllegalStateException("PromptGroup should only contain PromptDefinitionInterfaces and PromptGroupInterfaces: "
                            + item.getClass().getName());
                }
            }
        }

        return definitions;
    }

    /**
     * Deep check to see if a given PromptDefinition is contained within this group element.  Will search
     * and return true also if contained in a subgroup.
     * @param promptDefinition Prompt Definition to search fore
     * @return True if found in the receiver or its subgroups
     */
    public boolean hasPromptDefinition(PromptDefinitionInterface promptDefinition) {

        if (null != promptDefinition) {
            synchronized (promptDefinitionsAndSubgroups) {
                for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
                    Object item = promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptDefinitionInterface) {
                        // Matching is by identity, not equals, so an equal but distinct definition
                        // is not found.
                        if (promptDefinition == item) {
                            return (true);
                        }
                        // An element that is both a definition and a group is searched only when
                        // it is not the target itself; only a hit in it ends the walk of this
                        // level.
                        if (item instanceof PromptGroupInterface) {
                            if (((PromptGroupInterface) item).hasPromptDefinition(promptDefinition)) {
                                return (true);
                            }
                        }
                    } else if (item instanceof PromptGroupInterface) {
                        // Only a hit in a subgroup ends the walk; a miss carries on with the next
                        // element.
                        if (((PromptGroupInterface) item).hasPromptDefinition(promptDefinition)) {
                            return (true);
                        }
                    } else {
                        throw new IllegalStateException("PromptGroup should only contain PromptDefinitionInterfaces and PromptGroupInterfaces: "
                                + item.getClass().getName());
                    }
                }
            }

            // Unable to find the Prompt Definition in the Subtree
            return (false);
        } else {
            return (false);
        }
    }

    /**
     * Get a List of PromptDefinitions and/or Prompt Subgroups that are contained within the receiver.
     * @return List of PromptDefinitions and PromptSubgroups
     */
    public List getPromptDefinitionsAndSubgroups() {
        return getPromptDefinitionsAndSubgroups(null, false, true, true);
    }

    /**
     * Find the subgroup in which the given prompt definition is located. Returns 'this'
     * PromptGroup if it directly holds the definition, or null if no group holds it.
     * @param promptDefinition find the prompt group containing the prompt def.
     * 
     * @return PromptGroup, or null, that holds the given prompt.
     */
    public PromptGroupInterface findPromptSubgroup(PromptDefinitionInterface promptDefinition) {

        synchronized (promptDefinitionsAndSubgroups) {
            // contains uses equals on the direct children first, so a direct child is reported as
            // held by this group before any subgroup is searched.
            if (promptDefinitionsAndSubgroups.contains(promptDefinition)) {
                return this;
            }

            // otherwise, look in all subgroups
            for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
                Object item = promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptGroupInterface) {
                    // Subgroups are searched depth first in list order; the first group that
                    // reports holding the definition is returned, which may be nested several
                    // levels down.
                    PromptGroupInterface subgroupFoundIn = ((PromptGroupInterface) item).findPromptSubgroup(promptDefinition);
                    if (subgroupFoundIn != null) {
                        return subgroupFoundIn;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Get a List of prompt definitions held by the receiver.The values may not be passed back in
     * the same order as they were entered as the PromptGroup may have a mix of at least two types of
     * definitions and group; in the ONLY case where the receiver (a PromptGroup) has only prompt definitions,
     * the list WILL be in the same order.
     * @param isRecursive if true, will search all subgroups and return a superset of first group's prompts.
     * @return List of PromptDefinitionInterface objects
     */
    public List getPromptDefinitions(boolean isRecursive) {
        return getPromptDefinitionsAndSubgroups(null, isRecursive, true, false);
    }

    /**
     * Get a List of PromptGroupInterface objects held by the receiver.The values may not
     * be passed back in the same order as they were entered as the PromptGroup may have
     * a mix of at least two types of definitions and groups.
     * @param isRecursive if true, will search all subgroups and return a superset of first group's subgroups.
     * @return List of PromptGroupInterface objects
     */
    public List getPromptSubgroups(boolean isRecursive) {
        return getPromptDefinitionsAndSubgroups(null, isRecursive, false, true);
    }

    /**
     * Add a PromptDefinition to this Prompt Group.
     * @param promptDefinition PromptDefinition to add
     */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition) {
        if (null != promptDefinition) {
            promptDefinitionsAndSubgroups.add(promptDefinition);
        }
        // Runs even when the definition is null, so attachLoggerFactoryToChild is called with null
        // in that case.
        attachLoggerFactoryToChild((ComponentLogFactoryInterface) promptDefinition);
    }

    /**
     * Add the given PromptDefinitionInterface to the specified index.
     * @param promptDefinition PromptDefinition to add
     * @param index index position to add the group; add to end if index == -1
     */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index) {
        if (null != promptDefinition) {
            // Index rules are those of addDefinitionOrSubGroup: -1 appends, anything below -1 or
            // above the current size throws.
            addDefinitionOrSubGroup(promptDefinition, index);
        }
        attachLoggerFactoryToChild((ComponentLogFactoryInterface) promptDefinition);
    }

    /**
     * Adds the given list of PromptDefinition objects, if not null or empty.
     * @param promptDefinitions - list of PromptDefinition elements to add, if not null or empty
     */
    public void addPromptDefinitions(List promptDefinitions) {
        // Elements that are not definitions, including subgroups, are skipped without error.
        if (null != promptDefinitions && !promptDefinitions.isEmpty()) {
            for (Iterator iterator = promptDefinitions.iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                if (element instanceof PromptDefinitionInterface) {
                    // Each element goes through addPromptDefinition so it also gets the logger
                    // factory attached.
                    addPromptDefinition((PromptDefinitionInterface) element);
                }
            }
        }
    }

    /**
     * Remove a PromptDefinition from this Prompt Group.
     * @param promptDefinition PromptDefinition to remove
     */
    public void removePromptDefinition(PromptDefinitionInterface promptDefinition) {
        // Removes only the first equal element on this level; subgroups are not searched.
        if (promptDefinitionsAndSubgroups.contains(promptDefinition)) {
            promptDefinitionsAndSubgroups.remove(promptDefinition);
        }
    }

    /** 
     * Add the given PromptGroup to this prompt group.
     * @param promptSubgroup PromptSubgroup to add
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup) {
        if (null != promptSubgroup) {
            promptDefinitionsAndSubgroups.add(promptSubgroup);
        }
        // Runs even when the subgroup is null, as in addPromptDefinition.
        attachLoggerFactoryToChild((ComponentLogFactoryInterface) promptSubgroup);
    }

    /**
     * Add the given PromptGroup to the specified index.
     * @param promptSubgroup PromptSubgroup to add
     * @param index index position to add the group; add to end if index == -1
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index) {
        if (null != promptSubgroup) {
            addDefinitionOrSubGroup(promptSubgroup, index);
        }
        attachLoggerFactoryToChild((ComponentLogFactoryInterface) promptSubgroup);
    }

    /**
     * Add the given object to the promptDefinitionAndSubgroups List.
     * @param newObject either PromptDefinitionInterface or PromptGroupInterface to add at index.
     * @param index index position to add the group; add to end if index == -1
     */
    private void addDefinitionOrSubGroup(Object newObject, int index) {
        // -1 means append; for a list of size 3 this is the same as index 3.
        if (index == -1) {
            promptDefinitionsAndSubgroups.add(newObject);
            return;
        }

        // index is not -1...
        if (index < -1) {
            // Any other negative index is rejected before the list is touched.
            throw new IllegalArgumentException("The index of " + index + " needs to be >= -1.");
        }

        if (index == 0) {
            promptDefinitionsAndSubgroups.add(0, newObject);
            return;
        }

        // index is positive
        int size = promptDefinitionsAndSubgroups.size();
        // An index equal to size is allowed and appends; for size 3, index 4 throws while index 3
        // adds at the end.
        if (index > size) {
            throw new IllegalArgumentException("The index of " + index + " needs to be <= " + size + ".");
        }
        promptDefinitionsAndSubgroups.add(index, newObject);
    }

    /**
     * Remove a subgroup from this PromptGroup.
     * @param promptSubgroup the PromptGroupInterface to be removed
     */
    public void removePromptSubgroup(PromptGroupInterface promptSubgroup) {
        if (promptSubgroup != null) {
            promptDefinitionsAndSubgroups.remove(promptSubgroup);
        }
    }
    

    /**
     * Return the index of the prompt definition or subgroup.
     * @param promptDefintionOrSubGroup the def or group to search for
     * @return the index position of the def or group; -1 if not found
     */
    public int indexOfPromptDefinitionOrSubgroup(Object promptDefintionOrSubGroup) {
        // Uses equals and looks only at direct children, not subgroups.
        return promptDefinitionsAndSubgroups.indexOf(promptDefintionOrSubGroup);
    }
    /**
     * Get the locale configured text label of the prompt group.
     * 
     * @param locale
     *            Locale to retrieve the user visible label from
     */
    public String getPromptGroupLabel(Locale locale) {

        return label.getText(locale);
    }

    /**
     * Set the locale configured text label of the prompt group.
     * 
     * @param newLabel
     *            the text to set the label as to the locale specified.
     * @param locale
     *            the locale to save this value with
     */
    public void setPromptGroupLabel(String newLabel, Locale locale) {

        label.setText(newLabel, locale);
    }

    /**
     * Get the locale configured text description of the prompt group.
     * 
     * @param locale
     *            Locale to retrieve the user visible description from
     */
    public String getPromptGroupDescription(Locale locale) {

        return description.getText(locale);
    }

    /**
     * Set the locale configured text description of the prompt group.
     * 
     * @param newDesc
     *            the text to set the description as to the locale specified
     * @param locale
     *            the locale to save this value with
     */
    public void setPromptGroupDescription(String newDesc, Locale locale) {

        description.setText(newDesc, locale);
    }

    public LocalizableString getPromptGroupLabels() {
        
        try {
            // Returns a clone so callers cannot change this group's labels through the returned
            // value; null is returned only if cloning fails.
            return (LocalizableString) label.clone();
        }
        catch (CloneNotSupportedException e) {
            getLogger().error(e.getMessage(), e);
        }
        return null;
    }

    public LocalizableString getPromptGroupDescriptions() {
      
        try {
            return (LocalizableString) description.clone();
        }
        catch (CloneNotSupportedException e) {
            getLogger().error(e.getMessage(), e);
        }
        return null;
    }

    public void setPromptGroupLabels(LocalizableString labels) {
       
        try {
            // Stores a clone so later changes to the caller's object do not reach this group; a
            // null argument throws before the clone, and on a clone failure the old label is kept.
            this.label = (LocalizableString) labels.clone();
        }
        catch (CloneNotSupportedException e) {
            getLogger().error(e.getMessage(), e);
        }
    }

    public void setPromptGroupDescriptions(LocalizableString descriptions) {
        
        try {
            // As with labels, a clone is stored and the old description stays if cloning fails.
            this.description = (LocalizableString) descriptions.clone();
        }
        catch (CloneNotSupportedException e) {
            getLogger().error(e.getMessage(), e);
        }
    }
    
    
    /**
     * Get whether this group is hidden from end users.
     * 
     * @return Has the group been hidden from end users.
     */
    public boolean isPromptGroupHidden() {
        return hidden;
    }

    /**
     * Set whether this group is hidden from end users.
     * 
     * @param hidden
     *            Set hidden flag for this group.
     */
    public void setPromptGroupHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /** Debug readable toString function.
     * @return String header and default locale label
     */
    public String toString() {
        return ("Group: " + label.getText(PersistConstants.DEFAULT_LOCALE));
    }

    /**
     * Populates given PromptGroup clone with state of this PromptGroup.
     * 
     * <br/>NOTE: copies labels, descriptions, the hidden flag and the logger factory;
     * contained definitions and subgroups are not copied.
     * 
     * @param pgClone - PromptGroup to be populated, will create if null.
     * @return the populated group
     */
    public PromptGroupInterface copy(PromptGroupInterface pgClone) {
        if (pgClone == null) {
            pgClone = new PromptGroup();
        }
        if (pgClone instanceof PromptGroup) {
            try {
                ((PromptGroup) pgClone).setPromptGroupLabels((LocalizableString) this.getPromptGroupLabels().clone());
                ((PromptGroup) pgClone).setPromptGroupDescriptions((LocalizableString) this.getPromptGroupDescriptions().clone());
            }
            catch (CloneNotSupportedException cnse) {
                getLogger().error(cnse.getMessage(), cnse);
            }
            ((PromptGroup) pgClone).setPromptGroupHidden(this.isPromptGroupHidden());
            ((ComponentLogFactoryInterface) pgClone).setLoggerFactory(this.getLoggerFactory());
        }
        return pgClone;
    }

    /**
     * Removes all contained groups and definitions.
     */
    public void removeAll() {
        // The list is set in the constructor, so this null check only matters if a subclass
        // changes it.
        if (promptDefinitionsAndSubgroups != null) {
            promptDefinitionsAndSubgroups.clear();
        }
    }

    /**
     * Performs a recursive search, and removes any definitions that are contained by this group (root)
     * @param isRecursive - need a truly deep search?
     * 
     * @note within this group's children, will cascade similar remove to any contained
     * promptGroups.
     */
    public void removeAllPromptDefinitions(boolean isRecursive) {

        synchronized (promptDefinitionsAndSubgroups) {
            // Walks backwards so removing index i does not shift the elements still to be visited.
            for (int i = promptDefinitionsAndSubgroups.size() - 1; i >= 0; i--) {
                Object item = promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptDefinitionInterface) {
                    // Modal group definitions are kept, even though they are definitions.
                    if (! (item instanceof ModalGroupDefinition)) {
                        promptDefinitionsAndSubgroups.remove(i);
                    }
                }
            }

            // Subgroups are visited after this level is pruned; they were not removed, so they are
            // all still present.
            if (isRecursive) {
                for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
                    Object item = promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptGroupInterface) {
                        final PromptGroupInterface group = (PromptGroupInterface) item;
                        group.removeAllPromptDefinitions(isRecursive);
                    }
                }
            }
        }
    }

    /**
     * Removes all contained PromptGroup definitions from the root group
     */
    public void removeAllPromptSubgroups() {

        synchronized (promptDefinitionsAndSubgroups) {
            // Backward walk for the same reason as in removeAllPromptDefinitions; definitions at
            // this level are kept.
            for (int i = promptDefinitionsAndSubgroups.size() - 1; i >= 0; i--) {
                Object item = promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptGroupInterface) {
                    promptDefinitionsAndSubgroups.remove(i);
                }
            }
        }
    }
    
   
    /**
     * Replaces a defined 'id'ed PromptDefinition with another PromptDefinition. Caller has to perform
     * any needed save down to a store for changes to persist.
     * 
     * @param promptDefinition The original PromptDefinition that is to be replaced
     * @param newPromptDefinition New PromptDefinition instance to be set/associated
     * @param isRecursive - need a truly deep search?
     * @return true if the replacement was made, false otherwise
     */
    public boolean replacePromptDefintion(PromptDefinitionInterface promptDefinition, PromptDefinitionInterface newPromptDefinition, boolean isRecursive) {

        synchronized (promptDefinitionsAndSubgroups) {
            // Only the first equal direct child is replaced; the new definition takes its index so
            // order is kept, and a null replacement is stored as is.
            if (promptDefinitionsAndSubgroups.contains(promptDefinition)) {
                int index = promptDefinitionsAndSubgroups.indexOf(promptDefinition);
                if (index != -1) {
                    promptDefinitionsAndSubgroups.set(index, newPromptDefinition);
                    return true;
                }
            }

            if (isRecursive) {
                // findPromptSubgroup would return this group for a direct child, but that case
                // returned above, so any group found here is a subgroup that holds it directly.
                PromptGroupInterface group = findPromptSubgroup(promptDefinition);
                if (group != null) {
                    return group.replacePromptDefintion(promptDefinition, newPromptDefinition, isRecursive);
                }
            }
        }

        return false;
    }

    /**
     * Replaces a defined PromptGroup with another PromptGroup on or below the receiver. A
     * true return indicates that the subgroup was found and replaced; and, that the caller
     * needs to perform any needed save down of the group copy to a permanent store.
     * 
     * @param promptSubgroup The original PromptGroup that will be replaced
     * @param newPromptSubgroup The new PromptGroup that will replace the original
     * @param isRecursive - need a truly deep search?
     * @return true if the replacement was made, false otherwise
     */
    public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup, PromptGroupInterface newPromptSubgroup, boolean isRecursive) {
        
        synchronized (promptDefinitionsAndSubgroups) {
            // Replacement keeps the old subgroup's index; its contents are not moved into the new
            // subgroup.
            if (promptDefinitionsAndSubgroups.contains(promptSubgroup)) {
                int index = promptDefinitionsAndSubgroups.indexOf(promptSubgroup);
                if (index != -1) {
                    promptDefinitionsAndSubgroups.set(index, newPromptSubgroup);
                    return true;
                }
            }
            
            // nope, go look in subgroups found as Members of current receiver
            if (isRecursive) {
                for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
                    Object item = promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptGroupInterface) {
                        final PromptGroupInterface group = (PromptGroupInterface) item;
                        // Stops at the first subgroup that reports a replacement, so only one
                        // occurrence is replaced.
                        if (group.replacePromptSubgroup(promptSubgroup, newPromptSubgroup, isRecursive)) { 
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Extends persistence processing and consumes objects into PromptGroup when
     * called by the super class.
     * 
     * @param relatedObjectsHolder
     *            Holder of lists of previously persisted objects.
     * @throws SAXException 
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder relatedObjectsHolder) throws SAXException {

        // Call super class to consume related objects
        super.consumeRelatedObjects(relatedObjectsHolder);

        // Each consumed object is routed by type; an object that is both a group and a definition
        // is added once, and an object matching none is dropped.
        List list = relatedObjectsHolder.consumeObjects("DefinitionsAndSubgroups");
        if (!list.isEmpty()) {
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                Object o = iter.next();

                // this should be a PromptSubGroup
                if (o instanceof PromptGroupInterface) {
                    addPromptSubgroup((PromptGroupInterface) o);
                    getLogger().debug("consumeRelatedObjects, addPromptSubgroup() to ", getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
                }
        
                // ...it can be a definition
                else if (o instanceof PromptDefinitionInterface) {
                    addPromptDefinition((PromptDefinitionInterface) o);
                    getLogger().debug("consumeRelatedObjects, addPromptDefinition() to ", getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
                }
                
                // OR, a reference to a definition
                if (o instanceof PromptDefinitionReference) {
                    // A reference is resolved to its definition here, so the group holds the
                    // definition, never the reference.
                    addPromptDefinition(((PromptDefinitionReference) o).getPromptDefinition());
                    getLogger().debug("consumeRelatedObjects, addPromptDefinition() by reference to ", getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
                }
            }
        }

        list = relatedObjectsHolder.consumeObjects("Label");
        if (!list.isEmpty()) {
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                // Each entry is assumed to be LocalizedText; any other type throws
                // ClassCastException here.
                LocalizedText text = (LocalizedText) iter.next();
                setPromptGroupLabel(text.getText(), text.getLocale());
                getLogger().debug("consumeObjects, setPGLabel() on ", getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
            }
        }

        list = relatedObjectsHolder.consumeObjects("Description");
        if (!list.isEmpty()) {
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                LocalizedText text = (LocalizedText) iter.next();
                setPromptGroupDescription(text.getText(), text.getLocale());
                getLogger().debug("consumeObjects, setPGDescrp() on ", getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
            }
        }
    }

    /**
     * Extends persistence processing by consuming attributes objects
     * into PromptGroup when called by the super class.
     * 
     * @param attributesProvider
     *            the attribute provider
     */
    public void consumeAttributes(AttributesProvider attributesProvider) {

        // Call super class to consume attributes
        super.consumeAttributes(attributesProvider);

        // Consume hidden indicator
        setPromptGroupHidden(attributesProvider.consumeBooleanAttr("hidden", false));
    }

    /**
     * Extends persistence processing and writes objects from PromptGroup when
     * called by the super class.
     * 
     * @param element
     *            Element used to write related objects
     * @param writingContext
     *            the writing context
     * @throws BackingStoreException 
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {

        super.writeDefinition(element, writingContext);

        // Passing false as the default presumably lets a false value be left out of the XML, in
        // line with the false default used when reading.
        XmlUtil.setBooleanAttr(element, "hidden", isPromptGroupHidden(), false);

        // Contents are written before labels and descriptions; consumeRelatedObjects reads each by
        // its own name, so readers rely on the names, not on this order.
        writeDefinitionsAndGroups(element, writingContext);

        List list = PersistHelper.getAllText(label, getLoggerFactory());
        if (!list.isEmpty()) {
            getLogger().debug("Writing labels.");
            writeRelatedObjects(list, element, writingContext, "Label");
        }

        list = PersistHelper.getAllText(description, getLoggerFactory());
        if (!list.isEmpty()) {
            getLogger().debug("Writing descriptions.");
            writeRelatedObjects(list, element, writingContext, "Description");
        }
    }

    /**
     * Writes the definitions and subgroup elements. This is abstracted out to easily allow subclasses
     * to suppresses config for definitions or subgroups.  The default implementation for PromptGroup
     * is to write out the definitions and subgroups.
     * <p>
     * Honors the {@link #PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS} option of the writing context.
     * 
     * @param element
     *            Element used to write related objects
     * @param writingContext
     *            the writing context
     * @throws BackingStoreException 
     */
    protected void writeDefinitionsAndGroups(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        // Nothing is written for an empty group, so reading it back finds an empty list and adds
        // nothing.
        if (!promptDefinitionsAndSubgroups.isEmpty()) {
            //check for the magic "write refs, not definitions" option
            Map writingContextOptionsMap = writingContext.getOptionsMap();
            boolean writeRefsNotDefinitions = false;
            // Only the key's presence matters; its value is never read, so even a false value
            // turns the option on.
            if ((writingContextOptionsMap != null) && writingContextOptionsMap.containsKey(PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS)) {
                writeRefsNotDefinitions = true;
            }

            if (writeRefsNotDefinitions) {
                getLogger().debug("Writing subgroups and references for definitions.");
                // Subgroups are written in full while direct definitions become references; nested
                // definitions follow the same option because the same context is passed down.
                writeRelatedObjects(getWritableReferencesForDefinitionsAndGroups(), element, writingContext,
                "DefinitionsAndSubgroups");
            } else {
                getLogger().debug("Writing definitions and subgroups.");
                writeRelatedObjects(promptDefinitionsAndSubgroups, element, writingContext,
                "DefinitionsAndSubgroups");
            }
        }
    }

    /**
     * Get the promptDefinitionsAndSubgroups with PromptDefinitionInterface elements converted to PromptDefinitionReferences
     * 
     * @return a List of the subgroups and PromptDefinitionReferences
     */
    protected List getWritableReferencesForDefinitionsAndGroups() {
        List outputList = new ArrayList(promptDefinitionsAndSubgroups.size());
        for (Iterator promptsAndGroupsIterator = promptDefinitionsAndSubgroups.iterator(); promptsAndGroupsIterator.hasNext();) {
            Object o = (Object) promptsAndGroupsIterator.next();
            if (o instanceof PromptDefinitionInterface) {
                // Each definition is wrapped in a new reference built with the
                // DO_NOT_PERSIST_VALUE marker; subgroups go into the list unchanged and order is
                // kept.
                o = new PromptDefinitionReference((PromptDefinitionInterface) o, "DO_NOT_PERSIST_VALUE");
            }
            outputList.add(o);
        }
        return outputList;
    }

    public List getReferencedResources(Class type, boolean recursive) {
        List retVal = new ArrayList();
        // Goes through every definition in all subgroups, so nested prompts are included;
        // subgroups themselves are never added.
        List out = getPromptDefinitions(true);
        for (Iterator iterator = out.iterator(); iterator.hasNext();) {
            PromptDefinitionInterface element = (PromptDefinitionInterface) iterator.next();
            // With a null type no definition is added itself, but each one's own referenced
            // resources are still collected.
            if (type != null) {
                if (type.isAssignableFrom(element.getClass())) {
                    retVal.add(element);
                }
            }
            retVal.addAll(element.getReferencedResources(type, recursive));
        }
        getLogger().debug("getReferencedResources() From these prompt definitions:", 
                Integer.toString(out.size()));
        getLogger().debug("we are returning list of size:", 
                Integer.toString(retVal.size()));
        return retVal;
    }
    
    /**
     * Checks if the given subGroupCandidate is contained by the group
     *
     * @param subGroupCandidate the subGroup that is a candidate for containment by the group
     * @param recursive requests that the group structure be searched for containment (and don't just look at
     *                  the top level individual children)
     *
     * @return true if the object is contained by the prompt group
     */
    public boolean containsSubgroup(PromptGroupInterface subGroupCandidate, boolean recursive) {

        synchronized (promptDefinitionsAndSubgroups) {
            // Uses equals on direct children first; deeper levels are checked only when recursive
            // is true.
            if (promptDefinitionsAndSubgroups.contains(subGroupCandidate)) {
                return true;
            }

            if (recursive) {
                for (int i = 0, n = promptDefinitionsAndSubgroups.size(); i < n; i++) {
                    Object item = promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptGroupInterface) {
                        final PromptGroupInterface group = (PromptGroupInterface) item;
                        boolean found = group.containsSubgroup(subGroupCandidate, recursive);
                        if (found) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    public Collection getLocales() {
        // Reports only the locales that have a label; a locale with only a description is not
        // listed.
        return label.getLocales();
    }

    /**
     * Gets the localizable properties for the given locale.
     * @param locale the locale to use for retreiving props
     * @return the properties for the given locale
     */
    public PropertyList getLocalizableProperties(Locale locale) {
        // just to be strict...
        ValidateArg.notNull(locale, "locale");

        PropertyList propertyList = new PropertyList();
        propertyList.setLoggerFactory(getLoggerFactory());
        getLogger().debug("getLocalizableProperties, adding properties for", getPromptGroupLabel(locale));
        getLogger().debug(" adding label, description for", locale.toString());
        propertyList.addProperty("Label", getPromptGroupLabel(locale));
        propertyList.addProperty("Description", getPromptGroupDescription(locale));
        propertyList.addComment("Do not translate the version.");
        // The version is written so setLocalizableProperties can reject property sets from an
        // older format.
        propertyList.addProperty("version", locPropVersion);        
       
        // Only direct prompts are extracted here; nested prompts appear through each subgroup's
        // own nested list below.
        extractPromptsLocProps(this, locale, propertyList);
                
        
        List subs = this.getPromptSubgroups(false);
        for (int i=0; i<subs.size(); i++) {
            PromptGroupInterface group = (PromptGroupInterface) subs.get(i);
            if (group instanceof MultiLocaleProperties) {
                propertyList.addComment("a subgroup");
                // The index is the subgroup's position among this group's direct subgroups, not
                // among all children; setLocalizableProperties reads with the same index, so both
                // must number subgroups the same way.
                propertyList.addProperty("PromptGroup", i, ((MultiLocaleProperties)group).getLocalizableProperties(locale));
            }
        }
        
        return propertyList;
    }

    /**
     * Sets the localizable properties, only for the given locale.
     * @param locale the locale to use for setting properties
     * @param map the localizable properties to apply; ignored if null
     */
    public void setLocalizableProperties(Locale locale, PropertyMap map) {
        ValidateArg.notNull(locale, "locale");
        if (map == null) {
            return;
        }
        getLogger().debug("setLocalizableProperties on group labeled:", getPromptGroupLabel(locale));
        
        // Check resource version
        String version = map.getProperty("version");
        // A prefix check, so "2.0" and "2.0.1" pass while a missing version or "1.5" is rejected
        // and nothing is applied.
        if (null == version || !version.startsWith(locPropVersion)) {
            getLogger().error("Cannot set localizable properties if version < " + locPropVersion);
            return;
        }

        getLogger().debug("setting label, description for", locale.toString());
        // Keys missing from the map leave the current text unchanged rather than clearing it.
        if (map.containsProperty("Label")) {
            setPromptGroupLabel(map.getProperty("Label"), locale);
        }
        if (map.containsProperty("Description")) {
            setPromptGroupDescription(map.getProperty("Description"), locale);
        }
        
        applyLocPropsToPrompts(this, locale, map);
   
        List subs = getPromptSubgroups(false);
        for (int i=0; i<subs.size(); i++) {
            PromptGroupInterface group = (PromptGroupInterface) subs.get(i);
            if (group instanceof MultiLocaleProperties) {             
                // Matching is by position, so adding, removing or reordering subgroups between get
                // and set applies text to the wrong group.
                PropertyMap sub = map.getNestedProperties("PromptGroup", i);
                if (null != sub) {
                    ((MultiLocaleProperties)group).setLocalizableProperties(locale, sub);
                }
            }
        }
    }

    public PropertyList getLocalizableProperties() {
        // Uses the JVM default locale at call time, so results can differ between machines.
        return getLocalizableProperties(Locale.getDefault());
    }

    public void setLocalizableProperties(PropertyMap map) {
        setLocalizableProperties(Locale.getDefault(), map);
    }

    public void beginLocalization() {        
    }

    public void endLocalization() {
    }
    
    
    /**
     * Helper method which installs the given locale props map into given locale for all prompts defined by given group
     * @param promptGroup PromptGroup whose prompts are to be localized with given locale properties.
     * @param locale the locale to use for setting properties
     * @param map map of locale properties
     */
    private void applyLocPropsToPrompts(PromptGroupInterface promptGroup, Locale locale, PropertyMap map) {

        // collect the prompt definitions...
        List promptsList = promptGroup.getPromptDefinitions(false);
        for (int i=0; i<promptsList.size(); i++) {
            Object o = promptsList.get(i);
            // Positions count only direct definitions, matching extractPromptsLocProps, so for
            // [d1, g1, d2] the second definition, d2, is PromptDefinition index 1.
            if (o instanceof MultiLocaleProperties && map.containsIndexedNestedProperty("PromptDefinition", i)) {
                MultiLocaleProperties prompt = (MultiLocaleProperties)o;
                PropertyMap sub = map.getNestedProperties("PromptDefinition", i);
                if (null != sub) {
                    prompt.setLocalizableProperties(locale, sub);
                }
            }
        }
    }
    
    /**
     * Extracts prompt definitions' localizable properties for the given locale into given locale prop list.
     * @param group the parent group to fetch prompts from
     * @param locale the locale to use
     * @param nestedList the property list to add the prompts' properties to
     */
    private void extractPromptsLocProps(PromptGroupInterface group, Locale locale, PropertyList nestedList) {

        // collect the prompt definitions...
        List promptsList = group.getPromptDefinitions(false);
        for (int i = 0; i < promptsList.size(); i++) {
            Object o = promptsList.get(i);
            if (o instanceof MultiLocaleProperties) {
                MultiLocaleProperties prompt = (MultiLocaleProperties) o;
                String comment = "a prompt";
                // The prompt's name goes into the comment only when it is non-empty; otherwise the
                // generic text is used.
                if (o instanceof PromptDefinitionInterface) {
                    PromptDefinitionInterface promptDef = (PromptDefinitionInterface) o;
                    String promptName = promptDef.getPromptName();
                    if (promptName != null && promptName.length() > 0) {
                        comment = "Prompt " + promptName;
                    }
                }
                nestedList.addComment(comment);
                // Index i is the position among direct definitions, even if some are skipped for
                // not supporting MultiLocaleProperties, so gaps in numbering are possible.
                nestedList.addProperty("PromptDefinition", i, prompt.getLocalizableProperties(locale));
            }
        }
    }

}
