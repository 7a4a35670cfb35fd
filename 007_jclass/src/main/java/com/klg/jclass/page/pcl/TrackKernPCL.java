package com.klg.jclass.page.pcl;

/**
 * The <code>TrackKernPCL</code> class holds the track kerning values.
 */
public class TrackKernPCL {

     /**
      * These fields are package-private, so only classes in this package can read or set them.
      */
     short    trackValue;
     short    maxPointSize;
     short    minPointSize;
     short  maxKern;
     short  minKern;

}
