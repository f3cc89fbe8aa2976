// Stand-in for AsyncStorage's database helper: the same SQLite database, native code left out.
package com.facebook.react.modules.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ReactDatabaseSupplier extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "RKStorage";
  private static final int DATABASE_VERSION = 1;
  private static ReactDatabaseSupplier sInstance;

  private long mMaximumDatabaseSize = 6L * 1024L * 1024L;

  private ReactDatabaseSupplier(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  public static synchronized ReactDatabaseSupplier getInstance(Context context) {
    if (sInstance == null) {
      sInstance = new ReactDatabaseSupplier(context.getApplicationContext());
    }
    return sInstance;
  }

  /** The limit takes effect when the database opens. */
  public synchronized void setMaximumSize(long size) {
    // Stored only; the real one also resizes a database that is already open.
    mMaximumDatabaseSize = size;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
  }

  /**
   * Empty; the real one rebuilds the table when the versions differ.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  @Override
  public void onOpen(SQLiteDatabase db) {
    db.setMaximumSize(mMaximumDatabaseSize);
  }
}
