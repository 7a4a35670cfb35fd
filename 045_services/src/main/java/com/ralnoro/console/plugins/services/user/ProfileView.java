/*
 * Swing panel that edits one user profile's application name, domain URL, class name, type and
 * filter, either creating a new profile (mode 0) or updating the selected one (mode 1).
 * moveDataToView takes the selected profile from the owning ProfilesPropertyTab, records the
 * loaded values as originals, fills the fields and then registers one shared document listener.
 * Each edit runs checkForChanges, which compares trimmed field text with those originals and sets
 * the data-changed flag. validateData checks the fields before moveDataToStore writes them back.
 * Writing back updates the profile in place, re-adds it under a new application name, or adds a
 * new profile. moveDataToView must run before moveDataToStore, because only moveDataToView sets
 * _profileDomain.
 */
package com.ralnoro.console.plugins.services.user;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.SyntaxException;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.user.ProfileDomain;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Profile editor panel hosted by a ProfilesPropertyTab; the private no-arg constructor means
 * instances come only from the two-argument constructor, which always supplies a non-null tab and
 * a checked mode.
 */
final class ProfileView extends WAPanel {

    private static final long serialVersionUID = 3545230319507681332L;

    // 0 = create a profile, 1 = update a profile
    private int _viewMode = 1;

    /**
     * Source of the selected profile, the selected-profiles map and the UserServiceInitObject;
     * setProfilesPropertyTab rejects null, so this is non-null after construction.
     */
    private ProfilesPropertyTab _profilesPropertyTab;

    /**
     * Profile being edited, refreshed by every moveDataToView; when null, moveDataToStore adds a
     * new profile and isValidApplication in update mode skips its uniqueness scan.
     */
    private ProfileDomain _profileDomain;

    // Initial values of widgets (before initializing and user changes).
    // These values are used in checkForChanges().

    private String _origApplication = "";
    private String _origClassName = "";
    private String _origDomain = "";
    private String _origType = "";
    private String _origFilter = "";

    /**
     * One listener instance serves all five documents, so an insert, removal or attribute change
     * in any field reruns checkForChanges.
     */
    private final transient DocumentListener _documentChangeListener =
                                 new DocumentChangeListener();

    /**
     * Only this field gets a column count in initialize; every field is laid out with horizontal
     * fill, so all five stretch to the panel width.
     */
    private final WATextField _applicationTf = new WATextField();
    private final WATextField _classTf = new WATextField();
    private final WATextField _domainTf = new WATextField();
    private final WATextField _typeTf = new WATextField();
    private final WATextField _filterTf = new WATextField();

    /**
     * Preferred column count for the application field only; with weightx 1.0 the field can still
     * grow wider than this.
     */
    private static final int TEXTAREA_COLS = 25;

    /**
     * Builds the widgets, lays them out and sets help keys, but leaves the tab unset and the mode
     * at its default of 1 until the public constructor finishes.
     */
    private ProfileView() {

        initialize();
        layoutWidgets();

        setHelpProduct(HelpKeys.get("p.user.help"));
        setHelpTopic  (HelpKeys.get("t.profile.help"));

    }

    /**
     * The tab is checked before the mode, so a null tab raises its own error even when the mode is
     * also invalid; either failure throws IllegalArgumentException.
     */
    ProfileView(ProfilesPropertyTab profilesPropertyTab, int viewMode)
                   throws IllegalArgumentException {

        this();
        setProfilesPropertyTab(profilesPropertyTab);
        setViewMode            (viewMode);

    }

    /**
     * Sets the application field's width and the tooltips of all five fields from resource keys;
     * the fields have no text yet.
     */
    protected void initialize() {

        _applicationTf.setColumns(TEXTAREA_COLS);
        _applicationTf.setToolTipText                 ( RB.getStringResource("ProfileView.tooltipApplication.txt"));
        _classTf      .setToolTipText                 ( RB.getStringResource("ProfileView.tooltipClass.txt"));
        _domainTf     .setToolTipText                 ( RB.getStringResource("ProfileView.tooltipDomain.txt"));
        _typeTf       .setToolTipText                 ( RB.getStringResource("ProfileView.tooltipType.txt"));
        _filterTf     .setToolTipText                 ( RB.getStringResource("ProfileView.tooltipFilter.txt"));

    }

