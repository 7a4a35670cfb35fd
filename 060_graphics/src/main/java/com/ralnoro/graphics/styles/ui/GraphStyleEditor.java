/*
 * Builds a Swing editor that splits the elements of a copied Style into seven groups and lets the
 * user pick a group, then one element, and edit it in a StyleElementEditorPanel while switchable
 * preview panels draw the same style. setStyle copies the style, passes the copy to every preview,
 * sorts its elements into seven vectors and selects the Plot group. The grouping list's listener
 * loads the chosen vector into the elements list, whose listener hands the selected element to the
 * editor. Clicks in a preview arrive as action commands and select the element with that context
 * name. Editor changes set a sticky modified flag and fire a MODIFIED property change to listeners
 * registered here.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.styles.StyleUtils;
import com.ralnoro.graphics.util.FontManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Composite editor whose child components are built lazily by the getX methods below, all called
 * once from the constructor through init, so the fields they fill are non-null once construction
 * finishes.
 */
public class GraphStyleEditor extends JComponent implements ActionListener {

  private static final long serialVersionUID = 1L;

  // The list of style element groupings.
  private JList groupingList = null;
  private JScrollPane groupingScroll = null;

  // the main container.
  private JPanel mainPane = null;

  // header for the sub panel.
  private JLabel groupLabel = null;

  // The container for the list of styles appearing in a given grouping and the
  // style element editor panel.
  private JPanel groupEditorPane = null;

  // container for elements list and individual style element editor panel.
  private JPanel jPanel = null;

  // container for preview drop down list and and individual style preview
  // panel.
  private JPanel previewPanel = null;

  // The list of style elements contained in the selected grouping and
  // it's scroll pane.
  private JScrollPane elementsScroll = null;
  private JList elementsList = null;

  // The container for the header and the individual style element
  // editor.
  private JPanel editorPanel = null;

  // The header for the individual style element editor.
  private JLabel editorLabel = null;

  // The individual element style editor.
  private StyleElementEditorPanel elementEditor = null;

  // The preview selector.
  private JPanel previewSelectorPanel = null;

  // The drop down containing the preview names.
  private JComboBox previewCombo = null;

  // The container for the style preview.
  private JPanel previewContainer = null;

  // Some font stuff.
  private String dialogFontFace = Messages.getString("DialogFont.fnt");

  // The Style object being edited.
  private Style style = null;

  // The preview panels.
  private Hashtable previews = new Hashtable();

  // The vectors of style elements for each element group.
  private Vector textElements = new Vector();
  /**
   * Together with textElements above, these seven vectors are read by grouping-list index, from 0
   * (text) to 6 (others); the grouping listener and setSelectedElement both depend on that order.
   */
  private Vector plotElements = new Vector();
  private Vector specialElements = new Vector();
  private Vector fillElements = new Vector();
  private Vector rampElements = new Vector();
  private Vector lineElements = new Vector();
  private Vector otherElements = new Vector();

  // Flag indicating if the style has been modified.
  private boolean styleModified = false;

  // Property change listener stuff.
  private EventListenerList propertyChangeListeners = new EventListenerList();

  /**
   * The whole component tree, including groupingList, elementsList and previewCombo, must exist
   * before setStyle or addPreview dereference those fields, which is why construction runs init
   * straight away.
   */
  public GraphStyleEditor() {
    init();
  }

  /**
   * Method init.
   */
  private void init() {
    // Content pane uses a BorderLayout.
    setLayout(new BorderLayout());
    // The grouping list sits on the west edge at its preferred 107 pixel width, and the main pane
    // takes the remaining center space.
    setPreferredSize(new Dimension(630, 341));
    setBorder(BorderFactory.createEmptyBorder(7, 0, 7, 0));
    this.add(getGroupingPane(), BorderLayout.WEST);
    this.add(getMainPane(), BorderLayout.CENTER);
  }

