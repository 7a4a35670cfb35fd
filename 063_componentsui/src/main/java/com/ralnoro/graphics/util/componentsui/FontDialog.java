/*
 * A modal Swing dialog lets the user pick a font family, style, size and color, and shows the
 * result in a read-only sample field. Three ListBoxControl panels pass selection changes to
 * FontDialogItemListener, which calls updateSample to rebuild currentFont from the three choices.
 * The color editor only recolors the sample. Showing the dialog snapshots currentFont and color
 * and loads them into the controls; Cancel or closing the window puts the snapshot back and sets
 * cancelFlag. Because the dialog is modal, setVisible(true) returns only after it is hidden, and
 * the caller can then read getCurrentFont, getColor and getCancelFlag.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  The FontDialog displays a dialog for choosing fonts
 *  
 *  <br>
 *
 */
public class FontDialog extends JDialog {

	/**
	 * Resource bundle key for FontDialog	 
	 */	  	
	public static final String RB_KEY = "FontDialog.";
    
    JButton cancelBtn;
    JButton okBtn;
    ListBoxControl fontList;
    ListBoxControl fontStyleList;
    ListBoxControl sizeList;
    ColorEditorComponent fontColorEditor;
    JTextField sampleTxt;
    /**
     * The font the dialog reports. It starts as the dialog's own font and is replaced each time
     * updateSample rebuilds the sample.
     */
    Font currentFont = null;
    Color color = Color.black;
    /**
     * Snapshot taken by setVisible(true), so that Cancel or closing the window can undo changes
     * made while the dialog was shown.
     */
    Font savedFont;
    Color savedColor;
    JPanel sampleAndButtonPanel;
    JPanel dialogPanel;
    /**
     * Set false when the dialog is shown and true by restoreFont, so after a modal
     * setVisible(true) returns it tells whether the user cancelled.
     */
    boolean cancelFlag; 
    /**
     * Gate for updateSample: while it is false, selection events from the lists do nothing. It
     * stays false through construction and is first set true by initControls.
     */
    boolean updateSample = false;

    /**
     *
     * Constructor that takes in a dialog parent 
     * @param parent The parent dialog
     */

    public FontDialog(Dialog parent) {
         super(parent);

         createDialog();
     }

    /**
     *
     * Constructor that takes in a frame parent 
     * @param parent The parent frame
     */

    public FontDialog(Frame parent) {
         super(parent);

         createDialog();
     }


    /**
     * sampleAndButtonPanel and dialogPanel must exist before the add methods run, because
     * addButtonPanel and addSamplePanel put their panels into the first and addInputPanels into
     * the second. The final updateSample(true) returns at once, since updateSample is still false;
     * the sample is first drawn by initControls when the dialog is shown.
     */
    private void createDialog() {
         setSize(375, 275);
         setModal(true);
         setResizable(false);
         this.setTitle(RB.getStringResource(RB_KEY, "FontTitle.txt"));                                      
         this.addWindowListener(new FontDialogWindowListener(this));
         // Takes the dialog's own font as the starting choice; initControls later selects its name
         // and size in the lists.
         currentFont = getFont();

         getContentPane().setLayout(new BorderLayout(5, 5));
         sampleAndButtonPanel = new JPanel(new BorderLayout(5, 5));
         dialogPanel = new JPanel(new BorderLayout(5, 5));
         dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
         addButtonPanel();
         addInputPanels();
         addSamplePanel();
         dialogPanel.add(sampleAndButtonPanel, BorderLayout.SOUTH);
         getContentPane().add(dialogPanel);
         updateSample(true);
     }

    /**
     *
     * Sets the visibility of the Dialog.
     *
     * @param visible true if visible.
     */

    public void setVisible(boolean visible) {
         // Only showing takes the snapshot and reloads the controls, so each opening starts from
         // the current font and color and Cancel returns to them. Hiding passes straight through.
         if (visible == true) {
             savedFont = currentFont;
             savedColor = color;
             initControls();
             cancelFlag = false;
         }

         super.setVisible(visible);
     }

    /**
     * Leaves the lists as they are; the next setVisible(true) resyncs them through initControls.
     */
    protected void restoreFont() {
         setCurrentFont(savedFont);
         setColor(savedColor);
         cancelFlag = true;
     }


