/*
 * Builds a Swing property tab that shows and edits the renderers of a logging service
 * configuration, each renderer being a pair of rendered-class and rendering-class names. The mode
 * is fixed at construction: create and edit instances show two text fields for one renderer, while
 * the list instance shows a JList backed by a RendererListModel plus New, Edit and Delete actions.
 * New and Edit open a WAStandardDialog around a second RendererPanel built in create or edit mode,
 * and when that dialog is not cancelled the list panel reloads itself through moveDataToView.
 * doDataExchange routes data either from the configuration into the widgets or from the text
 * fields back into the renderer. The list selection, the shared _renderer field and the text
 * fields are kept in step by rendererChanged, which both list listeners call.
 */
package com.ralnoro.console.plugins.services.logging;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.Renderer;
import com.ralnoro.services.logging.RendererListModel;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This <code>RendererPanel</code> presents the renderers of a logging service
 * configuration.
 * <P>
 * The panel works in one of three view modes: [0] a single new renderer is
 * being created and is added to the configuration when its data is stored,
 * [1] a single existing renderer is being edited, [2] the renderers of the
 * configuration are listed and can be created, edited and deleted.
 */
final class RendererPanel extends WAPropertyTab {
	private static final long serialVersionUID = 3834023654253148466L;
	
	/**
	 * Width forced onto the content panel's preferred size in layoutWidgets; the height stays
	 * whatever the layout computes.
	 */
	private static final long PREFERRED_WIDTH = 250;
	
    /** List to store the available Renderers */
    JList _rendererJList;
    /**
     * Holds the rendered class of the current renderer; laid out only in create and edit mode, but
     * it is still filled and read in list mode through rendererChanged and getRenderedClass.
     */
    private final WATextField _renderedClassTextField = new WATextField();
    /**
     * Holds the rendering class; unlike the rendered-class field it is laid out in every mode, so
     * in list mode it shows the selected renderer's value read-only.
     */
    private final WATextField _renderingClassTextField = new WATextField();

    /** The operation mode: 0 (create), 1 (edit) or 2 (list) */
    private int _viewMode = 2;

    /** The associated logging service configuration object */
    transient LoggingServiceInitObject _loggingServiceConfiguration;
    
    /** The renderer whose properties are being edited */
    transient Renderer _renderer;
    /**
     * Set in the constructor to the given renderer's rendered class, with null turned into an
     * empty string, and left empty when no renderer is given.
     */
    String _origRenderedClass = ""; 

    /**
     * Kept as fields so moveDataToView can detach the exact same listener objects before swapping
     * the list model and attach them again afterwards, without piling up duplicates.
     */
    private final ListSelectionListener _rendererListSelectionListener = new RendererListSelectionListener();
    private final ListDataListener _rendererListDataListener = new RendererListDataListener();
    
    /**
     * New and Delete can be built as field initializers, while Edit is created in the constructor
     * because it needs a reference to this panel.
     */
    final AbstractAction _newAction = new NewRendererAction();
    AbstractAction _editAction;
    final AbstractAction _deleteAction = new DeleteRendererAction();    

    /**
     * Constructor for a RendererPanel object
     * 
     * @param viewMode 0 to create a renderer, 1 to edit a renderer or 2 to
     * list the renderers of the configuration.
     * @param loggingServiceConfiguration The related logging service configuration object
     * @throws IllegalArgumentException if the loggingServiceConfiguration is null or when 
     * an invalid viewMode value is presented.
     */
    RendererPanel(int viewMode, LoggingServiceInitObject loggingServiceConfiguration) 
    	throws IllegalArgumentException
    {
    	// Without a renderer, create and edit mode have nothing to copy the text fields into, so
    	// moveDataToStore does nothing; in list mode the selection fills _renderer later.
    	this(viewMode, loggingServiceConfiguration, null);
    }
    
    /**
     * Constructor for a RendererPanel object
     * 
     * @param viewMode 0 to create a renderer, 1 to edit a renderer or 2 to
     * list the renderers of the configuration.
     * @param loggingServiceConfiguration The related logging service configuration object
     * @param renderer The renderer whose properties are being edited
     * @throws IllegalArgumentException if the loggingServiceConfiguration is null or when 
     * an invalid viewMode value is presented.
     */
    RendererPanel(int viewMode, LoggingServiceInitObject loggingServiceConfiguration, Renderer renderer)
    	throws IllegalArgumentException
    {
        // Order matters below: the edit action and the view mode must exist before initialize,
        // which disables the actions and picks text field behaviour from _viewMode, and before
        // layoutWidgets, which only adds the list when setViewMode created it.
        super();
        if (null==loggingServiceConfiguration)
        {
        	// The configuration is checked first, so an invalid call fails before any widget or
        	// action is created.
        	throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullLoggingServiceConfig.ex.txt"));
        }
        _editAction = new EditRendererAction(this);
        // An invalid mode throws here, before the configuration and renderer are stored.
        setViewMode(viewMode);
        _loggingServiceConfiguration = loggingServiceConfiguration;
        _renderer = renderer;
        if (null!=renderer)
        {
        	final String renderedClass = renderer.getRenderedClass();
        	// A renderer with a null rendered class leaves an empty string here rather than null.
        	_origRenderedClass = (null==renderedClass ? "" : renderedClass);
        }
        initialize();
        layoutWidgets();
        setHelpProduct(HelpKeys.get("p.logging.help"));
    }
    
