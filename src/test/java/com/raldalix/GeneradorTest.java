/*
 * Drives the launcher activity under Robolectric and checks what the user sees and triggers:
 * title, author line and side image, the Regenerar and Compartir buttons, the options menu and the
 * ad WebView. Buttons are found by their on-screen label, and results are read back through view
 * ids and Robolectric shadows.
 */
package com.raldalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class GeneradorTest {

	private Activity activity;

	@Before
	public void lanza() throws Exception {
		// Runs before every test, so no test sees clicks made by another.
		activity = Arranque.lanza();
	}

	private String texto(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	//Pulsar el botón del layout que lleva ese rótulo
	private void pulsa(String rotulo) {
		ArrayList<View> botones = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(botones, rotulo, View.FIND_VIEWS_WITH_TEXT);
		// A label that matches no view, or more than one, fails here rather than clicking the
		// wrong button.
		assertEquals(1, botones.size());
		botones.get(0).performClick();
	}

	@Test
	public void elLanzadorAbreLaPantallaConPonenciaAutorEImagen() {
		assertTrue(activity instanceof Generador);
		assertTrue(texto(R.id.ponencia).length() > 0);
		// Only "Por el profesor " or "Por la profesora " followed by a name whose first character
		// is not a space will match.
		assertTrue(texto(R.id.autor).matches("Por (el profesor|la profesora) \\S.*"));
		// Only deco1 to deco12 pass: deco10 matches through 1[0-2], while deco0 and deco13 match
		// neither branch.
		assertTrue(Arranque.imagen(activity).matches("deco([1-9]|1[0-2])"));
	}

	@Test
	public void regenerarCambiaPonenciaAutorEImagen() {
		String ponencia = texto(R.id.ponencia), autor = texto(R.id.autor), imagen = Arranque.imagen(activity);
		pulsa("Regenerar");
		assertNotEquals(ponencia, texto(R.id.ponencia));
		assertNotEquals(autor, texto(R.id.autor));
		assertNotEquals(imagen, Arranque.imagen(activity));
	}

	@Test
	public void compartirEnviaLaPonenciaEnPantalla() {
		pulsa("Compartir");
		Intent selector = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		assertEquals(activity.getText(R.string.send_to), selector.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The send intent travels inside the chooser as its EXTRA_INTENT extra, so it is read from
		// there.
		Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("text/plain", envio.getType());
		assertEquals(texto(R.id.ponencia), envio.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
	}

	@Test
	public void elMenuLlevaLosAjustes() {
		RoboMenu menu = new RoboMenu(activity);
		// onCreateOptionsMenu must return true for the menu to be shown, and it must have added
		// the settings item to the fake menu.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.menu_settings));
	}

	@Test
	public void elAnuncioCargaConJavaScript() {
		WebView anuncio = (WebView) activity.findViewById(R.id.anuncio);
		assertTrue(anuncio.getSettings().getJavaScriptEnabled());
		assertEquals("http://www.ads.example/chestnut_ad.html", shadowOf(anuncio).getLastLoadedUrl());
	}
}
