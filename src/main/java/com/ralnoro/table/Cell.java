/*
 * Provides the behaviour shared by a table view's cells: sizing, painting, style lookup and event
 * routing, with geometry, data, types and equality left to subclasses. Each cell works through a
 * view object that getView builds lazily from the "viewClass" style property and loads once with
 * the cell's data; sizing and painting ask the view and add the style margins. All mutable state
 * (active state, flag bits, view, type-style cache) is read and written on getThisCell(), so
 * several Cell objects can share it. Style values pass through the getEffectiveStyle methods,
 * which put the table's invalid-cell style ahead of the cell's own. Event forwarding uses the view
 * directly, so getView must have run first.
 */
package com.ralnoro.table;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.measures.Length;
import com.ralnoro.swing.visuals.BaseBorder;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.visuals.EmptyComponent;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

/**
 * An instance of <code>Cell</code> represents a cell in a table view.
 * 
 * @see TableElement
 */
public abstract class Cell extends TableElement
{
	/**
	 * Shared scratch bags reused across all cells; every use holds a lock on the bag, so painting
	 * from several threads cannot interleave property sets.
	 */
	private static BorderStyle m_tempBorderStyle = new BorderStyle();
	/**
	 * Cleared and refilled by every getEffectiveFont call, so no font property carries over from
	 * one cell to the next.
	 */
	private static FontStyle m_tempFontStyle = new FontStyle();
	/**
	 * Compared by reference in getView; names other than this constant are interned so that the
	 * cached view's class name can be compared with != and not equals.
	 */
	private static final String m_defaultViewClassName = "com.ralnoro.swing.visuals.table.TextCell";

	/**
	 * Bit flags kept in m_flags. Each is set and cleared on the cell returned by getThisCell,
	 * never on this instance directly.
	 */
	private final static int MOUSE_CAPTURED = 0x01;
	private final static int KEY_HANDLED = 0x02;
	/**
	 * Set once the view holds the cell's data. It is cleared by refresh with bit 1 and when the
	 * view class changes, and it must be set before setModified(true) has any effect.
	 */
	private final static int VIEW_DATA_INITIALIZED = 0x04;

	/**
	 * One of the CellActiveStates values, compared by order in isActivated; it starts as
	 * NOT_CURRENT, and getView replays it into each new view.
	 */
	private int m_activeState;
	private int m_flags;
	/**
	 * -1 never matches the table's type version, so the first getModelTypeStyles call always
	 * computes the types; refresh resets it to -1 to force a new computation.
	 */
	private int m_typeStylesVersion = -1;
	/**
	 * Null until the first getModelTypeStyles call, then the cached type styles, which
	 * getModelTypes also reads.
	 */
	private StaticPropertyBagInterface[] m_typeStyles;
	/**
	 * Created by getView and reused until the view class changes on an unmodified cell.
	 */
	private CellViewInterface m_view;
	/**
	 * The class name the current view was built from, held as an interned String or as the default
	 * constant, so that getView can compare it by reference.
	 */
	private String m_viewClassName;
	
	/**
	 * The same object passed to the TableElement constructor. It supplies the invalid-cell style,
	 * the invalid and modified cell sets, selection, type styles and repainting.
	 */
	protected TableView tableView;
		
	// Begin protected constructors ///////////////////////////////////////////////////////////
	
	protected Cell(TableView table)
	{
		// super receives the table too; the field keeps a typed TableView reference for the
		// members this class uses.
		super(table);
		tableView = table;
		m_activeState = CellActiveStates.NOT_CURRENT;
	}
	
	// End protected constructors /////////////////////////////////////////////////////////////

	
	// Begin public instance methods ///////////////////////////////////////////////////////////

	/**
   * Returns <code>true</code> if this cell equals <code>obj</code>;
   * otherwise, returns <code>false</code>.
   * 
   * @param obj a <code>TableElement</code> object
   */
	public final boolean equals(TableElement obj)
	{
		// Only a Cell can be equal; the cast picks the abstract equals(Cell) overload that
		// subclasses define.
		return obj instanceof Cell && equals((Cell)obj);
	}
	
	/**
   * Returns <code>true</code> if this cell equals <code>obj</code>;
   * otherwise, returns <code>false</code>.
   * 
   * @param obj a <code>Cell</code> object
   */
	public abstract boolean equals(Cell obj);
	
	/**
   * Returns the active state of this cell.
   * @see #setActiveState
   */
	public int getActiveState()
	{
		// State lives on getThisCell(), so proxy cells that stand for the same cell share one
		// active state.
		return getThisCell().m_activeState;
	}
	
	/**
	 * Returns a margin property of this cell in pixels.
	 * Returns the default if the margin property is not set
	 * or is given in font units.
	 * 
	 * @param name			the margin property identifier
	 * @param defaultValue	the margin to use if the property is not usable
	 * @param pixelType		the pixel unit to convert the margin to
	 */
	private int getMargin(String name, int defaultValue, String pixelType)
	{
		// Font-unit margins are not converted because there is no font context here; they fall
		// back to the default like an unset margin.
		Length margin =
			(Length)getEffectiveStylePropertyValue(name, null);
		if (margin == null || margin.getUnitType() == Length.FONT_UNITS)
			return defaultValue;
		// Rounds to the nearest pixel, for example 2.5 becomes 3 and 2.4 becomes 2; negative
		// magnitudes are not rounded symmetrically.
		return (int)(margin.getMagnitude(pixelType) + 0.5);
	}
	
	/**
	 * Returns the cell bounds as a <code>Rectangle</code> object.
	 * If there is a hole in the table structure that contains
	 * multiple adjacent cells, then the full extent of the hole
	 * is returned.
	 */
	public final Rectangle getBounds()
	{
		// A new Rectangle on each call, so callers may change it.
		return new Rectangle(
			getHorizontalPosition(), getVerticalPosition(),
			getWidth(), getHeight());
	}
		
