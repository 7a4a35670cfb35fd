package com.ralnoro.awt;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.LayoutManager;

/**
 * A minimal lightweight container.
 * <p>Containers are components that contain other components in a hierarchy.
 *
 */
public class Container extends ContainerContainerComponent {  

	static final long serialVersionUID = -6113002819070609586L;

/**
 * Class-wide defaults shared by every Container; changing them affects all instances that read
 * them later.
 */
static  int defaultWidth = 248;
static  int defaultHeight =  124;
  public static int getDefaultWidth(){
    return(defaultWidth);
  }

  public static synchronized void setDefaultWidth(int newDefaultWidth) {
    defaultWidth = newDefaultWidth;
  }

  public static int getDefaultHeight(){
    return(defaultHeight);
  }

  
  public static synchronized void setDefaultHeight(int newDefaultHeight) {
    defaultHeight = newDefaultHeight;
  }
  
  /**  
   	*  This method provides access to the JavaBeans interface information.
  	*  @return ExtendedBeanInfo object containing all of the IDE metadata
   	*  for this JavaBean class.
   	*/
  public static ExtendedBeanInfo getExtendedBeanInfo () {
    // Only the Name property is described, and it is marked for experts.
    String propertyMetadata [][][] = {
	// Property Metadata
	{{"Name", "name"},{"Description",RB.getStringResource("Component.name.pd.txt")},{"Expert","true"}}
	} ;
	ExtendedBeanInfo ebi = new ExtendedBeanInfo ();
      ebi.defaultInputPropertyName = "";
      ebi.defaultOutputPropertyName = "";
      ebi.shortDescription = RB.getStringResource("Container.description.txt");
      ebi.propertyMetadata = propertyMetadata ;
    return ebi;
  }
  
  /** Construct a Container object.
      @see Container#Container(LayoutManager)
      */
  public Container() {
    initializeComponent();
  }
	
  /** Construct a Container object with the given layout manager.
	@param lm LayoutManager
        @see Container#Container()
      */
  public Container(LayoutManager lm){
    // Calls the no-argument constructor first so that initialization runs before the layout is
    // set, and the given manager replaces the one set during initialization.
    this();
    setLayout(lm);
  }
  


  /** Perform initialization of the default values.
     *
     */
  @Override
  public void setDefaultValues() {
    super.setDefaultValues();

    // Key events are turned on explicitly, since a lightweight component receives them only when
    // they are enabled.
    enableEvents(java.awt.AWTEvent.KEY_EVENT_MASK);
    // A null layout means children keep the bounds they are given.
    setLayout(null);

    setTransparent(true);
  }


}
