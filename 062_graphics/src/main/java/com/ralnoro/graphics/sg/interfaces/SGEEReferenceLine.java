package com.ralnoro.graphics.sg.interfaces;

/**
 * SGEEReferenceLine combines ReferenceLineInterface 
 * and SGEditableElement.
 * 
 *
 */
public interface SGEEReferenceLine extends SGEditableElement, ReferenceLineInterface {

/**
 * The return value is not tied to any constant set in this interface.
 */
public int getLineType();

}