	/**
	* Returns the cell bounds as a <code>Rectangle</code> object.
	* If there is a hole in the table structure that contains
	* multiple adjacent cells, then only the bounds of this
	* cell are returned.
	*/
	public final Rectangle getDisplayedBounds()
	{
		// Same origin as getBounds, but sized to this cell alone rather than to the whole hole.
		return new Rectangle(
			getHorizontalPosition(), getVerticalPosition(),
			getDisplayedWidth(), getDisplayedHeight());
	}

	/**
	 * Returns the displayed height of the cell.
	 * If there is a hole in the table structure that contains
	 * multiple adjacent cells, then only the height of this
	 * cell is returned.
	 */	
	public abstract int getDisplayedHeight();
	
	/**
	 * Returns the displayed width of the cell.
	 * If there is a hole in the cell structure that contains
	 * multiple adjacent cells, then only the width of this
	 * cell is returned.
	 */
	public abstract int getDisplayedWidth();

	/**
	 * Returns the font to be used when painting text for this cell
	 * based on the cell style.
	 */
	public Font getEffectiveFont()
	{
		// Locking the shared bag keeps another caller from clearing or refilling it between the
		// fill and getFont.
		synchronized (m_tempFontStyle) {
			// Passing true clears the bag first, so only this cell's font properties, and the
			// invalid-cell ones when it is invalid, decide the font.
			getEffectiveStylePropertyBag("fontStyle", m_tempFontStyle, true);
			return m_tempFontStyle.getFont();
		}
	}
	
	/**
	 * Returns the effective style property bag for this cell
	 * containing properties of the specified type.
	 * 
	 * @param propertyID	the property bag identifier
	 * @param bag		the container to set the resulting properties in
	 * @param clear		whether to empty the container first
	 */
	public void getEffectiveStylePropertyBag(
		String propertyID, PropertyBagInterface bag, boolean clear)
	{
		// Invalid-cell style is merged first and the normal style is merged after it with clear
		// set to false, so the merge rules of the bag decide which value wins.
		if (clear)
			bag.removeAll();
		if (isDataInvalid())
		{
			StaticPropertyBagInterface style = tableView.getDefaultInvalidCellStyle();
			if (style.containsKey(propertyID))
				bag.merge((StaticPropertyBagInterface)style.get(propertyID));
		}
		super.getEffectiveStylePropertyBag(propertyID, bag, false);
	}
	
	/**
	 * Returns the effective value of a style property for this cell.
	 */
	public Object getEffectiveStylePropertyValue(String propertyID, Object defaultValue)
	{
		// For invalid cells, any property present in the table's invalid-cell style overrides the
		// cell's own style completely.
		if (isDataInvalid())
		{
			StaticPropertyBagInterface style = tableView.getDefaultInvalidCellStyle();
			if (style.containsKey(propertyID))
				return style.get(propertyID);
		}
		return super.getEffectiveStylePropertyValue(propertyID, defaultValue);
	}
	
	/**
	 * Returns a graphics object for this cell if it is currently displayed,
	 * and returns <code>null</code> otherwise.  Invoking <code>dispose</code>
	 * on the object returned by this method is strongly recommended.
	 * Uses <code>getTableView().getGraphics()</code> to obtain a base graphics
	 * object to work from.
	 */	
	public Graphics getGraphics()
	{
		if (!isDisplayed())
			return null;
		else {
			// The result is clipped to the full extent from getWidth and getHeight, not to the
			// displayed size. Callers own the returned object and should dispose it.
			Graphics g = getTableView().getGraphics();
			// A null from the table also yields null, so callers must test the result before
			// drawing.
			if (g == null)
				return null;
			else
				return g.create(
					getHorizontalPosition(), getVerticalPosition(),
					getWidth(), getHeight());
		}
	}
	
	/**
	 * Returns the height of the cell.
	 * If there is a hole in the table structure that contains
	 * multiple adjacent cells, then the full extent of the hole
	 * is returned.
	 */	
	public abstract int getHeight();
	
	/**
	 * Returns the horizontal position of the cell.
	 * If there is a hole in the table structure that contains
	 * multiple adjacent cells, then the starting position of the
	 * first cell is returned.
	 */
	public abstract int getHorizontalPosition();

	/**
	 * Returns the margins of the cell.  Returns the following
	 * default insets:  <code>top=2</code>, <code>left=3</code>,
	 * <code>bottom=2</code>, and <code>right=3</code>.
	 */
	public Insets getInsets()
	{
		// insets that calling code can mutate as desired
		return new Insets(
				getMargin("topMargin", 2, "py"),
				getMargin("leftMargin", 3, "px"),
				getMargin("bottomMargin", 2, "py"),
				getMargin("rightMargin", 3, "px"));
	}

	/**
	 * Returns the minimum height of the cell.
	 * 
	 * @param g		a graphics context
	 */
	public int getMinimumHeight(Graphics g)
	{
		int h;
		
		try {
			// A view that cannot be built or loaded counts as zero content height, so only the
			// insets remain, for example 2 + 0 + 2 = 4 with the default margins.
			h = getView().getMinimumHeight(g);
		}
		catch (TableException ex) {
			ex.printStackTrace();
			h = 0;
		}
		// Margins are read from the style on each call, so a margin change takes effect at the
		// next sizing call.
		Insets insets = getInsets();
		return insets.top + h + insets.bottom;
	}
	
	/**
	 * Returns the minimum width of the cell.
	 * 
	 * @param g		a graphics context
	 */
	public int getMinimumWidth(Graphics g)
	{
		int w;
		
		try {
			w = getView().getMinimumWidth(g);
		}
		catch (TableException ex) {
			ex.printStackTrace();
			w = 0;
		}
		// With the default margins, a view minimum width of 40 gives 3 + 40 + 3 = 46.
		Insets insets = getInsets();
		return insets.left + w + insets.right;
	}
	
