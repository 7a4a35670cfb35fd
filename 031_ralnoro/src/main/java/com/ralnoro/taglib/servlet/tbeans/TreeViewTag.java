package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.TreeView;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * A tag used to render a <code>TreeView</code> transformation component.
 * Based on the <code>TreeView</code> class.
 * <p>
 * The body of this tag is empty.
 * 
 * The folowing tag attributes are valid (see also the
 * <code>BaseTransformationBodyTag</code> base class methods for 
 * other valid attributes): <br>
 * <table border=1>
 * <tr><td>Name</td><td>Description</td></tr> 
 * <tr><td>imageVisible</td><td>The imageVisible attribute of TreeView.</td></tr> 
 * <tr><td>imageLocation</td><td>The imageLocation attribute of TreeView.</td></tr> 
 * <tr><td>target</td><td>The target attribute of TreeView.</td></tr> 
 * <tr><td>expansionLevel</td><td>The expansionLevel attribute of TreeView.</td></tr> 
 * <tr><td>usePlusMinus</td><td>The usePlusMinus attribute of TreeView.</td></tr> 
 * <tr><td>selectionMode</td><td>The selection mode attribute of TreeView. Valid values are:
 * <ul>
 * <li>NO_SELECTION</li>
 * <li>SINGLE_SELECTION</li>
 * <li>SINGLE_REQUIRED_SELECTION</li>
 * <li>MULTIPLE_SELECTION</li>
 * <li>CHECKBOX_SELECTION</li>
 * <li>CHECKBOX_LEAF_SELECTION</li>
 * <li>TRISTATE_SELECTION</li>
 * <li>COMPLEX_INDICATOR_SELECTION</li>
 * </ul>
 * </td></tr> 
 * <tr><td>selectedNode</td><td>The name of the selected node.</td></tr> 
 * <tr><td>selectedNodesModel</td><td>The location of the selected nodes ListModel</td></tr> 
 * <tr><td>usingURLLinks</td><td>The usingURLLinks attribute of TreeView.</td></tr>
 * <tr><td>rootNodeVisible</td><td>The rootNodeVisible attribute of TreeView.</td></tr> 
 * <tr><td>styleClassPrefix</td><td>The styleClassPrefix attribute of TreeView.</td></tr> 
 * <tr><td>lineStyle</td><td>The lineStyle attribute of TreeView. Valid values are:
 * <ul>
 * <li>IMAGE</li>
 * <li>NOIMAGE</li>
 * </ul>
 * </td></tr> 
 * <tr><td>model</td><td>The results set model attribute.</td></tr> 
 * <tr><td>nodeLoading</td><td>The results set is loaded either:
 * <ul>
 * <li>FULL</li>
 * <li>PROGRESSIVE</li>
 * </ul>
 * </tr> 
 * <tr><td>autoChildrenVerify</td><td>The autoChildrenVerify attribute of TreeView.</td></tr>
 * <tr><td>selectNodeFunctionName</td><td>The name of the select node javascript function.</td></tr> 
 * <tr><td>deselectNodeFunctionName</td><td>The name of the deselect node javascript function.</td></tr> 
 * <tr><td>nodeRendererFunctionName</td><td>The name of the node renderer javascript function.</td></tr> 
 * </table>
 * 
 */
public class TreeViewTag extends BaseTransformationBodyTag {
    /*================================================================================
     FIELDS 
    ================================================================================*/
    public static final String RB_KEY = "TreeViewTag.";

    /**
     * Attribute values are matched case-insensitively in applyAttributes, so "full" and "Full"
     * select the same loading mode as "FULL".
     */
    private final static String FULL_LOAD_STATE = "FULL";
    private final static String PROGRESSIVE_LOAD_STATE = "PROGRESSIVE";
    private final static String IMAGE_LINE_STYLE = "IMAGE";
    private final static String NOIMAGE_LINE_STYLE = "NOIMAGE";
    /**
     * These names are mapped to the int codes 0 through 7 in applyAttributes, in the order they
     * are declared here; a value matching none of them leaves the bean's selection mode unchanged.
     */
    private final static String NO_SELECTION = "NO_SELECTION";
    private final static String SINGLE_SELECTION = "SINGLE_SELECTION";
    private final static String SINGLE_REQUIRED_SELECTION = "SINGLE_REQUIRED_SELECTION";
    private final static String MULTIPLE_SELECTION = "MULTIPLE_SELECTION";
    private final static String CHECKBOX_SELECTION = "CHECKBOX_SELECTION";
    private final static String CHECKBOX_LEAF_SELECTION = "CHECKBOX_LEAF_SELECTION";
    private final static String TRISTATE_SELECTION = "TRISTATE_SELECTION";
    private final static String COMPLEX_INDICATOR_SELECTION = 
        "COMPLEX_INDICATOR_SELECTION";

