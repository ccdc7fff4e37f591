/*
 * Main menu. It builds a banner ad and two buttons, copies the bundled question database into the
 * app's database path when no file is there yet, and routes clicks by view id. The test button
 * sets the static List.CURRENT_LIST before opening List, and StartQuiz later uses that value as
 * its intent key. The other button hands a store search URL to whatever app handles ACTION_VIEW.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class StartActivity extends Activity implements View.OnClickListener {
	Button btn1, btn2, btn3, btn4;
	MediaPlayer mp2;
	/**
	 * Ids handed to createButton and matched in onClick through v.getId(); only test and moreApps
	 * are given to buttons here.
	 */
	private final int grammer = 101;
	private final int test = 102;
	private final int tense = 103;
	private final int moreApps = 104;
	AutoLayout autoLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AutoLayout.CANVAS_WIDTH =1080;
		AutoLayout.CANVAS_HEIGHT =1920;
		autoLayout =new AutoLayout(getBaseContext(),this,false);
		RelativeLayout layout = autoLayout.createMainLayout(R.drawable.bgmenu);
		Adsmanager ads=new Adsmanager(getBaseContext(),this);
		autoLayout.addView(false,ads.showBanner());

		btn2 = autoLayout.createButton(13, 1350, 520, 294, R.drawable.selectortest, test);
		btn4 = autoLayout.createButton(545, 1350, 520, 294, R.drawable.selectormoreapp, moreApps);
		setContentView(layout);
		mp2 = MediaPlayer.create(StartActivity.this, R.raw.btnclick);
		
		// Runs on every start; the exists check inside keeps an existing copy from being
		// overwritten.
		CreateDbFile();
		
		btn2.setOnClickListener(this);
		btn4.setOnClickListener(this);
	}

	public void onBackPressed() {
		final Intent i=new Intent(getBaseContext(),ExitActivity.class);
		startActivity(i);
		finish();
	}
	// Copies the bundled database from the assets on first start
	private void CreateDbFile()
	{
		try {
			File file= getDatabasePath(DataBaseHelper.DATABASE_NAME);
			File dir=file.getParentFile();
			if(!dir.exists())
			{
				// mkdir creates only this last directory, so it relies on the parent already
				// existing.
				dir.mkdir();
			}
			if(!file.exists())
			{
				Log.d("DATABaSE", "db already exists");
				
				InputStream is= getBaseContext().getAssets().open("computer.db");
				String outFileName=file.getPath();
				OutputStream os= new FileOutputStream(outFileName);
				byte[] buff = new byte[1024];
				int read;
				// read returns -1 at end of stream, which ends the loop, and only the bytes
				// actually read are written, so a short final chunk is copied exactly.
				while ((read=is.read(buff))>0) {
					os.write(buff, 0, read);
				}

				os.flush();
				os.close();
				is.close();

			}
		} catch (Exception e) { 
			// Any failure is shown as a toast with the exception text, and the menu stays on
			// screen either way.
			Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case grammer:
			break;
		case test:
			mp2.start();
			List.CURRENT_LIST = "test";
			
			startActivity(new Intent(getBaseContext(), List.class));
			break;
		case tense:
			break;
		case moreApps:

			Uri uri = Uri.parse("https://play.google.com/store/search?q=demo-studio&hl=en");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;

		default:
			break;
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp2.release();
		System.gc();
	}
}
