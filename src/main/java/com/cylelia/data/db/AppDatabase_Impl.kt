/*
 * Concrete Room database that joins the schema delegate to the SQLite open helper, builds the
 * change tracker for the four tables, and creates each DAO once, on first request. The DAO holders
 * and the schema delegate both receive this database, and the delegate reaches protected base
 * state through the public bridge methods near the end. Room calls createOpenHelper and
 * createInvalidationTracker while it initializes the database, before any DAO is handed out.
 */
package com.cylelia.data.db

import progress.WatchProgressDaoHolder

import app.db.callables.AppDatabaseSchemaDelegate
import app.db.callables.RecentDaoHolder

import storage.DownloadedFileDaoHolder

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy delays building each DAO until its accessor is first called and then keeps that one
   * instance; the default lazy mode is synchronized, so concurrent first calls get the same
   * object.
   */
  private val _downloadedFileDao: Lazy<DownloadedFileDao> = lazy {
    DownloadedFileDaoHolder(this)
  }

  private val _watchProgressDao: Lazy<WatchProgressDao> = lazy {
    WatchProgressDaoHolder(this)
  }

  private val _recentHistoryDao: Lazy<RecentHistoryDao> = lazy {
    RecentDaoHolder(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The open callback is built first and placed in the configuration, so create, upgrade and
    // open events for the named file pass through RoomOpenHelper with this schema delegate.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseSchemaDelegate(this), "70770c989b33122966d11a20c87a0fa9", "d0f1e82251477a4d7f5db44ab1629056")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the configuration picks the concrete helper, and nothing is opened yet; the
    // file opens on its first readable or writable access.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps are empty and only the four named tables
    // are tracked; observers of a table missing from this list would not be refreshed.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloaded_files",
        "watch_progress", "recent_creators", "recent_files")
  }

  public override fun clearAllTables() {
    // Deleting everything blocks, so a call on the main thread is rejected before any work starts
    // unless main thread queries were allowed.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All four deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `downloaded_files`")
      _db.execSQL("DELETE FROM `watch_progress`")
      _db.execSQL("DELETE FROM `recent_creators`")
      _db.execSQL("DELETE FROM `recent_files`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block ends the transaction even on failure, then checkpoints the write-ahead
      // log and vacuums to shrink the file; VACUUM cannot run inside a transaction, hence the
      // check for a still-open outer one.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * None of the three DAOs needs a type converter, so each list is empty.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(DownloadedFileDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WatchProgressDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecentHistoryDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty because no auto migration specs and no auto migrations are defined.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  // The schema delegate sits in another package; it reaches these protected members through here.
  fun callbacks(): List<Callback>? = mCallbacks

  /**
   * Replaces the protected database handle of the base class with the given connection.
   */
  fun attach(db: SupportSQLiteDatabase) { mDatabase = db }

  /**
   * Widened to public so code outside this package can start invalidation tracking on an opened
   * connection.
   */
  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) = super.internalInitInvalidationTracker(db)

  public override fun downloadedFileDao(): DownloadedFileDao = _downloadedFileDao.value

  public override fun watchProgressDao(): WatchProgressDao = _watchProgressDao.value

  public override fun recentHistoryDao(): RecentHistoryDao = _recentHistoryDao.value
}