  /**
   * @param styleIn
   */
  public void setStyle(Style styleIn) {
    // Don't want the user edits reflected in the
    // style passed in.
    style = new Style(styleIn);

    // Style the previews.
    Enumeration e = previews.elements();
    // Each preview gets the same copy, so edits made through the element editor show up in the
    // previews after the repaint.
    while (e.hasMoreElements()) {
      ((StylePreview) e.nextElement()).setStyle(style);
    }

    // Clear out the member vectors...
    textElements.clear();
    // Cleared in place rather than replaced, so the lists and selection code keep working with the
    // same vector objects on every call.
    plotElements.clear();
    specialElements.clear();
    fillElements.clear();
    rampElements.clear();
    lineElements.clear();
    otherElements.clear();

    // Check for null.
    if (style == null) return;

    // Sort each style element into its group.
    StyleElement current;
    // The tests run in a fixed order and each element lands in the first group that claims it, so
    // a context name matching the text test never reaches the Box or GraphDataStyle checks.
    StyleElement allElements[] = style.getAllStyleElements();
    for (int i = 0; i < allElements.length; i++) {
      // Get the element.
      current = allElements[i];

      // Append as a text element?
      if (StyleUtils.isTextContextName(current.getContextName())) {
        // Text, fill, ramp, line and plot elements are stored as the typed views returned by the
        // getAs methods; special and other elements are stored as they are.
        textElements.addElement(current.getAsTextStyle());
      }
      // Append as a fill?
      else if (StyleUtils.isFillContextName(current.getContextName())) {
        fillElements.addElement(current.getAsFillStyle());
      }
      // Append as a ramp?
      else if (StyleUtils.isRampContextName(current.getContextName())) {
        rampElements.addElement(current.getAsRampStyle());
      }
      // Append as a line?
      else if (StyleUtils.isLineContextName(current.getContextName())) {
        lineElements.addElement(current.getAsLineStyle());
      }
      // It's not a line, ramp, fill, or text style...
      // Is it a "special" element?
      else if (isSpecialElement(current)) {
        // Special is tested before plot, so a context name beginning with Box always goes to
        // Special Plots.
        specialElements.addElement(current);
      }
      // Is it a "plot" element?
      else if (isPlotElement(current)) {
        plotElements.addElement(current.getAsDataStyle());
      }
      // Not special, plot, line... whatever.
      else {
        otherElements.addElement(current);
      }
    }

    // Sort the style elements.
    Comparator comparator = new Comparator() {
      // Shared by all seven groups: GraphDataStyleDefault sorts first, numbered GraphDataStyle
      // elements sort by their number, and every other pair sorts by display name.
      public int compare(Object o0, Object o1) {
      	StyleElement se0 = (StyleElement)o0;
      	StyleElement se1 = (StyleElement)o1;
      	
      		// If one contextName is GraphDataStyleDefault, then
      		// the default style always comes first.
      		if(se0.getContextName().equalsIgnoreCase("GraphDataStyleDefault"))
      			return -1;
      			
      		// Only reached when the first element is not the default, so a default in either
      		// position moves to the front.
      		if(se1.getContextName().equalsIgnoreCase("GraphDataStyleDefault"))
      			return 1;

				// Order the numbered GraphDataStyle elements by their number.
      	if(se0.getContextName().startsWith("GraphDataStyle") &&
      	   se1.getContextName().startsWith("GraphDataStyle")
      	){
      		// If either suffix fails to parse, or parses to zero or less, the numbered rule is
      		// skipped and the pair falls through to the display-name comparison.
      		int num0=-1, num1=-1;
      		try {
      			num0 = Integer.parseInt(se0.getContextName().substring( ("GraphDataStyle").length() ) );
      			num1 = Integer.parseInt(se1.getContextName().substring( ("GraphDataStyle").length() ) );
      		} catch (Exception e) {	}
      		// Sorting by the parsed number puts GraphDataStyle2 (2) before GraphDataStyle10 (10),
      		// whereas comparing the names as text would put 10 first because the character 1 sorts
      		// before 2.
      		if( num0>0 && num1>0 )
      			return (num0<num1)?-1:1;
      	}

      	// Return the result of the comparison of the display names.
        return ((StyleElement) se0).getDisplayName().compareTo(((StyleElement) se1).getDisplayName());
      }
    };
    // Sorting happens before any group is shown, so the lists display elements in comparator
    // order.
    Collections.sort(textElements, comparator);
    Collections.sort(plotElements, comparator);
    Collections.sort(specialElements, comparator);
    Collections.sort(fillElements, comparator);
    Collections.sort(rampElements, comparator);
    Collections.sort(lineElements, comparator);
    Collections.sort(otherElements, comparator);

    // Select base listitem.
    groupingList.setSelectedIndex(1);
    // Select the first element.
    elementsList.setSelectedIndex(0);
    // Index 1 selects the Plot group; when that changes the selection, the grouping listener loads
    // plotElements into elementsList, and this block then sets the header and editor from its
    // first entry.
    Object selected = elementsList.getSelectedValue();
    if (selected != null) {
      // Update the label.
      getEditorLabel().setText(selected.toString());
      // Update the style element.
      getEditor().setStyleElement((StyleElement) selected);
    }

    // Repaint the component.
    repaint();
  }

