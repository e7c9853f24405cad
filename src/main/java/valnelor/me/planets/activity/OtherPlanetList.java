/*
 * Shows a list of planets fetched in the background, with a banner ad, a feedback-email link and a
 * share link. onCreate builds an empty list bound to the adapter, then starts a TaskUtils task
 * whose doInBackground queries Shared.dbAdapter. Its onPostExecute copies the static
 * staticPlanetList into that list on the UI thread and refreshes the view.
 */
package valnelor.me.planets.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.List;

public class OtherPlanetList extends Activity {
	private ListView listviewOtherPlanets;
	/**
	 * Shared static list that onPostExecute copies from; it must be filled before that callback
	 * runs.
	 */
	public static List<Planet> staticPlanetList;
	public List<Planet> planetList;
	private PlanetListAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.other_planet_list);
		setContent();
		startServices();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a fresh ad request is made each time the screen returns to the
		// foreground.
		loadAds();
	}

	private void loadAds() {
		AdView mAdView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	private void startServices() {

	}

	private void setContent() {
		listviewOtherPlanets = (ListView) findViewById(R.id.lv_planets);
		// The adapter keeps this same list object, so later updates must change it in place rather
		// than replace it.
		planetList = new ArrayList<Planet>();
		listAdapter = new PlanetListAdapter(this, R.layout.planet_item,
				planetList, true);
		listviewOtherPlanets.setAdapter(listAdapter);
		getPlanets();

		TextView textviewContactUs = (TextView) findViewById(R.id.tv_contact_us);
		textviewContactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_SEND);
				// This MIME type limits the chooser to apps that handle email.
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL, Const.EMAILS);
				i.putExtra(Intent.EXTRA_SUBJECT, "Android Planets App Feedback");
				i.putExtra(Intent.EXTRA_TEXT, "");

				startActivity(i);
			}
		});

		TextView textviewShare = (TextView) findViewById(R.id.tv_share);
		textviewShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String appUrl = "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Great App!");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, appUrl);
				startActivity(Intent.createChooser(intent, "Share Using"));
			}
		});
	}

	private void getPlanets() {
		final TaskUtils getPlanetsTask = new TaskUtils(this) {
			@Override
			protected Void doInBackground(Void... params) {
				// The return value is ignored; results are read from staticPlanetList in
				// onPostExecute.
				Shared.dbAdapter.getOtherPlanets(Const.LANGUAGE_ID_EN);
				return super.doInBackground(params);
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				// Clearing before adding avoids duplicate rows if the task runs again.
				planetList.clear();
				planetList.addAll(staticPlanetList);
				// Needed because the list was changed outside the adapter.
				listAdapter.notifyDataSetChanged();
			}
		};
		getPlanetsTask.execute();
	}

}
