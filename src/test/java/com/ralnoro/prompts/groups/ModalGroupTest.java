package com.ralnoro.prompts.groups;

import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;

/**
 * A plain TransparentGroup placed before a ModalChoiceGroup for value M must not stop the lookup
 * by M from returning that choice group.
 */
public class ModalGroupTest {

    @Test
    public void theChoiceGroupForAValueIsFoundBesideAPlainTransparentGroup() {
        ModalGroup modal = new ModalGroup();
        modal.addPromptSubgroup(new TransparentGroup());
        ModalChoiceGroup choice = new ModalChoiceGroup("Monthly", Locale.US, "M");
        modal.addPromptSubgroup(choice);

        assertSame(choice, modal.getModalChoiceGroupForValue("M"));
    }
}
