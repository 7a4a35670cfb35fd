/*
 * String names and integer codes for the three resource kinds; Renderer reports CODE_RENDERER as
 * its type.
 */
package com.ralnoro.services.logging;

final class ResourceTypeConstants {

    static final String CONTEXT = "Context";
    static final String OUTPUT = "Output";
    static final String RENDERER = "Renderer";
    
    static final int CODE_CONTEXT = 0;
    static final int CODE_OUTPUT = 1;
    static final int CODE_RENDERER = 2;

}
