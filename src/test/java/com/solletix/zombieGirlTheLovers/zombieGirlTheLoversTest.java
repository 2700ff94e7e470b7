/*
 * Robolectric tests that launch the game activity and check what it does through the log lines the
 * ad, analytics and engine classes write for each call. Each test starts from a freshly set-up
 * activity and reads ShadowLog per tag, so an expected string lists every call for that tag in
 * order. The interstitial, its request and the bridge methods are static members of the activity,
 * shared across instances. Interstitial loads finish only when the main looper is idled, so tests
 * idle it wherever a load must complete.
 */
package com.solletix.zombieGirlTheLovers;

import static com.solletix.zombieGirlTheLovers.zombieGirlTheLovers.*;
import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout.LayoutParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class zombieGirlTheLoversTest {
	private ActivityController<zombieGirlTheLovers> controller;
	private zombieGirlTheLovers activity;

	@Before
	public void launch() {
		// setup() runs create, start and resume, so every test begins with one banner load, one
		// startAll and one screen hit already logged.
		controller = Robolectric.buildActivity(zombieGirlTheLovers.class).setup();
		activity = controller.get();
	}

	private static String logs(String tag) {
		// Joins the messages of one tag into a list string: two calls give "[a, b]", none gives
		// "[]".
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList().toString();
	}

	@Test
	public void launchShowsGameAndBannerAndSendsScreen() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the game view; a non-null EGL config chooser shows the activity configured it
		// before adding the banner as child 1.
		assertNotNull(ReflectionHelpers.getField(content.getChildAt(0), "mEGLConfigChooser"));
		LayoutParams banner = (LayoutParams) content.getChildAt(1).getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER, banner.gravity);
		assertEquals(LayoutParams.WRAP_CONTENT, banner.height);
		assertEquals("[loadAd]", logs("AdView"));
		assertEquals("[UA-00000000-1 LoadScene {&t=screenview}]", logs("Tracker"));
		assertEquals("[GoogleAnalytics Send OK]", logs("GoogleAnalytics"));
	}

	@Test
	public void sendScreenSendsEachNameThroughOneTracker() {
		Object tracker = activity.getTracker();
		sendScreen("Title");
		sendScreen("Stage");
		assertSame(tracker, activity.getTracker());
		assertTrue(logs("Tracker").endsWith("Title {&t=screenview}, UA-00000000-1 Stage {&t=screenview}]"));
	}

	@Test
	public void showAdmobInterShowsLoadedAdElseLoadsOne() {
		// This load logs a null unit ID, while the load that showAdmobInter starts logs a set ID.
		interstitial.loadAd(adRequest);
		ShadowLooper.idleMainLooper();
		// The first call shows the ad loaded above; the second finds nothing loaded and starts a
		// new load instead.
		showAdmobInter();
		showAdmobInter();
		assertEquals("[loadAd null, show, loadAd ca-app-pub-0000000000000000/1111111111]", logs("InterstitialAd"));
		// Idling delivers onAdLoaded, and the listener then shows the new ad with no further call.
		ShadowLooper.idleMainLooper();
		assertTrue(logs("InterstitialAd").endsWith("1111, show]"));
	}

	@Test
	public void displayInterstitialShowsOnlyALoadedAd() {
		// Nothing is loaded yet, so this logs nothing; the third call also logs nothing because
		// showing clears the loaded flag.
		displayInterstitial();
		interstitial.loadAd(adRequest);
		ShadowLooper.idleMainLooper();
		displayInterstitial();
		displayInterstitial();
		assertEquals("[loadAd null, show]", logs("InterstitialAd"));
	}

	@Test
	public void backKeyIsFlaggedAndAsksNendOnRelease() {
		// Key down alone neither sets the flag nor calls nend; the release does both and also
		// finishes the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("[]", logs("nend"));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(isBackKeySelected());
		assertEquals("[showNADInterstitialViewFromBackKey]", logs("nend"));
		assertTrue(activity.isFinishing());
		// Releasing any other key clears the static flag again.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertFalse(isBackKeySelected());
	}

	@Test
	public void lifecycleDrivesTheAds() {
		// AdView pauses on each pause and is destroyed once, with no call on resume; i-mobile
		// starts on each resume, launch included, stops on each pause, and stop logs nothing.
		controller.pause().resume().pause().stop().destroy();
		assertEquals("[loadAd, pause, pause, destroy]", logs("AdView"));
		assertEquals("[startAll, stopAll, startAll, stopAll, activityDestory]", logs("ImobileSdkAd"));
	}

	@Test
	public void bridgeGivesLatestActivityAndContext() {
		// recreate builds a new activity, and the static accessors must then return it rather than
		// the first one.
		Object second = controller.recreate().get();
		assertSame(second, getActivity());
		assertSame(second, getContext());
	}
}
