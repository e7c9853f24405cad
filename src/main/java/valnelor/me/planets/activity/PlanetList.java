/*
 * Shows the list of planets: it records the screen size, opens the local database, wires the
 * contact, share and other-planets actions, and fills the list from a background task. The order
 * in onCreate matters because initDatabase publishes the adapter in Shared.dbAdapter, which the
 * task in getPlanets then uses. planetList is the list adapter's backing list and is refilled in
 * place from staticPlanetList once the task finishes. An ad request is loaded on each resume.
 */
package valnelor.me.planets.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import valnelor.me.planets.R;
import valnelor.me.planets.adapter.PlanetListAdapter;
import valnelor.me.planets.common.Const;
import valnelor.me.planets.common.Shared;
import valnelor.me.planets.common.TaskUtils;
import valnelor.me.planets.data.Planet;
import valnelor.me.planets.database.DbAdapter;
import valnelor.me.planets.database.DbHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlanetList extends Activity {

	private ListView listviewPlanet;
	private PlanetListAdapter listAdapter;

	public List<Planet> planetList;

	/**
	 * Static list that onPostExecute copies from; planetList takes a copy of its entries, so the
	 * adapter keeps its own list object.
	 */
	public static List<Planet> staticPlanetList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.planet_list);
		getScreenSize();
		// Must come before setContent, whose getPlanets call reads Shared.dbAdapter.
		initDatabase();
		setHeader();
		setContent();
		startServices();
	}
	
	private void loadAds() {
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	private void startServices() {

	}

	private void getScreenSize() {

		Display display = getWindowManager().getDefaultDisplay();

		@SuppressWarnings("deprecation")
		int width = display.getWidth();
		@SuppressWarnings("deprecation")
		int height = display.getHeight();

		// Stores the display size in static Shared fields for code elsewhere; the older getWidth
		// and getHeight calls are used, hence the suppressed deprecation warnings.
		Shared.screenWidth = width;
		Shared.screenHeight = height;
	}

	@Override	
	protected void onResume() {
	    super.onResume();
	    loadAds();
	}
	
	/**
	 * Initilize database and DB Adapter
	 */
	private void initDatabase() {

		DbAdapter dbAdapter = new DbAdapter(PlanetList.this);

		// check if database exists

		File dbfile = getDatabasePath(DbHelper.DATABASE_NAME);

		// An existing database file is opened as it is; otherwise the bundled solar3d.db asset
		// stream is handed to the adapter's open overload.
		if (dbfile.exists()) {
			dbAdapter.open();
		} else {
			try {
				dbAdapter.close();
				dbAdapter.open(getAssets().open("solar3d.db"));
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// If the asset is missing it falls back to the plain open; SQL and other I/O
				// errors are only printed, and the adapter is published below either way.
				dbAdapter.open();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		Shared.dbAdapter = dbAdapter;
	}

	private void setHeader() {

	}

	/**
	 * Initialize and Binds UI control to or from data
	 */

	private void setContent() {

		TextView textviewContactUs = (TextView) findViewById(R.id.tv_contact_us);
		textviewContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 // define the Intent
		        Intent i = new Intent(Intent.ACTION_SEND);
		        // define the Intent's data type
		        i.setType("message/rfc822");
		        // add send to
		        i.putExtra(Intent.EXTRA_EMAIL,Const.EMAILS);
		        // add a subject
		        i.putExtra(Intent.EXTRA_SUBJECT, "Android Planets App Feedback");
		        // add a body
		        i.putExtra(Intent.EXTRA_TEXT, "");
		        // start the Activity
		        startActivity(i);
			}
		});

		TextView textviewShare = (TextView) findViewById(R.id.tv_share);
		textviewShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

			    // The share text is the Play Store page for this app's own package name, so it
			    // follows the application id without being hard-coded.
			    String shareBody ="https://play.google.com/store/apps/details?id=" + appPackageName;
			    
			    
			    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
	            intent.setType("text/plain");
	            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Great App!");
	            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	            // Wrapping in a chooser shows the app picker every time instead of reusing a
	            // default app.
	            startActivity(Intent.createChooser(intent, "Share Using"));
				
			}
		});
		
		// PLANETS
		LinearLayout layoutOtherPlanets = (LinearLayout) findViewById(R.id.ll_other_planets);
		layoutOtherPlanets.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
                final Intent intent = new Intent(PlanetList.this, OtherPlanetList.class);
				startActivity(intent);
			}
		});
		
		// LIST PLANETS

		listviewPlanet = (ListView) findViewById(R.id.lv_planets);

		// planetList starts empty and is given to the adapter, and getPlanets later fills this
		// same object, so replacing it with a new list would leave the adapter showing the old
		// one.
		planetList = new ArrayList<Planet>();
		listAdapter = new PlanetListAdapter(PlanetList.this, R.layout.planet_item, planetList,
				false);
		listviewPlanet.setAdapter(listAdapter);

		getPlanets();

	}

	private void getPlanets() {

		TaskUtils getPlanetsTask = new TaskUtils(PlanetList.this) {

			@Override
			protected Void doInBackground(Void... params) {
				// The call's return value is not used; the rows shown are read from
				// staticPlanetList in onPostExecute.
				Shared.dbAdapter.getPlanets(Const.LANGUAGE_ID_EN);
				return super.doInBackground(params);
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				// Clearing before addAll keeps a repeated load from duplicating entries, and
				// notifyDataSetChanged makes the ListView redraw from the refilled list.
				planetList.clear();
				planetList.addAll(staticPlanetList);
				listAdapter.notifyDataSetChanged();
			}
		};

		getPlanetsTask.execute();

	}

}
