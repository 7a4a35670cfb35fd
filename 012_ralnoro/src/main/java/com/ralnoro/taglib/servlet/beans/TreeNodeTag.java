package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.models.Tree;
import com.ralnoro.models.TreeNode;
import com.ralnoro.models.TreeNodeInterface;
import com.ralnoro.servlet.beans.BaseTreeView;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Provides the ability to insert a single tree node object and its node
 * children into the output. The TreeNode tag requires a TreeView tag.
 * 
 *
 */
public class TreeNodeTag extends BaseBodyTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "TreeNodeTag.";

	/**
	 * The name of this tree node.
	 */
	private String name;
	/**
	 * The default image for this tree node.
	 */
	private String defaultImage;
	/**
	 * The image for this tree node when expanded.
	 */
	private String expandedImage;
	/**
	 * The URL link used if search links are used.
	 * 
	 */
	private String URL;
	/**
	 * The tree node text.
	 */
	private String text;
	/**
	 * True if the tree node is expanded.
	 * 
	 */
	private Boolean expanded;
	/**
	 * Stores the current tree node.
	 * 
	 */
	private TreeNodeInterface node;
	/**
	 * Contains the parent tree node.
	 * 
	 */
	private TreeNode parentTreeNode;
	/**
	 * Contains the parent tree view component.
	 * 
	 */
	private BaseTreeView parentTreeView;

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#initialize(boolean)
	 */
	protected void initialize(boolean includeAttributes) {
		// The node and parent references are per-use state and are cleared on every reset,
		// including the reset with includeAttributes false in doEndTag.
		super.initialize(includeAttributes);
		if (includeAttributes) {
			name = null;
			defaultImage = null;
			expandedImage = null;
			URL = null;
			text = null;
			expanded = null;
		}
		node = null;
		parentTreeNode = null;
		parentTreeView = null;
	}

	/**
	 * Sets the name for this tree node.
	 * 
	 * @param name
	 *            Name for this tree node.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the name from this tree node.
	 * 
	 * @return Name from this tree node.
	 */
	public String getName() {
		return (name);
	}

	/**
	 * Sets the default image name for this tree node. The image resides in the
	 * path specified by the TreeView componenent.
	 * 
	 * @param defaultImage
	 *            Default image for this tree node.
	 */
	public void setDefaultImage(String defaultImage) {
		this.defaultImage = defaultImage;
	}

	/**
	 * Returns the default image name from the tree node.
	 * 
	 * @return Default image name from the tree node.
	 */
	public String getDefaultImage() {
		return (defaultImage);
	}

	/**
	 * Sets the expanded image name for this tree node. The image resides in the
	 * path specified by the TreeView componenent.
	 * 
	 * @param expandedImage
	 *            Expanded image for this tree node.
	 */
	public void setExpandedImage(String expandedImage) {
		this.expandedImage = expandedImage;
	}

	/**
	 * Returns the expanded image name from the tree node.
	 * 
	 * @return Expanded image name from the tree node.
	 */
	public String getExpandedImage() {
		return (expandedImage);
	}

	/**
	 * Sets the search results hyperlink for the element.
	 * 
	 * @param URL
	 *            Search results hyperlink for the element.
	 */
	public void setURL(String URL) {
		this.URL = URL;
	}

	/**
	 * Returns the search results hyperlink for the element.
	 * 
	 * @return Search results hyperlink for the element.
	 */
	public String getURL() {
		return (this.URL);
	}

	/**
	 * Sets the text for this tree node.
	 * 
	 * @param text
	 *            Text for this tree node.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Returns the text for this tree node.
	 * 
	 * @return Text for this tree node.
	 */
	public String getText() {
		return (text);
	}

	/**
	 * Sets the expanded state of the subtree nodes.
	 * 
	 * @param expanded
	 *            Expanded state of the subtree nodes.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns the expanded state of this tree mode.
	 * 
	 * @return Expanded state of this tree mode.
	 */
	public boolean isExpanded() {
		// An unset flag reads as false here, but applyAttributes then leaves the node's own
		// expanded state untouched.
		if (expanded != null) {
			return ((boolean) (expanded.booleanValue()));
		} else {
			return (false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// make sure that the TreeNodeTag is nested properly
		try {
			// The parent decides where the node goes: directly under a TreeView it becomes the
			// tree root, under another TreeNode it becomes a child. Any other parent is rejected.
			if (getParent() instanceof TreeViewTag) {
				parentTreeView = (BaseTreeView) ((TreeViewTag) getParent()).getWrappedObject();
			} else if (getParent() instanceof TreeNodeTag) {
				parentTreeNode = (TreeNode) ((TreeNodeTag) getParent()).getWrappedObject();
			} else {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
			}
		} catch (Exception e) {
			// Every failure, including the nesting check, reaches the page as a JspException
			// carrying only the message text.
			throw new JspException(e.toString());
		}
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.models.TreeNode");
		}
		return (super.doStartTag());
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		// The wrapped object is cast to TreeNode, so a custom wrapped class name must still name a
		// TreeNode type.
		node = (TreeNode) getWrappedObject();
		if (defaultImage != null) {
			node.setDefaultImage(defaultImage);
		}
		if (expandedImage != null) {
			node.setExpandedImage(expandedImage);
		}
		if (URL != null) {
			node.setURL(URL);
		}
		if (text != null) {
			node.setText(text);
		}
		if (name != null) {
			node.setName(name);
		}
		if (expanded != null) {
			node.setExpanded(expanded);
		}
	}

	/**
	 * When the end tag is found, the node is added to the parent node or
	 * created as a model if the parent is the TreeView component.
	 * 
	 * @return The value of "EVAL_PAGE".
	 * @exception javax.servlet.jsp.JspException Any error adding the node to the parent.
	 */
	public int doEndTag() throws JspException {
		// A TreeView may get its tree either from a model attribute or from nested nodes, not
		// both, and it accepts only one root node.
		if (parentTreeView != null) {
			if (((TreeViewTag) getParent()).getModel() != null) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "modelAndBody.txt", getLocale()));
			} else if (parentTreeView.getModelInterface() != null) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "multipleRootWarning.txt", getLocale()));
			} else {
				// The tree is built around this node once the node's own children have already
				// been added by the nested tags' end tags.
				parentTreeView.setModelInterface(new Tree(node));
			}
		} else if (parentTreeNode != null) {
			parentTreeNode.addNodeChild(node);
		}
		// Attributes are kept so a pooled tag can be reused with the same settings; only the node
		// and parents are dropped.
		initialize(false);
		return (Tag.EVAL_PAGE);
	}
}
