package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Defines a prompt for a modal group.
 *
 */
public class ModalGroupDefinition extends TextDefinition {

    public ModalGroupDefinition() {
        init();
    }

    private void init() {
        // A modal group prompt only allows its defined choices, so user-entered values are turned
        // off.
        setAllowUserValues(false);
    }


    /**
     * Returns the subgroups beneath the specified modal group.
     * 
     * @param modalGroup ModalGroupInterface contains the modal group.
     * @return List containing the subgroups for the specified modal group.
     */
    public List getModalChoiceGroups(final ModalGroupInterface modalGroup) {
        return modalGroup.getPromptSubgroups(false);
    }

    public String getDefinitionElementName() {
        return "ModalGroupDefinition";
    }

    public void consumeAttributes(final AttributesProvider provider) {
        super.consumeAttributes(provider);
        // The attribute is consumed and its value discarded, so the false from init is kept
        // whatever the XML says.
        provider.consumeBooleanAttr("allowUserValues", true);
    }

    /**
     * Writes only allowUserValues, leaving out the provider output of the superclass.
     */
    protected void writeValueProvider(final Element element, final PromptsWritingContext writingContext) {
        XmlUtil.setBooleanAttr(element, "allowUserValues", isAllowUserValues(), true);
    }

}
