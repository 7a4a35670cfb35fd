package com.ralnoro.visuals;

/**
 * A component that can size itself to fit its contents (its text, its
 * image). While resizeToFit is on, the component keeps its own size and
 * ignores sizes requested from outside, so editors do not offer to resize it.
 */
public interface ResizeToFitInterface
{
    /**
     * @return true if the component sizes itself to fit its contents
     */
    public boolean isResizeToFit();

    /**
     * Turns sizing to fit the contents on or off.
     * @param resizeToFit true to size the component to fit its contents
     */
    public void setResizeToFit(boolean resizeToFit);
}
