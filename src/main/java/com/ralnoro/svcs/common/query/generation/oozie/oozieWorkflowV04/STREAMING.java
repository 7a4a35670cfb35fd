package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the STREAMING schema type: the mapper and reducer commands of a streaming job.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "STREAMING", propOrder = {"mapper", "reducer", "recordReader", "recordReaderMapping", "env"})
public class STREAMING {

    // mapper, reducer and record-reader are single optional strings, and a null one is omitted.
    protected String mapper;
    protected String reducer;
    @XmlElement(name = "record-reader")
    protected String recordReader;
    // The lists record-reader-mapping and env are written after the single-valued fields, per
    // propOrder, with one element per entry in list order.
    @XmlElement(name = "record-reader-mapping")
    protected List<String> recordReaderMapping;
    protected List<String> env;

    public String getMapper() {
        return mapper;
    }

    public void setMapper(String value) {
        this.mapper = value;
    }

    public String getReducer() {
        return reducer;
    }

    public void setReducer(String value) {
        this.reducer = value;
    }

    public String getRecordReader() {
        return recordReader;
    }

    public void setRecordReader(String value) {
        this.recordReader = value;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getRecordReaderMapping() {
        if (recordReaderMapping == null) {
            recordReaderMapping = new ArrayList<String>();
        }
        return this.recordReaderMapping;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getEnv() {
        if (env == null) {
            env = new ArrayList<String>();
        }
        return this.env;
    }
}
