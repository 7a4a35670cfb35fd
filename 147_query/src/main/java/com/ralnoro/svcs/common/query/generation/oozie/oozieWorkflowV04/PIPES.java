/*
 * Maps an element with six optional string children, each read and written through a plain getter
 * and setter.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PIPES", propOrder = {"map", "reduce", "inputformat", "partitioner", "writer", "program"})
public class PIPES {

    // With no XmlElement annotation, each field's name is used as its element name, and a null
    // field is simply not written.
    protected String map;
    protected String reduce;
    protected String inputformat;
    protected String partitioner;
    protected String writer;
    protected String program;

    
    public String getMap() {
        return map;
    }

    
    public void setMap(String value) {
        this.map = value;
    }

    
    public String getReduce() {
        return reduce;
    }

    
    public void setReduce(String value) {
        this.reduce = value;
    }

    
    public String getInputformat() {
        return inputformat;
    }

    
    public void setInputformat(String value) {
        this.inputformat = value;
    }

    
    public String getPartitioner() {
        return partitioner;
    }

    
    public void setPartitioner(String value) {
        this.partitioner = value;
    }

    
    public String getWriter() {
        return writer;
    }

    
    public void setWriter(String value) {
        this.writer = value;
    }

    
    public String getProgram() {
        return program;
    }

    
    public void setProgram(String value) {
        this.program = value;
    }

}
