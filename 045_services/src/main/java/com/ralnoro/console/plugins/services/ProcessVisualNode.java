/*
 * Draws one ProcessNode of a process flow diagram as a shape and keeps its label and tooltip
 * matched to the node's metadata object. The constructor fixes the connection rule from the
 * metadata kind: a TransformationStep becomes a "StepNode" that accepts links only from
 * "MessageNode" nodes, and a TextStore is the reverse. The popup menu adds a properties item whose
 * action calls customize, which edits a copy of the metadata in a dialog. After the dialog is
 * accepted, or when a metadata event reaches MdObjectModified, the label and tooltip are
 * refreshed. setView must be called first, because the dialog takes its owner frame from _view.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.graphics.components.pfd.PFDDrawablePrimitive;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDShapeNode;
import com.ralnoro.graphics.components.pfd.PFDText;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceOMAView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A visual node that represents a node in the process flow.
 */
final class ProcessVisualNode
  extends PFDShapeNode
  implements MdObjectListener
{
  private static final long      serialVersionUID = 3544667373849557040L;
  /**
   * Transient, so after deserialization this stays null until setNode is called, and every method
   * that reads metadata goes through it.
   */
  private transient ProcessNode _node            = null;
  /**
   * Set to true only on the copies that cloneObject returns.
   */
  private boolean               _bCloned         = false;
  /**
   * Gives customize the owner frame for its dialog, and is the view that CustomAction passes to
   * customize.
   */
  private ProcessView           _view            = null;

  ProcessVisualNode()
  { }

  /**
   * Stores only the node; no node type, colour or tooltip is set up here.
   */
  ProcessVisualNode(ProcessNode node)
  {
    _node = node;
  }

  ProcessVisualNode(
    Point location, Dimension size, int shape, String name, Color color,
    ProcessNode node)
    throws MdException
  {
    super(location, size, shape, name);
    try
    {
      _node = node;
      // Metadata of any other kind leaves the node type and the supported source types as the
      // superclass set them.
      if (_node != null)
      {
        Object metadata = _node.getMetadataObject();
        if (metadata instanceof TransformationStep)
        {
          setNodeType("StepNode");
          setSupportedFromNodeTypes(
            new String[] { "MessageNode" });
        }
        else if (metadata instanceof TextStore)
        {
          setNodeType("MessageNode");
          setSupportedFromNodeTypes(
            new String[] { "StepNode" });
        }
      }
      PFDDrawablePrimitive drawable = getDrawable();
      drawable.getBrush().setColor(color);
      PFDText label = getLabel();
      if (label != null)
      {
        label.setMultiline(true);
        label.setSelectable(false);
      }
      if (node != null)
      {
        if (node.getMetadataObject() instanceof TransformationStep)
        {
          // A step's tooltip is its location's class identifier; a null or empty identifier leaves
          // the tooltip unset.
          String tip = node.getLocation().getClassIdentifier();
          if ((tip != null) && (tip.length() != 0))
            setToolTipText(tip);
        }
        else if (node.getMetadataObject() instanceof TextStore)
        {
          String tip = node.getRequiredProperty().getDefaultValue();
          if ((tip != null) && (tip.length() != 0))
          {
            // A required-property default of exactly "1" picks the required text, and any other
            // non-empty value picks the optional text.
            if (tip.equals("1"))
              setToolTipText(
                RB.getStringResource("ProcessVisualNode.required.tooltip.txt"));
            else
              setToolTipText(
                RB.getStringResource("ProcessVisualNode.optional.tooltip.txt"));
          }
        }
      }
    }
    catch (RemoteException re)
    {
      // RemoteException from the metadata calls is wrapped so callers see only the declared
      // MdException.
      throw new MdException(re);
    }
  }

  public Object cloneObject(Hashtable ht)
  {
    ProcessVisualNode n = null;
    try
    {
      PFDDrawablePrimitive drawable = getDrawable();
      PFDText label = getLabel();
      // Builds the copy through the full constructor, so the copy gets the same node type and
      // tooltip and shares the same _node and _view rather than copies of them.
      n = new ProcessVisualNode(
        drawable.getLocation(), drawable.getSize(), getShape(),
        label.getName(), drawable.getBrush().getColor(),
        _node);
      n.setView(_view);
      super.copyObject(n);
      n.setShape(getShape());
      n.setLabelPosition(getLabelPosition());
      n.setFlowDirection(getFlowDirection());
      n.setForceShowPorts(isForceShowPorts());
      n.setForceFixedAngleConnectionPorts(isForceFixedAngleConnectionPorts());
      n.setGradientColor(isGradientColor());
      drawable.copyObject(n.getDrawable());
      label.copyObject(n.getLabel());
      // Records each original-to-copy pair (node, drawable, label and ports 0 to 3) in ht, so a
      // caller holding the table can find the copy of each part.
      ht.put(this, n);
      ht.put(drawable, n.getDrawable());
      ht.put(label, n.getLabel());
      for (int i = 0; i < 4; i++)
        ht.put(getPort(i), n.getPort(i));
      n.setCloned(true);
    }
    catch (MdException me)
    {
      // cloneObject declares no checked exception, so MdException is rethrown unchecked.
      throw new IllegalArgumentException(me);
    }
    return (n);
  }

  void setNode(ProcessNode node)
  {
    _node = node;
  }

  ProcessNode getNode()
  {
    return (_node);
  }

  public CMetadata getMetadataObject()
  {
    return (_node.getMetadataObject());
  }

  void setCloned(boolean bCloned)
  {
    _bCloned = bCloned;
  }

  boolean isCloned()
  {
    return (_bCloned);
  }

  /**
   * Adds the show properties menu item to the inherited menu items.
   * @return the List of menu items.
   */
  public List getMenuItems()
  {
    // Adds a separator and then the properties item after the inherited items, in the list
    // returned by the superclass.
    List mis = super.getMenuItems();
    mis.add(new JPopupMenu.Separator());
    mis.add(new JMenuItem(new CustomAction()));
    return mis;
  }

  public void customize(PFDView view)
  {
    CMetadata metadata = _node.getMetadataObject();
    // With no metadata the inherited customize runs instead of the property dialog.
    if (metadata != null)
    {
      Exception ex = null;
      try
      {
        WAPropertyDialog dlg = new WAPropertyDialog(
          _view.getFrame(),
          Message.format(
            RB.getResources(),
            "ProcessVisualNode.dialog.title.fmt.txt",
            metadata.getName()),
          true);
        // The dialog edits a copy taken from a new object store built on the metadata's store, not
        // the live object itself.
        MdStore store  = metadata.getObjectStore();
        MdObjectStore os = store.getFactory().createObjectStore(
          store, this.getClass().getName());
        CMetadata objectClone = os.getObject(metadata.getFQID());
        dlg.setMetadataObject(objectClone);
        // The view class is found by name from the metadata type, so for example type
        // "TransformationStep" loads com.ralnoro.console.plugins.services.TransformationStepView.
        // That class needs a public no-argument constructor and must be a WorkspaceOMAView.
        String clazz = "com.ralnoro.console.plugins.services." +
                       metadata.getCMetadataType() + "View";
        Class viewClass = Class.forName(clazz);
        WorkspaceOMAView propertyView =
          (WorkspaceOMAView)viewClass.newInstance();
        propertyView.setMetadata((Root)objectClone);
        WAPropertyTabGroup tabGroup = propertyView.createView();
        WAPropertyTab extendedPropertyView;
        int n = tabGroup.getTabCount();
        for (int i = 0; i < n; i++)
        {
          extendedPropertyView = tabGroup.getTabAt(i);
          dlg.addTab(tabGroup.getTitleAt(i), extendedPropertyView);
        }
        dlg.pack();
        // The dialog opens at the first selected primitive's location, or at the view position
        // when nothing is selected.
        Point p = view.getViewPosition();
        PFDPrimitive[] prims = view.getSelectedPrimitives();
        if (prims.length > 0)
        {
          PFDPrimitive prim = prims[0];
          p = prim.getLocation();
        }
        dlg.setLocation(p);
        dlg.addComponentListener(new ComponentResizer(dlg));
        dlg.setResizable(true);
        dlg.setVisible(true);
        // Only a return value of 1 marks the document as changed and refreshes the label and
        // tooltip. Any other result leaves them as they were.
        if (dlg.getReturnValue() == 1)
        {
          if (view instanceof ProcessView)
          {
            ProcessView processView = (ProcessView)view;
            processView.getDocument().setChanged(true);
          }
          // The refresh reads the name and tooltip values from the original metadata object, not
          // the copy edited in the dialog.
          getLabel().setText(metadata.getName());
          if (metadata instanceof TransformationStep)
          {
            String tip =
              _node.getLocation().getClassIdentifier();
            if ((tip != null) && (tip.length() != 0))
              setToolTipText(tip);
          }
          else if (metadata instanceof TextStore)
          {
            String tip = _node.getRequiredProperty().getDefaultValue();
            if ((tip != null) && (tip.length() != 0))
            {
              if (tip.equals("1"))
                setToolTipText(RB.getStringResource(
                  "ProcessVisualNode.required.tooltip.txt"));
              else
                setToolTipText(RB.getStringResource(
                  "ProcessVisualNode.optional.tooltip.txt"));
            }
          }
        }
      }
      catch (ClassNotFoundException cnfe)
      {
        ex = cnfe;
      }
      catch (IllegalAccessException iae)
      {
        ex = iae;
      }
      catch (InstantiationException ie)
      {
        ex = ie;
      }
      catch (RemoteException re)
      {
        MessageUtil.displayRemoteExceptionMessage(re);
      }
      finally
      {
        // Errors from the reflective view loading are shown once here. RemoteException has its own
        // message in the catch above and leaves ex null.
        if (ex != null)
          MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
      }
    }
    else
      super.customize(view);
  }

  public void setView(ProcessView view)
  {
    _view = view;
  }

  /**
   * Inner class that allows us to install menu item for this node.
   */
  public class CustomAction
    extends AbstractAction
  {
    private static final long serialVersionUID = -1L;
    public CustomAction()
    {
      // The resource caption may carry a mnemonic marker: the name is shown without it, and a
      // mnemonic key is set only when the marker is found.
      String captionWithAccelerator = RB.getStringResource(
          "ProcessVisualNode.Action.Properties.Name.txt");
      putValue(  Action.NAME, Util.getLabelWithoutMnemonic(
                 captionWithAccelerator));
      int index = Util.getDisplayedMnemonicIndex(captionWithAccelerator);
      if (index > -1)
      {
        int accelFromLabel =
          Util.getDisplayedMnemonic(captionWithAccelerator);
        putValue(Action.MNEMONIC_KEY, new Integer(accelFromLabel));
      }
      putValue(Action.SMALL_ICON,
               Resources.getImageIcon(
                 RB.getStringResource("PropertySheet.image"), 16));
    }

    public void actionPerformed(ActionEvent ae)
    {
      customize(_view);
    }
  }

  /**
   * Called for metadata changes; the label and tooltip are set only when they differ from the
   * model, and both checks run on every event.
   */
  public void MdObjectModified(MdEvent event)
  {
    try
    {
      String nameModel = _node.getMetadataObject().getName();
      String nameView  = getLabel().getText();
      if (!nameView.equals(nameModel))
        getLabel().setText(nameModel);
      if (_node.getMetadataObject() instanceof TransformationStep)
      {
        nameModel = _node.getLocation().getClassIdentifier();
        nameView = getToolTipText();
        if ((nameView == null) || !nameView.equals(nameModel))
          setToolTipText(nameModel);
      }
      else if (_node.getMetadataObject() instanceof TextStore)
      {
        String tip = _node.getRequiredProperty().getDefaultValue();
        if ((tip != null) && (tip.length() != 0))
        {
          // Unlike the constructor, this sets the literal words "required" or "optional" rather
          // than resource text, and an empty or null default leaves the tooltip alone.
          nameModel = (tip.equals("1")) ? "required" : "optional";
          nameView = getToolTipText();
          if ((nameView == null) || !nameView.equals(nameModel))
            setToolTipText(nameModel);
        }
      }
    }
    catch (RemoteException re)
    {
      // A remote failure is passed to the workspace handler and not rethrown, so a partial refresh
      // can stay on screen.
      Workspace.handleRemoteException(re);
    }
  }

}
