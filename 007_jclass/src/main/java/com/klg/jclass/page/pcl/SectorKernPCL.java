/*
 * Pairs one character index with its left and right sector arrays.
 */
package com.klg.jclass.page.pcl;

public class SectorKernPCL {
    short charIndex;
    short[] leftSector;
    short[] rightSector;
}
