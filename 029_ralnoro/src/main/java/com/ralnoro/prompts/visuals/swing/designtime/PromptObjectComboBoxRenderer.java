package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.util.List;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * The PromptObjectComboBoxRenderer class is used by the UI to display the prompt groups and prompts in the
 * combo box drop down.
 * <p>Each item is shown as the path of prompt group labels leading to it, so that the user can see
 * the relative position of each prompt in the hierarchy.</p>
 * 
 * TODO: Add support for validation icons, if desired.
 */
class PromptObjectComboBoxRenderer extends DefaultListCellRenderer {
	//the icons for the list renderer
	private ImageIcon directoryIcon = new ImageIcon( Resources.getImage("Folder") ); //$NON-NLS-1$
	/**
	 * Only directoryIcon is ever set in getListCellRendererComponent; these icons are loaded but
	 * not used.
	 */
	private ImageIcon fileIcon = new ImageIcon( Resources.getImage("File") ); //$NON-NLS-1$
	private ImageIcon promptIcon = new ImageIcon( Resources.getImage("Prompt",16) ); //$NON-NLS-1$
 
	//the top level prompt group being edited
	private PromptGroupInterface rootPromptGroup;
	
	//object to edit
	private Object editObject;
	
	//the locale to use for labels in the dropdown
	private Locale locale;
	
	//the current hierarchy level of this list item
	private int indentLevel;
	
	//flag defining whether we need to indent this item or not
	private boolean needsSpecialIndenting;
	
	private static final long serialVersionUID = 1L; //$NON-NLS-1$
	
	/**
	 * The default constructor.
	 */
	public PromptObjectComboBoxRenderer () {
		super();
	}
		
	/**
	 * Construct a PromptObjectComboBoxRenderer knowing its associated PromptGroup and the edit object.
	 * 
	 * @param rootPromptGroup The top level PromptGroup that is being edited.
	 * @param editObject The Prompt that is being edited.
	 */
	public PromptObjectComboBoxRenderer( PromptGroupInterface rootPromptGroup, Object editObject ) {
		super();
		this.rootPromptGroup = rootPromptGroup;
		this.editObject = editObject;
	}
	
	/**
	 * Construct a PromptObjectComboBoxRenderer knowing its associated PromptGroup, the edit object, the 
	 * current Locale.
	 * 
	 * @param rootPromptGroup The top level PromptGroup that is being edited.
	 * @param editObject The Prompt that is being edited.
	 */
	PromptObjectComboBoxRenderer( PromptGroupInterface rootPromptGroup, Object editObject, Locale locale ) {
		super();
		this.rootPromptGroup = rootPromptGroup;
		this.editObject = editObject;
		this.locale = locale;
	}
	
	/**
	 * Return the current indentation level of this prompt or prompt group object
	 */
	int getIndentLevel()
	{
		return indentLevel;
	}
	
	/**
	 * Set the current indentation level of this prompt or prompt group object
	 */
	void setIndentLevel( int indentLevel )
	{
		this.indentLevel = indentLevel;
	}
	
	/**
	 * Return a flag indicating whether an object needs to be specially indented
	 */
	boolean hasSpecialIndenting()
	{
		return needsSpecialIndenting;
	}
	
	/**
	 * Set a flag indicating whether an needs to be specially indented
	 */
	void setSpecialIndenting()
	{
		// Assigns the field to itself, so the flag keeps its current value.
		needsSpecialIndenting = needsSpecialIndenting;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	 */
	@Override
	public Component getListCellRendererComponent( JList list, Object value, 
		                                           int index, boolean isSelected, boolean cellHasFocus ) {
		//call the super method
		super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );

		//set the proper icon for this item
		setIcon( directoryIcon );
		
		// Values that are not ValueItems keep the default text from the superclass; only the icon
		// is replaced.
		if ( value instanceof ValueItem ) {
			//get the prompt object
			Object promptObject = ((ValueItem)value).getValue();
			// groups stays null when the wrapped object is neither a group nor a definition, and
			// groups.size() then throws NullPointerException.
			List groups = null;
			if ( promptObject instanceof PromptGroupInterface) {
				//get the path of groups leading to this group
				groups = PromptUtil.getPathToPromptGroup( rootPromptGroup, (PromptGroupInterface) promptObject );
			}
			else if ( promptObject instanceof PromptDefinitionInterface ) {
				//get the prompt group
				PromptGroupInterface parentPromptGroup = rootPromptGroup.findPromptSubgroup( (PromptDefinitionInterface) promptObject);
				// Prompts are shown by the path to their containing group, so a prompt and its
				// group render the same text.
				groups = PromptUtil.getPathToPromptGroup( rootPromptGroup, parentPromptGroup );
			}
			//get the list of prompt groups and traverse them to find their translated names in the current locale
			int listSize = groups.size();
			StringBuffer sb = new StringBuffer();
	
			for ( int i=0; i<listSize; i++ ) {
				// locale is null when the two-argument constructor is used. Labels that are null
				// are skipped, but their separators are still added.
				String label = ((PromptGroupInterface)groups.get(i)).getPromptGroupLabel(locale);
				if ( label != null ) {
					sb.append( label );
				}
				if ( i != (listSize-1) ) {
					// Joins the labels with the platform file separator. For example, groups "A"
					// and "B" show as "A/B" on Unix and "A\B" on Windows.
					sb.append( System.getProperty( "file.separator" ) ); //$NON-NLS-1$
				}
			}
			
			//set the text for the combo box item
			setText( sb.toString() );
		}
		
		return this;
	}
}
