/*
 * Static wrappers around SQLiteDatabase insert, query, update and delete and
 * DatabaseUtils.queryNumEntries. Each public method packs its arguments, in a fixed order, into
 * the varargs of dispatch along with a fixed id. dispatch reduces the id and reads params by
 * position, so each wrapper's argument order must match the case it reaches. Results come back
 * boxed, and each wrapper casts them to Cursor, Long or Integer.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.reflect.MersenneRandom;

public abstract class DatabaseOps 
{
	// Runs the database call selected by the reduced id.
	public static Object dispatch(int methodID, Object... params)
	{
		// Unmatched ids return null, which fails when a wrapper unboxes it to long or int.
		Object result = null;		
		switch (methodID % (0x711ae01c ^ MersenneRandom.key()))
		{
		case 3:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	final String nullColumnHack = (String) params[2];
	    	final ContentValues values = (ContentValues) params[3];
	    	// SQLiteDatabase.insert returns the new row id, or -1 on error.
	    	return db.insert(table, nullColumnHack, values);
		}
		
		case 4:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	final String[] columns = (String[]) params[2];
	    	final String selection = (String) params[3];
	    	final String[] selectionArgs = (String[]) params[4];	    	
	    	final String groupBy = (String) params[5];
	    	final String having = (String) params[6];
	    	final String orderBy = (String) params[7];
	    	// Same as case 5 but without a limit argument, so it takes eight params instead of
	    	// nine.
	    	return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
		}
		
		case 1:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	final String whereClause = (String) params[2];
	    	final String[] whereArgs = (String[]) params[3];	
	    	// Returns the number of rows deleted; a null where clause deletes every row.
	    	return db.delete(table, whereClause, whereArgs);
		}
		
		case 7:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	final String selection = (String) params[2];
	    	final String[] selectionArgs = (String[]) params[3];	
	    	// Returns a long count of rows matching the selection; a null selection counts the
	    	// whole table.
	    	return DatabaseUtils.queryNumEntries(db, table, selection, selectionArgs);
		}
		
		case 8:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	final ContentValues values = (ContentValues) params[2];
	    	final String whereClause = (String) params[3];
	    	final String[] whereArgs = (String[]) params[4];	    	
	    	// Returns the number of rows changed.
	    	return db.update(table, values, whereClause, whereArgs);
		}
		
		case 5:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	final String[] columns = (String[]) params[2];
	    	final String selection = (String) params[3];
	    	final String[] selectionArgs = (String[]) params[4];	    	
	    	final String groupBy = (String) params[5];
	    	final String having = (String) params[6];
	    	final String orderBy = (String) params[7];
	    	final String limit = (String) params[8];
	    	// limit is a SQL LIMIT string; null means no limit.
	    	return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
		}
		
		case 6:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	// distinct takes slot 1, so every later argument sits one position further along than
	    	// in case 5.
	    	final boolean distinct = (Boolean) params[1];
	    	final String table = (String) params[2];
	    	final String[] columns = (String[]) params[3];
	    	final String selection = (String) params[4];
	    	final String[] selectionArgs = (String[]) params[5];	    	
	    	final String groupBy = (String) params[6];
	    	final String having = (String) params[7];
	    	final String orderBy = (String) params[8];
	    	final String limit = (String) params[9];
	    	return db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
		}
		
		case 2:
		{
			final SQLiteDatabase db = (SQLiteDatabase) params[0];
	    	final String table = (String) params[1];
	    	// Deletes every row in the table by passing null for both the clause and the args.
	    	return db.delete(table, null, null);
		}
		}
		
		return result;
	}
	
	public static Cursor queryWithLimit(SQLiteDatabase db, String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having,
            String orderBy, String limit)
    {
		return (Cursor) dispatch(201880, db, table, columns, selection, selectionArgs, groupBy,
				having, orderBy, limit);
    }
	
	public static Cursor queryDistinct(SQLiteDatabase db, final boolean distinct,
			String table, String[] columns, String selection, String[] selectionArgs, 
			String groupBy, String having, String orderBy, String limit)
	{
		return (Cursor) dispatch(176381, db, distinct, table, columns, selection, selectionArgs,
				groupBy, having, orderBy, limit);
	}
	
	public static long count(SQLiteDatabase db, String table, String selection,
            String[] selectionArgs)
	{
		// The Long cast matches the long returned by queryNumEntries.
		return (Long) dispatch(72257, db, table, selection, selectionArgs);
	}
	
	public static int update2(SQLiteDatabase db, String table, ContentValues values, 
			String whereClause, String[] whereArgs)
	{
		// The Integer cast matches the int row count returned by update.
		return (Integer) dispatch(133883, db, table, values, whereClause, whereArgs);
	}
	
	public static int delete2(SQLiteDatabase db, String table, String whereClause, 
			String[] whereArgs)
	{
		return (Integer) dispatch(146626, db, table, whereClause, whereArgs);
	}
	
	public static long insert2(SQLiteDatabase db, String table, String nullColumnHack,
		ContentValues values)
	{
		// The Long cast matches insert's long row id.
		return (Long) dispatch(21253, db, table, nullColumnHack, values);
	}
	
	public static Cursor query2(SQLiteDatabase db, String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having,
            String orderBy)
    {
		return (Cursor) dispatch(89254, db, table, columns, selection, selectionArgs, groupBy,
				having, orderBy);
    }
}
