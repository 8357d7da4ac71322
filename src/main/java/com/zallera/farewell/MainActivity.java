/*
 * Builds the main menu: decodes a background, a small image and a gallery button image that
 * depends on the language, then wires four subject buttons and the gallery button to open their
 * screens with the same fade transition. The three bitmaps are held in fields so onDestroy can
 * recycle them.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zallera.farewell.gallery.GalleryActivity;

import java.util.Locale;

public class MainActivity extends Activity {

	ImageView ivMBI, ivMBSI, ibGB;
	Button btMS1,btMS2,btMS3, btMS4;
	Bitmap orgImage, orgImage_s,bfImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ivMBI = (ImageView) findViewById(R.id.ivMainBadukImage);
		ivMBSI = (ImageView) findViewById(R.id.ivMainBadukSmallImage);
		
		ibGB = (ImageView) findViewById(R.id.ibGalleryButton);
		
		// The language comes from the default locale that the language picker sets; "ko" selects
		// the Korean gallery image, and every other language falls back to the English image.
		String lang = Locale.getDefault().getLanguage();
		
		if ("ko".compareTo(lang) == 0) {
			bfImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.gallery_kor);
		} else {
			bfImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.gallery_eng);
		}
		
		ibGB.setImageBitmap(bfImage);
		

		orgImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.main_backgroun_img);
		orgImage_s = BitmapFactory.decodeResource(getResources(),
				R.drawable.splash_baduk_img);
		ivMBI.setImageBitmap(orgImage);
		ivMBSI.setImageBitmap(orgImage_s);

		btMS1 = (Button) findViewById(R.id.btMainSubject1);
		btMS2 = (Button) findViewById(R.id.btMainSubject2);
		btMS3 = (Button) findViewById(R.id.btMainSubject3);
		btMS4 = (Button) findViewById(R.id.btMainSubject4);
		
		// Each listener starts its screen on top without finishing this menu, so Back returns
		// here; the application context is used because inside the anonymous listener "this" is
		// the listener, not the activity.
		btMS1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iMS1 = new Intent(getApplicationContext(), SummaryActivity.class); 
				startActivity(iMS1);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btMS2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iMS2 = new Intent(getApplicationContext(), ProgramActivity.class); 
				startActivity(iMS2);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btMS3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iMS3 = new Intent(getApplicationContext(), SponsorActivity.class); 
				startActivity(iMS3);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		
		btMS4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iMS4 = new Intent(getApplicationContext(), ResultActivity.class); 
				startActivity(iMS4);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		// The gallery screen is opened the same way as the four subject screens, with the same
		// fade/hold transition pair.
		ibGB.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Intent iGB1 = new Intent(getApplicationContext(), GalleryActivity.class); 
				startActivity(iGB1);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
	}

	/**
	 * Recycles the three bitmaps decoded in onCreate; each field is assigned there, so none is
	 * null here in the normal lifecycle, and a recycled bitmap must not be drawn again.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		orgImage.recycle();
		orgImage_s.recycle();
		bfImage.recycle();
	}
}
