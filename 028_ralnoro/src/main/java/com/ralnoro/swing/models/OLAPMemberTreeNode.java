package com.ralnoro.swing.models;

import com.ralnoro.dataselectors.LabeledStringValueInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * OLAPMemberTreeNode is a DefaultMutableTreeNode used to model OLAP data
 * represented by an OLAPDataSetInterface, an AxisInterface or a TupleElementInterface.
 */
public class OLAPMemberTreeNode extends DefaultMutableTreeNode implements LabeledStringValueInterface {

  /**
   * Prefix of every resource key used by this class, such as "OLAPMemberTreeNode.rows.txt".
   */
  public static final String RB_KEY = "OLAPMemberTreeNode.";

  private Object value;

  private String label;



  /**
   * Constructs an OLAPMemberTreeNode with no parent or children.
   */
  OLAPMemberTreeNode() {
    super();
  }

  /**
   * Constructs an OLAPMemberTreeNode with no parent or children.
   * 
   * @param userObject an Object provided by the user that constitutes the node's data. 
   */
  public OLAPMemberTreeNode(Object userObject) {
    super(userObject);
  }
  
  /**
   * Constructs an OLAPMemberTreeNode with no parent or children.
   * 
   * @param userObject an Object provided by the user that constitutes the node's data. 
   * @param allowsChildren boolean, if true, node can have children
   */
  public OLAPMemberTreeNode(Object userObject, boolean allowsChildren) {
    super(userObject, allowsChildren);
  }


  /** 
   * Constructors 
   * @param model - OLAPDataSetInterface 
   */
  public OLAPMemberTreeNode(OLAPDataSetInterface model) 
  throws OLAPException {
    super(model);
    
    if (model != null) {
      this.setLabel(model.getCubeName());
      this.setValue(model);
    }
    
  }

  public OLAPMemberTreeNode(TupleElementInterface model) 
  throws OLAPException {
    super(model);
    
    if (model != null) {
      this.setLabel(model.getLabel());
      this.setValue(model);
    }
    
  }

  public OLAPMemberTreeNode(AxisInterface model) 
  throws OLAPException {
    super(model);
    
    if (model != null) {
      
      // Axis numbers without a matching key leave the label null, and toString then returns null.
      if (model.getAxisNumber() == 1)
        this.setLabel(RB.getStringResource(RB_KEY, "rows.txt"));
      
      else if (model.getAxisNumber() == 0)
        this.setLabel(RB.getStringResource(RB_KEY, "columns.txt"));
      
      else if (model.getAxisNumber() == -1)
        this.setLabel(RB.getStringResource(RB_KEY, "slicers.txt"));
      
      else if (model.getAxisNumber() == 2)
        this.setLabel(RB.getStringResource(RB_KEY, "pages.txt"));
      
      else if ( model.getAxisNumber() == 4)
        this.setLabel(RB.getStringResource(RB_KEY, "chapters.txt"));
      
      else if ( model.getAxisNumber() == 3)
        this.setLabel(RB.getStringResource(RB_KEY, "sections.txt"));

      this.setValue(model);
      
    }
    
  }
  
      
  /**
   * getLabel returns the label of this node.
   * @return the label of this node.
   */
  public String getLabel() {
    return label;
  }
  
  /**
   * getValue returns the value of this node as a String.
   * @return the value's string form, or null if there is no value.
   */
  public String getValue() {
      // The label is kept apart from the value; the value's text is only what toString of the
      // model gives.
      return this.value == null ? null : this.value.toString();
  }
  
  
  /**
   * setLabel sets the label
   * @param t the label.
   */
  public void setLabel(String t) {
    this.label = t;
  }
    
    
  /**
   * setValue sets the value
   * @param t the value.
   */
  public void setValue(Object t) {
    this.value = t;
  }

  public String toString() {
     return this.getLabel();
  }


