/*
 * Shows the game rules as two images, a banner and a text image chosen by the default locale's
 * language, with a back button to the program submenu.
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

public class ProgramRuleActivity extends Activity {
	
	ImageView ivRI, ivRT;
	Bitmap orgImage_i, orgImage_t;
	ImageButton ibBB;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_program_rule);
	
		String lang = Locale.getDefault().getLanguage();
		
		ivRI = (ImageView) findViewById(R.id.ivRuleImage);
		ivRT = (ImageView) findViewById(R.id.ivRuleText);
		
		orgImage_i = BitmapFactory.decodeResource(getResources(), R.drawable.rule_banner);
		ivRI.setImageBitmap(orgImage_i);
		
		// Only "ko" gets the Korean text image; any other language gets the English one.
		if ("ko".compareTo(lang) == 0) {
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.rule_text);
		}else{
			orgImage_t = BitmapFactory.decodeResource(getResources(), R.drawable.rule_text_en);
		}
		
		
		ivRT.setImageBitmap(orgImage_t);
		
		ibBB = (ImageButton) findViewById(R.id.ibBack);
		
		// Back opens a new ProgramActivity rather than finishing this screen.
		ibBB.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPS = new Intent(getApplicationContext(), ProgramActivity.class); 
				startActivity(iPS);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
	}
	
	/**
	 * Both bitmaps are assigned in onCreate, the text one by whichever branch ran, so both can be
	 * recycled here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		orgImage_i.recycle();
		orgImage_t.recycle();
	}
}
