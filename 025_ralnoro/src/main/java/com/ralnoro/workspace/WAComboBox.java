package com.ralnoro.workspace;

import com.sun.java.swing.plaf.motif.MotifComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 *  Class to model a swing combo box (choice menu).
 */

public class WAComboBox extends JComboBox implements FocusListener {
    private static final long serialVersionUID = 1L;
    /**
     * If setModel is later called with another model, methods that use m_Model will keep acting on
     * this one.
     */
    protected cComboBoxModel m_Model;
    protected boolean m_bFocusViaKeyboard = false;

    /**
         *  A constant used to mark a separator
         *  line into the content of the editbox
         */
    public static Object SEPARATOR = new Object();

    /**
     *  The default constructor for this control
     */

    public WAComboBox() {
        this(false);
    }

    /**
         *  A constructor which allows to specify if the
    *      items of the editbox sorted
         *
         *  @param  bSorted if the items are sorted
         */

    public WAComboBox(boolean bSorted) {
        this(bSorted, true);
    }

    /**
         *  A constructor which allows to specify if the
        *      items are sorted and their order
         *
         *  @param  bSorted if the items are sorted
         *	@param  bAscending the order of the sorted items
         */

    public WAComboBox(boolean bSorted, boolean bAscending) {
        // m_Model must be set before setModel, because the sorting and index methods all go
        // through m_Model rather than getModel().
        m_Model = new cComboBoxModel(bSorted, bAscending);
        setModel(m_Model);
    }

    /**
         *  A constructor which allows to specify  the
        *      items of the editbox
         *
         *  @param  oaItems	the items of the list
         */

    public WAComboBox(Object[] oaItems) {
        this(oaItems, false);
    }

    /**
         *  A constructor which allows to specify if the
    *      items of the editbox sorted
         *
         *  @param  oaItems the items of the list
         *  @param  bSorted if the items are sorted
         */

    public WAComboBox(Object[] oaItems, boolean bSorted) {
        this(oaItems, bSorted, true);
    }

    /**
         *  A constructor which allows to specify if the
        *      items are sorted and their order
         *
         *  @param  oaItems	the items of the list
         *  @param  bSorted	if the items are sorted
         *	@param  bAscending	the order of the sorted items
         */

    public WAComboBox(Object[] oaItems, boolean bSorted, boolean bAscending) {
        m_Model = new cComboBoxModel(oaItems, bSorted, bAscending);
        setModel(m_Model);
    }

    /**
     *  Updates the UI (L&F) for this
     *  combo box.
     */

    public void updateUI() {
        // Picks a UI subclass for the current look and feel. This way the custom editor, popup,
        // renderer and separator-skipping keyboard navigation are installed under Windows, Motif
        // and every other look and feel.
        LookAndFeel lnf = UIManager.getLookAndFeel();
        ComboBoxUI ui;

        if (lnf instanceof WindowsLookAndFeel)
            ui = new cWindowsComboBoxUI();
        else if ("Motif".equals(lnf.getID()))
            ui = new cMotifComboBoxUI();
        else
            ui = new cBasicComboBoxUI();

        setUI(ui);
    }

    /**
     *  Processes focus lost notification.
     */

    public void focusLost(FocusEvent e) {
    }

    /**
     *  Processes focus gained notification.
     */

    public void focusGained(FocusEvent e) {
    }

    /**
        *  Sets autoselect property on editor.
        *
        *  @param      autoSelect Whether to enable
        * 			       or disable autoselect.
    */

    public void setAutoSelect(boolean autoSelect) {
        // Autoselect only applies when the editor component is a WATextField. With any other
        // editor, the setter does nothing and the getter reports false.
        Component cmp = (Component) getEditor().getEditorComponent();
        if (cmp instanceof WATextField) {
            ((WATextField) cmp).setAutoSelect(autoSelect);
        }
    }

    /**
        *  Gets autoselect property on editor.
        *
        *  @return     autoSelect Whether autoselect
        * 				  is enabled or disabled.
    */

    public boolean isAutoSelect() {
        Component cmp = (Component) getEditor().getEditorComponent();
        if (cmp instanceof WATextField) {
            return ((WATextField) cmp).isAutoSelect();
        }
        return false;
    }

    /**
        *  Gets the index where the specified item
        *  resides.
        *
        *  @param  item 			The item to position.
        *
        *  @return iIndex	The zero-based index of the
        *					 item, returns -1 if not found.
    */

