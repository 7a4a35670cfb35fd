/*
 * Renders an expandable tree as one client-side JavaScript block in a servlet response. write
 * first fetches the pre-built node statements from the attached model. It then lets the base
 * transformation write its own output. Next it prints global settings taken from the bean
 * properties, a fixed library of Node functions, the model's node statements, and finally a
 * paintTree call on the model's root node. The setters only take effect if they are called before
 * write, because write reads the fields while printing. A model that implements
 * JSTreeNodesInterface must already be set; otherwise write fails before it prints anything.
 */
package com.ralnoro.servlet.beans.javascript;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.sasserver.jstree.JSTreeNodesInterface;
import com.ralnoro.servlet.beans.BaseTransformation;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Holds only display settings; the tree data comes from the model each time write runs, so one
 * instance renders whatever nodes the model holds at that moment.
 */
public class TreeControl
     extends BaseTransformation
	implements TreeControlInterface{
	/**
	 * Default shows icons; write turns icons off only when this equals NO_IMAGES (0).
	 */
	private int displayStyle       = IMAGES;
	/**
	 * Prefix glued directly onto every image file name in the script, with no separator added:
	 * "/img/" gives "/img/node.gif", while "/img" gives "/imgnode.gif". When it is null, write
	 * emits a single space as the prefix instead.
	 */
	private String imageLocation;
	/**
	 * Becomes the target attribute of every node anchor the script writes; write falls back to
	 * "_blank" when this is null.
	 */
	private String frame 			= "_blank";
	/**
	 * Printed into the script as the JavaScript literal true or false for useNodeTextAsAnchor,
	 * which makes paint wrap each node's text in its anchor.
	 */
	private boolean useTextAsLink  = false;
	/**
	 * Fully qualified name of the one interface the model must implement; write casts the model to
	 * that type.
	 */
	private static String[] requiredInterfacesString =
         {
             "com.ralnoro.sasserver.jstree.JSTreeNodesInterface"
         };
	/**
	 * Returns a new Vector on each call, but the array stored inside it is the shared static one.
	 */
	public Vector getRequiredInterfaces()
    {
    	Vector v = new Vector();
    	// addElement stores the array reference as a single element, so the Vector's size is 1
    	// however many names the array holds.
    	v.addElement(requiredInterfacesString);
        return v;
    }
	/**
	 * Default constructor; the control's name becomes "TreeControl".
	 */
	public TreeControl()
	{
		super();
		setName("TreeControl");
	}
	/**
	 * Same as the default constructor, but the caller's name is passed to setName.
	 */
	public TreeControl(String controlName)
	{
		super();
		setName(controlName);
	}
	public int getDisplayStyle()
	{
		return this.displayStyle;
	}
	/**
	 * Accepts any int; only NO_IMAGES changes the output, and every other value renders like
	 * IMAGES.
	 */
	public void setDisplayStyle(int style)
	{
		this.displayStyle = style;
	}
	public String getImagesLocation()
	{
		return this.imageLocation;
	}
	/**
	 * Pass a prefix that ends in a path separator, since write concatenates it directly with the
	 * image file names.
	 */
	public void setImagesLocation(String imageLocation)
	{
		this.imageLocation = imageLocation;
	}

	public boolean getUseTextAsLink()
	{
		return this.useTextAsLink;
	}
	/**
	 * Read by write, which prints the value as the useNodeTextAsAnchor flag in the script.
	 */
	public void setUseTextAsLink(boolean textAsLink)
	{
		this.useTextAsLink =  textAsLink;
	}
	public String getFrame()
	{
		return this.frame;
	}
	/**
	 * null is accepted and makes write fall back to "_blank".
	 */
	public void setFrame(String frm)
	{
		this.frame = frm;
	}

	 /**
	  * Output goes in a fixed order: base-class output, then one SCRIPT element holding the
	  * globals, the Node function library, the model's node statements and the paintTree call. The
	  * functions and globals come before the node statements so they exist when those statements
	  * run as the page parses. paintTree comes last so the root name it receives refers to
	  * something already defined.
	  */
	 public void write(PrintWriter out)
	 throws IOException
	 {
	 	// A missing model is reported as an IOException before any output, so the writer receives
	 	// nothing from this method in that case.
	 	ModelInterface mi = this.getModelInterface();

        if (mi==null){
            throw new IOException("Model not set");
        }
        // A model that does not implement JSTreeNodesInterface raises ClassCastException here,
        // also before anything is written.
        JSTreeNodesInterface model = (JSTreeNodesInterface) mi;
        StaticOrderedCollectionInterface collection = null;
        try{
	       // Node statements are fetched before writing begins, so an IOException from the model
	       // propagates unchanged and leaves the writer untouched by this method.
	       collection = model.getJSTreeNodes();
 	    }
 	    catch(IOException e){
        	   throw e;
        }
	    // Base-class output comes before the script element.
	    super.write(out);
	    // Opens the script element, which stays open until the final println; the two comment
	    // lines are JavaScript comments inside it.
	    out.println(
	    "<SCRIPT LANGUAGE=\"JavaScript\">\n"
	    +"//  Declare Global Variables \n"
	    +"//  Images used to construct \n");
        // The null test reads the field, but the printed value comes from getImagesLocation, so a
        // subclass overriding the getter changes the text but not the branch taken.
        if (imageLocation!=null){
        	out.println("imageLoc=\""+ getImagesLocation()+"\";");
	    }
	    else{
	    	// Without a location the prefix is a single space, so image sources come out like "
	    	// node.gif".
	    	out.println("imageLoc=\" \";");
	    }
	    // Declares the image file names, the anchor flag, and the registry arrayOfObjects with its
	    // counter numberOfObjects that createId fills. browserType starts at 0 and is set by
	    // paintTree before any node is initialized.
	    out.println( 
	      "blankImage = \"blank.gif\";\n"
	     +"lastNodeImage = \"lastNode.gif\";\n"
	     +"plusLastNodeImage = \"plusLastNode.gif\";\n"
	     +"minusLastNodeImage = \"minusLastNode.gif\";\n"
    	 +"vertLineImage = \"vertLine.gif\";\n"
	     +"nodeImage = \"node.gif\";\n"
		 +"plusNodeImage = \"plusNode.gif\";\n"
	     +"minusNodeImage = \"minusNode.gif\";\n"
  	     +"useNodeTextAsAnchor = "+getUseTextAsLink()+";   // Use the text description as a link\n"
	     +"arrayOfObjects = new Array;   // Array used to store all the objects\n"
	     +"numberOfObjects=0;            // Counter used to give the objects names\n"
	     +"browserType=0;                // Type of Browser 1=IE4 2=NS4 0=Other");
         // Emits the target that writeAnchor puts on every link.
         if (frame!=null){
         	out.println("frame = \""+getFrame()+"\";             // Frame to display the links, use _blank for no frames");
         }
         else{
            // This fallback matches the field's initial value, so a null frame renders like the
            // default.
            out.println("frame = \"_blank\"             // Frame to display the links, use _blank for no frames");
         }
         // useIcons decides whether paint draws each node's icon and icon anchor, and whether
         // setNodeState swaps between iconSrc and expIconSrc.
         if (displayStyle == NO_IMAGES){
           	out.println("useIcons = false;              // Whether to use Icons or not.");
         }
         else{
           	// Any style other than NO_IMAGES, including values outside 0 and 1, takes this branch.
           	out.println("useIcons = true;              // Whether to use Icons or not.");
         }
	     // Fixed library with the Node constructor, its methods, the click handlers and paintTree.
	     // initialize walks the tree depth first, gives each node the next id through createId,
	     // and paints it with the connector images gathered in onTheLeft. Ids therefore follow
	     // pre-order: a root with children A (which has two children) and B gives root 0, A 1, A's
	     // children 2 and 3, and B 4. In Netscape 4 mode, setNodeState shifts every object from id
	     // + countAllChildren() + 1 onward, so collapsing A moves objects 4 and later up by the
	     // height of A's children.
	     out.println(
         "        //Constructor for a Node Object \n"
         +"function Node(nodeText, href, iconSrc, expIconSrc) \n"
         +"{\n \n"
         +"//Define poperties for the Node object \n"
         +" this.nodeText = nodeText;               //Text displayed on Node \n"
         +"this.href = href;                       //HREF for this Node  \n"
         +"this.isLastNode = false;                //Is this the last Node in this level?(true/false)\n"
         +"this.id = -1;                           //Numeric Id for this Node\n"
         +"this.isExpanded = true;                 //State of the Node - true is Expanded/False is closed\n"
         +"this.navObj = 0;                        //Object ID for this node\n"
         +"this.children = new Array;              //Array to hold children \n"
         +"this.numberOfChildren = 0;              //Number of Children\n"
         +"this.iconImg = 0;                       //Node Image Object ID for this Node, image displayed before Text\n"
         +"this.pmImg = 0;                         //Plus/Minus Image Object ID for this Node\n"
         +"this.iconSrc = iconSrc;                 //Source for image when state is closed\n"
         +"this.expIconSrc=expIconSrc;             //Source for image when state is open\n"
         +" \n"
         +"this.isLeaf=false;\n"
         +" \n"
         +"// Define methods for the Node Object  \n"
         +" \n"
         +"this.addChild = addChild;               //addChild method calls addChild function \n"
         +"this.countAllChildren = cntAllChildren; //countAllChildren method calls cntAllChildren function\n"
         +"this.createId = createId;               //createId method calls createId function \n"
         +"this.hideNode = hideNode;               //hideNode method calls hideNode function \n"
         +"this.initialize = initialize;           //initialize method calls initialize function\n"
         +"this.paint = paint;                     //paint method call paint method\n"
         +"this.setNodeState = setNodeState;       //setNodeState method calls setNodeState function\n"
         +"this.totHeight = totHeight;         //totHeight method calls totHeight function(only used by NS4)\n"
         +"this.writeAnchor = writeAnchor;         //writeAnchor method calls writeAnchor function \n"
         +"}\n"
         +" \n"
         +"//initialize method for Node Objects\n"
         +"//\n"
         +"//The initialize() method takes 3 arguments\n"
         +"//    branch - level in the tree, root is level=0\n"
         +"//    onTheLeft - the stuff displayed to the left of the node(blank.gif & vertical lines)\n"
         +"//    lastNode - true/false \n"
         +"//\n"
         +"function initialize(level, onTheLeft, lastNode) \n"
         +"{ \n"
         +"   // Get the number of children for this Node Object \n"
         +"   var kids = this.numberOfChildren; \n"
         +"   //Determine if this is a leaf Node\n"
         +"   if (kids==0) \n"
         +"      this.isLeaf=true;\n"
         +"   //Create an index for this Folder object \n"
         +"   this.createId(); \n"
         +"   //initialize variable to hold clickEvent information for the Nodes(+/- signs)\n"
         +"   var nodeClickEventInfo = \" \"; \n"
         +"   //if we have an IE4 or a NS4 browser add the javascript, other just add anchor\n"
         +"   if (browserType > 0) \n"
         +"       nodeClickEventInfo = \"<A HREF='javascript:clickOnPlusMinus(\"+this.id+\")'>\" ;\n"
         +"   else \n"
         +"       nodeClickEventInfo = \"<A>\" ;\n"
         +"  //Check to see if this is a root node.\n"
         +"  if (level>0) \n"
         +"    if (lastNode) //the last child in children array \n"
         +"    { \n"
         +"    \tif (!this.isLeaf){\n"
         +"    \t   //This is the last Node, display \"lastNode.gif\"\n"
         +"         if (kids > 0) \n"
         +"            this.paint(onTheLeft + nodeClickEventInfo + \"<IMAGE NAME='pmIcon\" + this.id + \"' SRC='\"+imageLoc+lastNodeImage+\"' BORDER=0 WIDTH=16 HEIGHT=22></A>\");\n"
         +"         // Add a blank.gif to onTheLeft \n"
         +"         onTheLeft = onTheLeft + \"<IMG SRC='\"+imageLoc+blankImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
         +"         //set the isLastNode property to true\n"
         +"         this.isLastNode = true;\n"
         +"      }\n"
         +"      else{ \n"
         +"         this.paint(onTheLeft + \"<IMG SRC='\"+imageLoc+lastNodeImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\");\n"
         +"         onTheLeft = onTheLeft + \"<IMG SRC='\"+imageLoc+blankImage+\"'  BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
         +"         this.isLastNode = true;\n"
         +"      }\n"
         +"    } \n"
         +"    else \n"
         +"    { \n"
         +"    \t//Not a leafNode \n"
         +"    \tif (!this.isLeaf){\n"
         +"    \t   //This is not the last Node, display a mnode.gif\n"
         +"         this.paint(onTheLeft + nodeClickEventInfo + \"<IMG NAME='pmIcon\" + this.id + \"' SRC='\"+imageLoc+minusNodeImage+\"'  BORDER=0 WIDTH=16 HEIGHT=22></a>\");\n"
         +"         //Add a vertical line to left side\n"
         +"         onTheLeft = onTheLeft + \"<IMG SRC='\"+imageLoc+vertLineImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
         +"         //set the isLastNode property to false\n"
         +"         this.isLastNode = false; \n"
         +"      }\n"
         +"      else{\n"
         +"         this.paint(onTheLeft + \"<IMG SRC='\"+imageLoc+nodeImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\");\n"
         +"         onTheLeft = onTheLeft + \"<IMG SRC='\"+imageLoc+vertLineImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
         +"         this.isLastNode=false; \n"
         +"      }\n"
         +"    } \n"
         +"  else \n"
         +"    this.paint(\" \"); \n"
         +"  //If the Node has children\n"
         +"  if (kids > 0) \n"
         +"  { \n"
         +"    //Go to the next level \n"
         +"    level = level + 1;\n"
         +"    //Call the initialize method for all the nodes Children\n"
         +"    for (var i=0 ; i < this.numberOfChildren; i++)  \n"
         +"    { \n"
         +"    \t//Check to see if it is the last node, so you can send the \n"
         +"    \t//appropriate value of lastNode to the initialize method\n"
         +"      if (i == this.numberOfChildren-1) \n"
         +"        this.children[i].initialize(level, onTheLeft, true); \n"
         +"      else \n"
         +"        this.children[i].initialize(level, onTheLeft, false);\n"
         +"      } \n"
         +"  } \n"
         +"}  \n"
         +"//addChild method for Node Object\n"
         +"//\n"
         +"//The addChild method takes 1 argument\n"
         +"// childNode - the child Node being added to the Node Object \n"
         +"function addChild(childNode) \n"
         +"{\n"
         +"  //Add the child Node to the children Array\n"
         +"  this.children[this.numberOfChildren] = childNode; \n"
         +"  //Increment numberOfChildren by 1\n"
         +"  this.numberOfChildren++; \n"
         +"} \n"
         +"//setNodeState Method for Node Objects\n"
         +"//\n"
         +"// The setNodeState method takes 1 argument\n"
         +"//    isExpanded - whether the Node is open/closed\n"
         +"function setNodeState(isExpanded) \n"
         +"{ \n"
         +"  var childCount; \n"
         +"  var totHeight; \n"
         +"  \n"
         +"  //Check to see the the change in state is necessary\n"
         +"  if (isExpanded == this.isExpanded) \n"
         +"    return; \n"
         +" \n"
         +" //If this is NS4\n"
         +"  if (browserType == 2)  \n"
         +"  { \n"
         +"    //Determine how much height is needed for this Node\n"
         +"    totHeight = 0;\n"
         +"    for (var i=0; i < this.numberOfChildren; i++){ \n"
         +"      //add the height for each child\n"
         +"      totHeight = totHeight + this.children[i].navObj.clip.height;\n"
         +"    }\n"
         +"    //Determine how many total siblings there are for this node\n"
         +"    childCount = this.countAllChildren(); \n"
         +"    //If Node is open totHeight becomes negative\n"
         +"    if (this.isExpanded) \n"
         +"      totHeight = 0 - totHeight; \n"
         +"    for (var a = this.id + childCount + 1; a < numberOfObjects; a++)\n"
         +"    { \n"
         +"      arrayOfObjects[a].navObj.moveBy(0, totHeight);\n"
         +"    }\n"
         +"  } \n"
         +"  //set the Node state \n"
         +"  this.isExpanded = isExpanded \n"
         +"  //Propagate the changes in state to all the children\n"
         +"  if (isExpanded) \n"
         +"  {\n"
         +"  \t //determine which image to display\n"
         +"    if (this.pmImg){ \n"
         +"      if (this.isLastNode) \n"
         +"        this.pmImg.src = imageLoc+minusLastNodeImage; \n"
         +"      else \n"
         +"\t     this.pmImg.src = imageLoc+minusNodeImage; \n"
         +"    }\t \n"
         +"\t //display the open Node \n"
         +"\t if (useIcons) \n"
         +"    this.iconImg.src = imageLoc+this.expIconSrc; \n"
         +"    //display all the children\n"
         +"    for (var i=0; i<this.numberOfChildren; i++){\n"
         +"      this.children[i].hideNode(false);\n"
         +"    } \n"
         +"  } \n"
         +"  else \n"
         +"  { \n"
         +"    if (this.pmImg){ \n"
         +"      //if this is the last child node\n"
         +"      if (this.isLastNode) \n"
         +"        this.pmImg.src = imageLoc+plusLastNodeImage; \n"
         +"      else \n"
         +"\t     this.pmImg.src = imageLoc+plusNodeImage; \n"
         +"  } \n"
         +"\t  //display the closed Node\n"
         +" if(useIcons) \n"
         +"    this.iconImg.src = imageLoc+this.iconSrc;\n"
         +"    //hide all the children\n"
         +"    for (var i=0; i<this.numberOfChildren; i++){\n"
         +"      this.children[i].hideNode(true); \n"
         +"    }\n"
         +"  }\n"
         +"} \n"
         +"//hide method for Node Objects\n"
         +"//The hide method accepts 1 arguemnt - true, to hide the Node\n"
         +"//                                     false, to show the Node\n"
         +"function hideNode(tf) \n"
         +"{ \n"
         +"  //if IE4 set the display property to none\n"
         +"  if (browserType == 1) { \n"
         +"  \t if (tf){\n"
         +"       this.navObj.style.display = \"none\"; \n"
         +"       //set the Node's state to closed \n"
         +"       if (!this.isLeaf) \n"
         +"          this.setNodeState(false); \n"
         +"    }\n"
         +"    else{\n"
         +"       this.navObj.style.display = \"block\" \n"
         +"    }\n"
         +"  } \n"
         +"  else if (browserType==2)\n"
            +"  { \n"
            +"  \t if (tf){\n"
               +"       this.navObj.visibility = \"hide\"; \n"
               +"       //set the Nodes state to closed \n"
               +"       if (!this.isLeaf)\n"
               +"          this.setNodeState(false); \n"
               +"    } \n"
               +"    else{\n"
               +"       this.navObj.visibility = \"show\"\n"
               +"    }\n"
         +"  }\n"
              +"} \n"
              +"//createId method for Node Objects\n"
              +"function createId() \n"
              +"{ \n"
              +"  //Set the id property of the Node Objects\n"
              +"  this.id = numberOfObjects;\n"
              +"  //Set this object in the arrayOfObjects Array\n"
              +"  arrayOfObjects[numberOfObjects] = this; \n"
              +"  //Increment numberOfObjects\n"
              +"  numberOfObjects++;\n"
              +"} \n"
              +"//paint method for the Node Object \n"
              +"//\n"
              +"//The paint method takes 1 argument \n"
              +"//   onTheLeft - tags that go on the onTheLeft of the Node\n"
              +"function paint(onTheLeft) \n"
              +"{ \n"
              +"  //For Netscape write out a layer tag\n"
              +"  if (browserType == 2) { \n"
              +"  \t //initialize the y position if it is null\n"
              +"    if (!document.yPos) \n"
              +"      document.yPos=8;\n"
              +"    //write the layer tag\n"
              +"    document.write(\"<LAYER ID='node\" + this.id + \"' TOP=\" + document.yPos + \" VISIBILITY='hide'>\");\n"
              +"  } \n"
              +"  // Write out the table tag  \n"
              +"  document.write(\"<TABLE \");\n"
              +"  //For IE4 set the id & style in the table tag\n"
              +"  if (browserType == 1) \n"
              +"    document.write(\" ID='node\" + this.id +\"' \"); \n"
              +"  //Finish the table tag  \n"
              +"  document.write(\" CELLSPACING=0 CELLPADDING=0 BORDER=0 >\"); \n"
              +"  //Write out the images and links for the images\n"
              +"  document.write(\"<TR>\");\n"
              +"  document.write(\"<TD>\"); \n"
              +"  document.write(onTheLeft); \n"
              +"  //output the link for the Node, calls function writeAnchor\n"
              +"  if (useIcons)\n"
              +"     this.writeAnchor(true); \n"
              +"  // output the image tag for the nodeIcon\n"
              +"  if (useIcons){\n"
              +"     document.write(\"<IMG NAME='nodeIcon\" + this.id + \"' \") \n"
              +"     document.write(\"SRC='\"+imageLoc + this.iconSrc+\"' BORDER=0></A>\") \n"
              +"  }\n"
              +"  document.write(\"</TD>\")\n"
              +"  document.write(\"<TD NOWRAP>\")\n"
              +"  //output the descriptive text if useNodeTextAsAnchor is true, make the \n"
              +"  //descriptive text a link also\n"
              +"  if (useNodeTextAsAnchor) \n"
              +"  { \n"
              +"    this.writeAnchor(false); \n"
              +"    document.write(this.nodeText + \"</A>\"); \n"
              +"  } \n"
              +"  else \n"
              +"    document.write(this.nodeText);\n"
              +"  document.write(\"</TD>\");  \n"
              +"  // End the table tag\n"
              +"  document.write(\"</TABLE>\"); \n"
              +"  //If this is NS4 end the layer tag\n"
              +"  if (browserType == 2) { \n"
              +"    document.write(\"</LAYER>\"); \n"
              +"  } \n"
              +" //if this is IE4\n"
              +"  if (browserType == 1) {\n"
              +" \t //store the references to tableObject,nodeIconObject, \n"
              +"  \t //and the pmIconObject in the NodeObject\n"
              +"    this.navObj = document.all[\"node\"+this.id]; \n"
         +"    if (useIcons)\n"
              +"    this.iconImg = document.all[\"nodeIcon\"+this.id]; \n"
              +"    if (!this.isLeaf)\n"
              +"       this.pmImg = document.all[\"pmIcon\"+this.id]; \n"
              +"  } \n"
              +"  else if (browserType == 2) { \n"
              +"  \t //store the references to tableObject,nodeIconObject, \n"
              +"  \t //and the pmIconObject in the NodeObject\n"
              +"    this.navObj = document.layers[\"node\"+this.id]; \n"
         +"    if (useIcons)\n"
              +"    this.iconImg = this.navObj.document.images[\"nodeIcon\"+this.id]; \n"
              +"    if(!this.isLeaf)\n"
              +"       this.pmImg = this.navObj.document.images[\"pmIcon\"+this.id];\n"
              +"    //Increment the yPos by the height of this object(22 pixcels)\n"
              +"    document.yPos=document.yPos+this.navObj.clip.height; \n"
              +"  } \n"
              +"}\n"
              +"// totHeight method for Node Objects\n"
              +"//The totHeight method is used only when running in a NS4 browser.\n"
              +"//For openNodes determine the amount of Y space needed to display\n"
              +"//the node and all of its children\n"
              +"function totHeight() \n"
              +"{ \n"
              +"  var h = this.navObj.clip.height; \n"
              +"  //Check to see if this is a open Node Object \n"
              +"  if (this.isExpanded)\n"
              +"    for (var i=0 ; i < this.numberOfChildren; i++){\n"
              +"    \t//Add the height of all the children\n"
              +"      h = h + this.children[i].totHeight();\n"
              +"    }\n"
              +"  return h; \n"
              +"} \n"
              +"//writeAnchor method for Node Objects\n"
              +"//\n"
              +"//This method creates and writes out the anchor tag associated\n"
              +"//with clicking on the node.\n"
              +"function writeAnchor(addClickEvent) \n"
              +"{ \n"
              +"  // if there is a href, write out the anchor \t\n"
              +"  if (this.href) \n"
              +" {\n"
              +"  \t //write out the anchor tag \n"
              +"    document.write(\"<a href='\" + this.href + \"' target='\"+frame+\"'\"); \n"
              +"    //if the browser is IE4 or NS4 add the onClick event handler\n"
              +"    if (browserType > 0 && !this.isLeaf && addClickEvent) \n"
              +"      document.write(\"onClick='javascript:clickOnNode(\"+this.id+\")'\");\n"
              +"    //finish the anchor tag\n"
              +"    document.write(\">\"); \n"
              +"  } \n"
              +"  else \n"
              +"    document.write(\"<A>\"); \n"
              +"}\n"
              +"//countAllChildren method for Node Objects\n"
              +"//\n"
              +"//This is recursive method, it finds the total number\n"
              +"//of children for a given node \n"
              +"function cntAllChildren() \n"
              +"{ \n"
              +"  var cnt = this.numberOfChildren \n"
              +" //determine the number of childer each child has\n"
              +"  for (var i=0; i < this.numberOfChildren; i++){ \n"
              +"    //If this is a Node Object call the countAllChildren method\n"
              +"    if (this.children[i].children)  \n"
              +"      cnt = cnt + this.children[i].countAllChildren() \n"
              +"  } \n"
              +"  return cnt \n"
              +"}  \n"
              +"//onClick method for the Folder object\n"
              +"//\n"
              +"//This method takes 1 arguemt\n"
              +"//   folderId - The numeric id value for the folder\n"

                      +"function clickOnNode(folderId) \n"
                      +"{ \n"
                      +"  //Get the Folder Object from the arrayOfObjects array\n"
                         +"  var clicked = arrayOfObjects[folderId]; \n"
                         +" //if the folder is closed, call clickOnPlusMinus. This\n"
                         +" //will in turn expand the node. So you can expand\n"
                         +" //the node by clicking on the + or clicking on the folder\n"
                         +"  if (!clicked.isExpanded) \n"
                         +"    clickOnPlusMinus(folderId); \n"
                         +"} \n"
                         +"//event handler for clicking on a node(+/-)\n"
                         +"function clickOnPlusMinus(folderId) \n"
                         +"{ \n"
                         +"  //Get the Folder Object\n"
                         +"  var clickedFolder = arrayOfObjects[folderId]; \n"
                         +"  //Get the Folder's state \n"
                         +"  var state = clickedFolder.isExpanded; \n"
                         +"  //set the Folder's state. If it is open set it to\n"
                         +"  //closed, if it is closed set it to open\n"
                         +"  clickedFolder.setNodeState(!state);\n"
                         +"} \n"
                         +"//Starts it all in motion \n"
                         +"function paintTree(rootNode) \n"
                         +"{ \n"
                         +"  if (navigator.appName == \"Microsoft Internet Explorer\" && \n"
                         +"      parseInt(navigator.appVersion.charAt(0)) >= 4) \n"
                         +"    browserType = 1; //Internet Explorer 4 \n"
                         +"  else if (navigator.appName==\"Netscape\" && \n"
                         +"           parseInt(navigator.appVersion.charAt(0)) >=4) \n"
                         +"     browserType = 2; //Netscape 4 \n"
                         +"  else \n"
                         +"     browserType = 0 //other \n"
                         +"  rootNode.initialize(0, \" \", true); \n"
                         +"  rootNode.hideNode(false);\n"
                         +"  if (browserType > 0) \n"
                         +"  { \n"
                         +"    document.write(\"<layer top=\"+arrayOfObjects[numberOfObjects-1].navObj.top+\">&nbsp;</layer>\"); \n"
                         +"    //close all nodes\n"
                         +"    clickOnPlusMinus(0);\n"
                         +"    // open the root Node\n"
                         +"     clickOnPlusMinus(0); \n"
                         +"  } \n"
                         +"}\n"
        );
         /* Add the nodes */
         if(collection != null)
         {
	         // Each element must be a String, or the cast fails partway through, after part of the
	         // output has already been written. A null collection emits no nodes, yet the
	         // paintTree call below is still printed.
	         for(int i=0; i<collection.count(); i++)
	         {
	         	// println ends each statement with a line break, so the statements need no
	         	// trailing newline of their own.
	         	out.println((String)collection.get(i));
	         }
         }
	     // The root name is inserted as a bare JavaScript identifier, so getRootNodeName must name
	     // a variable that holds the root Node when this line runs. For IE4 or Netscape 4,
	     // paintTree then calls clickOnPlusMinus(0) twice. The first call collapses the root,
	     // which recursively closes every non-leaf node. The second reopens only the root, leaving
	     // its direct children visible and deeper levels closed.
	     out.println("paintTree("+model.getRootNodeName()+");");
	     // Closes the script element opened before the globals.
	     out.println("</SCRIPT>");
	}
}
