package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.ListDescriptionInterface;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
* ListDescriptionPanel implements a generic list with a text description
* area in a Wizard Tab.  This class delegates object creation
* (which contain information about the Panel) to ListDescriptionInterface.
*
*/

public class ListDescriptionPanel extends WsDescriptionWizardTab 
{

  protected JLabel            m_panelTitle;       // the title bar
  protected JSeparator        m_separator;        // separates the title and list
  protected JList             m_list;             // the list object
  protected JScrollPane       m_listPane;
  protected WATextArea        m_descText;         // a readonly, uneditable text area used for the description space

  protected String            m_panelTitleText;   // title of the panel in localized String
  protected Vector            m_dataList ;        // list of data for the list
  protected Vector            m_descriptionList;  // description text for each list element

  protected String            m_wizardDataTag;    // wizard tag to place the return value in

  private static final long serialVersionUID = 1L;
   
  /**
  * Creates a ListDescriptionPanel with the values retrieved from
  * the supplied ListDescriptionInterface object.
  *
  * @param info
  *                The ListDescriptionInterface used to supply the tab.
  */

  public ListDescriptionPanel( ListDescriptionInterface info ) 
  {
    // The title is set first, so info must not be null. It is dereferenced before any field is
    // assigned.
    super ( info.getListTitle() );           // this holds the text title displayed on the panel
    // The lists are stored by reference, so later changes to info's vectors show through in this
    // panel.
    m_dataList        = info.getDataList();
    m_descriptionList = info.getDescriptionList();
    m_wizardDataTag   = info.getWizardDataTag();

    _initialize();
    _layoutWidgets();
    return;
  }
 
  /**
  * Returns the object that is selected in this panel's List object
  * @return Object
  *            The object that is selected in this panel's List object.
  */
  
  public Object getSelectedItem()
  {
    return m_list.getSelectedValue();
  }

  /**
  * Sets the description text to the supplied String.
  * @param desc
  *                The String to set the description text to.
  *
  */

  protected void _setDescription( String desc ) {
    if ( m_descText != null )	m_descText.setText( desc );
    return;
  }
 
  
  public boolean doDataExchange( boolean bSaveToModel )
  {
    return true;
  }

  /**
  * Validates any data that needs to be validated in order to find out
  * if the next condition should be triggered.  This method sets the
  * condition that the selected item in the list is a good object.
  * @return true
  */
  
  public boolean validateData()
  {
    // NEXT is always allowed, even when nothing in the list is selected.
    setConditionState("NEXT");
    return true;
  }

  /**
  * Called whenever the list selection changes.
  * This method returns if the description list is null or nothing is
  * selected, otherwise it uses the index for the list selection to get
  * the corresponding text from the description list.
  */

  public void onListSelectionChanged ( int index ) {

    // The description list must be at least as long as the data list; otherwise get throws
    // ArrayIndexOutOfBoundsException.
    if ( m_descriptionList != null && index >= 0 )
      _setDescription( (String)m_descriptionList.get(index) );
    
    return;
  }

  /**
  * Called whenever the "Next" button is pushed.
  * This method replaces wizard data on the parent wizard with the selected
  * item from the list.
  */

  public void onNext() 
  {
    // retrieve the top level window which must be a wizard
    WAWizardDialog locWiz = (WAWizardDialog) this.getTopLevelAncestor();
    Object selItem = getSelectedItem();
    // With no selection, the wizard data is left as it was and is not cleared.
    if ( selItem != null )
    {
      // The top-level ancestor is cast to WAWizardDialog, so this throws ClassCastException when
      // the panel sits outside a wizard.
      locWiz.replaceWizardData( m_wizardDataTag, selItem );
    }
    return;
  }

  /**
  * Initializes the widgets.
  * This method creates the list object, with the list data if it
  * exists.  Creates a JScrollPane containing the list object.  If a
  * description list exists, this method creates read-only text area
  * with the panel's background.  The selected index is set to 0
  * by default.
  */

  protected void _initialize() 
  {
    // now add the rest of the wigets ....
    m_list = new JList();

    if ( m_dataList != null )
      m_list.setListData( m_dataList );

    // single selection item only
    m_list.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    // The listener is registered before the default selection is made, so the first item's
    // description shows at once.
    m_list.addListSelectionListener( new ListSelectionListener()
      {
        public void valueChanged( ListSelectionEvent event ) 
        {
          onListSelectionChanged( m_list.getSelectedIndex() );
          return;
        }
      } );

    m_listPane = new JScrollPane(
                   m_list,
                   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED  );
    m_listPane.setBorder( BorderFactory.createLoweredBevelBorder() );
    m_listPane.setMinimumSize( new Dimension( 50, 50 ) );

    if ( m_descriptionList != null )
    {
      // The text area is only created when descriptions exist. _setDescription and _layoutWidgets
      // both check for null.
      m_descText = new WATextArea( );
      m_descText.setEditable( false );
      m_descText.setLineWrap( true );
      m_descText.setWrapStyleWord( true );
      m_descText.setBorder( null );
      m_descText.setBackground( this.getBackground() );
    }

    // default to the first item
    if ( m_dataList != null )  m_list.setSelectedIndex( 0 );
    return;
  }

  /**
  * Lays out the widgets on the panel and sets the proper constraints.
  * This method uses a GridBagLayout.  If a text area exists as the
  * the second component beneath the list object, this method places it
  * beneath the list object unless the text area does not exist.  The text
  * area is also constrained to grab horizontal space when placed.
  */

  protected void _layoutWidgets() 
  {
    // setup ourself with a layout scheme
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout( gridBagLayout );

    int locIndex = 0; //full window the default
    GridBagConstraints constraints = new GridBagConstraints();

    // add the list in here.
    constraints.gridx = 0;
    constraints.gridy = locIndex;
    constraints.weightx = 1.0;

    // only grab available vertical space if the description list string was
    // not supplied.
    if ( m_descText == null )
    {
      // Without a description area the list takes all of the extra height; with one, neither
      // component grows vertically.
      constraints.weighty = 1.0;
    }

    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets( 12, 12, 0, 12 ); //Override default values
    gridBagLayout.setConstraints( m_listPane, constraints );
    add( m_listPane );
    locIndex++;

    if ( m_descText != null )
    {
      constraints = new GridBagConstraints();
      constraints.gridx = 0;
      constraints.gridy = locIndex;
      // The description area is the only component in its row, so this weight only marks it as
      // taking horizontal space.
      constraints.weightx = 0.1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.insets = new Insets( 12, 12, 0, 12 ); //Override default values
      gridBagLayout.setConstraints( m_descText, constraints );
      add( m_descText );
    }
    return;
  }
}