  /**
   * Method getStyle.
   * 
   * @return Style
   */
  public Style getStyle() {
    // Returns the copy made in setStyle, which is the object the editor works on, not the Style
    // passed in; null until setStyle has run.
    return style;
  }

  /**
   * Method isPlotElement.
   * 
   * @return boolean
   */
  private boolean isPlotElement(StyleElement element) {
    // A plot element is GraphDataStyleDefault in any letter case, or GraphDataStyle followed by a
    // positive integer.
    if (element == null)
      return false;
    String context = element.getContextName();
    if (context == null)
      return false;
    
    if("GraphDataStyleDefault".equalsIgnoreCase(context))
    	return true;
    
    if(context.startsWith("GraphDataStyle")){
    	// Get the number.
    	int num=-1;
    	try {
    		// For GraphDataStyle3 the substring after the 14-character prefix is 3, giving true;
    		// GraphDataStyle0 gives 0 and a non-numeric suffix gives -1, so both are false and the
    		// element falls to Others.
    		num = Integer.parseInt(context.substring( ("GraphDataStyle").length() ) );
    	} catch (Exception e) {	num=-1; }
    	return num > 0;
    }
        
    return false;
  }

  /**
   * Method isSpecialElement.
   * 
   * @param element
   * @return boolean
   */
  private boolean isSpecialElement(StyleElement element) {
    // The prefix test is case-sensitive, so a context name starting with box is not special.
    if (element.getContextName().startsWith("Box"))
      return true;

    return false;
  }

