/*
 * Reads quiz rows from the SQLite file computer.db through SQLiteOpenHelper at version 1. The
 * create and upgrade hooks are empty, so the tables must already exist in that file. getTest maps
 * every row of a named table to a Quiz list, and getGrammer fetches one row of the computer table.
 * Both reassign the shared myDataBase field from getReadableDatabase, and closeDataBase closes
 * whatever that field holds.
 */
package com.peltelio.Computer_Quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper{
	public static final String DATABASE_NAME = "computer.db";
	private Context myContext;
	private SQLiteDatabase myDataBase; 
	public DataBaseHelper( Context context) {
		super( context, DATABASE_NAME,null, 1);
		this.myContext = context;	
	}
	@Override
	public void onCreate(SQLiteDatabase database) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

	}
	public void openDataBase() throws SQLException{
		// Open the database
		String myPath = myContext.getDatabasePath(DATABASE_NAME).getPath();
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void closeDataBase() {
		if (myDataBase != null)
			myDataBase.close();
	}

	/**
	 * The table name is joined into the SQL as is, so it must match a table exactly. Columns are
	 * read by index: 0 id, 1 question, 2 to 5 the four options, 6 the correct answer. When a text
	 * ends in a newline, every newline in it is removed, so "A\nB\n" becomes "AB", while "A\nB"
	 * stays unchanged.
	 */
	public java.util.List<Quiz> getTest(String name) throws SQLException{
		java.util.List<Quiz>options_list=new ArrayList<Quiz>();
		myDataBase=this.getReadableDatabase();
		Cursor mCursor = myDataBase.rawQuery("select * from "+name, null);
		if (mCursor.moveToNext()){
			do {
				Quiz opt = new Quiz();
				opt.setId(mCursor.getInt(0));
				opt.setQuestion(mCursor.getString(1).endsWith("\n")?mCursor.getString(1).replace("\n", ""):mCursor.getString(1));
				opt.setOption1(mCursor.getString(2).endsWith("\n")?mCursor.getString(2).replace("\n", ""):mCursor.getString(2));
				opt.setOption2(mCursor.getString(3).endsWith("\n")?mCursor.getString(3).replace("\n", ""):mCursor.getString(3));
				opt.setOption3(mCursor.getString(4).endsWith("\n")?mCursor.getString(4).replace("\n", ""):mCursor.getString(4));
				opt.setOption4(mCursor.getString(5).endsWith("\n")?mCursor.getString(5).replace("\n", ""):mCursor.getString(5));
				opt.setCorrectAnswer(mCursor.getString(6).endsWith("\n")?mCursor.getString(6).replace("\n", ""):mCursor.getString(6));
				options_list.add(opt);
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		return options_list;
	}
	
	public Quiz getGrammer(int position) throws SQLException{
		myDataBase=this.getReadableDatabase();
		// List positions start at 0 and ids at 1, so position 0 reads id 1. If no row matches,
		// moveToFirst returns false and the getInt below throws.
		Cursor mCursor = myDataBase.rawQuery("select * from computer where id ="+(position+1), null);
		mCursor.moveToFirst();
		Quiz opt = new Quiz();
		opt.setId(mCursor.getInt(0));
		opt.setQuestion(mCursor.getString(1));
		opt.setExplanation(mCursor.getString(2));
		mCursor.close();
		return opt;
	}
	

}
