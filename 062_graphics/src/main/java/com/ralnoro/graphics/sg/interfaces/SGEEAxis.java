package com.ralnoro.graphics.sg.interfaces;

/**
 * SGEEAxis combines AxisInterface and SGEditableElement.
 * 
 *
 */
public interface SGEEAxis extends SGEditableElement, AxisInterface  {
}
