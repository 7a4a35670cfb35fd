/*
 * Reacts to one changed prompt by walking a prompt group, its prompts and its subgroups, and
 * applying each attribute dependency that points at that prompt. For each match, the dependency's
 * condition selects the main or the else operand, which is evaluated against the PromptValues and
 * transformed. The result is then written as the prompt's value, used to clear that value, or
 * handed to configureAttributes as a one-entry map. Objects whose attributes changed are recorded
 * by attribute name, and rejected prompt values are kept per dependency. Callers read
 * getConfiguredObjects and getConfigurationExceptions after the visit; both maps stay null until a
 * first entry is added.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.MutablePromptDefinitionV2Interface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.storage.simplesqlmodel.ValueOperandV2Interface;
import com.ralnoro.util.AttributeConfigurationInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Inspect the provided PromptGroupInterface and configure any objects that
 * have attribute dependencies on the controlling prompt.
 */
public class ConfigurePromptVisitor implements PromptValuesVisitorInterface
{
    /**
     * Maps each configured object to the distinct attribute names changed on it during this visit.
     */
    private Map<AttributeConfigurationInterface, List<String>> configuredObjects;
    /**
     * Holds the InvalidPromptValueException raised for a dependency, at most one per dependency.
     */
    private Map<AttributeDependencyInterface, Exception> configurationExceptions;

    /**
     * Compared by reference against each dependency's dependent-on prompt.
     */
    private PromptDefinitionInterface changedPrompt;
    private Object changedPromptValue;

    public ConfigurePromptVisitor(PromptDefinitionInterface changedPrompt, Object changedPromptValue)
    {
        this.changedPrompt = changedPrompt;
        this.changedPromptValue = changedPromptValue;
    }

    //Visits the group, its prompts and its subgroups and processes the attribute dependencies
    //of each prompt or group.
    public void accept(PromptValuesInterface promptValues)
    {
        // The root group goes into the list first, so its own dependencies are processed along
        // with those of its prompts and subgroups.
        List promptsAndSubgroups = new ArrayList();
        promptsAndSubgroups.add(promptValues.getPromptGroup());
        promptValues.getPromptGroup().getPromptDefinitionsAndSubgroups(promptsAndSubgroups, true, true, true);

        final Iterator promptsIterator = promptsAndSubgroups.iterator();
        while(promptsIterator.hasNext())
        {
            Object nextPromptOrSubgroup = promptsIterator.next();
            // Items that are neither mutable prompts nor V2 groups are skipped.
            if(nextPromptOrSubgroup instanceof MutablePromptDefinitionV2Interface)
            {
                MutablePromptDefinitionV2Interface prompt = (MutablePromptDefinitionV2Interface)nextPromptOrSubgroup;
                List dependencies = prompt.getDependentPromptsForAttributes();
                configureDependencies(promptValues, prompt, dependencies);
            }
            else if(nextPromptOrSubgroup instanceof PromptGroupV2Interface) {
                final PromptGroupV2Interface group = (PromptGroupV2Interface) nextPromptOrSubgroup;
                final List dependencies = group.getDependentPromptsForAttributes();
                configureDependencies(promptValues, group, dependencies);
            }
        }
    }

