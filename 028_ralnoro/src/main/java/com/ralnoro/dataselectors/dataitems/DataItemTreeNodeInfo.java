/*
 * Holds the label, id and display attributes for one node of a data item tree, including the
 * enabled and expanded flags. toString returns the label, so any component that shows the object
 * through toString displays that text. Instances sort by label using a locale-aware Collator
 * rather than plain string order.
 */
package com.ralnoro.dataselectors.dataitems;

import java.text.Collator;

public class DataItemTreeNodeInfo implements Comparable {

    protected String itemId;
    protected String itemText;
    protected String itemURL;
    protected String itemDescription;
    protected String nodeFunction;
    protected String defaultImage;
    protected String disabledImage;
    protected String category;
    protected boolean enabled;
    protected boolean expanded;
    
    /**
     * Creates the node enabled and collapsed. Description, node function, both images and category
     * stay null until their setters are called.
     */
    public DataItemTreeNodeInfo(String itemId, String itemText, String itemURL) {
        this(itemId, itemText,itemURL,true,false);
    }
    
    public DataItemTreeNodeInfo(String itemId, String itemText, String itemURL, boolean enabled, boolean expanded) {
        this.itemId  = itemId;
        this.itemText = itemText;
        this.itemURL = itemURL;
        this.enabled = enabled;
        this.expanded =expanded;
    }
    
    /**
     * Returns the label as stored, which is null if the node was built with a null label.
     */
    public String toString() {
        return itemText;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public String getItemId() {
        return itemId;
    }
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
    public String getItemText() {
        return itemText;
    }
    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }
    public String getItemDescription() {
        return itemDescription;
    }
    public void setItemURL(String itemURL) {
        this.itemURL = itemURL;
    }
    public String getItemURL() {
        return itemURL;
    }
    public void setNodeFunction(String nodeFunction) {
        this.nodeFunction = nodeFunction;
    }
    public String getNodeFunction() {
        return nodeFunction;
    }
    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }
    public String getDefaultImage() {
        return defaultImage;
    }
    public void setDisabledImage(String disabledImage) {
        this.disabledImage = disabledImage;
    }
    public String getDisabledImage() {
        return disabledImage;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public String getCategory() {
        return category;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public boolean getEnabled() {
        return enabled;
    }
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    
    public boolean getExpanded() {
        return expanded;
    }
    
    /**
     * Fetches the Collator for the current default locale on each call, so the order follows that
     * locale's rules. For example, a typical English collator puts "apple" before "Banana", while
     * String.compareTo would put "Banana" first. Throws ClassCastException if o is not a
     * DataItemTreeNodeInfo.
     */
    public int compareTo(Object o) {
        return Collator.getInstance().compare(itemText, ((DataItemTreeNodeInfo)o).getItemText());
    }

}