    /**
     * Returns the help topic ID for this panel. The help topic ID will differ 
     * depending on whether we are viewing the multiple renderers contained 
     * in a logging service configuration or the data for a single renderer.
     */
    public String getHelpTopic()
    {
    	// Only list mode gets the plural help topic; create and edit mode share the
    	// single-renderer topic.
    	return _viewMode==2
    		? HelpKeys.get("t.renderers.help")
    		: HelpKeys.get("t.renderer.help");
    }
    
    /**
     * Sets the mode in which this panel works and, in list mode, creates
     * the list of renderers.
     * 
     * @param viewMode 0 (create), 1 (edit) or 2 (list)
     * @throws IllegalArgumentException if the <code>viewMode</code> is invalid
     */
    private void setViewMode(int viewMode)
    	throws IllegalArgumentException
    {
        // Only 0, 1 and 2 are accepted; for example a mode of 3 throws with a formatted message
        // carrying the value 3.
        if ( viewMode != 0 &&
             viewMode != 1 &&
             viewMode != 2 )
        {
        	throw new IllegalArgumentException(
                Message.format( RB.getResources( ),
                                "RendererPanel.invalidViewMode.ex.fmt.txt",
                                new Integer( viewMode )) );
        }
        _viewMode = viewMode;
        // The JList exists only in list mode; in create and edit mode _rendererJList stays null,
        // which is why the getters and selection helpers check it for null.
        if (_viewMode==2)
        {
        	_rendererJList = new JList();
            _rendererJList.setCellRenderer( new RendererListCellRenderer( ) );
            _rendererJList.setToolTipText( RB.getStringResource( "RendererPanel.tooltipRenderers.txt" ) );
        }
    }
    
    /**
     * Moves data from the data store to the GUI and vice versa.
     * 
     * @param isExchangeFromViewToModel If <code>true</code>, move data from
     *            GUI to store. Otherwise, move the data from the data store to
     *            the GUI.
     * @return Will always return <code>false</code>
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException {
        // true copies widgets to the renderer, false refreshes the widgets from the configuration.
        if (isExchangeFromViewToModel)
            moveDataToStore();
        else
            moveDataToView();
        return false;
    }

    /**
     * Copies the text fields into the renderer and, when creating a renderer,
     * adds it to the logging service configuration.
     */
    private void updateServiceConfiguration(LoggingServiceInitObject loggingServiceConfiguration,
                                            Renderer renderer)
    {
        boolean success = true;
        // List mode never writes here: the text fields there only mirror the selected renderer,
        // and the renderers themselves change through the New, Edit and Delete dialogs.
        if ( ( renderer != null ) && 
        	 ( (_viewMode==1) ||
        	   (_viewMode==0) ) )
        {            
        	// The renderer is changed in place; in edit mode it is the object taken from the
        	// configuration by the Edit action, so the new values take effect in the configuration
        	// without a separate update call.
        	renderer.setRenderedClass( _renderedClassTextField.getText().trim() );
            renderer.setRenderingClass( _renderingClassTextField.getText().trim() );
            if ( _viewMode==0 )
            {
                // Only create mode adds the renderer; if the configuration refuses it, the user
                // sees a message naming the trimmed rendered class and the renderer stays out of
                // the configuration.
                success = loggingServiceConfiguration.addRenderer( renderer );
                if ( !success )
                {                                            
                    MessageUtil.displayMessage(
                        Message.format( RB.getResources( ),
                                        "RendererPanel.addRenderer.ex.fmt.txt",
                                        new Object[]{ renderer.getRenderedClass( ) }) );
                }
            }
        }
    }

    /**
     * Moves data from the GUI to the data store.
     */
    public void moveDataToStore() throws MdException
    {
        // With no renderer, for example a list panel whose configuration is empty, nothing is
        // stored.
        if ( _renderer != null )
        {
            updateServiceConfiguration( _loggingServiceConfiguration, _renderer );
        }
    }

