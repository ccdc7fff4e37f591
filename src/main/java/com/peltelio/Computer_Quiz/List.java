/*
 * Shows one of three fixed name arrays, chosen by the static CURRENT_LIST that callers set before
 * starting this activity: "test" gives quiz topics, "grammer" grammar lessons and "tenses" tense
 * names. The chosen array feeds Adapter. A row click plays a sound and opens StartQuiz,
 * grammerActivity or PdfReader, depending on the same value.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

public class List extends Activity{
	/**
	 * Must hold one of "grammer", "test" or "tenses" when onCreate runs. Any other value, the
	 * empty default included, leaves list_array null. Being static, the value survives after this
	 * activity closes.
	 */
	public static String CURRENT_LIST="";
	String nameGrammer[]={"Articles-a-an-the","Adjectives-vs-Adverbs","Conjunctions"
			,"Quantifiers","Prepositions","Phrasal-Verbs","Passive-Voice","Pronouns","Irregular-Verbs","Modal-Verbs","Nouns"};
	String nameTest[]={"Basic_Computer_Knowledge","Computer_Fundamental","Hardware","Software",
			"Input_Output_Devices","Operating_System","Microsoft_Office","Power_Point","Microsoft_Excel",
			"Network_and_Internet","DBM_System", "Cyber_Security","Web_Browsers","Social_Medias"};
	String nameTense[]={"Simple Present Tense","Present Continous Tense","Present Perfect Tense",
			"Present Perfect Continous Tense","Simple Past Tense","Past Continous Tense","Past Perfect Tense",
			"Past Perfect Continous Tense","Simple Future Tense","Future Continous Tense","Future Perfect Tense",
			"Future Perfect Continous Tense"};
	public String[]list_array,test;

	MediaPlayer mp2;
	TextView textView;
	ListView listView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grammer_list);
		textView=findViewById(R.id.text12);
		mp2 = MediaPlayer.create(List.this, R.raw.btnclick);
		listView=findViewById(R.id.list);
		if (CURRENT_LIST.equals("grammer")) {
			textView.setText(
					"Grammer");
			list_array=nameGrammer;
		} else if (CURRENT_LIST.equals("test")) {
			textView.setText(
					"Lesson to Study");
			list_array=nameTest;
			test=list_array;
		}
		else if (CURRENT_LIST.equals("tenses")) {
			textView.setText("Tenses");
			list_array=nameTense;
		}

		for (String s : list_array) {
			s.toLowerCase();
		}



		Adapter adapter =new Adapter(this, list_array);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
									int position, long id) {
				mp2.start();
				if (CURRENT_LIST.equals("test")) {
					Intent i = new Intent(getBaseContext(), StartQuiz.class);
					// The extra key is CURRENT_LIST itself, here "test", and its value is the
					// clicked topic name. The whole topic array goes under "TEST". finish runs
					// first, so this list is not left under the quiz.
					i.putExtra(CURRENT_LIST, list_array[position]);
					i.putExtra("TEST", test);
					finish();
					startActivity(i);

				}
				else if (CURRENT_LIST.equals("grammer")) {
					Intent i1 = new Intent(getBaseContext(), grammerActivity.class);
					// Passes the 0-based row. DataBaseHelper.getGrammer maps such a position to id
					// position+1, so row 0 reads id 1.
					i1.putExtra("POSITION", position);
					startActivity(i1);
				}

				else if (CURRENT_LIST.equals("tenses")) {
					Intent i2 = new Intent(List.this, PdfReader.class);
					// The name is read back from the clicked row's text view, which Adapter filled
					// from list_array, for example "Simple Past Tense". PdfReader then looks for
					// that name plus ".pdf".
					i2.putExtra("NAME",((TextView)view.findViewById(R.id.text)).getText().toString());
					startActivity(i2);

				}

			}
		});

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
