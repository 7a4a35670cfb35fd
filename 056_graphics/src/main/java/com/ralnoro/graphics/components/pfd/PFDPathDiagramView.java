/*
 * Rebuilds the view transform inside an outer margin. The usable size is the view size minus all
 * four insets, and the scale and translation are chosen by the active fit or zoom mode. The left
 * and top inset is then applied as a final device-space shift.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.geom.AffineTransform;

/**
 *  Subclass that overrides xfmChanged method to apply an outer margin to the view transform.
 */
public class PFDPathDiagramView extends PFDView {
	private Insets outerMargin = new Insets(0, 0, 0, 0);

	public void setOuterMargin( Insets margin ) {
		outerMargin = margin;
	}

	@Override
	protected void xfmChanged() {
		currentXfm = new AffineTransform();
		int vw = (int)getWidth() - outerMargin.left - outerMargin.right;
		int vh = (int)getHeight() - outerMargin.top - outerMargin.bottom;

		if (userSetAlwaysCropAndScaleToFit) {
			Dimension ms = model.getSize();
			// One is added to each model dimension. Example: a 400x300 usable area and a 199x99
			// model give w = 200, h = 100, and s = min(2, 3) = 2; the translation becomes (0, 25)
			// in model units, which centres the model vertically.
			int w = ms.width+1;
			int h = ms.height+1;
			double sx = (double)vw / w;
			double sy = (double)vh / h;
			double s = Math.min(sx, sy);
			currentXfm.scale(s, s);
			currentXfm.translate((vw - s*w) / 2 / s, (vh - s*h) / 2 / s);
		}
		else if (scaleToFit) {
			Dimension ms = model.getSize();
			int w = ms.width+1;
			int h = ms.height+1;
			double sx = (double)vw / w;
			double sy = (double)vh / h;
			double s = Math.min(sx, sy);
			currentXfm.scale(s, s);
		}
		else if (zoomAtCenter) {
			// The scale is applied about the middle of the usable area; vw / 2 and vh / 2 are
			// integer divisions.
			currentXfm.translate(vw / 2, vh / 2);
			currentXfm.scale(scale, scale);
			currentXfm.translate(translateX - vw / 2, translateY - vh / 2);
		}
		else {
			currentXfm.scale(scale, scale);
			currentXfm.translate(translateX, translateY);
		}

	        if (pfdAnnoComponent != null) {
		          pfdAnnoComponent.getPFDAnnotate().setDirty();
	        }

	        if (backLayerAnnotate != null)
	            backLayerAnnotate.setDirty();

	        // preConcatenate keeps the margin shift unscaled. The right and bottom insets only
	        // shrink vw and vh.
	        if (outerMargin.left > 0 || outerMargin.top > 0) {
		  		AffineTransform af = new AffineTransform();
		 		af.translate(outerMargin.left, outerMargin.top);
		    	currentXfm.preConcatenate(af);
	    	}
	}

	public boolean isSGEditor() {
		return isSGEditor;
	}

	public void setSGEditor(boolean SGEditor) {
		isSGEditor = SGEditor;
	}

	public PFDSelectionList getSelectedList() {
		return selected;
	}


	public PFDAbstractNode getSelectedNode() {
		return selectedNode;
	}

	public void setSelectedNode(PFDAbstractNode selectedNode) {
		this.selectedNode = selectedNode;
	}

}
