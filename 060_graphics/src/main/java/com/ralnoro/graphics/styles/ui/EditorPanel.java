/*
 * A Swing panel for editing a Style: setStyle sorts the style's elements by their "context"
 * attribute into four single-selection lists, shown as the Text, Data, Background and Other tabs
 * above a StyleElementEditorPanel. Choosing an item in any list clears the editor, then loads the
 * style's element with that item's context name. The getters build each child component on first
 * call and reuse it, and initialize wires the layout from the constructor. setElement selects a
 * named element across the lists in tab order, and setStyle calls it with "GraphDataStyleDefault"
 * after loading.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.styles.StyleUtils;
import com.ralnoro.graphics.util.FontManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EditorPanel extends JPanel {

    private static final long serialVersionUID = -7344216028998902038L;

    /**
     * The style being edited; setStyle assigns it and the four list listeners read it to look up
     * the selected element.
     */
    private Style style = null;

    private JPanel jPanel = null;
    private JTabbedPane tabbedPane = null;
    private JList textElements = null;
    private JList dataElements = null;
    private JList backgroundElements = null;
    private JList otherElements = null;

    /**
     * Table of 50 rows: column 0 holds a standard context name and column 1 its display name from
     * the resource bundle; the whole table becomes null if any display name is missing.
     */
    private String[][] standardContextNames = null;

    private StyleElementEditorPanel styleElementEditorPanel = null;

    /**
     * The constructor.
     */
    public EditorPanel() {
        initialize();
    }

    /**
     * Sets the style object whose elements are to be edited.
     *
     * @param newStyle a style object.
     */
    public void setStyle(Style newStyle) {

        // Set our style.
        style = newStyle;

        // A null style empties the four lists as well as clearing the style field.
        if (newStyle == null) {
            // With the field already null, the getSize() > 0 guard in each listener keeps these
            // emptied lists from reaching the style lookup.
            getTextElements().setListData(new Vector());
            getDataElements().setListData(new Vector());
            getBackgroundElements().setListData(new Vector());
            getOtherElements().setListData(new Vector());
            return;
        }

        // Copy style elements out of the style object
        StyleElement[] elements = style.getAllStyleElements();

        // Copy style elements into vectors in support of different list data models for different tabs.
        Vector text = new Vector();
        // Each element's position within a vector follows its order in getAllStyleElements.
        Vector data = new Vector();
        Vector fill = new Vector();
        Vector other = new Vector();
        String name;
        for (int i = 0; i < elements.length; i++) {
            name = elements[i].getAttribute("context");
            // The tests run in order and the first match wins, so an element counted as both text
            // and data goes to the Text tab; one matching none of the three goes to Other.
            if (StyleUtils.isTextContextName(name))
                text.addElement(elements[i]);
            else if (StyleUtils.isDataContextName(name))
                data.addElement(elements[i]);
            else if (StyleUtils.isFillContextName(name))
                fill.addElement(elements[i]);
            else
                other.addElement(elements[i]);
        }

        // Set the data in each tab.
        getTextElements().setListData(text);
        // The style field is set before the lists are refilled, so any selection event fired
        // during refilling looks up elements in the new style.
        getDataElements().setListData(data);
        getBackgroundElements().setListData(fill);
        getOtherElements().setListData(other);

        // Selects the default data style element when it exists; if no element has that context,
        // the selection and tab stay as they are.
        setElement("GraphDataStyleDefault");
    }

    /**
     * Initializes this class.
     */
    private void initialize() {
        this.setLayout(new BorderLayout());
        this.setSize(592, 345);
        // Empty margin of 10 pixels at the top, left and right and 5 at the bottom.
        this.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        // The tabs sit at the top and the element editor takes the remaining center space.
        this.add(getJPanel(), BorderLayout.NORTH);
        this.add(getStyleElementEditorPanel(), BorderLayout.CENTER);

        // Only column 0 is filled here; column 1 is filled from the resource bundle below.
        standardContextNames = new String[50][2];

        standardContextNames[0][0] = "GraphDataStyle1";
        standardContextNames[1][0] = "GraphDataStyle2";
        standardContextNames[2][0] = "GraphDataStyle3";
        standardContextNames[3][0] = "GraphDataStyle4";
        standardContextNames[4][0] = "GraphDataStyle5";
        standardContextNames[5][0] = "GraphDataStyle6";
        standardContextNames[6][0] = "GraphDataStyle7";
        standardContextNames[7][0] = "GraphDataStyle8";
        standardContextNames[8][0] = "GraphDataStyle9";
        standardContextNames[9][0] = "GraphDataStyle10";
        standardContextNames[10][0] = "GraphDataStyle11";
        standardContextNames[11][0] = "GraphDataStyle12";
        standardContextNames[12][0] = "GraphDataStyleDefault";
        standardContextNames[13][0] = "Outlier";
        standardContextNames[14][0] = "ThreeColorRamp";
        standardContextNames[15][0] = "ThreeColorAltRamp";

        standardContextNames[16][0] = "AxisLines";
        standardContextNames[17][0] = "Reference";
        standardContextNames[18][0] = "GridLines";
        standardContextNames[19][0] = "Outlines";
        standardContextNames[20][0] = "BorderLines";
        standardContextNames[21][0] = "TitleText";
        standardContextNames[22][0] = "FootnoteText";
        standardContextNames[23][0] = "DataText";
        standardContextNames[24][0] = "LabelText";
        standardContextNames[25][0] = "ValueText";
        standardContextNames[26][0] = "Backfill";
        standardContextNames[27][0] = "WallFill";
        standardContextNames[28][0] = "FloorFill";
        standardContextNames[29][0] = "LegendFill";
        standardContextNames[30][0] = "HeaderFill";
        standardContextNames[31][0] = "Fit";
        standardContextNames[32][0] = "Fit2";
        standardContextNames[33][0] = "Prediction";
        standardContextNames[34][0] = "Confidence";
        standardContextNames[35][0] = "Confidence2";
        standardContextNames[36][0] = "PredictionLimits";
        standardContextNames[37][0] = "Error";
        standardContextNames[38][0] = "BoxMedian";
        standardContextNames[39][0] = "BoxMean";
        standardContextNames[40][0] = "BoxWhisker";

        standardContextNames[41][0] = "AnnoLine";
        standardContextNames[42][0] = "AnnoText";
        standardContextNames[43][0] = "AnnoShape";
        standardContextNames[44][0] = "Selection";
        standardContextNames[45][0] = "Missing";
        standardContextNames[46][0] = "ControlLimits";
        standardContextNames[47][0] = "RunTest";
        standardContextNames[48][0] = "Stars";
        standardContextNames[49][0] = "Clipping";

        // getBundle throws MissingResourceException when the bundle cannot be found, and that
        // exception is not caught here, so it leaves the constructor.
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.graphics.styles.styles");
        if (rb != null) {
            try {
                // Keys take the form name + ".DisplayName.txt", e.g. "Outlier.DisplayName.txt";
                // the first missing key aborts the loop and discards rows already filled, so a
                // partly named table is never kept.
                for (int i = 0; i < standardContextNames.length; i++)
                    standardContextNames[i][1] = rb.getString(standardContextNames[i][0] + ".DisplayName.txt");
            } catch (MissingResourceException mre) {
                standardContextNames = null;
            }
        }

    }

    /**
     * Returns the jPanel.
     *
     * @return	javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Built once on first call; later calls return the same panel.
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(new BorderLayout());
            jPanel.add(getTabbedPane(), BorderLayout.CENTER);
        }
        return jPanel;
    }

    /**
     * Initializes the tabbedPane.
     *
     * @return	javax.swing.JTabbedPane
     */
    private JTabbedPane getTabbedPane() {
        if (tabbedPane == null) {
            tabbedPane = new JTabbedPane();
            // Tab indexes follow this order, 0 Text to 3 Other, and setElement relies on it when
            // switching tabs.
            tabbedPane.addTab("Text", new JScrollPane(getTextElements()));
            tabbedPane.addTab("Data", new JScrollPane(getDataElements()));
            tabbedPane.addTab("Background", new JScrollPane(getBackgroundElements()));
            tabbedPane.addTab("Other", new JScrollPane(getOtherElements()));
        }
        return tabbedPane;
    }

    /**
     * Returns the textElements.
     *
     * @return	javax.swing.JList
     */
    private JList getTextElements() {
        if (textElements == null) {
            textElements = new JList();
            // Single selection means getSelectedValue names at most one element for the editor.
            textElements.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            textElements.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
            textElements.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // The editor is cleared first so that a deselection, or a selection with no
                    // match, leaves it empty.
                    styleElementEditorPanel.setStyleElement(null);
                    // The element is fetched from the style by the selected item's context name.
                    if (textElements.getModel().getSize() > 0 && textElements.getSelectedValue() != null)
                        styleElementEditorPanel.setStyleElement(style.getStyleElement(((StyleElement) textElements.getSelectedValue()).getContextName()));
                }
            });
        }
        return textElements;
    }

    /**
     * Returns the dataElements.
     *
     * @return	javax.swing.JList
     */
    private JList getDataElements() {
        if (dataElements == null) {
            dataElements = new JList();
            dataElements.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            dataElements.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
            dataElements.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    styleElementEditorPanel.setStyleElement(null);
                    // Same behavior as the Text list: clear the editor, then load the style's
                    // element for the selected context name.
                    if (dataElements.getModel().getSize() > 0 && dataElements.getSelectedValue() != null)
                        styleElementEditorPanel.setStyleElement(style.getStyleElement(((StyleElement) dataElements.getSelectedValue()).getContextName()));
                }
            });
        }
        return dataElements;
    }

    /**
     * Returns the backgroundElements.
     *
     * @return	javax.swing.JList
     */
    private JList getBackgroundElements() {
        if (backgroundElements == null) {
            backgroundElements = new JList();
            backgroundElements.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            backgroundElements.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
            backgroundElements.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    styleElementEditorPanel.setStyleElement(null);
                    // Same behavior as the Text list, applied to background elements.
                    if (backgroundElements.getModel().getSize() > 0 && backgroundElements.getSelectedValue() != null)
                        styleElementEditorPanel.setStyleElement(style.getStyleElement(((StyleElement) backgroundElements.getSelectedValue()).getContextName()));
                }
            });
        }
        return backgroundElements;
    }

    /**
     * Returns the otherElements.
     *
     * @return	javax.swing.JList
     */
    private JList getOtherElements() {
        if (otherElements == null) {
            otherElements = new JList();
            otherElements.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            otherElements.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
            otherElements.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    styleElementEditorPanel.setStyleElement(null);
                    // Same behavior as the Text list, applied to elements that matched no other
                    // tab.
                    if (otherElements.getModel().getSize() > 0 && otherElements.getSelectedValue() != null)
                        styleElementEditorPanel.setStyleElement(style.getStyleElement(((StyleElement) otherElements.getSelectedValue()).getContextName()));
                }
            });
        }
        return otherElements;
    }

    /**
     * Returns the parent window for a specified component
     *
     * @param c component for which to return its parent window.
     * @return the parent window for the specified component.
     */
    public static Window getParentWindow(Component c) {
        // The search starts at the parent, so c itself is never returned even if it is a Window;
        // the result is null when no ancestor is a Window.
        Container parent = c.getParent();
        while ((parent != null) && (!(parent instanceof Window))) {
            parent = parent.getParent();
        }
        return (Window) parent;
    }

    /**
     * Sets the current selected element.
     *
     * @param elementName the context name of the element to become the current one.
     */
    public void setElement(String elementName) {
        StyleElement se;
        // Searches Text, Data, Background and Other in that order and stops at the first element
        // whose "context" attribute equals elementName; an unknown name changes nothing.
        for (int i = 0; i < getTextElements().getModel().getSize(); i++) {
            se = (StyleElement) getTextElements().getModel().getElementAt(i);
            if (se.getAttribute("context").equals(elementName)) {
                // Switches to the tab holding the element, then selects and scrolls to it; the
                // selection fires that list's listener, which loads the element into the editor.
                getTabbedPane().setSelectedIndex(0);
                getTextElements().setSelectedValue(se, true);
                return;
            }
        }

        for (int i = 0; i < getDataElements().getModel().getSize(); i++) {
            se = (StyleElement) getDataElements().getModel().getElementAt(i);
            if (se.getAttribute("context").equals(elementName)) {
                getTabbedPane().setSelectedIndex(1);
                getDataElements().setSelectedValue(se, true);
                return;
            }
        }

        for (int i = 0; i < getBackgroundElements().getModel().getSize(); i++) {
            se = (StyleElement) getBackgroundElements().getModel().getElementAt(i);
            if (se.getAttribute("context").equals(elementName)) {
                getTabbedPane().setSelectedIndex(2);
                getBackgroundElements().setSelectedValue(se, true);
                return;
            }
        }

        for (int i = 0; i < getOtherElements().getModel().getSize(); i++) {
            se = (StyleElement) getOtherElements().getModel().getElementAt(i);
            if (se.getAttribute("context").equals(elementName)) {
                getTabbedPane().setSelectedIndex(3);
                getOtherElements().setSelectedValue(se, true);
                return;
            }
        }
    }

    /**
     * Returns the styleElementEditorPanel.
     *
     * @return	com.ralnoro.graphics.styles.ui.StyleElementEditorPanel
     */
    StyleElementEditorPanel getStyleElementEditorPanel() {
        // Created lazily, but the list listeners read the field directly, so it must exist before
        // any selection event; initialize calls this getter during construction.
        if (styleElementEditorPanel == null) {
            styleElementEditorPanel = new StyleElementEditorPanel();
        }
        return styleElementEditorPanel;
    }

}
