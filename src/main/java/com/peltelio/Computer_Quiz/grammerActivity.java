/*
 * Shows one explanation text. The POSITION extra, 0 if absent, picks the entry loaded through
 * DataBaseHelper, and the database is closed as soon as that single entry has been read.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class grammerActivity extends Activity {

	public  DataBaseHelper db; 
	int grammerExplain ;
	TextView textView ;
	Quiz topic;
	AutoLayout autoLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grammer);
		textView=findViewById(R.id.textviewscroll);
      	 grammerExplain = getIntent().getIntExtra("POSITION", 0);
      	 db=new DataBaseHelper(this);
      	 db.openDataBase();
      	 topic = db.getGrammer(grammerExplain);
      	 db.close();
		textView.setPadding(0, 10, 5, 20);

      	 textView.setText(topic.getExplanation().toString());
	}

	
	
}
