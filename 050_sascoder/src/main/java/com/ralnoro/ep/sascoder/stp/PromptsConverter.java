package com.ralnoro.ep.sascoder.stp;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.ep.sascoder.ctm.CTM;
import com.ralnoro.ep.sascoder.ctm.Dependency;
import com.ralnoro.ep.sascoder.ctm.Requirement;
import com.ralnoro.ep.sascoder.ctm.Target;
import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;
import com.ralnoro.ep.sascoder.ctm.ui.CTMUIElement;
import com.ralnoro.ep.sascoder.ctm.ui.Container;
import com.ralnoro.ep.sascoder.ctm.ui.Group;
import com.ralnoro.ep.sascoder.ctm.ui.OptionChoice;
import com.ralnoro.ep.sascoder.ctm.ui.OptionItem;
import com.ralnoro.prompts.definitions.BaseDefinitionRangeInterface;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.MutableTextDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroup;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Converts Prompt definitions to CTM
 */
class PromptsConverter 
{
	private CTM _ctm;
	private Locale _locale;
	private PromptGroupInterface _promptGroupInterface;
	
	//counts used in getName() methods
	private int _groupCount; 
	private int _promptCount;
	private int _miscCount;
	
	private ArrayList<Object> _promptsList = new ArrayList<Object>();
	private ResourceBundle _bundle;
	
	/**
	 * {@link PromptInfo} holds the prompt definition name and the
	 * name generated for the CTM option.  See {@link PromptsConverter#getAppenderForPromptName()}.
	 */
	private class PromptInfo
	{
		protected String _promptName;
		protected String _optionName;

		PromptInfo(PromptDefinitionInterface pdi)
		{
			_promptName = pdi.getPromptName(); 
			_optionName = _promptName + getAppenderForPromptName();
		}
	}

	/**
	 * {@link RangeInfo} holds the generated option names for the "min"
	 * and "max" parts of the prompt.
	 */
	private class RangeInfo extends PromptInfo
	{
		private String _optionNameMin;
		private String _optionNameMax;

		RangeInfo(PromptDefinitionInterface pdi)
		{
			super(pdi);
		}
	}
	
	/**
	 * {@link ModalGroupInfo} contains the information required to
	 * build show/hide targets.  See {@link PromptsConverter#addShowHideDependenciesForControl(ModalGroupInfo, CTMUIElement)}}.
	 */
	private static class ModalGroupInfo
	{
		private Dependency _dependency;
		private boolean _addedTargets;
	}
	
	private class SingleSelectInfo extends PromptInfo
	{
		private String _generatedNoneValue;

		SingleSelectInfo(PromptDefinitionInterface pdi)
		{
			super(pdi);
		}
	}
	
	private class MultiSelectInfo extends PromptInfo
	{
		MultiSelectInfo(PromptDefinitionInterface pdi)
		{
			super(pdi);
		}
	}

	private class MultiValueInfo extends PromptInfo
	{
		MultiValueInfo(PromptDefinitionInterface pdi)
		{
			super(pdi);
		}
	}

	/**
	 * Constructs the converter
	 * @param ctm => The CTM in which the prompts are converted
	 * @param locale => Locale
	 * @param promptGroupInterface => The top level prompt group
	 * @param bundle => The properties (for translation purposes)
	 */
	PromptsConverter(CTM ctm, Locale locale, PromptGroupInterface promptGroupInterface, ResourceBundle bundle) 
	{
		_ctm = ctm;
		_locale = locale;
		_promptGroupInterface = promptGroupInterface; 
		_bundle = bundle;
	}

	/**
	 * Converts all prompt definitions into CTM objects.
	 * Entry point for the conversion process.
	 */
	void convertPrompts() throws ValueProviderException
	{
		//There is always an Options tab containing user interface (dialog) elements.
		//Therefore the CTMUIElement container type is used.
		String optionsTabName = getNameForUI();
		Container optionsTabUI = new Container(optionsTabName,_bundle.getString("OptionsTab.txt"));
		
		//The top level prompt group is always converted to an open <group> CTM Element.
		String parametersGroupName = getNameForCTMGroup();
		Group topLevelGroupUI = new Group(parametersGroupName,_promptGroupInterface.getPromptGroupLabel(_locale));
		topLevelGroupUI.setOpen(true);

		//recursively process the group
		processGroup(_promptGroupInterface,topLevelGroupUI,null);
		
		//add the container with all its children to the CTM
		optionsTabUI.addChild(topLevelGroupUI);
		_ctm.addUI(optionsTabUI);
	}
	
