package com.ralnoro.swing.dialogs.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.visuals.SpinBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.SASFormat;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.text.NumberFormat;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * FormatPanel is a format selection panel.
 * <P>
 * It lists the available format categories and formats and lets the
 * user choose the width and decimal width of the selected format.
 * <P> 
 *
 */
public class FormatPanel extends JPanel implements ListSelectionListener, AdjustmentListener {

	FormatHandlerInterface _formatHandler;	
	protected transient Object _format;
	protected transient SASFormat formatter;		
	private transient javax.swing.JList formatlist;	
	private transient javax.swing.JLabel extext;
	private transient javax.swing.JLabel descLabel;
	private transient javax.swing.JLabel rngtext;	
	private transient javax.swing.JList catList;
	private transient SpinBox wspin;
	private transient SpinBox dspin;
	private transient Object item;
	private transient int category;
	private transient ListSelectionModel catSM;
	private transient ListSelectionModel formatSM;
	protected static final String RB_KEY = "FormatPanel.";


	/**
	 * Contructor for FormatPanel to bind with SAS files
	 *
	 * @param format The SASFormat specifying the initial format selection.
	 * SASFormat is a class of com.ralnoro.text
	 */

	public FormatPanel(SASFormat format) {
		_formatHandler = new SASFormatHandler();
		_format = format;
		category = -1;
		item = null;

		if (_format != null) {
			// The handler works out the category from the initial format, and -1 means no
			// preselection.
			category = _formatHandler.getCategory(_format);
		} 

		setup();
	}

	/**
	 * Constructs a FormatPanel, Sets the initial format to null.
	 *
	 * @param iWorkspace Connection to the IOM server.
	 */

	public FormatPanel(IWorkspace iWorkspace) {
		this(iWorkspace, null);
	}

	/**
	 * Constructs a FormatPanel with the given initial format.
	 *
	 * @param iWorkspace Connection to the IOM server.
	 * @param format The initial format selection, or null.
	 */

	public FormatPanel(
		IWorkspace iWorkspace, 
		Object format) {
		
		_format = format;
		// The IOM handler resolves formats through the workspace's format service, so iWorkspace
		// must not be null.
		_formatHandler = new IOMFormatHandler(iWorkspace.Utilities().FormatService());

		if (format == null) {
			category = -1;
		} else {
			category = _formatHandler.getCategory(format);
		}

		item = null;
		setup();

	}

	/**
	 * Sets up the layout and contents of the panel and selects the
	 * initial format, if any.
	 */

	public void setup() {
		com.ralnoro.visuals.AutoSizingGridLayout autosize = new com.ralnoro.visuals.AutoSizingGridLayout(2, 1, 10, 10, true, true, true);
		autosize.setRemainderRow(1);

		setLayout(autosize);

		if (_format != null) {
			createNewPanel();

			// Category and format are selected only after createNewPanel has built the lists. A
			// format whose category is unknown (-1) leaves both lists unselected.
			if (category != -1) {
				selectCategory();
				selectFormat();
			}
		} else {			
			createNewPanel();
		}
	}

