/*
 * Lists the verses of the surah whose id arrives in the "sureid" extra, using a cursor from
 * veritaban bound through Adapter. The cursor and helper stay open while the screen lives and are
 * closed in onDestroy.
 */
package com.melvatec.ayetdinle;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;

import java.io.IOException;

public class Tefsir extends ActionBarActivity {
	veritaban dbHeplper;
	private ListView lv;
	Adapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tinfo);
		dbHeplper = new veritaban(getApplicationContext());
		try {
			dbHeplper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// getExtras returns null when the intent has no extras, so this screen must be started
		// with "sureid" set, as Sureler does.
		int idsure = getIntent().getExtras().getInt("sureid");
		lv = (ListView) findViewById(R.id.listView1x);

		Cursor c = dbHeplper.ayetgetir(idsure);

		adapter = new Adapter(Tefsir.this, c);
		lv.setAdapter(adapter);

	}

	@Override
	protected void onDestroy() {
		adapter.getCursor().close();
		dbHeplper.close();
		super.onDestroy();
	}

}
