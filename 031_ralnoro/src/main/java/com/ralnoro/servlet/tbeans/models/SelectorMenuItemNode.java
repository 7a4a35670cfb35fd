/*
 * Tree node that carries a BaseTransformation as its selector, set through the constructor or
 * setSelector and returned by getSelector.
 */
package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.BaseTransformation;

/*
* SelectorMenuItemNode: a Node holding a selector transformation.
*/
public class SelectorMenuItemNode extends Node implements SelectorMenuItemNodeInterface {
  /**
   * Null after the no-argument constructor.
   */
  protected BaseTransformation selector;

  public SelectorMenuItemNode(){
  	super();
  }
  
  public SelectorMenuItemNode(BaseTransformation selector) {
    super();
    setSelector(selector);
  }
  public void setSelector(BaseTransformation selector) { this.selector = selector; };
	public BaseTransformation getSelector() { return(selector); };

}
