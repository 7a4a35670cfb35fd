package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.Util;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/** 
 * A modal group is a prompt group that groups together a prompt definition, and 
 * multiple modal choice sub groups. The prompt definition holds a list of values, 
 * one for each modal choice group. The ModalGroup's UI presentation is to present 
 * a selection of the choices (provided by the prompt definition) to the user and 
 * only display the prompt definitions that are associated with the selected modal group. 
 * The user may choose different modal choice groups and the other prompt 
 * definitions that belong to the prompt group. 
 * Note that the choice of prompt definitions is restricted to a single prompt 
 * definition.
 */ 
public class ModalGroup extends TransparentGroup implements ModalGroupInterface { 

    private ModalGroupDefinition definition;

    ///////////////////////////////////////////////////
    //CONSTRUCTORS
    ///////////////////////////////////////////////////

    /** 
     * Create an empty modal group.
     */ 
    public ModalGroup() { 
        super();
        // init() creates the choice definition and registers it as a child, so every ModalGroup
        // starts with exactly one definition.
        this.init();
    } 

    /** 
     * Create a modal group with existing prompt definitions and subgroups.
     * @param promptDefinitionsAndSubgroups
     * @see #getPromptDefinitionsAndSubgroups()
     */ 
    public ModalGroup(List promptDefinitionsAndSubgroups) { 
        super(promptDefinitionsAndSubgroups);
        this.init();
    } 
    
    public String getDefinitionElementName() {
        return "ModalGroup";
    }

    ///////////////////////////////////////////////////
    //PUBLIC METHODS
    ///////////////////////////////////////////////////


    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.ModalGroupInterface#getChoiceDefinition()
     */
    public PromptDefinitionInterface getChoiceDefinition() { 
        return definition; 
    } 

