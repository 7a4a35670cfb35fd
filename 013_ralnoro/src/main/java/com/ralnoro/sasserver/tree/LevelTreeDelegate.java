/*
 * Client-side tree model that talks to a LevelTreeInterface remote object. It keeps a where clause
 * and sends it to the remote split into chunks, and it turns the remote's validation error codes
 * into TableExceptions. It builds a single root node from the level-1 tree nodes and caches it, so
 * every later getRoot call returns that node without asking the remote again. _setRemoteHandle
 * must run before the other methods, because they all go through m_remoteObject.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.sasserver.SASListDelegate;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

public class LevelTreeDelegate extends SASListDelegate {
    static final String RB_KEY = "TreeDelegate.";
    
	/**
	 * Transient, so it is not serialized and must be set again through _setRemoteHandle.
	 */
	private transient LevelTreeInterface m_remoteObject;

	/**
	 * Last clause accepted by setWhere, used only to skip unchanged updates and as the old value
	 * in property events.
	 */
	protected transient String where;

	/**
	 * Stays null until getRoot builds it; after that it is returned as is.
	 */
	private ProgressiveLevelTreeNode root = null;
	
	protected synchronized void resubmitQuery() {
	}
	
	/**
	 * The super call must come first so that remoteObject() returns the new handle; a handle that
	 * is not a LevelTreeInterface fails with ClassCastException.
	 */
	public void _setRemoteHandle(Object remoteHandle) {
		super._setRemoteHandle(remoteHandle);
		m_remoteObject = (LevelTreeInterface) remoteObject();
	}

	
	/**
	 * Only StringItem values are joined, with no separator, and other item types are skipped, so
	 * an empty remote list gives "".
	 */
	public String getWhere() {
		HListInterface hlist = m_remoteObject._getWhere();
		String returnwc = "";

		for (int i = 0; i < hlist.count(); i++) {
		    HListItem item = hlist.getItem(i);

		    if (item instanceof StringItem) {
				String sValue = ((StringItem) item).getValue();
				returnwc = returnwc + sValue;
		    }
		}

		return returnwc;
	}

	public void setWhere(String wc) {
		String oldWhere = where;
		// Compared with the cached field, not with the remote's value, so an unchanged clause
		// sends nothing and fires no events.
		if (Util.equal(oldWhere, wc)) {
		    return;
		}

		// Parsing runs before anything else is changed, so an IllegalArgumentException leaves the
		// remote, the field and the listeners untouched.
		HListInterface hlist = parseWhereClauseToList(wc);
		m_remoteObject._setWhere(hlist);
		where = wc;

		fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
		firePropertyChange("where", oldWhere, where);
	}

	/**
	 * Splits a where clause into string items of at most MAX_WHERE_SIZE
	 * characters, breaking only at spaces or closing quotes outside of
	 * quoted strings.
	 */
	private static HListInterface parseWhereClauseToList(String whereClause) {

	    final int MAX_WHERE_SIZE = 200;
	    HListInterface whereList = new HList();
	    if (whereClause != null) {
		int whereClauseLength = whereClause.length();
		while (whereClauseLength > MAX_WHERE_SIZE) {
		    StringBuffer tempBuff = new StringBuffer();
		    boolean inSingleQuoteString = false;
		    boolean inDoubleQuoteString = false;

		    int lastBreak = 0;
		    // Only the first 200 characters are scanned; a closing quote, or a space outside
		    // quotes, records a break. For a 250-character clause whose last such space is at
		    // index 180, the first item is characters 0 to 180 and the last 69 characters become a
		    // second item.
		    for (int j = 0; j < MAX_WHERE_SIZE; j++) {
			char c = whereClause.charAt(j);
			if (c == '\'') {
			    if (inSingleQuoteString) {
				inSingleQuoteString = false;
				lastBreak = j;
			    } else {
				inSingleQuoteString = true;
			    }
			} else if (c == '"') {
			    if (inDoubleQuoteString) {
				inDoubleQuoteString = false;
				lastBreak = j;
			    } else {
				inDoubleQuoteString = true;
			    }
			} else if (c == ' ' && !inSingleQuoteString &&
						   !inDoubleQuoteString) {
			    lastBreak = j;
			}
		    }

		    // A break found only at index 0 also counts as no break.
		    if (lastBreak == 0) {
			throw new IllegalArgumentException(
			 "No part of a where clause can be " + MAX_WHERE_SIZE +
			 " characters.");
		    }

		    String substring = whereClause.substring(0, lastBreak + 1);
		    StringItem stringItem = new StringItem(substring);
		    whereList.addItem(stringItem);
		    whereClause = whereClause.substring(lastBreak + 1);
		    whereClauseLength = whereClause.length();
		}

		// A null clause skips this block and yields an empty list, and so does an empty string.
		if (whereClauseLength > 0) {
		    StringItem stringItem = new StringItem(whereClause);
		    whereList.addItem(stringItem);
		}
	    }

	    return whereList;
	}
	
	
	
	public void validate() throws com.ralnoro.table.TableException
	{
		String errorStr = m_remoteObject._validate();
		// A null or empty string from the remote means valid; any other value is joined with
		// ".txt" to form the key passed to RB.getStringResource.
		if ((errorStr == null) || (errorStr.length() == 0)) {
			return;
		}else {
	    	throw new TableException(RB.getStringResource(RB_KEY,
			errorStr+".txt"));
		}
	}

	
	/**
	 * Prints the message instead of throwing, so callers never see the failure.
	 */
	private void validateIt()
	{
		try {
			validate();
		}
		catch (TableException te)
		{
			System.out.println(te.getMessage());
		}
	}
	
	public NodeInterface getRoot() 	{

		HListInterface hlist = null;
		HListInterface nvp = null;
		HListInterface list = null;
		int numNVP = 0;
		String nodeName = null;
		String parentNodeName = null;
		String text = null;
		String link = null;
		String dIcon = null;
		String eIcon = null;
		String makeNode = null;
		String itemName = null;
		String amper = null;
		String sValue = null;
		String dValue = null;
		String levelS = null;
		String indexS = null;
		String childrenOf = null;

		if(root != null)
			return root;

		// A validation failure is wrapped in an unchecked RuntimeException, because getRoot
		// declares no checked exceptions.
		try {
			validate();
		} catch (TableException te) {
			throw new RuntimeException("Error validating model - " + te.getMessage());
		}

		if (m_remoteObject._isValid()==false)
			return null;

		// Narrows the remote query to the top level before the nodes are fetched.
		m_remoteObject.setWhere("level = 1");
		hlist = m_remoteObject._getTreeNodes();
		OrderedCollection treeColl = new OrderedCollection();
		
		if(hlist.count() > 0)
		{
			list = hlist.getList(0);
			int level = 0;
			int pLevel = 0;
			nodeName = list.getString("NODENAME");
			parentNodeName = list.getString("PARENTNODE");
			text = list.getString("TEXT");
			link = list.getString("LINK");
			dIcon = list.getString("DEFAULTICON");
			eIcon = list.getString("EXPANDEDICON");
			nvp = list.getList("NAMEVALUEPAIRS");
			numNVP = nvp.count();
			// The link gets "?" before the first pair and "&" between pairs; a missing double adds
			// only "." with no name.
			for (int k=0; k < numNVP; k++)
			{
				if(k==0)
					link = link + "?";

				HListItem item = nvp.getItem(k);

				if (item instanceof StringItem) {
					itemName = item.getName();
					StringItem si = (StringItem) item;
					sValue = si.getValue();
					
					if(k>0)
						amper = "&";
					else
						amper = "";
					
					if(si != null)
						link = link + amper + itemName + "=" + sValue;	
					else
						link = link + amper + itemName + "=";	
				}
				else if (item instanceof DoubleItem) {
					itemName = item.getName();
					DoubleItem di = (DoubleItem) item;

					if (di.isMissing()) {
						dValue = ".";
					} else {
						dValue = itemName + "=" +
					    Double.toString(di.getValue());
					}
					
					if(k>0)
						amper = "&";
					else
						amper = "";
					
					link = link + amper + dValue;
				}
			}

			levelS = list.getString("LEVEL");
			indexS = list.getString("INDEX");
			// A LEVEL or INDEX value that is not numeric throws NumberFormatException here.
			level = Integer.parseInt(levelS);
			Integer.parseInt(indexS);
			pLevel = level;
			
			// The node is built from the whole fetched list with the arguments 0 and 1, and is
			// stored and expanded before it is returned.
			root = new ProgressiveLevelTreeNode(m_remoteObject,null,hlist,0,1);
			root.setExpanded(true);
			return root;			
		}

		return null;
	}
}
