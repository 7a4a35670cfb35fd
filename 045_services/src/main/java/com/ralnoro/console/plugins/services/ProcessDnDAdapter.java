/*
 * Handles drops on a process diagram view by turning a dropped string, "node" or "message", into
 * new metadata objects and a visual primitive on the diagram. attachView registers this listener
 * as the drop target of the view. drop builds the new objects in a separate object store created
 * from the view's repository. It then calls configure, which shows a wizard assembled from a
 * property view class loaded by reflection. Only when configure returns true does drop commit the
 * store, re-read the committed objects from the main repository and add a ProcessVisualNode to the
 * ProcessDocument. drop and the field write in attachView both lock this adapter.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.utils.WindowUtil;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WorkspaceOMAView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.sql.Types;

import javax.swing.Icon;

/**
 * ProcessDnDAdapter provides drag and drop support for the process editor.
 */
public class ProcessDnDAdapter implements DropTargetListener
{
  // Color constants for the process node types.
  private static final int COLOR_MESSAGE_GREEN = 255;
  /**
   * The message colour has zero red, so drop builds it as new Color(0, 255, 255) from these two
   * values.
   */
  private static final int COLOR_MESSAGE_BLUE = 255;

  /**
   * Red, green and blue components of the fill colour that drop gives to "node" primitives.
   */
  private static final int COLOR_NODE_RED = 180;
  private static final int COLOR_NODE_GREEN = 195;
  private static final int COLOR_NODE_BLUE = 240;

  // Constants for the node size
  private static final int NODE_WIDTH = 120;
  /**
   * Size given to ProcessVisualNode for "node" drops, as new Dimension(120, 40).
   */
  private static final int NODE_HEIGHT = 40;

  /**
   * Smaller size used for "message" primitives, giving new Dimension(75, 20).
   */
  private static final int MESSAGE_WIDTH = 75;
  private static final int MESSAGE_HEIGHT = 20;

  /**
   * View whose document, frame and repository drop reads; attachView sets it, and a drop that
   * arrives before any attach would dereference null.
   */
  ProcessView _view;
  /**
   * Drop target bound to the view; detachView sets it back to null.
   */
  DropTarget _dropTarget;

  /**
   * Leaves the adapter unattached, so attachView must run before any drop reaches it.
   */
  public ProcessDnDAdapter()
  {
    super();
  }

  public ProcessDnDAdapter(ProcessView processView)
  {
    super();
    attachView(processView);
  }

  /**
   * Clears the drop target's component and removes this listener so later drops no longer reach
   * drop; the argument is only tested for null, and _view keeps its value.
   */
  public void detachView(ProcessView processView)
  {
    if (processView != null)
    {
      if (_dropTarget != null)
      {
        _dropTarget.setComponent(null);
        _dropTarget.removeDropTargetListener(this);
        _dropTarget = null;
      }
    }
  }

  public void attachView(ProcessView processView)
  {
    // The view is written under the same lock that drop holds, so attachView cannot replace it
    // while a drop is in progress.
    synchronized (this)
    {
      _view = processView;
    }

    // Creating the DropTarget with the view as its component registers it on that view; copy and
    // move are the default actions allowed.
    _dropTarget = new DropTarget(processView, this);
    _dropTarget.setActive(true);
    _dropTarget.setDefaultActions(DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE);
  }

  /**
   * The dragEnter method is called when the user places the cursor within the bounds of the target while dragging an object.
   * 
   * @param dtde - the drop event.
   */
  public void dragEnter(DropTargetDragEvent dtde)
  {

  }

  /**
   * The dragExit method is called when the user moves the mouse out of the bounds of the target while dragging an object.
   * 
   * @param dtee - the drop event.
   */
  public void dragExit(DropTargetEvent dtee)
  {

  }

  /**
   * The dragOver method is called as the user moves the mouse around the drop target region.
   * 
   * @param dtde - the drop event.
   */
  public void dragOver(DropTargetDragEvent dtde)
  {

  }

  /**
   * The dropActionChanged method is called as the user presses the modifier keys while dragging within the bounds of the target.
   * 
   * @param dtde - the drop event.
   */
  public void dropActionChanged(DropTargetDragEvent dtde)
  {

  }

