/*
 * Renders each PromptListNode in a list as an HTML label indented by its level. The label is the
 * group's escaped text, bold when any required prompt in the group lacks a value, followed by a
 * count of those empty prompts and an asterisk when the group has any required prompt. Other
 * values keep the default rendering. Text colours come from system colours, converted once into
 * HTML hex strings.
 */
package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.datatypes.ColorType;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.util.Strings;

import java.awt.Component;
import java.awt.SystemColor;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class PromptGroupListCellRenderer extends DefaultListCellRenderer{
	
	/**
	 * The formatted colour string loses its first two characters before "#" is prefixed, giving
	 * the form used in the font tags below.
	 */
	private static String highlightColorString = "#" + ColorType.DEFAULT_INSTANCE.getValueAsString(SystemColor.textHighlight, Locale.US).substring(2);
	private static String disabledHTML = "#" + ColorType.DEFAULT_INSTANCE.getValueAsString(SystemColor.textInactiveText, Locale.US).substring(2);


	public PromptGroupListCellRenderer() {
		super();
	}

	/** Overridden because of the need to provide indenting for different levels of nodes in the list */
	public Component getListCellRendererComponent(JList list,
			Object value, // value to display
			int index, // cell index
			boolean isSelected, // is the cell selected
			boolean cellHasFocus) // the list and the cell have the focus
	{
		Component component =
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		 
		if (value instanceof PromptListNode)
		{
			int level = ((PromptListNode) value).getLevel();
			// Each level adds 15 pixels of left inset; for example, level 2 gives 2*15+2 = 32.
			setBorder(BorderFactory.createEmptyBorder(0, level * 15 + 2, 0, 2));
			
			PromptGroupPanelModelInterface group = ((PromptListNode)value).getPromptGroupPanelModel();
		
			List definitions = group.getObjects(2);
			int totalRequiredCount = 0;
			int emptyRequiredCount = 0;
			// Every element is cast to PromptComponentModelInterface, so the list must hold only
			// those.
			for(Iterator iter = definitions.iterator(); iter.hasNext()  ; ) {
				PromptComponentModelInterface componentModel = (PromptComponentModelInterface) iter.next();
				if(componentModel.getPromptDefinition().isRequired()) {
					totalRequiredCount++;
					if(!componentModel.isPromptValueAvailable()) {
						emptyRequiredCount++; 
					}
				}
				
			}
			String text = "<html>";
			String val = value.toString();
			if (val == null) val = "";
			// Escaping happens before any tags are wrapped around the label, so a '<' in the label
			// cannot be read as markup.
			val = replaceSpecialCharacters(val);
			if(emptyRequiredCount > 0) {
				val = "<b>" + val + "</b>";
			}
                       if(!list.isEnabled()) {
                	    val =  "<font color = " + disabledHTML + ">" + val + "</font>";                	    
                       }
			text += val;
			if(emptyRequiredCount > 0) {
				
				// Selected cells show the count uncoloured. Unselected cells wrap it in the
				// highlight colour, e.g. three empty prompts give "(3)" in that colour.
				if(isSelected) {
					text += "&nbsp;(" + emptyRequiredCount + ")" ;
				} else {
					text += "&nbsp;" +  "<font color = " + highlightColorString + ">" + "(" + emptyRequiredCount + ")" + "</font>" ;
				}
			}
			if(totalRequiredCount > 0) {
				if(isSelected) {
					text += "&nbsp;*" ;
				} else {
					text += "&nbsp;" +  "<b>" + "*" + "</b>" ;
				}
			}
			text += "</html>";
			setText(text);
			
		}

		// The superclass call returns this renderer, so the border and text set above apply to the
		// returned component.
		return component;
	}
	
	
	
	/**
	 * The two arrays pair by index: each character maps to the replacement at the same position.
	 */
	private static char[] htmlSpecialCharacters = new char[]{'<', '>', ' '};
	private static String[] htmlSpecialCharacterReplacements = new String[]{"&lt;", "&gt;", "&nbsp;"};
	
	//Replace '<' and '>' and ' ' with escaped characters; '&' is not touched
	public String replaceSpecialCharacters(String inputString) {
		return Strings.replace(inputString, htmlSpecialCharacters, htmlSpecialCharacterReplacements);
	}




}
