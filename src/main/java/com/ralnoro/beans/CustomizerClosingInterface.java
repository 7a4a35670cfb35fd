package com.ralnoro.beans;

/**
 * Implemented by customizers that want to know when the dialog or view showing them closes, for
 * example to save what was edited (CustomizerDialog and SwingCustomizerView call it).
 */
public interface CustomizerClosingInterface
{
    /**
     * Returns nothing, so a customizer cannot stop the close through it.
     */
    void customizerClosing();
}
