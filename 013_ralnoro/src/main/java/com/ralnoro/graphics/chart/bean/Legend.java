/*
 * A chart component that keeps its legend styles as a chain of LegendStyle bags. init runs from
 * setDefaultValues and builds a base style with visible black 10-point SansSerif title and value
 * text and a visible black outline. It then links an effective bag whose ancestor is a default
 * bag, whose ancestor is that base. Caller styles are installed as delegates of the effective and
 * default bags. Until setDefaultValues has run, these bags are null: the style setters and getters
 * throw NullPointerException, and getEffectiveStyle returns null.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

public class Legend extends Component implements Serializable{

   static final long serialVersionUID = -4945452191546512983L;
   public static final String RB_KEY = "Legend.";
   public static final String STYLE = "style";
   public static final String DEFAULT_STYLE = "defaultStyle";
   protected LegendStyle _baseLegendStyle;
   private LegendStyle _defaultLegendStyle;
   private LegendStyle _legendStyle;
   /**
    * Holds the style given to the constructor. It is read only in init, where it becomes the
    * delegate of _legendStyle if it is non-null.
    */
   private LegendStyle legendStyle;

  public static ExtendedBeanInfo getExtendedBeanInfo(){
      String[][][] propertyMetadata = {
         {{"Name", "style"},
          {"Short description", RB.getStringResource(RB_KEY, "style.spd.txt")},
          {"Description", RB.getStringResource(RB_KEY, "style.pd.txt")}
         }
      };
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "";
      ebi.defaultOutputPropertyName = "";
      ebi.propertyMetadata = propertyMetadata;
      return ebi;
      }

    public Legend() {
    }

    public Legend(LegendStyle newLegendStyle) {
        this();
        this.legendStyle = newLegendStyle;
    }

    public void setDefaultValues(){
        super.setDefaultValues();
        init();
        }

    private void init(){

        _baseLegendStyle = _initBaseStyle();
        _defaultLegendStyle = _newLegendStyle();
        _legendStyle = _newLegendStyle();

        // Each bag gets its own delegate object, so setStyle and setDefaultStyle replace only that
        // delegate while the ancestor links stay as set here.
        _defaultLegendStyle.setPropertyBagDelegate(_newLegendStyle());
        _defaultLegendStyle.setPropertyBagAncestor(_baseLegendStyle);
        _legendStyle.setPropertyBagAncestor(_defaultLegendStyle);
        if(this.legendStyle != null) {
            _legendStyle.setPropertyBagDelegate(legendStyle);
        } else {
            _legendStyle.setPropertyBagDelegate(_newLegendStyle());
        }
    }
    protected LegendStyle _newLegendStyle() {
        return new LegendStyle();
    }

    private LegendStyle _initBaseStyle(){
        return _initBaseStyle(_newLegendStyle());
    }

   /**
    * Subclasses can override this hook to adjust or replace the base values. It receives a fresh
    * bag from _newLegendStyle and must return the style to use as the root ancestor.
    */
   protected LegendStyle _initBaseStyle(LegendStyle baseStyle) {
    baseStyle.setVisible(true);

    TextStyle titleTextStyles = new TextStyle();
    titleTextStyles.setFont(FontManager.getFont("SansSerif", Font.PLAIN, 10));
    titleTextStyles.setVisible(true);
    titleTextStyles.setColor(Color.black);
    TextStyle valueTextStyles = new TextStyle();
    valueTextStyles.setFont(FontManager.getFont("SansSerif", Font.PLAIN , 10));
    valueTextStyles.setVisible(true);
    valueTextStyles.setColor(Color.black);

    baseStyle.setTitleTextStyle(titleTextStyles);
    baseStyle.setValueTextStyle(valueTextStyles);

    LineStyle outlineStyles = new LineStyle();
    outlineStyles.setColor(Color.black);
    outlineStyles.setVisible(true);

    baseStyle.setOutlineLineStyle(outlineStyles);

    return baseStyle;
}

    public void setStyle(LegendStyle newStyle) {
        // The same-instance check skips a redundant swap. Passing null installs a fresh empty
        // LegendStyle, so the delegate is never left null, and the event fires only when
        // Util.unequal reports a change.
        if(_legendStyle.getPropertyBagDelegate() == newStyle) return;
        LegendStyle oldStyle = getStyle();
        _legendStyle.setPropertyBagDelegate((newStyle == null)? _newLegendStyle(): newStyle);
        newStyle = getStyle();
        if(Util.unequal(oldStyle, newStyle)) firePropertyChange(STYLE, oldStyle, newStyle);
    }

    public LegendStyle getStyle() {
        return (LegendStyle)_legendStyle.getPropertyBagDeligate();
    }

    public void setDefaultStyle(LegendStyle newStyle) {
        if(_defaultLegendStyle.getPropertyBagDelegate() == newStyle) return;
        LegendStyle oldStyle = getDefaultStyle();
        _defaultLegendStyle.setPropertyBagDelegate((newStyle == null)? _newLegendStyle(): newStyle);
        newStyle = getDefaultStyle();
        if(Util.unequal(oldStyle, newStyle)) firePropertyChange(DEFAULT_STYLE, oldStyle, newStyle);
    }

    public LegendStyle getDefaultStyle() {
        return (LegendStyle)_defaultLegendStyle.getPropertyBagDeligate();
    }

    /**
     * Returns the internal bag itself, not the delegate, so callers get the wrapper that is linked
     * to the default and base styles.
     */
    public final LegendStyle getEffectiveStyle() {
        return _legendStyle;
    }
}
