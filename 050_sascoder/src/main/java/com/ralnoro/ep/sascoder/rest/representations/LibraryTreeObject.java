/*
 * A node in a browsable tree of libraries, tables and columns. Each node carries display and
 * metadata fields plus a list of child nodes. Children start as an empty Vector, and nodes compare
 * by name, so a list of children can be sorted alphabetically. setName also splits a "NAME.DATA"
 * or "NAME.VIEW" member name, putting the suffix into type. format, desc, informat, tableName and
 * serverName start as "", and the setters for format, desc and informat ignore null, so those
 * three never become null.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import java.util.Vector;

public class LibraryTreeObject implements Comparable<LibraryTreeObject> {
	private String _name;

	private String _id;

	/**
	 * The constructor creates this list empty, so addChild works on a new node. setChildren
	 * replaces the whole list, and passing null there makes later addChild calls throw
	 * NullPointerException.
	 */
	private Vector<LibraryTreeObject> _children;
	
	/**
	 * An arbitrary payload attached to the node, stored and returned as given.
	 */
	private Object data;

	private boolean isLibrary;
        private boolean isTable;
        private boolean isReadOnly;
        private String library;
        private String path;
        private String options;
        private String type;
        private String format = "";
        private String uri;
        private String  desc = "";
        private String informat = "";
        private int length = 0;
        
        private String tableName = "";
        public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

    private String serverName = "";
    public String getServerName() {
    		return serverName;
    	}
    public void setServerName(String serverName) {
		this.serverName = serverName;
	}

    public String getDesc() {
        return desc;
    }
    
    /**
     * A null argument is ignored, so desc keeps its previous value, which starts as "".
     */
    public void setDesc(String desc) {
    	if (desc != null)
    		this.desc = desc;
    }
    
    public String getInformat() {
        return informat;
    }
    
    public void setInformat(String informat) {
    	if (informat != null)
    		this.informat = informat;
    }
    
    public int getLength() {
        return length;
    }
        
    public void setLength(int length) {
    	this.length = length;
    }
        
    public String getUri() {
	return uri;
    }

    public void setUri(String x) {
        uri = x;
    }

     public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
    	if (format !=null)
    		this.format = format;
    }

    public String getOptions() {
        // Reports a never-set or null options value as "", so callers need not check for null.
        return (options != null ? options : "");
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }
	
	public boolean getIsLibrary() {
		return isLibrary;
	}

	public void setIsLibrary(boolean isLibrary) {
		this.isLibrary = isLibrary;
	}
	
	public boolean isTable() {
		return isTable;
	}
	public void setTable(boolean isTable) {
		this.isTable = isTable;
	}
        
    public boolean getIsReadOnly() {
		return isReadOnly;
	}

	public void setIsReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}
        
	public LibraryTreeObject() {
		_children = new Vector<LibraryTreeObject>();
	}
	
        public String getPath() {
            return path;
        }
        
        public void setPath(String path) {
            this.path = path;
        }
       

	public String getName() {
		return _name;
	}

	/**
	 * For example, "CLASS.DATA" becomes name "CLASS" with type "DATA". "CLASS.CATALOG" and
	 * "A.B.DATA" keep the full name and leave type unchanged. The suffix test is case-sensitive,
	 * so "class.data" is not split. A null name throws NullPointerException at split.
	 */
	public void setName(String _name) {
		this._name = _name;
		String[] parts = _name.split("\\.");
		// a "NAME.DATA" or "NAME.VIEW" member name is split into name and type
		if ( parts.length == 2 && (parts[1].equals("DATA") || parts[1].equals("VIEW")) ) {		
			this._name = parts[0];
			type = parts[1];
		}


		
	}

	public String getId() {
		return _id;
	}

	public void setId(String _id) {
		this._id = _id;
	}

	public Vector<LibraryTreeObject> getChildren() {
		return _children;
	}

	public void setChildren(Vector<LibraryTreeObject> _children) {
		this._children = _children;
	}
	
	public void addChild(LibraryTreeObject child) {
		this._children.add(child);
	}

	public void setData(Object d) {
		data = d;
	}
	public Object getData() {
		return data;
	}
	@Override
	public int compareTo(LibraryTreeObject o) {
		  LibraryTreeObject tr = o;
		  return getName().compareTo( tr.getName() );
		}

}
