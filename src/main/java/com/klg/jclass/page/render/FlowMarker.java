package com.klg.jclass.page.render;

/**
 * A render placed in the flow of a frame as a marker of its own (a rule, an image),
 * rather than as text.
 */
public interface FlowMarker {

    /**
     * Whether the marker sits in a line of text, so its height counts in the line's
     * leading. A marker that stands on its own line is not embedded.
     */
    default boolean isEmbedded() {
        // Not embedded unless a marker overrides this, so by default its height stays out of the
        // line's leading.
        return false;
    }
}