  /**
   * Counts a member's distinct children without building nodes; any exception or a null element
   * gives 0.
   */
  public static int getChildCount(TupleElementInterface element) {
      int i = 0;
      try {
          if(element != null) {
              int minCoordinate = element.getMinimumCoordinate(); 
              int maxCoordinate = element.getMaximumCoordinate();  
              final TupleInterface[] tupleSlice =
                  element.getTuple()
                  .getAxis()
                  .getTuples(minCoordinate,(maxCoordinate - minCoordinate + 1));

              TupleElementInterface[] pivotedTupleElements =
                  element.getTuple()
                  .getElements(0, element.getTupleElementIndex()+1 );

              int pivotedTupleElementSpan = 0;
              for (int index=0; index<pivotedTupleElements.length; index++) {
                  pivotedTupleElementSpan += pivotedTupleElements[index].getSpan();
              }
        /** Duplicates not allowed on the tree recursion, just want members. **/
              final TupleElementInterface[] childElements =
                  OLAPMemberTreeNode.getTupleElementsForLevel(
                      pivotedTupleElementSpan,
                      tupleSlice,
                      false,
                      -1
                      );
              
              return  childElements.length;
          }
      }
      catch (Exception e) {
          /* Just return 0 */
      }
      return i;
  }
  
  /**
   * Retrieves the tuple elements found at a level of the given tuples.
   *
   * @param level the summed span of the elements before the wanted level; 0 gives the first element of each tuple
   * @param tuples: each tuple's element spans are summed, and the element
   * following the one where the sum equals level is returned
   * @param allowDups - true, duplicates can be returned.
   * @param numOfReturning - -1 for no limit, else limits how many tuples or elements are taken
   *
   */
  static TupleElementInterface[] getTupleElementsForLevel(
      final int level,
      final TupleInterface[] tuples,
      final boolean allowDups,
      final int numOfReturning) throws OLAPException {
    // Sized to the tuple count, which bounds the number of elements returned.
    final int arrsize = tuples.length;
    final List returning = new ArrayList(arrsize);
    final TupleElementInterface[] parentElements = new TupleElementInterface[arrsize];

    final List names = new ArrayList(arrsize);

    /** Quick reject, level 0 is parent elements */
    if (level == 0) {

      // A limit only applies when it is not -1 and is smaller than the number of tuples.
      final int maxchecker=(numOfReturning!=-1 && numOfReturning<tuples.length) ? numOfReturning : tuples.length ;
      TupleElementInterface te;
      for(int i=0;i<maxchecker;i++){
        /** Only add the parents, retrieve them from all tuples */
        te = tuples[i].getElements(0,1)[0];
        // Duplicates are found by name, so two elements with the same name count once.
        if (allowDups || (!allowDups && !(names.contains(te.getName()))) ) {
          returning.add(te);
          names.add(te.getName());
        }
      }

      final TupleElementInterface[] ret = new TupleElementInterface[returning.size()];
      System.arraycopy(returning.toArray(), 0, ret,0, returning.size());
      return ret;
    }

    //level is > 0, so begin processing the tuples
    TupleElementInterface[] elements;
    // With no limit, start far enough below -1 that the counter never ends the scan
    int childcounter = (numOfReturning==-1) ? -1*arrsize : 0;
    int elsize;
    for(int i=0;i<arrsize;i++){
      elements = tuples[i].getElements(0,-1);  /** Get this Tuple's elements */
      elsize = elements.length;

      /**
       * Note: Skipping last element grab ( get(elsize-1), because we want children of hierarchy
       * and last in tuple, if cross-joined, is the actual value, not the parent, or parents spans.
       */
      TupleElementInterface temp=null;
      int tempSpan =0;
      // The last element is skipped, since elements[j+1] must exist; a tuple with one element
      // gives nothing.
      for(int j=0;j<elsize-1 && childcounter <=numOfReturning;j++) {
        tempSpan+=elements[j].getSpan();
        // Spans 1 and 2 with level 3 match at the second element, and the third is returned.
        if ( tempSpan == level ) {
          temp=null;
          if (allowDups || (!allowDups && !(names.contains(elements[j+1].getName()))) ) {
            returning.add(elements[j+1]);
            names.add(elements[j+1].getName());
          }
          childcounter++;
          break; // Precise match, grab, add 1 to counter and break on
        } else if ( tempSpan > level ) {
          break;
        }
      }
    }
    final TupleElementInterface[] ret = new TupleElementInterface[returning.size()];
    System.arraycopy((TupleElementInterface[]) returning.toArray(new TupleElementInterface[0]), 0, ret,0, returning.size());
    return ret;
  }
}