    /**
     *
     * Initialize the Controls.
     *
     */     
    
    public void initControls() {
         // Turned off so that the setSelectedItem calls below, each of which fires selection
         // events, do not run updateSample partway through. Otherwise the first rebuild would
         // replace currentFont using the new family with the old style and size, and
         // currentFont.getSize() on the next line would then read the wrong size.
         updateSample = false;

         if (currentFont != null) {
             fontList.setSelectedItem(currentFont.getName());
             // Sizes are matched as text. For example, a 13-point font puts "13" in the field but
             // selects no row, because 13 is not in the list.
             sizeList.setSelectedItem("" + currentFont.getSize());

             int style = currentFont.getStyle();

             // Font style is a bit mask with BOLD = 1 and ITALIC = 2, so 3 means bold italic and 0
             // (PLAIN) reaches the last branch.
             if (style == Font.BOLD + Font.ITALIC)
                 fontStyleList.setSelectedItem(RB.getStringResource(RB_KEY, "BoldItalic.txt"));
             else if (style == Font.BOLD)
                 fontStyleList.setSelectedItem(RB.getStringResource(RB_KEY, "Bold.txt"));
             else if (style == Font.ITALIC)
                 fontStyleList.setSelectedItem(RB.getStringResource(RB_KEY, "Italic.txt"));
             else
                 fontStyleList.setSelectedItem(RB.getStringResource(RB_KEY, "Regular.txt"));

         }
         fontColorEditor.setColor(color);
         // Re-enabled before the call, so this updateSample rebuilds currentFont from the
         // now-synced lists and draws the sample.
         updateSample = true;
         updateSample(true);
     }

    /**
     *
     * Gets the current font color.
     *
     * @return the current font color.
     */

    public Color getColor() {
         return (color);
     }

    /**
     *
     * Sets the current font color.
     *
     * @param newColor the new color.
     *
     */

    public void setColor(Color newColor) {
         // Only stores the value; the color editor and sample pick it up on the next initControls.
         color = newColor;
     }

    /**
     *
     * Gets the current font.
     *
     * @return the current font.
     */    

    public Font getCurrentFont() {
         return (currentFont);
     }

    /**
     *
     * Sets the current font.
     *
     * @param newFont the new font.
     *
     */    

    public void setCurrentFont(Font newFont) {
         // Only stores the value; the lists and sample show it after the next initControls.
         currentFont = newFont;
     }
  
    /**
     *
     * Gets the current state of the cancel flag.
     *
     * @return true if cancel.
     *
     */ 
    public boolean getCancelFlag() {
         return (cancelFlag);
     }

    /**
     * Both buttons share one listener, which tells them apart by event source. Placing the grid in
     * the EAST of a BorderLayout panel keeps the buttons right-aligned.
     */
    protected void addButtonPanel() {

         JPanel buttonPanel = new JPanel();
         GridLayout gridLayout = new GridLayout(1, 2, 5, 5);

         buttonPanel.setLayout(gridLayout);
         buttonPanel.setBorder(new EmptyBorder(5, 0, 0, 0));

         cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
         okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
         buttonPanel.add(okBtn);
         buttonPanel.add(cancelBtn);

         FontDialogButtonListener listener = new FontDialogButtonListener();
         okBtn.addActionListener(listener);
         cancelBtn.addActionListener(listener);

         JPanel panel = new JPanel(new BorderLayout());
         panel.add(buttonPanel, BorderLayout.EAST);
         sampleAndButtonPanel.add(panel, BorderLayout.SOUTH);
     }

