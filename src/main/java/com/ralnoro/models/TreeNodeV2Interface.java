package com.ralnoro.models;

/**
 * A tree node with the accessibility information of its link: access key,
 * tab index, the alternative texts of its images, a title and a
 * description.
 * @see TreeNode
 */
public interface TreeNodeV2Interface extends TreeNodeInterface
{
    public void setAccessKey(String accessKey);

    public String getAcessKey();

    /**
     * -1 stands for no tab index, as getTabIndex tells.
     */
    public void setTabIndex(int tabIndex);

    /**
     * @return the tab index of the node's link, or -1 for none
     */
    public int getTabIndex();

    /**
     * Each image has its own alternative text, matching getDefaultImage and getExpandedImage.
     */
    public void setDefaultImageAltText(String altText);

    public String getDefaultImageAltText();

    public void setExpandedImageAltText(String altText);

    public String getExpandedImageAltText();

    public void setTitle(String title);

    public String getTitle();

    public void setDescription(String description);

    public String getDescription();
}
