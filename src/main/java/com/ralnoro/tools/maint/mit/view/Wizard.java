package com.ralnoro.tools.maint.mit.view;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.tools.maint.mit.MITController;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The maintenance tool's wizard window: it shows one page (WizardPanelIface) at a time under its
 * header, with Back, Next and Cancel. Next goes on when the page's data is valid, to the page it
 * names (pages that do not display are passed over; no next page ends the wizard); Back returns to
 * the page shown before; Cancel asks the page's cancel question and closes the wizard.
 */
public class Wizard {

    protected final MITController _controller;
    protected final JFrame _frame;
    protected final JLabel _header = new JLabel();
    protected final JLabel _headerDesc = new JLabel();
    protected final CardLayout _cards = new CardLayout();
    protected final JPanel _content = new JPanel(_cards);
    protected final JButton _backButton;
    protected final JButton _nextButton;
    protected final JButton _cancelButton;
    protected final Map<String, WizardPanelIface> _panels = new HashMap<String, WizardPanelIface>();
    protected final Set<String> _initialized = new HashSet<String>();
    protected final LinkedList<String> _history = new LinkedList<String>();
    protected String _current;

    public Wizard(MITController controller, String title, SSNResource bundle) {
        _controller = controller;
        _frame = new JFrame(title);
        // The window's close button does nothing by itself. Only Cancel or the end of the pages
        // closes the window, so the cancel question always comes first.
        _frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        _backButton = button(bundle.getString("Wizard.Back.txt"));
        _nextButton = button(bundle.getString("Wizard.Next.txt"));
        _cancelButton = button(bundle.getString("Wizard.Cancel.txt"));
        // deriveFont keeps the label's family and size and changes only the style to bold.
        _header.setFont(_header.getFont().deriveFont(Font.BOLD));
        JPanel top = new JPanel(new BorderLayout());
        top.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        top.add(_header, BorderLayout.NORTH);
        top.add(_headerDesc, BorderLayout.SOUTH);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(_backButton);
        buttons.add(_nextButton);
        buttons.add(_cancelButton);
        _frame.getContentPane().add(top, BorderLayout.NORTH);
        _frame.getContentPane().add(_content, BorderLayout.CENTER);
        _frame.getContentPane().add(buttons, BorderLayout.SOUTH);
        _backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                back();
            }
        });
        _nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                next();
            }
        });
        _cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
        resizeButtons();
    }

    /** A button for label, whose mnemonic is marked in the label text. */
    private static JButton button(String label) {
        JButton b = new JButton(Util.getLabelWithoutMnemonic(label));
        b.setMnemonic(Util.getDisplayedMnemonic(label));
        b.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(label));
        return b;
    }

    public MITController getController() {
        return _controller;
    }

    public JButton getBackButton() {
        return _backButton;
    }

    public JButton getNextButton() {
        return _nextButton;
    }

    public void addPanel(String id, WizardPanelIface panel) {
        // The id is both the map key and the card name, which lets show switch cards by it.
        _panels.put(id, panel);
        _content.add(panel.getPanel(), id);
    }

    /** Gives the buttons one size, that of the widest, after a label changed. */
    public void resizeButtons() {
        JButton[] all = {_backButton, _nextButton, _cancelButton};
        Dimension size = new Dimension(0, 0);
        for (JButton b : all) {
            // Clearing the size first makes each button report what its own label needs, not the
            // shared size set last time.
            b.setPreferredSize(null);
            Dimension d = b.getPreferredSize();
            size.width = Math.max(size.width, d.width);
            size.height = Math.max(size.height, d.height);
        }
        for (JButton b : all) {
            b.setPreferredSize(size);
        }
        // A hidden frame is not laid out again; before start, the pack there takes the new sizes.
        if (_frame.isVisible()) {
            _frame.validate();
        }
    }

    /** Shows the wizard at the page id (or the first displayed page after it). */
    public void start(String id) {
        String shown = show(id);
        // When no page from id displays, the wizard ends without ever being shown.
        if (shown == null) {
            finish();
            return;
        }
        _frame.pack();
        _frame.setLocationRelativeTo(null);
        _frame.setVisible(true);
    }

    /** Shows page id, or the first page from it that displays; the id shown, or null. */
    protected String show(String id) {
        while (id != null) {
            WizardPanelIface panel = _panels.get(id);
            // An unknown id ends the chain, just as a missing next page does.
            if (panel == null) {
                return null;
            }
            // Each page is initialized once, the first time it is reached, even if it then does
            // not display.
            if (!_initialized.contains(id)) {
                panel.initializePanel();
                _initialized.add(id);
            }
            if (panel.displayPanel()) {
                _current = id;
                // When called from next, the history does not yet hold the page being left, so
                // next enables Back again afterwards.
                _backButton.setEnabled(!_history.isEmpty());
                panel.preShowUpdates(this);
                _header.setText(panel.getHeader());
                _headerDesc.setText(panel.getHeaderDesc());
                _cards.show(_content, id);
                JComponent focus = panel.initialFocus();
                if (focus != null) {
                    focus.requestFocusInWindow();
                }
                return id;
            }
            // A hidden page still names its successor, so a run of hidden pages is passed over.
            // Such a run must end, since this loop has no limit.
            id = panel.getNextPanelID();
        }
        return null;
    }

    protected WizardPanelIface current() {
        return _current == null ? null : _panels.get(_current);
    }

    /** Goes on from the current page when its data is valid; ends after the last page. */
    public void next() {
        WizardPanelIface panel = current();
        // An invalid page stays shown.
        if (panel == null || !panel.validateData()) {
            return;
        }
        String from = _current;
        String shown = show(panel.getNextPanelID());
        if (shown == null) {
            finish();
        }
        else {
            // The page left is recorded only once another page is shown. Back therefore never
            // leads to a passed-over page.
            _history.addLast(from);
            _backButton.setEnabled(true);
        }
    }

    /** Returns to the page shown before the current one. */
    public void back() {
        WizardPanelIface panel = current();
        if (panel == null || _history.isEmpty()) {
            return;
        }
        // backEvent runs on the page being left. The earlier page then goes through show again, so
        // preShowUpdates runs once more; if that page no longer displays, the chain moves on from
        // it.
        panel.backEvent();
        show(_history.removeLast());
        _backButton.setEnabled(!_history.isEmpty());
    }

    /** Cancels when the current page allows it and the user confirms its question. */
    public void cancel() {
        WizardPanelIface panel = current();
        // A page whose onCancel returns false stops the cancel before any question is asked.
        if (panel != null && !panel.onCancel()) {
            return;
        }
        String question = panel != null ? panel.getCancelMsg() : null;
        // With no question the wizard closes at once. A No answer, or closing the dialog, goes to
        // cancelCancelled instead.
        if (question != null && JOptionPane.showConfirmDialog(_frame, question, _frame.getTitle(),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            panel.cancelCancelled();
            return;
        }
        finish();
    }

    protected void finish() {
        // finish only hides and disposes the window; the controller is not told here.
        _frame.setVisible(false);
        _frame.dispose();
    }
}
