package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.swing.visuals.treetable.TreeTableModel;

import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Implementation of the TreeTableModel to support the PromptsTreeTable
 *
 */
class TreeTableModelForPrompts extends TreeTableModel implements TreeModel, TableModel, TreeWillExpandListener
{

	/**
	 * Creates TreeTableModelForPrompts instance.
	 */
	public TreeTableModelForPrompts()
	{
		super();
	}

	/**
	 * Creates TreeTableModelForPrompts instance with the given tree node and column names.
	 */
	public TreeTableModelForPrompts(TreeNode root, String[] newColumns)
	{
		super(root, newColumns);
	}

	/**
	 * Creates TreeTableModelForPrompts instance with the given tree node.
	 */
	public TreeTableModelForPrompts(TreeNode newRoot)
	{
		super(newRoot);
	}
	
	public boolean isCellEditable(int rx, int cx) {
		
		// Only the name column (1) can be edited. Group and shared rows are never editable; any
		// other row is editable only while its name conflicts with another row's.
		if (cx == 1) {
			Object promptObject = getValueAt(rx, 0);  
			if ((promptObject instanceof PromptGroupInterface) || (promptObject instanceof SharedPromptDefinitionInterface) ) {
				return false;
			} else {
				 Object obj = getValueAt(rx, 1);
				 int rowCount = getRowCount();
				 for (int i = 0; i < rowCount; i++) {
					 // skip the row being checked
					 if (i ==  rx) {
						 continue;
					 }
					 String promptName = (String) getValueAt(i, 1);
				 
					 if (PromptUtility.hasNameConflict((String) obj, promptName)) {
						return true;
					 }
				 }
			}
		} 
		return false;
	}
}
