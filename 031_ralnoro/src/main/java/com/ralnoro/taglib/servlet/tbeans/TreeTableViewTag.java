package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.TreeTableView;
import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class TreeTableViewTag extends TableViewTag {

    /** Sets the default wrapped class name and, inside a TableViewCompositeTag,
    * the composite component key, then passes this method on to the super class.
    * Any exception is rethrown as a JspException.
    */
    public int doStartTag() throws JspException {
        //set the wrapped class name if it hasn't been set already */
        if(getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.html.TreeTableView");
            Tag parent = getParent();
            // The composite key is set only when the default class is chosen here; an explicit
            // class name skips it.
            if(parent != null && parent instanceof TableViewCompositeTag) 
                setCompositeComponentKey("TABLEVIEW_TABLEDATA");
        }
        try {
            return super.doStartTag();
        }
        catch(Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
    * Resolves the <code>model</code> attribute to a TreeTableNode and sets it
    * as the tree model of the TreeTableView.
    * @throws IllegalArgumentException if cannot resolve name specified using <code>model</code> attribute
    */
    protected void applyModel(TableView object) throws IllegalArgumentException {
        // the model must be a TreeTableNode
        TreeTableNode model = (TreeTableNode) searchContext(getModel());
        ((TreeTableView) object).setTreeModel(model);
    }
}
