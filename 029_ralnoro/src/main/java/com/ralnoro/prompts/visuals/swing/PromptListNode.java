package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.PromptGroupPanelModelInterface;

import javax.swing.tree.DefaultMutableTreeNode;

/** 
 * A simple tree node used to hold a PromptGroupPanelModelInterface.
 */
public class PromptListNode extends DefaultMutableTreeNode {

	/** The level of indent to use when displaying this group */ 
	private int level;
	
	/** The group associated with this node */
	private PromptGroupPanelModelInterface promptGroup;
	
	/**
	 * The constructor
	 * @param promptGroup The model for the prompt group for this node
	 * @param level The indent level to use in displaying this node
	 */
	public PromptListNode(PromptGroupPanelModelInterface promptGroup, int level) {
		super(promptGroup);		
		this.promptGroup = promptGroup; 
		this.level = level;
	}	
	
	/**
	 * 
	 * @see javax.swing.tree.DefaultMutableTreeNode#toString()
	 */
	public String toString(){
		// The label comes from the user object rather than the promptGroup field, so a user object
		// replaced later decides the text.
		Object userObj = getUserObject();
		if(userObj != null){
			String ret = null;
			if(userObj instanceof PromptGroupPanelModelInterface){
				PromptGroupPanelModelInterface group = (PromptGroupPanelModelInterface)userObj;
				ret = group.getLabel();
			}
			// A group with a null label falls back to a localized placeholder, so the list never
			// shows "null".
			if(ret == null) ret = RB.getStringResource("PromptListNode.groupWithoutLabel.txt");
			return ret;
		}
		return super.toString();
	}
	
	/** @return The level of indent to use when displaying this group */
	public int getLevel(){
		return level;
	} 
	
	/** @return The PromptGroupPanelModelInterface associated with this node */
	public PromptGroupPanelModelInterface getPromptGroupPanelModel() {
		return promptGroup;
	}
}