	/**
	 * Returns this cell's object data.
	 * Returns the view's object data if the view's preferred output type
	 * is object data, and the view's formatted data otherwise.
	 */
	public Object getObjectData() throws TableException
	{
		// Unlike the sizing methods, this passes a failure to build or load the view on to the
		// caller.
		CellViewInterface view = getView();
		// 0 selects object output; any other value returns the formatted string instead.
		if (view.getPreferredOutputType() == 0)
			return view.getObjectData();
		else
			return view.getFormattedData();
	}
	
	/**
	 * Returns the class object for the cell.
	 */
	public abstract Class getObjectDataClass() throws TableException;
	
	/**
	 * Returns the preferred height of the cell.
	 * 
	 * @param g		a graphics context
	 */
	public final int getPreferredHeight(Graphics g)
	{
		// -1 asks the view for its height with no width constraint.
		return getPreferredHeight(g, -1);
	}
	
	/**
	 * Returns the preferred height of the cell with respect to a width.
	 * 
	 * @param g		a graphics context
	 * @param width		the width to fit the height in, or <code>-1</code> for any width
	 */
	public int getPreferredHeight(Graphics g, int width)
	{
		int h;
		
		try {
			h = getView().getPreferredHeight(g, width);
		}
		catch (TableException ex) {
			ex.printStackTrace();
			h = 0;
		}
		// For example, a view preferring 14 pixels for the given width gives 2 + 14 + 2 = 18 with
		// the default margins.
		Insets insets = getInsets();
		return insets.top + h + insets.bottom;
	}
	
	/**
	 * Returns the preferred width of the cell.
	 * 
	 * @param g		a graphics context
	 */
	public final int getPreferredWidth(Graphics g)
	{
		// -1 asks the view for its width with no height constraint.
		return getPreferredWidth(g, -1);
	}
	
	/**
	 * Returns the preferred width of the cell with respect to a height.
	 * 
	 * @param g		a graphics context
	 * @param height		the height to fit the width in, or <code>-1</code> for any height
	 */
	public int getPreferredWidth(Graphics g, int height)
	{
		int w;
		
		try {
			w = getView().getPreferredWidth(g, height);
		}
		catch (TableException ex) {
			ex.printStackTrace();
			w = 0;
		}
		Insets insets = getInsets();
		return insets.left + w + insets.right;
	}
	
	/**
	 * See {@link TableElement#getThis}.
	 */
	protected final TableElement getThis()
	{
		// TableElement's mutations therefore land on the same object that holds this cell's state.
		return getThisCell();
	}	
	
	/**
	 * Returns the object that should be used as the source for any mutation.
	 */
	protected abstract Cell getThisCell();

	/**
	 * Returns the types of the cell as an array of type identifiers.
	 * Returns an empty array if there are no types for the cell or
	 * if cell types are disabled.
	 */
	public String[] getModelTypes()
	{
		// Type styles are mapped back to their identifiers by reverse lookup in the table's
		// dictionary, so each style must be registered there under a single key.
		StaticPropertyBagInterface[] typeStyles = getModelTypeStyles();
		// No types, disabled types and failed lookups all arrive as a zero-length array and give
		// the shared empty identifier array.
		if (typeStyles.length == 0)
			return emptyModelTypesArray;
		// A new array on each call, so callers may change it freely.
		String[] types = new String[typeStyles.length];
		StaticDictionaryInterface tableTypeStyles = tableView.getCellTypeStyles();
		// Output order follows the cached styles; for example, styles registered under "a" and "b"
		// give ["a", "b"].
		for (int i = 0; i < types.length; i++)
			types[i] = (String)tableTypeStyles.getKey(typeStyles[i]);
		return types;
	}
	
	/**
	 * Returns the types of the cell as an array of type styles.
	 * Returns a zero-length array if there are no types for the cell or
	 * if cell types are disabled.
	 */
	public StaticPropertyBagInterface[] getModelTypeStyles()
	{
		// The cache lives on getThisCell(), so all Cell objects that stand for one cell share one
		// computation.
		Cell self = getThisCell();
		// Types are cached per cell and recomputed only when the table's version counter changes
		// or after a refresh.
		if (self.m_typeStylesVersion != tableView.m_cellTypesVersion)
		{
			// calculate types
			self.m_typeStylesVersion = tableView.m_cellTypesVersion;
			// Starts empty so that a failure, disabled types, or an empty result all leave a
			// zero-length array and never null.
			self.m_typeStyles = emptyModelTypeStylesArray;
			// Stays null when no lookup happens or onGetTypes fails, which leaves the empty array
			// set above.
			String[] types = null;
			StaticDictionaryInterface tableTypeStyles;
			// Types are looked up only when a static type model exists and defines at least one
			// style; otherwise onGetTypes is never called.
			if (tableView.m_staticTableTypeModel != null)
				tableTypeStyles = tableView.getCellTypeStyles();
			else
				tableTypeStyles = null;
			if (tableTypeStyles != null && tableTypeStyles.count() > 0) {
				try {
					types = onGetTypes();
				}
				catch (TableException ex) {
					// A failing onGetTypes is logged, and the cell has no types until the next
					// version change or refresh; the version is already stored, so no earlier
					// retry happens.
					ex.printStackTrace();
				}
			}
			if (types != null && types.length != 0) {
				// An identifier that the table does not define leaves whatever the dictionary
				// returns for that key in the array, so the array can contain null entries.
				self.m_typeStyles = new StaticPropertyBagInterface[types.length];
				// For example, onGetTypes returning ["a", "b"] gives two styles in that order,
				// each found by name in the table's dictionary.
				for (int i = 0; i < types.length; i++)
					self.m_typeStyles[i] = (StaticPropertyBagInterface)tableTypeStyles.get(types[i]);
			}
		}
		// The cached array itself is returned, so a caller that changes it changes the cache.
		return self.m_typeStyles;
	}

