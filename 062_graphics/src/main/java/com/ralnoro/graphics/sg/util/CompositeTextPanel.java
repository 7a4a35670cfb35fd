/*
 * A Swing panel for editing styled text: a toolbar (font family, size, bold, italic, superscript,
 * subscript, colour swatch) sits above a styled text pane and a character grid. Toolbar actions
 * reach actionPerformed, which applies them to the text pane. Caret moves reach
 * MySGTextPane.caretUpdate, which copies the pane's current style back into the toolbar. While a
 * widget is set from code, its listener is detached, so the change does not loop back as a new
 * edit. Document edits are written to the CompositeTextInterface through MyEventHandler. Colours
 * come from a JColorChooser dialog or from a ColorGrabber, which reports back with "colorpicker:"
 * commands.
 */
package com.ralnoro.graphics.sg.util;

import com.ralnoro.graphics.sg.interfaces.CompositeTextInterface;
import com.ralnoro.graphics.sg.interfaces.ComputedTextInterface;
import com.ralnoro.graphics.sg.interfaces.RichTextInterface;
import com.ralnoro.graphics.sg.ui.CharacterGrid;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.SGDialog;
import com.ralnoro.graphics.sg.ui.SwatchActionEvent;
import com.ralnoro.graphics.sg.ui.SwatchComboBox;
import com.ralnoro.graphics.sg.ui.SwatchRenderer;
import com.ralnoro.graphics.sg.ui.UIUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.StyledDocument;

public class CompositeTextPanel extends JPanel implements ActionListener, ItemListener {
    /**
     * Main-area padding: one DLU on top and seven DLU on the other three sides.
     */
    static final Border empty = BorderFactory.createEmptyBorder(UIUtil.DLU,
        7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU);

    /**
     * Preset point sizes, read by setSizeBox; init builds its combo from a local array with the
     * same values.
     */
    static final int[] SIZE_VALUES = new int[]{ 8, 10, 12, 14, 16, 18, 24 };

    JComboBox fontName;
    JComboBox fontSize;
    SwatchComboBox color;
    JToggleButton bold, italic;
    JToggleButton sub, sup;
    MySGTextPane text;
    CharacterGrid grid;
    boolean ready;
    /**
     * Set only by the four-argument constructor, and before init runs, because init passes it to
     * the colour swatch combo and the grabber branch of actionPerformed uses it.
     */
    ColorGrabber colorGrabber;

    public CompositeTextPanel(CompositeTextInterface textStyle, ComputedTextInterface cti, double fontScale) {
        this.init(textStyle, cti, fontScale);
    }

    public CompositeTextPanel(CompositeTextInterface textStyle, ComputedTextInterface cti, double fontScale, ColorGrabber cg) {
        colorGrabber = cg;
        this.init(textStyle, cti, fontScale);
    }

