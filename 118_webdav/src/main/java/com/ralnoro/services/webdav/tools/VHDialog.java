/*
 * Shows the version entries in propsList as a table, one row per map and one column each for name,
 * creator, creation date, size and comment. Cells are read straight from each row's map by key
 * when the table asks for them, and creation dates are reformatted for display. OK and Cancel both
 * close the dialog. The constructor packs the dialog and centres it on the owner, so owner must
 * not be null. Each selection change goes to valueChanged, and the update getters pass through to
 * pPanel.
 */
package com.ralnoro.services.webdav.tools;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.webdav.Utils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

@SASScope
public class VHDialog extends JDialog implements ListSelectionListener
{
    private JButton okButton = new JButton(RB.getStringResource("DAVTree.ok.txt"));
    private JButton cancelButton = new JButton(RB.getStringResource("DAVTree.cancel.txt"));
    DAVTree.PropertyPanel pPanel;
    JTextArea txt = new JTextArea();

    Map origNV = new HashMap();

    public VHDialog(Frame owner, final List propsList, boolean modal) {
        super(owner, RB.getStringResource("DAVTree.vhtable.title.txt"), modal);
        Iterator it = propsList.iterator();
        final String[] colNames = new String[] { RB.getStringResource("DAVTree.vhtable.column.name.txt"), RB.getStringResource("DAVTree.vhtable.column.creator.txt"), RB.getStringResource("DAVTree.vhtable.column.date.txt"), RB.getStringResource("DAVTree.vhtable.column.size.txt"), RB.getStringResource("DAVTree.vhtable.column.comment.txt") };
        // Gives the map key for each column position. The model has only five columns, so the
        // sixth key is never read as a cell.
        final String[] colIndx = new String[] { "version-name", "creator-displayname", "creationdate", "getcontentlength", "comment", "owning-URL"};

        // The row count is fixed at the list size when the model is built. Adding to or removing
        // from propsList later does not change how many rows the table shows.
        TableModel model = new DefaultTableModel(colNames, propsList.size()) {
            // Cell values come only from propsList, not from the model's own storage, so each
            // row's map is the single source of what is shown.
            public Object getValueAt(int row, int col) {
                // A creationdate string is parsed by Utils.parseISO8601 and then formatted with
                // the default locale's date-time style. Every other column returns the raw map
                // value, which is null when the key is absent.
                if ("creationdate".equals(colIndx[col])) {
                    String crdate = (String) ((Map) propsList.get(row)).get(colIndx[col]);
                    Date creationDate = Utils.parseISO8601(crdate);
                    return DateFormat.getDateTimeInstance().format(creationDate);
                }
                return ((Map) propsList.get(row)).get(colIndx[col]);
            }
        };

        JTable table = new JTable(model);
        table.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                // The popup trigger is checked on mouse release. The menu appears only when
                // exactly two rows are selected.
                if (e.isPopupTrigger()) {
                    JTable source = (JTable)e.getSource();
                    int nrows = source.getSelectedRowCount();
                    if (nrows == 2) {
                        JPopupMenu popup = new JPopupMenu();
                        popup.add(new JMenuItem("Compare with each other"));
                        popup.show(e.getComponent(), e.getX(), e.getY());
                    }
                    int rowsSelected[] = source.getSelectedRows();
                }
            }
        });
        // Registers the dialog itself, so every selection change on the table calls valueChanged.
        table.getSelectionModel().addListSelectionListener(this);

        JScrollPane sp = new JScrollPane(table);

        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new FlowLayout());
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(sp, BorderLayout.CENTER);
        this.getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        this.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                okButton.requestFocus();
            }
        });

        this.pack();
        // Integer division centres the dialog on the owner. For example, an owner at x=100 with
        // width 800 and a dialog 400 wide gives 100 + (800 - 400) / 2 = 300.
        int centredX = owner.getX() + (owner.getWidth() - getWidth()) / 2;
        int centredY = owner.getY() + (owner.getHeight() - getHeight()) / 2;
        this.setLocation(centredX, centredY);
    }

    public Map getSetUpdates() {
        return pPanel.getSetUpdates();
    }

    public Vector getDelUpdates() {
        return pPanel.getDelUpdates();
    }

    /**
     * Prints the event source class, the changed index range and the adjusting flag for every
     * event. The selection model is printed only once the change has settled.
     */
    public void valueChanged(ListSelectionEvent e) {
        System.out.println(e.getSource().getClass().getName());
        System.out.println(e.getFirstIndex() + ", " + e.getLastIndex() + ", " + e.getValueIsAdjusting());
        if (!e.getValueIsAdjusting()) {
            ListSelectionModel lsm = (ListSelectionModel)e.getSource();

            System.out.println(lsm.toString());
        }
    }
}
