package de.elrelia.aaw.rds.client;

import com.domainlanguage.time.TimePoint;

import de.elrelia.aaw.metadaten.rds.services.LeseReferenzdatenVersionOutput;
import de.elrelia.aaw.rds.client.model.ReferenzdatenContainer;
import de.elrelia.aaw.rds.client.util.DbFileFilter;
import de.elrelia.aaw.rds.client.util.FileHandler;
import de.elrelia.aaw.rds.client.util.LocalVersionUtil;
import de.elrelia.aaw.rds.client.util.RefreshTask;
import de.elrelia.aaw.rds.dao.OracleReferenzdatenDao;
import de.elrelia.aaw.rds.dao.util.MicosReferenceDatenEnum;
import de.elrelia.aaw.rds.exception.ReferenzdatenServiceException;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

/**
 * Manager fuer die komplette Verwaltung des Referenzdatenclients.<br>
 * <br>
 * Wird beim Start das Property <strong>updateOnStartup=true</strong> gesetzt, wird die aktuelle und evtl. naechste Referenzdaten-DB-Version beim Referenzdatenservice erfragt.<br>
 * Dabei kann es sein, dass der Service nicht antwortet. Ist dann keine lokale Referenzdaten DB vorhanden, wird die Initialisierung abgebrochen mit der Ausnahme
 * @see ReferenzdatenServiceException (Referenzdatenclient nicht gestartet).<br>
 * <br>
 * Mehrere gleichzeitige Referenzdatenaktualisierungen sind moeglich.<br>
 * Dazu muss die Property <strong>multiUpdate</strong> auf <strong>true</strong> gesetzt werden.<br>
 */
public class ReferenzdatenRefreshManager implements InitializingBean
{
	public static final String VERSION = "version"; //Key fuer den Cache, unter dem die technische Referenzdatenversion gespeichert wird.
	private static final String MDTSVERSION = "MDTSVersion"; //Name des Referenzdatums und der Spalte, die die MDTS-Version enthalten.

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(ReferenzdatenRefreshManager.class);

	/**
	 * Handler, der die Referenzdaten verwaltet.
	 */
	private IReferenzdatenDataProvider referenzdatenDataProvider;

	/**
	 * Handler, der die Webservice-Aufrufe zum Abfragen der Referenzdatenversion des Servers uebernimmt.
	 */
	private RDCVersionServiceHandler rdcVersionServiceHandler;

	/**
	 * Handler fuer den Cache
	 */
	private CacheManager cacheManager;

	/**
	 * Handler, der die Zugriffe auf die lokale Referenzdatenverison uebernimmt.
	 */
	private LocalVersionUtil localVersionHandler;

	/**
	 * Handler fuer den Zugriff auf die Datenbank.
	 */
	private DBManager dbManager;

	/**
	 * Handler fuer den Zugriff auf die Referenzdaten-DB-Files im Dateisystem.
	 */
	private FileHandler fileHandler;

	/**
	 * Verzeichnis, in dem die Referenzdaten-DB-Files im Dateisystem liegen.
	 */
	private String sourceDir;

	/**
	 * Verzeichnis, in dem die freigegebenen Referenzdaten-DB-Files im Dateisystem liegen.
	 */
	private String targetDir;
	
	/**
	 * Flag, das steuert, ob direkt beim Start die Referenzdaten DB Version geprueft und ggf. eine neue DB Version eingelesen wird.
	 * Wird das Flag nicht gesetzt, wird die aktuelle lokale Referenzdaten DB Version verwendet.<br>
	 * Wird dieses Property nicht gesetzt, wird eine lokale Referenzdaten DB benoetigt.
	 */
	private boolean updateOnStartup;
	
	/**
	 * Flag, ob mehrere gleichzeitige Updates der Referenzdatenbank stattfinden duerfen.
	 */
	private boolean multiUpdate = false;

	/**
	 * Flag, das steuert, ob der Cache beim Start geloescht werden soll.
	 */
	private boolean clearCacheOnStartup;

