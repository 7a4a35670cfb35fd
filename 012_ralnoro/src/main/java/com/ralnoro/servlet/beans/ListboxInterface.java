package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.io.IOException;

/**
 *	Interface for a listbox, which is a container box which gets its choices from the Description model.
 */
public interface ListboxInterface extends TransformationInterface, ComponentInterface {

	/**
	 * The number of rows of the list which are to be visible.
	 * @param size
	 */
	public void setSize(int size);

	/**
	 * Number of visible rows, which is independent of how many options exist.
	 */
	public int getSize();

	/**
	 * This is true if multiple selections can be made. False if only a single selection can be made.
	 * @param value
	 */
	public void setMultipleSelections(boolean value);

	/**
	 * When false, only one selection can be made.
	 */
	public boolean getMultipleSelections();

	/**
	 *	The integer index of the single choice which should be selected.
	 *	@param index
	 */
	public void setSelectedIndex(int index) throws IOException;

	/**
	 *	The integer indexes of the choices which should be selected.
     * @param indexes
	 */
	public void setSelectedIndexes( int[] indexes ) throws IOException;

	public int getSelectedIndex();

	/**
	 * Obtain the integer indexes of all selected entries.
	 */
	public int[] getSelectedIndexes();

	/**
	 *	The selected item's value, IE:
	  <select name="select">
          <option value="item1" selected>Item 1</option>
	 *	In the above example, "item1" is the value set in this property whereas
	 *	"Item 1" is the value set in the getDescriptionModel value (Description property).
	 * @param selectedItem
	 */
	public void setSelectedItem( String selectedItem ) throws IOException;

    /**
     * Selects several entries by value instead of by index.
     */
    public void setSelectedItems( StaticOrderedCollectionInterface values ) throws IOException;

	public String getSelectedItem();

	/**
	 * Values of all selected entries.
	 */
	public StaticOrderedCollectionInterface getSelectedItems( );

	/**
	 * The collection model containing the descriptions for the options to be displayed.
     * @param model
	 */
	public void setDescriptionModel( StaticOrderedCollectionInterface model );

	/**
	 * Option descriptions in display order.
	 */
	public StaticOrderedCollectionInterface getDescriptionModel();

}
