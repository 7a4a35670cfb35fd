package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.expressions.visuals.DefaultFunctionTree;
import com.ralnoro.expressions.visuals.ExpressionBuilderPanel;
import com.ralnoro.expressions.visuals.OperationListInterface;
import com.ralnoro.solutions.app.i18n.ResourceLocator;
import com.ralnoro.solutions.app.visuals.DefaultPanel;
import com.ralnoro.solutions.app.visuals.WindowManager;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.swing.visuals.ImageIconResource;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeModel;

/**
 * Automation interface specific {@link DefaultPanel} subclass that simply
 * wraps a {@link ExpressionBuilderPanel} and an SES specific
 * {@link SESDataSourcesTab}. Becomes a manageable 'tab' in an
 * {@link AppView}.
 */
public class FormulaEditorPane extends DefaultPanel
{
    private MetadataInterface _metadata;
    private ExpressionBuilderPanel _exprPanel;
    private SESDataSourcesTab _dataSourceTab;
    private FormulaValidator _validator;
    private boolean _realTimeValidation;
    private JLabel _errorLabel;
    private ValidatorListener _listener;

    /**
     * Creates the pane.
     */
    public FormulaEditorPane()
    {
        AutoSizingGridLayout asgl = new AutoSizingGridLayout( 0, 1, 5, 5, true, true, true );
        asgl.setIgnoreSizeOfNonVisibleComponents( true );
        setLayout( asgl );

        setDialogTitle( com.ralnoro.solutions.app.i18n.RB.getString( "Pane.FormulaEditor.DialogTitle.txt" ) );
        setTabTitle( com.ralnoro.solutions.app.i18n.RB.getString( "Pane.FormulaEditor.TabTitle.txt" ) );

        // The label starts hidden and the layout ignores hidden components, so it takes no space
        // until a real-time validation error shows it.
        _errorLabel = createErrorLabel();
        _errorLabel.setVisible( false );
        // Add to container.
        add( _errorLabel );

        // The second assignment replaces the first panel, so only the panel built with argument 1
        // is used.
        _exprPanel = new ExpressionBuilderPanel( 0 );
        _exprPanel = new ExpressionBuilderPanel( 1 );
        _exprPanel.setValidationButtonVisible( true );
        add( _exprPanel );

        _dataSourceTab = new SESDataSourcesTab();
        _dataSourceTab.setExpressionBuilder( _exprPanel );
        _exprPanel.addCustomTab( _dataSourceTab,
                                 com.ralnoro.solutions.app.i18n.RB.getString( "Pane.FormulaEditor.SESDataSourcesTab.Name.txt" ),
                                 com.ralnoro.solutions.app.i18n.RB.getString( "Pane.FormulaEditor.SESDataSourcesTab.Description.txt" ) );

        // One listener serves both the validate button and document edits; which one acts depends
        // on the real-time flag.
        _listener = new ValidatorListener();
        _exprPanel.addValidateActionListener( _listener );
        _exprPanel.getExpressionTextPane().getDocument().addDocumentListener( _listener );

    }

    /**
     * Creates the error label.
     */
    private JLabel createErrorLabel()
    {
        JLabel errLabel = new JLabel();

        errLabel.setVisible( false );
        errLabel.setBackground( SystemColor.window );
        errLabel.setBorder( new CompoundBorder( BorderFactory.createLineBorder( getBackground(), 3 ), new EmptyBorder( 2, 2, 2, 2 ) ) );
        errLabel.setOpaque( true );

        String rbString = com.ralnoro.solutions.app.i18n.RB.getString( "Wizard.Error.image" );
        // ResourceLocator.INSTANCE is shared, so its resource name is set immediately before the
        // icon resource is built from it.
        ResourceLocator.INSTANCE.setResourceName( rbString );
        errLabel.setIcon( new ImageIconResource( ResourceLocator.INSTANCE ) );

        return errLabel;
    }

    /**
     * Returns the expression builder panel.
     */
    public final ExpressionBuilderPanel getExpressionBuilderPanel()
    {
        return _exprPanel;
    }

