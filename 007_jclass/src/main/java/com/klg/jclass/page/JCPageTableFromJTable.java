package com.klg.jclass.page;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

//  CLASS JCPageTableFromJTable
//  ------------------
/**
 *
 *  Builds and fills JCPageTable components from a JTable or a TableModel.
 *  When a JTable is given, the formatting of the component in a table cell
 *  (font and alignment of a JLabel renderer) can be applied to the
 *  corresponding JCPageTable cell.
 *
 */
public class JCPageTableFromJTable{

    //  GLOBALS
    //
    //

    protected static int	  defaultColumnWidth = 75;

    /*
     * This is a map to convert from Swing-style alignment (ie SwingConstants.xxx)
     * to text-style alignment values.
     * The first column holds the SwingConstants value, the second column
     * the matching JCTextStyle alignment.
     */
    protected static int	  alignment_map[][] = {
	{ SwingConstants.LEFT,		2 },
	{ SwingConstants.CENTER,	4 },
	{ SwingConstants.RIGHT,		3 },
	{ SwingConstants.LEADING,	1 },
	{ SwingConstants.TRAILING,	1 },
    };

    // METHODS
    //
    //

    //********************************************************************
    //	METHOD: createTable
    //  ------------------------
    /**
     *  Create a JCPageTable component from a javax.swing.JTable component.
     *  It is a convenience method to replace the following:
     *		tableModel model = jtable.getModel();
     *		JCPageTable jcpagetable = new JCPageTable(document, columnCount);
     *		JCPageTableFromJTable.populateTable(jcpagetable, model);
     *
     *  @param	document	The JCDocument to associate the table with
     *  @param	table		The JTable to use for data
     *  @param	populate	If false, the created table's headers and cells are left empty.
     *  @return	the new JCPageTable
     */
    static public JCPageTable createTable(JCDocument document, JTable table, boolean populate) {
	// Passes the JTable along with its model so that column widths, header values, view-to-model
	// column order and renderer formatting all come from the JTable rather than from the model
	// alone.
	return createTable(document, table.getModel(), table, populate);
    }

    //********************************************************************
    //	METHOD: createTable
    //  ------------------------
    /**
     *  Create a JCPageTable component from a javax.swing.table.TableModel component.
     *
     *  @param	document	The JCDocument to associate the table with
     *  @param	model		The TableModel to use for data
     *  @param	populate	If true, populate the cells and headers using the model data.
     *                          If false, the created table's headers and cells are left empty.
     *  @return	the new JCPageTable
     */
    static public JCPageTable createTable(JCDocument document, TableModel model, boolean populate) {
	// With no JTable, every column gets defaultColumnWidth points and cells are filled from the
	// model without renderer formatting.
	return createTable(document, model, null, populate);
    }

    //********************************************************************
    //	METHODS: createTable
    //  ------------------------
    /**
     *  Convenience method for createTable() to create the PageTable
     *  and widen the columns to match those in the JTable.
     *
     */
    static protected JCPageTable createTable(JCDocument document, TableModel model, JTable table, boolean populate) {
	TableColumnModel			col_model = null;
	int			i, col_count = 0;
	Vector<JCUnit.Measure>	col_widths;
	JCPageTable		page_table;

	// The JTable wins over the model for the column count, so hidden or reordered view columns
	// decide the page table's layout; with both null the table has zero columns.
	if (table != null) {
	    col_model = table.getColumnModel();
	    col_count = table.getColumnCount();
	} else if (model != null) {
	    col_count = model.getColumnCount();
	}
	col_widths = new Vector<JCUnit.Measure>(col_count);
	for (i=0; i < col_count; i++) {
	    // Default is used only when no column model exists
	    int width = defaultColumnWidth;
	    if (col_model != null) {
		// Preferred widths are in Swing pixels but are used directly as points, so a 75-pixel
		// column becomes 75 points wide.
		width = col_model.getColumn(i).getPreferredWidth();
	    }
	    col_widths.add(new JCUnit.Measure(JCUnit.POINTS, width));
	}
	page_table = new JCPageTable(document, col_widths);
        // Centres the whole page table, using the same value that alignment_map gives for
        // SwingConstants.CENTER.
        page_table.setAlignment(4);
	// Headers are created before populating because populateTable writes header text into row 0 of
	// the header table.
	page_table.createHeaders();

	if (populate) {
	    // Passes use_renderers as true even when only a model was given; with a null table the
	    // renderer step is skipped anyway.
	    populateTable(page_table, model, table, true);
	}

	return page_table;
    }