    /**
     * Move data from the data store to the GUI.
     */
    public void moveDataToView()
    {	                            
    	// Change tracking is switched off while fields are filled programmatically, so refreshing
    	// the view does not count as a user edit; only edit mode switches it back on at the end.
    	setListeningForChanges(false);
        if ( _viewMode == 2 )
        {        	
        	// Both listeners are taken off before the model swap, because setModel would otherwise
        	// fire selection events against a half-refreshed panel and the old model would keep
        	// notifying this panel.
        	_rendererJList.getModel().removeListDataListener(_rendererListDataListener);
        	_rendererJList.removeListSelectionListener(_rendererListSelectionListener);
        	ListModel listModel = new RendererListModel(_loggingServiceConfiguration);
            _rendererJList.setModel( listModel );
            // Listeners go back on before a row is selected, so the selection below fires
            // valueChanged, which enables the actions and refreshes the text fields.
            listModel.addListDataListener(_rendererListDataListener);
            _rendererJList.addListSelectionListener(_rendererListSelectionListener);            
            
            // A remembered renderer that is still in the configuration is reselected and scrolled
            // into view; after a delete, where _renderer was cleared, or a failed add, the first
            // row is chosen instead, and an empty list gets no selection.
            if (null!=_renderer && _loggingServiceConfiguration.getRenderers().contains(_renderer))
        	{
        		_rendererJList.setSelectedValue(_renderer, true);
        	}
            else
        	{
                if (listModel.getSize()>0)
                {
                    _rendererJList.setSelectedIndex(0);
                }
        	}
            
            // _renderer follows the list only when exactly one row is selected; with none selected
            // it keeps its previous value.
            final int[] selIndices = _rendererJList.getSelectedIndices();
            if (selIndices.length==1)
            {
        		_renderer = (Renderer)_rendererJList.getSelectedValue();
            }
        }
        
        // With no renderer both fields are cleared to empty strings rather than left showing stale
        // text.
        String renderedClass = "", renderingClass = "";
        if ( _renderer != null )
        {
        	renderedClass = _renderer.getRenderedClass();
            renderingClass = _renderer.getRenderingClass();
        }

        _renderedClassTextField.setText(renderedClass);
        _renderingClassTextField.setText(renderingClass);
                        
        if ( _viewMode == 1 )
        {        	
        	// Listeners for the text fields are registered only in edit mode, so only edits to an
        	// existing renderer raise the data-changed state through this path.
        	addChangeListener();
        	setListeningForChanges(true);
        }
    }
    
    private void addChangeListener()
    {    	    	
    	listenForDataChangesTo(_renderedClassTextField);
    	listenForDataChangesTo(_renderingClassTextField);
    }
    
    /**
     * Returns the renderedClass String based on which mode this panel was launched in
     */
    public String getRenderedClass()
    {
    	String renderedClass = "";
        try
        {
        	// Create and edit mode read the trimmed text field; list mode reads the selected
        	// renderer unchanged, without trimming.
        	if ( (_viewMode == 1) || 
        		 (_viewMode == 0) )
            {
        		renderedClass = _renderedClassTextField.getText().trim();
            } 
        	else if ( (_viewMode == 2) && 
                      (_rendererJList!=null) )
            {
                  final Renderer renderer = (Renderer)_rendererJList.getSelectedValue(); 
                  if(renderer != null)
                  {
                	  renderedClass = renderer.getRenderedClass();
                  }
            }
        } 
        catch(ClassCastException e)
        {
        	MessageUtil.displayMessage(
                    RB.getStringResource("RendererPanel.unableToDetermineRenderer.ex.txt"),
                    JOptionPane.ERROR_MESSAGE);
        }

        // A renderer whose rendered class is null also comes back as an empty string, so callers
        // never see null.
        if (null==renderedClass)
        {
        	renderedClass = "";
        }
        return renderedClass;
    }
    
    /**
     * Set name of renderer
     * @param renderedClass The name of the renderer
     */
    public void setRenderedClass( String renderedClass )
    {
        // null is shown as an empty field.
        _renderedClassTextField.setText( renderedClass == null ? "" : renderedClass );
    }

    /**
     * Returns the rendering class based on which mode this panel was launched in
     */
    public String getRenderingClass()
    {
    	String renderingClass = "";

        try {  
        	if ( (_viewMode == 1) || 
                 (_viewMode == 0) ) 
        	{
                // Same rules as getRenderedClass: trimmed text in create and edit mode, the
                // selected renderer's raw value in list mode, and an empty string for null or a
                // failed cast.
                if ( _renderingClassTextField != null)
                {
                	renderingClass = _renderingClassTextField.getText().trim();
                }
            } 
            else if ( (_viewMode == 2) &&
                      (_rendererJList != null) )
            {
            	final Renderer renderer = (Renderer)_rendererJList.getSelectedValue();
                if ( renderer != null )
                {
                	renderingClass = renderer.getRenderingClass();
                }
            }
        } 
        catch(ClassCastException e)
        {
        	MessageUtil.displayMessage(
                    RB.getStringResource("RendererPanel.unableToDetermineRenderer.ex.txt"),
                    JOptionPane.ERROR_MESSAGE);
        }
        
        if (null==renderingClass)
        {
        	renderingClass = "";
        }
        return renderingClass;
    }    

    /**
     * Set the rendering class
     * @param renderingClass The name of the associated rendering class
     */
    public void setRenderingClass(String renderingClass)
    {
        _renderingClassTextField.setText(renderingClass == null ? "" : renderingClass);
    }

    /**
     * Marks the store as populated.
     */
    public void populateStore()
    {
        // The flag is only ever set to true here, and only the first time.
        if ( ! isStorePopulated( ) )
        {
            setStorePopulated(true);
        }
    }

