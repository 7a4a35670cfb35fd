package com.ralnoro.graphics.sganno;
import com.ralnoro.graphics.sg.util.GraphFileFilter;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.sg.util.Util;
import com.ralnoro.text.Message;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import org.w3c.dom.Element;

/**
 * Annotate interface for new drawing tools.
 */
public class Annotate implements MouseMotionListener, MouseListener, AnnotatePropertyChangeListener, UnDoable,
    ActionListener {
  Vector drawables = new Vector();

  BaseAnnotatable graph;

  private int drawType = -1;

  private AAreaStyle style;

  private ATextStyle textStyle;

  private AnnotateElement curElement = null;

  private Element annoElem;

  private HashMap elemToAnnotate = new HashMap();

  SGActionListener sgActionListener;

  private AnnotateList selectionList = new AnnotateList();

  private boolean imageAttachToDataEnabled = false;

  private String imagePath = null;

  private String lastPath = null;

  private boolean onText = false;

  private JComponent container;

  // paths of all images added
  private TreeSet imageFileList = new TreeSet();

  // only image files are offered in the file dialog
  private static final GraphFileFilter filter = new GraphFileFilter(10);

  private JToggleButton select;

  private String getImagePath() {
    String imagePath = null;
    JFileChooser fc = new JFileChooser();
    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fc.setMultiSelectionEnabled(false);
    fc.setAcceptAllFileFilterUsed(false);
    fc.addChoosableFileFilter(filter);
    // The chooser opens in the last chosen location; a null lastPath leaves the chooser's default
    // directory.
    if (lastPath != null) {
      fc.setCurrentDirectory(new File(lastPath));
    }
    fc.setDialogTitle(com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.",
        "image.txt")));
    int returnVal = fc.showOpenDialog(null);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
      if (!file.exists()) {
        String message = Message.format(RB.getStringResource("Annotate.", "noFileFound.fmt.txt"), file.getName());
        String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.",
            "image.txt"));
        returnVal = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION,
            JOptionPane.WARNING_MESSAGE);
        // On a missing file the user may pick again; the dialog reopens recursively until a valid
        // file is chosen or the user declines, which returns null.
        if (returnVal == JOptionPane.YES_OPTION)
          return getImagePath();
        return null;
      } else if (!filter.accept(file)) {
        String message = Message.format(RB.getStringResource("Annotate.", "badFile.fmt.txt"), file.getName());
        String title = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(RB.getStringResource("Annotate.",
            "image.txt"));
        returnVal = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION,
            JOptionPane.WARNING_MESSAGE);
        // A file the image filter rejects gets the same retry-or-cancel choice as a missing one.
        if (returnVal == JOptionPane.YES_OPTION)
          return getImagePath();
        return null;
      }
      imagePath = file.getAbsolutePath();
      // Remembers the selection so the next chooser starts from it.
      lastPath = imagePath;
    }
    // Null when the user cancels the chooser.
    return imagePath;
  }

  /**
   * set specified image path. This will not pop chooser dialog.
   * 
   * @param path
   *          null to popup image file chooser
   */
  public void setImagePath(String path) {
    // A null path opens the chooser; a cancelled chooser leaves imagePath null.
    if (path == null) {
      path = getImagePath();
    }
    imagePath = path;
  }

  /**
   * Add an ImageElement, in pixels. The parent argument is not used.
   */
  public void addImage(Image im, String imagepath, Point pos, String parent) {
	  // The parent argument is dropped; the parent is recomputed from the position.
	  addImage(im, imagepath, pos);
  }
  /**
   * Add an ImageElement, in pixels.
   */
  public void addImage(Image im, String imagepath, Point pos) {
    // Any drawing tool in progress is cancelled and no element stays current, so later typed text
    // does not go into an earlier element.
    drawType = -1;
    curElement = null;
    // Every image path ever added is recorded; the set drops duplicates and keeps them sorted.
    imageFileList.add(imagepath);
    int x = (int) pos.getX();
    int y = (int) pos.getY();
    // Attaching to a data region only happens when enabled, when the graph can map pixels to graph
    // IDs, and when both coordinates are positive; otherwise the image has no parent.
    String parent = imageAttachToDataEnabled && (graph instanceof Annotatable) && x > 0 && y > 0 ? ((Annotatable) graph).getGraphIDAt(
        x, y)
        : null;
    // The graph ID at a point is kept only if the point also lies inside that graph's data
    // bounding box; a hit outside it leaves the element unparented.
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    ImageElement ie = new ImageElement(this, graph, pos, annoElem, null, imagepath, im);
    ie.finish();
    lastPath = imagePath;
    drawables.add(ie);
    graph.annotateRepaint();
    ie.addPropertyChangeListener(this);
    Element ae = ie.getElement();
    // Maps the DOM element back to its drawable so later lookups by element reach the same object.
    elemToAnnotate.put(ae, ie);
    if (sgActionListener != null) {
      ie.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    // notify listeners that an element was added
    firePropertyChange("add", null, ie);
  }
  public void addImage(Image im, String imagepath, Object[] pos, String parent) {
	  addImage(im, imagepath, pos);
  }
  public void addImage(Image im, String imagepath, Object[] pos) {
    // Data-space coordinates need a graph that can convert them, so other graphs ignore the call
    // with no element added.
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    curElement = null;
    imageFileList.add(imagepath);
    // The position array must hold Double values in the first two slots; any other type causes a
    // ClassCastException. The values are truncated, not rounded, before the graph lookup.
    int x = ((Double) pos[0]).intValue();
    int y = ((Double) pos[1]).intValue();
    // Same parenting rule as the pixel variant: enabled, Annotatable graph, and strictly positive
    // coordinates.
    String parent = imageAttachToDataEnabled && (graph instanceof Annotatable) && x > 0 && y > 0 ? ((Annotatable) graph).getGraphIDAt(
        x, y)
        : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    ImageElement ie = new ImageElement(this, (Annotatable) graph, pos, annoElem, parent, imagepath, im);
    ie.finish();
    lastPath = imagePath;
    drawables.add(ie);
    graph.annotateRepaint();
    ie.addPropertyChangeListener(this);
    Element ae = ie.getElement();
    elemToAnnotate.put(ae, ie);
    if (sgActionListener != null) {
      ie.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    // notify listeners that an element was added
    firePropertyChange("add", null, ie);
  }

  /**
   * Add an rectangle, in data space
   */
  public void addRectangle(Object[] start, Object[] end, String parent) {
	  // The parent argument is dropped; the parent comes from the midpoint lookup instead.
	  addRectangle(start, end);
  }
  public void addRectangle(Object[] start, Object[] end) {
    // Data-space shapes require an Annotatable graph; otherwise the call adds nothing.
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    // Parenting is decided at the rounded midpoint of the two corners; for x values 10.0 and 15.0
    // the probe is at 13.
    int x = (int) Math.round((((Double) start[0]).doubleValue() + ((Double) end[0]).doubleValue()) / 2.);
    int y = (int) Math.round((((Double) start[1]).doubleValue() + ((Double) end[1]).doubleValue()) / 2.);
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new RectangleElement(this, (Annotatable) graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    // The newly created shape becomes the only selected element.
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    // finish is called after the element is registered in drawables and the element map, so
    // anything it triggers can already find it.
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      // The action listener is told about the new element's DOM node right after creation; without
      // a listener the element is still added, just not reported.
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }

  /**
   * Add an rectangle, in pixels
   */
  public void addRectangle(Point start, Point end, String parent) {
	  addRectangle(start, end);
  }
  public void addRectangle(Point start, Point end) {
    drawType = -1;
    // Integer division truncates the midpoint; for x values 10 and 15 the probe is at 12, one
    // pixel left of the data-space variant.
    int x = (start.x + end.x) / 2;
    int y = (start.y + end.y) / 2;
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new RectangleElement(this, graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }

  /**
   * Add an ellipse, in data space
   */
  public void addEllipse(Object[] start, Object[] end, String parent) {
	  addEllipse(start, end);
  }
  public void addEllipse(Object[] start, Object[] end) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    int x = (int) Math.round((((Double) start[0]).doubleValue() + ((Double) end[0]).doubleValue()) / 2.);
    int y = (int) Math.round((((Double) start[1]).doubleValue() + ((Double) end[1]).doubleValue()) / 2.);
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new EllipseElement(this, (Annotatable) graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
  }

  /**
   * Add an ellipse, in pixels
   */
  public void addEllipse(Point start, Point end, String parent) {
	  addEllipse(start, end);
  }
  public void addEllipse(Point start, Point end) {
    drawType = -1;
    // Rounded midpoint of the two corners, so x values 10 and 15 probe at 13.
    int x = (int) Math.round((start.getX() + end.getX()) / 2.);
    int y = (int) Math.round((start.getY() + end.getY()) / 2.);
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new EllipseElement(this, graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
  }

  /**
   * Add a line, in data space
   */
  public void addLine(Object[] start, Object[] end, String parent) {
	  addLine(start, end);
  }
  public void addLine(Object[] start, Object[] end) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    // Lines are parented by their start point rather than their midpoint.
    int x = ((Double) start[0]).intValue();
    int y = ((Double) start[1]).intValue();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new LineElement(this, (Annotatable) graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }

  /**
   * Add a line, in pixel
   */
  public void addLine(Point start, Point end, String parent) {
	  addLine(start, end);
  }
  public void addLine(Point start, Point end) {
    drawType = -1;
    int x = (int) start.getX();
    int y = (int) start.getY();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new LineElement(this, graph, start, end, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }

  /**
   * Add an arrow, in data space
   */
  public void addArrow(Object[] head, Object[] tail, String parent) {
	  addArrow(head, tail);
  }
  public void addArrow(Object[] head, Object[] tail) {
    if (!(graph instanceof Annotatable))
      return;
    drawType = -1;
    // Arrows are parented by the head point, where the arrow points.
    int x = ((Double) head[0]).intValue();
    int y = ((Double) head[1]).intValue();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new ArrowLineElement(this, (Annotatable) graph, head, tail, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }

  /**
   * Add an arrow, in pixel
   */
  public void addArrow(Point head, Point tail, String parent) {
	  addArrow(head, tail);
  }
  public void addArrow(Point head, Point tail) {
    drawType = -1;
    int x = (int) head.getX();
    int y = (int) head.getY();
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    curElement = new ArrowLineElement(this, graph, head, tail, annoElem, parent);
    curElement.setStyle(style);
    curElement.setStyle(textStyle);
    curElement.addPropertyChangeListener(this);
    _resetSelectionList();
    selectionList.add(curElement);
    drawables.add(curElement);
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    curElement.finish();
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    graph.annotateRepaint();
    // notify listeners that an element was added
    firePropertyChange("add", null, curElement);
  }

  /**
   * The parent argument is ignored; it is derived from pos.
   */
  public void addText(String text, Point pos, String parent) {
	  addText(text, pos);
  }

  /**
   * Add non editable text. Empty text starts text editing instead.
   */
  public void addText(String text, Point pos) {
    // Empty text means the user clicked to start a new text object, so the call goes to the
    // editing variant, which also inserts at a live caret.
    if (text.length() == 0) {
      addText(text, pos, true);
      return;
    } else if ((curElement != null) && curElement.isCaretOn()) {
      // insert the text at the caret of the element being edited
      String ct = curElement.getText();
      StringBuffer sb = new StringBuffer();
      if (ct != null && ct.length() > 0) {
        // The caret index splits the existing text, so the new text lands between the two halves;
        // with "abcd", caret 2 and "X", the result is "abXcd".
        int cp = curElement.caretPosition;
        if (cp > 0) {
          sb.append(ct.substring(0, cp));
        }
        sb.append(text);
        if (cp < ct.length()) {
          sb.append(ct.substring(cp));
        }
        text = sb.toString();
      }
      // The caret is moved to the end of the whole merged text, not just past the inserted part;
      // with "abXcd" it becomes 5. When the element had no text, the merged text is just the new
      // text.
      curElement.caretPosition = text.length();
      curElement.setText(text);
      return;
    }
    drawType = -1;
    curElement = null;
    int x = pos.x;
    int y = pos.y;
    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(x, y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(x, y))
        parent = null;
    }
    TextElement te = new TextElement(this, graph, pos, annoElem, parent, text);
    te.setStyle(style);
    te.setStyle(textStyle);
    drawables.add(te);
    graph.annotateRepaint();
    te.addPropertyChangeListener(this);
    Element ae = te.getElement();
    elemToAnnotate.put(ae, te);
    if (sgActionListener != null) {
      te.addActionListener(sgActionListener);
      sgActionListener.actionPerformed(new SGActionEvent(this, ae));
    }
    // notify listeners that an element was added
    firePropertyChange("add", null, te);
  }

  /**
   * Add editable text. If we reach here, user is trying to create a new text object.
   * @param editMode - if in text editing mode
   */
  public void addText(String text, Point pos, boolean editMode) {
    if (!editMode) {
      addText(text, pos);
      return;
    }
    if ((curElement != null) && curElement.isCaretOn()) {
      // insert the text at the caret of the element being edited
      String ct = curElement.getText();
      StringBuffer sb = new StringBuffer();
      if (ct != null && ct.length() > 0) {
        // Same caret split as the non-editing path: "abcd" with caret 2 and "X" gives "abXcd". If
        // the element has no text yet, the new text replaces it.
        int cp = curElement.caretPosition;
        if (cp > 0) {
          sb.append(ct.substring(0, cp));
        }
        sb.append(text);
        if (cp < ct.length()) {
          sb.append(ct.substring(cp));
        }
        text = sb.toString();
      }
      // The caret goes to the end of the merged text, so typing continues after the last character
      // rather than after the inserted part.
      curElement.caretPosition = text.length();
      curElement.setText(text);
      return;
    }

    String parent = graph instanceof Annotatable ? ((Annotatable) graph).getGraphIDAt(pos.x, pos.y) : null;
    if (parent != null) {
      Rectangle r = ((Annotatable) graph).getDataBoundingBox(parent);
      if (!r.contains(pos.x, pos.y))
        parent = null;
    }

    // The new element becomes curElement with its caret active, so later addText calls append to
    // it instead of creating more elements.
    curElement = new TextElement(this, graph, pos, annoElem, parent, text);
    curElement.setLineStyle(style);
    curElement.setFillColor(style.getFillColor());
    curElement.finish();
    insertText(container);
    curElement.addPropertyChangeListener(this);
    graph.annotateRepaint();
    drawables.add(curElement);
    // Switches the tool back to selection, so the next click selects rather than starts another
    // text object.
    select.setSelected(true);
    drawType = -1;
    Element ae = curElement.getElement();
    elemToAnnotate.put(ae, curElement);
    if (sgActionListener != null) {
      curElement.addActionListener(sgActionListener);
    }
    // The text-formatting state is set before the toolbar refresh so the toolbar reflects the
    // element being edited.
    onText = true;
    updateFormatToolBar();
    firePropertyChange("add", null, curElement);
  }

  public void addText(String text, Object[] pos, String parent) {
	  addText(text, pos);
  }

}
