/*
 * Pairs a character's index and code with its CharacterPCL metrics and kern pairs;
 * FontMetricsPCL.stringWidth looks kerns up by the following character's index as an Integer.
 */
package com.klg.jclass.page.pcl;

import java.util.Hashtable;

public class CharSetEntryPCL {
    protected short index;
    protected int code;

    protected CharacterPCL metrics;
    
    protected Hashtable kerns = new Hashtable();

    public CharSetEntryPCL() { }

    public short getIndex() {
	return index;
    }
    public int getCode() {
	return code;
    }
    public CharacterPCL getMetrics() {
	return metrics;
    }
    public Hashtable getKerns() {
	return kerns;
    }
    public KernPairPCL getKernPair(Integer ch) {
	return (KernPairPCL)kerns.get(ch);
    }
}