    /**
     * Check to see if all required data has been input and is valid.
     * 
     * @return true if the data is valid
     */
    public boolean validateData()
    {
        boolean isValid =true;
        String msg = null;
        Component component = null;
        
        // List mode and panels without a renderer skip all checks and are always valid.
        if ( 2 != _viewMode && _renderer!=null)
        {
            final String renderedClass = getRenderedClass();
            final String renderingClass = getRenderingClass();
            
            // Rendered class is checked first, so when both fields are blank only the
            // rendered-class message is shown and focus goes to that field.
            if ((null==renderedClass) || (renderedClass.trim().length()==0))
            {
                msg = RB.getStringResource("RendererPanel.mustSpecifyRenderedClass.ex.txt");
                component = _renderedClassTextField;
            }
            else if ((null==renderingClass) || (renderingClass.trim().length()==0))
            {                    
                msg = RB.getStringResource("RendererPanel.mustSpecifyRenderingClass.ex.txt");
                component = _renderingClassTextField;
            }
            else
            {
                // check to make sure the renderedClass is unique
                if (_loggingServiceConfiguration!=null)
                {                        
                    // The configuration is searched by rendered class; a hit counts as a clash
                    // only if it is a different renderer, judged by resource ID. Editing a
                    // renderer named A without renaming it finds itself and passes, while creating
                    // a second renderer named A finds the first one with another ID and fails.
                    final Renderer existingRenderer = _loggingServiceConfiguration.getRenderer( renderedClass );
                    if ( ( existingRenderer != null ) && 
                    	 !_renderer.getResourceID().equals(existingRenderer.getResourceID()))
                    {
                        msg = Message.format( RB.getResources( ),
                                              "RendererPanel.mustSpecifyUniqueRenderedClass.ex.fmt.txt",
                                              new Object[]{ renderedClass, existingRenderer });
                        component = _renderedClassTextField;
                    }
                }
            }
        }
                        
        if ( null != msg )
        {
            isValid = false;
            // The warning dialog is shown here, from validation itself, so callers only need the
            // boolean result.
            JOptionPane.showMessageDialog( this,
                                           msg, 
                                           RB.getStringResource( "RendererPanel.titleInvalidData.txt" ), 
                                           JOptionPane.WARNING_MESSAGE); 
            if ( null != component ) 
            {                
                // A ComponentFocusRequester is built for the field that caused the failure; the
                // returned object is not kept.
                final ComponentFocusRequester componentFocusRequester = 
                    new ComponentFocusRequester( component );
            }
        }                
        return isValid;
    }
    
    /**
     * Adds the specified <code>ListSelectionListener</code> to
     * this panel's JList of renderers.
     * @param listSelectionListener The <code>ListSelectionListener</code> to
     * add to this <code>RendererPanel</code>.
     */
    public void addRendererListSelectionListener( ListSelectionListener listSelectionListener )
    {
        // Does nothing in create and edit mode, where there is no list.
        if (_rendererJList!=null)
        {
            _rendererJList.addListSelectionListener(listSelectionListener);
        }
    }

    /**
     * Returns <code>true</code> if a renderer has been selected. Otherwise, returns
     * <code>false</code> if no renderer has been selected.
     * @return <code>true</code> if a renderer has been selected. Otherwise, returns
     * <code>false</code> if no renderer has been selected.
     */
    public boolean isRendererSelected()
    {
        int selIndex = -1;
        if (_rendererJList != null)
        {
            selIndex = _rendererJList.getSelectedIndex();    
        }
        // getSelectedIndex gives -1 for no selection, and -1 is also used when there is no list,
        // so both cases report false.
        return (selIndex>-1);
    }

    /**
     * Initializes the widgets on this panel.
     */
    protected void initialize()
    {
        // Both actions start disabled; the list selection listener turns them on once rows are
        // selected and the panel is editable.
        _editAction.setEnabled( false );
        _deleteAction.setEnabled( false );
                                    
        // text fields are read-only in list mode
        final int textFieldBehavior = (_viewMode == 2 ? 1 : 0);        
        _renderedClassTextField.setBehavior( textFieldBehavior );  
        _renderingClassTextField.setBehavior( textFieldBehavior );
    }    
    
