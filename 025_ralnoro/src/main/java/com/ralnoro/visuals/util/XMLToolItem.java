package com.ralnoro.visuals.util;

import java.awt.event.ActionListener;

import javax.swing.Action;

/**
 * XMLToolItem
 * This is an interface for XML tool items.
 * It lists all the possible XML tags for tool items.
 *
 */
public interface XMLToolItem {

    /**
     * Getter for the itemId property.
     * @return the current value of the itemId property
     */
    String getItemId();

    /**
     * Getter for the command property.
     * @return the current value of the command property
     */
    String getCommand();

    /**
     * Getter for the text property.
     * @return the current value of the text property
     */
    String getText();

    /**
     * Getter for the mnemonicTag property.
     * @return the current value of the mnemonicTag property
     */
    String getMnemonicTag();

    /**
     * Getter for the iconTag property.
     * @return the current value of the iconTag property
     */
    String getIconTag();

    /**
     * Getter for the tip property.
     * @return the current value of the tip property
     */
    String getTip();

    /**
     * Getter for the help property.
     * @return the current value of the help property
     */
    String getHelp();

    /**
     * Getter for the value of a user defined XML tag.
     * @param anyTag name of the tag
     * @return the value of the tag
     */
    String getXMLTag(String anyTag);

     /**
     * Getter for the state property.
     * @return the current value of the state property
     */
    boolean getState();

    /**
     * Setter for the state property.
     * @param newValue the new value of the state property
     */
    void setState(boolean newValue);

    /**
     * Set the Visible state.
     * @param newV new state
     */
    void setVisible(boolean newV);

    /**
     * Get the Visible state.
     */
    boolean isVisible();

    /**
     * Getter for the enabled property.
     * @return the current value of the enabled property
     */
    boolean getEnabled();

    /**
     * Set the Enabled state.
     * @param newV new state
     */
    void setEnabled(boolean newV);

    /**
     * Set the icon tag.
     * @param newV new icon tag
     */
    void setIconTag(String newV);

    /**
     * Getter for the transDesc property.
     * @return the current value of the transDesc property
     */
    String getTransDesc();

    /**
     * Set the transDesc tag.
     * @param newValue the new value of the transDesc property
     */
    void setTransDesc(String newValue);

    /**
     * An interface to the action object for easy creation of menu items.
     *
     * @param  action object for the button.
     * @return  void
     */
    void setAction(Action action);

    /**
     * An interface to the action listener object for easy creation of menu items.
     *
     * @param  l the listener to add.
     * @return  void
     */
    void addActionListener(ActionListener l);


    /**
     * An interface to the action listener object for easy creation of menu items.
     *
     * @param  l the listener to remove.
     * @return  void
     */
    void removeActionListener(ActionListener l);


}
