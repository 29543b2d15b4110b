/*
 * Drives the app's two screens through Robolectric: Sureler lists surahs, and a click on one
 * starts Tefsir with the intent Sureler produced. The assertions depend on the prebuilt database's
 * contents, such as the first three surah names and seven verses in the first surah. Audio is
 * checked through ShadowMediaPlayer hooks that record each requested data source and every player
 * created. The bookmark is checked across two starts of Sureler.
 */
package com.melvatec.ayetdinle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AyetDinleTest {

	/**
	 * Set only by openSurah, so tests read its extras after calling openSurah.
	 */
	private Intent started;

	private Sureler startSureler() {
		return Robolectric.buildActivity(Sureler.class).setup().get();
	}

	/**
	 * Clicks a zero-based row in the surah list and builds Tefsir from the captured intent;
	 * position 0 yields sureid 1.
	 */
	private ListView openSurah(int position) {
		Sureler sureler = startSureler();
		shadowOf((ListView) sureler.findViewById(R.id.listView1)).performItemClick(position);
		started = shadowOf(sureler).getNextStartedActivity();
		Tefsir tefsir = Robolectric.buildActivity(Tefsir.class, started).setup().get();
		return tefsir.findViewById(R.id.listView1x);
	}

	private View verse(ListView verses, int position) {
		// Asks the adapter for a fresh row, so rows not laid out on screen can still be checked.
		return verses.getAdapter().getView(position, null, verses);
	}

	private TextView text(View row) {
		return row.findViewById(R.id.product_name);
	}

	@Test
	public void startListsSurahsAndLastPlace() {
		ListView list = startSureler().findViewById(R.id.listView1);
		List<String> rows = new ArrayList<String>();
		// Reads only laid-out children, so this covers just the rows Robolectric has rendered.
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(text(list.getChildAt(i)).getText().toString());
		}
		assertEquals(Arrays.asList("Fâtiha", "Bakara", "Âl-i İmrân"), rows);
		// With no bookmark saved yet, both numbers in the start toast are zero.
		assertEquals("0/0 de kald\u0131n", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openSurahShowsItsVerses() {
		ListView verses = openSurah(0);
		assertEquals(1, started.getIntExtra("sureid", 0));
		assertEquals(7, verses.getCount());
		TextView first = text(verse(verses, 0));
		assertTrue(first.getText().toString().startsWith("1-\u0628\u0650\u0633\u0652\u0645\u0650 "));
		assertNotEquals(Typeface.DEFAULT, first.getTypeface());
		TextView second = text(verse(verses, 1));
		assertEquals("2-\nالْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", second.getText().toString());
		assertEquals(Color.BLACK, second.getCurrentTextColor());
		assertEquals(Color.BLUE, text(verse(verses, 4)).getCurrentTextColor());
	}

	@Test
	public void playStreamsTheVerse() {
		List<DataSource> asked = new ArrayList<DataSource>();
		// Records the source each player is given, so the built URL can be compared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			asked.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		ListView verses = openSurah(1);
		verse(verses, 4).findViewById(R.id.imageView1).performClick();
		assertEquals(Arrays.asList(DataSource.toDataSource(
				"http://everyayah.com/data/Abdurrahmaan_As-Sudais_192kbps/002005.mp3")), asked);
		// Preparation is asynchronous: the player stays PREPARING until the main looper runs its
		// queued work.
		assertEquals(ShadowMediaPlayer.State.PREPARING, players.get(0).getState());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		verse(verses, 3).findViewById(R.id.imageView1).performClick();
		// Playing another verse releases the earlier player, so its state becomes END.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void bookmarkIsShownAtNextStart() {
		// Row 2 of the third surah gives 3/3 at the next start, each number one above its
		// position.
		verse(openSurah(2), 2).findViewById(R.id.imageView3).performClick();
		assertEquals("Kal\u0131nan yer i\u015faretlendi", ShadowToast.getTextOfLatestToast());
		startSureler();
		assertEquals("3/3 de kald\u0131n", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fillZerosPadsToThreeDigits() {
		Adapter adapter = new Adapter(startSureler(), null);
		assertEquals("007", adapter.FillZeros(7));
		assertEquals("042", adapter.FillZeros(42));
		assertEquals("123", adapter.FillZeros(123));
	}
}
