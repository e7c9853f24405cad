/*
 * Shows one planet as a textured, spinning 3D sphere in front of four fogged sky planes, next to a
 * web page loaded from the intent's URL. onCreateSetContentView sets up the fullscreen layout and
 * the accelerometer, then setContent wires the toggle buttons and the WebView into the layout, and
 * initScene builds the 3D scene. The planet's rotation is shared state: updateScene turns it on
 * each update while isRotating is on, and onTouchEvent adds finger drags to it. onSensorChanged
 * smooths tilt readings and shifts the camera so the view sways with the device, with the listener
 * removed in onPause and added again in onResume.
 */
package valnelor.me.planets.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import valnelor.me.planets.R;
import valnelor.me.planets.common.Const;

import min3d.Shared;
import min3d.Utils;
import min3d.core.Object3d;
import min3d.core.RendererActivity;
import min3d.objectPrimitives.Rectangle;
import min3d.objectPrimitives.Sphere;
import min3d.vos.Color4;
import min3d.vos.Light;
import min3d.vos.Number3d;

/**
 * planet details screen
 * 
 **/
public class PlanetDetails extends RendererActivity implements SensorEventListener {

	// planet model
	private Object3d planetModel;

	// web view
	private WebView webview;
	// progress bar
	private ProgressBar progressBar;
	// state of planet view
	private boolean isPlanetShown = true;
	// state of wikipedia
	private boolean isWikipediaShown = true;
	// state of rotation
	private boolean isRotating = true;

	// screen touch
	private float touchX = 0, touchY = 0;

	// SENSORS

	private SensorManager sensorManager;
	private Sensor accelerometer;
	/**
	 * Smoothed tilt used to place the camera; only x and y are used, each kept as a running blend
	 * of readings.
	 */
	private Number3d accVals;
	/**
	 * Weight of the newest reading in the low-pass filter in onSensorChanged; the previous
	 * smoothed value keeps the rest, 0.7.
	 */
	private final float FILTERING_FACTOR = .3f; // or some other value between
												// 0 & 1

	@Override
	protected void onCreateSetContentView() {
		// Window features must be requested before setContentView, which is why these calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.planet_details);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		accVals = new Number3d();
		// setContent looks up views in the inflated layout, so it has to run after setContentView.
		setContent();
		startServices();
	}

	private void loadAds() {
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Called from onResume, so a fresh ad request goes out each time the screen comes back to
		// the foreground.
		adView.loadAd(adRequest);
	}

	private void startServices() {

	}
	
	@Override	
	protected void onResume() {
	    super.onResume();
	    // initScene registers the listener on the first resume; this registers it again after a pause.
	    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
	    loadAds();
	}

	@Override
	protected void onPause() {
	    // Stops sensor callbacks while paused, so no readings move the camera while the screen is
	    // not visible.
	    sensorManager.unregisterListener(this);
	    super.onPause();
	}

	// =========
	// 3D stuff
	// =========

