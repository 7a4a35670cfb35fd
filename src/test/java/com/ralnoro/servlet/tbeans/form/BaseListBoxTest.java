/*
 * Checks that selecting by value finds the item's index counted from the start of the model, even
 * when a plain string with no value comes first.
 */
package com.ralnoro.servlet.tbeans.form;

import static org.junit.Assert.assertEquals;

import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.tbeans.models.Item;

import javax.swing.DefaultListModel;

import org.junit.Test;

public class BaseListBoxTest {

    @Test
    public void selectsTheItemWithTheGivenValueWhenPlainEntriesComeFirst() throws Exception {
        DefaultListModel model = new DefaultListModel();
        model.addElement("none");
        model.addElement(new Item("Red", "r"));
        model.addElement(new Item("Blue", "b"));
        ListBox list = new ListBox("colour", model);
        list.setSelectedItem("b");
        // "none" is at 0, Red at 1 and Blue at 2, so the value "b" has to map to index 2.
        assertEquals(2, list.getSelectedIndex());
    }
}
