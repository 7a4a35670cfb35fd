/*
 * Adds one reference line model per tag to an enclosing axis model tag. The work happens in
 * doEndTag. It copies the axis model's reference line array into an array one longer, puts this
 * tag's wrapped object at the end, and sets the new array on the axis model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ReferenceLineModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
* ReferenceLineModelTag is the JSP taglib tag class for com.ralnoro.graphics.components.ReferenceLineModel
*/
public class ReferenceLineModelTag extends BaseReferenceLineModelTag {
	public ReferenceLineModelTag() {
	}

	public int doStartTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				if (tag instanceof BaseAxisModelTag) {
				}
			}

		} catch(Exception e) {
		  throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag tag = getParent();
			if (tag != null) {
				if (tag instanceof BaseAxisModelTag) {
					AxisModel axisModel = (AxisModel) ((BaseAxisModelTag) getParent()).getWrappedObject();
					ReferenceLineModel[] referenceLineModels   = axisModel.getReferenceLineModels();
					ReferenceLineModel   referenceLineModel    = (ReferenceLineModel)getWrappedObject();
					ReferenceLineModel[] newReferenceLineModels;
					// append this reference line to the axis' existing ones
					int sizeOld = 0;
					// A null array counts as empty.
					if (referenceLineModels != null)
						sizeOld = referenceLineModels.length;
				  // Example: with 2 existing lines the new array has length 3, indices 0 and 1 are
				  // copied, and this tag's model goes to index 2. With a null array the new length
				  // is 1 and the copy is skipped.
				  newReferenceLineModels = new ReferenceLineModel[sizeOld + 1];
  				if (sizeOld > 0)
						System.arraycopy(referenceLineModels, 0, newReferenceLineModels, 0, sizeOld);
  				newReferenceLineModels[sizeOld] = referenceLineModel;
					axisModel.setReferenceLineModels(newReferenceLineModels);
				}
			}
		} catch(Exception e2) {
			throw new JspException(e2.toString());
		}
		return EVAL_PAGE;
	}

};
