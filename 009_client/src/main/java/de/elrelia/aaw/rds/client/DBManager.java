package de.elrelia.aaw.rds.client;

import de.elrelia.aaw.rds.client.util.DataSourceFactory;
import de.elrelia.aaw.rds.dao.HsqlDbReferenzdatenDao;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;
import org.hsqldb.DatabaseManager;

public class DBManager {
	private HsqlDbReferenzdatenDao referenzdatenDao;
	private BasicDataSource clonedDataSource;

	public String getDBPath(String dbpath) {
		// Only prefixes the JDBC scheme, e.g. "/data/rds" gives "jdbc:hsqldb:/data/rds".
		return "jdbc:hsqldb:" + dbpath;
	}

	public void setLocalDBPath(String url) {
		((BasicDataSource) referenzdatenDao.getDataSource()).setUrl(url);
	}

	public void connect(String localDBPath) {
		DataSource dataSource = referenzdatenDao.getDataSource();

		// The DAO's data source is cloned with the new URL and set on the JDBC template, so
		// getDataSource returns the clone from now on; the clone of the previous connect is closed.
		DataSource ds = DataSourceFactory
				.cloneDataSource((BasicDataSource) dataSource);
		((BasicDataSource) ds).setUrl(localDBPath);
		referenzdatenDao.getJdbcTemplate().setDataSource(ds);
		if (clonedDataSource != null) {
			try {
				clonedDataSource.close();
			} catch (SQLException e) {
				de.elrelia.aaw.rds.client.util.Error.logStackTrace(e);
			}
		}
		clonedDataSource = (BasicDataSource) ds;
	}

	public void disconnect() {
		DataSource dataSource = referenzdatenDao.getDataSource();
		BasicDataSource basicDataSource = (BasicDataSource) dataSource;

		// The cast happens before the null check, so a data source that is not a BasicDataSource
		// fails here with a ClassCastException.
		if (dataSource != null && basicDataSource.getUrl() != null) {
			// shutdown all connectios to the data source
			try {
				dataSource.getConnection().close();
			} catch (SQLException e) {
				de.elrelia.aaw.rds.client.util.Error.logStackTrace(e);
				throw new ReferenzdatenServiceException(e);
			}
		}
		// close the database manager and all references in the map.
		try {
			// Closes every open HSQLDB database in this JVM, not only the one used here, then
			// stops the engine timer.
			DatabaseManager.closeDatabases(0);
			DatabaseManager.getTimer().shutDown();
		} catch (Exception e) {
			de.elrelia.aaw.rds.client.util.Error.logStackTrace(e);
			throw new ReferenzdatenServiceException(e);
		}
	}

	public HsqlDbReferenzdatenDao getReferenzdatenDao() {
		return this.referenzdatenDao;
	}

	public void setReferenzdatenDao(HsqlDbReferenzdatenDao referenzdatenDao) {
		this.referenzdatenDao = referenzdatenDao;
	}

}
