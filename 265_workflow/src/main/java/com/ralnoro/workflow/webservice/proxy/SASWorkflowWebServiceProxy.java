/*
 * Client-side stub for the workflow web service, sending each interface operation to the endpoint
 * URL given at construction. Each method wraps its arguments as JAXB elements through
 * ObjectFactory and sends them with the shared ProxyHelperNew under an operation-specific action
 * URI. It then unwraps the reply into the declared return type. The helper gets its security
 * policy in the constructor, and setStsClient can later attach a security token service client to
 * it. A fault carried as a callStatusInfo element becomes a CallStatusInfoHolder; other faults and
 * runtime failures in the call surface as RuntimeException.
 */
package com.ralnoro.workflow.webservice.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelperException;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperNew;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.workflow.types.jaxb.CallStatusInfoType;
import com.ralnoro.workflow.types.jaxb.LabelPathType;
import com.ralnoro.workflow.types.jaxb.ObjectFactory;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.types.jaxb.ObjectSetType;
import com.ralnoro.workflow.types.jaxb.Pmo;
import com.ralnoro.workflow.types.jaxb.Query;
import com.ralnoro.workflow.types.jaxb.QueryWorkListType;
import com.ralnoro.workflow.types.jaxb.ResultSetType;
import com.ralnoro.workflow.types.jaxb.WorkList;
import com.ralnoro.workflow.webservice.CallStatusInfoHolder;
import com.ralnoro.workflow.webservice.SASWorkflowWebService;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Implements the service interface by remote calls only, with no local state beyond the endpoint
 * and helper, so every operation on one instance goes to the same URL with the same security
 * setup.
 */
public class SASWorkflowWebServiceProxy implements Serializable, SASWorkflowWebService {
  private static final long serialVersionUID = 1L;

  /**
   * Endpoint address fixed by the constructor; every operation passes it unchanged as the first
   * argument to helper.call.
   */
  private String url;
  /**
   * Single helper shared by all operations; it carries the security policy set in the constructor
   * and any token service client set later, so those settings apply to every call made after they
   * are set.
   */
  private ProxyHelperNew helper;
  private SecurityTokenServiceClient stsClient;

  /**
   * The policy is given as a classpath-style resource path and is set before the constructor
   * returns, so no call can reach the helper without it.
   */
  public SASWorkflowWebServiceProxy(String url) {
    this.url = url;
    helper = new ProxyHelperNew();
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
  }

  /**
   * Forwards the client to the helper, which is what the calls use; operations invoked before this
   * setter runs are sent without it.
   */
  public void setStsClient(SecurityTokenServiceClient stsClient) {
    this.helper.setSecurityTokenServiceClient(stsClient);
    this.stsClient = stsClient;
  }

