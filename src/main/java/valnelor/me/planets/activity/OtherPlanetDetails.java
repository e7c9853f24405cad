/*
 * Shows one moon or dwarf planet picked in a list, reading everything from the starting intent:
 * the name and page URL from its string extras, and the icon from Const.PLANET_ICONS at its
 * 1-based planet id. The page loads in a WebView whose client hides the progress bar once loading
 * finishes. The content is set once in onCreate, while a new ad request is made on every resume.
 */
package valnelor.me.planets.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import valnelor.me.planets.R;
import valnelor.me.planets.common.Const;

/**
 * Details of a moon or dwarf planet: its name, its icon and its Wikipedia page.
 */
public class OtherPlanetDetails extends Activity {

	private WebView webview;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.other_planet_details);
		setContent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadAds();
	}

	private void loadAds() {
		AdView adView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setContent() {
		TextView textviewName = (TextView) findViewById(R.id.tv_name);
		textviewName.setText(getIntent().getStringExtra(Const.PLANET));

		ImageView imageviewIcon = (ImageView) findViewById(R.id.iv_icon);
		// The id is 1-based and defaults to Const.SUN when the extra is missing. Titan's id 11
		// reads PLANET_ICONS[10]. An id of 0 or below, or one past the array's end, throws.
		int planetId = getIntent().getIntExtra(Const.PLANET_ID, Const.SUN);
		imageviewIcon.setImageResource(Const.PLANET_ICONS[planetId - 1]);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The field is assigned before loadUrl, so this callback always finds the bar.
				progressBar.setVisibility(View.GONE);
			}
		});
		webview.loadUrl(getIntent().getStringExtra(Const.URL));
	}
}