	@Override
	public void initScene() {

		Light myLight = new Light();
		scene.lights().add(myLight);

		// The camera sits at z 10, so the planet at z 5.5 is 4.5 units in front of it and the sky
		// planes at z -20 are 30 units away.
		scene.camera().position.x = 0;
		scene.camera().position.y = 0;
		scene.camera().position.z = 10;

		// Falls back to EARTH when the intent carries no planet id.
		int planetId = getIntent().getIntExtra(Const.PLANET_ID, Const.EARTH);

		// get textures for planet

		Bitmap bmp;
		// Planet ids are 1-based: the default id EARTH (4) reads index 3 of PLANET_TEXTURES.
		int texDrawable = Const.PLANET_TEXTURES[planetId - 1];
		bmp = Utils.makeBitmapFromResourceId(texDrawable);
		Shared.textureManager().addTextureId(bmp, "planet", false);
		// The bitmap is recycled right after registration, so later objects refer to the texture
		// only by its id string, "planet" here and "sky" below.
		bmp.recycle();

		// get texture for background

		bmp = Utils.makeBitmapFromResourceId(R.drawable.bg_sky);
		Shared.textureManager().addTextureId(bmp, "sky", false);

		bmp.recycle();

		// Draw background planes

		Color4 c = new Color4(255, 255, 255, 255);
		Rectangle alpha_plane_east = new Rectangle(40, 12, 2, 2, c);
		Rectangle alpha_plane_west = new Rectangle(40, 12, 2, 2, c);
		Rectangle alpha_plane_up = new Rectangle(40, 12, 2, 2, c);
		Rectangle alpha_plane_down = new Rectangle(40, 12, 2, 2, c);

		// The four planes all sit at z -20, two placed left and right at x ±8 and turned 90
		// degrees about y, two placed above and below at y ±8 and turned about x, so they surround
		// the planet; lighting is off so the sky texture is not shaded by the light.
		alpha_plane_east.position().x = -8;
		alpha_plane_east.rotation().y = -90;
		alpha_plane_east.position().z = -20;
		alpha_plane_east.lightingEnabled(false);
		alpha_plane_east.textures().addById("sky");

		alpha_plane_west.position().x = 8;
		alpha_plane_west.rotation().y = 90;
		alpha_plane_west.position().z = -20;
		alpha_plane_west.lightingEnabled(false);
		alpha_plane_west.textures().addById("sky");

		alpha_plane_up.rotation().x = -90;
		alpha_plane_up.rotation().z = 90;
		alpha_plane_up.position().y = 8;
		alpha_plane_up.position().z = -20;
		alpha_plane_up.lightingEnabled(false);
		alpha_plane_up.textures().addById("sky");

		alpha_plane_down.rotation().x = 90;
		alpha_plane_down.rotation().z = 90;
		alpha_plane_down.position().y = -8;
		alpha_plane_down.position().z = -20;
		alpha_plane_down.lightingEnabled(false);
		alpha_plane_down.textures().addById("sky");

		scene.addChild(alpha_plane_east);
		scene.addChild(alpha_plane_west);
		scene.addChild(alpha_plane_up);
		scene.addChild(alpha_plane_down);

		// Fog
		Color4 col = new Color4(0, 0, 0, 0);
		// Black fog runs from 10 to 40 units, so the sky planes, about 30 units from the camera,
		// fall inside that range and are dimmed, while the planet at 4.5 units is nearer than
		// fogNear.
		scene.fogColor(col);
		scene.fogNear(10);
		scene.fogFar(40);
		scene.fogEnabled(true);

		// Draw model

		planetModel = new Sphere(1f, 25, 25, true, true, true);

		planetModel.position().x = 0;
		planetModel.position().y = 0;
		// A starting tilt of 8 degrees about x; touch drags later add to it.
		planetModel.rotation().x = 8;
		planetModel.position().z = 5.5f;

		planetModel.textures().addById("planet");

		scene.addChild(planetModel);

		// SENSOR
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);

	}

	@Override
	public void updateScene() {

		// auto rotation for current planet

		if (isRotating) {
			// Adds 1.2 degrees per scene update while rotation is on; the rotate button flips
			// isRotating.
			planetModel.rotation().y += 1.2f;
		}
	}

	/**
	 * Configures UI, Events and UI related stuffs
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setContent() {

		final FrameLayout frameLayout3D = (FrameLayout) findViewById(R.id.fl_surface);
		final LinearLayout l3d = (LinearLayout) findViewById(R.id.ll_surface);
		// The GL surface is placed inside a layout rather than set as the whole content view, so
		// the 3D view shares the screen with the web pane.
		l3d.addView(_glSurfaceView);

		final LinearLayout linearLayoutWikipedia = (LinearLayout) findViewById(R.id.ll_wikipedia);
		final ImageView imageViewFullScreen = (ImageView) findViewById(R.id.iv_navigation);
		
		imageViewFullScreen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shows or hides the Wikipedia pane; the icon shows expand while the pane is
				// visible and collapse while it is hidden.
				isWikipediaShown = !isWikipediaShown;
				if (isWikipediaShown) {
					linearLayoutWikipedia.setVisibility(View.VISIBLE);
					imageViewFullScreen.setImageResource(R.drawable.ic_expand);
				} else {
					linearLayoutWikipedia.setVisibility(View.GONE);
					imageViewFullScreen.setImageResource(R.drawable.ic_collapse);
				}

			}
		});

		final ImageView imageViewRotate = (ImageView) findViewById(R.id.iv_rotate);
		imageViewRotate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isRotating = !isRotating;
				// The icon shows pause while the planet spins and rotate while it is stopped, so
				// it always offers the opposite action.
				if (isRotating) {
					imageViewRotate.setImageResource(R.drawable.ic_pause);
				} else {
					imageViewRotate.setImageResource(R.drawable.ic_rotate);
				}

			}
		});

		View webViewLayout = findViewById(R.id.wikipedia);
		// This lookup is scoped to the wikipedia view, and this button hides and shows the 3D
		// frame rather than the web pane.
		final ImageView imageviewNavigation = (ImageView) webViewLayout
				.findViewById(R.id.iv_navigation);
		imageviewNavigation.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlanetShown) {
					imageviewNavigation.setImageResource(R.drawable.ic_collapse);
					isPlanetShown = false;
					frameLayout3D.setVisibility(View.GONE);
				} else {
					imageviewNavigation.setImageResource(R.drawable.ic_expand);
					isPlanetShown = true;
					frameLayout3D.setVisibility(View.VISIBLE);
				}
			}
		});

		webview = (WebView) findViewById(R.id.webview);
		// JavaScript is enabled so pages that rely on scripts render in the WebView.
		webview.getSettings().setJavaScriptEnabled(true);

		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// progressBar is assigned only at the end of setContent, after loadUrl, so this
				// handler checks it for null.
				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}
				// Keeping the default result lets link navigation stay inside this WebView rather
				// than going to another app.
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
			}
		});

		String url = getIntent().getStringExtra(Const.URL);
		webview.loadUrl(url);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);

	}

	// -----------------
	// event handlers
	// -----------------

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// Remembers where the finger came down so the first move is measured from there.
			touchX = event.getX();
			touchY = event.getY();
			break;
		}
		case MotionEvent.ACTION_MOVE: {

			float currentX = event.getX();
			float currentY = event.getY();

			// The deltas are measured from the last touch point, so the planet follows the finger:
			// a 60 px move turns it 2 degrees.
			float deltaX = currentX - touchX;
			float deltaY = currentY - touchY;

			if (planetModel != null) {
				// Vertical drags tilt about x and horizontal drags spin about y; planetModel is
				// null until initScene has built the scene.
				planetModel.rotation().x += (deltaY / 30);
				planetModel.rotation().y += (deltaX / 30);
			}
			touchX = currentX;
			touchY = currentY;

			break;
		}
		case MotionEvent.ACTION_UP:
			// Cleared on lift; the next ACTION_DOWN sets a fresh starting point before any move is
			// measured.
			touchX = touchY = 0;
			break;
		}

		return super.onTouchEvent(event);
	}

	// =======================
	// SENSORS METHODS
	// =======================

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		// Accelerometer
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

			// Low-pass filter with x taken from the negated second axis and y from the first: each
			// value is 30% new reading plus 70% previous, so a steady reading of 10 from rest
			// gives 3, then 5.1, then 6.57, closing in on 10.
			accVals.x = (float) (-event.values[1] * FILTERING_FACTOR + accVals.x
					* (1.0 - FILTERING_FACTOR));
			accVals.y = (float) (event.values[0] * FILTERING_FACTOR + accVals.y
					* (1.0 - FILTERING_FACTOR));

			// The camera moves by a fifth of the smoothed value and its target is mirrored to the
			// other side, so x 5 gives position 1 and target -1, swinging the view across the
			// scene rather than just sliding it.
			scene.camera().position.x = accVals.x * .2f;
			scene.camera().position.y = accVals.y * .2f;

			scene.camera().target.x = -scene.camera().position.x;
			scene.camera().target.y = -scene.camera().position.y;
			return;
		}

	}

}
