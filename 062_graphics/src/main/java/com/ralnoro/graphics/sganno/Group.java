/*
 * Keeps a set of annotation elements together as one unit that is hit-tested, moved, restyled and
 * undone as a whole. Each style setter pushes one value to the members, in some cases only to
 * members whose area or outline attributes are enabled. It then reports to the single action
 * listener a colon-separated action string holding the group's prior value, or each member's prior
 * value when they differed, and finally stores the new value in the group's own style. undo parses
 * those same strings, applies them, and returns the inverse string so the step can be redone. The
 * valid flags and the cached bounds are rebuilt from the members by reset whenever membership
 * changes.
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.TextInterface;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The group-level text and area styles mirror whatever value the members share; when members
 * differ, the matching valid flag is false and the getters return a sentinel (null, -1, "", false
 * or 0) instead of the stored style value.
 */
public class Group implements AreaInterface, TextInterface, UnDoable{
	protected String id;
	/**
	 * Text attributes shared by the members; starts from the annotation's default text style and
	 * is reseeded from the first member by reset.
	 */
	protected ATextStyle textStyle;
	/**
	 * The single action listener that receives undoable action strings and add/remove events;
	 * members in the group have this listener removed from them and get it back when they leave.
	 */
	protected SGActionListener listener;
	int prevx, prevy;
	/**
	 * Area and outline attributes shared by the members; fill values come from the first member
	 * with area attributes, line values from the first member with outline attributes.
	 */
	protected AAreaStyle style;

	/**
	 * Each flag is true while every relevant member shares that attribute. _add and reset clear a
	 * flag on the first mismatch; each setter sets its flag back to true after pushing one value
	 * to the members. validFont is derived from the family, size, bold and italic flags.
	 */
	boolean validColor = true,
	validFont = true, 
	validFontFamily = true,
	validFontSize = true,
	validFontBold = true,
	validFontItalic = true,
	validFillOn = true,
	validLineOn = true,
	validLineColor = true,
	validLineWidth = true,
	validLinePattern = true,
	validFillColor = true,
	validDisplay = true,
	validTransparency = true;
	
	/**
	 * Property listeners in registration order; dispatch casts every entry to
	 * AnnotatePropertyChangeListener, so anything registered here must be one or sending an event
	 * throws ClassCastException.
	 */
	private ArrayList listeners = new ArrayList();
	/**
	 * Members in insertion order; that order is the position each per-member value takes in action
	 * strings and the child order in getState and getCopy.
	 */
	private ArrayList members = new ArrayList();
	/**
	 * Cached union of member shape bounds and their outside text boxes, used by contains,
	 * isSelected and drawHandles.
	 */
	private Rectangle bounds = new Rectangle();
	private boolean visible = true;
	/**
	 * Set once any member has area attributes; the first such member supplies the fill values held
	 * in style.
	 */
	private boolean areaAttrsEnabled=false;
	/**
	 * Set once any member has outline attributes; the first such member supplies the line values
	 * held in style.
	 */
	private boolean outlineAttrsEnabled=false;
	/**
	 * Becomes true when any member has area attributes or is an ImageElement.
	 */
	private boolean outlineOnAttrsEnabled=false;
	/**
	 * Stays true only while every member is a TextElement or MarkerElement.
	 */
	private boolean textOrMarkersOnly = true;
	private Annotate annotate = null;

	/**
	 * annotate must be non-null, because its default styles are read here to build the group's
	 * starting text and area styles; these hold until the first member is added.
	 */
	public Group(Annotate annotate, String id) {
		super();
		this.id=id;
		this.annotate=annotate;
		textStyle = new ATextStyle(annotate.getDefaultTextStyle());
		style = new AAreaStyle(annotate.getDefaultAreaStyle());
	 }

