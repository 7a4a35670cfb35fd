package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PersonFilter;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

/**
 * A helper <code>Action</code> that performs a search on Person records in the metadata repository.
 *
 */
public class PersonSearchAction extends AbstractAction {
    private static final long serialVersionUID = 3257004362977783863L;

    Filter _personFilter = new PersonFilter();   // default filter / query
    private String _searchFilter;
    private List<PersonInterface> _personList;
    private RepositoryInterface _repository;
    WAPanel _personPanel;

    /**
     * Creates a new person search action.
     *
     * @param repository a non-null Repository.
     * @param personPanel if non-null the panel refreshed after each search.
     *
     * @throws IllegalArgumentException if <code>repository</code> is null.
     */
    public PersonSearchAction(
            final RepositoryInterface repository,
            final WAPanel personPanel)
                            throws
                                IllegalArgumentException {
        super();
        setRepository(repository);
        _personPanel = personPanel;
        initialize();
    }

    /**
     * Validates and assigns the repository to use when conducting searches.
     *
     * @param repository a non-null Repository
     * @exception IllegalArgumentException if <code>repository</code> is null.
     */

    private final void setRepository(
            final RepositoryInterface repository)
                            throws
                                IllegalArgumentException {
        if (repository == null) {
            throw new IllegalArgumentException(RB.getStringResource("PersonSearchAction.nonNullRepositoryRequired.ex.txt"));
        }
        _repository = repository;
    }

    /**
     * Initializes the action.
     */
    private final void initialize() {
        final String labelWithMnemonic = RB.getStringResource("PersonSearchAction.name.txt");
        putValue(NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
        final int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        if (mnemonicIndex > -1) {
            putValue(MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));
        }
        putValue(SHORT_DESCRIPTION, RB.getStringResource("PersonSearchAction.shortDescription.txt"));
    }


    /**
     * Implements the <code>Action</code> interface.
     *
     * @param actionEvent An ActionEvent object describing the event source and type.
     *
     * @see javax.swing.Action
     */
    public void actionPerformed(
            final ActionEvent actionEvent) {
        run();
    }

    /**
     * Searches with the current filter and stores the result, then asks the panel to redraw on the
     * event thread. It runs on whatever thread calls it, and the repository call may block.
     */
    public void run() {
        List<PersonInterface> personList = null;

        try {
            // The field starts as a PersonFilter and is never nulled here, so this branch only
            // runs if package code clears _personFilter.
            if (_personFilter == null) {
                EventQueue.invokeLater(new ErrorMessageRunnable(RB.getStringResource("PersonSearchAction.specifySearchFilter.ex.txt")));
            } else {
                personList = _repository.search(_personFilter);

                // A null result is counted as zero matches, so the "no results" message shows for
                // both null and empty.
                final int numResults = personList == null ? 0
                                                          : personList.size();

                if (numResults == 0) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            MessageUtil.displayMessage(
                                Message.format(
                                    RB.getResources(),
                                    "PersonSelectAction.noResultsMatchingQuery.ex.fmt.txt",
                                    _searchFilter == null ? "": _searchFilter),
                                    1);
                        }
                    });
                }
            }
        } catch (ServiceException e) {
                // A failed search leaves personList null, and the code below turns that into an
                // empty list. The panel is still refreshed, which clears the results shown.
                MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        } catch (RemoteException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        }

        // _personList is never null after a run, so getPersonList and the panel can iterate
        // without a check.
        if (personList == null) {
            personList = new ArrayList<PersonInterface>(0);
        }
        _personList = personList;
        if (_personPanel != null) {
            // moveDataToView touches Swing models, so it is queued on the event thread instead of
            // running on the caller's thread.
            SwingUtilities.invokeLater(new Runnable() {
                 public void run() {
                     try {
                         _personPanel.moveDataToView();
                     } catch (MdException e) {
                         MessageUtil.displayMessage(e.getLocalizedMessage(),  0);
                     } catch (RemoteException e) {
                         MessageUtil.displayRemoteExceptionMessage(e);
                     }
                 }
             });
        }

    }

    /**
     * Sets the search filter.
     *
     * @param searchFilter the search scope to use when searching for Persons.
     * @param searchRelation the search relation to use when comparing search scope. 
     *
     * @exception IllegalArgumentException if <code>searchRelation</code> is illegal.
     * @exception MdException if the search filter can't be set.
     *
     */

    public final void setSearchFilter(
            final String searchFilter,
            final int searchRelation
            ) throws MdException {
        try {

            // The relation is checked first, so an illegal value throws before the filter or
            // _searchFilter changes.
            setSearchRelation(searchRelation);

            // Null input only clears the filter name, so a component set by an earlier search
            // stays on the filter. Blank input clears both the name and the component.
            if (searchFilter == null) {
                _personFilter.setName(null);
                _searchFilter = searchFilter;
            } else {
                _searchFilter = searchFilter.trim();
                if (_searchFilter.length() > 0) {
                    // The trimmed text is escaped for XML before it goes into the filter, because
                    // the repository query is sent as XML.
                    final String name = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(_searchFilter);
                    // Matches on DisplayName and also on Name. Both components use the same
                    // relation and escaped value, joined under aggregation 1.
                    final FilterComponent fc1 = new FilterComponent("DisplayName", searchRelation, name);
                    final FilterComponent fc2 = new FilterComponent("Name", searchRelation, name);
                    fc1.addComponent(fc2);
                    fc1.setAggregation(1);
                    _personFilter.setFilterComponent(fc1);
                    _personFilter.setType("Person");
                } else {
                    //set a null filter
                    _personFilter.setName(null);
                    _personFilter.setFilterComponent(null);
                }
            }
        }catch(RemoteException e) {

            // Remote failures are rethrown as MdException, so callers handle only one checked
            // type.
            throw new MdException(e);
        }

    }

    /**
     * Sets the type of search to perform.
     *
     * @param searchRelation the relation to search for; legal relations are 0 through 3.
     *
     * @exception IllegalArgumentException if the search relation is illegal.
     */

    public final void setSearchRelation(
            final int searchRelation)
                            throws IllegalArgumentException {
        // Only relations 0 to 3 are accepted. Any other value, including the -1 the panel passes
        // when nothing is selected, throws IllegalArgumentException.
        switch (searchRelation) {
            case 0:
            case 1:
            case 2:
            case 3:
                ((PersonFilter)_personFilter).setRelation(searchRelation);
            return;

            default:
                throw new IllegalArgumentException(Message.format(
                    RB.getResources(),
                    "PersonSearchAction.invalidSearchRelation.fmt.txt",
                    Integer.valueOf(searchRelation)));
        }
    }

    /**
     * Returns a List of the most-recently located Persons.
     */

    public final List getPersonList() {
        // Creates an empty list on first use, so callers get a non-null list before any search has
        // run.
        if (_personList == null) {
            _personList = new ArrayList<PersonInterface>(0);
        }
        return _personList;
    }


    /**
     * This class' <code>run()</code> method displays an alert with a specified message.
     */

    private static final class ErrorMessageRunnable implements Runnable {
        private final String _message;

        /**
         * Creates a new ErrorMessageRunnable.
         *
         * @param message the error message to display
         */

        private ErrorMessageRunnable(
                final String message) {
            _message = message;
        }

        /**
         * Displays the specified message as a warning message.
         */
        public void run() {
            MessageUtil.displayMessage(_message, 2);
        }
    }

}
