/*
 * Edits the image part of a FillStyle: an image picked through a property editor, a placement
 * policy picked from a combo box, and a blend/replace choice between two radio buttons.
 * createLeftPanel builds the controls, and it must run before initControls, which reads them.
 * initControls copies the preview style's values into the fields and the controls. Each listener
 * then updates one field and calls updatePreviewPanel, which writes all the fields back into the
 * preview style and repaints it. The styleChanged flag makes the listeners ignore events until
 * initControls has finished loading values.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.beans.editors.IconEditor;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.net.BaseResourceLocator;
import com.ralnoro.swing.property.PropertyEditorHost;
import com.ralnoro.swing.visuals.ImageIconResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This class is used to edit the image options of a fill style
 */
public class ImageFillStyleTab extends FillStyleTab {
    /**
     * Prefix passed with each key to RB.getStringResource when the labels are looked up.
     */
    public static final String RB_KEY = "ImageFillStyleTab.";
    
    /**
     * Both buttons join one ButtonGroup in createLeftPanel, so selecting one clears the other.
     */
    JRadioButton blendCbx, replaceCbx;
	/**
	 * Each item is an ImagePolicyPair, so the combo shows the label while the listener reads the
	 * policy ID.
	 */
	JComboBox imagePolicyCombo;
 
	// Fill type codes: 20002 image, 20003 solid blend, 20004 gradient blend
	int policy = 20200;
	ImageIcon image;
	int fillType = 20002;
	int blendType = 20003;
	Color blendStartColor = Color.white;
	Color blendEndColor = Color.white;
	Color blendSolidColor = Color.white;
	/**
	 * False while initControls is pushing values into the controls, so the listeners return early
	 * instead of writing half-loaded values back to the style.
	 */
	boolean styleChanged = false;

    /**
     * Hosts an IconEditor bound to the style's "imageIcon" property. Its value changes reach
     * ImageFillStylePropertyListener.
     */
    PropertyEditorHost imageChooser;

	/**
	 * Constructor
	 */
	public ImageFillStyleTab(FillStyle style) {
		super(style);
	}

