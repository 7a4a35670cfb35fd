package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicBorders;

/**
 * Base class for a text field whose data is selected via a browser dialog.  It provides a text box next to a
 * browse button that launches the dialog.
 * Subclasses fill in the method showDialog().
 *
 * Besides the text, the field stores an arbitrary data object; this class adds no meaning to it, only stores it.
 */
public abstract class WsAbstractBrowsableTextField extends JPanel
{

	/**
	 * Loads the class reference lazily through the static cache field, then uses that class to
	 * look up the resource bundle.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsAbstractBrowsableTextField.cache == null? WsAbstractBrowsableTextField.cache = classForName("com.ralnoro.workspace.WsAbstractBrowsableTextField"): WsAbstractBrowsableTextField.cache);
	protected Object m_data;
	protected JButton m_btn;
	protected WATextField m_txt;

	/**
	* constructor
	*/
	public WsAbstractBrowsableTextField() {
		this(null);
	}


	/**
	* constructor
	* @param sText string
	*/
	public WsAbstractBrowsableTextField(String sText)
	{
		this(sText, null);
	}


	/**
	* constructor
	* @param sText string
	* @param data object
	*/
	public WsAbstractBrowsableTextField(String sText,Object data) {
		// Uses a default text-field length of 30 columns.
		this(sText,data,30);
	}


	/**
	* constructor
	* @param sText string
	* @param data object
	* @param len int
	*/
	public WsAbstractBrowsableTextField(String sText,Object data,int len) {

		// Runs before m_data and the text are set, so a subclass initialize override sees null
		// data.
		initialize(len);
		m_data = data;
		m_txt.setText(sText);

	}


	/**
	* initialize
	* @param len int
	*/
	protected void initialize(int len) {
		m_txt = new WATextField(len);

		// Takes the text field's own border before replacing it, then moves it to the whole panel
		// so the field and button appear inside a single frame.
		Border brdr = m_txt.getBorder();
		m_txt.setBorder(createTextFieldBorder());
		m_btn = new JButton(new cShowDialogAction());
		m_btn.setBorder(createBrowseButtonBorder());

		// The extra bottom inset changes only the width; the height is then forced to match the
		// text field so the button lines up with it.
		m_btn.setMargin(new Insets(2,2,8,2));
		Dimension dim = m_btn.getPreferredSize();
		dim.height = m_txt.getPreferredSize().height;
		m_btn.setPreferredSize(dim);
		setBorder(brdr);

		setLayout(new BorderLayout());
		add(m_txt,BorderLayout.CENTER);
		add(m_btn,BorderLayout.EAST);

	}


	/**
	* Create Browse Button Border
	* @return Browser Button Border
	*/
	protected Border createBrowseButtonBorder()
	{
		Border brdrOuter =
			new BasicBorders.ButtonBorder(UIManager.getColor("ComboBox.buttonShadow"),
																		 UIManager.getColor("ComboBox.buttonDarkShadow"),
																		 UIManager.getColor("ComboBox.buttonHighlight"),
																		 UIManager.getColor("ComboBox.buttonBackground"));
		Border brdrInner = new BasicBorders.MarginBorder();
		return new CompoundBorder(brdrOuter, brdrInner);
	}


	/**
	* Create Text Field Border
	* @return Text Field Border
	*/
	protected Border createTextFieldBorder()
	{
		return new EmptyBorder(0,0,0,0);
	}


	/**
	* Set the browsetextfield Enabled.
	* @param bEnabled boolean
	*/
	public void setEnabled(boolean bEnabled)
	{
		m_txt.setEnabled(bEnabled);
		// The browse button works only when the field is both enabled and editable; setEditable
		// applies the same rule.
		m_btn.setEnabled(bEnabled && isEditable());
	}


	/**
	* isEnabled
	* @return isEnabled boolean
	*/
	public boolean isEnabled()
	{
		return m_txt.isEnabled();
	}


	/**
	* Set the browsetextfield Editable.
	*/
	public void setEditable(boolean bEditable)
	{
		m_txt.setEditable(bEditable);
		m_btn.setEnabled(bEditable && isEnabled());
	}


	/**
	* Whether the browsetextfield is Editable.
	* @return boolean
	*/
	public boolean isEditable()
	{
		return m_txt.isEditable();
	}


	/**
	* Get the browsetextfield String.
	* @return String text
	*/
	public String getText()
	{
		return m_txt.getText();
	}


	/**
	* Set the browsetextfield text.
	* @param sText String
	*/
	public void setText(String sText)
	{
		m_txt.setText(sText);
	}


	/**
	* Return the data object.
	* @return data Object
	*/
	public Object getData()
	{
		return m_data;
	}


	/**
	* Set the data.
	* @param data Object
	*/
	public void setData(Object data)
	{
		m_data = data;
	}


	/**
	* Get the textfield.
	* @return m_txt WATextField
	*/
	public WATextField getTextField()
	{
		return m_txt;
	}


	/**
	* Get the button.
	* @return m_btn JButton
	*/
	public JButton getBrowseButton()
	{
		return m_btn;
	}


	/**
	* Get the Browse button offset
	* @return int button offset
	*/
	public int getBrowseButtonOffset()
	{
		// Width from the panel's right edge to the button's left edge, e.g. 24 for a 22-pixel
		// button inside a border with a right inset of 2.
		return m_btn.getPreferredSize().width + getBorder().getBorderInsets(this).right;
	}


	/**
	* requestFocus
	*/
	public void requestFocus()
	{
		m_txt.requestFocus();
	}


	/**
	* showDialog
	*/
	protected abstract void showDialog();


	/**
	* Action to show dialog.
	*/
	protected class cShowDialogAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;


		/**
		* constructor
		*/
		public cShowDialogAction() {
			putValue(NAME,bundle.getString("WsAbstractBrowsableTextField.Browse.txt"));
		}


		/**
		* actionPerformed
		* @param e ActionEvent
		*/
		public void actionPerformed(ActionEvent e)
		{
			showDialog();
		}
	}


	/**
	* classForName
	* @param sClassName String
	* @return Class
	*/
	static Class classForName(String sClassName) {
		// A missing class is rethrown as NoClassDefFoundError, keeping the original exception as
		// its cause.
		try {
			return Class.forName(sClassName);
		} catch(ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}


	static Class cache;

}
