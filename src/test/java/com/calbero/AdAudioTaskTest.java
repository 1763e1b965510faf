/*
 * Checks that AdAudioTask returns a number for each fetch and that AdController logs that same
 * number: 3 for a well-formed address that cannot be fetched, 2 for text that is no address.
 */
package com.calbero;

import static com.pelnotec.game.screens.GameDriver.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdAudioTaskTest {
	/**
	 * get() blocks until the task ends; the idle after it lets main-looper work run before the log
	 * is counted.
	 */
	static int fetch(String url) throws Exception {
		int result = new AdAudioTask(new AdController(), RuntimeEnvironment.getApplication()).execute(url).get();
		idle(0.1);
		return result;
	}

	@Test
	public void fetchReportsItsResultToTheController() throws Exception {
		// The request method stays hidden, so a fetch of a real address fails before it connects.
		assertEquals(3, fetch("http://localhost/audio.mp3"));
		assertEquals(1, logged("AdController", "audioAdRetrieved 3"));
		assertEquals(2, fetch("not a url"));
		assertEquals(1, logged("AdController", "audioAdRetrieved 2"));
	}
}