    public int getIndexOf(Object item) {
        return (m_Model.getIndexOf(item));
    }

    /**
        *  Indicates if there are items inside combo box.
    */

    public boolean hasItems() {
        return (getItemCount() > 0);
    }

    /**
        *  Sets the model sorted flag.
        *
        *  @param  bSorted	The new sorted flag.
    */

    public void setSorted(boolean bSorted) {
        m_Model.setSorted(bSorted);
    }

    /**
        *  Gets the sorted flag.
        *
    *  @return boolean 	The sorted flag.
    */

    public boolean getSorted() {
        return (m_Model.getSorted());
    }

    /**
        *  Sets the order of sorting in combobox.
        *
    *  @param  bAscending If the order is ascending.
    */

    public void setOrder(boolean bAscending) {
        m_Model.setOrder(bAscending);
    }

    /**
        *  Gets the order of sorting in combobox.
    *
    *  @return bAscending If the order is ascending.
    */
    public boolean getOrder() {
        return (m_Model.getOrder());
    }

    /**
        *  Gets the editor component.
        *
        *  @return     textfield The editor component.
    */

    public JTextField getTextComponent() {
        // Assumes the editor component is a JTextField. Any other editor makes this cast throw
        // ClassCastException, and getText fails with it.
        return ((JTextField) getEditor().getEditorComponent());
    }

    /**
        *  Gets the text of the combobox editor.
        *
        *  @return     text Editor text.
    */

    public String getText() {
        return (getTextComponent().getText());
    }

    /**
        *  Removes all items from the list, selects none.
    */

    public void removeAllItems() {
        super.removeAllItems();

        // Explicitly clears the selection after the items are removed.
        setSelectedIndex(-1);
    }

    /**
         *  Adds the given list of items to the end of the list.
         *
         *  @param  lItems	The list of items to add.
         */

    public void addItems(List lItems) {
        m_Model.addElements(lItems.toArray());
    }

    /**
         *  Adds the given list of items to the end of the list.
         *
         *  @param  aItems	The array of items to add.
         */

    public void addItems(Object[] aItems) {
        m_Model.addElements(aItems);
    }

    /**
        *  Saves the combo-box items (values) to defaults-file.
        *  Up to 'nValues' elements are saved.
        *
        *  @param  sKey		The base key in the defaults file
        *  @param  nValues		Up to how many items to save.
        *
        *  <p>For example, if the key passed in is "OS", the saved
        *  keys would be:</p>
        *
        *  <pre><code>OS0 = "VMS"
        *  OS1 = "Windows"
        *  OS2 = "Unix"</code></pre>
    */

    public void saveItems(String sKey, int nValues) {
        WorkspaceFile appDefaults = Workspace.getWorkspace()
                .getAppDefaultsFile();
        // Nothing is written when there is no selection or its text is empty, so the keys saved
        // earlier stay as they were.
        Object selected = getSelectedItem();

        if (null == selected)
            return;

        String sSelected = selected.toString();
        if (sSelected.length() == 0)
            return;

        // The selected item is always stored under index 0, so a later loadItems puts it first in
        // an unsorted box.
        appDefaults.setPropertyString(sKey + 0, sSelected);

        // iValue counts the keys written, and iItem walks the list. The selected item is skipped,
        // so it is not saved twice. For example, with items A, B, C, D, C selected and nValues 3,
        // this writes OS0=C, OS1=A, OS2=B.
        for (int iValue = 1, iItem = 0; iItem < getItemCount(); iItem++) {
            Object item = getItemAt(iItem);

            // Uses equals, so every item equal to the selection is skipped, not just one.
            if (!selected.equals(item)) {
                appDefaults.setPropertyString(sKey + iValue, item.toString());
                iValue++;

                if (iValue >= nValues)
                    break;
            }
        }
    }

    /**
        *  Loads the combo-box items (values) from the
        *  defaults-file.
        *
        *  @param  sKey		The base key in the defaults file
        *  @param  nValues		Up to how many items to load.
    */

    public void loadItems(String sKey, int nValues) {
        WorkspaceFile appDefaults = Workspace.getWorkspace()
                .getAppDefaultsFile();

        // Reading stops at the first missing or empty key, so a gap ends the load. Items are
        // appended to the current contents rather than replacing them. In a sorted box they are
        // placed by the model's sort, not by key order.
        for (int iItem = 0; iItem < nValues; iItem++) {
            String sItem = appDefaults.getPropertyString(sKey + iItem, "");
            if (sItem.length() == 0)
                break;

            addItem(sItem);
        }
    }