    /**
     * The color editor starts from color, and its listener only recolors the sample. The empty
     * label in SOUTH pads the color column. Added with no constraint, this row goes into the
     * CENTER of sampleAndButtonPanel, above the buttons.
     */
    protected void addSamplePanel() {
         GridLayout gridLayout = new GridLayout(0, 2, 5, 5);
         JPanel panel = new JPanel(gridLayout);

         JPanel colorPanel = new JPanel(new BorderLayout(5, 5));
         JLabel colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
         colorPanel.add(colorLbl, BorderLayout.NORTH);
         fontColorEditor = new ColorEditorComponent(color);
         colorPanel.add(fontColorEditor, BorderLayout.CENTER);
         colorPanel.add(new JLabel(), BorderLayout.SOUTH);
         fontColorEditor.addActionListener(new FontDialogColorListener());
         panel.add(colorPanel);

         JPanel samplePanel = new JPanel(new BorderLayout(5, 5));
         JLabel sampleLbl = new JLabel(RB.getStringResource(RB_KEY, "Sample.txt"));
         sampleTxt = new JTextField();
         sampleTxt.setEditable(false);
         samplePanel.add(sampleLbl, BorderLayout.NORTH);
         samplePanel.add(sampleTxt, BorderLayout.CENTER);
         panel.add(samplePanel);
         sampleAndButtonPanel.add(panel);
     }

    protected void addInputPanels() {
         JPanel topPanel = getTopPanel();
         dialogPanel.add(topPanel, BorderLayout.CENTER);
     }

    /**
     * Family names come from the local graphics environment for the default locale. Each list gets
     * its first selection before its listener is attached. All three lists share one
     * FontDialogItemListener, so a change in any of them rebuilds the font.
     */
    private JPanel getTopPanel() {

         GridLayout layout = new GridLayout(0, 2, 5, 5);
         JPanel topPanel = new JPanel(layout);
         JLabel fontLbl = new JLabel(RB.getStringResource(RB_KEY, "Font.txt"));
         JLabel fontStyleLbl = new JLabel(RB.getStringResource(RB_KEY, "FontStyle.txt"));
         JLabel sizeLbl = new JLabel(RB.getStringResource(RB_KEY, "Size.txt"));
         JPanel fontPanel = new JPanel(new BorderLayout(5, 5));
         fontPanel.add(fontLbl, BorderLayout.NORTH);

         fontList = new ListBoxControl();
         fontPanel.add(fontList);
         GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
         String[] fonts = ge.getAvailableFontFamilyNames(Locale.getDefault());
         fontList.addItems(fonts);

         FontDialogItemListener itemListener = new FontDialogItemListener();

         fontList.setSelectedIndex(0);
         fontList.addListSelectionListener(itemListener);
         topPanel.add(fontPanel);

         JPanel rightPanel = new JPanel(new GridLayout(0, 2, 5, 5));
         JPanel fontStylePanel = new JPanel(new BorderLayout(5, 5));
         fontStylePanel.add(fontStyleLbl, BorderLayout.NORTH);

         fontStyleList = new ListBoxControl();

         // These resource strings are the same ones that initControls and updateSample compare
         // against, so all three places must use identical keys.
         fontStyleList.addItem(RB.getStringResource(RB_KEY, "Regular.txt"));
         fontStyleList.addItem(RB.getStringResource(RB_KEY, "Italic.txt"));
         fontStyleList.addItem(RB.getStringResource(RB_KEY, "Bold.txt"));
         fontStyleList.addItem(RB.getStringResource(RB_KEY, "BoldItalic.txt"));

         fontStyleList.setSelectedIndex(0);
         fontStyleList.addListSelectionListener(itemListener);
        

         fontStylePanel.add(fontStyleList);

         JPanel sizePanel = new JPanel(new BorderLayout(5, 5));
         sizePanel.add(sizeLbl, BorderLayout.NORTH);

         sizeList = new ListBoxControl();
         sizeList.addItem("8");
         sizeList.addItem("9");
         sizeList.addItem("10");
         sizeList.addItem("11");
         sizeList.addItem("12");
         sizeList.addItem("14");
         sizeList.addItem("16");
         sizeList.addItem("18");
         sizeList.addItem("20");
         sizeList.addItem("22");
         sizeList.addItem("24");
         sizeList.addItem("26");
         sizeList.addItem("28");
         sizeList.addItem("36");
         sizeList.addItem("48");
         sizeList.addItem("72");

         // Makes the size text field editable, so a size that is not in the list can be typed.
         // Typing fires no event here; the text is read the next time updateSample(true) runs, for
         // example when OK is pressed.
         sizeList.setEditable(true);
         sizeList.setSelectedItem("12");
         sizeList.addListSelectionListener(itemListener);

         sizePanel.add(sizeList);
         // rightPanel uses GridLayout, which places children in add order, so style goes in the
         // left column and size in the right.
         rightPanel.add(fontStylePanel, BorderLayout.WEST);
         rightPanel.add(sizePanel, BorderLayout.CENTER);
         topPanel.add(rightPanel);
         return (topPanel);
     }

