/*
 * Shows a sponsor screen with a banner and a text image chosen by the default locale's language.
 * Only "ko" selects spon_text, and any other language code selects spon_text_en. The back button
 * starts MainActivity with a fade. Both bitmaps live in fields so that onDestroy can recycle them.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Locale;

public class SponsorActivity extends Activity {

	ImageView ivSI, ivST;
	Bitmap orgImage_i, orgImage_t;
	ImageButton ibBB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_sponsor);
		
		// Lowercase language code such as "ko", taken from the locale at creation time.
		String lang = Locale.getDefault().getLanguage();

		ivSI = (ImageView)findViewById(R.id.ivSponsorImage);
		ivST = (ImageView)findViewById(R.id.ivSponsorText);

		orgImage_i = BitmapFactory.decodeResource(getResources(), R.drawable.spon_banner);
		ivSI.setImageBitmap(orgImage_i);

		// compareTo returning 0 means the strings are equal; a device set to "fr", say, gets
		// spon_text_en.
		if ("ko".compareTo(lang) == 0) {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.spon_text);
		} else {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.spon_text_en);
		}
		
		ivST.setImageBitmap(orgImage_t);

		ibBB = (ImageButton)findViewById(R.id.ibBack);

		ibBB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent iPS = new Intent(getApplicationContext(), MainActivity.class);
				// This activity is left unfinished, so it remains under MainActivity in the back
				// stack.
				startActivity(iPS);
				overridePendingTransition(R.anim.fade, R.anim.hold);

			}

		});

	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
		orgImage_i.recycle();
		// Recycling frees the pixel data of both images decoded in onCreate.
		orgImage_t.recycle();
		
	}

}