	/**
	 * Generates the input parameter statements that correspond to the CTM options.
	 */
	String generateInputParamStatements()
	{
		StringBuilder sb = new StringBuilder();
		
		// Each kind of entry in _promptsList emits one Velocity block; subclasses are tested
		// before PromptInfo because every info type extends it, so moving the PromptInfo branch up
		// would turn ranges and selects into plain single-value statements.
		int count = _promptsList.size();
		if (count > 0)
		{
			for (Object info : _promptsList)
			{	
				if (info instanceof RangeInfo)
				{
					RangeInfo range = (RangeInfo)info;
					// A range emits its statement only when both the -MIN and -MAX options hold a
					// non-empty value, and both values are assigned to the same prompt name, min
					// first.
					String rangeStr = String.format("#if ($%1$s && $%1$s != '' && $%2$s && $%2$s != '')\n" +
							                                          "  inputparam %3$s  = $CTMUtil.quoteString($%1$s) %3$s  = $CTMUtil.quoteString($%2$s);\n" +
							                                          "#end\n",
							                                          range._optionNameMin,
							                                          range._optionNameMax,
							                                          range._promptName);
					sb.append(rangeStr);
				}
				else if (info instanceof SingleSelectInfo)
				{
					SingleSelectInfo singleSelectInfo = (SingleSelectInfo)info;
					String singleSelectInfoStr;
					// A null _generatedNoneValue means a "None" item was never added, so any
					// non-null value is a real user choice.
					if (singleSelectInfo._generatedNoneValue == null)
					{
						//no None generated so we don't have to check for the None value
						singleSelectInfoStr = String.format("#if ($%1$s)\n" +
							  		                                         "  inputparam %2$s  = $CTMUtil.quoteString($%1$s);\n" +
											                                 "#end\n",
											                                 singleSelectInfo._optionName,
											                                 singleSelectInfo._promptName);
					}
					else
					{
						//must compare against generated None value to avoid generating code when no value was entered by the user.
						singleSelectInfoStr = String.format("#if ($%1$s && $%1$s != '%2$s')\n" +
				                                              "  inputparam %3$s  = $CTMUtil.quoteString($%1$s);\n" +
							                                  "#end\n",
							                                  singleSelectInfo._optionName,
							                                  singleSelectInfo._generatedNoneValue,
							                                  singleSelectInfo._promptName);
					}
					sb.append(singleSelectInfoStr);
				}
				else if (info instanceof MultiSelectInfo)
				{
					MultiSelectInfo multiSelectInfo = (MultiSelectInfo)info;
					// Each selected value is repeated as a separate assignment to the prompt name
					// inside one inputparam statement; an empty or missing list emits nothing.
					String multiSelectInfoStr = String.format("#if ($%1$s && $%1$s.size() > 0)\n" +
			                                                  "  inputparam #foreach($%2$s in $%1$s) %3$s = $CTMUtil.quoteString($%2$s) #end;\n" +
							                                  "#end\n",
							                                  multiSelectInfo._optionName,
							                                  getNameForForeachLoops(),
							                                  multiSelectInfo._promptName);
					sb.append(multiSelectInfoStr);
				}
				else if (info instanceof MultiValueInfo)
				{
					MultiValueInfo multiValueInfo = (MultiValueInfo)info;
					// Produces the same output shape as a multi-select, but built from values the
					// user typed rather than fixed choices.
					String multiValueInfoStr = String.format("#if ($%1$s && $%1$s.size() > 0)\n" +
			                                                  "  inputparam #foreach($%2$s in $%1$s) %3$s = $CTMUtil.quoteString($%2$s) #end;\n" +
							                                  "#end\n",
							                                  multiValueInfo._optionName,
							                                  getNameForForeachLoops(),
							                                  multiValueInfo._promptName);
					sb.append(multiValueInfoStr);
				}
				else if (info instanceof PromptInfo)
				{
					PromptInfo promptInfo = (PromptInfo)info;
					String promptStr = String.format("#if ($%1$s && $%1$s != '')\n" +
						                                     "  inputparam %2$s  = $CTMUtil.quoteString($%1$s);\n" +
							                                 "#end\n",
							                                 promptInfo._optionName,
							                                 promptInfo._promptName);
					sb.append(promptStr);
				}
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Iterates through and converts the contents of a prompt group.
	 * 
	 * @param pgi => The prompt group to convert
	 * @param group => CTM <group> UI Element to (optionally) populate
	 * @param parentModalGroupInfo => May be null.  If the group is a sub-group of a modal group, contains the Dependency object that must be updated.
	 * 
	 * <p>
	 * Note: This method has special handling for {@link ModalGroupInterface} and its sub-types.
	 * </p>
	 */
	private void processGroup(PromptGroupInterface pgi, Group group, ModalGroupInfo parentModalGroupInfo) throws ValueProviderException
	{
		// Members are walked twice: first prompts and transparent or modal groups, which are
		// placed straight into the current group, then non-transparent subgroups. As a result,
		// every option at one level comes before any nested group in the UI.
		List<?> members = pgi.getPromptDefinitionsAndSubgroups();
		for (Object member : members)
		{
			if (member instanceof PromptGroupInterface)
			{
				// A non-transparent subgroup is skipped here and handled in the second loop.
				// Transparent groups add no CTM group of their own; their members are flattened
				// into the current one.
				if (member instanceof TransparentGroupInterface)
				{
					if (member instanceof ModalGroupInterface)
					{
						ModalGroupInterface modalGroup = (ModalGroupInterface)member;
						processModalGroup(modalGroup,group,parentModalGroupInfo);
					}
					else
					{
						//process as another group
						TransparentGroupInterface nestedGroup = (TransparentGroupInterface) member;
						processGroup(nestedGroup,group,parentModalGroupInfo);
					}
				}
			}
			else
			{
				PromptDefinitionInterface pdi = (PromptDefinitionInterface) member;
				
				//ignore any prompt that is fixed or hidden
				if (pdi.isFixed() || pdi.isHidden()) continue;
				
				//create UI element with the correct option type
				CTMUIElement uie;
				// The static-list check must come first, because a static-list definition can also
				// be a multi-value selectable or a text type and would otherwise fall into those
				// branches.
				ValueProviderInterface vp = shouldItBeProcessedAsAStaticList(pdi);
				if (vp!=null)
				{
					//Static list of values that user can select from (one or more)
					uie= processStaticList(pdi,group,vp);
				}
				else if (pdi instanceof SelectableDefinitionInterface && (((SelectableDefinitionInterface)pdi).getMaximumValueCount() > 1))
				{
					//User can select multiple values from an open-ended list (ie. list without static choices)
					uie=processUserEntersMultipleValues(pdi,group);
				}
				else
				{
					// A default of ALL or a missing value can't be carried by the typed options
					// below, so such prompts fall back to the unsupported option type.
					boolean processAsUnsupported = shouldItBeProcessedAsUnsupported(pdi);
					if (processAsUnsupported)
					{
						//Prompt definition cannot be mapped to a CTM UIElement so
						//use the "unsupported" option.
						uie = processUnsupportedPromptDefinition(pdi,group);
					}
					else if (pdi instanceof TextDefinitionInterface)
					{
						uie = processText((TextDefinitionInterface)pdi,group);
					}
					else if (pdi instanceof DoubleDefinitionInterface)
					{
						uie = processDouble((DoubleDefinitionInterface)pdi,group);
					}
					else if (pdi instanceof IntegerDefinitionInterface)
					{
						uie = processInteger((IntegerDefinitionInterface)pdi,group);
					}
					else if (pdi instanceof ColorDefinitionInterface)
					{
						uie = processColor((ColorDefinitionInterface)pdi,group);
					}
					else if (pdi instanceof BaseDefinitionRangeInterface)
					{
						uie = processRange((BaseDefinitionRangeInterface)pdi,group);
					}
					else
					{
						//fallback case
						//Prompt definition cannot be mapped to a CTM UIElement
						uie = processUnsupportedPromptDefinition(pdi,group);
					}
				}
				// Every control under a modal choice is shown when that choice's condition is true
				// and hidden otherwise; the same info object also records that the dependency got
				// at least one target.
				if (parentModalGroupInfo!=null)
				{
					//this control needs to show/hide a parent modal group
					addShowHideDependenciesForControl(parentModalGroupInfo, uie);
				}
			}
		}
		
		//now that all options have been processed at this level, process sub-groups (recursively)
		for (Object member : members)
		{
			if (member instanceof PromptGroupInterface)
			{
				// Only non-transparent groups become nested CTM groups; they keep the parent modal
				// info, so controls inside them still follow the enclosing modal choice.
				if (!(member instanceof TransparentGroupInterface))
				{
					PromptGroupInterface nestedGroup = (PromptGroupInterface) member;
					String nestedGroupName = getNameForCTMGroup();

					//always converted to an open group
					Group nestedGroupUI = new Group(nestedGroupName,nestedGroup.getPromptGroupLabel(_locale));
					nestedGroupUI.setOpen(true);
					group.addChild(nestedGroupUI);
					processGroup(nestedGroup,nestedGroupUI,parentModalGroupInfo);
				}
			}
		}
	}

	/**
	 * Adds two targets to the dependency of the {@link ModalGroupInfo} parent - one to show the
	 * UI element when the condition is true and one to hide the UI element when it is false.
	 */
	private void addShowHideDependenciesForControl(ModalGroupInfo modalGroupInfo, CTMUIElement uie) 
	{
		Target t;
		// The boolean on each Target pairs the action with the dependency result: show when it is
		// true, hide when it is false.
		t =new Target(uie,true,Target.Action.show);
		modalGroupInfo._dependency.addTarget(t);

		t =new Target(uie,false,Target.Action.hide);
		modalGroupInfo._dependency.addTarget(t);
		
		// processModalGroup reads this flag to drop a dependency that ended up with no targets.
		modalGroupInfo._addedTargets = true;
	}

	/**
	 * <p>Converts a {@link ModalGroupInterface} (special group element that holds
	 * a group of choices and any dependent sub-groups).
	 * 
	 * <p>We convert one {@link ModalGroupInterface} into a group of option choices 
	 * that corresponds to the list of choices.
	 * 
	 * @param modalGroup => The modal group
	 * @param group => The enclosing group
	 * @param parentModalGroupInfo => If not null, the parent modal group (in case of several
	 * nested modal groups).
	 */
	private void processModalGroup(ModalGroupInterface modalGroup, Group group, ModalGroupInfo parentModalGroupInfo) throws ValueProviderException
	{
		// The modal group's choice definition is converted into one single-select choice whose
		// items are the modal choice groups; each choice group's members are shown only while that
		// item is selected.
		ModalGroupDefinition modalGroupDefinition = (ModalGroupDefinition)modalGroup.getChoiceDefinition();
				
		List<ModalChoiceGroup> choiceGroups = modalGroupDefinition.getModalChoiceGroups(modalGroup);

		// Registered as a single-select prompt so the chosen value is passed as an inputparam,
		// with the generated None value excluded.
		SingleSelectInfo ssi = new SingleSelectInfo(modalGroupDefinition);
		String optionName = ssi._optionName;
		_promptsList.add(ssi);
		
		OptionChoice oc = new OptionChoice(optionName,modalGroupDefinition.getPromptLabel(_locale));
        // A nested modal group's chooser is itself hidden along with the parent choice it belongs
        // to.
        if (parentModalGroupInfo!=null)
		{
			//control might be hidden if it is contained in a parent modal group
			addShowHideDependenciesForControl(parentModalGroupInfo, oc);
		}
		
		group.addChild(oc);

		//default value will be set at end of method 
		String ctmDefaultValueOptionName = null;
		
		//set defaults
		String defaultValue = null;
		if (modalGroupDefinition.isDefaultValueSet())
		{
			defaultValue = modalGroupDefinition.getDefaultValue().toString();
		}

		// We need to handle the case where no choice is default;
		// in that case, we insert a choice with the label "None..."
		if (defaultValue == null && choiceGroups.size()>0)
		{
			//Find a value that doesn't conflict with other choices.
			HashSet<String> valueSet = new HashSet<String>();
			for (ModalChoiceGroup choiceGroup : choiceGroups)
			{
				valueSet.add(choiceGroup.getValue());
			}
			
			String generatedNoneValue = null;
			 
			// Tries "0", "1", "10", "11", ... (binary text of 0, 1, 2, 3) until a string is free.
			// For example, if the choice values are "0" and "1", the result is "10". The loop
			// always ends, since the set is finite.
			for (long l=0;;l++)
			{
				generatedNoneValue = Long.toBinaryString(l);
				if (!valueSet.contains(generatedNoneValue))
				{
					break;
				}
			}
			
			ssi._generatedNoneValue = generatedNoneValue;
			// With no real default, the None item becomes the default by taking its generated
			// name.
			ctmDefaultValueOptionName = getNameForUI();
			
			OptionItem oi = new OptionItem(ctmDefaultValueOptionName,_bundle.getString("None.txt"),generatedNoneValue);
			oc.addChild(oi);
		}
		
		// all choices! 
		for (ModalChoiceGroup choiceGroup : choiceGroups)
		{
			//Add a choice for this optioncontainer
			String name = getNameForUI();
			String value = choiceGroup.getValue();
			
			OptionItem choiceOI = new OptionItem(name,choiceGroup.getPromptGroupLabel(_locale),value);
			
			oc.addChild(choiceOI);
			
			//If selected, then the choice becomes a default
			if (defaultValue!=null && defaultValue.equals(value))
			{
				ctmDefaultValueOptionName=name;
			}
			
			ModalGroupInfo modalGroupInfoForChoiceGroup = new ModalGroupInfo();
			
			//Enabled based on the value of the selected option for this
			String dependencyStr;
			// The condition compares the selected value to this choice's value. For a nested modal
			// group, the parent's condition is joined with && so the controls show only when both
			// selections match.
			dependencyStr = String.format("$%s == '%s'",optionName,choiceGroup.getValue());								
			if (parentModalGroupInfo!=null)
			{
				//this modal group might depend on a parent 
				dependencyStr = String.format("%s && %s", parentModalGroupInfo._dependency.getCondition(),dependencyStr);
			}
			
			modalGroupInfoForChoiceGroup._dependency = new Dependency(dependencyStr);
			
			// The dependency is added before the recursion so the subcomponents can attach targets
			// to it, and removed afterwards if none did.
			_ctm.addDependency(modalGroupInfoForChoiceGroup._dependency);
			
			//process all subcomponents
			processGroup(choiceGroup,group,modalGroupInfoForChoiceGroup);
			
			// Remove the dependency again if no subcomponents were added as targets.
			if (!modalGroupInfoForChoiceGroup._addedTargets)
			{
				_ctm.removeDependency(modalGroupInfoForChoiceGroup._dependency);	
			}
		}
		if (ctmDefaultValueOptionName!=null)
		{
			//set to the default choice
			oc.setDefaultValue(ctmDefaultValueOptionName);
		}
	}	
	
	/**
	 * Converts a prompt definition that cannot be mapped into a simple or parent
	 * option type into a CTM "option".
	 * 
	 * <p>If the prompt definition cannot have a custom UI for a CTM UI element,
	 * it creates an option and stores the name, option, and 
	 * definition for generating code.
	 * 
	 * @param pdi => The prompt definition
	 * @param group => The group that contains the option
	 * @return the new CTMUIElement
	 */
	private OptionItem processUnsupportedPromptDefinition(PromptDefinitionInterface pdi, Group group) 
	{
		PromptInfo promptInfo = new PromptInfo(pdi);
		// The last argument is the numeric option type; this plain type is also used for plain
		// text options in processText.
		OptionItem oi = new OptionItem(promptInfo._optionName,pdi.getPromptLabel(_locale),4);
		setBasic(oi,pdi);
		group.addChild(oi);
		_promptsList.add(promptInfo);
		
		return oi;
	}
	
	/**
	 * Converts a definition where the user enters multiple values without a static list of choices.
	 * 
	 * @param pdi => The definition that is a {@link SelectableDefinitionInterface}
	 * @param group => The group to which we are adding a UI element
	 * @return the CTM UI Element
	 */
	private OptionChoice processUserEntersMultipleValues(PromptDefinitionInterface pdi, Group group) 
	{
		// The caller's instanceof test makes this unreachable; the cast below relies on it.
		if (!(pdi instanceof SelectableDefinitionInterface))
		{
			throw new PromptConversionRuntimeException("instanceof check should guarantee this is a SelectableDefinitionInterface.");
		}
		SelectableDefinitionInterface sdi = (SelectableDefinitionInterface)pdi;
		MultiValueInfo mvi = new MultiValueInfo(pdi);
		String optionName = mvi._optionName;
		String optionLabel = sdi.getPromptLabel(_locale);

		// Selection type 302 picks the reorderable variant of the list option type.
		boolean reorderSupported = sdi.getSelectionType() == 302;
		
		OptionChoice oc = new OptionChoice(optionName,optionLabel,reorderSupported ? 15 : 13);
		
		//required is taken from the definition
		CTMOption option = oc.getOption();
		boolean isRequired = pdi.isRequired();
		option.setRequired(isRequired);
		
		group.addChild(oc);

		//if there are any default values, set the default value(s)
		if (pdi.isDefaultValueSet())
		{
			// The default here is expected to be a List; each entry becomes a pre-filled item,
			// with missing and special values shown by their display strings but keeping their
			// converted value.
			List<?> defaultValues = (List<?>)pdi.getDefaultValue();
			for (Object defaultValue : defaultValues)
			{
				String value = getStringValueOfValue(pdi, defaultValue);
				
				String label;
				
				if (defaultValue instanceof MissingValues) 
				{
					label = MissingValues.toDisplayString((MissingValues)defaultValue, _locale);
				}
				else if (defaultValue instanceof SpecialValues)
				{
					label = SpecialValues.toDisplayString((SpecialValues)defaultValue, _locale);
				}
				else
				{
					label = value;
				}
				
				String name = getNameForUI(); 
				
				OptionItem oi = new OptionItem(name,label,value);
				oc.addChild(oi);
			}
		}
		
		_promptsList.add(mvi);
		
		int minCount = sdi.getMinimumValueCount();
		int maxCount = sdi.getMaximumValueCount();
		
		// A requirement is added only when there is a real limit: a minimum above zero or a
		// maximum below Integer.MAX_VALUE. For example, min 2 and max 5 gives "$name.size() >= 2
		// && $name.size() <= 5".
		if (minCount > 0 || maxCount != Integer.MAX_VALUE)
		{
			Requirement requirement = new Requirement();
			String requirementCondition;
			String message;
			// A minimum of zero or less checks only the maximum. This branch can't be reached with
			// both unbounded, because the outer test excludes that.
			if (minCount <=0)
			{
				requirementCondition = String.format("$%s.size() <= %d", optionName,maxCount);
				String pattern = _bundle.getString("MultiSelectOnlyMax.fmt.txt");
				message = Message.format(pattern,maxCount,optionLabel);
			}
			else if (maxCount == Integer.MAX_VALUE)
			{
				requirementCondition = String.format("$%s.size() >= %d", optionName,minCount);
				String pattern = _bundle.getString("MultiSelectOnlyMin.fmt.txt");
				message = Message.format(pattern,new Integer(minCount),optionLabel);					
			}
			else if (minCount == maxCount)
			{
				requirementCondition = String.format("$%s.size() == %d", optionName,minCount);
				String pattern = _bundle.getString("MultiSelectOnly.fmt.txt");
				message = Message.format(pattern,minCount,optionLabel);					
			}
			else
			{
				requirementCondition = String.format("$%1$s.size() >= %2$d && $%1$s.size() <= %3$d", optionName,minCount,maxCount);
				String pattern = _bundle.getString("MultiSelectMinMax.fmt.txt");
				message = Message.format(pattern,minCount,maxCount,optionLabel);					
			}
			requirement.setCondition(requirementCondition);
			requirement.setMessage(message);

			_ctm.addRequirement(requirement);				
		}
		
		return oc;
	}		
	
	/**
	 * Converts a color definition into a color CTM Option.
	 * 
	 * @param cd => The definition
	 * @param group => The group that contains the option
	 * 
	 * @return the CTMUIElement that was created.
	 */
	private OptionItem processColor(ColorDefinitionInterface cd, Group group) 
	{
		PromptInfo promptInfo = new PromptInfo(cd);
		
		OptionItem oi = new OptionItem(promptInfo._optionName,cd.getPromptLabel(_locale),1);
		setBasic(oi,cd);
		group.addChild(oi);
		
		_promptsList.add(promptInfo);

		return oi;
	}
	
	/**
	 * Converts a Definition that has a double value and/or min/max
	 * range to a numeric CTM option.
	 * 
	 * @param dd => The definition.
	 * @param group => The group to which the CTMUIElement is added.
	 * @return the UIElement that was created.
	 */
	private OptionItem processDouble(DoubleDefinitionInterface dd,Group group)
	{
		PromptInfo promptInfo = new PromptInfo(dd);
		String optionName = promptInfo._optionName;
		OptionItem oi = new OptionItem(optionName,dd.getPromptLabel(_locale),10);
		
		setBasic(oi,dd);
		
		double min = dd.getMinimum();
		double max = dd.getMaximum();
		// The limits are written with Double.toString, so a minimum of 1 becomes "1.0".
		setDoubleDecimalPlacesAndLimits(oi,dd.getMinimumDecimalPlaces(),dd.getMaximumDecimalPlaces(),min,max);
		
		group.addChild(oi);
		_promptsList.add(promptInfo);
		
		return oi;
	}
	
	/**
	 * Applies UI options for a double.
	 * 
	 * @param oi => The option item whose options must be set
	 * @param minPlaces => The minimum number of places
	 * @param maxPlaces => The maximum number of places
	 * @param min => The minimum value
	 * @param max => The maximum value.
	 */
	private void setDoubleDecimalPlacesAndLimits(OptionItem oi, int minPlaces, int maxPlaces, double min, double max) 
	{
		oi.setMinDecimalPlaces(minPlaces);
		oi.setMaxDecimalPlaces(maxPlaces);
		String minStr = Double.toString(min);
		String maxStr = Double.toString(max);
		oi.setMinValue(minStr);
		oi.setMaxValue(maxStr);
	}
	
	/**
	 * Converts an integer definition into a numeric CTM option.
	 * 
	 * @param id => The definition.
	 * @param group => The group to which the CTMElement is added.
	 * @return the UIElement that was created.
	 */
	private OptionItem processInteger(IntegerDefinitionInterface id,Group group)
	{
		PromptInfo promptInfo = new PromptInfo(id);
		OptionItem oi = new OptionItem(promptInfo._optionName,id.getPromptLabel(_locale),10);
		setBasic(oi,id);
		int min = id.getMinimum();
		int max = id.getMaximum();
		setIntDecimalPlacesAndLimits(oi,min,max);
		group.addChild(oi);
		_promptsList.add(promptInfo);
		
		return oi;
	}
	
	/**
	 * Applies UI options for an int.
	 * 
	 * @param oi => The option item whose options must be set
	 * @param min => The minimum value
	 * @param max => The maximum value.
	 */
	private void setIntDecimalPlacesAndLimits(OptionItem oi, int min, int max) 
	{
		String minStr = Integer.toString(min);
		String maxStr = Integer.toString(max);
		// Integers are shown with zero decimal places.
		oi.setDecimalPlaces("0");
		oi.setMinValue(minStr);
		oi.setMaxValue(maxStr);
	}
	
	/**
	 * Converts a text, integer or double range into an open group holding a "min"
	 * and a "max" option, plus a requirement that either both or none of
	 * the two values are set.
	 * 
	 * @param bdri => The {@link BaseDefinitionRangeInterface}
	 * @param group => The parent Group
	 * @return the group that was created.
	 */
	private Group processRange(BaseDefinitionRangeInterface bdri, Group group) 
	{
		RangeInfo range = new RangeInfo(bdri);
		
		boolean isRequired = bdri.isRequired();
		boolean isDefaultValueSet = bdri.isDefaultValueSet();
		Object defaultMinValue = null;
		Object defaultMaxValue = null;
		
		if (isDefaultValueSet)
		{
			Object[] defaultValue = (Object[]) bdri.getDefaultValue();
			// A default flagged as set but null is treated as no default, so both range options
			// are left empty.
			if (defaultValue==null)
			{
				isDefaultValueSet = false;
			}
			else
			{
				//every range must have two entries - either blank or actual values
				if (defaultValue.length != 2)
				{
					throw new PromptConversionRuntimeException(range._optionName + " has " + defaultValue.length + " and not two default values.");
				}
				defaultMinValue = (Object) defaultValue[0];
				defaultMaxValue = (Object) defaultValue[1];
			}
		}
				
		// The -MIN and -MAX suffixes follow the counter suffix, so both names stay unique per
		// prompt. generateInputParamStatements reads these names back.
		range._optionNameMin = range._optionName + "-MIN";
		range._optionNameMax = range._optionName + "-MAX"; 
		
		String rangeGroupName = getNameForCTMGroup();
		String rangeLabel = bdri.getPromptLabel(_locale);
		Group rangeGroupUI = new Group(rangeGroupName,rangeLabel);
		rangeGroupUI.setOpen(true);
		
		group.addChild(rangeGroupUI);
		
		// Type 4 is the plain fallback, used for string ranges without length limits and for any
		// other range type; string ranges with a length limit use 8, and numeric ranges use 10.
		int uiType = 4;
		
		int stringMinLength=-1, stringMaxLength=-1;
		int intMin=0,intMax=0;
		double doubleMin=0,doubleMax=0;
		
		if (bdri instanceof StringRangeDefinitionInterface)
		{
			stringMinLength = ((StringRangeDefinitionInterface)bdri).getMinimumLength();	
			stringMaxLength = ((StringRangeDefinitionInterface)bdri).getMaximumLength();
					
			if (stringMinLength != -1 || stringMaxLength != -1)
			{
				uiType = 8;
			}
		}
		else if (bdri instanceof IntegerRangeDefinitionInterface)
		{
			uiType=10;
			intMin = ((IntegerRangeDefinitionInterface)bdri).getMinimum();
			intMax = ((IntegerRangeDefinitionInterface)bdri).getMaximum();
		}
		else if (bdri instanceof DoubleRangeDefinitionInterface)
		{
			uiType=10;
			doubleMin = ((DoubleRangeDefinitionInterface)bdri).getMinimum();
			doubleMax = ((DoubleRangeDefinitionInterface)bdri).getMaximum();
		}
		
		OptionItem minOi,maxOi;
		
		//Min Option
		minOi = new OptionItem(range._optionNameMin,bdri.getMinLabel(_locale),uiType);
		setDefaultAndRequired(minOi,isDefaultValueSet,isRequired,defaultMinValue);
		rangeGroupUI.addChild(minOi);
		
		//Max Option
		maxOi = new OptionItem(range._optionNameMax,bdri.getMaxLabel(_locale),uiType);
		setDefaultAndRequired(maxOi,isDefaultValueSet,isRequired,defaultMaxValue);
		rangeGroupUI.addChild(maxOi);

		// Both ends of a range share the same length or value limits, because each end must
		// satisfy the prompt's bounds on its own.
		if ((bdri instanceof StringRangeDefinitionInterface) && (uiType == 8))
		{
			if (stringMinLength != -1)
			{
				minOi.setMinLength(stringMinLength);
				maxOi.setMinLength(stringMinLength);
			}
			if (stringMaxLength != -1)
			{
				minOi.setMaxLength(stringMaxLength);
				maxOi.setMaxLength(stringMaxLength);
			}
		}
		else if (bdri instanceof IntegerRangeDefinitionInterface)
		{
			setIntDecimalPlacesAndLimits(minOi,intMin,intMax);
			setIntDecimalPlacesAndLimits(maxOi,intMin,intMax);
		}
		else if (bdri instanceof DoubleRangeDefinitionInterface)			
		{
			int minPlaces = ((DoubleRangeDefinitionInterface) bdri).getMinimumDecimalPlaces(); 
			int maxPlaces = ((DoubleRangeDefinitionInterface) bdri).getMaximumDecimalPlaces();
			setDoubleDecimalPlacesAndLimits(minOi,minPlaces,maxPlaces,doubleMin,doubleMax);
			setDoubleDecimalPlacesAndLimits(maxOi,minPlaces,maxPlaces,doubleMin,doubleMax);
		}
		
		_promptsList.add(range);

		//add the requirement to force the user to set both values.
		Requirement requirement = new Requirement();
		//the requirement checks for both set or both not set.
		String requirementStr = String.format("$%1$s == '' && $%2$s == '' || $%1$s != '' && $%2$s != ''", range._optionNameMin,range._optionNameMax);
		requirement.setCondition(requirementStr);
		String pattern = _bundle.getString("RangeNeedsNoneOrBothValues.fmt.txt");
		requirement.setMessage(Message.format(pattern, rangeLabel));

		_ctm.addRequirement(requirement);
		
		return rangeGroupUI;
	}

	/**
	 * Converts a text type to either a length-validated string option or a plain
	 * text option, depending on whether length limits are set.
	 * @param td => The prompt
	 * @param group => The CTMUIElement group to which this text type should be added.
	 * @return the CTM UI Element that is created.
	 */
	private OptionItem processText(TextDefinitionInterface td, Group group)
	{
		PromptInfo promptInfo = new PromptInfo(td);
		int minLength = td.getMinimumLength();
		int maxLength = td.getMaximumLength();
		boolean needValidationText = (minLength != -1 || maxLength != -1);   
		
		OptionItem oi;

		oi = new OptionItem(promptInfo._optionName,td.getPromptLabel(_locale),needValidationText ? 8 : 4);
		
		//If it's a text area type prompt (ie. allow multiple lines), replace the newlines in the default value with blanks
		if (td.isAllowMultipleLines())
		{
			if (td.isDefaultValueSet())
			{
				String defaultValue = (String)td.getDefaultValue();
				// Multi-line text defaults have their newlines replaced with blanks, and the
				// change is written back into the definition itself, which assumes that every
				// multi-line text definition is a MutableTextDefinitionInterface.
				if (defaultValue.contains("\n"))
				{
					defaultValue = defaultValue.replace("\n", " ");
					
					//save it back to the prompt
					MutableTextDefinitionInterface mtdi = (MutableTextDefinitionInterface) td;
					mtdi.setDefaultValue(defaultValue);
				}
			}
		}

		// setBasic must run after the newline replacement above so the option gets the single-line
		// default.
		setBasic(oi,td);
		
		if (minLength !=-1)
		{
			oi.setMinLength(minLength);
		}
		if (maxLength !=-1)
		{
			oi.setMaxLength(maxLength);
		}
		group.addChild(oi);
		
		String hint = td.getHint(_locale);
		if (hint!=null)
		{
			oi.setPromptMessage(hint);
		}

		_promptsList.add(promptInfo);
		return oi;
	}
	
	/**
	 * Converts a static list to an OptionChoice.  
	 * 
	 * <p>Options for the Container:</p>
	 * <ul>
	 * <li>label = Prompt Label</li>
	 * <li>type = Container + (single or multiple)/</li>
	 * </ul>
	 * 
	 * <p>Options for each child:</p>
	 * <ul>
	 * <li>label = UI Label</li>
	 * <li>type = ParentId + Value</li>
	 * </ul>
	 * <p>
	 * It also sets the default as appropriate.
	 *  
	 * @param pdi => The {@link PromptDefinitionInterface}
	 * @param group => The group to which the CTMUIElement is added.
	 * @param vpi => The {@link StaticValueProvider} that provides the static list of values.
	 * @return the option choice that was created.
	 */
	private OptionChoice processStaticList(PromptDefinitionInterface pdi, Group group, ValueProviderInterface vpi) throws ValueProviderException 
	{
		//shouldItBeProcessedAsAStaticList() should guarantee that only these types of definitions reach here.
		
		if (!(pdi instanceof SelectableDefinitionInterface))
		{
			throw new PromptConversionRuntimeException("shouldItBeProcessedAsAStaticList() should guarantee this is a SelectableDefinitionInterface.");
		}
		SelectableDefinitionInterface sdi = (SelectableDefinitionInterface)pdi;
		SingleSelectInfo ssi = null;
		MultiSelectInfo  msi = null;
		
		String optionName;
		int inputType; 
		
		int selectionType = sdi.getSelectionType();
		// Selection type 300 is single-select; 301 and anything else are multi-select, with 301
		// mapped to type 12 and the rest to 16.
		boolean singleSelect = selectionType == 300;
		if (singleSelect)
		{
			ssi = new SingleSelectInfo(pdi);
			optionName = ssi._optionName;	
			inputType = 3;
		}
		else		
		{
			msi = new MultiSelectInfo(pdi);
			optionName = msi._optionName;
			inputType = selectionType == 301 ? 12 : 16;			
		}

		String optionLabel = sdi.getPromptLabel(_locale);
		OptionChoice oc = new OptionChoice(optionName,optionLabel,inputType);
		
		//required is taken from the definition
		CTMOption option = oc.getOption();
		boolean isRequired = pdi.isRequired();
		option.setRequired(isRequired);
		
		group.addChild(oc);

		// Holds the converted strings of the default values, compared with each choice's converted
		// value to mark which items start selected.
		HashSet<String> set = new HashSet<String>();
		
		//add all default values to a list that will be interrogated later when we
		//create a choice for each static value.
		if (pdi.isDefaultValueSet())
		{
			if (singleSelect)
			{
				set.add(getStringValueOfValue(pdi, pdi.getDefaultValue()));
			}
			else
			{
				List<?> defaultValues = (List<?>)pdi.getDefaultValue();
				for (Object defaultValue : defaultValues)
				{
					set.add(getStringValueOfValue(pdi, defaultValue));
				}
			}
		}
		boolean hasDefaultValue = set.size() > 0;
		
		StringBuilder ctmDefaultValuesOptionNameList = new StringBuilder();

		class ValueLabel
		{
			String _value;
			String _label;
		}
			
		// The values are assumed to be a List of ValueItem for ValueType.LIST; the cast is
		// unchecked.
		List<ValueItem> values = (List<ValueItem>)vpi.getValues(_locale,ValueType.LIST);
		List<ValueLabel> valueLabels = new ArrayList<ValueLabel>(values.size());
		
		//first convert the list of values into label/value pairs which
		//can be used as choices.
		for (ValueItem vi : values)
		{
			ValueLabel valueLabel = new ValueLabel();
			valueLabel._value = getStringValueOfValue(pdi,vi.getValue());
			valueLabel._label = vi.getLabel(_locale);
			valueLabels.add(valueLabel);
		}

		//SASPrompts has a few special values that will be put into a choice
		//list whenever they are allowed for the definition
		if (pdi instanceof SupportedSpecialValuesInterface)
		{
			SupportedSpecialValues supportedSpecialValues = ((SupportedSpecialValuesInterface)pdi).getSupportedSpecialValues();
			if (supportedSpecialValues!=null)
			{
				if (supportedSpecialValues.isMissingValuesSupported())
				{
					// String types use the blank missing value, all other types use the dot.
					ValueLabel valueLabel = new ValueLabel();

					DataTypeInterface dti = pdi.getPromptDataType();
					if (dti instanceof StringType)
					{
						valueLabel._label = MissingValues.toDisplayString(MissingValues._BLANK_, _locale);
						valueLabel._value = getStringValueOfValue(pdi, MissingValues._BLANK_);
					}
					else					
					{
						valueLabel._label = MissingValues.toDisplayString(MissingValues.Dot, _locale);
						valueLabel._value = getStringValueOfValue(pdi, MissingValues.Dot);
					}
					
					valueLabels.add(valueLabel);
				}
				if (supportedSpecialValues.isAllSupported())
				{
					ValueLabel valueLabel = new ValueLabel();
					valueLabel._label = SpecialValues.toDisplayString(SpecialValues.ALL, _locale);
					valueLabel._value = getStringValueOfValue(pdi, SpecialValues.ALL);
					valueLabels.add(valueLabel);
				}
			}
		}
		
		String singleSelectWithGeneratedNoneValue = null;
		
		//If it was single selection, we may need to generate a "none" value for them
		if (singleSelect)
		{
			//If the value is not required and there is no default,
			//a "None" value must be entered
			if (!isRequired && !hasDefaultValue && valueLabels.size()>0)
			{
				//Find a value that doesn't conflict with any of the choice values.
				HashSet<String> valueSet = new HashSet<String>();
				for (ValueLabel vl : valueLabels)
				{
					valueSet.add(vl._value);
				}
				
				// This generates the same binary-string sequence as processModalGroup, checked
				// against the choice values, including the special ones.
				for (long l=0;;l++)
				{
					singleSelectWithGeneratedNoneValue = Long.toBinaryString(l);
					if (!valueSet.contains(singleSelectWithGeneratedNoneValue))
					{
						break;
					}
				}

				String name = getNameForUI();
				OptionItem oi = new OptionItem(name,_bundle.getString("None.txt"),singleSelectWithGeneratedNoneValue);
				oc.addChild(oi);
				ctmDefaultValuesOptionNameList.append(name);
			}
		}

		//finally, create the choices for each value
		for (ValueLabel vi : valueLabels)
		{
			String name = getNameForUI();
			String value = vi._value;
			if (set.contains(value))
			{
				//If the list contains the choice, then add it to the list of default values
				if (ctmDefaultValuesOptionNameList.length() > 0)
				{
					ctmDefaultValuesOptionNameList.append(',');
				}
				ctmDefaultValuesOptionNameList.append(name);
			}
			OptionItem oi = new OptionItem(name,vi._label,value);
			oc.addChild(oi);
		}
		
		if (ctmDefaultValuesOptionNameList.length() > 0)
		{
			oc.setDefaultValue(ctmDefaultValuesOptionNameList.toString());
		}
		
		if (singleSelect)
		{
			// This stays null when no None item was added, which makes the inputparam check skip
			// the None comparison.
			ssi._generatedNoneValue = singleSelectWithGeneratedNoneValue;
			_promptsList.add(ssi);
		}
		else
		{
			_promptsList.add(msi);

			//add requirements if there are minimum or maximums
			int minCount = sdi.getMinimumValueCount();
			int maxCount = sdi.getMaximumValueCount();
			
			if (minCount > 0 || maxCount != Integer.MAX_VALUE)
			{
				Requirement requirement = new Requirement();
				String requirementCondition;
				String message;
				if (minCount <=0)
				{
					requirementCondition = String.format("$%s.size() <= %d", optionName,maxCount);
					String pattern = _bundle.getString("MultiSelectOnlyMax.fmt.txt");
					message = Message.format(pattern,maxCount,optionLabel);
				}
				else if (maxCount == Integer.MAX_VALUE)
				{
					requirementCondition = String.format("$%s.size() >= %d", optionName,minCount);
					String pattern = _bundle.getString("MultiSelectOnlyMin.fmt.txt");
					message = Message.format(pattern,new Integer(minCount),optionLabel);					
				}
				else if (minCount == maxCount)
				{
					requirementCondition = String.format("$%s.size() == %d", optionName,minCount);
					String pattern = _bundle.getString("MultiSelectOnly.fmt.txt");
					message = Message.format(pattern,minCount,optionLabel);					
				}
				else
				{
					requirementCondition = String.format("$%1$s.size() >= %2$d && $%1$s.size() <= %3$d", optionName,minCount,maxCount);
					String pattern = _bundle.getString("MultiSelectMinMax.fmt.txt");
					message = Message.format(pattern,minCount,maxCount,optionLabel);					
				}
				requirement.setCondition(requirementCondition);
				requirement.setMessage(message);
				_ctm.addRequirement(requirement);
			}
		}
						
		return oc;
	}

	/**
	 * Convenience method for translating a value to a String.
	 * 
	 * @param pdi => The {@link PromptDefinitionInterface} that determines the data type and interpretation of the value.
	 * @param defaultValue => Object that needs to be translated into a String.
	 * @return the String.
	 */
	private String getStringValueOfValue(PromptDefinitionInterface pdi, Object defaultValue)
	{
		String value;
		if (pdi instanceof ColorDefinitionInterface)
		{
			Color color = (Color)defaultValue;
			//ignore alpha
			int rgb = color.getRGB() & 0xffffff; 
			value = String.format("CX%06x",rgb);
		}
		else if ((defaultValue instanceof SpecialValues) || (defaultValue instanceof MissingValues))
		{
			DataTypeInterface type = pdi.getPromptDataType();
			
			//for collections use the type of the contained data
			DataTypeInterface typeToUse = type instanceof CollectionType ? ((CollectionType)type).getTypeOfData() : type;
			
			if (defaultValue instanceof MissingValues)
			{
				//A missing value uses "blank" for a StringType and "." otherwise.
				if ((defaultValue).equals(MissingValues._BLANK_) || (defaultValue).equals(MissingValues.Dot))
				{
					defaultValue = typeToUse instanceof StringType ? MissingValues._BLANK_ : MissingValues.Dot;
				}
			}
			
			//exactly one macro variable value is expected
			Map<?, ?> macroVariableValues = typeToUse.getMacroVariableValues(pdi, defaultValue, _locale);
			// Exactly one macro variable value is required; any other count stops the conversion.
			if (macroVariableValues.size()!=1)
			{
				throw new PromptConversionRuntimeException(String.format("getMacroVariableValues() returned not 1 but %d values",macroVariableValues.size()));
			}
			
			value = (String) macroVariableValues.values().iterator().next();
		}
		else
		{
			//the default value is just what is used.
			value = defaultValue.toString();
		}
		return value;
	}
	
	/**
	 * Sets default and required from the prompt definition.
	 * 
	 * @param uiElement => The UI Element.  Note: The caller should have already set the type.
	 * @param pdi => The prompt definition.
	 */
	private void setBasic(CTMUIElement uiElement, PromptDefinitionInterface pdi)
	{
		CTMOption option = uiElement.getOption();
		
		//set default
		if (pdi.isDefaultValueSet())
		{
			option.setDefaultValue( getStringValueOfValue(pdi,pdi.getDefaultValue()));
		}
		
		option.setRequired(pdi.isRequired());
	}

	/**
	 * Sets default and required.
	 * 
	 * @param uiElement => The UI Element.  Note: The caller should have already set the type.
	 * @param isDefaultValueSet => Is the default set.
	 * @param isRequired => Is the value required.
	 * @param defaultValue => The default value to set.
	 */
	private void setDefaultAndRequired(CTMUIElement uiElement, boolean isDefaultValueSet, boolean isRequired, Object defaultValue)
	{
		CTMOption option = uiElement.getOption();
			
		//set default
		if (isDefaultValueSet)
		{
			// The range default values are written with toString as they come, without the
			// special-value handling in getStringValueOfValue.
			option.setDefaultValue(defaultValue.toString());
		}			
		
		option.setRequired(isRequired);
	}
	
	/**
	 * Checks whether the UI Element will be a static choice list.
	 * 
	 * In order to determine whether a static list should be generated for this
	 * type of UI Element the definition has to:
	 * <ol>
	 * <li>be a {@link ValueProviderDefinitionInterface}</li>
	 * <li>have a {@link StaticValueProvider} which represents a fixed
	 *     list of values.</li>
	 * <li>be a {@link SelectableDefinitionInterface}.</li>
	 *     </ol>
	 * @param pdi => The PromptDefinition
	 * @return the ValueProvider if the {@link PromptDefinitionInterface} is
	 * a {@link ValueProviderDefinitionInterface} and whether the provider requires a 
	 * static list; otherwise, null. 
	 */
	private ValueProviderInterface shouldItBeProcessedAsAStaticList(PromptDefinitionInterface pdi)
	{
		if(pdi instanceof ValueProviderDefinitionInterface)
		{
			ValueProviderDefinitionInterface vpdi = (ValueProviderDefinitionInterface)pdi;
			ValueProviderInterface vp = vpdi.getValueProvider();
			if (vp == null)
			{
				return null;
			}
			if (vp instanceof StaticValueProvider)
			{
				if (pdi instanceof SelectableDefinitionInterface)
				{
					return vp;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns true if the {@link PromptDefinitionInterface} should be
	 * processed as having an unsupported UI.  for now, we assume that
	 * a default value of All or Missing Values requires an unsupported
	 * UI.
	 * 
	 * @param pdi => The Prompt Definition.
	 * @return true if the defintion should be processed as unsupported.
	 */
	private boolean shouldItBeProcessedAsUnsupported(PromptDefinitionInterface pdi)
	{
	
		if (pdi.isDefaultValueSet())
		{
			Object defaultValue = pdi.getDefaultValue();

			// All
			if (defaultValue instanceof SpecialValues && ((SpecialValues)defaultValue).compareTo(SpecialValues.ALL)==0)
			{
				return true;
			}
			else if (defaultValue instanceof MissingValues)
			{
				return true;
			}	
		}

		return false;
	}

	/**
	 * Get name for a group <br>
	 * 
	 * @return the name
	 */
	private String getNameForCTMGroup()
	{
		// The names carry a counter so they stay unique within this converter, for example
		// "@!group0", "@!group1".
		return "@!group"+_groupCount++; 
	}

	/**
	 * Get a unique name for a UI element.
	 * 
	 * @return the name
	 */
	private String getNameForUI()
	{
		return "@!ui"+_miscCount++; 
	}

	/**
	 * Naming convention: The option name used for a prompt definition must have
	 * a static, counter-based part, appended to a base value.
	 *  
	 * @return the name
	 */
	private String getAppenderForPromptName()
	{
		// Appended to the prompt name to make the option name, so "p" becomes "p-0", then "p-1"
		// for the next prompt; the counter is shared by all prompts.
		return "-"+_promptCount++; 
	}

	/**
	 * Name for a foreach loop temp variable.
	 *  
	 * @return the name
	 */
	private String getNameForForeachLoops()
	{
		// A fixed name is used in every generated foreach loop; each loop sits in its own #if
		// block.
		return "I-T-E-M";
	}
}
