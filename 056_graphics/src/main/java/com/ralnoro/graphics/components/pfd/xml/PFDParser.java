/*
 * Loading this class runs the static block, which has the factory register the PFD parser
 * configurations; getCurrentVersion always returns 0.0 and load does nothing.
 */
package com.ralnoro.graphics.components.pfd.xml;

import com.ralnoro.graphics.xml.GraphParser;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class PFDParser extends GraphParser {

    static {
        PFDParserFactory.loadPFDParsers();
    }
    
    public double getCurrentVersion( Hashtable context){
        double version = 0.0;
        
        return version;
    }

    protected void load(Hashtable context, Element target) {
        
    }
}
