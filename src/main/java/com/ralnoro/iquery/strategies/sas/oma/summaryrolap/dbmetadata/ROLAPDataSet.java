package com.ralnoro.iquery.strategies.sas.oma.summaryrolap.dbmetadata;

import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * An OLAP data set whose cube is built from a relational query summarised by its category data
 * items (relational OLAP), rather than read from an OLAP server. Writers of its axes tell it apart
 * from a server cube by this type.
 */
public interface ROLAPDataSet extends OLAPDataSetInterface {
}