	/**
	 * Returns the vertical position of the cell.
	 * If there is a hole in the table structure that contains
	 * multiple adjacent cells, then the starting position of the
	 * first cell is returned.
	 */	
	public abstract int getVerticalPosition();
		
	/**
   * Returns this cell's view, creating it from the cell's view class
   * and loading the cell's data into it when needed.
   * 
   * @return the <code>CellViewInterface</code> of this cell
   * @throws TableException
   */
	public final CellViewInterface getView() throws TableException
	{
		// Every step below works on getThisCell(), so a view built through one Cell object is
		// shared by the others that stand for the same cell.
		Cell self = getThisCell();
		String viewClassName = (String)getEffectiveStylePropertyValue(
			"viewClass", m_defaultViewClassName);
		// The default constant is already the reference kept in m_viewClassName, so only names
		// that differ from it need interning for the reference comparison below.
		if (viewClassName != m_defaultViewClassName)
			viewClassName = viewClassName.intern();
		// A modified cell keeps its old view even after the class changes, so pending edits stay
		// in it; the switch happens on the first call after the cell is unmodified again.
		if (self.m_view != null)
			if (self.m_viewClassName != viewClassName && !isModified())
			{
				// Force view reinitialization when the view class has changed;
				// only done if the cell is unmodified.
				self.m_view = null;
				self.m_flags &= ~VIEW_DATA_INITIALIZED;
			}
		// Reached on first use and after a class change has cleared the view.
		if (self.m_view == null) {
			try {
				Class viewClass = GlobalInfoTable.loadClass(viewClassName);
				// The view class must have a public no-argument constructor. Any load or
				// instantiation failure is wrapped in TableException.
				self.m_view = (CellViewInterface)viewClass.newInstance();
			}
			catch (Exception ex) {
				throw new TableException(ex);
			}
			// The name is recorded only after the view is built, so a failed load leaves m_view
			// null and the next call tries again.
			self.m_viewClassName = viewClassName;
			// setCell runs before the state replay, so the view already knows its cell when
			// onActiveStateChanged arrives.
			self.m_view.setCell(self);
			// A new view starts as NOT_CURRENT, so it is told of the current state to match a cell
			// that is already current or active.
			if (self.m_activeState != CellActiveStates.NOT_CURRENT)
				self.m_view.onActiveStateChanged(CellActiveStates.NOT_CURRENT, self.m_activeState, null);
		}
		// If loading throws, the newly built view stays in m_view, so the retry on the next call
		// reuses it rather than building another.
		if ((self.m_flags & VIEW_DATA_INITIALIZED) == 0)
		{
			// 0 means the view takes object data; otherwise it is loaded with the formatted string
			// from onGetFormattedData.
			if (self.m_view.getPreferredInputType() == 0)
				self.m_view.setObjectData(onGetObjectData());
			else
				self.m_view.setFormattedData(onGetFormattedData());
			// Set only after loading succeeds, so a throwing data source is retried on the next
			// call.
			self.m_flags |= VIEW_DATA_INITIALIZED;
		}
		return self.m_view;
	}
	
	/**
	 * Returns the width of the cell.
	 * If there is a hole in the table structure that contains
	 * multiple adjacent cells, then the full extent of the hole
	 * is returned.
	 */	
	public abstract int getWidth();
		
	/**
	 * Returns <code>true</code> if <code>(getActiveState() > CellActiveStates.CURRENT)</code>;
	 * <code>false</code> otherwise.
	 * @see #getActiveState()
	 * @see #setActiveState(int)
	 */
	public boolean isActivated()
	{
		// Any state ordered above CURRENT counts as activated, so CURRENT itself does not.
		return getActiveState() > CellActiveStates.CURRENT;
	}
	
	/**
	 * Returns <code>true</code> if the cell is invalid; <code>false</code> otherwise.
	 */	
	public boolean isDataInvalid()
	{
		// Membership is checked by getThisCell(), so proxies of the same cell share invalid and
		// modified status.
		return tableView.getInvalidCells().contains(getThisCell());
	}
	
	/**
	 * Returns <code>true</code> if this cell is marked as handling
	 * the current key event; <code>false</code> otherwise.
	 * 
	 * @see #setKeyHandled
	 */
	public boolean isKeyHandled()
	{
		// Reads the bit that processKeyEvent sets before forwarding and that setKeyHandled(false)
		// clears.
		return (getThisCell().m_flags & KEY_HANDLED) != 0;
	}
	
	/**
	 * Returns <code>true</code> if the cell simply labels
	 * the containing row and column; <code>false</code> otherwise.
	 */
	public abstract boolean isLabel();
	
	/**
	 * Returns <code>true</code> if the cell's data has been modified;
	 * <code>false</code> otherwise.
	 */
	public boolean isModified()
	{
		// The table's modified set is updated by setModified through noteCellModified and
		// noteCellRefreshed.
		return tableView.getModifiedCells().contains(getThisCell());
	}
	
	/**
	 * Returns <code>true</code> if the cell has the mouse captured;
	 * <code>false</code> otherwise.
	 */
	public boolean isMouseCaptured()
	{
		return (getThisCell().m_flags & MOUSE_CAPTURED) != 0;
	}
	
	/**
	 * Returns <code>true</code> if the cell is selected in the table view;
	 * <code>false</code> otherwise.
	 */
	public boolean isSelected()
	{
		return tableView.isCellSelected(this);
	}
	