    //********************************************************************
    //	METHODS: populateTable
    //  ------------------------
    /**
     *  Take a source JTable component and print it's headers and cells into
     *  the JCPageTable component specified.  Assumes headers have been
     *  created (ie. both JTables and JCPageTable have the same number of
     *  columns).
     *  Note that the formatting of the cell renderer components will
     *  be reflected in the output table.
     *
     *  @param  page_table	A JCPageTable component to receive the output
     *  @param  jtable	        A JTable component to provide the contents
     */
    static public void populateTable(JCPageTable page_table, JTable jtable) {
	// Renderer formatting is always applied through this overload; use the three-argument form to
	// turn it off.
	populateTable(page_table, jtable.getModel(), jtable, true);
    }

    /**
     *  Take a source JTable component and print it's headers and cells into
     *  the JCPageTable component specified.  Assumes headers have been
     *  created (ie. both JTables and JCPageTable have the same number of
     *  columns).
     *  Note that the formatting of the cell renderer components will
     *  be reflected in the output table if use_renderers is true.
     *
     *  @param  page_table	A JCPageTable component to receive the output
     *  @param  jtable	        A JTable component to provide the contents
     *  @param  use_renderers   If true, take the renderer components attached
     *                            to the JTable into account when formatting
     *                            the PageTable cell contents
     *
     */
    static public void populateTable(JCPageTable page_table, JTable jtable, boolean use_renderers) {
	populateTable(page_table, jtable.getModel(), jtable, use_renderers);
    }

    //********************************************************************
    //	METHOD: populateTable
    //  ------------------------
    /**
     * Take a source JTable model and print it's headers and cells into
     * the JCPageTable component specified.
     *
     *  @param  page_table  A JCPageTable component to receive the output
     *  @param  model       A JTable TableModel to provide the contents
     *
     */
    static public void populateTable(JCPageTable page_table, TableModel model) {
	// No JTable is available here, so the model's column names become the headers and base styles
	// are used for every cell.
	populateTable(page_table, model, null, false);
    }

    // Protected Static Methods
    //

    //********************************************************************
    //  METHOD: convertSwingToTextStyleAlignment
    //  -------------------
    /**
     *  Convert the Swing alignment specified into a matching Text alignment.
     *
     *  If relevant, the following mappings will be made:
     *    SwingConstants.LEFT	    2
     *    SwingConstants.CENTER	    4
     *    SwingConstants.RIGHT	    3
     *    SwingConstants.LEADING	    1
     *    SwingConstants.TRAILING	    1
     *  Any other value yields 2.
     *
     *  @param	swing_alignment The alignment from Swing (e.g. SwingConstants.LEFT)
     */
    static protected int  convertSwingToTextStyleAlignment(int swing_alignment) {
      int  i;
      int  alignment = 2;

      // The loop does not stop at the first match, so if two rows shared a Swing value the later
      // row would win; LEADING and TRAILING both map to 1.
      for (i=0; i < alignment_map.length; i++) {
	  if (alignment_map[i][0] == swing_alignment) {
	      alignment = alignment_map[i][1];
	  }
      }

      return alignment;
    }

    //********************************************************************
    //  METHOD: getLabelComponent
    //  -------------------
    /**
     *  Recurse through the component specified looking for any component
     *  which is a subclass of javax.swing.JLabel.  If it exists, remember it.
     *  Return it to the caller.
     *
     *  @param	parent_component
     *	        The component to search.
     */
    static protected JLabel getLabelComponent(Component parent_component) {
      int       i;
      Component child, component;
      Component children[];
      JLabel    label_component;

      label_component = null;
      component       = parent_component;
      // A JLabel is returned at once without searching its own children; JLabel is itself a
      // Container, so this order matters.
      if (component instanceof JLabel) {
	label_component = (JLabel)component;
      } else if (component instanceof Container) {
	children = ((Container)component).getComponents();
	// Children are searched depth-first in order and the first JLabel found is returned, so a
	// renderer panel with several labels takes its formatting from the first one.
	if (children == null) return null;
	for (i=0; i < children.length; i++) {
	  child = children[i];
	  label_component = getLabelComponent(child);
	  if (label_component != null) return label_component;
	}
      }

      return label_component;
    }

