/*
 * Robolectric tests of ExitActivity's buttons. Exit finishes the screen, no starts StartActivity
 * and finishes, an app icon opens that app's store page, and yes sends a store-app link that gives
 * way to a web link when no store app can take it. Each test starts from a fresh screen made by
 * the @Before method.
 */
package com.peltelio.Computer_Quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ExitActivityTest extends AppTest {
	private ExitActivity exit;

	@Before
	public void openExitScreen() {
		exit = (ExitActivity) start(ExitActivity.class, new Intent());
	}

	@Test
	public void exitClosesNoReturnsToTheStartAndAnIconOpensItsStorePage() {
		exit.exit.performClick();
		assertTrue(exit.isFinishing());

		// The first screen is already finishing after exit, so the no button is tried on a new
		// one.
		exit = (ExitActivity) start(ExitActivity.class, new Intent());
		exit.no.performClick();
		assertEquals(StartActivity.class.getName(), nextStarted(exit));
		assertTrue(exit.isFinishing());

		exit.gk.performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.peltelio.WorldGeneralKnowledge",
				shadowOf(exit).getNextStartedActivity().getDataString());
	}

	@Test
	public void yesOpensTheStoreAppOrElseTheWebPage() {
		exit.yes.performClick();
		assertEquals("market://details?id=com.peltelio.Computer_Quiz",
				shadowOf(exit).getNextStartedActivity().getDataString());

		// With no store app installed only a browser answers.
		Application app = RuntimeEnvironment.getApplication();
		// With activity checking on, starting an intent that no activity resolves throws, so the
		// store-app link fails; registering a browser for exactly the web link lets the activity's
		// second attempt start.
		shadowOf(app).checkActivities(true);
		String web = "http://play.google.com/store/apps/details?id=com.peltelio.Computer_Quiz";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.View";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

		exit.yes.performClick();
		assertEquals(web, shadowOf(exit).getNextStartedActivity().getDataString());
	}
}