    /**
     * Lays out the widgets on this panel.
     */
    protected void layoutWidgets()
    {        
    	// The outer panel holds a single content panel; the content panel holds either the list
    	// block (list mode) or the rendered-class row, followed in every mode by the
    	// rendering-class row.
    	setLayout(new GridBagLayout());
    	final JPanel contentPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        final Insets insetsTopLeft = new Insets(5,5,0,0);
    	String labelWithMnemonic = null;
    	// Checking _rendererJList as well keeps layout from touching a list that setViewMode did
    	// not create.
    	if ( ( _viewMode == 2 ) && 
    		 ( _rendererJList != null ) )
        {    			
    		final WAPanel contextsPanel = new WAPanel(); 
    		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    		contextsPanel.setLayout(new GridBagLayout());
            labelWithMnemonic = RB.getStringResource( "RendererPanel.labelRenderers.txt" );
            final JLabel contextsLbl = new JLabel( Util.getLabelWithoutMnemonic( labelWithMnemonic ) );
            // A label with no marked mnemonic gives an index of -1 and keeps mnemonic 0, so no
            // mnemonic is set.
            final int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
            int mnemonic = 0;
            if ( mnemonicIndex > -1 )
            {
                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
                contextsLbl.setDisplayedMnemonic( mnemonic );
            }            
            gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.weightx = 0.0;
            gridBagConstraints2.fill = GridBagConstraints.NONE;
            gridBagConstraints2.insets = new Insets( 5, 5, 0, 5 );
            contextsPanel.add(contextsLbl, gridBagConstraints2);
            final JScrollPane jScrollPane = new JScrollPane( _rendererJList );
            contextsLbl.setLabelFor( _rendererJList );
            gridBagConstraints2.weightx = 1.0;
            // Only the scroll pane has vertical weight within this block, so extra height goes to
            // the list; RELATIVE leaves the last column for the button panel on the same row.
            gridBagConstraints2.weighty = 2.0;
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            gridBagConstraints2.insets = new Insets( 0, 5, 0, 5 );
            gridBagConstraints2.gridwidth = GridBagConstraints.RELATIVE;
            contextsPanel.add(jScrollPane, gridBagConstraints2);
            final JPanel buttonsPnl = getButtonPanel( new Component [] 
                                                       {
                                                           new JButton( _newAction ),
                                                           new JButton( _editAction ),
                                                           new JButton( _deleteAction )
                                                       } );
            // REMAINDER ends the row, so the buttons sit to the right of the list and the next
            // label starts a new row.
            gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints2.fill = GridBagConstraints.NONE;
            gridBagConstraints2.weightx = 0.0;
            gridBagConstraints2.anchor = GridBagConstraints.CENTER;
            gridBagConstraints2.insets = new Insets( 5, 5, 5, 5 );
            contextsPanel.add(buttonsPnl, gridBagConstraints2);
    		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            contentPanel.add(contextsPanel, gridBagConstraints);
        }
        else
        {				            
        	labelWithMnemonic = RB.getStringResource("RendererPanel.labelRenderedClass.txt");
            final JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
            int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            int mnemonic = 0;
            if (mnemonicIndex > -1)
            {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic(mnemonic);
            }
            jLabel.setLabelFor(_renderedClassTextField);
            _renderedClassTextField.setToolTipText(RB.getStringResource("RendererPanel.tooltipRenderedClass.txt"));
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            // RELATIVE puts the label just before the last cell and REMAINDER then gives the text
            // field the rest of the row, with weightx 1 so only the field widens.
            gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
            gridBagConstraints.insets = insetsTopLeft;
            contentPanel.add(jLabel, gridBagConstraints);
            gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            contentPanel.add(_renderedClassTextField, gridBagConstraints);
        }
        	        
        labelWithMnemonic = RB.getStringResource("RendererPanel.labelRenderingClass.txt");
        final JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            jLabel.setDisplayedMnemonic(mnemonic);
        }
        jLabel.setLabelFor(_renderingClassTextField);
        _renderingClassTextField.setToolTipText(RB.getStringResource("RendererPanel.tooltipRenderingClass.txt"));
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.insets = insetsTopLeft;
        contentPanel.add(jLabel, gridBagConstraints);
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The bottom inset here is 5 rather than 0, leaving space under the last row of the
        // content panel.
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contentPanel.add(_renderingClassTextField, gridBagConstraints); 
        