    /**
     * Returns the data sources tab.
     */
    public final SESDataSourcesTab getDataSourcesTab()
    {
        return _dataSourceTab;
    }

    /**
     * Returns the formula created in the pane.
     */
    public final String getFormula()
    {
        return _exprPanel.getExpressionText();
    }

    /**
     * Sets the text for the formula to be edited.
     */
    public void setFormula( String text )
    {
        _exprPanel.setExpressionText( text );
    }

    /**
     * Returns the function list tree model.
     */
    public final TreeModel getFunctionListTreeModel()
    {
        return getExpressionBuilderPanel().getFunctionListTreeModel();
    }

    /**
     * Sets the function list tree model.
     */
    public void setFunctionListTreeModel( TreeModel tree )
    {
        // Skips resetting an equal model so the expression panel is not rebuilt needlessly.
        if ( Util.equal( getFunctionListTreeModel(), tree ) )
        {
            return;
        }

        getExpressionBuilderPanel().setFunctionListTreeModel( tree );
    }

    /**
     * Sets a function list.
     *
     * @param customPrefix
     *            A String prefix used to determine which functions to add to
     *            the tree model from the resource bundle keys or null.
     * @param lookupBundle
     *            the name of the bundle to use to populate the tree model. The
     *            values in the bundle override values in the
     *            customPrefix-sas_expr.
     */
    public void setFunctionListTreeModel( String customPrefix, String lookupBundle )
    {
        setFunctionListTreeModel( FormulaEditorPane.createFunctionListTreeModel( customPrefix, lookupBundle ) );
    }

    /**
     * Returns a function list tree model.
     */
    public static final DefaultFunctionTree createFunctionListTreeModel( String prefix, String bundleName )
    {
        // Throws MissingResourceException if the bundle name cannot be resolved.
        ResourceBundle lookupBundle = ResourceBundle.getBundle( bundleName );
        DefaultFunctionTree tree = new DefaultFunctionTree( prefix, lookupBundle );

        return tree;
    }

    /**
     * Adds a data source tab.
     */
    public void addDataSource( DataSourceInterface dataSource )
    {
        getDataSourcesTab().addDataSourceModel( dataSource );
    }

    /**
     * Sets the current data source to be displayed.
     */
    public void setCurrentDataSource( DataSourceInterface dataSource )
    {
        getDataSourcesTab().setDataSource( dataSource );
    }

    /**
     * Returns the operation list.
     */
    public OperationListInterface getOperationList()
    {
        return getExpressionBuilderPanel().getOperationList();
    }

    /**
     * Sets the operation list for the pane.
     */
    public void setOperationList( OperationListInterface newValue )
    {
        if ( Util.equal( getOperationList(), newValue ) )
        {
            return;
        }

        getExpressionBuilderPanel().setOperationList( newValue );
    }

    /**
     * Returns whether or not formula validation should be real time.
     * This property affects how the text is validated. If the value is true,
     * incorrect results will be reported as they are entered.
     */
    public final boolean isRealTimeValidation()
    {
	return _realTimeValidation;
    }

    /**
     * Sets whether or not formula validation should be real time.
     */
    public void setRealTimeValidation( boolean newValue )
    {
	// The validate button is shown only when real-time validation is off; when on, document edits
	// validate instead.
	if ( isRealTimeValidation() == newValue )
	{
	    return;
	}

	// Set the value.
	_realTimeValidation = newValue;
	// Hide the validation button if dynamic validation is turned on.
	getExpressionBuilderPanel().setValidationButtonVisible( !isRealTimeValidation() );
    }

    /**
     * Returns the validator for the pane.
     */
    public final FormulaValidator getFormulaValidator()
    {
	return _validator;
    }

    /**
     * Sets the validator for the pane.
     */
    public void setFormulaValidator( FormulaValidator validator )
    {
	if ( Util.equal( getFormulaValidator(), validator ) )
	{
	    return;
	}
	_validator = validator;
    }

