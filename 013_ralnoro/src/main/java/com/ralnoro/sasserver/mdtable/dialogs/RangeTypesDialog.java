package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.mdtable.MultidimensionalTableView;
import com.ralnoro.sasserver.mdtable.BaseMDInterfaceCustomizerPanel;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.NamedTypesCustomizerPanel;
import com.ralnoro.table.RangeTypesViewPanel;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.JTabbedPane;
import javax.swing.SingleSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An implementation of the BaseMDPanelDialog class for editing range types
 * of the multidimensional data source.
 *
 * @see com.ralnoro.sasserver.mdtable.dialogs.BaseMDPanelDialog
 */
public class RangeTypesDialog extends BaseMDPanelDialog implements ChangeListener {

	public static final String RB_KEY = "RangeTypesDialog.";

	/**
	 * Creates a dialog for editing range types of the
	 * multidimensional data source.
	 *
	 * @param f -- Frame, the parent frame
	 * @param mdTable -- MultidimensionalTableInterface , the multidimensional data source to be customized
	 */
	public RangeTypesDialog(Frame f, MultidimensionalTableInterface mdTable ) {
	    super(f, mdTable);
	}
    
	protected RangeTypesViewPanel _viewPanel;
    NamedTypesCustomizerPanel _modelPanel;
	protected MultidimensionalTableView _table;
	protected JTabbedPane _tabbedPane;
	
	protected String getDialogTitle() {
		return RB.getStringResource(RB_KEY, "title.txt");
	}

	protected BaseMDInterfaceCustomizerPanel getMDPanel() {

        // The panel is created lazily and cached, so repeated calls return the same instance with
        // the same listeners.
        if (_modelPanel == null) {
            _modelPanel = new NamedTypesCustomizerPanel(RB.getStringResource(RB_KEY, "modelPanelTitle.txt"));
            // The panel neither applies its changes on hide nor reloads on show; applying is left
            // to the dialog's buttons.
            _modelPanel.setAppliedOnHide(false);
            _modelPanel.setInitializedOnShow(false);
        }

        return _modelPanel;
    }

	protected Container getContentPanel() {

        //
		// Create tabbed pane
        //
        _tabbedPane = new JTabbedPane();

        //
		// Add customizer panel to tabbed pane
        //
        // getMDPanel reuses the existing instance if there is one
        _modelPanel = (NamedTypesCustomizerPanel) getMDPanel();
        _modelPanel.setInsets(new Insets(5,5,5,5));
        _tabbedPane.addTab(RB.getStringResource(RB_KEY, "modelPanelTitle.txt"), _modelPanel);
        _tabbedPane.getModel().addChangeListener(this);
 
        // _viewPanel is never assigned within this class, so it is whatever value it holds when
        // the content panel is built.
        _modelPanel.addPropertyChangeListener(_viewPanel);
 
        // Matches the single tab added above, which starts selected at index 0.
        _previousSelection = 0;

        return _tabbedPane;
	}

    public void onClose() {
        // The panel is told it is closing before the listener is removed and the base class tears
        // down.
        _modelPanel.customizerClosing();
        // Removes the listener added in getContentPanel so a closed dialog no longer receives tab
        // changes.
        _tabbedPane.getModel().removeChangeListener(this);
        super.onClose();
    }

    public void onApply() {
		super.onApply();
    }

	public void setTableView(MultidimensionalTableView table) {
		_table = table;
	}

  private int _previousSelection;
  public void stateChanged(ChangeEvent event) {
    SingleSelectionModel model = (SingleSelectionModel)event.getSource();
	  int selIndex = model.getSelectedIndex();
	  // Only the last selected index is recorded; a tab switch triggers no other action.
	  if (selIndex != _previousSelection) {
	    _previousSelection = selIndex;

	  }
  }
}