    /**
     * Creates a definition and adds it to this modal group.
     */
    private void init() {
    	this.definition = new ModalGroupDefinition();
    	// super.addPromptDefinition is used to avoid this class's override, which would try to
    	// remove a previous definition while the field is only now being set.
    	super.addPromptDefinition(this.definition);
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.ModalGroupInterface#setPromptGroupLabel(String, Locale)
     */
    public void setPromptGroupLabel(String newLabel, Locale locale) {
        super.setPromptGroupLabel(newLabel, locale);
        // The label is mirrored onto the choice definition because the interface requires group
        // and definition labels to agree.
        definition.setPromptLabel(newLabel, locale);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.ModalGroupInterface#setPromptGroupDescription(String, Locale)
     */
    public void setPromptGroupDescription(String newDesc, Locale locale) {
        super.setPromptGroupDescription(newDesc, locale);
        // The description is mirrored onto the choice definition for the same reason the label is.
        definition.setPromptDescription(newDesc, locale);
    }

    /** 
     * A value is valid if there is a modal choice group with that value.
     */
    public boolean isPromptValueValid(Object value){ 
        // Validity depends only on matching a direct subgroup value; null is valid only if some
        // choice group has a null value.
        if(this.getModalChoiceGroupForValue(value) != null ){ 
            return true; 
        } 
        return false; 
    } 

    /** 
     * Returns a map of error codes to reasons, or null if the value is valid.
     */
    public Map getPromptValueValidationErrors(Object value, Locale locale){ 
        Map errorMap = null; 
        if(! this.isPromptValueValid(value) ){ 
            // Error code 601 is the key in the returned map; callers that look for this error must
            // use the same number.
            int VALUE_NOT_A_CHOICE_GROUP = 601;
            errorMap = this.addError(errorMap, VALUE_NOT_A_CHOICE_GROUP, "The value does not match any of the values for the choice groups"); 
        } 
        return errorMap; 
    } 

    /** 
     * Determine if a subgroup is allowed in this modal group. Modal groups only 
     * allow subgroups whose class is ModalChoiceGroupInterface. 
     */
    protected boolean allowSubgroup(PromptGroupInterface promptSubgroup) {
        if (promptSubgroup instanceof ModalChoiceGroupInterface) {
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#addPromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup) { 
        if(allowSubgroup(promptSubgroup)){ 
            super.addPromptSubgroup(promptSubgroup); 
        } else { 
            // Only ModalChoiceGroupInterface subgroups are accepted; anything else throws instead
            // of being ignored.
            throw new IllegalArgumentException("Subgroups are not allowed on a modal group"); 
        } 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#addPromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface, int)
     */
    public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index) { 
        if(allowSubgroup(promptSubgroup)){ 
            super.addPromptSubgroup(promptSubgroup, index); 
        } else { 
            throw new IllegalArgumentException("Subgroup type not allowed on a modal group" + promptSubgroup); 
        } 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#addPromptDefinition(com.ralnoro.prompts.definitions.PromptDefinitionInterface, int)
     */
    public void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index) { 
        // do nothing since ModalGroup does not allow add of prompt definition into a  
        // specific location(index) 
        return;
    } 
    
	/**
	 * Adds a prompt definition to this modal group.  There can only be one
	 * choice definition.
	 * 
	 * @param promptDefinition
	 */
	public void addPromptDefinition(PromptDefinitionInterface promptDefinition) { 
		// There can only be one choice definition
		if (promptDefinition instanceof ModalGroupDefinition) {
			// Remove the last one added.
			if (this.definition != null) {
				// Removing the old definition first keeps the group at one choice definition when
				// a new one is added.
				this.removePromptDefinition(definition);
			}
			this.definition = (ModalGroupDefinition) promptDefinition;
		}
        // Definitions of other types are added as plain children without replacing the choice
        // definition.
        super.addPromptDefinition(promptDefinition); 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#addPromptDefinitions(java.util.List)
     */
    public void addPromptDefinitions(List promptDefinitions) { 
        // Bulk adds always throw, which keeps the single-definition rule from being bypassed.
        throw new IllegalArgumentException("Prompt Definitions are not allowed on a modal group"); 
    } 

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#removeAll()
     */
    public void removeAll() { 
        super.removeAll();
        // super.removeAll() also drops the choice definition, so it is re-added to keep the group
        // usable; its stale default is then cleared.
        this.addPromptDefinition(this.getChoiceDefinition());
        // make sure there is not a default value
        this.getChoiceDefinition().clearDefaultValue();
    } 

    /**
     * Removes all subgroups from this modal group.
     */
    public void removeAllPromptSubgroups() {
        // With no choice groups left, no default value could match a choice, so it is cleared.
        super.removeAllPromptSubgroups();
        // make sure there is not a default value
        this.getChoiceDefinition().clearDefaultValue();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#removePromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public void removePromptSubgroup(PromptGroupInterface promptSubgroup) { 
        // The default is cleared only if it equals the removed choice's value; defaults pointing
        // at other choices are kept.
        super.removePromptSubgroup(promptSubgroup); 
        // make sure there is not a default value
        if (this.getChoiceDefinition().isDefaultValueSet() && 
            promptSubgroup instanceof ModalChoiceGroupInterface) {
            if(PromptUtil.isPromptValuesEqual(
            		this.getChoiceDefinition().getDefaultValue(),
            		((ModalChoiceGroupInterface)promptSubgroup).getValue())) {
                this.getChoiceDefinition().clearDefaultValue();
            }
        }
    } 

    /**
     * Replaces the subgroup specified as <code>promptSubgroup</code> with 
     * <code>newPromptSubgroup</code>.  if
     * true, children are searched, making the replace recursive.
     * @param promptSubgroup The subgroup definition to replace. 
     * @param newPromptSubgroup The new subgroup definition replacing the existing 
     * subgroup definition.
     * @param recursive <code>true</code> if this prompt group and all children 
     * should be searched for the target group; otherwise only the root group is 
     * checked.
     * @return <code>true</code> if the definition was replaced.
     */
    public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup
        , PromptGroupInterface newPromptSubgroup, boolean recursive) {
        // The default is checked against the replaced subgroup's value, since that value may no
        // longer exist after replacement.
        boolean ret =  super.replacePromptSubgroup(promptSubgroup, newPromptSubgroup,
            recursive);
        // make sure that the choice definition does not have bad definition
        // of the default value
        if (this.getChoiceDefinition().isDefaultValueSet() && 
            promptSubgroup instanceof ModalChoiceGroupInterface) {
            if(PromptUtil.isPromptValuesEqual(
            		this.getChoiceDefinition().getDefaultValue(),
            		((ModalChoiceGroupInterface)promptSubgroup).getValue())) {
                this.getChoiceDefinition().clearDefaultValue();
            }
        }
        return ret;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.ModalGroupInterface#getModalChoiceGroupForValue(java.lang.Object)
     */
    public ModalChoiceGroupInterface getModalChoiceGroupForValue(Object value){ 
        // Only direct subgroups are searched, and all are cast to ModalChoiceGroupInterface, which
        // allowSubgroup guarantees for subgroups added through this class.
        List modalChoiceGroups  = getPromptSubgroups(false); 
        Iterator iter = modalChoiceGroups.iterator(); 
        while (iter.hasNext()){ 
            ModalChoiceGroupInterface choiceGroup = (ModalChoiceGroupInterface)(iter.next()); 
            // The first matching choice group wins if two share a value.
            if(Util.equal(value, choiceGroup.getValue())) return choiceGroup; 
        } 
        return null; 
        
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.groups.PromptGroup#copy(com.ralnoro.prompts.groups.PromptGroupInterface)
     */
    public PromptGroupInterface copy(PromptGroupInterface newGroup) { 
        if (newGroup == null){ 
            // A new ModalGroup creates its own choice definition in init(), so the copy starts
            // with one before super.copy fills it.
            newGroup=new ModalGroup(); 
        } 
        return super.copy(newGroup); 
    } 

    ///////////////////////////////////////////////////
    //PROTECTED METHODS
    ///////////////////////////////////////////////////

    /** 
     * Associate an error code with a reason, creating the map if needed.
     */ 
    protected Map addError(Map errors, int errorCode, String textReason){ 
        if(errors == null){ 
            // The map is created lazily so a valid value costs no allocation and the caller can
            // test for null.
            errors = new HashMap(1);
        } 
        errors.put(new Integer(errorCode), textReason); 
        return errors; 
    } 

    ///////////////////////////////////////////////////
    //OVERIDE CONSUMERS/PRODUCERS
    ///////////////////////////////////////////////////

    /*
     * Consume the default value and user info for the choice definition.
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) 
    	throws SAXException {
    	
    	// The name is saved first because super.consumeRelatedObjects may replace the definition's
    	// contents and lose it.
    	String definitionName = definition.getPromptName();
    	
        super.consumeRelatedObjects(roHolder);
        
        // Restore the definition's previous name if it was lost
        if (definitionName != null) {
        	if (definition.getPromptName() == null) {
        		definition.setPromptName(definitionName);
        	}
        }
    	
        List list = roHolder.consumeObjects("DefaultValue"); 
        // Reads list.isEmpty() without a null check, so consumeObjects must return a list here.
        this.consumeDefaultValue(list); 
        
        // set user info for definition.
        List userInfoList = roHolder.consumeObjects("UserInfo");
        // User info is only set when entries are present; an empty list leaves any earlier user
        // info in place.
        if (userInfoList != null && userInfoList.size() != 0) {
            final Map map = MapText.convertMapTextListToMap(userInfoList);
            if (map != null) {
                this.definition.setUserInfo(new UserInfo(map));
            }
        } 
    } 

    /*
     * Consume the <code>name</code> and <code>required</code> attributes.  The
     * <code>name</code> is the definition's promptName.  The
     * <code>required</code> attribute is used to set the definition's minimum
     * value count to 1.  It does not otherwise affect the group.
     */
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider); 
        
        // set promptName
        String tempPromptName = provider.consumeAttr("name"); 
        // A missing name leaves the definition's existing name unchanged.
        if (tempPromptName != null){ 
            this.definition.setPromptName(tempPromptName);
        } 
        this.getLogger().debug("consumed attribute= name:",this.definition.getPromptName()); 
        
        // handle required attribute
        List unconsumedAttrs = provider.getUnconsumedAttrNames();
        // The required flag is read only if still unconsumed, so a superclass that already
        // consumed it is not overridden; false leaves the minimum count as is.
        if (unconsumedAttrs.contains("required")) {
            boolean required = provider.consumeBooleanAttr("required", false);
            if (required) {
                this.definition.setMinimumValueCount(1);
                this.getLogger().debug("consumed attribute= required: true");
            }
    	}
    } 

    /*
     * Write out the definition element for this ModalGroup.
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
    		throws BackingStoreException { 
        super.writeDefinition(element, writingContext); 
    } 

    ///////////////////////////////////////////////////
    //PRIVATE utility methods
    ///////////////////////////////////////////////////
    private void consumeDefaultValue(List list){
        if ( ! list.isEmpty()){
            // Only the first persisted default is used; any further entries are ignored.
            BasePersistedValue value = (BasePersistedValue)(list.get(0)); 
            Object obj = value.getValue();
            this.definition.setDefaultValue(obj); 
        }
    }

}
