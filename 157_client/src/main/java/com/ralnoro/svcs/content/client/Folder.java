package com.ralnoro.svcs.content.client;

import java.io.Serializable;

/**
 * Value object that has a list of items (content) and sub-folders.
 */
public class Folder extends Content implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Flag to identify type of tree.
     */
    public static final String PARENTTREE = "parenttree";

    /**
     * List of sub-folders.
     */
    private Folder[] subfolders;

    /**
     * List of items (Content).
     */
    private Content[] items;

    /**
     * Flag to identify type of tree (parent/child).
     */
    private String treeType;

    /**
     * Default constructor.
     */
    public Folder() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param id Meta data id.
     * @param url Uri.
     * @param name Object name.
     * @param type Object type.
     * @param treeType Type(parent/child).
     * @param subfolders Sub folders.
     * @param items Items.
     */
    public Folder(String id, String url, String name, String type, String treeType, Folder[] subfolders, Content[] items) {
        super(id, url, name, type);
        this.treeType = treeType;
        // The arrays are stored by reference, not copied, so later changes by the caller show
        // through this folder.
        this.subfolders = subfolders;
        this.items = items;
    }

    /**
     * Constructor.
     * 
     * @param to Base object.
     * @param treeType Type(parent/child).
     * @param subfolders Sub folders.
     * @param items Items.
     */
    public Folder(Content to, String treeType, Folder[] subfolders, Content[] items) {
        super(to.getId(), to.getUrl(), to.getName(), to.getType());
        this.treeType = treeType;
        this.subfolders = subfolders;
        // Null arrays are allowed; toString and the tree adapter both treat null as having no
        // entries.
        this.items = items;
    }

    /**
     * Get sub folders.
     * 
     * @return The sub folders.
     */
    public Folder[] getSubfolders() {

        // May return null when no sub-folders were set, so callers must check before iterating.
        return subfolders;
    }

    /**
     * Gets items.
     * 
     * @return The items.
     */
    public Content[] getItems() {

        // May return null when no items were set.
        return items;
    }

    /**
     * Gets the tree type.
     * 
     * @return The tree type.
     */
    public String getTreeType() {
        return treeType;
    }

    /**
     * Sets the items.
     * 
     * @param items The items.
     */
    public void setItems(Content[] items) {
        this.items = items;
    }

    /**
     * Sets the folders { @link Folder }.
     * 
     * @param subfolders The sub folders.
     */
    public void setSubfolders(Folder[] subfolders) {
        this.subfolders = subfolders;
    }

    /**
     * Sets the tree type { @link Folder }.
     * 
     * @param treeType The tree type.
     */
    public void setTreeType(String treeType) {
        this.treeType = treeType;
    }

    /**
     * { @inheritDoc }
     */
    @Override
    public String toString() {
        String base = super.toString();
        StringBuffer buf = new StringBuffer();

        // A null array prints "No subfolders." but an empty array prints nothing, so the two cases
        // stay distinguishable.
        if (subfolders != null) {
            for (int i = 0; i < subfolders.length; i++) {
                // Each sub-folder's own toString is appended, so output nests as deep as the
                // folder tree.
                buf.append("subfolder: ").append(subfolders[i]);
            }
        } else {
            buf.append("No subfolders.\n");
        }

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                buf.append("item: ").append(items[i]);
            }
        } else {
            buf.append("No items.\n");
        }

        // The base text comes first, then the tree type, then the sub-folder and item lines built
        // above.
        return base + "TreeType: " + treeType + "\nSubFolders/Items: \n" + buf.toString();
    }
}
