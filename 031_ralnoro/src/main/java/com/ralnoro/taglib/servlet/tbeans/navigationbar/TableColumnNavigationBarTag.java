/*
 * Navigation bar tag for table columns. It picks a column navigation bar class and, based on the
 * kind of enclosing table view tag, a composite component key. It then hands over to
 * NavigationBarTag.
 */
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class TableColumnNavigationBarTag extends NavigationBarTag {

	public int doStartTag() throws JspException {
  	
      // These defaults apply only when no class name was given. A parent of any other kind leaves
      // the composite key unset, and NavigationBarTag.doStartTag keeps the class name set here.
      if ( getWrappedClassName() == null  ) {
          setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar");
          // set default binding
          Tag theParent = getParent();
          if (theParent != null) {
              Object theParentObject = null;
              if (theParent instanceof TableViewCompositeTag) {
                setCompositeComponentKey("TABLEVIEW_COLUMN_NAVIGATIONBAR");
              } else if (theParent instanceof OLAPTableViewCompositeTag) {
                setCompositeComponentKey("OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR");
              }
          }
      }
      try{
          return super.doStartTag();
      }catch(Exception e){
          throw new JspException(e.toString());
      }
  }
}
