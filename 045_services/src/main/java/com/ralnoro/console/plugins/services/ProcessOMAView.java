package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Loads a process and its steps, transformations and text stores into a private object store and
 * builds a node and link graph from them.
 */
public final class ProcessOMAView {

  private Root _metadata;

  private TransformationActivity _process;

  private final MdObjectStore _mdObjectStore;

  private static final String TEMPLATE = "ProcessTemplate.xml";

  protected ProcessFrame _frame;

  protected Vector _nodes = new Vector(5);

  protected Vector _links = new Vector(5);

  protected Map _nodeLookup = new Hashtable(5);

  protected Map _linkLookup = new Hashtable(5);

  public ProcessOMAView(TransformationActivity process) throws MdException {
    _metadata = process;
    try {
      _mdObjectStore = Workspace.getMdFactory().createObjectStore(null, getClass().getName());
      initialize();
    }
    catch (RemoteException e) {
      throw new MdException(e);
    }
  }

  protected void initialize() throws MdException {
    try {
      // first build in XML the objects we want to create
      String inXML = (new StringBuffer()).append("<TransformationActivity Id=\"")
              .append(_metadata.getFQID()).append("\" Name=\"\">").append("<Steps/>")
              .append("</TransformationActivity>").toString();
      // get the complete template into a String buffer
      String template = IOUtil.getStringFromResourceUsingEncoding(getClass(), TEMPLATE, "utf-8");
      // remove the XML declaration statement
      template = XMLUtil.stripXMLDeclaration(template);
      // 260 requests the full metadata
      Document doc = Workspace.getMdFactory().getOMIUtil().getMetadata(inXML, template,
              260);
      // get at the top level root node
      Node root = doc.getDocumentElement();
      // get a reference to new process complex metadata object
      _process = (TransformationActivity) Workspace.getMdFactory().createComplexMetadataObject(
              _mdObjectStore, null, // not associated to any parent
              _metadata.getName(), _metadata.getCMetadataType(), _metadata.getFQID(), null);
      // load attributes and children into memory
      Workspace.getMdFactory().getOMIUtil().populateObject(_process, root.getAttributes(),
              root.getChildNodes());

      // populate our node/link tree
      // process has steps
      ProcessNode processNode = null;
      // Steps become nodes first so that the link pass below can look them up by FQID.
      List TSList = _process.getSteps();
      int numItems = TSList.size();
      for (int i = 0; i < numItems; i++) {
        TransformationStep step = (TransformationStep) TSList.get(i);
        processNode = addNode(step);

        // step has a transformation
        List TList = step.getTransformations();
        // Each step is assumed to have at least one transformation and each transformation at
        // least one compute location; only the first of each is used.
        Transformation transformation = (Transformation) TList.get(0);

        // transformation has deployed component
        List CLList = transformation.getComputeLocations();
        DeployedComponent location = (DeployedComponent) CLList.get(0);

        // the process node refers to the deployed component
        processNode.setLocation(location);

        // source text stores
        List sources = transformation.getTransformationSources();
        int numSources = sources.size();
        for (int j = 0; j < numSources; j++) {
          TextStore source = (TextStore) sources.get(j);
          // addNode returns the existing node when the FQID is already known, so a text store
          // shared by several steps becomes a single node.
          processNode = addNode(source);

          // we need to remember the 'required' property on the source/target
          List properties = source.getProperties();
          // the ProcessRequired property MUST be the first property on this object
          Property property = (Property) properties.get(0);
          processNode.setRequiredProperty(property);
        }

        // target text stores
        List targets = transformation.getTransformationTargets();
        int numTargets = targets.size();
        for (int j = 0; j < numTargets; j++) {
          TextStore target = (TextStore) targets.get(j);
          processNode = addNode(target);

          // we need to remember the 'required' property on the source/target
          List properties = target.getProperties();
          // the ProcessRequired property MUST be the first property on this object
          Property property = (Property) properties.get(0);
          processNode.setRequiredProperty(property);
        }
      }

      // now build the links
      int numNodes = _nodes.size();
      // numNodes is read before the loop; getNode may return null if a linked step is not in this
      // process, and no link is made to it then.
      for (int i = 0; i < numNodes; i++) {
        // get the next node
        processNode = (ProcessNode) _nodes.elementAt(i);

        // if the node is a text store, connect to transformations
        CMetadata nodeMetadata = processNode.getMetadataObject();
        // Links run from the producing step to the text store and from the text store to the
        // consuming step, so step nodes are never linked directly to each other.
        if (nodeMetadata instanceof TextStore) {
          TextStore textStore = (TextStore) nodeMetadata;
          List TList = textStore.getTargetTransformations();
          int numTransforms = TList.size();
          for (int j = 0; j < numTransforms; j++) {
            Transformation transformation = (Transformation) TList.get(j);
            // transformation has a step
            TSList = transformation.getSteps();
            TransformationStep step = (TransformationStep) TSList.get(0);
            ProcessNode fromNode = getNode(step.getFQID());
            if (fromNode != null) {
              connect(fromNode, processNode);
            }
          }

          TList = textStore.getSourceTransformations();
          int numSrcTransforms = TList.size();
          for (int j = 0; j < numSrcTransforms; j++) {
            Transformation transformation = (Transformation) TList.get(j);
            // transformation has a step
            TSList = transformation.getSteps();
            TransformationStep step = (TransformationStep) TSList.get(0);
            ProcessNode toNode = getNode(step.getFQID());
            if (toNode != null) {
              connect(processNode, toNode);
            }
          }
        }
      }

      // see if we have result fan-in to worry about
      Iterator messageIter = _process.getTransformationTargets().iterator();
      // Process-level targets are added after linking, so a target not already present gets a node
      // with no links.
      while (messageIter.hasNext()) {
        TextStore target = (TextStore) messageIter.next();
        processNode = addNode(target);

        // we need to remember the 'required' property on the target
        List properties = target.getProperties();
        // the ProcessRequired property MUST be the first property on this object
        Property property = (Property) properties.get(0);
        processNode.setRequiredProperty(property);
      }
    }
    catch (RemoteException e) {
      throw new MdException(e);
    }
    catch (ServiceException e) {
      throw new MdException(e);
    }
  }

