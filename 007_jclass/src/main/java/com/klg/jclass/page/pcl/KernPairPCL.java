/*
 * Holds one kern pair: two character indexes and a kern value.
 */
package com.klg.jclass.page.pcl;

public class KernPairPCL {
    short firstCharIndex;
    short secondCharIndex;
    short kernValue;
}