    /**
         *  Sets the selected item in the JComboBox.  If
         *  the separator line symbol is passed in, we disallow
         *  selection of the item, since this doesn't make
         *  any sense to select it as an item.
         *
         *  @param  item	The item to select.
         */

    public void setSelectedItem(Object item) {
        // The check is by identity, so only the shared SEPARATOR object is blocked, not an
        // equal-looking item.
        if (item == WAComboBox.SEPARATOR)
            return;

        super.setSelectedItem(item);
    }

    /**
     *  Creates an instance of
     *  BasicComboPopup.
     */

    protected static ComboPopup createPopup(JComboBox cmb) {
        // Shared by all three UI classes, so the popup and renderer behave the same under every
        // look and feel.
        return new cComboPopup(cmb);
    }

    /**
         *  Creates an instance of
         *  BasicComboBoxRenderer
         */

    protected static BasicComboBoxRenderer createRenderer() {
        return new cComboBoxRenderer();
    }

/******************************************************************************
** B A S I C   C O M B O   B O X   M O D E L  C L A S S
******************************************************************************/

    /**
	|*  ComboBoxModel class which takes care of possible
	|*  sorting and order implications.
	*======================================================
	*/
    protected class cComboBoxModel extends DefaultComboBoxModel {
        private static final long serialVersionUID = 1L;
        protected boolean m_bSorted;
        protected boolean m_bAscending;

        /**
        	|* Constructor
        	|*/
        public cComboBoxModel(boolean bSorted, boolean bAscending) {
            m_bSorted = bSorted;
            m_bAscending = bAscending;
        }

        /**
        	|* Constructor
        	|*/
        public cComboBoxModel(Object items[], boolean bSorted, boolean bAscending) {
            m_bSorted = bSorted;
            m_bAscending = bAscending;
            // A null items array yields an empty model.
            if (null != items) {
                int nItems = items.length;
                for (int index = 0; index < nItems; index++)
                    addElement(items[index]);
            }
        }

        /**
    	|* Sets the sorted property of the model.
    	|*/
        public void setSorted(boolean bSorted) {
            if (bSorted != m_bSorted) {
                m_bSorted = bSorted;

                if (bSorted && getSize() > 0) {
                    int nItems = getSize();
                    // Copies the elements out first because removeAllItems empties the model being
                    // read.
                    List lItems = new ArrayList(nItems);
                    int iItem;

                    for (iItem = 0; iItem < nItems; iItem++)
                        lItems.add(getElementAt(iItem));

                    // m_bSorted is already true at this point, so each re-add below goes through
                    // the sorting addElement. The flag must be set before this rebuild. Turning
                    // sorting off leaves the current order as it is.
                    removeAllItems();

                    for (iItem = 0; iItem < nItems; iItem++)
                        addElement(lItems.get(iItem));
                }
            }
        }

        /**
    	|* Gets the sorted property of the model.
    	|*/
        public boolean getSorted() {
            return (m_bSorted);
        }

        /**
        	|* Sets the order of sorting in combobox.
        	|*/
        public void setOrder(boolean bAscending) {
            if (bAscending != m_bAscending) {
                // The sort order can only change on a sorted, empty model. Existing items would
                // otherwise stay in the old order, since nothing re-sorts them.
                if (!m_bSorted)
                    throw new UnsupportedOperationException("Cannot change sort-order of a non-sorted combobox model.");

                if (getSize() > 0)
                    throw new UnsupportedOperationException("Cannot change sort-order of a non-empty combobox model.");

                m_bAscending = bAscending;
            }
        }

        /**
    	|* Gets the order of sorting in combobox.
    	|*/
        public boolean getOrder() {
            // Asking an unsorted model for its order throws instead of returning a default.
            // WAComboBox.getOrder passes the exception on to its caller.
            if (!m_bSorted)
                throw new UnsupportedOperationException("Cannot get the sort order of an unsorted combobox.");

            return (m_bAscending);
        }

