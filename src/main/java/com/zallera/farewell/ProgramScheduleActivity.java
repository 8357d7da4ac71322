/*
 * Shows a program-schedule screen built from two images: a banner, plus a text image picked by the
 * device's default language. The Korean language code selects sch_text, and every other code
 * selects sch_text_en. A back button opens ProgramActivity with a fade. Both decoded bitmaps are
 * kept in fields so onDestroy can recycle them.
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

public class ProgramScheduleActivity extends Activity  {

	ImageView ivSI, ivST;
	Bitmap orgImage_i, orgImage_t;
	ImageButton ibBB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_program_schedule);
		
		// getLanguage gives a lowercase code such as "ko", read once per onCreate.
		String lang = Locale.getDefault().getLanguage();

		ivSI = (ImageView)findViewById(R.id.ivSchImage);
		ivST = (ImageView)findViewById(R.id.ivSchText);

		orgImage_i = BitmapFactory.decodeResource(getResources(), R.drawable.sch_banner);
		ivSI.setImageBitmap(orgImage_i);

		// An exact, case-sensitive match: "en" or "ja" both fall to the else branch.
		if ("ko".compareTo(lang) == 0) {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.sch_text);
		} else {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.sch_text_en);
		}
		
		ivST.setImageBitmap(orgImage_t);

		ibBB = (ImageButton)findViewById(R.id.ibBack);

		ibBB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent iPS = new Intent(getApplicationContext(), ProgramActivity.class);
				// No finish call, so this activity stays on the back stack beneath
				// ProgramActivity.
				startActivity(iPS);
				// The fade animates the incoming screen while hold keeps this one still.
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}

		});

	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
		orgImage_i.recycle();
		orgImage_t.recycle();
	}

}