	public void createLeftPanel() {
		// Outer container panel
		JPanel containerPanel = new JPanel();		

		// Apply a border to the container panel
		TitledBorder titledBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Texture.txt"));
		CompoundBorder border = new CompoundBorder(titledBorder, new EmptyBorder(5, 5, 5, 5));
		containerPanel.setBorder(border);
		containerPanel.setLayout(new BorderLayout(10, 10));	

		// -- Texture/Image panel controls
		// Create side-by-side panels for the textual labels and controls
			// Labels
		JPanel leftPanel1 = new JPanel(new GridLayout(2, 0, 5, 5));
		JLabel fileLbl = new JLabel(RB.getStringResource(RB_KEY, "File.txt"));
		JLabel fitLbl = new JLabel(RB.getStringResource(RB_KEY, "Fit.txt"));
		blendCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Blend.txt"));
   		leftPanel1.add(fileLbl);
		leftPanel1.add(fitLbl);

		JPanel leftPanel2 = new JPanel(new GridLayout(1, 0, 5, 5));
		leftPanel2.add(blendCbx);

			// Controls
		JPanel rightPanel1 = new JPanel(new GridLayout(2, 0, 5, 5));
		JPanel fileChooserPanel = new JPanel(new BorderLayout());
		
        // The editor is bound to the style that the preview panel holds when the panel is built.
        FillStyle style = previewPanel.getStyle();
        imageChooser = new PropertyEditorHost();
        try {
            imageChooser.setProperty(style, "imageIcon");
            imageChooser.setPropertyEditor(new IconEditor());
		}
		catch (Exception e) {
		    System.out.println(e);
		}
		fileChooserPanel.add(imageChooser);
        // The listener is attached only when an editor was installed. If setPropertyEditor threw
        // above, image changes are not tracked.
        if (imageChooser.getPropertyEditor() != null) imageChooser.addPropertyChangeListener(new ImageFillStylePropertyListener());

		rightPanel1.add(fileChooserPanel);

		// Policy choices
        imagePolicyCombo = new JComboBox();

        // Each label is paired with the policy ID that the style stores through setImageFill.
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "Fit.txt"), 20200));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "Tile.txt"), 20201));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "Center.txt"), 20203));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "Top.txt"), 20204));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "Bottom.txt"), 20207));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "TopLeft.txt"), 20205));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "TopRight.txt"), 20206));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "BottomLeft.txt"), 20208));
        imagePolicyCombo.addItem(new ImagePolicyPair(RB.getStringResource(RB_KEY, "BottomRight.txt"), 20209));
        imagePolicyCombo.addActionListener(new ImageFillStyleComboListener());
        rightPanel1.add(imagePolicyCombo);

		JPanel replacePanel = new JPanel(new FlowLayout());
		replaceCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Replace.txt"));
		replacePanel.add(replaceCbx);
		JPanel rightPanel2 = new JPanel(new GridLayout(1, 0, 5, 5));
		rightPanel2.add(replacePanel);


		JPanel topPanel = new JPanel(new BorderLayout(15, 5));
		topPanel.add(leftPanel1, BorderLayout.WEST);
		topPanel.add(rightPanel1, BorderLayout.CENTER);
		containerPanel.add(topPanel, BorderLayout.CENTER);

		JPanel bottomPanel = new JPanel(new BorderLayout(5, 5));
		bottomPanel.add(leftPanel2, BorderLayout.WEST);
		bottomPanel.add(rightPanel2, BorderLayout.CENTER);
		containerPanel.add(bottomPanel, BorderLayout.SOUTH);
		
		// Groups the two buttons, and then each button gets its own listener. Both listeners
		// recompute fillType from whichever button is selected.
		ButtonGroup group = new ButtonGroup();
		group.add(blendCbx);
		group.add(replaceCbx);
		blendCbx.addActionListener(new ImageFillStyleCheckboxListener());
		replaceCbx.addActionListener(new ImageFillStyleCheckboxListener());
		
		// Add the widgets created above
		add(containerPanel, BorderLayout.CENTER);		

	}


	/** 
	  * This method is used to programatically set the color type
	  */
	public void setBlendType(int type) {
		// fillType changes only while a blend is active. For example, with fillType 20003 and type
		// 20004, fillType becomes 20004. With fillType 20002 (image), it stays 20002 and the new
		// blend type waits until the blend button is chosen.
		blendType = type;
		
		if (((fillType == 20003) && (fillType != blendType)) ||
		(fillType == 20004) && (fillType != blendType))
			fillType = blendType;
	}
	
	/** 
	  * This method is used to programatically set the blend start colors
	  */
	public void setBlendStartColor(Color color) {
		blendStartColor = color;
	}
	
	/** 
	  * This method is used to programatically set the blend end colors
	  */
	public void setBlendEndColor(Color color) {
		blendEndColor = color;
	}
	
	/** 
	  * This method is used to programatically set the blend solid colors
	  */
	public void setBlendSolidColor(Color color) {
		blendSolidColor = color;
	}



	protected void initControls() {
		styleChanged = false;
        // With no style, image, policy and fillType keep their current values, and the chooser is
        // cleared.
        FillStyle style = previewPanel.getStyle();
	 
		image = null;
		if (style != null)
			image = style.getImageIcon(); 

		if (style != null)
			policy = style.getImageFill(); 
			
		if (style != null) {
			fillType = style.getFillType();
	   	}	

		if (style != null) {
			BaseResourceLocator resource = null;
		    ImageIconResource icon = null;
		    
		 	if (image != null) { 
				// Rebuilds a resource-backed icon from the current image's description, which the
				// property listener fills with the editor's text. Setting it on the editor can
				// fire a property change, and styleChanged makes the listener ignore it.
				resource = new BaseResourceLocator(image.getDescription());
				icon = new ImageIconResource(resource);
			}
			imageChooser.getPropertyEditor().setValue(icon);
		}
		else {
			imageChooser.getPropertyEditor().setValue(null);
		}
				
		// A blend fill type selects the blend button and loads the style's three blend colors. Any
		// other type leaves the blend colors as they were.
		if (((fillType == 20003) ||
			 (fillType == 20004))) {
			blendCbx.setSelected(true);
		
			blendType = fillType;
			
			if (style != null) {
				blendStartColor = style.getGradientBlendBeginColor(); 
				blendEndColor = style.getGradientBlendEndColor(); 
				blendSolidColor = style.getSolidBlendColor(); 
			}
		}
		else {
			// Any fill type other than a blend selects replace
			replaceCbx.setSelected(true);
		}

		// Selects the first pair whose ID equals the style's policy. If no pair matches, the combo
		// keeps its current selection.
		for (int i=0;i<imagePolicyCombo.getItemCount();i++) {
			ImagePolicyPair pair = (ImagePolicyPair) imagePolicyCombo.getItemAt(i);
			if (pair.getPolicyID() == policy) {
				imagePolicyCombo.setSelectedIndex(i);
				break;
			}
		}
		
		styleChanged = true;

	}

	public void updatePreviewPanel() {
        FillStyle style = previewPanel.getStyle();
	 	
		// The fill type, image and policy are written on every call. Colors are written only for
		// the two blend types.
		style.setFillType(fillType);			
		style.setImageIcon(image);
		style.setImageFill(policy);

		if (fillType == 20003) {
		    // For a solid blend, also set the solid fill color so that no
		    // stale solid fill color is left behind.
		    style.setSolidFillColor(blendSolidColor);
		    style.setSolidBlendColor(blendSolidColor);
		} else if (fillType == 20004) {
		    style.setGradientBlendBeginColor(blendStartColor);
		    style.setGradientBlendEndColor(blendEndColor);
		    // The gradient fill colors are set to the same pair as the gradient blend colors.
		    style.setGradientFillBeginColor(blendStartColor);
		    style.setGradientFillEndColor(blendEndColor);
		}
		
		// The same style object is set back so the preview panel picks up the changes, and then
		// the panel is repainted.
		previewPanel.setStyle(style);
		previewPanel.repaint();
        }



	 /** 
	  * This class is used to handle checkbox actions - blend/replace.
	**/
	class ImageFillStyleCheckboxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!styleChanged)
				return;
				
			// Blend restores the last blend type, which initControls loaded or setBlendType set.
			// Replace falls back to the plain image type 20002.
			if (blendCbx.isSelected())
				fillType = blendType;
			else	
				fillType = 20002;
				
			updatePreviewPanel();
		}
	}


	 /** 
	  * This class is used to handle combo box actions - tile, center, fill, etc.
	**/
	class ImageFillStyleComboListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!styleChanged)
				return;

		    // The selected item is always an ImagePolicyPair because only pairs are added to the
		    // combo.
		    ImagePolicyPair pair =
              (ImagePolicyPair) imagePolicyCombo.getSelectedItem ();
			policy = pair.getPolicyID();
			updatePreviewPanel();
        }
}

	 /** 
	  * This class is used to handle changes of the chosen image.
	**/
	class ImageFillStylePropertyListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent evt) {
            if (!styleChanged)
				return;
				
			// The editor's text becomes the image description. initControls later uses that
			// description to relocate the image resource.
			PropertyEditor imageEditor = imageChooser.getPropertyEditor();
			Icon icon = (Icon)imageEditor.getValue();
			String desc  = imageEditor.getAsText();

			// The fill type is taken from the radio buttons: blendType when blend is selected,
			// otherwise 20002.
			if (fillType != 20002 ||
			(fillType != 20003 && fillType != 20004)) 
				fillType = (blendCbx.isSelected())?blendType:20002;

		    // A chosen icon that is not an ImageIcon clears the image, so the style gets a null
		    // image icon.
		    if (icon instanceof ImageIcon) {
				image = (ImageIcon) icon;
				image.setDescription(desc);
			}
		    else
		    	image = null;
			updatePreviewPanel();
		}
	}

	/** 
	  * This class represents a image fill style policy description & policy ID.
	**/
	class ImagePolicyPair {

		String name;
		int policyID;
	
		public ImagePolicyPair (String newName, int id) {
			name = newName;
			policyID = id;
		}
	
		public int getPolicyID() {
			return policyID;
		}
	
		public String toString() {
			return name;
		}

	}


}
