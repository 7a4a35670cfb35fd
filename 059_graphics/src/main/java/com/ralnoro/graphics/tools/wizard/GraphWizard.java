package com.ralnoro.graphics.tools.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Modal wizard dialog that walks through pages loaded from an XML config; the chosen WizardEntry
 * decides the page order after the start page, and listeners get a FINISH event when Finish is
 * pressed.
 */
public class GraphWizard extends JDialog implements ActionListener {

	private static final long serialVersionUID = -4010977095200349711L;

	protected Object data = null; // /< user data

	protected Object metaData = null; // /< user provided meta data

	protected Vector actionListeners = null; // /< list of action listeners for
												// final action

	protected JPanel buttonPanel = null; // /< control button panel

	protected JButton m_cancel = null; // /< cancel button

	protected JButton m_prev = null; // /< previous button

	protected JButton m_next = null; // /< next button

	protected JButton m_finish = null; // /< finish button

	protected JPanel m_pagePanel = null; // /< page container panel

	protected CardLayout m_pageLayout = null; // /< page layout

	protected WizardEntry m_entry = null; // /< final accessible data entry. one
											// entry corresponds to one graph

	protected Vector m_stack = new Vector(); // /< page stack (to remember
												// previous pages for use when
												// back button is pressed

	protected String m_currentKey = null; // /< current page ID
	protected Map m_pages = new HashMap(); // /< Map used to store the pages once they are created
	protected WizardPage m_currentPage; // /< Reference to the currently displayed page

	protected ResourceBundle localRB = null; // Graphwizard resources

	protected ResourceBundle rb = null; // /< Resource bundle used for internationalization

	protected WizardPage startPage = null; // /< stored chart wizard page

	protected Hashtable avaliblePages = null; // /< Hashtable used to cache the loaded pages

	protected InputStream configXML = null; // /< stores the configuration xml

	protected Element chartList = null; // /< chart entry description list
	public final static String CHART_TYPE_PAGE_ID = "CHART_TYPE_PAGE"; // /< ID
																		// for
																		// the
																		// chart
																		// type
																		// page

	public final static String WIZARD_FINISH = "FINISH";
	public final static String WIZARD_CANCEL = "CANCEL";

	/**
	 * Create the wizard with default configuration.
	 * 
	 * @param owner
	 *            of the dialog. If this dialog is modal (default) then the
	 *            parent window needs to be in the same thread so the wizard
	 *            will work properly. If the parent is in a different thread
	 *            then set the dialog to be non modal in order to continue.
	 *            However then there is no way to ensure sequence of events.
	 * @param data
	 *            may hold user data. Use it later to identify the graph.
	 *            passed to internal graph
	 * @param xml
	 *            containing the wizard description (usually the chartlist.xml
	 *            file. Pass null for default).
	 */

	public GraphWizard(JFrame owner, Object data, InputStream xml) {
		super(owner);
		// Modal by default, so setVisible(true) blocks the caller until the wizard closes.
		setModal(true); // Make the interface modal. This will provide
						// consistency between the front end and the back end
		if (xml != null) {
			configXML = xml;
		}
		avaliblePages = new Hashtable();
		this.data = data;
		try {
			// Only the button labels come from this bundle; if it is missing, GRS falls back to
			// the English defaults.
			localRB = ResourceBundle
					.getBundle("com.ralnoro.graphics.tools.wizard.graphwizard_NLS");
		} catch (MissingResourceException e) {
		}
		// init() parses the XML, so configXML must already be set here; actionListeners is created
		// afterwards, so nothing may add listeners during init().
		init();
		actionListeners = new Vector();
	}

	Element getChartListRoot() {
		return chartList;
	}

