/*
 * Turns a press and release on a StyledLabelView into an action event when the pressed piece of
 * text carries an action command. mousePressed walks the label's text element tree, first lines
 * and then objects, offset by the label's initial point, to find the object under the pointer and
 * stores an event for it. mouseReleased dispatches that event and then clears it. The fields
 * pressed, rollover and actionEvent carry state between these callbacks, so a release fires only
 * after a matching press.
 */
package com.ralnoro.visuals;

import com.ralnoro.collection.OrderedCollectionInterface;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This class is used as a mouse adapter for handling
 * action events on text elements.
 */
class TextPositionMouseAdapter implements MouseListener {

	transient StyledLabelView labelView;
	transient boolean pressed;
	transient boolean rollover;
	transient ActionEvent actionEvent;

	public TextPositionMouseAdapter(StyledLabelView label) {
		super();
		labelView = label;
		actionEvent = null;
		pressed = false;
		rollover = false;
	}
	
	/**
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e){
		return;
	}
	
	/**
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e){
		Point clickPt = e.getPoint();
		TextElement textElements = labelView.getTextElement();
		if(!textElements.isSubElementsSet()){
			return;
		}
		Insets insets = labelView.getInsets();
		Dimension size = labelView.getSize();
		Point initPoint = labelView.getInitialPoint(insets.left, insets.top, size.width, size.height);
		int linePos = 0;
		//
		// loop through to the line level
		//
		OrderedCollectionInterface lineElements = textElements.getSubElements();
		for(int i = 0; i<lineElements.count(); i++){
			TextElement lineElement = (TextElement)lineElements.get(i);
			Point lineLocation = lineElement.getDisplayLocation();
			Dimension lineSize = lineElement.getDisplaySize();
			Point linePoint = new Point();
			linePoint.x = lineLocation.x + initPoint.x;
			linePoint.y = linePos + initPoint.y;
			Rectangle lineRectangle = new Rectangle(linePoint, lineSize);
			if(lineRectangle.contains(clickPt)){
				if(!lineElement.isSubElementsSet()){
					return;
				}
				//
				// loop through to the object level (may be words, icons, etc.)
				//
				OrderedCollectionInterface objectElements = lineElement.getSubElements();
				for(int j = 0; j<objectElements.count(); j++){
					TextElement objectElement = (TextElement)objectElements.get(j);
					int objectWidth = objectElement.getDisplaySize().width;
					int objectX = ((Point)objectElement.getDisplayLocation()).x + initPoint.x;
					// Only x is tested because the line rectangle already bounded y. The range is
					// half-open, so x == objectX + objectWidth falls to the next object.
					if((clickPt.x < objectX+objectWidth) && (clickPt.x >= objectX)){
						//
						// this is the object to store in this listener
						//
						if(objectElement.isActionCommandSet()){
							actionEvent = new ActionEvent(labelView, ActionEvent.ACTION_PERFORMED, objectElement.getActionCommand());
							pressed = true;
						} else{
							// A press on an object without a command drops any event stored by an
							// earlier press.
							actionEvent = null;
							pressed = false;
						}
						return;
					}
				}
			}
			linePos += lineSize.height;
		}
	}
	
	/**
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e){
		// Fires only if the press stored an event and the pointer has not left the label since,
		// unless it re-entered.
		if(pressed && rollover && (actionEvent != null)){
			labelView.processActionEvent(actionEvent);
		}
		// Cleared after every release, so a later release without a new press fires nothing.
		actionEvent = null;
		pressed = false;
	}

	/**
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e){
		// Leaving only matters during a press; mouseEntered sets rollover again.
		if(pressed){
			rollover = false;
		}
	}
		
	/**
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e){
		rollover = true;
	}

}