    /**
     * Performs validation on the formula.
     */
    public boolean validateFormula()
    {
	// Uses the current mode: real time updates the inline label, otherwise a dialog is shown.
	return _listener.validate( isRealTimeValidation() );
    }

    /**
     * Simple class for handling validating the formula and acting on it.
     */
    final class ValidatorListener implements ActionListener, DocumentListener
    {
	/**
	 * Validates if real-time validation is turned off.
	 */
	public void actionPerformed( ActionEvent event )
	{
	    // With real-time validation on the button is hidden, so a stray action does nothing.
	    if ( !isRealTimeValidation() )
	    {
		validate( false );
	    }
	}

        /**
         * Validates if the real-time validation flag is set.
         */
        public void changedUpdate( DocumentEvent e )
        {
            if ( isRealTimeValidation() )
            {
                validate( true );
            }
        }

        /**
         * Validates if the real-time validation flag is set.
         */
        public void insertUpdate( DocumentEvent event )
        {
            changedUpdate( event );
        }

        /**
         * Validates if the real-time validation flag is set.
         */
        public void removeUpdate( DocumentEvent event )
        {
            changedUpdate( event );
        }


	/**
	 * Gets the visible component to be used for modal dialogs.
	 */
	private Component getVisibleComponent()
	{
	    // Dialogs are parented to this pane when visible, otherwise to the active window so they
	    // still appear in front.
	    if ( isVisible() )
	    {
		return FormulaEditorPane.this;
	    }
	    else
	    {
		return WindowManager.getActiveVisibleWindow();
	    }
	}

	/**
	 * Validates the current formula. If there is no validator set, the
	 * method will return true.
	 */
	public final boolean validate( boolean realTime )
	{
	    // With no validator every formula counts as valid and any old error is cleared.
	    FormulaValidator validator = getFormulaValidator();
	    if ( validator != null )
	    {
		if ( !validator.isValid( getFormula() ) )
		{
		    String errorMessage = validator.getErrorMessage();
		    if ( realTime )
		    {
			// Revalidate only when the label first appears, since showing it changes the layout;
			// text updates alone do not.
			if ( !_errorLabel.isVisible() )
                        {
			    _errorLabel.setVisible( true );
			    revalidate();
			}
			// Show error and set contents as invalid when it is not valid.
			_errorLabel.setText( errorMessage );
			setContentsValid( false );
		    }
		    else
		    {
                        // The non-real-time path is a user-requested check, so failure gets a beep
                        // and a modal dialog.
                        Toolkit.getDefaultToolkit().beep();
			// Show error dialog with the standard usage model.
			com.ralnoro.solutions.app.visuals.util.Util
				.showErrorDialog( getVisibleComponent(),
					errorMessage,
					com.ralnoro.solutions.app.i18n.RB
					.getString( "Pane.FormulaEditor.ValidationError.DialogTitle.txt" )
					);
		    }
		    return false;
		}

		// Validated.
		if ( realTime )
		{
		    // Hide a previously shown error and set contents as valid.
		    if ( _errorLabel.isVisible() )
		    {
			_errorLabel.setVisible( false );
			setContentsValid( true );
			revalidate();
		    }
		}
		else
		{
		    // An explicit check that passes reports success in a dialog.
		    com.ralnoro.solutions.app.visuals.util.Util
                        .showMessageDialog( getVisibleComponent(),
                                            com.ralnoro.solutions.app.i18n.RB
                                            .getString( "Pane.FormulaEditor.ValidationSuccess.Message.txt" ),
                                            com.ralnoro.solutions.app.i18n.RB
                                            .getString( "Pane.FormulaEditor.ValidationSuccess.DialogTitle.txt" ) );
		}
            }
            else
	    {
		// Just hide the error and set contents as valid.
		if ( _errorLabel.isVisible() )
		{
		    _errorLabel.setVisible( false );
		    setContentsValid( true );
		    revalidate();
		}
            }
            return true;
        }
    }
}
