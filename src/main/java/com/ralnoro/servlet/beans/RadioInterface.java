package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.io.IOException;

/**
 * A group of radio buttons, one per item of its model, of which one is
 * selected.
 */
public interface RadioInterface extends TransformationInterface, ComponentInterface {

    /** Selects the button at the index (0-based) among the model's items. */
    void setSelectedIndex(int index) throws IOException;

    /**
     * The 0-based index into the model's items.
     */
    int getSelectedIndex();

    /** Selects the button whose item equals the value. */
    void setSelectedItem(String item) throws IOException;

    /**
     * The item of the selected button, as given by the model.
     */
    String getSelectedItem();

    /** Whether a line break follows each button. */
    void setBreak(boolean value);

    boolean isBreak();

    /** The labels shown beside the buttons, one per item; by default the items themselves. */
    void setDescriptionModel(StaticOrderedCollectionInterface model);

    /**
     * Labels are matched to items by position. The two collections must therefore have the same
     * order and length.
     */
    StaticOrderedCollectionInterface getDescriptionModel();
}