    protected JPanel getMiddlePanel() {
         JPanel middlePanel = new JPanel();
         return (middlePanel);
     }

    /**
     * With updateFont false, only the text color changes; the color listener uses this. With true,
     * the style text is mapped back to a Font style constant, with unmatched text staying PLAIN,
     * and currentFont is rebuilt from the family text, that style and the size.
     */
    protected void updateSample(boolean updateFont) {
         if (!updateSample) {
             return;
         }

         if (updateFont == true) {
             String style = fontStyleList.getSelectedItem();
             int styleInt = Font.PLAIN;

             if (style.equals(RB.getStringResource(RB_KEY, "Regular.txt")))
                 styleInt = Font.PLAIN;
             else if (style.equals(RB.getStringResource(RB_KEY, "Italic.txt")))
                 styleInt = Font.ITALIC;
             else if (style.equals(RB.getStringResource(RB_KEY, "Bold.txt")))
                 styleInt = Font.BOLD;
             else if (style.equals(RB.getStringResource(RB_KEY, "BoldItalic.txt")))
                 styleInt = Font.BOLD + Font.ITALIC;

             // Size falls back in layers: first 10, then the current font's size, then the size
             // field parsed as an integer. If the field holds "abc" and the current font is 14
             // point, parsing throws, the error is printed and 14 is used.
             int size = 10;

             if (currentFont != null) {
                 size = currentFont.getSize();
             }

             try {
                 size = new Integer(sizeList.getSelectedItem()).intValue();
             } catch (NumberFormatException e) {
                 System.err.println(e.toString());
             }

             currentFont = new Font(fontList.getSelectedItem(), styleInt, size);
             // The sample shows the family, the style text and the size joined by hyphens, drawn
             // in the font it names.
             sampleTxt.setText(currentFont.getName() + "-" + style + "-" + size);
             sampleTxt.setFont(currentFont);
         }

         sampleTxt.setForeground(color);
     }