    /**
     * Process the list of attribute dependencies for the <code>objectToConfigure</code>, using the
     * <code>PromptValuesInterface</code> as the context for the value operand.
     */
	@SuppressWarnings("unchecked")
	private void configureDependencies(PromptValuesInterface promptValues, final AttributeConfigurationInterface objectToConfigure,
            List dependencies)
    {
		// The operand context carries the PromptValues under this key, and it is passed to
		// evaluateOperand.
		HashMap context = new HashMap(1);
		context.put("PROMPT_VALUES_OPERAND_CONTEXT", promptValues);

        if (dependencies!=null) {
			for (Iterator dependenciesIterator = dependencies.iterator(); dependenciesIterator.hasNext();) {
				AttributeDependencyInterface dependency = (AttributeDependencyInterface) dependenciesIterator.next();

				// Only dependencies on the changed prompt are applied, and identity, not equals,
				// decides the match.
				if(dependency.getPromptAttributeIsDependentOn() == changedPrompt) {
					ValueOperandV2Interface valueOperand = null;
					if(dependency.isConditionMet(promptValues)) {
						valueOperand = dependency.getValueOperand();
					}
					else {
						valueOperand = dependency.getElseValueOperand();
					}
					// If the condition fails and there is no else operand, the attribute is left
					// untouched and nothing is recorded.
					if(valueOperand != null) {
						Object valueOperandValue = valueOperand.evaluateOperand(Locale.US, context);

						String attName=dependency.getPromptAttributeName();
						Object attValue = dependency.transformAttributeValue(valueOperandValue);
						boolean addConfiguredObject = true;

						// An attribute named "value" (in any case) on a prompt sets the prompt's
						// own value instead of calling configureAttributes.
						if ((objectToConfigure instanceof PromptDefinitionInterface) && "value".equalsIgnoreCase(attName)) {
							if (valueOperand instanceof AttributeDependencyClearOperand) {
								// A clear operand clears the value instead of setting its
								// evaluated result, and the prompt is then recorded as configured.
								promptValues.clearPromptValue((PromptDefinitionInterface)objectToConfigure);
							}
							else {
								addConfiguredObject = false;

                                PromptDefinitionInterface pdi = (PromptDefinitionInterface)objectToConfigure;
								// A temporary listener detects whether setPromptValue fired a
								// change event. The prompt is recorded only then, so a rejected
								// value, or a set that fires no event, leaves it unrecorded.
								MyPromptValueChangeListener listener = new MyPromptValueChangeListener();
								try {
									promptValues.addPromptValueChangeListener(listener);
                                    promptValues.setPromptValue(pdi, attValue, Locale.US);
								}
                                catch(InvalidPromptValueException e) {
									// A rejected value is stored against its dependency, and
									// processing goes on with the next dependency.
									addConfigurationException(dependency, e);
								}
                                finally {
									// Runs on success and failure alike, so the listener does not
									// stay registered on the PromptValues.
									addConfiguredObject = listener.eventFired;
									promptValues.removePromptValueChangeListener(listener);
								}
							}
						}
						else {
							final Map options = new HashMap(1);
							options.put(attName, attValue);
							// Any other attribute, or any attribute on a group, is passed as a
							// single-entry map with an empty second map, and it is always
							// recorded.
							objectToConfigure.configureAttributes(options, Collections.EMPTY_MAP);
						}
						if (addConfiguredObject) {
							addConfiguredObject(objectToConfigure, attName);
						}
					}
				}
			}
        }
    }

    /**
     * Always returns true so that other groups are inspected.
     */
    public boolean shouldContinue()
    {
        return true;
    }

    public Map<AttributeConfigurationInterface, List<String>> getConfiguredObjects()
    {
        return this.configuredObjects;
    }

	private void addConfiguredObject(AttributeConfigurationInterface configuredObject, String attributeModified)
    {
        List<String> attributes;

        // Created on first use, so getConfiguredObjects returns null when nothing was configured.
        if (this.configuredObjects == null) {
            this.configuredObjects = new HashMap<>();
        }
        if (!this.configuredObjects.containsKey(configuredObject))
        {
            attributes = new ArrayList<>();
            this.configuredObjects.put(configuredObject, attributes);
        } else {
            attributes = this.configuredObjects.get(configuredObject);
        }
        // Duplicates are dropped: two dependencies that set "enabled" on one prompt leave a single
        // "enabled" entry.
        if (!attributes.contains(attributeModified))
        {
            attributes.add(attributeModified);
        }
    }

    public Map<AttributeDependencyInterface, Exception> getConfigurationExceptions()
    {
        return this.configurationExceptions;
    }

	private void addConfigurationException(AttributeDependencyInterface dependency, Exception e)
    {
        if (this.configurationExceptions == null) {
            this.configurationExceptions = new HashMap<>();
        }
        // A later exception for the same dependency replaces the earlier one.
        this.configurationExceptions.put(dependency, e);
    }

	private class MyPromptValueChangeListener implements PromptValueChangeListener {

		public boolean eventFired;

		public MyPromptValueChangeListener() {
			eventFired = false;
		}

		public void promptValueChanged(PromptValueChangeEventInterface event) {
			if(event != null) {
				// Any non-null event counts, whichever prompt it names.
				eventFired = true;
			}
		}
	}
}
