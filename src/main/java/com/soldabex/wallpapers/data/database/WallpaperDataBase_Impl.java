/*
 * Provides the Room database implementation for a single table, wallpaper, whose only column,
 * imageUrl, is a non-null TEXT primary key. createOpenHelper wires a schema delegate into the
 * configured SQLite helper factory, and the delegate creates, drops, validates and opens the
 * schema. onOpen stores the open database in mDatabase and starts the invalidation tracker before
 * calling user callbacks. clearAllTables and getWallpaperDao both use the helper that
 * createOpenHelper built.
 */
package com.soldabex.wallpapers.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.dao.WallpaperDao;
import app.database.dao.WallpaperDao_Impl;

public final class WallpaperDataBase_Impl extends WallpaperDataBase {
    /**
     * The field is volatile so that a thread reading a non-null value outside the lock sees a
     * fully constructed DAO. getWallpaperDao relies on this for its double-checked locking.
     */
    public volatile WallpaperDao wallpaperDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The maps are empty because there are no shadow tables and no views. The tracker
        // therefore watches only the wallpaper table.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this , _shadowTablesMap , _viewTables , "wallpaper");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config , new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`imageUrl` TEXT NOT NULL, PRIMARY KEY(`imageUrl`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string that is passed as the first
                // hash argument at the end of this delegate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12ff97573f9fae1ebf6f2292a3a8e731')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the user table is dropped here; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `wallpaper`");
                List<? extends RoomDatabase.Callback> callbacks = WallpaperDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // each callback is told of the destructive migration
                        callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> callbacks = WallpaperDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // each callback is told the database was created
                        callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is initialised, so the
                // tracker runs against the newly opened database.
                WallpaperDataBase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> callbacks = WallpaperDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsWallpaper = new HashMap<String, TableInfo.Column>(1);
                // The arguments mean: type TEXT, not null, primary key position 1, no default
                // value, and created from an entity field.
                _columnsWallpaper.put("imageUrl" , new TableInfo.Column("imageUrl" , "TEXT" , true , 1, null , 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaper = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaper = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaper = new TableInfo("wallpaper" , _columnsWallpaper , _foreignKeysWallpaper , _indicesWallpaper);
                final TableInfo _existingWallpaper = TableInfo.read(_db, "wallpaper");
                // If the table on disk differs from the expected schema, validation fails. The
                // message shows both the expected and the found table info.
                if (!_infoWallpaper.equals(_existingWallpaper)) {
                    return new RoomOpenHelper.ValidationResult(false , "wallpaper(com.soldabex.wallpapers.data.model.Wallpaper).\n"
                            + " Expected:\n" + _infoWallpaper + "\n"
                            + " Found:\n" + _existingWallpaper);
                }
                return new RoomOpenHelper.ValidationResult(true , null);
            }
        } , "12ff97573f9fae1ebf6f2292a3a8e731" , "35dd4458adcf84c4bcab9f93ab13ac61");
        final Context context = config.context;
        final String name = config.name;
        // A null context throws here, before the SQLite helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable database is obtained outside the try block, so a failure to open it skips
        // both the cleanup and the VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `wallpaper`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends. VACUUM runs only when no transaction
            // is still open, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WallpaperDao getWallpaperDao() {
        // The fast path returns the cached DAO without taking the lock. The second null check
        // inside the lock stops two racing threads from each creating a DAO.
        if (wallpaperDao != null) {
            return wallpaperDao;
        } else {
            synchronized(this) {
                if(wallpaperDao == null) {
                    wallpaperDao = new WallpaperDao_Impl(this);
                }
                return wallpaperDao;
            }
        }
    }
}
