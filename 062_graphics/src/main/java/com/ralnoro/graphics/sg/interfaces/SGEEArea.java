package com.ralnoro.graphics.sg.interfaces;

/**
 * SGEEArea combines AreaInterface and SGEditableElement.
 * 
 *
 */
public interface SGEEArea extends SGEditableElement, AreaInterface {
  
}
