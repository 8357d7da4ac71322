/*
 * Lists eleven participants as buttons; each tap opens the shared detail screen with an integer
 * extra "participant" from 1 to 11 naming which one. The detail screen subtracts one from that
 * number to index its tables, so button n maps to row n-1. A back button returns to the program
 * submenu.
 */
package com.zallera.farewell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class ProgramParticipantActivity extends Activity {
	
	/**
	 * One button per participant; the count of eleven must match the length of every table in
	 * ProgramParticipantDetailActivity.
	 */
	Button btP1, btP2, btP3, btP4, btP5, btP6, btP7, btP8, btP9, btP10, btP11;
	ImageButton ibBB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_program_participant);

		// Each lookup must find its view: findViewById returns null for an id absent from the
		// layout, and the setOnClickListener call below would then throw.
		btP1 = (Button) findViewById(R.id.btParticipant1);
		btP2 = (Button) findViewById(R.id.btParticipant2);
		btP3 = (Button) findViewById(R.id.btParticipant3);
		btP4 = (Button) findViewById(R.id.btParticipant4);
		btP5 = (Button) findViewById(R.id.btParticipant5);
		btP6 = (Button) findViewById(R.id.btParticipant6);
		btP7 = (Button) findViewById(R.id.btParticipant7);
		btP8 = (Button) findViewById(R.id.btParticipant8);
		btP9 = (Button) findViewById(R.id.btParticipant9);
		btP10 = (Button) findViewById(R.id.btParticipant10);
		btP11 = (Button) findViewById(R.id.btParticipant11);
		
		// All eleven listeners follow one pattern and differ only in the number they put in the
		// extra.
		btP1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD1 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				// The number is 1-based: 1 here becomes row 0 of the detail tables, the first
				// profile image, name and country.
				iPPD1.putExtra("participant", 1);
				startActivity(iPPD1);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD2 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD2.putExtra("participant", 2);
				startActivity(iPPD2);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD3 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD3.putExtra("participant", 3);
				startActivity(iPPD3);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		// Button 4 sends 4, which selects row 3, whose image row holds two images, so two image
		// slots are shown.
		btP4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD4 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD4.putExtra("participant", 4);
				startActivity(iPPD4);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD5 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD5.putExtra("participant", 5);
				startActivity(iPPD5);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD6 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD6.putExtra("participant", 6);
				startActivity(iPPD6);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD7 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD7.putExtra("participant", 7);
				startActivity(iPPD7);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		// Participant 8 maps to row 7, which has a single image, so the detail screen shows only
		// its first image slot.
		btP8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD8 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD8.putExtra("participant", 8);
				startActivity(iPPD8);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD9 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD9.putExtra("participant", 9);
				startActivity(iPPD9);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		btP10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD10 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD10.putExtra("participant", 10);
				startActivity(iPPD10);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		// 11 is the highest valid value; it selects row 10, the last entry of each table, and any
		// larger number would index past their ends.
		btP11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPPD11 = new Intent(getApplicationContext(), ProgramParticipantDetailActivity.class); 
				iPPD11.putExtra("participant", 11);
				startActivity(iPPD11);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
		
		// The back button is looked up after the participant listeners are set; the order has no
		// effect because all of this runs before any tap can arrive.
		ibBB = (ImageButton) findViewById(R.id.ibBack);
		
		// Back starts a new ProgramActivity rather than finishing, so this list is left in the
		// task underneath.
		ibBB.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent iPS = new Intent(getApplicationContext(), ProgramActivity.class); 
				startActivity(iPS);
				overridePendingTransition(R.anim.fade, R.anim.hold);
			}
		});
	}
}