  /**
   * Method getGroupingPane.
   * 
   * @return JScrollPane
   */
  private JScrollPane getGroupingPane() {
    if (groupingList == null) {

      // The seven labels are shown in this order, and their positions are the indices used by the
      // switch below and by setSelectedElement.
      groupingList = new JList();
      groupingList.setFixedCellHeight(29);
      groupingList.setListData(new String[] { "Text", "Plot", "Special Plots",
          "Backgrounds", "Gradients", "Lines", "Others" });
      groupingList.setFont(FontManager.getFont(dialogFontFace, Font.PLAIN, 12));
      groupingList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // One shared DefaultListCellRenderer draws every row, so properties set on it carry over
      // from one row to the next.
      groupingList.setCellRenderer(new ListCellRenderer() {
        DefaultListCellRenderer renderer = new DefaultListCellRenderer();

        public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {
          renderer.putClientProperty(new StringBuffer("AATextPropertyKey"),
              Boolean.TRUE);

          Component c = renderer.getListCellRendererComponent(list, value,
              index, isSelected, cellHasFocus);

            // The border is set after the delegate call because DefaultListCellRenderer sets its
            // own border during that call; setting it here replaces it with a one-pixel gray
            // bottom line and a 5-pixel left inset.
            renderer.setBorder(new CompoundBorder(BorderFactory
                .createMatteBorder(0, 0, 1, 0, Color.gray), BorderFactory
                .createEmptyBorder(0, 5, 0, 0)));

          return c;
        }
      });
      // Runs on every change of grouping selection, including the selectedIndex calls made from
      // setStyle and setSelectedElement.
      groupingList.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          // Set the subpanelheader.
          getGroupLabel().setText(groupingList.getSelectedValue().toString());

          // Set the subelements.
          Vector elements = null;
          // An index outside 0 to 6 matches no case and leaves elements null.
          switch (groupingList.getSelectedIndex()) {
          case 0:
            elements = textElements;
            break;
          case 1:
            elements = plotElements;
            break;
          case 2:
            elements = specialElements;
            break;
          case 3:
            elements = fillElements;
            break;
          case 4:
            elements = rampElements;
            break;
          case 5:
            elements = lineElements;
            break;
          case 6:
            elements = otherElements;
            break;
          }

          // Showing a new group always resets the selection to its first element; with an empty
          // group the selection is empty and the editor receives null.
          elementsList.setListData(elements);
          elementsList.setSelectedIndex(0);
          getEditor()
              .setStyleElement((StyleElement) elementsList.getSelectedValue());
        }
      });
      groupingScroll = new JScrollPane();
      groupingScroll.setViewportView(groupingList);
      // Width 107 sets how wide the west column is inside the BorderLayout.
      groupingScroll.setPreferredSize(new Dimension(107, 100));

      groupingScroll.setBorder(BorderFactory.createLineBorder(Color.black));
    }
    return groupingScroll;
  }

  /**
   * Method getMainPane.
   * 
   * @return JPanel
   */
  private JPanel getMainPane() {
    if (mainPane == null) {
      mainPane = new JPanel();
      mainPane.setLayout(new BorderLayout());
      mainPane.setBorder(BorderFactory.createEmptyBorder(0, 18, 0, 0));

      // Main pane layout: the gray group header on top and the group editor pane below it.
      mainPane.add(getGroupLabel(), BorderLayout.NORTH);
      mainPane.add(getGroupEditorPane(), BorderLayout.CENTER);
    }
    return mainPane;
  }

  /**
   * Method getGroupLabel.
   * 
   * @return JLabel
   */
  private JLabel getGroupLabel() {
    if (groupLabel == null) {
      groupLabel = new JLabel();
      groupLabel.setBackground(new Color(153, 153, 153));

      groupLabel.setOpaque(true);
      groupLabel.setForeground(Color.white);
      groupLabel.setPreferredSize(new Dimension(100, 20));
      groupLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

      groupLabel.setFont(FontManager.getFont(dialogFontFace, Font.BOLD, 14));
    }

    return groupLabel;
  }

  /**
   * Method getGroupEditorPane.
   * 
   * @return JPanel
   */
  private JPanel getGroupEditorPane() {

    if (groupEditorPane == null) {
      groupEditorPane = new JPanel();
      groupEditorPane.setLayout(new BorderLayout());

      // Empty panel 13 pixels high that only adds vertical space above the element list and the
      // preview.
      JPanel p = new JPanel();
      p.setPreferredSize(new Dimension(100, 13));
      groupEditorPane.add(p, BorderLayout.NORTH);
      groupEditorPane.add(getJPanel(), BorderLayout.WEST);
      groupEditorPane.add(getPreviewPane(), BorderLayout.CENTER);
    }

    return groupEditorPane;
  }

  /**
   * Method getJPanel.
   * 
   * @return JPanel
   */
  private JPanel getJPanel() {
    if (jPanel == null) {
      jPanel = new JPanel();

      jPanel.setLayout(new BorderLayout());
      // Element list on top with the editor panel below it, both in the west column next to the
      // preview.
      jPanel.add(getElementsList(), BorderLayout.NORTH);
      jPanel.add(getEditorPanel(), BorderLayout.CENTER);
    }
    return jPanel;
  }

  /**
   * Method getElementsList.
   * 
   * @return JScrollPane
   */
  private JScrollPane getElementsList() {
    if (elementsList == null) {
      elementsList = new JList();
      elementsList
          .setFont(FontManager.getFont(dialogFontFace, Font.PLAIN, 12));

      // Rows show each element's template class name through ElementListCellRenderer, not its
      // toString; the editor header, by contrast, uses toString.
      elementsList.setCellRenderer(new ElementListCellRenderer());
      ((JComponent) elementsList.getCellRenderer()).putClientProperty(
          new StringBuffer("AATextPropertyKey"), Boolean.TRUE);

      elementsList.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent e) {
          // A null selection only clears the header and leaves the editor on its previous element.
          if (elementsList.getSelectedValue() == null) {
            getEditorLabel().setText("");
          } else {
            getEditorLabel().setText(
                elementsList.getSelectedValue().toString());
            getEditor().setStyleElement(
                (StyleElement) elementsList.getSelectedValue());
          }
        }
      });
      elementsScroll = new JScrollPane(elementsList);
      elementsScroll.setPreferredSize(new Dimension(210, 130));
    }

    return elementsScroll;
  }

  /**
   * Method getEditorPanel.
   * 
   * @return JPanel
   */
  private JPanel getEditorPanel() {
    if (editorPanel == null) {
      editorPanel = new JPanel();
      editorPanel.setLayout(new BorderLayout());
      editorPanel.setBorder(BorderFactory.createEmptyBorder(13, 0, 0, 0));
      editorPanel.add(getEditorLabel(), BorderLayout.NORTH);
      editorPanel.add(getEditor(), BorderLayout.CENTER);
    }

    return editorPanel;
  }

  /**
   * Method getEditor.
   * 
   * @return StyleElementEditorPanel
   */
  private StyleElementEditorPanel getEditor() {
    if (elementEditor == null) {
      // The listener is attached once, when the panel is first built, so each change the panel
      // reports is counted a single time.
      elementEditor = new StyleElementEditorPanel();

      elementEditor.addPropertyChangeListener(new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
          // OR-assignment keeps the flag true once any change has been reported, even if the panel
          // later says it is no longer modified, and setStyle does not reset it.
          styleModified |= elementEditor.isModified();
          repaint();
          // Passes the change on as a MODIFIED event to listeners registered on this editor.
          firePropertyChangeEvent();
        }
      });
    }

    return elementEditor;
  }

  /**
   * Method getEditorLabel.
   * 
   * @return JLabel
   */
  private JLabel getEditorLabel() {
    if (editorLabel == null) {
      editorLabel = new JLabel("Foo");

      editorLabel.putClientProperty( new StringBuffer("AATextPropertyKey"),Boolean.TRUE);
      editorLabel
          .setFont(FontManager.getFont(dialogFontFace, Font.PLAIN, 12));
    }
    return editorLabel;
  }

  /**
   * Method getPreviewPane.
   * 
   * @return JPanel
   */
  private JPanel getPreviewPane() {
    if (previewPanel == null) {
      previewPanel = new JPanel();
      previewPanel.setLayout(new BorderLayout());
      previewPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));

      previewPanel.add(getPreviewSelectorPanel(), BorderLayout.NORTH);
      previewPanel.add(getPreviewContainer(), BorderLayout.CENTER);
    }

    return previewPanel;
  }

  /**
   * Method getPreviewContainer.
   * 
   * @return JPanel
   */
  private JPanel getPreviewContainer() {
    if (previewContainer == null) {
      previewContainer = new JPanel();
      previewContainer.setLayout(new BorderLayout());
      previewContainer.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(13, 0, 0, 0), BorderFactory
              .createMatteBorder(2, 2, 2, 2, Color.LIGHT_GRAY)));
    }

    return previewContainer;
  }

  /**
   * Method getPreviewSelectorPanel.
   * 
   * @return JPanel
   */
  private JPanel getPreviewSelectorPanel() {
    if (previewSelectorPanel == null) {
      previewSelectorPanel = new JPanel();
      previewSelectorPanel.setLayout(new BorderLayout());

      JLabel label = new JLabel(Messages.getString("SelectSample.txt"));

      label.putClientProperty(new StringBuffer("AATextPropertyKey"),
          Boolean.TRUE);

      label.setFont(FontManager.getFont(dialogFontFace, Font.PLAIN, 11));
      label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
      previewSelectorPanel.add(label, BorderLayout.WEST);
      previewSelectorPanel.add(getPreviewCombo(), BorderLayout.CENTER);
    }
    return previewSelectorPanel;
  }

  /**
   * Method getPreviewCombo.
   * 
   * @return JComboBox
   */
  private JComboBox getPreviewCombo() {

    // Each preview is stored in previews under the same localized string that is added to the
    // combo, because the item listener finds the preview to show by the selected item.
    if (previewCombo == null) {
      previewCombo = new JComboBox();
      previewCombo.setBackground(Color.white);
      ((JComponent) previewCombo.getRenderer()).putClientProperty(
          new StringBuffer("AATextPropertyKey"), Boolean.TRUE);
      previewCombo.setFont(FontManager.getFont(dialogFontFace, Font.PLAIN, 12));

      // The bar/hist preview.
      previewCombo.addItem(Messages.getString("BarHist.txt"));
      // The bar/hist preview is built with its ramp preview hidden.
      DefaultStylePreview preview = new DefaultStylePreview();
      preview.setRampPreviewVisible(false);
      preview.setRolloverEnabled(true);
      // With rollover enabled, a preview sends action events to this editor, and actionPerformed
      // turns the command into an element selection.
      preview.addActionListener(this);
      previews.put( Messages.getString("BarHist.txt"), preview);

      // The bar chart preview.
      previewCombo.addItem(Messages.getString("BarChart.txt"));
      DefaultBarPreview bar = new DefaultBarPreview();
      bar.setRolloverEnabled(true);
      bar.addActionListener(this);
      previews.put( Messages.getString("BarChart.txt"), bar);

      // The histogram preview.
      previewCombo.addItem(Messages.getString("Histogram.txt"));
      DefaultHistogramPreview hist = new DefaultHistogramPreview();
      hist.setRolloverEnabled(true);
      hist.addActionListener(this);
      previews.put( Messages.getString("Histogram.txt"), hist);

      // The first preview is placed in the container directly, since the combo starts with it
      // selected and no item event fires for that initial state.
      getPreviewContainer().add(preview);
      previewCombo.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // Item events come for both the deselected and the newly selected item, so this can run
          // twice per switch; clearing and re-adding gives the same result either way.
          getPreviewContainer().removeAll();
          getPreviewContainer().add(
              (JComponent) previews.get(previewCombo.getSelectedItem()));
          revalidate();
          repaint();
        }
      });
    }

    return previewCombo;
  }

  /**
   * Ignores a preview that is not also a Component, because the item listener adds previews to the
   * container as JComponents.
   */
  public void addPreview(String displayName, StylePreview preview) {
    if (displayName == null || preview == null
        || !(preview instanceof Component)) {
      return;
    }

    // Routes clicks in the new preview through actionPerformed, the same as the built-in previews.
    preview.addActionListener(this);

    // A preview added after setStyle is not given the current style here; only the next setStyle
    // call passes the style to it.
    previews.put(displayName, preview);

    // Reusing a display name replaces the stored preview but adds a second combo entry with that
    // name.
    previewCombo.addItem(displayName);
  }

  /**
   * The action command is taken as a context name, so a preview click selects the element it
   * names.
   */
  public void actionPerformed(ActionEvent e) {
    if (e == null || e.getActionCommand() == null)
      return;
    setSelectedElement(e.getActionCommand());
  }

  /**
   * Searches the groups in the same order they are listed, comparing context names without regard
   * to case, and selects the first match; with no match the selection does not change.
   */
  public void setSelectedElement(String elementName) {
    if (elementName == null)
      return;

    // Search each group in turn and select the first element whose
    // context name matches.

    for (int i = 0; i < textElements.size(); i++) {
      if (elementName
          .equalsIgnoreCase(((StyleElement) textElements.elementAt(i))
              .getContextName())  ) {
        // Changing the group index runs the grouping listener, which loads this group into
        // elementsList before the matching element is selected and scrolled into view.
        groupingList.setSelectedIndex( 0 );
        elementsList.setSelectedValue(textElements.elementAt(i), true);
        return;
      }
    }

    for (int i = 0; i < plotElements.size(); i++) {

      if ( elementName.equalsIgnoreCase( ((StyleElement) plotElements.elementAt(i)).getContextName() ) ) {
        groupingList.setSelectedIndex(1);
        elementsList.setSelectedValue(plotElements.elementAt(i), true);
        return;
      }
    }

    for (int i = 0; i < specialElements.size(); i++) {
      if ( elementName.equalsIgnoreCase( ((StyleElement) specialElements.elementAt(i)).getContextName()) ) {				
        groupingList.setSelectedIndex( 2 );
        elementsList.setSelectedValue(specialElements.elementAt(i), true);
        return;
      }
    }
    
    for (int i = 0; i < fillElements.size(); i++) {
      if ( elementName.equalsIgnoreCase( ((StyleElement) fillElements.elementAt(i)).getContextName()) ) {				
        groupingList.setSelectedIndex( 3 );
        elementsList.setSelectedValue(fillElements.elementAt(i), true);
        return;
      }
    }

    for (int i = 0; i < rampElements.size(); i++) {
      if ( elementName.equalsIgnoreCase( ((StyleElement) rampElements.elementAt(i)).getContextName() ) ) {
        groupingList.setSelectedIndex( 4 );				
        elementsList.setSelectedValue(rampElements.elementAt(i), true);
        return;
      }
    }

    for (int i = 0; i < lineElements.size(); i++) {
      if (elementName.equalsIgnoreCase(((StyleElement) lineElements
          .elementAt(i)).getContextName())) {
        groupingList.setSelectedIndex(5);
        elementsList.setSelectedValue(lineElements.elementAt(i), true);
        return;
      }
    }
    
    for (int i = 0; i < otherElements.size(); i++) {
      if ( elementName.equalsIgnoreCase( ((StyleElement) otherElements.elementAt(i)).getContextName() ) ) {
        groupingList.setSelectedIndex(6);
        elementsList.setSelectedValue(otherElements.elementAt(i), true);
        return;
      }
    }

  }

  /**
   * Overrides the Component method without calling super, so listeners added here go only into
   * propertyChangeListeners and receive only the MODIFIED events fired by this class.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeListeners.add(PropertyChangeListener.class, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeListeners.remove(PropertyChangeListener.class, listener);
  }

  private void firePropertyChangeEvent() {
    // Old and new values are both null, so listeners learn only that a change happened and must
    // call isStyleModified or getStyle for details.
    PropertyChangeEvent event = new PropertyChangeEvent(this, "MODIFIED",
        null, null);

    // Listeners are called synchronously, in the order EventListenerList returns them, on the
    // thread that reported the editor change.
    EventListener[] arr = propertyChangeListeners
        .getListeners(PropertyChangeListener.class);
    for (int i = 0; i < arr.length; i++) {
      ((PropertyChangeListener) arr[i]).propertyChange(event);
    }
  }

  /**
   * True from the first change reported by the element editor for the life of this component.
   */
  public boolean isStyleModified() {
    return styleModified;
  }

  // Renders style elements by their template class name.
  class ElementListCellRenderer extends DefaultListCellRenderer {
    /**
     * Converts a StyleElement value to its template class name before delegating, so the default
     * renderer displays that string; any other value is passed through unchanged.
     */
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus) {
      Object val = value;
      if (value instanceof StyleElement) {
        val = ((StyleElement) value).getTemplateClassname();
      }

      return super.getListCellRendererComponent(list, val, index, isSelected,
          cellHasFocus);
    }

  }

}