    private String imageLocation;
    private String target;
    private String selectedNode;
    private String nodeLoading;
    private String styleClassPrefix;
    private String model;
    private String lineStyle;
    private String selectionMode;
    private String preSelectFunctionName;
    private String postSelectFunctionName;
    private String selectFunctionName;
    private String deselectFunctionName;
    private String nodeRendererFunctionName;
    /**
     * Flags and the expansion level are held as wrapper objects so that null can mean "attribute
     * not given"; applyAttributes only pushes non-null values to the bean, leaving its own
     * defaults otherwise.
     */
    private Boolean imageVisible;
    private Boolean usePlusMinus;
    private Boolean usingURLLinks;
    private Boolean rootNodeVisible;
    private Boolean autoChildrenVerify;
    
    /**
     * Resolved objects looked up from the page context during applyAttributes; they are cleared on
     * every initialize call, whether or not attributes are reset.
     */
    private TreeModel mdl;
    private ListModel selNodesMdl;
    private String selectedNodesModel;

    private Integer expansionLevel;




    /*================================================================================
     CONSTRUCTORS
    ================================================================================*/

    /*================================================================================
     METHODS
    ================================================================================*/

    protected void initialize(boolean resetToDefault) {
        // The superclass is initialized first so its state is settled before this tag's own fields
        // are cleared.
        super.initialize(resetToDefault);

        // Attribute fields are only cleared on a full reset, so a reused tag handler keeps its
        // attribute values between uses otherwise.
        if (resetToDefault) {
            autoChildrenVerify = null;
            deselectFunctionName = null;
            expansionLevel = null;
            imageLocation = null;
            imageVisible = null;
            lineStyle = null;
            model = null;
            nodeLoading = null;
            nodeRendererFunctionName = null;
            postSelectFunctionName = null;
            preSelectFunctionName = null;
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

        // The resolved models are always dropped so a later use never renders with a model
        // resolved for an earlier request.
        mdl = null;
        selNodesMdl = null;
    }

    /**
     * Set the model attribute.
     *  
     * @param value     The model attribute value.
     */
    public void setModel(String value) {
        model = value;
    }

    /**
     * Get the model attribute.
     *  
     * @return   Returns the model attribute value.
     */
    public String getModel() {
        return model;
    }

    /**
     * Set the node loading attribute.
     * The valid values are:
     * <ul>
     * <li>FULL</li>
     * <li>PROGRESSIVE</li>
     * </ul>
     * @param value  The node loading attribute value.
     */
    public void setNodeLoading(String value) {
        nodeLoading = value;
    }

    /**
     * Get the node loading attribute.
     * @return  Returns the node loading attribute value.
     */
    public String getNodeLoading() {
        return nodeLoading;
    }

    /**
     * Set the image visible attribute.
     *  
     * @param value  The image visible attribute value.
     */
    public void setImageVisible(boolean value) {
        imageVisible = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the image visible attribute.
     * @return  Returns the image visible attribute value.
     */
    public boolean isImageVisible() {
        // An unset flag reads as false here, even though applyAttributes leaves the bean's own
        // default in place when the flag is unset.
        boolean result = false;
        
        if (imageVisible != null) {
            result = imageVisible.booleanValue();
        }
        
        return result;
    }

    /**
     * Get the selection mode attribute. 
     * The valid values are:
     * <ul>
     * <li>NO_SELECTION</li>
     * <li>SINGLE_SELECTION</li>
     * <li>SINGLE_REQUIRED_SELECTION</li>
     * <li>MULTIPLE_SELECTION</li>
     * <li>CHECKBOX_SELECTION</li>
     * <li>CHECKBOX_LEAF_SELECTION</li>
     * <li>TRISTATE_SELECTION</li>
     * <li>COMPLEX_INDICATOR_SELECTION</li>
     * </ul>
     * @return  Returns the selection mode attribute value.
     */
    public String getSelectionMode() {
        return selectionMode;
    }

    /**
     * Set the the selection mode attribute. 
     * The valid values are:
     * <ul>
     * <li>NO_SELECTION</li>
     * <li>SINGLE_SELECTION</li>
     * <li>SINGLE_REQUIRED_SELECTION</li>
     * <li>MULTIPLE_SELECTION</li>
     * <li>CHECKBOX_SELECTION</li>
     * <li>CHECKBOX_LEAF_SELECTION</li>
     * <li>TRISTATE_SELECTION</li>
     * <li>COMPLEX_INDICATOR_SELECTION</li>
     * </ul>
     * @param value  The selection mode attribute value.
     */
    public void setSelectionMode(String value) {
        selectionMode = value;
    }

    /**
     * Set the image location attribute. 
     *  
     * @param value  The image location attribute value.
     */
    public void setImageLocation(String value) {
        imageLocation = value;
    }

    /**
     * Get the image location attribute. 
     *  
     * @return       Returns the image location attribute value.
     */
    public String getImageLocation() {
        return imageLocation;
    }

    /**
     * Set the target attribute. 
     *  
     * @param value  The target attribute value.
     */
    public void setTarget(String value) {
        target = value;
    }

    /**
     * Get the target attribute. 
     *  
     * @return       Returns the target attribute value.
     */
    public String getTarget() {
        return target;
    }

    /**
     * Set the expansion level attribute. 
     *  
     * @param value  The expansion level attribute value.
     */
    public void setExpansionLevel(int value) {
        expansionLevel = new Integer(value);
    }

    /**
     * Get the expansion level attribute. 
     *  
     * @return   Returns the expansion level attribute.
     */
    public int getExpansionLevel() {
        // An unset level reads as 0 here; applyAttributes does not call setExpansionLevel at all
        // in that case.
        int result = 0;
        
        if (expansionLevel != null) {
            result = expansionLevel.intValue();
        }
        
        return result;
    }

    /**
     * Set the use plus minus attribute. 
     *  
     * @param value  The use plus minus attribute value.
     */
    public void setUsePlusMinus(boolean value) {
        usePlusMinus = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the use plus minus attribute. 
     *  
     * @return   Returns the use plus minus attribute value.
     */
    public boolean isUsePlusMinus() {
        boolean result = false;
        
        if (usePlusMinus != null) {
            result = usePlusMinus.booleanValue();
        }
        
        return result;
    }

    /**
     * Set the selected node attribute. 
     *  
     * @param value  The selected node attribute value.
     */
    public void setSelectedNode(String value) {
        selectedNode = value;
    }

    /**
     * Get the selected node attribute. 
     *  
     * @return   Returns the selected node attribute value.
     */
    public String getSelectedNode() {
        return selectedNode;
    }

    /**
     * Set the using URL links attribute. 
     *  
     * @param value  The using URL links attribute value.
     */
    public void setUsingURLLinks(boolean value) {
        usingURLLinks = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the using URL links attribute. 
     *  
     * @return   Returns the using URL links attribute value.
     */
    public boolean isUsingURLLinks() {
        boolean result = false;
        
        if (usingURLLinks != null) {
            result = usingURLLinks.booleanValue();
        }
        
        return result;
    }

    /**
     * Set the root node visible attribute. 
     *  
     * @param value  The root node visible attribute value.
     */
    public void setRootNodeVisible(boolean value) {
        rootNodeVisible = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the root node visible attribute. 
     *  
     * @return   Returns the root node visible attribute value.
     */
    public boolean isRootNodeVisible() {
        boolean result = false;
        
        if (rootNodeVisible != null) {
            result = rootNodeVisible.booleanValue();
        }
        
        return result;
    }

    /**
     * Set the style class prefix. 
     *  
     * @param value  The style class prefix value.
     */
    public void setStyleClassPrefix(String value) {
        styleClassPrefix = value;
    }

    /**
     * Get the style class prefix. 
     *  
     * @return Returns the style class prefix value.
     */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    /**
     * Set the line style attribute. 
     * The valid values are:
     * <ul>
     * <li>IMAGE</li>
     * <li>NOIMAGE</li>
     * </ul>
     * @param value  The line style attribute value.
     */
    public void setLineStyle(String value) {
        lineStyle = value;
    }

    /**
     * Get the line style attribute. 
     * @return     Returns the line style attribute value.
     */
    public String getLineStyle() {
        return lineStyle;
    }

    /**
     * Set the auto children verify attribute. 
     *  
     * @param value  The auto children verify attribute value.
     */
    public void setAutoChildrenVerify(boolean value) {
        autoChildrenVerify = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the auto children verify attribute. 
     * @return  Returns the auto children verify attribute value.
     */
    public boolean isAutoChildrenVerify() {
        boolean result = false;
        
        if (autoChildrenVerify != null) {
            result = autoChildrenVerify.booleanValue();
        }
        
        return result;
    }

    /**
     * Set the selected nodes model. 
     *  
     * @param value  The selected nodes model value.
     */
    public void setSelectedNodesModel(String value) {
        selectedNodesModel = value;
    }

    /**
     * Get the selected nodes model. 
     * @return  Returns the selected nodes model.
     */
    public String getSelectedNodesModel() {
        return selectedNodesModel;
    }

    /**
     * Get the select node function name. 
     * @return  Returns the select node function name.
     */
    public String getSelectNodeFunctionName() {
        return selectFunctionName;
    }

    /**
     * Set the select node function name. 
     *  
     * @param value   The select node function name to use.
     */
    public void setSelectNodeFunctionName(String value) {
        selectFunctionName = value;
    }

    /**
     * Get the deselect node function name.
     * @return  Returns the deselect node function name.
     */
    public String getDeselectNodeFunctionName() {
        return deselectFunctionName;
    }

    /**
     * Set the deselect node function name.
     * @param value   The function to be used when deselecting a node.
     */
    public void setDeselectNodeFunctionName(String value) {
        deselectFunctionName = value;
    }

    /**
     * Get the node renderer function name. 
     * @return  Returns the node renderer function name.
     */
    public String getNodeRendererFunctionName() {
        return nodeRendererFunctionName;
    }

    /**
     * Set the node renderer function name. 
     * @param value  The renderer function to be used.
     */
    public void setNodeRendererFunctionName(String value) {
        nodeRendererFunctionName = value;
    }

    /**
     * Get the pre-select node function name. 
     * @return  Returns the pre-select node function name.
     */
    public String getPreSelectNodeFunctionName() {
        return preSelectFunctionName;
    }

    /**
     * Set the pre-select node function name. 
     *  
     * @param value   The function to be used before selecting a node.
     */
    public void setPreSelectNodeFunctionName(String value) {
        preSelectFunctionName = value;
    }

    /**
     * Get the post-select node function name. 
     * @return        Returns the post selection function name.
     */
    public String getPostSelectNodeFunctionName() {
        return postSelectFunctionName;
    }

    /**
     * Set the post-select node function name. 
     *  
     * @param value   The function to be used after selecting a node.
     */
    public void setPostSelectNodeFunctionName(String value) {
        postSelectFunctionName = value;
    }

    /**
     * Overriden method.
     *
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
   public int doStartTag() throws JspException {
       // set the wrapped object class name
       if (getWrappedClassName() == null) {
           // Only supplies the default bean class; a wrapped class name set by a subclass or page
           // is kept.
           setWrappedClassName("com.ralnoro.servlet.tbeans.html.TreeView");
       }

       // The wrapped class name must be set before the superclass start processing, which works
       // with the wrapped object.
       return super.doStartTag();
   }

    /**
     * Method to apply the tag attributes to the wrapped bean.
     *
     * @throws JspException  if an error occurs.
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // The cast assumes the wrapped class is TreeView or a subclass; any other wrapped class
        // makes this throw, and the exception is rethrown as a JspException below.
        TreeView tv = (TreeView)getWrappedObject();

        try {
            // FULL maps to 1 and PROGRESSIVE to 0; any other text is ignored and the bean keeps
            // its current loading mode.
            if (nodeLoading != null) {
                if (nodeLoading.equalsIgnoreCase(FULL_LOAD_STATE)) {
                    tv.setNodeLoading(1);
                } else  if (nodeLoading.equalsIgnoreCase(PROGRESSIVE_LOAD_STATE)) {
                    tv.setNodeLoading(0);
                }
            }

            // An empty model name is treated the same as no model, so no lookup is attempted.
            if ((model != null) && (model.length() > 0)) {
                mdl = (TreeModel)searchContext(model);

                // The lookup result is passed to validate before use; the null check after it
                // still keeps a null model off the bean.
                validate(mdl, model);

                if (mdl != null) {
                    tv.setModel(mdl);
                }
            }

            if (imageVisible != null) {
                tv.setImageVisible(imageVisible.booleanValue());
            }

            if (imageLocation != null) {
                tv.setImageLocation(imageLocation);
            }

            if (target != null) {
                tv.setTarget(target);
            }

            if (expansionLevel != null) {
                tv.setExpansionLevel(expansionLevel.intValue());
            }

            if (usePlusMinus != null) {
                tv.setUsePlusMinus(usePlusMinus.booleanValue());
            }

            // A selected nodes model given by name takes precedence; selectedNode is then ignored
            // entirely.
            if ((selectedNodesModel != null) && (selectedNodesModel.length() > 0)) {
                selNodesMdl = (ListModel)searchContext(getSelectedNodesModel());

                validate(selNodesMdl, getSelectedNodesModel());

                tv.setSelectedNodes(selNodesMdl);
            } else  if ((selectedNode != null) && (selectedNode.length() > 0)) {
                // A fresh list is built for each call, so the selection is never shared with a
                // previous request.
                selNodesMdl = 
                        (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();

                // The value is split on commas only; e.g. "a,b,c" gives three entries "a", "b",
                // "c". Empty tokens are skipped and spaces are kept, so "a, b" yields "a" and "
                // b".
                StringTokenizer st = new StringTokenizer(selectedNode, ",");

                // set list of values from tag property
                String node = st.nextToken();
                ((DefaultListModel)selNodesMdl).addElement(node);

                // visit the rest of the nodes
                while (st.hasMoreTokens()) {
                    // Duplicate names are added again; no de-duplication happens here.
                    node = st.nextToken();
                    ((DefaultListModel)selNodesMdl).addElement(node);
                }

                // A value made only of commas has no tokens, so the first nextToken above throws
                // and surfaces as a JspException.
                tv.setSelectedNodes(selNodesMdl);
            }

            if (usingURLLinks != null) {
                tv.setUsingURLLinks(usingURLLinks.booleanValue());
            }

            if (rootNodeVisible != null) {
                tv.setRootNodeVisible(rootNodeVisible.booleanValue());
            }

            if (styleClassPrefix != null) {
                tv.setStyleClassPrefix(styleClassPrefix);
            }

            if (autoChildrenVerify != null) {
                tv.setAutoChildrenVerify(autoChildrenVerify.booleanValue());
            }

            if (selectFunctionName != null) {
                tv.setSelectNodeFunctionName(selectFunctionName);
            }
            
            if (deselectFunctionName != null) {
                tv.setDeselectNodeFunctionName(deselectFunctionName);
            }
            
            if (nodeRendererFunctionName != null) {
                tv.setNodeRendererFunctionName(nodeRendererFunctionName);
            }

            if (preSelectFunctionName != null) {
                tv.setPreSelectNodeFunctionName(preSelectFunctionName);
            }

            if (postSelectFunctionName != null) {
                tv.setPostSelectNodeFunctionName(postSelectFunctionName);
            }

            if (lineStyle != null) {
                if (lineStyle.equalsIgnoreCase(IMAGE_LINE_STYLE)) {
                    // IMAGE maps to 3 and NOIMAGE to 4; any other text leaves the bean's line
                    // style unchanged.
                    tv.setLineStyle(3);
                } else  if (lineStyle.equalsIgnoreCase(NOIMAGE_LINE_STYLE)) {
                    tv.setLineStyle(4);
                }
            }

            // Comparison is case-insensitive; unrecognised text silently leaves the bean's
            // selection mode as it was.
            if (selectionMode != null) {
                if (selectionMode.equalsIgnoreCase(NO_SELECTION)) {
                    tv.setSelectionMode(0);
                } else  if (selectionMode.equalsIgnoreCase(SINGLE_SELECTION)) {
                    tv.setSelectionMode(1);
                } else  if (selectionMode.equalsIgnoreCase(SINGLE_REQUIRED_SELECTION)) {
                    tv.setSelectionMode(2);
                } else  if (selectionMode.equalsIgnoreCase(MULTIPLE_SELECTION)) {
                    tv.setSelectionMode(3);
                } else  if (selectionMode.equalsIgnoreCase(CHECKBOX_SELECTION)) {
                    tv.setSelectionMode(4);
                } else  if (selectionMode.equalsIgnoreCase(CHECKBOX_LEAF_SELECTION)) {
                    tv.setSelectionMode(5);
                } else  if (selectionMode.equalsIgnoreCase(TRISTATE_SELECTION)) {
                    tv.setSelectionMode(6);
                } else  if (selectionMode.equalsIgnoreCase(COMPLEX_INDICATOR_SELECTION)) {
                    tv.setSelectionMode(7);
                }
            }
        } catch (Exception e) {
            // Every failure, including a bad cast or a failed lookup, is reported as a
            // JspException carrying only the exception's text, so the original stack trace is not
            // kept.
            throw new JspException(e.toString());
        }
    }
}
