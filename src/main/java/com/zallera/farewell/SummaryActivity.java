/*
 * Shows a summary screen of two images, a banner and a text image. The text image is picked from
 * the device's default language: "ko" gives summary_text, and anything else gives summary_text_en.
 * The chosen language code is also written to the log. A back button opens MainActivity with a
 * fade. The bitmaps are held in fields so onDestroy can recycle them.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Locale;

public class SummaryActivity extends Activity {

	ImageView ivSI, ivST;
	Bitmap orgImage_i, orgImage_t;
	ImageButton ibBB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_summary);
		
		String lang = Locale.getDefault().getLanguage();

		ivSI = (ImageView)findViewById(R.id.ivSummaryImage);
		ivST = (ImageView)findViewById(R.id.ivSummaryText);

		orgImage_i = BitmapFactory.decodeResource(getResources(), R.drawable.summary_banner);
		
		ivSI.setImageBitmap(orgImage_i);

		// Writes the detected code at error level under the tag test_ar on each creation.
		Log.e("test_ar", "lang = "+ lang);
		
		// Case-sensitive exact match, so "en" or "de" both choose summary_text_en.
		if ("ko".compareTo(lang) == 0) {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.summary_text);
		} else {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.summary_text_en);
		}		
		
		ivST.setImageBitmap(orgImage_t);

		ibBB = (ImageButton)findViewById(R.id.ibBack);

		ibBB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent iPS = new Intent(getApplicationContext(), MainActivity.class);
				// Not finished, so this screen stays on the back stack beneath MainActivity.
				startActivity(iPS);
				overridePendingTransition(R.anim.fade, R.anim.hold);

			}

		});

	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
		// Both bitmaps come from onCreate; recycling frees their pixel memory.
		orgImage_i.recycle();
		orgImage_t.recycle();
	}

}