    /**
     * Builds five label-and-field rows on one GridBag panel: each label uses RELATIVE and each
     * field uses REMAINDER, which ends the row. The rows run Application, Domain, Class, Type,
     * Filter.
     */
    protected void layoutWidgets() {

        try {

            // Spec for Laying Out  ProfileView

            //    --------------------------------------------------
            //     Application  textfield
            //
            //     Domain       textfield
            //
            //     Class        textfield
            //
            //     Type         textfield
            //
            //     Filter       textfield
            //    --------------------------------------------------

            GridBagConstraints gbc = new GridBagConstraints();
            // The GridBag panel is later placed at BorderLayout.NORTH, so its rows keep their
            // preferred height and any extra vertical space stays below them.
            JPanel jPanel = new JPanel(new GridBagLayout());

            // Application Label and Textfield

            String labelWithMnemonic = RB.getStringResource("ProfileView.labelApplication.txt");
            // The resource text carries a mnemonic marker; the label shows the text without it,
            // and the marker position and character are read separately.
            String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            JLabel jLabel = new JLabel(label);

            // An index of -1 means the text has no mnemonic, so the label is shown plain and is
            // not linked to any field.
            int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            int               mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic     (mnemonic);
                jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
                // Linking the label to the field makes the mnemonic key move focus into the
                // application field.
                jLabel.setLabelFor              (_applicationTf);
            }

            // Label cell: zero weight keeps the label column at its natural width. The right inset
            // of 0 leaves the field's 5-pixel left inset as the only gap between label and field.
            gbc.gridwidth      = GridBagConstraints.RELATIVE;
            gbc.fill           = GridBagConstraints.NONE;
            gbc.weightx        = 0.00;
            gbc.weighty        = 0.00;
            gbc.anchor         = GridBagConstraints.NORTHWEST;
            gbc.insets         = new Insets(5, 5, 5, 0);
            jPanel.add(jLabel, gbc);

            // Field cell: it ends the row and takes all extra horizontal space. anchor is not
            // reset here, so the field keeps the NORTHWEST anchor from the label block because gbc
            // is shared across rows.
            gbc.gridwidth      = GridBagConstraints.REMAINDER;
            gbc.fill           = GridBagConstraints.HORIZONTAL;
            gbc.weightx        = 1.00;
            gbc.weighty        = 0.00;
            gbc.insets         = new Insets(5, 5, 5, 5);
            jPanel.add(_applicationTf, gbc);

            // Domain  Label and Textfield

            labelWithMnemonic = RB.getStringResource("ProfileView.labelDomain.txt");
            // Same pattern as the application row; every constraint the label and field blocks use
            // is set again here, except anchor, which was already NORTHWEST.
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            jLabel = new JLabel(label);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic     (mnemonic);
                jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
                // The mnemonic of this label moves focus to the domain field.
                jLabel.setLabelFor              (_domainTf);
            }

            gbc.gridwidth      = GridBagConstraints.RELATIVE;
            gbc.fill           = GridBagConstraints.NONE;
            gbc.weightx        = 0.00;
            gbc.weighty        = 0.00;
            gbc.anchor         = GridBagConstraints.NORTHWEST;
            gbc.insets         = new Insets(5, 5, 5, 0);
            jPanel.add(jLabel, gbc);

            gbc.gridwidth      = GridBagConstraints.REMAINDER;
            gbc.fill           = GridBagConstraints.HORIZONTAL;
            gbc.weightx        = 1.00;
            gbc.weighty        = 0.00;
            gbc.insets         = new Insets(5, 5, 5, 5);
            jPanel.add(_domainTf, gbc);

            // Class Label and Textfield

            labelWithMnemonic = RB.getStringResource("ProfileView.labelClass.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            jLabel = new JLabel(label);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic     (mnemonic);
                jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
                // The mnemonic of this label moves focus to the class field.
                jLabel.setLabelFor              (_classTf);
            }

            gbc.gridwidth      = GridBagConstraints.RELATIVE;
            gbc.fill           = GridBagConstraints.NONE;
            gbc.weightx        = 0.00;
            gbc.weighty        = 0.00;
            gbc.anchor         = GridBagConstraints.NORTHWEST;
            gbc.insets         = new Insets(5, 5, 5, 0);
            jPanel.add(jLabel, gbc);