    /**
     * The text pane is created first because every toolbar widget takes its initial state from it.
     */
    protected void init(CompositeTextInterface textStyle, ComputedTextInterface cti, double fontScale) {
        this.setLayout(new BorderLayout());
        text = new MySGTextPane(textStyle, cti, fontScale);

        JToolBar toolbar = new JToolBar();

        String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        fontName = new JComboBox(fontNames);
        fontName.setToolTipText(RB.getStringResource("family.txt"));
        Border border = fontName.getBorder();
        // The text pane takes the font combo's border so the two look alike; WIDGET_BORDER adds
        // two DLU of left padding to that border.
        text.setBorder(border);
        final Border WIDGET_BORDER = BorderFactory.createCompoundBorder (border,
            BorderFactory.createEmptyBorder(0, 2 * UIUtil.DLU, 0, 0));
        fontName.setEditable(false);
        fontName.setBorder(WIDGET_BORDER);
        fontName.setSelectedItem(text.getFontFamily());
        fontName.setActionCommand("name");
        fontName.addActionListener(this);
        toolbar.add(fontName);

        toolbar.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));

        // Builds the size list from the presets and inserts the current size in sorted position
        // when it is not a preset. For example, 11 gives 8,10,11,12,14,16,18,24 with index 2
        // selected, and 30 is appended after 24 at index 7.
        int cursize = text.getFontSize();
        int len = 7;
        int[] SIZE_VALUES = new int[]{ 8, 10, 12, 14, 16, 18, 24 };
        fontSize = new JComboBox();
        int ii = 0;
        boolean found = false;
        // A negative size is shown as a blank first entry; the presets then move down one slot
        // through ii.
        if (cursize < 0) {
            fontSize.insertItemAt("", 0);
            ii = 1;
            found = true;
            fontSize.setSelectedIndex(0);
        }
        for (int i = 0; i < len; i++) {
            // Inserts the current size before the first larger preset; ii shifts every later
            // preset down one slot.
            if (!found && cursize < SIZE_VALUES[i]) {
                fontSize.insertItemAt(Integer.toString(cursize), i);
                fontSize.setSelectedIndex(i);
                ii = 1;
                found = true;
            }
            fontSize.insertItemAt(Integer.toString(SIZE_VALUES[i]), i + ii);
            if ( SIZE_VALUES[i] == cursize )
            {
                fontSize.setSelectedIndex(i);
                found = true;
            }
        }
        // The size is larger than every preset, so it goes at the end of the list.
        if (!found) {
            fontSize.insertItemAt(Integer.toString(cursize), len);
            fontSize.setSelectedIndex(len);
        }
        fontSize.setEditable(false);
        fontSize.setToolTipText(RB.getStringResource("size.txt"));
        fontSize.setBorder(WIDGET_BORDER);
        fontSize.setActionCommand("size");
        fontSize.addActionListener(this);
        toolbar.add(fontSize);

        toolbar.add(Box.createRigidArea(new Dimension(2 * UIUtil.DLU, 0)));
        toolbar.addSeparator();
        toolbar.add(Box.createRigidArea(new Dimension(2 * UIUtil.DLU, 0)));

        String icon = RB.getStringResource("boldicon.txt");
        bold = new JToggleButton(new ImageIcon(Util.getImage(null, icon)));
        bold.setToolTipText(RB.getStringResource("bold.txt"));
        Font f = bold.getFont();
        bold.setFont(new Font(f.getFamily(), Font.BOLD, f.getSize()));
        // A style of -1 leaves both bold and italic unselected.
        int fstyle = text.getFontStyle();
        if ( fstyle != -1 && (fstyle & Font.BOLD) != 0 )
            bold.setSelected(true);
        else
            bold.setSelected(false);
        bold.setActionCommand("bold");
        bold.addActionListener(this);
        toolbar.add(bold);

        toolbar.add(Box.createRigidArea(new Dimension(UIUtil.DLU, 0)));

        icon = RB.getStringResource("italicicon.txt");
        italic = new JToggleButton(new ImageIcon(Util.getImage(null, icon)));
        italic.setToolTipText(RB.getStringResource("italic.txt"));
        italic.setFont(new Font(f.getFamily(), Font.BOLD | Font.ITALIC, f.getSize()));
        if ( fstyle != -1 && (fstyle & Font.ITALIC) != 0 )
            italic.setSelected(true);
        else
            italic.setSelected(false);
        italic.setActionCommand("italic");
        italic.addActionListener(this);
        toolbar.add(italic);

        toolbar.add(Box.createRigidArea(new Dimension(2 * UIUtil.DLU, 0)));
        toolbar.addSeparator();
        toolbar.add(Box.createRigidArea(new Dimension(2 * UIUtil.DLU, 0)));

        // Superscript and subscript are read before their buttons are built, so each toggle starts
        // in the pane's state.
        boolean isSub = text.isSubscript();
        boolean isSup = text.isSuperscript();

        sup = new JToggleButton(new ImageIcon(Util.getImage(null, "super.gif")));
        sup.setToolTipText(RB.getStringResource("sup.txt"));
        sup.setSelected(isSup);
        sup.setActionCommand("superscript");
        sup.addActionListener(this);
        toolbar.add(sup);

        toolbar.add(Box.createRigidArea(new Dimension(UIUtil.DLU, 0)));

        sub = new JToggleButton(new ImageIcon(Util.getImage(null, "sub.gif")));
        sub.setSelected(isSub);
        sub.setActionCommand("subscript");
        sub.addActionListener(this);
        sub.setToolTipText(RB.getStringResource("sub.txt"));
        toolbar.add(sub);

        toolbar.add(Box.createRigidArea(new Dimension(2 * UIUtil.DLU, 0)));
        toolbar.addSeparator();
        toolbar.add(Box.createRigidArea(new Dimension(2 * UIUtil.DLU, 0)));

        // The anonymous subclass fixes the swatch to twice the font combo's height in width and
        // the same height, and the maximum size equals the preferred size so the toolbar cannot
        // stretch it.
        color = new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber, null, null,
            RB.getStringResource("morecolorsdots.txt")) {
            public Dimension getPreferredSize() {
                int ht = fontName.getPreferredSize().height;
                return new Dimension(2 * ht, ht);
            }

            public Dimension getMaximumSize() {
                return getPreferredSize();
            }
        };

        // An editable combo with this editor shows the selected colour as a painted block instead
        // of text; the mouse listener lets clicks on the block still reach the combo.
        MyComboBoxEditor editor = new MyComboBoxEditor();
        color.setToolTipText(RB.getStringResource("color.txt"));
        color.setEditor(editor);
        editor.addMouseListener(color);
        color.setEditable(true);
        Color c = text.getFontColor();
        color.setSelectedItem(c);
        color.setRenderer(new com.ralnoro.graphics.sg.ui.SwatchRenderer());
        color.setActionCommand("color");
        color.setFocusable(true);
        color.addActionListener(this);
        toolbar.add(color);

        toolbar.add(Box.createHorizontalGlue());

        JScrollPane textScroll = new JScrollPane(text, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        textScroll.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
            BorderFactory.createLineBorder(Color.LIGHT_GRAY), RB.getStringResource("text.txt")),
            BorderFactory.createEmptyBorder(0, 7 * UIUtil.DLU, 7 * UIUtil.DLU, 7 * UIUtil.DLU)));
        // Caps the pane's preferred size at 240 by 160, using twice its natural height so a single
        // line still shows some room.
        text.setPreferredSize(new Dimension(Math.min(240, text.getPreferredSize().width),
            Math.min(160, 2 * text.getPreferredSize().height)));
        textScroll.setPreferredSize(new Dimension(240, 100));
        textScroll.setSize(new Dimension(240, 160));
        textScroll.setMaximumSize(new Dimension(toolbar.getPreferredSize().width + 14, 400));

        // Every toolbar control gets the font combo's height; the four toggles become squares of
        // that side.
        int ht = fontName.getPreferredSize().height;
        Dimension ps = new Dimension(ht, ht);
        color.setPreferredSize(new Dimension(2*ht, ht));
        color.setMaximumSize(new Dimension(2*ht, ht));
        fontName.setPreferredSize(new Dimension(fontName.getPreferredSize().width, ht));
        fontName.setMaximumSize(fontName.getPreferredSize());
        fontSize.setPreferredSize(new Dimension(fontSize.getPreferredSize().width, ht));
        fontSize.setMaximumSize(fontSize.getPreferredSize());
        bold.setPreferredSize(ps);
        bold.setMaximumSize(ps);
        italic.setPreferredSize(ps);
        italic.setMaximumSize(ps);
        sub.setPreferredSize(ps);
        sub.setMaximumSize(ps);
        sup.setPreferredSize(ps);
        sup.setMaximumSize(ps);

        add(toolbar, BorderLayout.PAGE_START);
        toolbar.setOrientation(JToolBar.HORIZONTAL);
        toolbar.setFloatable(true);
        JPanel main = new JPanel();
        main.setBorder(empty);
        main.setLayout(new BoxLayout(main,BoxLayout.Y_AXIS));
        main.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
        main.add(textScroll);
        main.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
        // The grid starts in the pane's font, and its item events insert characters through
        // itemStateChanged.
        grid = new CharacterGrid(text.getFont());
        grid.addItemListener(this);
        main.add(grid);

        add(main, BorderLayout.CENTER);
    }

    /**
     * Re-syncs every toolbar widget from the text pane. Each widget's listener is detached while
     * it is set, so actionPerformed does not push the same values back. It returns early when init
     * has not yet built the widgets.
     */
    void resetValues() {
        if ( fontName == null ) return;

        fontName.removeActionListener(this);
        fontName.setSelectedItem(text.getFontFamily());
        fontName.addActionListener(this);

        int cursize = text.getFontSize();
        fontSize.removeActionListener(this);
        // A size of -1 is matched against the blank entry.
        String value = (cursize == -1) ? "" : Integer.toString(cursize);
        fontSize.setSelectedItem(value);
        fontSize.addActionListener(this);

        int fstyle = text.getFontStyle();
        bold.removeActionListener(this);
        if ( fstyle != -1 && (fstyle & Font.BOLD) != 0 )
            bold.setSelected(true);
        else
            bold.setSelected(false);
        bold.addActionListener(this);


        italic.removeActionListener(this);
        if ( fstyle != -1 && (fstyle & Font.ITALIC) != 0 )
            italic.setSelected(true);
        else
            italic.setSelected(false);
        italic.addActionListener(this);

        boolean isSub = text.isSubscript();
        boolean isSup = text.isSuperscript();

        // The sub and sup buttons are touched only when either one differs from the pane.
        if ( isSub != sub.isSelected() || isSup != sup.isSelected() ) {
            sub.removeActionListener(this);
            sup.removeActionListener(this);
            sub.setSelected(isSub);
            sup.setSelected(isSup);
            sub.addActionListener(this);
            sup.addActionListener(this);
        }

        Color c = text.getFontColor();
        color.removeActionListener(this);
        color.setSelectedItem(c);
        color.addActionListener(this);

        grid.removeItemListener(this);
        grid.setFontFamily(text.getFont().getFamily());
        grid.addItemListener(this);
    }

    /**
     * Selects the first preset at or above fsize, or the last preset for 24 and up. For example,
     * 13 selects index 3 (14). It assumes the combo's entries line up with SIZE_VALUES.
     */
    void setSizeBox(int fsize) {
        if ( fsize < SIZE_VALUES[SIZE_VALUES.length-1] ) {
            for (int i = 0; i < SIZE_VALUES.length; i++) {
                if (fsize <= SIZE_VALUES[i]) {
                    fontSize.setSelectedIndex(i);
                    return;
                }
            }
        } else {
            fontSize.setSelectedIndex(SIZE_VALUES.length - 1);
        }
    }

    /**
     * The text pane itself serves as the style object handed to callers.
     */
    public CompositeTextInterface getStyle() {
        return this.text;
    }

    /**
     * A disabled copy of the owning SGDialog, shown while the screen colour grabber is active and
     * disposed on "colorpicker:done".
     */
    private JDialog dialog = null;

    /**
     * Dispatches on the action command. Toolbar commands apply the widget's state to the text
     * pane, and the "colorpicker:" commands come from the ColorGrabber registered in the colour
     * branch. Every path that does not return hands focus back to the text.
     */
    public void actionPerformed(ActionEvent e) {

        String cmd = e.getActionCommand();

        // The swatch combo holds Color swatches plus String entries; a String chooses between
        // screen grabbing and the chooser dialog.
        if ( cmd.equals("color") ) {
            Object item = color.getSelectedItem();
            if ( item != null ) {
                Color save = text.getFontColor();
                if ( item instanceof String ) {
                    String depends = (String)item;
                    // A string other than the "more colours" label starts screen grabbing. The
                    // owning SGDialog is hidden behind a disabled copy, the grabber is armed with
                    // this panel as listener and the current colour as its start, and the combo is
                    // reset to the saved colour without firing. The result arrives later as
                    // colorpicker commands.
                    if ( !depends.equals(RB.getStringResource("morecolorsdots.txt")) )
                    {
                        Container c = getTopLevelAncestor();
                        if ( c instanceof SGDialog ) {
                            SGDialog sgd = (SGDialog)c;
                            sgd.setValue(-1);
                            dialog = sgd.makeDisabledCopy(colorGrabber);
                            c.setVisible(false);
                            dialog.setVisible(true);
                        }
                        c = colorGrabber.getComponent().getTopLevelAncestor();
                        c.requestFocus();
                        if ( dialog != null ) dialog.toFront();

                        colorGrabber.getComponent().repaint();

                        colorGrabber.setMouseEventListener();
                        colorGrabber.addActionListener(this);
                        colorGrabber.setStartColor(save);
                        if ( save == null )
                            save = Color.WHITE;
                        color.removeActionListener(this);
                        color.setSelectedItem(save);
                        color.addActionListener(this);

                        return;
                    }
                    // put up a color chooser

                    JColorChooser cc = UIUtil.colorChooser;

                    cc.setColor(save);

                    cc.setPreviewPanel(new JPanel());
                    JPanel panel = new JPanel();
                    panel.setLayout(new BorderLayout());
                    panel.add(cc);

                    Container parent;
                    // Walks up to the enclosing JFrame to own the dialog; the walk ends at null
                    // when there is none.
                    for ( parent = this.getParent();
                        parent != null && !(parent instanceof JFrame);
                        parent = parent.getParent() );

                    // With no current colour, the swatch shows white while the dialog is open.
                    if ( save == null ) {
                        color.removeActionListener(this);
                        color.setSelectedItem(Color.white);
                        color.addActionListener(this);
                    }
                    int result = SGDialog.showInputDialog((JFrame)parent,
                        RB.getStringResource("morecolors.txt"), panel);
                    if (result == JOptionPane.OK_OPTION) {
                        Color newColor = cc.getColor();
                        if ( newColor == null ) {
                            color.setSelectedItem(save);
                        } else {
                            // The font colour changes only when the RGB value (alpha included)
                            // differs. Picking the same colour again leaves the text untouched.
                            if ( save == null || save.getRGB() != newColor.getRGB() ) {
                                text.setFontColor(newColor);
                                color.setSelectedItem(newColor);
                            }
                        }
                    } else {
                        // On cancel with a colour set, the old swatch is restored and the method
                        // returns before focus moves.
                        if ( save != null ) {
                            color.setSelectedItem(save);
                            return;
                        } else {
                            color.removeActionListener(this);
                            color.setSelectedItem(Color.white);
                            color.addActionListener(this);
                        }
                    }
                } else if ( item instanceof Color ) {
                    text.setFontColor((Color)item);
                }
            }
        } else if ( cmd.equals("bold") ) {
            text.setBold(bold.isSelected());
        } else if ( cmd.equals("italic") ) {
            text.setItalic(italic.isSelected());
        } else if ( cmd.equals("subscript") ) {
            // Subscript and superscript exclude each other. The other flag is cleared with
            // updateText off, so _setProperty pushes rich text once, on the second call, instead
            // of twice.
            boolean isSub = sub.isSelected();
            if ( sup.isSelected() ) {
                // turn off superscript if it is on
                sup.removeActionListener(this);
                sup.setSelected(false);
                sup.addActionListener(this);
            }
            text.updateText = false;
            text.setSuperscript(false);
            text.updateText = true;
            text.setSubscript(isSub);
        } else if ( cmd.equals("superscript") ) {
            boolean isSup = sup.isSelected();
            if ( sub.isSelected() ) {
                // turn off subscript if it is on
                sub.removeActionListener(this);
                sub.setSelected(false);
                sub.addActionListener(this);
            }
            text.updateText = false;
            text.setSubscript(false);
            text.updateText = true;
            text.setSuperscript(isSup);
        } else if ( cmd.equals("name") ) {
            // A blank first entry, which caretUpdate inserts for a mixed-family selection, is
            // removed once a real family is picked; a blank pick changes nothing.
            String family = (String)fontName.getSelectedItem();
            if ( family.length() > 0 && fontName.getItemAt(0).equals("") )
                fontName.removeItemAt(0);
            if ( family.length() > 0 ) {
                text.setFontFamily(family);
                grid.setFontFamily(family);
            }
        } else if ( cmd.equals("size") ) {
            // The entries are digit strings built from ints, or the blank entry, which maps to -1
            // and leaves the size alone.
            String fsize = (String)fontSize.getSelectedItem();
            String firstItem = (String)fontSize.getItemAt(0);
            int value = ( fsize.length() == 0 ) ? -1 : Integer.parseInt(fsize);
            if ( value > 0 && firstItem.equals("") )
                fontSize.removeItemAt(0);

            if ( value != -1 )
                text.setFontSize(value);

        } else if ( cmd.equals("colorpicker:done" )) {
            Object cc = ((SwatchActionEvent)e).getValue();
            if ( cc != null ) {
                color.setSelectedItem(cc);
            } else {
                color.removeActionListener(this);
                color.setSelectedItem(Color.white);
                color.addActionListener(this);
            }
            colorGrabber.removeMouseEventListener();
            colorGrabber.removeActionListener(this);
            if ( dialog != null ) {
                dialog.dispose();
            }
        } else if ( cmd.equals("colorpicker:updating" )) {
            Object cc = ((SwatchActionEvent)e).getValue();
            if ( color != null ) {
                ActionListener[] listener = color.getActionListeners();
                for (int i = 0; i < listener.length; i++ )
                    color.removeActionListener(listener[i]);
                color.setSelectedItem(cc);
                color.setEnabled(true);
                for (int i = 0; i < listener.length; i++ )
                    color.addActionListener(listener[i]);
                return;
            }
        }
        this.text.requestFocus();
    }


    /**
     * Styled text pane that writes its rich text to the panel's CompositeTextInterface as it is
     * edited. The updateText flag lets actionPerformed group two property changes into one push.
     */
    private class MySGTextPane extends SGTextPane
    {
        private CompositeTextInterface textStyle;
        boolean updateText = true;

        // Text pane that pushes its rich text back to the "textStyle" as it is edited.

        MySGTextPane( CompositeTextInterface textStyle, ComputedTextInterface cti, double fontScale) {
            super((ComponentListener) null, textStyle.getRichText(), 0, cti, fontScale);
            this.textStyle = textStyle;

            // Puts the caret at the end, resets the inherited current-attribute list to the input
            // attributes there, and swaps the inherited document listener for MyEventHandler.
            setCaretPosition(getStyledDocument().getLength());
            curAttrs.clear();
            curAttrs.add(getInputAttributes());
            getStyledDocument().removeDocumentListener(listener);
            this.getStyledDocument().addDocumentListener(new MyEventHandler(textStyle));
        }

        /**
         * Enter is rebound to ModEnter, so it closes the enclosing dialog instead of inserting a
         * line break.
         */
        protected void addBindings() {
            super.addBindings();
            InputMap inputMap = this.getInputMap();
            KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
            inputMap.put(key, new ModEnter());
        }

        /**
         * After a style property changes, the rich text is pushed only when a selection exists;
         * with a collapsed caret nothing is pushed here.
         */
        protected void _setProperty(int propertyID, Object value) {
            super._setProperty(propertyID, value);
            if ( updateText ) {
                Caret caret = this.getCaret();
                int mark = caret.getMark();
                int dot = caret.getDot();
                if ( mark != dot )  // there is a selection
                    textStyle.setRichText(this.getRichText());
            }
        }

        // This enables the updating of the toolbar controls such as font color etc.
        // It needs to check for font name changes which lead to font size and style
        // changes as well.

       public void caretUpdate(CaretEvent e)
       {
           // Caret events can arrive while this pane is still being constructed, for example from
           // setCaretPosition, before the outer text field is assigned.
           if ( text == null ) return;

           // The outer panel is the listener object that must be detached and re-attached around
           // each programmatic change.
           CompositeTextPanel panel = getMainPanel();

           String family = text.getFontFamily();
           // An empty family means a mixed selection, shown through a blank entry inserted at the
           // top of the list.
           if ( !fontName.getSelectedItem().equals(family) ) {
               fontName.removeActionListener(panel);
               if ( family.length() == 0 && !fontName.getItemAt(0).equals("") )
                   fontName.insertItemAt("", 0);
               fontName.setSelectedItem(text.getFontFamily());
               fontName.addActionListener(panel);
               grid.removeItemListener(panel);
               grid.setFontFamily(family);
               grid.addItemListener(panel);
           }
           int cursize = text.getFontSize();
           String selitem = (String)fontSize.getSelectedItem();
           // Converts the shown entry to a number so it can be compared with the pane. For
           // example, moving from a mixed-size selection (blank entry) into 12-point text removes
           // the blank entry and selects "12".
           int newsize = ( selitem.length() == 0 ) ? -1 : Integer.parseInt(selitem);
           if ( newsize != cursize ) {
               fontSize.removeActionListener(panel);
               String value = (cursize == -1) ? "" : Integer.toString(cursize);
               String value0 = (String)fontSize.getItemAt(0);
               if ( value.length() == 0 && value0.length() != 0 )
                   fontSize.insertItemAt("", 0);
               else if ( value0.length() == 0 )
                   fontSize.removeItemAt(0);
               fontSize.setSelectedItem(value);
               fontSize.addActionListener(panel);
           }

           // A style of -1 means the selection has mixed styles, so bold and italic
           // are shown unselected.

           int oldstyle = text.getFontStyle();
           // Bold and italic are refreshed only when they differ from their buttons, and a style
           // of -1 forces them off.
           if ( text.isBold() != bold.isSelected() ) {
               bold.removeActionListener(panel);
               bold.setSelected(oldstyle != -1 && text.isBold());
               bold.addActionListener(panel);
           }

           if ( text.isItalic() != italic.isSelected() ) {
               italic.removeActionListener(panel);
               italic.setSelected(oldstyle != -1 && text.isItalic());
               italic.addActionListener(panel);
           }

           // The colour is re-selected on every caret move; no colour is shown as white.
           Color cc = text.getFontColor();
           if ( cc == null ) cc = Color.WHITE;
           color.removeActionListener(panel);
           color.setSelectedItem(cc);
           color.addActionListener(panel);

           boolean isSub = text.isSubscript();
           boolean isSup = text.isSuperscript();
           if ( isSup != sup.isSelected() ) {
               sup.removeActionListener(panel);
               sup.setSelected(isSup);
               sup.addActionListener(panel);
           }
           if ( isSub != sub.isSelected() ) {
               sub.removeActionListener(panel);
               sub.setSelected(isSub);
               sub.addActionListener(panel);
           }
       }

       /**
        * Only delegates to the superclass.
        */
       public void setVisible(boolean flag) {
           super.setVisible(flag);
       }

    }

   /**
    * A grid click replaces the selection with the clicked character, inserted with the current
    * input attributes. Insertion is refused with a warning once the text reaches 512 characters,
    * counted after the removal. For example, 511 characters accept one more and the next click is
    * refused. A bad location is silently ignored.
    */
   public void itemStateChanged(ItemEvent e) {

       Object src = e.getSource();

       if ( src == grid ) {
           // The grid item is an Integer code point, narrowed to a single char.
           int value = (Integer)e.getItem();
           String str = Character.toString((char) value);

           try {
               Caret caret = text.getCaret();
               int mark = caret.getMark();
               int dot = caret.getDot();
               int offset = Math.min(mark, dot);
               if (mark != dot)
                   text.getDocument().remove(offset, Math.abs(mark - dot));
               int len = text.getText().length();
               if (len < 512)
                   text.getDocument().insertString(offset, str, text.getInputAttributes());
               else {
                   String message = RB.getStringResource("invalid.txt");
                   JOptionPane.showMessageDialog(this.getTextPane(), message,
                       RB.getStringResource("warning.txt"), JOptionPane.WARNING_MESSAGE);
               }
           } catch (javax.swing.text.BadLocationException ex) {
           }
       }
       text.requestFocus();
   }

    /**
     * Returns null before init has built the pane.
     */
    public RichTextInterface[] getRichText() {
       if ( text == null ) return null;
        return text.getRichText();
    }

    /**
     * Detaches the pane's inherited document listener and stops the pane from receiving its own
     * caret events, so the toolbar no longer follows the caret.
     */
    public void done() {
        text.getStyledDocument().removeDocumentListener(text.listener);
        text.removeCaretListener(text);
    }

    /**
     * Used by caretUpdate as the listener object to detach and re-attach.
     */
    CompositeTextPanel getMainPanel() {
        return this;
    }

    /**
     * Pushes the whole rich text to the interface after each insertion or removal; attribute-only
     * changes are left to _setProperty.
     */
    protected class MyEventHandler implements DocumentListener {

        CompositeTextInterface cti;

        public MyEventHandler(CompositeTextInterface cti) {
            this.cti = cti;
        }

        public void insertUpdate(DocumentEvent e) {
            int eoffset = e.getOffset();
            Document doc = e.getDocument();

            try {

                if ( doc.getText(eoffset, 1).equals(String.valueOf(13)) ) {
                    Container parent;
                    for (parent = getParent(); parent != null && !(parent instanceof JDialog);
                         parent = parent.getParent()); // end of loop
                    if (parent instanceof JDialog) ((JDialog) parent).dispose();
                    return;
                }
                // Each insertion rewrites the full rich text, not just the inserted range.
                cti.setRichText(text.getRichText());

            } catch (javax.swing.text.BadLocationException ble) {
                System.err.println("SGTextField: insertUpdate()");
                ble.printStackTrace();
            }
        }

        public void removeUpdate(DocumentEvent e) {
            cti.setRichText(text.getRichText());
        }

        public void changedUpdate(DocumentEvent e) {
        }
    }

    /**
     * Combo editor that paints the selected Color instead of showing text. getItem returns the
     * editor itself, and listener registration is ignored, so editing never fires actions.
     */
    public class MyComboBoxEditor extends JLabel implements ComboBoxEditor {

        Color color;

        public MyComboBoxEditor() {
            super("");
        }

        public void selectAll() {
        }

        public Component getEditorComponent() {
            return this;
        }

        public void addActionListener(ActionListener l) {
        }

        public void removeActionListener(ActionListener l) {
        }

        public Object getItem() {
            return this;
        }

        /**
         * The editor's own item, which is returned by getItem, is ignored when fed back, and a
         * null item is ignored too; any non-Color item, such as the String entries, is painted
         * black.
         */
        public void setItem(Object anObject) {
            if ((anObject == null) || (anObject instanceof ComboBoxEditor))
                return;
            if (anObject instanceof Color)
                color = (Color) anObject;
            else
                color = Color.BLACK;
        }

        /**
         * Fills, then outlines in light grey, a block inset two pixels from the left and two DLU
         * from the top, shrunk by five DLU in each dimension.
         */
        public void paint(Graphics g) {
            super.paint(g);
            Insets i = getInsets();
            Rectangle r = getBounds();

            g.setColor(color);
            g.fillRect(i.left + 2, i.top + 2*UIUtil.DLU, r.width - i.left - i.right - 5*UIUtil.DLU, r.height - i.top - i.bottom - 5*UIUtil.DLU);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(i.left + 2, i.top + 2*UIUtil.DLU, r.width - i.left - i.right - 5*UIUtil.DLU, r.height - i.top - i.bottom - 5*UIUtil.DLU);
        }

    }

    /**
     * Both remove overloads only delegate to JPanel.
     */
    public void remove(int index) {
        super.remove(index);
    }

    public void remove(Component comp) {
        super.remove(comp);
    }

    /**
     * Also used as the parent of the warning shown by itemStateChanged.
     */
    public JTextPane getTextPane() {
        return this.text;
    }


    /**
     * Enter action: calls exit() on the pane, then walks up to the nearest JDialog and disposes
     * it. If no ancestor is a JDialog, the walk stops at the top and nothing is disposed.
     */
    class ModEnter extends DefaultEditorKit.DefaultKeyTypedAction {
        public ModEnter() {
        }

        public void actionPerformed (ActionEvent e) {
            Object source = e.getSource();
            if ( source instanceof SGTextPane ) {
                SGTextPane tp = (SGTextPane)source;
                Container parent = tp.getParent();
                tp.exit();
                for (; !(parent instanceof JDialog) && parent.getParent() != null ;
                     parent = parent.getParent());
                if ( parent instanceof JDialog )
                    ((JDialog)parent).dispose();
            }
        }
    }
}
