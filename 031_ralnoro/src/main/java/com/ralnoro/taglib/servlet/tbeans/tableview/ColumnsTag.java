package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;

/**
 * @sas-method				wrappedClassName = null
 */
public class ColumnsTag extends BaseBodyTag {
	private Boolean			    orderColumns;
	private ArrayList		    order;
    ArrayList                   heldLeft = new ArrayList();
    ArrayList                   heldRight = new ArrayList();

	
	protected void initialize(boolean heavyweight) {
		super.initialize(heavyweight);
        
		if (heavyweight) {
			orderColumns = null;		
			order = null;	
		}
        
        // The held lists are cleared on every initialize, not just heavyweight ones, so holds
        // never carry over between uses of a pooled tag.
        this.heldLeft = new ArrayList();
        this.heldRight = new ArrayList();
	}

	
	/**
	 * Whether all Columns are specified by model index, and a new order is specified as well.
	 */
	public void setOrderColumns(boolean val) {
		orderColumns = val? Boolean.TRUE : Boolean.FALSE;
	}
	public boolean isOrderColumns() {
		if (orderColumns != null) {
			return orderColumns.booleanValue();
		}
		else {
			return false;
		}
	}
	
	
	/**
	 * if isOrderColumns is true, order contains a list of modelindexes
	 */
	public void setOrder(ArrayList al) {
		order = al;
	}
	public ArrayList getOrder() {
		return order;
	}

	
	
	/**
	 * Must run after every nested ColumnTag has ended, because they fill the order list and the
	 * held lists.
	 */
	public int doEndTag() throws JspException {
		// The ordering is applied here instead of in ColumnTag.doEndTag, so if ordering is
        //  specified, the order *doesn't* have to be the same order as the ColumnTag declarations. 
        //
		if (this.isOrderColumns()) {
			ArrayList order = this.getOrder();
			if (order != null) {
				// Get the TableView
				//
				TableViewTag 	tableViewTag = (TableViewTag)getParent();
				TableView 		tv = (TableView)tableViewTag.getWrappedObject();
				TableColumnModel tcModel = tv.getColumnModel();
				
				// Do the order.
                // If there were any column view indexes not addressed in the ordered list here,
                // just append them.
                //
                int i, j;
				int count = tcModel.getColumnCount();
				int[] newOrder = new int[count];
				Object[] orderEls = order.toArray();
				
				
                int indexMbrsLength = orderEls.length;
                // Columns missing from the ordered list are appended after it; with order [3,1]
                // and four columns, the other two land in slots 2 and 3.
                int mi = indexMbrsLength;
                
				for (i=0; i<count; i++) {
					TableColumn tc = tcModel.getColumn(i);
					int        modelIndex = tc.getModelIndex();
                    
                    // Try to find this column in the ordered list
                    //
                    boolean found = false;
                    for (j=0; j<orderEls.length; j++) {
						int orderModelIndex = ((Integer)orderEls[j]).intValue();
						if (modelIndex == orderModelIndex) {
							// Slot j of the new order gets view index i, so the view follows the
							// list order, not the tag order.
							newOrder[j] = i;
                            found = true;
                            break;							
						}
                    }// j
                    if (!found) {
                        // An order entry that matches no column leaves a slot unfilled and pushes
                        // the appended columns past the array end, throwing
                        // ArrayIndexOutOfBoundsException.
                        newOrder[mi] = i;
                        mi++;
                    }
				}// i
				
				// Set the order
				tcModel.setColumnOrder(newOrder);
			}
		}
        
        doHoldColumns();
        
		return EVAL_PAGE;
	}
    /**
     * Only the exact, case-sensitive values LEFT and RIGHT take effect; null, empty or any other
     * value is ignored.
     */
    public void addHeld(String hold, TableColumn tc) {
        if (hold == null || hold.length() == 0) {
            return;
        }
        if (hold.equals("LEFT")) {
            this.heldLeft.add(tc);
        }
        else if (hold.equals("RIGHT")) {
            this.heldRight.add(tc);
        }
    }
    
    private void doHoldColumns() throws JspException {
        // Get the TableView
    	//
    	TableViewTag tvTag 	= (TableViewTag)getParent();
    	TableView 	 tv 	= (TableView)tvTag.getWrappedObject();
        if (this.heldLeft.size() > 0 || this.heldRight.size() > 0) {
            tv.getColumnHeader().setHoldingEnabled(true);
        }
        
        // Find all the modelIndex values for held cols
        //
        List lm = findHeldIndices(tv, this.heldLeft);
        
        List rm = findHeldIndices(tv, this.heldRight); 
    	
        // Apply holds
        //
    	doHolds(tv, lm, 2);
    	doHolds(tv, rm, 4);
		
		// Called after all holds are applied, so column numbers reflect the held layout.
		tv.initializeColumnNumbers();
    }
	private List findHeldIndices(TableView tv, List heldList) {
        ArrayList held = new ArrayList(heldList.size());
        for (int i=0; i<heldList.size(); i++) {
            TableColumn tc = (TableColumn)heldList.get(i);
            held.add(new Integer(tc.getModelIndex()));
        }
        return held;
    }
    private void doHolds(TableView tv, List list, int where) {
		for (int i=0; i<list.size(); i++) {
			Integer modelIndexObj = (Integer)list.get(i);
			int modelIndex = modelIndexObj.intValue();
			tv.getColumnHeader().hold(modelIndex, where);
		}
	}

}