	/**
	 * Converts the data returned by <code>onGetObjectData</code>
	 * to its formatted string representation.
	 */
	protected String onGetFormattedData() throws TableException
	{
		// onGetObjectData runs again on each call; null data gives null, not a text form.
		Object data = onGetObjectData();
		if (data == null)
			return null;
		else
			return (String)ObjectToStringTransform.defaultInstance.transform(data);
	}
	
	/**
	 * Returns a representation of the data so that it can be initially
	 * loaded into this cell's <code>view</code>.
	 */
	protected abstract Object onGetObjectData() throws TableException;

	/**
	 * Returns the type identifiers of this cell; see <code>getModelTypes</code>.
	 */
	protected abstract String[] onGetTypes() throws TableException;
	
	/**
	 * Paints this cell's background per the style of the cell.
	 */
	protected void onPaintBackground(Graphics g, int width, int height)
	{
		// An opacity of 2 skips the fill and turns off smooth scrolling for the table, so content
		// behind the cell shows through. An unset value counts as 0 and the cell is filled.
		Integer Opacity = (Integer)getEffectiveStylePropertyValue("opacity", null);
		int opacity = (Opacity != null ? Opacity.intValue() : 0);
		if (opacity != 2)
		{
			// need to fill the background after all
			TablePainterInterface painter = (TablePainterInterface)getEffectiveStylePropertyValue(
				"background", null);
			// A painter draws in cell coordinates from 0,0 over the full width and height, the
			// same area the colour fill covers.
			if (painter != null)
				painter.paintCell(this, g, 0, 0, width, height);
			else
			{
				// A background painter takes precedence over the plain color fill.
				g.setColor((Color)getEffectiveStylePropertyValue("backgroundColor", SystemColor.window));
				// Without a backgroundColor style, the window system colour fills the cell.
				g.fillRect(0, 0, width, height);
			}
		}
		else
			tableView.setScrollingSmooth(false);
	}
	
