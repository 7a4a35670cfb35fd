package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupEnum;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DefaultPromptGroupPanelModel implements PromptGroupPanelModelInterface {

  PromptPropertiesPanelModelInterface _parentModel;
  private PromptGroupInterface _promptGroup;
  private PromptValuesInterface _promptValues;
  /**
   * Holds the models in the group's own order, component and subgroup models mixed; initialize()
   * clears and refills it.
   */
  private List /* <Object> */ _componentAndSubGroupModels = ListFactory.newList();
  /**
   * Maps the component model of a modal group's choice definition to the panel models of its modal
   * choice groups.
   */
  private Map /*  <PromptComponentModelInterface,List<PromptGroupPanelModelInterface>> */ _modalGroupModels = new HashMap();
  private List /* <PromptComponentModelInterface> */ _promptComponentModels = ListFactory.newList();
  private List /* <PromptGroupPanelModelInterface> */ _subGroupModels = ListFactory.newList();
  private Locale _locale;
  private String _label;
  private DynamicPromptValueContextInterface dynamicPromptValueContext;
  private PromptGroupEnum _type;

  /**
   * Creates a new panel model for the specified prompt group and prompt values respectively.
   * @param promptGroup the prompt group containing the prompt definitions whose values should be viewed or edited.
   * @param promptValues the prompt values containing the current values of the prompt definitions and its subgroups.
   * @param locale the locale of the model.
   */
  public DefaultPromptGroupPanelModel(PromptGroupInterface promptGroup, PromptValuesInterface promptValues, Locale locale) {
    _promptGroup = promptGroup;
    _promptValues = promptValues;
    _locale = locale;
    // The type is worked out once, from the group passed in, so it keeps reflecting that group and
    // nothing later.
    _type = PromptGroupEnum.valueOf(_promptGroup);
  }

  /**
   * Returns a reference to the prompt group visualized by this model
   *
   * @return the prompt group.
   */
  public PromptGroupInterface getPromptGroup() {
    return _promptGroup;
  }

  public PromptGroupEnum getGroupType() {
    return _type;
  }

  /**
   * Returns a reference to the prompt values used or 'viewed' visualized
   * by this model.
   *
   * @return the prompt values.
   */
  public PromptValuesInterface getValues() {
    return _promptValues;
  }

  /**
   * @see PromptGroupPanelModelInterface#getEmbeddingPropertiesPanelModel()
   */
  public PromptPropertiesPanelModelInterface getEmbeddingPropertiesPanelModel() {
    return _parentModel;
  }

  /**
   * Sets the properties panel model that is embedding this prompt group panel model.
   * <p>
   * Note: Users should not call this method directly, it is called internally when
   * sub group models are created.
   * @param parentModel the parent model embedding this one
   */
  protected void setParentModel(PromptPropertiesPanelModelInterface parentModel) {
    _parentModel = parentModel;
  }

  /**
   * Gets the list of prompt component models for the prompt definitions contained in the prompt
   * group bound to this model.
   *
   * @return the list of prompt components.
   * @see #getPromptComponentsAndSubgroups()
   */
  private List getPromptComponentModels() {
    // Each getter returns a new list, so callers can change what they get back without touching
    // this model's state.
    return ListFactory.newList(_promptComponentModels);
  }

  /**
   * Gets a mixed list of prompt components and sub groups.
   * <p>
   * The contents of this list reflect the mixed ordering of prompt components and sub groups within
   * the prompt group. That is if the prompt group contains N entries of both prompt components and
   * sub groups, the order of this list is the same as the ordering of the child imbedded in this
   * prompt group.
   *
   * @return the collect list of prompt components and sub groups.
   * @see #getPromptComponentModels()
   * @see #getSubGroupModels()
   */
  private List getPromptComponentsAndSubgroups() {
    return ListFactory.newList(_componentAndSubGroupModels);
  }


  /**
   * Gets the list of prompt group model for the sub groups contained within the prompt group bound
   * to this model.
   *
   * @return the sub group models.
   * @see #getPromptComponentsAndSubgroups()
   */
  private List getSubGroupModels() {
    return ListFactory.newList(_subGroupModels);
  }

  // key 1: components and subgroup models, 2: prompt components, 3: subgroup models
  public List getObjects(int key) {
    if (key == 1) {
      return getPromptComponentsAndSubgroups();
    } else if (key == 2) {
      return getPromptComponentModels();
    } else if (key == 3) {
      return  getSubGroupModels();
    } else {
      throw new IllegalArgumentException("Invalid key, needs to be PROMPT_COMPONENTS_AND_SUBGROUP_MODELS, or PROMPT_COMPONENTS or SUBGROUP_MODELS.");
    }
  }

  /**
   * Gets the prompt values of prompt group model being bound
   *
   * @return the prompt values.
   */
  protected PromptValuesInterface getPromptValues() {
    return _promptValues;
  }
  
  /**
   * Gets the locale of prompt group model being bound
   *
   * @return the locale.
   */
  public Locale getLocale() {
    return _locale;
  }

  /**
   * Builds the prompt component and sub group models for the bound prompt group.
   */
  protected synchronized void initialize() throws Exception {
    // Builds into local lists and copies them into the fields only at the end, so if a child model
    // throws, the component and subgroup lists still hold the last complete build. The mixed list
    // is the exception: it is cleared first and filled as the build goes.
    PromptGroupInterface promptGroup = getPromptGroup();

    _componentAndSubGroupModels.clear();
    Collection subGroups = promptGroup.getPromptSubgroups(false);
    if (subGroups==null) {
      // A null subgroup collection is treated as empty so that its size() below works. Prompt
      // definitions get no such guard.
      subGroups = Collections.EMPTY_LIST;
    }
    Collection promptDefs = promptGroup.getPromptDefinitions(false);

    List promptComponentModels = ListFactory.newList(promptDefs.size());
    List allItems = promptGroup.getPromptDefinitionsAndSubgroups();
    List subGroupModels = ListFactory.newList(subGroups.size());
  // if the current promptGroup is a ModalGroupInterface, create a component model for its choice
  // definition and a panel model for each modal choice group, and remember the choice group
  // models for that component model.
    if(promptGroup instanceof ModalGroupInterface){
      ModalGroupDefinition def = (ModalGroupDefinition) ((ModalGroupInterface) promptGroup).getChoiceDefinition();
      PromptComponentModelInterface promptComponentModel = null;
      // The choice definition is fetched a second time here rather than reusing def; the two calls
      // are expected to return the same object.
      promptComponentModel = newPromptComponentModel(((ModalGroupInterface) promptGroup).getChoiceDefinition());
      promptComponentModels.add(promptComponentModel);
      _componentAndSubGroupModels.add(promptComponentModel);
      List modalGroupList = def.getModalChoiceGroups(((ModalGroupInterface)promptGroup));
      List modalGroupPanelModelList = ListFactory.newList(modalGroupList.size());
      Iterator modalGroupListItor = modalGroupList.iterator();
      while(modalGroupListItor.hasNext()){
        PromptGroupInterface modalChoiceGroup = (PromptGroupInterface) modalGroupListItor.next();
        PromptGroupPanelModelInterface modalChoiceGroupModel = newSubGroupModel(modalChoiceGroup);
        modalGroupPanelModelList.add(modalChoiceGroupModel);
        _componentAndSubGroupModels.add(modalChoiceGroupModel);   
        subGroupModels.add(modalChoiceGroupModel);      
      }
      // newPromptComponentModel never returns null in this class, but an override might.
      if(promptComponentModel != null){
        _modalGroupModels.put(promptComponentModel, modalGroupPanelModelList);
      }
    }
    // A modal group's choice definition and its choice groups were added above, so they are
    // skipped here. Otherwise they would appear twice.
    Iterator itr = allItems.iterator();
    while(itr.hasNext()) {
      Object obj = itr.next();
      if (obj instanceof PromptDefinitionInterface && !(obj instanceof ModalGroupDefinition)) {
        PromptComponentModelInterface promptComponentModel =
            newPromptComponentModel((PromptDefinitionInterface) obj);
        promptComponentModels.add(promptComponentModel);
        _componentAndSubGroupModels.add(promptComponentModel);
      }
      else if(obj instanceof PromptGroupInterface && !(obj instanceof ModalChoiceGroupInterface)){
        PromptGroupInterface subGroup = ((PromptGroupInterface) obj);
        PromptGroupPanelModelInterface groupModel = newSubGroupModel(subGroup);
        subGroupModels.add(groupModel);
        _componentAndSubGroupModels.add(groupModel);
        // A transparent subgroup keeps its own model in the mixed list, and its components and
        // nested subgroups are also added to this model's flat lists. For example, a transparent
        // child holding 2 prompts adds 2 entries to the component list.
        if (subGroup instanceof TransparentGroupInterface) {
          promptComponentModels.addAll(groupModel.getObjects(2));
          subGroupModels.addAll(groupModel.getObjects(3));
        }
      }
    }
    _subGroupModels.clear();
    _subGroupModels.addAll(subGroupModels);
    _promptComponentModels.clear();
    _promptComponentModels.addAll(promptComponentModels);
    // The label is read after the children are built; until the first initialize() it is null.
    _label = promptGroup.getPromptGroupLabel(_locale);
  }

  /**
    * Gets the label for the GUI description for the prompt group
    *
    * @return the label for the GUI description for the prompt group
    */
  public String getLabel() {
    return _label;
  }

  /**
   * Creates a new <tt>PromptComponentModel</tt> for the specified <tt>PromptDefinition</tt> and
   * initializes it.
   *
   * @param promptDefinition the prompt definition for which a prompt component model must be
   *                         created.
   * @return a new prompt component model for the specified prompt definition.
   * @throws Exception if any problem occurs during creation and initialization of the prompt
   *                   component model.
   */
  protected PromptComponentModelInterface newPromptComponentModel(
      PromptDefinitionInterface promptDefinition)
      throws Exception {
    // The context is set before initialize() so the new model can use it while it initializes.
    DefaultPromptComponentModel promptComponentModel =
        new DefaultPromptComponentModel(promptDefinition, getPromptValues(), getLocale());
    promptComponentModel.setDynamicPromptValuesContext(this.getDynamicPromptValueContext());
    promptComponentModel.initialize();
    return promptComponentModel;
  }

  /**
   * Creates a new <tt>PromptGroupPanelModel</tt> for the specified <tt>PromptGroup</tt> and
   * initialized it.
   *
   * @param subGroup the subgroup for which a prompt group panel model must be created.
   * @return a new prompt group panel model for the specified subgroup.
   * @throws Exception if any problems occurs during creation and initialization of the prompt
   *                   group panel model.
   */
  protected PromptGroupPanelModelInterface newSubGroupModel(PromptGroupInterface subGroup)
      throws Exception {
    // A child model shares this model's values, locale, parent panel model and dynamic context,
    // and is initialized recursively, so building a deep tree of groups recurses once per level.
    DefaultPromptGroupPanelModel groupModel = new DefaultPromptGroupPanelModel(subGroup, getPromptValues(), getLocale());
    groupModel.setParentModel(getEmbeddingPropertiesPanelModel());
    groupModel.setDynamicPromptValueContext(this.getDynamicPromptValueContext());
    groupModel.initialize();
    return groupModel;
  }


  /**
   * Determines if the corresponding prompt group is to be 'hidden' from the user.
   *
   * @return true if the corresponding prompt group is to be 'hidden' from the user.
   */
  public boolean isHiddenGroup() {
    return _promptGroup.isPromptGroupHidden();
  }

  /**
   * Getter for a modal choice value.  Returns null if the prompt group is NOT a modal choice group
   * and the value of the modal choice if the group is.
   *
   * @return null if the prompt group is NOT a modal choice group
   *         the value of the modal choice if the group is a modal choice group
   */
  public String getModalChoiceGroupValue() {
    if (_promptGroup instanceof ModalChoiceGroupInterface) {
      return ((ModalChoiceGroupInterface) _promptGroup).getValue();
    }
    return null;
  }

  /**
   * Gets the PromptGroupPanelModel for the modal choices associated with the given
   * PromptComponentModel.  A modal choice group panel model is one
   * whose promptGroup is one of the choices of the modal group def inside the input prompt
   * component model's prompt definition.
   *
   * @param promptComponent the input prompt component
   * @return the PromptGroupPanelModel for the modal choices associated with the given
   *         PromptComponentModel. Returns an empty list if this model has no modal choice group
   *         panel models at all, and null if none is associated with the given component.
   */
  public List getModalGroups(PromptComponentModelInterface promptComponent) {
    // Null means "this component has no modal groups", but only when some modal groups exist. With
    // none at all, the empty list is returned instead.
    if(_modalGroupModels.size() > 0){
      return (List) _modalGroupModels.get(promptComponent);
    }
    return Collections.EMPTY_LIST;
  }


  /**
   * Gets the available modal choice group panel model for the selected modal choice
   * in the input prompt component model's prompt definition.
   *
   * @param promptComponent the given prompt component model
   * @return the matching PromptGroupPanelModelInterface object or null if the
   *         value of the promptComponent is not available or if its prompt definition is not
   *         a modal group
   */
  public PromptGroupPanelModelInterface getSelectedModalChoiceGroup(PromptComponentModelInterface
      promptComponent){
    // Choices are matched by comparing the component's value with each choice group's value.
    // Util.equal is used so a null value can match a null choice value.
    if(promptComponent == null || !promptComponent.isPromptValueAvailable()){
      return null;
    }
    if(promptComponent.getPromptDefinition() instanceof ModalGroupDefinition){
      Object value = promptComponent.getPromptValue();
      List modalGroups = (List) this.getModalGroups(promptComponent);
      if(modalGroups != null && !modalGroups.isEmpty()){
        Iterator iter = modalGroups.iterator();
        while(iter.hasNext()){
          PromptGroupPanelModelInterface modalGroup = (PromptGroupPanelModelInterface) iter.next();
          if(modalGroup.getGroupType() == PromptGroupEnum.ModalChoice){
            // This cast assumes every modal choice model was built by newSubGroupModel as a
            // DefaultPromptGroupPanelModel.
            if(Util.equal(value, ((ModalChoiceGroupInterface)((DefaultPromptGroupPanelModel)modalGroup).
                getPromptGroup()).getValue())){
                return modalGroup;
            }
          }
        }
      }
    }
    return null;
  }

  public DynamicPromptValueContextInterface getDynamicPromptValueContext() {
    return dynamicPromptValueContext;
  }

  /**
   * Sets the dynamic prompt value context. This method can also take a
   * <code>null</code> as a parameter to reset the context.
   */
  public void setDynamicPromptValueContext(DynamicPromptValueContextInterface dynamicPromptValueContext) {
    this.dynamicPromptValueContext = dynamicPromptValueContext;
  }
}
