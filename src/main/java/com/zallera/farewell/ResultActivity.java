/*
 * Shows one decoded result image with a back button that opens MainActivity using a fade
 * transition. The bitmap is held in a field so onDestroy can recycle it.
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

public class ResultActivity extends Activity {

	ImageView ivRI;	
	Bitmap orgImage_i;
	ImageButton ibBB;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.m_result);

		ivRI = (ImageView)findViewById(R.id.ivResultImage);

		orgImage_i = BitmapFactory.decodeResource(getResources(), R.drawable.result_image);

		ivRI.setImageBitmap(orgImage_i);

		ibBB = (ImageButton)findViewById(R.id.ibBack);
		ibBB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// MainActivity is started as a new activity; this one is not finished and remains
				// on the back stack.
				Intent iBB = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(iBB);
				overridePendingTransition(R.anim.fade, R.anim.hold);

			}
		});

	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
		// Frees the pixel memory of the bitmap decoded in onCreate.
		orgImage_i.recycle();
	}

}
