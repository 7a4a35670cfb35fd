package com.ralnoro.io;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Button;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.util.Countable;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.NodeView;
import com.ralnoro.visuals.PushButton;
import com.ralnoro.visuals.TreeView;

import java.awt.event.ItemEvent;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Panel for picking file and directory filters from a file tree into a list.
 */
public class FileListFiltersPanel extends Panel implements
		java.awt.event.KeyListener, java.awt.event.MouseListener,
		com.ralnoro.collection.ContentsChangedListener, java.awt.event.ActionListener,
		java.awt.event.ItemListener {
	protected TextField textField;
	protected ListBox listBox;
	protected TreeView treeView;
	protected PushButton pushButton;
	protected Button button;
	protected com.ralnoro.io.FileSystemList fsl;
	protected com.ralnoro.io.FileList fl;
	protected String startingDirectories;
	protected ModelInterface itemsModel;
	protected boolean mouseDClicked = false;
	protected boolean isFile = false;// true: file; false: directory

	public static final String RB_KEY = "FileListFiltersPanel.";

	/**
	 * FileListFiltersPanel constructor comment.
	 */
	public FileListFiltersPanel() {
		super();
		setInsets(new java.awt.Insets(5, 5, 5, 5));
		AutoSizingGridLayout grid = new AutoSizingGridLayout(1, 3);
		grid.setHgap(5);
		setLayout(grid);

		Panel container0 = new Panel();
		container0.initialize();
		BaseBorder border = (BaseBorder) container0.getBorder();
		border.setBackgroundColor(container0.getBackgroundColor());
		Util.configureGroupBoxBorder(border, RB.getStringResource(RB_KEY, "border1.txt"));
		container0.setInsets(new java.awt.Insets(10, 10, 10, 10));
		AutoSizingGridLayout grid2 = new AutoSizingGridLayout(2, 1);
		grid2.setVgap(10);
		container0.setLayout(grid2);

		// filter text field
		textField = new TextField("", 19);
		textField.initialize();
		container0.add(textField);
		// TView
		treeView = new TreeView();
		treeView.initialize();
		// Initialize view
		fl = new FileList();
		this.treeView.attachModel(fl);
		java.awt.Dimension sz = new java.awt.Dimension(160, 220);
		treeView.setPreferredSize(sz);
		container0.add(treeView);

		this.add(container0);

		// container2
		Container container2 = new Container();
		container2.initialize();
		AutoSizingGridLayout grid3 = new AutoSizingGridLayout(3, 1);
		grid3.setVgap(30);
		container2.setLayout(grid3);

		// invisible placeholders
		PushButton button0 = new PushButton("        >        ");
		button0.initialize();
		button0.setVisible(false);
		container2.add(button0);
		PushButton button1 = new PushButton("        >        ");
		button1.initialize();
		button1.setVisible(false);
		container2.add(button1);

		pushButton = new PushButton("        >        ");
		pushButton.initialize();
		pushButton.setEnabled(false);
		container2.add(pushButton);

		this.add(container2);

		// container1
		Panel container1 = new Panel();
		container1.initialize();
		border = (BaseBorder) container1.getBorder();
		border.setBackgroundColor(container1.getBackgroundColor());
		Util.configureGroupBoxBorder(border, RB.getStringResource(RB_KEY, "border2.txt"));
		container1.setInsets(new java.awt.Insets(10, 10, 10, 10));
		AutoSizingGridLayout grid4 = new AutoSizingGridLayout(2, 1);
		grid4.setVgap(10);
		container1.setLayout(grid4);
		// for listBox
		listBox = new ListBox(17);
		listBox.initialize();
		java.awt.Dimension sz1 = new java.awt.Dimension(160, 220);
		listBox.setPreferredSize(sz1);
		container1.add(listBox);
		// for button
		Container container3 = new Container();
		container3.initialize();
		AutoSizingGridLayout grid5 = new AutoSizingGridLayout(1, 2);
		grid5.setHgap(35);
		grid5.setVgap(20);
		container3.setLayout(grid5);

		Button button2 = new Button("   ");
		button2.initialize();
		button2.setVisible(false);

		container3.add(button2);

		button = new Button(RB.getStringResource(RB_KEY, "button.txt"));
		button.initialize();
		button.setEnabled(false);
		container3.add(button);

		container1.add(container3);
		this.add(container1);

	}

	/**
	 * 
	 * @param evt
	 *            java.awt.event.ActionEvent
	 */
	public void actionPerformed(java.awt.event.ActionEvent evt) {
		if (evt.getSource() == pushButton) {
			validateFilter(textField.getText());
		} else if (evt.getSource() == button) {
			// remove ListBox content
			int[] selectedIndexes = listBox.getSelectedIndexes();
			// Indexes are removed from the highest down, so each removal leaves the lower selected
			// indexes still pointing at the same items.
			if (selectedIndexes.length > 0) {
				for (int i = selectedIndexes.length - 1; i >= 0; i--) {
					((OrderedCollectionInterface) itemsModel)
							.removeAt(selectedIndexes[i]);
				}
			}
		} else if (evt.getSource() == treeView) {
			displayEntry();// selected item string which is pointed at folder
		}
	}

	/**
	 * 
	 * @param evt
	 *            com.ralnoro.collection.ContentsChangedEvent
	 */
	public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent evt) {
		// The event is cast without a check, so this listener expects every contents event from
		// the items model to be a CollectionChangedInfo.
		CollectionChangedInfo nevt = (CollectionChangedInfo) evt;
		// After an add, the entry controls are cleared so the same text is not added twice by
		// accident; after any other change the remove button is disabled until the list selection
		// changes again.
		if (nevt.howChanged == HowChanged.ADDED) {
			pushButton.setEnabled(false);
			textField.setText(null);
			treeView.setSelectedItem(null);
			listBox.deselectAll();
		} else {
			button.setEnabled(false);
			listBox.requestFocus();
		}
		// The property value is rebuilt from the whole list each time, joined by commas; items
		// "C:\" and "a.txt" give "C:\,a.txt". An empty list sets the property to null.
		if (((Countable) itemsModel).count() > 0) {
			Enumeration enc = ((OrderedCollectionInterface) itemsModel).getItems();
			String filters = enc.nextElement().toString();

			while (enc.hasMoreElements()) {
				filters += ("," + enc.nextElement().toString());
			}
			// The flag is false here, so the value is stored and announced without being parsed
			// back into the list, which would feed this listener again.
			setStartingDirectories(filters, false);
		} else {
			setStartingDirectories(null, false);
			button.setEnabled(false);
		}
	}

	/**
	 * 
	 * @param e
	 *            ItemEvent
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource().equals(listBox)) {
			System.out.println(listBox.getSelectedItems().length + "   "
					+ listBox.getSelectedItem());
			if (listBox.getSelectedItems().length == 0) {
				button.setEnabled(false);
			} else {
				button.setEnabled(true);
			}
		}
	}

	private void displayEntry() {
		NodeView nv = treeView.getSelectedNode();
		// A double click adds the entry directly, a single click only shows it
		if (nv != null) {
			pushButton.setEnabled(true);
			String type = nv.getNodeType();
			String text = null;
			// The top tree item is matched by its display text and maps to the filter "*", which
			// validateFilter turns into "*\".
			if (treeView.getSelectedItem() != null
					&& treeView.getSelectedItem().equalsIgnoreCase("My Computer")) {
				text = "*";
				isFile = false;
			} else {
				if (type.equalsIgnoreCase("Drive")
						|| type.equalsIgnoreCase("Directory")) {
					text = treeView.getSelectedItem();
					isFile = false;
				} else if (type.equalsIgnoreCase("File")) {
					text = treeView.getSelectedItem();
					isFile = true;
				}
			}
			if (text != null) {
				// A double click adds the entry at once and clears the flag, so the next single
				// click only fills the text field.
				if (mouseDClicked) {
					validateFilter(text);
					mouseDClicked = false;
				} else {
					textField.setText(text);
				}
			}
		}
	}

	/**
	 * getStartingDirectories method comment.
	 * 
	 * @return java.lang.String
	 */
	public String getStartingDirectories() {
		return startingDirectories;
	}

	/**
	 * initialize method comment.
	 */
	public void initialize() {
		// This must run after the constructor and before use; until then itemsModel is null and
		// the list, tree and buttons have no listeners.
		treeView.addActionListener(this);
		treeView.addMouseListener(this);

		pushButton.addActionListener(this);
		button.addActionListener(this);
		textField.addKeyListener(this);
		// The list box and this panel share this one model; all adds and removes go through it and
		// reach the panel as contents events.
		itemsModel = new com.ralnoro.collection.OrderedCollection();
		listBox.setModelInterface(itemsModel);
		listBox.addItemListener(this);

		if (itemsModel instanceof com.ralnoro.collection.ContentsChangedSource) {
			((com.ralnoro.collection.ContentsChangedSource) itemsModel)
					.addContentsChangedListener(this);
		}
		treeView.requestFocus();
		listBox.setMultipleMode(true);
	}

	/**
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyPressed(java.awt.event.KeyEvent e) {
		// Any key but Enter enables the add button; Enter itself is handled on release.
		if (e.getKeyCode() != java.awt.event.KeyEvent.VK_ENTER) {
			pushButton.setEnabled(true);
		}
	}

	/**
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {
		if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
			validateFilter(textField.getText());
		}
	}

	/**
	 * validateFilter method comment.
	 */
	// called on Enter, on the push button and on a double click in the tree
	private void validateFilter(String text) {
		// directory filters end with a backslash
		if (!(text.endsWith("\\")) && !isFile) {
			// "C:\temp" becomes "C:\temp\". A null text throws here.
			text = text + "\\";
		}
		// Duplicates are never added; an existing entry is selected instead.
		if (!((OrderedCollectionInterface) itemsModel).contains(text)) {
			((OrderedCollectionInterface) itemsModel).add(text);
		} else {
			listBox.setSelectedItem(text);// select
		}
	}

	/**
	 * 
	 * @param e
	 *            java.awt.event.KeyEvent
	 */
	public void keyTyped(java.awt.event.KeyEvent e) {
	}

	/**
	 * Invoked when the mouse has been clicked on a component. The listener
	 * will receive this event if it is enabled for it.
	 * 
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) {
		// Only the flag is set here; mouseReleased also sets it and then acts on the tree
		// selection.
		if (e.getClickCount() > 1) {
			mouseDClicked = true;
		} else {
			mouseDClicked = false;
		}
	}

	/**
	 * Invoked when the mouse enters a component. The listener will receive this
	 * event if it is enabled for it.
	 * 
	 */
	public void mouseEntered(java.awt.event.MouseEvent e) {
	}

	/**
	 * Invoked when the mouse exits a component. The listener will receive this
	 * event if it is enabled for it.
	 * 
	 */
	public void mouseExited(java.awt.event.MouseEvent e) {
	}

	/**
	 * Invoked when a mouse button has been pressed on a component. The
	 * listener will receive this event if it is enabled for it.
	 * 
	 */
	public void mousePressed(java.awt.event.MouseEvent e) {
	}

	/**
	 * Invoked when a mouse button has been released on a component. The
	 * listener will receive this event if it is enabled for it.
	 * 
	 */
	public void mouseReleased(java.awt.event.MouseEvent e) {
		// separate the mouse events of double click and single click
		if (e.getClickCount() > 1) {
			mouseDClicked = true;
		} else {
			mouseDClicked = false;
		}
		// The flag must be set before this call, since displayEntry reads it to choose between
		// adding and only showing the entry.
		displayEntry();
	}

	/**
	 * setStartingDirectories method comment.
	 * 
	 */
	public void setStartingDirectories(String passedFilters) {
		// Commas and semicolons both split the input, and each token is trimmed. Each new item is
		// added to the model, and that change event then rebuilds startingDirectories, so the
		// empty string set below is only a start value. Earlier entries are removed first.
		if (itemsModel != null) {
			for (int i = ((Countable) itemsModel).count() - 1; i >= 0; i--) {
				((OrderedCollectionInterface) itemsModel).removeAt(i);
			}
		}
		if (passedFilters != null) {
			startingDirectories = "";
			StringTokenizer st = new StringTokenizer(passedFilters, ",;");
			OrderedCollectionInterface im = (OrderedCollectionInterface) itemsModel;
			while (st.hasMoreElements()) {
				String item = st.nextToken().trim();

				if (!im.contains(item)) {
					im.add(item);
				}
			}
		} else {
			startingDirectories = null;
		}
	}

	/**
	 * setStartingDirectories method comment.
	 * 
	 */
	public void setStartingDirectories(String createdFilters, boolean check) {
		// false stores the text as given and fires a property change with a null old value; true
		// parses it into the list.
		if (check == false) {
			startingDirectories = createdFilters;
			firePropertyChange("startingDirectories", null,
					startingDirectories);

		} else {

			setStartingDirectories(createdFilters);
		}
	}
}