        /**
    	|* Adds an element to the model, at its sorted position
    	|* if the model is sorted, else at the end.
    	|*/
        public void addElement(Object obj) {
            if (m_bSorted) {
                // In a sorted model every element must have a non-null toString(), because a null
                // obj fails here. Insertion is a linear scan, so it costs O(n) per element.
                String sObject = obj.toString();
                int nElements = getSize();
                int iElement;

                for (iElement = 0; iElement < nElements; iElement++) {
                    // Comparison is on toString() and ignores case. An item equal to an existing
                    // one never breaks the loop, so it lands after its equals. For example, with
                    // ascending items "apple" and "Cherry", adding "banana" stops at "Cherry" (x <
                    // 0) and is inserted at index 1.
                    int x = sObject.compareToIgnoreCase(getElementAt(iElement)
                            .toString());
                    if (x < 0 && m_bAscending)
                        break;
                    else if (x > 0 && !m_bAscending)
                        break;
                }

                // Calls the superclass directly because this class's own insertElementAt throws
                // while the model is sorted.
                super.insertElementAt(obj, iElement);
            } else
                super.addElement(obj);
        }

        /**
     	|* Inserts an element at a specific index.
     	|* We do not allow this for sorted comboboxes.
     	|*/
        public void insertElementAt(Object obj, int iElement) {
            // A sorted model has no caller-chosen positions. Callers must use addElement so the
            // order stays intact.
            if (m_bSorted)
                throw new UnsupportedOperationException(
                        "Cannot insert elements in a sorted combobox model");
            else
                super.insertElementAt(obj, iElement);
        }

        /**
     	|* Adds the list of elements into the model.
     	|*/
        public void addElements(Object[] items) {
            // A null array throws here, unlike the constructor, which accepts null items.
            int nElements = items.length;

            for (int iElement = 0; iElement < nElements; iElement++)
                addElement(items[iElement]);
        }
    }

    public static class cBasicComboBoxUI extends BasicComboBoxUI {
        private boolean m_bTableEditor;

        protected ComboBoxEditor createEditor() {
            return (new cComboBoxEditor());
        }

        protected ComboPopup createPopup() {
            return (WAComboBox.createPopup(comboBox));
        }

        protected ListCellRenderer createRenderer() {
            return (WAComboBox.createRenderer());
        }

        public void installUI(JComponent c) {
            super.installUI(c);

            // The table-editor flag is read once at install time. The client property has to be
            // set before the UI is installed, or a later updateUI is needed for it to take effect.
            Boolean bInTable = (Boolean) c.getClientProperty("JComboBox.isTableCellEditor");
            if (bInTable != null)
                m_bTableEditor = bInTable.booleanValue();
        }

        protected void selectNextPossibleValue() {
            // As a table cell editor, arrow keys move only the popup list's highlight and leave
            // the combo's selected item unchanged. Otherwise they change the combo selection
            // directly.
            int iSelected = (m_bTableEditor) ? listBox.getSelectedIndex()
                    : comboBox.getSelectedIndex();
            iSelected++;

            int nItems = comboBox.getItemCount();
            // Skips SEPARATOR entries going down. If only separators remain below, nothing
            // changes.
            for (; iSelected < nItems; iSelected++)
                if (comboBox.getItemAt(iSelected) != WAComboBox.SEPARATOR)
                    break;

            if (iSelected >= nItems)
                return;

            if (m_bTableEditor) {
                listBox.setSelectedIndex(iSelected);
                listBox.ensureIndexIsVisible(iSelected);
            } else
                comboBox.setSelectedIndex(iSelected);

            comboBox.repaint();
        }

        protected void selectPreviousPossibleValue() {
            int iSelected = (m_bTableEditor) ? listBox.getSelectedIndex()
                    : comboBox.getSelectedIndex();
            iSelected--;

            // Walks upward past SEPARATOR entries. Index 0 is reached without being tested.
            for (; iSelected > 0; iSelected--)
                if (comboBox.getItemAt(iSelected) != WAComboBox.SEPARATOR)
                    break;

            // Reached only when the start was already at index 0 or there was no selection, so
            // nothing changes.
            if (iSelected < 0)
                return;

            if (m_bTableEditor) {
                listBox.setSelectedIndex(iSelected);
                listBox.ensureIndexIsVisible(iSelected);
            } else
                comboBox.setSelectedIndex(iSelected);

            comboBox.repaint();
        }
    }

    /**
         *  Windows-specific combobox UI.
         */

    public static class cWindowsComboBoxUI extends WindowsComboBoxUI {
        private boolean m_bTableEditor;

        protected ComboBoxEditor createEditor() {
            return (new cComboBoxEditor());
        }