    //********************************************************************
    //  METHOD: setFontAndAlignment
    //  -------------------
    /**
     *  Take the TableCellRenderer (Swing) and JCTextStyle (PageTable)
     *  provided and apply the renderer's font and alignment to a copy
     *  of the style.
     *
     *  @param	jtable_renderer
     *		a TableCellRenderer to get Font information from
     *  @param	style
     *		the style to use for text printed into the cell if one can't
     *		be found in the TableCellRenderer specified
     *  @param	jtable		The source JTable
     *  @param	value		The value for this cell
     *  @param	row		The row for the current cell
     *  @param	column		The column for the current cell
     *  @return	The matching text style, or null if the renderer or style is null
     */
    static protected JCTextStyle setFontAndAlignment(TableCellRenderer jtable_renderer,
						     JCTextStyle style,
						     JTable           jtable,
						     Object           value,
						     int              row,
						     int              column) {
      Component    component;
      JLabel       label;
      JCTextStyle  def_style;
      boolean      match;
      int          alignment;

      // A null return tells the caller to fall back to the page cell's own style.
      if ( (jtable_renderer==null) || (style==null) ) {
	return null;
      }

	def_style = style;
	// The component is asked for as neither selected nor focused, so selection highlighting never
	// affects the printed style.
	component = jtable_renderer.getTableCellRendererComponent(jtable, value,
								  false, false, row, column);
	if (component == null) {
	    return def_style;
	} else {
	    label = getLabelComponent(component);
	    if (label != null) {
		alignment = convertSwingToTextStyleAlignment(label.getHorizontalAlignment());
	    } else {
		// if we didn't find a JLabel to look at, use the default style's
		// alignment
		alignment = def_style.getAlignment();
	    }
	}
	// try to match the desired style...

	match = (component.getFont() == def_style.getFont());
	// Fonts are compared by reference, so an equal but distinct Font object still forces a new
	// style to be made.
	match = ( match && (def_style.getAlignment() == alignment) );

	if (match == false) {
	    // The passed style is never changed; a clone is edited and then frozen with getImmutable,
	    // so shared styles stay the same.
	    def_style = (JCTextStyle)style.clone();

	    if (component.getFont() != def_style.getFont()) {
		def_style.setFont(component.getFont());
	    }

	    if (def_style.getAlignment() != alignment) {
		def_style.setAlignment(alignment);
	    }

	    def_style = def_style.getImmutable();
	}

	return def_style;
    }

    //********************************************************************

    // convenience method for populateTable(JCPageTable, TableModel, JTable, boolean)
    static protected void populateTable(JCPageTable page_table, TableModel model, JTable jtable) {
	populateTable(page_table, model, jtable, true);
    }

