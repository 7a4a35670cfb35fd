package com.ralnoro.graphics.sganno;
import com.ralnoro.graphics.sg.ui.ColorGrabber;
import com.ralnoro.graphics.sg.ui.SGDialog;
import com.ralnoro.graphics.sg.ui.SimpleTextCustomizerPanel;
import com.ralnoro.graphics.sg.util.GraphFileFilter;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Annotate implements MouseMotionListener, MouseListener,
                                 AnnotatePropertyChangeListener, UnDoable, ActionListener {
  Vector drawables = new Vector();
  BaseAnnotatable graph;

  /**
   * the drawing type.
   */
  private int drawType = -1;
  private ATextStyle textStyle;
  private AMarkerStyle markerStyle;
  private AnnotateElement curElement = null;
  private Document dom;
  private Element annoElem;

  private HashMap elemToAnnotate = new HashMap();

  SGActionListener sgActionListener;
  private AnnotateList selectionList = new AnnotateList();

  // save the group info
  private Group curGroup = null;  //assume one graphic can be tagged with one group only.

  private boolean imageAttachToDataEnabled = false;

  private String lastPath = null;

  private JComponent container;
  private ColorGrabber colorGrabber = null;
  private TreeSet imageFileList = new TreeSet();

  private int moveType = -1;

  // the last action prior to invoking an action requiring a Dialog
  private Object lastAction = null;

  private boolean eventsEnabled = true;

  private void addGOtoMenu(JPopupMenu pm) {
    pm.addSeparator();

    String label = RB.getStringResource("Annotate.", "grouping.txt");
    JMenu menu = new JMenu(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    menu.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    menu.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    // Grouping commands are enabled only in the group popup, and ordering commands only in the
    // other popups.
    menu.setEnabled(pm == groupPM);
    pm.add(menu);

    label = RB.getStringResource("Annotate.", "group.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    // Both items start disabled, and nothing in this method enables them.
    mi.setEnabled(false);
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        group();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "ungroup.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.setEnabled(false);
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ungroup();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "order.txt");
    menu = new JMenu(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    menu.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    menu.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    menu.setEnabled(pm != groupPM);
    pm.add(menu);

    label = RB.getStringResource("Annotate.", "btFront.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveToFront();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "stBack.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveToBack();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "bForward.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveForward();
      }
    });
    menu.add(mi);

    label = RB.getStringResource("Annotate.", "sBackward.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveBackward();
      }
    });
    menu.add(mi);
  }

  // inserts text into the current element, or places the caret in its existing text
  private void insertText(Component component) {
    // Text editing needs exactly one current element; with several elements selected, nothing
    // happens.
    if (curElement == null || selectionList.size() > 1) {
      return;
    }
    // reset
    moveType = -1;
    component.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    // An element without text gets a fresh text insertion; an element that already has text only
    // gets a caret.
    if (curElement.getText() == null) {
      curElement.insertText(component);
    } else { // only setting the caret
      curElement.setCaretOn(component, true);
    }
    onText = true;
  }

  JPopupMenu textPM;
  JPopupMenu groupPM;

  private void createTextPopupMenu() {
    textPM = new JPopupMenu();
    addCCPtoMenu(textPM);

    textPM.addSeparator();
    String label = RB.getStringResource("Annotate.", "font.txt");
    JMenuItem mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        askAndSaveFontAttrs();
      }
    });
    textPM.add(mi);
    addGOtoMenu(textPM);
    textPM.addSeparator();
    label = RB.getStringResource("Annotate.", "annotationProperties.txt");
    mi = new JMenuItem(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(label));
    mi.setMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(label));
    mi.setDisplayedMnemonicIndex(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(label));
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        askAndSaveAnnoAttrs();
      }
    });
    textPM.add(mi);
    addGlobalMenu(textPM);
  }

  JPanel savedPanel = null;
  String savedTitle = null;

  void askAndSaveFontAttrs() {
    // The loop walks up the parents to find the enclosing JFrame used as the dialog owner; null is
    // passed when there is none.
    Container frame = container instanceof Container? container : container.getParent();
    while (frame != null && !(frame instanceof JFrame)) {
      frame = frame.getParent();
    }

    JFrame parent = frame != null? (JFrame) frame : null;

    // get the last action prior to invoking an action requiring a Dialog
    lastAction = sgActionListener != null ? sgActionListener.getLastAction() : null;

    SimpleTextCustomizerPanel panel = new SimpleTextCustomizerPanel(curElement, colorGrabber);

    // A result of -1 means the dialog was left open while the colour grabber is in use; the panel
    // and title are kept so the dialog can be reopened when a colour is picked.
    int result = SGDialog.showInputDialog(parent, RB.getStringResource("Annotate.", "fontChooser.txt"), panel);
    if (result == -1) {
      savedPanel = panel;
      savedTitle = RB.getStringResource("Annotate.", "fontChooser.txt");
      colorGrabber.addActionListener(this);
      colorGrabber.setLastListener(this);
      return;
    }

    // 0 applies the change; any other result undoes every action recorded after lastAction,
    // including those made while the dialog was open.
    if (result == 0) {
      updateFormatToolBar();
    }
    else {
      // undo and discard other dialog related actions.
      if (lastAction != null) {
        sgActionListener.undoAndDiscardActionsUpto(lastAction);
      }
    }
  }

  /**
   * The source decides what changed: a list replaces the selection, a group selects that group
   * alone, and an element event adds, deletes or restores a single element.
   */
  public void propertyChange(PropertyChangeEvent pce) {
    Object source = pce.getSource();
    if (source instanceof AnnotateList) {
      curGroup = null;
      selectionList = (AnnotateList) source;

      // The first entry of the list becomes the current element; when it is a group, the group's
      // first member is used instead.
      Object obj = selectionList.get(0);
      if (obj instanceof AnnotateElement) {
        curElement = (AnnotateElement) obj;
      }
      else {
        curGroup = (Group) obj;
        curElement = (AnnotateElement) curGroup.getAllMembers().get(0);
      }
    }
    else if (source instanceof Group) {
      curGroup = (Group) source;
      _resetSelectionList();
      curElement = null;
    }
    else if (source instanceof AnnotateElement) {
      String name = pce.getPropertyName();
      curGroup = null;
      _resetSelectionList();

      AnnotateElement ae = (AnnotateElement) source;
      if ("undo".equals(name)) {
        curElement = ae;
      }
      else if ("add".equals(name)) {
        // Checking the index first keeps an element from being drawn twice when "add" is fired
        // again for it.
        if (drawables.indexOf(ae) == -1) {
          // the event may be fired again for an element that is already drawn
          drawables.add(ae);
        }
        curElement = ae;
      }
      else if ("delete".equals(name)) {
        // On delete, the element's XML node is detached from its parent so the saved document no
        // longer holds it.
        if (drawables.indexOf(ae) != -1) {
          Element celem = ae.elem;

          if (celem != null && celem.getParentNode() != null)
          {
            Node pelem = celem.getParentNode();
            pelem.removeChild(celem);
          }

          drawables.remove(ae);
        }
        curElement = null;
      }
      else if ("caretOn".equals(name) && source instanceof TextElement) {
        String text = ((AnnotateElement) source).getText();
        if (text == null || text.length() == 0) { //clear the empty text element
          if (drawables.indexOf(ae) != -1) {
            Element celem = ae.elem;

            if (celem != null && celem.getParentNode() != null)
            {
              Node pelem = celem.getParentNode();
              pelem.removeChild(celem);
            }

            drawables.remove(ae);
          }
          curElement = null;
        }
      }
    }

    // A selected element's group, if any, becomes the current group, so group menu items see it.
    if (curElement != null) {
      curGroup = getGroup(curElement.getGroup());
    }

    fireChangeEvent();

    // The change event is always fired, but toolbar updates and the repaint are skipped while
    // events are disabled.
    if (!eventsEnabled) return;

    // The format toolbar is enabled only for a single selection that is either a group or an
    // element that allows formatting.
    if (selectionList.size() <= 1 &&
        (curGroup != null ||
         ((curElement != null) && curElement.isFormattingEnabled()))) {

      updateFormatToolBar();
    }
    else {
      disableFormatToolBar();
    }

    graph.annotateRepaint();
  }

  /**
   * writes annotation XML to the specified output stream.
   * @param fos the output stream or <code>null</code> to write to standard output.
   * @return the output stream for further processing
   */
  public FileOutputStream save(FileOutputStream fos) {
    try {
      TransformerFactory tFactory = TransformerFactory.newInstance();
      Transformer transformer = tFactory.newTransformer();

      DOMSource source = new DOMSource(dom);
      // A null stream sends the XML to standard output, and the stream passed in is returned
      // unclosed.
      StreamResult result = fos == null? new StreamResult(System.out) : new StreamResult(fos);
      transformer.transform(source, result);
    }
    catch (TransformerConfigurationException tce) {
      Throwable x = tce;
      // The cause wrapped by the transformer exception is printed when there is one, and failures
      // are printed rather than thrown.
      if (tce.getException() != null) {
        x = tce.getException();
      }

      x.printStackTrace();
    }
    catch (TransformerException te) {
      Throwable x = te;
      if (te.getException() != null) {
        x = te.getException();
      }

      x.printStackTrace();
    }

    return fos;
  }


  private static final GraphFileFilter filter = new GraphFileFilter(10);

  private boolean imageElementCreated = false;
  private JToggleButton select;

  /**
  * Allows the user to select an image file and adds it to the graph at the given position.
  * The full path to the image will be added to the image file list.
  */
  public void addImage(JFileChooser fc, Point pos, String parent) {
    // The parent argument is ignored; the graph ID is worked out again from the position.
    addImage(fc, pos);
  }

  public void addImage(JFileChooser fc, Point pos) {
    if (fc == null) {
      fc = new JFileChooser();
      fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fc.setMultiSelectionEnabled(false);
      fc.setAcceptAllFileFilterUsed(false);
    }

    if (lastPath != null) {
      fc.setCurrentDirectory(new File(lastPath));
    }

    // Filters are reset on every call because a caller may pass its own chooser, so only the graph
    // image filter is offered.
    fc.resetChoosableFileFilters();
    fc.setAcceptAllFileFilterUsed(false);
    fc.addChoosableFileFilter(filter);
    fc.setDialogTitle(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.", "image.txt")));

    int returnVal = fc.showOpenDialog(null);

    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
      String imagepath = file.getAbsolutePath();
      // imageFileList is a TreeSet, so adding the same path again has no effect.
      imageFileList.add(imagepath);

      drawType = -1;
      curElement = null;

      imageFileList.add(imagepath);

      int x = (int) pos.getX();
      int y = (int) pos.getY();

      // A graph ID is only looked up for a positive position inside an Annotatable graph, and only
      // while image attachment to data is enabled.
      String parent = imageAttachToDataEnabled && graph instanceof Annotatable && x > 0 && y > 0 ?
                        ((Annotatable) graph).getGraphIDAt(x, y) : null;
      if (parent != null) {
        Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
        // The element is attached to data only when the point also falls inside that graph's data
        // bounding box; otherwise it is anchored to the layer.
        if (!r.contains(x, y)) {
          parent = null;
        }
      }

      // The element is built, finished, drawn, mapped from its DOM element, and then reported to
      // the action listener so the add can be undone; firing "add" last lets listeners see a
      // complete element.
      ImageElement ie = new ImageElement(this, graph, pos, annoElem, parent, imagepath);
      ie.finish();
      drawables.add(ie);
      graph.annotateRepaint();
      ie.addPropertyChangeListener(this);
      Element ae = ie.getElement();
      elemToAnnotate.put(ae, ie);
      if (sgActionListener != null) {
        ie.addActionListener(sgActionListener);
        sgActionListener.actionPerformed(new SGActionEvent(this, ae));
      }
      lastPath = imagepath;
      imageElementCreated = true;
      firePropertyChange("add", null, ie);
    }
  }

  public void addMarker(int x, int y) {
    _addMarker(x, y);
  }

  private AnnotateElement _addMarker(int x, int y) {
    drawType = -1;
    if (select != null) {
      select.setSelected(true);
    }
    curElement = null;

    // Markers always try to attach to the graph element under the point, whatever the image
    // attachment setting is.
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y)) {
        parent = null;
      }
    }
    MarkerElement me = new MarkerElement(this, graph, new Point(x, y), annoElem, parent, markerStyle);
    // The marker takes the current text style as well as the marker style it was built with.
    me.setStyle(textStyle);
    me.finish();
    drawables.add(me);
    graph.annotateRepaint();

    me.addPropertyChangeListener(this);
    Element ae = me.getElement();
    elemToAnnotate.put(ae, me);
    if (sgActionListener != null) {
      me.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    firePropertyChange("add", null, me);

    return me;
  }

  private String imagePath = null;
  private boolean onText = false;

  public void addImage() {
    AnnotateElement ae = _addImage(-1, -1);

    // When data attachment is off, an element that came back anchored to data is detached and no
    // longer clipped outside the data area.
    if (ae != null && ae.isAnchorAttachedToData() && !imageAttachToDataEnabled) {
      curElement = ae;
      curElement.setClipOutsideDataOn(false);
      curElement.setAnchorAttachedToData(false);
    }
  }

  public void addImage(int x, int y) {
    _addImage(x, y);
  }

  private AnnotateElement _addImage(int x, int y) {
    drawType = -1;
    if (select != null) {
      select.setSelected(true);
    }

    if (imagePath == null) {
      imagePath = getImagePath();
    }

    if (imagePath != null) {
      curElement = null;

      // This cast assumes graph is an Annotatable whenever image attachment to data is enabled.
      String parent = imageAttachToDataEnabled ?
                      ((Annotatable) graph).getGraphIDAt(x, y) : null;

      if (parent != null) {
        Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
        if (!r.contains(x, y)) {
          parent = null;
        }
      }

      ImageElement ie;

      // The pair (-1, -1) is the sentinel used by addImage(): the image is decoded here so its
      // size can centre it on the annotation layer before the element is built.
      if (x == -1 && y == -1) {
        File f = new File(imagePath);
        ImageInputStream imageInput = null;

        try {
          imageInput = new FileImageInputStream(f);
          Iterator it = ImageIO.getImageReaders(imageInput);
          // ImageIO may offer several readers for one stream; the loop keeps the last one
          // returned, and an empty iterator means the file is not a recognised image, so nothing
          // is added.
          if (!it.hasNext()) { // not a valid image
            return null;
          }

          ImageReader reader = null;
          while (it.hasNext()) { // read until the last one. 
            reader = (ImageReader) it.next();
          }

          reader.setInput(imageInput);
          Image image = reader.read(0);

          reader.dispose();

          imageInput.close();

          // set the default position to the center of the annotation layer
          Dimension d = graph.getAnnotationSize();
          int imwidth = image.getWidth(null);
          int imheight = image.getHeight(null);
          if (imwidth > 0 && imheight > 0) {
            // Centring example: a 400x300 layer and a 100x50 image give x = 200 - 50 = 150 and y =
            // 150 - 25 = 125; an image larger than the layer is clamped to 0 rather than going
            // negative.
            x = Math.max(0, d.width / 2 - imwidth / 2);
            y = Math.max(0, d.height / 2 - imheight / 2);
          }
          else {
            // A non-positive width or height falls back to the top-left corner.
            x = 0; y = 0;
          }

          // The parent is looked up again because the position changed; the lookup done before the
          // sentinel check used (-1, -1).
          parent = imageAttachToDataEnabled ?
                   ((Annotatable) graph).getGraphIDAt(x, y) : null;

          if (parent != null) {
            Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
            if (!r.contains(x, y)) {
              parent = null;
            }
          }

          ie = new ImageElement(this, graph, new Point(x, y), annoElem, parent, imagePath, image);
        }
        catch (Exception e) {
          System.out.println(e.getMessage());
          imagePath = null;
          return null;
        }
      }
      else {
        ie = new ImageElement(this, graph, new Point(x, y), annoElem, parent, imagePath);
      }

      imageFileList.add(imagePath);

      ie.setStyle(textStyle);
      ie.finish();

      drawables.add(ie);
      graph.annotateRepaint();

      ie.addPropertyChangeListener(this);
      Element ae = ie.getElement();
      elemToAnnotate.put(ae, ie);

      if (sgActionListener != null) {
        ie.addActionListener(sgActionListener);
        sgActionListener.actionPerformed(new SGActionEvent(this, ae));
      }
      firePropertyChange("add", null, ie);

      // Clearing imagePath after a successful add means each image insertion asks for a new path
      // unless one is set beforehand.
      imagePath = null;
      onText = false;

      return ie;
    }

    return null;
  }
}