    /**
     * Copies the editor's color and recolors the sample without rebuilding the font.
     */
    class FontDialogColorListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
             ColorEditorComponent source = (ColorEditorComponent) evt.getSource();
             color = source.getColor();
             updateSample(false);
         }
     }

    /**
     * Fires for any selection change in the three lists, including changes made by
     * setSelectedItem; the updateSample gate decides whether it has any effect.
     */
    class FontDialogItemListener implements ListSelectionListener {
         public void valueChanged(ListSelectionEvent evt) {
             updateSample(true);
         }
     }

    /**
     * Treats closing the window like Cancel: it restores the snapshot, sets cancelFlag and hides
     * the dialog, which lets a blocked modal setVisible(true) return.
     */
    class FontDialogWindowListener extends WindowAdapter {
         Window frame = null;

         public FontDialogWindowListener(Window listener) {
             frame = listener;
         }

         public void windowClosing(WindowEvent e) {
             if (frame != null) {
                 restoreFont();
                 frame.setVisible(false);
             }
         }
     }

    class FontDialogButtonListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
             JButton source = (JButton) evt.getSource();

             // Any source other than Cancel is taken as OK.
             if (source == cancelBtn) {
                 restoreFont();
             } else {
                 updateSample(true);
             }

             // OK reads the fields once more and hides the dialog, so the values chosen in it stay
             // in currentFont and color.
             setVisible(false);
         }
     }

    /**
     * A list in a scroll pane, with a text field above it that mirrors the selected entry.
     * getSelectedItem reads the text field, not the list, so a value set or typed there counts
     * even when no row matches. Selection changes are passed on to this control's own listeners as
     * new events.
     */
    class ListBoxControl extends JPanel implements ListSelectionListener {
         JTextField currentTxt;
         JList list;
         DefaultListModel model;
         ListSelectionModel selectionModel;
         ItemListener itemListener;

         public ListBoxControl() {
             list = new JList();
             model = new DefaultListModel();
             selectionModel = new DefaultListSelectionModel();
             currentTxt = new JTextField();
             setLayout(new BorderLayout());

             selectionModel.addListSelectionListener(this);
             list.setModel(model);
             list.setSelectionModel(selectionModel);
             currentTxt.setEditable(false);
             selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

             JScrollPane scrollPane = new JScrollPane(list);
             add(scrollPane);
             add(currentTxt, BorderLayout.NORTH);
         }

         /**
          * When the selection is cleared, getSelectedValue gives null, which empties the field.
          * The event passed on has the list as its source and indices 0 and 0, so listeners cannot
          * use its indices.
          */
         public void valueChanged(ListSelectionEvent evt) {
             currentTxt.setText((String)list.getSelectedValue());
             fireValueChanged(new ListSelectionEvent(list, 0, 0, false));
         }

         /**
          * The preferred width is the list's width, and the height adds the full list height to
          * the text field's height.
          */
         public Dimension getPreferredSize() {
             Dimension listSize = list.getPreferredSize();
             Dimension txtSize = currentTxt.getPreferredSize();

             return new Dimension(listSize.width, listSize.height + txtSize.height);
         }

         public String getSelectedItem() {
             return (currentTxt.getText());
         }

         /**
          * Clearing first fires a selection event that empties the field, and then the item is
          * written. Each matching row is selected in turn, so with duplicates the last match stays
          * selected. With no match, the field shows item and no row is selected. item must be
          * non-null when the list has entries, because equals is called on it.
          */
         public void setSelectedItem(String item) {
             list.clearSelection();
             currentTxt.setText(item);

             ListModel items = list.getModel();

             for (int i = 0; i < items.getSize(); i++) {
                 if (item.equals(items.getElementAt(i))) {
                     list.setSelectedIndex(i);
                 }
             }
         }

         /**
          * num must be a valid row index, or the model lookup throws. The selection event that
          * follows writes the same text again.
          */
         public void setSelectedIndex(int num) {
            
             currentTxt.setText((String)list.getModel().getElementAt(num));
             list.setSelectedIndex(num);
           
         }

         public void clearSelection() {
             list.clearSelection();
         }

         public void setEditable(boolean edit) {
             currentTxt.setEditable(edit);
         }

         public void addItems(String[] items) {
             for (int i = 0; i < items.length; i++) {
                 model.addElement(items[i]);
             }
         }

         public void addItem(String item) {
             model.addElement(item);
         }

         /**
          * Holds listeners as class and listener pairs, keyed by the ListSelectionListener class.
          */
         transient EventListenerList listSelectionListenerList = new EventListenerList();

         public void addListSelectionListener(ListSelectionListener l) {
			// The listener class is loaded on first use and cached in the outer static field.
			listSelectionListenerList.add(listSelectionListenerClass != null ? listSelectionListenerClass : (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener")), l);
         }

         public void removeListSelectionListener(ListSelectionListener l) {
			listSelectionListenerList.remove(listSelectionListenerClass != null ? listSelectionListenerClass : (listSelectionListenerClass = loadClass("javax.swing.event.ListSelectionListener")), l);
         }

         /**
          * The listener array alternates class and listener, so stepping down by two from length -
          * 2 reaches each listener at i + 1. For example, two listeners give a length of 4, and
          * listeners 3 and then 1 are called.
          */
         protected void fireValueChanged(ListSelectionEvent e) {
			if (listSelectionListenerList == null)return;
             // Guaranteed to return a non-null array
             Object[] listeners = listSelectionListenerList.getListenerList();

             // Process the listeners last to first, notifying
             // those that are interested in this event
             for (int i = listeners.length - 2; i >= 0; i -= 2) {
                 ((ListSelectionListener) listeners[i + 1]).valueChanged(e);
             }
         }

        public Object[] getSelectedObjects() {
            return null;
        }  
     }


	 /**
	  * Cache for the ListSelectionListener class, shared by every ListBoxControl; it is null until
	  * the first add or remove.
	  */
	 static Class listSelectionListenerClass;

	 /**
	  * A ClassNotFoundException is rethrown as NoClassDefFoundError, with the original exception
	  * as its cause.
	  */
	 static Class loadClass(String name) {
      try {
        return Class.forName(name);
      }catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)
          new NoClassDefFoundError().initCause(e);
      }
    }
 }
