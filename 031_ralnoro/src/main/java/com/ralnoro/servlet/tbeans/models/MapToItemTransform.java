package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.util.transforms.TransformInputOutputInterface;

import java.util.Map;

/**
 * Transform which takes a Map and converts to an item with a text and a value column
 * name.
 */
public class MapToItemTransform implements TransformInputOutputInterface {

  /**
   * One Item is reused for every call, so each transform returns the same object and overwrites
   * the earlier result.
   */
  private Item item;
  private String textColumnName;
  private String valueColumnName;
  
  /**
   * Constructor
   */
  public MapToItemTransform() {
    item = new Item();
  }
  /**
   * Transform the Map into an Item with possibly text and value.
   * If the map has no entry for the text and/or value column, the
   * item's text and/or value are left unchanged.
   * @param object the Map to transform
   */
  public Object transform(Object object) {
    String textColumnName = getTextColumnName();
    String valueColumnName = getValueColumnName();
    // A missing key leaves the earlier text in place; a present key with a null value sets null. A
    // non-Map input throws ClassCastException.
    if(((Map)object).containsKey(textColumnName)) {
      item.setText((String)((Map)object).get(textColumnName));
    }
    if(((Map)object).containsKey(valueColumnName)) {
      item.setValue((String)((Map)object).get(valueColumnName));
    }
    return((Object)item);
  }
  public void setTextColumnName(String textColumnName) { this.textColumnName = textColumnName; };
  public String getTextColumnName() { return(this.textColumnName); };
  public void setValueColumnName(String valueColumnName) { this.valueColumnName = valueColumnName; };
  public String getValueColumnName() { return(this.valueColumnName); };
  /**
   * Class lookups are cached in static fields after the first call.
   */
  public Class getInputClass() { return(mapClass==null ? mapClass=classForName("java.util.Map") : mapClass); };
  public Class getOutputClass() { return(itemClass==null ? itemClass=classForName("com.ralnoro.servlet.tbeans.models.Item") : itemClass); };

  static Class mapClass;
  static Class itemClass;
  
  /**
   * Find the class by name.
   * @param name fully qualified class name
   * @return Class
   */
  static Class classForName(String name) {
    try {
        return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
