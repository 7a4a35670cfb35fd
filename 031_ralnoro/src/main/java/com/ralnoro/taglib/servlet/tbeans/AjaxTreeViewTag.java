package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.AjaxTreeView;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * <p>
 * The <em>AjaxTreeView</em> tag is used to define an AjaxTreeView, which is
 * used to display hierarchical data structures, such as file systems.
 * </p>
 *
 * @see AjaxTreeView
 *
 */
public class AjaxTreeViewTag extends BaseTransformationBodyTag {

    /**
     * Prefix for resource bundle keys; it names TreeViewTag rather than this class.
     */
    static final public String RB_KEY = "TreeViewTag.";
    /**
     * Selection mode names are matched ignoring case in applyAttributes and mapped to AjaxTreeView
     * integer modes.
     */
    private static final String NO_SELECTION = "NO_SELECTION";
    private static final String SINGLE_SELECTION = "SINGLE_SELECTION";
    private static final String SINGLE_REQUIRED_SELECTION = "SINGLE_REQUIRED_SELECTION";
    private static final String MULTIPLE_SELECTION = "MULTIPLE_SELECTION";
    private static final String CHECKBOX_SELECTION = "CHECKBOX_SELECTION";
    private static final String CHECKBOX_LEAF_SELECTION = "CHECKBOX_LEAF_SELECTION";
    private static final String RADIO_SELECTION = "RADIO_SELECTION";
    private static final String RADIO_LEAF_SELECTION = "RADIO_LEAF_SELECTION";
    private static final String TRISTATE_SELECTION = "TRISTATE_SELECTION";
    private static final String COMPLEX_INDICATOR_SELECTION ="COMPLEX_INDICATOR_SELECTION";
    private String imageLocation;
    private String target;
    private String selectedNode;
    private String styleClassPrefix;
    private String model;
    private String selectionMode;
    private String preSelectFunctionName;
    private String postSelectFunctionName;
    private String selectFunctionName;
    private String deselectFunctionName;
    private String nodeRendererFunctionName;
    /**
     * Boolean and Integer wrappers stay null until their setters are called, so applyAttributes
     * can skip attributes that were never set.
     */
    private Boolean imageVisible;
    private Boolean usePlusMinus;
    private Boolean usingURLLinks;
    private Boolean rootNodeVisible;
    /**
     * These fields hold the models resolved from the contexts; they are cleared on every
     * initialize call, not just when attributes are reset.
     */
    private TreeModel mdl;
    private ListModel selNodesMdl;
    private String selectedNodesModel;
    private Integer expansionLevel;
    private Integer initialExpansionLevel;
    private String  preExpandFunctionName;
    private String  postExpandFunctionName;

    /**
     * {@inheritDoc}
     * <p>
     * Extends the superclass initialize() to also initialize all local members.
     * </p>
     */
    protected void initialize(boolean includeAttributes) {
        // When includeAttributes is false, attribute values survive and only the resolved models
        // are dropped.
        super.initialize(includeAttributes);
        if (includeAttributes) {
            deselectFunctionName = null;
            expansionLevel = null;
            initialExpansionLevel = null;
            imageLocation = null;
            imageVisible = null;
            model = null;
            nodeRendererFunctionName = null;
            postSelectFunctionName = null;
            preSelectFunctionName = null;
            postExpandFunctionName = null;
            preExpandFunctionName = null;
            rootNodeVisible = null;
            selectedNode = null;
            selectedNodesModel = null;
            selectFunctionName = null;
            selectionMode = null;
            styleClassPrefix = null;
            target = null;
            usePlusMinus = null;
            usingURLLinks = null;
        }
        // The resolved models are always cleared so a reused tag looks them up again rather than
        // keeping stale references.
        mdl = null;
        selNodesMdl = null;
    }