	/**
	 * Paints this cell's border per the style of the cell.
	 */
	protected void onPaintBorder(Graphics g, int width, int height)
	{
		// Held for the whole method because m_tempBorderStyle is read in every branch below.
		synchronized (m_tempBorderStyle) {
			// Cleared first, so border properties left in the shared bag by another cell never
			// reach this one.
			getEffectiveStylePropertyBag("borderStyle", m_tempBorderStyle, true);
		
			Integer borderType = (Integer)m_tempBorderStyle.get("type", null);
			// Swing borders take a component to paint for. This empty component carries the cell's
			// foreground and background, falling back to the table's colours and then to black and
			// white.
			EmptyComponent comp = new EmptyComponent();
			Color fore = (Color)getEffectiveStylePropertyValue("foregroundColor", null);
			if (fore == null)
				fore = tableView.getForeground();
			if (fore != null)
				comp.setForeground(fore);
			else
				comp.setForeground(Color.black);
			Color back = (Color)getEffectiveStylePropertyValue("backgroundColor", null);
			if (back == null)
				back = tableView.getBackground();
			if (back != null)
				comp.setBackground(back);
			else
				comp.setBackground(Color.white);
			// border_type is assigned inside the first test, so every later branch compares that
			// unboxed value.
			int border_type;
			// An unset type or type 0 draws no border.
			if (borderType == null || (border_type = borderType.intValue()) == 0)
			{ // do nothing
			}
			else if (border_type == 1)
			{
				// Type 1 reads its own property set and paints through BaseBorder rather than
				// through a Swing border class.
				Length borderWidth = (Length)m_tempBorderStyle.get("width", null);
				Color highlightColor = (Color)m_tempBorderStyle.get("highlightColor", null);
				Color shadowColor = (Color)m_tempBorderStyle.get("shadowColor", null);
				Integer borderSides = (Integer)m_tempBorderStyle.get("sides", null);
				Integer lightSource = (Integer)m_tempBorderStyle.get("lightSource", null);
				Integer baseBorderType = (Integer)m_tempBorderStyle.get("baseBorderType", null);

				// apply defaults
				int light_source = (lightSource == null ? 5 : lightSource.intValue());
				// Defaults apply per property, so a style may set only some of them; light source
				// 5 and sides 15 are passed to BaseBorder as they are.
				int border_sides = (borderSides == null ? 15 : borderSides.intValue());
				// The width is truncated, not rounded as margins are: a width of 1.9 px draws 1
				// pixel wide.
				int border_width = (borderWidth == null ? 1 : (int)borderWidth.getMagnitude("px"));
				int baseBorder_type = (baseBorderType == null ? 0 : baseBorderType.intValue());
				
				// apply conditional defaults
				if (highlightColor == null)
				{
					// The highlight falls back to the cell's foreground style and then to the
					// table's foreground; if both are null, no type 1 border is drawn.
					highlightColor = (Color)getEffectiveStylePropertyValue("foregroundColor", null);
					if (highlightColor == null)
						highlightColor = tableView.getForeground();
				}
				// Without a shadow color the border is drawn in one color, the highlight.
				if (shadowColor == null)
					shadowColor = highlightColor;
				
				// render border
				if (highlightColor != null)
					BaseBorder.paintBorder(g, 0, 0, width, height,
						highlightColor, shadowColor, baseBorder_type, border_width,
						light_source, border_sides);
			}
			else if (border_type == 2
				|| border_type == 8)
			{
				Color highlightOuterColor = (Color)m_tempBorderStyle.get("highlightOuterColor", null);
				Color highlightInnerColor = (Color)m_tempBorderStyle.get("highlightInnerColor", null);
				Color shadowOuterColor = (Color)m_tempBorderStyle.get("shadowOuterColor", null);
				Color shadowInnerColor = (Color)m_tempBorderStyle.get("shadowInnerColor", null);
				Integer bevelType = (Integer)m_tempBorderStyle.get("bevelType", null);
				
				// apply defaults
				if (bevelType == null)
					bevelType = new Integer(0);
				// Bevel type 0 is Swing's raised bevel; any colour left unset defaults to a system
				// control colour.
				if (highlightOuterColor == null)
					highlightOuterColor = SystemColor.controlLtHighlight;
				if (highlightInnerColor == null)
					highlightInnerColor = SystemColor.controlHighlight;
				if (shadowOuterColor == null)
					shadowOuterColor = SystemColor.controlDkShadow;
				if (shadowInnerColor == null)
					shadowInnerColor = SystemColor.controlShadow;

				// Types 2 and 8 share the same color properties; 2 draws a hard bevel and 8 a soft
				// one.
				if (border_type == 2)
				{
					BevelBorder border = (BevelBorder)BorderFactory.createBevelBorder(bevelType.intValue(),
							highlightOuterColor, highlightInnerColor, shadowOuterColor, shadowInnerColor);
					border.paintBorder(comp, g, 0, 0, width, height);
				}
				else
				{
					SoftBevelBorder border = new SoftBevelBorder(bevelType.intValue(),
							highlightOuterColor, highlightInnerColor, shadowOuterColor, shadowInnerColor);
					border.paintBorder(comp, g, 0, 0, width, height);
				}
			}
			else if (border_type == 4)
			{
				Color highlightColor = (Color)m_tempBorderStyle.get("highlightColor", null);
				Color shadowColor = (Color)m_tempBorderStyle.get("shadowColor", null);
				Integer etchType = (Integer)m_tempBorderStyle.get("etchType", null);
				
				// apply defaults
				if (etchType == null)
					etchType = new Integer(0);
				if (highlightColor == null)
					highlightColor = SystemColor.controlHighlight;
				if (shadowColor == null)
					shadowColor = SystemColor.controlShadow;
				
				// Etch type 0 is Swing's raised etch, drawn in the system highlight and shadow
				// colours unless the style sets them.
				EtchedBorder border = (EtchedBorder)BorderFactory.createEtchedBorder(etchType.intValue(),
						highlightColor, shadowColor);
				border.paintBorder(comp, g, 0, 0, width, height);
			}
			else if (border_type == 6)
			{
				// Type 6 draws a plain line, light gray and 1 pixel thick unless the style says
				// otherwise.
				Color lineColor = (Color)m_tempBorderStyle.get("lineColor", null);
				Integer thickness = (Integer)m_tempBorderStyle.get("thickness", null);
				Boolean rounded = (Boolean)m_tempBorderStyle.get("roundedCorners", null);
				
				// apply defaults
				if (lineColor == null)
					lineColor = Color.lightGray;
				if (thickness == null)
					thickness = new Integer(1);
				
				LineBorder border = null;
				// Without a roundedCorners value the factory border is used; any value, true or
				// false, goes through the LineBorder constructor instead.
				if (rounded == null)
					border = (LineBorder)BorderFactory.createLineBorder(lineColor, thickness.intValue());
				else
					border = new LineBorder(lineColor, thickness.intValue(),
						rounded.booleanValue());
				border.paintBorder(comp, g, 0, 0, width, height);
			}
			else if (border_type == 3)
			{
				Border outsideBorder = (Border)m_tempBorderStyle.get("outsideBorder", null);
				Border insideBorder = (Border)m_tempBorderStyle.get("insideBorder", null);
				// Outside and inside borders come straight from the style; either may be null.
				CompoundBorder border = BorderFactory.createCompoundBorder(
						outsideBorder, insideBorder);
				border.paintBorder(comp, g, 0, 0, width, height);
			}
			else if (border_type == 5)
			{
				Insets insets = (Insets)m_tempBorderStyle.get("insets", null);
				
				// apply defaults
				if (insets == null)
					insets = new Insets(2, 2, 2, 2);
				
				EmptyBorder border = (EmptyBorder)BorderFactory.createEmptyBorder(
						insets.top, insets.left, insets.bottom, insets.right);
				// An empty border paints nothing, so type 5 leaves the cell as the background and
				// content drew it.
				border.paintBorder(comp, g, 0, 0, width, height);
			}
			else if (border_type == 7)
			{
				// Type 7 reads the same insets key as type 5 but paints the insets as coloured
				// edges.
				Insets insets = (Insets)m_tempBorderStyle.get("insets", null);
				Color color = (Color)m_tempBorderStyle.get("lineColor", null);
				
				// apply defaults
				if (color == null)
					color = Color.lightGray;
				if (insets == null)
					insets = new Insets(2, 2, 2, 2);
				
				// The insets give the painted edge widths in pixels, 2 on each side by default.
				MatteBorder border = BorderFactory.createMatteBorder(
						insets.top, insets.left, insets.bottom, insets.right,
						color);
				border.paintBorder(comp, g, 0, 0, width, height);
			}
			else if (border_type == 9)
			{
				Color titleColor = (Color)m_tempBorderStyle.get("titleColor", null);
				Font titleFont = (Font)m_tempBorderStyle.get("titleFont", null);
				Border titleBorder = (Border)m_tempBorderStyle.get("titleBorder", null);
				Integer justification = (Integer)m_tempBorderStyle.get("titleJustification", null);
				Integer position = (Integer)m_tempBorderStyle.get("titlePosition", null);
				String titleText = (String)m_tempBorderStyle.get("titleText", null);
				
				// apply defaults
				if (titleColor == null)
					titleColor = SystemColor.textText;
				// The default title font is bold Dialog at 12 points; justification and position 0
				// are TitledBorder's default values.
				if (titleFont == null)
					titleFont = new Font("Dialog", Font.BOLD, 12);
				if (justification == null)
					justification = new Integer(0);
				if (position == null)
					position = new Integer(0);
				
				// A null titleBorder makes TitledBorder use the look and feel's default border,
				// and a null titleText draws no title.
				TitledBorder border = BorderFactory.createTitledBorder(titleBorder, titleText,
						justification.intValue(), position.intValue(), titleFont, titleColor);
				border.paintBorder(comp, g, 0, 0, width, height);
			}
		}
	}
	
