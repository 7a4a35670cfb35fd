package com.ralnoro.visuals.util;

/**
 * This interface indicates that instances of the tagged class may
 * not create modal dialogs.
 */

public interface DisallowModalDialogsInterface
   {




	} // END OF DisallowModalDialogsInterface interface
