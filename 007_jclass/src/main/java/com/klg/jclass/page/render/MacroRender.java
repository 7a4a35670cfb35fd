package com.klg.jclass.page.render;

import com.klg.jclass.page.FontMetricsBase;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.TextMacro;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;

/**
 *  The MacroRender specifies a I18N full string that is rendered.
 *
 */

public class MacroRender extends Render implements Cloneable {
    protected TextMacro macro;
    /**
     * Holds the last known macro text; its measured width and height are in bounds.
     */
    protected String text;  // seed for I18N
    protected JCTextStyle style;

    /**
     * Kept so evaluateMacro can measure changed text later with the same font metrics.
     */
    protected Graphics2D saved_gc;
    protected int status;


    /** Construct a MacroRender.
     */
    public MacroRender() {
        this.macro = null;
        this.style = null;
        text = null;
        this.saved_gc = null;
        // The no-argument form leaves macro, style and graphics null, so evaluateMacro and draw
        // would throw until they are set.
        status = Render.LAYOUT_PASS_0;
        origin = new JCUnit.Point(JCUnit.POINTS);
        bounds = new JCUnit.Dimension(JCUnit.POINTS);
    }


    /** Construct a MacroRender with the given macro and style.
     */
    public MacroRender(Graphics2D gc, TextMacro macro, JCTextStyle style) {
        this.macro = macro;
        this.style = style;
        saved_gc = gc;
        // The text is measured at build time with the given graphics, so bounds match the text at
        // construction.
        FontMetrics fm = gc.getFontMetrics(style.getFont());

        text = macro.getText();
        status = macro.getStatus();
        Rectangle2D r = FontMetricsBase.getStringBounds(fm, text, gc);
        bounds = new JCUnit.Dimension(JCUnit.POINTS,
                                      r.getWidth(), r.getHeight());
    }


    /** Return the macro evaluation status.
     */
    public int getStatus() {
        return status;
    }


    /** Returns the current system defined text style.
     */
    public JCTextStyle getStyle() {
        return style;
    }


    /** Sets the system defined text style.
     */
    public void setStyle(JCTextStyle s) {
        this.style = s;
    }



    /** Return the current text for this macro.
     */
    public String getText() {
        return this.text;
    }


    /** Run the evaluation for this text macro.
     */
    public int evaluateMacro(JCFlow flow, JCPage page) {
        int status;

        this.status = macro.evaluate(flow, page);
        status = this.status;

        String macro_str = macro.getText();
        // Unchanged text keeps the old bounds, so layout only sees a size change when the text
        // really changes.
        if (macro_str.equals(text)) {
            // This throws unless the macro's status is between 1 and LAYOUT_COMPLETE.
            this.setLayoutStatus(status);
            return status;
        }
        this.text = macro_str;
        FontMetrics fm = saved_gc.getFontMetrics(style.getFont());
        Rectangle2D r = FontMetricsBase.getStringBounds(fm, text, saved_gc);

        this.bounds = new JCUnit.Dimension(JCUnit.POINTS,
                                           r.getWidth(), r.getHeight());
        this.setLayoutStatus(status);
        return status;
    }



    /**
     * Determine whether the renderer can handle rendering itself.
     * Macro renderers are atomic.
     * @return true
     */
    public boolean isAtomic() { return true; }


    /**
     * Draw text render
     *
     * @param g graphics context
     */
    public void draw(Graphics2D g) {
        float x, y;

        if (text == null || this.text.length() == 0) {
            return;
        }
        x = (float)JCUnit.getAsPoints(origin.units, origin.x);
        y = (float)JCUnit.getAsPoints(origin.units, origin.y);


        AttributedString as = new AttributedString(text);
        int len = this.text.length();

        // scale up by point size
        Font font = this.style.getFont();
        // SIZE is added before FONT; how the two combine is left to the text layout code.
        as.addAttribute(TextAttribute.SIZE,
                new Float(style.getPointSize()), 0, len);

        // super/subscripting isn't done elsewhere
        if (style.getBaselineOffset() == 2) {
            as.addAttribute(TextAttribute.SUPERSCRIPT,
                TextAttribute.SUPERSCRIPT_SUB, 0, len);
        }
        else if (style.getBaselineOffset() == 3) {
            as.addAttribute(TextAttribute.SUPERSCRIPT,
                TextAttribute.SUPERSCRIPT_SUPER, 0, len);
        }
        as.addAttribute(TextAttribute.FONT, font, 0, len);
        if (style.getUnderlining() == 2) {
            as.addAttribute(TextAttribute.UNDERLINE,
                            TextAttribute.UNDERLINE_ON, 0, len);
        }
        // Strikethrough not implemented yet

        g.setColor(style.getColor());
        g.drawString(as.getIterator(), x, y);
    }


    /** Create a duplicate of this MacroRender and return it.
     */
    public Object clone() {
        return (MacroRender) super.clone();
    }
}
