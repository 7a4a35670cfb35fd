/*
 * Mutable holder for the libref, engine and options strings, exposed both as public fields and
 * through bean accessors; nothing is validated or given a default.
 */
package com.ralnoro.svcs.common.query.generation.generators;

public class RenderSasLibname {
    public String libref;
    public String engine;
    public String options;
    public String getLibref() {
        return libref;
    }
    public void setLibref(String libref) {
        this.libref = libref;
    }
    public String getEngine() {
        return engine;
    }
    public void setEngine(String engine) {
        this.engine = engine;
    }
    public String getOptions() {
        return options;
    }
    public void setOptions(String options) {
        this.options = options;
    }
    

}
