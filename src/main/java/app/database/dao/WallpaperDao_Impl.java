/*
 * Reads and writes the wallpaper table, matching rows by imageUrl. The constructor builds one
 * insert adapter and one shared delete statement, and every later call reuses them. Writes run
 * synchronously inside a transaction. The two reads return Flows from CoroutinesRoom.createFlow,
 * which re-runs their Callable whenever the wallpaper table changes, and each read holds its query
 * until that Callable is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldabex.wallpapers.data.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The DAO implementation Room would generate for WallpaperDao, written by hand (the project runs
 * no annotation processing). Writes are refused on the main thread.
 */
public final class WallpaperDao_Impl implements WallpaperDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;

    private final SharedSQLiteStatement __preparedStmtOfDeleteWallpaper;

    public WallpaperDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique key is replaced instead of
                // aborting the insert, so saving a duplicate does not fail.
                return "INSERT OR REPLACE INTO `wallpaper` (`imageUrl`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Wallpaper entity) {
                statement.bindString(1, entity.getImageUrl());
            }
        };
        // Compiled once and handed out through acquire and release; each caller must release it so
        // the next call can reuse it.
        this.__preparedStmtOfDeleteWallpaper = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM wallpaper WHERE imageUrl = ?";
            }
        };
    }

    @Override
    public void saveWallpaper(Wallpaper wallpaper) {
        // Room throws here if the call comes from inside a suspending transaction's coroutine
        // context, where a blocking call could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWallpaper.insert(wallpaper);
            __db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful ran; if insert threw, the transaction rolls
            // back and the exception propagates.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteWallpaper(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallpaper.acquire();
        _stmt.bindString(1, id);
        try {
            __db.beginTransaction();
            try {
                // An id with no matching row deletes nothing and raises no error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Sits in the outer finally, so the shared statement is released even when the
            // transaction throws.
            __preparedStmtOfDeleteWallpaper.release(_stmt);
        }
    }

    @Override
    public Flow<List<Wallpaper>> getAllWallpapers() {
        // Acquired once per returned Flow, not per emission; the same bound statement runs again
        // each time the table changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper", 0);
        // false runs the query outside a transaction; the table name tells Room's invalidation
        // tracker which writes retrigger the Callable.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"wallpaper"}, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    // Sized from the cursor's row count; an empty table gives an empty list.
                    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Wallpaper(_cursor.getString(_cursorIndexOfImageUrl)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when the Callable is garbage collected, because
                // the Flow may re-run it until then.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<Boolean> isWallpaperSaved(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM wallpaper WHERE imageUrl = ?)", 1);
        // Bound once, so every emission of this Flow answers for the same id.
        _statement.bindString(1, id);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"wallpaper"}, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // EXISTS yields one row holding 1 or 0, so 1 maps to true; an empty cursor
                    // gives false through moveToFirst.
                    return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
