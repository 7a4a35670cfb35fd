package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.workspace.WAdminResource;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A Tree Model to display a set of functions.
 */
public class FunctionsTreeModel extends DefaultTreeModel {
	/**
	 * Retrieve WAdminResource bundle for localized text.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(FunctionsTreeModel.class);

	/**
	 * Constructs a new <code>FunctionsTreeModel</code>.
	 *
	 * @param mdlFunctions A <code>FunctionsModel</code> that contains the functions to display.
	 */
	public FunctionsTreeModel(FunctionsModel mdlFunctions) {
		this(mdlFunctions, true);
	}

	/**
	 * Constructs a new <code>FunctionsTreeModel</code>
	 *
	 * @param mdlFunctions a <code>FunctionsModel</code> that contains the functions to display.
	 * @param bAddAll	   if <code>true</code> add the <code>All</code> heading as the first node otherwise do not add the heading.
	 */
	public FunctionsTreeModel(FunctionsModel mdlFunctions, boolean bAddAll) {
		// The root is a placeholder that holds the category nodes; its text is never localized.
		super(new DefaultMutableTreeNode("ROOT"));

		// Runs after the root exists because initialize reads it back through getRoot.
		initialize(mdlFunctions, bAddAll);
	}

	/**
	 * Initialize the Tree Model
	 *
	 * @param mdlFunctions a <code>FunctionsModel</code> that contains the functions to display.
	 * @param bAddAll	   if <code>true</code> add the <code>All</code> heading as the first node otherwise do not add the heading.
	 */
	private void initialize(FunctionsModel mdlFunctions, boolean bAddAll) {
		DefaultMutableTreeNode nodeRoot = (DefaultMutableTreeNode) getRoot();
		Category[]             aCategories = mdlFunctions.getCategories();

		// Categories are added in the order getCategories returns them, each followed by its own
		// functions; an empty array leaves the root with no children.
		for (int iCategory = 0; iCategory < aCategories.length; iCategory++) {
			CategoryNode nodeCategory = new CategoryNode(aCategories[iCategory]);

			nodeRoot.add(nodeCategory);

			Function[] aFunctions = aCategories[iCategory].getFunctions();

			for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
				FunctionNode nodeFunction = new FunctionNode(aFunctions[iFunction]);

				nodeCategory.add(nodeFunction);
			}
		}

		// The All heading is built after the categories so it can be inserted ahead of them
		// instead of being appended.
		if (!bAddAll) {
			return;
		}

		// This node has no Category, so getCategory on it returns null.
		CategoryNode nodeAll = new CategoryNode(bundle.getString("FunctionsTreeModel.AllFunctions.txt"));

		// Index 0 places All above every category, so with three categories All is child 0 and
		// they become children 1 to 3.
		nodeRoot.insert(nodeAll, 0);

		// All lists every function again, so each function appears twice in the tree: once under
		// its category and once under All.
		Function[] aFunctions = mdlFunctions.getAllFunctions();

		for (int iFunction = 0; iFunction < aFunctions.length; iFunction++) {
			FunctionNode nodeFunction = new FunctionNode(aFunctions[iFunction]);

			nodeAll.add(nodeFunction);
		}
	}

	/**
	 * Retrieves a function from the given TreePath.
	 *
	 * @param path the <code>TreePath</code> from which to retrieve the function
	 *
	 * @return the <code>Function</code> or <code>null</code> if none found.
	 */
	public Function getFunctionForPath(TreePath path) {
		// Category nodes and the root yield null, so callers must check the result before using
		// it.
		Object nodeLast = path.getLastPathComponent();

		return (nodeLast instanceof FunctionNode ? ((FunctionNode) nodeLast).getFunction() : null);
	}

	/**
	 * A default mutable tree node to host the description of a function.
	 */
	private static class FunctionNode extends DefaultMutableTreeNode {
		private Function m_function;

		/**
		 * Constructs a new <code>FunctionNode</code>
		 *
		 * @param function the function represented by this node.
		 */
		public FunctionNode(Function function) {
			// The node text is the function's display name, which is what the tree shows for each
			// leaf.
			super(function.getDisplayName());

			m_function = function;
		}

		/**
		 * Retrieve the function represented by this node.
		 *
		 * @return the function represented by this node.
		 */
		public Function getFunction() {
			return m_function;
		}
	}


	/**
	 * A default mutable tree node to host the description of a Category.
	 */
	private static class CategoryNode extends DefaultMutableTreeNode {
		private Category m_category;

		/**
		 * Constructs a new <code>CategoryNode</code>
		 *
		 * @param sDisplayName the display name of the category.
		 */
		public CategoryNode(String sDisplayName) {
			super(sDisplayName);
		}

		/**
		 * Constructs a new <code>CategoryNode</code>
		 *
		 * @param category the category represented by this node.
		 */
		public CategoryNode(Category category) {
			super(category.getDisplayName());

			m_category = category;
		}

		/**
		 * Retrieve the category represented by this node.
		 *
		 * @return the category represented by this node.
		 */
		public Category getCategory() {
			return m_category;
		}
	}
}
