/*
 * Tree node that holds a name, text, link and two icons, and turns itself and its descendants into
 * script statements that build a matching tree of Node objects. Children are kept in an ordered
 * collection created on the first add. getJSTreeNodes walks the tree depth first. It emits each
 * node's constructor call, then a call that attaches the node to its parent, then its children in
 * insertion order.
 */
package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.sasserver.jstree.JSTreeNodesInterface;

import java.io.IOException;

public class SimpleJSTreeNode
  extends Component
  implements JSTreeNodesInterface
{
  protected String name;
  protected String text;
  protected String link;
  protected String defaultIcon;
  protected String expandedIcon;
  protected OrderedCollection children;
  
  public SimpleJSTreeNode()
  {
  }
  
  public SimpleJSTreeNode(String name, String text, String link, 
                          String defaultIcon, String expandedIcon)
  {
    this.name = name;
    this.text = text;
    this.link = link;
    this.defaultIcon = defaultIcon;
    this.expandedIcon = expandedIcon;
  }

  public SimpleJSTreeNode(String name, String text, String link)
  {
    this.name = name;
    this.text = text;
    this.link = link;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getText()
  {
    return text;
  }
  
  public void setText(String text)
  {
    this.text = text;
  }

  public String getLink()
  {
    return link;
  }

  public void setLink(String link)
  {
    this.link = link;
  }

  public String getDefaultIcon()
  {
    // Falls back to folderClosed.gif when no default icon is set.
    if (defaultIcon == null) return "folderClosed.gif";
    return defaultIcon;
  }

  public void setDefaultIcon(String icon)
  {
    defaultIcon = icon;
  }
  
  /**
   * Prefers the expanded icon, then the raw default icon, then folderOpen.gif; so with no icons
   * set the pair is folderClosed.gif and folderOpen.gif.
   */
  public String getExpandedIcon()
  {
    if (expandedIcon != null) return expandedIcon;
    if (expandedIcon == null && defaultIcon != null) return defaultIcon;
    if (defaultIcon == null && expandedIcon == null) return "folderOpen.gif";
    
    return "";
  }

  public void setExpandedIcon(String icon)
  {
    expandedIcon = icon;
  }
  
  public void addChild(SimpleJSTreeNode child)
  {
    if (children == null) children = new OrderedCollection();
    children.add(child);
  }
  
  public boolean removeChild(SimpleJSTreeNode child)
  {
    if (children != null) 
      return children.remove(child);
    else
      return false;
  }
  
  public SimpleJSTreeNode[] getChildren()
  {
    // Returns a fresh empty array rather than null when no child was ever added.
    if (children == null) return new SimpleJSTreeNode[0];
    Object[] o = children.toArray();
    SimpleJSTreeNode[] nodes = new SimpleJSTreeNode[o.length];
    
    for (int i=0; i < o.length; i++)
      nodes[i] = (SimpleJSTreeNode)o[i];
      
    return nodes;
  }
  
  public StaticOrderedCollectionInterface getJSTreeNodes() 
    throws IOException
  {
    // A root without children yields an empty collection; not even its own statement is emitted.
    OrderedCollection oc = new OrderedCollection();
    if (children != null)
      getJSTreeText(oc, null);
      
    return oc;  
  }
  
  // Appends the JavaScript statements that build this node and its subtree
  private void getJSTreeText(OrderedCollection oc, String parent)
  {
    // Values are put in quotes with quotes, backslashes, control and markup characters escaped;
    // null fields come out as the word null.
    oc.add(new StringBuffer().append(name).append("=")
                             .append("new Node(\"").append(jsString(text))
                             .append("\",\"").append(jsString(link))
                             .append("\",\"").append(jsString(getDefaultIcon()))
                             .append("\",\"").append(jsString(getExpandedIcon()))
                             .append("\");").toString());
    // The root is called with a null parent, so only descendants get an addChild statement naming
    // their parent's variable.
    if (parent != null)
      oc.add(new StringBuffer().append(parent).append(".addChild(").append(name)
                               .append(");").toString());
    // For root r with child c this yields r=new Node(...);, then c=new Node(...);, then
    // r.addChild(c);.
    if (children != null) 
      for (int i=0; i < children.count(); i++)
      {
        SimpleJSTreeNode node = (SimpleJSTreeNode)children.get(i);
        node.getJSTreeText(oc, name);
      }      
  }
  
  // Escapes a value for use inside a double-quoted script string literal
  private static String jsString(String s)
  {
    if (s == null) return "null";
    StringBuffer sb = new StringBuffer();
    for (int i=0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Escapes backslash, both quote marks, angle brackets, ampersand, control characters and the
      // two Unicode line separators.
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == 0x2028 || c == 0x2029)
      {
        // toHexString gives lowercase digits without padding, so the loop pads them to four; a
        // newline (0x0a) is written as backslash, u, then 000a, and '<' as backslash, u, then
        // 003c.
        String h = Integer.toHexString(c);
        sb.append("\\u");
        for (int j = h.length(); j < 4; j++) sb.append('0');
        sb.append(h);
      }
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Name of this node, which is also the script variable its statements assign.
   */
  public String getRootNodeName()
  {
    return name;
  }
}