    	// In create and edit mode the content panel is placed with RELATIVE width, in list mode
    	// with REMAINDER.
    	gridBagConstraints.gridwidth = ((_viewMode==1 ||
    			_viewMode==0) ?
    					GridBagConstraints.RELATIVE : GridBagConstraints.REMAINDER);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        final Dimension preferredSize = contentPanel.getPreferredSize();
        // Only the width is replaced: with PREFERRED_WIDTH 250 and a computed height of 120, the
        // preferred size becomes 250 by 120.
        preferredSize.setSize(PREFERRED_WIDTH, preferredSize.getHeight());
        contentPanel.setPreferredSize(preferredSize);
        add(contentPanel, gridBagConstraints);                
    }
    
    JPanel getButtonPanel( Component [] buttons )
    {
        final JPanel jPanel = new JPanel( new BorderLayout( ) );
        final int numButtons = buttons.length;
        // Each button gets one row of a single-column grid with 6 pixel gaps, so three buttons
        // give a 3 by 1 grid of equal size.
        final JPanel gridPanel = new JPanel( new GridLayout( numButtons, 1, 6, 6 ) );
        for ( int i = 0; i < numButtons; i++ )
        {
            gridPanel.add( buttons[ i ] );
        }
        // Placing the grid at NORTH of a BorderLayout keeps the buttons at their preferred height
        // at the top instead of stretching them over the full list height.
        jPanel.add( gridPanel, BorderLayout.NORTH );
        return jPanel;
    }
                
    /**
     * Returns the selected renderer indices
     * @return Selected indices
     */
    public int[] getSelectedRendererIndices()
    {
        // Gives the same result as getSelectedIndices: an empty array when there is no list.
        return _rendererJList == null ? new int[0] : _rendererJList.getSelectedIndices();
    }
    
    void rendererChanged()
    {
    	String renderedClass = "";
    	String renderingClass = "";
    	Renderer renderer = null;
    	
    	// In create mode no renderer is taken, so both fields end up empty.
    	if ( _viewMode == 1 )
        {
    		renderer = _renderer;
        }
    	else if ( _viewMode == 2 )
        {
    		int index = -1;
            // The list index is used directly as an index into the configuration, so the list
            // model and the configuration must keep the same order.
            final int [] indices = _rendererJList.getSelectedIndices();
            final int numSels = indices.length;            
            ListModel listModel = _rendererJList.getModel();
            // Exactly one selected row becomes the current renderer; with two or more rows
            // selected, renderer stays null, the fields are cleared and _renderer keeps its
            // previous value.
            if (numSels == 1)
            {
                index = indices[0];
                renderer = _loggingServiceConfiguration.getRenderer(index);
                _renderer = renderer;
            }
            else if (numSels==0)
            {	
                // With nothing selected but rows present, the first row is selected and used, so a
                // non-empty list always ends up showing some renderer.
                if (listModel.getSize()>0)
                {
                    index = 0;
                    _rendererJList.setSelectedIndex(index);
                    renderer = _loggingServiceConfiguration.getRenderer(index);
                    _renderer = renderer;
                }
            }
        }
        
        if (null!=renderer)
        {
            renderedClass = renderer.getRenderedClass();
            renderingClass = renderer.getRenderingClass();
        }
        
        setRenderedClass(renderedClass);
        setRenderingClass(renderingClass);
    }
    
    private class RendererListSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e) {
            // Intermediate events during a drag are ignored; only the settled selection is
            // handled.
            if (!e.getValueIsAdjusting())
            {
            	final int [] selIndices = _rendererJList.getSelectedIndices();
                final int numSels = selIndices != null ? selIndices.length : 0;
                
                final boolean isEditable = isEditable();
	            // Edit needs exactly one row and Delete at least one, and both also need the panel
	            // to be editable; with two rows selected, Edit is off and Delete is on.
	            final boolean isEditEnabled = ( numSels == 1 );
	            final boolean isDeleteEnabled = ( numSels > 0 );
	            _editAction.setEnabled(isEditable && isEditEnabled);
	            _deleteAction.setEnabled(isEditable && isDeleteEnabled);        
                rendererChanged();
            }
        }
    }
    
    private class RendererListDataListener implements ListDataListener {
        public void contentsChanged(ListDataEvent e) {
            // Changed or added rows may alter the current selection, so the text fields are
            // refreshed from it.
            rendererChanged();
        }

        public void intervalAdded(ListDataEvent e) {
            rendererChanged();        	
        }

        public void intervalRemoved(ListDataEvent e) {

        	// After a removal the first remaining row is selected and scrolled into view, or the
        	// selection is cleared when the list is now empty, before the fields are refreshed.
        	if (_rendererJList!=null)
            {
        		ListModel listModel = _rendererJList.getModel();
	        	if (listModel.getSize()>0)
	        	{
	        		Object selObject = listModel.getElementAt(0);
	        		_rendererJList.setSelectedValue(selObject, true);
	        	}
	        	else
	        	{
	        		_rendererJList.clearSelection();
	        	}
            }
        	rendererChanged();
        }
    }
    
    /**
     * Provides a graphic display for this panel when showing a list of renderers
     * in a logging service configuration object.
     *
     */
    private final static class RendererListCellRenderer
        extends DefaultListCellRenderer 
    {
        private static final long serialVersionUID = 3978708380762388791L;

        /**
         * Icon and tooltip are null unless the two-argument constructor supplied them, and null
         * leaves the default label look.
         */
        private Icon _icon;
        private String _tooltip;
        
        RendererListCellRenderer() {
            super();
        }
        
        RendererListCellRenderer( Icon icon, String tooltip ) {
            super();
            _icon = icon;
            _tooltip = tooltip;
        }
        
        public Component getListCellRendererComponent( JList jList,
                		                               Object valueToDisplay,
                		                               int cellIndex,
                		                               boolean isSelected,
                		                               boolean hasFocus )
        {
            Component component = null;
            String value = "";
            try {
            	// Each cell shows the renderer's rendered class as its text.
            	final Renderer renderer = (Renderer)valueToDisplay;
                value = renderer.getRenderedClass();                   
                component = super.getListCellRendererComponent( jList, 
                		                                        value, 
                		                                        cellIndex, 
                		                                        isSelected, 
                		                                        hasFocus );
                // The default renderer normally returns a JLabel, so the icon and tooltip are only
                // applied when that holds.
                if ( component instanceof JLabel )
                {                	
                	final JLabel jLabel = (JLabel)component;
                    if (_icon != null)
                    {
                        jLabel.setIcon(_icon);
                    }
                    if (_tooltip != null)
                    {
                        jLabel.setToolTipText(_tooltip);
                    }
                }
            } 
            catch(ClassCastException e) 
            {                        
            	// On a failed cast the user sees the exception text and no component is built for
            	// that cell.
            	MessageUtil.displayMessage(e.getLocalizedMessage(),
            			                   JOptionPane.ERROR_MESSAGE);
            }
            return component;      
        }       
    } 
    
    /**
     * Returns the indices of the selected renderers.
     * @return The selected indices, or an empty array when no list is shown
     */
    public int[] getSelectedIndices()
    {
        return _rendererJList == null ? new int[0] : _rendererJList.getSelectedIndices();
    }
    
    /**
     * Returns the rendered class of the current renderer, used as its name.
     */
    public String getRendererName()
    {
    	String value = "";
    	try {
    		// Same lookup as getRenderedClass, except that a failed cast quietly yields an empty
    		// string without a message.
    		if ( (_viewMode == 1) || 
    			 (_viewMode == 0) ) 
    		{
    			if ( _renderedClassTextField != null )
    			{
    				value = _renderedClassTextField.getText().trim();
    			}
    		} 
    		else if ( (_viewMode == 2) &&
    				(_rendererJList != null) )
    		{
    			final Object selObj = _rendererJList.getSelectedValue();
    			if (selObj!=null)
    			{
    				value = ((Renderer) selObj).getRenderedClass();
    			}	
    		}
    	} catch(ClassCastException e) {
    		value = "";
    	}

        if (null==value)
        {
        	value = "";
        }    		
        return value;
    }

    /** 
     * Provides a manner in which to delete renderer.
     */
    private class DeleteRendererAction extends AbstractAction
    {
    	private static final long serialVersionUID = 3258133570026812467L;

		private DeleteRendererAction()
		{
			// The resource text carries the mnemonic marker; the visible name has it removed, and
			// the mnemonic key is set only when a marker is found.
			final String labelWithMnemonic = RB.getStringResource( "RendererPanel.actionNameDelete.txt" );
            final String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
            putValue( Action.NAME, label);
            final int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
            int mnemonic = 0;
            if ( mnemonicIndex > -1 )
            {
                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
                putValue( Action.MNEMONIC_KEY, new Integer( mnemonic ) );
            }
            putValue( Action.SHORT_DESCRIPTION, RB.getStringResource( "RendererPanel.actionTooltipDelete.txt" ) );           
		}	
        
		public final void actionPerformed( ActionEvent actionEvent )
        {	        	
        	// In create and edit mode there is no list, so the array is empty and the action does
        	// nothing.
        	final int [] selIndices = getSelectedIndices();
        	final int numSels = selIndices.length;
        	if (numSels>0)
        	{        		        			
        		// One selected row gets a confirmation naming that renderer through
        		// getRendererName; several rows get a general message and title.
        		final boolean isMultipleDeletion = numSels>1;
        		final int rv = MessageUtil.displayMessage( 
        				isMultipleDeletion ? 
        						RB.getStringResource( "RendererPanel.confirmMessageDeleteRenderers.txt" ) : 
        						Message.format( RB.getResources( ),
        										"RendererPanel.confirmMessageDeleteRenderer.fmt.txt",
        										new Object[] {getRendererName()} ),
        							isMultipleDeletion ? 
        							RB.getStringResource( "RendererPanel.confirmTitleDeleteRenderers.txt" ) : 
        							RB.getStringResource( "RendererPanel.confirmTitleDeleteRenderer.txt" ),
        							2,
        							0 );
        		if ( rv == JOptionPane.YES_OPTION )
        		{
        			// _renderer is cleared before the refresh so moveDataToView does not look for
        			// a removed renderer and selects the first remaining row instead.
        			_renderer = null;
        			// All selected indices are passed in one call, so the configuration receives
        			// the whole selection at once.
        			_loggingServiceConfiguration.removeRenderers(selIndices);
        			setDataChanged(true);
        			// The list is rebuilt from the configuration after the removal, which also
        			// refreshes the text fields and the action states.
        			moveDataToView();
        		}        			               
        	}
        }
    }
           
	/**
	 * Provides a manner in which to create renderer.
	 */
	private class NewRendererAction extends AbstractAction
	    { 
			private static final long serialVersionUID = 4120856564061124660L;

	        NewRendererAction()
	        {
	            // The resource text carries the mnemonic marker; it is stripped for the visible
	            // name and used for the mnemonic key when present.
	            final String labelWithMnemonic = RB.getStringResource( "RendererPanel.actionNameNew.txt");              
	            final String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
	            putValue(Action.NAME, label);
	            final int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
	            if ( mnemonicIndex > -1 )
	            {
	                final int mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
	                putValue( Action.MNEMONIC_KEY, new Integer( mnemonic ) );
	            }
	            putValue( Action.SHORT_DESCRIPTION, RB.getStringResource( "RendererPanel.actionTooltipNew.txt" ) );           
	        }  

	        public final void actionPerformed( ActionEvent actionEvent )
	        { 	        	
	        	Exception exception = null;
	        	try {
		        	// The new renderer is created empty and handed to a create-mode panel, which
		        	// adds it to the configuration only when its data is stored.
		        	final Renderer renderer = new Renderer();
		        	final RendererPanel rendererPanel = 
	        			new RendererPanel(0, 
	        					          _loggingServiceConfiguration,
	        					          renderer);
	        		// The dialog is parented to the enclosing window only when that window is a
	        		// Dialog; otherwise null is passed.
	        		final Container container = getTopLevelAncestor();
	        		final Dialog parentDialog =
	        			container instanceof Dialog ? (Dialog)container : null;
	        		final WAStandardDialog dlg = 
	        			new WAStandardDialog(parentDialog, 
	        					RB.getStringResource("RendererPanel.titleCreateRenderer.txt"), 
	        					true, 
	        					rendererPanel);
	        		dlg.setResizable(true);
	        		dlg.addComponentListener(new ComponentResizer(dlg));
	        		dlg.show();
	        		// The return value is read right after show, so this relies on show returning
	        		// only once the dialog has closed.
	        		final int returnValue = dlg.getReturnValue();
	        		// 2 means the dialog was cancelled
	        		if ( 2 != returnValue )
	        		{
	        			// Remembering the new renderer lets moveDataToView select it if it was
	        			// added; if the add failed, it is not in the configuration and the first
	        			// row is selected instead.
	        			_renderer = renderer;
	        			setDataChanged(true);
	        			moveDataToView();
	        		}	        	
	        	} catch(IllegalArgumentException e)
	        	{
	        		// The panel constructor throws IllegalArgumentException for bad input; the
	        		// exception is caught here and reported in the finally block as an error
	        		// message.
	        		exception = e;
	        	} finally {
	        		if (exception!=null)
	        		{
	        			MessageUtil.displayMessage(exception.getLocalizedMessage(),
	        					                   JOptionPane.ERROR_MESSAGE);
	        		}
	        	}
	        }	        
	    }
	    /**
	     * Provides a manner in which to edit a renderer.
	     */
	    private class EditRendererAction extends AbstractAction
	    {
	    	private static final long serialVersionUID = 3835156138428674616L;
	    	
	    	/**
	    	 * Set to the panel passed in, which is the panel constructing this action, so the
	    	 * listener below watches that same panel.
	    	 */
	    	RendererPanel _rendererPanel;
	    	
	        private EditRendererAction( RendererPanel rendererPanel )
	        {
	        	final String labelWithMnemonic = RB.getStringResource("RendererPanel.actionNameEdit.txt");
	            putValue( Action.NAME, Util.getLabelWithoutMnemonic( labelWithMnemonic ) );
	            final int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
	            int mnemonic = 0;
	            if ( mnemonicIndex > -1 )
	            {
	                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
	                putValue( Action.MNEMONIC_KEY, new Integer(mnemonic) );
	            }
	            putValue( Action.SHORT_DESCRIPTION, RB.getStringResource( "RendererPanel.actionTooltipEdit.txt" ) );
	            _rendererPanel = rendererPanel;
	            // When the panel's DataChanged property becomes true, the listener sets data
	            // changed on the enclosing panel; false values are ignored.
	            _rendererPanel.addPropertyChangeListener("DataChanged", new PropertyChangeListener() { 
	            	public final void propertyChange( PropertyChangeEvent evt ) {	            		
	            		if (Boolean.TRUE.equals(evt.getNewValue()))
	            		{
	            			setDataChanged(true);
	            		}
	            	} 
	            }); 
	        }
	        
	        public final void actionPerformed( ActionEvent actionEvent )
	        {         
	        	Exception exception = null;
	        	try {
	        		// Editing needs exactly one selected row; none or several rows produce a
	        		// warning asking the user to select a renderer.
	        		final int [] selIndices = getSelectedIndices();	            	     						
	        		if (selIndices.length == 1)
					{
	        			final int selIndex = selIndices[0];
						// The renderer is taken from the configuration by list index, and the edit
						// panel then changes that object in place when its data is stored.
						_renderer = _loggingServiceConfiguration.getRenderer(selIndex);
						final RendererPanel rendererPanel = 
	        				new RendererPanel(1, 
	        						          _loggingServiceConfiguration,
	        						          _renderer);			            		
	            		final Container container = getTopLevelAncestor();
	    	        	final Dialog parentDialog = 
	    	        		container instanceof Dialog ? (Dialog)container : null;
	                    final WAStandardDialog dlg = new WAStandardDialog(parentDialog,
	                                                                      RB.getStringResource("RendererPanel.titleEditRenderer.txt"), 
	                                                                      true,
	                                                                      rendererPanel);	                    
	                    dlg.setResizable(true);
	            		dlg.addComponentListener(new ComponentResizer(dlg));
	            		dlg.show();
	                    final int returnValue = dlg.getReturnValue();
	                    // 2 means the dialog was cancelled
	                    if ( 2 != returnValue )
	                    {
	                    	// The list is refreshed after the edit; _renderer still holds the
	                    	// edited renderer, so it stays selected, and the panel is then marked
	                    	// as changed.
	                    	moveDataToView();
	                    	_rendererPanel.setDataChanged(true);
	                    }            						   						
					}
	            	else
	            	{
	            		MessageUtil.displayMessage(
	                            RB.getStringResource("RendererPanel.selectRenderer.ex.txt"),
	                            JOptionPane.WARNING_MESSAGE);
	            	}            	
	        	} catch(IllegalArgumentException e)
	        	{
	        		// Like the New action, a constructor failure is caught here and shown as an
	        		// error message in the finally block.
	        		exception = e;
	        	}
	        	finally {
	        		if (exception!=null)
	        		{
	        			MessageUtil.displayMessage(exception.getLocalizedMessage(),
	        									   JOptionPane.ERROR_MESSAGE);
	        		}
	        	}
	        }
	    }    
}