    /**
     * Moves every member by x,y with move type 10 but leaves the cached bounds where they were.
     * Listeners are put in their disabled state for the member loop, then each is re-enabled and
     * given one "move" event.
     */
    void move(int x, int y) {
      int lsize = listeners.size();
	  if(lsize>0){
      	for(int i=0;i<lsize;i++)
		((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      for(int i=0;i<members.size();i++){
		AnnotateElement ae = ((AnnotateElement) members.get(i));
		// 10 is the move type that startMove and the three-argument move act on; those methods
		// ignore every other value.
		int finishMove = 10;
		ae.move( finishMove , x, y);
      }
	  if(lsize>0){
		PropertyChangeEvent pce = new PropertyChangeEvent( this , "move",null,null);
		for(int i=0;i<lsize;i++){
		  ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
		  ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
		}
	  }
    }
	
	/**
	 * The moveType argument is not used: members always receive type 10. Bounds are not touched
	 * here, so callers such as undo's move branch position bounds themselves first.
	 */
	void finishMove(int moveType,int x, int y) {
      int lsize = listeners.size();	
	  if(lsize>0){
      	for(int i=0;i<lsize;i++)
		((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }	
      for(int i=0;i<members.size();i++){
		AnnotateElement ae = ((AnnotateElement) members.get(i));
		int finishMove = 10;
		ae.finishMove( finishMove , x, y);
      }
	 
	  if(lsize>0){
		PropertyChangeEvent pce = new PropertyChangeEvent( this , "move",null,null);
		for(int i=0;i<lsize;i++){
		  ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
		  ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
		}
	  }
    }
	
	/**
	 * Re-enables each listener and delivers the event; unlike the setters, nothing is disabled
	 * beforehand.
	 */
	void fireProperty(PropertyChangeEvent pce){
      int lsize = listeners.size();	
	  if(lsize>0){
      	for(int i=0;i<lsize;i++){
		  ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
		  ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
		}
      }
	}

	  /**
	   * Only move type 10 is handled. The action "move:x,y" carries the group's top-left corner
	   * before the drag, which is the exact form undo's move branch parses to put the group back.
	   */
	  void startMove(int moveType){
		if(moveType!=10)return;
		for(int i=0;i<members.size();i++){
		  AnnotateElement ae = ((AnnotateElement) members.get(i));
		  int finishMove = 10;
		  ae.startMove( finishMove );
		}
		if(listener!=null){
		  String action = "move:" +bounds.x+","+bounds.y;
		  listener.actionPerformed(new SGActionEvent(this,action));	
		}
	  }
	  
	  /**
	   * Reads one token per member in member order and stops at whichever runs out first. For a
	   * LineElement the token "x,y" becomes its secondary point and the old point is recorded. Any
	   * other member still uses up a token and records an empty ":" entry. Example: a line whose
	   * secondary point is (1.0,2.0) given the token "5,6" moves to (5,6) and yields
	   * "aligntails:1.0,2.0".
	   */
	  String _undoTails(StringTokenizer st){
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<members.size()&&st.hasMoreTokens();i++){
			String str = st.nextToken();
			Object obj = members.get(i);
			if(obj instanceof LineElement){
				StringTokenizer st1 = new StringTokenizer(str,",");
				double x = Double.parseDouble(st1.nextToken());
			    double y = Double.parseDouble(st1.nextToken());
				LineElement le = (LineElement)obj;
				Point2D p1 = le.getSecondaryPoint();
				sb.append(":"+p1.getX()+","+p1.getY());
				le.setSecondaryPoint(new Point2D.Double(x,y));
			}
			else
			  sb.append(":");
		}
		String state = "aligntails"+sb;
		// Bounds are rebuilt because moving a line's secondary point can change its shape extent.
		resetBounds();
		return state;
	}
	

	  /**
	   * Each token "x,y" is the absolute top-left target for the member at that position; the
	   * member moves by the difference from its current shape bounds. Example: a shape at (10,20)
	   * with token "30,25" moves by (20,5) and the result records "move:10,20".
	   */
	  String _undoMove(StringTokenizer st){
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<members.size()&&st.hasMoreTokens();i++){
			String str = st.nextToken();
			AnnotateElement ae = (AnnotateElement)members.get(i);
			StringTokenizer st1 = new StringTokenizer(str,",");
			int x = Integer.parseInt(st1.nextToken());
			int y = Integer.parseInt(st1.nextToken());
			// The current corner is read before the move so the returned string restores it.
			Rectangle r = ae.shape.getBounds();
			sb.append(":"+r.x+","+r.y);
			ae.finishMove(10,(int)(x-r.x),(int)(y-r.y));
		}
		String state = "move"+sb;
		resetBounds();
		return state;
	}	
	
   /**
    * Tests the cached bounds, so the answer is only as current as the last reset, resetBounds or
    * translation of bounds.
    */
   public boolean contains(int x,int y){
      return(bounds.contains(x,y));
   }

/**
 * Accepts three kinds of state: an action string from the setters or startMove, a member element
 * whose membership is toggled, or a DOM Element with one child per member. Any other state, or an
 * action name not matched below, returns null. Every listener receives an "undo" event first,
 * without being disabled or re-enabled.
 */
public Object undo(Object state){
	int lsize = listeners.size();
	if(lsize>0){
      for(int i=0;i<lsize;i++)
	    ((AnnotatePropertyChangeListener)listeners.get(i)).propertyChange(new PropertyChangeEvent( this , "undo",null,null));
    }
    if(state instanceof String){
      StringTokenizer st = new StringTokenizer((String)state,":");
      // An empty state string makes nextToken throw NoSuchElementException.
      String action = st.nextToken();
      // Example: bounds at (40,50) and state "move:10,20" give dx = dy = -30, every member shifts
      // by (-30,-30), and "move:40,50" is returned for redo.
      if(action.equals("move")){
        StringTokenizer st1= new StringTokenizer(st.nextToken(),",");
        int x = Integer.parseInt(st1.nextToken());
        int y = Integer.parseInt(st1.nextToken());
        state = new String("move:"+bounds.x+","+bounds.y);
        int dx = x-bounds.x;
        int dy = y-bounds.y;
	    // Bounds are positioned here because finishMove moves only the members.
	    bounds.setLocation(x,y);
	    finishMove(10,dx,dy);
        fireProperty( new PropertyChangeEvent( this , "move",null,null));
        return state;
      }
      else if(action.equals("linecolor")){
        String rs=_undoLineColor(st);
        fireProperty( new PropertyChangeEvent( this , "linecolor",null,null));
        return rs;
      }
      else if(action.equals("display")){
        String rs=_undoDisplay(st);
        fireProperty( new PropertyChangeEvent( this , "display",null,null));
        return rs;
      }
      else if(action.equals("linewidth")){
        String rs=_undoLineWidth(st);
        fireProperty( new PropertyChangeEvent( this , "linewidth",null,null));
        return rs;
      }
      else if(action.equals("linepattern")){
        String rs=_undoLinePattern(st);
        fireProperty( new PropertyChangeEvent( this , "linepattern",null,null));
        return rs;
      }
      else if(action.equals("lineon")){
        String rs=_undoLineOn(st);
        fireProperty( new PropertyChangeEvent( this , "lineon",null,null));
        return rs;
      }
      else if(action.equals("fillcolor")){
        String rs=_undoFillColor(st);
        fireProperty( new PropertyChangeEvent( this , "fillcolor",null,null));
        return rs;
      }
      else if(action.equals("fillon")){
        String rs=_undoFillOn(st);
        fireProperty( new PropertyChangeEvent( this , "fillon",null,null));
        return rs;
      }
      else if(action.equals("color")){
        String rs=_undoColor(st);
        fireProperty( new PropertyChangeEvent( this , "color",null,null));
        return rs;
      }
      else if(action.equals("font")){
        String rs=_undoFont(st);
        fireProperty( new PropertyChangeEvent( this , "font",null,null));
        return rs;
      }
      else if(action.equals("fontfamily")){
        String rs=_undoFontFamily(st);
        fireProperty( new PropertyChangeEvent( this , "font",null,null));
        return rs;
      }
      else if(action.equals("fontsize")){
        String rs=_undoFontSize(st);
        fireProperty( new PropertyChangeEvent( this , "font",null,null));
        return rs;
      }
	  else if(action.equals("fontstyle")){
        String rs=_undoFontStyle(st);
        fireProperty( new PropertyChangeEvent( this , "font",null,null));
        return rs;
      }	  
	  else if(action.equals("fontbold")){
        String rs=_undoFontBold(st);
        fireProperty( new PropertyChangeEvent( this , "font",null,null));
        return rs;
      }
	  else if(action.equals("fontitalic")){
        String rs=_undoFontItalic(st);
        fireProperty( new PropertyChangeEvent( this , "font",null,null));
        return rs;
      }
	  else if(action.equals("transparency")){
		String rs=_undoTransparency(st);
		fireProperty( new PropertyChangeEvent( this , "transparency",null,null));
		return rs;
      }
    }
    else if(state instanceof AnnotateElement){
      // An element not in the group is added and one already in it is removed; neither path
      // reports to the action listener.
      if(members.indexOf(state)==-1)_add((AnnotateElement)state);
      else _remove((AnnotateElement)state);
	  fireProperty( new PropertyChangeEvent( this , "",null,null));
      return state;
    }
    else if(state instanceof Element){
      Element elem = (Element)state;
      // cloneNode(false) keeps the element's name and attributes but no children, so the result
      // holds only the inverse nodes returned by members.
      Element newlist = (Element)elem.cloneNode(false);
      int i=0;
      for(Node node=elem.getFirstChild();node!=null;node=node.getNextSibling()){
        if(node instanceof Element){
          AnnotateElement ae = (AnnotateElement)members.get(i);
          Object newstate = ae.undo(node);
          if(newstate instanceof Node)newlist.appendChild((Node)newstate);
          i++;
        }
      }
      // Member styles may have changed, so flags, group styles and bounds are rebuilt from the
      // members.
      reset();
	  fireProperty( new PropertyChangeEvent( this , "",null,null));
      return newlist;
    }
    return null;
  }

  /**
   * Shared pattern of the _undo helpers: after the action name comes either one value for all
   * members or one value per member in member order. A single value marks the attribute shared
   * again. With several, member i gets token i and members past the last token get the last value.
   * The result is the inverse string: the group's single value if the attribute was shared before,
   * otherwise every member's prior value.
   */
  private String _undoDisplay(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int i=0;
    String display = st.nextToken();
    boolean saveValid = validDisplay;
    // Tested after the first value is read, so the flag stays true only when exactly one value was
    // supplied.
    validDisplay = !st.hasMoreElements();
    // Example: "display:a:b" on three members gives member 0 "a" here, then member 1 "b"; the loop
    // ends and the next loop also gives member 2 "b".
    while(st.hasMoreTokens()){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid)sb.append(":"+ae.getDisplay());
      ae.setDisplay (display);
      display = st.nextToken();
      i++;
    }
    for(;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid)sb.append(":"+ae.getDisplay());
      ae.setDisplay (display);
    }
    String state;
    // A shared attribute is undone by one value, so the inverse needs only the group's current
    // display.
    if(saveValid)state = "display:"+style.getDisplay();
    else state = "display"+sb;
    // The empty string matches what getDisplay reports when members differ.
    if(validDisplay)style.setDisplay (display);
    else style.setDisplay ("");
    return state;
  }

  private String _undoLineColor(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int i=0;
    // Tokens are packed ints from Color.getRGB; new Color(int) builds an opaque color from them.
    // Opaque red travels as -65536, which parseInt reads back without trouble.
    Color c = new Color(Integer.parseInt(st.nextToken()));
    boolean saveValid = validLineColor;
    validLineColor = !st.hasMoreElements();
    while(st.hasMoreTokens()){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Color aec = ae.getLineColor();
        // A member without its own line color records its default instead, so every inverse entry
        // is a number.
        if(aec==null)aec = ae.getDefaultLineColor();
        sb.append(":"+aec.getRGB());
      }
      ae.setLineColor (c);
      c = new Color(Integer.parseInt(st.nextToken()));
      i++;
    }
    for(;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Color aec = ae.getLineColor();
        if(aec==null)aec = ae.getDefaultLineColor();
        sb.append(":"+aec.getRGB());
      }
      ae.setLineColor (c);
    }
    String state;
    // When the attribute was shared, the group style must hold a non-null line color here.
    if(saveValid)state = "linecolor:"+style.getLineColor().getRGB();
    else state = "linecolor"+sb;
    if(validLineColor)style.setLineColor (c);
    else style.setLineColor (null);
    return state;
  }

  /**
   * Example: "linewidth:2:3:4" on three members gives them widths 2, 3 and 4, sets the group width
   * to -1 as mixed, and, if all were width 1 before, returns "linewidth:1".
   */
  private String _undoLineWidth(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int i=0;
    int w = Integer.parseInt(st.nextToken());
    boolean saveValid = validLineWidth;
    validLineWidth = !st.hasMoreElements();
    while(st.hasMoreTokens()){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        sb.append(":"+ae.getLineWidth());
      }
      ae.setLineWidth (w);
      w = Integer.parseInt(st.nextToken());
      i++;
    }
    for(;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        sb.append(":"+ae.getLineWidth());
      }
      ae.setLineWidth (w);
    }
    String state;
    if(saveValid)state = "linewidth:"+style.getLineWidth();
    else state = "linewidth"+sb;
    if(validLineWidth)style.setLineWidth (w);
    else style.setLineWidth (-1);
    return state;
  }

  /**
   * Same pattern as the width helper, with integer pattern codes and -1 for mixed patterns.
   */
  private String _undoLinePattern(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int i=0;
    int p = Integer.parseInt(st.nextToken());
    boolean saveValid = validLinePattern;
    validLinePattern = !st.hasMoreElements();
    while(st.hasMoreTokens()){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        sb.append(":"+ae.getLinePattern());
      }
      ae.setLinePattern (p);
      p = Integer.parseInt(st.nextToken());
      i++;
    }
    for(;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        sb.append(":"+ae.getLinePattern());
      }
      ae.setLinePattern (p);
    }
    String state;
    if(saveValid)state = "linepattern:"+style.getLinePattern();
    else state = "linepattern"+sb;
    if(validLinePattern)style.setLinePattern (p);
    else style.setLinePattern (-1);
    return state;
  }

  /**
   * Same pattern for fill colors. Here every member is updated, whereas setFillColor changes only
   * members with area attributes enabled.
   */
  private String _undoFillColor(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int i=0;
    // Packed color ints are decoded as in _undoLineColor.
    Color c = new Color(Integer.parseInt(st.nextToken()));
    boolean saveValid = validFillColor;
    validFillColor = !st.hasMoreElements();
    while(st.hasMoreTokens()){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Color aec = ae.getFillColor();
        if(aec==null)aec = ae.getDefaultFillColor();
        sb.append(":"+aec.getRGB());
      }
      ae.setFillColor (c);
      c = new Color(Integer.parseInt(st.nextToken()));
      i++;
    }
    for(;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Color aec = ae.getFillColor();
        if(aec==null)aec = ae.getDefaultFillColor();
        sb.append(":"+aec.getRGB());
      }
      ae.setFillColor (c);
    }
    String state;
    if(saveValid)state = "fillcolor:"+style.getFillColor().getRGB();
    else state = "fillcolor"+sb;
    if(validFillColor)style.setFillColor (c);
    else style.setFillColor (null);
    return state;
  }

  /**
   * Text color undo; members without their own color record their default font color, and the
   * group value lives in textStyle rather than style.
   */
  private String _undoColor(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int i=0;
    Color c = new Color(Integer.parseInt(st.nextToken()));
    boolean saveValid = validColor;
    validColor = !st.hasMoreElements();
    while(st.hasMoreTokens()){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Color aec = ae.getColor();
        if(aec==null)aec = ae.getDefaultFontColor();
        sb.append(":"+aec.getRGB());
      }
      ae.setColor (c);
      c = new Color(Integer.parseInt(st.nextToken()));
      i++;
    }
    for(;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Color aec = ae.getColor();
        if(aec==null)aec = ae.getDefaultFontColor();
        sb.append(":"+aec.getRGB());
      }
      ae.setColor (c);
    }
    String state;
    if(saveValid)state = "color:"+textStyle.getFontColor().getRGB();
    else state = "color"+sb;
    if(validColor)textStyle.setFontColor(c);
    else textStyle.setFontColor(null);
    return state;
  }
  /**
   * Walks all members and reads the next token after each, which ends the same way as the
   * while-then-for form: later members keep the last value. Mixed transparency is stored as -1
   * here, although getFillTrans reports 0 when mixed.
   */
  private String _undoTransparency(StringTokenizer st){
	StringBuffer sb = new StringBuffer();
	int transparency = Integer.parseInt(st.nextToken());
	boolean saveValid = validTransparency;
	validTransparency = !st.hasMoreElements();
	for(int i=0;i<members.size();i++){
		AnnotateElement ae = (AnnotateElement)members.get(i);
		if(!saveValid){
			sb.append(":"+ae.getFillTrans());
		}
		ae.setFillTrans(transparency);
		if(st.hasMoreTokens()){
			transparency = Integer.parseInt(st.nextToken());
		}
	}
	String state;
	if(saveValid)
		state = "transparency:"+style.getFillTrans();
	else
		state = "transparency"+sb;
	if(validTransparency)
		style.setFillTrans (transparency);
	else
		style.setFillTrans (-1);
	return state;
	}

  /**
   * Each token is "family,style,size", the form setFont records. For example "Serif,1,12" builds a
   * 12-point Font with style 1, which is Font.BOLD.
   */
  private String _undoFont(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    StringTokenizer st1 = new StringTokenizer(st.nextToken(),",");
    Font f = new Font(st1.nextToken(),Integer.parseInt(st1.nextToken()),Integer.parseInt(st1.nextToken()));
    boolean saveValid = validFont;
    // Only validFont is updated; the family, size, bold and italic flags keep their earlier
    // values.
    validFont = !st.hasMoreElements();
    for(int i=0;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        Font f1 = ae.getFont();
        sb.append(":"+f1.getFamily()+","+f1.getStyle()+","+f1.getSize());
      }
      ae.setFont (f);
      if(st.hasMoreTokens()){
        st1 = new StringTokenizer(st.nextToken(),",");
        f = new Font(st1.nextToken(),Integer.parseInt(st1.nextToken()),Integer.parseInt(st1.nextToken()));
      }
    }
    String state;
    if(saveValid){
      Font f1 = textStyle.getFont();
      state = "font:"+f1.getFamily()+","+f1.getStyle()+","+f1.getSize();
    }
    else state = "font"+sb;
    if(validFont)textStyle.setFont(f);
    else textStyle.setFont (null);
    // New fonts change text extents, so the cached bounds are rebuilt from members' shapes and
    // outside boxes.
    resetBounds();
    return state;
  }

  /**
   * Tokens are bare family names, one shared or one per member; a mixed result stores "" in the
   * group, matching getFontFamily.
   */
  private String _undoFontFamily(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    String st1 = st.nextToken();
    boolean saveValid = validFontFamily;
    validFontFamily = !st.hasMoreElements();
    for(int i=0;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid){
        sb.append(":"+ae.getFontFamily());
      }
      ae.setFontFamily(st1);
      if(st.hasMoreTokens())st1 = st.nextToken();
    }
    String state;
    if(saveValid)state = "fontfamily:"+textStyle.getFontFamily();
    else state = "fontfamily"+sb;
    if(validFontFamily)textStyle.setFontFamily(st1);
    else textStyle.setFontFamily ("");
    resetBounds();
    return state;
  }

  /**
   * Integer font sizes; a mixed result stores -1, matching getFontSize.
   */
  private String _undoFontSize(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    int s = Integer.parseInt(st.nextToken());
    boolean saveValid = validFontSize;
    validFontSize = !st.hasMoreElements();
    for(int i=0;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid)sb.append(":"+ae.getFontSize());
      ae.setFontSize (s);
      if(st.hasMoreTokens())s = Integer.parseInt(st.nextToken());
    }
    String state;
    if(saveValid)state = "fontsize:"+textStyle.getFontSize();
    else state = "fontsize"+sb;
    if(validFontSize)textStyle.setFontSize (s);
    else textStyle.setFontSize (-1);
    resetBounds();
    return state;
  }
  
  /**
   * Style ints cover bold and italic together, so both flags are driven by the one token count.
   * The inverse is a single value only if both flags were true before.
   */
  private String _undoFontStyle(StringTokenizer st){
	  StringBuffer sb = new StringBuffer();
	  int b = Integer.parseInt(st.nextToken());
	  boolean saveValid = validFontItalic && validFontBold;
	  validFontItalic = !st.hasMoreElements();
	  validFontBold=validFontItalic;
	  for(int i=0;i<members.size();i++){
		 AnnotateElement ae = (AnnotateElement)members.get(i);
		 if(!saveValid)sb.append(":"+ae.getFontStyle());
		 ae.setFontStyle (b);
		 if(st.hasMoreTokens())b = Integer.parseInt(st.nextToken());
	  }
	  String state;
	  if(saveValid)state = "fontstyle:"+textStyle.getFontStyle();
	  else state = "fontstyle"+sb;
	  if(validFontItalic) textStyle.setFontStyle (b);
	  else textStyle.setFontStyle (-1);
	  return state;
	}  

  /**
   * Tokens equal to "true" in any letter case count as true, anything else as false; a mixed
   * result stores false in the group.
   */
  private String _undoFontItalic(StringTokenizer st){
	    StringBuffer sb = new StringBuffer();
	    boolean b = "true".equalsIgnoreCase(st.nextToken());
	    boolean saveValid = validFontItalic;
	    validFontItalic = !st.hasMoreElements();
	    for(int i=0;i<members.size();i++){
	      AnnotateElement ae = (AnnotateElement)members.get(i);
	      if(!saveValid)sb.append(":"+ (ae.isItalic()?"true":"false") );
	      ae.setItalic(b);
	      if(st.hasMoreTokens())b = "true".equalsIgnoreCase(st.nextToken());
	    }
	    String state;
	    if(saveValid)state = "fontitalic:"+(textStyle.isItalic()? "true":"false");
	    else state = "fontitalic"+sb;
	    if(validFontItalic)textStyle.setItalic (b);
	    else textStyle.setItalic (false);
	    return state;
	  }
  
  /**
   * Same as the italic helper but for bold, using "true" or "false" tokens.
   */
  private String _undoFontBold(StringTokenizer st){
	    StringBuffer sb = new StringBuffer();
	    boolean b = "true".equalsIgnoreCase(st.nextToken());
	    boolean saveValid = validFontBold;
	    validFontBold = !st.hasMoreElements();
	    for(int i=0;i<members.size();i++){
	      AnnotateElement ae = (AnnotateElement)members.get(i);
	      if(!saveValid)sb.append(":"+ (ae.isBold()?"true":"false") );
	      ae.setBold(b);
	      if(st.hasMoreTokens())b = "true".equalsIgnoreCase(st.nextToken());
	    }
	    String state;
	    if(saveValid)state = "fontbold:"+(textStyle.isBold()? "true":"false");
	    else state = "fontbold"+sb;
	    if(validFontBold)textStyle.setBold (b);
	    else textStyle.setBold (false);
	    return state;
	  }

  /**
   * Unlike most helpers, a mixed result leaves the group's stored fill-on value unchanged.
   */
  private String _undoFillOn(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    boolean b = "true".equalsIgnoreCase(st.nextToken());
    boolean saveValid = validFillOn;
    validFillOn = !st.hasMoreElements();
    for(int i=0;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid)sb.append(":"+ae.isFillOn());
      ae.setFillOn(b);
      if(st.hasMoreTokens())b = "true".equalsIgnoreCase(st.nextToken());
    }
    String state;
    if(saveValid)state = "fillon:"+style.isFillOn();
    else state = "fillon"+sb;
    if(validFillOn)style.setFillOn (b);
    return state;
  }

  /**
   * Like _undoFillOn: a mixed result leaves the group's stored line-on value unchanged.
   */
  private String _undoLineOn(StringTokenizer st){
    StringBuffer sb = new StringBuffer();
    boolean b = "true".equalsIgnoreCase(st.nextToken());
    boolean saveValid = validLineOn;
    validLineOn = !st.hasMoreElements();
    for(int i=0;i<members.size();i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!saveValid)sb.append(":"+ae.isLineOn());
      ae.setLineOn(b);
      if(st.hasMoreTokens())b = "true".equalsIgnoreCase(st.nextToken());
    }
    String state;
    if(saveValid)state = "lineon:"+style.isLineOn();
    else state = "lineon"+sb;
    if(validLineOn)style.setLineOn (b);
    return state;
  }

  /**
   * Draws the bounds outline and four 8x8 circles centred on its corners. The one circle is reused
   * by translating the context; the four translations add up to zero, so the origin ends where it
   * began. The stroke is restored but the color is left light gray.
   */
  void drawHandles(Graphics2D gc){
    gc.setColor(Color.lightGray);
    Stroke save = gc.getStroke();
    gc.setStroke(AnnotateElement.elemBorder);
    gc.draw(bounds);
    Ellipse2D.Double handle = new Ellipse2D.Double(bounds.x-4,bounds.y-4,8,8);
    gc.draw(handle);
    gc.translate(bounds.width,0);
    gc.draw(handle);
    gc.translate(0,bounds.height);
    gc.draw(handle);
    gc.translate(-bounds.width,0);
    gc.draw(handle);
    gc.translate(0,-bounds.height);
    gc.setStroke(save);
  }

    /**
     * Only move type 10 is handled. Members move first, then the cached bounds follow: they are
     * shifted by x,y, or rebuilt from the members when the annotation reports dirty data values.
     * Listeners hear one "move" at the end.
     */
    void move(int moveType, int x, int y) {
		if(moveType!=10)return;
		int lsize = listeners.size();
		if(lsize>0){
		  for(int i=0;i<lsize;i++)
			((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
		}
		for(int i=0;i<members.size();i++){
		  AnnotateElement ae = ((AnnotateElement) members.get(i));
		  ae.move(moveType,x,y);
		}
		if(annotate.isDataValuesDirty()){
			resetBounds();
		}else{
			bounds.translate(x,y);
		}

		if(lsize>0){
		  PropertyChangeEvent pce = new PropertyChangeEvent(this, "move",null,null);
		  for(int i=0;i<lsize;i++){
			((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
			((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
		  }
		}
    }

  /**
   * Line and fill getters return null or -1 when members differ, so callers can show an
   * undetermined state.
   */
  public final Color getFillColor() { return(validFillColor?style.getFillColor(): null); }
  public final Color getLineColor() { return(validLineColor? style.getLineColor(): null); }
  public final int getLinePattern() { return validLinePattern?style.getLinePattern():-1; }
  public final int getLineWidth() { return validLineWidth?style.getLineWidth():-1; }


  /**
   * Shared setter order: disable listeners, record prior member values (only when they differ),
   * apply the value, fire one event, report the undo string, then mark the flag valid and store
   * the value. The event's old value is read before the flag is set, so it is null when colors
   * differed. Prior colors are recorded for every member, but only members with outline attributes
   * enabled are recolored.
   */
  public final void setLineColor (Color c) {
    int lsize = listeners.size();
    if(lsize>0){
      for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
    }
    int msize = members.size();
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!validLineColor){
        Color ac = ae.getLineColor();
      if(ac==null)ac =ae.getDefaultLineColor();
        sb.append(":"+ac.getRGB());
      }
      if(ae.isOutlineAttrsEnabled())
      ae.setLineColor(c);
    }
    if(lsize>0){
      // getLineColor still sees the old flag here, so the event carries null as the old value when
      // colors were mixed.
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "lineColor",getLineColor(),c);
      for(int i=0;i<lsize;i++){
        ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }
    if(listener!=null){
      String action;
      // Example: with a shared opaque red line the action is "linecolor:-65536"; with mixed colors
      // it lists one packed color per member.
      if(validLineColor)action = "linecolor:"+style.getLineColor().getRGB();
      else action = "linecolor"+sb;
      listener.actionPerformed(new SGActionEvent(this,action));
    }
    validLineColor = true;
    style.setLineColor (c);
  }

  /**
   * Same order as setLineColor; the action is "linepattern:<code>" or one code per member, and
   * only outline-enabled members change.
   */
  public final void setLinePattern(int p) {
    int lsize = listeners.size();
    if(lsize>0){
      for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
    }
    int msize = members.size();
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!validLinePattern){
        sb.append(":"+ae.getLinePattern());
      }
      if(ae.isOutlineAttrsEnabled())
      ae.setLinePattern(p);
    }
    if(lsize>0){
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "linePattern", new Integer(getLinePattern()), new Integer(p));
      for(int i=0;i<lsize;i++){
        ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }
    if(listener!=null){
      String action;
      if(validLinePattern)action = "linepattern:"+style.getLinePattern();
      else action = "linepattern"+sb;
      listener.actionPerformed(new SGActionEvent(this,action));
    }
    validLinePattern = true;
    style.setLinePattern(p);
  }

  /**
   * Same order as setLineColor; the action is "linewidth:<width>" or one width per member, and
   * only outline-enabled members change.
   */
  public final void setLineWidth(int w) {
    int lsize = listeners.size();
    if(lsize>0){
      for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
    }
    int msize = members.size();
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!validLineWidth){
        sb.append(":"+ae.getLineWidth());
      }
      if(ae.isOutlineAttrsEnabled())
      ae.setLineWidth(w);
    }
    if(lsize > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "lineWidth", new Integer(getLineWidth()), new Integer(w));
      for(int i=0;i<lsize;i++){
        ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }
    if(listener!=null){
      String action;
      if(validLineWidth)action = "linewidth:"+style.getLineWidth();
      else action = "linewidth"+sb;
      listener.actionPerformed(new SGActionEvent(this,action));
    }
    validLineWidth = true;
    style.setLineWidth (w);
  }

  /**
   * Sets line-on for every member, including those without outline attributes, whereas setLineOn
   * skips those. The event's old value is the group's stored line-on.
   */
  public void isLineOn(boolean b) {
    int lsize = listeners.size();
    if(lsize>0){
      for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
    }
    int msize = members.size();
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!validLineOn){
        sb.append(":"+ae.isLineOn());
      }
      ae.setLineOn(b);
    }
    if(lsize>0){
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "lineOn", new Boolean(isLineOn()), new Boolean(b));
      for(int i=0;i<lsize;i++){
        ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }
    if(listener!=null){
      String action;
      if(validLineOn)action = "lineon:"+style.isLineOn();
      else action = "lineon"+sb;
      listener.actionPerformed(new SGActionEvent(this,action));
    }
    validLineOn = true;
    style.setLineOn (b);
  }

  /**
   * Only members with area attributes enabled take the new color, though the prior colors of all
   * members are recorded.
   */
  public void setFillColor(Color c) {
    int lsize = listeners.size();
    if(lsize>0){
      for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
    }
    int msize = members.size();
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!validFillColor){
        Color ac = ae.getFillColor();
        if(ac==null) ac = ae.getDefaultFillColor();
        sb.append(":"+ac.getRGB());
      }
      if(ae.isAreaAttrsEnabled())
      ae.setFillColor(c);
    }
    if(lsize>0){
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "fillColor",getFillColor(),c);
      for(int i=0;i<lsize;i++){
        ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }
    if(listener!=null){
      String action;
      if(validFillColor)action = "fillcolor:"+style.getFillColor().getRGB();
      else action = "fillcolor"+sb;
      listener.actionPerformed(new SGActionEvent(this,action));
    }
    validFillColor = true;
    style.setFillColor (c);
  }

  /**
   * Returns the stored value even when members differ; isValidFillOn tells whether it is shared.
   */
  public boolean isFillOn() { return(style.isFillOn()); }

  /**
   * The event's old value is taken from the group style before the loop, so it can be -1 after an
   * undo left transparency mixed.
   */
  public final void setFillTrans(int transparency) {
		int lsize = listeners.size();
		if(lsize>0){
		  for(int i=0;i<lsize;i++)
			  ((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
		}
		int msize = members.size();
		StringBuffer sb = new StringBuffer();
		Integer oldValue = new Integer(style.getFillTrans());
		for(int i=0;i<msize;i++){
		  AnnotateElement ae = (AnnotateElement)members.get(i);
		  if(!validTransparency) sb.append(":"+ae.getFillTrans());
		  if(ae.isAreaAttrsEnabled() )ae.setFillTrans(transparency);
		}
		if(lsize>0){
		  PropertyChangeEvent pce = new PropertyChangeEvent(this, "transparency",oldValue, new Integer(transparency));
		  for(int i=0;i<lsize;i++){
			((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
			((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
		  }
		}
		if(listener!=null){
		  String action;
		  if(validTransparency)action = "transparency:"+style.getFillTrans();
		  else action = "transparency"+sb;
		  listener.actionPerformed(new SGActionEvent(this,action));
		}
		validTransparency = true;
		style.setFillTrans (transparency);
   }
  
    /**
     * Mixed transparency reports 0, not the -1 used by the other numeric getters.
     */
    public final int getFillTrans() { return(validTransparency?style.getFillTrans():0); }
	

    /**
     * Recolors text of every member; the action name "color" matches undo's text-color branch.
     */
    public void setFontColor(Color c) {
      int lsize = listeners.size();
      if(lsize>0){
        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      int msize = members.size();
      StringBuffer sb = new StringBuffer();
      for(int i=0;i<msize;i++){
        AnnotateElement ae = (AnnotateElement)members.get(i);
        if(!validColor){
          Color ac = ae.getFontColor();
          if(ac==null) ac = ae.getDefaultFontColor();
          sb.append(":"+ac.getRGB());
        }
        ae.setColor(c);
      }
      if(lsize>0){
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "color",getFontColor(),c);
        for(int i=0;i<lsize;i++){
          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
      }
      if(listener!=null){
        String action;
        if(validColor)action = "color:"+textStyle.getFontColor().getRGB();
        else action = "color"+sb;
        listener.actionPerformed(new SGActionEvent(this,action));
      }
      validColor = true;
      textStyle.setFontColor (c);
    }

    /**
     * Records each member's font as "family,style,size" when fonts differ, for example
     * "font:Serif,1,12" when shared; bounds are rebuilt afterwards because text extents change.
     */
    public void setFont(Font f) {
      int lsize = listeners.size();
      if(lsize>0){
        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      int msize = members.size();
      StringBuffer sb = new StringBuffer();
      for(int i=0;i<msize;i++){
        AnnotateElement ae = (AnnotateElement)members.get(i);
        if(!validFont){
          Font f1 = ae.getFont();
          sb.append(":"+f1.getFamily()+","+f1.getStyle()+","+f1.getSize());
        }
        ae.setFont(f);
      }
      if(lsize>0){
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "font",getFont(),f);
        for(int i=0;i<lsize;i++){
          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
      }
      if(listener!=null){
        String action;
        if(validFont){
          Font f1 = textStyle.getFont();
          action = "font:"+f1.getFamily()+","+f1.getStyle()+","+f1.getSize();
        }
        else action = "font"+sb;
        listener.actionPerformed(new SGActionEvent(this,action));
      }
      validFont = true;
      textStyle.setFont (f);
      resetBounds();
    }

    /**
     * The event's old value is the whole group font (null when fonts differ), not a family name.
     */
    public void setFontFamily(String f) {
      int lsize = listeners.size();
      if(lsize>0){
        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      int msize = members.size();
      StringBuffer sb = new StringBuffer();
      for(int i=0;i<msize;i++){
        AnnotateElement ae = (AnnotateElement)members.get(i);
        if(!validFontFamily){
          sb.append(":"+ae.getFontFamily());
        }
        ae.setFontFamily(f);
      }
      if(lsize>0){
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "fontfamily",getFont(),f);
        for(int i=0;i<lsize;i++){
          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
      }
      if(listener!=null){
        String action;
        if(validFontFamily){
          Font f1 = textStyle.getFont();
          action = "fontfamily:"+f1.getFamily();
        }
        else action = "fontfamily"+sb;
        listener.actionPerformed(new SGActionEvent(this,action));
      }
      validFontFamily = true;
      textStyle.setFontFamily (f);
      resetBounds();
    }
	
	
	
	 /**
	  * Prior styles are recorded per member if either bold or italic differs, and both flags
	  * become valid afterwards.
	  */
	 public void setFontStyle(int f) {
	      int lsize = listeners.size();
	      if(lsize>0){
	        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
	      }
	      int msize = members.size();
	      StringBuffer sb = new StringBuffer();
	      for(int i=0;i<msize;i++){
	        AnnotateElement ae = (AnnotateElement)members.get(i);
	        if(!validFontItalic||!validFontBold){
	          sb.append(":"+ae.getFontStyle());
	        }
	        ae.setFontStyle(f);
	      }
	      if(lsize>0){
	        PropertyChangeEvent pce = new PropertyChangeEvent(this, "fontstyle",null,Integer.toString(f) );
	        for(int i=0;i<lsize;i++){
	          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
	          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
	        }
	      }
	      if(listener!=null){
	        String action;
	        if(validFontBold && validFontItalic)
	        	action = "fontstyle:"+textStyle.getFontStyle();
	        else 
	        	action = "fontstyle"+sb;
	        listener.actionPerformed(new SGActionEvent(this,action));
	      }
	      validFontBold = true;
	      validFontItalic = true;
	      textStyle.setFontStyle (f);
	    }	
	 
	  /**
	   * The event's old value is an empty string and its new value is "true" or "false"; the
	   * shared undo value is read from the group font's bold state.
	   */
	  public void setBold(boolean bold) {
		  String f = bold?"true":"false";
	      int lsize = listeners.size();
	      if(lsize>0){
	        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
	      }
	      int msize = members.size();
	      StringBuffer sb = new StringBuffer();
	      for(int i=0;i<msize;i++){
	        AnnotateElement ae = (AnnotateElement)members.get(i);
	        if(!validFontBold){
	          sb.append(":"+ae.isBold());
	        }
	        ae.setBold (bold);
	      }
	      if(lsize>0){
	        PropertyChangeEvent pce = new PropertyChangeEvent(this, "bold","",f);
	        for(int i=0;i<lsize;i++){
	          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
	          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
	        }
	      }
	      if(listener!=null){
	        String action;
	        if(validFontBold){
	          Font f1 = textStyle.getFont();
	          action = "fontbold:"+f1.isBold();
	        }
	        else action = "fontbold"+sb;
	        listener.actionPerformed(new SGActionEvent(this,action));
	      }
	      validFontBold = true;
	      textStyle.setBold (bold);
	    }
	  
	  /**
	   * Mirrors setBold for italic; the action is "fontitalic:<bool>" or one boolean per member.
	   */
	  public void setItalic(boolean italic) {
		  String f = italic?"true":"false";
	      int lsize = listeners.size();
	      if(lsize>0){
	        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
	      }
	      int msize = members.size();
	      StringBuffer sb = new StringBuffer();
	      for(int i=0;i<msize;i++){
	        AnnotateElement ae = (AnnotateElement)members.get(i);
	        if(!validFontItalic){
	          sb.append(":"+ae.isItalic());
	        }
	        ae.setItalic (italic);
	      }
	      if(lsize>0){
	        PropertyChangeEvent pce = new PropertyChangeEvent(this, "italic","",f);
	        for(int i=0;i<lsize;i++){
	          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
	          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
	        }
	      }
	      if(listener!=null){
	        String action;
	        if(validFontItalic){
	          Font f1 = textStyle.getFont();
	          action = "fontitalic:"+f1.isItalic();
	        }
	        else action = "fontitalic"+sb;
	        listener.actionPerformed(new SGActionEvent(this,action));
	      }
	      validFontItalic = true;
	      textStyle.setItalic (italic);
	    }
	 
    /**
     * The event carries the size as a string with a null old value; bounds are rebuilt because
     * text size changes extents.
     */
    public void setFontSize(int f) {
      int lsize = listeners.size();
      if(lsize>0){
        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      int msize = members.size();
      StringBuffer sb = new StringBuffer();
      for(int i=0;i<msize;i++){
        AnnotateElement ae = (AnnotateElement)members.get(i);
        if(!validFontSize){
          sb.append(":"+ae.getFontSize());
        }
        ae.setFontSize(f);
      }
      if(lsize>0){
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "fontsize",null,Integer.toString(f) );
        for(int i=0;i<lsize;i++){
          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
      }
      if(listener!=null){
        String action;
        if(validFontSize){
          Font f1 = textStyle.getFont();
          action = "fontsize:"+f1.getSize();
        }
        else action = "fontsize"+sb;
        listener.actionPerformed(new SGActionEvent(this,action));
      }
      validFontSize = true;
      textStyle.setFontSize (f);
      resetBounds();
    }
  

    /**
     * Only members with area attributes enabled change; the event's old value is the group's
     * stored fill-on.
     */
    public void setFillOn(boolean fill) {
      int lsize = listeners.size();
      if(lsize>0){
        for(int i=0;i<lsize;i++)
        ((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      int msize = members.size();
      StringBuffer sb = new StringBuffer();
      Boolean oldValue = new Boolean(style.isFillOn());
      for(int i=0;i<msize;i++){
        AnnotateElement ae = (AnnotateElement)members.get(i);
        if(!validFillOn) sb.append(":"+ae.isFillOn());
        if(ae.isAreaAttrsEnabled() )ae.setFillOn(fill);
      }
      if(lsize>0){
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "fillOn",oldValue, new Boolean(fill));
        for(int i=0;i<lsize;i++){
          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
      }
      if(listener!=null){
        String action;
        if(validFillOn) action = "fillon:"+style.isFillOn();
        else action = "fillon"+sb;
        listener.actionPerformed(new SGActionEvent(this,action));
      }
      validFillOn = true;
      style.setFillOn (fill);
    }
  

    /**
     * Only members with outline attributes enabled change, unlike the isLineOn(boolean) variant.
     */
    public void setLineOn(boolean line) {
      int lsize = listeners.size();
      if(lsize>0){
        for(int i=0;i<lsize;i++)((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
      }
      int msize = members.size();
      StringBuffer sb = new StringBuffer();
      Boolean oldValue = new Boolean(style.isLineOn());
      for(int i=0;i<msize;i++){
        AnnotateElement ae = (AnnotateElement)members.get(i);
        if(!validLineOn) sb.append(":"+ae.isLineOn());
        if( ae.isOutlineAttrsEnabled() )ae.setLineOn (line);
      }
      if(lsize>0){
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "lineOn",oldValue, new Boolean(line));
        for(int i=0;i<lsize;i++){
          ((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
          ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
        }
      }
      if(listener!=null){
        String action;
        if(validLineOn) action = "lineon:"+style.isLineOn();
        else action = "lineon"+sb;
        listener.actionPerformed(new SGActionEvent(this,action));
      }
      validLineOn = true;
      style.setLineOn (line);
    }
  
  /**
   * Uses the list's indexOf, so membership is decided by equals.
   */
  public boolean contains(AnnotateElement ae){
    return(members.indexOf(ae)!=-1);
  }

  /**
   * The graphics context is not used; selection is the cached-bounds test.
   */
  public boolean isSelected(Graphics2D gc,int x,int y){
    return(bounds.contains(x,y));
  }

  /**
   * Adds a member and updates flags and bounds incrementally rather than rescanning, which is
   * possible because adding can only clear a flag. Duplicates return false with nothing changed.
   * Example: bounds (0,0,10,10) plus a shape at (20,5,5,5) gives (0,0,25,10).
   */
  private boolean _add(AnnotateElement ae){
    if(members.indexOf(ae)!=-1)return false;
    // The member records the group id before it is stored.
    ae.addToGroup(id);
	// Detaching the group's listener from the member keeps the member's own actions out of it
	// while grouped; _remove and removeAll reattach it.
	ae.removeActionListener(listener);
    members.add(ae);
    // The first member sets up every group style and the bounds through reset.
    if(members.size()==1)reset();
    else{
      // Colors are compared by packed RGB, and a flag already false is never set true again here.
      if(validColor) validColor = textStyle.getFontColor().getRGB()==ae.textStyle.getFontColor().getRGB();
      Font f1 = textStyle.getFont();
      Font f2 = ae.textStyle.getFont();
      if(validFontFamily)validFontFamily = f1.getFamily().equals(f2.getFamily());
      if(validFontSize)validFontSize = f1.getSize()==f2.getSize();
      if(validFontBold)validFontBold = f1.isBold()==f2.isBold();
      if(validFontItalic)validFontItalic = f1.isItalic()==f2.isItalic();
      // validFont is true only while the four font parts all agree.
      if(validFont)validFont = validFontFamily&&validFontSize&&validFontItalic&&validFontBold;
      boolean lineAttrs = ae.isOutlineAttrsEnabled();
      boolean areaAttrs = ae.isAreaAttrsEnabled();
      // The first member with area attributes supplies the fill values; later ones only compare
      // against them.
      if(!areaAttrsEnabled && areaAttrs ){
        style.setFillTrans (ae.style.getFillTrans());
        style.setFillColor (ae.style.getFillColor());
        style.setFillOn (ae.isFillOn());
        areaAttrsEnabled = true;
      }
      else if(areaAttrs){
        if(validFillColor)validFillColor = style.getFillColor().getRGB()==ae.style.getFillColor().getRGB();
        if(validFillOn) validFillOn = style.isFillOn()==ae.isFillOn();
        if(validTransparency)validTransparency = style.getFillTrans() == ae.getFillTrans();
      }

      // After seeding, the next block compares this member with itself, so its own values clear no
      // flags.
      if(lineAttrs && !outlineAttrsEnabled){
        style.setLineColor(ae.style.getLineColor());
        style.setLineOn(ae.isLineOn());
        style.setLineColor(ae.style.getLineColor());
        style.setLineWidth(ae.style.getLineWidth());
        style.setLinePattern (ae.style.getLinePattern());
        outlineAttrsEnabled = true;
      }
      if(lineAttrs ){
        if(validLineColor)validLineColor = style.getLineColor().getRGB()==ae.style.getLineColor().getRGB();
        if(validLineOn)validLineOn = style.isLineOn()==ae.isLineOn();
        if(validLineWidth)validLineWidth = style.getLineWidth()==ae.style.getLineWidth();
        if(validLinePattern)validLinePattern= style.getLinePattern()==ae.style.getLinePattern();
      }
      outlineOnAttrsEnabled |= (areaAttrs || ae instanceof ImageElement);

      // Shape bounds always join the union; the outside box joins only for members whose text is
      // non-null.
      bounds = bounds.union(ae.shape.getBounds());
      if(ae.getText()!= null) bounds = bounds.union(ae.outside.getBounds());
      textOrMarkersOnly &= (ae instanceof TextElement || ae instanceof MarkerElement);
  	}
    return true;
  }

  /**
   * Reports the element itself to the action listener, which becomes undo state that removes it
   * again.
   */
  public boolean add(AnnotateElement ae){
    boolean ok = _add(ae);
    if(ok&&listener!=null)listener.actionPerformed(new SGActionEvent(this,ae));
    return(ok);
  }

  /**
   * Removal can make differing members agree again, so reset rebuilds every flag and the bounds
   * from the remaining members.
   */
  private boolean _remove(AnnotateElement ae){
    int index = members.indexOf(ae);
    if(index==-1)return false;
    ae.removeFromGroup(id);
    members.remove(index);
	ae.addActionListener(listener);
    reset();
    return true;
  }

  /**
   * Reports the removed element as undo state, which undo will add back.
   */
  public boolean remove(AnnotateElement ae){
    boolean ok = _remove(ae);
    if(ok&&listener!=null)listener.actionPerformed(new SGActionEvent(this,ae));
    return(ok);
  }

  /**
   * Hands back the old member list and starts an empty one, restoring each member's listener.
   * Bounds keep their position but get zero size, and no action is reported.
   */
  public ArrayList removeAll(){
    for(int i=0,msize=members.size();i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      ae.removeFromGroup(id);
      ae.addActionListener(listener);
    }
    ArrayList rv = members; 
    members = new ArrayList();
    bounds.setSize(0,0);
    reset();
    return(rv);
  }

  /**
   * Sets all flags true, then rebuilds group styles, flags and bounds from the members in order:
   * member 0 seeds text, outline, fill and bounds, and each later member can only clear flags or
   * widen bounds. With no members it returns after clearing flags, leaving styles and bounds as
   * they were.
   */
  private void reset(){
    int size = members.size();
    validColor=true;
    validFillColor=true;
    validFillOn=true;
    validFont=true;
    validFontBold=true;
    validFontItalic=true;
    validFontFamily=true;
    validFontSize=true;
    validLineOn=true;
    validDisplay=true;
    validLineColor=true;
    validLineWidth=true;
    validLinePattern=true;
    validTransparency=true;
    areaAttrsEnabled=false;
    textOrMarkersOnly = true;
    outlineAttrsEnabled=false;
    outlineOnAttrsEnabled = false;
    if(size==0)return;
    AnnotateElement ae = (AnnotateElement)members.get(0);
    // Text attributes are always seeded from member 0, while outline and fill values wait for the
    // first member that has them.
    textStyle.setFontColor(ae.textStyle.getFontColor());
    textStyle.setFont(ae.textStyle.getFont());
    boolean lineAttrs = ae.isOutlineAttrsEnabled();
    boolean fillAttrs = ae.isAreaAttrsEnabled();
    outlineOnAttrsEnabled |= (fillAttrs||ae instanceof ImageElement);
    if(lineAttrs){
      style.setLineColor(ae.style.getLineColor());
      style.setLineOn(ae.isLineOn());
      style.setLineColor(ae.style.getLineColor());
      style.setLineWidth(ae.style.getLineWidth());
      style.setLinePattern (ae.style.getLinePattern());
      outlineAttrsEnabled = true;
    }
    if(fillAttrs){
      style.setFillTrans (ae.style.getFillTrans());
      style.setFillColor (ae.style.getFillColor());
      style.setFillOn (ae.isFillOn());
      areaAttrsEnabled = true;
    }
    Rectangle aeb = ae.shape.getBounds();
    // Bounds start at member 0's shape, replacing whatever the group held.
    bounds.setRect(aeb.x,aeb.y,aeb.width,aeb.height);
    String text = ae.getText();
    // Only members whose text is non-empty add their outside box.
    if(text!=null && text.length()>0)
    bounds = bounds.union(ae.outside.getBounds());
    textOrMarkersOnly &= (ae instanceof TextElement||ae instanceof MarkerElement);
    // Members after the first are folded in one at a time, so a flag cleared at member i stays
    // cleared for the rest of the scan.
    for(int i=1;i<size;i++){
      ae = (AnnotateElement)members.get(i);
      if(validColor)validColor = textStyle.getFontColor().getRGB()==ae.textStyle.getFontColor().getRGB();
      Font f1 = textStyle.getFont();
      Font f2 = ae.textStyle.getFont();
      if(validFontFamily)validFontFamily = f1.getFamily().equals(f2.getFamily());
      if(validFontSize)validFontSize = f1.getSize()==f2.getSize();
      if(validFontBold)validFontBold = f1.isBold()==f2.isBold();
      if(validFontItalic)validFontItalic = f1.isItalic()==f2.isItalic();
        if(validFont)validFont = validFontFamily&&validFontSize&&validFontItalic&&validFontBold;
        lineAttrs = ae.isOutlineAttrsEnabled();
        fillAttrs = ae.isAreaAttrsEnabled();
        outlineOnAttrsEnabled |= (fillAttrs||ae instanceof ImageElement);
        if(!outlineAttrsEnabled && lineAttrs){
          style.setLineColor (ae.style.getLineColor());
          style.setLineOn (ae.isLineOn());
          style.setLineColor (ae.style.getLineColor());
          style.setLineWidth (ae.style.getLineWidth());
          style.setLinePattern (ae.style.getLinePattern());
          outlineAttrsEnabled = true;
        }
        else if(lineAttrs ){
          if(validLineColor)validLineColor = style.getLineColor().getRGB()==ae.style.getLineColor().getRGB();
          if(validLineOn)validLineOn = style.isLineOn()==ae.isLineOn();
          if(validLineWidth)validLineWidth = style.getLineWidth()==ae.style.getLineWidth();
          if(validLinePattern)validLinePattern= style.getLinePattern()==ae.style.getLinePattern();
        }
        if(!areaAttrsEnabled && fillAttrs){
          style.setFillTrans (ae.style.getFillTrans());
          style.setFillColor (ae.style.getFillColor());
          style.setFillOn (ae.isFillOn());
          areaAttrsEnabled = true;
        }
        else if(fillAttrs){
          if(validFillColor)validFillColor = style.getFillColor().getRGB()==ae.style.getFillColor().getRGB();
          if(validFillOn)validFillOn = style.isFillOn()==ae.isFillOn();
		  if(validTransparency)validTransparency= style.getFillTrans()==ae.getFillTrans();
        }
        aeb = ae.shape.getBounds();
        bounds = bounds.union(aeb);
        text = ae.getText();
        if(text!=null && text.length()>0)
        bounds = bounds.union(ae.outside.getBounds());
        textOrMarkersOnly &= (ae instanceof TextElement||ae instanceof MarkerElement);
    }
  }

  /**
   * Rebuilds bounds from the members' shapes plus any non-empty outside box. Does nothing when
   * there are no members.
   */
  void resetBounds(){
    int size = members.size();
    if(size == 0)return;

    AnnotateElement ae = (AnnotateElement)members.get(0);
    Rectangle aeb = ae.shape.getBounds();
    bounds.setRect(aeb.x,aeb.y,aeb.width,aeb.height);
    // An outside box counts only with positive width and height, so an empty box at (100,100)
    // cannot stretch the union toward that point.
    if(ae.outside!=null && ae.outside.getWidth()>0 && ae.outside.getHeight()>0)
    bounds = bounds.union(ae.outside.getBounds());
    for(int i=1;i<size;i++){
      ae = (AnnotateElement)members.get(i);
      aeb = ae.shape.getBounds();
      bounds = bounds.union(aeb);
      if(ae.outside!=null && ae.outside.getWidth()>0 && ae.outside.getHeight()>0)
      bounds = bounds.union(ae.outside.getBounds());
    }
  }

  /**
   * When every member is attached to data, returns the union of their getBounds rectangles; the
   * loop stops at the first member that is not, and then screen bounds are returned. Example:
   * (0,0,10,10) and (5,-2,10,4) union to x 0..15 and y -2..10, so (0,-2,15,12). An empty group
   * gives an empty Rectangle.
   */
  public Rectangle2D getBounds() { 
    int size = members.size();
    if(size == 0)return(new Rectangle());

    AnnotateElement ae = (AnnotateElement)members.get(0);
    boolean dataSpace = ae.isAnchorAttachedToData();
    Rectangle2D aeb = ae.getBounds();
    for(int i=1;i<size && dataSpace;i++){
      ae = (AnnotateElement)members.get(i);
      dataSpace = ae.isAnchorAttachedToData();
      Rectangle2D r2d = ae.getBounds();
      double xo = Math.min(aeb.getX(),r2d.getX());
      double x1 = Math.max(aeb.getX()+aeb.getWidth(),r2d.getX()+r2d.getWidth());
      double yo = Math.min(aeb.getY(),r2d.getY());
      double y1 = Math.max(aeb.getY()+aeb.getHeight(),r2d.getY()+r2d.getHeight());
      // The union is built from min and max edges because Rectangle2D values here are combined
      // field by field.
      aeb.setRect(xo,yo,x1-xo,y1-yo);
    }
    return(dataSpace?aeb:getScreenBounds());
  }
  
  /**
   * Returns true for an empty group.
   */
  boolean isAllAttachedToData(){
	int size = members.size();
	for(int i=0;i<size;i++){
	  AnnotateElement ae = (AnnotateElement)members.get(i);
	  if(!ae.isAnchorAttachedToData())
		return false;	
    }
	return true;
  }

  /**
   * Union of every member's screen bounds, computed fresh rather than taken from the cached
   * bounds.
   */
  public Rectangle getScreenBounds() { 
    int size = members.size();
    if(size == 0)return(new Rectangle());

    AnnotateElement ae = (AnnotateElement)members.get(0);
    Rectangle r = ae.getScreenBounds();
    for(int i=1;i<size;i++){
      ae = (AnnotateElement)members.get(i);
      Rectangle r2 = ae.getScreenBounds();
      r = r.union(r2);
    }
    return(r);
  }

  /**
   * Shifts cached bounds and members by the same delta, passing the handle through to each member
   * unchanged.
   */
  void moveAll(int handle,int dx,int dy){
    bounds.translate(dx,dy);
    for(int i=0;i<members.size();i++){
      AnnotateElement ae = ((AnnotateElement) members.get(i));
      ae.finishMove(handle,dx,dy);
    }
  }

  public boolean isLineOn() {
    return style.isLineOn();
  }

  /**
   * Copies line color, width and pattern into the group style only; members and valid flags are
   * untouched.
   */
  public void setLineStyle(LineInterface mi) {
    style.setLineColor (mi.getLineColor());
    style.setLineWidth (mi.getLineWidth());
    style.setLinePattern (mi.getLinePattern());
  }

  /**
   * Text getters return null, false, -1 or "" when members differ.
   */
  public Font getFont() { return(validFont? textStyle.getFont(): null); }
  public Color getFontColor() { return(validColor? textStyle.getFontColor(): null); }
  public boolean isBold() { return(validFontBold?textStyle.isBold():false); }
  public boolean isItalic() { return(validFontItalic?textStyle.isItalic():false); }
  /**
   * The style int is trusted only when both bold and italic agree; otherwise -1.
   */
  public int getFontStyle(){ return((validFontBold && validFontItalic)?textStyle.getFontStyle():-1); }	
  public String getFontFamily() { return(validFontFamily?textStyle.getFontFamily(): ""); }
  public int getFontSize() { return(validFontSize?textStyle.getFontSize():-1); }


	/**
	 * Wraps each member's state in a "Group" element created from the first member's document; an
	 * empty group gives null. undo's Element branch expects this child order.
	 */
	public Element getState(){
	  int size = members.size();
	  if(size==0)
	  return null;
	  AnnotateElement ae = (AnnotateElement)members.get(0);
	  Element aelem = ae.getState();
	  Element gelem = aelem.getOwnerDocument().createElement("Group");
	  gelem.appendChild(aelem);
	  for(int i=1;i<size;i++){
		gelem.appendChild(((AnnotateElement)members.get(i)).getState());
	  }
	  return(gelem);
	}	  


  /**
   * Like getState, but each member element also gets that member's custom attributes appended as a
   * child.
   */
  public Element getCopy(){
	int size = members.size();
	if(size==0)
	  return null;
	AnnotateElement ae = (AnnotateElement)members.get(0);
	Element aelem = ae.getState();
	aelem.appendChild(ae.getCustomAttrs());
	Element gelem = aelem.getOwnerDocument().createElement("Group");
	gelem.appendChild(aelem);
	for(int i=1;i<size;i++){
	  ae = (AnnotateElement)members.get(i);
	  aelem = ae.getState();
	  aelem.appendChild(ae.getCustomAttrs());
	  gelem.appendChild(aelem);
	}
	return(gelem);
  }

  /**
   * Holds one listener; a new one replaces the old without being attached to members.
   */
  public void addActionListener(SGActionListener l){
    listener = l;
  }

  /**
   * Clears the listener only when l is the one currently held.
   */
  public void removeActionListener(SGActionListener l){
    if(l==listener)listener=null;
  }

  public boolean isValidColor(){ return(validColor); }
  public boolean isValidFillColor(){ return(validFillColor); }
  public boolean isValidFillOn(){ return(validFillOn); }
  public boolean isValidFont(){ return(validFont); }
  public boolean isValidLineColor(){ return(validLineColor); }
  public boolean isValidLineOn(){ return(validLineOn); }
  public boolean isValidLinePattern(){ return(validLinePattern); }
  public boolean isValidLineWidth(){ return(validLineWidth); }  
  public boolean isValidTransparency(){ return(validTransparency); }
  public String getID(){ return(id); }
  /**
   * Returns the group's own list; changes made through it skip flag and bounds upkeep until reset
   * runs.
   */
  public ArrayList getAllMembers(){ return(members); }
  /**
   * A listener already registered is not added twice.
   */
  public void addPropertyChangeListener(PropertyChangeListener pcl){ 
    if(listeners.indexOf(pcl)==-1) listeners.add(pcl); 
  }
  public void removePropertyChangeListener(PropertyChangeListener pcl){ listeners.remove(pcl); }
  public void removeAllListeners(){ listeners.clear(); }

  /**
   * Mixed display values report "".
   */
  public String getDisplay(){
    return validDisplay?style.getDisplay():"";
  }
  /**
   * Same setter order as setLineColor; every member gets the display value, and the action is
   * "display:<value>" or one value per member.
   */
  public void setDisplay(String display){
    int lsize = listeners.size();
    if(lsize>0){
      for(int i=0;i<lsize;i++)
	((AnnotatePropertyChangeListener)listeners.get(i)).disablePropertyEvents();
    }
    int msize = members.size();
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<msize;i++){
      AnnotateElement ae = (AnnotateElement)members.get(i);
      if(!validDisplay){
        sb.append(":"+ae.getDisplay());
      }
      ae.setDisplay(display);
    }
    if(lsize>0){
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "display",getDisplay(),display);
      for(int i=0;i<lsize;i++){
	((AnnotatePropertyChangeListener)listeners.get(i)).enablePropertyEvents();
	((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
      }
    }
    if(listener!=null){
      String action;
      if(validDisplay)action = "display:"+style.getDisplay();
      else action = "display"+sb;
      listener.actionPerformed(new SGActionEvent(this,action));
    }
    validDisplay = true;
    style.setDisplay (display);
  }
  public boolean isVisible(){
    return visible;
}
  public void setVisible( boolean visible){
    this.visible = visible;
}
  public boolean isAreaAttrsEnabled(){
	return areaAttrsEnabled;
}
  public boolean isOutlineAttrsEnabled(){
	return outlineAttrsEnabled;
}
  public boolean isOutlineOnAttrsEnabled(){
	return outlineOnAttrsEnabled;
}
  public boolean isTextOrMarkersOnly(){
	  return textOrMarkersOnly;
}

	/**
	 * Returns the cached rectangle itself, so changes a caller makes to it also move hit testing
	 * and handle drawing.
	 */
	public Rectangle getShapeBounds(){
		return bounds;
	}
}
