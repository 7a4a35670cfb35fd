package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.collection.StringCollection;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

////////////////////////////////////////////////////////////////////////
/**
 * This class is the MDColumnAxisTag class.  The <code>MDColumnAxisTag</code> class
 * defines the tag handler for the logic of the mdColumnAxis tag.
 *
 * <p/>It should be specific to retrieving a StringCollection from a sas file.
 */
public class MDColumnAxisTag extends BaseBodyTag {
  //-- Class Constants
  static final String RB_KEY="MDSubTag.";

  /////////////////////////////////////////
  //-- Engine Methods
    /**
    * Called when the starting tag is encountered by the JSP engine.
    *
    * @return An int that indicates how the Tag Handler should evaluate the code which follows the &lt;sas:xyz&gt; tag.
    * Valid values are: EVAL_BODY_INCLUDE, EVAL_BODY_TAG, SKIP_BODY, SKIP_PAGE.
    * @throws javax.servlet.jsp.JspException is thrown if an error occurs while processing the tag.
    */
    public int doStartTag() throws JspException {
        // Attempt some very basic validation of the <mdColumnAxis> subtag
        try {
            // All body content feeds the enclosing MDModelTag's wrapped model, so any other parent
            // is rejected before the body is buffered.
            if (!(getParent() instanceof MDModelTag)) {
                throw new IllegalStateException(RB.getStringResource(RB_KEY, "subTagCheck.txt", getLocale()));
            }

            // Buffering is needed so doEndTag can read the body text through getBodyStrings.
            return (BodyTag.EVAL_BODY_BUFFERED);
        } catch (Exception ex) {
            throw new JspException(ex.toString());
        }
    }

    /**
    * Called after the body of the tag has been processed.
    *
    * @return An int that indicates how the Tag Handler should evaluate the remainder of the page.
    * Valid values are: EVAL_PAGE and SKIP_PAGE.
    * @throws javax.servlet.jsp.JspException is thrown if an error occurs while processing the tag.
    */
    public int doEndTag() throws JspException {
        try {
            Enumeration stringItems=getBodyStrings();

            // An empty or absent body leaves the model's column axis unchanged.
            if(stringItems != null) {
                StringCollection columnAxisCollection=new StringCollection();
                columnAxisCollection.addItems(stringItems);
                // This array is replaced by toStringArray on the next line; only its element type
                // matters.
                String columnAxisItems[]=new String[columnAxisCollection.count()];
                columnAxisItems=columnAxisCollection.toStringArray();
                // The cast relies on doStartTag having already verified the parent is an
                // MDModelTag.
                MultidimensionalTableV3Interface MDModel=(MultidimensionalTableV3Interface)((MDModelTag)this.getParent()).getWrappedObject();
                MDModel.setColumnAxis(columnAxisItems);
            }

            return (BodyTag.EVAL_PAGE);
        } catch(Exception ex) {
            ex.printStackTrace();
            throw new JspException(ex.toString());
        }
    }
}
