/*
 * Shows a single decoded image, then closes itself through a Handler-posted finish. onDestroy
 * recycles the bitmap.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class SplashActivity extends Activity {

	ImageView ivBI;
	Bitmap orgImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		ivBI = (ImageView)findViewById(R.id.ivBadukImage);
		orgImage = BitmapFactory.decodeResource(getResources(), R.drawable.splash_baduk_img);

		ivBI.setImageBitmap(orgImage);
		
		// Close the splash screen after three seconds
		Handler hd = new Handler();
		// new Handler() binds to the calling thread's looper, here the main thread, so run
		// executes on the UI thread after 3000 ms.
		hd.postDelayed(new Runnable() {

			@Override
			public void run() {

				// No next activity is started here; finishing simply returns to whatever lies
				// below.
				finish();
			}
		}, 3000);

	}
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();
		orgImage.recycle();
	}

}
