/*
 * Stores saved remotes in one SQLite table and mirrors them in a LiveData list. insert, update and
 * delete each write through db() and then call refresh, which rereads every row ordered by id and
 * publishes the list. getAllRemotes makes sure the helper exists, publishes a fresh read and
 * returns that LiveData. All state is static, so every caller shares one helper and one list.
 */
package com.valtaza.irremote.lib.base.db;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved remotes: a SQLite table, and a LiveData of all rows that each change refreshes.
 */
@Keep
public class IrRemoteDbHelper extends SQLiteOpenHelper {

    private static final String TABLE = "ir_remote";
    private static IrRemoteDbHelper sHelper;
    /**
     * The Application the helper was built for; when Utils.getApp() returns a different one, db()
     * builds a new helper and a new LiveData.
     */
    private static Application sApp;
    private static MutableLiveData<List<IrRemote>> sRemotes;

    private IrRemoteDbHelper(Application app) {
        super(app, "ir_remote.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " category_id INTEGER, category_name TEXT, sub_cate INTEGER, remote_idx_id INTEGER,"
                + " remote_map TEXT, status_info TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static synchronized SQLiteDatabase db() {
        Application app = Utils.getApp();
        // Replacing sRemotes here means observers of the earlier LiveData receive no further
        // updates.
        if (sHelper == null || sApp != app) {
            sHelper = new IrRemoteDbHelper(app);
            sApp = app;
            sRemotes = new MutableLiveData<>();
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * The id column is left out, so insert gets an AUTOINCREMENT id and update never changes a
     * row's id.
     */
    private static ContentValues values(IrRemote remote) {
        ContentValues v = new ContentValues();
        v.put("name", remote.name);
        v.put("category_id", remote.categoryId);
        v.put("category_name", remote.categoryName);
        v.put("sub_cate", remote.subCate);
        v.put("remote_idx_id", remote.remoteIdxId);
        v.put("remote_map", remote.remoteMap);
        v.put("status_info", remote.statusInfo);
        return v;
    }

    /** Inserts the remote; returns its new row id. */
    public static int insert(IrRemote remote) {
        // SQLiteDatabase.insert returns -1 when the row could not be inserted, and that value is
        // returned as is.
        int id = (int) db().insert(TABLE, null, values(remote));
        refresh();
        return id;
    }

    public static void update(IrRemote remote) {
        // Matches on remote.id; if no row has that id nothing changes, but the list is still
        // republished.
        db().update(TABLE, values(remote), "id = ?", new String[]{String.valueOf(remote.id)});
        refresh();
    }

    public static void delete(IrRemote remote) {
        db().delete(TABLE, "id = ?", new String[]{String.valueOf(remote.id)});
        refresh();
    }

    /** All saved remotes in the order they were added; updated on each change. */
    public static LiveData<List<IrRemote>> getAllRemotes() {
        // Called first so sRemotes exists before refresh writes to it.
        db();
        refresh();
        return sRemotes;
    }

    private static void refresh() {
        List<IrRemote> list = new ArrayList<>();
        // Ordered by the AUTOINCREMENT id, so rows come back in the order they were inserted.
        try (Cursor c = db().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                IrRemote r = new IrRemote();
                r.id = c.getInt(c.getColumnIndexOrThrow("id"));
                r.name = c.getString(c.getColumnIndexOrThrow("name"));
                r.categoryId = c.getInt(c.getColumnIndexOrThrow("category_id"));
                r.categoryName = c.getString(c.getColumnIndexOrThrow("category_name"));
                r.subCate = c.getInt(c.getColumnIndexOrThrow("sub_cate"));
                r.remoteIdxId = c.getInt(c.getColumnIndexOrThrow("remote_idx_id"));
                r.remoteMap = c.getString(c.getColumnIndexOrThrow("remote_map"));
                r.statusInfo = c.getString(c.getColumnIndexOrThrow("status_info"));
                list.add(r);
            }
        }
        // setValue may only be called on the main thread, so calls from other threads go through
        // postValue, which hands the list to the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sRemotes.setValue(list);
        } else {
            sRemotes.postValue(list);
        }
    }
}
