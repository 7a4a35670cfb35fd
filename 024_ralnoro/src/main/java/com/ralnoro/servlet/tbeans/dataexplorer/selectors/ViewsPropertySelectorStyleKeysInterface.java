package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * Keys for the panel's style map; getDefaultStyleMap gives defaults for each of them except
 * VIEWPROPERTYSELECTOR_ITALIC_LABEL.
 */
public interface ViewsPropertySelectorStyleKeysInterface {

   /**
   * <tt>ViewsPropertySelectorStyleKeysInterface</tt> interface
   * <br/><br/>
   * Defines the style keys for the views property selector.
   * <br/><br/>
   * <b>Description of each key as well as its initial value.</b> <br/><br/>
   *
   * <tt>VIEWPROPERTYSELECTOR_LABEL</tt>, <tt>"VIEWPROPERTYSELECTOR_LABEL"</tt>
   * The style information for the labels of the selector.
   * <br/><br/>
   *
   * <tt>VIEWPROPERTYSELECTOR_ITALIC_LABEL</tt>, <tt>"VIEWPROPERTYSELECTOR_ITALIC_LABEL"</tt>
   * The style information for an italic label.
   * <br/><br/>
   *
   * <tt>VIEWPROPERTYSELECTOR_TEXT_ENTRY</tt>, <tt>"VIEWPROPERTYSELECTOR_TEXT_ENTRY"</tt>
   * The style for the name <code>TextEntry</code>.
   * <br/><br/>
   *
   * <tt>VIEWPROPERTYSELECTOR_TEXT_AREA</tt>, <tt>"VIEWPROPERTYSELECTOR_TEXT_AREA"</tt>
   * The style for the description <code>TextArea</code>.
   * <br/><br/>
   *
   * <tt>VIEWPROPERTYSELECTOR_CHECKBOX</tt>, <tt>"VIEWPROPERTYSELECTOR_CHECKBOX"</tt>
   * The style for the default view <code>CheckBox</code> label.
   * <br/><br/>
   *
   * @see	com.ralnoro.servlet.tbeans.StyleInfo
   * @see	com.ralnoro.servlet.tbeans.form.BaseTextEntry
   * @see	com.ralnoro.servlet.tbeans.form.html.TextEntry
   *
   */
   final static String VIEWPROPERTYSELECTOR_LABEL		= "VIEWPROPERTYSELECTOR_LABEL";
   /**
    * getDefaultStyleMap gives no default for this key, so a lookup finds a value only if one was
    * put into the style map.
    */
   final static String VIEWPROPERTYSELECTOR_ITALIC_LABEL	= "VIEWPROPERTYSELECTOR_ITALIC_LABEL";
   final static String VIEWPROPERTYSELECTOR_TEXT_ENTRY	= "VIEWPROPERTYSELECTOR_TEXT_ENTRY";
   final static String VIEWPROPERTYSELECTOR_TEXT_AREA	= "VIEWPROPERTYSELECTOR_TEXT_AREA";
   final static String VIEWPROPERTYSELECTOR_CHECKBOX	= "VIEWPROPERTYSELECTOR_CHECKBOX";

}
