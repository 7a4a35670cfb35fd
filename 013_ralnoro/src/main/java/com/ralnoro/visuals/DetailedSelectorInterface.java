package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.util.Command;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.util.Vector;

/**
    The DetailedSelectorInterface interface declares the methods
    used by the <code>DetailedPanel</code> to deal with
    the items displayed in the master list.
    Examples include <code>ComboBoxMultiSelectPanel</code>
    where the master list is a <code>ComboBox</code>.
    It is expected that these detailed selectors will be used in
    conjuction with the GUI interfaces <code>{@link com.ralnoro.util.DisplayableObjectInterface}</code>
    and {@link com.ralnoro.util.EditableObjectInterface}.
    Some additional methods are implemented by these selector objects
    as they are often used to separate the object model layer from
    the GUI presentation layer.
 */
public interface DetailedSelectorInterface extends ItemSelectable {
    /**
     * Takes the model to detach as an argument, unlike setModelInterface, which replaces the
     * current model.
     */
    void detachModel(ModelInterface model);

    ModelInterface getModelInterface();

    void setModelInterface(ModelInterface model);

    Vector getRequiredInterfaces();

    void setDetailsComponent(java.awt.Component comp);

    /**
     * Two separate command sets are returned, one here and one from getBottomButtonPanelCommands.
     */
    Command[] getButtonPanelCommands();

    Command[] getBottomButtonPanelCommands();

    /**
     * Returns a java.awt.Component, the same type that setDetailsComponent accepts.
     */
    Component getComponent();

    String getComponentTitle();

    void enableButtons();
}
