/*
 * Robolectric tests of List in its "grammer" and "tenses" modes and of the screens their items
 * open. A grammar item starts grammerActivity, whose scrolling text shows that topic's
 * explanation. A tense item starts PdfReader, which copies the matching PDF asset to external
 * storage, sends a view intent for the copy and finishes; when no viewer resolves it shows a toast
 * and stays open.
 */
package com.peltelio.Computer_Quiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** List in its "grammer" and "tenses" modes, and the screens that it opens. */
public class GrammarTenseTest extends AppTest {

	/**
	 * CURRENT_LIST must be set before List is started: the same List shows 11, 12 or 14 items
	 * depending on it. The helper checks that there are 12 tenses, clicks one and opens the screen
	 * that List started.
	 */
	private PdfReader openTense(int position) throws Exception {
		List.CURRENT_LIST = "tenses";
		List tenses = (List) start(List.class, new Intent());
		ListView list = tenses.findViewById(R.id.list);
		assertEquals(12, list.getCount());
		shadowOf(list).performItemClick(position);
		return follow(tenses);
	}

	@Test
	public void aGrammarTopicShowsItsExplanation() throws Exception {
		// launch() runs StartActivity first, which copies the bundled database (see
		// StartActivityTest), before the topic screen is opened.
		launch();
		List.CURRENT_LIST = "grammer";
		List topics = (List) start(List.class, new Intent());
		ListView list = topics.findViewById(R.id.list);
		assertEquals(11, list.getCount());
		shadowOf(list).performItemClick(1);

		grammerActivity topic = follow(topics);
		String explanation = ((TextView) topic.findViewById(R.id.textviewscroll)).getText().toString();
		assertTrue(explanation, explanation.startsWith("An adjective describes a noun"));
	}

	@Test
	public void aTenseIsCopiedToExternalStorageAndOpenedAsPdf() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Item 1 is the tense whose asset and copy are both named "Present Continous Tense.pdf",
		// and the copy must match the asset byte for byte.
		PdfReader reader = openTense(1);

		File copy = new File(Environment.getExternalStorageDirectory(), "Present Continous Tense.pdf");
		try (InputStream asset = app.getAssets().open("Present Continous Tense.pdf")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(copy), view.getData());
		assertEquals("application/pdf", view.getType());
		assertTrue(reader.isFinishing());
	}

	@Test
	public void withNoPdfViewerItSaysSo() throws Exception {
		// With activity checking on and no PDF viewer registered, the view intent cannot resolve,
		// so this takes the no-viewer path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		PdfReader reader = openTense(4);

		assertEquals("NO Pdf Viewer", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(reader.isFinishing());
	}
}
