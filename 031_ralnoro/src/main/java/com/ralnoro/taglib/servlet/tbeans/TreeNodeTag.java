package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.BaseTreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.tree.DefaultTreeModel;

/**
 * Builds a TreeNode from its attributes. Nested in a TreeViewTag it becomes the tree's root;
 * nested in another TreeNodeTag it is added as a child.
 */
public class TreeNodeTag extends BaseBodyTag {

    //////////////////////////
    /////// CONSTANTS ///////
    /////////////////////////

    /** Root key for resource bundle retrieval */
    private static final String RB_KEY = "TreeNodeTag.";

    //////////////////////////////////
    ///////// PRIVATE MEMBERS ///////
    //////////////////////////////////

    /** Name of attribute values set for this tag from the tld */
    private String name;
    private String defaultImage;
    private String expandedImage;
    private String URL;
    private String text;
    private String accessKey;
    private String defaultImageAltText;
    private String expandedImageAltText;
    private String title;
    private String description;
    private String target;

    /** Java type fields corresponding to attributes */
    private Boolean expanded;
    private Integer tabIndex;

    private TreeNodeInterface node;
    /** object used to store a handle to the parent TreeNode object if there is one */
    private TreeNode parentTreeNode;

    /** object used to store a handle to the parent BaseTreeView object if there is one */
    private BaseTreeView parentTreeView;


    /////////////////////////////////////////////////
    /////////////// SUPPORT METHODS ////////////////
    ////////////////////////////////////////////////

    /** reset members. see BaseTag.initialize(boolean) */
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if(reset) {
            name = null;
            defaultImage = null;
            expandedImage = null;
            URL = null;
            text = null;
            expanded = null;
        }
        // Node and parent handles belong to one invocation and are always cleared, while
        // attributes are kept unless reset is true.
        node = null;
        parentTreeNode = null;
        parentTreeView = null;
    }
    /////////////////////////////////////////////////
    //////////// ATTRIBUTE ACCESSORS ///////////////
    ///////////////////////////////////////////////


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setExpandedImage(String expandedImage) {
        this.expandedImage = expandedImage;
    }

    public String getExpandedImage() {
        return expandedImage;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setExpanded(boolean expanded) {
        // Null means not given, so applyAttributes only sets expanded when the attribute was
        // present.
        this.expanded = (expanded? Boolean.TRUE  : Boolean.FALSE);
    }

    public boolean isExpanded() {
        if (expanded != null) {
            return expanded.booleanValue();
        } else {
            return false;
        }
    }
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessKey() {
        return accessKey;
    }
    public void setTabIndex(int tabIndex) {
        this.tabIndex = new Integer(tabIndex);
    }

    public int getTabIndex() {
        if (tabIndex != null) {
            return tabIndex.intValue();
        } else {
            // -1 is returned when tabIndex was never set; applyAttributes then leaves the node's
            // own value alone.
            return -1;
        }
    }
    public void setDefaultImageAltText(String defaultImageAltText) {
        this.defaultImageAltText = defaultImageAltText;
    }

    public String getDefaultImageAltText() {
        return defaultImageAltText;
    }

    public void setExpandedImageAltText(String expandedImageAltText) {
        this.expandedImageAltText = expandedImageAltText;
    }

    public String getExpandedImageAltText() {
        return expandedImageAltText;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

	/** @return target */
	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
    //////////////////////////////////
    ///////// PUBLIC METHODS ////////
    //////////////////////////////// 

    /** Determines the parent of this tag by searching and then sends this method on to the super */
    public int doStartTag() throws JspException {
        try {
            /* Get parent tag object */
            if (getParent() instanceof TreeViewTag) {
                // The parent's wrapped object is read at start so doEndTag can attach this node; a
                // wrong type fails the cast and becomes a JspException.
                parentTreeView = (BaseTreeView) ((TreeViewTag) getParent()).getWrappedObject();
            } else if (getParent() instanceof TreeNodeTag) {
                parentTreeNode = (TreeNode) ((TreeNodeTag) getParent()).getWrappedObject();
            }
        } catch(Exception e) {
            throw new JspException(e.toString());
        }
        // Must run before super.doStartTag, which creates the wrapped object from this class name.
        if(getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.models.TreeNode");
        }
        return super.doStartTag();
    }

    /** applies the object attributes to the wrapped TreeNode object */
    protected void applyAttributes() throws JspException {

        super.applyAttributes();

        /* set the node object to the wrapped object */
        node = (TreeNode)getWrappedObject();

        /* package access methods to set the values of the wrappedObject */
        if(defaultImage != null) {
             node.setDefaultImage(defaultImage);
        }
        if(expandedImage != null) {
             node.setExpandedImage(expandedImage);
        }
        if(URL != null) {
             node.setURL( URL);
        }
        if(text != null) {
             node.setText( text);
        }
        if(name != null) {
             node.setName( name);
        }
        if (expanded != null){
             node.setExpanded(expanded.booleanValue());
        }
        if (accessKey != null) {
            node.setAccessKey(accessKey);
        }
        if (tabIndex != null) {
            node.setTabIndex(tabIndex.intValue());
        }
        if (defaultImageAltText != null) {
            node.setDefaultImageAltText(defaultImageAltText);
        }
        if (expandedImageAltText != null) {
            node.setExpandedImageAltText(expandedImageAltText);
        }
        if (title != null) {
            node.setTitle(title);
        }
        if (description != null) {
            node.setDescription(description);
        }
        if (target != null) {
            node.setTarget(target);
        }
    }
    
   /**
   * The doEndTag method sets the node as the model root of the parent
   * BaseTreeView, or adds it to the parent TreeNode
   */
    public int doEndTag() throws JspException {

        // Child TreeNodeTags added themselves to this node during the body, so by now it holds its
        // full subtree.
        node = (TreeNode)getWrappedObject();

        if (parentTreeView != null) {
            // A parent tree view gets a fresh DefaultTreeModel rooted at this node, replacing any
            // model it had before.
            parentTreeView.setModel(new DefaultTreeModel(node));
        }
        else if (parentTreeNode != null) {
            // With neither parent kind, the node is built but attached to nothing.
            parentTreeNode.add(node);
        }
        return EVAL_PAGE;
    }
}
