package com.ralnoro.visuals;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
Programmers that want to respond to button clicks and releases
can extend any one of several classes in the visuals package
that implement this interface.   The interface combines the
MouseListener, MouseMotionListener and KeyListener interfaces
and gives access to the button model.
<p>
Note: Buttons are models and views with a view being just one
possible way of interacting with buttons.   Thus there is also
a model for buttons, the ButtonModelInterface. This allows
the user to set the state of which ever button was just
clicked, so they might change labels for example, perhaps
caused by user interaction with a spin button interface.
*/

public interface ButtonListenerInterface extends  MouseListener,
                                                  MouseMotionListener,
                                                  KeyListener
{
    /**
     * The model holds button state separately from the view, so a listener can read or change it
     * after a click.
     */
    ButtonModelInterface getButtonModel();
    void setButtonModel(ButtonModelInterface model);
}