    /**
     * Sets the name of the javax.swing.tree.TreeModel component to be used
     * in determining the structure of this tree view. The model is looked up
     * by this name in the available contexts.
     *
     * @param model
     *            the name of some component that implements the
     *            javax.swing.tree.TreeModel interface.
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Gets the name of the javax.swing.tree.TreeModel component used to
     * construct this tree view.
     *
     * @return the name of some component that implements the
     *         javax.swing.tree.TreeModel interface.
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets whether the target image should be shown.
     *
     * @param imageVisible
     *            true if the target image should be displayed; false otherwise.
     */
    public void setImageVisible(boolean imageVisible) {
        // Stored as a Boolean so that "set to false" can be told apart from "never set".
        this.imageVisible = imageVisible ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Gets whether the target image should be shown.
     *
     * @return true if the target image should be displayed; false otherwise.
     */
    public boolean isImageVisible() {
        if (imageVisible != null) {
            // Auto-unboxing returns the stored value; an unset attribute reads as false, although
            // the tree view itself is left untouched.
            return imageVisible;
        }
        return false;
    }

    /**
     * Gets the selection mode for this tree view, which determines how
     * selectable nodes in this tree view will be represented.
     *
     * @return one of &quot;NO_SELECTION&quot;, &quot;SINGLE_SELECTION&quot;,
     *         &quot;SINGLE_REQUIRED_SELECTION&quot;, &quot;MULTIPLE_SELECTION&quot;,
     *         &quot;CHECKBOX_SELECTION&quot;, &quot;CHECKBOX_LEAF_SELECTION&quot;, &quot;TRISTATE_SELECTION&quot;,
     *         &quot;COMPLEX_INDICATOR_SELECTION&quot;, &quot;RADIO_SELECTION&quot; or &quot;RADIO_LEAF_SELECTION&quot;
     */
    public String getSelectionMode() {
        return selectionMode;
    }

    /**
     * Sets the selection mode for this tree view, which determines how
     * selectable nodes in this tree view will be represented.
     *
     * @param selectionMode
     *            one of &quot;NO_SELECTION&quot;, &quot;SINGLE_SELECTION&quot;,
     *            &quot;SINGLE_REQUIRED_SELECTION&quot;, &quot;MULTIPLE_SELECTION&quot;,
     *            &quot;CHECKBOX_SELECTION&quot;, &quot;CHECKBOX_LEAF_SELECTION&quot;, &quot;TRISTATE_SELECTION&quot;,
     *            &quot;COMPLEX_INDICATOR_SELECTION&quot;, &quot;RADIO_SELECTION&quot; or &quot;RADIO_LEAF_SELECTION&quot;
     */
    public void setSelectionMode(String selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Sets the location of the tree view image to be used for this tree view.
     *
     * @see AjaxTreeView#setImageLocation(String)
     * @param imageLocation
     *            a valid location for the tree view image
     */
    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    /**
     * Gets the location of the tree view image that is used for this tree
     * view.
     *
     * @return a valid location of the tree view image
     */
    public String getImageLocation() {
        return imageLocation;
    }

    /**
     * Sets the target attribute of the anchor tags used to display the leaf
     * nodes in this tree view. This facilitates linking the anchor to another
     * frame.
     *
     * @see AjaxTreeView#setTarget(String)
     * @param target
     *            the target name
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Gets the target attribute of the anchor tags used to display the leaf
     * nodes in this tree view.
     *
     * @return target the target name
     */
    public String getTarget() {
        return target;
    }

    /**
     * Sets the number of levels that are to be expanded by default.
     *
     * @param expansionLevel
     *            an integer value the levels to be expanded by default
     */
    public void setExpansionLevel(int expansionLevel) {
        // Kept boxed so applyAttributes can tell whether the attribute was given at all.
        this.expansionLevel = new Integer(expansionLevel);
    }

    /**
     * Gets the number of levels that will be expanded by default.
     *
     * @return an integer value the levels to be expanded by default, or 0
     *         if not set
     */
    public int getExpansionLevel() {
        if (expansionLevel != null) {
            // Returns 0 when the attribute is unset, and in that case nothing is passed to the
            // tree view.
            return expansionLevel;
        }
        return 0;
    }

    /**
     * Sets the number of levels that are to be initially expanded when the
     * tree is first initialized.
     *
     * @param initialExpansionLevel
     *            an integer value the levels to be initially expanded
     */
    public void setInitialExpansionLevel(int initialExpansionLevel) {
        this.initialExpansionLevel = new Integer(initialExpansionLevel);
    }

    /**
     * Gets the number of levels that are initially expanded when the tree is
     * first initialized.
     *
     * @return an integer value the levels to be initially expanded
     */
    public int getInitialExpansionLevel() {
        if (initialExpansionLevel != null) {
            // An unset value returns the marker below instead of 0, so 0 still means an explicit
            // level.
            return initialExpansionLevel;
        }
        // marker value for an initial expansion level that was never set
        return -111960;
    }

    /**
     * Sets whether plus/minus expand/contract images should be shown for this
     * tree view.
     *
     * @param usePlusMinus
     *            true if plus/minus images should be used; false otherwise.
     */
    public void setUsePlusMinus(boolean usePlusMinus) {
        // Stored as a Boolean so "unset" differs from "false" and the tree view keeps its default
        // when unset.
        this.usePlusMinus = usePlusMinus ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Gets whether plus/minus expand/contract images should be shown for this
     * tree view.
     *
     * @return true if plus/minus images should be used; false otherwise.
     */
    public boolean isUsePlusMinus() {
        if (usePlusMinus != null) {
            return usePlusMinus;
        }
        return false;
    }

    /**
     * Sets the selected node names, separated by commas. Used only when no
     * selected nodes model is given.
     *
     * @param selectedNode
     *            the comma-separated names of the selected nodes.
     */
    public void setSelectedNode(String selectedNode) {
        // Ignored in applyAttributes whenever a non-empty selectedNodesModel name is also given.
        this.selectedNode = selectedNode;
    }

    /**
     * Gets the selected node names.
     *
     * @return the comma-separated names of the selected nodes.
     */
    public String getSelectedNode() {
        return selectedNode;
    }

    /**
     * Sets whether the links are URL or JavaScript.
     *
     * @param usingURLLinks
     *            true if the links are URL; false otherwise
     */
    public void setUsingURLLinks(boolean usingURLLinks) {
        // Stored as a Boolean so the tree view is only changed when the attribute is given.
        this.usingURLLinks = usingURLLinks ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Gets whether the links are URL or JavaScript.
     *
     * @return true if the links are URL; false otherwise
     */
    public boolean isUsingURLLinks() {
        if (usingURLLinks != null) {
            return usingURLLinks;
        }
        return false;
    }

    /**
     * Sets whether the root node should be visible.
     *
     * @param rootNodeVisible
     *            true if the root node should be visible; otherwise false
     */
    public void setRootNodeVisible(boolean rootNodeVisible) {
        // Stored as a Boolean so the tree view is only changed when the attribute is given.
        this.rootNodeVisible = rootNodeVisible ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Gets whether the root node is visible.
     *
     * @return true if the root is visible; otherwise false
     */
    public boolean isRootNodeVisible() {
        if (rootNodeVisible != null) {
            return rootNodeVisible;
        }
        return false;
    }

    /**
     * Sets the style class prefix.
     *
     * @param prefix
     *            the prefix
     */
    public void setStyleClassPrefix(String prefix) {
        this.styleClassPrefix = prefix;
    }

    /**
     * Gets the style class prefix.
     *
     * @return the prefix
     */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    /**
     * Sets the name of the List Model that holds on to the selected nodes.
     *
     * @param model
     *            the name under which the <code>ListModel</code> of selected
     *            nodes is found in a context.
     */
    public void setSelectedNodesModel(String model) {
        this.selectedNodesModel = model;
    }

    /**
     * Gets the name of the List Model that holds on to the selected nodes.
     *
     * @return the name of the <code>ListModel</code>
     */
    public String getSelectedNodesModel() {
        return selectedNodesModel;
    }


    /**
     * Gets the name of the function that will be called when the user selects a
     * node (checkbox).
     *
     * @return the name of the function
     */
    public String getSelectNodeFunctionName() {
        return selectFunctionName;
    }

    /**
     * Sets the name of the function that will be called when the user selects a
     * node (checkbox).
     *
     * @param name
     *            the name of the function
     */
    public void setSelectNodeFunctionName(String name) {
        this.selectFunctionName = name;
    }

    /**
     * Gets the name of the function that will be called when the user
     * deselects a node.
     *
     * @return the name of the function.
     */
    public String getDeselectNodeFunctionName() {
        return this.deselectFunctionName;
    }

    /**
     * Sets the name of the function that will be called when the user
     * deselects a node.
     *
     * @see AjaxTreeView#setDeselectNodeFunctionName(String)
     * @param name
     *         The name of the function.
     */
    public void setDeselectNodeFunctionName(String name) {
        this.deselectFunctionName = name;
    }

    /**
     * Gets the name of the function that is used to render a node.
     *
     * @return the name of the function.
     */
    public String getNodeRendererFunctionName() {
        return nodeRendererFunctionName;
    }

    /**
     * Sets the name of the function that is used to render a node.
     *
     * @param name
     *            the name of the function.
     */
    public void setNodeRendererFunctionName(String name) {
        this.nodeRendererFunctionName = name;
    }

    /**
     * Gets the name of the function that will be called before a node is
     * actually selected/deselected.
     *
     * @return the name of the function.
     * @see #setPreSelectNodeFunctionName(String)
     */
    public String getPreSelectNodeFunctionName() {
        return this.preSelectFunctionName;
    }

    /**
     * Sets the name of the function that will be called before a node is
     * actually selected/deselected.
     *
     * @param preSelectFunctionName
     *            the name of the function.
     *  @see AjaxTreeView#setPreSelectNodeFunctionName(String)
     */
    public void setPreSelectNodeFunctionName(String preSelectFunctionName) {
        this.preSelectFunctionName = preSelectFunctionName;
    }

    /**
     * Gets the name of the function that will be called after a node has been
     * selected.
     *
     * @return the name of the function.
     * @see #setPostSelectNodeFunctionName(String)
     */
    public String getPostSelectNodeFunctionName() {
        return this.postSelectFunctionName;
    }

    /**
     * Sets the name of the function that will be called after a node has been
     * selected.
     *
     * @param postSelectFunctionName
     *            the name of the function.
     * @see AjaxTreeView#setPostSelectNodeFunctionName(String)
     */
    public void setPostSelectNodeFunctionName(String postSelectFunctionName) {
        this.postSelectFunctionName = postSelectFunctionName;
    }


    public String getPreExpandNodeFunctionName() {
        return this.preExpandFunctionName;
    }

    public void setPreExpandNodeFunctionName(String preExpandFunctionName) {
        this.preExpandFunctionName = preExpandFunctionName;
    }


    public String getPostExpandNodeFunctionName() {
        return this.postExpandFunctionName;
    }

    public void setPostExpandNodeFunctionName(String postExpandFunctionName) {
        this.postExpandFunctionName = postExpandFunctionName;
    }


    /**
     * {@inheritDoc}
     *
     */
    public int doStartTag() throws JspException {
        // AjaxTreeView is the default wrapped class, used only when no class name was supplied, so
        // a subclass name set earlier is kept.
        if(getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.html.AjaxTreeView");
        // The superclass is expected to create the wrapped object from the class name chosen
        // above.
        return super.doStartTag();
    }

    /**
     * {@inheritDoc}
     */
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        // The cast assumes the wrapped class is AjaxTreeView or a subclass; any other class would
        // fail here, before the try block.
        AjaxTreeView treeview = (AjaxTreeView) getWrappedObject();

        try {
            // An empty model name is treated the same as no name, so no lookup happens.
            if (model != null && model.length() > 0) {
                // A lookup that finds an object which is not a TreeModel throws a
                // ClassCastException, which becomes a JspException below.
                mdl = (TreeModel)searchContext(model);
                // validate is called before the null check, so a missing model is reported there
                // first.
                validate(mdl, model);
                // A null model is never set on the tree view.
                if (mdl != null) {
                    treeview.setModel(mdl);
                }

            }

            if (imageVisible != null) {
                treeview.setImageVisible(imageVisible.booleanValue());
            }


            if (imageLocation != null) {
                treeview.setImageLocation(imageLocation);
            }


            if (target != null) {
                treeview.setTarget(target);
            }

            if (expansionLevel != null) {
                treeview.setExpansionLevel(expansionLevel.intValue());
            }

            if (initialExpansionLevel != null) {
                treeview.setInitialExpansionLevel(initialExpansionLevel.intValue());
            }

            if (usePlusMinus != null) {
                treeview.setUsePlusMinus(usePlusMinus.booleanValue());
            }

            // A named selected nodes model takes priority over the comma-separated selectedNode
            // list.
            if (selectedNodesModel != null && selectedNodesModel.length() > 0) {
                // Unlike the tree model, the result is passed on even if the lookup returns null.
                selNodesMdl = (ListModel) searchContext(getSelectedNodesModel());
                validate(selNodesMdl, getSelectedNodesModel());
                treeview.setSelectedNodes(selNodesMdl);
            } else if (this.selectedNode != null && selectedNode.length() > 0){
                // We need to add to the selectedNodes model.
                // Get the values from the selectedNode attribute
                selNodesMdl =
                    (DefaultListModel) Class.forName(
                            "javax.swing.DefaultListModel").newInstance();

                // Commas are the only delimiter and no whitespace is trimmed; for "a, b" the two
                // entries are "a" and " b".
                StringTokenizer st = new StringTokenizer(selectedNode,",");
                // The length check above guards this call, but a value made only of commas, such
                // as ",", has no tokens, so nextToken throws and the failure surfaces as a
                // JspException.
                String token = st.nextToken();
                ((DefaultListModel)selNodesMdl).addElement(token);
                // Every remaining token is added in order, and duplicate names are kept.
                while (st.hasMoreTokens()) {
                    token = st.nextToken();
                    ((DefaultListModel)selNodesMdl).addElement(token);
                }
                treeview.setSelectedNodes(selNodesMdl);
            }

            if (usingURLLinks != null) {
                treeview.setUsingURLLinks(usingURLLinks.booleanValue());
            }

            if (rootNodeVisible != null) {
                treeview.setRootNodeVisible(rootNodeVisible.booleanValue());
            }


            if (styleClassPrefix != null) {
                treeview.setStyleClassPrefix(styleClassPrefix);
            }

            if (selectFunctionName != null) {
                treeview.setSelectNodeFunctionName(selectFunctionName);
            }

            if (deselectFunctionName != null) {
                treeview.setDeselectNodeFunctionName(deselectFunctionName);
            }

            if (nodeRendererFunctionName != null) {
                treeview.setNodeRendererFunctionName(nodeRendererFunctionName);
            }

            if (preSelectFunctionName != null) {
                treeview.setPreSelectNodeFunctionName(preSelectFunctionName);
            }

            if (postSelectFunctionName != null) {
                treeview.setPostSelectNodeFunctionName(postSelectFunctionName);
            }

            if (preExpandFunctionName != null) {
                treeview.setPreExpandNodeFunctionName(preExpandFunctionName);
            }

            if (postExpandFunctionName != null) {
                treeview.setPostExpandNodeFunctionName(postExpandFunctionName);
            }

            // map the selection mode name to the AjaxTreeView mode value
            if (selectionMode != null) {
                // The integers are not in the order of the names: TRISTATE is 6, COMPLEX_INDICATOR
                // is 7, RADIO is 8 and RADIO_LEAF is 9.
                if (selectionMode.equalsIgnoreCase(NO_SELECTION)) {
                    treeview.setSelectionMode(0);
                } else if (selectionMode
                        .equalsIgnoreCase(SINGLE_SELECTION)) {
                    treeview.setSelectionMode(1);
                } else if (selectionMode
                        .equalsIgnoreCase(SINGLE_REQUIRED_SELECTION)) {
                    treeview
                            .setSelectionMode(2);
                } else if (selectionMode
                        .equalsIgnoreCase(MULTIPLE_SELECTION)) {
                    treeview.setSelectionMode(3);
                } else if (selectionMode
                        .equalsIgnoreCase(CHECKBOX_SELECTION)) {
                    treeview.setSelectionMode(4);
                } else if (selectionMode
                        .equalsIgnoreCase(CHECKBOX_LEAF_SELECTION)) {
                    treeview
                            .setSelectionMode(5);
                } else if (selectionMode
                        .equalsIgnoreCase(RADIO_SELECTION)) {
                    treeview
                    .setSelectionMode(8);
                } else if (selectionMode
                        .equalsIgnoreCase(RADIO_LEAF_SELECTION)) {
                    treeview
                            .setSelectionMode(9);
                } else if (selectionMode
                        .equalsIgnoreCase(TRISTATE_SELECTION)) {
                    treeview.setSelectionMode(6);
                } else if (selectionMode
                        .equalsIgnoreCase(COMPLEX_INDICATOR_SELECTION)) {
                    // An unrecognized mode name matches none of these branches, so the tree view
                    // keeps its current mode without any error.
                    treeview.setSelectionMode(
                            7);
                }
            }

         } catch (Exception e) {
             // Only the exception text is kept in the JspException, so the original stack trace is
             // lost.
             throw new JspException(e.toString());
        }
    }
}