        protected ComboPopup createPopup() {
            return (WAComboBox.createPopup(comboBox));
        }

        protected ListCellRenderer createRenderer() {
            return (WAComboBox.createRenderer());
        }

        public Dimension getMinimumSize(JComponent c) {
            Dimension dim = super.getMinimumSize(c);
            // Widens the Windows minimum size by 4 pixels beyond what the superclass computes.
            dim.width += 4;
            return (dim);
        }

        public void installUI(JComponent c) {
            super.installUI(c);

            Boolean bInTable = (Boolean) c.getClientProperty("JComboBox.isTableCellEditor");
            if (bInTable != null)
                m_bTableEditor = bInTable.booleanValue();
        }

        protected void selectNextPossibleValue() {
            // As a table cell editor, only the popup list's highlight moves. Otherwise the combo
            // selection changes directly.
            int iSelected = (m_bTableEditor) ? listBox.getSelectedIndex()
                    : comboBox.getSelectedIndex();
            iSelected++;

            int nItems = comboBox.getItemCount();
            // Skips SEPARATOR entries going down and does nothing if none follow.
            for (; iSelected < nItems; iSelected++)
                if (comboBox.getItemAt(iSelected) != WAComboBox.SEPARATOR)
                    break;

            if (iSelected >= nItems)
                return;

            if (m_bTableEditor) {
                listBox.setSelectedIndex(iSelected);
                listBox.ensureIndexIsVisible(iSelected);
            } else
                comboBox.setSelectedIndex(iSelected);

            comboBox.repaint();
        }

        protected void selectPreviousPossibleValue() {
            int iSelected = (m_bTableEditor) ? listBox.getSelectedIndex()
                    : comboBox.getSelectedIndex();
            iSelected--;

            // Walks upward past SEPARATOR entries. Index 0 is reached without being tested.
            for (; iSelected > 0; iSelected--)
                if (comboBox.getItemAt(iSelected) != WAComboBox.SEPARATOR)
                    break;

            if (iSelected < 0)
                return;

            if (m_bTableEditor) {
                listBox.setSelectedIndex(iSelected);
                listBox.ensureIndexIsVisible(iSelected);
            } else
                comboBox.setSelectedIndex(iSelected);

            comboBox.repaint();
        }
    }

    /**
         *  Motif-specific combobox UI.
         */

    public static class cMotifComboBoxUI extends MotifComboBoxUI {
        private static final long serialVersionUID = 1L;
        private boolean m_bTableEditor;

        protected ComboBoxEditor createEditor() {
            return (new cComboBoxEditor());
        }

        protected ComboPopup createPopup() {
            return (WAComboBox.createPopup(comboBox));
        }

        protected ListCellRenderer createRenderer() {
            return (WAComboBox.createRenderer());
        }

        public void installUI(JComponent c) {
            super.installUI(c);

            Boolean bInTable = (Boolean) c.getClientProperty("JComboBox.isTableCellEditor");
            if (bInTable != null)
                m_bTableEditor = bInTable.booleanValue();
        }

        protected void selectNextPossibleValue() {
            // As a table cell editor, only the popup list's highlight moves. Otherwise the combo
            // selection changes directly.
            int iSelected = (m_bTableEditor) ? listBox.getSelectedIndex()
                    : comboBox.getSelectedIndex();
            iSelected++;

            int nItems = comboBox.getItemCount();
            // Skips SEPARATOR entries going down and does nothing if none follow.
            for (; iSelected < nItems; iSelected++)
                if (comboBox.getItemAt(iSelected) != WAComboBox.SEPARATOR)
                    break;

            if (iSelected >= nItems)
                return;

            if (m_bTableEditor) {
                listBox.setSelectedIndex(iSelected);
                listBox.ensureIndexIsVisible(iSelected);
            } else
                comboBox.setSelectedIndex(iSelected);

            comboBox.repaint();
        }

        protected void selectPreviousPossibleValue() {
            int iSelected = (m_bTableEditor) ? listBox.getSelectedIndex()
                    : comboBox.getSelectedIndex();
            iSelected--;

            // Walks upward past SEPARATOR entries. Index 0 is reached without being tested.
            for (; iSelected > 0; iSelected--)
                if (comboBox.getItemAt(iSelected) != WAComboBox.SEPARATOR)
                    break;

            if (iSelected < 0)
                return;

            if (m_bTableEditor) {
                listBox.setSelectedIndex(iSelected);
                listBox.ensureIndexIsVisible(iSelected);
            } else
                comboBox.setSelectedIndex(iSelected);

            comboBox.repaint();
        }
    }

