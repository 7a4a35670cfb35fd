package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** A group panel that lays out prompts horizontally*/
public class PromptHorizontalGroupPanel extends PromptTransparentGroupPanel
{


	private static final long serialVersionUID = 3631406612576255206L;

	/** Constructor
	 * @param propertiesPanel The main properties panel that this group belongs to
	 * @param promptGroup The model for this group
	 */
	public PromptHorizontalGroupPanel(PromptPropertiesPanel propertiesPanel, PromptGroupPanelModelInterface promptGroup ) {
		super(propertiesPanel, promptGroup);
	}



	/** Hook for subclasses to create a panel that will be used to for separating components or groups of components
	 * @param separated Whether this panel will separate components or groups of components
	 * @return A panel to use as a separator
	 */
	protected JPanel createSeparatorPanel(boolean separated) {
		// no separators
		return null;
	}
	

	/** @see com.ralnoro.prompts.visuals.swing.PromptGroupPanel#createPromptPanelContainer() */
	protected JComponent createPromptPanelContainer() {
		JComponent panel = super.createPromptPanelContainer();
		// A single row of equally partitioned columns with 5 pixels between them; hidden prompts
		// take no space.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(1, -1, 5, 0, true, true, true);
		layout.setIgnoreSizeOfNonVisibleComponents(true);
		layout.setColumnSpacePartitioner(new EqualSpacePartitioner(true));
		panel.setLayout(layout);
		return panel;
	}




}
