/*
 * Implements comment persistence by turning each interface call into a named statement in the
 * Comments namespace, run through the inherited SQL session. Arguments travel as a single id, a
 * Comment object, or a HashMap whose keys the statements read. Object-scoped lookups build that
 * map with createBasicParameterMap and then add their own keys. The three text searches also pick
 * a statement variant per database vendor through setTextTemplateSuffix.
 */
package com.ralnoro.svcs.comments.dao;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.svcs.data.dao.mybatis.SQLSessionDAOSupport;
import com.ralnoro.svcs.data.vendor.DatabaseVendor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of a Comment DAO using a tailored set
 * of queries for the supported databases.
 * 
 */
public class SqlMapCommentDAO 
	extends SQLSessionDAOSupport
	implements CommentDAOInterface {

	
	/**
	 * Fills defaults on the passed Comment before inserting, so the caller's object is changed
	 * too. A null createdOn becomes the current time.
	 */
	public long create(Comment comment) {
		if (null == comment.getCreatedOn()) {
			comment.setCreatedOn(new Date());
		}
		// A priority of zero is treated as unset and becomes 2; update applies the same rule.
		if (0 == comment.getPriority())
			comment.setPriority((short) 2);
		
		getSqlSession().insert("Comments.create", comment);
		// Returns the id read back from the Comment after the insert. It therefore depends on the
		// create statement writing the generated key into the object.
		return comment.getId();
	}

	public int delete(long commentId) {
		return getSqlSession().delete("Comments.deleteById", commentId);
	}

	public int delete(List delList) {
		return getSqlSession().delete("Comments.deleteMultiple", delList);
	}

	/**
	 * The keys objType and objId are the names the deleteByObject statement reads.
	 */
	public int delete(long objType, String objId) {
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("objType", objType);
		map.put("objId", objId);
		return getSqlSession().delete("Comments.deleteByObject", map);
	}

	public Comment getById(long commentId) {
		return (Comment) getSqlSession().selectOne("Comments.getById", commentId);
	}

	public boolean exists(long commentId) {
		// The statement returns a count, and any count above zero means the comment exists.
		Integer result = (Integer) getSqlSession().selectOne("Comments.exists", commentId);
		return (result.intValue() > 0); 
	}
	
	public List<Comment> find(long objType, String objId) {
		// Delegates with a null elementId, which createBasicParameterMap leaves out of the map.
		return find(objType, objId, null);
	}

	public List<Comment> find(long objType, String objId, String elementId) {
		List result =  getSqlSession().selectList("Comments.find", createBasicParameterMap(objType, objId,elementId));
		return result;
	}
	
	/*
	 * if objId or elementId is null, it is not added to the params map.
	 */
	private HashMap<String, Object> createBasicParameterMap(long objType, String objId,
			String elementId) {
		// objType is always present, while objId and elementId are added only when non-null, so a
		// missing key stands for null. For example, (3, "doc1", null) yields {objType=3,
		// objId="doc1"}.
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("objType", objType);
		if (null != objId){
			map.put("objId", objId);
		}
		if (null != elementId){
			map.put("elementId",elementId);
		}
		
		return map;
	}

	public List<Comment> findByAuthor(long objType, String objId) {
		return findByAuthor(objType, objId, null);
	}

	public List<Comment> findByAuthor(long objType, String objId, String elementId) {
		return getSqlSession().selectList("Comments.findByAuthor", createBasicParameterMap(objType, objId,elementId) );
	}

	public List<Comment> findWithAuthor(long objType, String objId, String name) {
		return findWithAuthor(objType, objId, null ,name);
	}
	
	public List<Comment> findWithAuthor(long objType, String objId, String elementId, String name) {
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		map.put("author", name);
		return getSqlSession().selectList("Comments.findWithAuthor", map);
	}

	public List<Comment> findWithDates(long objType, String objId, Date from, Date to) {
		return findWithDates(objType, objId, null, from, to);
	}

	public List<Comment> findWithDates(long objType, String objId, String elementId, Date from, Date to) {
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		map.put("toDate", to);
		map.put("fromDate", from);
		return getSqlSession().selectList("Comments.findWithDates", map);
	}

	public List<Comment> findWithSubject(long objType, String objId,
			String search) {
		return findWithSubject(objType, objId, null,search);
	}
	
	public List<Comment> findWithSubject(long objType, String objId,
			String elementId, String search) {
		
		// A null or empty search returns a new empty list without querying the database.
		if (null == search || "".equals(search)) {
			return new ArrayList<Comment>();
		}
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		DatabaseVendor vendor = getDatabaseVendor();
		// Wraps the term in % for a contains match. DB2 also upper-cases it, so "draft" becomes
		// "%DRAFT%" on DB2 and "%draft%" on the other vendors.
		if (DatabaseVendor.DB2 == vendor)
			map.put("search", "%"+search.toUpperCase()+"%");
		else
			map.put("search", "%"+search+"%");
		// The statement name gets the vendor suffix appended. On Oracle, for example, it runs
		// "Comments.findWithSubjectOracle", and on MySQL plain "Comments.findWithSubject".
		return getSqlSession().selectList("Comments.findWithSubject"+setTextTemplateSuffix(), map);
	}

	public List<Comment> findWithText(long objType, String objId, String search) {
		return findWithText(objType, objId, null,search);
	}
	
	public List<Comment> findWithText(long objType, String objId,
			String elementId, String search) {
		if (null == search || "".equals(search)) {
			return new ArrayList<Comment>();
		}
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		DatabaseVendor vendor = getDatabaseVendor();
		if (DatabaseVendor.DB2 == vendor)
			map.put("search", "%"+search.toUpperCase()+"%");
		else
			map.put("search", "%"+search+"%");
		// Same null/empty guard, pattern and suffix rules as findWithSubject, but against the text
		// statements.
		return getSqlSession().selectList("Comments.findWithText"+setTextTemplateSuffix(), map);
	}

	public List<Comment> findWithSubjectOrText(long objType, String objId, String search) {
		return findWithSubjectOrText(objType, objId, null,search);
	}

	
	public List<Comment> findWithSubjectOrText(long objType, String objId, String elementId,
			String search) {
		if (null == search || "".equals(search)) {
			return new ArrayList<Comment>();
		}
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		DatabaseVendor vendor = getDatabaseVendor();
		if (DatabaseVendor.DB2 == vendor)
			map.put("search", "%"+search.toUpperCase()+"%");
		else
			map.put("search", "%"+search+"%");
		// Same rules again, using the subject-or-text statement family.
		return getSqlSession().selectList("Comments.findWithSubjectOrText"+setTextTemplateSuffix(), map);
	}
	
	/**
	 * Only returns a value and stores nothing. SAS and any vendor not listed get "TableServer",
	 * MySQL and HSQLDB get the empty suffix, and Oracle and DB2 get their own names.
	 */
	private String setTextTemplateSuffix(){
		DatabaseVendor vendor = getDatabaseVendor();
		String textTemplateSuffix = "TableServer";
		if (DatabaseVendor.SAS == vendor) {
			textTemplateSuffix="TableServer";
		} else if (DatabaseVendor.MYSQL == vendor) {
			textTemplateSuffix="";
		} else if (DatabaseVendor.HSQLDB == vendor) {
			textTemplateSuffix="";			
		}else if (DatabaseVendor.ORACLE == vendor){
			textTemplateSuffix="Oracle";			
		} else if (DatabaseVendor.DB2 == vendor){
			textTemplateSuffix="DB2";			
		}
		return textTemplateSuffix;
	}
	
	
	public void retire(long commentId) {
		// Retiring stamps the current time under "retired" instead of deleting the row.
		Date now = new Date();
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("commentId", commentId);
		map.put("retired",now);
		getSqlSession().update("Comments.retire", map);
	}
	
	public void removeText(long commentId) {
		getSqlSession().update("Comments.removeText", commentId);
	}

	public void update(Comment comment) {
		// Applies the same zero-to-2 priority default as create before updating.
		if (0 == comment.getPriority())
			comment.setPriority((short) 2);
		getSqlSession().update("Comments.update", comment);
	}

	public List<Comment> findWithParentId(long parentId) {
		HashMap<String,Object> map = new HashMap<String,Object>();
		// The parent id is passed under the key "commentId", which is the name the
		// findWithParentId statement reads.
		map.put("commentId", parentId);
		return getSqlSession().selectList("Comments.findWithParentId", map);
	}

	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentData(
			long objType, String objId) {
		return getObjectCommentData(objType, objId, null);
	}

	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentDataWithDates(
			long objType, String objId, Date from, Date to) {
		return getObjectCommentDataWithDates(objType, objId, null, from, to);
	}

	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentData(
			long objType, String objId, String elementId) {
		
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		
		// Returns the single aggregate row for the object, with elementId included only when
		// non-null.
		return (com.ralnoro.svcs.comments.client.ObjectCommentData) getSqlSession().selectOne("Comments.getObjectCommentData",map);
	}

	public com.ralnoro.svcs.comments.client.ObjectCommentData getObjectCommentDataWithDates(
			long objType, String objId, String elementId, Date from, Date to) {
		HashMap<String,Object> map = createBasicParameterMap(objType, objId, elementId);
		// The range keys fromDate and toDate match those used by findWithDates.
		map.put("fromDate", from);
		map.put("toDate",to);
		return (com.ralnoro.svcs.comments.client.ObjectCommentData) getSqlSession().selectOne("Comments.getObjectCommentDataWithDates",map);
	}
}
