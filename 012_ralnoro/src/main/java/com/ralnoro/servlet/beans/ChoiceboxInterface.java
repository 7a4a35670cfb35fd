package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.io.IOException;

/**
 *	Interface for control which contains a list of one or more values or choices.
 */
public interface ChoiceboxInterface extends TransformationInterface, ComponentInterface {

    /**
    * The integer index of the single choice which should be selected.
    * @param index Value of selected index into collection content list
    */
    public void setSelectedIndex( int index ) throws IOException;

    /**
     * The integer index of the single choice which was selected.
     * @return The selected index
     */
    public int getSelectedIndex();

	/**
	 * This is the selected item's value, IE:
	  <select name="select">
          <option value="item1" selected>Item 1</option>
	 * In the above example, "item1" is the value set in this property whereas
	 * "Item 1" is the value set in the getDescriptionModel value (Description property).
	 * <p>
	 * @param item
	 */
    public void setSelectedItem( String item ) throws IOException;

    /**
     * The option value, not its description text.
     */
    public String getSelectedItem();

    /**
     * The collection model containing the descriptions for the options to be displayed.
     * @param descriptionModel
     */
    public void setDescriptionModel( StaticOrderedCollectionInterface descriptionModel );

    /**
     * Supplies the visible option descriptions, in order.
     */
    public StaticOrderedCollectionInterface getDescriptionModel();

}