	private void createNewPanel() {
		javax.swing.JPanel listpanel = new javax.swing.JPanel();

		com.ralnoro.visuals.AutoSizingGridLayout alayout = new com.ralnoro.visuals.AutoSizingGridLayout(2, 2, 5, 0, true, true, true);
		alayout.setColumnSpacePartitioner(new EqualSpacePartitioner(true));
		listpanel.setLayout(alayout);
			
		javax.swing.JLabel label = new javax.swing.JLabel(RB.getStringResource(RB_KEY,"availableCategories.txt"));		
		listpanel.add(label);
		javax.swing.JLabel label1 = new javax.swing.JLabel(RB.getStringResource(RB_KEY,"availableFormats.txt"));		
		listpanel.add(label1);			

		catList = new javax.swing.JList();
		javax.swing.JScrollPane categoryScroller = new javax.swing.JScrollPane(catList);
		listpanel.add(categoryScroller);		
		catSM = catList.getSelectionModel();		
		catSM.addListSelectionListener(this);
		fillCategoryList(_formatHandler.getCategories());	

		formatlist = new javax.swing.JList();
		formatlist.setCellRenderer(_formatHandler.getCellRenderer());
		javax.swing.JScrollPane formatScroller = new javax.swing.JScrollPane(formatlist);
		listpanel.add(formatScroller);	
		formatSM = formatlist.getSelectionModel();		
		// Single selection keeps item as one format object, which getFormat and the range checks
		// rely on.
		formatlist.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		formatSM.addListSelectionListener(this);			

		add(listpanel);

		javax.swing.JPanel detExPanel = new javax.swing.JPanel();

		com.ralnoro.visuals.AutoSizingGridLayout dExlayout = new com.ralnoro.visuals.AutoSizingGridLayout(3, 1, 5, 0, true, true, true);
		detExPanel.setLayout(dExlayout);

		javax.swing.JPanel detailsPanel = new javax.swing.JPanel();

		com.ralnoro.visuals.AutoSizingGridLayout dlayout = new com.ralnoro.visuals.AutoSizingGridLayout(4, 2, 10, 10, true, false, true);
		detailsPanel.setLayout(dlayout);			

		javax.swing.border.EtchedBorder b = new javax.swing.border.EtchedBorder();
		detailsPanel.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY,"details.txt"),4,10,10,10));		

		javax.swing.JLabel text =new javax.swing.JLabel();
		text.setText(RB.getStringResource(RB_KEY,"range.txt"));
		detailsPanel.add(text);
		rngtext = new javax.swing.JLabel(" ");
		detailsPanel.add(rngtext);

		text =new javax.swing.JLabel();
		text.setText(RB.getStringResource(RB_KEY,"width.txt"));
		detailsPanel.add(text);
		wspin = new SpinBox();
		wspin.addAdjustmentListener(this);
		// Both spin boxes share one locale-dependent NumberFormat instance.
		NumberFormat nf = NumberFormat.getInstance();
		wspin.setNumberFormat(nf);
		detailsPanel.add(wspin);
		text =new javax.swing.JLabel();		
		text.setText(RB.getStringResource(RB_KEY,"decimal.txt"));
		detailsPanel.add(text);
		dspin = new SpinBox();		
		dspin.addAdjustmentListener(this);
		dspin.setNumberFormat(nf);
		detailsPanel.add(dspin);
		detExPanel.add(detailsPanel);		

		javax.swing.JPanel describePanel = new javax.swing.JPanel();

		com.ralnoro.visuals.AutoSizingGridLayout dslayout = new com.ralnoro.visuals.AutoSizingGridLayout(1, 1, 10, 10, true, false, true);
		describePanel.setLayout(dslayout);	

		javax.swing.border.EtchedBorder b1 = new javax.swing.border.EtchedBorder();
		describePanel.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY,"description.txt"),4,10,10,10));
	
		descLabel = new javax.swing.JLabel();		
		describePanel.add(descLabel);
		detExPanel.add(describePanel);		

		javax.swing.JPanel exPanel = new javax.swing.JPanel();

		com.ralnoro.visuals.AutoSizingGridLayout elay = new com.ralnoro.visuals.AutoSizingGridLayout(1, 1, 10, 10, true, false, true);
		exPanel.setLayout(elay);	

		javax.swing.border.EtchedBorder b2 = new javax.swing.border.EtchedBorder();
		exPanel.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY,"example.txt"),4,10,10,10));
	
		extext = new javax.swing.JLabel(" ");		
		exPanel.add(extext);
		detExPanel.add(exPanel);	
		add(detExPanel);
	}

	/**
	 * Sets the given categories to the catList.
	 *
	 * You should not call this method directly. This method is used by the
	 * setFormatType method.
	 *
	 * @param categoryList categories retrieved from the format handler
	 * 
	 */

	protected void fillCategoryList(String[] categoryList) {
		catList.setListData(categoryList);
	}

	private void fillTable(Object[] data) {
		formatlist.setListData(data);
	}

	private void selectCategory() {
		String category1 = (String) catList.getSelectedValue();
		
		if (category1 == null) {
			// The category name is looked up only when nothing is selected yet. Selecting it fires
			// valueChanged, which fills the format list that selectFormat then searches.
			if (this.category > 0) {		
				category1 = _formatHandler.getCategoryName(this.category);		
				catList.setSelectedValue(category1, true);
				catList.ensureIndexIsVisible(catList.getSelectedIndex());
			}
		} 
	}

	private void selectFormat() {

		int selectIndex = formatlist.getSelectedIndex();

		// An existing selection takes priority, so the initial format is applied only when nothing
		// is selected yet.
		if (selectIndex != -1) {
			item = formatlist.getSelectedValue();
		} else {
			String baseName = _formatHandler.getBaseFormatName(_format);

			if (baseName != null) {
				item = null;
				ListModel lm = formatlist.getModel();
				for (int i = 0; i < lm.getSize(); i++) {
					// Matching on the base name lets an initial format with its own width and
					// decimals select the plain entry in the list. The initial format's width and
					// decimals are then copied into the spin boxes below.
					if (_formatHandler.getBaseFormatName(lm.getElementAt(i)).equals(baseName)) {
						formatlist.setSelectedIndex(i);					
						formatlist.ensureIndexIsVisible(i);
						formatlist.revalidate();						
						break;
					}
				}

				int wd = _formatHandler.getWidth(_format);

				// A negative width or decimal width from the handler is shown as 0.
				if (wd >= 0) { 
					wspin.setValue(wd);
				} else {
					wspin.setValue(0);		
				}

				int dec = _formatHandler.getDecimalWidth(_format);

				if (dec >= 0) { 
					dspin.setValue(dec);
				} else {
					dspin.setValue(0);		
				}				

				// The restored width and decimals are checked against the handler's limits before
				// the example is built from them.
				checkWidth();
				checkDecimalWidth();
				setSample();
			} else {
				item = null;
			}
		}		
	}

	/**
	 * Handles selection changes. Selecting a format updates the range,
	 * description and example; selecting a category resets the details
	 * and fills the list of formats of that category.
	 * 
	 * @param event When the selection is made this method will be called
	 */


	public void valueChanged(ListSelectionEvent event) {
		String category1;

		// Swing fires several events while a selection is being dragged, so only the final,
		// settled selection is acted on.
		if (event.getValueIsAdjusting()) return; 

		if (event.getSource() == formatSM) {
			int temp = formatlist.getSelectedIndex();
			if (temp < 0) {
				item = null;
			} else {

				
			// Width and decimal width apply only to built-in formats, so both spin boxes are
			// disabled for a user-defined category.
			if (_formatHandler.isUserDefined(category)) {
				dspin.setEnabled(false);				
				wspin.setEnabled(false);
			} else {
				dspin.setEnabled(true);				
				wspin.setEnabled(true);
			}

			item = formatlist.getSelectedValue();		
			// The handler must know the selected format before setRange, setDescription and
			// setSample run, because they read their limits and text from the handler rather than
			// from item.
			_formatHandler.setSelectedFormat(item);			
			setRange();
			setDescription();
			setSample();
			}
		} else if (event.getSource() == catSM) {
		        // Changing the category clears every detail field and the handler's selected
		        // format. This keeps a format from the previous category from being used for the
		        // range, example or result.
		        dspin.setValue(0);
			wspin.setValue(0);
			descLabel.setText(" ");
			extext.setText(" ");
			rngtext.setText(" ");			
			dspin.setEnabled(false);
			wspin.setEnabled(false);
			_formatHandler.setSelectedFormat(null);

			category1 = (String) catList.getSelectedValue();
			category = _formatHandler.getCategory(category1);		

			// getCategory returns -1 for a name it does not recognise, and the format list is then
			// left unchanged.
			if (category != -1) {
				fillTable(_formatHandler.getFormats(category));
			}				
		}
 	}

	/**
	 * Checks the changed spin box value and updates the example.
	 * 
	 */

	public void adjustmentValueChanged(AdjustmentEvent event) {
		if (event.getSource() == wspin) {
			checkWidth();
		} else if (event.getSource() == dspin) {
			checkDecimalWidth();
		}

		setSample();
	}

	/**
	 * Keeps the width within the allowed range
	 * 
	 */

	private void checkWidth() {
		// Without a selected format there are no limits to check, so nothing is clamped.
		if (item != null) {
			int wval = wspin.getValue();
			int wmax = _formatHandler.getMaxWidth();
			int wmin = _formatHandler.getMinWidth();
			
			int dval = dspin.getValue();
			int dmax = _formatHandler.getMaxDValue();
			int dmin = _formatHandler.getMinDValue();

			if (wval > wmax) {
				wspin.setValue(wmax);
				dspin.setValue(0);
			}

			if (wval < wmin) {
				wspin.setValue(wmin);
			}

			// This test uses the width read before any clamping above, so it compares the user's
			// raw entry against the maximum. When width plus decimal width would exceed the
			// maximum, the decimal width is reset to 0 and an error dialog is shown.
			if ((dval + wval) > wmax) {				
				dspin.setValue(0);
                                displayError();
			}
		}
	}

	/**
	 * Keeps the decimal width within the allowed range
	 * 
	 */

	private void checkDecimalWidth() {
		if (item != null) {
			int wval = wspin.getValue();
			int wmax = _formatHandler.getMaxWidth();
			int wmin = _formatHandler.getMinWidth();
			
			int dval = dspin.getValue();
			int dmax = _formatHandler.getMaxDValue();
			int dmin = _formatHandler.getMinDValue();

			if (dval > dmax) {
				// Math.max keeps the spin box non-negative even if the handler reports a negative
				// limit.
				dspin.setValue(Math.max(dmax, 0));
			} 

			if (dval < dmin) {
				dspin.setValue(Math.max(dmin, 0));
			} 

			// The decimal width must stay below the width. For example, width 5 with decimals 5
			// becomes decimals 4. The value used is the one read at entry, not the clamped value.
			if (dval >= wval) {
				dspin.setValue(dval - 1);				
				displayError();
			}	

			if ((dval + wval) > wmax) {
				dspin.setValue(0);
				displayError();
			}
		}
	}

	/**
	 * Method used for setting the range label
	 * 
	 */

	public void setRange() {
		// For a user-defined category no range is set, and the spin box limits stay as they were.
		if (_formatHandler.isUserDefined(category)) {
			descLabel.setText(" ");
		} else if (item != null) {
			int min = _formatHandler.getMinWidth();
			int max = _formatHandler.getMaxWidth();
			rngtext.setText(new StringBuffer().append(min).append("-").append(max).toString());
			wspin.setMaximum(max);
			wspin.setMinimum(min);
			// Each newly selected format starts at the handler's default width, which replaces any
			// width the user typed earlier.
			wspin.setValue(_formatHandler.getDefaultWidth());

			if (_formatHandler.isDecimalWidthSupported()) {
				 int min1 = _formatHandler.getMinDValue();
				 int max1 = _formatHandler.getMaxDValue();
				 dspin.setEnabled(true);

				// A limit of -1 from the handler means the format has no usable decimal range, so
				// the decimal spin box stays disabled at 0.
				if (min1 == -1 || max1 == -1) {
					dspin.setEnabled(false);
					dspin.setValue(0);		
				} else {
					dspin.setMaximum(max1);
					dspin.setMinimum(min1);
					dspin.setValue(0);		
				} 
			} else {
				dspin.setEnabled(false);
				dspin.setValue(0);	
			}
		}
	}

	/**
	 * Method used for setting description for each format
	 * 
	 */

	public void setDescription() {
		if (_formatHandler.isUserDefined(category)) {
			descLabel.setText(RB.getStringResource(RB_KEY,"noDescAvailable.txt"));
		} else 	if (item != null) {
			descLabel.setText(_formatHandler.getFormatDescription());			
		}
	}

	/**
	 * Setting the example of the selected format to the example label
	 * 
	 */

	public void setSample() {
		// User-defined formats have no example; for others the example is built from the current
		// spin box values.
		if (_formatHandler.isUserDefined(category)) {
			extext.setText(RB.getStringResource(RB_KEY,"noExampleAvailable.txt"));				
		} else if (item != null) {
			extext.setText(_formatHandler.getSample(wspin.getValue(), dspin.getValue()));
		}
	}

	/**
	 * Sets the format type , which is nothing but category.
	 *
	 * @param format Sets the category, the category is nothing but format
	 *
	 */

	public void setFormatType(int format) {		
		// Only the stored category changes here. The category list is refilled, but no category is
		// selected.
		category = format;
		fillCategoryList(_formatHandler.getCategories());
	}

	/**
	 * returns the format category
	 * 
	 */

	public long getFormatType() {
		return category;
	}

	/**
	 * returns the selected format with the current width and decimal width
	 * @return Object format
	 */

	public Object getFormat() {
		// The handler builds the result from its selected format and the current width and decimal
		// width. After a category change that selected format is null until a new format is
		// chosen.
		return _formatHandler.getSelectedFormat(wspin.getValue(),dspin.getValue());
	}

	/**
	 * Displays the error when width and dec width are invalid
	 */

	private void displayError() {
		String message = RB.getStringResource(RB_KEY,"error.txt");
		// The dialog is parented to the enclosing frame so that it is modal over this panel's
		// window.
		java.awt.Frame frame1 = com.ralnoro.awt.util.Util.getParentFrame(this);
		JOptionPane.showMessageDialog(frame1, message,RB.getStringResource(RB_KEY,"errorTitle.txt"),javax.swing.JOptionPane.ERROR_MESSAGE);		
	}
}
