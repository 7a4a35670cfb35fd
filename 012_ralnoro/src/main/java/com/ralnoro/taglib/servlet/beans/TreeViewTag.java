package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.models.Tree;
import com.ralnoro.sasserver.tree.LevelTreeInterface;
import com.ralnoro.servlet.beans.BaseTreeView;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Provides the ability to insert a tree view object into the output. This
 * component displays a tree representation of the model.
 * 
 *
 */
public class TreeViewTag extends BaseTransformationBodyTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "TreeViewTag.";

	/**
	 * Loads the children for selected nodes at the same time.
	 */
	private static final String FULL_LOAD_STATE = "FULL";
	/**
	 * Loads the children for selected nodes one level at a time.
	 */
	private static final String PROGRESSIVE_LOAD_STATE = "PROGRESSIVE";
	/**
	 * Contains the path for the images associated with the tree.
	 * 
	 */
	private String imageLocation;
	/**
	 * The target for nodes in the tree.
	 * 
	 */
	private String target;
	/**
	 * The selected tree node.
	 * 
	 */
	private String selectedNode;
	/**
	 * The URL used for all of the nodes in the tree.
	 * 
	 */
	private String URL;
	/**
	 * FULL or PROGRESSIVE to specify how the treeview loads the children of the
	 * selected node.
	 */
	private String nodeLoading;
	/**
	 * the name of the model variable in the servlet context.
	 */
	private String model;
	/**
	 * True if images are used with the tree view.
	 * 
	 */
	private Boolean imageVisible;
	/**
	 * True for plus/minus usage.
	 * 
	 */
	private Boolean usePlusMinus;
	/**
	 * True if nodes used for selection.
	 * 
	 */
	private Boolean nodeSelectionVisible;
	/**
	 * Flags search links in use.
	 * 
	 */
	private Boolean usingURLLinks;
	/**
	 * True if the root node is visible.
	 * 
	 */
	private Boolean rootNodeVisible;
	/**
	 * The model associated with the tree view.
	 * 
	 */
	private ModelInterface mdl;
	/**
	 * The expansion level for the tree view.
	 */
	private Integer expansionLevel;

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#initialize(boolean)
	 */
	protected void initialize(boolean includeAttributes) {
		// The model reference looked up from the context is always cleared; attributes only when
		// includeAttributes is true.
		super.initialize(includeAttributes);
		if (includeAttributes) {
			imageLocation = null;
			target = null;
			selectedNode = null;
			URL = null;
			nodeLoading = null;
			model = null;
			imageVisible = null;
			usePlusMinus = null;
			nodeSelectionVisible = null;
			usingURLLinks = null;
			rootNodeVisible = null;
		}
		// The wrapped expansion level is not cleared here, so a value from an earlier use of this
		// tag instance stays in effect.
		mdl = null;
	}

	/**
	 * Sets the model name used by the tag object.
	 * 
	 * @param model
	 *            Model name associated with this component.
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Returns the model name used by the component.
	 * 
	 * @return Model name for the component.
	 */
	public String getModel() {
		return (model);
	}

	/**
	 * Sets how to load children for selected nodes. Valid values are FULL and
	 * PROGRESSIVE.
	 * 
	 * @param load_state
	 *            Value describing the tree node loading state.
	 */
	public void setNodeLoading(String load_state) {
		nodeLoading = load_state;
	}

	/**
	 * Returns the tree view component loading state.
	 * 
	 * @return Tree view component loading state.
	 */
	public String getNodeLoading() {
		return (nodeLoading);
	}

	/**
	 * Sets the visiblity of the images for this tree view.
	 * 
	 * @param imageVisible
	 *            Image visibility.
	 */
	public void setImageVisible(boolean imageVisible) {
		this.imageVisible = imageVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns true if the images are visible in the tree view.
	 * 
	 * @return True if images are visible in the tree view.
	 */
	public boolean isImageVisible() {
		if (imageVisible != null) {
			return ((boolean) (imageVisible.booleanValue()));
		} else {
			return (false);
		}
	}

	/**
	 * Sets the visibility for the node selection indicator for this display.
	 * 
	 * @param nodeSelectionVisible
	 *            Visibility for the node selection indicator.
	 */
	public void setNodeSelectionVisible(boolean nodeSelectionVisible) {
		this.nodeSelectionVisible = nodeSelectionVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns the visibility of the node selection indicator.
	 * 
	 * @return Visibility of the node selection indicator.
	 */
	public boolean isNodeSelectionVisible() {
		if (nodeSelectionVisible != null) {
			return ((boolean) (nodeSelectionVisible.booleanValue()));
		} else {
			return (false);
		}
	}

	/**
	 * Sets the path for the tree view images.
	 * 
	 * @param imageLocation
	 *            Path or prefix for tree view images.
	 */
	public void setImageLocation(String imageLocation) {
		this.imageLocation = imageLocation;
	}

	/**
	 * Returns the path set for the tree view images.
	 * 
	 * @return Path set for the tree view images.
	 */
	public String getImageLocation() {
		return (imageLocation);
	}

	/**
	 * Sets the target value for the tree view.
	 * 
	 * @param target
	 *            Target value for the tree view.
	 */
	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Returns the target for the tree view.
	 * 
	 * @return Target for the tree view.
	 */
	public String getTarget() {
		return (this.target);
	}

	/**
	 * Sets the default expansion level for the component.
	 * 
	 * @param expansionLevel
	 *            Initial level of node expansion.
	 */
	public void setExpansionLevel(int expansionLevel) {
		this.expansionLevel = new Integer(expansionLevel);
	}

	/**
	 * Returns the default expansion level for the tree view.
	 * 
	 * @return Default expansion level for the tree view.
	 */
	public int getExpansionLevel() {
		// An unset expansion level reads as 0 but is never passed to the tree view.
		if (expansionLevel != null) {
			return ((int) (expansionLevel.intValue()));
		} else {
			return (0);
		}
	}

	/**
	 * Sets the plus/minus image flag for the component.
	 * 
	 * @param usePlusMinus
	 *            True if the plus/minus images are used.
	 */
	public void setUsePlusMinus(boolean usePlusMinus) {
		this.usePlusMinus = usePlusMinus ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns true if the plus/minus images are used.
	 * 
	 * @return True if the plus/minus images are used.
	 */
	public boolean isUsePlusMinus() {
		if (usePlusMinus != null) {
			return ((boolean) (usePlusMinus.booleanValue()));
		} else {
			return (false);
		}
	}

	/**
	 * Sets the default selected node for the tree view.
	 * 
	 * @param selectedNode
	 *            Selected node for the tree view.
	 */
	public void setSelectedNode(String selectedNode) {
		this.selectedNode = selectedNode;
	}

	/**
	 * Returns the default selected node from the tree view.
	 * 
	 * @return Default selected node from the tree view.
	 */
	public String getSelectedNode() {
		return (selectedNode);
	}

	/**
	 * Sets the use of search links for the component.
	 * 
	 * @param usingURLLinks
	 *            Set the use of search links for the component.
	 */
	public void setUsingURLLinks(boolean usingURLLinks) {
		this.usingURLLinks = usingURLLinks ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns true if search links are used.
	 * 
	 * @return True if search links are used.
	 */
	public boolean isUsingURLLinks() {
		if (usingURLLinks != null) {
			return ((boolean) (usingURLLinks.booleanValue()));
		} else {
			return (false);
		}
	}

	/**
	 * Sets the visibility of the root node for the tree view.
	 * 
	 * @param rootNodeVisible
	 *            Set root node visible.
	 */
	public void setRootNodeVisible(boolean rootNodeVisible) {
		this.rootNodeVisible = rootNodeVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns true if the root node is visible.
	 * 
	 * @return True if the root node is visible.
	 */
	public boolean isRootNodeVisible() {
		if (rootNodeVisible != null) {
			return ((boolean) (rootNodeVisible.booleanValue()));
		} else {
			return (false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".TreeView");
		}
		return (super.doStartTag());
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		BaseTreeView treeview;

		treeview = (BaseTreeView) getWrappedObject();
		try {
			if (nodeLoading != null) {
				// 1 loads fully, 0 loads progressively
				if (nodeLoading.equalsIgnoreCase(FULL_LOAD_STATE)) {
					// Matching is case-insensitive, so "full" works; any value other than FULL or
					// PROGRESSIVE is ignored silently.
					treeview.setNodeLoading(1);
				} else if (nodeLoading.equalsIgnoreCase(PROGRESSIVE_LOAD_STATE)) {
					treeview.setNodeLoading(0);
				}
			}
			if (model != null && model.length() > 0) {
				// The model attribute names an object in the context; only Tree and
				// LevelTreeInterface models are accepted.
				mdl = (ModelInterface) (searchContext(model));
				validate(mdl, model);
				// Other model types are refused even if they implement ModelInterface.
				if ((mdl instanceof Tree) || (mdl instanceof LevelTreeInterface)) {
					treeview.setModelInterface(mdl);
				} else {
					throw new Exception(RB.getStringResource(RB_KEY, "noModel.txt"));
				}
			}
			if (imageVisible != null) {
				treeview.setImageVisible(imageVisible);
			}
			if (imageLocation != null) {
				treeview.setImageLocation(imageLocation);
			}
			if (target != null) {
				treeview.setTarget(target);
			}
			if (nodeSelectionVisible != null) {
				treeview.setNodeSelectionVisible(nodeSelectionVisible);
			}
			if (expansionLevel != null) {
				treeview.setExpansionLevel(expansionLevel);
			}
			if (usePlusMinus != null) {
				treeview.setUsePlusMinus(usePlusMinus);
			}
			if (selectedNode != null) {
				treeview.setSelectedNode(selectedNode);
			}
			if (usingURLLinks != null) {
				treeview.setUsingURLLinks(usingURLLinks);
			}
			if (rootNodeVisible != null) {
				treeview.setRootNodeVisible(rootNodeVisible);
			}
		} catch (Exception e) {
			// All errors, including an unparsable model, reach the page as a JspException built
			// from the exception's text.
			throw new JspException(e.toString());
		}
	}
}
