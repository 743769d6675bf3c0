/*
 * Opens the local greenDAO database through DaoMaster.OpenHelper and, on a schema upgrade, adds
 * what is missing instead of dropping and recreating the tables.
 */
package com.dalbevik.eduos.fsc.vo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * 正式环境用的 OpenHelper：升级时不删表，保留用户的聊天记录等本地数据。
 */
public class ProdOpenHelper extends DaoMaster.OpenHelper {

    public ProdOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Keeps every existing table and its rows; only tables that the new schema adds are created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " keeping data");
        // The true argument makes each generated CREATE TABLE an IF NOT EXISTS, so tables already
        // present are left as they are, with their rows and columns.
        DaoMaster.createAllTables(db, true);
    }
}
