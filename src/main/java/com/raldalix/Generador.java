package com.raldalix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Single screen showing a generated title, author and side image. The engine lives as long as the
 * activity, so its pointers keep advancing across regenerations.
 */
public class Generador extends Activity {
	
	public nameEngine engine; // El motor de generación de nombres filosóficos
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generador);
		// The layout must be set before any findViewById, and the engine must exist before
		// regenera runs. The view argument is ignored, so null is accepted.
		engine=new nameEngine();
		regenera(null);
		
		//Empezamos a publicar publicidad
		WebView myWebView=(WebView) findViewById(R.id.anuncio);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.loadUrl("http://www.ads.example/chestnut_ad.html");
	}
	
	//Regeneramos el contenido de la pantalla
	public void regenera(View v) {
		
		//Generar texto pensamiento
		TextView tv = (TextView)findViewById(R.id.ponencia);
		tv.setText(engine.generaNombre());
		
		//Generar el autor
		TextView ta = (TextView)findViewById(R.id.autor);
		ta.setText(engine.generaAutor());
		
		// Imagen lateral: la siguiente de la secuencia desordenada
		ImageView imagen=(ImageView)findViewById(R.id.deco);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth=125;
		options.outHeight=125;
		// dameImgNum yields "1" to "12", which matches the drawables deco1 to deco12.
		String resname="deco"+engine.dameImgNum();
		int id = getResources().getIdentifier(resname, "drawable", getPackageName());
		imagen.setImageResource(id);
	}

	//Compartir el texto de la ponencia
	public void compartir(View v) {
		// Sends whatever is shown at the moment, which is the title from the last regeneration.
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		TextView ponencia=(TextView)findViewById(R.id.ponencia);
		sendIntent.putExtra(Intent.EXTRA_TEXT, ponencia.getText());
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
	}
	
	//Crear el menu de la aplicación
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_generador, menu);
		return true;
	}

}
