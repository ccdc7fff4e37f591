/*
 * Robolectric tests of the launcher's StartActivity. It shows views 102 and 104 beside an ad
 * banner; 102 sets List.CURRENT_LIST to "test" and opens List, 104 opens a store search, and back
 * starts ExitActivity and finishes. A first launch copies the bundled computer.db asset to the
 * app's database path, and a later launch keeps whatever file is already there.
 */
package com.peltelio.Computer_Quiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class StartActivityTest extends AppTest {

	@Test
	public void launcherShowsTheMenuWithItsBannerAndTestOpensTheLessons() throws Exception {
		StartActivity start = launch();

		assertTrue(start.findViewById(102).isShown());
		assertTrue(start.findViewById(104).isShown());
		// The banner is looked for among the children of view 102's parent, so it must share that
		// layout.
		ViewGroup menu = (ViewGroup) start.findViewById(102).getParent();
		boolean banner = false;
		for (int i = 0; i < menu.getChildCount(); i++) {
			banner |= menu.getChildAt(i) instanceof AdView;
		}
		assertTrue(banner);

		click(start, 102);
		assertEquals("test", List.CURRENT_LIST);
		assertEquals(List.class.getName(), nextStarted(start));
	}

	@Test
	public void firstStartCopiesTheDatabaseAndLaterStartsKeepIt() throws Exception {
		File db = RuntimeEnvironment.getApplication().getDatabasePath(DataBaseHelper.DATABASE_NAME);
		launch();
		try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("computer.db")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(db.toPath()));
		}

		// Overwriting the copy with three bytes shows that the second launch leaves an existing
		// database file as it is and does not copy the asset again.
		Files.write(db.toPath(), new byte[] {1, 2, 3});
		launch();
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(db.toPath()));
	}

	@Test
	public void moreAppsOpensTheStoreSearchAndBackTheExitScreen() throws Exception {
		StartActivity start = launch();

		click(start, 104);
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/search?q="));

		start.onBackPressed();
		assertEquals(ExitActivity.class.getName(), nextStarted(start));
		assertTrue(start.isFinishing());
	}
}
