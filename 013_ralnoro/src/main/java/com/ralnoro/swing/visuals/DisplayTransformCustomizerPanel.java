package com.ralnoro.swing.visuals;

import com.ralnoro.RunningObjectTable;
import com.ralnoro.collection.SortedCollection;
import com.ralnoro.swing.models.ListModelAdapter;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.transforms.DisplayTransformInterface;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.transforms.TransformInterfaceEditor;
import com.ralnoro.util.transforms.Transforms;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DisplayTransformCustomizerPanel extends SwingCustomizerPanel implements ListSelectionListener, PropertyChangeListener, ActionListener {

  // Prefix for the resource bundle keys in this class.
  protected final static String RB_KEY = "DisplayTransformCustomizerPanel.";

  protected DisplayTransformInterface displayTransform;

  // GUI Elements
  protected JList inputList;
  protected JList outputList;
  protected JComboBox transformBox;

  //Object models
  protected ListModelAdapter inputModel;
  protected SortedCollection sortedSources;
  protected ListModelAdapter outputModel;
  protected DefaultComboBoxModel transformModel;
  protected SortedCollection sortedTargets;

  protected TransformInterfaceEditor editor;

  // This variable sets whether or not the transform or class being set was initiated by this GUI or another one.
  protected boolean settingClasses;
  protected boolean settingTransform;
  protected boolean madeVisible;

  protected boolean settingInputList;
  protected boolean settingOutputList;
  private int numberOfRegisteredTransforms;

  public DisplayTransformCustomizerPanel(String tabName) {
    super(tabName);
    setDefaultValues();
  }

  public DisplayTransformCustomizerPanel() {
    this(RB.getStringResource(RB_KEY,"displayTransformTabTitle.txt"));
  }

  public void setDefaultValues() {
    settingClasses = false;
    settingTransform = false;
    settingInputList = false;
    settingOutputList = false;
    // Captured once here and used by setTransformList to trim the editor's tag list. It is not
    // refreshed afterwards.
    numberOfRegisteredTransforms = Transforms.getRegisteredTransforms().length;
    madeVisible = false;
    createComponents();
  }

  protected void createComponents() {
    createMainPanel();
    createTransformContainer();
    add(transformContainer);
  }

  protected void createMainPanel() {
    setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
    AutoSizingGridLayout outerLayout = new AutoSizingGridLayout(1,1,5,5,true, true, true);
    setLayout(outerLayout);
  }

  protected JPanel transformContainer;

  // --------------------------------------------------------
  //   CONTAINER FOR SOURCE-TARGET, TARGET-TRANSFORM LISTSs
  // --------------------------------------------------------
  protected void createTransformContainer() {
    transformContainer = new JPanel();
    transformContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY,"displayTransformSelection.txt"),5,5,5,5));
    AutoSizingGridLayout layout = new AutoSizingGridLayout(0,2,5,5,true,true,true);
    layout.setColumnSpacePartitioner(new EqualSpacePartitioner(false));
    layout.setRemainderRow(2);
    transformContainer.setLayout(layout);
    createTransformContainerComponents();
  }

  protected void createTransformContainerComponents() {
    JLabel sourceLabel = new JLabel(RB.getStringResource(RB_KEY,"sourceClass.txt"));
    transformContainer.add(sourceLabel);
    JLabel targetLabel = new JLabel(RB.getStringResource(RB_KEY,"targetClass.txt"));
    transformContainer.add(targetLabel);

    inputList = new JList();
    inputList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane inputPane = new JScrollPane(inputList);
    transformContainer.add(inputPane);

    outputList = new JList();
    outputList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane outputPane = new JScrollPane(outputList);
    transformContainer.add(outputPane);

    Container container = new Container();
    container.setLayout(new AutoSizingGridLayout(2,1,5,5,true,true,true));
    JLabel selectTransform = new JLabel(RB.getStringResource(RB_KEY,"selectDisplayTransform.txt"));
    container.add(selectTransform);
    transformBox = new JComboBox();
    container.add(transformBox);
    transformContainer.add(container);
  }