	/**
	 * Invokes the view's paint method.
	 */
	protected void onPaintForeground(Graphics g, int width, int height)
		throws TableException
	{
		// getView may build and load the view here; paint catches its TableException.
		getView().paint(g);
	}
	
	/**
	 * Writes the cell's data back to the underlying table.
	 */
	protected abstract void onWriteObjectData() throws TableException;
		
	/**
	 * Paints the cell.  Creates a graphics object translated
	 * to the upper left corner of the cell and clipped to the cell.
	 */
	public void paint(Graphics g)
	{
		// Position and full extent are read once, so all paint hooks and the selection and focus
		// marks use the same box.
		int cx = getHorizontalPosition();
		int cy = getVerticalPosition();
		int cw = getWidth();
		// The full extent is used, so a cell spanning a hole paints over the whole hole.
		int ch = getHeight();
			// The clipped copy moves the origin to the cell corner, so the paint hooks draw at 0,0
			// with the cell's full size.
			Graphics cg = g.create(cx, cy, cw, ch);
			try {
				// Order matters: the background goes first, then the content, then the border over
				// it. Selection inversion and the focus rectangle go last so they cover
				// everything.
				onPaintBackground(cg, cw, ch);
				onPaintForeground(cg, cw, ch);
				onPaintBorder(cg, cw, ch);
				// Selection inverts the finished pixels, so the same style looks different when
				// the cell is selected.
				if (isSelected())
					Util.invertRect(cg, 0, 0, cw, ch);
				if (isCurrent() && !isActivated()
					&& tableView.isCurrentElementHighlighted())
					Util.drawFocusRect(cg, 0, 0, cw - 1, ch - 1);
			}
			catch (Exception ex) {
				// A failed cell is logged and skipped so that one bad cell does not stop the rest
				// of the table from painting.
				ex.printStackTrace();
			}
			finally {
				// Disposed in all cases because the copy came from g.create.
				cg.dispose();
			}
	}
	
	/**
	 * Forwards a focus event to the cell's view.
	 * 
	 * @param event	the event to be processed
	 */
	public void processFocusEvent(FocusEvent event)
	{
		// Uses m_view directly and does not build a view, so the view must already exist, for
		// example after painting.
		getThisCell().m_view.processFocusEvent(event);
	}
	
	/**
	 * Forwards a key event to the cell's view.
	 * 
	 * @param event	the event to be processed
	 */
	public void processKeyEvent(KeyEvent event)
	{
		// Marked before forwarding so the view can clear the mark with setKeyHandled(false) when
		// it does not consume the key.
		setKeyHandled(true);
		getThisCell().m_view.processKeyEvent(event);
	}
	
	/**
	 * Forwards a mouse event to the cell's view.
	 * 
	 * @param event	the event to be processed
	 */
	public void processMouseEvent(MouseEvent event)
	{
		// The offsets are read before the event is changed and reused to undo the translation.
		int xOffset = getHorizontalPosition();
		int yOffset = getVerticalPosition();
		int id = event.getID();
		// Press captures the mouse and release frees it, so drags that leave the cell can still be
		// routed here.
		if (id == MouseEvent.MOUSE_PRESSED)
			setMouseCaptured(true);
		else if (id == MouseEvent.MOUSE_RELEASED)
			setMouseCaptured(false);
		try {
			// Translate mouse coordinates wrt this element,
			// and translate them back afterwards.
			event.translatePoint(-xOffset, -yOffset);
			// The view sees cell-relative points, the same frame in which setActiveState gives it
			// a mouse point.
			getThisCell().m_view.processMouseEvent(event);
		}
		finally {
			// Restoring in finally leaves the shared event in table coordinates for later
			// listeners, even when the view throws.
			event.translatePoint(xOffset, yOffset);
		}
	}
	
	/**
	 * Forwards a mouse motion event to the cell's view.
	 * 
	 * @param event	the event to be processed
	 */
	public void processMouseMotionEvent(MouseEvent event)
	{
		// Same translation as processMouseEvent, without changing mouse capture.
		int xOffset = getHorizontalPosition();
		int yOffset = getVerticalPosition();
		try {
			// Translate mouse coordinates wrt this element,
			// and translate them back afterwards.
			event.translatePoint(-xOffset, -yOffset);
			getThisCell().m_view.processMouseMotionEvent(event);
		}
		finally {
			event.translatePoint(xOffset, yOffset);
		}
	}
	
	/**
	 * Refreshes this cell.  If the data flag is set, the view's data
	 * is reloaded on next use and the cell is marked unmodified.
	 * The cached type styles are always recalculated.
	 * 
	 * @param flags for each flag set, indicates that this cell should
	 * refresh the data corresponding to the flag
	 */
	public void refresh(int flags)
	{
		// Bits other than 1 are only passed on to TableElement's refresh.
		Cell self = getThisCell();
		// Bit 1 is the data flag: the view reloads on next use and pending edits are dropped.
		if ((flags & 1) != 0)
		{
			self.m_flags &= ~VIEW_DATA_INITIALIZED;
			// This runs even when the view never loaded, so the table is always told that the cell
			// is refreshed.
			setModified(false);
		}
		self.m_typeStylesVersion = -1;
		// TableElement's refresh runs last, after this cell's own state is reset.
		super.refresh(flags);
	}
		
	/**
	 * Paints this cell.
	 */
	public final void repaint()
	{
		// Offsets 0,0 with the full size repaint the whole extent.
		repaint(0, 0, getWidth(), getHeight());
	}


