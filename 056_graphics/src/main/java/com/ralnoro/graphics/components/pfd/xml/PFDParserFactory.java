/*
 * Registers the PFD parser property sets with GraphParserFactory by reading two classpath
 * resources and adding them under indices 0 and 1. A static flag keeps the load from repeating,
 * and the static initializers of both this class and PFDParser call the loader.
 */
package com.ralnoro.graphics.components.pfd.xml;

import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.graphics.xml.GraphParserFactory;

import java.util.Properties;

public class PFDParserFactory extends GraphParserFactory {

    static {
        loadPFDParsers();
    }
    // initialized after the static block above, so the flag is false once class init completes
    private static boolean pfdParsersAreLoaded = false;

    
    public static void loadPFDParsers(){
        if (pfdParsersAreLoaded == false){
            Properties SilkParserProps =  ResourceLoader.loadProperties(
            "com/ralnoro/graphics/components/pfd/xml/parsers.config");         
            GraphParserFactory.addAllProperties(0, SilkParserProps);
        
            SilkParserProps =  ResourceLoader.loadProperties(
            "com/ralnoro/graphics/components/pfd/xml/parsers_out.config");
            GraphParserFactory.addAllProperties(1, SilkParserProps);
            
            // Set only after both resources are added, so later calls skip the reload.
            pfdParsersAreLoaded = true;
        }
    }

}
