/*
 * Shows the program submenu with a decoded banner image, three buttons that open the schedule,
 * rules and participant list, and a back button that opens the main menu. The banner bitmap is
 * kept in a field so onDestroy can recycle it.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ProgramActivity extends Activity {
	
	ImageView ivPBI;
	Button btPS1, btPS2, btPS3;
	Bitmap orgImage;
	ImageButton ibBB;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_program);
		ivPBI = (ImageView) findViewById(R.id.ivProgramBadukImage);
		orgImage = BitmapFactory.decodeResource(getResources(), R.drawable.program_backgroun_img);
		ivPBI.setImageBitmap(orgImage);
		
		btPS1 = (Button) findViewById(R.id.btProgramSubject1);
		btPS2 = (Button) findViewById(R.id.btProgramSubject2);
		btPS3 = (Button) findViewById(R.id.btProgramSubject3);
		ibBB = (ImageButton) findViewById(R.id.ibBack);
		
		// The three subject buttons each start their screen on top of this one with the shared
		// fade transition.
		btPS1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPS1 = new Intent(getApplicationContext(), ProgramScheduleActivity.class); 
				startActivity(iPS1);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		
		btPS2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPS2 = new Intent(getApplicationContext(), ProgramRuleActivity.class); 
				startActivity(iPS2);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btPS3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPS3 = new Intent(getApplicationContext(), ProgramParticipantActivity.class); 
				startActivity(iPS3);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		// Back starts a new MainActivity instead of calling finish(), so this submenu is not
		// closed by the tap and stays in the task below.
		ibBB.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPS = new Intent(getApplicationContext(), MainActivity.class); 
				startActivity(iPS);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
	}
	
	/**
	 * Frees the banner bitmap decoded in onCreate, the only bitmap this screen owns.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		orgImage.recycle();
	}
}
