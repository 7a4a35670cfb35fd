/*
 * Builds a vertically stacked Swing form that edits a PFDText's string, line wrapping, font
 * family, size and style, text color and optional background color. The constructor builds one row
 * per setting and registers this panel as the listener on each editable control. It then calls
 * setDefaultValues to copy the text's current state into the controls. Every change is written
 * straight onto the PFDText when its event arrives, so edits take effect immediately rather than
 * on a confirm step. The text field commits both on Enter, through actionPerformed, and when it
 * loses focus, through focusLost.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PFDTextCustomizerPanel extends JPanel implements ActionListener, FocusListener
{

    public final static String RB_KEY = "PFDTextCustomizerPanel.";	  		// i18N

    /**
     * The PFDText this panel edits in place; actionPerformed and focusLost write to it, and
     * setDefaultValues reads from it.
     */
    PFDText text;
    JTextField textField;
    JCheckBox wrap;
    JComboBox fontName;
    JComboBox fontSize;
    JComboBox fontStyle;
    
    JLabel textColorPreview;
    JButton textColor;

    JCheckBox textBackground;
    JLabel textBackgroundPreview;
    JButton textBackgroundColor;

    public PFDTextCustomizerPanel(PFDText aText)
    {
        text = aText;
        
        // Each settings row is a JPanel stacked top to bottom, with 5-pixel rigid areas between
        // rows.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        JPanel textPanel1 = new JPanel(new BorderLayout());
        JLabel textLabel = new JLabel(RB.getStringResource(RB_KEY, "label.txt"));
        // The 100-pixel label width is repeated on every row so the controls start in one aligned
        // column.
        textLabel.setPreferredSize(new Dimension(100, textLabel.getPreferredSize().height));
        textField = new JTextField();
        // The field is made 5 pixels taller than its label.
        textField.setPreferredSize(new Dimension(100, textLabel.getPreferredSize().height + 5));
        textField.addActionListener(this);
        textField.addFocusListener( this);
        textPanel1.add(textLabel, BorderLayout.WEST);
        textPanel1.add(textField, BorderLayout.CENTER);

        JPanel textPanel3 = new JPanel(new BorderLayout());
        // The empty label only takes up the 100-pixel label column, so the wrap checkbox lines up
        // with the controls in the rows above and below.
        JLabel wrapLabel = new JLabel();
        wrapLabel.setPreferredSize(new Dimension(100, wrapLabel.getPreferredSize().height));
        wrap = new JCheckBox(RB.getStringResource(RB_KEY, "wrap.txt"));
        wrap.addActionListener(this);
        textPanel3.add(wrapLabel, BorderLayout.WEST);
        textPanel3.add(wrap, BorderLayout.CENTER);

        JPanel textPanel4 = new JPanel(new BorderLayout());
        JLabel fontNameLabel = new JLabel(RB.getStringResource(RB_KEY, "fontName.txt"));
        fontNameLabel.setPreferredSize(new Dimension(100, fontNameLabel.getPreferredSize().height));
        String[] fontNames =
        {
   			RB.getStringResource(RB_KEY, "dialog.txt"),
   			RB.getStringResource(RB_KEY, "dialogInput.txt"),
   			RB.getStringResource(RB_KEY, "monospaced.txt"),
   			RB.getStringResource(RB_KEY, "serif.txt"),
   			RB.getStringResource(RB_KEY, "sansSerif.txt")
   		};
        fontName = new JComboBox(fontNames);
        // Index 4 is the entry the switch in actionPerformed maps to "SansSerif"; it is selected
        // before the listener is added, so this initial selection sends no event to the text.
        fontName.setSelectedIndex(4);
        fontName.addActionListener(this);
        textPanel4.add(fontNameLabel, BorderLayout.WEST);
        textPanel4.add(fontName, BorderLayout.CENTER);

        JPanel textPanel5 = new JPanel();
        textPanel5.setLayout(new BoxLayout(textPanel5, BoxLayout.X_AXIS));
        JLabel fontOtherLabel = new JLabel(RB.getStringResource(RB_KEY, "fontOther.txt"));
        fontOtherLabel.setPreferredSize(new Dimension(100, fontOtherLabel.getPreferredSize().height));
        // The combo is editable, so any typed size reaches actionPerformed, which parses it with
        // Integer.valueOf.
        String[] fontSizes = { "8", "10", "12", "14", "16", "18", "24" };
        fontSize = new JComboBox(fontSizes);
        fontSize.setEditable(true);
        fontSize.addActionListener(this);
        String[] fontStyles = 
        {
   			RB.getStringResource(RB_KEY, "regular.txt"),
   			RB.getStringResource(RB_KEY, "bold.txt"),
   			RB.getStringResource(RB_KEY, "italic.txt"),
   			RB.getStringResource(RB_KEY, "boldItalic.txt")
   		};
        fontStyle = new JComboBox(fontStyles);
        fontStyle.addActionListener(this);
        textPanel5.add(fontOtherLabel);
        textPanel5.add(fontSize);
        textPanel5.add(Box.createRigidArea(new Dimension(5, 0)));
        textPanel5.add(fontStyle);

        JPanel textPanel6 = new JPanel();
        textPanel6.setLayout(new BoxLayout(textPanel6, BoxLayout.X_AXIS));
        JLabel textColorLabel = new JLabel(RB.getStringResource(RB_KEY, "color.txt"));
        textColorLabel.setPreferredSize(new Dimension(100, textColorLabel.getPreferredSize().height));
        JPanel textColorPanel = new JPanel(new BorderLayout());
        textColorPreview = new JLabel();
        textColorPreview.setOpaque(true);
        textColorPreview.setBorder(new BevelBorder(BevelBorder.LOWERED));
        textColor = new JButton("...");
        textColor.addActionListener(this);
        // Setting the width to the button's own preferred height makes the "..." button square.
        textColor.setPreferredSize(new Dimension(textColor.getPreferredSize().height, textColor.getPreferredSize().height));
        textColorPanel.add(textColorPreview, BorderLayout.CENTER);
        textColorPanel.add(textColor, BorderLayout.EAST);
        textPanel6.add(textColorLabel);
        textPanel6.add(textColorPanel);

        JPanel textPanel7 = new JPanel(new BorderLayout());
        textBackground = new JCheckBox(RB.getStringResource(RB_KEY, "background.txt"));
        textBackground.addActionListener(this);
        // The checkbox itself takes the 100-pixel label column, so its preview swatch lines up
        // with the text color swatch above.
        textBackground.setPreferredSize(new Dimension(100, textBackground.getPreferredSize().height));
        JPanel textBackgroundPanel = new JPanel(new BorderLayout());
        textBackgroundPreview = new JLabel();
        textBackgroundPreview.setOpaque(true);
        textBackgroundPreview.setBorder(new BevelBorder(BevelBorder.LOWERED));
        textBackgroundColor = new JButton("...");
        textBackgroundColor.addActionListener(this);
        textBackgroundColor.setPreferredSize(new Dimension(textBackgroundColor.getPreferredSize().height, textBackgroundColor.getPreferredSize().height));
        textBackgroundPanel.add(textBackgroundPreview, BorderLayout.CENTER);
        textBackgroundPanel.add(textBackgroundColor, BorderLayout.EAST);
        textPanel7.add(textBackground, BorderLayout.WEST);
        textPanel7.add(textBackgroundPanel, BorderLayout.CENTER);

        add(textPanel1);
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(textPanel3);
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(textPanel4);
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(textPanel5);
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(textPanel6);
        add(Box.createRigidArea(new Dimension(0, 5)));
        add(textPanel7);
        add(Box.createRigidArea(new Dimension(0, 5)));
        
        setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "text.txt")));
        
        // Runs after the listeners are registered; setSelectedItem on a JComboBox fires an
        // ActionEvent, so the font size sync below also goes through actionPerformed.
        setDefaultValues();
	}
        
    private void setDefaultValues()
    {
		textField.setText(text.getText());
		wrap.setSelected(text.isMultiline());
		// The int size is turned into its string form, such as 12 to "12", to match the combo's
		// String items; the resulting ActionEvent writes the same size back to the text.
		fontSize.setSelectedItem(String.valueOf(text.getFontSize()));
		textColorPreview.setBackground(text.getForeground());
		// The checkbox shows the opposite of the transparent flag: checked means an opaque
		// background is drawn.
		textBackground.setSelected(!text.isTransparent());
		textBackgroundPreview.setBackground(text.getBackground());    
	}
	
	//ActionListener implementation
    public void actionPerformed(ActionEvent e)
    {
        // Each block compares the event source with one stored control, and the controls are
        // distinct objects, so only one block runs for a given event.
        if(e.getSource() == textColor)
        {
        	// The chooser opens on the text's current foreground color.
        	Color newColor = JColorChooser.showDialog(this, RB.getStringResource(RB_KEY, "textColorDialog.txt"), text.getForeground());
        	// a cancelled dialog returns null and leaves the color unchanged
        	if(newColor != null)
        	{
				text.setForeground(newColor);
				textColorPreview.setBackground(newColor);
        	}
        }
        
        if(e.getSource() == fontName)
        {
            // Indexes follow the order of the fontNames array built in the constructor and map to
            // Java's logical font families; index -1, meaning no selection, matches no case and
            // leaves the font unchanged.
            int index = fontName.getSelectedIndex();
            switch(index)
            {
            	case 0:
            		text.setFontName("Dialog");
            		break;
            	case 1:
            		text.setFontName("DialogInput");
            		break;
            	case 2:
            		text.setFontName("Monospaced");
            		break;
            	case 3:
            		text.setFontName("Serif");
            		break;
            	case 4:
            		text.setFontName("SansSerif");
            		break;
            }
		}
        
        if(e.getSource() == fontStyle)
        {
            // Indexes follow the fontStyles array: regular, bold, italic, bold italic.
            int index = fontStyle.getSelectedIndex();
            switch(index)
            {
            	case 0:
            		text.setFontStyle(Font.PLAIN);
            		break;
            	case 1:
            		text.setFontStyle(Font.BOLD);
            		break;
            	case 2:
            		text.setFontStyle(Font.ITALIC);
            		break;
            	case 3:
            		// Font.BOLD | Font.ITALIC combines the two style bits, giving 1 | 2 = 3.
            		text.setFontStyle(Font.BOLD | Font.ITALIC);
            		break;
            }
		}
		
        if(e.getSource() == fontSize)
        {
            // The selected item is a String whether it came from the list or was typed, for
            // example "20", which becomes a font size of 20.
            String fsize = (String)fontSize.getSelectedItem();
            text.setFontSize(Integer.valueOf(fsize).intValue());
		}
        
		if(e.getSource() == wrap)
		{
			text.setMultiline(wrap.isSelected());
		}

		if(e.getSource() == textBackground)
		{
			// Inverse of the mapping in setDefaultValues: unchecking the box makes the text
			// transparent.
			text.setTransparent(!textBackground.isSelected());
		}

        if(e.getSource() == textBackgroundColor)
        {
        	Color newColor = JColorChooser.showDialog(this, RB.getStringResource(RB_KEY, "textBackgroundColorDialog.txt"), text.getBackground());
        	// a cancelled dialog returns null and leaves the color unchanged
        	if(newColor != null)
        	{
				text.setBackground(newColor);
				textBackgroundPreview.setBackground(newColor);
        	}
        }
        
		// Pressing Enter in the field fires this action and commits the typed string.
		if(e.getSource() == textField)
		{
			text.setText(textField.getText());
		}
    }
    
    // FocusListener implementation
    public void focusGained(FocusEvent e) { }
    public void focusLost(FocusEvent e)
    {
  		// Commits the typed string when focus leaves the field, so an edit is kept even without
  		// pressing Enter.
  		if(e.getSource() == textField)
        {
        	text.setText(textField.getText());
        }
    }
}