  /**
   * Sends processId and instanceLabel as the two request parts, in that order, and returns the
   * object reference taken from the reply element.
   */
  public ObjectReferenceType cloneInstance(ObjectReferenceType processId, String instanceLabel) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/cloneInstance";
    // The two arrays are parallel: inParamBindings[i] names the marshalling binding used for
    // inParams[i], so both are sized to the number of request parts and must stay aligned if a
    // part is added or moved.
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    // ObjectFactory supplies the element name for the part, so the bare value is sent under the
    // processId element expected by the service.
    JAXBElement<ObjectReferenceType> processIdDoc = (new ObjectFactory()).createProcessId(processId);
    inParams[0] = processIdDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<String> instanceLabelDoc = (new ObjectFactory()).createInstanceLabel(instanceLabel);
    inParams[1] = instanceLabelDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      // Arguments are the endpoint, the action URI, the request wrapper element in
      // {namespace}local form, the parts with their bindings, then a null, the response binding,
      // the fault binding and a colon-separated JAXB context path of the two type packages.
      Object retDoc = helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}CloneInstanceSASWorkflowWebServiceRequest", inParams, inParamBindings, null, "jaxbMarshaller", "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      // The reply is expected as a JAXBElement around an ObjectReferenceType; any other shape
      // makes one of these casts throw ClassCastException, which the RuntimeException clause below
      // rewraps.
      JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
      ObjectReferenceType retType = (ObjectReferenceType) retDocType.getValue();
      return retType;
    } catch (ProxyHelperException phe) {
      // Only a fault that is a JAXBElement named callStatusInfo in the requests namespace maps to
      // CallStatusInfoHolder. For example, a null fault fails the instanceof test and yields a
      // RuntimeException reading "Unknown Exception thrown: null".
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        // The holder carries the service's CallStatusInfoType payload, so callers read the status
        // details from the holder rather than from an exception message.
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      // This clause sees only runtime exceptions from the try body, not the ones thrown inside the
      // ProxyHelperException clause. It rethrows a new RuntimeException with only the message, so
      // the original exception type and stack trace are not carried along.
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Sends processId then statusId and returns nothing; the reply body, if any, is not read.
   */
  public void addStatus(ObjectReferenceType processId, ObjectReferenceType statusId) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/addStatus";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    JAXBElement<ObjectReferenceType> processIdDoc = (new ObjectFactory()).createProcessId(processId);
    inParams[0] = processIdDoc;
    inParamBindings[0] = "jaxbMarshaller";
    // The second part goes out under the statusId element, so the service can tell the two object
    // references apart by element name rather than by position alone.
    JAXBElement<ObjectReferenceType> statusIdDoc = (new ObjectFactory()).createStatusId(statusId);
    inParams[1] = statusIdDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      // The response binding argument is null here, unlike the value-returning operations that
      // pass a binding name, and the return value of call is discarded.
      helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}AddStatusSASWorkflowWebServiceRequest", inParams, inParamBindings, null, null, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
    } catch (ProxyHelperException phe) {
      // Same fault mapping as the other operations: a callStatusInfo element becomes
      // CallStatusInfoHolder and anything else becomes RuntimeException.
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Same request shape as addStatus, processId then statusId, but under its own action URI and
   * request wrapper element; no result is read.
   */
  public void removeStatus(ObjectReferenceType processId, ObjectReferenceType statusId) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/removeStatus";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    JAXBElement<ObjectReferenceType> processIdDoc = (new ObjectFactory()).createProcessId(processId);
    inParams[0] = processIdDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<ObjectReferenceType> statusIdDoc = (new ObjectFactory()).createStatusId(statusId);
    inParams[1] = statusIdDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      // The null response binding matches the void signature; only faults reported by the helper
      // reach the caller.
      helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}RemoveStatusSASWorkflowWebServiceRequest", inParams, inParamBindings, null, null, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Sends processId plus a dummy part; the dummy value is wrapped through createDummy exactly as
   * passed, including null, and no result is read.
   */
  public void startProcess(ObjectReferenceType processId, Object dummy) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/startProcess";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    JAXBElement<ObjectReferenceType> processIdDoc = (new ObjectFactory()).createProcessId(processId);
    inParams[0] = processIdDoc;
    inParamBindings[0] = "jaxbMarshaller";
    // The dummy part is typed Object, so whatever the caller supplies is marshalled through the
    // same JAXB binding as the other parts.
    JAXBElement<Object> dummyDoc = (new ObjectFactory()).createDummy(dummy);
    inParams[1] = dummyDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}StartProcessSASWorkflowWebServiceRequest", inParams, inParamBindings, null, null, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Same shape as startProcess, processId plus dummy, under the stopProcess action and request
   * element; returns nothing.
   */
  public void stopProcess(ObjectReferenceType processId, Object dummy) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/stopProcess";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    JAXBElement<ObjectReferenceType> processIdDoc = (new ObjectFactory()).createProcessId(processId);
    inParams[0] = processIdDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<Object> dummyDoc = (new ObjectFactory()).createDummy(dummy);
    inParams[1] = dummyDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}StopProcessSASWorkflowWebServiceRequest", inParams, inParamBindings, null, null, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Shares its request parts with createObjects, the object set and a dummy, but passes a null
   * response binding and returns nothing.
   */
  public void createObjectsOneWay(ObjectSetType inputObjects, Object dummy) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/createObjectsOneWay";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    // The object set goes out under the inputObjects element; setObjects and both create
    // operations use the same factory method for this part.
    JAXBElement<ObjectSetType> inputObjectsDoc = (new ObjectFactory()).createInputObjects(inputObjects);
    inParams[0] = inputObjectsDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<Object> dummyDoc = (new ObjectFactory()).createDummy(dummy);
    inParams[1] = dummyDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      // Only the action URI and the request wrapper element distinguish this call from
      // createObjects, apart from the null response binding.
      helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}CreateObjectsOneWaySASWorkflowWebServiceRequest", inParams, inParamBindings, null, null, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Sends the object set plus dummy and returns the ResultSetType unwrapped from the reply
   * element.
   */
  public ResultSetType createObjects(ObjectSetType inputObjects, Object dummy) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/createObjects";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    JAXBElement<ObjectSetType> inputObjectsDoc = (new ObjectFactory()).createInputObjects(inputObjects);
    inParams[0] = inputObjectsDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<Object> dummyDoc = (new ObjectFactory()).createDummy(dummy);
    inParams[1] = dummyDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      // The response binding is given here, so the helper returns a decoded document for the casts
      // below.
      Object retDoc = helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}CreateObjectsSASWorkflowWebServiceRequest", inParams, inParamBindings, null, "jaxbMarshaller", "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
      // A reply whose element value is not a ResultSetType fails this cast, and the resulting
      // ClassCastException is rewrapped by the RuntimeException clause.
      ResultSetType retType = (ResultSetType) retDocType.getValue();
      return retType;
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Sends the object reference plus a dummy and returns nothing.
   */
  public void deleteObject(ObjectReferenceType processId, Object dummy) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/deleteObject";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    // The reference is wrapped with createProcessId, so it goes out under the processId element
    // even though this operation deletes an object.
    JAXBElement<ObjectReferenceType> processIdDoc = (new ObjectFactory()).createProcessId(processId);
    inParams[0] = processIdDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<Object> dummyDoc = (new ObjectFactory()).createDummy(dummy);
    inParams[1] = dummyDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}DeleteObjectSASWorkflowWebServiceRequest", inParams, inParamBindings, null, null, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Uses the single-document form of helper.call: one argument element, one binding name and the
   * context path, with no request wrapper element or separate response and fault bindings.
   */
  public Pmo getObject(ObjectReferenceType objectId) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/getObject";
    // The reference is sent under the objectId element produced by the factory.
    JAXBElement<ObjectReferenceType> argDoc = (new ObjectFactory()).createObjectId(objectId);

    try {
      Object retDoc = helper.call(url, action, argDoc, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
      // The reply element's value is expected to be a Pmo; other shapes fail the casts and are
      // rewrapped as RuntimeException.
      Pmo retType = (Pmo) retDocType.getValue();
      return retType;
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Sends the Query as the whole request document and returns the ResultSetType from the reply
   * element.
   */
  public ResultSetType query(Query query) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/query";
    // The Query is passed as given, without an ObjectFactory wrapper, unlike getObject and
    // queryWorkList, which wrap their single argument first.
    Query argDoc = query;

    try {
      // Same single-document overload and context path as getObject.
      Object retDoc = helper.call(url, action, argDoc, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
      ResultSetType retType = (ResultSetType) retDocType.getValue();
      return retType;
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Wraps the query in the queryWorkList element, sends it as the sole document and returns the
   * WorkList reply.
   */
  public WorkList queryWorkList(QueryWorkListType queryWorkList) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/queryWorkList";
    // The factory wrapper supplies the element name for the QueryWorkListType value.
    JAXBElement<QueryWorkListType> argDoc = (new ObjectFactory()).createQueryWorkList(queryWorkList);

    try {
      Object retDoc = helper.call(url, action, argDoc, "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      // Unlike the other value-returning operations, the reply is cast straight to WorkList, not
      // unwrapped from a JAXBElement. A JAXBElement reply would fail here with ClassCastException,
      // which is rewrapped as RuntimeException.
      WorkList retDocType = (WorkList) retDoc;
      WorkList retType = (WorkList) retDocType;
      return retType;
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Same request parts as createObjects, the object set plus dummy, under the setObjects action;
   * returns the ResultSetType from the reply element.
   */
  public ResultSetType setObjects(ObjectSetType inputObjects, Object dummy) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/setObjects";
    Object[] inParams = new Object[2];
    String[] inParamBindings = new String[2];
    JAXBElement<ObjectSetType> inputObjectsDoc = (new ObjectFactory()).createInputObjects(inputObjects);
    inParams[0] = inputObjectsDoc;
    inParamBindings[0] = "jaxbMarshaller";
    JAXBElement<Object> dummyDoc = (new ObjectFactory()).createDummy(dummy);
    inParams[1] = dummyDoc;
    inParamBindings[1] = "jaxbMarshaller";

    try {
      // Passes a response binding, so the decoded reply is available for the casts that follow.
      Object retDoc = helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}SetObjectsSASWorkflowWebServiceRequest", inParams, inParamBindings, null, "jaxbMarshaller", "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
      // A non-ResultSetType value in the reply element fails this cast and surfaces as
      // RuntimeException.
      ResultSetType retType = (ResultSetType) retDocType.getValue();
      return retType;
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Sends a single string part, the reference id, and returns the LabelPathType unwrapped from the
   * reply element.
   */
  public LabelPathType idToLabelPath(String refId) throws CallStatusInfoHolder {
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice/SASWorkflowWebService/idToLabelPath";
    // The part arrays have length one because this operation takes one request part; the binding
    // at index 0 pairs with the part at index 0.
    Object[] inParams = new Object[1];
    String[] inParamBindings = new String[1];
    JAXBElement<String> refIdDoc = (new ObjectFactory()).createRefId(refId);
    inParams[0] = refIdDoc;
    inParamBindings[0] = "jaxbMarshaller";

    try {
      // Uses the multi-part form of helper.call even with one part, so the request still goes
      // inside the IdToLabelPath wrapper element.
      Object retDoc = helper.call(url, action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/webservice-generated}IdToLabelPathSASWorkflowWebServiceRequest", inParams, inParamBindings, null, "jaxbMarshaller", "jaxbMarshaller", "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
      JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
      // The reply element's value must be a LabelPathType; otherwise the ClassCastException is
      // rewrapped as RuntimeException by the clause below.
      LabelPathType retType = (LabelPathType) retDocType.getValue();
      return retType;
    } catch (ProxyHelperException phe) {
      if ((phe.getFault() instanceof JAXBElement<?>) && ((JAXBElement<?>) phe.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", "callStatusInfo"))) {
        JAXBElement<?> exDoc = (JAXBElement<?>) phe.getFault();
        CallStatusInfoType ex = (CallStatusInfoType) (exDoc.getValue());
        CallStatusInfoHolder e = new CallStatusInfoHolder();
        e.setCallStatusInfoType(ex);
        throw e;
      } else
        throw new RuntimeException("Unknown Exception thrown: " + phe.getFault());
    } catch (RuntimeException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

}
