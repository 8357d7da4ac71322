/*
 * Shows a two-button language picker and launches the splash screen over it at once. A tap sets
 * the app-wide default locale and resource configuration, then replaces the picker with the main
 * menu, and later screens read the choice back through Locale.getDefault().
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import java.util.Locale;

public class LanguageAcitivity extends Activity {
	
	ImageButton btLKorea, btLUSA;
	Bitmap orgImage_k,orgImage_u;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language);
		btLKorea = (ImageButton) findViewById(R.id.ibKorea);
		btLUSA = (ImageButton) findViewById(R.id.ibUSA);
		
		orgImage_k = BitmapFactory.decodeResource(getResources(), R.drawable.language_korea);
		orgImage_u = BitmapFactory.decodeResource(getResources(), R.drawable.language_usa);
		btLKorea.setImageBitmap(orgImage_k);
		btLUSA.setImageBitmap(orgImage_u);
		
		// Started inside onCreate, so the splash is shown on top before the picker itself is seen.
		Intent i0 = new Intent(this, SplashActivity.class); 
		startActivity(i0);
		overridePendingTransition(R.anim.fade, R.anim.hold);
		
		btLKorea.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				localeChange("kr");
			}
		});
		btLUSA.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				localeChange("en");
			}
		});
		
	}
	
	public void localeChange(String str){
		Locale locale = new Locale ("ko");
		
		// Only "ko" and "en" are matched; any other code, including the "kr" sent by the Korea
		// button, keeps the "ko" default set above.
		if("ko".compareTo(str) == 0){
			locale = new Locale ("ko");
		}  else if ("en".compareTo(str) == 0) {
			locale = new Locale ("en");
		}
		
		Locale.setDefault(locale);
		
		Configuration config = new Configuration();
		config.locale = locale;
		// Pushes the locale into the base context's resources, so screens started afterwards load
		// strings and drawables for it.
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		
		// Finishing first takes the picker off the back stack; the startActivity call below still
		// runs because finish() does not end this method.
		finish();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade, R.anim.hold);
		
	};
}