	/**
	 * Returns the which-th element child (1-based) whose tag matches name, ignoring case, or null
	 * if there are fewer matches. Passing 0 never matches.
	 */
	public static Element getChildWithTagName(String name, Element parent,
			int which) {
		NodeList children = parent.getChildNodes();
		int num = children.getLength();
		int numSeen = 0;

		for (int i = 0; i < num; i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) child;
				if (e.getTagName().equalsIgnoreCase(name))
					if (++numSeen == which)
						return e;
			}
		}
		return null;
	}

	protected void loadFromXML() { // Load default configuration..
		if (configXML == null) {
			return;
		}

		Document document = null;
		// Turning these features off keeps the parser from fetching external entities or DTDs
		// named in the config.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException pce) {
		}
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(configXML);
		} catch (SAXException sxe) {

			// Error generated during parsing
			Exception x = sxe;

			if (sxe.getException() != null)
				x = sxe.getException();
			x.printStackTrace();

		} catch (ParserConfigurationException pce) {
			// Parser with specified options can't be built
			pce.printStackTrace();
		} catch (IOException ioe) {
			// I/O error
			ioe.printStackTrace();
		}

		// Any parse failure leaves document null, so the wizard ends up with no pages and
		// setVisible(true) returns without showing anything.
		if (document == null)
			return;

		Element root = document.getDocumentElement();

		String resourceBundle = root.getAttribute("resourceBundle");
		if (resourceBundle != null && resourceBundle.length() > 0) {
			try {
				// Pages get this bundle through setResourceBundle below, so it must be loaded
				// before the page loop.
				rb = ResourceBundle.getBundle(resourceBundle);
			} catch (MissingResourceException e) {
			}
		}

		chartList = getChildWithTagName("ChartList", root, 1);

		Element pageList = getChildWithTagName("PageList", root, 1);
		if (pageList == null)
			return;

		Element page = null;
		int index = 1;
		// index is 1-based to match getChildWithTagName and stops at the first missing Page
		// element.
		while ((page = getChildWithTagName("Page", pageList, index++)) != null) {
			String pageName = page.getAttribute("name");
			String className = page.getAttribute("class");
			// Page elements without a name or a class are skipped without any message.
			if (pageName != null && pageName.length() != 0 && className != null
       && className.length() != 0) {
				try {
					Class c = Class.forName(className);
					Object o = c.newInstance();

					Class sc = WizardPage.class;
					// Classes that are not WizardPage subclasses are dropped without any message;
					// a duplicate name replaces the earlier page.
					if (sc.isInstance(o)) {
						((WizardPage) o).setWizard(this);
						((WizardPage) o).setId(pageName);
						((WizardPage) o).setResourceBundle(rb);
						avaliblePages.put(pageName, o);
					}
				} catch (Exception e) {
					System.out.println("Failed to load Wizard Page" + className);
					e.printStackTrace();
				}
				// Looked up again after every page, so startPage is final only once the page that
				// the startPage attribute names has been loaded; it stays null if no page matches.
				startPage = (WizardPage) avaliblePages.get(pageList
						.getAttribute("startPage"));
			}
		}
	}

	/**
	 * Looks up key in res, returning def when res is null or the key is missing.
	 */
	public static String GRS(ResourceBundle res, String key, String def) {
		String rc = def;
		try {
			if (res != null)
				rc = res.getString(key);
		} catch (MissingResourceException e) {
		}
		return rc;
	}

	private void init() {

		loadFromXML();

		setSize(550, 360);
		setResizable(false);
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		GridBagConstraints gbc;

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(5, 5, 5, 5);

		m_cancel = new JButton(GRS(localRB, "GraphWizard.Cancel.txt", "Cancel"));
		m_cancel.setMnemonic('C');
		m_cancel.addActionListener(this);

		gbc.gridy = 0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		buttonPanel.add(m_cancel, gbc);

		m_prev = new JButton(GRS(localRB, "GraphWizard.Back.txt", "< Back"));
		m_prev.setMnemonic('B');
		m_prev.addActionListener(this);

		gbc.gridy = 0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		buttonPanel.add(m_prev, gbc);

		m_next = new JButton(GRS(localRB, "GraphWizard.Next.txt", "Next >"));
		m_next.setMnemonic('N');
		m_next.addActionListener(this);

		gbc.gridy = 0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		buttonPanel.add(m_next, gbc);

		m_finish = new JButton(GRS(localRB, "GraphWizard.Finish.txt", "Finish"));
		m_finish.setMnemonic('F');
		m_finish.addActionListener(this);

		gbc.gridy = 0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		buttonPanel.add(m_finish, gbc);

		m_pagePanel = new JPanel();
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 11));
		m_pagePanel.setLayout(m_pageLayout = new CardLayout());
		getContentPane().add(m_pagePanel, BorderLayout.CENTER);
		JPanel rightAlignedPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// 10 pixel border on top of the button panel
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
		rightAlignedPanel.add(buttonPanel);
		getContentPane().add(rightAlignedPanel, BorderLayout.SOUTH);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				onCancel();
			}
		});

		// parent frame location and size are not known, so the wizard
		// is centered on the screen
		Point p = null;
		Dimension fsize = null;

		Dimension wsize = this.getSize();
		int w = -1; // wizard location x,y, default to center
		int h = -1;

		if (p != null && fsize != null) {
			w = p.x + fsize.width / 2 - wsize.width / 2;
			h = p.y + fsize.height / 2 - wsize.height / 2;
		}

		// A negative position means the dialog would start off screen; with p null this branch
		// always runs.
		if (w < 0 || h < 0) { // off the screen
			Dimension ssize = Toolkit.getDefaultToolkit().getScreenSize();
			w = (ssize.width / 2 - wsize.width / 2);
			h = (ssize.height / 2 - wsize.height / 2);
		}

		setLocation(w, h);
	}

	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();

		if (source == m_cancel)
			onCancel();
		else if (source == m_prev)
			onPrevious();
		else if (source == m_next)
			onNext();
		else if (source == m_finish)
			onFinish();
	}

	/**
	 * Set the entry level data for this wizard
	 * 
	 * @param entry
	 *            the entry level top data for this wizard
	 */
	public void setEntry(WizardEntry entry) {
		if (m_entry != null)
			m_entry.dispose(); // clean up previous entry
		m_entry = entry;
		updateButtons();
	}

	/**
	 * Clears pages from any previous run so that each showing starts with one page; the title is
	 * set after the modal show, so it is applied only once the dialog closes.
	 */
	private void start(WizardPage page) {
		removeAllPages();
		addPage(page, page.getID());
		setCurrentPage(page.getID());
		super.setVisible(true);
		setTitle(page.getTitle());
	}

	private void removeAllPages() {
		m_pages = new HashMap();
		m_pagePanel.removeAll(); // also removes the pages from the card layout
		m_currentPage = null;
		m_currentKey = null;
		m_stack.removeAllElements();
	}

	private void addPage(WizardPage page, String key) {
		// Each key is added to the card panel and initialised only once.
		if (m_pages.containsKey(key))
			return;
		m_pages.put(key, page);

		m_pagePanel.add(page, key); // Put the page in the Cardlayout
		page.init(); // First initialization, some page may have lots of GUI
						// components, needs to be initialized only once.
	}

	private void onCancel() {
		if (m_currentPage != null)
			m_currentPage.cancel();

		if (m_entry != null)
			m_entry.dispose();

		close(); // close the wizard
	}

	private void onPrevious() {
		// Assumes a current page; Back is disabled when nothing is on the stack or the page
		// disallows it, but the pop below would throw on an empty stack.
		if (!m_currentPage.back())
			return; // page vetoed going back

		setCurrentPage((String) m_stack.remove(m_stack.size() - 1));
	}

	private void onNext() {
		if (!m_currentPage.forward())
			return; // page vetoed going forward

		// Needs m_entry to be set before Next is pressed; updateButtons keeps Next disabled while
		// it is null.
		String nextPage = m_entry.getNextPage(m_currentPage.getID());
		if (nextPage == null || nextPage.trim().equals(""))
			return; // reach the end of the page

		// Pushes the current key only after a next page is found, so Back returns to the page the
		// user actually left.
		m_stack.addElement(m_currentKey);
		Cursor oldCursor = getCursor();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		setCurrentPage(nextPage);
		setCursor(oldCursor);

	}

	private void onFinish() {
		if (m_currentPage != null)
			m_currentPage.finish();
		if (m_entry != null)
			m_entry.finish();
		// tell anyone interested ...
		String action = WIZARD_FINISH;
		// An id of -1 is used because this is a custom event; listeners should check the command
		// string.
		ActionEvent ae = new ActionEvent(this, -1, action);
		// iterate through the listeners
		for (int i = 0; i < actionListeners.size(); i++) {
			Object al = actionListeners.elementAt(i);
			((ActionListener) al).actionPerformed(ae);
		}
		close();
	}

	private void close() {
		// This goes to the overridden setVisible, whose false branch just hides the dialog.
		setVisible(false);
		// cleanupAll
		WizardPage[] pages = (WizardPage[]) m_pages.values().toArray(
				new WizardPage[0]);
		for (int i = 0; i < pages.length; i++)
		    pages[i].cleanup(); // let each page release its resources
		dispose();
	}

	private boolean loadPage(String key) {
		if (key == null)
			return false; // invalid
			
		WizardPage page = (WizardPage) avaliblePages.get(key);
		if (page == null) { // page not found
			return false;
		}
		page.setWizard(this);

		// The page is registered under its own id, not the lookup key, so the two must match or
		// setCurrentPage will not find the page after loading.
		addPage(page, page.getID()); // key has to be the same as the id

		return true;
	}

	private void setCurrentPage(String key) {
		if (!m_pages.containsKey(key)) {
			// An unknown key leaves the current page and buttons as they are.
			if (!loadPage(key))
				return;
		}
		m_currentPage = (WizardPage) m_pages.get(key);
		m_currentKey = key;
		m_currentPage.display(); // let the page do additional display work
		m_pageLayout.show(m_pagePanel, key);
		updateButtons();
		setTitle(m_currentPage.getTitle());
	}

	/**
	 * Update the button bar based on the current entry and wizard page
	 */
	public void updateButtons() {

		if (m_currentPage == null)
			return;

		// Until an entry is chosen only Back can be enabled, and only when there is history.
		if (m_entry == null) { //nothing decided
			m_prev.setEnabled(false);
			m_prev.setEnabled(m_stack.size() > 0);
			m_next.setEnabled(false);
			m_next.setEnabled(false);
			m_finish.setEnabled(false);
			m_finish.setEnabled(false);
		} else {
			m_prev.setEnabled(m_currentPage.canBackward());
			// Next needs the page to allow it and the entry to name a following page.
			m_next.setEnabled(m_currentPage.hasNext()
					&& m_currentPage.canProceed()
					&& m_entry.getNextPage(m_currentPage.getID()) != null);
			m_finish.setEnabled(m_currentPage.canFinish());
		}
	}

	public void addActionListener(ActionListener al) {
		if (al == null)
			return;
		if (!actionListeners.contains(al))
			actionListeners.addElement(al);
	}

	public void removeActionListener(ActionListener al) {
		if (al == null)
			return;
		if (actionListeners.contains(al))
			actionListeners.removeElement(al);
	}

	/**
	 * Get the graph from the current wizard entry if exist
	 * 
	 * @return the graph if any
	 */
	public JComponent getGraph() {
		if (m_entry == null)
			return null;

		JComponent rc = m_entry.getGraph();
		return rc;
	}

	/**
	 * Set the user data. This can only be done before starting the component
	 * (setVisible)
	 * 
	 * @param data
	 */
	public void setData(Object data) {
		this.data = data;

		if (m_entry != null) {
			// Also resets every loaded page so that no page keeps state built from the old data.
			m_entry.source = data;
			m_entry.reset();
		}

		// notify All the pages
		Enumeration e = avaliblePages.elements();
		while (e.hasMoreElements())
			((WizardPage) e.nextElement()).reset();
	}

	/**
	 * Reset the component (in case data has changed)
	 */
	public void reset() {
		if (m_entry != null)
			m_entry.reset();
	}

	/**
	 * Set the user data. This can only be done before starting the component
	 * (setVisible)
	 * 
	 * @param data
	 *            will be passed to the graph
	 * @param metaData
	 *            only stored in the wizard
	 */
	public void setData(Object data, Object metaData) {
		this.metaData = metaData;
		setData(data);
	}

	/**
	 * Show the wizard dialog, the user will be stopped at a dialog until
	 * Ok/Cancel or a selection is made. Should set only after initial data is
	 * set
	 * 
	 * @param vis
	 *            visibility flag
	 */
	public void setVisible(boolean vis) {

		if (vis) { // will be executed when visibility is set as true
			// Without a configured start page, showing the wizard does nothing.
			if (startPage == null)
				return;
			if (m_entry != null) {
				m_entry.reset();
			}
			startPage.init();
			start(startPage);
		} else
			super.setVisible(false); // hide the dialog
	}

	/**
	 * Shows the wizard in history mode. Cancel will exit the wizard, next will
	 * use the history entry provided.
	 * 
	 * @param vis
	 *            to set visibility
	 * @param entry
	 *            entry object
	 */
	public void setVisible(boolean vis, WizardEntry entry) {
		if (vis) {
			if (startPage == null)
				return;

			m_entry = entry;

			if (m_entry != null)
				m_entry.reset();
			// entry must not be null here, even though the check above allows it.
			String nextPage = m_entry.getNextPage(startPage.getID());

			if (!m_pages.containsKey(nextPage)) {
				// If the entry's page cannot be loaded, the wizard finishes right away with the
				// entry as it is.
				if (!loadPage(nextPage)) {
					onFinish();
					return;
				}
			}

			WizardPage page = (WizardPage) m_pages.get(nextPage);
			start(page);
		} else
			super.setVisible(false);

	}

	/**
	 * Return the data on this wizard
	 * 
	 * @return the data
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Get current entry
	 */
	public WizardEntry getCurrentEntry() {
		return m_entry;
	}

	/**
	 * Returns the image handled by the entry (if any)
	 */
	public Image getImage() {
		// These two throw if no entry has been set.
		return m_entry.getImage();
	}

	/**
	 * Returns the name of this entry
	 */
	public String getName() {
		return m_entry.getName();
	}

	/**
	 * Get all supported list of chart types
	 * 
	 * @return chart/category
	 */
	public ChartCategory[] getChartList() {
		// Chart types come only from a ChartTypePage start page; otherwise this is null.
		if (startPage != null && startPage instanceof ChartTypePage) {
			return ((ChartTypePage) startPage).getChartList();
		}

		return null;
	}

	/**
	 * Returns a category by name
	 * 
	 * @param name
	 */

	public ChartCategory getCategoryByName(String name) {
		ChartCategory[] list = getChartList();
		if (list == null)
			return null;

		for (int i = 0; i < list.length; i++)
			if (name.equalsIgnoreCase(list[i].getName()))
				return list[i];

		return null;
	}

	public WizardEntry getEntryByName(String name) {
		ChartCategory[] list = getChartList();
		if (list == null)
			return null;

		for (int i = 0; i < list.length; i++) {
			ChartCategory cc = list[i];
			WizardEntry[] arr = cc.getEntries();
			if (arr != null) {
				for (int j = 0; j < arr.length; j++) {
					// Searches every category in order and returns the first entry whose name
					// matches, ignoring case.
					if (name.equalsIgnoreCase(arr[j].getName()))
						return arr[j];
				}
			}
		}
		return null;
	}
}
