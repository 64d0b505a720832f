/*
 * Builds a new commons-dbcp BasicDataSource from an existing one by copying its driver class,
 * credentials, pool sizing, maximum wait, validation query and test-on-borrow setting.
 */
package de.elrelia.aaw.rds.client.util;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

public class DataSourceFactory {
  
  public static DataSource cloneDataSource(DataSource ds){
    // The argument must be a BasicDataSource; any other implementation fails here with a
    // ClassCastException.
    BasicDataSource basicDS = (BasicDataSource)ds;
    BasicDataSource dataSource = new BasicDataSource();
    dataSource.setDriverClassName(basicDS.getDriverClassName());
    dataSource.setUsername(basicDS.getUsername());
    dataSource.setPassword(basicDS.getPassword());
    dataSource.setInitialSize(basicDS.getInitialSize());
    dataSource.setMaxActive(basicDS.getMaxActive());
    dataSource.setMaxIdle(basicDS.getMaxIdle());
    dataSource.setMinIdle(basicDS.getMinIdle());
    dataSource.setMaxWait(basicDS.getMaxWait());
    dataSource.setValidationQuery(basicDS.getValidationQuery());
    dataSource.setTestOnBorrow(basicDS.getTestOnBorrow());
    return dataSource;
  }

}
