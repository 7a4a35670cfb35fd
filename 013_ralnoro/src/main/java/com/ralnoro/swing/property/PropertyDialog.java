/*
 * Builds a dialog that shows a read-only summary of one java.beans.PropertyDescriptor. The
 * constructor stores the descriptor and immediately calls createPropertyPanel, which fills the
 * content pane with three stacked children: a general-information section, a usage section and a
 * row holding the close button. Each section holds a label column and a value column, filled row
 * by row in the same order. The two sections' column layouts are then linked to each other. All
 * visible labels are fetched through RB with RB_KEY, and the close button only hides the dialog.
 */
package com.ralnoro.swing.property;

import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.MinMaxSpacePartitioner;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PropertyDialog extends JDialog
	implements LayoutConstants
{
	/**
	 * Descriptor whose values are shown; it is read only while the panels are built, so later
	 * changes to it are not reflected in an open dialog.
	 */
	private transient PropertyDescriptor _property;
	private transient JButton closeBtn;
	private transient Frame parentFrame;
	
	/**
	 * Passed with every resource key in this class to fetch the dialog's localized texts.
	 */
	protected static final String RB_KEY = "PropertyDialog.";

			
	/**
	 * The descriptor must not be null, since its display name is read for the title before
	 * anything else. Because the panels are built here, callers only need to pack, position and
	 * show the dialog.
	 */
	public PropertyDialog(JFrame frame, boolean modal, PropertyDescriptor property){
		super(frame, property.getDisplayName(), modal);
		this._property = property;
		
		createPropertyPanel();
	}
	
	private void createPropertyPanel(){

		// The content pane receives exactly three children in order: the general panel, the usage
		// panel and the close panel.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(3,1,5,5,true,false,true);
		layout.setRemainderColumn(1);
	
		Container pane = getContentPane();

		pane.setLayout(layout);
		
		// The border is set on the existing pane when it is a JComponent; otherwise a bordered
		// JPanel replaces it.
		if (pane instanceof JComponent){
			((JComponent)pane).setBorder(TAB_BORDER);
		}else{
			JPanel newPane = new JPanel();
			newPane.setBorder(TAB_BORDER);
			this.setContentPane(newPane);
		}
	
		//general info panel. ************************************************
		JPanel generalPanel = new JPanel();

		AutoSizingGridLayout generalLayout = new AutoSizingGridLayout(1,2,20,0);
		
		generalPanel.setLayout(generalLayout);


		//create titled etch border for the general info panel.
		TitledBorder generalBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "genInfo.txt"));

		CompoundBorder generalCompoundBorder = new CompoundBorder(generalBorder, new EmptyBorder(5,5,5,5));
		
		generalPanel.setBorder(generalCompoundBorder);

		getContentPane().add(generalPanel);

		//column panels ********************************************************		
		//create a panel to hold the left label column.
		JPanel leftGeneralPanel = new JPanel();
		
		AutoSizingGridLayout leftGeneralLayout = new AutoSizingGridLayout(-1,1,5,5);
		
		leftGeneralPanel.setLayout(leftGeneralLayout);

		generalPanel.add(leftGeneralPanel);

		//create a panel to hold the right information column.
		JPanel rightGeneralPanel = new JPanel();
		
		AutoSizingGridLayout rightGeneralLayout = new AutoSizingGridLayout(-1,1,5,5);
		
		// One min/max pair for the single value column, 200 and -1, handed to the partitioner.
		int[] mins = {200};
		int[] maxs = {-1};
		
		rightGeneralLayout.setColumnSpacePartitioner(new MinMaxSpacePartitioner(mins,maxs));
		
		rightGeneralPanel.setLayout(rightGeneralLayout);

		generalPanel.add(rightGeneralPanel);
	
		//PROPERTY FIELDS********************************************************************

		//Name
		JLabel nameLabel = new JLabel(RB.getStringResource(RB_KEY, "name.txt"));
		// Every row adds its caption to the left column and its value to the right column in the
		// same order. The nth child of each column therefore forms one row, and adding to only one
		// side would shift every later row.
		JLabel name = new JLabel(_property.getName());
		leftGeneralPanel.add(nameLabel);
		rightGeneralPanel.add(name);

		//DISPLAY NAME
		JLabel displayNameLabel = new JLabel(RB.getStringResource(RB_KEY, "displayName.txt"));
		JLabel displayName = new JLabel(_property.getDisplayName());
		leftGeneralPanel.add(displayNameLabel);
		rightGeneralPanel.add(displayName);
			
		//Short description
		JLabel shortDescriptionLabel = 
					new JLabel(RB.getStringResource(RB_KEY, "shortDesc.txt"));
		// FeatureDescriptor returns the display name here when no short description was set, so
		// this row can repeat the one above.
		JLabel shortDescription = new JLabel(_property.getShortDescription());
		leftGeneralPanel.add(shortDescriptionLabel);
		rightGeneralPanel.add(shortDescription);

		//Description - if property is a com.ralnoro.beans.PropertyDescriptor
		if ((Object)_property instanceof com.ralnoro.beans.PropertyDescriptor){
			JLabel descriptionLabel = new JLabel(RB.getStringResource(RB_KEY, "desc.txt"));
		
			JLabel description = new JLabel(((com.ralnoro.beans.PropertyDescriptor)(Object)_property).getDescription());
		
			leftGeneralPanel.add(descriptionLabel);
			rightGeneralPanel.add(description);
		}
		
		//Property Type
		JLabel propertyTypeLabel = new JLabel(RB.getStringResource(RB_KEY, "propType.txt"));

		JLabel propertyType = new JLabel(); 
		
		// The type can be null, for example for an indexed property without non-indexed accessors.
		// In that case the localized null text is shown instead of a class name.
		if (_property.getPropertyType() != null){
			 propertyType.setText(_property.getPropertyType().getName());
		}else{
			propertyType.setText(RB.getStringResource(RB_KEY, "null.txt"));
		}
		leftGeneralPanel.add(propertyTypeLabel);	
		rightGeneralPanel.add(propertyType);

		//Expert
		JLabel expertLabel = new JLabel(RB.getStringResource(RB_KEY, "expert.txt"));
		// String.valueOf renders the flag as "true" or "false".
		JLabel expert = new JLabel(String.valueOf(_property.isExpert()));
		
		leftGeneralPanel.add(expertLabel);
		rightGeneralPanel.add(expert);	
		
		//Preferred
		JLabel preferredLabel = new JLabel(RB.getStringResource(RB_KEY, "preferred.txt"));
		JLabel preferred = new JLabel(String.valueOf(_property.isPreferred()));
		
		leftGeneralPanel.add(preferredLabel);
		rightGeneralPanel.add(preferred);	
		
		//usage panel. **********************************************************
		JPanel usagePanel = new JPanel();

		AutoSizingGridLayout usageLayout = new AutoSizingGridLayout(1,2,20,0);
		
		usagePanel.setLayout(usageLayout);


		//create titled etch border for the usage panel.
		TitledBorder usageBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "useInfo.txt"));

		CompoundBorder usageCompoundBorder = new CompoundBorder(usageBorder, new EmptyBorder(5,5,5,5));
		
		usagePanel.setBorder(usageCompoundBorder);

		getContentPane().add(usagePanel);

		//column panels ********************************************************		
		//create a panel to hold the left label column.
		JPanel leftUsagePanel = new JPanel();
		
		AutoSizingGridLayout leftUsageLayout = new AutoSizingGridLayout(-1,1,5,5);
		
		leftUsagePanel.setLayout(leftUsageLayout);

		usagePanel.add(leftUsagePanel);

		//create a panel to hold the information right column.
		JPanel rightUsagePanel = new JPanel();
		
		AutoSizingGridLayout rightUsageLayout = new AutoSizingGridLayout(-1,1,5,5);
		
		rightUsagePanel.setLayout(rightUsageLayout);

		usagePanel.add(rightUsagePanel);
	
		//PROPERTY FIELDS********************************************************************

		//Bound
		JLabel boundLabel = new JLabel(RB.getStringResource(RB_KEY, "bound.txt"));
		JLabel bound = new JLabel(String.valueOf(_property.isBound()));
		leftUsagePanel.add(boundLabel);
		rightUsagePanel.add(bound);

		//Constrained
		JLabel constrainedLabel = new JLabel(RB.getStringResource(RB_KEY, "constrained.txt"));
		JLabel constrained = new JLabel(String.valueOf(_property.isConstrained()));
		leftUsagePanel.add(constrainedLabel);
		rightUsagePanel.add(constrained);

		//Linkable
		if ((Object)_property instanceof com.ralnoro.beans.PropertyDescriptor){
			JLabel linkableLabel = new JLabel(RB.getStringResource(RB_KEY, "linkable.txt"));
			JLabel linkable = new JLabel(String.valueOf(((com.ralnoro.beans.PropertyDescriptor)(Object)_property).isLinkable()));
			leftUsagePanel.add(linkableLabel);
			rightUsagePanel.add(linkable);
		}
		
		//Read Method
		JLabel readMethodLabel = new JLabel(RB.getStringResource(RB_KEY, "readMethod.txt"));

		JLabel readMethod = new JLabel(); 
		
		// A write-only property has no read method, and a read-only property has no write method
		// below. Both cases fall back to the null text.
		if (_property.getReadMethod() != null){
			 readMethod.setText(_property.getReadMethod().getName());
		}else{
			readMethod.setText(RB.getStringResource(RB_KEY, "null.txt"));
		}
		leftUsagePanel.add(readMethodLabel);	
		rightUsagePanel.add(readMethod);

		//Write Method
		JLabel writeMethodLabel = new JLabel(RB.getStringResource(RB_KEY, "writeMethod.txt"));

		JLabel writeMethod = new JLabel(); 
		
		if (_property.getWriteMethod() != null){
			 writeMethod.setText(_property.getWriteMethod().getName());
		}else{
			writeMethod.setText(RB.getStringResource(RB_KEY, "null.txt"));
		}
		leftUsagePanel.add(writeMethodLabel);	
		rightUsagePanel.add(writeMethod);

		//Property editor class
		JLabel propertyEditorClassLabel = new JLabel(RB.getStringResource(RB_KEY, "propEditor.txt"));

		JLabel propertyEditorClass = new JLabel(); 
		
		// This is null unless an editor class was explicitly set on the descriptor.
		if (_property.getPropertyEditorClass() != null){
			 propertyEditorClass.setText(_property.getPropertyEditorClass().getName());
		}else{
			propertyEditorClass.setText(RB.getStringResource(RB_KEY, "null.txt"));
		}
		leftUsagePanel.add(propertyEditorClassLabel);	
		rightUsagePanel.add(propertyEditorClass);

			
			
		//Interlock the columns.  -------------------------------------
		leftGeneralLayout.setInterlockedColumnContainer(leftUsagePanel);
		// Each column layout is linked to the matching column panel of the other section. These
		// calls run only after every row has been added to both sections.
		rightGeneralLayout.setInterlockedColumnContainer(rightUsagePanel);

		// The links are set in both directions, usage to general as well as general to usage.
		leftUsageLayout.setInterlockedColumnContainer(leftGeneralPanel);
		rightUsageLayout.setInterlockedColumnContainer(rightGeneralPanel);

		JPanel closePanel = new JPanel();

		// TRAILING places the close button at the end of the row, which is the right edge for
		// left-to-right text.
		FlowLayout closeLayout = new FlowLayout(FlowLayout.TRAILING);
		
		closePanel.setLayout(closeLayout);

		closeBtn = new JButton(RB.getStringResource(RB_KEY, "close.txt"));
		
		closePanel.add(closeBtn);
		
		getContentPane().add(closePanel);

		closeBtn.addActionListener(new PropertyDialogActionListener());

	}

	    /**
	     * Hides the dialog when the close button fires; the source check ignores any other event
	     * source.
	     */
	    class PropertyDialogActionListener implements ActionListener {
		
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource() == closeBtn) {
					// The dialog is hidden, not disposed. For a modal dialog this returns control
					// to the code that called setVisible(true).
					setVisible(false);
				}
			}			
		}
	

}