  public Root getMetadata() {
    return _metadata;
  }

  public Vector getNodes() {
    return _nodes;
  }

  public Vector getLinks() {
    return _links;
  }

  public ProcessFrame getFrame() {
    return _frame;
  }

  public void setFrame(ProcessFrame frame) {
    _frame = frame;
  }

  public TransformationActivity getProcess() {
    return _process;
  }

  public MdObjectStore getObjectStore() {
    return _mdObjectStore;
  }

  public ProcessNode getNode(String id) {
    return (ProcessNode) _nodeLookup.get(id);
  }

  public ProcessNode addNode(CMetadata metadata) throws MdException {
    ProcessNode node = null;

    try {
      String id = metadata.getFQID();
      // The FQID keys the lookup, so adding the same metadata twice returns the first node and
      // never duplicates it in _nodes.
      if (_nodeLookup.containsKey(id)) {
        return (ProcessNode) _nodeLookup.get(id);
      }

      node = new ProcessNode(metadata);
      _nodeLookup.put(id, node);
      _nodes.addElement(node);
    }
    catch (RemoteException e) {
      throw new MdException(e);
    }

    return node;
  }

  /**
   * The link is always added to both endpoints, even when addLink drops it from _links as a
   * duplicate ID.
   */
  public ProcessLink connect(ProcessNode from, ProcessNode to) {
    ProcessLink link = new ProcessLink(from, to);
    from.getOutLinks().addElement(link);
    to.getInLinks().addElement(link);
    addLink(link);
    return link;
  }

  public void addLink(ProcessLink link) {
    String id = link.getId();
    if (!_linkLookup.containsKey(id)) {
      _links.addElement(link);
      _linkLookup.put(id, link);
    }
  }
}
