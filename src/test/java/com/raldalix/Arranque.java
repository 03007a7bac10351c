package com.raldalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the app as a launcher does and prints what its screen shows. Its name keeps it
 * out of surefire's default pattern, so only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	//Abrir la actividad que el manifiesto da al lanzador: create, start, resume
	static Activity lanza() throws ClassNotFoundException {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.raldalix");
		Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	//Nombre del drawable que muestra la imagen lateral
	static String imagen(Activity activity) {
		ImageView deco = (ImageView) activity.findViewById(R.id.deco);
		return activity.getResources().getResourceEntryName(shadowOf(deco.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void arranca() throws Exception {
		Activity activity = lanza();
		System.out.println(((TextView) activity.findViewById(R.id.ponencia)).getText());
		System.out.println(((TextView) activity.findViewById(R.id.autor)).getText());
		System.out.println(imagen(activity));
		System.out.println(shadowOf((WebView) activity.findViewById(R.id.anuncio)).getLastLoadedUrl());
	}
}