    /**
    *  Take a TableModel (javax.swing.table.TableModel) and the source JTable
    *  component (useful for some info) and print the headers and cells into
    *  the JCPageTable component specified.  Assumes headers have been
    *  created (ie. both JTables and JCPageTable have the same number of
    *  columns).
    *  Note that the formatting of the cell renderer components will
    *  be reflected in the output table if use_renderers is true.
    *
    *  @param  page_table  A JCPageTable component to receive the output
    *  @param  model       A JTable TableModel to provide the contents
    *  @param  jtable      A JTable to provide additional information (e.g. column count)
    *  @param  use_renderers If true, then attempt to apply formatting information
    *           from the JTable's cell renderers to the JCPageTable/etc.
    *
    */
    static protected void populateTable(JCPageTable page_table, TableModel model,
					  JTable jtable, boolean use_renderers) {
	JCFrame			current_frame;
	JCTextStyle		text_style, def_text_style, base_text_style;
	JCPageTable		header_table;
	TableColumnModel	col_model;
	TableColumn		table_col;
	JTableHeader		jheader;
	Object			cell_value, cell_header;
	String			default_text; // used if a null or no value is found
	int			i, j, j_model, row_count, col_count;

	// base_text_style is the last fallback when neither the renderer nor the page cell supplies a
	// style.
	base_text_style = def_text_style = JCTextStyle.stringToStyle("default text");
	col_model = null;
	col_count = 0;
	if (jtable != null) {
	    col_model = jtable.getColumnModel();
	    col_count = jtable.getColumnCount();
	} else if (model != null) {
	    col_count = model.getColumnCount();
	}
	// Headers are created here if missing, so callers that skipped createHeaders still get a
	// header row.
	header_table = page_table.getHeaders();
	if (header_table == null) {
	    header_table =  page_table.createHeaders();
	}
	{
	  // jtable_renderer is declared outside the loops and is never reset, so a renderer found for
	  // one column carries over to later columns whose column model has none.
	  TableCellRenderer jtable_renderer = null;

	  // need to add the headers first
	  for (i=0; i < col_count; i++) {
	    current_frame = header_table.getCellFrame(0, i);
	    cell_header = "";
	    if (col_model != null) {
		cell_header = col_model.getColumn(i).getHeaderValue();
	    } else if (model != null) {
		cell_header = model.getColumnName(i);
	    }
	    //
	    // Take the font in the COMPONENT we are looking at from the table
	    // renderer and apply it to the headers.
	    //
	    text_style = null;
	    // Renderer formatting needs the JTable itself, because getTableCellRendererComponent takes
	    // the table as an argument.
	    if (jtable != null && use_renderers) {
		// Try the col model first
		if (col_model != null) {
		    table_col = col_model.getColumn(i);
		    jtable_renderer = table_col.getHeaderRenderer();
		}
		// otherwise use the one in the JTable
		if (jtable_renderer == null) {
		    jheader = jtable.getTableHeader();
		    if (jheader != null) {
			jtable_renderer = jheader.getDefaultRenderer();
		    }
		}
		if (jtable_renderer != null) {
		    text_style = setFontAndAlignment(jtable_renderer,
					      def_text_style,
					      jtable,
					      cell_header,
						     -1,
						     i);
		}
	    }
	    if (text_style == null) {
		// either we didn't use the JTable renderer, or we
		// didn't find anything useful...
		text_style = page_table.getHeaders().getCell(0, i).getStyle();
		if (text_style == null) {
		    text_style = base_text_style;
		}
	    }
	    // The chosen style becomes the base for the next cell, so font and alignment changes chain
	    // from cell to cell instead of starting again from the default.
	    def_text_style = text_style;

	    // with the text_style set, we can write the actual data..

	    try {
	    if (cell_header instanceof Image) {
	      current_frame.embedImage(def_text_style, (Image)cell_header);
	    }
	    else if (cell_header instanceof Icon) {
	      current_frame.embedIcon(def_text_style, (Icon)cell_header);
	    }
	    else {
	      default_text = (cell_header != null) ? cell_header.toString() : "";
	      current_frame.printWithNewlines(def_text_style, default_text);
	    }
	    } catch (EndOfFrameException ex) {
	      // This is okay...
	    }
	  }
	  // end of headers

	  // now render the contents
	  for (i=0, row_count = model.getRowCount(); i < row_count; i++) {
	    for (j=0; j< col_count; j++) {
	      j_model = j;
	      if (jtable != null) {
		  // Page columns follow the view order, while values are read using the matching model
		  // column index.
		  j_model = jtable.convertColumnIndexToModel(j);
	      }
	      current_frame = page_table.getCellFrame(i,j);
	      // The column-model renderer is looked up by view index j, matching the view-ordered page
	      // columns.
	      cell_value = model.getValueAt(i,j_model);  // may throw an exception!

	      text_style = null;
	      if (jtable != null && use_renderers) {
		// Again, try table first, then JTable...
		if (col_model != null) {
		    table_col = col_model.getColumn(j);
		    jtable_renderer = table_col.getCellRenderer();
		}
		if (jtable_renderer == null) {
		    jtable_renderer = jtable.getDefaultRenderer(jtable.getColumnClass(j));
		}
		if (jtable_renderer != null) {
		    text_style = setFontAndAlignment(jtable_renderer,
					      def_text_style,
					      jtable,
					      cell_value,
					      i,
					      j);
		}
	      }
	      if (text_style == null) {
		// either we didn't use the JTable renderer, or we
		// didn't find anything useful...
		text_style = page_table.getCell(i,j).getStyle();
		if (text_style == null) {
		  text_style = base_text_style;
		}
	      }
	      def_text_style = text_style;
	      // with the text_style set, we can write the actual data..

	      try {
	      if (cell_value instanceof Image) {
		current_frame.embedImage(def_text_style, (Image)cell_value);
	      }
	      else if (cell_value instanceof Icon) {
		current_frame.embedIcon(def_text_style, (Icon)cell_value);
	      }
	      else {
		default_text = (cell_value != null) ? cell_value.toString() : "";
		// Null cell values print as empty text instead of the word null.
		current_frame.printWithNewlines(def_text_style, default_text);
	      }
	      } catch (EndOfFrameException ex) {
		// This is okay...
	      }
	    }
	  }
	}

    }

}
