package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;

/**
 * A node of a tree shown by the tree view: a name, a text and a link, the
 * images of its closed, expanded and disabled states with their alternate
 * texts, its expanded, last-child and enabled states, and the script function
 * names the view calls for it. Its style map overrides the view's styles.
 * @see TreeNode
 */
public interface TreeNodeInterface extends NodeInterface, ComplexStyleInterface
{
    /**
     * The name and the text are separate properties, each with a setter.
     */
    public String getName();
    public void setName(String name);

    public String getText();
    public void setText(String text);

    /**
     * @return the URL of the resource the node opens, or null
     */
    public String getURL();
    public void setURL(String url);

    /**
     * @return the name of the window or frame the URL opens in, or null
     */
    public String getTarget();
    public void setTarget(String target);

    /**
     * @return the tooltip of the node, or null
     */
    public String getTitle();
    public void setTitle(String title);

    public String getDescription();
    public void setDescription(String description);

    public String getAccessKey();
    public void setAccessKey(String accessKey);

    public int getTabIndex();
    public void setTabIndex(int tabIndex);

    /**
     * Decides which of the default and expanded images is shown.
     */
    public boolean isExpanded();
    public void setExpanded(boolean expanded);

    /**
     * @return true if the node is the last child of its parent
     */
    public boolean isLastNode();
    /**
     * Set from outside like the other states; nothing here derives it from the parent.
     */
    public void setLastNode(boolean lastNode);

    public boolean isEnabled();
    public void setEnabled(boolean enabled);

    /**
     * @return the image shown when the node is closed
     */
    public String getDefaultImage();
    public void setDefaultImage(String defaultImage);

    /**
     * @return the image shown when the node is expanded
     */
    public String getExpandedImage();
    public void setExpandedImage(String expandedImage);

    /**
     * @return the image shown when the node is disabled
     */
    public String getDisabledImage();

    /**
     * Each image has its own alt text: default, expanded and disabled.
     */
    public String getDefaultImageAltText();
    public void setDefaultImageAltText(String defaultImageAltText);

    public String getExpandedImageAltText();
    public void setExpandedImageAltText(String expandedImageAltText);

    public String getDisabledImageAltText();

    /**
     * @return the location the node's images are found at, or null for the view's
     */
    public String getImageLocation();

    /**
     * @return the prefix of the node's style classes, or null for the view's
     */
    public String getStyleClassPrefix();

    /**
     * @return the node that created this one (not its container in the tree), or null
     */
    public TreeNodeInterface getSourceParent();

    /**
     * Only the renderer name can be set here; the select, deselect, pre-select and post-select
     * names are read-only, each naming a page script function.
     */
    public String getRendererFunctionName();
    public void setRendererFunctionName(String renderer);

    public String getSelectNodeFunctionName();
    public String getDeselectNodeFunctionName();
    public String getPreSelectNodeFunctionName();
    public String getPostSelectNodeFunctionName();
}
