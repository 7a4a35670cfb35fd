/*
 * Chooses which prompt editor class to instantiate for a prompt model component, without building
 * any widgets. The one- and two-argument overloads narrow to the three-argument form. The
 * two-argument form takes the data provider from the component's dynamic values context when one
 * exists. Checks run in a fixed order, and the first match wins: fixed definitions get
 * FixedPromptPanel. A PromptDataProviderInterface not connected to the definition gets
 * PromptEditorPanel. A modal group definition gets a ValueProviderPromptPanel over its visible
 * choices. A value provider definition gets ValueProviderPromptPanel or PromptEditorPanel,
 * depending on whether a provider is set. Anything else falls back to PromptEditorPanel.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DefaultPromptGroupPanelModel;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionEnum;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromptComponentFactory
{

	private PromptComponentFactory()
	{
	}
	/**
	 * The constructor is private, so in the shown code this static field holds the only instance.
	 */
	public static PromptComponentFactory defaultInstance = new PromptComponentFactory();
	
	public PromptVisualEditorInterface getPromptVisualEditor(
			PromptComponentModelInterface component)
	{
		// The group panel is only dereferenced for modal group definitions, so this overload's
		// null is used only for other prompt kinds.
		return getPromptVisualEditor(component,null);
	}
	
	public PromptVisualEditorInterface getPromptVisualEditor(
			PromptComponentModelInterface component,PromptGroupPanelModelInterface groupPanel)
	{
		DataProviderInterface dp = null;
		// dp stays null when there is no dynamic context, which skips the data-provider check
		// below.
		if(component.getDynamicPromptValuesContext()!= null)
			dp = component.getDynamicPromptValuesContext().getDataProvider();
		
		return getPromptVisualEditor(component,groupPanel,dp);
	}
	
	public PromptVisualEditorInterface getPromptVisualEditor(
			PromptComponentModelInterface component,PromptGroupPanelModelInterface groupPanel, DataProviderInterface dp)
	{
		PromptVisualEditorInterface promptPanel = null;
		PromptDefinitionInterface promptDefinition = component
				.getPromptDefinition();

		// Checked before anything else, so a fixed prompt never gets an editable panel, whatever
		// its data provider or definition type.
		if (promptDefinition.isFixed())
		{
			promptPanel = new FixedPromptPanel();
			return promptPanel;
		}
		
		
		//this means that the prompt uses the PromptDataProvider and that we don't want to use the 
		//associated value provider to render it
		if(dp != null && dp instanceof PromptDataProviderInterface && !((PromptDataProviderInterface)dp).isConnected(promptDefinition))
		{
			promptPanel = new PromptEditorPanel();
		}
		
		if(promptPanel == null)
		{
			// create a StaticValueProvider from the visible modal choices and
			// create a ValueProviderPromptPanel that uses the StaticValueProvider.
			if (PromptDefinitionEnum.ModalGroupDefinition == PromptDefinitionEnum
					.valueOf(promptDefinition))
			{
				// Each non-hidden modal group becomes a ValueItem pairing its label with the value
				// of its ModalChoiceGroupInterface. The cast needs each entry to be a
				// DefaultPromptGroupPanelModel. Hidden groups are skipped, so a prompt with three
				// groups and one hidden offers two choices.
				List modalChoices = groupPanel.getModalGroups(component);
				StaticValueProvider svp = new StaticValueProvider();
				
				List values = new ArrayList();
				ValueItem item;
				Iterator iterator = modalChoices.iterator(); 
				while (iterator.hasNext())
				{
					PromptGroupPanelModelInterface choiceGroup = (PromptGroupPanelModelInterface) iterator
							.next();
					if(choiceGroup.isHiddenGroup()) 
						continue;
					String label = choiceGroup.getLabel();
					item = new ValueItem(label,
							((ModalChoiceGroupInterface)((DefaultPromptGroupPanelModel)choiceGroup).getPromptGroup()).getValue());
					values.add(item);
				}
				
				svp.setValues(values,component.getLocale());
				promptPanel = new ValueProviderPromptPanel(svp);
			}
	
			if (promptPanel == null)
			{
				if (promptDefinition instanceof ValueProviderDefinitionInterface)
				{
					ValueProviderDefinitionInterface basePromptDefintion = (ValueProviderDefinitionInterface) promptDefinition;
					if (basePromptDefintion.getValueProvider() == null)
					{
						promptPanel = new PromptEditorPanel();
					}
					else
						promptPanel = new ValueProviderPromptPanel();
				}
			}
		}
		
		// Catches definitions matching none of the branches above, so the method never returns
		// null.
		if (promptPanel == null)
			promptPanel = new PromptEditorPanel();

		return promptPanel;
	}
}