            gbc.gridwidth      = GridBagConstraints.REMAINDER;
            gbc.fill           = GridBagConstraints.HORIZONTAL;
            gbc.weightx        = 1.00;
            gbc.weighty        = 0.00;
            gbc.insets         = new Insets(5, 5, 5, 5);
            jPanel.add(_classTf, gbc);

            // Type  Label and Textfield

            labelWithMnemonic = RB.getStringResource("ProfileView.labelType.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            jLabel = new JLabel(label);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;

            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic     (mnemonic);
                jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
                // The mnemonic of this label moves focus to the type field.
                jLabel.setLabelFor              (_typeTf);
            }

            gbc.gridwidth      = GridBagConstraints.RELATIVE;
            gbc.fill           = GridBagConstraints.NONE;
            gbc.weightx        = 0.00;
            gbc.weighty        = 0.00;
            gbc.anchor         = GridBagConstraints.NORTHWEST;
            gbc.insets         = new Insets(5, 5, 5, 0);
            jPanel.add(jLabel, gbc);

            gbc.gridwidth      = GridBagConstraints.REMAINDER;
            gbc.fill           = GridBagConstraints.HORIZONTAL;
            gbc.weightx        = 1.00;
            gbc.weighty        = 0.00;
            gbc.insets         = new Insets(5, 5, 5, 5);
            jPanel.add(_typeTf, gbc);

            // Filter  Label and Textfield