	/**
	 * The semaphores and lock are static, so every instance in the JVM shares them; with
	 * multiUpdate only one refresh and one startup version check run at a time across instances.
	 */
	private static final Semaphore checkRefreshSemaphore = new Semaphore( 1, true );
	/**
	 * Monitor that callers blocked in refresh wait on; the refresh that holds the semaphore calls
	 * notifyAll here once it has finished.
	 */
	private static final Object lockRefresh = new Object();

	/**
	 * Taken once and never released, so with multiUpdate only the first instance to start runs
	 * checkUpdate; later instances skip the startup check.
	 */
	private static final Semaphore checkUpdateSemaphore = new Semaphore( 1, true );

	private OracleReferenzdatenDao oracleRefDAO;
	
	/**
	 * Only logs the user and URL of the data source; a SQLException is logged as fatal and startup
	 * continues. The connection is closed in every case.
	 */
	private void checkDbConnection()
	{
		final String dbUserName;
		final String dbUrl;
		Connection conn = null;
		try
		{
			conn = oracleRefDAO.getDataSource().getConnection();
			dbUserName = conn.getMetaData().getUserName();
			dbUrl = conn.getMetaData().getURL();		
			LOGGER.info( "Connecting to database "+dbUrl+ "with The user name is "+dbUserName);
		}
		catch (SQLException e)
		{
			LOGGER.fatal("Can't connect to Ams database");
		}
		finally
		{
			if( conn != null )
			{
				try
				{
					conn.close();
				}
				catch( SQLException e )
				{
					LOGGER.warn("Can't close connection to Ams database");
				}
			}
		}
		
	}
	
	/**
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	public void afterPropertiesSet()
	{
		// Both directories must be set and exist as directories, otherwise startup stops with an
		// exception before the cache or the database are touched.
		Assert.notNull( sourceDir, "Die Property sourceDir ist nicht gesetzt!" );
		Assert.notNull( targetDir, "Die Property targetDir ist nicht gesetzt!" );

		File sourceDirFile = new File( sourceDir );
		File targetDirFile = new File( targetDir );
		if( sourceDirFile == null || !sourceDirFile.exists() || !sourceDirFile.isDirectory() )
		{
			throw new ReferenzdatenServiceException( "Die Property sourceDir '" + sourceDir + "' ist kein Verzeichnis oder existiert nicht!" );
		}

		if( targetDirFile == null || !targetDirFile.exists() || !targetDirFile.isDirectory() )
		{
			throw new ReferenzdatenServiceException( "Die Property targetDir '" + targetDir + "' ist kein Verzeichnis oder existiert nicht!" );
		}

		/*Checkt, ob eine Verbindung zur AMS DB besteht und loggt etwas*/
		checkDbConnection();
		/*Loggen für welche Nummern die Referenzdaten aus der Datenbank und nicht vom Server geholt werden*/
		LOGGER.info("Following reference data will be loaded directly from the AMS DB {"+MicosReferenceDatenEnum.getMicosParamsForLogInfo()+" }");

		
		// Clearing happens before checkUpdate, so the cache is filled again from the local DB by
		// refreshCache or cacheAll.
		if( clearCacheOnStartup )
		{
			LOGGER.info("Die Property clearCacheOnStartup ist gesetzt. Der Cache wird deshalb bei jedem Start zurueckgesetzt."+
						"Die Property sollte nur bei Startproblemen aktiviert werden.");
			cacheManager.clearCache();
		}

