/*
 * Callable that runs one Room query against the database of the WorkSpec DAO and maps the cursor.
 * It either collects every first-column string inside a transaction or reads a single long.
 * finalize releases the stored query for either kind.
 */
package app.work;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQueryCallable implements Callable
{

    // 0 reads a list of strings in a transaction, anything else reads a single long.
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final RoomSQLiteQuery query;

    public WorkSpecQueryCallable(WorkSpecDao_Impl workspecdao_impl, RoomSQLiteQuery roomsqlitequery, int i)
    {
        kind = i;
        dao = workspecdao_impl;
        query = roomsqlitequery;
    }

    @Override
    public final void finalize()
    {
        if (kind == 0)
        {
            query.release();
        } else
        {
            query.release();
        }
    }

    @Override
    public final Object call()
    {
        if (kind == 0)
        {
            RoomDatabase database = dao.a;
            // The transaction opens before the query runs. setTransactionSuccessful is reached
            // only after every row is read, so an exception ends the transaction without marking
            // it successful.
            database.beginTransaction();
            ArrayList arraylist;
            try
            {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try
                {
                    // The list is sized from the row count, and a NULL column adds a null entry,
                    // so three rows with one NULL give a list of three.
                    arraylist = new ArrayList(cursor.getCount());
                    String value = null;
                    for (; cursor.moveToNext(); arraylist.add(value))
                    {
                        if (cursor.isNull(0))
                        {
                            value = null;
                        } else
                        {
                            value = cursor.getString(0);
                        }
                    }

                    database.setTransactionSuccessful();
                }
                finally
                {
                    // The cursor is closed before endTransaction runs because the inner finally
                    // completes first.
                    cursor.close();
                }
            }
            finally
            {
                database.endTransaction();
            }
            return arraylist;
        }
        Cursor cursor = DBUtil.query(dao.a, query, false, null);
        try
        {
            // Returns the first column of the first row, or 0 when the query returns no rows.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
        finally
        {
            cursor.close();
        }
    }
}