    public static class cComboBoxEditor extends BasicComboBoxEditor {
        public cComboBoxEditor() {
            // Using WATextField as the editor is what lets setAutoSelect and isAutoSelect reach
            // it. The border is removed so it draws inside the combo's own border.
            editor = new WATextField();
            editor.setBorder(null);
        }
    }

    protected static class cComboPopup extends BasicComboPopup {
        private static final long serialVersionUID = 1L;

        public cComboPopup(JComboBox cmb) {
            super(cmb);
        }

        /**
         *  <p>Shows the combobox popup at the location computed
         *  by getPopupLocation().</p>
         */
        public void show() {
            Point ptPopup = getPopupLocation();
            show(comboBox, ptPopup.x, ptPopup.y);
        }

        /**
         *  Sizes the popup scroller and returns the location
         *  at which the popup is to be shown, below the combo.
         */
        private Point getPopupLocation() {
            Rectangle rPopup;
            Insets insPopup = getInsets();
            // yPopup starts at the combo's height, so the popup opens directly below it.
            int xPopup = 0, yPopup = comboBox.getHeight(), wVertical = 0, hPopup, wPopup;

            // Set the preferred width to the width of the combo. Subtract the
            // insets.
            wPopup = comboBox.getWidth() - insPopup.left - insPopup.right;

            // Determine the maximum height of our popup,
            // must be a multiple of the row height.
            hPopup = getPopupHeightForRowCount(comboBox.getMaximumRowCount());

            // Reserve room for the vertical scrollbar if there are more items
            // than rows, and add the horizontal scrollbar height if the list is too wide.
            if (comboBox.getItemCount() > comboBox.getMaximumRowCount())
                wVertical = scroller.getVerticalScrollBar().getPreferredSize().width;

            // When the list is wider than the space left after the vertical scrollbar, the
            // horizontal scrollbar's height is added. The visible rows then are not covered by it.
            if (list.getPreferredSize().width > wPopup - wVertical)
                hPopup += scroller.getHorizontalScrollBar().getPreferredSize().height;

            // computePopupBounds may move or shrink the rectangle to fit the screen. The returned
            // size is what the scroller gets.
            rPopup = computePopupBounds(xPopup, yPopup, wPopup, hPopup);
            Dimension dimScroller = rPopup.getSize();

            // Setting the minimum, preferred and maximum sizes to the same value pins the
            // scroller's size during the popup's layout.
            scroller.setMaximumSize(dimScroller);
            scroller.setPreferredSize(dimScroller);
            scroller.setMinimumSize(dimScroller);
            // The revalidate has to come before ensureIndexIsVisible, so that scrolling works
            // against the new scroller size.
            list.revalidate();

            int iSelected = comboBox.getSelectedIndex();
            if (iSelected != -1)
                list.ensureIndexIsVisible(iSelected);

            return (rPopup.getLocation());
        }

        /**
         *  Create the JScrollPane which will contain the list.
         */

        protected JScrollPane createScroller() {
            // Both scrollbars appear only when needed. The horizontal one allows items wider than
            // the combo.
            return (new JScrollPane(
                    list,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        }

        /**
         *  This is the same as its superclass, except that the
         *  horizontal scrollbar is made non-focusable.
         */

        protected void configureScroller() {
            super.configureScroller();
            // The horizontal scrollbar cannot take focus, so clicking it does not pull focus away
            // from the combo.
            scroller.getHorizontalScrollBar().setFocusable(false);
        }
    }

    /**
     *  BasicComboBoxRenderer class.
     */

    private static class cComboBoxRenderer extends BasicComboBoxRenderer {
        private static final long serialVersionUID = 1L;
        JSeparator m_separator;

        /**
     	|* A constructor for this renderer.
     	|*/
        public cComboBoxRenderer() {
            super();
            // Built once per renderer and reused for every separator cell.
            m_separator = new JSeparator(SwingConstants.HORIZONTAL);
        }

        public Component getListCellRendererComponent(
                JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {
            // Every separator row shares one JSeparator instance, so its look does not depend on
            // the selection or focus state.
            if (value == WAComboBox.SEPARATOR)
                return (m_separator);

            return (super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus));
        }
    }
}
