package com.klg.jclass.page.render;

import com.klg.jclass.page.FontMetricsBase;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.Markup;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;

/**
 * A render for inline symbols: tab, newline and newparagraph.  A tab
 * symbol may paint a leader between its start and end positions.
 */
public class SymbolRender extends Render implements Cloneable {

    /**
     * This symbol render represents a tab char.
     */
    static public final int TAB_SYMBOL = 1; 

    /**
     * This symbol render represents a newline.
     */
    static public final int NEWLINE_SYMBOL = 2; 

/**
 * This symbol render represents a newparagraph.
 */
    static public final int NEWPARAGRAPH_SYMBOL = 3; 

    // Instance variables
    protected int symbolType;
    protected JCTextStyle style;
    /**
     * The leaderAlignment property.
     */
    protected int alignment;
    /**
     * The leaderStart property.
     */  
    protected JCUnit.Measure leaderStart;
    /**
     * The leaderEnd property.
     */
    protected JCUnit.Measure leaderEnd;
    /**
     * The leaderFill property.
     */
    protected int leaderFill;

    /**
     * This constructor exists for backwards compatibility only.  It
     * creates a render with no symbol type and no style.
     */
    public SymbolRender() {
	symbolType = 0;
	style = null;
    }

    /**
     * Create a Symbol render.
     *
     * @param st The kind of symbol this render will draw.
     * @param ts The style with which the symbol is draw.
     */
    public SymbolRender(int st, JCTextStyle ts) {
	symbolType = st;
	style = ts;
    }

    /**
     * Get the style this render uses to paint itself.
     */
    public JCTextStyle getStyle() { return style; }

    /**
     * Set the style this render uses to paint itself.
     */
    public void setStyle(JCTextStyle ts) { style = ts; }

    /**
     * Get the kind of symbol this render will draw - a tab, a newline,
     * etc. 
     */
    public int getType() { return symbolType; }

    /**
     * Set the kind of symbol this render will draw.
     */
    public void setType(int st) { 
	// Only TAB_SYMBOL, NEWLINE_SYMBOL and NEWPARAGRAPH_SYMBOL (1 to 3) are accepted. The
	// constructors do not check st.
	if (st <= 0 || st > NEWPARAGRAPH_SYMBOL) // max symbol type.
	    throw new IllegalArgumentException("Unrecognised symbol type");
	symbolType = st; 
    }

    /** 
     * Get the leader alignment.
     *
     * @see #setAlignment setAlignment
     */
    public int getAlignment() { return alignment; }

    /**
     * Set the leader alignment.
     * @see #getAlignment getAlignment
     */
    public void setAlignment(int value) { alignment = value; }

    /** 
     * Get the leaderStart, the start of the tab leader fill.
     */
    public JCUnit.Measure getLeaderStart() { return leaderStart; }

    /**
     * Set the leaderStart, the start of the tab leader fill.
     */
    public void setLeaderStart(JCUnit.Measure value) { 
	leaderStart = value; }

    /**
     * Get the leaderEnd, the end of the tab leader fill.
     */
    public JCUnit.Measure getLeaderEnd() { return leaderEnd; }

    /**
     * Set the leaderEnd, the end of the tab leader fill.
     */
    public void setLeaderEnd(JCUnit.Measure value) { leaderEnd = value; }

    /** 
     * Get the leader fill property.
     */
    public int getLeaderFill() { return leaderFill; }

    /** 
     * Set the leader fill property.
     */
    public void setLeaderFill(int value) { leaderFill = value; }

    /**
     * A Symbol Render is atomic, because it can't be cut in half.  Returns
     * true.
     */
    public boolean isAtomic() { return true; }

    /**
     * This method implements the actual painting on a leader, or passes
     * newlines and new paragraphs on to a Markup graphics.
     */
    public void draw(Graphics2D g) {
	// Leader fill 1 paints nothing for a tab.
	if (symbolType != TAB_SYMBOL || leaderFill == 1) {
	    // Newline and new-paragraph symbols paint nothing themselves. They are only passed on to a
	    // Markup graphics, and are ignored on other Graphics2D objects.
	    if (symbolType == NEWLINE_SYMBOL && g instanceof Markup) {
		((Markup)g).newLine();
	    } else if (symbolType == NEWPARAGRAPH_SYMBOL && 
	       g instanceof Markup) {
	           ((Markup)g).newParagraph();
	       }
	    return;
	}

	// Make a copy of leaderEnd since we don't want to change it for clients.
	JCUnit.Measure extent = (JCUnit.Measure)leaderEnd.clone();
	extent.subtract(leaderStart);
	double total = extent.getAs(JCUnit.POINTS);

	String leader;
	String outer;
	String inner;
	// Set initial conditions for the strings.
	if (leaderFill == 2) {
	    leader = "  ";
	    outer = "   ";
	    inner = " ";
	} else if (leaderFill == 3) {
	    leader = ". .";
	    outer = ". . .";
	    inner = " .";
	} else {
	    return;
	}
	FontMetrics fm = g.getFontMetrics(style.getFont());
	Rectangle2D fmb = 
	    FontMetricsBase.getStringBounds(fm, leader, g);
	Rectangle2D fmb1 = 
	    FontMetricsBase.getStringBounds(fm, outer, g);
	double startl = fmb.getWidth();
	// dd is the added width of one more inner repetition, measured as outer minus leader, since
	// outer is leader plus inner.
	double dd = fmb1.getWidth() - startl;

	// If you can't fit them even once, don't draw'em.
	if (total < startl) return;

	// Find out the maximum number we can fit in the region.
	int fullReps = (int) ((total - startl) / dd);

	// Rebuild the leaders as the string repeated fullReps times, 
	// with the inner string inside the outer region.
	StringBuffer sb = new StringBuffer(leader);
	int i;
	for (i = 0; i < fullReps; i++) {
	    sb.append(inner);
	}

	// Find out how big that string is in the current font.
	leader = new String(sb);
	fmb = FontMetricsBase.getStringBounds(fm, leader, g);
	double groupWidth = fmb.getWidth();

	// Center the leader group between the leader start and end.
	float leaderGroupLeft = 
	    (float) ((float) leaderStart.getAs(JCUnit.POINTS) + 
	        (float) (total - groupWidth) / 2.0);

	float y = (float) JCUnit.getAsPoints(origin.units, 
		    origin.y);

	AttributedString as = new AttributedString(leader);
	int l = leader.length();
	// The style's font is set so the leader is painted with the same font its widths were
	// measured with above.
	as.addAttribute(TextAttribute.FONT, style.getFont(), 0, l);
	as.addAttribute(TextAttribute.SIZE, 
			new Float(style.getPointSize()), 0, l);
	if (leaderFill == 2)
	    as.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, l);
	g.setColor(style.getColor());
	g.drawString(as.getIterator(), (float) leaderGroupLeft, (float) y);
    }

    /** 
     * Return a deep copy of this SymbolRender.  Clones of Measure type
     * variables are allocated.
     */
    public Object clone() {
	// The Measures are cloned so that changing a clone's leader positions does not affect the
	// original.
	SymbolRender newRenderClone = (SymbolRender) super.clone();
	if (leaderStart != null) 
	    newRenderClone.leaderStart = (JCUnit.Measure)leaderStart.clone();
	if (leaderEnd != null) 
	    newRenderClone.leaderEnd = (JCUnit.Measure)leaderEnd.clone();
	return newRenderClone;
    }
}
