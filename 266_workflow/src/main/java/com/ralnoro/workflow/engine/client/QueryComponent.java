package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.types.jaxb.QueryComponentType;
import com.ralnoro.workflow.types.jaxb.QueryKeyType;
import com.ralnoro.workflow.types.jaxb.QueryListType;
import com.ralnoro.workflow.types.jaxb.QueryRelationType;
import com.ralnoro.workflow.types.jaxb.QueryType;
import com.ralnoro.workflow.types.jaxb.QueryValueType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A query node that carries either a single key/relation/value test, a list of child components,
 * or both, joined by the aggregation mode. The relation, key-type and aggregation codes are plain
 * ints, so any int is accepted by the setters and constructors.
 */
public class QueryComponent implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Equals type (&#x3D;) in a relationship.
   */
  public static final int EQUALS = 0;

  /**
   * Contains type relationship.
   */
  public static final int CONTAINS = 1;

  /**
   * Less than (&lt;) type relationship.
   */
  public static final int LT = 2;

  /**
   * Less than or equals (&lt;&#x3D;) type relationship.
   */
  public static final int LTE = 3;

  /**
   * Greater than (&gt;) type relationship.
   */
  public static final int GT = 4;

  /**
   * Greater than or equals (&gt;&#x3D;) type relationship.
   */
  public static final int GTE = 5;

  /**
   * Not equals (!&#x3D;) type relationship.
   */
  public static final int NE = 6;

  /**
   * Selects on process ID.
   */
  public static final int ID_TYPE = 1;

  /**
   * Selects on process label.
   */
  public static final int LABEL_TYPE = 2;

  /**
   * Selects on process end date.
   */
  public static final int END_DATE_TYPE = 3;

  /**
   * Selects on process start date.
   */
  public static final int START_DATE_TYPE = 4;

  /**
   * Selects on process due date.
   */
  public static final int DUE_DATE_TYPE = 5;

  /**
   * Selects on process scheduled date.
   */
  public static final int SCHEDULED_DATE_TYPE = 6;

  /**
   * Aggregation type specifying logical AND.
   */
  public static final int ALL_OF = 0;

  /**
   * Aggregation type specifying logical OR.
   */
  public static final int ANY_OF = 1;

  public QueryComponent()
  {
    /*
     * In this constructor we set the defaults
     */
    relation = EQUALS;
    // A new component combines its children with AND unless setAggregation says otherwise.
    aggregation = ALL_OF;
    key = null;
    value = null;
    // LIST_INIT only sizes the initial capacity; the list still grows past five children.
    components = new ArrayList(LIST_INIT);
  }

  /**
   * Builds a component tree from its JAXB form. A present "all" list wins over "any", so a type
   * carrying both is read as ALL_OF.
   */
  public QueryComponent( QueryComponentType qc )
  {
    QueryListType ql;
    if( qc.getAll() != null )
    {
      aggregation = ALL_OF;
      ql = qc.getAll();
    }
    else
    {
      aggregation = ANY_OF;
      ql = qc.getAny();
    }
    components = new ArrayList(LIST_INIT);

    // Each entry is either a nested component, which becomes a child, or a leaf test, which is
    // stored on this component itself.
    Iterator<QueryType> it = ql.getQuery().iterator();
    while( it.hasNext() )
    {
      QueryType qt = it.next();
      if( qt.getComponent() != null )
      {
        components.add( new QueryComponent( qt.getComponent() ) );
        // Nested entries skip the leaf handling below, so they never overwrite this component's
        // key, type or relation.
        continue;
      }

      // Leaf fields are assigned on every leaf entry. With several leaf entries, the last one's
      // key, type and relation are the ones kept.
      type = convertKeyType( qt.getKeyType() );
      key = qt.getKey();

      if( qt.getRelation() != null )
      {
        relation = convertRelationType( qt.getRelation() );
      }
      else
      {
        // A leaf without an explicit relation falls back to EQUALS.
        relation = EQUALS;
      }

      // The value is only replaced when the entry has one. A later leaf without a value keeps the
      // value from an earlier leaf.
      if( qt.getValue() != null )
      {
        value = convertValue( qt.getValue() );
      }
    }
  }

  /**
   * The first non-null of date, number and string is returned, in that order. A value with none
   * set yields null.
   */
  private Object convertValue( QueryValueType value )
  {
    if( value.getDate() != null )
    {
      return value.getDate();
    }
    else if( value.getNumber() != null )
    {
      return value.getNumber();
    }
    else if( value.getString() != null )
    {
      return value.getString();
    }

    return null;
  }

  private int convertRelationType( QueryRelationType relation )
  {
    if( relation.equals( QueryRelationType.CONTAINS ) )
    {
      return CONTAINS;
    }
    else if( relation.equals( QueryRelationType.EQ ) )
    {
      return EQUALS;
    }
    else if( relation.equals( QueryRelationType.GE ) )
    {
      return GTE;
    }
    else if( relation.equals( QueryRelationType.LE ) )
    {
      return LTE;
    }
    else if( relation.equals( QueryRelationType.GT ) )
    {
      return GT;
    }
    else if( relation.equals( QueryRelationType.LT ) )
    {
      return LT;
    }
    else if( relation.equals( QueryRelationType.NE ) )
    {
      return NE;
    }

    // An unmatched relation is treated as EQUALS.
    return EQUALS;
  }

  /**
   * Maps the JAXB key enum to the *_TYPE codes.
   */
  private int convertKeyType( QueryKeyType type )
  {
    if( type.equals( QueryKeyType.ID ) )
    {
      return ID_TYPE;
    }
    else if( type.equals( QueryKeyType.LABEL ) )
    {
      return LABEL_TYPE;
    }
    else if( type.equals( QueryKeyType.START_DATE ) )
    {
      return START_DATE_TYPE;
    }
    else if( type.equals( QueryKeyType.END_DATE ) )
    {
      return END_DATE_TYPE;
    }
    else if( type.equals( QueryKeyType.DUE_DATE ) )
    {
      return DUE_DATE_TYPE;
    }
    else if( type.equals( QueryKeyType.SCHEDULED_DATE ) )
    {
      return SCHEDULED_DATE_TYPE;
    }

    // An unmatched key type yields EQUALS, which is 0 and equals none of the *_TYPE codes (1 to
    // 6).
    return EQUALS;
  }

  /**
   * This constructor assumes the relation is EQUALS.
   *
   * @param key the key field in the search
   * @param type the type of the search
   * @param value the value to search on
   * @throws IllegalArgumentException if, for example, you specify contains on
   *         datetime
   */
  public QueryComponent( String key, int type, Object value ) throws IllegalArgumentException
  {
    this( key, type, value, EQUALS );
  }

  /**
   * This constructor assumes the relation is
   * EQUALS and the value is null.
   *
   * @param key the key field in the search
   * @param type the type of the search
   * @throws IllegalArgumentException if, for example, you specify contains on
   *         datetime
   */
  public QueryComponent( String key, int type ) throws IllegalArgumentException
  {
    this( key, type, null, EQUALS );
  }

  /**
   * This constructor is the most complex.
   *
   * @param key the key field in the search
   * @param type the type of the search
   * @param value the value to search on
   * @param relation the relation to use between the field and the value
   * @throws IllegalArgumentException if, for example, you specify contains on
   *         datetime
   */
  public QueryComponent( String key, int type, Object value, int relation )
                                        throws IllegalArgumentException
  {
    // there's no support for contains on datetime
    if( ( ( type == END_DATE_TYPE ) || ( type == START_DATE_TYPE ) )
        && ( relation == CONTAINS ) )
    {
      throw new IllegalArgumentException( "Contains is not supported with datetime types." );
    }
    else
    {
      this.key = key;
      this.type = type;
      this.value = value;
      this.relation = relation;
      // Leaf components built here still get an empty child list, so getComponents never returns
      // an iterator over null.
      this.components = new ArrayList( LIST_INIT );
    }
  }

  public String getKey()
  {
    return key;
  }

  public int getType()
  {
    return type;
  }

  public Object getValue()
  {
    return value;
  }

  public int getRelation()
  {
    return relation;
  }

  private String key;
  private int type;
  private Object value;
  private int relation;

  public void addComponent( QueryComponent newComponent )
  {
    components.add( newComponent );
  }

  /**
   * Returns a live iterator over the internal list. Calling remove on it alters this component.
   */
  public Iterator getComponents()
  {
    return components.iterator();
  }

  public void setAggregation( int aggregator )
  {
    this.aggregation = aggregator;
  }

  public int getAggregation()
  {
    return aggregation;
  }

  private ArrayList components;
  private int aggregation = ALL_OF;
  private static final int LIST_INIT = 5;
}
