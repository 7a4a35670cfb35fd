package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.MutableIdentifiablePromptInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptDefinitionCombination;
import com.ralnoro.prompts.PromptDefinitionReference;
import com.ralnoro.prompts.PromptIdentifierFactory;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.prompts.uiconfig.CollapsibleGroupUIConfiguration;
import com.ralnoro.prompts.uiconfig.TitledGroupUIConfiguration;
import com.ralnoro.prompts.util.PromptContentHandler;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.AttributeConfigurationInterface;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistConstants;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A PromptGroup maintains a list of PromptDefinition and PromptGroup objects
 * which are treated as related objects for serialization purposes.
 *
 */
public class PromptGroup extends AbstractPersistence implements
        PromptGroupInterface, PromptGroupV2Interface, MultiLocaleProperties,
        AttributeConfigurationInterface, MutableIdentifiablePromptInterface
{

    /**
     * If the options map of a WritingContext contains this key, then when
     * this PromptGroup writes itself it writes references rather than whole
     * PromptDefinitions. If the key is not present, or there is no options
     * map, then the PromptGroup writes its definitions entirely.
     */
    public static final String PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS
            = "PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS";

    private List promptDefinitionsAndSubgroups;

    private boolean hidden;

    private boolean disabled;

    private boolean transparent;

    /**
     * This is both the version written into localizable properties and the prefix required when
     * reading them back. Changing it invalidates existing properties files.
     */
    private String locPropVersion = "2.0";

    private LocalizableString label;

    private LocalizableString description;

    private Map<PromptAction,ScriptHolder> scripts;

    private List<AttributeDependencyInterface> attributeDependencies;

    /**
     * The layout of the PromptGroup. When null, it's ignored.
     */
    private PromptGroupLayoutInterface layout;


    private boolean clearPromptValuesWhenHidden;

    private boolean ignorePromptValuesWhenHidden;

    private String promptID;

    private UIConfigurationInterface uiConfig;


    /**
     * Creates an empty PromptGroup.
     */
    public PromptGroup()
    {
        super();

        // All traversals lock on this list object. It is created once here and never replaced, so
        // every thread locks the same monitor.
        this.promptDefinitionsAndSubgroups = ListFactory.newList();
        this.hidden = false;
        this.disabled = false;
        this.label = new LocalizableString();
        this.description = new LocalizableString();
        // A concurrent map lets scripts be read during writing while another thread sets or
        // removes them. It also rejects null actions.
        this.scripts = new ConcurrentHashMap<PromptAction,ScriptHolder>();
    }

    /**
     * Creates a PromptGroup with an initial List of promptDefintionsAndSubgroups.
     * Entries that are neither PromptGroupInterfaces nor PromptDefinitionInterfaces
     * are skipped.
     *
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     * @param promptDefinitionsAndSubgroups a list of promptDefinitionsAndSubgroups
     */
    public PromptGroup(List promptDefinitionsAndSubgroups) {
        this();

        // A null or empty list gives an empty group. Entries of other types are dropped silently
        // rather than rejected.
        if (null != promptDefinitionsAndSubgroups &&
                !promptDefinitionsAndSubgroups.isEmpty())
        {
            for (Iterator it = promptDefinitionsAndSubgroups.iterator(); it.hasNext();)
            {
                Object object = it.next();
                if (object instanceof PromptGroupInterface ||
                        object instanceof PromptDefinitionInterface)
                {
                    this.promptDefinitionsAndSubgroups.add(object);
                }
            }
        }
    }

    /**
     * Returns the name of the XML schema element that corresponds to this
     * class when serialized.
     *
     * @return The name of the XML Element type for this class.
     */
    public String getDefinitionElementName() {
        return "PromptGroup";
    }

    /**
     * This does a depth-first search of the underlying PromptDefinitionsAndSubgroups
     * to find the first definition with the specified promptName. This method uses
     * the promptName value stored in the PromptDefinitionInterface and does not
     * evaluate the getTokenName() method.
     *
     * @param promptName the promptName we're looking for
     * @param recursive boolean when true, indicates depth-first search
     * @return the PromptDefinitionInterface with the matching promptName
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public PromptDefinitionInterface getPromptDefinition(String promptName,
            boolean recursive)
    {
        // Reads lock on the child list itself. Other code that changes the list from outside needs
        // to take the same lock to stay consistent with these loops.
        synchronized (this.promptDefinitionsAndSubgroups) {
            int n = this.promptDefinitionsAndSubgroups.size();
            for (int i = 0; i < n; i++) {

                Object item = this.promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptDefinitionInterface) {
                    String name = ((PromptDefinitionInterface)item).getPromptName();
                    // A null name matches a definition whose name is null. This is the first match
                    // in depth-first order, so earlier siblings and their subtrees win.
                    if (Util.equal(name, promptName)) {
                        return (PromptDefinitionInterface)item;
                    }

                } else if (item instanceof PromptGroupInterface) {
                    if (recursive) {
                        // Nested matches are checked in list order before later direct children. A
                        // definition inside an earlier subgroup therefore wins over a later direct
                        // definition with the same name.
                        PromptDefinitionInterface pdi = ((PromptGroupInterface)item).getPromptDefinition(promptName,recursive);
                        if (pdi!=null) {
                            return pdi;
                        }
                    }

                } else {
                    // this should never happen!
                    throw new IllegalStateException("PromptGroup should only " +
                        "contain PromptDefinitionInterfaces and PromptGroupInterfaces: " +
                        item.getClass().getName());
                }
            }
        }

        return null;
    }

    /**
     * Performs a depth-first search of the PromptGroupInterfaces in the
     * promptDefinitionAndSubgroups and returns an ordered List which
     * represents a flattening of the promptDefinitionsAndSubgroups.
     *
     * @param definitions an existing List to add the promptDefinitionsAndSubgroups to
     * -- if null, a new LinkedList will be created
     * @param recursive if true, perform a recursive depth-first search; if false, just works on
     * the direct children of this group
     * @param includeDefinitions special flag to indicate whether or not PromptDefinitionInterfaces
     * should be included in the output List
     * @param includeSubgroups special flag to indicate whether or not PromptGroupInterfaces
     * should be included in the output List
     * @return List based on promptDefinitions
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public List getPromptDefinitionsAndSubgroups(List definitions, boolean recursive,
            boolean includeDefinitions, boolean includeSubgroups)
    {
        // Passing a list lets the recursion append into one shared output. A null list starts a
        // new linked list at the top call only.
        if (definitions == null) {
            definitions = new LinkedList();
        }

        synchronized (this.promptDefinitionsAndSubgroups) {
            int n = this.promptDefinitionsAndSubgroups.size();
            for (int i = 0; i < n; i++) {
                Object item = this.promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptDefinitionInterface) {
                    if (includeDefinitions) {
                        definitions.add(item);
                    }

                } else if (item instanceof PromptGroupInterface) {
                    if (includeSubgroups) {
                        // A subgroup is added before its contents, so the flattened list is in
                        // pre-order. For example, [A, G[B, C], D] gives A, G, B, C, D.
                        definitions.add(item);
                    }

                    // Recursion happens even when subgroups are excluded, so
                    // getPromptDefinitions(true) still reaches definitions nested at any depth.
                    if (recursive) {
                        ((PromptGroupInterface)item).getPromptDefinitionsAndSubgroups(definitions, recursive,
                            includeDefinitions, includeSubgroups);
                    }

                } else {
                    // this should never happen!
                    throw new IllegalStateException("PromptGroup should only " +
                        "contain PromptDefinitionInterfaces and PromptGroupInterfaces: " +
                        item.getClass().getName());
                }
            }
        }

        return definitions;
    }

    /**
     * Searches the underlying definitionsAndSubgroups looking for the passed
     * PromptDefinitionInterface. Evaluates using the == operator (not equals)
     * to see whether the exact instance is present in the definitionsAndSubgroups.
     *
     * @param promptDefinition the PromptDefinitionInterface to search for
     * @return boolean
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public boolean hasPromptDefinition(PromptDefinitionInterface promptDefinition)
    {
        if (null != promptDefinition) {
            synchronized (this.promptDefinitionsAndSubgroups) {
                int n = this.promptDefinitionsAndSubgroups.size();
                for (int i = 0; i < n; i++) {
                    Object item = this.promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptDefinitionInterface) {
                        // Matching is by identity, so an equal but distinct definition is not
                        // found.
                        if (promptDefinition == item) {
                            return true;
                        } else if  (item instanceof PromptGroupInterface) {
                            if (((PromptGroupInterface)item).hasPromptDefinition(promptDefinition)) {
                                return true;
                            }
                        }

                    } else if (item instanceof PromptGroupInterface) {
                        // Nested groups are searched in list order, and the search stops at the
                        // first group that holds the instance.
                        if (((PromptGroupInterface)item).hasPromptDefinition(promptDefinition)) {
                            return true;
                        }

                    } else {
                        // this should never happen!
                        throw new IllegalStateException("PromptGroup should only " +
                            "contain PromptDefinitionInterfaces and PromptGroupInterfaces: " +
                            item.getClass().getName());
                    }
                }
            }
        }
        return false;
    }

    /**
     * Flat list of promptDefinitionsAndSubgroups of this PromptGroup.
     *
     * @return List based on promptDefinitionsAndSubgroups
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public List<?> getPromptDefinitionsAndSubgroups()
    {
        return getPromptDefinitionsAndSubgroups(null, false, true, true);
    }

    /**
     * Finds the PromptGroupInterface in which the specified PromptDefintionInterface can be found.
     * The depth-first search performed by this method searches the entire group hiearchy.
     *
     * @param promptDefinition the definition to look for
     * @return the group directly containing the definition, or null if none does
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public PromptGroupInterface findPromptSubgroup(PromptDefinitionInterface promptDefinition)
    {
        synchronized (this.promptDefinitionsAndSubgroups) {
            // The direct children are checked by equals before any recursion, so a definition held
            // directly by this group is reported here even if a nested group also holds it.
            if (promptDefinitionsAndSubgroups.contains(promptDefinition)) {
                return this;
            }
            int n = this.promptDefinitionsAndSubgroups.size();
            for (int i = 0; i < n; i++) {                 
                Object item = this.promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptGroupInterface) {
                    // The search is depth-first in list order, so the first enclosing group found
                    // wins when a definition is shared by several groups.
                    PromptGroupInterface subgroupFoundIn
                        = ((PromptGroupInterface)item).findPromptSubgroup(promptDefinition);
                    if (subgroupFoundIn!=null) {
                        return subgroupFoundIn;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a flat list of PromptDefinitionInterfaces that are contained in
     * this PromptGroupInterface.
     *
     * @param recursive if true results inside nested PromptGroupInterfaces are included
     * @return a list of PromptDefinitonInterface objects
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public List<PromptDefinitionInterface> getPromptDefinitions(boolean recursive)
    {
        return getPromptDefinitionsAndSubgroups(null, recursive, true, false);
    }

    /**
     * Returns a flat list of PromptGroupInterfaces that are contained in
     * this PromptGroupInterface.
     *
     * @param recursive if true results from nested PromptGroupInterfaces are included
     * @return a list of PromptGroupInterface objects
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public List<PromptGroupInterface> getPromptSubgroups(boolean recursive)
    {
        return getPromptDefinitionsAndSubgroups(null, recursive, false, true);
    }

    /**
     * Adds a PromptDefinitionInterface to the end of the promptDefinitionAndSubgroups
     *
     * @param promptDefinition
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition)
    {
        if (null != promptDefinition) {
            this.promptDefinitionsAndSubgroups.add(promptDefinition);
        }
        attachLoggerFactoryToChild((ComponentLogFactoryInterface)promptDefinition);
    }

    /**
     * Adds a PromptDefinitionInterface to the promptDefinitionAndSubgroups at the specified position.
     *
     * @param promptDefinition
     *
     * @param index
     *
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index)
    {
        if (null != promptDefinition) {
            addDefinitionOrSubGroup(promptDefinition, index);
        }
        attachLoggerFactoryToChild((ComponentLogFactoryInterface)promptDefinition);
    }


    /**
     * Adds a list of PromptDefinitionInterfaces to the end of the
     * underlying promptDefinitionAndSubgroups
     *
     * @param promptDefinitions
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void addPromptDefinitions(List<PromptDefinitionInterface> promptDefinitions)
    {
        if (null != promptDefinitions && !promptDefinitions.isEmpty()) {
            for (PromptDefinitionInterface element : promptDefinitions) {
                addPromptDefinition(element);
            }
       }
    }

    /**
     * Removes the specified PromptDefinition from the underlying
     * promptDefinitionAndSubgroups, if it is present.
     *
     * @param promptDefinition
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void removePromptDefinition(PromptDefinitionInterface promptDefinition) {
        // Only the first equal entry is removed, and nested groups are not searched.
        if (this.promptDefinitionsAndSubgroups.contains(promptDefinition)) {
            this.promptDefinitionsAndSubgroups.remove(promptDefinition);
        }
    }

    /**
     * Adds a PromptGroupInterface to the end of the underlying
     * promptDefinitionAndSubgroups
     *
     * @param promptSubgroup
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup)        
    {
        if (null != promptSubgroup) {
            this.promptDefinitionsAndSubgroups.add(promptSubgroup);
        }
        attachLoggerFactoryToChild((ComponentLogFactoryInterface)promptSubgroup);
    }

    /**
     * Adds a PromptGroupInterface to the specified index of the underlying
     * promptDefinitionAndSubgroups
     *
     * @param promptSubgroup
     * @param index a zero-based index value that must be >= -1
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index)
    {
        if (null != promptSubgroup) {
            addDefinitionOrSubGroup(promptSubgroup, index);
        }
        attachLoggerFactoryToChild((ComponentLogFactoryInterface)promptSubgroup);
    }

    /**
     * Adds an object at the specified index.
     *
     * @param newObject the object to insert, a PromptGroupInterface or a
     * PromptDefinitionInterface.
     * @param index a zero-based index value that must be >= -1; -1 appends
     * to the end
     */
    private void addDefinitionOrSubGroup(Object newObject, int index)
    {
        // -1 appends. 0 and size are valid insertion points. Anything above size or below -1 is
        // rejected with IllegalArgumentException before the list changes.
        if (index == -1)
        {
            this.promptDefinitionsAndSubgroups.add(newObject);
        }
        else if (index < -1)
        {
            throw new IllegalArgumentException("The index of " + index
                        + " needs to be >= -1.");
        }
        else if (index == 0)
        {
            // Index 0 is always valid, even on an empty list, so the size check is skipped for it.
            this.promptDefinitionsAndSubgroups.add(0,newObject);
        }
        else
        {
            int size = this.promptDefinitionsAndSubgroups.size();
            // Index equal to size is allowed and appends. For example, with 3 children, index 3
            // appends and index 4 is rejected.
            if (index > size)
            {
                throw new IllegalArgumentException("The index of " + index +
                    " needs to be <= " + size + ".");
            }
            this.promptDefinitionsAndSubgroups.add(index, newObject);
        }
    }


    /**
     * Removes the specified PromptGroup from the underlying
     * promptDefinitionAndSubgroups, if it is present.
     *
     * @param promptSubgroup
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void removePromptSubgroup(PromptGroupInterface promptSubgroup) {
        if (promptSubgroup != null) {
            // Removal is by equals and removes only the first equal entry. Nested groups are not
            // searched.
            this.promptDefinitionsAndSubgroups.remove(promptSubgroup);
        }
    }

    /**
     * Finds the index of a PromptDefinitionInterface or a PromptGroupInterface
     * in the underlying promptDefinitionAndSubgroups.
     *
     * @param promptDefintionOrSubGroup
     * @return the index, or -1 if not present
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     */
    public int indexOfPromptDefinitionOrSubgroup(Object promptDefintionOrSubGroup)
    {
        // This is a direct-children lookup by equals. Nested entries give -1.
        return this.promptDefinitionsAndSubgroups.indexOf(promptDefintionOrSubGroup);
    }

        
    /**
     * The PromptGroupInterface may have a label or name.
     *
     * @param locale
     * @return the localized label
     */
    public String getPromptGroupLabel(Locale locale)
    {
        return this.label.getText(locale);
    }

    /**
     * Sets the label for a PromptGroupInterface.
     *
     * @param newLabel
     * @param locale
     */
    public void setPromptGroupLabel(String newLabel, Locale locale)
    {
        label.setText(newLabel, locale);
    }

    /**
     * Gets the description for this PromptGroupInterface.
     *
     * @param locale the locale of interest
     * @return the localized description
     * @see #getPromptGroupDescriptions()
     * @see #setPromptGroupDescription(java.lang.String, java.util.Locale)
     * @see #setPromptGroupDescriptions(com.ralnoro.util.LocalizableString)
     */
    public String getPromptGroupDescription(Locale locale)
    {
        return this.description.getText(locale);
    }

    /**
     * Sets the description for this PromptGroupInterface.
     *
     * @param newDesc
     * @param locale the locale of interest
     * @see #setPromptGroupDescriptions(com.ralnoro.util.LocalizableString)
     * @see #getPromptGroupDescription(java.util.Locale)
     * @see #getPromptGroupDescriptions()
     */
    public void setPromptGroupDescription(String newDesc, Locale locale)
    {
        description.setText(newDesc, locale);
    }

    /**
     * Returns a new, cloned copy of the LocalizableString containing the labels
     * for this PromptGroupInterface.
     *
     * @return the cloned labels, or null if cloning failed
     */
    public LocalizableString getPromptGroupLabels()
    {
        try {
            // The copy is returned so that callers cannot change this group's labels through it.
            return (LocalizableString) this.label.clone();
        } catch (CloneNotSupportedException e) {
            // Should not be thrown since label implements Cloneable
            getLogger().error(e.getMessage(), e);
        }
        // just return null if there was a problem cloning
        return null;
    }

    /**
     * Returns a clone of the LocalizableString containing the PromptGroupInterface's
     * description.
     *
     * @return a new LocalizableString representing the clone of the PromptGroupInterface's
     * description
     * @see #getPromptGroupDescription(java.util.Locale)
     * @see #setPromptGroupDescription(java.lang.String, java.util.Locale)
     * @see #setPromptGroupDescriptions(com.ralnoro.util.LocalizableString)
     */
    public LocalizableString getPromptGroupDescriptions()
    {
        try {
            return (LocalizableString)this.description.clone();
        } catch (CloneNotSupportedException e) {
            // Should not be thrown since description implements Cloneable
            getLogger().error(e.getMessage(), e);
        }
        // just return null if there was a problem cloning
        return null;
    }

    /**
     * Sets the underlying labels for this PromptGroupInterface to a clone of
     * the specified LocalizableString.
     *
     * @param labels the LocalizableString labels to set
     */
    public void setPromptGroupLabels(LocalizableString labels)
    {
        try {
            // A null argument throws NullPointerException, and the current labels are left in
            // place. If cloning fails, the old labels stay as well.
            this.label = (LocalizableString)labels.clone();
        } catch (CloneNotSupportedException e) {
            // Should not be thrown since label implements Cloneable
            getLogger().error(e.getMessage(), e);
        }
    }

    /**
     * Sets the underlying descriptions of this object to a clone of the passed
     * LocalizableString.
     *
     * @param descriptions the LocalizableString we wish to clone the current descriptions with.
     * @see #setPromptGroupDescription(java.lang.String, java.util.Locale)
     * @see #getPromptGroupDescription(java.util.Locale)
     * @see #getPromptGroupDescriptions()
     */
    public void setPromptGroupDescriptions(LocalizableString descriptions)
    {
        try {
            this.description = (LocalizableString)descriptions.clone();
        } catch (CloneNotSupportedException e) {
            // Should not be thrown since description implements Cloneable
            getLogger().error(e.getMessage(), e);
        }
    }

    /**
     * Returns whether this PromptGroupInterface is hidden.
     *
     * @return boolean
     */
    public boolean isPromptGroupHidden() {
        return this.hidden;
    }

    /**
     * Set to true if the PromptGroupInterface is hidden.
     *
     * @param hidden
     */
    public void setPromptGroupHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Returns whether this PromptGroupInterface is disabled.
     *
     * @return boolean
     */
    public boolean isPromptGroupDisabled() {
        return this.disabled;
    }

    /**
     * Set to true to disable the PromptGroupInterface.
     *
     * @param disabled
     */
    public void setPromptGroupDisabled(boolean disabled) {
        this.disabled = disabled;
    }


    /**
     * The string representation for the PromptGroupInterface.
     *
     * @return the label in the default locale, prefixed by "Group: "
     */
    public String toString() {
        // The label is taken in the fixed persistence default locale, not the JVM default.
        return "Group: " + this.label.getText(PersistConstants.DEFAULT_LOCALE);
    }

    /**
     * Copies the labels, descriptions, hidden flag and logger factory of this
     * group into newGroup. A new PromptGroup is created when newGroup is null.
     *
     * @param newGroup
     * @return the group copied into
     */
    public PromptGroupInterface copy(PromptGroupInterface newGroup) {
        if (newGroup == null) {
            newGroup = new PromptGroup();
        }
        // Only PromptGroup targets receive the copied state. Any other implementation is returned
        // unchanged. The children, disabled flag, transparency, scripts, layout and ID are not
        // copied.
        if (newGroup instanceof PromptGroup)
        {
            // Cloning should not fail since LocalizableString implements Cloneable.
            try
            {
                ((PromptGroup)newGroup).setPromptGroupLabels((LocalizableString) getPromptGroupLabels().clone());
                ((PromptGroup)newGroup).setPromptGroupDescriptions((LocalizableString) getPromptGroupDescriptions().clone());
            } catch (CloneNotSupportedException cnse)
              {
                  getLogger().error(cnse.getMessage(), cnse);
              }
            ((PromptGroup)newGroup).setPromptGroupHidden(this.isPromptGroupHidden());
            ((ComponentLogFactoryInterface)newGroup).setLoggerFactory(getLoggerFactory());
        }
        return newGroup;
    }

    /**
     * Removes all of the child objects from the underlying promptDefinitionsAndSubgroups,
     * if any exist.
     *
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void removeAll()
    {
        if (this.promptDefinitionsAndSubgroups != null) {
            // This clears the children only. Labels, scripts, combinations and layout are kept.
            this.promptDefinitionsAndSubgroups.clear();
        }
    }

    /**
     * Removes all PromptDefinitions except ModalGroupDefinitions from the
     * underlying promptDefinitionsAndSubgroups, if any exist.
     *
     * @param recursive whether or not to remove PromptDefinitionInterfaces from
     * nested PromptGroupInterfaces
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void removeAllPromptDefinitions(boolean recursive)
    {
        synchronized (this.promptDefinitionsAndSubgroups) {
            // remove any PromptDefinitions in this group directly
            for (int i=this.promptDefinitionsAndSubgroups.size()-1; i >= 0; i--) {
                Object item = this.promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptDefinitionInterface && !(item instanceof ModalGroupDefinition))
                {
                    this.promptDefinitionsAndSubgroups.remove(i);
                }
            }

            if (recursive) {
                // delve into nested PromptGroupInterfaces and do the same thing
                int n = this.promptDefinitionsAndSubgroups.size();
                for (int i = 0; i < n; i++) {
                    Object item = this.promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptGroupInterface) {
                        PromptGroupInterface group = (PromptGroupInterface)item;
                        group.removeAllPromptDefinitions(recursive);
                    }
                }
            }
        }
    }

    /**
     * Removes all PromptGroups from the underlying promptDefinitionsAndSubgroups,
     * if any exist.
     *
     * @see #getPromptDefinitionsAndSubgroups()
     * @see #getPromptDefinition(java.lang.String, boolean)
     * @see #findPromptSubgroup(PromptDefinitionInterface)
     * @see #getPromptDefinitions(boolean)
     * @see #getPromptSubgroups(boolean)
     * @see #getPromptDefinitionsAndSubgroups(java.util.List, boolean, boolean, boolean)
     * @see #addPromptDefinition(PromptDefinitionInterface)
     * @see #addPromptDefinitions(java.util.List)
     * @see #removePromptDefinition(PromptDefinitionInterface)
     * @see #addPromptSubgroup(PromptGroupInterface)
     * @see #removePromptSubgroup(PromptGroupInterface)
     * @see #indexOfPromptDefinitionOrSubgroup(java.lang.Object)
     */
    public void removeAllPromptSubgroups()
    {
        synchronized (this.promptDefinitionsAndSubgroups) {
            // This walks backwards so that removal by index does not skip the next entry.
            // Definitions are kept in their relative order.
            for (int i=this.promptDefinitionsAndSubgroups.size()-1; i >= 0; i--)
            {
                Object item = this.promptDefinitionsAndSubgroups.get(i);
                if (item instanceof PromptGroupInterface) {
                    this.promptDefinitionsAndSubgroups.remove(i);
                }
            }
        }
    }

    /**
     * Replaces the promptDefinition with the newPromptDefinition in this PromptGroup -- if the
     * recursive flag is set, then it is replaced wherever it exists within the PromptGroup.
     * The promptDefinition must be found currently within the GroupTree.
     *
     * @param promptDefinition
     * @param newPromptDefinition
     * @param recursive may be true or false.
     * @return boolean
     */
    public boolean replacePromptDefintion(PromptDefinitionInterface promptDefinition,
                                          PromptDefinitionInterface newPromptDefinition,
                                          boolean recursive)
    {
        // note that this will search through the PromptGroup and find the subgroup
        // which immediately encloses the target -- this way we can do the replacement
        synchronized (this.promptDefinitionsAndSubgroups) {
            if (promptDefinitionsAndSubgroups.contains(promptDefinition)) {
                // The index is looked up by equals, so the first equal entry is replaced even if
                // it is a different instance from the one passed in.
                int index = promptDefinitionsAndSubgroups.indexOf(promptDefinition);
                if (index != -1) {
                    promptDefinitionsAndSubgroups.set(index,newPromptDefinition);
                    return true;
                }
            }
            if (recursive) {
                // findPromptSubgroup returns the group that directly holds the definition. The
                // recursive call on that group then succeeds at its first step. If the definition
                // sits in a nested group, only its first occurrence found depth-first is replaced.
                PromptGroupInterface group = findPromptSubgroup(promptDefinition);
                if (group != null) {
                    // The subgroup's lock is taken while this group's lock is still held. Locks
                    // are always taken parent before child, which keeps the order consistent with
                    // the other recursive methods.
                    return group.replacePromptDefintion(promptDefinition,newPromptDefinition,recursive);
                }
            }
        }
        return false;
    }

    /**
     * Replaces the promptSubgroup with the newPromptSubgroup in this PromptGroup - if the
     * recursive flag is set, then the first occurrence within nested groups is replaced.
     * The promptSubgroup must be found currently within the GroupTree.
     *
     * @param promptSubgroup
     * @param newPromptSubgroup
     * @param recursive
     * @return boolean
     */
    public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup,
                                         PromptGroupInterface newPromptSubgroup,
                                         boolean recursive)
    {
        synchronized (this.promptDefinitionsAndSubgroups) {
            // check if the subgroup is a direct kid of this group
            if (promptDefinitionsAndSubgroups.contains(promptSubgroup))
            {
                int index = promptDefinitionsAndSubgroups.indexOf(promptSubgroup);
                if (index != -1) {
                    promptDefinitionsAndSubgroups.set(index,newPromptSubgroup);
                    return true;
                }
            }

            // if we want to go down into nested groups, loop through
            // all nested groups and mosey on down and ask them to do the replacement
            if (recursive) {
                // we have to perform this operation on each nested PromptGroup
                int n = this.promptDefinitionsAndSubgroups.size();
                for (int i = 0; i < n; i++) {
                    Object item = this.promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptGroupInterface) {
                        PromptGroupInterface group = (PromptGroupInterface)item;
                        // This stops at the first nested group that reports a replacement, so a
                        // subgroup that appears in several places is replaced only in the first
                        // one found depth-first.
                        if (group.replacePromptSubgroup(promptSubgroup,newPromptSubgroup,recursive)) {
                            // we're done after one is replaced
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns whether or not prompt values in this group should be ignored
     * when the group is hidden.
     *
     * @return boolean
     */
    public boolean isIgnorePromptValuesWhenHidden()
    {
        return ignorePromptValuesWhenHidden;
    }

    /**
     * @see #isIgnorePromptValuesWhenHidden()
     * @param ignorePromptValuesWhenHidden boolean
     */
    public void setIgnorePromptValuesWhenHidden(boolean ignorePromptValuesWhenHidden)
    {
        this.ignorePromptValuesWhenHidden = ignorePromptValuesWhenHidden;
    }

    /**
     * Returns whether or not dependent prompts' values should be cleared when the group has been hidden.
     * <p/>
     * If true dependent prompts will clear their values if the group is hidden.
     * 
     * @return boolean
     */
    public boolean isClearPromptValuesWhenHidden()
    {
        return clearPromptValuesWhenHidden;
    }

    /**
     * Sets whether or not dependent prompt value should be cleared.
     * @see #isClearPromptValuesWhenHidden()
    *
     * @param clearPromptValuesWhenHidden boolean
     */
    public void setClearPromptValuesWhenHidden(boolean clearPromptValuesWhenHidden)
    {
        this.clearPromptValuesWhenHidden = clearPromptValuesWhenHidden;
    }

    // **************************************************
    // Methods for serialization to/from XML.
    // **************************************************

    /**
     * Consumes information from related objects.
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
        throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        // Consume the related definitions and subgroups
        List<?> list = roHolder.consumeObjects("DefinitionsAndSubgroups");
        // consumeObjects is expected to return an empty list rather than null for a missing
        // section. A null here would throw NullPointerException.
        if (!list.isEmpty())
        {
            Iterator<?> iter = list.iterator();
            while (iter.hasNext()) {
                Object o = iter.next();

                // These checks are independent ifs, not else-ifs. An object that is both a group
                // and a definition would be added twice. A reference is resolved to its definition
                // before it is added.
                if (o instanceof PromptGroupInterface) {
                    this.addPromptSubgroup((PromptGroupInterface)o);
                    getLogger().debug("consumeRelatedObjects, addPromptSubgroup() to ", this.getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
                }
                if (o instanceof PromptDefinitionInterface) {
                    this.addPromptDefinition((PromptDefinitionInterface)o);
                    getLogger().debug("consumeRelatedObjects, addPromptDefinition() to ", this.getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
                }
                if (o instanceof PromptDefinitionReference) {
                    this.addPromptDefinition(((PromptDefinitionReference)o).getPromptDefinition());
                    getLogger().debug("consumeRelatedObjects, addPromptDefinition() by reference to ", this.getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
                }
            }
        }

        list = roHolder.consumeObjects("Layout");
        if (!list.isEmpty()) {
            // Only the first layout is used, and any further entries under "Layout" are ignored.
            PromptGroupLayoutInterface layout = (PromptGroupLayoutInterface)list.get(0);
            this.setPromptGroupLayout(layout);
        }

        list = roHolder.consumeObjects("Label");
        if (!list.isEmpty())
        {
            Iterator<?> iter = list.iterator();
            while (iter.hasNext()) {
                LocalizedText text = (LocalizedText)iter.next();
                // Each localized text is added for its own locale. Locales already set on the
                // group and absent from the stream are kept.
                setPromptGroupLabel(text.getText(), text.getLocale());
                getLogger().debug("consumeObjects, setPGLabel() on ", this.getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
            }
        }

        list = roHolder.consumeObjects("Description");
        if (!list.isEmpty())
        {
            Iterator<?> iter = list.iterator();
            while (iter.hasNext()) {
                LocalizedText text = (LocalizedText)iter.next();
                setPromptGroupDescription(text.getText(), text.getLocale());
                getLogger().debug("consumeObjects, setPGDescrp() on ", this.getPromptGroupLabel(PersistConstants.DEFAULT_LOCALE));
            }
        }

        // Combinations read from the stream are added to any that already exist; they do not
        // replace them. Reading into a reused group therefore accumulates combinations.
        combinations.addAll(roHolder.<PromptDefinitionCombination>consumeObjects("Combinations"));

        List<AttributeDependencyInterface> attrDependencyList
                = roHolder.<AttributeDependencyInterface>consumeObjects
                ("AttributeDependencies");
        // A missing or empty dependency list leaves the existing dependencies untouched rather
        // than clearing them.
        if (attrDependencyList!=null && attrDependencyList.size()!=0) {
            setDependentPromptsForAttributes(attrDependencyList);
            getLogger().debug("consumeRelObjects, setDependentPromptsForAttributes() has size:",
                    Integer.toString(attrDependencyList.size()));
        }

        List<?> scriptList = roHolder.consumeObjects("Scripts");
        if (!scriptList.isEmpty())
        {
            Iterator<?> iter = scriptList.iterator();
            while (iter.hasNext()) {
                ScriptHolder holder = (ScriptHolder)iter.next();
                // Scripts are keyed by action, so a later script for the same action in the stream
                // replaces an earlier one.
                setScript(holder);
            }
            getLogger().debug("consumeRelObjects, set some scripts.");
        }

        List uiConfigList = roHolder.consumeObjects("UIConfig");
        if (!uiConfigList.isEmpty())
        {
            Iterator iter = uiConfigList.iterator();
            while (iter.hasNext()) {
                UIConfigurationInterface tempUIConfig = (UIConfigurationInterface)iter.next();
                // When several UI configurations are present, the last one read is kept.
                setUIConfiguration(tempUIConfig);
            }
            getLogger().debug("consumeRelObjects, set ui config");
        }

    }

    /**
     * Consumes attributes from the XML stream.
     */
    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);
        // The read ID goes through setPromptID, which only takes it if no ID is set yet.
        setPromptID(provider.consumeAttr("promptId"));
        setPromptGroupHidden(provider.consumeBooleanAttr("hidden",false));
        setPromptGroupDisabled(provider.consumeBooleanAttr("disabled",false));
        setTransparent(provider.consumeBooleanAttr("transparent", false));
        setIgnorePromptValuesWhenHidden(provider.consumeBooleanAttr("ignorePromptValuesWhenHidden", false));
        setClearPromptValuesWhenHidden(provider.consumeBooleanAttr("clearPromptValuesWhenHidden", false));
    }

    /**
     * Writes elements to the XML stream.
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);

        XmlUtil.setAttr(element, "promptId", getPromptID());
        XmlUtil.setBooleanAttr(element, "hidden",
            isPromptGroupHidden(), false);
        XmlUtil.setBooleanAttr(element, "disabled",
            isPromptGroupDisabled(), false);
        XmlUtil.setBooleanAttr(element, "transparent", 
            isTransparent(), false);
        XmlUtil.setBooleanAttr(element, "clearPromptValuesWhenHidden",
            isClearPromptValuesWhenHidden(), false);
        XmlUtil.setBooleanAttr(element, "ignorePromptValuesWhenHidden",
            isIgnorePromptValuesWhenHidden(), false);

        // Children are written before the layout, combinations and texts. Subclasses that override
        // writeDefinitionsAndGroups or writeLayout change only their own section.
        writeDefinitionsAndGroups(element, writingContext);

        writeLayout(element, writingContext);
        
        // Write out the related combination elements, if there are any.
        if (! combinations.isEmpty() ) {
        	// The combinations are copied into a plain list so that they can be passed as
        	// persistence objects.
        	List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
        	for (PromptDefinitionCombination pdc : combinations) {
        		((List)list).add(pdc);
        	}
        	getLogger().debug("Writing combinations.");
            writeRelatedObjects(list, element, writingContext,
                    "Combinations");
        }

        List list = PersistHelper.getAllText(label, getLoggerFactory());
        if (!list.isEmpty())
        {
            getLogger().debug("Writing labels.");
            writeRelatedObjects(list, element, writingContext,
                    "Label");
        }

        list = PersistHelper.getAllText(description, getLoggerFactory());
        if (!list.isEmpty())
        {
            getLogger().debug("Writing descriptions.");
            writeRelatedObjects(list, element, writingContext,
                    "Description");
        }

        if (getDependentPromptsForAttributes() != null &&
                getDependentPromptsForAttributes().size() > 0)
        {
            List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>();
            list0.addAll(getDependentPromptsForAttributes());
            writeRelatedObjects(list0, element, writingContext,
                    "AttributeDependencies");
        }

        // Scripts are written in the map's iteration order, which is not guaranteed to match the
        // order they were set.
        if (!scripts.isEmpty()) {
            getLogger().debug("writing script holders.");
            List<PersistenceInterface> list0 = new ArrayList<PersistenceInterface>();
            for (ScriptHolder sh : scripts.values()) list0.add(sh);
            writeRelatedObjects(list0, element, writingContext,
                    "Scripts");
        }
        
        if (uiConfig != null)
        {
            List<PersistenceInterface> list0
                    = new ArrayList<PersistenceInterface>(1);
            // The configuration must also implement PersistenceInterface, or writing throws
            // ClassCastException.
            list0.add((PersistenceInterface)uiConfig);
            writeRelatedObjects(list0, element, writingContext,
                    "UIConfig");            
        }
    }

    /**
     * Subclasses can override to customize how promptDefinitions and PromptGroups are written,
     * although this method is called from the writeDefinition method.
     * 
     * @param element that is the containing XML element
     */
    protected void writeDefinitionsAndGroups(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException
    {
        // An empty group writes no "DefinitionsAndSubgroups" section, and reading such a group
        // back leaves its children untouched.
        if (!this.promptDefinitionsAndSubgroups.isEmpty()) {
            Map writingContextOptionsMap = writingContext.getOptionsMap();

            boolean writeRefsNotDefinitions = false;
            // Only the presence of the key matters. Its value is never read, so mapping the key to
            // false or null still switches on reference writing.
            if (writingContextOptionsMap != null &&
                    writingContextOptionsMap.containsKey(PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS))
            {
                writeRefsNotDefinitions = true;
            }

            if (writeRefsNotDefinitions) {
                getLogger().debug("Writing subgroups and references for definitions.");
                writeRelatedObjects(getWritableReferencesForDefinitionsAndGroups(),
                    element, writingContext, "DefinitionsAndSubgroups");

            } else {
                // Default case. Just write the definitions...
                getLogger().debug("Writing definitions and subgroups.");
                // The live child list is handed over as is, and entries keep their order in the
                // XML stream. consumeRelatedObjects reads them back in that same order.
                writeRelatedObjects(this.promptDefinitionsAndSubgroups,
                        element, writingContext, "DefinitionsAndSubgroups");
            }
        }
    }
    
    /**
    * Subclasses can override to customize how layout is written.
    * 
    * @param element that is the containing XML element
    */
    protected void writeLayout(Element element, PromptsWritingContext writingContext)
    throws BackingStoreException {
    	if (layout != null) {
    		getLogger().debug("Writing layout info");
            List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
        	list.add(layout);
    		writeRelatedObjects(list, element, writingContext, "Layout");
    	}
    }

    /**
     * Get a list of writable objects which represent the layout info for 
     * the prompt group.
     *
     * @param writeRefsNotDefinitions see the PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS
     * and {@link #writeDefinitionsAndGroups(org.w3c.dom.Element, com.ralnoro.util.xmlpersist.PromptsWritingContext)} method for why
     * this flag exists
     * @return list
     */
    protected List getWritableLayoutInfo(boolean writeRefsNotDefinitions)
    {
        // Nothing is returned here. Subclasses that need layout info override this.
        List outputList = new ArrayList();
        return outputList;
    }    
    
    /**
     * Get of list of writeable references to these definitions and groups. The
     * WritingContext may contain a flag to indicate that it wishes to write
     * references rather than definitions to the underlying stream -- this flag
     * may need to be checked after calling this method.  See the
     * PROMPT_GROUP_XML_WRITE_REFS_NOT_DEFINITIONS to see why this might be important.
     *
     * @return list
     */
    protected List getWritableReferencesForDefinitionsAndGroups()
    {
        // Definitions are wrapped as references marked not to persist their value. Subgroups pass
        // through unchanged, so each of them writes itself according to the same writing context
        // option.
        List outputList = new ArrayList(promptDefinitionsAndSubgroups.size());
        Iterator promptsAndGroupsIterator = promptDefinitionsAndSubgroups.iterator();

        while (promptsAndGroupsIterator.hasNext()) {
            Object o = promptsAndGroupsIterator.next();
            if (o instanceof PromptDefinitionInterface) {
                // Get a PromptDefinitionReference and add it to the output list.
                o = new PromptDefinitionReference((PromptDefinitionInterface)o,
                    "DO_NOT_PERSIST_VALUE");
            }
            outputList.add(o);
        }
        return outputList;
    }

    /**
     * Get a list of referenced resources for the resource type passed in as well as non localizable objects.
     * This version of the query works by asking each of the PromptDefinitions for their reference resources.
     *
     * @param type
     * @param recursive boolean
     * @return list
     */
    public List getReferencedResources(Class type, boolean recursive)
    {
        List retVal = new ArrayList();
        // All definitions in the whole tree are collected here, and recursive is also passed to
        // each definition. The nested groups themselves are never asked, so only definitions
        // contribute resources.
        List out = getPromptDefinitions(true);
        for (Iterator iterator = out.iterator(); iterator.hasNext();) {
            PromptDefinitionInterface element = (PromptDefinitionInterface) iterator.next();
            // A null type never matches a definition itself, but it is still passed on to each
            // definition, which decides what a null type means for its own references.
            if (type != null && type.isAssignableFrom(element.getClass()))
            {
                retVal.add(element);
            }
            retVal.addAll(element.getReferencedResources(type, recursive));
        }
        getLogger().debug("getReferencedResources() From these prompt definitions:", Integer.toString(out.size()));
        getLogger().debug("we are returning list of size:", Integer.toString(retVal.size()));
        return retVal;
    }

    /**
     * Returns a boolean indicating whether the subGroupCandidate is included in
     * this group.
     *
     * @param subGroupCandidate the candidate for testing, a PromptGroupInterface object
     * @param recursive if true, tests the entire GroupTree for containment, otherwise
     * just tests against the children of this group
     * @return boolean
     */
    public boolean containsSubgroup(PromptGroupInterface subGroupCandidate,
            boolean recursive)
    {
        synchronized (this.promptDefinitionsAndSubgroups) {
            // Containment is checked by equals, not identity, in contrast to hasPromptDefinition.
            if (promptDefinitionsAndSubgroups.contains(subGroupCandidate)) {
                return true;
            }
            if (recursive) {
                int n = this.promptDefinitionsAndSubgroups.size();
                for (int i = 0; i < n; i++) {
                    Object item = this.promptDefinitionsAndSubgroups.get(i);
                    if (item instanceof PromptGroupInterface) {
                        boolean found = ((PromptGroupInterface)item).
                                            containsSubgroup(subGroupCandidate,recursive);
                        if (found) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
	}
    
    /**
     * Returns a Collection of locales supported by this PromptGroup.
     *  
     */
    public Collection getLocales() {
        // The supported locales are those of the label only. A locale that has only a description
        // is not reported.
        return label.getLocales();
    }

    /**
     * Returns a PropertyList filled with locale-specific properties from this PromptGroup.
     * 
     * @param locale 
     * 
     * @return a PropertyList containing the locale-specific properties of this PromptGroup.
     */
    public PropertyList getLocalizableProperties(Locale locale) {
        // A null locale is rejected here rather than producing a property list with no locale.
        ValidateArg.notNull(locale, "locale");
        
        PropertyList propertyList = new PropertyList();
        propertyList.setLoggerFactory(getLoggerFactory());
        getLogger().debug("getLocalizableProperties, adding properties for",  this.getPromptGroupLabel(locale));
        getLogger().debug(" adding label, description for", locale.toString());
        // Add the basic properties
        propertyList.addProperty("Label",
                this.getPromptGroupLabel(locale));

        propertyList.addProperty("Description",
                this.getPromptGroupDescription(locale));
        propertyList.addComment("Do not translate the version.");
        // The version is written unlocalized. setLocalizableProperties rejects any map whose
        // version does not start with this value.
        propertyList.addProperty("version", locPropVersion);

        extractPromptsLocProps(this, locale, propertyList);

        // ask subgroups for their localizable properties
        List subs = getPromptSubgroups(false);
        // The index i counts direct subgroups only, not positions in the mixed child list. The
        // "PromptGroup" entries are therefore numbered 0,1,2... across subgroups, independently of
        // the prompt numbering.
        for (int i = 0; i < subs.size(); i++) {
            PromptGroupInterface group = (PromptGroupInterface)subs.get(i);
            if (group instanceof MultiLocaleProperties) {
                // Subgroups that cannot provide multi-locale properties are skipped, but they
                // still use up an index. For example, with subgroups A, B and C where only A and C
                // qualify, the entries are numbered 0 and 2.
                propertyList.addComment("a subgroup");
                propertyList.addProperty("PromptGroup", i,
                        ((MultiLocaleProperties)group).getLocalizableProperties(locale));
            }
        }

        return propertyList;
    }

    /**
     * Applies localizable properties to the entire PromptGroup.
     * 
     * @param locale 
     * @param map
     * 
     */
    public void setLocalizableProperties(Locale locale, PropertyMap map) {
        ValidateArg.notNull(locale, "locale");
        if (map == null)
            return;
        getLogger().debug("setLocalizableProperties on group labeled:",  this.getPromptGroupLabel(locale));
        // only set the localizable properties if the version is good
        String version = map.getProperty("version");
        // The version must start with the current loc-prop version. "2.0" and "2.0.1" are
        // accepted. "1.1" or a missing version are rejected, and in that case nothing at all is
        // applied, including to nested prompts and subgroups.
        if ( null != version && version.startsWith(locPropVersion)) {
            // Set basic properties, but only if they exist
            getLogger().debug("setting label, description for", locale.toString());
            // A label or description missing from the map leaves the existing text for that locale
            // unchanged. It is not cleared.
            if (map.containsProperty("Label")) {
                this.setPromptGroupLabel(map.getProperty("Label"), locale);
            }
            if (map.containsProperty("Description")) {
                this.setPromptGroupDescription(map.getProperty("Description"), locale);
            }
            applyLocPropsToPrompts(this, locale, map);
            // also ask subgroups to consume their localizable properties
            List subs = getPromptSubgroups(false);
            // Subgroup index i here counts only direct subgroups, as in getLocalizableProperties.
            // It matches only if the subgroup order has not changed since the properties were
            // extracted.
            for (int i = 0; i < subs.size(); i++) {
                PromptGroupInterface group = (PromptGroupInterface)subs.get(i);
                if (group instanceof MultiLocaleProperties) {
                    PropertyMap sub = map.getNestedProperties("PromptGroup", i);
                    if (null != sub)
                        ((MultiLocaleProperties) group)
                                .setLocalizableProperties(locale, sub);
                }
            }
        } else {
        	getLogger().error("Cannot set localizable properties if version < " + locPropVersion);
        }
    }

    /**
     * Returns a PropertyList filled with locale-specific properties from this PromptGroup
     * for the default locale.
     * 
     * @return a PropertyList containing the locale-specific properties of this PromptGroup.
     */	
    public PropertyList getLocalizableProperties() {
        // The default locale is read on each call, so changing the JVM default changes which texts
        // are extracted.
        return this.getLocalizableProperties(Locale.getDefault());
    }

    /**
     * Applies localizable properties to the entire PromptGroup using the default
     * locale.
     * 
     * @param map
     * 
     */	
    public void setLocalizableProperties(PropertyMap map) {
        this.setLocalizableProperties(Locale.getDefault(), map);
    }
	
    /**
     * Start localizing prompts in the group.
     */
    public void beginLocalization() {
        // do nothing
    }		
		
    /**
     * End localizing prompts in the group.
     */		
    public void endLocalization() {
        // do nothing		
    }



    private void applyLocPropsToPrompts(PromptGroupInterface promptGroup, Locale locale, PropertyMap map)
    {
        List promptsList = promptGroup.getPromptDefinitions(false);
        // The index i is the position among direct definitions only. It matches the numbering
        // written by extractPromptsLocProps for the same group, including gaps left by definitions
        // that are not localizable.
        for (int i = 0; i < promptsList.size(); i++) {
            Object o = promptsList.get(i);
            // PromptDefinition is localizable, could be any class
            if (o instanceof MultiLocaleProperties) {
                // An index with no nested entry in the map is skipped, so a partial properties
                // file updates only the prompts it lists.
                if (map.containsIndexedNestedProperty("PromptDefinition",i)) {
                    MultiLocaleProperties prompt = (MultiLocaleProperties)o;
                    // ask prompt to consume subproperties if it can localize itself
                    PropertyMap sub = map.getNestedProperties("PromptDefinition", i);
                    if (null != sub) {
                        prompt.setLocalizableProperties(locale, sub);
                    }
                }
            }
        }
    }


    private void extractPromptsLocProps(PromptGroupInterface group, Locale locale, PropertyList nestedList)
    {
        List promptsList = group.getPromptDefinitions(false);
        // Numbering counts every direct definition, localizable or not. A non-localizable
        // definition leaves a gap, for example 0 and 2, which applyLocPropsToPrompts relies on to
        // match prompts by position.
        for (int i = 0; i < promptsList.size(); i++) {
            Object o = promptsList.get(i);
             // PromptDefinition is localizable, could be any class
            if (o instanceof MultiLocaleProperties) {
                MultiLocaleProperties prompt = (MultiLocaleProperties)o;
                // ask prompt for sub properties
                String comment = "a prompt";
                if (o instanceof PromptDefinitionInterface) {
                    PromptDefinitionInterface promptDef = (PromptDefinitionInterface)o;
                    String promptName = promptDef.getPromptName();
                    // The prompt name goes into the comment only when it is non-empty. Otherwise
                    // the generic "a prompt" comment is kept.
                    if (null != promptName && promptName.length() > 0) {
                        comment = "Prompt " + promptName;
                    }
                }
                nestedList.addComment(comment);
                nestedList.addProperty("PromptDefinition", i,
                        prompt.getLocalizableProperties(locale));
            }
        }
    }

    /**
     * A List of the PromptDefinitionCombination objects associated with this 
     * group.
     */
    
    private CopyOnWriteArrayList<PromptDefinitionCombination> combinations = 
    	new CopyOnWriteArrayList<PromptDefinitionCombination>();
    
    public void setPromptGroupLayout(PromptGroupLayoutInterface layout) {
    	this.layout = layout;
    }
    
    public PromptGroupLayoutInterface getPromptGroupLayout() {
        return layout;
    }    

    /**
     * Adds to this prompt group a combination of two PromptDefinitionInterface
     * implementing objects.
     * 
     * @param promptDefinitionToCombine1 First prompt definition to combine.
     * @param promptDefinitionToCombine2 Second prompt definition to combine. 
     */
	public void addPromptDefinitionCombination(
			@NotNull PromptDefinitionInterface promptDefinitionToCombine1,
			@NotNull PromptDefinitionInterface promptDefinitionToCombine2) {
		ValidateArg.notNull(
				promptDefinitionToCombine1,"promptDefinitionToCombine1");
		ValidateArg.notNull(
				promptDefinitionToCombine2,"promptDefinitionToCombine2");
		// Both definitions are checked before the combination is added, and the same pair may be
		// added more than once because combinations is a plain list.
		combinations.add(new PromptDefinitionCombination
				(promptDefinitionToCombine1, promptDefinitionToCombine2));
	}
	
	/**
	 * Returns all PromptDefinitions which this group combines with a given
	 * prompt definition.
	 * @return A new list of prompt definitions which match the given
	 * definition, in the same order that the combinations were added.
	 */
    public List<PromptDefinitionInterface> 
    getPromptDefinitionCombinations(PromptDefinitionInterface promptDefinition) {
        ValidateArg.notNull(promptDefinition, "promptDefinition");
        List<PromptDefinitionInterface> combinationMatches 
        = new ArrayList<PromptDefinitionInterface>();
        for (PromptDefinitionCombination possibleMatch : combinations)
        {
            if ( possibleMatch.isCombinedWith(promptDefinition) ) {
                PromptDefinitionInterface otherDefinition 
                = possibleMatch.getOtherDefinition(promptDefinition);
                // Duplicates are dropped, so a definition combined twice with the same partner
                // appears once. The order is that of the first matching combination.
                if (! combinationMatches.contains(otherDefinition)) {
                    combinationMatches.add(otherDefinition);
                    getLogger().debug("getPromptDefinitionCombos found match of ",
                    		otherDefinition.getPromptName());
                }
            }
        }
        return combinationMatches;
    }
	
    /**
     * Removes a combination of two prompt definitions.
     * 
     * @param promptDefinitionToCombine1
     * @param promptDefinitionToCombine2
     */
	public void removePromptDefinitionCombination(
			@NotNull PromptDefinitionInterface promptDefinitionToCombine1,
			@NotNull PromptDefinitionInterface promptDefinitionToCombine2) {
		ValidateArg.notNull(
				promptDefinitionToCombine1,"promptDefinitionToCombine1");
		ValidateArg.notNull(
				promptDefinitionToCombine2,"promptDefinitionToCombine2");
		// The combination is removed by equals on a newly built combination, so removal depends on
		// how PromptDefinitionCombination compares pairs. Only the first equal entry is removed.
		combinations.remove(new PromptDefinitionCombination
				(promptDefinitionToCombine1, promptDefinitionToCombine2));		
	}

    /**
     * Implementation of the AttributeConfigurationInterface to support
     * this PromptGroupInterface componentization scheme.
     *
     * @param options
     * @param context
     */
    public void configureAttributes(Map<String, ?> options, Map<String, ?> context)
    {
        // The locale comes from the context, and the label and description are set for that locale
        // only. Other locales are left unchanged.
        Locale locale = PromptConfigurationFactory.getLocaleOption(context);

        // Options that are absent leave the current value as it is. The UI configuration below is
        // the exception.
        if (options.containsKey("promptId"))
        {
            setPromptID(PromptConfigurationFactory.getStringOption(
                "promptId", options, context));
        }

        if (options.containsKey("hidden"))
        {
            setPromptGroupHidden(PromptConfigurationFactory.getBoolOption(
                "hidden",options,context));
        }

        if (options.containsKey("disabled"))
        {
            setPromptGroupDisabled(PromptConfigurationFactory.getBoolOption(
                "disabled",options,context));
        }

        if (options.containsKey("transparent"))
        {
            setTransparent(PromptConfigurationFactory.getBoolOption(
                "transparent",options,context));
        }


        if (options.containsKey("clearPromptValuesWhenHidden"))
        {
            setClearPromptValuesWhenHidden(PromptConfigurationFactory.getBoolOption(
                "clearPromptValuesWhenHidden",options, context));
        }

        if (options.containsKey("ignorePromptValuesWhenHidden"))
        {
            setIgnorePromptValuesWhenHidden(PromptConfigurationFactory.getBoolOption(
                "ignorePromptValuesWhenHidden",options, context));
        }

        if (options.containsKey("label"))
        {
            setPromptGroupLabel(PromptConfigurationFactory.getStringOption(
                "label", options, context), locale);
        }

        if (options.containsKey("description"))
        {
            setPromptGroupDescription(PromptConfigurationFactory.getStringOption(
                "description", options, context), locale);
        }

        // When "UIConfig" is absent or names an unknown type, any existing configuration is
        // cleared. Configuring a group therefore always resets its UI configuration unless a known
        // type is named.
        if (options.containsKey("UIConfig")) {
            // toString is called on the option value, so a key present with a null value throws
            // NullPointerException.
            String config = options.get("UIConfig").toString();
            if (config.equals("TitledGroupUIConfiguration")) {
                setUIConfiguration(new TitledGroupUIConfiguration());
            }
            else if (config.equals("CollapsibleGroupUIConfiguration")) {
                setUIConfiguration(new CollapsibleGroupUIConfiguration());
            }
            else { // not a known type
               setUIConfiguration(null);
           }

        }
        else { // no config atribute is set
        	setUIConfiguration(null);
        }
    }

    /**
     * Returns the list of AttributeDependencyInterface objects representing the
     * prompts whose validity is dependent upon the prescence of this prompt in
     * generated code.
     * <p/>
     * This method returns a copy of the list and never returns null.
     * @return List of AttributeDependencyInterface objects bearing the promptIds
     * and booleans for certain prompts
     */
    public List<AttributeDependencyInterface> getDependentPromptsForAttributes()
    {
        if (this.attributeDependencies==null) {
            return Collections.emptyList();
        }
        // A copy is returned so callers cannot change the stored list. The copy is itself a
        // copy-on-write list and is never null.
        return new CopyOnWriteArrayList<AttributeDependencyInterface>(attributeDependencies);
    }

    /**
     * Set the list of dependencies on the prompt in another prompt's generated
     * code. This should be a list whose entries are AttributeDependencyInterface
     * objects.
     *
     * @param dependencies the list of dependencies between prompt definitions
     *
     */
    public void setDependentPromptsForAttributes(List<AttributeDependencyInterface> dependencies)
    {
        // The list is stored as given, not copied, so later changes the caller makes to it are
        // seen by this group.
        this.attributeDependencies = dependencies;
    }

    /**
     * Returns a boolean value indicating whether or not this group is transparent.
     * @return boolean
     */
    public boolean isTransparent() {
        return transparent;
    }

    /**
     * @param transparent
     * whether this group is transparent
     */
    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    /**
     * Returns the UIConfiguration associated with this group. Will return null
     * if the configuration does not exist.
     * @return the UIConfiguration
     */
    public UIConfigurationInterface getUIConfiguration() {      
        return uiConfig;
    }

    /**
     * Sets the UIConfiguration to be applied to pages associated with this group.
     * Will set the UIConfiguration to null if the client wishes to not use a
     * custom configuration.
     * @param uiConfig the UIConfiguration
     */
    public void setUIConfiguration(UIConfigurationInterface uiConfig) {
        this.uiConfig = uiConfig;
    }


    /**
     * Retrieves a script associated with this group. To see the supported scripts, look
     * at the PromptAction enum.
     *
     * @param promptAction
     * @return the script, or null if none is set for the action
     * @see PromptAction
     */
    public ScriptHolder getScript(PromptAction promptAction) {
        ValidateArg.notNull(promptAction, "promptAction");
        return this.scripts.get(promptAction);
    }

    /**
     * Sets a script associated with this group. To see the supported scripts, look
     * at the PromptAction enum. This method will override any existing script
     * with the same PromptAction.
     *
     * @param scriptHolder
     * @see PromptAction
     */
    public void setScript(ScriptHolder scriptHolder)
    {
        ValidateArg.notNull(scriptHolder, "scriptHolder");
        // The action is the map key, and a ConcurrentHashMap rejects null keys. Action and type
        // are checked up front so a bad holder fails with a clear message.
        ValidateArg.notNull(scriptHolder.getAction(), "scriptHolder.getAction()");
        ValidateArg.notNull(scriptHolder.getType(), "scriptHolder.getType()");
        // This replaces any script already stored for the same action.
        this.scripts.put(scriptHolder.getAction(),scriptHolder);
    }

    /**
     * Removes a script associated with this group.  To see the supported scripts, look
     * at the PromptAction enum.
     *
     * @param promptAction
     * @see PromptAction
     */
    public void removeScript(PromptAction promptAction)
    {
        // Removing an action that has no script does nothing.
        this.scripts.remove(promptAction);
    }

    /**
     * Retrieves the scripts for this group.
     *
     * @return an unmodifiable view of the scripts
     */
    public Collection<ScriptHolder> getScripts()
    {
        // This is a live view. Scripts set or removed later show through it, but callers cannot
        // change the map through it.
        return Collections.unmodifiableCollection(this.scripts.values());
    }

    /**
     * Implementation of the AttributeConfigurationInterface to support
     * this PromptGroup componentization scheme.
     */
    public List getAttributeDescriptors(Locale myLocale)
    {
        /*
         * The locale passed in gets precedence; if it is null, the default
         * locale is used.
         */
        Locale locale = null;
        // A null locale falls back to the JVM default locale at call time.
        if (myLocale != null) {
            locale = myLocale;
        } else {
            locale = Locale.getDefault();
        }
        /*
         * The structure should be as follows.
         * --attributeList ArrayList<AttributeGroups>
         *    -- attributeGroup (general)
         *       -- attribute 1 [General.]
         *       -- attribute2 [General]
         *    -- attributeGroup (hidden)
         *       -- attribute3
         *       -- attribute4
         */

        List attributeList = new ArrayList();     //Return value

        AttributeGroup general = new AttributeGroup("General");
        AttributeGroup hiddenGroup = new AttributeGroup("Hidden");
        // The hidden group is still returned, only marked invisible. Consumers can then round-trip
        // the UIConfig and promptId values through configureAttributes.
        hiddenGroup.setVisible(false);

        general.getAttributes().add(new AttributeDescriptor(
                "Label".toLowerCase(),
                "Label".toLowerCase(),
                "String",
                getPromptGroupLabel(locale),
                null,
                true,
                true));
        general.getAttributes().add(new AttributeDescriptor(
                "Description".toLowerCase(),
                "Description".toLowerCase(),
                "String",
                getPromptGroupDescription(locale),
                null,
                true,
                true));
        general.getAttributes().add(new AttributeDescriptor(
                "hidden",
                "hidden",
                "boolean",
                Boolean.valueOf(isPromptGroupHidden()),
                Boolean.valueOf(false),
                true,
                true));
        general.getAttributes().add(new AttributeDescriptor(
                "disabled",
                "disabled",
                "boolean",
                Boolean.valueOf(isPromptGroupDisabled()),
                Boolean.valueOf(false),
                true,
                true));
        general.getAttributes().add(new AttributeDescriptor(
                "transparent",
                "transparent",
                "boolean",
                Boolean.valueOf(isTransparent()),
                Boolean.valueOf(false),
                true,
                true));
        
        // The UI configuration is listed in the hidden group only for the two known types,
        // matching the names configureAttributes accepts. Any other configuration is not
        // described.
        UIConfigurationInterface config = getUIConfiguration();
        if (config != null) {
            if (config instanceof TitledGroupUIConfiguration) {
                hiddenGroup.getAttributes().add(new AttributeDescriptor(
                        "UIConfig",
                        "UIConfig",
                        "String",
                        "TitledGroupUIConfiguration",
                        null,
                        false,
                        false));
            }
            else if (config instanceof CollapsibleGroupUIConfiguration) {
                hiddenGroup.getAttributes().add(new AttributeDescriptor(
                        "UIConfig",
                        "UIConfig",
                        "String",
                        "CollapsibleGroupUIConfiguration",
                        null,
                        false,
                        false));
            }
        }

        // The promptId is read through getPromptID, so describing a group that has no ID yet
        // assigns it one.
        hiddenGroup.getAttributes().add(new AttributeDescriptor(
                "promptId",
                "promptId",
                "String",
                getPromptID(),
                null,
                false,
                false));

        attributeList.add(general);
        attributeList.add(hiddenGroup);
        return attributeList;
    }

    /**
     * Retrieves the PromptID that identifies any given PromptGroup, creating
     * one if none has been set.
     *
     * The PromptID is represented as a string. PromptID should be treated as
     * an opaque string that can be used by clients to lookup a PromptGroup.
     *
     * @return the PromptID; NEVER returns null
     */
    public synchronized String getPromptID()
    {
        // The ID is created lazily on first read, so a group that was never given an ID still gets
        // one when it is first written or described. Because setPromptID only fills an empty ID,
        // the first call to this getter fixes the ID, and any later setPromptID call with an
        // ordinary value is ignored.
        if (this.promptID == null) this.promptID
            = PromptIdentifierFactory.getPromptIdentifier(
                "PromptGroup");

        return this.promptID;
    }

    /**
     * Sets the ID if it has not been set yet; an attempt to set it again is
     * ignored. Passing the reset key clears the ID.
     * @param promptID the PromptID
     */
    public synchronized void setPromptID(String promptID)
    {
        if (promptID == "_SAS_PROMPT_ID_RESET")
        {
            // Clearing the ID means the next getPromptID call generates a fresh identifier.
            this.promptID = null;
        }
        else if (this.promptID == null)
        {
            // The first non-reset value wins. Later calls leave the ID as it is, including the
            // call made by consumeAttributes, so an ID set or generated before reading XML is kept
            // over the one in the stream.
            this.promptID = promptID;
        }
    }

    /**
     * Returns the version needed to persist this PromptGroup and its children.
     */
    public String getVersion()
    {
        // The superclass version is the starting point before the feature checks below.
        String tempVersion = super.getVersion();

        // any of the newer features requires version 2.0
        if (getScripts().isEmpty() &&
                this.combinations.isEmpty() && null == getPromptGroupLayout() &&  
                getDependentPromptsForAttributes().isEmpty() &&
                !isPromptGroupDisabled() &&
                !isClearPromptValuesWhenHidden() &&
                !isIgnorePromptValuesWhenHidden())
        {
            // Transparency on a plain PromptGroup is a "1.1" feature. A TransparentGroup is
            // transparent by type and keeps the base version.
            if (isTransparent() && !(this instanceof TransparentGroup))
            {
                tempVersion = "1.1";
            }
        }
        else
        {
            tempVersion = "2.0";
        }

        // raise to the highest version among the children
        try {
            // The group's own version is only a lower bound. If any child needs more, the child's
            // version wins. For example, own "1.1" and a child prompt at "2.0" gives "2.0".
            UsageVersion tempUV = UsageVersion.parseVersion(tempVersion);
            UsageVersion maxUV = getMaxVersion();
            if (maxUV.compareTo(tempUV) > 0) {
                tempVersion = maxUV.toString();
            }
        } catch (ParseException e) {
            getLogger().error(e.getMessage(), e);
        }

        getLogger().debug("version is",tempVersion);
        return tempVersion;
    }

   /*
    * Returns the maximum version of this object's children -- works its way down the data
    */
    final protected UsageVersion getMaxVersion() throws ParseException
    {
        // start version at lowest value
        UsageVersion max = PromptContentHandler.oldestVersion;
        getLogger().debug("getMaxVersion() starts at:", max.toString());
        // check the prompts -- ask them their version, compare our group to that
        List<PromptDefinitionInterface> promptList = this.getPromptDefinitions(false);
        for (PromptDefinitionInterface prompt : promptList)
        {
            String version = prompt.getVersion();
            UsageVersion promptUV = UsageVersion.parseVersion(version);
            if (promptUV.compareTo(max) > 0)
            {
                max = promptUV;
            }
        }
        getLogger().debug("getMaxVersion() after prompts is:", max.toString());

        // recursively find the max -- ask subgroups their max value, compare
        List<PromptGroupInterface> groupList = this.getPromptSubgroups(false);
        for (PromptGroupInterface group : groupList)
        {
            getLogger().debug("getMaxVersion() recursing on groups.");
            UsageVersion groupUV = null;
            // A shared group is asked for its full getVersion, because its own features count. A
            // nested PromptGroup is asked only for the maximum of its children through
            // getMaxVersion, so that nested group's own feature flags, such as scripts or
            // disabled, are not part of the result. Subgroups of any other type are skipped.
            if (group instanceof SharedPromptGroup) {
                groupUV = UsageVersion.parseVersion(((SharedPromptGroup)group).getVersion());
            } else if (group instanceof PromptGroup) {
                // This calls getMaxVersion rather than getVersion, so the recursion does not
                // re-evaluate each nested group's feature flags and does not repeat the superclass
                // version lookup at every level.
                groupUV = ((PromptGroup)group).getMaxVersion();  // recurse on getMaxVersion rather than getVersion
            }
            if (null != groupUV && groupUV.compareTo(max) > 0)
            {
                max = groupUV;
            }
        }
        getLogger().debug("getMaxVersion() after groups is:", max.toString());
        return max;
    }

}
