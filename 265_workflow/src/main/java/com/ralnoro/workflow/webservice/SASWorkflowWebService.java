/*
 * Declares the workflow service operations: cloning, status changes, starting and stopping
 * processes, creating, reading, updating, deleting and querying objects, work lists, and resolving
 * an id to a label path. Arguments and results are JAXB-generated types. Each method declares
 * CallStatusInfoHolder, so callers read the failure's return code and messages from that
 * exception.
 */
package com.ralnoro.workflow.webservice;

import com.ralnoro.workflow.types.jaxb.LabelPathType;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.types.jaxb.ObjectSetType;
import com.ralnoro.workflow.types.jaxb.Pmo;
import com.ralnoro.workflow.types.jaxb.Query;
import com.ralnoro.workflow.types.jaxb.QueryWorkListType;
import com.ralnoro.workflow.types.jaxb.ResultSetType;
import com.ralnoro.workflow.types.jaxb.WorkList;

public interface SASWorkflowWebService {
          
    /**
     * Returns a reference to the new instance, which is given the supplied name.
     */
    public ObjectReferenceType cloneInstance(ObjectReferenceType object,String name )throws CallStatusInfoHolder;

    public void addStatus(ObjectReferenceType objectRef, ObjectReferenceType status)throws CallStatusInfoHolder;

    public void removeStatus(ObjectReferenceType objectRef, ObjectReferenceType status)throws CallStatusInfoHolder;

    /**
     * setOptions is typed Object, so any value compiles and the implementation alone decides what
     * it accepts.
     */
    public void startProcess(ObjectReferenceType processRef,Object setOptions)throws CallStatusInfoHolder;

    public void stopProcess(ObjectReferenceType processRef,Object setOptions)throws CallStatusInfoHolder;

    /**
     * Takes the same arguments as createObjects but returns nothing, so the caller gets no
     * ResultSetType back.
     */
    public void createObjectsOneWay(ObjectSetType objects, Object setOptions)throws CallStatusInfoHolder;

    public ResultSetType createObjects(ObjectSetType objects, Object setOptions)throws CallStatusInfoHolder;

    public void deleteObject(ObjectReferenceType object, Object setOptions) throws CallStatusInfoHolder;

    public Pmo getObject(ObjectReferenceType objectRef) throws CallStatusInfoHolder;

    public ResultSetType query(Query queryOptions)throws CallStatusInfoHolder;

    /**
     * Uses its own query type and returns a WorkList instead of the ResultSetType that query
     * returns.
     */
    public WorkList queryWorkList(QueryWorkListType queryOptions)throws CallStatusInfoHolder;

    public ResultSetType setObjects(ObjectSetType objects, Object setOptions) throws CallStatusInfoHolder;

    /**
     * Takes a plain string id instead of an ObjectReferenceType.
     */
    public LabelPathType idToLabelPath(String id) throws CallStatusInfoHolder;



}