  /**
   * The drop method is called when the drop operation completes.
   * 
   * @param dtde - the drop event.
   */
  public void drop(DropTargetDropEvent dtde)
  {
    // The whole drop, including the modal work in configure, runs under this adapter's lock.
    synchronized (this)
    {
      Exception exception = null;
      try
      {
        // The drop is accepted before the Transferable is read, since the transfer data is read
        // only after acceptance.
        dtde.acceptDrop(DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE);
        Transferable transferable = dtde.getTransferable();
        // Only string transfers are handled; any other flavor completes the drop as failed without
        // creating anything.
        if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor))
        {
          // Only "node" and "message" create objects; any other string leaves metadata null, so
          // nothing is added but the drop still completes as successful.
          String nodeType = (String) transferable.getTransferData(DataFlavor.stringFlavor);

          ProcessDocument document = _view.getDocument();
          MdObjectStore repository = _view.getFrame().getOMAView().getObjectStore();
          MdFactory factory = repository.getFactory();
          // A second object store, created from the repository under this class's name, receives
          // every new object so they are committed together by updatedMetadataAll or discarded
          // when it is disposed.
          MdObjectStore objectStore = factory.createObjectStore(repository, getClass().getName());
          String processID = _view.getFrame().getOMAView().getProcess().getFQID();
          // The process is fetched through the new store so that additions to its steps and
          // targets are made inside that store.
          TransformationActivity process = (TransformationActivity) objectStore.getObject(processID);

          CMetadata metadata = null;
          DeployedComponent component = null;
          Property requiredProperty = null;
          ProcessNode processNode = null;
          // Default shape code, used for nodes; the message branch replaces it with 5.
          int shape = 3;
          Dimension dimension = null;
          Color color = null;

          if (nodeType.equals("node"))
          {
            // Each new object gets the first eight characters of its parent's FQID as an argument;
            // here the parent is the process.
            metadata = factory.createComplexMetadataObject(objectStore, null, "", "TransformationStep", process.getFQID().substring(0, 8), null);
            TransformationStep transformationStep = (TransformationStep) metadata;
            transformationStep.setName("");
            transformationStep.setDesc("");
            transformationStep.setTransformRole("PROCESS");
            // The step is linked into the process first, then its transformation and deployed
            // component are hung beneath it in turn.
            process.getSteps().add(transformationStep);

            // The transformation takes its argument from the step's FQID, and the component below
            // does the same, so the chain is process, step, transformation, component.
            Transformation transformation = (Transformation) factory.createComplexMetadataObject(objectStore, null, "", "Transformation", metadata.getFQID().substring(0, 8), null);
            transformation.setName("Foundation Services: EBS Process Step Transformation");
            transformation.setDesc("Used by EventBrokerService process flow management.");
            transformation.setTransformRole("PROCESS");
            transformationStep.getTransformations().add(transformation);

            component = (DeployedComponent) factory.createComplexMetadataObject(objectStore, null, "", "DeployedComponent", metadata.getFQID().substring(0, 8), null);
            component.setName("Foundation Services: EBS Process Step Java Class location");
            component.setDesc("Used by EventBrokerService process flow management.");
            component.setClassIdentifier("");
            transformation.getComputeLocations(false).add(component);

            dimension = new Dimension(NODE_WIDTH, NODE_HEIGHT);
            color = new Color(COLOR_NODE_RED, COLOR_NODE_GREEN, COLOR_NODE_BLUE);
          }
          else if (nodeType.equals("message"))
          {
            // A message is a TextStore added to the process's transformation targets instead of
            // its steps.
            metadata = factory.createComplexMetadataObject(objectStore, null, "", "TextStore", process.getFQID().substring(0, 8), null);
            TextStore textStore = (TextStore) metadata;
            textStore.setName("");
            textStore.setDesc("");
            process.getTransformationTargets().add(textStore);

            // Each message gets a REQUIRED property with default "1", typed by a PropertyType
            // named "Boolean" whose SQL type is JDBC BIT.
            requiredProperty = (Property) factory.createComplexMetadataObject(objectStore, null, "", "Property", metadata.getFQID().substring(0, 8), null);
            requiredProperty.setName("Foundation Services: EBS Process Message REQUIRED Property");
            requiredProperty.setDesc("Used by EventBrokerService process flow management.");
            requiredProperty.setPropertyName("REQUIRED");
            requiredProperty.setDefaultValue("1");
            textStore.getProperties().add(requiredProperty);

            PropertyType propertyType = (PropertyType) factory.createComplexMetadataObject(objectStore, null, "Boolean", "PropertyType", metadata.getFQID().substring(0, 8), null);
            propertyType.setSQLType(Types.BIT);
            requiredProperty.setOwningType(propertyType);

            shape = 5;
            dimension = new Dimension(MESSAGE_WIDTH, MESSAGE_HEIGHT);
            color = new Color(0, COLOR_MESSAGE_GREEN, COLOR_MESSAGE_BLUE);
          }

          // When configure returns false, or no object was built, nothing is committed and the
          // document is left unchanged.
          if (metadata != null && configure(metadata))
          {
            // Commit our changes
            objectStore.updatedMetadataAll();

            // Look up the committed objects in the main repository
            if (metadata instanceof TransformationStep)
            {
              // The committed objects are re-fetched by FQID from the main repository so the
              // ProcessNode refers to repository objects rather than the store disposed below.
              TransformationStep transformationStep = (TransformationStep) repository.getObject(metadata.getFQID());
              DeployedComponent deployedComponent = (DeployedComponent) repository.getObject(component.getFQID());
              processNode = new ProcessNode(transformationStep);
              processNode.setLocation(deployedComponent);
            }
            else if (metadata instanceof TextStore)
            {
              TextStore textStore = (TextStore) repository.getObject(metadata.getFQID());
              Property addedRequiredProperty = (Property) repository.getObject(requiredProperty.getFQID());
              processNode = new ProcessNode(textStore);
              processNode.setRequiredProperty(addedRequiredProperty);
            }

            // The label is the name of the scratch object after the wizard, and the primitive is
            // placed at the drop point.
            ProcessVisualNode visualNode = new ProcessVisualNode(dtde.getLocation(), // the primitive's location
                    dimension, // the primitive's size
                    shape, // the shape type
                    metadata.getName(), // the primitive's label
                    color, // the primitive's default color
                    processNode // the ProcessNode reference
                    );
            visualNode.setView(_view);
            document.addPrimitive(visualNode);
            // Marks the document as modified so its changed flag reports unsaved edits.
            document.setChanged(true);
          }
          
          // The scratch store is released once the wizard has been handled, whether or not
          // anything was committed.
          objectStore.dispose();
          
          dtde.dropComplete(true);
        }
        else
        {
          dtde.dropComplete(false);
        }
      }
      catch (MdException mde)
      {
        exception = mde;
      }
      catch (IOException ioe)
      {
        exception = ioe;
      }
      catch (UnsupportedFlavorException ufe)
      {
        exception = ufe;
      }
      finally
      {
        // An MdException, IOException or UnsupportedFlavorException from any step is shown to the
        // user and the drop is reported as failed.
        if (exception != null)
        {
          MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
          dtde.dropComplete(false);
        }
      }
    }
  }

  /**
   * Loads the class named by this package plus getCMetadataType() plus "View"; for a
   * TransformationStep that is TransformationStepView. The class must be a WorkspaceOMAView with a
   * public int constructor, which is called with 0. Every tab of the view becomes a wizard page,
   * and the method returns true only when the dialog's return value is not 2. Reflection and
   * remote failures show a message and return false.
   */
  private boolean configure(CMetadata metadata)
  {
    boolean retval = false;

    String wizardTitle = null;
    // The title depends on the metadata type; any type other than these two leaves it null.
    if (metadata instanceof TransformationStep)
      wizardTitle = RB.getStringResource("ProcessDnDAdapter.process.node.wizard.title.txt");
    else if (metadata instanceof TextStore)
      wizardTitle = RB.getStringResource("ProcessDnDAdapter.process.message.wizard.title.txt");

    WAWizardDialog dialog = new WAWizardDialog(_view.getFrame(), wizardTitle, true);
    Exception exception = null;

    try
    {
      String className = "com.ralnoro.console.plugins.services." + metadata.getCMetadataType() + "View";
      Class clazz = Class.forName(className);
      Class[] classes =
      { Integer.TYPE };
      Object[] objects =
      { new Integer(0) };
      Constructor constructor = clazz.getConstructor(classes);
      WorkspaceOMAView view = (WorkspaceOMAView) constructor.newInstance(objects);

      // Binds the uncommitted object to the view so that edits made in the tabs apply to it before
      // drop commits.
      view.setMetadata((Root) metadata);
      WAPropertyTabGroup tabGroup = view.createView();

      String iconFileName = NodeProcess.getIconFileName();
      Icon icon = NodeProcess.getIcon(48, false);

      // Each tab in the group becomes a wizard page that shares the wizard title and the 48-pixel
      // process icon.
      int tabCount = tabGroup.getTabCount();
      for (int i = 0; i < tabCount; i++)
      {
        WAPropertyTab tab = tabGroup.getTabAt(i);
        dialog.addTab(wizardTitle, tabGroup.getTitleAt(i), tab, iconFileName, icon);
      }

      WindowUtil.center(dialog);
      dialog.setVisible(true);
      // If the user clicked cancel then don't save it.
      if (dialog.getReturnValue() != 2)
        retval = true;
    }
    catch (IllegalArgumentException iae)
    {
      exception = iae;
    }
    catch (ClassNotFoundException cnfe)
    {
      exception = cnfe;
    }
    catch (NoSuchMethodException nsme)
    {
      exception = nsme;
    }
    catch (IllegalAccessException iae)
    {
      exception = iae;
    }
    catch (InstantiationException ie)
    {
      exception = ie;
    }
    catch (InvocationTargetException ite)
    {
      exception = ite;
    }
    catch (RemoteException re)
    {
      // Remote errors use their own message helper and leave exception null, so the finally block
      // does not show a second message.
      MessageUtil.displayRemoteExceptionMessage(re);
    }
    finally
    {
      if (exception != null)
      {
        MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
      }
    }

    return retval;
  }
}
