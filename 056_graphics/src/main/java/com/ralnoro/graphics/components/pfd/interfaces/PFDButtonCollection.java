package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDAbstractButton;

/**
 * PFDButtonCollection Interface
 *
 */
public interface PFDButtonCollection
{

    /**
     * addButton method
     * @param button PFDAbstractButton - The button to add
     */
    public void addButton( PFDAbstractButton button );

    /**
     * addButton method
     * @param index int - the index to add the button to
     * @param button PFDAbstractButton - the button
     */
    public void addButton( int index, PFDAbstractButton button );

    /**
     * removeButton method
     * @param button PFDAbstractButton - The button to remove
     * @return boolean - true if successfully removed, false otherwise
     */
    public boolean removeButton( PFDAbstractButton button );

    /**
     * removeButton method
     * @param index int - The index to remove the button from
     * @return PFDAbstractButton - The removed button
     */
    public PFDAbstractButton removeButton( int index );

    /**
     * removeAllButtons method
     */
    public void removeAllButtons();

    /**
     * getButton method
     * @param index int -  The index of the buttom
     * @return PFDAbstractButton - The PFDAbstractButton
     */
    public PFDAbstractButton getButton( int index );

    /**
     * containsButton method
     * @param button PFDAbstractButton - The PFDAbstractButton
     * @return boolean - true if the button is contained in this collection
     */
    public boolean containsButton( PFDAbstractButton button );

    /**
     * indexOfButton method
     * @param button PFDAbstractButton - The button to look up
     * @return int - The index
     */
    public int indexOfButton( PFDAbstractButton button );

    /**
     * getNumButtons method
     * @return int - The number of buttons in this collection
     */
    public int getNumButtons();

}
