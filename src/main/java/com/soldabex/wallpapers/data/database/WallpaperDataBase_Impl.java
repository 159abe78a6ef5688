package com.soldabex.wallpapers.data.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.dao.WallpaperDao_Impl;
import app.database.dao.WallpaperRepository;
import k.u.g;
import k.u.h_2;
import k.u.i_2;

/**
 * This subclass supplies the table schema, the open callbacks and the DAO for the single wallpaper
 * table.
 */
public final class WallpaperDataBase_Impl extends WallpaperDataBase {
    /**
     * The field is volatile so the unlocked check in getWallpaperDao sees a fully built DAO that
     * another thread published.
     */
    public volatile WallpaperRepository wallpaperDao;

    @Override
    public g d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // The table list has only the wallpaper table, and the shadow-table and view maps are
        // empty because the schema declares neither.
        return new g(this , _shadowTablesMap , _viewTables , "wallpaper");
    }

    @Override
    public k.w.a.c e(k.u.c config) {
        // The 1 passed here is the schema version. The two hash strings below must match the
        // identity hash written into room_master_table, or opening the database fails the
        // integrity check.
        final i_2 _openCallback = new i_2(config , new i_2.a(1) {
            @Override
            public void a(k.w.a.b _db) {
                ((k.w.a.g.a) _db).o.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`imageUrl` TEXT NOT NULL, PRIMARY KEY(`imageUrl`))");
                ((k.w.a.g.a) _db).o.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((k.w.a.g.a) _db).o.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12ff97573f9fae1ebf6f2292a3a8e731')");
            }

            // Dropping the table here is for a destructive migration. Any rows already stored are
            // lost and the table is rebuilt by the create step.
            @Override
            public void b(k.w.a.b _db) {
                ((k.w.a.g.a) _db).o.execSQL("DROP TABLE IF EXISTS `wallpaper`");
                List<h_2.b> callbacks = WallpaperDataBase_Impl.this.h;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // the callbacks do nothing here; each entry is only checked for null
                        callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(k.w.a.b _db) {
                List<h_2.b> callbacks = WallpaperDataBase_Impl.this.h;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // the callbacks do nothing here; each entry is only checked for null
                        callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(k.w.a.b _db) {
                // The open database has to be recorded before the invalidation tracker is set up,
                // because the tracker works through that handle.
                WallpaperDataBase_Impl.this.a_4 = _db;
                WallpaperDataBase_Impl.this.e.c(_db);
                List<h_2.b> callbacks = WallpaperDataBase_Impl.this.h;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(k.w.a.b _db) {
            }

            @Override
            public void f(k.w.a.b _db) {
                // This step runs before migrations.
                k.u.o.b.a(_db);
            }

            @Override
            public i_2.b g(k.w.a.b _db) {
                final HashMap<String, k.u.o.c.a> _columnsWallpaper = new HashMap<String, k.u.o.c.a>(1);
                // imageUrl is column 1 of the primary key and NOT NULL, matching the CREATE TABLE
                // statement above, so two wallpapers with the same URL cannot both be stored.
                _columnsWallpaper.put("imageUrl" , new k.u.o.c.a("imageUrl" , "TEXT" , true , 1, null , 1));
                final HashSet<k.u.o.c.b> _foreignKeysWallpaper = new HashSet<k.u.o.c.b>(0);
                final HashSet<k.u.o.c.d> _indicesWallpaper = new HashSet<k.u.o.c.d>(0);
                final k.u.o.c _infoWallpaper = new k.u.o.c("wallpaper" , _columnsWallpaper , _foreignKeysWallpaper , _indicesWallpaper);
                final k.u.o.c _existingWallpaper = k.u.o.c.a(_db, "wallpaper");
                // Any difference between the declared table and the table on disk, such as in
                // columns, keys or indices, makes validation fail with both descriptions shown.
                if (!_infoWallpaper.equals(_existingWallpaper)) {
                    return new i_2.b(false , "wallpaper(com.soldabex.wallpapers.data.model.Wallpaper).\n"
                            + " Expected:\n" + _infoWallpaper + "\n"
                            + " Found:\n" + _existingWallpaper);
                }
                return new i_2.b(true , null);
            }
        } , "12ff97573f9fae1ebf6f2292a3a8e731" , "35dd4458adcf84c4bcab9f93ab13ac61");
        final Context context = config.b;
        final String name = config.c;
        // A null context is rejected before any helper is built, so a bad configuration fails here
        // rather than later when the file is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final k.w.a.c.b _sqliteConfig = new k.w.a.c.b(context, name, _openCallback, false);
        final k.w.a.c _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public WallpaperRepository getWallpaperDao() {
        // This is double-checked locking. The fast path skips the lock once the DAO exists, and
        // the second check inside the lock makes sure only one instance is ever created.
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