		if( multiUpdate )
		{
			LOGGER.debug("Die Property multiUpdate ist gesetzt.");

			// tryAcquire does not block; a second instance starting at the same time does not wait
			// and skips the version check.
			if( checkUpdateSemaphore.tryAcquire() )
			{
				LOGGER.debug( "Start - Versionspruefung" );

				checkUpdate(true);

				LOGGER.debug( "Ende - Versionspruefung" );
			}
			else
			{
				LOGGER.debug("Es fand schon eine Versionspruefung statt und wird nicht erneut gestartet.");
			}
		}
		else
		{
			checkUpdate(true);
		}
	}

	/**
	 * Returns null when updateOnStartup is off or the service fails. A failure is tolerated only
	 * if a local DB version exists; with no local version the exception stops initialisation.
	 */
	private LeseReferenzdatenVersionOutput leseReferenzdatenVersionService()
	{
		LeseReferenzdatenVersionOutput leseReferenzdatenVersionOutput = null;
		//Lokale Version
		String localVersion = localVersionHandler.getLocalVersion();
		if (updateOnStartup)
		{
			try{
				//aktuelle und naechste Version
				leseReferenzdatenVersionOutput = rdcVersionServiceHandler.retrieveVersion();
	
				Assert.notNull(leseReferenzdatenVersionOutput, "Der ReferenzdatenVersionService hat ein ungueltige Antwortnachricht geschickt.");
				Assert.notNull(leseReferenzdatenVersionOutput.getCurrentVersion(), "Der ReferenzdatenVersionService liefert eine ungueltige aktuelle DB Version.");
	
				if( LOGGER.isDebugEnabled() )
				{
					LOGGER.debug("Der ReferenzdatenService liefert folgende Antwort zurueck: ");
					LOGGER.debug("aktuelle Version: " + leseReferenzdatenVersionOutput.getCurrentVersion());
					if(leseReferenzdatenVersionOutput.getNextVersion() != null)
					{
						LOGGER.debug("naechste Version: " + leseReferenzdatenVersionOutput.getNextVersion());
					}
	
					TimePoint updateAtTimePoint = leseReferenzdatenVersionOutput.getUpdateAt();
					if (updateAtTimePoint != null)
					{
						Calendar updateAt = updateAtTimePoint.asJavaCalendar();
						DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
						LOGGER.debug("wird gueltig am: " + dateFormat.format(updateAt.getTime()));
					}
				}
			}catch (Exception e) {
							
				LOGGER.fatal("Der ReferenzdatenService konnte nicht angesprochen werden. Der Updatevorgang wurde abgebrochen.");
				de.elrelia.aaw.rds.client.util.Error.logStackTrace(e);
	
				if( localVersion == null )
				{
					throw new ReferenzdatenServiceException( "Es wurde keine lokale Datenbank gefunden. "+
															"Initialisierung fehlgeschlagen!" );
				}
			}
		}
		
		return leseReferenzdatenVersionOutput;
	}

	/**
	 * Prueft, ob es eine neue Referenzdaten-DB-Version gibt, die einzulesen ist.
	 */
	private boolean isUpdateNewVersion(LeseReferenzdatenVersionOutput serverReply)
	{
		// True only if a next version exists and its validity time is already in the past, i.e.
		// the next version should replace the current one right away.
		return( serverReply != null && serverReply.getNextVersion() != null &&
				serverReply.getUpdateAt() != null &&
				serverReply.getUpdateAt().isBefore(TimePoint.from(Calendar.getInstance())));
	}
	
	/**
	 * Prueft, ob die lokale Referenzdaten DB Version von der Rueckantwort des ReferenzdatenServices abweicht.
	 */
	private boolean isLocalVersionOutdated(LeseReferenzdatenVersionOutput serverReply)
	{
		// The local version must not be null here; callers only reach this when localVersion is
		// non-null.
		String localVersion = localVersionHandler.getLocalVersion();
		return( serverReply != null && !localVersion.equals(serverReply.getCurrentVersion()));
	}
	
	/**
	 * Prueft, ob eine neue DB Version eingelesen werden muss und uebernimmt das Update.
	 */
	public void checkUpdate(boolean updateImmediately)
	{
		// The service is asked at most once per call, and all later checks use this one reply.
		LeseReferenzdatenVersionOutput serverReply = leseReferenzdatenVersionService();
		//Lokale Version
		String localVersion = localVersionHandler.getLocalVersion();
		boolean updatedLocalVersion = false;
		
		if(updateOnStartup && updateImmediately && isUpdateNewVersion(serverReply))
		{
			LOGGER.debug("Die naechste Version " + serverReply.getNextVersion() + " liegt in der Vergangenheit und wird deshalb als aktuelle Version verwendet.");
		}
		
		if( localVersion != null)
		{
			dbManager.setLocalDBPath( getFullDBPath( targetDir, localVersion ) );
			LOGGER.info("Der Referenzdatenclient verwendet die technische Referenzdaten DB Version: "+localVersion);

			// A refresh to the current server version happens only when the next version is not
			// already due, because checkFutureUpdate then loads the next version directly and a
			// second copy would be wasted.
			if(updateOnStartup && updateImmediately && isLocalVersionOutdated(serverReply) && !isUpdateNewVersion(serverReply))
			{
				refresh(serverReply.getCurrentVersion());
				updatedLocalVersion = true;
			}
		}
		else
		{
			// Without a local DB and without the service query there is no data source, so startup
			// must fail.
			if( !updateOnStartup )
			{
				throw new ReferenzdatenServiceException("updateOnStartup ist deaktiviert und es wurde auch keine lokale Datenbank gefunden. "+
						"Initialisierung fehlgeschlagen!");
			}

			// If the service call failed, serverReply is null and isUpdateNewVersion is false, so
			// this branch would dereference null; the exception thrown earlier for a missing local
			// version prevents reaching it.
			if(updateImmediately && !isUpdateNewVersion(serverReply))
			{
				/*lokale Version nicht vorhanden, Update einspielen*/
				refresh(serverReply.getCurrentVersion());
				updatedLocalVersion = true;
			}
		}

		// Either schedules or runs the next version, or loads the cache from the local DB when no
		// refresh has happened yet, so the cache is always filled once.
		checkFutureUpdate(updateImmediately, serverReply, updatedLocalVersion);
	}
	
	private void checkFutureUpdate(boolean updateImmediately, LeseReferenzdatenVersionOutput leseReferenzdatenVersionOutput, boolean hasUpdatedLocalVersion)
	{
		if(updateOnStartup && leseReferenzdatenVersionOutput != null)
		{
			/*lokale Informationen ueber Dbs*/
			String localVersion = localVersionHandler.getLocalVersion();

			/*naechste Version holen*/
			String nextVersion = leseReferenzdatenVersionOutput.getNextVersion();

			/*Timer fuer Folge-Update durchfuehren, wenn es neue Referenzdaten-DB-Version gibt*/
			if(nextVersion != null && !nextVersion.equals(localVersion) )
			{
				// Zeitpunkt, zu der die nächste Version gültig wird: 
				TimePoint timepoint = leseReferenzdatenVersionOutput.getUpdateAt();
				// A timer is used unless the time is already past and an immediate update is
				// allowed; a past time with updateImmediately false (as from RefreshTask) also
				// schedules, and a Timer with a past date runs at once.
				if (timepoint != null && !(timepoint.asJavaCalendar().before(Calendar.getInstance()) && updateImmediately))
				{
					// Before waiting for the future version, the current local DB must be cached
					// so the client can serve data in the meantime.
					if( !hasUpdatedLocalVersion )
					{
						refreshCache();
						hasUpdatedLocalVersion = true;
					}

					Calendar updateAt = timepoint.asJavaCalendar();
					DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
					LOGGER.info("Neue Referenzdaten DB Version " + nextVersion +
							" wird am " + dateFormat.format(updateAt.getTime()) + " eingelesen.");

					// Each call creates a new Timer with a daemon thread that is cancelled
					// after the task.
					final Timer timer = new Timer( true );
					final RefreshTask refreshTask = new RefreshTask(this, nextVersion);
					timer.schedule(new TimerTask()
					{
						public void run()
						{
							try
							{
								refreshTask.run();
							}
							finally
							{
								timer.cancel();
							}
						}
					}, updateAt.getTime());
				}
				else
				{
					LOGGER.debug("Das Update der naechsten Version " + nextVersion + " findet sofort statt.");
					
					refresh(leseReferenzdatenVersionOutput.getNextVersion());
					hasUpdatedLocalVersion = true;
				}
			}
		}
		
		if( !hasUpdatedLocalVersion )
		{
			refreshCache();
		}
	}

	/**
	 * Example: version 42 in dir gives the file name prefix rdsdb42, which dbManager turns into
	 * its DB path.
	 */
	private String getFullDBPath( String dir, String version )
	{
		return dbManager.getDBPath( fileHandler.getPath( dir, "rdsdb" + version ) );
	}

	/**
	 * Order matters: copy, switch connection, clear cache, then cache from the new DB; the old
	 * files are deleted only after caching succeeds, so a rollback to them remains possible.
	 */
	public void refreshNow( String nextVersion )
	{
		LOGGER.info( "Starte Update der lokalen Referenzdaten DB " + nextVersion );

		/*neue Referenzdaten-DB nach targetDir kopieren*/
		copyDB( nextVersion );

		/*bisherige lokale Version*/
		String localVersion = localVersionHandler.getLocalVersion();

		/*auf neue DB umschalten und in den Cache cachen*/
		try
		{
			switchToDB( nextVersion );
			cacheManager.clearCache();
			cacheAll( nextVersion );

			// Not reached on the first install, where there is no previous DB to delete.
			if (localVersion != null)
			{
				/*alte lokale DB loeschen*/
				DbFileFilter fileNameFilter = new DbFileFilter( localVersion );
				fileHandler.deleteFiles( fileNameFilter, targetDir );
	
				LOGGER.info( "Alte lokale Referenzdaten DB " + localVersion + " wurde geloescht." );
			}
		}
		catch( Exception e )
		{
			LOGGER.error( "Neue Referenzdaten DB kann nicht eingelesen werden: " + nextVersion );
			de.elrelia.aaw.rds.client.util.Error.logStackTrace( e );

			// The rollback reconnects to the old DB, drops what the new one left in the cache and
			// caches the old DB again; if this cacheAll fails too, the exception leaves the method
			// and the local version is not changed.
			if( localVersion != null )
			{
				switchToDB( localVersion );
				LOGGER.info( "Rollback zur Referenzdaten DB Version " + localVersion );

				nextVersion = localVersion;
				cacheManager.clearCache();
				cacheAll( nextVersion );
			}
			else
			{
				LOGGER.fatal("Referenzdaten DB Initialisierung fehlgeschlagen.");
				nextVersion = null;
			}
		}

		// Stores the version now in use: the new one, the rolled-back one, or null when the first
		// install failed.
		localVersionHandler.setLocalVersion( nextVersion );
		if( nextVersion != null )
		{
			LOGGER.info( "Wechsel zur lokalen Referenzdaten DB " + nextVersion + " durchgefuehrt.");
		}
	}

	/**
	 * Refresh der Referenzdatenbank zu einer bestimmten technischen Version.
	 * @param nextVersion die technische Version der Referenzdaten DB, die geladen werden soll.
	 */
	public synchronized void refresh( String nextVersion )
	{
		// Callers that find a refresh in progress do not run their own version; they only wait
		// until the running refresh ends.
		if( multiUpdate )
		{
			if( checkRefreshSemaphore.tryAcquire() )
			{
				LOGGER.debug( "Start - Aktualisierung der Datenbank: " + nextVersion );

				try
				{
					refreshNow( nextVersion );
				}
				finally
				{
					checkRefreshSemaphore.release();
					// notifyAll runs after the release, so waiters that wake can see the semaphore
					// free again.
					synchronized( lockRefresh )
					{
						lockRefresh.notifyAll();
					}
				}

				LOGGER.debug( "Ende - Aktualisierung der Datenbank: " + nextVersion );
			}
			else
			{
				LOGGER.debug("Es findet bereits eine Datenbankaktualisierung statt: "+nextVersion);

				try
				{
					synchronized( lockRefresh )
					{
						// Waits only while a refresh holds the semaphore, so a notifyAll sent
						// before this thread starts waiting is not missed. An interrupt ends the
						// wait and is kept set for the caller.
						while( checkRefreshSemaphore.availablePermits() == 0 )
						{
							lockRefresh.wait();
						}
					}
				}
				catch( InterruptedException e )
				{
					Thread.currentThread().interrupt();
				}

				LOGGER.debug("Die Datenbankaktualisierung ist beendet: "+nextVersion);
			}
		}
		else
		{
			refreshNow( nextVersion );
		}
	}

	/**
	 * Den gesamten Referenzdatenbestand inkl. Fehlertexte und Funktionen in den Cache laden.
	 * @param nextTechnicalVersion
	 */
	private void cacheAll(String nextTechnicalVersion)
	{
		//Daten der Tabelle FEHLERTEXTE holen und in Cache schreiben
		referenzdatenDataProvider.cacheFehlertexte();

		//Daten der Tabelle FUNCTIONS holen und in Cache schreiben
		referenzdatenDataProvider.cacheFunctions();

		//Daten der Referenzdaten in Cache schreiben
		Map<String, ReferenzdatenContainer> referenzdaten = referenzdatenDataProvider.cacheReferenzdaten();

		//Logge die aktuelle MDTS-Version
		ReferenzdatenContainer rdContainer = referenzdaten.get( MDTSVERSION.toLowerCase() );
		// The data must contain exactly one MDTSVersion row; otherwise the Assert fails and the
		// new DB is treated as unreadable, which triggers the rollback in refreshNow.
		Assert.notNull( rdContainer, "Das Referenzdatum "+MDTSVERSION+" konnte nicht gefunden werden!" );
		Assert.isTrue( rdContainer.getReferenzdaten().size() == 1, "Das Referenzdatum "+MDTSVERSION+ " enthaelt mehr als einen Eintrag!" );

		String value = rdContainer.getReferenzdaten().get(0).getValue( MDTSVERSION );
		Assert.notNull( value, "Das Referenzdatum "+MDTSVERSION+" enthlt keinen Eintrag in der Spalte " +
				  	   MDTSVERSION );
		
		LOGGER.info( "Die aktuelle lokale Referenzdaten DB enthlt die MDTS-Version: " + value );
		
		//Neue Referenzdaten-Version in Cache schreiben
		cacheManager.put(VERSION, nextTechnicalVersion);
		//Globale Invalidierung der cache items
		cacheManager.flushCache();
	}

	private void switchToDB( String nextVersion )
	{
		String localDBPath = getFullDBPath( targetDir, nextVersion );

		try
		{
			// A failed disconnect is only logged, so the switch still connects to the new path.
			dbManager.disconnect();
		}
		catch( ReferenzdatenServiceException e )
		{
			String version = localVersionHandler.getLocalVersion();
			if( version == null )
			{
				version = "";
			}

			LOGGER.warn( "Lokale Referenzdaten DB " + version + " konnte nicht geschlossen werden." );
		}

		dbManager.connect( localDBPath );

		LOGGER.debug( "Referenzdaten DB Pfad wurde umgesetzt: " + localDBPath );
	}

	private void copyDB( String nextVersion )
	{
		/*bisherige DB loeschen*/
		DbFileFilter fileNameFilter = new DbFileFilter( nextVersion );
		// Removes older files of the same version in targetDir, so the copy does not mix old and
		// new files.
		fileHandler.deleteFiles( fileNameFilter, targetDir );

		/*neue DB vom source-Verzeichnis in das target-Verzeichnis kopieren*/
		try
		{
			fileHandler.copyFiles( fileNameFilter, sourceDir, targetDir );
		}
		catch( ReferenzdatenServiceException e )
		{
			// A copy failure is rethrown with the version and source directory in the message.
			throw new ReferenzdatenServiceException(
					  "Zur Version " +
					  nextVersion +
					  " konnten keine Referenzdaten DB in " +
					  sourceDir +
					  " gefunden werden", e );
		}
	}

	/**
	 * Public-Methode, um den Referenzdatencache auszutauschen.
	 */
	public void refreshCache()
	{
		// Does nothing when no local version exists.
		String version = localVersionHandler.getLocalVersion();
		if( version != null )
		{
			LOGGER.info("Referenzdatenclient initialisiert Referenzdaten...");

			try
			{
				// The cache is cleared when it holds a different version or no version at all; a
				// cache that already holds this version is reloaded without clearing.
				if( cacheManager.isKeyInCache( VERSION ) &&
					!version.equals(cacheManager.get( VERSION )) )
				{
					LOGGER.warn("Referenzdatencache ist veraltet! "+
							 "Referenzdatencache wird geloescht und von Version "+cacheManager.get( VERSION )+" auf "+ version +" aktualisiert.");
					cacheManager.clearCache();
				}
				else
				{
					if( !cacheManager.isKeyInCache( VERSION ) )
					{
						LOGGER.info("Referenzdatencache enthaelt keine Versionierung und wird deshalb neu angelegt.");
						cacheManager.clearCache();
					}
				}
			}
			catch( ReferenzdatenServiceException e )
			{
				//falls der Zugriff auf VERSION im Cache fehlschlaegt, so wird der Refdaten Cache geloescht
				cacheManager.clearCache();
			}

			try
			{
				cacheAll( version );
			}
			catch( Exception e )
			{
				de.elrelia.aaw.rds.client.util.Error.logStackTrace( e );
				throw new ReferenzdatenServiceException( "Referenzdaten DB konnte nicht eingelesen werden. Initialisierung fehlgeschlagen." );
			}

			LOGGER.info( "Referenzdatenclient Initialisierung abgeschlossen" );
		}
	}
	
	public RDCVersionServiceHandler getRdcVersionServiceHandler() {
		return rdcVersionServiceHandler;
	}
	public void setRdcVersionServiceHandler(
			RDCVersionServiceHandler rdcVersionServiceHandler) {
		this.rdcVersionServiceHandler = rdcVersionServiceHandler;
	}
	public String getTargetDir() {
		return targetDir;
	}
	public void setTargetDir(String localDbDirPath) {
		this.targetDir = localDbDirPath;
	}
	public String getSourceDir() {
		return sourceDir;
	}
	public void setSourceDir(String rdbDirPath) {
		this.sourceDir = rdbDirPath;
	}
	public CacheManager getCacheManager() {
		return cacheManager;
	}
	public void setCacheManager(CacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	public IReferenzdatenDataProvider getReferenzdatenDataProvider()
	{
		return( referenzdatenDataProvider );
	}

	public void setReferenzdatenDataProvider( IReferenzdatenDataProvider referenzdatenDataProvider )
	{
		this.referenzdatenDataProvider = referenzdatenDataProvider;
	}

	public DBManager getDbManager()
	{
		return( dbManager );
	}

	public void setDbManager( DBManager dbManager )
	{
		this.dbManager = dbManager;
	}

	public FileHandler getFileHandler()
	{
		return( fileHandler );
	}

	public void setFileHandler( FileHandler fileHandler )
	{
		this.fileHandler = fileHandler;
	}

	public LocalVersionUtil getLocalVersionHandler()
	{
		return( localVersionHandler );
	}

	public void setLocalVersionHandler( LocalVersionUtil localVersionHandler )
	{
		this.localVersionHandler = localVersionHandler;
	}

	public boolean isUpdateOnStartup()
	{
		return( updateOnStartup );
	}

	/**
	 * Property updateOnStartup setzen.
	 * @param updateOnStartup true, wenn die Referenzdatenclient Komponente zunaechst die aktuelle Version bei einem WebService erfragen soll oder false, wenn diese Abfrage unterbleiben soll.
	 */
	public void setUpdateOnStartup( boolean updateOnStartup )
	{
		this.updateOnStartup = updateOnStartup;
	}

	public boolean isMultiUpdate()
	{
		return( multiUpdate );
	}

	public void setMultiUpdate( boolean multiUpdate )
	{
		this.multiUpdate = multiUpdate;
	}

	public boolean isClearCacheOnStartup()
	{
		return( clearCacheOnStartup );
	}

	public void setClearCacheOnStartup( boolean clearCacheOnStartup )
	{
		this.clearCacheOnStartup = clearCacheOnStartup;
	}

	public OracleReferenzdatenDao getOracleRefDAO() {
		return oracleRefDAO;
	}

	public void setOracleRefDAO(OracleReferenzdatenDao oracleRefDAO) {
		this.oracleRefDAO = oracleRefDAO;
	}
	
	
}
