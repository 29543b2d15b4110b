/*
 * Binds each row of a verse cursor to a list item: column 0 is the verse number, column 1 the
 * text, column 2 a flag that turns the text blue when it is 1, and column 3 the number used in the
 * audio file name and the bookmark. Each row gets two click handlers. One streams that verse's MP3
 * through a MediaPlayer shared by the adapter. The other saves the row under "sure" and "ayet" in
 * the "kurandinle" preferences, which Sureler reads on start.
 */
package com.melvatec.ayetdinle;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Adapter extends CursorAdapter {
	veritaban dbHeplper;
	int sure;
	/**
	 * One player serves every row; each listen tap releases the previous player before creating a
	 * new one, so at most one is held at a time.
	 */
	MediaPlayer mp;

	public Adapter(Context context, Cursor cursor) {
		super(context, cursor);
		this.sure=sure;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(R.layout.list_item2,
				parent, false);

	}

	@Override
	public void bindView(View view, final Context context,
			final Cursor cursor) {

		TextView tvBody;
		ImageView dinle, kaldigi;
		String besmele = "";
		tvBody = (TextView) view.findViewById(R.id.product_name);
		dinle = (ImageView) view.findViewById(R.id.imageView1);
		kaldigi = (ImageView) view.findViewById(R.id.imageView3);
		String body = cursor.getString(1);
		final int ayet = cursor.getInt(0);

		Typeface mushafFont = Typeface.createFromAsset(context.getAssets(), "mushaf.ttf");
		tvBody.setTypeface(mushafFont);

		tvBody.setTextSize(30);

		// List views reuse item views, so the colour is reset to black on every bind; otherwise a
		// recycled row that was blue would stay blue.
		tvBody.setTextColor(Color.BLACK);
		
		

		// Only verse 1 gets this prefix after its number; other rows leave it empty and show as
		// "N-" followed by a line break and the body.
		if (ayet == 1) {
			besmele ="\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u06ea\u064a\u0645\u0650";
		}
		if(cursor.getInt(2)==1){
			tvBody.setTextColor(Color.BLUE);

		}
		dinle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mp != null) {
					mp.release();
				}
				mp = new MediaPlayer();
				try {
					// The file name joins two three-digit fields. For example, column 3 = 2 and
					// ayet = 55 give "002055.mp3".
					Uri myUri = Uri
							.parse("http://everyayah.com/data/Abdurrahmaan_As-Sudais_192kbps/"
									+ FillZeros(cursor.getInt(3))
									+ FillZeros(ayet) + ".mp3");
					mp.setDataSource(context, myUri);
					// The stream loads in the background and plays once prepared.
					mp.setOnPreparedListener(MediaPlayer::start);
					mp.prepareAsync();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		kaldigi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor localEditor=context.getSharedPreferences("kurandinle",Context.MODE_PRIVATE).edit();
				localEditor.putInt("sure", cursor.getInt(3));
				localEditor.putInt("ayet", ayet);
				// commit writes synchronously, so the bookmark is stored before the toast is
				// shown.
				localEditor.commit();
				Toast.makeText(context,"Kal\u0131nan yer i\u015faretlendi", Toast.LENGTH_SHORT).show();
		
			}
		});
		

		tvBody.setText(String.valueOf(ayet) + "-" + besmele + "\n" + body);

	}

	// Left-pads the number with zeros to three digits, as used in the audio file names.
	public String FillZeros(int val) {
		String result = "";
		// For example, 7 gives "007", 42 gives "042", and 114 or more is returned unpadded.
		if (val < 10) {
			result = "00" + String.valueOf(val);
		} else if (val > 9 && val < 100) {
			result = "0" + String.valueOf(val);
		} else {
			result = String.valueOf(val);
		}
		return result;
	}

}