//-----------------------------------------------------

  public void setObject(Object bean) {
    super.setObject(bean);
    if(bean instanceof DisplayTransformInterface) {
      displayTransform = (DisplayTransformInterface)bean;
      editor = new TransformInterfaceEditor();
      editor.setValue(displayTransform);
      editor.setBeanContainingProperty(bean);

      // Set the models for the widgets
      sortedSources = new SortedCollection(Transforms.getRegisteredSourceClasses(), new ClassComparator(), false);
      inputModel = new ListModelAdapter(sortedSources);
      inputList.setModel(inputModel);
      inputList.setCellRenderer(new ClassRenderer());

      sortedTargets = new SortedCollection(new ClassComparator(), false);
      outputModel = new ListModelAdapter(sortedTargets);
      outputList.setModel(outputModel);
      outputList.setCellRenderer(new ClassRenderer());

      transformModel = new DefaultComboBoxModel();
      transformBox.setModel(transformModel);

      // Must run before addLinks, so the initial selections fire no listener callbacks.
      synchronizeLists();
      addLinks();
    }
  }

  public void addLinks() {
    inputList.getSelectionModel().addListSelectionListener(this);
    outputList.getSelectionModel().addListSelectionListener(this);
    transformBox.addActionListener(this);
    com.ralnoro.beans.Util.addPropertyChangeListener(bean, this);
  }

  public void setVisible(boolean b) {
    // Runs the scroll-to-selection step only on the first show. madeVisible is reset when the
    // selected output cell still has zero width, so the step repeats on the next call.
    if (!madeVisible && (!this.isVisible())) {
      madeVisible = true;
      inputList.ensureIndexIsVisible(inputList.getSelectedIndex());
      outputList.ensureIndexIsVisible(outputList.getSelectedIndex());
      // The first time this panel is made visible the output list border may be there while the
      // list cells it contains have zero height/width.  So we need to make sure the cells heights are ok before we make
      // the customizer window visible.
      Rectangle rect = outputList.getCellBounds(outputList.getSelectedIndex(), outputList.getSelectedIndex());
      // A null rectangle means no selection or an invalid index. That case is treated as done.
      if (rect != null && rect.getWidth() == 0.0) {
        madeVisible = false;
      }
    }
    super.setVisible(b);
  }

  public void valueChanged(ListSelectionEvent event) {
    if (!settingClasses) {
      if (!inputList.getValueIsAdjusting() && (event.getSource() == inputList.getSelectionModel())) {
        try {
          // While this flag is set, the combo box changes below are ignored by actionPerformed.
          // Selecting a source clears the target and transform, and sets a null transform on the
          // bean.
          settingInputList = true;
          Object obj = inputList.getSelectedValue();
          outputList.clearSelection();
          transformBox.setSelectedIndex(-1);
          sortedTargets.removeAll();
          setTransformList();
          // A new source invalidates any earlier pairing, so the bean's transform is cleared
          // before the targets are refilled.
          setTransformOnBean(null);
          if (obj != null && obj instanceof Class) {
            Class cls = (Class)obj;
            sortedTargets.addItems(Transforms.getRegisteredSourceTransforms(cls).keys());
          }
        } finally {
          settingInputList = false;
        }
      } else if (!outputList.getValueIsAdjusting() && (event.getSource() == outputList.getSelectionModel())) {
        try {
          settingOutputList = true;
          Object obj1 = inputList.getSelectedValue();
          Object obj2 = outputList.getSelectedValue();
          transformBox.setSelectedIndex(-1);
          setTransformList();
          if (obj1 != null && obj1 instanceof Class && obj2 != null && obj2 instanceof Class) {
            Class cls1 = (Class)obj1;
            Class cls2 = (Class)obj2;
            // Only the looked-up transform's class name is added to the box after the tag list, so
            // it can be selected even if it is not a listed tag.
            TransformInterface transform = Transforms.lookupTransform(cls1, cls2);
            if (transform != null) {
              transformModel.addElement(transform.getClass().getName());
              transformBox.setSelectedItem(transform.getClass().getName());
              setTransformOnBean(transform);
            }
          }
        } finally {
          settingOutputList = false;
        }
      }
    }
  }

  /**
   * Handle ActionEvent from the transform combo box.
   */
  public void actionPerformed(ActionEvent evt) {
    // Each guard flag marks a change this panel is already making. Ignoring those events stops the
    // combo box, lists and bean property from updating each other in a loop.
    if (!settingTransform && !settingInputList && !settingOutputList && evt.getSource() == transformBox) {
      Object selectedItem = transformBox.getSelectedItem();
      if (selectedItem != null) {
        editor.setAsText(selectedItem.toString());
        try {
          settingTransform = true;
          setTransformOnBean((TransformInterface)editor.getValue());

          String name = RunningObjectTable.lookupComponentName(getCurrentTransform());
          // The lists are reset only when the chosen transform has a running-object name, or when
          // no transform was chosen. A plain class choice keeps the current source/target
          // selection.
          if (name != null || getCurrentTransform() == null) {
            setTransformList();
            setTransformSelected();
            try {
              // settingClasses stops valueChanged from reacting to this clearSelection. Otherwise
              // it would clear the transform just set on the bean.
              settingClasses = true;
              inputList.clearSelection();
              sortedTargets.removeAll();
            } finally {
              settingClasses = false;
            }
          }
        } finally {
          settingTransform = false;
        }
      }
    }
  }

  public void propertyChange(PropertyChangeEvent e) {
    // Transform changed on the Bean being customized.
    if (!settingTransform && !settingInputList && !settingOutputList && e.getSource() == bean &&
        e.getPropertyName().equals("displayTransform")) {
      synchronizeLists();
    }
  }

  /**
   * Helper method used to update the transform box and the class lists from the transform on the current Bean.
   */
  protected void synchronizeLists() {
    try {
      settingTransform = true;

      setTransformList();
      setTransformSelected();

      // If the bean holds a transform but selection still resolved to index 0, its class name is
      // appended to the box and selected through the editor's text. This covers transforms that
      // are not among the listed tags.
      if (getCurrentTransform() != null && transformBox.getSelectedIndex() == 0) {
        transformModel.addElement(getCurrentTransform().getClass().getName());
        transformBox.setSelectedItem(editor.getAsText());
      }
      // This must follow the box update. It sets settingClasses itself, so the list selections
      // made here do not fire valueChanged.
      setSourceAndTargetClasses(getCurrentTransform());

    } catch(Exception ex) {
      ex.printStackTrace();
    } finally {
      settingTransform = false;
    }
  }

  /**
   * Helper method used to get the transform on the current Bean.
   */
  protected TransformInterface getCurrentTransform() {
    return displayTransform.getDisplayTransform();
  }

  protected void setTransformList() {
    transformModel.removeAllElements();
    String[] transforms = editor.getTags();
    // Only the leading editor tags are listed; the last numberOfRegisteredTransforms entries are
    // dropped. For example, 7 tags with 4 registered transforms adds the first 3. The count is
    // read once in setDefaultValues, so transforms registered later shift this cut.
    int size = transforms.length - numberOfRegisteredTransforms;
    for (int i=0; i < size; i++) {
      transformModel.addElement(transforms[i]);
    }
  }

  /**
   * Helper method used to select the correct source and target class list items given the current transform.
   *
   */
  protected void setSourceAndTargetClasses(TransformInterface transform) {
    try {
      settingClasses = true;
      if (transform != null) {
        Enumeration classes;

        // Get the source classes that the display transform serves.  The first source class is selected and the
        // target list is filled with the target classes registered for it; then the registered transforms for that
        // source class are searched for one of the same class as the given transform, and its target class is selected.

        classes = Transforms.getRegisteredSourceClassesForTransform(transform);
        if (classes.hasMoreElements()) {
          String className = transform.getClass().getName();
          Class cls = (Class)classes.nextElement();
          inputList.setSelectedValue(cls, true);
          sortedTargets.removeAll();
          sortedTargets.addItems(Transforms.getRegisteredSourceTransforms(cls).keys());

          Hashtable table = Transforms.getRegisteredSourceTransforms(cls);
          Enumeration outputClassesEnum = table.keys();
          while(outputClassesEnum.hasMoreElements()) {
            Object outClass = outputClassesEnum.nextElement();
            Object obj = table.get(outClass);
            if (obj != null && obj.getClass().getName().equals(className)) {
              outputList.setSelectedValue(outClass, true);
              break;
            }
          }
        } else {
          inputList.clearSelection();
          sortedTargets.removeAll();
        }
      } else {
        inputList.clearSelection();
        sortedTargets.removeAll();
      }
    } finally {
      settingClasses = false;
    }
  }

  /**
   * Helper method used to set the transform on the current Bean.
   */
  protected void setTransformOnBean(TransformInterface transform) {
    // The bean is updated first, then the editor, so the editor's text matches what the bean
    // holds.
    displayTransform.setDisplayTransform(transform);
    editor.setValue(transform);
  }

  /**
   * Helper method used to select the correct transform in the transform box.
   */
  protected void setTransformSelected() {
    editor.setValue(getCurrentTransform());
    transformBox.setSelectedItem(editor.getAsText());
  }

  /**
   * Like removeNotify, this method is called when the customizer window this is in is closed.  Removes the
   * listeners added by addLinks.
   */
  public void customizerClosing() {
    inputList.getSelectionModel().removeListSelectionListener(this);
    outputList.getSelectionModel().removeListSelectionListener(this);
    transformBox.removeActionListener(this);
    com.ralnoro.beans.Util.removePropertyChangeListener(bean, this);
  }

  /**
   * Called by ClassRenderer and the ClassComparator.
   * @return a String indicating how this class is declared.
   */
  public static String getClassDeclaration(Class classObj) {
    // Interfaces get an "interface " prefix and other non-primitive types a "class " prefix.
    // Primitives keep the bare name. Both the renderer and the comparator use this text.
    String name = com.ralnoro.util.Util.getClassDeclaration(classObj);
    if (classObj.isInterface()) {
      name = new StringBuffer().append("interface ").append(name).toString();  //$NON-NLS-1$
    } else if (!classObj.isPrimitive()) {
      name = new StringBuffer().append("class ").append(name).toString();  //$NON-NLS-1$
    }
    return name;
  }

  /**
   * Comparator for comparing two Class objects.  If the objects are declared the same it returns 0, if not, it returns,
   * 1 or -1, to sort.  
   */
  class ClassComparator implements Comparator {
    /**
     * Ordering rules: a null first argument returns -1 before b is checked, so compare(null, null)
     * is -1. A non-Class argument sorts before a Class. Non-primitive classes sort before
     * primitives. Inside each group, order follows the declaration string, so all interfaces come
     * before classes.
     */
    public int compare(Object a, Object b) {
      if (a == null) {
        return -1;
      } else if (b == null) {
        return 1;
      } else if (a == b) {
        return 0;
      } else if (a instanceof Class) {
        if (b instanceof Class) {
          Class class1 = (Class)a;
          Class class2 = (Class)b;
          String aName = DisplayTransformCustomizerPanel.getClassDeclaration(class1);
          String bName = DisplayTransformCustomizerPanel.getClassDeclaration(class2);
          if (class1.isPrimitive()) {
            if (class2.isPrimitive()) {
              if (aName.equals(bName)) {
                return 0;
              } else if (aName.compareTo(bName) < 0) {
                return -1;
              } else {
                return 1;
              }
            } else {
              return 1;
            }
          } else if (class2.isPrimitive()) {
            return -1;
          } else {
            if (aName.equals(bName)) {
              return 0;
            } else if (aName.compareTo(bName) < 0) {
              return -1;
            } else {
              return 1;
            }
          }
        } else {
          return 1;  // b is not a Class
        }
      } else {
        return -1;  // a is not a Class
      }
    }
  }

  /**
   * Renderer for displaying Class objects in list fields.  This class uses DisplayTransformCustomizerPanel.getClassDeclaration()
   * to render the name of the class in the list cell.  Shows the names of interfaces in italics.
   */
  class ClassRenderer extends DefaultListCellRenderer {
    /**
     * Class values are turned into declaration text before the default rendering. Interfaces then
     * get an italic font based on the current font. Non-Class values are rendered unchanged.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      boolean isInterface = false;
      if (value instanceof Class) {
        if (((Class)value).isInterface()) {
          isInterface = true;
        }
        value = DisplayTransformCustomizerPanel.getClassDeclaration((Class)value);
      }
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      if (isInterface) {
        // The font is set again on every call, because the renderer component is reused across
        // cells.
        setFont(new Font(getFont().getFontName(), Font.ITALIC, getFont().getSize()));
      }
      return this;
    }
  }
}