	/**
	 * Paints a region of the cell.
	 * The region is reduced to the part that
	 * is inside the bounds of the cell.
	 * 
	 * @param x			first x value of region to paint
	 * @param y			first y value of region to paint
	 * @param width		width of region to paint
	 * @param height		height of region to paint
	 */
	public void repaint(int x, int y, int width, int height)
	{
		// An undisplayed cell asks the table for nothing.
		if (!isDisplayed())
			return;
		int x1 = getHorizontalPosition();
		int y1 = getVerticalPosition();
		// x2 and y2 are the last pixels inside the cell, hence the minus one.
		int x2 = x1 + getWidth() - 1;
		int y2 = y1 + getHeight() - 1;
		
		// compute starting coordinate in table coordinates
		if (x > 0)
			x = x1 + x;
		else
			x = x1;
		// A zero or negative offset starts at the cell edge; the size is not shortened by that
		// offset, only trimmed at the far edge below.
		if (y > 0)
			y = y1 + y;
		else
			y = y1;
		
		// reduce size of the region, if outside bounds
		if (x2 - width < x)
			width = x2 - x + 1;
		// The same trim is applied on both axes. For example, a cell at x 100 with width 50 has x2
		// 149, so repaint(10, 0, 100, h) starts at x 110 and keeps 149 - 110 + 1 = 40 pixels.
		if (y2 - height < y)
			height = y2 - y + 1;
	
		// An empty or fully outside region causes no repaint.
		if (width > 0 && height > 0)
			tableView.repaint(x, y, width, height);
	}
		
	/**
	 * Sets the active state of the current cell.
	 * 
	 * @param newActiveState	the new state
	 * 
	 * @throws IllegalArgumentException if <code>newActiveState</code> is
	 * invalid
	 * @see #getActiveState()
	 */
	public final void setActiveState(int newActiveState)
	{
		// No mouse point, so the view receives null for it.
		setActiveState(newActiveState, null);
	}
	
	/**
	 * Sets the active state of the current cell.
	 * 
	 * @param newActiveState	the new state
	 * @param mouseEventPoint the point of the mouse event causing the change,
	 * in table coordinates, or <code>null</code>
	 * 
	 * @throws IllegalArgumentException if <code>newActiveState</code> is
	 * invalid
	 * @see #getActiveState()
	 */
	public void setActiveState(int newActiveState, Point mouseEventPoint)
	{
		// The equality check runs before validation, so repeating the current state never throws,
		// even when called often.
		if (getActiveState() == newActiveState) // calling code may take advantage of ability
			// to prevent unnecessary effort by polling this method
			return;
		// An invalid state throws before anything is changed.
		if (!CellActiveStates.validate(newActiveState))
			throw new IllegalArgumentException();
		// Only the stored state lives on getThisCell(); the point conversion below uses this
		// object's position.
		Cell self = getThisCell();
		int oldActiveState = self.m_activeState;
		// For example, a press at table point 130,45 on a cell at 100,40 reaches the view as 30,5.
		Point mouseEventPoint2;
		// Converted to cell-relative coordinates to match what the view receives in mouse events.
		if (mouseEventPoint == null)
			mouseEventPoint2 = null;
		else
			mouseEventPoint2 = new Point(
				mouseEventPoint.x - getHorizontalPosition(),
				mouseEventPoint.y - getVerticalPosition());
		// The state is stored before the view is told, so getActiveState already returns the new
		// value inside onActiveStateChanged.
		self.m_activeState = newActiveState;
		// Without a view the state is only stored; getView replays it when the view is created.
		if (self.m_view != null)
			self.m_view.onActiveStateChanged(oldActiveState, newActiveState, mouseEventPoint2);
	}
		
	/**
	 * Indicates that this cell is currently handling a key event
	 * or has finished handing a key event.
	 * 
	 * @see #isKeyHandled
	 */
	public void setKeyHandled(boolean newValue)
	{
		if (newValue)
			getThisCell().m_flags |= KEY_HANDLED;
		else
			getThisCell().m_flags &= ~KEY_HANDLED;
	}


	/**
	 * Indicates whether the view data for this cell has been changed.
	 * Marking the cell modified has no effect until the view's data
	 * has been initialized.
	 * 
	 * @param newValue	whether or not to set cell to modified
	 * 
	 * @see #refresh
	 */
	public void setModified(boolean newValue)
	{
		// Marking the cell modified needs loaded data, but clearing the mark is always passed on
		// to the table.
		if (newValue) {
			// Ignored before data is loaded, so the cell cannot be marked modified before the view
			// has its data.
			if ((getThisCell().m_flags & VIEW_DATA_INITIALIZED) == 0)
				return;
			// The table's modified set is keyed by getThisCell(), matching isModified.
			tableView.noteCellModified(getThisCell());
		}
		else
			tableView.noteCellRefreshed(getThisCell());
	}

	/**
	 * Indicates that the mouse is now or is no longer associated with this cell.
	 * 
	 * @see #isMouseCaptured
	 */
	public void setMouseCaptured(boolean newValue)
	{
		// processMouseEvent also sets this on a press and clears it on a release.
		if (newValue)
			getThisCell().m_flags |= MOUSE_CAPTURED;
		else
			getThisCell().m_flags &= ~MOUSE_CAPTURED;
	}
	
	/**
	 * Marks the cell obsolete, cancelling any pending data.
	 */
	public void setObsolete()
	{
		// 31 sets the five low flag bits, including the data flag, so pending edits are dropped
		// before the view is released.
		refresh(31);
		m_view = null;
	}
	
	/**
	 * Transfers any pending data using the view.
	 */
	public void writeObjectData() throws TableException
	{
        // Delegates to the subclass; nothing here touches the view or the modified mark.
        onWriteObjectData();
	}
	
	// End public instance methods /////////////////////////////////////////////////////////////
	
}
