/*
 * Shows the surah names returned by the veritaban helper and opens Tefsir for the tapped one. On
 * start it reads the bookmark that Adapter saves under "sure" and "ayet" in the "kurandinle"
 * preferences, using 0 for each when nothing is saved, and shows it in a toast. createDataBase
 * runs before the names are read.
 */
package com.melvatec.ayetdinle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

public class Sureler extends ActionBarActivity {

	ArrayAdapter<String> adapter;
	private ListView lv;
	veritaban dbHeplper;
	int kaldigi;
	int kaldigisure;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sureler);
		
		int kaldigi=getSharedPreferences("kurandinle",Context.MODE_PRIVATE).getInt("ayet", 0);
		int kaldigisure=getSharedPreferences("kurandinle",Context.MODE_PRIVATE).getInt("sure", 0);
		Toast.makeText(getApplicationContext(), String.valueOf(kaldigisure)+"/"+String.valueOf(kaldigi)+" de kald\u0131n", Toast.LENGTH_SHORT).show();
				
		dbHeplper = new veritaban(getApplicationContext());
		try {
			dbHeplper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		lv = (ListView) findViewById(R.id.listView1);
		dbHeplper = new veritaban(this.getApplicationContext());
		List<String> sureler = dbHeplper.getalsure();
		adapter = new ArrayAdapter<String>(this, R.layout.list_item,
				R.id.product_name, sureler);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent local = new Intent(Sureler.this, Tefsir.class);
				// List positions start at 0, so one is added to get the id; tapping the first row
				// sends 1.
				local.putExtra("sureid", position + 1);
				startActivity(local);

			}
		});
	}

}