            labelWithMnemonic = RB.getStringResource("ProfileView.labelFilter.txt");
            label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            jLabel = new JLabel(label);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                jLabel.setDisplayedMnemonic     (mnemonic);
                jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
                // The mnemonic of this label moves focus to the filter field, the last row.
                jLabel.setLabelFor              (_filterTf);
            }

            gbc.gridwidth      = GridBagConstraints.RELATIVE;
            gbc.fill           = GridBagConstraints.NONE;
            gbc.weightx        = 0.00;
            gbc.weighty        = 0.00;
            gbc.anchor         = GridBagConstraints.NORTHWEST;
            gbc.insets         = new Insets(5, 5, 5, 0);
            jPanel.add(jLabel, gbc);

            gbc.gridwidth      = GridBagConstraints.REMAINDER;
            gbc.fill           = GridBagConstraints.HORIZONTAL;
            gbc.weightx        = 1.00;
            gbc.weighty        = 0.00;
            gbc.insets         = new Insets(5, 5, 5, 5);
            jPanel.add(_filterTf, gbc);

            // Add component resizer for jPanel

            new ComponentResizer(jPanel);

            // Add jPanel to ProfileView

            setLayout(new BorderLayout(5, 5));
            // The panel is added only if no IllegalArgumentException occurred earlier in this
            // method.
            add      (jPanel, BorderLayout.NORTH);

        }

        catch (IllegalArgumentException iae) {
            // An IllegalArgumentException from any step is shown as a message. The panel keeps the
            // rows added so far, but the inner panel is never added to it.
            MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
        }

    }

    /**
     * Loads nothing; it only marks the store as populated, so repeated calls have no further
     * effect.
     */
    public void populateStore() {

        if (!isStorePopulated())  {
            setStorePopulated(true);
        }

    }

    /**
     * The argument picks the direction: true writes fields to the store, false loads them from it.
     * The method always returns true, and store failures reach the caller as MdException from
     * moveDataToStore.
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel)
                  throws MdException, RemoteException {

        boolean flag = true;

        if (isExchangeFromViewToModel) {
            moveDataToStore();
        }
        else {
            moveDataToView();
        }

        return flag;

    }

    public void moveDataToView() {

        // These defaults remain when there is no tab or no selected profile, so the fields and the
        // originals all become empty.
        String         application = "";
        String           className = "";
        String              domain = "";
        String                type = "";
        String              filter = "";

        if (_profilesPropertyTab != null) {

            _profileDomain = _profilesPropertyTab.getSelectedProfile();
            if (_profileDomain != null) {

                String           profileName = "";
                // Reverse lookup in a map keyed by application name. It takes the key of the first
                // entry whose value equals the selected profile. For example, with {"hr"→P1,
                // "fin"→P2} and P2 selected, profileName is "fin". A non-String key or no match
                // leaves it "".
                Map                  profileMap = _profilesPropertyTab.getSelectedProfiles();
                Iterator                  iter;
                Map.Entry            mapEntry;
                Object           applicationName;
                Object         aProfileDomain;

                iter = profileMap.entrySet().iterator();
                mapEntry = null;
                applicationName = null;
                aProfileDomain = null;
                while (iter.hasNext()) {
                    mapEntry        = (Map.Entry)iter.next();
                    applicationName = mapEntry.getKey();
                    aProfileDomain = mapEntry.getValue();
                    if (aProfileDomain.equals(_profileDomain)) {
                        profileName = (applicationName instanceof String) ? (String)applicationName : "";
                        break;
                    }
                }

                // In create mode (0) the application name is left empty, and the
                // selected profile's attributes are copied only if the user agrees.

                if (   _viewMode != 0) {
                    // Update mode shows the name found above; create mode keeps it blank so a new
                    // name must be typed.
                    application = profileName;
                }

                // In update mode the short-circuit skips the dialog. In create mode the prompt
                // contains profileName, and the attributes are copied only when displayMessage
                // returns 0.
                if (   _viewMode != 0
                    || (   0
                        == MessageUtil.displayMessage(
                               Message.format(RB.getResources(), "ProfileView.copyAttributesMsg.fmt.txt", profileName),
                               RB.getStringResource          (   "ProfileView.copyAttributesTitle.txt"),
                               1,
                               0))) {

                   // Get profile attribute values used by view.

                   domain = _profileDomain.getUrl      ();
                   // The domain field is filled from the profile's URL; the class name, type and
                   // filter map directly.
                   className = _profileDomain.getClassName();
                   type = _profileDomain.getType      ();
                   filter = _profileDomain.getFilter    ();

                }

            }

        }

        // Initialize model first for check for changes

        _origApplication = application;
        // The originals hold the loaded values untrimmed, and they are set before the fields are
        // filled, so checkForChanges has them when the listeners first fire.
        _origClassName   = className;
        _origDomain      = domain;
        _origType        = type;
        _origFilter      = filter;

        // Now for ProfileView

        _applicationTf .setText(application);
        _classTf       .setText(className);
        _domainTf      .setText(domain);
        _typeTf        .setText(type);
        _filterTf      .setText(filter);

        // Register document listener for each WATextField. Doing this at end
        // of method ensures any listener is not invoked prematurely.

        _applicationTf .getDocument().addDocumentListener(_documentChangeListener);
        _classTf       .getDocument().addDocumentListener(_documentChangeListener);
        _domainTf      .getDocument().addDocumentListener(_documentChangeListener);
        _typeTf        .getDocument().addDocumentListener(_documentChangeListener);
        _filterTf      .getDocument().addDocumentListener(_documentChangeListener);

    }

    /**
     * Trims every field value (a null value becomes ""), then takes one of three paths: rename via
     * remove-and-add, in-place update, or add new. ServiceException and IllegalArgumentException
     * are shown to the user and rethrown as MdException.
     */
    public void moveDataToStore() throws MdException {

        Exception ex = null;
        try {

            if (_profilesPropertyTab != null) {

                String           domain = _domainTf.getText();
                                 domain = domain != null ? domain.trim() : "";
                String      application = _applicationTf.getText();
                                 application = application != null ? application.trim() : "";
                String        className = _classTf.getText();
                                 className = className != null ? className.trim() : "";
                String             type = _typeTf.getText();
                                 type = type != null ? type.trim() : "";
                String              filter = _filterTf.getText();
                                 filter = filter != null ? filter.trim() : "";

                // If the service object is null, the rename and add paths do nothing and report no
                // error; only the in-place update still applies.
                UserServiceInitObject userServiceInitObject = _profilesPropertyTab.getUserServiceInitObject();
                if (_profileDomain != null) {

                    // Compares the name as loaded with the trimmed name now typed; any difference
                    // sends the profile through the remove-and-add path.
                    if (!Strings.equal(_origApplication, application, false, false)) {

                        // The profile's application name is being changed: remove the
                        // profile stored under the old name and add it again under
                        // the new name.

                        if (userServiceInitObject != null) {
                            // A one-element set holding the old name is removed before the profile
                            // is added under the new one. For example, renaming "hr" to "hr2"
                            // removes {"hr"} and then adds "hr2" with the current domain, class,
                            // type and filter.
                            Collection applicationNames = new HashSet(1);
                            applicationNames.add(_origApplication);
                            userServiceInitObject.removeApplicationProfiles (applicationNames);

                            userServiceInitObject.addProfile                (application,
                                                                                      domain,
                                                                                      className,
                                                                                      type,
                                                                                      filter);
                         }

                    }
                    else {

                        // The profile's application name is unchanged, so the rest
                        // of the profile's attributes are updated in place.

                        _profileDomain.        setClassName(className);
                        // The application name is not set here because it serves as the map key
                        // and is unchanged on this path.
                        _profileDomain.        setUrl      (domain);
                        _profileDomain.        setFilter   (filter);
                        _profileDomain.        setType     (type);

                    }

                }
                else {
                    // No profile was selected when the view was loaded, so the field values create
                    // a new profile.
                    if (userServiceInitObject != null) {
                            userServiceInitObject.addProfile(application,
                                                                              domain,
                                                                              className,
                                                                              type,
                                                                              filter);
                    }
                }

            }

        }
        catch (ServiceException se) {
            // Only these two exception types get a message and wrapping; any other runtime
            // exception passes through unchanged.
            ex = se;
        }
        catch (IllegalArgumentException iae) {
            ex = iae;
        }
        finally {
            if (ex != null) {
                // Runs in finally only when one of the caught exceptions was recorded. The user
                // sees the message before the MdException is thrown, so callers need not show it
                // again.
                MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
                throw new MdException(ex);
            }
        }

    }

    /**
     * Stops at the first failing check, so at most one message appears and focus goes to that
     * field. The order is application, domain URL, class name.
     */
    public boolean validateData() {

        return isValidApplication       () &&
               isValidDomainURL         () &&
               isValidClassName         ();

    }

    /**
     * Returns true only for a non-blank application name that no other stored profile uses. Any
     * failure with a message shows it and moves focus to the application field.
     */
    private boolean isValidApplication() {

        boolean             isValid = false;
        String application = _applicationTf.getText();
        String              msg = null;

      // The label lets the inner loop break straight out to the message display as soon as a clash
      // is found.
      checkApplication :
        {

            // Null text is treated the same as an empty name.
            if (application == null) {
               msg = RB.getStringResource("ProfileView.invalidDataMustSpecifyApplication.ex.txt");
            }
            else {

                application = application.trim();
                // The service object is fetched here because both the create check and the update
                // check need it.
                UserServiceInitObject userServiceInitObject = _profilesPropertyTab.getUserServiceInitObject();

                if (application.length() == 0) {
                    msg = RB.getStringResource("ProfileView.invalidDataMustSpecifyApplication.ex.txt");
                }
                else {

                    // Application names must be unique in a user's list of profiles

                    if (_viewMode == 0) {
                        // Create mode: the name is valid only if no profile is stored under it.
                        // For example, with "hr" stored, typing "hr" fails and "hr2" passes.
                        ProfileDomain profileDomain = userServiceInitObject.getProfileForApplication(application);
                        isValid = (profileDomain == null);
                        if (!isValid) {
                            msg = Message.format(RB.getResources(), "ProfileView.invalidDataApplicationNotUnique.ex.fmt.txt", application);
                        }
                    }
                    else if (_profileDomain != null) {

                        // Update mode scans all stored profiles but skips the one being edited, so
                        // keeping its own name passes. For example, while editing P1 in {"hr"→P1,
                        // "fin"→P2}, "hr" passes and "fin" fails. Entries with a non-String key or
                        // a non-ProfileDomain value are ignored.
                        Map                       profiles = userServiceInitObject.getProfiles();
                        isValid = true;
                        Iterator                      iter;
                        Map.Entry                 mapEntry;
                        Object                    objKey, objProfileDomain;
                        iter = profiles.entrySet().iterator();
                        mapEntry = null; objKey = null; objProfileDomain = null;
                        while (iter.hasNext()) {
                            mapEntry = (Map.Entry)iter.next();
                            objKey = mapEntry.getKey();
                            objProfileDomain = mapEntry.getValue();
                            if (   !_profileDomain.equals(objProfileDomain)
                                && objProfileDomain instanceof ProfileDomain
                                && objKey instanceof String) {
                                if (Strings.equal(application, (String)objKey, false, false)) {
                                    isValid = false;
                                    msg = Message.format(RB.getResources(), "ProfileView.invalidDataApplicationNotUnique.ex.fmt.txt", application);
                                    break checkApplication;
                                }
                            }

                        }

                    }

                }

            }

        }

        // msg is set only on a failure path, so success shows nothing.
        if (msg != null) {

            MessageUtil.displayMessage(msg, 0);
            new ComponentFocusRequester(_applicationTf);

        }

        return isValid;

    }

    /**
     * Null text passes without a check. Otherwise the trimmed text, even if empty, goes to
     * ProfileDomain.validateDomainURL, and a SyntaxException from it fails the check, shows its
     * message and moves focus to the domain field.
     */
    private boolean isValidDomainURL() {

        boolean isValid = true;
        try {
            String domainURL = _domainTf.getText();
            if (domainURL != null) {
                domainURL = domainURL.trim();
                ProfileDomain.validateDomainURL(domainURL);
            }
        }
        catch (SyntaxException se) {
            isValid = false;
            MessageUtil.displayMessage(se.getLocalizedMessage(), 0);
            new ComponentFocusRequester(_domainTf);
        }

        return isValid;

    }

    /**
     * The local named domain holds the class field's text. The check passes only if that text is
     * non-empty after trimming, so whitespace alone fails and moves focus to the class field.
     */
    private boolean isValidClassName() {

        boolean isValid = false;
        String domain;
        domain = _classTf.getText();
        if (domain != null) {
            domain = domain.trim();
            if (domain.length() > 0) {
                isValid = true;
            }
        }

        if (!isValid) {
            String msg = RB.getStringResource("ProfileView.invalidDataClassName.ex.txt");
            MessageUtil.displayMessage(msg, 0);
            new ComponentFocusRequester(_classTf);
        }

        return isValid;

    }

    /**
     * Rejects null with a localized IllegalArgumentException; a new tab takes effect at the next
     * moveDataToView or validation.
     */
    public void setProfilesPropertyTab(ProfilesPropertyTab profilesPropertyTab)
                     throws IllegalArgumentException {

        if (profilesPropertyTab == null) {
            throw new IllegalArgumentException(
                    RB.getStringResource("ProfileView.invalidProfilesPropertyTab.ex.txt"));
        }

        _profilesPropertyTab = profilesPropertyTab;

    }

    /**
     * Accepts only 0 or 1. Any other value is formatted into the message, an
     * IllegalArgumentException is thrown, and _viewMode keeps its previous value.
     */
    private void setViewMode(int viewMode)
                     throws IllegalArgumentException {

        String msg = null;
        switch (viewMode) {
            case 0:
            case 1:
                _viewMode = viewMode;
                break;
            default:
                msg = Message.format(
                          RB.getResources(), "ProfileView.invalidViewMode.fmt.txt", new Integer(viewMode));
                break;
        }

        if (msg != null) {
            throw new IllegalArgumentException(msg);
        }

    }

    /**
     * Marks data changed if any trimmed field differs from its original. Reverting every field
     * clears the flag again. For example, with an original type "x", typing "x " trims to "x" and
     * counts as no change.
     */
    void checkForChanges() {

       boolean isChanged = !Strings.equal (_origDomain,         _domainTf.getText().trim()       , false, false)     ||
       !Strings.equal (_origApplication,    _applicationTf.getText().trim()       , false, false)     ||
       !Strings.equal (_origClassName,      _classTf.getText().trim()       , false, false)     ||
       !Strings.equal (_origType,           _typeTf.getText().trim()        , false, false)     ||
       !Strings.equal (_origFilter,         _filterTf.getText().trim()      , false, false);

            setDataChanged(isChanged);

    }

    /**
     * Sends all three document events to checkForChanges, so every keystroke, deletion or
     * attribute change recomputes the changed flag from the full set of fields.
     */
    private class DocumentChangeListener implements DocumentListener {

        public final void changedUpdate(DocumentEvent documentEvent) {
            checkForChanges();
        }

        public final void removeUpdate (DocumentEvent documentEvent) {
            checkForChanges();
        }

        public final void insertUpdate (DocumentEvent documentEvent) {
            checkForChanges();
        }

    }

}
